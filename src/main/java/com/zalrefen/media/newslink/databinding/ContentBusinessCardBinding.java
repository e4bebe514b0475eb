/*
 * Gives typed, non-null access to the views of the content_business_card layout. An instance comes
 * either from inflate, which inflates that layout and can add it to a parent, or from bind, which
 * takes a tree that was already inflated. Both inflate methods end by calling bind. bind looks up
 * 22 child views by ID in a fixed order and hands them to the private constructor, or throws on
 * the first one it cannot find, so no instance ever holds a null view. The layout's root must be a
 * ConstraintLayout, which getRoot returns unchanged.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * All fields are final and set once by the constructor, so the set of views never changes after
 * binding; keeping an instance keeps the whole view tree reachable.
 */
public final class ContentBusinessCardBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Callers read the public view fields directly and cannot reassign them; because bind rejects
     * any null lookup, each one is non-null for the life of the instance.
     */
    @NonNull
    public final ConstraintLayout adsBottomView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final ImageView imgEmail;

    @NonNull
    public final ImageView imgGallery;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgWebsite;

    @NonNull
    public final ConstraintLayout layoutCall;

    @NonNull
    public final ConstraintLayout layoutEmail;

    @NonNull
    public final ConstraintLayout layoutEmailAddress;

    @NonNull
    public final ConstraintLayout layoutMobile;

    @NonNull
    public final ConstraintLayout layoutSave;

    @NonNull
    public final ConstraintLayout layoutShare;

    @NonNull
    public final ConstraintLayout layoutWebsite;

    @NonNull
    public final ImageView outputBitmap;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtScanDetails;

    @NonNull
    public final TextView txtScanInfo;

    @NonNull
    public final TextView txtWebsite;

    /**
     * Private, so bind is the only way to build an instance. Many parameters share a type, so a
     * swapped argument in the call from bind would still compile and silently bind the wrong view;
     * keep that call in the same order as this list.
     */
    private ContentBusinessCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adsBottomView, @NonNull CardView cardview, @NonNull ImageView img,
            @NonNull ImageView imgCall, @NonNull ImageView imgCamera, @NonNull ImageView imgEmail,
            @NonNull ImageView imgGallery, @NonNull ImageView imgShare, @NonNull ImageView imgWebsite,
            @NonNull ConstraintLayout layoutCall, @NonNull ConstraintLayout layoutEmail,
            @NonNull ConstraintLayout layoutEmailAddress, @NonNull ConstraintLayout layoutMobile,
            @NonNull ConstraintLayout layoutSave, @NonNull ConstraintLayout layoutShare,
            @NonNull ConstraintLayout layoutWebsite, @NonNull ImageView outputBitmap,
            @NonNull TextView txtEmail, @NonNull TextView txtMobile, @NonNull TextView txtScanDetails,
            @NonNull TextView txtScanInfo, @NonNull TextView txtWebsite) {
        this.rootView = rootView;
        this.adsBottomView = adsBottomView;
        this.cardview = cardview;
        this.img = img;
        this.imgCall = imgCall;
        this.imgCamera = imgCamera;
        this.imgEmail = imgEmail;
        this.imgGallery = imgGallery;
        this.imgShare = imgShare;
        this.imgWebsite = imgWebsite;
        this.layoutCall = layoutCall;
        this.layoutEmail = layoutEmail;
        this.layoutEmailAddress = layoutEmailAddress;
        this.layoutMobile = layoutMobile;
        this.layoutSave = layoutSave;
        this.layoutShare = layoutShare;
        this.layoutWebsite = layoutWebsite;
        this.outputBitmap = outputBitmap;
        this.txtEmail = txtEmail;
        this.txtMobile = txtMobile;
        this.txtScanDetails = txtScanDetails;
        this.txtScanInfo = txtScanInfo;
        this.txtWebsite = txtWebsite;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout parameters and the
     * view is attached nowhere; the caller must add getRoot() to a container.
     */
    @NonNull
    public static ContentBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent, which is the view bind expects; parent still supplies the layout parameters
        // for that root.
        View root = inflater.inflate(R.layout.content_business_card, parent, false);
        // Attaching is done by hand after inflating; a true flag requires a non-null parent, since
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegating to bind means inflated and externally supplied trees pass through the same
        // lookups and the same failure path.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing every required ID; otherwise this method
     * throws instead of returning a partly filled binding.
     */
    @NonNull
    public static ContentBusinessCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is declared before this labeled block so it still holds the ID whose lookup failed
        // after a break. Lookups run in field order and stop at the first null, so only one absent
        // view is ever reported: with both cardview and img missing, the exception names cardview,
        // and img is never searched.
        missingId: {
            id = R.id.adsBottomView;
            // The generic result is assigned without an explicit check, so a view that has the
            // right ID but a different class fails here with ClassCastException rather than
            // reaching the null test.
            ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
            if (adsBottomView == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.imgCall;
            ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.imgCamera;
            ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.imgEmail;
            ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
            if (imgEmail == null) {
                break missingId;
            }

            id = R.id.imgGallery;
            ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
            if (imgGallery == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.imgWebsite;
            ImageView imgWebsite = ViewBindings.findChildViewById(rootView, id);
            if (imgWebsite == null) {
                break missingId;
            }

            id = R.id.layoutCall;
            ConstraintLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
            if (layoutCall == null) {
                break missingId;
            }

            id = R.id.layoutEmail;
            ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmail == null) {
                break missingId;
            }

            id = R.id.layoutEmailAddress;
            ConstraintLayout layoutEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailAddress == null) {
                break missingId;
            }

            id = R.id.layoutMobile;
            ConstraintLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutMobile == null) {
                break missingId;
            }

            id = R.id.layoutSave;
            ConstraintLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
            if (layoutSave == null) {
                break missingId;
            }

            id = R.id.layoutShare;
            ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.layoutWebsite;
            ConstraintLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebsite == null) {
                break missingId;
            }

            id = R.id.outputBitmap;
            ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
            if (outputBitmap == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txtScanDetails;
            TextView txtScanDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtScanDetails == null) {
                break missingId;
            }

            id = R.id.txtScanInfo;
            TextView txtScanInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtScanInfo == null) {
                break missingId;
            }

            // Last lookup; getting past it means all 22 views exist.
            id = R.id.txtWebsite;
            TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
            if (txtWebsite == null) {
                break missingId;
            }

            // The cast of rootView is evaluated only after every child lookup has succeeded, so a
            // non-ConstraintLayout root surfaces as ClassCastException, not as the missing-view
            // error below.
            return new ContentBusinessCardBinding((ConstraintLayout) rootView, adsBottomView,
                    cardview, img, imgCall, imgCamera, imgEmail, imgGallery, imgShare, imgWebsite,
                    layoutCall, layoutEmail, layoutEmailAddress, layoutMobile, layoutSave,
                    layoutShare, layoutWebsite, outputBitmap, txtEmail, txtMobile, txtScanDetails,
                    txtScanInfo, txtWebsite);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.zalrefen.media.newslink:id/cardview" when cardview is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull return contract of bind and of both inflate methods, so no
        // partial binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
