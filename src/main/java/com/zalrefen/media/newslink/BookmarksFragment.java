/*
 * Shows the user's bookmarks in a list that can be searched and filtered, and keeps three copies
 * of that list in step: the server node people/<uid>/bookmarks, a string in the main preferences
 * file, and the static arrays held by MainActivity and this class. The list travels as one string
 * whose entries are separated by "!newslink!". onCreateView fetches that string and hands it to
 * start, which builds the adapter, filter chips, switches and dialogs. Chips and switches write
 * static flags on MainActivity and matching preference keys, then call the adapter's update_view.
 * onDestroyView and onDetach undo the changes start made to the activity's panes, bars and back
 * callbacks.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.zalrefen.media.newslink.comments.FirebaseUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Most state lives in instance fields that start fills and onDestroyView clears. The static data
 * list and the MainActivity statics outlive any single instance. Nearly every activity call casts
 * getActivity() to MainActivity, so the code assumes the fragment is attached to that activity.
 */
public class BookmarksFragment extends Fragment {


    /**
     * Holds the last bookmark string parsed from a server snapshot. It is written by the
     * onCreateView callback, by default_bookmarks and by the contact share flow, and each of them
     * reads it back right after setting it, so it only carries a value between two adjacent steps.
     */
    private String bookmarks = null;
    /**
     * This is the load dialog opened by the load_shared button. An open one is dismissed before a
     * new one is built, so at most one exists at a time. onDestroyView also dismisses it and
     * clears the field.
     */
    Dialog dialog;
    /**
     * Handle to the main preferences file. It is set in onCreateView's fallback path and again in
     * start. onDestroyView and onDetach set it to null, so code that runs after them fetches the
     * preferences again instead of using this field.
     */
    private SharedPreferences prefsa;
    /**
     * Container that holds the list. It is made visible once start has built the adapter, and
     * onDestroyView removes its child views.
     */
    LinearLayout list;
    /**
     * Button that shows or hides the filter card and saves that choice as show_filter.
     */
    private ImageButton filter;
    /**
     * Filter card. Its visibility follows the show_filter preference when start runs and flips on
     * each tap of the filter button.
     */
    private MaterialCardView card_filters;
    /**
     * Layout manager of the menu_list recycler, created in start with extra layout space of one
     * screen height. The cleanup methods detach it from the recycler and drop the reference.
     */
    private LayoutManager mLayoutManager3;
    /**
     * Used only below Android 13. It is bound to the view lifecycle in start, and onDestroyView
     * removes and disables it.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Used only on Android 13 and above. It is registered with the activity's back dispatcher in
     * start and unregistered in onDestroyView.
     */
    public OnBackInvokedCallback mDefaultBackCallback;
    /**
     * Root view inflated in onCreateView. start and the cleanup methods find child views through
     * it, so start needs it to be non-null. onDestroyView sets it to null.
     */
    private View view;
    /**
     * Submit handler of the search_bookmarks view. start removes any earlier handler before it
     * makes a new one, and onDestroyView removes the current one.
     */
    private QueryListener query_listener;
    /**
     * Static so that the static QueryListener can search it. It holds the same entries as
     * MainActivity.bookmark_adapter_items and is refilled with clear and addAll wherever that
     * array is replaced. onDestroyView sets it to null, and the next refill creates a new list.
     */
    private static ArrayList<String> data;
    /**
     * Main-thread handler that delays the adapter and badge refresh in updateBookmarks.
     * onDestroyView drops its pending callbacks.
     */
    private Handler handler;
    /**
     * One editor field shared by many click, switch and server callbacks. Each of them assigns it,
     * applies it and mostly sets it back to null, so no edit carries over from one handler to the
     * next.
     */
    private SharedPreferences.Editor editor;
    /**
     * Adapter of the bookmark list. start creates it; onDestroyView destroys it and clears the
     * field, and onDetach clears the field again.
     */
    private bookmarkAdapter bookmarkadapter;
    /**
     * Scroll listener tied to the activity's progress view. start adds it to the list;
     * onDestroyView removes it from the recycler and calls its own remove.
     */
    CustomFollowingRecyclerListener listener2;
    /**
     * Adapter of the contact picker in the share dialog. It is set when the picker is built, and
     * released when the picker is cancelled, after a contact tap, or in onDestroyView.
     */
    BookmarkShare mAdapter;

    /**
     * True when the activity's chip row was visible when start ran and start hid it. onDestroyView
     * and onDetach show the row again only in that case, and only when MainActivity.source_outlets
     * holds more than 10 entries.
     */
    private boolean chipscroll;

    /**
     * Calls the listener's onStart first, then reads ref once. MyValueEventListener turns the
     * snapshot into a FeedItem tagged with key and reports back through onSuccess or onFailure.
     * The share flow passes each contact's id as key and that contact's people node as ref.
     */
    public void readData(String key, Query ref, final FirebaseInterface listener) {
        listener.onStart();
        MyValueEventListener mMyValueEventListener = new MyValueEventListener(key, listener);
        ref.addListenerForSingleValueEvent(mMyValueEventListener);
    }

    /**
     * Entry point for a tap in the contact picker. It only toggles the selection at that adapter
     * position.
     */
    private void enableActionMode(int position) {
        toggleSelection(position);
    }

