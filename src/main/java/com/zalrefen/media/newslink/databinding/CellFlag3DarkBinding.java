/*
 * Gives typed access to the cell_flag3_dark layout, which must carry the same three child ids as
 * cell_flag3: country_radio, flag and name. inflate builds the layout and passes its root to bind,
 * which finds each child in turn and throws NullPointerException naming the first id that is
 * absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.zalrefen.media.newslink.R;

public final class CellFlag3DarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton countryRadio;

  @NonNull
  public final CircularImageView flag;

  @NonNull
  public final MaterialButton name;

  /**
   * The constructor is private, so every instance comes from bind once all three children have
   * been found.
   */
  private CellFlag3DarkBinding(@NonNull LinearLayout rootView, @NonNull ImageButton countryRadio,
      @NonNull CircularImageView flag, @NonNull MaterialButton name) {
    this.rootView = rootView;
    this.countryRadio = countryRadio;
    this.flag = flag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFlag3DarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and its outer layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFlag3DarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so bind gets the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.cell_flag3_dark, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFlag3DarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block before construction, leaving id pointing at
    // the missing view.
    missingId: {
      id = R.id.country_radio;
      ImageButton countryRadio = ViewBindings.findChildViewById(rootView, id);
      if (countryRadio == null) {
        break missingId;
      }

      id = R.id.flag;
      CircularImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialButton name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root of cell_flag3_dark must be a LinearLayout, or this cast throws.
      return new CellFlag3DarkBinding((LinearLayout) rootView, countryRadio, flag, name);
    }
    // For example, if name is absent, id is R.id.name, and its resource name is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
