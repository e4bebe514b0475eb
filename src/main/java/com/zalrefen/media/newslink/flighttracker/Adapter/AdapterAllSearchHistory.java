/*
 * Binds a list of AllSearchHistory records to rows of the raw_all_search_history layout in a
 * RecyclerView. Each row shows the record's date-time and type. For the types "SearchByNo" and
 * "SearchByRoute" it also splits the stored value on "##" into two text fields. The adapter hands
 * its click listener to every holder it creates, and a tap on a row's ll_MainView reports the
 * tapped view and the row's layout position back through that listener.
 */
package com.zalrefen.media.newslink.flighttracker.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Model.AllSearchHistory;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;

import java.util.List;

public class AdapterAllSearchHistory extends RecyclerView.Adapter<AdapterAllSearchHistory.AlbumViewHolder> {

    private List<AllSearchHistory> _allSearchHistories;
    private Context _context;
    OnItemClickListener _onItemClickListener;

    public AdapterAllSearchHistory(Context context, List<AllSearchHistory> allSearchHistories, OnItemClickListener onItemClickListener) {
        this._allSearchHistories = allSearchHistories;
        _context = context;
        this._onItemClickListener = onItemClickListener;
    }

    /**
     * Drops the adapter's listener and context. Holders already created keep their own copy of the
     * listener, so only holders inflated after this call receive null.
     */
    public void remove() {
        this._onItemClickListener = null;
        this._context = null;
    }


    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_all_search_history, null, false);
        return new AlbumViewHolder(_onItemClickListener, v);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        // Every exception here is logged and the value fields are cleared. A value without "##" fails on index 1 after index 0
        // was already set, and a null type fails before either field is set.
        try {
            holder.txt_DateTime.setText(_allSearchHistories.get(position).getStr_DateTime());
            holder.txt_Type.setText(_allSearchHistories.get(position).getStr_Type());

            if (_allSearchHistories.get(position).getStr_Type().equals("SearchByNo")) {
                String str = _allSearchHistories.get(position).getStr_Value();
                // For a value such as "A##B" the split yields ["A", "B"]: the first part goes to
                // the number field and the second to the route field, and any parts past the
                // second are ignored.
                String[] stringArray = str.split("##");

                holder.txt_SearchByNo.setText(stringArray[0]);
                holder.txt_SearchByRoute.setText(stringArray[1]);
            } else if (_allSearchHistories.get(position).getStr_Type().equals("SearchByRoute")) {

                // Same split as the SearchByNo branch. Any other type leaves both value fields
                // untouched.
                String str = _allSearchHistories.get(position).getStr_Value();
                String[] stringArray = str.split("##");

                holder.txt_SearchByNo.setText(stringArray[0]);
                holder.txt_SearchByRoute.setText(stringArray[1]);

            }

        } catch (Exception ex) {
            Log.e("AdapterAllSearchHistory", "Failed to bind search history at " + position, ex);
            holder.txt_SearchByNo.setText("");
            holder.txt_SearchByRoute.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes the caller makes to it show up in the rows
        // only after the adapter is notified.
        return _allSearchHistories.size();
    }

    public static class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_SearchByNo;
        TextView txt_SearchByRoute;
        TextView txt_DateTime;
        TextView txt_Type;
        LinearLayout ll_MainView;

        OnItemClickListener _onItemClickListener;

        AlbumViewHolder(OnItemClickListener onItemClickListener, View v) {
            super(v);
            txt_SearchByNo = (TextView) v.findViewById(R.id.txt_SearchByNo);
            txt_SearchByRoute = (TextView) v.findViewById(R.id.txt_SearchByRoute);
            txt_DateTime = (TextView) v.findViewById(R.id.txt_DateTime);
            txt_Type = (TextView) v.findViewById(R.id.txt_Type);
            ll_MainView = (LinearLayout) v.findViewById(R.id.ll_MainView);

            this._onItemClickListener = onItemClickListener;
            ll_MainView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the position as currently laid out, which can differ from
            // the adapter position while updates are pending.
            _onItemClickListener.OnClick(v, getLayoutPosition());
        }
    }


}
