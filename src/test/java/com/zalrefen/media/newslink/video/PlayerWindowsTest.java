package com.zalrefen.media.newslink.video;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.Pip_recycler;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** Jobs 11 and 12: a Photopix of the video player's frame; the recyclers' PiP window (Pip_recycler). */
@RunWith(RobolectricTestRunner.class)
public class PlayerWindowsTest extends AppTestBase {

    /** Job 12: a timeline post's Dailymotion video ("internal" broadcast, extra dm) opens Pip_recycler in PiP. */
    @Test
    public void postVideoOpensRecyclerPip() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        main.getApplicationContext().sendBroadcast(new Intent("internal").putExtra("dm", "https://www.dailymotion.com/video/xharbor1"));
        ShadowLooper.idleMainLooper();
        Intent pip = shadowOf(main).getNextStartedActivity();
        assertEquals(Pip_recycler.class.getName(), pip.getComponent().getClassName());
        assertEquals("dm", pip.getStringExtra("player"));

        Pip_recycler window = Robolectric.buildActivity(Pip_recycler.class, pip).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("https://dailymotion.com/embed/video/xharbor1", shadowOf((WebView) window.findViewById(R.id.player)).getLastLoadedUrl());
        // the window goes to picture-in-picture with its random video action
        assertTrue(window.isInPictureInPictureMode());
        LocalBroadcastManager.getInstance(window).sendBroadcast(new Intent("finish_pip"));
        ShadowLooper.idleMainLooper();
        assertTrue(window.isFinishing());
    }

    /** The device's media scanner: reports each file scanned (Robolectric's own only records the paths). */
    @Implements(MediaScannerConnection.class)
    public static class CompletingMediaScanner {
        @Implementation
        protected static void scanFile(android.content.Context context, String[] paths, String[] types,
                                       MediaScannerConnection.OnScanCompletedListener listener) {
            for (String path : paths) if (listener != null) listener.onScanCompleted(path, Uri.fromFile(new File(path)));
        }
    }

    /** Job 11: a frame of the video tab's player, saved as Link_Photopix_<n>.png, opens the photo editor on it. */
    @Test
    @Config(shadows = CompletingMediaScanner.class)
    public void photopixOfFrameOpensEditor() throws Exception {
        MainActivity.dailyitems.clear();
        MainActivity main = (MainActivity) launch().get();
        main.binding.tabs.getTabAt(2).select();
        // the video tab's archive intro is ready
        waitFor(() -> !MainActivity.dailyitems.isEmpty());
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        main.binding.dmarchivePlayer.draw(new Canvas(frame));
        // no view of the first commit calls it: the video list's own saveBitmap (its class is package-private)
        Object adapter = main.dailyadapter;
        java.lang.reflect.Method save = adapter.getClass().getMethod("saveBitmap", Bitmap.class);
        save.setAccessible(true);
        save.invoke(adapter, frame);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(OptimaImageffect.class.getName(), editor.getComponent().getClassName());
        File picture = new File(editor.getStringExtra("path"));
        assertTrue(picture.getPath(), picture.getName().matches("Link_Photopix_\\d+\\.png") && picture.length() > 0);
    }
}
