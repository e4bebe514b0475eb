package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.UploadTask;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FriendPostsViewFragment extends Fragment {

    private View view;
    private RecyclerView.LayoutManager mLayoutManager4;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    public static volatile String key = "";
    private Dialog dialog;
    private ImageView remove_recording;
    private ProgressBar progressbar;
    private CountUpTimer timer;
    private UploadTask uploadTask;

    public boolean isSignedIn() {
        Context context = getContext();
        // Without a context, or if the lookup throws, this reports signed out.
        if (context != null && getContext() != null) {
            try {
                return GoogleSignIn.getLastSignedInAccount(getContext()) != null;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    private String getYouTubeId(String youTubeUrl) {
        // Group 1 captures the 11-character video id. The lookaheads require a non-id character or
        // the end after it, and reject links inside anchor markup.
        String pattern = "https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(youTubeUrl);
        if (matcher.find()) {
            return matcher.group(1);
        }
        // Null when nothing matches.
        return null;
    }

    private int secs = 0;


    private long timeSwapBuff = 0L;
    private Handler customHandler;
    private Runnable updateTimerThread;
    private ImageUploadInfo imageUploadInfo = null;
    public void UploadVideoFileToFirebaseStorage() {
        ((MainActivity) progressbar.getContext()).UploadVideoFileToFirebaseStorage2(dialog, recording_url, secs, mLayoutManager4, adapter, key);
    }

    /**
     * Static, so it is shared by every instance of this fragment.
     */
    private static String recording_url = null;
    public void UploadAudioToFirebaseStorage(byte[] data) {
        if (timer != null) {
            timer.cancel();
        }
        // The count-up is stopped first so the recorded length no longer grows during the upload.
        if (customHandler != null && updateTimerThread != null) {
            customHandler.removeCallbacksAndMessages(updateTimerThread);
        }
        (dialog.findViewById(R.id.material_post)).setVisibility(View.VISIBLE);
        // A timestamp plus a random UUID keeps each recording path unique, even for two uploads in
        // the same millisecond.
        uploadTask = FirebaseStorage.getInstance().getReference().child("Recordings/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".3gp").putBytes(data);
        uploadTask.addOnFailureListener(command -> dialog.findViewById(R.id.material_post)
                .setVisibility(View.GONE)).addOnSuccessListener(taskSnapshot -> {
            dialog.findViewById(R.id.material_post)
                    .setVisibility(View.GONE);
            remove_recording.setVisibility(View.VISIBLE);
            remove_recording.setOnClickListener(v -> {
                if (timer != null) {
                    timer.cancel();
                }
                if (customHandler != null && updateTimerThread != null) {
                    customHandler.removeCallbacksAndMessages(updateTimerThread);
                }
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                secs = 0;
                timeSwapBuff = 0L;
                remove_recording.setVisibility(View.GONE);
            });
            Toast.makeText(getContext(), "Voice message ready to send", Toast.LENGTH_LONG).show();
            dialog.setCancelable(true);
            if (taskSnapshot.getMetadata() != null) {
                if (taskSnapshot.getMetadata().getReference() != null) {
                    // recording_url is only set once the download URL arrives asynchronously, and
                    // not at all if metadata or its reference is null.
                    Task<Uri> result = taskSnapshot.getStorage().getDownloadUrl();
                    result.addOnSuccessListener(uri -> {
                        imageUploadInfo = new ImageUploadInfo(UUID.randomUUID().toString(), uri.toString());
                        recording_url = imageUploadInfo.getImageURL();
                    });
                }
            }
        });
    }
    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000L;
        private final long duration;
        private final Dialog dialog;

        protected CountUpTimer(long durationMs, Dialog dialog) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
            this.dialog = dialog;
        }

        @Override
        public void onTick(long msUntilFinished) {
            if (dialog != null) {
                // While counting, the dialog can't be dismissed; onFinish makes it cancelable
                // again.
                dialog.setCancelable(false);
            }
            // Remaining time is turned into whole elapsed seconds, e.g. 60000 ms duration with
            // 57400 ms left gives 2600/1000 = 2.
            int elapsedTime = (int) ((duration - msUntilFinished) / INTERVAL_MS);
            onTick(elapsedTime);
        }

        @Override
        public void onFinish() {
            // The final tick reports the full duration (60000 ms gives 60), since CountDownTimer
            // may skip the last interval tick.
            onTick((int) (duration / INTERVAL_MS));
            if (dialog != null) {
                dialog.setCancelable(true);
            }
        }

        public abstract void onTick(int second);
    }
}
