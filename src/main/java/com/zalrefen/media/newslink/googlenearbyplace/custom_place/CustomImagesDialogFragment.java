/*
 * Shows a list of image strings as a full-screen, swipeable dialog with left and right arrows and
 * a close button. newInstance puts a copy of the list into the arguments and keeps the start index
 * in a plain field; onCreate reads the list back, installs a back handler and sets the full-screen
 * style. On API 33 and up the handler is an OnBackInvokedCallback; below that it is an
 * OnBackPressedCallback. onStart stretches the dialog window, and onCreateView picks a dark or
 * light theme, builds the pager and wires its controls. onDestroyView undoes the back registration
 * and releases the pager and its adapter. Because the start index is not in the arguments, a
 * dialog the system recreates opens at the first image.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_place;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.zalrefen.media.newslink.R;

import java.util.ArrayList;
import java.util.List;

public class CustomImagesDialogFragment extends DialogFragment {

    /**
     * Set only on API 33 and up, and unregistered and cleared in onDestroyView.
     */
    public OnBackInvokedCallback mDefaultBackCallback;
    /**
     * Built in onCreateView and released through its own remove() when the view is destroyed.
     */
    CustomImagesPagerAdapter mPagerAdapter;
    /**
     * Set only below API 33; it is removed in onDestroyView or by itself after it has run once.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Read from the arguments in onCreate, so it is also present after the system recreates the
     * fragment.
     */
    private List<String> images;
    /**
     * Set by newInstance only and never saved, so it falls back to 0 after recreation.
     */
    private int defaultPosition = 0;
    /**
     * Held so the arrow click handlers can read and move the current page; cleared in
     * onDestroyView.
     */
    private ViewPager imagesPager;

    /**
     * Returns null for a null or empty list, so callers must check the result before showing it.
     * A copy of the list goes into the arguments, so a dialog the system recreates still has its
     * images. defaultPosition is only range-checked when the view is built.
     */
    public static CustomImagesDialogFragment newInstance(List<String> images, int defaultPosition) {
        if (images == null || images.isEmpty()) {
            return null;
        }
        CustomImagesDialogFragment fragment = new CustomImagesDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("images", new ArrayList<>(images));
        fragment.setArguments(args);
        fragment.defaultPosition = defaultPosition;
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Uses the same API check as onCreate, so it undoes whichever of the two callbacks was
        // registered.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // Any failure to unregister is ignored so the rest of the teardown still runs.
            try {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception e) {
            }
            mDefaultBackCallback = null;
        } else {
            try {
                // Disabling before removing stops the callback from handling a back press that is
                // already queued.
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception e) {
            }
        }
        // Pager and adapter are released before super so the views and the activity context are
        // not held after the view is gone.
        imagesPager = null;
        if (mPagerAdapter != null) {
            mPagerAdapter.remove();
            mPagerAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments() throws if no arguments were set, so this fragment must be built
        // through newInstance.
        images = requireArguments().getStringArrayList("images");
        // SDK level >= 33 => the runtime Predictive Back API is available
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // Runs any pending fragment transactions first, then removes each fragment in the
            // activity's support manager and pops the back stack. Each step has its own try, so a
            // failure on one fragment does not stop the loop.
            mDefaultBackCallback = () -> {
                try {
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                }
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                List<Fragment> fragments = fragmentManager.getFragments();
                for (Fragment frg : fragments) {
                    try {
                        fragmentTransaction.remove(frg);
                        fragmentTransaction.commitNow();
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    } catch (Exception e) {
                    }
                }
            };
            // PRIORITY_DEFAULT puts this callback in the normal order among back handlers
            // registered on the activity.
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
        } else {
            // Starts enabled, so it takes the next back press as soon as it is added.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                    }
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    List<Fragment> fragments = fragmentManager.getFragments();
                    for (Fragment frg : fragments) {
                        try {
                            fragmentTransaction.remove(frg);
                            fragmentTransaction.commitNow();
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        } catch (Exception e) {
                        }
                    }
                    try {
                        // Detaches this callback from the dispatcher after one use, so later back
                        // presses go to other handlers.
                        remove();
                    } catch (NullPointerException npe) {
                    }
                }
            };
            try {
                // Passing this fragment as lifecycle owner ties the callback to the fragment's
                // lifecycle; the dispatcher drops it when the fragment is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(this,
                        onBackPressedCallback);
            } catch (Exception e) {
            }
        }
        // Must run before the dialog is created, which happens after onCreate, for the style to
        // apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogFullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not being shown as a dialog, and then no
        // window is sized.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // MATCH_PARENT on both axes makes the dialog window fill the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            window.setWindowAnimations(R.style.dialogFragmentAnimation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reads the "Dark" flag, which defaults to false, from the app's private preferences and
        // switches the activity theme before the layout is inflated.
        boolean isDark = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDark) {
            getActivity().setTheme(R.style.AppThemeActionBarDark);
        } else {
            getActivity().setTheme(R.style.AppThemeActionBarLight);
        }
        View view = inflater.inflate(R.layout.dialog_product_detail_images, container, false);

        imagesPager = (ViewPager) view.findViewById(R.id.dialog_product_detail_images_pager);
        mPagerAdapter = new CustomImagesPagerAdapter(getActivity(), images);
        imagesPager.setAdapter(mPagerAdapter);
        // An index past the end or below 1 falls back to page 0. For example, a start index of 3
        // with two images opens page 0, and 1 with two images opens page 1.
        if (defaultPosition > 0 && defaultPosition < images.size()) {
            imagesPager.setCurrentItem(defaultPosition);
        } else {
            imagesPager.setCurrentItem(0);
        }
        ImageView goLeft = (ImageView) view.findViewById(R.id.dialog_product_detail_images_left);
        // Moves one page back with a smooth scroll; ViewPager clamps an index below 0 to the first
        // page.
        goLeft.setOnClickListener(view1 -> {
            int position = imagesPager.getCurrentItem();
            imagesPager.setCurrentItem(position - 1, true);
        });
        ImageView goRight = (ImageView) view.findViewById(R.id.dialog_product_detail_images_right);
        // Moves one page forward with a smooth scroll; ViewPager clamps an index past the end to
        // the last page.
        goRight.setOnClickListener(view12 -> {
            int position = imagesPager.getCurrentItem();
            imagesPager.setCurrentItem(position + 1, true);
        });
        imagesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Arrow visibility follows the page being scrolled from. The left arrow is hidden
                // on the first page, the right arrow on the last, and both show in between. With
                // one image, index 0 hits the first branch, which hides the right arrow too.
                if (i == 0) {
                    goLeft.setVisibility(View.INVISIBLE);
                    goRight.setVisibility(images.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                } else if (i == images.size() - 1) {
                    goLeft.setVisibility(View.VISIBLE);
                    goRight.setVisibility(View.INVISIBLE);
                } else {
                    goLeft.setVisibility(View.VISIBLE);
                    goRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        Button closeBtn = (Button) view.findViewById(R.id.pager_close);
        // Closes the dialog, which leads to onDestroyView and releases its callbacks and adapter.
        closeBtn.setOnClickListener(view1 -> dismiss());
        return view;
    }
}
