/*
 * Gives typed references to the five views of the content_result layout: a TextView, two
 * ConstraintLayouts and two ImageViews. inflate creates the layout and passes its root to bind.
 * bind checks each id under that root, then builds the instance through the private constructor.
 * Unlike the other bindings, one field name differs from its resource id, which matters when
 * reading error messages.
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

public final class ContentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id input_text_Result, not from an id spelled like this field.
   */
  @NonNull
  public final TextView inputTextResult;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutBitmapImage;

  /**
   * Two separate ImageViews, outputBarcodeBitmap and outputBitmap, each found by its own id; a
   * binding cannot be built if either is absent.
   */
  @NonNull
  public final ImageView outputBarcodeBitmap;

  @NonNull
  public final ImageView outputBitmap;

  private ContentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputTextResult, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutBitmapImage, @NonNull ImageView outputBarcodeBitmap,
      @NonNull ImageView outputBitmap) {
    this.rootView = rootView;
    this.inputTextResult = inputTextResult;
    this.layout = layout;
    this.layoutBitmapImage = layoutBitmapImage;
    this.outputBarcodeBitmap = outputBarcodeBitmap;
    this.outputBitmap = outputBitmap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.content_result, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      // Because this id is checked first, a missing text view is reported before any missing
      // layout or image view. The message would end in id/input_text_Result, the resource
      // spelling, not the field name.
      id = R.id.input_text_Result;
      TextView inputTextResult = ViewBindings.findChildViewById(rootView, id);
      if (inputTextResult == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBitmapImage;
      ConstraintLayout layoutBitmapImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBitmapImage == null) {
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

      // Runs only after all five lookups succeed, and requires the root to be a ConstraintLayout
      // for the cast.
      return new ContentResultBinding((ConstraintLayout) rootView, inputTextResult, layout,
          layoutBitmapImage, outputBarcodeBitmap, outputBitmap);
    }
    // getResourceName resolves the last id tried, which is the first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
