/*
 * Shows the signed-in user's invitations as a list inside MainActivity. The invites node under
 * people/<uid> is read once from Firebase, each child becomes a FeedItem, and the list is sorted
 * newest-first by its pubDate string before going to an inviteAdapter in a RecyclerView.
 * onCreateView hides MainActivity's other panes, colours the status bar from the "Dark" preference
 * and registers a back handler that calls removeFragments. It also wires two static helper classes
 * that share the root view and adapter: one loads the list and one filters it by username.
 * onDestroyView and onDetach undo all of this: they drop the references the helpers hold, restore
 * the main panes according to MainActivity.tab_position, and restore the bar colours and back
 * handling.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Keeps a public no-argument constructor and passes all state through fields set in onCreateView,
 * so the framework can recreate the fragment.
 */
public class InviteFragment extends Fragment {

    /**
     * Back handler used below API 33; it is created in onCreateView, and onDestroyView disables
     * it, removes it and sets this field to null.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Back handler used on API 33 and later. It is also handed to inviteAdapter, which receives
     * null here on older devices.
     */
    public OnBackInvokedCallback callback;
    /**
     * True when the "Dark" preference is set; onCreateView reads it and onDestroyView uses it to
     * choose which bar colours to put back.
     */
    boolean thema;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
    }

    /**
     * Tears down in a fixed order: the listeners first, then the window colours and back handling,
     * then the RecyclerView wiring, then the MainActivity panes. The root view is cleared last
     * because several earlier steps look views up through it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The uid lookup runs only after isSignedIn, and it uses the same people/<uid>/invites
        // path that onCreateView attached the listener to.
        if (lista != null  ) {
            if (((MainActivity) getActivity()).isSignedIn()) {
                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("invites").removeEventListener(lista);
            }
            // Clears the activity, view, list and adapter held by the listener. A Firebase
            // callback that arrives later then finds view and adapter null and skips its list
            // updates.
            lista.remove();
            lista = null;
        }
        // If view is already null, the lookup throws and the exception is swallowed, but the
        // reference is still cleared.
        if (customScrollListener != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.chat_list)).removeOnScrollListener(customScrollListener);
            }catch (Exception ignored){

            }
            customScrollListener = null;
        }
        list = null;
        animator4 = null;
        in = null;
        // querylistener.remove() clears its layout manager and view and calls remove() on its
        // adapter copy.
        if (queryListener != null) {
            queryListener.remove();
            queryListener = null;
        }
        // Light theme: first restores the default purple1 status bar and grey_blue navigation bar,
        // then overrides the status bar with the user's stored RGB colour if one exists.
        if (!thema) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                } catch (Exception ignored){

                }
            }
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            // A stored "Red" of 0 or more enables the custom colour; missing Green or Blue fall
            // back to 107 and 191, so Red=200 alone gives rgb(200,107,191).
            if (sharedPreferences.getInt("Red",-1)>-1) {
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPreferences.getInt("Red", 91), sharedPreferences.getInt("Green", 107), sharedPreferences.getInt("Blue", 191)));
                } catch (Exception ignored){

                }
            }
        } else {
            // Dark theme restores appWindowBackground for the status bar and darklist for the
            // navigation bar.
            if (getContext() != null) {
               try {
                   getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                   getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
               } catch (Exception ignored){

               }
            }
        }
        // Undoes whichever back mechanism onCreateView registered for this API level; failures,
        // such as a missing callback, are swallowed and the field is still cleared.
        if (Build.VERSION.SDK_INT >= 33) {
            try{
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
            }catch (Exception ignored){

            }
            callback = null;

        } else {
            try {
                // The callback is disabled before it is removed. A null callback throws here, and
                // the outer catch swallows it.
                onBackPressedCallback.setEnabled(false);
                try {
                    onBackPressedCallback.remove();
                } catch (Exception e) {

                }
                onBackPressedCallback = null;
            } catch (Exception e) {

            }

        }
        // Drops only the fragment's own adapter reference; the copies held by the two helpers were
        // released by their remove() calls above.
        if (chatadapter != null) {
            chatadapter = null;
        }
        if (mLayoutManager4 != null) {
            mLayoutManager4 = null;
        }
        // Detaches the animator and adapter so the RecyclerView stops referencing them.
        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(null);
            } catch (Exception e) {

            }
        }
        // Puts MainActivity back to its pane for the current tab: tab 0 shows the main list and
        // search, tab 1 shows web3main and hides the rest, and tab 2 shows motionView with search.
        // A null activity ends the whole block through the outer catch.
        try{
            ((MainActivity)getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (MainActivity.tab_position==0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                }catch (NullPointerException e){

                }
            }
            if (MainActivity.tab_position == 1) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                }catch (NullPointerException e){

                }
            }
            if (MainActivity.tab_position==2) {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }
        }catch (NullPointerException e){

        }
        // The chip strip is shown again only if it was visible when this fragment opened and there
        // are more than 10 source outlets.
        if (chipscroll&&MainActivity.source_outlets.size()>10) {
            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
            }catch (NullPointerException e){

            }
        }
        if (getActivity() != null) {
            try {
                ((MainActivity) getActivity()).show_info = false;
            }catch (Exception ignored){

            }
        }
        if (chatadapter != null) {
            chatadapter.remove();
            chatadapter = null;
        }
        // Cleared after every step that needs view lookups.
        view = null;
        try {
            ((MainActivity) getActivity()).unregisterSectionBack();
        }catch (Exception ignored){

        }
    }
    /**
     * Static, so it holds no hidden reference to the fragment; it works only through the layout
     * manager, root view and adapter passed in, and remove() releases them.
     */
    private static class querylistener implements SearchView.OnQueryTextListener {
        LayoutManager mLayoutManager4;
        View view;
        public void remove(){
            mLayoutManager4 = null;
            view = null;
            if (chatadapter != null) {
                chatadapter.remove();
            }
            chatadapter = null;
        }
        inviteAdapter chatadapter;
        public querylistener(LayoutManager mLayoutManager4, View view, inviteAdapter adapter) {
            this.mLayoutManager4 = mLayoutManager4;
            this.view = view;
            this.chatadapter = adapter;
        }

        /**
         * On submit, switches the list to a reversed layout that stacks from the end, then reloads
         * all invitations once and keeps those whose username contains the SearchView text. Always
         * returns true, so the SearchView does no default submit handling.
         */
        @Override
        public boolean onQueryTextSubmit(String query) {
            // The layout manager is set on the RecyclerView again so the changed orientation flags
            // take effect.
            mLayoutManager4.setReverseLayout(true);
            mLayoutManager4.setStackFromEnd(true);
            ((RecyclerView) view.findViewById(R.id.chat_list)).setLayoutManager(mLayoutManager4);
            // An empty submitted string stops after the layout change, with no toast and no load.
            if (!query.isEmpty()) {
                if (((SearchView) view.findViewById(R.id.invite_search)).getQuery().toString().isEmpty()) {
                    try {
                        Toast.makeText(view.getContext(), "No items found", Toast.LENGTH_SHORT).show();
                        ((MainActivity)view.getContext()).binding.materialProgress.setVisibility(View.GONE);
                    }catch (NullPointerException e){

                    }
                } else {
                    // No new query starts while MainActivity's progress indicator is visible.
                    if (((MainActivity)view.getContext()).binding.materialProgress.getVisibility()!=View.VISIBLE) {
                        ((SearchView) view.findViewById(R.id.invite_search)).setIconified(false);
                        view.findViewById(R.id.invite_search).clearFocus();
                        final FirebaseUser[] user = {FirebaseAuth.getInstance().getCurrentUser()};
                        if (((MainActivity)view.getContext()).isSignedIn()&&user[0]!=null) {
                            // A fresh list for each submit, so results from earlier searches do
                            // not build up.
                            ArrayList<FeedItem> chat_array = new ArrayList<>();
                            FirebaseUtil.getBaseRef().child("people").child(user[0].getUid()).child("invites").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    if (snapshot.getValue() == null) {
                                        try {
                                            Toast.makeText(view.getContext(), "No Invitations found", Toast.LENGTH_SHORT).show();
                                        } catch (NullPointerException ignored) {

                                        }
                                    } else {
                                        // date, room_name, chat_name, user_name, user_email, zlink
                                        // and zprofile are required. If any is missing, getValue()
                                        // is null, toString throws, and the outer catch skips that
                                        // child.
                                        for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                                            try {
                                                FeedItem item = new FeedItem();
                                                item.setPubDate(snapshot1.child("date").getValue().toString());
                                                item.setFeedTitle(snapshot1.child("room_name").getValue().toString());
                                                item.setTitle(snapshot1.child("chat_name").getValue().toString());
                                                item.setUsername(snapshot1.child("user_name").getValue().toString());
                                                item.setUser(snapshot1.child("user_email").getValue().toString());
                                                item.setLink(snapshot1.child("zlink").getValue().toString());
                                                item.setLink2(snapshot1.child("zprofile").getValue().toString());
                                                // The four radio_station fields are optional. A
                                                // missing one ends this inner block, so the item
                                                // keeps only the fields set before it.
                                                try {
                                                    item.setThumbnailUrl(snapshot1.child("radio_station").getValue().toString());
                                                    item.setDate(snapshot1.child("radio_station_name").getValue().toString());
                                                    item.setElapsed(snapshot1.child("radio_station_uid").getValue().toString());
                                                    item.setDescription(snapshot1.child("radio_station_icon").getValue().toString());
                                                } catch (Exception ignored) {

                                                }
                                                // key is optional and is set only when present.
                                                if (snapshot1.child("key").getValue() != null) {
                                                    item.setKey(snapshot1.child("key").getValue().toString());
                                                }

                                                // Filters on the SearchView's current text at
                                                // callback time, not on the submitted string.
                                                // String.contains is case-sensitive, so "an" matches
                                                // "Dana" but not "Andrew".
                                                if (item.getUsername().contains(((SearchView) view.findViewById(R.id.invite_search)).getQuery().toString())) {
                                                    chat_array.add(item);
                                                }
                                            } catch (NullPointerException e) {

                                            }
                                        }

                                        // Descending order by the raw pubDate string. The
                                        // comparison is lexical, so "9" sorts before "10".
                                        chat_array.sort(Comparator.comparing(FeedItem::getPubDate).reversed());
                                        if (chatadapter != null) {
                                            // When nothing matches, only a toast is shown and the
                                            // adapter keeps the items it already had.
                                            if (chat_array.size() > 0) {
                                                chatadapter.updateitems(chat_array);
                                            } else {
                                                Toast.makeText(view.getContext(), "No items found (Search looks for usernames and is case-sensitive)", Toast.LENGTH_SHORT).show();
                                            }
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
            }
            return true;
        }

        /**
         * Typing does not filter; only onQueryTextSubmit runs a search.
         */
        @Override
        public boolean onQueryTextChange(String newText) {


            return true;
        }
    }

    /**
     * Static listener for the first load of the invitations. It holds the activity, root view,
     * list container and adapter until remove() clears them.
     */
    private static class listener implements ValueEventListener {
        View view;
        LinearLayout list;
        public void remove(){
            activity = null;
            view = null;
            list = null;
            if (chatadapter != null) {
                chatadapter.remove();
                chatadapter = null;
            }
        }

        /**
         * Kept as a field so the CLEAR button's handler can empty the same list the adapter was
         * given.
         */
        ArrayList<FeedItem> chat_array = new ArrayList<>();
        inviteAdapter chatadapter;
        Activity activity;
        public listener(Activity activity, View view, inviteAdapter adapter, LinearLayout list) {

            this.view = view;
            this.list = list;
            chat_array = new ArrayList<>();
            this.chatadapter = adapter;
            this.activity = activity;

        }
        /**
         * An absent invites node closes the fragments and shows a "No invitations found"
         * notification. If remove() has already cleared the activity, the cast call throws and the
         * catch ignores it.
         */
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.getValue()==null) {
                try {
                      ((MainActivity) activity).removeFragments();
                    ((MainActivity) activity).show_notification("No invitations found", ContextCompat.getDrawable((MainActivity)activity,R.drawable.invite2));
                } catch (NullPointerException ignored) {

                }
            } else {
                // Same parsing rules as the search path: a missing required field skips the child,
                // and a missing optional radio field leaves the item partly filled. Here key is
                // read before the radio fields.
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    try {
                        FeedItem item = new FeedItem();
                        item.setPubDate(snapshot1.child("date").getValue().toString());
                        item.setFeedTitle(snapshot1.child("room_name").getValue().toString());
                        item.setTitle(snapshot1.child("chat_name").getValue().toString());
                        item.setUsername(snapshot1.child("user_name").getValue().toString());
                        item.setUser(snapshot1.child("user_email").getValue().toString());
                        item.setLink(snapshot1.child("zlink").getValue().toString());
                        item.setLink2(snapshot1.child("zprofile").getValue().toString());
                        if (snapshot1.child("key").getValue()!=null) {
                            item.setKey(snapshot1.child("key").getValue().toString());
                        }
                        try {
                            item.setThumbnailUrl(snapshot1.child("radio_station").getValue().toString());
                            item.setDate(snapshot1.child("radio_station_name").getValue().toString());
                            item.setElapsed(snapshot1.child("radio_station_uid").getValue().toString());
                            item.setDescription(snapshot1.child("radio_station_icon").getValue().toString());

                        } catch (Exception ignored) {

                        }

                        chat_array.add(item);
                    } catch (NullPointerException ignored) {

                    }
                }

                // Newest first by lexical comparison of the pubDate strings, the same as in
                // search.
                chat_array.sort(Comparator.comparing(FeedItem::getPubDate).reversed());
                if (chatadapter != null) {
                    chatadapter.updateitems(chat_array);
                }
                // The list container and the CLEAR chip are shown only while the view reference is
                // still held.
                if (view !=null) {
                    view.findViewById(R.id.chatList_invite).setVisibility(View.VISIBLE);
                }
                // The CLEAR chip is set up only after at least one load has produced data; its
                // click handler captures this listener's activity, list and chat_array.
                if (view!=null){
                    ((Chip) view.findViewById(R.id.clearchats)).setText("CLEAR");
                    ((Chip) view.findViewById(R.id.clearchats)).setVisibility(View.VISIBLE);
                    ((Chip) view.findViewById(R.id.clearchats)).setTypeface(((MainActivity)activity).boldcond);

                    ((Chip) view.findViewById(R.id.clearchats)).setOnClickListener(v -> {

                        boolean thema = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                        if (activity != null) {
                            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme2w)
                                    .setTitle("Clear all?")
                                    .setMessage("Are you sure?")
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setNegativeButton("No", (dialog1, which) -> {

                                    })
                                    .setPositiveButton("Yes", (dialog12, which) -> {
                                        // On confirmation: hides the list, shows the space view
                                        // and closes the fragments, then deletes the user's whole
                                        // invites node. It then empties the local list, pushes the
                                        // empty list to the adapter and restores the tab 0 or tab
                                        // 1 pane. Any exception is printed and the rest of the
                                        // steps are skipped.
                                        list.setVisibility(View.GONE);
                                        try {
                                            ((MainActivity)activity).binding.space.setVisibility(View.VISIBLE);
                                            ((MainActivity) activity).removeFragments();

                                                // Writing null deletes people/<uid>/invites together
                                                // with all its children in one call.
                                                FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("invites").setValue(null);
                                                Toast.makeText(activity, "Invitations cleared", Toast.LENGTH_SHORT).show();
                                            // Clearing chat_array and passing it to updateitems
                                            // shows an empty adapter without another database
                                            // read.
                                            chat_array.clear();
                                            chatadapter.updateitems(chat_array);

                                            if (MainActivity.tab_position == 0) {
                                                ((MainActivity)activity).binding.recyclerView.setVisibility(View.VISIBLE);
                                                ((MainActivity)activity).binding.motionView.setVisibility(View.GONE);
                                            }
                                            if (MainActivity.tab_position == 1) {
                                                ((MainActivity)activity).binding.motionView.setVisibility(View.VISIBLE);
                                                ((MainActivity)activity).binding.recyclerView.setVisibility(View.GONE);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    })
                                    .show();
                        }
                    });
                }

            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    }
    /**
     * Root of the inflated invite layout; it is shared with both helper classes and set to null at
     * the end of onDestroyView.
     */
    private View view;
    GeneralItemAnimator animator4;
    private inviteAdapter chatadapter;
    /**
     * Records whether MainActivity's chip strip was visible when this fragment opened, so
     * onDestroyView knows whether to show it again.
     */
    private boolean chipscroll;
    LinearLayout list;
    CustomScrollListener customScrollListener;
    InputMethodManager in;
    /**
     * Shared with querylistener, which changes its orientation flags when a search is submitted.
     */
    private LayoutManager mLayoutManager4;
    querylistener queryListener;
    listener lista;
    public InviteFragment() {
        // Required empty public constructor
    }

    /**
     * Registers back handling, sets the status bar, inflates the layout and hides the other panes.
     * It then creates the adapter and list and, if the user is signed in, starts the one-time
     * invitations load; otherwise it opens the profile screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reset before reading the preference, so a failed read leaves the light theme in effect.
        thema = false;
        if (Build.VERSION.SDK_INT >= 33) {
            // Registered at priority 0 on API 33 and later; back closes the fragments through
            // MainActivity.
            callback =
                    () -> {
                        try {
                            ((MainActivity) getActivity()).removeFragments();
                        } catch (NullPointerException ignored) {

                        }
                    };
            try {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, callback);
            } catch (Exception e) {
            }


        } else {
            // Below API 33 the callback is tied to the view lifecycle owner, so androidx removes
            // it when the view is destroyed; onDestroyView also removes it.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        ((MainActivity) getActivity()).removeFragments();
                        this.remove();
                    } catch (NullPointerException ignored) {

                    }
                    try {
                        ((MainActivity) getActivity()).removeFragments();
                        this.remove();
                    } catch (NullPointerException ignored) {

                    }
                }
            };
            try {
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            } catch (Exception e) {

            }

        }
        // Dark theme uses appWindowBackground for the status bar and light theme uses friends7; a
        // missing activity ends the block through the NPE catch.
        try {
            SharedPreferences sharedPreferences;
            sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            thema = sharedPreferences.getBoolean("Dark", false);
            if (thema == false) {
                if (getContext() != null) {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.friends7));
                }
            } else {
                if (getContext() != null) {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                }
            }
        } catch (NullPointerException ignored) {

        }
        view = inflater.inflate(R.layout.invite_fragment, container, false);
        ((MainActivity) getActivity()).binding.tabs.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
        // Hides the chip strip while this fragment is open and remembers that it was visible.
        if (((MainActivity) getActivity()).findViewById(R.id.chipscroll).getVisibility() == View.VISIBLE) {
            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.GONE);
            }catch (NullPointerException ignored){

            }
            chipscroll = true;
        } else {
            chipscroll = false;
        }
        ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);


        // Releases any adapter still held, then creates an empty one that receives both back
        // callbacks; exactly one of them is non-null, depending on the API level.
        try {
            if (chatadapter != null) {
                chatadapter.remove();
            }
            chatadapter = new inviteAdapter(new ArrayList<>(), getContext(), (MainActivity) getActivity(),callback,onBackPressedCallback);
            getActivity().findViewById(R.id.invite_search).clearFocus();
        } catch (NullPointerException ignored) {

        }
        if (getActivity()!=null) {
            ((TextView) view.findViewById(R.id.invite_search).findViewById(androidx.appcompat.R.id.search_src_text)).setTypeface(((MainActivity) getActivity()).mul3);
        }
        // Recolours and replaces the SearchView's built-in clear button.
        ImageView searchCloseIcon = (ImageView) view.findViewById(R.id.invite_search).findViewById(androidx.appcompat.R.id.search_close_btn);
        if (getContext()!=null){
            searchCloseIcon.setColorFilter(ContextCompat.getColor(getContext(),R.color.grey6666), PorterDuff.Mode.SRC_IN);
            searchCloseIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.clear_text));
        }
        // Container that the listener shows after a load and that the CLEAR action hides.
        list = (LinearLayout) view.findViewById(R.id.chatList_invite);
        try {
            // The list is built only when MainActivity has a space view. Without it the
            // RecyclerView gets no layout manager or adapter and no load starts.
            if (!(getActivity().findViewById(R.id.space)==null)) {
                mLayoutManager4 = new LayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false);
                // Lays out one extra screen height beyond the visible area.
                mLayoutManager4.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
                animator4 = new RefactoredDefaultItemAnimator();
                // Turns off change animations, so updating an item does not cross-fade.
                animator4.setSupportsChangeAnimations(false);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setLayoutManager(mLayoutManager4);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(chatadapter);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setNestedScrollingEnabled(false);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(animator4);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setHasFixedSize(true);

                customScrollListener = new CustomScrollListener();
                ((RecyclerView) view.findViewById(R.id.chat_list)).addOnScrollListener(customScrollListener);

                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                // Signed in: any earlier listener is released and a new one reads the invites
                // once.
                if (((MainActivity) getActivity()).isSignedIn()&&user!=null){
                    ArrayList<FeedItem> chat_array = new ArrayList<>();

                    if (lista!=null){
                        lista.remove();
                        lista = null;
                    }
                    lista = new listener(getActivity(), view, chatadapter, list);
                    FirebaseUtil.getBaseRef().child("people").child(user.getUid()).child("invites").addListenerForSingleValueEvent(lista);
                } else {
                    ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).removeFragments();
                    // Not signed in: the progress indicator is hidden, the fragments are closed
                    // and a ProfileActivity instance is placed in the profileFragment container,
                    // with the transaction added to the back stack.
                    ProfileActivity activity = new ProfileActivity();
                    ((MainActivity)getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, activity).addToBackStack(null).commit();

                }
            }
        } catch (NullPointerException ignored) {

        }
        // Built from whatever layout manager exists at this point, which is null when the space
        // view was missing.
        queryListener = new querylistener(mLayoutManager4, view, chatadapter);
        ((SearchView) view.findViewById(R.id.invite_search)).setOnQueryTextListener(queryListener);
        return view;
    }

    /**
     * Restores MainActivity's panes again after detach. After a normal onDestroyView, view is
     * already null, so the RecyclerView block is skipped.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (chatadapter != null) {
            chatadapter = null;
        }

        if (mLayoutManager4 != null) {
            mLayoutManager4 = null;
        }
        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(null);
            } catch (Exception e) {

            }
        }
        // Tab 0 shows the main list; tab 1 shows motionView and hides the main list.
        if (MainActivity.tab_position==0) {
            try {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
            }catch (NullPointerException ignored){

            }
        }
        if (MainActivity.tab_position == 1) {
            try {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
            }catch (NullPointerException ignored){

            }
        }
        // The space view is shown again for all tabs.
        try{
            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
        }catch (NullPointerException ignored){

        }
        if (getActivity() != null) {
                ((MainActivity) getActivity()).show_info = false;
        }
        try{
            ((MainActivity)getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (MainActivity.tab_position==0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                }catch (NullPointerException e){

                }
            }
            // This runs after onDestroyView, so for tab 1 the final state has motionView and
            // search visible, not the web3main pane set there.
            if (MainActivity.tab_position == 1) {
               ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
               ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
               ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }
        }catch (NullPointerException ignored){

        }
    }

    /**
     * Drives MainActivity's floating buttons from the list's scrolling and assumes the
     * RecyclerView's context is a MainActivity.
     */
    public static class CustomScrollListener extends RecyclerView.OnScrollListener {

        public CustomScrollListener() {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // canScrollVertically(1) is false at the bottom. Once scrolling settles there with 2
            // or more items, the main action button is hidden.
            if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    // A RecyclerView with no adapter throws here, and the catch shows the space
                    // view instead.
                    if (recyclerView.getAdapter().getItemCount()>=2) {
                        ((MainActivity) recyclerView.getContext()).binding.floatingActionButton.hide();
                    }
                } catch (NullPointerException e){

                    ((MainActivity) recyclerView.getContext()).binding.space.setVisibility(View.VISIBLE);
                }
            }
            // Starting a drag hides the scroll-to-top button and shows the space view.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                ((MainActivity) recyclerView.getContext()).binding.fabToTop.setVisibility(View.GONE);
                ((MainActivity) recyclerView.getContext()).binding.space.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Both scroll directions do the same thing; a dy of 0 does nothing.
            if (dy > 0) {
                // Scrolling down
                ((MainActivity) recyclerView.getContext()).binding.fabToTop.setVisibility(View.GONE);
                ((MainActivity) recyclerView.getContext()).binding.space.setVisibility(View.VISIBLE);
            } else if (dy < 0) {
                // Scrolling up
                ((MainActivity) recyclerView.getContext()).binding.fabToTop.setVisibility(View.GONE);
                ((MainActivity) recyclerView.getContext()).binding.space.setVisibility(View.VISIBLE);
            }
        }
    }
}
