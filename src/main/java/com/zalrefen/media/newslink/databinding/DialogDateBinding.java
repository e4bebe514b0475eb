/*
 * Binds the dialog_date layout: a RelativeLayout root with title, info and days texts, ok and
 * cancel buttons, and a SeekBar. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds each child by id in declaration order and throws a NullPointerException naming
 * the first id that is absent. A returned binding therefore always has all six fields non-null.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDays;

  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  /**
   * A SeekBar, so the user can drag it; it is not a passive progress indicator.
   */
  @NonNull
  public final SeekBar dateProgressbar;

  private DialogDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertDays,
      @NonNull TextView alertInfo, @NonNull TextView alertTitle,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull SeekBar dateProgressbar) {
    this.rootView = rootView;
    this.alertDays = alertDays;
    this.alertInfo = alertInfo;
    this.alertTitle = alertTitle;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dateProgressbar = dateProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent only when attachToParent is true. Callers
    // that pass true must supply a parent.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // alertDays is checked first, so a layout missing several views reports the days text before
      // any others.
      id = R.id.alertDays;
      TextView alertDays = ViewBindings.findChildViewById(rootView, id);
      if (alertDays == null) {
        break missingId;
      }

      id = R.id.alertInfo;
      TextView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.date_progressbar;
      SeekBar dateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dateProgressbar == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's root has a different type.
      return new DialogDateBinding((RelativeLayout) rootView, alertDays, alertInfo, alertTitle,
          buttonCancel, buttonOk, dateProgressbar);
    }
    // id holds the last id assigned, which is the lookup that returned null. For example, if only
    // date_progressbar is missing, the message names date_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
