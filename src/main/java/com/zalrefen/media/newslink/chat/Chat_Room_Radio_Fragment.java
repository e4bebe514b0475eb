/*
 * Runs one chat room screen for the room named in the fragment arguments, optionally linked to a
 * radio station that it can hand to the player service. onCreateView copies the arguments into
 * static fields, which the static nested listeners read directly, and wires the controls. It loads
 * the newest 20 messages from chats/<room_name>, then attaches a childlistener for later ones,
 * while CustomScrollListener pages older ones in at the top. Text, voice, image and AI messages
 * share one map of z-prefixed keys, encrypted with Fish when the chat name contains "Private
 * Space". onDestroyView detaches listeners, stops recording and executors, and nulls the statics.
 */
package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Patterns;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.nipunru.nsfwdetector.NSFWDetector;
import com.zalrefen.media.newslink.AdapterShare;
import com.zalrefen.media.newslink.FirebaseInterface;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.ImageUploadInfo;
import com.zalrefen.media.newslink.LayoutManager;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.comments.ProfileActivityRadio;
import com.zalrefen.media.newslink.radio.ActivityMain;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.LineItemDecoration;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.List;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.Config;
import com.zalrefen.media.newslink.DeviceUtils;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.radio.service.PlayerServiceUtil;
import com.zalrefen.media.newslink.radio.station.DataRadioStation;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONArray;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import android.os.Environment;
import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zalrefen.media.newslink.AppService;
import java.util.Iterator;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrefen.media.newslink.RetrofitClient;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that sends a chat room, with optional radio station fields, as an invite to people
 * taken from the current user's "requests" list. It keeps its adapter and progress bar in fields
 * so that the dialog callbacks can reach them after the Firebase reads return.
 */
// Chat room screen linked to a radio station
public class Chat_Room_Radio_Fragment extends Fragment  {


