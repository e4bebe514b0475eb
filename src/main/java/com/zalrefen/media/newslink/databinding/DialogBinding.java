/*
 * Holds typed references to the six required child views of the "dialog" layout, whose root is a
 * RelativeLayout. inflate inflates the layout unattached, adds it to the parent only when
 * attachToParent is true, and passes it to bind. bind looks up each id in a fixed order and, at
 * the first missing one, throws NullPointerException naming that id's resource. The built object
 * is immutable, and getRoot returns the root it was bound to.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView famousQuote;

  @NonNull
  public final TextView getText;

  @NonNull
  public final ProgressBar randomBottom;

  @NonNull
  public final ImageView setTextInStickerView;

  @NonNull
  public final EditText textEditUpdate;

  /**
   * A separate child found by id under the root, not the root itself, even though it has the same
   * type as the root.
   */
  @NonNull
  public final RelativeLayout toplayout;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView famousQuote,
      @NonNull TextView getText, @NonNull ProgressBar randomBottom,
      @NonNull ImageView setTextInStickerView, @NonNull EditText textEditUpdate,
      @NonNull RelativeLayout toplayout) {
    this.rootView = rootView;
    this.famousQuote = famousQuote;
    this.getText = getText;
    this.randomBottom = randomBottom;
    this.setTextInStickerView = setTextInStickerView;
    this.textEditUpdate = textEditUpdate;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true,
    // parent must be non-null for the addView below to work.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and only the first missing id is reported. If both famous_quote
    // and random_bottom are absent, the exception names famous_quote.
    missingId: {
      id = R.id.famous_quote;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      ImageView famousQuote = ViewBindings.findChildViewById(rootView, id);
      if (famousQuote == null) {
        break missingId;
      }

      id = R.id.getText;
      TextView getText = ViewBindings.findChildViewById(rootView, id);
      if (getText == null) {
        break missingId;
      }

      id = R.id.random_bottom;
      ProgressBar randomBottom = ViewBindings.findChildViewById(rootView, id);
      if (randomBottom == null) {
        break missingId;
      }

      id = R.id.setText_inStickerView;
      ImageView setTextInStickerView = ViewBindings.findChildViewById(rootView, id);
      if (setTextInStickerView == null) {
        break missingId;
      }

      id = R.id.textEdit_update;
      EditText textEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textEditUpdate == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new DialogBinding((RelativeLayout) rootView, famousQuote, getText, randomBottom,
          setTextInStickerView, textEditUpdate, toplayout);
    }
    // Builds the message from the resource name of the id that was last assigned, which is the one
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
