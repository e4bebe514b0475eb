/*
 * Shows a copied list of strings in a RecyclerView, one row per string, and sends taps to the
 * hosting MainActivity. Each holder keeps the adapter's list and reads it at click time by adapter
 * position. The checked area speaks the string, and the row runs a word search on it. Clicks pass
 * points to updatePointsCounter. remove() and updateAdapter() both leave the adapter showing no
 * rows, by dropping the list or by clearing it.
 */
package com.zalrefen.media.newslink.richlinkpreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterList extends RecyclerView.Adapter<AdapterList.ViewHolder> {

    /**
     * This is a private copy of the constructor's list. It is null after remove(), which
     * getItemCount treats as zero rows.
     */
    private List<String> items;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View lyt_parent;
        public final RelativeLayout lyt_checked2;
        public final TextView from, message;
        public TextView date;
        public TextView email;
        public TextView image_letter;


        /**
         * Keeps the list the adapter held when the holder was created. Clears made by
         * updateAdapter() are visible here, but setting the field to null in remove() does not
         * reach this reference.
         */
        public ViewHolder(View v, List<String> items) {
            super(v);
            from = (TextView) v.findViewById(R.id.from);
            message = (TextView) v.findViewById(R.id.message);
            lyt_checked2 = (RelativeLayout) v.findViewById(R.id.lyt_checked2);
            lyt_parent = v.findViewById(R.id.lyt_parent);

            itemView.setClickable(false);
            // Awards 5 points and reads the item aloud, with line breaks turned into sentence
            // pauses. NullPointerException and IndexOutOfBoundsException are swallowed here.
            lyt_checked2.setOnClickListener(view -> {
                try {
                    // For "Hello\nWorld" the spoken text is "Hello. World".
                    String text = items.get(getAbsoluteAdapterPosition()).replaceAll("\n", ". ");
                    ((MainActivity) v.getContext()).updatePointsCounter(5);
                    ((MainActivity) v.getContext()).ttsListen(text, null);
                } catch (NullPointerException | IndexOutOfBoundsException ignored) {
                }
            });

            // Points go to updatePointsCounter only when isSignedIn() is true; the search and
            // fragment removal run either way. A failed cast or position -1 from a detached holder
            // is swallowed with the other exceptions.
            v.setOnClickListener(view -> {
                try {
                    if (((MainActivity) v.getContext()).isSignedIn()) {
                        ((MainActivity) v.getContext()).updatePointsCounter(10);
                    }
                    ((MainActivity) v.getContext()).word_search(items.get(getAbsoluteAdapterPosition()));
                    ((MainActivity) v.getContext()).removeFragments();
                } catch (Exception ignored) {
                }
            });
        }
    }


    /**
     * Copying means later changes to the caller's list do not reach the adapter. A null argument
     * makes addAll throw NullPointerException.
     */
    public AdapterList(List<String> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    /**
     * Does not notify the RecyclerView. After this, getItemCount returns 0 and getItem throws
     * NullPointerException.
     */
    public void remove() {
        this.items = null;
    }

    /**
     * Empties the list if there is one and always calls notifyDataSetChanged, so the view redraws
     * with no rows.
     */
    public void updateAdapter() {

        if(items != null)
        {
            items.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public AdapterList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_words, parent, false);
        return new ViewHolder(v, items);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

       try
       {
           // On any exception, such as a null list, the recycled row keeps its previous text.
           holder.from.setText(items.get(position));
       }
       catch(Exception ignored)
       {

       }

    }

    public String getItem(int position) {
        return this.items.get(position);
    }


    @Override
    public int getItemCount() {
        int count = 0;

        if(items != null)
        {
            count = items.size();
        }

        return count;
    }
}
