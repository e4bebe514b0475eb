package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zalrefen.media.newslink.AppService;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Most state here is static, so every instance of this fragment shares one room, chat name,
 * recording and typing target. The switch listeners and the typing listener read room_name and
 * chat_name from these statics, so they act on whichever values were set last.
 */
public class Chat_Room_Radio_Fragment extends Fragment {

    private static ArrayList<ChildEventListener> indicators = new ArrayList<>();
    private static ArrayList<String> chatee_list = new ArrayList<>();
    private static String chatee = "";
    private LabeledSwitch toggle_notify;
    private static int secs;
    private View view;
    private Fish fish;
    private static String recording_url;
    private static String chat_name;
    private static String room_name;
    childlistener childlistener;
    /**
     * Read by both switch listeners. While it is true, the notify listener does nothing, and
     * SwitchListener skips only its on branch.
     */
    public static boolean initial = true;
    static String user_email;
    private AdapterChatWhatsappRadio adapter;
    private RecyclerView recycler_view;
    private ImageView remove_recording;
    private ImageView mic_record;

    static boolean initialy = true;
    private LabeledSwitch toggle;
    private ImageButton isTyping;


    public static class childlistener implements ChildEventListener {
        private String chat_name;
        Fish fish;
        String room_name;
        AdapterChatWhatsappRadio adapter;
        private ImageView mic_record;


        private RecyclerView recycler_view;
        private ImageView remove_recording;

        public childlistener(String chat_name, Fish fish, String room_name, AdapterChatWhatsappRadio adapter, RecyclerView recycler_view, ImageView remove_recording, ImageView mic_record) {
            this.chat_name = chat_name;
            this.fish = fish;
            this.room_name = room_name;
            this.adapter = adapter;
            this.mic_record = mic_record;
            this.recycler_view = recycler_view;
            this.remove_recording = remove_recording;
        }

        /**
         * Detaches the adapter and click handlers and drops the view references. Callbacks that
         * still arrive afterwards hit null fields inside the try blocks and insert nothing.
         */
        public void remove() {

            if (recycler_view != null) {
                recycler_view.setLayoutManager(null);
                recycler_view.setAdapter(null);

            }
            recycler_view = null;
            try {
                remove_recording.setOnClickListener(null);
                mic_record.setOnClickListener(null);

            } catch (Exception e2) {
            }

            chat_name = null;
            fish = null;
            adapter = null;
            remove_recording = null;
            mic_record = null;
        }


        /**
         * Formats epoch milliseconds in the device's default time zone. Locale.US keeps day and
         * month names in English whatever the device language, and Z renders the offset as, e.g.,
         * +0000.
         */
        private String getDate(long milliSeconds, String dateFormat)
        {
            // Create a DateFormatter object for displaying date in specified format.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
            // Create a calendar object that will convert the date and time value in milliseconds to date.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            return formatter.format(calendar.getTime());
        }



