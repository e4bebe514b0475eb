package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog that pages through a list of photos, with left and right arrows and a close
 * button.
 */
public class ImagesDialogFragment extends DialogFragment {


    ///////////////////////////////////////////////////
    ///////////////////////////////////////////ITEMS///
    ///////////////////////////////////////////////////
    private ViewPager imagesPager;

    /**
     * A copy of the caller's list, read from the arguments, so a dialog the system recreates still
     * has its photos.
     */
    private List<Photo> images;

    private int defaultPosition = 0;

    ///////////////////////////////////////////////////
    ///////////////////////////////ADAPTERS & SOURCES//
    ///////////////////////////////////////////////////
    ImagesPagerAdapter mPagerAdapter;


    /////////////////////////////////////////////////////
    ////////////////////////////////////////////FACTORY//
    /////////////////////////////////////////////////////

    /**
     * Create a new Dialog Fragment containing a ViewPager
     * of all product images
     *
     * @param images list of all photos to show
     * @return the Fragment, or null if there are no images
     */
    public static ImagesDialogFragment newInstance(List<Photo> images, int defaultImagePosition) {
        // Callers must handle a null return for a null or empty list.
        if (images == null || images.isEmpty()) {
            return null;
        }

        ImagesDialogFragment f = new ImagesDialogFragment();

        //Put Images values into the Fragment
        Bundle args = new Bundle();
        args.putSerializable("images", new ArrayList<>(images));
        f.setArguments(args);
        // An out-of-range position is not rejected here; onCreateView falls back to the first
        // image.
        f.defaultPosition = defaultImagePosition;

        //Return the Fragment
        return f;
    }


    /////////////////////////////////////////////////////
    ////////////////////////////////////FRAGMENT LIFECYCLE/
    /////////////////////////////////////////////////////

    /**
     * onCreate:    Tell the DialogFragment that it is styled as a dialog without title
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        super.onCreate(savedInstanceState);
        images = (List<Photo>) requireArguments().getSerializable("images");

        //Set this DialogFragment as a 'dialog'
        setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.dialogFullscreen);
    }

    /**
     * Clear references to Views on destroy
     */
    @Override
    public void onDestroyView() {
        //Set the ViewPager to null
        if (imagesPager != null) {
            // Drops view references so nothing outlives the destroyed view; onCreateView builds
            // new ones.
            imagesPager = null;
        }

        //Stop and remove the Adapter
        if (mPagerAdapter != null) {
            mPagerAdapter.remove();
            mPagerAdapter = null;
        }

        super.onDestroyView();
    }


    /**
     * Set the size of the Dialog
     * Assign animations to Dialog
     */
    @Override
    public void onStart() {
        // The dialog window exists only after the dialog is created, so the size and animation are
        // applied here rather than in onCreate.
        super.onStart();

        //Get the Dialog for this Fragment
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            //Set the width and height
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions makes the dialog fill the screen.
            window.setLayout(width, height);

            //Animate the Dialog into the screen
            window.setWindowAnimations(R.style.dialogFragmentAnimation);
        }
    }


    /////////////////////////////////////////////////
    /////////////////////////////////////////////VIEW//
    /////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the "Dark" flag; light is used when the flag is absent.
        SharedPreferences pref1 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean n = pref1.getBoolean("Dark", false);
        if (n) {
            getActivity().setTheme(R.style.AppThemeActionBarDark);
        } else {
            getActivity().setTheme(R.style.AppThemeActionBarLight);
        }
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.dialog_product_detail_images, container, false);

        /// ViewPager                                                           /////////////////////

        //Link ViewPager, set the Adapter and set the position (if provided).
        imagesPager = rootView.findViewById(R.id.dialog_product_detail_images_pager);

        //Set the Adapter
        mPagerAdapter = new ImagesPagerAdapter(getActivity(), images);
        // The adapter must be set before setCurrentItem, which has no effect without one. A
        // negative or too-large defaultPosition shows page 0.
        imagesPager.setAdapter(mPagerAdapter);

        //Set the position to show first
        if (defaultPosition > 0 && defaultPosition < images.size()) {
            imagesPager.setCurrentItem(defaultPosition);
        } else {
            imagesPager.setCurrentItem(0);
        }

        //Set button behaviour

        //Left button
        final ImageView goLeft = rootView.findViewById(R.id.dialog_product_detail_images_left);
        goLeft.setOnClickListener(view -> {
            int position = imagesPager.getCurrentItem();
            // ViewPager clamps out-of-range items, so the arrows never move past either end.
            imagesPager.setCurrentItem((position - 1), true);
        });

        //Right button
        final ImageView goRight = rootView.findViewById(R.id.dialog_product_detail_images_right);
        goRight.setOnClickListener(view -> {
            int position = imagesPager.getCurrentItem();
            imagesPager.setCurrentItem((position + 1), true);
        });

        //Set the OnPageChangeListener to manage the buttons
        imagesPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    // Runs repeatedly during scrolling, where position is the leftmost visible
                    // page. With a single image the first branch applies.
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (position == 0) {
                            //Left most item stop the first swipe to left
                            goLeft.setVisibility(View.INVISIBLE);
                            goRight.setVisibility(images.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                        } else if (position == (images.size() - 1)) {
                            //Right most item stop the final swipe to right
                            goLeft.setVisibility(View.VISIBLE);
                            goRight.setVisibility(View.INVISIBLE);
                        } else {
                            //Some place in the middle show both buttons
                            goLeft.setVisibility(View.VISIBLE);
                            goRight.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }
        );

        // Finished Image Pager                                                //////////////////


        ///////////////////////////////////////////////////////////////////////
        /////// Close                                                           /////////////////////

        //Set button behaviour
        final Button dialogButton = rootView.findViewById(R.id.pager_close);
        // The dialog closes only through this button or the system back action.
        dialogButton.setOnClickListener(view -> dismiss());


        ///////////////////////////////////////////////////////////////////////
        //////// End Close                                                     /////////////////////
        // Return the View
        return rootView;
    }
}
