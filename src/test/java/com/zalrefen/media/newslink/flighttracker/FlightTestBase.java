package com.zalrefen.media.newslink.flighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.CommonActivity.ActivityHome;
import com.zalrefen.media.newslink.flighttracker.CommonActivity.ActivityStart;

import localhost.stubserver.FlightRoutes;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Shared steps of the flight tracker tests: the stand-in server answers the flight hosts, the screens'
 * AsyncTasks run on a background executor that settle() drains, and screens are followed the way the
 * user's taps start them. The drawer of MainActivity does not open the flight tracker yet, so the tests
 * start at its own home, ActivityStart.
 */
public abstract class FlightTestBase extends AppTestBase {

    protected PausedExecutorService background;

    /** Runs after AppTestBase has started the stand-ins. */
    @Before
    public void startFlightData() {
        FlightRoutes.registerAll();
        background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void stopBackground() {
        background.shutdownNow();
    }

    /** Runs queued background work and the main looper until neither has anything left. */
    protected void settle() {
        do {
            ShadowLooper.idleMainLooper();
        } while (background.runAll() > 0);
        ShadowLooper.idleMainLooper();
    }

    protected ActivityStart start() {
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        settle();
        return start;
    }

    /** Start, tap the start image and answer the notification question: Home opens. */
    protected ActivityHome home() {
        ActivityStart start = start();
        start.findViewById(R.id.img_Start).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        start.onRequestPermissionsResult(shadowOf(start).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        return follow(start, ActivityHome.class);
    }

    /** Opens the screen that the last tap in from started, checks its class, and lets it load. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return next;
    }

    /** Lays the screen out (as a frame would) and taps the view id of the list row at position. */
    protected void tapRow(Activity activity, int listId, int position, int rowViewId) {
        RecyclerView list = activity.findViewById(listId);
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.findViewById(rowViewId).performClick();
    }

    protected int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of view textId in the list row at position. */
    protected String rowText(Activity activity, int listId, int position, int textId) {
        RecyclerView list = activity.findViewById(listId);
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The map of the screen's map fragment. */
    protected GoogleMap map(AppCompatActivity activity) {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        return map[0];
    }
}
