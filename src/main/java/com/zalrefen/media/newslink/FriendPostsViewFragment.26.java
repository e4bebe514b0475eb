package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

@SuppressWarnings("deprecation")
public class FriendPostsViewFragment extends Fragment {
    String s;
    Matcher matcher;
    private Button post;
    /**
     * Static, so every fragment and holder shares one value. The last archive/mp4/m4a link opened
     * overwrites it.
     */
    static Uri videolink = null;
    private View view;
    View view2;
    private Dialog dialog;

    /**
     * View holder for one comment row. It wires link clicks, reply, nested-reply toggle and
     * text-to-speech, and reads the clicked item from the adapter passed in.
     */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        ImageButton like, remove_comment, comment_tts, nested, comment_reply;
        TextView comments_cycle_desc = null, comments_cycle_date = null;
        Dialog dialog;
        ImageView commentAvatar = null;
        private FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter;
        private FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> cadapter2;
        private RecyclerView nested_recycler;
        private TextView nested_replies;

        Context context;

        public CommentsViewHolder(Dialog dialog, View itemView, FirebaseRecyclerAdapter<Comments, CommentsViewHolder> comment_adapter) {
            super(itemView);
            // Only NullPointerException is caught. If a lookup below fails, the constructor stops
            // there and every later field and listener stays unset.
            try {
                this.context = context;
                this.dialog = dialog;
                this.cadapter = comment_adapter;
                // The item view must be inflated with a MainActivity context. Any other context
                // throws ClassCastException, which the NullPointerException catch below does not
                // handle.
                SharedPreferences settings = ((MainActivity) itemView.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                if (settings.getBoolean("Dark", false)) {
                    itemView.setBackgroundColor(Color.parseColor("#222436"));
                } else {
                    itemView.setBackgroundColor(Color.parseColor("#fafafa"));
                }
                comments_cycle_date = itemView.findViewById(R.id.comments_cycle_date);
                comments_cycle_desc = itemView.findViewById(R.id.comments_cycle_desc);
                if (comments_cycle_desc != null) {

                    comments_cycle_desc.setMovementMethod(BetterLinkMovementMethod.newInstance()
                            .setOnLinkClickListener((textView, url) -> {
                                // Links starting with "#" are in-app chat links. They are
                                // broadcast without the leading "#" (e.g. "#news" sends "news"),
                                // and returning true keeps the movement method from opening them.
                                if (url.startsWith("#")) {
                                    Intent intent = new Intent("internal");
                                    intent.putExtra("chatlink2", url.substring(1));
                                    try {
                                        comments_cycle_desc.getContext().getApplicationContext().sendBroadcast(intent);
                                    } catch (Exception e1) {

                                    }
                                    return true;

                                }

                                // Only text that fully matches WEB_URL gets the options dialog.
                                // The branches below test plain substrings of the whole URL in
                                // order: dailymotion, then YouTube, then archive/mp4/m4a, then
                                // anything else. A URL containing both "dailymotion" and
                                // "youtube.com" takes the dailymotion branch.
                                if (Patterns.WEB_URL.matcher(url).matches()) {

                                    if (url.contains("dailymotion")) {

                                        try {
                                            final Dialog dialog1 = new Dialog(comments_cycle_desc.getContext());
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog1.setContentView(R.layout.warning2);
                                            dialog1.setCancelable(true);
                                            ImageView img = dialog1.findViewById(R.id.img);
                                            img.setImageDrawable(ContextCompat.getDrawable(comments_cycle_desc.getContext(), R.drawable.google2));


                                            // The layout params are copied from the dialog's
                                            // current attributes, so applying them after show()
                                            // changes only width and height.
                                            final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                            wmlp.copyFrom(dialog1.getWindow().getAttributes());
                                            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                            TextView clear = dialog1.findViewById(R.id.clear);
                                            clear.setText("LINK OPTIONS");
                                            TextView clear_msg = dialog1.findViewById(R.id.clear_msg);
                                            clear_msg.setText("Google Safe Browsing");

                                            View bt_cancel = dialog1.findViewById(R.id.bt_cancel);
                                            ((AppCompatButton) bt_cancel).setText("VIEW");
                                            bt_cancel.setOnClickListener(v -> {

                                                // The broadcast runs later on the UI thread. The
                                                // dismiss below it runs first, so the dialog is
                                                // already closed when the posted block dismisses it
                                                // again.
                                                comments_cycle_desc.post(() -> {
                                                    try {
                                                        // indexOf finds the "v" of "video/", and +1 skips
                                                        // it. So ".../video/x7abc?autoplay=1" becomes
                                                        // "ideo/x7abc?autoplay=1", and the replacements
                                                        // below reduce it to "x7abc". Without "video/",
                                                        // indexOf is -1 and the whole URL is kept.
                                                        String vid = url.substring(url.indexOf("video/") + 1).trim();
                                                        vid = vid.replaceAll("video/", "");
                                                        vid = vid.replaceAll("\\?autoplay=1", "");
                                                        vid = vid.replaceAll("ideo/", "");

                                                        Intent intent = new Intent("internal");
                                                        intent.putExtra("dm", vid);
                                                        comments_cycle_desc.getContext().getApplicationContext().sendBroadcast(intent);
                                                    } catch (Exception e1) {

                                                    }

                                                    dialog1.dismiss();
                                                });
                                                dialog1.dismiss();
                                            });

                                            View btn_delete_history2 = dialog1.findViewById(R.id.btn_delete_history);
                                            ((AppCompatButton) btn_delete_history2).setText("SCAN URL   ");
                                            btn_delete_history2.setOnClickListener(v -> {

                                                //scan URL
                                                MainActivity mainActivity2 = (MainActivity) comments_cycle_desc.getContext();
                                                mainActivity2.trust(url);

                                            });
                                            dialog1.show();

                                            dialog1.getWindow().setAttributes(wmlp);
                                        } catch (Exception e1) {

                                        }

                                    } else if (url.contains("youtube.com") || url.contains("youtu.be")) {

                                        try {

                                            final Dialog dialog1 = new Dialog(comments_cycle_desc.getContext());
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog1.setContentView(R.layout.warning2);
                                            dialog1.setCancelable(true);
                                            ImageView img = dialog1.findViewById(R.id.img);
                                            img.setImageDrawable(ContextCompat.getDrawable(comments_cycle_desc.getContext(), R.drawable.google2));


                                            final WindowManager.LayoutParams wmlp3 = new WindowManager.LayoutParams();
                                            wmlp3.copyFrom(dialog1.getWindow().getAttributes());
                                            wmlp3.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                            wmlp3.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                            TextView clear = dialog1.findViewById(R.id.clear);
                                            clear.setText("LINK OPTIONS");
                                            TextView clear_msg = dialog1.findViewById(R.id.clear_msg);
                                            clear_msg.setText("Google Safe Browsing");

                                            View bt_cancel = dialog1.findViewById(R.id.bt_cancel);
                                            ((AppCompatButton) bt_cancel).setText("VIEW");
                                            bt_cancel.setOnClickListener(v -> {
                                                try {


                                                    String youTubeVideo = "https://www.youtube.com/embed/" + getYouTubeId(url);
                                                    Intent intent = new Intent("internal");
                                                    intent.putExtra("yt", youTubeVideo);
                                                    comments_cycle_desc.getContext().getApplicationContext().sendBroadcast(intent);
                                                } catch (Exception e1) {

                                                }


                                                dialog1.dismiss();
                                            });
                                            View btn_delete_history3 = dialog1.findViewById(R.id.btn_delete_history);
                                            ((AppCompatButton) btn_delete_history3).setText("SCAN URL   ");
                                            btn_delete_history3.setOnClickListener(v -> {
                                                //scan URL
                                                MainActivity mainActivity2 = (MainActivity) comments_cycle_desc.getContext();
                                                mainActivity2.trust(url);

                                            });
                                            dialog1.show();

                                            dialog1.getWindow().setAttributes(wmlp3);
                                        } catch (Exception e1) {

                                        }


                                    } else if (url.contains("archive.org") || url.contains(".mp4") || url.contains(".m4a")) {

                                        try {

                                            final Dialog dialog1 = new Dialog(comments_cycle_desc.getContext());
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog1.setContentView(R.layout.warning2);
                                            dialog1.setCancelable(true);
                                            ImageView img = dialog1.findViewById(R.id.img);
                                            img.setImageDrawable(ContextCompat.getDrawable(comments_cycle_desc.getContext(), R.drawable.google2));


                                            final WindowManager.LayoutParams wmlp5 = new WindowManager.LayoutParams();
                                            wmlp5.copyFrom(dialog1.getWindow().getAttributes());
                                            wmlp5.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                            wmlp5.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                            TextView clear = dialog1.findViewById(R.id.clear);
                                            clear.setText("LINK OPTIONS");
                                            TextView clear_msg = dialog1.findViewById(R.id.clear_msg);
                                            clear_msg.setText("Google Safe Browsing");

                                            View bt_cancel = dialog1.findViewById(R.id.bt_cancel);
                                            ((AppCompatButton) bt_cancel).setText("VIEW");
                                            bt_cancel.setOnClickListener(v -> {
                                                try {
                                                    comments_cycle_desc.setVisibility(View.GONE);
                                                    // videolink is static and shared by every holder. It
                                                    // is cleared first so that a failed parse leaves
                                                    // null rather than a link from an earlier click.
                                                    videolink = null;
                                                    try {
                                                        videolink = Uri.parse(url);
                                                    } catch (IndexOutOfBoundsException | NullPointerException e) {

                                                    }

                                                    try {
                                                        Uri uri = videolink;
                                                        Intent i = new Intent("android.intent.action.VIEW");
                                                        // Any failure to start the activity, such as no
                                                        // matching handler, is swallowed. The dismiss below
                                                        // still runs.
                                                        i.setDataAndType(uri, "text/html");
                                                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                                                        comments_cycle_desc.getContext().startActivity(i);
                                                    } catch (Exception e1) {

                                                    }

                                                    extractLinks(url);
                                                    dialog1.dismiss();
                                                } catch (Exception e1) {

                                                }
                                            });
                                            View btn_delete_history4 = dialog1.findViewById(R.id.btn_delete_history);
                                            ((AppCompatButton) btn_delete_history4).setText("SCAN URL   ");
                                            btn_delete_history4.setOnClickListener(v -> {
                                                //scan URL
                                                MainActivity mainActivity2 = (MainActivity) comments_cycle_desc.getContext();
                                                mainActivity2.trust(url);

                                            });
                                            dialog1.show();

                                            dialog1.getWindow().setAttributes(wmlp5);


                                        } catch (Exception e) {

                                        }
                                    } else {

                                        try {

                                            final Dialog dialog1 = new Dialog(comments_cycle_desc.getContext());
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog1.setContentView(R.layout.warning2);
                                            dialog1.setCancelable(true);
                                            ImageView img = dialog1.findViewById(R.id.img);
                                            img.setImageDrawable(ContextCompat.getDrawable(comments_cycle_desc.getContext(), R.drawable.google2));


                                            final WindowManager.LayoutParams wmlp4 = new WindowManager.LayoutParams();
                                            wmlp4.copyFrom(dialog1.getWindow().getAttributes());
                                            wmlp4.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                            wmlp4.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                            TextView clear = dialog1.findViewById(R.id.clear);
                                            clear.setText("LINK OPTIONS");
                                            TextView clear_msg = dialog1.findViewById(R.id.clear_msg);
                                            clear_msg.setText("Google Safe Browsing");

                                            View bt_cancel = dialog1.findViewById(R.id.bt_cancel);
                                            ((AppCompatButton) bt_cancel).setText("VIEW");
                                            bt_cancel.setOnClickListener(v -> {
                                                try {
                                                    comments_cycle_desc.setVisibility(View.GONE);
                                                    Uri uri = Uri.parse(url);
                                                    Intent intent = new Intent("android.intent.action.VIEW");
                                                    intent.setDataAndType(uri, "text/html");
                                                    intent.addCategory("android.intent.category.BROWSABLE");
                                                    comments_cycle_desc.getContext().startActivity(intent);
                                                } catch (Exception ignored) {

                                                }


                                                dialog1.dismiss();
                                            });


                                            View btn_delete_history1 = dialog1.findViewById(R.id.btn_delete_history);
                                            ((AppCompatButton) btn_delete_history1).setText("SCAN URL   ");
                                            btn_delete_history1.setOnClickListener(v -> {
                                                //scan URL
                                                MainActivity mainActivity2 = (MainActivity) comments_cycle_desc.getContext();
                                                mainActivity2.trust(url);

                                            });
                                            dialog1.show();

                                            dialog1.getWindow().setAttributes(wmlp4);


                                        } catch (Exception e) {

                                        }

                                    }
                                    // Every web URL is reported as handled, so the movement method
                                    // never opens one itself.
                                    return true;
                                }

                                // Email addresses are reported as handled here.
                                if (Patterns.EMAIL_ADDRESS.matcher(url).matches()) {

                                    return Patterns.EMAIL_ADDRESS.matcher(url).matches();
                                }


                                // This line is reached only when the text is neither a "#" link, a
                                // web URL nor an email address. It therefore returns false and
                                // leaves the click to the movement method's default handling.
                                return Patterns.EMAIL_ADDRESS.matcher(url).matches();


                            }));
                }
                commentAvatar = itemView.findViewById(R.id.commentAvatar);
                remove_comment = itemView.findViewById(R.id.remove_comment);
                comment_tts = itemView.findViewById(R.id.comment_tts);
                like = itemView.findViewById(R.id.like);
                nested_replies = itemView.findViewById(R.id.nested_value);
                nested = itemView.findViewById(R.id.nested_reply);
                nested_recycler = itemView.findViewById(R.id.nested_recycler);
                comment_reply = itemView.findViewById(R.id.comment_reply);

                if (comment_reply != null) {
                    comment_reply.setOnClickListener(v -> {
                        // Reads the item at the row's current position each time the button is
                        // clicked, so the data follows any reordering. Replies are posted only for
                        // items that have a comment id, and the item's date is what gets passed
                        // on.
                        if (cadapter.getItem(getAbsoluteAdapterPosition()).getCommentId() != null) {
                            postNestedComment(cadapter.getItem(getAbsoluteAdapterPosition()).getDate(), dialog);

                        }

                    });
                }

                if (nested != null) {
                    nested.setOnClickListener(v -> {
                        // Toggles the nested list: it is hidden if already visible, otherwise
                        // showNested is called with the row's date. An IndexOutOfBoundsException
                        // from a stale position is only logged.
                        if (nested_recycler.getVisibility() != View.VISIBLE) {
                            try {
                                showNested(null, cadapter.getItem(getAbsoluteAdapterPosition()).getDate(), dialog);
                            } catch (IndexOutOfBoundsException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            nested_recycler.setVisibility(View.GONE);
                        }
                    });
                }

                // Reads the comment text aloud through MainActivity.
                comment_tts.setOnClickListener(v -> {

                    if (comments_cycle_desc != null && comments_cycle_date.getText() != null) {
                        MainActivity mainActivity2 = (MainActivity) itemView.getContext();
                        mainActivity2.ttsListen(comments_cycle_desc.getText().toString(), null);
                    }


                });

                // The listener receives this holder, not the RecyclerView.
                if (nested_recycler != null) {
                    nested_recycler.addOnAttachStateChangeListener(
                            new MyOnAttachStateChangeListenernerner2(this)
                    );
                }


            }catch (NullPointerException ignored) {

            }
        }


        /**
         * Drops this holder's references to views, adapters and its dialog. The dialog is
         * dismissed before its reference is cleared, and any exception from dismiss is ignored.
         */
        public void remove() {
            comment_reply = null;
            comments_cycle_date = null;
            comments_cycle_desc = null;
            like = null;
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {

                }
                dialog = null;
            }
            nested_recycler = null;
            commentAvatar = null;
            comment_tts = null;
            remove_comment = null;
            cadapter = null;
            cadapter2 = null;
            nested_recycler = null;
            if (comment_reply != null) {
                comment_reply.setOnClickListener(null);
            }
            if (nested != null) {
                nested.setOnClickListener(null);
            }
            if (comment_tts != null) {
                comment_tts.setOnClickListener(null);
            }
            context = null;
        }


        /**
         * Returns every WEB_URL match in the text, in order, or an empty array when there are
         * none.
         */
        private String[] extractLinks(String text) {
            List<String> links = new ArrayList<>();
            Matcher m = Patterns.WEB_URL.matcher(text);
            while (m.find()) {
                String url = m.group();
                links.add(url);
            }
            return links.toArray(new String[links.size()]);
        }

        private String getYouTubeId(String youTubeUrl) {
            // Case-insensitive, so [0-9A-Z-] also accepts lowercase subdomains such as "www" or
            // "m". The ID is the first run of exactly 11 word characters or dashes. It must follow
            // "youtu.be/", or "youtube.com", any non-space text and a separator such as "=" or
            // "/". It must be followed by a non-ID character or the end of the string. The
            // negative lookahead rejects IDs sitting inside an HTML attribute or anchor text.
            String pattern = "https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*";
            Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);

            Matcher matcher = compiledPattern.matcher(youTubeUrl);
            if (matcher.find()) {
                // Group 1 is the bare 11-character video ID.
                return matcher.group(1);
            }
            return null;
        }



    }
}
