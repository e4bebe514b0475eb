/*
 * Lists airports in a RecyclerView, one row per AirportName showing its name, state and country as
 * plain text. The adapter keeps the list by reference. updateList replaces it and redraws every
 * row. A click on a row calls the listener from construction with the clicked view and the row's
 * layout position. remove clears the adapter's listener and context references.
 */
package com.zalrefen.media.newslink.flighttracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Model.AirportName;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;

import java.util.List;

public class AdapterAirportName extends RecyclerView.Adapter<AdapterAirportName.AlbumViewHolder> {
    private List<AirportName> _airportNames;
    private Context _context;
    OnItemClickListener _onItemClickListener;

    public void remove() {
        _onItemClickListener = null;
        _context = null;
    }

    public AdapterAirportName(Context context,
                              List<AirportName> list, OnItemClickListener liOnItemClickListener) {
        _airportNames = list;
        _context = context;
        _onItemClickListener = liOnItemClickListener;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This holder's constructor takes the listener first and the view second, the reverse of
        // the other adapters. The listener captured here stays in the holder even after remove.
        return new AlbumViewHolder(_onItemClickListener, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_airport_name, null, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder albumViewHolder, int i) {
        // Name, state and country are each read from the AirportName at index i and set as they
        // are.
        albumViewHolder.txt_AirportName.setText(_airportNames.get(i).getStr_AirportName());
        albumViewHolder.txt_AirportState.setText(_airportNames.get(i).getStr_AirportState());
        albumViewHolder.txt_AirportCountry.setText(_airportNames.get(i).getStr_AirportCountry());
    }

    /**
     * The list is stored without copying, and notifyDataSetChanged rebinds all rows. Later changes
     * to the caller's list show on the next bind.
     */
    public void updateList(List<AirportName> data) {
        _airportNames = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return _airportNames.size();
    }


    public static class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_AirportName, txt_AirportState, txt_AirportCountry;
        LinearLayout ll_MainView;
        OnItemClickListener _onItemClickListener;

        AlbumViewHolder(OnItemClickListener onItemClickListener, View view) {
            super(view);
            txt_AirportName = view.findViewById(R.id.txt_AirportName);
            txt_AirportState = view.findViewById(R.id.txt_AirportState);
            txt_AirportCountry = view.findViewById(R.id.txt_AirportCountry);
            ll_MainView = view.findViewById(R.id.ll_MainView);
            _onItemClickListener = onItemClickListener;
            // Taps on the main row layout are routed to this holder's onClick.
            ll_MainView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition reports where the row is drawn now. That position can differ from
            // the adapter position until a pending update is laid out.
            _onItemClickListener.OnClick(view, getLayoutPosition());
        }
    }
}
