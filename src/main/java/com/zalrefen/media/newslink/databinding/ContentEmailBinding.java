/*
 * Binds the content_email layout, whose views are all required: four CollapsedHintTextInputLayout
 * labels, five TextInputEditText fields, an ImageView and a ConstraintLayout. inflate produces the
 * tree and hands it to bind. bind finds the 11 children by ID in declaration order and either
 * builds the binding or throws for the first absent one.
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
 * Instances are read-only view holders; the fields are fixed at construction, and bind ensures
 * none is null.
 */
public final class ContentEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout adsBottomView;

    /**
     * The label views must be CollapsedHintTextInputLayout instances in the layout, since bind
     * assigns them to this type.
     */
    @NonNull
    public final CollapsedHintTextInputLayout lblBCC;

    @NonNull
    public final CollapsedHintTextInputLayout lblCC;

    @NonNull
    public final CollapsedHintTextInputLayout lblEmail;

    @NonNull
    public final CollapsedHintTextInputLayout lblSubject;

    @NonNull
    public final ImageView outputBitmap;

    @NonNull
    public final TextInputEditText txtBCC;

    /**
     * txtBody is the one text field with no lbl counterpart, but bind still requires it.
     */
    @NonNull
    public final TextInputEditText txtBody;

    @NonNull
    public final TextInputEditText txtCC;

    @NonNull
    public final TextInputEditText txtEmail;

    @NonNull
    public final TextInputEditText txtSubject;

    /**
     * Reached only from bind. With five TextInputEditText parameters in a row, the order here and
     * in that call must agree, or those fields silently swap.
     */
    private ContentEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adsBottomView, @NonNull CollapsedHintTextInputLayout lblBCC,
            @NonNull CollapsedHintTextInputLayout lblCC, @NonNull CollapsedHintTextInputLayout lblEmail,
            @NonNull CollapsedHintTextInputLayout lblSubject, @NonNull ImageView outputBitmap,
            @NonNull TextInputEditText txtBCC, @NonNull TextInputEditText txtBody,
            @NonNull TextInputEditText txtCC, @NonNull TextInputEditText txtEmail,
            @NonNull TextInputEditText txtSubject) {
        this.rootView = rootView;
        this.adsBottomView = adsBottomView;
        this.lblBCC = lblBCC;
        this.lblCC = lblCC;
        this.lblEmail = lblEmail;
        this.lblSubject = lblSubject;
        this.outputBitmap = outputBitmap;
        this.txtBCC = txtBCC;
        this.txtBody = txtBody;
        this.txtCC = txtCC;
        this.txtEmail = txtEmail;
        this.txtSubject = txtSubject;
    }

    /**
     * Returns the ConstraintLayout that bind received, so no cast is needed to use it as one.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A shortcut with no parent: the view is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static ContentEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflating with attachToRoot false keeps the returned view as the layout root that
        // bind searches, even when a parent is given.
        View root = inflater.inflate(R.layout.content_email, parent, false);
        // A true attachToParent needs a non-null parent, because addView runs on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentEmailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a null lookup, control breaks to the throw with id naming that view. Because the
        // checks follow field order, a layout lacking both lblBCC and txtBCC reports lblBCC.
        missingId: {
            id = R.id.adsBottomView;
            ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
            if (adsBottomView == null) {
                break missingId;
            }

            id = R.id.lblBCC;
            CollapsedHintTextInputLayout lblBCC = ViewBindings.findChildViewById(rootView, id);
            if (lblBCC == null) {
                break missingId;
            }

            id = R.id.lblCC;
            CollapsedHintTextInputLayout lblCC = ViewBindings.findChildViewById(rootView, id);
            if (lblCC == null) {
                break missingId;
            }

            id = R.id.lblEmail;
            CollapsedHintTextInputLayout lblEmail = ViewBindings.findChildViewById(rootView, id);
            if (lblEmail == null) {
                break missingId;
            }

            id = R.id.lblSubject;
            CollapsedHintTextInputLayout lblSubject = ViewBindings.findChildViewById(rootView, id);
            if (lblSubject == null) {
                break missingId;
            }

            id = R.id.outputBitmap;
            ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
            if (outputBitmap == null) {
                break missingId;
            }

            id = R.id.txtBCC;
            TextInputEditText txtBCC = ViewBindings.findChildViewById(rootView, id);
            if (txtBCC == null) {
                break missingId;
            }

            id = R.id.txtBody;
            TextInputEditText txtBody = ViewBindings.findChildViewById(rootView, id);
            if (txtBody == null) {
                break missingId;
            }

            id = R.id.txtCC;
            TextInputEditText txtCC = ViewBindings.findChildViewById(rootView, id);
            if (txtCC == null) {
                break missingId;
            }

            id = R.id.txtEmail;
            TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            // Final lookup; past this point all 11 views are known to exist.
            id = R.id.txtSubject;
            TextInputEditText txtSubject = ViewBindings.findChildViewById(rootView, id);
            if (txtSubject == null) {
                break missingId;
            }

            // The root cast happens here, after the children, so a wrong root type is reported as
            // ClassCastException rather than as a missing ID.
            return new ContentEmailBinding((ConstraintLayout) rootView, adsBottomView, lblBCC, lblCC,
                    lblEmail, lblSubject, outputBitmap, txtBCC, txtBody, txtCC, txtEmail,
                    txtSubject);
        }
        // A missing lblCC, for example, is reported as "com.zalrefen.media.newslink:id/lblCC".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull promise of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
