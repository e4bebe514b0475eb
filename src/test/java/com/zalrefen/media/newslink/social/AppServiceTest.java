package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalrefen.media.newslink.AppService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 14: the chat rooms' work. WorkManager is not initialised under Robolectric and work-testing
 * (TestWorkerBuilder) is not served, so the worker is built with its parameters and its doWork run
 * as WorkManager's executor would run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServiceTest extends SocialTestBase {

    private static ListenableWorker.Result work(String task, String room) {
        // the input a chat room enqueues (Chat_Room_Fragment: task, room, om)
        Data input = new Data.Builder().putString("task", task).putString("room", room).putString("om", "true").build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        ListenableWorker.Result result = new AppService(RuntimeEnvironment.getApplication(), params).doWork();
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Test
    public void syncDataAddsThisDevicesTokenOnceAndRemoveDataDropsIt() {
        String uid = signIn();
        ShadowLooper.idleMainLooper();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        AppService.task_ = true;

        assertEquals(ListenableWorker.Result.success(), work("syncData", "RoomA!newslink!Chat A"));
        work("syncData", "RoomA!newslink!Chat A");
        Map<?, ?> tokens = (Map<?, ?>) value("tpix/chats/RoomA/tokens");
        assertEquals(1, tokens.size());
        assertEquals(token, tokens.values().iterator().next());

        work("removeData", "RoomA");
        assertNull(value("tpix/chats/RoomA/tokens"));
        assertEquals("false", value("tpix/id/" + uid + "/chats/RoomA/om"));
    }

    @Test
    public void contactsSharedLocationNotifiesWithTheMap() {
        String uid = signIn();
        Map<String, Object> request = new HashMap<>();
        request.put("key", "uidAnn");
        request.put("name", "Ann");
        request.put("state", "accepted");
        // the location the contact shared before: read when the work starts, not notified
        Map<String, Object> before = new HashMap<>();
        before.put("location", "LAT>40.71LONG>-74.0");
        request.put("location", before);
        put("people/" + uid + "/requests/uidAnn", request);
        AppService.initial = true;

        work("contacts", null);
        // the contact shares a new location (the value the location listener reads)
        Map<String, Object> location = new HashMap<>();
        location.put("location", "LAT>48.85LONG>2.35");
        put("people/" + uid + "/requests/uidAnn/location", location);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent map = null;
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (notification.contentIntent != null) {
                Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
                if (intent.hasExtra("lat")) map = intent;
            }
        }
        assertNotNull(map);
        assertEquals(com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.MainActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("48.85", map.getStringExtra("lat"));
        assertEquals("2.35", map.getStringExtra("long"));
    }
}
