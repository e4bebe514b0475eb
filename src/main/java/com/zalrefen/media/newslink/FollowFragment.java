/*
 * Shows the signed-in user's followed items as a searchable list inside MainActivity and lets the
 * user unfollow all of them at once. onCreateView installs a back handler and tints the system
 * bars. It then reads the user's "following" node from Firebase Realtime Database once, rewrites
 * it into the "com.zalrefen.media.newslink.chat" SharedPreferences file and calls start(), which
 * builds the RecyclerView from that file and hides MainActivity's other panels. That preferences
 * file is the shared state: start(), the search listener and the unfollow dialog all read it, and
 * the dialog clears it. On unfollow-all, the two OnCompleteListener records remove this device's
 * token from each followed item's token list; onDestroyView and onDetach restore the panels, tabs,
 * chip row and bar colours.
 */
package com.zalrefen.media.newslink;

import static android.os.Build.VERSION_CODES.TIRAMISU;
import static android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds the view, list, adapter and back-callback references created in onCreateView and start();
 * onDestroyView releases most of them and ends by nulling view, so no view objects stay referenced
 * after the view is gone.
 */
@SuppressWarnings("WeakerAccess")
public class FollowFragment extends Fragment {

    /**
     * Root of the inflated layout; start() and the teardown methods find every child view through
     * it, and onDestroyView sets it to null as its very last step.
     */
    private View view;
    /**
     * Scroll listener built from MainActivity's progress view in start(); onDestroyView detaches
     * it from the RecyclerView and then calls its remove().
     */
    CustomFollowingRecyclerListener listener;
    private LayoutManager mLayoutManager4;
    /**
     * When false, the unfollow dialog uses AlertDialogTheme2w and also deletes the tpix/id chats
     * node; when true it uses AlertDialogTheme2 and the second token-cleanup record.
     */
    boolean thema;
    Chip clearList;
    GeneralItemAnimator animator4;
    /**
     * Rows shown by the adapter: one FeedItem per chat preference whose value contains "notify",
     * rebuilt in start() and emptied by the unfollow dialog.
     */
    ArrayList<FeedItem> chat_arraya = new ArrayList<>();
    /**
     * Both list and listz point to the same chatList_follow container; the dialog hides it through
     * list and start() shows it through listz.
     */
    LinearLayout list;
    private ChatAdapter chatadapter;
    /**
     * Remembers whether MainActivity's chip row was visible when start() hid it, so onDestroyView
     * and onDetach only bring the row back if it was showing before.
     */
    private boolean chipscroll;
    LinearLayout listz;
    /**
     * Only one of these two callbacks is ever created, chosen by API level: callback on Android 13
     * (TIRAMISU) and above, onBackPressedCallback below it. Both are handed to ChatAdapter, and
     * onDestroyView unregisters whichever exists.
     */
    private OnBackPressedCallback onBackPressedCallback;
    private OnBackInvokedCallback callback;
    /**
     * Kept so onDestroyView can call its remove(), which drops the listener's own references to
     * the layout manager, view and adapter.
     */
    private queryListener queryListener;

