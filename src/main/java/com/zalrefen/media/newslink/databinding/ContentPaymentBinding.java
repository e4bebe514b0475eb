/*
 * Collects the content_payment layout's eleven required child views into one holder with public
 * final fields. inflate creates the tree from the layout resource, attaches it to parent on
 * request, and passes its root to bind. bind fetches each child by id in a fixed order and either
 * constructs the holder from all of them or throws naming the first missing id. Among the edit
 * fields, txtCurrency is the only one with no matching label field in this class.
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

public final class ContentPaymentBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final CollapsedHintTextInputLayout lblAmount;

  @NonNull
  public final CollapsedHintTextInputLayout lblPayeeName;

  @NonNull
  public final CollapsedHintTextInputLayout lblTransactionNote;

  @NonNull
  public final CollapsedHintTextInputLayout lblVAddress;

  @NonNull
  public final ImageView outputBitmap;

  @NonNull
  public final TextInputEditText txtAmount;

  @NonNull
  public final TextInputEditText txtCurrency;

  @NonNull
  public final TextInputEditText txtPayeeName;

  @NonNull
  public final TextInputEditText txtTransactionNote;

  @NonNull
  public final TextInputEditText txtVAddress;

  /**
   * Reachable only through bind, after every argument has been confirmed non-null.
   */
  private ContentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull CollapsedHintTextInputLayout lblAmount,
      @NonNull CollapsedHintTextInputLayout lblPayeeName,
      @NonNull CollapsedHintTextInputLayout lblTransactionNote,
      @NonNull CollapsedHintTextInputLayout lblVAddress, @NonNull ImageView outputBitmap,
      @NonNull TextInputEditText txtAmount, @NonNull TextInputEditText txtCurrency,
      @NonNull TextInputEditText txtPayeeName, @NonNull TextInputEditText txtTransactionNote,
      @NonNull TextInputEditText txtVAddress) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.lblAmount = lblAmount;
    this.lblPayeeName = lblPayeeName;
    this.lblTransactionNote = lblTransactionNote;
    this.lblVAddress = lblVAddress;
    this.outputBitmap = outputBitmap;
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtPayeeName = txtPayeeName;
    this.txtTransactionNote = txtTransactionNote;
    this.txtVAddress = txtVAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, giving a detached tree.
   */
  @NonNull
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only shapes the root's layout parameters. The addView
    // below attaches it and throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.content_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup happens after attaching, so an exception here leaves root already in parent.
    return bind(root);
  }

  /**
   * Accepts any existing tree with these ids, but rootView must be a ConstraintLayout or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static ContentPaymentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null lookup breaks out of this block, skipping the constructor and falling to the
    // error path with id holding the failed view's id.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      CollapsedHintTextInputLayout lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblPayeeName;
      CollapsedHintTextInputLayout lblPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (lblPayeeName == null) {
        break missingId;
      }

      id = R.id.lblTransactionNote;
      CollapsedHintTextInputLayout lblTransactionNote = ViewBindings.findChildViewById(rootView, id);
      if (lblTransactionNote == null) {
        break missingId;
      }

      id = R.id.lblVAddress;
      CollapsedHintTextInputLayout lblVAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblVAddress == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextInputEditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextInputEditText txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtPayeeName;
      TextInputEditText txtPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayeeName == null) {
        break missingId;
      }

      id = R.id.txtTransactionNote;
      TextInputEditText txtTransactionNote = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionNote == null) {
        break missingId;
      }

      id = R.id.txtVAddress;
      TextInputEditText txtVAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtVAddress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups, adsBottomView through txtVAddress, found a view.
      return new ContentPaymentBinding((ConstraintLayout) rootView, adsBottomView, lblAmount,
          lblPayeeName, lblTransactionNote, lblVAddress, outputBitmap, txtAmount, txtCurrency,
          txtPayeeName, txtTransactionNote, txtVAddress);
    }
    // Example: if txtCurrency is missing, id equals R.id.txtCurrency, the message carries its full
    // resource name, and the three later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
