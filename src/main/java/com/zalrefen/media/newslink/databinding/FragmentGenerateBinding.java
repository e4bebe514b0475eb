/*
 * Gives typed access to the fragment_generate layout: a nested ConstraintLayout named generate, a
 * logo image and a recycler list, all under a ConstraintLayout root. inflate builds the hierarchy
 * and passes its root to bind. bind looks up the three children in order and either returns an
 * instance holding all of them or throws for the first missing id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class FragmentGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout generate;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout generate, @NonNull ImageView imgLogo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.generate = generate;
    this.imgLogo = imgLogo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching under this method's control, while the
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateBinding bind(@NonNull View rootView) {
    // Look up each required view; break out to report the first missing ID.
    int id;
    // Leaving the block by break skips the constructor, so no instance ever exists with a null
    // field.
    missingId: {
      id = R.id.generate;
      ConstraintLayout generate = ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a root of another type
      // throws ClassCastException here.
      return new FragmentGenerateBinding((ConstraintLayout) rootView, generate, imgLogo,
          recyclerView);
    }
    // getResourceName returns the full package:type/entry form of the failed id, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
