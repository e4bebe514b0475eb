package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.airbnb.lottie.LottieAnimationView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ValueEventListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendPostsViewFragment extends Fragment {

    private View view;
    private Dialog dialog;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    Handler phandler;
    /**
     * Static nested class, so it holds no reference to the enclosing fragment; its view, activity
     * and adapter fields are only what is assigned to it.
     */
    private static class eventlistener implements ValueEventListener {

        private Dialog dialog;
        Button post;
        MyImageTask task;
        target target1;
        Handler phandler;
        CustomFriendsPostsRecyclerListener recycler_memleak_fix;
        LinearLayout linearlayout;
        ExploreGridAdapter mGridAdapter;
        MainChipViewAdapter adapter1;
        View view;
        private ProgressBar progressbar;
        private AdapterShare mAdapter;
        View view2;
        Activity activity;
        private LayoutManager mLayoutManager4;
        private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
        private Runnable mUpdateTimeTask;
        private Handler mHandler2;
        Handler aa;
        Valuelisten op;
        Handler bs;
        private Post mainmodel;
        queryTextListener ql;

        public OnBackInvokedCallback mDefaultBackCallback;
        private OnBackPressedCallback onBackPressedCallback;
        /**
         * If no user is signed in, getCurrentUser() returns null and the exception is swallowed,
         * so no mail is sent. The comment text is inserted into the third part as given.
         */
        public void mailgun_comment(String email, String comment) {
            try {
                // The request is enqueued asynchronously; the ResponseBody callback ignores both
                // success and failure, so delivery is never reported back.
                RetrofitClient.getInstance().getApi().sendEmail(
                                RequestBody.create(
                                        "notifications@mailer.example",
                                        MediaType.parse("text/plain")
                                ),
                                RequestBody.create(
                                        email,
                                        MediaType.parse("text/plain")
                                ),
                                RequestBody.create(
                                        FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " has left a comment" +  " (" + comment + ")",
                                        MediaType.parse("text/plain")

                                ),
                                RequestBody
                                        .create(
                                                "This is an automated message",
                                                MediaType.parse("text/plain")
                                        )
                        )
                        .enqueue(new ResponseBody());
            }catch (Exception pp){}
        }
        /**
         * This sends two separate messages with different wording to the same address, each with
         * its own callback. If building the first throws, the second is never sent.
         */
        private void mailgun(String email){
            try {

                RetrofitClient.getInstance().getApi().sendEmail(
                                RequestBody.create(
                                        "notifications@mailer.example",
                                        MediaType.parse("text/plain")
                                ),
                                RequestBody.create(
                                        email,
                                        MediaType.parse("text/plain")
                                ),
                                RequestBody.create(
                                        "Pending contact request from > " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName(),
                                        MediaType.parse("text/plain")

                                ),
                                RequestBody
                                        .create(
                                                "This is an automated message",
                                                MediaType.parse("text/plain")
                                        )
                        )
                        .enqueue(new ResponseBodyC());


                RetrofitClient.getInstance().getApi().sendEmail(
                                RequestBody.create(
                                        "notifications@mailer.example",
                                        MediaType.parse("text/plain")
                                ),
                                RequestBody.create(
                                        email,
                                        MediaType.parse("text/plain")
                                ),
                                RequestBody.create(
                                        "You have a pending contact request " + "from" + " > " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName(),
                                        MediaType.parse("text/plain")

                                ),
                                RequestBody
                                        .create(
                                                "This is an automated Message.",
                                                MediaType.parse("text/plain")
                                        )
                        )
                        .enqueue(new ResponseBodyCal());

            }catch (Exception pp){}
        }
        /**
         * All three callback classes are empty: responses, error codes and network failures are
         * discarded.
         */
        private static class ResponseBody implements Callback<okhttp3.ResponseBody> {



            @Override
            public void onResponse(@NonNull Call<okhttp3.ResponseBody> call, @NonNull Response<okhttp3.ResponseBody> response) {

            }

            @Override
            public void onFailure(@NonNull Call<okhttp3.ResponseBody> call, @NonNull Throwable t) {

            }
        }
        private static class ResponseBodyC implements Callback<okhttp3.ResponseBody> {

            @Override
            public void onResponse(@NonNull Call<okhttp3.ResponseBody> call, @NonNull Response<okhttp3.ResponseBody> response) {}

            @Override
            public void onFailure(@NonNull Call<okhttp3.ResponseBody> call, @NonNull Throwable t) {
            }
        }
        private static class ResponseBodyCal implements Callback<okhttp3.ResponseBody> {

            @Override
            public void onResponse(@NonNull Call<okhttp3.ResponseBody> call, @NonNull Response<okhttp3.ResponseBody> response) {

            }

            @Override
            public void onFailure(@NonNull Call<okhttp3.ResponseBody> call, @NonNull Throwable t) {
            }
        }
        /**
         * Values below 1000, including zero and negatives, are returned unchanged. Larger values
         * are scaled by the highest power of 1000 they reach and given one decimal. For example,
         * 1500 gives exponent 1 and "1.5 k", and 2,500,000 gives exponent 2 and "2.5 M".
         * Long.MAX_VALUE reaches exponent 6, the last letter 'E'.
         */
        private String numberCalculation(long value){

            if (value < 1000)
                return "" + value;

            int exp = (int) (Math.log(value) / Math.log(1000));

            return String.format(Locale.US, "%.1f %c",
                    value / Math.pow(1000, exp),
                    "kMGTPE".charAt(exp-1));
        }
    }

    /**
     * Static, so the picked photo Uri is shared by every fragment instance and receiver. The
     * compressed video's Uri is kept in MainActivity.VideoFilePathUri instead.
     */
    static Uri FilePathUri;
    static ParcelFileDescriptor pfd ;

    /**
     * Static nested receiver, so it reaches the dialog and activity only through its own fields,
     * which remove() clears.
     */
    private mMessageReceiver mMessageReceiver;

    // Receives the picked photo ("sub") or video ("sub2") for the post dialog.
    private static class mMessageReceiver extends BroadcastReceiver {
        Handler phandler;
        ProgressBar progress;
        Dialog dialog;
        Context ctx;
        Intent data2;

        /**
         * Tear-down: this drops any pending delayed reset, dismisses the dialog and releases the
         * context and intent. After it, later broadcasts do nothing.
         */
        public void remove(){
            if (phandler!=null) {
                phandler.removeCallbacksAndMessages(null);
                phandler = null;
            }
            if (dialog!=null) {
                try {
                    dialog.dismiss();
                    dialog = null;
                }catch (Exception e){}
            }
            ctx = null;
            data2 = null;
        }
        private void dowork(@Nullable Uri data2){
            if (data2 != null ){
                // The picked Uri is stored before the size check. The over-limit branch and the
                // remove button are where it is reset to null.
                FilePathUri=data2;


                Bitmap bitmap = null;
                try {
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(ctx.getContentResolver(), FilePathUri));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    long imageSize = byteArray.length;
                    // The limit is checked against the JPEG re-encoded at quality 100, not against
                    // the picked file. The measured size can therefore differ from the file's own
                    // size, and the toast text is separate from the byte limit.
                    if (imageSize <= 6539213) {
                        ((ImageView)dialog.findViewById(R.id.bt_photo_added)).setImageBitmap(bitmap);
                        dialog.findViewById(R.id.bt_photo_added).setVisibility(View.VISIBLE);
                        dialog.findViewById(R.id.bt_photo_remove).setVisibility(View.VISIBLE);

                        // Removing the photo re-shows the video button, so the user can pick a
                        // video instead.
                        dialog.findViewById(R.id.bt_photo_remove).setOnClickListener(view -> {
                            dialog.findViewById(R.id.bt_photo_added).setVisibility(View.GONE);
                            dialog.findViewById(R.id.bt_photo_remove).setVisibility(View.GONE);
                            dialog.findViewById(R.id.bt_video).setVisibility(View.VISIBLE);
                            FilePathUri = null;

                        });
                    }else{
                        FilePathUri = null;
                        Toast.makeText(ctx, "Images must smaller than 5MB - Please upload a smaller image", Toast.LENGTH_LONG).show();

                    }
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                }


            }

        }
        private void compress_upload_video(@Nullable Uri filepath){
            // The progress card is shown even when filepath is null; only the compression below
            // depends on a non-null Uri.
            if (dialog.findViewById(R.id.material_post)!=null)
            dialog.findViewById(R.id.material_post).setVisibility(View.VISIBLE);


            if (filepath != null ){


                if (ctx!=null) {
                    // Output goes into a "Link" folder under the app-specific external Movies
                    // directory. mkdir creates only that last level, because getExternalFilesDir
                    // creates Movies itself. If getExternalFilesDir returns null, the exception
                    // propagates to the caller's catch.
                    File file = new File(this.ctx.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + File.separator + "Link");
                    if (!file.exists()) {
                        try {
                            file.mkdir();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    File videofile;
                    // A millisecond timestamp plus a random UUID gives each compression its own
                    // output file. Older outputs in the folder are not removed here.
                    videofile = new File(file, System.currentTimeMillis() + UUID.randomUUID().toString() + ".mp4");
                    // Each call creates its own single-thread executor, so each video is
                    // compressed on its own thread.
                    Executor executor = Executors.newSingleThreadExecutor();

                    executor.execute(() -> {

                        try {
                            ((MainActivity)ctx).runOnUiThread(() -> {
                                try {

                                    dialog.findViewById(R.id.material_post).setVisibility(View.VISIBLE);
                                    dialog.findViewById(R.id.bt_submit).setEnabled(false);
                                    dialog.findViewById(R.id.bt_video).setEnabled(false);
                                    dialog.findViewById(R.id.bt_photo).setEnabled(false);
                                }catch (Exception error){

                                }
                            });


                        Uri srcUri;
                        File dest;
                        srcUri = filepath;
                        dest = videofile;


                            dialog.findViewById(R.id.bt_cancel_upload).setOnClickListener(view -> {
                            try {
                                VideoCompressor.cancel();
                            }catch (Exception e){
                            }
                                // The UI reset runs 1500 ms after cancel rather than immediately.
                                // The handler is kept in phandler so remove() can drop the pending
                                // reset if the receiver is torn down first.
                                phandler = new Handler(Looper.getMainLooper());
                                phandler.postDelayed(() -> {
                                    try {

                                        MainActivity.VideoFilePathUri = null;
                                        dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.bt_submit).setEnabled(false);
                                        dialog.findViewById(R.id.progress_int).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                        ((LottieAnimationView)dialog.findViewById(R.id.upload)).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.bt_video).setEnabled(true);
                                        dialog.findViewById(R.id.bt_photo).setEnabled(true);
                                        dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                        progress.setVisibility(View.GONE);
                                        dialog.setCancelable(true);
                                    }catch (NullPointerException ex){

                                    }
                            },1500);
                        });

                        // Compression is started from the executor thread, so every view change in
                        // the listener goes through runOnUiThread instead of touching the dialog
                        // directly.
                        VideoCompressor.start(
                                this.ctx,
                                srcUri,
                                null,
                                dest.getCanonicalPath(),
                                new CompressionListener() {
                                    @Override
                                    public void onStart()  {
                                        // Compression start
                                        if (ctx!=null) {
                                            ((MainActivity)ctx).runOnUiThread(() -> {
                                                try {
                                                    dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.VISIBLE);
                                                }catch (Exception ex){

                                                }

                                            });
                                        }


                                    }

                                    @Override
                                    public void onSuccess()   {
                                        MainActivity.uploading_video = false;
                                        if (dialog!=null){

                                            dialog.setCancelable(true);

                                        }
                                        MainActivity.uploading_video = false;


                                        if ((MainActivity)ctx!=null) {

                                            ((MainActivity) ctx).runOnUiThread(() -> {
                                                try {
                                                    if (dialog!=null) {
                                                        dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                                        dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                                        dialog.findViewById(R.id.bt_submit).setEnabled(true);
                                                        dialog.findViewById(R.id.upload).setVisibility(View.GONE);

                                                        dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                                        Toast.makeText(ctx, "Ready to post", Toast.LENGTH_LONG).show();
                                                        ((AppCompatButton)dialog.findViewById(R.id.bt_submit)).setTextColor(ContextCompat.getColor(ctx,R.color.colorAccent));
                                                        dialog.findViewById(R.id.bt_video).setEnabled(false);
                                                        dialog.findViewById(R.id.bt_photo).setEnabled(false);
                                                        MainActivity.VideoFilePathUri = Uri.parse("file://" + videofile.getCanonicalPath());
                                                        // pfd is static and outlives this callback. The
                                                        // previous descriptor is closed before a new one
                                                        // replaces it. The one opened below stays open until
                                                        // the next successful compression or until the catch
                                                        // below closes it.
                                                        if (pfd!=null){
                                                            try {
                                                                pfd.close();
                                                                pfd = null;
                                                            } catch (IOException ignored) {
                                                            }
                                                        }
                                                        pfd = ctx.getContentResolver().openFileDescriptor(MainActivity.VideoFilePathUri, "r");
                                                        // getStatSize is in bytes, and the two integer
                                                        // divisions round down to whole mebibytes. Anything
                                                        // under 105 × 1,048,576 = 110,100,480 bytes passes:
                                                        // 110,100,479 bytes gives 104 and is accepted, while
                                                        // 110,100,480 gives 105 and is rejected.
                                                        if ((pfd.getStatSize() / 1024 / 1024)<105){
                                                            MainActivity.VideoFilePathUri = Uri.parse("file://" + videofile.getCanonicalPath());

                                                        }else{
                                                            // On an oversized result, both pickers are
                                                            // re-enabled and submit is disabled and greyed, so
                                                            // another file can be chosen.
                                                            dialog.findViewById(R.id.bt_submit).setEnabled(false);
                                                            dialog.findViewById(R.id.bt_video).setEnabled(true);
                                                            dialog.findViewById(R.id.upload).setVisibility(View.GONE);

                                                            dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                                            dialog.findViewById(R.id.bt_photo).setEnabled(true);
                                                            MainActivity.VideoFilePathUri = null;
                                                            ((AppCompatButton)dialog.findViewById(R.id.bt_submit)).setTextColor(ContextCompat.getColor(ctx,R.color.grey_600));
                                                            Toast.makeText(ctx, "Compressed file exceeds size limit", Toast.LENGTH_LONG).show();
                                                        }
                                                    }
                                                }catch (Exception ex){
                                                    // Close the descriptor and hide the progress views
                                                    if (pfd!=null){
                                                        try {
                                                            pfd.close();
                                                            pfd = null;
                                                        } catch (IOException ignored) {
                                                        }
                                                    }
                                                    dialog.findViewById(R.id.upload).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);

                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onFailure(String failureMessage)  {
                                        // On Failure
                                        try {
                                            ((MainActivity) ctx).runOnUiThread(() -> {
                                                if (dialog!=null) {
                                                    try {
                                                        dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                                        dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                                        dialog.findViewById(R.id.progress_int).setVisibility(View.GONE);
                                                        dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                                        ((LottieAnimationView) dialog.findViewById(R.id.upload)).setVisibility(View.GONE);
                                                        MainActivity.VideoFilePathUri = null;
                                                        dialog.findViewById(R.id.bt_submit).setEnabled(false);
                                                        dialog.findViewById(R.id.bt_video).setEnabled(true);
                                                        dialog.findViewById(R.id.bt_photo).setEnabled(true);
                                                        dialog.setCancelable(true);
                                                        MainActivity.uploading_video = false;
                                                    }catch (Exception e){

                                                    }
                                                }
                                            });
                                        }catch (NullPointerException ex){
                                            ((MainActivity) ctx).runOnUiThread(() -> {

                                                try {
                                                    dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                                }catch (Exception exx){

                                                }
                                            });


                                        }


                                    }

                                    @Override
                                    public void onProgress(float percent) {
                                        try {
                                            ((MainActivity) ctx).runOnUiThread(() -> {
                                                // uploading_video is true from the first progress
                                                // report until success, failure or cancel resets it.
                                                MainActivity.uploading_video = true;
                                                if (dialog != null) {
                                                    try {
                                                        // The dialog can't be dismissed while progress is
                                                        // being reported. onSuccess, onFailure and the
                                                        // delayed cancel-button reset make it cancelable
                                                        // again; onCancelled only clears the flag.
                                                        dialog.setCancelable(false);
                                                        dialog.findViewById(R.id.material_post).setVisibility(View.VISIBLE);
                                                        ((TextView) dialog.findViewById(R.id.progress_int)).setText((int) (percent) + "%");
                                                        dialog.findViewById(R.id.progress_int).setVisibility(View.VISIBLE);
                                                        ((LottieAnimationView) dialog.findViewById(R.id.upload)).setVisibility(View.VISIBLE);
                                                        dialog.findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
                                                    } catch (Exception ignored) {}
                                                }
                                            });
                                        }catch (NullPointerException ignored){
                                        }
                                    }
                                    @Override
                                    public void onCancelled() {
                                        MainActivity.uploading_video = false;
                                    }
                                },
                                VideoQuality.VERY_HIGH,
                                false,
                                true
                        );
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    });
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only intents with extras are handled; everything else returns before ctx is touched.
            if (intent == null || intent.getExtras() == null || intent.getExtras() == null) {
                return;
            }
            try{
                // "sub" is checked first, so when both extras are present only the photo is
                // handled. If neither is present, data3 is null and the resulting exception is
                // swallowed inside the posted runnable.
                Intent data2 = intent.getParcelableExtra("sub");
                if (data2 !=null){
                    ((MainActivity)ctx).runOnUiThread(() -> {
                    try {
                            dowork(data2.getData());
                        }catch (Exception e){
                        }
                    });
                }else{
                    Intent data3 = intent.getParcelableExtra("sub2");
                ((MainActivity)ctx).runOnUiThread(() -> {
                    try {
                            compress_upload_video(data3.getData());
                    }catch (Exception ignored){

                    }
                });

            }
            }catch (Exception p){
            }
        }
    }
    /**
     * All three TextWatcher callbacks are empty. Only remove() does work: it dismisses the dialog,
     * ignores any failure from doing so, and drops the reference.
     */
    private static class listener2 implements TextWatcher {
        Dialog dialog;
        public listener2(Dialog dialog){
            this.dialog =dialog;
        }

        /**
         * dialog is nulled even when dismiss throws, so calling remove() twice is harmless.
         */
        public void remove(){
             try {
                 dialog.dismiss();
             }catch (Exception i){
             }
             dialog = null;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
