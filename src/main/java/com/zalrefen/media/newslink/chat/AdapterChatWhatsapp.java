/*
 * Binds chat Message objects to rows, oldest first. Each bind sets up the avatar, the photo or
 * video, any voice note, a link preview, the edited mark and a one-time Firebase read of the
 * message's comments. The layout resource id is itself the view type, so getItemViewType picks the
 * layout and onCreateViewHolder inflates it directly. Voice-note playback keeps its state in mp
 * and playing: play() starts or toggles the player, showProgress reposts itself through the
 * main-thread handler while the note plays, and release() stops both. insertItem appends new
 * messages and insertItem_ puts older ones in front. The static items field points at this
 * adapter's own list, and remove_ref tears things down when the room closes.
 */
package com.zalrefen.media.newslink.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.zalrefen.media.newslink.AllComments2;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Rows of a chat room, oldest first. The row layout is one of the item_chat_whatsapp_me* layouts,
 * picked by theme ("Dark"), reels and main-feed mode; own messages sit at the end, others at the
 * start. One voice note plays at a time, through one ExoPlayer per adapter.
 */
public class AdapterChatWhatsapp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set false when a room opens; remove_ref sets it true, and a playing voice note's progress
     * updates stop.
     */
    public static boolean closing = false;
    /** The room was opened from the reels screen: rows use the reels layout. */
    public static boolean from_reels = false;
    /**
     * The messages of the adapter made last. The scroll listeners read its first (oldest) entry to
     * ask for older messages.
     */
    public static List<Message> items = new ArrayList<>();

    /**
     * The adapter's storage; the constructor points the static items at this same object, so items
     * sees every insert.
     */
    private final List<Message> list = new ArrayList<>();
    Context context;
    View parent_view;
    Activity mactivity;
    RecyclerView recycler;
    private ExoPlayer mp;
    private ItemViewHolder playing;
    /**
     * Bound to the main looper, so progress updates touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MusicUtils utils = new MusicUtils();

    public AdapterChatWhatsapp(Context context, View parent_view, Activity activity, Context context2, RecyclerView recycler) {
        // context2 is used when context is null; context is needed to read the Dark preference.
        this.context = context != null ? context : context2;
        this.parent_view = parent_view;
        this.mactivity = activity;
        this.recycler = recycler;
        items = list;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lyt_parent;
        TextView message_name;
        TextView text_content;
        TextView text_time;
        ImageView chat_icon;
        CardView chatholder;
        ImageView imgchat;
        ImageButton chat_Pip;
        LinearLayout recording_layout;
        ImageButton chat_recording_bt_play;
        TextView chat_recording_progressbar;
        RichLinkView rich;
        LinearLayout edited_layout;
        TextView edited_time;
        LinearLayout view_more_comments;
        LinearLayout view_all_comments;

        public ItemViewHolder(View v) {
            super(v);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            message_name = v.findViewById(R.id.message_name);
            text_content = v.findViewById(R.id.text_content);
            text_time = v.findViewById(R.id.text_time);
            chat_icon = v.findViewById(R.id.chat_icon);
            chatholder = v.findViewById(R.id.chatholder);
            imgchat = v.findViewById(R.id.imgchat);
            chat_Pip = v.findViewById(R.id.chat_Pip);
            recording_layout = v.findViewById(R.id.recording_layout);
            chat_recording_bt_play = v.findViewById(R.id.chat_recording_bt_play);
            chat_recording_progressbar = v.findViewById(R.id.chat_recording_progressbar);
            rich = v.findViewById(R.id.rich);
            edited_layout = v.findViewById(R.id.edited_layout);
            edited_time = v.findViewById(R.id.edited_time);
            view_more_comments = v.findViewById(R.id.view_more_comments);
            view_all_comments = v.findViewById(R.id.view_all_comments);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The preference is read on every call. The reels flag wins over main-feed mode and the
        // theme.
        boolean dark = context != null && context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (from_reels) {
            return R.layout.item_chat_whatsapp_me_dark_reels;
        }
        if (Chat_Room_Fragment.from_main_feed) {
            return dark ? R.layout.item_chat_whatsapp_me_dark_main : R.layout.item_chat_whatsapp_me_main;
        }
        return dark ? R.layout.item_chat_whatsapp_me_dark : R.layout.item_chat_whatsapp_me;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id returned by getItemViewType.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Message m = list.get(position);

        // Own messages align to the end, others to the start.
        holder.lyt_parent.setGravity(m.isFromMe() ? Gravity.END : Gravity.START);
        holder.message_name.setText(m.getUser());
        holder.text_content.setText(m.getContent());
        // Hides the text view for a message that is only a photo or a recording.
        holder.text_content.setVisibility(m.getContent() == null || m.getContent().isEmpty() ? View.GONE : View.VISIBLE);
        holder.text_time.setText(m.getDate());

        // has() rejects "", "0" and "null" as well as null, so such avatars fall back to the
        // bundled profile image.
        if (has(m.getProfile_pic())) {
            Glide.with(holder.chat_icon.getContext()).load(m.getProfile_pic()).circleCrop().into(holder.chat_icon);
        } else {
            holder.chat_icon.setImageResource(R.drawable.profile);
        }

        // zzimage holds an uploaded picture or video; a video gets the play button.
        boolean video = has(m.getPhoto()) && m.getPhoto().contains(".mp4");
        if (has(m.getPhoto())) {
            holder.chatholder.setVisibility(View.VISIBLE);
            Glide.with(holder.imgchat.getContext()).load(m.getPhoto()).into(holder.imgchat);
        } else {
            holder.chatholder.setVisibility(View.GONE);
        }
        holder.chat_Pip.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.chat_Pip.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(m.getPhoto()), "video/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                v.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        });

        // zzzrecording is "", "0" or missing for a plain message.
        if (has(m.getRecording())) {
            holder.recording_layout.setVisibility(View.VISIBLE);
            // The duration is a whole number of seconds in a string, so "75" gives 75000 ms. An
            // unreadable duration shows as 0.
            holder.chat_recording_progressbar.setText(utils.milliSecondsToTimer(seconds(m.getDuration()) * 1000L));
            // The pause icon is shown only when this holder owns the live player and it is set to
            // play, so recycled rows reset to play.
            holder.chat_recording_bt_play.setImageResource(holder == playing && mp != null && mp.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play_arrow);
            holder.chat_recording_bt_play.setOnClickListener(v -> play(holder, m));
        } else {
            holder.recording_layout.setVisibility(View.GONE);
        }

        // A link in the text gets a preview, shown once it has loaded.
        holder.rich.setVisibility(View.GONE);
        // Reset to hidden first, so a recycled row never keeps a previous message's preview.
        String url = firstUrl(m.getContent());
        if (url != null) {
            holder.rich.setLink(url, new LinkPreviewListener(this, holder));
        }

        // Calling equals on the literal handles a null Edited() value.
        if ("true".equals(m.Edited())) {
            holder.edited_layout.setVisibility(View.VISIBLE);
            holder.edited_time.setText(m.getZzzzzzzedited());
        } else {
            holder.edited_layout.setVisibility(View.GONE);
        }

        // Comments on a message live under chats/<room>/<timestamp in seconds>/comments.
        holder.view_more_comments.setVisibility(View.GONE);
        // For example "12345000" becomes "12345", the key under which comments are read.
        String seconds = secondsOf(m.getChat_timestamp());
        // The lookup and the click target are skipped when the timestamp is unreadable or the room
        // is missing.
        if (seconds != null && has(m.getRoomname())) {
            // A single read, not a live listener. MoreCommentsListener gets this holder to update.
            FirebaseUtil.getBaseRef().child("chats").child(m.getRoomname()).child(seconds).child("comments").addListenerForSingleValueEvent(new MoreCommentsListener(this, holder));
            holder.view_all_comments.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), AllComments2.class);
                intent.putExtra("date", seconds);
                intent.putExtra("room", m.getRoomname());
                intent.putExtra("from_friends", "false");
                v.getContext().startActivity(intent);
            });
        }
    }

    /** Plays a voice note, or pauses and resumes the one that is playing. */
    private void play(ItemViewHolder holder, Message m) {
        // A tap on the row that is already playing only toggles pause; on resume the progress loop
        // is posted again.
        if (mp != null && playing == holder) {
            mp.setPlayWhenReady(!mp.getPlayWhenReady());
            holder.chat_recording_bt_play.setImageResource(mp.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play_arrow);
            if (mp.getPlayWhenReady()) handler.post(progress);
            return;
        }
        // Any other note is stopped first, so at most one player exists per adapter.
        release();
        playing = holder;
        // A fresh ExoPlayer is built for each new note and dropped in release().
        mp = new ExoPlayer.Builder(holder.itemView.getContext()).build();
        mp.addListener(new RecordingEnd(this, holder, m));
        mp.setMediaItem(MediaItem.fromUri(Uri.parse(m.getRecording())));
        mp.prepare();
        mp.setPlayWhenReady(true);
        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_pause);
        handler.post(progress);
    }

    /**
     * Kept as one instance, so removeCallbacks in release() can cancel exactly the posted updates.
     */
    private final Runnable progress = this::showProgress;

    /** Shows the played time of the voice note every 100 ms while it plays. */
    private void showProgress() {
        // Also ends the loop after release() or once the room is closing.
        if (mp == null || playing == null || closing) return;
        playing.chat_recording_progressbar.setText(utils.milliSecondsToTimer(mp.getCurrentPosition()));
        // Reschedules only while set to play; pausing ends the loop until play() posts it again.
        if (mp.getPlayWhenReady()) handler.postDelayed(progress, 100);
    }

    /** Releases the player when a voice note has played to its end. */
    static class RecordingEnd implements Player.Listener {
        final AdapterChatWhatsapp adapter;
        final ItemViewHolder holder;
        final Message message;

        RecordingEnd(AdapterChatWhatsapp adapter, ItemViewHolder holder, Message message) {
            this.adapter = adapter;
            this.holder = holder;
            this.message = message;
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // At the end the player is released, and the row goes back to the play icon and the
            // full duration.
            if (state == Player.STATE_ENDED) {
                adapter.release();
                holder.chat_recording_bt_play.setImageResource(R.drawable.ic_play_arrow);
                holder.chat_recording_progressbar.setText(adapter.utils.milliSecondsToTimer(seconds(message.getDuration()) * 1000L));
            }
        }
    }

    private void release() {
        // Callbacks are removed before the player is released, so no pending update reads a
        // released player.
        handler.removeCallbacks(progress);
        if (mp != null) {
            mp.release();
            mp = null;
        }
        playing = null;
    }

    private static boolean has(String s) {
        return s != null && !s.isEmpty() && !s.equals("0") && !s.equals("null");
    }

    private static int seconds(String duration) {
        try {
            // Null or non-numeric input throws, which is caught and turned into 0.
            return Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        }
    }

    /** chat_timestamp is in ms ("<seconds>000"); the comments node is keyed by seconds. */
    private static String secondsOf(String chat_timestamp) {
        try {
            // Integer division drops the milliseconds.
            return String.valueOf(Long.parseLong(chat_timestamp) / 1000);
        } catch (Exception e) {
            return null;
        }
    }

    private static String firstUrl(String text) {
        if (text == null) return null;
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        if (!matcher.find()) return null;
        // WEB_URL also matches bare hosts such as "example.com". Only matches that start with
        // "http" get a preview.
        String url = matcher.group();
        return url.startsWith("http") ? url : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Appends a message (newest last) and shows it. */
    public void insertItem(Message message) {
        list.add(message);
        // The new row is at the last index, so only that position is announced.
        notifyItemInserted(list.size() - 1);
    }

    /** Puts an older message in front of the list. */
    public void insertItem_(Message message) {
        // The insert at 0 shifts every existing row down by one.
        list.add(0, message);
        notifyItemInserted(0);
    }

    /** The newest message's chat_timestamp in ms, or "0" for an empty list. */
    public String getNewestMessageTimestamp() {
        if (list.isEmpty()) return "0";
        // The newest message is last because new messages are appended.
        return list.get(list.size() - 1).getChat_timestamp();
    }

    public void clearList() {
        list.clear();
    }

    /** Called when the room closes: stops the voice note and drops the views. */
    public void remove_ref() {
        // closing is static, so this stops progress updates for every adapter. It is set before
        // release() so any pending tick returns at once.
        closing = true;
        release();
        // Drops the references to the activity, parent view and RecyclerView once the room is
        // closed.
        mactivity = null;
        parent_view = null;
        recycler = null;
    }
}
