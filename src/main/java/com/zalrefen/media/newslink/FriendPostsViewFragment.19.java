package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Fragment showing friends' posts. Its nested view holder runs the flow that shares a post with
 * accepted contacts. The static fields are read by that flow.
 */
public class FriendPostsViewFragment extends Fragment {

    /**
     * Starts empty. The share flow reads it when a send is pressed to build the path
     * people/<key>/email. Whatever it holds at that moment picks the address record that gets the
     * notification.
     */
    public static volatile String key = "";
    /**
     * Request entries whose "key" child equals this value are left out of the share list.
     */
    private static String uid = "";
    String b;
    Handler bs;
    private AdapterShare mAdapter;
    private Button post;
    private ProgressBar progressbar;
    String s;
    String s1;
    private View view;
    View view2;
    private Dialog dialog;


    /**
     * Holds the state that share_via_weblink reads: context, activity, root view, progress bar,
     * adapter and handler. The callbacks wrap most UI access in try/catch, so if one of these is
     * null that step just stops instead of crashing.
     */
    public static class PostsViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressbar;
        private Context context;
        private Dialog dialog;
        private Activity activity;
        private View view;
        private TextView title;
        private String key;
        AdapterShare mAdapter;
        Handler bs;

        /**
         * Sends one automated email when the snapshot holds an address. It is a static nested
         * class, so it keeps no reference to the holder while the read is pending.
         */
        private static class MyValueEventListener implements ValueEventListener {


            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // An empty or missing node sends nothing. The snapshot value's toString() is used
                // as the recipient.
                if (dataSnapshot != null) {
                    if (dataSnapshot.getValue() != null) {
                        try {
                            RetrofitClient instance = RetrofitClient.getInstance();
                            // Builds four plain-text parts in the order the API call takes them.
                            // The message needs the signed-in user's display name. With no current
                            // user, getDisplayName() throws and the catch below drops the email
                            // without any notice.
                            Call<ResponseBody> response = instance.getApi().sendEmail(RequestBody.create("link@noreply.example", MediaType.parse("text/plain")),//from
                                    RequestBody.create(dataSnapshot.getValue().toString(), MediaType.parse("text/plain")),//to
                                    RequestBody.create(FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " left you a voice recording.", MediaType.parse("text/plain")),//message
                                    RequestBody.create("This is an automated message", MediaType.parse("text/plain")));
                            // Asynchronous: the send happens off this callback, and only
                            // ResponseBodyCallback sees the result.
                            response.enqueue(new ResponseBodyCallback());
                        } catch (Exception ex) {
                        }
                    }
                }
            }

