/*
 * Declares the typed view references for the people search screen and the static entry points that
 * create its data binding. The protected constructor takes the binding component, the root, the
 * count of observed fields and all fifteen views in a fixed order that subclasses must follow.
 * Every inflate and bind overload settles on a binding component, falling back to the default from
 * DataBindingUtil. Each then delegates to ViewDataBinding with R.layout.people_search_fragment,
 * which creates the concrete subclass and fills these fields.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.zalrefen.media.newslink.R;

public abstract class PeopleSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final StyledPlayerView archivePlayer;

  @NonNull
  public final LinearLayout archivePlayerholder;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final Chip closeppl;

  @NonNull
  public final LinearLayout dplayerholder;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final LinearLayout friendsListPpl;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final ProgressBar materialPeople;

  @NonNull
  public final ImageView minimizeVideo;

  @NonNull
  public final LinearLayout noposts;

  @NonNull
  public final MaterialCardView qtip;

  @NonNull
  public final SearchView searchppl;

  @NonNull
  public final AppCompatButton slidingText;

  /**
   * Parameters are sorted by field name rather than by position in the layout, so a subclass must
   * pass each view under its matching name. A swap of two views of the same type, such as the two
   * ProgressBars or the two ImageViews, would pass every cast unnoticed.
   */
  protected PeopleSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, StyledPlayerView archivePlayer,
      LinearLayout archivePlayerholder, ImageView closeVideo, Chip closeppl,
      LinearLayout dplayerholder, RecyclerView friendsList, LinearLayout friendsListPpl,
      ProgressBar materialBottom, ProgressBar materialPeople, ImageView minimizeVideo,
      LinearLayout noposts, MaterialCardView qtip, SearchView searchppl,
      AppCompatButton slidingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.archivePlayer = archivePlayer;
    this.archivePlayerholder = archivePlayerholder;
    this.closeVideo = closeVideo;
    this.closeppl = closeppl;
    this.dplayerholder = dplayerholder;
    this.friendsList = friendsList;
    this.friendsListPpl = friendsListPpl;
    this.materialBottom = materialBottom;
    this.materialPeople = materialPeople;
    this.minimizeVideo = minimizeVideo;
    this.noposts = noposts;
    this.qtip = qtip;
    this.searchppl = searchppl;
    this.slidingText = slidingText;
  }

  @NonNull
  public static PeopleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here lets callers without a custom component reach the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeopleSearchFragmentBinding>inflateInternal(inflater, R.layout.people_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PeopleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is not attached and gets no layout params from one.
    return ViewDataBinding.<PeopleSearchFragmentBinding>inflateInternal(inflater, R.layout.people_search_fragment, null, false, component);
  }

  public static PeopleSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given view and layout id; the downcast holds
    // because the layout id is this screen's own.
    return (PeopleSearchFragmentBinding)bind(component, view, R.layout.people_search_fragment);
  }
}