        /**
         * Reads one message purely by the position of the snapshot's children, so they must arrive
         * in a fixed order: sender, text, name, time in seconds, one unused field, key, profile,
         * then optional trailing fields. A child that sorts between these shifts every later value
         * into the wrong slot.
         */
        private void append_chat_conversation(DataSnapshot dataSnapshot) {
            Iterator i = dataSnapshot.getChildren().iterator();


            while (i.hasNext()) {
                try {
                    // With fewer than seven children, next() throws. The catch swallows it, and
                    // the loop then ends with nothing inserted for this snapshot.
                    String sender_email = (String) ((DataSnapshot) i.next()).getValue();
                    String chat_message = (String) ((DataSnapshot) i.next()).getValue();
                    String user_name = (String) ((DataSnapshot) i.next()).getValue();
                    String chat_time = (String) ((DataSnapshot) i.next()).getValue();
                    // read to advance the iterator; not passed on
                    String skipped = (String) ((DataSnapshot) i.next()).getValue();
                    String keyW = (String) ((DataSnapshot) i.next()).getValue();
                    String profile = (String) ((DataSnapshot) i.next()).getValue();

                    String category = "";
                    if (i.hasNext()) {
                        category = (String) ((DataSnapshot) i.next()).getValue();
                    }
                    String chat_name = "";
                    if (i.hasNext()) {
                        chat_name = (String) ((DataSnapshot) i.next()).getValue();
                    }
                    String recording_url = "";
                    String imprint = "";
                    String recording_secs = "";
                    String textHtml = "";
                    String latlon = "";
                    if (chat_name != null) {

                        // A chat_name of "0" marks a row with no recording_url child. The URL is
                        // set to "0", no latlon is read, and the next three children are imprint,
                        // seconds and HTML. Any other name, including null, reads up to five
                        // trailing children.
                        if (chat_name.equals("0")) {

                            recording_url = "0";
                            latlon = "";

                            if (i.hasNext()) {
                                imprint = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                recording_secs = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                textHtml = (String) ((DataSnapshot) i.next()).getValue();
                            }
                        }
                        else {

                            if (i.hasNext()) {
                                recording_url = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                imprint = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                recording_secs = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                textHtml = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                latlon = (String) ((DataSnapshot) i.next()).getValue();
                            }

                        }
                    }
                    else {
                        if (i.hasNext()) {
                            recording_url = (String) ((DataSnapshot) i.next()).getValue();
                        }
                        if (i.hasNext()) {
                            imprint = (String) ((DataSnapshot) i.next()).getValue();
                        }
                        if (i.hasNext()) {
                            recording_secs = (String) ((DataSnapshot) i.next()).getValue();
                        }
                        if (i.hasNext()) {
                            textHtml = (String) ((DataSnapshot) i.next()).getValue();
                        }
                        if (i.hasNext()) {
                            latlon = (String) ((DataSnapshot) i.next()).getValue();
                        }

                    }

                    // chat_time is seconds as text, and appending "000" turns it into
                    // milliseconds, e.g. "1700" becomes 1700000. A null or non-numeric time throws
                    // here and the message is dropped.
                    String dateString = getDate(Long.parseLong(chat_time + "000"), "EEE, d MMM yyyy HH:mm:ss Z");

                    if (sender_email.equals(Chat_Room_Radio_Fragment.user_email)) {

                        // The index is the count before insertion, so it matches the position the
                        // new row takes. The boolean marks the current user's own messages by
                        // comparing emails.
                        adapter.insertItem(new Message(adapter.getItemCount(), chat_message, true, dateString, user_name, keyW, profile, category, chat_name, recording_url, imprint, recording_secs, room_name, chat_time + "000",textHtml,latlon));
                    } else {

                        adapter.insertItem(new Message(adapter.getItemCount(), chat_message, false, dateString, user_name, keyW, profile, category, chat_name, recording_url, imprint, recording_secs, room_name, chat_time + "000",textHtml,latlon));

                    }

                    // Every appended message resets the shared recording state and hides the
                    // remove button, including messages from other senders.
                    Chat_Room_Radio_Fragment.recording_url = "";
                    mic_record.setTag("Finished");
                    secs = 0;
                    remove_recording.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }

            try {
                recycler_view.scrollToPosition(adapter.getItemCount() - 1);
            } catch (Exception e) {
            }

        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
            // Events that arrive while the static initialy flag is true are skipped, not queued.
            if (!initialy) {
                append_chat_conversation(dataSnapshot);
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
            // A changed child is appended as a new row. The existing row is not updated.
            if (!initialy) {
                append_chat_conversation(dataSnapshot);
            }

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    }


    private static class indicator_l implements ValueEventListener {
        private ImageButton isTyping;
        ChildEventListener indicator_child = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                try {
                    // Only a key of "Typing", in any letter case, counts. Only the exact text
                    // "true" or "false" changes the view; other values leave it as it is. A null
                    // value throws and is ignored.
                    if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && (dataSnapshot.getValue().toString().equals("true"))) {

                        updateTypingViewVisibility(true);


                    } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && (dataSnapshot.getValue().toString().equals("false"))) {

                        updateTypingViewVisibility(false);

                    }
                } catch (NullPointerException npe) {
                }

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                if (dataSnapshot.getValue() != null) {
                    try {
                        if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && (dataSnapshot.getValue().toString().equals("true"))) {


                            updateTypingViewVisibility(true);


                        } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && (dataSnapshot.getValue().toString().equals("false"))) {

                            updateTypingViewVisibility(false);

                        }
                    } catch (NullPointerException npe) {
                    }
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };


        public indicator_l(ImageButton isTyping) {
            this.isTyping = isTyping;
        }

