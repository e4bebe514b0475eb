/*
 * Wraps the content_location layout: eight required child views are looked up once and kept in
 * public final fields next to the private root. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and then delegates to bind. bind resolves the children
 * in declaration order and stops at the first absent one, reporting it by resource name. getRoot
 * returns the same root view that bind was given.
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

public final class ContentLocationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final CollapsedHintTextInputLayout lblLat;

  @NonNull
  public final CollapsedHintTextInputLayout lblLng;

  @NonNull
  public final CollapsedHintTextInputLayout lblLocation;

  @NonNull
  public final ImageView outputBitmap;

  @NonNull
  public final TextInputEditText txtLat;

  @NonNull
  public final TextInputEditText txtLng;

  @NonNull
  public final TextInputEditText txtLocation;

  /**
   * Called only from bind once each lookup has succeeded, so every field here is non-null.
   */
  private ContentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull CollapsedHintTextInputLayout lblLat,
      @NonNull CollapsedHintTextInputLayout lblLng,
      @NonNull CollapsedHintTextInputLayout lblLocation, @NonNull ImageView outputBitmap,
      @NonNull TextInputEditText txtLat, @NonNull TextInputEditText txtLng,
      @NonNull TextInputEditText txtLocation) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.lblLat = lblLat;
    this.lblLng = lblLng;
    this.lblLocation = lblLocation;
    this.outputBitmap = outputBitmap;
    this.txtLat = txtLat;
    this.txtLng = txtLng;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating a detached tree: the parent is null and attach is false.
   */
  @NonNull
  public static ContentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout parameters. Attaching is left to the
    // addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before it is checked, so a failed bind can leave root added to parent.
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens only after all lookups pass, so a root of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ContentLocationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this block means some lookup returned null. Normal completion never happens,
    // because the block ends in a return.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.lblLat;
      CollapsedHintTextInputLayout lblLat = ViewBindings.findChildViewById(rootView, id);
      if (lblLat == null) {
        break missingId;
      }

      id = R.id.lblLng;
      CollapsedHintTextInputLayout lblLng = ViewBindings.findChildViewById(rootView, id);
      if (lblLng == null) {
        break missingId;
      }

      id = R.id.lblLocation;
      CollapsedHintTextInputLayout lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      id = R.id.txtLat;
      TextInputEditText txtLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLat == null) {
        break missingId;
      }

      id = R.id.txtLng;
      TextInputEditText txtLng = ViewBindings.findChildViewById(rootView, id);
      if (txtLng == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextInputEditText txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Only reached once all eight views, adsBottomView through txtLocation, were found.
      return new ContentLocationBinding((ConstraintLayout) rootView, adsBottomView, lblLat, lblLng,
          lblLocation, outputBitmap, txtLat, txtLng, txtLocation);
    }
    // Example: a layout lacking txtLng breaks here with id equal to R.id.txtLng, so the exception
    // message names that entry and txtLocation is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
