package com.zalrefen.media.newslink;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.tools.r8.RecordTag;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.chipView.ChipViewAdapter;
import com.zalrefen.media.newslink.opennlp.tools.cmdline.CLI$$ExternalSyntheticBackport0;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class FriendPostsViewFragment extends Fragment {

    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;

    private boolean chipscroll;

    private LinearLayout list;

    private Button post;

    private ProgressBar progressbar;

    private View view;
    View view2;
    MyImageTask task;

    private Dialog dialog;
    Matcher matcher;

    MainChipViewAdapter adapter1;

    private static Fish fish;
    /**
     * This flag is shared by every instance and gates whether MyAsyncTask shows its chips.
     */
    public static boolean async = false;


    static String images;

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

    private static final class MyHandle extends RecordTag implements Transaction.Handler {

        private final Post model;

        private MyHandle(Post model) {

            this.model = model;
        }

        /**
         * An existing value is incremented by one, so 4 becomes 5. When there is no value, the
         * transaction commits null unchanged and only schedules a single read of
         * people/<key>/myposts, which is handed this MutableData. Firebase may call doTransaction
         * more than once per transaction, so that read can be scheduled several times.
         */
        @Override
        public Transaction.Result doTransaction(MutableData mutableData) {
            if (mutableData.getValue() != null) {
                try {
                    // If this throws, the stored value is left as it was and the transaction still
                    // reports success.
                    int i = mutableData.getValue(Integer.class);
                    i++;
                    mutableData.setValue(i);

                } catch (NullPointerException e) {

                }

            } else {
                FirebaseDatabase.getInstance().getReference().child("people").child(model.getKey()).child("myposts").addListenerForSingleValueEvent(new MyValueEventListener(mutableData));
            }
            return Transaction.success(mutableData);
        }

        @Override
        public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

        }

        /**
         * Equality and hashCode depend only on model, so two handles are equal exactly when their
         * Post models are equal.
         */
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof MyHandle && $record$equals(obj));
        }

        private boolean $record$equals(Object obj) {
            if (obj == null) {
                return false;
            } else if (this.getClass() != obj.getClass()) {
                return false;
            } else {
                MyHandle other = (MyHandle) obj;
                return Arrays.equals(this.$record$getFieldsAsObjects(), other.$record$getFieldsAsObjects());
            }
        }

        private Object[] $record$getFieldsAsObjects() {
            return new Object[]{this.model};
        }

        public final int hashCode() {
            return CLI$$ExternalSyntheticBackport0.m(this.getClass(), this.$record$getFieldsAsObjects());
        }

        public Post model() {
            return this.model;
        }

