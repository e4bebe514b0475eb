/*
 * Binds the activity_pick_sticker layout to typed fields: six buttons, a grid view, two linear
 * layouts, a relative layout and one plain view, with a RelativeLayout root. The inflate overloads
 * produce the root and call bind. bind checks the eleven IDs in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. Field names follow the layout IDs
 * exactly, including capitalized ones such as Lettermagic and MadFace.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ActivityPickStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalized like the ID it comes from, so Lettermagic, Love, MadFace and StylishText read like
   * type names at call sites but are instance fields.
   */
  @NonNull
  public final Button Lettermagic;

  @NonNull
  public final Button Love;

  @NonNull
  public final Button MadFace;

  @NonNull
  public final Button StylishText;

  @NonNull
  public final RelativeLayout bnr;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout stickersCategaries;

  /**
   * title and title1 are Buttons, so bind fails with ClassCastException, rather than the
   * missing-view error, if the views under those IDs are of another class.
   */
  @NonNull
  public final Button title;

  @NonNull
  public final Button title1;

  @NonNull
  public final LinearLayout titleLinear;

  /**
   * Declared as plain View, so any view class under R.id.view passes bind, and callers get only
   * the View API.
   */
  @NonNull
  public final View view;

  private ActivityPickStickerBinding(@NonNull RelativeLayout rootView, @NonNull Button Lettermagic,
      @NonNull Button Love, @NonNull Button MadFace, @NonNull Button StylishText,
      @NonNull RelativeLayout bnr, @NonNull GridView gridView,
      @NonNull LinearLayout stickersCategaries, @NonNull Button title, @NonNull Button title1,
      @NonNull LinearLayout titleLinear, @NonNull View view) {
    this.rootView = rootView;
    this.Lettermagic = Lettermagic;
    this.Love = Love;
    this.MadFace = MadFace;
    this.StylishText = StylishText;
    this.bnr = bnr;
    this.gridView = gridView;
    this.stickersCategaries = stickersCategaries;
    this.title = title;
    this.title1 = title1;
    this.titleLinear = titleLinear;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so bind receives this layout's root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pick_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickStickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.Lettermagic;
      Button Lettermagic = ViewBindings.findChildViewById(rootView, id);
      if (Lettermagic == null) {
        break missingId;
      }

      id = R.id.Love;
      Button Love = ViewBindings.findChildViewById(rootView, id);
      if (Love == null) {
        break missingId;
      }

      id = R.id.MadFace;
      Button MadFace = ViewBindings.findChildViewById(rootView, id);
      if (MadFace == null) {
        break missingId;
      }

      id = R.id.StylishText;
      Button StylishText = ViewBindings.findChildViewById(rootView, id);
      if (StylishText == null) {
        break missingId;
      }

      id = R.id.bnr;
      RelativeLayout bnr = ViewBindings.findChildViewById(rootView, id);
      if (bnr == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.stickers_categaries;
      LinearLayout stickersCategaries = ViewBindings.findChildViewById(rootView, id);
      if (stickersCategaries == null) {
        break missingId;
      }

      // R.id.title is looked up eighth, so if both title and gridView were missing the error would
      // name gridView, the earlier of the two.
      id = R.id.title;
      Button title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      Button title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_linear;
      LinearLayout titleLinear = ViewBindings.findChildViewById(rootView, id);
      if (titleLinear == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eleven lookups pass.
      return new ActivityPickStickerBinding((RelativeLayout) rootView, Lettermagic, Love, MadFace,
          StylishText, bnr, gridView, stickersCategaries, title, title1, titleLinear, view);
    }
    // id is whichever lookup failed first, and its resource name, such as package:id/bnr,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
