/*
 * Binds the games screen layout, whose root is a NestedScrollView, to typed references for its
 * toolbar and five LinearLayout sections. Both inflate methods end in bind, which looks up every
 * required child by id before it builds the binding. If any child is absent, bind throws first, so
 * a returned binding holds all six views.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class GamesLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout chessLayout;

  @NonNull
  public final LinearLayout fruitLayout;

  @NonNull
  public final LinearLayout haloweenLayout;

  @NonNull
  public final LinearLayout luck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout turboCars;

  private GamesLayoutBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout chessLayout,
      @NonNull LinearLayout fruitLayout, @NonNull LinearLayout haloweenLayout,
      @NonNull LinearLayout luck, @NonNull Toolbar toolbar, @NonNull LinearLayout turboCars) {
    this.rootView = rootView;
    this.chessLayout = chessLayout;
    this.fruitLayout = fruitLayout;
    this.haloweenLayout = haloweenLayout;
    this.luck = luck;
    this.toolbar = toolbar;
    this.turboCars = turboCars;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the root returned is the inflated view rather than the parent.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.games_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found and skips the rest. For example, if luck is missing, the three layouts before it are
    // found, then id is R.id.luck and the error names it.
    missingId: {
      id = R.id.chess_layout;
      LinearLayout chessLayout = ViewBindings.findChildViewById(rootView, id);
      if (chessLayout == null) {
        break missingId;
      }

      id = R.id.fruit_layout;
      LinearLayout fruitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fruitLayout == null) {
        break missingId;
      }

      id = R.id.haloween_layout;
      LinearLayout haloweenLayout = ViewBindings.findChildViewById(rootView, id);
      if (haloweenLayout == null) {
        break missingId;
      }

      id = R.id.luck;
      LinearLayout luck = ViewBindings.findChildViewById(rootView, id);
      if (luck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turbo_cars;
      LinearLayout turboCars = ViewBindings.findChildViewById(rootView, id);
      if (turboCars == null) {
        break missingId;
      }

      // The root passed to bind must be a NestedScrollView, or this cast throws
      // ClassCastException.
      return new GamesLayoutBinding((NestedScrollView) rootView, chessLayout, fruitLayout,
          haloweenLayout, luck, toolbar, turboCars);
    }
    // getResourceName turns the numeric id into its full resource name, ending in, for example,
    // id/luck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
