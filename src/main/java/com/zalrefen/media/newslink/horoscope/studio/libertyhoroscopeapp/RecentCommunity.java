/*
 * Backs a list of feed posts shown inside a dialog, one card per post. The constructor drops posts
 * whose title repeats and keeps the first of each. Each bound card shows the post text with its
 * URLs linked, the poster's name, a round avatar, a preview of the first URL found, and a reaction
 * count read once from the Realtime Database. The count and the chat room both use a key under
 * chats, built from the post link with characters that database keys cannot hold swapped out. Taps
 * are wired once per view holder and read the static lists at the holder's current adapter
 * position. Holders cast the given Context to MainActivity.
 */
package com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.MovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class RecentCommunity extends RecyclerView.Adapter<RecentCommunity.CountryViewHolder> {
    /**
     * Static so that the static CountryViewHolder can read it at click time. Each adapter replaces
     * it with a new list, so it always holds the rows of the adapter built most recently.
     */
    public static ArrayList<FeedItem> posts;
    /**
     * Set by removeDuplicates and read by the avatar tap. Its content matches posts, because the
     * constructor copies this list into posts.
     */
    public static ArrayList<FeedItem> uniqueList;
    /**
     * The holders cast this context to MainActivity for navigation and sign-in checks, so it must
     * be that activity. remove() sets it to null.
     */
    private Context activity;
    /**
     * The dialog that hosts the list. Card, reactions and avatar taps dismiss it after they start
     * navigation.
     */
    private Dialog dialog;

    /**
     * Detaches the adapter from its screen. It drops the context and dismisses the hosting dialog.
     * An exception from dismiss is ignored, and the field is cleared either way, so a second call
     * does nothing to the dialog.
     */
    public void remove() {
        this.activity = null;
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            try {
                dialog2.dismiss();
            } catch (Exception unused) {
            }
            this.dialog = null;
        }
    }

    /**
     * Keeps the first article for each distinct title and preserves the input order. For the
     * titles A, B, A, C the result is A, B, C. The result is also stored in the static uniqueList.
     */
    public ArrayList<FeedItem> removeDuplicates(ArrayList<FeedItem> articleList) {

        // HashSet.add returns false for a title already seen, which is how later repeats are
        // skipped. A null title makes toString throw out of this method.
        Set<String> titles = new HashSet<String>();
        uniqueList = new ArrayList<>();
        for (FeedItem article : articleList) {
            if (titles.add(article.getTitle().toString())) {
                uniqueList.add(article);
            }
        }

        return uniqueList;
    }

    /**
     * Keeps the hosting dialog and the context for the holders, then fills the static posts list
     * with the deduplicated articles.
     */
    public RecentCommunity(Context mainWindow, Dialog dialog, ArrayList<FeedItem> articles) {
        this.dialog = dialog;
        activity = mainWindow;
        // posts is static (the holders read it); each adapter starts it afresh, so rows of an
        // earlier dialog do not show again.
        posts = new ArrayList<>();
        // Articles with a title seen before in the list are dropped.
        posts.addAll(removeDuplicates(articles));
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder receives the same dialog and context. It uses them in the click listeners
        // it sets up once, in its constructor.
        return new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_com, parent, false), dialog,
                activity);
    }

    @Override
    public int getItemCount() {
        // Counts rows from the static posts list, which is the deduplicated list copied in the
        // constructor.
        return posts.size();
    }

    /**
     * Shortens a count for display. Values below 1000, including negatives, are returned as plain
     * digits.
     */
    private String numberCalculation(long number) {
        long value = number;
        if (value < 1000)
            return "" + value;
        // exp is the power of 1000 below the value. For 1500, log(1500)/log(1000) is about 1.06,
        // so exp is 1. For 2,500,000 it is about 2.13, so exp is 2.
        int exp = (int) (Math.log(value) / Math.log(1000));
        // Formats with one decimal and the suffix. 1500 becomes "1.5 k" and 2,500,000 becomes "2.5
        // M". Locale.US keeps the decimal point a dot. Long.MAX_VALUE gives exp 6, the last suffix
        // letter, so any long of 1000 or more stays within the suffix string.
        return String.format(
                Locale.US,
                "%.1f %c",
                value / Math.pow(1000, exp),
                "kMGTPE".charAt(exp - 1));
    }

    /**
     * Collects every substring that the platform's WEB_URL pattern matches, in the order found.
     * Text with no URL gives an empty array.
     */
    private String[] extractLinks(String text) {
        List<String> links = new ArrayList<>();
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            links.add(url);
        }

        return links.toArray(new String[0]);
    }

    /**
     * Static, so it holds only the preview view it must reveal and no reference to the adapter.
     */
    private static class MyViewListener implements ViewListener{
        RichLinkView rich;
        public MyViewListener(RichLinkView richLinkView) {
            this.rich = richLinkView;
        }

        /**
         * Shows the preview on any success callback, whatever the status flag. The view is hidden
         * before each load in onBindViewHolder.
         */
        @Override
        public void onSuccess(boolean status) {
            if(rich != null)
            rich.setVisibility(View.VISIBLE);


        }

        /**
         * On error the preview keeps the GONE state set during binding.
         */
        @Override
        public void onError(Exception e) {

        }
    }

    /**
     * Fills a recycled card from posts at this position. Taps were already wired in the holder's
     * constructor. Any exception while binding is swallowed by the outer catch, so a failed step
     * leaves the remaining fields of the card as the recycled holder had them.
     */
    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        try {


            // The preview is hidden first so that a recycled card does not show the previous
            // post's preview while the new link loads.
            if (holder.rich != null) {
                holder.rich.setVisibility(View.GONE);
                try {
                    // URLs are searched in the title followed by the description, and only the
                    // first is previewed. With no URL the empty array makes [0] throw, and this
                    // inner catch leaves the preview hidden without stopping the rest of the
                    // binding.
                    holder.rich.setLink(extractLinks(posts.get(position).getTitle() + " " + posts.get(position).getDescription())[0], new MyViewListener(holder.rich));
                } catch (Exception e) {

                }
            }



            // The post text shown in the card is the title, not the description.
            holder.post.setText(posts.get(position).getTitle());
            holder.post.setSelectAllOnFocus(true);
            holder.post.setEnabled(false);
            holder.post.setEnabled(true);
            holder.post.setCursorVisible(true);
            // setTextIsSelectable, and then Linkify, replace the holder's movement method (the
            // link options dialog); it is put back after them.
            MovementMethod links = holder.post.getMovementMethod();
            holder.post.setTextIsSelectable(true);
            holder.post.setFocusable(true);
            holder.post.setFocusableInTouchMode(true);
            // Adds clickable spans for web URLs in the text. The movement method restored on the
            // next line reports taps on those spans to the link listener set in the holder.
            Linkify.addLinks(holder.post, Linkify.WEB_URLS);
            holder.post.setMovementMethod(links);
            holder.username.setText(posts.get(position).getUsername());


            // Loads the poster's thumbnail as a bitmap, centre-cropped and then cropped to a
            // circle. RGB_565 halves the memory per pixel compared with ARGB_8888. The memory
            // cache is skipped, and only the original downloaded data is kept on disk, so each
            // bind decodes it again.
            Glide.with(activity)
                    .asBitmap()
                    .load(posts.get(position).getThumbnailUrl())
                    .format(DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            try {
                                // Clearing the background resource removes whatever background the
                                // avatar button had, leaving only the loaded circle image.
                                holder.profile.setBackgroundResource(0);
                                // activity is read when the image arrives. If it has been set to
                                // null by remove(), the call throws and the catch drops the image.
                                holder.profile.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                holder.profile.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                            }
                        }
                        // Nothing is cleared here, so the avatar keeps its last drawable when
                        // Glide releases the request.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });

            // The reactions room key is the post link with characters replaced for use as a database key
            com.google.firebase.database.DatabaseReference chatRef = FirebaseUtil.getBaseRef().child("chats").child("Main Feed > Reactions > " + posts.get(position).getLink().toString().replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*").replaceAll("\"", ""));
            // A single read, not a live listener, so the count is fixed at bind time. It changes
            // only when the row is bound again. The callback writes to this holder whenever the
            // read finishes.
            chatRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot2) {

                    try {
                        if(snapshot2 != null){
                            if(snapshot2.exists()){
                                // Each child under the room key counts as one reaction. For 1,500
                                // children the label reads "REACTIONS (1.5 k)".
                                if (snapshot2.getChildrenCount() > 0) {
                                    holder.reactions.setText("REACTIONS (" + numberCalculation(snapshot2.getChildrenCount()) + ")");
                                    holder.reactions.setVisibility(View.VISIBLE);
                                } else {
                                    // A room that exists with no children, a missing room and a
                                    // null snapshot all show a count of 0 and make the button
                                    // visible.
                                    holder.reactions.setText("REACTIONS (" + 0 + ")");
                                    holder.reactions.setVisibility(View.VISIBLE);
                                }
                            }else{
                                holder.reactions.setText("REACTIONS (" + 0 + ")");
                                holder.reactions.setVisibility(View.VISIBLE);
                            }
                        }else{
                            holder.reactions.setText("REACTIONS (" + 0 + ")");
                            holder.reactions.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                    }
                }

                // On a cancelled read the button keeps its previous label and visibility.
                @Override
                public void onCancelled(DatabaseError error) {
                }
            });


        } catch (Exception e) {

        }
    }



    /**
     * Static, so it reaches the adapter's data only through the static posts and uniqueList lists.
     * It gets its context and dialog through the constructor. All listeners are attached once here
     * and look up the row at tap time.
     */
    static class CountryViewHolder extends RecyclerView.ViewHolder {
        Context activity;
        MaterialCardView recent_layout;
        TextView post, username;
        Button reactions;
        ImageButton profile;
        RichLinkView rich;
        /**
         * Any of the looked-up views may be absent from the layout. Each listener is attached only
         * when its view was found.
         */
        CountryViewHolder(View itemView, Dialog dialog, Context activity) {
            super(itemView);
            recent_layout = itemView.findViewById(R.id.recent_layout);
            post =  itemView.findViewById(R.id.message);
            profile = itemView.findViewById(R.id.profile);
            username = itemView.findViewById(R.id.name);
            reactions = itemView.findViewById(R.id.reactions);
            rich = (RichLinkView) itemView.findViewById(R.id.richLinkView);
            this.activity = activity;

            if(profile != null){
                profile.setOnClickListener(v -> {
                    // The avatar tap reads uniqueList rather than posts. Both hold the same
                    // articles in the same order for the most recent adapter.
                    if (uniqueList != null) try {
                        // A post with a null key skips navigation but still reaches the dialog
                        // dismissal below.
                        if ((uniqueList.get(getAbsoluteAdapterPosition()).getKey() != null)) {
                            // Both the app's own sign-in flag and a Firebase user are required. A
                            // failure of either check shows the login toast and opens the profile
                            // screen.
                            if(((MainActivity) activity).isSignedIn()) {
                                ((MainActivity) activity).binding.materialProgress.setVisibility(View.VISIBLE);
                                ((MainActivity) activity).binding.materialBottom.setVisibility(View.VISIBLE);
                                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                    // When the friend posts screen is already active, a broadcast
                                    // with the action "key" carries the post key to it instead of
                                    // opening a new fragment.
                                    if (FriendPostsViewFragment.friends_active) {
                                        try {
                                            Intent intent = new Intent("key");
                                            intent.putExtra("community", "true");
                                            // The grid flag is passed as the text "true" or
                                            // "false", copied from MainActivity.gridboolean.
                                            if (MainActivity.gridboolean) {
                                                intent.putExtra("grid", "true");
                                            } else {
                                                intent.putExtra("grid", "false");
                                            }
                                            intent.putExtra("from_requests", "false");
                                            intent.putExtra("key", uniqueList.get(getAbsoluteAdapterPosition()).getKey());
                                            ((MainActivity) activity).getApplicationContext().sendBroadcast(intent);
                                            dialog.dismiss();
                                        } catch (Exception e) {
                                        }
                                    }else{

                                        // Otherwise the other fragments are removed and a
                                        // FriendPostsViewFragment is opened in the
                                        // friendViewFragment container. Its arguments pass the
                                        // post key, and the back stack lets the user return.
                                        try {
                                            ((MainActivity) activity).removeFragments();
                                            ((MainActivity) activity).binding.materialProgress.setVisibility(View.VISIBLE);
                                            ((MainActivity) activity).binding.materialBottom.setVisibility(View.VISIBLE);
                                            Fragment viewFragment2 = new FriendPostsViewFragment();

                                            // All arguments are strings, including the boolean
                                            // flags, so the receiving fragment must read them as
                                            // the text "true" or "false".
                                            Bundle bundle = new Bundle();
                                            bundle.putString("from_requests", "false");
                                            bundle.putString("viewpost", "true");
                                            bundle.putString("key", uniqueList.get(getAbsoluteAdapterPosition()).getKey());
                                            bundle.putString("image", "empty");
                                            bundle.putString("community", "true");
                                            bundle.putString("reactions", "true");
                                            viewFragment2.setArguments(bundle);
                                            ((MainActivity) activity).getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .replace(R.id.friendViewFragment, viewFragment2)
                                                    .addToBackStack(null).commit();
                                            dialog.dismiss();
                                        } catch (Exception e) {
                                        }
                                    }
                                }else{
                                    // Signed in to the app but with no Firebase user, the user is
                                    // asked to log in and the profile screen is opened.
                                    try {
                                        Toast.makeText(((MainActivity) activity), "Please login to your Google account ", Toast.LENGTH_LONG).show();
                                        ((MainActivity) activity).removeFragments();
                                        Fragment siftFragment = new ProfileActivity();
                                        ((MainActivity) activity).getSupportFragmentManager().beginTransaction()
                                                .replace(R.id.profileFragment, siftFragment)
                                                .setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2)
                                                .addToBackStack(null)
                                                .commit();
                                    } catch (Exception e) {
                                    }
                                }
                            }else{
                                try {
                                    Toast.makeText(((MainActivity) activity), "Please login to your Google account ", Toast.LENGTH_LONG).show();
                                    ((MainActivity) activity).removeFragments();
                                    Fragment siftFragment = new ProfileActivity();
                                    ((MainActivity) activity).getSupportFragmentManager()
                                            .beginTransaction()
                                            .replace(R.id.profileFragment, siftFragment)
                                            .setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2)
                                            .addToBackStack(null)
                                            .commit();
                                } catch (Exception e) {
                                }
                            }
                        }
                        // Runs after every branch above that does not throw, so the list closes
                        // even when navigation was skipped.
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                });
            }

            // Opens the reactions chat for the post, the same flow as the card tap below.
            if (reactions != null) {
                reactions.setOnClickListener(v -> {
                    try {
                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                        // A missing app sign-in or Firebase user sends the user to the profile
                        // screen and hides the progress indicator. No chat is opened.
                        if(!((MainActivity) activity).isSignedIn() || user == null){
                            if (((MainActivity) activity).binding.materialProgress != null)
                                ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                            try {
                                ((MainActivity) activity).removeFragments();
                                Fragment profileFragment = new ProfileActivity();
                                ((MainActivity) activity).getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.profileFragment, profileFragment)
                                        .addToBackStack(null).commit();
                            } catch (Exception e) {
                            }
                        }else{

                            try {
                                ((MainActivity) activity).removeFragments();


                                String roomName = "Main Feed > Reactions > " + posts.get(getAbsoluteAdapterPosition()).getLink().toString();
                                // The order matters: "://" is replaced before "/", so the scheme
                                // separator becomes "path" and is not turned into asterisks. Dots,
                                // #, $, [, ] and / cannot appear in Realtime Database keys.
                                String cleanedRoomName = roomName
                                        .replaceAll("://", "path")
                                        .replaceAll("\\.", "9")
                                        .replaceAll("#", "8")
                                        .replaceAll("\\$", "7")
                                        .replaceAll("\\[", "6")
                                        .replaceAll("]", "5")
                                        .replaceAll("!", "4")
                                        .replaceAll("/", "*")
                                        .replaceAll("\"", "");

                                com.google.firebase.database.DatabaseReference chatRef = FirebaseUtil.getBaseRef().child("chats").child(cleanedRoomName);
                                // The read decides whether the room entry must be created before
                                // the chat opens. The signed-in user is passed along for the chat
                                // arguments.
                                chatRef.addListenerForSingleValueEvent(new MyValueEventListener(cleanedRoomName, user, activity));
                            } catch (Exception e) {
                            }

                        }
                        // The list closes as soon as the read is started, before its result
                        // arrives.
                        dialog.dismiss();
                    }catch(Exception e){
                    }
                });
            }


            if (post != null) {
                // A single BetterLinkMovementMethod per holder handles taps on the spans that
                // Linkify adds during binding. Binding saves it and puts it back.
                post.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener((textView2, url) -> {
                    // Returning true consumes the tap and shows the options dialog. A span text
                    // that is not a web URL returns false and is left to the default handling.
                    if (Patterns.WEB_URL.matcher(url).matches()) {
                        try {

                            // The options dialog is built on the holder's context, separate from
                            // the list dialog, which stays open.
                            final Dialog dialog2 = new Dialog(activity);
                            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog2.setContentView(R.layout.warning2);
                            dialog2.setCancelable(true);

                            ImageView im = (ImageView) dialog2.findViewById(R.id.img);
                            im.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.google2));

                            WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                            lWindowParams.copyFrom(dialog2.getWindow().getAttributes());
                            lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            TextView btn_ok = (TextView) dialog2.findViewById(R.id.clear);
                            btn_ok.setText("LINK OPTIONS");
                            TextView body = (TextView) dialog2.findViewById(R.id.clear_msg);
                            body.setText("Google Safe Browsing");
                            AppCompatButton ok = (AppCompatButton) dialog2.findViewById(R.id.bt_cancel);
                            ok.setText("VIEW");
                            // VIEW asks any browsable activity to show the URL as HTML. If none
                            // can handle it, startActivity throws, the catch swallows it, and the
                            // dialog stays open.
                            dialog2.findViewById(R.id.bt_cancel).setOnClickListener(view -> {
                                try {
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(uri, "text/html");
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    activity.startActivity(intent);
                                    dialog2.dismiss();
                                } catch (Exception e) {
                                }
                            });
                            AppCompatButton block = (AppCompatButton) dialog2.findViewById(R.id.btn_delete_history);
                            block.setText("SCAN URL" + "   ");
                            // SCAN URL passes the URL to MainActivity.trust and leaves the options
                            // dialog open.
                            dialog2.findViewById(R.id.btn_delete_history).setOnClickListener(view -> {
                                try {
                                    ((MainActivity) activity).trust(url);

                                } catch (Exception e) {
                                }
                            });


                            dialog2.show();
                        } catch (Exception e) {
                        }
                        return true;
                    } else {
                        return false;
                    }
                }));
            }

            // A tap anywhere on the card follows the same sign-in check and chat room flow as the
            // reactions button.
            if (itemView != null) {
                itemView.setOnClickListener(v -> {
                    try {
                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                        if(!((MainActivity) activity).isSignedIn() || user == null){
                            if (((MainActivity) activity).binding.materialProgress != null)
                                ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                            try {
                                ((MainActivity) activity).removeFragments();
                                Fragment profileFragment = new ProfileActivity();
                                ((MainActivity) activity).getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.profileFragment, profileFragment)
                                        .addToBackStack(null).commit();
                            } catch (Exception e) {
                            }
                        }else{

                            try {
                                ((MainActivity) activity).removeFragments();


                                // Built the same way as the reactions button key, so both taps and
                                // the count refer to the same room.
                                String roomName = "Main Feed > Reactions > " + posts.get(getAbsoluteAdapterPosition()).getLink().toString();
                                String cleanedRoomName = roomName
                                        .replaceAll("://", "path")
                                        .replaceAll("\\.", "9")
                                        .replaceAll("#", "8")
                                        .replaceAll("\\$", "7")
                                        .replaceAll("\\[", "6")
                                        .replaceAll("]", "5")
                                        .replaceAll("!", "4")
                                        .replaceAll("/", "*")
                                        .replaceAll("\"", "");

                                com.google.firebase.database.DatabaseReference chatRef = FirebaseUtil.getBaseRef().child("chats").child(cleanedRoomName);
                                // Uses the second listener record. It differs from the first only
                                // in the order its arguments are put and in also catching
                                // NoClassDefFoundError.
                                chatRef.addListenerForSingleValueEvent(new MyValueEventListene(cleanedRoomName, user, activity));
                            } catch (Exception e) {
                            }

                        }
                        dialog.dismiss();
                    }catch(Exception e){
                    }
                });
            }

        }

        /**
         * Opens Chat_Room_Fragment for the room key held in roomName, first writing an empty entry
         * under chats when the room has no value yet. The same key is passed as room name, chat
         * name and zlink.
         */
        private static final record MyValueEventListener(String roomName,
                                                         FirebaseUser user,
                                                         Context activity) implements ValueEventListener {

            /**
             * The callback runs after the single read that was started on the room key.
             */
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing room reads as null. A room that exists, even one holding an empty
                // string, takes the else branch.
                Object value = snapshot.getValue();
                try {

                    // For a missing room, an entry with an empty string value is written under
                    // chats before the chat fragment opens. The write is not awaited.
                    if (value == null) {
                        com.google.firebase.database.DatabaseReference chatRef2 = FirebaseUtil.getBaseRef().child("chats");

                        Map<String, Object> chatsMap = new HashMap<>();
                        chatsMap.put(roomName, "");

                        // updateChildren writes only this key, so the other rooms under chats are
                        // left as they are.
                        chatRef2.updateChildren(chatsMap);

                        Bundle b = new Bundle();
                        Fragment rm = new Chat_Room_Fragment();
                        // The cleaned room key fills room_name, chat_name and zlink alike.
                        b.putString("room_name", roomName);
                        // The display name and email come from the Firebase user that was captured
                        // when the tap happened.
                        b.putString("user_name", user.getDisplayName());
                        String chatName = roomName != null ? roomName : "Empty";
                        chatName.isEmpty();
                        b.putString("reactions", "true");
                        b.putString("chat_name", roomName);
                        b.putString("user_email", user.getEmail());
                        b.putString("zlink", roomName);
                        // getPhotoUrl returns null for an account with no photo; "zprofile" is then empty.
                        b.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");

                        rm.setArguments(b);

                        ((MainActivity) activity).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.chatsModule, rm).addToBackStack(null)
                                .commit();
                    } else {
                        // For an existing room only the fragment is opened. Its arguments are the
                        // same as in the branch above.
                        Bundle b = new Bundle();
                        Fragment rm = new Chat_Room_Fragment();
                        b.putString("room_name", roomName);
                        b.putString("user_name", user.getDisplayName());
                        String chatName = roomName != null ? roomName : "Empty";
                        chatName.isEmpty();
                        b.putString("reactions", "true");
                        b.putString("chat_name", roomName);
                        b.putString("user_email", user.getEmail());
                        b.putString("zlink", roomName);
                        b.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");

                        rm.setArguments(b);

                        ((MainActivity) activity).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.chatsModule, rm).addToBackStack(null)
                                .commit();
                    }
                } catch (Exception e) {
                }

            }

            /**
             * A cancelled read opens nothing. Because the list dialog was already dismissed by the
             * tap, the user is left on the screen behind it.
             */
            @Override
            public void onCancelled(DatabaseError error) {
            }
        }
        /**
         * Takes the same three components and follows the same create-then-open flow as
         * MyValueEventListener. The card tap uses it.
         */
        private static final record MyValueEventListene(String roomName,
                                                         FirebaseUser user,
                                                         Context activity) implements ValueEventListener {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Object value = snapshot.getValue();
                try {

                    // As in the other record, a null value means the room is missing, and an entry
                    // with an empty string is written before opening.
                    if (value == null) {
                        com.google.firebase.database.DatabaseReference chatRef2 = FirebaseUtil.getBaseRef().child("chats");

                        Map<String, Object> chatsMap = new HashMap<>();
                        chatsMap.put(roomName, "");

                        chatRef2.updateChildren(chatsMap);

                        // The arguments have the same keys and values as in MyValueEventListener,
                        // put in a different order, so the fragment receives the same bundle.
                        Bundle b = new Bundle();
                        Fragment rm = new Chat_Room_Fragment();
                        b.putString("room_name", roomName);
                        b.putString("user_name", user.getDisplayName());
                        String chatName = roomName != null ? roomName : "Empty";
                        chatName.isEmpty();
                        b.putString("chat_name", roomName);
                        b.putString("user_email", user.getEmail());
                        b.putString("zlink", roomName);
                        b.putString("reactions", "true");
                        b.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");

                        rm.setArguments(b);

                        ((MainActivity) activity).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.chatsModule, rm).addToBackStack(null)
                                .commit();
                    } else {
                        // The existing room case opens the chat without writing anything to the
                        // database.
                        Bundle b = new Bundle();
                        Fragment rm = new Chat_Room_Fragment();
                        b.putString("room_name", roomName);
                        b.putString("user_name", user.getDisplayName());
                        String chatName = roomName != null ? roomName : "Empty";
                        chatName.isEmpty();
                        b.putString("reactions", "true");
                        b.putString("chat_name", roomName);
                        b.putString("user_email", user.getEmail());
                        b.putString("zlink", roomName);
                        b.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");

                        rm.setArguments(b);

                        ((MainActivity) activity).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.chatsModule, rm).addToBackStack(null)
                                .commit();
                    }
                } catch (Exception | NoClassDefFoundError e) {
                }

            }

            /**
             * On cancellation nothing opens and no message is shown.
             */
            @Override
            public void onCancelled(DatabaseError error) {
            }
        }
    }
}
