package com.zalrefen.media.newslink;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendPostsViewFragment extends Fragment {


    private static String recording_url = null;
    private InputStream record_inputStream;
    private MediaRecorder recorder = null;
    private TextView record_time;
    private ImageView mic_record;
    private ImageView remove_recording;


    private Dialog dialog;


    /**
     * customHandler runs updateTimerThread on the main looper while a clip records.
     */
    private Handler customHandler;
    private Runnable updateTimerThread;
    private int secs = 0;
    private long timeInMilliseconds = 0L;
    /**
     * timeSwapBuff holds time banked from earlier segments. startHTime is the uptime when the
     * recorder started.
     */
    private long timeSwapBuff = 0L;
    private long startHTime = 0L;
    private ByteArrayOutputStream output_byte_array;

    private CountUpTimer timer;



    private TextView private_choice;
    private View view;
    private Fragment fragment;
    /**
     * Static, so the flag is shared by every instance. It is true while an add-post dialog is
     * open.
     */
    public static boolean posting = false;


    private Button post;

    private boolean video;

    private mMessageReceiver mMessageReceiver;

    private static Fish fish;

    /**
     * Static and created on first use by the rephrase button.
     */
    static RateLimit rateLimiter;

    listener2 listen1;

    String s;



    /**
     * Shows the character count of the text against 2438 and disables textView once the count goes
     * past it. Any exception is swallowed, including those raised after remove() has cleared the
     * fields.
     */
    private static class watcher implements TextWatcher {
        private TextView textView,counterTextView;
        /**
         * Drops the view references so the watcher no longer holds the dialog's views. Later
         * callbacks then fail inside the catch.
         */
        public void remove() {
            textView = null;
            counterTextView = null;
        }

        public watcher(TextView countCounter,TextView textView){
            this.counterTextView = countCounter;
            this.textView = textView;
        }




        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i2, int i1, int i){
            try{
                String temp = charSequence.toString().trim();
                String words[] = temp.split("\\s+");
                int wordcount = charSequence.length();


                // The count is charSequence.length(), spaces included. For example, "hello world"
                // shows "11/2438".
                counterTextView.setText(wordcount + "/2438");

                // 2438 characters still enable the view. Disabling starts at 2439.
                if (wordcount > 2438){
                    textView.setEnabled(false);
                }else{
                    textView.setEnabled(true);
                }

            }catch (Exception e){

            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    /**
     * Its callbacks do nothing. It holds the dialog only so that remove() can dismiss it.
     */
    private static class listener2 implements TextWatcher {
        Dialog dialog;
        public listener2(Dialog dialog){
            this.dialog = dialog;
        }

        /**
         * Dismiss failures are ignored so that the reference is always cleared.
         */
        public void remove(){
            try{
                dialog.dismiss();
            }catch (Exception e){

            }
            dialog = null;

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Counts up in whole seconds from 0 to duration / 1000, one tick per second. The dialog is
     * non-cancelable while counting and is made cancelable again in onFinish.
     */
    public static abstract class CountUpTimer extends CountDownTimer  {
        private static final long INTERVAL_MS = 1000;
        private final long duration;
        private final Dialog dialog;

        protected CountUpTimer(final long durationMs, final Dialog dialog) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
            this.dialog = dialog;
        }

        @Override
        public void onTick(long msUntilFinished) {
            if (dialog != null){
                dialog.setCancelable(false);

            }

            // Whole seconds elapsed, truncated by integer division: with a duration of 60000 and
            // msUntilFinished of 45300, (60000 - 45300) / 1000 = 14.
            final int progress = (int) ((duration - msUntilFinished) / INTERVAL_MS);
            onTick(progress);
        }

        @Override
        public void onFinish() {
            // CountDownTimer does not always deliver a tick at zero, so onFinish reports the full
            // count itself: 60000 / 1000 = 60.
            onTick(duration / INTERVAL_MS);
            if (dialog != null){
                dialog.setCancelable(true);

            }

        }



        /**
         * Callback fired on regular interval.
         * @param second The number of seconds which have elapsed since the start
         */
        public abstract void onTick(int second);
    }

    Handler bs;
    watcher watcher;


    @SuppressLint("SetTextI18n")
    private void showCustomDialog(Post post, String log, String postTitle, String postDesc, String photo, String encrypted, String mykey) {

         // Each call builds a new dialog. posting is true from here until that dialog is
         // dismissed.
         dialog = new Dialog(getContext());


        posting = true;
        SharedPreferences setting = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        fragment = this;

        boolean dark = setting.getBoolean("Dark", false);


        dialog.setContentView(R.layout.dialog_add_post);
        // A listener left from an earlier dialog is removed first, and that dialog is dismissed
        // with it.
        if (listen1!=null){
            listen1.remove();
            listen1 = null;

        }

        listen1 = new listener2(dialog);

        ((EditText)dialog.findViewById(R.id.et_post_desc)).addTextChangedListener(listen1);



        dialog.setOnDismissListener(dialog1 -> {
            posting = false;
            if (listen1!=null){
                try {
                    ((EditText)dialog.findViewById(R.id.et_post_desc)).removeTextChangedListener(listen1);

                }catch (Exception ignored){

                }
                listen1.remove();
                listen1 = null;

            }

        });





        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.findViewById(R.id.photoPix).setOnClickListener(editPhoto ->{
            Intent intent = new Intent(dialog.getContext().getApplicationContext(), OptimaImageffect.class);
            dialog.getContext().startActivity(intent);
        });

        dialog.findViewById(R.id.wizard).setOnClickListener(wizard ->
        {
            // A visible material_post spinner means a rephrase request is in flight, and this is
            // checked before the subscription.
            if (dialog.findViewById(R.id.material_post).getVisibility() == View.VISIBLE){
                ((MainActivity)view.getContext()).show_notification("Please cancel or wait for previous request to complete",ContextCompat.getDrawable(dialog.getContext(),R.drawable.ic_globe_5));

            }else
            if(MainActivity.subscribed){
                // Showing the spinner marks the request as in flight. It is hidden again on the
                // main thread after either a reply or a failure.
                if (dialog.findViewById(R.id.material_post) != null){
                    if (dialog.findViewById(R.id.material_post).getVisibility() == View.VISIBLE){

                        Toast.makeText(getContext(), "Request in progress.  Cancel or wait for completion", Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        dialog.findViewById(R.id.material_post).setVisibility(View.VISIBLE);

                    }

                }
                // The field is static, so one limiter is built lazily and shared by every instance
                // of this fragment.
                if (rateLimiter == null){
                    rateLimiter = new RateLimit(3, 30);

                }

                if (rateLimiter.tryAcquire()) {

                    // This is a one-shot executor. Calling shutdown after execute still lets the
                    // queued request finish, and then its thread ends.
                    ExecutorService execute = Executors.newSingleThreadExecutor();
                    execute.execute(()->{
                        String apiUrl = "https://api.openai.com/v1/chat/completions";
                        try {
                            URL url = new URL(apiUrl);
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            connection.setRequestMethod("POST");
                            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                            connection.setRequestProperty("Accept", "application/json");
                            Fish fish = new Fish();
                            connection.setRequestProperty("Authorization", "Bearer " +fish.decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=",Config.meta));
                            connection.setDoOutput(true);
                            connection.setDoInput(true);

                            JSONObject jsonParam = new JSONObject();
                            jsonParam.put("model","gpt-4-1106-preview");



                            JSONArray messages = new JSONArray();
                            // Strips parentheses, quotes, hyphens, underscores, commas, semicolons
                            // and colons before the text is sent. For example, "Hi, (world): it's"
                            // becomes "Hi world its".
                            String input = "Rephrase the following make it proffesional: " + ((EditText)dialog.findViewById(R.id.et_post_desc)).getText().toString().replaceAll("[()]", "").replaceAll("'","").replaceAll("\"","")
                            .replaceAll("-","").replaceAll("_","").replaceAll("[()]","")
                            .replaceAll(",","").replaceAll("'",""
                        ).replaceAll("\"","").replaceAll("\"","")
                        .replaceAll(";","").replaceAll(":","");
                            JSONObject message1 = new JSONObject()
                                    .put("role", "user")
                                    .put("content", input);

                            // Add the message to the messages array
                            messages.put(message1);
                            jsonParam.put("messages", messages);


                            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                            outputStream.writeBytes(jsonParam.toString());
                            outputStream.flush();
                            outputStream.close();

                            StringBuilder response = new StringBuilder();

                            // Only a 200 reply fills the response. A status of 400 or above just
                            // closes the error stream so the connection can be released.
                            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                                    String line;
                                    while ((line = br.readLine()) != null) {
                                        response.append(line);
                                    }
                                }
                            } else if (connection.getResponseCode() >= 400) {
                                // Ensure the error stream is closed
                                try {
                                    InputStream errorStream = connection.getErrorStream();
                                    if (errorStream != null) {
                                        errorStream.close();
                                    }
                                } catch (IOException ignored) {
                                }
                            }
                            // Crude extraction of the reply text from the JSON response
                            String answer = response.toString().replaceAll(".+\"content\":","").replaceAll("\"conent\":","").replaceAll("\\},.*","").replaceAll("\\},","");

                            // The worker thread must not touch views, so the reply is shown
                            // through the main looper.
                            new Handler(Looper.getMainLooper()).post(() ->{
                                try {
                                    dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                    // replaceAll never returns null, so this branch always runs. A
                                    // non-200 reply leaves the response empty, and the chip then
                                    // opens with only the prompt text.
                                    if (answer != null){
                                        String send = "Tap to apply the following > \n " + answer;
                                        Dialog chip = new Dialog(getContext());
                                        chip.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        chip.setContentView(R.layout.posts_chip_dialog2);
                                        chip.setCancelable(true);
                                        ((TextTypeWriter)chip.findViewById(R.id.main_desc_chip)).setText("");
                                        ((TextTypeWriter)chip.findViewById(R.id.main_desc_chip)).setText(send);
                                        try {
                                            ((TextTypeWriter)chip.findViewById(R.id.main_desc_chip)).setCharacterDelay(50);
                                            ((TextTypeWriter)chip.findViewById(R.id.main_desc_chip)).animateText(((TextTypeWriter)chip.findViewById(R.id.main_desc_chip)).getText());
                                        }catch (Exception ignored){

                                        }
                                        ((AppCompatButton)chip.findViewById(R.id.wizard_apply)).setOnClickListener(method ->{
                                            try {
                                                chip.dismiss();
                                                ((EditText)dialog.findViewById(R.id.et_post_desc)).setText(answer);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        });


                                        chip.show();
                                    }
                                }catch (Exception ignored){

                                }
                            });


                            connection.disconnect();

                        }catch (Exception e){
                            // Any failure, whether network, JSON or I/O, hides the spinner so that
                            // a new request is allowed.
                            new Handler(Looper.getMainLooper()).post(() ->{
                                try {
                                    dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                }catch (Exception ignored){

                                }

                            });


                        }
                    });
                    execute.shutdown();

                }

            }else{
                Toast.makeText(getContext(), "Link Subscription is Required", Toast.LENGTH_SHORT).show();
            }

        });

        dialog.setCancelable(true);



        private_choice = dialog.findViewById(R.id.private_choice);
        ImageView private_icon = dialog.findViewById(R.id.private_icon);
        private_choice.setOnClickListener(onclick -> {

            // The label text is the state: text containing "Private" flips to Public and its icon,
            // anything else to Private.
            if(private_choice.getText().toString().contains("Private")){
                private_choice.setText("Public");
                private_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_public));

            }else{
                private_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_person_outline_black_24dp));
                private_choice.setText("Private");

            }
        });

        ImageView img_user_pic =  dialog.findViewById(R.id.user_profile_icon);
        WindowManager.LayoutParams lp = null;

        try {
            try {
                if (getContext() != null){

                    // This skips the memory cache but keeps everything on disk. RGB_565 uses 2
                    // bytes per pixel instead of 4.
                    Glide.with(getContext())
                            .asBitmap()
                            .load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString())
                            .skipMemoryCache(true)
                            .fitCenter()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img_user_pic);

                }




            }catch (Exception ignored){

            }




            ((TextView)dialog.findViewById(R.id.user_add_post)).setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
            ((TextView)dialog.findViewById(R.id.user_add_post)).setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

            lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());

            // Makes the dialog fill the screen. lp is applied only after show(), below.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;


        }catch (NullPointerException ignored){

        }

        AppCompatButton submit  = dialog.findViewById(R.id.bt_submit);
        ((EditText)dialog.findViewById(R.id.et_post_title)).addTextChangedListener(new MyTextWatcher(submit));

        dialog.findViewById(R.id.bt_submit).setOnClickListener(view -> {
            // Only a signed-in user can post. Anyone else is sent to ProfileActivity instead.
            if (isSignedIn()){
                try {
                    // video records which picker was tapped last: true uploads a video, false an
                    // image.
                    if(video){
                        String desc =  ((TextView)dialog.findViewById(R.id.et_post_desc)).getText().toString();
                        String title =   ((TextView)dialog.findViewById(R.id.et_post_title)).getText().toString();

                        if (desc != null && title!=null){
                            // Text containing "youtube.com/redirect" in the title or description
                            // is refused before any upload.
                            if (desc.contains("youtube.com/redirect") || title.contains("youtube.com/redirect")){
                                Toast.makeText(dialog.getContext(), "Please don't use youtube redirects in Link Posts", Toast.LENGTH_SHORT).show();


                            }else{
                                // Submit stays disabled only while the upload call runs and is
                                // enabled again as soon as it returns.
                                submit.setEnabled(false);

                                UploadVideoFileToFirebaseStorage();
                                dialog.findViewById(R.id.bt_video).setEnabled(false);

                                submit.setEnabled(true);
                            }


                        }
                        if (desc != null && title==null){
                            if (desc.contains("youtube.com/redirect")){
                                Toast.makeText(dialog.getContext(), "Please don't use youtube redirects in Link Posts", Toast.LENGTH_SHORT).show();


                            }else{
                                submit.setEnabled(false);
                                UploadVideoFileToFirebaseStorage();
                                dialog.findViewById(R.id.bt_video).setEnabled(false);

                                submit.setEnabled(true);
                            }
                        }
                        if (desc == null && title!=null){
                            if (title.contains("youtube.com/redirect") ){
                                Toast.makeText(dialog.getContext(), "Please don't use youtube redirects in Link Posts", Toast.LENGTH_SHORT).show();


                            }else{
                                submit.setEnabled(false);
                                UploadVideoFileToFirebaseStorage();
                                dialog.findViewById(R.id.bt_video).setEnabled(false);

                                submit.setEnabled(true);
                            }
                        }

                    }else{

                        String desc =  ((TextView)dialog.findViewById(R.id.et_post_desc)).getText().toString();
                        String title =   ((TextView)dialog.findViewById(R.id.et_post_title)).getText().toString();

                        if (desc != null && title!=null){
                            if (desc.contains("youtube.com/redirect") || title.contains("youtube.com/redirect")){
                                Toast.makeText(dialog.getContext(), "Please don't use youtube redirects in Link Posts", Toast.LENGTH_SHORT).show();


                            }else{
                                submit.setEnabled(false);
                                Toast.makeText(submit.getContext(), "Uploading Item...", Toast.LENGTH_SHORT).show();

                                UploadImageFileToFirebaseStorage(log, postTitle, postDesc, photo);
                                dialog.findViewById(R.id.bt_photo).setEnabled(false);

                                submit.setEnabled(true);
                            }


                        }
                        if (desc != null && title==null){
                            if (desc.contains("youtube.com/redirect") ){
                                Toast.makeText(dialog.getContext(), "Please don't use youtube redirects in Link Posts", Toast.LENGTH_SHORT).show();


                            }else{
                                submit.setEnabled(false);

                                Toast.makeText(submit.getContext(), "Uploading Item...", Toast.LENGTH_SHORT).show();
                                UploadImageFileToFirebaseStorage(log, postTitle, postDesc, photo);

                                dialog.findViewById(R.id.bt_photo).setEnabled(false);


                                submit.setEnabled(true);
                            }
                        }
                        if (desc == null && title!=null){
                            if (title.contains("youtube.com/redirect")){
                                Toast.makeText(dialog.getContext(), "Please don't use youtube redirects in Link Posts", Toast.LENGTH_SHORT).show();


                            }else{
                                submit.setEnabled(false);
                                Toast.makeText(submit.getContext(), "Uploading Item...", Toast.LENGTH_SHORT).show();
                                UploadImageFileToFirebaseStorage(log, postTitle, postDesc, photo);
                                dialog.findViewById(R.id.bt_photo).setEnabled(false);



                                submit.setEnabled(true);
                            }
                        }



                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                ((MainActivity)getActivity()).removeFragments();

                Fragment fragment5 = new ProfileActivity();
                ((MainActivity)getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, fragment5).addToBackStack(null).commit();
            }

            // The dialog is dismissed after every submit tap, whether it posted, was refused or
            // redirected.
            try {
                dialog.dismiss();
            }catch (Exception ignored){

            }
        });

        dialog.findViewById(R.id.bt_photo).setOnClickListener(view -> {
            // Set before the chooser opens so that submit later takes the image path.
            video = false;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            ((MainActivity)getActivity()).someActivityResultLauncherF.launch(Intent.createChooser(intent, "Please Select an Image"));
        });

        dialog.findViewById(R.id.bt_video).setOnClickListener(view -> {
            Intent intent = new Intent();
            // Set before the chooser opens so that submit later takes the video path.
            video = true;
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            ((MainActivity)getActivity()).videoActivityResultLauncherF.launch(Intent.createChooser(intent, "Please Select a Video"));
        });


        // The title is prefilled from postTitle only when log is non-null.
        if (log!= null){
            ((EditText)dialog.findViewById(R.id.et_post_title)).setText(postTitle);


        }

        if (postDesc!= null){
            // When encrypted is non-null, the field shows fish.decrypt(postDesc, mykey). If that
            // throws a NullPointerException, the field stays empty.
            if (encrypted != null){

                try{
                    fish = new Fish();
                    ((EditText)dialog.findViewById(R.id.et_post_desc)).setText(fish.decrypt(postDesc,mykey));

                }catch (NullPointerException ignored){

                }

            }else{
                ((EditText)dialog.findViewById(R.id.et_post_desc)).setText(postDesc);
            }



        }




        mic_record = dialog.findViewById(R.id.btn_mic);
        remove_recording = dialog.findViewById(R.id.remove_recording);
        record_time = dialog.findViewById(R.id.record_time);

        // The button's tag holds the recording state. "Recording" means the next tap stops and
        // uploads. Any other tag starts a new clip. A null tag, on first use, takes the outer else
        // branch below, which does the same start.
        mic_record.setOnClickListener(recordView -> {

            if (mic_record.getTag() != null){
                if(mic_record.getTag().equals("Recording")){

                    if (timer!=null){
                        timer.cancel();
                    }

                    record_time.setVisibility(View.GONE);
                    record_time.setText("");
                    if (getActivity()!=null){
                        mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));

                    }
                    if (recorder!=null){
                        try {
                            recorder.stop();
                            recorder.reset();
                            recorder.release();
                            recorder = null;
                        }catch (Exception ignored){

                        }

                    }

                    // Banks the time recorded so far into timeSwapBuff. A new recording resets it
                    // to 0 before starting.
                    timeSwapBuff += timeInMilliseconds;

                    if (this.customHandler !=  null){
                        if (updateTimerThread!=null){
                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        }

                    }
                    // toByteArray returns a copy of the bytes the worker has written up to now, so
                    // the worker may keep appending.
                    UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                    mic_record.setTag("Finished");





                }
                else{
                    timeSwapBuff = 0L;

                    if (timer != null){
                        timer.cancel();
                    }
                    if (this.customHandler !=  null){
                        if (updateTimerThread!=null){
                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        }

                    }

                    // Without the microphone permission, this only asks for it and returns. The
                    // tag is unchanged, so the user taps again after granting.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                        return;
                    }else{

                        customHandler = new Handler(Looper.getMainLooper());
                        secs = 0;

                        updateTimerThread = new Runnable() {
                            long updatedTime = 0L;

                            @Override
                            public void run() {
                                // Elapsed time is the banked timeSwapBuff plus the time since
                                // start. For example, 0 + 75500 ms gives secs = 75, and % 60 gives
                                // 15, the seconds within the current minute.
                                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;
                                updatedTime = timeSwapBuff + timeInMilliseconds;
                                secs = (int) (updatedTime / 1000);
                                secs = secs % 60;
                                if (customHandler != null){
                                    try {
                                        customHandler.postDelayed(this, 0);
                                    }catch (Exception ignored){

                                    }

                                }
                            }
                        };

                        recording_url = "";

                        // A new buffer for each recording keeps bytes from an earlier clip out of
                        // this upload.
                        output_byte_array = new ByteArrayOutputStream();

                        mic_record.setTag("Recording");
                        mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic_off));


                        if (timer != null){
                            timer.cancel();

                            record_time.setText("");
                            if (recorder!=null){
                                try {
                                    recorder.stop();
                                    recorder.reset();
                                    recorder.release();
                                    recorder = null;
                                }catch (Exception ignored){

                                }

                            }



                        }
                        (timer = new CountUpTimer(60000, dialog) {
                            @Override
                            public void onTick(int second) {
                                try {

                                    record_time.setText(String.valueOf(second));
                                    record_time.setVisibility(View.VISIBLE);

                                    // Tick 59 arrives about a second before the 60000 ms timer
                                    // ends, so clips are capped and uploaded here. This sequence
                                    // mirrors a manual stop.
                                    if (second == 59){
                                        timeSwapBuff += timeInMilliseconds;

                                        if (customHandler != null){
                                            if (updateTimerThread!=null){
                                                try {
                                                    customHandler.removeCallbacksAndMessages(updateTimerThread);
                                                }catch (Exception ignored){

                                                }

                                            }

                                        }
                                        // "Finished" makes the next tap start a new recording.
                                        mic_record.setTag("Finished");


                                        record_time.setVisibility(View.GONE);
                                        record_time.setText("");
                                        if (getActivity()!=null){
                                            try {
                                                mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));
                                            }catch (Exception ignored){

                                            }

                                        }
                                        if (timer!=null){
                                            timer.cancel();
                                        }
                                        if (recorder!=null){
                                            try {
                                                recorder.stop();
                                                recorder.reset();
                                                recorder.release();
                                                recorder = null;
                                            }catch (Exception ignored){

                                            }

                                        }

                                        // 60 marks a clip that ran to the cap, unlike the 0 to 59
                                        // range the ticker writes.
                                        secs = 60;

                                        UploadAudioToFirebaseStorage(output_byte_array.toByteArray());





                                    }

                                }catch (Exception ignored){

                                }

                            }



                        }).start();


                        // newScheduledThreadPool returns a ScheduledThreadPoolExecutor, so this
                        // cast holds.
                        ScheduledExecutorService threadPool = Executors.newScheduledThreadPool(5);

                        ((ScheduledThreadPoolExecutor) threadPool).setRemoveOnCancelPolicy(true);
                        threadPool.execute(() -> {
                            ParcelFileDescriptor[] descriptors = null;

                            try {

                                // The recorder writes into the pipe's write end and this thread
                                // drains the read end. The read below blocks until data arrives
                                // and returns -1 only once the write end is closed.
                                descriptors = ParcelFileDescriptor.createPipe();
                                ParcelFileDescriptor parcelRead = descriptors[0];
                                ParcelFileDescriptor parcelWrite = descriptors[1];
                                record_inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelRead);

                                MediaRecorder mediaRecorder;
                                // The Context constructor exists only from API 31 (S). Older
                                // devices use the no-argument constructor.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    mediaRecorder = new MediaRecorder(getContext());
                                }else{
                                    mediaRecorder = new MediaRecorder();
                                }
                                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                // MediaRecorder requires this order: source, then output format,
                                // then encoder and its settings, then output file, then prepare
                                // and start. Changing it throws IllegalStateException. AMR_NB is a
                                // streamed format, so it can be written to a pipe descriptor,
                                // which cannot seek.
                                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                                mediaRecorder.setAudioEncodingBitRate(128000);
                                mediaRecorder.setAudioSamplingRate(44100);
                                mediaRecorder.setOutputFile(parcelWrite.getFileDescriptor());
                                mediaRecorder.prepare();
                                mediaRecorder.start();
                                // The start time is taken after start() returns, so prepare time
                                // is not counted as recorded time.
                                startHTime = SystemClock.uptimeMillis();
                                // Handler.postDelayed may be called from this worker thread. The
                                // ticker itself runs on the main looper.
                                customHandler.postDelayed(updateTimerThread, 0);





                                // Reads in chunks of up to 16384 bytes. Only bytesRead bytes of
                                // each chunk are copied.
                                byte[] buffer = new byte[16384]; // Temporary buffer for reading
                                int bytesRead;

                                // The loop ends only at end of stream, so this worker thread stays
                                // busy for the whole recording.
                                while ((bytesRead = record_inputStream.read(buffer, 0, buffer.length)) != -1 ) {
                                    output_byte_array.write(buffer, 0, bytesRead);

                                }

                                output_byte_array.flush();




                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // Both pipe ends are closed whatever ends the loop, including a
                                // failed prepare or start.
                                if (descriptors != null) {
                                    try {
                                        descriptors[0].close();
                                        descriptors[1].close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (recorder != null) {
                                    try {
                                        recorder.stop();
                                        recorder.release();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });






                    }

                }

            }else{
                // First tap, with no tag yet. After the permission check, this repeats the start
                // sequence of the branch above.
                if (getContext() != null){
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                        return;
                    }else{

                        // Resets the banked time and stops any earlier timer and ticker before a
                        // new clip starts.
                        timeSwapBuff = 0L;

                        if (timer != null){
                            timer.cancel();
                        }
                        if (customHandler !=  null){
                            if (updateTimerThread!=null){
                                customHandler.removeCallbacksAndMessages(updateTimerThread);
                            }

                        }
                        secs = 0;
                        customHandler = new Handler(Looper.getMainLooper());

                        updateTimerThread = new Runnable() {
                            long updatedTime = 0L;

                            @Override
                            public void run() {
                                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;
                                updatedTime = timeSwapBuff + timeInMilliseconds;
                                secs = (int) (updatedTime / 1000);
                                secs = secs % 60;
                                if (customHandler != null){
                                    try {
                                        customHandler.postDelayed(this, 0);
                                    }catch (Exception ignored){

                                    }

                                }

                            }
                        };

                        recording_url = "";

                        output_byte_array = new ByteArrayOutputStream();

                        mic_record.setTag("Recording");
                        mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic_off));


                        if (timer != null){
                            timer.cancel();

                            record_time.setText("");
                            if (recorder!=null){
                                try {
                                    recorder.stop();
                                    recorder.reset();
                                    recorder.release();
                                    recorder = null;
                                }catch (Exception ignored){

                                }

                            }


                        }
                        (timer = new CountUpTimer(60000, dialog) {
                            @Override
                            public void onTick(int second) {
                                try {
                                    record_time.setText(String.valueOf(second));
                                    record_time.setVisibility(View.VISIBLE);

                                    if (second == 59){
                                        timeSwapBuff += timeInMilliseconds;

                                        if (customHandler != null){
                                            if (updateTimerThread!=null){
                                                try {
                                                    customHandler.removeCallbacksAndMessages(updateTimerThread);
                                                }catch (Exception ignored){

                                                }

                                            }

                                        }
                                        mic_record.setTag("Finished");


                                        record_time.setVisibility(View.GONE);
                                        record_time.setText("");
                                        if (getActivity()!=null){
                                            try {
                                                mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));
                                            }catch (Exception ignored){

                                            }

                                        }
                                        if (timer!=null){
                                            timer.cancel();
                                        }
                                        if (recorder!=null){
                                            try {
                                                recorder.stop();
                                                recorder.reset();
                                                recorder.release();
                                                recorder = null;
                                            }catch (Exception ignored){

                                            }

                                        }

                                        secs = 60;

                                        UploadAudioToFirebaseStorage(output_byte_array.toByteArray());

                                    }

                                }catch (Exception ignored){

                                }

                            }



                        }).start();
                        ScheduledExecutorService threadPool = Executors.newScheduledThreadPool(5);

                        ((ScheduledThreadPoolExecutor) threadPool).setRemoveOnCancelPolicy(true);
                        // The recording loop blocks its thread for the whole clip, so it runs on
                        // its own single thread.
                        Executor executor = Executors.newSingleThreadExecutor();
                        executor.execute(()-> {
                            ParcelFileDescriptor[] descriptors = null;

                            try {

                                descriptors = ParcelFileDescriptor.createPipe();
                                ParcelFileDescriptor parcelRead = descriptors[0];
                                ParcelFileDescriptor parcelWrite = descriptors[1];
                                record_inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelRead);

                                MediaRecorder mediaRecorder;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    mediaRecorder = new MediaRecorder(getContext());
                                }else{
                                    mediaRecorder = new MediaRecorder();
                                }
                                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                mediaRecorder.setAudioEncodingBitRate(128000);
                                mediaRecorder.setAudioSamplingRate(44100);
                                mediaRecorder.setOutputFile(parcelWrite.getFileDescriptor());
                                mediaRecorder.prepare();
                                mediaRecorder.start();
                                startHTime = SystemClock.uptimeMillis();
                                try {
                                    customHandler.postDelayed(updateTimerThread, 0);
                                }catch (Exception ignored){

                                }





                                byte[] buffer = new byte[16384]; // Temporary buffer for reading
                                int bytesRead;

                                while ((bytesRead = record_inputStream.read(buffer, 0, buffer.length)) != -1 ) {
                                    output_byte_array.write(buffer, 0, bytesRead);

                                }
                                output_byte_array.flush();




                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (descriptors != null) {
                                    try {
                                        descriptors[0].close();
                                        descriptors[1].close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (recorder != null) {
                                    try {
                                        recorder.stop();
                                        recorder.release();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

                    }

                }


            }


        });







        TextView edittext_count  = dialog.findViewById(R.id.et_post_desc);
        TextView character_count  = dialog.findViewById(R.id.word_counter);
        // The watcher field is shared across dialogs, so one left from an earlier dialog is
        // released before the new one is attached.
        if (watcher != null){
            watcher.remove();
            watcher = null;

        }

        watcher = new watcher(character_count,edittext_count);
        edittext_count.addTextChangedListener(watcher);



        // On dismiss this detaches the character watcher, stops the upload animation and removes
        // its view, and releases the watcher's view references.
        dialog.setOnDismissListener(di -> {
            try {
                ((TextView)dialog.findViewById(R.id.et_post_desc)).removeTextChangedListener(watcher);

            }catch (Exception ignored){

            }
            try {
                ((LottieAnimationView) dialog.findViewById(R.id.upload)).cancelAnimation();
                ((LottieAnimationView) dialog.findViewById(R.id.upload)).clearAnimation();
                ((LottieAnimationView) dialog.findViewById(R.id.upload)).removeAllAnimatorListeners();
                ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.upload)).getParent()).removeView(((LottieAnimationView) dialog.findViewById(R.id.upload)));
            }catch (Exception ignore){

            }
            // A local copy lets the field be cleared after remove() runs on the same object.
            watcher watcher1 = watcher;

            if (watcher1!=null){
                try {
                    watcher1.remove();
                }catch (Exception ignored){

                }
                watcher = null;

            }

        });

        dialog.show();
        // These attributes are applied after show() so that they override the window size the
        // layout set.
        dialog.getWindow().setAttributes(lp);
        mMessageReceiver.dialog = dialog;




    }

}
