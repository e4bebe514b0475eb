/*
 * Gives typed access to the views of layout_main. inflate builds the tree and hands it to bind,
 * which looks up each required view by id in a fixed order. It stops at the first one not found
 * and reports its resource name in a NullPointerException. The root LinearLayout needs no lookup:
 * it serves as both the binding's root and the mainContent field, and getRoot returns it for the
 * caller to place on screen.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalrefen.media.newslink.R;

/**
 * A view binding for the {@code layout_main} layout.
 */
public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout chatsModuleRadio;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final NavigationView myNavigationView;

  @NonNull
  public final FrameLayout profileFragment;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so instances come only from bind, which has already checked every argument is
   * non-null. rootView and mainContent receive the same object.
   */
  private LayoutMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout chatsModuleRadio,
      @NonNull FrameLayout containerView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout mainContent, @NonNull Toolbar myAwesomeToolbar,
      @NonNull NavigationView myNavigationView, @NonNull FrameLayout profileFragment,
      @NonNull ProgressBar progressBarLoading, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.chatsModuleRadio = chatsModuleRadio;
    this.containerView = containerView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.myNavigationView = myNavigationView;
    this.profileFragment = profileFragment;
    this.progressBarLoading = progressBarLoading;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to the parent afterwards, so the parent
    // still supplies layout parameters. A null parent with attach set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before its null check. When control leaves the missingId block, id
    // names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and the first absence wins. For example, if both app_bar_layout
      // and tabs are missing, only app_bar_layout is reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id = R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id = R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      FrameLayout chatsModuleRadio = ViewBindings.findChildViewById(rootView, id = R.id.chatsModule_radio);
      if (chatsModuleRadio == null) {
        break missingId;
      }

      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id = R.id.containerView);
      if (containerView == null) {
        break missingId;
      }

      // The DrawerLayout is searched for inside the root rather than being the root itself.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id = R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is mainContent. id is not changed and this
      // step cannot fail.
      LinearLayout mainContent = (LinearLayout) rootView;

      Toolbar myAwesomeToolbar = ViewBindings.findChildViewById(rootView, id = R.id.my_awesome_toolbar);
      if (myAwesomeToolbar == null) {
        break missingId;
      }

      NavigationView myNavigationView = ViewBindings.findChildViewById(rootView, id = R.id.my_navigation_view);
      if (myNavigationView == null) {
        break missingId;
      }

      FrameLayout profileFragment = ViewBindings.findChildViewById(rootView, id = R.id.profileFragment);
      if (profileFragment == null) {
        break missingId;
      }

      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id = R.id.progressBarLoading);
      if (progressBarLoading == null) {
        break missingId;
      }

      TabLayout tabs = ViewBindings.findChildViewById(rootView, id = R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups have succeeded. A root of any
      // other type throws a ClassCastException at this point.
      return new LayoutMainBinding((LinearLayout) rootView, appBarLayout, bottomNavigation,
          chatsModuleRadio, containerView, drawerLayout, mainContent, myAwesomeToolbar,
          myNavigationView, profileFragment, progressBarLoading, tabs);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
