/*
 * Binds the list_app_scanner layout's icon, inner ConstraintLayout and name and package text views
 * to public fields under a CardView root. inflate builds the tree and passes it to bind, which
 * also accepts a view inflated elsewhere. bind checks the four IDs in a fixed order and constructs
 * the binding only when all are present; the first missing one ends the search with a
 * NullPointerException naming it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListAppScannerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as CardView, not a generic View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ConstraintLayout constrainLayoutAppList;

  @NonNull
  public final TextView txtappName;

  @NonNull
  public final TextView txtappPackage;

  private ListAppScannerBinding(@NonNull CardView rootView, @NonNull ImageView appIcon,
      @NonNull ConstraintLayout constrainLayoutAppList, @NonNull TextView txtappName,
      @NonNull TextView txtappPackage) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.constrainLayoutAppList = constrainLayoutAppList;
    this.txtappName = txtappName;
    this.txtappPackage = txtappPackage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned card has no container-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps root as the card itself, which bind
    // casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_app_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppScannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so a break reports that view; if txtapp_name is
    // missing, app_icon and constrainLayoutAppList are found, txtapp_package is never searched,
    // and txtapp_name is reported.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.constrainLayoutAppList;
      ConstraintLayout constrainLayoutAppList = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutAppList == null) {
        break missingId;
      }

      id = R.id.txtapp_name;
      TextView txtappName = ViewBindings.findChildViewById(rootView, id);
      if (txtappName == null) {
        break missingId;
      }

      id = R.id.txtapp_package;
      TextView txtappPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtappPackage == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind on a tree whose root is another type throws
      // ClassCastException even when all four children exist.
      return new ListAppScannerBinding((CardView) rootView, appIcon, constrainLayoutAppList,
          txtappName, txtappPackage);
    }
    // Converts the numeric ID to its resource name, which includes type and entry, for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
