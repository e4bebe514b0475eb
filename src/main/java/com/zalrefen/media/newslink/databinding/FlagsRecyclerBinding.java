/*
 * Gives typed access to four views of the flags_recycler layout: a RecyclerView, two LinearLayouts
 * and an ImageButton. inflate builds a new tree from R.layout.flags_recycler, and bind wraps a
 * tree already inflated from it. Both return the binding created for that layout, cast to this
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public abstract class FlagsRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flagsRecycler;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout slidingRecyclerLayout2;

  @NonNull
  public final ImageButton target;

  /**
   * Each argument is stored in the field of the same name. The two LinearLayout parameters share a
   * type, so swapping them would compile but expose the wrong views.
   */
  protected FlagsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flagsRecycler, LinearLayout l2, LinearLayout slidingRecyclerLayout2,
      ImageButton target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagsRecycler = flagsRecycler;
    this.l2 = l2;
    this.slidingRecyclerLayout2 = slidingRecyclerLayout2;
    this.target = target;
  }

  @NonNull
  public static FlagsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect. Otherwise root supplies layout parameters, and
    // true also adds the new tree to it.
    return ViewDataBinding.<FlagsRecyclerBinding>inflateInternal(inflater, R.layout.flags_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FlagsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container.
    return ViewDataBinding.<FlagsRecyclerBinding>inflateInternal(inflater, R.layout.flags_recycler, null, false, component);
  }

  public static FlagsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlagsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from flags_recycler, because the layout id decides
    // which binding is built before the cast.
    return (FlagsRecyclerBinding)bind(component, view, R.layout.flags_recycler);
  }
}
