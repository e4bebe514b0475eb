package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class DailyMotionAdapter extends AbstractExpandableItemAdapter<DailyMotionAdapter.MyGroupViewHolder, DailyMotionAdapter.MyChildViewHolder> {

    /**
     * Shared by every adapter instance. The chat listeners read the latest values for the title,
     * source marker and link.
     */
    private static String dmtitle = "";
    private static String dmlink = "";
    /**
     * Set when a keyword link is tapped, so a search started that way can be told apart.
     */
    static boolean from_link = false;
    Matcher matcher;
    boolean start = true;

    /*
     * This class holds the chip data.
     */
    // CHECKSTYLE:OFF
    static class Tag implements Chip {
        // CHECKSTYLE:ON
        private final String mName;

        private Tag(String name) {
            mName = name;
        }

        @Override
        public String getText() {
            return mName;
        }
    }

    public static class MyGroupViewHolder extends MyBaseViewHolder {
         ExoPlayer exoPlayer;
         ExoPlayer exoPlayer2;
        MyGroupViewHolder(
                View v, ExoPlayer youTubePlayer, ExoPlayer youTubePlayer2
        ) {
            super(v, youTubePlayer, youTubePlayer2);
            exoPlayer = youTubePlayer;
             exoPlayer2 = youTubePlayer2;
        }
    }

    public class MyChildViewHolder extends MyBaseViewHolder {
        MyChildViewHolder(View v) {
            super(v, DailyMotionAdapter.this.exoPlayer, DailyMotionAdapter.this.exoPlayer2);
        }

        public void setContext(Context ctx) {
        }

        public void setActivity(Activity ctx) {
        }
    }

    abstract static class MyBaseViewHolder extends AbstractExpandableItemViewHolder {
        /**
         * Builds one FeedItem from a user's displayName, message and photoUrl children, with the
         * listener key as its link. It is added to MainActivity.contact_sort_items only when it
         * has a non-empty display name and is not already in the list.
         */
        private record FeedListener(String key, FirebaseInterface listener) implements ValueEventListener {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getChildrenCount() > 0) {
                    FeedItem username = new FeedItem();
                    for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                        try {
                            if (key != null)
                                username.setLink(key);
                            if (dataSnapshot1.getKey() != null) {
                                if (dataSnapshot1.getKey().equals("displayName") && dataSnapshot1.getValue() != null && !dataSnapshot1.getValue().toString().isEmpty()) {
                                    username.setLink2(dataSnapshot1.getValue().toString());
                                }
                                if (dataSnapshot1.getKey().equals("message") && dataSnapshot1.getValue() != null && !dataSnapshot1.getValue().toString().isEmpty()) {
                                    username.setDescription(dataSnapshot1.getValue().toString());
                                }
                                if (dataSnapshot1.getKey().equals("photoUrl") && dataSnapshot1.getValue() != null && !dataSnapshot1.getValue().toString().isEmpty()) {
                                    username.setThumbnailUrl(dataSnapshot1.getValue().toString());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (!MainActivity.contact_sort_items.contains(username)) {
                        if (username.getLink2() != null && !username.getLink2().isEmpty()) {
                            MainActivity.contact_sort_items.add(username);
                        }
                    }
                }
                // Called for every snapshot, including one with no children.
                listener.onSuccess(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                listener.onFailure();
            }
        }

        /**
         * Opens the chat room for an article; when no chats entry exists yet, it is first created
         * with an empty value so the room exists before the fragment opens.
         */
        private record ArticleChatListener(String article, FirebaseUser user, String link, View v) implements ValueEventListener {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Object value = dataSnapshot.getValue();
                String theurl = "";
                try {
                    // A null value means no chat has been created for this article; the update
                    // writes chats/<article> = "" and the room is opened right after, without
                    // waiting for the write.
                    if (value == null) {
                        FirebaseUtil.getBaseRef()
                                .child("chats")
                                .updateChildren(new HashMap<String, Object>() {{
                                    put(article, "");
                                }});
                        Fragment someFragment = new Chat_Room_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("room_name", article);
                        bundle.putString("user_name", user.getDisplayName());
                        // The title is the shared dmtitle with its source markers removed; a title
                        // left empty by that is shown as "Empty".
                        String title = dmtitle
                                .replaceAll("#1YOUTUBE#1", "")
                                .replaceAll(
                                        "#1DAILYMOTION#1",
                                        ""
                                ).replaceAll("#1ARCHIVE#1", "");
                        title = title == null ? "Empty" : title;
                        title = (title != null) && (title.isEmpty()) ? "Empty" : title;
                        bundle.putString("chat_name", title);
                        bundle.putString("user_email", user.getEmail());

                        // The source marker in dmtitle picks the player URL. YouTube builds an
                        // embed URL from dmlink, Dailymotion from this record's link, and Archive
                        // uses dmlink as is. With no marker, zlink is "".
                        if (dmtitle != null) {
                            if (dmtitle.contains("#1YOUTUBE#1")) {
                                theurl = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                            } else if (dmtitle.contains("#1DAILYMOTION#1")) {
                                theurl = "https://www.dailymotion.com/embed/video/" + link + "?autoplay=1";
                            } else if (dmtitle.contains("#1ARCHIVE#1")) {
                                theurl = dmlink;
                            }
                        }

                        bundle.putString("zlink", theurl);
                        bundle.putString("zprofile", user.getPhotoUrl().toString());
                        someFragment.setArguments(bundle);
                        // The view's context must be MainActivity, since the fragment goes into
                        // its chatsModule container and is put on the back stack.
                        FragmentTransaction transaction = ((MainActivity) v.getContext()).getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.chatsModule, someFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        Fragment someFragment = new Chat_Room_Fragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("room_name", article);

                        if (dmtitle != null) {
                            if (dmtitle.contains("#1YOUTUBE#1")) {
                                theurl = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                            } else if (dmtitle.contains("#1DAILYMOTION#1")) {
                                theurl = "https://www.dailymotion.com/embed/video/" + link + "?autoplay=1";
                            } else if (dmtitle.contains("#1ARCHIVE#1")) {
                                theurl = dmlink;
                            }
                        }

                        bundle.putString("zlink", theurl);
                        bundle.putString("zprofile", user.getPhotoUrl().toString());
                        bundle.putString("user_name", user.getDisplayName());
                        String title = dmtitle
                                .replaceAll("#1YOUTUBE#1", "")
                                .replaceAll(
                                        "#1DAILYMOTION#1",
                                        ""
                                ).replaceAll("#1ARCHIVE#1", "");
                        title = (title == null) ? "Empty" : title;
                        title = (title != null) && (title.isEmpty()) ? "Empty" : title;
                        bundle.putString("chat_name", title);
                        bundle.putString("user_email", user.getEmail());
                        someFragment.setArguments(bundle);
                        FragmentTransaction transaction = ((MainActivity) v.getContext()).getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.chatsModule, someFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } catch (Exception | NoClassDefFoundError e) {
                }
            }

            @Override
            public void onCancelled(final DatabaseError databaseError) {

            }
        }

        /**
         * Writes the number of children under people/<uid>/myposts into the transaction data. A
         * snapshot with no children gives 0.
         */
        private record MyValueEventListener(MutableData mutableData) implements ValueEventListener {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                int howMany = (int) dataSnapshot.getChildrenCount();
                mutableData.setValue(howMany);
            }

            @Override
            public void onCancelled(final DatabaseError databaseError) {

            }
        }

        private record CountListenerAlt(MutableData mutableData) implements ValueEventListener {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                int howMany = (int) dataSnapshot.getChildrenCount();
                mutableData.setValue(howMany);
            }

            @Override
            public void onCancelled(final DatabaseError databaseError) {

            }
        }

        /**
         * Adds one to the post counter. When the counter has no value yet, it is seeded from the
         * current user's myposts child count instead of being incremented.
         */
        private static class PostCountHandler implements Transaction.Handler {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                if (mutableData.getValue() != null) {
                    try {
                        mutableData.setValue(mutableData.getValue(Integer.class) + 1);
                    } catch (NullPointerException e) {
                    }
                } else {
                    // Needs a signed-in user, because the path is built from the current user's
                    // uid.
                    FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").addListenerForSingleValueEvent(new MyValueEventListener(mutableData));
                }

                return Transaction.success(mutableData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {
            }
        }

        /**
         * Works like PostCountHandler, but the myposts count is read for the user given by key
         * rather than the signed-in user.
         */
        private record MyHandler(String key) implements Transaction.Handler {

            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                if (mutableData.getValue() != null) {
                    try {
                        mutableData.setValue(mutableData.getValue(Integer.class) + 1);
                    } catch (NullPointerException e) {
                    }
                } else {
                    FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").addListenerForSingleValueEvent(new CountListenerAlt(mutableData));
                }

                return Transaction.success(mutableData);

            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

            }
        }

    }

    /**
     * Finds keywords in a text, makes each one tappable as a search, and shows them as chips. Work
     * runs on background executors and results are posted to the main thread.
     */
    static class MyAsyncTask {

        private TextView childitem;

        private String item;
        private Activity activity;
        final List<Chip> chipList;
        private final ChipView chipview;
        private String link;
        private ArrayList<String> array = new ArrayList<String>();
        private Context context;
        private Handler handler;


        MyAsyncTask(TextView textView,
                    String str,
                    List<Chip> chip,
                    ChipView listChip, String google, Activity game,
                    Context ctx
        ) {
            item = str;
            childitem = textView;
            activity = game;
            chipList = chip;
            chipview = listChip;
            link = google;
            context = ctx;
        }

        public void start() {
            array = new ArrayList<String>();

            handler = new Handler(Looper.getMainLooper());
            Executors.newSingleThreadExecutor().execute(
                    () -> {

                        // Keywords are whole words of at least six word characters, kept in
                        // first-seen order. For example, "Breaking news: Parliament votes" gives
                        // "Breaking" and "Parliament".
                        Matcher matcher = Pattern.compile("\\b\\w+\\b").matcher(item);
                        while (matcher.find()) {
                            if (matcher.group().length() >= 6 && array != null && !array.contains(matcher.group()))
                                array.add(matcher.group());
                        }

                        // LinkedHashSet drops repeats but keeps the order of first appearance.
                        List<String> without_dup = new ArrayList<>(
                                new LinkedHashSet<String>(
                                        array
                                ));
                        Executors.newSingleThreadExecutor().execute(
                                () -> {
                                    // The displayed text is replaced by a lower-cased copy.
                                    // Matching is therefore case-insensitive, and only the first
                                    // occurrence of each keyword gets a span.
                                    SpannableStringBuilder ssb = new SpannableStringBuilder(childitem.getText().toString().toLowerCase());
                                        for (String item : without_dup) {
                                            int strt = childitem.getText().toString().toLowerCase().indexOf(item.toLowerCase());
                                            if (strt != -1) {
                                                int endt = strt + item.length();
                                                ssb.setSpan(new UnderlineSpan(), strt, endt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                ssb.setSpan(new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View widget) {
                                                        try {
                                                            // A tap puts the keyword into the search box without
                                                            // submitting it, then starts a MotionSearch for that
                                                            // keyword.
                                                            from_link = true;
                                                            ((MainActivity) childitem.getContext()).binding.search.setQuery(item, false);
                                                            ((MainActivity) childitem.getContext()).search_packet2 = new MotionSearch(item, true, false, false, 0, false, false);
                                                            ((MainActivity) childitem.getContext()).search_packet2.addContext(((MainActivity) childitem.getContext()));
                                                            ((MainActivity) childitem.getContext()).search_packet2.start();
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }, strt, endt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }
                                        }
                                    // Spans are built off the main thread, but setText and the
                                    // movement method must run on the UI thread.
                                    // LinkMovementMethod is needed for ClickableSpan taps to fire.
                                    try {
                                        ((MainActivity) childitem.getContext()).runOnUiThread(
                                                ()->{
                                                    try {
                                                        childitem.setText(ssb);
                                                        childitem.setMovementMethod(LinkMovementMethod.getInstance());
                                                    } catch (Exception e) {
                                                    }
                                                }
                                        );

                                    } catch (Exception e) {
                                    }
                                }
                        );

                        // Tokens taken from source markers such as #1YOUTUBE#1 contain the marker
                        // word, so they never become chips.
                        for (int i = 0; i < without_dup.size(); i++) {
                            if (!without_dup.get(i).contains("YOUTUBE") && !without_dup.get(i).contains("DAILYMOTION") && !without_dup.get(i).contains("ARCHIVE")) {
                                chipList.add(new Tag(without_dup.get(i).replaceAll("#1", "")));
                            }
                        }

                        // Posting to the main-looper handler runs call_ui on the UI thread after
                        // chipList has been filled.
                        handler.post( this::call_ui);
                    }
        );
    }

        /**
         * Hides the progress indicator and binds the chips.
         */
        private void call_ui(){
            try {
                ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                if (chipList != null) {
                    try {
                        if (chipList.size() == 0) {
                            ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                            // When no keyword was found during a related or active search, the
                            // link string becomes the only chip. This is skipped if the link
                            // already equals the current query.
                            if ((MainActivity.related || MainActivity.searchactive) && (link != null) && !((MainActivity) activity).binding.search.getQuery().toString().equals(link)) {
                                if (!array.contains(link))
                                    chipList.add(new Tag(link));
                                MainChipViewAdapter adapter = new MainChipViewAdapter(context, chipList,
                                        activity);
                                chipview.setAdapter(adapter);
                                chipview.setChipList(chipList);
                            }
                        } else {
                            ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                            MainChipViewAdapter adapter = new MainChipViewAdapter(context, chipList,
                                        activity);
                                chipview.setAdapter(adapter);
                                chipview.setChipList(chipList);
                        }
                    } catch (Exception e) {
                    }
                    // References to the activity, context and text are dropped once the chips are
                    // bound, so the finished task does not keep them alive. Any pending handler
                    // callbacks are removed as well.
                    link = null;
                    item = null;

                    activity = null;
                    context = null;
                    if (handler != null) {
                        try {
                            handler.removeCallbacksAndMessages(null);
                        } catch (Exception e) {
                        }
                        handler = null;
                    }
                }
            }catch (Exception e){}
        }

    }

}
