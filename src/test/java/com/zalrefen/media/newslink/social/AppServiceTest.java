/*
 * Robolectric tests of the AppService worker. They cover chat room token sync under
 * tpix/chats/<room>/tokens, the room's om flag under tpix/id/<uid>/chats/<room>, message alerts
 * that open Chat_Room, and a contact's shared location, which raises a notification opening the
 * map activity. Most tests call work, which builds the worker by hand and runs doWork on the test
 * thread. Two tests start the app and let WorkManager run the work, then wait for it with
 * awaitAppServiceWork. Data is seeded and read back through the base class's put and value.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalrefen.media.newslink.AppService;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Job 14: the chat rooms' work (token sync, message alerts) and the contacts' locations; remove ends both. work-testing
 * (TestWorkerBuilder) is not served, so most tests build the worker with its parameters and run its doWork as
 * WorkManager's executor would run it; the last one lets WorkManager (started with the app, AppTestBase) run the work.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceTest extends SocialTestBase {

    /**
     * Runs one AppService pass synchronously and returns doWork's result; the worker is never
     * enqueued, so WorkManager holds no record of it and appServiceWork never sees it.
     */
    private static ListenableWorker.Result work(String task, String room) {
        // the input a chat room enqueues (Chat_Room_Fragment: task, room, om)
        Data input = new Data.Builder().putString("task", task).putString("room", room).putString("om", "true").build();
        // Each call gets a fresh random id and an empty tag list, so repeated calls in one test
        // are separate, independent worker instances.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        ListenableWorker.Result result = new AppService(RuntimeEnvironment.getApplication(), params).doWork();
        // Idling afterwards runs the database callbacks the work posted to the main looper, so the
        // caller's assertions see their writes.
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Test
    public void syncDataAddsThisDevicesTokenOnceAndRemoveDataDropsIt() {
        // signIn returns the uid that the om path below is built from.
        String uid = signIn();
        // Idling first lets the instance id task finish; getResult on an unfinished task throws
        // instead of waiting.
        ShadowLooper.idleMainLooper();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The static flag is set before any work runs, since the worker reads it during doWork.
        AppService.task_ = true;

        // Syncing twice but expecting exactly one entry shows a repeated sync does not add this
        // device's token again.
        assertEquals(ListenableWorker.Result.success(), work("syncData", "RoomA!newslink!Chat A"));
        work("syncData", "RoomA!newslink!Chat A");
        Map<?, ?> tokens = (Map<?, ?>) value("tpix/chats/RoomA/tokens");
        assertEquals(1, tokens.size());
        assertEquals(token, tokens.values().iterator().next());

        // removeData takes the bare room name, and clears the whole tokens node rather than
        // leaving an empty map.
        work("removeData", "RoomA");
        assertNull(value("tpix/chats/RoomA/tokens"));
        assertEquals("false", value("tpix/id/" + uid + "/chats/RoomA/om"));
    }

    @Test
    public void alertsTurnedOffAndOnAgainKeepThisDevicesToken() {
        String uid = signIn();
        ShadowLooper.idleMainLooper();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        AppService.task_ = true;

        // Runs a sync, remove, sync cycle to check that the second sync re-adds the same single
        // token and sets om back to "true".
        work("syncData", "RoomA");
        work("removeData", "RoomA");
        assertNull(value("tpix/chats/RoomA/tokens"));
        work("syncData", "RoomA");
        assertEquals(Collections.singletonList(token), new ArrayList<>(((Map<?, ?>) value("tpix/chats/RoomA/tokens")).values()));
        assertEquals("true", value("tpix/id/" + uid + "/chats/RoomA/om"));
    }

    @Test
    public void contactsSharedLocationNotifiesWithTheMap() throws Exception {
        String uid = signIn();
        // The contact's request is seeded with state accepted and a location map, the same shape
        // the location listener later reads.
        Map<String, Object> request = new HashMap<>();
        request.put("key", "uidAnn");
        request.put("name", "Ann");
        request.put("state", "accepted");
        // the location the contact shared before: read when the work starts, not notified
        Map<String, Object> before = new HashMap<>();
        before.put("location", "LAT>40.71LONG>-74.0");
        request.put("location", before);
        put("people/" + uid + "/requests/uidAnn", request);
        // Set before start() so the work the app enqueues sees it.
        AppService.initial = true;

        // start launches the main activity; the AppService work enqueued with the app is then
        // awaited before the location changes.
        start();
        awaitAppServiceWork();
        // the contact shares a new location (the value the location listener reads)
        Map<String, Object> location = new HashMap<>();
        location.put("location", "LAT>48.85LONG>2.35");
        // Only this write, made after the work succeeded, should produce the map notification; the
        // earlier location must not.
        put("people/" + uid + "/requests/uidAnn/location", location);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent map = null;
        // Notifications without a content intent are skipped; if several carry a lat extra, the
        // last one scanned wins.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (notification.contentIntent != null) {
                Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
                if (intent.hasExtra("lat")) map = intent;
            }
        }
        assertNotNull(map);
        // The map screen is a different MainActivity from the imported one, so it is named by its
        // full package.
        assertEquals(com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.MainActivity.class.getName(), map.getComponent().getClassName());
        // The stored string LAT>48.85LONG>2.35 is expected to arrive split into the lat extra
        // 48.85 and the long extra 2.35.
        assertEquals("48.85", map.getStringExtra("lat"));
        assertEquals("2.35", map.getStringExtra("long"));
    }

    /** The notifications that open a chat room, as the status bar holds them. */
    private static List<Notification> roomAlerts() {
        // Filters the status bar down to notifications whose saved intent targets Chat_Room, so
        // location alerts are not counted.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> alerts = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (notification.contentIntent != null && Chat_Room.class.getName().equals(
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName())) alerts.add(notification);
        }
        return alerts;
    }

    /**
     * Writes one chat message under chats/<room>/<key>; the key orders messages, so tests pass
     * -a1, then -a2.
     */
    private static void message(String room, String key, String from, String text) {
        // as a room's send writes it (Chat_Room_Fragment: chats/<room>/<push key>)
        Map<String, Object> message = new HashMap<>();
        message.put("name", from);
        message.put("msg", text);
        // The timestamp is in seconds and one second ahead of now: for a clock at 1765880000.5 s
        // it stores "1765880001", newer than any message seeded before.
        message.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000 + 1));
        message.put("zlink", "");
        // The sender id is derived from the name, for example "uidBob" for Bob.
        message.put("zzzzzID", "uid" + from);
        put("chats/" + room + "/" + key, message);
    }

    @Test
    public void newMessagesOfARoomWithAlertsOnAreNotifiedUntilRemove() {
        String uid = signIn();
        // the room's alert switch (Chat_Room_Fragment's SwitchListener_notify) keeps this and enqueues syncData
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE)
                .edit().putString("RoomA!newslink!Chat A!link!1notify1", "notify").commit();
        // An older message already in the room when sync starts; the zero count below shows
        // existing messages raise no alert.
        put("chats/RoomA/-a0/msg", "before the alerts");
        put("chats/RoomA/-a0/timestamp", "1765880000");
        // A contact with a shared location, seeded so the remove step has a location to drop.
        put("people/" + uid + "/requests/uidAnn/key", "uidAnn");
        put("people/" + uid + "/requests/uidAnn/location/location", "LAT>40.71LONG>-74.0");
        work("syncData", "RoomA");
        assertEquals(0, roomAlerts().size());

        // The first new message after sync yields exactly one alert, with the text as title and
        // the sender as content text.
        message("RoomA", "-a1", "Bob", "Lunch at noon?");
        List<Notification> alerts = roomAlerts();
        assertEquals(1, alerts.size());
        assertEquals("Lunch at noon?", shadowOf(alerts.get(0)).getContentTitle().toString());
        assertEquals("Bob", shadowOf(alerts.get(0)).getContentText().toString());
        Intent room = shadowOf(alerts.get(0).contentIntent).getSavedIntent();
        // "Chat A" appears in this test only inside the preference key written above.
        assertEquals("RoomA", room.getStringExtra("room_name"));
        assertEquals("Chat A", room.getStringExtra("chat_name"));

        // remove: no more alerts, and the shared locations are dropped
        work("remove", null);
        message("RoomA", "-a2", "Bob", "Anyone?");
        // The count stays at one: the earlier alert remains, and the message sent after remove
        // adds none.
        assertEquals(1, roomAlerts().size());
        assertNull(value("people/" + uid + "/requests/uidAnn/location"));
        // Only the location node is dropped; the contact's key under requests is kept.
        assertEquals("uidAnn", value("people/" + uid + "/requests/uidAnn/key"));
    }

    /** SUCCEEDED once all AppService work WorkManager holds has (a request's tags hold its worker's class name). */
    private static WorkInfo.State appServiceWork() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(AppService.class.getName()).get(10, TimeUnit.SECONDS);
        for (WorkInfo info : infos) {
            if (info.getState() != WorkInfo.State.SUCCEEDED) return info.getState();
        }
        return infos.isEmpty() ? null : WorkInfo.State.SUCCEEDED;
    }

    /**
     * WorkManager runs the work on its own threads and hands the worker's start to the main looper: wait (at most 20 s)
     * for the last AppService work to succeed, running the main looper's messages as they are posted.
     */
    private static void awaitAppServiceWork() throws Exception {
        // The paused looper does not run posted messages on its own, so the loop below must poll
        // and idle it by hand.
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        // Stops once all work succeeded or 20 s have passed; on timeout, the assertion after the
        // loop reports the last state seen.
        while (appServiceWork() != WorkInfo.State.SUCCEEDED && System.nanoTime() < end) {
            looper.poll(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, appServiceWork());
        // A final idle runs the callbacks the finished worker posted, before the caller reads
        // results.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void alertSwitchOfARoomRunsSyncDataThroughWorkManager() throws Exception {
        signIn();
        // A recent room record with the fields the chat list reads, so the Chats tab shows RoomW
        // as its first row.
        Map<String, Object> recent = new HashMap<>();
        recent.put("created", String.valueOf(System.currentTimeMillis() / 1000));
        recent.put("room_name", "RoomW");
        recent.put("user_name", "Ann");
        recent.put("chat_name", "Chat W");
        recent.put("user_email", "ann@example.com");
        recent.put("zlink", "https://example.com/w");
        recent.put("zprofile", "");
        put("chatsRecent/RoomW", recent);
        MainActivity main = start();
        bar(main, "Chats");
        RecyclerView list = main.findViewById(R.id.chat_list);
        Fragment room = openFirstRoom(main, list);
        // The flag is set before the click, because the click enqueues work that reads it.
        AppService.task_ = true;
        // Clicking the room's alert toggle enqueues syncData; unlike the tests that call work,
        // this path goes through WorkManager.
        room.getView().findViewById(R.id.toggle_notify).performClick();

        awaitAppServiceWork();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // After the enqueued work succeeds, RoomW's tokens hold exactly this device's token.
        assertEquals(Collections.singletonList(token), new ArrayList<>(((Map<?, ?>) value("tpix/chats/RoomW/tokens")).values()));
    }
}
