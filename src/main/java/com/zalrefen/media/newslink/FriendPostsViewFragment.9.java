package com.zalrefen.media.newslink;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.zalrefen.media.newslink.opennlp.tools.sentdetect.SentenceModel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

/**
 * Fragment that shows friends' posts. Much of its state is static, so it outlives any single
 * instance and is shared with other screens. onDestroyView resets most of it.
 */
public class FriendPostsViewFragment extends Fragment {
    private static Fish fish;
    public static boolean friends_active = false;
    public static boolean valueset = false;

    private static ArrayList<target> targets;

    /**
     * Scroll listeners registered on the posts list, kept so they can be detached and released in
     * onDestroyView.
     */
    private static ArrayList<CustomFriendsPostsRecyclerListener> mem_a = new ArrayList<>();

    //signal for different fragments
    public static String community ="false", bookmarks = null, adapter2 = "false";
    static boolean from_button = false;

    /**
     * Static and volatile, so every instance and thread sees the latest value. The listener
     * removal below builds its Firebase path from it, so it is set to null only near the end of
     * onDestroyView.
     */
    public static volatile String key = "";
    private static String recording_url = null;
    public static boolean gridboolean = false;
    static Uri videolink = null;

    public static boolean from_requests = false;
    public static boolean from_people = false, from_fab = false, peopleback = false, posting = false;

    public static String people = "false";

    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;

    //RateLimit
    static RateLimit rateLimiter;

    /**
     * Static, so an open descriptor outlives the fragment until onDestroyView closes it.
     */
    static ParcelFileDescriptor pfd;

    private Post mainmodel;
    private boolean theme;

    InputStream inputStream;

    private BroadcastReceiver keyMessageReceiver;

    ExploreGridAdapter mGridAdapter;
    private Fragment fragment;
    private View view;
    private LinearLayout list;
    private boolean chipscroll, video;

    MainChipViewAdapter adapter1;

    private CountUpTimer timer;
    private Snackbar snackbar_more;

    private TextView private_choice;
    Button search_bookmark, page_views, wallet;
    private Button post;
    private ExecutorService executer;
    private Dialog dialog;
    private ProgressBar progressbar;
    private ImageView mic_record, remove_recording;
    private TextView record_time;
    private MediaRecorder recorder = null;
    private Handler customHandler;
    private long timeInMilliseconds = 0L;
    private long timeSwapBuff = 0L;
    private Runnable updateTimerThread;
    private ImageUploadInfo imageUploadInfo = null;
    private long startHTime = 0L;
    private ByteArrayOutputStream output_byte_array;
    private CustomFriendsPostsRecyclerListener recycler_memleak_fix;
    private InputStream record_inputStream;
    private Handler handlermotion;
    SharedPreferences prefs;
    SharedPreferences prefsa;
    Random rand;
    String[] text;

    View view2;
    StorageReference storageReference2nd;
    private UploadTask uploadTask;
    private Button calendar;

    MaterialDatePicker.Builder<Pair<Long, Long>> builderRange;
    MaterialDatePicker<Pair<Long, Long>> pickerRange;

    MediaController mc;

    Valuelisten op;
    Query query;

    listener2 listen1;

    String baseText;
    String lastText;
    String lastResponse;
    private mMessageReceiver mMessageReceiver;

    queryTextListener ql;
    Handler phandler;
    SentenceModel modela;

    eventlistener listener;

    public OnBackInvokedCallback mDefaultBackCallback;

    private Handler mHandler2;
    private Runnable mUpdateTimeTask;

    private LayoutManager mLayoutManager4;

    Handler bs;

    private OnBackPressedCallback onBackPressedCallback;

    private Button live;

    private Button amplify;

    private MotionSearchFragment search_packet2;

    private AdapterShare mAdapter;

    private LinearLayout linearLayoutOfSearchView2;

    MyImageTask task;

    private String player_tag = "";

    /**
     * Static nested class, so it holds no reference to the fragment; only the two views it is
     * given.
     */
    private static class watcher implements TextWatcher {
        private TextView counterTextView;
        private TextView textView;

        /**
         * Drops both views. A text change after this throws inside onTextChanged and is ignored by
         * its catch.
         */
        public void remove() {
            textView = null;
            counterTextView = null;
        }

