/*
 * Binds the dialog_generic_item layout, whose root is a single TextView. The inflate overloads
 * inflate the layout and pass it to bind. bind does no child lookup: it casts the root and stores
 * the same view as both the root and the text field.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.media.newslink.R;

public final class DialogGenericItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  /**
   * rootView and text are the same object, so styling or text set through either field shows on
   * the one view.
   */
  private DialogGenericItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_generic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericItemBinding bind(@NonNull View rootView) {
    // Checks the null case directly, because bind has no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the text view.
    TextView text = (TextView) rootView;

    // Throws ClassCastException if the view passed in is not a TextView, for example if the layout
    // root were wrapped in a container.
    return new DialogGenericItemBinding((TextView) rootView, text);
  }
}
