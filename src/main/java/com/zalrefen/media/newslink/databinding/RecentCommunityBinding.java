/*
 * Exposes a TextView, a RecyclerView and a LinearLayout from the data-binding layout
 * recent_community. The four inflate overloads and two bind overloads all delegate to
 * ViewDataBinding, using the default component from DataBindingUtil unless one is passed in. The
 * class is abstract, so what they return is an instance of a framework-chosen concrete subclass
 * for this layout.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public abstract class RecentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout slidingRecyclerLayout2;

  protected RecentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, RecyclerView recycler, LinearLayout slidingRecyclerLayout2) {
    // ViewDataBinding receives the component, the root and the count of observable local fields;
    // the three view references are stored here only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recycler = recycler;
    this.slidingRecyclerLayout2 = slidingRecyclerLayout2;
  }

  @NonNull
  public static RecentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards the parent and the attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recent_community itself and, when attachToRoot is true,
    // leaves attaching to the inflater.
    return ViewDataBinding.<RecentCommunityBinding>inflateInternal(inflater, R.layout.recent_community, root, attachToRoot, component);
  }

  @NonNull
  public static RecentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned binding's root is detached and has no container layout
    // params.
    return ViewDataBinding.<RecentCommunityBinding>inflateInternal(inflater, R.layout.recent_community, null, false, component);
  }

  public static RecentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the inherited bind returns for this layout id back to this
    // type.
    return (RecentCommunityBinding)bind(component, view, R.layout.recent_community);
  }
}
