/*
 * Exposes the six views of the medium_dark layout as final typed fields on an abstract
 * ViewDataBinding, with static inflate and bind entry points that create the binding through the
 * data binding library. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Every path
 * therefore ends in inflateInternal or the base class bind, always with R.layout.medium_dark.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public abstract class MediumDarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView mediumDate;

  @NonNull
  public final TextView mediumDesc;

  @NonNull
  public final TextView mediumHeadline;

  @NonNull
  public final ImageView mediumImage;

  @NonNull
  public final RichLinkView richgroup;

  /**
   * A subclass supplies the inflated views in this parameter order, and the superclass is built
   * first. The fields are final, so each view reference is fixed for the life of the binding.
   */
  protected MediumDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytParent, TextView mediumDate, TextView mediumDesc, TextView mediumHeadline,
      ImageView mediumImage, RichLinkView richgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytParent = lytParent;
    this.mediumDate = mediumDate;
    this.mediumDesc = mediumDesc;
    this.mediumHeadline = mediumHeadline;
    this.mediumImage = mediumImage;
    this.richgroup = richgroup;
  }

  @NonNull
  public static MediumDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediumDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fixed layout id to inflateInternal together with the caller's root and
    // attachToRoot, unchanged.
    return ViewDataBinding.<MediumDarkBinding>inflateInternal(inflater, R.layout.medium_dark, root, attachToRoot, component);
  }

  @NonNull
  public static MediumDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediumDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned tree is detached until the
    // caller adds getRoot() to a container.
    return ViewDataBinding.<MediumDarkBinding>inflateInternal(inflater, R.layout.medium_dark, null, false, component);
  }

  public static MediumDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediumDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the object returned for this view and layout is not a
    // MediumDarkBinding.
    return (MediumDarkBinding)bind(component, view, R.layout.medium_dark);
  }
}
