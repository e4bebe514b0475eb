// Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar), not served here: a plain SeekBar (range
// from the layout's android:min/android:max, 0..100 otherwise) that reports to its
// OnProgressChangedListener: onProgressChanged on every change, then getProgressOnActionUp and
// getProgressOnFinally when the user lets go of the thumb. The bubble is not drawn.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    private OnProgressChangedListener listener;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChanged(BubbleSeekBar.this, progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener == null) return;
                int progress = getProgress();
                listener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress);
            }
        });
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }
}
