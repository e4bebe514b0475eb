/*
 * Holds typed references to the fragment_history layout: a Lottie animation view, a constraint
 * layout named noFoundLayout, a recycler list, a SwipeRefreshLayout, a SwitchMultiButton and a
 * message text. Callers get an instance from inflate or from bind on an existing root. bind
 * searches for six children in the listed order and builds the object only when all of them are
 * found. Each instance holds views from one inflated hierarchy, so a fresh inflate needs a fresh
 * binding.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

import lib.kingja.switchbutton.SwitchMultiButton;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animNoData;

  @NonNull
  public final ConstraintLayout noFoundLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout ref;

  @NonNull
  public final SwitchMultiButton switchMultiButton;

  @NonNull
  public final TextView txtMsg;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animNoData, @NonNull ConstraintLayout noFoundLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout ref,
      @NonNull SwitchMultiButton switchMultiButton, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.animNoData = animNoData;
    this.noFoundLayout = noFoundLayout;
    this.recyclerView = recyclerView;
    this.ref = ref;
    this.switchMultiButton = switchMultiButton;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is created detached and without
    // container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // Calling with attachToParent true and a null parent fails on this call, so the flag and the
    // parent must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view; break out to report the first missing ID.
    int id;
    // Each lookup sets id first, and a missing animNoData stops the search at once, so the message
    // names animNoData even if later views are missing too.
    missingId: {
      id = R.id.animNoData;
      LottieAnimationView animNoData = ViewBindings.findChildViewById(rootView, id);
      if (animNoData == null) {
        break missingId;
      }

      id = R.id.noFoundLayout;
      ConstraintLayout noFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFoundLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ref;
      SwipeRefreshLayout ref = ViewBindings.findChildViewById(rootView, id);
      if (ref == null) {
        break missingId;
      }

      id = R.id.switchMultiButton;
      SwitchMultiButton switchMultiButton = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiButton == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Every field is non-null from here on, which lets callers use them without checks; the root
      // cast fails for any root type other than ConstraintLayout.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, animNoData, noFoundLayout,
          recyclerView, ref, switchMultiButton, txtMsg);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
