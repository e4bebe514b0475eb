package com.zalrefen.media.newslink;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.bankwallet.core.App;
import com.zalrefen.media.newslink.bankwallet.modules.launcher.LauncherActivity;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("ALL")
@SuppressLint({"RestrictedApi", "NotifyDataSetChanged", "SetTextI18n"})
public class FriendPostsViewFragment extends Fragment {

    public static String community = "false";
    public static String people = "false";
    public static String bookmarks = null;
    public static String adapter2 = "false";
    static boolean from_button = false;
    // Static and volatile because it is written on the main thread by the receiver and arguments,
    // and read inside database transaction handlers that can run on another thread.
    public static volatile String key = "";
    private static String recording_url = null;
    public static boolean gridboolean = false;
    public static boolean from_requests = false;
    public static boolean from_promoted = false;
    public static boolean from_events = false;
    public static boolean from_people = false;
    public static boolean from_fab = false;
    public static boolean peopleback = false;
    private static boolean started = false;
    private static int dialog_position = 0;
    private static ArrayList<target> targets;
    private static ArrayList<CustomFriendsPostsRecyclerListener> recyclerListeners = new ArrayList<>();
    private static ArrayList<FeedItem> griditems;
    static String user, images;
    private LinearLayout list, linearLayoutOfSearchView2;
    public static boolean valueset, friends_active;
    Button search_bookmark, wallet, page_views;
    public static int positiona;
    private Fragment fragment;
    queryTextListener ql;
    private boolean theme, chipscroll;
    private View view;
    View view2;
    private BroadcastReceiver keyMessageReceiver;
    Valuelisten op;
    private Snackbar snackbar_more;
    eventlistener listener;
    ExploreGridAdapter mGridAdapter;
    String metadata, main2;
    private Dialog dialog;
    public OnBackInvokedCallback mDefaultBackCallback;
    SharedPreferences prefsa, prefs;
    private LayoutManager mLayoutManager4;
    static Uri FilePathUri;
    private mMessageReceiver mMessageReceiver;
    private ProgressBar progressbar;
    private Post mainmodel;
    private String event_post_id;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    private Button grid, amplify, post, calendar, live;
    Query query;
    private OnBackPressedCallback onBackPressedCallback;
    static RateLimit rateLimiter;
    MaterialDatePicker.Builder<Pair<Long, Long>> builderRange;
    MaterialDatePicker<Pair<Long, Long>> pickerRange;
    String s;
    String s1;
    String name, image;

    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The arguments Bundle must be present; every read below assumes it.
        griditems = new ArrayList<>();
        community = getArguments().getString("community");
        bookmarks = getArguments().getString("bookmarks");
        adapter2 = getArguments().getString("adapter");
        metadata = new Fish().decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta);
        rateLimiter = new RateLimit(3, 30L);
        gridboolean = false;
        recyclerListeners = new ArrayList<>();
        prefs =  getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

        try {
            // A video upload still pending from an earlier screen shows a toast and has
            // MainActivity remove its fragments.
            if ( MainActivity.VideoFilePathUri2 != null) {
                try {
                    Toast.makeText(getContext(), "Your item is being verified. Please wait...", Toast.LENGTH_SHORT).show();
                    ((MainActivity) getActivity()).removeFragments();
                } catch (Exception e) {}
            }

        } catch (Exception e) {}

        if (community != null) {

            // Bounds in epoch seconds: r is now and u is twelve months earlier, counted in UTC.
            // The date children are compared as strings, which matches numeric order only while
            // both bounds have the same number of digits. Current epoch seconds have ten.
            Long r = System.currentTimeMillis() / 1000;
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.add(Calendar.MONTH, -12);
            Long u = calendar.getTimeInMillis() / 1000;

            // Newest roulette entry from the last twelve months, read once. Its person's photo and
            // display name are fetched in turn, and a snackbar is shown only when both are
            // present.
            FirebaseDatabase.getInstance()
                    .getReference()
                    .child("roulette")
                    .orderByChild("date")
                    .startAt(u.toString())
                    .endAt(r.toString()).limitToLast(1)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            System.out.println("GOTKEY" + dataSnapshot.getValue());

                            // The roulette query is limited to one child, so its value prints as
                            // "{<child>=...}". Cutting from the first "=" and dropping "{" leaves
                            // the child key, which is used as a people id. Example:
                            // "{abc={date=...}}" becomes "{abc", then "abc". A child key that
                            // itself contains "=" or "{" would come out shortened.
                            FirebaseUtil.getBaseRef().child("people").child(dataSnapshot.getValue().toString().replaceAll("=.*", "").replaceAll("\\{","").replaceAll("=","")).child("photoUrl").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot3) {
                                    if (dataSnapshot3 != null) {

                                        try {
                                            System.out.println("HEREOK");

                                            image = dataSnapshot3.getValue().toString();

                                            FirebaseUtil.getBaseRef().child("people").child(dataSnapshot.getValue().toString().replaceAll("=.*", "").replaceAll("\\{","").replaceAll("=","")).child("displayName").addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot dataSnapshot3) {
                                                    if (dataSnapshot3 != null) {

                                                        try {

                                                            name = dataSnapshot3.getValue().toString();

                                                                if (image != null && name != null) {
                                                                    int duration = Snackbar.LENGTH_INDEFINITE;

                                                                    // The snackbar stays until dismissed or tapped, and
                                                                    // is attached to the activity content view so it
                                                                    // lies over every fragment.
                                                                    snackbar_more = Snackbar.make(((MainActivity) getContext()).findViewById(android.R.id.content), "", duration);
                                                                    View customView = ((MainActivity) getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_white_1, null);
                                                                    snackbar_more.setActionTextColor(Color.parseColor("#8055d6"));

                                                                    snackbar_more.getView().setBackgroundColor(Color.TRANSPARENT);
                                                                    Snackbar.SnackbarLayout snackbarLayoutView = (Snackbar.SnackbarLayout) snackbar_more.getView();
                                                                    snackbarLayoutView.setPadding(0, 0, 0, 0);
                                                                    ((TextView) customView.findViewById(R.id.message)).setText(name + " Posted Recently.\nTap to visit Timeline");
                                                                    ((TextView) customView.findViewById(R.id.message)).setTypeface(((MainActivity) getActivity()).mul3);
                                                                    ImageView imageView = customView.findViewById(R.id.icon);
                                                                    imageView.setVisibility(View.VISIBLE);
                                                                    snackbar_more.setAction("(x)    ", v -> {
                                                                        snackbar_more.dismiss();
                                                                    });

                                                                    snackbar_more.getView().setOnClickListener(v -> {


                                                                        try {
                                                                            ((MainActivity)getActivity()).call_recent(dataSnapshot.getValue().toString().replaceAll("=.*", "").replaceAll("\\{","").replaceAll("=",""));
                                                                            ((TextView) customView.findViewById(R.id.message)).setText("Visiting " + name + "'s Timeline");

                                                                            // After the first tap opens the timeline, the click
                                                                            // handler is replaced with an empty one, so more
                                                                            // taps on the same snackbar do nothing.
                                                                            snackbar_more.getView().setOnClickListener(v2 -> {


                                                                            });
                                                                        } catch (Exception | NoClassDefFoundError e3) {
                                                                        }
                                                                    });

                                                                    try {
                                                                        // RGB_565 uses 2 bytes per pixel instead of 4, so a
                                                                        // 100 by 100 icon decodes to 20,000 bytes instead of
                                                                        // 40,000. The memory cache is skipped, but the disk
                                                                        // cache keeps the file.
                                                                        Glide.with(getContext()).asBitmap().load(image).skipMemoryCache(true).fitCenter()
                                                                                .format(DecodeFormat.PREFER_RGB_565).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                                                                    } catch (Exception r) {
                                                                    }
                                                                    try {
                                                                        LottieAnimationView lottie = customView.findViewById(R.id.anchor);
                                                                        lottie.setVisibility(View.GONE);
                                                                    } catch (Exception e) {
                                                                    }

                                                                    // Index 0 puts the custom layout first inside the
                                                                    // snackbar layout, ahead of its default content. The
                                                                    // layout's own padding was cleared to 0 and its
                                                                    // background made transparent.
                                                                    snackbarLayoutView.addView(customView, 0);

                                                                    snackbar_more.show();
                                                                }
                                                        } catch (Exception e) {
                                                        }


                                            }}

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                                }
                                            });
                                        } catch (Exception e) {}

                                    } }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                }
                            });
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
        }


        targets = new ArrayList<target>();

        try {
            ((MainActivity) getActivity()).binding.materialBottom.setVisibility(View.GONE);
            ((MainActivity)getActivity()).binding.materialProgress.setVisibility(View.GONE);

        } catch (Exception e) {}

        prefsa = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        fragment = this;

        if (Build.VERSION.SDK_INT >= 33) {
            mDefaultBackCallback = () -> {
                // Pending fragment transactions are run first, so findFragmentById sees what is
                // actually attached before the fragment is removed.
                try {
                    ((MainActivity) getActivity()).getSupportFragmentManager().executePendingTransactions();

                } catch (Exception e) {
                }
                try {

                    Fragment fragment2 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
                    if (fragment2 != null) {

                        try {
                            ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).remove(fragment2).commitNow();
                            try {
                                // The back stack is popped only while the activity is alive;
                                // popBackStackImmediate on a destroyed activity throws.
                                if (!((MainActivity) getActivity()).isDestroyed()) {
                                    try {
                                        ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                    } catch (Exception e) {

                                    }
                                }
                            } catch (Exception e) {
                            }
                        } catch (IllegalStateException e) {
                        }
                    }


                    // On API 33 and up, the promoted screen is restored after this fragment is
                    // removed. The older path below restores it before.
                    if (from_promoted) {
                        ((MainActivity) getActivity()).promoted();
                    }


                } catch (Exception e) {
                }
            };
            // API 33 and up use the platform back dispatcher at default priority. Older versions
            // use an OnBackPressedCallback tied to the view lifecycle.
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);

        } else {
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {

                        try {

                            if (from_promoted){
                                ((MainActivity)getActivity()).promoted();

                            }
                            ((MainActivity) getActivity()).getSupportFragmentManager().executePendingTransactions();

                        } catch (Exception e) {
                        }
                    try {
                        Fragment fragment2 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
                        if (fragment2 != null) {

                                try {
                                    ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).remove(fragment2).commitNow();
                                    try {
                                        if (!((MainActivity) getActivity()).isDestroyed()) {
                                            try {
                                                ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                            } catch (Exception e) {

                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                } catch (IllegalStateException e) {
                                }
                            }

                            // The callback removes itself after one back press, so a later press
                            // goes to the next handler.
                            remove();

                    } catch (Exception e) {
                    }
                }
            };
            try {
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            } catch (Exception e) {


            }

        }

        // The theme is read once to choose the layout; prefsa is then dropped, and later code
        // reads the theme preference again.
        theme = prefsa.getBoolean("Dark", false);

        // The preference handle is released here; later reads open the same preferences file
        // again.
        prefsa = null;
        new Fish();
        if (theme) {
            view = inflater.inflate(R.layout.friends_post_fragment_dark, container, false);
        } else {
            view = inflater.inflate(R.layout.friends_post_fragment, container, false);
        }

        Long r = System.currentTimeMillis() / 1000;
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.add(Calendar.MONTH, -12);
        Long t = instance.getTimeInMillis() / 1000;

        friends_active = true;

        keyMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getExtras() != null) {

                if (intent.getExtras().getString("key") != null) {
                    try {

                        key = intent.getExtras().getString("key");
                        // Turns the post key into the chat node name; the same chain appears in
                        // the live button and the initial live count, and all three must stay
                        // identical or they address different chat nodes. "://" has to be replaced
                        // before ":" is removed and "/" becomes "*", or it would never match.
                        // Spaces become "_'" and the "'" is then stripped, so each space ends up
                        // as a single "_". Example: key "a.b" gives "Link Live > (a.b)", then
                        // "Link_Live_>_(a9b)".
                        String key5 = ("Link Live > (" + key + ")").replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*").replaceAll(" ", "_'").trim().replaceAll("'", "").replaceAll(":", "").replaceAll("\n", "").replaceAll("Article_http.*", "").replaceAll("Article_http", "");

                        FirebaseUtil.getBaseRef().child("chats").child(key5).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot != null) {
                                    long y = dataSnapshot.getChildrenCount();

                                    try {
                                        if (y <= 0) {

                                            live.setText("(0)");
                                        } else {
                                            live.setText("(" + numberCalculation(dataSnapshot.getChildrenCount()) + ")");
                                        }
                                    } catch (Exception e) {
                                    }
                                } else {
                                    try {
                                        live.setText("(0)");
                                    } catch (Exception e) {
                                    }
                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                            }

                        });
                    } catch (Exception e) {
                    }
                }


                    try {
                        // Outer transaction on the view counter. It adds one only while valueset
                        // is false, so retries of the handler do not add more once the inner step
                        // has marked the view as counted.
                        FirebaseDatabase.getInstance().getReference().child("postsglobal").child(key).child("views").runTransaction(new Transaction.Handler() {
                            @Override
                            @NonNull
                            public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                                if (mutableData.getValue() != null) {

                                    try {

                                        if (!valueset) {

                                            mutableData.setValue(mutableData.getValue(Integer.class) + 1);
                                         }

                                    } catch (NullPointerException npe) {
                                    }
                                } else {
                                    // A null current value resets valueset and writes 0. Firebase
                                    // can call a transaction handler first with a null local value
                                    // before it has the server value, so this branch can run
                                    // before a later retry with the real count.
                                    valueset = false;
                                    mutableData.setValue(0);
                                        try {
                                            page_views.setText("  (1)  ");

                                        } catch (Exception e) {}

                                    }
                                 // The counter is read a second time in a nested transaction only
                                 // to show it. The label change is posted to the main looper
                                 // because transaction handlers may run off the UI thread.
                                 FirebaseDatabase.getInstance().getReference().child("postsglobal").child(key).child("views").runTransaction(new Transaction.Handler() {
                                    @NonNull
                                    @Override
                                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                                        if (mutableData.getValue() != null) {
                                            try {
                                                Handler handler = new Handler(Looper.getMainLooper());

                                                handler.post(() -> {
                                                    try {
                                                        if (mutableData.getValue(Integer.class) > 0) {

                                                            // The first posted update with a positive count adds
                                                            // one and sets valueset, so later broadcasts for the
                                                            // same view do not add again until something clears
                                                            // the flag.
                                                            if (!valueset) {
                                                                mutableData.setValue(mutableData.getValue(Integer.class) + 1);
                                                                valueset = true;
                                                            }

                                                            page_views.setText("  (" + numberCalculation(mutableData.getValue(Integer.class)) + ")" + "  ");


                                                        }
                                                    } catch (Exception e) {
                                                    }

                                                });
                                            } catch (NullPointerException npe) {
                                            }
                                        }

                                        return Transaction.success(mutableData);
                                    }

                                    @Override
                                    public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
                                    }
                                });

                                return Transaction.success(mutableData);

                            }

                            @Override
                            public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {


                            }
                        });
                    } catch (NullPointerException npe) {
                    }




                // A "reopen" broadcast logs an event on the person's timeline under the current
                // second, hands the key to MainActivity and returns, skipping the dialog, grid and
                // key handling below.
                if (intent.getExtras().getString("reopen") != null) {
                    try {

                        String s = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        HashMap<String, Object> comsmap = new HashMap<>();
                        comsmap.put("date", s);
                        comsmap.put("title", "Video uploaded to your timeline");
                        comsmap.put("desc", "Post");

                        // Needs a signed-in user with a photo URL; without one, the event is not
                        // written, but reopen still runs.
                        comsmap.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                        comsmap.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        comsmap.put("key", key);
                        FirebaseUtil.getBaseRef().child("people").child(key)
                                .child("events")
                                .child(s)
                                .updateChildren(comsmap);
                    } catch (Exception e) {
                    }
                    ((MainActivity) getActivity()).reopen(key);
                    return;
                }


                    if (intent.getExtras().getString("dialog") != null) {
                        // Rebuilds the dialog from the adapter item at dialog_position, so that
                        // position must still be valid in the current list when the broadcast
                        // arrives.
                        showCustomDialog(mainmodel, adapter.getItem(dialog_position).getDate(), adapter.getItem(dialog_position).getTitle(), adapter.getItem(dialog_position).getDesc(), adapter.getItem(dialog_position).getPhoto(), adapter.getItem(dialog_position).getEncrypted(), adapter.getItem(dialog_position).getKey());
                    }

                    if (intent.getExtras().getString("flakes") != null) {
                        LottieAnimationView lottie = view.findViewById(R.id.flakes);
                        lottie.setVisibility(View.GONE);
                    }

                    if (intent.getExtras().getString("grid") != null) {
                        LottieAnimationView lottie = view.findViewById(R.id.flakes);
                        lottie.setVisibility(View.VISIBLE);

                        // Only an extra that contains "true" rebuilds the list. Any other "grid"
                        // value just shows the flakes animation.
                        if (intent.getExtras().getString("grid").contains("true")) {
                            if (griditems != null) {
                                griditems.clear();

                            }

                            if (gridboolean) {
                                try {
                                    ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                                    ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(null);
                                    Long r2 = System.currentTimeMillis() / 1000;
                                    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                    cal.add(Calendar.MONTH, -3);
                                    Long l = cal.getTimeInMillis() / 1000;
                                    DatabaseReference baseRef = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts");

                                    MainActivity.stringone = false;

                                    // Grid mode is driven by a plain value listener on the 22
                                    // newest posts from the last three months, not by the recycler
                                    // adapter.
                                    query = baseRef.orderByChild("date").startAt(l.toString()).endAt(r2.toString()).limitToLast(22);


                                    // Only one grid listener may be attached at a time. The
                                    // previous one is removed from the new query and released
                                    // before a new Valuelisten takes the op field.
                                    if (op != null) {
                                        try {
                                            query.removeEventListener(op);
                                        } catch (Exception e) {
                                        }
                                        op.remove();
                                        op = null;
                                    }

                                    op = new Valuelisten(mGridAdapter, view);
                                    query.addValueEventListener(op);
                                } catch (Exception e) {
                                }

                            } else {
                                try {

                                    ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                                    ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(null);

                                    Long r2 = System.currentTimeMillis() / 1000;
                                    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                    cal.add(Calendar.MONTH, -3);
                                    Long l = cal.getTimeInMillis() / 1000;
                                    DatabaseReference baseRef = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts");

                                    FirebaseRecyclerOptions<Post> options = new FirebaseRecyclerOptions.Builder<Post>()
                                            .setQuery( baseRef.orderByChild("date").startAt(l.toString()).endAt(r2.toString()).limitToLast(22), Post.class).build();

                                    MainActivity.stringone = false;
                                    listener.mLayoutManager4.setReverseLayout(true);
                                    listener.mLayoutManager4.setStackFromEnd(true);

                                    if (listener.adapter != null) {
                                        try {
                                            ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                                            listener.adapter.stopListening();
                                            ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(listener.adapter);
                                            ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(listener.mLayoutManager4);

                                            listener.adapter.startListening();

                                            listener.adapter.updateOptions(options);
                                            listener.adapter.notifyDataSetChanged();
                                        } catch (Exception ex) {}
                                    }

                                    if (view != null) {
                                        view.findViewById(R.id.noposts).setVisibility(View.GONE);

                                    }
                                } catch (Exception e) {}
                            }
                        }
                    }
                    // A new key switches the whole screen to another person. The search text is
                    // cleared and their last twelve months of posts are checked before any adapter
                    // is changed.
                    if (intent.getExtras().getString("key") != null) {
                        LottieAnimationView lottie = view.findViewById(R.id.flakes);
                        lottie.setVisibility(View.VISIBLE);

                        key = intent.getExtras().getString("key");
                        community = intent.getExtras().getString("community");

                        if (view != null) {
                            ((SearchView) view.findViewById(R.id.searchppl)).setQuery("", false);
                        }

                        FirebaseDatabase.getInstance()
                                .getReference()
                                .child("people")
                                .child(key)
                                .child("myposts")
                                .orderByChild("date").startAt(t.toString()).endAt(r.toString())
                                .limitToLast(22)
                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                        // A person with no posts in range keeps the current list.
                                        // In community mode, the floating button is clicked
                                        // instead, with from_button set first so that handler can
                                        // tell the click came from here.
                                        if (dataSnapshot.getChildrenCount() > 0) {

                                            try {
                                                if (!gridboolean) {

                                                    FirebaseRecyclerOptions<Post> options = new FirebaseRecyclerOptions.Builder<Post>()
                                                            .setQuery(FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts")
                                                                    .orderByChild("date")
                                                                    .startAt(t.toString()).endAt(r.toString())
                                                                    .limitToLast(22), Post.class)

                                                            .build();

                                                    listener.mLayoutManager4.setReverseLayout(true);
                                                    listener.mLayoutManager4.setStackFromEnd(true);

                                                    ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                                                    // The adapter is detached from the RecyclerView
                                                    // before it stops listening, and attached again
                                                    // before it restarts with the new options. The same
                                                    // order is used for every list refresh in this
                                                    // class.
                                                    listener.adapter.stopListening();

                                                    ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(listener.adapter);
                                                    listener.adapter.startListening();
                                                    listener.adapter.updateOptions(options);
                                                    listener.adapter.notifyDataSetChanged();
                                                } else {

                                                    try {
                                                        griditems.clear();
                                                        ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                                                        ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(null);

                                                        // The range is stored on MainActivity so a later
                                                        // grid toggle reuses it.
                                                        MainActivity.start_date = String.valueOf(t);
                                                        MainActivity.end_date = String.valueOf(r);

                                                        MainActivity.stringone = false;

                                                        Query query = null;

                                                        query = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts")
                                                                .orderByChild("date")
                                                                .startAt(Long.toString(t)).endAt(Long.toString(r)).limitToLast(22);


                                                        if (op != null) {
                                                            try {
                                                                query.removeEventListener(op);
                                                            } catch (Exception e) {
                                                            }
                                                            op.remove();
                                                            op = null;
                                                        }

                                                        op = new Valuelisten(listener.mGridAdapter, listener.view);
                                                        query.addValueEventListener(op);
                                                    } catch (Exception e) {}

                                                }
                                            } catch (Exception e) {
                                                return;
                                            }
                                            try {
                                                view.findViewById(R.id.noposts).setVisibility(View.GONE);
                                            } catch (Exception e) {}
                                        } else {

                                            if (community != null) {
                                                if (community.equals("true")) {

                                                    friends_active = true;

                                                    try {
                                                        from_button = true;
                                                        ((MainActivity) getActivity()).binding.floatingActionButton.performClick();
                                                    } catch (NullPointerException npe) {
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                    }
                                });
                    }
                }
            }
        };





        if (getContext() != null) {

            if (Build.VERSION.SDK_INT >= 33) {

                // Both receivers go on the application context with RECEIVER_NOT_EXPORTED, so they
                // outlive this view's context and only take broadcasts from inside the app.
                getContext().getApplicationContext().registerReceiver(keyMessageReceiver, new IntentFilter("key"), Context.RECEIVER_NOT_EXPORTED);

            } else {

                // ContextCompat provides the not-exported flag on versions below API 33.
                ContextCompat.registerReceiver(getContext().getApplicationContext(), keyMessageReceiver, new IntentFilter("key"), ContextCompat.RECEIVER_NOT_EXPORTED);

            }
            progressbar = view.findViewById(R.id.progressBar_friends);

            mMessageReceiver = new mMessageReceiver(new Intent(), dialog, getContext(), progressbar);

            try {
                if (Build.VERSION.SDK_INT >= 33) {

                    getContext().getApplicationContext().registerReceiver(mMessageReceiver, new IntentFilter("posts"), Context.RECEIVER_NOT_EXPORTED);

                } else {

                    ContextCompat.registerReceiver(getContext().getApplicationContext(), mMessageReceiver, new IntentFilter("posts"), ContextCompat.RECEIVER_NOT_EXPORTED);
                }
            } catch (Exception e) {}
        }

        try {
            started = true;
            getActivity().findViewById(R.id.search).clearFocus();
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.banner.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.banner2.setVisibility(View.GONE);
            // Records whether the chip row was visible before it is hidden, in chipscroll.
            if (((MainActivity) getActivity()).binding.chipscroll.getVisibility() == View.VISIBLE) {
                try {
                    ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.GONE);

                } catch (NullPointerException npe) {}
                chipscroll = true;
            } else {
                chipscroll = false;
            }
            ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);

            if (from_people) {
                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.VISIBLE);
            }
            ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);

            if (MainActivity.uploading_video) {
                dialog.findViewById(R.id.bt_video).setEnabled(false);
            }
        } catch (NullPointerException npe) {
        }






        linearLayoutOfSearchView2 = view.findViewById(R.id.toolbar);
        live = new Button(getContext());
        live.setBackgroundColor(Color.TRANSPARENT);
        theme = ((Context) getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (theme) {
            live.setTextColor(Color.WHITE);
        } else {
            live.setTextColor(Color.BLACK);
        }



        // Width is given in dp and changed to pixels for the current screen. Example: 62 dp on a
        // density 3.0 display is 186 px. The other toolbar buttons use 35 or 37 dp.
        live.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));

        live.setContentDescription("live");
        live.setTypeface(((MainActivity) getActivity()).boldcond);
        live.setTextSize(11);
        live.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live, 0, 0, 0);
        live.setOnClickListener (v -> {
            try {

                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (isSignedIn() && user != null) {
                    String key2 = "Link Live > (" + key + ")";


                    // Same mapping as in the receiver and the initial count. The characters ".",
                    // "#", "$", "[", "]" and "/" are not allowed in database keys, so each one is
                    // swapped for a digit or "*". Because of the earlier space step, the
                    // "Article_http" patterns match a key that held "Article http".
                    String key = key2.replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*").replaceAll(" ", "_'").trim().replaceAll("'", "").replaceAll(":", "").replaceAll("\n", "").replaceAll("Article_http.*", "").replaceAll("Article_http", "");


                    FirebaseUtil.getBaseRef().child("chats").child(key).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                            // A missing chat room is created with an empty value first. The flag
                            // "zlink" then reads "visitor" for a new room and "null" for an
                            // existing one.
                            if (dataSnapshot.getValue() == null) {


                                try {
                                    DatabaseReference ref = FirebaseUtil.getBaseRef().child("chats");
                                    Map<String, Object> postMap = new HashMap<>();
                                    postMap.put(key, "");
                                    ref.updateChildren(postMap);

                                    Fragment toFragment = null;
                                    Bundle args = new Bundle();
                                toFragment = new Chat_Room_Fragment();
                                args.putString("room_name", key);
                                args.putString("user_name", user.getDisplayName());
                                String finalKey2 = key;
                                if (finalKey2 == null) {
                                    finalKey2 = "Empty";

                                }
                                if (finalKey2 != null) {
                                    if (finalKey2.isEmpty()) {
                                        finalKey2 = "Empty";

                                    }
                                }
                                args.putString("chat_name", key2);
                                args.putString("from_local_posts", "true");
                                args.putString("user_email", user.getEmail());
                                args.putString("zlink", "visitor");
                                args.putString("post_chat", "true");
                                // Needs a signed-in user with a photo URL; otherwise the exception
                                // is caught and printed, and no chat room opens.
                                args.putString("zprofile", user.getPhotoUrl().toString());

                                toFragment.setArguments(args);


                                // The back handler is removed before the chat room opens, so a
                                // back press there is handled by the fragment back stack and not
                                // by this screen.
                                if (Build.VERSION.SDK_INT >= 33) {

                                    ((MainActivity) getContext()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                                } else {
                                    try {
                                        onBackPressedCallback.setEnabled(false);
                                        onBackPressedCallback.remove();
                                    } catch (Exception e) {}
                                }

                                Fragment finalToFragment = toFragment;
                                ((MainActivity) view.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, finalToFragment).addToBackStack(null).commit();

                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            } else {

                                try {


                                    Fragment toFragment = null;
                                    Bundle args = new Bundle();

                        toFragment = new Chat_Room_Fragment();

                        args.putString("room_name", key);
                        args.putString("user_name", user.getDisplayName());
                        String finalKey = key;
                        if (finalKey == null) {
                            finalKey = "Empty";

                        }
                        if (finalKey != null) {
                            if (finalKey.isEmpty()) {
                                finalKey = "Empty";

                            }
                        }
                        args.putString("chat_name", key2);
                        args.putString("post_chat", "true");
                        args.putString("from_local_posts", "true");
                        args.putString("user_email", user.getEmail());
                        args.putString("zlink", "null");
                        args.putString("zprofile", user.getPhotoUrl().toString());

                        toFragment.setArguments(args);


                        if (Build.VERSION.SDK_INT >= 33) {

                            ((MainActivity) getContext()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                        } else {
                            try {
                                onBackPressedCallback.setEnabled(false);
                                onBackPressedCallback.remove();
                            } catch (Exception e) {}
                        }
                        Fragment finalToFragment = toFragment;

                        ((MainActivity) view.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, finalToFragment).addToBackStack(null).commit();
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                        }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
                } else {

                    if (((MainActivity) view.getContext()).binding.materialProgress != null) {
                        ((MainActivity) view.getContext()).binding.materialProgress.setVisibility(View.GONE);
                    }


                    ((MainActivity) view.getContext()).removeFragments();
                    ProfileActivity viewFragment = new ProfileActivity();
                    try {
                        ((MainActivity) view.getContext()).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.profileFragment, viewFragment)
                                .addToBackStack(null)
                                .commit();
                    } catch (Exception e) {}




                }
                    } catch (Exception e) {}


        });



        post = new Button(getContext());
        post.setBackgroundColor(Color.TRANSPARENT);
        post.setCompoundDrawablesWithIntrinsicBounds(R.drawable.newpost, 0, 0, 0);
        post.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));
        post.setContentDescription("Post");
        post.setEnabled(true);
        post.setOnClickListener (v -> {

            Dialog dialog = new Dialog((Context) getContext());
            dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
            dialog.setContentView(R.layout.post_new);
            dialog.setCancelable(true);

            dialog.findViewById(R.id.questionnaire).setOnClickListener(v2 -> {
                Dialog dialog2 = new Dialog((Context) getContext());
                dialog2.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialog2.setContentView(R.layout.questionnaire_new);
                dialog2.setCancelable(true);
                dialog2.show();

                dialog2.findViewById(R.id.questionnaire).setOnClickListener(v21 -> {


                    String string = ((EditText) dialog2.findViewById(R.id.et_post)).getText().toString();

                    if (string != null) {
                        if (string.isEmpty()) {
                            return;


                        }
                    }

                    // Seconds since the epoch as a decimal string, the same format the range
                    // queries compare against.
                    String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                    HashMap<String, Object> comsmap = new HashMap<>();
                    // Every post field is stored as a string, including date, poll and encrypted.
                    comsmap.put("date", date);
                    comsmap.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                    // The poll question is cut to its first 500 characters before it becomes the
                    // title.
                    if (string.length() > 500) {
                        string = string.substring(0, 500);
                    }
                    comsmap.put("title", string);
                    if (string.length() > 2438) {
                        string = string.substring(0, 2438);
                    }
                    string = "";
                    comsmap.put("desc", string);
                    comsmap.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                    comsmap.put("poll", "true");
                    comsmap.put("encrypted", "false");
                    comsmap.put("key", key);

                    if (key != null) {
                        // Posts are stored under their creation second. Two posts in the same
                        // second go to the same child, and updateChildren merges the second one's
                        // fields over the first.
                        FirebaseUtil.getBaseRef().child("people").child(key)
                                .child("myposts")
                                .child(date)
                                .updateChildren(comsmap);

                    }


                    ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(adapter);
                        Long r2 = System.currentTimeMillis() / 1000;
                        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        cal.add(Calendar.MONTH, -1);
                        Long l = cal.getTimeInMillis() / 1000;
                        DatabaseReference baseRef = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts");
                        if (gridboolean) {
                            try {
                                griditems.clear();
                                ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                                ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(null);
                                MainActivity.start_date = String.valueOf(l);
                                MainActivity.end_date = String.valueOf(r2);
                                MainActivity.stringone = false;
                                Query query = baseRef.orderByChild("date").startAt(Long.toString(l)).endAt(Long.toString(r2)).limitToLast(22);
                                if (op != null) {
                                    try {
                                        query.removeEventListener(op);

                                    } catch (Exception e) {}
                                    op.remove();
                                    op = null;
                                }
                                op = new Valuelisten(mGridAdapter, view);
                                query.addValueEventListener(op);
                            } catch (Exception e) {}
                        } else {
                            FirebaseRecyclerOptions<Post> options = new FirebaseRecyclerOptions.Builder<Post>()
                                    .setQuery(baseRef.orderByChild("date").startAt(Long.toString(l)).endAt(Long.toString(r2)).limitToLast(22), Post.class).build();
                            MainActivity.start_date = String.valueOf(l);
                            MainActivity.end_date = String.valueOf(r2);
                            MainActivity.stringone = false;

                            mLayoutManager4.setReverseLayout(true);
                            mLayoutManager4.setStackFromEnd(true);


                            if (adapter != null) {
                                ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);

                                adapter.stopListening();

                                ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(adapter);
                                adapter.startListening();
                                adapter.updateOptions(options);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // The questionnaire dialog closes only when the list adapter exists.
                        // Otherwise the post is written and the dialog stays open.
                        dialog2.dismiss();
                    }
                });

                EditText editText2 = dialog2.findViewById(R.id.et_post);
                editText2.addTextChangedListener(new MyTextWatche(dialog2));
                dialog.dismiss();

            });

            dialog.findViewById(R.id.new_post).setOnClickListener(v2 -> {


                // Pending picture, video and recording selections are cleared before the upload
                // dialog opens, so an earlier pick is not posted again.
                FilePathUri = null;
                MainActivity.VideoFilePathUri2 = null;
                recording_url = null;

                if (dialog != null) {
                    dialog.setCancelable(true);

                }
                showCustomDialog(null, null, null, null, null, null, null);
                dialog.dismiss();

            });

            // The settings animation is stopped and its listeners dropped before the view is taken
            // out of the dialog, so nothing keeps animating a detached view.
            try {
                LottieAnimationView settingsbtn = dialog.findViewById(R.id.settings);
                settingsbtn.cancelAnimation();
                settingsbtn.clearAnimation();
                settingsbtn.removeAllAnimatorListeners();
                ((ViewGroup) settingsbtn.getParent()).removeView(dialog.findViewById(R.id.settings));
            } catch (Exception e) {}

            dialog.show();

        });

        amplify = new Button(getContext());
        amplify.setBackgroundColor(Color.TRANSPARENT);
        amplify.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));
        amplify.setContentDescription("Amplify");
        amplify.setCompoundDrawablesWithIntrinsicBounds(R.drawable.va, 0, 0, 0);
        amplify.setOnClickListener (v -> {



            // Signed-out users are sent to the profile screen instead of the amplify counter.
            if (isSignedIn()) {
                updateAmplifyCounter(key);
            } else {


                ((MainActivity) getActivity()).removeFragments();
                ProfileActivity viewFragment = new ProfileActivity();
                try {
                    ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.profileFragment, viewFragment)
                            .addToBackStack(null)
                            .commit();
                } catch (Exception ex) {}




            }
        });

        grid = new Button(getContext());
        grid.setBackgroundColor(Color.TRANSPARENT);
        grid.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grid, 0, 0, 0);
        grid.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setContentDescription("Photo Grid");


        if (grid != null) {
            grid.setOnClickListener (v -> {



                // The grid items are emptied on every toggle, so a Valuelisten starting fresh does
                // not add to entries from the previous query.
                if (griditems != null) {
                    griditems.clear();

                }
                // gridboolean true means the grid is showing, so this branch switches back to the
                // list adapter and clears the flag only after the switch has been attempted. The
                // other branch sets it only after the grid listener is attached.
                if (gridboolean) {
                    valueset = false;

                    try {
                        ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                        ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(null);
                        Long.valueOf(System.currentTimeMillis() / 1000);

                        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        cal.add(Calendar.MONTH, -3);
                        Long l = cal.getTimeInMillis() / 1000;
                        DatabaseReference baseRef = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts");

                        FirebaseRecyclerOptions<Post> options = null;
                        // When stringone is set, the stored start and end strings are used as
                        // bounds on "title" ordering instead of "date".
                        if (MainActivity.stringone) {

                            options = new FirebaseRecyclerOptions.Builder<Post>()
                                    .setQuery(baseRef.orderByChild("title").startAt(MainActivity.start_date).endAt(MainActivity.end_date).limitToLast(22), Post.class).build();
                        } else {
                            options = new FirebaseRecyclerOptions.Builder<Post>()
                                    .setQuery(baseRef.orderByChild("date").startAt(MainActivity.start_date).endAt(MainActivity.end_date).limitToLast(22), Post.class).build();
                        }
                        listener.mLayoutManager4.setReverseLayout(true);
                        listener.mLayoutManager4.setStackFromEnd(true);

                        if (listener.adapter != null) {
                            try {
                                ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                                listener.adapter.stopListening();
                                ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(listener.adapter);
                                ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(listener.mLayoutManager4);

                                listener.adapter.startListening();
                                listener.adapter.updateOptions(options);
                                listener.adapter.notifyDataSetChanged();
                            } catch (Exception e) {}
                        }
                        if (view != null) {
                            try {

                                view.findViewById(R.id.noposts).setVisibility(View.GONE);
                            } catch (Exception e) {
                            }
                        }
                        gridboolean = false;
                    } catch (Exception e) {}

                    grid.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grid, 0, 0, 0);

                    grid.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));

                } else {
                    valueset = false;

                    grid.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grid2, 0, 0, 0);
                    grid.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));

                    try {
                        ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                        ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(null);
                        Long.valueOf(System.currentTimeMillis() / 1000);

                        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        cal.add(Calendar.MONTH, -3);
                        Long l = cal.getTimeInMillis() / 1000;

                        DatabaseReference baseRef = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts");

                        if (MainActivity.stringone) {

                            query = baseRef.startAt(MainActivity.start_date).endAt(MainActivity.end_date).orderByChild("title");

                        } else {
                            query = baseRef.startAt(MainActivity.start_date).endAt(MainActivity.end_date).orderByChild("date");

                        }
                        if (op != null) {
                            try {
                                query.removeEventListener(op);
                            } catch (Exception e) {}
                            op.remove();
                            op = null;
                        }
                        op = new Valuelisten(listener.mGridAdapter, listener.view);
                        query.addValueEventListener(op);
                        gridboolean = true;
                    } catch (Exception e) {}
                }
            });
        }
        calendar = new Button(getContext());
        calendar.setBackgroundColor(Color.TRANSPARENT);
        calendar.setCompoundDrawablesWithIntrinsicBounds(R.drawable.calendar, 0, 0, 0);
        calendar.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));

        linearLayoutOfSearchView2.addView(live);
        linearLayoutOfSearchView2.addView(amplify);

        wallet = new Button(getContext());
        wallet.setBackgroundColor(Color.TRANSPARENT);
        wallet.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));
        wallet.setContentDescription("Wallet");
        wallet.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wallet, 0, 0, 0);
        wallet.setOnClickListener(v-> {
            try {
                FirebaseDatabase.getInstance().getReference().child("people").child(key).child("wallet").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        if (dataSnapshot != null) {
                            boolean empty;
                            try {
                                // A missing wallet value throws on toString. That is caught as
                                // "not linked": a toast is shown and the method returns.
                                empty = dataSnapshot.getValue().toString().isEmpty();
                            } catch (Exception e) {
                                try {
                                    Toast.makeText(getContext(), "User has not linked a wallet > (Wallet Settings > Manage Wallets > Public Key)", Toast.LENGTH_SHORT).show();
                                } catch (Exception e2) {}
                                return;
                            }
                            try {


                                // A present but empty wallet string is reported as "not linked",
                                // the same as a missing one.
                                if (!empty) {

                                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                    if (clipboard != null) {


                                        try {
                                            // The address goes to the clipboard as plain text
                                            // labelled "Wallet".
                                            ClipData clip = ClipData.newPlainText("Wallet", dataSnapshot.getValue().toString().toString());
                                            clipboard.setPrimaryClip(clip);
                                            Toast.makeText(getContext(), "Wallet Address Copied to Clipboard", Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {}
                                    }

                                    Toast.makeText(getContext(), "Wallet Address Copied to Clipaboard", Toast.LENGTH_LONG).show();


                                    // Night mode is set from this screen's theme before the wallet
                                    // activity starts, so it opens in the same light or dark mode.
                                    boolean theme = FriendPostsViewFragment.this.theme;
                                    try {
                                        if (theme) {
                                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                                        } else {
                                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                        }
                                    } catch (Exception e) {}



                                    // The wallet module is started only once per process, guarded
                                    // by the flag the App instance keeps.
                                    if (!((App) getContext().getApplicationContext()).getStaticBoolean()) {
                                        ((App) getContext().getApplicationContext()).start_wallet();

                                    }
                                    Intent intent = new Intent(getActivity(),
                                            LauncherActivity.class);
                                    // The wallet activity gets the address from the "wallet"
                                    // extra.
                                    intent.putExtra("wallet", dataSnapshot.getValue().toString());
                                    startActivity(intent);
                                    // The current activity is finished after the wallet activity
                                    // starts, so back from the wallet does not return here.
                                    getActivity().finish();

                                } else {
                                    Toast.makeText(getContext(), "User has not linked a wallet > (Wallet Settings > Manage Wallets > Public Key)", Toast.LENGTH_SHORT).show();


                                }
                            } catch (Exception e) {}
                        } else {

                            try {
                                Toast.makeText(getContext(), "User has not created a wallet > (Wallet Settings > Manage Wallets > Public Key)", Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {}
                        }
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
            } catch (Exception e) {}
        });

        linearLayoutOfSearchView2.addView(wallet);


        linearLayoutOfSearchView2.addView(grid);
        linearLayoutOfSearchView2.addView(calendar);
        calendar.setContentDescription("Date Picker");
        builderRange = MaterialDatePicker.Builder.dateRangePicker();
        builderRange.setTitleText("Date range picker");
        pickerRange = builderRange.build();
        pickerRange.setCancelable(true);
        // Grid mode restarts the value listener on the picked range. List mode swaps the adapter's
        // options and clears the search text.
        pickerRange.addOnPositiveButtonClickListener(selection -> {


            try {
                if (gridboolean) {
                    griditems.clear();

                    // The picker returns a pair of UTC milliseconds. They are divided by 1000 to
                    // match the seconds strings stored in the date children. Example:
                    // 1,700,000,000,000 ms becomes "1700000000".
                    long start = selection.first / 1000;
                    long end = selection.second / 1000;
                    listener.mLayoutManager4.setReverseLayout(true);
                    listener.mLayoutManager4.setStackFromEnd(true);

                    ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                    ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(null);

                    Long.valueOf(System.currentTimeMillis() / 1000);

                    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    cal.add(Calendar.MONTH, -3);
                    Long l = cal.getTimeInMillis() / 1000;
                    // The chosen range is also kept on MainActivity, so the grid toggle later
                    // repeats the same range instead of the default three months.
                    MainActivity.start_date = String.valueOf(start);
                    MainActivity.end_date = String.valueOf(end);
                    DatabaseReference baseRef2 = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts");
                    MainActivity.stringone = false;
                    query = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").orderByChild("date").startAt(Long.toString(start)).endAt(Long.toString(end)).limitToLast(22);

                    if (op != null) {
                        try {
                            query.removeEventListener(op);
                        } catch (Exception e) {}
                        op.remove();
                        op = null;
                    }
                    op = new Valuelisten(listener.mGridAdapter, listener.view);
                    query.addValueEventListener(op);

                    if (view != null) {
                        view.findViewById(R.id.noposts).setVisibility(View.GONE);

                    }

                } else {
                    long start = selection.first / 1000;
                    long end = selection.second / 1000;
                    MainActivity.start_date = String.valueOf(start);
                    MainActivity.end_date = String.valueOf(end);
                    MainActivity.stringone = false;
                    ((SearchView) view.findViewById(R.id.searchppl)).setQuery("", false);
                    FirebaseRecyclerOptions<Post> options = new FirebaseRecyclerOptions.Builder<Post>()
                            .setQuery(FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts")

                                    .orderByChild("date").startAt(Long.toString(start)).endAt(Long.toString(end))
                                    .limitToLast(22), Post.class).build();

                    listener.mLayoutManager4.setReverseLayout(true);
                    listener.mLayoutManager4.setStackFromEnd(true);

                    ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(null);
                    listener.adapter.stopListening();
                    ((RecyclerView)view.findViewById(R.id.posts_list)).setAdapter(listener.adapter);
                    listener.adapter.startListening();
                    listener.adapter.updateOptions(options);
                    listener.adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {}
            try {
                pickerRange.dismiss();
                view.findViewById(R.id.noposts).setVisibility(View.GONE);
            } catch (Exception e) {}
        });
        calendar.setOnClickListener (view1 -> {
            try {
                 // The picker's own toString is used as the fragment tag.
                 pickerRange.show(getParentFragmentManager(), pickerRange.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        view.findViewById(R.id.searchppl).requestFocus();




        String communityag = community;

        if (community != null) {
            if (communityag.equals("true")) {
                ((SearchView)(view.findViewById(R.id.searchppl))).setQuery("", false);

            }
        }

            // All list setup and the toolbar tail run only when the host activity has the
            // R.id.space view.
            if (getActivity().findViewById(R.id.space) != null) {
                this.list = view.findViewById(R.id.postsList_friends);
                mLayoutManager4 = new LayoutManager(getContext(), LayoutManager.VERTICAL, true);


                // Lays out one screen height beyond what is visible, so nearby rows are bound
                // before they scroll into view.
                mLayoutManager4.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
                mLayoutManager4.setStackFromEnd(true);
                mLayoutManager4.setItemPrefetchEnabled(true);


                view.findViewById(R.id.posts_list).requestFocus();

                // Nested scrolling is off so the list handles its own scrolling instead of passing
                // it to an enclosing scroll container.
                view.findViewById(R.id.posts_list).setNestedScrollingEnabled(false);
                ((RecyclerView)view.findViewById(R.id.posts_list)).setLayoutManager(mLayoutManager4);
                // Turning off change animations stops rows from cross-fading when the adapter
                // rebinds items during live updates.
                RecyclerView.ItemAnimator animator2 = ((RecyclerView)view.findViewById(R.id.posts_list)).getItemAnimator();
                if (animator2 != null) {
                    ((SimpleItemAnimator) animator2).setSupportsChangeAnimations(false);
                }

                ((RecyclerView)view.findViewById(R.id.posts_list)).setItemViewCacheSize(30);



                // These flags follow only whether each argument is present; any value, even
                // "false", sets them.
                from_requests = getArguments().getString("from_requests") != null;
                from_promoted = getArguments().getString("from_promoted") != null;
                try {


                    from_events = getArguments().getString("from_events") != null;
                    if (from_events) {
                        event_post_id = getArguments().getString("event_post_id");
                    }
                    main2 = getArguments().getString("main");

                    String peopleback2 = getArguments().getString("peopleback");
                    if (peopleback2 != null) {
                        if (peopleback2.contains("true")) {
                            peopleback = true;
                        } else  {
                            peopleback = false;
                        }
                    }

                if (!peopleback) {
                    if (!theme) {
                        if (getContext() != null) {
                            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                        }
                    SharedPreferences sharedPreferences =  getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    // A "Red" value of -1, or none at all, means no custom status bar color was
                    // saved. Green and Blue fall back to 107 and 191 only when they are missing.
                    if (sharedPreferences.getInt("Red", -1) > -1) {
                        getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPreferences.getInt("Red", 91), sharedPreferences.getInt("Green", 107), sharedPreferences.getInt("Blue", 191)));

                    }
                    } else {
                        if (getContext() != null) {
                            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                        }
                    }
                }


                    from_people = getArguments().getString("from_people") != null;
                    from_fab = getArguments().getString("from_fab") != null;
                    String view_post = getArguments().getString("viewpost");
                    key = getArguments().getString("key");
                    people = getArguments().getString("people");


                    // If the "viewpost" argument is missing, equals throws and the catch ends this
                    // block, but key and people have already been set above.
                    if (view_post.equals("true")) {
                        (getActivity().findViewById(R.id.material_progress)).setVisibility(View.GONE);
                        if (key != null) {
                            main_bind(key);
                        }
                    }
                } catch (Exception e) {}

                // The page view label is added to the toolbar after live, amplify, wallet, grid
                // and calendar, so it sits after them.
                page_views = new Button((Context) getContext());
                page_views.setBackgroundColor(Color.TRANSPARENT);
                if (theme) {
                    page_views.setTextColor(Color.WHITE);
                } else {
                    page_views.setTextColor(Color.BLACK);
                }
                page_views.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));
                page_views.setContentDescription("Page Views");
                page_views.setTextSize(11);
                linearLayoutOfSearchView2.addView(page_views);

                // The new post button is added only outside community mode; the bookmark button
                // below is added only in it.
                if (community == null) {
                linearLayoutOfSearchView2.addView(post);
                }

                page_views.setTypeface(((MainActivity) getActivity()).boldcond);
                page_views.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_20, 0, 0, 0);
                page_views.setOnClickListener(v -> {
                    try {


                            // Tapping the view counter does not change it: an existing value is
                            // written back as is and a missing one becomes 0. The nested
                            // transaction only reads the count for the label and the toast.
                            FirebaseDatabase.getInstance().getReference().child("postsglobal").child(key).child("views").runTransaction(new Transaction.Handler() {
                                @NonNull
                                @Override
                                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {


                                    if (mutableData.getValue() != null) {

                                        try {

                                            mutableData.setValue(mutableData.getValue(Integer.class).intValue());

                                        } catch (NullPointerException npe) {
                                        }
                                    } else {

                                        mutableData.setValue(0);
                                        }

                                    FirebaseDatabase.getInstance().getReference().child("postsglobal").child(key).child("views").runTransaction(new Transaction.Handler() {
                                        @NonNull
                                        @Override
                                        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                                            if (mutableData.getValue() != null) {
                                                try {
                                                    Handler handler = new Handler(Looper.getMainLooper());

                                                    handler.post(() -> {
                                                        try {
                                                            if (mutableData.getValue(Integer.class) > 0) {



                                                                try {
                                                                    page_views.setText("  (" + numberCalculation(mutableData.getValue(Integer.class)) + ")" + "  ");
                                                                } catch (Exception e) {}
                                                                page_views.setText("  (" + numberCalculation(mutableData.getValue(Integer.class)) + ")" + "  ");



                                                                Toast.makeText(getContext(), "(" + numberCalculation(mutableData.getValue(Integer.class)) + ") Views", Toast.LENGTH_SHORT).show();


                                                            } else {
                                                                page_views.setText("");

                                                            }
                                                        } catch (Exception e) {
                                                        }

                                                    });
                                                } catch (NullPointerException npe) {
                                                }
                                            } else {
                                                // With no counter present, the label is cleared
                                                // rather than showing zero.
                                                Handler handler = new Handler(Looper.getMainLooper());

                                                handler.post(() -> {
                                                    try {

                                                        page_views.setText("");

                                                    } catch (Exception e) {
                                                    }

                                                });


                                            }

                                            return Transaction.success(mutableData);
                                        }

                                        @Override
                                        public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
                                        }
                                    });


                                    return Transaction.success(mutableData);
                                }

                                @Override
                                public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {


                                }
                            });

                    } catch (NullPointerException npe) {
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                });



                String communityg = community;

                if (community != null) {
                    if (communityg.equals("true")) {
                        search_bookmark = new Button((Context) getContext());
                        search_bookmark.setBackgroundColor(Color.TRANSPARENT);
                        search_bookmark.setLayoutParams(new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT));
                        search_bookmark.setContentDescription("Bookmark");
                        linearLayoutOfSearchView2.addView(search_bookmark);

                        search_bookmark.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bookmark_white2, 0, 0, 0);
                        search_bookmark.setOnClickListener(v -> {
                            try {

                                String savedBookmarks = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getString("bookmarks", "");

                                // Bookmarks are kept as one preference string with entries joined
                                // by "!newslink!". An empty preference splits into one empty
                                // entry, so the rebuilt string then starts with "!newslink!".
                                String[] bookmarks2 = savedBookmarks.split("!newslink!");
                                List<String> newList = new ArrayList<String>();
                                Collections.addAll(newList, bookmarks2);


                                if (gridboolean) {
                                    // In grid mode the user and image come from the grid item at
                                    // ExploreGridAdapter.positiona. Otherwise the static user and
                                    // images are used as they were last set.
                                    user = ExploreGridAdapter.items.get(ExploreGridAdapter.positiona).getUsername();
                                    images = ExploreGridAdapter.items.get(ExploreGridAdapter.positiona).getImage();
                                }

                                // The duplicate test is a substring match of the user name against
                                // the whole saved string, so a name contained in any other entry
                                // also counts as already present.
                                if (!savedBookmarks.contains(user)) {
                                    // Entry layout: the key between "!key!" markers, "false"
                                    // between "!video!" markers, the image between "!community!"
                                    // markers and again after "selection!", and the user name
                                    // after "!title!" at the end.
                                    newList.add("!key!" + key + "!key!" + "!video!" + false + "!video!" + "!community!" + images + "!community!" + "selection!" + images + "!selection!" + "!title!" + user);
                                    StringBuilder sb = new StringBuilder();

                                    for (String s: newList) {
                                        sb.append(s).append("!newslink!");
                                    }

                                    Toast.makeText(getContext(), "'" + user + "'\nFollowing (+1)", Toast.LENGTH_SHORT).show();
                                    ((MainActivity) getContext()).binding.space.hearts();

                                    updateBookmarks(sb.toString());


                                } else {
                                    new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2w).setTitle("Item Exists").setMessage( "Add anyways?").setIcon(android.R.drawable.ic_dialog_alert)

                                            // Specifying a listener allows you to take an action before dismissing the dialog.
                                            // The dialog is automatically dismissed when a dialog button is clicked.
                                            .setNegativeButton("No", (dialog, which) -> {})
                                            .setPositiveButton("Yes", (dialog, which) -> {
                                                // A forced duplicate is added only while the list
                                                // has fewer than 7000 entries; at 7000 or more,
                                                // "Yes" does nothing.
                                                if (newList.size() < 7000) {


                                                    try {
                                                        newList.add("!key!" + key + "!key!" + "!video!" + false + "!video!" + "!community!" + images + "!community!" + "selection!" + images + "!selection!" + "!title!" + user);
                                                        StringBuilder sb = new StringBuilder();

                                                        for (String s: newList) {
                                                            sb.append(s).append("!newslink!");
                                                        }

                                                        SharedPreferences.Editor editor2 =  getActivity().getSharedPreferences("com.zalrefen.media.newslink",
                                                                Context.MODE_PRIVATE).edit(); editor2.putString("bookmarks", sb.toString().replaceAll("\\{bookmarks=", "")); editor2.apply();

                                                        Toast.makeText(getContext(), "'" + user + "'\nFollowing (+1)", Toast.LENGTH_SHORT).show();
                                                        ((MainActivity) getContext()).binding.space.hearts();
                                                        updateBookmarks(sb.toString());
                                                    } catch (Exception e) {}

                                                }
                                            })

                                            .show();


                                    // This toast is shown at once, while the confirmation dialog
                                    // is still open.
                                    Toast.makeText(getContext(), "'" + user + "'\nItem exists", Toast.LENGTH_SHORT).show();

                                }



                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });

                        }
                    }

                // Any query text listener left in the static-free field is removed before the
                // search view is set up again.
                if (ql != null) {
                    (ql).remove();
                    ql = null;
                }



                // The close button and text field are looked up by their ids inside the
                // SearchView.
                ImageView closeButton = view.findViewById(R.id.searchppl).findViewById(ly.kite.R.id.search_close_btn);
                closeButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey6666), PorterDuff.Mode.SRC_IN);
                closeButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.clear_text));
                ((TextView)(((SearchView) view.findViewById(R.id.searchppl)).findViewById(ly.kite.R.id.search_src_text))).setTypeface(((MainActivity) getActivity()).mul3);




                    String community2 = community;

                    if (community != null) {
                        if (community2.equals("true")) {
                            getActivity().findViewById(R.id.space).setVisibility(View.VISIBLE);

                        }
                    }
            }

        try {
            // Each creation of this view adds one to the post's view count. A missing counter is
            // started at 0 while the label already shows "(1)".
            FirebaseDatabase.getInstance().getReference().child("postsglobal").child(key).child("views").runTransaction(new Transaction.Handler() {
                @Override
                @NonNull
                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                    if (mutableData.getValue() != null) {

                        try {

                            mutableData.setValue(mutableData.getValue(Integer.class) + 1);

                        } catch (NullPointerException npe) {
                        }
                    } else {

                        mutableData.setValue(0);
                        try {
                            page_views.setText("  (1)  ");

                        } catch (Exception e) {}

                    }

                    return Transaction.success(mutableData);
                }

                // The display read is started from onComplete, so it runs after the increment
                // attempt has finished, whether or not it succeeded.
                @Override
                public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {


                    try {
                    FirebaseDatabase.getInstance().getReference().child("postsglobal").child(key).child("views").runTransaction(new Transaction.Handler() {
                        @NonNull
                        @Override
                        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                            if (mutableData.getValue() != null) {
                                try {
                                    Handler handler = new Handler(Looper.getMainLooper());

                                    handler.post(() -> {
                                        try {
                                            if (mutableData.getValue(Integer.class) > 0) {


                                                mutableData.setValue(mutableData.getValue(Integer.class) + 1);


                                                page_views.setText("  (" + numberCalculation(mutableData.getValue(Integer.class)) + ")" + "  ");

                                            }
                                        } catch (Exception e) {
                                        }

                                    });
                                } catch (Exception e) {
                                }
                            }
                            return Transaction.success(mutableData);
                        }

                        @Override
                        public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
                        }
                    });
                    } catch (Exception e) {}


                }

            });
        } catch (Exception e) {}



        // The live chat count is read only for signed-in users. For others the live button shows
        // no count until a broadcast sets one.
        if (isSignedIn()) {

            String key5 = "Link Live > (" + key + ")";

            // Third copy of the chat name mapping; it must match the receiver and the live button
            // so the count shown here belongs to the room the button opens.
            key5 = key5.replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*").replaceAll(" ", "_'").trim().replaceAll("'", "").replaceAll(":", "").replaceAll("\n", "").replaceAll("Article_http.*", "").replaceAll("Article_http", "");


            FirebaseUtil.getBaseRef().child("chats").child(key5).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot != null) {
                        long y = dataSnapshot.getChildrenCount();


                        try {
                            // An empty or missing chat room shows "(0)"; larger counts are
                            // formatted by numberCalculation.
                            if (y <= 0) {
                                live.setText("(0)");

                            } else {
                                live.setText("(" + numberCalculation(dataSnapshot.getChildrenCount()) + ")");
                            }
                        } catch (Exception e) {}
                    } else {
                        try {
                            live.setText("(0)");

                        } catch (Exception e) {}
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {}
            });
        }


        return view;
    }

}
