package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.magicgoop.tagsphere.TagSphereView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The news list of MainActivity's first tab (binding.recyclerView, wrapped by a
 * RecyclerViewExpandableItemManager): one group per article of a news or related-news search
 * (NewsSearch, Related2, Related8), row list_item_expand with title, age, text and picture.
 * Expanded, a row shows the article text, the Wikipedia summary of the search (first row) and a
 * button that opens the article. The statics are the flags and lists other screens share.
 */
public class ListsExpandableAdapter extends AbstractExpandableItemAdapter<ListsExpandableAdapter.MyGroupViewHolder, ListsExpandableAdapter.MyChildViewHolder> {

    /**
     * Topics for the reels and the video tab: every searched title is added. ReelsFragment fills
     * its own fallback list while this one is empty.
     */
    public static ArrayList<String> topics = new ArrayList<>();
    /**
     * The address (place) the list shown was searched for.
     */
    public static String maddress = "";
    /**
     * Links of the three related articles last shown in a row's cards (Related3, Related4).
     */
    public static String related_link = "", related_link2 = "", related_link3 = "";
    public static boolean listen, stop_topics, running, newlist2, istablet;
    /**
     * Words that mark a result as explicit; the searches drop or flag what holds one.
     */
    public static final List<String> explicitKeywords = Arrays.asList("porn", "xxx", "nsfw", "nude", "naked",
            "erotic", "hentai", "fetish", "escort", "onlyfans", "playboy", "stripper");
    /**
     * Shared by every screen that asks the AI, created on first use.
     */
    public static RequestLimiter requestLimiter;

    private AbstractDataProviderExpandable mProvider;
    Context mcontext;
    Handler location_handler;
    Random random;
    /**
     * The headline last shown as a notification; tapping the banner shows its related articles.
     */
    String noti;
    Snackbar snackbar_more;
    private String wiki_url;
    private String extract;

    public ListsExpandableAdapter(AbstractDataProviderExpandable dataProvider) {
        mProvider = dataProvider;
        // ExpandableItemAdapter requires stable IDs.
        setHasStableIds(true);
    }