        /**
         * Detaches this listener from the typing node and indicator_child from the current chatee
         * only. Clearing indicator_child makes a second call do nothing.
         */
        public void remove() {
            if (indicator_child != null) {

                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").removeEventListener(indicator_l.this);

                } catch (Exception e) {
                }
                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).removeEventListener(indicator_child);

                } catch (Exception e) {
                }
                indicator_child = null;

            }


        }

        /**
         * GONE rather than INVISIBLE, so the hidden button takes no layout space.
         */
        private void updateTypingViewVisibility(boolean isTypingaa) {
            if (isTypingaa) {
                isTyping.setVisibility(View.VISIBLE);
            } else {
                isTyping.setVisibility(View.GONE);
            }


        }

        /**
         * Attaches the same child listener under every typing entry whose key is not the current
         * user's uid. chatee keeps only the last such key, while indicators and chatee_list grow
         * by one on each attach, including repeats on later data changes. A null current user
         * throws inside the try, and nothing is attached for that entry.
         */
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {


            if (dataSnapshot.getChildrenCount() > 0) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    try {
                        if (!ds.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                            chatee = ds.getKey();
                            if (!chatee.isEmpty()) {
                                FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).addChildEventListener(indicator_child);
                                indicators.add(indicator_child);
                                chatee_list.add(chatee);

                            }
                        }
                    } catch (Exception e) {
                    }


                }
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }


    }


    public static class SwitchListener_notify implements OnToggledListener {

        LabeledSwitch toggle;
        Activity activity;
        View view;

        public boolean isSignedIn() {
            return activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null;
        }


        public SwitchListener_notify(View view, Activity activity, LabeledSwitch toggle) {
            this.activity = activity;
            this.toggle = toggle;
            this.view = view;
        }

        /**
         * Drops the activity and view references. A later switch event then throws inside the try
         * and changes nothing.
         */
        public void remove() {

            activity = null;
            toggle = null;
            view = null;

        }

        /**
         * Ignored while the static initial flag is true, so switching then writes nothing and
         * queues no work.
         */
        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {
            if (isOn) {
                if (!initial) {
                    try {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                        SharedPreferences prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);

                        // The per-chat notify key joins room_name, "!newslink!", chat_name and
                        // "!link!1notify1". Its value is "notify" when following and "fol_null"
                        // when not.
                        prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");

                        if (!prefs.contains("notify")) {
                            editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "notify");
                            editor.apply();
                        }

                        // s3 is the whole preference file rendered as map text, e.g. "{k=true}".
                        // It is sent to the user's following node together with the current time
                        // in seconds.
                        String s3 = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                        if (isSignedIn()) {
                            if ((s3 != null) && (!s3.isEmpty())) {
                                String secs = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                Map<String, Object> updates = new HashMap<>();
                                updates.put("date", secs);
                                updates.put("following", s3);

                                // This write also needs a Firebase current user. Without one it
                                // throws, and the catch skips the worker request below as well.
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following").updateChildren(updates);

                            }
                        }
                        // The worker receives the room with everything from the first "!newslink!"
                        // onward removed, e.g. "news!newslink!abc" becomes "news".
                        Data myData = new Data.Builder().putString("task", "syncData").putString("room", room_name.trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "")).build();
                        OneTimeWorkRequest simpleRequest = new OneTimeWorkRequest.Builder(AppService.class).setInputData(myData).build();
                        WorkManager.getInstance(activity).enqueue(simpleRequest);

                    } catch (Exception e) {
                    }
                }
            } else {
                if (!initial) {

                    try {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                        SharedPreferences prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);

                        prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                        if (!prefs.contains("fol_null")) {
                            editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                            editor.apply();
                        }

                        try {
                            // Keeps only the text before "Published:" and then before "Source:",
                            // and collapses ", " to ",". For example, a room_name of "A, B
                            // Published: x" yields "A,B", dropping the chat name and the suffix
                            // entirely.
                            String perm = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim().split("Source:")[0].replaceAll(", ", ",").trim();
                            editor.putString(perm, "false");
                            editor.apply();

                            view.findViewById(R.id.notify_ui).setVisibility(View.GONE);
                            LabeledSwitch toggle = view.findViewById(R.id.toggle);
                            toggle.setOn(false);
                        } catch (Exception e) {
                        }
                        Data myData = new Data.Builder().putString("task", "removeData").putString("room", room_name.trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "")).build();
                        OneTimeWorkRequest simpleRequest = new OneTimeWorkRequest.Builder(AppService.class).setInputData(myData).build();
                        WorkManager.getInstance(activity).enqueue(simpleRequest);
                    }
                    catch (Exception e) {
                    }
                }

            }

        }
    }


    public static class SwitchListener implements OnToggledListener {

        public LabeledSwitch toggle_notify;
        Activity activity;
        View view;

        public boolean isSignedIn() {
            return activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null;
        }


        public SwitchListener(View view, Activity activity, LabeledSwitch toggle_notify) {
            this.activity = activity;
            this.toggle_notify = toggle_notify;
            this.view = view;
        }

        /**
         * Drops the activity and view references. A later switch event then throws inside the try
         * and changes nothing.
         */
        public void remove() {

            activity = null;
            toggle_notify = null;
            view = null;

        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {
            if (isOn) {
                if (!initial) {


                    try {


                        SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();


                        // Same key derivation as in SwitchListener_notify. Its value is "true"
                        // while following and "false" after switching off.
                        String[] perm = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim().split("Source:");

                        editor.putString(perm[0].replaceAll(", ", ",").trim(), "true");
                        editor.apply();


                        view.findViewById(R.id.notify_ui).setVisibility(View.VISIBLE);

                        try {
                            Data myData = new Data.Builder().putString("task", "syncData").putString("room", perm[0].replaceAll(", ", ",").trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "")).build();
                            OneTimeWorkRequest simpleRequest = new OneTimeWorkRequest.Builder(AppService.class).setInputData(myData).build();
                            WorkManager.getInstance(activity).enqueue(simpleRequest);
                        } catch (Exception e) {

                        }

                        toggle_notify.setOn(true);


                        SharedPreferences prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                        String restoredText = prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                        if (!restoredText.contains("notify")) {
                            editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "notify");
                            editor.apply();
                        }

                        String s3 = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                        if (isSignedIn()) {
                            if ((s3 != null) && (!s3.isEmpty())) {
                                String secs = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                Map<String, Object> updates = new HashMap<>();
                                updates.put("date", secs);
                                updates.put("following", s3);
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following").updateChildren(updates);
                            }
                        }

                    } catch (Exception e) {
                        System.out.println("GOTEXCEPTION" + e);
                    }


                }
            } else {

                // Unlike the on branch, this branch is not gated by initial. Switching off writes
                // preferences and queues removeData even while initial is true.
                try {


                    SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();


                    String[] perm = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim().split("Source:");

                    System.out.println("OFFSTRING"+perm[0].replaceAll(", ", ",").trim());

                    editor.putString(perm[0].replaceAll(", ", ",").trim(), "false");
                    editor.apply();

                    // This notify key matches the one built from room_name and chat_name only when
                    // the splits and the comma collapse left perm unchanged.
                    editor.putString(perm[0].replaceAll(", ", ",").trim()+"1notify1", "fol_null");
                    editor.apply();


                    view.findViewById(R.id.notify_ui).setVisibility(View.GONE);

                    try {
                        Data myData = new Data.Builder().putString("task", "removeData").putString("room", perm[0].replaceAll(", ", ",").trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "")).build();
                        OneTimeWorkRequest simpleRequest = new OneTimeWorkRequest.Builder(AppService.class).setInputData(myData).build();
                        WorkManager.getInstance(activity).enqueue(simpleRequest);
                    } catch (Exception e) {
                    }

                    String s3 = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                    if (isSignedIn()) {
                        if ((s3 != null) && (!s3.isEmpty())) {
                            String secs = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                            Map<String, Object> updates = new HashMap<>();
                            updates.put("date", secs);
                            updates.put("following", s3);
                            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following").updateChildren(updates);

                        }
                    }
                    // The token removal needs this device's instance ID token, so it runs only
                    // after that task completes. A failed task skips it.
                    FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                        try {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            // Get the Instance ID token
                            task.getResult().getToken();
                            String room = perm[0].replaceAll(", ", ",").trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "");

                            // addValueEventListener stays attached, so every later change under
                            // tokens repeats the removal and the toast. Any entry whose value
                            // contains this device's token is deleted by writing null.
                            FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(room).child("tokens").addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                        if (ds != null) {
                                            if (ds.getValue().toString().contains(task.getResult().getToken().toString())) {
                                                try {
                                                    FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(room).child("tokens").child(ds.getKey()).setValue(null);

                                                } catch (Exception e) {
                                                }
                                            }
                                        }
                                    }
                                    try {
                                        Toast.makeText(activity, "Chat unfollowed", Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {

                                }
                            });

                        } catch (Exception e) {
                        }

                    });


                } catch (Exception e) {
                    System.out.println("GOTEXCEPTION" + e);
                }


            }

        }
    }

}
