/*
 * Holds the views of the content_event layout in one object, so callers reach them through typed
 * final fields instead of looking each one up. A caller either passes a LayoutInflater to inflate,
 * which creates the layout and then hands its root to bind, or calls bind directly on a view tree
 * that already exists. bind looks up eleven required children in a fixed order. It either builds
 * the holder from all of them or throws on the first one it cannot find, so a returned instance
 * never has a null field.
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

public final class ContentEventBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final CollapsedHintTextInputLayout lblDesc;

  @NonNull
  public final CollapsedHintTextInputLayout lblLocation;

  @NonNull
  public final CollapsedHintTextInputLayout lblStart;

  @NonNull
  public final CollapsedHintTextInputLayout lblTitle;

  @NonNull
  public final ImageView outputBitmap;

  @NonNull
  public final TextInputEditText txtDesc;

  @NonNull
  public final TextInputEditText txtEnd;

  @NonNull
  public final TextInputEditText txtLocation;

  @NonNull
  public final TextInputEditText txtStart;

  @NonNull
  public final TextInputEditText txtTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling this.
   */
  private ContentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull CollapsedHintTextInputLayout lblDesc,
      @NonNull CollapsedHintTextInputLayout lblLocation,
      @NonNull CollapsedHintTextInputLayout lblStart,
      @NonNull CollapsedHintTextInputLayout lblTitle, @NonNull ImageView outputBitmap,
      @NonNull TextInputEditText txtDesc, @NonNull TextInputEditText txtEnd,
      @NonNull TextInputEditText txtLocation, @NonNull TextInputEditText txtStart,
      @NonNull TextInputEditText txtTitle) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.lblDesc = lblDesc;
    this.lblLocation = lblLocation;
    this.lblStart = lblStart;
    this.lblTitle = lblTitle;
    this.outputBitmap = outputBitmap;
    this.txtDesc = txtDesc;
    this.txtEnd = txtEnd;
    this.txtLocation = txtLocation;
    this.txtStart = txtStart;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the exact view given to bind; every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ContentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters that
    // suit that parent, and the addView below does the attaching. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose children carry these ids, including one inflated elsewhere.
   * rootView itself must be a ConstraintLayout, or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static ContentEventBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and lands
    // on the error path with id still naming the view that was not found.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      CollapsedHintTextInputLayout lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblLocation;
      CollapsedHintTextInputLayout lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lblStart;
      CollapsedHintTextInputLayout lblStart = ViewBindings.findChildViewById(rootView, id);
      if (lblStart == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      CollapsedHintTextInputLayout lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextInputEditText txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      TextInputEditText txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextInputEditText txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextInputEditText txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextInputEditText txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ContentEventBinding((ConstraintLayout) rootView, adsBottomView, lblDesc,
          lblLocation, lblStart, lblTitle, outputBitmap, txtDesc, txtEnd, txtLocation, txtStart,
          txtTitle);
    }
    // Example: if txtEnd is absent, id equals R.id.txtEnd, the message carries that id's full
    // resource name, and txtLocation, txtStart and txtTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
