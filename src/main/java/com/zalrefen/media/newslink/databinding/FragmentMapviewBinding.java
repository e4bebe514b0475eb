/*
 * Wraps the fragment_mapview layout, whose root is exposed as a plain View with no child fields.
 * inflate builds the layout and passes it to bind, which only wraps the root.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.media.newslink.R;

public final class FragmentMapviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentMapviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapviewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check keeps a null root from being
    // stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMapviewBinding(rootView);
  }
}
