/*
 * Fragment that shows MainActivity.community_snapshot2 in a three-column grid through
 * AdapterGridAlbum, with a CustomFollowingRecyclerListener that watches scrolling. onCreateView
 * inflates the layout and installs a back handler that calls MainActivity.removeFragments. It also
 * switches the activity's containers so that only promotedFragment and chatsFragment stay visible.
 * onDestroyView reverses this setup, detaching the grid helpers, unregistering the back handler,
 * hiding promotedFragment and calling each helper's remove.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PromotedFragment extends Fragment {

    private AdapterGridAlbum mAdapter;
    RecyclerView recyclerView;
    CustomFollowingRecyclerListener listener;
    GridLayoutManager gridLayoutManager;

    private View root;

    @Override
    public void onDestroyView() {
        // Removes the grid's child views through the layout manager before the reference is
        // dropped and the RecyclerView is detached below.
        if(gridLayoutManager != null) {
            gridLayoutManager.removeAllViews();
            gridLayoutManager = null;
        }
        if(listener != null) {
            // Detaches the scroll listener from the RecyclerView before its remove runs, so no
            // later scroll event reaches it.
            try {
                recyclerView.removeOnScrollListener(listener);
            } catch (Exception e) {
            }
            listener.remove();
            listener = null;
        }
        try {
            ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
        } catch (Exception e) {
        }
        // Must match the branch taken in onCreateView: on API 33 and up only mDefaultBackCallback
        // was registered, and below that only onBackPressedCallback exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            mDefaultBackCallback = null;
        } else {
            // Each step sits in its own try, so a null callback does not stop the rest of the
            // teardown.
            try {
                onBackPressedCallback.remove();
            } catch (Exception e) {
            }
            try {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback = null;
            } catch (Exception e) {
            }
        }
        // Clearing the layout manager and the adapter unbinds the grid's views before the
        // adapter's remove is called below.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(null);
            recyclerView.setAdapter(null);
        }
        root = null;
        if (mAdapter != null) {
            mAdapter.remove();
            mAdapter = null;
        }
        super.onDestroyView();
    }

    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception during setup is printed and the method still returns root, which is null
        // if the inflate itself failed.
        try {
            root = inflater.inflate(R.layout.promoted_layout, container, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mDefaultBackCallback = () -> {
                    try {
                        ((MainActivity) getActivity()).removeFragments();
                    } catch (NullPointerException e) {
                        // activity is destroyed
                    }
                };
                try {
                    ((MainActivity) getActivity()).getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                            mDefaultBackCallback
                    );
                } catch (Exception e) {
                }
            } else {
                try {
                    // Registered with the view lifecycle owner, so the dispatcher drops this
                    // callback when the view is destroyed.
                    onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
                        @Override
                        public void handleOnBackPressed() {
                            try {
                                ((MainActivity) getActivity()).removeFragments();
                                // Removes itself after one handled back press so that later
                                // presses reach the next handler. If removeFragments throws, this
                                // line is skipped and the callback stays registered.
                                remove();
                            } catch (NullPointerException e) {
                            }
                        }
                    };
                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
                } catch (Exception e) {
                }
            }
            recyclerView = root.findViewById(R.id.recyclerView);
            // Shows only this fragment's container and chatsFragment, and hides the bottom bar,
            // the progress view and the other containers. If a call fails part way, the earlier
            // changes stay in place and the exception is only printed.
            try {
                ((MainActivity) getActivity()).binding.materialBottom.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.materialProgress.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.VISIBLE);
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
            } catch (Exception r) {
                r.printStackTrace();
            }

            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            mAdapter =
                    new AdapterGridAlbum(
                            getActivity(), MainActivity.community_snapshot2);
            recyclerView.setAdapter(mAdapter);
            // Created after the adapter is attached, and given the activity's materialProgress
            // view.
            listener =
                    new CustomFollowingRecyclerListener(
                            ((MainActivity) getActivity()).binding.materialProgress);
            recyclerView.addOnScrollListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Converts dp to pixels by multiplying by the display density and rounding to the nearest int.
     * At density 1.5, 10 dp gives 15 px, and 3 dp gives 4.5, which rounds to 5.
     */
    public static int dpToPx(Context c, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics()));
    }

}
