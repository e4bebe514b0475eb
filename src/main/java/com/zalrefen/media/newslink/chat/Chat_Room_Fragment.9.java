package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.chipView.ChipViewAdapter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fragment for a chat room. The scroll, chip and image helpers are static nested classes, so they
 * share the static fields below rather than reading a fragment instance.
 */
public class Chat_Room_Fragment extends Fragment {


    private View view;
    private AdapterChatWhatsapp adapter;
    /**
     * These fields are static, so every instance and every nested helper sees the value that was
     * assigned most recently.
     */
    public static String room_name;
    private static DatabaseReference root;
    private static int secs;
    private ExecutorService execute;
    private BottomSheetBehavior<View> mBehavior;
    private Context context;
    public static boolean videolink = false;
    MyInfoTask info_task;
    public static String link;
    public static String chat_name;
    public static String user_email;
    public static boolean from_main_feed;
    private static String recording_url;



    /**
     * Scroll listener for the chat list. When the list reaches its top, it loads older messages
     * from the database and merges them into the adapter.
     */
    public static class CustomScrollListener extends RecyclerView.OnScrollListener {

        Activity activity;
        Fish cipher;
        RecyclerView recycler;

        /**
         * Call this when the view is torn down. Afterwards the listener holds no activity or
         * RecyclerView, and the RecyclerView keeps no adapter or layout manager.
         */
        public void remove(){
            activity = null;
            if(recycler != null){
                recycler.setLayoutManager(null);
                recycler.setAdapter(null);
                recycler = null;
            }
        }
        public CustomScrollListener(Activity activity, RecyclerView re){
            this.activity = activity;
            cipher = new Fish();
            recycler = re;

        }

        /**
         * Leaves activity and recycler null. Any callback that reaches them throws, and most such
         * paths swallow the exception.
         */
        public CustomScrollListener(){
            cipher = new Fish();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Recomputed on every state change. The value is held in a static field shared by all
            // listeners.
            isAtTop = !recyclerView.canScrollVertically(-1);
            // At the bottom and at rest, the spacer and the floating button are hidden. The catch
            // covers a null activity or missing views.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    activity.findViewById(R.id.space).setVisibility(View.GONE);
                    ((FloatingActionButton)activity.findViewById(R.id.floating_action_button)).hide();
                }catch (NullPointerException ignored){
                }
            }

