/*
 * Binds the history page layout, a LinearLayout root holding one RecyclerView for the song
 * history. Inflating goes through bind, which resolves the recycler by id. It either returns the
 * holder or throws a NullPointerException carrying the resource name of the id it could not find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class PagePlayerHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSongHistory;

  private PagePlayerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSongHistory) {
    this.rootView = rootView;
    this.recyclerViewSongHistory = recyclerViewSongHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlayerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePlayerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is the layout's own root view even when a parent
    // is given; attachToParent then adds it manually.
    View root = inflater.inflate(R.layout.page_player_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlayerHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the search so that the failure path below can report it by name.
      id = R.id.recyclerViewSongHistory;
      RecyclerView recyclerViewSongHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSongHistory == null) {
        break missingId;
      }

      // The root view is cast here, so binding a view that is not a LinearLayout fails with a
      // ClassCastException.
      return new PagePlayerHistoryBinding((LinearLayout) rootView, recyclerViewSongHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
