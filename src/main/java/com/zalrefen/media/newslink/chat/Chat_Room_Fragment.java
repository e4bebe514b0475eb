package com.zalrefen.media.newslink.chat;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.AdapterShare;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.LineItemDecoration;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.Config;
import com.zalrefen.media.newslink.DeviceUtils;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.LayoutManager;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioConnectingActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.ConnectingActivity;
import com.zalrefen.media.newslink.radio.ActivityMain;
import com.zalrefen.media.newslink.radio.service.PlayerServiceUtil;
import com.zalrefen.media.newslink.radio.station.DataRadioStation;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;
import android.os.Environment;
import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.zalrefen.media.newslink.ImageUploadInfo;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import static android.content.Context.MODE_PRIVATE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import android.media.MediaPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.PorterDuff;
import org.jsoup.Jsoup;
import android.app.Activity;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.zalrefen.media.newslink.AppService;
import java.util.Iterator;
import android.widget.Button;
import com.zalrefen.media.newslink.FirebaseInterface;
import com.zalrefen.media.newslink.RetrofitClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import com.zalrefen.media.newslink.chipView.ChipViewAdapter;
import java.util.LinkedHashSet;
import android.content.ContentResolver;
import android.graphics.ImageDecoder;
import android.provider.MediaStore;
import android.util.Patterns;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.firebase.database.Query;
import com.nipunru.nsfwdetector.NSFWDetector;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Unit;

/**
 * Fragment for a chat room that can invite contacts to the room. The contact lists it fills are
 * static fields on MainActivity, so they are shared with the rest of the app.
 */
/**
 * Chat room screen. Much of its state is static and shared across instances, and onDestroyView
 * resets it.
 */
/**
 * Fragment for a chat room. The scroll, chip and image helpers are static nested classes, so they
 * share the static fields below rather than reading a fragment instance.
 */
public class Chat_Room_Fragment extends Fragment {


    private Dialog dialog;
    /**
     * Only one share adapter is kept at a time. It is released when the dialog is cancelled or
     * after sending, and any old one is released before a new one is made.
     */
    private AdapterShare mAdapter;
    /**
     * May be null. Every place that hides it checks for null first.
     */
    private ProgressBar progressBar;
    private View view;