            if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                activity.findViewById(R.id.space).setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            try {
                if (!recyclerView.canScrollVertically(-1)) {
                    // Fetch additional older messages
                    fetchOlderMessages();
                }
            }catch(Exception ignored){}
        }

        /**
         * Loads up to 15 messages ending at the oldest one shown. If the list is empty, get(0)
         * throws and nothing is fetched.
         */
        private void fetchOlderMessages(){
            try {
                List<DataSnapshot> children = new ArrayList<>();
                // endAt is inclusive, so the newest result is the message already at position 0.
                // Timestamps are stored as strings, so they order lexicographically, which matches
                // numeric order only while all have the same digit count.
                root.orderByChild("timestamp").endAt(AdapterChatWhatsapp.items.get(0).getChat_timestamp()).limitToLast(15).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        try {
                            for (DataSnapshot ds1 : snapshot.getChildren()) {
                                try {
                                    children.add(ds1);
                                } catch (Exception ignored) {
                                }
                            }

                            int x;
                            // Walks from newest to oldest. Index size()-1 is skipped because it
                            // duplicates the boundary message already on screen.
                            for (x = children.size() - 1; x >= 0; x--) {
                                try {
                                    DataSnapshot chats = children.get(x);
                                    if (x < children.size() - 1) {
                                        append_chat_conversation(chats);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            // A full page of 15 results minus the skipped boundary gives 14 added
                            // messages. This keeps the view near where the previous first message
                            // now sits.
                            recycler.scrollToPosition(14);
                        }catch (Exception ignored){}
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            }catch (Exception ignored){}
        }

        /**
         * Builds a Message from one snapshot and inserts it on the new or old side of the list. It
         * then resets the per-message recording state.
         */
        private void append_chat_conversation(DataSnapshot dataSnapshot){
            try {
                String chat_usermail = dataSnapshot.child("email").getValue(String.class);
                String chat_msg = dataSnapshot.child("msg").getValue(String.class);
                // Decryption runs only in rooms whose name contains "Private Space" and only for
                // messages that are not link requests. It uses room_name as the key. If decryption
                // fails, the stored text is shown.
                if (!videolink) {
                    if (chat_name.contains("Private Space")) {
                        try {
                            if(!chat_msg.contains("Video Link Request:") && !chat_msg.contains("Audio Link Request:")) {
                                chat_msg = cipher.decrypt(chat_msg, room_name);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // videolink suppresses decryption for exactly one message. It is cleared here
                // whether or not it was set.
                videolink = false;
                String chat_username = dataSnapshot.child("name").getValue(String.class);
                String chat_timestamp = dataSnapshot.child("timestamp").getValue(String.class);
                String chat_zheadline = dataSnapshot.child("zheadline").getValue(String.class);
                String chat_zlink = dataSnapshot.child("zlink").getValue(String.class);
                String chat_zprofile = dataSnapshot.child("zprofile").getValue(String.class);
                String chat_zzimage = dataSnapshot.child("zzimage").getValue(String.class);
                String chat_zzzrecording = dataSnapshot.child("zzzrecording").getValue(String.class);
                String chat_zzzzold_edited;
                String chat_zzzzduration;
                String chat_zzzzzID;
                String chat_zzzzzsilent;
                String chat_zzzzzzedited;
                if (chat_zzzrecording != null) {

                    // A recording value of "0" forces duration to "0" and the earlier-edit text to
                    // "". Those two keys are not read in that case.
                    if (chat_zzzrecording.equals("0")) {
                        chat_zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                        chat_zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                        chat_zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                        chat_zzzzduration = "0";
                        chat_zzzzold_edited = "";
                    } else {
                        chat_zzzzduration = dataSnapshot.child("zzzzduration").getValue(String.class);
                        chat_zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                        chat_zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                        chat_zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                        // The earlier-edit value comes from the seven-z key, and the edited flag
                        // comes from the six-z key.
                        chat_zzzzold_edited = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                    }
                } else {
                    chat_zzzzduration = dataSnapshot.child("zzzzduration").getValue(String.class);
                    chat_zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                    chat_zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                    chat_zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                    chat_zzzzold_edited = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                }

                // Stored timestamps are in seconds, and appending "000" makes them milliseconds:
                // "1234567890" becomes "1234567890000". The Message gets this millisecond form
                // too.
                chat_timestamp += "000";
                // Locale.US keeps day and month names in English. The calendar uses the device's
                // default time zone.
                String date = getDate(Long.parseLong(chat_timestamp), "EEE, d MMM yyyy HH:mm:ss Z");


                // Check if the new message is newer or older than the current messages
                if (isMessageNew(chat_timestamp)) {
                    // Only a strictly later timestamp counts as new. A message with the same
                    // millisecond value as the newest one goes to the older side.
                    System.out.println("ADDING NEWER MESSAGE");
                    // If the email field is missing, equals throws and the catch below drops the
                    // message silently.
                    if (chat_usermail.equals(user_email)) {
                        (((AdapterChatWhatsapp)recycler.getAdapter())).insertItem(new com.zalrefen.media.newslink.chat.Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), chat_msg, true, date, chat_username, chat_zlink, chat_zprofile, chat_zzimage, chat_zzzrecording, chat_zzzzduration, chat_zzzzzID, chat_zzzzzsilent, room_name, chat_timestamp, chat_zzzzzzedited, chat_zzzzold_edited));
                    } else {
                        (((AdapterChatWhatsapp)recycler.getAdapter())).insertItem(new com.zalrefen.media.newslink.chat.Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), chat_msg, false, date, chat_username, chat_zlink, chat_zprofile, chat_zzimage, chat_zzzrecording, chat_zzzzduration, chat_zzzzzID, chat_zzzzzsilent, room_name, chat_timestamp, chat_zzzzzzedited, chat_zzzzold_edited));
                    }
                    try { // scroll to bottom
                        recycler.scrollToPosition((((AdapterChatWhatsapp)recycler.getAdapter())).getItemCount() - 1);
                    } catch (Exception ignored) {
                    }
                } else {
                    System.out.println("ADDING OLDER MESSAGE");
                    if (chat_usermail.equals(user_email)) {
                        (((AdapterChatWhatsapp)recycler.getAdapter())).insertItem_(new com.zalrefen.media.newslink.chat.Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), chat_msg, true, date, chat_username, chat_zlink, chat_zprofile, chat_zzimage, chat_zzzrecording, chat_zzzzduration, chat_zzzzzID, chat_zzzzzsilent, room_name, chat_timestamp, chat_zzzzzzedited, chat_zzzzold_edited));
                    } else {
                        (((AdapterChatWhatsapp)recycler.getAdapter())).insertItem_(new com.zalrefen.media.newslink.chat.Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), chat_msg, false, date, chat_username, chat_zlink, chat_zprofile, chat_zzimage, chat_zzzrecording, chat_zzzzduration, chat_zzzzzID, chat_zzzzzsilent, room_name, chat_timestamp, chat_zzzzzzedited, chat_zzzzold_edited));
                    }
                }
                // Recording state is cleared after every appended message.
                recording_url = "";
                secs = 0;
                adjustScrollPosition();
            }catch (Exception ignored){}
        }

        private boolean isMessageNew(String newTimestamp) {
            // Compare the new timestamp with the timestamp of the newest current message
            long newTimestampLong = Long.parseLong(newTimestamp);
            // Both sides must be in milliseconds for this comparison to hold. It throws if the
            // adapter's value is not numeric, and the caller's catch drops the message.
            long newestCurrentTimestamp = Long.parseLong(((AdapterChatWhatsapp)recycler.getAdapter()).getNewestMessageTimestamp());

            return newTimestampLong > newestCurrentTimestamp;
        }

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
         * Scrolls to the first visible position, shifted by any change in item count across
         * notifyDataSetChanged.
         */
        private void adjustScrollPosition() {
            int itemCount = recycler.getAdapter().getItemCount();
            int currentItemPosition = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
            recycler.getAdapter().notifyDataSetChanged();

            int newItemCount = recycler.getAdapter().getItemCount();
            int diff = newItemCount - itemCount;
            ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPosition(currentItemPosition + diff);
        }

    }



    private static boolean isAtTop = false;


    /**
     * CountDownTimer reporting elapsed whole seconds instead of time remaining, ticking once a
     * second.
     */
    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            // Elapsed time is duration minus remaining, truncated. With a 5000 ms duration and
            // 2999 ms left, elapsed is 2001 ms, so 2 is reported.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            // Tick timing can skip the final second, so the finish reports the full total: 5000 ms
            // gives 5.
            onTick((int) (duration / 1000));
        }
    }



    public static class CheckChangeListenerHelper {
        public static void setCustomCheckedChangeListener(CompoundButton button, Context context) {
            button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The preference is written on every toggle. apply() saves asynchronously. A toast
                // appears only when the setting is turned off.
                SharedPreferences.Editor editor = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                if (isChecked) {
                    editor.putBoolean("localdisplay", true);
                } else {
                    editor.putBoolean("localdisplay", false);
                    try {
                        Toast.makeText(context, "Link Alerts > OFF", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {}
                }
                editor.apply();
            });
        }
    }



    /**
     * Turns words in a text into chips on a background thread, then shows or hides the chip row on
     * the main thread.
     */
    static class MyAsyncTask {
            private String item;
            private List<Chip> chipList;
            private ChipView chipview;
        BottomSheetBehavior<View> mBehavior;
            private Context context;
            private LinearLayout chiplinear;
            private MainChipViewAdapter adapter1;
    public void remove(){
        item = null;
        chipList = null;
        mBehavior = null;
        if(chipview != null) {
            chipview.remove();
        }
        chipview = null;
        context = null;
        chiplinear = null;
        adapter1 = null;
    }

            MyAsyncTask(String text, List<Chip> chipList, ChipView chipView, Context context, LinearLayout chiplinear, MainChipViewAdapter adapter, BottomSheetBehavior<View> mBehavior) {
                item = text;
                this.chipList = chipList;
                this.chipview = chipView;
                this.mBehavior = mBehavior;
                this.context = context;
                this.chiplinear = chiplinear;
                this.adapter1 = adapter;
            }

            public void start() {

                // The words collected in this run.
                final ArrayList<String> new_list = new ArrayList<>();
                Handler handler = new Handler(Looper.getMainLooper());
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(() -> {
                    // Background work

                    if (item != null && item.length() > 1) { // check that there is something to search
                        String standardized = item;
                        // \w matches only ASCII letters, digits and underscore by default, so a
                        // letter with an accent splits a word.
                        Pattern pattern = Pattern.compile("\\b\\w+\\b"); // Pattern to match words in the string
                        Matcher matcher = pattern.matcher(standardized); // Create a matcher with the pattern and string
                        while (matcher.find()) { // Loop through the matched words

                            // add word that is at least 6 characters
                            if (matcher.group().length() >= 6) {

                                // Matching is case-sensitive. "Market rallies as markets rally"
                                // yields "Market", "rallies" and "markets". "rally" has only 5
                                // characters and is left out.
                                if(new_list != null && !new_list.contains(matcher.group())) {
                                    new_list.add(matcher.group());
                                }

                            }

                        }
                        // remove duplicates
                        final List<String> new_list2 = new ArrayList<>(new LinkedHashSet<>(new_list));
                        // Chips are appended to the list passed in. Reusing the same list across
                        // runs keeps the earlier chips.
                        if(chipList == null){
                            chipList = new ArrayList<>();
                        }
                        for (int i = 0; i < new_list2.size(); i++) {
                            // Add a chip with the word as its name
                            try {
                                if(chipList != null) {
                                    chipList.add(new Tag(new_list2.get(i)));
                                }
                            }catch(Exception ignored){}
                        }
                    }

                    // Views may only be touched on the main thread, so the UI work is posted
                    // through the main-looper handler.
                    handler.post(() -> {
                        // UI Thread work here
                        call_ui();

                    });
                });
                // shutdown() still lets the queued task run. It only stops new tasks, so each
                // start() gets its own thread.
                service.shutdown();
            }



            private void call_ui() {
                // assign chipviews
                if (chipList != null) {
                    int size = chipList.size();

                    try {
                        // Chips are shown only in the chat room. The row stays hidden in the main
                        // feed, and whenever there are no chips.
                        if (size > 0) {

                            adapter1 = new MainChipViewAdapter(context, chipList, link, mBehavior);
                            chipview.setAdapter(adapter1);
                            chipview.setChipList(chipList);
                            if (!from_main_feed) { // only in chat room
                                chiplinear.setVisibility(View.VISIBLE);
                                chipview.setVisibility(View.VISIBLE);
                            } else {
                                chiplinear.setVisibility(View.GONE); // non viewable in main feed
                                chipview.setVisibility(View.GONE); // non viewable in main feed
                            }
                        } else {
                            chipview.setVisibility(View.GONE);
                            chiplinear.setVisibility(View.GONE);
                        }
                    }catch(Exception ignored){}

                }
            }
        }



            /**
             * Loads an icon for a chip. It uses the image URL looked up for the title, or falls
             * back to a round letter avatar.
             */
            static class MyImageTask {


                String url;
                private Context context;

                String title;
                private ImageView view;
                BottomSheetBehavior<View> mBehavior;
                private View view2;
                MyInfoTask info_task;
                private Typeface circularbold;

                public void remove(){
                    circularbold = null;
                    view = null;
                    view2 = null;
                    mBehavior = null;
                    context = null;
                    if(info_task != null){
                        info_task.remove();
                        info_task = null;
                    }
                }

                MyImageTask(MyInfoTask task, String url, ImageView theview, String title, Context context, BottomSheetBehavior<View> mBehavior, View view2) {
                    this.info_task = task;
                    this.title = title;
                    this.url = url;
                    this.context = context;
                    this.view = theview;
                    this.view2 = view2;
                    this.mBehavior = mBehavior;

                    // The font is read from assets every time a task is constructed.
                    this.circularbold = Typeface.createFromAsset(context.getAssets(), "muli_black.otf");

                }

                public void start() {
                    Handler handler = new Handler(Looper.getMainLooper());
                    ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(() -> {

                    // Background work

                        String theenv = GetWikiData(title);
                        // The looked-up URL replaces the URL given to the constructor. A null
                        // result selects the letter avatar.
                        url = ProcessJson(theenv);

                    handler.post(() -> {
                        // UI Thread work here

                        call_ui();
                    });

                });
                    service.shutdown();

            }

                public void call_ui() {
                    try {

                        // Tapping the icon or the label opens the info sheet for the chip text.
                        // "Bookmark" chips and a null sheet behavior are ignored.
                        view2.findViewById(R.id.favicon).setOnClickListener((v) -> {
                            if (!((TextView)view2.findViewById(R.id.text1)).getText().equals("Bookmark")) {
                                if (mBehavior != null) {
                                    view2.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                                    info_task = new MyInfoTask(this.view.getContext(), mBehavior, ((TextView)view2.findViewById(R.id.text1)).getText().toString(), view2);
                                    info_task.start();
                                }
                            }
                        });
                        ((TextView)view2.findViewById(R.id.text1)).setOnClickListener((v) -> {
                            if (!((TextView)view2.findViewById(R.id.text1)).getText().equals("Bookmark")) {
                                if (mBehavior != null) {
                                    view2.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                                    info_task = new MyInfoTask(this.view.getContext(), mBehavior, ((TextView)view2.findViewById(R.id.text1)).getText().toString(), view2);
                                    info_task.start();

                                }
                            }
                        });

                        if (url == null) {
                            // The avatar shows the title's first character in upper case. The
                            // colour is random on each call.
                            this.title = this.title.substring(0,1).toUpperCase();
                            if (title.equals("\"") || title.equals("'") || title.equals("‘")) {
                                this.title = this.title.substring(1,2).toUpperCase();
                            }

                            int color = ColorGenerator.MATERIAL.getRandomColor();
                            TextDrawable drawable = TextDrawable.builder()
                                    .beginConfig()
                                    .textColor(Color.BLACK)
                                    .useFont(circularbold)
                                    .endConfig()
                                    .buildRound(title, color);

                            ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(drawable);
                            view2.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                        } else {
                            // RGB_565 uses 2 bytes per pixel instead of 4. DATA caches the
                            // downloaded original, so the crops are redone from the cache.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .centerCrop()
                                    .apply(RequestOptions.circleCropTransform())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            try {
                                                ((ImageView) view2.findViewById(R.id.favicon)).setImageDrawable(new BitmapDrawable(context.getResources(), resource));
                                                view2.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                                            } catch (Exception ignored) {
                                            }
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }

                                    });
                        }

                    } catch (Exception ignored) {
                    }
                }
            }

             /**
              * A chip that only carries its text.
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









            /**
             * Adapter for the keyword chips. Each chip is laid out with its text, an icon loaded
             * in the background, and a tap handler that opens the info sheet.
             */
            static class MainChipViewAdapter extends ChipViewAdapter {

                private Context context;
                private List<Chip> chips;
                private MyInfoTask info_task;
                private BottomSheetBehavior<View> behavior;
                private Chip chip;
                    MyImageTask task;
                boolean theme;

                public void remove(){
                    context = null;
                    chips = null;
                    behavior = null;
                    chip = null;
                    if(task != null) {
                        task.remove();
                        task = null;
                    }
                    if(info_task != null){
                        info_task.remove();
                    }
                }

                MainChipViewAdapter(Context context, List<Chip> chips, String link, BottomSheetBehavior<View> mBehavior) {
                    super(context);
                    this.chips = chips;
                    this.behavior = mBehavior;
                    this.context = context;
                }

                @Override
                public int getLayoutRes(int adapterPosition) {

                    // The "Dark" preference is re-read on every layout call, so a theme change
                    // applies to chips laid out afterwards.
                    theme = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                    if(theme){
                        return R.layout.chip_fav5;
                    }else {
                        return R.layout.chip_fav;
                    }
                }

                @Override
                public int getBackgroundRes(int adapterPosition) {
                    context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                    return R.drawable.panel_round_tel;
                }

                @Override
                public int getBackgroundColor(int adapterPosition) {
                    return Color.TRANSPARENT;
                }

                @Override
                public int getBackgroundColorSelected(int adapterPosition) {
                    return Color.TRANSPARENT;
                }

                @Override
                public void onLayout(final View view, final int adapterPosition) {
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "muli3.ttf");
                    ((TextView) view.findViewById(R.id.text1)).setTypeface(custom_font);

                    ((TextView) view.findViewById(R.id.text1)).setText(chips.get(adapterPosition).getText());
                    view.findViewById(R.id.text1).setOnClickListener((v) -> {
                        view.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                        // The progress view is shown before the "Bookmark" check, so it also
                        // appears for that label.
                        if (!((TextView) view.findViewById(R.id.text1)).getText().equals("Bookmark")) {
                            // Any earlier info task is released before a new one replaces it.
                            if (info_task != null) {
                                info_task.remove();
                                info_task = null;
                            }
                            if (behavior != null) {
                                if (context != null) {
                                    info_task = new MyInfoTask(context, behavior, ((TextView) view.findViewById(R.id.text1)).getText().toString(), view);
                                    info_task.start();
                                }
                            }
                        }
                    });
                    // The info task passed here is the one current at layout time, which may be
                    // null. Each layout replaces task with a new one.
                    task = new MyImageTask(info_task, "", ((ImageView) view.findViewById(R.id.favicon)), chips.get(adapterPosition).getText(), context, behavior, view);
                    task.start();
                }
            }



}
