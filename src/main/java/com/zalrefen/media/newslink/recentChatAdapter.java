/*
 * Shows recent chat rooms in a RecyclerView from a list of FeedItem rows, and opens a chat screen
 * when a row is tapped. Each bind hides the shared progress bar and shows the title, or a cleaned
 * description for "httpspath" titles. It also shows an optional rich link preview and a circular
 * avatar loaded with Glide. A badge shows the message count, read once from the Firebase "chats"
 * node under the row's title. Every ViewHolder holds a reference to the adapter's own list, so
 * updateitems on either one changes the same data. remove() clears the inflater and progress bar,
 * so it belongs after the list has stopped creating and binding rows.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.skydoves.powermenu.PowerMenu;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class recentChatAdapter extends RecyclerView.Adapter<recentChatAdapter.ViewHolder> {

    /**
     * Owned by the adapter and filled by copying elements in the constructor, so later changes to
     * the caller's list show only after updateitems.
     */
    private final ArrayList<FeedItem> data = new ArrayList<FeedItem>();
    private LayoutInflater mInflater;
    private ProgressBar progressBar;
    private String title;
    private String txt_title;
    public static boolean running = false;
    private String label;
    /**
     * Set by currentDate() and cleared again at the end of getTimeAgo.
     */
    Calendar calendar;
    /**
     * Holds the localized suffix appended to every getTimeAgo result.
     */
    String data2;
    String time;

    // data is passed into the constructor
    recentChatAdapter(ArrayList<FeedItem> items, Context context, FragmentActivity activity, ProgressBar progressbar) {
        this.mInflater = LayoutInflater.from(context);
        this.progressBar =progressbar;
        data.addAll(items);
        // Ids come from getItemId, which returns the position, so they cannot be stable across
        // changes.
        setHasStableIds(false);
    }

    // To avoid memory leak
    public void remove(){
        progressBar = null;
        mInflater = null;
    }

    /**
     * Clears before adding, so a null list makes addAll throw after the clear; the exception is
     * swallowed and the adapter ends up empty. The data-set notification runs in every case.
     */
    public void updateitems(ArrayList<FeedItem> list) {
        try {
            data.clear();
            data.addAll(list);
        } catch (NullPointerException | IndexOutOfBoundsException ignored) {
        }
        this.notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public recentChatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passes the adapter's own list to the holder, so click handling reads the same rows that
        // binding shows.
        View view = mInflater.inflate(R.layout.recent_list_item, parent, false);
        return new ViewHolder(view, data, this);
    }

    /**
     * Formats with Locale.US, so digits and month names do not follow the device locale.
     */
    private String getDate(long milliSeconds, String dateFormat)
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * The millisecond difference is divided as a long before abs, so whole minutes are truncated:
     * 119999 ms gives 1 minute.
     */
    private int getTimeDistanceInMinutes(long time) {
        long timeDistance = currentDate().getTime() - time;
        return Math.round(Math.abs(timeDistance / 1000 / 60));
    }

    /**
     * Returns null for a null date, a future date, or a timestamp of zero or below; otherwise
     * builds a localized phrase from the minute ranges below.
     */
    private String getTimeAgo(Date time, Context ctx) {
        if (time == null) {
            return null;
        }

        long timestamp = time.getTime();
        if (timestamp > currentDate().getTime() || timestamp <= 0) {
            return null;
        }

        int minutes = getTimeDistanceInMinutes(timestamp);

        // Months divide by 43200 and years by 525600, both truncating: 100000 minutes gives 2
        // months, and 1200000 minutes falls to the last branch as about 2 years.
        String timeAgo;

        // Ranges are in whole minutes. 90 to 1439 divide by 60 (150 gives 2 hours), and 2520 to
        // 43199 divide by 1440, both truncating.
        if (minutes == 0)
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_minute);
        else if (minutes == 1)
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        else if (minutes >= 2 && minutes <= 44)
            timeAgo = minutes + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        else if (minutes >= 45 && minutes <= 89)
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_hour);
        else if (minutes >= 90 && minutes <= 1439)
            timeAgo = " " + (Math.round(minutes / 60)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_hours);
        else if (minutes >= 1440 && minutes <= 2519)
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        else if (minutes >= 2520 && minutes <= 43199)
            timeAgo = (Math.round(minutes / 1440)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_days);
        else if (minutes >= 43200 && minutes <= 86399)
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_month);
        else if (minutes >= 86400 && minutes <= 525599)
            timeAgo = (Math.round(minutes / 43200)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_months);
        else if (minutes >= 525600 && minutes <= 655199)
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_year);
        else if (minutes >= 655200 && minutes <= 914399)
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_year);
        else if (minutes >= 914400 && minutes <= 1051199)
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 " + ctx.getResources().getString(R.string.date_util_unit_years);
        else
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " " + (Math.round(minutes / 525600)) + " " + ctx.getResources().getString(R.string.date_util_unit_years);

        // The suffix follows a single space; the branches that start with a space leave a leading
        // space in the result.
        data2 = ctx.getResources().getString(R.string.date_util_suffix);

        //time ago
        timeAgo = timeAgo + " " + data2;
        calendar =null;
        return  timeAgo;
    }

    /**
     * Values under 1000, negatives included, are returned as plain digits. Otherwise the exponent
     * is the whole number of thousands powers and picks the suffix letter: 1500 gives exponent 1
     * and "1.5 k", and 2500000 gives exponent 2 and "2.5 M".
     */
    private String numberCalculation(long number) {
        if (number < 1000) {
            return "" + number;
        }

        double value = number;
        int exponent = (int) (Math.log(value) / Math.log(1000.0));
        return String.format(Locale.US, "%.1f %c", value / Math.pow(1000.0, exponent), "kMGTPE".charAt(exponent - 1));
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(recentChatAdapter.ViewHolder holder, int position) {
        // The badge is reset first, so a recycled row does not keep the previous room's count
        // while the query below is pending.
        try {

            //get number of messages
            holder.bubble.setText("0");

            // With no rows there is nothing to bind, so only the progress bar is hidden.
            if (data.size() <= 0) {
                progressBar.setVisibility(View.GONE);
                return;
            }
        } catch (Exception ignored) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        try {
            progressBar.setVisibility(View.GONE);
            // Titles containing "httpspath" show the description with the "Link > Spaces > "
            // prefix removed; the click handler applies the same rule to chat_name.
            if (data.get(position).getTitle().contains("httpspath")) {
                String data3 = data.get(position).getDescription().replaceAll("Link > Spaces > ", "");
                holder.myTextView.setText(data3);
            } else {
                holder.myTextView.setText(data.get(position).getTitle());
            }

            //Show link if it is present
            if (data.get(position).getLink() != null) {
                try {
                    if (!data.get(position).getLink().isEmpty()) {
                        // The listener ignores both success and failure, and any exception here is
                        // swallowed, leaving the preview's visibility unchanged.
                        holder.richLinkView.setLink(data.get(position).getLink(), new MyViewListener());
                        holder.richLinkView.setVisibility(View.VISIBLE);
                    } else {
                        holder.richLinkView.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }
            } else {
                holder.richLinkView.setVisibility(View.GONE);
            }

            //get chat number
            final String chatTitle = data.get(position).getTitle();
            // The tag records which title this holder shows, so the asynchronous callback can tell
            // whether the holder has since been rebound.
            holder.bubble.setTag(chatTitle);
            // Reads once rather than keeping a live listener; the badge is the number of direct
            // children under chats/<title>. A title with characters Firebase forbids in paths
            // makes child() throw, and the outer catch then loads the default avatar.
            FirebaseUtil.getBaseRef().child("chats").child(data.get(position).getTitle()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The holder was recycled for another title before the result arrived, so this
                    // count is dropped.
                    if (!chatTitle.equals(holder.bubble.getTag())) {
                        return;
                    }
                    if (snapshot.exists()) {
                        long count = snapshot.getChildrenCount();
                        //there are children
                        //check that the count is greater than 0
                        try {
                            if (count > 0) {
                                String value = "";
                                //get number of children
                                long n = snapshot.getChildrenCount();
                                // Shortened for the badge, for example 1500 children shows "1.5
                                // k".
                                value += numberCalculation(n);
                                holder.bubble.setText(value);
                            } else {
                                holder.bubble.setText("0");
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            holder.bubble.setText("0");
                        } catch (Exception e) {
                        }
                    }
                }

                // Errors are ignored, so the badge keeps the "0" set at the start of the bind.
                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
            // The thumbnail is circle-cropped and decoded as RGB_565, which uses two bytes per
            // pixel. It skips the memory cache and keeps only the source data on disk.
            Glide.with(holder.myTextView.getContext())
                    .asBitmap()
                    .load(data.get(position).getThumbnailUrl())
                    .skipMemoryCache(true)
                    .apply(RequestOptions.circleCropTransform())
                    .format(DecodeFormat.PREFER_RGB_565)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.icon);
        } catch (Exception e) {
            // Any exception in the bind path above ends here and loads the bundled profile
            // drawable instead of the thumbnail.
            try {
                Glide.with(holder.myTextView.getContext())
                        .asBitmap()
                        .load(R.drawable.profile)
                        .skipMemoryCache(true)
                        .apply(RequestOptions.circleCropTransform())
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.icon);

                progressBar.setVisibility(View.GONE);
            } catch (Exception e2) {
            }
        }
    }


    @Override
    public long getItemId(int position) {
        // The id is the position, matching setHasStableIds(false).
        return position;
    }

    // total number of rows in recyclerview
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder ignores the type and inflates the same layout.
        return position;
    }


    /**
     * The first row is treated as the oldest; "0" is returned when the list is empty.
     */
    public String getOldestMessageTimestamp() {
        if (getItemCount() > 0) return data.get(0).getDate();
        return "0";
    }

    /**
     * The last row is treated as the newest; "0" is returned when the list is empty.
     */
    public String getNewestMessageTimestamp() {
        if (getItemCount() > 0) return data.get(data.size() - 1).getDate();
        return "0";
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder{
        final TextView myTextView;
        final ImageView icon;
        final ImageView pic;
        final ImageButton delete;
        final TextView bubble;
        final ImageButton speech;
        final TextView date_text;
        final LinearLayout cardview;
        final ImageButton search;
        final RichLinkView richLinkView;
        ArrayList<FeedItem> data = new ArrayList<FeedItem>();
        final recentChatAdapter adapter;
        private final PowerMenu powerMenu = null;


        ViewHolder(View itemView, ArrayList<FeedItem> dataitem, recentChatAdapter adapter0) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.txtTitle);
            icon = itemView.findViewById(R.id.imageAvatar2);
            pic = itemView.findViewById(R.id.imageAvatar_recent);
            delete = itemView.findViewById(R.id.delete);
            bubble = itemView.findViewById(R.id.badge_notification_1);
            speech = itemView.findViewById(R.id.speech);
            date_text = itemView.findViewById(R.id.txtDate);
            cardview = itemView.findViewById(R.id.two_line_item);
            search = itemView.findViewById(R.id.chat_search);
            richLinkView = itemView.findViewById(R.id.richLinkView);
            data.addAll(dataitem);
            // From here on the holder refers to the adapter's own list, replacing the copy made
            // just above.
            data = dataitem;
            adapter = adapter0;

            // The speech button may be absent from the layout. When present, it reads the shown
            // title aloud through MainActivity, and any failure, such as a different context type,
            // is ignored.
            if (speech != null) {
                speech.setOnClickListener(v -> {
                    //listen
                    try {
                        ((MainActivity)itemView.getContext()).ttsListen(myTextView.getText().toString(), null);
                    } catch (Exception ignored) {
                    }
                });
            }

            // The context must be MainActivity, a user must be signed in, and the
            // holder must have a position. Otherwise the exception is printed and no chat opens.
            cardview.setOnClickListener(v -> {
                try {

                    ((MainActivity)cardview.getContext()).unregisterSectionBack();

                    //load chat frag
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    Bundle bundle = new Bundle();
                    Fragment fragment = new Chat_Room_Fragment();

                    //set bundle
                    String nameRoom = dropTrailingX(data.get(getAbsoluteAdapterPosition()).getTitle().replaceAll(", ", "").trim());

                    // The room name is the title with every ", " removed, trimmed, and with one
                    // trailing 'x' dropped: "Box, Newsx" becomes "BoxNews".
                    bundle.putString("room_name", nameRoom);
                    bundle.putString("user_name", user.getDisplayName());

                    if (data.get(getAbsoluteAdapterPosition()).getTitle().contains("httpspath")) {
                        String data3 = data.get(getAbsoluteAdapterPosition()).getDescription().replaceAll("Link > Spaces > ", "");
                        bundle.putString("chat_name", data3);
                    } else {
                        bundle.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getTitle());
                    }

                    bundle.putString("user_email", user.getEmail());
                    // An account without a photo URL sends an empty string.
                    bundle.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                    bundle.putString("zlink", "");
                    bundle.putString("from_chat_recent", "true");
                    // The radio_station keys take the row's elapsed, address, encrypted and feed
                    // title values in that order.
                    bundle.putString("radio_station", data.get(getAbsoluteAdapterPosition()).getElapsed());
                    bundle.putString("radio_station_name", data.get(getAbsoluteAdapterPosition()).getAddress());
                    bundle.putString("radio_station_uid", data.get(getAbsoluteAdapterPosition()).getEncrypted());
                    bundle.putString("radio_station_icon", data.get(getAbsoluteAdapterPosition()).getFeedTitle());

                    // The chat replaces whatever is in the chatsModule container and goes on the
                    // back stack, so Back returns to this list.
                    fragment.setArguments(bundle);
                    ((MainActivity) cardview.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
        }

        /**
         * Changes the adapter's list, since the holder shares it. Passing that same list object
         * clears it before the copy, leaving both empty.
         */
        public void updateitems(ArrayList<FeedItem> list) {
            try {
                data.clear();
                data.addAll(list);
            } catch (NullPointerException | IndexOutOfBoundsException ignored) {
            }
            adapter.notifyDataSetChanged();
        }

        // drops a trailing 'x'
        public String dropTrailingX(String title) {

            String string = title;
            // An empty title makes charAt(-1) throw. The click handler catches it and no chat
            // opens. For "Boxx", only the last 'x' is removed, giving "Box".
            char ch = string.charAt(string.length() - 1);
            if (ch == 'x') {
                String str = title;
                // The taken substring is always one character long, so exactly one trailing 'x' is
                // removed.
                String replaceThis = str.substring(str.length() - 1);
                return str.substring(0, str.length() - replaceThis.length());
            } else {
                return title;
            }

        }
    }


    /**
     * Used only for rich link previews; both callbacks do nothing, so a failed preview leaves the
     * view as it was.
     */
    private static class MyViewListener implements ViewListener {
        @Override
        public void onSuccess(boolean status) {
        }

        @Override
        public void onError(Exception e) {
        }
    }
}
