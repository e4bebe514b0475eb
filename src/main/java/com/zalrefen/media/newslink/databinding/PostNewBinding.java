package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

/**
 * Data-binding type for R.layout.post_new, used by the new-post dialog of FriendPostsViewFragment.
 * PostNewBindingImpl supplies the binding logic and passes in the views the library mapped.
 */
public abstract class PostNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout newPost;

  @NonNull
  public final LinearLayout questionnaire;

  @NonNull
  public final LottieAnimationView settings;

  protected PostNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout newPost,
      LinearLayout questionnaire,
      LottieAnimationView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPost = newPost;
    this.questionnaire = questionnaire;
    this.settings = settings;
  }

  @NonNull
  public static PostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static PostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PostNewBinding>inflateInternal(inflater, R.layout.post_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostNewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PostNewBinding>inflateInternal(inflater, R.layout.post_new, null, false, bindingComponent);
  }

  @NonNull
  public static PostNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.post_new.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static PostNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (PostNewBinding)bind(bindingComponent, view, R.layout.post_new);
  }
}
