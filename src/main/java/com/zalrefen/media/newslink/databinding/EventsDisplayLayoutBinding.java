/*
 * Holds typed references to the fifteen views of events_display_layout: a card, five event text
 * fields, four images, a SwitchCompat, a RichLinkView, a TagsLayout, an ImageButton and a
 * LinearLayout. inflate builds a new tree from R.layout.events_display_layout, and bind wraps a
 * tree already inflated from it. Both hand back the binding registered for that layout, cast to
 * this type. The constructor sets every field once and nothing reassigns them, so a caller keeps
 * the binding for as long as it needs the views. The shorter overloads forward to the
 * component-taking ones with DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

public abstract class EventsDisplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView eventcard;

  @NonNull
  public final TextView eventsAction;

  @NonNull
  public final TextView eventsAuthor;

  @NonNull
  public final TextView eventsTime;

  @NonNull
  public final TextView eventsTitle;

  @NonNull
  public final TextView eventsType;

  @NonNull
  public final ImageView eventscircle;

  @NonNull
  public final ImageView eventscircleimage;

  @NonNull
  public final ImageView imageAvatarEvents;

  @NonNull
  public final SwitchCompat nlp;

  /**
   * A RichLinkView from the project's own richlinkpreview package. The binding only exposes it and
   * never sets its content.
   */
  @NonNull
  public final RichLinkView richLinkView;

  @NonNull
  public final ImageView searchicon;

  @NonNull
  public final ImageButton speech;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final LinearLayout tagsLayoutRelative;

  /**
   * Arguments come in the order the subclass casts them from its mapped-view array, and each one
   * lands in the field of the same name. Adding a view to the layout therefore needs a new
   * parameter here and a matching cast and slot in the subclass.
   */
  protected EventsDisplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView eventcard, TextView eventsAction, TextView eventsAuthor, TextView eventsTime,
      TextView eventsTitle, TextView eventsType, ImageView eventscircle, ImageView eventscircleimage,
      ImageView imageAvatarEvents, SwitchCompat nlp, RichLinkView richLinkView, ImageView searchicon,
      ImageButton speech, TagsLayout tagsLayout, LinearLayout tagsLayoutRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventcard = eventcard;
    this.eventsAction = eventsAction;
    this.eventsAuthor = eventsAuthor;
    this.eventsTime = eventsTime;
    this.eventsTitle = eventsTitle;
    this.eventsType = eventsType;
    this.eventscircle = eventscircle;
    this.eventscircleimage = eventscircleimage;
    this.imageAvatarEvents = imageAvatarEvents;
    this.nlp = nlp;
    this.richLinkView = richLinkView;
    this.searchicon = searchicon;
    this.speech = speech;
    this.tagsLayout = tagsLayout;
    this.tagsLayoutRelative = tagsLayoutRelative;
  }

  @NonNull
  public static EventsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. If root is null,
    // attachToRoot has no effect and the tree stays detached.
    return ViewDataBinding.<EventsDisplayLayoutBinding>inflateInternal(inflater, R.layout.events_display_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EventsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The new tree gets no parent layout parameters, and the
    // caller must add it to a container.
    return ViewDataBinding.<EventsDisplayLayoutBinding>inflateInternal(inflater, R.layout.events_display_layout, null, false, component);
  }

  public static EventsDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsDisplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so view must be the root of a tree
    // inflated from events_display_layout; otherwise the cast to this type can fail.
    return (EventsDisplayLayoutBinding)bind(component, view, R.layout.events_display_layout);
  }
}