            /**
             * A failed or cancelled read sends no email and reports nothing.
             */
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        }


        /**
         * Shares the post with contacts the user has picked. The steps are: read the user's
         * requests, check both sides of each request, open a picker once the last check returns,
         * then write the post to every selected contact. The progress bar stays visible until a
         * dialog opens, the "No contacts found" banner shows, or a read fails.
         */
        private void share_via_weblink(final Post model) {
            progressbar.setVisibility(View.VISIBLE);
            // These shared lists are cleared first so entries from an earlier share do not show up
            // again. The picker positions index straight into contact_sort_items, so stale entries
            // would send to the wrong contact.
            MainActivity.contact_sort_items.clear();
            MainActivity.contact_adapter_items.clear();
            MainActivity.contacts.clear();
            // Holds contact keys in the same order as contact_sort_items. Both are appended
            // together, so index i means the same contact in each.
            final ArrayList<String> temp2 = new ArrayList<>();
            //get list of contacts from database
            try {
                // Single-value reads fire once and leave no live listener behind. If no user is
                // signed in, getUid() throws here. The outer NullPointerException catch then ends
                // the flow with nothing shown.
                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // With an empty requests node, temp2 stays empty and the flow goes
                        // straight to the "No contacts found" banner.
                        if (snapshot.getChildrenCount() > 0) {
                            for (DataSnapshot item : snapshot.getChildren()) {
                                // Comparing uid to the raw value means a missing "key" child is
                                // not skipped here. It fails at toString() just below instead.
                                if (!uid.equals(item.child("key").getValue())) {
                                    // If any of key, name or photo is missing, the
                                    // NullPointerException skips the whole entry. The entry is
                                    // added to both lists only after all three are read, so the
                                    // lists never drift apart.
                                    try {
                                        FeedItem obj = new FeedItem();
                                        obj.setLink(item.child("key").getValue().toString());
                                        obj.setLink2(item.child("name").getValue().toString());
                                        obj.setThumbnailUrl(item.child("photo").getValue().toString());
                                        if (MainActivity.contact_sort_items == null) {
                                            MainActivity.contact_sort_items = new ArrayList<FeedItem>();
                                            obj.setLink(item.child("key").getValue().toString());
                                            obj.setLink2(item.child("name").getValue().toString());
                                            obj.setThumbnailUrl(item.child("photo").getValue().toString());
                                        }
                                        MainActivity.contact_sort_items.add(obj);
                                        temp2.add(item.child("key").getValue().toString());

                                    } catch (NullPointerException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Starts two reads per contact. Each nested callback finishes on its own,
                        // in whatever order the database answers.
                        if (temp2.size() > 0) {
                            for (int i = 0; i < temp2.size(); i++) {
                                // Copies the loop index, because the callbacks below need an
                                // effectively final value to find this contact in temp2.
                                final int u = i;
                                // First read: the signed-in user's own record of this contact,
                                // people/<me>/requests/<contact>/state.
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(temp2.get(i)).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                    // The flags belong to this listener instance. Each contact
                                    // gets its own instance, so reads for different contacts never
                                    // share flags.
                                    boolean request = false;
                                    boolean reject = false;
                                    boolean accept = false;

                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                                        try {

                                            // Second read, nested so that both states are
                                            // available together: the contact's record of the
                                            // signed-in user,
                                            // people/<contact>/requests/<me>/state.
                                            FirebaseUtil.getBaseRef().child("people").child(temp2.get(u)).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot mysnapshot) {

                                                    if (mysnapshot.getValue() != null) {

                                                        // These are substring checks run in this order, so a
                                                        // later match overwrites an earlier one. Any value
                                                        // containing "request", such as "requested", ends
                                                        // with only request set.
                                                        if (mysnapshot.getValue().toString().contains("accepted")) {
                                                            //like to me
                                                            accept = true;
                                                            request = false;
                                                            reject = false;

                                                        }
                                                        if (mysnapshot.getValue().toString().contains("rejected")) {
                                                            //dislike to me
                                                            accept = false;
                                                            request = false;
                                                            reject = true;

                                                        }
                                                        if (mysnapshot.getValue().toString().contains("request")) {
                                                            //request from me
                                                            accept = false;
                                                            request = true;
                                                            reject = false;

                                                        }

                                                    }

                                                    // A contact is added only when the user's side is
                                                    // exactly "accepted" and the contact's side set
                                                    // accept. The contains() check stops the same key
                                                    // from being added twice.
                                                    if (snapshot.getValue() != null) {
                                                        if (snapshot.getValue().toString().equals("accepted")) {
                                                            if (accept) {
                                                                if (!MainActivity.contacts.contains(temp2.get(u))) {
                                                                    MainActivity.contacts.add(temp2.get(u));
                                                                }
                                                            }

                                                        }
                                                    }


                                                    // Only the callback for the last index in temp2 goes
                                                    // on to build the dialog. Callbacks for the other
                                                    // contacts just add to contacts.
                                                    if (u == temp2.size() - 1) {
                                                        // If no contact passed the two-sided check, the flow
                                                        // shows the "No contacts found" banner instead of a
                                                        // picker.
                                                        if (MainActivity.contacts.size() > 0) {
                                                            // The loop only acts at its last index, and only if
                                                            // that entry is not the signed-in user. So at most
                                                            // one dialog opens per call.
                                                            for (int i = 0; i < MainActivity.contacts.size(); i++) {
                                                                if (MainActivity.contacts.get(i) != null) {
                                                                    if (!MainActivity.contacts.get(i).equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {

                                                                        try {
                                                                            if (i == MainActivity.contacts.size() - 1) {
                                                                                // The picker shows contact_sort_items. Its positions
                                                                                // are the ones the send handler uses to find each
                                                                                // recipient's key.
                                                                                if (MainActivity.contact_sort_items.size() > 0) {
                                                                                    //get share link options
                                                                                    Dialog dialog = new Dialog(context);
                                                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                                    // Reads the "Dark" flag from the app's private
                                                                                    // preferences. If it is missing, the white layout is
                                                                                    // used.
                                                                                    boolean dark_enabled_ornot = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                                                                                    if (dark_enabled_ornot) {
                                                                                        dialog.setContentView(R.layout.share_dark);
                                                                                    } else {
                                                                                        dialog.setContentView(R.layout.share_white);
                                                                                    }
                                                                                    dialog.setCancelable(true);
                                                                                    // Dismissing the dialog in any way hides the
                                                                                    // progress bar again.
                                                                                    dialog.setOnDismissListener(dialogInterface -> {
                                                                                        try {
                                                                                            progressbar.setVisibility(View.GONE);

                                                                                        } catch (Exception ex) {
                                                                                        }
                                                                                    });
                                                                                    // Cancelling, whether by back press or by the send
                                                                                    // handler's cancel(), drops the adapter so the next
                                                                                    // share builds a new one with no selection.
                                                                                    dialog.setOnCancelListener(dialogInterface -> {
                                                                                        try {
                                                                                            dialogInterface.dismiss();
                                                                                            dialogInterface.cancel();
                                                                                            if (mAdapter != null) {
                                                                                                mAdapter.remove();
                                                                                            }
                                                                                            mAdapter = null;
                                                                                        } catch (Exception ex) {

                                                                                        }
                                                                                    });
                                                                                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                                                                    Window window = dialog.getWindow();
                                                                                    lp.copyFrom(window.getAttributes());
                                                                                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                                    RecyclerView recyclerView_share = (RecyclerView) dialog.findViewById(R.id.recyclerView_Share);
                                                                                    RecyclerView.LayoutManager mLayoutManager;
                                                                                    mLayoutManager = new LinearLayoutManager(context);
                                                                                    recyclerView_share.setLayoutManager(mLayoutManager);
                                                                                    recyclerView_share.addItemDecoration(new LineItemDecoration(context, LinearLayout.VERTICAL));

                                                                                    // Any earlier adapter is removed first, so only one
                                                                                    // adapter holds selection state for this holder.
                                                                                    if (mAdapter != null) {
                                                                                        mAdapter.remove();
                                                                                        mAdapter = null;
                                                                                    }
                                                                                    // The last argument is false, so the adapter is
                                                                                    // created with that flag turned off.
                                                                                    mAdapter = new AdapterShare(context, MainActivity.contact_sort_items, false);


                                                                                    recyclerView_share.setAdapter(mAdapter);
                                                                                    // A tap only reaches enableActionMode once something
                                                                                    // is already selected. The first pick has to be a
                                                                                    // long press, as the toast says.
                                                                                    mAdapter.setOnClickListener(new AdapterShare.OnClickListener() {
                                                                                        @Override
                                                                                        public void onItemClick(View view, FeedItem obj, int pos) {

                                                                                            if (mAdapter.getSelectedItemCount() > 0) {
                                                                                                enableActionMode(pos);
                                                                                            }
                                                                                        }

                                                                                        @Override
                                                                                        public void onItemLongClick(View view, FeedItem obj, int pos) {
                                                                                            enableActionMode(pos);
                                                                                        }

                                                                                    });
                                                                                    Toast.makeText(context, "Long press for multi selection", Toast.LENGTH_SHORT).show();
                                                                                    View send_from_weblink = dialog.findViewById(R.id.btn_share_contact);
                                                                                    send_from_weblink.setOnClickListener(v -> {
                                                                                        // The positions index contact_sort_items, the same
                                                                                        // list the adapter was built from.
                                                                                        List<Integer> selectedItemPositions = mAdapter.getSelectedItems();
                                                                                        if (selectedItemPositions != null) {
                                                                                            if (selectedItemPositions.size() > 0) {
                                                                                                for (int g = 0; g < selectedItemPositions.size(); g++) {
                                                                                                    final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                                                    // Each selected contact is skipped unless
                                                                                                    // isSignedIn() passes and a current user exists. A
                                                                                                    // skipped contact gets no writes, email or counter
                                                                                                    // update.
                                                                                                    if (isSignedIn() && currentUser != null) {
                                                                                                        progressbar.setVisibility(View.VISIBLE);
                                                                                                        try {

                                                                                                            String text = null;
                                                                                                            Fish fish = new Fish();
                                                                                                            // An encrypted post is decrypted with the post's own
                                                                                                            // key and has its photo link appended after a blank
                                                                                                            // line. A NullPointerException during this makes the
                                                                                                            // text empty.
                                                                                                            if (model.getEncrypted() != null) {
                                                                                                                try {
                                                                                                                    text = fish.decrypt(model.getDesc(), model.getKey()) + "\n\n" + model.getPhoto();
                                                                                                                } catch (NullPointerException ex) {
                                                                                                                    text = null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                text = model.getDesc();
                                                                                                            }


                                                                                                            if (text != null) {
                                                                                                                // Any text containing "null" is sent as empty. For
                                                                                                                // example, a decrypted body plus a null photo gives
                                                                                                                // "...\n\nnull", which becomes "".
                                                                                                                if (text.contains("null")) {
                                                                                                                    text = "";
                                                                                                                }
                                                                                                            } else {
                                                                                                                text = "";
                                                                                                            }
                                                                                                            progressbar.setVisibility(View.GONE);

                                                                                                            //send to share
                                                                                                            String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                                                                            Map<String, Object> values = new HashMap<>();
                                                                                                            values.put("date", date);
                                                                                                            values.put("title", model.getTitle());
                                                                                                            values.put("desc", text);

                                                                                                            // Video titles keep the post's own image and put the
                                                                                                            // sender's photo under "user". Other posts store
                                                                                                            // link, photo and the sender's photo under "image".
                                                                                                            // If the sender has no photo URL, this throws and
                                                                                                            // the catch skips the contact.
                                                                                                            if (!model.getTitle().contains("Weblink Video") && !model.getTitle().contains("Link Video")) {
                                                                                                                values.put("link", model.getLink());
                                                                                                                values.put("photo", model.getPhoto());
                                                                                                                values.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                                                                                                            } else {
                                                                                                                values.put("image", model.getImage());

                                                                                                                values.put("user", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());

                                                                                                            }


                                                                                                            values.put("recording", model.getRecording());
                                                                                                            values.put("recordingtime", model.getRecordingtime());
                                                                                                            values.put("recordinguser", model.getRecordinguser());
                                                                                                            values.put("recordinguserpic", model.getRecordinguserpic());
                                                                                                            values.put("recordingduration", model.getRecordingduration());
                                                                                                            values.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                                                                            values.put("key", model.getKey());

                                                                                                            // The full post goes under the recipient's myposts,
                                                                                                            // keyed by the same date as the event record.
                                                                                                            FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItemPositions.get(g)).getLink()).child("myposts").child(date).updateChildren(values);


                                                                                                            // The lighter event entry for the recipient. Its
                                                                                                            // desc is a label, not the post text.
                                                                                                            Map<String, Object> values2 = new HashMap<>();
                                                                                                            values2.put("date", date);
                                                                                                            values2.put("title", model.getTitle());

                                                                                                            values2.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());

                                                                                                            // A non-empty recording is labelled "Voice
                                                                                                            // Recording". A null or empty one falls back to the
                                                                                                            // same title check as the full record.
                                                                                                            if (model.getRecording() != null) {
                                                                                                                if (!model.getRecording().isEmpty()) {
                                                                                                                    values2.put("desc", "Voice Recording");
                                                                                                                } else {
                                                                                                                    if (!model.getTitle().contains("Weblink Video") && !model.getTitle().contains("Link Video")) {

                                                                                                                        values2.put("desc", "Post");
                                                                                                                    } else {
                                                                                                                        values2.put("desc", "Link Video");

                                                                                                                    }
                                                                                                                }
                                                                                                            } else {
                                                                                                                if (!model.getTitle().contains("Weblink Video") && !model.getTitle().contains("Link Video")) {

                                                                                                                    values2.put("desc", "Post");
                                                                                                                } else {
                                                                                                                    values2.put("desc", "Link Video");

                                                                                                                }
                                                                                                            }

                                                                                                            values2.put("link", model.getLink());
                                                                                                            values2.put("photo", model.getPhoto());

                                                                                                            values2.put("recording", model.getRecording());
                                                                                                            values2.put("recordingtime", model.getRecordingtime());
                                                                                                            values2.put("recordinguser", model.getRecordinguser());
                                                                                                            values2.put("recordinguserpic", model.getRecordinguserpic());
                                                                                                            values2.put("recordingduration", model.getRecordingduration());
                                                                                                            values2.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                                                                            values2.put("key", model.getKey());

                                                                                                            // Written after myposts. If anything above throws,
                                                                                                            // neither the event nor the email or counter steps
                                                                                                            // run for this contact.
                                                                                                            FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItemPositions.get(g)).getLink()).child("events").child(date).updateChildren(values2);

                                                                                                            FirebaseDatabase database = FirebaseDatabase.getInstance();
                                                                                                            DatabaseReference myRef = database.getReference();
                                                                                                            // The lookup path uses the static key field, so
                                                                                                            // MyValueEventListener emails whatever address is
                                                                                                            // stored under that key.
                                                                                                            DatabaseReference rootRef = myRef.child("people").child(key).child("email");
                                                                                                            ValueEventListener valueEventListener = new MyValueEventListener();
                                                                                                            rootRef.addListenerForSingleValueEvent(valueEventListener);

                                                                                                            updatepostshareCounter(MainActivity.contact_sort_items.get(selectedItemPositions.get(g)).getLink());

                                                                                                        } catch (Exception ex) {
                                                                                                        }
                                                                                                    }

                                                                                                }

                                                                                                // The close, the toast and the counters run only
                                                                                                // while the banner is hidden. They run once per
                                                                                                // press of send, so POINTS is added once however
                                                                                                // many contacts were picked.
                                                                                                if (selectedItemPositions.size() > 0 && view.findViewById(R.id.banner).getVisibility() == View.GONE) {
                                                                                                    try {
                                                                                                        dialog.cancel();
                                                                                                        dialog.dismiss();
                                                                                                    } catch (Exception ex) {

                                                                                                    }

                                                                                                    try {

                                                                                                        Toast.makeText(progressbar.getContext(), "Item Shared", Toast.LENGTH_SHORT).show();
                                                                                                    } catch (Exception ex) {

                                                                                                    }

                                                                                                    try {
                                                                                                        updateShareCounter();
                                                                                                        int POINTS = 10;
                                                                                                        updatePointsCounter(POINTS);

                                                                                                    } catch (Exception ex) {

                                                                                                    }
                                                                                                    // collapse the banner again after a short delay
                                                                                                    bs = new Handler(Looper.getMainLooper());
                                                                                                    // Visibility is checked again inside the runnable,
                                                                                                    // because the banner may have been collapsed in the
                                                                                                    // 2000 ms since it was posted.
                                                                                                    bs.postDelayed(() -> {

                                                                                                        try {
                                                                                                            if (view.findViewById(R.id.banner).getVisibility() == View.VISIBLE) {
                                                                                                                ViewAnimation.collapse(view.findViewById(R.id.banner));

                                                                                                            }
                                                                                                        } catch (Exception ex) {
                                                                                                        }


                                                                                                    }, 2000);


                                                                                                }
                                                                                            }
                                                                                        }

                                                                                        // The picker is closed and its adapter dropped on
                                                                                        // every press of send, even when nothing was
                                                                                        // selected. Closing twice is harmless because it is
                                                                                        // wrapped.
                                                                                        try {
                                                                                            dialog.cancel();
                                                                                            dialog.dismiss();
                                                                                        } catch (Exception ex) {

                                                                                        }
                                                                                        if (mAdapter != null) {
                                                                                            mAdapter.remove();
                                                                                        }
                                                                                        mAdapter = null;

                                                                                    });
                                                                                    // The progress bar is hidden just before the picker
                                                                                    // appears, so the two never show together.
                                                                                    progressbar.setVisibility(View.GONE);

                                                                                    dialog.show();
                                                                                }
                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }
                                                                    }

                                                                }

                                                            }
                                                        } else {
                                                            //none found
                                                            try {
                                                                // The banner is only expanded while hidden, so
                                                                // repeated empty results do not animate it again.
                                                                progressbar.setVisibility(View.GONE);
                                                                //display message
                                                                if (view.findViewById(R.id.banner).getVisibility() == View.GONE) {
                                                                    try {
                                                                        // This closes the holder's dialog field, not a
                                                                        // picker, because no picker has been created on this
                                                                        // path.
                                                                        dialog.cancel();
                                                                        dialog.dismiss();
                                                                    } catch (Exception ex) {

                                                                    }

                                                                    try {
                                                                        TextView txt = view.findViewById(R.id.banner_text);
                                                                        txt.setText("No contacts found");
                                                                        progressbar.setVisibility(View.GONE);
                                                                        if (activity != null) {
                                                                            ((ImageView) view.findViewById(R.id.banner_icon)).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_account_circle_outline));
                                                                        }
                                                                        // The 2000 ms collapse posted below hides the banner
                                                                        // again unless something else already hid it.
                                                                        ViewAnimation.expand(view.findViewById(R.id.banner));
                                                                    } catch (Exception ex) {

                                                                    }

                                                                    // collapse the banner again after a short delay
                                                                    bs = new Handler(Looper.getMainLooper());
                                                                    bs.postDelayed(() -> {

                                                                        try {
                                                                            if (view.findViewById(R.id.banner).getVisibility() == View.VISIBLE) {
                                                                                ViewAnimation.collapse(view.findViewById(R.id.banner));

                                                                            }
                                                                        } catch (Exception ex) {
                                                                        }


                                                                    }, 2000);


                                                                }
                                                            } catch (NullPointerException ex) {
                                                            }
                                                        }
                                                    }
                                                }

                                                // A failed read of the contact's side only hides the
                                                // progress bar, and this contact is never added.
                                                @Override
                                                public void onCancelled(@NonNull DatabaseError error) {
                                                    try {
                                                        progressbar.setVisibility(View.GONE);
                                                    } catch (Exception ex) {
                                                    }
                                                }
                                            });


                                        } catch (Exception ex) {

                                        }

                                    }

                                    // A failed read of the user's side only hides the progress
                                    // bar, and the nested read for this contact never starts.
                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                        try {
                                            progressbar.setVisibility(View.GONE);
                                        } catch (Exception ex) {
                                        }
                                    }
                                });
                            }
                        } else {
                            //none found
                            try {
                                progressbar.setVisibility(View.GONE);
                                //display message
                                if (view.findViewById(R.id.banner).getVisibility() == View.GONE) {
                                    try {
                                        dialog.cancel();
                                        dialog.dismiss();
                                    } catch (Exception ex) {

                                    }
                                    try {

                                        TextView txt = view.findViewById(R.id.banner_text);
                                        txt.setText("No contacts found");
                                        progressbar.setVisibility(View.GONE);


                                        if (activity != null) {
                                            ((ImageView) view.findViewById(R.id.banner_icon)).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_account_circle_outline));
                                        }
                                        ViewAnimation.expand(view.findViewById(R.id.banner));
                                    } catch (Exception ex) {

                                    }

                                    // collapse the banner again after a short delay
                                    bs = new Handler(Looper.getMainLooper());
                                    bs.postDelayed(() -> {

                                        try {
                                            if (view.findViewById(R.id.banner).getVisibility() == View.VISIBLE) {
                                                ViewAnimation.collapse(view.findViewById(R.id.banner));

                                            }
                                        } catch (Exception ex) {
                                        }


                                    }, 2000);


                                }
                            } catch (NullPointerException ex) {
                            }
                        }
                    }

                    // If the requests list cannot be read, the flow just stops with the progress
                    // bar hidden and no banner.
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        progressbar.setVisibility(View.GONE);
                    }
                });
            } catch (NullPointerException ex) {
            }
        }


    }

}
