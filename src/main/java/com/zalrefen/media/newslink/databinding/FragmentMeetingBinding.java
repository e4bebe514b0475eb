/*
 * Provides typed fields for the fragment_meeting layout under a FrameLayout root: header,
 * local-time and selection texts, three linear layouts and a clock recycler list. inflate creates
 * the hierarchy, attaches it if asked, then relies on bind; bind can also be called directly on a
 * root that already exists. bind checks seven children in declaration order and throws for the
 * first one absent, so a caller never receives a partly bound object.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class FragmentMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final TextView localtimetxt;

  @NonNull
  public final LinearLayout nohistoryLl;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final TextView selectTxt;

  private FragmentMeetingBinding(@NonNull FrameLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llRv, @NonNull TextView localtimetxt,
      @NonNull LinearLayout nohistoryLl, @NonNull RecyclerView rvClock,
      @NonNull TextView selectTxt) {
    this.rootView = rootView;
    this.header = header;
    this.llDelete = llDelete;
    this.llRv = llRv;
    this.localtimetxt = localtimetxt;
    this.nohistoryLl = nohistoryLl;
    this.rvClock = rvClock;
    this.selectTxt = selectTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no container and no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps bind working on the layout's own
    // root; asked to attach, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View rootView) {
    // Look up each required view; break out to report the first missing ID.
    int id;
    // For a layout with header, ll_delete and ll_rv but no localtimetxt, id equals
    // R.id.localtimetxt at the break, and nohistory_ll, rv_clock and select_txt are never
    // searched.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.localtimetxt;
      TextView localtimetxt = ViewBindings.findChildViewById(rootView, id);
      if (localtimetxt == null) {
        break missingId;
      }

      id = R.id.nohistory_ll;
      LinearLayout nohistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (nohistoryLl == null) {
        break missingId;
      }

      id = R.id.rv_clock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

      id = R.id.select_txt;
      TextView selectTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectTxt == null) {
        break missingId;
      }

      return new FragmentMeetingBinding((FrameLayout) rootView, header, llDelete, llRv,
          localtimetxt, nohistoryLl, rvClock, selectTxt);
    }
    // The id's name is resolved only on failure, so the success path needs no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
