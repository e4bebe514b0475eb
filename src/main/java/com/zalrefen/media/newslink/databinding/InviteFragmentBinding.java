/*
 * Declares typed view references for the invite_fragment layout and the static entry points that
 * inflate that layout or attach to an existing view through the data-binding library. Every
 * inflate overload ends in inflateInternal with R.layout.invite_fragment, while bind asks the
 * library for the binding already tied to a view. A concrete subclass resolves the views and
 * passes them to the constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.zalrefen.media.newslink.R;

public abstract class InviteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout chatListInvite;

  @NonNull
  public final Chip clearchats;

  @NonNull
  public final SearchView inviteSearch;

  /**
   * Subclasses pass the resolved views here; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected InviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatList, LinearLayout chatListInvite, Chip clearchats,
      SearchView inviteSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.chatListInvite = chatListInvite;
    this.clearchats = clearchats;
    this.inviteSearch = inviteSearch;
  }

  @NonNull
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the deprecated overload lets a caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteFragmentBinding>inflateInternal(inflater, R.layout.invite_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviteFragmentBinding>inflateInternal(inflater, R.layout.invite_fragment, null, false, component);
  }

  public static InviteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (InviteFragmentBinding)bind(component, view, R.layout.invite_fragment);
  }
}
