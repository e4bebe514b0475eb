/*
 * Declares the binding for the share_white_word layout, holding the CoordinatorLayout container
 * and the share RecyclerView as final fields set once in the constructor. Each short static
 * overload gets DataBindingUtil's default component and forwards to its deprecated counterpart.
 * That counterpart passes R.layout.share_white_word to ViewDataBinding. ShareWhiteWordBindingImpl
 * maps the views and passes them to the constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public abstract class ShareWhiteWordBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout lytParent;

  @NonNull
  public final RecyclerView recyclerViewShare;

  /**
   * The subclass supplies the views: lytParent comes from the root slot of its mapped array and
   * recyclerViewShare from slot 1.
   */
  protected ShareWhiteWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout lytParent, RecyclerView recyclerViewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytParent = lytParent;
    this.recyclerViewShare = recyclerViewShare;
  }

  @NonNull
  public static ShareWhiteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload and the four-argument one share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ShareWhiteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates share_white_word and returns its binding. The result is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ShareWhiteWordBinding>inflateInternal(inflater, R.layout.share_white_word, root, attachToRoot, component);
  }

  @NonNull
  public static ShareWhiteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ShareWhiteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<ShareWhiteWordBinding>inflateInternal(inflater, R.layout.share_white_word, null, false, component);
  }

  @NonNull
  public static ShareWhiteWordBinding bind(@NonNull View view) {
    // Uses the default component so a bound view matches one produced by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ShareWhiteWordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast depends on view being the root of a
    // share_white_word tree.
    return (ShareWhiteWordBinding)bind(component, view, R.layout.share_white_word);
  }
}
