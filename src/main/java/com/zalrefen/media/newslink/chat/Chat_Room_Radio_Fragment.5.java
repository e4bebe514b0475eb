package com.zalrefen.media.newslink.chat;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.StorageReference;
import com.zalrefen.media.newslink.AdapterShare;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.ImageUploadInfo;
import com.zalrefen.media.newslink.LayoutManager;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.radio.ActivityMain;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Chat_Room_Radio_Fragment extends Fragment  {

    private static String recording_url=null;
    boolean theme=false;

public MediaPlayer mediaPlayer;
    private ImageView remove_recording, mic_record;
    private TextView record_time;
    private ProgressBar progressBar;

    public ScheduledExecutorService scheduleTaskExecutor2;
 private  boolean snacks;

    /**
     * Counts up instead of down: CountDownTimer reports time remaining, and this converts it to
     * whole seconds elapsed, ticking once per second.
     */
    public static abstract class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        @Override
        public void onTick(long msUntilFinished) {
            // Elapsed time is duration minus time left, truncated to whole seconds. For a 60000 ms
            // timer with 45300 ms left, (60000 - 45300) / 1000 gives 14.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            onTick(duration / 1000);
        }

        public abstract void onTick(int second);
    }

    private static String profile_pic, chat_name, user_name,link,
            room_name,temp_key;
    static String user_email;

    /**
     * Static, so it outlives each view. onDestroyView sets it to null, so it has to be recreated
     * before a later view adds to it.
     */
    private static ArrayList<ChildEventListener> root_listeners=new ArrayList<>();


    private static DatabaseReference root;


    private LayoutManager mLayoutManager;


    private BottomSheetBehavior<View> mBehavior;


    private static ArrayList<String> chatee_list=new ArrayList<>();

    /**
     * Pairs by index with chatee_list: the listener at index i is removed from the typing node of
     * chatee_list entry i.
     */
    private static ArrayList<ChildEventListener> indicators=new ArrayList<>();


    private View view;


    private static StorageReference storageReference;
    static StorageReference storageReference2nd;


    private boolean destroy;


    private FloatingActionButton btn_send_msg;

    private EditText input_msg;

    private ImageView input_photo;

    private  ImageButton closechips, isTyping;

    private SearchView openai_chat;

    TextView chat_;

    private Uri FilePathUri;

private  LabeledSwitch toggle_notify;


    private ExecutorService execute;



    private ExecutorService openai_executor;


    private Handler customHandler;


    private Fish fish ;



    private Runnable updateTimerThread;

    private CountUpTimer timer;


 RateLimit rateLimiter;


    private ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();

    private AdapterShare mAdapter;


    public MediaPlayer mp = null;
    private MediaRecorder recorder = null;


    private RichLinkView richchat;
    private ImageUploadInfo imageUploadInfo = null;
    private AdapterChatWhatsappRadio adapter;
    private InputStream record_inputStream = null;
    indicator_l indicator_listener;
    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback;


    private static boolean isAtTop=false;
    private RecyclerView recycler_view;

    ActivityResultLauncher<Intent> someActivityResultLauncher;
    ActivityResultLauncher<Intent> videoActivityResultLauncher;


    private ChildEventListener root_listener;

    childlistener childlistener;
    SwitchListener_notify notify_listener;
    private LabeledSwitch toggle;
    SwitchListener switchListener;
    private CustomScrollListener scrollListener;
    private query_chat_l queryTextListener;
    static boolean initialy=true;
    public static boolean initial=true;

