package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.nipunru.nsfwdetector.NSFWDetector;
import com.zalrefen.media.newslink.AdapterShare;
import com.zalrefen.media.newslink.Config;
import com.zalrefen.media.newslink.DeviceUtils;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.FirebaseInterface;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.ImageUploadInfo;
import com.zalrefen.media.newslink.LayoutManager;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.comments.FirebaseUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single activity for one room at a time; several fields are static so the nested static listeners
 * can reach them, which means a second instance would overwrite the first one's room, email and
 * recording state.
 */
public class Chat_Room extends AppCompatActivity {
    /**
     * Database key of the room under chats, taken from the room_name extra after trimming; it is
     * also the key passed to Fish for encrypting and decrypting Private Space messages, so two
     * devices only read each other's messages when they derive the same string.
     */
    private static String room_name;
    /**
     * Display name of the room; whether it contains the text Private Space decides encryption, the
     * typing indicator, the lastsent and lastmessage writes and the silent flag on every message.
     */
    private static String chat_name;
    /**
     * Link shown with the room, opened when the title is tapped; writers replace null with an
     * empty string before storing it under zlink.
     */
    private static String link;
    private static String profile_pic;
    private static String user_name;
    private ImageUploadInfo imageUploadInfo = null;
    /**
     * Download URL of the last uploaded voice clip, written into zzzrecording on the next message;
     * it is reset to an empty string when a recording starts and after each message is shown.
     */
    private static String recording_url;
    /**
     * Recording length in whole seconds, kept in 0 to 59 by the timer runnable and set to 60 when
     * the one-minute limit stops the recorder; the image upload stores it as zzzzduration.
     */
    private static int secs;
    /**
     * Reference to chats/<room>; public and static because CustomScrollListener queries it for
     * older messages without holding the activity.
     */
    public static DatabaseReference root;
    /**
     * While true, childlistener ignores added and changed children; onDestroy sets it back to true
     * and onCreate clears it.
     */
    static boolean initialy = true;
    /**
     * Every childlistener attached to root, kept so onDestroy can detach and release each one.
     */
    private static ArrayList<ChildEventListener> root_listeners = new ArrayList<>();
    /**
     * Typing listeners attached per other member, filled in step with chatee_list so the same
     * index names the member each listener was attached under.
     */
    private static ArrayList<ChildEventListener> indicators = new ArrayList<>();
    private static ArrayList<String> chatee_list = new ArrayList<>();
    private static TextToSpeech tts;
    /**
     * True between onCreate and onDestroy, readable from other classes to know a room screen is
     * open.
     */
    public static boolean active = false;
    /**
     * Database key of the most recently seen other member in the typing node; indicator_l sets it
     * and the removal code uses it to find that member's child listener.
     */
    private static String chatee = "";
    /**
     * Direction flag for the scroll button: true means the next tap scrolls to the top. The button
     * handler flips it and CustomScrollListener overwrites it from the real scroll position.
     */
    private static boolean isAtTop = false;
    indicator_l indicator_listener;
    childlistener childlistener;
    private Context context;
    private Fish cipher;
    private FloatingActionButton btn_send_msg;
    private ImageView input_photo,mic_record, remove_recording;
    private ImageButton isTyping, closechips;
    private ExecutorService openai_executor;
    private EditText input_msg;
    private AdapterChatWhatsappChat adapter;
    private Handler customHandler;
    private View view;
    private ProgressBar progressBar;
    private StorageReference storageReference;
    StorageReference storageReference2nd;
    private Uri FilePathUri;
    private TextView record_time;
    private Runnable updateTimerThread;
    private RecyclerView recycler_view;
    private BottomSheetBehavior<View> mBehavior;
    private String temp_key;
    /**
     * Sixty-second recording timer; only one is meant to run, so every start and stop path cancels
     * the previous one first.
     */
    private CountUpTimer timer;
    TextView chat_;
    private Dialog dialog2;
    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback;
    ActivityResultLauncher<Intent> pipLauncher;
    public ScheduledExecutorService scheduleTaskExecutor2;
    private ChildEventListener root_listener;
    boolean listen = false;
    /**
     * Stopwatch state for the recording: timeInMilliseconds is the span since startHTime and
     * timeSwapBuff collects earlier spans, so their sum is the total recorded time.
     */
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    /**
     * Collects the raw 3GP bytes read from the recorder pipe; a new stream is created for each
     * recording and its bytes are uploaded when recording stops.
     */
    private ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();
    public MediaPlayer mp = null;
    private long startHTime = 0L;
    private MediaRecorder recorder = null;
    private InputStream record_inputStream = null;
    /**
     * Request code passed with the RECORD_AUDIO permission request.
     */
    private final int MY_PERMISSIONS_RECORD_AUDIO = 1;
    private ExecutorService execute;
    private AdapterShare mAdapter;
    private LayoutManager mLayoutManager;
    private  SearchView openai_chat;
    /**
     * Shared limiter for both OpenAI features; tryAcquire must succeed before a request is sent,
     * and it is rebuilt lazily if onDestroy already cleared it.
     */
    RateLimit rateLimiter;
    String TAG2 = "SafeBrowsingApiClient";
    /**
     * Endpoint that checkUrls posts to; the API key travels as the key query parameter.
     */
    String SAFE_BROWSING_API_ENDPOINT = "https://safebrowsing.googleapis.com/v4/threatMatches:find?key=YOUR_SAFE_BROWSING_API_KEY";
    /**
     * Folder prefix in Firebase Storage under which chat images are uploaded.
     */
    String Storage_Path = "All_Image_Uploads/";
    /**
     * Last second reported by the recording timer; a value above zero lets the send paths post a
     * message with an empty text field, since it shows a voice clip was recorded.
     */
    private int second_rec = 0;
    private final boolean from_events = false;
    private final boolean from_fab = false;
    private final boolean from_chat_recent = false;
    private final boolean from_posts = false;
    private final boolean from_invites = false;
    private final boolean from_requests = false;
    private final boolean from_reels = false;
    private final boolean from_follow = false;
    /**
     * Snapshot of whether the progress bar is visible, used as a busy flag so a second video
     * upload is not started while one is running.
     */
    boolean progress_stat = false;
    boolean cancelvid = false;
    private String extract = "";

    /**
     * True when a Google account has signed in on this device; the typing updates and image
     * uploads only run when it holds.
     */
    public boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    /**
     * Builds a Safe Browsing threatMatches request for one URL covering four threat types on any
     * platform; JSONObject.quote escapes and quotes the URL so characters such as quotes or
     * backslashes cannot break the JSON.
     */
    public void trust(String url){

        OkHttpClient client = new OkHttpClient();

        // The request body JSON string goes here
        String requestBody = "{\n" +
                "    \"client\": {\n" +
                "        \"clientId\": \""+"link"+"\",\n" +
                "        \"clientVersion\": \"1.5.2\"\n" +
                "    },\n" +
                "    \"threatInfo\": {\n" +
                "        \"threatTypes\": [\"UNWANTED_SOFTWARE\", \"MALWARE\", \"SOCIAL_ENGINEERING\", \"POTENTIALLY_HARMFUL_APPLICATION\"],\n" +
                "        \"platformTypes\": [\"ANY_PLATFORM\"],\n" +
                "        \"threatEntryTypes\": [\"URL\"],\n" +
                "        \"threatEntries\": [\n" +
                "            {\"url\": "+JSONObject.quote(url)+"},\n" +
                "        ]\n" +
                "    }\n" +
                "}";

        // Results of the check only reach the user as toasts; this callback does nothing with
        // them.
        MySafeBrowsingApiCallback mySafeBrowsingApiCallback = new MySafeBrowsingApiCallback();

        checkUrls(client, requestBody, mySafeBrowsingApiCallback, "");
    }

    /**
     * Posts the JSON body asynchronously with OkHttp, so the method returns at once and both
     * outcomes arrive later on an OkHttp worker thread.
     */
    public void checkUrls(OkHttpClient client, String requestBody, final SafeBrowsingApiCallback callback, String url) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        Request request = new Request.Builder()
                .url(SAFE_BROWSING_API_ENDPOINT)
                .post(body)
                .build();

