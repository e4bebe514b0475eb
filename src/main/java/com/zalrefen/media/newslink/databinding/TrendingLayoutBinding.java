/*
 * Declares the typed face of the data binding for trending_layout. It has 36 public final view
 * fields: five numbered sets (no suffix, then 2 to 5) plus one extra LinearLayout. Each set holds
 * an ImageView, three TextViews, a LinearLayout, a ProgressBar and a RichLinkView. The constructor
 * stores views handed to it by a concrete subclass and passes the binding component, root and
 * observed-field count to ViewDataBinding. The static inflate and bind overloads route through
 * ViewDataBinding, which builds or binds the views for R.layout.trending_layout and returns the
 * result cast to this type.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public abstract class TrendingLayoutBinding extends ViewDataBinding {
  /**
   * Stands outside the numbered sets; it is the only field with no suffixed twins.
   */
  @NonNull
  public final LinearLayout cardviewText;

  @NonNull
  public final ImageView imageshowcase;

  @NonNull
  public final ImageView imageshowcase2;

  @NonNull
  public final ImageView imageshowcase3;

  @NonNull
  public final ImageView imageshowcase4;

  @NonNull
  public final ImageView imageshowcase5;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final TextView mainDesc2;

  @NonNull
  public final TextView mainDesc3;

  @NonNull
  public final TextView mainDesc4;

  @NonNull
  public final TextView mainDesc5;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final LinearLayout mainlinear2;

  @NonNull
  public final LinearLayout mainlinear3;

  @NonNull
  public final LinearLayout mainlinear4;

  @NonNull
  public final LinearLayout mainlinear5;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final ProgressBar materialBottom2;

  @NonNull
  public final ProgressBar materialBottom3;

  @NonNull
  public final ProgressBar materialBottom4;

  @NonNull
  public final ProgressBar materialBottom5;

  @NonNull
  public final TextView outlet;

  @NonNull
  public final TextView outlet2;

  @NonNull
  public final TextView outlet3;

  @NonNull
  public final TextView outlet4;

  @NonNull
  public final TextView outlet5;

  @NonNull
  public final RichLinkView richgroup;

  @NonNull
  public final RichLinkView richgroup2;

  @NonNull
  public final RichLinkView richgroup3;

  @NonNull
  public final RichLinkView richgroup4;

  @NonNull
  public final RichLinkView richgroup5;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textName2;

  @NonNull
  public final TextView textName3;

  @NonNull
  public final TextView textName4;

  @NonNull
  public final TextView textName5;

  protected TrendingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardviewText, ImageView imageshowcase, ImageView imageshowcase2,
      ImageView imageshowcase3, ImageView imageshowcase4, ImageView imageshowcase5,
      TextView mainDesc, TextView mainDesc2, TextView mainDesc3, TextView mainDesc4,
      TextView mainDesc5, LinearLayout mainlinear, LinearLayout mainlinear2,
      LinearLayout mainlinear3, LinearLayout mainlinear4, LinearLayout mainlinear5,
      ProgressBar materialBottom, ProgressBar materialBottom2, ProgressBar materialBottom3,
      ProgressBar materialBottom4, ProgressBar materialBottom5, TextView outlet, TextView outlet2,
      TextView outlet3, TextView outlet4, TextView outlet5, RichLinkView richgroup,
      RichLinkView richgroup2, RichLinkView richgroup3, RichLinkView richgroup4,
      RichLinkView richgroup5, TextView textName, TextView textName2, TextView textName3,
      TextView textName4, TextView textName5) {
    // _localFieldCount tells ViewDataBinding how many observed fields to hold listeners for. The
    // view fields are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewText = cardviewText;
    this.imageshowcase = imageshowcase;
    this.imageshowcase2 = imageshowcase2;
    this.imageshowcase3 = imageshowcase3;
    this.imageshowcase4 = imageshowcase4;
    this.imageshowcase5 = imageshowcase5;
    this.mainDesc = mainDesc;
    this.mainDesc2 = mainDesc2;
    this.mainDesc3 = mainDesc3;
    this.mainDesc4 = mainDesc4;
    this.mainDesc5 = mainDesc5;
    this.mainlinear = mainlinear;
    this.mainlinear2 = mainlinear2;
    this.mainlinear3 = mainlinear3;
    this.mainlinear4 = mainlinear4;
    this.mainlinear5 = mainlinear5;
    this.materialBottom = materialBottom;
    this.materialBottom2 = materialBottom2;
    this.materialBottom3 = materialBottom3;
    this.materialBottom4 = materialBottom4;
    this.materialBottom5 = materialBottom5;
    this.outlet = outlet;
    this.outlet2 = outlet2;
    this.outlet3 = outlet3;
    this.outlet4 = outlet4;
    this.outlet5 = outlet5;
    this.richgroup = richgroup;
    this.richgroup2 = richgroup2;
    this.richgroup3 = richgroup3;
    this.richgroup4 = richgroup4;
    this.richgroup5 = richgroup5;
    this.textName = textName;
    this.textName2 = textName2;
    this.textName3 = textName3;
    this.textName4 = textName4;
    this.textName5 = textName5;
  }

  @NonNull
  public static TrendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the Object-typed overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trending_layout against root, attaching or not as attachToRoot
    // says, and returns the binding mapped to that layout. The explicit type argument gives the
    // cast.
    return ViewDataBinding.<TrendingLayoutBinding>inflateInternal(inflater, R.layout.trending_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add getRoot() to a container itself.
    return ViewDataBinding.<TrendingLayoutBinding>inflateInternal(inflater, R.layout.trending_layout, null, false, component);
  }

  @NonNull
  public static TrendingLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component just as the inflate overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrendingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for trending_layout and attaches it to view; the
    // result is then cast to this abstract type.
    return (TrendingLayoutBinding)bind(component, view, R.layout.trending_layout);
  }
}
