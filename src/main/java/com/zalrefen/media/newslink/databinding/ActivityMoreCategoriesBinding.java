/*
 * Binds the activity_more_categories layout under a LinearLayout root, exposing a
 * BottomNavigationViewEx and a ViewPager2 directly. The included toolbar is exposed as a nested
 * ToolbarPlacesBinding. inflate builds the tree and passes it to bind. bind resolves bnve, then
 * llToolbar, then viewPager. llToolbar's view is handed to ToolbarPlacesBinding.bind before
 * viewPager is looked up, so any exception from the nested bind surfaces before a missing
 * viewPager would be reported.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.bottomnavigationviewex.BottomNavigationViewEx;

public final class ActivityMoreCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bnve;

  /**
   * Unlike the other fields, this holds a child binding whose root is the view found under
   * llToolbar, not a widget.
   */
  @NonNull
  public final ToolbarPlacesBinding llToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMoreCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bnve, @NonNull ToolbarPlacesBinding llToolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bnve = bnve;
    this.llToolbar = llToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the inflater makes no LayoutParams for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build LayoutParams for the root; addView below does the
    // attaching. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.bnve;
      BottomNavigationViewEx bnve = ViewBindings.findChildViewById(rootView, id);
      if (bnve == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Looked up as a plain View because it is only used as the root passed to
      // ToolbarPlacesBinding.bind.
      View llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }
      // The nested bind runs before viewPager is checked. A failure inside it comes from
      // ToolbarPlacesBinding, not from this method's missing-ID message.
      ToolbarPlacesBinding binding_llToolbar = ToolbarPlacesBinding.bind(llToolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when bnve, the toolbar view and viewPager were all found. The root cast
      // requires a LinearLayout at the top of the layout.
      return new ActivityMoreCategoriesBinding((LinearLayout) rootView, bnve, binding_llToolbar,
          viewPager);
    }
    // id holds the last ID tried, which is the one that was missing. For instance, if bnve and
    // llToolbar resolve but viewPager does not, the message names viewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