    /**
     * The MainActivity the list lives in; also decides istablet from its screen size.
     */
    public void addContext(Context context) {
        mcontext = context;
        istablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Shows a new result list. The title joins topics; the first related search is offered in
     * snackbar_more.
     */
    public void newList(AbstractDataProviderExpandable dataProvider, ArrayList<FeedItem> feedItems, String title, String address,
                        String wikiUrl, String extract, ArrayList<String> related, boolean scrollTop) {
        mProvider = dataProvider;
        maddress = address;
        wiki_url = wikiUrl;
        this.extract = extract;
        if (title != null && !title.trim().isEmpty() && !topics.contains(title.trim())) {
            topics.add(title.trim());
        }
        notifyDataSetChanged();

        if (!(mcontext instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) mcontext;
        if (scrollTop) {
            activity.binding.recyclerView.scrollToPosition(0);
        }
        activity.binding.materialProgress.setVisibility(View.GONE);

        if (snackbar_more != null) {
            snackbar_more.dismiss();
            snackbar_more = null;
        }
        if (related != null && !related.isEmpty()) {
            final String more = related.get(0);
            snackbar_more = Snackbar.make(activity.binding.recyclerView, more, Snackbar.LENGTH_LONG)
                    .setAction("SEARCH", v -> activity.daily_search(more));
            snackbar_more.show();
        }
    }

    /**
     * While location_handler is set (Settings turns the news notifications on), shows a random
     * article of the list as a notification, then again after one to five minutes.
     */
    public void displayFunctionRandomly() {
        if (location_handler == null) {
            return;
        }
        int count = mProvider == null ? 0 : mProvider.getGroupCount();
        if (count > 0 && mcontext instanceof MainActivity) {
            String title = mProvider.getGroupItem(random.nextInt(count)).getTitle();
            noti = title;
            ((MainActivity) mcontext).show_notification(title, ContextCompat.getDrawable(mcontext, R.drawable.globe_video3));
        }
        location_handler.postDelayed(this::displayFunctionRandomly, (60 + random.nextInt(240)) * 1000L);
    }

    @Override
    public int getGroupCount() {
        return mProvider == null ? 0 : mProvider.getGroupCount();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return mProvider.getChildCount(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return mProvider.getGroupItem(groupPosition).getGroupId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return mProvider.getChildItem(groupPosition, childPosition).getChildId();
    }

    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new MyGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_expand, parent, false));
    }

    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new MyChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_expand, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(MyGroupViewHolder holder, int groupPosition, int viewType) {
        AbstractDataProviderExpandable.GroupData item = mProvider.getGroupItem(groupPosition);
        holder.title.setText(item.getTitle());
        holder.date.setText(item.getElapsed() != null ? item.getElapsed() : item.getPubDate());
        holder.desc.setText(item.getDesc());
        if (item.getThumbnailUrl() != null && !item.getThumbnailUrl().isEmpty()) {
            holder.picture.setVisibility(View.VISIBLE);
            Glide.with(holder.picture).load(item.getThumbnailUrl()).into(holder.picture);
        } else {
            holder.picture.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindChildViewHolder(MyChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        final String link = mProvider.getGroupItem(groupPosition).getLink();
        holder.text.setText(mProvider.getChildItem(groupPosition, childPosition).getTitle());
        // The Wikipedia summary of the search term belongs to the first article only.
        if (groupPosition == 0 && extract != null && !extract.isEmpty()) {
            holder.define.setVisibility(View.VISIBLE);
            holder.sentence.setText(extract);
            holder.define.setOnClickListener(v -> open(v.getContext(), wiki_url));
        } else {
            holder.define.setVisibility(View.GONE);
        }
        holder.open.setOnClickListener(v -> open(v.getContext(), link));
        // The open row's cards show three articles related to its title, and the sphere their keywords.
        if (holder.related != null) {
            holder.related.removeContext();
            holder.related.remove();
        }
        holder.related = new Related3(null, holder.keywords, holder.tags, mProvider.getGroupItem(groupPosition).getTitle(),
                holder.relatedDesc, holder.relatedTitle, holder.card, holder.relatedDesc2, holder.relatedTitle2, holder.card2,
                holder.relatedDesc3, holder.relatedTitle3, holder.card3);
        holder.related.addContext(mcontext);
        holder.related.start();
        // The row's chip strip: the topics searched so far (lettered chips); a chip sends
        // "reelchip", and MainActivity plays reels of its topic.
        if (mcontext instanceof Activity && !topics.isEmpty()) {
            holder.chips.setLayoutManager(new LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false));
            holder.chips.setAdapter(new SlidingReelAdapter2(new ArrayList<>(Collections.nCopies(topics.size(), (String) null)), new ArrayList<>(topics), (Activity) mcontext));
            holder.chipsProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // A tap anywhere on the row opens or closes it.
        return true;
    }

    private static void open(Context context, String url) {
        if (url != null && !url.isEmpty()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static class MyGroupViewHolder extends AbstractExpandableItemViewHolder {
        final TextView title;
        final TextView date;
        final TextView desc;
        final ImageView picture;

        MyGroupViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.outletTitle);
            date = v.findViewById(R.id.outletDate);
            desc = v.findViewById(R.id.outletDesc);
            picture = v.findViewById(R.id.outletAvatar);
            v.findViewById(R.id.child_part).setVisibility(View.GONE);
        }
    }

    public static class MyChildViewHolder extends AbstractExpandableItemViewHolder {
        final TextView text;
        final View define;
        final TextView sentence;
        final View open;
        final LinearLayout keywords;
        final TagSphereView tags;
        final TextView relatedTitle, relatedDesc, relatedTitle2, relatedDesc2, relatedTitle3, relatedDesc3;
        final MaterialCardView card, card2, card3;
        final RecyclerView chips;
        final View chipsProgress;
        Related3 related;

        MyChildViewHolder(View v) {
            super(v);
            keywords = v.findViewById(R.id.keywords);
            tags = v.findViewById(R.id.tagView);
            relatedTitle = v.findViewById(R.id.related_text);
            relatedDesc = v.findViewById(R.id.related_desc);
            card = v.findViewById(R.id.container_card1);
            relatedTitle2 = v.findViewById(R.id.related_text2);
            relatedDesc2 = v.findViewById(R.id.related_desc2);
            card2 = v.findViewById(R.id.container_card2);
            relatedTitle3 = v.findViewById(R.id.related_text3);
            relatedDesc3 = v.findViewById(R.id.related_desc3);
            card3 = v.findViewById(R.id.container_card3);
            text = v.findViewById(R.id.textChildName);
            define = v.findViewById(R.id.define_layout);
            sentence = v.findViewById(R.id.sentence);
            open = v.findViewById(R.id.link_text);
            chips = v.findViewById(R.id.sliding_recycler2);
            chipsProgress = v.findViewById(R.id.sliding_progress2);
            v.findViewById(R.id.group_part).setVisibility(View.GONE);
        }
    }

    /**
     * Limits AI requests to MAX_REQUESTS an hour, counted in the app's preferences so the limit
     * holds across screens and restarts.
     */
    public static class RequestLimiter {
        private static final int MAX_REQUESTS = 20;
        private static final long WINDOW_MS = 60 * 60 * 1000L;
        private final SharedPreferences prefs;

        public RequestLimiter(Context context) {
            prefs = context.getApplicationContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        }

        /**
         * True, and counted, while the current hour's allowance lasts.
         */
        public synchronized boolean tryRequest() {
            long now = System.currentTimeMillis();
            long start = prefs.getLong("ai_requests_start", 0);
            int count = prefs.getInt("ai_requests", 0);
            if (now - start >= WINDOW_MS) {
                start = now;
                count = 0;
            }
            if (count >= MAX_REQUESTS) {
                return false;
            }
            prefs.edit().putLong("ai_requests_start", start).putInt("ai_requests", count + 1).apply();
            return true;
        }
    }
}
