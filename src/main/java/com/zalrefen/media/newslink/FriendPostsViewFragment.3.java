package com.zalrefen.media.newslink;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendPostsViewFragment extends Fragment {

    static String images;
    public static int positiona;
    private static ArrayList<target> targets;
    static String user;
    private static ArrayList<CustomFriendsPostsRecyclerListener> mem_a = new ArrayList<>();
    public static String community = "false";
    public static boolean from_events = false;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    MainChipViewAdapter adapter1;
    Handler bs;
    private Handler handlermotion;
    private LinearLayout linearLayoutOfSearchView2;
    eventlistener listener;
    private AdapterShare mAdapter;
    public OnBackInvokedCallback mDefaultBackCallback;
    ExploreGridAdapter mGridAdapter;
    private LayoutManager mLayoutManager4;
    private OnBackPressedCallback onBackPressedCallback;
    Valuelisten op;
    private Button post;
    private ProgressBar progressbar;
    queryTextListener ql;
    private CustomFriendsPostsRecyclerListener recycler_memleak_fix;
    String s;
    target target1;
    MyImageTask task;
    private View view;
    View view2;
    private Post mainmodel;
    private String event_post_id;
    private Dialog dialog;

    /**
     * Mail results are discarded; both the success and the failure path do nothing.
     */
    private static class ResponseBodyCallbac implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
        }
    }

    private static class ResponseBodyCallb implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
        }
    }

    /**
     * Drops any pending motion callbacks so none run after the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (handlermotion != null) {
            try {
                handlermotion.removeCallbacksAndMessages(null);
            } catch (Exception e) {
                handlermotion = null;
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        getContext();
    }

    /**
     * Updates the postscounter of the post owner identified by mp.getKey() in a transaction.
     */
    private void updatepostsCounter(final Post mp) {

        FirebaseDatabase.getInstance().getReference().child("people").child(mp.getKey())
                .child("postscounter")
                .runTransaction(new MyHandle(mp));

    }

    /**
     * Sends two notification mails to the same address. Results are ignored by the empty
     * callbacks. Any exception, including one from a missing current user, is swallowed.
     */
    private void mailgun(String email) {

        try {
            Call<ResponseBody> call = RetrofitClient.getInstance().getApi().sendEmail(
                    RequestBody.create("link@noreply.mail.example", MediaType.parse("text/plain")),
                    RequestBody.create(email, MediaType.parse("text/plain")),
                    RequestBody.create("Pending contact request from > " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName(), MediaType.parse("text/plain")),
                    RequestBody.create("This is an automated message", MediaType.parse("text/plain"))

            );
            call.enqueue(new ResponseBodyCallbac());


            Call<ResponseBody> calla = RetrofitClient.getInstance().getApi().sendEmail(
                    RequestBody.create("link@noreply.mail.example", MediaType.parse("text/plain")),
                    RequestBody.create(email, MediaType.parse("text/plain")),
                    RequestBody.create("You have a pending contact request from > " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName(), MediaType.parse("text/plain")),
                    RequestBody.create("This is an automated Message.", MediaType.parse("text/plain"))

            );
            calla.enqueue(new ResponseBodyCallb());
        } catch (Exception e) {
        }

    }

    /**
     * Column count is screen width divided by the item size, rounded: 1080 px over a 360 px item
     * gives 3. Any exception returns 1000.
     */
    public static int getGridExplorerCount(Activity activity) {

        try {
            float deviceWidth = MainActivity.getScreenWidth(activity);

            float columns = Math.round(deviceWidth / activity.getResources().getDimension(R.dimen.app_insta_explorer_item_size));

            return (int) columns;

        } catch (Exception e) {

            return 1000;

        }
    }

    /**
     * Formats a count with one decimal and a metric suffix: 999 gives "999", 1500 gives "1.5 k",
     * 2500000 gives "2.5 M". Values below 1000, negatives included, are returned as plain digits.
     */
    private String numberCalculation(long number) {

        if (number < 1000)

            return number + "";

        else

        {
            // exp is how many powers of 1000 fit in number. Long.MAX_VALUE is about 9.2e18, which
            // gives exp 6 and the suffix 'E', so charAt(exp - 1) stays within "kMGTPE" for every
            // long.
            int exp = (int) (Math.log(number) / Math.log(1000));
            char pre = ("kMGTPE").charAt(exp - 1);
            // Locale.US fixes the decimal separator as a dot whatever the device locale is.
            return String.format(Locale.US, "%.1f %c", number / Math.pow(1000, exp), pre);
        }

    }

    /**
     * Rebinds the list for one person. The normal path loads their recent posts through an
     * eventlistener. With from_events set, it shows a single post matched by event_post_id through
     * a live FirebaseRecyclerAdapter.
     */
    private void main_bind(final String key) {

        // The old adapter must stop listening before it is replaced, or its query keeps delivering
        // updates.
        if (adapter != null) {

            adapter.stopListening();
        }


        long start = (System.currentTimeMillis() / 1000);

        // Query window in epoch seconds: from 12 months ago (end) up to now (start).
        // limitToLast(22) keeps the 22 entries with the highest date in that window.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.add(Calendar.MONTH, -12);
        long end = cal.getTimeInMillis() / 1000;

        view.findViewById(R.id.posts_list).setVisibility(View.GONE);

        if (!from_events) {

            // Only one eventlistener is kept. The previous one is removed before a new one is
            // created.
            if (listener != null) {

                listener.remove();

                listener = null;

            }

            listener = new eventlistener(ql, linearLayoutOfSearchView2, post, getActivity(), view, adapter, mainmodel, mDefaultBackCallback, onBackPressedCallback, mAdapter, adapter1, view2, dialog, progressbar, mLayoutManager4, task, target1, recycler_memleak_fix, mGridAdapter);
            FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").orderByChild("date").startAt(Long.toString(end)).endAt(Long.toString(start)).limitToLast(22).addListenerForSingleValueEvent(listener);
        } else {

            try {
                ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
            } catch (NullPointerException e) {

            }

            try {

                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.VISIBLE);

                view.findViewById(R.id.posts_list).setVisibility(View.VISIBLE);

                view.findViewById(R.id.dots_layout).setVisibility(View.GONE);

                // The scroll listener is detached and released before a new one is added, so one
                // RecyclerView never holds two.
                try {
                    ((RecyclerView) view.findViewById(R.id.posts_list)).removeOnScrollListener(recycler_memleak_fix);
                } catch (Exception e) {
                    //recycler listener not added in this instance
                }

                if (recycler_memleak_fix != null)

                {
                    recycler_memleak_fix.remove_context();
                    recycler_memleak_fix.remove();
                    recycler_memleak_fix = null;
                }


                recycler_memleak_fix = new CustomFriendsPostsRecyclerListener(linearLayoutOfSearchView2, getActivity(), mLayoutManager4, adapter, progressbar, view, ((RecyclerView) view.findViewById(R.id.posts_list)));
                // mem_a is static and every listener created here is added to it, across fragment
                // instances.
                mem_a.add(recycler_memleak_fix);
                ((RecyclerView) view.findViewById(R.id.posts_list)).addOnScrollListener(recycler_memleak_fix);

                // dispose of previous resources to prevent memory leaks
                ((LottieAnimationView) view.findViewById(R.id.dots)).removeAllAnimatorListeners();
                ((LottieAnimationView) view.findViewById(R.id.dots)).pauseAnimation();
                ((LottieAnimationView) view.findViewById(R.id.dots)).clearAnimation();
                ((ViewGroup) ((LottieAnimationView) view.findViewById(R.id.dots)).getParent()).removeView((LottieAnimationView) view.findViewById(R.id.dots));
            } catch (Exception e) {
            }

            // With no key, this returns before the adapter is rebuilt. The adapter stopped above
            // stays in place.
            if (key == null) return;

            DatabaseReference databaserefx = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts");
            FirebaseRecyclerOptions<Post> options =
                    new FirebaseRecyclerOptions.Builder<Post>()
                            .setQuery(databaserefx.orderByChild("date").equalTo(event_post_id), Post.class)
                            .build();


            adapter = new FirebaseRecyclerAdapter<Post, PostsViewHolder>(options) {
                @Override
                protected void onBindViewHolder(@NonNull final PostsViewHolder viewH0lder, final int position, @NonNull final Post model) {
                    // A post without a title is hidden. The zero-size layout params keep the row
                    // from taking up space.
                    if (model.getTitle() == null) {
                        viewH0lder.itemView.setVisibility(View.GONE);
                        viewH0lder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        return;
                    }

                    // positiona, user and images are static, so whichever row was bound last wins.
                    positiona = viewH0lder.getAbsoluteAdapterPosition();

                    user = model.getUsername();

                    images = model.getImage();


                    try {
                        ((MainActivity) getActivity()).binding.materialBottom.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }


                    FriendPostsViewFragment.this.mainmodel = model;

                    bindfirebase(viewH0lder, model);

                    try {
                        // a first link containing "feed" is skipped in favour of the second one
                        String[] strings;
                        String text2 = model.getTitle().toString() + "\n" + model.getDesc().toString();
                        // If the text has no links, strings[0] throws and the outer catch hides
                        // the preview. If the first link contains "feed" and there is no second
                        // link, embeds stays empty.
                        strings = extractLinks(text2);

                        boolean feed = strings[0].contains("feed");
                        String embeds = "";

                        try {

                            if (feed) {
                                embeds = strings[1];
                            } else {
                                embeds = strings[0];
                            }
                        } catch (Exception e) {
                        }

                        if (PostSearchFragment.PostsViewHolder.IsValidURL(embeds)) {

                            try {

                                viewH0lder.rich.setLink(embeds, new MyViewListene(viewH0lder));

                            } catch (Exception e) {
                                try {
                                    viewH0lder.rich.setVisibility(View.GONE);
                                } catch (NullPointerException e2) {
                                }
                            }

                        }

                    } catch (Exception e) {
                        try {
                            viewH0lder.rich.setVisibility(View.GONE);
                        } catch (NullPointerException e2) {

                        }

                    }

                    // The WEB_URLS call replaces existing URL spans on the text. It must run
                    // before the hashtag pattern call, or the hashtag links would be lost.
                    Linkify.addLinks(viewH0lder.desc, Linkify.WEB_URLS);

                    // With a null scheme, the matched text such as "#news" is used as the link
                    // target as it is.
                    Linkify.addLinks(viewH0lder.desc, Pattern.compile("#\\w+"), null, null, null);

                    Linkify.addLinks(viewH0lder.title, Linkify.WEB_URLS);

                    if (model.getPhoto() == null) {
                        try {

                            viewH0lder.photo.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }


                    // Search chat and ai are shown only to subscribers. The poll branch below
                    // hides both again, so it must stay after these checks.
                    if (viewH0lder.search_chat_layout != null) {
                        if (!MainActivity.subscribed) {

                            viewH0lder.search_chat_layout.setVisibility(View.GONE);

                        } else {

                            viewH0lder.search_chat_layout.setVisibility(View.VISIBLE);
                        }

                    }

                    if (viewH0lder.ai != null) {
                        if (MainActivity.subscribed) {

                            viewH0lder.ai.setVisibility(View.VISIBLE);

                        } else {

                            viewH0lder.ai.setVisibility(View.GONE);
                        }

                    }

                    if (model.getPoll() != null)
                        try {
                            viewH0lder.updatenopollvalue(key, model.getDate(), viewH0lder.no_value);
                            viewH0lder.updateyespollvalue(key, model.getDate(), viewH0lder.yes_value);
                            viewH0lder.poll_layout.setVisibility(View.VISIBLE);

                            if (viewH0lder.ai != null) {

                                viewH0lder.ai.setVisibility(View.GONE);
                            }

                            if (viewH0lder.search_chat_layout != null) {

                                viewH0lder.search_chat_layout.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {

                        }
                    else {

                        viewH0lder.poll_layout.setVisibility(View.GONE);
                    }


                    // The speech control is shown only when desc has non-empty text.
                    if (viewH0lder.desc.getText() != null) {
                        if (!viewH0lder.desc.getText().toString().isEmpty()) {

                            if (viewH0lder.speech != null) {
                                viewH0lder.speech.setVisibility(View.VISIBLE);
                            }

                        } else {

                            if (viewH0lder.speech != null) {
                                viewH0lder.speech.setVisibility(View.GONE);
                            }
                        }
                    } else {

                        if (viewH0lder.speech != null) {
                            viewH0lder.speech.setVisibility(View.GONE);
                        }
                    }

                    viewH0lder.delete.setVisibility(View.GONE);

                    // In community mode the post button and comments are hidden for every bound
                    // row.
                    if (community != null) {

                        if (community.equals("true")) {
                            post.setVisibility(View.GONE);
                            viewH0lder.comments.setVisibility(View.GONE);
                        }
                    }

                }


                @NonNull
                @Override
                public PostsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

                    // Tablets inflate a separate row layout.
                    if (((MainActivity) getActivity()).isTablet()) {
                        view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.posts_display_layout_tablet, viewGroup, false);

                    } else {
                        view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.posts_display_layout_2_friends, viewGroup, false);
                    }

                    PostsViewHolder realBody = new PostsViewHolder(ql, op, mDefaultBackCallback, onBackPressedCallback, mAdapter, adapter1, view2, getActivity(), getContext(), view, dialog, progressbar, adapter, key, mLayoutManager4, mainmodel, task, adapter1);

                    // Every new holder gets its own target. It is kept only when the static
                    // targets list has been created.
                    target1 = new target(realBody, view.getContext());
                    if (targets != null) {

                        targets.add(target1);

                    }

                    return realBody;
                }

                @Override
                public int getItemViewType(int position) {
                    // Each position gets its own view type, so holders are never reused across
                    // positions and each new position goes through onCreateViewHolder.
                    return position;
                }

                @Override
                public long getItemId(int position) {
                    // Ids are positions, which matches setHasStableIds(true) below only while
                    // items keep their positions.
                    return position;
                }

            };


            adapter.setHasStableIds(true);
            try {

                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }

        }


        // Attaching the adapter, showing the list and starting to listen all happen after a detach
        // check. Any failure is swallowed.
        if (view != null) {
            try {

                ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(adapter);

                view.findViewById(R.id.posts_list).setVisibility(View.VISIBLE);

                adapter.startListening();

            } catch (Exception e) {
                //fragment detached
            }
        }

    }


    /**
     * Returns every web URL in order of appearance, or an empty array when there are none.
     */
    private static String[] extractLinks(String text) {
        final java.util.List<String> links = new ArrayList<>();
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();

            links.add(url);
        }

        return links.toArray(new String[links.size()]);
    }

    /**
     * Each user amplifies a post at most once. A per-user marker is checked first, and the shared
     * counter is incremented only when the marker is absent.
     */
    private void updateAmplifyCounter(final String post_key) {

        try {
            FirebaseDatabase.getInstance().getReference().child("amplify").child(post_key).child(FirebaseAuth.getInstance().getCurrentUser().getUid().toString()).child("amplified").addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    Object number = snapshot.getValue();

                    try {
                        // If the marker already exists, the same confirmation is shown without
                        // touching the counter.
                        if (number != null) {

                            Toast.makeText(getContext(), "Voice Amplified", Toast.LENGTH_SHORT).show();

                            Snackbar snackbar = Snackbar.make(((MainActivity) getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
                            View custom = ((MainActivity) getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_white_1, null);
                            snackbar.setActionTextColor(Color.parseColor("#8055d6"));
                            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                            snackbarLayout.setPadding(0, 0, 0, 0);
                            TextView textView = custom.findViewById(R.id.message);
                            textView.setText("Voice Amplified");
                            ((ImageView) custom.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                            try {
                                ((LottieAnimationView) custom.findViewById(R.id.anchor)).setVisibility(View.GONE);
                            } catch (Exception e) {

                            }

                            snackbarLayout.addView(custom, 0);

                            snackbar.show();

                        } else {

                            // The marker is written before the counter transaction. Both writes
                            // are independent, and neither waits for the other.
                            FirebaseDatabase.getInstance().getReference().child("amplify").child(post_key).child(FirebaseAuth.getInstance().getCurrentUser().getUid().toString()).child("amplified").setValue("1");
                            FirebaseDatabase.getInstance().getReference().child("amplify").child(post_key).child("counter").runTransaction(new Transaction.Handler() {

                                @Override
                                public Transaction.Result doTransaction(MutableData mutableData) {

                                    // A transaction can run first with no local value, so a null
                                    // value starts the counter at 1. Otherwise it adds one.
                                    if (mutableData.getValue() != null) {

                                        try {
                                            mutableData.setValue(mutableData.getValue(Integer.class) + 1);

                                        } catch (NullPointerException e) {

                                        }

                                    } else {
                                        mutableData.setValue(1);
                                    }

                                    return Transaction.success(mutableData);
                                }

                                @Override
                                public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {
                                    // The confirmation is shown whether or not the transaction
                                    // committed or failed.
                                    try {

                                        Toast.makeText(getContext(), "Voice Amplified", Toast.LENGTH_SHORT).show();

                                        Snackbar snackbar = Snackbar.make(((MainActivity) getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
                                        View custom = ((MainActivity) getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_white_1, null);
                                        snackbar.setActionTextColor(Color.parseColor("#8055d6"));
                                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                                        snackbarLayout.setPadding(0, 0, 0, 0);
                                        TextView textView = custom.findViewById(R.id.message);
                                        textView.setText("Voice Amplified");
                                        ((ImageView) custom.findViewById(R.id.icon)).setVisibility(View.VISIBLE);

                                        try {
                                            ((LottieAnimationView) custom.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                        } catch (Exception e) {

                                        }

                                        snackbarLayout.addView(custom, 0);

                                        snackbar.show();
                                    } catch (Exception e) {
                                    }
                                }

                            });

                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } catch (Exception e) {
        }

        return;
    }

    /**
     * Only for signed-in users, the bookmark string with any "{bookmarks=" text stripped is
     * written both to the user's bookmarks node and to local preferences.
     */
    private void updateBookmarks(String bookmarks) {
        //  used for bookmarks
        if (((MainActivity) getActivity()).isSignedIn()) {

            try {

                // Bookmark date is in epoch seconds.
                String post_date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                String post_string = bookmarks;
                Map<String, Object> bookmarksMap = new HashMap<>();
                bookmarksMap.put("bookmarks", post_string.replaceAll("\\{bookmarks=", ""));
                bookmarksMap.put("date", post_date);
                try {
                    FirebaseUtil.getBaseRef()
                            .child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                            .child("bookmarks")
                            .updateChildren(bookmarksMap);
                } catch (Exception e) {
                }

                SharedPreferences insta_pref7 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                SharedPreferences.Editor bookmark_value = insta_pref7.edit();
                bookmark_value.putString("bookmarks", post_string.replaceAll("\\{bookmarks=", ""));
                bookmark_value.apply();
                // Items are separated by "!newslink!". String.split drops trailing empty pieces,
                // so "a!newslink!b!newslink!" gives 2 items.
                MainActivity.bookmark_adapter_items = bookmarks.split("!newslink!");

                // A fresh handler is created on every call. Runnables already posted on earlier
                // handlers still run.
                this.bs = new Handler(Looper.getMainLooper());
                // After 1500 ms the badge on tab index 2 shows the item count minus one. Index and
                // null errors are ignored, for example when the activity has gone.
                this.bs.postDelayed(() -> {

                    try {
                        ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, MainActivity.bookmark_adapter_items.length - 1, Color.parseColor("#af001f"));

                    } catch (IndexOutOfBoundsException i) {

                    } catch (NullPointerException n) {

                    }

                }, 1500);
            } catch (Exception e) {

            }

        }

    }

}
