/*
 * Wraps the select_dialog_item_material layout, whose root is itself the single TextView, so text1
 * and getRoot refer to the same object. inflate creates the view detached and then passes it to
 * bind, which only checks for null and casts.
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

public final class SelectDialogItemMaterialBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SelectDialogItemMaterialBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_dialog_item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogItemMaterialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the text view; a root of any other type throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SelectDialogItemMaterialBinding((TextView) rootView, text1);
  }
}
