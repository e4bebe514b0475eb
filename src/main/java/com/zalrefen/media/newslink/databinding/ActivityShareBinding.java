/*
 * Gives typed access to the share screen's layout: a RelativeLayout root and eleven child views.
 * Both inflate overloads load the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and either builds the holder or throws an exception naming the first id it
 * could not find. Each field is final and set once in the private constructor, so one holder
 * always refers to views from a single inflation.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout a;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttonlayout;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final ImageView home;

  /**
   * Bound from the id instagram_1, so the field name and the layout id differ by the underscore.
   */
  @NonNull
  public final ImageButton instagram1;

  @NonNull
  public final ImageButton multiple;

  @NonNull
  public final RelativeLayout native1;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageView shareimageview;

  @NonNull
  public final ImageButton wallpaper;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout a,
      @NonNull ImageView back, @NonNull LinearLayout buttonlayout, @NonNull ImageButton facebook,
      @NonNull ImageView home, @NonNull ImageButton instagram1, @NonNull ImageButton multiple,
      @NonNull RelativeLayout native1, @NonNull TextView shareTitle,
      @NonNull ImageView shareimageview, @NonNull ImageButton wallpaper) {
    this.rootView = rootView;
    this.a = a;
    this.back = back;
    this.buttonlayout = buttonlayout;
    this.facebook = facebook;
    this.home = home;
    this.instagram1 = instagram1;
    this.multiple = multiple;
    this.native1 = native1;
    this.shareTitle = shareTitle;
    this.shareimageview = shareimageview;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView does the attaching below. If the inflater attached
    // the view itself, it would return the parent instead of the layout root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_share_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this block leaves
    // id holding the absent view's id. If back is missing, the message names back even when later
    // views are missing too.
    missingId: {
      id = R.id.a;
      // The local's declared type is the class expected for that id. A view of another class fails
      // here with a ClassCastException, not with the missing-view message.
      RelativeLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonlayout;
      LinearLayout buttonlayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.instagram_1;
      ImageButton instagram1 = ViewBindings.findChildViewById(rootView, id);
      if (instagram1 == null) {
        break missingId;
      }

      id = R.id.multiple;
      ImageButton multiple = ViewBindings.findChildViewById(rootView, id);
      if (multiple == null) {
        break missingId;
      }

      id = R.id.native1;
      RelativeLayout native1 = ViewBindings.findChildViewById(rootView, id);
      if (native1 == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.shareimageview;
      ImageView shareimageview = ViewBindings.findChildViewById(rootView, id);
      if (shareimageview == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageButton wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new ActivityShareBinding((RelativeLayout) rootView, a, back, buttonlayout, facebook,
          home, instagram1, multiple, native1, shareTitle, shareimageview, wallpaper);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
