/*
 * Binds the five child views of the foot_item layout, whose root is a RelativeLayout, without the
 * data-binding runtime. Both inflate overloads inflate the layout and then call bind. bind looks
 * up each child by id and builds the object only when all five exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class FootItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cup;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  private FootItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cup,
      @NonNull TextView date, @NonNull ImageView image, @NonNull TextView name1,
      @NonNull TextView name2) {
    this.rootView = rootView;
    this.cup = cup;
    this.date = date;
    this.image = image;
    this.name1 = name1;
    this.name2 = name2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand, so bind runs on the
    // same tree either way. A true attachToParent needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in the order cup, date, image, name1, name2. For example, with date absent, id
    // still holds R.id.date when the block exits, so the error names date even if later views are
    // also missing.
    missingId: {
      id = R.id.cup;
      TextView cup = ViewBindings.findChildViewById(rootView, id);
      if (cup == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new FootItemBinding((RelativeLayout) rootView, cup, date, image, name1, name2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
