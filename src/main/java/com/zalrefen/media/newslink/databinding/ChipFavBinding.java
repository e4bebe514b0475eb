package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Data-binding type for R.layout.chip_fav, used by the keyword chips of chat.Chat_Room_Fragment (light theme).
 * ChipFavBindingImpl supplies the binding logic and passes in the views the library mapped.
 */
public abstract class ChipFavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favicon;

  @NonNull
  public final ProgressBar materialProgress;

  @NonNull
  public final TextView text1;

  protected ChipFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favicon,
      ProgressBar materialProgress,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.materialProgress = materialProgress;
    this.text1 = text1;
  }

  @NonNull
  public static ChipFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ChipFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChipFavBinding>inflateInternal(inflater, R.layout.chip_fav, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChipFavBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChipFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChipFavBinding>inflateInternal(inflater, R.layout.chip_fav, null, false, bindingComponent);
  }

  @NonNull
  public static ChipFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.chip_fav.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static ChipFavBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChipFavBinding)bind(bindingComponent, view, R.layout.chip_fav);
  }
}
