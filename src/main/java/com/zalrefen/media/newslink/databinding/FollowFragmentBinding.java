/*
 * Gives typed access to the five views of the follow_fragment layout as final fields on a
 * data-binding base class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. The framework then picks
 * and builds the concrete subclass, FollowFragmentBindingImpl, which fills the fields through the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.zalrefen.media.newslink.R;

public abstract class FollowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout chatListFollow;

  @NonNull
  public final Chip clearchats;

  @NonNull
  public final LottieAnimationView followLottie;

  @NonNull
  public final SearchView followSearch;

  /**
   * The concrete subclass calls this constructor, so its argument order must match the order in
   * which the subclass casts its mapped views, or the fields would hold the wrong views.
   */
  protected FollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, LinearLayout chatListFollow, Chip clearchats,
      LottieAnimationView followLottie, SearchView followSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.chatListFollow = chatListFollow;
    this.clearchats = clearchats;
    this.followLottie = followLottie;
    this.followSearch = followSearch;
  }

  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowFragmentBinding>inflateInternal(inflater, R.layout.follow_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowFragmentBinding>inflateInternal(inflater, R.layout.follow_fragment, null, false, component);
  }

  public static FollowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the framework builds the binding class registered for
    // follow_fragment.
    return (FollowFragmentBinding)bind(component, view, R.layout.follow_fragment);
  }
}
