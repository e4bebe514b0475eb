/*
 * Runs as a WorkManager worker whose input "task" string picks one of four jobs against Firebase
 * Realtime Database, then posts Android notifications from the listeners those jobs attach.
 * "contacts" reads the user's requests and watches each requester's location child. "syncData"
 * registers the device's instance-id token for a chat and attaches a new-message listener for each
 * chat preference whose alerts are on. "removeData" deletes that token, and "remove" or any other
 * value detaches the listeners and clears the requests' location children. Listener registries and
 * the flags initial and task_ are static because each work request gets a new AppService while the
 * database listeners keep firing after doWork returns. Each notification method posts a group
 * summary plus a tappable child notification.
 */
package com.zalrefen.media.newslink;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.zalrefen.media.newslink.chat.Chat_Room;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioConnectingActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.ConnectingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

/**
 * Each instance serves one doWork call. doWork returns success on every branch, so a step whose
 * exception was caught inside the called method is not retried by WorkManager.
 */
public class AppService extends Worker {
    ArrayList<String> followed = new ArrayList<>();

    /**
     * Channel id that createNotificationChannel registers at default importance on API 26 and
     * later; the notification methods below post to their own channel ids instead.
     */
    public static final String CHANNEL_ID = "ForegroundServiceChannel";

    /**
     * Registries that remove() walks to detach listeners: value_listeners from the user's requests
     * node, location_listeners from each requester's location child, and video_listeners from
     * users/<key> ordered by status.
     */
    static ArrayList<ValueEventListener> value_listeners = new ArrayList<>();
    static ArrayList<ValueEventListener> location_listeners = new ArrayList<>();
    static ArrayList<ValueEventListener> video_listeners = new ArrayList<>();

    /**
     * Requester keys that contacts_location_listener's get_keys callback copies onto this worker
     * instance; remove() builds its own local list instead of reading this one.
     */
    private ArrayList<String> mykeys = new ArrayList<>();

    int c = 0;

    private ExecutorService executer;
    private SharedPreferences prefsa;


    /**
     * time_listeners, entries and child_listeners are parallel lists read by shared index in
     * remove(). They are static: each work request runs on a new AppService, and the listeners
     * outlive it.
     */
    private static ArrayList<Long> time_listeners = new ArrayList<>();
    private static ArrayList<String> entries = new ArrayList<>();


    private static ArrayList<ChildEventListener> child_listeners = new ArrayList<>();
    ChildEventListener child_listener;


    public AppService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * True only when an application context exists and Google Sign-In has a last signed-in
     * account. contacts_location_listener and fire_connection also require a non-null
     * FirebaseUser, so both sign-ins must be present before they attach listeners or register
     * tokens.
     */
    private boolean isSignedIn() {
        return (getApplicationContext() != null && GoogleSignIn.getLastSignedInAccount(getApplicationContext())
                != null);
    }

