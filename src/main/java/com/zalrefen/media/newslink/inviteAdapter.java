/*
 * Shows a list of chat invitations stored in Firebase Realtime Database. Each row shows the
 * inviter, a link preview, a message count read from chats/<feedTitle> and a relative date, and
 * lets the user open the room, delete the invite, hear it read aloud or turn its words into search
 * tags. Tapping the bracketed inviter name runs display_user_menu, which reads the two contact
 * entries people/<me>/requests/<them> and people/<them>/requests/<me> and chooses a contact dialog
 * layout from the pair of state values. Reads use single-shot listeners whose callbacks change
 * dialogs or commit fragment transactions later, after the calling method has returned. Before any
 * chat room fragment replaces R.id.chatsModule, the activity's back callback for the running API
 * level is detached. The row list is shared by the adapter and its holders, the tag word lists are
 * static and shared by every row, and remove() releases the callbacks and references at the end.
 */
package com.zalrefen.media.newslink;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.opennlp.tools.sentdetect.SentenceModel;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagItem;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagTextSize;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.UnSelectedTagTheme;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class inviteAdapter extends RecyclerView.Adapter<inviteAdapter.ViewHolder> {

    /**
     * Dark-theme flag, read once at construction from the "Dark" key in the app's shared
     * preferences. The holders and dialogs read the same key again themselves whenever they need
     * the theme.
     */
    private final boolean theme;
    /**
     * Static, so one list of candidate tag words is shared by every holder of every adapter
     * instance. A holder's tag switch clears this list and refills it from that holder's own row
     * text.
     */
    private static ArrayList<String> tokens = new ArrayList<>();
    /**
     * Overwritten on every bind with the current row's spanned text, so ss and clickableSpan only
     * ever hold the most recently bound row.
     */
    private SpannableString ss;
    private ClickableSpan clickableSpan;
    private LayoutInflater mInflater;
    private SentenceModel modela = null;
    private MainActivity mactivity;

    private InputStream inputStream;

    private Context mcontext;

    /**
     * The adapter's own copy of the rows. This same list object is handed to every ViewHolder, so
     * a holder's delete removes from it directly and getItemCount sees the change at once.
     */
    private ArrayList<FeedItem> data = new ArrayList<>();
    private String text = "";
    /**
     * Static like tokens: the tags built from those words, shared across all rows and rebuilt
     * whenever any row's switch is checked.
     */
    private static List<TagItem> tagItems = new ArrayList<>();
    private Pattern pattern;
    private Matcher matcher;
    private String regex = "\\b\\w+\\b";

    /**
     * The activity's back callbacks: this one is used below API 33 and back_tiramisu on API 33 and
     * above. remove() and every path that opens a chat room detach the one that matches the
     * running API level.
     */
    private OnBackPressedCallback onBackPressedCallback;

    private OnBackInvokedCallback back_tiramisu;

    public static boolean running = false;

    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's list
     * only show after updateitems. Both back callbacks are stored so that opening a room can
     * detach whichever one applies to the device.
     */
    inviteAdapter(ArrayList<FeedItem> data, Context context, MainActivity mactivity, OnBackInvokedCallback back_tiramisu, OnBackPressedCallback onBackPressedCallback) {
        this.back_tiramisu = back_tiramisu;
        this.onBackPressedCallback = onBackPressedCallback;
        this.mInflater = LayoutInflater.from(context);
        this.mcontext = context;
        this.mactivity = mactivity;
        this.data.addAll(data);
        // With stable ids off, RecyclerView does not use getItemId to match rows across updates,
        // so its position value has no effect on animations or reuse.
        setHasStableIds(false);
        SharedPreferences prefs = this.mactivity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        theme = prefs.getBoolean("Dark", false);
    }

    /**
     * Tears the adapter down. On API 33 and above the platform back callback is unregistered;
     * below that the AndroidX callback is disabled and removed. Then the activity, context,
     * inflater, rows and helper fields are cleared and any open stream is closed. Call this only
     * once the adapter is no longer bound: getItemCount reads data, which ends up null.
     */
    public void remove() {
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                this.mactivity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(back_tiramisu);
            } catch (Exception ignored) {
            }

            back_tiramisu = null;
        } else {
            try {
                onBackPressedCallback.setEnabled(false);
                // The inner try lets a failing remove() still fall through to clearing the field,
                // so the callback reference is dropped even when removal throws.
                try {
                    onBackPressedCallback.remove();
                } catch (Exception ignored) {

                }
                onBackPressedCallback = null;
            } catch (Exception ignored) {

            }
        }
        mactivity = null;
        mcontext = null;
        mInflater = null;
        data = null;
        pattern = null;
        matcher = null;
        modela = null;
        clickableSpan = null;
        text = null;

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception ignored) {

            }
            inputStream = null;
        }
    }

    /**
     * Replaces the rows in place, keeping the same list object that the holders share, then
     * redraws every row. After remove() the list is null; the catch swallows the exception, so
     * only the redraw request runs.
     */
    public void updateitems(ArrayList<FeedItem> data) {
        try {
            this.data.clear();
            this.data.addAll(data);
        } catch (NullPointerException | IndexOutOfBoundsException ignored) {
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        SharedPreferences prefs = this.mactivity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean theme = prefs.getBoolean("Dark", false);

        // Inflates list_item_invite and gives the holder the adapter's own row list, not a copy,
        // along with both back callbacks so the holder's room-opening handlers can detach them.
        View view = mInflater.inflate(R.layout.list_item_invite, parent, false);

        return new ViewHolder(view, data, mcontext, mactivity, this, onBackPressedCallback, back_tiramisu);
    }

    /**
     * Returns a random UUID with its four dashes removed and its letters upper-cased, so 32
     * hexadecimal characters. Used as a new private chat token, it holds none of the characters
     * that the key-sanitizing replacement chain changes, so that chain leaves it as it is.
     */
    public String createTransactionID() {
        return UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();
    }

    /**
     * Builds the contact dialog for the row at position. It runs only for a row whose key is set
     * and differs from the signed-in user's uid; getCurrentUser() must be non-null because it is
     * dereferenced without a check. The dialog starts with every action hidden. Two nested reads
     * choose its layout, and a separate chain of reads decides whether it is shown or a separate
     * ADD CONTACT dialog opens instead.
     */
    private void display_user_menu(final int position, MainActivity mactivity, final ArrayList<FeedItem> data) {

        if (data.get(position).getKey() != null &&
                !data.get(position).getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {

            // The dialog needs an activity context, so mcontext is cast to MainActivity. The
            // transparent window background lets the rounded shape of the dialog_login_check
            // layout show on its own.
            Dialog dialog = new Dialog((MainActivity) mcontext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_login_check);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            // A SwitchListener is attached now. Each layout block in the callbacks below detaches
            // it, calls setOn, then attaches a fresh one, so no listener is attached while the
            // switch is set from stored state.
            LabeledSwitch toggle = dialog.findViewById(R.id.toggle);
            toggle.setOnToggledListener(new SwitchListener(data, toggle, position, dialog));
            ((TextView) dialog.findViewById(R.id.user_status_msg)).setText("");
            dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);
            // Tapping the photo does nothing on the user's own row. Otherwise it reads their entry
            // about me, people/<them>/requests/<me>/state, and only when that contains "accepted"
            // goes on to read my entry about them.
            dialog.findViewById(R.id.users_profile_image).setOnClickListener(v -> {
                if (FirebaseAuth.getInstance().getCurrentUser().getUid().trim().equals(data.get(position).getKey().trim())) {
                    return;
                }

                FirebaseUtil.getBaseRef().child("people")
                        .child(data.get(position).getKey()).child("requests")
                        .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // No entry on their side: the not-a-contact toast shows and the
                                // chain stops here.
                                if (snapshot.getValue() == null) {
                                    try {
                                        //not a contact
                                        Toast.makeText(mcontext, "Not a contact or contact is pending",
                                                Toast.LENGTH_SHORT).show();
                                    } catch (NullPointerException ignored) {
                                    }
                                    return;
                                }

                                // Their side accepted. The second read checks my own entry; a
                                // missing or non-accepted value there ends silently, with no
                                // toast.
                                if (snapshot.getValue().toString().contains("accepted")) {
                                    //accepted
                                    FirebaseUtil.getBaseRef().child("people")
                                            .child(FirebaseAuth
                                                    .getInstance().getCurrentUser()
                                                    .getUid()).child("requests")
                                            .child(data.get(position).getKey()).child("state")
                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    if (snapshot.getValue() == null) {
                                                        return;
                                                    }

                                                    if (snapshot.getValue().toString().contains("accepted")) {
                                                        //accepted
                                                        try {
                                                            // With a Google sign-in and a Firebase user, any
                                                            // fragment in R.id.invitesFragment is removed and
                                                            // the back stack popped. Then
                                                            // FriendPostsViewFragment opens in
                                                            // R.id.friendViewFragment with the contact's key and
                                                            // photo link. Without either, the activity's
                                                            // fragments are cleared and ProfileActivity opens in
                                                            // R.id.profileFragment.
                                                            if (isSignedIn()) {
                                                                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                                                    Fragment fragment = mactivity.getSupportFragmentManager().findFragmentById(R.id.invitesFragment);
                                                                    if (fragment != null) {
                                                                        FragmentManager fragmentManager = mactivity.getSupportFragmentManager();
                                                                        fragmentManager.beginTransaction()
                                                                                .remove(fragment)
                                                                                .commit();
                                                                        try {
                                                                            // popBackStackImmediate first runs pending
                                                                            // transactions, including the removal just
                                                                            // committed, and then pops synchronously. A failure
                                                                            // here is only logged, and the posts fragment still
                                                                            // opens.
                                                                            mactivity.getSupportFragmentManager().popBackStackImmediate();
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                    try {
                                                                        fragment = new FriendPostsViewFragment();
                                                                        Bundle bundle = new Bundle();
                                                                        // viewpost, key and image are the arguments
                                                                        // FriendPostsViewFragment gets on this path; the
                                                                        // ContactStateListener path adds from_invites as
                                                                        // well.
                                                                        bundle.putString("viewpost", "true");
                                                                        bundle.putString("key", data.get(position).getKey());
                                                                        bundle.putString("image", data.get(position).getLink2());
                                                                        fragment.setArguments(bundle);
                                                                        mactivity.getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fragment).addToBackStack(null).commit();

                                                                    } catch (Exception ignored) {
                                                                    }

                                                                } else {
                                                                    mactivity.removeFragments();
                                                                    try {
                                                                        Fragment fragment = new ProfileActivity();
                                                                        FragmentManager fragmentManager = mactivity.getSupportFragmentManager();
                                                                        fragmentManager.beginTransaction()
                                                                                .replace(R.id.profileFragment, fragment)
                                                                                .addToBackStack(null)
                                                                                .commit();
                                                                    } catch (Exception ignored) {
                                                                    }

                                                                }
                                                            } else {
                                                                mactivity.removeFragments();
                                                                try {
                                                                    Fragment fragment = new ProfileActivity();
                                                                    FragmentManager fragmentManager = mactivity.getSupportFragmentManager();
                                                                    fragmentManager.beginTransaction()
                                                                            .replace(R.id.profileFragment, fragment)
                                                                            .addToBackStack(null)
                                                                            .commit();
                                                                } catch (Exception ignored) {
                                                                }

                                                            }

                                                        } catch (NullPointerException ignored) {
                                                        }
                                                    }

                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError error) {

                                                }
                                            });

                                } else {
                                    // Their side holds something other than accepted, such as a
                                    // request or a rejection. The toast shows and the activity's
                                    // progress indicator is hidden.
                                    try {
                                        Toast.makeText(mactivity, "Not a contact or contact is pending",
                                                Toast.LENGTH_SHORT).show();
                                        mactivity.findViewById(R.id.material_progress).setVisibility(View.GONE);
                                    } catch (NullPointerException ignored) {
                                    }
                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
            });
            // Dismisses the dialog first. It then skips rows with no key and the user's own row,
            // and hands the two-step state check to ContactStateListener, which opens the friend's
            // posts only when both entries contain "accepted".
            dialog.findViewById(R.id.post_item).setOnClickListener(v -> {

                dialog.dismiss();

                if (data.get(position).getKey() == null) {
                    return;
                }

                if (FirebaseAuth.getInstance().getCurrentUser().getUid().equals(data.get(position).getKey())) {
                    return;
                }

                FirebaseUtil.getBaseRef().child("people")
                        .child(data.get(position).getKey()).child("requests")
                        .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ContactStateListener(mactivity, data, position));
            });
            // Chat goes through handleChatClick, which also dismisses this dialog before its read
            // starts.
            dialog.findViewById(R.id.chat_item).setOnClickListener(v -> handleChatClick(dialog, data, position, mactivity, v));
            // Deletes both whole request entries, mine about them and theirs about me, not just
            // their state fields, so the stored token, name, photo, date and time go too. Both
            // writes are sent without waiting for a result. An exception while building the paths,
            // for example with no signed-in user, skips both writes.
            dialog.findViewById(R.id.remove_item).setOnClickListener(v -> {
                dialog.dismiss();

                try {
                    FirebaseUtil.getBaseRef().child("people")
                            .child(FirebaseAuth
                                    .getInstance().getCurrentUser()
                                    .getUid()).child("requests")
                            .child(data.get(position).getKey()).setValue(null);

                    FirebaseUtil.getBaseRef().child("people")
                            .child(data.get(position).getKey()).child("requests")
                            .child(FirebaseAuth
                                    .getInstance().getCurrentUser()
                                    .getUid()).setValue(null);
                } catch (Exception ignored) {

                }

            });
            // The status label stays hidden until the both-accepted layout below shows it.
            TextView user_status_label = dialog.findViewById(R.id.user_status_label);
            user_status_label.setVisibility(View.GONE);
            // Reads my entry about them first (snapshot), then, inside that callback, their entry
            // about me (snapshot2). The layout is chosen only once both values are in hand.
            FirebaseUtil.getBaseRef().child("people")
                    .child(FirebaseAuth
                            .getInstance().getCurrentUser()
                            .getUid()).child("requests")
                    .child(data.get(position).getKey()).child("state")
                    .addListenerForSingleValueEvent(new ValueEventListener() {

                        // Flags for their side's state, set from snapshot2 by substring checks.
                        // Each match clears the other two, so at most one is true, and a value
                        // matching none of them leaves all three false.
                        boolean accept2 = false;
                        boolean reject2 = false;
                        boolean request2 = false;

                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            FirebaseUtil.getBaseRef().child("people")
                                    .child(data.get(position).getKey()).child("requests")
                                    .child(FirebaseAuth
                                            .getInstance().getCurrentUser()
                                            .getUid()).child("state")
                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot2) {

                                            if (snapshot2.getValue() != null) {
                                                if (snapshot2.getValue().toString().contains("accepted")) {
                                                    accept2 = true;
                                                    request2 = false;
                                                    reject2 = false;

                                                }
                                                if (snapshot2.getValue().toString().contains("rejected")) {
                                                    accept2 = false;
                                                    reject2 = true;
                                                    request2 = false;

                                                }
                                                if (snapshot2.getValue().toString().contains("request")) {
                                                    accept2 = false;
                                                    reject2 = false;
                                                    request2 = true;
                                                }
                                            } else {
                                                // No entry on their side: the remove action shows
                                                // and every flag stays false. Of the layouts below,
                                                // only the one for my state "rejected" without a
                                                // rejection from them can still apply.
                                                dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                            }

                                            // Each block below pairs my state, compared exactly on
                                            // snapshot, with their flag. It then sets which
                                            // actions show, the switch position, the name suffix
                                            // and the photo. More than one block can run, and
                                            // later blocks override earlier ones: my "rejected"
                                            // with their "rejected" runs both the
                                            // rejected-and-rejected block and the reject2 block,
                                            // with the same result.
                                            if (snapshot.getValue() != null) {
                                                // Both sides accepted. Chat, posts, the switch set
                                                // on and the status label show, and remove is
                                                // hidden. Two more reads then fill in the online
                                                // label and the status message.
                                                if (snapshot.getValue().toString().equals("accepted") && accept2) {
                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.post_item).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(true);
                                                    (dialog.findViewById(R.id.toggle_linear)).setVisibility(View.VISIBLE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(new SwitchListener(data, (LabeledSwitch) dialog.findViewById(R.id.toggle), position, dialog));
                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername());
                                                    if (mcontext.getApplicationContext() != null) {
                                                        try {

                                                            Glide.with(mcontext.getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(data.get(position).getLink2())
                                                                    .skipMemoryCache(true)
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .apply(RequestOptions.circleCropTransform())
                                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                                    .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                                        } catch (Exception ignored) {

                                                        }

                                                    }

                                                    // OnlineColorListener sets the label text and color
                                                    // from userState/state, and StatusMessageListener
                                                    // shows the contact's message line if it is
                                                    // non-empty.
                                                    FirebaseUtil.getBaseRef().child("people").child(data.get(position).getKey()).child("userState")
                                                            .child("state").addListenerForSingleValueEvent(new OnlineColorListener(dialog));
                                                    FirebaseUtil.getBaseRef().child("people").child(data.get(position).getKey()).child("message").addListenerForSingleValueEvent(new StatusMessageListener(dialog));


                                                }
                                                if (snapshot.getValue().toString().equals("accepted") && request2) {
                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(true);
                                                    (dialog.findViewById(R.id.toggle_linear)).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(new SwitchListener(data, (LabeledSwitch) dialog.findViewById(R.id.toggle), position, dialog));
                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername() + " (Pending)");
                                                    if (mcontext.getApplicationContext() != null) {
                                                        try {

                                                            Glide.with(mcontext.getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(data.get(position).getLink2())
                                                                    .skipMemoryCache(true)
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .apply(RequestOptions.circleCropTransform())
                                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                                    .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                                        } catch (Exception ignored) {

                                                        }

                                                    }
                                                }
                                                if (snapshot.getValue().toString().equals("accepted") && reject2) {

                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);

                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                    (dialog.findViewById(R.id.toggle_linear)).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(new SwitchListener(data, (LabeledSwitch) dialog.findViewById(R.id.toggle), position, dialog));
                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername() + " (Canceled)");
                                                    if (mcontext.getApplicationContext() != null) {
                                                        try {

                                                            Glide.with(mcontext.getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(data.get(position).getLink2())
                                                                    .skipMemoryCache(true)
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .apply(RequestOptions.circleCropTransform())
                                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                                    .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                                        } catch (Exception ignored) {

                                                        }

                                                    }
                                                }
                                                // Both sides rejected: the same canceled layout,
                                                // with the switch set off and hidden.
                                                if (snapshot.getValue().toString().equals("rejected") && reject2) {
                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);


                                                    (dialog.findViewById(R.id.toggle_linear)).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(new SwitchListener(data, (LabeledSwitch) dialog.findViewById(R.id.toggle), position, dialog));
                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername() + " (Canceled)");
                                                    if (mcontext.getApplicationContext() != null) {
                                                        try {

                                                            Glide.with(mcontext.getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(data.get(position).getLink2())
                                                                    .skipMemoryCache(true)
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .apply(RequestOptions.circleCropTransform())
                                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                                    .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                                        } catch (Exception ignored) {

                                                        }

                                                    }
                                                }
                                                // My side rejected while theirs holds anything else,
                                                // including no entry at all, which leaves every flag
                                                // false.
                                                if (snapshot.getValue().toString().equals("rejected") && !reject2) {
                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                    (dialog.findViewById(R.id.toggle_linear)).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(new SwitchListener(data, (LabeledSwitch) dialog.findViewById(R.id.toggle), position, dialog));
                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername() + " (Canceled)");
                                                    if (mcontext.getApplicationContext() != null) {
                                                        try {

                                                            Glide.with(mcontext.getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(data.get(position).getLink2())
                                                                    .skipMemoryCache(true)
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .apply(RequestOptions.circleCropTransform())
                                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                                    .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                                        } catch (Exception ignored) {

                                                        }

                                                    }
                                                }
                                                // Any rejection on their side gives this canceled
                                                // layout, whatever my state. The two blocks after it
                                                // need accept2 or request2, which cannot be true
                                                // together with reject2, so this layout stands.
                                                if (reject2) {
                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);

                                                    (dialog.findViewById(R.id.toggle_linear)).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(new SwitchListener(data, (LabeledSwitch) dialog.findViewById(R.id.toggle), position, dialog));
                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername() + " (Canceled)");
                                                    if (mcontext.getApplicationContext() != null) {
                                                        try {

                                                            Glide.with(mcontext.getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(data.get(position).getLink2())
                                                                    .skipMemoryCache(true)
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .apply(RequestOptions.circleCropTransform())
                                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                                    .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                                        } catch (Exception ignored) {

                                                        }

                                                    }
                                                }
                                                // Both sides hold a request. The name shows as
                                                // pending and the switch is shown off, so turning it
                                                // on writes "accepted" to my entry through
                                                // SwitchListener.
                                                if (snapshot.getValue().toString().equals("request") && request2) {
                                                    dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                    (dialog.findViewById(R.id.toggle_linear)).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(new SwitchListener(data, (LabeledSwitch) dialog.findViewById(R.id.toggle), position, dialog));
                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername() + " (Pending)");
                                                    if (mcontext.getApplicationContext() != null) {
                                                        try {

                                                            Glide.with(mcontext.getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(data.get(position).getLink2())
                                                                    .skipMemoryCache(true)
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .apply(RequestOptions.circleCropTransform())
                                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                                    .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                                        } catch (Exception ignored) {

                                                        }

                                                    }

                                                }
                                                if (snapshot.getValue().toString().equals("request") && accept2) {

                                                    dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                    (dialog.findViewById(R.id.toggle_linear)).setVisibility(View.VISIBLE);
                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(new SwitchListener(data, (LabeledSwitch) dialog.findViewById(R.id.toggle), position, dialog));
                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername() + " (Pending)");
                                                    if (mcontext.getApplicationContext() != null) {
                                                        try {

                                                            Glide.with(mcontext.getApplicationContext())
                                                                    .asBitmap()
                                                                    .load(data.get(position).getLink2())
                                                                    .skipMemoryCache(true)
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .apply(RequestOptions.circleCropTransform())
                                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                                    .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                                        } catch (Exception ignored) {

                                                        }

                                                    }
                                                    FirebaseUtil.getBaseRef().child("people").child(data.get(position).getKey()).child("userState")
                                                            .child("state").addListenerForSingleValueEvent(new StatusColorListener(dialog));

                                                }
                                            } else {
                                                // No entry on my side: only remove is offered,
                                                // whatever their side holds.
                                                dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                            }

                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

                                        }
                                    });

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

            // These run before either read's callback, so the dialog starts with every action
            // hidden. Only the callbacks above turn actions back on.
            dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
            dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
            dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
            dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
            dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
            dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
            dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername());
            // Loads the row's photo link as a circle-cropped RGB_565 bitmap. Only the source data
            // goes to the disk cache and the memory cache is skipped. The same request is repeated
            // in each layout block above.
            if (mcontext.getApplicationContext() != null) {
                try {

                    Glide.with(mcontext.getApplicationContext())
                            .asBitmap()
                            .load(data.get(position).getLink2())
                            .skipMemoryCache(true)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                } catch (Exception ignored) {

                }

            }
            // This second chain decides which dialog appears. It reads their entry about me: with
            // none, a toast shows and nothing opens. If it contains "accepted", my entry is read
            // and ShowDialogOnAcceptListener shows the dialog built above. Any other value builds
            // a separate ADD CONTACT dialog.
            if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(data.get(position).getKey())) {
                FirebaseUtil.getBaseRef().child("people")
                        .child(data.get(position).getKey())
                        .child("requests")
                        .child(FirebaseAuth
                                .getInstance().getCurrentUser()
                                .getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                if (snapshot.getValue() == null) {
                                    try {
                                        //not a contact
                                        Toast.makeText(mactivity, "Not a contact or contact is pending",
                                                Toast.LENGTH_SHORT).show();
                                        mactivity.findViewById(R.id.material_progress).setVisibility(View.GONE);
                                    } catch (NullPointerException ignored) {
                                    }
                                    return;
                                }

                                if (snapshot.getValue().toString().contains("accepted")) {
                                    //accepted
                                    FirebaseUtil.getBaseRef().child("people")
                                            .child(FirebaseAuth
                                                    .getInstance().getCurrentUser()
                                                    .getUid()).child("requests")
                                            .child(data.get(position).getKey()).child("state")
                                            .addListenerForSingleValueEvent(new ShowDialogOnAcceptListener(dialog));
                                } else {

                                    try {
                                        // A new dialog from users_display_layout, which shadows
                                        // the outer dialog inside this callback. Its toggle view
                                        // is treated as a TextView and labeled ADD CONTACT.
                                        Dialog dialog = new Dialog(mcontext);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.users_display_layout);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        dialog.setCancelable(true);
                                        if (mcontext.getApplicationContext() != null) {
                                            try {

                                                Glide.with(mcontext.getApplicationContext())
                                                        .asBitmap()
                                                        .load(data.get(position).getLink2())
                                                        .skipMemoryCache(true)
                                                        .format(DecodeFormat.PREFER_RGB_565)
                                                        .apply(RequestOptions.circleCropTransform())
                                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                        .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                            } catch (Exception ignored) {

                                            }

                                        }
                                        ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername());
                                        dialog.findViewById(R.id.toggle).setEnabled(true);
                                        ((TextView) dialog.findViewById(R.id.toggle)).setText("ADD CONTACT");
                                        dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
                                        try {
                                            ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(data.get(position).getUsername());
                                            // PhotoMatchListener hides the add button when the
                                            // photo already stored in my entry for them contains
                                            // this row's image.
                                            String key = data.get(position).getKey();
                                            if (key != null) {
                                                FirebaseUtil.getBaseRef().child("people")
                                                        .child(FirebaseAuth
                                                                .getInstance().getCurrentUser()
                                                                .getUid()).child("requests")
                                                        .child(key).child("photo")
                                                        .addListenerForSingleValueEvent(new PhotoMatchListener(data, position, dialog));
                                            }

                                        } catch (NullPointerException ignored) {
                                        }
                                        if (mcontext.getApplicationContext() != null) {
                                            try {

                                                Glide.with(mcontext.getApplicationContext())
                                                        .asBitmap()
                                                        .load(data.get(position).getLink2())
                                                        .skipMemoryCache(true)
                                                        .format(DecodeFormat.PREFER_RGB_565)
                                                        .apply(RequestOptions.circleCropTransform())
                                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                        .into((ImageView) dialog.findViewById(R.id.users_profile_image));


                                            } catch (Exception ignored) {

                                            }

                                        }
                                        try {
                                            // ToggleStateListener reads their state and then mine.
                                            // It may hide the add button or show it again, but
                                            // only while the button is still visible when its
                                            // callback runs.
                                            FirebaseUtil.getBaseRef().child("people")
                                                    .child(data.get(position).getKey()).child("requests")
                                                    .child(FirebaseAuth
                                                            .getInstance().getCurrentUser()
                                                            .getUid()).child("state")
                                                    .addListenerForSingleValueEvent(new ToggleStateListener(data, position, dialog));
                                        } catch (NullPointerException ignored) {
                                        }

                                        // Adding a contact writes two entries. Their side gets
                                        // state "request" with my key, display name and photo. My
                                        // side gets state "accepted" with their key, name and
                                        // photo. Both use updateChildren, so a token already
                                        // stored in either entry survives. A missing photo URL
                                        // is stored as an empty photo.
                                        dialog.findViewById(R.id.toggle).setOnClickListener(v -> {

                                            dialog.dismiss();

                                            try {

                                                String name = data.get(position).getUsername();
                                                String link = data.get(position).getLink2();
                                                String key = FirebaseAuth
                                                        .getInstance().getCurrentUser()
                                                        .getUid();
                                                String key2 = data.get(position).getKey();

                                                String username = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
                                                String photo = FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "";

                                                // Both formats use Locale.US, so month names and the
                                                // AM/PM marker do not follow the device language. A
                                                // request sent at 9:05 in the evening gets the time
                                                // "09:05 PM".
                                                Calendar currentDate = Calendar.getInstance();
                                                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(
                                                        "MMM dd, yyyy", Locale.US);
                                                String date = dateFormat.format(currentDate.getTime());
                                                @SuppressLint("SimpleDateFormat") SimpleDateFormat simple = new SimpleDateFormat(
                                                        "hh:mm a", Locale.US);
                                                String time = simple.format(currentDate.getTime());

                                                Map<String, Object> map2 = new HashMap<>();

                                                map2.put("time", time);
                                                map2.put("date", date);
                                                map2.put("key", key);
                                                map2.put("name", username);
                                                map2.put("photo", photo);
                                                map2.put("state", "request");
                                                FirebaseUtil.getBaseRef().child("people").child(key2)
                                                        .child("requests")
                                                        .child(key)
                                                        .updateChildren(map2);


                                                map2 = new HashMap<>();

                                                map2.put("time", time);
                                                map2.put("date", date);
                                                // This is the same row key as key2, so my entry
                                                // records the contact's key under their own node
                                                // name.
                                                map2.put("key", data.get(position).getKey());
                                                map2.put("name", name);
                                                map2.put("photo", link);
                                                map2.put("state", "accepted");
                                                FirebaseUtil.getBaseRef().child("people").child(key)
                                                        .child("requests").child(key2).updateChildren(map2);

                                            } catch (Exception ignored) {

                                            }


                                        });

                                        // Only this ADD CONTACT dialog is shown directly. The
                                        // contact dialog from the start of the method is shown
                                        // only through ShowDialogOnAcceptListener.
                                        dialog.show();
                                    } catch (NullPointerException ignored) {
                                    }
                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
            }
        }
    }

    /**
     * Opens the private chat with the row's contact. It reads the token in their entry about me.
     * If one is stored, the room name is built from it; if not, a new token is written to both
     * entries first. data is a raw list, so each row is cast to FeedItem. An exception before the
     * read starts, such as a missing user, is swallowed after the dialog has already been
     * dismissed.
     */
    void handleChatClick(Dialog dialog, ArrayList data, int position, MainActivity mactivity, View v) {
        dialog.dismiss();
        try {



            FirebaseUtil.getBaseRef().child("people")
                    .child(((FeedItem)data.get(position)).getKey()).child("requests")
                    .child(FirebaseAuth
                            .getInstance().getCurrentUser()
                            .getUid()).child("token")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            // A stored token is reused as the room name. Both entries get the same
                            // token when it is first created, so both contacts compute the same
                            // room.
                            if (snapshot.getValue() != null) {

                                String zstation = null;
                                String uid = null;
                                String name = null;
                                String icon = null;
                                Bundle bundle = new Bundle();
                                Fragment fragment = new Chat_Room_Fragment();

                                try {


                                    // Each of the four fields takes the text after its label and
                                    // before the next ", ". When the label is absent, the whole
                                    // value passes through: for a plain token such as ABC123, uid,
                                    // zstation, name and icon all become ABC123.
                                    uid = (snapshot.getValue().toString()).replaceAll(".+radio_station_uid=", "");
                                    uid = uid.replaceAll("radio_station_uid=", "");
                                    uid = uid.replaceAll(", .*", "");

                                    zstation = (snapshot.getValue().toString()).replaceAll(".+radio_station=", "");
                                    zstation = zstation.replaceAll("radio_station=", "");
                                    zstation = zstation.replaceAll(", .*", "");

                                    name = (snapshot.getValue().toString()).toString().replaceAll(".+radio_station_name=", "");
                                    name = name.replaceAll("radio_station_name=", "");
                                    name = name.replaceAll(", .*", "");

                                    icon = (snapshot.getValue().toString()).replaceAll(".+radio_station_icon=", "");
                                    icon = icon.replaceAll("radio_station_icon=", "");
                                    icon = icon.replaceAll(", .*", "");

                                    // The station extras are added only when zstation contains a
                                    // web or media marker. A plain token like ABC123 matches none
                                    // of these substrings, so no station extras are set and the
                                    // room opens without them.
                                    if (zstation != null && (zstation.contains(".com") || zstation.contains(".net")
                                            || zstation.contains(".m3u") || zstation.contains(".mp4")
                                            || zstation.contains(".mp3") || zstation.contains(".org")
                                            || zstation.contains("http") || zstation.contains("https"))

                                    ) {
                                        if (zstation != null && !zstation.isEmpty()) {
                                            bundle.putString("radio_station", zstation);
                                        }
                                        if (zstation != null && !zstation.isEmpty()) {
                                            bundle.putString("radio_station_name", name);
                                        }
                                        if (uid != null && !uid.isEmpty()) {
                                            bundle.putString("radio_station_uid", uid);
                                        }
                                        if (icon != null && !icon.isEmpty()) {
                                            bundle.putString("radio_station_icon", icon);
                                        }
                                    }
                                } catch (Exception ignored) {
                                }

                                try {
                                    String username = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
                                    String photo = FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "";

                                    // The room name goes through the key-sanitizing chain also
                                    // used for invite keys, because Realtime Database keys may not
                                    // contain '.', '#', '$', '[', ']' or '/'. For example "a.b/c"
                                    // becomes "a9b*c". A token from createTransactionID comes out
                                    // unchanged.
                                    bundle.putString("room_name", (snapshot.getValue().toString())
                                            .replaceAll("://", "path")
                                            .replaceAll("\\.", "9")
                                            .replaceAll("#", "8")
                                            .replaceAll("\\$", "7")
                                            .replaceAll("\\[", "6")
                                            .replaceAll("]", "5")
                                            .replaceAll("!", "4")
                                            .replaceAll("/", "*"));
                                    bundle.putString("private", "true");
                                    bundle.putString("user_name", username);
                                    // Any "(Contact)" marker and the spaces around it are dropped
                                    // from the contact's name, so "Ana (Contact)" gives "Link -
                                    // Private Space > <my name> > Ana".
                                    bundle.putString("chat_name", "Link - Private Space > " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " > " + ((FeedItem)data.get(position)).getUsername().replaceAll("\\(Contact\\)", "").trim());
                                    bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                                    // The four-letter string "null" is passed here, not a null
                                    // reference.
                                    bundle.putString("zlink", "null");
                                    bundle.putString("from_invites","true");
                                    bundle.putString("zprofile", photo);
                                    bundle.putString("key", ((FeedItem)data.get(position)).getKey());
                                    fragment.setArguments(bundle);
                                } catch (NullPointerException ignored) {
                                    // A missing user throws in this block. The
                                    // return leaves the chat unopened.
                                    return;
                                }

                                try {

                                    // The back callback for the running API level is detached
                                    // before the room opens: the platform dispatcher on API 33 and
                                    // above, and disable plus remove on the AndroidX callback
                                    // below that. A failure here does not stop the transaction.
                                    int currentapiVersion = Build.VERSION.SDK_INT;
                                    try {
                                        if (currentapiVersion >= 33) {
                                            mactivity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(back_tiramisu);

                                        } else {
                                            onBackPressedCallback.setEnabled(false);
                                            onBackPressedCallback.remove();
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    mactivity.getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();



                                } catch (NullPointerException ignored) {
                                }
                            } else {
                                // No token yet. A fresh one is written to both entries and the
                                // room opens under it right away, without waiting for the writes
                                // to finish.
                                String zstation = null;
                                String uid = null;
                                String name = null;
                                String icon = null;

                                HashMap<String, Object> map = new HashMap<>();
                                try {
                                    Bundle bundle;
                                    String photo;
                                    String username;
                                    Fragment fragment;

                                    String token = createTransactionID();
                                    map.put("token", token
                                            .replaceAll("://", "path")
                                            .replaceAll("\\.", "9")
                                            .replaceAll("#", "8")
                                            .replaceAll("\\$", "7")
                                            .replaceAll("\\[", "6")
                                            .replaceAll("]", "5")
                                            .replaceAll("!", "4")
                                            .replaceAll("/", "*"));


                                    // Both entries get the same token through updateChildren, so
                                    // their state, name, photo, date and time stay. The next chat
                                    // tap from the other contact reads this entry, finds the token
                                    // and joins the same room.
                                    FirebaseUtil.getBaseRef().child("people")
                                            .child(FirebaseAuth
                                                    .getInstance().getCurrentUser()
                                                    .getUid()).child("requests")
                                            .child(((FeedItem)data.get(position)).getKey())
                                            .updateChildren(map);

                                    FirebaseUtil.getBaseRef().child("people")
                                            .child(((FeedItem)data.get(position)).getKey())
                                            .child("requests")
                                            .child(FirebaseAuth
                                                    .getInstance().getCurrentUser()
                                                    .getUid())
                                            .updateChildren(map);


                                    username = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
                                    photo = FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "";

                                    bundle = new Bundle();
                                    fragment = new Chat_Room_Fragment();

                                    // The snapshot value is null here, so the radio station extras are normally left unset
                                    try {
                                        uid = (snapshot.getValue().toString())
                                                .replaceAll(".+radio_station_uid=", "");
                                        uid = uid
                                                .replaceAll("radio_station_uid=", "");
                                        uid = uid
                                                .replaceAll(", .*", "");

                                        zstation = (snapshot.getValue().toString())
                                                .replaceAll(".+radio_station=", "");
                                        zstation = zstation
                                                .replaceAll("radio_station=", "");
                                        zstation = zstation
                                                .replaceAll(", .*", "");

                                        name = (snapshot.getValue().toString()).toString()
                                                .replaceAll(".+radio_station_name=", "");
                                        name = name
                                                .replaceAll("radio_station_name=", "");
                                        name = name
                                                .replaceAll(", .*", "");


                                        icon = (snapshot.getValue().toString())
                                                .replaceAll(".+radio_station_icon=", "");
                                        icon = icon
                                                .replaceAll("radio_station_icon=", "");
                                        icon = icon
                                                .replaceAll(", .*", "");


                                        bundle.putString("radio_station", zstation);
                                        bundle.putString("radio_station_name", name);
                                        bundle.putString("radio_station_uid", uid);
                                        bundle.putString("radio_station_icon", icon);
                                    } catch (Exception ignored) {
                                    }


                                    // For a token from createTransactionID the chain changes
                                    // nothing, so this room name equals the stored token. Later
                                    // taps through the stored-token branch compute the same name.
                                    bundle.putString("room_name", token
                                            .replaceAll("://", "path")
                                            .replaceAll("\\.", "9")
                                            .replaceAll("#", "8")
                                            .replaceAll("\\$", "7")
                                            .replaceAll("\\[", "6")
                                            .replaceAll("]", "5")
                                            .replaceAll("!", "4")
                                            .replaceAll("/", "*"));
                                    bundle.putString("private", "true");
                                    bundle.putString("user_name", username);
                                    bundle.putString("from_invites","true");
                                    bundle.putString("chat_name", "Link - Private Space > " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " > " + ((FeedItem)data.get(position)).getUsername().replaceAll("\\(Contact\\)", "").trim());

                                    bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                                    bundle.putString("zlink", "null");
                                    bundle.putString("zprofile", photo);
                                    bundle.putString("key", ((FeedItem)data.get(position)).getKey());
                                    fragment.setArguments(bundle);

                                    try {
                                        // The same back-callback detaching as in the stored-token
                                        // branch, before the room replaces R.id.chatsModule.
                                        int currentapiVersion = Build.VERSION.SDK_INT;
                                        try {
                                            if (currentapiVersion >= 33) {
                                                mactivity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(back_tiramisu);
                                            } else {
                                                onBackPressedCallback.setEnabled(false);
                                                onBackPressedCallback.remove();
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        mactivity.getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();


                                    } catch (Exception ignored) {

                                    }

                                } catch (Exception ignored) {
                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });


        } catch (Exception ignored) {
        }
    }

    /**
     * Shortens a count to one decimal and a metric suffix. exp is the whole number of powers of
     * 1000 in value: 1500 gives exp 1 and "1.5 k", 2,500,000 gives exp 2 and "2.5 M". Values under
     * 1000 come back as plain digits. The suffix string covers exp 1 to 6.
     */
    private String numberCalculation(long value) {
        if (value < 1000)
            return value + "";
        int exp = (int) (Math.log(value) / Math.log(1000));
        return String.format(Locale.US, "%.1f %c",
                value / Math.pow(1000, exp),
                "kMGTPE".charAt(exp - 1));
    }

    /**
     * Fills one row with its link preview, the clickable inviter name, the title, the message
     * count, the date, the photo and the reset tag switch. Several steps have their own try, so
     * one failure leaves the other fields alone. An exception outside those inner tries skips
     * every remaining step for the row.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Covers the state after remove() or an empty update, when there is no row to read.
        if (data == null || data.isEmpty()) {
            return;
        }

        // A missing or empty link hides the preview. MyViewListener ignores both the preview's
        // success and its errors.
        if (data.get(position).getLink() != null) {
            try {
                if (!data.get(position).getLink().isEmpty()) {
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
        try {
            text = "Invitation from [" + data.get(position).getUsername() + "]";
            // The name passes through HtmlCompat.fromHtml, so HTML entities and tags in it are rendered
            // rather than shown as typed.
            ss = new SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
            // The listener keeps the position from this bind, not a live adapter position. It
            // opens the menu for whatever row sits at that index of data when the name is tapped.
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    try {
                        if (data.get(position).getKey() != null) {
                            display_user_menu(position, mactivity, data);
                        }
                    } catch (Exception ignored) {

                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    try {
                        ds.setUnderlineText(false); // set to false to remove underline
                    } catch (Exception ignored) {

                    }

                }
            };

            // The clickable span runs from the first "[" to the end, so only the bracketed name
            // responds to taps. For the name Ana the text is "Invitation from [Ana]", 21
            // characters long, and the span covers indexes 16 to 21. The prefix comes first, so a
            // "[" inside a name never moves the start.
            ss.setSpan(clickableSpan, ss.toString().indexOf("["), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (holder.myTextView != null) {
                try {
                    holder.myTextView.setText(ss);
                    // Without LinkMovementMethod the TextView does not pass taps to the
                    // ClickableSpan; the transparent highlight keeps the tapped span from being
                    // tinted.
                    holder.myTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.myTextView.setHighlightColor(Color.TRANSPARENT); // prevent TextView change background when highlight
                } catch (Exception ignored) {

                }
            }
            if (holder.myTextViewdesc != null) {
                try {
                    holder.myTextViewdesc.setText(data.get(position).getTitle());
                } catch (Exception ignored) {

                }
            }

            // Reads chats/<feedTitle> once and shows its child count through numberCalculation, so
            // 1500 messages show as "1.5 k". A missing node leaves the badge text as it was.
            // child() throws on an invalid path, and the outer catch then skips the rest of the
            // row.
            FirebaseUtil.getBaseRef().child("chats").child(data.get(position).getFeedTitle()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot != null && dataSnapshot.exists()) {
                        try {
                            if (dataSnapshot.getChildrenCount() > 0) {
                                holder.notification.setText(numberCalculation(dataSnapshot.getChildrenCount()) + "");
                            } else {
                                holder.notification.setText("0");
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            // getPubDate holds seconds. Appending "000" multiplies by 1000 as text, so "90"
            // becomes 90000 milliseconds, which DateUtils turns into a span relative to now. A
            // value that is not all digits fails parseLong and ends the bind.
            holder.date_text.setText(DateUtils.getRelativeTimeSpanString(Long.parseLong(data.get(position).getPubDate() + "000")));

            holder.delete.setVisibility(View.VISIBLE);
            try {
                // Decodes the photo at most 256 by 256 through fitCenter and then a circle crop,
                // and hands the bitmap to a CustomTarget. The target wraps it in a BitmapDrawable
                // using the activity's resources. The icon is made visible only when a bitmap
                // arrives, and onLoadCleared does nothing.
                Glide.with(mcontext.getApplicationContext())
                        .asBitmap()
                        .load(data.get(position).getLink2())
                        .fitCenter()
                        .apply(RequestOptions.circleCropTransform())
                        .apply(new RequestOptions().override(256, 256))
                        .skipMemoryCache(true)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(new CustomTarget<Bitmap>(256, 256) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                try {

                                    holder.icon.setBackgroundResource(0);
                                    holder.icon.setImageDrawable(new BitmapDrawable(mactivity.getResources(), resource));
                                    holder.icon.setVisibility(View.VISIBLE);
                                } catch (Exception ignored) {

                                }

                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            } catch (Exception ignored) {
            }
            // setChecked(false) on a checked switch fires its listener, which clears the shared
            // tag lists and hides the tag row. An already unchecked switch fires nothing.
            if (holder.nlp != null) {
                holder.nlp.setVisibility(View.VISIBLE);
                holder.nlp.setText("SLICE");
                holder.nlp.setChecked(false);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // data must be non-null here; after remove() it is null.
        return data.size();
    }

    /**
     * True when Google Sign-In has a last signed-in account. It does not look at the Firebase
     * user; callers that need both check that separately.
     */
    private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(mcontext.getApplicationContext()) != null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type. A holder is therefore reused only for the same position,
     * and each new position inflates a fresh holder through onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one invitation row's views and wires all of its click handlers once, in the
     * constructor. Handlers that need the row look it up with getAbsoluteAdapterPosition when they
     * run, in the list shared with the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final SwitchCompat nlp;
        final ImageButton speech;
        final TextView myTextViewdesc;
        final TextView myTextView;
        final ImageView icon;
        final MaterialButton open;
        final TextView date_text;
        final LinearLayout cardview;
        final MaterialButton delete;
        final TextView notification;
        final RichLinkView richLinkView;
        final Context context;
        final FragmentActivity mactivity;
        final inviteAdapter adapter;
        ArrayList<FeedItem> data = new ArrayList<>();
        /**
         * The query built from the selected tags, each followed by a space. It is kept on the
         * holder, so the search dialog's buttons read the value set by the most recent tap on the
         * search icon.
         */
        private String querysearch = "";
        private LinearLayout tags_layout;

        private ImageView searchicon;

        private TagsLayout chips;

        private OnBackPressedCallback onBackPressedCallback;

        private OnBackInvokedCallback back_tiramisu;

        ViewHolder(View itemView, ArrayList<FeedItem> data, Context context, FragmentActivity mactivity, inviteAdapter adapter, OnBackPressedCallback onBackPressedCallback, OnBackInvokedCallback back_tiramisu) {
            super(itemView);
            this.back_tiramisu = back_tiramisu;
            this.onBackPressedCallback = onBackPressedCallback;

            myTextView = itemView.findViewById(R.id.txtTitle);
            nlp=itemView.findViewById(R.id.nlp);
            chips = itemView.findViewById(R.id.tagsLayout);
            searchicon = itemView.findViewById(R.id.searchicon);
            tags_layout = itemView.findViewById(R.id.tagsLayout_relative);
            open = itemView.findViewById(R.id.open);
            myTextViewdesc = itemView.findViewById(R.id.txtTitledesc);
            icon = itemView.findViewById(R.id.imageAvatar2);
            delete = itemView.findViewById(R.id.delete);
            date_text = itemView.findViewById(R.id.txtDate);
            cardview = itemView.findViewById(R.id.two_line_item);

            richLinkView = itemView.findViewById(R.id.richLinkView);
            speech = itemView.findViewById(R.id.speech);
            notification = itemView.findViewById(R.id.badge_notification_invite);

            this.data.addAll(data);
            // addAll first copies the rows, then the field is replaced by the passed list itself.
            // The holder therefore works on the adapter's list, and a delete here changes what the
            // adapter shows.
            this.data = data;
            this.context = context;
            this.mactivity = mactivity;
            this.adapter = adapter;
            if (nlp != null) {
                // Checking the switch rebuilds the shared tag lists from this row's title and
                // description; unchecking clears them and hides this row's tag area. The lists are
                // static, so checking one row's switch also empties the words another row built.
                nlp.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (tokens != null) {
                            tokens.clear();
                        } else {
                            tokens = new ArrayList<>();
                        }
                        if (tagItems != null) {
                            tagItems.clear();
                        } else {
                            tagItems = new ArrayList<>();
                        }
                        if (chips != null) {
                            chips.removeAllViews();
                        }

                        if (myTextView.getText() != null) {
                            // Words of six or more characters become tokens, each only once, in
                            // the order they appear. For "Invitation from [Ana]" plus "Weekend
                            // gathering" the tokens are Invitation, Weekend and gathering; from,
                            // Ana and the brackets are dropped.
                            String text = myTextView.getText().toString() + " " + myTextViewdesc.getText().toString();

                            Pattern pattern = Pattern.compile("\\b\\w+\\b");
                            Matcher matcher = pattern.matcher(text);
                            while (matcher.find()) {
                                if (matcher.group().length() >= 6) {
                                    if (tokens != null && !tokens.contains(matcher.group())) {
                                        tokens.add(matcher.group());
                                    }
                                }
                            }
                            try {

                                int randomNum;
                                tagItems = new ArrayList<>();
                                // At most the first ten tokens, indexes 0 to 9, become tags. Each
                                // gets a color picked at random from
                                // PostSearchFragment.materialColors2 plus the fixed "#FFFFFF", and
                                // every tag starts unselected.
                                for (int i = 0; i < tokens.size() && i <=9; i++) {
                                    randomNum = new Random().nextInt(PostSearchFragment.materialColors2.length);
                                    tagItems.add(new TagItem(i, tokens.get(i), PostSearchFragment.materialColors2[randomNum], "#FFFFFF", false));

                                }
                                // The unselected-tag theme follows the same "Dark" preference as
                                // the rest of the app, read through the search icon's context.
                                boolean theme = searchicon.getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);

                                chips.setTagTextSize(TagTextSize.SMALL);

                                if (theme) {
                                    chips.setUnSelectedTagTheme(UnSelectedTagTheme.DARK);
                                } else {
                                    chips.setUnSelectedTagTheme(UnSelectedTagTheme.LIGHT);
                                }

                                chips.initializeTags(nlp.getContext(), tagItems);//pass your arraylist of tags

                                // The tag area shows only when at least one token became a tag;
                                // otherwise it is hidden.
                                if(tokens!=null){
                                    if(tokens.size()>0) {
                                        if (tagItems != null) {
                                            if (tagItems.size() > 0) {
                                                chips.setVisibility(View.VISIBLE);
                                                tags_layout.setVisibility(View.VISIBLE);
                                                searchicon.setVisibility(View.VISIBLE);
                                            } else tags_layout.setVisibility(View.GONE);
                                        } else tags_layout.setVisibility(View.GONE);
                                    } else tags_layout.setVisibility(View.GONE);
                                }else tags_layout.setVisibility(View.GONE);

                            } catch (Exception ignored) {

                            }
                        }

                    } else {
                        if (tokens != null) {
                            tokens.clear();
                        } else {
                            tokens = new ArrayList<>();
                        }
                        if (tagItems != null) {
                            tagItems.clear();
                        } else {
                            tagItems = new ArrayList<>();
                        }
                        if (chips != null) {
                            chips.removeAllViews();
                        }
                        tags_layout.setVisibility(View.GONE);
                    }
                });
            }

            if (searchicon != null) {

                // Joins the tapped tags into querysearch, each followed by a space, and opens the
                // search dialog. Selecting Weekend and gathering gives "Weekend gathering ". With
                // nothing selected, the query is cleared and a toast asks the user to tap some
                // tags.
                searchicon.setOnClickListener(v -> {
                    try {
                        ArrayList<String> selected = new ArrayList<>();
                        selected.addAll(chips.getSelectedTags2());

                        if (selected.size() > 0) {
                            querysearch = "";
                            for(int i=0;i<selected.size();i++){
                                querysearch=querysearch+selected.get(i)+" ";
                            }
                            Dialog dialog = new Dialog(searchicon.getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            searchicon.getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                            dialog.setContentView(R.layout.dialog_search);
                            dialog.setCancelable(true);
                            Random rn = new Random();

                            ((TextView) dialog.findViewById(R.id.text_search)).setText("Search Query > " + querysearch);

                            // pick is 0 to 9. A value of 5 gives the search animation, 7 and 9
                            // give search5, 8 gives search4, and 6 or 0 to 4 give search2.
                            int pick = rn.nextInt(10);
                            if (pick == 5) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search);
                            }
                            if (pick == 6) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                            }
                            if (pick == 7) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                            }
                            if (pick == 8) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search4);
                            }
                            if (pick == 9) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search5);
                            }
                            if (pick == 4 || pick == 3 || pick == 2 || pick == 1 || pick == 0 || pick == 10) {
                                ((LottieAnimationView) dialog.findViewById(R.id.global_image)).setAnimation(R.raw.search2);
                            }

                            // On dismiss the animation is cancelled, its listeners are dropped and
                            // its view is detached from its parent.
                            dialog.setOnDismissListener(dialog1 -> {
                                try {
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).cancelAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).clearAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.global_image)).getParent()).removeView(((LottieAnimationView) dialog.findViewById(R.id.global_image)));
                                } catch (Exception ignored) {
                                }
                            });
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(dialog.getWindow().getAttributes());
                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                            ((TextView) dialog.findViewById(R.id.share_dark_title)).setText("Search");
                            ((Button) dialog.findViewById(R.id.bt_weblink)).setText("Link");
                            // Runs the app's own search only while the activity's progress
                            // indicator is hidden. It stores ListsExpandableAdapter.maddress and
                            // the query in MainActivity's static related fields, puts the query in
                            // the search view and calls daily_search. If the indicator is visible,
                            // the dialog closes and a notification asks the user to cancel or
                            // wait.
                            dialog.findViewById(R.id.bt_weblink).setOnClickListener(v1 -> {

                                try {
                                    if (!querysearch.isEmpty()) {
                                        if (((MainActivity) searchicon.getContext()).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                            try {

                                                dialog.cancel();
                                                dialog.dismiss();

                                                MainActivity.related_address= ListsExpandableAdapter.maddress;
                                                MainActivity.related_title=querysearch;

                                                ((MainActivity) searchicon.getContext()).binding.search.setQuery(querysearch, false);

                                                ((MainActivity) searchicon.getContext()).daily_search(querysearch);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {

                                            dialog.cancel();
                                            dialog.dismiss();
                                            ((MainActivity) searchicon.getContext()).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(searchicon.getContext(), R.drawable.ic_globe_5));
                                        }
                                    }
                                } catch (Exception ignored) {

                                }
                            });

                            // Hands the query to the activity's motion_search after closing the
                            // dialog; an empty query does nothing.
                            dialog.findViewById(R.id.bt_other).setOnClickListener(v1 -> {
                                if (querysearch != null && !querysearch.isEmpty()) {
                                    try {

                                        dialog.cancel();
                                        dialog.dismiss();

                                        ((MainActivity) searchicon.getContext()).motion_search(querysearch);
                                    } catch (Exception ignored) {

                                    }

                                }

                            });

                            // Each web search button opens that service's results for the query,
                            // with spaces turned into '+'. It tries three intents in turn: one
                            // pinned to a browser package with FLAG_ACTIVITY_NEW_TASK, the same
                            // intent with the package cleared so any handler can take it, and
                            // finally a text/html BROWSABLE view intent. If all three fail, the
                            // failure is swallowed.
                            dialog.findViewById(R.id.bt_yahoo).setOnClickListener(v1 -> {
                                Intent intent = null;
                                try {

                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.yahoo.com/search?p="+querysearch.replaceAll(" ","+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {

                                }
                                if (intent != null) {
                                    try {
                                        searchicon.getContext().startActivity(intent);
                                    } catch (Exception e1) {

                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);
                                            searchicon.getContext().startActivity(intent);
                                        } catch (Exception exce1) {
                                            try {
                                                String link = "https://search.yahoo.com/search?p="+querysearch.replaceAll(" ","+").trim();
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                                Uri uri = Uri.parse(link);
                                                browserIntent.setDataAndType(uri, "text/html");
                                                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(browserIntent);
                                            } catch (Exception ignored) {

                                            }
                                        }
                                    }
                                }
                            });

                            // The same three-step fallback as the Yahoo button, with a Google
                            // search URL.
                            dialog.findViewById(R.id.bt_google).setOnClickListener(v1 -> {
                                Intent intent = null;
                                try {

                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q="+querysearch.replaceAll(" ","+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {

                                }
                                if (intent != null) {
                                    try {
                                        searchicon.getContext().startActivity(intent);
                                    } catch (Exception e1) {

                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);
                                            searchicon.getContext().startActivity(intent);
                                        } catch (Exception exce1) {
                                            try {
                                                String link = "https://www.google.com/search?q="+querysearch.replaceAll(" ","+").trim();
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                                Uri uri = Uri.parse(link);
                                                browserIntent.setDataAndType(uri, "text/html");
                                                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(browserIntent);
                                            } catch (Exception ignored) {

                                            }
                                        }
                                    }
                                }
                            });

                            // The same three-step fallback again, with a DuckDuckGo search URL.
                            dialog.findViewById(R.id.bt_duck).setOnClickListener(v1 -> {
                                Intent intent = null;
                                try {

                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://duckduckgo.com/?q="+querysearch.replaceAll(" ","+").trim()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {

                                }
                                if (intent != null) {
                                    try {
                                        searchicon.getContext().startActivity(intent);
                                    } catch (Exception e1) {

                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);
                                            searchicon.getContext().startActivity(intent);
                                        } catch (Exception exce1) {
                                            try {
                                                String link = "https://duckduckgo.com/?q="+querysearch.replaceAll(" ","+").trim();
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                                Uri uri = Uri.parse(link);
                                                browserIntent.setDataAndType(uri, "text/html");
                                                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(browserIntent);
                                            } catch (Exception ignored) {

                                            }
                                        }
                                    }
                                }
                            });

                            dialog.show();

                        } else {
                            querysearch = "";
                            Toast.makeText(searchicon.getContext(), "Please Tap on the items you wish to query", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ignored) {
                    }
                });
            }

            // Reads the row aloud through MainActivity.ttsListen as title, description and date
            // joined by ". ". When there is no description view, only the title is spoken.
            if (speech != null) {
                speech.setOnClickListener(v -> {
                    String say = "";
                    if (myTextView != null) {
                        if (myTextViewdesc != null) {
                            try {

                                say = myTextView.getText().toString() + ". " + myTextViewdesc.getText().toString() + ". " + date_text.getText().toString();
                            } catch (NullPointerException ignored) {
                            }
                        } else {
                            say = myTextView.getText().toString();
                        }

                    } else {
                        say = myTextView.getText().toString();
                    }

                    if (say != null) {
                        try {
                            ((MainActivity) context).ttsListen(say, null);
                        } catch (Exception ignored) {

                        }
                    }

                });
            }
            // Opens the invitation's room only for a user with both a Google sign-in and a
            // Firebase user, and only when chats/<feedTitle> exists. A missing node does nothing,
            // and a signed-out user gets a snackbar. The row is looked up again when the read
            // returns, so a list change in between moves which item is used.
            open.setOnClickListener(v -> {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                if (isSignedIn() && user != null) {
                    FirebaseUtil.getBaseRef().child("chats").child(data.get(getAbsoluteAdapterPosition()).getFeedTitle()).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                            if (dataSnapshot.exists()) {

                                try {
                                    Bundle bundle;
                                    Fragment fragment;

                                    bundle = new Bundle();
                                    fragment = new Chat_Room_Fragment();
                                    // An exception in any of these four only drops the station
                                    // fields not yet set; the room still opens.
                                    try {
                                        bundle.putString("radio_station", data.get(getAbsoluteAdapterPosition()).getThumbnailUrl());
                                        bundle.putString("radio_station_name", data.get(getAbsoluteAdapterPosition()).getDate());
                                        bundle.putString("radio_station_icon", data.get(getAbsoluteAdapterPosition()).getDescription());
                                        bundle.putString("radio_station_uid", data.get(getAbsoluteAdapterPosition()).getElapsed());
                                    } catch (Exception ignored) {

                                    }

                                    // Here the room name is the invitation's feedTitle, the same
                                    // key whose existence was just checked under chats, with no
                                    // sanitizing.
                                    bundle.putString("room_name", data.get(getAbsoluteAdapterPosition()).getFeedTitle());
                                    bundle.putString("private", "true");
                                    bundle.putString("from_invites","true");
                                    bundle.putString("user_name", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                    bundle.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getTitle());
                                    bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                                    bundle.putString("zlink", data.get(getAbsoluteAdapterPosition()).getLink());
                                    bundle.putString("zprofile", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                    FirebaseUtil.getBaseRef().child("chats").child(data.get(getAbsoluteAdapterPosition()).getFeedTitle()).removeEventListener(this);
                                    fragment.setArguments(bundle);

                                    int currentapiVersion = Build.VERSION.SDK_INT;
                                    try {
                                        if (currentapiVersion >= 33) {

                                            ((MainActivity) mactivity).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(back_tiramisu);


                                        } else {
                                            onBackPressedCallback.setEnabled(false);
                                            onBackPressedCallback.remove();

                                        }
                                    } catch (Exception ignored) {
                                    }

                                    ((MainActivity) mactivity).getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.chatsModule, fragment).addToBackStack(null).commit();

                                } catch (NullPointerException ignored) {
                                }

                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                } else {
                    // Without sign-in, a short centered snackbar with white text asks the user to
                    // sign in.
                    Snackbar snackbar = Snackbar.make(mactivity.findViewById(android.R.id.content), "Please sign-in.", Snackbar.LENGTH_SHORT);
                    TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    snackbar.show();
                }

            });
            // Asks for confirmation in a dialog styled by the "Dark" preference. On Yes it deletes
            // people/<me>/invites/<sanitized user + feedTitle>, removes the row from the list
            // shared with the adapter and redraws. The key must be built before data.remove,
            // because the removal shifts every later row down by one index.
            delete.setOnClickListener(v -> {

                boolean theme = mactivity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                if (!theme) {
                    new AlertDialog.Builder(context, R.style.AlertDialogTheme2w)
                            .setTitle("Delete Invitation?")
                            .setMessage("Are you sure?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("No", (dialog, which) -> {
                            })
                            .setPositiveButton("Yes", (dialog, which) -> {

                                // The key is sanitized as room names are: a user "a.b/c" with
                                // feedTitle "T1" gives "a9b*cT1".
                                FirebaseUtil.getBaseRef().child("people")
                                        .child(FirebaseAuth
                                                .getInstance().getCurrentUser()
                                                .getUid()).child("invites")
                                        .child(data.get(getAbsoluteAdapterPosition()).getUser().replaceAll("://", "path")
                                                .replaceAll("\\.", "9")
                                                .replaceAll("#", "8")
                                                .replaceAll("\\$", "7")
                                                .replaceAll("\\[", "6")
                                                .replaceAll("]", "5")
                                                .replaceAll("!", "4")
                                                .replaceAll("/", "*") + data.get(getAbsoluteAdapterPosition()).getFeedTitle()).setValue(null);

                                data.remove(getAbsoluteAdapterPosition());
                                // Redrawing every row rebinds each name span, so the positions
                                // they captured match the shortened list again.
                                adapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(mactivity.findViewById(android.R.id.content), "Invitation removed", Snackbar.LENGTH_SHORT);
                                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                                snackbar.show();
                            }).show();
                } else {
                    // The same deletion as the light-theme branch; only the dialog style differs.
                    new AlertDialog.Builder(context, R.style.AlertDialogTheme2)
                            .setTitle("Delete Invitation?")
                            .setMessage("Are you sure?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("No", (dialog, which) -> {

                            })
                            .setPositiveButton("Yes", (dialog, which) -> {

                                FirebaseUtil.getBaseRef().child("people")
                                        .child(FirebaseAuth
                                                .getInstance().getCurrentUser()
                                                .getUid()).child("invites")
                                        .child(data.get(getAbsoluteAdapterPosition()).getUser().replaceAll("://", "path")
                                                .replaceAll("\\.", "9")
                                                .replaceAll("#", "8")
                                                .replaceAll("\\$", "7")
                                                .replaceAll("\\[", "6")
                                                .replaceAll("]", "5")
                                                .replaceAll("!", "4")
                                                .replaceAll("/", "*") + data.get(getAbsoluteAdapterPosition()).getFeedTitle()).setValue(null);

                                data.remove(getAbsoluteAdapterPosition());
                                adapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(mactivity.findViewById(android.R.id.content), "Invitation removed", Snackbar.LENGTH_SHORT);
                                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                                snackbar.show();

                            }).show();
                }
            });
            // Opens the room the same way as the open button, but without the station extras.
            myTextViewdesc.setOnClickListener(v -> {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                if (isSignedIn() && user != null) {

                    FirebaseUtil.getBaseRef().child("chats").child(data.get(getAbsoluteAdapterPosition()).getFeedTitle()).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                            if (dataSnapshot.exists()) {

                                try {
                                    Bundle bundle;
                                    Fragment fragment;

                                    bundle = new Bundle();
                                    fragment = new Chat_Room_Fragment();
                                    bundle.putString("room_name", data.get(getAbsoluteAdapterPosition()).getFeedTitle());
                                    bundle.putString("private", "true");
                                    bundle.putString("from_invites","true");
                                    bundle.putString("user_name", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                    bundle.putString("chat_name", data.get(getAbsoluteAdapterPosition()).getTitle());
                                    bundle.putString("user_email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                                    bundle.putString("zlink", data.get(getAbsoluteAdapterPosition()).getLink());
                                    bundle.putString("zprofile", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                    FirebaseUtil.getBaseRef().child("chats").child(data.get(getAbsoluteAdapterPosition()).getFeedTitle()).removeEventListener(this);
                                    fragment.setArguments(bundle);

                                    int currentapiVersion = Build.VERSION.SDK_INT;
                                    try {
                                        if (currentapiVersion >= 33) {

                                            ((MainActivity) mactivity).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(back_tiramisu);

                                        } else {
                                            onBackPressedCallback.setEnabled(false);
                                            onBackPressedCallback.remove();

                                        }
                                    } catch (Exception ignored) {
                                    }

                                    ((MainActivity) mactivity).getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.chatsModule, fragment).addToBackStack(null).commit();

                                } catch (NullPointerException ignored) {
                                }

                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                } else {
                    Snackbar snackbar = Snackbar.make(mactivity.findViewById(android.R.id.content), "Please sign-in.", Snackbar.LENGTH_SHORT);
                    TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    snackbar.show();
                }

            });

        }

        /**
         * Uses the holder's context rather than the application context; like the adapter's
         * version, it ignores the Firebase user.
         */
        private boolean isSignedIn() {
            return GoogleSignIn.getLastSignedInAccount(context) != null;
        }


    }

    /**
     * Callbacks for RichLinkView's preview load. Both are empty, so a failed preview is neither
     * shown nor reported.
     */
    private static class MyViewListener implements ViewListener {

        @Override
        public void onSuccess(boolean status) {

        }

        @Override
        public void onError(Exception e) {

        }
    }

    /**
     * Writes the contact state when the contact-dialog switch is flipped. Turning it on sets my
     * entry's state to accepted. Turning it off asks for confirmation: Remove writes rejected to
     * both entries, while Cancel or any other dismissal sets the switch back on. It is an inner
     * class because it reads the adapter's mcontext.
     */
    public class SwitchListener implements OnToggledListener {

        private final List<FeedItem> items;
        private final LabeledSwitch toggle;
        private final int position;
        private final Dialog dialog_prev;

        public SwitchListener(List<FeedItem> items, LabeledSwitch toggle, int position, Dialog dialog_prev) {
            super();
            this.dialog_prev = dialog_prev;
            this.items = items;
            this.toggle = toggle;
            this.position = position;
        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {
            try {

                if (isOn) {
                    Map<String, Object> map = new HashMap<>();

                    map.put("state", "accepted");

                    FirebaseUtil.getBaseRef().child("people")
                            .child(FirebaseAuth
                                    .getInstance().getCurrentUser()
                                    .getUid()).child("requests")
                            .child(items.get(position).getKey()).updateChildren(map);
                } else {
                    // A one-element array, so the lambdas can set the flag. The dismiss listener
                    // runs after the Remove handler, so a confirmed removal is already recorded
                    // when the flag is checked.
                    final boolean[] removed = {false};
                    new AlertDialog.Builder(mcontext, R.style.AlertDialogTheme2w).setTitle("Confirmation").setMessage("Remove this contact?").setPositiveButton("Remove", (dialog, which) -> {
                        removed[0] = true;
                        try {
                            Map<String, Object> map = new HashMap<>();

                            map.put("state", "rejected");

                            // Only state changes on each side. Token, name, photo, date and time
                            // stay, so a later accept keeps the same chat token.
                            FirebaseUtil.getBaseRef().child("people")
                                    .child(FirebaseAuth
                                            .getInstance().getCurrentUser()
                                            .getUid()).child("requests")
                                    .child(items.get(position).getKey()).updateChildren(map);

                            map = new HashMap<>();

                            map.put("state", "rejected");

                            FirebaseUtil.getBaseRef().child("people")
                                    .child(items.get(position).getKey())
                                    .child("requests")
                                    .child(FirebaseAuth
                                            .getInstance().getCurrentUser()
                                            .getUid()).updateChildren(map);


                            dialog.cancel();
                            dialog.dismiss();
                        } catch (Exception ignored) {

                        }
                    }).setOnDismissListener(dialog -> { if (!removed[0]) toggle.setOn(true); }).setNegativeButton("Cancel", (dialog, which) -> {
                        try {
                            dialog.cancel();
                            dialog.dismiss();
                        } catch (Exception ignored) {
                        }
                        toggle.setOn(true);
                    }).show();
                }

            } catch (NullPointerException ignored) {
            }
        }
    }

    /**
     * Shows the contact's people/<them>/message text when it is a non-empty string, and hides the
     * line when it is empty or absent.
     */
    private record StatusMessageListener(Dialog dialog) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            if (dataSnapshot.getValue() != null) {
                try {
                    String msg = dataSnapshot.getValue(String.class);

                    if (!msg.isEmpty()) {
                        try {
                            ((TextView) dialog.findViewById(R.id.user_status_msg)).setText(msg);
                            dialog.findViewById(R.id.user_status_msg).setVisibility(View.VISIBLE);
                        } catch (Exception ignored) {

                        }
                    } else {
                        dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);
                    }
                } catch (NullPointerException ignored) {
                }

            } else {
                dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    }

    /**
     * Shows the status label for a stored userState/state value: "online" gives a green Online,
     * any other value a red Offline. With no value, the label keeps whatever visibility it had
     * before.
     */
    private record OnlineColorListener(Dialog dialog) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            if (dataSnapshot.getValue() != null) {
                dialog.findViewById(R.id.user_status_label).setVisibility(View.VISIBLE);
                if (dataSnapshot.getValue().equals("online")) {
                    ((TextView) dialog.findViewById(R.id.user_status_label)).setText("Online");
                    ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 0, 155, 0));
                } else {
                    ((TextView) dialog.findViewById(R.id.user_status_label)).setText("Offline");
                    ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 155, 0, 0));
                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    }

    /**
     * Only recolors the status label, green for "online" and red for anything else, and leaves its
     * text and visibility unchanged.
     */
    private record StatusColorListener(Dialog dialog) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            if (dataSnapshot.getValue() != null) {

                if (dataSnapshot.getValue().equals("online")) {
                    ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 0, 155, 0));
                } else {
                    ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 155, 0, 0));
                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
    }

    /**
     * dataSnapshot is their entry's state about me; with none, the add button is enabled and
     * shown. Otherwise my own entry's state is read and the checks run in order, each later match
     * overriding the earlier ones. My "rejected" shows the button. Their "accepted", "pending" or
     * any value containing "request" hides it. Their "rejected" shows it again, and a missing
     * value on either side shows it.
     */
    private record ToggleStateListener(ArrayList<FeedItem> data, int position, Dialog dialog) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            if (dataSnapshot.getValue() != null) {
                try {
                    FirebaseUtil.getBaseRef().child("people")
                            .child(FirebaseAuth
                                    .getInstance().getCurrentUser()
                                    .getUid()).child("requests")
                            .child(data.get(position).getKey()).child("state")
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // Only acts while the button is still visible, so a hide that
                                    // happened earlier, for example from PhotoMatchListener,
                                    // stands. For their "request" with my "rejected", the first
                                    // check shows the button and the request check then hides it.
                                    if (dialog.findViewById(R.id.toggle).getVisibility() == View.VISIBLE) {
                                        try {
                                            if (snapshot.getValue().toString().equals("rejected")) {
                                                dialog.findViewById(R.id.toggle).setEnabled(true);
                                                ((TextView) dialog.findViewById(R.id.toggle)).setText("ADD CONTACT");
                                                dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
                                            }
                                            if (dataSnapshot.getValue().toString().equals("accepted")) {
                                                dialog.findViewById(R.id.toggle).setEnabled(false);
                                                dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                            }
                                            if (dataSnapshot.getValue().toString().equals("pending")) {
                                                dialog.findViewById(R.id.toggle).setEnabled(false);
                                                dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                            }
                                            if (dataSnapshot.getValue().toString().contains("request")) {
                                                dialog.findViewById(R.id.toggle).setEnabled(false);
                                                dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                            }
                                            if (dataSnapshot.getValue().toString().equals("rejected")) {
                                                dialog.findViewById(R.id.toggle).setEnabled(true);
                                                ((TextView) dialog.findViewById(R.id.toggle)).setText("ADD CONTACT");
                                                dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
                                            }

                                            if (dataSnapshot.getValue() == null || snapshot.getValue() == null) {
                                                dialog.findViewById(R.id.toggle).setEnabled(true);
                                                ((TextView) dialog.findViewById(R.id.toggle)).setText("ADD CONTACT");
                                                dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
                                            }
                                        } catch (NullPointerException ignored) {
                                        }
                                    }

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                } catch (NullPointerException ignored) {
                }

            } else {
                dialog.findViewById(R.id.toggle).setEnabled(true);
                ((TextView) dialog.findViewById(R.id.toggle)).setText("ADD CONTACT");
                dialog.findViewById(R.id.toggle).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    /**
     * Hides the add button when my stored photo value for this contact contains the row's image
     * string. With no stored photo, or a null image, the button is left as it is.
     */
    private record PhotoMatchListener(ArrayList<FeedItem> data, int position, Dialog dialog) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.getValue() != null) {

                try {
                    if (snapshot.getValue().toString().contains(data.get(position).getImage())) {
                        try {
                            dialog.findViewById(R.id.toggle).setEnabled(false);
                            dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                        } catch (Exception ignored) {

                        }
                    }
                } catch (NullPointerException ignored) {
                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    /**
     * Shows the contact dialog only when my entry's state contains "accepted"; otherwise nothing
     * opens and no message appears.
     */
    private record ShowDialogOnAcceptListener(Dialog dialog) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.getValue() != null) {

                if (snapshot.getValue().toString().contains("accepted")) {
                    dialog.show();
                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

    /**
     * Checks contact state for the posts action: their entry about me (snapshotOuter) first, then
     * mine. Only when both contain "accepted" do the friend's posts open. A missing or
     * non-accepted entry on their side shows the not-a-contact toast and hides the activity's
     * progress indicator. On my side, a non-accepted value shows the toast alone and a missing one
     * ends silently.
     */
    private record ContactStateListener(MainActivity mactivity, ArrayList<FeedItem> data, int position) implements ValueEventListener {

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshotOuter) {
            if (snapshotOuter.getValue() == null) {
                try {
                    //not a contact
                    Toast.makeText(mactivity, "Not a contact or contact is pending",
                            Toast.LENGTH_SHORT).show();
                    mactivity.findViewById(R.id.material_progress).setVisibility(View.GONE);
                } catch (NullPointerException ignored) {
                }
                return;
            }

            if (snapshotOuter.getValue().toString().contains("accepted")) {
                //accepted
                FirebaseUtil.getBaseRef().child("people")
                        .child(FirebaseAuth
                                .getInstance().getCurrentUser()
                                .getUid()).child("requests")
                        .child(data.get(position).getKey()).child("state")
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                if (snapshot.getValue() != null) {

                                    if (snapshot.getValue().toString().contains("accepted")) {
                                        //accepted
                                        try {
                                            // Sign-in is checked with MainActivity's own
                                            // isSignedIn here, not the adapter's. With it and a
                                            // Firebase user, the fragment in R.id.invitesFragment
                                            // is removed and the back stack popped. A failure of
                                            // that step is only logged, and
                                            // FriendPostsViewFragment still opens with
                                            // from_invites added.
                                            if (mactivity.isSignedIn()) {
                                                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                                    try {


                                                        Fragment fragment = mactivity.getSupportFragmentManager().findFragmentById(R.id.invitesFragment);
                                                        try {
                                                            FragmentManager fragmentManager = mactivity.getSupportFragmentManager();
                                                            fragmentManager.beginTransaction()
                                                                    .remove(fragment)
                                                                    .commit();
                                                            mactivity.getSupportFragmentManager().popBackStackImmediate();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        fragment = new FriendPostsViewFragment();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("from_invites","true");
                                                        bundle.putString("viewpost", "true");
                                                        bundle.putString("key", data.get(position).getKey());
                                                        bundle.putString("image", data.get(position).getLink2());
                                                        fragment.setArguments(bundle);
                                                        mactivity.getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fragment).addToBackStack(null).commit();

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    // Without a Firebase user or a sign-in, the
                                                    // activity's fragments are cleared and
                                                    // ProfileActivity opens in R.id.profileFragment, as
                                                    // on the photo-tap path.
                                                    mactivity.removeFragments();
                                                    try {
                                                        Fragment fragment = new ProfileActivity();
                                                        FragmentManager fragmentManager = mactivity.getSupportFragmentManager();
                                                        fragmentManager.beginTransaction()
                                                                .replace(R.id.profileFragment, fragment)
                                                                .addToBackStack(null)
                                                                .commit();
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            } else {
                                                mactivity.removeFragments();
                                                try {
                                                    Fragment fragment = new ProfileActivity();
                                                    FragmentManager fragmentManager = mactivity.getSupportFragmentManager();
                                                    fragmentManager.beginTransaction()
                                                            .replace(R.id.profileFragment, fragment)
                                                            .addToBackStack(null)
                                                            .commit();
                                                } catch (Exception ignored) {
                                                }
                                            }

                                        } catch (NullPointerException ignored) {
                                        }
                                    } else {
                                        try {
                                            Toast.makeText(mactivity, "Not a contact or contact is pending",
                                                    Toast.LENGTH_SHORT).show();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });

            } else {
                try {
                    Toast.makeText(mactivity, "Not a contact or contact is pending",
                            Toast.LENGTH_SHORT).show();
                    mactivity.findViewById(R.id.material_progress).setVisibility(View.GONE);
                } catch (NullPointerException ignored) {
                }
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }

}
