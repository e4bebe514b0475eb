/*
 * Binds a layout whose LinearLayout root doubles as the cardviewText field and holds one required
 * text view found by ID. inflate builds the layout detached and attaches it by hand when asked.
 * bind then checks for the text view and throws with its resource name if it is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class AilayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardviewText;

  @NonNull
  public final TextView customToastText;

  private AilayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardviewText,
      @NonNull TextView customToastText) {
    this.rootView = rootView;
    this.cardviewText = cardviewText;
    this.customToastText = customToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AilayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AilayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does that, and it needs a parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ailayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AilayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as cardviewText without a lookup, so cardviewText and getRoot()
    // return the same object. A root that is not a LinearLayout throws ClassCastException here,
    // before the text view is searched.
    LinearLayout cardviewText = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.custom_toast_text;
      TextView customToastText = ViewBindings.findChildViewById(rootView, id);
      if (customToastText == null) {
        break missingId;
      }

      return new AilayoutBinding((LinearLayout) rootView, cardviewText, customToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
