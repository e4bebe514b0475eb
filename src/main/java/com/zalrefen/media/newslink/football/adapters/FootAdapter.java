/*
 * Feeds a RecyclerView of football items. Each row shows a title split into two names, the date
 * part of a timestamp, the competition and a thumbnail loaded with Glide, then plays an entry
 * animation. The item list is held in a static field, so every adapter and every holder share the
 * list most recently passed to a constructor. Tapping a row copies that item's fields and its
 * videos into extras and opens InfoActivity.
 */
package com.zalrefen.media.newslink.football.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.football.InfoActivity;
import com.zalrefen.media.newslink.football.data.Foot;
import com.zalrefen.media.newslink.football.data.Video;

import java.util.List;

public class FootAdapter extends RecyclerView.Adapter<FootAdapter.ViewHolder>{

    private boolean bool = true;
    /**
     * Context handed to Glide when binding thumbnails; remove() sets it to null.
     */
    private Context context;

    /**
     * Static so the static nested ViewHolder's click listener can read the items directly without
     * a reference to the adapter.
     */
    private static List<Foot> footList;

    public FootAdapter(Context context, List<Foot> footList){
        this.context = context;
        FootAdapter.footList = footList;
    }

    public void remove(){
        context = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve, while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.foot_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Any failure while binding is logged. Fields are cleared first, so ones not yet set stay
        // empty instead of showing what the recycled holder showed before.
        try{
            viewHolder.name1.setText("");
            viewHolder.name2.setText("");
            viewHolder.date.setText("");
            viewHolder.cup.setText("");
            Glide.with(viewHolder.image.getContext()).clear(viewHolder.image);

            // The title is split on its first " - " (else its first "-"), e.g. "A - B" gives "A "
            // and " B" with the spaces kept. A title without "-" leaves name2 empty.
            String title = footList.get(i).getTitle();
            // The limit of 2 keeps any later dashes in the second part, e.g. "A - B - C" gives "A
            // " and " B - C".
            String[] split = title.split(title.contains(" - ") ? "(?<= )-(?= )" : "-", 2);
            viewHolder.name1.setText(split[0]);
            viewHolder.name2.setText(split.length > 1 ? split[1] : "");

            // Keeps only the text before the first "T", e.g. "aTb" shows "a"; a value with no "T"
            // is shown whole.
            String[] splitDate = footList.get(i).getDate().split("T");
            viewHolder.date.setText(splitDate[0]);

            viewHolder.cup.setText(footList.get(i).getCompetition());

            // Loads through the constructor's context rather than the view's; the clear above
            // cancels any earlier request for this recycled image.
            Glide.with(context)
                    .load(footList.get(i).getThumbnail())
                    .into(viewHolder.image);

            // Runs on every bind, so rows zoom in again each time they scroll back into view;
            // repeat(0) plays the animation once.
            YoYo.with(Techniques.ZoomInLeft)
                    .duration(500)
                    .repeat(0)
                    .playOn(viewHolder.itemView);
        }catch (Exception e){
            Log.w("FootAdapter", "Binding failed at position " + i, e);
        }

    }

    @Override
    public int getItemCount() {
        return footList.size();
    }

    /**
     * Views are looked up once at creation. The click listener is set here, so it finds its item
     * by the holder's position at click time, not by the position it was bound with.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView name1;
        private TextView name2;
        private TextView date;
        private TextView cup;

        private ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name1 = itemView.findViewById(R.id.name1);
            name2 = itemView.findViewById(R.id.name2);
            date = itemView.findViewById(R.id.date);
            cup = itemView.findViewById(R.id.cup);

            image = itemView.findViewById(R.id.image);

            if (itemView != null){
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(itemView.getContext(), InfoActivity.class);
                    // Each extra re-reads getAbsoluteAdapterPosition, so all values come from the
                    // item at the row's present position.
                    intent.putExtra("title", footList.get(getAbsoluteAdapterPosition()).getTitle());
                    intent.putExtra("competition", footList.get(getAbsoluteAdapterPosition()).getCompetition());
                    intent.putExtra("date", footList.get(getAbsoluteAdapterPosition()).getDate());
                    intent.putExtra("thumbnail", footList.get(getAbsoluteAdapterPosition()).getThumbnail());
                    // "size" tells the receiver how many numbered pairs follow, embed0/title0 up
                    // to embed(size-1)/title(size-1); e.g. three videos give embed0 to embed2. The
                    // numbered keys differ from the plain "title" extra, so they do not overwrite
                    // it.
                    intent.putExtra("size", footList.get(getAbsoluteAdapterPosition()).getVideos().size());


                    for (int k=0; k<footList.get(getAbsoluteAdapterPosition()).getVideos().size(); k++){
                        Video model = footList.get(getAbsoluteAdapterPosition()).getVideos().get(k);

                        intent.putExtra("embed"+k, model.getEmbed());
                        intent.putExtra("title"+k, model.getTitle());
                    }

                    itemView.getContext().startActivity(intent);

                });
            }
        }
    }
}