    /**
     * Posts a location alert whose tap opens the mapping MainActivity with the raw value plus its
     * parsed latitude and longitude; a null title returns before anything is built.
     */
    public void showNotification_location(Context context, String title, String message,String user_name,String room_name,
                                 String chat_name,String user_email,String zlink,String msg) {

        Random themrand = new Random();
        // Random summary id in 0..9999, so successive location alerts usually get separate
        // summaries; an equal draw replaces the earlier one.
        int notification_id = themrand.nextInt(10000);

        try {
            if(title == null){
                return;
            }

            // The title reads the current user's display name; a null user or name throws here,
            // and the outer catch then drops the whole alert without posting anything.
            NotificationCompat.Builder b = new NotificationCompat.Builder(context, "2560")
                    .setContentTitle("Tap to view " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName().toString() + "'s Location")
                    .setContentText("Link")
                    .setSmallIcon(R.drawable.info)
                    .setGroupSummary(true)
                    .setGroup("GROUP_10");

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelId = "channel-012";

            String channelName = "Link_Location";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Recreating a channel with an id that already exists does not reset the importance
            // the user may have chosen for it, so building it on each call is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);


            mNotificationManager.createNotificationChannel(notificationChannel);

            Intent mainIntent;

                mainIntent = new Intent(getApplicationContext(), com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.MainActivity.class);
                mainIntent.putExtra("location",title);

            // With a value text such as "{location=LAT>12.5LONG>40.2}", this cuts from "LONG>" to
            // the end, giving "{location=LAT>12.5"; the next steps strip the prefix and the brace,
            // leaving "12.5".
            String lat = title.replaceAll("LONG>.*","");
            lat = lat.replaceAll("LONG>","");
            lat = lat.replaceAll("\\{location=LAT>","");
            lat = lat.replaceAll("\\}","");


            // The greedy ".+LONG>" removes everything up to the last "LONG>", so the same example
            // leaves "40.2}" and the brace step gives "40.2"; a title without "LONG>" passes
            // through with only braces removed.
            String longt = title.replaceAll(".+LONG>","");
            longt = longt.replaceAll("LONG>","");
            longt = longt.replaceAll("\\}","");

            mainIntent.putExtra("lat",lat.replaceAll("\\}",""));
            mainIntent.putExtra("long",longt.replaceAll("\\}",""));
            // NEW_TASK is required because the activity is started from a worker's application
            // context, not an activity; SINGLE_TOP with CLEAR_TOP reuses an existing instance
            // instead of stacking another copy.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Random theugen = new Random();

            // From Android 12 a PendingIntent must declare its mutability, so this branch uses
            // FLAG_IMMUTABLE; older releases take the else branch with FLAG_UPDATE_CURRENT.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code is a random 0..999, so two alerts usually get distinct
                // PendingIntents with their own extras; an equal draw reuses the earlier
                // PendingIntent, which on this branch keeps the earlier extras.
                NotificationCompat.Builder b_2 = new NotificationCompat.Builder(context, "channel-012")
                        .setSmallIcon(R.drawable.msg)
                        .setContentTitle("Tap to view " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName().toString() + "'s Location")
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setGroup("GROUP_10")
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), theugen.nextInt(1000), mainIntent,
                                PendingIntent.FLAG_IMMUTABLE));

                int nid_2 = theugen.nextInt(1000);
                // On Android 13 and later posting depends on the notification permission, so both
                // notifications are skipped while areNotificationsEnabled is false; on Android 12
                // they are posted directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if(mNotificationManager.areNotificationsEnabled()){
                        mNotificationManager.notify(notification_id, b.build());
                        mNotificationManager.notify(nid_2, b_2.build());
                    }
                }else{
                    mNotificationManager.notify(notification_id, b.build());
                    mNotificationManager.notify(nid_2, b_2.build());
                }


            }else{
                // Below Android 12, FLAG_UPDATE_CURRENT makes a reused request code carry this
                // intent's extras rather than the earlier ones.
                NotificationCompat.Builder b_2 = new NotificationCompat.Builder(context, "channel-012")
                        .setSmallIcon(R.drawable.msg)
                        .setContentTitle("Tap to view " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName().toString() + "'s Location")
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setGroup("GROUP_10")
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), theugen.nextInt(1000), mainIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT));
                int nid_2 = theugen.nextInt(1000);

                mNotificationManager.notify(notification_id, b.build());
                mNotificationManager.notify(nid_2, b_2.build());

            }


        } catch (Exception e) {

        }

    }

    /**
     * Posts a chat-message alert whose tap opens Chat_Room with room, user, chat, e-mail and zlink
     * extras. The summary uses the fixed id 256, which showNotification2 and showNotification3
     * share, so each new alert replaces the previous summary while the child gets a random id.
     */
    public void showNotification(Context context, String title, String message,String user_name,String room_name,
                                 String chat_name,String user_email,String zlink,String msg) {

        try {
            NotificationCompat.Builder b = new NotificationCompat.Builder(context, "256")
                    .setContentTitle(title)
                    .setContentText("Link Space")
                    .setSmallIcon(R.drawable.info)
                    .setGroupSummary(true)
                    .setGroup("GROUP_1");

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelId = "channel-01";

            // zlink arrives null when the message has no zlink child, because
            // getValue(String.class) returns null for an absent child, and it is passed on as an
            // empty string.
            if(zlink == null){
                zlink = "";
            }

            String channelName = "Link";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);


            mNotificationManager.createNotificationChannel(notificationChannel);

            Intent mainIntent;



            mainIntent = new Intent(getApplicationContext(), Chat_Room.class);

                mainIntent.putExtra("room_name", room_name);
                mainIntent.putExtra("user_name", user_name);
                mainIntent.putExtra("chat_name", chat_name);
                mainIntent.putExtra("user_email",user_email);
                mainIntent.putExtra("zlink",zlink);

            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            //get account info
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // The user's own photo Uri goes in as zprofile only when both sign-ins are present;
            // otherwise the extra is an empty string, so the receiver sees one of two types.
            boolean signedIn = isSignedIn();
            try {
                if (signedIn && user != null) {
                    mainIntent.putExtra("zprofile", user.getPhotoUrl());
                }else{
                    mainIntent.putExtra("zprofile","");
                }
            }catch (Exception e){

            }

            Random theugen = new Random();
            // A null chat_name throws here and the outer catch drops the alert. In Private Space
            // chats msg goes through Fish.decrypt with the room name, and the result becomes the
            // title; if decrypt throws, the title stays as passed in.
            if(chat_name.contains("Private Space")){
                try {
                    Fish theerf = new Fish();
                    msg = theerf.decrypt(msg, room_name);
                    title = msg;
                }catch (Exception e){

                }
            }

            // Same branch layout as the location alert: FLAG_IMMUTABLE from Android 12, the
            // permission check from Android 13, and FLAG_UPDATE_CURRENT below Android 12.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                NotificationCompat.Builder b_2 = new NotificationCompat.Builder(context, "channel-01")
                        .setSmallIcon(R.drawable.msg)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setGroup("GROUP_1")
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), theugen.nextInt(1000), mainIntent,
                                PendingIntent.FLAG_IMMUTABLE));

                int nid_2 = theugen.nextInt(1000);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if(mNotificationManager.areNotificationsEnabled()){
                        mNotificationManager.notify(256, b.build());
                        mNotificationManager.notify(nid_2, b_2.build());
                    }
                }else{
                    mNotificationManager.notify(256, b.build());
                    mNotificationManager.notify(nid_2, b_2.build());
                }


            }else{
                NotificationCompat.Builder b_2 = new NotificationCompat.Builder(context, "channel-01")
                        .setSmallIcon(R.drawable.msg)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setGroup("GROUP_1")
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), theugen.nextInt(1000), mainIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT));
                int nid_2 = theugen.nextInt(1000);

                mNotificationManager.notify(256, b.build());
                mNotificationManager.notify(nid_2, b_2.build());

            }


        } catch (Exception e) {

        }

    }

    /**
     * Registers CHANNEL_ID at default importance. Any exception, such as a null
     * NotificationManager from getSystemService, is swallowed so the caller goes on.
     */
    private void createNotificationChannel() {
        try {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Foreground Service Channel", importance);
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }
        }catch (Exception e){

        }
    }

    //Video Connecting Activity
    public void showNotification2(String title, String message, String zprofile,boolean calling,Boolean isUser) {

        // Posts an incoming video alert whose tap opens ConnectingActivity. message is passed as
        // incoming, createdBy and key, zprofile as username, along with service "true" and
        // isAvailable true; the summary shares id 256 with the chat alerts.
        try {
            NotificationCompat.Builder b = new NotificationCompat.Builder(getApplicationContext(), "256")
                    .setContentTitle(title)
                    .setContentText("Incoming video link")
                    .setSmallIcon(R.drawable.info)
                    .setGroupSummary(true)
                    .setGroup("GROUP_1");

            NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            String channelId = "channel-01";


            String channelName = "Link";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);


            mNotificationManager.createNotificationChannel(notificationChannel);

            // Declared outside the inner try so the PendingIntent builders below can reach it.
            Intent mainIntent = null;
            try {
                mainIntent = new Intent(getApplicationContext(), ConnectingActivity.class);
                mainIntent.putExtra("username", zprofile);
                mainIntent.putExtra("incoming", message);
                mainIntent.putExtra("createdBy", message);
                mainIntent.putExtra("service","true");
                mainIntent.putExtra("key",message);
                mainIntent.putExtra("isAvailable", true);

                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            }catch (Exception e){

            }


            Random theugen = new Random();
            // Branches match showNotification; the child text is fixed and does not show message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                NotificationCompat.Builder b_2 = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                        .setSmallIcon(R.drawable.msg)
                        .setContentTitle(title)
                        .setContentText("Incoming Video Link")
                        .setAutoCancel(true)
                        .setGroup("GROUP_1")
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), theugen.nextInt(1000), mainIntent,
                                PendingIntent.FLAG_IMMUTABLE));

                int nid_2 = theugen.nextInt(1000);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (mNotificationManager.areNotificationsEnabled()) {
                        mNotificationManager.notify(256, b.build());
                        mNotificationManager.notify(nid_2, b_2.build());
                    }
                } else {
                    mNotificationManager.notify(256, b.build());
                    mNotificationManager.notify(nid_2, b_2.build());
                }


            } else {
                NotificationCompat.Builder b_2 = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                        .setSmallIcon(R.drawable.msg)
                        .setContentTitle(title)
                        .setContentText("Incoming Video Link")
                        .setAutoCancel(true)
                        .setGroup("GROUP_1")
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), theugen.nextInt(1000), mainIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT));
                int nid_2 = theugen.nextInt(1000);

                mNotificationManager.notify(256, b.build());
                mNotificationManager.notify(nid_2, b_2.build());

            }

        } catch (Exception e) {
        }
    }

    //Audio Connecting Activity
    public void showNotification3(String title, String message, String zprofile,boolean calling,Boolean isUser) {

        // Audio counterpart of showNotification2, with the same extras, ids and API branches, but
        // the tap opens AudioConnectingActivity and both texts say audio.
        try {
            NotificationCompat.Builder b = new NotificationCompat.Builder(getApplicationContext(), "256")
                    .setContentTitle(title)
                    .setContentText("Incoming Audio link")
                    .setSmallIcon(R.drawable.info)
                    .setGroupSummary(true)
                    .setGroup("GROUP_1");

            NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            String channelId = "channel-01";


            String channelName = "Link";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);


            mNotificationManager.createNotificationChannel(notificationChannel);

            Intent mainIntent = null;
            try {
                // Same extras as the video path, so the caller's message serves at once as
                // incoming, creator and key.
                mainIntent = new Intent(getApplicationContext(), AudioConnectingActivity.class);
                mainIntent.putExtra("username", zprofile);
                mainIntent.putExtra("incoming", message);
                mainIntent.putExtra("createdBy", message);
                mainIntent.putExtra("service","true");
                mainIntent.putExtra("key",message);
                mainIntent.putExtra("isAvailable", true);

                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            }catch (Exception e){

            }


            Random theugen = new Random();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                NotificationCompat.Builder b_2 = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                        .setSmallIcon(R.drawable.msg)
                        .setContentTitle(title)
                        .setContentText("Incoming Audio Link")
                        .setAutoCancel(true)
                        .setGroup("GROUP_1")
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), theugen.nextInt(1000), mainIntent,
                                PendingIntent.FLAG_IMMUTABLE));

                int nid_2 = theugen.nextInt(1000);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (mNotificationManager.areNotificationsEnabled()) {
                        mNotificationManager.notify(256, b.build());
                        mNotificationManager.notify(nid_2, b_2.build());
                    }
                } else {
                    mNotificationManager.notify(256, b.build());
                    mNotificationManager.notify(nid_2, b_2.build());
                }


            } else {
                NotificationCompat.Builder b_2 = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                        .setSmallIcon(R.drawable.msg)
                        .setContentTitle(title)
                        .setContentText("Incoming Audio Link")
                        .setAutoCancel(true)
                        .setGroup("GROUP_1")
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), theugen.nextInt(1000), mainIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT));
                int nid_2 = theugen.nextInt(1000);

                mNotificationManager.notify(256, b.build());
                mNotificationManager.notify(nid_2, b_2.build());

            }

        } catch (Exception e) {
        }
    }



    /**
     * Set to true at the start of each syncData run.
     */
    static boolean serviceRunning = false;
    static final String START_SERVICE = "start";
    static final String FOREGROUND_SERVICE = "foreground";
    /**
     * Shared by every location watcher. The first non-null location value after class load
     * switches it to false without an alert, and this class never sets it back, so later contacts
     * runs alert on each value, the initial read included.
     */
    public static boolean initial = true;
    public static boolean active = false;

    public static final String ACTION_TOGGLE_FUNCTION = "ACTION_TOGGLE_FEATURE";

    @NonNull
    @Override
    public Result doWork() {
        // The static lists are rebuilt only when null, so listeners registered by earlier work
        // requests stay visible to remove() in this one.
        if(entries == null){
            entries = new ArrayList<>();
        }

        if(child_listeners == null){
            child_listeners = new ArrayList<>();
        }

        if(time_listeners == null){
            time_listeners = new ArrayList<>();
        }

        // Dispatch on the "task" input. A missing key yields null, which matches none of the
        // literals, because equals is called on the literal, and falls through to remove().
        String theVal = getInputData().getString("task");
        if("contacts".equals(theVal)) {
            contacts_location_listener();
        }else if("remove".equals(theVal)){
            remove();
        }else if("syncData".equals(theVal)){
            // "room" may be a bare room name or a full preference key; later code strips
            // everything from the first "!newslink!" before using it as a chat path.
            String entry = getInputData().getString("room");
            String entry2 = getInputData().getString("om");
            fire_connection(entry,entry2);
        }else if("removeData".equals(theVal)){
            String entry = getInputData().getString("room");
            String entry2 = getInputData().getString("om");
            fire_connection2(entry,entry2);
        }else{
            remove();
        }
        // Most of each job happens in listener callbacks after this returns, so success means the
        // listeners and reads were requested, not that data arrived.
        return Result.success();
    }


    public void remove(){
        // Detaching runs in two stages: the chat message listeners are removed right away, then
        // the location, video and requests listeners after an asynchronous read of the requests
        // list.
        active= false;
        if (child_listeners != null) {
            // entries and time_listeners are read at the child_listeners index; message_listener
            // appends to all three together, so the positions match.
            for (int i = 0; i < child_listeners.size(); i++) {
                try {


                    // The chat path is the key before the first "!newslink!", e.g.
                    // "roomA!newslink!General!link!1notify1" gives "roomA".
                    String anonchatpath =  entries.get(i).replaceAll("!newslink!.*$", "");
                    anonchatpath = anonchatpath.replaceAll("!newslink!","");

                    DatabaseReference themRef = FirebaseUtil.getBaseRef().child("chats").child(anonchatpath);
                    // A listener is removed only from a query equal to the one it was added on, so
                    // the stored start time rebuilds that startAt query; the next call covers a
                    // listener attached to the plain timestamp ordering.
                    themRef.orderByChild("timestamp").startAt(String.valueOf(time_listeners.get(i))).removeEventListener(child_listeners.get(i));
                    themRef.orderByChild("timestamp").removeEventListener(child_listeners.get(i));
                }catch (Exception e){

                }
            }
            // Cleared after the loop so a later syncData run attaches listeners again, since
            // fire_connection skips keys still present in entries.
            entries.clear();
            time_listeners.clear();
            child_listeners.clear();
        }

        // Local list that shadows the field; it is filled inside the callback, so each remove()
        // call starts empty.
        ArrayList<String> mykeys = new ArrayList<>();

        try {
            // getCurrentUser() is null when signed out; the exception is caught here and the whole
            // second stage is skipped.
            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            try {
                                if (snapshot.getChildrenCount() > 0) {
                                    for (DataSnapshot snap : snapshot.getChildren()) {
                                        try {
                                            // Keys equal to the user's own uid are skipped; a
                                            // missing key fails the equals test and is then
                                            // dropped by the null check.
                                            if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(snap.child("key").getValue())) {
                                                if (snap.child("key").getValue() != null) {
                                                    try {
                                                        mykeys.add(snap.child("key").getValue().toString());
                                                    } catch (NullPointerException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }catch (Exception e){

                                        }


                                    }
                                }

                                if (mykeys.size()>0) {
                                    try {
                                        for (int i = 0; i < mykeys.size(); i++) {
                                            try {
                                                // Writing null deletes the requester's location
                                                // child from the database.
                                                if (FirebaseAuth.getInstance().getCurrentUser().getUid() != null)
                                                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                                            .child("requests").child(mykeys.get(i)).child("location")
                                                            .setValue(null);
                                            } catch (Exception e) {

                                            }
                                        }
                                        try{
                                            if (location_listeners != null) {
                                                // Each stored location listener is tried against
                                                // each requester's location ref, because
                                                // contacts_location_listener attaches one watcher
                                                // instance to all of them.
                                                for (int x = 0; x < mykeys.size(); x++) {
                                                    try {
                                                        for (int i = 0; i < location_listeners.size(); i++) {
                                                            try {
                                                                FirebaseUtil.getBaseRef().child("people")
                                                                        .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(mykeys.get(x)).child("location")
                                                                        .removeEventListener(location_listeners.get(i));
                                                            } catch (Exception e) {

                                                            }
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }

                                        }catch (Exception e){

                                        }

                                        try {
                                            if (video_listeners != null) {
                                                for (int x = 0; x < mykeys.size(); x++) {
                                                    try {
                                                        for (int i = 0; i < video_listeners.size(); i++) {
                                                            try {
                                                                // Removal matches only a listener added on this same
                                                                // users/<key> query ordered by status in the default
                                                                // database.
                                                                FirebaseDatabase.getInstance().getReference().child("users")
                                                                        .child(mykeys.get(x)).orderByChild("status")
                                                                        .removeEventListener(video_listeners.get(i));

                                                            } catch (Exception e) {

                                                            }
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }
                                        }catch (Exception e){

                                        }


                                    } catch (Exception e) {

                                    }
                                }

                                // Runs whether or not any requester keys were found, detaching
                                // each stored reader from the user's requests node.
                                try {
                                    if (value_listeners != null) {
                                        for (int i = 0; i < value_listeners.size(); i++) {
                                            try {
                                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                                        .child("requests").removeEventListener(value_listeners.get(i));
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }catch (Exception e){

                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        }catch (Exception e){

        }

        // This check runs right after the read is requested, before its callback has run.
        if(executer != null){
            executer.shutdownNow();
            executer = null;
        }
    }


    public void contacts_location_listener() {
        // Filled by get_keys, then copied into the field of the same name.
        ArrayList<String> mykeys = new ArrayList<>();

        ValueEventListener location;
        ValueEventListener get_keys;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        boolean signedIn = isSignedIn();

        // One watcher instance is attached to each requester's location child; every non-null
        // value alerts except the one that clears initial.
        location = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot != null) {
                    if (snapshot.getValue() != null) {
                        if (!initial) {
                            try {
                                // showNotification_location reads only title and message: the
                                // location value text, parsed for coordinates, and the user's
                                // display name as the content text.
                                showNotification_location(getApplicationContext(), snapshot.getValue().toString(),
                                        FirebaseAuth.getInstance().getCurrentUser().getDisplayName().toString(), "", "",
                                        FirebaseAuth.getInstance().getCurrentUser().getEmail(), "", "Tap to view " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName().toString() + "'s Location", "");
                            } catch (Exception e) {

                            }
                        } else {
                            initial = false;
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };


        get_keys = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Same key collection as in remove(): the user's own uid and missing keys are
                // dropped.
                if (snapshot.getChildrenCount() > 0) {
                    for (DataSnapshot snap : snapshot.getChildren()) {
                        try {
                            if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(snap.child("key").getValue())) {
                                if (snap.child("key").getValue() != null) {
                                    try {
                                        mykeys.add(snap.child("key").getValue().toString());
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }catch (Exception e){}
                    }

                    if (mykeys.size()>0) {
                        try {
                            if(AppService.this.mykeys != null){
                                AppService.this.mykeys.addAll(mykeys);
                            }else{
                                AppService.this.mykeys = new ArrayList<>();
                                AppService.this.mykeys.addAll(mykeys);
                            }
                            for (int i = 0; i < mykeys.size(); i++) {
                                try {
                                    // addValueEventListener fires straight away with the current
                                    // value and again on every change, so each requester's current
                                    // location is delivered at once.
                                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(mykeys.get(i)).child("location").addValueEventListener(location);
                                    // contains keeps one list entry for the shared watcher,
                                    // however many refs it was attached to.
                                    if (!location_listeners.contains(location)) {
                                        location_listeners.add(location);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // Both sign-ins are required; otherwise nothing is read or attached.
        if (signedIn && user != null) {
            try {
                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").addListenerForSingleValueEvent(get_keys);
                // Stored so remove() can try to detach it from the same requests ref.
                value_listeners.add(get_keys);
            }catch (Exception e){

            }
        }
    }

    public void fire_connection(String entry,String om){
        try{
            serviceRunning = true;
            //Get Prefs
            SharedPreferences prefs;
            // Same preferences file that holds the per-room alert keys walked in the loop below.
            prefs = getApplicationContext().getSharedPreferences(
                    "com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);

            prefs.getAll();

            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            boolean signedIn = isSignedIn();

            // task_ is false from a removeData run until a matching token is deleted, and during
            // that time syncData registers no token.
            if(signedIn && user != null && task_) {
                //create instance id listener
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new InstanceIdResultOnCompleteListener(entry));
            }

            // Rooms whose alerts are on (Chat_Room_Fragment's "<room>!newslink!<chat>!link!1notify1"
            // holds "notify") get one listener each for their new messages.
            for (Map.Entry<String, ?> alert : prefs.getAll().entrySet()) {
                // entries is static, so a key already listened to by an earlier run is skipped;
                // with no user, no key qualifies.
                if (user != null && alert.getKey().endsWith("!link!1notify1") && String.valueOf(alert.getValue()).contains("notify") && !entries.contains(alert.getKey())) {
                    message_listener(prefs, alert.getKey());
                }
            }

        }catch (Exception e){
        }
    }

    /**
     * Listens to the room of a "1notify1" preference key for messages from now on (timestamps are
     * second strings). Each message of someone else, while the room's alerts are still on, is
     * posted by showNotification, which opens Chat_Room. remove() detaches the listener.
     */
    private void message_listener(SharedPreferences prefs, String key) {
        // Room part before the first "!newslink!", e.g. "roomA" from
        // "roomA!newslink!General!link!1notify1".
        String room = key.replaceAll("!newslink!.*$", "");
        // Takes the text after the room and strips both markers; the same example gives chat
        // "General".
        String chat = key.substring(room.length()).replaceAll("^!newslink!", "").replaceAll("!link!1notify1$", "");
        // Seconds since the epoch; the same value is stored so remove() can rebuild this startAt
        // query.
        long time = System.currentTimeMillis() / 1000;
        ChildEventListener listener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                // zzzzzID equal to the uid marks the user's own message. The preference is read
                // again on each message, so turning alerts off stops notifications even while the
                // listener stays attached.
                if (user == null || user.getUid().equals(snapshot.child("zzzzzID").getValue())
                        || !prefs.getString(key, "fol_null").contains("notify")) {
                    return;
                }
                // The message is the title (showNotification decodes it in Private Space rooms),
                // its sender the text; the extras are those a room opened by this user takes.
                showNotification(getApplicationContext(), String.valueOf(snapshot.child("msg").getValue()),
                        String.valueOf(snapshot.child("name").getValue()), user.getDisplayName(), room, chat,
                        user.getEmail(), snapshot.child("zlink").getValue(String.class), String.valueOf(snapshot.child("msg").getValue()));
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        // The start value is the time as text, compared with the second-string timestamps; for
        // numbers of equal length text order equals numeric order, so only messages from now on
        // arrive.
        FirebaseUtil.getBaseRef().child("chats").child(room).orderByChild("timestamp").startAt(String.valueOf(time)).addChildEventListener(listener);
        // The three appends stay together so remove() can read them by one index.
        entries.add(key);
        time_listeners.add(time);
        child_listeners.add(listener);
    }

    /**
     * Registers this device's token for one chat when the instance-id request completes. Being
     * static, it holds no reference to the worker, and its equality rests on entry alone.
     */
    private static final class InstanceIdResultOnCompleteListener implements OnCompleteListener<InstanceIdResult> {

        private final String entry;

        private InstanceIdResultOnCompleteListener(String entry) {
            this.entry = entry;
        }

        public String entry() {
            return entry;
        }

        @Override
        public void onComplete(@NonNull Task<InstanceIdResult> task) {
            //get token
            try {
                // A failed token request leaves the database untouched.
                if (!task.isSuccessful()) {
                    return;
                }

                //Get the Token
                String token = task.getResult().getToken();

                String anonchatpath = entry.replaceAll("!newslink!.*$", "");
                anonchatpath = anonchatpath.replaceAll("!newslink!", "");

                // push() adds a new child each run, so repeated syncs of one chat add more
                // children under the user's chat node and its follow child rather than
                // overwriting.
                FirebaseDatabase.getInstance().getReference("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(anonchatpath).push().setValue(anonchatpath);
                FirebaseDatabase.getInstance().getReference("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(anonchatpath).child("follow").push().setValue("true");

                //grab allData
                DatabaseReference tokensRef = FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(anonchatpath).child("tokens");
                // Single read of the chat's stored tokens, so the writes in the callback run once
                // per completion.
                tokensRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot != null) {
                            // Exact equality with each stored token; children that can't be read
                            // as strings are skipped by the catch.
                            boolean found = false;
                            for (DataSnapshot d : snapshot.getChildren()) {
                                try {
                                    String val = d.getValue(String.class);
                                    if (token.equals(val)) {
                                        found = true;
                                        break;
                                    }
                                } catch (Exception e) {

                                }
                            }
                            //token does not exist
                            if (!found) {
                                // This path adds the token only when no exact copy is stored under
                                // the chat.
                                try {
                                    tokensRef.push().setValue(token);
                                } catch (Exception e) {

                                }
                            }
                            // Set whether the token was new or already stored, marking the user's
                            // om flag for this chat "true".
                            FirebaseDatabase.getInstance().getReference("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(entry.replaceAll("!newslink!.*$", "")).child("om").setValue("true");
                        } else {
                            // Reached only with a null snapshot; the token is pushed with any
                            // "ISREMOVED" text removed.
                            try {
                                tokensRef.push().setValue(token.replaceAll("ISREMOVED", ""));
                            } catch (Exception e) {

                            }
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            } catch (Exception e) {

            }
        }

        @Override
        public final boolean equals(Object o) {
            // Exact-class check, then comparison of entry through Arrays.equals, which treats two
            // null entries as equal.
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            return Arrays.equals(this.getFieldsAsObjects(), ((InstanceIdResultOnCompleteListener) o).getFieldsAsObjects());
        }

        @Override
        public final int hashCode() {
            // 31 times the class hash plus the hash of the field array, so equal objects always
            // hash alike, as equals requires.
            return 31 * getClass().hashCode() + Arrays.hashCode(getFieldsAsObjects());
        }

        @Override
        public final String toString() {
            return "InstanceIdResultOnCompleteListener[entry=" + entry + "]";
        }

        private Object[] getFieldsAsObjects() {
            // The one place listing the fields that equals, hashCode compare.
            return new Object[] {entry};
        }
}



    public void fire_connection2(String entry,String om){
        try {
            // Cleared before the token request, so syncData runs started meanwhile skip
            // registration until MyValueEventListener deletes a matching token.
            task_ = false;
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new InstanceIdResultOnCompleteListene(entry));

        }catch (Exception e){

        }
    }

    /**
     * Removal counterpart of InstanceIdResultOnCompleteListener: it looks up this device's token
     * under the chat and deletes it, equal by entry.
     */
    private static final class InstanceIdResultOnCompleteListene implements OnCompleteListener<InstanceIdResult>{

        private final String entry;

        private InstanceIdResultOnCompleteListene(String entry) {
            this.entry = entry;
        }

        public String entry() {
            return entry;
        }

        @Override
        public void onComplete(@NonNull Task<InstanceIdResult> task) {

            //get token
            try {
                // A failed token request deletes nothing and leaves task_ false.
                if (!task.isSuccessful()) {
                    return;
                }

                //Get the Token
                String token = task.getResult().getToken();
                // Same path rule as registration: "roomA!newslink!General" gives "roomA".
                String anonchatpath = entry.replaceAll("!newslink!.*$", "");
                anonchatpath = anonchatpath.replaceAll("!newslink!", "");

                // This is a single read of the chat's tokens, so the writes below run once.
                FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(anonchatpath).child("tokens").addListenerForSingleValueEvent(new MyValueEventListener(token,anonchatpath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public final boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            return Arrays.equals(this.getFieldsAsObjects(), ((InstanceIdResultOnCompleteListene) o).getFieldsAsObjects());
        }

        @Override
        public final int hashCode() {
            return 31 * getClass().hashCode() + Arrays.hashCode(getFieldsAsObjects());
        }

        @Override
        public final String toString() {
            return "InstanceIdResultOnCompleteListene[entry=" + entry + "]";
        }

        private Object[] getFieldsAsObjects() {
            return new Object[] {entry};
        }

        /**
         * Single-read tokens listener holding the token and the chat path. Equality covers both
         * fields.
         */
        private static final class MyValueEventListener implements ValueEventListener {
            private final String token;
            private final String entry2;

            private MyValueEventListener(String token, String entry2) {
                this.token = token;
                this.entry2 = entry2;
            }

            public String entry2(){
                return entry2;
            }

            public String token(){
                return token;
            }



            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each stored token child is compared with this device's token.
                for (DataSnapshot dsnap : snapshot.getChildren()) {
                    if (dsnap != null) {
                        String zvals = dsnap.getValue().toString();
                        // The match is a substring test, so a stored value that carries extra text
                        // around the token also matches. The child is then removed.
                        if (zvals.contains(token)) {
                            try {
                                // Writing null deletes the matching token child by its push key.
                                FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(entry2).child("tokens").child(dsnap.getKey().toString()).setValue(null);
                                // Registration is enabled again only when a match is deleted; with
                                // no match task_ stays false.
                                task_ = true;
                            } catch (Exception e) {

                            }

                        }
                    }
                }
                // Runs after the tokens read, whether or not a match was found, marking this
                // chat's om flag "false" for the current user.
                FirebaseDatabase.getInstance().getReference("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(entry2).child("om").setValue("false");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }

            @Override
            public final boolean equals(Object o) {
                // Exact-class check, then field-by-field comparison through Arrays.equals.
                if (o == null) {
                    return false;
                }
                if (getClass() != o.getClass()) {
                    return false;
                }
                return Arrays.equals(this.getFieldsAsObjects(), ((MyValueEventListener) o).getFieldsAsObjects());
            }

            @Override
            public final int hashCode() {
                // Combines the class hash with the hash of both fields, in the same way as the
                // outer listener classes.
                return 31 * getClass().hashCode() + Arrays.hashCode(getFieldsAsObjects());
            }

            @Override
            public final String toString() {
                return "MyValueEventListener[token=" + token + ", entry2=" + entry2 + "]";
            }

            private Object[] getFieldsAsObjects() {
                // Both token and entry2 take part in equals and hashCode.
                return new Object[] {token, entry2};
            }


        }
    }

    /**
     * Gates token registration in fire_connection. fire_connection2 clears it and
     * MyValueEventListener sets it again after deleting a matching token; it is static, so the
     * state carries across work requests in one process.
     */
    public static boolean task_ = true;
}