        public watcher(TextView counter, TextView textView){
            this.counterTextView = counter;
            this.textView = textView;
        }
        /**
         * Shows the character count against a 2438 limit and disables textView above it. The count
         * uses the untrimmed text, whitespace included. For example, 2439 characters shows
         * "2439/2438" and disables; 2438 keeps it enabled.
         */
        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            try {
                String trimmedString = s.toString().trim();
                String[] a_s = trimmedString.split("\\s+");
                int length = s.length();
                counterTextView.setText(length + "/2438");
                if (length > 2438){
                    textView.setEnabled(false);
                }
                else{
                    textView.setEnabled(true);
                }
            }
            catch (Exception ignored){}
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(final Editable s) {}
    }

    watcher watcher;

    /**
     * Counts up on top of CountDownTimer, ticking every second. While it runs, the given dialog
     * cannot be cancelled; on finish it can again.
     */
    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;
        private final Dialog dialog;

        protected CountUpTimer(long durationMs, Dialog dialog) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
            this.dialog = dialog;
        }

        /**
         * Receives the elapsed whole seconds since start.
         */
        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            if (dialog != null){
                dialog.setCancelable(false);
            }
            // Elapsed time truncates to whole seconds. With a 5000 ms duration and 3000 ms left,
            // second = 2; with 4999 ms left, second = 0.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            // Reports the full duration once more, e.g. 5 for 5000 ms, since the last regular tick
            // can come before it.
            onTick((int) (duration / 1000));

            if (dialog != null){
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Pending delayed work is removed before anything it touches is released.
        if (bs != null){
            bs.removeCallbacksAndMessages(null);
            bs = null;
        }
        if (phandler != null){
            phandler.removeCallbacksAndMessages(null);
            phandler = null;
        }
        // The receiver is unregistered from the application context, matching where it is expected
        // to be registered. Unregistering one that is not registered throws, hence the catch.
        // remove() below runs whether or not unregistering worked.
        if (mMessageReceiver != null){
            try {
                getContext().getApplicationContext().unregisterReceiver(mMessageReceiver);
            } catch (Exception ignored){}
        }
        if (mMessageReceiver != null){
            mMessageReceiver.remove();
        }
        mMessageReceiver = null;

        if (dialog != null){
            try {
                dialog.dismiss();
            }
            catch (Exception ignored){}
            dialog = null;
        }

        // rateLimiter is static, so clearing it here also clears it for any other instance of this
        // fragment.
        if (rateLimiter != null) {
            rateLimiter.remove();
        }
        rateLimiter = null;
        try {
            live.setOnClickListener(null);
            live = null;
        } catch (Exception ignored){}

        try {
            amplify.setOnClickListener(null);
            amplify = null;
        } catch (Exception ignored){}

        // valueset is static and goes back to false for the next view.
        valueset = false;
        if (linearLayoutOfSearchView2 != null){
            try {
                linearLayoutOfSearchView2.removeAllViews();
            }
            catch (Exception ignored){}
            linearLayoutOfSearchView2 = null;
        }

        if (search_bookmark != null){
            try {
                search_bookmark.setOnClickListener(null);
            }
            catch (Exception ignored){}
        }
        search_bookmark = null;
        if (page_views != null){
            try {
                page_views.setOnClickListener(null);
            }
            catch (Exception ignored){}
        }
        page_views = null;
        if (wallet != null){
            try {
                wallet.setOnClickListener(null);
            }
            catch (Exception ignored){}
        }
        wallet = null;

        if (snackbar_more != null){
            try {
                snackbar_more.dismiss();
            }
            catch (Exception ignored){}
            snackbar_more = null;
        }
        // Static state is reset so the next view created does not start with this one's posting
        // state or last date.
        posting = false;
        mainmodel = null;
        CustomFriendsPostsRecyclerListener.last_date = "";

        mUpdateTimeTask = null;
        if (mHandler2 != null) {
            try {
                mHandler2.removeCallbacksAndMessages(null);
            }
            catch (Exception ignored){}
            mHandler2 = null;
        }
        try {
            // Rebuilds the query the posts listener was attached with: same path, order, bounds
            // and limit. Firebase matches a listener to the query it was added on. Bounds are
            // epoch seconds as strings, from twelve calendar months ago to now. For example, now =
            // 1,700,000,000 gives a start about 31.5 million seconds earlier. String bounds sort
            // the same way as the numbers only while both have the same number of digits.
            long now = System.currentTimeMillis() / 1000;
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")); // creates calendar
            calendar.add(Calendar.MONTH, -12); // subtracts twelve months
            long aMonth = calendar.getTimeInMillis() / 1000;
            FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").orderByChild("date").startAt(Long.toString(aMonth)).endAt(Long.toString(now)).limitToLast(22).removeEventListener(listener);
        } catch (Exception ignored) {
        }
        // Runs after the query removal above, which still needs the listener instance.
        if (listener != null) {
            listener.remove();
            listener = null;
        }
        // The animation is stopped and its listeners removed before the view is detached from its
        // parent.
        try {
            ((LottieAnimationView) view.findViewById(R.id.animationView)).removeAllAnimatorListeners();
            ((LottieAnimationView) view.findViewById(R.id.animationView)).pauseAnimation();
            ((LottieAnimationView) view.findViewById(R.id.animationView)).cancelAnimation();
            ((LottieAnimationView) view.findViewById(R.id.animationView)).clearAnimation();
            ((ViewGroup) ((LottieAnimationView) view.findViewById(R.id.animationView)).getParent()).removeView(((LottieAnimationView) view.findViewById(R.id.animationView)));

        }
        catch (Exception ignored){}
        if (listen1 != null){
            try {
                ((EditText) dialog.findViewById(R.id.et_post_desc)).removeTextChangedListener(listen1);
            } catch (Exception ignored){}
            listen1.remove();
            listen1 = null;
        }
        try {
            ((RelativeLayout) view.findViewById(R.id.video)).removeAllViews();
        }
        catch (Exception ignored){}
        try {
            ((LottieAnimationView) view.findViewById(R.id.flakes)).cancelAnimation();
            ((LottieAnimationView) view.findViewById(R.id.flakes)).clearAnimation();
            ((LottieAnimationView) view.findViewById(R.id.flakes)).removeAllAnimatorListeners();
            ((ViewGroup) ((LottieAnimationView) view.findViewById(R.id.flakes)).getParent()).removeView(((LottieAnimationView) view.findViewById(R.id.flakes)));
        }
        catch (Exception ignored){}
        if (ql != null){
            ql.remove();
            ql = null;
        }
        if (adapter1 != null){
            adapter1.remove();
            adapter1 = null;
        }
        try {
            inputStream.close();
        }
        catch (Exception ignored){}
        inputStream = null;
        modela = null;
        try {
            ((SearchView) view.findViewById(R.id.searchppl)).setOnQueryTextListener(null);
        }
        catch (Exception ignored){}
        // The value listener is detached only when both query and listener exist; both references
        // are dropped either way.
        if (query != null && op != null){
            try {
                query.removeEventListener(op);
                op.remove();
                op = null;
            }
            catch (Exception ignored){}
        }
        query = null;
        op = null;
        gridboolean = false;
        if (mGridAdapter != null){
            mGridAdapter = null;
        }
        if (calendar != null){
            try {
                calendar.setOnClickListener(null);
                calendar = null;
            }
            catch (Exception ignored){}
        }
        if (post != null){
            try {
                post.setOnClickListener(null);
                post = null;
            }
            catch (Exception ignored){}
        }
        if (watcher != null){
            try {
                watcher.remove();
                watcher = null;
            }
            catch (Exception ignored){}
        }

        try {
            ((MainActivity) getActivity()).unrefref();
        }
        catch (Exception ignored){}
        if (post != null){
            try {
                post.setOnClickListener(null);
            }
            catch (Exception ignored){
            }
        }
        if (private_choice != null){
            try {
                private_choice.setOnClickListener(null);
            }
            catch (Exception ignored){
            }
        }
        // The MainActivity section flags are restored from their stored counterparts, except
        // community, which is always switched off here.
        try {
            MainActivity.news_enabled = MainActivity.news_;
            MainActivity.community_enabled = false;
            MainActivity.bookmarks_enabled = MainActivity.bookmarks_;
            MainActivity.tech_enabled = MainActivity.tech_;
            MainActivity.techsec_enabled = MainActivity.techsec_;
            MainActivity.asia_enabled = MainActivity.asia_;
            MainActivity.europe_enabled = MainActivity.europe_;
            MainActivity.africa_enabled = MainActivity.africa_;
            MainActivity.america_enabled = MainActivity.america_;
            MainActivity.middle_enabled = MainActivity.middle_;
        }
        catch (Exception ignored){}
        // targets is static. Each entry is released before the list is cleared and dropped.
        if (targets != null) {
            for (int u = 0; u < targets.size(); u++) {
                targets.get(u).remove();
            }
            targets.clear();
            targets = null;
        }
        if (search_packet2 != null){
            search_packet2.remove();
            search_packet2 = null;
        }
        if (mAdapter != null){
            try {
                mAdapter.setOnClickListener(null);
            } catch (Exception ignored){}
            mAdapter.remove();
            mAdapter = null;
        }
        // Back handling has to be undone the same way it was set up. From API 33 (TIRAMISU) that
        // is the platform OnBackInvokedDispatcher; below it, the androidx OnBackPressedCallback is
        // disabled and removed.
        final int sdkVersion = Build.VERSION.SDK_INT;
        try {
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            } else {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }
        }
        catch (Exception ignored){

        }
        // When opened from the fab, the fab dialog's window is shown again.
        try {
            if (from_fab) {
                ((MainActivity) getActivity()).dialog_fab.getWindow().getDecorView().setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored){}
        // Listeners are cleared before dismissing, so closing the picker here triggers none of
        // them. dismissAllowingStateLoss is used because the activity state may already be saved;
        // dismiss is tried again in its own try.
        if (pickerRange != null){
            try{
                pickerRange.clearOnCancelListeners();
                pickerRange.clearOnDismissListeners();
                pickerRange.clearOnPositiveButtonClickListeners();
                pickerRange.dismissAllowingStateLoss();
                pickerRange.clearOnNegativeButtonClickListeners();
            } catch (Exception ignored){}
            try {
                pickerRange.dismiss();
            }
            catch (Exception ignored){

            }
        }
        pickerRange = null;
        builderRange = null;
        player_tag = null;
        if (pfd != null){
            try {
            pfd.close();
            pfd = null;}
            catch (IOException ignored){}
        }
        // Stops any video compression still running for this screen.
        try {
            VideoCompressor.cancel();
        } catch (Exception ignored){}
        private_choice = null;
        friends_active = false;
        try {
            ((LottieAnimationView) view.findViewById(R.id.dots)).pauseAnimation();
            ((LottieAnimationView) view.findViewById(R.id.dots)).clearAnimation();
            ((ViewGroup) ((LottieAnimationView) view.findViewById(R.id.dots)).getParent()).removeView(((LottieAnimationView) view.findViewById(R.id.dots)));
        }
        catch (Exception ignored){}
        // keyMessageReceiver is cleared only when unregistering succeeds.
        try {
            getContext().getApplicationContext().unregisterReceiver(keyMessageReceiver);
            keyMessageReceiver = null;
        }
        catch (Exception ignored){}

        // Status and navigation bar colours are restored unless returning to the people view. In
        // the light theme, a stored "Red" value of 0 or more replaces the status bar colour.
        // Missing "Green" or "Blue" values fall back to 107 and 191; for example, Red = 200 alone
        // gives rgb(200, 107, 191). A "Red" of -1, the default, means no custom colour.
        if (!peopleback) {
            if (!theme) {
                if (getContext() != null) {
                    try {
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                    } catch (Exception ignored) {
                    }
                }
                try {
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    int color = sharedPreferences.getInt("Red", -1);
                    if (color > -1) {
                        getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPreferences.getInt("Red", 91), sharedPreferences.getInt("Green", 107), sharedPreferences.getInt("Blue", 191)));
                    }
                } catch (Exception ignored) {
                }
                prefs = null;
            } else {
                if (getContext() != null) {
                    try {
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // shutdownNow also interrupts running tasks, not just queued ones.
        if (executer != null){
            try {
                executer.shutdownNow();
            }
            catch (Exception ignored){}
            executer = null;
        }
        // removeCallbacksAndMessages with a token removes only entries whose obj is that token.
        // The second call with null clears everything queued on this handler.
        if (customHandler != null && updateTimerThread != null){
            try {
                customHandler.removeCallbacksAndMessages(updateTimerThread);
            } catch (Exception ignored){}
            try {
                customHandler.removeCallbacksAndMessages(null);
            } catch (Exception ignored){}
        }
        customHandler = null;
        updateTimerThread = null;
        // mem_a is static. Each listener drops its context and is detached from the posts list
        // before the list is dropped. After this, mem_a holds null rather than an empty list.
        if (mem_a != null) {
            for (int i = 0; i < mem_a.size(); i++) {
                mem_a.get(i).remove_context();
                try {
                    ((RecyclerView) view.findViewById(R.id.posts_list)).removeOnScrollListener(mem_a.get(i));
                }
                catch (Exception ignored){}
            }
            mem_a = null;
        }
        if (mem_a != null){
            mem_a.clear();
        }
        mem_a = null;
        // The RecyclerView's animator, adapter, scroll listener and layout manager are detached,
        // so the list keeps no references to this fragment's objects.
        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).removeOnScrollListener(recycler_memleak_fix);
                ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(null);
                if (mGridAdapter != null){
                    mGridAdapter = null;
                }
            }catch (Exception ignored){}
        }
        // This listener is released only after it has been detached from the RecyclerView above.
        if (recycler_memleak_fix != null) {
            recycler_memleak_fix.remove_context();
            recycler_memleak_fix.remove();
            recycler_memleak_fix = null;
        }
        if (record_inputStream != null){
            try {
                record_inputStream.reset();
                record_inputStream.close();
                record_inputStream = null;
            }
            catch (Exception ignored){}
        }
        if (handlermotion != null){
            try {
                handlermotion.removeCallbacksAndMessages(null);
            } catch (Exception ignored){}
            handlermotion = null;
        }
        if (uploadTask != null){
            try {
                uploadTask.cancel();
                uploadTask = null;
            }
            catch (Exception ignored){}
        }
        // Stops the Firebase adapter's database listening before the reference is dropped.
        if (adapter != null){
            try {
                adapter.stopListening();
            }
            catch (Exception ignored){}
            adapter = null;
        }
        // Only the first active upload on this reference is cancelled.
        if (storageReference2nd != null){
            boolean fail = false;
            try {
                if (storageReference2nd.getActiveUploadTasks().size() > 0){
                    try {
                        storageReference2nd.getActiveUploadTasks().get(0).cancel();
                        fail = false;
                    }
                    catch (IndexOutOfBoundsException ex) {
                        fail = true;
                    }
                }
            }
            catch (Exception e){
                fail = true;
            }
        }
        if (mLayoutManager4 != null){
            mLayoutManager4 = null;
        }
        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
            }catch (Exception ignored){}
        }
        // Only a NullPointerException is caught here.
        try {
            getActivity().findViewById(R.id.space).setVisibility(View.VISIBLE);
        } catch (NullPointerException ignored) {
        }
        // Runs only while a video upload is in progress and the banner is hidden. It shows a
        // "Canceling upload" banner, resets the upload dialog controls after 1500 ms and collapses
        // the banner after 2000 ms if it is still visible.
        if (MainActivity.uploading_video){
            try {
                if (getActivity().findViewById(R.id.banner).getVisibility() == View.GONE){
                    try {
                        dialog.cancel();
                        dialog.dismiss();
                        ((TextView) getActivity().findViewById(R.id.banner_text)).setText("Canceling upload");
                        try {
                            VideoCompressor.cancel();
                        } catch (Exception ignored) {
                        }
                        // These handlers are created after bs and phandler were cleared at the top
                        // of this method, so nothing in onDestroyView removes the delayed
                        // runnables posted here. They fire after the view is gone, and every
                        // access inside them is wrapped in try.
                        phandler = new Handler(Looper.getMainLooper());
                        phandler.postDelayed(() -> {
                            try {
                                dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                dialog.findViewById(R.id.bt_submit).setEnabled(false);
                                dialog.findViewById(R.id.progress_int).setVisibility(View.GONE);
                                dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                ((LottieAnimationView) dialog.findViewById(R.id.upload)).setVisibility(View.GONE);
                                dialog.findViewById(R.id.bt_video).setEnabled(true);
                                dialog.findViewById(R.id.bt_photo).setEnabled(true);
                                dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                progressbar.setVisibility(View.GONE);
                            } catch (Exception ignored) {
                            }
                        }, 1500);
                        progressbar.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            ((ImageView) getActivity().findViewById(R.id.banner_icon)).setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.cancel_upload));
                            ViewAnimation.expand(getActivity().findViewById(R.id.banner));
                        }
                    } catch (Exception ignored){}
                    bs = new Handler(Looper.getMainLooper());
                    bs.postDelayed(() -> {
                        try {
                            if (getActivity().findViewById(R.id.banner).getVisibility() == View.VISIBLE) {
                                ViewAnimation.collapse(getActivity().findViewById(R.id.banner));
                            }
                        } catch (Exception ignored) {
                        }
                    }, 2000);
                }
            }
            catch (Exception ignored){}
        }

        // The text watcher is detached from the description field before the dialog is cancelled.
        if (dialog != null){
            try {
                ((TextView) dialog.findViewById(R.id.et_post_desc)).removeTextChangedListener(watcher);
                dialog.cancel();
            }
            catch (Exception ignored){}
        }
        if (dialog != null){
            try {
                dialog.dismiss();
            }
            catch (Exception ignored){}
        }
        if (timer != null){
            try {
                timer.cancel();
            } catch (Exception ignored){}
        }
        if (customHandler != null && updateTimerThread != null){
            try {
                customHandler.removeCallbacksAndMessages(updateTimerThread);
            } catch (Exception ignored){}
        }
        // The recorder is stopped before it is released.
        if (recorder != null){
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
            } catch (Exception ignored){}
        }
        // References are dropped so the destroyed view and its helpers can be collected.
        view = null;
        dialog = null;
        progressbar = null;
        fish = null;
        mic_record = null;
        remove_recording = null;
        record_time = null;
        recorder = null;
        updateTimerThread = null;
        customHandler = null;
        recording_url = null;
        timeInMilliseconds = 0L;
        timeSwapBuff = 0L;
        imageUploadInfo = null;
        startHTime = 0L;
        timer = null;
        output_byte_array = null;
        view2 = null;
        prefsa = null;
        rand = null;
        videolink = null;
        text = null;
        lastText = null;
        lastResponse = null;
        baseText = null;
        mc = null;
        // Tabs are made visible first. The people and tab_position branches below may hide them
        // again.
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            // With people "true", the main list, motion view, tabs and search are all hidden.
            if (people != null && people.equals("true"))
            {
                try {
                    ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).binding.tabs.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).binding.search.setVisibility(View.GONE);
                }
                catch (NullPointerException ignored){
                }
            }
            // Layout per tab: 0 shows the recycler list and search, 1 shows web3main only, 2 shows
            // the motion view and search. With community "true" and from_button false, the tabs
            // are also forced visible. When community is neither null nor "true", no tab layout is
            // applied.
            if (FriendPostsViewFragment.community != null) {
                if (FriendPostsViewFragment.community.equals("true")) {
                    if (!FriendPostsViewFragment.from_button){
                        if (MainActivity.tab_position == 0){
                            try {
                                ((MainActivity)getActivity()).binding.web3main.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                                ((MainActivity)getActivity()).binding.tabs.setVisibility(View.VISIBLE);
                                ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).binding.search.setVisibility(View.VISIBLE);
                            }
                            catch (NullPointerException ignored){
                            }
                        }
                        if (MainActivity.tab_position == 1){
                            try {
                                ((MainActivity)getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                                ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).binding.tabs.setVisibility(View.VISIBLE);
                                ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).binding.search.setVisibility(View.GONE);
                            }
                            catch (NullPointerException ignored){
                            }
                        }
                        if (MainActivity.tab_position == 2){
                            ((MainActivity)getActivity()).binding.web3main.setVisibility(View.GONE);
                            ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.GONE);
                            ((MainActivity)getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                            ((MainActivity)getActivity()).binding.tabs.setVisibility(View.VISIBLE);
                            ((MainActivity)getActivity()).binding.search.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        if (MainActivity.tab_position == 0){
                            try {
                                ((MainActivity)getActivity()).binding.web3main.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                                ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).binding.search.setVisibility(View.VISIBLE);
                            }
                            catch (NullPointerException ignored){
                            }
                        }
                        if (MainActivity.tab_position == 1){
                            try {
                                ((MainActivity)getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                                ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).binding.search.setVisibility(View.GONE);
                            }
                            catch (NullPointerException ignored){
                            }
                        }
                        if (MainActivity.tab_position == 2){
                            ((MainActivity)getActivity()).binding.web3main.setVisibility(View.GONE);
                            ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.GONE);
                            ((MainActivity)getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                            ((MainActivity)getActivity()).binding.search.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            else {
                if (MainActivity.tab_position == 0){
                    try {
                        ((MainActivity)getActivity()).binding.web3main.setVisibility(View.GONE);
                        ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                        ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
                        ((MainActivity)getActivity()).binding.search.setVisibility(View.VISIBLE);
                    }
                    catch (NullPointerException ignored){
                    }
                }
                if (MainActivity.tab_position == 1){
                    try {
                        ((MainActivity)getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                        ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.GONE);
                        ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
                        ((MainActivity)getActivity()).binding.search.setVisibility(View.GONE);
                    }
                    catch (NullPointerException ignored){
                    }
                }
                if (MainActivity.tab_position == 2){
                    ((MainActivity)getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                    ((MainActivity)getActivity()).binding.search.setVisibility(View.VISIBLE);
                }
            }
        }
        catch (NullPointerException ignored){
        }
        // The chip row comes back only if it was shown before and there are more than 10 source
        // outlets.
        if (chipscroll && MainActivity.source_outlets.size() > 10){
            try{
                ((MainActivity)getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                ((MainActivity)getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
            }catch (NullPointerException ignored){}
        }
        // Each of these blocks shows one container and hides the rest. When several flags are set,
        // the last block run decides what stays visible: requests, then people, then peopleback,
        // then chats, then bookmarks.
        if (from_requests){
            try {
                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);
            } catch (Exception ignored) {}
        }
        if (from_people){
            try {
                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);
            } catch (Exception ignored) {}
        }
        if (peopleback){
            try {
                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);
            } catch (Exception ignored) {}
        }
        if (fragment != null){
            fragment = null;
        }
        mLayoutManager4 = null;
        record_inputStream = null;
        // Cleared only after the listener removal above, which built its path from key.
        key = null;
        fragment = null;
        view = null;
        list = null;
        adapter = null;
        progressbar = null;
        mic_record = null;
        remove_recording = null;
        record_time = null;
        recorder = null;
        updateTimerThread = null;
        recording_url = null;
        post = null;
        imageUploadInfo = null;
        timer = null;
        output_byte_array = null;
        fish = null;
        recycler_memleak_fix = null;

        // Colours are applied again after the activity layout changes above, so this is the last
        // state set on the bars.
        if (!peopleback) {
            if (!theme) {
                if (getContext() != null) {
                    try {
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                    } catch (Exception ignored) {
                    }
                }
                try {
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    int color = sharedPreferences.getInt("Red", -1);
                    if (color > -1) {
                        getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPreferences.getInt("Red", 91), sharedPreferences.getInt("Green", 107), sharedPreferences.getInt("Blue", 191)));
                    }
                } catch (Exception ignored) {
                }
                prefs = null;
            } else {
                if (getContext() != null) {
                    try {
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        // Glide requires clearMemory on the main thread, where onDestroyView runs.
        try {
            Glide.get(getContext()).clearMemory();
        }
        catch (Exception ignored){
        }
        try {
            remove_recording.setOnClickListener(null);
            private_choice.setOnClickListener(null);
            mic_record.setOnClickListener(null);
            post.setOnClickListener(null);
            remove_recording.setOnClickListener(null);
        }
        catch (Exception ignored){
        }
        if (task != null){
            task.remove();
            task = null;
        }
        if (from_people){
            ((MainActivity) getActivity()).backregref();
        }
        // Static flag on the listener class, switched off when this view goes away.
        CustomFriendsPostsRecyclerListener.activate = false;
        // Any non-null value, including the initial "false", selects the chats layout here; only
        // null skips it. The tabs move to index 4 and tab_position is set to match. adapter2 is
        // then set to null, so a later destroy skips this unless it is set again.
        if (adapter2 != null) {
            try {
                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
                ((MainActivity)getActivity()).recycler_view.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);
                ((MainActivity)(getActivity())).binding.tabs.setScrollPosition(4, 0f, true);
                MainActivity.tab_position = 4;
                try {
                    ((MainActivity)getActivity()).binding.tabs.setVisibility(View.VISIBLE);
                    ((MainActivity)getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).binding.search.setVisibility(View.VISIBLE);
                }
                catch (NullPointerException ignored){
                }
            } catch (Exception ignored) {}
        }
        adapter2 = null;
        // Runs after the requests, people and chats blocks, so when bookmarks is set, its
        // container is the one left visible.
        if (bookmarks != null) {
            try {
                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);
            } catch (Exception ignored) {}
        }
        // The superclass call comes last, after all teardown that still reads view and activity
        // state.
        super.onDestroyView();
    }


}
