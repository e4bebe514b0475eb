/*
 * Declares the data-binding type for categories_recycler, exposing its RecyclerView and a
 * LinearLayout. The constructor receives both views from the library-created subclass and stores
 * them. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and delegate to the ones that take one. Those call ViewDataBinding to inflate or bind
 * R.layout.categories_recycler.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public abstract class CategoriesRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final LinearLayout slidingRecyclerLayout2;

  /**
   * Both views are assigned once here and are final, so they stay tied to the root passed to the
   * superclass.
   */
  protected CategoriesRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecycler, LinearLayout slidingRecyclerLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecycler = categoriesRecycler;
    this.slidingRecyclerLayout2 = slidingRecyclerLayout2;
  }

  @NonNull
  public static CategoriesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates under root, attaching only when attachToRoot is true, and returns the
    // concrete subclass for this layout.
    return ViewDataBinding.<CategoriesRecyclerBinding>inflateInternal(inflater, R.layout.categories_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static CategoriesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<CategoriesRecyclerBinding>inflateInternal(inflater, R.layout.categories_recycler, null, false, component);
  }

  public static CategoriesRecyclerBinding bind(@NonNull View view) {
    // Uses the default component, the same as the component-taking overload would with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from categories_recycler; the library's result is cast to this type.
    return (CategoriesRecyclerBinding)bind(component, view, R.layout.categories_recycler);
  }
}
