package com.zalrefen.media.newslink.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.AdapterShare;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.LineItemDecoration;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that sends a chat room, with optional radio station fields, as an invite to people
 * taken from the current user's "requests" list. It keeps its adapter and progress bar in fields
 * so that the dialog callbacks can reach them after the Firebase reads return.
 */
public class Chat_Room_Radio_Fragment extends Fragment {
    private AdapterShare mAdapter;
    private ProgressBar progressBar;
    private View view;
    /**
     * Reads people/<me>/requests once, then both sides' "state" for each entry, and opens a share
     * dialog. The arguments bundle supplies every invite field: room_name, user_name, chat_name,
     * user_email, zlink, zprofile and the optional radio_station* keys. If no user is signed in,
     * getUid throws, and the outer catch hides the progress bar.
     */
    private void share_via_weblink(final Bundle arguments){
        try{
            progressBar.setVisibility(View.VISIBLE);
            // These static lists are cleared so each call rebuilds them from scratch. Any other
            // code reading them sees them empty until the callbacks below refill them.
            MainActivity.contacts.clear();
            MainActivity.contact_sort_items.clear();
            MainActivity.contact_adapter_items.clear();
            final ArrayList<String> keys=new ArrayList<>();
            // Single-value read, so the list is fetched once per call and no listener stays
            // attached.
            FirebaseUtil.getBaseRef().child("people").child( FirebaseAuth.getInstance().getCurrentUser().getUid() ).child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // With no requests, keys stays empty. No further read runs and no dialog
                    // opens.
                    if(snapshot.getChildrenCount()>0) {
                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                            try {
                                // Skips an entry whose "key" is the user's own uid. A null key is
                                // not equal here either, so the null check below is still needed.
                                if(!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(dataSnapshot.child("key").getValue())) {
                                    if(dataSnapshot.child("key").getValue()!=null) {
                                        FeedItem feedItem = new FeedItem();
                                        feedItem.setLink(dataSnapshot.child("key").getValue().toString());
                                        // A missing name or photo throws here, and the catch below
                                        // drops the whole entry. Nothing is added to either list
                                        // for it, so contact_sort_items and keys stay the same
                                        // length and order.
                                        feedItem.setLink2(dataSnapshot.child("name").getValue().toString());
                                        feedItem.setThumbnailUrl(dataSnapshot.child("photo").getValue().toString());
                                        if(MainActivity.contact_sort_items==null){MainActivity.contact_sort_items=new ArrayList<FeedItem>();
                                            feedItem.setLink(dataSnapshot.child("key").getValue().toString());
                                            feedItem.setLink2(dataSnapshot.child("name").getValue().toString());
                                            feedItem.setThumbnailUrl(dataSnapshot.child("photo").getValue().toString());
                                        }
                                        // contact_sort_items holds every non-self request entry,
                                        // not only mutually accepted ones. This is the list the
                                        // dialog shows.
                                        MainActivity.contact_sort_items.add(feedItem);
                                        keys.add(dataSnapshot.child("key").getValue().toString());
                                    }}
                            } catch (Exception e) {
                            }
                        }
                    }
                    ////////////////////////////////////find out if someone has sent request???////////////////
                    if(keys.size()>0) {
                        // One pair of reads runs per key: my state for them, then their state for
                        // me.
                        for (int i = 0; i < keys.size(); i++) {
                            // The loop variable cannot be captured by the anonymous listeners, so
                            // a final copy of the index is taken.
                            final int number = i;
                            try{
                                FirebaseUtil.getBaseRef().child("people").child( FirebaseAuth.getInstance().getCurrentUser().getUid() ).child("requests").child(keys.get(i)).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                    // These flags are fields of this listener, not locals, so the
                                    // nested listener can assign them.
                                    boolean accept = false;
                                    boolean reject = false;
                                    boolean request = false;
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        try{
                                        // This is the mirror path: the other person's request
                                        // entry about me.
                                        FirebaseUtil.getBaseRef().child("people").child(keys.get(number)).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot2) {
                                                // The checks run in order and a later match
                                                // overrides an earlier one. A value containing
                                                // "request" therefore wins over "accepted" or
                                                // "rejected" in the same string.
                                                if (snapshot2.getValue() != null) {
                                                    if (snapshot2.getValue().toString().contains("accepted")) {
                                                        accept = true;
                                                        request = false;
                                                        reject = false;
                                                    }
                                                    if (snapshot2.getValue().toString().contains("rejected")) {
                                                        accept = false;
                                                        reject = true;
                                                        request = false;
                                                    }
                                                    if (snapshot2.getValue().toString().contains("request")) {
                                                        accept = false;
                                                        reject = false;
                                                        request = true;
                                                    }
                                                }
                                                // A key counts as a contact only when my state is
                                                // exactly "accepted" and theirs contains "accepted"
                                                // without a later "rejected" or "request" match.
                                                if (snapshot.getValue() != null) {
                                                    if (snapshot.getValue().toString().equals("accepted")) {
                                                        if (accept) {
                                                            // Prevents duplicates if the same key is evaluated
                                                            // twice.
                                                            if (!MainActivity.contacts.contains(keys.get(number)))
                                                                MainActivity.contacts.add(keys.get(number));
                                                        }
                                                    }
                                                }
                                                final int numb = number;
                                                // Only the callback for the last key index goes on
                                                // to the dialog. Callbacks for earlier indexes only
                                                // record contacts.
                                                if (numb == keys.size() - 1) {
                                                    if (MainActivity.contacts.size() > 0) {
                                                        // Only the pass where den is the last index opens
                                                        // the dialog, and only if that last contact is
                                                        // non-null and not the user. Earlier passes do
                                                        // nothing, so at most one dialog opens per call.
                                                        for (int den = 0; den < MainActivity.contacts.size(); den++) {
                                                            if (MainActivity.contacts.get(den) != null) {
                                                                if (!MainActivity.contacts.get(den).equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                                                    try {
                                                                        // An empty contact_sort_items means there is nothing
                                                                        // to list, so no dialog opens.
                                                                        if (den == MainActivity.contacts.size() - 1&&MainActivity.contact_sort_items.size()>0) {
                                                                            final Dialog dialog = new Dialog(getContext());
                                                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                            // The "Dark" preference picks the share layout. Both
                                                                            // layouts must contain recyclerView_Share and
                                                                            // btn_share_contact.
                                                                            if(getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark",false)){
                                                                                dialog.setContentView(R.layout.share_dark);
                                                                            }else {dialog.setContentView(R.layout.share_white);}
                                                                            dialog.setCancelable(true);
                                                                            // Every way the dialog closes (back press, outside
                                                                            // tap or the share button) ends here and hides the
                                                                            // progress bar.
                                                                            dialog.setOnDismissListener(dialog1 -> {
                                                                                try{
                                                                                    progressBar.setVisibility(View.GONE);
                                                                                }catch (Exception e){}
                                                                            });
                                                                            // Releases the adapter when the user backs out
                                                                            // without sharing.
                                                                            dialog.setOnCancelListener(dialog2 -> {
                                                                                try{
                                                                                    dialog2.dismiss();
                                                                                    dialog2.cancel();
                                                                                    if(mAdapter!=null) {
                                                                                        mAdapter.remove();
                                                                                    }
                                                                                    mAdapter = null;
                                                                                }catch(Exception e){}
                                                                            });WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                                                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                                                                            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView_Share);
                                                                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                            recyclerView.addItemDecoration(new LineItemDecoration(getContext(), LinearLayout.VERTICAL));
                                                                            final ArrayList<FeedItem> mDataset = new ArrayList<>();
                                                                            // The adapter gets its own list in
                                                                            // contact_sort_items order. Selected positions are
                                                                            // later looked up in
                                                                            // MainActivity.contact_sort_items, so the two must
                                                                            // keep the same order while the dialog is open.
                                                                            mDataset.addAll(MainActivity.contact_sort_items);
                                                                            // Any adapter left from an earlier dialog is
                                                                            // released before it is replaced.
                                                                            if(mAdapter!=null) {
                                                                                mAdapter.remove();
                                                                                mAdapter = null;
                                                                            }
                                                                            mAdapter = new AdapterShare(getContext(), mDataset,false);
                                                                            recyclerView.setAdapter(mAdapter);
                                                                            mAdapter.setOnClickListener(new AdapterShare.OnClickListener() {
                                                                                @Override
                                                                                public void onItemClick(View view, FeedItem obj, int pos) {
                                                                                    try {
                                                                                        if (mAdapter.getSelectedItemCount() > 0) {
                                                                                            enableActionMode(pos);
                                                                                        } else {
                                                                                            mAdapter.getItem(pos);
                                                                                        }
                                                                                    }catch (Exception e){}
                                                                                }
                                                                                @Override
                                                                                public void onItemLongClick(View view, FeedItem obj, int pos) {
                                                                                    enableActionMode(pos);
                                                                                }
                                                                            });
                                                                            Toast.makeText(getContext(),"Long press for multi selection",Toast.LENGTH_SHORT).show();
                                                                            // The share button writes an invite, an event and an
                                                                            // email lookup for each selected position, then
                                                                            // closes the dialog.
                                                                            dialog.findViewById(R.id.btn_share_contact).setOnClickListener(view12 -> {
                                                                                try {
                                                                                    // "wonshare" is written once, on the first share
                                                                                    // tap. Later taps find it true and skip the write.
                                                                                    if (!getActivity().getSharedPreferences("com.zalrefen.media.newslink", 0).getBoolean("wonshare", false)) {
                                                                                        SharedPreferences preference = getActivity().getSharedPreferences("com.zalrefen.media.newslink", 0);
                                                                                        SharedPreferences.Editor preferenceEditor = preference.edit();
                                                                                        preferenceEditor.putBoolean("wonshare", true);
                                                                                        preferenceEditor.apply();
                                                                                    }
                                                                                    final List<Integer> selectedItemPositions;
                                                                                    selectedItemPositions = mAdapter.getSelectedItems();
                                                                                    if (selectedItemPositions != null) {
                                                                                        if (selectedItemPositions.size() > 0) {
                                                                                            // Each selected position is one recipient. A failure
                                                                                            // for one recipient is caught inside the loop, so
                                                                                            // the rest are still processed.
                                                                                            for (int index = 0; index < selectedItemPositions.size(); index++) {
                                                                                                try {
                                                                                                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                                                                                    if (isSignedIn() && user != null) {
                                                                                                        if (arguments != null) {
                                                                                                            // Whole seconds since the epoch as a string, e.g.
                                                                                                            // 12345 ms gives "12". This string also names the
                                                                                                            // event node below.
                                                                                                            String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                                                                            HashMap<String,Object> userMap=new HashMap<>();
                                                                                                            try {
                                                                                                                // The radio fields are optional. If a key is
                                                                                                                // missing, getString gives null.
                                                                                                                userMap.put("radio_station",arguments.getString("radio_station"));
                                                                                                                userMap.put("radio_station_name",arguments.getString("radio_station_name"));
                                                                                                                userMap.put("radio_station_icon",arguments.getString("radio_station_icon"));
                                                                                                                userMap.put("radio_station_uid",arguments.getString("radio_station_uid"));
                                                                                                            }catch (Exception e){}
                                                                                                            userMap.put("date",date);
                                                                                                            // Firebase removes a child when updateChildren is
                                                                                                            // given a null value. So a missing bundle key clears
                                                                                                            // that field in an existing invite instead of
                                                                                                            // storing an empty one.
                                                                                                            userMap.put("room_name",arguments.getString("room_name"));
                                                                                                            userMap.put("user_name",arguments.getString("user_name"));
                                                                                                            userMap.put("chat_name",arguments.getString("chat_name"));
                                                                                                            userMap.put("user_email",arguments.getString("user_email"));
                                                                                                            userMap.put("zlink",arguments.getString("zlink"));
                                                                                                            userMap.put("zprofile",arguments.getString("zprofile"));
                                                                                                            userMap.put("key",FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                            boolean isSelf;
                                                                                                            try{
                                                                                                            FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItemPositions.get(index)).getLink()).child("invites").child(arguments.getString("user_email").replaceAll("://","path").replaceAll("\\.","9").replaceAll("#","8").replaceAll("\\$","7").replaceAll("\\[","6").replaceAll("]","5").replaceAll("!","4").replaceAll("/","*")+arguments.getString("room_name")).updateChildren(userMap);
                                                                                                            // isSelf is set only if the write above did not
                                                                                                            // throw. Otherwise the continue below skips this
                                                                                                            // recipient's event and email lookup.
                                                                                                            isSelf = MainActivity.contact_sort_items.get(selectedItemPositions.get(index)).getLink().equals(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                            }catch (Exception e){
                                                                                                                continue;
                                                                                                            }
                                                                                                                ///////////////////update users to notify/////////////////
                                                                                                                try {
                                                                                                                    // No event is written for the user's own uid.
                                                                                                                    if(!isSelf) {
                                                                                                                        Map<String,Object> eventMap= new HashMap<>();
                                                                                                                        try {
                                                                                                                            userMap.put("radio_station",arguments.getString("radio_station"));
                                                                                                                            userMap.put("radio_station_name",arguments.getString("radio_station_name"));
                                                                                                                            userMap.put("radio_station_icon",arguments.getString("radio_station_icon"));
                                                                                                                            userMap.put("radio_station_uid",arguments.getString("radio_station_uid"));
                                                                                                                        }catch (Exception e){}
                                                                                                                        eventMap.put("date", date);
                                                                                                                        eventMap.put("title", "");
                                                                                                                        eventMap.put("desc", "Invitation");
                                                                                                                        // An exception anywhere in building the event, such
                                                                                                                        // as the user having no photo URL, skips only the
                                                                                                                        // event write. The email lookup below still runs.
                                                                                                                        eventMap.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                                                                                                                        eventMap.put("roomname", arguments.getString("room_name"));
                                                                                                                        eventMap.put("username", arguments.getString("user_name"));
                                                                                                                        eventMap.put("chatname", arguments.getString("chat_name"));
                                                                                                                        eventMap.put("useremail", arguments.getString("user_email"));
                                                                                                                        eventMap.put("zlink", arguments.getString("zlink"));
                                                                                                                        eventMap.put("zprofile", arguments.getString("zprofile"));
                                                                                                                        eventMap.put("username", arguments.getString("user_name"));
                                                                                                                        eventMap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                                        try {
                                                                                                                            eventMap.put("radiostation", arguments.getString("radio_station"));
                                                                                                                            eventMap.put("radioname", arguments.getString("radio_station_name"));
                                                                                                                            eventMap.put("radioicon", arguments.getString("radio_station_icon"));
                                                                                                                            eventMap.put("radiouid", arguments.getString("radio_station_uid"));
                                                                                                                        }catch (Exception e){}
                                                                                                                        try {
                                                                                                                            // Events are keyed by the second, so two invites to
                                                                                                                            // the same person within one second merge into one
                                                                                                                            // event node.
                                                                                                                            FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItemPositions.get(index)).getLink()).child("events").child(date).updateChildren(eventMap);
                                                                                                                        } catch (Exception e) {
                                                                                                                        }

                                                                                                                    }
                                                                                                                }catch (Exception e){}
                                                                                                                try {
                                                                                                                    // The recipient's email is read once. The result is
                                                                                                                    // handled by MyValueEventListene, which receives the
                                                                                                                    // same arguments.
                                                                                                                    FirebaseDatabase.getInstance().getReference().child("people").child(MainActivity.contact_sort_items.get(selectedItemPositions.get(index)).getLink()).child("email").addListenerForSingleValueEvent(new MyValueEventListene(arguments));
                                                                                                                }catch (Exception e){}
                                                                                                            }
                                                                                                    }
                                                                                                }catch (Exception e){}
                                                                                            }
                                                                                            // Firebase writes are asynchronous, so this toast
                                                                                            // follows the loop, not the completion of the
                                                                                            // writes. It is shown even if some writes later
                                                                                            // fail.
                                                                                            try {
                                                                                                    ////notify sender and notify on screen/////////
                                                                                                    if(selectedItemPositions.size()>0) {
                                                                                                        progressBar.setVisibility(View.GONE);
                                                                                                        Toast.makeText(getContext(), "Invitation sent",Toast.LENGTH_SHORT).show();
                                                                                                    }
                                                                                            }catch (Exception e){}
                                                                                        }
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    // If anything in the selection step throws, the
                                                                                    // dialog stays open and the adapter is kept.
                                                                                    return;
                                                                                }
                                                                                try {
                                                                                    // cancel() also runs the cancel listener, which
                                                                                    // releases mAdapter as well. The null checks on both
                                                                                    // sides let either release run first.
                                                                                    try { dialog.cancel(); dialog.dismiss(); } catch (Exception e) { }
                                                                                    if(mAdapter!=null) { mAdapter.remove(); }
                                                                                    mAdapter = null;
                                                                                } catch (Exception e) { }
                                                                            });
                                                                            dialog.show();
                                                                        }
                                                                    } catch (Exception e) {
                                                                        try {
                                                                            progressBar.setVisibility(View.GONE);
                                                                        }catch (Exception e2){}
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {
                                                // A failed read of their state hides the progress
                                                // bar, and no dialog opens for this key.
                                                try{
                                                    progressBar.setVisibility(View.GONE);
                                                }catch (Exception e){}
                                            }
                                        });
                                        }catch (Exception e){}
                                    }
                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {
                                        // A failed read of my state for this key hides the
                                        // progress bar in the same way.
                                        try{
                                            progressBar.setVisibility(View.GONE);
                                        }catch (Exception e){}
                                    }
                                });
                            }catch (Exception e){}
                        }}
                }
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // If the requests list cannot be read, nothing further runs.
                    try{
                        progressBar.setVisibility(View.GONE);
                    }catch (Exception e){}
                }
            });}catch(Exception e){
            // Catches synchronous failures before any callback runs, such as a signed-out user.
            try{
                progressBar.setVisibility(View.GONE);
            }catch (Exception e2){}
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
