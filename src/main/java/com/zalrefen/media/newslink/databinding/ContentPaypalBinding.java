/*
 * Gives typed, final references to the views of the content_paypal layout, so callers never repeat
 * id lookups. Either inflate overload builds the layout and hands its root to bind. bind finds
 * twenty child views by id under that root and passes them, with the root, to the private
 * constructor. bind is the only way an instance is made: it returns a binding with every reference
 * filled, or it throws when a required view is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;

public final class ContentPaypalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; the layout fields below all live
   * somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final ConstraintLayout currencyLayout;

  /**
   * Each lbl layout and its matching txt input are looked up separately by their own ids, so both
   * must carry an id in the layout for bind to succeed.
   */
  @NonNull
  public final CollapsedHintTextInputLayout lblEmail;

  @NonNull
  public final CollapsedHintTextInputLayout lblItemId;

  @NonNull
  public final CollapsedHintTextInputLayout lblItemName;

  @NonNull
  public final TextView lblPaymentCurrency;

  @NonNull
  public final CollapsedHintTextInputLayout lblPrice;

  @NonNull
  public final CollapsedHintTextInputLayout lblShipping;

  @NonNull
  public final CollapsedHintTextInputLayout lblTaxRate;

  @NonNull
  public final ImageView outputBitmap;

  @NonNull
  public final ConstraintLayout paymentTypeLayout;

  /**
   * Bound as plain Spinner references; nothing here sets an adapter or a selection, so that is
   * left to the caller.
   */
  @NonNull
  public final Spinner spinnerPaymentCurrency;

  @NonNull
  public final Spinner spinnerPaymentType;

  @NonNull
  public final TextView txtCurrencyCode;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtItemId;

  @NonNull
  public final TextInputEditText txtItemName;

  @NonNull
  public final TextInputEditText txtPrice;

  @NonNull
  public final TextInputEditText txtShipping;

  @NonNull
  public final TextInputEditText txtTaxRate;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor stores them without further checks.
   */
  private ContentPaypalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull ConstraintLayout currencyLayout,
      @NonNull CollapsedHintTextInputLayout lblEmail, @NonNull CollapsedHintTextInputLayout lblItemId,
      @NonNull CollapsedHintTextInputLayout lblItemName, @NonNull TextView lblPaymentCurrency,
      @NonNull CollapsedHintTextInputLayout lblPrice,
      @NonNull CollapsedHintTextInputLayout lblShipping,
      @NonNull CollapsedHintTextInputLayout lblTaxRate, @NonNull ImageView outputBitmap,
      @NonNull ConstraintLayout paymentTypeLayout, @NonNull Spinner spinnerPaymentCurrency,
      @NonNull Spinner spinnerPaymentType, @NonNull TextView txtCurrencyCode,
      @NonNull TextInputEditText txtEmail, @NonNull TextInputEditText txtItemId,
      @NonNull TextInputEditText txtItemName, @NonNull TextInputEditText txtPrice,
      @NonNull TextInputEditText txtShipping, @NonNull TextInputEditText txtTaxRate) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.currencyLayout = currencyLayout;
    this.lblEmail = lblEmail;
    this.lblItemId = lblItemId;
    this.lblItemName = lblItemName;
    this.lblPaymentCurrency = lblPaymentCurrency;
    this.lblPrice = lblPrice;
    this.lblShipping = lblShipping;
    this.lblTaxRate = lblTaxRate;
    this.outputBitmap = outputBitmap;
    this.paymentTypeLayout = paymentTypeLayout;
    this.spinnerPaymentCurrency = spinnerPaymentCurrency;
    this.spinnerPaymentType = spinnerPaymentType;
    this.txtCurrencyCode = txtCurrencyCode;
    this.txtEmail = txtEmail;
    this.txtItemId = txtItemId;
    this.txtItemName = txtItemName;
    this.txtPrice = txtPrice;
    this.txtShipping = txtShipping;
    this.txtTaxRate = txtTaxRate;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.content_paypal, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPaypalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names the view in the error.
    int id;
    // Lookups run in field order and stop at the first miss, so the error names only the earliest
    // missing view. For example, if adsBottomView and currencyLayout are found but lblEmail is
    // not, id still holds R.id.lblEmail when the block is left.
    missingId: {
      id = R.id.adsBottomView;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result is assigned to the declared type, so a view of another class
      // under that id fails with ClassCastException.
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.currencyLayout;
      ConstraintLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      CollapsedHintTextInputLayout lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblItemId;
      CollapsedHintTextInputLayout lblItemId = ViewBindings.findChildViewById(rootView, id);
      if (lblItemId == null) {
        break missingId;
      }

      id = R.id.lblItemName;
      CollapsedHintTextInputLayout lblItemName = ViewBindings.findChildViewById(rootView, id);
      if (lblItemName == null) {
        break missingId;
      }

      id = R.id.lblPaymentCurrency;
      TextView lblPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentCurrency == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      CollapsedHintTextInputLayout lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblShipping;
      CollapsedHintTextInputLayout lblShipping = ViewBindings.findChildViewById(rootView, id);
      if (lblShipping == null) {
        break missingId;
      }

      id = R.id.lblTaxRate;
      CollapsedHintTextInputLayout lblTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (lblTaxRate == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      id = R.id.paymentTypeLayout;
      ConstraintLayout paymentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLayout == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentCurrency;
      Spinner spinnerPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentCurrency == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentType;
      Spinner spinnerPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentType == null) {
        break missingId;
      }

      id = R.id.txtCurrencyCode;
      TextView txtCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyCode == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtItemId;
      TextInputEditText txtItemId = ViewBindings.findChildViewById(rootView, id);
      if (txtItemId == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextInputEditText txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextInputEditText txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtShipping;
      TextInputEditText txtShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtShipping == null) {
        break missingId;
      }

      id = R.id.txtTaxRate;
      TextInputEditText txtTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxRate == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ContentPaypalBinding((ConstraintLayout) rootView, adsBottomView, currencyLayout,
          lblEmail, lblItemId, lblItemName, lblPaymentCurrency, lblPrice, lblShipping, lblTaxRate,
          outputBitmap, paymentTypeLayout, spinnerPaymentCurrency, spinnerPaymentType,
          txtCurrencyCode, txtEmail, txtItemId, txtItemName, txtPrice, txtShipping, txtTaxRate);
    }
    // getResourceName gives the full package:type/entry form, ending in id/lblEmail in the example
    // above, so the message names the view even though only the int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
