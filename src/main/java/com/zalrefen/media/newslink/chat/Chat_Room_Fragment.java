package com.zalrefen.media.newslink.chat;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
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
import com.zalrefen.media.newslink.AdapterShare;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.LineItemDecoration;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment for a chat room that can invite contacts to the room. The contact lists it fills are
 * static fields on MainActivity, so they are shared with the rest of the app.
 */
public class Chat_Room_Fragment extends Fragment {

    private Dialog dialog;
    /**
     * Only one share adapter is kept at a time. It is released when the dialog is cancelled or
     * after sending, and any old one is released before a new one is made.
     */
    private AdapterShare mAdapter;
    /**
     * May be null. Every place that hides it checks for null first.
     */
    private ProgressBar progressBar;
    private View view;

    /*
    * Loads the contacts with mutually accepted requests and shows a dialog
    * for sending room invitations to the selected ones.
     */
    private void share_via_weblink(Bundle bundle) {
        try {
            // Shown here and hidden on every way out: dialog dismissal, each onCancelled, the
            // outer catch and the end of a send.
            progressBar.setVisibility(View.VISIBLE);

            // The static lists are emptied first so entries from an earlier run never mix with
            // this one.
            MainActivity.contacts.clear();
            MainActivity.contact_sort_items.clear();
            MainActivity.contact_adapter_items.clear();

            ArrayList<String> keys = new ArrayList<>();
            // If no user is signed in, getCurrentUser() returns null and this line throws. The
            // outer catch then hides the progress bar and nothing else happens.
            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.getChildrenCount() > 0) {
                        for (DataSnapshot item : snapshot.getChildren()) {
                            try {
                                // Skips the user's own uid and request entries without a key.
                                // equals(null) is false, so the null check after it still filters
                                // missing keys.
                                if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(item.child("key").getValue()) && item.child("key").getValue() != null) {

                                    FeedItem share_item = new FeedItem();
                                    // An entry missing "name" or "photo" throws on toString() and
                                    // is dropped by the catch below. It is then added to neither
                                    // contact_sort_items nor keys.
                                    share_item.setLink(item.child("key").getValue().toString());
                                    share_item.setLink2(item.child("name").getValue().toString());
                                    share_item.setThumbnailUrl(item.child("photo").getValue().toString());

                                    if (MainActivity.contact_sort_items == null) {
                                        MainActivity.contact_sort_items = new ArrayList<>();
                                        share_item.setLink(item.child("key").getValue().toString());
                                        share_item.setLink2(item.child("name").getValue().toString());
                                        share_item.setThumbnailUrl(item.child("photo").getValue().toString());
                                    }

                                    // contact_sort_items and keys are appended together, so index
                                    // n in one matches index n in the other. The dialog later
                                    // relies on contact_sort_items keeping this order.
                                    MainActivity.contact_sort_items.add(share_item);
                                    keys.add(item.child("key").getValue().toString());
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }


                    if (keys.size()>0) {
                        for (int i = 0; i < keys.size(); i++) {
                            try {
                                // Copied into a final local so the nested listeners can use this
                                // index.
                                int finalI = i;
                                // Reads the user's own request state for this key. The nested read
                                // below fetches the other side's state, so both are known in one
                                // callback.
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(keys.get(i)).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                    // These flags are fields of this listener, and a new listener
                                    // is made for each key, so each key has its own flags.
                                    boolean accept2 = false;
                                    boolean request2 = false;
                                    boolean reject2 = false;

                                    @Override
                                    public void onDataChange(DataSnapshot snapshot2) {
                                        FirebaseUtil.getBaseRef().child("people").child(keys.get(finalI)).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot snapshot3) {

                                                // The checks use contains() and run in order, so a
                                                // later match overrides an earlier one. For example,
                                                // "request_accepted" ends with request2 true and
                                                // accept2 false.
                                                if (snapshot3.getValue() != null) {
                                                    if (snapshot3.getValue().toString().contains("accepted")) {
                                                        accept2 = true;
                                                        request2 =  false;
                                                        reject2 = false;
                                                    }

                                                    if (snapshot3.getValue().toString().contains("rejected")) {
                                                        accept2 = false;
                                                        request2 =  false;
                                                        reject2 = true;
                                                    }

                                                    if (snapshot3.getValue().toString().contains("request")) {
                                                        accept2 = false;
                                                        request2 =  true;
                                                        reject2 = false;
                                                    }
                                                }

                                                if (snapshot2.getValue() != null) {
                                                    // Mutual acceptance: the user's own state must equal
                                                    // "accepted" exactly, and the other side's state
                                                    // must leave accept2 set.
                                                    if (snapshot2.getValue().toString().equals("accepted") && accept2) {
                                                        // Keeps contacts free of duplicate keys.
                                                        if (!MainActivity.contacts.contains(keys.get(finalI))) {
                                                            MainActivity.contacts.add(keys.get(finalI));
                                                        }
                                                    }
                                                }

                                                // Only the callback for the last key in the list
                                                // goes on to build the dialog. It uses whatever
                                                // contacts hold at that moment.
                                                if (finalI == keys.size()-1) {
                                                    if (MainActivity.contacts.size() > 0) {
                                                        for (int i = 0; i < MainActivity.contacts.size(); i++) {
                                                            // The dialog is created only on the pass where i
                                                            // reaches the last contact, and only if that last
                                                            // entry is non-null and is not the signed-in user.
                                                            if (MainActivity.contacts.get(i) != null && !MainActivity.contacts.get(i).equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                                                try {
                                                                    if (i == MainActivity.contacts.size() - 1) {
                                                                        // The dialog lists every entry of
                                                                        // contact_sort_items, not only those in contacts.
                                                                        // contacts only decides whether the dialog opens.
                                                                        if (MainActivity.contact_sort_items.size() > 0) {
                                                                            Dialog dialog = new Dialog(getContext());
                                                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                            // The "Dark" preference picks the layout. Both
                                                                            // layouts must contain recyclerView_Share and
                                                                            // btn_share_contact.
                                                                            if (getActivity().getSharedPreferences("com.zalrefen.media.newslink", 0).getBoolean("Dark", false)) {
                                                                                dialog.setContentView(R.layout.share_dark);
                                                                            } else {
                                                                                dialog.setContentView(R.layout.share_white);
                                                                            }
                                                                            // Any dismissal hides the progress bar, including
                                                                            // the cancel() and dismiss() after sending.
                                                                            dialog.setOnDismissListener(di -> {
                                                                                try {
                                                                                    if (progressBar != null) {
                                                                                        progressBar.setVisibility(View.GONE);
                                                                                    }
                                                                                } catch (Exception ex15) {
                                                                                }
                                                                            });
                                                                            dialog.setCancelable(true);
                                                                            // Back press or an outside touch releases the
                                                                            // adapter. The dismiss listener then hides the
                                                                            // progress bar.
                                                                            dialog.setOnCancelListener(di -> {
                                                                                try {
                                                                                    di.dismiss();
                                                                                    di.cancel();
                                                                                    if (mAdapter != null) {
                                                                                        mAdapter.remove();
                                                                                    }
                                                                                    mAdapter = null;
                                                                                } catch (Exception ignored) {
                                                                                }
                                                                            });
                                                                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                                                                            params.copyFrom(dialog.getWindow().getAttributes());
                                                                            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                                            RecyclerView recyclerView3 = dialog.findViewById(R.id.recyclerView_Share);
                                                                            recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                            recyclerView3.addItemDecoration(new LineItemDecoration(getContext(), LinearLayout.VERTICAL));
                                                                            ArrayList<FeedItem> items = new ArrayList<>();

                                                                            // A copy, so the adapter's list is separate from the
                                                                            // static list. Adapter positions still equal indices
                                                                            // in contact_sort_items, and the send handler looks
                                                                            // recipients up by those indices.
                                                                            items.addAll(MainActivity.contact_sort_items);

                                                                            // Releases the adapter from an earlier dialog before
                                                                            // a new one takes its place.
                                                                            if (mAdapter != null) {
                                                                                mAdapter.remove();
                                                                                if (mAdapter != null) {
                                                                                    mAdapter.remove();
                                                                                }
                                                                                mAdapter = null;
                                                                            }

                                                                            mAdapter = new AdapterShare(getContext(), items, false);
                                                                            recyclerView3.setAdapter(mAdapter);
                                                                            mAdapter.setOnClickListener(new AdapterShare.OnClickListener() {
                                                                                @Override
                                                                                public void onItemClick(View view, FeedItem obj, int pos) {
                                                                                    try {
                                                                                        // Once any item is selected, a tap goes to
                                                                                        // enableActionMode the same as a long press. With no
                                                                                        // selection, the tapped item is only looked up.
                                                                                        if (mAdapter.getSelectedItemCount() > 0) {
                                                                                            enableActionMode(pos);
                                                                                        } else {
                                                                                            mAdapter.getItem(pos);
                                                                                        }
                                                                                    } catch (Exception ignored) {
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onItemLongClick(View view, FeedItem obj, int pos) {
                                                                                    enableActionMode(pos);
                                                                                }
                                                                            });
                                                                            Toast.makeText(getContext(), "Long press for multi selection", Toast.LENGTH_SHORT).show();
                                                                            View finalDialogView = dialog.findViewById(R.id.btn_share_contact);

                                                                            finalDialogView.setOnClickListener(view1 -> {
                                                                                List<Integer> selectedItems;
                                                                                try {
                                                                                    // The "wonshare" achievement is granted once, on the
                                                                                    // first press of the share button, whether or not
                                                                                    // anything is selected.
                                                                                    if (!getActivity().getSharedPreferences("com.zalrefen.media.newslink", 0).getBoolean("wonshare", false)) {
                                                                                        try {
                                                                                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", 0).edit();
                                                                                            editor.putBoolean("wonshare", true);
                                                                                            editor.apply();
                                                                                            ((MainActivity) getActivity()).show_notification("Achievement unlocked", ContextCompat.getDrawable(getActivity(), R.drawable.badge));
                                                                                        } catch (Exception ignored) {
                                                                                        }
                                                                                    }

                                                                                    // If reading the selection fails, the click returns
                                                                                    // here and the dialog stays open.
                                                                                    selectedItems = mAdapter.getSelectedItems();
                                                                                } catch (Exception e) {
                                                                                    return;
                                                                                }

                                                                                if (selectedItems != null && selectedItems.size() > 0) {
                                                                                    for (int i1 = 0; i1 < selectedItems.size(); i1++) {
                                                                                        try {
                                                                                            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                                            // Each invite needs a signed-in user and a non-null
                                                                                            // bundle. When these fail, nothing is written for
                                                                                            // that item, but the loop goes on.
                                                                                            if (isSignedIn() && currentUser != null && bundle != null) {
                                                                                                try {
                                                                                                    // Epoch seconds as a string, for example
                                                                                                    // 1700000000123 ms gives "1700000000". It is
                                                                                                    // recomputed for each selected contact.
                                                                                                    String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                                                                    HashMap<String, Object> chats_reaction = new HashMap<>();
                                                                                                    try {
                                                                                                        // Radio station fields are optional. A failure here
                                                                                                        // is caught so the rest of the invite is still
                                                                                                        // written.
                                                                                                        chats_reaction.put("radio_station", bundle.getString("radio_station"));
                                                                                                        chats_reaction.put("radio_station_name", bundle.getString("radio_station_name"));
                                                                                                        chats_reaction.put("radio_station_icon", bundle.getString("radio_station_icon"));
                                                                                                        chats_reaction.put("radio_station_uid", bundle.getString("radio_station_uid"));
                                                                                                    } catch (Exception ignored) {
                                                                                                    }
                                                                                                    chats_reaction.put("date", date);
                                                                                                    chats_reaction.put("room_name", bundle.getString("room_name"));
                                                                                                    chats_reaction.put("user_name", bundle.getString("user_name"));
                                                                                                    chats_reaction.put("chat_name", bundle.getString("chat_name"));
                                                                                                    chats_reaction.put("user_email", bundle.getString("user_email"));
                                                                                                    chats_reaction.put("zlink", bundle.getString("zlink"));
                                                                                                    chats_reaction.put("zprofile", bundle.getString("zprofile"));
                                                                                                    chats_reaction.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                    FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItems.get(i1)).getLink()).child("invites").child(bundle.getString("user_email").replaceAll(("://"), ("path")).replaceAll(("\\."), ("9")).replaceAll(("#"), ("8")).replaceAll(("\\$"), ("7")).replaceAll(("\\["), ("6")).replaceAll(("]"), ("5")).replaceAll(("!"), ("4")).replaceAll(("/"), ("*")) + bundle.getString("room_name")).updateChildren(chats_reaction);

                                                                                                    // No event entry is written when the recipient key
                                                                                                    // is the user's own uid.
                                                                                                    boolean isOwnEntry = MainActivity.contact_sort_items.get(selectedItems.get(i1)).getLink().equals(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                                                    if (!isOwnEntry) {
                                                                                                        try {
                                                                                                            HashMap<String, Object> event_object = new HashMap<>();
                                                                                                            try {
                                                                                                                chats_reaction.put("radio_station", bundle.getString("radio_station"));
                                                                                                                chats_reaction.put("radio_station_name", bundle.getString("radio_station_name"));
                                                                                                                chats_reaction.put("radio_station_icon", bundle.getString("radio_station_icon"));
                                                                                                                chats_reaction.put("radio_station_uid", bundle.getString("radio_station_uid"));
                                                                                                            } catch (Exception ignored) {
                                                                                                            }

                                                                                                            event_object.put("date", date);
                                                                                                            event_object.put("title", "");
                                                                                                            event_object.put("desc", "Invitation");
                                                                                                            // getPhotoUrl() is null for an account without a
                                                                                                            // photo. This line then throws and the event is
                                                                                                            // skipped, but the invite above is already written.
                                                                                                            event_object.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                                                                                                            event_object.put("roomname", bundle.getString("room_name"));
                                                                                                            event_object.put("username", bundle.getString("user_name"));
                                                                                                            event_object.put("chatname", bundle.getString("chat_name"));
                                                                                                            event_object.put("useremail", bundle.getString("user_email"));
                                                                                                            event_object.put("zlink", bundle.getString("zlink"));
                                                                                                            event_object.put("zprofile", bundle.getString("zprofile"));
                                                                                                            event_object.put("username", bundle.getString("user_name"));
                                                                                                            // The event is keyed by date in seconds. Two events
                                                                                                            // for the same recipient in the same second share
                                                                                                            // one node, and updateChildren merges them.
                                                                                                            event_object.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                                                                            try {
                                                                                                                event_object.put("radiostation", bundle.getString("radio_station"));
                                                                                                                event_object.put("radioname", bundle.getString("radio_station_name"));
                                                                                                                event_object.put("radioicon", bundle.getString("radio_station_icon"));
                                                                                                                event_object.put("radiouid", bundle.getString("radio_station_uid"));
                                                                                                            } catch (Exception ignored) {
                                                                                                            }

                                                                                                            FirebaseUtil.getBaseRef().child("people").child(MainActivity.contact_sort_items.get(selectedItems.get(i1)).getLink()).child("events").child(date).updateChildren(event_object);
                                                                                                        } catch (Exception ignored) {
                                                                                                        }
                                                                                                    }
                                                                                                    try {
                                                                                                        DatabaseReference database = FirebaseDatabase.getInstance().getReference();

                                                                                                        // Reads the recipient's "email" once. The result is
                                                                                                        // handled by MyValueEventListene, which gets the
                                                                                                        // same bundle.
                                                                                                        DatabaseReference current_user_db = database.child("people").child(MainActivity.contact_sort_items.get(selectedItems.get(i1)).getLink()).child("email");

                                                                                                        current_user_db.addListenerForSingleValueEvent(new MyValueEventListene(bundle));
                                                                                                    } catch (Exception ignored) {
                                                                                                    }
                                                                                                } catch (Exception ignored) {

                                                                                                }
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                            // An exception here ends the click handler. Later
                                                                                            // recipients get no invite, and the dialog is not
                                                                                            // closed by the code below.
                                                                                            return;
                                                                                        }
                                                                                        // The toast and progress bar hide happen once, on
                                                                                        // the last selected item.
                                                                                        if (i1 == selectedItems.size() - 1 && selectedItems.size() > 0) {
                                                                                            try {
                                                                                                if (progressBar != null) {
                                                                                                    progressBar.setVisibility(View.GONE);
                                                                                                }
                                                                                                Toast.makeText(getContext(), "Invitation sent", Toast.LENGTH_SHORT).show();
                                                                                            } catch (Exception ignored) {
                                                                                            }

                                                                                        }
                                                                                    }
                                                                                }
                                                                                // After the loop the dialog is closed and the
                                                                                // adapter released, even when nothing was selected.
                                                                                try {
                                                                                    try {
                                                                                        dialog.cancel();
                                                                                        dialog.dismiss();
                                                                                    } catch (Exception ignored) {
                                                                                    }
                                                                                    if (mAdapter != null) {
                                                                                        mAdapter.remove();
                                                                                    }
                                                                                    mAdapter = null;
                                                                                } catch (Exception ignored) {
                                                                                }
                                                                            });

                                                                            dialog.show();

                                                                        }
                                                                    }
                                                                } catch (Exception ignored) {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // A failed read of the other side's state only hides
                                            // the progress bar. It is not retried, and this key
                                            // takes no part in the dialog.
                                            @Override
                                            public void onCancelled(DatabaseError error) {
                                                try {
                                                    if (progressBar != null) {
                                                        progressBar.setVisibility(View.GONE);
                                                    }
                                                } catch (Exception ex15) {
                                                }
                                            }
                                        });
                                    }

                                    // A failed read of the user's own state for one key only hides
                                    // the progress bar. If that key was the last one, the dialog
                                    // never opens.
                                    @Override
                                    public void onCancelled(DatabaseError error) {
                                        try {
                                            if (progressBar != null) {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                        } catch (Exception ex15) {
                                        }
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }

                // If the request list cannot be read, the progress bar is hidden and no dialog
                // opens.
                @Override
                public void onCancelled(DatabaseError error) {
                    try {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception ex15) {
                    }
                }
            });

        } catch (Exception ex) {
            // Any exception while starting the reads ends the flow here with the progress bar
            // hidden.
            try {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception ex2) {
            }
        }
    }

    /**
     * Adds nothing to the base onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
