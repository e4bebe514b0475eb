package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Expandable list adapter whose view holders share one set of video fields and build the
 * share-to-contacts dialog. Group and child holders are both passed the two ExoPlayer instances.
 */
class DailyMotionAdapter extends AbstractExpandableItemAdapter<DailyMotionAdapter.MyGroupViewHolder, DailyMotionAdapter.MyChildViewHolder> {
    /**
     * These fields are static, so every adapter and holder reads the same values and the share
     * button uses whatever was stored last. Their empty defaults mean the share loop skips its
     * writes until dmlink is set.
     */
    private static String dmtitle = "",dmlink = "",dmpub = "",dmthumb = "";
    private AdapterShare mAdapter;

    /**
     * Keeps its own references to the two players as well as passing them to the base holder.
     */
    public static class MyGroupViewHolder extends MyBaseViewHolder {
        ExoPlayer exoPlayer;
        ExoPlayer exoPlayer2;
        MyGroupViewHolder(View v, ExoPlayer exoPlayer, ExoPlayer exoPlayer2) {
            super(v, exoPlayer, exoPlayer2);
            this.exoPlayer = exoPlayer;
            this.exoPlayer2 = exoPlayer2;
            }
        }

    /**
     * Not static, because it reads the enclosing adapter's exoPlayer and exoPlayer2 fields when
     * constructed.
     */
    public class MyChildViewHolder extends MyBaseViewHolder {
        MyChildViewHolder(View v) {
            super(v, DailyMotionAdapter.this.exoPlayer, DailyMotionAdapter.this.exoPlayer2);
        }
        public void setActivity(Activity ctx) {
        }
        public void setContext(Context ctx) {
        }
    }

    /**
     * Base holder with the Firebase helpers. Being static, its mAdapter field is its own and is
     * separate from the adapter's mAdapter.
     */
    abstract static class MyBaseViewHolder extends AbstractExpandableItemViewHolder{
        AdapterShare mAdapter;
        private Handler handler;

        // increments the current user's post counter, or seeds it from the posts when missing
        private static class MyHandleristener implements Transaction.Handler {
            @Override
            public Transaction.Result doTransaction(MutableData mutableData) {
                // A null value means the counter node does not exist yet, so nothing is
                // incremented in this pass.
                if(mutableData.getValue()!=null){
                    try {
                        // Unboxing happens here; if it throws, the catch leaves the data unchanged
                        // and the transaction still reports success.
                        int value = mutableData.getValue(Integer.class) + 1;
                        mutableData.setValue(value);
                    } catch (NullPointerException npe) {
                    }
                }else{
                    // The single-value read completes after doTransaction has returned, so any
                    // change MyValueEventListener makes to mutableData comes later, outside this
                    // pass.
                    FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").addListenerForSingleValueEvent(new MyValueEventListener(mutableData));
                }
                // Success is returned on both branches, so the transaction commits whatever
                // mutableData holds at this point, including an unchanged null.
                return Transaction.success(mutableData);
            }
            @Override
            public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {
            }
        }

