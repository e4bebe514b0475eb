/*
 * Gives typed access to the views of the content_text layout, either by inflating that layout or
 * by wrapping a tree that is already inflated. Both inflate overloads end in bind. bind looks up
 * eight required views by id, stops at the first one that is absent and throws with that id's
 * resource name. When all eight are found, it passes them to the private constructor, which stores
 * each in a final field.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;

import lib.kingja.switchbutton.SwitchMultiButton;

public final class ContentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final ConstraintLayout barcodeLayout;

  /**
   * The view under R.id.input_layout_text must be a CollapsedHintTextInputLayout or a subclass of
   * it; a view of another class makes the assignment in bind fail with a cast error instead of
   * returning null.
   */
  @NonNull
  public final CollapsedHintTextInputLayout inputLayoutText;

  @NonNull
  public final EditText inputTextResult;

  @NonNull
  public final ImageView outputBarcodeBitmap;

  @NonNull
  public final ImageView outputBitmap;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchMultiButton switchButton;

  private ContentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull ConstraintLayout barcodeLayout,
      @NonNull CollapsedHintTextInputLayout inputLayoutText, @NonNull EditText inputTextResult,
      @NonNull ImageView outputBarcodeBitmap, @NonNull ImageView outputBitmap,
      @NonNull ScrollView scrollView, @NonNull SwitchMultiButton switchButton) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.barcodeLayout = barcodeLayout;
    this.inputLayoutText = inputLayoutText;
    this.inputTextResult = inputTextResult;
    this.outputBarcodeBitmap = outputBarcodeBitmap;
    this.outputBitmap = outputBitmap;
    this.scrollView = scrollView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, not the parent;
    // bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.content_text, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the one-argument overload always passes
      // false, so it skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the single throw after this block, so reaching the return
    // means all eight views exist. For example, if R.id.barcodeLayout is absent, id still holds
    // that value at the break, the remaining six lookups are skipped, and the message names
    // barcodeLayout.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.barcodeLayout;
      ConstraintLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_text;
      CollapsedHintTextInputLayout inputLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutText == null) {
        break missingId;
      }

      id = R.id.input_text_Result;
      EditText inputTextResult = ViewBindings.findChildViewById(rootView, id);
      if (inputTextResult == null) {
        break missingId;
      }

      id = R.id.outputBarcodeBitmap;
      ImageView outputBarcodeBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBarcodeBitmap == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchMultiButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast requires the top of the bound tree to be a ConstraintLayout; any other root type
      // fails here even when every child was found.
      return new ContentTextBinding((ConstraintLayout) rootView, adsBottomView, barcodeLayout,
          inputLayoutText, inputTextResult, outputBarcodeBitmap, outputBitmap, scrollView,
          switchButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
