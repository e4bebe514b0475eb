package com.zalrefen.media.newslink.chat;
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

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.zalrefen.media.newslink.ImageUploadInfo;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Chat_Room_Fragment extends Fragment {
    private View view;
    /**
     * The static fields are shared by every instance of this fragment, so opening another room
     * overwrites them for all instances.
     */
    private static DatabaseReference root;
    private ProgressBar progressBar;
    private CountUpTimer timer;
    private ImageUploadInfo imageUploadInfo = null;
    private static int second_rec = 0;
    private EditText input_msg;
    private static String recording_url;
    private ExecutorService execute;
    private Handler customHandler;
    private Runnable updateTimerThread;
    private static int secs = 0;
    private ImageView remove_recording;
    static boolean progress_stat = false;
    ParcelFileDescriptor pfd;
    private ImageButton isTyping;
    long timeSwapBuff = 0L;
    private Context context;
    public static String room_name;
    public static String user_email;
    public static String user_name;
    public static String chat_name;
    public static String profile_pic;
    public static String link;

    public static abstract class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            // Converts time remaining into seconds elapsed. For example, a 10000 ms timer with
            // 7000 ms left reports second 3, and the integer division drops partial seconds.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            onTick(duration / 1000);
        }
    }

    public void UploadVideoFileToFirebaseStorage() {
        // The visible progress bar doubles as the busy flag, so a second upload is refused while
        // one is still running.
        progress_stat = progressBar.getVisibility() == View.VISIBLE;
        if (!progress_stat) {
            ((MainActivity) progressBar.getContext()).upload_video_chat(input_msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name);
        } else {
            Toast.makeText(context, "Please wait for previous request to complete", Toast.LENGTH_SHORT).show();
        }
    }

    private void compress_upload_video(Uri filepath) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (filepath == null || getContext() == null || getActivity() == null) {
            return;
        }
        File folder = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + File.separator + "Link");
        if (!folder.exists()) {
            try {
                folder.mkdir();
            } catch (Exception ignored) {
            }
        }
        // The timestamp plus a random UUID gives every compressed file its own name, so repeated
        // compressions never overwrite each other.
        File videofile = new File(folder, System.currentTimeMillis() + UUID.randomUUID().toString() + ".mp4");
        // A single-thread executor runs this one compression job. Calling shutdown at the end lets
        // the queued task finish and then ends the thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            try {
                view.findViewById(R.id.bt_cancel_upload).setOnClickListener(view -> {
                    VideoCompressor.cancel();
                    // After cancelling, the UI is reset 1.5 s later on the main looper. The
                    // pending video URI is cleared so nothing from the cancelled run can be
                    // posted.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        try {
                            MainActivity.VideoFilePathUri3 = null;
                            this.view.findViewById(R.id.progress_int).setVisibility(View.GONE);
                            this.view.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        } catch (NullPointerException ignored) {
                        }
                    }, 1500);
                });
                VideoCompressor.start(getContext(), filepath, null, videofile.getCanonicalPath(), new CompressionListener() {
                    @Override
                    public void onStart() {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                try {
                                    view.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.VISIBLE);
                                } catch (Exception ignored) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess() {
                        MainActivity.uploading_video = false;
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
                                    // The pending video URI is set before the size check, so an
                                    // oversized file is cleared again below rather than never set.
                                    MainActivity.VideoFilePathUri3 = Uri.parse("file://" + videofile.getCanonicalPath());
                                    // Any descriptor left from an earlier compression is closed
                                    // first, so at most one stays open in this field.
                                    if (pfd != null) {
                                        try {
                                            pfd.close();
                                            pfd = null;
                                        } catch (IOException ignored) {
                                        }
                                    }

                                    // The file is reopened to read its size in whole MiB,
                                    // truncated by integer division. For example, 110,100,480
                                    // bytes gives 105 and is rejected, while 104.9 MiB gives 104
                                    // and is kept.
                                    pfd = getActivity().getContentResolver().openFileDescriptor(MainActivity.VideoFilePathUri3, "r");
                                    long fileSize = pfd.getStatSize() / 1024 / 1024;
                                    if (fileSize < 105) {
                                        MainActivity.VideoFilePathUri3 = Uri.parse("file://" + videofile.getCanonicalPath());
                                    } else {
                                        MainActivity.VideoFilePathUri3 = null;
                                        Toast.makeText(getContext(), "Compressed file exceeds size limit", Toast.LENGTH_LONG).show();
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
                                    // A failure clears the pending video and the busy flag, so the
                                    // next pick starts from a clean state.
                                    MainActivity.VideoFilePathUri3 = null;
                                    MainActivity.uploading_video = false;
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

                    @Override
                    public void onProgress(float v) {
                        // Every progress callback marks a video upload as in progress. Only
                        // success, failure or cancel clear the flag again.
                        MainActivity.uploading_video = true;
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
                                        ((TextView) view.findViewById(R.id.progress_int)).setText((int) v + "%");
                                        view.findViewById(R.id.progress_int).setVisibility(View.VISIBLE);
                                    } catch (Exception ignored) {
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancelled() {
                        // Cancelling only resets the flag. The UI reset is done by the cancel
                        // button handler.
                        MainActivity.uploading_video = false;
                    }
                }, VideoQuality.VERY_HIGH, false, true);
            } catch (Exception ignored) {
            }
        });
        service.shutdown();
    }

    /**
     * Returns true when the context or the permission list is null or empty. Otherwise it returns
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

    boolean add_listener;
    private void key_listener() {
        // The add_listener flag keeps this to a single typing listener per fragment.
        if (!add_listener && isSignedIn()) {
            try {
                // An earlier listener object is released before a new one replaces it.
                if (indicator_listener != null) {
                    indicator_listener.remove();
                    indicator_listener = null;
                }
                indicator_listener = new indicator_l(isTyping);
                FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").addValueEventListener(indicator_listener);
                add_listener = true;
            } catch (Exception ignored) {
            }
        }
    }

    indicator_l indicator_listener;

    private void updateTypingViewVisibility(boolean isUserTyping) {
        if (isUserTyping) {
            isTyping.setVisibility(View.VISIBLE);
        } else {
            isTyping.setVisibility(View.GONE);
        }
    }

    public void UploadAudioToFirebaseStorage(final byte[] bytes) {
        // The recording timer and its handler callbacks are stopped before the recorded bytes are
        // uploaded.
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

        // The timestamp plus a UUID keeps every recording at its own path under Recordings/.
        final StorageReference mStorageRef = FirebaseStorage.getInstance().getReference().child("Recordings/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".3gp");
        UploadTask uploadTask = mStorageRef.putBytes(bytes);


        uploadTask.addOnFailureListener(exception -> {
            // Handle unsuccessful uploads
            try {
                progressBar.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }).addOnSuccessListener(taskSnapshot -> {
            try {
                progressBar.setVisibility(View.GONE);
                remove_recording.setVisibility(View.VISIBLE);
                remove_recording.setOnClickListener(view -> {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    if (customHandler != null && updateTimerThread != null) {
                        try {
                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        } catch (Exception ignored) {
                        }
                    }

                    // Removing a recording resets the elapsed-time counters used by the recording
                    // timer.
                    secs = 0;
                    timeSwapBuff = 0L;

                    if (remove_recording != null) {
                        remove_recording.setVisibility(View.GONE);
                    }
                });
                Toast.makeText(context, "Voice message ready to send", Toast.LENGTH_LONG).show();
                if (taskSnapshot.getMetadata() != null) {
                    if (taskSnapshot.getMetadata().getReference() != null) {
                        // The download URL is fetched in a second async step. recording_url
                        // changes only when it arrives, so right after the toast it can still hold
                        // the previous value.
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

    private String getDate(long milliSeconds, String dateFormat) {
        // Locale.US keeps the digits and month names fixed whatever the device locale is. A new
        // formatter per call means no formatter instance is shared.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
}