    /*
    * Loads the contacts with mutually accepted requests and shows a dialog
    * for sending room invitations to the selected ones.
     */
    private void share_via_weblink(Bundle bundle) {
        try {
            // Shown here and hidden on every way out: dialog dismissal, each onCancelled, the
            // outer catch and the end of a send.
            progressBar.setVisibility(View.VISIBLE);

            // The static lists are emptied first so entries from an earlier run never mix with
            // this one.
            MainActivity.contacts.clear();
            MainActivity.contact_sort_items.clear();
            MainActivity.contact_adapter_items.clear();

            ArrayList<String> keys = new ArrayList<>();
            // If no user is signed in, getCurrentUser() returns null and this line throws. The
            // outer catch then hides the progress bar and nothing else happens.
            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.getChildrenCount() > 0) {
                        for (DataSnapshot item : snapshot.getChildren()) {
                            try {
                                // Skips the user's own uid and request entries without a key.
                                // equals(null) is false, so the null check after it still filters
                                // missing keys.
                                if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(item.child("key").getValue()) && item.child("key").getValue() != null) {

                                    FeedItem share_item = new FeedItem();
                                    // An entry missing "name" or "photo" throws on toString() and
                                    // is dropped by the catch below. It is then added to neither
                                    // contact_sort_items nor keys.
                                    share_item.setLink(item.child("key").getValue().toString());
                                    share_item.setLink2(item.child("name").getValue().toString());
                                    share_item.setThumbnailUrl(item.child("photo").getValue().toString());

                                    if (MainActivity.contact_sort_items == null) {
                                        MainActivity.contact_sort_items = new ArrayList<>();
                                        share_item.setLink(item.child("key").getValue().toString());
                                        share_item.setLink2(item.child("name").getValue().toString());
                                        share_item.setThumbnailUrl(item.child("photo").getValue().toString());
                                    }

                                    // contact_sort_items and keys are appended together, so index
                                    // n in one matches index n in the other. The dialog later
                                    // relies on contact_sort_items keeping this order.
                                    MainActivity.contact_sort_items.add(share_item);
                                    keys.add(item.child("key").getValue().toString());
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }


                    if (keys.size()>0) {
                        for (int i = 0; i < keys.size(); i++) {
                            try {
                                // Copied into a final local so the nested listeners can use this
                                // index.
                                int finalI = i;
                                // Reads the user's own request state for this key. The nested read
                                // below fetches the other side's state, so both are known in one
                                // callback.
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(keys.get(i)).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                    // These flags are fields of this listener, and a new listener
                                    // is made for each key, so each key has its own flags.
                                    boolean accept2 = false;
                                    boolean request2 = false;
                                    boolean reject2 = false;

                                    @Override
                                    public void onDataChange(DataSnapshot snapshot2) {
                                        FirebaseUtil.getBaseRef().child("people").child(keys.get(finalI)).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot snapshot3) {

                                                // The checks use contains() and run in order, so a
                                                // later match overrides an earlier one. For example,
                                                // "request_accepted" ends with request2 true and
                                                // accept2 false.
                                                if (snapshot3.getValue() != null) {
                                                    if (snapshot3.getValue().toString().contains("accepted")) {
                                                        accept2 = true;
                                                        request2 =  false;
                                                        reject2 = false;
                                                    }

                                                    if (snapshot3.getValue().toString().contains("rejected")) {
                                                        accept2 = false;
                                                        request2 =  false;
                                                        reject2 = true;
                                                    }

                                                    if (snapshot3.getValue().toString().contains("request")) {
                                                        accept2 = false;
                                                        request2 =  true;
                                                        reject2 = false;
                                                    }
                                                }

                                                if (snapshot2.getValue() != null) {
                                                    // Mutual acceptance: the user's own state must equal
                                                    // "accepted" exactly, and the other side's state
                                                    // must leave accept2 set.
                                                    if (snapshot2.getValue().toString().equals("accepted") && accept2) {
                                                        // Keeps contacts free of duplicate keys.
                                                        if (!MainActivity.contacts.contains(keys.get(finalI))) {
                                                            MainActivity.contacts.add(keys.get(finalI));
                                                        }
                                                    }
                                                }

                                                // Only the callback for the last key in the list
                                                // goes on to build the dialog. It uses whatever
                                                // contacts hold at that moment.
                                                if (finalI == keys.size()-1) {
                                                    if (MainActivity.contacts.size() > 0) {
                                                        for (int i = 0; i < MainActivity.contacts.size(); i++) {
                                                            // The dialog is created only on the pass where i
                                                            // reaches the last contact, and only if that last
                                                            // entry is non-null and is not the signed-in user.
                                                            if (MainActivity.contacts.get(i) != null && !MainActivity.contacts.get(i).equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                                                try {
                                                                    if (i == MainActivity.contacts.size() - 1) {
                                                                        // The dialog lists every entry of
                                                                        // contact_sort_items, not only those in contacts.
                                                                        // contacts only decides whether the dialog opens.
                                                                        if (MainActivity.contact_sort_items.size() > 0) {
                                                                            Dialog dialog = new Dialog(getContext());
                                                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                            // The "Dark" preference picks the layout. Both
                                                                            // layouts must contain recyclerView_Share and
                                                                            // btn_share_contact.
                                                                            if (getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
                                                                                dialog.setContentView(R.layout.share_dark);
                                                                            } else {
                                                                                dialog.setContentView(R.layout.share_white);
                                                                            }
                                                                            // Any dismissal hides the progress bar, including
                                                                            // the cancel() and dismiss() after sending.
                                                                            dialog.setOnDismissListener(di -> {
                                                                                try {
                                                                                    if (progressBar != null) {
                                                                                        progressBar.setVisibility(View.GONE);
                                                                                    }
                                                                                } catch (Exception ex15) {
                                                                                }
                                                                            });
                                                                            dialog.setCancelable(true);
                                                                            // Back press or an outside touch releases the
                                                                            // adapter. The dismiss listener then hides the
                                                                            // progress bar.
                                                                            dialog.setOnCancelListener(di -> {
                                                                                try {
                                                                                    di.dismiss();
                                                                                    di.cancel();
                                                                                    if (mAdapter != null) {
                                                                                        mAdapter.remove();
                                                                                    }
                                                                                    mAdapter = null;
                                                                                } catch (Exception ignored) {
                                                                                }
                                                                            });
                                                                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                                                            params.copyFrom(dialog.getWindow().getAttributes());
                                                                            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                                            RecyclerView recyclerView3 = dialog.findViewById(R.id.recyclerView_Share);
                                                                            recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                            recyclerView3.addItemDecoration(new LineItemDecoration(getContext(), LinearLayout.VERTICAL));
                                                                            ArrayList<FeedItem> items = new ArrayList<>();

                                                                            // A copy, so the adapter's list is separate from the
                                                                            // static list. Adapter positions still equal indices
                                                                            // in contact_sort_items, and the send handler looks
                                                                            // recipients up by those indices.
                                                                            items.addAll(MainActivity.contact_sort_items);

                                                                            // Releases the adapter from an earlier dialog before
                                                                            // a new one takes its place.
                                                                            if (mAdapter != null) {
                                                                                mAdapter.remove();
                                                                                if (mAdapter != null) {
                                                                                    mAdapter.remove();
                                                                                }
                                                                                mAdapter = null;
                                                                            }

                                                                            mAdapter = new AdapterShare(getContext(), items, false);
                                                                            recyclerView3.setAdapter(mAdapter);
                                                                            mAdapter.setOnClickListener(new AdapterShare.OnClickListener() {
                                                                                @Override
                                                                                public void onItemClick(View view, FeedItem obj, int pos) {
                                                                                    try {
                                                                                        // Once any item is selected, a tap goes to
                                                                                        // enableActionMode the same as a long press. With no
                                                                                        // selection, the tapped item is only looked up.
                                                                                        if (mAdapter.getSelectedItemCount() > 0) {
                                                                                            enableActionMode(pos);
                                                                                        } else {
                                                                                            mAdapter.getItem(pos);
                                                                                        }
                                                                                    } catch (Exception ignored) {
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onItemLongClick(View view, FeedItem obj, int pos) {
                                                                                    enableActionMode(pos);
                                                                                }
                                                                            });
                                                                            Toast.makeText(getContext(), "Long press for multi selection", Toast.LENGTH_SHORT).show();
                                                                            View finalDialogView = dialog.findViewById(R.id.btn_share_contact);

                                                                            finalDialogView.setOnClickListener(view1 -> {
                                                                                List<Integer> selectedItems;
                                                                                try {
                                                                                    // The "wonshare" achievement is granted once, on the
                                                                                    // first press of the share button, whether or not
                                                                                    // anything is selected.
                                                                                    if (!getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("wonshare", false)) {
                                                                                        try {
                                                                                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                                                                                            editor.putBoolean("wonshare", true);
                                                                                            editor.apply();
                                                                                            ((MainActivity) getActivity()).show_notification("Achievement unlocked", ContextCompat.getDrawable(getActivity(), R.drawable.badge));
                                                                                        } catch (Exception ignored) {
                                                                                        }
                                                                                    }

                                                                                    // If reading the selection fails, the click returns
                                                                                    // here and the dialog stays open.
                                                                                    selectedItems = mAdapter.getSelectedItems();
                                                                                } catch (Exception e) {
                                                                                    return;
                                                                                }

                                                                                if (selectedItems != null && selectedItems.size() > 0) {
                                                                                    for (int i1 = 0; i1 < selectedItems.size(); i1++) {
                                                                                        try {
                                                                                            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                                            // Each invite needs a signed-in user and a non-null
                                                                                            // bundle. When these fail, nothing is written for
                                                                                            // that item, but the loop goes on.
                                                                                            if (isSignedIn() && currentUser != null && bundle != null) {
                                                                                                try {
                                                                                                    // Epoch seconds as a string, for example
                                                                                                    // 1700000000123 ms gives "1700000000". It is
                                                                                                    // recomputed for each selected contact.
                                                                                                    String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                                                                    HashMap<String, Object> chats_reaction = new HashMap<>();
                                                                                                    try {
                                                                                                        // Radio station fields are optional. A failure here
                                                                                                        // is caught so the rest of the invite is still
                                                                                                        // written.
                                                                                                        chats_reaction.put("radio_station", bundle.getString("radio_station"));
                                                                                                        chats_reaction.put("radio_station_name", bundle.getString("radio_station_name"));
                                                                                                        chats_reaction.put("radio_station_icon", bundle.getString("radio_station_icon"));
                                                                                                        chats_reaction.put("radio_station_uid", bundle.getString("radio_station_uid"));
                                                                                                    } catch (Exception ignored) {
                                                                                                    }
                                                                                                    chats_reaction.put("date", date);
                                                                                                    chats_reaction.put("room_name", bundle.getString("room_name"));
                                                                                                    chats_reaction.put("user_name", bundle.getString("user_name"));
                                                                                                    chats_reaction.put("chat_name", bundle.getString("chat_name"));
                                                                                                    chats_reaction.put("user_email", bundle.getString("user_email"));
                                                                                                    chats_reaction.put("zlink", bundle.getString("zlink"));
                                                                                                    chats_reaction.put("zprofile", bundle.getString("zprofile"));
                                                                                                    chats_reaction.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                    FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItems.get(i1)).getLink()).child("invites").child(bundle.getString("user_email").replaceAll(("://"), ("path")).replaceAll(("\\."), ("9")).replaceAll(("#"), ("8")).replaceAll(("\\$"), ("7")).replaceAll(("\\["), ("6")).replaceAll(("]"), ("5")).replaceAll(("!"), ("4")).replaceAll(("/"), ("*")) + bundle.getString("room_name")).updateChildren(chats_reaction);

                                                                                                    // No event entry is written when the recipient key
                                                                                                    // is the user's own uid.
                                                                                                    boolean isOwnEntry = MainActivity.contact_sort_items.get(selectedItems.get(i1)).getLink().equals(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                    if (!isOwnEntry) {
                                                                                                        try {
                                                                                                            HashMap<String, Object> event_object = new HashMap<>();
                                                                                                            try {
                                                                                                                chats_reaction.put("radio_station", bundle.getString("radio_station"));
                                                                                                                chats_reaction.put("radio_station_name", bundle.getString("radio_station_name"));
                                                                                                                chats_reaction.put("radio_station_icon", bundle.getString("radio_station_icon"));
                                                                                                                chats_reaction.put("radio_station_uid", bundle.getString("radio_station_uid"));
                                                                                                            } catch (Exception ignored) {
                                                                                                            }

                                                                                                            event_object.put("date", date);
                                                                                                            event_object.put("title", "");
                                                                                                            event_object.put("desc", "Invitation");
                                                                                                            // getPhotoUrl() is null for an account without a
                                                                                                            // photo, which is stored as an empty image.
                                                                                                            event_object.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                                                                            event_object.put("roomname", bundle.getString("room_name"));
                                                                                                            event_object.put("username", bundle.getString("user_name"));
                                                                                                            event_object.put("chatname", bundle.getString("chat_name"));
                                                                                                            event_object.put("useremail", bundle.getString("user_email"));
                                                                                                            event_object.put("zlink", bundle.getString("zlink"));
                                                                                                            event_object.put("zprofile", bundle.getString("zprofile"));
                                                                                                            event_object.put("username", bundle.getString("user_name"));
                                                                                                            // The event is keyed by date in seconds. Two events
                                                                                                            // for the same recipient in the same second share
                                                                                                            // one node, and updateChildren merges them.
                                                                                                            event_object.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                                                                            try {
                                                                                                                event_object.put("radiostation", bundle.getString("radio_station"));
                                                                                                                event_object.put("radioname", bundle.getString("radio_station_name"));
                                                                                                                event_object.put("radioicon", bundle.getString("radio_station_icon"));
                                                                                                                event_object.put("radiouid", bundle.getString("radio_station_uid"));
                                                                                                            } catch (Exception ignored) {
                                                                                                            }

                                                                                                            FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItems.get(i1)).getLink()).child("events").child(date).updateChildren(event_object);
                                                                                                        } catch (Exception ignored) {
                                                                                                        }
                                                                                                    }
                                                                                                    try {
                                                                                                        DatabaseReference database = FirebaseDatabase.getInstance().getReference();

                                                                                                        // Reads the recipient's "email" once. The result is
                                                                                                        // handled by MyValueEventListene, which gets the
                                                                                                        // same bundle.
                                                                                                        DatabaseReference current_user_db = database.child("people").child(MainActivity.contact_sort_items.get(selectedItems.get(i1)).getLink()).child("email");

                                                                                                        current_user_db.addListenerForSingleValueEvent(new MyValueEventListene(bundle));
                                                                                                    } catch (Exception ignored) {
                                                                                                    }
                                                                                                } catch (Exception ignored) {

                                                                                                }
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                            // An exception here ends the click handler. Later
                                                                                            // recipients get no invite, and the dialog is not
                                                                                            // closed by the code below.
                                                                                            return;
                                                                                        }
                                                                                        // The toast and progress bar hide happen once, on
                                                                                        // the last selected item.
                                                                                        if (i1 == selectedItems.size() - 1 && selectedItems.size() > 0) {
                                                                                            try {
                                                                                                if (progressBar != null) {
                                                                                                    progressBar.setVisibility(View.GONE);
                                                                                                }
                                                                                                Toast.makeText(getContext(), "Invitation sent", Toast.LENGTH_SHORT).show();
                                                                                            } catch (Exception ignored) {
                                                                                            }

                                                                                        }
                                                                                    }
                                                                                }
                                                                                // After the loop the dialog is closed and the
                                                                                // adapter released, even when nothing was selected.
                                                                                try {
                                                                                    try {
                                                                                        dialog.cancel();
                                                                                        dialog.dismiss();
                                                                                    } catch (Exception ignored) {
                                                                                    }
                                                                                    if (mAdapter != null) {
                                                                                        mAdapter.remove();
                                                                                    }
                                                                                    mAdapter = null;
                                                                                } catch (Exception ignored) {
                                                                                }
                                                                            });

                                                                            dialog.show();

                                                                        }
                                                                    }
                                                                } catch (Exception ignored) {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // A failed read of the other side's state only hides
                                            // the progress bar. It is not retried, and this key
                                            // takes no part in the dialog.
                                            @Override
                                            public void onCancelled(DatabaseError error) {
                                                try {
                                                    if (progressBar != null) {
                                                        progressBar.setVisibility(View.GONE);
                                                    }
                                                } catch (Exception ex15) {
                                                }
                                            }
                                        });
                                    }

                                    // A failed read of the user's own state for one key only hides
                                    // the progress bar. If that key was the last one, the dialog
                                    // never opens.
                                    @Override
                                    public void onCancelled(DatabaseError error) {
                                        try {
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                        } catch (Exception ex15) {
                                        }
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }

                // If the request list cannot be read, the progress bar is hidden and no dialog
                // opens.
                @Override
                public void onCancelled(DatabaseError error) {
                    try {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception ex15) {
                    }
                }
            });

        } catch (Exception ex) {
            // Any exception while starting the reads ends the flow here with the progress bar
            // hidden.
            try {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception ex2) {
            }
        }
    }

    /**
     * Adds nothing to the base onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * These fields are static, so every instance and every nested helper sees the value that was
     * assigned most recently.
     */


    /**
     * These fields are static, so every instance of this fragment reads and overwrites the same
     * values. They keep the last room's data after the view is gone.
     */
    public static String room_name;
    public static String user_name;

    public static String user_email;
    static boolean progress_stat = false;

    public static String profile_pic;
    /**
     * Static entry flags, read during teardown to decide which layout to restore.
     */
    /**
     * These flags are static too. Once an argument sets one to true, nothing in onCreateView sets
     * it back to false, so the value carries into later instances.
     */
    public static boolean from_follow_recycler,from_main_feed,from_recycler;
    public static String chat_name2;
    public static String key;
    public static String link;
    private ExecutorService openai_executor;
    ActivityResultLauncher<Intent> videoActivityResultLauncher;
    /**
     * These lists are static but replaced with new ones in each onCreateView.
     */
    private static ArrayList<ChildEventListener> indicators = new ArrayList<>();
    private ArrayList<ChildEventListener> root_listeners;
    private static boolean isAtTop;
    private Context context;
    private BottomSheetBehavior<View> mBehavior;
    RateLimit rateLimiter;
    private InputStream record_inputStream = null;
    private Dialog dialog2;
    boolean theme;
    TextView chat_;
    private boolean jcomments;
    private LabeledSwitch toggle,toggle_notify;
    private boolean chipscroll;
    private boolean from_reactions;
    private boolean from_webrtc;
    private boolean contact_rtc;
    private boolean contact_call;
    private boolean recent_invite;
    ChipView chipView;
    MainChipViewAdapter adapter1;
    private RichLinkView richchat;
    private static int secs;
    boolean from_reels2;
    private boolean destroy;
    private LayoutManager mLayoutManager;
    private String radio_station;
    String radio_name;
    String radio_uuid,radio_icon;
    private static int second_rec;
    private FloatingActionButton btn_send_msg;
    private ImageView input_photo,mic_record;
    private ExecutorService execute;
    private EditText input_msg;
    private Fish encryptor;
    private boolean snacks;
    /**
     * This static flag is set to true whenever a chat view is built.
     */
    public static boolean active = false;
    private ImageButton isTyping,closechips;
    private SearchView openai_chat;
    private RecyclerView recycler_view;
    private AdapterChatWhatsapp adapter;
    private Handler customHandler;
    private Runnable updateTimerThread;
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    private ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();
    private long startHTime = 0L;
    private MediaRecorder recorder = null;
    private ImageView remove_recording;
    private TextView record_time;
    private Uri FilePathUri;
    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;
    private static String temp_key;
    private CountUpTimer timer;

    query_chat_l queryTextListener;
    openailistener queryTextListener2;
    CustomScrollListener scrollListener;
    MyAsyncTask atask;
    SwitchListener switchListener;
    SwitchListener_notify notify_listener;
    childlistener childlistener;

    // Counts elapsed whole seconds instead of the remaining time.
    public abstract static class CountUpTimer extends CountDownTimer {
        /**
         * The timer ticks once per second, and the recording timers rely on this to see second 59.
         */
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            // Elapsed seconds round down. With duration 60000 and 45500 ms left, (60000 - 45500) /
            // 1000 = 14.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            // duration / 1000 is a long, so this calls onTick(long), not onTick(int). For a 60000
            // ms timer that gives (60000 - 60) / 1000 = 59, the same value the recording timers
            // treat as their stop signal, so the cap is reached even if the tick for second 59
            // never fires.
            onTick(duration / 1000);
        }
    }

    ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * The switch state is stored as "localdisplay". Only switching off shows a toast, and that
     * toast is skipped silently if the context is gone.
     */
    public static class CheckChangeListenerHelper {
        public static void setCustomCheckedChangeListener(CompoundButton compoundButton, Context mcontext) {
            compoundButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                SharedPreferences mPrefs = mcontext.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                if(isChecked) {
                    editor.putBoolean("localdisplay", true).apply();
                }else{
                    editor.putBoolean("localdisplay", false).apply();
                    try {
                        Toast.makeText(mcontext, "Link Alerts > OFF", Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initial stays true while the view is being built. It turns false only after the room's
        // database reference exists.
        initial = true;
        try {
            // getArguments() is null when the fragment was created without a Bundle, and that NPE
            // sets link to "". A Bundle without "zlink" leaves link null, which the send paths
            // replace with "".
            link = getArguments().getString("zlink");
        }catch (NullPointerException e){
            link = "";
        }
        rateLimiter = new RateLimit(3, 30L);
        if(MainActivity.VideoFilePathUri3!=null){
            ((MainActivity) getActivity()).removeFragments();
        }
        try{
            // The argument is reduced to a bare room name. "Link > Spaces > Story Published: today
            // Source: Wire" becomes "Link > Spaces > Story" after the two splits, and "Story" once
            // the prefix is removed. If anything throws, the previous static value stays. This
            // first parse chooses the layout below; the name is parsed again later.
            room_name = getArguments().getString("room_name").trim().split("Published:")[0].trim().split("Source:")[0].replaceAll("Link > Spaces > ","");
        }catch (Exception e){}
        active = true;
        snacks = MainActivity.localnotiEnabled();
        // Each view gets fresh listener lists, and the static lists are replaced too, so entries
        // from an earlier instance are no longer reachable here.
        root_listeners = new ArrayList<>();
        indicators = new ArrayList<>();
        chatee_list = new ArrayList<>();
        context = getContext();
        encryptor = new Fish();
        try {
            if (getArguments().getString("from_reels") != null) {
                from_reels2 = true;
            }
        }catch (NullPointerException e){
        }

        // handle back navigation
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above the platform back dispatcher is used instead of the AndroidX
            // one.
            mDefaultBackCallback = () -> {
                try {
                    // Pending transactions are flushed first so findFragmentById below also sees
                    // fragments whose commits are still queued.
                    try {
                        ((MainActivity) getActivity()).getSupportFragmentManager().executePendingTransactions();
                    }catch(IllegalStateException e){
                    }
                    try {
                        // A chat opened from the main feed lives in chatsModule_recycler; every
                        // other entry point uses chatsModule.
                        if(!from_main_feed) {
                            Fragment visible_fragment2 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule);
                            if (visible_fragment2 != null) {
                                try {
                                    ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2,
                                            R.anim.menu_fade_out2,
                                            R.anim.menu_fade_in2,
                                            R.anim.menu_fade_out2).remove(visible_fragment2).commitNow();
                                    // commitNow removes the fragment synchronously, so the back
                                    // stack is popped only after the removal has happened. The pop
                                    // is skipped once the activity is destroyed.
                                    if (!((MainActivity) getActivity()).isDestroyed()) {
                                        try {
                                            ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                        } catch (Exception ev3) {
                                        }
                                    }
                                } catch (IllegalStateException ev) {
                                }
                            }
                        }else{
                                Fragment visible_fragment3 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule_recycler);
                                if (visible_fragment3 != null) {
                                    try {
                                        ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2,
                                                R.anim.menu_fade_out2,
                                                R.anim.menu_fade_in2,
                                                R.anim.menu_fade_out2).remove(visible_fragment3).commitNow();
                                        if (!((MainActivity) getActivity()).isDestroyed()) {
                                            try {
                                                ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                            } catch (Exception ev3) {
                                            }
                                        }
                                    } catch (IllegalStateException ev) {
                                    }
                                }
                            }
                            // "active_room" is reset to the literal string "null", not removed, so
                            // readers must compare against that string. On this path it is written
                            // after the fragment is removed; the pre-33 path writes it first.
                            SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE).edit();
                            editor2.putString("active_room", "null");
                            editor2.apply();
                    }catch (Exception ev) {
                    }
                }catch (NullPointerException e){
                }
            };

            // This is registered on the activity's dispatcher with no lifecycle owner. It stays
            // registered until unregisterOnBackInvokedCallback is called with this same instance.
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
        }else {
            // The callback is created enabled. remove() at the end detaches it after the first
            // back press, so later presses go to the next callback or to the activity.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        try {
                            // Below API 33 the active room is cleared before any removal is tried,
                            // so it is cleared even if the removal throws.
                            SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE).edit();
                            editor2.putString("active_room", "null");
                            editor2.apply();
                        }catch(Exception e){
                        }
                        try {
                            ((MainActivity) getActivity()).getSupportFragmentManager().executePendingTransactions();
                        }catch(IllegalStateException e){
                        }
                       if(!from_main_feed) {
                           try {
                               Fragment visible_fragment2 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule);
                               if (visible_fragment2 != null) {
                                   try {
                                       ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2,
                                               R.anim.menu_fade_out2,
                                               R.anim.menu_fade_in2,
                                               R.anim.menu_fade_out2).remove(visible_fragment2).commitNow();
                                   } catch (IllegalStateException ev) {
                                   }
                                   if (!((MainActivity) getActivity()).isDestroyed()) {
                                       ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                   }
                               }
                           } catch (Exception ev) {
                           }
                       }else{
                               try{
                                   Fragment visible_fragment3 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule_recycler);
                                    if (visible_fragment3 != null) {
                                        try {
                                            ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2,
                                                    R.anim.menu_fade_out2,
                                                    R.anim.menu_fade_in2,
                                                    R.anim.menu_fade_out2).remove(visible_fragment3).commitNow();
                                        } catch (IllegalStateException ev) {
                                        }
                                        if (!((MainActivity) getActivity()).isDestroyed()) {
                                            ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                        }
                                    }
                               }catch (Exception ev) {
                               }
                            }
                        remove();
                    }catch (NullPointerException e){
                    }
                }
            };
            try {
                // Tied to the view lifecycle owner, so the dispatcher drops this callback when the
                // view is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            }catch (Exception e){}
        }

        // This static flag is shared with the adapter and reset to false every time a chat view is
        // built.
        AdapterChatWhatsapp.closing = false;
        // The activity's space view is hidden while a chat is shown.
        if (getActivity().findViewById(R.id.space) != null) {
            try {
                getActivity().findViewById(R.id.space).setVisibility(View.GONE);
            } catch (NullPointerException ev) {
            }

        // Each flag is set by the presence of its key with any non-null string; the value itself
        // is ignored. Absent keys leave a flag as it was.
        try {
            if (getArguments().getString("events_call") != null) {
                from_events = true;
            }
            if (getArguments().getString("from_fab") != null) {
                from_fab = true;
            }
            if (getArguments().getString("from_chat_recent") != null) {
                from_chat_recent = true;
            }
            if (getArguments().getString("reactions") != null) {
                from_reactions = true;
            }
            if (getArguments().getString("from_posts") != null) {
                from_posts = true;
            }
            if (getArguments().getString("from_local_posts") != null) {
                from_local_posts = true;
            }
            if (getArguments().getString("from_invites") != null) {
                from_invites = true;
            }
            if (getArguments().getString("from_requests") != null) {
                from_requests = true;
            }
            if (getArguments().getString("jcomments") != null) {
                jcomments = true;
            }
            if (getArguments().getString("adjust") != null) {
                adjust = true;
            }
            if (getArguments().getString("webrtc") != null) {
                from_webrtc = true;
            }
            if (getArguments().getString("contact_rtc") != null) {
                contact_rtc = true;
            }
            if (getArguments().getString("contact_call") != null) {
                contact_call = true;
            }
            if (getArguments().getString("recent_invite") != null) {
                recent_invite = true;
            }
            // The adapter's static from_reels is written on both paths so it never keeps the
            // previous chat's value.
            if (getArguments().getString("from_reels") != null) {
                from_reels = true;
                AdapterChatWhatsapp.from_reels = true;
            }else{
                AdapterChatWhatsapp.from_reels = false;
            }
            if (getArguments().getString("from_follow") != null) {
                from_follow = true;
            }
            if (getArguments().getString("from_main_feed") != null) {
                from_main_feed = true;
            }
            if (getArguments().getString("recycler") != null) {
                from_recycler = true;
            }
            if (getArguments().getString("from_follow_recycler") != null) {
                from_follow_recycler = true;
            }
            // The four station fields are read only when radio_station is present. Name, uid and
            // icon may still be null.
            if (getArguments().getString("radio_station") != null) {
                radio_station = getArguments().getString("radio_station");
                radio_name = getArguments().getString("radio_station_name");
                radio_uuid = getArguments().getString("radio_station_uid");
                radio_icon = getArguments().getString("radio_station_icon");
            }
            // The chat is marked active under the raw chat_name argument, not the parsed
            // room_name. Both back handlers reset it.
            if (getArguments().getString("room_name") != null) {
                SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE).edit();
                editor2.putString("active_room", getArguments().getString("chat_name"));
                editor2.apply();
            }

        } catch (NullPointerException e) {
        }

        SharedPreferences mPrefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            theme = mPrefs.getBoolean("Dark", false);

            // The layout is chosen from the first parse of room_name. Rooms containing "Link LIVE"
            // get the live layout, and only other rooms bind the follow toggles.
            if (!from_main_feed) {
                if (room_name != null) {
                    if (!room_name.contains("Link LIVE")) {
                        view = inflater.inflate(R.layout.chat_room_fragment, container, false);
                    } else {
                        view = inflater.inflate(R.layout.chat_room_fragment_live, container, false);
                    }
                } else {
                    view = inflater.inflate(R.layout.chat_room_fragment, container, false);
                }
            } else {

                // Main-feed chats always use the main layout, whatever the room name.
                view = inflater.inflate(R.layout.chat_room_fragment_main, container, false);

                boolean istablet = ListsExpandableAdapter.istablet;

                // Every branch sets START gravity on community_layout1 and hides the activity's
                // insight_layout2; only the order differs.
                try {
                    if(!istablet) {
                        if (theme) {
                            ((LinearLayout) view.findViewById(R.id.community_layout1)).setGravity(Gravity.START);
                        } else {
                            ((LinearLayout) view.findViewById(R.id.community_layout1)).setGravity(Gravity.START);
                        }
                    ((MainActivity) getContext()).findViewById(R.id.insight_layout2).setVisibility(View.GONE);
                    ((LinearLayout) view.findViewById(R.id.community_layout1)).setVisibility(View.VISIBLE);
                } else{
                    if(!theme){
                        ((LinearLayout) view.findViewById(R.id.community_layout1)).setGravity(Gravity.START);
                        ((LinearLayout) view.findViewById(R.id.community_layout1)).setVisibility(View.VISIBLE);
                        ((MainActivity) getContext()).findViewById(R.id.insight_layout2).setVisibility(View.GONE);
                    }else{
                        ((LinearLayout) view.findViewById(R.id.community_layout1)).setGravity(Gravity.START);
                        ((LinearLayout) view.findViewById(R.id.community_layout1)).setVisibility(View.VISIBLE);
                        ((MainActivity) getContext()).findViewById(R.id.insight_layout2).setVisibility(View.GONE);
                    }
                }
                }catch (Exception e){
                }

                // Community feed posting; requires sign-in
                (view.findViewById(R.id.community)).setOnClickListener((view1)-> {
                    // Posting needs sign-in. Otherwise the profile screen replaces profileFragment
                    // and no dialog opens.
                    if (!isSignedIn()) {
                        try {
                            ProfileActivity nextFragment = new ProfileActivity();
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.profileFragment, nextFragment).setCustomAnimations(
                                            R.anim.menu_fade_in2,
                                            R.anim.menu_fade_out2,
                                            R.anim.menu_fade_in2,
                                            R.anim.menu_fade_out2
                                    )
                                    .addToBackStack(null).commit();
                        }catch (Exception e){}
                        return;
                    }

                    // Only one post dialog exists at a time: the previous one is dismissed and
                    // dropped before a new one is built.
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ev) {
                        }
                        dialog = null;
                    }

                    try {
                        dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.post_to_feed);
                        // Back presses and outside taps do not close this dialog; dismiss_dialog
                        // is the only way out.
                        dialog.setCancelable(false);
                        (dialog.findViewById(R.id.dismiss_dialog)).setVisibility(View.VISIBLE);
                        (dialog.findViewById(R.id.dismiss_dialog)).setOnClickListener((view2) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e3) {
                            }
                        });
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        ((TextView) dialog.findViewById(R.id.user_profile_name)).setText("Google Sign-in is Required");
                        ((TextView) dialog.findViewById(R.id.user_profile_name)).setText("Posting as " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName().toString());
                        // The avatar uses disk-cached source data and skips the memory cache.
                        // RGB_565 takes 2 bytes per pixel instead of 4, and the image is
                        // circle-cropped into the dialog's image view through a CustomTarget.
                        Glide.with(getContext()).asBitmap().
                                load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "")
                                .centerInside().placeholder(R.drawable.profile)
                                .skipMemoryCache(true).apply(RequestOptions.circleCropTransform()).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        try {
                                            ((ImageView) dialog.findViewById(R.id.user_profile_image)).setBackgroundResource(0);
                                            ((ImageView) dialog.findViewById(R.id.user_profile_image)).setImageDrawable(new BitmapDrawable(getResources(), resource));
                                            ((ImageView) dialog.findViewById(R.id.user_profile_image)).setVisibility(View.VISIBLE);
                                        } catch (Exception e99) {
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        try {
                                            ((ImageView) dialog.findViewById(R.id.image_trophy)).setVisibility(View.GONE);
                                        } catch (Exception er4) {
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });

                        (dialog.findViewById(R.id.recent_com)).setOnClickListener((view2) -> {
                            ((MainActivity) getActivity()).recent_community();
                        });
                        (dialog.findViewById(R.id.post_note)).setOnClickListener((view2) -> {
                            // Confirmation dialog with a random Lottie sticker
                            if (dialog2 != null) {
                                try {
                                    dialog2.dismiss();
                                } catch (Exception ev) {
                                }
                                dialog2 = null;
                            }
                            ((MainActivity) getActivity()).binding.space.exit();
                            dialog2 = new Dialog(getContext());
                            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog2.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            dialog2.setContentView(R.layout.dialog_confirm_lottie);
                            dialog2.setCancelable(true);
                            ((TextView) dialog2.findViewById(R.id.alertInfo)).setText("Post to Link Feed?");
                            ((TextView) dialog2.findViewById(R.id.alertTitle)).setText("Options");
                            // On dismiss, the Lottie view is stopped, its listeners are dropped
                            // and it is detached, so the animation does not keep running.
                            dialog2.setOnDismissListener(dialogInterface -> {
                                try {
                                    ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).cancelAnimation();
                                    ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).clearAnimation();
                                    ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                    ((ViewGroup) ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).getParent()).removeView((LottieAnimationView) dialog2.findViewById(R.id.global_image));
                                } catch (Exception ev) {
                                }
                            });
                            Random myRandom = new Random();
                            int count = 4; // 0 - 3
                            Random rand = new Random();
                            // nextInt(4) returns 0 to 3, one value per sticker below. Adding a
                            // sticker means raising count.
                            int n = rand.nextInt(count);
                            if (n == 0) {
                                ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).setAnimation(R.raw.post);
                            }
                            if (n == 1) {
                                ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).setAnimation(R.raw.post2);
                            }
                            if (n == 2) {
                                ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).setAnimation(R.raw.post3);
                            }
                            if (n == 3) {
                                ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).setAnimation(R.raw.post4);
                            }
                            WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                            lp2.copyFrom(dialog2.getWindow().getAttributes());
                            lp2.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            (dialog2.findViewById(R.id.button_Yes)).setOnClickListener((view3) -> {
                                try {
                                    if (isSignedIn()) {
                                        try {
                                            // The note is read from the outer post dialog, which
                                            // must still be showing. A null view ends the handler
                                            // without closing dialog2.
                                            TextView mtext = (TextView) dialog.findViewById(R.id.note);
                                            if (mtext == null) {
                                                return;
                                            }
                                            int length = mtext.getText().toString().length();
                                            String edit = "";
                                            try {
                                                // The post is capped at 2438 characters: a
                                                // 3000-character note is cut to its first 2438.
                                                if (length > 2438) {
                                                    edit = mtext.getText().toString().substring(0, 2438);
                                                } else {
                                                    edit = mtext.getText().toString();
                                                }
                                            } catch (Exception e1) {
                                            }
                                            // An empty note keeps dialog2 open so the user can go
                                            // back and type.
                                            if (edit.isEmpty()) {
                                                try {
                                                    Toast.makeText(getContext(), "Nothing to Post", Toast.LENGTH_LONG).show();
                                                } catch (Exception e1) {
                                                }
                                                return;
                                            }
                                            ProfanityFilter filter = null;
                                            filter = new ProfanityFilter(getContext());
                                            String censored = filter.getFilteredString(edit);
                                            // A new ProfanityFilter is built for each post. A null
                                            // result is treated as no note.
                                            if (censored == null) {
                                                Toast.makeText(getContext(), "Please insert your note", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            // A filtered string that starts with "1" is rejected
                                            // with the reserved-word message.
                                            if(censored.startsWith("1")){
                                                Toast.makeText(getContext(), "Please Clear Reserved Words > [articles,link,image,text,date,username]", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            // This rejects any post that contains a field name of
                                            // the snapshot as a substring. "context" (contains
                                            // "text") and "linked" are refused as well.
                                            if (!censored.contains("article") && !censored.contains("articles") && !censored.contains("link") && !censored.contains("image")
                                                    && !censored.contains("text") && !censored.contains("date") && !censored.contains("username")) {
                                                // Epoch seconds name the node. Two posts in the same
                                                // second go to the same node, and the later fields
                                                // overwrite the earlier ones.
                                                String time = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                HashMap<String, Object> snap = new HashMap<String, Object>();
                                                snap.put("date", time);
                                                snap.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName() );
                                                snap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid().toString());
                                                snap.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                snap.put("text", censored);
                                                // updateChildren merges these five fields into
                                                // communitytext/<seconds> without touching other
                                                // children.
                                                FirebaseUtil.getBaseRef().child("communitytext").child(time).updateChildren(snap);
                                                Toast.makeText(getContext(), "Message Posted", Toast.LENGTH_LONG).show();
                                                dialog2.dismiss();
                                            }else{
                                                Toast.makeText(getContext(), "Please Clear Reserved Words > [articles,link,image,text,date,username]", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        } catch (Exception e1) {
                                            // falls through to closing the dialog
                                        }
                                    } else {
                                        // Signed-out users get a toast and an in-app notification,
                                        // then dialog2 closes below.
                                        Toast.makeText(getContext(), "Google Sign-In is Required", Toast.LENGTH_LONG).show();
                                        ((MainActivity)getContext()).show_notification("Posting to Link Feed Requires Sign-In",ContextCompat.getDrawable(getContext(),R.drawable.badge));
                                    }
                                } catch (Exception e22) {
                                    // An unexpected failure returns early and leaves dialog2 open.
                                    return;
                                }
                                // This is reached after a successful post, an inner failure or a
                                // sign-in prompt. Cancelling and dismissing an already dismissed
                                // dialog does nothing.
                                try {
                                    dialog2.cancel();
                                    dialog2.dismiss();
                                } catch (Exception ev2) {
                                }
                            });
                            (dialog2.findViewById(R.id.button_no)).setOnClickListener((view3) -> {
                                try {
                                    dialog2.cancel();
                                    dialog2.dismiss();
                                } catch (Exception ev2) {
                                }
                            });
                            dialog2.show();
                            dialog2.setCancelable(true);
                        });
                        dialog.show();
                    } catch (Exception e9) {
                    }
                });
            }

            ((ImageView)view.findViewById(R.id.scroll)).setOnClickListener((view1) -> {
                // isAtTop is static and flips on every tap, even when the scroll throws. The icon
                // and direction alternate regardless of where the list actually is.
                if(isAtTop){
                    try {
                        ((RecyclerView) view.findViewById(R.id.recyclerView_chat)).scrollToPosition(0);
                        ((ImageView)view.findViewById(R.id.scroll)).setImageResource(R.drawable.scroll_down);
                    }catch (Exception e44){
                    }
                }else{
                    try {
                        ((RecyclerView) view.findViewById(R.id.recyclerView_chat)).scrollToPosition(((RecyclerView) view.findViewById(R.id.recyclerView_chat)).getAdapter().getItemCount() -1);
                        ((ImageView)view.findViewById(R.id.scroll)).setImageResource(R.drawable.scroll_top_top2);
                    }catch (Exception e444){
                    }
                }
                isAtTop = !isAtTop;
            });

            ((SwitchCompat)(view.findViewById(R.id.snack_chat))).setChecked(true);
            CheckChangeListenerHelper.setCustomCheckedChangeListener((SwitchCompat)(view.findViewById(R.id.snack_chat)),getContext());

            if(radio_station != null) {
                // Station values containing "room_name=" or "{" hide the radio button and get no
                // click handler.
                if (!radio_station.contains("room_name=") && !radio_station.contains("{")) {
                    (view.findViewById(R.id.radio_link)).setVisibility(View.VISIBLE);
                    (view.findViewById(R.id.radio_link_text)).setVisibility(View.VISIBLE);
                    (view.findViewById(R.id.radio_link)).setOnClickListener((view1) -> {
                        if (radio_name != null) {
                            if (!radio_name.isEmpty()) {
                                Toast.makeText(context, "Linking > " + radio_name, Toast.LENGTH_SHORT).show();
                            }
                        }

                        // When the player service is running, the station is handed to it
                        // directly.
                        if (PlayerServiceUtil.itsPlayerService != null) {
                            try {
                                DataRadioStation newStation = new DataRadioStation();
                                newStation.StreamUrl = radio_station;
                                newStation.Name = radio_name;
                                newStation.IconUrl = radio_icon;
                                newStation.StationUuid = radio_uuid;
                                PlayerServiceUtil.itsPlayerService.SetStation(newStation);
                                PlayerServiceUtil.itsPlayerService.Play(false);
                            } catch (Exception e1) {
                            }
                        } else {
                            // start the player first, then hand it the station
                            startActivity(new Intent(getContext(), ActivityMain.class));
                            // Otherwise the player activity is started and the station is handed
                            // over 2000 ms later. If the service is still not up by then, nothing
                            // plays.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (com.zalrefen.media.newslink.radio.service.PlayerServiceUtil.itsPlayerService != null) {
                                    try {
                                        DataRadioStation newStation = new DataRadioStation();
                                        newStation.StreamUrl = radio_station;
                                        newStation.Name = radio_name;
                                        newStation.IconUrl = radio_icon;
                                        newStation.StationUuid = radio_uuid;
                                        PlayerServiceUtil.itsPlayerService.SetStation(newStation);
                                        PlayerServiceUtil.itsPlayerService.Play(false);
                                    } catch (Exception e12) {
                                    }
                                }
                            }, 2000);
                        }
                    });
                    (view.findViewById(R.id.radio_link_text)).setOnClickListener((view1) -> {
                        if (radio_name != null) {
                            if (!radio_name.isEmpty()) {
                                Toast.makeText(context, "Linking > " + radio_name, Toast.LENGTH_SHORT).show();
                            }
                        }

                        if (PlayerServiceUtil.itsPlayerService != null) {
                            try {
                                DataRadioStation newStation = new DataRadioStation();
                                newStation.StreamUrl = radio_station;
                                newStation.Name = radio_name;
                                newStation.IconUrl = radio_icon;
                                newStation.StationUuid = radio_uuid;
                                PlayerServiceUtil.itsPlayerService.SetStation(newStation);
                                PlayerServiceUtil.itsPlayerService.Play(false);
                            } catch (Exception e1) {
                            }
                        } else {
                            startActivity(new Intent(getContext(), ActivityMain.class));
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (com.zalrefen.media.newslink.radio.service.PlayerServiceUtil.itsPlayerService != null) {
                                    try {
                                        DataRadioStation newStation = new DataRadioStation();
                                        newStation.StreamUrl = radio_station;
                                        newStation.Name = radio_name;
                                        newStation.IconUrl = radio_icon;
                                        newStation.StationUuid = radio_uuid;
                                        PlayerServiceUtil.itsPlayerService.SetStation(newStation);
                                        PlayerServiceUtil.itsPlayerService.Play(false);
                                    } catch (Exception e12) {
                                    }
                                }
                            }, 2000);
                        }

                    });
                } else {
                    (view.findViewById(R.id.radio_link)).setVisibility(View.GONE);
                }
            }

            queryTextListener = new query_chat_l(view);
            ((SearchView) view.findViewById(R.id.search_chat)).setOnQueryTextListener(queryTextListener);
            ((ImageView) ((SearchView) view.findViewById(R.id.search_chat)).findViewById(androidx.appcompat.R.id.search_close_btn)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.close2));

        if(!theme){

            if (getContext() != null) {
                if(!from_recycler && !from_follow_recycler) {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                }
            }
            // In the light theme a custom status bar colour applies only when "Red" is stored with
            // a value of 0 or more. A missing "Green" or "Blue" falls back to 107 or 191, so Red
            // 200 alone gives rgb(200, 107, 191). The bars are left alone when the chat is
            // embedded in a recycler.
            SharedPreferences mPrefs2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            int defaultValue = -1;
            int red = mPrefs2.getInt("Red",defaultValue);
            if(red>-1&&!from_recycler && !from_follow_recycler){
                getActivity().getWindow().setStatusBarColor(Color.rgb(
                        mPrefs2.getInt("Red",91),
                        mPrefs2.getInt("Green",107),
                        mPrefs2.getInt("Blue",191)));
            }
        }else{
            if(!from_recycler&& !from_follow_recycler) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
            }
        }

        if(from_main_feed){
                if(!theme){

                    if (getContext() != null) {
                        if(!from_recycler && !from_follow_recycler) {
                            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                        }
                    }
                    SharedPreferences mPrefs2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    int defaultValue = -1;
                    int red = mPrefs2.getInt("Red",defaultValue);
                    if(red>-1&&!from_recycler && !from_follow_recycler){
                        getActivity().getWindow().setStatusBarColor(Color.rgb(
                                mPrefs2.getInt("Red",91),
                                mPrefs2.getInt("Green",107),
                                mPrefs2.getInt("Blue",191)));
                    }
                }else{
                    // A main-feed chat in the dark theme always recolours the bars, even when
                    // embedded in a recycler.
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground2));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                }
            }
            // The activity's tabs, list, search and motion view are hidden unless this chat is
            // embedded in a recycler.
            if(!from_recycler&& !from_follow_recycler) {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
            }

            // chipscroll records whether the activity's chip bar was showing before it is hidden
            // here.
            if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == View.VISIBLE) {
                try {
                    ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.GONE);
                }catch (NullPointerException e){}
                chipscroll = true;
            }else{
                chipscroll = false;
            }


            chat_ = (TextView) view.findViewById(R.id.room_name);

            chipView = (ChipView) view.findViewById(R.id.chipview_);
            // BottomSheetBehavior.from throws IllegalArgumentException unless bottom_sheet is a
            // direct child of a CoordinatorLayout. This holds for every layout inflated above.
            mBehavior = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet));
            ((TextView) view.findViewById(R.id.room_name)).setTextIsSelectable(true);
            ((TextView) view.findViewById(R.id.room_name)).setMovementMethod(LinkMovementMethod.getInstance());

            ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);

            richchat = (RichLinkView) view.findViewById(R.id.richchat);
            // createFromAsset throws if muli3.ttf is not in the assets.
            final Typeface font = Typeface.createFromAsset(context.getAssets(), "muli3.ttf");
            chat_.setTypeface(font);

            // Open the room's link: Chrome first, then any browser
            chat_.setOnClickListener((view1) -> {

                // All three attempts start from the Application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is added. Nothing happens when link is null.
                if (link != null) {
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The first attempt is pinned to one browser package. If that package is
                    // absent, ActivityNotFoundException moves to the next attempt.
                    customTabsIntent.setPackage("com.android.chrome");
                    try {
                        getActivity().getApplication().startActivity(customTabsIntent);
                    } catch (ActivityNotFoundException ex) {
                        try {
                            Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            // The second attempt uses any app that handles ACTION_VIEW for this
                            // URI.
                            launchIntent.setPackage(null);
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().getApplication().startActivity(launchIntent);
                        } catch (ActivityNotFoundException ex2) {
                            try {
                                Uri webpage = Uri.parse(link);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The last attempt uses an explicit text/html type with the
                                // BROWSABLE category.
                                intent.setDataAndType(webpage, "text/html");
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                getActivity().getApplication().startActivity(intent);
                            } catch (Exception ev2) {
                            }
                        }
                    }
                }
            });

            //web rtc link option
        try{
            // Private spaces show clear_history and webrtc and hide invite; other rooms get the
            // reverse. With no arguments or no chat_name, the layout defaults stay.
            if(!getArguments().getString("chat_name").contains("Private Space")){
                (view.findViewById(R.id.clear_history)).setVisibility(View.GONE);
                (view.findViewById(R.id.invite)).setVisibility(View.VISIBLE);
                (view.findViewById(R.id.webrtc)).setVisibility(View.GONE);
            }else{
                (view.findViewById(R.id.clear_history)).setVisibility(View.VISIBLE);
                (view.findViewById(R.id.invite)).setVisibility(View.GONE);
                (view.findViewById(R.id.webrtc)).setVisibility(View.VISIBLE);
            }
        }catch (NullPointerException e){
        }
            (view.findViewById(R.id.webrtc)).setOnClickListener((view1) -> {
                try{
                    HashMap<String, Object> map = new HashMap<>();
                    // push() only creates the message key. The message is written after the
                    // permission check passes.
                    temp_key = root.push().getKey();
                    root.updateChildren(map);
                    DatabaseReference message_root = root.child(temp_key);
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("name", user_name);
                    map2.put("msg", "Video Link Request: " + user_email + " > " + new java.util.Date());
                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                    map2.put("email", user_email);
                    map2.put("zheadline", chat_name);
                    if (link == null) link = "";
                    map2.put("zlink", link);
                    map2.put("zprofile", profile_pic);
                    map2.put("zzimage","");
                    map2.put("zzzrecording", recording_url);
                    map2.put("zzzzduration", Integer.toString(second_rec));
                    try {
                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                    } catch (NullPointerException ev) {
                    }
                    // If chat_name is null, "zzzzzsilent" is left out. Private Space requests are
                    // marked "true".
                    if(chat_name != null)
                        if (chat_name.contains("Private Space")) {
                            map2.put("zzzzzsilent", "true");
                        } else {
                            map2.put("zzzzzsilent", "false");
                        }
                    map2.put("zzzzzzzvideo", key);
                    map2.put("zzzzzzzzname",FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                    String[] permissions={Manifest.permission.INTERNET,Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.MODIFY_AUDIO_SETTINGS,Manifest.permission.ACCESS_WIFI_STATE};
                    // Without every permission this only asks (request code 1) and returns. The
                    // user has to tap again after granting.
                    if (!hasPermissions(context, permissions)) {
                        Toast.makeText(context, "Video Link requires Audio/Video Permissions", Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions((MainActivity) getActivity(), permissions, 1);
                    } else {
                        videolink = true;
                        message_root.updateChildren(map2);
                        // toggle exists only outside "Link LIVE" rooms, so "om" is added only
                        // there. LIVE rooms send the request without it.
                        if(!room_name.contains("Link LIVE")) {
                            map2.put("om", toggle.isOn());
                        }
                        // The same fields, plus "om" where present, go to tpix/chats/<room_name>.
                        FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                        // key is passed both through the call app's static fields and as the
                        // incoming and createdBy extras.
                        com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity.key = key;
                        com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity.incoming = key;
                        Intent intent = new Intent(context, ConnectingActivity.class);
                        intent.putExtra("username", FirebaseAuth.getInstance().getCurrentUser().getUid());
                        intent.putExtra("incoming", key);
                        intent.putExtra("createdBy", key);
                        intent.putExtra("local","true");
                        intent.putExtra("isAvailable", true);
                        context.startActivity(intent);
                    }
                } catch (Exception ev5) {
                }
            });

            (view.findViewById(R.id.invite)).setOnClickListener((view1) -> {
                    // The progress bar is shown before the sign-in check; only the signed-out path
                    // hides it here.
                    progressBar.setVisibility(View.VISIBLE);
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    boolean signedIn = isSignedIn();
                    try {
                        if (signedIn && firebaseUser != null) {
                            share_via_weblink(getArguments());
                        } else {
                            progressBar.setVisibility(View.GONE);
                            // context must be the hosting AppCompatActivity; otherwise the
                            // ClassCastException is swallowed.
                            AppCompatActivity activity = (AppCompatActivity) context;
                            ProfileActivity nextFragment = new ProfileActivity();
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.profileFragment, nextFragment).addToBackStack(null)
                                    .commit();
                        }
                    }catch (Exception e){
                    }
                });

            (view.findViewById(R.id.add_film)).setOnClickListener((view1) -> {
                // Any earlier picked video is cleared before a new pick. While an upload runs, no
                // picker opens.
                MainActivity.VideoFilePathUri3 = null;
                    if(!MainActivity.uploading_video) {
                        try {
                            Intent intent = new Intent();
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            videoActivityResultLauncher.launch(Intent.createChooser(intent, "Please Select a Video"));
                        }catch (Exception e1){
                        }
                    }else{
                        Toast.makeText(context,"Upload in progress...",  Toast.LENGTH_LONG).show();
                    }
            });

            (view.findViewById(R.id.clear_history)).setOnClickListener((view1) -> {
                try{
                    // Only signed-in users in private spaces can clear history.
                    if (getArguments().getString("chat_name").contains("Private Space") && isSignedIn() &&  FirebaseAuth.getInstance().getCurrentUser() != null) {
                        SharedPreferences mPrefs3 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                        Boolean theme = mPrefs3.getBoolean("Dark",false);

                            Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.history_white);
                            dialog.setCancelable(true);
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(dialog.getWindow().getAttributes());
                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            Bundle arguments = getArguments();

                            (dialog.findViewById(R.id.lottie)).setVisibility(View.VISIBLE);
                            (dialog.findViewById(R.id.bt_cancel)).setOnClickListener((view2) -> {
                                dialog.dismiss();
                            });
                            (dialog.findViewById(R.id.btn_delete_history)).setOnClickListener((view2) -> {
                                try {
                                    // The whole chats/<room_name> node is deleted, then the local
                                    // list is emptied.
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(arguments.getString("room_name")).setValue(null);
                                    adapter.clearList();
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e33) {
                                }
                                dialog.dismiss();
                            });

                            dialog.setOnDismissListener(dialogInterface -> {
                                try {
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).removeAllAnimatorListeners();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).pauseAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).cancelAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).clearAnimation();
                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.lottie)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.lottie));
                                } catch (Exception ev) {
                                }
                            });
                            dialog.show();
                            // Attributes are applied after show(), once the window exists, so the
                            // dialog wraps its content.
                            dialog.getWindow().setAttributes(lp);
                        }
                    }catch (NullPointerException e){
                    }
            });

            // toggle and toggle_notify are bound only in rooms whose name lacks "Link LIVE". Every
            // later use must sit behind the same room_name check or inside a catch, or it
            // dereferences null.
            if(room_name != null) {
                if (!room_name.contains("Link LIVE")) {
                    toggle = (LabeledSwitch) view.findViewById(R.id.toggle);
                    toggle_notify = (LabeledSwitch) view.findViewById(R.id.toggle_notify);
                }
            }
            isTyping = (ImageButton) view.findViewById(R.id.isTyping);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar_chat);
            closechips = (ImageButton) view.findViewById(R.id.closechips);
            btn_send_msg = view.findViewById(R.id.btn_send);
            input_msg = view.findViewById(R.id.msg_input);
            openai_chat = view.findViewById(R.id.openai_chat);

            if(openai_chat!=null) {
                ((ImageView) openai_chat.findViewById(androidx.appcompat.R.id.search_close_btn)).setImageDrawable(ContextCompat.getDrawable(openai_chat.getContext(), R.drawable.close));
            }
            input_photo = (ImageView) view.findViewById(R.id.photo_input);
            mic_record = (ImageView) view.findViewById(R.id.btn_mic);
            remove_recording = (ImageView) view.findViewById(R.id.remove_recording);
            record_time = (TextView) view.findViewById(R.id.record_time);

            input_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The last picked image is cleared before the picker opens.
                    FilePathUri = null;
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    someActivityResultLauncher.launch(Intent.createChooser(intent, "Please Select Image"));
                }
            });

            // For subscribers the rephrase panel starts hidden, and close_reword opens it only
            // within the shared AI request limit.
            if(MainActivity.subscribed){
                (view.findViewById(R.id.chat_ai_rephrase)).setVisibility(View.GONE);
                (view.findViewById(R.id.close_reword)).setOnClickListener((view1) -> {
                    // This limiter is shared across the app and created on first use with this
                    // context.
                    if(ListsExpandableAdapter.requestLimiter == null) {
                        ListsExpandableAdapter.requestLimiter = new ListsExpandableAdapter.RequestLimiter(getContext());
                    }
                    if(ListsExpandableAdapter.requestLimiter.tryRequest()){
                        (view.findViewById(R.id.chat_ai_rephrase)).setVisibility(View.GONE);
                        (view.findViewById(R.id.wizard)).setVisibility(View.VISIBLE);
                        (view.findViewById(R.id.wizard2)).setVisibility(View.VISIBLE);
                        (view.findViewById(R.id.wizard)).setOnClickListener((view2) -> {
                            (view.findViewById(R.id.chat_ai_rephrase)).setVisibility(View.VISIBLE);
                            (view.findViewById(R.id.wizard)).setVisibility(View.GONE);
                            (view.findViewById(R.id.wizard2)).setVisibility(View.GONE);
                        });
                    }else{
                        Toast.makeText(view.getContext(),"AI Request limit reached. Please try again later.",Toast.LENGTH_SHORT).show();
                    }
                });
                (view.findViewById(R.id.btnRephrase)).setOnClickListener((view1) -> {
                    // A visible progress bar means a rephrase request is already running, so a
                    // second tap is rejected.
                    if(progressBar != null){
                        if(progressBar.getVisibility()==View.VISIBLE){
                            Toast.makeText(getContext(),"Request in progress.  Cancel or wait for completion",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    if (rateLimiter == null) {
                        rateLimiter = new RateLimit(3, 30L);
                    }
                    // Each allowed request gets its own single-thread executor. shutdown() below
                    // lets the queued request finish and then ends the thread.
                    if(rateLimiter.tryAcquire()){

                    openai_executor = Executors.newSingleThreadExecutor();
                        openai_executor.execute(() -> {
                        try {
                            // Ask the chat completions API to rephrase the typed message
                            URL urll = new URL("https://api.openai.com/v1/chat/completions");
                            HttpURLConnection urlConnection = (HttpURLConnection) urll.openConnection();
                            urlConnection.setRequestMethod("POST");
                            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                            urlConnection.setRequestProperty("Accept", "application/json");
                            // The Authorization value is decrypted on every request.
                            urlConnection.setRequestProperty("Authorization", "Bearer " + new Fish().decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta));

                            // Enable writing
                            urlConnection.setDoOutput(true);
                            urlConnection.setDoInput(true);

                            // Write the request body to the output stream
                            JSONObject jsonParam = new JSONObject();
                            jsonParam.put("model", "gpt-4-1106-preview");
                            JSONArray messages = new JSONArray();
                            // Brackets, quotes, hyphens, underscores, commas, semicolons and
                            // colons are stripped first. "Hi, it's (really) late: sorry" is sent
                            // as "Hi its really late sorry".
                            JSONObject message1 = new JSONObject()
                                    .put("role", "user")
                                    .put("content", "Rephrase the following make it professional: " + input_msg.getText().toString().replaceAll("[()]","").replaceAll("\'","")
                                            .replaceAll("\"", "").replaceAll("-","").replaceAll("_","").replaceAll("[()]","").replaceAll(",","").replaceAll("'","").replaceAll("\"","").replaceAll("\"","").replaceAll(";","").replaceAll(":","")
                                    );
                            messages.put(message1);
                            jsonParam.put("messages", messages);
                            DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
                            os.writeBytes(jsonParam.toString());
                            os.flush();
                            os.close();
                            StringBuilder sb = new StringBuilder();

                            // Get the response
                            int responseCode = urlConnection.getResponseCode();

                            // Only a 200 reply fills sb. For 400 and above, the error stream is
                            // only closed, so sb stays empty.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                try (BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                                    String responseLine;
                                    while ((responseLine = br.readLine()) != null) {
                                        sb.append(responseLine);
                                    }
                                }
                            } else if (responseCode >= 400) {
                                try {
                                    InputStream errorStream = urlConnection.getErrorStream();
                                    if (errorStream != null) {
                                        errorStream.close();
                                    }
                                } catch (IOException e) {
                                }
                            }

                            // strip the JSON around the reply text
                            String message = sb.toString();
                            // Everything up to the last "content": is dropped, then everything
                            // from the first "}," onward. A reply that itself contains "}," is cut
                            // at that point.
                            message = message.replaceAll(".+\"content\":", "");
                            message = message.replaceAll("\"conent\":", "");
                            message = message.replaceAll("\\},.*", "");
                            message = message.replaceAll("\\},", "");

                            String finalMessage = message;
                            // Views are touched only on the main thread. The progress bar is
                            // hidden first so the busy check above clears.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                try {
                                progressBar.setVisibility(View.GONE);
                                if(finalMessage!= null){
                                    String finalMessage2 = "Tap to apply the following > " + "\n " + finalMessage;

                                    dialog2 = new Dialog(progressBar.getContext());
                                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog2.setContentView(R.layout.posts_chip_dialog2);
                                    dialog2.setCancelable(true);
                                    ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setText("");
                                    ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setText(finalMessage2);

                                    try {
                                        ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setCharacterDelay(50);
                                        ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).animateText(((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).getText());
                                    }catch (Exception er1){
                                    }

                                    (dialog2.findViewById(R.id.wizard_apply)).setOnClickListener((view2) -> {
                                        try {
                                            dialog2.dismiss();
                                            // The bare reply is applied, without the "Tap to
                                            // apply" prefix shown in the dialog.
                                            input_msg.setText(finalMessage);
                                        }catch (Exception e0011){
                                        }
                                    });

                                    dialog2.show();
                                }
                                }catch (Exception e0011){
                                }

                            });

                            urlConnection.disconnect();
                        } catch (Exception e) {
                            // Any failure only hides the progress bar, which lets the user try
                            // again.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                try {
                                    progressBar.setVisibility(View.GONE);
                                }catch (Exception e111){
                                }
                            });
                        }
                    });
                   openai_executor.shutdown();
                    }else {
                        Toast.makeText(btn_send_msg.getContext(), "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                (view.findViewById(R.id.chat_ai_rephrase)).setVisibility(View.GONE);
            }

            if(openai_chat != null) {
                queryTextListener2 = new openailistener(progressBar, openai_chat, input_msg,encryptor,context);
                openai_chat.setOnQueryTextListener(queryTextListener2);
            }
            closechips.setOnClickListener((view1) -> {
                view.findViewById(R.id.chiplinear).setVisibility(View.GONE);
            });

            // Voice messages: tap to start recording, tap again (or reach 59 s) to stop and upload
            mic_record.setOnClickListener((view1) -> {
                // The tag on mic_record holds the recording state: null before the first use,
                // "Recording" while a take runs, "Finished" after a stop. A tap on a null tag runs
                // the last branch, "Recording" stops, and any other tag starts a new take.
                if (mic_record.getTag() != null) {
                    if (mic_record.getTag().equals("Recording")) {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        record_time.setVisibility(View.GONE);
                        record_time.setText("");
                        if (getActivity() != null)
                            mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));
                        if (recorder != null) {
                            try {
                                // stop() throws when no valid audio has been recorded yet; that
                                // error is swallowed here.
                                recorder.stop();
                                recorder.reset();
                                recorder.release();
                                recorder = null;
                            } catch (Exception e) {}
                        }
                        // timeSwapBuff carries elapsed time across a stop, and each new take
                        // resets it to 0.
                        timeSwapBuff += timeInMilliseconds;
                        if (customHandler != null) if (updateTimerThread != null)
                            customHandler.removeCallbacks(updateTimerThread);
                        // The bytes the reader thread has collected so far are uploaded.
                        // ByteArrayOutputStream methods are synchronized, so toByteArray returns a
                        // consistent copy.
                        UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                        mic_record.setTag("Finished");
                    } else {
                        timeSwapBuff = 0L;
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (customHandler != null && updateTimerThread != null) {
                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        }
                        updateTimerThread = null;
                        // Without RECORD_AUDIO this only asks for it; the user has to tap again
                        // after granting.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                        } else {

                            customHandler = new Handler(Looper.getMainLooper());
                            secs = 0;

                            updateTimerThread = new Runnable() {
                                long updatedTime = 0L;

                                public void run() {
                                    timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;
                                    updatedTime = timeSwapBuff + timeInMilliseconds;
                                    // secs is whole elapsed seconds, wrapping at 60. 12500 ms
                                    // gives 12, and 75000 ms gives 15.
                                    secs = (int) (updatedTime / 1000);
                                    secs = secs % 60;
                                    // Once destroy is set, the runnable stops reposting itself,
                                    // drops the handler and cancels the timer.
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
                                        } catch (Exception e1) {
                                        }
                                    }
                                }
                            };
                            // A new take starts with no upload URL and an empty buffer.
                            recording_url = "";
                            output_byte_array = new ByteArrayOutputStream();
                            mic_record.setTag("Recording");
                            mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic_off));
                            // The timer was already cancelled above, so this block only tears down
                            // a recorder left from a previous take.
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

                            // Recording is capped at 60 s. Second 59 stops the take and uploads
                            // it, whether it arrives as a tick or from onFinish.
                            timer = new CountUpTimer(60000) {
                                public void onTick(int second) {
                                    try {
                                        record_time.setText(String.valueOf(second));
                                        record_time.setVisibility(View.VISIBLE);
                                        second_rec = second;
                                        if (second == 59) {
                                            timeSwapBuff += timeInMilliseconds;
                                            if (customHandler != null && updateTimerThread != null) {
                                                try {
                                                    customHandler.removeCallbacks(updateTimerThread);
                                                    updateTimerThread = null;
                                                }catch (Exception e){}
                                            }
                                            mic_record.setTag("Finished");
                                            record_time.setVisibility(View.GONE);
                                            record_time.setText("");
                                            if (getActivity() != null)
                                                try {
                                                    mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));
                                                }catch (Exception e){}
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                            if (recorder != null) {
                                                try {
                                                    recorder.stop();
                                                    recorder.reset();
                                                    recorder.release();
                                                    recorder = null;
                                                } catch (Exception e) {}
                                            }
                                            // secs = 60 marks the take as ended at the cap.
                                            secs = 60;
                                            UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                                        }
                                    }catch (Exception e7){
                                    }
                                }
                            };
                            // The timer starts before the recorder thread, so the counter runs
                            // while the recorder prepares.
                            timer.start();

                            // Record into a pipe and collect the encoded audio in memory
                            execute = Executors.newSingleThreadExecutor();
                            execute.execute(() -> {
                                try {
                                    // The recorder writes AMR into the write end of the pipe. This
                                    // thread drains the read end into output_byte_array, so no
                                    // file is written.
                                    ParcelFileDescriptor[] parcelFileDescriptors = ParcelFileDescriptor.createPipe();
                                    ParcelFileDescriptor parcelRead = new ParcelFileDescriptor(parcelFileDescriptors[0]);
                                    ParcelFileDescriptor parcelWrite = new ParcelFileDescriptor(parcelFileDescriptors[1]);
                                    record_inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelRead);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        recorder = new MediaRecorder(context);
                                    } else {
                                        recorder = new MediaRecorder();
                                    }
                                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                    recorder.setAudioEncodingBitRate(128000);
                                    recorder.setAudioSamplingRate(44100);
                                    recorder.setOutputFile(parcelWrite.getFileDescriptor());

                                    recorder.prepare();
                                    recorder.start();
                                    parcelWrite.close();
                                    // Elapsed time is measured from the moment the recorder
                                    // actually started.
                                    startHTime = SystemClock.uptimeMillis();
                                    try {
                                        customHandler.postDelayed(updateTimerThread, 0);
                                    } catch (Exception e) {
                                    }
                                    // Data is read in 16 KiB chunks until the pipe reports end of
                                    // stream or destroy is set.
                                    byte[] buffer = new byte[16384];
                                    int size;
                                    while ((size = record_inputStream.read(buffer, 0, buffer.length)) != -1 && !destroy) {
                                        output_byte_array.write(buffer, 0, size);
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

                                } catch (Exception ev) {
                                }
                            });
                            // shutdown() after submitting lets the thread end once the read loop
                            // returns.
                            execute.shutdown();
                        }
                    }
                } else {
                    // On first use, this does the same as starting a new take in the branch above.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    } else {
                        timeSwapBuff = 0L;
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (customHandler != null && updateTimerThread != null) {
                            customHandler.removeCallbacks(updateTimerThread);
                        }
                        secs = 0;
                        customHandler = new Handler(Looper.getMainLooper());
                        updateTimerThread = new Runnable() {
                            long updatedTime = 0L;
                            public void run() {
                                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;
                                updatedTime = timeSwapBuff + timeInMilliseconds;
                                secs = (int) (updatedTime / 1000);
                                secs = secs % 60;
                                try {
                                    customHandler.postDelayed(this, 1000);
                                }catch (Exception e15){
                                }
                            }
                        };
                        recording_url = "";
                        output_byte_array = new ByteArrayOutputStream();
                        mic_record.setTag("Recording");
                        mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic_off));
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
                        timer = new CountUpTimer(60000) {
                            public void onTick(int second) {
                                try {
                                    record_time.setText(String.valueOf(second));
                                    record_time.setVisibility(View.VISIBLE);
                                    second_rec = second;
                                    if (second == 59) {
                                        timeSwapBuff += timeInMilliseconds;
                                        if (customHandler != null && updateTimerThread != null) {
                                            try {
                                                customHandler.removeCallbacks(updateTimerThread);
                                            }catch (Exception e){}
                                        }
                                        mic_record.setTag("Finished");
                                        record_time.setVisibility(View.GONE);
                                        record_time.setText("");
                                        if (getActivity() != null)
                                            try {
                                                mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));
                                            }catch (Exception e){}
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        if (recorder != null) {
                                            try {
                                                recorder.stop();
                                                recorder.reset();
                                                recorder.release();
                                                recorder = null;
                                            } catch (Exception e1) {
                                            }
                                        }

                                        secs = 60;
                                        UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                                    }
                                }catch (Exception ev){
                                }
                            }
                        };
                        timer.start();
                        // This branch records with its own recorder and buffer
                        execute = Executors.newSingleThreadExecutor();
                        execute.execute(() -> {
                            ParcelFileDescriptor[] parcelFileDescriptors = null;
                            InputStream inputStream = null;
                            MediaRecorder localRecorder = null;
                            ByteArrayOutputStream output = output_byte_array;
                            try {
                                parcelFileDescriptors = ParcelFileDescriptor.createPipe();
                                ParcelFileDescriptor parcelRead = parcelFileDescriptors[0];
                                ParcelFileDescriptor parcelWrite = parcelFileDescriptors[1];

                                inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelRead);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    recorder = localRecorder = new MediaRecorder(context);
                                } else {
                                    recorder = localRecorder = new MediaRecorder();
                                }
                                localRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                localRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                localRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                localRecorder.setAudioEncodingBitRate(128000);
                                localRecorder.setAudioSamplingRate(44100);

                                localRecorder.setOutputFile(parcelWrite.getFileDescriptor());
                                localRecorder.prepare();
                                localRecorder.start();
                                parcelWrite.close();
                                startHTime = SystemClock.uptimeMillis();
                                customHandler.postDelayed(updateTimerThread, 0);
                                int size;
                                byte[] buffer = new byte[16384];
                                while ((size = inputStream.read(buffer, 0, buffer.length)) != -1) {
                                    output.write(buffer, 0, size);
                                }
                            } catch (Exception e1) {
                            } finally {
                                // However the loop ends, the recorder is stopped and released here
                                // and both pipe ends are closed.
                                try {
                                    if (localRecorder != null) {
                                        try {
                                            localRecorder.stop();
                                            localRecorder.release();
                                        } catch (Exception e2) {
                                        }
                                    }
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                    if (parcelFileDescriptors != null) {
                                        parcelFileDescriptors[0].close();
                                        parcelFileDescriptors[1].close();
                                    }
                                } catch (Exception e1) {
                                }
                            }
                        });
                        execute.shutdown();
                    }
                }
            });

            recycler_view = view.findViewById(R.id.recyclerView_chat);
            scrollListener =  new CustomScrollListener(getActivity(),recycler_view);
            recycler_view.addOnScrollListener(scrollListener);
            // Nested scrolling is on only when the chat sits inside another scrolling list.
            if (from_recycler) {
                recycler_view.setNestedScrollingEnabled(true);
            }else {
                recycler_view.setNestedScrollingEnabled(false);
            }

            mLayoutManager = new LayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            // One extra screen height is laid out beyond the viewport, so items are bound before
            // they scroll in.
            mLayoutManager.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
            mLayoutManager.setItemPrefetchEnabled(true);
            // Up to 41 off-screen item views are kept bound.
            recycler_view.setItemViewCacheSize(41);
            // The list's own size does not depend on its contents.
            recycler_view.setHasFixedSize(true);
            recycler_view.setLayoutManager(mLayoutManager);

        adapter = new AdapterChatWhatsapp(getContext(),view,getActivity(),getContext(),recycler_view);

            if(room_name != null) {
                if (!room_name.contains("Link LIVE")) {
                    switchListener = new SwitchListener(view, getActivity(), toggle_notify);
                    toggle.setOnToggledListener(switchListener);

                    notify_listener = new SwitchListener_notify(view,getActivity(),toggle_notify);
                    toggle_notify.setOnToggledListener(notify_listener);
                }
            }
            // setHasStableIds must be called before setAdapter. RecyclerView throws
            // IllegalStateException once the adapter has observers.
            adapter.setHasStableIds(false);
            recycler_view.setAdapter(adapter);

            try{
                user_name = getArguments().getString("user_name");
                // room_name is parsed the same way again. The layout choice above used the earlier
                // parse.
                room_name = getArguments().getString("room_name").trim().split("Published:")[0].trim().split("Source:")[0].replaceAll("Link > Spaces > ","");
                // chat_name loses commas and the "Link > Spaces > " prefix. For example, "Link >
                // Spaces > Rain, wind" becomes "Rain wind".
                chat_name = getArguments().getString("chat_name").replaceAll(",","").replaceAll("Link > Spaces > ","").replaceAll(", httpspath.*","").replaceAll(", httppath.*","");
                if(chat_name.contains("Private Space")){
                    (view.findViewById(R.id.flag)).setVisibility(View.GONE);
                }else{
                        (view.findViewById(R.id.flag)).setVisibility(View.VISIBLE);
                }

                chat_name2 = chat_name;

                String[] first_chatname = chat_name2.split("Published:");
                String[] second_chatname = first_chatname[0].trim().split("Source:");
                // Titles containing "Link Video" keep their "Source:" part; all others are also
                // cut at "Source:". For example, "Story Source: Wire Published: today" becomes
                // "Story ".
                if(!first_chatname[0].contains("Link Video")) {
                    chat_name = second_chatname[0];
                }else{
                    chat_name = first_chatname[0];
                }
                user_email = getArguments().getString("user_email");
            }catch (Exception e22){
            }

            try {
                key = getArguments().getString("key");
            }catch (NullPointerException e){
            }
            try {
                profile_pic = getArguments().getString("zprofile");
            }catch (NullPointerException e){
                profile_pic = "";
            }

            SharedPreferences mPrefs2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
            String following="false";
            try{
                 // The follow state key joins room_name and chat_name. Room "r1" and chat "Story"
                 // give "r1!newslink!Story!link!". Any stored value without "false" counts as
                 // followed.
                 following = mPrefs2.getString(room_name + "!newslink!" + chat_name + "!link!", "false");
            }catch (Exception ev2){}
            boolean following2 = following.contains("false");

            try {
                if (!following2) {
                    (toggle).setOn(true);
                    (view.findViewById(R.id.notify_ui)).setVisibility(View.VISIBLE);
                } else {
                    (view.findViewById(R.id.notify_ui)).setVisibility(View.GONE);
                }
            }catch (Exception e0){
            }

            // Local alerts use the same key plus "1notify1". A value containing "notify" turns the
            // toggle on; the default "fol_null" leaves it off.
            String following_local = mPrefs2.getString(room_name + "!newslink!" + chat_name + "!link!"+"1notify1", "fol_null");
            if(following_local == null){
                following_local = "fol_null";
            }
            boolean local_alerts = following_local.contains("notify");
            if(room_name != null) {
                if (!room_name.contains("Link LIVE")) {
                    toggle_notify.setOn(local_alerts);
                }
            }

            try{
                if(getArguments().getString("uid")!=null){
                    // The uid argument is stripped from the shown title. replaceAll treats the uid
                    // as a regular expression.
                    chat_.setText(chat_name.replaceAll(getArguments().getString("uid"),""));
                }else{
                    chat_.setText(chat_name);
                }
            }catch (Exception ev5){
                if(chat_name!=null) {
                    chat_.setText(chat_name);
                }
            }

            if(chat_ != null){
                if(chat_.getText().toString().contains("Main Feed >") && chat_.getText().toString().contains("Image_Uploads")){
                    chat_.setText("Link > Main Feed Item > Reactions");
                }
            }
            if(chat_ != null){
                if(chat_.getText().toString().contains("Main Feed >") && chat_.getText().toString().contains("Image_Uploads")){
                    chat_.setText("Link > Main Feed Item");
                }
                if(chat_.getText().toString().contains("Main Feed > Reaction >")){
                    chat_.setText("Link > Main Feed Community Post > Reactions");
                }
            }
            // With no room name the fragment returns no view, and nothing below runs.
            if(room_name == null){
                return null;
            }

        try {
            root = FirebaseUtil.getBaseRef()
                    .child("chats")
                    .child(room_name);
        }catch (Exception e){
            try{
                ((MainActivity) (view.getContext())).removeFragments();
            }catch (Exception ev){}
        }

            // From here on initial is false, because the room reference has been created.
            initial = false;

            if(chat_name == null){
            return null;
        }

            // The audio call exists only in private spaces. It mirrors the video request above,
            // and nothing is written until the permissions pass.
            if(chat_name.contains("Private Space")){
                view.findViewById(R.id.call).setVisibility(View.VISIBLE);
                (view.findViewById(R.id.call)).setOnClickListener((view1) -> {
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        temp_key = root.push().getKey();
                        root.updateChildren(map);
                        DatabaseReference message_root = root.child(temp_key);
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("name", user_name);
                        map2.put("msg", "Audio Link Request: " + user_email + " > " + new java.util.Date());
                        map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                        map2.put("email", user_email);
                        map2.put("zheadline", chat_name);
                        if (link == null) link = "";
                        map2.put("zlink", link);
                        map2.put("zprofile", profile_pic);
                        map2.put("zzimage","");
                        map2.put("zzzrecording", recording_url);
                        map2.put("zzzzduration", Integer.toString(second_rec));
                        try {
                            map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                        } catch (NullPointerException ev) {
                        }
                        if(chat_name != null)
                        if (chat_name.contains("Private Space")) {
                            map2.put("zzzzzsilent", "true");
                        } else {
                            map2.put("zzzzzsilent", "false");
                        }
                        map2.put("zzzzzzzvideo", key);
                        map2.put("zzzzzzzzname",FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        String[] permissions={Manifest.permission.INTERNET,Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.MODIFY_AUDIO_SETTINGS,Manifest.permission.ACCESS_WIFI_STATE};
                        if (!hasPermissions(context, permissions)) {
                            Toast.makeText(context, "Please Grant Needed Audio Link Permissions", Toast.LENGTH_LONG).show();
                            ActivityCompat.requestPermissions((MainActivity) getActivity(), permissions, 1);
                        } else {
                            videolink = true;
                            message_root.updateChildren(map2);
                            map2.put("om", toggle.isOn());
                            FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                            FirebaseDatabase.getInstance().getReference("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).push();
                            com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity.key = key;
                            com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity.incoming = key;
                            Intent intent = new Intent(context, AudioConnectingActivity.class);
                            intent.putExtra("username", FirebaseAuth.getInstance().getCurrentUser().getUid());
                            intent.putExtra("incoming", key);
                            intent.putExtra("createdBy", key);
                            intent.putExtra("local", "true");
                            intent.putExtra("isAvailable", true);
                            context.startActivity(intent);
                        }
                    } catch (Exception ev5) {
                    }
                });
            }

            // Typing indicator for private spaces
            if(chat_name.contains("Private Space")) {
                // On every text change the typing state is written to chats/<room>/typing/<uid> as
                // the string "true" or "false".
                input_msg.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (isSignedIn()) {
                            try {
                                HashMap<String, Object> map = new HashMap<>();
                                int length = input_msg.getText().toString().length();
                                try {
                                    if (length > 0) {
                                        map.put("Typing", "true");
                                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);
                                        key_listener();
                                    } else {
                                        map.put("Typing", "false");
                                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);
                                        key_listener();
                                    }
                                }catch (NullPointerException ev){
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
            });
            }

            btn_send_msg.setOnClickListener(view1 -> {
                try {
                    // YouTube redirect links are refused before anything is written.
                    if(input_msg.getText().toString().contains("youtube.com/redirect")){
                        Toast.makeText(btn_send_msg.getContext(), "Please don't use youtube redirects in Link", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // This snapshots the busy state. A visible progress bar means an upload is
                    // already running, which decides the video branch below.
                    progress_stat = (progressBar.getVisibility()==View.VISIBLE) ? true:false;

                    // In private spaces, lastsent and lastmessage are written on every tap. This
                    // happens before the empty-text and video checks, and lastmessage is capped at
                    // 2438 characters like the message itself.
                    if(chat_name.contains("Private Space")) {
                        try {
                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastsent").setValue(FirebaseAuth.getInstance().getCurrentUser().getUid());
                            String edit;
                            int length6 = input_msg.getText().toString().length();
                            if(length6 > 2438){
                                edit = input_msg.getText().toString().substring(0, 2438);
                            }
                            else{
                                edit = input_msg.getText().toString();
                            }
                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastmessage").setValue(edit);
                        }catch (Exception ev4){
                        }
                    }
                }catch (Exception e){
                    return;
                }

                try {
                    // a picked video is uploaded first
                    if(MainActivity.VideoFilePathUri3 != null){
                            // A picked video with no upload in progress starts the upload and
                            // returns. The typed text stays in the box for a later tap.
                            if(!progress_stat) {
                                Toast.makeText(getContext(), "Your item is being uploaded.", Toast.LENGTH_LONG).show();
                                UploadVideoFileToFirebaseStorage();
                                return;
                            }
                        // While an upload runs, text or a recording is sent as an ordinary message
                        // instead.
                        if (!input_msg.getText().toString().isEmpty()) {
                                HashMap<String, Object> map = new HashMap<>();
                                temp_key = root.push().getKey();
                                root.updateChildren(map);
                                DatabaseReference message_root = root.child(temp_key);
                                Map<String, Object> map2 = new HashMap<>();
                                map2.put("name", user_name);
                                String edit;
                                int length6 = input_msg.getText().toString().length();
                                if(length6 > 2438){
                                    edit = input_msg.getText().toString().substring(0, 2438);
                                }
                                else{
                                    edit = input_msg.getText().toString();
                                }
                                if (chat_name.contains("Private Space")) {
                                    try {
                                        // Private-space text is encrypted with room_name as the
                                        // key. If encryption throws, the message is written
                                        // without a "msg" field.
                                        map2.put("msg", encryptor.encrypt(edit, room_name));
                                    }catch (Exception e55){
                                    }
                                } else {
                                    map2.put("msg", edit);
                                }
                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                map2.put("email", user_email);
                                map2.put("zheadline", chat_name);
                                if (link == null) link = "";
                                map2.put("zlink", link);
                                map2.put("zprofile", profile_pic);
                                map2.put("zzimage","");
                                map2.put("zzzrecording", recording_url);
                                map2.put("zzzzduration", Integer.toString(second_rec));
                                try {
                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                } catch (NullPointerException ev) {
                                }
                                if (chat_name.contains("Private Space")) {
                                    map2.put("zzzzzsilent", "true");
                                } else {
                                    map2.put("zzzzzsilent", "false");
                                }
                                map2.put("zzzzzzedited","false");
                                map2.put("zzzzzzzedited","");
                                message_root.updateChildren(map2);
                                // The per-user copy goes to tpix/id/<uid>/chats/<room_name>. Only
                                // "om" is written to tpix/chats/<room_name> on this path.
                                FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                Map<String, Object> map23 = new HashMap<>();
                                if(!room_name.contains("Link LIVE")) map23.put("om", toggle.isOn());
                                if(!room_name.contains("Link LIVE")) System.out.println("TOGGLEIS"+ toggle.isOn());
                                FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map23);
                                input_msg.setText("");

                            } else {
                                // Empty text with a recorded duration sends the voice-note fields.
                                // The message text is then the empty string.
                                if(second_rec>0) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    temp_key = root.push().getKey();
                                    root.updateChildren(map);
                                    DatabaseReference message_root = root.child(temp_key);
                                    Map<String, Object> map2 = new HashMap<>();
                                    map2.put("name", user_name);
                                    String edit;
                                    int length6 = input_msg.getText().toString().length();
                                    if(length6 > 2438){
                                        edit = input_msg.getText().toString().substring(0, 2438);
                                    }
                                    else{
                                        edit = input_msg.getText().toString();
                                    }
                                    if (chat_name.contains("Private Space")) {
                                        try {
                                            map2.put("msg", encryptor.encrypt(edit, room_name));
                                        }catch (Exception e55){
                                        }
                                    } else {
                                        map2.put("msg", edit);
                                    }

                                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                    map2.put("email", user_email);
                                    map2.put("zheadline", chat_name);
                                    if (link == null) link = "";
                                    map2.put("zlink", link);
                                    map2.put("zprofile", profile_pic);
                                    map2.put("zzimage","");
                                    map2.put("zzzrecording", recording_url);
                                    map2.put("zzzzduration", Integer.toString(second_rec));
                                    try {
                                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                        if (chat_name.contains("Private Space")) {
                                            map2.put("zzzzzsilent", "true");
                                        } else {
                                            map2.put("zzzzzsilent", "false");
                                        }
                                        map2.put("zzzzzzedited","false");
                                        map2.put("zzzzzzzedited","");
                                        message_root.updateChildren(map2);
                                        try {
                                            FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                            // "om" is added after the per-user copy, so only the
                                            // tpix/chats write below carries it.
                                            if(!room_name.contains("Link LIVE")) map2.put("om", toggle.isOn());
                                        }catch (Exception e4){
                                            input_msg.setText("");
                                        }
                                        try {
                                            FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                                        }catch (Exception e4){
                                            input_msg.setText("");
                                        }
                                    } catch (NullPointerException ev) {
                                        input_msg.setText("");
                                    }
                                    input_msg.setText("");
                                }
                            }

                    }else{

                        if (!input_msg.getText().toString().isEmpty()) {
                            HashMap<String, Object> map = new HashMap<>();
                            temp_key = root.push().getKey();
                            root.updateChildren(map);
                            DatabaseReference message_root = root.child(temp_key);
                            Map<String, Object> map2 = new HashMap<>();
                            map2.put("name", user_name);
                            String edit;
                            int length6 = input_msg.getText().toString().length();
                            if(length6 > 2438){
                                edit = input_msg.getText().toString().substring(0, 2438);
                            }
                            else{
                                edit = input_msg.getText().toString();
                            }
                            if (chat_name.contains("Private Space")) {
                                try {
                                    map2.put("msg", encryptor.encrypt(edit, room_name));
                                }catch (Exception e55){
                                }
                            } else {
                                map2.put("msg", edit);
                            }
                            map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                            map2.put("email", user_email);
                            map2.put("zheadline", chat_name);
                            if (link == null) link = "";
                            map2.put("zlink", link);
                            map2.put("zprofile", profile_pic);
                            map2.put("zzimage","");
                            map2.put("zzzrecording", recording_url);
                            map2.put("zzzzduration", Integer.toString(second_rec));
                            try {
                                map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                            } catch (Exception ev) {
                            }
                            if (chat_name.contains("Private Space")) {
                                map2.put("zzzzzsilent", "true");
                            } else {
                                map2.put("zzzzzsilent", "false");
                            }
                            map2.put("zzzzzzedited","false");
                            map2.put("zzzzzzzedited","");
                            message_root.updateChildren(map2);
                            try {
                                FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                if(!room_name.contains("Link LIVE")) map2.put("om", toggle.isOn());
                            }catch (Exception e4){
                                input_msg.setText("");
                                // Even when a write throws, the box is cleared and send is enabled
                                // again.
                                btn_send_msg.setEnabled(true);
                            }
                            try {
                                FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                            }catch (Exception e4){
                                input_msg.setText("");
                                btn_send_msg.setEnabled(true);
                            }
                            input_msg.setText("");
                            btn_send_msg.setEnabled(true);

                        } else {
                            // an empty message with a recording sends the voice note
                            if(second_rec>0) {
                                HashMap<String, Object> map = new HashMap<>();
                                temp_key = root.push().getKey();
                                root.updateChildren(map);
                                DatabaseReference message_root = root.child(temp_key);
                                Map<String, Object> map2 = new HashMap<>();
                                map2.put("name", user_name);
                                String edit;
                                int length6 = input_msg.getText().toString().length();
                                if(length6 > 2438){
                                    edit = input_msg.getText().toString().substring(0, 2438);
                                }
                                else{
                                    edit = input_msg.getText().toString();
                                }
                                if (chat_name.contains("Private Space")) {
                                    try {
                                        map2.put("msg", encryptor.encrypt(edit, room_name));
                                    }catch (Exception e55){
                                    }
                                } else {
                                    map2.put("msg", edit);
                                }

                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                map2.put("email", user_email);
                                map2.put("zheadline", chat_name);
                                if (link == null) link = "";
                                map2.put("zlink", link);
                                map2.put("zprofile", profile_pic);
                                map2.put("zzimage","");
                                map2.put("zzzrecording", recording_url);
                                map2.put("zzzzduration", Integer.toString(second_rec));
                                try {
                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                    if (chat_name.contains("Private Space")) {
                                        map2.put("zzzzzsilent", "true");
                                    } else {
                                        map2.put("zzzzzsilent", "false");
                                    }
                                    map2.put("zzzzzzedited","false");
                                    map2.put("zzzzzzzedited","");
                                    // On this path the box is cleared and send re-enabled before
                                    // the writes start.
                                    input_msg.setText("");
                                    btn_send_msg.setEnabled(true);
                                    message_root.updateChildren(map2);
                                    FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                    if(!room_name.contains("Link LIVE")) map2.put("om", toggle.isOn());
                                    FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                                }catch (NullPointerException ev) {
                                }
                            }
                        }
                    }
                }catch (Exception ev){
                }
            });


            // Without a room reference the fragment is removed. Otherwise the reference is rebuilt
            // from the final room_name.
            if( root == null){
                ((MainActivity) (view.getContext())).removeFragments();
            }else{
                root = FirebaseUtil.getBaseRef()
                        .child("chats")
                        .child(room_name);

                // load the last 20 messages, then listen for newer ones
                root.orderByChild("timestamp").limitToLast(20).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        try{
                            if(snapshot.getValue() != null) {
                                if(snapshot.exists()){
                                    for (DataSnapshot k : snapshot.getChildren()) {
                                        append_chat_conversation(k);
                                    }
                                }
                            }
                            // Any earlier listener is removed first, so this view keeps one live
                            // listener on the room.
                            if(childlistener != null){
                                childlistener.remove();
                                childlistener = null;
                            }
                            childlistener = new childlistener(chat_name, encryptor, room_name, adapter, recycler_view, remove_recording,mic_record);
                            // Live updates start at the current second, so only messages stamped
                            // now or later reach childlistener. The 20 loaded above come from the
                            // single read.
                            root.orderByChild("timestamp").startAt(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))).addChildEventListener(childlistener);
                            root_listeners.add(childlistener);
                        }catch (Exception e99){
                        }
                    }

                   @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

                ArrayList<Chip> entityArrayList = new ArrayList<>();
                // Chips are loaded only for public rooms, after storage-link text is cut from
                // chat_name.
                if(!chat_name.contains("Private Space")) {
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    try{
                        atask = new MyAsyncTask(chat_name.replaceAll("firebasestorage.*", "").replaceAll("firebasestorage", ""), entityArrayList, chipView, context, (LinearLayout) view.findViewById(R.id.chiplinear), adapter1,mBehavior);
                        atask.start();
                    }catch (Exception e12){
                    }
                }

                (view.findViewById(R.id.flag)).setOnClickListener((view1) -> {
                        Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.warning2);
                        dialog.setCancelable(true);
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        Bundle arguments = getArguments();
                        ((TextView) dialog.findViewById(R.id.clear)).setText("Flag as Inappropriate");
                        ((TextView) dialog.findViewById(R.id.clear_msg)).setText("Report Unwanted Content");
                        (dialog.findViewById(R.id.bt_cancel)).setOnClickListener((view2) -> {
                            dialog.dismiss();
                        });
                        ((TextView) dialog.findViewById(R.id.btn_delete_history)).setText("Flag as Inappropriate   ");
                        (dialog.findViewById(R.id.btn_delete_history)).setOnClickListener((view2) -> {
                            // A mail app opens with the room name in the body. If no app handles
                            // mailto, the exception is swallowed and the dialog still closes.
                            try {
                                final String to = "moderation@reports.example";
                                final String subject = "Inapropriate content. Request removal of offensive Link content.";
                                final String body = "Chat Room Name > " + room_name;
                                String emailUrl = "mailto:" + to + "?subject=" + subject + "&body=" + body;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(emailUrl));
                                startActivity(intent);
                            } catch (Exception e77) {
                            }
                            dialog.dismiss();
                        });
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    });

                if (richchat != null) {
                    // The preview stays hidden until it loads, and it stays hidden in recycler
                    // mode.
                    richchat.setVisibility(View.GONE);
                    if (IsValidURL(link)) {
                        try {
                            richchat.setLink(link, new ViewListener() {
                                @Override
                                public void onSuccess(boolean status) {
                                    try {
                                        if (!from_recycler) {
                                            richchat.setVisibility(View.VISIBLE);
                                        } else {
                                            richchat.setVisibility(View.GONE);
                                        }
                                    } catch (NullPointerException e99) {
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    try {
                                        richchat.setVisibility(View.GONE);
                                    } catch (NullPointerException e00) {
                                    }
                                }
                            });
                        }catch(Exception ev){

                        }
                    } else {
                        richchat.setVisibility(View.GONE);
                    }
                }
                // An empty room gets a first message carrying its link
                if (!from_main_feed) {
                    if(!jcomments) {
                        if (chat_name != null && !chat_name.isEmpty() && !chat_name.contains("Main Feed >") && !chat_name.contains("Image_Uploads") && !chat_name.contains("Main Feed > Reactions >") && !chat_name.contains("Main Feed > ")) {

                            if (room_name != null && !room_name.contains("Main Feed >") && !room_name.contains("Image_Uploads") && !room_name.contains("Main Feed > Reactions >") && !room_name.contains("Main Feed > ")) {
                                if (link != null)
                                    if (!link.equals("null") && isSignedIn()) {
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot snapshot) {
                                            if (snapshot.getValue() != null) {
                                                if (snapshot.getChildrenCount() <= 0) {
                                                    if (chat_name != null) {
                                                        try {
                                                            if(!chat_name.contains("Private Space")) {
                                                                HashMap<String, Object> map = new HashMap<>();
                                                                temp_key = root.push().getKey();
                                                                root.updateChildren(map);
                                                                DatabaseReference message_root = root.child(temp_key);
                                                                Map<String, Object> map2 = new HashMap<>();
                                                                map2.put("name", user_name);
                                                                // "msg" is set only when the stored value does not
                                                                // already contain "Link >".
                                                                if (!snapshot.getValue().toString().contains("Link >")) {
                                                                    map2.put("msg", "Link > " + link);
                                                                }

                                                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                                map2.put("email", user_email);
                                                                map2.put("zheadline", chat_name);
                                                                // link is checked again here; a null link writes
                                                                // nothing.
                                                                if (link == null) return;
                                                                map2.put("zlink", link);
                                                                map2.put("zprofile", profile_pic);
                                                                map2.put("zzimage","");
                                                                map2.put("zzzrecording", recording_url);
                                                                map2.put("zzzzduration", Integer.toString(second_rec));
                                                                try {
                                                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                } catch (NullPointerException ev) {
                                                                }
                                                                if (chat_name.contains("Private Space")) {
                                                                    map2.put("zzzzzsilent", "true");
                                                                } else {
                                                                    map2.put("zzzzzsilent", "false");
                                                                }
                                                                message_root.updateChildren(map2);
                                                                input_msg.setText("");
                                                                btn_send_msg.setEnabled(true);
                                                            }
                                                        }catch (Exception e66){
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancelled(DatabaseError error) {
                                        }
                                    });

                                }
                            }
                        }
                    }
                }
            }
        }

            if(room_name != null) {
                if (!room_name.contains("Link LIVE")) {
                    // Follow controls are hidden when the chat is opened from the follow list.
                    if (from_follow){
                        toggle.setVisibility(View.GONE);
                        (view.findViewById(R.id.follow_text)).setVisibility(View.GONE);
                        toggle_notify.setVisibility(View.GONE);
                    }
                }
            }

            // Call entry points press the matching button as soon as the view is built.
            if(from_webrtc){
                (view.findViewById(R.id.webrtc)).performClick();
            }

        if(from_recycler){
            try {
                (view.findViewById(R.id.search_chat)).setVisibility(View.GONE);
            }catch (Exception e99){}
        }

        if(room_name != null) {
            if (room_name.contains("Link LIVE")) {
                try {
                    (view.findViewById(R.id.search_chat)).setVisibility(View.GONE);
                } catch (Exception e99) {
                }
            }
        }

            if(contact_rtc) {
                (view.findViewById(R.id.webrtc)).performClick();
            }

            // Only private spaces set a listener on call, so elsewhere this click does nothing.
            if(contact_call){
                (view.findViewById(R.id.call)).performClick();
            }

           if(from_main_feed){
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                    initialy = false;
                }catch (Exception e2){
                }
            }, 5500);
            initialy = false;
            return view;
        }
    /**
     * The trailing slash makes this a folder prefix for the object name.
     */
    static String Storage_Path = "All_Image_Uploads/";

    public Chat_Room_Fragment() {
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
                                        ((MainActivity) getActivity()).getSupportFragmentManager()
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
                    .addOnFailureListener(exception -> {
                        try {
                            progressBar.setVisibility(View.GONE);
                        } catch (NullPointerException e) {
                        }
                    })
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
                                                map2.put("msg", encryptor.encrypt(input_msg.getText().toString(), room_name));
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

                                            if (is_nsfw) {
                                                storageReference2nd.delete();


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

    /**
     * Builds a Message from one chat snapshot and appends it. Any missing child is read as null.
     */
    private void append_chat_conversation(DataSnapshot dataSnapshot) {
        try {
            String email, msg, name, timestamp, zheadline, zlink, zprofile, zzimage, zzzrecording, zzzzduration, zzzzzID, zzzzzzedited, zzzzzsilent, zzzzzzzedited;
            email = dataSnapshot.child("email").getValue(String.class);
            msg = dataSnapshot.child("msg").getValue(String.class);
            if (chat_name.contains("Private Space") && !msg.contains("Video Link Request:") && !msg.contains("Audio Link Request:")) {
                try { msg = encryptor.decrypt(msg, room_name); } catch (Exception e) { }
            }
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
    /**
     * Static and shared across instances. onDetach detaches root_listener from it and then clears
     * it.
     */
    /**
     * The static fields are shared by every instance of this fragment, so opening another room
     * overwrites them for all instances.
     */
    private static DatabaseReference root;
    private ImageUploadInfo imageUploadInfo = null;
    ParcelFileDescriptor pfd;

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
    static StorageReference storageReference2nd;
    BottomSheetDialog dialoga;
    /**
     * Static and paired by index with indicators. The entry at i names the typing node that
     * indicators.get(i) is removed from.
     */
    private static ArrayList<String> chatee_list = new ArrayList<>();
    private static StorageReference storageReference;
    public MediaPlayer mp = null;
    /**
     * Record which screen opened the chat. onDetach uses them to restore that screen's panels.
     */
    /**
     * Per-instance entry flags. onDestroyView uses them to pick which MainActivity panel to show
     * again.
     */
    private boolean from_fab,from_chat_recent,from_events, from_reels, from_local_posts, from_posts, from_invites, from_follow, adjust, from_requests;
    private Fish fish;
    MyInfoTask info_task;
    private ChildEventListener root_listener;

    @Override
    public void onDestroyView() {

        // dismiss can throw once the dialog's window is gone. The exception is ignored so teardown
        // continues, and the field is cleared either way.
        if (dialog != null) {
            try {
                dialog.dismiss ();
            } catch (Exception ignored) {
            }
            dialog = null;
        }
        if (dialog2 != null) {
            try {
                dialog2.dismiss ();
            } catch (Exception ignored) {
            }
            dialog2 = null;
        }

        // Static flags outlive this fragment, so they are reset here for the next chat instance.
        from_main_feed = false;
        Chat_Room_Fragment.initialy = true;
        initial = true;

        if (childlistener != null) {
            childlistener.remove ();
            childlistener = null;
        }
        // requireNonNull throws when the fragment is no longer attached to MainActivity. That
        // exception is caught, so the rest of the teardown still runs.
        try {
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull (getActivity ())).binding.newPost2).setVisibility (VISIBLE);
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull (getActivity ())).binding.space).setVisibility (VISIBLE);
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModuleRecycler).setVisibility (GONE);
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull (getActivity ())).binding.columns).setVisibility (VISIBLE);
        } catch (Exception ignored){}
        // hide, cancel and dismiss each sit in their own try, so a failure in one does not skip
        // the next.
        if (dialoga != null) {
            try {
                dialoga.hide ();
            }
            catch (Exception ignored) {

            }
            try{
                dialoga.cancel ();
            }
            catch (Exception ignored) {

            }
            try{
                dialoga.dismiss ();
            }
            catch (Exception ignored) {

            }

            dialoga = null;
        }

        // When from_reactions is set, a broadcast with action "internal" and the extra
        // reactions=true is sent through the application context.
        if (from_reactions){
            Intent intent = new Intent("internal");
            intent.putExtra("reactions","true");
            Objects.requireNonNull(getContext ()).getApplicationContext().sendBroadcast(intent);
        }

        if (dialog2 != null) {
            try {
                dialog2.dismiss ();
            } catch (Exception ignored) {
            }
            dialog2 = null;
        }
        isAtTop = false;
        from_recycler = false;
        // The limiter is removed before the field is cleared, so it stops its own work.
        if (rateLimiter != null) {
            rateLimiter.remove();
        }
        rateLimiter = null;
        initial = false;
        active = false;
        // This overwrites active_room in the active chat preferences. Any failure, including
        // missing arguments, leaves the stored value unchanged.
        try {
            SharedPreferences pref = Objects.requireNonNull(getActivity()).getSharedPreferences("com.zalrefen.media.newslink.active.chat",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor2 = pref.edit();
            editor2.putString("active_room","null");
            editor2.apply();
        }
        catch (Exception ignored){}

        videolink = false;
        // localdisplay mirrors snacks. This reads the view field, so it must run before view is
        // cleared further down. If view is null, the write is skipped.
        if (snacks) {
            try {
                SharedPreferences.Editor editor2 = Objects.requireNonNull(((MainActivity) Objects.requireNonNull(view).getContext())).getSharedPreferences("com.zalrefen.media.newslink",
                        Context.MODE_PRIVATE).edit();

                editor2.putBoolean("localdisplay", true);

                editor2.apply();
            }
            catch (Exception ignored){}
        } else {
            try {
                SharedPreferences.Editor editor2 = Objects.requireNonNull(((MainActivity) Objects.requireNonNull(view).getContext())).getSharedPreferences("com.zalrefen.media.newslink",
                        Context.MODE_PRIVATE).edit();

                editor2.putBoolean("localdisplay", false);

                editor2.apply();
            }
            catch (Exception ignored){}
        }

        if (indicator_listener != null) {
            indicator_listener.remove ();
            indicator_listener = null;
        }
        if (atask != null) {
            atask.remove ();
            atask = null;
        }
        if (adapter1 != null) {
            adapter1.remove ();
            adapter1 = null;
        }
        if (chipView != null) {
            chipView.remove ();
        }
        chipView = null;
        // Click listeners are detached so the adapter and views no longer hold references back to
        // this fragment.
        if (mAdapter != null) {
            mAdapter.setOnClickListener (null);
        }
        if (chat_ != null) {
            chat_.setOnClickListener (null);
        }
        if (input_photo != null) {
            input_photo.setOnClickListener (null);
        }
        if (closechips != null) {
            closechips.setOnClickListener (null);
        }
        if (mic_record != null) {
            mic_record.setOnClickListener (null);
        }
        if (btn_send_msg != null) {
            btn_send_msg.setOnClickListener (null);
        }
        if (remove_recording != null) {
            remove_recording.setOnClickListener (null);
        }

        chat_ = null;
        if (childlistener != null) {
            childlistener.remove ();
            childlistener = null;
        }
        // findViewById returns null for an id missing from the layout. The NullPointerException is
        // caught, so ids listed after a missing one keep their listeners.
        if (view != null) {
            try {
                view.findViewById (R.id.invite).setOnClickListener (null);
                view.findViewById (R.id.webrtc).setOnClickListener (null);
                view.findViewById (R.id.add_film).setOnClickListener (null);
                view.findViewById (R.id.clear_history).setOnClickListener (null);
                view.findViewById (R.id.btn_delete_history).setOnClickListener (null);
                view.findViewById (R.id.bt_cancel_upload).setOnClickListener (null);
                view.findViewById (R.id.bt_close).setOnClickListener (null);
                view.findViewById (R.id.scroll).setOnClickListener (null);
                view.findViewById (R.id.radio_link).setOnClickListener (null);
                view.findViewById (R.id.radio_link_text).setOnClickListener (null);
            }

            catch (NullPointerException ignored){}
        }
        if (queryTextListener != null) {
            queryTextListener.remove ();
            queryTextListener = null;
        }
        if (info_task != null) {
            info_task.remove ();
            info_task = null;
        }
        if (queryTextListener2 != null) {
            queryTextListener2.remove ();
            queryTextListener2 = null;
        }
        if (switchListener != null) {
            switchListener.remove ();
            switchListener = null;
        }
        if (notify_listener != null) {
            notify_listener.remove ();
            notify_listener = null;
        }
        if (scrollListener != null) {
            scrollListener.remove ();
            scrollListener = null;
        }
        // unregister on a null launcher throws, and that exception is ignored. Both fields are
        // cleared either way.
        try {
            someActivityResultLauncher.unregister();
        } catch (Exception ignored){}
        try {
            videoActivityResultLauncher.unregister();
        } catch (Exception ignored){}
        someActivityResultLauncher = null;
        videoActivityResultLauncher = null;


        if (!from_chat_recent) {
            // On API 33 and later, the back callback lives on the platform
            // OnBackInvokedDispatcher. Older versions use the AndroidX OnBackPressedCallback,
            // which is disabled first and then removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            } else {
                try {
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    ((TextView)view.findViewById(R.id.room_name)).setMovementMethod(null);
                } catch (Exception ignored){}
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            } else {
                try {
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    ((TextView)view.findViewById(R.id.room_name)).setMovementMethod(null);
                    onBackPressedCallback = null;
                } catch (Exception ignored){}
            }
        }


        // With a video item pending, the back unregistration is repeated, and the pre-33 path also
        // clears onBackPressedCallback.
        if (MainActivity.VideoFilePathUri3 != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                mDefaultBackCallback = null;
            } else {
                try {
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    ((TextView)view.findViewById(R.id.room_name)).setMovementMethod(null);
                    onBackPressedCallback = null;
                } catch (Exception ignored){}
            }
        }


        openai_chat = null;

        // shutdownNow interrupts running tasks and discards queued ones.
        if (openai_executor != null) {
            openai_executor.shutdownNow();
            openai_executor = null;
        }

        if (from_reels && !from_follow_recycler && !from_recycler){
            Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorPrimaryDarkBlack));
            Objects.requireNonNull(getActivity()).getWindow().setNavigationBarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorPrimaryDarkBlack));
        } else {
            // This reads the context field, which is cleared near the end of this method, so this
            // step must run before that.
            SharedPreferences mSharedPref3 = context.getSharedPreferences("com.zalrefen.media.newslink",
                    MODE_PRIVATE);
            // theme is kept in the field because the insight_layout2 step at the end of this
            // method reads it. On the reels path this branch is skipped, and theme keeps whatever
            // value it already had.
            theme = mSharedPref3.getBoolean("Dark", false);
            if (!theme) {
                if (getContext() != null && !from_recycler && !from_follow_recycler) {
                    Objects.requireNonNull (getActivity()).getWindow().setStatusBarColor (ContextCompat.getColor(getContext(), R.color.purple1));
                    Objects.requireNonNull(getActivity()).getWindow().setNavigationBarColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.grey_blue));
                }
                SharedPreferences mSharedPref = getActivity().getSharedPreferences("com.zalrefen.media.newslink",
                        MODE_PRIVATE);

                // A stored Red of 0 or more switches the status bar to the custom colour. The
                // defaults apply per channel, so Red 200 with Green and Blue never saved gives
                // rgb(200, 107, 191).
                if (mSharedPref.getInt("Red", -1) > -1 && !from_recycler && !from_follow_recycler) {
                    Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(Color.rgb(mSharedPref.getInt("Red", 91),
                            mSharedPref.getInt("Green", 107), mSharedPref.getInt("Blue", 191)));
                }

            } else {
                if (getContext() != null && !from_recycler && !from_follow_recycler) {
                    Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.appWindowBackground));
                    Objects.requireNonNull(getActivity()).getWindow().setNavigationBarColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.darklist));
                }
            }
        }




        // On IOException the descriptor field keeps its value.
        if (pfd != null) {
            try {
                pfd.close ();
                pfd = null;
            } catch (IOException ignored) {
            }
        }

        // Each stored listener is detached from root and then has its own remove called. Both
        // calls share one try per item, so a failing entry skips only its own remaining step, for
        // example one that is not a childlistener. This must run before root is cleared below.
        if (root_listeners != null) {
            for (int i = 0; i < root_listeners.size(); i++) {
                try {
                    root.removeEventListener(root_listeners.get(i));
                    ((childlistener) root_listeners.get(i)).remove();
                } catch (Exception ignored) {
                }
            }
            root_listeners.clear();
            root_listeners = null;
        }

        // indicators and chatee_list are paired by index. The listener at index i is removed from
        // chats/room_name/typing/ followed by the chatee_list entry at i, so the two lists must
        // stay in the same order. A failure on one index, such as a shorter chatee_list, is
        // swallowed and the loop moves on.
        if (indicators != null) {
            for (int i = 0; i < indicators.size(); i++) {
                try {
                    FirebaseDatabase.getInstance ().getReference().child("chats").child(room_name).child("typing").child(chatee_list.get(i)).removeEventListener(indicators.get(i));

                } catch (Exception ingnored) {
                }


            }
        }

        if (indicators != null) {
            indicators.clear ();
            indicators = null;
        }

        // destroy marks this instance as torn down.
        destroy = true;
        if (indicator_listener != null) {
            try {
                indicator_listener.remove();
                FirebaseDatabase.getInstance ().getReference().child("chats").child(room_name).child("typing").removeEventListener(indicator_listener);
                indicator_listener = null;
            } catch (Exception ignored){}
        }

        // root is cleared only after its listener is removed. If removal throws, root and
        // root_listener keep their values until the plain assignments further down.
        if (root_listener != null) {
            try {
                root.removeEventListener(root_listener);
                root = null;
                root_listener = null;
            } catch (Exception ignored){}
        }


        // This cancels any video compression the library still has running.
        VideoCompressor.cancel ();

        if (execute != null) {
            execute.shutdownNow ();
            execute = null;
        }

        // storageReference2nd is static, so this sees uploads started by any instance. Only the
        // first active upload task is cancelled.
        if (storageReference2nd != null && storageReference2nd.getActiveUploadTasks().size() > 0) {
            try {
                storageReference2nd.getActiveUploadTasks().get(0).cancel ();
            } catch (IndexOutOfBoundsException ignored) {}
        }

        if (record_inputStream != null) {
            try {
                record_inputStream.close ();
                record_inputStream = null;
            }
            catch (Exception ignored) {

            }

        }

        if (adapter != null) {
            adapter.remove_ref ();
        }

        // This repeats the removal only when the earlier attempt threw before clearing
        // indicator_listener. On success that field is already null and this block is skipped.
        if (indicator_listener != null) {
            try {
                indicator_listener.remove ();
                FirebaseDatabase.getInstance().getReference ().child ("chats").child(room_name).child ("typing").removeEventListener(indicator_listener);
                indicator_listener = null;
            } catch (Exception ignored) {}
        }

        adapter = null;
        root = null;
        this.view = null;
        root_listener = null;

        // Detaching the adapter and layout manager lets the RecyclerView drop its references
        // before the field is cleared.
        if (recycler_view != null) {
            recycler_view.setItemAnimator (null);
            recycler_view.setAdapter (null);
            recycler_view.setLayoutManager (null);
            mLayoutManager = null;
            recycler_view = null;
        }


        if (mic_record != null) {
            mic_record.setTag ("Finished");
        }
        if (record_time != null) {
            record_time.setVisibility (GONE);
            record_time.setText ("");
            record_time = null;
        }
        // Cancelling stops any further onTick calls from the CountUpTimer.
        if (timer != null) {
            timer.cancel ();
            timer = null;
        }
        // removeCallbacksAndMessages(null) drops every pending callback and message on this
        // handler, not just the timer runnable. The handler is cleared here only when
        // updateTimerThread is set.
        if (customHandler != null) {
            if (updateTimerThread != null) {
                customHandler.removeCallbacksAndMessages (updateTimerThread);
                customHandler.removeCallbacksAndMessages (null);
                customHandler = null;
                updateTimerThread = null;
            }

        }

        // stop throws when no recording is in progress, and that exception is ignored.
        if (recorder != null) {

            try {
                recorder.stop ();
                recorder.release ();
                recorder = null;
            } catch (Exception ignored) {
            }
        }

        // Each entry flag restores the MainActivity panel the chat was opened from and hides the
        // others. The blocks run in a fixed order, so when several flags are true, the later block
        // decides the views they share.
        if (from_events) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                // chipscroll records whether the chip strip was showing before it is hidden here,
                // so it can be restored near the end of this method.
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }

                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                // Recent chats stays visible when the chat was opened from there.
                if (!from_chat_recent) {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                } else {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }

        }

        if (from_invites) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }
        }

        if (from_requests) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility(VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);


            } catch (Exception ignored) {
            }
        }

        // Unlike the other entry blocks, the reels block leaves promotedFragment as it is.
        if (from_reels) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }
        }

        if (from_follow) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }
        }

        // From posts, the chats, friendView and post panels are shown together. The local posts
        // block below does the same.
        if (from_posts) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);


                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);

            } catch (Exception ignored) {
            }
        }

        if (from_local_posts) {
            try {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                if (((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.getVisibility () == VISIBLE) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                    chipscroll = true;
                } else {
                    chipscroll = false;
                }
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);

                try {
                    if (!from_chat_recent) {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                    } else {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    }
                } catch (Exception ignored) {
                }

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (VISIBLE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {
            }
        }

        // In a Private Space chat, the user's typing flag under chats/room_name/typing/uid is
        // written as "false" so it does not stay on after leaving. A missing signed-in user
        // throws, and the write is then skipped.
        if (chat_name != null) {
            if (chat_name.contains ("Private Space")) {
                if (isSignedIn()) {

                    try {
                        HashMap<String, Object> typing = new HashMap<>();
                        typing.put("Typing", "false");
                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child ("typing").child(FirebaseAuth.getInstance ().getCurrentUser ().getUid ()).updateChildren(typing);
                        if (indicator_listener != null) {
                            indicator_listener.remove ();
                            indicator_listener = null;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // When from_fab is set, the decor view of MainActivity's dialog_fab window is made
            // visible again.
            if (from_fab) {
                try {
                    Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(((MainActivity) Objects.requireNonNull (getActivity())).dialog_fab).getWindow())).getDecorView().setVisibility(VISIBLE);
                } catch (Exception ignored){}            }
            if (from_fab) {
                try {
                    Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(((MainActivity) Objects.requireNonNull (getActivity())).dialog_fab).getWindow())).getDecorView().setVisibility(VISIBLE);
                } catch (Exception ignored){}
            }
        }

        btn_send_msg = null;
        input_msg = null;

        customHandler = null;
        if (output_byte_array != null) {
            try {
                output_byte_array.flush ();
                output_byte_array = null;
            }
            catch (Exception ignored) {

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
        // context is cleared here, so the bar colour step above, which reads it, must stay above
        // this line.
        context = null;
        fish = null;
        if (richchat != null){
            richchat.remove();
        }

        richchat = null;
        closechips = null;

        progressBar = null;
        isTyping = null;
        FilePathUri = null;
        storageReference = null;
        toggle = null;
        toggle_notify = null;
        imageUploadInfo = null;
        // These fields are static and shared by every instance of this fragment, so clearing them
        // here affects any other instance still alive. Every step above that builds a database
        // path from room_name must stay before this block.
        user_name = null;
        room_name = null;
        chat_name = null;
        user_email = null;
        link = null;
        profile_pic = null;
        root = null;
        temp_key = null;
        recording_url = null;

        if (from_main_feed) {
            Objects.requireNonNull (((MainActivity) Objects.requireNonNull(getActivity ())).binding.chatsModuleRecycler).setVisibility(GONE);
        }

        // Outside the recent chats path, the main tabs come back and the feed follows
        // MainActivity.tab_position. Position 0 shows the list and search, 1 shows web3main, and 2
        // shows motionView and search. The tab 2 branch has no inner try, so its
        // NullPointerException is caught by the outer one.
        try {
            if (!from_chat_recent) {
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.tabs.setVisibility (VISIBLE);
                if (MainActivity.tab_position == 0) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.web3main.setVisibility (GONE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (VISIBLE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (VISIBLE);
                    } catch (NullPointerException ignored) {
                    }
                }
                if (MainActivity.tab_position == 1) {
                    try {
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.web3main.setVisibility (VISIBLE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (GONE);
                        ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (GONE);
                    } catch (NullPointerException ignored) {
                    }
                }
                if (MainActivity.tab_position == 2) {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.web3main.setVisibility (GONE);
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recyclerView.setVisibility (GONE);
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.motionView.setVisibility (VISIBLE);
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.search.setVisibility (VISIBLE);
                }
            } else {
                try {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (VISIBLE);
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                } catch (Exception ignored){}
            }
        } catch (NullPointerException ignored){}
        // The chip strip comes back only if it was visible before, there are more than 10 source
        // outlets, and tab 2 is not selected. With exactly 10 outlets it stays hidden.
        if (chipscroll) {
            try {
                if (MainActivity.source_outlets.size () > 10 && MainActivity.tab_position != 2) {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chipscroll.setVisibility (VISIBLE);
                }
            } catch (NullPointerException ignored){}
        }
        // chatee_list and indicators are static and end up null here, not empty.
        chatee = null;
        if (chatee_list != null) {
            chatee_list.clear ();
            chatee_list = null;
        }
        root_listeners = null;
        indicators = null;
        chat_ = null;
        chatee = null;

        // A pending video item overrides the panel restoration above. Every panel is hidden except
        // requests, which stays visible only when from_requests is set.
        if (MainActivity.VideoFilePathUri3 != null) {
            try {
                Toast.makeText (getContext(), "You have an item that's being verified. Please wait...", Toast.LENGTH_SHORT).show();
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.reelsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.promotedFragment.setVisibility (GONE);
                try {
                    if (from_requests) {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (VISIBLE);
                    } else {
                    ((MainActivity) Objects.requireNonNull (getActivity ())).binding.requestsFragment.setVisibility (GONE);
                    }
                } catch (Exception ignored){}

                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.recentChatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.postFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) Objects.requireNonNull (getActivity ())).binding.settingsFragment.setVisibility(GONE);

            } catch (Exception ignored){}
        }

        try {
            ((MainActivity) getActivity ()).unregisterSectionBack ();
        } catch (Exception ignored){}

        // This runs after the pending video block, so for invites and events the matching panel is
        // shown again even if that block hid it.
        if (from_events || from_chat_recent || from_invites || from_local_posts || from_requests || from_posts || from_follow ||from_reels) {
            try {
                ((MainActivity) getActivity ()).registerSectionBack ();
                if (from_invites) {
                    ((MainActivity) getActivity ()).binding.invitesFragment.setVisibility (VISIBLE);
                }
                if (from_events) {
                    ((MainActivity) getActivity ()).binding.eventsFragment.setVisibility (VISIBLE);
                }
            } catch (Exception ignored){}
        }

        if (adjust) {
            try {
                ((MainActivity) getActivity ()).adjust ();
            } catch (Exception ignored){}
        }
        // When the chat was opened from the follow list, the main tabs, feed list and search are
        // shown again.
        if (from_follow_recycler) {
            try {
                ((MainActivity) getActivity ()).binding.tabs.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.recyclerView.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.motionView.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.search.setVisibility (VISIBLE);
            } catch (Exception ignored) {}
        }
        // For the contact and recent invite entry points, the main feed with tabs is shown and
        // every other panel is hidden.
        if (contact_rtc || contact_call || recent_invite) {
            try {
                ((MainActivity) getActivity ()).binding.tabs.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.web3main.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.recyclerView.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.motionView.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.search.setVisibility (VISIBLE);
                ((MainActivity) getActivity ()).binding.invitesFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.eventsFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.chatsFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.chatsModule.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.friendSearchFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.friendViewFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.postFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.friendFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.bookmarksFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.profileFragment.setVisibility (GONE);
                ((MainActivity) getActivity ()).binding.settingsFragment.setVisibility(GONE);
            } catch (Exception ignored) {}
        }
        // This uses theme as read earlier in this method. insight_layout2 is shown again only in
        // the light theme.
        if (!theme){
            try {
                Objects.<View>requireNonNull(((MainActivity) getContext()).findViewById(R.id.insight_layout2)).setVisibility(VISIBLE);
            } catch (Exception ignored){}
        }

        // Fragment requires this super call and throws if it is skipped. It comes last so all of
        // the teardown above runs first.
        super.onDestroyView ();
    }


    /**
     * Static, so all instances share one room and chat name. chat_name decides whether the typing
     * reset runs on detach.
     */
    public static String chat_name;
    /**
     * Static and shared. Starts as an empty string and becomes null when a parsed response lacks
     * the key.
     */
    private static String extract = "";



    /**
     * Undoes what this chat opened and restores the MainActivity panels the user came from. The
     * steps run in a fixed order: release listeners and media, reset typing state, restore the
     * default tab views, apply the from_* overrides, then the VideoFilePathUri3 override. Later
     * steps win over earlier ones.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        SharedPreferences prefs;

        // Stores the literal text "null" rather than removing the key, so readers must compare
        // against that string.
        prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("active_room", "null");
        editor.apply();

        // The listener is detached before root is cleared. Dropping the reference first would
        // leave the listener attached and still firing.
        if(root != null) {
            if (root_listener != null) {
                root.removeEventListener(root_listener);
            }

        }

        // root is static, so clearing it also affects every other instance of this fragment.
        if(root != null){
            root = null;
        }
        if(root_listener != null) {
            root_listener = null;
        }

        if(adapter != null) {
            adapter = null;
        }

        // The adapter and item animator are detached from the list before the reference is
        // dropped, so the list no longer holds them.
        if(recycler_view != null) {
            recycler_view.setItemAnimator(null);
            recycler_view.setAdapter(null);
            recycler_view = null;
        }


        if(record_time != null){
            record_time.setVisibility(View.GONE);
            record_time.setText("");
            record_time = null;
        }

        if(timer != null){
            timer.cancel();
            timer = null;
        }

        // Runs only when both are set. Passing the Runnable as the token removes messages posted
        // with it, and null then clears everything left in this handler's queue.
        if(customHandler != null && updateTimerThread != null){
            customHandler.removeCallbacksAndMessages(updateTimerThread);
            customHandler.removeCallbacksAndMessages(null);

            customHandler = null;
            updateTimerThread = null;

        }


        if(recorder != null){
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
            }catch(Exception ignored){

            }
        }

        // Typing is reset only for chats whose name contains "Private Space" and only for a
        // signed-in user. The value is the string "false", stored under
        // chats/room_name/typing/uid.
        if(chat_name != null && chat_name.contains("Private Space")) {

                if (isSignedIn()) {


                try {

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Typing", "false");
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);

                    // Removed and cleared so a later pass does not remove it again.
                    if(indicator_listener != null){
                        this.indicator_listener.remove();
                        this.indicator_listener = null;
                    }

                }catch (Exception ignored){


                }


                }
        }


        // One try covers the tab bar and all three tab cases. A NullPointerException while showing
        // the tabs skips the tab-specific restore as well.
        try {



            ((MainActivity) getActivity()).binding.tabs.setVisibility(VISIBLE);


            // Tab positions 0, 1 and 2 each get their own set of visible views. Any other value
            // leaves only the tab bar shown.
            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                }catch(NullPointerException ignored){

                }

            }



            if (MainActivity.tab_position == 1) {


                    try {
                        ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.web3main.setVisibility(VISIBLE);
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                    }catch(NullPointerException ignored){

                    }


            }



            if (MainActivity.tab_position == 2) {


                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);

                }





        }catch(NullPointerException ignored){

        }


        // The chip row returns only when the chipscroll flag is set, there are more than 10 source
        // outlets, and tab position 2 is not active.
        if(chipscroll && MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2) {

            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
            }catch(NullPointerException ignored){

            }


        }



        // The from_* blocks run in this order: events, invites, requests, reels, follow, posts.
        // When several flags are true, the last matching block decides which panels stay visible.
        if(from_events){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                // chipscroll records whether the chip row was showing when it was hidden here, so
                // the chip restore check can bring it back.
                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                   chipscroll = false;
                }




                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                // from_chat_recent keeps the recent chats panel visible along with the originating
                // panel.
                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);

            }catch(NullPointerException ignored){

            }



        }



        if(from_invites){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);


            }catch(NullPointerException ignored){

            }



        }


        // Unlike the other blocks, this one leaves recentChatsFragment as it was.
        if(from_requests){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.VISIBLE);

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);


            }catch(Exception ignored){

            }



        }


        // promotedFragment is not touched here, so it keeps its previous visibility.
        if(from_reels){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);


            }catch(Exception ignored){

            }



        }

        if(from_follow){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);




            }catch(Exception ignored){

            }



        }


        // Shows chatsFragment, friendViewFragment and postFragment together, so returning from a
        // post restores all three panels.
        if(from_posts){

            try {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(GONE);

                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(GONE);

                if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == VISIBLE){
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(GONE);
                    }catch(NullPointerException ignored){

                    }
                    chipscroll = true;
                }else{
                    chipscroll = false;
                }


                    ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(!from_chat_recent){
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                }else{
                    ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(VISIBLE);
                }

                    ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.postFragment.setVisibility(VISIBLE);
                    ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                    ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);


            }catch(Exception ignored){

            }



        }

        // Runs after every from_* block and overrides them all. Only the requests panel may stay
        // visible, and only when from_requests is set.
        if(MainActivity.VideoFilePathUri3 != null){



                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(GONE);

                if(from_requests){
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.VISIBLE);
                }else{
                    ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
                }
            ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.chatsModule.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.postFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.friendFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.profileFragment.setVisibility(GONE);
                ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(GONE);

        }


    }


    /**
     * Writes its result into the static extract field shared by all instances instead of returning
     * it.
     */
    private void ProcessJsonCHIP(String data) {

        if (data != null) {

            try {

                // Without DOTALL the dot skips line terminators, so each match runs from the key
                // to the end of its line.
                String start = "\"extract\":\".*";

                Pattern r = Pattern.compile(start);

                String parms = "";

                Matcher m = r.matcher(data);

                // Each line holding the key yields one match, and the last one found wins.
                while (m.find()) {
                    parms = m.group();
                }

                // Example: a match ending in "extract":"Paris is a
                // city.","extract_html":"<p>Paris</p>"} has everything from the first quote-brace
                // cut, then the key stripped, then the extract_html tail cut. That leaves Paris is
                // a city.
                if (!parms.isEmpty()) {

                    // Cut everything from the closing "} and drop the "extract":" key
                    extract = parms.replaceAll("\"\\}.*$", "").replaceAll("\"extract\":\"", "");

                    // Drop the extract_html field that follows the plain extract
                    extract = extract.replaceAll("\",\"extract_html\":\".*$", "").replaceAll("\",\"extract_html\":\"", "");

                } else {
                    // A response without the key sets extract to null. Null input or a thrown
                    // exception leaves the previous value in place.
                    extract = null;
                }


            } catch (Exception ignored) {

            }

        }

    }


    /**
     * Pulls the thumbnail source value out of a summary response by text matching, not JSON
     * parsing.
     */
    private static String ProcessJson(String data) {
        String result = null;
        if (data != null) {
            try {
                String start = "thumbnail\":\\{\"source\":\".*";
                Pattern r = Pattern.compile(start);

                String parms = "";

                Matcher m = r.matcher(data);

                while (m.find()) {
                    parms = m.group();
                }

                // Example: for thumbnail":{"source":"A","width":320} everything from the first
                // quote-comma is dropped, then the prefix, leaving A.
                if (!parms.isEmpty()) {

                    // Keep only the thumbnail source URL
                    result = parms.replaceAll("\",.*$", "").replaceAll("thumbnail\":\\{\"source\":\"", "");

                }

            } catch (Exception ignored) {

            }

        }

        // Null when data is null, when it has no thumbnail, or when parsing throws.
        return result;

    }




    /**
     * Makes a blocking network request. Android throws NetworkOnMainThreadException if this runs
     * on the main thread, so callers must run it in the background.
     */
    private static String GetWikiData(String title) {
        // Returns an empty string, never null, for any status other than 200 and for any
        // exception.
        String result = "";
        try {
            String wikipediaApiUrl = "https://en.wikipedia.org/api/rest_v1/page/summary/" + title; // Fetch summary of a Wikipedia page
            URL url = new URL(wikipediaApiUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET"); // Use "GET" for requests
            connection.setRequestProperty("User-Agent", "Mozilla/5.0"); // Add a user-agent header
            // Connect and read may each wait up to 15 s, so one call can block for about 30 s
            // before it falls through to the empty result.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("connection", "close");

            StringBuilder response = new StringBuilder();
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) { // Use try-with-resources to ensure the BufferedReader is closed properly
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String inputLine;
                    // readLine drops line terminators, so the body is stored as a single line. The
                    // parsers' ".*" relies on this to reach the later fields.
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                }
            } else {
                // Handle the case where the response code is not OK
                if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) { // Try to close the error stream if it is not null
                    // Only for 4xx and 5xx codes. Other non-200 codes, such as 204 or 3xx, just
                    // return the empty body.
                    try {
                        InputStream errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            errorStream.close();
                        }
                    } catch (IOException e) { // Ignore the exception here as it is just a cleanup attempt
                    }
                }
            }
            result = response.toString();
        } catch (Exception ignored) { // Handle any exceptions that occur during the process
        }

        return result;
    }
    private Fish a;

    private void showBottomSheetDialog(Context context, BottomSheetBehavior<View> bottomSheetBehavior, String extract2) {
        int state = bottomSheetBehavior.getState();
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "muli_semi_bold.otf");
        SharedPreferences lightdarkmode = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean darkthemestate = lightdarkmode.getBoolean("Dark", false);

        View bottomSheetview = getLayoutInflater().inflate(R.layout.sheet_floating, null);
        ((TextView) bottomSheetview.findViewById(R.id.description)).setTypeface(myCustomFont);
        ((TextView) bottomSheetview.findViewById(R.id.description)).setText("");
        ((TextView) bottomSheetview.findViewById(R.id.name)).setText("");
        ((TextView) bottomSheetview.findViewById(R.id.name)).setText(extract2);

        if (extract != null) {
            ((TextView) bottomSheetview.findViewById(R.id.description)).setText(Jsoup.parse(extract).text());
        } else {
            ((TextView) bottomSheetview.findViewById(R.id.description)).setText(Jsoup.parse("No information available...").text());
        }
        dialoga = new BottomSheetDialog(context);
        dialoga.setContentView(bottomSheetview);
        ImageButton clipboard = bottomSheetview.findViewById(R.id.clipboard);
        clipboard.setOnClickListener(v -> {
            try {
                ClipboardManager clipboard1 = (ClipboardManager) bottomSheetview.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Link", ((TextView) bottomSheetview.findViewById(R.id.description)).getText().toString());
                clipboard1.setPrimaryClip(clip);
            } catch (Exception ignored) {

            }
        });
        ImageButton ttsListen = bottomSheetview.findViewById(R.id.tts);
        ttsListen.setOnClickListener(v -> {
            try {
                dialoga.findViewById(R.id.material_bottom).setVisibility(View.VISIBLE);
                ((MainActivity) bottomSheetview.getContext()).ttsListen_adapter(((TextView) bottomSheetview.findViewById(R.id.description)).getText().toString(), (ProgressBar) dialoga.findViewById(R.id.material_bottom));
            } catch (Exception ignored) {

            }
        });
        bottomSheetview.findViewById(R.id.bt_close).setOnClickListener(v -> {
            if (dialoga != null) {

                dialoga.hide();
                dialoga.cancel();
                dialoga.dismiss();
            }
        });
        View parent = (View) bottomSheetview.getParent();

        parent.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        dialoga.show();
        dialoga.setOnDismissListener(dialog -> dialoga = null);
    }

    public static class query_chat_l implements SearchView.OnQueryTextListener {

        View view;

        public query_chat_l(View view) {
            super();
            this.view = view;
        }

        public void remove() {
            this.view = null;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if (((SearchView) view.findViewById(R.id.search_chat)).getQuery().toString().isEmpty()) {
                Toast.makeText(view.getContext(), "Please enter room name", Toast.LENGTH_LONG).show();
            } else {
                try {
                    Fragment templateFragment = ((MainActivity) view.getContext()).getSupportFragmentManager().findFragmentById(R.id.chatsModule);
                    if (templateFragment != null) {
                        try {

                            ((MainActivity) view.getContext()).getSupportFragmentManager().beginTransaction().remove(templateFragment).commit();

                        } catch (IllegalStateException ignored) {

                        }
                    }
                    ProfanityFilter filter = new ProfanityFilter(view.getContext());
                    String roomname = filter.getFilteredString(((SearchView) view.findViewById(R.id.search_chat)).getQuery().toString());
                    ((MainActivity) view.getContext()).chat_callback(false, roomname, roomname, "", "", "", "", "");
                } catch (NullPointerException ignored) {
                }
            }

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            return true;
        }

    }

    private static class openailistener implements SearchView.OnQueryTextListener {
        TextView input_msg;
        SearchView openai_chat;
        RateLimit rateLimiter;
        ExecutorService openai_executor;
        Fish fishCipher;
        ProgressBar progressBar;
        private Context context;

        public openailistener(ProgressBar progressBar, SearchView openai_chat, TextView input_msg, Fish fishCipher, Context context) {
            super();
            this.input_msg = input_msg;
            this.openai_chat = openai_chat;
            rateLimiter = new RateLimit(3, 30L);
            ImageView closeButton2 = (ImageView) (this.openai_chat).findViewById(androidx.appcompat.R.id.search_close_btn);
            closeButton2.setColorFilter(ContextCompat.getColor(openai_chat.getContext(), R.color.icon_secondary_color), PorterDuff.Mode.SRC_IN);
            closeButton2.setImageDrawable(ContextCompat.getDrawable(this.openai_chat.getContext(), R.drawable.close2));
            this.progressBar = progressBar;
            this.fishCipher = fishCipher;
            this.context = context;
        }

        public void remove() {
            this.input_msg = null;
            this.openai_chat = null;
            this.fishCipher = null;
            if (rateLimiter != null) {
                rateLimiter.remove();
            }
            rateLimiter = null;
            this.progressBar = null;
            this.context = null;

        }

        public void UploadVideoFileToFirebaseStorage() {
            if (this.progressBar != null) {
                progress_stat = this.progressBar.getVisibility() == View.VISIBLE;
            }
            if (!progress_stat) {
                try {
                    ((MainActivity) this.progressBar.getContext()).upload_video_chat(input_msg, recording_url, second_rec, root, user_name, link, user_email, chat_name, profile_pic, room_name);
                } catch (Exception ignored) {
                }
            } else {
                Toast.makeText(context, "Please cancel or wait for previous request to complete", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public boolean onQueryTextSubmit(String query) {

            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.VISIBLE);
            }

            if (query == null || query.isEmpty()) {

                return true;
            }
            if (MainActivity.subscribed) {
                if (rateLimiter == null) {
                    rateLimiter = new RateLimit(3, 30L);
                }

                if (rateLimiter.tryAcquire()) {
                    openai_chat.setQuery("", false);
                    openai_executor = Executors.newSingleThreadExecutor();
                    openai_executor.execute(() -> {

                        try {
                            URL url = new URL("https://api.openai.com/v1/chat/completions");
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setRequestMethod("POST");
                            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                            conn.setRequestProperty("Accept", "application/json");
                            Fish decryptor = new Fish();
                            conn.setRequestProperty("Authorization", "Bearer " + (decryptor.decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta)));
                            conn.setDoOutput(true);
                            conn.setDoInput(true);
                            JSONObject jsonPayload = new JSONObject();
                            jsonPayload.put("model", "gpt-4-1106-preview");
                            JSONArray messages = new JSONArray();
                            JSONObject message = new JSONObject()
                                    .put("role", "user")
                                    .put("content", query.trim().replaceAll("[()]", "").replaceAll("-", "").replaceAll("_", "").replaceAll(",", "").replaceAll("'", "").replaceAll("\"", "").replaceAll("\"", "").replaceAll(";", "").replaceAll(":", ""));
                            messages.put(message);
                            jsonPayload.put("messages", messages);

                            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                            wr.writeBytes(jsonPayload.toString());
                            wr.flush();
                            wr.close();

                            int responseCode = conn.getResponseCode();

                            StringBuilder messageBuilder = new StringBuilder();
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                                    String inputLine;
                                    while ((inputLine = in.readLine()) != null) {
                                        messageBuilder.append(inputLine);
                                    }

                                }
                            } else if (responseCode >= 400) {
                                try {
                                    // Attempt to get the error stream and close it if not null
                                    InputStream errorInputStream = conn.getErrorStream();
                                    if (errorInputStream != null) {
                                        errorInputStream.close();
                                    }
                                } catch (IOException e) {
                                }

                            }

                            String messageStr = messageBuilder.toString();

                            // Strip the JSON around the reply text
                            String messageStr2 = "OpenAI: " + messageStr.replaceAll(".+\"content\":", "").replaceAll("\"conent\":", "").replaceAll("\\},.*", "").replaceAll("\\},", "").replaceAll("\"", "");
                            new Handler(Looper.getMainLooper()).post(() -> {
                                String messageStr4 = messageStr2;
                                String messageStr3 = messageStr2;

                                if (this.progressBar != null) {
                                    try {
                                        this.progressBar.setVisibility(View.GONE);
                                    } catch (NullPointerException ignored) {


                                    }
                                }

                                if (messageStr3 != null) {
                                    try {
                                        progress_stat = this.progressBar.getVisibility() == View.VISIBLE;
                                        if (chat_name.contains("Private Space")) {
                                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastsent").setValue(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                            // Messages are capped at 2438 characters
                                            if (messageStr2.length() > 2438) {
                                                messageStr3 = messageStr3.substring(0, 2438);

                                            }
                                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastmessage").setValue(messageStr3);
                                        }
                                        if (MainActivity.VideoFilePathUri3 != null) {
                                            if (!progress_stat) {
                                                UploadVideoFileToFirebaseStorage();
                                            } else if (!messageStr2.isEmpty()) {
                                                Map<String, Object> map = new HashMap<String, Object>();
                                                temp_key = root.push().getKey();
                                                root.updateChildren(map);
                                                DatabaseReference message_root = root.child(temp_key);
                                                Map<String, Object> map2 = new HashMap<String, Object>();
                                                map2.put("name", user_name);
                                                if (messageStr2.length() > 2438) {
                                                    messageStr4 = messageStr4.substring(0, 2438);
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    try {
                                                        map2.put("msg", decryptor.encrypt(messageStr4, room_name));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    map2.put("msg", messageStr4);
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
                                                map2.put("zzzzzzzvideo", key);
                                                map2.put("zzzzzzzzname", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

                                                message_root.updateChildren(map2);
                                                input_msg.setText("");
                                            } else {
                                                if (second_rec > 0) {

                                                    Map<String, Object> map = new HashMap<String, Object>();
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(map);
                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                                    map2.put("name", user_name);
                                                    if (messageStr2.length() > 2438) {
                                                        messageStr4 = messageStr4.substring(0, 2438);
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            map2.put("msg", decryptor.encrypt(messageStr4, room_name));
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        map2.put("msg", messageStr4);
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
                                            }
                                        } else {
                                            if (!messageStr2.isEmpty()) {
                                                Map<String, Object> map = new HashMap<String, Object>();
                                                temp_key = root.push().getKey();
                                                root.updateChildren(map);
                                                DatabaseReference message_root = root.child(temp_key);
                                                Map<String, Object> map2 = new HashMap<String, Object>();
                                                map2.put("name", user_name);
                                                if (messageStr2.length() > 2438) {
                                                    messageStr4 = messageStr4.substring(0, 2438);
                                                }
                                                if (chat_name.contains("Private Space")) {
                                                    try {
                                                        map2.put("msg", decryptor.encrypt(messageStr4, room_name));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    map2.put("msg", messageStr4);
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
                                                message_root.updateChildren(map2);
                                                input_msg.setText("");
                                            } else {
                                                if (second_rec > 0) {
                                                    Map<String, Object> map = new HashMap<String, Object>();
                                                    temp_key = root.push().getKey();
                                                    root.updateChildren(map);
                                                    DatabaseReference message_root = root.child(temp_key);
                                                    Map<String, Object> map2 = new HashMap<String, Object>();
                                                    map2.put("name", user_name);
                                                    if (messageStr2.length() > 2438) {
                                                        messageStr4 = messageStr4.substring(0, 2438);
                                                    }
                                                    if (chat_name.contains("Private Space")) {
                                                        try {
                                                            map2.put("msg", decryptor.encrypt(messageStr4, room_name));
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        map2.put("msg", messageStr4);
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
                                            }
                                        }
                                    } catch (Exception ignored) {

                                    }
                                }
                            });

                            conn.disconnect();

                        } catch (Exception ignored) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (this.progressBar != null) {
                                    try {
                                        this.progressBar.setVisibility(View.GONE);
                                    } catch (NullPointerException ignored1) {


                                    }
                                }
                            });
                        }
                    });
                    openai_executor.shutdown();
                } else {

                    Toast.makeText(context, "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.GONE);
                }
                Toast.makeText(context, "Google Sign in & Link Subscription are Required.", Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            // Returning true marks each text change as handled without doing anything else.
            return true;

        }
    }



    /**
     * Static, so this flag is shared by every instance. While it is true, both switch listeners
     * skip their "on" handling.
     */
    public static boolean initial = true;
    /**
     * Static gate read by childlistener. While true, added and changed messages are not shown.
     */
    static boolean initialy = true;

    /**
     * Static one-shot flag. When true, the next appended message is not decrypted.
     */
    public static boolean videolink = false;

    /**
     * Static, so the value survives across fragment instances.
     */
    private static String recording_url, chatee = "";


    /**
     * Watches a room's "typing" node. For every user other than the signed-in one, it attaches
     * indicator_child to that user's entry, which shows or hides the typing button.
     */
    private static class indicator_l implements ValueEventListener{

        ChildEventListener indicator_child = new ChildEventListener(){

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                try {
                    // The key is matched case-insensitively. The value must be exactly "true" or
                    // "false"; any other value leaves visibility unchanged. A null key or value is
                    // ignored.
                    if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("true")) {
                        updateTypingViewVisibility(true);
                    } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("false")) {
                        updateTypingViewVisibility(false);
                    }
                } catch (NullPointerException e){
                }

            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                // A change to a null value is ignored, so the typing button keeps its last state.
                if (dataSnapshot.getValue() != null) {
                    try {
                        if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("true")) {
                            updateTypingViewVisibility(true);
                        } else if (dataSnapshot.getKey().equalsIgnoreCase("Typing") && dataSnapshot.getValue().toString().equals("false")) {
                            updateTypingViewVisibility(false);
                        }
                    }  catch (NullPointerException e){
                    }
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }


        };

        private ImageButton isTyping;


        private void updateTypingViewVisibility(boolean show) {
            if (show) {
                this.isTyping.setVisibility(View.VISIBLE);
            } else {
                this.isTyping.setVisibility(View.GONE);
            }
        }

        public indicator_l(ImageButton isTyping){
            this.isTyping = isTyping;

        }

        /**
         * Detaches the value listener from the typing node and the child listener only from the
         * current chatee's entry. indicator_child is then set to null, so a second call does
         * nothing.
         */
        public void remove(){
            if (indicator_child != null) {
                try {
                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").removeEventListener((ValueEventListener)this);
                }
                catch (Exception ignored){  }

                try {

                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).removeEventListener(indicator_child);
                }
                catch (Exception ignored){   }
                indicator_child = null;
            }
        }

        @Override
        public void onDataChange(DataSnapshot snapshot2) {
            String indicator_user = "";


            if (snapshot2.getChildrenCount() > 0) {
                for (final DataSnapshot snapshot : snapshot2.getChildren()) {
                    try {
                        // If no user is signed in, getCurrentUser() throws here. The catch skips
                        // that child.
                        if (!snapshot.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                            indicator_user = snapshot.getKey();
                            // chatee is static and keeps only the last non-current user seen. The
                            // lists grow by one for each user not attached yet.
                            chatee = indicator_user;
                            if (!chatee.isEmpty() && !chatee_list.contains(chatee)) {


                                FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(chatee).addChildEventListener(indicator_child);
                                indicators.add(indicator_child);
                                chatee_list.add(chatee);
                            }
                        }
                    } catch (Exception ignored){
                    }
                }
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    }


    /**
     * Appends each message under a room's node to the adapter. It holds views, the adapter and the
     * encryptor until remove() is called.
     */
    public static class childlistener implements ChildEventListener {

        String room_name;
        Fish encryptor;

        private ImageView mic_record, remove_recording;

        private String chat_name;

        private RecyclerView recycler_view;
        AdapterChatWhatsapp adapter;


        public childlistener(String chat_name, Fish encryptor, String room_name, AdapterChatWhatsapp adapter, RecyclerView recycler_view, ImageView remove_recording, ImageView mic_record){
            this.chat_name = chat_name;
            this.encryptor = encryptor;
            this.room_name = room_name;
            this.adapter = adapter;
            this.mic_record = mic_record;
            this.recycler_view = recycler_view;
            this.remove_recording = remove_recording;

        }

        /**
         * Detaches the adapter and layout manager, clears the click handlers, and drops all held
         * references. After this call, any further callback fails inside the try blocks and adds
         * nothing.
         */
        public void remove(){
            if (recycler_view != null) {
                recycler_view.setLayoutManager(null);
                recycler_view.setAdapter(null);
            }
            recycler_view = null;

            try {
                remove_recording.setOnClickListener(null);
                mic_record.setOnClickListener(null);
            }
            catch (Exception ignored){}

            chat_name = null;
            encryptor = null;
            adapter = null;
            remove_recording = null;
            mic_record = null;

        }


        /**
         * Locale.US keeps weekday and month names in English on every device. The device's default
         * time zone is used, and the "Z" pattern adds its offset, for example +0000.
         */
        private String getDate(long milliSeconds, String dateFormat)
        {
            // Create a DateFormatter object for displaying date in specified format.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);

            // Create a calendar object that will convert the date and time value in milliseconds to date.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            return formatter.format(calendar.getTime());
        }


        private void append_chat_conversation(DataSnapshot dataSnapshot) {


            // Fields are read by position in the order the snapshot yields its children, not by
            // key. Email, message, user, seconds, zheadline, message_link and profile
            // must all be present. If one is missing, i.next() throws, the catch below drops the
            // whole message, and the loop ends.
            Iterator i = dataSnapshot.getChildren().iterator();


            while (i.hasNext()) {
                try {
                    String email = (String) ((DataSnapshot) i.next()).getValue();
                    String message = (String) ((DataSnapshot) i.next()).getValue();
                    // Only rooms whose chat name contains "Private Space" are decrypted, using the
                    // room name as the key argument. Video and audio link requests always stay
                    // plain text, and so does any message arriving while videolink is set. If
                    // decryption throws, the message is shown as received.
                    if (!videolink && chat_name.contains("Private Space")) {
                        try {
                            if (!message.contains("Video Link Request:") && !message.contains("Audio Link Request:")) {
                                message = encryptor.decrypt(message, room_name);
                            }
                        } catch (Exception e) {
                        }
                    }
                    // videolink is reset after every message, so setting it true exempts only the
                    // next message from decryption.
                    videolink = false;

                    String user = (String) ((DataSnapshot) i.next()).getValue();
                    String seconds = (String) ((DataSnapshot) i.next()).getValue();
                    String zheadline = (String) ((DataSnapshot) i.next()).getValue();
                    String message_link = (String) ((DataSnapshot) i.next()).getValue();
                    String profile = (String) ((DataSnapshot) i.next()).getValue();

                    String image;
                    if (i.hasNext()) {
                        image = (String) ((DataSnapshot) i.next()).getValue();
                    } else {
                        image = "";
                    }


                    String recording;
                    if (i.hasNext()) {
                        recording = (String) ((DataSnapshot) i.next()).getValue();
                    } else {
                        recording = "";

                    }
                    String uid;
                    String silent;
                    String edited;
                    String edited_msg = "";
                    String duration = "0";
                    // The tail of the record depends on recording. When it is "0", three
                    // fields follow with no duration and no edited_msg. For any other value,
                    // including null, duration comes first and edited_msg comes last. Each
                    // missing trailing child becomes "" instead of failing.
                    if (recording != null) {
                        if (recording.equals("0")) {
                            if (i.hasNext()) {
                                uid = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                uid = "";
                            }
                            if (i.hasNext()) {
                                silent = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                silent = "";
                            }
                            if (i.hasNext()) {
                                edited = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                edited = "";
                            }

                        } else {
                            if (i.hasNext()) {
                                duration = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                duration = "";
                            }

                            if (i.hasNext()) {
                                uid = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                uid = "";
                            }
                            if (i.hasNext()) {
                                silent = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                silent = "";
                            }
                            if (i.hasNext()) {
                                edited = (String) ((DataSnapshot) i.next()).getValue();
                            } else {
                                edited = "";
                            }
                            if (!i.hasNext()) {
                                edited_msg = "";
                            } else {
                                edited_msg = (String) ((DataSnapshot) i.next()).getValue();
                            }


                        }


                    } else {
                        if (i.hasNext()) {
                            duration = (String) ((DataSnapshot) i.next()).getValue();
                        } else {
                            duration = "";
                        }
                        if (i.hasNext()) {
                            uid = (String) ((DataSnapshot) i.next()).getValue();
                        } else {
                            uid = "";
                        }
                        if (i.hasNext()) {
                            silent = (String) ((DataSnapshot) i.next()).getValue();
                        } else {
                            silent = "";
                        }
                        if (i.hasNext()) {
                            edited = (String) ((DataSnapshot) i.next()).getValue();
                        } else {
                            edited = "";
                        }
                        if (!i.hasNext()) {
                            edited_msg = "";
                        } else {
                            edited_msg = (String) ((DataSnapshot) i.next()).getValue();
                        }

                    }

                    // The fourth child holds the time in seconds; append "000" to get milliseconds
                    String timestamp = seconds + "000";
                    // If seconds is not numeric, parseLong throws and the message is skipped
                    // by the catch below. A value of "60" becomes 60000 ms, 60 seconds after the
                    // epoch.
                    String time = getDate(Long.parseLong((timestamp)), "EEE, d MMM yyyy HH:mm:ss Z");


                    // A message is drawn as the user's own only when its email equals user_email
                    // exactly. Every other message is drawn as received.
                    if (email.equals(user_email)) {
                        // The current item count is passed as the new message's index before
                        // insertion, so the first message gets 0 and the next gets 1.
                        adapter.insertItem(new Message(adapter.getItemCount(),

                                message,
                                true,
                                time, user, message_link, profile, image, recording, duration, uid, silent, room_name, timestamp, edited, edited_msg));
                    } else {

                        adapter.insertItem(new Message(adapter.getItemCount(),
                                message,
                                false,
                                time, user, message_link, profile, image, recording, duration, uid, silent, room_name, timestamp, edited, edited_msg));
                    }

                    // The recording state is cleared after every appended message, including
                    // messages from other users. The mic is tagged "Finished", secs goes back to
                    // 0, and the discard button is hidden.
                    recording_url = "";
                    mic_record.setTag("Finished");
                    secs = 0;
                    remove_recording.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }


            try {
                // This scrolls to the newest item. On an empty list the position is -1, and any
                // exception is ignored.
                recycler_view.scrollToPosition(adapter.getItemCount() - 1);
            } catch (Exception e){
            }

        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
            // Incoming children are ignored while the shared static flag initialy is true.
            if (!initialy) {
                append_chat_conversation(dataSnapshot);
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                // A changed child is appended again as a new row; it does not update the existing
                // one.
                if (!initialy) {
                    append_chat_conversation(dataSnapshot);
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

    }


    /**
     * Handles the notification toggle. The preference writes share the
     * "com.zalrefen.media.newslink.chat" file with SwitchListener.
     */
    public static class SwitchListener_notify implements OnToggledListener {


        LabeledSwitch toggle;
        View view;
        Activity activity;

        /**
         * Returns false once remove() has cleared the activity, which prevents the Firebase push.
         */
        public boolean isSignedIn() {
            return  (activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null);
        }

        public SwitchListener_notify(View view,Activity activity, LabeledSwitch toggle){
            this.activity =activity;
            this.toggle = toggle;
            this.view = view;
        }

        public void remove(){
            activity = null;
            toggle = null;
            view = null;
        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {

            if (isOn) {
                // Skipped while initial is true, so switch changes made during setup do not write
                // preferences or enqueue work.
                if (!initial) {

                    final SharedPreferences.Editor editor;
                    try{
                editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();

                        final SharedPreferences link_theme_Prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);


                    link_theme_Prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");

                    if (!link_theme_Prefs.contains("notify")) {
                        editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "notify");
                        editor.apply();
                    }

                    // The whole preference file is serialised with Map.toString() and stored under
                    // people/<uid>/following. This only happens with a Google account signed in,
                    // and it is stamped with the current time in epoch seconds.
                    String fav_push = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();

                    if (isSignedIn() && fav_push != null && !fav_push.isEmpty()) {
                          String now = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                          Map<String, Object> following = new HashMap<>();
                          following.put("date", now);
                          following.put("following", fav_push);
                          FirebaseUtil.getBaseRef().child("people").child((FirebaseAuth.getInstance().getCurrentUser().getUid())).child("following").updateChildren(following);
                    }



                    // The try covers the enqueue, so a WorkManager failure silently skips the
                    // sync.
                    Data inputData = new Data.Builder()
                            .putString("task", "syncData")
                            .putString("room", room_name.trim().replaceAll("!newslink!.*$","").replaceAll("!newslink!",""))
                            .build();

                    OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(AppService.class)
                            .setInputData(inputData)
                            .build();
                        WorkManager.getInstance(activity).enqueue(saveRequest);
                    }
                    catch (Exception e){}
                }

            } else {
                if (!initial) {
                    try {
                         final SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat",Context.MODE_PRIVATE).edit();

                    final SharedPreferences link_theme_Prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat",Context.MODE_PRIVATE);

                    link_theme_Prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");

                    if (!link_theme_Prefs.contains("fol_null")) {
                        editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                        editor.apply();
                    }
                    // Publisher is the text before "Published:" and then before "Source:", with ",
                    // " collapsed to ",". For example, "A, B Source: C Published: D" gives "A,B".
                    // If neither marker is present, the whole composed key is kept.
                    String room__name_parsing = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim();
                    String[] parsing = room__name_parsing.trim().split("Source:");
                    String publisher = parsing[0];
                    publisher = publisher.replaceAll(", ", ",");
                    publisher = publisher.trim();

                    // Marks the publisher as not followed. The notify area is then hidden and the
                    // main toggle is switched off.
                    editor.putString(publisher, "false");
                    editor.apply();
                    final View delete = view.findViewById(R.id.notify_ui);
                    delete.setVisibility(View.GONE);

                    final LabeledSwitch toggle_sync = view.findViewById(R.id.toggle);
                    toggle_sync.setOn(false);

                    Data inputData = new Data.Builder()
                            .putString("task", "removeData")
                            .putString("room", publisher.trim().replaceAll("!newslink!.*$","").replaceAll("!newslink!",""))
                            .build();

                    OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(AppService.class)
                            .setInputData(inputData)
                            .build();

                    WorkManager.getInstance(activity).enqueue(saveRequest);

                }
                catch (Exception e){}

            }
            }
        }
    }

    /**
     * Handles the follow toggle. Turning it on follows the publisher and switches notifications
     * on. Turning it off unfollows, resets the publisher's notify flag and syncs the change.
     */
    public static class SwitchListener implements OnToggledListener {

        LabeledSwitch toggle_notify;
        View view;
        Activity activity;

        /**
         * Returns false once remove() has cleared the activity, which prevents the Firebase push.
         */
        public boolean isSignedIn() {
            return  (activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null);
        }

        public SwitchListener(View view,Activity activity, LabeledSwitch toggle_notify){
            this.activity =activity;
            this.toggle_notify = toggle_notify;
            this.view = view;
        }

        public void remove(){
            activity = null;
            toggle_notify = null;
            view = null;
        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {

            if (isOn) {
                if (!initial) {
                    try {
                        final SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                        String room__name_parsing = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim();
                        String[] parsing = room__name_parsing.trim().split("Source:");
                        String publisher = parsing[0];
                        publisher = publisher.replaceAll(", ", ",");
                        publisher = publisher.trim();
                        // Marks the publisher as followed and shows the notify area before the
                        // sync work is enqueued.
                        editor.putString(publisher, "true");
                        editor.apply();
                        final View delete = view.findViewById(R.id.notify_ui);
                        delete.setVisibility(View.VISIBLE);
                        // A nested try lets a WorkManager failure still turn on notifications and
                        // push preferences.
                        try {
                            Data inputData = new Data.Builder()
                                    .putString("task", "syncData")
                                    .putString("room", publisher.trim().replaceAll("!newslink!.*$","").replaceAll("!newslink!",""))
                                    .putString("follow", "true")
                                    .build();

                            OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(AppService.class)
                                    .setInputData(inputData)
                                    .build();

                            WorkManager.getInstance(activity).enqueue(saveRequest);
                        }
                        catch (Exception e){}
                        // The notify switch is turned on in code whenever following is turned on.
                        toggle_notify.setOn(true);
                            final SharedPreferences link_theme_Prefs = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                            String link_theme = link_theme_Prefs.getString(room_name + "!newslink!" + chat_name + "!link!1notify1", "fol_null");
                            // The default "fol_null" does not contain "notify", so a missing entry
                            // is written as "notify".
                            if (!link_theme.contains("notify")) {
                                editor.putString(room_name + "!newslink!" + chat_name + "!link!1notify1", "notify");
                                editor.apply();
                            }
                        String fav_push = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                        if (isSignedIn() && fav_push != null && !fav_push.isEmpty()) {
                            String now = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                            Map<String, Object> following = new HashMap<>();
                            following.put("date", now);
                            following.put("following", fav_push);
                            FirebaseUtil.getBaseRef().child("people").child((FirebaseAuth.getInstance().getCurrentUser().getUid())).child("following").updateChildren(following);
                        }
                    }
                    catch (Exception ignored){}
                }

            } else {
                // Unlike the "on" branch, this branch runs even while initial is true.
                try {
                    final SharedPreferences.Editor editor = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();

                    String room__name_parsing = (room_name + "!newslink!" + chat_name + "!link!").split("Published:")[0].trim();

                    String[] parsing = room__name_parsing.trim().split("Source:");

                    String publisher = parsing[0];

                    publisher = publisher.replaceAll(", ", ",");
                    publisher = publisher.trim();

                    editor.putString(publisher, "false");
                    editor.apply();
                    // This is a publisher-based key, separate from the room and chat key that the
                    // notification toggle writes.
                    editor.putString(publisher + "1notify1", "fol_null");
                    editor.apply();
                    final View delete = view.findViewById(R.id.notify_ui);
                    delete.setVisibility(View.GONE);
                    try {

                        Data inputData = new Data.Builder()
                                .putString("task", "removeData")
                                .putString("room", publisher.trim().replaceAll("!newslink!.*$","").replaceAll("!newslink!",""))
                                .putString("follow", "false")
                                .build();

                        OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(AppService.class)
                                .setInputData(inputData)
                                .build();

                        WorkManager.getInstance(activity).enqueue(saveRequest);

                    }
                    catch (Exception e){}
                    String fav_push = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).getAll().toString();
                    if (isSignedIn() && fav_push != null && !fav_push.isEmpty()) {
                        String now = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        Map<String, Object> following = new HashMap<>();
                        following.put("date", now);
                        following.put("following", fav_push);
                        FirebaseUtil.getBaseRef().child("people").child((FirebaseAuth.getInstance().getCurrentUser().getUid())).child("following").updateChildren(following);
                    }

                }
                catch (Exception ignored){}
            }
        }

    }

    /**
     * Represents a Tag for the Chip.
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
     * Fetches text for a title on a background thread, then shows it in a bottom sheet. The text
     * is handed from the worker to the UI step through the static extract field, which all
     * instances share.
     */
    static class MyInfoTask {
        View view = null;
        View progressView;
        BottomSheetDialog sheet;
        private Context context;
        private BottomSheetBehavior<View> behavior;
        private String title;

        // constructor to receive data when an object is created for MyInfoTask class.
        MyInfoTask(Context context, BottomSheetBehavior<View> behavior, String title, View progressView) {
            this.context = context;
            this.behavior = behavior;
            this.title = title;
            this.progressView = progressView;
        }

        /**
         * Unhooks the listeners, hides the progress view and drops every reference, so nothing
         * here keeps the Context alive. view is still null if no sheet was ever shown. The catch
         * absorbs that, so the clearing below always runs.
         */
        public void remove() {
            try {
                view.findViewById(R.id.bt_close).setOnClickListener(null);
                view.findViewById(R.id.link).setOnClickListener(null);
                progressView.findViewById(R.id.material_progress).setVisibility(View.GONE);
            } catch (Exception e) {
            }
            view = null;
            context = null;
            behavior = null;
            title = null;
            progressView = null;
            if (sheet != null) {
                try {
                    sheet.dismiss();
                } catch (Exception e) {
                }
            }
            if (behavior != null) {
                behavior = null;
            }
            sheet = null;
        }

        /**
         * The fetch runs off the main thread. call_ui is posted to the main looper because views
         * may only be touched there.
         */
        public void start() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            ExecutorService ex = Executors.newSingleThreadExecutor();
            ex.execute(() -> {
                ProcessJsonCHIP(GetWikiData(title));
                mainHandler.post(this::call_ui);
            });
            // shutdown lets the job already queued finish, so the thread ends once that single job
            // is done.
            ex.shutdown();
        }

        /**
         * Pulls the extract value out of the response with regular expressions instead of a JSON
         * parser. For the one-line input {"title":"X","extract":"Foo
         * bar","extract_html":"<p>Foo</p>"}, the pattern matches from "extract":" to the end of
         * the line. Removing the trailing "} leaves "extract":"Foo
         * bar","extract_html":"<p>Foo</p>. Removing the key then leaves Foo
         * bar","extract_html":"<p>Foo</p>, and removing the extract_html tail leaves Foo bar.
         */
        private void ProcessJsonCHIP(String input) {
            // A null input leaves extract holding whatever it held before. Input without the key
            // sets it to null, which the sheet shows as the fallback text.
            if (input != null) {
                try {
                    Pattern pat0 = Pattern.compile("\"extract\":\".*");
                    Matcher match0 = pat0.matcher(input);
                    String result = "";
                    // The dot does not cross line breaks, so each match ends at a line end. The
                    // loop keeps only the last match.
                    while (match0.find()) {
                        result = match0.group();
                    }
                    if (!result.isEmpty()) {
                        extract = result.replaceAll("\"\\}.*$", "").replaceAll("\"extract\":\"", "");
                        extract = extract.replaceAll("\",\"extract_html\":\".*$", "").replaceAll("\",\"extract_html\":\"", "");
                    } else {
                        extract = null;
                    }
                } catch (Exception e) {
                }
            }
        }

        /**
         * Runs on the main thread. The sheet is skipped when remove() has already cleared the
         * fields, but the progress view is hidden either way.
         */
        private void call_ui() {
            if (behavior != null && context != null && title != null) {
                try {
                    showBottomSheetDialog(context, behavior, title);
                } catch (Exception ignored) {
                }
            }
            try {
                progressView.findViewById(R.id.material_progress).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

        // Define the showBottomSheetDialog method
        private void showBottomSheetDialog(Context context,
                                           BottomSheetBehavior<View> behavior, String title) {
            // Any expanded sheet behind is collapsed first, so the info sheet opens over a
            // collapsed one.
            if (behavior != null) {
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } catch (NullPointerException ignored) {
                    }
                }
                try {
                    // Apply font
                    Typeface font = Typeface.createFromAsset(context.getAssets(), "muli_semi_bold.otf");
                    // Determine theme
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    boolean dark = sharedPreferences.getBoolean("Dark", false);
                    // context must be a MainActivity. With any other Context the cast throws, the
                    // outer catch swallows it, and no sheet appears.
                    view = ((MainActivity) context).getLayoutInflater().inflate(R.layout.sheet_floating, null);
                    ((TextView) view.findViewById(R.id.description)).setTypeface(font);
                    ((TextView) view.findViewById(R.id.description)).setText("");
                    ((TextView) view.findViewById(R.id.name)).setText("");
                    ((TextView) view.findViewById(R.id.name)).setText(title);
                    // extract may carry HTML markup. Jsoup.parse(...).text() reduces it to plain
                    // text.
                    if (extract != null) {
                        ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse(extract).text());
                    } else {
                        ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse("No information available...").text());
                    }
                    // The sheet is stored in the field before the listeners are attached, because
                    // the close handlers read the field when clicked.
                    sheet = new BottomSheetDialog(context);
                    view.findViewById(R.id.bt_close).setOnClickListener(view -> {
                        if (sheet != null) {
                            sheet.hide();
                            sheet.cancel();
                            sheet.dismiss();
                        }
                    });
                    sheet.setContentView(view);
                    ((ImageButton) view.findViewById(R.id.link)).setOnClickListener(view -> {
                        try {
                            Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_search);
                            dialog.setOnDismissListener(dialog0 -> {
                                try {
                                    dialog.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView
                                            (((LottieAnimationView) dialog.findViewById(R.id.global_image)));
                                } catch (Exception e) {
                                }
                            });
                            dialog.setCancelable(true);
                            Random random = new Random();
                            ((TextView) dialog.findViewById(R.id.text_search)).setText("Search Query > " + title);
                            // nextInt(10) yields 0 to 9. Values 5 to 9 pick particular animations,
                            // and every other value falls back to search2.
                            int q = new Random().nextInt(10);
                            if (q == 5) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search);
                            }
                            if (q == 6) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                            }
                            if (q == 7) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                            }
                            if (q == 8) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search4);
                            }
                            if (q == 9) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                            }
                            if (q == 4 || q == 3 || q == 2 || q == 1 || q == 0 || q == 10) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                            }
                            // The window attributes are copied before show() but applied right
                            // after it, so the WRAP_CONTENT size is set on the shown window.
                            final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
                            windowParams.copyFrom(dialog.getWindow().getAttributes());
                            windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            ((TextView) dialog.findViewById(R.id.share_dark_title)).setText("Search");
                            ((Button) dialog.findViewById(R.id.bt_weblink)).setText("Link");
                            dialog.findViewById(R.id.bt_weblink).setOnClickListener(view1 -> {
                                try {
                                    if (title != null && !title.isEmpty()) {
                                        // A new daily_search starts only while the main progress
                                        // bar is not visible. Otherwise the dialog closes and a
                                        // notice asks the user to wait or cancel.
                                        if (((MainActivity) context).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                            dialog.cancel();
                                            dialog.dismiss();
                                            // related_title is set before the query and the
                                            // search, so it is in place when they run.
                                            MainActivity.related_title = title;
                                            ((MainActivity) context).binding.search.setQuery(title, false);
                                            ((MainActivity) context).daily_search(title);
                                        } else {
                                            try {
                                                dialog.cancel();
                                                dialog.dismiss();
                                            } catch (Exception e) {
                                            }
                                            ((MainActivity) context).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(context, R.drawable.ic_globe_5));
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            });
                            dialog.findViewById(R.id.bt_other).setOnClickListener(view1 -> {
                                if (title != null && !title.isEmpty()) {
                                    try {
                                        dialog.cancel();
                                        dialog.dismiss();
                                        ((MainActivity) context).motion_search(title);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            dialog.findViewById(R.id.bt_yahoo).setOnClickListener(view1 -> {
                                Intent intent = null;
                                try {
                                    // Spaces become '+'. No other characters are encoded. A null
                                    // title throws here, leaving intent null, so the click does
                                    // nothing.
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.yahoo.com/search?" + "p=" + title.replaceAll(" ", "+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The first attempt is pinned to the package named above.
                                    // NEW_TASK allows the start from any Context.
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {
                                }
                                if (intent != null) {
                                    try {
                                        context.startActivity(intent);
                                    } catch (Exception ignored) {
                                        try {
                                            // If the pinned package cannot handle the URL,
                                            // clearing the package lets the system choose any app
                                            // that can.
                                            Objects.requireNonNull(intent).setPackage(null);
                                            context.startActivity(intent);
                                        } catch (Exception ignored1) {
                                            try {
                                                // The last attempt is a browsable text/html view
                                                // intent for the same URL.
                                                Uri uri = Uri.parse("https://search.yahoo.com/search?" + "p=" + title.replaceAll(" ", "+").trim());
                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setDataAndType(uri, "text/html");
                                                i.addCategory(Intent.CATEGORY_BROWSABLE);
                                                context.startActivity(i);
                                            } catch (Exception ignored2) {
                                            }
                                        }
                                    }
                                }
                            });
                            dialog.findViewById(R.id.bt_google).setOnClickListener(view1 -> {
                                Intent intent = null;
                                try {
                                    // Same three-step launch as the previous button, with the q
                                    // parameter.
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?" + "q=" + title.replaceAll(" ", "+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {
                                }
                                if (intent != null) {
                                    try {
                                        context.startActivity(intent);
                                    } catch (Exception ignored) {
                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);
                                            context.startActivity(intent);
                                        } catch (Exception ignored1) {
                                            try {
                                                Uri uri = Uri.parse("https://www.google.com/search?" + "q=" + title.replaceAll(" ", "+").trim());
                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setDataAndType(uri, "text/html");
                                                i.addCategory(Intent.CATEGORY_BROWSABLE);
                                                context.startActivity(i);
                                            } catch (Exception ignored2) {
                                            }
                                        }
                                    }
                                }
                            });
                            dialog.findViewById(R.id.bt_duck).setOnClickListener(view1 -> {
                                Intent intent = null;
                                try {
                                    // Same three-step launch again. Spaces become '+' and nothing
                                    // else is encoded.
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://duckduckgo.com/?" + "q=" + title.replaceAll(" ", "+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {
                                }
                                if (intent != null) {
                                    try {
                                        context.startActivity(intent);
                                    } catch (Exception ignored) {
                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);
                                            context.startActivity(intent);
                                        } catch (Exception ignored1) {
                                            try {
                                                Uri uri = Uri.parse("https://duckduckgo.com/?" + "q=" + title.replaceAll(" ", "+").trim());
                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setDataAndType(uri, "text/html");
                                                i.addCategory(Intent.CATEGORY_BROWSABLE);
                                                context.startActivity(i);
                                            } catch (Exception ignored2) {
                                            }
                                        }
                                    }
                                }
                            });
                            dialog.setOnDismissListener(dialog0 -> {
                                try {
                                    dialog.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                                } catch (Exception e) {
                                }
                            });
                            dialog.show();
                            dialog.getWindow().setAttributes(windowParams);
                        } catch (Exception ignored) {
                        }
                    });
                    ((ImageButton) view.findViewById(R.id.tts)).setOnClickListener(view -> {
                        try {
                            // The progress bar inside the sheet is made visible, then passed to
                            // ttsListen_adapter together with the shown description text.
                            sheet.findViewById(R.id.material_bottom).setVisibility(View.VISIBLE);
                            ((MainActivity) this.view.getContext()).ttsListen_adapter(((TextView) this.view.findViewById(R.id.description)).getText().toString(), (ProgressBar) sheet.findViewById(R.id.material_bottom));
                        } catch (Exception ignored) {
                        }
                    });
                    view.findViewById(R.id.bt_close).setOnClickListener(view -> {
                        if (sheet != null) {
                            sheet.hide();
                            sheet.cancel();
                            sheet.dismiss();
                        }
                    });
                    ((ImageButton) view.findViewById(R.id.clipboard)).setOnClickListener(view -> {
                        try {
                            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the displayed description, not a URL, under the clip label
                            // "Link".
                            ClipData myClip = ClipData.newPlainText("Link", ((TextView) this.view.findViewById(R.id.description)).getText().toString());
                            myClipboard.setPrimaryClip(myClip);
                        } catch (Exception ignored) {
                        }
                    });
                    // Make the background of the BottomSheetDialog transparent
                    ((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    sheet.show();
                    // Clearing the field on dismiss makes the close buttons and remove() skip a
                    // sheet that is already gone.
                    sheet.setOnDismissListener(dialog -> {
                        sheet = null;
                    });
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * On a non-null value, sends one request through the Retrofit API. The snapshot value is the
     * second part, and the chat_name argument appears in the third. If there is no signed-in user,
     * getCurrentUser() is null, the call throws inside the try, and nothing is sent.
     */
    private record MyValueEventListene(Bundle arguments) implements ValueEventListener {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot != null) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        // The call runs asynchronously. Both success and failure are ignored, so
                        // the result is never seen.
                        RetrofitClient.getInstance().getApi().sendEmail(RequestBody.create("link@noreply.example", MediaType.parse("text/plain")),
                                RequestBody.create(dataSnapshot.getValue().toString(), MediaType.parse("text/plain")),
                                RequestBody.create(FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " left an Invitation. (" + arguments.getString("chat_name") + ")", MediaType.parse("text/plain")),
                                RequestBody.create("This is an automated message", MediaType.parse("text/plain"))).enqueue(new ResponseBodyCallback());
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }

        private static class ResponseBodyCallback implements Callback<ResponseBody> {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }
        }
    }

    /**
     * Builds one FeedItem from a user node's displayName, message and photoUrl children, and adds
     * it to the shared MainActivity.contact_sort_items list.
     */
    private record MyValueEventListener(String key, FirebaseInterface listener) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            // With no children, no item is built, but onSuccess is still called below.
            if (dataSnapshot.getChildrenCount() > 0) {
                FeedItem f = new FeedItem();
                for (DataSnapshot children : dataSnapshot.getChildren()) {
                    try {
                        if (key != null) {
                            f.setLink(key);
                        }
                        if (children.getKey() != null) {
                            if (children.getKey().equals("displayName")) {
                                // Null or empty values are skipped, so the matching field keeps
                                // its earlier value.
                                if (children.getValue() != null && !children.getValue().toString().isEmpty()) {
                                    f.setLink2(children.getValue().toString());
                                }
                            }
                            if (children.getKey().equals("message")) {
                                if (children.getValue() != null && !children.getValue().toString().isEmpty()) {
                                    f.setDescription(children.getValue().toString());
                                }
                            }
                            if (children.getKey().equals("photoUrl")) {
                                if (children.getValue() != null && !children.getValue().toString().isEmpty()) {
                                    f.setThumbnailUrl(children.getValue().toString());
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // contains() relies on FeedItem's equals. An item is added only when it is not
                // already listed and has a non-empty displayName.
                if (!MainActivity.contact_sort_items.contains(f)) {
                    if (f.getLink2() != null && !f.getLink2().isEmpty()) {
                        MainActivity.contact_sort_items.add(f);
                    }
                }
            }
            // onSuccess gets the raw snapshot whether or not an item was added.
            listener.onSuccess(dataSnapshot);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            // A cancelled read reaches the caller only as onFailure(). The DatabaseError is not
            // passed on.
            listener.onFailure();
        }
    }



    /**
     * Scroll listener for the chat list. When the list reaches its top, it loads older messages
     * from the database and merges them into the adapter.
     */
    public static class CustomScrollListener extends RecyclerView.OnScrollListener {

        Activity activity;
        Fish cipher;
        RecyclerView recycler;
        boolean loading = false;

        /**
         * Call this when the view is torn down. Afterwards the listener holds no activity or
         * RecyclerView, and the RecyclerView keeps no adapter or layout manager.
         */
        public void remove(){
            activity = null;
            if(recycler != null){
                recycler.setLayoutManager(null);
                recycler.setAdapter(null);
                recycler = null;
            }
        }
        public CustomScrollListener(Activity activity, RecyclerView re){
            this.activity = activity;
            cipher = new Fish();
            recycler = re;

        }

        /**
         * Leaves activity and recycler null. Any callback that reaches them throws, and most such
         * paths swallow the exception.
         */
        public CustomScrollListener(){
            cipher = new Fish();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Recomputed on every state change. The value is held in a static field shared by all
            // listeners.
            isAtTop = !recyclerView.canScrollVertically(-1);
            // At the bottom and at rest, the spacer and the floating button are hidden. The catch
            // covers a null activity or missing views.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    activity.findViewById(R.id.space).setVisibility(View.GONE);
                    ((FloatingActionButton)activity.findViewById(R.id.floating_action_button)).hide();
                }catch (NullPointerException ignored){
                }
            }

            if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                activity.findViewById(R.id.space).setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            try {
                if (!recyclerView.canScrollVertically(-1) && !loading) {
                    loading = true;
                    // Fetch additional older messages
                    fetchOlderMessages();
                }
            }catch(Exception ignored){}
        }

        /**
         * Loads up to 15 messages ending at the oldest one shown. If the list is empty, get(0)
         * throws and nothing is fetched.
         */
        private void fetchOlderMessages(){
            try {
                List<DataSnapshot> children = new ArrayList<>();
                // endAt is inclusive, so the newest result is the message already at position 0.
                // Timestamps are stored as strings, so they order lexicographically, which matches
                // numeric order only while all have the same digit count.
                root.orderByChild("timestamp").endAt(String.valueOf(Long.parseLong(AdapterChatWhatsapp.items.get(0).getChat_timestamp()) / 1000)).limitToLast(15).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        loading = false;
                        try {
                            for (DataSnapshot ds1 : snapshot.getChildren()) {
                                try {
                                    children.add(ds1);
                                } catch (Exception ignored) {
                                }
                            }

                            int x;
                            // Walks from newest to oldest. Index size()-1 is skipped because it
                            // duplicates the boundary message already on screen.
                            for (x = children.size() - 1; x >= 0; x--) {
                                try {
                                    DataSnapshot chats = children.get(x);
                                    if (x < children.size() - 1) {
                                        append_chat_conversation(chats);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            // A full page of 15 results minus the skipped boundary gives 14 added
                            // messages. This keeps the view near where the previous first message
                            // now sits.
                            recycler.scrollToPosition(14);
                        }catch (Exception ignored){}
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        loading = false;
                    }
                });
            }catch (Exception ignored){
                loading = false;
            }
        }

        /**
         * Builds a Message from one snapshot and inserts it on the new or old side of the list. It
         * then resets the per-message recording state.
         */
        private void append_chat_conversation(DataSnapshot dataSnapshot){
            try {
                String chat_usermail = dataSnapshot.child("email").getValue(String.class);
                String chat_msg = dataSnapshot.child("msg").getValue(String.class);
                // Decryption runs only in rooms whose name contains "Private Space" and only for
                // messages that are not link requests. It uses room_name as the key. If decryption
                // fails, the stored text is shown.
                if (!videolink) {
                    if (chat_name.contains("Private Space")) {
                        try {
                            if(!chat_msg.contains("Video Link Request:") && !chat_msg.contains("Audio Link Request:")) {
                                chat_msg = cipher.decrypt(chat_msg, room_name);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // videolink suppresses decryption for exactly one message. It is cleared here
                // whether or not it was set.
                videolink = false;
                String chat_username = dataSnapshot.child("name").getValue(String.class);
                String chat_timestamp = dataSnapshot.child("timestamp").getValue(String.class);
                String chat_zheadline = dataSnapshot.child("zheadline").getValue(String.class);
                String chat_zlink = dataSnapshot.child("zlink").getValue(String.class);
                String chat_zprofile = dataSnapshot.child("zprofile").getValue(String.class);
                String chat_zzimage = dataSnapshot.child("zzimage").getValue(String.class);
                String chat_zzzrecording = dataSnapshot.child("zzzrecording").getValue(String.class);
                String chat_zzzzold_edited;
                String chat_zzzzduration;
                String chat_zzzzzID;
                String chat_zzzzzsilent;
                String chat_zzzzzzedited;
                if (chat_zzzrecording != null) {

                    // A recording value of "0" forces duration to "0" and the earlier-edit text to
                    // "". Those two keys are not read in that case.
                    if (chat_zzzrecording.equals("0")) {
                        chat_zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                        chat_zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                        chat_zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                        chat_zzzzduration = "0";
                        chat_zzzzold_edited = "";
                    } else {
                        chat_zzzzduration = dataSnapshot.child("zzzzduration").getValue(String.class);
                        chat_zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                        chat_zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                        chat_zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                        // The earlier-edit value comes from the seven-z key, and the edited flag
                        // comes from the six-z key.
                        chat_zzzzold_edited = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                    }
                } else {
                    chat_zzzzduration = dataSnapshot.child("zzzzduration").getValue(String.class);
                    chat_zzzzzID = dataSnapshot.child("zzzzzID").getValue(String.class);
                    chat_zzzzzsilent = dataSnapshot.child("zzzzzsilent").getValue(String.class);
                    chat_zzzzzzedited = dataSnapshot.child("zzzzzzedited").getValue(String.class);
                    chat_zzzzold_edited = dataSnapshot.child("zzzzzzzedited").getValue(String.class);
                }

                // Stored timestamps are in seconds, and appending "000" makes them milliseconds:
                // "1234567890" becomes "1234567890000". The Message gets this millisecond form
                // too.
                chat_timestamp += "000";
                // Locale.US keeps day and month names in English. The calendar uses the device's
                // default time zone.
                String date = getDate(Long.parseLong(chat_timestamp), "EEE, d MMM yyyy HH:mm:ss Z");


                // Check if the new message is newer or older than the current messages
                if (isMessageNew(chat_timestamp)) {
                    // Only a strictly later timestamp counts as new. A message with the same
                    // millisecond value as the newest one goes to the older side.
                    System.out.println("ADDING NEWER MESSAGE");
                    // If the email field is missing, equals throws and the catch below drops the
                    // message silently.
                    if (chat_usermail.equals(user_email)) {
                        (((AdapterChatWhatsapp)recycler.getAdapter())).insertItem(new com.zalrefen.media.newslink.chat.Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), chat_msg, true, date, chat_username, chat_zlink, chat_zprofile, chat_zzimage, chat_zzzrecording, chat_zzzzduration, chat_zzzzzID, chat_zzzzzsilent, room_name, chat_timestamp, chat_zzzzzzedited, chat_zzzzold_edited));
                    } else {
                        (((AdapterChatWhatsapp)recycler.getAdapter())).insertItem(new com.zalrefen.media.newslink.chat.Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), chat_msg, false, date, chat_username, chat_zlink, chat_zprofile, chat_zzimage, chat_zzzrecording, chat_zzzzduration, chat_zzzzzID, chat_zzzzzsilent, room_name, chat_timestamp, chat_zzzzzzedited, chat_zzzzold_edited));
                    }
                    try { // scroll to bottom
                        recycler.scrollToPosition((((AdapterChatWhatsapp)recycler.getAdapter())).getItemCount() - 1);
                    } catch (Exception ignored) {
                    }
                } else {
                    System.out.println("ADDING OLDER MESSAGE");
                    if (chat_usermail.equals(user_email)) {
                        (((AdapterChatWhatsapp)recycler.getAdapter())).insertItem_(new com.zalrefen.media.newslink.chat.Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), chat_msg, true, date, chat_username, chat_zlink, chat_zprofile, chat_zzimage, chat_zzzrecording, chat_zzzzduration, chat_zzzzzID, chat_zzzzzsilent, room_name, chat_timestamp, chat_zzzzzzedited, chat_zzzzold_edited));
                    } else {
                        (((AdapterChatWhatsapp)recycler.getAdapter())).insertItem_(new com.zalrefen.media.newslink.chat.Message(((AdapterChatWhatsapp)recycler.getAdapter()).getItemCount(), chat_msg, false, date, chat_username, chat_zlink, chat_zprofile, chat_zzimage, chat_zzzrecording, chat_zzzzduration, chat_zzzzzID, chat_zzzzzsilent, room_name, chat_timestamp, chat_zzzzzzedited, chat_zzzzold_edited));
                    }
                }
                // Recording state is cleared after every appended message.
                recording_url = "";
                secs = 0;
                adjustScrollPosition();
            }catch (Exception ignored){}
        }

        private boolean isMessageNew(String newTimestamp) {
            // Compare the new timestamp with the timestamp of the newest current message
            long newTimestampLong = Long.parseLong(newTimestamp);
            // Both sides must be in milliseconds for this comparison to hold. It throws if the
            // adapter's value is not numeric, and the caller's catch drops the message.
            long newestCurrentTimestamp = Long.parseLong(((AdapterChatWhatsapp)recycler.getAdapter()).getNewestMessageTimestamp());

            return newTimestampLong > newestCurrentTimestamp;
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
         * Scrolls to the first visible position, shifted by any change in item count across
         * notifyDataSetChanged.
         */
        private void adjustScrollPosition() {
            int itemCount = recycler.getAdapter().getItemCount();
            int currentItemPosition = ((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition();
            recycler.getAdapter().notifyDataSetChanged();

            int newItemCount = recycler.getAdapter().getItemCount();
            int diff = newItemCount - itemCount;
            ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPosition(currentItemPosition + diff);
        }

    }



    /**
     * Turns words in a text into chips on a background thread, then shows or hides the chip row on
     * the main thread.
     */
    static class MyAsyncTask {
            private String item;
            private List<Chip> chipList;
            private ChipView chipview;
        BottomSheetBehavior<View> mBehavior;
            private Context context;
            private LinearLayout chiplinear;
            private MainChipViewAdapter adapter1;
    public void remove(){
        item = null;
        chipList = null;
        mBehavior = null;
        if(chipview != null) {
            chipview.remove();
        }
        chipview = null;
        context = null;
        chiplinear = null;
        adapter1 = null;
    }

            MyAsyncTask(String text, List<Chip> chipList, ChipView chipView, Context context, LinearLayout chiplinear, MainChipViewAdapter adapter, BottomSheetBehavior<View> mBehavior) {
                item = text;
                this.chipList = chipList;
                this.chipview = chipView;
                this.mBehavior = mBehavior;
                this.context = context;
                this.chiplinear = chiplinear;
                this.adapter1 = adapter;
            }

            public void start() {

                // The words collected in this run.
                final ArrayList<String> new_list = new ArrayList<>();
                Handler handler = new Handler(Looper.getMainLooper());
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(() -> {
                    // Background work

                    if (item != null && item.length() > 1) { // check that there is something to search
                        // \w matches only ASCII letters, digits and underscore by default, so a
                        // letter with an accent splits a word.
                        Pattern pattern = Pattern.compile("\\b\\w+\\b"); // Pattern to match words in the string
                        Matcher matcher = pattern.matcher(item); // Create a matcher with the pattern and string
                        while (matcher.find()) { // Loop through the matched words

                            // add word that is at least 6 characters
                            if (matcher.group().length() >= 6) {

                                // Matching is case-sensitive. "Market rallies as markets rally"
                                // yields "Market", "rallies" and "markets". "rally" has only 5
                                // characters and is left out.
                                if(new_list != null && !new_list.contains(matcher.group())) {
                                    new_list.add(matcher.group());
                                }

                            }

                        }
                        // remove duplicates
                        final List<String> new_list2 = new ArrayList<>(new LinkedHashSet<>(new_list));
                        // Chips are appended to the list passed in. Reusing the same list across
                        // runs keeps the earlier chips.
                        if(chipList == null){
                            chipList = new ArrayList<>();
                        }
                        for (int i = 0; i < new_list2.size(); i++) {
                            // Add a chip with the word as its name
                            try {
                                if(chipList != null) {
                                    chipList.add(new Tag(new_list2.get(i)));
                                }
                            }catch(Exception ignored){}
                        }
                    }

                    // Views may only be touched on the main thread, so the UI work is posted
                    // through the main-looper handler.
                    handler.post(() -> {
                        // UI Thread work here
                        call_ui();

                    });
                });
                // shutdown() still lets the queued task run. It only stops new tasks, so each
                // start() gets its own thread.
                service.shutdown();
            }



            private void call_ui() {
                // assign chipviews
                if (chipList != null) {
                    int size = chipList.size();

                    try {
                        // Chips are shown only in the chat room. The row stays hidden in the main
                        // feed, and whenever there are no chips.
                        if (size > 0) {

                            adapter1 = new MainChipViewAdapter(context, chipList, link, mBehavior);
                            chipview.setAdapter(adapter1);
                            chipview.setChipList(chipList);
                            if (!from_main_feed) { // only in chat room
                                chiplinear.setVisibility(View.VISIBLE);
                                chipview.setVisibility(View.VISIBLE);
                            } else {
                                chiplinear.setVisibility(View.GONE); // non viewable in main feed
                                chipview.setVisibility(View.GONE); // non viewable in main feed
                            }
                        } else {
                            chipview.setVisibility(View.GONE);
                            chiplinear.setVisibility(View.GONE);
                        }
                    }catch(Exception ignored){}

                }
            }
        }



            /**
             * Loads an icon for a chip. It uses the image URL looked up for the title, or falls
             * back to a round letter avatar.
             */
            static class MyImageTask {


                String url;
                private Context context;

                String title;
                private ImageView view;
                BottomSheetBehavior<View> mBehavior;
                private View view2;
                MyInfoTask info_task;
                private Typeface circularbold;

                public void remove(){
                    circularbold = null;
                    view = null;
                    view2 = null;
                    mBehavior = null;
                    context = null;
                    if(info_task != null){
                        info_task.remove();
                        info_task = null;
                    }
                }

                MyImageTask(MyInfoTask task, String url, ImageView theview, String title, Context context, BottomSheetBehavior<View> mBehavior, View view2) {
                    this.info_task = task;
                    this.title = title;
                    this.url = url;
                    this.context = context;
                    this.view = theview;
                    this.view2 = view2;
                    this.mBehavior = mBehavior;

                    // The font is read from assets every time a task is constructed.
                    this.circularbold = Typeface.createFromAsset(context.getAssets(), "muli_black.otf");

                }

                public void start() {
                    Handler handler = new Handler(Looper.getMainLooper());
                    ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(() -> {

                    // Background work

                        String wikiSummary = GetWikiData(title);
                        // The looked-up URL replaces the URL given to the constructor. A null
                        // result selects the letter avatar.
                        url = ProcessJson(wikiSummary);

                    handler.post(() -> {
                        // UI Thread work here

                        call_ui();
                    });

                });
                    service.shutdown();

            }

                public void call_ui() {
                    try {

                        // Tapping the icon or the label opens the info sheet for the chip text.
                        // "Bookmark" chips and a null sheet behavior are ignored.
                        view2.findViewById(R.id.favicon).setOnClickListener((v) -> {
                            if (!((TextView)view2.findViewById(R.id.text1)).getText().equals("Bookmark")) {
                                if (mBehavior != null) {
                                    view2.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                                    info_task = new MyInfoTask(this.view.getContext(), mBehavior, ((TextView)view2.findViewById(R.id.text1)).getText().toString(), view2);
                                    info_task.start();
                                }
                            }
                        });
                        ((TextView)view2.findViewById(R.id.text1)).setOnClickListener((v) -> {
                            if (!((TextView)view2.findViewById(R.id.text1)).getText().equals("Bookmark")) {
                                if (mBehavior != null) {
                                    view2.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                                    info_task = new MyInfoTask(this.view.getContext(), mBehavior, ((TextView)view2.findViewById(R.id.text1)).getText().toString(), view2);
                                    info_task.start();

                                }
                            }
                        });

                        if (url == null) {
                            // The avatar shows the title's first character in upper case. The
                            // colour is random on each call.
                            this.title = this.title.substring(0,1).toUpperCase();
                            if (title.equals("\"") || title.equals("'") || title.equals("‘")) {
                                this.title = this.title.substring(1,2).toUpperCase();
                            }

                            int color = ColorGenerator.MATERIAL.getRandomColor();
                            TextDrawable drawable = TextDrawable.builder()
                                    .beginConfig()
                                    .textColor(Color.BLACK)
                                    .useFont(circularbold)
                                    .endConfig()
                                    .buildRound(title, color);

                            ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(drawable);
                            view2.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                        } else {
                            // RGB_565 uses 2 bytes per pixel instead of 4. DATA caches the
                            // downloaded original, so the crops are redone from the cache.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .centerCrop()
                                    .apply(RequestOptions.circleCropTransform())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            try {
                                                ((ImageView) view2.findViewById(R.id.favicon)).setImageDrawable(new BitmapDrawable(context.getResources(), resource));
                                                view2.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                                            } catch (Exception ignored) {
                                            }
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }

                                    });
                        }

                    } catch (Exception ignored) {
                    }
                }
            }









            /**
             * Adapter for the keyword chips. Each chip is laid out with its text, an icon loaded
             * in the background, and a tap handler that opens the info sheet.
             */
            static class MainChipViewAdapter extends ChipViewAdapter {

                private Context context;
                private List<Chip> chips;
                private MyInfoTask info_task;
                private BottomSheetBehavior<View> behavior;
                private Chip chip;
                    MyImageTask task;
                boolean theme;

                public void remove(){
                    context = null;
                    chips = null;
                    behavior = null;
                    chip = null;
                    if(task != null) {
                        task.remove();
                        task = null;
                    }
                    if(info_task != null){
                        info_task.remove();
                    }
                }

                MainChipViewAdapter(Context context, List<Chip> chips, String link, BottomSheetBehavior<View> mBehavior) {
                    super(context);
                    this.chips = chips;
                    this.behavior = mBehavior;
                    this.context = context;
                }

                @Override
                public int getLayoutRes(int adapterPosition) {

                    // The "Dark" preference is re-read on every layout call, so a theme change
                    // applies to chips laid out afterwards.
                    theme = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                    if(theme){
                        return R.layout.chip_fav5;
                    }else {
                        return R.layout.chip_fav;
                    }
                }

                @Override
                public int getBackgroundRes(int adapterPosition) {
                    context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                    return R.drawable.panel_round_tel;
                }

                @Override
                public int getBackgroundColor(int adapterPosition) {
                    return Color.TRANSPARENT;
                }

                @Override
                public int getBackgroundColorSelected(int adapterPosition) {
                    return Color.TRANSPARENT;
                }

                @Override
                public void onLayout(final View view, final int adapterPosition) {
                    Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "muli3.ttf");
                    ((TextView) view.findViewById(R.id.text1)).setTypeface(custom_font);

                    ((TextView) view.findViewById(R.id.text1)).setText(chips.get(adapterPosition).getText());
                    view.findViewById(R.id.text1).setOnClickListener((v) -> {
                        view.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                        // The progress view is shown before the "Bookmark" check, so it also
                        // appears for that label.
                        if (!((TextView) view.findViewById(R.id.text1)).getText().equals("Bookmark")) {
                            // Any earlier info task is released before a new one replaces it.
                            if (info_task != null) {
                                info_task.remove();
                                info_task = null;
                            }
                            if (behavior != null) {
                                if (context != null) {
                                    info_task = new MyInfoTask(context, behavior, ((TextView) view.findViewById(R.id.text1)).getText().toString(), view);
                                    info_task.start();
                                }
                            }
                        }
                    });
                    // The info task passed here is the one current at layout time, which may be
                    // null. Each layout replaces task with a new one.
                    task = new MyImageTask(info_task, "", ((ImageView) view.findViewById(R.id.favicon)), chips.get(adapterPosition).getText(), context, behavior, view);
                    task.start();
                }
            }
}
