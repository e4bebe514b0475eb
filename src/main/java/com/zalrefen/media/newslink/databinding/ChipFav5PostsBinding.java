package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextTypeWriter;

/**
 * Data-binding type for R.layout.chip_fav5_posts, used by the keyword chips of FriendPostsViewFragment.
 * ChipFav5PostsBindingImpl supplies the binding logic and passes in the views the library mapped.
 */
public abstract class ChipFav5PostsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favicon;

  @NonNull
  public final TextTypeWriter mainDescChip;

  @NonNull
  public final ImageView postsChipIcon;

  @NonNull
  public final TextView text1;

  protected ChipFav5PostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favicon,
      TextTypeWriter mainDescChip,
      ImageView postsChipIcon,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.mainDescChip = mainDescChip;
    this.postsChipIcon = postsChipIcon;
    this.text1 = text1;
  }

  @NonNull
  public static ChipFav5PostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ChipFav5PostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChipFav5PostsBinding>inflateInternal(inflater, R.layout.chip_fav5_posts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChipFav5PostsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChipFav5PostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChipFav5PostsBinding>inflateInternal(inflater, R.layout.chip_fav5_posts, null, false, bindingComponent);
  }

  @NonNull
  public static ChipFav5PostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.chip_fav5_posts.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ChipFav5PostsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChipFav5PostsBinding)bind(bindingComponent, view, R.layout.chip_fav5_posts);
  }
}
