/*
 * Shows currently running flights in a RecyclerView. Each row shows flight number and airline,
 * origin and destination with their codes, and an airline logo loaded by Glide. The list is fixed
 * at construction, since this adapter has no method that replaces it. A click on a row is passed
 * to the listener with the clicked view and the row's layout position. remove clears the adapter's
 * listener and context references.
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
import com.zalrefen.media.newslink.flighttracker.Model.AirlinesRunningFlight;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;

import java.util.List;

public class AdapterAirlinesRunningFlight extends RecyclerView.Adapter<AdapterAirlinesRunningFlight.AlbumViewHolder> {
    private List<AirlinesRunningFlight> _airlinesRunningFlights;
    private Context _context;
    OnItemClickListener _onItemClickListener;

    public void remove() {
        _onItemClickListener = null;
        _context = null;
    }

    public AdapterAirlinesRunningFlight(Context context,
                                        List<AirlinesRunningFlight> list, OnItemClickListener onItemClickListener) {
        _airlinesRunningFlights = list;
        _context = context;
        _onItemClickListener = onItemClickListener;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder stores the listener the adapter holds at this moment. Calling remove later
        // leaves existing holders' listeners unchanged.
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_airline_running_flight, null, false), _onItemClickListener);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder albumViewHolder, int i) {
        // The label joins flight number and airline name. For example, "F100" and "Demo Air" are
        // shown as "F100 - Demo Air".
        albumViewHolder.txt_Label.setText(_airlinesRunningFlights.get(i).getStr_FlightNo() + " - "
                + _airlinesRunningFlights.get(i).getStr_AirLineName());
        albumViewHolder.txt_From.setText(_airlinesRunningFlights.get(i).getStr_FromCity() + " ("
                + _airlinesRunningFlights.get(i).getStr_FromCityCode() + ")");
        albumViewHolder.txt_To.setText(_airlinesRunningFlights.get(i).getStr_ToCity() + " ("
                + _airlinesRunningFlights.get(i).getStr_ToCityCode() + ")");
        // The logo address is built from the airline code followed by _logo0.png. The plane icon
        // covers both loading and failure.
        Glide.with(_context)
                .load("https://www.flightradar24.com/static/images/data/operators/" + _airlinesRunningFlights.get(i).getStr_AirLineCode() + "_logo0.png")
                .apply(new RequestOptions().placeholder(R.drawable.ic_plane)
                        .error(R.drawable.ic_plane))
                .into(albumViewHolder.img_AirlineLogo);
    }

    @Override
    public int getItemCount() {
        return _airlinesRunningFlights.size();
    }


    public static class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_Label, txt_From, txt_To;
        ImageView img_AirlineLogo;
        RelativeLayout rel_MainView;
        OnItemClickListener _onItemClickListener;

        AlbumViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            txt_Label = view.findViewById(R.id.txt_Label);
            txt_From = view.findViewById(R.id.txt_From);
            txt_To = view.findViewById(R.id.txt_To);
            img_AirlineLogo = view.findViewById(R.id.img_AirlineLogo);
            // The generic lookup is cast to RelativeLayout on assignment, so the view with id
            // llMainView must be a RelativeLayout. Otherwise the constructor throws
            // ClassCastException.
            rel_MainView = view.findViewById(R.id.llMainView);
            _onItemClickListener = onItemClickListener;
            rel_MainView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The layout position may differ from the adapter position while changes are still
            // pending.
            _onItemClickListener.OnClick(view, getLayoutPosition());
        }
    }
}
