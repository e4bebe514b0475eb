package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

/**
 * Data-binding type for R.layout.dialog_share, used by the share dialogs of DailyMotionAdapter and FriendPostsViewFragment.
 * DialogShareBindingImpl supplies the binding logic and passes in the views the library mapped.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btOther;

  @NonNull
  public final Button btWeblink;

  @NonNull
  public final LottieAnimationView globalImage;

  @NonNull
  public final TextView shareDarkTitle;

  @NonNull
  public final TextView textSearch;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOther,
      Button btWeblink,
      LottieAnimationView globalImage,
      TextView shareDarkTitle,
      TextView textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOther = btOther;
    this.btWeblink = btWeblink;
    this.globalImage = globalImage;
    this.shareDarkTitle = shareDarkTitle;
    this.textSearch = textSearch;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, bindingComponent);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.dialog_share.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogShareBinding)bind(bindingComponent, view, R.layout.dialog_share);
  }
}
