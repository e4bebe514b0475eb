package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagClickListener;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagItem;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Expandable list adapter for video items. Its view holders handle the chip actions
 * for sharing, saving, searching, reactions and picture-in-picture of a list item.
 */
class DailyMotionAdapter extends AbstractExpandableItemAdapter<DailyMotionAdapter.MyGroupViewHolder,
        DailyMotionAdapter.MyChildViewHolder> {
    /**
     * Must be set before any chip click, since every holder reads the clicked row from it.
     */
    public static AbstractDataProviderExpandable mProvider;
    boolean start=true;
    /**
     * dmtitle, dmlink, dmpub and dmthumb are static, so every holder shares one copy holding the
     * row of the most recent chip click. Dialog buttons and the Save flow read them when pressed,
     * not when their dialog opened.
     */
    private static String dmtitle = "";
    private static String dmlink = "";
    private static String dmpub = "";
    /**
     * Read when a holder is built (for the SAVE chip) and at click time by Share and PIP. Those
     * treat dmlink as a full link when this is set and as a bare id when it is not.
     */
    private static boolean from_bookmark;
    private static String dmthumb = "";
    /**
     * Set to true on every chip click and to false after a tag search.
     */
    static boolean from_chip = true;

    /**
     * A chip with fixed text; the text is also the key the click listener dispatches on.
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
     * Keeps the two players it was given, the same ones passed to the base holder.
     */
    public static class MyGroupViewHolder extends MyBaseViewHolder {
        ExoPlayer exoPlayer, exoPlayer2;
        MyGroupViewHolder(View v,ExoPlayer exoPlayer,  ExoPlayer exoPlayer2) {
            super(v,exoPlayer, exoPlayer2);
            this.exoPlayer = exoPlayer;
            this.exoPlayer2 = exoPlayer2;
        }
    }

    public class MyChildViewHolder extends MyBaseViewHolder {
        MyChildViewHolder(View v) {
            super(v,exoPlayer,exoPlayer2);
        }
        public void setContext(Context ctx) {

        }
        public void setActivity(Activity ctx) {

        }
    }

    abstract static class MyBaseViewHolder extends AbstractExpandableItemViewHolder {
        public TagsLayout chips,chips2;
        public LinearLayout tags_layout,tags_layout2;
        final FrameLayout mContainer;
        final TextView mTextEmail;
        final TextView mTextName;
        private Handler handler;
        final ImageView videoicon;
        final CardView imagecard;
        ProgressBar def_progress;
        final ChipView chipview;
        final TextView desc;
        final ImageView mAvatar;
        final View dview;
        String item_ref1="", item_ref2="";
        List<Chip> chipList = new ArrayList<>();
        /**
         * Binds the row views, builds the chip list and wires the closeVideo2, tag and chip
         * clicks. The item view's context must be a MainActivity, because the cast for closeVideo2
         * runs outside any try and throws otherwise. chips and chipview are null-checked since a
         * layout may lack them.
         */
        MyBaseViewHolder(final View v,ExoPlayer exoPlayer,  ExoPlayer exoPlayer2) {
            super(v);

            mContainer = v.findViewById(R.id.container);
            imagecard = v.findViewById(R.id.imageAvatarcard);
            mTextEmail = v.findViewById(R.id.textGroupEmail);
            mTextName = v.findViewById(R.id.textName);
            videoicon = v.findViewById(R.id.videoicon);
            desc = v.findViewById(R.id.main_desc);
            mAvatar = v.findViewById(R.id.imageAvatar);
            dview = v;
            chipview = v.findViewById(R.id.chipview);
            chips =  v.findViewById(R.id.tagsLayout);
            chips2 =  v.findViewById(R.id.tagsLayout2);
            tags_layout =  v.findViewById(R.id.tagsLayout_relative);
            tags_layout2 =  v.findViewById(R.id.tagsLayout2_relative);
            def_progress = v.findViewById(R.id.material_tag);

            // The chip order is SHARE, PIP, REACTIONS, then SAVE when not from a bookmark, then
            // SEARCH. These texts are also the keys the click listener matches, so renaming one
            // here needs the same change there.
            chipList.add(new Tag("SHARE"));
            chipList.add(new Tag("PIP"));
            chipList.add(new Tag("REACTIONS"));

            if(chipview!=null){
            chipview.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {

                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    if (handler != null) {
                        try {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
            }

            (((MainActivity) v.getContext())).binding.closeVideo2.setOnClickListener(v1 -> {
                // Every new holder replaces the activity's single closeVideo2 listener, so the
                // players paused are the ones passed to the newest holder. Each pause has its own
                // try, so one failing player does not stop the others or the hiding of
                // dplayerholder.
                try {
                    ((MainActivity) v.getContext()).findViewById(R.id.video_controls2).setVisibility(View.GONE);
                    try {
                        if(exoPlayer!=null)
                        exoPlayer.pause();
                    }
                    catch (Exception e){
                    }
                    try {
                        if(exoPlayer2!=null)
                        exoPlayer2.pause();
                    }
                    catch (Exception e){
                    }
                    try
                    {
                        ((MainActivity) v.getContext()).archivePlayer2.getPlayer().pause();
                    }
                    catch (Exception e){}
                    ((MainActivity) v.getContext()).binding.dplayerholder.setVisibility(View.GONE);
                }
                catch (Exception e){

                }
            });

            // from_bookmark is read once, when the holder is built. Holders created before it
            // changes keep their old chip set.
            if(!from_bookmark)
                chipList.add(new Tag("SAVE"));
            chipList.add(new Tag("SEARCH"));

            if (chips != null) {

                // Selecting a tag clears from_chip and runs motion_search with the tag's text.
                // Unselecting does nothing.
                TagClickListener o = new TagClickListener()
                {
                    @Override
                    public void onTagSelect(TagItem tagItem)
                    {
                        try {
                            if (((MainActivity) v.getContext()).archivePlayer2 != null)
                                ((MainActivity) v.getContext()).archivePlayer2.setVisibility(View.GONE);
                            ((MainActivity) chips.getContext()).motion_search(tagItem.getTagText().toString());
                            // from_chip is set only after motion_search returns, so an exception
                            // before it leaves from_chip unchanged.
                            from_chip = false;
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onTagUnselect(TagItem tagItem)
                    {
                    }
                };
                chips.setTagsCallback(o);
            }


            if (chipview != null) {
                chipview.setOnChipClickListener(chip ->
                {
                    from_chip = true;
                        // The provider index is the adapter position minus one, so the row at
                        // position 3 reads group item 2. All four fields are refreshed on every
                        // chip click before dispatch, so each action below works on the row that
                        // was tapped.
                        dmtitle = mProvider.getGroupItem(getAbsoluteAdapterPosition() - 1).getTitle();
                        dmlink = mProvider.getGroupItem(getAbsoluteAdapterPosition() - 1).getLink();
                        dmpub = mProvider.getGroupItem(getAbsoluteAdapterPosition() - 1).getPubDate();
                        dmthumb = mProvider.getGroupItem(getAbsoluteAdapterPosition() - 1).getThumbnailUrl();
                         // Dispatch compares chip text. BOOKMARK, SHARE, REACTIONS and PIP must
                         // match exactly, while SEARCH and SAVE match by contains. SEARCH and SAVE
                         // are tested in that order, so a text holding both words runs Search. Any
                         // other text, including an empty one, starts a related search for that
                         // text.
                         if (chip.getText().equals("BOOKMARK"))
                        {
                            from_chip = true;
                            SharedPreferences prefs = ((MainActivity) v.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                            String bookmarks = prefs.getString("bookmarks", "");
                            // Bookmarks are kept as one string. Each entry is title + "#LINK" +
                            // link + ";Link" followed by "!newslink!". Because every entry ends
                            // with the separator, split drops the trailing empty piece:
                            // "A!newslink!B!newslink!" gives [A, B].
                            String[] bookmarks_array = bookmarks.split("!newslink!");
                            List<String> bookmarks_List = new ArrayList<>();
                            Collections.addAll(bookmarks_List, bookmarks_array);
                            // Duplicates are found by exact match of the whole entry, so the same
                            // link under a different title is stored again.
                            if (!bookmarks_List.contains(dmtitle + "#LINK" + dmlink + ";Link"))
                            {
                                bookmarks_List.add(dmtitle + "#LINK" + dmlink + ";Link");
                                StringBuilder stringBuilder = new StringBuilder();
                                for (String bookmark : bookmarks_List) {
                                    stringBuilder.append(bookmark);
                                    stringBuilder.append("!newslink!");
                                }
                                (((MainActivity) v.getContext())).show_notification("Bookmark added", ContextCompat.getDrawable(v.getContext(), R.drawable.bookmark2));
                                updateBookmarks(stringBuilder.toString(), v.getContext());
                            } else {
                                (((MainActivity) v.getContext())).show_notification("Bookmark exists", ContextCompat.getDrawable(v.getContext(), R.drawable.bookmark));
                            }
                        }
                            else if (chip.getText().contains("SEARCH")) {
                                    from_chip = true;
                                    try {
                                        final Dialog dialog = new Dialog(v.getContext());
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        ((MainActivity) v.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                                        dialog.setContentView(R.layout.dialog_share);
                                        dialog.setCancelable(true);
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        // copyFrom takes the dialog's current window attributes,
                                        // so only width and height change. They are applied after
                                        // show().
                                        lp.copyFrom(dialog.getWindow().getAttributes());
                                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                        TextView dialog_title = dialog.findViewById(R.id.share_dark_title);
                                        dialog_title.setText("Search");

                                        Button button_weblink = dialog.findViewById(R.id.bt_weblink);
                                        button_weblink.setText("Link");
                                        button_weblink.setOnClickListener(v1 -> {
                                            try {
                                                if(dmtitle!=null && !dmtitle.isEmpty()) {
                                                    // A visible materialProgress means a request is
                                                    // still running, so a new search is refused and the
                                                    // user is told to wait. The dialog closes in both
                                                    // cases.
                                                    if (((MainActivity) v.getContext()).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                                        try {
                                                            dialog.cancel();
                                                            dialog.dismiss();

                                                            ((MainActivity) v.getContext()).binding.search.setQuery(dmtitle
                                                                    .trim().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", ""), false);
                                                            ((MainActivity) v.getContext()).daily_search_motion(dmtitle
                                                                    .trim().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", ""));
                                                            (((MainActivity) v.getContext())).removeFragments();

                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        try {
                                                            dialog.cancel();
                                                            dialog.dismiss();
                                                        } catch (Exception ignored) {
                                                        }
                                                        (((MainActivity) v.getContext())).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(((MainActivity) v.getContext()), R.drawable.ic_globe_5));
                                                    }
                                                }
                                            } catch (IndexOutOfBoundsException ignored) {
                                            } catch (NullPointerException ignored) {
                                            }
                                        });
                                        Button button_video = dialog.findViewById(R.id.bt_other);
                                        button_video.setText("Videos");
                                        button_video.setOnClickListener(v1 -> {
                                            try {

                                            // Unlike the Link button, this one does not check for
                                            // a running request.
                                            if(dmtitle!=null && !dmtitle.isEmpty()) {
                                                ((MainActivity) v.getContext()).binding.search.setQuery(dmtitle.trim().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", ""), false);
                                                ((MainActivity) v.getContext()).motion_search_more(dmtitle.trim().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", ""));
                                                (((MainActivity) v.getContext())).removeFragments();
                                                dialog.cancel();
                                                dialog.dismiss();
                                            }
                                            }
                                          catch (Exception ignored){}
                                        });

                                        // When the dialog closes, the Lottie view is stopped and
                                        // detached so its animation and listeners stop running.
                                        // Any failure, such as the view being absent, is ignored.
                                        dialog.setOnDismissListener(dialogi ->
                                        {
                                            try {
                                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).pauseAnimation();
                                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                                                ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.global_image));

                                            } catch (Exception ignored) {
                                            }
                                        });
                                        dialog.show();
                                        dialog.getWindow().setAttributes(lp);

                                    } catch (Exception ignored) {
                                    }
                                }
                            else if (chip.getText().contains("SAVE"))
                            {
                                // item_ref1 and item_ref2 belong to this holder and remember only
                                // the last item it saved. The duplicate prompt appears only when
                                // the same holder saves the same title and link twice in a row.
                                // Nothing is checked against the stored timeline.
                                if(item_ref1.equals(dmtitle) && item_ref2.equals(dmlink))
                                {
                                    new androidx.appcompat.app.AlertDialog.Builder(v.getContext(), R.style.AlertDialogTheme2w)
                                            .setTitle("Duplicate detected")
                                            .setMessage("This item exists on your Timeline\nSave again?")
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setNegativeButton("No", (dialog, which) -> {
                                                dialog.dismiss();
                                            })
                                            .setPositiveButton("Yes", (dialog, which) -> {
                                                dialog.dismiss();

                                                // A confirmed save runs the same steps as a first
                                                // save. item_ref1 and item_ref2 are left unchanged
                                                // because they already match.
                                                from_chip = true;
                                                FirebaseUser user;
                                                if (isSignedIn(v.getContext()) && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                                                    // This returns before materialBottom is shown, so an
                                                    // empty link leaves no progress bar visible and
                                                    // writes nothing.
                                                    if (dmlink == null || dmlink.isEmpty())
                                                        return;

                                                    (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.VISIBLE);

                                                    String source_title = "", link= "";

                                                    // Later checks overwrite earlier ones, so a title
                                                    // holding two markers takes the last label here but
                                                    // the first link below. With no marker, both
                                                    // source_title and link stay empty and the post is
                                                    // still written.
                                                    if (dmtitle.contains("YOUTUBE"))
                                                        source_title = "YouTube";
                                                    if (dmtitle.contains("DAILYMOTION"))
                                                        source_title = "DailyMotion";
                                                    if (dmtitle.contains("ARCHIVE"))
                                                        source_title = "Internet Archive";
                                                    String pub_date = dmpub;


                                                    if (dmtitle.contains("YOUTUBE")) {
                                                        link = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                                                    }
                                                    else if(dmtitle.contains("DAILYMOTION"))
                                                    {
                                                        link = "https://www.dailymotion.com/embed/video/" + dmlink.replaceAll("#1DAILYMOTION#1","") + "?autoplay=1";
                                                    }
                                                    else if(dmtitle.contains("ARCHIVE"))
                                                    {
                                                        link = dmlink;
                                                    }
                                                    try {
                                                        // The value is seconds since the epoch, used both as
                                                        // the post key and as its "date" field; 12345678 ms
                                                        // gives "12345". Two saves in the same second share
                                                        // one key, and updateChildren merges the second into
                                                        // the first.
                                                        String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                        Map<String, Object> taskMap = new HashMap<String, Object>();
                                                        taskMap.put("date", date);
                                                        // All three markers are removed here together with
                                                        // their #1 delimiters. A bare word such as YOUTUBE
                                                        // in the title stays.
                                                        final String title_n =  dmtitle.replaceAll("#1ARCHIVE#1","").replaceAll("#1YOUTUBE#1","").replaceAll("#1DAILYMOTION#1","");
                                                        // A null pub_date drops the Published line. An empty
                                                        // one still prints "Published: " with nothing after
                                                        // it.
                                                        if (pub_date == null)
                                                            taskMap.put("title", title_n + "\n\nSource: " + source_title + "\nLink: " + link);
                                                        else
                                                            taskMap.put("title", title_n + "\n\nPublished: " + pub_date + "\n\nSource: " + source_title + "\nLink: " + link);
                                                        taskMap.put("desc", "");
                                                        // getPhotoUrl() is null for a user without a profile
                                                        // photo. The resulting exception skips both database
                                                        // writes and the snackbar, and the catch below only
                                                        // hides materialBottom.
                                                        taskMap.put("image", FirebaseAuth.getInstance().getCurrentUser().
                                                                getPhotoUrl().toString());
                                                        taskMap.put("photo", dmthumb);
                                                        taskMap.put("link", link);
                                                        taskMap.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                        taskMap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                        // The post is stored under
                                                        // people/<uid>/myposts/<date>. The roulette node for
                                                        // the same uid only holds the newest date.
                                                        FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().
                                                                getUid()).child("myposts").child(date).updateChildren(taskMap);
                                                        HashMap<String, Object> taskMap_ = new HashMap<>();
                                                        taskMap_.put("date", date);
                                                        FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(taskMap_);

                                                        updatepostsCounter();
                                                        // LENGTH_INDEFINITE keeps the snackbar up until it
                                                        // is tapped or "(X)" is pressed.
                                                        final Snackbar snack = Snackbar.make((((MainActivity) v.getContext())).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                                        View snack_view = (((MainActivity) v.getContext())).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                                        snack.setAction("(X)", v2 -> {
                                                            snack.dismiss();
                                                        });
                                                        // The background is made transparent and the padding
                                                        // cleared, and the custom view is added at index 0,
                                                        // so the inflated layout supplies the visible look.
                                                        snack.getView().setBackgroundColor(Color.TRANSPARENT);
                                                        Snackbar.SnackbarLayout snackbar_layout = (Snackbar.SnackbarLayout) snack.getView();

                                                        snackbar_layout.setPadding(0, 0, 0, 0);
                                                        snack.getView().setOnClickListener(v3 ->
                                                        {
                                                            // Tapping re-checks sign-in because the snackbar
                                                            // stays up indefinitely. Signed-in users get the
                                                            // post fragment with "post" set to "true"; everyone
                                                            // else gets the profile fragment.
                                                            if (((MainActivity) v.getContext()).isSignedIn()) {
                                                                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                                                    (((MainActivity) v.getContext())).removeFragments();
                                                                    try {
                                                                        // NoClassDefFoundError is an Error, not an
                                                                        // Exception, so it needs its own catch to keep it
                                                                        // from reaching the click handler.
                                                                        try {
                                                                            Fragment postFragment = new PostSearchFragment();
                                                                            Bundle bundle = new Bundle();
                                                                            bundle.putString("post", "true");
                                                                            postFragment.setArguments(bundle);
                                                                            (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).replace(R.id.postFragment, postFragment).addToBackStack(null).commit();
                                                                        } catch (NoClassDefFoundError n) {
                                                                        } catch (Exception ignored) {
                                                                        }
                                                                    } catch (Exception ignored) {
                                                                    }
                                                                } else {
                                                                    try {
                                                                        (((MainActivity) v.getContext())).removeFragments();
                                                                        ProfileActivity list = new ProfileActivity();
                                                                        (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();

                                                                    } catch (Exception ignored) {
                                                                    }
                                                                }
                                                            } else {
                                                                try {
                                                                    (((MainActivity) v.getContext())).removeFragments();
                                                                    ProfileActivity list = new ProfileActivity();
                                                                    (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();

                                                                } catch (Exception ignored) {
                                                                }
                                                            }
                                                            snack.dismiss();
                                                        });

                                                        ((TextView) snack_view.findViewById(R.id.message)).setText("Tap to view Timeline");
                                                        ((ImageView) snack_view.findViewById(R.id.icon)).setImageResource(R.drawable.post);
                                                        ((ImageView) snack_view.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                                        try {
                                                            ((LottieAnimationView) snack_view.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                                        } catch (Exception ignored) {
                                                        }
                                                        snackbar_layout.addView(snack_view, 0);
                                                        snack.show();
                                                        // The "posted" flag limits the achievement notice to
                                                        // the first save made while the preference is unset.
                                                        if (!(((MainActivity) v.getContext())).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("posted", false))
                                                        {
                                                            SharedPreferences.Editor editor = (((MainActivity) v.getContext())).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                                                            editor.putBoolean("posted", true);
                                                            editor.apply();
                                                            (((MainActivity) v.getContext())).show_notification("Achievement unlocked", ContextCompat.getDrawable(v.getContext(), R.drawable.badge));
                                                        }
                                                        (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);

                                                    } catch (Exception ignored)
                                                    {
                                                        (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);

                                                    }
                                                } else {
                                                    (((MainActivity) v.getContext())).removeFragments();
                                                    try {
                                                        ProfileActivity list = new ProfileActivity();
                                                        (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).addToBackStack(null).commit();

                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            }).show();
                                } else {
                                    // The item is remembered before saving, so a second Save of it
                                    // from this holder asks for confirmation.
                                    item_ref2 = dmlink;
                                    item_ref1 = dmtitle;

                                    from_chip = true;
                                    FirebaseUser user;
                                    // This follows the same flow as the confirmed save above:
                                    // sign-in check, return on an empty link, then the post, the
                                    // roulette date, the counter and the snackbar.
                                    if (isSignedIn(v.getContext()) && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                                        if (dmlink == null || dmlink.isEmpty())
                                            return;

                                        (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.VISIBLE);

                                        String source_title = "", link= "";

                                        if (dmtitle.contains("YOUTUBE"))
                                            source_title = "YouTube";
                                        if (dmtitle.contains("DAILYMOTION"))
                                            source_title = "DailyMotion";
                                        if (dmtitle.contains("ARCHIVE"))
                                            source_title = "Internet Archive";
                                        String pub_date = dmpub;


                                        if (dmtitle.contains("YOUTUBE")) {
                                            link = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                                        }
                                        else if(dmtitle.contains("DAILYMOTION"))
                                        {
                                            link = "https://www.dailymotion.com/embed/video/" + dmlink.replaceAll("#1DAILYMOTION#1","") + "?autoplay=1";
                                        }
                                        else if(dmtitle.contains("ARCHIVE"))
                                        {
                                            link = dmlink;
                                        }
                                        try {
                                            // Same seconds key as above; two saves in one second
                                            // merge into one post.
                                            String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                            Map<String, Object> taskMap = new HashMap<String, Object>();
                                            taskMap.put("date", date);
                                            final String title_n =  dmtitle.replaceAll("#1ARCHIVE#1","").replaceAll("#1YOUTUBE#1","").replaceAll("#1DAILYMOTION#1","");
                                            if (pub_date == null)
                                                taskMap.put("title", title_n + "\n\nSource: " + source_title + "\nLink: " + link);
                                            else
                                                taskMap.put("title", title_n + "\n\nPublished: " + pub_date + "\n\nSource: " + source_title + "\nLink: " + link);
                                            taskMap.put("desc", "");
                                            // A null photo URL ends the save here, before any
                                            // write, and only materialBottom is hidden.
                                            taskMap.put("image", FirebaseAuth.getInstance().getCurrentUser().
                                                    getPhotoUrl().toString());
                                            taskMap.put("photo", dmthumb);
                                            taskMap.put("link", link);
                                            taskMap.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                            taskMap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().
                                                    getUid()).child("myposts").child(date).updateChildren(taskMap);
                                            HashMap<String, Object> taskMap_ = new HashMap<>();
                                            taskMap_.put("date", date);
                                            FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(taskMap_);

                                            updatepostsCounter();
                                            final Snackbar snack = Snackbar.make((((MainActivity) v.getContext())).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                            View snack_view = (((MainActivity) v.getContext())).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                            snack.setAction("(X)", v2 -> {
                                                snack.dismiss();
                                            });
                                            snack.getView().setBackgroundColor(Color.TRANSPARENT);
                                            Snackbar.SnackbarLayout snackbar_layout = (Snackbar.SnackbarLayout) snack.getView();

                                            snackbar_layout.setPadding(0, 0, 0, 0);
                                            snack.getView().setOnClickListener(v3 ->
                                            {
                                                if (((MainActivity) v.getContext()).isSignedIn()) {
                                                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                                        (((MainActivity) v.getContext())).removeFragments();
                                                        try {
                                                            try {
                                                                Fragment postFragment = new PostSearchFragment();
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("post", "true");
                                                                postFragment.setArguments(bundle);
                                                                (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).replace(R.id.postFragment, postFragment).addToBackStack(null).commit();
                                                            } catch (NoClassDefFoundError n) {
                                                            } catch (Exception ignored) {
                                                            }
                                                        } catch (Exception ignored) {
                                                        }
                                                    } else {
                                                        try {
                                                            (((MainActivity) v.getContext())).removeFragments();
                                                            ProfileActivity list = new ProfileActivity();
                                                            (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();

                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                } else {
                                                    try {
                                                        (((MainActivity) v.getContext())).removeFragments();
                                                        ProfileActivity list = new ProfileActivity();
                                                        (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();

                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                snack.dismiss();
                                            });

                                            ((TextView) snack_view.findViewById(R.id.message)).setText("Tap to view Timeline");
                                            ((ImageView) snack_view.findViewById(R.id.icon)).setImageResource(R.drawable.post);
                                            ((ImageView) snack_view.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                            try {
                                                ((LottieAnimationView) snack_view.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                            } catch (Exception ignored) {
                                            }
                                            snackbar_layout.addView(snack_view, 0);
                                            snack.show();
                                            if (!(((MainActivity) v.getContext())).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("posted", false))
                                            {
                                                SharedPreferences.Editor editor = (((MainActivity) v.getContext())).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                                                editor.putBoolean("posted", true);
                                                editor.apply();
                                                (((MainActivity) v.getContext())).show_notification("Achievement unlocked", ContextCompat.getDrawable(v.getContext(), R.drawable.badge));
                                            }
                                            (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);

                                        } catch (Exception ignored)
                                        {
                                            (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);

                                        }
                                    } else {
                                        (((MainActivity) v.getContext())).binding.materialBottom.setVisibility(View.GONE);
                                        (((MainActivity) v.getContext())).removeFragments();
                                        try {
                                            ProfileActivity list = new ProfileActivity();
                                            (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).addToBackStack(null).commit();

                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                            else if (chip.getText().equals("SHARE")) {
                                        from_chip = true;
                                        if (dmtitle != null) {
                                            final Dialog dialog = new Dialog(v.getContext());
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            ((MainActivity) v.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                                            dialog.setContentView(R.layout.dialog_share);
                                            dialog.setCancelable(true);
                                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                            lp.copyFrom(dialog.getWindow().getAttributes());
                                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                            Button button_weblink = dialog.findViewById(R.id.bt_weblink);
                                            button_weblink.setOnClickListener(v1 -> {
                                                FirebaseUser user;

                                                // Sharing by web link needs a signed-in user; anyone
                                                // else is sent to the profile fragment. The dialog
                                                // is closed either way.
                                                if (isSignedIn(v.getContext()) && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                                                    // This uses the same position-minus-one index as the
                                                    // chip click.
                                                    share_via_weblink(getAbsoluteAdapterPosition() - 1, v.getContext());
                                                } else {
                                                    if (((MainActivity) v.getContext()).binding.materialProgress != null)
                                                        ((MainActivity) v.getContext()).binding.materialProgress.setVisibility(View.INVISIBLE);
                                                    (((MainActivity) v.getContext())).removeFragments();
                                                    try {
                                                        ProfileActivity list = new ProfileActivity();
                                                        (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).addToBackStack(null).commit();
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                try {
                                                    dialog.cancel();
                                                    dialog.dismiss();
                                                } catch (Exception ignored) {
                                                }
                                            });

                                            Button button_video = dialog.findViewById(R.id.bt_other);

                                            button_video.setOnClickListener(v12 -> {

                                                try {
                                                    // Outside a bookmark, dmlink is a bare id and the
                                                    // embed URL is built here. From a bookmark, dmlink
                                                    // is shared as stored, with only the DailyMotion or
                                                    // Archive marker removed.
                                                    if (!from_bookmark) {
                                                        if (dmtitle != null) {
                                                            // Markers are matched with their #1 delimiters here,
                                                            // so a title with only the bare word YOUTUBE does
                                                            // not count, unlike the Save path.
                                                            if (dmtitle.contains("#1YOUTUBE#1")) {
                                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                                share.setType("text/plain");
                                                                share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1YOUTUBE#1", ""));
                                                                share.putExtra(Intent.EXTRA_TEXT, "\n" + "https://www.youtube.com/embed/" + dmlink + "?autoplay=1");
                                                                v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                            } else if (dmtitle.contains("#1DAILYMOTION#1")) {
                                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                                share.setType("text/plain");
                                                                share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1DAILYMOTION#1", ""));
                                                                share.putExtra(Intent.EXTRA_TEXT, "\n" + "https://www.dailymotion.com/embed/video/" + dmlink.replaceAll("#1DAILYMOTION#1", "") + "?autoplay=1");
                                                                v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                            }
                                                            else if (dmtitle.contains("#1ARCHIVE#1")) {
                                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                                share.setType("text/plain");
                                                                share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1ARCHIVE#1", ""));
                                                                share.putExtra(Intent.EXTRA_TEXT, "\n" + dmlink);
                                                                v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                            }
                                                        }
                                                    } else {

                                                        if (dmtitle != null) {
                                                            if (dmtitle.contains("#1YOUTUBE#1")) {
                                                                try {
                                                                    Intent share = new Intent(Intent.ACTION_SEND);
                                                                    share.setType("text/plain");
                                                                    share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1YOUTUBE#1", ""));
                                                                    share.putExtra(Intent.EXTRA_TEXT, "" + dmlink);
                                                                    v.getContext().startActivity(Intent.createChooser(share, "Share"));

                                                                } catch (Exception ignored) {
                                                                }

                                                            } else if (dmtitle.contains("#1DAILYMOTION#1")) {
                                                                try {
                                                                    Intent share = new Intent(Intent.ACTION_SEND);
                                                                    share.setType("text/plain");
                                                                    share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1DAILYMOTION#1", ""));
                                                                    share.putExtra(Intent.EXTRA_TEXT, "\n" + "\n" + dmlink.replaceAll("#1DAILYMOTION#1", ""));
                                                                    v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                                } catch (Exception ignored) {
                                                                }

                                                            }
                                                            else if (dmtitle.contains("#1ARCHIVE#1")) {
                                                                try {
                                                                    Intent share = new Intent(Intent.ACTION_SEND);
                                                                    share.setType("text/plain");
                                                                    share.putExtra(Intent.EXTRA_SUBJECT, dmtitle.replaceAll("#1ARCHIVE#1", ""));
                                                                    share.putExtra(Intent.EXTRA_TEXT, "\n" + dmlink.replaceAll("#1ARCHIVE#1", ""));
                                                                    v.getContext().startActivity(Intent.createChooser(share, "Share"));
                                                                } catch (Exception ignored) {
                                                                }

                                                            }
                                                        }
                                                        dialog.cancel();
                                                        dialog.dismiss();
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            });

                                            dialog.setOnDismissListener(dialogi ->
                                            {
                                                try {
                                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).pauseAnimation();
                                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.global_image));

                                                } catch (Exception ignored) {
                                                }
                                            });
                                            dialog.show();
                                            dialog.getWindow().setAttributes(lp);
                                        }
                                    }
                            else if(chip.getText().equals("REACTIONS"))
                                    {

                                        from_chip = true;

                                        // Reactions need both a title and a link. A signed-out
                                        // user is sent to the profile fragment with the progress
                                        // bar hidden.
                                        if (dmtitle != null && dmlink != null) {
                                            FirebaseUser user;
                                            if (isSignedIn(v.getContext()) && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                                                String link = dmlink.trim();
                                                // Characters not allowed in database keys are replaced
                                                String chat_key = link.replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*");

                                                (FirebaseUtil.getBaseRef()).child("chats").child(chat_key).addListenerForSingleValueEvent(new MyValueEventListeneristenistenerer(chat_key, user, link, v));

                                            } else {
                                                if (((MainActivity) v.getContext()).binding.materialProgress != null)
                                                    ((MainActivity) v.getContext()).binding.materialProgress.setVisibility(View.INVISIBLE);
                                                (((MainActivity) v.getContext())).removeFragments();
                                                try {
                                                    ProfileActivity list = new ProfileActivity();
                                                    (((MainActivity) v.getContext())).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, list).addToBackStack(null).commit();

                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }

                                    }
                            else if(chip.getText().equals("PIP"))
                                    {

                                        from_chip = true;

                                        try {
                                            // The order is: pause_video, then the "finish_pip"
                                            // local broadcast, then the Pip launch through
                                            // pipLauncher. A null dmtitle throws on the first
                                            // contains, and the outer catch skips the whole
                                            // action.
                                            pause_video(v.getContext());
                                            if (dmtitle.contains("#1YOUTUBE#1"))
                                            {
                                                try {
                                                    Intent yt_pip = new Intent(v.getContext().getApplicationContext(), Pip.class);
                                                    // URL handling here is the reverse of DailyMotion
                                                    // below. For YouTube, a bookmarked link is passed as
                                                    // is and a bare id is wrapped in the embed URL. For
                                                    // DailyMotion, a bare id is passed as is and a
                                                    // bookmarked link is cut down to the id.
                                                    if(from_bookmark)
                                                    yt_pip.putExtra("url", dmlink);
                                                    else yt_pip.putExtra("url", "https://www.youtube.com/embed/" + dmlink + "?autoplay=1");
                                                    // The "player" extra is "yt", "dm" or "dmarchive"
                                                    // according to the marker in the title.
                                                    yt_pip.putExtra("player", "yt");
                                                    Intent finish = new Intent("finish_pip");
                                                    LocalBroadcastManager.getInstance(v.getContext().getApplicationContext()).sendBroadcast(finish);
                                                    (((MainActivity) v.getContext())).pipLauncher.launch(yt_pip);
                                                } catch (NullPointerException ignored){}
                                                try {
                                                    (((MainActivity) v.getContext())).binding.chipscroll.setVisibility(View.GONE);
                                                } catch (NullPointerException ignored) {
                                                }
                                            }
                                            else if (dmtitle.contains("#1DAILYMOTION#1"))
                                            {
                                                try {
                                                    Intent dm_pip = new Intent(v.getContext().getApplicationContext(), Pip.class);
                                                    if(!from_bookmark)
                                                    dm_pip.putExtra("url", dmlink);
                                                    else {
                                                        try {
                                                            dm_pip.putExtra("url", dmlink.substring(dmlink.indexOf("video/") + 1).trim().replaceAll("video/", "").replaceAll("\\?autoplay=1","").replaceAll("ideo/",""));
                                                        } catch (Exception ignored){}
                                                    }
                                                    dm_pip.putExtra("player", "dm");
                                                    Intent finish = new Intent("finish_pip");
                                                    LocalBroadcastManager.getInstance(v.getContext().getApplicationContext()).sendBroadcast(finish);
                                                    (((MainActivity) v.getContext())).pipLauncher.launch(dm_pip);
                                                } catch (NullPointerException ignored){}
                                                (((MainActivity) v.getContext())).binding.chipscroll.setVisibility(View.GONE);

                                            }
                                            else if (dmtitle.contains("#1ARCHIVE#1"))
                                            {
                                                // Archive links are passed unchanged in both modes.
                                                // This branch has no inner catch, so a failure here
                                                // ends at the outer catch and leaves chipscroll
                                                // visible.
                                                Intent dm_arc_pip = new Intent(v.getContext().getApplicationContext(), Pip.class);
                                                dm_arc_pip.putExtra("url", dmlink);
                                                    dm_arc_pip.putExtra("player", "dmarchive");
                                                    Intent finish = new Intent("finish_pip");
                                                    LocalBroadcastManager.getInstance(v.getContext().getApplicationContext()).sendBroadcast(finish);
                                                    (((MainActivity) v.getContext())).pipLauncher.launch(dm_arc_pip);
                                                (((MainActivity) v.getContext())).binding.chipscroll.setVisibility(View.GONE);
                                            }
                                        } catch (NullPointerException ignored){}

                                    } else {
                                        // A related search starts only when materialProgress is
                                        // not visible and MainActivity.chipactive is clear.
                                        // chipactive is set before the search starts, so a second
                                        // tap cannot start another. chipscroll is hidden whenever
                                        // no request is running, even if nothing started.
                                        if ((((MainActivity) v.getContext())).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                            if (!MainActivity.chipactive) {
                                                try {
                                                    // The two calls differ only in the fourth argument,
                                                    // which is true for an empty chip text.
                                                    if (chip.getText().equals("")) {
                                                        MainActivity.chipactive = true;
                                                        // related_address is kept only while the current
                                                        // selection is "Related" or "search". Otherwise it
                                                        // is cleared before the new title is set.
                                                        if (!MainActivity.selection.equals("Related") && !MainActivity.selection.equals("search"))
                                                            MainActivity.related_address = "";
                                                        MainActivity.related_title = chip.getText();
                                                        (((MainActivity) v.getContext())).binding.search.setQuery(chip.getText(), false);
                                                        new motionRelated(v.getContext(), "", ((MainActivity) v.getContext()), chip.getText(), true, false).start();
                                                    } else {
                                                        MainActivity.chipactive = true;
                                                        if (!MainActivity.selection.equals("Related") && !MainActivity.selection.equals("search"))
                                                            MainActivity.related_address = "";
                                                        MainActivity.related_title = chip.getText();
                                                        (((MainActivity) v.getContext())).binding.search.setQuery(chip.getText(), false);
                                                        new motionRelated(v.getContext(), "", ((MainActivity) v.getContext()), chip.getText(), false, false).start();
                                                    }
                                                } catch (IndexOutOfBoundsException ignored) {
                                                }
                                            }
                                            (((MainActivity) v.getContext())).binding.chipscroll.setVisibility(View.GONE);
                                        } else
                                            (((MainActivity) v.getContext())).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(((MainActivity) v.getContext()), R.drawable.ic_globe_5));
                                    }
                });
            }
        }
    }
}
