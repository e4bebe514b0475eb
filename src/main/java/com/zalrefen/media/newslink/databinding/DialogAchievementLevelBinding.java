/*
 * Declares the abstract data-binding type for the dialog_achievement_level layout and exposes its
 * ImageView and TextView as final fields set by the constructor. Each static inflate and bind
 * overload settles on a component, using DataBindingUtil.getDefaultComponent() when the caller
 * supplies none. It then delegates to ViewDataBinding, which inflates or maps the layout and
 * returns the concrete binding cast to this type.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class DialogAchievementLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView openBadge;

  @NonNull
  public final TextView topicDesc;

  /**
   * The two views arrive already looked up by the subclass. _localFieldCount tells ViewDataBinding
   * how many observable fields that subclass tracks.
   */
  protected DialogAchievementLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView openBadge, TextView topicDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBadge = openBadge;
    this.topicDesc = topicDesc;
  }

  @NonNull
  public static DialogAchievementLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAchievementLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAchievementLevelBinding>inflateInternal(inflater, R.layout.dialog_achievement_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAchievementLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAchievementLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the returned root is
    // detached.
    return ViewDataBinding.<DialogAchievementLevelBinding>inflateInternal(inflater, R.layout.dialog_achievement_level, null, false, component);
  }

  @NonNull
  public static DialogAchievementLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAchievementLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding by layout id, so the cast assumes view is
    // the root of a dialog_achievement_level hierarchy.
    return (DialogAchievementLevelBinding)bind(component, view, R.layout.dialog_achievement_level);
  }
}
