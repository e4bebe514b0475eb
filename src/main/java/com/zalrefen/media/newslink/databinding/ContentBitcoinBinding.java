/*
 * Gives typed access to the bitcoin content layout: three text-input wrappers with their four edit
 * fields, a spinner, an image view, a currency ConstraintLayout and an ads container. inflate
 * inflates the layout without attaching it, optionally adds it to the given parent, and passes the
 * root to bind. bind tries eleven child IDs in a fixed sequence and keeps the last one tried in a
 * shared local. Any miss exits the labeled block and raises a NullPointerException naming that ID,
 * so a binding exists only when every view is present.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;

/**
 * Instances come only from bind, through the private constructor. Each reference is final and
 * cannot be null.
 */
public final class ContentBitcoinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final ConstraintLayout currencyLayout;

  @NonNull
  public final CollapsedHintTextInputLayout lblAccount;

  @NonNull
  public final CollapsedHintTextInputLayout lblAmount;

  @NonNull
  public final CollapsedHintTextInputLayout lblLabel;

  @NonNull
  public final ImageView outputBitmap;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputEditText txtAccount;

  @NonNull
  public final TextInputEditText txtAmount;

  @NonNull
  public final TextInputEditText txtLabel;

  @NonNull
  public final TextInputEditText txtMessage;

  /**
   * Takes the root and the eleven children in the order bind finds them. It only assigns them and
   * makes no checks of its own.
   */
  private ContentBitcoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull ConstraintLayout currencyLayout,
      @NonNull CollapsedHintTextInputLayout lblAccount,
      @NonNull CollapsedHintTextInputLayout lblAmount,
      @NonNull CollapsedHintTextInputLayout lblLabel, @NonNull ImageView outputBitmap,
      @NonNull Spinner spinner, @NonNull TextInputEditText txtAccount,
      @NonNull TextInputEditText txtAmount, @NonNull TextInputEditText txtLabel,
      @NonNull TextInputEditText txtMessage) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.currencyLayout = currencyLayout;
    this.lblAccount = lblAccount;
    this.lblAmount = lblAmount;
    this.lblLabel = lblLabel;
    this.outputBitmap = outputBitmap;
    this.spinner = spinner;
    this.txtAccount = txtAccount;
    this.txtAmount = txtAmount;
    this.txtLabel = txtLabel;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBitcoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBitcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. This keeps the returned view the
    // layout's own root, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.content_bitcoin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBitcoinBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was not found. For
    // example, if only txtMessage is absent, it still holds R.id.txtMessage.
    int id;
    // Checks run in the order shown, and the first null stops the search, so only one missing ID
    // is ever reported.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.currencyLayout;
      ConstraintLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.lblAccount;
      CollapsedHintTextInputLayout lblAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblAccount == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      CollapsedHintTextInputLayout lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblLabel;
      CollapsedHintTextInputLayout lblLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblLabel == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      // Same pattern as above: set id, look up the view, and break on null.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextInputEditText txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextInputEditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextInputEditText txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextInputEditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root is of another type would throw
      // ClassCastException here.
      return new ContentBitcoinBinding((ConstraintLayout) rootView, adsBottomView, currencyLayout,
          lblAccount, lblAmount, lblLabel, outputBitmap, spinner, txtAccount, txtAmount, txtLabel,
          txtMessage);
    }
    // Only the break paths reach this point. getResourceName converts the ID into a readable
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
