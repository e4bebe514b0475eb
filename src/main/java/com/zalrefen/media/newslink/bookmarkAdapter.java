/*
 * Turns an array of bookmark strings into list rows and sends each tap to the matching screen. The
 * constructor and updateitems store the array, and update_view sorts each item with kind() and
 * keeps it only if wanted() allows that kind under MainActivity's static filter flags. The kept
 * items go into shown, which is the only list the row methods read. open() looks at the same kind
 * again at tap time to pick a fragment, a search, motionMark or main.trust. Because the filter
 * flags, quickview and tab_position are static fields read on each call, a filter change shows up
 * only after update_view runs again. StringDateComparator is a separate helper that orders
 * FeedItems by a parsed date string.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * The bookmarks list (list_item_follow rows). A bookmark is one of the "!newslink!"-joined items:
 * a followed topic (plain text), a link ("title#LINKurl;Link": a YouTube, Dailymotion or
 * archive.org video, else a feed article) or a community poster
 * ("!key!uid!key!...!title!name"). MainActivity's filter_* flags choose which kinds are shown;
 * empty items are skipped. A tap searches the topic, opens the link or the poster's timeline.
 */
public class bookmarkAdapter extends RecyclerView.Adapter<bookmarkAdapter.ViewHolder> {

    /**
     * The raw input array; row positions always index shown, the filtered copy, never this array.
     */
    private String[] items;
    private final ArrayList<String> shown = new ArrayList<>();
    private Context context;
    private Activity activity;
    private ListsExpandableAdapter lists;
    private DailyMotionAdapter motion;

    /**
     * Filters at once, so getItemCount is already correct before the first bind.
     */
    public bookmarkAdapter(String[] items, Context context, Activity activity, ListsExpandableAdapter lists, DailyMotionAdapter motion) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.lists = lists;
        this.motion = motion;
        update_view();
    }

    public void updateitems(String[] items) {
        this.items = items;
        update_view();
    }

    /**
     * Rebuilds the shown rows from the items and the current filter.
     */
    public void update_view() {
        // Cleared first, so a rebuild never keeps rows that no longer pass the filter.
        shown.clear();
        if (items != null) {
            for (String item : items) {
                if (item != null && !item.trim().isEmpty() && wanted(kind(item))) {
                    shown.add(item);
                }
            }
        }
        // A full refresh, because a filter change can add or remove rows anywhere.
        notifyDataSetChanged();
    }

    public void destroy() {
        // With items null, a later update_view builds zero rows.
        items = null;
        shown.clear();
        context = null;
        activity = null;
        lists = null;
        motion = null;
    }

    private static boolean wanted(String kind) {
        // filter_all set to 1 overrides every per-kind flag.
        if (MainActivity.filter_all == 1) return true;
        switch (kind) {
            case "community": return MainActivity.filter_community == 1;
            case "yt": return MainActivity.filter_yt == 1;
            case "dm": return MainActivity.filter_d == 1;
            case "archive": return MainActivity.filter_archive == 1;
            case "feed": return MainActivity.filter_feed == 1;
            // Only "query" reaches the default case, since kind() returns no other string.
            default: return MainActivity.filter_query == 1;
        }
    }

    static String kind(String item) {
        // The community test comes first, so a poster whose text contains "#LINK" still counts as
        // a community item.
        if (item.contains("!community!")) return "community";
        if (item.contains("#LINK")) {
            String link = link(item);
            if (link.contains("youtube.") || link.contains("youtu.be")) return "yt";
            if (link.contains("dailymotion.")) return "dm";
            if (link.contains("archive.org")) return "archive";
            return "feed";
        }
        return "query";
    }

    static String link(String item) {
        return item.substring(item.indexOf("#LINK") + 5).replace(";Link", "");
    }

    static String title(String item) {
        // The +7 skips "!title!", and lastIndexOf takes the text after its last occurrence. For
        // example, "!key!u1!key!!title!My post" gives "My post".
        if (item.contains("!title!")) return item.substring(item.lastIndexOf("!title!") + 7);
        if (item.contains("#LINK")) return item.substring(0, item.indexOf("#LINK"));
        // A followed topic is its own title.
        return item;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = shown.get(position);
        holder.title.setText(title(item));
        // QuickView shows the link (or the kind) under the title.
        if (MainActivity.quickview) {
            holder.date.setVisibility(View.VISIBLE);
            // Link items show their URL; the others show the kind string, "community" or "query".
            holder.date.setText(item.contains("#LINK") ? link(item) : kind(item));
        } else {
            holder.date.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so a recycled holder opens its current item and
        // not the one it showed before.
        holder.itemView.setOnClickListener(v -> open(item));
    }

    private void open(String item) {
        // This cast requires the adapter to have been built with a MainActivity.
        MainActivity main = (MainActivity) activity;
        switch (kind(item)) {
            case "community":
                Fragment fragment = new FriendPostsViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("viewpost", "true");
                // Splitting "!key!abc!key!..." gives ["", "abc", ...], so index 1 is the text
                // between the first two markers.
                bundle.putString("key", item.split("!key!")[1]);
                bundle.putString("community", "true");
                fragment.setArguments(bundle);
                main.removeFragments();
                // Added to the back stack, so Back returns from the poster's timeline.
                main.getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fragment).addToBackStack(null).commit();
                break;
            case "query":
                main.removeFragments();
                // On tab 2 the topic goes to MotionSearchFragment; on any other tab it goes to
                // daily_search.
                if (MainActivity.tab_position == 2) new MotionSearchFragment(main, main, item, main.getMotion(), true, true, false, 0).start();
                else main.daily_search(item);
                break;
            case "yt":
            case "dm":
            case "archive":
                main.removeFragments();
                // All three video kinds open through motionMark with the bookmark's title and
                // link.
                new motionMark(main, main, title(item), link(item)).start();
                break;
            default:
                // Only "feed" reaches here, so the item always holds "#LINK".
                main.trust(link(item));
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            date = itemView.findViewById(R.id.txtDate);
        }
    }

    /**
     * Orders items by their date, written as "EEE, d MMM yyyy HH:mm:ss Z" (the video searches' format).
     */
    public static class StringDateComparator implements Comparator<FeedItem> {
        /**
         * Locale.US makes English day and month names parse whatever the device language is.
         */
        final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);

        @Override
        public int compare(FeedItem lhs, FeedItem rhs) {
            Date l = parse(lhs.getDate());
            Date r = parse(rhs.getDate());
            // Items whose date cannot be read come before all dated items.
            if (l == null || r == null) return l == null ? (r == null ? 0 : -1) : 1;
            // When both dates parse, the order is chronological, oldest first.
            return l.compareTo(r);
        }

        private Date parse(String date) {
            try {
                return dateFormat.parse(date);
            } catch (ParseException e) {
                return null;
            }
        }
    }
}
