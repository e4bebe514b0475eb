package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.airbnb.lottie.LottieAnimationView;
import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FriendPostsViewFragment extends Fragment {

    private ProgressBar progressbar;
    private Dialog dialog;

    String s;
    private View view;
    /**
     * This holds the compressed output open after a successful size check, until the next success
     * or an error closes it.
     */
    static ParcelFileDescriptor pfd;
    Handler phandler;

    /**
     * This returns true when context or permissions is null, or when the array is empty. Otherwise
     * it returns false at the first permission that is not granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission: permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    // Compress the selected video so that it can be posted
    private void compress_upload_video(Uri filepath){

        // This runs before the null checks below, so the indicator is shown even when the method
        // returns early.
        if (dialog.findViewById(R.id.material_post) != null)
            dialog.findViewById(R.id.material_post).setVisibility(View.VISIBLE);

        // Both the output directory and the compressor need a context, so nothing starts while the
        // fragment is detached.
        if (filepath == null || getContext() == null || getActivity() == null){
            return;
        }



        // Makes directory
        final File outputDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString()
                + File.separator + "Link");


        // If the directory doesn't exist, create it
        if (!outputDir.exists()) {
            try {
                // mkdir creates only the final "Link" level. Its parent comes from
                // getExternalFilesDir.
                outputDir.mkdir();
            } catch(final Exception e){
                e.printStackTrace();
            }

        }

        // Create new video file
        File outputFile = new File(outputDir, System.currentTimeMillis() + UUID.randomUUID().toString() + ".mp4");


        // Start asynchronous task
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Compression starts on a background thread, so every view change inside goes through
        // runOnUiThread.
        executor.execute(new Runnable() {
            @Override
            public void run() {

                // Reset UI and disable buttons
                try {
                    // Picking another video or photo, or submitting, stays disabled until
                    // compression succeeds, fails or is cancelled.
                    getActivity().runOnUiThread(() -> {
                        dialog.findViewById(R.id.material_post).setVisibility(View.VISIBLE);
                        dialog.findViewById(R.id.bt_submit).setEnabled(false);
                        dialog.findViewById(R.id.bt_video).setEnabled(false);
                        dialog.findViewById(R.id.bt_photo).setEnabled(false);
                    });



                    // The cancel handler is replaced on every call, so it always refers to the
                    // current compression.
                    dialog.findViewById(R.id.bt_cancel_upload).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                // Errors from cancel are ignored so the delayed UI reset is still
                                // scheduled.
                                VideoCompressor.cancel();
                            } catch (Exception e){
                            }
                            phandler = new Handler(Looper.getMainLooper());
                            // The reset runs 1500 ms after cancel on the main thread. Exceptions
                            // are swallowed so that missing views cannot crash the app.
                            phandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        // Clearing the shared URI means no video remains selected
                                        // for posting after a cancel.
                                        MainActivity.VideoFilePathUri2 = null;
                                        dialog.setCancelable(true);
                                        dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.bt_submit).setEnabled(false);
                                        dialog.findViewById(R.id.progress_int).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.bt_video).setEnabled(true);
                                        ((LottieAnimationView) dialog.findViewById(R.id.upload)).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.bt_photo).setEnabled(true);
                                        dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility((View.GONE));
                                        progressbar.setVisibility(View.GONE);
                                    } catch(Exception e){}
                                }
                            }, 1500);

                        }
                    });


                    // Begin compression and save the video to the outputfile path
                    VideoCompressor.start(getContext(), filepath, null, outputFile.getCanonicalPath(), new CompressionListener() {
                        @Override
                        public void onStart() {
                            // Compression start
                            getActivity().runOnUiThread(() ->
                                    dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.VISIBLE)
                            );

                        }

                        @Override
                        public void onSuccess() {
                            // On Compression success
                            MainActivity.uploading_video = false;

                            if (dialog != null) dialog.setCancelable(true);

                            // UI updates are skipped when the fragment is no longer attached to an
                            // activity.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {

                                    try {
                                        if (dialog != null) {
                                            dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.bt_submit).setEnabled(true);

                                            dialog.findViewById(R.id.upload).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                            Toast.makeText(getContext(), "Ready to post", Toast.LENGTH_LONG).show();
                                            ((AppCompatButton) dialog.findViewById(R.id.bt_submit)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                                            dialog.findViewById(R.id.bt_video).setEnabled(false);
                                            dialog.findViewById(R.id.bt_photo).setEnabled(false);



                                            // This must be set before the descriptor is opened
                                            // below, because openFileDescriptor reads the URI from
                                            // this field.
                                            MainActivity.VideoFilePathUri2 = Uri.parse("file://"+outputFile.getCanonicalPath());

                                            // pfd is static and shared by every instance of this
                                            // fragment, so the previous descriptor is closed
                                            // before a new one replaces it.
                                            if (pfd != null) {
                                                try {
                                                    pfd.close();
                                                    pfd = null;
                                                } catch (IOException f) {

                                                }
                                            }

                                            // The descriptor is opened only to read the compressed
                                            // file's size. Integer division truncates, so
                                            // 110,100,479 bytes gives 104 and passes, while
                                            // 110,100,480 bytes (105 × 1,048,576) gives 105 and is
                                            // rejected.
                                            pfd = getActivity().getContentResolver().openFileDescriptor(MainActivity.VideoFilePathUri2, "r");

                                            // Compressed file size in MB must stay below the limit
                                            if (pfd.getStatSize() / 1024L / 1024L < 105L) {
                                                MainActivity.VideoFilePathUri2 = Uri.parse("file://"+outputFile.getCanonicalPath());

                                            } else {
                                                dialog.findViewById(R.id.bt_submit).setEnabled(false);

                                                dialog.findViewById(R.id.bt_video).setEnabled(true);
                                                dialog.findViewById(R.id.bt_photo).setEnabled(true);

                                                dialog.findViewById(R.id.upload).setVisibility(View.GONE);
                                                dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                                MainActivity.VideoFilePathUri2 = null;

                                                ((AppCompatButton) dialog.findViewById(R.id.bt_submit)).setTextColor(ContextCompat.getColor(getContext(), R.color.grey_600));
                                                Toast.makeText(getContext(), "Compressed file exceeds size limit", Toast.LENGTH_LONG).show();

                                            }


                                    }

                                    } catch (Exception e) {
                                        // Any exception in the success block, including a failed
                                        // open or size read, closes the current descriptor and
                                        // hides the progress views.
                                        if (pfd != null) {
                                            try {
                                                pfd.close();
                                            } catch (IOException  f){

                                            }
                                        }

                                        dialog.findViewById(R.id.upload).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);

                                    }

                                });
                            }
                        }

                        @Override
                        public void onFailure(String failureMessage) {
                            // On Failure

                            try {
                                if (dialog != null) dialog.setCancelable(true);
                                MainActivity.uploading_video = false;
                                getActivity().runOnUiThread(() -> {
                                    if (dialog != null) {
                                        dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);

                                        dialog.findViewById(R.id.progress_int).setVisibility(View.GONE);
                                        dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);


                                        dialog.findViewById(R.id.upload).setVisibility(View.GONE);
                                        MainActivity.VideoFilePathUri2 = null;
                                        dialog.findViewById(R.id.bt_submit).setEnabled(false);
                                        dialog.findViewById(R.id.bt_video).setEnabled(true);
                                        dialog.findViewById(R.id.bt_photo).setEnabled(true);
                                    }
                                });
                            } catch (NullPointerException e){
                                // The activity is checked again, because a null activity is what
                                // raises this exception.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        if (dialog != null)
                                            dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                    });
                                }
                            }
                        }

                        @Override
                        public void onProgress(float percent) {

                            // This flag is true while compression runs and is reset to false on
                            // success, failure and cancel.
                            MainActivity.uploading_video = true;
                            // The dialog cannot be dismissed while progress is reported. Success,
                            // failure and cancel each make it cancellable again.
                            if (dialog != null) dialog.setCancelable(false);
                            try{

                                getActivity().runOnUiThread(() -> {

                                            if (dialog != null) {
                                                // The percent is cast to an int before display, so
                                                // 49.7 shows as "49%".
                                                dialog.findViewById(R.id.material_post).setVisibility(View.VISIBLE);
                                                ((TextView) dialog.findViewById(R.id.progress_int)).setText((int)percent + "%");
                                                dialog.findViewById(R.id.progress_int).setVisibility(View.VISIBLE);
                                                dialog.findViewById(R.id.upload).setVisibility(View.VISIBLE);
                                                dialog.findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
                                            }
                                    });

                            } catch(NullPointerException e){}
                        }

                        // Only the flag and cancelability are restored here. The views are reset
                        // by the delayed runnable in the cancel button's handler.
                        @Override
                        public void onCancelled() {
                            // On Cancelled


                            MainActivity.uploading_video = false;
                            if (dialog != null) dialog.setCancelable(true);
                        }
                    }, VideoQuality.VERY_HIGH,
                            false, false);
                }catch (Exception e) {
                    // Errors that escape the compression setup are only logged, and the dialog
                    // stays as it was last set.
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * The extension comes from the content resolver's MIME type, not from the file name, so an
     * unknown type gives no extension.
     */
    public String GetFileExtension(Uri uri) {
        ContentResolver contentResolver = getActivity().getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
    }




}
