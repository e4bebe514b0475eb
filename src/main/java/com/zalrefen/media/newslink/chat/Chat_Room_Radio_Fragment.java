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
import com.zalrefen.media.newslink.comments.ProfileActivity;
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

public class Chat_Room_Radio_Fragment extends Fragment  {

    /**
     * Turns CountDownTimer's count-down ticks, one every 1000 ms, into elapsed whole seconds for
     * subclasses.
     */
    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            // Converts remaining time into whole elapsed seconds, truncating. For a 60000 ms timer
            // with 44998 ms left, (60000 - 44998) / 1000 = 15.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            onTick(duration/1000);
        }
    }
    /**
     * The trailing slash makes this a folder prefix for the object name.
     */
    static String Storage_Path = "All_Image_Uploads/";
    private static String chat_name;
    public static boolean initial = true;
    static boolean initialy = true;
    private static String key = "";
    private static String link;
    private static String profile_pic;
    private static String recording_url;
    private static String room_name;
    private static DatabaseReference root;
    private static int second_rec;
    private static int secs;
    private static StorageReference storageReference;
    static StorageReference storageReference2nd;
    private static String temp_key;
    static String user_email;
    private static String user_name;
    /**
     * Static, so these lists are shared by every instance of this fragment and outlive its views.
     */
    private static ArrayList<ChildEventListener> root_listeners = new ArrayList<>();
    private static ArrayList<ChildEventListener> indicators = new ArrayList<>();
    private static ArrayList<String> chatee_list = new ArrayList<>();
    public static boolean active = false;
    static boolean progress_stat = false;
    private static String chatee = "";
    private static boolean isAtTop = false;
    private static String extract = "";
    private Uri FilePathUri;
    private Fish fish;
    private AdapterChatWhatsappRadio adapter;
    private FloatingActionButton btn_send_msg;
    TextView chat_;
    childlistener childlistener;
    private boolean chipscroll;
    private ImageButton closechips;
    private Handler customHandler;
    private Dialog dialog2;
    private ExecutorService execute;
    indicator_l indicator_listener;
    private EditText input_msg;
    private ImageView input_photo;
    private ImageButton isTyping;
    private AdapterShare mAdapter;
    private BottomSheetBehavior<View> mBehavior;
    public OnBackInvokedCallback mDefaultBackCallback;
    private LayoutManager mLayoutManager;
    public MediaPlayer mediaPlayer;
    private ImageView mic_record;
    SwitchListener_notify notify_listener;
    private OnBackPressedCallback onBackPressedCallback;
    private SearchView openai_chat;
    private ExecutorService openai_executor;
    ParcelFileDescriptor pfd;
    private ProgressBar progressBar;
    private query_chat_l queryTextListener;
    private openailistener queryTextListener2;
    private String radio_icon;
    private String radio_name;
    private String radio_station;
    RateLimit rateLimiter;
    private TextView record_time;
    private RecyclerView recycler_view;
    private ImageView remove_recording;
    private RichLinkView richchat;
    private ChildEventListener root_listener;
    public ScheduledExecutorService scheduleTaskExecutor2;
    private CustomScrollListener scrollListener;
    SwitchListener switchListener;
    boolean theme;
    private CountUpTimer timer;
    private LabeledSwitch toggle;
    private LabeledSwitch toggle_notify;
    private Runnable updateTimerThread;
    private View view;
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    private ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();
    public MediaPlayer mp = null;
    private long startHTime = 0L;
    private MediaRecorder recorder = null;
    private ImageUploadInfo imageUploadInfo = null;
    private InputStream record_inputStream = null;
    private final int MY_PERMISSIONS_RECORD_AUDIO;
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    private boolean destroy;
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
    boolean add_listener;
    ActivityResultLauncher<Intent> videoActivityResultLauncher;
    private boolean snacks;

    public Chat_Room_Radio_Fragment() {
        MY_PERMISSIONS_RECORD_AUDIO = 1;

        // Picked image: upload it when signed in, otherwise open the profile screen.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick, or a result without a content URI, does nothing. The
                        // URI is kept in FilePathUri, which the upload reads.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null && data.getData() != null) {
                                FilePathUri = data.getData();
                                if (isSignedIn()) {
                                    try {
                                        Toast.makeText(getContext(), "Uploading Item...", Toast.LENGTH_SHORT).show();
                                        UploadImageFileToFirebaseStorage();
                                    } catch (Exception e) {
                                    }
                                } else {
                                    try {
                                        Toast.makeText(getContext(), "Please Sign-In", Toast.LENGTH_SHORT).show();
                                        // The profile screen replaces the profileFragment
                                        // container and is put on the back stack, so Back returns
                                        // here. A detached fragment makes getActivity() null, and
                                        // that case is swallowed.
                                        ProfileActivity profileActivity = new ProfileActivity();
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
        snacks = true;
    }

    private void enableActionMode(int position) {
        // Any exception from the adapter, e.g. before mAdapter is set, is ignored.
        try {
            toggleSelection(position);
        } catch (Exception e) {

        }
    }
    public boolean isSignedIn() {
        // Returns false whenever the fragment is not attached to a context, even if an account
        // exists.
        if ((getContext() != null && GoogleSignIn.getLastSignedInAccount(getContext()) != null)) {
            return true;
        }
        return false;
    }
    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
        mAdapter.getSelectedItemCount();
    }

    public String GetFileExtension(Uri uri) {

        ContentResolver contentResolver = null;
        MimeTypeMap mimeTypeMap = null;
        try {

            // When the fragment is detached, getActivity() is null; the resulting
            // NullPointerException is caught and ".dat" is returned.
            contentResolver = getActivity().getContentResolver();
            mimeTypeMap = MimeTypeMap.getSingleton();
        } catch (NullPointerException npe) {
        }

        if (mimeTypeMap == null || contentResolver == null) {
            return ".dat";
        } else {
            // The extension comes from the URI's MIME type, e.g. image/jpeg gives "jpg".
            return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
        }
    }

    public void UploadImageFileToFirebaseStorage() {

        if (FilePathUri != null) {

            progressBar.setVisibility(View.VISIBLE);

            storageReference = FirebaseStorage.getInstance().getReference();

            // The object name is the time in milliseconds followed by a random UUID and the
            // extension. For example, 1234 gives "All_Image_Uploads/1234<uuid>.jpg", so uploads
            // never overwrite each other. This local reference shadows the static field of the
            // same name, which stays untouched.
            StorageReference storageReference2nd = storageReference.child(Storage_Path + System.currentTimeMillis() + UUID.randomUUID().toString() + "." + GetFileExtension(FilePathUri));

            // Uploading the file to the storage reference.
            storageReference2nd.putFile(FilePathUri)
                    // Adding OnSuccessListener to second StorageReference.
                    .addOnSuccessListener(taskSnapshot -> {

                        if(taskSnapshot.getMetadata()!=null){

                            if(taskSnapshot.getMetadata().getReference()!=null){

                                // The message is posted with the public download URL, not the
                                // storage path.
                                Task<Uri> result = taskSnapshot.getStorage().getDownloadUrl();
                                result.addOnSuccessListener(uri -> {

                                    if (uri != null) {
                                        try {
                                            String imageUploadId = UUID.randomUUID().toString();
                                            ImageUploadInfo uploadInfo = new ImageUploadInfo(imageUploadId, uri.toString());

                                            Map<String, Object> map_temp = new HashMap<String, Object>();
                                            // push().getKey() only generates a unique,
                                            // time-ordered child key on the client. Nothing is
                                            // stored until message_root is written below.
                                            temp_key = root.push().getKey();
                                            root.updateChildren(map_temp);

                                            // Getting root reference using.
                                            DatabaseReference message_root = root.child(temp_key);
                                            Map<String, Object> map2 = new HashMap<String, Object>();
                                            map2.put("name", user_name);
                                             // In rooms whose name contains "Private Space", the
                                             // caption is encrypted with room_name as the key. The
                                             // same test below marks the message silent.
                                             if (chat_name.contains("Private Space")) {
                                                map2.put("msg", fish.encrypt(input_msg.getText().toString(), room_name));
                                            }else { map2.put("msg", input_msg.getText().toString());}
                                            // Timestamp is stored as a string in whole seconds.
                                            // For example, 1234567 ms gives "1234".
                                            map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                            map2.put("email", user_email);
                                            map2.put("zheadline", chat_name);

                                            // A null link is stored as an empty string, so the
                                            // zlink key is always present.
                                            if (link == null) {
                                                link = "";
                                            }
                                            map2.put("zlink", link);
                                            map2.put("zprofile", profile_pic);
                                            map2.put("zzimage", uploadInfo.getImageURL());
                                            map2.put("zzzrecording", recording_url);
                                            map2.put("zzzzduration", Integer.toString(secs));
                                            try {

                                                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                                                // The Firebase uid is added only when a Firebase
                                                // user is signed in; otherwise the zzzzzID key is
                                                // absent.
                                                if (user != null) {
                                                    String uid = user.getUid();
                                                    map2.put("zzzzzID", uid);
                                                }
                                            } catch (NullPointerException npe) {

                                            }
                                            if (chat_name.contains("Private Space")) {
                                                map2.put("zzzzzsilent", "true");
                                            }else {map2.put("zzzzzsilent", "false");}

                                                // Bitmap decoding and the NSFW check run on a
                                                // one-off single-thread executor, off the main
                                                // thread. Calling shutdown() below only stops new
                                                // submissions; the task already queued still runs to
                                                // completion.
                                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                                executor.execute(() -> {

                                            try {

                                            Bitmap bitmap = null;

                                            try {

                                            // API 28 and below use MediaStore.getBitmap; newer
                                            // versions use ImageDecoder.
                                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), FilePathUri);
                                            } else {
                                                ImageDecoder.Source source = ImageDecoder.createSource(getActivity().getContentResolver(), FilePathUri);
                                                    bitmap = ImageDecoder.decodeBitmap(source);
                                            }


                                            } catch (Exception e) {
                                            }


                                            // Check the image for NSFW content before posting it
                                            NSFWDetector.INSTANCE.isNSFW(bitmap, 0.8f, (is_nsfw, percentage, nBitmap) -> {

                                            boolean final_is_nsfw = is_nsfw;

                                            if (final_is_nsfw) {


                                                // View updates from the detector callback must run
                                                // on the main looper.
                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                    try {

                                                        progressBar.setVisibility(View.GONE);

                                                        Toast.makeText(getContext(), "Sorry, Can't upload. This image is not appropriate to some users." + percentage, Toast.LENGTH_SHORT).show();

                                                    } catch (NullPointerException npe) {

                                                    }
                                                });


                                            } else {

                                            try {



                                                // The detector callback may arrive off the main
                                                // thread, so all view work is posted to the main
                                                // looper. input_msg is cleared there only after its
                                                // text was already copied into map2, so the caption
                                                // survives the clear.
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

                                                // Cleared after posting so the same pick is not
                                                // uploaded twice.
                                                FilePathUri = null;

                                            }catch(Exception e){}

                                            }
                                            // The detector's callback is a Kotlin function type
                                            // and must return Unit.
                                            return Unit.INSTANCE;
                                            });

                                            } catch (Exception e) {
                                            }
                                            });

                                            executor.shutdown();
                                        }catch(NullPointerException e){

                                        }
                                    }


                                })
                                        // If something goes wrong .
                                        .addOnFailureListener(exception -> {

                                            // This listener belongs to the download-URL task. On
                                            // failure it hides the spinner and drops the picked
                                            // URI.
                                            try {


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
     * Both URLUtil.isValidUrl and Patterns.WEB_URL must accept the string. Any exception leaves
     * the result false.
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


    public void readData(String tag, Query ref, final FirebaseInterface firebaseCallback) {

        FirebaseInterface cb = firebaseCallback;
        // onStart runs synchronously before the listener is attached. The single-value listener
        // delivers one snapshot and then removes itself.
        cb.onStart();

        ref.addListenerForSingleValueEvent(new MyValueEventListener(tag, firebaseCallback));

    }
}
