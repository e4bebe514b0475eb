package com.zalrefen.media.newslink.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.zalrefen.media.newslink.ImageUploadInfo;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.radio.ActivityMain;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Chat_Room_Radio_Fragment extends Fragment {

    private View view;


    private ImageButton isTyping;
    private ImageView remove_recording;
    private EditText input_msg;
    private RecyclerView recycler_view;
    private ImageView mic_record;
    private ProgressBar progressBar;

    /**
     * Static, so every instance of this fragment shares this value, and it outlives any single
     * one.
     */
    private static DatabaseReference root;
    static String user_email;

    private AdapterChatWhatsappRadio adapter;

    /**
     * Static, shared across instances like root above.
     */
    private static String chat_name, link, profile_pic, user_name;
    private static String recording_url, room_name;
    private static int secs, second_rec;

    private Runnable updateTimerThread;
    private Handler customHandler;
    indicator_l indicator_listener;

    static boolean progress_stat = false;
    long timeSwapBuff = 0L;

    private ImageUploadInfo imageUploadInfo = null;
    private CountUpTimer timer;
    private ExecutorService execute;
    ParcelFileDescriptor pfd;
    boolean add_listener;

    /**
     * Hands the upload to ActivityMain. The progress bar's context must be an ActivityMain or the
     * cast throws.
     */
    public void UploadVideoFileToFirebaseStorage() {
        // 0 is View.VISIBLE. A visible bar means a compression or upload is still running, so a
        // second request is refused.
        progress_stat = progressBar.getVisibility() == 0;
        if (!progress_stat) {
            ((ActivityMain) progressBar.getContext()).upload_video_chat(input_msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name);
        } else {
            Toast.makeText(getContext(), "Please wait for previous request to complete", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Compresses the picked video into app-specific external storage and publishes it through
     * ActivityMain.VideoFilePathUri3 only if it stays under the size limit.
     */
    @SuppressLint("SetTextI18n")
    private void compress_upload_video(Uri filepath) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (filepath != null && getContext() != null && getActivity() != null) {
            File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + File.separator + "Link");
            if (!file.exists()) {
                try {
                    file.mkdir();
                } catch (Exception ignored) {
                }
            }

            // Current millis plus a random UUID gives each compression output its own file name in
            // the Link folder.
            File videofile = new File(file, System.currentTimeMillis() + UUID.randomUUID().toString() + ".mp4");
            // A single-thread executor per call. shutdown() below still lets this one queued task
            // run, then the thread ends.
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(() -> {
                try {

                    // The cancel button stops compression, then clears the pending video and hides
                    // the progress views 1500 ms later on the main looper. A null pointer there,
                    // e.g. a view already gone, is swallowed.
                    view.findViewById(R.id.bt_cancel_upload).setOnClickListener(view -> {
                        VideoCompressor.cancel();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            try {
                                ActivityMain.VideoFilePathUri3 = null;
                                this.view.findViewById(R.id.progress_int).setVisibility(View.GONE);
                                this.view.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            } catch (NullPointerException ignored) {
                            }
                        }, 1500);
                    });

                    // The source is given as a URI with a null path. Output is written to
                    // videofile.
                    VideoCompressor.start(getContext(), filepath, null, videofile.getCanonicalPath(), new CompressionListener() {
                        @Override
                        public void onStart() {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    // Compression start
                                    try {
                                        view.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.VISIBLE);
                                    } catch (Exception ignored) {
                                    }
                                });
                            }
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess() {
                            // On Compression success

                            ActivityMain.uploading_video = false;
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }

                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {

                                    try {
                                        progressBar.setVisibility(View.GONE);
                                        ((TextView) view.findViewById(R.id.progress_int)).setVisibility(View.GONE);
                                        view.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);

                                        Toast.makeText(getContext(), "Ready to post", Toast.LENGTH_LONG).show();

                                        // The URI is set before the size check because
                                        // openFileDescriptor below reads from it. It is cleared
                                        // again if the file is too large.
                                        ActivityMain.VideoFilePathUri3 = Uri.parse("file://" + videofile.getCanonicalPath());

                                        // The descriptor from an earlier compression is closed
                                        // first. The new one stays open in the field until the
                                        // next success replaces it.
                                        if (pfd != null) {
                                            try {
                                                pfd.close();
                                                pfd = null;
                                            } catch (IOException ignored) {
                                            }
                                        }
                                        pfd = getActivity().getContentResolver().openFileDescriptor(ActivityMain.VideoFilePathUri3, "r");

                                        // Size in whole MiB, rounded down by integer division. For
                                        // example, 110,100,479 bytes gives 104 and is accepted,
                                        // while 110,100,480 bytes (exactly 105 MiB) gives 105 and
                                        // is rejected.
                                        long video_size = (pfd.getStatSize() / 1024) / 1024;
                                        if (video_size < 105) {
                                            ActivityMain.VideoFilePathUri3 = Uri.parse("file://" + videofile.getCanonicalPath());
                                        } else {
                                            try {
                                                ActivityMain.VideoFilePathUri3 = null;
                                                Toast.makeText(getContext(), "Compressed file exceeds size limit", Toast.LENGTH_LONG).show();
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    } catch (Exception ignored) {
                                        if (pfd != null) {
                                            try {
                                                pfd.close();
                                            } catch (IOException ignored1) {
                                            }
                                        }
                                    }

                                });
                            }
                        }

                        @Override
                        public void onFailure(String failureMessage) {
                            try {
                                if (getActivity() != null) {

                                    getActivity().runOnUiThread(() -> {
                                        // On Failure
                                        if (progressBar != null) {
                                            try {
                                                progressBar.setVisibility(View.GONE);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        if (view != null) {
                                            try {
                                                view.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                                view.findViewById(R.id.progress_int).setVisibility(View.GONE);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        // On failure both the pending video and the uploading flag
                                        // are cleared, so a new video can be picked and
                                        // compressed.
                                        ActivityMain.VideoFilePathUri3 = null;

                                        ActivityMain.uploading_video = false;

                                    });
                                }
                            } catch (NullPointerException ignored) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        try {
                                            view.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                        } catch (Exception ignored1) {
                                        }
                                    });
                                }
                            }
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onProgress(float progressPercent) {

                            // Set on every progress callback. It is cleared again only in
                            // onSuccess, onFailure and onCancelled.
                            ActivityMain.uploading_video = true;
                            //A Progress listener
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    if (progressBar != null) {
                                        try {
                                            progressBar.setVisibility(View.VISIBLE);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    if (view != null) {
                                        try {
                                            ((TextView) view.findViewById(R.id.progress_int)).setText((int) progressPercent + "%");
                                            view.findViewById(R.id.progress_int).setVisibility(View.VISIBLE);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onCancelled() {
                            // On Cancelled
                            ActivityMain.uploading_video = false;
                        }
                    }, VideoQuality.VERY_HIGH, false, true);
                } catch (Exception ignored) {
                }
            });
            service.shutdown();
        }
    }

    /**
     * Returns true when context or permissions is null, or the list is empty. Otherwise it returns
     * false at the first permission not granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * CountDownTimer that reports elapsed whole seconds once per second instead of time remaining.
     */
    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        @Override
        public void onTick(long msUntilFinished) {
            // Counts seconds up rather than down. With a 60000 ms duration and 45000 ms left,
            // (60000 - 45000) / 1000 = 15 is passed on.
            int elapsed = (int) ((duration - msUntilFinished) / INTERVAL_MS);
            onTick(elapsed);
        }

        @Override
        public void onFinish() {
            // The last tick from CountDownTimer can come before zero, so the full duration is
            // reported here, e.g. 60000 ms gives 60.
            onTick(duration / INTERVAL_MS);
        }

        public abstract void onTick(int secondsUntilFinished);
    }

    private void key_listener() {
        // add_listener keeps this to a single typing listener per fragment. Any earlier listener
        // is removed before a new one is attached.
        if (!add_listener && isSignedIn()) {
            if (indicator_listener != null) {
                indicator_listener.remove();
                indicator_listener = null;
            }
            indicator_listener = new indicator_l(isTyping);
            // Watches chats/<room_name>/typing, so room_name must be set before this runs.
            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").addValueEventListener(indicator_listener);
            add_listener = true;
        }
    }

    private void updateTypingViewVisibility(boolean isAnyoneTyping) {
        if (isAnyoneTyping) {
            isTyping.setVisibility(View.VISIBLE);
        } else  {
            isTyping.setVisibility(View.GONE);
        }
    }

    // SENDING RECORDINGS
    public void UploadAudioToFirebaseStorage(byte[] bytes) {

        // Stops the recording timer first so the elapsed count no longer changes while the bytes
        // upload.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (customHandler != null && updateTimerThread != null) {
            customHandler.removeCallbacksAndMessages(updateTimerThread);
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Each recording gets its own object under Recordings/, named from millis plus a random
        // UUID.
        StorageReference storageReference2nd = FirebaseStorage.getInstance().getReference().child("Recordings/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".3gp");
        storageReference2nd.putBytes(bytes).addOnFailureListener(exception -> {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }).addOnSuccessListener(taskSnapshot -> {

            try {
                progressBar.setVisibility(View.GONE);
                remove_recording.setVisibility(View.VISIBLE);
                // Discarding a recording resets the elapsed counters and hides this button again.
                remove_recording.setOnClickListener(view -> {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (customHandler != null && updateTimerThread != null) {
                       try {
                           customHandler.removeCallbacksAndMessages(updateTimerThread);
                       } catch (Exception ignored) {}
                    }
                    secs = 0;
                    timeSwapBuff = 0L;
                    if (remove_recording != null) {
                        remove_recording.setVisibility(View.GONE);
                    }
                });
                Toast.makeText(getContext(), "Voice message ready to send", Toast.LENGTH_LONG).show();

                if (taskSnapshot.getMetadata() != null) {
                    if (taskSnapshot.getMetadata().getReference() != null) {
                        // recording_url is set only when this second task completes, which can be
                        // after the "ready" toast has shown.
                        Task<Uri> result = taskSnapshot.getStorage().getDownloadUrl();
                        result.addOnSuccessListener(uri -> {
                            try {
                                imageUploadInfo = new ImageUploadInfo(UUID.randomUUID().toString(), uri.toString());
                                recording_url = imageUploadInfo.getImageURL();
                            } catch (Exception ignored) {
                            }
                        });
                    }
                }
            } catch (Exception ignored) {
            }
        });
    }

    // UPDATE CHATS

    private String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        // Calendar uses the device's default time zone. Locale.US keeps day and month names in
        // English.
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Builds a Message from one chat snapshot and appends it. Any missing child is read as null.
     */
    private void append_chat_conversation(DataSnapshot dataSnapshot) {
        try {
            String email, msg, name, timestamp, zheadline, zlink, zprofile, zzimage, zzzrecording, zzzzduration, zzzzzID, zzzzzzedited, zzzzzsilent, zzzzzzzedited;
            email = dataSnapshot.child("email").getValue(String.class);
            msg = dataSnapshot.child("msg").getValue(String.class);
            name = dataSnapshot.child("name").getValue(String.class);
            timestamp = dataSnapshot.child("timestamp").getValue(String.class);
            zheadline = dataSnapshot.child("zheadline").getValue(String.class);
            zlink = dataSnapshot.child("zlink").getValue(String.class);
            zprofile = dataSnapshot.child("zprofile").getValue(String.class);
            zzimage = dataSnapshot.child("zzimage").getValue(String.class);
            zzzrecording = dataSnapshot.child("zzzrecording").getValue(String.class);

            // When zzzrecording is "0", zzzzduration is forced to "0" and zzzzzzzedited to ""
            // instead of being read.
            if (zzzrecording != null) {
                if (!zzzrecording.equals("0")) {
                    zzzzduration = dataSnapshot.child("zzzzduration").getValue(String.class);
                    zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                    zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                    zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                    zzzzzzzedited = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                } else {
                    zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                    zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                    zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                    zzzzduration = "0";
                    zzzzzzzedited = "";
                }
            } else {
                zzzzduration = dataSnapshot.child("zzzzduration").getValue(String.class);
                zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                zzzzzzzedited = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
            }
            // The stored timestamp is in seconds, so appending three zeros makes it milliseconds,
            // e.g. "12" becomes "12000". A missing timestamp gives "null000", so parseLong throws
            // and the outer catch drops the whole message.
            timestamp = timestamp + "000";
            String dateString = getDate(Long.parseLong(timestamp), "EEE, d MMM yyyy HH:mm:ss Z");

            // A null email throws here, and the catch below skips the message.
            if (email.equals(user_email)) {
                // The new item's id is its position, the item count before insertion.
                adapter.insertItem(new Message(adapter.getItemCount(), msg, true, dateString, name, zlink, zprofile, zzimage, zzzrecording, zzzzduration, zzzzzID, zzzzzsilent, room_name, timestamp, zzzzzzedited, zzzzzzzedited));
            } else {
                adapter.insertItem(new Message(adapter.getItemCount(), msg, false, dateString, name, zlink, zprofile, zzimage, zzzrecording, zzzzduration, zzzzzID, zzzzzsilent, room_name, timestamp, zzzzzzedited, zzzzzzzedited));
            }
            // Any incoming message clears the pending recording state and hides the discard
            // button.
            recording_url = "";
            mic_record.setTag("Finished");

            secs = 0;

            remove_recording.setVisibility(View.GONE);

        } catch (Exception ignored) {
        }
        // Runs in its own try so scrolling still happens even if the insert failed. On an empty
        // list the position is -1.
        try {
            recycler_view.scrollToPosition(adapter.getItemCount() - 1);
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

}
