/*
 * Holds typed references to the twenty-one views of the recents_dark layout and provides static
 * factories that inflate it or attach to a view that is already inflated. The field names and
 * types match RecentsBinding exactly, but this is a separate type tied to R.layout.recents_dark.
 * Code that works with both layouts therefore needs both bindings. Each short inflate or bind
 * overload fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

/**
 * The class is abstract because view lookup and rebinding live in a subclass. The public final
 * fields are set once in the constructor.
 */
public abstract class RecentsDarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle10;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final ImageView circle5;

  @NonNull
  public final ImageView circle6;

  @NonNull
  public final ImageView circle7;

  @NonNull
  public final ImageView circle8;

  @NonNull
  public final ImageView circle9;

  @NonNull
  public final MaterialCardView containerCard1;

  @NonNull
  public final MaterialCardView containerCard21;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView link23;

  @NonNull
  public final ImageView mip;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final LinearLayout recentChats;

  @NonNull
  public final SwitchCompat switchc;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView username2;

  @NonNull
  public final ImageButton x;

  /**
   * Parameters follow field name order, so circle10 comes second rather than tenth. With twelve
   * ImageViews, three TextViews and two MaterialCardViews in the list, a subclass call with
   * arguments out of position still compiles but wires fields to the wrong views.
   */
  protected RecentsDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circle1, ImageView circle10, ImageView circle2, ImageView circle3,
      ImageView circle4, ImageView circle5, ImageView circle6, ImageView circle7, ImageView circle8,
      ImageView circle9, MaterialCardView containerCard1, MaterialCardView containerCard21,
      LinearLayout linear, TextView link23, ImageView mip, ImageView profileImg,
      LinearLayout recentChats, SwitchCompat switchc, TextView title2, TextView username2,
      ImageButton x) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.circle10 = circle10;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.circle7 = circle7;
    this.circle8 = circle8;
    this.circle9 = circle9;
    this.containerCard1 = containerCard1;
    this.containerCard21 = containerCard21;
    this.linear = linear;
    this.link23 = link23;
    this.mip = mip;
    this.profileImg = profileImg;
    this.recentChats = recentChats;
    this.switchc = switchc;
    this.title2 = title2;
    this.username2 = username2;
    this.x = x;
  }

  @NonNull
  public static RecentsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters to the inflated views even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recents_dark, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecentsDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.recents_dark is the only difference in behaviour from RecentsBinding's matching
    // overload.
    return ViewDataBinding.<RecentsDarkBinding>inflateInternal(inflater, R.layout.recents_dark, root, attachToRoot, component);
  }

  @NonNull
  public static RecentsDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root view in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recents_dark, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecentsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentsDarkBinding>inflateInternal(inflater, R.layout.recents_dark, null, false, component);
  }

  public static RecentsDarkBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated rather than inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecentsDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this dark layout's binding, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (RecentsDarkBinding)bind(component, view, R.layout.recents_dark);
  }
}
