/*
 * Shows a list of LiveFlightInfo records as flight cards in a RecyclerView, using the
 * raw_flight_by_number layout. Binding reads each record's number, status, origin, destination and
 * four timestamps, and splits each city string into a name and a bracketed code. Timestamps are
 * reformatted through convertDate and convertTime, which turn parse failures into "N/A". Row taps
 * go from ll_MainView to the listener handed to each holder, along with the row's layout position.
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
import com.zalrefen.media.newslink.flighttracker.Model.LiveFlightInfo;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AdapterCurrentFlightDetail extends RecyclerView.Adapter<AdapterCurrentFlightDetail.AlbumViewHolder> {

    private List<LiveFlightInfo> _liveFlightInfos;
    private Context _context;
    OnItemClickListener _onItemClickListener;

    /**
     * Holders already built keep their own listener reference, so only holders created after this
     * call get null.
     */
    public void remove() {
        this._onItemClickListener = null;
        this._context = null;
    }

    public AdapterCurrentFlightDetail(Context context, List<LiveFlightInfo> liveFlightInfos, OnItemClickListener onItemClickListener) {
        this._liveFlightInfos = liveFlightInfos;
        this._context = context;
        _onItemClickListener = onItemClickListener;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_flight_by_number, null, false);
        return new AlbumViewHolder(_onItemClickListener, v);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {

        holder.txt_FlightNo.setText(_liveFlightInfos.get(position).getStr_FlightNumber());
        holder.txt_FlightStatus.setText(_liveFlightInfos.get(position).getStr_FlightStatus());
        // The date comes from the scheduled departure. No "N/A" guard is needed because any
        // unparsable string, "N/A" included, already comes back from convertDate as "N/A".
        holder.txt_Date.setText(convertDate(_liveFlightInfos.get(position).getStr_SchDeparture()));

        String fromCity = _liveFlightInfos.get(position).getStr_FromCity();
        // Expects the form "Name (CODE)": splitting on the bracket gives ["Name ", "CODE)"], so
        // the code is rebuilt as "(CODE)" and the name keeps its trailing space. The string must
        // contain "(", since index 1 is read without a check.
        String[] fromStr = fromCity.split("\\(");
        holder.txt_FromCityCode.setText("(" + fromStr[1]);
        holder.txt_FromCityName.setText(fromStr[0]);

        String toCity = _liveFlightInfos.get(position).getStr_ToCity();
        // Same split and the same "(" precondition as the origin city.
        String[] toStr = toCity.split("\\(");
        holder.txt_ToCityCode.setText("(" + toStr[1]);
        holder.txt_ToCityName.setText(toStr[0]);

        // "N/A" is passed through as is. Any other value must match the dd/MMM/yyyy hh:mm a
        // pattern, or convertTime also returns "N/A".
        holder.txt_FromSchDep.setText(_liveFlightInfos.get(position).getStr_SchDeparture().equals("N/A") ? "N/A" : convertTime(_liveFlightInfos.get(position).getStr_SchDeparture()));
        holder.txt_FromActDep.setText(_liveFlightInfos.get(position).getStr_ActDeparture().equals("N/A") ? "N/A" : convertTime(_liveFlightInfos.get(position).getStr_ActDeparture()));
        holder.txt_ToSchArr.setText(_liveFlightInfos.get(position).getStr_SchArrival().equals("N/A") ? "N/A" : convertTime(_liveFlightInfos.get(position).getStr_SchArrival()));
        holder.txt_ToActArr.setText(_liveFlightInfos.get(position).getStr_actualArrival().equals("N/A") ? "N/A" : convertTime(_liveFlightInfos.get(position).getStr_actualArrival()));

    }

    /**
     * Parses dd/MMM/yyyy hh:mm a with English month names and writes dd MMM yyyy, dropping the
     * slashes and the time. The output format uses the device's default locale, so the month
     * abbreviation can come out in another language. A null or unparsable input is caught and
     * gives "N/A".
     */
    public String convertDate(String oldDate) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM yyyy");
        try {
            return timeFormat.format(new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH).parse(oldDate));
        } catch (Exception e) {
            e.printStackTrace();
            return "N/A";
        }
    }

    /**
     * Same parse as convertDate, but keeps only the 12-hour time with its AM/PM marker, again in
     * the default locale. Failures give "N/A".
     */
    public String convertTime(String oldDate) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        try {
            return timeFormat.format(new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH).parse(oldDate));
        } catch (Exception e) {
            e.printStackTrace();
            return "N/A";
        }
    }

    @Override
    public int getItemCount() {
        return _liveFlightInfos.size();
    }

    public static class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_FlightNo;
        TextView txt_Date;
        TextView txt_FlightStatus;
        TextView txt_FromCityCode;
        TextView txt_FromCityName;
        TextView txt_ToCityCode;
        TextView txt_ToCityName;
        TextView txt_FromSchDep;
        TextView txt_FromActDep;
        TextView txt_ToSchArr;
        TextView txt_ToActArr;
        LinearLayout ll_MainView;

        OnItemClickListener _onItemClickListener;

        AlbumViewHolder(OnItemClickListener onItemClickListener, View v) {
            super(v);
            txt_FlightNo = (TextView) v.findViewById(R.id.txt_FlightNo);
            txt_Date = (TextView) v.findViewById(R.id.txt_Date);
            txt_FlightStatus = (TextView) v.findViewById(R.id.txt_FlightStatus);
            txt_FromCityCode = (TextView) v.findViewById(R.id.txt_FromCityCode);
            txt_FromCityName = (TextView) v.findViewById(R.id.txt_FromCityName);
            // Selecting a TextView is what lets a marquee-ellipsized text scroll. Whether it
            // scrolls depends on the layout's ellipsize setting.
            txt_FromCityName.setSelected(true);
            txt_ToCityCode = (TextView) v.findViewById(R.id.txt_ToCityCode);
            txt_ToCityName = (TextView) v.findViewById(R.id.txt_ToCityName);
            txt_ToCityName.setSelected(true);
            txt_FromSchDep = (TextView) v.findViewById(R.id.txt_FromSchDep);
            txt_FromActDep = (TextView) v.findViewById(R.id.txt_FromActDep);
            txt_ToSchArr = (TextView) v.findViewById(R.id.txt_ToSchArr);
            txt_ToActArr = (TextView) v.findViewById(R.id.txt_ToActArr);
            ll_MainView = (LinearLayout) v.findViewById(R.id.ll_MainView);

            this._onItemClickListener = onItemClickListener;
            ll_MainView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            _onItemClickListener.OnClick(v, getLayoutPosition());
        }
    }

}
