/*
 * Holds typed references to the views of the dialog_addclockname layout, whose root is a CardView.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, and pass the root to bind. bind looks up each required child by id and throws as soon as
 * one is absent. The result exposes the views as final fields and returns the root from getRoot.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class DialogAddclocknameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView dialogCancel;

  @NonNull
  public final CardView dialogOk;

  @NonNull
  public final EditText editTimezoneLabel;

  /**
   * Not a child view: bind fills this from the root itself, so it is the same CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final TextView txtDialog;

  private DialogAddclocknameBinding(@NonNull CardView rootView, @NonNull CardView dialogCancel,
      @NonNull CardView dialogOk, @NonNull EditText editTimezoneLabel,
      @NonNull CardView linearLayout, @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.editTimezoneLabel = editTimezoneLabel;
    this.linearLayout = linearLayout;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddclocknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddclocknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the binding always wraps the
    // inflated root, never the parent; when attachToParent is true, parent must be non-null or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_addclockname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddclocknameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for.
    // For example, if dialog_ok is absent, id equals R.id.dialog_ok, and the exception below names
    // that resource.
    missingId: {
      id = R.id.dialog_cancel;
      CardView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      CardView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.edit_timezone_label;
      EditText editTimezoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTimezoneLabel == null) {
        break missingId;
      }

      // No lookup is done here. The root is cast directly, so a root that is not a CardView fails
      // with ClassCastException rather than the missing-view exception.
      CardView linearLayout = (CardView) rootView;

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      return new DialogAddclocknameBinding((CardView) rootView, dialogCancel, dialogOk,
          editTimezoneLabel, linearLayout, txtDialog);
    }
    // Converts the numeric id into its full resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
