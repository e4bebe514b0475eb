/*
 * Binds the dialog_timezonepicker tree: a search field, the layout holding it, a RecyclerView for
 * the list, a layout shown when a search finds nothing, and a title text view, all under a
 * CardView root. inflate creates the tree and hands it to bind. bind verifies each required child
 * by id before calling the private constructor. The root itself also serves as the linearLayout
 * field, so two fields refer to one view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class DialogTimezonepickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * Same object as rootView, since bind assigns the cast root here rather than searching for an
   * id.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout nodatafoundsearch;

  @NonNull
  public final RecyclerView recyclerViewTimezonepicker;

  @NonNull
  public final TextView txtDialog;

  private DialogTimezonepickerBinding(@NonNull CardView rootView, @NonNull EditText editSearch,
      @NonNull CardView linearLayout, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout nodatafoundsearch,
      @NonNull RecyclerView recyclerViewTimezonepicker, @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.linearLayout = linearLayout;
    this.llSearch = llSearch;
    this.nodatafoundsearch = nodatafoundsearch;
    this.recyclerViewTimezonepicker = recyclerViewTimezonepicker;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimezonepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimezonepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off so the inflater returns this layout's root, which bind expects. Adding to
    // the parent happens afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_timezonepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimezonepickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // edit_search is checked first, then the root cast, then the remaining four ids. A missing
    // edit_search is reported even when the root is the wrong type, while a wrong root type throws
    // ClassCastException before the later ids are checked.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // No id is assigned here because the root is not looked up. A root that is not a CardView
      // fails with ClassCastException, not the missing-view message.
      CardView linearLayout = (CardView) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nodatafoundsearch;
      LinearLayout nodatafoundsearch = ViewBindings.findChildViewById(rootView, id);
      if (nodatafoundsearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_timezonepicker;
      RecyclerView recyclerViewTimezonepicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimezonepicker == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // The root appears twice, as the CardView root and as linearLayout, so getRoot() ==
      // linearLayout holds for every instance built here.
      return new DialogTimezonepickerBinding((CardView) rootView, editSearch, linearLayout,
          llSearch, nodatafoundsearch, recyclerViewTimezonepicker, txtDialog);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
