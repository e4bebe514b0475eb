package com.zalrefen.media.newslink;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import java.util.regex.Pattern;

public class FriendPostsViewFragment extends Fragment {

    /**
     * Shared by every instance and read when a nested comments path is built, so it must hold the
     * owning profile's key before showNested runs.
     */
    public static volatile String key = "";
    String s;
    private Dialog dialog;
    private View view;

    public static class CommentsViewHolder2 extends RecyclerView.ViewHolder {

        TextView comments_cycle_date = null;
        TextView comments_cycle_desc = null;
        ImageView commentAvatar = null;
        private TextView nested_replies;
        private RecyclerView nested_recycler;
        private FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> cadapter;
        Dialog dialog;

        /*
         * Show nested comments.
         * */
        private void showNested(String date, String cid) {

            // With a null date nothing is built or attached, and the nested list keeps its current
            // state.
            if (null != date) {
                FirebaseRecyclerOptions<Comments> notify2 = null;
                // If building the reference or options throws NullPointerException, notify2 stays
                // null and no adapter is created.
                try {
                    /*
                     * Comments reference
                     * */
                    DatabaseReference nested = FirebaseDatabase.getInstance().getReference()
                            .child("people")
                            .child(key)
                            .child("nested")
                            .child(cid);

                    notify2 = new FirebaseRecyclerOptions.Builder<Comments>()
                            .setQuery(nested.orderByKey(), Comments.class)
                            .build();
                } catch (NullPointerException ignored) {
                    ignored.printStackTrace();
                }

                if (null != notify2) {
                    /*
                     * Bind data
                     * */
                    cadapter = new FirebaseRecyclerAdapter<Comments, CommentsViewHolder2>(notify2) {
                        @Override
                        protected void onBindViewHolder(CommentsViewHolder2 holder, int position, Comments model) {

                            if (model.getDesc() != null) {
                                String col;
                                // The cast requires the item's context to be MainActivity.
                                // Otherwise this throws ClassCastException.
                                if (((MainActivity) itemView.getContext()).getSharedPreferences("com.zalrefen.media.newslink", 0)
                                        .getBoolean("Dark", false)) {
                                    // Username and text are escaped before being placed in the
                                    // markup, so tags typed by users show as text. Only the colour
                                    // differs from the light branch.
                                    col = "<font color=#ffffff><b>" + Html.escapeHtml(String.valueOf(model.getUsername()))
                                            + "</b></font><br><br>"
                                            + Html.escapeHtml(model.getDesc());
                                } else {
                                    col = "<font color=#000000><b>" + Html.escapeHtml(String.valueOf(model.getUsername()))
                                            + "</b></font><br><br>"
                                            + Html.escapeHtml(model.getDesc());
                                }

                                // The bold header is used only when a username exists. Without
                                // one, the raw description is shown with no header.
                                if (model.getUsername() != null) {
                                    holder.comments_cycle_desc.setText
                                            (Html.fromHtml(col, Build.VERSION.SDK_INT),
                                                    TextView.BufferType.SPANNABLE);
                                } else {
                                    holder.comments_cycle_desc.setText(model.getDesc());
                                }

                                // build your regex pattern
                                Pattern mentionPattern = Pattern.compile("#\\w+");
                                // add links
                                Linkify.addLinks(holder.comments_cycle_desc, Linkify.WEB_URLS);
                                // Linkify with a mask clears existing URL spans first, so the
                                // hashtag pass must come after the web-URL pass. Reversing the
                                // order would drop the tags. The pattern matches tokens such as
                                // "#news".
                                Linkify.addLinks(holder.comments_cycle_desc, mentionPattern, null, null, null);

                                if (model.getDate() != null) {
                                    try {
                                        // The stored date is in seconds. Appending "000"
                                        // multiplies it by 1000 to give milliseconds, so "1234"
                                        // becomes 1234000.
                                        holder.comments_cycle_date.setText
                                                (DateUtils.getRelativeTimeSpanString(
                                                        Long.parseLong(model.getDate() + "000")));
                                    } catch (NullPointerException ignored) {
                                    }
                                }

                                if (model.getImage() != null) {
                                    if (itemView.getContext() != null) {
                                        try {
                                            // Avatars bypass the memory cache and decode as
                                            // RGB_565, which uses 2 bytes per pixel instead of 4.
                                            // A failed load is ignored so binding still completes.
                                            Glide.with(itemView.getContext())
                                                    .asBitmap()
                                                    .load(model.getImage())
                                                    .skipMemoryCache(true)
                                                    .fitCenter()
                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                    .apply(RequestOptions.circleCropTransform())
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(holder.commentAvatar);
                                        } catch (Exception ignored) {

                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public CommentsViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                            /* Get an instance of the Layout inflater */
                            LayoutInflater layoutInflater;
                            View view_ret;

                            // The layout is picked from the "Dark" flag when a holder is created,
                            // so holders that already exist keep their old theme.
                            if (((MainActivity) itemView.getContext()).getSharedPreferences("com.zalrefen.media.newslink", 0)
                                    .getBoolean("Dark", false)) {
                                layoutInflater = LayoutInflater.from(parent.getContext());
                                view_ret = layoutInflater.inflate(R.layout.comments_display_layout_dark_nested, parent, false);
                            } else {
                                layoutInflater = LayoutInflater.from(parent.getContext());
                                view_ret = layoutInflater.inflate(R.layout.comments_display_layout_nested, parent, false);
                            }

                            /* Return the view */
                            return new CommentsViewHolder2(dialog, view_ret, cadapter);
                        }

                    };
                    cadapter.setHasStableIds(false);

                    LinearLayoutManager linearLayoutManager2 = new LayoutManager(itemView.getContext());

                    GeneralItemAnimator adapter = new RefactoredDefaultItemAnimator();

                    // Disabling change animations keeps an updated row from cross-fading in place.
                    adapter.setSupportsChangeAnimations(false);
                    // With reverse layout, position 0 sits at the bottom, so the last key in key
                    // order is drawn nearest the top.
                    linearLayoutManager2.setReverseLayout(true);
                    linearLayoutManager2.setStackFromEnd(true);
                    nested_recycler.setLayoutManager(linearLayoutManager2);
                    nested_recycler.setItemAnimator(adapter);
                    nested_recycler.setHasFixedSize(false);
                    nested_recycler.setAdapter(cadapter);
                    nested_recycler.setVisibility(View.VISIBLE);

                    // Only this listener stops the adapter when the view detaches. Without
                    // nested_replies, nothing here ever stops it.
                    if (nested_replies != null) {
                        nested_replies.addOnAttachStateChangeListener
                                (new CommentsViewHolder.comments_attachq(cadapter));
                    }

                    // Listening starts only after the recycler has its adapter and layout manager.
                    cadapter.startListening();
                }
            }
        }

        /**
         * Stops the adapter on the first detach, then drops it so later detaches do nothing.
         */
        private static class comments_attach implements View.OnAttachStateChangeListener {

            private FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter2;

            public comments_attach(FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter2) {
                this.cadapter2 = cadapter2;
            }

            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (null != cadapter2) {
                    cadapter2.stopListening();
                    cadapter2 = null;
                }
            }
        }

        /**
         * Enables submit only when the text has a non-whitespace character. For example, "  "
         * keeps it disabled.
         */
        private record MyTextWatch(AppCompatButton bt_submit) implements TextWatcher {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    bt_submit.setEnabled(!s.toString().trim().isEmpty());
                } catch (Exception ignored) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }

        private record MyOnAttachStateChangeListenernerner2(CommentsViewHolder2 holder)
                implements View.OnAttachStateChangeListener {

            @Override
            public void onViewAttachedToWindow(View v) {
            }

            /**
             * Removes the holder's content when its view leaves the window. Any failure is
             * ignored.
             */
            @Override
            public void onViewDetachedFromWindow(View v) {
                try {
                    holder.remove();
                } catch (Exception ignored) {

                }
            }
        }
    }

    public static class CommentsViewHolder extends RecyclerView.ViewHolder {


        TextView comments_cycle_date = null;
        TextView comments_cycle_desc = null;
        ImageView commentAvatar = null;
        private RecyclerView nested_recycler;
        private FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> cadapter2;
        private FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter;
        private TextView nested_replies;
        private int counter = 0;
        ImageButton comment_reply, remove_comment, comment_tts, like, nested;
        Dialog dialog;
        Context context;

    }
}
