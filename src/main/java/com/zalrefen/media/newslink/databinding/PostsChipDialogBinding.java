/*
 * Exposes eight views of the posts_chip_dialog layout as public final fields on a data-binding
 * object. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads cast the result of ViewDataBinding.bind. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The library picks the concrete subclass
 * and fills the fields through the protected constructor, so the only shared state is the view
 * tree behind these fields.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextTypeWriter;

public abstract class PostsChipDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clipboard;

  /**
   * Also the layout's root: the concrete class fills this field from slot 0 of its bindings array.
   */
  @NonNull
  public final MaterialCardView containerCard1;

  @NonNull
  public final ImageButton dismiss;

  /**
   * Declared as the app's own TextTypeWriter view rather than a platform TextView, so its extra
   * methods are reachable without a cast.
   */
  @NonNull
  public final TextTypeWriter mainDescChip;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton tts;

  /**
   * The parameters are positional, and several share the ImageButton type. Swapping clipboard,
   * dismiss or tts in a caller would still compile but would wire the wrong buttons.
   */
  protected PostsChipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clipboard, MaterialCardView containerCard1, ImageButton dismiss,
      TextTypeWriter mainDescChip, LinearLayout mainlinear, ProgressBar materialBottom,
      NestedScrollView scrollView, ImageButton tts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipboard = clipboard;
    this.containerCard1 = containerCard1;
    this.dismiss = dismiss;
    this.mainDescChip = mainDescChip;
    this.mainlinear = mainlinear;
    this.materialBottom = materialBottom;
    this.scrollView = scrollView;
    this.tts = tts;
  }

  @NonNull
  public static PostsChipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the four-argument overload is the single place that
    // names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.posts_chip_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PostsChipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostsChipDialogBinding>inflateInternal(inflater, R.layout.posts_chip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PostsChipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root and false, reached through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.posts_chip_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PostsChipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back unattached.
    return ViewDataBinding.<PostsChipDialogBinding>inflateInternal(inflater, R.layout.posts_chip_dialog, null, false, component);
  }

  public static PostsChipDialogBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PostsChipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The cast narrows the
    // general result to this type.
    return (PostsChipDialogBinding)bind(component, view, R.layout.posts_chip_dialog);
  }
}
