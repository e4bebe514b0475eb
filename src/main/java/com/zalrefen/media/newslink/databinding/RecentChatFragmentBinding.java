/*
 * Exposes the views of the data-binding layout recent_chat_fragment: a RecyclerView, a
 * LinearLayout and a ProgressBar. Every static factory routes through ViewDataBinding, passing
 * either the default binding component from DataBindingUtil or an explicit one. Because the class
 * is abstract, the instance these factories return is of a concrete subclass chosen by the data
 * binding framework for this layout id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public abstract class RecentChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout chatListFollow;

  @NonNull
  public final ProgressBar progressBarPost;

  /**
   * Protected so that only a subclass can construct it; the first three arguments go straight to
   * ViewDataBinding, and _localFieldCount gives the number of observable local fields it tracks.
   */
  protected RecentChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, LinearLayout chatListFollow, ProgressBar progressBarPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.chatListFollow = chatListFollow;
    this.progressBarPost = progressBarPost;
  }

  @NonNull
  public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that do not supply one take the
    // deprecated overload's path with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recent_chat_fragment and returns its binding; attachToRoot
    // is passed on as given here, unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.<RecentChatFragmentBinding>inflateInternal(inflater, R.layout.recent_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.<RecentChatFragmentBinding>inflateInternal(inflater, R.layout.recent_chat_fragment, null, false, component);
  }

  public static RecentChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the layout id tells
    // the framework which binding to produce for the view.
    return (RecentChatFragmentBinding)bind(component, view, R.layout.recent_chat_fragment);
  }
}
