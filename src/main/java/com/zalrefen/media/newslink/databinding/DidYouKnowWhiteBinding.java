/*
 * Gives typed access to three views of the did_you_know_white layout: a MaterialCardView, a
 * LinearLayout and a TextView. The static inflate overloads build a new view tree from
 * R.layout.did_you_know_white. The bind overloads wrap a tree that was already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the ones that take it.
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

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public abstract class DidYouKnowWhiteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardviewText;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final TextView wikiExtract;

  /**
   * Keeps views that were already resolved from the tree in final fields. _localFieldCount goes
   * straight to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected DidYouKnowWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardviewText, LinearLayout l2, TextView wikiExtract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewText = cardviewText;
    this.l2 = l2;
    this.wikiExtract = wikiExtract;
  }

  @NonNull
  public static DidYouKnowWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DidYouKnowWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // left unattached. When it is true, the tree is added to root.
    return ViewDataBinding.<DidYouKnowWhiteBinding>inflateInternal(inflater, R.layout.did_you_know_white, root, attachToRoot, component);
  }

  @NonNull
  public static DidYouKnowWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DidYouKnowWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DidYouKnowWhiteBinding>inflateInternal(inflater, R.layout.did_you_know_white, null, false, component);
  }

  public static DidYouKnowWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DidYouKnowWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so view must be the root of a
    // tree inflated from did_you_know_white.
    return (DidYouKnowWhiteBinding)bind(component, view, R.layout.did_you_know_white);
  }
}
