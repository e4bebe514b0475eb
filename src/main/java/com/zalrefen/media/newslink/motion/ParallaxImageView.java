package com.zalrefen.media.newslink.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that moves a little against the tilt of the device while its sensor listener is
 * registered, so it seems to sit behind the screen. The image is drawn slightly enlarged so the
 * shift never shows its edges.
 */
public class ParallaxImageView extends AppCompatImageView implements SensorEventListener {

    private static final float SCALE = 1.1f;
    // how far the image may move, as a share of the view's size, per radian of tilt
    private static final float INTENSITY = 0.05f;

    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    private SensorManager sensorManager;

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerSensorManager() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            setScaleX(SCALE);
            setScaleY(SCALE);
        }
    }

    public void unregisterSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        float max = (SCALE - 1f) / 2f;
        float dx = Math.max(-max, Math.min(max, orientation[2] * INTENSITY));
        float dy = Math.max(-max, Math.min(max, orientation[1] * INTENSITY));
        setTranslationX(dx * getWidth());
        setTranslationY(dy * getHeight());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
