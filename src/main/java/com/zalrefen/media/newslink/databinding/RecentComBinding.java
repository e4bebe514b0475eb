/*
 * Binds the recent_com layout: a LinearLayout root holding two TextViews, an ImageButton, a
 * Button, a MaterialCardView and a RichLinkView. inflate creates the view tree and passes its root
 * to bind. bind finds each of the six children by id, in the same order as the constructor
 * parameters. It either builds the binding or throws with the resource name of the first id that
 * had no view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public final class RecentComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton profile;

  @NonNull
  public final Button reactions;

  @NonNull
  public final MaterialCardView recentLayout;

  @NonNull
  public final RichLinkView richLinkView;

  /**
   * Private; bind calls it only after all six lookups succeed, so no field is ever null.
   */
  private RecentComBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView name, @NonNull ImageButton profile, @NonNull Button reactions,
      @NonNull MaterialCardView recentLayout, @NonNull RichLinkView richLinkView) {
    this.rootView = rootView;
    this.message = message;
    this.name = name;
    this.profile = profile;
    this.reactions = reactions;
    this.recentLayout = recentLayout;
    this.richLinkView = richLinkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentComBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root correct layout params and
    // still makes inflate return the root itself rather than the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recent_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentComBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup sets id before searching, and any null result breaks to the code after this
    // block. For example, if richLinkView alone is missing, the five earlier lookups pass and the
    // error names richLinkView.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageButton profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.reactions;
      Button reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      id = R.id.recent_layout;
      MaterialCardView recentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.richLinkView;
      RichLinkView richLinkView = ViewBindings.findChildViewById(rootView, id);
      if (richLinkView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new RecentComBinding((LinearLayout) rootView, message, name, profile, reactions,
          recentLayout, richLinkView);
    }
    // Turns the failing numeric id into a package:type/entry string so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
