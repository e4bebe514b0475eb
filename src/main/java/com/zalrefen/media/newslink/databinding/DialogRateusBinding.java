/*
 * Holds typed references into an inflated dialog_rateus tree whose root is a CardView. bind checks
 * for three required children, two card views and a text view, and reuses the root as the
 * linearLayout field. inflate builds the tree and routes it through bind, so both entry points
 * share one validation path.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class DialogRateusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final CardView rateNow;

  @NonNull
  public final CardView remindMe;

  @NonNull
  public final TextView txtDialog;

  private DialogRateusBinding(@NonNull CardView rootView, @NonNull CardView linearLayout,
      @NonNull CardView rateNow, @NonNull CardView remindMe, @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rateNow = rateNow;
    this.remindMe = remindMe;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rateus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as linearLayout directly, with no id lookup, so this step cannot break
      // out. A non-CardView root throws ClassCastException here, before any child is checked.
      CardView linearLayout = (CardView) rootView;

      id = R.id.rate_now;
      CardView rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.remind_me;
      CardView remindMe = ViewBindings.findChildViewById(rootView, id);
      if (remindMe == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // Both the first and second arguments are the root cast to CardView, so getRoot and
      // linearLayout return one instance.
      return new DialogRateusBinding((CardView) rootView, linearLayout, rateNow, remindMe,
          txtDialog);
    }
    // The message names whichever of rate_now, remind_me or txt_dialog was checked last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
