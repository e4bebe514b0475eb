/*
 * Binds the dialog_generic_item_list layout, whose root is a single LinearLayout. The inflate
 * overloads inflate that layout, attach it to a parent only if asked, and pass it to bind. bind
 * needs no id lookup: the root itself is exposed as layoutItemsList, so children are added
 * straight to the root.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.media.newslink.R;

public final class DialogGenericItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemsList;

  private DialogGenericItemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemsList) {
    this.rootView = rootView;
    this.layoutItemsList = layoutItemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true the root is added to parent below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_generic_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericItemListBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because there is no child lookup that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the items list.
    LinearLayout layoutItemsList = (LinearLayout) rootView;

    // The cast fails with ClassCastException if the given view is not a LinearLayout.
    return new DialogGenericItemListBinding((LinearLayout) rootView, layoutItemsList);
  }
}