public static boolean active=false;
   private  static String chatee="";

    private static String extract="";
    private Dialog dialog2;
    ParcelFileDescriptor pfd;


    /**
     * Tears down everything the chat room holds. Many fields are static and would otherwise carry
     * state into the next instance of this fragment.
     */
    @Override
    public void onDestroyView() {
        // These statics keep their value across views, so they are put back to true for the next
        // view.
        initialy=true;
        initial=true;
        if (childlistener!=null){
            childlistener.remove();
            childlistener=null;
        }

        // release every listener, view reference and resource held by the chat room
        try {
            // Each release sits in its own try so that one failing step does not skip the ones
            // after it.
            if (dialog2!=null){
                try {
                    dialog2.dismiss();
                }catch (Exception e){

                }
                dialog2=null;
            }
            // isAtTop and active are static, so they are reset here rather than with the instance.
            isAtTop=false;
            if (rateLimiter!=null){
                try {
                    rateLimiter.remove();
                }catch (Exception e){

                }
            }
            rateLimiter=null;
            active=false;

            try {
                if (snacks) {
                    // The preference mirrors snacks. The view's context must be an ActivityMain,
                    // or the cast throws and the write is skipped.
                    SharedPreferences.Editor editor = ((ActivityMain) view.getContext())
                            .getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("localdisplay", true);
                    editor.apply();
                }else{
                    SharedPreferences.Editor editor = ((ActivityMain) view.getContext())
                            .getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("localdisplay", false);
                    editor.apply();
                }
            }catch (Exception e){

            }

            if (indicator_listener!=null){
                try {
                    indicator_listener.remove();
                }catch (Exception e){

                }
                indicator_listener=null;
            }
            if (mAdapter!=null){
                try {
                    mAdapter.remove();
                }catch (Exception e){

                }
                mAdapter=null;
            }
            if (childlistener!=null){
                try {
                    childlistener.remove();
                }catch (Exception e){

                }
                childlistener=null;
            }
            chatee=null;
            if (chatee_list!=null){
                try {
                    chatee_list.clear();
                }catch (Exception e){

                }
                chatee_list=null;
            }
            if (mAdapter!=null){
                try {
                    mAdapter.setOnClickListener(null);
                }catch (Exception e){

                }
            }
            if (chat_!=null){
                try {
                    chat_.setOnClickListener(null);
                }catch (Exception e){

                }
            }
            if (input_photo!=null){
                try {
                    input_photo.setOnClickListener(null);
                }catch (Exception e){

                }
            }
            if (closechips!=null){
                try {
                    closechips.setOnClickListener(null);
                }catch (Exception e){

                }
            }
            if (mic_record!=null){
                try {
                    mic_record.setOnClickListener(null);
                }catch (Exception e){

                }
            }
            if (btn_send_msg!=null){
                try {
                    btn_send_msg.setOnClickListener(null);
                }catch (Exception e){

                }
            }
            if (remove_recording!=null){
                remove_recording.setOnClickListener(null);
            }
            chat_=null;
            if (view!=null){
                try {
                    view.findViewById(R.id.invite).setOnClickListener(null);
                    view.findViewById(R.id.add_film).setOnClickListener(null);
                    view.findViewById(R.id.webrtc).setOnClickListener(null);
                    view.findViewById(R.id.clear_history).setOnClickListener(null);
                    view.findViewById(R.id.btn_delete_history).setOnClickListener(null);
                    view.findViewById(R.id.bt_cancel_upload).setOnClickListener(null);
                    view.findViewById(R.id.bt_close).setOnClickListener(null);
                }catch (NullPointerException e){

                }
            }
            if (queryTextListener!=null){
                try {
                    queryTextListener.remove();
                }catch (Exception e){

                }
                queryTextListener=null;
            }
            if (scrollListener!=null){
                try {
                    scrollListener.remove();
                }catch (Exception e){

                }
                scrollListener=null;
            }
            if (switchListener!=null){
                try {
                    switchListener.remove();
                    switchListener=null;
                }catch (Exception e){

                }
            }
            if (notify_listener!=null){
                try {
                    notify_listener.remove();
                    notify_listener=null;
                }catch (Exception e){

                }
            }
            try {
                someActivityResultLauncher.unregister();
            }catch (Exception e){

            }
            try {
                videoActivityResultLauncher.unregister();
            }catch (Exception e){

            }
            someActivityResultLauncher=null;
            videoActivityResultLauncher=null;
            try {
                getActivity().findViewById(R.id.chatsModule_radio).setVisibility(View.GONE);
                view.findViewById(R.id.radio_link).setOnClickListener(null);
            }catch (Exception e){

            }
            // From API 33 the back callback was registered on the OnBackInvokedDispatcher. Below
            // that, an OnBackPressedCallback is used, so only the matching one is removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                }catch (Exception e){

                }
                mDefaultBackCallback=null;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    onBackPressedCallback=null;
                }catch (Exception e){

                }
            }
            // Called only after this fragment's own back callbacks have been dropped.
            try {
                ((ActivityMain) getActivity()).reregister();
            }catch (Exception e){

            }
            try {
                ((TextView) view.findViewById(R.id.room_name)).setMovementMethod(null);
            }catch (Exception e){

            }
            if (openai_executor!=null){
                // shutdownNow interrupts running tasks and drops queued ones, so pending requests
                // never finish after the view is gone.
                openai_executor.shutdownNow();
                openai_executor=null;
            }
            if (scheduleTaskExecutor2!=null){
                scheduleTaskExecutor2.shutdownNow();
                scheduleTaskExecutor2=null;
            }
            if (mediaPlayer!=null){
                try {
                    if (mediaPlayer.isPlaying()){
                        try {
                            mediaPlayer.pause();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }catch (Exception e){

                        }
                    }
                    mediaPlayer=null;
                }catch (Exception e){

                }
            }

            // restore the window colours of the current theme
            try {
                theme = getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
            }catch (Exception e){

            }
            // Light theme: restore the default bar colours, then let a stored custom status bar
            // colour override them.
            if (!theme){
                if (getContext()!=null){
                    try {
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                    }catch (Exception e){

                    }
                }
                try {
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    // -1 marks that no custom colour was saved. Once Red is stored, missing Green
                    // or Blue fall back to 107 and 191, so Red 91 alone gives rgb(91, 107, 191).
                    if (sharedPreferences.getInt("Red", -1) > -1) {
                        getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPreferences.getInt("Red", 91),
                                sharedPreferences.getInt("Green", 107), sharedPreferences.getInt("Blue", 191)));
                    }
                }catch (Exception e){

                }
            }else if (getContext()!=null){
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                }catch (Exception e){

                }
            }

            if (pfd!=null){
                try {
                    pfd.close();
                    pfd=null;
                }catch (IOException e){

                }
            }
            // Must run before root is cleared further down, because each listener is detached
            // through root. A ClassCastException from an entry that is not a childlistener is
            // caught after its removal from root.
            if (root_listeners!=null){
                for (int i = 0; i < root_listeners.size(); i++) {
                    try {
                        root.removeEventListener(root_listeners.get(i));
                        ((childlistener) root_listeners.get(i)).remove();
                    }catch (Exception e){

                    }
                }
            }
            if (indicators!=null){
                for (int i = 0; i < indicators.size(); i++) {
                    try {
                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing")
                                .child(chatee_list.get(i))
                                .removeEventListener(indicators.get(i));
                    }catch (Exception e){

                    }
                }
            }
            destroy=true;
            if (indicator_listener!=null){
                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing")
                            .removeEventListener(indicator_listener);
                    indicator_listener=null;
                }catch (Exception e){

                }
            }
            if (root_listener!=null){
                try {
                    root.removeEventListener(root_listener);
                    root=null;
                    root_listener=null;
                }catch (Exception e){

                }
            }
            try {
                VideoCompressor.cancel();
            }catch (Exception e){

            }
            if (execute!=null){
                execute.shutdownNow();
                execute=null;
            }
            // Only the first active upload task on this reference is cancelled.
            if (storageReference2nd!=null && storageReference2nd.getActiveUploadTasks().size() > 0){
                try {
                    storageReference2nd.getActiveUploadTasks().get(0).cancel();
                }catch (IndexOutOfBoundsException e){

                }
            }
            if (record_inputStream!=null){
                try {
                    record_inputStream.reset();
                    record_inputStream.close();
                    record_inputStream=null;
                }catch (IOException e){

                }
            }
            try {
                SharedPreferences.Editor editor = getActivity()
                        .getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE).edit();
                // Stores the text "null", not a null value, so readers of active_room must compare
                // against that string.
                editor.putString("active_room", "null");
                editor.apply();
            }catch (Exception e){

            }
            if (adapter!=null){
                try {
                    adapter.remove_ref();
                }catch (Exception e){

                }
            }
            if (indicator_listener!=null){
                try {
                    indicator_listener.remove();
                }catch (Exception e){

                }
                indicator_listener=null;
            }
            adapter=null;
            root=null;
            view=null;
            root_listener=null;
            if (recycler_view!=null){
                try {
                    recycler_view.setItemAnimator(null);
                    recycler_view.setAdapter(null);
                    recycler_view.setLayoutManager(null);
                    mLayoutManager=null;
                    recycler_view=null;
                }catch (Exception e){

                }
            }
            if (mic_record!=null){
                try {
                    mic_record.setTag("Finished");
                }catch (Exception e){

                }
            }
            if (record_time!=null){
                record_time=null;
            }
            if (timer!=null){
                try {
                    timer.cancel();
                }catch (Exception e){

                }
                timer=null;
            }
            if (customHandler!=null && updateTimerThread!=null){
                try {
                    // The first call removes entries tokened with the runnable. Passing null then
                    // removes every pending callback and message on this handler.
                    customHandler.removeCallbacksAndMessages(updateTimerThread);
                    customHandler.removeCallbacksAndMessages(null);
                    customHandler=null;
                    updateTimerThread=null;
                }catch (Exception e){

                }
            }
            if (recorder!=null){
                try {
                    recorder.stop();
                    recorder.release();
                    recorder=null;
                }catch (Exception e){

                }
            }
            // clear this user's typing flag in a private room
            if (chat_name!=null && chat_name.contains("Private Space") && isSignedIn()){
                try {
                    HashMap<String,Object> map=new HashMap<>();
                    map.put("Typing","false");
                    // room_name is still set at this point; it is cleared further down, so this
                    // write has to stay above that.
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);
                    if (indicator_listener!=null){
                        indicator_listener.remove();
                    }
                }catch (Exception e){

                }
            }
            btn_send_msg=null;
            input_msg=null;
            customHandler=null;
            if (output_byte_array!=null){
                try {
                    output_byte_array.flush();
                    output_byte_array=null;
                }catch (Exception e){

                }
            }
            mp=null;
            timer=null;
            input_photo=null;
            openai_chat=null;
            mic_record=null;
            remove_recording=null;
            record_time=null;
            updateTimerThread=null;
            mBehavior=null;
            recycler_view=null;
            recorder=null;
            fish=null;
            if (richchat!=null){
                try {
                    richchat.remove();
                }catch (Exception e){

                }
            }
            richchat=null;
            closechips=null;
            progressBar=null;
            isTyping=null;
            FilePathUri=null;
            storageReference=null;
            toggle=null;
            toggle_notify=null;
            imageUploadInfo=null;
            user_name=null;
            room_name=null;
            chat_name=null;
            user_email=null;
            link=null;
            profile_pic=null;
            root=null;
            temp_key=null;
            recording_url=null;
            if (switchListener!=null){
                try {
                    switchListener.remove();
                }catch (Exception e){

                }
                switchListener=null;
            }
            if (notify_listener!=null){
                try {
                    notify_listener.remove();
                }catch (Exception e){

                }
                notify_listener=null;
            }
            // The static lists are dropped here, not just emptied, so any later use needs fresh
            // instances first.
            root_listeners=null;
            indicators=null;
            chatee_list=null;
            chat_=null;
            chatee=null;
        }catch (Exception e){

        }
        // Always reached, even if cleanup throws, because the outer catch swallows every
        // exception.
        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        super.onDetach();




    }
    /**
     * Pulls the plain "extract" text out of a JSON-like string into the static extract field. This
     * is done by regex rather than a JSON parser, so escape sequences are left as they are.
     */
    private void ProcessJsonCHIP(String jsonlike2){


        // A null input leaves extract unchanged. A non-null input with no match sets it to null.
        if (jsonlike2!=null){
            try {
                Pattern pattern = Pattern.compile("\"extract\":\".*");
                Matcher matcher = pattern.matcher(jsonlike2);

                String check = "";
                // "." does not cross line breaks, so each match runs to the end of its line. Only
                // the last match is kept.
                while (matcher.find()) {
                    check = matcher.group();
                }

                if (!check.isEmpty()){

                    try {

                        // For {"extract":"Foo bar","extract_html":"<p>Foo</p>"}, the first pass
                        // cuts the trailing "}. The second drops the "extract":" prefix, and the
                        // third drops ","extract_html":" and everything after it, leaving Foo bar.
                        String replaceAll = check.replaceAll("\"\\}.*$", "");
                        String threeSocs= replaceAll.replaceAll("\"extract\":\"", "");

                        extract = threeSocs.replaceAll("\",\"extract_html\":\".*$", "").replaceAll("\",\"extract_html\":\"", "");

                    } catch (Exception e) {

                    }

                }else{
                    extract=null;
                }



            }catch (Exception e){



            }
        }




    }





    /**
     * Returns the thumbnail source value from a JSON-like preview string. Returns null for null
     * input, for no match, or if matching throws.
     */
    private static String ProcessJson(String urlPreview){
        String value=null;





        if (urlPreview!=null){
            try {
                Pattern pattern = Pattern.compile("thumbnail\":\\{\"source\":\".*");
                Matcher matcher = pattern.matcher(urlPreview);

                String check = "";
                // Keeps the last matching line when the pattern occurs more than once.
                while (matcher.find()) {
                    check = matcher.group();
                }

                if (!check.isEmpty()){



                    // The value ends at the first ", after it. For
                    // thumbnail":{"source":"img.jpg","width":320}, this leaves
                    // thumbnail":{"source":"img.jpg, and stripping the prefix gives img.jpg.
                    String replaceAll = check.replaceAll("\",.*$", "");
                    String threeSocs= replaceAll.replaceAll("thumbnail\":\\{\"source\":\"", "");


                  value=threeSocs;

                }



            }catch (Exception e){



            }
        }

return value;



    }


}
