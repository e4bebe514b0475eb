/*
 * Binds the content_url layout: a ConstraintLayout root and four required child views. Either
 * inflate overload inflates the layout and passes its root to bind. bind checks the ids in a fixed
 * order and throws at the first missing one. On success, the private constructor stores the found
 * views in final fields.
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

public final class ContentUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final CollapsedHintTextInputLayout inputLayoutText;

  /**
   * In this layout, R.id.input_text_Result is bound as a TextInputEditText, while other bindings
   * here type the same id as a plain EditText; each layout's widget must match its own binding's
   * type.
   */
  @NonNull
  public final TextInputEditText inputTextResult;

  @NonNull
  public final ImageView outputBitmap;

  private ContentUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView,
      @NonNull CollapsedHintTextInputLayout inputLayoutText,
      @NonNull TextInputEditText inputTextResult, @NonNull ImageView outputBitmap) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.inputLayoutText = inputLayoutText;
    this.inputTextResult = inputTextResult;
    this.outputBitmap = outputBitmap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the result is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts. Attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.content_url, parent, false);
    if (attachToParent) {
      // Fails if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order: adsBottomView, input_layout_text, input_text_Result,
    // outputBitmap. If only outputBitmap is missing, the first three succeed, id ends as
    // R.id.outputBitmap, and that name is reported.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.input_layout_text;
      CollapsedHintTextInputLayout inputLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutText == null) {
        break missingId;
      }

      id = R.id.input_text_Result;
      TextInputEditText inputTextResult = ViewBindings.findChildViewById(rootView, id);
      if (inputTextResult == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all four lookups have
      // passed.
      return new ContentUrlBinding((ConstraintLayout) rootView, adsBottomView, inputLayoutText,
          inputTextResult, outputBitmap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
