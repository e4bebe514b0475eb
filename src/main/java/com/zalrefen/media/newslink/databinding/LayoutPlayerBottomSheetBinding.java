/*
 * Wraps layout_player_bottom_sheet, whose root LinearLayout is itself the bottom sheet and
 * contains two FrameLayouts, fragment_player_full and fragment_player_small. bind takes the root
 * as bottomSheet and finds both FrameLayouts by id, throwing a NullPointerException that names the
 * first one missing. inflate builds the tree and calls bind.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * A view binding for the {@code layout_player_bottom_sheet} layout.
 */
public final class LayoutPlayerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout fragmentPlayerFull;

  @NonNull
  public final FrameLayout fragmentPlayerSmall;

  /**
   * When the binding is built through bind, rootView and bottomSheet are the same object.
   */
  private LayoutPlayerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull FrameLayout fragmentPlayerFull,
      @NonNull FrameLayout fragmentPlayerSmall) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fragmentPlayerFull = fragmentPlayerFull;
    this.fragmentPlayerSmall = fragmentPlayerSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards, as in the other bindings. A null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_player_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as bottomSheet without a lookup, so this cast runs before any id is
      // assigned.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      FrameLayout fragmentPlayerFull = ViewBindings.findChildViewById(rootView, id = R.id.fragment_player_full);
      if (fragmentPlayerFull == null) {
        break missingId;
      }

      // Looked up after the full-size container. If both are missing, only fragment_player_full
      // appears in the message.
      FrameLayout fragmentPlayerSmall = ViewBindings.findChildViewById(rootView, id = R.id.fragment_player_small);
      if (fragmentPlayerSmall == null) {
        break missingId;
      }

      return new LayoutPlayerBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          fragmentPlayerFull, fragmentPlayerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
