package com.zalrefen.media.newslink;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.motion.ParallaxImageView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;
import com.vungle.ads.NativeAd;
import java.util.HashMap;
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


    private LayoutManager mLayoutManager4;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    private View view;
    String s1;
    Handler bs;
    MyImageTask task;
    MainChipViewAdapter adapter1;
    watcher watcher;

    public static volatile String key ="";
    private Dialog dialog;
    private ProgressBar progressbar;
    private AdapterShare mAdapter;

    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;


    // Shows the character count and disables the text view once the limit is exceeded.
    private static class watcher implements TextWatcher {

        private TextView counterTextView,textView;


        public watcher(TextView tv, TextView tv1) {
            counterTextView = tv;
            textView = tv1;
        }

        /**
         * Drops the view references so a watcher still registered on an EditText no longer keeps
         * the dialog's views reachable.
         */
        public void remove() {
            textView = null;
            counterTextView = null;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // After remove() both views are null, so a late callback throws here and is silently
            // ignored.
            try {
                String[] splitString = s.toString().trim().split("\\s+");
                // Counts characters including whitespace, so "ab " shows "3/2438".
                int counter = s.length();
                counterTextView.setText(counter + "/2438");
                // The limit is inclusive: 2438 characters keeps the text view enabled, 2439
                // disables it.
                if (counter > 2438) {
                    textView.setEnabled(false);
                } else {
                    textView.setEnabled(true);
                }
            }catch (Exception ignored){
            }
        }


        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public static class PostsViewHolder extends RecyclerView.ViewHolder {
        private ParallaxImageView photo;
        private ImageView profileImage;
        Handler hs;
        Handler bs;
        private ImageButton photopix,delete,comments,pip,ai,open_chat,share,edit,like,edited,flag;
        ImageView searchicon;
        private MaterialCardView sentence_layout;
        private TextView title,comments_label,sentence;
        public NativeAd nativeAd;
        public LinearLayout native_ad_c;
        private LinearLayout recording_layout;
        private RecyclerView comments_cycle;
        private ImageView ispremium,video_play,video_open,profileImageRecording;
        private TextView recording_user_source,chat_recording_progressbar;
        private ImageButton all_comments1,all_comments2,more_comments1,more_comments2,chat_recording_bt_play;
        private SwitchCompat aws,private_switch,nlp;
        private FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter;
        private Dialog dialog;
        private Context context;
        private Activity activity;
        private View view;
        private TextView desc,date;
        private RichLinkView rich;
        /**
         * Shadows the fragment's static key; postComment writes under this holder's value.
         */
        private String key;
        watcher watcher;
        private TagsLayout chips;
        ExoPlayer mp = null;
        public ExoPlayer exoPlayer;
        private ProgressBar progressbar;
        private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
        private LayoutManager mLayoutManager4;
        private LinearLayout view_more_comments,view_all_comments;
        MyImageTask task;
        private SafeBrowsingApiCallback sbac;
        MainChipViewAdapter adapter1;
        OnBackPressedCallback onBackPressedCallback;
        OnBackInvokedCallback mDefaultBackCallback;
        AdapterShare mAdapter;

        // Extracts the 11-character video id from a YouTube URL, or null if there is none.
        private String getYouTubeId (String youTubeUrl) {
            String pattern = "https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*";
            Pattern compiledPattern = Pattern.compile(pattern,Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(youTubeUrl);
            // find() rather than matches(), so the URL may be embedded in longer text; only the
            // first match is returned.
            if(matcher.find()){
                return matcher.group(1);
            }
            else {
                return null;
            }
        }

        // Releases handlers, callbacks, listeners and view references held by this holder.
        public void destroy() {

            if (hs != null) {
                hs.removeCallbacksAndMessages(null);
                hs = null;
            }
            if (bs != null) {
                bs.removeCallbacksAndMessages(null);
                bs = null;
            }

            // On API 33+ with a context, only the OnBackInvokedCallback is unregistered. The
            // OnBackPressedCallback is removed only when context is null. A context that is not a
            // MainActivity throws on the cast, and that exception is ignored.
            if (context != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        ((MainActivity) context).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                    } catch (Exception ignored){}
                    mDefaultBackCallback = null;
                }
            }
            else {
                try {
                    // On a second destroy() this field is already null; the resulting exception is
                    // caught.
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    onBackPressedCallback=null;
                }
                catch (Exception ignored){}
            }

            if (sbac!=null)
                sbac = null;

            if (task !=null) {
                task.remove();
                task = null;
            }
            if (adapter1 !=null) {
                adapter1.remove();
                adapter1 = null;
            }
            exoPlayer = null;
            dialog = null;
            cadapter = null;
            photopix = null;
            like = null;
            flag = null;
            ai = null;
            mp = null;
            adapter = null;
            progressbar = null;
            activity = null;
            context = null;
            view = null;
            key = null;
            private_switch = null;
            title = null;
            mLayoutManager4 = null;
            desc = null;
            edited = null;
            rich = null;
            sentence = null;
            // Clears the listener before dropping the reference, so the view no longer holds it.
            if (sentence_layout != null) {
                sentence_layout.setOnClickListener(null);
                sentence_layout = null;
            }
            native_ad_c = null;
            nativeAd = null;
            date = null;
            comments_label = null;
            view_more_comments = null;
            view_all_comments = null;
            comments_cycle = null;
            delete = null;
            video_open = null;
            comments = null;
            if (mAdapter != null) {
                mAdapter.remove();
            }
            mAdapter = null;
            pip = null;
            more_comments1 = null;
            all_comments1 = null;
            all_comments2 = null;
            more_comments2 = null;
            share = null;
            open_chat = null;
            edit = null;
            profileImage = null;
            ispremium = null;
            video_play = null;
            chat_recording_progressbar = null;
            recording_user_source = null;
            profileImageRecording = null;
            chat_recording_bt_play = null;
            mp = null;
            exoPlayer = null;
            recording_layout = null;
            if (watcher != null) {
                watcher.remove();
            }
            watcher = null;
            if (photo != null)
                photo.setOnClickListener(null);
            photo = null;
            nlp = null;
            if (searchicon != null)
                searchicon.setOnClickListener(null);
            aws = null;
            searchicon = null;
            // remove() runs before removeAllViews(); failures from the latter are ignored.
            if (chips!=null) {
                chips.remove();
                try {
                    chips.removeAllViews();
                }catch (Exception ignored){}
            }
            if (chips !=null)
                chips.setOnClickListener(null);
            chips = null;
        }

        /**
         * Both outcomes are ignored, so a failed email send goes unreported.
         */
        private static class ResponseBodyCallba implements Callback<ResponseBody> {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

        }

        /**
         * Needs context, activity, this.view and a signed-in user with a photo URL. If any lookup
         * in the click handler throws, nothing is posted and the dialog is still dismissed.
         */
        private void postComment(String id) {
            dialog = new Dialog(context);
            SharedPreferences sharedPreferences = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            sharedPreferences.getBoolean("Dark", false);
            dialog.setContentView(R.layout.dialog_add_post);
            dialog.findViewById(R.id.photoPix).setVisibility(View.GONE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.findViewById(R.id.post_public).setVisibility(View.GONE);
            dialog.findViewById(R.id.post_toolbox).setVisibility(View.GONE);
            ImageView image = (ImageView) dialog.findViewById(R.id.user_profile_icon);
            WindowManager.LayoutParams lp = null;
            try {
                if (context != null) {
                    try {
                        Glide.with(context).asBitmap().load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString()).skipMemoryCache(true).fitCenter().format(DecodeFormat.PREFER_RGB_565).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
                    } catch (Exception ignored) {}
                }
                // Detaches and releases the watcher when the dialog closes, so the EditText no
                // longer refers to it.
                dialog.setOnDismissListener(di -> {

                    try {
                        ((TextView) dialog.findViewById(R.id.et_post_desc)).removeTextChangedListener(watcher);
                        if (watcher!=null) {
                            watcher.remove();
                            watcher = null;
                        }
                    }catch (Exception ignored){}

                });
                ((TextView) dialog.findViewById(R.id.user_add_post)).setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                ((TextView) dialog.findViewById(R.id.user_add_post)).setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            } catch (NullPointerException ignored) {
            }

            AppCompatButton mAddPost = (AppCompatButton) dialog.findViewById(R.id.bt_submit);
            dialog.findViewById(R.id.et_post_title).setVisibility(View.GONE);
            // Any watcher left from an earlier dialog is released before a new one is created.
            if (watcher!=null) {
                watcher.remove();
                watcher = null;
            }
            watcher = new watcher((TextView) dialog.findViewById(R.id.word_counter), ((TextView) dialog.findViewById(R.id.et_post_desc)), mAddPost);
            ((EditText) dialog.findViewById(R.id.et_post_desc)).addTextChangedListener(watcher);
            mAddPost.setOnClickListener(view -> {

                // Lowercased so the redirect check ignores case; this early return leaves the
                // dialog open.
                String compare = (((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().toLowerCase().trim());
                if (compare != null) {
                    if (compare.contains("youtube.com/redirect")) {
                        Toast.makeText(dialog.getContext(), "Please don't use youtube redirects in " + "Link Posts", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                try {
                    // Epoch seconds key both the comment and the event, e.g. 1700000000123 ms
                    // becomes "1700000000". Two comments on the same post within one second share
                    // a node, and updateChildren merges into it.
                    String timestamps = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("date",timestamps);
                    String desc;
                    // Text over 2438 characters keeps only indices 0 to 2437, matching the
                    // counter's limit.
                    if (((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().length() > 2438)
                        desc = (((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString().substring(0, 2438));
                    else {
                        desc = (((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString());
                    }
                    ProfanityFilter pf = new ProfanityFilter(this.view.getContext());
                    // The filtered text, not the raw input, is stored and emailed.
                    String a_comment = pf.getFilteredString(desc);
                    map.put("desc",a_comment);
                    map.put("image",FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                    map.put("username",FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                    map.put("key",FirebaseAuth.getInstance().getCurrentUser().getUid());
                    map.put("comment_id",id);
                    // Stored under the post owner's node; "key" in this map is the commenter's
                    // uid.
                    FirebaseUtil.getBaseRef().child("people").child(key).child("myposts").child(id).child("comments").child(timestamps).updateChildren(map);
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("date",timestamps);
                    map1.put("title",id);
                    map1.put("desc","Comment");
                    map1.put("image",FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                    map1.put("username",FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                    // Here "key" is the owner's key, and "title" carries the post id.
                    map1.put("key",key);
                    FirebaseUtil.getBaseRef().child("people").child(key).child("events").child(timestamps).updateChildren(map1);
                    // The owner's email is read once. Mail is sent only if a value exists; a
                    // cancelled read does nothing.
                    FirebaseDatabase.getInstance().getReference().child("people").child(key).child("email").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                                try {
                                    mailgun_comment(dataSnapshot.getValue().toString(), a_comment);
                                } catch (NullPointerException ignored) {
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
                }
                catch(Exception ignored){
                }

                // Runs even when the writes above threw.
                dialog.dismiss();

            });
            watcher = new watcher((TextView) dialog.findViewById(R.id.word_counter), ((TextView) dialog.findViewById(R.id.et_post_desc)), mAddPost);
            ((EditText) dialog.findViewById(R.id.et_post_desc)).addTextChangedListener(watcher);
            dialog.show();
            // The MATCH_PARENT size is applied after show(), on the window of the shown dialog.
            dialog.getWindow().setAttributes(lp);

        }

        private void mailgun_comment(String email, String comment){

            try {

                // The body includes the commenter's display name and the filtered comment text.
                Call<okhttp3.ResponseBody> call = RetrofitClient.getInstance().getApi().sendEmail(RequestBody.create( "link@noreply.example", MediaType.parse("text/plain")), RequestBody.create(email, MediaType.parse("text/plain")), RequestBody.create(FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " has left a comment ("+ comment +")", MediaType.parse("text/plain")), RequestBody.create("This is an automated message", MediaType.parse("text/plain")));

                call.enqueue(new ResponseBodyCallba());


            }catch (Exception ignored){}

        }

    }

}
