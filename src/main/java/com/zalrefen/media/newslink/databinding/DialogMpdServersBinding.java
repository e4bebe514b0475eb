/*
 * Binds the dialog_mpd_servers layout: a ConstraintLayout root holding an add-server button, an
 * enable button, a plain divider view and a RecyclerView list. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child by id in declaration order and stops at
 * the first miss, throwing a NullPointerException that names the missing resource. Otherwise it
 * returns a binding with all four views set.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class DialogMpdServersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddMPDServer;

  @NonNull
  public final MaterialButton btnEnableMPD;

  /**
   * Typed only as View, so the layout may declare the divider as any view class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView recyclerViewMPDServers;

  private DialogMpdServersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddMPDServer, @NonNull MaterialButton btnEnableMPD,
      @NonNull View divider1, @NonNull RecyclerView recyclerViewMPDServers) {
    this.rootView = rootView;
    this.btnAddMPDServer = btnAddMPDServer;
    this.btnEnableMPD = btnEnableMPD;
    this.divider1 = divider1;
    this.recyclerViewMPDServers = recyclerViewMPDServers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMpdServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMpdServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_mpd_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMpdServersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The add button is looked up first, so it is the one reported if several views are missing.
      id = R.id.btnAddMPDServer;
      MaterialButton btnAddMPDServer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMPDServer == null) {
        break missingId;
      }

      id = R.id.btnEnableMPD;
      MaterialButton btnEnableMPD = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableMPD == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Any View subclass is accepted here, so this lookup fails only when the id is absent.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewMPDServers;
      // Found last. The RecyclerView still needs a layout manager and an adapter from the caller
      // before it shows any rows.
      RecyclerView recyclerViewMPDServers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMPDServers == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogMpdServersBinding((ConstraintLayout) rootView, btnAddMPDServer, btnEnableMPD,
          divider1, recyclerViewMPDServers);
    }
    // id is the one whose lookup returned null. For example, if only the RecyclerView is missing,
    // the message names recyclerViewMPDServers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
