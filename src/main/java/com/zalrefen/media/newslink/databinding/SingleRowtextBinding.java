/*
 * Wraps a layout with a LinearLayout root and one required TextView child, noautoText. inflate
 * builds the tree unattached, optionally adds it to a parent, then calls bind. bind looks up the
 * child, and if it is missing it throws a NullPointerException that names the child's resource.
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

public final class SingleRowtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noautoText;

  private SingleRowtextBinding(@NonNull LinearLayout rootView, @NonNull TextView noautoText) {
    this.rootView = rootView;
    this.noautoText = noautoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and only on request,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.single_rowtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowtextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Leaving this block through break keeps in id the identifier whose lookup failed.
    missingId: {
      id = R.id.noautoText;
      TextView noautoText = ViewBindings.findChildViewById(rootView, id);
      if (noautoText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws a ClassCastException
      // otherwise.
      return new SingleRowtextBinding((LinearLayout) rootView, noautoText);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
