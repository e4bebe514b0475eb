/*
 * Binds the content_youtube layout: a ConstraintLayout root and four required child views. Either
 * inflate overload inflates the layout detached, optionally adds it to a parent, and passes it to
 * bind. bind verifies the ids in order, throws at the first missing one, and otherwise fills the
 * final fields through the private constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;

public final class ContentYoutubeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final CollapsedHintTextInputLayout inputLayoutText;

  /**
   * This field is typed as a plain EditText, while content_url's binding types the same id as a
   * TextInputEditText. The widget here must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText inputTextResult;

  @NonNull
  public final ImageView outputBitmap;

  private ContentYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView,
      @NonNull CollapsedHintTextInputLayout inputLayoutText, @NonNull EditText inputTextResult,
      @NonNull ImageView outputBitmap) {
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
  public static ContentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.content_youtube, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentYoutubeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is adsBottomView, input_layout_text, input_text_Result, outputBitmap. If
    // input_layout_text is missing, id holds R.id.input_layout_text at the break, and the last two
    // views are never looked up.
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
      EditText inputTextResult = ViewBindings.findChildViewById(rootView, id);
      if (inputTextResult == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ContentYoutubeBinding((ConstraintLayout) rootView, adsBottomView, inputLayoutText,
          inputTextResult, outputBitmap);
    }
    // The exception message carries the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
