/*
 * Binds the content_meeting layout, whose five required children include a Spinner and one text
 * field with its input layout. Callers use inflate to build and optionally attach the tree, or
 * bind for an existing tree. Both paths end in the same ordered, fail-fast lookup that throws on
 * the first missing id.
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

public final class ContentMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final CollapsedHintTextInputLayout inputLayoutText;

  @NonNull
  public final TextInputEditText inputTextResult;

  @NonNull
  public final ImageView outputBitmap;

  @NonNull
  public final Spinner spinner;

  /**
   * Private, so bind's null checks are the only way values reach these fields.
   */
  private ContentMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView,
      @NonNull CollapsedHintTextInputLayout inputLayoutText,
      @NonNull TextInputEditText inputTextResult, @NonNull ImageView outputBitmap,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.inputLayoutText = inputLayoutText;
    this.inputTextResult = inputTextResult;
    this.outputBitmap = outputBitmap;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; inflation itself never attaches, so
    // addView is the single place the root joins parent.
    View root = inflater.inflate(R.layout.content_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ContentMeetingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      // The layout ids here are input_layout_text and input_text_Result, while the fields are
      // named inputLayoutText and inputTextResult. A change in the layout must be matched in these
      // R.id references, not only in the field names.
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Runs only after adsBottomView, both input views, outputBitmap and spinner were all found.
      return new ContentMeetingBinding((ConstraintLayout) rootView, adsBottomView, inputLayoutText,
          inputTextResult, outputBitmap, spinner);
    }
    // Example: without a spinner in the layout, id is R.id.spinner here, and that resource name
    // ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