    /**
     * Turns CountDownTimer's remaining-time ticks into elapsed whole seconds, so a subclass only
     * implements onTick(int). With a 60000 ms duration, a tick that reports 58000 ms left becomes
     * (60000 - 58000) / 1000 = 2. Both users in this class build it with 60000 and start it at
     * once, so the elapsed count runs from about 0 up to 59.
     */
    public abstract static class CountUpTimer extends CountDownTimer {
        /**
         * Passed to CountDownTimer as the tick interval, so onTick fires about once per second.
         */
        private static final long INTERVAL_MS = 1000;
        /**
         * Total length in milliseconds. It is kept because CountDownTimer only reports time
         * remaining, and elapsed time is duration minus that.
         */
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        /**
         * Receives elapsed whole seconds. The first tick comes right after start with almost the
         * full duration left, so it reports second 0.
         */
        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            // Integer division floors, so 1999 ms elapsed still reads as second 1 and the last
            // regular tick of a 60 s run reads as 59 at most.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            // duration/1000 is a long, so this calls the long overload rather than the int one.
            // With 60000 ms it passes 60 as the time remaining, and that overload reports (60000 -
            // 60) / 1000 = 59. The subclasses stop and upload at second 59, so the finish tick
            // also takes that path.
            onTick(duration/1000);
        }
    }
    /**
     * Folder prefix in Firebase Storage for picked images. Each stored file name appends the
     * current millis, a random UUID, a dot and the extension from GetFileExtension.
     */
    static String Storage_Path = "All_Image_Uploads/";
    /**
     * While true, childlistener ignores added and changed children. onCreateView clears it before
     * returning, and onDestroyView sets it back to true for the next view.
     */
    static boolean initialy = true;
    /**
     * Download URL of the last uploaded voice clip. Every send path writes it as zzzrecording; it
     * is reset to "" when a recording starts and whenever a message is appended to the list.
     */
    private static String recording_url;
    /**
     * Room key under chats/, cleaned from the room_name argument in onCreateView. It is static so
     * the static nested classes and the toggle listeners can build paths from it; onDestroyView
     * nulls it near the end.
     */
    private static String room_name;
    /**
     * Last elapsed second reported by CountUpTimer. The send paths store it as zzzzduration, and
     * when the input is empty they only send if it is above 0, which is how a finished voice clip
     * gets posted alone.
     */
    private static int second_rec;
    /**
     * Recording seconds from the handler runnable: updatedTime / 1000 modulo 60. The count-up's
     * stop at second 59 forces it to 60. The image upload sends this value as zzzzduration.
     */
    private static int secs;
    /**
     * Storage root, fetched again on each image upload.
     */
    private static StorageReference storageReference;
    /**
     * Checked by onDestroyView, which cancels its first active upload task when it has one.
     */
    static StorageReference storageReference2nd;
    /**
     * Push key of the last message written; root.push() generates it on the client without a
     * network round trip.
     */
    private static String temp_key;
    /**
     * Email of the current user from the arguments. Every append compares a message's email with
     * it to decide whether the bubble is the user's own.
     */
    static String user_email;
    /**
     * Every childlistener attached to root, so onDestroyView can detach all of them even if the
     * childlistener field was replaced.
     */
    private static ArrayList<ChildEventListener> root_listeners = new ArrayList<>();
    /**
     * Keys of other users whose typing node already has indicator_child attached. Entries are
     * added together with indicators, so index i here matches indicators.get(i).
     */
    private static ArrayList<String> chatee_list = new ArrayList<>();
    /**
     * True from onCreateView until onDestroyView; other classes can read it to know whether this
     * room screen is up.
     */
    public static boolean active = false;
    /**
     * Busy flag copied from the spinner's visibility just before deciding whether a pending video
     * may start uploading.
     */
    static boolean progress_stat = false;
    /**
     * Last other user's key seen under the typing node. indicator_l.remove detaches from this one
     * key only; the rest go through indicators.
     */
    private static String chatee = "";
    /**
     * Text that ProcessJsonCHIP pulled from a summary response; set to null when the response has
     * no extract field.
     */
    private static String extract = "";
    /**
     * Content URI picked for an image upload. It is cleared when the chooser opens, after the
     * message is posted and when the download URL lookup fails.
     */
    private Uri FilePathUri;
    private Fish fish;
    /**
     * Adapter of the message list. The initial load and childlistener add items through
     * insertItem, using the current count as the new position.
     */
    private AdapterChatWhatsappRadio adapter;
    private FloatingActionButton btn_send_msg;
    TextView chat_;
    /**
     * Listener for messages newer than the initial load. Any previous one is released before a new
     * one is attached, so a message is not inserted twice.
     */
    childlistener childlistener;
    private boolean chipscroll;
    private ImageButton closechips;
    /**
     * Main-looper handler that reruns updateTimerThread every second while recording.
     */
    private Handler customHandler;
    /**
     * Rephrase result dialog, kept in a field so onDestroyView can dismiss it.
     */
    private Dialog dialog2;
    /**
     * Single-thread executor that reads the recorder's pipe. It is shut down after taking its one
     * task and forced to stop in onDestroyView.
     */
    private ExecutorService execute;
    /**
     * Value listener on chats/<room>/typing, attached once per view by key_listener.
     */
    indicator_l indicator_listener;
    private EditText input_msg;
    private ImageView input_photo;
    private ImageButton isTyping;
    private AdapterShare mAdapter;
    private BottomSheetBehavior<View> mBehavior;
    public OnBackInvokedCallback mDefaultBackCallback;
    private LayoutManager mLayoutManager;
    /**
     * Player that onDestroyView pauses, resets and releases if it is still playing.
     */
    public MediaPlayer mediaPlayer;
    private ImageView mic_record;
    SwitchListener_notify notify_listener;
    private SearchView openai_chat;
    /**
     * Executor of the rephrase request. A new one is made for each request and shut down right
     * after taking the task.
     */
    private ExecutorService openai_executor;
    /**
     * Descriptor opened only to read the compressed video's size. It is closed before being
     * reopened and again in onDestroyView.
     */
    ParcelFileDescriptor pfd;
    private ProgressBar progressBar;
    private query_chat_l queryTextListener;
    private openailistener queryTextListener2;
    private String radio_icon;
    private String radio_name;
    private String radio_station;
    /**
     * Gate for the rephrase button, built as RateLimit(3, 30) in onCreateView and again if it was
     * nulled.
     */
    RateLimit rateLimiter;
    private TextView record_time;
    private RecyclerView recycler_view;
    private ImageView remove_recording;
    private RichLinkView richchat;
    /**
     * Detached from root in onDestroyView when it has been set.
     */
    private ChildEventListener root_listener;
    public ScheduledExecutorService scheduleTaskExecutor2;
    private CustomScrollListener scrollListener;
    SwitchListener switchListener;
    /**
     * Dark theme flag from the Dark preference; it picks the status and navigation bar colours on
     * create and on destroy.
     */
    boolean theme;
    /**
     * The 60-second count-up of the current recording. It is cancelled before a new one starts, so
     * only one timer drives record_time at a time.
     */
    private CountUpTimer timer;
    private LabeledSwitch toggle;
    private LabeledSwitch toggle_notify;
    private Runnable updateTimerThread;
    /**
     * Inflated root view. onDestroyView nulls it, so callbacks arriving later fail on it and end
     * in their catch blocks.
     */
    private View view;
    /**
     * Milliseconds since startHTime at the last runnable pass; added into timeSwapBuff when a
     * recording stops.
     */
    long timeInMilliseconds = 0L;
    /**
     * Milliseconds carried between runs of the clock. It is set to 0 when a recording starts and
     * grows by timeInMilliseconds when one stops.
     */
    long timeSwapBuff = 0L;
    /**
     * Receives the encoded audio read from the pipe. Each recording start replaces it with a fresh
     * stream, and a stop uploads whatever it holds at that moment.
     */
    private ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();
    public MediaPlayer mp = null;
    /**
     * uptimeMillis taken right after the recorder starts; base of timeInMilliseconds, so prepare
     * time is not counted.
     */
    private long startHTime = 0L;
    /**
     * Recorder created on a reader thread and stopped from the main thread: on a mic press, at
     * second 59, or in onDestroyView.
     */
    private MediaRecorder recorder = null;
    private ImageUploadInfo imageUploadInfo = null;
    /**
     * Read side of the pipe in the first recording path. onDestroyView closes it so a blocked read
     * in that path can end.
     */
    private InputStream record_inputStream = null;
    /**
     * Request code passed with the RECORD_AUDIO permission prompt.
     */
    private final int MY_PERMISSIONS_RECORD_AUDIO;
    /**
     * Launcher for the image picker. The Activity Result API requires registration before the
     * fragment is created, which is why both launchers are registered in the constructor.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Set true in onDestroyView. The first recording path checks it to stop its clock runnable and
     * its read loop.
     */
    private boolean destroy;
    /**
     * Each from_* flag becomes true when an argument of the matching name is present; the
     * argument's value itself is not read.
     */
    private boolean from_events;
    private boolean from_fab;
    private boolean from_chat_recent;
    private String radio_uuid;
    private boolean from_posts;
    private boolean from_invites;
    private boolean from_requests;
    private boolean from_reels;
    private boolean from_follow;
    boolean cancelvid;
    /**
     * Keeps key_listener from attaching the typing listener more than once per view.
     */
    boolean add_listener;
    ActivityResultLauncher<Intent> videoActivityResultLauncher;
    /**
     * Local notification setting read when the view is built. onDestroyView writes it back to
     * localdisplay, which undoes any change made with the snack_chat switch.
     */
    private boolean snacks;

    /**
     * Registers both picker launchers in the constructor; their callbacks run later, when a picker
     * returns a result to this fragment.
     */
    public Chat_Room_Radio_Fragment() {
        MY_PERMISSIONS_RECORD_AUDIO = 1;

        // Picked image: upload it when signed in, otherwise open the profile screen.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK with a URI continues. A cancelled picker, or one
                        // returning no data, does nothing.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null && data.getData() != null) {
                                FilePathUri = data.getData();
                                // Uploading needs a Google account signed in. Otherwise the
                                // profile screen replaces profileFragment and is put on the back
                                // stack, so back returns here.
                                if (isSignedIn()) {
                                    try {
                                        Toast.makeText(getContext(), "Uploading Item...", Toast.LENGTH_SHORT).show();
                                        // Uses FilePathUri, set just above, as the file to upload.
                                        UploadImageFileToFirebaseStorage();
                                    } catch (Exception e) {
                                    }
                                } else {
                                    try {
                                        Toast.makeText(getContext(), "Please Sign-In", Toast.LENGTH_SHORT).show();
                                        ProfileActivityRadio profileActivity = new ProfileActivityRadio();
                                        ((ActivityMain) getActivity()).getSupportFragmentManager()
                                                .beginTransaction()
                                                .replace(com.zalrefen.media.newslink.R.id.profileFragment, profileActivity)
                                                .addToBackStack(null).commit();
                                    } catch (NullPointerException npe) {
                                    }
                                }
                            }
                        }
                    }
                });
        // Resets the entry-point flags; onCreateView sets the ones whose arguments are present.
        destroy = false;
        from_events = false;
        from_fab = false;
        from_chat_recent = false;
        radio_uuid = null;
        from_posts = false;
        from_invites = false;
        from_requests = false;
        from_reels = false;
        from_follow = false;
        cancelvid = false;
        add_listener = false;

        // Picked video: compress and upload it.
        videoActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The picked video is compressed first. On success the compressed file becomes
                    // ActivityMain.VideoFilePathUri3, which the send button uploads later.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            Intent data = result.getData();
                            if (data != null && data.getData() != null) {
                                Uri videoUri = data.getData();
                                if (videoUri != null) {
                                    compress_upload_video(videoUri);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
        // Default until onCreateView reads the local notification setting.
        snacks = true;
    }

    /**
     * Toggles one row in the share dialog's adapter on click or long press. Any exception, such as
     * a null adapter after the dialog has closed, is swallowed.
     */
    private void enableActionMode(int position) {
        try {
            toggleSelection(position);
        } catch (Exception e) {

        }
    }
    public boolean isSignedIn() {
        // Signed in means GoogleSignIn knows a last signed-in account. A detached fragment has a
        // null context and counts as signed out.
        if ((getContext() != null && GoogleSignIn.getLastSignedInAccount(getContext()) != null)) {
            return true;
        }
        return false;
    }
    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
        mAdapter.getSelectedItemCount();
    }

    /**
     * Gets the extension from the MIME type the content resolver reports: image/jpeg gives jpg.
     * When the activity is gone, getActivity() makes the lookup throw and ".dat" is returned
     * instead.
     */
    public String GetFileExtension(Uri uri) {

        ContentResolver contentResolver = null;
        MimeTypeMap mimeTypeMap = null;
        try {

            contentResolver = getActivity().getContentResolver();
            mimeTypeMap = MimeTypeMap.getSingleton();
        } catch (NullPointerException npe) {
        }

        if (mimeTypeMap == null || contentResolver == null) {
            return ".dat";
        } else {
            // Returns null when the resolver knows no MIME type for the URI or the map has no
            // extension for that type.
            return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
        }
    }

    /**
     * Uploads FilePathUri to Storage and then posts it as a chat message. The order is: upload,
     * fetch the download URL, decode the picture on a worker thread, run NSFWDetector on it, and
     * write the message only if it passes. A flagged picture's file is deleted from Storage. The
     * spinner shows at the start and is hidden on each failure or finish that reaches a callback.
     */
    public void UploadImageFileToFirebaseStorage() {

        // Nothing happens when no image was picked.
        if (FilePathUri != null) {

            // The visible spinner also acts as the busy flag that the send button, rephrase and
            // video hand-off check.
            progressBar.setVisibility(View.VISIBLE);

            storageReference = FirebaseStorage.getInstance().getReference();

            // Unique name from millis plus a random UUID, so two uploads in the same millisecond
            // still get different files.
            StorageReference storageReference2nd = storageReference.child(Storage_Path + System.currentTimeMillis() + UUID.randomUUID().toString() + "." + GetFileExtension(FilePathUri));

            // Uploading the file to the storage reference.
            storageReference2nd.putFile(FilePathUri)
                    // A failed upload hides the spinner so later requests are not refused.
                    .addOnFailureListener(exception -> {
                        try {
                            progressBar.setVisibility(View.GONE);
                        } catch (NullPointerException e) {
                        }
                    })
                    // Adding OnSuccessListener to second StorageReference.
                    .addOnSuccessListener(taskSnapshot -> {

                        // Only an upload with metadata and a storage reference goes on to fetch
                        // its download URL.
                        if(taskSnapshot.getMetadata()!=null){

                            if(taskSnapshot.getMetadata().getReference()!=null){

                                // The download URL is what the message stores in zzimage.
                                Task<Uri> result = taskSnapshot.getStorage().getDownloadUrl();
                                result.addOnSuccessListener(uri -> {

                                    if (uri != null) {
                                        try {
                                            // The id is random; only the URL held by the upload
                                            // info is used below.
                                            String imageUploadId = UUID.randomUUID().toString();
                                            ImageUploadInfo uploadInfo = new ImageUploadInfo(imageUploadId, uri.toString());

                                            Map<String, Object> map_temp = new HashMap<String, Object>();
                                            // push() makes a time-ordered unique key on the
                                            // client; the message is written under root/<key> once
                                            // the picture passes the check.
                                            temp_key = root.push().getKey();
                                            root.updateChildren(map_temp);

                                            // Getting root reference using.
                                            DatabaseReference message_root = root.child(temp_key);
                                            Map<String, Object> map2 = new HashMap<String, Object>();
                                            map2.put("name", user_name);
                                             // Private rooms store the caption encrypted with
                                             // Fish, keyed by room_name; every reader decrypts
                                             // with the same key.
                                             if (chat_name.contains("Private Space")) {
                                                map2.put("msg", fish.encrypt(input_msg.getText().toString(), room_name));
                                            }else { map2.put("msg", input_msg.getText().toString());}
                                            // Timestamps are stored as strings of whole seconds.
                                            // Readers append "000" to get milliseconds, and the
                                            // queries compare these strings.
                                            map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                            map2.put("email", user_email);
                                            map2.put("zheadline", chat_name);

                                            // Stores an empty string instead of null. A null value
                                            // in updateChildren deletes the child instead of
                                            // setting it, and the positional reader in
                                            // childlistener expects the key to be there.
                                            if (link == null) {
                                                link = "";
                                            }
                                            map2.put("zlink", link);
                                            map2.put("zprofile", profile_pic);
                                            map2.put("zzimage", uploadInfo.getImageURL());
                                            // Carries the URL of any voice clip uploaded before
                                            // the picture was picked.
                                            map2.put("zzzrecording", recording_url);
                                            // Duration taken from the recording clock, in seconds.
                                            map2.put("zzzzduration", Integer.toString(secs));
                                            try {

                                                // The uid is added only when a Firebase user exists;
                                                // without one the message has no zzzzzID child.
                                                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                                                if (user != null) {
                                                    String uid = user.getUid();
                                                    map2.put("zzzzzID", uid);
                                                }
                                            } catch (NullPointerException npe) {

                                            }
                                            // zzzzzsilent is "true" in private rooms and "false"
                                            // everywhere else.
                                            if (chat_name.contains("Private Space")) {
                                                map2.put("zzzzzsilent", "true");
                                            }else {map2.put("zzzzzsilent", "false");}

                                                // Decoding and NSFW checking run off the main
                                                // thread. Every view change is posted back through a
                                                // main-looper Handler.
                                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                                executor.execute(() -> {

                                            try {

                                            Bitmap bitmap = null;

                                            try {

                                            // Up to Android 9 the MediaStore helper decodes the
                                            // URI; later versions use ImageDecoder.
                                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), FilePathUri);
                                            } else {
                                                ImageDecoder.Source source = ImageDecoder.createSource(getActivity().getContentResolver(), FilePathUri);
                                                    bitmap = ImageDecoder.decodeBitmap(source);
                                            }


                                            } catch (Exception e) {
                                                // A picture that cannot be decoded ends the task
                                                // after hiding the spinner and showing a toast; no
                                                // message is written.
                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                    try {
                                                        progressBar.setVisibility(View.GONE);
                                                        Toast.makeText(getContext(), "Sorry, Can't upload. This image could not be read.", Toast.LENGTH_SHORT).show();
                                                    } catch (NullPointerException npe) {
                                                    }
                                                });
                                                return;
                                            }


                                            // Check the image for NSFW content before posting it
                                            NSFWDetector.INSTANCE.isNSFW(bitmap, 0.8f, (is_nsfw, percentage, nBitmap) -> {

                                            // A picture the detector flags at the 0.8 threshold
                                            // has its uploaded file deleted, so no message ever
                                            // points at it, and the toast appends the score it
                                            // returned.
                                            if (is_nsfw) {
                                                storageReference2nd.delete();


                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                    try {

                                                        progressBar.setVisibility(View.GONE);

                                                        Toast.makeText(getContext(), "Sorry, Can't upload. This image is not appropriate to some users." + percentage, Toast.LENGTH_SHORT).show();

                                                    } catch (NullPointerException npe) {

                                                    }
                                                });


                                            } else {

                                            try {



                                                // View changes go back to the main thread, while the
                                                // database write below runs on this worker thread.
                                                new Handler(Looper.getMainLooper()).post(() -> {

                                                    try {


                                                        progressBar.setVisibility(View.GONE);

                                                        input_msg.setText("");
                                                        // Printing toast message after done uploading.
                                                        Toast.makeText(getContext(), "Upload successful", Toast.LENGTH_SHORT).show();

                                                    } catch (Exception e) {

                                                    }
                                                });

                                                // Posting the message with the image URL.
                                                message_root.updateChildren(map2);

                                                // Clears the pick so the next chooser result starts
                                                // fresh.
                                                FilePathUri = null;

                                            }catch(Exception e){}

                                            }
                                            // The detector callback is a Kotlin function type, so
                                            // the lambda has to return Unit.
                                            return Unit.INSTANCE;
                                            });

                                            } catch (Exception e) {
                                            }
                                            });

                                            // shutdown lets the single worker finish its one task
                                            // and then ends the thread.
                                            executor.shutdown();
                                        }catch(NullPointerException e){

                                        }
                                    }


                                })
                                        // If something goes wrong .
                                        .addOnFailureListener(exception -> {

                                            try {


                                                // A failed URL lookup ends the upload with the
                                                // spinner hidden and the pick cleared.
                                                progressBar.setVisibility(View.GONE);
                                                FilePathUri = null;


                                            }catch (NullPointerException e){

                                            }
                                        });

                        }
                        }
                    });


        }
    }


    /**
     * True only when URLUtil.isValidUrl and Patterns.WEB_URL both accept the string. Any
     * exception, such as one from an unusual input, leaves the result false.
     */
    public static boolean IsValidURL(String url) {
        boolean isUrl = false;

        try {
            // First Check
            if (!URLUtil.isValidUrl(url)) {

                isUrl = false;
            }

            // Second  Check
            else if (!Patterns.WEB_URL.matcher(url).matches()) {

                isUrl = false;
            } else {

                isUrl = true;
            }
        } catch (Exception e) {
        }
        return isUrl;
    }


    /**
     * Calls onStart on the callback, then reads ref once; MyValueEventListener fills a contact
     * item from the result and reports success or failure back.
     */
    public void readData(String tag, Query ref, final FirebaseInterface firebaseCallback) {

        firebaseCallback.onStart();

        ref.addListenerForSingleValueEvent(new MyValueEventListener(tag, firebaseCallback));

    }
    /**
     * Opens a picker of the user's requests and writes an invite to each picked person. It reads
     * people/<uid>/requests into contact_sort_items and keys, then reads both sides' state for
     * each key. Inside the callbacks for the last key, if a mutual contact exists, it shows the
     * share dialog. The spinner shown by the invite button is hidden on cancel, failure or
     * dismissal.
     */
    private void share_via_weblink(final Bundle arguments){
        try{
            progressBar.setVisibility(View.VISIBLE);
            // The contact lists are shared statics on MainActivity. Clearing them first keeps
            // entries from an earlier share out of this dialog.
            MainActivity.contacts.clear();
            MainActivity.contact_sort_items.clear();
            MainActivity.contact_adapter_items.clear();
            final ArrayList<String> keys=new ArrayList<>();
            FirebaseUtil.getBaseRef().child("people").child( FirebaseAuth.getInstance().getCurrentUser().getUid() ).child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Entries whose key is the user's own uid or has no value are skipped. A
                    // missing name or photo throws here and skips that one entry.
                    if(snapshot.getChildrenCount()>0) {
                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                            try {
                                if(!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(dataSnapshot.child("key").getValue())) {
                                    if(dataSnapshot.child("key").getValue()!=null) {
                                        FeedItem feedItem = new FeedItem();
                                        feedItem.setLink(dataSnapshot.child("key").getValue().toString());
                                        feedItem.setLink2(dataSnapshot.child("name").getValue().toString());
                                        feedItem.setThumbnailUrl(dataSnapshot.child("photo").getValue().toString());
                                        if(MainActivity.contact_sort_items==null){MainActivity.contact_sort_items=new ArrayList<FeedItem>();
                                            feedItem.setLink(dataSnapshot.child("key").getValue().toString());
                                            feedItem.setLink2(dataSnapshot.child("name").getValue().toString());
                                            feedItem.setThumbnailUrl(dataSnapshot.child("photo").getValue().toString());
                                        }
                                        // Every valid request goes into the dialog's list,
                                        // whatever its state.
                                        MainActivity.contact_sort_items.add(feedItem);
                                        // keys stays in the same order as contact_sort_items, one
                                        // entry per request added.
                                        keys.add(dataSnapshot.child("key").getValue().toString());
                                    }}
                            } catch (Exception e) {
                            }
                        }
                    }
                    ////////////////////////////////////find out if someone has sent request???////////////////
                    if(keys.size()>0) {
                        // Each key gets two nested single reads that run in parallel. number
                        // captures the index so each callback knows which key it belongs to.
                        for (int i = 0; i < keys.size(); i++) {
                            final int number = i;
                            try{
                                FirebaseUtil.getBaseRef().child("people").child( FirebaseAuth.getInstance().getCurrentUser().getUid() ).child("requests").child(keys.get(i)).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                    // Per-key flags filled from the other side's state inside the
                                    // inner callback.
                                    boolean accept = false;
                                    boolean reject = false;
                                    boolean request = false;
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        try{
                                        // The other side's record of this user, at
                                        // people/<other>/requests/<uid>/state.
                                        FirebaseUtil.getBaseRef().child("people").child(keys.get(number)).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot2) {
                                                if (snapshot2.getValue() != null) {
                                                    // The checks run in order, so a value containing
                                                    // several of the words keeps the last match:
                                                    // "request" wins over "rejected", which wins over
                                                    // "accepted".
                                                    if (snapshot2.getValue().toString().contains("accepted")) {
                                                        accept = true;
                                                        request = false;
                                                        reject = false;
                                                    }
                                                    if (snapshot2.getValue().toString().contains("rejected")) {
                                                        accept = false;
                                                        reject = true;
                                                        request = false;
                                                    }
                                                    if (snapshot2.getValue().toString().contains("request")) {
                                                        accept = false;
                                                        reject = false;
                                                        request = true;
                                                    }
                                                }
                                                // A key is added to contacts only when this user's
                                                // state is exactly "accepted" and the other side's
                                                // contains "accepted". The contains check keeps the
                                                // list free of duplicates.
                                                if (snapshot.getValue() != null) {
                                                    if (snapshot.getValue().toString().equals("accepted")) {
                                                        if (accept) {
                                                            if (!MainActivity.contacts.contains(keys.get(number)))
                                                                MainActivity.contacts.add(keys.get(number));
                                                        }
                                                    }
                                                }
                                                // Work continues only in the callback for the last
                                                // key, and only when at least one mutual contact
                                                // exists.
                                                if (number == keys.size() - 1) {
                                                    if (MainActivity.contacts.size() > 0) {
                                                        for (int den = 0; den < MainActivity.contacts.size(); den++) {
                                                            if (MainActivity.contacts.get(den) != null) {
                                                                if (!MainActivity.contacts.get(den).equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                                                    try {
                                                                        // den at the last index means the loop is on its
                                                                        // final contact, so one dialog opens. The rows it
                                                                        // shows are every request entry in
                                                                        // contact_sort_items, not only the mutual ones.
                                                                        if (den == MainActivity.contacts.size() - 1&&MainActivity.contact_sort_items.size()>0) {
                                                                            final Dialog dialog = new Dialog(getContext());
                                                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                            // The Dark preference picks the dark or the white
                                                                            // share layout.
                                                                            if(getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark",false)){
                                                                                dialog.setContentView(R.layout.share_dark);
                                                                            }else {dialog.setContentView(R.layout.share_white);}
                                                                            dialog.setCancelable(true);
                                                                            // Any dismissal, including the one after sending,
                                                                            // hides the spinner.
                                                                            dialog.setOnDismissListener(dialog1 -> {
                                                                                try{
                                                                                    progressBar.setVisibility(View.GONE);
                                                                                }catch (Exception e){}
                                                                            });
                                                                            // Cancelling runs the adapter's remove and drops the
                                                                            // field, so the next dialog starts with a new
                                                                            // adapter and no old selections.
                                                                            dialog.setOnCancelListener(dialog2 -> {
                                                                                try{
                                                                                    dialog2.dismiss();
                                                                                    dialog2.cancel();
                                                                                    if(mAdapter!=null) {
                                                                                        mAdapter.remove();
                                                                                    }
                                                                                    mAdapter = null;
                                                                                }catch(Exception e){}
                                                                            });WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                                                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                                                                            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView_Share);
                                                                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                            recyclerView.addItemDecoration(new LineItemDecoration(getContext(), LinearLayout.VERTICAL));
                                                                            // The dialog works on a copy of contact_sort_items.
                                                                            // Positions from the adapter index both lists, which
                                                                            // hold the same rows in the same order.
                                                                            final ArrayList<FeedItem> mDataset = new ArrayList<>();
                                                                            mDataset.addAll(MainActivity.contact_sort_items);
                                                                            // Any previous adapter is released before a new one
                                                                            // is made.
                                                                            if(mAdapter!=null) {
                                                                                mAdapter.remove();
                                                                                mAdapter = null;
                                                                            }
                                                                            mAdapter = new AdapterShare(getContext(), mDataset,false);
                                                                            recyclerView.setAdapter(mAdapter);
                                                                            mAdapter.setOnClickListener(new AdapterShare.OnClickListener() {
                                                                                @Override
                                                                                public void onItemClick(View view, FeedItem obj, int pos) {
                                                                                    try {
                                                                                        // While anything is selected a tap toggles that row;
                                                                                        // with nothing selected a tap only reads the item.
                                                                                        if (mAdapter.getSelectedItemCount() > 0) {
                                                                                            enableActionMode(pos);
                                                                                        } else {
                                                                                            mAdapter.getItem(pos);
                                                                                        }
                                                                                    }catch (Exception e){}
                                                                                }
                                                                                @Override
                                                                                public void onItemLongClick(View view, FeedItem obj, int pos) {
                                                                                    // A long press starts or extends the
                                                                                    // multi-selection.
                                                                                    enableActionMode(pos);
                                                                                }
                                                                            });
                                                                            Toast.makeText(getContext(),"Long press for multi selection",Toast.LENGTH_SHORT).show();
                                                                            dialog.findViewById(R.id.btn_share_contact).setOnClickListener(view12 -> {
                                                                                try {
                                                                                    // wonshare is set true on the first share from this
                                                                                    // dialog and is not cleared here.
                                                                                    if (!getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("wonshare", false)) {
                                                                                        SharedPreferences preference = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                                                                        SharedPreferences.Editor preferenceEditor = preference.edit();
                                                                                        preferenceEditor.putBoolean("wonshare", true);
                                                                                        preferenceEditor.apply();
                                                                                    }
                                                                                    final List<Integer> selectedItemPositions;
                                                                                    selectedItemPositions = mAdapter.getSelectedItems();
                                                                                    if (selectedItemPositions != null) {
                                                                                        if (selectedItemPositions.size() > 0) {
                                                                                            // Each selected row gets an invite under
                                                                                            // people/<key>/invites, an Invitation event under
                                                                                            // people/<key>/events/<date> and an email lookup. An
                                                                                            // exception in one row skips only what remains for
                                                                                            // that row.
                                                                                            for (int index = 0; index < selectedItemPositions.size(); index++) {
                                                                                                try {
                                                                                                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                                                                                    if (isSignedIn() && user != null) {
                                                                                                        if (arguments != null) {
                                                                                                            // Current time in seconds as a string. It is also
                                                                                                            // the event's child key, so invites to the same
                                                                                                            // person in the same second merge into one event
                                                                                                            // node.
                                                                                                            String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                                                                            HashMap<String,Object> userMap=new HashMap<>();
                                                                                                            try {
                                                                                                                // Radio fields are optional. A missing Bundle entry
                                                                                                                // gives null, and a null value in updateChildren
                                                                                                                // removes that child instead of storing it.
                                                                                                                userMap.put("radio_station",arguments.getString("radio_station"));
                                                                                                                userMap.put("radio_station_name",arguments.getString("radio_station_name"));
                                                                                                                userMap.put("radio_station_icon",arguments.getString("radio_station_icon"));
                                                                                                                userMap.put("radio_station_uid",arguments.getString("radio_station_uid"));
                                                                                                            }catch (Exception e){}
                                                                                                            userMap.put("date",date);
                                                                                                            userMap.put("room_name",arguments.getString("room_name"));
                                                                                                            userMap.put("user_name",arguments.getString("user_name"));
                                                                                                            userMap.put("chat_name",arguments.getString("chat_name"));
                                                                                                            userMap.put("user_email",arguments.getString("user_email"));
                                                                                                            userMap.put("zlink",arguments.getString("zlink"));
                                                                                                            userMap.put("zprofile",arguments.getString("zprofile"));
                                                                                                            userMap.put("key",FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                            boolean isSelf;
                                                                                                            try{
                                                                                                            // The invite key is the sender's email with
                                                                                                            // characters that Firebase keys cannot hold swapped
                                                                                                            // out, followed by room_name; "a.b#c" becomes
                                                                                                            // "a9b8c" before the room name is appended. Each
                                                                                                            // sender therefore has one invite per room, and
                                                                                                            // inviting again updates it.
                                                                                                            FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItemPositions.get(index)).getLink()).child("invites").child(arguments.getString("user_email").replaceAll("://","path").replaceAll("\\.","9").replaceAll("#","8").replaceAll("\\$","7").replaceAll("\\[","6").replaceAll("]","5").replaceAll("!","4").replaceAll("/","*")+arguments.getString("room_name")).updateChildren(userMap);
                                                                                                            // A row whose key is the user's own uid still gets
                                                                                                            // the invite written above, but no event.
                                                                                                            isSelf = MainActivity.contact_sort_items.get(selectedItemPositions.get(index)).getLink().equals(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                            }catch (Exception e){
                                                                                                                // A failed invite write or lookup skips the event
                                                                                                                // and the email for this row.
                                                                                                                continue;
                                                                                                            }
                                                                                                                ///////////////////update users to notify/////////////////
                                                                                                                try {
                                                                                                                    if(!isSelf) {
                                                                                                                        Map<String,Object> eventMap= new HashMap<>();
                                                                                                                        try {
                                                                                                                            userMap.put("radio_station",arguments.getString("radio_station"));
                                                                                                                            userMap.put("radio_station_name",arguments.getString("radio_station_name"));
                                                                                                                            userMap.put("radio_station_icon",arguments.getString("radio_station_icon"));
                                                                                                                            userMap.put("radio_station_uid",arguments.getString("radio_station_uid"));
                                                                                                                        }catch (Exception e){}
                                                                                                                        eventMap.put("date", date);
                                                                                                                        eventMap.put("title", "");
                                                                                                                        // desc and title are the fixed text of the event;
                                                                                                                        // the rest repeats the invite's room and sender
                                                                                                                        // fields.
                                                                                                                        eventMap.put("desc", "Invitation");
                                                                                                                        // An exception anywhere in building the event skips only
                                                                                                                        // the event write. The email lookup below still runs. A
                                                                                                                        // user without a photo URL is stored with an empty image.
                                                                                                                        eventMap.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                                                                                        eventMap.put("roomname", arguments.getString("room_name"));
                                                                                                                        eventMap.put("username", arguments.getString("user_name"));
                                                                                                                        eventMap.put("chatname", arguments.getString("chat_name"));
                                                                                                                        eventMap.put("useremail", arguments.getString("user_email"));
                                                                                                                        eventMap.put("zlink", arguments.getString("zlink"));
                                                                                                                        eventMap.put("zprofile", arguments.getString("zprofile"));
                                                                                                                        eventMap.put("username", arguments.getString("user_name"));
                                                                                                                        eventMap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                                        try {
                                                                                                                            // The event carries the station under short names,
                                                                                                                            // separate from the invite's radio_station* keys.
                                                                                                                            eventMap.put("radiostation", arguments.getString("radio_station"));
                                                                                                                            eventMap.put("radioname", arguments.getString("radio_station_name"));
                                                                                                                            eventMap.put("radioicon", arguments.getString("radio_station_icon"));
                                                                                                                            eventMap.put("radiouid", arguments.getString("radio_station_uid"));
                                                                                                                        }catch (Exception e){}
                                                                                                                        try {
                                                                                                                            FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItemPositions.get(index)).getLink()).child("events").child(date).updateChildren(eventMap);
                                                                                                                        } catch (Exception e) {
                                                                                                                        }

                                                                                                                    }
                                                                                                                }catch (Exception e){}
                                                                                                                try {
                                                                                                                    // Reads the invitee's email once;
                                                                                                                    // MyValueEventListene then sends the invitation
                                                                                                                    // mail.
                                                                                                                    FirebaseDatabase.getInstance().getReference().child("people").child(MainActivity.contact_sort_items.get(selectedItemPositions.get(index)).getLink()).child("email").addListenerForSingleValueEvent(new MyValueEventListene(arguments));
                                                                                                                }catch (Exception e){}
                                                                                                            }
                                                                                                    }
                                                                                                }catch (Exception e){}
                                                                                            }
                                                                                            try {
                                                                                                    ////notify sender and notify on screen/////////
                                                                                                    if(selectedItemPositions.size()>0) {
                                                                                                        progressBar.setVisibility(View.GONE);
                                                                                                        Toast.makeText(getContext(), "Invitation sent",Toast.LENGTH_SHORT).show();
                                                                                                    }
                                                                                            }catch (Exception e){}
                                                                                        }
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    // An exception before the row loop returns without
                                                                                    // closing the dialog.
                                                                                    return;
                                                                                }
                                                                                try {
                                                                                    // Closes the dialog and releases the adapter after a
                                                                                    // send.
                                                                                    try { dialog.cancel(); dialog.dismiss(); } catch (Exception e) { }
                                                                                    if(mAdapter!=null) { mAdapter.remove(); }
                                                                                    mAdapter = null;
                                                                                } catch (Exception e) { }
                                                                            });
                                                                            dialog.show();
                                                                        }
                                                                    } catch (Exception e) {
                                                                        // Any failure while building the dialog hides the
                                                                        // spinner, since no dismissal will do it.
                                                                        try {
                                                                            progressBar.setVisibility(View.GONE);
                                                                        }catch (Exception e2){}
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {
                                                // A cancelled read hides the spinner and stops the
                                                // flow for this key.
                                                try{
                                                    progressBar.setVisibility(View.GONE);
                                                }catch (Exception e){}
                                            }
                                        });
                                        }catch (Exception e){}
                                    }
                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                        // A cancelled read of this user's own state ends the flow
                                        // for this key.
                                        try{
                                            progressBar.setVisibility(View.GONE);
                                        }catch (Exception e){}
                                    }
                                });
                            }catch (Exception e){}
                        }}
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // A cancelled read of the requests list hides the spinner and ends the whole
                    // share.
                    try{
                        progressBar.setVisibility(View.GONE);
                    }catch (Exception e){}
                }
            });}catch(Exception e){
            // Failures before any read starts, such as a missing user, also hide the spinner.
            try{
                progressBar.setVisibility(View.GONE);
            }catch (Exception e2){}
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Shared with CustomScrollListener, which sets it from whether the list can still scroll up;
     * the scroll button reads and flips it.
     */
    private static boolean isAtTop = false; // Track scroll state
    private OnBackPressedCallback onBackPressedCallback; // Used below API 33
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initial stays true until the arguments are parsed, so the toggle setOn calls made during
        // setup do not start their listeners' sync work.
        initial = true;
        Chat_Room_Radio_Fragment.active = true;
        // A fresh limiter for the rephrase button each time the view is built.
        rateLimiter = new RateLimit(3, 30);
        // A video compressed on an earlier visit is still pending; the toast reports it, and the
        // send button will upload it.
        if (ActivityMain.VideoFilePathUri3 != null) {

            try {
                Toast.makeText(getContext(),
                        "You have an item that's being verified. Please wait...",
                        Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
        // Remembered so onDestroyView can write this value back into localdisplay.
        snacks = MainActivity.localnotiEnabled();
        // Fresh static collections for this room
        root_listeners = new ArrayList<>();
        indicators = new ArrayList<>();
        chatee_list = new ArrayList<>();
        // Resets the adapter class's static closing flag before this room's adapter is made.
        AdapterChatWhatsappRadio.closing = false;
        // Tells ActivityMain that a chat screen is now open.
        ActivityMain.from_chat = true;
        fish = new Fish();
        try {
            // Each check only records that the argument exists; a null Bundle throws and skips all
            // of them.
            if (getArguments().getString("events_call") != null) {
                from_events = true;
            }
            if (getArguments().getString("from_fab") != null) {
                from_fab = true;
            }
            if (getArguments().getString("from_chat_recent") != null) {
                from_chat_recent = true;
            }
            if (getArguments().getString("from_posts") != null) {
                from_posts = true;

            }
            if (getArguments().getString("from_invites") != null) {
                from_invites = true;

            }
            if (getArguments().getString("from_requests") != null) {
                from_requests = true;

            }if (getArguments().getString("from_reels") != null) {
                from_reels = true;
                // The same flag is mirrored on AdapterChatWhatsapp's static, so it is reset
                // whenever this room is not opened from reels.
                AdapterChatWhatsapp.from_reels = true;
            } else {
                AdapterChatWhatsapp.from_reels = false;
            }
            if (getArguments().getString("from_follow") != null) {
                from_follow = true;
            }
            // Radio fields are read only when a stream URL is present; the station link views
            // depend on radio_station being set.
            if (getArguments().getString("radio_station") != null) {
                radio_station = getArguments().getString("radio_station");
                radio_name = getArguments().getString("radio_station_name");
                radio_uuid = getArguments().getString("radio_station_uid");
                radio_icon = getArguments().getString("radio_station_icon");
            }try {
                if (getArguments().getString("room_name") != null) {
                    // active_room holds the chat name now open, in its own preference file;
                    // onDestroyView sets it to the string "null".
                    SharedPreferences notifications_root = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat"
                            , Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor_root = notifications_root.edit();
                    editor_root.putString("active_room", getArguments().getString("chat_name"));
                    editor_root.apply();
                }
            }catch (NullPointerException x){}
            if (getArguments().getString("room_name") != null) {
                SharedPreferences notifications_root = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat"
                        , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor_root = notifications_root.edit();
                editor_root.putString("active_room", getArguments().getString("chat_name"));
                editor_root.apply();
            }
        } catch (NullPointerException ignored) {
        }

        // Android 13 and later route back through OnBackInvokedDispatcher; older versions use the
        // AndroidX back dispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDefaultBackCallback = () -> {
                try {
                    // Back removes the radio chat fragment from chatsModule_radio right away and
                    // then pops the back stack. When that container is empty, the press does
                    // nothing.
                    Fragment chatFragment = ((ActivityMain) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule_radio);

                    if (chatFragment != null) {
                        try {
                            // commitNow throws IllegalStateException once state has been saved;
                            // the catch lets the pop still run.
                            requireActivity().getSupportFragmentManager().beginTransaction().remove(chatFragment).commitNow();
                        } catch (IllegalStateException ignored) {
                        }

                        requireActivity().getSupportFragmentManager().popBackStackImmediate();

                    }
                } catch (Exception e) {
                }


            };
            try {
                requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
            } catch (Exception e) {
            }
        } else {
            // Added with the view lifecycle owner, so the dispatcher drops it when the view is
            // destroyed.
            onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        // Same removal as the Android 13 callback: drop the fragment in
                        // chatsModule_radio, then pop the back stack.
                        Fragment chatFragment = ((ActivityMain) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule_radio);

                        if (chatFragment != null) {
                            try {
                                requireActivity().getSupportFragmentManager().beginTransaction().remove(chatFragment).commitNow();
                            } catch (IllegalStateException ignored) {
                            }

                            requireActivity().getSupportFragmentManager().popBackStackImmediate();

                        }
                    } catch (Exception e) {
                    }

                }
            };
            try {
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            } catch (Exception e) {
            }
        }

        // The app's main preference file holds the theme, status colour and display settings read
        // below.
        SharedPreferences settings = getActivity().getSharedPreferences("com.zalrefen.media.newslink"
                , Context.MODE_PRIVATE);

        theme = settings.getBoolean("Dark", false);

        view = inflater.inflate(R.layout.chat_room_fragment_radio, container, false);

        try {
            // The scroll button alternates between jumping to the first and to the last item,
            // using isAtTop as the current side.
            ImageView scroll = view.findViewById(R.id.scroll);
            scroll.setOnClickListener(v -> {
                // With isAtTop true it jumps to position 0 and shows the down icon; otherwise it
                // jumps to the last item and shows the top icon.
                if (isAtTop) {
                    try {
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_chat);
                        recyclerView.scrollToPosition(0);
                        ImageView scrol = view.findViewById(R.id.scroll);
                        scrol.setImageResource(R.drawable.scroll_down);
                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_chat);
                        // getItemCount() - 1 is the newest message, since messages are appended at
                        // the end.
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);

                        ImageView scrol = view.findViewById(R.id.scroll);
                        scrol.setImageResource(R.drawable.scroll_top_top2);
                    } catch (Exception ignored) {
                    }
                }
                // The flag flips even when the scroll failed, so the next tap goes the other way.
                isAtTop = !isAtTop; // Toggle the state
            });

        } catch (Exception ignored) {
        }
        SwitchCompat snack_chat = view.findViewById(R.id.snack_chat);
        // The switch always starts checked, whatever localdisplay currently holds.
        snack_chat.setChecked(true);
        // Writes localdisplay from the switch; only switching off shows a toast.
        snack_chat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                SharedPreferences notification = ((ActivityMain) view.getContext()).getSharedPreferences("com.zalrefen.media.newslink"
                        , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = notification.edit();
                editor2.putBoolean("localdisplay", true);
                editor2.apply();
            } else {
                SharedPreferences notification = ((ActivityMain) view.getContext()).getSharedPreferences("com.zalrefen.media.newslink"
                        , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = notification.edit();
                editor2.putBoolean("localdisplay", false);
                editor2.apply();

                try
                {
                    Toast.makeText(view.getContext(), "Link Alerts > OFF", Toast.LENGTH_SHORT).show();
                }catch (Exception ignored){}
            }
        });
        // The station row is shown only for chats opened with a radio_station argument.
        if (radio_station != null) {
            view.findViewById(R.id.radio_link).setVisibility(View.VISIBLE);
            view.findViewById(R.id.radio_link_text).setVisibility(View.VISIBLE);
            // The text and the icon both build a station from the stored fields and start playing
            // it, but only when the player service exists.
            view.findViewById(R.id.radio_link_text).setOnClickListener(v -> {
                if (radio_name != null && !radio_name.isEmpty()) {
                    try{    Toast.makeText(view.getContext(), "Linking > "+ radio_name, Toast.LENGTH_SHORT).show();}catch (Exception ignored){}
                }
                if (PlayerServiceUtil.itsPlayerService != null) {
                    try {
                        DataRadioStation Station = new DataRadioStation();
                        Station.StreamUrl = radio_station;
                        Station.Name = radio_name;
                        Station.IconUrl = radio_icon;
                        Station.StationUuid = radio_uuid;

                        PlayerServiceUtil.itsPlayerService.SetStation(Station);
                        PlayerServiceUtil.itsPlayerService.Play(false);


                    } catch (Exception ignored) {
                    }
                }
            });
            view.findViewById(R.id.radio_link).setOnClickListener(v -> {
                if (radio_name != null && !radio_name.isEmpty()) {
                    try{    Toast.makeText(view.getContext(), "Linking > "+ radio_name, Toast.LENGTH_SHORT).show();}catch (Exception ignored){}
                }
                if (PlayerServiceUtil.itsPlayerService != null) {
                    try {
                        DataRadioStation Station = new DataRadioStation();
                        Station.StreamUrl = radio_station;
                        Station.Name = radio_name;
                        Station.IconUrl = radio_icon;
                        Station.StationUuid = radio_uuid;


                        PlayerServiceUtil.itsPlayerService.SetStation(Station);
                        PlayerServiceUtil.itsPlayerService.Play(false);


                    } catch (Exception ignored) {
                    }
                }
            });
        }

        // Submitting a room name here opens that room through ActivityMain.chat_callback.
        queryTextListener = new query_chat_l(view);
        SearchView simpleSearchView = (SearchView
                        ) view.findViewById(R.id.search_chat);
        simpleSearchView.setOnQueryTextListener(queryTextListener);
        // The close icon is looked up by the AppCompat id and given the app's own drawable.
        ImageView searchCloseButton = simpleSearchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        searchCloseButton.setImageDrawable(ContextCompat.getDrawable(view.getContext(),
                R.drawable.close2));

        // Light theme gets grey-blue bars, then a saved custom status colour if Red was stored. A
        // Red of -1, or no Red at all, keeps grey blue.
        if (!theme) {

            if (getContext() != null) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
            }

            SharedPreferences color = getActivity().getSharedPreferences("com.zalrefen.media.newslink"
                    , Context.MODE_PRIVATE);

            if (color.getInt("Red", -1) > -1) {
                // 91, 107 and 191 are used only when Green or Blue were never saved next to Red.
                getActivity().getWindow().setStatusBarColor(Color.rgb(color.getInt("Red", 91),
                        color.getInt("Green", 107), color.getInt("Blue", 191)));
            }
        } else {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
        }
        // The room title is selectable and its links are clickable.
        chat_ = (TextView) view.findViewById(R.id.room_name);
        ((TextView) view.findViewById(R.id.room_name)).setTextIsSelectable(true);
        ((TextView) view.findViewById(R.id.room_name)).setMovementMethod(LinkMovementMethod.getInstance());
        richchat = (RichLinkView) view.findViewById(R.id.richchat);

        // Loads the title font from assets each time the view is built.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "muli3.ttf");

        chat_.setTypeface(face);

        // Opens link in Chrome; if Chrome is missing, in any app that handles it; if none, through
        // a BROWSABLE text/html intent. A null link does nothing.
        chat_.setOnClickListener(v -> {
            if (link != null) {
                Intent browserIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // The intent is started from the Application context, not an activity, which
                // requires FLAG_ACTIVITY_NEW_TASK.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                browserIntent.setPackage("com.android.chrome");
                try {
                    getActivity().getApplication().startActivity(browserIntent);
                } catch (ActivityNotFoundException ex) {
                    try {
                        // Chrome browser presumably not installed so allow user to choose instead
                        browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        browserIntent.setPackage(null);
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().getApplication().startActivity(browserIntent);

                    } catch (ActivityNotFoundException e) {
                        try {
                            Uri webpage = Uri.parse(link);
                            Intent myIntent = new Intent(Intent.ACTION_VIEW);
                            myIntent.setDataAndType(webpage, "text/html");
                            myIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            getActivity().getApplication().startActivity(myIntent);
                        } catch (Exception x) {
                        }
                    }
                }
            }
        });

        try {
            // Private rooms show clear history and hide invite, all others the reverse. A missing
            // chat_name argument throws and leaves the layout defaults.
            if (!getArguments().getString("chat_name").contains("Private Space")) {
                view.findViewById(R.id.clear_history).setVisibility(View.GONE);
                view.findViewById(R.id.invite).setVisibility(View.VISIBLE);


            } else {
                view.findViewById(R.id.clear_history).setVisibility(View.VISIBLE);
                view.findViewById(R.id.invite).setVisibility(View.GONE);

            }
        }catch (NullPointerException ignored){}
        view.findViewById(R.id.invite).setOnClickListener(v -> {
            // The spinner shows at once; share_via_weblink hides it on its exit paths.
            progressBar.setVisibility(View.VISIBLE);
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

            // Sharing needs a Google sign-in and a Firebase user; otherwise the profile screen
            // opens in profileFragment.
            if (isSignedIn() && user != null) {

                try{
                    share_via_weblink(getArguments());
                }catch (Exception e) {
                }
            } else {

                progressBar.setVisibility(View.GONE);
                ProfileActivityRadio profileFragment = new ProfileActivityRadio();

                ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, profileFragment).addToBackStack(null).commit();
            }
        });
        // Only one video may be in flight: while ActivityMain.uploading_video is true the picker
        // is refused with a toast.
        view.findViewById(R.id.add_film).setOnClickListener(v -> { if (!ActivityMain.uploading_video) {
            try {
                Intent intent1 = new Intent();
                intent1.setType("video/*");
                intent1.setAction(Intent.ACTION_GET_CONTENT);
                videoActivityResultLauncher.launch(Intent.createChooser(intent1, "Please Select a Video"));

            } catch (Exception e) {
            }
        }else{
            Toast.makeText(getContext(), "Upload in progress...",Toast.LENGTH_LONG).show();
        }
        });

      // Clear history acts only in private rooms, with a Google sign-in and a Firebase user
      // present.
      view.findViewById(R.id.clear_history).setOnClickListener(v -> {
            try {
                if (getArguments().getString("chat_name").contains("Private Space"))

                    if (isSignedIn()) {
                        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                            SharedPreferences color = getActivity().getSharedPreferences("com.zalrefen.media.newslink"
                                    , Context.MODE_PRIVATE);

                            boolean theme = color.getBoolean("Dark", false);

                            final Dialog dialog;

                            dialog = new Dialog(getContext());

                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            // The white history layout is used whatever the theme.
                            dialog.setContentView(R.layout.history_white);

                            dialog.setCancelable(true);

                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            Bundle arguments = getArguments();

                            dialog.findViewById(R.id.bt_cancel).setOnClickListener(v1 -> dialog.dismiss());
                            dialog.findViewById(R.id.btn_delete_history).setOnClickListener(view1 -> {

                                // Setting chats/<room_name> to null removes every message, typing
                                // flag, lastsent and lastmessage of the room. The adapter is then
                                // emptied to match.
                                try {
                                    FirebaseDatabase.getInstance().getReference().child("chats")
                                            .child(arguments.getString("room_name")).setValue(null);

                                    adapter.clearList();
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                                dialog.dismiss();
                            });
                            // Stops and detaches the dialog's Lottie animation when the dialog
                            // closes.
                            dialog.setOnDismissListener(dialog1 -> {
                                try {
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).removeAllAnimatorListeners();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).pauseAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).cancelAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).clearAnimation();
                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.lottie)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.lottie));
                                } catch (Exception ignored) {
                                }
                            });
                            dialog.show();
                            // The wrap-content size is applied after the dialog is shown.
                            dialog.getWindow().setAttributes(layoutParams);
                        }
                    }

            } catch (NullPointerException ignored) {
            }
        });

        toggle = view.findViewById(R.id.toggle);
        toggle_notify = view.findViewById(R.id.toggle_notify);
        isTyping = (ImageButton) view.findViewById(R.id.isTyping);


        // progressBar is the shared busy indicator for uploads, invites and AI requests.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_chat);
        closechips = (ImageButton) view.findViewById(R.id.closechips);

        btn_send_msg = (FloatingActionButton) view.findViewById(R.id.btn_send);

        input_msg = (EditText) view.findViewById(R.id.msg_input);

        // The AI prompt field may be absent from the layout, so every use checks for null.
        openai_chat = view.findViewById(R.id.openai_chat);
        if (openai_chat != null) {
            ImageView searchCloseButton2 = openai_chat.findViewById(androidx.appcompat.R.id.search_close_btn);
            // Tints the prompt's close icon with the secondary icon colour, then swaps in the
            // app's close drawable.
            searchCloseButton2.setColorFilter(ContextCompat.getColor(openai_chat.getContext(), R.color.icon_secondary_color), PorterDuff.Mode.SRC_IN);
            searchCloseButton2.setImageDrawable(ContextCompat.getDrawable(openai_chat.getContext(),
                    R.drawable.close));

        }

        input_photo = (ImageView) view.findViewById(R.id.photo_input);
        mic_record = (ImageView) view.findViewById(R.id.btn_mic);
        remove_recording = (ImageView) view.findViewById(R.id.remove_recording);
        record_time = (TextView) view.findViewById(R.id.record_time);


        // Clears any earlier pick before opening the image chooser.
        input_photo.setOnClickListener(v -> {
            FilePathUri = null;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            someActivityResultLauncher.launch(Intent.createChooser(intent, "Please Select Image"));
        });

        // The rephrase tools work only for subscribers. Every user starts with the rephrase panel
        // hidden.
        if (MainActivity.subscribed) {
            view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.GONE);
            // close_reword shows the wizard buttons when the app-wide requestLimiter allows
            // another request; tapping wizard then brings the rephrase panel back.
            view.findViewById(R.id.close_reword).setOnClickListener(v -> {
                if (ListsExpandableAdapter.requestLimiter == null) {
                    ListsExpandableAdapter.requestLimiter = new ListsExpandableAdapter.RequestLimiter(getContext());
                }
                boolean allowed = ListsExpandableAdapter.requestLimiter.tryRequest();
                if (allowed) {
                    view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.GONE);
                    view.findViewById(R.id.wizard).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.wizard2).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.wizard).setOnClickListener(v2 -> {
                        view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.wizard).setVisibility(View.GONE);
                        view.findViewById(R.id.wizard2).setVisibility(View.GONE);
                    });

                } else {
                    Toast.makeText(view.getContext(), "AI Request limit reached. Please try again later.", Toast.LENGTH_SHORT).show();


                }

            });
            // Sends the current input, after a fixed rephrase instruction, to the chat completions
            // endpoint. The reply is offered in a dialog whose button can replace the input with
            // it.
            view.findViewById(R.id.btnRephrase).setOnClickListener(v -> {
                if (progressBar != null) {
                    // A visible spinner means another request is running, so this tap is refused.
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        Toast.makeText(getContext(), "Request in progress.  Cancel or wait for completion",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (rateLimiter == null) {
                    rateLimiter = new RateLimit(3, 30);
                }
                // The limiter is kept across taps in this view, so bursts of rephrase requests are
                // refused with a toast.
                boolean allowed = rateLimiter.tryAcquire();
                if (allowed) {
                    openai_executor = Executors.newSingleThreadExecutor();
                    openai_executor.execute(() -> {

                        try {
                            URL url = new URL("https://api.openai.com/v1/chat/completions");
                            HttpURLConnection con = (HttpURLConnection) url.openConnection();
                            con.setRequestMethod("POST");
                            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                            con.setRequestProperty("Accept", "application/json");
                            con.setRequestProperty("Authorization", "Bearer " + new Fish().decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta));
                            con.setDoOutput(true);
                            con.setDoInput(true);

                            JSONObject jsonObject = new JSONObject();

                            jsonObject.put("model", "gpt-4-1106-preview");

                            JSONArray jsonArray = new JSONArray();
                            // The prompt is the fixed instruction plus the input with ( ) ' " - _
                            // , ; and : removed.
                            JSONObject jsonObject1 = new JSONObject()
                                    .put("role", "user")
                                    .put("content", "Rephrase the following make it professional: " +
                                            input_msg.getText().toString().replaceAll("[()]", "").replaceAll("\'", "")
                                                    .replaceAll("\"", "").replaceAll("-", "").replaceAll("_", "")
                                                    .replaceAll("[()]", "").replaceAll(",", "").replaceAll("\'", "")
                                                    .replaceAll("\"", "").replaceAll("\"", "").replaceAll(";", "")
                                                    .replaceAll(":", ""));
                            jsonArray.put(jsonObject1);
                            jsonObject.put("messages", jsonArray);
                            DataOutputStream wr = new DataOutputStream(
                                    con.getOutputStream());
                            wr.writeBytes(jsonObject.toString());

                            wr.flush();
                            wr.close();
                            StringBuilder content = new StringBuilder();

                            // Only a 200 reply is read. An error reply just has its error stream
                            // closed, leaving content empty.
                            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                try (BufferedReader in = new BufferedReader(
                                        new InputStreamReader(con.getInputStream()))) {
                                    String line;
                                    while ((line = in.readLine()) != null) {
                                        // Removes literal backslash-n sequences, the JSON escapes
                                        // for line breaks in the reply text.
                                        line = line.replaceAll("\\\\n", "");
                                        content.append(line);
                                    }
                                }
                            } else if (con.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                                try {
                                    InputStream errorStream = con.getErrorStream();
                                    if (errorStream != null) {
                                        errorStream.close();
                                    }
                                } catch (IOException ignored) {
                                }
                            }

                            String raw_string = content.toString();

                            // The greedy ".+\"content\":" drops everything up to the last
                            // "content": key, then "\},.*" cuts from the first "}," onwards. A
                            // body of {...,"content":"Hi there"},"finish":"stop"}]} comes out as
                            // "Hi there", quotes included. Lines were joined without breaks, so
                            // the whole body is one line for the regex.
                            String cleaned00 = raw_string.replaceAll(".+\"content\":", "").
                                    replaceAll("\"conent\":", "");
                            String cleaned0 = cleaned00.replaceAll("\\},.*", "");
                            String cleaned = cleaned0.replaceAll("\\},", "");

                            String finalCleaned = cleaned;
                            // The dialog is built on the main thread; an empty reply still opens
                            // it.
                            new Handler(Looper.getMainLooper()).post(() -> {

                                try {
                                    progressBar.setVisibility(View.GONE);
                                    if (finalCleaned != null) {
                                        String raw = "Tap to apply the following > \n " + finalCleaned;

                                        // Built from the spinner's context, because this lambda
                                        // runs after the request and holds no other context.
                                        dialog2 = new Dialog(progressBar.getContext());

                                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                        dialog2.setContentView(R.layout.posts_chip_dialog2);

                                        dialog2.setCancelable(true);

                                        ((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).setText("");
                                        ((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).setText(raw);
                                        // Types the text out at 50 ms per character.
                                        try {
                                            ((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).setCharacterDelay((long) 50);
                                            ((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).animateText(((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).getText());
                                        } catch (Exception e) {
                                        }
                                        ((AppCompatButton) dialog2.findViewById(R.id.wizard_apply)).setOnClickListener(view1 -> {

                                            try {
                                                dialog2.dismiss();
                                                // Apply replaces the whole input with the reply
                                                // text.
                                                input_msg.setText(finalCleaned);
                                            } catch (Exception x) {
                                            }

                                        });


                                        dialog2.show();

                                    }
                                } catch (Exception ignored) {
                                }
                            });

                            con.disconnect();


                        } catch (Exception e) {
                            // Any network or JSON error only hides the spinner.
                            new Handler(Looper.getMainLooper()).post(() -> progressBar.setVisibility(View.GONE));
                        }

                    });
                    openai_executor.shutdown();
                } else {
                    Toast.makeText(btn_send_msg.getContext(), "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.GONE);
        }
        if (openai_chat != null) {
            // The AI prompt listener gets the views and Fish passed in, since it is a static
            // class.
            queryTextListener2 = new openailistener(progressBar, openai_chat, input_msg, fish, getContext());
            openai_chat.setOnQueryTextListener(queryTextListener2);
        }

        // Hides the chip row.
        closechips.setOnClickListener(v -> view.findViewById(R.id.chiplinear).setVisibility(View.GONE));


        // The mic works by its tag: "Recording" stops and uploads; any other tag starts the first
        // recording path; a null tag, the first press since the view was built, starts the second
        // path. Both paths only ask for RECORD_AUDIO when it is missing and do not start in that
        // case.
        mic_record.setOnClickListener(v -> {
            if (mic_record.getTag() != null) {
                if (mic_record.getTag().equals("Recording")) {


                    // Stopping: cancel the count-up, reset the icon and timer text, stop the
                    // recorder, then upload whatever bytes the reader thread has collected so far.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    record_time.setVisibility(View.GONE);
                    record_time.setText("");

                    if (getActivity() != null) {
                        mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                                R.drawable.mic));
                    }
                    if (recorder != null) {


                        try {

                            // stop() throws when no valid audio was recorded yet; the exception is
                            // swallowed and the collected bytes are still uploaded.
                            recorder.stop();

                            recorder.reset();

                            recorder.release();

                            recorder = null;


                        } catch (Exception ignored) {
                        }
                    }
                    // Adds this run's length in milliseconds to the carried time.
                    timeSwapBuff += timeInMilliseconds;
                    if (customHandler != null) {
                        if (updateTimerThread != null) {

                            customHandler.removeCallbacks(updateTimerThread);
                        }
                    }

                    // toByteArray copies what has been written so far; the reader thread may still
                    // be appending after this.
                    UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                    mic_record.setTag("Finished");
                } else {
                    // Starting again: reset the carried time and drop the old timer and clock
                    // runnable.
                    timeSwapBuff = 0L;
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (customHandler != null) {
                        if (updateTimerThread != null) {

                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        }
                    }
                    updateTimerThread = null;
                    // Without the permission the system prompt is shown and nothing records; a
                    // press after granting starts a recording.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_RECORD_AUDIO);
                    } else {

                        customHandler = new Handler(Looper.getMainLooper());
                        secs = 0;

                        // Ticks once per second from startHTime and stops rescheduling itself once
                        // onDestroyView has set destroy.
                        updateTimerThread = new Runnable() {
                            long updatedTime = 0L;

                            @Override
                            public void run() {


                                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;

                                updatedTime = timeSwapBuff + timeInMilliseconds;

                                // Wraps at 60 seconds: 65000 ms gives 65, and 65 % 60 leaves 5.
                                secs = (int) (updatedTime / 1000);
                                secs = secs % 60;


                                // After destroy the runnable removes its callbacks and drops the
                                // handler, so it does not run again.
                                if (destroy) {
                                    if (updateTimerThread != null) {
                                        customHandler.removeCallbacksAndMessages(updateTimerThread);
                                        updateTimerThread = null;
                                        customHandler = null;
                                        if (timer != null) {

                                            timer.cancel();

                                        }
                                    }
                                } else {

                                    try {
                                        customHandler.postDelayed(this, 1000);
                                    } catch (Exception ignored) {
                                    }
                                }

                            }

                        };


                        // A new recording drops the URL of any earlier clip until this one
                        // uploads.
                        recording_url = "";
                        // A fresh stream per recording; the reader thread writes into whatever the
                        // field holds.
                        output_byte_array = new ByteArrayOutputStream();
                        mic_record.setTag("Recording");
                        mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                                R.drawable.mic_off));
                        // A timer left from an earlier run means a recorder may still hold the
                        // mic, so both are stopped first.
                        if (timer != null) {
                            timer.cancel();
                            record_time.setText("");
                            if (recorder != null) {


                                try {

                                    recorder.stop();

                                    recorder.reset();

                                    recorder.release();

                                    recorder = null;

                                } catch (Exception ignored) {
                                }
                            }
                        }
                        // 60-second limit. The tick at second 59 stops the clock and recorder,
                        // sets the tag to Finished and uploads, just as a stop press would.
                        timer = (CountUpTimer) new CountUpTimer(60000) {
                            public void onTick(int second) {
                                try {
                                    record_time.setText(String.valueOf(second));
                                    record_time.setVisibility(View.VISIBLE);
                                    // second_rec keeps the last elapsed second; send uses it as
                                    // the duration and as the test for a pending clip.
                                    second_rec = second;
                                    if (second == 59) {
                                        timeSwapBuff += timeInMilliseconds;
                                        try {
                                            if (customHandler != null) {
                                                if (updateTimerThread != null) {
                                                    try {

                                                        customHandler.removeCallbacks(updateTimerThread);

                                                        updateTimerThread = null;
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                        mic_record.setTag("Finished");
                                        record_time.setVisibility(View.GONE);
                                        record_time.setText("");
                                        if (getActivity() != null) {
                                            try {
                                                mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                                                        R.drawable.mic));
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        if (timer != null) {
                                            timer.cancel();


                                        }
                                        if (recorder != null) {


                                            try {

                                                recorder.stop();

                                                recorder.reset();

                                                recorder.release();

                                                recorder = null;

                                            } catch (Exception ignored) {
                                            }
                                        }
                                        // The automatic stop reports a full 60 seconds on the
                                        // clock.
                                        secs = 60;
                                        UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                                    }
                                } catch (Exception ignored) {
                                }


                            }
                        }.start();
                        // Recording runs on its own thread: MediaRecorder writes into a pipe, and
                        // this thread drains the read side into output_byte_array until end of
                        // stream or destroy.
                        execute = Executors.newSingleThreadExecutor();
                        execute.execute(() -> {

                            ParcelFileDescriptor[] pipe = null;

                            try {
                                // Create a pipe to connect the MediaRecorder and the InputStream.
                                pipe = ParcelFileDescriptor.createPipe();

                                ParcelFileDescriptor readSide = new ParcelFileDescriptor(pipe[0]);
                                ParcelFileDescriptor writeSide = new ParcelFileDescriptor(pipe[1]);

                                // Create an InputStream around the read side of the pipe.
                                record_inputStream = new ParcelFileDescriptor.AutoCloseInputStream(readSide);

                                // Create a MediaRecorder to record the microphone audio into the write side of the pipe.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // Android 12 and later take a context in the MediaRecorder
                                    // constructor.
                                    recorder = new MediaRecorder(getContext());
                                } else {
                                    recorder = new MediaRecorder();
                                }
                                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                // Narrowband AMR audio from the microphone, in the AMR container.
                                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                recorder.setAudioEncodingBitRate(128000);
                                recorder.setAudioSamplingRate(44100);
                                // The output is the pipe's write descriptor, so no temporary file
                                // is created.
                                recorder.setOutputFile(writeSide.getFileDescriptor());

                                recorder.prepare();

                                recorder.start();
                                // The recorder holds its own copy of the write descriptor; closing
                                // ours lets the read below end once the recorder stops.
                                writeSide.close();


                                // The clock starts only after start() succeeds, so prepare time is
                                // not counted.
                                startHTime = SystemClock.uptimeMillis();
                                // customHandler belongs to the main looper, so the runnable runs
                                // on the main thread although it is posted from here.
                                customHandler.postDelayed(updateTimerThread, 0);

                                // Reads in chunks of 16 KiB.
                                byte[] buffer = new byte[1024 * 16];
                                int bytesRead;


                                // Record the microphone audio using the MediaRecorder.
                                while ((bytesRead = record_inputStream.read(buffer, 0, 1024 * 16)) != -1 && !destroy) {
                                    output_byte_array.write(buffer, 0, bytesRead);
                                    if (destroy) {
                                        try {
                                            output_byte_array.flush();
                                            output_byte_array = null;
                                            record_inputStream.close();
                                        } catch (Exception e) {
                                        }
                                        break;
                                    }

                                }

                                record_inputStream.close();
                                output_byte_array.flush();

                            } catch (Exception ignored) {
                            }
                        });
                        execute.shutdown();
                    }


                }
            } else {
                // First press since the view was built: same start sequence as above, but this
                // reader thread always stops and releases its own recorder and pipe in finally.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_RECORD_AUDIO);
                } else {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timeSwapBuff = 0L;
                    if (customHandler != null) {
                        if (updateTimerThread != null) {

                            customHandler.removeCallbacks(updateTimerThread);
                        }
                    }
                    secs = 0;
                    customHandler = new Handler(Looper.getMainLooper());
                    // This runnable has no destroy check; onDestroyView removes it by clearing
                    // every pending message of the handler.
                    updateTimerThread = new Runnable() {
                        long updatedTime = 0L;

                        @Override
                        public void run() {

                            try {
                                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;

                                updatedTime = timeSwapBuff + timeInMilliseconds;

                                secs = (int) (updatedTime / 1000);
                                secs = secs % 60;

                                // Re-execute the run method in the Handler
                                customHandler.postDelayed(this, 1000);

                            } catch (Exception e) {

                            }

                        }

                    };


                    recording_url = "";
                    output_byte_array = new ByteArrayOutputStream();
                    mic_record.setTag("Recording");
                    mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                            R.drawable.mic_off));
                    if (timer != null) {
                        timer.cancel();
                        record_time.setText("");
                        if (recorder != null) {


                            try {

                                recorder.stop();

                                recorder.reset();

                                recorder.release();

                                recorder = null;

                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Same 60-second limit and automatic upload at second 59 as the other path.
                    timer = (CountUpTimer) new CountUpTimer(60000) {
                        public void onTick(int second) {
                            try {
                                record_time.setText(String.valueOf(second));
                                record_time.setVisibility(View.VISIBLE);
                                second_rec = second;
                                if (second == 59) {
                                    timeSwapBuff += timeInMilliseconds;
                                    try {
                                        if (customHandler != null) {
                                            if (updateTimerThread != null) {

                                                try {
                                                    customHandler.removeCallbacks(updateTimerThread);
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    } catch (Exception e) {

                                    }
                                    mic_record.setTag("Finished");
                                    record_time.setVisibility(View.GONE);
                                    record_time.setText("");
                                    if (getActivity() != null) {
                                        try {
                                            mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                                                    R.drawable.mic));
                                        } catch (Exception e) {

                                        }
                                    }
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    if (recorder != null) {


                                        try {

                                            recorder.stop();

                                            recorder.reset();

                                            recorder.release();

                                            recorder = null;

                                        } catch (Exception ignored) {
                                        }
                                    }
                                    secs = 60;
                                    UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                                }
                            } catch (Exception ignored) {
                            }

                        }
                    }.start();

                    // Same pipe reader, but it keeps a local recorder reference, so finally stops
                    // the recorder it created even if the field was replaced.
                    execute = Executors.newSingleThreadExecutor();
                    execute.execute(() -> {
                        ParcelFileDescriptor[] pipe = null;
                        InputStream inputStream = null;
                        MediaRecorder localRecorder = null;

                        try {
                            // Create a pipe to connect the MediaRecorder and the InputStream.
                            pipe = ParcelFileDescriptor.createPipe();

                            ParcelFileDescriptor readSide = pipe[0];
                            ParcelFileDescriptor writeSide = pipe[1];

                            // Create an InputStream around the read side of the pipe.
                            inputStream = new ParcelFileDescriptor.AutoCloseInputStream(readSide);

                            // Create a MediaRecorder to record the microphone audio into the write side of the pipe.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                recorder = localRecorder = new MediaRecorder(getContext());
                            } else {
                                recorder = localRecorder = new MediaRecorder();
                            }
                            localRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            localRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                            localRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                            localRecorder.setAudioEncodingBitRate(128000);
                            localRecorder.setAudioSamplingRate(44100);
                            localRecorder.setOutputFile(writeSide.getFileDescriptor());

                            localRecorder.prepare();

                            localRecorder.start();
                            // The recorder holds its own copy of the write descriptor; closing
                            // ours lets the read below end once the recorder stops.
                            writeSide.close();

                            startHTime = SystemClock.uptimeMillis();
                            customHandler.postDelayed(updateTimerThread, 0);

                            byte[] buffer = new byte[1024 * 16];
                            int bytesRead;

                            // Captures the stream that was current at start, so a later recording
                            // that replaces the field does not receive these bytes.
                            ByteArrayOutputStream output_byte_array = Chat_Room_Radio_Fragment.this.output_byte_array;


                            // Record the microphone audio using the MediaRecorder.
                            while ((bytesRead = inputStream.read(buffer, 0, 1024 * 16)) != -1) {
                                output_byte_array.write(buffer, 0, bytesRead);
                            }


                        } catch (Exception ignored) {
                        } finally {
                            // Stop recording and release resources.
                            try {
                                // Stops and releases the recorder this thread created, whether the
                                // loop ended normally or by an exception.
                                if (localRecorder != null) {
                                    try {
                                        localRecorder.stop();
                                        localRecorder.release();
                                    } catch (Exception ignored) {
                                    }
                                }

                                if (inputStream != null) inputStream.close();

                                // Closes both ends of the pipe last.
                                if (pipe != null) {
                                    pipe[0].close();
                                    pipe[1].close();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                    execute.shutdown();
                }
            }
        });

        // List setup: the layout manager lays out an extra screen height, prefetch is on, and 41
        // item views are cached.
        recycler_view = (RecyclerView) view.findViewById(R.id.recyclerView_chat);
        // The scroll listener pages older messages in when the list reaches the top.
        scrollListener = new CustomScrollListener(getActivity(), recycler_view);

        recycler_view.addOnScrollListener(scrollListener);
        recycler_view.setNestedScrollingEnabled(false);
        mLayoutManager = new LayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mLayoutManager.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
        mLayoutManager.setItemPrefetchEnabled(true);
        recycler_view.setItemViewCacheSize(41);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(mLayoutManager);

        // The adapter gets the view, activity and list so its items can act on them.
        adapter = new AdapterChatWhatsappRadio(getContext(), view, getActivity(), getContext(), recycler_view);

        // The follow toggle also drives the notify toggle, so it holds a reference to it.
        switchListener = new SwitchListener(view, getActivity(), toggle_notify);

        toggle.setOnToggledListener(switchListener);//Listener for Toggle
        notify_listener = new SwitchListener_notify(view, getActivity(), toggle_notify);
        toggle_notify.setOnToggledListener(notify_listener);
        adapter.setHasStableIds(false);
        recycler_view.setAdapter(adapter);
        try {
            user_name = getArguments().getString("user_name");
            // Keeps the part before "Published:" and "Source:", minus the "Link > Spaces > "
            // prefix: "Link > Spaces > Room A Published: x" becomes "Room A".
            room_name = getArguments().getString("room_name").trim().split("Published:")[0].trim().split("Source:")[0]
                    .replaceAll("Link > Spaces > ", "");
            // chat_name drops every comma and the prefix, then is cut at "Published:"; it is also
            // cut at "Source:" unless the first part names a Link Video.
            chat_name = getArguments().getString("chat_name").replaceAll(",", "")
                    .replaceAll("Link > Spaces > ", "")
                    .replaceAll(", httpspath.*", "")
                    .replaceAll(", httppath.*", "");
            String[] published_split = chat_name.split("Published:");
            if (!published_split[0].contains("Link Video")) {
                chat_name = published_split[0].trim().split("Source:")[0];
            } else {
                chat_name = published_split[0];

            }

            user_email = getArguments().getString("user_email");
        } catch (Exception ignored) {
        }
        // A null Bundle throws here, giving an empty link; a missing key gives null.
        try {
            link = getArguments().getString("zlink");
        } catch (NullPointerException e) {
            link = "";
        }
        try {
            profile_pic = getArguments().getString("zprofile");
        } catch (NullPointerException e) {
            profile_pic = "";
        }

        // Follow state lives in the chat preferences under "<room>!newslink!<chat>!link!". For
        // room r1 and chat News the key is r1!newslink!News!link!.
        SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat",
                Context.MODE_PRIVATE);

        String following = "false";
        try {
            following = prefs.getString(room_name + "!newslink!" + chat_name + "!link!", "false");

        } catch (Exception ignored) {
        }

        // Any value without "false", such as "true", counts as followed and shows the notify row.
        if (!following.contains("false")) {
            toggle.setOn(true);
            view.findViewById(R.id.notify_ui).setVisibility(View.VISIBLE);
        } else {
            toggle.setOn(false);
            view.findViewById(R.id.notify_ui).setVisibility(View.GONE);
        }
        // Notify state uses the same key plus "1notify1". A value containing "notify" turns the
        // notify toggle on; no key reads as fol_null.
        String following_local = prefs.getString(room_name + "!newslink!" + chat_name + "!link!" +
                "1" + "notify" + "1", "fol_null");
        if (following_local == null) {
            following_local = "fol_null";

        }
        if (following_local.contains("notify")) {
            toggle_notify.setOn(true);
        } else {
            toggle_notify.setOn(false);
        }
        try {
            // A uid argument is removed from the shown title; a failure falls back to the plain
            // chat name.
            if (getArguments().getString("uid") != null) {
                chat_.setText(chat_name.replaceAll(getArguments().getString("uid"), ""));
            } else {
                chat_.setText(chat_name);
            }
        } catch (Exception x) {
            if (chat_name != null) {
                chat_.setText(chat_name);
            }
        }
        // Without a room name nothing is loaded and onCreateView returns null, so the fragment has
        // no view.
        if (room_name == null) {
            return null;
        }
        // Setup of the toggles is done, so from here user toggles run their listeners' sync work.
        initial = false;

        if (chat_name == null) {
            return null;
        }

        // Only private rooms publish a typing flag.
        if (chat_name.contains("Private Space")) {
            input_msg.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isSignedIn()) {
                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            // Typing is "true" while the input has text and "false" once it is
                            // empty; every change rewrites chats/<room>/typing/<uid>.
                            int count2 = input_msg.getText().toString().length();
                            try {
                                if (count2 > 0) {
                                    map.put("Typing", "true");
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").
                                            child(FirebaseAuth.getInstance().getCurrentUser().getUid()).
                                            updateChildren(map);
                                    // The first edit also starts listening to the other users'
                                    // typing flags.
                                    key_listener();
                                } else {

                                    map.put("Typing", "false");
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").
                                            child(FirebaseAuth.getInstance().getCurrentUser().getUid()).
                                            updateChildren(map);
                                    key_listener();
                                }
                            } catch (NullPointerException ignored) {
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
            });
        }


        // when click on Send button sends message

        btn_send_msg.setOnClickListener(v -> {
            try {
                // Messages containing a YouTube redirect link are refused.
                if (input_msg.getText().toString().contains("youtube.com/redirect")) {
                    Toast.makeText(btn_send_msg.getContext(), "Please don't use youtube redirects in Link", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A visible spinner means an upload is running. Then a pending video is not
                // started, and only text or a voice clip goes out.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progress_stat = true;
                } else {

                    progress_stat = false;

                }
                if (chat_name != null) {
                    // Private rooms record who sent last and the first 2438 characters of the
                    // input as the room's last message, before any branch below runs.
                    if (chat_name.contains("Private Space")) {
                        try {

                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name)
                                    .child("lastsent").
                                    setValue(FirebaseAuth.getInstance().getCurrentUser().getUid());
                            String lastmsg;
                            if (input_msg.getText().toString().length() > 2438) {
                                lastmsg = input_msg.getText().toString().substring(0, 2438);
                            } else {
                                lastmsg = input_msg.getText().toString();
                            }

                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name)
                                    .child("lastmessage").
                                    setValue(lastmsg);

                        } catch (Exception ignored) {
                        }
                    }
                }
                // A compressed video is pending: start its upload when idle, where ActivityMain
                // builds that message; when busy, send text or a voice clip without it.
                if (ActivityMain.VideoFilePathUri3 != null) {
                    if (!progress_stat) {
                        UploadVideoFileToFirebaseStorage();
                    } else {

                        // Text present: send it with any voice clip URL attached.
                        if (!input_msg.getText().toString().isEmpty()) {

                            HashMap<String, Object> map = new HashMap<>();
                            temp_key = root.push().getKey();
                            root.updateChildren(map);
                            DatabaseReference message_root = root.child(temp_key);
                            Map<String, Object> map2 = new HashMap<>();
                            map2.put("name", user_name);
                            String lastmsg;
                            // Long text is cut to its first 2438 characters.
                            if (input_msg.getText().toString().length() > 2438) {
                                lastmsg = input_msg.getText().toString().substring(0, 2438);
                            } else {
                                lastmsg = input_msg.getText().toString();
                            }
                            if (chat_name.contains("Private Space")) {
                                map2.put("msg", fish.encrypt(lastmsg, room_name));

                            } else {
                                map2.put("msg", lastmsg);
                            }
                            map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                            map2.put("email", user_email);
                            map2.put("zheadline", chat_name);
                            if (link == null) {
                                link = "";
                            }
                            map2.put("zlink", link);
                            map2.put("zprofile", profile_pic);
                            map2.put("zzimage", "");
                            map2.put("zzzrecording", recording_url);
                            // second_rec is the clip length in seconds, and 0 when no clip was
                            // recorded.
                            map2.put("zzzzduration", Integer.toString(second_rec));

                            try {
                                map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());

                            } catch (NullPointerException ignored) {
                            }

                            if (chat_name.contains("Private Space")) {

                                map2.put("zzzzzsilent", "true");
                            } else {

                                map2.put("zzzzzsilent", "false");
                            }

                            // Marks the message as not edited, with an empty edited text.
                            map2.put("zzzzzzedited", "false");
                            map2.put("zzzzzzzedited", "");

                            // The message goes to chats/<room>/<key>, a copy to
                            // tpix/id/<uid>/chats/<room>, and a copy carrying om, the follow
                            // toggle state, to tpix/chats/<room>.
                            message_root.updateChildren(map2);
                            FirebaseUtil.getBaseRef().child("tpix").child("id").
                                    child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                            // om is added after the per-user copy, so only the tpix/chats copy
                            // carries it.
                            map2.put("om", String.valueOf(toggle.isOn()));
                            FirebaseUtil.getBaseRef().child("tpix").child("chats").
                                    child(room_name).updateChildren(map2);
                            FirebaseUtil.getBaseRef().child("tpix").child("chats").
                                    child(room_name).updateChildren(map2);
                            input_msg.setText("");

                        } else {
                            // Empty input is sent only when a voice clip has a length; otherwise
                            // the tap does nothing.
                            if (second_rec > 0) {
                                HashMap<String, Object> map = new HashMap<>();
                                temp_key = root.push().getKey();
                                root.updateChildren(map);
                                DatabaseReference message_root = root.child(temp_key);
                                Map<String, Object> map2 = new HashMap<>();
                                map2.put("name", user_name);
                                String lastmsg;
                                if (input_msg.getText().toString().length() > 2438) {
                                    lastmsg = input_msg.getText().toString().substring(0, 2438);
                                } else {
                                    lastmsg = input_msg.getText().toString();
                                }
                                if (chat_name.contains("Private Space")) {
                                    map2.put("msg", fish.encrypt(lastmsg, room_name));

                                } else {
                                    map2.put("msg", lastmsg);
                                }
                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                map2.put("email", user_email);
                                map2.put("zheadline", chat_name);
                                if (link == null) {
                                    link = "";
                                }
                                map2.put("zlink", link);
                                map2.put("zprofile", profile_pic);
                                map2.put("zzimage", "");
                                map2.put("zzzrecording", recording_url);
                                map2.put("zzzzduration", Integer.toString(second_rec));

                                try {

                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                    if (chat_name.contains("Private Space")) {

                                        map2.put("zzzzzsilent", "true");
                                    } else {

                                        map2.put("zzzzzsilent", "false");
                                    }

                                    map2.put("zzzzzzedited", "false");
                                    map2.put("zzzzzzzedited", "");
                                    // The input is cleared before the writes here; an exception in
                                    // the writes leaves it cleared.
                                    input_msg.setText("");

                                    message_root.updateChildren(map2);
                                    FirebaseUtil.getBaseRef().child("tpix").child("id").
                                            child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                    map2.put("om", String.valueOf(toggle.isOn()));
                                    FirebaseUtil.getBaseRef().child("tpix").child("chats").
                                            child(room_name).updateChildren(map2);
                                    FirebaseUtil.getBaseRef().child("tpix").child("chats").
                                            child(room_name).updateChildren(map2);
                                } catch (NullPointerException ignored) {
                                }

                            }

                        }

                    }
                } else {
                    // No pending video: the same choice between text and a voice clip.
                    if (!input_msg.getText().toString().isEmpty()) {

                        HashMap<String, Object> map = new HashMap<>();
                        temp_key = root.push().getKey();
                        root.updateChildren(map);
                        DatabaseReference message_root = root.child(temp_key);
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("name", user_name);
                        String lastmsg;
                        if (input_msg.getText().toString().length() > 2438) {
                            lastmsg = input_msg.getText().toString().substring(0, 2438);
                        } else {
                            lastmsg = input_msg.getText().toString();
                        }
                        if (chat_name.contains("Private Space")) {
                            map2.put("msg", fish.encrypt(lastmsg, room_name));

                        } else {
                            map2.put("msg", lastmsg);
                        }
                        map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                        map2.put("email", user_email);
                        map2.put("zheadline", chat_name);
                        if (link == null) {
                            link = "";
                        }
                        map2.put("zlink", link);
                        map2.put("zprofile", profile_pic);
                        map2.put("zzimage", "");
                        map2.put("zzzrecording", recording_url);
                        map2.put("zzzzduration", Integer.toString(second_rec));

                        try {
                            map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());

                        } catch (NullPointerException ignored) {
                        }

                        if (chat_name.contains("Private Space")) {

                            map2.put("zzzzzsilent", "true");
                        } else {

                            map2.put("zzzzzsilent", "false");
                        }
                        map2.put("zzzzzzedited", "false");
                        map2.put("zzzzzzzedited", "");

                        message_root.updateChildren(map2);
                        FirebaseUtil.getBaseRef().child("tpix").child("id").
                                child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                        map2.put("om", String.valueOf(toggle.isOn()));
                        FirebaseUtil.getBaseRef().child("tpix").child("chats").
                                child(room_name).updateChildren(map2);
                        // Clearing the input field once message was sent
                        input_msg.setText("");
                        // Re-enables the send button after a text send.
                        btn_send_msg.setEnabled(true);

                    } else {

                        if (second_rec > 0) {
                            HashMap<String, Object> map = new HashMap<>();
                            temp_key = root.push().getKey();
                            root.updateChildren(map);
                            DatabaseReference message_root = root.child(temp_key);
                            Map<String, Object> map2 = new HashMap<>();
                            map2.put("name", user_name);
                            String lastmsg;
                            if (input_msg.getText().toString().length() > 2438) {
                                lastmsg = input_msg.getText().toString().substring(0, 2438);
                            } else {
                                lastmsg = input_msg.getText().toString();
                            }
                            if (chat_name.contains("Private Space")) {
                                map2.put("msg", fish.encrypt(lastmsg, room_name));

                            } else {
                                map2.put("msg", lastmsg);
                            }
                            map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                            map2.put("email", user_email);
                            map2.put("zheadline", chat_name);
                            if (link == null) {
                                link = "";
                            }
                            map2.put("zlink", link);
                            map2.put("zprofile", profile_pic);
                            map2.put("zzimage", "");
                            map2.put("zzzrecording", recording_url);
                            map2.put("zzzzduration", Integer.toString(second_rec));

                            try {

                                map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());

                            } catch (NullPointerException ignored) {
                            }

                            if (chat_name.contains("Private Space")) {

                                map2.put("zzzzzsilent", "true");
                            } else {

                                map2.put("zzzzzsilent", "false");
                            }
                            map2.put("zzzzzzedited", "false");
                            map2.put("zzzzzzzedited", "");

                            // Clearing the input field once message was sent
                            input_msg.setText("");
                            btn_send_msg.setEnabled(true);

                            message_root.updateChildren(map2);
                            FirebaseUtil.getBaseRef().child("tpix").child("id").
                                    child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);

                            map2.put("om", String.valueOf(toggle.isOn()));
                            FirebaseUtil.getBaseRef().child("tpix").child("chats").
                                    child(room_name).updateChildren(map2);

                        }

                    }

                }

            } catch (Exception ignored) {
            }

        });
        // Report dialog: it opens a mail composer addressed to the reports mailbox with the room
        // name in the body.
        view.findViewById(R.id.flag).setOnClickListener(v -> {

            final Dialog dialog2;

            dialog2 = new Dialog(getContext());

            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog2.setContentView(R.layout.warning2);

            dialog2.setCancelable(true);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            layoutParams.copyFrom(dialog2.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Bundle arguments = getArguments();
            ((TextView) dialog2.findViewById(R.id.clear)).setText("Flag as Inappropriate");
            ((TextView) dialog2.findViewById(R.id.clear_msg)).setText("Report Unwanted Content");
            dialog2.findViewById(R.id.bt_cancel).setOnClickListener(v12 -> dialog2.dismiss());
            ((TextView) dialog2.findViewById(R.id.btn_delete_history)).setText("Flag as Inappropriate   ");
            dialog2.findViewById(R.id.btn_delete_history).setOnClickListener(view1 -> {

                try {
                    String email = "reports@mail.example";
                    String subject = "Inapropriate content. Request removal of offensive Link content.";
                    // mailto URI with the subject and body appended as query parameters.
                    String emailUrl = "mailto:" + email +
                            "?subject=" + subject + "&body=" + "Chat Room Name > " + room_name;
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                    emailIntent.setData(Uri.parse(emailUrl));

                    // A device without a mail app throws ActivityNotFoundException; it is caught
                    // and the dialog still closes.
                    startActivity(emailIntent);
                } catch (Exception e) {
                }


                dialog2.dismiss();
            });

            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        });

        try {
            // root is static, so CustomScrollListener, openailistener and the send paths all write
            // to and query this room.
            root = FirebaseUtil.getBaseRef().child("chats").child(room_name);
            // The first read takes the 20 newest messages by timestamp. Timestamps are strings of
            // equal-length second counts, so string order matches time order.
            root.orderByChild("timestamp").limitToLast(20).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Load the latest messages, then listen for new ones
                    try {
                        if (snapshot.getValue() != null) {
                            if (snapshot.exists()) {

                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                                    append_chat_conversation(dataSnapshot);

                                }
                            }
                        }
                        // Any earlier listener is released before a new one is attached, so
                        // messages are not inserted twice.
                        if (childlistener != null) {
                            childlistener.remove();
                            childlistener = null;
                        }
                        childlistener = new childlistener(chat_name, fish, room_name, adapter, recycler_view, remove_recording
                                , mic_record);
                        // Listens only from now on: the start bound is the current time in seconds
                        // as a string, the same form in which timestamps are stored.
                        root.orderByChild("timestamp").startAt(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))).addChildEventListener(childlistener);
                        root_listeners.add(childlistener);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } catch (Exception ignored) {
        }

        // The preview card stays hidden until the link has loaded.
        richchat.setVisibility(View.GONE);
        // Only a link passing both URL checks gets a preview.
        if (IsValidURL(link)) {
            try {
                richchat.setLink(link, new ViewListener() {

                    @Override
                    public void onSuccess(boolean status) {
                        try {
                            richchat.setVisibility(View.VISIBLE);
                        } catch (NullPointerException x) {
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        try {
                            richchat.setVisibility(View.GONE);
                        } catch (NullPointerException x) {
                        }
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            richchat.setVisibility(View.GONE);
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                // Cleared again after 5.5 s in case a later step set it back.
                initialy = false;
            } catch (Exception ignored) {
            }
        }, 5500);

        // Cleared before the view is returned, so the childlistener handles child events from the
        // start.
        initialy = false;

        return view;

    }

    /**
     * Static so the static nested classes reach the open room without a reference to the fragment.
     */
    private static DatabaseReference root;

    /**
     * Set in onCreateView from the arguments and nulled in onDestroyView; the static listeners and
     * the send paths read them.
     */
    private static String chat_name, link, profile_pic, user_name;

    /**
     * Hands the pending video and the message fields to ActivityMain.upload_video_chat, unless the
     * spinner shows another request running.
     */
    public void UploadVideoFileToFirebaseStorage() {
        progress_stat = progressBar.getVisibility() == View.VISIBLE;
        if (!progress_stat) {
            ((ActivityMain) progressBar.getContext()).upload_video_chat(input_msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name);
        } else {
            Toast.makeText(getContext(), "Please wait for previous request to complete", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Compresses the picked video to <external Movies>/Link/<millis><uuid>.mp4. On success it
     * becomes ActivityMain.VideoFilePathUri3 when under 105 MiB, for the send button to upload
     * later.
     */
    @SuppressLint("SetTextI18n")
    private void compress_upload_video(Uri filepath) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (filepath != null && getContext() != null && getActivity() != null) {
            // mkdir creates only the Link folder; getExternalFilesDir has already made the Movies
            // folder under the app directory.
            File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + File.separator + "Link");
            if (!file.exists()) {
                try {
                    file.mkdir();
                } catch (Exception ignored) {
                }
            }

            File videofile = new File(file, System.currentTimeMillis() + UUID.randomUUID().toString() + ".mp4");
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(() -> {
                try {

                    // The cancel button stops compression and, 1.5 s later, clears the pending
                    // video and hides the progress views.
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

                    // Compression runs at VERY_HIGH quality into the file above; each view change
                    // inside the callbacks goes through runOnUiThread.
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

                                        ActivityMain.VideoFilePathUri3 = Uri.parse("file://" + videofile.getCanonicalPath());

                                        // Any earlier descriptor is closed before the file is
                                        // reopened.
                                        if (pfd != null) {
                                            try {
                                                pfd.close();
                                                pfd = null;
                                            } catch (IOException ignored) {
                                            }
                                        }
                                        pfd = getActivity().getContentResolver().openFileDescriptor(ActivityMain.VideoFilePathUri3, "r");

                                        // Size in whole MiB, rounded down: 110,100,480 bytes is
                                        // exactly 105 and is rejected, while 110,100,479 gives 104
                                        // and is kept.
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
                                        // A failed compression clears the pending video and the
                                        // in-progress flag, so another pick is allowed.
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

                            // Set on each progress callback; onSuccess, onFailure and onCancelled
                            // clear it, and the add_film button checks it.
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
                                        // Shows the percentage truncated to a whole number.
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
     * True when every listed permission is granted; a null context or a null array also gives
     * true.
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
     * Attaches indicator_l to chats/<room>/typing once per view. add_listener blocks repeats, and
     * a signed-out user attaches nothing.
     */
    private void key_listener() {
        if (!add_listener && isSignedIn()) {
            if (indicator_listener != null) {
                indicator_listener.remove();
                indicator_listener = null;
            }
            indicator_listener = new indicator_l(isTyping);
            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").addValueEventListener(indicator_listener);
            add_listener = true;
        }
    }

    /**
     * Shows isTyping only while someone is typing.
     */
    private void updateTypingViewVisibility(boolean isAnyoneTyping) {
        if (isAnyoneTyping) {
            isTyping.setVisibility(View.VISIBLE);
        } else  {
            isTyping.setVisibility(View.GONE);
        }
    }

    // SENDING RECORDINGS
    public void UploadAudioToFirebaseStorage(byte[] bytes) {

        // Uploads the recorded bytes to Recordings/<millis><uuid>.3gp; when done, shows the remove
        // button and stores the download URL in recording_url for the next send. The timer and
        // clock stop first, so no later tick starts another upload.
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

        StorageReference storageReference2nd = FirebaseStorage.getInstance().getReference().child("Recordings/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".3gp");
        // A failed upload only hides the spinner, and recording_url stays empty.
        storageReference2nd.putBytes(bytes).addOnFailureListener(exception -> {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }).addOnSuccessListener(taskSnapshot -> {

            try {
                progressBar.setVisibility(View.GONE);
                remove_recording.setVisibility(View.VISIBLE);
                // Remove stops the clock, zeroes secs and timeSwapBuff, and hides itself.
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
                        Task<Uri> result = taskSnapshot.getStorage().getDownloadUrl();
                        result.addOnSuccessListener(uri -> {
                            try {
                                imageUploadInfo = new ImageUploadInfo(UUID.randomUUID().toString(), uri.toString());
                                // This URL is what send stores in zzzrecording.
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
        // Formats a millisecond time in the default time zone with US month and day names.
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Builds one Message from a stored message by child name and appends it; the initial load uses
     * this. Each append also clears recording_url and secs, hides the remove button and sets the
     * mic tag to Finished.
     */
    private void append_chat_conversation(DataSnapshot dataSnapshot) {
        try {
            String email, msg, name, timestamp, zheadline, zlink, zprofile, zzimage, zzzrecording, zzzzduration, zzzzzID, zzzzzzedited, zzzzzsilent, zzzzzzzedited;
            email = dataSnapshot.child("email").getValue(String.class);
            msg = dataSnapshot.child("msg").getValue(String.class);
            // Text carrying "Video Link Request:" or "Audio Link Request:" is left as stored even
            // in private rooms. A failed decryption keeps the stored text.
            if (chat_name.contains("Private Space") && !msg.contains("Video Link Request:") && !msg.contains("Audio Link Request:")) {
                try { msg = fish.decrypt(msg, room_name); } catch (Exception e) { }
            }
            name = dataSnapshot.child("name").getValue(String.class);
            timestamp = dataSnapshot.child("timestamp").getValue(String.class);
            zheadline = dataSnapshot.child("zheadline").getValue(String.class);
            zlink = dataSnapshot.child("zlink").getValue(String.class);
            zprofile = dataSnapshot.child("zprofile").getValue(String.class);
            zzimage = dataSnapshot.child("zzimage").getValue(String.class);
            zzzrecording = dataSnapshot.child("zzzrecording").getValue(String.class);

            if (zzzrecording != null) {
                // For a recording of "0", duration becomes "0" and the edit text "", and neither
                // is read.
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
            // Seconds to milliseconds by appending three zeros: "1234567890" becomes
            // "1234567890000".
            timestamp = timestamp + "000";
            String dateString = getDate(Long.parseLong(timestamp), "EEE, d MMM yyyy HH:mm:ss Z");

            // Own messages are matched by email, so the same account on another device also shows
            // as own.
            if (email.equals(user_email)) {
                // The position is the current count, so each item is appended at the end.
                adapter.insertItem(new Message(adapter.getItemCount(), msg, true, dateString, name, zlink, zprofile, zzimage, zzzrecording, zzzzduration, zzzzzID, zzzzzsilent, room_name, timestamp, zzzzzzedited, zzzzzzzedited));
            } else {
                adapter.insertItem(new Message(adapter.getItemCount(), msg, false, dateString, name, zlink, zprofile, zzimage, zzzrecording, zzzzduration, zzzzzID, zzzzzsilent, room_name, timestamp, zzzzzzedited, zzzzzzzedited));
            }
            recording_url = "";
            mic_record.setTag("Finished");

            secs = 0;

            remove_recording.setVisibility(View.GONE);

        } catch (Exception ignored) {
        }
        try {
            // Keeps the newest message in view after each append.
            recycler_view.scrollToPosition(adapter.getItemCount() - 1);
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    /**
     * Child listeners attached under other users' typing nodes; index i pairs with
     * chatee_list.get(i).
     */
    private static ArrayList<ChildEventListener> indicators=new ArrayList<>();


    @Override
    public void onDestroyView() {
        // Resets both startup flags, so the next view starts with the toggles and the
        // childlistener ignoring events.
        initialy=true;
        initial=true;
        if (childlistener!=null){
            childlistener.remove();
            childlistener=null;
        }

        // release every listener, view reference and resource held by the chat room
        try {
            if (dialog2!=null){
                try {
                    dialog2.dismiss();
                }catch (Exception e){

                }
                dialog2=null;
            }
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
                // Restores localdisplay to the value read at creation, discarding what the
                // snack_chat switch set.
                if (snacks) {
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
            // Clears click listeners set up in onCreateView. A missing view id throws and skips
            // the rest of this block.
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
            // Unregisters both launchers; the fields are then null.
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
                // Hides the radio chat container in the activity.
                getActivity().findViewById(R.id.chatsModule_radio).setVisibility(View.GONE);
                view.findViewById(R.id.radio_link).setOnClickListener(null);
            }catch (Exception e){

            }
            // Removes whichever back callback onCreateView registered for this Android version.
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
            try {
                ((ActivityMain) getActivity()).reregister();
            }catch (Exception e){

            }
            try {
                ((TextView) view.findViewById(R.id.room_name)).setMovementMethod(null);
            }catch (Exception e){

            }
            // Stops the rephrase executor at once.
            if (openai_executor!=null){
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
                // Light theme gets a purple status bar and grey-blue navigation, then any saved
                // custom status colour; dark theme gets its own pair.
                theme = getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
            }catch (Exception e){

            }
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
            // Detaches every childlistener from root and releases its views; this has to run
            // before root is nulled below.
            if (root_listeners!=null){
                for (int i = 0; i < root_listeners.size(); i++) {
                    try {
                        root.removeEventListener(root_listeners.get(i));
                        ((childlistener) root_listeners.get(i)).remove();
                    }catch (Exception e){

                    }
                }
            }
            // Detaches each typing child listener from the matching key in chatee_list; this loop
            // reads chatee_list, so it runs before that list is cleared.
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
            if (chatee_list!=null){
                try {
                    chatee_list.clear();
                }catch (Exception e){

                }
                chatee_list=null;
            }
            // destroy stops the clock runnable and the read loop of the first recording path.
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
                // Stops any compression in progress.
                VideoCompressor.cancel();
            }catch (Exception e){

            }
            if (execute!=null){
                execute.shutdownNow();
                execute=null;
            }
            // Cancels the first active upload of storageReference2nd, if there is one.
            if (storageReference2nd!=null && storageReference2nd.getActiveUploadTasks().size() > 0){
                try {
                    storageReference2nd.getActiveUploadTasks().get(0).cancel();
                }catch (IndexOutOfBoundsException e){

                }
            }
            if (record_inputStream!=null){
                try {
                    record_inputStream.close();
                    record_inputStream=null;
                }catch (IOException e){

                }
            }
            try {
                SharedPreferences.Editor editor = getActivity()
                        .getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE).edit();
                // The string "null" marks that no room is active.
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
            // From here the view references are dropped, so late callbacks fail into their catch
            // blocks.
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
            // The second call clears every pending message of the handler, including runnables
            // posted without a token.
            if (customHandler!=null && updateTimerThread!=null){
                try {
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
                    // Runs before room_name is nulled below, since the typing path needs it.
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
            // The statics are nulled last, after every step that builds a path from them.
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
            root_listeners=null;
            indicators=null;
            chatee_list=null;
            chat_=null;
            chatee=null;
        }catch (Exception e){

        }
        // super.onDestroyView runs after all the cleanup.
        super.onDestroyView();
    }


    @Override
    public void onDetach() {
        super.onDetach();




    }
    /**
     * Pulls the extract text from a summary JSON into the static extract. For
     * {"extract":"Foo","extract_html":"<p>Foo"} it yields Foo. With no extract key it sets extract
     * to null, and a null input changes nothing.
     */
    private void ProcessJsonCHIP(String jsonlike2){


        if (jsonlike2!=null){
            try {
                Pattern pattern = Pattern.compile("\"extract\":\".*");
                Matcher matcher = pattern.matcher(jsonlike2);

                String check = "";
                // Keeps the last match. Since .* runs to the end of the line, a one-line body
                // gives a single match.
                while (matcher.find()) {
                    check = matcher.group();
                }

                if (!check.isEmpty()){

                    try {

                        // Drops everything from the first "} on, then the key prefix, then the
                        // extract_html part.
                        String replaceAll = check.replaceAll("\"\\}.*$", "");
                        String withoutPrefix= replaceAll.replaceAll("\"extract\":\"", "");

                        extract = withoutPrefix.replaceAll("\",\"extract_html\":\".*$", "").replaceAll("\",\"extract_html\":\"", "");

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
     * Pulls the thumbnail source URL from a summary JSON, or returns null when there is no
     * thumbnail or the input is null. For thumbnail":{"source":"abc","width":1 the result is abc.
     */
    private static String ProcessJson(String urlPreview){
        String value=null;





        if (urlPreview!=null){
            try {
                Pattern pattern = Pattern.compile("thumbnail\":\\{\"source\":\".*");
                Matcher matcher = pattern.matcher(urlPreview);

                String check = "";
                while (matcher.find()) {
                    check = matcher.group();
                }

                if (!check.isEmpty()){



                    // Cuts from the first quote-comma on, leaving the key prefix and the URL.
                    String replaceAll = check.replaceAll("\",.*$", "");
                    String withoutPrefix= replaceAll.replaceAll("thumbnail\":\\{\"source\":\"", "");


                  value=withoutPrefix;

                }



            }catch (Exception e){



            }
        }

return value;



    }
    private Fish a;

    /**
     * GETs the summary endpoint for query and returns the body as one line, or "" on a non-200
     * reply or any error. The query goes into the path as given, and both timeouts are 15 s.
     */
    private static String GetWikiData(String query) {
        String fetchContent = "";
        try {
            // Prepare the URL to get the Wikipedia summary
            String urlString = "https://en.wikipedia.org/api/rest_v1/page/summary/" + query;
            // Create the URL connection
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            // Set the User-Agent
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            urlConnection.setConnectTimeout(15 * 1000); // 15 seconds
            urlConnection.setReadTimeout(15 * 1000); // 15 seconds
            urlConnection.setRequestProperty("connection", "close");
            // Read the response from the API
            StringBuilder contentBuilder = new StringBuilder();
            //acquire the web server's response code and determine the success or failure of the interaction
            int status = urlConnection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                // Lines are joined without separators, so the body becomes one line for the regex
                // parsers.
                try (BufferedReader buff_Reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                    String line;
                    while ((line = buff_Reader.readLine()) != null) {
                        contentBuilder.append(line);
                    }
                }
            } else if (status >= HttpURLConnection.HTTP_BAD_REQUEST) {
                InputStream errorstream = null;
                try {
                    errorstream = urlConnection.getErrorStream();
                    if (errorstream != null)
                        errorstream.close();
                } catch (IOException e) {

                }
            }
            fetchContent = contentBuilder.toString();
        } catch (Exception ex) {
        }
        return fetchContent;
    }
    /**
     * Room search: a submitted name is profanity filtered and opened through
     * ActivityMain.chat_callback after the regular chat fragment is removed.
     */
    public static class query_chat_l implements SearchView.OnQueryTextListener {
        View view;

        public query_chat_l(View view) {
            this.view = view;
        }

        /**
         * Drops the view reference so the listener stops holding the view.
         */
        public void remove() {
            view = null;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Reads the text from the SearchView rather than the argument; blank input only shows
            // a hint.
            if (((SearchView) view.findViewById(R.id.search_chat)).getQuery().toString().isEmpty()) {
                Toast.makeText(view.getContext(), "Please enter room name", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Removes the regular chat fragment, if one is open, before switching rooms.
                    Fragment chat_module = ((ActivityMain) view.getContext()).getSupportFragmentManager().findFragmentById(R.id.chatsModule);
                    if (chat_module != null) {
                        try {
                            ((ActivityMain) view.getContext()).getSupportFragmentManager().beginTransaction().remove(chat_module).commit();
                        } catch (IllegalStateException e) {}
                    }

                    //Filter search string with ProfanityFilter
                    ProfanityFilter profanityFilter = new ProfanityFilter(view.getContext());
                    // The filtered text becomes the room name.
                    String filteredString = profanityFilter.getFilteredString(((SearchView) view.findViewById(R.id.search_chat)).getQuery().toString());
                    //End Profanity Filter
                    ((ActivityMain) view.getContext()).chat_callback(filteredString);

                } catch (NullPointerException ignored) {}
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Typing does nothing until submit.
            return true;
        }
    }

    /**
     * AI prompt box: a submitted query goes to the chat completions endpoint, and the reply,
     * prefixed "OpenAI: ", is posted into the room like a typed message. Only subscribers can use
     * it, behind its own RateLimit(3, 30L).
     */
    private static class openailistener implements SearchView.OnQueryTextListener {
        TextView input_msg;
        SearchView openai_chat;
        ExecutorService openai_executor;
        boolean cancelvid = false;
        ProgressBar progressBar;
        Fish a;
        private Context context;
        RateLimit rateLimiter;

        /**
         * Sets the close icon when built; remove releases every field.
         */
        public openailistener(ProgressBar progressBar, SearchView openai_chat, TextView input_msg, Fish a, Context context) {
            this.input_msg = input_msg;
            this.openai_chat = openai_chat;
            if (this.openai_chat != null) {
                ImageView iv = openai_chat.findViewById(androidx.appcompat.R.id.search_close_btn);
                iv.setImageDrawable(ContextCompat.getDrawable(this.openai_chat.getContext(), R.drawable.close));
            }
            this.progressBar = progressBar;
            this.a = a;
            this.context = context;
            rateLimiter = new RateLimit(3, 30L);
        }

        /**
         * Releases the views, context, cipher and limiter held by this listener.
         */
        public void remove() {
            input_msg = null;
            openai_chat = null;
            a = null;
            if(rateLimiter != null) {
                rateLimiter.remove();
            }
            rateLimiter = null;
            progressBar = null;
            context = null;
        }

        /**
         * Static form of the fragment's video hand-off, using the static message fields. A null
         * spinner leaves progress_stat at its last value.
         */
        public void UploadVideoFileToFirebaseStorage() {
            if (progressBar != null) {
                progress_stat = progressBar.getVisibility() == View.VISIBLE;
            }

            try {
                if (!progress_stat) {
                    ((ActivityMain) progressBar.getContext()).upload_video_chat(input_msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name);
                } else {
                    Toast.makeText(context, "Please wait for previous request to complete", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {}
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if(progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            // An empty query goes no further.
            if (query != null && !query.isEmpty()) {
                // Non-subscribers get the spinner hidden and a sign-in toast.
                if(MainActivity.subscribed) {
                    if (rateLimiter == null) {
                        rateLimiter = new RateLimit(3, 30L);
                    }
                    if (rateLimiter.tryAcquire()) {
                        // Clears the box before sending; query still holds the text.
                        openai_chat.setQuery("", false);
                        openai_executor = Executors.newSingleThreadExecutor();
                        openai_executor.execute(() -> {
                            try {
                                //Use OpenAI To Generate Text
                                // Request parameters and other properties.
                                URL url = new URL("https://api.openai.com/v1/chat/completions");
                                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                                con.setRequestMethod("POST");
                                con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                                con.setRequestProperty("Accept", "application/json");
                                Fish cipher = new Fish();
                                con.setRequestProperty("Authorization", "Bearer " + cipher.decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta));
                                con.setDoOutput(true);
                                con.setDoInput(true);

                                JSONObject body = new JSONObject();
                                body.put("model", "gpt-4-1106-preview");
                                JSONArray messages = new JSONArray();
                                // The whole prompt is the trimmed query, with the same characters
                                // removed as in the rephrase request.
                                messages.put(new JSONObject().put("role", "user").put("content", query.trim().replaceAll("[()]", "").replaceAll("-", "").replaceAll("_", "").replaceAll(",", "").replaceAll("'", "").replaceAll("\"", "").replaceAll("\"", "").replaceAll(";", "").replaceAll(":", "")));
                                body.put("messages", messages);

                                // Send request
                                DataOutputStream wr = new DataOutputStream(con.getOutputStream());

                                wr.writeBytes(body.toString());
                                wr.flush();
                                wr.close();

                                // Get Response
                                StringBuilder response = new StringBuilder();
                                if (con.getResponseCode() == 200) {
                                    try (BufferedReader buff_Reader = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                                        String line;
                                        while ((line = buff_Reader.readLine()) != null) {
                                            response.append(line.replaceAll("\\\\n", ""));
                                        }

                                    }
                                } else if (con.getResponseCode() >= 400) {
                                    InputStream errorstream = null;
                                    try {
                                        errorstream = con.getErrorStream();
                                        if (errorstream != null)
                                            errorstream.close();
                                    } catch (IOException e) {

                                    }
                                }
                                // Same regex extraction as rephrase, plus removal of every double
                                // quote. The "OpenAI: " prefix means translated_text is never
                                // empty, even for an empty reply.
                                final String translated_text = ("OpenAI: " + response.toString().replaceAll(".+\"content\":", "").replaceAll("\"conent\":", "").replaceAll("\\},.*", "").replaceAll("\\},", "").replaceAll("\"", ""));

                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(() -> {
                                    if (this.progressBar != null) {
                                        try {
                                            this.progressBar.setVisibility(View.GONE);
                                        } catch (NullPointerException ignored) {}
                                    }
                                    if (translated_text != null) {
                                        try {
                                            // The spinner was hidden just above, so progress_stat
                                            // comes out false, and a pending video starts its
                                            // upload instead of a message being written.
                                            progress_stat = progressBar.getVisibility() == View.VISIBLE;
                                            // Private rooms also record lastsent and the reply,
                                            // cut to 2438 characters, as lastmessage.
                                            if (chat_name.contains("Private Space")) {
                                                //Update Last Sent Status Of Room
                                                try {
                                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastsent").setValue(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                    String copy = translated_text;
                                                    if (translated_text.length() > 2438) {
                                                        copy = translated_text.substring(0, 2438);
                                                    }
                                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastmessage").setValue(copy);
                                                } catch (Exception ignored) {
                                                }
                                            }

                                            if (ActivityMain.VideoFilePathUri3 != null) {
                                                if (!progress_stat) {
                                                    UploadVideoFileToFirebaseStorage();
                                                } else if (!translated_text.isEmpty()) {
                                                    //Add New Message
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(map);

                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<>();
                                                    map2.put("name", user_name);
                                                    String copy = translated_text;
                                                    if (translated_text.length() > 2438) {
                                                        copy = translated_text.substring(0, 2438);
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            map2.put("msg", cipher.encrypt(copy, room_name));
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        map2.put("msg", copy);
                                                    }

                                                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                    map2.put("email", user_email);
                                                    map2.put("zheadline", chat_name);
                                                    if (link == null) {
                                                        link = "";
                                                    }
                                                    map2.put("zlink", link);
                                                    map2.put("zprofile", profile_pic);
                                                    map2.put("zzimage", "");
                                                    map2.put("zzzrecording", recording_url);
                                                    map2.put("zzzzduration", Integer.toString(second_rec));
                                                    try {
                                                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                    } catch (NullPointerException ignored) {
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        map2.put("zzzzzsilent", "true");
                                                    } else {
                                                        map2.put("zzzzzsilent", "false");
                                                    }
                                                    // zzzzzzzvideo comes from the static key field, and
                                                    // the sender's display name is stored next to it.
                                                    map2.put("zzzzzzzvideo", key);
                                                    map2.put("zzzzzzzzname", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

                                                    message_root.updateChildren(map2);

                                                    input_msg.setText("");
                                                } else if (second_rec > 0) {
                                                    //Add New Message
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(map);

                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<>();
                                                    map2.put("name", user_name);
                                                    String copy = translated_text;
                                                    if (translated_text.length() > 2438) {
                                                        copy = translated_text.substring(0, 2438);
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            map2.put("msg", cipher.encrypt(copy, room_name));
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        map2.put("msg", copy);
                                                    }

                                                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                    map2.put("email", user_email);
                                                    map2.put("zheadline", chat_name);
                                                    if (link == null) {
                                                        link = "";
                                                    }
                                                    map2.put("zlink", link);
                                                    map2.put("zprofile", profile_pic);
                                                    map2.put("zzimage", "");
                                                    map2.put("zzzrecording", recording_url);
                                                    map2.put("zzzzduration", Integer.toString(second_rec));
                                                    try {
                                                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                        message_root.updateChildren(map2);
                                                    } catch (NullPointerException ignored) {
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        map2.put("zzzzzsilent", "true");
                                                    } else {
                                                        map2.put("zzzzzsilent", "false");
                                                    }
                                                    map2.put("zzzzzzzvideo", key);
                                                    map2.put("zzzzzzzzname", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

                                                    input_msg.setText("");
                                                }
                                            } else if (!translated_text.isEmpty()) {
                                                //Add New Message
                                                HashMap<String, Object> map = new HashMap<>();
                                                temp_key = root.push().getKey();
                                                root.updateChildren(map);

                                                DatabaseReference message_root = root.child(temp_key);
                                                Map<String, Object> map2 = new HashMap<>();
                                                map2.put("name", user_name);
                                                String copy = translated_text;
                                                if (translated_text.length() > 2438) {
                                                    copy = translated_text.substring(0, 2438);
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    try {
                                                        map2.put("msg", cipher.encrypt(copy, room_name));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    map2.put("msg", copy);
                                                }

                                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                map2.put("email", user_email);
                                                map2.put("zheadline", chat_name);
                                                if (link == null) {
                                                    link = "";
                                                }
                                                map2.put("zlink", link);
                                                map2.put("zprofile", profile_pic);
                                                map2.put("zzimage", "");
                                                map2.put("zzzrecording", recording_url);
                                                map2.put("zzzzduration", Integer.toString(second_rec));
                                                try {
                                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                } catch (NullPointerException ignored) {
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    map2.put("zzzzzsilent", "true");
                                                } else {
                                                    map2.put("zzzzzsilent", "false");
                                                }

                                                // Written with the same keys as a typed message,
                                                // without the edit fields.
                                                message_root.updateChildren(map2);

                                                input_msg.setText("");
                                            } else if (second_rec > 0) {
                                                //Add New Message
                                                HashMap<String, Object> map = new HashMap<>();
                                                temp_key = root.push().getKey();
                                                root.updateChildren(map);

                                                DatabaseReference message_root = root.child(temp_key);
                                                Map<String, Object> map2 = new HashMap<>();
                                                map2.put("name", user_name);
                                                String copy = translated_text;
                                                if (translated_text.length() > 2438) {
                                                    copy = translated_text.substring(0, 2438);
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    try {
                                                        map2.put("msg", cipher.encrypt(copy, room_name));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    map2.put("msg", copy);
                                                }

                                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                map2.put("email", user_email);
                                                map2.put("zheadline", chat_name);
                                                if (link == null) {
                                                    link = "";
                                                }
                                                map2.put("zlink", link);
                                                map2.put("zprofile", profile_pic);
                                                map2.put("zzimage", "");
                                                map2.put("zzzrecording", recording_url);
                                                map2.put("zzzzduration", Integer.toString(second_rec));
                                                try {
                                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                    message_root.updateChildren(map2);
                                                } catch (NullPointerException ignored) {
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    map2.put("zzzzzsilent", "true");
                                                } else {
                                                    map2.put("zzzzzsilent", "false");
                                                }

                                                input_msg.setText("");
                                            }
                                        } catch (Exception ignore) {}
                                    }
                                });

                                con.disconnect();
                            } catch (Exception ex) {
                                // Any failure only hides the spinner; the query box was already
                                // cleared.
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(() -> {
                                    if (this.progressBar != null) {
                                        try {
                                            this.progressBar.setVisibility(View.GONE);
                                        } catch (NullPointerException ignored) {}
                                    }
                                });
                            }
                        });
                        openai_executor.shutdown();
                    }else {
                        Toast.makeText(context, "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if (this.progressBar != null) {
                        this.progressBar.setVisibility(View.GONE);
                    }
                    Toast.makeText(context, "Google Sign in & Link Subscription are Required.", Toast.LENGTH_SHORT).show();
                }
            }

            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            return true;
        }
    }
    /**
     * True while onCreateView is still setting up; the toggle listeners skip their work then.
     */
    public static boolean initial = true;


    /**
     * Appends messages that arrive or change after the initial load, reading each message's
     * children by position rather than by name.
     */
    public static class childlistener implements ChildEventListener {
        private String chat_name;
        Fish fish;
        String room_name;
        AdapterChatWhatsappRadio adapter;
        private ImageView mic_record;


        private RecyclerView recycler_view;
        private ImageView remove_recording;

        public childlistener(String chat_name, Fish fish, String room_name, AdapterChatWhatsappRadio adapter, RecyclerView recycler_view, ImageView remove_recording, ImageView mic_record) {
            this.chat_name = chat_name;
            this.fish = fish;
            this.room_name = room_name;
            this.adapter = adapter;
            this.mic_record = mic_record;
            this.recycler_view = recycler_view;
            this.remove_recording = remove_recording;
        }

        /**
         * Detaches the adapter and layout manager from the list, clears the mic and remove click
         * handlers, and drops every reference.
         */
        public void remove() {

            if (recycler_view != null) {
                recycler_view.setLayoutManager(null);
                recycler_view.setAdapter(null);

            }
            recycler_view = null;
            try {
                remove_recording.setOnClickListener(null);
                mic_record.setOnClickListener(null);

            } catch (Exception e2) {
            }

            chat_name = null;
            fish = null;
            adapter = null;
            remove_recording = null;
            mic_record = null;
        }


        private String getDate(long milliSeconds, String dateFormat)
        {
            // Create a DateFormatter object for displaying date in specified format.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
            // Create a calendar object that will convert the date and time value in milliseconds to date.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            return formatter.format(calendar.getTime());
        }



        /**
         * Children of one message come back sorted by key, and the stored keys sort as email, msg,
         * name, timestamp, zheadline, zlink, zprofile, zzimage, zzzrecording, zzzzduration,
         * zzzzzID, zzzzzsilent, zzzzzzedited, zzzzzzzedited. Each next() therefore lands on the
         * expected field. A message without one of the required keys shifts every later field, and
         * a next() past the end throws, which skips the message.
         */
        private void append_chat_conversation(DataSnapshot dataSnapshot) {
            Iterator i = dataSnapshot.getChildren().iterator();


            while (i.hasNext()) {
                try {
                    // Each read advances the shared iterator, so the reading order must not
                    // change.
                    String sender_email = (String) ((DataSnapshot) i.next()).getValue();
                    String chat_message = (String) ((DataSnapshot) i.next()).getValue();
                    if (this.chat_name.contains("Private Space") && !chat_message.contains("Video Link Request:") && !chat_message.contains("Audio Link Request:")) {
                        try { chat_message = fish.decrypt(chat_message, room_name); } catch (Exception e) { }
                    }
                    String user_name = (String) ((DataSnapshot) i.next()).getValue();
                    String chat_time = (String) ((DataSnapshot) i.next()).getValue();
                    // read to advance the iterator; not passed on
                    String skipped = (String) ((DataSnapshot) i.next()).getValue();
                    String message_link = (String) ((DataSnapshot) i.next()).getValue();
                    String profile = (String) ((DataSnapshot) i.next()).getValue();

                    // Trailing fields are optional and read only while children remain.
                    String image = "";
                    if (i.hasNext()) {
                        image = (String) ((DataSnapshot) i.next()).getValue();
                    }
                    String recording = "";
                    if (i.hasNext()) {
                        recording = (String) ((DataSnapshot) i.next()).getValue();
                    }
                    String duration = "";
                    String uid = "";
                    String silent = "";
                    String edited = "";
                    String edited_msg = "";
                    if (recording != null) {

                        // A recording of "0" marks a row with no duration child. The duration is
                        // set to "0", no edited_msg is read, and the next three children are uid,
                        // silent and edited. Any other recording, including null, reads up to five
                        // trailing children.
                        if (recording.equals("0")) {

                            duration = "0";
                            edited_msg = "";

                            if (i.hasNext()) {
                                uid = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                silent = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                edited = (String) ((DataSnapshot) i.next()).getValue();
                            }
                        }
                        else {

                            if (i.hasNext()) {
                                duration = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                uid = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                silent = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                edited = (String) ((DataSnapshot) i.next()).getValue();
                            }
                            if (i.hasNext()) {
                                edited_msg = (String) ((DataSnapshot) i.next()).getValue();
                            }

                        }
                    }
                    else {
                        if (i.hasNext()) {
                            duration = (String) ((DataSnapshot) i.next()).getValue();
                        }
                        if (i.hasNext()) {
                            uid = (String) ((DataSnapshot) i.next()).getValue();
                        }
                        if (i.hasNext()) {
                            silent = (String) ((DataSnapshot) i.next()).getValue();
                        }
                        if (i.hasNext()) {
                            edited = (String) ((DataSnapshot) i.next()).getValue();
                        }
                        if (i.hasNext()) {
                            edited_msg = (String) ((DataSnapshot) i.next()).getValue();
                        }

                    }

                    // chat_time is in seconds; appending "000" gives milliseconds for the date and
                    // for the stored timestamp.
                    String dateString = getDate(Long.parseLong(chat_time + "000"), "EEE, d MMM yyyy HH:mm:ss Z");

                    // Compared with the fragment's static user_email to mark the user's own
                    // messages.
                    if (sender_email.equals(Chat_Room_Radio_Fragment.user_email)) {

                        adapter.insertItem(new Message(adapter.getItemCount(), chat_message, true, dateString, user_name, message_link, profile, image, recording, duration, uid, silent, room_name, chat_time + "000",edited,edited_msg));
                    } else {

                        adapter.insertItem(new Message(adapter.getItemCount(), chat_message, false, dateString, user_name, message_link, profile, image, recording, duration, uid, silent, room_name, chat_time + "000",edited,edited_msg));

                    }

                    // A new message resets the pending voice clip state, as the outer append does.
                    Chat_Room_Radio_Fragment.recording_url = "";
                    mic_record.setTag("Finished");
                    secs = 0;
                    remove_recording.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }

            try {
                // Scrolls to the newest item after each event.
                recycler_view.scrollToPosition(adapter.getItemCount() - 1);
            } catch (Exception e) {
            }

        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
            // Events are ignored while initialy is true.
            if (!initialy) {
                append_chat_conversation(dataSnapshot);
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
            // A changed child is appended as a new item; the older item stays in the list.
            if (!initialy) {
                append_chat_conversation(dataSnapshot);
            }

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    }


    /**
     * Typing indicator: it listens to the room's typing node for user keys and, for each other
     * user, attaches indicator_child under that user's node to show or hide isTyping.
     */
    private static class indicator_l implements ValueEventListener {
        private ImageButton isTyping;
        /**
         * One child listener shared by all watched users, so whoever changes last decides the
         * icon.
         */
        ChildEventListener indicator_child = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                try {
                    // Only the Typing child counts; values other than "true" and "false" are
                    // ignored.
                    if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && (dataSnapshot.getValue().toString().equals("true"))) {

                        updateTypingViewVisibility(true);


                    } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && (dataSnapshot.getValue().toString().equals("false"))) {

                        updateTypingViewVisibility(false);

                    }
                } catch (NullPointerException npe) {
                }

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                if (dataSnapshot.getValue() != null) {
                    try {
                        if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && (dataSnapshot.getValue().toString().equals("true"))) {


                            updateTypingViewVisibility(true);


                        } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && (dataSnapshot.getValue().toString().equals("false"))) {

                            updateTypingViewVisibility(false);

                        }
                    } catch (NullPointerException npe) {
                    }
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };


        public indicator_l(ImageButton isTyping) {
            this.isTyping = isTyping;
        }

        /**
         * Detaches this listener from the typing node and indicator_child from the last seen
         * chatee only; onDestroyView detaches the others through indicators. It reads the static
         * room_name, so it must run before that is nulled.
         */
        public void remove() {
            if (indicator_child != null) {

                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").removeEventListener(indicator_l.this);

                } catch (Exception e) {
                }
                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).removeEventListener(indicator_child);

                } catch (Exception e) {
                }
                // With the child listener nulled, a second call to remove does nothing.
                indicator_child = null;

            }


        }

        private void updateTypingViewVisibility(boolean show) {
            if (show) {
                isTyping.setVisibility(View.VISIBLE);
            } else {
                isTyping.setVisibility(View.GONE);
            }


        }

        /**
         * Attaches the same child listener under every typing entry whose key is not the current
         * user's uid and is not in chatee_list yet. chatee keeps only the last such key, while
         * indicators and chatee_list grow by one on each attach. A null current user
         * throws inside the try, and nothing is attached for that entry.
         */
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {


            if (dataSnapshot.getChildrenCount() > 0) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    try {
                        if (!ds.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                            chatee = ds.getKey();
                            if (!chatee.isEmpty() && !chatee_list.contains(chatee)) {
                                FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).addChildEventListener(indicator_child);
                                indicators.add(indicator_child);
                                chatee_list.add(chatee);

                            }
                        }
                    } catch (Exception e) {
                    }


                }
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }


    }


    /**
     * Notify toggle. On: marks the room's "1notify1" key notify, uploads the whole chat preference
     * map as following and enqueues syncData. Off: marks it fol_null, marks the room unfollowed,
     * turns the follow toggle off and enqueues removeData. Both sides do nothing while initial is
     * true.
     */
    public static class SwitchListener_notify implements OnToggledListener {

        LabeledSwitch toggle;
        Activity activity;
        View view;

        public boolean isSignedIn() {
            // Signed in means a last Google account exists for the activity.
            return activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null;
        }


        public SwitchListener_notify(View view, Activity activity, LabeledSwitch toggle) {
            this.activity = activity;
            this.toggle = toggle;
            this.view = view;
        }

        public void remove() {

            activity = null;
            toggle = null;
            view = null;

        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {
            if (isOn) {
                if (!initial) {
                    try {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                        SharedPreferences prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);

                        prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");

                        if (!prefs.contains("notify")) {
                            editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "notify");
                            editor.apply();
                        }

                        // The whole preference file, as Map.toString, is uploaded as one string
                        // together with the time in seconds.
                        String s3 = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                        if (isSignedIn()) {
                            if ((s3 != null) && (!s3.isEmpty())) {
                                String secs = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                Map<String, Object> updates = new HashMap<>();
                                updates.put("date", secs);
                                updates.put("following", s3);

                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following").updateChildren(updates);

                            }
                        }
                        // The room passed to the job is room_name trimmed, with anything from
                        // "!newslink!" on removed.
                        Data myData = new Data.Builder().putString("task", "syncData").putString("room", room_name.trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "")).build();
                        OneTimeWorkRequest simpleRequest = new OneTimeWorkRequest.Builder(AppService.class).setInputData(myData).build();
                        WorkManager.getInstance(activity).enqueue(simpleRequest);

                    } catch (Exception e) {
                    }
                }
            } else {
                if (!initial) {

                    try {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                        SharedPreferences prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);

                        prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                        if (!prefs.contains("fol_null")) {
                            editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                            editor.apply();
                        }

                        try {
                            // Builds the follow key the same way as SwitchListener: cut at
                            // Published: and Source:, with ", " joined to ",".
                            String perm = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim().split("Source:")[0].replaceAll(", ", ",").trim();
                            editor.putString(perm, "false");
                            editor.apply();

                            view.findViewById(R.id.notify_ui).setVisibility(View.GONE);
                            LabeledSwitch toggle = view.findViewById(R.id.toggle);
                            // Turning notify off also turns follow off.
                            toggle.setOn(false);
                        } catch (Exception e) {
                        }
                        Data myData = new Data.Builder().putString("task", "removeData").putString("room", room_name.trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "")).build();
                        OneTimeWorkRequest simpleRequest = new OneTimeWorkRequest.Builder(AppService.class).setInputData(myData).build();
                        WorkManager.getInstance(activity).enqueue(simpleRequest);
                    }
                    catch (Exception e) {
                    }
                }

            }

        }
    }


    /**
     * Follow toggle. On: saves "true" under the follow key, shows the notify row, enqueues
     * syncData, turns notify on and uploads the preferences. Off: saves "false" and fol_null,
     * hides the row, enqueues removeData, uploads the preferences and deletes this device's token
     * from the room's token list. Only the on side waits for initial.
     */
    public static class SwitchListener implements OnToggledListener {

        public LabeledSwitch toggle_notify;
        Activity activity;
        View view;

        public boolean isSignedIn() {
            return activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null;
        }


        public SwitchListener(View view, Activity activity, LabeledSwitch toggle_notify) {
            this.activity = activity;
            this.toggle_notify = toggle_notify;
            this.view = view;
        }

        public void remove() {

            activity = null;
            toggle_notify = null;
            view = null;

        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {
            if (isOn) {
                if (!initial) {


                    try {


                        SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();


                        // For room r1 and chat News the key is r1!newslink!News!link!; anything
                        // from Published: or Source: on is cut, and ", " becomes ",".
                        String[] perm = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim().split("Source:");

                        editor.putString(perm[0].replaceAll(", ", ",").trim(), "true");
                        editor.apply();


                        view.findViewById(R.id.notify_ui).setVisibility(View.VISIBLE);

                        try {
                            Data myData = new Data.Builder().putString("task", "syncData").putString("room", perm[0].replaceAll(", ", ",").trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "")).build();
                            OneTimeWorkRequest simpleRequest = new OneTimeWorkRequest.Builder(AppService.class).setInputData(myData).build();
                            WorkManager.getInstance(activity).enqueue(simpleRequest);
                        } catch (Exception e) {

                        }

                        // Following turns notifications on as well.
                        toggle_notify.setOn(true);


                        SharedPreferences prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                        String following_local = prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                        if (!following_local.contains("notify")) {
                            editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "notify");
                            editor.apply();
                        }

                        String s3 = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                        if (isSignedIn()) {
                            if ((s3 != null) && (!s3.isEmpty())) {
                                String secs = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                Map<String, Object> updates = new HashMap<>();
                                updates.put("date", secs);
                                updates.put("following", s3);
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following").updateChildren(updates);
                            }
                        }

                    } catch (Exception e) {
                        System.out.println("GOTEXCEPTION" + e);
                    }


                }
            } else {

                try {


                    SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();


                    String[] perm = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim().split("Source:");

                    System.out.println("OFFSTRING"+perm[0].replaceAll(", ", ",").trim());

                    editor.putString(perm[0].replaceAll(", ", ",").trim(), "false");
                    editor.apply();

                    editor.putString(perm[0].replaceAll(", ", ",").trim()+"1notify1", "fol_null");
                    editor.apply();


                    view.findViewById(R.id.notify_ui).setVisibility(View.GONE);

                    try {
                        Data myData = new Data.Builder().putString("task", "removeData").putString("room", perm[0].replaceAll(", ", ",").trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "")).build();
                        OneTimeWorkRequest simpleRequest = new OneTimeWorkRequest.Builder(AppService.class).setInputData(myData).build();
                        WorkManager.getInstance(activity).enqueue(simpleRequest);
                    } catch (Exception e) {
                    }

                    String s3 = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                    if (isSignedIn()) {
                        if ((s3 != null) && (!s3.isEmpty())) {
                            String secs = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                            Map<String, Object> updates = new HashMap<>();
                            updates.put("date", secs);
                            updates.put("following", s3);
                            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following").updateChildren(updates);

                        }
                    }
                    // Fetches this device's instance id token to find and delete its entries under
                    // tpix/chats/<room>/tokens.
                    FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                        try {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            // Get the Instance ID token
                            task.getResult().getToken();
                            String room = perm[0].replaceAll(", ", ",").trim().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "");

                            // The tokens are read once. Any entry whose value
                            // contains this device's token is deleted by writing null.
                            FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(room).child("tokens").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                        if (ds != null) {
                                            // Matching uses contains, so any entry whose value
                                            // includes the token is removed.
                                            if (ds.getValue().toString().contains(task.getResult().getToken().toString())) {
                                                try {
                                                    FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(room).child("tokens").child(ds.getKey()).setValue(null);

                                                } catch (Exception e) {
                                                }
                                            }
                                        }
                                    }
                                    try {
                                        Toast.makeText(activity, "Chat unfollowed", Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {

                                }
                            });

                        } catch (Exception e) {
                        }

                    });


                } catch (Exception e) {
                    System.out.println("GOTEXCEPTION" + e);
                }


            }

        }
    }


    private static String key = "";

    /**
     * Pages older messages: when the list cannot scroll further up, it queries the 15 messages at
     * or before the first listed one and inserts all but the newest of them.
     */
    public static class CustomScrollListener extends RecyclerView.OnScrollListener {

        Activity activity;
        RecyclerView recycler;
        /**
         * Its own Fish for decrypting paged private messages.
         */
        Fish cipher = new Fish();
        /**
         * True while a page query is waiting for its answer.
         */
        boolean loading = false;

        public CustomScrollListener(){

        }

        public CustomScrollListener(Activity activity, RecyclerView recycler) {
            this.activity = activity;
            this.recycler = recycler;
        }


        /**
         * Releases the activity and detaches the adapter and layout manager from the list.
         */
        public void remove(){
            this.activity = null;
            if(this.recycler != null){
                this.recycler.setLayoutManager(null);
                this.recycler.setAdapter(null);
                this.recycler = null;
            }

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Updates the shared isAtTop flag that the scroll button reads.
            isAtTop = !recyclerView.canScrollVertically(-1);
            boolean canScrollDown = recyclerView.canScrollVertically(1);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            try{
                // This runs on every scroll callback while the list cannot move up; a query
                // still waiting for its answer blocks another one.
                if (!recyclerView.canScrollVertically(-1) && !loading) {
                    loading = true;
                    // User has scrolled to the top
                    fetchOlderMessages();
                }}catch (Exception e){
            }
        }

        private void fetchOlderMessages() {
            try{
                List<DataSnapshot> children = new ArrayList<DataSnapshot>();
                // endAt takes the first listed item's millisecond timestamp divided by 1000, as a
                // seconds string: "1234567890000" gives "1234567890". endAt is inclusive, so the
                // newest result is that same message.
                Chat_Room_Radio_Fragment.root.orderByChild("timestamp").endAt(String.valueOf(Long.parseLong(AdapterChatWhatsappRadio.items.get(0).getChat_timestamp()) / 1000)).limitToLast(15).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        loading = false;
                        for(DataSnapshot child: dataSnapshot.getChildren()){
                            try{
                            children.add(child);
                        }catch (Exception e){
                        }
                        }
                        // Walk newest to oldest, skipping the newest one (already shown)
                        for(int i = children.size()-1; i>=0; i--){
                            try{
                                DataSnapshot snapshot = children.get(i);
                                // Skips index size - 1, the boundary message already on screen.
                                if(i < children.size()-1){
                                    append_chat_conversation(snapshot);
                                }
                            }catch (Exception e){
                            }

                        }
                        try {
                            // Scrolls to position 14 after the page is inserted.
                            recycler.scrollToPosition(14);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        loading = false;
                    }
                });}catch (Exception e){
                loading = false;
            }
        }

        /**
         * Same named-field decoding as the outer append, but it picks where to insert by comparing
         * with the adapter's newest timestamp: newer messages go through insertItem and scroll to
         * the end, older ones through insertItem_.
         */
        private void append_chat_conversation(DataSnapshot dataSnapshot) {
            try{
                String email = dataSnapshot.child("email").getValue(String.class);
                String msg = dataSnapshot.child("msg").getValue(String.class);
                if(chat_name.contains("Private Space")){
                    try{
                        if(!msg.contains("Video Link Request:") && !msg.contains("Audio Link Request:")){
                            msg = cipher.decrypt(msg, room_name);
                        }}
                    catch (Exception e){
                    }
                }
                String name = dataSnapshot.child("name").getValue(String.class);

                String timestamp = dataSnapshot.child("timestamp").getValue(String.class);

                String headline = dataSnapshot.child("zheadline").getValue(String.class);
                String link = dataSnapshot.child("zlink").getValue(String.class);
                String profile = dataSnapshot.child("zprofile").getValue(String.class);
                String image = dataSnapshot.child("zzimage").getValue(String.class);

                String recording = dataSnapshot.child("zzzrecording").getValue(String.class);
                String duration;
                String id;
                String silent;
                String edited;
                String edited_note;

                if(recording!=null){
                    if(recording.equals("0")){

                        duration = "0";
                        id = dataSnapshot.child("zzzzzID").getValue(String.class);
                        silent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                        edited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                        edited_note = "";
                    }else{
                        duration = dataSnapshot.child("zzzzduration").getValue(String.class);
                        id = dataSnapshot.child("zzzzzID").getValue(String.class);
                        silent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                        edited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                        edited_note = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                    }
                }else{
                    duration = dataSnapshot.child("zzzzduration").getValue(String.class);
                    id = dataSnapshot.child("zzzzzID").getValue(String.class);
                    silent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                    edited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                    edited_note = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                }

                // Stored in seconds; convert to milliseconds
                timestamp = timestamp+"000";

                String date = getDate(Long.parseLong(timestamp), "EEE, d MMM yyyy HH:mm:ss Z");

                // Both stamps are in milliseconds; an equal stamp counts as older.
                if(isMessageNew(timestamp)){
                    System.out.println("ADDING NEWER MESSAGE");
                    if(email.equals(user_email)){
                        ((AdapterChatWhatsapp)recycler.getAdapter()).insertItem(new Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), msg, true,
                                date, name, link, profile, image, recording, duration, id, silent, room_name,timestamp,edited,edited_note));
                    } else{
                        ((AdapterChatWhatsapp)recycler.getAdapter()).insertItem(new Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(),msg, false,
                                date, name, link, profile, image, recording, duration, id, silent, room_name,timestamp,edited,edited_note));
                    }

                    try{recycler.scrollToPosition(((AdapterChatWhatsapp) recycler.getAdapter()).getItemCount()-1);}catch (Exception e){

                    }
                }else{
                    System.out.println("ADDING OLDER MESSAGE");
                    if(email.equals(user_email)){
                        ((AdapterChatWhatsapp)recycler.getAdapter()).insertItem_(new Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), msg, true,
                                date, name, link, profile, image, recording, duration, id, silent, room_name,timestamp,edited,edited_note));
                    } else{
                        ((AdapterChatWhatsapp)recycler.getAdapter()).insertItem_(new Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(),msg, false,
                                date, name, link, profile, image, recording, duration, id, silent, room_name,timestamp,edited,edited_note));
                    }
                }

                recording_url = "";
                secs = 0;
                adjustScrollPosition();



            }catch (Exception e){

            }

        }


        /**
         * Compares as longs; a non-numeric timestamp throws, and the caller drops the message.
         */
        private boolean isMessageNew(String chat_timestamp) {
            long message_stamp = Long.parseLong(chat_timestamp);
            long newest_message_stamp = Long.parseLong(((AdapterChatWhatsapp)recycler.getAdapter()).getNewestMessageTimestamp());
            return message_stamp>newest_message_stamp;

        }




        private String getDate(long milliSeconds, String dateFormat)
        {
            // Create a DateFormatter object for displaying date in specified format.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);

            // Create a calendar object that will convert the date and time value in milliseconds to date.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            return formatter.format(calendar.getTime());
        }

        /**
         * Measures the item count around notifyDataSetChanged, then scrolls to the first visible
         * position plus the difference.
         */
        private void adjustScrollPosition() {
            int previous_count = recycler.getAdapter().getItemCount();
            // Store the current scroll position.
            int firstVisiblePosition = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
            // Perform the updates.
            recycler.getAdapter().notifyDataSetChanged();
            int currentItemCount = recycler.getAdapter().getItemCount();
            int newItemCount = currentItemCount - previous_count;
            // Calculate the adjusted scroll position.
            int adjustedScrollPosition = firstVisiblePosition + newItemCount;
            // Scroll to the adjusted position.
            ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPosition(adjustedScrollPosition);
        }

    }

    /**
     * Builds one contact from a user node. The key given at construction becomes the link, and
     * displayName, message and photoUrl fill the item when non-empty. The item is added to
     * contact_sort_items only when it has a name and is not already there. onSuccess is called for
     * every result, even an empty one.
     */
    private static final class MyValueEventListener implements ValueEventListener {

        private final String key;
        private final FirebaseInterface listener;

        private MyValueEventListener(String description, FirebaseInterface listener) {
            this.key = description;
            this.listener = listener;
        }

        public String key() {
            return key;
        }

        public FirebaseInterface listener() {
            return listener;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if(dataSnapshot.getChildrenCount()>0){
                FeedItem feedItem = new FeedItem();
                for(DataSnapshot ds : dataSnapshot.getChildren()) {
                    try{
                        if(key!=null){
                            feedItem.setLink(key);
                        }
                        if(ds.getKey()!=null){
                            if(ds.getKey().equals("displayName") && ds.getValue()!=null && !ds.getValue().toString().isEmpty()){
                                feedItem.setLink2(ds.getValue().toString());
                            }
                            if(ds.getKey().equals("message") && ds.getValue()!=null && !ds.getValue().toString().isEmpty()){
                                feedItem.setDescription(ds.getValue().toString());
                            }
                            if(ds.getKey().equals("photoUrl") && ds.getValue()!=null && !ds.getValue().toString().isEmpty()){
                                feedItem.setThumbnailUrl(ds.getValue().toString());
                            }
                        }

                    }catch (Exception e){
                    }
                }
                if(!MainActivity.contact_sort_items.contains(feedItem) && feedItem.getLink2()!=null && !feedItem.getLink2().isEmpty()){
                    MainActivity.contact_sort_items.add(feedItem);
                }
            }
            listener.onSuccess((dataSnapshot));
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            listener.onFailure();

        }
    }

    /**
     * Sends the invitation email once the invitee's email has been read: a plain-text mail whose
     * subject names the sender and the chat. No email value, or no signed-in user, sends nothing.
     */
    private static final class MyValueEventListene implements ValueEventListener {

        private final Bundle arguments;

        private MyValueEventListene(Bundle arguments) {
            this.arguments = arguments;

        }

        public Bundle arguments() {
            return arguments;

        }

        @Override
        public void onDataChange(DataSnapshot snapshots) {
            if(snapshots!=null && snapshots.getValue()!=null){
                try{
                    RequestBody from = RequestBody.create("link@noreply.example", MediaType.parse("text/plain"));
                    RequestBody to = RequestBody.create(snapshots.getValue().toString(), MediaType.parse("text/plain"));
                    // Subject: "<display name> left an Invitation. (<chat_name>)".
                    RequestBody subject = RequestBody.create(FirebaseAuth.getInstance().getCurrentUser().getDisplayName()+" left an Invitation. ("+arguments.getString("chat_name")+")", MediaType.parse("text/plain"));
                   RequestBody text = RequestBody.create("This is an automated message", MediaType.parse("text/plain"));
                    // enqueue runs the call in the background; the callback ignores both outcomes.
                    RetrofitClient.getInstance().getApi().sendEmail(from, to, subject, text).enqueue(new ResponseBodyCallback());


                }catch (Exception e){
                }
            }


        }

        @Override
        public void onCancelled(DatabaseError databaseError) {


        }
        private static class ResponseBodyCallback implements Callback<ResponseBody> {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }
    }


    /**
     * Loads an avatar for a title: it fetches the summary on a worker thread and takes its
     * thumbnail URL. Then, on the main thread, it shows the thumbnail round in the favicon view or
     * falls back to a letter avatar.
     */
    static class MyImageTask {

        String title;
        String url;
        private final Context context;
        private final ImageView view;
        private final Typeface circularbold;

        MyImageTask(String url, ImageView view, String title, Context context){
            this.title = title;
            this.url = url;
            this.context = context;
            this.view = view;
            // Font for the letter avatar, loaded from assets for each task.
            circularbold = Typeface.createFromAsset(context.getAssets(),  "muli_black.otf");
        }

        public void start() {
            Handler handler = new Handler(Looper.getMainLooper());

            ExecutorService executor = Executors.newSingleThreadExecutor();

            executor.execute(() -> {
                //Background work here

                url = ProcessJson(GetWikiData(title));
                // Back on the main thread to update the view
                handler.post(
                        this::call_ui
                );
            });
            // Let the worker thread end once the task is done
            executor.shutdown();
        }

        public void call_ui(){
            try{
                // A null url means no thumbnail was found.
                if(url == null){
                    // Fall back to the title's first letter, skipping a leading quote
                    String first = title.substring(0, 1).toUpperCase();
                    // For "'Hello" the avatar letter is H. A title that is only a quote mark
                    // throws, and the view stays unchanged.
                    if(first.equals("\"") || first.equals("'") || first.equals("\u2018")){
                        title = title.substring(1, 2).toUpperCase();
                    } else {
                        title = first;
                    }
                    // The letter avatar gets a random material colour on each call.
                    int color1 = ColorGenerator.MATERIAL.getRandomColor();
                    TextDrawable drawable1 = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.BLACK)
                            .useFont(circularbold)
                            .endConfig()
                            .buildRound(title, color1);
                    ImageView image = view.findViewById(R.id.favicon);
                    image.setImageDrawable(drawable1);
                    view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                }else{
                    // RGB_565 uses two bytes per pixel instead of four; the bitmap is
                    // centre-cropped to a circle, and the source data is cached on disk.
                    RequestBuilder<Bitmap> req = Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.DATA);

                    req.into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try{
                                ImageView image = view.findViewById(R.id.favicon);
                                image.setImageDrawable(new BitmapDrawable(context.getResources(), resource));
                                view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                            }catch (Exception e){
                            }

                        }
                    });
                }

            }catch (Exception e){

            }

        }
    }
}
