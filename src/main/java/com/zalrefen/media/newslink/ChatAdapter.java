/*
 * Shows the user's followed chats as rows and lets each row be unfollowed, searched or opened.
 * Each FeedItem key packs a room name before "!newslink!", a display label after it, and extra
 * text after "!link!", "Published:" or "Source:". The adapter and its holders cut these parts
 * apart with regex replaces. Binding a row reads chats/<name> from Firebase twice, once for a
 * message-count badge and once for the newest message's timestamp, and the callbacks fill the row
 * later. ViewHolder shares the adapter's own list object, so its unfollow path changes what the
 * adapter shows: it rebuilds items from the "com.zalrefen.media.newslink.chat" prefs file, writes
 * them to Firebase and drops this app instance's token for the room. remove() releases the back
 * callbacks and the adapter's references once the list is done.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    public static boolean running = false;
    /**
     * Set to a fresh instance by currentDate and set back to null by getTimeAgo and remove, so it
     * keeps no value a caller can rely on between calls.
     */
    Calendar calendar;
    /**
     * Receives the time-ago suffix resource each time getTimeAgo runs; getTimeAgo also appends it
     * to its result.
     */
    String data2;
    /**
     * Scratch values shared by every row. The Firebase callbacks in onBindViewHolder write
     * abbreviatedTime, time, txt_title and title as they land, so each holds only the last
     * callback's value.
     */
    private String abbreviatedTime;
    String time;
    private String txt_title;
    /**
     * cleanKey, name, namea, cut and cuts are rewritten synchronously by each onBindViewHolder
     * call to derive the room name. The Firebase paths are built from name before that call
     * returns.
     */
    String cleanKey = "";
    String name = "";
    String namea = "";
    String[] cut;
    String[] cuts;
    /**
     * Refreshed from FirebaseAuth on every bind and cleared by remove.
     */
    FirebaseUser user;
    /**
     * Both back handlers are handed to every ViewHolder. From API 33 on, the OnBackInvokedCallback
     * is the one unregistered; below API 33 the OnBackPressedCallback is disabled and removed.
     */
    OnBackPressedCallback onBackPressedCallback;
    OnBackInvokedCallback mDefaultBackCallback;
    /**
     * The activity used for prefs and resources; its "com.zalrefen.media.newslink.chat" prefs file
     * is what updateitems rewrites.
     */
    private Activity mactivity;

    /**
     * Releases the back handler that matches the running API level, then clears the context,
     * inflater, list, activity and user. Call it only once the list no longer needs binding,
     * because getItemCount and onCreateViewHolder read fields it nulls. On the API 33 path
     * mcontext must be a MainActivity, and any failure there is swallowed.
     */
    public void remove() {
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                ((MainActivity) mcontext).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception ignored) {

            }
            mDefaultBackCallback = null;
        } else {
            try {
                // Disabling before removing stops the callback from handling back at once; a null
                // callback throws into the empty catch.
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
            } catch (Exception ignored) {
            }
            onBackPressedCallback = null;
        }

        // Once these are cleared, the adapter no longer keeps the activity, context or items
        // reachable.
        user = null;
        calendar = null;
        mcontext = null;
        mInflater = null;
        data = null;
        mactivity = null;
    }

    /**
     * Abbreviated age label, such as "5m", built in the second bind callback and shared by all
     * rows like the scratch fields above.
     */
    private String title;

    /**
     * The adapter's own list, filled by copying in the constructor. Each ViewHolder keeps a
     * reference to this same object, so clearing or refilling it from either side changes what
     * every row sees.
     */
    private ArrayList<FeedItem> data = new ArrayList<>();

    private Context mcontext;
    private LayoutInflater mInflater;


    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's list. It
     * also keeps both back handlers so they can be passed to holders and released by remove.
     */
    ChatAdapter(ArrayList<FeedItem> data, Context context, Activity activity, OnBackPressedCallback onBackPressedCallback, OnBackInvokedCallback mDefaultBackCallback) {
        this.onBackPressedCallback = onBackPressedCallback;
        this.mDefaultBackCallback = mDefaultBackCallback;
        this.mInflater = LayoutInflater.from(context);
        this.mcontext = context;
        this.mactivity = activity;
        this.data.addAll(data);
        // getItemId returns the position, and with stable IDs off RecyclerView does not treat
        // those IDs as identifying items across changes.
        setHasStableIds(false);
    }

    /**
     * Replaces the followed-chats prefs with the entries parsed from zones (kept as they are when
     * zones does not parse), stores zones in Firebase, then shows data. Any other exception skips
     * all remaining steps silently.
     */
    public void updateitems(ArrayList<FeedItem> data, String zones) {

        try {

            // Two handles to the same prefs file: mPrefs1a is cleared through its own editor,
            // while editor1a, created first, collects the parsed entries.
            SharedPreferences mPrefs1a = mactivity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1a = mactivity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
            // Parses a Map.toString() string such as "{a=x, b=y}": braces become spaces, entries
            // split on a ',' only when an '=' follows before the next ',', blank pieces (as from
            // "{}") are dropped, and each splits on the first '=' only, so '=' inside a value is
            // kept. A piece with no '=' throws on s[1], and so does a duplicate key in toMap;
            // either one leaves myMap empty and the prefs file uncleared, and the steps below run.
            Map<String, String> myMap = new HashMap<>();
            try {
                myMap = Arrays.stream(zones.replaceAll("[{}]", " ")
                                .split(",(?=[^,]*=)"))
                        .filter(s -> !s.trim().isEmpty())
                        .map(s -> s.split("=", 2))
                        .collect(Collectors.toMap(s -> s[0].trim(), s -> s[1].trim()));
                // commit() writes the clear synchronously, so it finishes before any of the puts
                // below are applied and the file ends with only the parsed entries.
                mPrefs1a.edit().clear().commit();
            } catch (Exception ignored) {
            }
            // Every put goes into the same editor, and each apply writes what the editor has
            // gathered so far, so after the last pass all entries are stored. Values are stored as
            // strings.
            for (Map.Entry<String, String> entry : myMap.entrySet()) {
                try {
                    editor1a.putString(entry.getKey(), entry.getValue().toString());
                    editor1a.apply();
                } catch (Exception e) {

                }
            }
            // The raw zones string is written as a single field, so it lands at
            // people/<uid>/favorites/favorites. With no signed-in user, getCurrentUser() is null
            // and the list below is not refreshed.
            HashMap<String, Object> timestampNowObj = new HashMap<>();
            timestampNowObj.put("favorites", zones);
            FirebaseUtil.getBaseRef().child("people")
                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("favorites")
                    .updateChildren(timestampNowObj);

            // Clearing and refilling in place, rather than assigning a new list, keeps the object
            // the holders share, so they see the same items.
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        } catch (Exception ignored) {
        }

    }


    /**
     * Each holder receives the adapter's own list, the context, the activity, the adapter itself
     * and both back handlers, all of which its click listeners need.
     */
    @Override
    public ChatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_follow, parent, false);
        return new ViewHolder(view, data, mcontext, mactivity, ChatAdapter.this, onBackPressedCallback, mDefaultBackCallback);
    }


    /**
     * Formats milliseconds since the epoch with the given pattern, in the device's default time
     * zone and with US names for days and months.
     */
    private String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Besides returning the current time, stores the Calendar in the calendar field.
     */
    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Whole minutes between now and time. The difference is divided as a long, so 150,000 ms gives
     * 150 s and then 2 min, dropping the remainder. The long then passes through Math.round as a
     * float and comes back as an int, and abs makes past and future distances alike.
     */
    private int getTimeDistanceInMinutes(long time) {
        long timeDistance = currentDate().getTime() - time;
        return Math.round(Math.abs(timeDistance / 1000 / 60));
    }


    /**
     * Turns a past date into a relative phrase built from string resources, choosing a bucket by
     * the minutes elapsed and appending the suffix resource. It returns null for a null date, for
     * a date after now and for a time at or before the epoch, so callers that call methods on the
     * result must allow for null.
     */
    private String getTimeAgo(Date date, Context ctx) {
        String timeago = null;
        if (date == null) {
            return null;
        }
        long time = date.getTime();
        if (time > currentDate().getTime() || time <= 0) {
            return null;
        }
        // The buckets below cover 0 and upward without gaps, so every non-negative dim falls into
        // exactly one branch; the last branch catches 1,051,200 minutes and beyond.
        int dim = getTimeDistanceInMinutes(time);
        if (dim == 0) {
            timeago = ctx.getResources().getString(R.string.date_util_term_less) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_term_a) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim == 1) {
            timeago = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim >= 2 && dim <= 44) {
            // From 2 to 44 minutes the count itself is printed; for example, 30 minutes becomes
            // "30" plus the plural minute unit.
            timeago = dim +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim >= 45 && dim <= 89) {
            // From 45 to 89 minutes the phrase reads as one hour. This phrase and several below
            // begin with a space, which stays in the result.
            timeago = " " +
                    ctx.getResources().getString(R.string.date_util_term_an) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_hour);

        } else if (dim >= 90 && dim <= 1439) {
            // dim / 60 is integer division done before rounding, so 150 minutes give 2 hours and
            // 1439 give 23.
            timeago = " " +
                    (Math.round(dim / 60)) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim >= 1440 && dim <= 2519) {
            // From 1440 to 2519 minutes, that is 24 hours up to just under 42, the phrase reads as
            // one day.
            timeago = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (dim >= 2520 && dim <= 43199) {
            // Whole days come from integer division: 3000 minutes give 3000 / 1440 = 2.
            timeago = (Math.round(dim / 1440)) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_days);

        } else if (dim >= 43200 && dim <= 86399) {
            // 43,200 minutes is 30 days; anything up to 86,399 reads as one month.
            timeago = " " +
                    ctx.getResources().getString(R.string.date_util_term_a) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_month);

        } else if (dim >= 86400 && dim <= 525599) {
            // Months are counted as 30-day blocks: 100,000 / 43,200 = 2, and the top of the range,
            // 525,599, gives 12.
            timeago = (Math.round(dim / 43200)) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_months);

        } else if (dim >= 525600 && dim <= 655199) {
            // 525,600 minutes is 365 days; anything up to 655,199 reads as one year.
            timeago = " " +
                    ctx.getResources().getString(R.string.date_util_term_a) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_year);

        } else if (dim >= 655200 && dim <= 914399) {
            // From 655,200 to 914,399 minutes the phrase uses the over-prefix with one year.
            timeago = ctx.getResources().getString(R.string.date_util_prefix_over) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_term_a) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_year);

        } else if (dim >= 914400 && dim <= 1051199) {
            // From 914,400 to 1,051,199 minutes the phrase reads as almost two years, with the 2
            // written literally.
            timeago = ctx.getResources().getString(R.string.date_util_prefix_almost) +
                    " 2 " +
                    ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            // Beyond that, years are whole 365-day blocks: 1,200,000 / 525,600 = 2.
            timeago = ctx.getResources().getString(R.string.date_util_prefix_about) +
                    " " +
                    (Math.round(dim / 525600)) +
                    " " +
                    ctx.getResources().getString(R.string.date_util_unit_years);
        }

        // The suffix is joined after one space, so every non-null result ends with it; calendar is
        // reset so no Calendar outlives the call.
        data2 = ctx.getResources().getString(R.string.date_util_suffix);
        calendar = null;
        return timeago + " " + data2;
    }

    /**
     * Shortens counts for the badge. Below 1000 the number is printed as it is. Otherwise exp is
     * the whole power of 1000 the number reaches, and the value is shown with one decimal, a space
     * and the matching letter: 1500 gives exp 1 and "1.5 k", and 2,500,000 gives exp 2 and "2.5
     * M".
     */
    private String numberCalculation(long number) {
        if (number < 1000) {
            return "" + number;
        }
        int exp = (int) (Math.log(number) / Math.log(1000));
        return String.format(Locale.US, "%.1f %c",
                number / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }


    /**
     * Fills the row synchronously with its label and button visibility. For a signed-in user it
     * then starts two one-time Firebase reads whose callbacks set the badge, date and icon later.
     * The callbacks use the position captured here, so they read whatever item sits at that index
     * when they land, and any failure inside them is swallowed.
     */
    @Override
    public void onBindViewHolder(final ChatAdapter.ViewHolder holder, final int position) {
        // An empty list binds nothing.
        if (data.size() > 0) {
            try {
                // The label is the text between the last "!newslink!" and any "!link!" or
                // "LINKUUID". For example, "A!newslink!B!link!C" first loses "!link!C" and then
                // "A!newslink!", leaving "B". A leading "!newslink!" has nothing before it for
                // ".+" to match, so the bare-marker replace removes it instead.
                holder.myTextView.setText(data.get(position).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "")
                        .replaceAll(".+!newslink!", "").replaceAll("!newslink!", "")
                        .replaceAll("LINKUUID.*", "").replaceAll("LINKUUID", ""));
                // Every follow row hides the picture and the search button and shows the delete
                // button, whatever the item.
                holder.pic.setVisibility(View.GONE);
                holder.search.setVisibility(View.GONE);
                holder.delete.setVisibility(View.VISIBLE);

                // The Firebase reads need both a Google account from GoogleSignIn and a
                // FirebaseAuth user; without them the badge, date and icon keep whatever the
                // recycled view held.
                user = FirebaseAuth.getInstance().getCurrentUser();
                if (isSignedIn() && user != null) {
                    // The room name is the opposite part of the key from the label: everything
                    // from "!newslink!" on is dropped, so "A!newslink!B!link!C" gives "A".
                    namea = data.get(position).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "")
                    .replaceAll("!newslink!.*", "").replaceAll("!newslink!", "");
                    cleanKey = namea.trim();
                    // Only the text before the first "Published:", and then before the first
                    // "Source:", is kept: "X Source: Y Published: Z" gives "X". split always
                    // returns at least one element, so cut[0] and cuts[0] exist.
                    cut = cleanKey.split("Published:");
                    cuts = cut[0].trim().split("Source:");
                    name = cuts[0].trim();
                    if (name == null) {
                        return;
                    }

                    // First read: the number of direct children of chats/<name> becomes the badge.
                    // A node that does not exist leaves the badge untouched. Firebase's child()
                    // rejects names containing characters it forbids in paths, and the outer catch
                    // swallows that failure, which skips the rest of the bind.
                    FirebaseUtil.getBaseRef().child("chats").child(name).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override

                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            if (dataSnapshot != null && dataSnapshot.exists()) {
                                long count = dataSnapshot.getChildrenCount();
                                try {
                                    // A node that exists but has no children, such as a plain
                                    // value, shows "0".
                                    if (count > 0) {
                                        holder.notification.setText("" + numberCalculation(dataSnapshot.getChildrenCount()));
                                    } else {
                                        holder.notification.setText("0");
                                    }
                                } catch (Exception ignored) {
                                }

                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });

                    // Second read: ordering by "timestamp" and keeping only the last entry returns
                    // at most the single newest message, which is used for the date label. A chat
                    // with no messages gets a letter avatar instead.
                    FirebaseUtil.getBaseRef().child("chats").child(name).orderByChild("timestamp").limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override

                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            String timestamp = null;
                            if (dataSnapshot != null) {
                                if (!dataSnapshot.exists()) {
                                    try {

                                        // Everything through the last "!newslink!" is dropped
                                        // before the first letter is taken. An empty title makes
                                        // substring throw, and the icon is then left unset.
                                        String strippedTitle = data.get(position).getTitle().replaceAll(".*!newslink!", "").replaceAll("!newslink!", "");
                                        txt_title = strippedTitle.substring(0, 1).toUpperCase();
                                        if (txt_title.equals("\"") || txt_title.equals("'") || txt_title.equals("‘")) {
                                            // skip a leading quote and use the next character
                                            try {
                                                // A title that is only a quote makes this throw, and
                                                // the quote itself stays as the letter.
                                                txt_title = strippedTitle.substring(1, 2).toUpperCase();
                                            } catch (Exception ignored) {

                                            }
                                        }
                                        // Draws a round letter avatar with a 14 dp font converted
                                        // to pixels. getRandomColor picks a new color on each
                                        // bind, so the same chat's avatar color can change when
                                        // the row is rebound.
                                        TextDrawable drawable = TextDrawable.builder().beginConfig().textColor(Color.BLACK).fontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, mactivity.getResources().getDisplayMetrics())).useFont(Typeface.createFromAsset(mcontext.getApplicationContext().getAssets(), "muli_semi_bold.otf")).endConfig().buildRound(txt_title, ColorGenerator.MATERIAL.getRandomColor());
                                        holder.icon.setBackground(drawable);
                                    } catch (Exception ignored) {
                                    }

                                } else {
                                    // The chat has messages: read the newest one's timestamp and
                                    // show the chat icon.
                                    long count = dataSnapshot.getChildrenCount();
                                    String vote = null;
                                    if (count > 0) {
                                        // With limitToLast(1) this loop runs at most once, so each
                                        // value read belongs to the newest message.
                                        for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                                            try {
                                                // Any failure to read the value as a String leaves
                                                // timestamp null, and then no date label is set.
                                                timestamp = messageSnapshot.child("timestamp").getValue(String.class);
                                            } catch (Exception e) {

                                            }
                                            try {
                                                vote = messageSnapshot.child("zlink").getValue(String.class);
                                            } catch (Exception ignored) {

                                            }
                                        }
                                        if (timestamp != null) {
                                            try {
                                                // The stored timestamp is in seconds, and appending
                                                // three zeros turns it into milliseconds, so "12"
                                                // becomes 12000. A non-numeric value makes parseLong
                                                // throw, and the label is skipped.
                                                String timems = timestamp + "000";
                                                long longVersion = Long.parseLong(timems);
                                                // The value is printed and then parsed back with one
                                                // pattern; because it already holds whole seconds,
                                                // date ends up equal to longVersion. A failed parse
                                                // leaves date null, getTimeAgo then returns null,
                                                // and the replaceAll on time throws into the catch,
                                                // so the old label stays.
                                                String data2timed = getDate(longVersion, "EEE, d MMM yyyy HH:mm:ss Z");
                                                DateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                                Date date = null;
                                                try {
                                                    date = format.parse(data2timed);
                                                } catch (Exception ignored) {

                                                }
                                                // getTimeAgo also returns null for a future
                                                // timestamp, which ends in the same catch.
                                                time = getTimeAgo(date, mcontext.getApplicationContext());

                                                // Shortens the phrase by plain text replacement in a
                                                // fixed order. For text such as "2 days ago", "day"
                                                // becomes "d", giving "2 ds ago", and then "ago" is
                                                // dropped. Because "minute" is replaced before
                                                // "minutes", "5 minutes" turns into "5 ms" here, and
                                                // the last step below turns "ms" into "m". Removing
                                                // every "a" also strips that letter from any word
                                                // still left.
                                                title = time.replaceAll("second", "s").replaceAll("seconds", "s").replaceAll("minute", "m").replaceAll("minutes", "min")
                                                        .replaceAll("hour", "h").replaceAll("hours", "h").replaceAll("day", "d").replaceAll("days", "d")
                                                        .replaceAll("month", "mo").replaceAll("months", "mo").replaceAll("year", "y").replaceAll("years", "y")
                                                        .replaceAll("less than a", "").replaceAll("about", "").replaceAll("over", "").replaceAll("almost", "")
                                                        .replaceAll("ago", "").replaceAll("a", "").replaceAll("an", "");
                                                // Joins numbers to their units and drops plural
                                                // letters: "2 ds " becomes "2d", and "5 ms" becomes
                                                // "5m" once " m" and "ms" are replaced. The trim in
                                                // the middle removes the spaces that the earlier
                                                // removals left at either end.
                                                abbreviatedTime = title.replaceAll(" ds", "d").replaceAll(" n h", "h").trim().replaceAll(" hs", "h").replaceAll(" mo", "mo")
                                                        .replaceAll(" ys", "y").replaceAll(" dy", "d").replaceAll(" dys", "d").replaceAll(" d", "d").replaceAll(" m", "m")
                                                        .replaceAll(" ys", "y").replaceAll("mos", "mo").replace("ms", "m");
                                                title = abbreviatedTime.trim();
                                                // A bare unit means the count was removed along with
                                                // a word. For text such as " an hour ago", with the
                                                // leading space the 45 to 89 minute branch adds,
                                                // "hour" becomes "h", "ago" and every "a" are
                                                // removed, and " n h" becomes "h", so this check
                                                // sets "1h". The other bare units below follow the
                                                // same pattern.
                                                if (title.equals("h")) {
                                                    title = "1h";
                                                }
                                                if (title.equals("y")) {
                                                    title = "1y";
                                                }
                                                if (title.equals("m")) {
                                                    title = "1m";
                                                }
                                                if (title.equals("mo")) {
                                                    title = "1mo";
                                                }
                                                if (title.equals("ms")) {
                                                    title = "1m";
                                                }
                                                if (title.equals("s")) {
                                                    title = "1s";
                                                }
                                                if (title.equals("On thisd")) {
                                                    title = "";
                                                }

                                                // Reached only when every step above succeeded; any
                                                // failure leaves the label as it was.
                                                holder.date_text.setText(title);

                                            } catch (Exception ignored) {

                                            }
                                        }

                                        try {
                                            // Whenever the chat has messages, the link preview is
                                            // hidden and the chat icon is shown, even if no date
                                            // label was set.
                                            holder.richLinkView.setVisibility(View.GONE);
                                            holder.icon.setBackground(ActivityCompat.getDrawable(mcontext.getApplicationContext(), R.drawable.chat_purple));

                                        } catch (Exception ignored) {
                                        }

                                    }

                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });

                }

            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The position doubles as the item ID.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position and inflates a new one for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, which the holders' unfollow path also changes.
        return data.size();
    }

    /**
     * Reads the field into a local so that a null context, as left by remove, gives false instead
     * of throwing.
     */
    private boolean isSignedIn() {
        Context mcontext = this.mcontext;
        return mcontext != null && GoogleSignIn.getLastSignedInAccount(mcontext.getApplicationContext()) != null;
    }


    /**
     * Binds one row's views and listeners. The delete button unfollows through the shared prefs
     * file and Firebase, the search button opens a two-item menu, and the card opens a chat room
     * fragment; all of these read the item at the holder's current position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView myTextView;
        final TextView notification;
        final ImageView icon;
        final ImageButton delete;
        final ImageButton speech;
        final ImageButton search;
        final TextView date_text;
        final LinearLayout cardview;
        final ImageView pic;
        final RichLinkView richLinkView;
        final Context context;
        final Activity mactivity;
        final ChatAdapter adapter;
        /**
         * Replaced in the constructor by the adapter's own list, so this holder and the adapter
         * share one list object.
         */
        ArrayList<FeedItem> data = new ArrayList<>();
        /**
         * Rebuilt on every search click; the menu's click listener reads it to dismiss itself.
         */
        private PowerMenu powerMenu = null;
        OnBackPressedCallback onBackPressedCallback;
        OnBackInvokedCallback mDefaultBackCallback;

        /**
         * Looks up the row's views by ID and sets up the click listeners. data2 is the adapter's
         * list, and it becomes this holder's list.
         */
        ViewHolder(View itemView, ArrayList<FeedItem> data2, Context context2, Activity activity2, ChatAdapter adapter2,
                   OnBackPressedCallback onBackPressedCallback, OnBackInvokedCallback mDefaultBackCallback) {
            super(itemView);
            this.onBackPressedCallback = onBackPressedCallback;
            this.mDefaultBackCallback = mDefaultBackCallback;
            TextView myTextView = itemView.findViewById(R.id.txtTitle);
            this.myTextView = myTextView;
            TextView notification = itemView.findViewById(R.id.badge_notification_follow);
            this.notification = notification;
            ImageView pic = itemView.findViewById(R.id.imageAvatar_recent);
            this.pic = pic;
            ImageButton delete = itemView.findViewById(R.id.delete);
            this.delete = delete;
            ImageButton speech = itemView.findViewById(R.id.speech);
            this.speech = speech;
            TextView date_text = itemView.findViewById(R.id.txtDate);
            this.date_text = date_text;
            LinearLayout cardview = itemView.findViewById(R.id.two_line_item);
            this.cardview = cardview;
            ImageView icon = itemView.findViewById(R.id.imageAvatar2);
            this.icon = icon;
            ImageButton search = itemView.findViewById(R.id.chat_search);
            this.search = search;
            RichLinkView richLinkView = itemView.findViewById(R.id.richLinkView_chat);
            this.richLinkView = richLinkView;

            // The copy goes into the field's initial list, which the next line replaces with data2
            // itself, so later updates made here change the adapter's list.
            data.addAll(data2);
            this.data = data2;
            this.context = context2;
            this.mactivity = activity2;
            this.adapter = adapter2;
            // speech may be absent from the layout; when it is present, it hands the row's label
            // to MainActivity.ttsListen.
            if (speech != null) {
                speech.setOnClickListener(v -> {
                    try {
                        ((MainActivity) itemView.getContext()).ttsListen(myTextView.getText().toString(), null);
                    } catch (Exception ignored) {
                    }
                });
            }
            // Asks for confirmation, with the dialog theme chosen by the "Dark" flag in the
            // "com.zalrefen.media.newslink" prefs. Both dialogs run the same unfollow steps on
            // Yes, and the dark one also shows a toast.
            delete.setOnClickListener(v -> {
                SharedPreferences mPrefsPrefs = mactivity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                boolean night_mode = mPrefsPrefs.getBoolean("Dark", false);
                if (!night_mode) {
                    new AlertDialog.Builder(mactivity, R.style.AlertDialogTheme2w)
                            .setTitle("Unfollow Chat?")
                            .setMessage("Are you sure?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("No", (dialog, which) -> {
                            })
                            .setPositiveButton("Yes", (dialog, which) -> {
                                SharedPreferences mPrefs1a = mactivity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = mPrefs1a.edit();

                                // Uses the holder's position at the moment Yes is pressed, not its
                                // position at bind time.
                                String key2 = data.get(getAbsoluteAdapterPosition()).getKey();
                                // keyb is the key's text before "Published:" and then before
                                // "Source:", the same cut onBindViewHolder makes, except that here
                                // "!newslink!" is kept.
                                String keya = key2.trim().split("Published:")[0].trim();
                                String keyb = keya.split("Source:")[0].trim();

                                // A key without "!link!" is stored with "!link!1notify1" appended,
                                // so "Room" removes the entry "Room!link!1notify1"; a key that
                                // already contains "!link!" is removed as it is.
                                if (!keyb.contains("!link!")) {
                                    editor1.remove(keyb + "!link!1notify1");
                                } else {
                                    editor1.remove(keyb);
                                }
                                // apply updates the in-memory prefs at once, so the getAll below
                                // no longer includes the removed entry.
                                editor1.apply();
                                ArrayList<FeedItem> d = new ArrayList<>();

                                String zkey = "";
                                SharedPreferences mPrefs1 = mactivity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);

                                // Rebuilds the followed list from what remains: entries whose
                                // value contains "notify" and whose key lacks "Private Space",
                                // with the value as title and the key as key. getAll has no set
                                // order, so rows may come back in a different order.
                                for (Map.Entry<String, ?> entry3 : mPrefs1.getAll().entrySet()) {
                                    if (entry3.getValue().toString().contains("notify")) {
                                        if (!entry3.getKey().contains("Private Space")) {
                                            FeedItem fea = new FeedItem();

                                            fea.setTitle(entry3.getValue().toString());
                                            zkey = entry3.getKey();
                                            fea.setKey(zkey);
                                            d.add(fea);
                                        }
                                    }
                                }

                                // This calls the holder's updateitems, not the adapter's. It
                                // writes the whole prefs map as text to Firebase, Private Space
                                // and other entries included, and refills the shared list with d.
                                updateitems(d, mPrefs1.getAll().toString());

                                SharedPreferences mPrefs1b = activity2.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);

                                // Once the instance ID is fetched, this removes this app
                                // instance's token from the room's token list; it runs
                                // asynchronously after the list has been refreshed.
                                FirebaseInstanceId.getInstance().getInstanceId()
                                        .addOnCompleteListener(new InstanceIdResultOnCompleteListener(keyb));

                                // When nothing is followed any more, the follow list is hidden and
                                // the space view shown. tab_position 0 or 1 then picks
                                // recyclerView or motionView; any other value leaves both as they
                                // were.
                                if (d.size() <= 0) {
                                    try {
                                        mactivity.findViewById(R.id.chatList_follow).setVisibility(View.GONE);
                                        ((MainActivity) mactivity).binding.space.setVisibility(View.VISIBLE);
                                    } catch (Exception ignored) {

                                    }

                                    if (MainActivity.tab_position == 0) {
                                        try {
                                            ((MainActivity) mactivity).binding.recyclerView.setVisibility(View.VISIBLE);
                                            ((MainActivity) mactivity).binding.motionView.setVisibility(View.GONE);
                                        } catch (Exception ignored) {

                                        }
                                    }
                                    if (MainActivity.tab_position == 1) {
                                        try {
                                            ((MainActivity) mactivity).binding.motionView.setVisibility(View.VISIBLE);
                                            ((MainActivity) mactivity).binding.recyclerView.setVisibility(View.GONE);
                                        } catch (Exception ignored) {

                                        }
                                    }

                                }
                            })
                            .show();

                } else {
                    // Runs the same steps as the light dialog, reading the prefs map once into
                    // entries, and shows a toast after the token removal starts.
                    new AlertDialog.Builder(mactivity, R.style.AlertDialogTheme2)
                            .setTitle("Unfollow Chat?")
                            .setMessage("Are you sure?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("No", (dialog, which) -> {
                            })
                            .setPositiveButton("Yes", (dialog, which) -> {
                                SharedPreferences mPrefs1a = mactivity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = mPrefs1a.edit();

                                String key2 = data.get(getAbsoluteAdapterPosition()).getKey();
                                String keya = key2.trim().split("Published:")[0].trim();
                                String keyb = keya.split("Source:")[0].trim();

                                if (!keyb.contains("!link!")) {
                                    editor1.remove(keyb + "!link!1notify1");
                                } else {
                                    editor1.remove(keyb);
                                }
                                editor1.apply();
                                ArrayList<FeedItem> d = new ArrayList<>();

                                String zkey = "";
                                SharedPreferences mPrefs1 = mactivity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);

                                Map<String, ?> entries = mPrefs1.getAll();
                                for (Map.Entry<String, ?> s1 : entries.entrySet()) {
                                    if (s1.getValue().toString().contains("notify")) {
                                        if (!s1.getKey().contains("Private Space")) {

                                            FeedItem fea = new FeedItem();

                                            fea.setTitle(s1.getValue().toString());

                                            if (!s1.getKey().contains("!link!")) {
                                                zkey = s1.getKey();
                                                fea.setKey(zkey);
                                            } else {
                                                fea.setKey(s1.getKey());
                                            }
                                            d.add(fea);
                                        }
                                    }
                                }

                                // entries was read after the apply above, so it also lacks the
                                // removed chat.
                                updateitems(d, entries.toString());
                                FirebaseInstanceId.getInstance().getInstanceId()
                                        .addOnCompleteListener(new InstanceIdResultOnCompleteListener(keyb));
                                Toast.makeText(mactivity, "Chat unfollowed", Toast.LENGTH_SHORT).show();
                                if (d.size() <= 0) {
                                    try {
                                        mactivity.findViewById(R.id.chatList_follow).setVisibility(View.GONE);
                                        ((MainActivity) mactivity).binding.space.setVisibility(View.VISIBLE);
                                    } catch (Exception ignored) {

                                    }

                                    if (MainActivity.tab_position == 0) {
                                        try {
                                            ((MainActivity) mactivity).binding.recyclerView.setVisibility(View.VISIBLE);
                                            ((MainActivity) mactivity).binding.motionView.setVisibility(View.GONE);
                                        } catch (Exception ignored) {

                                        }
                                    }
                                    if (MainActivity.tab_position == 1) {
                                        try {
                                            ((MainActivity) mactivity).binding.motionView.setVisibility(View.VISIBLE);
                                            ((MainActivity) mactivity).binding.recyclerView.setVisibility(View.GONE);
                                        } catch (Exception ignored) {

                                        }
                                    }

                                }

                            })
                            .show();

                }

            });
            // Opens a menu with "Link" and "Video archive" for this row; either choice is refused
            // with a toast while materialProgress is visible.
            search.setOnClickListener(v -> {

                // Here position is the menu item index, not the row; the row comes from
                // getAbsoluteAdapterPosition when an item is chosen.
                OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = (position, item) -> {
                    if (position == 0) {
                        if (((MainActivity) mactivity).binding.materialProgress.getVisibility() == View.VISIBLE) {
                            Toast.makeText(mactivity, "Request in progress.  Cancel or wait for completion", Toast.LENGTH_SHORT).show();
                        } else {
                            // Searches on the title between its last "!newslink!" and its first
                            // "!link!", so "A!newslink!B!link!C" gives "B". The follow list is
                            // then hidden and the tab decides which result view shows; any failure
                            // silently stops the remaining steps.
                            try {
                                ((MainActivity) mactivity).chat_search(data.get(getAbsoluteAdapterPosition()).getTitle()
                                        .replaceAll(".*!newslink!", "").replaceAll("!newslink!", "")
                                        .replaceAll("!link!.*$", "").replaceAll("!link!", ""));
                                mactivity.findViewById(R.id.chatList_follow).setVisibility(View.GONE);
                                ((MainActivity) mactivity).binding.space.setVisibility(View.VISIBLE);
                                if (MainActivity.tab_position == 0) {
                                    ((MainActivity) mactivity).binding.recyclerView.setVisibility(View.VISIBLE);
                                    ((MainActivity) mactivity).binding.motionView.setVisibility(View.GONE);
                                }
                                if (MainActivity.tab_position == 1) {
                                    ((MainActivity) mactivity).binding.motionView.setVisibility(View.VISIBLE);
                                    ((MainActivity) mactivity).binding.recyclerView.setVisibility(View.GONE);
                                }

                            } catch (Exception ignored) {

                            }
                        }
                    }
                    if (position == 1) {
                        if (((MainActivity) mactivity).binding.materialProgress.getVisibility() == View.VISIBLE) {
                            Toast.makeText(mactivity, "Request in progress.  Cancel or wait for completion", Toast.LENGTH_SHORT).show();
                        } else {
                            // Same steps as the Link item, but starts motion_search instead.
                            try {
                                ((MainActivity) mactivity).motion_search(data.get(getAbsoluteAdapterPosition()).getTitle()
                                        .replaceAll(".*!newslink!", "").replaceAll("!newslink!", "")
                                        .replaceAll("!link!.*$", "").replaceAll("!link!", ""));
                                mactivity.findViewById(R.id.chatList_follow).setVisibility(View.GONE);
                                ((MainActivity) mactivity).binding.space.setVisibility(View.VISIBLE);
                                if (MainActivity.tab_position == 0) {
                                    ((MainActivity) mactivity).binding.recyclerView.setVisibility(View.VISIBLE);
                                    ((MainActivity) mactivity).binding.motionView.setVisibility(View.GONE);
                                }
                                if (MainActivity.tab_position == 1) {
                                    ((MainActivity) mactivity).binding.motionView.setVisibility(View.VISIBLE);
                                    ((MainActivity) mactivity).binding.recyclerView.setVisibility(View.GONE);
                                }

                            } catch (Exception ignored) {

                            }
                        }
                    }

                    // Runs for every chosen item, including a refused one, so the menu always
                    // closes.
                    powerMenu.setSelectedPosition(position);
                    powerMenu.dismiss();
                };

                // Uses the holder's context for colors and MainActivity's mul3 typeface, and is
                // shown centered over MainActivity's recyclerView.
                powerMenu = new PowerMenu.Builder(context)
                        .addItem(new PowerMenuItem("Link", false))
                        .addItem(new PowerMenuItem("Video archive", false))
                        .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                        .setMenuRadius(10f)
                        .setMenuShadow(10f)
                        .setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDarkBlack))
                        .setTextGravity(Gravity.CENTER)
                        .setTextTypeface(((MainActivity) mactivity).mul3)

                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .setOnMenuItemClickListener(onMenuItemClickListener)
                        .build();

                try {
                    powerMenu.showAtCenter(((MainActivity) mactivity).binding.recyclerView);
                } catch (Exception ignored) {
                }

            });

            // Opens the chat room for this row. The room name is cut from the key the same way as
            // in onBindViewHolder, and the room opens only if chats/<name> exists; a signed-out
            // user gets a toast instead.
            cardview.setOnClickListener((View v) -> {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                try {
                    String name = data.get(getAbsoluteAdapterPosition()).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "")
                            .replaceAll("!newslink!.*", "").replaceAll("!newslink!", "").trim()
                            .split("Published:")[0].trim().split("Source:")[0].trim();

                    if (name == null) {
                        return;
                    }

                    // Uses the holder's own isSignedIn, which reads its final context, together
                    // with a FirebaseAuth user read at click time.
                    if (isSignedIn() && user != null) {

                        FirebaseUtil.getBaseRef().child("chats").child(name).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override

                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    Bundle args = new Bundle();
                                    Fragment newFragment = new Chat_Room_Fragment();
                                    // A private room passes private = "true", the literal text
                                    // "null" as zlink and the current user's details, then
                                    // releases the back handler for this API level before swapping
                                    // fragments.
                                    if (name.contains("Private Space")) {
                                        try {

                                            args.putString("room_name", name);
                                            args.putString("private", "true");
                                            args.putString("user_name", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                            // chat_name keeps the text after the last "!newslink!"
                                            // and before "!link!", like the row label, except that
                                            // any "LINKUUID" part is kept.
                                            args.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "")
                                                    .replaceAll(".+!newslink!", "").replaceAll("!newslink!", ""));
                                            args.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                                            args.putString("zlink", "null");
                                            args.putString("from_follow", "true");
                                            // A user with no photo URL gets an empty "zprofile".
                                            args.putString("zprofile", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                            newFragment.setArguments(args);

                                            // Only this branch releases a back handler; the public
                                            // branches below leave both registered.
                                            if (Build.VERSION.SDK_INT >= 33) {
                                                ((MainActivity) cardview.getContext()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                                            } else {
                                                try {
                                                    onBackPressedCallback.setEnabled(false);
                                                    onBackPressedCallback.remove();
                                                } catch (Exception ignored) {
                                                }
                                            }

                                            ((MainActivity) mactivity).getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .replace(R.id.chatsModule, newFragment)
                                                    .addToBackStack(null)
                                                    .commit();

                                        } catch (NullPointerException e) {
                                        }
                                    } else {
                                        // A public room with messages takes its zlink from the
                                        // chat's children; a node with no children takes it from
                                        // the item's title instead.
                                        long count = dataSnapshot.getChildrenCount();
                                        if (count > 0) {
                                            String vote = null;
                                            for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                                                // The loop leaves vote holding the last child's
                                                // zlink in snapshot order, and a missing value
                                                // becomes an empty string.
                                                vote = messageSnapshot.child("zlink").getValue(String.class);
                                            }

                                            if (vote == null) {
                                                vote = "";
                                            }

                                            try {
                                                args.putString("room_name", name);
                                                args.putString("user_name", user.getDisplayName());
                                                args.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "")
                                                        .replaceAll(".+!newslink!", "").replaceAll("!newslink!", ""));
                                                args.putString("user_email", user.getEmail());
                                                args.putString("from_follow", "true");
                                                args.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                                                args.putString("zlink", vote);
                                                newFragment.setArguments(args);
                                                FirebaseUtil.getBaseRef().child("chats").child(name).removeEventListener(this);
                                                ((MainActivity) mactivity).getSupportFragmentManager()
                                                        .beginTransaction()
                                                        .replace(R.id.chatsModule, newFragment)
                                                        .addToBackStack(null)
                                                        .commit();

                                            } catch (Exception e) {
                                            }

                                        } else {
                                            try {

                                                args.putString("room_name", name.replaceAll("://", "path").replaceAll("\\.", "9")
                                                        .replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6")
                                                        .replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*"));
                                                args.putString("room_name", name);
                                                args.putString("user_name", user.getDisplayName());
                                                args.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "")
                                                        .replaceAll(".+!newslink!", "").replaceAll("!newslink!", ""));
                                                args.putString("user_email", user.getEmail());
                                                args.putString("from_follow", "true");
                                                args.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                                                // Everything up to and including the last "!link!"
                                                // is cut, so a title "A!link!B" gives "B", and a
                                                // title without "!link!" is passed whole.
                                                String zlink = data.get(getAbsoluteAdapterPosition()).getTitle().replaceAll(".*!link!", "").replaceAll("!link!", "");
                                                args.putString("zlink", zlink);
                                                newFragment.setArguments(args);
                                                FirebaseUtil.getBaseRef().child("chats").child(name).removeEventListener(this);
                                                ((MainActivity) mactivity).getSupportFragmentManager()
                                                        .beginTransaction()
                                                        .replace(R.id.chatsModule, newFragment)
                                                        .addToBackStack(null)
                                                        .commit();
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                            }
                        });
                    } else {
                        // Shown only when the sign-in check fails; an exception while cutting the
                        // name is swallowed with no message.
                        Toast.makeText(mactivity, "Please Sign-In", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }

            });
        }

        /**
         * Uses the holder's final context, which remove does not clear.
         */
        private boolean isSignedIn() {
            return GoogleSignIn.getLastSignedInAccount(context) != null;
        }

        /**
         * For a signed-in user with a non-empty string, writes the current time in whole seconds
         * and the string to people/<uid>/following. The list is refreshed either way in a separate
         * try, so a failed write still updates the rows.
         */
        public void updateitems(ArrayList<FeedItem> itemsa, String items_str) {
            try {
                if (isSignedIn() && items_str != null && !items_str.isEmpty()) {
                    long lastDate = System.currentTimeMillis();
                    // Milliseconds become whole seconds as text; for example, 1,234,567 ms becomes
                    // "1234".
                    String newZones = (String.valueOf(TimeUnit.MILLISECONDS.toSeconds(lastDate)));

                    HashMap<String, Object> timestampNowObj = new HashMap<>();
                    timestampNowObj.put("date", newZones);
                    timestampNowObj.put("following", items_str);

                    FirebaseUtil.getBaseRef().child("people")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following")
                            .updateChildren(timestampNowObj);
                }
            } catch (Exception ignored) {
            }

            try {
                this.data.clear();
                this.data.addAll(itemsa);
                // data is the adapter's own list, so notifying the adapter redraws every row from
                // the new items.
                this.adapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }

        }

        /**
         * Waits for this app instance's ID token. If the task fails, nothing is removed; if it
         * succeeds, the room's token list under tpix/chats is read once using the token and the
         * room name.
         */
        private record InstanceIdResultOnCompleteListener(String name)
                implements OnCompleteListener<InstanceIdResult> {

            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                try {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    try {
                        String token = task.getResult().getToken();
                        // The room path is the name before any "!newslink!", so "A!newslink!B"
                        // gives "A".
                        String entry2 = name.replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "");
                        // A one-time read: matching entries present in the token list now are
                        // removed.
                        FirebaseDatabase.getInstance().getReference("tpix")
                                .child("chats").child(entry2).child("tokens")
                                .addListenerForSingleValueEvent(new MyValueEventListener(task, entry2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception ignored) {
                }
            }

            /**
             * Deletes each token child whose value contains this instance's token by setting that
             * child to null. Because the check uses contains rather than equality, it also matches
             * longer values that include the token.
             */
            private record MyValueEventListener(Task<InstanceIdResult> task, String entry2) implements ValueEventListener {

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                        if (messageSnapshot != null) {
                            // Values are compared as text, so every stored value is turned into a
                            // string first.
                            String mtoken = messageSnapshot.getValue().toString();
                            if (mtoken.contains(task.getResult().getToken().toString())) {
                                try {
                                    FirebaseDatabase.getInstance().getReference("tpix")
                                            .child("chats").child(entry2).child("tokens")
                                            .child(messageSnapshot.getKey()).setValue(null);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            }
        }


    }


}
