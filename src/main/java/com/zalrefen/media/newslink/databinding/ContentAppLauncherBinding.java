/*
 * Gives typed access to the app-launcher content layout, whose root is a ConstraintLayout. The
 * inflate methods first inflate the layout detached, add it to the parent only when asked, and
 * then hand the inflated root to bind. bind looks up five child views by ID in a fixed order. The
 * first one not found ends the lookup with a NullPointerException naming that ID, so the binding
 * is built only when all five exist.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;

/**
 * Holds the root and child views found by bind. The fields are final and set once by the private
 * constructor.
 */
public final class ContentAppLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final Button btnSeeAllApp;

  @NonNull
  public final CollapsedHintTextInputLayout inputLayoutText;

  @NonNull
  public final TextInputEditText inputTextResult;

  @NonNull
  public final ImageView outputBitmap;

  private ContentAppLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull Button btnSeeAllApp,
      @NonNull CollapsedHintTextInputLayout inputLayoutText,
      @NonNull TextInputEditText inputTextResult, @NonNull ImageView outputBitmap) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.btnSeeAllApp = btnSeeAllApp;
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
  public static ContentAppLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent, if any, is then added to explicitly below, so
    // bind receives the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.content_app_launcher, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAppLauncherBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name the view that
    // was missing.
    int id;
    // A break from any check below skips the return and falls through to the exception.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.btn_seeAllApp;
      Button btnSeeAllApp = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllApp == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type would throw
      // ClassCastException.
      return new ContentAppLauncherBinding((ConstraintLayout) rootView, adsBottomView, btnSeeAllApp,
          inputLayoutText, inputTextResult, outputBitmap);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