    /**
     * Does nothing until a picker adapter exists. Any exception from the adapter's toggle is
     * caught and dropped.
     */
    private void toggleSelection(int s) {
        if (mAdapter != null) {
            try {
                mAdapter.toggleSelection(s);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Inflates the layout and starts the flakes animation, which keeps running until start hides
     * it. Nothing more happens unless the activity has a space view and the user is signed in. In
     * that case people/<uid>/bookmarks is read once, and start is called from the callback with
     * the chosen string. When the user is signed out, the view is returned with only the animation
     * running.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bookmarks, container, false);

        ((LottieAnimationView) view.findViewById(R.id.flakes)).setVisibility(View.VISIBLE);
        ((LottieAnimationView) view.findViewById(R.id.flakes)).playAnimation();

        // The whole load depends on the activity having a space view. Without one, start is never
        // called and the screen stays on the loading animation.
        if (getActivity().findViewById(R.id.space)!=null) {
            try {
                // isSignedIn is checked before getCurrentUser().getUid(), because getCurrentUser
                // returns null when nobody is signed in. Any exception from the lookup or the read
                // setup is caught and the view is returned as it is.
                if (((MainActivity) this.getActivity()).isSignedIn()) {
                    DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                    ref.child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks")
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    // An absent or childless server node sends control to the
                                    // local copy. A non-empty preference string is pushed to the
                                    // server and shown. An empty one removes the fragment and
                                    // shows a Bookmarks empty notice.
                                    if (dataSnapshot == null || dataSnapshot.getChildrenCount() == 0) {
                                        try {
                                            // The default empty string stands for "nothing saved
                                            // on this device" and takes the removal branch below.
                                            String bookmarks222 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getString("bookmarks", "");

                                            if (bookmarks222 != null) {
                                                if (!bookmarks222.isEmpty()) {

                                                    // Only a signed-in user has a server node, so the
                                                    // upload is skipped otherwise. start runs in both
                                                    // cases.
                                                    if (((MainActivity) getActivity()).isSignedIn()) {

                                                            try {
                                                                // The date field is the current time in whole
                                                                // seconds since the epoch, written as a string. For
                                                                // example, 1500 milliseconds becomes "1", because
                                                                // toSeconds drops the remainder.
                                                                String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                                Map<String, Object> username = new HashMap<>();
                                                                // Any "{bookmarks=" prefix left from parsing an
                                                                // earlier snapshot is removed so that the server
                                                                // stores the bare list. updateChildren writes only
                                                                // the two keys given and leaves any other children
                                                                // of the node in place.
                                                                username.put("bookmarks", bookmarks222.replaceAll("\\{bookmarks=", ""));
                                                                username.put("date", date);

                                                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks")
                                                                        .updateChildren(username);
                                                            } catch (Exception ignored) {

                                                            }

                                                    }

                                                    // start receives the local string as it was stored,
                                                    // without the prefix removal applied to the upload.
                                                    start(bookmarks222);

                                                } else {
                                                    ((MainActivity) getActivity()).removeFragments();
                                                    ((MainActivity) getActivity()).show_notification("Bookmarks empty", ContextCompat.getDrawable(((MainActivity) getActivity()), R.drawable.bookmark));

                                                }
                                            } else {
                                                ((MainActivity) getActivity()).removeFragments();
                                                ((MainActivity) getActivity()).show_notification("Bookmarks empty", ContextCompat.getDrawable(((MainActivity) getActivity()), R.drawable.bookmark));

                                            }
                                        } catch (Exception ignored) {

                                        }
                                    } else {

                                        // A bookmarks node without children is handled by the
                                        // branch above, so this check always passes here.
                                        if (dataSnapshot.getChildrenCount() > 0) {
                                            try {
                                                // Turns the snapshot's map into the bare list by
                                                // editing its toString text. For a node with
                                                // bookmarks "a!newslink!b" and date "123", the text
                                                // may read "{bookmarks=a!newslink!b, date=123}". The
                                                // ", date=.*" pattern cuts everything from the date
                                                // to the end, leaving "{bookmarks=a!newslink!b". The
                                                // prefix is removed when the result is saved and
                                                // shown.
                                                bookmarks = dataSnapshot.getValue().toString().replaceAll("VALUE\\{bookmarks=", "").replaceAll(", date=.*", "")
                                                        .replaceAll(", date=", "");

                                                if (bookmarks != null) {
                                                    if (!bookmarks.isEmpty()) {

                                                        // A saved empty list comes back as "{bookmarks=,
                                                        // date=...}", which the edits reduce to exactly
                                                        // "{bookmarks=". This check treats that as empty,
                                                        // removes the fragment and shows the Bookmarks empty
                                                        // notice.
                                                        if (!bookmarks.equals("{bookmarks=")) {

                                                            // Here the server copy wins over the local one: the
                                                            // parsed list overwrites the preference before it is
                                                            // shown.
                                                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                                                            // Both the stored copy and the list given to start()
                                                            // have the "{bookmarks=" prefix removed.
                                                            editor.putString("bookmarks", bookmarks.replaceAll("\\{bookmarks=", ""));
                                                            editor.apply();

                                                            start(bookmarks.replaceAll("\\{bookmarks=", ""));

                                                        } else {
                                                            ((MainActivity) getActivity()).removeFragments();
                                                            ((MainActivity) getActivity()).show_notification("Bookmarks empty", ContextCompat.getDrawable(((MainActivity) getActivity()), R.drawable.bookmark));

                                                        }

                                                    } else {
                                                        ((MainActivity) getActivity()).removeFragments();
                                                        ((MainActivity) getActivity()).show_notification("Bookmarks empty", ContextCompat.getDrawable(((MainActivity) getActivity()), R.drawable.bookmark));

                                                    }
                                                } else {

                                                    // This branch mirrors the empty-node path above:
                                                    // read the local copy, upload it when signed in,
                                                    // show it, or remove the fragment when it is empty.
                                                    prefsa = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

                                                    String bookmarks222 = prefsa.getString("bookmarks", "");

                                                    if (bookmarks222 != null) {
                                                        if (!bookmarks222.isEmpty()) {

                                                            if (((MainActivity) getActivity()).isSignedIn()) {

                                                                try {
                                                                    String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                                    Map<String, Object> username = new HashMap<>();
                                                                    username.put("bookmarks", bookmarks222.replaceAll("\\{bookmarks=", ""));
                                                                    username.put("date", date);

                                                                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks")
                                                                            .updateChildren(username);
                                                                } catch (Exception ignored) {

                                                                }
                                                            }

                                                            start(bookmarks222);

                                                        } else {
                                                            ((MainActivity) getActivity()).removeFragments();
                                                            ((MainActivity) getActivity()).show_notification("Bookmarks empty", ContextCompat.getDrawable(((MainActivity) getActivity()), R.drawable.bookmark));

                                                        }
                                                    } else {
                                                        ((MainActivity) getActivity()).removeFragments();
                                                        ((MainActivity) getActivity()).show_notification("Bookmarks empty", ContextCompat.getDrawable(((MainActivity) getActivity()), R.drawable.bookmark));

                                                    }
                                                }


                                            } catch (Exception ignored) {

                                            }
                                        }
                                    }

                                }

                                // A cancelled read is ignored. The animation keeps running and
                                // start is not called.
                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                }
                            });
                }
            }catch (Exception ignored){
            }
        }
        // Returned at once. The list is filled in later by the asynchronous read.
        return view;
    }

    /**
     * Builds the whole bookmark screen for one bookmark string and is reached only from read
     * callbacks. Order matters: the recycler and adapter must exist before the search listener,
     * the filter restore and the two switches, because all of them call into bookmarkadapter. It
     * relies on view being set and on the host being a MainActivity. The returned view is the same
     * root field.
     */
    private View start(String bookmarks222) {

        // Resets the shared filter to "all" before any saved choice is restored further down. If
        // no saved choice exists, this value stays.
        MainActivity.filter_all = 1;

        prefsa = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

        // Back handling depends on the API level. Android 13 and above use the platform
        // OnBackInvokedDispatcher; older versions use the AndroidX dispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Each back gesture calls removeFragments. The callback stays registered until
            // onDestroyView unregisters it, so it can fire more than once.
            mDefaultBackCallback = () -> {

                try {
                    ((MainActivity) getActivity()).removeFragments();
                } catch (NullPointerException e) {
                }
            };

            // Registered at default priority. An exception during registration is caught and
            // dropped.
            try {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
            } catch (Exception ignored) {

            }

        } else {

            try {
                // Created enabled (true), so the first back press reaches it. It calls
                // removeFragments and then removes itself, so later presses do not reach it.
                onBackPressedCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        try {
                            ((MainActivity) getActivity()).removeFragments();
                            // Disable this callback
                            remove();

                        } catch (NullPointerException e) {
                        }
                    }
                };

                // Bound to the view lifecycle owner, so the dispatcher drops it when the view is
                // destroyed, even if back was never pressed.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

            } catch (Exception ignored) {

            }
        }

        filter = (ImageButton) view.findViewById(R.id.filter);
        card_filters = (MaterialCardView) view.findViewById(R.id.mainnewslink);

        // Dark is read once here, and this method reuses that reading for the bars and all four
        // chips.
        boolean use_dark_theme = prefsa.getBoolean("Dark", false);
        // Light theme: both bars become grey_blue, and then a stored custom colour may replace the
        // status bar colour only.
        if (!use_dark_theme) {

            if (getContext() != null) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
            }

            SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

            // A custom status colour counts as set when Red is 0 or more. Missing Green or Blue
            // fall back to 107 and 191. For example, Red 10, Blue 20 and no Green gives rgb(10,
            // 107, 20).
            if (prefs.getInt("Red", -1) > -1) {
                getActivity().getWindow().setStatusBarColor(Color.rgb(prefs.getInt("Red", 91), prefs.getInt("Green", 107), prefs.getInt("Blue", 191)));
            }

        } else {

            // Dark theme uses appWindowBackground for the status bar and darklist for the
            // navigation bar. No custom colour applies.
            if (getContext() != null) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
            }

        }

        ((MainActivity) getActivity()).binding.tabs.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);


        // Records whether the chip row was showing before hiding it, so the cleanup methods
        // restore it only if this fragment was the one that hid it.
        if(((MainActivity) getActivity()).binding.chipscroll.getVisibility()==View.VISIBLE) {
            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.GONE);
            }catch (NullPointerException e){
            }
            chipscroll=true;
        }else{
            chipscroll=false;
        }

        ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.VISIBLE);

        ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);

        ((MainActivity) getActivity()).binding.bookmarksSnapFragment.setVisibility(View.GONE);

        // Flips the filter card and saves the new state as show_filter, so the next start opens
        // the card the same way.
        filter.setOnClickListener(v -> {

            if (card_filters.getVisibility() == View.VISIBLE) {
                card_filters.setVisibility(View.GONE);
                editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                editor.putBoolean("show_filter", false);
                editor.apply();

            } else {
                card_filters.setVisibility(View.VISIBLE);
                editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                editor.putBoolean("show_filter", true);
                editor.apply();
            }

        });

        // show_filter defaults to false, so the card starts hidden until the user opens it once.
        if (!prefsa.getBoolean("show_filter", false)) {
            card_filters.setVisibility(View.GONE);
        } else {
            card_filters.setVisibility(View.VISIBLE);
        }


        list = (LinearLayout) view.findViewById(R.id.bookmarkList);

        int orientation = RecyclerView.VERTICAL;
        boolean reverseLayout = false;

        // LayoutManager is the project's own class. It is given extra layout space equal to the
        // screen height reported by DeviceUtils.
        mLayoutManager3 = new LayoutManager(getContext(), orientation, reverseLayout);
        mLayoutManager3.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
        // Change animations are turned off, so updates to a row's content are not animated.
        GeneralItemAnimator animator_bookmarks = new RefactoredDefaultItemAnimator();
        animator_bookmarks.setSupportsChangeAnimations(false);

        // Splits the string on the literal "!newslink!" separator. "a!newslink!b" gives two
        // entries; an empty string gives one empty entry; trailing separators add nothing because
        // split drops trailing empty strings.
        MainActivity.bookmark_adapter_items = bookmarks222.split("!newslink!");

        // Keeps the static search list equal to the new array. The same refill pattern appears
        // wherever the array is replaced.
        if (data == null) {
            data = new ArrayList<>();
            data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
        } else {
            data.clear();
            data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
        }

        // The adapter receives the array plus the activity's lists and motion objects. Later
        // updateitems calls pass it replacement arrays.
        bookmarkadapter = new bookmarkAdapter(MainActivity.bookmark_adapter_items, getContext(), getActivity(), ((MainActivity) getActivity()).getLists(), ((MainActivity) getActivity()).getMotion());

        ((RecyclerView) view.findViewById(R.id.menu_list)).setLayoutManager(mLayoutManager3);
        ((RecyclerView) view.findViewById(R.id.menu_list)).setAdapter(bookmarkadapter);
        ((RecyclerView) view.findViewById(R.id.menu_list)).setItemAnimator(animator_bookmarks);
        ((RecyclerView) view.findViewById(R.id.menu_list)).setHasFixedSize(true);
        ((RecyclerView) view.findViewById(R.id.menu_list)).setNestedScrollingEnabled(false);
        view.findViewById(R.id.menu_list).setVisibility(View.VISIBLE);
        // The scroll listener is given the activity's progress view. onDestroyView removes it.
        listener2 = new CustomFollowingRecyclerListener(((MainActivity) getActivity()).binding.materialProgress);
        ((RecyclerView) view.findViewById(R.id.menu_list)).addOnScrollListener(listener2);


        bookmarkadapter.updateitems(MainActivity.bookmark_adapter_items);


        ((LottieAnimationView) view.findViewById(R.id.flakes)).setVisibility(View.GONE);
        ((LottieAnimationView) view.findViewById(R.id.flakes)).cancelAnimation();

        // The list is shown only after the loading animation has been stopped.
        list.setVisibility(View.VISIBLE);

        // Removes any listener left from an earlier start. Its remove() also clears the adapter
        // and layout manager of the recycler it holds and destroys the adapter it was given.
        if (query_listener != null) {
            query_listener.remove();
            query_listener = null;
        }

        // The new listener keeps this adapter and recycler. It searches the static data list, not
        // the adapter.
        query_listener = new QueryListener(getActivity(), bookmarkadapter, ((RecyclerView) view.findViewById(R.id.menu_list)));

        ((SearchView) view.findViewById(R.id.search_bookmarks)).setOnQueryTextListener(query_listener);

        // Each chip follows one pattern. It clears all seven MainActivity filter flags, sets its
        // own flag to 1 and calls update_view. It then saves the same choice as seven bookmarks_*
        // booleans, so the restore step below can reproduce it on the next start.
        Chip filter_all = (Chip) view.findViewById(R.id.filter_all);
        //format fonts for filter
        filter_all.setTypeface(((MainActivity) getActivity()).google_sans);
        filter_all.setOnClickListener(v -> {
            MainActivity.filter_all = 1;
            MainActivity.filter_d = 0;
            MainActivity.filter_yt = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_query = 0;
            MainActivity.filter_feed = 0;
            MainActivity.filter_community = 0;

            bookmarkadapter.update_view();

            // Every key is written, not just the one that changed, so exactly one bookmarks_* key
            // is true after any chip tap.
            editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
            editor.putBoolean("bookmarks_all", true);
            editor.putBoolean("bookmarks_yt", false);
            editor.putBoolean("bookmarks_dm", false);
            editor.putBoolean("bookmarks_ia", false);
            editor.putBoolean("bookmarks_qu", false);
            editor.putBoolean("bookmarks_fe", false);
            editor.putBoolean("bookmarks_co", false);
            editor.apply();
            editor = null;


        });

        // Chip colours follow the Dark reading from above: grey with black text in the light
        // theme, deep_purple_A700 with white text in the dark theme. Text colour is skipped while
        // the fragment has no context.
        if (!use_dark_theme) {
            filter_all.setChipBackgroundColorResource(R.color.grey);

            if (getContext() != null) {
                filter_all.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryBlack));
            }

        } else {
            filter_all.setChipBackgroundColorResource(R.color.deep_purple_A700);

            if (getContext() != null) {
                filter_all.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }


        // Query chip: selects filter_query and saves bookmarks_qu as the only true key.
        Chip filter_query = (Chip) view.findViewById(R.id.filter_query);
        //format fonts for filter
        filter_query.setTypeface(((MainActivity) getActivity()).google_sans);
        filter_query.setOnClickListener(v -> {
            MainActivity.filter_all = 0;
            MainActivity.filter_d = 0;
            MainActivity.filter_yt = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_query=1;
            MainActivity.filter_feed = 0;
            MainActivity.filter_community = 0;

            bookmarkadapter.update_view();

            editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
            editor.putBoolean("bookmarks_all", false);
            editor.putBoolean("bookmarks_yt", false);
            editor.putBoolean("bookmarks_dm", false);
            editor.putBoolean("bookmarks_ia", false);
            editor.putBoolean("bookmarks_qu", true);
            editor.putBoolean("bookmarks_fe", false);
            editor.putBoolean("bookmarks_co", false);
            editor.apply();
            editor = null;

        });

        // Same colour rule as the all chip.
        if (!use_dark_theme) {
            filter_query.setChipBackgroundColorResource(R.color.grey);

            if (getContext() != null) {
                filter_query.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryBlack));
            }

        } else {
            filter_query.setChipBackgroundColorResource(R.color.deep_purple_A700);

            if (getContext() != null) {
                filter_query.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }


        // Feed chip: selects filter_feed and saves bookmarks_fe as the only true key.
        Chip filter_feed = (Chip) view.findViewById(R.id.filter_feed);
        //format fonts for filter
        filter_feed.setTypeface(((MainActivity) getActivity()).google_sans);
        filter_feed.setOnClickListener(v -> {
            MainActivity.filter_all = 0;
            MainActivity.filter_d = 0;
            MainActivity.filter_yt = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_query=0;
            MainActivity.filter_feed = 1;
            MainActivity.filter_community = 0;

            bookmarkadapter.update_view();

            editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
            editor.putBoolean("bookmarks_all", false);
            editor.putBoolean("bookmarks_yt", false);
            editor.putBoolean("bookmarks_dm", false);
            editor.putBoolean("bookmarks_ia", false);
            editor.putBoolean("bookmarks_qu", false);
            editor.putBoolean("bookmarks_fe", true);
            editor.putBoolean("bookmarks_co", false);
            editor.apply();
            editor = null;

        });

        // Same colour rule as the all chip.
        if (!use_dark_theme) {
            filter_feed.setChipBackgroundColorResource(R.color.grey);

            if (getContext() != null) {
                filter_feed.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryBlack));
            }

        } else {
            filter_feed.setChipBackgroundColorResource(R.color.deep_purple_A700);

            if (getContext() != null) {
                filter_feed.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }

        // Community chip: selects filter_community and saves bookmarks_co as the only true key.
        Chip filter_community = (Chip) view.findViewById(R.id.filter_community);
        //format fonts for filter
        filter_community.setTypeface(((MainActivity) getActivity()).google_sans);
        filter_community.setOnClickListener(v -> {
            MainActivity.filter_all = 0;
            MainActivity.filter_d = 0;
            MainActivity.filter_yt = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_query=0;
            MainActivity.filter_feed = 0;
            MainActivity.filter_community = 1;

            bookmarkadapter.update_view();

            editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
            editor.putBoolean("bookmarks_all", false);
            editor.putBoolean("bookmarks_yt", false);
            editor.putBoolean("bookmarks_dm", false);
            editor.putBoolean("bookmarks_ia", false);
            editor.putBoolean("bookmarks_qu", false);
            editor.putBoolean("bookmarks_fe", false);
            editor.putBoolean("bookmarks_co", true);
            editor.apply();
            editor = null;

        });

        // Same colour rule as the all chip.
        if (!use_dark_theme) {
            filter_community.setChipBackgroundColorResource(R.color.grey);

            if (getContext() != null) {
                filter_community.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryBlack));
            }

        } else {
            filter_community.setChipBackgroundColorResource(R.color.deep_purple_A700);

            if (getContext() != null) {
                filter_community.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }

        prefsa=getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

        // Restores the saved filter by checking bookmarks_all, _yt, _dm, _ia, _qu, _fe and _co in
        // that order, and the first true key wins. If both bookmarks_qu and bookmarks_fe were
        // true, the query filter would be chosen. When none is true, filter_all stays at the 1 set
        // at the top of start, and update_view is not called here.
        if (prefsa.getBoolean("bookmarks_all", false)) {
            MainActivity.filter_feed = 0;
            MainActivity.filter_query = 0;
            MainActivity.filter_d = 0;
            MainActivity.filter_yt = 0;
            MainActivity.filter_community = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_all = 1;
            bookmarkadapter.update_view();
        } else if (prefsa.getBoolean("bookmarks_yt", false)) {
            MainActivity.filter_feed = 0;
            MainActivity.filter_query = 0;
            MainActivity.filter_community = 0;
            MainActivity.filter_d = 0;
            MainActivity.filter_yt = 1;
            MainActivity.filter_archive = 0;
            MainActivity.filter_all = 0;
            bookmarkadapter.update_view();
        } else if (prefsa.getBoolean("bookmarks_dm", false)) {
            MainActivity.filter_feed = 0;
            MainActivity.filter_query = 0;
            MainActivity.filter_d = 1;
            MainActivity.filter_yt = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_community = 0;
            MainActivity.filter_all = 0;
            bookmarkadapter.update_view();
        } else if (prefsa.getBoolean("bookmarks_ia", false)) {
            MainActivity.filter_feed = 0;
            MainActivity.filter_query = 0;
            MainActivity.filter_d = 0;
            MainActivity.filter_community = 0;
            MainActivity.filter_yt = 0;
            MainActivity.filter_archive = 1;
            MainActivity.filter_all = 0;
            bookmarkadapter.update_view();
        }else if (prefsa.getBoolean("bookmarks_qu", false)) {
            MainActivity.filter_feed = 0;
            MainActivity.filter_query = 1;
            MainActivity.filter_d = 0;
            MainActivity.filter_yt = 0;
            MainActivity.filter_community = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_all = 0;
            bookmarkadapter.update_view();
        }else if (prefsa.getBoolean("bookmarks_fe", false)) {
            MainActivity.filter_feed = 1;
            MainActivity.filter_query = 0;
            MainActivity.filter_d = 0;
            MainActivity.filter_community = 0;
            MainActivity.filter_yt = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_all = 0;
            bookmarkadapter.update_view();
        }else if (prefsa.getBoolean("bookmarks_co", false)) {
            MainActivity.filter_feed = 0;
            MainActivity.filter_query = 0;
            MainActivity.filter_d = 0;
            MainActivity.filter_community = 1;
            MainActivity.filter_yt = 0;
            MainActivity.filter_archive = 0;
            MainActivity.filter_all = 0;
            bookmarkadapter.update_view();
        }

        // Quick view switch. Its position and MainActivity.quickview come from the QuickView key,
        // which defaults to false, and update_view runs in both branches.
        LabeledSwitch ls = view.findViewById(R.id.toggle);
        SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink.quickview", Context.MODE_PRIVATE);
        // QuickView lives in its own preferences file, "com.zalrefen.media.newslink.quickview",
        // separate from the main settings.
        if (prefs.getBoolean("QuickView",false)){
            ls.setOn(true);
            ls.setLabelOn("PREVIEW");
            MainActivity.quickview=true;
            bookmarkadapter.update_view();
        }else{
            ls.setOn(false);
            ls.setLabelOff("PREVIEW");
            MainActivity.quickview=false;
            bookmarkadapter.update_view();
        }

        // SwitchListener keeps the preference, the static flag and the adapter in step on each
        // toggle.
        ls.setOnToggledListener(new SwitchListener(ls));

        // Share switch. It starts from the local shared flag, which defaults to false, and the
        // server reads below may overwrite it.
        LabeledSwitch tw = view.findViewById(R.id.toggle2);
        SharedPreferences prefs2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.shared", Context.MODE_PRIVATE);
        // The shared flag lives in "com.zalrefen.media.newslink.shared". The server read below may
        // overwrite it.
        if (prefs2.getBoolean("shared",false)){
            tw.setOn(true);
            tw.setLabelOn("SHARE");
            // quickview is set again from the same key, so it matches the quick view switch
            // whichever branch runs.
            MainActivity.quickview=prefs.getBoolean("QuickView",false);
            bookmarkadapter.update_view();
        }else{
            tw.setOn(false);
            tw.setLabelOff("SHARE");
            MainActivity.quickview=prefs.getBoolean("QuickView",false);
            bookmarkadapter.update_view();
        }


        // SwitchListener2 saves each change locally and, when a user is signed in, on the server.
        tw.setOnToggledListener(new SwitchListener2(tw));

        // For signed-in users, the server's sharedmarks node replaces the switch position and the
        // local flag.
        if (((MainActivity) getActivity()).isSignedIn()) {

            try {

                DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                ref.child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("sharedmarks").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot != null) {

                            // A node with no children leaves the switch and the local flag as they
                            // were.
                            if (snapshot.getChildrenCount() > 0) {
                                try {

                                    // The node's map is turned into text and searched for "true".
                                    // SwitchListener2 stores shared as the string "true" or
                                    // "false", so text such as "{shared=true, date=...}" turns the
                                    // switch on.
                                    String zero2 = snapshot.getValue().toString();

                                    if (zero2.contains("true")) {

                                        try {
                                            tw.setOn(true);
                                            tw.setLabelOff("SHARE");
                                            if (bookmarkadapter != null) {
                                                bookmarkadapter.update_view();
                                            }
                                            // The local flag is rewritten to match the server, so
                                            // the next start begins from the server's state.
                                            editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.shared", Context.MODE_PRIVATE).edit();
                                            editor.putBoolean("shared", true);
                                            editor.apply();
                                            editor = null;
                                        } catch (NullPointerException e) {
                                        }
                                    } else {

                                        tw.setOn(false);
                                        tw.setLabelOff("SHARE");
                                        if (bookmarkadapter != null) {
                                            bookmarkadapter.update_view();
                                        }
                                        editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.shared", Context.MODE_PRIVATE).edit();
                                        editor.putBoolean("shared", false);
                                        editor.apply();
                                        editor = null;

                                    }

                                } catch (Exception ignored) {

                                }
                            }

                        }
                    }

                    // A cancelled read changes nothing.
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
            } catch

            (Exception ignored
            ) {
            }
        }

        // Opens the load dialog. Its four buttons lead to two actions: bt_post and bt_profile
        // start contact_bookmarks, while bt_cancel and bt_profile2 ask for confirmation and then
        // load the default list. The progress view is shown as soon as the button is tapped.
        view.findViewById(R.id.load_shared).setOnClickListener(view -> {


            ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.VISIBLE);
            // The contact list is emptied here and again in contact_bookmarks, so each run starts
            // with no contacts.
            MainActivity.contacts.clear();
            ArrayList<String> keys = new ArrayList<>();


            try {

                // The previous dialog is dismissed and dropped before a new one is built, so only
                // one load dialog is open at a time.
                if(dialog!=null){
                    try {
                        dialog.dismiss();
                    }catch (Exception ignored){
                    }
                    dialog=null;
                }

                dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.load_bookmarks);
                dialog.setCancelable(true);
                // Cancelling the dialog with back dismisses it, which setCancelable(true) allows.
                dialog.setOnCancelListener(dialogInterface -> {
                     try {
                         dialogInterface.dismiss();
                         dialogInterface.cancel();
                     }catch (Exception ignored){

                     }
                });
                // The dialog closes right after contact_bookmarks starts its reads. The results
                // arrive later and open their own picker dialog.
                dialog.findViewById(R.id.bt_post).setOnClickListener(view1 -> {

                    contact_bookmarks();

                    dialog.dismiss();

                });
                dialog.findViewById(R.id.bt_profile).setOnClickListener(view1 -> {

                    contact_bookmarks();

                    dialog.dismiss();

                });
                // Dark chooses the alert style and the button words: Cancel and Apply in the light
                // theme, No and Yes in the dark theme. Both positive buttons run default_bookmarks
                // and close both dialogs.
                dialog.findViewById(R.id.bt_cancel).setOnClickListener(view1 -> {

                    boolean use_dark_theme2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);

                    if (!use_dark_theme2) {

                        new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2w)
                                .setTitle("Please Confirm")
                                .setMessage("This will REPLACE your current Bookmarks.")
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setNegativeButton("Cancel", (dialog1, which) -> {
                                    // The negative button closes both the confirmation and the
                                    // load dialog.
                                    try {
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .setPositiveButton("Apply", (dialog1, which) -> {
                                    try {
                                        // default_bookmarks only starts an asynchronous read, so
                                        // both dialogs close before the new list arrives.
                                        default_bookmarks();
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .show();

                    } else {
                        new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2)
                                .setTitle("Please Confirm")
                                .setMessage("This will REPLACE your current Bookmarks.")
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setNegativeButton("No", (dialog1, which) -> {
                                    try {
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .setPositiveButton("Yes", (dialog1, which) -> {
                                    try {
                                        default_bookmarks();
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .show();
                    }
                });


                // Same confirmation flow as bt_cancel, also ending in default_bookmarks.
                dialog.findViewById(R.id.bt_profile2).setOnClickListener(view1 -> {


                    boolean use_dark_theme2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);

                    if (!use_dark_theme2) {

                        new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2w)
                                .setTitle("Please Confirm")
                                .setMessage("This will REPLACE your current Bookmarks.")
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setNegativeButton("Cancel", (dialog1, which) -> {
                                    try {
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .setPositiveButton("Apply", (dialog1, which) -> {
                                    try {
                                        default_bookmarks();
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .show();

                    } else {
                        new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2)
                                .setTitle("Please Confirm")
                                .setMessage("This will REPLACE your current Bookmarks.")
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setNegativeButton("No", (dialog1, which) -> {
                                    try {
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .setPositiveButton("Yes", (dialog1, which) -> {
                                    try {
                                        default_bookmarks();
                                        dialog.dismiss();
                                        dialog1.dismiss();
                                    } catch (Exception ignored) {

                                    }
                                })
                                .show();
                    }
                });

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background, so only the layout itself draws.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                   dialog.show();

            } catch (Exception  ignored) {
            }
        });

        // A second single read of the same sharedmarks node applies the same override. Whichever
        // read returns last decides the switch and the local flag.
        if (((MainActivity) getActivity()).isSignedIn()) {

            try {

                DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                ref.child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("sharedmarks").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot != null) {

                            if (snapshot.getChildrenCount() > 0) {
                                try {

                                    String zero2 = snapshot.getValue().toString();

                                    // Same substring test as the read above: any "true" in the
                                    // node's text turns sharing on.
                                    if (zero2.contains("true")) {

                                        tw.setOn(true);
                                        tw.setLabelOff("SHARE");
                                        if (bookmarkadapter != null) {
                                            bookmarkadapter.update_view();
                                        }
                                        editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.shared", Context.MODE_PRIVATE).edit();
                                        editor.putBoolean("shared", true);
                                        editor.apply();
                                        editor = null;

                                    } else {

                                        tw.setOn(false);
                                        tw.setLabelOff("SHARE");
                                        if (bookmarkadapter != null) {
                                            bookmarkadapter.update_view();
                                        }
                                        editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.shared", Context.MODE_PRIVATE).edit();
                                        editor.putBoolean("shared", false);
                                        editor.apply();
                                        editor = null;

                                    }

                                } catch (NullPointerException ignored) {

                                }
                            }

                        }
                    }

                    // A cancelled read changes nothing.
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
            } catch (Exception ignored) {
            }
        }

        // Clear chip. After Yes in the confirmation, it deletes the server node when signed in,
        // empties the local copy and the arrays, removes this fragment and sets the badge at index
        // 2 to 0.
        Chip clear = (Chip) view.findViewById(R.id.clearbookmarks);
        //format fonts for filter
        clear.setTypeface(((MainActivity) getActivity()).mul3);
        clear.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryBlack));
        // The No button does nothing beyond closing the dialog.
        clear.setOnClickListener(v -> new AlertDialog.Builder(getContext(),R.style.AlertDialogTheme2w)
                .setTitle("Clear Favorites")
                .setMessage("Are you sure?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNegativeButton("No", (dialog1, which) -> {
                })
                .setPositiveButton("Yes", (dialog, which) -> {

                    // Everything in the Yes handler runs inside one try, so a failure at any step
                    // skips all the steps after it.
                    try {
                        if (((MainActivity) getActivity()).isSignedIn()) {

                            try {

                                // setValue(null) deletes the whole bookmarks node, including its
                                // date.
                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks")
                                        .setValue(null);
                            } catch (NullPointerException e) {
                            }
                        }
                        // The local copy is set to the empty string, which onCreateView later
                        // treats as "no bookmarks".
                        editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                        editor.putString("bookmarks", "");
                        editor.apply();
                        editor = null;
                        // The removal is committed asynchronously, so the lines after it still run
                        // against the current view and adapter.
                        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                        ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);

                        // An empty array rather than a split of "", so at this point data ends up
                        // with zero entries.
                        MainActivity.bookmark_adapter_items = new String[]{};

                        if (data == null) {
                            data = new ArrayList<>();
                            data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
                        } else {
                            data.clear();
                            data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
                        }
                        bookmarkadapter.updateitems(MainActivity.bookmark_adapter_items);

                        ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, 0,Color.parseColor("#af001f"));

                        // With an empty string, updateBookmarks writes an empty list and a date
                        // back to the server, saves the empty preference again and schedules the
                        // badge reset. It also replaces the array with the single empty entry that
                        // splitting "" produces. When the user is signed out, it does nothing.
                        updateBookmarks("");

                    } catch (Exception ignored) {

                    }

                })
                .show());

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Tears down what start and the dialogs set up, then restores the activity. Most steps sit in
     * their own try block, so one failure does not stop the rest. Afterwards, view, adapters,
     * listeners and preference handles are null, and asynchronous callbacks that arrive later find
     * them that way.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            ((LottieAnimationView) view.findViewById(R.id.flakes)).setVisibility(View.GONE);
            ((LottieAnimationView) view.findViewById(R.id.flakes)).cancelAnimation();
        } catch (Exception e) {
        }
        // Drops the delayed refresh from updateBookmarks so that it does not run against the
        // adapter after it is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(dialog!=null){
            try {
                dialog.dismiss();
            }catch (Exception ignored){
            }
            dialog=null;
        }
        // The static search list is released by dropping the reference. The next start or update
        // creates a new one.
        data=null;

        // If removing the child views throws, only the field is cleared.
        if (list != null) {
            try {
                list.removeAllViews();
            } catch (Exception e) {
                list = null;
            }
        }

        // Removing the search listener also destroys the adapter it was given and empties the
        // recycler it holds.
        if (query_listener != null) {
            query_listener.remove();
            query_listener = null;
        }

        // The scroll listener is detached from the recycler before its own remove runs.
        if (listener2 != null) {

            try{
                ((RecyclerView) view.findViewById(R.id.menu_list)).removeOnScrollListener(listener2);
                listener2.remove();
                listener2 =null;
            }catch (Exception ignored){
            }

        }

        // Releases any picker adapter that is still alive.
        if (mAdapter != null) {
            mAdapter.remove();
        }
        if(mAdapter!=null){
            mAdapter=null;
        }
        // Undoes the back registration made in start, split by API level in the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // Unregister the listener
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);

                mDefaultBackCallback = null;
            } catch (Exception ignored) {

            }
        } else {

            try {
                // Disable this callback
                onBackPressedCallback.remove();
            }catch (Exception ignored){

            }
            // In its own try, so the callback is disabled and dropped even if remove() threw.
            try {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback = null;
            } catch (Exception ignored) {

            }

        }

        // Strips the recycler of its animator, adapter and layout manager, so it no longer holds
        // them.
        if(view!=null){
            try {
                ((RecyclerView) view.findViewById(R.id.menu_list)).setItemAnimator(null);

                ((RecyclerView) view.findViewById(R.id.menu_list)).setAdapter(null);

                ((RecyclerView) view.findViewById(R.id.menu_list)).setLayoutManager(null);
            }catch (Exception ignored){

            }
        }

        // destroy is called before the field is cleared. Nothing later in this method uses the
        // adapter.
        if(bookmarkadapter !=null){
            bookmarkadapter.destroy();
        }
        if(bookmarkadapter !=null){
            bookmarkadapter =null;
        }
        if(mLayoutManager3!=null){
            mLayoutManager3=null;
        }
        if (prefsa != null) {
            prefsa=null;
        }
        // show_info on the activity is set to false whenever this view goes away.
        if(getActivity()!=null) {
            try {

                ((MainActivity) getActivity()).show_info = false;
            } catch (Exception ignored) {

            }
        }
        view=null;
        if(filter!=null){
            filter=null;
        }
        if(editor!=null){
            editor=null;
        }
        if(card_filters!=null){
            card_filters=null;
        }

        // Dark is read from the activity directly, because prefsa has already been set to null
        // above.
        boolean use_dark_theme = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);

        if (prefsa != null) {
            prefsa=null;
        }

        // The tab bar comes back, and tab_position chooses the visible view: 0 shows recyclerView
        // with search, 1 shows web3main without search, 2 shows motionView with search. Any other
        // value leaves these views as they are.
        try {

            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);

                if (MainActivity.tab_position == 0) {
                    try {
                        ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                    } catch (NullPointerException e) {
                    }
                }
                if (MainActivity.tab_position == 1) {
                    try {
                        ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                    } catch (NullPointerException e) {
                    }
                }
                if (MainActivity.tab_position == 2) {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                }

        } catch (NullPointerException ignored) {

        }

        if(editor!=null){
            editor=null;
        }
        // The chip row returns only if start hid it and there are more than 10 source outlets.
        // With 10 or fewer outlets it stays hidden.
        if (chipscroll && MainActivity.source_outlets.size() > 10) {

            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
            }catch (NullPointerException e) {
            }
        }

        // Light theme restores a purple1 status bar and a grey_blue navigation bar, then applies
        // the same custom Red, Green and Blue override that start uses.
        if (!use_dark_theme) {

                   if (getContext() != null) {
                       try{
                               getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                               getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                       }catch (Exception ignored){

                         }
                    }

            SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

            if(prefs.getInt("Red", -1)>-1){
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(prefs.getInt("Red", 91),prefs.getInt("Green", 107),prefs.getInt("Blue", 191)));
                }catch (Exception ignored){
                            }
                }

        } else {

                  // Dark theme restores the same bar colours that start set.
                  if (getContext() != null) {

                         try{
                               getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                               getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                         }catch (Exception ignored){
                        }
                  }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Repeats the restoring steps of onDestroyView and also shows the space view again.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        // onDestroyView runs before onDetach and sets view to null, so this block normally finds
        // nothing to do.
        if(view!=null){
            try {
                ((RecyclerView) view.findViewById(R.id.menu_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.menu_list)).setAdapter(null);
            } catch (Exception ignored) {

            }
        }
        if(bookmarkadapter !=null){
            bookmarkadapter =null;
        }
        if(mLayoutManager3!=null){
            mLayoutManager3=null;
        }
        // The space view is shown on detach, whatever path removed the fragment.
        try{
            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
        }catch (NullPointerException e){
        }
        if(getActivity()!=null) {
            try {
                ((MainActivity) getActivity()).show_info = false;
            } catch (Exception ignored) {

            }
        }


        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);

                    if (MainActivity.tab_position == 0) {
                        try {
                            ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                        } catch (NullPointerException e) {
                        }
                    }
                    if (MainActivity.tab_position == 1) {
                        try {
                            ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                        } catch (NullPointerException e) {
                        }
                    }
                    if (MainActivity.tab_position == 2) {
                        ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                    }

        } catch (NullPointerException ignored) {

        }

        if(editor!=null){
            editor=null;
        }
        if(filter!=null){
            filter=null;
        }

        if (prefsa != null) {
            prefsa=null;
        }

        if(card_filters!=null){
            card_filters=null;
        }
        // Same chip-row rule as in onDestroyView: restore it only if start hid it and there are
        // more than 10 outlets.
        if(chipscroll && MainActivity.source_outlets.size()>10){
            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.closeRelatedChips.setVisibility(View.VISIBLE);
            }catch (NullPointerException e){
            }
        }

    }

    /**
     * Saves a new bookmark string to the server and the main preferences, replaces the shared
     * arrays, and 1.5 seconds later refreshes the adapter and the badge at index 2. All of it runs
     * only when the user is signed in; otherwise nothing changes. The badge shows the entry count
     * minus one: "a!newslink!b" gives 2 entries and a badge of 1, and "" gives one empty entry and
     * a badge of 0.
     */
    private void updateBookmarks(String bookmarks) {

        try {

            if (((MainActivity) getActivity()).isSignedIn()) {

                // The date is whole seconds since the epoch, as a string, the same form that
                // onCreateView uploads.
                String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                Map<String, Object> username = new HashMap<>();
                // The prefix is removed in both the server and the local copy, so both hold the
                // bare list.
                username.put("bookmarks", bookmarks.replaceAll("\\{bookmarks=", ""));
                username.put("date", date);

                try {

                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks")
                            .updateChildren(username);
                } catch (Exception ignored) {

                }
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                editor.putString("bookmarks", bookmarks.replaceAll("\\{bookmarks=", ""));
                editor.apply();

                // The split uses the unstripped input. Callers pass a string without the prefix.
                MainActivity.bookmark_adapter_items = bookmarks.split("!newslink!");

                if (data == null) {
                    data = new ArrayList<>();
                    data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
                } else {
                    data.clear();
                    data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
                }

                // A new handler replaces the field, so onDestroyView cancels only the most recent
                // delayed refresh.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {

                    try {
                      bookmarkadapter.updateitems(MainActivity.bookmark_adapter_items);
                        if (MainActivity.bookmark_adapter_items != null) {

                            try {

                                // A string made only of the separator, "!newslink!", splits to
                                // zero entries. In that case the badge is set to 0 instead of -1.
                                if (MainActivity.bookmark_adapter_items.length - 1 < 0) {
                                    ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, 0,Color.parseColor("#af001f"));
                                } else {
                                    ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, MainActivity.bookmark_adapter_items.length - 1,Color.parseColor("#af001f"));
                                }

                            } catch (Exception ignored) {

                            }

                        } else {

                            try {
                                ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, 0,Color.parseColor("#af001f"));
                            } catch (Exception ignored) {

                            }

                        }

                        // An empty input forces the badge to 0 after the count above.
                        if(bookmarks.isEmpty()) {

                            ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, 0,Color.parseColor("#af001f"));

                        }

                    } catch (Exception e) {

                    }
                }, 1500);

            }

        } catch (Exception ignored) {

        }

    }


    /**
     * Quick view toggle. Each switch writes QuickView to its own preferences file, copies it into
     * MainActivity.quickview and calls update_view, in that order.
     */
    public class SwitchListener implements OnToggledListener {

        final LabeledSwitch toggle_class;

        public SwitchListener(LabeledSwitch toggle){
            this.toggle_class=toggle;
        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {

            // Any exception, for example from a fragment that no longer has an activity, is
            // caught, and the steps after it are skipped.
            try {
                if (isOn) {
                    editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.quickview", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("QuickView", true);
                    editor.apply();
                    editor = null;
                    MainActivity.quickview = true;
                    bookmarkadapter.update_view();


                } else {


                        editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.quickview", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("QuickView", false);
                        editor.apply();
                        editor = null;
                        MainActivity.quickview = false;
                        bookmarkadapter.update_view();


                }

            }catch (Exception ignored){
            }

        }
    }

    /**
     * Share toggle. Each switch saves shared locally first, then records it on the server under
     * people/<uid>/sharedmarks as the string "true" or "false" together with a date. The server
     * write runs only while a user is signed in, but the local flag is saved in either case.
     */
    public class SwitchListener2 implements OnToggledListener {

        final LabeledSwitch toggle_class;

        public SwitchListener2(LabeledSwitch toggle){
            this.toggle_class=toggle;
        }

        @Override
        public void onSwitched(ToggleableView toggleableView, boolean isOn) {

            try {
                if (isOn) {
                    editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.shared", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("shared", true);
                    editor.apply();
                    editor = null;

                    Calendar calendar = Calendar.getInstance();
                    // The date is text in the form MMM dd, yyyy with US month names, unlike the
                    // epoch seconds used for the bookmarks node.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

                    String currentTimestamp = dateFormat.format(calendar.getTime());

                    Map<String, Object> status = new HashMap<>();
                    status.put("date", currentTimestamp);
                    // The value is the string "true", not a boolean. Readers in this class match
                    // it by searching the node's text for "true".
                    status.put("shared", "true");

                        if(FirebaseAuth.getInstance().getCurrentUser()!=null) {
                            FirebaseUtil.getBaseRef().child("people")
                                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("sharedmarks")
                                    .updateChildren(status);
                        }

                        // update_view runs after the server write is started, without waiting for
                        // it to finish.
                        bookmarkadapter.update_view();

                } else {

                        editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.shared", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("shared", false);
                        editor.apply();
                        editor = null;

                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

                        String currentTimestamp = dateFormat.format(calendar.getTime());

                        Map<String, Object> status = new HashMap<>();
                        status.put("date", currentTimestamp);
                        status.put("shared", "false");

                        if(FirebaseAuth.getInstance().getCurrentUser()!=null) {
                            FirebaseUtil.getBaseRef().child("people")
                                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("sharedmarks")
                                    .updateChildren(status);
                        }


                        bookmarkadapter.update_view();


                }

            }catch (Exception ignored){
            }

        }
    }

    /**
     * Answers a search submit by scanning the static data list for the first entry that contains
     * the query, ignoring case. After 100 ms it scrolls the recycler to the position before that
     * entry. Being static, it holds no reference to the fragment and reaches the list only through
     * the static field.
     */
    private static class QueryListener implements SearchView.OnQueryTextListener {

        boolean started = false;

        private Handler handler;

        private Activity activity;

      private bookmarkAdapter bookmarkadapter;

        private RecyclerView recyclerView;

        ArrayList<String> ints = new ArrayList<>();

        public QueryListener(Activity act, bookmarkAdapter menu_list_adapter, RecyclerView list) {

            activity = act;
            bookmarkadapter=menu_list_adapter;
            recyclerView = list;

        }

        /**
         * Cancels any pending scroll, clears the recycler's adapter and layout manager, destroys
         * the adapter it was given and drops every reference it holds. After this, a submit cannot
         * scroll, and its toast call throws inside a try.
         */
        public void remove(){

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            activity = null;

            if(recyclerView!=null){
                recyclerView.setAdapter(null);
                recyclerView.setLayoutManager(null);
                recyclerView=null;
            }

            if(bookmarkadapter !=null){
                bookmarkadapter.destroy();
                bookmarkadapter =null;
            }

        }

        @Override
        public boolean onQueryTextSubmit(String query) {

            // A null or empty query returns true without searching, which marks the submit as
            // handled.
            if (query != null && query.length() > 0) {

                // Returns on the first match, so later matches are never reached. A match at index
                // 3 scrolls to position 2. An entry that throws, such as a null one, is skipped.
                for (int i = 0; i < data.size(); i++) {

                   try {
                    String name = data.get(i);

                    if (name.toLowerCase().contains(query.toLowerCase())) {

                        int finalI = i;
                        handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            try {
                                recyclerView.scrollToPosition((finalI - 1));
                            } catch (Exception ignored) {

                            }
                        }, 100);

                        return true;

                    }

                   }catch (Exception ignored){
                   }

                }

                // Reached only when no entry matched. The toast uses the activity given to the
                // constructor.
                try {
                Toast.makeText(activity, "Nothing Found", Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {

                }

            }

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Returning true on every change consumes typing without filtering, so only submit
            // searches.
            return true;
        }

    }

    /**
     * Turns one contact's people node into a FeedItem. link is the contact key, link2 is
     * displayName, description is message and the thumbnail is photoUrl, each set only when
     * non-empty. The item joins MainActivity.contact_sort_items only if it has a display name and
     * is not already there. onSuccess follows every data change, even an empty one, so the
     * caller's counter always moves on; a cancelled read calls onFailure instead.
     */
    private record MyValueEventListener(String key, FirebaseInterface listener) implements ValueEventListener {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {

                // A node with no children adds nothing but still reports success below.
                if (dataSnapshot.getChildrenCount() > 0) {

                    FeedItem p = new FeedItem();

                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren())
                    {

                        try {
                         if (key != null) {
                            p.setLink(key);
                         }

                         // Children other than displayName, message and photoUrl are passed over.
                         if(postSnapshot.getKey()!=null) {

                             if (postSnapshot.getKey().equals("displayName") && postSnapshot.getValue() != null && (!postSnapshot.getValue().toString().isEmpty())) {
                                 p.setLink2(postSnapshot.getValue().toString());
                             }
                             if (postSnapshot.getKey().equals("message") && postSnapshot.getValue() != null && (!postSnapshot.getValue().toString().isEmpty())) {
                                 p.setDescription(postSnapshot.getValue().toString());
                             }

                             if (postSnapshot.getKey().equals("photoUrl") && postSnapshot.getValue() != null && (!postSnapshot.getValue().toString().isEmpty())) {
                                 p.setThumbnailUrl(postSnapshot.getValue().toString());
                             }
                         }

                        }catch (Exception ignored){
                        }

                    }



                    // contains uses FeedItem's equals, so whether a repeat is caught depends on
                    // how that class compares items.
                    if (!MainActivity.contact_sort_items.contains(p) && p.getLink2()!=null && !p.getLink2().isEmpty()) {
                        MainActivity.contact_sort_items.add(p);
                    }


                }


            listener.onSuccess(dataSnapshot);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            listener.onFailure();

        }
    }

    /**
     * Replaces the user's bookmarks with the list stored at likes/sharedbookmarks. The value is
     * cleaned like the user's own node, saved to the preferences and to the user's server node,
     * split into the arrays and shown. A Bookmarks Updated toast follows, and the badge shows the
     * entry count minus one. A signed-out user only gets a Please Sign-In toast.
     */
    private void default_bookmarks() {

        try {

            if (((MainActivity) getActivity()).isSignedIn()) {

                DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                ref.child("likes").child("sharedbookmarks")
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot != null) {

                                        // Unlike in onCreateView, the "{bookmarks=" prefix is
                                        // removed here before the checks. A saved empty list such
                                        // as "{bookmarks=, date=123}" therefore becomes "" and
                                        // takes the Default Bookmarks are empty path.
                                        bookmarks = dataSnapshot.getValue().toString().replaceAll("VALUE\\{bookmarks=", "").replaceAll("\\{bookmarks=", "").replaceAll(", date=.*", "")
                                                .replaceAll(", date=", "");

                                        if (bookmarks != null) {
                                            if (!bookmarks.isEmpty()) {
                                                if (!bookmarks.equals("{bookmarks=")) {
                                                    try {
                                                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                                                        editor.putString("bookmarks", bookmarks.replaceAll("\\{bookmarks=", ""));
                                                        editor.apply();

                                                        String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                        Map<String, Object> username = new HashMap<>();
                                                        username.put("bookmarks", bookmarks.replaceAll("\\{bookmarks=", ""));
                                                        username.put("date", date);

                                                        FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks")
                                                                .updateChildren(username);

                                                        // The same split and refill as in start, so the
                                                        // search list and the adapter see the new entries.
                                                        MainActivity.bookmark_adapter_items = bookmarks.split("!newslink!");

                                                        if (data == null) {
                                                            data = new ArrayList<>();
                                                            data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
                                                        } else {
                                                            data.clear();
                                                            data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
                                                        }
                                                        bookmarkadapter.updateitems(MainActivity.bookmark_adapter_items);
                                                        bookmarkadapter.update_view();

                                                        Toast.makeText(getContext(), "Bookmarks Updated", Toast.LENGTH_SHORT).show();

                                                        ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, MainActivity.bookmark_adapter_items.length-1,Color.parseColor("#af001f"));

                                                    } catch (Exception ignored) {
                                                    }
                                                    } else {
                                                        try {
                                                            Toast.makeText(getContext(), "Default Bookmarks are empty", Toast.LENGTH_SHORT).show();
                                                        } catch (NullPointerException e) {
                                                        }
                                                    }
                                                } else {
                                                    try {
                                                        Toast.makeText(getContext(), "Default Bookmarks are empty", Toast.LENGTH_SHORT).show();
                                                    } catch (NullPointerException e) {
                                                    }
                                                }

                                        } else {
                                            try {
                                                Toast.makeText(getContext(), "Default Bookmarks are empty", Toast.LENGTH_SHORT).show();
                                            } catch (NullPointerException e) {
                                            }
                                        }

                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                            }
                        });
                // Runs right after the read is started, before its result arrives. The callback
                // calls update_view again once the list has been replaced.
                bookmarkadapter.update_view();
            } else {
                try {
                    Toast.makeText(getContext(), "Please Sign-In", Toast.LENGTH_SHORT).show();
                } catch (NullPointerException e) {
                }
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Finds mutual contacts and opens a picker for taking over a contact's shared bookmarks. It
     * reads people/<uid>/requests and keeps each child's key that is not the user's own id. For
     * each key it reads the request state on both sides, and a key becomes a contact when the
     * user's own state equals "accepted" and the other side's state contains "accepted". Counters
     * in one-element arrays let the last callback to finish move on to the next stage.
     */
    private void contact_bookmarks() {

        ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.VISIBLE);
        MainActivity.contacts.clear();
        // keys is filled in the first callback and read by every nested callback through its
        // index.
        ArrayList<String> keys = new ArrayList<>();


        try {

            FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .child("requests").addListenerForSingleValueEvent(new ValueEventListener() {

                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            // A node with no children leaves keys empty, and the run ends with a
                            // No contacts found snackbar.
                            if (snapshot.getChildrenCount() > 0) {

                                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                                    try {
                                        // Skips children with no key and children whose key is the
                                        // user's own uid. equals compares the uid string with the
                                        // raw value object.
                                        if (!FirebaseAuth.getInstance().getCurrentUser().getUid().equals(dataSnapshot.child("key").getValue()) && dataSnapshot.child("key").getValue() != null) {
                                            try {
                                                keys.add(dataSnapshot.child("key").getValue().toString());
                                            } catch (NullPointerException e) {
                                            }
                                        }

                                    } catch (Exception ignored) {
                                    }

                                }
                            }

                            if (keys.size() > 0) {

                                // done is an array so that the anonymous callbacks can increment
                                // it. With 3 keys, the build step runs when the third pair of
                                // state reads finishes, in whatever order the pairs arrive.
                                final int[] done = {0};
                                for (int i = 0; i < keys.size(); i++) {

                                    int finalI_ = i;
                                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                            .child("requests").child(keys.get(i)).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                                // These flags belong to this per-key listener and
                                                // are set from the other side's state in the inner
                                                // callback.
                                                boolean accept2 = false;
                                                boolean reject2 = false;
                                                boolean request2 = false;

                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                    FirebaseUtil.getBaseRef().child("people").child(keys.get(finalI_)).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                                        @Override
                                                        public void onDataChange(@NonNull DataSnapshot snapShot2) {
                                                            try {

                                                                if (snapShot2.getValue()!=null) {
                                                                    // The three contains checks run in order, and a
                                                                    // later match overrides an earlier one. "accepted"
                                                                    // alone sets accept2, while a value containing both
                                                                    // "accepted" and "request" would end with request2
                                                                    // set instead.
                                                                    if (snapShot2.getValue().toString().contains("accepted")) {
                                                                        accept2 = true;
                                                                        request2 = false;
                                                                        reject2 = false;
                                                                    }

                                                                    if (snapShot2.getValue().toString().contains("rejected")) {
                                                                        accept2 = false;
                                                                        reject2 = true;
                                                                        request2 = false;
                                                                    }

                                                                    if (snapShot2.getValue().toString().contains("request")) {

                                                                        accept2 = false;
                                                                        reject2 = false;
                                                                        request2 = true;

                                                                    }
                                                                }

                                                                String status = "";

                                                                // The user's own state must equal "accepted"
                                                                // exactly, while the other side's only has to
                                                                // contain it. A key already in contacts is not added
                                                                // again.
                                                                if (snapshot.getValue() != null) {
                                                                    status = snapshot.getValue().toString();
                                                                    if (status.equals("accepted")) {

                                                                        if (accept2) {

                                                                            if (!MainActivity.contacts.contains(keys.get(finalI_))) {

                                                                                MainActivity.contacts.add(keys.get(finalI_));

                                                                            }

                                                                        }

                                                                    }
                                                                }

                                                                // The build step runs once, in the last state
                                                                // callback to complete. The shared contacts list is
                                                                // read as it stands at that moment.
                                                                if (++done[0] == keys.size()) {

                                                                    // With no contacts, the progress view is hidden and
                                                                    // a centred No contacts found snackbar is shown.
                                                                    if (MainActivity.contacts.size() > 0) {

                                                                        // Both shared lists are cleared before the profiles
                                                                        // are read, so the picker shows only this run's
                                                                        // contacts.
                                                                        MainActivity.contact_sort_items.clear();
                                                                        MainActivity.contact_adapter_items.clear();

                                                                        // read counts finished profile reads. The picker is
                                                                        // built when the count equals the number of
                                                                        // contacts.
                                                                        final int[] read = {0};
                                                                        for (int j = 0; j < MainActivity.contacts.size(); j++) {

                                                                            if (MainActivity.contacts.get(j) != null && !MainActivity.contacts.get(j).equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {

                                                                                readData(MainActivity.contacts.get(j), FirebaseUtil.getBaseRef().child("people").child(MainActivity.contacts.get(j)), new FirebaseInterface() {
                                                                                    @Override
                                                                                    public void onSuccess(DataSnapshot dataSnapshot) {

                                                                                        // The share dialog is built only in the last contact
                                                                                        // callback to complete, and only when at least
                                                                                        // one FeedItem with a non-empty display name was
                                                                                        // collected.
                                                                                        if (++read[0] == MainActivity.contacts.size()) {
                                                                                            if (MainActivity.contact_sort_items.size() > 0) {

                                                                                                // The picker uses share_dark or share_white
                                                                                                // according to the Dark preference, and its share
                                                                                                // button is relabelled Update.
                                                                                                Dialog dialog2 = new Dialog(getContext());
                                                                                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                                                                                boolean use_dark_theme =
                                                                                                        getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);

                                                                                                if (use_dark_theme) {

                                                                                                    dialog2.setContentView(R.layout.share_dark);
                                                                                                } else {
                                                                                                    dialog2.setContentView(R.layout.share_white);
                                                                                                }


                                                                                                dialog2.setCancelable(true);

                                                                                                ((TextView) dialog2.findViewById(R.id.btn_share_contact)).setText("Update");



                                                                                                // Cancelling the picker also releases its adapter.
                                                                                                dialog2.setOnCancelListener(dialogInterface -> {
                                                                                                    try {
                                                                                                        dialogInterface.dismiss();
                                                                                                        dialogInterface.cancel();

                                                                                                        if (mAdapter != null) {
                                                                                                            mAdapter.remove();
                                                                                                        }
                                                                                                        mAdapter=null;
                                                                                                    }catch (Exception ignored){
                                                                                                    }

                                                                                                });

                                                                                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                                                                                lp.copyFrom(dialog2.getWindow().getAttributes());
                                                                                                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                                                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                                                                RecyclerView recyclerView = dialog2.findViewById(R.id.recyclerView_Share);
                                                                                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                                                                                recyclerView.setLayoutManager(layoutManager);
                                                                                                LineItemDecoration lineItemDecoration = new LineItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
                                                                                                recyclerView.addItemDecoration(lineItemDecoration);

                                                                                                // The adapter receives the contact_sort_items list,
                                                                                                // and positions from getSelectedItems are used below
                                                                                                // as indexes into that same list.
                                                                                                ArrayList<FeedItem> data2 = MainActivity.contact_sort_items;

                                                                                                mAdapter = new BookmarkShare(getContext(), data2,false);

                                                                                                recyclerView.setAdapter(mAdapter);

                                                                                                // A tap selects the contact, starts a takeover for
                                                                                                // every selected contact, and then closes the picker
                                                                                                // at once. The reads finish after the dialog is
                                                                                                // gone.
                                                                                                mAdapter.setOnClickListener((view, o, position) -> {

                                                                                                    try {

                                                                                                        enableActionMode(position);

                                                                                                        List<Integer> listt = mAdapter.getSelectedItems();

                                                                                                        if (listt != null) {
                                                                                                            if (listt.size() > 0) {
                                                                                                                for (int i1 = 0; i1 < listt.size(); i1++) {

                                                                                                                            if (((MainActivity) getActivity()).isSignedIn()) {

                                                                                                                                try {

                                                                                                                                    int finalI = i1;
                                                                                                                                    DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                                                                                                                                    // Each selected contact's sharedmarks node is
                                                                                                                                    // checked first. Only when its text contains "true"
                                                                                                                                    // are that contact's bookmarks read; otherwise a
                                                                                                                                    // toast says the option is off.
                                                                                                                                    ref.child("people").
                                                                                                                                            child(MainActivity.contact_sort_items.get(listt.get(i1)).getLink()).child("sharedmarks")
                                                                                                                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                @Override
                                                                                                                                                public void onDataChange(@NonNull DataSnapshot snapShot) {

                                                                                                                                                    if (snapShot != null) {

                                                                                                                                                        if (snapShot.getChildrenCount() > 0) {

                                                                                                                                                            String zero = snapShot.getValue().toString();

                                                                                                                                                            if (zero.contains("true")) {
                                                                                                                                                                try {

                                                                                                                                                                    if (((MainActivity) getActivity()).isSignedIn()) {

                                                                                                                                                                        try {

                                                                                                                                                                            DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                                                                                                                                                                            ref.child("people").
                                                                                                                                                                                    child(MainActivity.contact_sort_items.get(listt.get(finalI)).getLink()).child("bookmarks")
                                                                                                                                                                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                                                                                                                                                                        @Override
                                                                                                                                                                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                                                                                                                                                                            if (dataSnapshot != null) {
                                                                                                                                                                                                if (dataSnapshot.getChildrenCount() > 0) {
                                                                                                                                                                                                    try {

                                                                                                                                                                                                        // Cleaned like the default list, prefix included, so
                                                                                                                                                                                                        // an empty saved list becomes "" and shows Shared
                                                                                                                                                                                                        // Bookmarks empty.
                                                                                                                                                                                                        bookmarks = dataSnapshot.getValue().toString().replaceAll("VALUE\\{bookmarks=", "").replaceAll("\\{bookmarks=", "").replaceAll(", date=.*", "")
                                                                                                                                                                                                                .replaceAll(", date=", "");

                                                                                                                                                                                                        if (bookmarks != null) {
                                                                                                                                                                                                            if (!bookmarks.isEmpty()) {

                                                                                                                                                                                                                if (!bookmarks.equals("{bookmarks=")) {
                                                                                                                                                                                                                    try {
                                                                                                                                                                                                                        // The contact's list replaces the user's own list,
                                                                                                                                                                                                                        // both in the preferences and on the server. With
                                                                                                                                                                                                                        // several selected contacts, the read that returns
                                                                                                                                                                                                                        // last decides the result.
                                                                                                                                                                                                                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                                                                                                                                                                                                                        editor.putString("bookmarks", bookmarks.replaceAll("\\{bookmarks=", ""));
                                                                                                                                                                                                                        editor.apply();

                                                                                                                                                                                                                        String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                                                                                                                                                                                        Map<String, Object> username = new HashMap<>();
                                                                                                                                                                                                                        username.put("bookmarks", bookmarks.replaceAll("\\{bookmarks=", ""));
                                                                                                                                                                                                                        username.put("date", date);

                                                                                                                                                                                                                        FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks")
                                                                                                                                                                                                                                .updateChildren(username);

                                                                                                                                                                                                                        MainActivity.bookmark_adapter_items = bookmarks.split("!newslink!");

                                                                                                                                                                                                                        if (data == null) {
                                                                                                                                                                                                                            data = new ArrayList<>();
                                                                                                                                                                                                                            data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            data.clear();
                                                                                                                                                                                                                            data.addAll(Arrays.asList(MainActivity.bookmark_adapter_items));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        bookmarkadapter.updateitems(MainActivity.bookmark_adapter_items);
                                                                                                                                                                                                                        bookmarkadapter.update_view();

                                                                                                                                                                                                                        Toast.makeText(getContext(), "Bookmarks Updated", Toast.LENGTH_SHORT).show();

                                                                                                                                                                                                                        ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, MainActivity.bookmark_adapter_items.length-1,Color.parseColor("#af001f"));

                                                                                                                                                                                                                    } catch (Exception ignored) {
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    try {
                                                                                                                                                                                                                        Toast.makeText(getContext(), "Shared Bookmarks empty", Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                    } catch (NullPointerException e) {
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }


                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                try {
                                                                                                                                                                                                                    Toast.makeText(getContext(), "Shared Bookmarks empty", Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                                } catch (NullPointerException e) {
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            try {
                                                                                                                                                                                                                Toast.makeText(getContext(), "Shared Bookmarks empty", Toast.LENGTH_SHORT).show();
                                                                                                                                                                                                            } catch (NullPointerException e) {
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }

                                                                                                                                                                                                    } catch (Exception ignored) {
                                                                                                                                                                                                    }

                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }

                                                                                                                                                                                        @Override
                                                                                                                                                                                        public void onCancelled(@NonNull DatabaseError databaseError) {
                                                                                                                                                                                        }
                                                                                                                                                                                    });

                                                                                                                                                                            // Runs as soon as the bookmarks read is started,
                                                                                                                                                                            // before its result arrives.
                                                                                                                                                                            bookmarkadapter.update_view();
                                                                                                                                                                        } catch  (Exception ignored) {
                                                                                                                                                                        }

                                                                                                                                                                    } else {
                                                                                                                                                                        try {
                                                                                                                                                                            Toast.makeText(getContext(), "Contact's Shared Bookmarks Option is OFF", Toast.LENGTH_SHORT).show();
                                                                                                                                                                        } catch (NullPointerException e) {
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                } catch (Exception ignored
                                                                                                                                                                ) {
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }

                                                                                                                                                @Override
                                                                                                                                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                                                                                                                                }
                                                                                                                                            });
                                                                                                                                } catch (Exception ignored) {
                                                                                                                                }
                                                                                                                            }
                                                                                                                    }
                                                                                                            }
                                                                                                        }

                                                                                                        // The picker is closed and its adapter released
                                                                                                        // right after the reads are started.
                                                                                                        try {
                                                                                                            dialog2.cancel();
                                                                                                            dialog2.dismiss();
                                                                                                        } catch (Exception ignored) {
                                                                                                        }
                                                                                                        if (mAdapter != null) {
                                                                                                            mAdapter.remove();
                                                                                                        }
                                                                                                        mAdapter=null;

                                                                                                        if (dialog2 != null) {
                                                                                                            dialog2.dismiss();
                                                                                                        }

                                                                                                    } catch (Exception ignored) {
                                                                                                    }

                                                                                                });

                                                                                                // Shows a Tap for selection toast, hides the
                                                                                                // progress view and opens the picker.
                                                                                                try {
                                                                                                    Toast.makeText(getContext(), "Tap for selection", Toast.LENGTH_SHORT).show();
                                                                                                    ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);
                                                                                                    dialog2.show();
                                                                                                } catch (NullPointerException e) {
                                                                                                }

                                                                                            }
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onStart() {

                                                                                    }

                                                                                    // A failed profile read does not increase read, so
                                                                                    // the picker does not open in that run.
                                                                                    @Override
                                                                                    public void onFailure() {


                                                                                    }
                                                                                });
                                                                            }
                                                                        }

                                                                    } else {

                                                                        try {
                                                                            ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);

                                                                            // The snackbar's text view is found through the
                                                                            // Material snackbar_text id and centred.
                                                                            Snackbar snack = Snackbar.make(getActivity().findViewById(android.R.id.content), "No contacts found", Snackbar.LENGTH_SHORT);
                                                                            View view = snack.getView();
                                                                            TextView tv = view.findViewById(com.google.android.material.R.id.snackbar_text);
                                                                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                                                            tv.setGravity(Gravity.CENTER_HORIZONTAL);
                                                                            snack.show();

                                                                        } catch (NullPointerException e) {
                                                                        }
                                                                    }

                                                                }

                                                            } catch (Exception ignored) {

                                                            }

                                                        }

                                                        // A cancelled read of the other side's state only
                                                        // hides the progress view. done is not increased, so
                                                        // this run stops before the build step.
                                                        @Override
                                                        public void onCancelled(@NonNull DatabaseError databaseError) {
                                                            try {
                                                                ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);
                                                            } catch (NullPointerException e) {
                                                            }
                                                        }
                                                    });



                                                }

                                                // A cancelled read of the user's own state ends that
                                                // key's path the same way.
                                                @Override
                                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                                    try {
                                                        ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);
                                                    } catch (NullPointerException e) {
                                                    }
                                                }
                                            });
                                }

                            } else {

                                // Reached when the requests node had no children, or no child held
                                // a usable key.
                                try {
                                    ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);

                                    Snackbar snack = Snackbar.make(getActivity().findViewById(android.R.id.content), "No contacts found", Snackbar.LENGTH_SHORT);
                                    View view = snack.getView();
                                    TextView tv = view.findViewById(com.google.android.material.R.id.snackbar_text);
                                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                    tv.setGravity(Gravity.CENTER_HORIZONTAL);
                                    snack.show();

                                    } catch(NullPointerException e){
                                    }

                            }

                        }

                        // A cancelled read of the requests node only hides the progress view.
                        @Override
                        public void onCancelled (@NonNull DatabaseError databaseError){

                            try {
                                ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);
                            }catch (NullPointerException e){
                            }

                        }
                    });


            }catch (Exception ignored){
                }
        }




}
