package com.zalrefen.media.newslink.chat;

import static android.content.Context.MODE_PRIVATE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.zalrefen.media.newslink.AdapterShare;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.ImageUploadInfo;
import com.zalrefen.media.newslink.LayoutManager;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Chat room screen. Much of its state is static and shared across instances, and onDestroyView
 * resets it.
 */
public class Chat_Room_Fragment extends Fragment {
    public static String profile_pic;
    private Uri FilePathUri;
    private InputStream record_inputStream = null;
    MainChipViewAdapter adapter1;
    public static String user_name, room_name, chat_name, user_email, link;
    static StorageReference storageReference2nd;
    boolean theme;
    private static String recording_url, temp_key;
    private Dialog dialog, dialog2;
    BottomSheetDialog dialoga;
    public static boolean videolink = false;
    private EditText input_msg;
    private TextView record_time;
    public static boolean initial = true, active = false;
    static boolean initialy = true;
    /**
     * Static and paired by index with indicators. The entry at i names the typing node that
     * indicators.get(i) is removed from.
     */
    private static ArrayList<String> chatee_list = new ArrayList<>();
    private static ArrayList<ChildEventListener> indicators = new ArrayList<>();
    private static StorageReference storageReference;
    /**
     * Static entry flags, read during teardown to decide which layout to restore.
     */
    public static boolean from_recycler, from_follow_recycler, from_main_feed;
    private static DatabaseReference root;
    private AdapterShare mAdapter;
    private RecyclerView recycler_view;
    private LayoutManager mLayoutManager;
    private BottomSheetBehavior<View> mBehavior;
    private ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();
    private boolean snacks, chipscroll;
    private FloatingActionButton btn_send_msg;
    ParcelFileDescriptor pfd;
    private static String chatee = "";
    public MediaPlayer mp = null;
    private MediaRecorder recorder = null;
    private ImageUploadInfo imageUploadInfo = null;
    private RichLinkView richchat;
    private ImageButton isTyping,closechips;
    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback;
    ChipView chipView;
    private ProgressBar progressBar;
    private boolean from_reactions;
    private boolean destroy;
    /**
     * Per-instance entry flags. onDestroyView uses them to pick which MainActivity panel to show
     * again.
     */
    private boolean from_fab,from_chat_recent,from_events, from_reels, from_local_posts, from_posts, from_invites, from_follow, adjust, from_requests;
    private boolean contact_rtc, contact_call, recent_invite;
    RateLimit rateLimiter;
    private CountUpTimer timer;
    private Fish fish;
    private ImageView input_photo, mic_record, remove_recording;
    private View view;
    SwitchListener switchListener;
    private static boolean isAtTop;
    SwitchListener_notify notify_listener;
    indicator_l indicator_listener;
    private ExecutorService execute, openai_executor;
    query_chat_l queryTextListener;
    openailistener queryTextListener2;
    MyInfoTask info_task;
    CustomScrollListener scrollListener;
    MyAsyncTask atask;
    private Context context;
    TextView chat_;
    private SearchView openai_chat;
    private Handler customHandler;
    childlistener childlistener;
    private Runnable updateTimerThread;
    private LabeledSwitch toggle, toggle_notify;
    private AdapterChatWhatsapp adapter;
    private ChildEventListener root_listener;
    private ArrayList<ChildEventListener> root_listeners;

    ActivityResultLauncher<Intent> someActivityResultLauncher, videoActivityResultLauncher;

    // Counts elapsed whole seconds up to the given duration
    public abstract static class CountUpTimer extends CountDownTimer {
        /**
         * One tick per second.
         */
        private static final long INTERVAL_MS = 1000L;
        private final long duration;

        /**
         * durationMs sets both the countdown length and the value reported by onFinish.
         */
        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            duration = durationMs;
        }

        @Override
        public void onTick(long msUntilFinished) {
            // Converts the time remaining into elapsed whole seconds, truncating. With a duration
            // of 60000 ms, 45000 ms remaining gives 15, and 44500 ms remaining also gives 15,
            // since (60000 - 44500) / 1000 = 15.
            onTick((int) ((duration - msUntilFinished) / 1000L));
        }

        @Override
        public void onFinish() {
            // CountDownTimer does not deliver a tick at zero, so onFinish reports the full
            // duration as the last second. A duration of 60000 ms reports 60.
            onTick((int) (duration / 1000L));
        }

