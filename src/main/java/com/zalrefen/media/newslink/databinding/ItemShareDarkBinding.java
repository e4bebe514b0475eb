/*
 * Declares typed handles for the six views of the dark share item layout and the factories that
 * produce a binding for item_share_dark. Instances come either from inflate, which builds a new
 * view tree, or from bind, which wraps one that already exists. The overloads without a component
 * argument supply the app-wide default component and forward to the deprecated ones.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class ItemShareDarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout lytChecked;

  @NonNull
  public final RelativeLayout lytImage;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView message;

  /**
   * The view arguments are stored unchanged in the matching final fields. _localFieldCount is
   * forwarded so the base class knows how many observable fields the subclass tracks.
   */
  protected ItemShareDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView from, ImageView image, RelativeLayout lytChecked, RelativeLayout lytImage,
      LinearLayout lytParent, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.from = from;
    this.image = image;
    this.lytChecked = lytChecked;
    this.lytImage = lytImage;
    this.lytParent = lytParent;
    this.message = message;
  }

  @NonNull
  public static ItemShareDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which binding class is
    // created for it. root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemShareDarkBinding>inflateInternal(inflater, R.layout.item_share_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<ItemShareDarkBinding>inflateInternal(inflater, R.layout.item_share_dark, null, false, component);
  }

  public static ItemShareDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to the base-class bind for item_share_dark and narrows the result to this type.
    return (ItemShareDarkBinding)bind(component, view, R.layout.item_share_dark);
  }
}
