/*
 * Holds the spinner row's image and title views from the item_spinner layout, found by id and not
 * through data binding variables. inflate creates the layout and passes it to bind. bind looks up
 * each child and builds the holder, or throws naming the first id it could not find. getRoot
 * returns the ConstraintLayout at the top of the layout.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView spinnerImageView;

    @NonNull
    public final TextView title;

    private ItemSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView spinnerImageView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.spinnerImageView = spinnerImageView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters, and the view is attached afterwards by
        // hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be named
        int id;
        // Each failed lookup breaks out of this block and skips the return, so control reaches the
        // throw only when a view is missing.
        missingId: {
            id = R.id.spinnerImageView;
            ImageView spinnerImageView = ViewBindings.findChildViewById(rootView, id);
            if (spinnerImageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other view type throws
            // ClassCastException.
            return new ItemSpinnerBinding((ConstraintLayout) rootView, spinnerImageView, title);
        }
        // For example, if the image is found but title is absent, id still holds R.id.title, and
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
