/*
 * Declares the view fields of the dialog_search layout for data binding: a title, a Lottie
 * animation, a search text, a progress bar, an output area and five buttons. The class is
 * abstract. Each static inflate or bind call hands the layout id to ViewDataBinding, which creates
 * and returns the concrete binding. The overloads without a component argument pass
 * DataBindingUtil's default component, so every path ends in inflateInternal or the protected
 * bind.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public abstract class DialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aiLayout;

  @NonNull
  public final TextView aiOutput;

  @NonNull
  public final AppCompatButton btDuck;

  @NonNull
  public final AppCompatButton btGoogle;

  @NonNull
  public final AppCompatButton btOther;

  @NonNull
  public final AppCompatButton btWeblink;

  @NonNull
  public final AppCompatButton btYahoo;

  @NonNull
  public final LottieAnimationView globalImage;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final TextView shareDarkTitle;

  @NonNull
  public final TextView textSearch;

  /**
   * Takes the already-found views from a subclass and stores them. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aiLayout, TextView aiOutput, AppCompatButton btDuck, AppCompatButton btGoogle,
      AppCompatButton btOther, AppCompatButton btWeblink, AppCompatButton btYahoo,
      LottieAnimationView globalImage, ProgressBar materialBottom, TextView shareDarkTitle,
      TextView textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiLayout = aiLayout;
    this.aiOutput = aiOutput;
    this.btDuck = btDuck;
    this.btGoogle = btGoogle;
    this.btOther = btOther;
    this.btWeblink = btWeblink;
    this.btYahoo = btYahoo;
    this.globalImage = globalImage;
    this.materialBottom = materialBottom;
    this.shareDarkTitle = shareDarkTitle;
    this.textSearch = textSearch;
  }

  /**
   * Uses the default component, so most callers need only the inflater, parent and attach flag.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the attach flag is passed through, so the library itself
    // decides whether to add the root to the parent.
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates to the component overload with the default. That overload
    // always inflates unattached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach off, the root gets no layout params from a container. The
    // caller must set them when adding it.
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, component);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected static bind builds the binding for an existing view tree inflated from
    // dialog_search. The cast narrows the general ViewDataBinding result to this type.
    return (DialogSearchBinding)bind(component, view, R.layout.dialog_search);
  }
}