        // enqueue runs the call off the main thread; any UI work in the callback therefore has to
        // be posted back with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body must be read before response.close below, since a closed response
                    // can no longer be read.
                    String responseBody = response.body().string();
                    // The warning path runs when the Response object's string form lacks the text
                    // message=, url=; otherwise the URL Safe toast shows. Each toast is wrapped in
                    // its own try because the activity may be gone by the time the post runs.
                    if (!response.toString().contains("message=, url=")) {
                        runOnUiThread(() -> {
                            try{
                                Toast.makeText(Chat_Room.this, "Google Safe Browsing > WARNING! URL NOT SAFE.", Toast.LENGTH_SHORT).show();
                            }catch (Exception e){

                            }

                        });
                        runOnUiThread(() -> {
                            try{
                                Toast.makeText(Chat_Room.this, "WARNING! URL NOT SAFE."+ url, Toast.LENGTH_LONG).show();
                            }catch (Exception e){

                            }

                        });
                    }else{

                        runOnUiThread(() -> {
                            try{
                                Toast.makeText(Chat_Room.this, "Google Safe Browsing > URL Safe", Toast.LENGTH_LONG).show();
                            }catch (Exception e){

                            }

                        });
                    }
                    // The caller receives the raw body only for successful HTTP codes; any other
                    // code becomes an HTTP Error message with the status, for example HTTP Error:
                    // 403.
                    callback.onResponse(responseBody);
                } else {
                    String errorMessage = "HTTP Error: " + response.code();
                    callback.onFailure(errorMessage);
                }
                // Releases the connection back to the OkHttp pool; failed calls reach onFailure
                // instead and have no response to close.
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                String errorMessage = "Request failed: " + e.getMessage();
                callback.onFailure(errorMessage);
            }
        });
    }


    /**
     * Asks the content resolver for the URI's MIME type and maps it to an extension, for example
     * image/png gives png; if either lookup object could not be obtained it returns .dat instead.
     */
    public String GetFileExtension(Uri uri) {
        ContentResolver contentResolver = null;
        MimeTypeMap mime = null;
        try {
            contentResolver = getContentResolver();
            mime = MimeTypeMap.getSingleton();
        } catch (NullPointerException e) {
        }
        // Both objects must be present before the lookup; a NullPointerException while fetching
        // them leaves one null and selects the fallback.
        if(mime != null && contentResolver != null) {
            return mime.getExtensionFromMimeType(contentResolver.getType(uri));
        }else{
            return ".dat";
        }
    }

    /**
     * Uploads the picked image first, then turns it into a message only after the download URL is
     * known and the picture passes the NSFW check; a flagged image is deleted from storage and no
     * message is written.
     */
    public void UploadImageFileToFirebaseStorage() {

        // FilePathUri is set by the image picker callback; without it there is nothing to upload
        // and the progress bar is never shown.
        if(FilePathUri != null) {
            progressBar.setVisibility(View.VISIBLE);

            storageReference = FirebaseStorage.getInstance().getReference();

            // The object name joins the current milliseconds, a random UUID and the extension, so
            // two uploads in the same millisecond still get different paths.
            StorageReference imageReference = storageReference.child(Storage_Path + System.currentTimeMillis() + UUID.randomUUID().toString() + "." + this.GetFileExtension(FilePathUri));

            // On failure only the progress bar is hidden; FilePathUri stays set, so the same image
            // can be retried.
            imageReference.putFile(FilePathUri)
                    .addOnFailureListener(exception -> {
                        try {
                            progressBar.setVisibility(View.GONE);
                        } catch (NullPointerException e) {
                        }
                    })
                    .addOnSuccessListener(taskSnapshot -> {
                        if (taskSnapshot.getMetadata() != null) {
                            if (taskSnapshot.getMetadata().getReference() != null) {
                                // A second asynchronous step fetches the public download URL of
                                // the stored object; the message is built only inside its success
                                // callback.
                                taskSnapshot.getStorage().getDownloadUrl().addOnSuccessListener(
                                        uri -> {
                                            if(uri != null) {
                                                try {
                                                    ImageUploadInfo info = new ImageUploadInfo(UUID.randomUUID().toString(), uri.toString());
                                                    String timeStamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                    HashMap<String, Object> chatMap = new HashMap<String, Object>();
                                                    // A push ID is reserved now so the message gets a
                                                    // chronologically sortable key; nothing is written
                                                    // under it until the image passes the check.
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(chatMap);
                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                                    map2.put("name", user_name);
                                                    // Private Space text is encrypted with the room name
                                                    // as key, so only clients that know the same room
                                                    // name can read it back.
                                                    if (chat_name.contains("Private Space")) {
                                                        map2.put("msg", cipher.encrypt(input_msg.getText().toString(), room_name));
                                                    } else {
                                                        map2.put("msg", input_msg.getText().toString());
                                                    }
                                                    // Stored as whole seconds in a string; readers
                                                    // append 000 to get milliseconds again.
                                                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                    map2.put("email", user_email);
                                                    map2.put("zheadline", chat_name);
                                                    if (link == null) {
                                                        link = "";
                                                    }
                                                    map2.put("zlink", link);
                                                    map2.put("zprofile", profile_pic);
                                                    map2.put("zzimage", info.getImageURL());
                                                    // The current voice clip URL and duration are
                                                    // attached too, so an image can carry a pending
                                                    // recording with it.
                                                    map2.put("zzzrecording", recording_url);
                                                    map2.put("zzzzduration", Integer.toString(secs));
                                                    try {
                                                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                    } catch (NullPointerException e) {
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        map2.put("zzzzzsilent", "true");
                                                    } else {
                                                        map2.put("zzzzzsilent", "false");
                                                    }
                                                    //convert to compatible bitmap
                                                    ExecutorService executor = Executors.newSingleThreadExecutor();
                                                    // Decoding and classification run on a fresh single
                                                    // thread because both can take long on large images;
                                                    // UI changes are posted back to the main looper.
                                                    executor.execute(() -> {
                                                        try {
                                                            Bitmap bitmap = null;
                                                            try {
                                                                // Up to Android 9 the older MediaStore decoder is
                                                                // used; later versions use ImageDecoder, which is
                                                                // not available below API 28.
                                                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                                                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), FilePathUri);
                                                                } else {
                                                                    ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), FilePathUri);
                                                                    bitmap = ImageDecoder.decodeBitmap(source);
                                                                }
                                                            } catch (Exception e) {
                                                                new android.os.Handler(Looper.getMainLooper()).post(() -> {
                                                                    try {
                                                                        progressBar.setVisibility(View.GONE);
                                                                        Toast.makeText(this, "Sorry, Can't upload. This image could not be read.", Toast.LENGTH_SHORT).show();
                                                                    } catch (Exception ignore) {
                                                                    }
                                                                });
                                                                // An image that cannot be decoded is never checked,
                                                                // so it is abandoned here, although the file already
                                                                // uploaded to storage stays there.
                                                                return;
                                                            }

                                                            // NSFWDetector scores the bitmap with a threshold of
                                                            // 0.80; scores at or above it mark the image as not
                                                            // allowed. The lambda returns Unit because the
                                                            // library's callback is a Kotlin function type.
                                                            NSFWDetector.INSTANCE.isNSFW(bitmap, 0.80f, (isNSFW, score, bitmap2) -> {
                                                                if (isNSFW) {
                                                                    // Removes the stored file so a rejected image leaves
                                                                    // no public download URL behind.
                                                                    imageReference.delete();
                                                                    android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                                                                    handler.post(() -> {
                                                                        try {
                                                                            progressBar.setVisibility(View.GONE);
                                                                            Toast.makeText(this, "Sorry, Can't upload. This image is not appropriate to some users."+score, Toast.LENGTH_SHORT).show();

                                                                        } catch (Exception e) {
                                                                        }
                                                                    });
                                                                } else {
                                                                    android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                                                                    handler.post(() -> {
                                                                        try {
                                                                            progressBar.setVisibility(View.GONE);
                                                                            Toast.makeText(this, "Upload successful", Toast.LENGTH_SHORT).show();

                                                                            // Only here, after a clean result, is the message
                                                                            // written under the reserved key, and the draft and
                                                                            // picked URI are cleared for the next message.
                                                                            message_root.updateChildren(map2);

                                                                            input_msg.setText("");
                                                                            // Clearing the URI means a second tap cannot upload
                                                                            // the same file again.
                                                                            FilePathUri = null;
                                                                        } catch (Exception e) {
                                                                        }
                                                                    });

                                                                }
                                                                // Kotlin callbacks invoked from Java must return
                                                                // Unit.INSTANCE.
                                                                return Unit.INSTANCE;

                                                            });

                                                        } catch (Exception e) {
                                                        }
                                                    });
                                                    // shutdown lets the queued task finish and then ends
                                                    // the thread, so no executor is left running for
                                                    // each upload.
                                                    executor.shutdown();

                                                } catch (NullPointerException e) {
                                                }
                                            }

                                        }).addOnFailureListener(exception -> {
                                            try{
                                                progressBar.setVisibility(View.GONE);
                                                // A failed download URL lookup drops the picked
                                                // image so the next pick starts fresh.
                                                FilePathUri = null;
                                            }catch (NullPointerException e){

                                            }

                                });
                            }
                        }
                    });
        }
    }



    public static boolean IsValidURL(String url) {
        boolean value = false;
        try {
            if(URLUtil.isValidUrl(url)){
                Pattern p = Patterns.WEB_URL;
                Matcher m = p.matcher(url);
                if(m.matches()){
                    value = true;
                }else {
                    value = false;
                }
            }else {
                value = false;
            }
        } catch (Exception ignore) {
            value = false;
        }
        return value;
    }


    /**
     * Calls onStart first, then reads the query once; MyValueEventListener builds a contact entry
     * from the result and reports success or failure back to the given listener.
     */
    public void readData(String url, Query ref, final FirebaseInterface listener) {
        listener.onStart();
        ref.addListenerForSingleValueEvent(new MyValueEventListener(url, listener));

    }

    /**
     * Toggles the selection of one row on the share adapter; any failure, such as the adapter not
     * being set, is swallowed.
     */
    private void enableActionMode(int position) {
        try {
            toggleSelection(position);
        }catch (Exception e){
        }
    }

    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
        mAdapter.getSelectedItemCount();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Reads the room from the intent, applies the theme, wires every control, then loads the last
     * 20 messages and starts listening for new ones; the early returns leave the screen without a
     * database connection when the intent lacks a room or chat name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static lists would otherwise still hold listeners and member keys from an earlier
        // room, so they are recreated for each new screen.
        root_listeners = new ArrayList<>();
        indicators = new ArrayList<>();

        // Each instance starts with a fresh limiter, so the OpenAI quota is counted per opened
        // room.
        rateLimiter = new RateLimit(3, 30L); // Allow 3 chat requests per 30 secs

        chatee_list = new ArrayList<>();
        context = this;
        cipher = new Fish();
        active = true;
        // Tells the message adapter the screen is live again after a previous instance set its
        // closing flag.
        AdapterChatWhatsappChat.closing = false;
        try{
            findViewById(R.id.space).setVisibility(View.GONE);
        }catch (NullPointerException e){

        }


        try {
            cipher = new Fish();

            try {
                // Records the open room's chat name under active_room in a separate preferences
                // file; onDestroy writes the string null there again.
                if(getIntent().getExtras().get("room_name").toString() != null){
                    SharedPreferences sharedPref = this.getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("active_room",  getIntent().getExtras().get("chat_name").toString());
                    editor.apply();
                }
                chat_name = getIntent().getExtras().get("chat_name").toString();

            } catch (NullPointerException e) {
            }
            // Present only when the screen was opened with a mainone extra; onDestroy then calls
            // finishAffinity to close the whole task.
            mainone = getIntent().getExtras().get("mainone").toString();




        } catch (NullPointerException ignore) {
        }
        // The theme must be applied before setContentView, because views take their styling from
        // the theme when the layout is inflated.
        theme = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (theme) {
            setTheme(R.style.AppThemeActionBarDark);
        } else { //light mode. switch theme
            setTheme(R.style.AppThemeActionBarLight);
        }


        setContentView(R.layout.chat_room);
        view = findViewById(android.R.id.content);

        if (!theme) {

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.grey_blue));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.grey_blue));
            SharedPreferences settings;
            settings = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            // Red is stored as -1 until the user picks a colour; once set, the status bar uses the
            // saved Red, Green and Blue, falling back to 91, 107 and 191 for any missing
            // component.
            if (settings.getInt("Red", -1) > -1) {
                //update status bar color
                getWindow().setStatusBarColor(Color.rgb(settings.getInt("Red", 91), settings.getInt("Green", 107), settings.getInt("Blue", 191)));
            }
        }else{
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.bacgroundColorDarkExpandable2));
        }



        try{
            ImageView imageViewScroll = this.view.findViewById(R.id.scroll);
            imageViewScroll.setOnClickListener(v -> {

                // The button alternates: while isAtTop is true it scrolls to the first message and
                // shows the down icon, otherwise it scrolls to the last message and shows the top
                // icon.
                if (isAtTop) {
                    try{
                        ((RecyclerView)this.view.findViewById(R.id.recyclerView_chat)).scrollToPosition(0);
                        //scrollToTop
                        ((ImageView)this.view.findViewById(R.id.scroll)).setImageResource(R.drawable.scroll_down);
                    }catch (Exception e){
                    }
                } else {

                    try{
                        ((RecyclerView)this.view.findViewById(R.id.recyclerView_chat)).scrollToPosition(((RecyclerView)this.view.findViewById(R.id.recyclerView_chat)).getAdapter().getItemCount() - 1);
                        //scrollToEnd
                        ((ImageView)this.view.findViewById(R.id.scroll)).setImageResource(R.drawable.scroll_top_top2);
                    }catch (Exception e){
                    }

                }
                // The flip happens after the scroll, so the icon set above always shows where the
                // next tap will go.
                isAtTop = !isAtTop;

            });
        }catch (Exception e){
        }


        chat_ = findViewById(R.id.room_name);



        // Bottom sheet behaviour for the layout's bottom_sheet view.
        mBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));


        ((TextView)findViewById(R.id.room_name)).setTextIsSelectable(true);
        ((TextView)findViewById(R.id.room_name)).setMovementMethod(LinkMovementMethod.getInstance());

        // Android 13 and later route back gestures through OnBackInvokedDispatcher; older versions
        // use the AndroidX dispatcher. Both simply finish the activity, and onDestroy unregisters
        // whichever one was registered.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            mDefaultBackCallback = () -> {
                finish();
            };
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    mDefaultBackCallback);
        } else {
            onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    // Handle the back button event
                    try {
                        finish();
                        remove();
                    }catch (NullPointerException e){

                    }

                }
            };
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        }

        // The room title uses the bundled muli3 font loaded from assets.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "muli3.ttf");
        chat_.setTypeface(myTypeface);

        try{
            // Tapping the title opens the room's link; link is read when tapped, so it reflects
            // the value parsed later in onCreate.
            chat_.setOnClickListener(v -> {
                final String uri = link;
                if(uri != null) {
                    Intent main = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The first attempt is pinned to one browser package; if that app is missing,
                    // the same URI is sent to any viewer, and as a last resort as text/html with
                    // the BROWSABLE category.
                    main.setPackage("com.android.chrome");
                    try {
                        getApplication().startActivity(main);
                    } catch (ActivityNotFoundException ex) {
                        try {
                            Intent mainBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            mainBrowser.setPackage(null);
                            mainBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getApplication().startActivity(mainBrowser);
                        } catch (ActivityNotFoundException ex2) {
                            try{
                                Uri webpage = Uri.parse(uri);
                                Intent intent_chrome = new Intent(Intent.ACTION_VIEW);
                                intent_chrome.setDataAndType(webpage, "text/html");
                                intent_chrome.addCategory(Intent.CATEGORY_BROWSABLE);
                                getApplication().startActivity(intent_chrome);

                            }catch (Exception exc){}

                        }
                    }

                }
            });
        }catch (Exception e){

        }

        //update invite if private chat
        try {


            // Private Space rooms show the clear history button and hide invite; all other rooms
            // do the opposite. A missing extra leaves both as the layout sets them.
            if (!getIntent().getExtras().get("chat_name").toString().contains("Private Space")) {

                (findViewById(R.id.clear_history)).setVisibility(View.GONE);

                (findViewById(R.id.invite)).setVisibility(View.VISIBLE);
            } else {
                (findViewById(R.id.clear_history)).setVisibility(View.VISIBLE);
                (findViewById(R.id.invite)).setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {

        }


        // Picking a video first clears any earlier compressed video; while MainActivity reports an
        // upload running, the picker is not opened.
        findViewById(R.id.add_film).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.VideoFilePathUri3 = null;
                if(!MainActivity.uploading_video) {
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    videoActivityResultLauncher.launch(Intent.createChooser(intent, "Please Select a Video"));
                }else{
                    Toast.makeText(context, "Upload in progress...", Toast.LENGTH_LONG).show();
                }
            }
        });


        isTyping = findViewById(R.id.isTyping);
        progressBar = findViewById(R.id.progressBar_chat);
        closechips = findViewById(R.id.closechips);
        btn_send_msg = findViewById(R.id.btn_send);
        input_msg = findViewById(R.id.msg_input);//Message input field
        openai_chat = findViewById(R.id.openai_chat);
        // The search view's close button is recoloured and given the close2 icon; the view is
        // optional in the layout, hence the null check.
        if(openai_chat != null){
            ImageView searchCloseIcon = openai_chat.findViewById(androidx.appcompat.R.id.search_close_btn);
            searchCloseIcon.setColorFilter(ContextCompat.getColor(openai_chat.getContext(), R.color.search_color), PorterDuff.Mode.SRC_IN);
            // Change the image
            Drawable newIcon = ContextCompat.getDrawable(openai_chat.getContext(), R.drawable.close2);
            searchCloseIcon.setImageDrawable(newIcon);
        }


        input_photo = findViewById(R.id.photo_input);
        mic_record = findViewById(R.id.btn_mic);
        remove_recording = findViewById(R.id.remove_recording);
        record_time = findViewById(R.id.record_time);


        // Clears the earlier image before opening the picker so a cancelled pick cannot upload an
        // old file.
        input_photo.setOnClickListener(v -> {
            FilePathUri = null;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            someActivityResultLauncher.launch(Intent.createChooser(intent, "Please Select Image"));


        });
    // The rephrase panel is only shown and wired for subscribed users; for everyone else it is
    // hidden and no OpenAI call can start from it.
    boolean subscribed = MainActivity.subscribed;
        try{
            if(subscribed){

                view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.VISIBLE);

                // Closing the panel swaps it for the wizard buttons, and tapping wizard swaps them
                // back.
                view.findViewById(R.id.close_reword).setOnClickListener(v -> {
                    view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.GONE);
                    view.findViewById(R.id.wizard).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.wizard2).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.wizard).setOnClickListener(v3 -> {
                        view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.wizard).setVisibility(View.GONE);
                        view.findViewById(R.id.wizard2).setVisibility(View.GONE);

                    });
                });

                // Sends the current draft to OpenAI and shows the suggested wording in a dialog;
                // nothing is sent to the room unless the user later taps send.
                view.findViewById(R.id.btnRephrase).setOnClickListener(v2 -> {



                    // A visible progress bar means another request or upload is running, so a
                    // second one is refused.
                    if (progressBar.getVisibility() == View.VISIBLE) {


                        Toast.makeText(this, "Request in progress.  Cancel or wait for completion", Toast.LENGTH_SHORT).show();
                    }else {


                        if(rateLimiter == null){
                            rateLimiter = new RateLimit(3, 30L); // Allow 3 chat requests per 30 secs
                        }
                        // Beyond the limiter's allowance the request is refused with a toast and
                        // nothing is sent.
                        if (rateLimiter.tryAcquire()) {

                            progressBar.setVisibility(View.VISIBLE);
                            ExecutorService executorOpenAi = Executors.newSingleThreadExecutor();
                            executorOpenAi.execute(() -> {
                                try {
                                    // The bearer token is produced at run time by Fish.decrypt
                                    // with Config.meta as the key.
                                    String apiKey = new Fish().decrypt("SEl+bRLKOIFfUDiPfk81LITMI04EJvnTM3tmcn+TnDLqhuqD1caV53yBRg0T1d9iMn1kylZvD4L=", Config.meta);


                                    URL url_service = new URL("https://api.openai.com/v1/chat/completions");
                                    HttpURLConnection conn_ = (HttpURLConnection) url_service.openConnection();
                                    conn_.setRequestMethod("POST");
                                    conn_.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                                    conn_.setRequestProperty("Accept", "application/json");
                                    conn_.setRequestProperty("Authorization", "Bearer " + apiKey);
                                    conn_.setDoOutput(true);
                                    conn_.setDoInput(true);

                                    // Prepare the request body
                                    JSONObject json = new JSONObject();
                                    // Model name sent in the request body.
                                    json.put("model", "gpt-4-1106-preview");
                                    // Brackets, quotes, hyphens, underscores, commas, semicolons
                                    // and colons are removed from the draft before it is sent, so
                                    // for example He said, hi (twice) becomes He said hi twice.
                                    JSONObject messages = new JSONObject()
                                            .put("role", "user")
                                            .put("content", "Rephrase the following make it professional: " + input_msg.getText().toString()
                                                    .replaceAll("[()]", "")
                                                    .replaceAll("'", "")
                                                    .replaceAll("\"", "")
                                                    .replaceAll("-", "")
                                                    .replaceAll("_", "")
                                                    .replaceAll("[()]", "")
                                                    .replaceAll(",", "")
                                                    .replaceAll("'", "")
                                                    .replaceAll("\"", "")
                                                    .replaceAll("\"", "")
                                                    .replaceAll(";", "")
                                                    .replaceAll(":", ""));
                                    // The messages array holds a single user turn, so no earlier
                                    // conversation is sent.
                                    json.put("messages", new JSONArray().put(messages));

                                    // Send the request
                                    DataOutputStream dos = new DataOutputStream(conn_.getOutputStream());
                                    dos.writeBytes(json.toString());
                                    dos.flush();
                                    dos.close();

                                    // Handling the response
                                    StringBuilder response = new StringBuilder();
                                    // Only a 200 response is read; for codes of 400 and above the
                                    // error stream is just closed and the response stays empty.
                                    int responseCode = conn_.getResponseCode();
                                    if (responseCode == 200) {
                                        InputStream inputStream = conn_.getInputStream();

                                        try (BufferedReader in = new BufferedReader(new InputStreamReader(inputStream))) {
                                            String inputLine;
                                            while ((inputLine = in.readLine()) != null) {
                                                // Removes literal backslash-n escape pairs inside
                                                // each JSON line so the suggestion reads as one
                                                // paragraph.
                                                response.append(inputLine.replaceAll("\\\\n", ""));
                                            }
                                        }
                                    } else if (responseCode >= 400) {
                                        // Handle HTTP error responses
                                        try {
                                            InputStream errorStream = conn_.getErrorStream();
                                            if (errorStream != null) {
                                                errorStream.close();
                                            }
                                        } catch (IOException e) {
                                        }
                                    }

                                    // Extract the reply text from the response
                                    String reword = response.toString().replaceAll(".+\"content\":", "").replaceAll("\"conent\":", "").replaceAll("\\},.*", "").replaceAll("\\},", "");

                                    // The suggestion in reword comes from regex cuts: everything
                                    // up to the last "content": is dropped and everything from the
                                    // first }, on, so ..."content":"Hi there"},"finish... leaves
                                    // "Hi there" with its quotes; an empty response leaves an
                                    // empty string.
                                    Handler handler = new Handler(getMainLooper());
                                    handler.post(() -> {
                                        try{
                                            progressBar.setVisibility(View.GONE);
                                        }catch (Exception e){

                                        }
                                        // The dialog is shown even for an empty suggestion, since
                                        // reword is never null here.
                                        if(reword != null){


                                            try{
                                                // The prompt text is prefixed to what the dialog
                                                // shows, but only the plain suggestion is copied
                                                // into the input field.
                                                final String reword2 = "Tap to apply the following > \n " + reword;

                                                // The dialog borrows the progress bar's context so
                                                // it belongs to this activity's window.
                                                dialog2 = new Dialog(progressBar.getContext());
                                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                                dialog2.setContentView(R.layout.posts_chip_dialog2);

                                                dialog2.setCancelable(true);

                                                ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setText("");
                                                ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setText(reword2);

                                                try{
                                                    ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setCharacterDelay(50);
                                                    ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).animateText(((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).getText());
                                                }catch (Exception e){

                                                }

                                                (dialog2.findViewById(R.id.wizard_apply)).setOnClickListener(view -> {
                                                    try{
                                                        dialog2.dismiss();
                                                        // Applying replaces the whole draft with the
                                                        // suggestion and closes the dialog; the message
                                                        // itself is not sent here.
                                                        input_msg.setText(reword);                  } catch (Exception e) {
                                                    }
                                                });

                                                dialog2.show();

                                            } catch (Exception e) {
                                            }

                                        }

                                    });

                                    // Close the connection
                                    conn_.disconnect();
                                } catch (Exception e) {
                                    // Any failure, including network and JSON errors, only hides
                                    // the progress bar; the user gets no message.
                                    Handler handler = new Handler(getMainLooper());
                                    handler.post(() -> {
                                        try{
                                            progressBar.setVisibility(View.GONE);
                                        }catch (Exception ee){

                                        }

                                    });
                                }
                            });


                            // The single task still runs; shutdown just lets the thread end after
                            // it.
                            executorOpenAi.shutdown();
                        }else{
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(context, "Rate Limit Reached. Try Again Later", 0).show();
                        }
                    }
                });
            }else {
                view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.GONE);

            }
        }catch (Exception e){
        }

        // Submitting a query sends it to OpenAI and posts the answer into the room as the user's
        // own message; typing without submitting does nothing.
        if(openai_chat != null) {
            // Attach a query listener to handle search submission
            SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String newText) {
                    // The bar is shown before any checks; the paths below hide it again when the
                    // user is not subscribed or the request ends.
                    progressBar.setVisibility(View.VISIBLE);
                    if (newText != null && !newText.isEmpty()) {

                        // Only subscribed users may submit; others get a toast and the bar is
                        // hidden.
                        if(MainActivity.subscribed) {

                            if (rateLimiter == null) {
                                rateLimiter = new RateLimit(3, 30L);
                            }
                            if (rateLimiter.tryAcquire()) {
                                // The query box is cleared at once so the same text is not
                                // submitted twice.
                                openai_chat.setQuery("", false);

                                // Any executor from an earlier query is shut down before a new one
                                // is made, so the field always names the thread of the latest
                                // query.
                                if (openai_executor != null) {
                                    openai_executor.shutdown();
                                    openai_executor = null;
                                }

                                openai_executor = Executors.newSingleThreadExecutor();
                                openai_executor.execute(() -> {
                                    try {

                                        Fish fish = new Fish();
                                        String apiKey = fish.decrypt("SEl+bRLKOIFfUDiPfk81LITMI04EJvnTM3tmcn+TnDLqhuqD1caV53yBRg0T1d9iMn1kylZvD4L=", Config.meta);

                                        URL url_service = new URL("https://api.openai.com/v1/chat/completions");
                                        HttpURLConnection conn_ = (HttpURLConnection) url_service.openConnection();
                                        conn_.setRequestMethod("POST");
                                        conn_.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                                        conn_.setRequestProperty("Accept", "application/json");
                                        conn_.setRequestProperty("Authorization", "Bearer " + apiKey);
                                        conn_.setDoOutput(true);
                                        conn_.setDoInput(true);

                                        JSONObject json = new JSONObject();
                                        json.put("model", "gpt-4-1106-preview");
                                        // The query is trimmed and stripped of brackets, hyphens,
                                        // underscores, commas, quotes, semicolons and colons
                                        // before sending; for example (what's up?) becomes whats
                                        // up?.
                                        JSONObject messages = new JSONObject()
                                                .put("role", "user")
                                                .put("content", newText.trim()
                                                        .replaceAll("[()]", "")
                                                        .replaceAll("-", "")
                                                        .replaceAll("_", "")
                                                        .replaceAll(",", "")
                                                        .replaceAll("'", "")
                                                        .replaceAll("\"", "")
                                                        .replaceAll("\"", "")
                                                        .replaceAll(";", "")
                                                        .replaceAll(":", ""));
                                        json.put("messages", new JSONArray().put(messages));


                                        // Send POST
                                        DataOutputStream dos = new DataOutputStream(conn_.getOutputStream());
                                        dos.writeBytes(json.toString());
                                        dos.flush();
                                        dos.close();

                                        StringBuilder response = new StringBuilder();

                                        int responseCode = conn_.getResponseCode();
                                        if (responseCode == 200) {
                                            InputStream inputStream = conn_.getInputStream();

                                            try (BufferedReader in = new BufferedReader(new InputStreamReader(inputStream))) {
                                                String inputLine;
                                                while ((inputLine = in.readLine()) != null) {
                                                    // Unlike the rephrase request, escape sequences are
                                                    // kept here and only quotes are removed later.
                                                    response.append(inputLine);
                                                }
                                            }
                                        } else if (responseCode >= 400) {
                                            // Handle HTTP error responses
                                            try {
                                                InputStream errorStream = conn_.getErrorStream();
                                                if (errorStream != null) {
                                                    errorStream.close();
                                                }
                                            } catch (IOException e) {
                                            }
                                        }

                                        // Extract the reply text from the response
                                        String reword = "OpenAI: " + response.toString().replaceAll(".+\"content\":", "").replaceAll("\"conent\":", "").replaceAll("\\},.*", "").replaceAll("\\},", "").replaceAll("\"", "");
                                        // The answer is cut out the same way as for rephrasing,
                                        // then all double quotes are removed and OpenAI: is put in
                                        // front, so "Hi there" becomes OpenAI: Hi there. Because
                                        // of the prefix the text is never empty.
                                        Handler handler = new Handler(getMainLooper());
                                        handler.post(() -> {
                                            String openai_result;
                                            try {
                                                if (progressBar != null) {
                                                    progressBar.setVisibility(View.GONE);
                                                }
                                            } catch (Exception ignore) {
                                            }

                                            if (reword != null) {

                                                try {

                                                    // The bar was hidden just above in this same
                                                    // runnable, so progress_stat is normally false and a
                                                    // pending video goes to
                                                    // UploadVideoFileToFirebaseStorage.
                                                    progress_stat = progressBar.getVisibility() == View.VISIBLE;
                                                    // Private Space rooms also record who sent last and
                                                    // the first 2438 characters of the answer as the
                                                    // room's last message.
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastsent").setValue((FirebaseAuth.getInstance().getCurrentUser()).getUid());

                                                            try {
                                                                // Texts longer than 2438 characters are cut to their
                                                                // first 2438; a 3000-character answer keeps
                                                                // characters 0 to 2437.
                                                                if (reword.length() > 2438) {
                                                                    openai_result = reword.substring(0, 2438);
                                                                } else {
                                                                    openai_result = reword;
                                                                }
                                                            } catch (Exception e) {
                                                                openai_result = "";
                                                            }

                                                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastmessage").setValue(openai_result);
                                                        } catch (Exception e) {
                                                        }
                                                    }

                                                    try {
                                                        // The answer follows the same branches as the send
                                                        // button: a pending video takes priority, otherwise
                                                        // the answer is posted as a text message.
                                                        if (MainActivity.VideoFilePathUri3 != null) {

                                                            if (!progress_stat) {
                                                                //check to stop multiple uploads at once
                                                                UploadVideoFileToFirebaseStorage();
                                                            } else {//message and video

                                                                // The answer is posted with the empty image, the
                                                                // current recording URL and the last timer second as
                                                                // duration.
                                                                if (!reword.isEmpty()) {
                                                                    HashMap<String, Object> map = new HashMap<String, Object>();
                                                                    temp_key = root.push().getKey();
                                                                    root.updateChildren(map);
                                                                    DatabaseReference message_root = root.child(temp_key);
                                                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                                                    map2.put("name", user_name);

                                                                    if (reword.length() > 2438) {
                                                                        openai_result = reword.substring(0, 2438);
                                                                    } else {
                                                                        openai_result = reword;
                                                                    }
                                                                    if (chat_name.contains("Private Space")) {
                                                                        map2.put("msg", fish.encrypt(openai_result, room_name));
                                                                    } else {
                                                                        map2.put("msg", openai_result);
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
                                                                    } catch (NullPointerException e) {
                                                                    }
                                                                    if (chat_name.contains("Private Space")) {
                                                                        map2.put("zzzzzsilent", "true");
                                                                    } else {
                                                                        map2.put("zzzzzsilent", "false");
                                                                    }


                                                                    message_root.updateChildren(map2);
                                                                    input_msg.setText("");
                                                                }else {//no message and video

                                                                    //verify if a voice message is in progress
                                                                    if (second_rec > 0) {
                                                                        // Same message map as the text branch; since the
                                                                        // answer has its prefix, this branch is not reached
                                                                        // in practice by an empty answer.
                                                                        HashMap<String, Object> map = new HashMap<String, Object>();
                                                                        temp_key = root.push().getKey();
                                                                        root.updateChildren(map);
                                                                        DatabaseReference message_root = root.child(temp_key);
                                                                        Map<String, Object> map2 = new HashMap<String, Object>();
                                                                        map2.put("name", user_name);

                                                                        if (reword.length() > 2438) {
                                                                            openai_result = reword.substring(0, 2438);
                                                                        } else {
                                                                            openai_result = reword;
                                                                        }
                                                                        if (chat_name.contains("Private Space")) {//if room name has identifier for private chat
                                                                            map2.put("msg", fish.encrypt(openai_result, room_name));//set value to ciphertext as encoded msg
                                                                        } else {
                                                                            map2.put("msg", openai_result);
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
                                                                            map2.put("zzzzzID", (FirebaseAuth.getInstance().getCurrentUser()).getUid());
                                                                            message_root.updateChildren(map2);
                                                                        } catch (NullPointerException e) {
                                                                        }
                                                                        if (chat_name.contains("Private Space")) {
                                                                            map2.put("zzzzzsilent", "true");
                                                                        } else {
                                                                            map2.put("zzzzzsilent", "false");
                                                                        }
                                                                        input_msg.setText("");
                                                                    }
                                                                }

                                                            }
                                                        }
                                                        //end post by video


                                                        else {//no video

                                                            // With no video pending, the answer is always posted
                                                            // because the OpenAI prefix keeps reword non-empty.
                                                            if (!reword.isEmpty()) {


                                                                HashMap<String, Object> map = new HashMap<String, Object>();
                                                                temp_key = root.push().getKey();
                                                                root.updateChildren(map);
                                                                DatabaseReference message_root = root.child(temp_key);
                                                                Map<String, Object> map2 = new HashMap<String, Object>();
                                                                map2.put("name", user_name);

                                                                if (reword.length() > 2438) {
                                                                    openai_result = reword.substring(0, 2438);
                                                                } else {
                                                                    openai_result = reword;
                                                                }
                                                                if (chat_name.contains("Private Space")) {//if room name has identifier for private chat
                                                                    map2.put("msg", fish.encrypt(openai_result, room_name));//set value to ciphertext as encoded msg
                                                                } else {
                                                                    map2.put("msg", openai_result);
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
                                                                    map2.put("zzzzzID", (FirebaseAuth.getInstance().getCurrentUser()).getUid());
                                                                } catch (NullPointerException e) {
                                                                }
                                                                if (chat_name.contains("Private Space")) {
                                                                    map2.put("zzzzzsilent", "true");
                                                                } else {
                                                                    map2.put("zzzzzsilent", "false");
                                                                }
                                                                message_root.updateChildren(map2);
                                                                input_msg.setText("");

                                                            }else {//no video and no message

                                                                //verify if a voice message is in progress
                                                                if (second_rec > 0) {

                                                                    // This voice-only branch mirrors the send button and
                                                                    // needs a recorded second above zero.
                                                                    HashMap<String, Object> map = new HashMap<String, Object>();
                                                                    temp_key = root.push().getKey();
                                                                    root.updateChildren(map);
                                                                    DatabaseReference message_root = root.child(temp_key);
                                                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                                                    map2.put("name", user_name);

                                                                    if (reword.length() > 2438) {
                                                                        openai_result = reword.substring(0, 2438);
                                                                    } else {
                                                                        openai_result = reword;
                                                                    }
                                                                    if (chat_name.contains("Private Space")) {
                                                                        map2.put("msg", fish.encrypt(openai_result, room_name));
                                                                    } else {
                                                                        map2.put("msg", openai_result);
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
                                                                    } catch (NullPointerException e) {
                                                                    }
                                                                    if (chat_name.contains("Private Space")) {
                                                                        map2.put("zzzzzsilent", "true");
                                                                    } else {
                                                                        map2.put("zzzzzsilent", "false");
                                                                    }
                                                                    input_msg.setText("");

                                                                }


                                                            }//end no video

                                                        }
                                                    } catch (Exception e) {
                                                    }


                                                } catch (Exception e) {
                                                }


                                            }
                                        });

                                        // Close the connection
                                        conn_.disconnect();
                                    } catch (Exception e) {
                                        // Network or parse failures only hide the progress bar;
                                        // nothing is posted.
                                        Handler handler = new Handler(getMainLooper());
                                        handler.post(() -> {
                                            try {
                                                if (progressBar != null) {
                                                    progressBar.setVisibility(View.GONE);
                                                }
                                            } catch (Exception ignore) {
                                            }
                                        });

                                    }


                                });
                                openai_executor.shutdown();
                            } else {
                                // Refused by the limiter: nothing is sent, and the bar shown at
                                // the start stays as it is.
                                Toast.makeText(context, "Rate Limit Reached. Try Again Later", 0).show();
                            }

                        }else{
                            try {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            } catch (Exception ignore) {
                            }
                            // Non-subscribers are told a sign-in and subscription are needed, and
                            // the bar is hidden again.
                            Toast.makeText(context, "Google Sign in & Link Subscription are Required.", 0).show();
                        }

                    }
                    // Returning true tells the SearchView the submit was handled, so it does not
                    // run its own search action.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Changes while typing are consumed with no action.
                    return true;
                }
            };
            openai_chat.setOnQueryTextListener(queryTextListener);
        }

        // Hides the chip row; the row's contents are not cleared.
        closechips.setOnClickListener(v -> findViewById(R.id.chiplinear).setVisibility(View.GONE));


        // The mic button is a small state machine on its view tag: no tag or Finished starts a
        // recording, Recording stops it and uploads the bytes. The tag is set to Finished after
        // every stop, including the automatic stop at the one-minute limit.
        mic_record.setOnClickListener(v -> {
            if (mic_record.getTag() != null) {
                if (mic_record.getTag().equals("Recording")) {

                    // Stopping first cancels the timer so no further ticks can trigger the
                    // automatic limit upload a second time.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    record_time.setVisibility(View.GONE);
                    record_time.setText("");
                    if (context != null) {
                        mic_record.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic));
                    }


                    // stop can throw if the recorder never started, for example when it was
                    // stopped right away, so the whole stop, reset and release runs in one try.
                    if (recorder != null) {
                        try {

                            recorder.stop();
                            recorder.reset();
                            recorder.release();
                            recorder = null;
                        } catch (Exception e) {
                        }
                    }


                    // Adds this run's time to the stopwatch total.
                    timeSwapBuff += timeInMilliseconds;


                    if (customHandler != null && updateTimerThread != null) {
                        customHandler.removeCallbacks(updateTimerThread);
                    }
                    // The bytes gathered so far are uploaded as they are; the reader thread stops
                    // on its own when the recorder releases the pipe.
                    byte[] fileBytes = output_byte_array.toByteArray();
                    UploadAudioToFirebaseStorage(fileBytes);

                    // Finished makes the next tap start a new recording.
                    mic_record.setTag("Finished");

                } else {

                    // Restarting resets the stopwatch and stops any leftover timer and runnable
                    // before checking permission.
                    timeSwapBuff = 0;
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (customHandler != null && updateTimerThread != null) {
                        customHandler.removeCallbacksAndMessages(updateTimerThread);
                    }
                    updateTimerThread = null;
                    // Without RECORD_AUDIO permission the request dialog is shown and no recording
                    // starts; the user has to tap again after granting.
                    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_RECORD_AUDIO);
                    } else {
                        customHandler = new Handler(getMainLooper());
                        secs = 0;
                        // Stopwatch runnable that re-posts itself every second on the main looper
                        // and keeps secs current.
                        updateTimerThread = new Runnable() {
                            long updatedTime = 0L;

                            public void run() {
                                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;
                                updatedTime = timeSwapBuff + timeInMilliseconds;
                                // Total milliseconds become whole seconds and then wrap at 60; for
                                // example 75300 ms gives 75 and then 15.
                                secs = (int) (updatedTime / 1000);
                                secs = secs % 60;

                                // After onDestroy sets destroy, the runnable stops re-posting and
                                // drops its handler and timer instead of running forever.
                                if (destroy) {
                                    if (updateTimerThread != null) {
                                        customHandler.removeCallbacksAndMessages(updateTimerThread);
                                        updateTimerThread = null;

                                        customHandler = null;
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                    }
                                } else {//if app not destroyed
                                    try {
                                        customHandler.postDelayed(this, 1000);
                                    } catch (Exception ignore) {
                                    }
                                }

                            }
                        };

                        // Starting a recording forgets the previous clip's URL and bytes, so a
                        // message sent later cannot carry the old clip.
                        recording_url = "";
                        output_byte_array = new ByteArrayOutputStream();
                        mic_record.setTag("Recording");
                        mic_record.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_off));
                        if (timer != null) {
                            timer.cancel();
                            record_time.setText("");
                            if (recorder != null) {
                                try {

                                    recorder.stop();
                                    recorder.reset();
                                    recorder.release();
                                    recorder = null;
                                } catch (Exception e) {
                                }
                            }


                        }

                        // Counts up once per second for 60 seconds; each tick shows the elapsed
                        // second and stores it in second_rec.
                        timer = (CountUpTimer) new CountUpTimer(60000) {
                            @Override
                            public void onTick(int second) {
                                try {
                                    record_time.setText(String.valueOf(second));
                                    record_time.setVisibility(View.VISIBLE);
                                    second_rec = second;

                                    // At second 59 the recording is stopped and uploaded exactly
                                    // as a manual stop would do it.
                                    if (second == 59) {//stop at the 60 second limit
                                        timeSwapBuff += timeInMilliseconds;
                                        if (customHandler != null && updateTimerThread != null) {
                                            try {
                                                customHandler.removeCallbacks(updateTimerThread);
                                                updateTimerThread = null;
                                            } catch (Exception ignore) {
                                            }

                                        }
                                        mic_record.setTag("Finished");

                                        record_time.setVisibility(View.GONE);
                                        record_time.setText("");
                                        try {
                                            mic_record.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mic));
                                        } catch (Exception ignore) {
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
                                            } catch (Exception e) {
                                            }
                                        }


                                        // The duration shown to listeners is the full 60 seconds
                                        // rather than the wrapped stopwatch value.
                                        secs = 60;

                                        byte[] fileBytes = output_byte_array.toByteArray();
                                        UploadAudioToFirebaseStorage(fileBytes);

                                    }
                                } catch (Exception ignore) {
                                }


                            }
                        }.start();

                        // Recording runs on its own thread because the read loop blocks until the
                        // recorder stops.
                        execute = Executors.newSingleThreadExecutor();
                        execute.execute(() -> {
                            try {
                                // pipe[0] is the read end and pipe[1] the write end.
                                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                                ParcelFileDescriptor mInputParcelFileDescriptor = new ParcelFileDescriptor(pipe[0]);
                                ParcelFileDescriptor mOutputParcelFileDescriptor = new ParcelFileDescriptor(pipe[1]);

                                // Recorder writes into the pipe, the audio bytes are read from the other end
                                record_inputStream = new ParcelFileDescriptor.AutoCloseInputStream(mInputParcelFileDescriptor);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    recorder = new MediaRecorder(context);
                                } else {
                                    recorder = new MediaRecorder();
                                }
                                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                recorder.setAudioEncodingBitRate(128000);
                                recorder.setAudioSamplingRate(44100);
                                recorder.setOutputFile(mOutputParcelFileDescriptor.getFileDescriptor());
                                recorder.prepare();
                                recorder.start();
                                // Closing this side's copy of the write end after start leaves the
                                // recorder as the only writer, so the read loop reaches
                                // end-of-stream once the recorder is stopped and released.
                                mOutputParcelFileDescriptor.close();
                                // The stopwatch starts only once the recorder is actually running.
                                startHTime = SystemClock.uptimeMillis();

                                try {
                                    // Delay 0 posts the first stopwatch run to the main looper
                                    // right away.
                                    customHandler.postDelayed(updateTimerThread, 0);
                                } catch (Exception ignore) {
                                }


                                // Reads the pipe in 16 KB chunks.
                                byte[] buffer = new byte[16384];
                                // The loop ends at end-of-stream or when onDestroy has set
                                // destroy; in the second case the buffer is dropped and the stream
                                // closed so nothing more is kept.
                                for (int length; (length = record_inputStream.read(buffer, 0, buffer.length)) != -1 && !destroy; ) {

                                    output_byte_array.write(buffer, 0, length);
                                    if (destroy) {

                                        try {
                                            output_byte_array.flush();
                                            output_byte_array = null;

                                            record_inputStream.reset();
                                            record_inputStream.close();
                                        } catch (Exception ignore) {
                                        }

                                        break;
                                    }
                                }
                                // reset is not supported by this stream type, so its IOException
                                // is expected and ignored before closing.
                                try {
                                    record_inputStream.reset();
                                } catch (IOException ignore) {
                                }
                                record_inputStream.close();
                                output_byte_array.flush();

                            } catch (Exception ignore) {
                            }
                        });
                        // The recording task keeps running; shutdown only stops the executor from
                        // taking new tasks.
                        execute.shutdown();
                    }
                }


            } else {//null tag
                // First use of the mic, when no tag is set yet; it needs RECORD_AUDIO permission
                // just like the restart path.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_RECORD_AUDIO);
                } else {
                    timeSwapBuff = 0;
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (customHandler != null && updateTimerThread != null) {
                        customHandler.removeCallbacks(updateTimerThread);
                    }
                    secs = 0;
                    customHandler = new Handler(this.getMainLooper());
                    // This runnable has no destroy check, so it keeps re-posting until onDestroy
                    // removes the handler's callbacks.
                    updateTimerThread = new Runnable() {
                        long updatedTime = 0L;

                        public void run() {
                            timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;
                            updatedTime = timeSwapBuff + timeInMilliseconds;
                            secs = (int) (updatedTime / 1000);
                            secs = secs % 60;
                            customHandler.postDelayed(this, 1000);
                        }
                    };
                    recording_url = "";
                    output_byte_array = new ByteArrayOutputStream();
                    mic_record.setTag("Recording");
                    mic_record.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mic_off));
                    if (timer != null) {
                        timer.cancel();
                        record_time.setText("");
                        if (recorder != null) {
                            try {
                                recorder.stop();
                                recorder.reset();
                                recorder.release();
                                recorder = null;
                            } catch (Exception e) {
                            }
                        }


                    }

                    timer = (CountUpTimer) new CountUpTimer(60000) {

                        @Override
                        public void onTick(int second) {
                            try {
                                record_time.setText(String.valueOf(second));
                                record_time.setVisibility(View.VISIBLE);
                                second_rec = second;

                                if (second == 59) {//stop at the 60 second limit
                                    timeSwapBuff += timeInMilliseconds;
                                    if (customHandler != null && updateTimerThread != null) {
                                        try {
                                            customHandler.removeCallbacks(updateTimerThread);
                                        } catch (Exception ignore) {
                                        }

                                    }
                                    mic_record.setTag("Finished");

                                    record_time.setVisibility(View.GONE);
                                    record_time.setText("");
                                    try {
                                        mic_record.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mic));
                                    } catch (Exception ignore) {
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
                                        } catch (Exception e) {
                                        }
                                    }

                                    secs = 60;

                                    byte[] fileBytes = output_byte_array.toByteArray();
                                    UploadAudioToFirebaseStorage(fileBytes);

                                }
                            } catch (Exception ignore) {
                            }


                        }
                    }.start();
                    // Same pipe-based recording as the restart path; this version stops and
                    // releases the recorder itself after end-of-stream and closes both pipe ends
                    // in finally.
                    execute = Executors.newSingleThreadExecutor();
                    execute.execute(() -> {
                        ParcelFileDescriptor[] pipe = null;
                        InputStream recording_input = null;
                        try {
                            pipe = ParcelFileDescriptor.createPipe();
                            ParcelFileDescriptor mInputParcelFileDescriptor = pipe[0];
                            ParcelFileDescriptor mOutputParcelFileDescriptor = pipe[1];

                            recording_input = new ParcelFileDescriptor.AutoCloseInputStream(mInputParcelFileDescriptor);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                recorder = new MediaRecorder(context);
                            } else {
                                recorder = new MediaRecorder();
                            }
                            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                            recorder.setAudioEncodingBitRate(128000);
                            recorder.setAudioSamplingRate(44100);
                            recorder.setOutputFile(mOutputParcelFileDescriptor.getFileDescriptor());
                            recorder.prepare();
                            recorder.start();
                            mOutputParcelFileDescriptor.close();
                            startHTime = SystemClock.uptimeMillis();


                            customHandler.postDelayed(updateTimerThread, 0);


                            byte[] buffer = new byte[16384];
                            // Reads until the recorder releases its write end, giving -1; unlike
                            // the restart path it does not check destroy.
                            for (int length; (length = recording_input.read(buffer, 0, buffer.length)) != -1; ) {
                                output_byte_array.write(buffer, 0, length);

                            }
                            // stop usually throws here because the stop button already stopped the
                            // recorder; the exception is swallowed and finally still closes the
                            // pipe.
                            recorder.stop();
                            recorder.release();

                        } catch (Exception exception) {

                        } finally {
                            // Closing both pipe ends and the stream releases the file descriptors
                            // even when recording failed.
                            try {
                                if (recording_input != null) {
                                    recording_input.close();
                                }
                                if (pipe != null) {
                                    pipe[0].close();
                                    pipe[1].close();
                                }
                            } catch (Exception ignore) {
                            }

                        }

                    });
                    execute.shutdown();
                }
            }
        });



        //-----------------------------------------------MESSAGES PREPARATION
        recycler_view = (RecyclerView) findViewById(R.id.recyclerView_chat);
        // The list scrolls with its own handling only, and layout is set before the adapter is
        // attached.
        recycler_view.setNestedScrollingEnabled(false);
        mLayoutManager = new LayoutManager(this, (LinearLayoutManager.VERTICAL), false);

        // Lays out one extra screen height beyond the visible area so nearby messages are bound
        // before they scroll into view.
        mLayoutManager.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
        mLayoutManager.setItemPrefetchEnabled(true);
        // Keeps up to 41 off-screen rows bound so scrolling back does not rebind them.
        recycler_view.setItemViewCacheSize(41);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(mLayoutManager);

        // Registered during onCreate, before the activity starts, as the Activity Result API
        // requires; the returned data is fetched but not used.
        pipLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }



                });

        // The adapter gets the activity, the root view and the list so its rows can act on the
        // screen.
        adapter = new AdapterChatWhatsappChat(this, recycler_view.getRootView(), this, this, recycler_view);
        adapter.setHasStableIds(false);
        recycler_view.setAdapter(adapter);


        //update profile intent
        parse_intent:
        {
            String message2;
            // Reading the extras fails when the activity is opened without them, for example from
            // a notification; break leaves the labelled block and the room and chat names stay as
            // they were.
            try {
                user_name = getIntent().getExtras().get("user_name").toString();
                String message1 = getIntent().getExtras().get("room_name").toString().trim();
                // The room string is cut before Published: and then before Source:, and the Link >
                // Spaces > prefix is removed, so Link > Spaces > Topic Source: X Published: Y
                // gives Topic with a trailing space.
                message1 = message1.split("Published:")[0].trim();
                message2 = message1.split("Source:")[0];
            } catch (Exception e) {//prevents crash when notification is clicked
                break parse_intent;
            }

            try {
                room_name = message2.replaceAll("Link > Spaces > ", "");
                // The chat name loses all commas and the same prefix; then, like the room name, it
                // keeps only the part before Published: and Source:.
                chat_name = getIntent().getExtras().get("chat_name").toString().replaceAll(",", "").replaceAll("Link > Spaces > ", "").replaceAll(", httpspath.*", "").replaceAll(", httppath.*", "");
                String[] m = chat_name.split("Published:");
                String[] m2 = m[0].trim().split("Source:");//link threads chat name
                // Names containing Link Video keep any Source: part; others are cut before it.
                if (!m[0].contains("Link Video")) {
                    chat_name = m2[0];
                } else {
                    chat_name = m[0];
                }
                // The signed-in email decides which messages are shown as the user's own.
                user_email = getIntent().getExtras().get("user_email").toString();
            } catch (Exception e) {
            }
        }
        try {
            // Missing zlink or zprofile extras become empty strings so message maps never carry
            // null for them.
            link = getIntent().getExtras().get("zlink").toString();
        } catch (NullPointerException e) {
            link = "";
        }


        //---------------------------------PROFILE pic
        try {
            profile_pic = getIntent().getExtras().get("zprofile").toString();
        } catch (NullPointerException e) {
            profile_pic = "";
        }

        SharedPreferences prefs2 = this.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
        //notifications
        try {
            prefs2.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "false");
        } catch (Exception e) {
        }

        //followings
        prefs2.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");

        if (getIntent().getExtras() != null) {
            try {
                // With a uid extra the title shows the chat name with the uid text removed, read
                // as a regular expression; a missing uid falls back to Link > Chat.
                if(getIntent().getExtras().get("uid").toString() != null) {
                    chat_.setText(chat_name.replaceAll(getIntent().getExtras().get("uid").toString(), ""));
                }

            } catch (NullPointerException e) {
                try{
                    chat_.setText("Link > Chat");
                }catch(Exception e2){
                }
            }
        } else {
            chat_.setText(chat_name);
        }


        // Without a room name there is no database path, so the rest of setup, including sending
        // and listening, is skipped.
        if (room_name == null) {
            return;
        }


        try {
            // If the reference cannot be built, the activity finishes instead of running without a
            // room.
            root = FirebaseUtil.getBaseRef().child("chats").child(room_name);
        } catch (Exception e) {
            try {
                finish();
            } catch (Exception ee) {
            }
        }

        // Every send path checks the chat name, so setup stops here when it is missing.
        if (chat_name == null) {
            return;
        }


        //----------------------------------------send a msg
        if (chat_name.contains("Private Space")) {

            // Private Space rooms publish typing state: typing/<uid>/Typing becomes true when the
            // field has text and false when it is empty.
            input_msg.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isSignedIn()) {
                        try {
                            HashMap<String, Object> typing = new HashMap<String, Object>();
                            int length = input_msg.getText().toString().length();
                            try {
                                // Each keystroke writes the state and makes sure the typing
                                // listener is attached; key_listener attaches it only once.
                                if (length > 0) {
                                    typing.put("Typing", "true");
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(typing);

                                    key_listener();

                                } else {
                                    typing.put("Typing", "false");
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(typing);
                                    key_listener();

                                }


                            } catch (NullPointerException ignore) {
                                return;
                            }
                        } catch (Exception ignore) {
                        }
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

        //------------------------------------------------------------Send Button
        btn_send_msg.setOnClickListener(v -> {
            try {


                // Drafts with youtube.com/redirect links are refused with a toast and not sent.
                if (input_msg.getText().toString().contains("youtube.com/redirect")) {
                    Toast.makeText(btn_send_msg.getContext(), "Please don't use youtube redirects in Link", Toast.LENGTH_SHORT).show();
                } else {
                    // A visible bar means a video or other request is running; it selects between
                    // starting a video upload and posting text next to it.
                    progress_stat = progressBar.getVisibility() == View.VISIBLE;
                    if (chat_name.contains("Private Space")) {

                        // Private Space rooms record the sender's uid as lastsent and the first
                        // 2438 characters of the draft as lastmessage before the message itself.
                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastsent").setValue((FirebaseAuth.getInstance().getCurrentUser()).getUid());

                        String last_message = "";
                        try {
                            // Cuts long drafts to 2438 characters, for example a 5000-character
                            // draft keeps its first 2438.
                            if (input_msg.getText().toString().length() > 2438) {
                                last_message = input_msg.getText().toString().substring(0, 2438);
                            } else {
                                last_message = input_msg.getText().toString();
                            }
                        } catch (Exception e) {
                            last_message = "";
                        }


                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastmessage").setValue(last_message);
                    }

                    try {
                        // With a compressed video ready and nothing running, the tap uploads the
                        // video; VideoChatUpload takes the draft text with it.
                        if (MainActivity.VideoFilePathUri3 != null) {

                            if (!progress_stat) {
                                //check to stop multiple uploads at once
                                UploadVideoFileToFirebaseStorage();
                            } else {

                                // While an upload is running, the text is posted as a separate
                                // message.
                                if (!input_msg.getText().toString().isEmpty()) {
                                    HashMap<String, Object> map = new HashMap<String, Object>();
                                    temp_key = root.push().getKey();
                                    root.updateChildren(map);
                                    DatabaseReference message_root = root.child(temp_key);
                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                    map2.put("name", user_name);
                                    String message_text = "";
                                    if (input_msg.getText().toString().length() > 2438) {
                                        message_text = input_msg.getText().toString().substring(0, 2438);
                                    } else {
                                        message_text = input_msg.getText().toString();
                                    }
                                    if (chat_name.contains("Private Space")) {
                                        map2.put("msg", cipher.encrypt(message_text, room_name));
                                    } else {
                                        map2.put("msg", message_text);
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
                                        map2.put("zzzzzID", (FirebaseAuth.getInstance().getCurrentUser()).getUid());
                                    } catch (NullPointerException e) {
                                    }
                                    if (chat_name.contains("Private Space")) {
                                        map2.put("zzzzzsilent", "true");
                                    } else {
                                        map2.put("zzzzzsilent", "false");
                                    }
                                    // New messages start unedited; these two keys sort last, after
                                    // zzzzzsilent, and carry the edit flag and edited text.
                                    map2.put("zzzzzzedited", "false");
                                    map2.put("zzzzzzzedited", "");

                                    message_root.updateChildren(map2);
                                    // Copies of the message go to the user's own
                                    // tpix/id/<uid>/chats/<room> node and to tpix/chats/<room>,
                                    // each holding the latest message of the room.
                                    FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);

                                    FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);

                                    input_msg.setText("");
                                }else {

                                    //verify if a voice message is in progress
                                    if (second_rec > 0) {
                                        // Empty text with a recorded clip still sends a message,
                                        // whose msg is empty and whose zzzzzrecording holds the
                                        // clip URL.
                                        HashMap<String, Object> map = new HashMap<String, Object>();
                                        temp_key = root.push().getKey();
                                        root.updateChildren(map);
                                        DatabaseReference message_root = root.child(temp_key);
                                        Map<String, Object> map2 = new HashMap<String, Object>();
                                        map2.put("name", user_name);
                                        String message_text = "";
                                        if (input_msg.getText().toString().length() > 2438) {
                                            message_text = input_msg.getText().toString().substring(0, 2438);
                                        } else {
                                            message_text = input_msg.getText().toString();
                                        }
                                        if (chat_name.contains("Private Space")) {//if room name has identifier for private chat
                                            map2.put("msg", cipher.encrypt(message_text, room_name));//set value to ciphertext as encoded msg
                                        } else {
                                            map2.put("msg", message_text);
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
                                        map2.put("zzzzzID", (FirebaseAuth.getInstance().getCurrentUser()).getUid());
                                        if (chat_name.contains("Private Space")) {
                                            map2.put("zzzzzsilent", "true");
                                        } else {
                                            map2.put("zzzzzsilent", "false");
                                        }
                                        map2.put("zzzzzzedited", "false");
                                        map2.put("zzzzzzzedited", "");

                                        input_msg.setText("");
                                        message_root.updateChildren(map2);
                                        FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);

                                        FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                                    }


                                }
                                //message and video
                            }
                        } else {//no video

                            // Default path: a non-empty draft with no video is posted and copied
                            // to the user's tpix/id node only.
                            if (!input_msg.getText().toString().isEmpty()) {
                                HashMap<String, Object> map = new HashMap<String, Object>();
                                temp_key = root.push().getKey();
                                root.updateChildren(map);
                                DatabaseReference message_root = root.child(temp_key);
                                Map<String, Object> map2 = new HashMap<String, Object>();
                                map2.put("name", user_name);
                                String message_text = "";
                                if (input_msg.getText().toString().length() > 2438) {
                                    message_text = input_msg.getText().toString().substring(0, 2438);
                                } else {
                                    message_text = input_msg.getText().toString();
                                }
                                if (chat_name.contains("Private Space")) {//if room name has identifier for private chat
                                    map2.put("msg", cipher.encrypt(message_text, room_name));//set value to ciphertext as encoded msg
                                } else {
                                    map2.put("msg", message_text);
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
                                    map2.put("zzzzzID", (FirebaseAuth.getInstance().getCurrentUser()).getUid());
                                } catch (NullPointerException e) {
                                }
                                if (chat_name.contains("Private Space")) {
                                    map2.put("zzzzzsilent", "true");
                                } else {
                                    map2.put("zzzzzsilent", "false");
                                }
                                map2.put("zzzzzzedited", "false");
                                map2.put("zzzzzzzedited", "");
                                message_root.updateChildren(map2);
                                FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);

                                input_msg.setText("");
                                // The button is left enabled so the user can send again at once.
                                btn_send_msg.setEnabled(true);
                            }else {//no video and no message
                                //verify if a voice message is in progress
                                if (second_rec > 0) {
                                    // Voice-only message with no video: needs a recorded second
                                    // above zero and writes all three copies inside one try.
                                    HashMap<String, Object> map = new HashMap<String, Object>();
                                    temp_key = root.push().getKey();
                                    root.updateChildren(map);
                                    DatabaseReference message_root = root.child(temp_key);
                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                    map2.put("name", user_name);
                                    String message_text = "";
                                    if (input_msg.getText().toString().length() > 2438) {
                                        message_text = input_msg.getText().toString().substring(0, 2438);
                                    } else {
                                        message_text = input_msg.getText().toString();
                                    }
                                    if (chat_name.contains("Private Space")) {//if room name has identifier for private chat
                                        map2.put("msg", cipher.encrypt(message_text, room_name));//set value to ciphertext as encoded msg
                                    } else {
                                        map2.put("msg", message_text);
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
                                        map2.put("zzzzzID", (FirebaseAuth.getInstance().getCurrentUser()).getUid());
                                        if (chat_name.contains("Private Space")) {
                                            map2.put("zzzzzsilent", "true");
                                        } else {
                                            map2.put("zzzzzsilent", "false");
                                        }
                                        map2.put("zzzzzzedited", "false");
                                        map2.put("zzzzzzzedited", "");
                                        message_root.updateChildren(map2);
                                        FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);

                                        FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);

                                    } catch (Exception e) {
                                    }

                                    input_msg.setText("");
                                    btn_send_msg.setEnabled(true);
                                }


                            }//end no video and no message
                        }
                    } catch (Exception e) {
                    }//end no video

                }
            } catch (Exception ignore) {
            }
        });


        // Forwards added and changed children of the room to append_chat_conversation.
        root_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                append_chat_conversation(dataSnapshot);

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                append_chat_conversation(dataSnapshot);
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
        // The static initialy flag is set true by onDestroy; here it is cleared at once and again
        // after 5500 ms, so childlistener passes events through for this instance.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable delayedTask = () -> initialy = false;
        handler.postDelayed(delayedTask, 5500);
        initialy = false;

        // Built again from FirebaseUtil's base reference so root is set even if the earlier try
        // failed.
        root = FirebaseUtil.getBaseRef().child("chats").child(room_name);

        // Reads the 20 newest messages once, ordered by timestamp, and appends each before any
        // live listener is attached.
        root.orderByChild("timestamp").limitToLast(20).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    if (snapshot.getValue() != null && snapshot.exists()) {
                        for (DataSnapshot ds : snapshot.getChildren()) {
                            append_chat_conversation(ds);
                        }
                    }

                    //always remove prior listener if exists
                    if (childlistener != null) {
                        // The previous childlistener is released first so an older instance cannot
                        // keep adding rows.
                        childlistener.remove();
                        childlistener = null;
                    }
                    // The listener gets the room, cipher, adapter and views it needs, because as a
                    // static class it cannot reach this instance.
                    childlistener = new childlistener(chat_name, cipher, room_name, adapter, recycler_view, remove_recording, mic_record);
                    // Live updates start at the current second; timestamps are equal-length
                    // decimal strings, so string order matches time order and earlier messages are
                    // not delivered again.
                    root.orderByChild("timestamp").startAt(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))).addChildEventListener(childlistener);
                    root_listeners.add(childlistener);

                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

    }


    /**
     * Uploads the compressed video through VideoChatUpload unless the progress bar shows another
     * upload; the callback clears the shared video URI when the upload ends.
     */
    public void UploadVideoFileToFirebaseStorage() {
        if(progressBar != null) {
            progress_stat = progressBar.getVisibility() == View.VISIBLE;
        }
        try {
            if(!progress_stat) {
                // Passes the draft field, recording URL, recorded seconds and all room fields so
                // the uploader can write the same message map as the send button.
                VideoChatUpload.upload(this, MainActivity.VideoFilePathUri3, input_msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name, () -> MainActivity.VideoFilePathUri3 = null);
            }else{
                Toast.makeText(context, "Please wait for previous request to complete", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }

    }




    /**
     * File descriptor of the compressed video, kept open only to read its size and closed before
     * the next check and in onDestroy.
     */
    ParcelFileDescriptor pfd;
    /**
     * Compresses a picked video into the app's Movies/Link folder and makes it the pending video
     * only if the result is under 105 MB.
     */
    private void compress_upload_video(Uri filepath){
        if(progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (filepath != null) {
            // Creates the Link folder inside the app's external Movies directory on first use.
            File ex = new File(this.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + File.separator + "Link");
            if (!ex.exists()) {
                try {
                    ex.mkdir();
                } catch (Exception e) {
                }
            }
           // The name joins the current milliseconds and a random UUID with .mp4, so each
           // compression writes a new file.
           final  File videofile = new File(ex, System.currentTimeMillis() + UUID.randomUUID().toString() + ".mp4");

            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                try {
                    // The cancel button stops the compressor and, 1.5 seconds later, clears the
                    // pending video and hides the progress views.
                    findViewById(R.id.bt_cancel_upload).setOnClickListener(view -> {
                        VideoCompressor.cancel();
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            try {
                                MainActivity.VideoFilePathUri3 = null;
                                findViewById(R.id.progress_int).setVisibility(View.GONE);
                                findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);

                            } catch (NullPointerException ex2) {

                            }
                        }, 1500);
                    });


                    // Runs compression from the picked URI into videofile at very high quality;
                    // the listener callbacks may arrive off the main thread, so UI changes go
                    // through runOnUiThread.
                    VideoCompressor.start(
                            this,
                            filepath,
                            null,
                            videofile.getCanonicalPath(),
                            new CompressionListener() {
                                @Override
                                public void onStart() {

                                    // Compression start

                                    runOnUiThread(() -> {
                                        try {
                                            findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.VISIBLE);
                                        } catch (Exception e) {

                                        }
                                    });
                                }

                                // On success the file becomes the pending video once its size is
                                // checked, and a Ready to post toast shows.
                                @Override
                                public void onSuccess() {
                                    // On Compression success
                                    MainActivity.uploading_video = false;
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    runOnUiThread(() -> {
                                        try {
                                            progressBar.setVisibility(View.GONE);
                                            ((TextView) findViewById(R.id.progress_int)).setVisibility(View.GONE);
                                            findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                            Toast.makeText(context, "Ready to post", Toast.LENGTH_LONG).show();
                                            // The URI is set before the size check because the
                                            // check opens the file through this URI.
                                            MainActivity.VideoFilePathUri3 = Uri.parse("file://" + videofile.getCanonicalPath());
                                            if (pfd != null) {
                                                try {
                                                    pfd.close();
                                                    pfd = null;
                                                } catch (IOException ignore) {

                                                }
                                            }
                                            // Opens the compressed file only to ask its size; an
                                            // earlier descriptor is closed first.
                                            pfd = getContentResolver().openFileDescriptor(MainActivity.VideoFilePathUri3, "r");
                                            long fileSizeInKB = pfd.getStatSize() / 1024;
                                            long fileSizeInMB = fileSizeInKB / 1024;
                                            // Size is in whole megabytes after two divisions by
                                            // 1024; for example 110100480 bytes is 107520 KB and
                                            // 105 MB, which is not below 105, so the video is
                                            // dropped.
                                            if (fileSizeInMB < 105) {//if less than 105mb

                                                MainActivity.VideoFilePathUri3 = Uri.parse("file://" + videofile.getCanonicalPath());

                                            } else {
                                                MainActivity.VideoFilePathUri3 = null;
                                                Toast.makeText(context, "Compressed file exceeds size limit", Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception ignore) {

                                            if (pfd != null) {
                                                try {
                                                    pfd.close();
                                                } catch (IOException i) {

                                                }
                                            }
                                        }


                                    });


                                }

                                // A failed compression clears the pending video and the uploading
                                // flag and hides the progress views.
                                @Override
                                public void onFailure(String failureMessage) {
                                    try {
                                        runOnUiThread(() -> {
                                            try {
                                                if (progressBar != null) {
                                                    progressBar.setVisibility(View.GONE);
                                                }
                                                if (view != null) {
                                                    try {
                                                        findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                                        findViewById(R.id.progress_int).setVisibility(View.GONE);
                                                    } catch (Exception e) {

                                                    }

                                                }
                                                MainActivity.VideoFilePathUri3 = null;
                                                MainActivity.uploading_video = false;
                                            } catch (Exception ignore) {

                                            }

                                        });
                                    } catch (NullPointerException ex_) {
                                        runOnUiThread(() -> {
                                            try {
                                                findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                            } catch (Exception e) {

                                            }
                                        });
                                    }
                                }

                                // Marks an upload as running while progress arrives and shows the
                                // percentage rounded down, so 37.8 shows 37%.
                                @Override
                                public void onProgress(float v) {
                                    MainActivity.uploading_video = true;
                                    // Update UI with progress value
                                    runOnUiThread(() -> {
                                        try {
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.VISIBLE);
                                            }
                                            if (view != null) {
                                                ((TextView) findViewById(R.id.progress_int)).setText((int) v + "%");
                                                findViewById(R.id.progress_int).setVisibility(View.VISIBLE);
                                            }

                                        } catch (Exception ignore) {

                                        }

                                    });
                                }

                                // Cancelling only clears the uploading flag; the cancel button
                                // handler clears the views and pending URI.
                                @Override
                                public void onCancelled() {
                                    // On Cancelled
                                    MainActivity.uploading_video = false;
                                }

                            }, VideoQuality.VERY_HIGH, false, true);
                } catch (Exception e) {
                }
            });
            executor.shutdown();
        }
    }

    //-----------list image capture select process
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Registered as a field so it exists before the activity starts, which the
                    // Activity Result API requires; a picked image is uploaded at once, but only
                    // for a signed-in user.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // A cancelled pick or one without data leaves FilePathUri null and uploads
                        // nothing.
                        if (data != null && data.getData() != null) {
                            FilePathUri = data.getData();
                            if (isSignedIn()) {
                                try {
                                    UploadImageFileToFirebaseStorage();
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }


                }
            });

    //-----------video select process
    ActivityResultLauncher<Intent> videoActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A picked video goes to compression; the pending video is only set when
                // compression succeeds.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        if (data.getData() != null) {
                            Uri data2 = data.getData();
                            if (data2 != null) {
                                this.compress_upload_video(data2);
                            }

                        }

                    }


                }
            });



    /**
     * Returns false at the first permission not granted; with a null context or list it returns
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
     * Email of the signed-in user; append methods compare each message's email with it to mark the
     * user's own messages.
     */
    static String user_email;
    /**
     * Shows the typing icon while a member's Typing child is true and hides it when false; other
     * keys are ignored.
     */
    ChildEventListener indicator_child = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot snapshot, String s) {
            try {
                if (snapshot.getKey().equalsIgnoreCase("Typing") && snapshot.getValue().toString().equals("true")) {
                    updateTypingViewVisibility(true);

                } else if (snapshot.getKey().equalsIgnoreCase("Typing") && snapshot.getValue().toString().equals("false")) {
                    updateTypingViewVisibility(false);

                }
            } catch (NullPointerException e) {
                return;
            }
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String s) {
            if (snapshot.getValue() != null) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("Typing") && snapshot.getValue().toString().equals("true")) {
                        updateTypingViewVisibility(true);

                    } else if (snapshot.getKey().equalsIgnoreCase("Typing") && snapshot.getValue().toString().equals("false")) {
                        updateTypingViewVisibility(false);

                    }
                } catch (NullPointerException ignore) {
                }
            }
        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String s) {

        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    };

    /**
     * Guards key_listener so the typing node listener is attached once per screen.
     */
    boolean add_listener = false;

    /**
     * Attaches an indicator_l to chats/<room>/typing the first time the user types; the listener
     * then attaches per-member listeners for everyone else.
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
     * Shows or hides the typing icon.
     */
    private void updateTypingViewVisibility(boolean isTyping) {
        if (isTyping) {
            this.isTyping.setVisibility(View.VISIBLE);
        } else {
            this.isTyping.setVisibility(View.GONE);
        }
    }



    //----------------------------------------------RECORDING/SAVING
    public void UploadAudioToFirebaseStorage(byte[] data) {
        // Ends the timer and stopwatch, uploads the bytes as a .3gp file under Recordings/, and on
        // success stores the download URL in recording_url for the next sent message.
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
        // The object name joins the current milliseconds and a random UUID, so clips never
        // overwrite each other.
        StorageReference recordingReference = FirebaseStorage.getInstance().getReference().child("Recordings/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".3gp");

        // On failure the bar is hidden and recording_url stays empty, so the next message carries
        // no clip.
        recordingReference.putBytes(data).addOnFailureListener(exception -> {
            // Handle unsuccessful uploads
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }).addOnSuccessListener(taskSnapshot -> {
            try {
                progressBar.setVisibility(View.GONE);
                remove_recording.setVisibility(View.VISIBLE);
                // The remove button stops the timers and resets the counters and hides itself.
                remove_recording.setOnClickListener(view -> {
                    //remove
                    try {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        if (customHandler != null && updateTimerThread != null) {
                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        }
                        secs = 0;
                        timeSwapBuff = 0;
                        remove_recording.setVisibility(View.GONE);
                    } catch (Exception ignore) {
                    }


                });
                Toast.makeText(context, "Voice message ready to send", Toast.LENGTH_LONG).show();
                // The URL arrives in a later callback, after the toast; until then recording_url
                // is still empty.
                if (taskSnapshot.getMetadata() != null) {
                    if (taskSnapshot.getMetadata().getReference() != null) {
                        taskSnapshot.getStorage().getDownloadUrl().addOnSuccessListener(
                                uri -> {
                                    try {
                                        // recording_url is set from a new ImageUploadInfo wrapping
                                        // the download URL.
                                        imageUploadInfo = new ImageUploadInfo(UUID.randomUUID().toString(), uri.toString());
                                        recording_url = imageUploadInfo.getImageURL();
                                    } catch (Exception ignore) {
                                    }

                                });
                    }
                }

            } catch (Exception ignore) {
            }
        });

    }

    //---------------------------------------------RECORDING PLAYBACK
    public MediaPlayer mediaPlayer;
    /**
     * True when the dark theme preference is set; read in onCreate before inflating the layout.
     */
    boolean theme;

    /**
     * Formats epoch milliseconds with the given pattern in US locale and the device's time zone.
     */
    private String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    // Method to populate RecyclerView from DataSnapshot; children are read in key order
    private void append_chat_conversation(DataSnapshot dataSnapshot) {
        // Reads one message per loop pass by position, relying on its children coming in key
        // order: email, msg, name, timestamp, zheadline, zlink, zprofile and so on.
        Iterator<?> i = dataSnapshot.getChildren().iterator();
        String email, message_user, user, timestamp, zheadline, message_link, profile, image, recording, duration, uid, silent;

        while (i.hasNext()) {
            try {


                // The first child by key order is email.
                email = (String) ((DataSnapshot) i.next()).getValue();

                if (chat_name.contains("Private Space")) {
                    message_user = cipher.decrypt((String) ((DataSnapshot) i.next()).getValue(), room_name);
                } else {
                    message_user = (String) ((DataSnapshot) i.next()).getValue();
                }


                user = (String) ((DataSnapshot) i.next()).getValue();
                timestamp = (String) ((DataSnapshot) i.next()).getValue();
                zheadline = (String) ((DataSnapshot) i.next()).getValue();
                message_link = (String) ((DataSnapshot) i.next()).getValue();
                profile = (String) ((DataSnapshot) i.next()).getValue();

                // The trailing children are optional; a missing one becomes an empty string.
                image = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                recording = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                // A recording value of exactly 0 means no duration child follows, so uid and
                // silent are read from the next two children.
                if (recording != null && recording.equals("0")) {
                    duration = "0";
                    uid = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                    silent = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                } else {
                    duration = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                    uid = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                    silent = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                }

                // Timestamps are seconds; appending 000 turns them into milliseconds, for example
                // 1700000000 becomes 1700000000000.
                String original_time = timestamp + "000";
                String message_time = getDate(Long.parseLong(original_time), "EEE, d MMM yyyy HH:mm:ss Z");

                // The sender's email decides which side of the chat the message is shown on; edit
                // fields are always passed as false and empty here.
                if (email.equals(user_email)) {
                    adapter.insertItem(new Message(adapter.getItemCount(), message_user, true, message_time, user, message_link, profile, image, recording, duration, uid, silent, room_name, original_time, "false", ""));
                } else {
                    adapter.insertItem(new Message(adapter.getItemCount(), message_user, false, message_time, user, message_link, profile, image, recording, duration, uid, silent, room_name, original_time, "false", ""));
                }

                // Showing a message clears the pending clip and resets the mic, so a clip already
                // sent is not attached again.
                recording_url = "";
                mic_record.setTag("Finished");
                secs = 0;
                remove_recording.setVisibility(View.GONE);

            } catch (Exception ignore) {
            }


        }
        // After each batch the list jumps to the newest message.
        try{recycler_view.scrollToPosition(adapter.getItemCount() - 1);}
        catch (Exception e){}

    }


    /**
     * Tears down every listener, launcher, executor, timer, recorder and player, then clears the
     * static fields so the next room starts empty.
     */
    @Override
    public void onDestroy() {
        if(dialog2 != null){
            try {
                dialog2.dismiss();
            } catch (Exception ignore) {
            }
            dialog2 = null;
        }

        if(childlistener != null){
            childlistener.remove();
            childlistener = null;
        }
        // childlistener ignores events again until a new screen clears the flag.
        initialy = true;
        active = false;
        // The limiter is released before being dropped, so a later request rebuilds it.
        if(rateLimiter != null){
            rateLimiter.remove();
        }
        rateLimiter = null;
        if(indicator_listener != null){
            indicator_listener.remove();
            indicator_listener = null;
        }
        if(childlistener != null){
            childlistener.remove();
            childlistener = null;
        }
        isAtTop = false;
        if (mAdapter != null) {
            mAdapter.setOnClickListener(null);
        }
        if(chat_ != null){
            chat_.setOnClickListener(null);
        }
        if(input_photo != null){
            input_photo.setOnClickListener(null);
        }
        if(closechips != null){
            closechips.setOnClickListener(null);
        }
        if(mic_record != null){
            mic_record.setOnClickListener(null);
        }
        if(btn_send_msg != null){
            btn_send_msg.setOnClickListener(null);
        }
        if(remove_recording != null){
            remove_recording.setOnClickListener(null);
        }
        chat_ = null;
        if(view != null){
            try{
                view.findViewById(R.id.invite).setOnClickListener(null);
                view.findViewById(R.id.add_film).setOnClickListener(null);
                view.findViewById(R.id.clear_history).setOnClickListener(null);
                view.findViewById(R.id.btn_delete_history).setOnClickListener(null);
                view.findViewById(R.id.bt_cancel_upload).setOnClickListener(null);
                view.findViewById(R.id.bt_close).setOnClickListener(null);
            }catch (NullPointerException e){

            }
        }

        // Removes the back handler registered in onCreate for the same Android version.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            mDefaultBackCallback = null;
        }else{
            try{
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                ((TextView)view.findViewById(R.id.room_name)).setMovementMethod(null);
                onBackPressedCallback = null;
            }catch (Exception ignore){

            }

        }
        if(tts != null){
            tts.shutdown();
            tts = null;
        }

        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    try{
                        listen = false;
                        mediaPlayer.stop();
                    }catch (Exception ignore){}

                }
                mediaPlayer.reset();
                mediaPlayer.release();

            } catch (Exception e) {
            }

        }

        // Launchers are unregistered and dropped so the registry no longer holds their callbacks.
        try{
            someActivityResultLauncher.unregister();
        }catch (Exception e){

        }
        try{
            videoActivityResultLauncher.unregister();
        }catch (Exception e){

        }
        try{
            pipLauncher.unregister();
        }catch (Exception e){

        }
        someActivityResultLauncher = null;
        videoActivityResultLauncher = null;
        pipLauncher = null;
        if(scheduleTaskExecutor2 != null){
            scheduleTaskExecutor2.shutdownNow();
            listen = false;
            scheduleTaskExecutor2 = null;
        }

        openai_chat = null;

        if(openai_executor != null){
            openai_executor.shutdownNow();
            openai_executor = null;
        }
        if(pfd != null){
            try {
                pfd.close();
                pfd = null;
            } catch (IOException ignore) {}
        }

        // Each listener is detached from root and then released, which also clears the recycler
        // view it held.
        if(root_listeners != null) {
            for (int i = 0; i < root_listeners.size(); i++) {
                try {

                    root.removeEventListener(root_listeners.get(i));
                    ((childlistener) root_listeners.get(i)).remove();

                }catch(Exception e){
                }

            }
        }
        // indicators and chatee_list grow in step, so index i gives the member key each typing
        // listener was attached under.
        if(indicators != null) {
            for (int i = 0; i < indicators.size(); i++) {
                try{
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee_list.get(i)).removeEventListener(indicators.get(i));
                }catch (Exception ignore){
                }

            }
        }

        // Set before the recorder teardown so the recording thread and the stopwatch runnable stop
        // at their next check.
        destroy = true;
        if(indicator_listener != null){
            try{
                FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").removeEventListener(indicator_listener);
                indicator_listener = null;
            }catch (Exception ignore){}

        }
        if (root_listener != null) {
            try{
                root.removeEventListener(root_listener);

                root = null;
                root_listener = null;
            }catch (Exception e){
            }

        }
        // Stops any running compression so its callbacks do not touch the destroyed screen.
        VideoCompressor.cancel();
        if (execute != null) {
            execute.shutdownNow();
            execute = null;
        }
        // Cancels the first active upload task on this reference, if one is running.
        if(storageReference2nd != null){
            if(storageReference2nd.getActiveUploadTasks().size() > 0){
                try {
                    storageReference2nd.getActiveUploadTasks().get(0).cancel();
                } catch (IndexOutOfBoundsException ie) {
                }
            }

        }


        // Closing the recording stream ends the read loop's blocking read.
        if (record_inputStream != null) {
            try {
                try {
                    record_inputStream.reset();
                } catch (IOException ignore) {
                }
                record_inputStream.close();//end recording
                record_inputStream = null;
            } catch (Exception ignore) {
            }
        }


        // Marks that no room is open.
        SharedPreferences sharedPref = this.getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sharedPref.edit();
        editor2.putString("active_room", "null");
        editor2.apply();

        //--------------------ADAPTER
        if (adapter != null) {
            // Lets the adapter release its own database references.
            adapter.remove_ref();
        }

        if(indicator_listener != null){
            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").removeEventListener(indicator_listener);
            indicator_listener = null;
        }

        if(indicator_child != null){
            try{
                FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).removeEventListener(indicator_child);
            }catch (Exception e){

            }
            indicator_child = null;
        }

        adapter = null;
        root = null;



        view = null;

        root_listener = null;

        // Detaching adapter and layout manager lets the list release its rows.
        if(recycler_view != null){
            recycler_view.setItemAnimator(null);
            recycler_view.setAdapter(null);
            recycler_view.setLayoutManager(null);
            mLayoutManager = null;
            recycler_view = null;
        }


        if(mic_record != null){
            mic_record.setTag("Finished");

        }
        if (record_time != null) {
            record_time.setVisibility(View.GONE);
            record_time.setText("");
            record_time = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (customHandler != null && updateTimerThread != null) {
            customHandler.removeCallbacksAndMessages(updateTimerThread);
            customHandler.removeCallbacksAndMessages(null);
            customHandler = null;
            updateTimerThread = null;
        }

        if (recorder != null) {
            try {
                recorder.stop();

                recorder.release();
                recorder = null;
            } catch (Exception ignore) {
            }
        }

        // Before leaving a Private Space room the user's Typing is set to false so other members
        // stop seeing the typing icon.
        if (chat_name != null) {
            if (chat_name.contains("Private Space")) {
                if(isSignedIn()) {
                    try {
                        HashMap<String, Object> typing = new HashMap<String, Object>();
                        typing.put("Typing", "false");
                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(typing);

                        if (indicator_listener != null) {
                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").removeEventListener(indicator_listener);
                        }

                        if (!chatee.isEmpty() && indicator_child != null) {
                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).removeEventListener(indicator_child);
                        }
                    } catch (Exception e) {
                    }
                }

            }
        }

        btn_send_msg = null;

        input_msg = null;

        customHandler = null;

        // flush on a ByteArrayOutputStream does nothing; the buffer is dropped with the reference.
        if (output_byte_array != null) {

            try {
                output_byte_array.flush();
                output_byte_array = null;
            } catch (IOException ignore) {
            }
        }


        mp = null;
        timer = null;

        input_photo = null;
        mic_record = null;
        remove_recording = null;
        record_time = null;
        updateTimerThread = null;
        mBehavior = null;
        recycler_view = null;

        recorder = null;

        context = null;
        cipher = null;


        closechips = null;
        progressBar = null;
        isTyping = null;
        FilePathUri = null;
        storageReference = null;

        imageUploadInfo = null;


        // Static fields outlive the activity, so they are cleared here to keep the next room from
        // reading this one's values.
        user_name = null;
        room_name = null;
        chat_name = null;
        user_email = null;
        link = null;
        profile_pic = null;
        root = null;
        temp_key = null;
        recording_url = null;
        chatee = null;
        // The list is cleared before being dropped, since indicator_l's static references may
        // still point to it.
        if (chatee_list != null) {
            chatee_list.clear();
            chatee_list = null;
        }

        if (root_listeners != null) {
            root_listeners = null;
        }
        if (indicators != null) {
            indicators = null;
        }
        if (chatee_list != null) {
            chatee_list = null;
        }
        chat_ = null;

        chatee = null;

        // When opened with the mainone extra, the whole task closes with this screen.
        if(mainone != null){
            finishAffinity();
        }

        // super.onDestroy runs last so all teardown above can still use the activity.
        super.onDestroy();

    }
    /**
     * Set only in onDestroy; the recording loop and stopwatch check it to stop.
     */
    private boolean destroy = false;

    /**
     * Value of the mainone extra; non-null means onDestroy finishes the whole task.
     */
    private String mainone = null;

    /**
     * Pulls the extract text out of a page summary JSON string with regular expressions and stores
     * it in extract; when no extract key is found, extract becomes null.
     */
    private void ProcessJsonCHIP(String data) {
        if (data != null) {
            try {
                // The match runs from extract": to the end of the string, and the last match found
                // is kept.
                Matcher matcher = Pattern.compile("\"extract\":\".*").matcher(data);
                String found = "";
                while (matcher.find()) {
                    found = matcher.group();
                }
                if (!found.isEmpty()) {
                    // Cuts everything after the first "} and the key prefix, then everything from
                    // ","extract_html":" on; for example "extract":"Short
                    // text","extract_html":"<p>..."} leaves Short text.
                    extract = found.replaceAll("\"\\}.*$", "").replaceAll("\"extract\":\"", "");
                    extract = extract.replaceAll("\",\"extract_html\":\".*$", "").replaceAll("\",\"extract_html\":\"", "");
                } else {
                    // null marks that the summary had no extract.
                    extract = null;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Finds the thumbnail source in a page summary JSON string and returns it, or null when there
     * is none or the input is null.
     */
    private static String ProcessJson(String data) {
        String thumbnail = null;
        if (data != null) {
            try {
                Matcher matcher = Pattern.compile("thumbnail\":\\{\"source\":\".*").matcher(data);
                String found = "";
                while (matcher.find()) {
                    found = matcher.group();
                }
                if (!found.isEmpty()) {
                    // Keeps the text between source":" and the first ",; for example
                    // thumbnail":{"source":"IMG","width":320} gives IMG.
                    thumbnail = found.replaceAll("\",.*$", "").replaceAll("thumbnail\":\\{\"source\":\"", "");
                }
            } catch (Exception e) {
            }
        }
        return thumbnail;
    }

    /**
     * GETs the Wikipedia REST summary for the title with 15-second timeouts and returns the body
     * as one line, or an empty string on any error or non-200 code.
     */
    private static String GetWikiData(String title) {
        String result = "";
        try {
            String address = "https://en.wikipedia.org/api/rest_v1/page/summary/" + title;
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("connection", "close");
            StringBuilder response = new StringBuilder();
            // The first call sends the request; later calls return the same cached code.
            connection.getResponseCode();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String inputLine;
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                }
            } else if (connection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                try {
                    InputStream errorStream = connection.getErrorStream();
                    if (errorStream != null) {
                        errorStream.close();
                    }
                } catch (IOException e) {
                }
            }
            // Lines are joined without separators, so ProcessJson and ProcessJsonCHIP see one
            // line.
            result = response.toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Watches chats/<room>/typing and, for each member other than the signed-in user, attaches one
     * child listener that toggles the typing icon.
     */
    private static class indicator_l implements ValueEventListener {
        /**
         * Shared by every member it is attached to, so the icon shows the last Typing value
         * received from any of them.
         */
        ChildEventListener indicator_child = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                try {
                    if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("true")) {
                        updateTypingViewVisibility(true);
                    } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("false")) {
                        updateTypingViewVisibility(false);
                    }
                } catch (NullPointerException e) {
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("true")) {
                            updateTypingViewVisibility(true);
                        } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("false")) {
                            updateTypingViewVisibility(false);
                        }
                    } catch (NullPointerException e) {
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }
        };
        private ImageButton isTyping;

        public indicator_l(ImageButton isTyping) {
            this.isTyping = isTyping;
        }

        /**
         * Detaches itself from the typing node and the child listener from the last recorded
         * member; the child listener is then dropped so remove runs once.
         */
        public void remove() {
            if (indicator_child != null) {
                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(Chat_Room.room_name).child("typing").removeEventListener(this);
                } catch (Exception e) {
                }
                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(Chat_Room.room_name).child("typing").child(Chat_Room.chatee).removeEventListener(indicator_child);
                } catch (Exception e) {
                }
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
         * Runs on every change under the typing node; chatee_list makes sure each member gets the
         * child listener only once, however often this fires.
         */
        @Override
        public void onDataChange(DataSnapshot snapshot2) {
            if (snapshot2.getChildrenCount() > 0L) {
                for (DataSnapshot snapshot : snapshot2.getChildren()) {
                    try {
                        // listen to every other typing user in the room
                        if (!snapshot.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                            // chatee always holds the last other member seen, which remove and
                            // onDestroy use to detach.
                            Chat_Room.chatee = snapshot.getKey();
                            // An empty key or a member already in chatee_list is skipped, which
                            // keeps indicators and chatee_list the same length.
                            if (!Chat_Room.chatee.isEmpty() && !Chat_Room.chatee_list.contains(Chat_Room.chatee)) {
                                FirebaseDatabase.getInstance().getReference().child("chats").child(Chat_Room.room_name).child("typing").child(Chat_Room.chatee).addChildEventListener(indicator_child);
                                Chat_Room.indicators.add(indicator_child);
                                Chat_Room.chatee_list.add(Chat_Room.chatee);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    }

    /**
     * Live listener for new and changed messages in a room; it holds the room, cipher, adapter and
     * views it was built with, so it works without a reference to the activity.
     */
    public static class childlistener implements ChildEventListener {
        private String chat_name;
        Fish cipher;
        String room_name;
        AdapterChatWhatsappChat adapter;
        private ImageView mic_record;
        private RecyclerView recycler_view;
        private ImageView remove_recording;

        public childlistener(String chat_name, Fish cipher, String room_name, AdapterChatWhatsappChat adapter,
                RecyclerView recycler_view, ImageView remove_recording, ImageView mic_record) {
            this.chat_name = chat_name;
            this.cipher = cipher;
            this.room_name = room_name;
            this.adapter = adapter;
            this.mic_record = mic_record;
            this.recycler_view = recycler_view;
            this.remove_recording = remove_recording;
        }

        /**
         * Releases the recycler view, clears the mic and remove button listeners and drops every
         * reference, so later events fail inside the try and add nothing.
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
            } catch (Exception e) {
            }
            chat_name = null;
            cipher = null;
            adapter = null;
            remove_recording = null;
            mic_record = null;
        }

        private String getDate(long milliSeconds, String dateFormat) {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            return formatter.format(calendar.getTime());
        }

        // Children are read in key order
        private void append_chat_conversation(DataSnapshot dataSnapshot) {
            // Reads children by position in key order, one message per loop pass, including the
            // two edit fields at the end.
            Iterator<?> i = dataSnapshot.getChildren().iterator();
            while (i.hasNext()) {
                try {
                    String email = (String) ((DataSnapshot) i.next()).getValue();
                    String message = (String) ((DataSnapshot) i.next()).getValue();
                    if (chat_name.contains("Private Space")) {
                        try {
                            // Call request messages are stored in plain text even in Private Space
                            // rooms, so they are not decrypted; a failed decryption leaves the
                            // stored text as it is.
                            if (!message.contains("Video Link Request:") && !message.contains("Audio Link Request:")) {
                                message = cipher.decrypt(message, room_name);
                            }
                        } catch (Exception e) {
                        }
                    }
                    String user = (String) ((DataSnapshot) i.next()).getValue();
                    String timestamp = (String) ((DataSnapshot) i.next()).getValue();
                    String zheadline = (String) ((DataSnapshot) i.next()).getValue();
                    String message_link = (String) ((DataSnapshot) i.next()).getValue();
                    String profile = (String) ((DataSnapshot) i.next()).getValue();
                    String image = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                    String recording = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                    String duration;
                    String uid;
                    String silent;
                    String edited;
                    String edited_msg;
                    // A recording of exactly 0 means no duration child, so the next children are
                    // uid, silent and edited, and the edited text is empty.
                    if (recording != null && recording.equals("0")) {
                        uid = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                        silent = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                        edited = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                        duration = "0";
                        edited_msg = "";
                    } else {
                        duration = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                        uid = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                        silent = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                        edited = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                        edited_msg = i.hasNext() ? (String) ((DataSnapshot) i.next()).getValue() : "";
                    }
                    String original_time = timestamp + "000";
                    String message_time = getDate(Long.parseLong(original_time), "EEE, d MMM yyyy HH:mm:ss Z");
                    // Compares with the static email of the current user to choose the user's own
                    // side.
                    if (email.equals(Chat_Room.user_email)) {
                        adapter.insertItem(new Message(adapter.getItemCount(), message, true, message_time, user, message_link,
                                profile, image, recording, duration, uid, silent, room_name, original_time, edited, edited_msg));
                    } else {
                        adapter.insertItem(new Message(adapter.getItemCount(), message, false, message_time, user, message_link,
                                profile, image, recording, duration, uid, silent, room_name, original_time, edited, edited_msg));
                    }
                    // Any shown message clears the pending clip state, including messages from
                    // other members.
                    Chat_Room.recording_url = "";
                    mic_record.setTag("Finished");
                    Chat_Room.secs = 0;
                    remove_recording.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
            try {
                recycler_view.scrollToPosition(adapter.getItemCount() - 1);
            } catch (Exception e) {
            }
        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            // Events arriving while initialy is true are ignored.
            if (!Chat_Room.initialy) {
                append_chat_conversation(dataSnapshot);
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
            if (!Chat_Room.initialy) {
                append_chat_conversation(dataSnapshot);
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String s) {
        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
        }
    }

    /**
     * Chip whose text is the name given at construction.
     */
    static class Tag implements Chip {
        private final String mName;

        private Tag(String name) {
            mName = name;
        }

        @Override
        public String getText() {
            return mName;
        }
    }

    /**
     * Result callback for checkUrls: a parsed body on HTTP success, an error text otherwise.
     */
    public interface SafeBrowsingApiCallback {
        void onFailure(String errorMessage);

        void onResponse(String response);
    }

    /**
     * Builds one FeedItem from a user's displayName, message and photoUrl children and adds it to
     * MainActivity's contact list; success is reported whether or not an item was added.
     */
    private record MyValueEventListener(String key, FirebaseInterface listener) implements ValueEventListener {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Every child contributes to the same item; empty or null values are skipped, and the
            // link is set to the key given at construction.
            if (dataSnapshot.getChildrenCount() > 0L) {
                FeedItem item = new FeedItem();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    try {
                        if (key != null) {
                            item.setLink(key);
                        }
                        if (snapshot.getKey() != null) {
                            if (snapshot.getKey().equals("displayName") && snapshot.getValue() != null
                                    && !snapshot.getValue().toString().isEmpty()) {
                                item.setLink2(snapshot.getValue().toString());
                            }
                            if (snapshot.getKey().equals("message") && snapshot.getValue() != null
                                    && !snapshot.getValue().toString().isEmpty()) {
                                item.setDescription(snapshot.getValue().toString());
                            }
                            if (snapshot.getKey().equals("photoUrl") && snapshot.getValue() != null
                                    && !snapshot.getValue().toString().isEmpty()) {
                                item.setThumbnailUrl(snapshot.getValue().toString());
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // The item is added only if the list does not contain it yet and it has a display
                // name.
                if (!MainActivity.contact_sort_items.contains(item) && item.getLink2() != null
                        && !item.getLink2().isEmpty()) {
                    MainActivity.contact_sort_items.add(item);
                }
            }
            // onSuccess runs even for an empty snapshot, so the caller always gets a result.
            listener.onSuccess(dataSnapshot);
        }

        @Override
        public void onCancelled(DatabaseError error) {
            listener.onFailure();
        }
    }

    /**
     * Callback that ignores both outcomes; trust uses it because results are shown as toasts.
     */
    private static class MySafeBrowsingApiCallback implements SafeBrowsingApiCallback {
        @Override
        public void onFailure(String errorMessage) {
        }

        @Override
        public void onResponse(String response) {
        }
    }

    /**
     * Loads an image for a title from its Wikipedia summary thumbnail into the favicon view, or
     * draws a round letter avatar when there is no thumbnail.
     */
    static class MyImageTask {
        String title;
        String url;
        private final Context context;
        private final ImageView view;
        private final Typeface circularbold;

        MyImageTask(String url, ImageView view, String title, Context context) {
            this.title = title;
            this.url = url;
            this.context = context;
            this.view = view;
            // Font used for the letter avatar, loaded once per task.
            circularbold = Typeface.createFromAsset(context.getAssets(), "muli_black.otf");
        }

        /**
         * Fetches and parses the summary on a background thread, then posts call_ui to the main
         * thread because views can only change there.
         */
        public void start() {
            Handler handler = new Handler(context.getMainLooper());
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(() -> {
                // url is replaced by the thumbnail address, or null when the summary has none.
                url = Chat_Room.ProcessJson(Chat_Room.GetWikiData(title));
                handler.post(this::call_ui);
            });
            service.shutdown();
        }

        public void call_ui() {
            try {
                // The title must have at least one character, two when it starts with a quote;
                // otherwise substring throws and the catch leaves the view unchanged.
                if (url == null) {
                    // no thumbnail: draw the first letter, skipping a leading quote
                    String first = title.substring(0, 1).toUpperCase();
                    // A leading straight or curly quote is skipped, so 'Moon gives M.
                    if (first.equals("\"") || first.equals("'") || first.equals("\u2018")) {
                        first = title.substring(1, 2).toUpperCase();
                    }
                    title = first;
                    // Background colour is picked at random from the material palette on each
                    // call.
                    int randomColor = ColorGenerator.MATERIAL.getRandomColor();
                    TextDrawable drawable = TextDrawable.builder().beginConfig().textColor(Color.BLACK)
                            .useFont(circularbold).endConfig().buildRound(title, randomColor);
                    ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(drawable);
                    view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                } else {
                    // Loads the thumbnail as an RGB 565 bitmap, cropped to a circle, caching the
                    // source data on disk.
                    Glide.with(context).asBitmap().load(url)
                            .format(DecodeFormat.PREFER_RGB_565).centerCrop()
                            .apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                ((ImageView) view.findViewById(R.id.favicon))
                                        .setImageDrawable(new BitmapDrawable(context.getResources(), resource));
                                view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Scroll listener for the chat list: tracks whether the top is reached and, at the top, loads
     * up to 14 older messages once at a time.
     */
    public static class CustomScrollListener extends RecyclerView.OnScrollListener {
        Fish cipher = new Fish();
        Activity activity;
        RecyclerView recycler;
        boolean loading = false;

        public CustomScrollListener() {
        }

        public CustomScrollListener(Activity activity, RecyclerView recycler) {
            this.activity = activity;
            this.recycler = recycler;
        }

        public void remove() {
            activity = null;
            if (recycler != null) {
                recycler.setLayoutManager(null);
                recycler.setAdapter(null);
                recycler = null;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // True when the list cannot scroll further up, which the scroll button uses to choose
            // its direction.
            Chat_Room.isAtTop = !recyclerView.canScrollVertically(-1);
            recyclerView.canScrollVertically(1);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            try {
                // loading stops repeated scroll events from starting a second fetch before the
                // first returns.
                if (!recyclerView.canScrollVertically(-1) && !loading) {
                    loading = true;
                    fetchOlderMessages();
                }
            } catch (Exception e) {
            }
        }

        /**
         * Queries the 15 messages up to the oldest shown timestamp; the oldest shown message is
         * one of them, so at most 14 are new.
         */
        private void fetchOlderMessages() {
            try {
                List<DataSnapshot> children = new ArrayList<>();
                // Adapter timestamps are in milliseconds, so they are divided by 1000 to compare
                // with stored seconds, for example 1700000000000 becomes 1700000000.
                Chat_Room.root.orderByChild("timestamp")
                        .endAt(String.valueOf(Long.parseLong(AdapterChatWhatsappChat.items.get(0).getChat_timestamp()) / 1000)).limitToLast(15)
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Cleared first so the next scroll to the top can fetch again, even if
                        // parsing below fails.
                        loading = false;
                        try {
                            for (DataSnapshot child : snapshot.getChildren()) {
                                try {
                                    children.add(child);
                                } catch (Exception e1) {
                                }
                            }
                            // newest first, skipping the message already shown
                            for (int i = children.size() - 1; i >= 0; i--) {
                                try {
                                    DataSnapshot child = children.get(i);
                                    // The last result is the message already at the top of the
                                    // list, so it is skipped.
                                    if (i < children.size() - 1) {
                                        append_chat_conversation(child);
                                    }
                                } catch (Exception e1) {
                                }
                            }
                            // Position 14 is where the previously oldest message sits after up to
                            // 14 rows are added above it.
                            recycler.scrollToPosition(14);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        loading = false;
                    }
                });
            } catch (Exception e) {
                loading = false;
            }
        }

        /**
         * Reads each field by key name, unlike the positional readers, so child order does not
         * matter here.
         */
        private void append_chat_conversation(DataSnapshot dataSnapshot) {
            try {
                String email = dataSnapshot.child("email").getValue(String.class);
                String message = dataSnapshot.child("msg").getValue(String.class);
                String user = dataSnapshot.child("name").getValue(String.class);
                String timestamp = dataSnapshot.child("timestamp").getValue(String.class);
                String zheadline = dataSnapshot.child("zheadline").getValue(String.class);
                String message_link = dataSnapshot.child("zlink").getValue(String.class);
                String profile = dataSnapshot.child("zprofile").getValue(String.class);
                String image = dataSnapshot.child("zzimage").getValue(String.class);
                String recording = dataSnapshot.child("zzzrecording").getValue(String.class);
                String edited;
                String duration;
                String uid;
                String silent;
                String edited_msg;
                if (recording != null && recording.equals("0")) {
                    uid = dataSnapshot.child("zzzzzID").getValue(String.class);
                    silent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                    edited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                    duration = "0";
                    edited_msg = "";
                } else {
                    duration = dataSnapshot.child("zzzzduration").getValue(String.class);
                    uid = dataSnapshot.child("zzzzzID").getValue(String.class);
                    silent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                    edited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                    edited_msg = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                }
                String original_time = timestamp + "000";
                String message_time = getDate(Long.parseLong(original_time), "EEE, d MMM yyyy HH:mm:ss Z");
                // Messages newer than the newest shown go to the end and the list scrolls there;
                // older ones go through insertItem_.
                if (isMessageNew(original_time)) {
                    System.out.println("ADDING NEWER MESSAGE");
                    if (email.equals(Chat_Room.user_email)) {
                        ((AdapterChatWhatsapp) recycler.getAdapter())
                                .insertItem(new Message(((AdapterChatWhatsapp) recycler.getAdapter()).getItemCount(),
                                message, true, message_time, user, message_link, profile, image, recording, duration,
                                uid, silent, Chat_Room.room_name, original_time, edited, edited_msg));
                    } else {
                        ((AdapterChatWhatsapp) recycler.getAdapter())
                                .insertItem(new Message(((AdapterChatWhatsapp) recycler.getAdapter()).getItemCount(),
                                message, false, message_time, user, message_link, profile, image, recording, duration,
                                uid, silent, Chat_Room.room_name, original_time, edited, edited_msg));
                    }
                    try {
                        recycler.scrollToPosition(((AdapterChatWhatsapp) recycler.getAdapter()).getItemCount() - 1);
                    } catch (Exception e) {
                    }
                } else {
                    System.out.println("ADDING OLDER MESSAGE");
                    if (email.equals(Chat_Room.user_email)) {
                        ((AdapterChatWhatsapp) recycler.getAdapter())
                                .insertItem_(new Message(((AdapterChatWhatsapp) recycler.getAdapter()).getItemCount(),
                                message, true, message_time, user, message_link, profile, image, recording, duration,
                                uid, silent, Chat_Room.room_name, original_time, edited, edited_msg));
                    } else {
                        ((AdapterChatWhatsapp) recycler.getAdapter())
                                .insertItem_(new Message(((AdapterChatWhatsapp) recycler.getAdapter()).getItemCount(),
                                message, false, message_time, user, message_link, profile, image, recording, duration,
                                uid, silent, Chat_Room.room_name, original_time, edited, edited_msg));
                    }
                }
                // Clears the pending clip state just as the live readers do.
                Chat_Room.recording_url = "";
                Chat_Room.secs = 0;
                adjustScrollPosition();
            } catch (Exception e) {
            }
        }

        /**
         * Compares millisecond timestamps as numbers; a message with the same timestamp as the
         * newest counts as older.
         */
        private boolean isMessageNew(String chat_timestamp) {
            return Long.parseLong(chat_timestamp)
                    > Long.parseLong(((AdapterChatWhatsapp) recycler.getAdapter()).getNewestMessageTimestamp());
        }

        private String getDate(long milliSeconds, String dateFormat) {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            return formatter.format(calendar.getTime());
        }

        // keep the first visible message in place after items were inserted above it
        private void adjustScrollPosition() {
            // Records the item count and first visible row, refreshes the list, and scrolls to
            // that row moved by however many items the refresh added.
            int itemCount = recycler.getAdapter().getItemCount();
            int firstVisible = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
            recycler.getAdapter().notifyDataSetChanged();
            int added = recycler.getAdapter().getItemCount() - itemCount;
            ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPosition(firstVisible + added);
        }
    }

    /**
     * CountDownTimer that reports elapsed whole seconds instead of time remaining, ticking once
     * per second.
     */
    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000L;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            duration = durationMs;
        }

        @Override
        public void onTick(long msUntilFinished) {
            // Remaining time becomes elapsed seconds rounded down; with 60000 ms and 59000 left it
            // reports 1, and the first tick right after start reports 0.
            onTick((int) ((duration - msUntilFinished) / 1000L));
        }

        @Override
        public void onFinish() {
            // The final call reports the full duration, for example 60 for a 60000 ms timer.
            onTick(duration / 1000L);
        }

        /**
         * Subclasses receive elapsed seconds, from 0 up to the duration in seconds.
         */
        public abstract void onTick(int second);
    }
}
