package com.zalrefen.media.newslink.chat;
import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.Config;
import com.zalrefen.media.newslink.DeviceUtils;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.LayoutManager;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

// Chat room screen linked to a radio station
public class Chat_Room_Radio_Fragment extends Fragment {
    private RecyclerView recycler_view;
    TextView chat_;
    private FloatingActionButton btn_send_msg;
    private EditText input_msg;
    private ImageView input_photo;
    private ImageView mic_record;
    private ImageView remove_recording;
    private TextView record_time;
    private AdapterChatWhatsappRadio adapter;
    private static String recording_url;
    private ImageButton isTyping;
    private Handler customHandler;
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    private long startHTime = 0L;
    private CountUpTimer timer;
    private static int second_rec;
    private static int secs;
    private static String room_name;
    private static String chat_name;
    private static String user_name;
    static String user_email;
    private static DatabaseReference root;
    private static ArrayList<ChildEventListener> root_listeners = new ArrayList<>();
    private static ArrayList<ChildEventListener> indicators = new ArrayList<>();
    private static ArrayList<String> chatee_list = new ArrayList<>();
    private static boolean isAtTop = false; // Track scroll state
    private static String link;
    private static String profile_pic;
    private Uri FilePathUri;
    private ImageButton closechips;
    private Dialog dialog2;
    private ProgressBar progressBar;
    childlistener childlistener;
    SwitchListener_notify notify_listener;
    SwitchListener switchListener;
    public static boolean initial = true;
    public static  boolean active = false;
    private RichLinkView richchat;
    private LabeledSwitch toggle;
    private LabeledSwitch toggle_notify;
    private String radio_station;
    private String radio_name;
    private String radio_uuid;
    private String radio_icon;
    static boolean progress_stat = false;
    private View view;
    private query_chat_l queryTextListener;
    private openailistener queryTextListener2;
    private SearchView openai_chat;
    private CustomScrollListener scrollListener;
    static boolean initialy = true;
    private LayoutManager mLayoutManager;
    private Fish fish;
    RateLimit rateLimiter;
    private Runnable updateTimerThread;
    private ExecutorService openai_executor;
    private ExecutorService execute;
    private ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();
    private MediaRecorder recorder = null;
    private InputStream record_inputStream = null;
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    ActivityResultLauncher<Intent> videoActivityResultLauncher;
    private boolean snacks;
    private boolean destroy;
    private static String temp_key;
    private boolean from_fab;
    private boolean from_chat_recent;
    private boolean from_reels;
    private boolean from_follow;
    private boolean from_events;
    private boolean from_posts;
    private boolean from_requests;
    private boolean from_invites;
    boolean theme;

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback; // Used below API 33
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initial = true;
        Chat_Room_Radio_Fragment.active = true;
        rateLimiter = new RateLimit(3, 30);
        if (ActivityMain.VideoFilePathUri3 != null) {

            try {
                Toast.makeText(getContext(),
                        "You have an item that's being verified. Please wait...",
                        Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
        snacks = MainActivity.localnotiEnabled();
        // Fresh static collections for this room
        root_listeners = new ArrayList<>();
        indicators = new ArrayList<>();
        chatee_list = new ArrayList<>();
        AdapterChatWhatsappRadio.closing = false;
        ActivityMain.from_chat = true;
        fish = new Fish();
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
                AdapterChatWhatsapp.from_reels = true;
            } else {
                AdapterChatWhatsapp.from_reels = false;
            }
            if (getArguments().getString("from_follow") != null) {
                from_follow = true;
            }
            if (getArguments().getString("radio_station") != null) {
                radio_station = getArguments().getString("radio_station");
                radio_name = getArguments().getString("radio_station_name");
                radio_uuid = getArguments().getString("radio_station_uid");
                radio_icon = getArguments().getString("radio_station_icon");
            }try {
                if (getArguments().getString("room_name") != null) {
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDefaultBackCallback = () -> {
                try {
                    Fragment profileFragment = ((ActivityMain) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule_radio);

                    if (profileFragment != null) {
                        try {
                            requireActivity().getSupportFragmentManager().beginTransaction().remove(profileFragment).commitNow();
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
            onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        Fragment profileFragment = ((ActivityMain) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule_radio);

                        if (profileFragment != null) {
                            try {
                                requireActivity().getSupportFragmentManager().beginTransaction().remove(profileFragment).commitNow();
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

        SharedPreferences notifications = getActivity().getSharedPreferences("com.zalrefen.media.newslink"
                , Context.MODE_PRIVATE);

        theme = notifications.getBoolean("Dark", false);

        view = inflater.inflate(R.layout.chat_room_fragment_radio, container, false);

        try {
            ImageView scroll = view.findViewById(R.id.scroll);
            scroll.setOnClickListener(v -> {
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
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);

                        ImageView scrol = view.findViewById(R.id.scroll);
                        scrol.setImageResource(R.drawable.scroll_top_top2);
                    } catch (Exception ignored) {
                    }
                }
                isAtTop = !isAtTop; // Toggle the state
            });

        } catch (Exception ignored) {
        }
        SwitchCompat snack_chat = view.findViewById(R.id.snack_chat);
        snack_chat.setChecked(true);
        snack_chat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                SharedPreferences notification = ((ActivityMain) view.getContext()).getSharedPreferences("com.zalrefen.media.newslink"
                        , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = notification.edit();
                editor2.putBoolean("localdisplay", false);
                editor2.apply();
            } else {
                SharedPreferences notification = ((ActivityMain) view.getContext()).getSharedPreferences("com.zalrefen.media.newslink"
                        , Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = notification.edit();
                editor2.putBoolean("localdisplay", true);
                editor2.apply();

                try
                {
                    Toast.makeText(view.getContext(), "Link Alerts > OFF", Toast.LENGTH_SHORT).show();
                }catch (Exception ignored){}
            }
        });
        if (radio_station != null) {
            view.findViewById(R.id.radio_link).setVisibility(View.VISIBLE);
            view.findViewById(R.id.radio_link_text).setVisibility(View.VISIBLE);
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

        queryTextListener = new query_chat_l(view);
        SearchView simpleSearchView = (SearchView
                        ) view.findViewById(R.id.search_chat);
        simpleSearchView.setOnQueryTextListener(queryTextListener);
        ImageView searchCloseButton = simpleSearchView.findViewById(ly.kite.R.id.search_close_btn);
        searchCloseButton.setImageDrawable(ContextCompat.getDrawable(view.getContext(),
                R.drawable.close2));

        if (!theme) {

            if (getContext() != null) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
            }

            SharedPreferences color = getActivity().getSharedPreferences("com.zalrefen.media.newslink"
                    , Context.MODE_PRIVATE);

            if (color.getInt("Red", -1) > -1) {
                getActivity().getWindow().setStatusBarColor(Color.rgb(color.getInt("Red", 91),
                        color.getInt("Green", 107), color.getInt("Blue", 191)));
            }
        } else {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
        }
        chat_ = (TextView) view.findViewById(R.id.room_name);
        ((TextView) view.findViewById(R.id.room_name)).setTextIsSelectable(true);
        ((TextView) view.findViewById(R.id.room_name)).setMovementMethod(LinkMovementMethod.getInstance());
        richchat = (RichLinkView) view.findViewById(R.id.richchat);

        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "muli3.ttf");

        chat_.setTypeface(face);

        chat_.setOnClickListener(v -> {
            if (link != null) {
                Intent browserIntent =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(link));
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
            if (!getArguments().getString("chat_name").contains("Private Space")) {
                view.findViewById(R.id.clear_history).setVisibility(View.GONE);
                view.findViewById(R.id.invite).setVisibility(View.VISIBLE);


            } else {
                view.findViewById(R.id.clear_history).setVisibility(View.VISIBLE);
                view.findViewById(R.id.invite).setVisibility(View.GONE);

            }
        }catch (NullPointerException ignored){}
        view.findViewById(R.id.invite).setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

            if (isSignedIn() && user != null) {

                try{
                    share_via_weblink(getArguments());
                }catch (Exception e) {
                }
            } else {

                progressBar.setVisibility(View.GONE);
                ProfileActivity profileFragment = new ProfileActivity();

                ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, profileFragment).addToBackStack(null).commit();
            }
        });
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

                            dialog.setContentView(R.layout.history_white);

                            dialog.setCancelable(true);

                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            Bundle arguments = getArguments();

                            dialog.findViewById(R.id.bt_cancel).setOnClickListener(v1 -> dialog.dismiss());
                            dialog.findViewById(R.id.btn_delete_history).setOnClickListener(view1 -> {

                                try {
                                    FirebaseDatabase.getInstance().getReference().child("chats")
                                            .child(arguments.getString("room_name")).setValue(null);

                                    adapter.clearList();
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                                dialog.dismiss();
                            });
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
                            dialog.getWindow().setAttributes(layoutParams);
                        }
                    }

            } catch (NullPointerException ignored) {
            }
        });

        toggle = view.findViewById(R.id.toggle);
        toggle_notify = view.findViewById(R.id.toggle_notify);
        isTyping = (ImageButton) view.findViewById(R.id.isTyping);


        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_chat);
        closechips = (ImageButton) view.findViewById(R.id.closechips);

        btn_send_msg = (FloatingActionButton) view.findViewById(R.id.btn_send);

        input_msg = (EditText) view.findViewById(R.id.msg_input);

        openai_chat = view.findViewById(R.id.openai_chat);
        if (openai_chat != null) {
            ImageView searchCloseButton2 = openai_chat.findViewById(ly.kite.R.id.search_close_btn);
            searchCloseButton2.setColorFilter(ContextCompat.getColor(openai_chat.getContext(), R.color.icon_secondary_color), PorterDuff.Mode.SRC_IN);
            searchCloseButton2.setImageDrawable(ContextCompat.getDrawable(openai_chat.getContext(),
                    R.drawable.close));

        }

        input_photo = (ImageView) view.findViewById(R.id.photo_input);
        mic_record = (ImageView) view.findViewById(R.id.btn_mic);
        remove_recording = (ImageView) view.findViewById(R.id.remove_recording);
        record_time = (TextView) view.findViewById(R.id.record_time);


        input_photo.setOnClickListener(v -> {
            FilePathUri = null;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            someActivityResultLauncher.launch(Intent.createChooser(intent, "Please Select Image"));
        });

        if (MainActivity.subscribed) {
            view.findViewById(R.id.chat_ai_rephrase).setVisibility(View.GONE);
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
            view.findViewById(R.id.btnRephrase).setOnClickListener(v -> {
                if (progressBar != null) {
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

                            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                try (BufferedReader in = new BufferedReader(
                                        new InputStreamReader(con.getInputStream()))) {
                                    String line;
                                    while ((line = in.readLine()) != null) {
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

                            String cleaned00 = raw_string.replaceAll(".+\"content\":", "").
                                    replaceAll("\"conent\":", "");
                            String cleaned0 = cleaned00.replaceAll("\\},.*", "");
                            String cleaned = cleaned0.replaceAll("\\},", "");

                            String finalCleaned = cleaned;
                            new Handler(Looper.getMainLooper()).post(() -> {

                                try {
                                    progressBar.setVisibility(View.GONE);
                                    if (finalCleaned != null) {
                                        String raw = "Tap to apply the following > \n " + finalCleaned;

                                        dialog2 = new Dialog(progressBar.getContext());

                                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                        dialog2.setContentView(R.layout.posts_chip_dialog2);

                                        dialog2.setCancelable(true);

                                        ((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).setText("");
                                        ((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).setText(raw);
                                        try {
                                            ((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).setCharacterDelay((long) 50);
                                            ((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).animateText(((TextTypeWriter) dialog2.findViewById(R.id.main_desc_chip)).getText());
                                        } catch (Exception e) {
                                        }
                                        ((AppCompatButton) dialog2.findViewById(R.id.wizard_apply)).setOnClickListener(view1 -> {

                                            try {
                                                dialog2.dismiss();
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
            queryTextListener2 = new openailistener(progressBar, openai_chat, input_msg, fish, getContext());
            openai_chat.setOnQueryTextListener(queryTextListener2);
        }

        closechips.setOnClickListener(v -> view.findViewById(R.id.chiplinear).setVisibility(View.GONE));


        mic_record.setOnClickListener(v -> {
            if (mic_record.getTag() != null) {
                if (mic_record.getTag().equals("Recording")) {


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

                            recorder.stop();

                            recorder.reset();

                            recorder.release();

                            recorder = null;


                        } catch (Exception ignored) {
                        }
                    }
                    timeSwapBuff += timeInMilliseconds;
                    if (customHandler != null) {
                        if (updateTimerThread != null) {

                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        }
                    }

                    UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                    mic_record.setTag("Finished");
                } else {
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
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    } else {

                        customHandler = new Handler(Looper.getMainLooper());
                        secs = 0;

                        updateTimerThread = new Runnable() {
                            long updatedTime = 0L;

                            @Override
                            public void run() {


                                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;

                                updatedTime = timeSwapBuff + timeInMilliseconds;

                                secs = (int) (updatedTime / 1000);
                                secs = secs % 60;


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
                                        customHandler.postDelayed(this, 0);
                                    } catch (Exception ignored) {
                                    }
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

                                                        customHandler.removeCallbacksAndMessages(updateTimerThread);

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
                                        secs = 60;
                                        UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                                    }
                                } catch (Exception ignored) {
                                }


                            }
                        }.start();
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
                                    recorder = new MediaRecorder(getContext());
                                } else {
                                    recorder = new MediaRecorder();
                                }
                                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                recorder.setAudioEncodingBitRate(128000);
                                recorder.setAudioSamplingRate(44100);
                                recorder.setOutputFile(writeSide.getFileDescriptor());

                                recorder.prepare();

                                recorder.start();


                                startHTime = SystemClock.uptimeMillis();
                                customHandler.postDelayed(updateTimerThread, 0);

                                byte[] buffer = new byte[1024 * 16];
                                int bytesRead;


                                // Record the microphone audio using the MediaRecorder.
                                while ((bytesRead = record_inputStream.read(buffer, 0, 1024 * 16)) != -1 && !destroy) {
                                    output_byte_array.write(buffer, 0, bytesRead);
                                    if (destroy) {
                                        try {
                                            output_byte_array.flush();
                                            output_byte_array = null;
                                            record_inputStream.reset();
                                            record_inputStream.close();
                                        } catch (Exception e) {
                                        }
                                        break;
                                    }

                                }

                                record_inputStream.reset();
                                record_inputStream.close();
                                output_byte_array.flush();

                            } catch (Exception ignored) {
                            }
                        });
                        execute.shutdown();
                    }


                }
            } else {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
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
                                customHandler.postDelayed(this, 0);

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
                                localRecorder = new MediaRecorder(getContext());
                            } else {
                                localRecorder = new MediaRecorder();
                            }
                            localRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                            localRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                            localRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                            localRecorder.setAudioEncodingBitRate(128000);
                            localRecorder.setAudioSamplingRate(44100);
                            localRecorder.setOutputFile(writeSide.getFileDescriptor());

                            localRecorder.prepare();

                            localRecorder.start();

                            long startHTime = SystemClock.uptimeMillis();
                            customHandler.postDelayed(updateTimerThread, 0);

                            byte[] buffer = new byte[1024 * 16];
                            int bytesRead;

                            ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();


                            // Record the microphone audio using the MediaRecorder.
                            while ((bytesRead = inputStream.read(buffer, 0, 1024 * 16)) != -1) {
                                output_byte_array.write(buffer, 0, bytesRead);
                            }


                        } catch (Exception ignored) {
                        } finally {
                            // Stop recording and release resources.
                            try {
                                if (localRecorder != null) {
                                    localRecorder.stop();
                                    localRecorder.release();
                                }

                                if (inputStream != null) inputStream.close();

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

        recycler_view = (RecyclerView) view.findViewById(R.id.recyclerView_chat);
        scrollListener = new CustomScrollListener();

        recycler_view.addOnScrollListener(scrollListener);
        recycler_view.setNestedScrollingEnabled(false);
        mLayoutManager = new LayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mLayoutManager.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
        mLayoutManager.setItemPrefetchEnabled(true);
        recycler_view.setItemViewCacheSize(41);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(mLayoutManager);

        adapter = new AdapterChatWhatsappRadio(getContext(), view, getActivity(), getContext(), recycler_view);

        switchListener = new SwitchListener(view, getActivity(), toggle_notify);

        toggle.setOnToggledListener(switchListener);//Listener for Toggle
        notify_listener = new SwitchListener_notify(view, getActivity(), toggle_notify);
        toggle_notify.setOnToggledListener(notify_listener);
        adapter.setHasStableIds(false);
        recycler_view.setAdapter(adapter);
        try {
            user_name = getArguments().getString("user_name");
            room_name = getArguments().getString("room_name").trim().split("Published:")[0].trim().split("Source:")[0]
                    .replaceAll("Link > Spaces > ", "");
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

        SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat",
                Context.MODE_PRIVATE);

        String restoredText = "false";
        try {
            restoredText = prefs.getString(room_name + "!newslink!" + chat_name + "!link!", "false");

        } catch (Exception ignored) {
        }

        if (!restoredText.contains("false")) {
            toggle.setOn(true);
            view.findViewById(R.id.notify_ui).setVisibility(View.VISIBLE);
        } else {
            toggle.setOn(false);
            view.findViewById(R.id.notify_ui).setVisibility(View.GONE);
        }
        String restoredText_not = prefs.getString(room_name + "!newslink!" + chat_name + "!link!" +
                "1" + "notify" + "1", "fol_null");
        if (restoredText_not == null) {
            restoredText_not = "fol_null";

        }
        if (restoredText_not.contains("notify")) {
            toggle_notify.setOn(true);
        } else {
            toggle_notify.setOn(false);
        }
        try {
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
        if (room_name == null) {
            return null;
        }
        initial = false;

        if (chat_name == null) {
            return null;
        }

        if (chat_name.contains("Private Space")) {
            input_msg.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isSignedIn()) {
                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            int count2 = input_msg.getText().toString().length();
                            try {
                                if (count2 > 0) {
                                    map.put("Typing", "true");
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").
                                            child(FirebaseAuth.getInstance().getCurrentUser().getUid()).
                                            updateChildren(map);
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
                if (input_msg.getText().toString().contains("youtube.com/redirect")) {
                    Toast.makeText(btn_send_msg.getContext(), "Please don't use youtube redirects in Link", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (progressBar.getVisibility() == View.VISIBLE) {
                    progress_stat = true;
                } else {

                    progress_stat = false;

                }
                if (chat_name != null) {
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
                if (ActivityMain.VideoFilePathUri3 != null) {
                    if (!progress_stat) {
                        UploadVideoFileToFirebaseStorage();
                    } else {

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
                            FirebaseUtil.getBaseRef().child("tpix").child("chats").
                                    child(room_name).updateChildren(map2);
                            input_msg.setText("");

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
                                    if (chat_name.contains("Private Space")) {

                                        map2.put("zzzzzsilent", "true");
                                    } else {

                                        map2.put("zzzzzsilent", "false");
                                    }

                                    map2.put("zzzzzzedited", "false");
                                    map2.put("zzzzzzzedited", "");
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
                    String message = "mailto:" + email +
                            "?subject=" + subject + "&body=" + "Chat Room Name > " + room_name;
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                    emailIntent.setData(Uri.parse(message));

                    startActivity(emailIntent);
                } catch (Exception e) {
                }


                dialog2.dismiss();
            });

            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        });

        try {
            root = FirebaseUtil.getBaseRef().child("chats").child(room_name);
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
                        if (childlistener != null) {
                            childlistener.remove();
                            childlistener = null;
                        }
                        childlistener = new childlistener(chat_name, fish, room_name, adapter, recycler_view, remove_recording
                                , mic_record);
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

        richchat.setVisibility(View.GONE);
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
                initialy = false;
            } catch (Exception ignored) {
            }
        }, 5500);

        initialy = false;

        return view;

    }

    public abstract static class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        public abstract void onTick(int second);

        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) ((duration - millisUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            onTick(duration / 1000);
        }
    }

}
