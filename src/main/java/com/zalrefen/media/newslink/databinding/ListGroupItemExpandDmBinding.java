/*
 * Exposes the ten views of list_group_item_expand_dm, including a ChipView and a TagsLayout from
 * the project's own packages, as public fields. The inflate overloads pass
 * R.layout.list_group_item_expand_dm to ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated tree. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass built by the runtime supplies every
 * view through the protected constructor, after which the fields cannot change.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

public abstract class ListGroupItemExpandDmBinding extends ViewDataBinding {
  @NonNull
  public final ChipView chipview;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final CardView imageAvatarcard;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final LinearLayout tagsLayoutRelative;

  @NonNull
  public final TextView textGroupEmail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageView videoicon;

  /**
   * Views arrive in alphabetical order of field name. mainDesc, textGroupEmail and textName are
   * TextViews, and imageAvatar and videoicon are ImageViews. Swapping two views of the same type
   * still compiles but binds the wrong view.
   */
  protected ListGroupItemExpandDmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipView chipview, ImageView imageAvatar,
      CardView imageAvatarcard, TextView mainDesc, LinearLayout mainlinear, TagsLayout tagsLayout,
      LinearLayout tagsLayoutRelative, TextView textGroupEmail, TextView textName,
      ImageView videoicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipview = chipview;
    this.imageAvatar = imageAvatar;
    this.imageAvatarcard = imageAvatarcard;
    this.mainDesc = mainDesc;
    this.mainlinear = mainlinear;
    this.tagsLayout = tagsLayout;
    this.tagsLayoutRelative = tagsLayoutRelative;
    this.textGroupEmail = textGroupEmail;
    this.textName = textName;
    this.videoicon = videoicon;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller attaches the view
   * later.
   */
  @NonNull
  public static ListGroupItemExpandDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupItemExpandDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGroupItemExpandDmBinding>inflateInternal(inflater, R.layout.list_group_item_expand_dm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ListGroupItemExpandDmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupItemExpandDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListGroupItemExpandDmBinding>inflateInternal(inflater, R.layout.list_group_item_expand_dm, null, false, component);
  }

  /**
   * Wraps a tree already inflated from list_group_item_expand_dm.
   */
  public static ListGroupItemExpandDmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupItemExpandDmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding type for
    // R.layout.list_group_item_expand_dm.
    return (ListGroupItemExpandDmBinding)bind(component, view, R.layout.list_group_item_expand_dm);
  }
}
