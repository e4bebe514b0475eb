/*
 * Binds the activity_list_view layout, whose root must be a RelativeLayout, to five required
 * children: a list, a container, a back image button, a linear layout and a text view. inflate
 * inflates detached, optionally adds the root to a parent and then calls bind. bind resolves each
 * id in declaration order and either builds the binding or throws NullPointerException naming the
 * first missing id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * Instances exist only through bind, since the constructor is private and every field is final.
 */
public final class ActivityListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView alltextList;

  @NonNull
  public final RelativeLayout bnr;

  @NonNull
  public final ImageButton cancelBack;

  @NonNull
  public final LinearLayout categoryText;

  @NonNull
  public final TextView getText;

  private ActivityListViewBinding(@NonNull RelativeLayout rootView, @NonNull ListView alltextList,
      @NonNull RelativeLayout bnr, @NonNull ImageButton cancelBack,
      @NonNull LinearLayout categoryText, @NonNull TextView getText) {
    this.rootView = rootView;
    this.alltextList = alltextList;
    this.bnr = bnr;
    this.cancelBack = cancelBack;
    this.categoryText = categoryText;
    this.getText = getText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the inflater returns the
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Order matters for error reporting: with alltextList and getText both absent, the message
      // names alltextList.
      id = R.id.alltextList;
      ListView alltextList = ViewBindings.findChildViewById(rootView, id);
      if (alltextList == null) {
        break missingId;
      }

      id = R.id.bnr;
      RelativeLayout bnr = ViewBindings.findChildViewById(rootView, id);
      if (bnr == null) {
        break missingId;
      }

      id = R.id.cancelBack;
      ImageButton cancelBack = ViewBindings.findChildViewById(rootView, id);
      if (cancelBack == null) {
        break missingId;
      }

      id = R.id.categoryText;
      LinearLayout categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.getText;
      TextView getText = ViewBindings.findChildViewById(rootView, id);
      if (getText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children were found.
      return new ActivityListViewBinding((RelativeLayout) rootView, alltextList, bnr, cancelBack,
          categoryText, getText);
    }
    // The failed id is resolved to its resource name so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
