package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.nipunru.nsfwdetector.NSFWDetector;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class FriendPostsViewFragment extends Fragment {
    /**
     * Replaced with a new instance on every save, so no encryption state carries over between
     * posts.
     */
    private static Fish fish;

    /**
     * Volatile because the NSFW callback reads it off the main thread when it writes the post and
     * event nodes.
     */
    public static volatile String key = "";


    /**
     * Stored as a decimal string in "recordingduration" by every branch.
     */
    private int secs = 0;


    private ProgressBar progressbar;

    String baseText, s, s1;



    private ImageUploadInfo imageUploadInfo = null;
    StorageReference storageReference;
    StorageReference storageReference2nd;
    private Dialog dialog;


    /**
     * A null value is what selects the branches that do not upload.
     */
    static Uri FilePathUri;
    private View view;
    private LayoutManager mLayoutManager4;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;

    /**
     * A null value placed in an updateChildren map removes that child, so posts saved without a
     * recording get no "recording" field.
     */
    private static String recording_url = null;
    private static String uid = "";


    /**
     * Saves the post in the dialog under people/key, in one of four ways. If FilePathUri is set
     * and time is null, the image is uploaded first and then checked before the post is saved. If
     * FilePathUri is set and time is given, the post at time is rewritten in place. If only time
     * is given, the post at time is moved to a new key. If neither is set, a new text post is
     * written. The image argument only fills "photo" in the branches that do not upload.
     */
    public void UploadImageFileToFirebaseStorage(String time, String title, String desc, String image) {
        DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference();
        databaseRef.child("people").child(key).child("myposts");

        if (FilePathUri != null) {

            progressbar.setVisibility(View.VISIBLE);

            storageReference = FirebaseStorage.getInstance().getReference();
            // The millisecond time plus a random UUID keeps two uploads from the same device from
            // sharing a Storage path. The extension comes from the picked file, for example
            // ".jpg".
            storageReference2nd = storageReference.child("All_Image_Uploads/" + System.currentTimeMillis() + UUID.randomUUID().toString() + "." + GetFileExtension(FilePathUri));
            // Adding addOnSuccessListener to second StorageReference.
            if (time == null) {

                storageReference2nd
                        .putFile(FilePathUri)
                        .addOnSuccessListener(
                                taskSnapshot -> {
                                    try {
                                        progressbar.setVisibility(View.GONE);
                                        if (taskSnapshot.getMetadata() != null) {
                                            if (taskSnapshot.getMetadata().getReference() != null) {
                                                Task<Uri> result = taskSnapshot.getStorage().getDownloadUrl();
                                                result.addOnSuccessListener(uri -> {
                                                    if (uri != null) {
                                                        try {
                                                            ImageUploadInfo imageUploadInfo = new ImageUploadInfo(UUID.randomUUID().toString(), uri.toString());
                                                            // Whole seconds since the epoch, for example
                                                            // 1700000123456 ms becomes "1700000123". This is
                                                            // used both as the "date" value and as the child
                                                            // key. Two posts saved within the same second share
                                                            // one key, and updateChildren merges them.
                                                            String uploadId = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                            Map<String, Object> bookDetails = new HashMap<>();
                                                            bookDetails.put("date", uploadId);
                                                            bookDetails.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                            String text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                                                            // Keeps at most the first 500 characters, from index
                                                            // 0 to 499. The profanity filter runs on the
                                                            // shortened text, so the stored title can differ in
                                                            // length.
                                                            if (text.length() > 500) {

                                                                text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString().substring(0, 500);
                                                            } else {
                                                                text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                                                            }
                                                            ProfanityFilter pf = new ProfanityFilter(view.getContext());
                                                            String filtered = pf.getFilteredString(text);
                                                            bookDetails.put("title", filtered);
                                                            String text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();
                                                            // The description is capped at 2438 characters
                                                            // before filtering and encryption. The same limit is
                                                            // used in all four branches.
                                                            if (text1.length() > 2438) {

                                                                text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().substring(0, 2438);
                                                            } else {
                                                                text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();
                                                            }
                                                            fish = new Fish();
                                                            ProfanityFilter pf1 = new ProfanityFilter(dialog.getContext());
                                                            String filtered2 = pf1.getFilteredString(text1);
                                                            // In this branch the text is encrypted with uid and
                                                            // "key" is stored as uid. The other branches use key
                                                            // for both, so decryption must use the value stored
                                                            // with each post.
                                                            bookDetails.put("desc", fish.encrypt(filtered2, FriendPostsViewFragment.uid));
                                                            bookDetails.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                                                            bookDetails.put("photo", imageUploadInfo.getImageURL());
                                                            bookDetails.put("encrypted", "true");
                                                            bookDetails.put("key", uid);
                                                            bookDetails.put("recording", FriendPostsViewFragment.recording_url);
                                                            bookDetails.put("recordingtime", uploadId);
                                                            bookDetails.put("recordinguser", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                            bookDetails.put("recordinguserpic", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                                                            bookDetails.put("recordingduration", Integer.toString(secs));
                                                            TextView textView = dialog.findViewById(R.id.private_choice);
                                                            // The check is case-sensitive and only looks for
                                                            // "Public". Any other label, including an empty one,
                                                            // stores "private_true".
                                                            if (textView.getText().toString().contains("Public"))
                                                                bookDetails.put("public", "private_false");
                                                            else
                                                                bookDetails.put("public", "private_true");
                                                            // Decoding and classifying the image happen on a new
                                                            // single-thread executor, away from the main thread.
                                                            // All UI updates are posted back to the main looper.
                                                            Executors.newSingleThreadExecutor().execute(() -> {
                                                                try {
                                                                    Bitmap bitmap = null;
                                                                    // Do background work here

                                                                    int sdkVersion = Build.VERSION.SDK_INT;
                                                                    try {
                                                                        // On API 28 and below the MediaStore call is used.
                                                                        // Newer versions use ImageDecoder. If decoding
                                                                        // throws, the exception is swallowed and bitmap
                                                                        // stays null when passed on.
                                                                        if (sdkVersion <= Build.VERSION_CODES.P) // 28
                                                                            bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), FilePathUri);
                                                                        else
                                                                            bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(getActivity().getContentResolver(), FilePathUri));
                                                                    } catch (Exception ex) {
                                                                    }
                                                                    // An image scoring at or above the 0.8 threshold is
                                                                    // rejected. By this point the file is already in
                                                                    // Storage; a flagged result only skips the database
                                                                    // writes.
                                                                    NSFWDetector.INSTANCE.isNSFW(bitmap, 0.8f, (isNsfw, score, image_out) -> {
                                                                        if (isNsfw)
                                                                            new Handler(Looper.getMainLooper()).post(() -> {
                                                                                try {
                                                                                    progressbar.setVisibility(View.GONE);
                                                                                    // The raw score is appended straight after the
                                                                                    // message text, with no separator.
                                                                                    Toast.makeText(getContext(), "Sorry, Can't upload. This image is not appropriate to some users." + score, Toast.LENGTH_SHORT).show();
                                                                                } catch (Exception ex) {
                                                                                }
                                                                            });
                                                                        else {
                                                                            try {
                                                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                                                    try {
                                                                                        progressbar.setVisibility(View.GONE);
                                                                                        Toast.makeText(getContext(), "Image Successfully Uploaded", Toast.LENGTH_LONG).show();
                                                                                    } catch (Exception ex) {
                                                                                    }
                                                                                });


                                                                                // The post node is written before the event node.
                                                                                // Both use the same uploadId, so the feed entry and
                                                                                // its event share one key.
                                                                                FirebaseUtil.getBaseRef().child("people").child(key).child("myposts").child(uploadId).updateChildren(bookDetails);

                                                                                MainActivity.stringone = false;

                                                                                Map<String, Object> updatePost = new HashMap<>();
                                                                                updatePost.put("date", uploadId);
                                                                                // A null value in updateChildren deletes the child,
                                                                                // so this event has no title. The text-only and move
                                                                                // branches store the filtered title instead.
                                                                                updatePost.put("title", null);
                                                                                updatePost.put("desc", "Post");
                                                                                updatePost.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                                                                                updatePost.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                                                updatePost.put("key", key);
                                                                                FirebaseUtil.getBaseRef().child("people").child(key).child("events").child(uploadId).updateChildren(updatePost);

                                                                                ((MainActivity) getActivity()).reopen(key);
                                                                            } catch (Exception ex) {
                                                                            }
                                                                        }
                                                                        // The detector callback is a Kotlin function type,
                                                                        // so it must return Unit.
                                                                        return Unit.INSTANCE;
                                                                    });
                                                                } catch (Exception ex) {
                                                                }
                                                            });
                                                        } catch (Exception ex) {
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }
                                })
                        // If something goes wrong .
                        .addOnFailureListener(exception -> {

                            // A NullPointerException is caught here in case the fragment has lost
                            // its views or context by the time the upload fails.
                            try {
                                progressbar.setVisibility(View.GONE);
                                // Showing exception error message.
                                Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                            } catch (NullPointerException ex) {
                            }
                        })

                        // On progress change upload time.
                        .addOnProgressListener(
                                taskSnapshot -> {
                                    try {
                                        // The bar is shown again on every progress event, so it
                                        // stays visible even if something else hid it mid-upload.
                                        progressbar.setVisibility(View.VISIBLE);
                                    } catch (NullPointerException ex) {
                                    }
                                });
            } else {
                // In this branch the FilePathUri file is not uploaded. The post keeps its existing
                // key time, and "photo" is only set from the image argument.
                try {
                    progressbar.setVisibility(View.GONE);
                    try {
                        Map<String, Object> bookDetails = new HashMap<>();
                        bookDetails.put("date", time);

                        bookDetails.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        String text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                        if (text.length() > 500) {

                            text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString().substring(0, 500);
                        } else {
                            text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                        }
                        ProfanityFilter pf = new ProfanityFilter(view.getContext());
                        String filtered = pf.getFilteredString(text);
                        bookDetails.put("title", filtered);
                        String text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();
                        if (text1.length() > 2438) {

                            text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().substring(0, 2438);
                        } else {
                            text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();
                        }
                        fish = new Fish();
                        ProfanityFilter pf1 = new ProfanityFilter(dialog.getContext());
                        String filtered2 = pf1.getFilteredString(text1);
                        bookDetails.put("desc", fish.encrypt(filtered2, FriendPostsViewFragment.key));
                        bookDetails.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                        if (image != null)
                            bookDetails.put("photo", image);
                        bookDetails.put("encrypted", "true");
                        bookDetails.put("key", key);
                        bookDetails.put("recording", recording_url);
                        bookDetails.put("recordingtime", time);
                        bookDetails.put("recordinguser", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        bookDetails.put("recordinguserpic", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                        bookDetails.put("recordingduration", Integer.toString(secs));
                        TextView textView = dialog.findViewById(R.id.private_choice);
                        if (textView.getText().toString().contains("Public"))
                            bookDetails.put("public", "private_false");
                        else
                            bookDetails.put("public", "private_true");
                        // The old node is cleared first so that fields left out of bookDetails do
                        // not survive the merge, for example "photo" when image is null. Both
                        // writes go out from this client in this order.
                        FirebaseDatabase.getInstance().getReference().child(
                                "people").child(key).child("myposts").child(time).setValue(null);
                        FirebaseUtil.getBaseRef().child("people").child(key).child("myposts").child(time).updateChildren(bookDetails);
                        Map<String, Object> roulettePost = new HashMap<>();
                        roulettePost.put("date", time);
                        // The roulette entry for this user is updated to point at the edited
                        // post's key.
                        FirebaseUtil.getBaseRef().child("roulette").child(key).updateChildren(roulettePost);


                        adapter.notifyDataSetChanged();

                        // The window runs from the same instant one calendar month earlier, in
                        // UTC, up to now, both in seconds. If the earlier month is shorter, the
                        // day is clamped: the 31st becomes the 30th.
                        Long end = System.currentTimeMillis() / 1000L;

                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        calendar.add(Calendar.MONTH, -1);
                        long start = calendar.getTimeInMillis() / 1000L;

                        MainActivity.start_date = ((Long) start).toString();
                        MainActivity.end_date = end.toString();
                        MainActivity.stringone = false;
                        // The event is keyed by the current second, not by time, so editing a post
                        // creates a new event while the post keeps its key.
                        String uploadId = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        Map<String, Object> updatePost = new HashMap<>();
                        updatePost.put("date", uploadId);
                        updatePost.put("title", null);
                        updatePost.put("desc", "Post");
                        updatePost.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                        updatePost.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        updatePost.put("key", key);
                        FirebaseUtil.getBaseRef().child("people").child(key).child("events").child(uploadId).updateChildren(updatePost);

                        ((MainActivity) getActivity()).reopen(key);

                        // Cleared so that a later save does not see a leftover upload record.
                        imageUploadInfo = null;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        } else if (time != null) {
            try {
                // Editing without a new file moves the post. The old key time is deleted and the
                // post is written again under the current second, which then becomes its "date"
                // and its roulette value.
                String uploadId = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                Map<String, Object> bookDetails = new HashMap<>();
                bookDetails.put("date", uploadId);

                String text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                if (text.length() > 500) {

                    text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString().substring(0, 500);
                } else {
                    text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                }
                ProfanityFilter pf = new ProfanityFilter(view.getContext());
                String filtered = pf.getFilteredString(text);
                bookDetails.put("title", filtered);
                bookDetails.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                String text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();

                if (text1.length() > 2438) {

                    text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().substring(0, 2438);
                } else {
                    text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();
                }
                fish = new Fish();
                ProfanityFilter pf1 = new ProfanityFilter(dialog.getContext());
                String filtered2 = pf1.getFilteredString(text1);
                bookDetails.put("desc", fish.encrypt(filtered2, FriendPostsViewFragment.key));
                bookDetails.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                if (image != null)
                    bookDetails.put("photo", image);
                bookDetails.put("encrypted", "true");
                bookDetails.put("key", key);
                bookDetails.put("recording", recording_url);
                bookDetails.put("recordingtime", uploadId);
                bookDetails.put("recordinguser", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                bookDetails.put("recordinguserpic", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                bookDetails.put("recordingduration", Integer.toString(secs));
                TextView textView = dialog.findViewById(R.id.private_choice);
                if (textView.getText().toString().contains("Public"))
                    bookDetails.put("public", "private_false");
                else
                    bookDetails.put("public", "private_true");
                // The delete is issued before the write to the new key. If time equals uploadId
                // (an edit within the same second), the node is first removed and then rebuilt
                // from bookDetails.
                FirebaseDatabase.getInstance().getReference().child(
                        "people").child(key).child("myposts").child(time).setValue(null);
                FirebaseUtil.getBaseRef().child("people").child(key).child("myposts").child(uploadId).updateChildren(bookDetails);
                Map<String, Object> roulettePost = new HashMap<>();
                roulettePost.put("date", uploadId);
                FirebaseUtil.getBaseRef().child("roulette").child(key).updateChildren(roulettePost);


                Long end = System.currentTimeMillis() / 1000L;

                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.add(Calendar.MONTH, -1);
                long start = calendar.getTimeInMillis() / 1000L;
                // The layout settings are changed before MainActivity is told to reload the post
                // list for this window.
                mLayoutManager4.setReverseLayout(true);
                mLayoutManager4.setStackFromEnd(true);


                MainActivity.start_date = ((Long) start).toString();
                MainActivity.end_date = end.toString();
                MainActivity.stringone = false;

                Map<String, Object> updatePost = new HashMap<>();
                updatePost.put("date", uploadId);
                // The event carries the filtered title here, unlike the upload branches, which
                // store null.
                updatePost.put("title", filtered);
                updatePost.put("desc", "Post");
                updatePost.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                updatePost.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                updatePost.put("key", key);
                FirebaseUtil.getBaseRef().child("people").child(key).child("events").child(uploadId).updateChildren(updatePost);

                ((MainActivity) getActivity()).reopen(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A new post with no file, keyed by the current second. Nothing is removed and no
            // roulette entry is written.
            try {
                String uploadId = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                Map<String, Object> bookDetails = new HashMap<>();
                bookDetails.put("date", uploadId);

                String text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                if (text.length() > 500) {

                    text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString().substring(0, 500);
                } else {
                    text = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                }
                ProfanityFilter pf = new ProfanityFilter(view.getContext());
                String filtered = pf.getFilteredString(text);
                bookDetails.put("title", filtered);
                bookDetails.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                String text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();
                if (text1.length() > 2438) {

                    text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().substring(0, 2438);
                } else {
                    text1 = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();
                }
                // "photo" is only present when an image URL was passed in. Otherwise the field is
                // left out of the map entirely.
                if (image != null)
                    bookDetails.put("photo", image);
                fish = new Fish();
                ProfanityFilter pf1 = new ProfanityFilter(dialog.getContext());
                String filtered2 = pf1.getFilteredString(text1);
                bookDetails.put("desc", fish.encrypt(filtered2, FriendPostsViewFragment.key));
                bookDetails.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                bookDetails.put("encrypted", "true");
                bookDetails.put("key", key);
                bookDetails.put("recording", recording_url);
                bookDetails.put("recordingtime", uploadId);
                bookDetails.put("recordinguser", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                bookDetails.put("recordinguserpic", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                bookDetails.put("recordingduration", Integer.toString(secs));
                TextView textView = dialog.findViewById(R.id.private_choice);
                if (textView.getText().toString().contains("Public"))
                    bookDetails.put("public", "private_false");
                else
                    bookDetails.put("public", "private_true");
                FirebaseUtil.getBaseRef().child("people").child(key).child("myposts").child(uploadId).updateChildren(bookDetails);
                Map<String, Object> updatePost = new HashMap<>();
                updatePost.put("date", uploadId);
                updatePost.put("title", filtered);
                updatePost.put("desc", "Post");
                updatePost.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                updatePost.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                updatePost.put("key", key);
                FirebaseUtil.getBaseRef().child("people").child(key).child("events").child(uploadId).updateChildren(updatePost);
                ((MainActivity) getActivity()).reopen(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
