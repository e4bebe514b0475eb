package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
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
import com.zalrefen.media.newslink.AppService;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Chat_Room_Fragment extends Fragment {


    /**
     * Static, so this flag is shared by every instance. While it is true, both switch listeners
     * skip their "on" handling.
     */
    public static boolean initial = true;
    public static String user_email, room_name, chat_name;
    /**
     * Static gate read by childlistener. While true, added and changed messages are not shown.
     */
    static boolean initialy = true;

    /**
     * Static one-shot flag. When true, the next appended message is not decrypted.
     */
    public static boolean videolink = false;

    private LabeledSwitch toggle, toggle_notify;

    private View view;

    private RecyclerView recycler_view;
    private AdapterChatWhatsapp adapter;

    private static ArrayList<ChildEventListener> indicators = new ArrayList<>();
    private static ArrayList<String> chatee_list = new ArrayList<>();

    private ImageView mic_record, remove_recording;

    /**
     * Static, so the value survives across fragment instances.
     */
    private static String recording_url, chatee = "";


    private Fish encryptor;

    childlistener childlistener;

    private ImageButton isTyping;

    private static int secs = 0;


    /**
     * Watches a room's "typing" node. For every user other than the signed-in one, it attaches
     * indicator_child to that user's entry, which shows or hides the typing button.
     */
    private static class indicator_l implements ValueEventListener{

        ChildEventListener indicator_child = new ChildEventListener(){

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                try {
                    // The key is matched case-insensitively. The value must be exactly "true" or
                    // "false"; any other value leaves visibility unchanged. A null key or value is
                    // ignored.
                    if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("true")) {
                        updateTypingViewVisibility(true);
                    } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("false")) {
                        updateTypingViewVisibility(false);
                    }
                } catch (NullPointerException e){
                }

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                // A change to a null value is ignored, so the typing button keeps its last state.
                if (dataSnapshot.getValue() != null) {
                    try {
                        if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("true")) {
                            updateTypingViewVisibility(true);
                        } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("false")) {
                            updateTypingViewVisibility(false);
                        }
                    }  catch (NullPointerException e){
                    }
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }


        };

        private ImageButton isTyping;


        private void updateTypingViewVisibility(boolean show) {
            if (show) {
                this.isTyping.setVisibility(View.VISIBLE);
            } else {
                this.isTyping.setVisibility(View.GONE);
            }
        }

        public indicator_l(ImageButton isTyping){
            this.isTyping = isTyping;

        }

        /**
         * Detaches the value listener from the typing node and the child listener only from the
         * current chatee's entry. indicator_child is then set to null, so a second call does
         * nothing.
         */
        public void remove(){
            if (indicator_child != null) {
                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").removeEventListener((ValueEventListener)this);
                }
                catch (Exception ignored){  }

                try {

                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).removeEventListener(indicator_child);
                }
                catch (Exception ignored){   }
                indicator_child = null;
            }
        }

        @Override
        public void onDataChange(DataSnapshot snapshot2) {
            String indicator_user = "";


            if (snapshot2.getChildrenCount() > 0) {
                for (final DataSnapshot snapshot : snapshot2.getChildren()) {
                    try {
                        // If no user is signed in, getCurrentUser() throws here. The catch skips
                        // that child.
                        if (!snapshot.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                            indicator_user = snapshot.getKey();
                            // chatee is static and keeps only the last non-current user seen. The
                            // lists grow on every onDataChange call, including repeated entries
                            // for the same user.
                            chatee = indicator_user;
                            if (!chatee.isEmpty()) {


                                FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).addChildEventListener(indicator_child);
                                indicators.add(indicator_child);
                                chatee_list.add(chatee);
                            }
                        }
                    } catch (Exception ignored){
                    }
                }
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    }


    /**
     * Appends each message under a room's node to the adapter. It holds views, the adapter and the
     * encryptor until remove() is called.
     */
    public static class childlistener implements ChildEventListener {

        String room_name;
        Fish encryptor;

        private ImageView mic_record, remove_recording;

        private String chat_name;

        private RecyclerView recycler_view;
        AdapterChatWhatsapp adapter;


        public childlistener(String chat_name, Fish encryptor, String room_name, AdapterChatWhatsapp adapter, RecyclerView recycler_view, ImageView remove_recording, ImageView mic_record){
            this.chat_name = chat_name;
            this.encryptor = encryptor;
            this.room_name = room_name;
            this.adapter = adapter;
            this.mic_record = mic_record;
            this.recycler_view = recycler_view;
            this.remove_recording = remove_recording;

        }

        /**
         * Detaches the adapter and layout manager, clears the click handlers, and drops all held
         * references. After this call, any further callback fails inside the try blocks and adds
         * nothing.
         */
        public void remove(){
            if (recycler_view != null) {
                recycler_view.setLayoutManager(null);
                recycler_view.setAdapter(null);
            }
            recycler_view = null;

            try {
                remove_recording.setOnClickListener(null);
                mic_record.setOnClickListener(null);
            }
            catch (Exception ignored){}

            chat_name = null;
            encryptor = null;
            adapter = null;
            remove_recording = null;
            mic_record = null;

        }


        /**
         * Locale.US keeps weekday and month names in English on every device. The device's default
         * time zone is used, and the "Z" pattern adds its offset, for example +0000.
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


        private void append_chat_conversation(DataSnapshot dataSnapshot) {


            // Fields are read by position in the order the snapshot yields its children, not by
            // key. Author, message, date, line_height, largest_text, number_of_lines and max_width
            // must all be present. If one is missing, i.next() throws, the catch below drops the
            // whole message, and the loop ends.
            Iterator i = dataSnapshot.getChildren().iterator();


            while (i.hasNext()) {
                try {
                    String author = (String) ((DataSnapshot) i.next()).getValue();
                    String message = (String) ((DataSnapshot) i.next()).getValue();
                    // Only rooms whose chat name contains "Private Space" are decrypted, using the
                    // room name as the key argument. Video and audio link requests always stay
                    // plain text, and so does any message arriving while videolink is set. If
                    // decryption throws, the message is shown as received.
                    if (!videolink && chat_name.contains("Private Space")) {
                        try {
                            if (!message.contains("Video Link Request:") && !message.contains("Audio Link Request:")) {
                                message = encryptor.decrypt(message, room_name);
                            }
                        } catch (Exception e) {
                        }
                    }
                    // videolink is reset after every message, so setting it true exempts only the
                    // next message from decryption.
                    videolink = false;

                    String date = (String) ((DataSnapshot) i.next()).getValue();
                    String line_height = (String) ((DataSnapshot) i.next()).getValue();
                    String largest_text = (String) ((DataSnapshot) i.next()).getValue();
                    String number_of_lines = (String) ((DataSnapshot) i.next()).getValue();
                    String max_width = (String) ((DataSnapshot) i.next()).getValue();

                    String all_text;
                    if (i.hasNext()) {
                        all_text = (String) ((DataSnapshot) i.next()).getValue();
                    } else {
                        all_text = "";
                    }


                    String audiolink;
                    if (i.hasNext()) {
                        audiolink = (String) ((DataSnapshot) i.next()).getValue();
                    } else {
                        audiolink = "";

                    }
                    String reply_message;
                    String reply_author;
                    String reply_name;
                    String delete_firebase = "";
                    String rating = "0";
                    // The tail of the record depends on audiolink. When it is "0", three reply
                    // fields follow with no rating and no delete_firebase. For any other value,
                    // including null, rating comes first and delete_firebase comes last. Each
                    // missing trailing child becomes "" instead of failing.
                    if (audiolink != null) {
                        if (audiolink.equals("0")) {
                            if (i.hasNext()) {
                                reply_message = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                reply_message = "";
                            }
                            if (i.hasNext()) {
                                reply_author = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                reply_author = "";
                            }
                            if (i.hasNext()) {
                                reply_name = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                reply_name = "";
                            }

                        } else {
                            if (i.hasNext()) {
                                rating = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                rating = "";
                            }

                            if (i.hasNext()) {
                                reply_message = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                reply_message = "";
                            }
                            if (i.hasNext()) {
                                reply_author = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                reply_author = "";
                            }
                            if (i.hasNext()) {
                                reply_name = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                reply_name = "";
                            }
                            if (!i.hasNext()) {
                                delete_firebase = "";
                            } else {
                                delete_firebase = (String) ((DataSnapshot) i.next()).getValue();
                            }


                        }


                    } else {
                        if (i.hasNext()) {
                            rating = (String) ((DataSnapshot) i.next()).getValue();
                        } else {
                            rating = "";
                        }
                        if (i.hasNext()) {
                            reply_message = (String) ((DataSnapshot) i.next()).getValue();
                        } else {
                            reply_message = "";
                        }
                        if (i.hasNext()) {
                            reply_author = (String) ((DataSnapshot) i.next()).getValue();
                        } else {
                            reply_author = "";
                        }
                        if (i.hasNext()) {
                            reply_name = (String) ((DataSnapshot) i.next()).getValue();
                        } else {
                            reply_name = "";
                        }
                        if (!i.hasNext()) {
                            delete_firebase = "";
                        } else {
                            delete_firebase = (String) ((DataSnapshot) i.next()).getValue();
                        }

                    }

                    // The fourth child holds the time in seconds; append "000" to get milliseconds
                    String timestamp = line_height + "000";
                    // If line_height is not numeric, parseLong throws and the message is skipped
                    // by the catch below. A value of "60" becomes 60000 ms, 60 seconds after the
                    // epoch.
                    String time = getDate(Long.parseLong((timestamp)), "EEE, d MMM yyyy HH:mm:ss Z");


                    // A message is drawn as the user's own only when its author equals user_email
                    // exactly. Every other message is drawn as received.
                    if (author.equals(user_email)) {
                        // The current item count is passed as the new message's index before
                        // insertion, so the first message gets 0 and the next gets 1.
                        adapter.insertItem(new Message(adapter.getItemCount(),

                                message,
                                true,
                                time, date, number_of_lines, max_width, all_text, audiolink, rating, reply_message, reply_author, room_name, timestamp, reply_name, delete_firebase));
                    } else {

                        adapter.insertItem(new Message(adapter.getItemCount(),
                                message,
                                false,
                                time, date, number_of_lines, max_width, all_text, audiolink, rating, reply_message, reply_author, room_name, timestamp, reply_name, delete_firebase));
                    }

                    // The recording state is cleared after every appended message, including
                    // messages from other users. The mic is tagged "Finished", secs goes back to
                    // 0, and the discard button is hidden.
                    recording_url = "";
                    mic_record.setTag("Finished");
                    secs = 0;
                    remove_recording.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }


            try {
                // This scrolls to the newest item. On an empty list the position is -1, and any
                // exception is ignored.
                recycler_view.scrollToPosition(adapter.getItemCount() - 1);
            } catch (Exception e){
            }

        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            // Incoming children are ignored while the shared static flag initialy is true.
            if (!initialy) {
                append_chat_conversation(dataSnapshot);
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                // A changed child is appended again as a new row; it does not update the existing
                // one.
                if (!initialy) {
                    append_chat_conversation(dataSnapshot);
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

    }


    /**
     * Handles the notification toggle. The preference writes share the
     * "com.zalrefen.media.newslink.chat" file with SwitchListener.
     */
    public static class SwitchListener_notify implements OnToggledListener {


        LabeledSwitch toggle;
        View view;
        Activity activity;

        /**
         * Returns false once remove() has cleared the activity, which prevents the Firebase push.
         */
        public boolean isSignedIn() {
            return  (activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null);
        }

        public SwitchListener_notify(View view,Activity activity, LabeledSwitch toggle){
            this.activity =activity;
            this.toggle = toggle;
            this.view = view;
        }

        public void remove(){
            activity = null;
            toggle = null;
            view = null;
        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {

            if (isOn) {
                // Skipped while initial is true, so switch changes made during setup do not write
                // preferences or enqueue work.
                if (!initial) {

                    final SharedPreferences.Editor editor;
                    try{
                editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();

                        final SharedPreferences link_theme_Prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);


                    link_theme_Prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");

                    if (!link_theme_Prefs.contains("notify")) {
                        editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "notify");
                        editor.apply();
                    }

                    // The whole preference file is serialised with Map.toString() and stored under
                    // people/<uid>/following. This only happens with a Google account signed in,
                    // and it is stamped with the current time in epoch seconds.
                    String fav_push = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();

                    if (isSignedIn() && fav_push != null && !fav_push.isEmpty()) {
                          String now = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                          Map<String, Object> following = new HashMap<>();
                          following.put("date", now);
                          following.put("following", fav_push);
                          FirebaseUtil.getBaseRef().child("people").child((FirebaseAuth.getInstance().getCurrentUser().getUid())).child("following").updateChildren(following);
                    }



                    // The try covers the enqueue, so a WorkManager failure silently skips the
                    // sync.
                    Data inputData = new Data.Builder()
                            .putString("task", "syncData")
                            .putString("room", room_name.trim().replaceAll("!newslink!.*$","").replaceAll("!newslink!",""))
                            .build();

                    OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(AppService.class)
                            .setInputData(inputData)
                            .build();
                        WorkManager.getInstance(activity).enqueue(saveRequest);
                    }
                    catch (Exception e){}
                }

            } else {
                if (!initial) {
                    try {
                         final SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat",Context.MODE_PRIVATE).edit();

                    final SharedPreferences link_theme_Prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat",Context.MODE_PRIVATE);

                    link_theme_Prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");

                    if (!link_theme_Prefs.contains("fol_null")) {
                        editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                        editor.apply();
                    }
                    // Publisher is the text before "Published:" and then before "Source:", with ",
                    // " collapsed to ",". For example, "A, B Source: C Published: D" gives "A,B".
                    // If neither marker is present, the whole composed key is kept.
                    String room__name_parsing = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim();
                    String[] parsing = room__name_parsing.trim().split("Source:");
                    String publisher = parsing[0];
                    publisher = publisher.replaceAll(", ", ",");
                    publisher = publisher.trim();

                    // Marks the publisher as not followed. The notify area is then hidden and the
                    // main toggle is switched off.
                    editor.putString(publisher, "false");
                    editor.apply();
                    final View delete = view.findViewById(R.id.notify_ui);
                    delete.setVisibility(View.GONE);

                    final LabeledSwitch toggle_sync = view.findViewById(R.id.toggle);
                    toggle_sync.setOn(false);

                    Data inputData = new Data.Builder()
                            .putString("task", "removeData")
                            .putString("room", publisher.trim().replaceAll("!newslink!.*$","").replaceAll("!newslink!",""))
                            .build();

                    OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(AppService.class)
                            .setInputData(inputData)
                            .build();

                    WorkManager.getInstance(activity).enqueue(saveRequest);

                }
                catch (Exception e){}

            }
            }
        }
    }


    private static class openailistener implements SearchView.OnQueryTextListener{
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false lets the SearchView perform its default submit action.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            // Returning true marks each text change as handled without doing anything else.
            return true;

        }


    }

    /**
     * Handles the follow toggle. Turning it on follows the publisher and switches notifications
     * on. Turning it off unfollows, resets the publisher's notify flag and syncs the change.
     */
    public static class SwitchListener implements OnToggledListener {

        LabeledSwitch toggle_notify;
        View view;
        Activity activity;

        /**
         * Returns false once remove() has cleared the activity, which prevents the Firebase push.
         */
        public boolean isSignedIn() {
            return  (activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null);
        }

        public SwitchListener(View view,Activity activity, LabeledSwitch toggle_notify){
            this.activity =activity;
            this.toggle_notify = toggle_notify;
            this.view = view;
        }

        public void remove(){
            activity = null;
            toggle_notify = null;
            view = null;
        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {

            if (isOn) {
                if (!initial) {
                    try {
                        final SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                        String room__name_parsing = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim();
                        String[] parsing = room__name_parsing.trim().split("Source:");
                        String publisher = parsing[0];
                        publisher = publisher.replaceAll(", ", ",");
                        publisher = publisher.trim();
                        // Marks the publisher as followed and shows the notify area before the
                        // sync work is enqueued.
                        editor.putString(publisher, "true");
                        editor.apply();
                        final View delete = view.findViewById(R.id.notify_ui);
                        delete.setVisibility(View.VISIBLE);
                        // A nested try lets a WorkManager failure still turn on notifications and
                        // push preferences.
                        try {
                            Data inputData = new Data.Builder()
                                    .putString("task", "syncData")
                                    .putString("room", publisher.trim().replaceAll("!newslink!.*$","").replaceAll("!newslink!",""))
                                    .putString("follow", "true")
                                    .build();

                            OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(AppService.class)
                                    .setInputData(inputData)
                                    .build();

                            WorkManager.getInstance(activity).enqueue(saveRequest);
                        }
                        catch (Exception e){}
                        // The notify switch is turned on in code whenever following is turned on.
                        toggle_notify.setOn(true);
                            final SharedPreferences link_theme_Prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                            String link_theme = link_theme_Prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                            // The default "fol_null" does not contain "notify", so a missing entry
                            // is written as "notify".
                            if (!link_theme.contains("notify")) {
                                editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "notify");
                                editor.apply();
                            }
                        String fav_push = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                        if (isSignedIn() && fav_push != null && !fav_push.isEmpty()) {
                            String now = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                            Map<String, Object> following = new HashMap<>();
                            following.put("date", now);
                            following.put("following", fav_push);
                            FirebaseUtil.getBaseRef().child("people").child((FirebaseAuth.getInstance().getCurrentUser().getUid())).child("following").updateChildren(following);
                        }
                    }
                    catch (Exception ignored){}
                }

            } else {
                // Unlike the "on" branch, this branch runs even while initial is true.
                try {
                    final SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();

                    String room__name_parsing = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim();

                    String[] parsing = room__name_parsing.trim().split("Source:");

                    String publisher = parsing[0];

                    publisher = publisher.replaceAll(", ", ",");
                    publisher = publisher.trim();

                    editor.putString(publisher, "false");
                    editor.apply();
                    // This is a publisher-based key, separate from the room and chat key that the
                    // notification toggle writes.
                    editor.putString(publisher + "1notify1", "fol_null");
                    editor.apply();
                    final View delete = view.findViewById(R.id.notify_ui);
                    delete.setVisibility(View.GONE);
                    try {

                        Data inputData = new Data.Builder()
                                .putString("task", "removeData")
                                .putString("room", publisher.trim().replaceAll("!newslink!.*$","").replaceAll("!newslink!",""))
                                .putString("follow", "false")
                                .build();

                        OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(AppService.class)
                                .setInputData(inputData)
                                .build();

                        WorkManager.getInstance(activity).enqueue(saveRequest);

                    }
                    catch (Exception e){}
                    String fav_push = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                    if (isSignedIn() && fav_push != null && !fav_push.isEmpty()) {
                        String now = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        Map<String, Object> following = new HashMap<>();
                        following.put("date", now);
                        following.put("following", fav_push);
                        FirebaseUtil.getBaseRef().child("people").child((FirebaseAuth.getInstance().getCurrentUser().getUid())).child("following").updateChildren(following);
                    }

                }
                catch (Exception ignored){}
            }
        }

    }

    /**
     * Represents a Tag for the Chip.
     */
    static class Tag implements Chip {
        private final String mName;
        private Tag(String name) {
            mName = name;
        }

        @Override
        public String getText() {
            return mName;
        }
    }
}
