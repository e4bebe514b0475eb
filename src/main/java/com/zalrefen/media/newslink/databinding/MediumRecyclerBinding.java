/*
 * Holds the four views of the medium_recycler layout, among them a NestedScrollView and a
 * RecyclerView, on an abstract ViewDataBinding. Every static inflate and bind call is routed to
 * the data binding library with R.layout.medium_recycler. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public abstract class MediumRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final NestedScrollView mediumNested;

  @NonNull
  public final RecyclerView mediumRecycler;

  @NonNull
  public final LinearLayout slidingRecyclerLayout2;

  /**
   * Subclasses pass the views positionally in this order. l2 and slidingRecyclerLayout2 are both
   * LinearLayout, so swapping them still compiles but wires each field to the other view.
   */
  protected MediumRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout l2, NestedScrollView mediumNested, RecyclerView mediumRecycler,
      LinearLayout slidingRecyclerLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.l2 = l2;
    this.mediumNested = mediumNested;
    this.mediumRecycler = mediumRecycler;
    this.slidingRecyclerLayout2 = slidingRecyclerLayout2;
  }

  @NonNull
  public static MediumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, root and attachToRoot to inflateInternal, which returns the
    // concrete binding for this layout.
    return ViewDataBinding.<MediumRecyclerBinding>inflateInternal(inflater, R.layout.medium_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static MediumRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<MediumRecyclerBinding>inflateInternal(inflater, R.layout.medium_recycler, null, false, component);
  }

  public static MediumRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediumRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the object returned for this view and layout is not a
    // MediumRecyclerBinding.
    return (MediumRecyclerBinding)bind(component, view, R.layout.medium_recycler);
  }
}
