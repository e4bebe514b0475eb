/*
 * Binds the activity_info layout, rooted at a RelativeLayout, to public final fields so callers
 * work with ten typed views directly. bind is the only path to the private constructor: it looks
 * up each required id under the given root in a fixed order and returns an instance only when all
 * are found. The inflate overloads build the layout and then defer to bind.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blackContain;

  /**
   * Declared as TextView, so the view bound under btnBack must be a TextView or a subclass of it
   * for the cast in bind to succeed.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView cup;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  private ActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blackContain, @NonNull TextView btnBack, @NonNull TextView cup,
      @NonNull TextView date, @NonNull ImageView image, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull RecyclerView recyclerview, @NonNull TextView title,
      @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.blackContain = blackContain;
    this.btnBack = btnBack;
    this.cup = cup;
    this.date = date;
    this.image = image;
    this.name1 = name1;
    this.name2 = name2;
    this.recyclerview = recyclerview;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The root joins it
    // through addView only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the single error path below with id set to
    // that view's id, rather than repeating the throw for each view.
    missingId: {
      id = R.id.blackContain;
      LinearLayout blackContain = ViewBindings.findChildViewById(rootView, id);
      if (blackContain == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cup;
      TextView cup = ViewBindings.findChildViewById(rootView, id);
      if (cup == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast holds only if the layout's top-level view is a
      // RelativeLayout.
      return new ActivityInfoBinding((RelativeLayout) rootView, blackContain, btnBack, cup, date,
          image, name1, name2, recyclerview, title, topbar);
    }
    // Turns the numeric id into its full resource name so the exception message names the view.
    // For example, a missing recyclerview yields a message ending in the entry name recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
