/*
 * Binds a layout whose root is a LinearLayout to four typed fields: a button, a list, a slider and
 * a text view. Both inflate paths end in bind, which looks up each id and builds the object only
 * when all four are present. Otherwise it throws a NullPointerException naming the first id it
 * failed to find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.zalrefen.media.newslink.R;

public final class TlFragmentEditColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView title;

  private TlFragmentEditColorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton materialButton, @NonNull RecyclerView recyclerView,
      @NonNull Slider slider, @NonNull TextView title) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.recyclerView = recyclerView;
    this.slider = slider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlFragmentEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlFragmentEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens below, so that bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.tl_fragment_edit_color, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlFragmentEditColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both materialButton and slider are
      // missing, only materialButton is named.
      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new TlFragmentEditColorBinding((LinearLayout) rootView, materialButton, recyclerView,
          slider, title);
    }
    // id holds the failed lookup here, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
