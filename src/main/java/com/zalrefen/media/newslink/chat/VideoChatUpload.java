/*
 * Uploads a video and then posts it as a chat message, in two async steps: putFile stores the file
 * in Storage, and its success handler asks for the download URL. The URL handler builds the
 * message map and writes it under a new push key of root. Every path calls done exactly once: the
 * early return, the post, and each of the two failure handlers.
 */
package com.zalrefen.media.newslink.chat;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.zalrefen.media.newslink.Fish;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The work behind the hosts' upload_video_chat(...): puts the compressed video into Storage
 * (All_Video_Uploads/<ms><uuid>.mp4) and posts a chat message whose zzimage is the video's
 * download URL, with the text of msg as its caption (coded with the room name in Private Space).
 * done runs after the post or a failure, so the host can clear its pending video.
 */
public final class VideoChatUpload {

    /**
     * Only the static upload method is used, so instances are never created.
     */
    private VideoChatUpload() {
    }

    /**
     * done is run on every path without a null check, so callers must pass one; the Task listeners
     * are added without an executor, so they run on the main thread, where the toasts and
     * msg.setText are allowed.
     */
    public static void upload(Context context, Uri video, TextView msg, String recording_url, int second_rec, DatabaseReference root, String user_name, String link, String user_email, String chat_name, String profile_pic, String room_name, Runnable done) {
        // With no video or no target node, nothing is uploaded and no toast is shown, but done
        // still runs so the host can drop its pending state.
        if (video == null || root == null) {
            done.run();
            return;
        }
        // The caption is read before the upload starts, so text typed while it runs is not sent; a
        // null msg gives an empty caption.
        String caption = msg != null ? msg.getText().toString() : "";
        Toast.makeText(context, "Uploading Item...", Toast.LENGTH_SHORT).show();
        // The millisecond clock plus a random UUID gives each upload its own object name, even
        // when two uploads start in the same millisecond.
        StorageReference file = FirebaseStorage.getInstance().getReference().child("All_Video_Uploads/" + System.currentTimeMillis() + UUID.randomUUID() + ".mp4");
        file.putFile(video).addOnSuccessListener(taskSnapshot -> file.getDownloadUrl().addOnSuccessListener(uri -> {
            // A null chat_name counts as outside Private Space.
            boolean private_space = chat_name != null && chat_name.contains("Private Space");
            Map<String, Object> map2 = new HashMap<>();
            map2.put("name", user_name);
            map2.put("msg", private_space ? new Fish().encrypt(caption, room_name) : caption);
            // Whole seconds as a string, e.g. 12345 ms becomes "12".
            map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
            map2.put("email", user_email);
            map2.put("zheadline", chat_name);
            // Null link and recording values are stored as empty strings rather than left out of
            // the map.
            map2.put("zlink", link == null ? "" : link);
            map2.put("zprofile", profile_pic);
            map2.put("zzimage", uri.toString());
            map2.put("zzzrecording", recording_url == null ? "" : recording_url);
            map2.put("zzzzduration", Integer.toString(second_rec));
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // When no user is signed in, the zzzzzID key is left out of the message.
            if (user != null) {
                map2.put("zzzzzID", user.getUid());
            }
            map2.put("zzzzzsilent", private_space ? "true" : "false");
            map2.put("zzzzzzedited", "false");
            map2.put("zzzzzzzedited", "");
            // push().getKey() makes a fresh child key. The success toast and done do not wait for
            // this write to finish.
            root.child(root.push().getKey()).updateChildren(map2);
            // The text box is cleared only after a successful post, so a failed upload keeps the
            // caption.
            if (msg != null) {
                msg.setText("");
            }
            Toast.makeText(context, "Upload successful", Toast.LENGTH_SHORT).show();
            done.run();
        }).addOnFailureListener(e -> {
            // The download URL could not be fetched after the file was stored; no message is
            // posted.
            Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show();
            done.run();
        })).addOnFailureListener(e -> {
            // The file upload itself failed, so the URL step never runs.
            Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show();
            done.run();
        });
    }
}
