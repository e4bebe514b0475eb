package com.zalrefen.media.newslink;

import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/** The device's microphone: once started, the recorder puts encoded audio where it was told to write. */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    public static final byte[] AMR = "#!AMR\n voice".getBytes();
    public static volatile boolean on;

    @Implementation
    protected void stop() {
        super.stop();
        on = false;
    }

    @Implementation
    protected void start() {
        super.start();
        on = true;
        try {
            new FileOutputStream(getOutputFileDescriptor()).write(AMR);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes a screen's recorder thread has read so far (the output_byte_array that its class declares). */
    public static int recorded(Object screen, Class<?> declaring) {
        try {
            Field buffer = declaring.getDeclaredField("output_byte_array");
            buffer.setAccessible(true);
            return ((ByteArrayOutputStream) buffer.get(screen)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