        /**
         * onStart is called synchronously before the query is attached, so the listener always
         * sees the start before any result or cancellation.
         */
        public void readData(String child, Query ref,final FirebaseInterface listener) {
            listener.onStart();
            ref.addListenerForSingleValueEvent(new MyValueEventListeneristener(child,listener));
        }
        private void updatepostsCounter(){
            // Requires a signed-in Firebase user, because getUid is called on the current user
            // directly.
            FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("postscounter").runTransaction(new MyHandleristener());
        }
        /**
         * Checks the Google Sign-In account, not the Firebase user. A null context or any
         * exception gives false.
         */
        private boolean isSignedIn(Context mcontext) {
            boolean isSignedIn = false;
            try {
                if (mcontext != null && GoogleSignIn.getLastSignedInAccount(mcontext) != null) {
                    isSignedIn = true;
                }
            } catch (Exception e) {
            }
            return isSignedIn;
        }
        /**
         * ctx must be a MainActivity because it is cast throughout. Flow: read the current user's
         * requests, keep the keys of other users, check the request state in both directions for
         * each key, and open the dialog once the last key's callbacks finish. Any exception on the
         * outer path is swallowed.
         */
        private void share_via_weblink(int position, Context ctx) {
            try {
                ((MainActivity) ctx).binding.materialProgress.setVisibility(View.VISIBLE);
                // These are static lists on MainActivity. They are cleared first so the dialog
                // lists only users found by this fetch.
                MainActivity.contacts.clear();
                MainActivity.contact_sort_items.clear();
                MainActivity.contact_adapter_items.clear();
                // A key is added only after its FeedItem has been built from key, name and photo
                // and added to contact_sort_items. A missing name or photo skips both, so keys and
                // contact_sort_items stay index-aligned.
                final ArrayList<String> keys = new ArrayList<>();
                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if(snapshot.getChildrenCount()>0) {
                            for (DataSnapshot snapshot2 : snapshot.getChildren()) {
                                // Skips the current user's own uid and entries without a key.
                                if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(snapshot2.child("key").getValue()) && snapshot2.child("key").getValue() != null) {
                                    try {
                                        FeedItem feedItem = new FeedItem();
                                        feedItem.setLink(snapshot2.child("key").getValue().toString());
                                        feedItem.setLink2(snapshot2.child("name").getValue().toString());
                                        feedItem.setThumbnailUrl(snapshot2.child("photo").getValue().toString());
                                        if (MainActivity.contact_sort_items == null) {
                                            MainActivity.contact_sort_items = new ArrayList<>();
                                            feedItem.setLink(snapshot2.child("key").getValue().toString());
                                            feedItem.setLink2(snapshot2.child("name").getValue().toString());
                                            feedItem.setThumbnailUrl(snapshot2.child("photo").getValue().toString());
                                        }
                                        MainActivity.contact_sort_items.add(feedItem);
                                        keys.add(snapshot2.child("key").getValue().toString());
                                    } catch (NullPointerException npe) {
                                        npe.printStackTrace();
                                    }
                                }
                            }
                        }
                        // With no usable keys, the else branch hides the bottom bar and shows "No
                        // Contacts found".
                        if(keys.size()>0) {
                            for (int b = 0; b < keys.size(); b++) {
                                // A final copy of the loop index, so the async callbacks can use
                                // it.
                                final int FB = b;
                                // First reads the current user's side of the request with this
                                // key.
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(keys.get(b)).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                    // The flags belong to this listener, so each key starts with
                                    // all three false.
                                    boolean accept2 = false;
                                    boolean reject2 = false;
                                    boolean request2 = false;
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot2) {
                                        // Then reads the other user's side of the request about
                                        // the current user.
                                        FirebaseUtil.getBaseRef().child("people").child(keys.get(FB)).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot snapshot3) {
                                                // The checks run in this order and the last match
                                                // wins. A value containing both "accepted" and
                                                // "request" ends with request2 true.
                                                if (snapshot3.getValue() != null) {
                                                    if (snapshot3.getValue().toString().contains("accepted")) {
                                                        accept2 = true;
                                                        request2 = false;
                                                        reject2 = false;
                                                    }
                                                    if (snapshot3.getValue().toString().contains("rejected")) {
                                                        accept2 = false;
                                                        reject2 = true;
                                                        request2 = false;
                                                    }
                                                    if (snapshot3.getValue().toString().contains("request")) {
                                                        accept2 = false;
                                                        reject2 = false;
                                                        request2 = true;
                                                    }
                                                }
                                                // The current user's side must equal "accepted"
                                                // exactly, while the other side only has to contain
                                                // it. The contains check keeps contacts free of
                                                // duplicates.
                                                if (snapshot2.getValue() != null && snapshot2.getValue().toString().equals("accepted") && accept2 && !MainActivity.contacts.contains(keys.get(FB))) {
                                                    MainActivity.contacts.add(keys.get(FB));
                                                }
                                                // Only the callback for the last key index goes on
                                                // to build the dialog, using the contacts collected
                                                // so far.
                                                if (FB == keys.size() - 1) {
                                                    if (MainActivity.contacts.size() > 0) {
                                                        for (int p = 0; p < MainActivity.contacts.size(); p++) {
                                                            if (MainActivity.contacts.get(p) != null && !MainActivity.contacts.get(p).equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                                                try {
                                                                    // The dialog is built only on the last contact's
                                                                    // pass and only when there are items to show, so
                                                                    // this loop opens at most one dialog.
                                                                    if (p == MainActivity.contacts.size() - 1 && MainActivity.contact_sort_items.size() > 0) {
                                                                        // custom dialog
                                                                        final Dialog dialog = new Dialog(ctx);
                                                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                        SharedPreferences prefs = ((MainActivity) ctx).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                                                        // The "Dark" preference, default false, chooses
                                                                        // between the dark and light share layouts.
                                                                        if(prefs.getBoolean("Dark",false)) {
                                                                            dialog.setContentView(R.layout.share_dark);
                                                                        }else{
                                                                            dialog.setContentView(R.layout.share_white);
                                                                        }
                                                                        dialog.setCancelable(true);
                                                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                                                        lp.copyFrom(dialog.getWindow().getAttributes());
                                                                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView_Share);
                                                                        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
                                                                        recyclerView.addItemDecoration(new LineItemDecoration(ctx, LinearLayout.VERTICAL));
                                                                        // The adapter gets the same list object, so its
                                                                        // selected positions index directly into
                                                                        // contact_sort_items.
                                                                        ArrayList<FeedItem> feedItems = MainActivity.contact_sort_items;
                                                                        mAdapter = new AdapterShare(ctx, feedItems, false);
                                                                        // Dismissing, by any path, hides the progress
                                                                        // indicator.
                                                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                            @Override
                                                                            public void onDismiss(DialogInterface dialog) {
                                                                                try {
                                                                                    ((MainActivity) ctx).binding.materialProgress.setVisibility(View.GONE);
                                                                                }catch (Exception e){
                                                                                }
                                                                            }
                                                                        });
                                                                        // Cancelling also calls remove on the adapter when
                                                                        // one exists.
                                                                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                                            @Override
                                                                            public void onCancel(DialogInterface dialog) {
                                                                                try{
                                                                                    dialog.dismiss();
                                                                                    dialog.cancel();
                                                                                    if(mAdapter!=null){mAdapter.remove();}
                                                                                }catch (Exception e){
                                                                                }
                                                                            }
                                                                        });
                                                                        recyclerView.setAdapter(mAdapter);
                                                                        // on item list clicked
                                                                        mAdapter.setOnClickListener(new AdapterShare.OnClickListener() {
                                                                            @Override
                                                                            public void onItemClick(View view, FeedItem obj, int pos) {
                                                                                // Once a selection exists, a tap toggles that row.
                                                                                // With no selection, a tap changes nothing.
                                                                                if (mAdapter.getSelectedItemCount() > 0) {
                                                                                    enableActionMode(pos);
                                                                                } else {
                                                                                    mAdapter.getItem(pos);
                                                                                }
                                                                            }
                                                                            @Override
                                                                            public void onItemLongClick(View view, FeedItem obj, int pos) {
                                                                                // A long press starts or extends the
                                                                                // multi-selection.
                                                                                enableActionMode(pos);
                                                                            }
                                                                        });
                                                                        Toast.makeText(ctx, "Long press for multi selection", Toast.LENGTH_SHORT).show();
                                                                        dialog.findViewById(R.id.btn_share_contact).setOnClickListener(view -> {
                                                                            // Each selected position is an index into
                                                                            // contact_sort_items, and that item's link holds the
                                                                            // recipient's uid.
                                                                            List<Integer> selectedItems = mAdapter.getSelectedItems();
                                                                            if (selectedItems != null && selectedItems.size() > 0) {
                                                                                for (int i = 0; i < selectedItems.size(); i++) {
                                                                                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                                                                    if (isSignedIn(ctx) && user != null) {
                                                                                        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                                        if (isSignedIn(ctx) && firebaseUser != null) {
                                                                                            // With no stored link, nothing is written for any
                                                                                            // recipient.
                                                                                            if (dmlink != null && !dmlink.isEmpty()) {
                                                                                                ((MainActivity) ctx).binding.materialBottom.setVisibility(View.VISIBLE);

                                                                                                String source = "";
                                                                                                // The source label comes from markers in dmtitle.
                                                                                                // When several markers are present, the last check
                                                                                                // wins (Internet Archive over DailyMotion over
                                                                                                // YouTube).
                                                                                                if (dmtitle.contains("YOUTUBE")) {
                                                                                                    source = "YouTube";
                                                                                                }
                                                                                                if (dmtitle.contains("DAILYMOTION")) {
                                                                                                    source = "DailyMotion";
                                                                                                }
                                                                                                if (dmtitle.contains("ARCHIVE")) {
                                                                                                    source = "Internet Archive";
                                                                                                }

                                                                                                String publisheddate = dmpub;
                                                                                                String link;
                                                                                                if (dmtitle.contains("YOUTUBE")) {
                                                                                                    link = "https://www.youtube.com/embed/" + dmlink + "?autoplay=1";
                                                                                                } else {
                                                                                                    if (dmtitle.contains("DAILYMOTION")) {
                                                                                                        link = "https://www.dailymotion.com/embed/video/" + dmlink.replaceAll("#1DAILYMOTION#1", "") + "?autoplay=1";
                                                                                                    } else {
                                                                                                        if (dmtitle.contains("ARCHIVE")) {
                                                                                                            link = dmlink;
                                                                                                        } else {
                                                                                                            link = "";
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                try {
                                                                                                    long epoch = System.currentTimeMillis();
                                                                                                    // Seconds since the epoch, as a string. For example,
                                                                                                    // 1234567890 ms becomes "1234567". It is used as the
                                                                                                    // post key below.
                                                                                                    String currentdate = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(epoch));
                                                                                                    Map<String, Object> map = new HashMap<>();
                                                                                                    map.put("date", currentdate);
                                                                                                    // Removes all three source markers so only the plain
                                                                                                    // title remains.
                                                                                                    String title = dmtitle.replaceAll("#1ARCHIVE#1", "").replaceAll("#1YOUTUBE#1", "").replaceAll("#1DAILYMOTION#1", "");
                                                                                                    // dmpub defaults to "", not null, so an unset value
                                                                                                    // still adds an empty "Published:" line.
                                                                                                    if (publisheddate != null) {
                                                                                                        map.put("title", title + "\n\nPublished: " + publisheddate + "\n\n" + "Source: " + source + "\n" + "Link: " + link);
                                                                                                    } else {
                                                                                                        map.put("title", title + "\n\n" + "Source: " + source + "\n" + "Link: " + link);
                                                                                                    }
                                                                                                    map.put("desc", "");
                                                                                                    // A user without a photo URL makes this throw. The
                                                                                                    // catch then hides the bottom bar and skips this
                                                                                                    // recipient.
                                                                                                    map.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                                                                                                    map.put("photo", dmthumb);
                                                                                                    map.put("link", link);
                                                                                                    map.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                                                                    map.put("key", MainActivity.contact_sort_items.get(selectedItems.get(i)).getLink());
                                                                                                    // Posts are keyed by the second. Two shares to the
                                                                                                    // same recipient within one second merge into one
                                                                                                    // node through updateChildren.
                                                                                                    FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItems.get(i)).getLink()).child("myposts").child(currentdate).updateChildren(map);
                                                                                                    // Increments the recipient's post counter,
                                                                                                    // separately from the post write.
                                                                                                    updatepostshareCounter(MainActivity.contact_sort_items.get(selectedItems.get(i)).getLink());
                                                                                                    // update roulette with timestamp
                                                                                                    Map<String, Object> map2 = new HashMap<>();
                                                                                                    map2.put("date", currentdate);
                                                                                                    // Stores the latest share time under the recipient's
                                                                                                    // roulette node.
                                                                                                    FirebaseUtil.getBaseRef().child("roulette").child(MainActivity.contact_sort_items.get(selectedItems.get(i)).getLink()).updateChildren(map2);
                                                                                                    ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                                                                } catch (Exception e) {
                                                                                                    ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // The "Item shared" notification appears only when
                                                                                // at least one contact was selected.
                                                                                if(selectedItems.size()>0) {
                                                                                    try {
                                                                                        dialog.cancel();
                                                                                        dialog.dismiss();
                                                                                        ((MainActivity) ctx).show_notification("Item shared", ContextCompat.getDrawable((MainActivity) ctx,R.drawable.ic_feather));
                                                                                    }catch (Exception e){
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Runs for every click, so the share button always
                                                                            // closes the dialog and calls remove on the adapter,
                                                                            // even when nothing was selected.
                                                                            try{
                                                                                dialog.cancel();
                                                                                dialog.dismiss();
                                                                            }catch (Exception e){
                                                                            }
                                                                            if (mAdapter != null) {
                                                                                mAdapter.remove();
                                                                            }
                                                                        });
                                                                        ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                                        // Shown only after every listener is attached and
                                                                        // the bottom bar is hidden.
                                                                        dialog.show();}
                                                                } catch (Exception e) {
                                                                }
                                                            }
                                                        }
                                                    }else {
                                                        try {
                                                            ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                            Toast.makeText(ctx, "No Contacts found", Toast.LENGTH_SHORT).show();
                                                        }catch (NullPointerException nullPointerException){
                                                        }
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onCancelled(DatabaseError databaseError) {
                                                try{
                                                    ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                                }catch (Exception e){
                                                }
                                            }
                                        });
                                    }
                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                        try {
                                            ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                        }catch (Exception e){
                                        }
                                    }
                                });
                            }
                        }else{
                            try {
                                ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                                Toast.makeText(ctx, "No Contacts found", Toast.LENGTH_SHORT).show();
                            }catch (NullPointerException nullPointerException){
                            }
                        }
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        try {
                            ((MainActivity) ctx).binding.materialBottom.setVisibility(View.GONE);
                        }catch (Exception e){
                        }
                    }
                });
            }catch(Exception e){
            }
        }

        /**
         * Starting action mode amounts to toggling the row, so a long press and a tap during
         * selection behave the same.
         */
        private void enableActionMode(int position) {
            toggleSelection(position);
        }
        private void toggleSelection(int position) {
            mAdapter.toggleSelection(position);
            mAdapter.getSelectedItemCount();
        }
        /**
         * Same counter path as updatepostsCounter, but for the user whose key is given, handled by
         * MyHandler.
         */
        private void updatepostshareCounter(final String key){
            FirebaseDatabase.getInstance().getReference().child("people").child(key).child("postscounter").runTransaction(new MyHandler(key));
        }
        /**
         * The pause is posted to the UI thread because player calls belong on the main thread.
         */
        private void pause_video(Context ctx){
            MainActivity mainActivity = ((MainActivity) ctx);
            if(mainActivity.archivePlayer2!=null){
                mainActivity.runOnUiThread(() -> {
                    try {
                        ((MainActivity) ctx).archivePlayer.pause();
                    }catch (Exception e){
                    }
                });
            }
        }
        /**
         * Strips a leading "{bookmarks=" before storing. For example, "{bookmarks=a!newslink!b" is
         * stored as "a!newslink!b".
         */
        private void updateBookmarks(String children,Context ctx){
            // Nothing is saved locally or remotely unless MainActivity reports a signed-in user.
            if(((MainActivity) ctx).isSignedIn()){
                try{
                    long epoch = System.currentTimeMillis();
                    String currentdate = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(epoch));
                    Map<String, Object> map = new HashMap<>();
                    map.put("bookmarks",children.replaceAll("\\{bookmarks=",""));
                    map.put("date",currentdate);
                    // A failed Firebase write is swallowed, so the local preference and the badge
                    // are still updated.
                    try{FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks").updateChildren(map);}catch (Exception e){}
                    SharedPreferences preferences = ((MainActivity) ctx).getSharedPreferences("com.zalrefen.media.newslink",Context.MODE_PRIVATE);
                    android.content.SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("bookmarks",children.replaceAll("\\{bookmarks=",""));
                    editor.apply();
                    // The list is split on "!newslink!". Three entries, "a!newslink!b!newslink!c",
                    // give a length of 3 and a badge of 2.
                    MainActivity.bookmark_adapter_items = children.split("!newslink!");
                    // A new main-looper handler is created on each call. Earlier delayed posts
                    // still run, each reading the current static array.
                    handler=new Handler(Looper.getMainLooper());
                    // The badge update is delayed 1.5 s on the main thread. Index and null errors
                    // from the badge view are ignored.
                    handler.postDelayed(() -> {
                        try {
                            ((MainActivity) ctx).binding.space.showBadgeAtIndex(2,MainActivity.bookmark_adapter_items.length-1, Color.parseColor("#af001f"));
                        }catch (IndexOutOfBoundsException | NullPointerException e){
                        }
                    },1500);
                }catch (Exception e){
                }
            }
        }
    }
}