    public FollowFragment() {
        // Required empty public constructor
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // On Android 13 and above back events go through the platform OnBackInvokedDispatcher;
        // that registration is not tied to the view lifecycle, which is why onDestroyView
        // unregisters it explicitly.
        if (android.os.Build.VERSION.SDK_INT >= TIRAMISU) {
            callback = () -> {
                try {
                    // getActivity() returns null once the fragment is detached, so a late back
                    // event does nothing instead of closing fragments.
                    if (((MainActivity) getActivity()) != null) {
                        ((MainActivity) getActivity()).removeFragments();
                    }
                } catch (NullPointerException ignored) {
                }
            };
            // Any failure to cast or register is swallowed, which leaves the fragment without its
            // own back handling rather than crashing the view creation.
            try {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().registerOnBackInvokedCallback(PRIORITY_DEFAULT, callback);
            } catch (Exception ignored) {
            }
        } else {
            // Below Android 13 the AndroidX dispatcher is used instead; the callback is created
            // enabled.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        ((MainActivity) getActivity()).removeFragments();
                    } catch (IllegalStateException ignored) {
                    }
                    // The callback removes itself after handling one press, so removeFragments()
                    // runs at most once per created view.
                    try {
                        remove();
                    } catch (NullPointerException ignored) {
                    }
                }
            };
            try {
                // Registered against the view lifecycle owner, so the dispatcher also drops the
                // callback when this view is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            } catch (Exception ignored) {
            }
        }
        try {
            view = inflater.inflate(R.layout.follow_fragment, container, false);
            // Bar colours follow the "Dark" flag in the main preferences file; when the flag has
            // never been written the light branch is taken.
            if (!getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
                if (getContext() != null) {
                    try {
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                    } catch (Exception ignored) {
                    }
                }
                // A stored "Red" of 0 or more overrides only the status bar colour; a missing
                // Green or Blue falls back to 0x6B or 0xBF, so Red=200 stored alone gives rgb(200,
                // 107, 191).
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                if (sharedPreferences.getInt("Red", -1) > -1) {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPreferences.getInt("Red", 0x5B), sharedPreferences.getInt("Green", 0x6B), sharedPreferences.getInt("Blue", 0xBF)));
                }
            } else {
                if (getContext() != null) {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                }
            }
        } catch (Exception ignored) {
        }

        try {
            // The list is loaded only when MainActivity has its space view and both its own
            // sign-in flag and FirebaseAuth report a user; otherwise the inflated view is returned
            // as is and start() never runs.
            if (getActivity().findViewById(R.id.space) != null) {
                FirebaseUser me = FirebaseAuth.getInstance().getCurrentUser();
                // The single-value listener fires once with the current contents of
                // people/<uid>/following and is not kept for later changes.
                if (((MainActivity) getActivity()).isSignedIn() && me != null) {
                    (FirebaseDatabase.getInstance().getReference().child("people").child(me.getUid()).child("following")).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot != null) {
                                try {
                                    String online;
                                    // A node with no children means nothing is followed: a toast
                                    // is shown and the method returns before start(), so the
                                    // empty-state animation that start() would show does not
                                    // appear either.
                                    if (dataSnapshot.getChildrenCount() > 0) {
                                        // For a node with children Firebase returns a collection,
                                        // and its toString() gives Java's text form, for example
                                        // {abc!newslink!Title!link!=true, def!newslink!X=notify};
                                        // the rest of this method parses that text.
                                        online = dataSnapshot.getValue().toString();
                                    } else {
                                        Toast.makeText(getContext(), "Currently Not Following", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if (online != null) {
                                        if (online.isEmpty()) {
                                            Toast.makeText(getContext(), "Currently Not Following", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } else {
                                        Toast.makeText(getContext(), "Currently Not Following", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Strip the map wrapper so only the followed entries remain
                                    online = online.replaceAll(".+, following=\\{", "").replaceAll(", following=\\{", "").replaceAll("\\}\\}", "").replaceAll("^\\{", "").replaceAll("\\}$", "");

                                    // With the example text above the regexes only remove the
                                    // leading "{" and trailing "}", leaving
                                    // "abc!newslink!Title!link!=true, def!newslink!X=notify",
                                    // which the split below cuts at each ", " into one "key=value"
                                    // piece per followed entry.
                                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                                    String[] keys = online.split(", ");
                                    // The chat file is emptied before being refilled, so after
                                    // this loop it holds only entries derived from this snapshot.
                                    editor.clear();
                                    editor.apply();
                                    for (String key : keys) {
                                        // Each piece is cut at "!newslink!"; a piece with no
                                        // separator has no split2[1], so the index access below
                                        // throws and the catch skips that piece.
                                        String[] split2 = key.split("!newslink!");

                                        if (split2 != null) {
                                            try {
                                                // Handles a piece where "notify" occurs only in a
                                                // third or later part: the first part gets
                                                // "!link!1notify1" appended and the second becomes
                                                // "notify", so the next test stores the entry as
                                                // notified.
                                                if (key.contains("notify") && (!split2[1].contains("notify") && !split2[0].contains("notify"))) {
                                                    split2[0] = split2[0] + "!link!1notify1";
                                                    split2[1] = "notify";
                                                }
                                                // Entries carrying notify or a true link flag are
                                                // stored with value "notify" after the flag text is
                                                // stripped from the key. Example: "abc" plus
                                                // "Title!link!=true" loses "=true" to give
                                                // abc!newslink!Title!link!, then gains "1notify1";
                                                // "def" plus "X=notify" becomes
                                                // def!newslink!X1notify1. A piece ending
                                                // "!link!=false" without notify or fol_null matches
                                                // no test and is not stored.
                                                if (split2[1].contains("notify") || split2[1].contains("!link!=true")) {
                                                    String entryKey = split2[0] + "!newslink!" + split2[1].replaceAll("!link!=false", "!link!").replaceAll("=notify", "").replaceAll("notify=", "").replaceAll("=false", "").replaceAll("=true", "");
                                                    if (!entryKey.contains("notify")) {
                                                        entryKey = entryKey + "1notify1";
                                                    }
                                                    editor.putString(entryKey, "notify");
                                                    editor.apply();
                                                }
                                                // Entries marked fol_null are stored too, with value
                                                // "fol_null"; here any "=true" or "=false" other
                                                // than "!link!=false" stays in the key, so the key
                                                // can differ from one written by the branch above.
                                                // start() skips these because their value lacks
                                                // "notify".
                                                if (split2[1].contains("fol_null") || split2[0].contains("fol_null")) {
                                                    String entryKey = split2[0] + "!newslink!" + split2[1].replaceAll("!link!=false", "!link!").replaceAll("=notify", "").replaceAll("notify=", "");
                                                    if (!entryKey.contains("notify")) {
                                                        entryKey = entryKey + "1notify1";
                                                    }
                                                    editor.putString(entryKey, "fol_null");
                                                    editor.apply();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }

                                    // start() runs only after the file has been rewritten, because
                                    // it builds the rows from the file rather than from the online
                                    // text.
                                    try {
                                        start(online);
                                    } catch (Exception ignored) {

                                    }
                                } catch (Exception ignored) {
                                }
                            }

                        }

                        // A cancelled read is ignored, leaving the view exactly as inflated.
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
                }
            }
        } catch (Exception ignored) {

        }
        // Returned before the Firebase read completes; the list is filled in later from the
        // listener.
        return view;
    }

    /**
     * Builds the followed list from the chat preferences, wires the RecyclerView, search box and
     * unfollow-all chip, and switches MainActivity so only the chats container is visible. It
     * returns at once when view is null, which matters because it is reached from an asynchronous
     * Firebase callback that can arrive after teardown.
     */
    private void start(String online) {
        if (view == null) return;
        chat_arraya = new ArrayList<>();
        list = view.findViewById(R.id.chatList_follow);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            // Only values containing "notify" make a row and keys naming "Private Space" are left
            // out, so fol_null entries never appear in this list.
            if (entry.getValue().toString().contains("notify") && !entry.getKey().contains("Private Space")) {
                FeedItem feedItem = new FeedItem();
                // The row title is the stored value and the row key is the composed preference
                // key; ChatAdapter receives both.
                feedItem.setTitle(entry.getValue().toString());
                feedItem.setKey(entry.getKey());
                chat_arraya.add(feedItem);
            }
        }
        // Exactly one of the two back callbacks passed here is non-null, depending on the API
        // level chosen in onCreateView.
        chatadapter = new ChatAdapter(chat_arraya, getContext(), getActivity(), onBackPressedCallback, callback);
        mLayoutManager4 = new LayoutManager(getContext(), LayoutManager.VERTICAL, false);
        mLayoutManager4.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
        // With change animations switched off, an updated row is rebound in place instead of being
        // cross-faded.
        animator4 = new RefactoredDefaultItemAnimator();
        animator4.setSupportsChangeAnimations(false);
        ((RecyclerView) view.findViewById(R.id.chat_list)).setLayoutManager(mLayoutManager4);
        ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(chatadapter);
        ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(animator4);
        ((RecyclerView) view.findViewById(R.id.chat_list)).setHasFixedSize(true);
        ((RecyclerView) view.findViewById(R.id.chat_list)).setNestedScrollingEnabled(false);
        listener = new CustomFollowingRecyclerListener(((MainActivity) getActivity()).binding.materialProgress);
        ((RecyclerView) view.findViewById(R.id.chat_list)).addOnScrollListener(listener);


        // Visibility is sampled before hiding, so a chip row that was already hidden stays hidden
        // after teardown.
        if (((MainActivity) getActivity()).binding.chipscroll.getVisibility() == View.VISIBLE) {
            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.GONE);
            } catch (NullPointerException ignored) {
            }
            chipscroll = true;
        } else {
            chipscroll = false;
        }

        ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
        ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.GONE);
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
        // With the other containers hidden and chatsFragment shown, the follow container is made
        // visible; space and the floating action button stay hidden while the list is open, and
        // the unfollow dialog shows space again.
        listz = view.findViewById(R.id.chatList_follow);
        try {
            listz.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
        ((MainActivity) getActivity()).binding.space.setVisibility(View.GONE);
        ((FloatingActionButton) getActivity().findViewById(R.id.floating_action_button)).hide();
        // The unfollow-all chip is only made visible once the list and adapter exist, since its
        // dialog updates that adapter.
        clearList = view.findViewById(R.id.clearchats);
        clearList.setVisibility(View.VISIBLE);
        clearList.setTypeface(((MainActivity) getActivity()).boldcond);
        clearList.setOnClickListener(view1 -> {

            // Clicks after the fragment has lost its context do nothing, because the dialog needs
            // a context to be built.
            if (getContext() != null) {
                if (!thema) {
                    new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2w)
                            .setTitle("Unfollow all?")
                            .setMessage("Are you sure?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("No", (dialog, which) -> {
                            }).setPositiveButton("Yes", (dialog, which) -> {
                        try {
                            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
                            list.setVisibility(View.GONE);
                        } catch (Exception ignored) {
                        }
                        if (getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE) != null) {
                            try {
                                // The entries are read before the file is cleared below, because
                                // the token cleanup needs the followed keys; sharedPreferences is
                                // the chat file captured from start().
                                Map<String, ?> keys2 = sharedPreferences.getAll();

                                // Fetches this device's instance-ID token asynchronously; on
                                // success the record deletes that token under
                                // tpix/chats/<id>/tokens for every entry whose value contains
                                // "notify".
                                FirebaseInstanceId.getInstance().getInstanceId()
                                        .addOnCompleteListener(new InstanceIdResultOnCompleteListener(keys2));
                            } catch (Exception ignored) {
                            }


                            // Clearing the file also empties the source that start() and the
                            // search listener read from.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.apply();

                            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);

                            if (list != null) {
                                try {
                                    list.setVisibility(View.GONE);
                                } catch (Exception ignored) {
                                }
                            }
                            // The row list is emptied and passed to updateitems with the file's
                            // text; apply() updates the in-memory preferences at once, so that
                            // text is the empty map's form {}.
                            if (chat_arraya != null) {
                                chat_arraya.clear();
                            } else {
                                chat_arraya = new ArrayList<>();
                            }
                            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                            if (sharedPreferences1 != null) {
                                chatadapter.updateitems(chat_arraya, sharedPreferences1.getAll().toString());
                            }
                            ((MainActivity) getContext()).removeFragments();

                        }
                        // Deleting people/<uid>/following and tpix/id/<uid>/chats removes the
                        // server copy; this runs even when the preferences block above is skipped,
                        // and a missing user throws into the catch, so the toast is not shown.
                        try {
                            //noinspection ConstantConditions
                            FirebaseDatabase.getInstance().getReference("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following").setValue(null);
                            FirebaseDatabase.getInstance().getReference("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").setValue(null);
                            Toast.makeText(getContext(), "Notification Alerts Cleared", Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                        }

                    }).show();
                } else {
                    // Same steps as the light-theme branch, but with AlertDialogTheme2, the
                    // InstanceIdResultOnCompleteListene record, only the following node deleted
                    // and no toast.
                    new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme2)
                            .setTitle("Unfollow all?")
                            .setMessage("Are you sure?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNegativeButton("No", (dialog, which) -> {
                            }).setPositiveButton("Yes", (dialog, which) -> {
                        try {
                            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
                            list.setVisibility(View.GONE);
                        } catch (Exception ignored) {
                        }
                        if (getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE) != null) {
                            try {

                                Map<String, ?> keys2 = sharedPreferences.getAll();

                                FirebaseInstanceId.getInstance().getInstanceId()
                                        .addOnCompleteListener(new InstanceIdResultOnCompleteListene(keys2));

                            } catch (Exception ignored) {
                            }
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.apply();

                            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);


                            if (list != null) {
                                try {
                                    list.setVisibility(View.GONE);
                                } catch (Exception ignored) {
                                }
                            }
                            if (chat_arraya != null) {
                                chat_arraya.clear();
                            } else {
                                chat_arraya = new ArrayList<>();
                            }
                            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                            if (sharedPreferences1 != null) {
                                chatadapter.updateitems(chat_arraya, sharedPreferences1.getAll().toString());
                            }

                            ((MainActivity) getContext()).removeFragments();

                        }
                        try {
                            FirebaseDatabase.getInstance().getReference("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("following").setValue(null);
                        } catch (Exception ignored) {
                        }
                    }).show();
                }
            }
        });

        // All search setup shares one try, so a missing view ends it early and the empty-state
        // check at its end is skipped as well.
        try {
            getActivity().findViewById(R.id.follow_search).clearFocus();
            // The search box filters only on submit; queryListener ignores plain typing.
            queryListener = new queryListener(mLayoutManager4, view, chatadapter);

            ((SearchView) view.findViewById(R.id.follow_search)).setOnQueryTextListener(queryListener);

            if (getActivity() != null) {
                ((TextView) view.findViewById(R.id.follow_search).findViewById(androidx.appcompat.R.id.search_src_text)).setTypeface(((MainActivity) getActivity()).mul3);
            }
            // The SearchView's built-in close button is tinted grey6666 and given the clear_text
            // drawable.
            ImageView cancelbtn = view.findViewById(R.id.follow_search).findViewById(androidx.appcompat.R.id.search_close_btn);
            if (getContext() != null) {
                cancelbtn.setColorFilter(ContextCompat.getColor(getContext(), R.color.grey6666), PorterDuff.Mode.SRC_IN);
                cancelbtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.clear_text));
            }

            // With no followed rows the RecyclerView is hidden, the follow_lottie animation is
            // shown and the search text is set to "WATCHING (0)" without submitting it.
            if (chat_arraya.size() <= 0) {

                view.findViewById(R.id.follow_lottie).setVisibility(View.VISIBLE);
                ((SearchView) view.findViewById(R.id.follow_search)).setQuery("WATCHING (0)", false);
                view.findViewById(R.id.chat_list).setVisibility(View.GONE);

            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Undoes onCreateView and start(): stops and detaches the animation view, drops listeners, the
     * adapter and the back callback, restores bar colours, MainActivity's tab views and chip row,
     * and finally nulls view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Lottie view is stopped and removed from its parent; any failure, such as the view
        // already being gone, is ignored.
        try {
            ((LottieAnimationView) view.findViewById(R.id.follow_lottie)).removeAllAnimatorListeners();
            ((LottieAnimationView) view.findViewById(R.id.follow_lottie)).pauseAnimation();
            ((LottieAnimationView) view.findViewById(R.id.follow_lottie)).cancelAnimation();
            ((LottieAnimationView) view.findViewById(R.id.follow_lottie)).clearAnimation();
            ((ViewGroup) ((LottieAnimationView) view.findViewById(R.id.follow_lottie)).getParent()).removeView((LottieAnimationView) view.findViewById(R.id.follow_lottie));

        } catch (Exception ignored) {
        }
        // The listener is unhooked from the RecyclerView before its own remove() is called.
        if (listener != null) {

            try {
                ((RecyclerView) view.findViewById(R.id.chat_list)).removeOnScrollListener(listener);
            } catch (Exception ignored) {
            }
            listener.remove();
            listener = null;
        }
        listener = null;
        animator4 = null;
        listz = null;
        clearList = null;
        list = null;
        // Its remove() also calls remove() on the adapter it holds.
        if (queryListener != null) {
            queryListener.remove();
            queryListener = null;
        }
        try {
            // Unregisters whichever back callback onCreateView created; the platform dispatcher
            // otherwise keeps the callback until it is unregistered.
            if (Build.VERSION.SDK_INT >= TIRAMISU) {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                callback = null;
            } else {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }
        } catch (Exception ignored) {
        }
        // In light mode the status bar goes back to purple1, or the custom RGB, and the navigation
        // bar to grey_blue; dark mode reapplies the colours from onCreateView. The same block runs
        // again near the end of this method.
        if (!getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                } catch (Exception ignored) {
                }
            }
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            if (sharedPreferences.getInt("Red", -1) > -1) {
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPreferences.getInt("Red", 0x5B), sharedPreferences.getInt("Green", 0x6B), sharedPreferences.getInt("Blue", 0xBF)));
                } catch (Exception ignored) {
                }
            }
        } else {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                } catch (Exception ignored) {
                }
            }
        }
        if (chatadapter != null) {
            chatadapter.remove();
            chatadapter = null;
        }


        if (mLayoutManager4 != null) {
            mLayoutManager4 = null;
        }
        // view is still set at this point, so the RecyclerView's animator and adapter can be
        // detached before view is nulled.
        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(null);
            } catch (Exception ignored) {
            }
        }
        // Restores MainActivity's main views by tab_position: 0 shows recyclerView and search, 1
        // shows web3main and hides the other three, 2 shows motionView and search; any other value
        // only shows the tabs.
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (((MainActivity) getActivity()).tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignored) {
                }
            }
            if (((MainActivity) getActivity()).tab_position == 1) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                } catch (NullPointerException ignored) {
                }
            }
            if (((MainActivity) getActivity()).tab_position == 2) {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {
        }
        if (getActivity() != null) {
            try {
                ((MainActivity) getActivity()).show_info = false;

            } catch (Exception ignored) {
            }
        }
        // The chip row returns only if it was visible before start() and
        // MainActivity.source_outlets holds more than 10 entries; with exactly 10 it stays hidden.
        if (chipscroll && MainActivity.source_outlets.size() > 10) {
            try {
                ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                (((MainActivity) getActivity()).binding.closeRelatedChips).setVisibility(View.VISIBLE);
            } catch (NullPointerException ignored) {
            }
        }
        if (!getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                } catch (Exception ignored) {
                }
            }
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            if (sharedPreferences.getInt("Red", -1) > -1) {
                try {
                    getActivity().getWindow().setStatusBarColor(Color.rgb(sharedPreferences.getInt("Red", 0x5B), sharedPreferences.getInt("Green", 0x6B), sharedPreferences.getInt("Blue", 0xBF)));
                } catch (Exception ignored) {
                }
            }
        } else {
            if (getContext() != null) {
                try {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                } catch (Exception ignored) {
                }
            }
        }
        // Nulled last because every step above finds views through it; onDetach relies on this to
        // skip its own RecyclerView cleanup.
        view = null;
    }

    /**
     * Runs after onDestroyView in the usual lifecycle and repeats part of its cleanup: drops the
     * adapter and layout manager, shows space, restores tabs for positions 0 and 2, clears
     * show_info and restores the chip row under the same condition.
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
        // Normally false here because onDestroyView ends by nulling view; this block only runs
        // when that method stopped before its last line.
        if (view != null) {
            try {
                ((RecyclerView) view.findViewById(R.id.chat_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.chat_list)).setAdapter(null);
            } catch (Exception ignored) {
            }
        }
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (((MainActivity) getActivity()).tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignored) {
                }
            }
            if (((MainActivity) getActivity()).tab_position == 2) {
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ignored) {
        }
        // Unlike onDestroyView, this also makes MainActivity's space view visible again.
        try {
            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
        } catch (NullPointerException ignored) {
        }
        if (getActivity() != null) {
            try {
                ((MainActivity) getActivity()).show_info = false;

            } catch (Exception ignored) {
            }
        }

        try {
            if (chipscroll) {
                if (((MainActivity) getActivity()).source_outlets.size() > 10) {
                    try {
                        ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.VISIBLE);
                        (((MainActivity) getActivity()).binding.closeRelatedChips).setVisibility(View.VISIBLE);
                    } catch (NullPointerException ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Search box listener that filters the chat preferences on submit and pushes the matches to
     * the adapter; it holds its own references to the layout manager, view and adapter, which
     * remove() drops.
     */
    private static class queryListener implements SearchView.OnQueryTextListener {
        LayoutManager mLayoutManager4;
        View view;
        ChatAdapter chatadapter;

        public queryListener(LayoutManager mLayoutManager4, View view, ChatAdapter chatAdapter) {
            this.mLayoutManager4 = mLayoutManager4;
            this.view = view;
            this.chatadapter = chatAdapter;
        }

        /**
         * Call only when the view is going away: onQueryTextSubmit dereferences mLayoutManager4
         * and view, both null afterwards.
         */
        public void remove() {
            mLayoutManager4 = null;
            view = null;
            if (chatadapter != null) {
                chatadapter.remove();
            }
            chatadapter = null;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Every submit, even an empty one, switches the list to reverse layout stacked from
            // the end.
            mLayoutManager4.setReverseLayout(true);
            mLayoutManager4.setStackFromEnd(true);
            ((RecyclerView) view.findViewById(R.id.chat_list)).setLayoutManager(mLayoutManager4);
            if (!query.isEmpty()) {
                // The submitted text and the SearchView's current query are checked separately;
                // when the box is already empty a toast reports no items and the progress bar is
                // hidden.
                if (((SearchView) view.findViewById(R.id.follow_search)).getQuery().toString().isEmpty()) {
                    try {
                        Toast.makeText(view.getContext(), "No items found", Toast.LENGTH_SHORT).show();
                        ((MainActivity) view.getContext()).binding.materialProgress.setVisibility(View.GONE);
                    } catch (NullPointerException ignored) {
                    }
                } else {
                    // While MainActivity's progress bar is visible a submit is consumed without
                    // filtering.
                    if (((MainActivity) view.getContext()).binding.materialProgress.getVisibility() == View.VISIBLE) {
                        return true;
                    }
                    ((SearchView) view.findViewById(R.id.follow_search)).setIconified(false);
                    view.findViewById(R.id.follow_search).clearFocus();


                    SharedPreferences sharedPreferencesx = view.getContext().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                    ArrayList<FeedItem> matches = new ArrayList<>();
                    // An entry matches when its value, after dropping everything up to the last
                    // "=", contains "true" or "notify", its key has no "Private Space", and its
                    // key contains the query exactly as typed. Example: key def!newslink!X1notify1
                    // with value "notify" matches query "X" but not "x"; a "fol_null" value never
                    // matches.
                    for (Map.Entry<String, ?> entry : sharedPreferencesx.getAll().entrySet()) {
                        if ((entry.getValue().toString().replaceAll(".+=", "").replaceAll("=", "").trim().contains("true") || entry.getValue().toString().replaceAll(".+=", "").replaceAll("=", "").trim().contains("notify")) && !entry.getKey().contains("Private Space") && entry.getKey().contains(((SearchView) view.findViewById(R.id.follow_search)).getQuery())) {
                            FeedItem feedItem = new FeedItem();
                            feedItem.setTitle(entry.getValue().toString());
                            feedItem.setKey(entry.getKey());
                            matches.add(feedItem);
                        }
                    }
                    SharedPreferences sharedPreferences1 = view.getContext().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                    if (sharedPreferences1 != null) {
                        // The adapter receives the matches together with the whole file's text,
                        // not a filtered text.
                        chatadapter.updateitems(matches, sharedPreferences1.getAll().toString());
                    }

                    // The adapter has already received the list, empty or not; this branch only
                    // chooses between a toast and a second identical update.
                    if (matches.size() <= 0) {
                        Toast.makeText(view.getContext(), "Nothing found", Toast.LENGTH_SHORT).show();
                    } else {
                        SharedPreferences sharedPreferences2 = view.getContext().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
                        if (sharedPreferences2 != null) {
                            chatadapter.updateitems(matches, sharedPreferences2.getAll().toString());

                        }
                    }
                }
            }
            return true;
        }

        /**
         * Returning true marks each text change as handled, so typing alone never filters the
         * list.
         */
        @Override
        public boolean onQueryTextChange(String newText) {
            return true;
        }
    }

    /**
     * Runs when the instance-ID lookup finishes; a failed lookup does nothing. For each entry
     * whose value contains "notify" it reads that item's token list once and hands it to
     * MyValueEventListener, so fol_null entries keep their tokens.
     */
    private record InstanceIdResultOnCompleteListener(Map<String, ?> keys2) implements OnCompleteListener<InstanceIdResult> {
        @Override
        public void onComplete(Task<InstanceIdResult> task) {
            try {
                if (!task.isSuccessful()) {
                    return;
                } else {
                    for (Map.Entry<String, ?> entry : keys2.entrySet()) {
                        if (entry.getValue().toString().contains("notify")) {
                            try {

                                String ffToken = task.getResult().getToken();
                                // The item id is the key up to its first "!newslink!":
                                // abc!newslink!Title!link!1notify1 gives abc. An id Firebase
                                // cannot use in a path, for example one containing ".", "#", "$",
                                // "[" or "]", makes child() throw; that is printed and the
                                // remaining entries continue.
                                String tree_id = entry.getKey().toString().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "");


                                (FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(tree_id).child("tokens")).addListenerForSingleValueEvent(new MyValueEventListener(task, tree_id));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }


                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Deletes from one item's token list every child whose value text contains this device's
         * token; matching is by substring, and each match is removed by its own child key.
         */
        private record MyValueEventListener(Task<InstanceIdResult> task,
                                            String entry2) implements ValueEventListener {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    if (child != null) {
                        String childValue = child.getValue().toString();
                        if (childValue.contains(task.getResult().getToken().toString())) {
                            try {
                                (FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(entry2).child("tokens")).child(child.getKey()).setValue(null);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }
    }

    /**
     * Same lookup and deletion as InstanceIdResultOnCompleteListener; used by the dialog branch
     * taken when thema is true.
     */
    private record InstanceIdResultOnCompleteListene(Map<String, ?> keys2) implements OnCompleteListener<InstanceIdResult> {
        @Override
        public void onComplete(Task<InstanceIdResult> task) {
            try {
                if (!task.isSuccessful()) {
                    return;
                } else {
                    for (Map.Entry<String, ?> entry : keys2.entrySet()) {
                        if (entry.getValue().toString().contains("notify")) {
                            try {

                                String ffToken = task.getResult().getToken();
                                // Same id rule as the other record: the key up to its first
                                // "!newslink!".
                                String tree_id = entry.getKey().toString().replaceAll("!newslink!.*$", "").replaceAll("!newslink!", "");


                                (FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(tree_id).child("tokens")).addListenerForSingleValueEvent(new MyValueEventListener(task, tree_id));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }


                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Same matching rule as the other MyValueEventListener, but it prints "GOTKEY" followed by
         * the snapshot's key, which is "tokens" for this reference, and has no try around the
         * delete, so a failure there propagates out of onDataChange.
         */
        private record MyValueEventListener(
                Task<InstanceIdResult> task,
                String entry2) implements ValueEventListener {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    if (child != null) {
                        String childValue = child.getValue().toString();
                        if (childValue.contains(task.getResult().getToken().toString())) {
                            System.out.println("GOTKEY" + dataSnapshot.getKey().toString());
                            (FirebaseDatabase.getInstance().getReference("tpix").child("chats").child(entry2).child("tokens")).child(child.getKey()).setValue(null);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        }
    }
}
