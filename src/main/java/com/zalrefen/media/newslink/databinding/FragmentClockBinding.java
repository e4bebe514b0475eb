/*
 * Binds six child views of the fragment_clock layout, whose root is a FrameLayout, without the
 * data-binding runtime: two LinearLayouts, a title TextView, a RecyclerView and two ImageViews.
 * Both inflate overloads inflate the layout, attach it by hand when asked, and call bind. bind
 * looks up each view by id in a fixed order and builds the object only when all six are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class FragmentClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final TextView mainclocktitle;

  @NonNull
  public final LinearLayout nohistoryLl;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final ImageView toolMenuAddclock;

  @NonNull
  public final ImageView toolMenuAnalogclock;

  private FragmentClockBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRv,
      @NonNull TextView mainclocktitle, @NonNull LinearLayout nohistoryLl,
      @NonNull RecyclerView rvClock, @NonNull ImageView toolMenuAddclock,
      @NonNull ImageView toolMenuAnalogclock) {
    this.rootView = rootView;
    this.llRv = llRv;
    this.mainclocktitle = mainclocktitle;
    this.nohistoryLl = nohistoryLl;
    this.rvClock = rvClock;
    this.toolMenuAddclock = toolMenuAddclock;
    this.toolMenuAnalogclock = toolMenuAnalogclock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so bind always sees the
    // same tree. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookup order is ll_rv, mainclocktitle, nohistory_ll, rv_clock, tool_menu_addclock,
    // tool_menu_analogclock. If only rv_clock is missing, id holds R.id.rv_clock when the block
    // exits and the error names it.
    missingId: {
      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.mainclocktitle;
      TextView mainclocktitle = ViewBindings.findChildViewById(rootView, id);
      if (mainclocktitle == null) {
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

      id = R.id.tool_menu_addclock;
      ImageView toolMenuAddclock = ViewBindings.findChildViewById(rootView, id);
      if (toolMenuAddclock == null) {
        break missingId;
      }

      id = R.id.tool_menu_analogclock;
      ImageView toolMenuAnalogclock = ViewBindings.findChildViewById(rootView, id);
      if (toolMenuAnalogclock == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentClockBinding((FrameLayout) rootView, llRv, mainclocktitle, nohistoryLl,
          rvClock, toolMenuAddclock, toolMenuAnalogclock);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
