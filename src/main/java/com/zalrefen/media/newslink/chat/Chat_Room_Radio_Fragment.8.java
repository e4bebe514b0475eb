package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.FirebaseInterface;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RetrofitClient;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Chat_Room_Radio_Fragment extends Fragment {

    /**
     * Static fields are shared by all instances and read by the static nested listeners, so
     * opening another room overwrites them.
     */
    private static String key = "";
    private static String chat_name;
    private static String room_name;
    private static String recording_url;
    private static int secs;

    private ExecutorService execute;

    static String user_email;

    private static boolean isAtTop = false;
    private static DatabaseReference root;

    private View view;

    public static class CustomScrollListener extends RecyclerView.OnScrollListener {

        Activity activity;
        RecyclerView recycler;
        Fish cipher = new Fish();

        public CustomScrollListener(){

        }

        public CustomScrollListener(Activity activity, RecyclerView recycler) {
            this.activity = activity;
            this.recycler = recycler;
        }


        /**
         * After this, recycler is null. Later scroll or query callbacks throw inside their catches
         * and do nothing.
         */
        public void remove(){
            this.activity = null;
            if(this.recycler != null){
                this.recycler.setLayoutManager(null);
                this.recycler.setAdapter(null);
                this.recycler = null;
            }

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Static, so the last list to report a scroll state decides it for every instance.
            isAtTop = !recyclerView.canScrollVertically(-1);
            boolean canScrollDown = recyclerView.canScrollVertically(1);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            try{
                // This runs on every scroll callback while the list cannot move up, so each such
                // callback starts another one-shot query.
                if (!recyclerView.canScrollVertically(-1)) {
                    // User has scrolled to the top
                    fetchOlderMessages();
                }}catch (Exception e){
            }
        }

        private void fetchOlderMessages() {
            try{
                List<DataSnapshot> children = new ArrayList<DataSnapshot>();
                // The query includes endAt, so the newest child returned is the row already shown
                // at the top; the loop below skips it. If the adapter list is empty, get(0)
                // throws, the catch swallows it, and no query is sent.
                Chat_Room_Radio_Fragment.root.orderByChild("timestamp").endAt(AdapterChatWhatsappRadio.items.get(0).getChat_timestamp()).limitToLast(15).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for(DataSnapshot child: dataSnapshot.getChildren()){
                            try{
                            children.add(child);
                        }catch (Exception e){
                        }
                        }
                        // Walk newest to oldest, skipping the newest one (already shown)
                        for(int i = children.size()-1; i>=0; i--){
                            try{
                                DataSnapshot snapshot = (DataSnapshot) children.get(i);
                                if(i < children.size()-1){
                                    append_chat_conversation(snapshot);
                                }
                            }catch (Exception e){
                            }

                        }
                        try {
                            // A full page adds 14 rows (15 fetched minus the skipped duplicate),
                            // so position 14 is where the row that was previously first should now
                            // sit.
                            recycler.scrollToPosition(14);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });}catch (Exception e){
            }
        }

        private void append_chat_conversation(DataSnapshot dataSnapshot) {
            try{
                String email = dataSnapshot.child("email").getValue(String.class);
                String msg = dataSnapshot.child("msg").getValue(String.class);
                // Messages are decrypted only in chats whose name contains "Private Space", keyed
                // by room_name. Link requests are stored readable and are left as is. If
                // decryption fails, the stored text is shown. A null chat_name or msg throws here
                // and the message is dropped.
                if(chat_name.contains("Private Space")){
                    try{
                        if(!msg.contains("Video Link Request:") && !msg.contains("Audio Link Request:")){
                            msg = cipher.decrypt(msg, room_name);
                        }}
                    catch (Exception e){
                    }
                }
                String name = dataSnapshot.child("name").getValue(String.class);

                String timestamp = dataSnapshot.child("timestamp").getValue(String.class);

                String headline = dataSnapshot.child("zheadline").getValue(String.class);
                String link = dataSnapshot.child("zlink").getValue(String.class);
                String profile = dataSnapshot.child("zprofile").getValue(String.class);
                String image = dataSnapshot.child("zzimage").getValue(String.class);

                String recording = dataSnapshot.child("zzzrecording").getValue(String.class);
                String duration;
                String id;
                String silent;
                String edited;
                String edited_note;

                // A recording of "0" means no recording: duration is forced to "0" and edited_note
                // to "". A null recording reads the same fields as a real one.
                if(recording!=null){
                    if(recording.equals("0")){

                        duration = "0";
                        id = dataSnapshot.child("zzzzzID").getValue(String.class);
                        silent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                        edited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                        edited_note = "";
                    }else{
                        duration = dataSnapshot.child("zzzzduration").getValue(String.class);
                        id = dataSnapshot.child("zzzzzID").getValue(String.class);
                        silent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                        edited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                        edited_note = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                    }
                }else{
                    duration = dataSnapshot.child("zzzzduration").getValue(String.class);
                    id = dataSnapshot.child("zzzzzID").getValue(String.class);
                    silent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                    edited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                    edited_note = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                }

                // Stored in seconds; convert to milliseconds
                timestamp = timestamp+"000";

                String date = getDate(Long.parseLong(timestamp), "EEE, d MMM yyyy HH:mm:ss Z");

                // Only a timestamp strictly greater than the adapter's newest is appended and
                // scrolled to. Equal or older timestamps go through insertItem_.
                if(isMessageNew(timestamp)){
                    System.out.println("ADDING NEWER MESSAGE");
                    // A null email throws and drops the message. Equality with user_email decides
                    // which side the message is drawn on.
                    if(email.equals(user_email)){
                        ((AdapterChatWhatsapp)recycler.getAdapter()).insertItem(new Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), msg, true,
                                date, name, link, profile, image, recording, duration, id, silent, room_name,timestamp,edited,edited_note));
                    } else{
                        ((AdapterChatWhatsapp)recycler.getAdapter()).insertItem(new Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(),msg, false,
                                date, name, link, profile, image, recording, duration, id, silent, room_name,timestamp,edited,edited_note));
                    }

                    try{recycler.scrollToPosition(((AdapterChatWhatsapp) recycler.getAdapter()).getItemCount()-1);}catch (Exception e){

                    }
                }else{
                    System.out.println("ADDING OLDER MESSAGE");
                    if(email.equals(user_email)){
                        ((AdapterChatWhatsapp)recycler.getAdapter()).insertItem_(new Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), msg, true,
                                date, name, link, profile, image, recording, duration, id, silent, room_name,timestamp,edited,edited_note));
                    } else{
                        ((AdapterChatWhatsapp)recycler.getAdapter()).insertItem_(new Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(),msg, false,
                                date, name, link, profile, image, recording, duration, id, silent, room_name,timestamp,edited,edited_note));
                    }
                }

                // These are static fields shared with every fragment instance, so this also resets
                // them for the fragment.
                recording_url = "";
                secs = 0;
                adjustScrollPosition();



            }catch (Exception e){

            }

        }


        /**
         * A non-numeric or null newest timestamp throws NumberFormatException. That propagates to
         * append_chat_conversation's catch.
         */
        private boolean isMessageNew(String chat_timestamp) {
            long message_stamp = Long.parseLong(chat_timestamp);
            long newest_message_stamp = Long.parseLong(((AdapterChatWhatsapp)recycler.getAdapter()).getNewestMessageTimestamp());
            return message_stamp>newest_message_stamp;

        }




        /**
         * Uses Locale.US for day and month names and the device's default time zone.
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
         * previous_count must be read before notifyDataSetChanged. Adding the count change to the
         * first visible row keeps that row in view. If the insert was already counted, the change
         * is 0. Requires a LinearLayoutManager.
         */
        private void adjustScrollPosition() {
            int previous_count = recycler.getAdapter().getItemCount();
            // Store the current scroll position.
            int firstVisiblePosition = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
            // Perform the updates.
            recycler.getAdapter().notifyDataSetChanged();
            int currentItemCount = recycler.getAdapter().getItemCount();
            int newItemCount = currentItemCount - previous_count;
            // Calculate the adjusted scroll position.
            int adjustedScrollPosition = firstVisiblePosition + newItemCount;
            // Scroll to the adjusted position.
            ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPosition(adjustedScrollPosition);
        }

    }

    /**
     * Builds one FeedItem from the displayName, message and photoUrl children, with link set to
     * the key.
     */
    private static final class MyValueEventListener implements ValueEventListener {

        private final String key;
        private final FirebaseInterface listener;

        private MyValueEventListener(String description, FirebaseInterface listener) {
            this.key = description;
            this.listener = listener;
        }

        public String key() {
            return key;
        }

        public FirebaseInterface listener() {
            return listener;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if(dataSnapshot.getChildrenCount()>0){
                FeedItem feedItem = new FeedItem();
                for(DataSnapshot ds : dataSnapshot.getChildren()) {
                    try{
                        if(key!=null){
                            feedItem.setLink(key);
                        }
                        if(ds.getKey()!=null){
                            if(ds.getKey().equals("displayName") && ds.getValue()!=null && !ds.getValue().toString().isEmpty()){
                                feedItem.setLink2(ds.getValue().toString());
                            }
                            if(ds.getKey().equals("message") && ds.getValue()!=null && !ds.getValue().toString().isEmpty()){
                                feedItem.setDescription(ds.getValue().toString());
                            }
                            if(ds.getKey().equals("photoUrl") && ds.getValue()!=null && !ds.getValue().toString().isEmpty()){
                                feedItem.setThumbnailUrl(ds.getValue().toString());
                            }
                        }

                    }catch (Exception e){
                    }
                }
                // The item is added only if its displayName is non-empty and contains() finds no
                // equal item already listed.
                if(!MainActivity.contact_sort_items.contains(feedItem) && feedItem.getLink2()!=null && !feedItem.getLink2().isEmpty()){
                    MainActivity.contact_sort_items.add(feedItem);
                }
            }
            // Called on every data change, even when there are no children and nothing was added.
            listener.onSuccess((dataSnapshot));
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            listener.onFailure();

        }
    }

    /**
     * The snapshot's value is used as the recipient address. With no signed-in user,
     * getDisplayName throws and nothing is sent.
     */
    private static final class MyValueEventListene implements ValueEventListener {

        private final Bundle arguments;

        private MyValueEventListene(Bundle arguments) {
            this.arguments = arguments;

        }

        public Bundle arguments() {
            return arguments;

        }

        @Override
        public void onDataChange(DataSnapshot snapshots) {
            if(snapshots!=null && snapshots.getValue()!=null){
                try{
                    RequestBody from = RequestBody.create("link@noreply.example", MediaType.parse("text/plain"));
                    RequestBody to = RequestBody.create(snapshots.getValue().toString(), MediaType.parse("text/plain"));
                    RequestBody subject = RequestBody.create(FirebaseAuth.getInstance().getCurrentUser().getDisplayName()+" left an Invitation. ("+arguments.getString("chat_name")+")", MediaType.parse("text/plain"));
                   RequestBody text = RequestBody.create("This is an automated message", MediaType.parse("text/plain"));
                    RetrofitClient.getInstance().getApi().sendEmail(from, to, subject, text).enqueue(new ResponseBodyCallback());


                }catch (Exception e){
                }
            }


        }

        @Override
        public void onCancelled(DatabaseError databaseError) {


        }
        /**
         * The send is fire-and-forget: success and failure are both ignored.
         */
        private static class ResponseBodyCallback implements Callback<ResponseBody> {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }
    }


    static class MyImageTask {

        String title;
        String url;
        private final Context context;
        private final ImageView view;
        private final Typeface circularbold;

        MyImageTask(String url, ImageView view, String title, Context context){
            this.title = title;
            this.url = url;
            this.context = context;
            this.view = view;
            // Loaded on every construction. A missing asset throws from the constructor.
            circularbold = Typeface.createFromAsset(context.getAssets(),  "muli_black.otf");
        }

        public void start() {
            Handler handler = new Handler(Looper.getMainLooper());

            // Each start() makes its own executor. shutdown() still lets the already-submitted
            // task run, then the thread ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();

            executor.execute(() -> {
                //Background work here

                url = ProcessJson(GetWikiData(title));
                // Back on the main thread to update the view
                handler.post(
                        this::call_ui
                );
            });
            // Let the worker thread end once the task is done
            executor.shutdown();
        }

        public void call_ui(){
            try{
                // Fallback letter: "'Hello" gives "H" and "Hello" gives "H". A one-character title
                // that is a quote, or an empty title, makes substring throw, so no image is set.
                if(url == null){
                    // Fall back to the title's first letter, skipping a leading quote
                    String first = title.substring(0, 1).toUpperCase();
                    if(first.equals("\"") || first.equals("'") || first.equals("\u2018")){
                        title = title.substring(1, 2).toUpperCase();
                    } else {
                        title = first;
                    }
                    // A random color is picked per call, so the same title can get different
                    // colors.
                    int color1 = ColorGenerator.MATERIAL.getRandomColor();
                    TextDrawable drawable1 = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.BLACK)
                            .useFont(circularbold)
                            .endConfig()
                            .buildRound(title, color1);
                    // view is searched for R.id.favicon. This matches view itself if it carries
                    // that id.
                    ImageView image = view.findViewById(R.id.favicon);
                    image.setImageDrawable(drawable1);
                    view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                }else{
                    // RGB_565 uses 2 bytes per pixel instead of 4. DATA caches only the source
                    // bytes, so the crops are reapplied on each load.
                    RequestBuilder<Bitmap> req = Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.DATA);

                    // The no-argument CustomTarget requests the original size, so the whole image
                    // is decoded before cropping.
                    req.into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try{
                                ImageView image = view.findViewById(R.id.favicon);
                                image.setImageDrawable(new BitmapDrawable(context.getResources(), resource));
                                view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                            }catch (Exception e){
                            }

                        }
                    });
                }

            }catch (Exception e){

            }

        }
    }

    /**
     * Turns remaining time into elapsed whole seconds. With 5000 ms and 3999 ms left, that is
     * (5000-3999)/1000 = 1. Integer division rounds down.
     */
    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000L;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            duration = durationMs;
        }

        @Override
        public void onTick(long msUntilFinished) {
            // Report elapsed whole seconds instead of remaining time
            onTick((int) ((duration - msUntilFinished) / INTERVAL_MS));
        }

        @Override
        public void onFinish() {
            // Reports the full duration, for example 5000 ms gives 5, because the last tick may
            // come before the timer reaches zero.
            onTick((int) (duration / INTERVAL_MS));
        }

        public abstract void onTick(int seconds);
    }

}
