/*
 * Wraps the map view made by SupportMapFragment in a FrameLayout, which sees every touch before
 * the map does. At the start and end of each gesture it calls the listener set through
 * setListener. It then passes the event on unchanged, so the map still handles it.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A map fragment that tells its listener when the map is touched, so a scrolling parent can stop
 * taking the drag away from the map.
 */
public class WorkaroundMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // Wrapping the view, rather than attaching a touch listener to it, lets dispatchTouchEvent
        // see each event before any child can consume it.
        TouchableWrapper frameLayout = new TouchableWrapper(inflater.getContext());
        frameLayout.addView(layout);
        return frameLayout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getAction();
            // Only DOWN and UP fire the listener, so it runs twice per gesture rather than on
            // every MOVE; with no listener set, events just pass through.
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && mListener != null) {
                mListener.onTouch();
            }
            // The wrapper never consumes the event itself, so map panning and zooming behave as
            // they would without it.
            return super.dispatchTouchEvent(event);
        }
    }
}
