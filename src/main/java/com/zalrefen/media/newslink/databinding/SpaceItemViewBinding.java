/*
 * Binds the space_item_view layout to five typed views: RelativeLayout badgeContainer, TextView
 * badgeTextView, LinearLayout mainContent, ImageView spaceIcon and TextView spaceText. The static
 * factories follow one path. Overloads without a component add DataBindingUtil's default
 * component. The component-taking overloads inflate R.layout.space_item_view through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind. Because
 * the class is abstract, the instance comes from the library, which supplies the five views to the
 * protected constructor.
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

public abstract class SpaceItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout badgeContainer;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ImageView spaceIcon;

  @NonNull
  public final TextView spaceText;

  /**
   * The five views arrive in declaration order and are stored as given; callers must keep that
   * order, since two arguments share the TextView type and a swap would still compile.
   */
  protected SpaceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout badgeContainer, TextView badgeTextView, LinearLayout mainContent,
      ImageView spaceIcon, TextView spaceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.badgeTextView = badgeTextView;
    this.mainContent = mainContent;
    this.spaceIcon = spaceIcon;
    this.spaceText = spaceText;
  }

  /**
   * With attachToRoot false the view stays detached and root is used only for layout parameters.
   */
  @NonNull
  public static SpaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpaceItemViewBinding>inflateInternal(inflater, R.layout.space_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SpaceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not turned
    // into layout parameters.
    return ViewDataBinding.<SpaceItemViewBinding>inflateInternal(inflater, R.layout.space_item_view, null, false, component);
  }

  public static SpaceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SpaceItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of space_item_view, since the returned binding is cast to this
    // type.
    return (SpaceItemViewBinding)bind(component, view, R.layout.space_item_view);
  }
}
