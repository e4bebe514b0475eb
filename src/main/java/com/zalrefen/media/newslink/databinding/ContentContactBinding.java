/*
 * Binds the content_contact layout to typed fields. Besides the root, these are seven
 * CollapsedHintTextInputLayout views, eight TextInputEditText views, an ImageView and a
 * ConstraintLayout. inflate inflates the layout, optionally adds it to a parent and then calls
 * bind; bind can also be called directly on a tree built elsewhere. bind resolves the 17 children
 * by ID one after another and either constructs the binding with all of them or throws, naming the
 * first ID it could not find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;

/**
 * bind checks every public field for null before construction, and none can be reassigned; txtNote
 * is the one TextInputEditText field without an lbl field of the same suffix.
 */
public final class ContentContactBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adsBottomView;

    /**
     * The label fields use the CollapsedHintTextInputLayout type, so the views with these IDs in
     * the layout must be of that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CollapsedHintTextInputLayout lblAddress;

    @NonNull
    public final CollapsedHintTextInputLayout lblEmail;

    @NonNull
    public final CollapsedHintTextInputLayout lblName;

    @NonNull
    public final CollapsedHintTextInputLayout lblOrg;

    @NonNull
    public final CollapsedHintTextInputLayout lblPhone;

    @NonNull
    public final CollapsedHintTextInputLayout lblTitle;

    @NonNull
    public final CollapsedHintTextInputLayout lblUrl;

    @NonNull
    public final ImageView outputBitmap;

    @NonNull
    public final TextInputEditText txtAddress;

    @NonNull
    public final TextInputEditText txtEmail;

    @NonNull
    public final TextInputEditText txtName;

    @NonNull
    public final TextInputEditText txtNote;

    @NonNull
    public final TextInputEditText txtOrg;

    @NonNull
    public final TextInputEditText txtPhone;

    @NonNull
    public final TextInputEditText txtTitle;

    @NonNull
    public final TextInputEditText txtUrl;

    /**
     * Only bind calls this constructor. Fifteen of the parameters have just two types between
     * them, so the positional call in bind is the one place their order can go wrong without a
     * compile error.
     */
    private ContentContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adsBottomView, @NonNull CollapsedHintTextInputLayout lblAddress,
            @NonNull CollapsedHintTextInputLayout lblEmail, @NonNull CollapsedHintTextInputLayout lblName,
            @NonNull CollapsedHintTextInputLayout lblOrg, @NonNull CollapsedHintTextInputLayout lblPhone,
            @NonNull CollapsedHintTextInputLayout lblTitle, @NonNull CollapsedHintTextInputLayout lblUrl,
            @NonNull ImageView outputBitmap, @NonNull TextInputEditText txtAddress,
            @NonNull TextInputEditText txtEmail, @NonNull TextInputEditText txtName,
            @NonNull TextInputEditText txtNote, @NonNull TextInputEditText txtOrg,
            @NonNull TextInputEditText txtPhone, @NonNull TextInputEditText txtTitle,
            @NonNull TextInputEditText txtUrl) {
        this.rootView = rootView;
        this.adsBottomView = adsBottomView;
        this.lblAddress = lblAddress;
        this.lblEmail = lblEmail;
        this.lblName = lblName;
        this.lblOrg = lblOrg;
        this.lblPhone = lblPhone;
        this.lblTitle = lblTitle;
        this.lblUrl = lblUrl;
        this.outputBitmap = outputBitmap;
        this.txtAddress = txtAddress;
        this.txtEmail = txtEmail;
        this.txtName = txtName;
        this.txtNote = txtNote;
        this.txtOrg = txtOrg;
        this.txtPhone = txtPhone;
        this.txtTitle = txtTitle;
        this.txtUrl = txtUrl;
    }

    /**
     * A covariant override, so callers get the root as a ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place getRoot() in a container
     * itself.
     */
    @NonNull
    public static ContentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the content_contact root instead of parent, so bind
        // always starts from the layout's own root.
        View root = inflater.inflate(R.layout.content_contact, parent, false);
        // Adding the view here, instead of letting inflate attach it, keeps the value returned
        // above pointing at the root; a null parent with attachToParent true fails on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, but succeeds only if it is a ConstraintLayout with all 17 required IDs
     * under it.
     */
    @NonNull
    public static ContentContactBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup jumps past the return to the throw below, with id left at the failing
        // ID. Order matters for the report: if lblEmail and txtEmail are both absent, lblEmail is
        // checked first and is the one named.
        missingId: {
            id = R.id.adsBottomView;
            ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
            if (adsBottomView == null) {
                break missingId;
            }

            id = R.id.lblAddress;
            CollapsedHintTextInputLayout lblAddress = ViewBindings.findChildViewById(rootView, id);
            if (lblAddress == null) {
                break missingId;
            }

            id = R.id.lblEmail;
            CollapsedHintTextInputLayout lblEmail = ViewBindings.findChildViewById(rootView, id);
            if (lblEmail == null) {
                break missingId;
            }

            id = R.id.lblName;
            CollapsedHintTextInputLayout lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            id = R.id.lblOrg;
            CollapsedHintTextInputLayout lblOrg = ViewBindings.findChildViewById(rootView, id);
            if (lblOrg == null) {
                break missingId;
            }

            id = R.id.lblPhone;
            CollapsedHintTextInputLayout lblPhone = ViewBindings.findChildViewById(rootView, id);
            if (lblPhone == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            CollapsedHintTextInputLayout lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.lblUrl;
            CollapsedHintTextInputLayout lblUrl = ViewBindings.findChildViewById(rootView, id);
            if (lblUrl == null) {
                break missingId;
            }

            id = R.id.outputBitmap;
            ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
            if (outputBitmap == null) {
                break missingId;
            }

            id = R.id.txtAddress;
            TextInputEditText txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextInputEditText txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // txtNote is looked up like the rest even though no label view pairs with it; if it is
            // absent, the whole bind fails.
            id = R.id.txtNote;
            TextInputEditText txtNote = ViewBindings.findChildViewById(rootView, id);
            if (txtNote == null) {
                break missingId;
            }

            id = R.id.txtOrg;
            TextInputEditText txtOrg = ViewBindings.findChildViewById(rootView, id);
            if (txtOrg == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextInputEditText txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtUrl;
            TextInputEditText txtUrl = ViewBindings.findChildViewById(rootView, id);
            if (txtUrl == null) {
                break missingId;
            }

            // rootView is cast here, after all lookups, so a root of another class is only
            // detected once every child has been found.
            return new ContentContactBinding((ConstraintLayout) rootView, adsBottomView, lblAddress,
                    lblEmail, lblName, lblOrg, lblPhone, lblTitle, lblUrl, outputBitmap,
                    txtAddress, txtEmail, txtName, txtNote, txtOrg, txtPhone, txtTitle, txtUrl);
        }
        // Produces a name such as "com.zalrefen.media.newslink:id/txtNote" for the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced; callers
        // that want to catch a missing-view failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
