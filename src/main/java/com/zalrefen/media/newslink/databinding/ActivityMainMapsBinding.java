/*
 * Wraps the inflated activity_main_maps layout, whose RelativeLayout root must hold a Button, a
 * FloatingActionButton and an EditText with the expected ids. The inflate overloads inflate
 * without attaching and add the root to the parent only on request. They then hand it to bind,
 * which looks the three views up in order and throws on the first one it cannot find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrefen.media.newslink.R;

/**
 * Holds the views of activity_main_maps that softexpoitmaps.mapping.ceo.MainActivity uses, each required by bind.
 */
public final class ActivityMainMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnsrc;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final EditText search;

  private ActivityMainMapsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnsrc, @NonNull FloatingActionButton fab, @NonNull EditText search) {
    this.rootView = rootView;
    this.btnsrc = btnsrc;
    this.fab = fab;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMapsBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run btnsrc, fab, then search. The first null one leaves id pointing at itself and
    // jumps past the return, so a layout lacking both fab and search reports only fab.
    missingId: {
      id = R.id.btnsrc;
      Button btnsrc = ViewBindings.findChildViewById(rootView, id);
      if (btnsrc == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityMainMapsBinding((RelativeLayout) rootView, btnsrc, fab, search);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
