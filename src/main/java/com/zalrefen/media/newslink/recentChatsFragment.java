/*
 * Shows recent chat rooms read from the Firebase Realtime Database node chatsRecent, and pages
 * older rooms in as the user scrolls to the bottom. onCreateView tints the system bars and hides
 * the host MainActivity's other sections. It then starts one query for up to 28 rooms created
 * within the last twelve months, which recentlistener parses into FeedItem objects in the static
 * chat_array, newest first. CustomScrollListener reads that same static list and last_date to
 * request up to 15 more rooms when the list reaches its end and no request is pending.
 * onDestroyView and onDetach release the listeners and adapter and restore the host's tabs, search
 * bar, chip row and bar colors.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The view, adapter, layout manager and both listeners are created in onCreateView and dropped in
 * onDestroyView, while the static fields outlive any one instance and are read by the static
 * nested listeners.
 */
public class recentChatsFragment extends Fragment {
    private View view;
    private LayoutManager mLayoutManager4;
    private ProgressBar progressbar;
    /**
     * Set on every scroll-state change to whether the list cannot scroll up any further, that is,
     * whether it sits at its top.
     */
    private static boolean isAtTop = false;
    /**
     * Static so the static nested listeners can reach them without a fragment reference;
     * chat_array holds the rooms newest first and paging appends older rooms to its end.
     */
    private static ArrayList<FeedItem> chat_array, reverse_array;
    private recentChatAdapter recentchatadapter;
    /**
     * True when the host's chip row was visible as this view was created; teardown shows the row
     * again only in that case.
     */
    private boolean chipscroll;
    private recentlistener recent_listener;
    private CustomScrollListener  scrollListener;
    /**
     * Lower created bound, in seconds, for the next paging query: set to the current time before
     * the first query, then to the created value of the oldest listed room after each page.
     */
    static long last_date;

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Replaced on every view creation, so the static list starts empty and rooms from an
        // earlier view are not shown again.
        chat_array = new ArrayList<>();

        // Paired with unregisterSectionBack() in onDestroyView. Any failure, including a host that is not a
        // MainActivity, is ignored.
        try {
            ((MainActivity) getActivity()).registerSectionBack();
        } catch (Exception ignore) {
        }

        view = inflater.inflate(R.layout.recent_chat_fragment, container, false);
        progressbar = view.findViewById(R.id.progressBar_post);

        // The whole list setup below runs only when the activity has a view with id space;
        // otherwise the inflated layout is returned without an adapter.
        View space = getActivity().findViewById(R.id.space);

        SharedPreferences settingsPreference = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark = settingsPreference.getBoolean("Dark", false);

