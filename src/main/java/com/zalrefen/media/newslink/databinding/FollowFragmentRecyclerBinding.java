/*
 * Gives typed access to four views of the follow_fragment_recycler layout as final fields of a
 * data-binding base class. Its inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and its bind overloads pass it to ViewDataBinding.bind. The
 * framework then chooses and constructs the concrete subclass that fills the fields. Overloads
 * that omit the component use DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public abstract class FollowFragmentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout chatListFollow;

  @NonNull
  public final LottieAnimationView followLottie;

  @NonNull
  public final TextView followLottieText;

  /**
   * Subclasses must pass the views in this parameter order, because the fields are assigned one to
   * one with no checks.
   */
  protected FollowFragmentRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatList, LinearLayout chatListFollow,
      LottieAnimationView followLottie, TextView followLottieText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.chatListFollow = chatListFollow;
    this.followLottie = followLottie;
    this.followLottieText = followLottieText;
  }

  @NonNull
  public static FollowFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params to the inflated view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowFragmentRecyclerBinding>inflateInternal(inflater, R.layout.follow_fragment_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FollowFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no parent layout
    // params.
    return ViewDataBinding.<FollowFragmentRecyclerBinding>inflateInternal(inflater, R.layout.follow_fragment_recycler, null, false, component);
  }

  public static FollowFragmentRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowFragmentRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result back to this type, with follow_fragment_recycler as the
    // expected layout.
    return (FollowFragmentRecyclerBinding)bind(component, view, R.layout.follow_fragment_recycler);
  }
}
