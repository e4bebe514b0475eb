/*
 * Wraps the no_flight_dialog layout, exposing its RelativeLayout root and one LinearLayout child,
 * btnYes. inflate creates the tree without attaching, adds it to the parent when asked, then binds
 * it. bind throws NullPointerException naming the id when btnYes is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class NoFlightDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnYes;

  private NoFlightDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnYes) {
    this.rootView = rootView;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFlightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFlightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is attached by hand after inflating so that bind gets the layout's own root
    // rather than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.no_flight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFlightDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so id is assigned just on the failure path, right before the
      // break.
      LinearLayout btnYes = ViewBindings.findChildViewById(rootView, R.id.btnYes);
      if (btnYes == null) {
        id = R.id.btnYes;
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // is some other type.
      return new NoFlightDialogBinding((RelativeLayout) rootView, btnYes);
    }
    // The numeric id becomes its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
