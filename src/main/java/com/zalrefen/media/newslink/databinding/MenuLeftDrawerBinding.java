/*
 * Declares the forty-three views of the menu_left_drawer layout as final typed fields on an
 * abstract ViewDataBinding. Most are LinearLayout, with a few TextView and ImageView fields
 * alongside, including userProfileName and userProfileLogo. A subclass constructor receives the
 * views in alphabetical field order and passes them up. The static inflate and bind methods reach
 * that subclass through ViewDataBinding.inflateInternal and bind with R.layout.menu_left_drawer,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class MenuLeftDrawerBinding extends ViewDataBinding {
  /**
   * Several LinearLayout fields have companion fields with the same prefix, such as contacts with
   * contactsText, or theme with themeImage and themeText. Each companion is its own field and is
   * not reached through the LinearLayout field.
   */
  @NonNull
  public final LinearLayout affiliate;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final LinearLayout chatgpt;

  @NonNull
  public final LinearLayout community;

  @NonNull
  public final LinearLayout contacts;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final LinearLayout events;

  @NonNull
  public final TextView eventsText;

  @NonNull
  public final LinearLayout flights;

  @NonNull
  public final LinearLayout following;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final LinearLayout football;

  @NonNull
  public final LinearLayout gateways;

  @NonNull
  public final LinearLayout invitations;

  @NonNull
  public final TextView invitationsText;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final ImageView menuContact1;

  @NonNull
  public final ImageView menuContact2;

  @NonNull
  public final LinearLayout people;

  @NonNull
  public final LinearLayout photoPix;

  @NonNull
  public final LinearLayout places;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final LinearLayout posts;

  @NonNull
  public final TextView postsText;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout productHunt;

  @NonNull
  public final LinearLayout qr;

  @NonNull
  public final LinearLayout radio;

  /**
   * reminder is a TextView while reminders is a LinearLayout. The names differ by one letter, so
   * check the type before using either.
   */
  @NonNull
  public final TextView reminder;

  @NonNull
  public final LinearLayout reminders;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout subscription;

  @NonNull
  public final ImageView subscriptionImage;

  @NonNull
  public final LinearLayout theme;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TextView themeText;

  @NonNull
  public final LinearLayout topics;

  @NonNull
  public final LinearLayout travel;

  @NonNull
  public final LinearLayout trending;

  @NonNull
  public final ImageView userProfileLogo;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final LinearLayout wallet;

  @NonNull
  public final LinearLayout weather;

  /**
   * All 43 views are passed positionally in alphabetical field order. Many adjacent parameters
   * share the LinearLayout type, so a swapped argument in a subclass compiles yet binds the wrong
   * view. MenuLeftDrawerBindingImpl passes 0 for _localFieldCount, and the value goes straight to
   * the superclass.
   */
  protected MenuLeftDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout affiliate, LinearLayout chat, LinearLayout chatgpt, LinearLayout community,
      LinearLayout contacts, TextView contactsText, LinearLayout events, TextView eventsText,
      LinearLayout flights, LinearLayout following, TextView followingText, LinearLayout football,
      LinearLayout gateways, LinearLayout invitations, TextView invitationsText,
      LinearLayout location, ImageView menuContact1, ImageView menuContact2, LinearLayout people,
      LinearLayout photoPix, LinearLayout places, LinearLayout points, LinearLayout posts,
      TextView postsText, LinearLayout privacy, LinearLayout productHunt, LinearLayout qr,
      LinearLayout radio, TextView reminder, LinearLayout reminders, LinearLayout settings,
      LinearLayout subscription, ImageView subscriptionImage, LinearLayout theme,
      ImageView themeImage, TextView themeText, LinearLayout topics, LinearLayout travel,
      LinearLayout trending, ImageView userProfileLogo, TextView userProfileName,
      LinearLayout wallet, LinearLayout weather) {
    // The superclass is constructed before any field is assigned. Each view reference is then
    // stored once, and because the fields are final they cannot be rebound later.
    super(_bindingComponent, _root, _localFieldCount);
    this.affiliate = affiliate;
    this.chat = chat;
    this.chatgpt = chatgpt;
    this.community = community;
    this.contacts = contacts;
    this.contactsText = contactsText;
    this.events = events;
    this.eventsText = eventsText;
    this.flights = flights;
    this.following = following;
    this.followingText = followingText;
    this.football = football;
    this.gateways = gateways;
    this.invitations = invitations;
    this.invitationsText = invitationsText;
    this.location = location;
    this.menuContact1 = menuContact1;
    this.menuContact2 = menuContact2;
    this.people = people;
    this.photoPix = photoPix;
    this.places = places;
    this.points = points;
    this.posts = posts;
    this.postsText = postsText;
    this.privacy = privacy;
    this.productHunt = productHunt;
    this.qr = qr;
    this.radio = radio;
    this.reminder = reminder;
    this.reminders = reminders;
    this.settings = settings;
    this.subscription = subscription;
    this.subscriptionImage = subscriptionImage;
    this.theme = theme;
    this.themeImage = themeImage;
    this.themeText = themeText;
    this.topics = topics;
    this.travel = travel;
    this.trending = trending;
    this.userProfileLogo = userProfileLogo;
    this.userProfileName = userProfileName;
    this.wallet = wallet;
    this.weather = weather;
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a root reach this line, and attachToRoot is passed through
    // unchanged with the fixed layout id.
    return ViewDataBinding.<MenuLeftDrawerBinding>inflateInternal(inflater, R.layout.menu_left_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<MenuLeftDrawerBinding>inflateInternal(inflater, R.layout.menu_left_drawer, null, false, component);
  }

  public static MenuLeftDrawerBinding bind(@NonNull View view) {
    // Fills in the default component; the deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuLeftDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the object returned for this view and layout is not a
    // MenuLeftDrawerBinding.
    return (MenuLeftDrawerBinding)bind(component, view, R.layout.menu_left_drawer);
  }
}