        // Light theme: both bars take grey_blue, then a stored custom color replaces the status
        // bar color; dark theme: the status bar takes appWindowBackground and the navigation bar
        // darklist.
        if (!isDark) {
            if (getContext() != null) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
            }
            SharedPreferences preferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            // A stored Red of 0 or more marks a custom color; the literal defaults are used only
            // when Green or Blue is missing.
            if (preferences.getInt("Red", -1) > -1) {
                getActivity().getWindow().setStatusBarColor(Color.rgb(preferences.getInt("Red", 0x5b), preferences.getInt("Green", 0x6b), preferences.getInt("Blue", 0xbf)));
            }
        }
        else {
            if (getContext() != null) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
            }
        }

        if (space != null) {

            // The adapter starts empty; rows arrive through updateitems once a query returns.
            recentchatadapter = new recentChatAdapter(new ArrayList<>(), getContext(), getActivity(), progressbar);

            // Vertical and not reversed, so index 0 of chat_array, the newest room, is drawn at
            // the top.
            mLayoutManager4 = new LayoutManager(getContext(), RecyclerView.VERTICAL, false);

            mLayoutManager4.setExtraLayoutSpace(DeviceUtils.getScreenHeight());

            GeneralItemAnimator animator4 =
                    new RefactoredDefaultItemAnimator();

            // Change notifications from updateitems redraw rows in place without the change
            // animation.
            animator4.setSupportsChangeAnimations(false);

            ((RecyclerView) view.findViewById(R.id.chat_list)).setLayoutManager(mLayoutManager4);
            ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(recentchatadapter);
            ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(animator4);
            ((RecyclerView) view.findViewById(R.id.chat_list)).setHasFixedSize(true);
            ((RecyclerView) view.findViewById(R.id.chat_list)).setNestedScrollingEnabled(false);

            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
            // The chip row's visibility is recorded in chipscroll before it is hidden, so teardown
            // knows whether to bring it back.
            if (((MainActivity) getActivity()).binding.chipscroll.getVisibility() == View.VISIBLE) {
                try {
                    ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.GONE);
                } catch (NullPointerException ignore) {
                }
                chipscroll = true;
            } else {
                chipscroll = false;
            }

            // Among the host's sections only the chats section stays visible; a null binding view
            // throws NullPointerException, which skips the remaining calls in this block.
            try {
                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);

                ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);

                ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);

            } catch (NullPointerException ignore) {
            }

            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

            // The list loads only when the host reports a sign-in and Firebase also has a current
            // user; otherwise two toasts are shown and the list stays empty.
            if (((MainActivity) getActivity()).isSignedIn() && user != null) {

                // Seconds since the epoch, the unit both query bounds use.
                Long current_timestamp = System.currentTimeMillis()/1000;

                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // Twelve calendar months back in UTC, not a fixed count of days; it is converted
                // to seconds on the next line like current_timestamp.
                cal.add(Calendar.MONTH, -12);
                Long last_updated = cal.getTimeInMillis()/1000;

                // remove() only drops the references held by the listener. A query still pending
                // keeps the listener registered, but its callback no longer appends to chat_array.
                if (recent_listener != null) {
                    recent_listener.remove();
                    recent_listener = null;

                }
                // One listener per view; it keeps its own references to the adapter, view and
                // activity until remove() clears them.
                recent_listener = new recentlistener(recentchatadapter, view, getActivity());

                // The scroll listener gets the same adapter, so later pages land in the same list.
                scrollListener = new CustomScrollListener(getActivity(), ((RecyclerView) view.findViewById(R.id.chat_list)), recentchatadapter);

                ((RecyclerView) view.findViewById(R.id.chat_list)).addOnScrollListener(scrollListener);

                // Seeds the paging bound with the current time; each page callback later replaces
                // it with the created value of the oldest room.
                last_date = current_timestamp;

                // Both bounds are passed as strings, so created values are compared as text;
                // second counts with the same number of digits sort the same as text and as
                // numbers. limitToLast(28) keeps the 28 rooms with the highest created values,
                // delivered in ascending order, which recentlistener reverses.
                FirebaseDatabase.getInstance().getReference()
                        .child("chatsRecent")
                        .orderByChild("created")
                        .startAt(last_updated.toString())
                        .endAt(current_timestamp.toString())
                        .limitToLast(28)
                        .addListenerForSingleValueEvent(recent_listener);

            }  else {
                // When not signed in, no listener or query is set up, so scrollListener stays null
                // and onDestroyView skips its cleanup.
                Toast.makeText(getContext(),
                        "Link > Recents > Unavailable",
                        Toast.LENGTH_LONG)
                        .show();

                Toast.makeText(getContext(),
                        "Please Sign-In to Your Google Account",
                        Toast.LENGTH_LONG)
                        .show();
            }
            try {

                // Clears focus from the host's follow_search field; a NullPointerException here
                // also skips showing the recent-chats container.
                getActivity().findViewById(R.id.follow_search).clearFocus();

                ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.VISIBLE);
            } catch (NullPointerException ignore) {
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

         // Detaching the layout manager, adapter and animator releases the RecyclerView's hold on
         // them; the catch also covers a null view.
         try {
             ((RecyclerView) this.view.findViewById(R.id.chat_list)).setLayoutManager(null);
             ((RecyclerView) this.view.findViewById(R.id.chat_list)).setAdapter(null);
             ((RecyclerView) this.view.findViewById(R.id.chat_list)).setItemAnimator(null);
         } catch (Exception ignored){}

        // The listener is unhooked from the RecyclerView first; remove() then drops its activity,
        // clears the RecyclerView and calls remove() on the shared adapter.
        if (scrollListener != null) {

            try {
                ((RecyclerView) this.view.findViewById(R.id.chat_list)).removeOnScrollListener(scrollListener);
            } catch (Exception ignored){}

            scrollListener.remove();
            scrollListener = null;
        }

        // After remove(), a first-page callback still pending finds a null adapter and view, so it
        // appends nothing and its view updates fall into its own catch.
        if (recent_listener != null) {
            recent_listener.remove();
            recent_listener = null;
        }

        // Balances registerSectionBack from onCreateView.
        try {
            ((MainActivity) getActivity()).unregisterSectionBack();
        } catch (NullPointerException ignore) {}

        SharedPreferences settingsPreference = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark = settingsPreference.getBoolean("Dark", false);

        // Restores the bar colors for the host: in the light theme the status bar takes purple1
        // unless a custom color is stored, and the navigation bar takes grey_blue; the dark theme
        // uses the same colors as on creation.
        if (!isDark) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                } catch (Exception ignore) {
                }
            }
            SharedPreferences preferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            if (preferences.getInt("Red", -1) > -1) {
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(preferences.getInt("Red", 0x5b), preferences.getInt("Green", 0x6b), preferences.getInt("Blue", 0xbf)));
                } catch (Exception ignore) {
                }
            }
        }
        else {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                } catch (Exception ignore) {
                }
            }
        }

        // Drops references tied to the destroyed view so this fragment no longer keeps them
        // reachable.
        progressbar = null;

        if (recentchatadapter != null)
            recentchatadapter.remove();

        recentchatadapter = null;
        mLayoutManager4 = null;

        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(null);
            } catch (Exception ignored) {}
        }

        // The host's tabs come back and tab_position decides the rest: 0 shows the list and
        // search, 1 shows web3main and hides search, 2 shows motionView and search.
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);

            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignore){}
            }
            if (MainActivity.tab_position == 1) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                } catch (NullPointerException ignored){}
            }
            if (MainActivity.tab_position == 2) {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }

        } catch (NullPointerException ignore){}

        // Resets the host's show_info flag when this section closes.
        if (getActivity() != null) {
            try {
                ((MainActivity) getActivity()).show_info = false;
            } catch (Exception ignore) {
            }
        }

        // The chip row and its close button return only if the row was visible at creation, there
        // are more than 10 source outlets and the current tab is not 2.
        if (chipscroll) {
            try {
                if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2) {
                    ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException ignore) {
            }
        }

        // The bar colors are applied again by the same rules, now after the tab and chip views
        // have been restored.
        SharedPreferences settingsPreference1 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark2 = settingsPreference1.getBoolean("Dark", false);

        if (!isDark2) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                } catch (Exception ignore) {
                }
            }
            SharedPreferences preferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            if (preferences.getInt("Red", -1) > -1) {
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(preferences.getInt("Red", 0x5b), preferences.getInt("Green", 0x6b), preferences.getInt("Blue", 0xbf)));
                } catch (Exception ignore) {
                }
            }
        }
        else {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                } catch (Exception ignore) {
                }
            }
        }

        // Cleared last, so every earlier step could still reach the inflated layout.
        view = null;
    }

    /**
     * Handles the first page; being static, it reaches the UI only through the references passed
     * in, which remove() clears.
     */
    private static class recentlistener implements ValueEventListener {

        private View view;
        private Activity activity;
        private recentChatAdapter recentchatadapter;

        public recentlistener(recentChatAdapter recentchatadapter, View view, Activity activity) {
            this.view = view;
            this.activity = activity;
            this.recentchatadapter = recentchatadapter;
        }

        /**
         * Called on re-query and teardown; afterwards onDataChange still parses, but it adds
         * nothing and its view updates throw into their catch.
         */
        public void remove() {

            this.recentchatadapter = null;
            this.view = null;
            this.activity = null;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) { //called after snapshot
            // Each child is one room and becomes one FeedItem, even when parsing fails partway, in
            // which case the item keeps only the fields whose setters already ran.
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                FeedItem lm = new FeedItem();

                if (dataSnapshot != null) {

                    if (dataSnapshot.getChildrenCount() > 0 && snapshot.child("chat_name") != null) {

                        try {
                            // For a null value, toString throws NullPointerException, which is
                            // caught below, and the item is appended with no fields set.
                            if (!snapshot.getValue().toString().isEmpty() && snapshot.getValue() != null) {

                                try {

                                    // fields are cut out of the map's string form
                                    String title = snapshot.getValue().toString()
                                            .replaceAll("user_email.*", "")
                                            .replaceAll(", user_email","")
                                            .replaceAll("\\{","")
                                            .replaceAll(".+room_name=", "")
                                            .replaceAll("room_name=", "")
                                            .replaceAll(", ", "")
                                            .replaceAll("Link > Spaces > ", "").trim();

                                    // Example: {chat_name=Foo, room_name=Bar, user_email=x} loses
                                    // user_email=x}, then {, then everything through the last
                                    // room_name=, leaving "Bar, ", and dropping ", " gives Bar;
                                    // any ", " inside the name is removed too.
                                    lm.setTitle(title);

                                    // Takes everything after the last "chat_name=" and drops "}".
                                    // Anything from the next ", <key>=" onward is cut off as well.
                                    String chat_name = "Link > Spaces > " + snapshot.getValue().toString().trim()
                                            .replaceAll(".+chat_name=", "")
                                            .replaceAll("chat_name=", "")
                                            .replaceAll("\\}","")
                                            .replaceAll(", [^,=]+=.*", "")
                                            ;

                                    // Example: {room_name=Bar, chat_name=Foo, zlink=L} becomes Foo
                                    // after the cuts, so the description is "Link > Spaces > Foo";
                                    // the title step above strips this same prefix wherever it
                                    // appears.
                                    lm.setDescription(chat_name);

                                    // Everything from ", created" onward is removed first, so only
                                    // a zprofile key listed before created is found, and its value
                                    // up to the next ", " becomes the URL; without a match, the
                                    // result is the text before the first ", ", such as
                                    // {chat_name=Foo.
                                    String thumbUrl = snapshot.getValue().toString().trim()
                                            .replaceAll(", created.*","")
                                            .replaceAll(", created","")
                                            .replaceAll(".+zprofile=", "")
                                            .replaceAll("zprofile=", "")
                                            .replaceAll(", .*", "").replaceAll(" ,", "");

                                    lm.setThumbnailUrl(thumbUrl);

                                    // The zlink value runs to the next ", "; when zlink is the
                                    // last key, the closing brace stays, as in zlink=L} giving L}.
                                    String zlink = snapshot.getValue().toString().trim()
                                            .replaceAll(".+zlink=","")
                                            .replaceAll("zlink=","")
                                            .replaceAll(", .*", "").replaceAll(" ,", "");

                                    lm.setLink(zlink);

                                    String radio_station_uid = snapshot.getValue().toString()
                                            .replaceAll(".+radio_station_uid=", "")
                                            .replaceAll("radio_station_uid=", "")
                                            .replaceAll(", .*", "");

                                    // The trailing = keeps the keys apart: .+radio_station= does
                                    // not match inside radio_station_uid= or radio_station_name=,
                                    // because those continue with _ rather than =.
                                    String radio_station = snapshot.getValue().toString().replaceAll(".+radio_station=", "")
                                            .replaceAll("radio_station=", "")
                                            .replaceAll(", .*", "");

                                    String radio_station_name = snapshot.getValue().toString().replaceAll(".+radio_station_name=", "")
                                            .replaceAll("radio_station_name=", "")
                                            .replaceAll(", .*", "");

                                    String radio_station_icon = snapshot.getValue().toString()
                                            .replaceAll(".+radio_station_icon=","")
                                            .replaceAll("radio_station_icon=","")
                                            .replaceAll(", .*", "");

                                    // The four station values go into FeedItem setters under other
                                    // names: station to elapsed, name to address, uid to encrypted
                                    // and icon to feed title.
                                    lm.setElapsed(radio_station);
                                    lm.setAddress(radio_station_name);
                                    lm.setEncrypted(radio_station_uid);
                                    lm.setFeedTitle(radio_station_icon);

                                } catch (Exception ignore) {
                                }
                            }

                        } catch (NullPointerException ignore) {
                        }
                    }

                    // The date field holds the whole map string, not a timestamp; paging later
                    // cuts the created value out of it with regular expressions.
                    if (snapshot.child("created") != null) {
                        try {
                            lm.setDate(snapshot.getValue().toString());
                        } catch (NullPointerException ignore){}

                    }
                }
                // Items are added only while the listener is still attached, since remove() nulls
                // the adapter.
                if (chat_array != null && recentchatadapter != null)
                    chat_array.add(lm);
            }

            if (chat_array != null) {
                if (chat_array.size() > 0) {
                    if (recentchatadapter != null) {
                        // Results arrive oldest first; reversing in place makes chat_array newest
                        // first, so its last item is the oldest room, which paging reads as its
                        // bound.
                        Collections.reverse(chat_array);
                        recentchatadapter.updateitems(chat_array);
                    }
                }
            }

            // Shows the list container and hides the host's space view and floating button; after
            // remove(), the null view throws and these calls are skipped.
            try {
                view.findViewById(R.id.chatList_follow).setVisibility(View.VISIBLE);
                ((MainActivity) activity).binding.space.setVisibility(View.GONE);
                ((FloatingActionButton) activity.findViewById(R.id.floating_action_button)).hide();
            } catch (Exception ignore) {
            }
        }

        /**
         * A cancelled or denied read leaves the list empty and shows no message.
         */
        @Override
        public void onCancelled(DatabaseError databaseError) {
        }

    }
    /**
     * Restores the host much like onDestroyView, but it also shows the host's space view and
     * handles tab_position 0 and 1 only.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (recentchatadapter != null) {

            recentchatadapter = null;
        }

        if (mLayoutManager4 != null)
            mLayoutManager4 = null;

        // view is normally already null here, since onDestroyView clears it and runs before
        // onDetach.
        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(null);
            } catch (Exception ignored) {}
        }

        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);

            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignore){}
            }
            if (MainActivity.tab_position == 1) {
                ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
            }

        } catch (NullPointerException ignore){}

        try {
            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
        } catch (NullPointerException ignore){}

        if (getActivity() != null)
            ((MainActivity) getActivity()).show_info = false;

        if (chipscroll) {
            // Same rule as in onDestroyView: the row was visible at creation, there are more than
            // 10 outlets and the tab is not 2.
            if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2) {
                try {
                    ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignore) {}
            }
        }
    }

    /**
     * Pages in older rooms when the list reaches its end; it shares the static chat_array and
     * last_date with the fragment and tracks a pending request in loading.
     */
    public static class CustomScrollListener extends RecyclerView.OnScrollListener {

        private recentChatAdapter recentchatadapter;
        private RecyclerView recycler;

        private Activity activity;
        /**
         * True from the start of a page request until its callback or a failure clears it; no new
         * request starts while it is set.
         */
        private boolean loading;

        public CustomScrollListener() {
        }

        public CustomScrollListener(Activity activity, RecyclerView recyclerView, recentChatAdapter recentchatadapter) {

            this.activity = activity;
            this.recycler = recyclerView;
            this.recentchatadapter = recentchatadapter;
        }

        /**
         * Clears the RecyclerView's layout manager and adapter and releases the shared adapter;
         * later scroll callbacks find activity null.
         */
        public void remove() {

            this.activity = null;

            if (recycler != null) {
                recycler.setLayoutManager(null);
                recycler.setAdapter(null);
                recycler = null;
            }

            if (recentchatadapter != null) {
                recentchatadapter.remove();
                recentchatadapter = null;
            }
        }

        /**
         * canScrollVertically(-1) is false only at the top of the list, and canScrollVertically(1)
         * only at the bottom.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            //where are we at scroll
            isAtTop = !recyclerView.canScrollVertically(-1);

            // where are we at
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Reaching the bottom and coming to rest hides the host's space view and floating
                // button.
                try {
                    activity.findViewById(R.id.space).setVisibility(View.GONE);
                    ((FloatingActionButton) activity.findViewById(R.id.floating_action_button)).hide();
                } catch (NullPointerException ignore){}
            }

            // Any drag hides the space view, wherever the list is.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                activity.findViewById(R.id.space).setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            try {
                // An onScrolled event while the list cannot scroll further down starts a query,
                // unless one is still pending.
                if (!recyclerView.canScrollVertically(1) && !loading) {
                    //if the last item has finished loading we want to add new data
                    fetchOlderMessages();
                }
            }catch (Exception ignore){}
        }

        /**
         * Requests up to 15 rooms with last_date as the start bound and the oldest listed room's
         * created value as the end bound, then appends them after that room.
         */
        private void fetchOlderMessages() {

            try {
                ArrayList<FeedItem> reverse_array;
                reverse_array = new ArrayList<>();
                // Set before the query, so onScrolled events that arrive before the callback start
                // no second request.
                loading = true;


                // The end bound is cut from the oldest item's stored map string: {chat_name=Foo,
                // created=123, zlink=L} loses everything through the last "created", then
                // everything from the first comma, then =, giving 123. If chat_array is empty,
                // get(-1) throws before the query and the outer catch clears loading.
                FirebaseDatabase.getInstance().getReference()
                        .child("chatsRecent")
                        .orderByChild("created")
                        .startAt(last_date)
                        .endAt(chat_array.get(chat_array.size()-1).getDate()
                                .replaceAll(".+created", "")
                                .replaceAll("created", "")
                                .replaceAll(",.*", "")
                                .replaceAll(",", "")
                                .replaceAll("=", ""))
                        .limitToLast(15)
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) { //called after snapshot
                                // Cleared first, so a failure while parsing still allows the next
                                // request.
                                loading = false;
                                try {
                                    // Each room is parsed with the same expressions as in
                                    // recentlistener, but the items go into a local list rather
                                    // than straight into chat_array.
                                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {


                                        FeedItem lm = new FeedItem();

                                        if (dataSnapshot != null) {

                                            if (dataSnapshot.getChildrenCount() > 0 && snapshot.child("chat_name") != null) {

                                                try {
                                                    if (!snapshot.getValue().toString().isEmpty() && snapshot.getValue() != null) {

                                                        try {

                                                            String title = snapshot.getValue().toString()
                                                                    .replaceAll("user_email.*", "")
                                                                    .replaceAll(", user_email","")
                                                                    .replaceAll("\\{","")
                                                                    .replaceAll(".+room_name=", "")
                                                                    .replaceAll("room_name=", "")
                                                                    .replaceAll(", ", "")
                                                                    .replaceAll("Link > Spaces > ", "").trim();

                                                            lm.setTitle(title);

                                                            String chat_name = "Link > Spaces > " + snapshot.getValue().toString().trim()
                                                                    .replaceAll(".+chat_name=", "")
                                                                    .replaceAll("chat_name=", "")
                                                                    .replaceAll("\\}","")
                                                                    .replaceAll(", [^,=]+=.*", "")
                                                                    ;

                                                            lm.setDescription(chat_name);

                                                            String thumbUrl = snapshot.getValue().toString().trim()
                                                                    .replaceAll(", created.*","")
                                                                    .replaceAll(", created","")
                                                                    .replaceAll(".+zprofile=", "")
                                                                    .replaceAll("zprofile=", "")
                                                                    .replaceAll(", .*", "").replaceAll(" ,", "");

                                                            lm.setThumbnailUrl(thumbUrl);

                                                            String zlink = snapshot.getValue().toString().trim()
                                                                    .replaceAll(".+zlink=","")
                                                                    .replaceAll("zlink=","")
                                                                    .replaceAll(", .*", "").replaceAll(" ,", "");

                                                            lm.setLink(zlink);

                                                            String radio_station_uid = snapshot.getValue().toString()
                                                                    .replaceAll(".+radio_station_uid=", "")
                                                                    .replaceAll("radio_station_uid=", "")
                                                                    .replaceAll(", .*", "");

                                                            String radio_station = snapshot.getValue().toString().replaceAll(".+radio_station=", "")
                                                                    .replaceAll("radio_station=", "")
                                                                    .replaceAll(", .*", "");

                                                            String radio_station_name = snapshot.getValue().toString().replaceAll(".+radio_station_name=", "")
                                                                    .replaceAll("radio_station_name=", "")
                                                                    .replaceAll(", .*", "");

                                                            String radio_station_icon = snapshot.getValue().toString()
                                                                    .replaceAll(".+radio_station_icon=","")
                                                                    .replaceAll("radio_station_icon=","")
                                                                    .replaceAll(", .*", "");

                                                            lm.setElapsed(radio_station);
                                                            lm.setAddress(radio_station_name);
                                                            lm.setEncrypted(radio_station_uid);
                                                            lm.setFeedTitle(radio_station_icon);

                                                        } catch (Exception ignore) {
                                                        }
                                                    }

                                                    if (snapshot.child("created") != null) {
                                                        lm.setDate(snapshot.getValue().toString());
                                                    }

                                                } catch (NullPointerException ignore) {
                                                }
                                            }
                                            reverse_array.add(lm);
                                        }
                                    }

                                    // Newest first, to match the order of chat_array.
                                    Collections.reverse(reverse_array);

                                    // endAt is inclusive, so the newest result can be the room
                                    // already last in chat_array; index 0 is dropped, whether or
                                    // not it matches, so that room does not appear twice. With no
                                    // results, remove(0) throws IndexOutOfBoundsException, the
                                    // outer catch ends the callback and nothing changes.
                                    reverse_array.remove(0);

                                    chat_array.addAll(reverse_array);

                                    // The new oldest room's created value becomes the next bound;
                                    // the extra "}" removal covers created as the last key, as in
                                    // created=123} giving 123. If parsing fails, the catch skips
                                    // the adapter update, although the rooms are already in
                                    // chat_array.
                                    last_date =  Long.parseLong(chat_array.get(chat_array.size()-1).getDate()
                                            .replaceAll(".+created", "")
                                            .replaceAll("created", "")
                                            .replaceAll(",.*", "")
                                            .replaceAll(",", "")
                                            .replaceAll("=", "")
                                            .replaceAll("\\}", ""));


                                    // The adapter is read back from the RecyclerView; after
                                    // remove(), recycler is null and the exception is printed.
                                    try {
                                        ((recentChatAdapter) recycler.getAdapter()).updateitems(chat_array);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception ignore){}

                            }

                            // Resets loading so a later scroll can try again.
                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                loading = false;
                            }

                        });

            } catch (Exception ignore){ loading = false; }
        }

        /**
         * Parses both timestamps as longs, so non-numeric text throws NumberFormatException; for
         * example, "200" against a newest of "150" gives true.
         */
        private boolean isMessageNew(String chat_timestamp) {
            return Long.parseLong(chat_timestamp) > Long.parseLong(recentchatadapter.getNewestMessageTimestamp());
        }

        /**
         * dateFormat is a SimpleDateFormat pattern; the time is rendered in the device's default
         * time zone with US locale symbols.
         */
        private String getDate(long milliSeconds, String dateFormat) {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            return formatter.format(calendar.getTime());
        }

        /**
         * Scrolls by the number of rows the refresh added: with 28 items and row 27 last visible,
         * growing to 42 gives moves of 14 and scrolls to row 41.
         */
        private void adjustScrollPosition() {
            int initCount = recycler.getAdapter().getItemCount();
            int scrollPosition = ((LinearLayoutManager) recycler.getLayoutManager()).findLastVisibleItemPosition();
            recycler.getAdapter().notifyDataSetChanged();
            int moves = recycler.getAdapter().getItemCount() - initCount;
            ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPosition(scrollPosition + moves);
        }
    }
}
