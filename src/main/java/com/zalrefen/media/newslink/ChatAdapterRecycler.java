/*
 * Shows the user's followed chats in a RecyclerView, one row per FeedItem whose key holds a chat
 * room name plus "!link!", "!newslink!" or "LINKUUID" markers. The adapter keeps its own list, and
 * every ViewHolder shares that same list object, so a change made from a holder's unfollow dialog
 * is already in the adapter when notifyDataSetChanged runs. Binding a row strips the markers to
 * get a title and a room name, then makes two single-value reads under chats/<name>: one for the
 * message-count badge and one for the newest message's timestamp, which becomes a short
 * relative-time label. Tapping a row opens Chat_Room_Fragment for that room, and the delete button
 * removes the follow entry from the "chat" preferences and rebuilds the list from them. The
 * adapter's updateitems rewrites those preferences from a map's text and stores the text under
 * favorites; the holder's updateitems stores it under following.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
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
import java.text.ParseException;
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

public class ChatAdapterRecycler extends RecyclerView.Adapter<ChatAdapterRecycler.ViewHolder> {
    /**
     * Set by currentDate() on each call and set back to null at the end of getTimeAgo(); the time
     * math only uses currentDate()'s return value, not this field.
     */
    Calendar calendar;
    public static boolean running = false;
    /**
     * Refreshed from FirebaseAuth at the start of every bind; while it is null the bind makes no
     * database reads.
     */
    FirebaseUser user;
    /**
     * Stable ids are switched off in the constructor, so RecyclerView does not use this value to
     * match rows across data changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Each position is its own view type, so RecyclerView's pool hands a recycled holder back only
     * to the same position; onCreateViewHolder ignores the type and inflates one layout for all of
     * them.
     */
    @Override
    public int getItemViewType(int position) {
            return position;
    }
    private LayoutInflater mInflater;
    private Context mcontext;
    private Activity mactivity;
    /**
     * Self reference set in the constructor and handed to every ViewHolder, which calls
     * notifyDataSetChanged() through it after changing the shared list.
     */
    public ChatAdapterRecycler adapter = null;
    /**
     * Owned by the adapter but passed by reference to each ViewHolder, which clears and refills
     * this same object in its own updateitems.
     */
    private ArrayList<FeedItem> data = new ArrayList<>();
    /**
     * Copies the incoming items into the adapter's own list, so later changes to the caller's list
     * do not reach the rows until updateitems is called.
     */
    ChatAdapterRecycler(ArrayList<FeedItem> dat, Context context, Activity ma) {
        this.mInflater = LayoutInflater.from(context);
        this.mcontext = context;
        adapter = this;
        mactivity = ma;
        data.addAll(dat);
        this.notifyDataSetChanged();
        // setHasStableIds throws if observers are already registered, so it has to run here,
        // before the adapter is attached to a RecyclerView.
        setHasStableIds(false);
    }
       /**
        * Drops every reference the adapter holds; afterwards getItemCount and onCreateViewHolder
        * read null fields, so it may only be called once the adapter is no longer attached to a
        * list.
        */
       public void remove(){
         adapter = null;
           mcontext = null;
           mInflater = null;
         data = null;
           mactivity = null;
       }
    /**
     * Rewrites the chat preferences from a map's toString() text (kept as they are when the text
     * does not parse), mirrors that text to people/<uid>/favorites and then swaps in the new list.
     */
    public void updateitems(ArrayList<FeedItem> dat, String cached_dat) {
        try {
            // The editor is taken before the preferences are cleared below; it carries only the
            // puts made in the loop, so committing it does not bring the cleared entries back.
            SharedPreferences.Editor editor = ((mactivity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE)).edit());
            // Example: "{a=1, b=x}" becomes " a=1", " b=x " and then a -> "1", b -> "x". A comma
            // splits only when an "=" follows before the next comma, so a value that contains a
            // comma is kept whole; blank pieces (as from "{}") are dropped.
            String str[] = (cached_dat.replaceAll("[{}]", " ")).split(",(?=[^,]*=)");

            // parse the "{key=value, ...}" text back into preference entries
            Map<String, String> map = new HashMap<>();
            try {
                map = Arrays.stream(str)
                        .filter(s -> !s.trim().isEmpty())
                        .map(s -> s.split("=", 2))
                        .collect(Collectors.toMap(a -> a[0].trim(), a -> a[1].trim()));
                // The preferences are cleared synchronously with commit() only once the text has
                // parsed, before the rewrite below.
                ((mactivity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE)).edit().clear()).commit();
            } catch (Exception ignored) {
            }
            // An element with no "=" (as from a key that contains a comma) makes a[1] throw, and
            // a key that repeats after trimming makes toMap throw; either one leaves map empty and
            // the preferences as they were, and the steps below still run.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Every value goes back as a String, whatever type it had before, because it comes
                // from toString() text: a stored boolean true is written back as the text "true".
                // Each apply() updates memory at once and writes to disk in the background.
                editor.putString(entry.getKey(), entry.getValue().toString());
                editor.apply();
            }

            // The whole map text, not the parsed entries, is stored remotely, so the database copy
            // keeps the braces and separators of the toString() form.
            HashMap<String, Object> favoritesMap = new HashMap<>();
            favoritesMap.put("favorites", cached_dat);
            // With no signed-in Firebase user getCurrentUser() is null and getUid() throws; the
            // outer catch then ends the method before the list is swapped, although the
            // preferences have already been rewritten.
            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .child("favorites").updateChildren(favoritesMap);
            try {
                // data is null after remove(); clearing is skipped then, but addAll on the next
                // step throws and the outer catch swallows it.
                data.clear();
            } catch (NullPointerException ignored) {
            }

            data.addAll(dat);
            // Redraws every row, which runs both database reads again for each row that gets
            // bound.
            this.notifyDataSetChanged();
        } catch (NullPointerException  | IndexOutOfBoundsException ignored) {

        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses list_item_follow whatever the viewType; the holder receives the adapter's
        // list itself, not a copy.
        View view= mInflater.inflate(R.layout.list_item_follow, parent, false);
        return new ViewHolder(view, data, mcontext, mactivity, adapter);


    }

    /**
     * Formats milliseconds since the epoch with the given pattern in Locale.US, in the default
     * time zone that Calendar.getInstance() picks.
     */
    private String getDate(long milliSeconds, String dateFormat)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }
    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Whole minutes between now and time in either direction: the integer divisions truncate, so
     * 119000 ms gives 1 and 59999 ms gives 0.
     */
    private int getTimeDistanceInMinutes(long time) {
        long timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }

    /**
     * Returns null for a null date, a time after now or a time at or before the epoch; the bind
     * callback's replaceAll then throws on the null and its catch leaves the date label as it was.
     */
    private String getTimeAgo(Date date, Context ctx) {
        if (date == null) {
            return null;
        }

        long time = date.getTime();
        // A timestamp even one millisecond ahead of the device clock counts as the future here.
        if (time > currentDate().getTime() || time <= 0) {
            return null;
        }

        int dim = getTimeDistanceInMinutes(time);
        String timeAgo;
        // dim is 0 for anything under a full minute, because getTimeDistanceInMinutes truncates.
        if (dim == 0) {
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim >= 2 && dim <= 44) {
            timeAgo = dim + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim >= 45 && dim <= 89) {
            // The buckets are inclusive minute ranges with no gaps: 45 to 89 minutes read as one
            // hour, and counted hours start at 90.
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " " + ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (dim >= 90 && dim <= 1439) {
            // dim / 60 is integer division before Math.round, so 130 minutes gives 2 and 179
            // minutes also gives 2.
            timeAgo =  " " + (Math.round(dim / 60)) + " " + ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim >= 1440 && dim <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (dim >= 2520 && dim <= 43199) {
            // Whole days by truncation: 4320 minutes gives 3, and 2520 minutes gives 1.
            timeAgo = (Math.round(dim / 1440)) + " " + ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (dim >= 43200 && dim <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (dim >= 86400 && dim <= 525599) {
            // A month counts as 43200 minutes here: 86400 gives 2 and 525599 gives 12.
            timeAgo = (Math.round(dim / 43200)) + " " + ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (dim >= 525600 && dim <= 655199) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 655200 && dim <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 914400 && dim <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 " + ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            // From 1051200 minutes on the count is whole 525600-minute years: 1051200 gives 2 and
            // 1576800 gives 3.
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " " + (Math.round(dim / 525600)) + " " + ctx.getResources().getString(R.string.date_util_unit_years);
        }
        // The suffix resource is joined after a space to every bucket's text; the suffix field
        // keeps it after the call.
        suffix = ctx.getResources().getString(R.string.date_util_suffix);
        // Drops the Calendar that currentDate() stored, so the field does not keep it between
        // calls.
        calendar = null;
        return timeAgo + " " + suffix;
    }
    /**
     * Shortens a count to one decimal and a letter: 999 stays "999", 1500 gives exp 1 and "1.5 k",
     * 2500000 gives exp 2 and "2.5 M". The letter index is exp - 1 because counts below 1000
     * return early, and a space sits between number and letter.
     */
    private String numberCalculation(long n) {
        if (n < 1000) return "" + n;
        int exp = (int) (Math.log(n) / Math.log(1000));
        return String.format(Locale.US, "%.1f %c", n / Math.pow(1000, exp), "kMGTPE".charAt(exp-1));
    }
    /**
     * Fields reused by every bind; each onBindViewHolder call overwrites them, so they only hold
     * the most recent row's values.
     */
    String trimmedKey = "", name = "", namea = "";
    String[] cuts, titleParts;
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(data.size() ==0)
            return;
        // This local shadows the trimmedKey field and only feeds the row's title. Example:
        // "Room!newslink!Headline!link!1notify1" loses "!link!1notify1" and then everything up to
        // "!newslink!", showing "Headline"; a key with no markers is shown as it is.
        String trimmedKey = data.get(position).getKey();
        trimmedKey = trimmedKey.replaceAll("!link!.*", "");
        trimmedKey = trimmedKey.replaceAll("!link!", "");
        trimmedKey = trimmedKey.replaceAll(".+!newslink!", "");
        trimmedKey = trimmedKey.replaceAll("!newslink!", "");
        // Everything from "LINKUUID" on is cut too, so "TitleLINKUUID42" shows "Title".
        trimmedKey = trimmedKey.replaceAll("LINKUUID.*", "");
        trimmedKey = trimmedKey.replaceAll("LINKUUID", "");
        holder.myTextView.setText(trimmedKey);
        // Every bind hides the picture and the search button and shows delete, so these states do
        // not carry over from an earlier bind of the holder.
        holder.pic.setVisibility(View.GONE);
        holder.search.setVisibility(View.GONE);
        holder.delete.setVisibility(View.VISIBLE);
        try {
            user = FirebaseAuth.getInstance().getCurrentUser();
            // Both the Google account and the Firebase user must be present; otherwise the row
            // keeps only its title and no database reads are made.
            if (isSignedIn()) {
                if (user != null) {
                    // Unlike the shown title, the room name keeps the part before "!newslink!":
                    // "Room!newslink!Headline!link!1notify1" gives "Room".
                    namea = data.get(position).getKey();
                    namea = namea.replaceAll("!link!.*", "");
                    namea = namea.replaceAll("!link!", "");
                    namea = namea.replaceAll("!newslink!.*", "");
                    namea = namea.replaceAll("!newslink!", "");
                    this.trimmedKey = namea.trim();
                    // Text from "Published:" on and then from "Source:" on is dropped, so "Room
                    // Source: Wire Published: Mon" gives "Room"; split always returns at least one
                    // element, so index 0 exists.
                    titleParts = this.trimmedKey.split("Published:");
                    cuts = titleParts[0].trim().split("Source:");
                    name = cuts[0].trim();
                    if (name == null) {
                        return;
                    }

                    try {

                        // First read of chats/<name>, for the badge. A name holding a character
                        // the database forbids in paths (".", "#", "$", "[" or "]") makes child()
                        // throw a DatabaseException, which this catch does not handle, so the
                        // outer catch ends the bind before either read.
                        FirebaseUtil.getBaseRef().child("chats").child(name)
                                .addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {

                                        if (dataSnapshot.exists()) {
                                            // getChildrenCount() is never negative, so the else
                                            // shows "0" only for a room that exists as a single
                                            // value with no children.
                                            if (dataSnapshot.getChildrenCount() > 0) {
                                                // The badge shows the number of direct children,
                                                // e.g. 1500 messages show "1.5 k"; when the room
                                                // does not exist the badge keeps whatever text it
                                                // had.
                                                holder.notification.setText("" + numberCalculation(dataSnapshot.getChildrenCount()));
                                            } else {
                                                holder.notification.setText("0");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {

                                    }
                                });
                    } catch (NullPointerException e) {
                    }

                    // Second read, ordered by timestamp and limited to the last child, so the loop
                    // below ends with the newest message's fields.
                    FirebaseUtil.getBaseRef().child("chats").child(name).orderByChild("timestamp")
                            .limitToLast(1)
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    if(dataSnapshot.exists()){
                                        if(dataSnapshot.getChildrenCount()>0){
                                    String date = null;
                                    String link = null;
                                    for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {

                                        date = childSnapshot.child("timestamp").getValue(String.class);
                                        link = childSnapshot.child("zlink").getValue(String.class);

                                    }
                                    if (date != null) {
                                        // timestamp is stored in seconds
                                        date = date + "000";
                                        // Appending "000" multiplies by 1000, e.g. "42" s ->
                                        // "42000" ms. A value that is not a plain number throws
                                        // NumberFormatException, which the catch below swallows,
                                        // leaving the date label unchanged.
                                        try {
                                            // The millisecond value is formatted and then parsed
                                            // back with the same pattern, which drops the
                                            // milliseconds; d stays null if parsing fails, and
                                            // getTimeAgo then returns null.
                                            long dateNumber = Long.parseLong(date);
                                            date = getDate(dateNumber, "EEE, d MMM yyyy HH:mm:ss Z");
                                            String formattedDate = date;
                                            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                            Date d = null;
                                            try {
                                                d = df.parse(formattedDate);

                                            } catch (ParseException ex) {
                                            }
                                            // shorten the relative time, e.g. "5 minutes ago" to "5m"
                                            time = getTimeAgo(d, mcontext.getApplicationContext());
                                            // Shortening works on English words in whatever text
                                            // getTimeAgo built, and the order matters. Example: "5
                                            // minutes ago" becomes "5 ms " in this block (minute
                                            // to m, ago removed), and the " m" and "ms" rules
                                            // below reduce it to "5m".
                                            title = time;
                                            title = title.replaceAll("second", "s");
                                            title = title.replaceAll("seconds", "s");
                                            title = title.replaceAll("minute", "m");
                                            title = title.replaceAll("minutes", "min");
                                            title = title.replaceAll("hour", "h");
                                            title = title.replaceAll("hours", "h");
                                            title = title.replaceAll("day", "d");
                                            title = title.replaceAll("days", "d");
                                            title = title.replaceAll("month", "mo");
                                            title = title.replaceAll("months", "mo");
                                            title = title.replaceAll("year", "y");
                                            title = title.replaceAll("years", "y");
                                            title = title.replaceAll("less than a", "");
                                            title = title.replaceAll("about", "");
                                            title = title.replaceAll("over", "");
                                            title = title.replaceAll("almost", "");
                                            title = title.replaceAll("ago", "");
                                            // Every lowercase "a" is stripped here, which is what
                                            // turns " an h " into " n h ", the form the " n h"
                                            // rule below expects.
                                            title = title.replaceAll("a", "");
                                            title = title.replaceAll("an", "");

                                            abbreviatedTime = title;

                                            // The order of trim and replacements decides the
                                            // result; e.g. "3 days ago" arrives as "3 ds " and
                                            // becomes "3d " here before the trim.
                                            abbreviatedTime = abbreviatedTime.replaceAll(" ds", "d");
                                            abbreviatedTime = abbreviatedTime.replaceAll(" n h", "h");
                                            abbreviatedTime = abbreviatedTime.trim();
                                            // After the trim, "2 hs" from "2 hours ago" becomes
                                            // "2h".
                                            abbreviatedTime = abbreviatedTime.replaceAll(" hs", "h");
                                            abbreviatedTime = abbreviatedTime.replaceAll(" mo", "mo");
                                            abbreviatedTime = abbreviatedTime.replaceAll(" ys", "y");
                                            abbreviatedTime = abbreviatedTime.replaceAll(" dy", "d");
                                            abbreviatedTime = abbreviatedTime.replaceAll(" dys", "d");
                                            abbreviatedTime = abbreviatedTime.replaceAll(" d", "d");
                                            abbreviatedTime = abbreviatedTime.replaceAll(" m", "m");
                                            abbreviatedTime = abbreviatedTime.replaceAll(" ys", "y");
                                            abbreviatedTime = abbreviatedTime.replaceAll("mos", "mo");
                                            abbreviatedTime = abbreviatedTime.replace("ms", "m");

                                            // A bucket that carried no number ends as a bare unit
                                            // letter, so the checks below add the 1: " an hour
                                            // ago" arrives as "h" and shows "1h".
                                            title = abbreviatedTime.trim();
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
                                            // An input of "On this day" ends as "On thisd" after
                                            // the day and " d" rules, and is shown as an empty
                                            // label.
                                            if (title.equals("On thisd")) {
                                                title = "";
                                            }

                                            // The label is written only when every step above
                                            // succeeded; any exception leaves the previous text.
                                            holder.date_text.setText(title);
                                        } catch (Exception ignored) {
                                        }
                                    }
                            try {

                                            // A room with at least one child gets the purple chat
                                            // icon and no link preview.
                                            holder.richLinkView.setVisibility(View.GONE);
                                            holder.icon.setBackground(ActivityCompat.getDrawable(mcontext.getApplicationContext(), R.drawable.chat_purple));


                                    } catch (Exception e) {

                                    }
                                }

                                }else{
                                    // Rooms with no data at chats/<name> get a round letter
                                    // avatar: the first character of the title after the last
                                    // "!newslink!", uppercased, so "Room!newslink!headline" gives
                                    // "H". An empty title makes substring throw, and the icon
                                    // stays as it was.
                                    try {
                                        txt_title = data.get(position).getTitle();
                                        txt_title = txt_title.replaceAll(".*!newslink!", "");
                                        txt_title = txt_title.replaceAll("!newslink!", "");
                                        txt_title = txt_title.substring(0, 1);
                                        txt_title =  txt_title.toUpperCase();
                                        if(txt_title.equals("\"") || (txt_title.equals("'") || txt_title.equals("‘"))) {
                                            try {
                                                txt_title = txt_title.substring(1, 2).toUpperCase();
                                            }catch(Exception ignored){}
                                        }
                                        // The font size is 14 dp converted to pixels for this
                                        // screen; the fill colour is a random material colour, so
                                        // it can change each time the row is bound.
                                        holder.icon.setBackground(TextDrawable.builder().beginConfig().textColor(Color.BLACK).fontSize((int) TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP, 14, mactivity.getResources().getDisplayMetrics())).useFont(Typeface.createFromAsset(mcontext.getApplicationContext().getAssets(), "muli_semi_bold.otf")).endConfig().buildRound(txt_title, ColorGenerator.MATERIAL.getRandomColor()));

                                    } catch (Exception e) {
                                    }
                                }
                                }
                                @Override
                                public void onCancelled(DatabaseError databaseError) {

                                }
                            });
                }

            }

        } catch(Exception e){}

    }

    @Override
    public int getItemCount() {
        // Reads the adapter's list, which holders also change in place.
        return data.size();
    }

    /**
     * Signed in means Google Sign-In has a last account; the Firebase user is checked separately
     * where it is needed.
     */
    private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(mcontext.getApplicationContext()) != null;
    }

    /**
     * Finds the row's views once and wires its click handlers; the handlers look up the row's item
     * through getAbsoluteAdapterPosition() at click time, so they follow the row after the list
     * has been refilled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView myTextView;
        final ImageView icon;
        final ImageView pic;
        final TextView date_text;
        final TextView notification;
        final ImageButton delete;
        final LinearLayout cardview;
        final ImageButton search;
        final ImageButton speech;
        final RichLinkView richLinkView;
        final Context context;
        final Activity mactivity;
        ChatAdapterRecycler adapter;
        ArrayList<FeedItem> data = new ArrayList<>();
        ViewHolder(View itemView, ArrayList<FeedItem> data, Context con, Activity activity, ChatAdapterRecycler adapter) {
            super(itemView);


            myTextView = (TextView) itemView.findViewById(R.id.txtTitle);
            notification = (TextView) itemView.findViewById(R.id.badge_notification_follow);
            icon = (ImageView) itemView.findViewById(R.id.imageAvatar2);
            pic = (ImageView) itemView.findViewById(R.id.imageAvatar_recent);
            delete = (ImageButton) itemView.findViewById(R.id.delete);
            speech = (ImageButton) itemView.findViewById(R.id.speech);
            date_text = (TextView) itemView.findViewById(R.id.txtDate);
            cardview = (LinearLayout) itemView.findViewById(R.id.two_line_item);
            search = (ImageButton) itemView.findViewById(R.id.chat_search);
            richLinkView = (RichLinkView) itemView.findViewById(R.id.richLinkView_chat);
            // The new copy is replaced on the next line by the adapter's own list, so the holder
            // and the adapter share one object and updateitems below changes what the adapter
            // shows.
            this.data.addAll(data);
            this.data = data;
            context = con;
            mactivity = activity;
            this.adapter = adapter;
            // read the title aloud
            if(speech != null){
                // Sends the shown title to MainActivity's ttsListen; when the item view's context
                // is not a MainActivity the cast throws and the tap does nothing.
                speech.setOnClickListener(l -> {
                    try {

                        ((MainActivity) itemView.getContext()).ttsListen(myTextView.getText().toString(), null);
                    } catch (Exception e) {
                    }
                });
            }
            // The two branches differ only in dialog theme, chosen by the "Dark" flag in the main
            // preferences (the light theme when it is false or absent), and in how often the
            // preference map is read.
            delete.setOnClickListener(v -> {
                // unfollow the chat after confirmation
                if(!activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
                    new AlertDialog.Builder(activity, R.style.AlertDialogTheme2w)
                            .setTitle("Unfollow Chat?")
                            .setMessage("Are you sure?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("No", (dialog, which) -> {

                                // do nothing
                            })
                            .setPositiveButton("Yes", (dialog, which) -> {
                                // The preference key is rebuilt from the item key without
                                // stripping markers: "Room Source: Wire" becomes "Room", which
                                // removes "Room!link!1notify1", while a key already holding
                                // "!link!", such as "Room!link!1notify1", is removed as it is.
                                SharedPreferences.Editor listit_ = (activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE)).edit();

                                String temp = data.get(getAbsoluteAdapterPosition()).getKey();
                                temp = temp.trim();
                                String[] titleParts = temp.split("Published:");
                                temp = titleParts[0].trim();
                                titleParts = temp.split("Source:");
                                temp = titleParts[0];
                                temp = temp.trim();
                                if (!temp.contains("!link!")) {
                                    listit_.remove(temp + "!link!1notify1");
                                } else {
                                    listit_.remove(temp);
                                }
                                // apply() updates the in-memory preferences at once, so the
                                // getAll() below already lacks the removed entry.
                                listit_.apply();

                                SharedPreferences notify_me = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                                ArrayList<FeedItem> noti_list = new ArrayList<>();
                                // Only entries whose value contains "notify" count as followed
                                // chats; keys containing "Private Space" are left out of the list,
                                // though they stay stored.
                                for (Map.Entry<String, ?> entry : notify_me.getAll().entrySet()) {
                                    if (entry.getValue().toString().contains("notify") && !entry.getKey().contains("Private Space")) {
                                        FeedItem n = new FeedItem();
                                        n.setTitle(entry.getValue().toString());
                                        n.setKey(entry.getKey());
                                        noti_list.add(n);
                                    }
                                }
                                // Calls the holder's updateitems, which stores the map text under
                                // people/<uid>/following and refills the shared list; the
                                // adapter's updateitems, which rewrites the preferences, is not
                                // called here.
                                ChatAdapterRecycler.ViewHolder.this.updateitems(noti_list, notify_me.getAll().toString());
                                Toast.makeText(activity, "Chat unfollowed", Toast.LENGTH_SHORT).show();
                                // With nothing left followed, the follow list is hidden and the
                                // main content for the current tab is shown: tab 0 shows
                                // recyclerView, tab 1 motionView, and any other tab value changes
                                // neither.
                                if(noti_list.size() <= 0){
                                    try {
                                        activity.findViewById(R.id.chatList_follow).setVisibility(View.GONE);
                                        ((MainActivity) activity).binding.space.setVisibility(View.VISIBLE);
                                        if (MainActivity.tab_position == 0) {
                                            ((MainActivity) activity).binding.recyclerView.setVisibility(View.VISIBLE);
                                            ((MainActivity) activity).binding.motionView.setVisibility(View.GONE);

                                        }
                                        if (MainActivity.tab_position == 1) {
                                            ((MainActivity) activity).binding.motionView.setVisibility(View.VISIBLE);
                                            ((MainActivity) activity).binding.recyclerView.setVisibility(View.GONE);
                                        }
                                    }catch(Exception ignored){}
                                }
                            })
                            .show();
                }else{
                    // Dark-theme form of the same confirmation; its Yes handler follows the light
                    // one step for step.
                    new AlertDialog.Builder(activity, R.style.AlertDialogTheme2)
                            .setTitle("Unfollow Chat?")
                            .setMessage("Are you sure?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("No", (dialog, which) -> {

                                // do nothing
                            })
                            .setPositiveButton("Yes", (dialog, which) -> {
                                SharedPreferences.Editor listit_ = (activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE)).edit();

                                String temp = data.get(getAbsoluteAdapterPosition()).getKey();
                                temp = temp.trim();
                                String[] titleParts = temp.split("Published:");
                                temp = titleParts[0].trim();
                                titleParts = temp.split("Source:");
                                temp = titleParts[0];
                                temp = temp.trim();
                                if (!temp.contains("!link!")) {
                                    listit_.remove(temp + "!link!1notify1");
                                } else {
                                    listit_.remove(temp);
                                }
                                listit_.apply();

                                SharedPreferences notify_me = activity.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                                ArrayList<FeedItem> noti_list = new ArrayList<>();
                                // The map is read once and used both for the list and for its
                                // text, so both come from the same state of the preferences.
                                Map<String, ?>allEntries = notify_me.getAll();
                                for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                                    if (entry.getValue().toString().contains("notify") && !entry.getKey().contains("Private Space")) {
                                        FeedItem n = new FeedItem();
                                        n.setTitle(entry.getValue().toString());
                                        if (!entry.getKey().contains("!link!")) {
                                            n.setKey(entry.getKey());
                                        } else {
                                            n.setKey(entry.getKey());
                                        }

                                        noti_list.add(n);
                                    }
                                }
                                ChatAdapterRecycler.ViewHolder.this.updateitems(noti_list, allEntries.toString());
                                Toast.makeText(activity, "Chat unfollowed", Toast.LENGTH_SHORT).show();
                                if(noti_list.size() <= 0){
                                    try {
                                        activity.findViewById(R.id.chatList_follow).setVisibility(View.GONE);
                                        ((MainActivity) activity).binding.space.setVisibility(View.VISIBLE);
                                        if (MainActivity.tab_position == 0) {
                                            ((MainActivity) activity).binding.recyclerView.setVisibility(View.VISIBLE);
                                            ((MainActivity) activity).binding.motionView.setVisibility(View.GONE);

                                        }
                                        if (MainActivity.tab_position == 1) {
                                            ((MainActivity) activity).binding.motionView.setVisibility(View.VISIBLE);
                                            ((MainActivity) activity).binding.recyclerView.setVisibility(View.GONE);
                                        }
                                    }catch(Exception ignored){}
                                }
                            })
                            .show();
                }
            });
            // Each tap builds a new two-item menu: item 0 runs chat_search and item 1 runs
            // motion_search. The listener reads the powerMenu field only when an item is clicked,
            // which is after the assignment below.
            search.setOnClickListener((v) -> {
                OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = (position, item) -> {
                    if (position == 0){
                        // A search is refused while MainActivity's progress bar is visible, so a
                        // new request does not start over a running one.
                        if(((MainActivity)activity).binding.materialProgress.getVisibility() == View.VISIBLE){
                            Toast.makeText(activity, "Request in progress.  Cancel or wait for completion", Toast.LENGTH_SHORT).show();
                        }else {
                            // The query is the title after the last "!newslink!" with everything
                            // from "!link!" cut: "Room!newslink!Headline!link!1notify1" searches
                            // "Headline".
                            try {
                                ((MainActivity) activity).chat_search(data.get(getAbsoluteAdapterPosition()).getTitle().replaceAll(".*!newslink!", "").replaceAll("!newslink!", "").replaceAll("!link!.*$", "").replaceAll("!link!", ""));
                                activity.findViewById(R.id.chatList_follow).setVisibility(View.GONE);
                                ((MainActivity) activity).binding.space.setVisibility(View.VISIBLE);
                                if (MainActivity.tab_position == 0) {
                                    ((MainActivity) activity).binding.recyclerView.setVisibility(View.VISIBLE);
                                    ((MainActivity) activity).binding.motionView.setVisibility(View.GONE);

                                }
                                if (MainActivity.tab_position == 1) {
                                    ((MainActivity) activity).binding.motionView.setVisibility(View.VISIBLE);
                                    ((MainActivity) activity).binding.recyclerView.setVisibility(View.GONE);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    if (position == 1) {
                        if(((MainActivity)activity).binding.materialProgress.getVisibility() == View.VISIBLE){
                            Toast.makeText(activity, "Request in progress.  Cancel or wait for completion", Toast.LENGTH_SHORT).show();
                        }else {
                            // Same cleaned title as for item 0, passed to motion_search instead of
                            // chat_search.
                            try {
                                ((MainActivity) activity).motion_search(data.get(getAbsoluteAdapterPosition()).getTitle().replaceAll(".*!newslink!", "").replaceAll("!newslink!", "").replaceAll("!link!.*$", "").replaceAll("!link!", ""));
                                activity.findViewById(R.id.chatList_follow).setVisibility(View.GONE);
                                ((MainActivity) activity).binding.space.setVisibility(View.VISIBLE);
                                if (MainActivity.tab_position == 0) {
                                    ((MainActivity) activity).binding.recyclerView.setVisibility(View.VISIBLE);
                                    ((MainActivity) activity).binding.motionView.setVisibility(View.GONE);

                                }
                                if (MainActivity.tab_position == 1) {
                                    ((MainActivity) activity).binding.motionView.setVisibility(View.VISIBLE);
                                    ((MainActivity) activity).binding.recyclerView.setVisibility(View.GONE);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // Highlights the chosen item and closes the menu, even when the search was
                    // refused or threw.
                    powerMenu.setSelectedPosition(position); // change selected item
                    powerMenu.dismiss();

                };
                // search menu
                powerMenu = new PowerMenu.Builder(context)
                        .addItem(new PowerMenuItem("Link", false))
                        .addItem(new PowerMenuItem("Video archive", false))
                        .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                        .setMenuRadius(10f) // sets the corner radius.
                        .setMenuShadow(10f) // sets the shadow.
                        .setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDarkBlack))
                        .setTextGravity(Gravity.CENTER)
                        .setTextTypeface(((MainActivity)mactivity).mul3)
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .setOnMenuItemClickListener(onMenuItemClickListener)
                        .build();
                try {
                    // The menu is centred over MainActivity's recyclerView; the cast throws for
                    // any other activity, and the menu is then not shown.
                    powerMenu.showAtCenter(((MainActivity) mactivity).binding.recyclerView);
                }catch(Exception ignored){}
            });
            // Opens the chat room: the room name is derived as in the bind, chats/<name> is read
            // once and, only if it exists, Chat_Room_Fragment replaces the content of chatsModule.
            cardview.setOnClickListener((view) -> {
                if (!isSignedIn()) {
                    Toast.makeText(activity, "Please Sign-In", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // open the chat room
                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                    try {
                        // The position is taken at tap time, so the key comes from the list as it
                        // is now, not as it was at bind.
                        String key = data.get(getAbsoluteAdapterPosition()).getKey();
                        key = key.replaceAll("!link!.*", "");
                        key = key.replaceAll("!link!", "");
                        key = key.replaceAll("!newslink!.*", "");
                        key = key.replaceAll("!newslink!", "");
                        key = key.trim();



                        String[] titleParts = key.split("Published:");
                        String[] cuts = titleParts[0].trim().split("Source:");
                        String name = cuts[0].trim();
                        if (name == null) {
                            return;
                        }
                        // Checked again because the Firebase user can be absent even when a Google
                        // account is present.
                        if (!isSignedIn() || user == null) {
                            Toast.makeText(activity, "Please Sign-In", Toast.LENGTH_SHORT).show();
                        } else {
                            FirebaseUtil.getBaseRef().child("chats").child(name)
                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {

                                            if (dataSnapshot.exists()) {
                                                // All three branches fill the same bundle keys,
                                                // except "private", which only private rooms get.
                                                // chat_name is the item key with the link tail and
                                                // everything up to "!newslink!" removed, so
                                                // "Room!newslink!Headline" passes room_name "Room"
                                                // and chat_name "Headline".
                                                Bundle bundle = new Bundle();
                                                Chat_Room_Fragment chat_room_fragment = new Chat_Room_Fragment();
                                                // Rooms whose name contains "Private Space" open
                                                // without looking at their children, and zlink is
                                                // the text "null" rather than a link.
                                                if (name.contains("Private Space")) {
                                                    try {
                                                        bundle.putString("room_name", name);
                                                        bundle.putString("private", "true");
                                                        bundle.putString("user_name", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                        bundle.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "").replaceAll(".+!newslink!", "").replaceAll("!newslink!", ""));
                                                        bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                                                        // A user with no display photo gets an empty "zprofile".
                                                        String link = "null";
                                                        bundle.putString("zlink", link);
                                                        bundle.putString("from_follow_recycler", "true");
                                                        bundle.putString("zprofile", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                        chat_room_fragment.setArguments(bundle);
                                                        ((MainActivity) mactivity).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, chat_room_fragment).commit();
                                                    } catch (NullPointerException e) {
                                                    }
                                                } else {
                                                    // A room with children passes the zlink of the last
                                                    // child the loop visits; a missing zlink is sent as
                                                    // an empty string.
                                                    long count = dataSnapshot.getChildrenCount();
                                                    if (count > 0) {
                                                        String link = null;
                                                        for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                                                            link = childSnapshot.child("zlink").getValue(String.class);
                                                        }
                                                        if (link == null) {
                                                            link = "";
                                                        }
                                                        try {
                                                            bundle.putString("room_name", name);
                                                            bundle.putString("user_name", user.getDisplayName());
                                                            bundle.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "").replaceAll(".+!newslink!", "").replaceAll("!newslink!", ""));
                                                            bundle.putString("user_email", user.getEmail());
                                                            bundle.putString("from_follow_recycler", "true");
                                                            bundle.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                                                            bundle.putString("zlink", link);
                                                            chat_room_fragment.setArguments(bundle);
                                                            FirebaseUtil.getBaseRef().child("chats").child(name).removeEventListener(this);
                                                            ((MainActivity) mactivity).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, chat_room_fragment).commit();
                                                        } catch (Exception ignored) {
                                                        }

                                                    } else {
                                                        // This branch runs when chats/<name> exists but has
                                                        // no children, that is, it holds a single value;
                                                        // zlink then comes from the item's title after the
                                                        // last "!link!", so "Headline!link!abc" gives "abc".
                                                        try {
                                                            bundle.putString("room_name", name.replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*"));
                                                            bundle.putString("room_name", name);
                                                            bundle.putString("user_name", user.getDisplayName());
                                                            bundle.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getKey().replaceAll("!link!.*", "").replaceAll("!link!", "").replaceAll(".+!newslink!", "").replaceAll("!newslink!", ""));
                                                            bundle.putString("user_email", user.getEmail());
                                                            bundle.putString("from_follow_recycler", "true");
                                                            bundle.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                                                            bundle.putString("zlink", data.get(getAbsoluteAdapterPosition()).getTitle().replaceAll(".*!link!", "").replaceAll("!link!", ""));
                                                            chat_room_fragment.setArguments(bundle);
                                                            FirebaseUtil.getBaseRef().child("chats").child(name).removeEventListener(this);
                                                            ((MainActivity) mactivity).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, chat_room_fragment).commit();
                                                        } catch (Exception ignored) {
                                                        }

                                                    }
                                                }

                                            }
                                        }

                                        @Override
                                        public void onCancelled(DatabaseError databaseError) {

                                        }
                                    });
                        }
                    }catch(Exception ignored){}
                }

            });
        }
        /**
         * One menu per holder, replaced on every search tap and read by the menu's click listener.
         */
        private PowerMenu powerMenu = null;
        /**
         * Checks the Google Sign-In account for the holder's context; the row tap uses it before
         * any database read.
         */
        private boolean isSignedIn() {
            return GoogleSignIn.getLastSignedInAccount(context) != null;
        }
        /**
         * Stores the map text with the current time in epoch seconds under people/<uid>/following,
         * but only when signed in and the text is not empty; a failure there, such as having no
         * Firebase user, is ignored and the list is still replaced.
         */
        public void updateitems(ArrayList<FeedItem> dat, String cached_dat) {
            try {
                if (isSignedIn() && cached_dat != null && !cached_dat.isEmpty()) {
                    // Milliseconds are cut to whole seconds, e.g. 123456 ms becomes "123".
                    String timeStamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("date", timeStamp);
                    data.put("following", cached_dat);
                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                            .child("following").updateChildren(data);


                }
            } catch (Exception ignored) {
            }
            try {
                // The HashMap named data above lives only in the first try block; this data is the
                // holder's field, that is, the adapter's own list, so clearing and refilling it
                // changes the adapter's rows before the notify below redraws them.
                data.clear();
                data.addAll(dat);
            } catch (NullPointerException | IndexOutOfBoundsException ignored) {

            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Scratch strings shared by every bind callback; Firebase delivers those callbacks one at a
     * time on the main thread, so one callback's use of them does not overlap another's.
     */
    private String abbreviatedTime, title, suffix, time;
    /**
     * Letter for a room's avatar, overwritten by each bind of a room without data.
     */
    private String txt_title;
}
