/*
 * Gives typed, non-null access to twelve identified child views of the tl_activity_main layout and
 * to its RelativeLayout root. Both inflate overloads end in bind, which looks each id up in a
 * fixed sequence and builds the binding only when all twelve are present. Otherwise it throws with
 * the resource name of the first missing id. Instances carry only view references and keep no
 * other state.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;

/**
 * Only bind can create an instance, because the constructor is private; that is what guarantees
 * every field below is set.
 */
public final class TlActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  /**
   * Typed as MaterialCardView, not ImageView, so the layout must declare a card view under this id
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView imgNewEvent;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Also a MaterialCardView; this class sets no click listener on it or on imgNewEvent.
   */
  @NonNull
  public final MaterialCardView importCalendar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout loadingScreen;

  @NonNull
  public final RecyclerView recyclerViewCurrent;

  /**
   * A Material TextInputEditText; this class attaches no text watcher, so reading or filtering its
   * text is left to the code that uses the binding.
   */
  @NonNull
  public final TextInputEditText searchBox;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  /**
   * Last view looked up; txtNoData and txtNoMatch are separate TextViews with separate ids.
   */
  @NonNull
  public final TextView txtNoMatch;

  /**
   * Stores the views bind found without checking them, relying on bind to reject missing ones
   * first.
   */
  private TlActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull MaterialCardView imgNewEvent,
      @NonNull ImageView imgNoData, @NonNull MaterialCardView importCalendar,
      @NonNull LottieAnimationView loadingAnimation, @NonNull FrameLayout loadingScreen,
      @NonNull RecyclerView recyclerViewCurrent, @NonNull TextInputEditText searchBox,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoData, @NonNull TextView txtNoMatch) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.imgNewEvent = imgNewEvent;
    this.imgNoData = imgNoData;
    this.importCalendar = importCalendar;
    this.loadingAnimation = loadingAnimation;
    this.loadingScreen = loadingScreen;
    this.recyclerViewCurrent = recyclerViewCurrent;
    this.searchBox = searchBox;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
    this.txtNoMatch = txtNoMatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.tl_activity_main, parent, false);
    // Attaching happens by hand; true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the id that failed; success returns from
    // inside the block.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      // Example: if banner and banner1 resolve but imgNewEvent does not, id equals
      // R.id.imgNewEvent at the break, the message reports that name, and the nine later lookups
      // never run.
      id = R.id.imgNewEvent;
      MaterialCardView imgNewEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgNewEvent == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.importCalendar;
      MaterialCardView importCalendar = ViewBindings.findChildViewById(rootView, id);
      if (importCalendar == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      FrameLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.recyclerViewCurrent;
      RecyclerView recyclerViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrent == null) {
        break missingId;
      }

      id = R.id.searchBox;
      TextInputEditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtNoMatch;
      TextView txtNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMatch == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new TlActivityMainBinding((RelativeLayout) rootView, banner, banner1, imgNewEvent,
          imgNoData, importCalendar, loadingAnimation, loadingScreen, recyclerViewCurrent,
          searchBox, toolbar, txtNoData, txtNoMatch);
    }
    // Only reached by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