        /**
         * This receives elapsed seconds, from 0 up to duration / 1000.
         */
        public abstract void onTick(int second);
    }

    @Override
    public void onDestroyView() {

        // dismiss can throw once the dialog's window is gone. The exception is ignored so teardown
        // continues, and the field is cleared either way.
        if (dialog != null) {
            try {
                dialog.dismiss ();
            } catch (Exception ignored) {
            }
            dialog = null;
        }
        if (dialog2 != null) {
            try {
                dialog2.dismiss ();
            } catch (Exception ignored) {
            }
            dialog2 = null;
        }

        // Static flags outlive this fragment, so they are reset here for the next chat instance.
        from_main_feed = false;
        Chat_Room_Fragment.initialy = true;
        initial = true;

        if (childlistener != null) {
            childlistener.remove ();
            childlistener = null;
        }
        // requireNonNull throws when the fragment is no longer attached to MainActivity. That
        // exception is caught, so the rest of the teardown still runs.
        try {
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull (getActivity ())).binding.newPost2).setVisibility (VISIBLE);
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull (getActivity ())).binding.space).setVisibility (VISIBLE);
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModuleRecycler).setVisibility (GONE);
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull (getActivity ())).binding.columns).setVisibility (VISIBLE);
        } catch (Exception ignored){}
        // hide, cancel and dismiss each sit in their own try, so a failure in one does not skip
        // the next.
        if (dialoga != null) {
            try {
                dialoga.hide ();
            }
            catch (Exception ignored) {

            }
            try{
                dialoga.cancel ();
            }
            catch (Exception ignored) {

            }
            try{
                dialoga.dismiss ();
            }
            catch (Exception ignored) {

            }

            dialoga = null;
        }

        // When from_reactions is set, a broadcast with action "internal" and the extra
        // reactions=true is sent through the application context.
        if (from_reactions){
            Intent intent = new Intent("internal");
            intent.putExtra("reactions","true");
            Objects.requireNonNull(getContext ()).getApplicationContext().sendBroadcast(intent);
        }

        if (dialog2 != null) {
            try {
                dialog2.dismiss ();
            } catch (Exception ignored) {
            }
            dialog2 = null;
        }
        isAtTop = false;
        from_recycler = false;
        // The limiter is removed before the field is cleared, so it stops its own work.
        if (rateLimiter != null) {
            rateLimiter.remove();
        }
        rateLimiter = null;
        initial = false;
        active = false;
        // This overwrites active_room in the active chat preferences. Any failure, including
        // missing arguments, leaves the stored value unchanged.
        try {
            SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences("com.zalrefen.media.newslink.active.chat",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref.edit();
            editor2.putString("active_room",getArguments().getString("null"));
            editor2.apply();
        }
        catch (Exception ignored){}

        videolink = false;
        // localdisplay mirrors snacks. This reads the view field, so it must run before view is
        // cleared further down. If view is null, the write is skipped.
        if (snacks) {
            try {
                SharedPreferences.Editor editor2 = Objects.requireNonNull(((MainActivity) Objects.requireNonNull(view).getContext())).getSharedPreferences("com.zalrefen.media.newslink",
                        Context.MODE_PRIVATE).edit();

                editor2.putBoolean("localdisplay", true);

                editor2.apply();
            }
            catch (Exception ignored){}
        } else {
            try {
                SharedPreferences.Editor editor2 = Objects.requireNonNull(((MainActivity) Objects.requireNonNull(view).getContext())).getSharedPreferences("com.zalrefen.media.newslink",
                        Context.MODE_PRIVATE).edit();

                editor2.putBoolean("localdisplay", false);

                editor2.apply();
            }
            catch (Exception ignored){}
        }

        if (indicator_listener != null) {
            indicator_listener.remove ();
            indicator_listener = null;
        }
        if (atask != null) {
            atask.remove ();
            atask = null;
        }
        if (adapter1 != null) {
            adapter1.remove ();
            adapter1 = null;
        }
        if (chipView != null) {
            chipView.remove ();
        }
        chipView = null;
        // Click listeners are detached so the adapter and views no longer hold references back to
        // this fragment.
        if (mAdapter != null) {
            mAdapter.setOnClickListener (null);
        }
        if (chat_ != null) {
            chat_.setOnClickListener (null);
        }
        if (input_photo != null) {
            input_photo.setOnClickListener (null);
        }
        if (closechips != null) {
            closechips.setOnClickListener (null);
        }
        if (mic_record != null) {
            mic_record.setOnClickListener (null);
        }
        if (btn_send_msg != null) {
            btn_send_msg.setOnClickListener (null);
        }
        if (remove_recording != null) {
            remove_recording.setOnClickListener (null);
        }

        chat_ = null;
        if (childlistener != null) {
            childlistener.remove ();
            childlistener = null;
        }
        // findViewById returns null for an id missing from the layout. The NullPointerException is
        // caught, so ids listed after a missing one keep their listeners.
        if (view != null) {
            try {
                view.findViewById (R.id.invite).setOnClickListener (null);
                view.findViewById (R.id.webrtc).setOnClickListener (null);
                view.findViewById (R.id.add_film).setOnClickListener (null);
                view.findViewById (R.id.clear_history).setOnClickListener (null);
                view.findViewById (R.id.btn_delete_history).setOnClickListener (null);
                view.findViewById (R.id.bt_cancel_upload).setOnClickListener (null);
                view.findViewById (R.id.bt_close).setOnClickListener (null);
                view.findViewById (R.id.scroll).setOnClickListener (null);
                view.findViewById (R.id.radio_link).setOnClickListener (null);
                view.findViewById (R.id.radio_link_text).setOnClickListener (null);
            }

            catch (NullPointerException ignored){}
        }
        if (queryTextListener != null) {
            queryTextListener.remove ();
            queryTextListener = null;
        }
        if (info_task != null) {
            info_task.remove ();
            info_task = null;
        }
        if (queryTextListener2 != null) {
            queryTextListener2.remove ();
            queryTextListener2 = null;
        }
        if (switchListener != null) {
            switchListener.remove ();
            switchListener = null;
        }
        if (notify_listener != null) {
            notify_listener.remove ();
            notify_listener = null;
        }
        if (scrollListener != null) {
            scrollListener.remove ();
            scrollListener = null;
        }
        // unregister on a null launcher throws, and that exception is ignored. Both fields are
        // cleared either way.
        try {
            someActivityResultLauncher.unregister();
        } catch (Exception ignored){}
        try {
            videoActivityResultLauncher.unregister();
        } catch (Exception ignored){}
        someActivityResultLauncher = null;
        videoActivityResultLauncher = null;


        if (!from_chat_recent) {
            // On API 33 and later, the back callback lives on the platform
            // OnBackInvokedDispatcher. Older versions use the AndroidX OnBackPressedCallback,
            // which is disabled first and then removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            } else {
                try {
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    ((TextView)view.findViewById(R.id.room_name)).setMovementMethod(null);
                } catch (Exception ignored){}
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            } else {
                try {
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    ((TextView)view.findViewById(R.id.room_name)).setMovementMethod(null);
                    onBackPressedCallback = null;
                } catch (Exception ignored){}
            }
        }


        // With a video item pending, the back unregistration is repeated, and the pre-33 path also
        // clears onBackPressedCallback.
        if (MainActivity.VideoFilePathUri3 != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            } else {
                try {
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    ((TextView)view.findViewById(R.id.room_name)).setMovementMethod(null);
                    onBackPressedCallback = null;
                } catch (Exception ignored){}
            }
        }


        openai_chat = null;

        // shutdownNow interrupts running tasks and discards queued ones.
        if (openai_executor != null) {
            openai_executor.shutdownNow();
            openai_executor = null;
        }

        if (from_reels && !from_follow_recycler && !from_recycler){
            Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorPrimaryDarkBlack));
            Objects.requireNonNull(getActivity()).getWindow().setNavigationBarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorPrimaryDarkBlack));
        } else {
            // This reads the context field, which is cleared near the end of this method, so this
            // step must run before that.
            SharedPreferences mSharedPref3 = context.getSharedPreferences("com.zalrefen.media.newslink",
                    MODE_PRIVATE);
            // theme is kept in the field because the insight_layout2 step at the end of this
            // method reads it. On the reels path this branch is skipped, and theme keeps whatever
            // value it already had.
            theme = mSharedPref3.getBoolean("Dark", false);
            if (!theme) {
                if (getContext() != null && !from_recycler && !from_follow_recycler) {
                    Objects.requireNonNull (getActivity()).getWindow().setStatusBarColor (ContextCompat.getColor(getContext(), R.color.purple1));
                    Objects.requireNonNull(getActivity()).getWindow().setNavigationBarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.grey_blue));
                }
                SharedPreferences mSharedPref = getActivity().getSharedPreferences("com.zalrefen.media.newslink",
                        MODE_PRIVATE);

                // A stored Red of 0 or more switches the status bar to the custom colour. The
                // defaults apply per channel, so Red 200 with Green and Blue never saved gives
                // rgb(200, 107, 191).
                if (mSharedPref.getInt("Red", -1) > -1 && !from_recycler && !from_follow_recycler) {
                    Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(Color.rgb(mSharedPref.getInt("Red", 91),
                            mSharedPref.getInt("Green", 107), mSharedPref.getInt("Blue", 191)));
                }

            } else {
                if (getContext() != null && !from_recycler && !from_follow_recycler) {
                    Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.appWindowBackground));
                    Objects.requireNonNull(getActivity()).getWindow().setNavigationBarColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.darklist));
                }
            }
        }




        // On IOException the descriptor field keeps its value.
        if (pfd != null) {
            try {
                pfd.close ();
                pfd = null;
            } catch (IOException ignored) {
            }
        }

        // Each stored listener is detached from root and then has its own remove called. Both
        // calls share one try per item, so a failing entry skips only its own remaining step, for
        // example one that is not a childlistener. This must run before root is cleared below.
        if (root_listeners != null) {
            for (int i = 0; i < root_listeners.size(); i++) {
                try {
                    root.removeEventListener(root_listeners.get(i));
                    ((childlistener) root_listeners.get(i)).remove();
                } catch (Exception ignored) {
                }
            }
            root_listeners.clear();
            root_listeners = null;
        }

        // indicators and chatee_list are paired by index. The listener at index i is removed from
        // chats/room_name/typing/ followed by the chatee_list entry at i, so the two lists must
        // stay in the same order. A failure on one index, such as a shorter chatee_list, is
        // swallowed and the loop moves on.
        if (indicators != null) {
            for (int i = 0; i < indicators.size(); i++) {
                try {
                    FirebaseDatabase.getInstance ().getReference().child("chats").child(room_name).child("typing").child(chatee_list.get(i)).removeEventListener(indicators.get(i));

                } catch (Exception ingnored) {
                }


            }
        }

        if (indicators != null) {
            indicators.clear ();
            indicators = null;
        }

        // destroy marks this instance as torn down.
        destroy = true;
        if (indicator_listener != null) {
            try {
                indicator_listener.remove();
                FirebaseDatabase.getInstance ().getReference().child("chats").child(room_name).child("typing").removeEventListener(indicator_listener);
                indicator_listener = null;
            } catch (Exception ignored){}
        }

        // root is cleared only after its listener is removed. If removal throws, root and
        // root_listener keep their values until the plain assignments further down.
        if (root_listener != null) {
            try {
                root.removeEventListener(root_listener);
                root = null;
                root_listener = null;
            } catch (Exception ignored){}
        }


        // This cancels any video compression the library still has running.
        VideoCompressor.cancel ();

        if (execute != null) {
            execute.shutdownNow ();
            execute = null;
        }

        // storageReference2nd is static, so this sees uploads started by any instance. Only the
        // first active upload task is cancelled.
        if (storageReference2nd != null && storageReference2nd.getActiveUploadTasks().size() > 0) {
            try {
                ((UploadTask) storageReference2nd.getActiveUploadTasks().get(0)).cancel ();
            } catch (IndexOutOfBoundsException ignored) {}
        }

        if (record_inputStream != null) {
            try {
                record_inputStream.reset ();
                record_inputStream.close ();
                record_inputStream = null;
            }
            catch (Exception ignored) {

            }

        }

        if (adapter != null) {
            adapter.remove_ref ();
        }

        // This repeats the removal only when the earlier attempt threw before clearing
        // indicator_listener. On success that field is already null and this block is skipped.
        if (indicator_listener != null) {
            try {
                indicator_listener.remove ();
                FirebaseDatabase.getInstance().getReference ().child ("chats").child(room_name).child ("typing").removeEventListener(indicator_listener);
                indicator_listener = null;
            } catch (Exception ignored) {}
        }

        adapter = null;
        root = null;
        this.view = null;
        root_listener = null;

        // Detaching the adapter and layout manager lets the RecyclerView drop its references
        // before the field is cleared.
        if (recycler_view != null) {
            recycler_view.setItemAnimator (null);
            recycler_view.setAdapter (null);
            recycler_view.setLayoutManager (null);
            mLayoutManager = null;
            recycler_view = null;
        }


        if (mic_record != null) {
            mic_record.setTag ("Finished");
        }
        if (record_time != null) {
            record_time.setVisibility (GONE);
            record_time.setText ("");
            record_time = null;
        }
        // Cancelling stops any further onTick calls from the CountUpTimer.
        if (timer != null) {
            timer.cancel ();
            timer = null;
        }
        // removeCallbacksAndMessages(null) drops every pending callback and message on this
        // handler, not just the timer runnable. The handler is cleared here only when
        // updateTimerThread is set.
        if (customHandler != null) {
            if (updateTimerThread != null) {
                customHandler.removeCallbacksAndMessages (updateTimerThread);
                customHandler.removeCallbacksAndMessages (null);
                customHandler = null;
                updateTimerThread = null;
            }

        }

        // stop throws when no recording is in progress, and that exception is ignored.
        if (recorder != null) {

            try {
                recorder.stop ();
                recorder.release ();
                recorder = null;
            } catch (Exception ignored) {
            }
        }

        // Each entry flag restores the MainActivity panel the chat was opened from and hides the
        // others. The blocks run in a fixed order, so when several flags are true, the later block
        // decides the views they share.
        if (from_events) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                // chipscroll records whether the chip strip was showing before it is hidden here,
                // so it can be restored near the end of this method.
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }

                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                // Recent chats stays visible when the chat was opened from there.
                if (!from_chat_recent) {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                } else {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }

        }

        if (from_invites) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }
        }

        if (from_requests) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility(VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);


            } catch (Exception ignored) {
            }
        }

        // Unlike the other entry blocks, the reels block leaves promotedFragment as it is.
        if (from_reels) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }
        }

        if (from_follow) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }
        }

        // From posts, the chats, friendView and post panels are shown together. The local posts
        // block below does the same.
        if (from_posts) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);


                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);

            } catch (Exception ignored) {
            }
        }

        if (from_local_posts) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }
        }

        // In a Private Space chat, the user's typing flag under chats/room_name/typing/uid is
        // written as "false" so it does not stay on after leaving. A missing signed-in user
        // throws, and the write is then skipped.
        if (chat_name != null) {
            if (chat_name.contains ("Private Space")) {
                if (isSignedIn()) {

                    try {
                        HashMap<String, Object> cart = new HashMap<>();
                        cart.put("Typing", "false");
                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child ("typing").child(FirebaseAuth.getInstance ().getCurrentUser ().getUid ()).updateChildren(cart);
                        if (indicator_listener != null) {
                            indicator_listener.remove ();
                            indicator_listener = null;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // When from_fab is set, the decor view of MainActivity's dialog_fab window is made
            // visible again.
            if (from_fab) {
                try {
                    Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(((MainActivity) Objects.requireNonNull (getActivity())).dialog_fab).getWindow())).getDecorView().setVisibility(VISIBLE);
                } catch (Exception ignored){}            }
            if (from_fab) {
                try {
                    Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(((MainActivity) Objects.requireNonNull (getActivity())).dialog_fab).getWindow())).getDecorView().setVisibility(VISIBLE);
                } catch (Exception ignored){}
            }
        }

        btn_send_msg = null;
        input_msg = null;

        customHandler = null;
        if (output_byte_array != null) {
            try {
                output_byte_array.flush ();
                output_byte_array = null;
            }
            catch (Exception ignored) {

            }
        }
        mp = null;
        timer = null;
        input_photo = null;
        mic_record = null;
        remove_recording = null;
        record_time = null;
        updateTimerThread = null;

        mBehavior = null;
        recycler_view = null;
        recorder = null;
        // context is cleared here, so the bar colour step above, which reads it, must stay above
        // this line.
        context = null;
        fish = null;
        if (richchat != null){
            richchat.remove();
        }

        richchat = null;
        closechips = null;

        progressBar = null;
        isTyping = null;
        FilePathUri = null;
        storageReference = null;
        toggle = null;
        toggle_notify = null;
        imageUploadInfo = null;
        // These fields are static and shared by every instance of this fragment, so clearing them
        // here affects any other instance still alive. Every step above that builds a database
        // path from room_name must stay before this block.
        user_name = null;
        room_name = null;
        chat_name = null;
        user_email = null;
        link = null;
        profile_pic = null;
        root = null;
        temp_key = null;
        recording_url = null;

        if (from_main_feed) {
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull(getActivity ())).binding.chatsModuleRecycler).setVisibility(GONE);
        }

        // Outside the recent chats path, the main tabs come back and the feed follows
        // MainActivity.tab_position. Position 0 shows the list and search, 1 shows web3main, and 2
        // shows motionView and search. The tab 2 branch has no inner try, so its
        // NullPointerException is caught by the outer one.
        try {
            if (!from_chat_recent) {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (VISIBLE);
                if (MainActivity.tab_position == 0) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.web3main.setVisibility (GONE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (VISIBLE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (VISIBLE);
                    } catch (NullPointerException ignored) {
                    }
                }
                if (MainActivity.tab_position == 1) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.web3main.setVisibility (VISIBLE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                }
                if (MainActivity.tab_position == 2) {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.web3main.setVisibility (GONE);
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (VISIBLE);
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (VISIBLE);
                }
            } else {
                try {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                } catch (Exception ignored){}
            }
        } catch (NullPointerException ignored){}
        // The chip strip comes back only if it was visible before, there are more than 10 source
        // outlets, and tab 2 is not selected. With exactly 10 outlets it stays hidden.
        if (chipscroll) {
            try {
                if (MainActivity.source_outlets.size () > 10 && MainActivity.tab_position != 2) {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (VISIBLE);
                }
            } catch (NullPointerException ignored){}
        }
        // chatee_list and indicators are static and end up null here, not empty.
        chatee = null;
        if (chatee_list != null) {
            chatee_list.clear ();
            chatee_list = null;
        }
        root_listeners = null;
        indicators = null;
        chat_ = null;
        chatee = null;

        // A pending video item overrides the panel restoration above. Every panel is hidden except
        // requests, which stays visible only when from_requests is set.
        if (MainActivity.VideoFilePathUri3 != null) {
            try {
                Toast.makeText (getContext(), "You have an item that's being verified. Please wait...", Toast.LENGTH_SHORT).show();
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                try {
                    if (from_requests) {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (VISIBLE);
                    } else {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);
                    }
                } catch (Exception directMessage){}

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);

            } catch (Exception ignored){}
        }

        try {
            ((MainActivity) getActivity ()).unrefref ();
        } catch (Exception ignored){}

        // This runs after the pending video block, so for invites and events the matching panel is
        // shown again even if that block hid it.
        if (from_events || from_chat_recent || from_invites || from_local_posts || from_requests || from_posts || from_follow ||from_reels) {
            try {
                ((MainActivity) getActivity ()).backregref ();
                if (from_invites) {
                    ((MainActivity) getActivity ()).binding.invitesFragment.setVisibility (VISIBLE);
                }
                if (from_events) {
                    ((MainActivity) getActivity ()).binding.eventsFragment.setVisibility (VISIBLE);
                }
            } catch (Exception ignored){}
        }

        if (adjust) {
            try {
                ((MainActivity) getActivity ()).adjust ();
            } catch (Exception ignored){}
        }
        // When the chat was opened from the follow list, the main tabs, feed list and search are
        // shown again.
        if (from_follow_recycler) {
            try {
                ((MainActivity) getActivity ()).binding.tabs.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.recyclerView.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.motionView.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.search.setVisibility (VISIBLE);
            } catch (Exception ignored) {}
        }
        // For the contact and recent invite entry points, the main feed with tabs is shown and
        // every other panel is hidden.
        if (contact_rtc || contact_call || recent_invite) {
            try {
                ((MainActivity) getActivity ()).binding.tabs.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.web3main.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.recyclerView.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.motionView.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.search.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.postFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {}
        }
        // This uses theme as read earlier in this method. insight_layout2 is shown again only in
        // the light theme.
        if (!theme){
            try {
                Objects.requireNonNull(((MainActivity) getContext()).findViewById(R.id.insight_layout2)).setVisibility(VISIBLE);
            } catch (Exception ignored){}
        }

        // Fragment requires this super call and throws if it is skipped. It comes last so all of
        // the teardown above runs first.
        super.onDestroyView ();
    }
}
