/*
 * Starts a signed-in MainActivity and gives the chat tests synchronous helpers over the Firebase
 * Realtime Database. start must run before main is used; open calls it on demand and then reuses
 * the same activity. read, await and open all rely on idleMainLooper to run callbacks and fragment
 * transactions on the test thread. seed writes messages in the field layout the room reads.
 */
package com.zalrefen.media.newslink.chat;


import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import localhost.stubserver.StandIns;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Starts the app, signs in and opens a chat room in MainActivity's chats module. */
abstract class ChatTestBase extends AppTestBase {

    MainActivity main;

    MainActivity start() throws Exception {
        // Signing in before launch means the app sees a signed-in user from its first screen.
        StandIns.signIn();
        main = (MainActivity) launch().get();
        return main;
    }

    /** The room search of the chat screen: MainActivity.chat_callback opens the room in chatsModule. */
    Chat_Room_Fragment open(String room, String chatName) throws Exception {
        if (main == null) start();
        // The last four arguments, which RadioTest fills with a stream link and station details,
        // stay null here, so the room has no station.
        main.chat_callback(false, room, chatName, "", null, null, null, null);
        idleMainLooper();
        // Returns null if chatsModule holds nothing; the cast below throws if a different fragment
        // is there.
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        idleMainLooper();
        return (Chat_Room_Fragment) f;
    }

    static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    static DataSnapshot read(DatabaseReference ref) {
        // A one-element array, because the listener can only capture effectively final locals.
        DataSnapshot[] out = new DataSnapshot[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Lets the listener's callback run. If it never ran, or onCancelled ran instead, null is
        // returned.
        idleMainLooper();
        return out[0];
    }

    /** A message as the app writes it; timestamp in seconds, as a string. */
    static void seed(String room, String key, String text, long seconds) {
        Map<String, Object> m = new HashMap<>();
        m.put("name", "Ann");
        m.put("msg", text);
        // Seconds as a string, the unit that now() and the fixed times in the tests also use.
        m.put("timestamp", String.valueOf(seconds));
        m.put("email", "ann@example.com");
        m.put("zheadline", room);
        m.put("zlink", "");
        m.put("zprofile", "");
        m.put("zzimage", "");
        m.put("zzzrecording", "0");
        m.put("zzzzduration", "0");
        m.put("zzzzzID", "ann");
        m.put("zzzzzsilent", "false");
        m.put("zzzzzzedited", "false");
        m.put("zzzzzzzedited", "");
        // setValue replaces any message already stored at that key.
        db("chats").child(room).child(key).setValue(m);
    }

    static long now() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /** Runs the main looper until the condition holds (work done on the app's own background threads). */
    static void await(java.util.function.BooleanSupplier condition) {
        // A 20-second limit, after which an AssertionError is thrown.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("condition not reached");
            idleMainLooper();
            // Yields so the app's background threads can make progress between looper runs.
            Thread.yield();
        }
    }

    static Map<String, Object> last(String room) {
        Map<String, Object> out = null;
        // Children come in key order, so this is the last message by key, not by time. It returns
        // null if the room is empty.
        for (DataSnapshot m : read(db("chats").child(room)).getChildren()) {
            if (m.child("timestamp").exists()) out = (Map<String, Object>) m.getValue();
        }
        return out;
    }

    /**
     * Only fills the input; each test clicks btn_send itself.
     */
    void type(Chat_Room_Fragment f, String text) {
        ((android.widget.TextView) f.getView().findViewById(R.id.msg_input)).setText(text);
    }
}
