/*
 * Binds the content_wifi layout to typed fields: eleven required child views plus the
 * ConstraintLayout root. Inflation goes through the three-argument inflate, which hands the
 * inflated root to bind. bind resolves each id in declaration order and stops at the first absent
 * view, throwing a NullPointerException that carries its resource name. On success, bind builds
 * the instance through the private constructor. All fields are final, so a binding always refers
 * to one fixed view tree.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;

public final class ContentWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final CheckBox chkHidden;

  @NonNull
  public final TextView lblEncryption;

  @NonNull
  public final TextView lblHidden;

  /**
   * lblName and lblPassword must be CollapsedHintTextInputLayout instances. A view of another
   * class under these ids fails at the assignment in bind; it does not yield null.
   */
  @NonNull
  public final CollapsedHintTextInputLayout lblName;

  @NonNull
  public final CollapsedHintTextInputLayout lblPassword;

  @NonNull
  public final RadioButton opWPA;

  @NonNull
  public final ImageView outputBitmap;

  /**
   * bind finds this group and opWPA separately. It checks only that both ids exist under the root,
   * not that the button sits inside the group.
   */
  @NonNull
  public final RadioGroup rdEncryption;

  @NonNull
  public final TextInputEditText txtName;

  @NonNull
  public final TextInputEditText txtPassword;

  private ContentWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull CheckBox chkHidden,
      @NonNull TextView lblEncryption, @NonNull TextView lblHidden,
      @NonNull CollapsedHintTextInputLayout lblName,
      @NonNull CollapsedHintTextInputLayout lblPassword, @NonNull RadioButton opWPA,
      @NonNull ImageView outputBitmap, @NonNull RadioGroup rdEncryption,
      @NonNull TextInputEditText txtName, @NonNull TextInputEditText txtPassword) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.chkHidden = chkHidden;
    this.lblEncryption = lblEncryption;
    this.lblHidden = lblHidden;
    this.lblName = lblName;
    this.lblPassword = lblPassword;
    this.opWPA = opWPA;
    this.outputBitmap = outputBitmap;
    this.rdEncryption = rdEncryption;
    this.txtName = txtName;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself. With true, it would
    // return the parent, and bind would then cast and search that parent instead.
    View root = inflater.inflate(R.layout.content_wifi, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All eleven lookups share this block, and any null breaks out with id left at the failing
    // view. For example, a layout lacking R.id.rdEncryption passes the first eight checks and
    // breaks at the ninth, so txtName and txtPassword are never looked up.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.chkHidden;
      CheckBox chkHidden = ViewBindings.findChildViewById(rootView, id);
      if (chkHidden == null) {
        break missingId;
      }

      id = R.id.lblEncryption;
      TextView lblEncryption = ViewBindings.findChildViewById(rootView, id);
      if (lblEncryption == null) {
        break missingId;
      }

      id = R.id.lblHidden;
      TextView lblHidden = ViewBindings.findChildViewById(rootView, id);
      if (lblHidden == null) {
        break missingId;
      }

      id = R.id.lblName;
      CollapsedHintTextInputLayout lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      CollapsedHintTextInputLayout lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.opWPA;
      RadioButton opWPA = ViewBindings.findChildViewById(rootView, id);
      if (opWPA == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      id = R.id.rdEncryption;
      RadioGroup rdEncryption = ViewBindings.findChildViewById(rootView, id);
      if (rdEncryption == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextInputEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null. The cast requires a ConstraintLayout at
      // the top of the layout.
      return new ContentWifiBinding((ConstraintLayout) rootView, adsBottomView, chkHidden,
          lblEncryption, lblHidden, lblName, lblPassword, opWPA, outputBitmap, rdEncryption, txtName,
          txtPassword);
    }
    // Turns the numeric id into its resource name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
