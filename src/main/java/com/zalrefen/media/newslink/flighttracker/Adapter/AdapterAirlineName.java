/*
 * Shows airlines in a RecyclerView, one row per AirlineName with its name, ICAO code and a logo
 * that Glide loads. The adapter reads the list it was given by reference. updateList swaps in a
 * new list and redraws every row. A click on a row goes to the listener given at construction,
 * with the clicked view and the row's layout position. remove drops the adapter's listener and
 * context references.
 */
package com.zalrefen.media.newslink.flighttracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Model.AirlineName;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;

import java.util.List;

public class AdapterAirlineName extends RecyclerView.Adapter<AdapterAirlineName.AlbumViewHolder> {
    private List<AirlineName> _airlineNames;
    private Context _context;

    OnItemClickListener _onItemClickListener;

    public void remove() {
        _onItemClickListener = null;
        _context = null;
    }

    public AdapterAirlineName(Context context,
                              List<AirlineName> list, OnItemClickListener liOnItemClickListener) {
        _airlineNames = list;
        _context = context;
        _onItemClickListener = liOnItemClickListener;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each new holder keeps the listener the adapter holds at creation time. A later remove
        // clears only the adapter's own field, not the field in holders already made.
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_airline_name, null, false), _onItemClickListener);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder albumViewHolder, int i) {
        // The row text comes from the AirlineName at index i: the name on one line and the ICAO
        // code on the other.
        albumViewHolder.txt_AirlineName.setText(_airlineNames.get(i).getStr_Name());
        albumViewHolder.txt_Code.setText(_airlineNames.get(i).getStr_Icao());
        // The logo address is built from the airline's code followed by .png. The plane icon is
        // shown while the image loads and if loading fails.
        Glide.with(_context)
                .load("https://res.cloudinary.com/wego/w_70,h_70,f_auto,fl_lossy,q_80/v20190207/flights/airlines_square/" + _airlineNames.get(i).getStr_Code() + ".png")
                .apply(new RequestOptions().placeholder(R.drawable.ic_plane)
                        .error(R.drawable.ic_plane))
                .into(albumViewHolder.img_AirlineLogo);
    }

    /**
     * The given list is stored as it is, not copied, and every row is rebound. Later changes to
     * the caller's list appear on the next bind.
     */
    public void updateList(List<AirlineName> data) {
        _airlineNames = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _airlineNames.size();
    }


    public static class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_AirlineName, txt_Code;
        ImageView img_AirlineLogo;
        RelativeLayout rel_MainView;

        OnItemClickListener _onItemClickListener;

        AlbumViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            txt_AirlineName = (TextView) view.findViewById(R.id.txt_AirlineName);
            txt_Code = (TextView) view.findViewById(R.id.txt_Code);
            img_AirlineLogo = (ImageView) view.findViewById(R.id.img_AirlineLogo);
            rel_MainView = (RelativeLayout) view.findViewById(R.id.rel_MainView);

            _onItemClickListener = onItemClickListener;

            // Clicks are taken on the main row layout, and this holder handles them itself.
            rel_MainView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The layout position can differ from the adapter position while an update is still
            // pending.
            _onItemClickListener.OnClick(view, getLayoutPosition());
        }
    }
}
