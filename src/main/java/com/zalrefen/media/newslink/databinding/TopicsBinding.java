/*
 * Binds the topics layout, a RelativeLayout root with one FlexboxLayout child. inflate creates the
 * view tree and passes it to bind. bind finds the FlexboxLayout by ID and returns an object
 * exposing it and the root, or throws naming flex_box when it is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrefen.media.newslink.R;

public final class TopicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexBox;

  private TopicsBinding(@NonNull RelativeLayout rootView, @NonNull FlexboxLayout flexBox) {
    this.rootView = rootView;
    this.flexBox = flexBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // addView runs only when attachToParent is true, and then needs a non-null parent. Inflating
    // against the parent still sets fitting layout params either way.
    View root = inflater.inflate(R.layout.topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // With a single lookup, any break means flex_box was not found, so the message always names
    // it.
    missingId: {
      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      return new TopicsBinding((RelativeLayout) rootView, flexBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