public final String toString() {
        return CLI$$ExternalSyntheticBackport0.m(this.$record$getFieldsAsObjects(), MyHandle.class, "model");
        }

        }

    static class MyAsyncTask  {

        final TextView desc;

        private final String item;
         final TextView childitem;
         final ChipView chipView;

         MainChipViewAdapter adapter1;

        ArrayList<Chip> chipList;
        final ArrayList<String> array = new ArrayList<>();
        ProgressBar progressbar;

        MyImageTask task;

        MyAsyncTask(TextView childitem, String item, ChipView chiplist, ArrayList<Chip> array, TextView ai_text, ProgressBar progressbar, MyImageTask task, MainChipViewAdapter adapter1) {
            this.item = item;
            this.childitem = childitem;
            this.chipView = chiplist;
            this.chipList = array;
            this.progressbar = progressbar;
            this.task = task;
            this.adapter1 = adapter1;
            this.desc = ai_text;

            // Work starts only for a ChipView with no tag. A tagged view keeps whatever chips and
            // text it already shows.
            if (chipView.getTag() == null) {
                start();
            }
        }

        /**
         * Words are picked on one background executor, and the links are built on a second one.
         * Chip results reach the UI through the main-looper handler, and the "no links" path goes
         * through the activity's runOnUiThread.
         */
        public void start() {

            ArrayList<String> temp_array = new ArrayList<>();
            Handler handler = new Handler(Looper.getMainLooper());
            Executor executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {

                // In Java, \w matches only ASCII letters, digits and underscore by default. A word
                // with accented letters is therefore split at those letters, and each piece is
                // judged on its own length.
                String regex="\\b\\w+\\b";
                 Pattern p = Pattern.compile(regex);
                Matcher matcher = p.matcher(item);
                int counter = 0;
                while (matcher.find()) {
                    // The counter counts every match of six or more characters, repeats included,
                    // so the scan stops at the fifth such match. For example, "market market
                    // market market market prices" yields only "market", because "prices" comes
                    // after the fifth match.
                    if (matcher.group().length() >= 6) {
                        if(temp_array!=null) {
                            if (!temp_array.contains(matcher.group())) {
                                temp_array.add(matcher.group());
                            }
                            if (!temp_array.contains(matcher.group())) {
                                temp_array.add(matcher.group());
                            }
                        }
                        counter++;
                        if(counter==5) {
                            break;
                        }
                    }
                }
                // LinkedHashSet removes repeats but keeps first-seen order, so chips and links
                // follow the order of the text.
                List<String> items = new ArrayList<>(new LinkedHashSet<>(temp_array));

                Executor executor2 = Executors.newSingleThreadExecutor();
                executor2.execute(() -> {
                    try {
                        SpannableStringBuilder builder = new SpannableStringBuilder(childitem.getText().toString());

                        for (String item : items) {


                            // indexOf finds the first occurrence in the text view's current text.
                            // So only that occurrence is underlined and linked, even when it lies
                            // inside a longer word; a word that no longer appears there (start of
                            // -1) gets no span.
                            int start = childitem.getText().toString().indexOf(item);
                            int end = start + item.length();
                            if (start != -1) {
                                builder.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                                // A tap records the related address and word in MainActivity's
                                // static fields, puts the word in the search box without
                                // submitting it, and runs daily_search2. Any failure, such as a
                                // context that is not a MainActivity, is swallowed.
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            MainActivity.related_address = ListsExpandableAdapter.maddress;
                                            MainActivity.related_title = item;
                                            ((MainActivity) childitem.getContext()).binding.search.setQuery(item, false);
                                            ((MainActivity) childitem.getContext()).daily_search2(item);
                                        } catch (Exception ignored) {

                                        }
                                    }
                                };
                                builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        ((MainActivity) childitem.getContext()).runOnUiThread(() -> {
                            try {
                                // The ClickableSpans only receive taps when LinkMovementMethod is
                                // set.
                                childitem.setText(builder);
                                childitem.setMovementMethod(LinkMovementMethod.getInstance());
                            } catch (Exception ignored) {

                            }
                        });
                    } catch (Exception ignored) {
                    }
                });



                List<String> distinctFruits = items.stream()
                        .distinct()
                        .collect(Collectors.toList());


                // chipList is the caller's list and is cleared and refilled in place, so the
                // caller sees the new chips. Only when it was null is a fresh list made, and the
                // caller does not see that one.
                if(distinctFruits.size()>0) {
                    if(chipList!=null) {
                        chipList.clear();
                    }else{
                        chipList = new ArrayList<>();
                    }
                    for (int i = 0; i < distinctFruits.size(); i++) {
                        try {
                            if (!chipList.contains(new Tag(distinctFruits.get(i)))) {
                                chipList.add(new Tag(distinctFruits.get(i)));
                            }

                        } catch (Exception ex) {

                        }
                    }
                }else{
                    if(chipList!=null) {
                        chipList.clear();
                    }
                }





                // A null or empty chip list hides the progress bar and shows "No Links found"
                // instead of building chips.
                if (chipList != null) {
                    if (chipList.size() > 0) {
                        handler.post(this::call_ui);
                    } else {
                        ((MainActivity) progressbar.getContext()).runOnUiThread(() -> {
                            try {
                                progressbar.setVisibility(View.GONE);
                            } catch (Exception ignored) {

                            }
                            try {
                                Toast.makeText(progressbar.getContext(), "No Links found", Toast.LENGTH_SHORT).show();
                            } catch (Exception ignored) {

                            }
                        });
                    }
                } else {
                    ((MainActivity) progressbar.getContext()).runOnUiThread(() -> {
                        try {
                            progressbar.setVisibility(View.GONE);
                        } catch (Exception ignored) {

                        }
                        try {
                            Toast.makeText(progressbar.getContext(), "No Links found", Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {

                        }
                    });
                }
            });

        }

        private void call_ui() {
            try {
                progressbar.setVisibility(View.GONE);
            } catch (NullPointerException ignored) {

            }
            if (chipList != null) {
                if (chipList.size() > 0) {
                    ArrayList<String> names = new ArrayList<>();
                    ArrayList<Drawable> images = new ArrayList<>();

                    if (progressbar.getContext() != null) {

                        try {
                            // Chips are shown only while the static async flag is true; otherwise
                            // the chip view is hidden even when words were found.
                            if (async) {
                                // names and images start empty. MyImageTask appends to both as
                                // each chip is laid out, so they fill in layout order.
                                MainChipViewAdapter adapter = new MainChipViewAdapter(progressbar, progressbar.getContext(), chipList, names, images, chipView, desc);
                                chipView.setAdapter(adapter);
                                chipView.setChipList(chipList);
                                chipView.setVisibility(View.VISIBLE);
                            } else {
                                chipView.setVisibility(View.GONE);
                            }
                        } catch (Exception ignored) {

                        }
                    }
                } else {
                    try {
                        chipView.setVisibility(View.GONE);
                    } catch (Exception ignored) {

                    }
                    try {
                        Toast.makeText(chipView.getContext(), "No Links found", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {

                    }
                }
            } else {
                try {
                    chipView.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
                try {
                    Toast.makeText(chipView.getContext(), "No Links found", Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {

                }
            }

        }

    }

    static class MainChipViewAdapter extends ChipViewAdapter {
        private final List<Chip> chips;

        boolean theme;
        private ProgressBar progressbar;
        private TextView ai_text;
        private ChipView view2;
        private ArrayList<Drawable> images;
        private ArrayList<String> names;

        /**
         * After this, rows laid out later pass nulls to MyImageTask. It then skips recording names
         * and images and does not set a click listener.
         */
        public void remove() {
            progressbar=null;
            ai_text=null;
            view2=null;
            images=null;
            names=null;
        }

        MainChipViewAdapter(ProgressBar progressbar, Context context, List<Chip> chips, ArrayList<String> names, ArrayList<Drawable> images, ChipView view2, TextView ai_text) {
            super(context);
            this.chips = chips;
            this.images = images;
            this.ai_text = ai_text;
            this.names = names;
            this.progressbar = progressbar;
            this.view2 = view2;
            // Null lists are replaced with empty ones, so later appends and lookups always have a
            // list. remove() later sets them back to null.
            if (names == null) {
                this.names = new ArrayList<>();
            }
            if (this.images == null) {
                this.images = new ArrayList<>();
            }
        }

        @Override
        public int getLayoutRes(int adapterPosition) {
            // The "Dark" preference is read on every layout, but the same layout is returned
            // either way.
            theme = getContext().getSharedPreferences("com.zalrefen.media.newslink", 0).getBoolean("Dark", false);

            return R.layout.chip_fav5_posts;
        }

        @Override
        public int getBackgroundColor(int i) {
            return 0;
        }

        @Override
        public int getBackgroundColorSelected(int i) {
            return 0;
        }

        @Override
        public int getBackgroundRes(int adapterPosition) {
            getContext().getSharedPreferences("com.zalrefen.media.newslink", 0).getBoolean("Dark", false);

            return R.drawable.panel_round_tel;
        }

        @Override
        public void onLayout(View view, int adapterPosition) {
            try {
                // The font is loaded from assets for every chip. Any failure here, such as a
                // missing asset or view, is swallowed and leaves the row partly bound.
                Typeface myCustomFont = Typeface.createFromAsset(getContext().getAssets(), "muli3.ttf");

                ((TextView) view.findViewById(R.id.text1)).setTypeface(myCustomFont);
                ((TextView) view.findViewById(R.id.text1)).setText(chips.get(adapterPosition).getText());

                new MyImageTask((TextView) view.findViewById(R.id.main_desc_chip), ai_text, (ImageView) view.findViewById(R.id.posts_chip_icon), "", (ImageView) view.findViewById(R.id.favicon), chips.get(adapterPosition).getText(), getContext(), images, view2, names, chips.size(), progressbar).start();
            } catch (Exception ignored) {

            }
        }


    }

    static class MyImageTask {
        private String initial = "";
        String url;
        private int size;
        private ImageView view;
        String title;

        private ChipView view2;

        private ArrayList<Drawable> images;

        private ArrayList<String> names;
        private Typeface circularbold;
        private ProgressBar progressbar;

        public void call_ui() {
            try {
                if (url == null) {
                    // Without a URL, the avatar is the uppercased first character of the title, so
                    // "economy" becomes "E". An empty title throws here, the outer catch swallows
                    // it, and no avatar is shown.
                    initial = title.substring(0, 1).toUpperCase();

                    if (title.equals("\"") || title.equals("'") || title.equals("\u2018")) {
                        initial = title.substring(1, 2).toUpperCase();
                    }
                    ColorGenerator generator = ColorGenerator.MATERIAL;

                    // The color is picked at random on each call, so the same title can get a
                    // different color each time it is laid out.
                    int color = generator.getRandomColor();

                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.BLACK)
                            .useFont(circularbold)
                            .endConfig()
                            .buildRound(initial, color);

                    ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(drawable);
                    // images and names are appended together, so the same index refers to one chip
                    // in both lists when they are passed to post_search.
                    if (images != null) {
                        images.add(drawable);
                    }
                    if (names != null) {
                        names.add(title);
                    }
                    if (view2 != null) {
                        // Each laid-out chip replaces the ChipView's single click listener, so the
                        // last row bound wins. Chips whose text equals "Bookmark25631" are
                        // ignored.
                        view2.setOnChipClickListener(chip -> {
                            if (!chip.getText().equals("Bookmark25631")) {
                                try {
                                    MainActivity.tab_position = 0;
                                    ((MainActivity) view.getContext()).removeFragments();
                                    ((MainActivity) view.getContext()).binding.tabs.setScrollPosition(0, 0f, true);
                                    ((MainActivity) view.getContext()).post_search(chip.getText().toString(), names, images);
                                    ((MainActivity) view.getContext()).binding.web3main.setVisibility(View.GONE);
                                    ((MainActivity) view.getContext()).binding.recyclerView.setVisibility(View.VISIBLE);
                                    ((MainActivity) view.getContext()).binding.tabs.setVisibility(View.VISIBLE);
                                    ((MainActivity) view.getContext()).binding.motionView.setVisibility(View.GONE);
                                    ((MainActivity) view.getContext()).binding.search.setVisibility(View.VISIBLE);
                                } catch (Exception ignored) {

                                }
                            }
                        });

                        // fish is static, so this clears it for every instance.
                        fish = null;

                        view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                    }
                } else {
                    // RGB_565 uses 2 bytes per pixel instead of 4, halving bitmap memory at the
                    // cost of alpha. The result is cropped to a circle.
                    Glide.with(progressbar.getContext()).asBitmap().load(url).format(DecodeFormat.PREFER_RGB_565).fitCenter().apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            if (view.getContext() != null) {
                                try {
                                    ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(new BitmapDrawable(view.getContext().getResources(), resource));
                                    view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                                } catch (NullPointerException ignored) {

                                }
                                if (images != null) {
                                    // A new BitmapDrawable is stored here, separate from the one
                                    // shown in the favicon.
                                    images.add(new BitmapDrawable(view.getContext().getResources(), resource));
                                }
                                initial = title;

                                if (names != null) {
                                    names.add(initial);
                                }

                                initial = null;
                                if (view2 != null) {
                                    view2.setOnChipClickListener(chip -> {
                                        if (!chip.getText().equals("Bookmark25631")) {
                                            try {
                                                MainActivity.tab_position = 0;
                                                ((MainActivity) view.getContext()).removeFragments();
                                                ((MainActivity) view.getContext()).binding.tabs.setScrollPosition(0, 0f, true);

                                                ((MainActivity) view.getContext()).post_search(chip.getText().toString(), names, images);
                                                // Unlike the letter-avatar path, this listener also
                                                // hides the chip strip once any name has been
                                                // recorded.
                                                if (names != null) {
                                                    if (names.size() > 0) {
                                                        ((MainActivity) view.getContext()).binding.chipscroll.setVisibility(View.GONE);
                                                    }
                                                }
                                                ((MainActivity) view.getContext()).binding.web3main.setVisibility(View.GONE);
                                                ((MainActivity) view.getContext()).binding.recyclerView.setVisibility(View.VISIBLE);
                                                ((MainActivity) view.getContext()).binding.tabs.setVisibility(View.VISIBLE);
                                                ((MainActivity) view.getContext()).binding.motionView.setVisibility(View.GONE);
                                                ((MainActivity) view.getContext()).binding.search.setVisibility(View.VISIBLE);
                                            } catch (Exception ignored) {

                                            }
                                        }
                                    });
                                }
                            }

                        }

                        // Nothing holds the bitmap after display, so there is nothing to release
                        // when the load is cleared.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }
            } catch (Exception ignored) {

            }
        }

    }

    /**
     * This reports elapsed whole seconds rather than time remaining.
     */
    abstract static public class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;
        private final Dialog dialog;

        protected CountUpTimer(long durationMs, Dialog dialog) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
            this.dialog = dialog;
        }

        abstract public void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            if (dialog != null) {
                // The dialog stays non-cancelable while the timer runs and becomes cancelable
                // again only in onFinish. Cancelling the timer leaves it non-cancelable.
                dialog.setCancelable(false);
            }
            // For example, a duration of 10000 ms with 7400 ms left gives (10000 - 7400) / 1000 =
            // 2.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            onTick(duration / 1000);
            if (dialog != null) {
                dialog.setCancelable(true);
            }
        }
    }


        public static class CommentsViewHolder2 extends RecyclerView.ViewHolder {
            TextView comments_cycle_date = null;
            TextView comments_cycle_desc = null;

            ImageView commentAvatar = null;

            ImageButton comment_tts;
            Dialog dialog;
            ImageButton remove_comment;
            ImageButton nested;
            ImageButton like;

            private TextView nested_replies;

            private final int counter;

            private RecyclerView nested_recycler;


            private FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> cadapter;


        }


    }
