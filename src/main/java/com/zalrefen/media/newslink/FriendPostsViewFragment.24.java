package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class FriendPostsViewFragment extends Fragment {

    private Dialog dialog;

    Matcher matcher;
    View view2;

    static Uri videolink = null;
    private Button post;
    String s;
    String s1;
    private View view;


    public static volatile String key = "";


    /**
     * Row holder for a comment. The constructor colours the row, turns web links and #hashtags in
     * the text into clickable spans, and finds the row's child views.
     */
    public static class CommentsViewHolder2 extends RecyclerView.ViewHolder {
        TextView comments_cycle_date = null;
        TextView comments_cycle_desc = null;
        ImageButton like;
        private RecyclerView nested_recycler;
        private FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> cadapter;
        ImageButton nested;
        ImageView commentAvatar = null;

        Dialog dialog;

        private TextView nested_replies;
        ImageButton remove_comment;
        ImageButton comment_tts;
        private final int counter = 0;
        /**
         * The view's context must be a MainActivity. Only NullPointerException is swallowed, so
         * any other context makes the constructor throw. A null view midway through leaves the
         * later fields null.
         */
        public CommentsViewHolder2(Dialog dialog2, View v, FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> adapter) {
            super(v);
            try {
                dialog = dialog2;
                cadapter = adapter;

                int color;
                // Rows take a dark or bright background from the "Dark" preference. It is read
                // once here, so rows that already exist keep their colour until they are rebound.
                boolean isDark = ((MainActivity) v.getContext()).getSharedPreferences("com.zalrefen.media.newslink", 0).getBoolean("Dark", false);
                if (isDark) {
                    color = Color.parseColor("#222436"); // dark
                } else {
                    color = Color.parseColor("#fafafa"); // bright
                }
                v.setBackgroundColor(color);

                comments_cycle_date = v.findViewById(R.id.comments_cycle_date);
                comments_cycle_desc = v.findViewById(R.id.comments_cycle_desc);
                Linkify.addLinks(comments_cycle_desc, Linkify.WEB_URLS);
                Pattern hashtagMatcher = Pattern.compile("#\\w+");
                // With no scheme given, the span's URL is the bare matched text such as "#news".
                // The click handler tells tags from web links by that leading '#'.
                Linkify.addLinks(comments_cycle_desc, hashtagMatcher, null, null, null);
                if (comments_cycle_desc != null)
                    comments_cycle_desc.setMovementMethod(BetterLinkMovementMethod.newInstance()
                            .setOnLinkClickListener((textView, url) -> {

                                // Tags are checked before the web-link test, so a tag never
                                // reaches the link dialogs.
                                if (url.startsWith("#")) {
                                    // is tag
                                    Intent nintent = new Intent("internal");
                                    // substring(1) drops the '#', so "#news" is broadcast as
                                    // "news".
                                    nintent.putExtra("chatlink2", url.substring(1));
                                    try {
                                        if (comments_cycle_desc != null)
                                            comments_cycle_desc.getContext().getApplicationContext().sendBroadcast(nintent);
                                    } catch (Exception ignore) {

                                    }
                                    // Returning true marks the click as handled, so no default
                                    // link action runs.
                                    return true;
                                }
                                // is link
                                if (Patterns.WEB_URL.matcher(url).matches()) {

                                        // link
                                        if (url.contains("dailymotion")) {



                                            try {

                                                final Dialog dialog5 = new Dialog(comments_cycle_desc.getContext());
                                                // requestWindowFeature must come before
                                                // setContentView, or Android throws.
                                                dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog5.setContentView(R.layout.warning2);
                                                dialog5.setCancelable(true);

                                                ImageView image = (ImageView) dialog5.findViewById(R.id.img);
                                                image.setImageDrawable(ContextCompat.getDrawable(comments_cycle_desc.getContext(), R.drawable.google2));

                                                // The params are copied now but applied only after
                                                // show(). Keep that order so the wrap-content size
                                                // takes effect on the shown window.
                                                WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
                                                lp3.copyFrom(dialog5.getWindow().getAttributes());
                                                lp3.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                lp3.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                TextView text2 = (TextView) dialog5.findViewById(R.id.clear);
                                                text2.setText("LINK OPTIONS");

                                                TextView text1 = (TextView) dialog5.findViewById(R.id.clear_msg);
                                                text1.setText("Google Safe Browsing");

                                                AppCompatButton dialogButton = dialog5.findViewById(R.id.bt_cancel);
                                                dialogButton.setText("VIEW");
                                                dialog5.findViewById(R.id.bt_cancel).setOnClickListener(clicked -> {
                                                    comments_cycle_desc.post(() -> {
                                                        try {
                                                            // Worked example: ".../video/x7abc?autoplay=1"
                                                            // leaves "ideo/x7abc?autoplay=1" after the
                                                            // substring, and the removals then give "x7abc". If
                                                            // "video/" is absent, indexOf is -1, the start index
                                                            // is 0, and the whole URL is kept.
                                                            String link = url.substring(url.indexOf("video/") + 1).trim();
                                                            link = link.replaceAll("video/", "");
                                                            link = link.replaceAll("\\?autoplay=1", "");
                                                            link = link.replaceAll("ideo/", "");

                                                            Intent nintent2 = new Intent("internal");
                                                            nintent2.putExtra("dm", link);
                                                            try {
                                                                if (comments_cycle_desc != null)
                                                                    comments_cycle_desc.getContext().getApplicationContext().sendBroadcast(nintent2);
                                                            } catch (Exception ignore) {

                                                            }
                                                        } catch (Exception ignore) {

                                                        }


                                                        dialog5.dismiss();
                                                    });

                                                        dialog5.dismiss();
                                                    }
                                                );

                                                AppCompatButton dialogButton2 = dialog5.findViewById(R.id.btn_delete_history);

                                                dialogButton2.setText("SCAN URL   ");
                                                // This handler does not dismiss the dialog, so it
                                                // stays open after the scan is requested.
                                                dialog5.findViewById(R.id.btn_delete_history).setOnClickListener(clicked -> {
                                                    ((MainActivity)comments_cycle_desc.getContext()).trust(url);
                                                        }
                                                );

                                                dialog5.show();
                                                dialog5.getWindow().setAttributes(lp3);
                                            } catch (Exception ignore) {

                                            }

                                        } else if (url.contains("youtube.com") || url.contains("youtu.be")) {


                                            try {

                                                final Dialog dialog5 = new Dialog(comments_cycle_desc.getContext());
                                                dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog5.setContentView(R.layout.warning2);
                                                dialog5.setCancelable(true);

                                                ImageView image = (ImageView) dialog5.findViewById(R.id.img);
                                                image.setImageDrawable(ContextCompat.getDrawable(comments_cycle_desc.getContext(), R.drawable.google2));

                                                WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
                                                lp3.copyFrom(dialog5.getWindow().getAttributes());
                                                lp3.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                lp3.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                TextView text2 = (TextView) dialog5.findViewById(R.id.clear);
                                                text2.setText("LINK OPTIONS");

                                                TextView text1 = (TextView) dialog5.findViewById(R.id.clear_msg);
                                                text1.setText("Google Safe Browsing");

                                                AppCompatButton dialogButton = dialog5.findViewById(R.id.bt_cancel);
                                                dialogButton.setText("VIEW");
                                                dialog5.findViewById(R.id.bt_cancel).setOnClickListener(clicked -> {

                                                            try {

                                                                // The ID comes from getYouTubeId, so watch, short
                                                                // and youtu.be URLs all become one embed form.
                                                                String link = "https://www.youtube.com/embed/" + getYouTubeId(url);

                                                                Intent nintent2 = new Intent("internal");
                                                                nintent2.putExtra("yt", link);
                                                                try {
                                                                    if (comments_cycle_desc != null)
                                                                        comments_cycle_desc.getContext().getApplicationContext().sendBroadcast(nintent2);
                                                                } catch (Exception ignore) {

                                                                }
                                                            } catch (Exception ignore) {

                                                            }


                                                            dialog5.dismiss();

                                                        }
                                                );

                                                AppCompatButton dialogButton2 = dialog5.findViewById(R.id.btn_delete_history);

                                                dialogButton2.setText("SCAN URL   ");
                                                dialog5.findViewById(R.id.btn_delete_history).setOnClickListener(clicked -> {
                                                            ((MainActivity) comments_cycle_desc.getContext()).trust(url);
                                                        }
                                                );

                                                dialog5.show();
                                                dialog5.getWindow().setAttributes(lp3);
                                            } catch (Exception ignore) {

                                            }


                                        } else if (url.contains("archive.org") || url.contains(".mp4") || url.contains(".m4a")) {


                                            try {

                                                final Dialog dialog5 = new Dialog(comments_cycle_desc.getContext());
                                                dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog5.setContentView(R.layout.warning2);
                                                dialog5.setCancelable(true);

                                                ImageView image = (ImageView) dialog5.findViewById(R.id.img);
                                                image.setImageDrawable(ContextCompat.getDrawable(comments_cycle_desc.getContext(), R.drawable.google2));

                                                WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
                                                lp3.copyFrom(dialog5.getWindow().getAttributes());
                                                lp3.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                lp3.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                TextView text2 = (TextView) dialog5.findViewById(R.id.clear);
                                                text2.setText("LINK OPTIONS");

                                                TextView text1 = (TextView) dialog5.findViewById(R.id.clear_msg);
                                                text1.setText("Google Safe Browsing");

                                                AppCompatButton dialogButton = dialog5.findViewById(R.id.bt_cancel);
                                                dialogButton.setText("VIEW");
                                                dialog5.findViewById(R.id.bt_cancel).setOnClickListener(clicked -> {
                                                            try {
                                                                comments_cycle_desc.setVisibility(View.GONE);
                                                                // videolink is static and shared by every holder.
                                                                // Resetting it first means a failed parse leaves
                                                                // null, not the previous row's link.
                                                                videolink = null;
                                                                try {
                                                                    videolink = Uri.parse(url);
                                                                } catch (IndexOutOfBoundsException | NullPointerException ex) {
                                                                }

                                                                try {
                                                                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                                                                    // The "text/html" type and the BROWSABLE category
                                                                    // make the intent resolve to apps that open web
                                                                    // pages. An ActivityNotFoundException is swallowed
                                                                    // below.
                                                                    intent3.setDataAndType(videolink, "text/html");
                                                                    intent3.addCategory(Intent.CATEGORY_BROWSABLE);
                                                                    comments_cycle_desc.getContext().startActivity(intent3);
                                                                } catch (Exception ignored) {
                                                                }

                                                                // Runs only if the activity start above did not
                                                                // throw out of this block. It is the only caller of
                                                                // extractLinks.
                                                                extractLinks(url);

                                                                dialog5.dismiss();
                                                            } catch (Exception ignore) {

                                                            }
                                                        }
                                                );

                                                AppCompatButton dialogButton2 = dialog5.findViewById(R.id.btn_delete_history);

                                                dialogButton2.setText("SCAN URL   ");
                                                dialog5.findViewById(R.id.btn_delete_history).setOnClickListener(clicked -> {
                                                            ((MainActivity) comments_cycle_desc.getContext()).trust(url);
                                                        }
                                                );

                                                dialog5.show();
                                                dialog5.getWindow().setAttributes(lp3);
                                            } catch (Exception ignore) {

                                            }


                                        } else {


                                            try {

                                                final Dialog dialog5 = new Dialog(comments_cycle_desc.getContext());
                                                dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog5.setContentView(R.layout.warning2);
                                                dialog5.setCancelable(true);

                                                ImageView image = (ImageView) dialog5.findViewById(R.id.img);
                                                image.setImageDrawable(ContextCompat.getDrawable(comments_cycle_desc.getContext(), R.drawable.google2));

                                                WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
                                                lp3.copyFrom(dialog5.getWindow().getAttributes());
                                                lp3.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                lp3.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                TextView text2 = (TextView) dialog5.findViewById(R.id.clear);
                                                text2.setText("LINK OPTIONS");

                                                TextView text1 = (TextView) dialog5.findViewById(R.id.clear_msg);
                                                text1.setText("Google Safe Browsing");

                                                AppCompatButton dialogButton = dialog5.findViewById(R.id.bt_cancel);
                                                dialogButton.setText("VIEW");
                                                dialog5.findViewById(R.id.bt_cancel).setOnClickListener(clicked -> {
                                                            try {
                                                                comments_cycle_desc.setVisibility(View.GONE);
                                                                Uri videolinksss = Uri.parse(url);
                                                                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                                                                intent3.setDataAndType(videolinksss, "text/html");
                                                                intent3.addCategory(Intent.CATEGORY_BROWSABLE);
                                                                comments_cycle_desc.getContext().startActivity(intent3);
                                                            } catch (Exception ignore) {

                                                            }

                                                            dialog5.dismiss();

                                                        }
                                                );

                                                AppCompatButton dialogButton2 = dialog5.findViewById(R.id.btn_delete_history);

                                                dialogButton2.setText("SCAN URL   ");
                                                dialog5.findViewById(R.id.btn_delete_history).setOnClickListener(clicked -> {
                                                            ((MainActivity) comments_cycle_desc.getContext()).trust(url);
                                                        }
                                                );

                                                dialog5.show();
                                                dialog5.getWindow().setAttributes(lp3);
                                            } catch (Exception ignore) {

                                            }
                                        }

                                    return true;
                                }
                                // email links count as handled, anything else falls back to the default handling
                                return Patterns.EMAIL_ADDRESS.matcher(url).matches();
                            }));


                commentAvatar = (ImageView) v.findViewById(R.id.commentAvatar);
                remove_comment = v.findViewById(R.id.remove_comment);
                comment_tts = v.findViewById(R.id.comment_tts);
                nested_replies = v.findViewById(R.id.nested_value);

                nested = v.findViewById(R.id.nested_reply);
                nested_recycler = v.findViewById(R.id.nested_recycler);
                if (nested_recycler != null)
                    nested_recycler.addOnAttachStateChangeListener(new MyOnAttachStateChangeListenernerner2(this));
            } catch (NullPointerException ignored) {

            }

        }
        /**
         * Clears the view references after use. The nested list's adapter and layout manager are
         * detached before the field is dropped, so that RecyclerView no longer holds them.
         */
        public void remove() {

            comments_cycle_date = null;
            comments_cycle_desc = null;
            like = null;
            nested = null;

            if (nested_recycler != null) {
                nested_recycler.setAdapter(null);
                nested_recycler.setLayoutManager(null);
                nested_recycler = null;
            }

            cadapter = null;
            comment_tts = null;
            remove_comment = null;



        }

        /**
         * Returns the 11-character video ID, or null when nothing matches. Only the first match
         * counts.
         */
        public String getYouTubeId (String youTubeUrl) {
            String pattern = "https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*";
            Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(youTubeUrl);
  if(matcher.find()){
                    return matcher.group(1); // Video Id.
            }
            return null;
        }

        /**
         * Collects every WEB_URL match in text order. Empty or link-free text gives an empty
         * array.
         */
        private String[] extractLinks(String text) {
            List<String> links = new ArrayList<String>();

            Matcher m = Patterns.WEB_URL.matcher(text);
            while (m.find()) {
                String url = m.group();


                links.add(url);
            }

            return links.toArray(new String[links.size()]);

        }


        /**
         * Opens the post dialog as a reply form and writes the reply under the given comment. Each
         * call replaces the holder's dialog field.
         */
        private void postNestedComment(String commentID) {
            dialog = new Dialog((MainActivity) itemView.getContext());
            ((MainActivity) itemView.getContext()).getSharedPreferences("com.zalrefen.media.newslink", 0).getBoolean("Dark", false);

            dialog.setContentView(R.layout.dialog_add_post);


            dialog.findViewById(R.id.photoPix).setVisibility(View.GONE);



            dialog.setCancelable(true);

            // A transparent window background lets the layout's own background show at the
            // corners.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.findViewById(R.id.post_public).setVisibility(View.GONE);
            dialog.findViewById(R.id.post_toolbox).setVisibility(View.GONE);


            ImageView imageView = (ImageView) dialog.findViewById(R.id.user_profile_icon);

            // Stays null if the block below throws NullPointerException, for example with no
            // signed-in user.
            WindowManager.LayoutParams lp2 = null;
            try {


                if ((MainActivity) itemView.getContext() != null) {
                    try {
                        // The avatar skips the memory cache and decodes as RGB_565, which uses 2
                        // bytes per pixel instead of 4. The disk cache still keeps it. A user
                        // without a photo URL throws here, and that is swallowed, leaving the icon
                        // unset.
                        Glide.with((MainActivity) itemView.getContext())
                                .asBitmap()
                                .load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString())
                                .skipMemoryCache(true)
                                .fitCenter()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .apply(RequestOptions.circleCropTransform())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    } catch (Exception ignored) {

                    }

                }


                TextView user = (TextView) dialog.findViewById(R.id.user_add_post);

                user.setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

                TextView toolbar_text = (TextView) dialog.findViewById(R.id.user_add_post);
                toolbar_text.setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());


                lp2 = new WindowManager.LayoutParams();
                lp2.copyFrom(dialog.getWindow().getAttributes());
                lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp2.height = WindowManager.LayoutParams.MATCH_PARENT;


            } catch (NullPointerException ignored) {

            }
            final AppCompatButton btnRateNow = (AppCompatButton) dialog.findViewById(R.id.bt_submit);


            dialog.findViewById(R.id.et_post_title).setVisibility(View.GONE);


            EditText editText = (EditText) dialog.findViewById(R.id.et_post_desc);

            editText.addTextChangedListener(new MyTextWatch(btnRateNow));

            btnRateNow.setOnClickListener(v -> {
                try {
                    String date = "";

                    // Lower-cased only for the redirect check. The stored text below keeps the
                    // user's original case.
                    String postmsg = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().toLowerCase().trim();

                    if (postmsg != null && postmsg.contains("youtube.com/redirect")) {
                        Toast.makeText(itemView.getContext(), "Please don't use youtube redirects in Link Posts", Toast.LENGTH_SHORT).show();
                    } else {


                        try {
                            // The post time in whole seconds also serves as the child key.
                            // Example: 1700000000123 ms becomes "1700000000". Two replies to one
                            // comment in the same second share a node, and updateChildren merges
                            // the second into the first.
                            date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                            HashMap<String, Object> users = new HashMap<String, Object>();

                            users.put("date", date);

                            String pMsgtext = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();

                            // Caps the reply at 2438 characters before filtering, so a
                            // 3000-character entry keeps its first 2438. The profanity filter then
                            // runs on the capped text, so the stored length can differ.
                            if (((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().length() > 2438) {
                                pMsgtext = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().substring(0, 2438);
                            }

                            pMsgtext = new ProfanityFilter((MainActivity) itemView.getContext()).getFilteredString(pMsgtext);

                            users.put("desc", pMsgtext);

                            users.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());

                            users.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

                            // key is static and shared across all holders. It must already name
                            // the post's owner node, because it is both stored in the reply and
                            // used as a path segment.
                            users.put("key", key);
                            users.put("comment_id", commentID);

                            // Path: people/<key>/nested/<commentID>/<seconds>. updateChildren
                            // merges these fields into that node. No completion listener is
                            // attached, so write failures are not observed here.
                            FirebaseUtil.getBaseRef()
                                    .child("people")
                                    .child(key)
                                    .child("nested")
                                    .child(commentID)
                                    .child(date)
                                    .updateChildren(users);
                            date = null;

                        } catch (Exception ignore) {

                            ignore.printStackTrace();
                        }
                        // Outside the inner try, so the dialog closes even when building or
                        // sending the reply failed.
                        dialog.dismiss();
                        showNested(date, commentID);



                        }

                } catch (Exception ignore) {

                }
            });

            // The size params are applied after show(), just as for the link dialogs.
            dialog.show();

            dialog.getWindow().setAttributes(lp2);



        }


    }

}
