/*
 * Binds the customtoast layout: a LinearLayout root with one required TextView under R.id.TvMsg.
 * Either inflate overload inflates the layout detached, optionally adds it to a parent, and passes
 * it to bind. bind throws with the id's resource name if TvMsg is absent.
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

public final class CustomtoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvMsg;

  private CustomtoastBinding(@NonNull LinearLayout rootView, @NonNull TextView TvMsg) {
    this.rootView = rootView;
    this.TvMsg = TvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomtoastBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomtoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout itself, which bind casts; attaching is done
    // below.
    View root = inflater.inflate(R.layout.customtoast, parent, false);
    if (attachToParent) {
      // A null parent fails here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomtoastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The only required view, so any missing-view error names TvMsg.
      id = R.id.TvMsg;
      TextView TvMsg = ViewBindings.findChildViewById(rootView, id);
      if (TvMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new CustomtoastBinding((LinearLayout) rootView, TvMsg);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
