/*
 * Gives typed, non-null access to the thirty-three identified child views of the
 * tl_activity_event_list_for_widget2 layout and to its RelativeLayout root. Callers either inflate
 * the layout with one of the two inflate methods or pass an already inflated view to bind, and
 * every path ends in bind. bind looks each id up in a fixed sequence and calls the constructor
 * only after all of them resolve, so the public fields are never null once an instance exists.
 * Instances hold view references only and keep no other state.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class TlActivityEventListForWidget2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First id that bind checks, so when this view is absent the exception names it even if other
   * views are missing too.
   */
  @NonNull
  public final MaterialButton back;

  /**
   * banner and banner1 share the root's RelativeLayout class but are separate children with their
   * own ids, and bind fails if either one is absent.
   */
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  /**
   * Like back and edit, typed as MaterialButton, so the layout must declare that class or a
   * subclass under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton close;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final TextView eventName;

  /**
   * Held only as a FrameLayout reference; this class adds no children or fragments to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView imgWidBGImage;

  /**
   * The only LinearLayout among the fields; the cast rule in bind applies to it as to every other
   * field.
   */
  @NonNull
  public final LinearLayout infoCard;

  /**
   * layDay, layHr, layMin and laySec are four distinct FrameLayouts, each looked up in that order
   * right after infoCard.
   */
  @NonNull
  public final FrameLayout layDay;

  @NonNull
  public final FrameLayout layHr;

  @NonNull
  public final FrameLayout layMin;

  @NonNull
  public final FrameLayout laySec;

  @NonNull
  public final FrameLayout listView;

  /**
   * Typed as the Lottie library's view class; a plain View or ImageView under this id would fail
   * the cast in bind.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout loadingScreen;

  /**
   * A Material BottomNavigationView; this class sets no menu or listener on it.
   */
  @NonNull
  public final BottomNavigationView navigationView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewCurrent;

  @NonNull
  public final TextView title;

  /**
   * A Material toolbar view; this class does not install it as the action bar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtWidDate;

  @NonNull
  public final TextView txtWidDay;

  @NonNull
  public final TextView txtWidDayInd;

  @NonNull
  public final TextView txtWidHr;

  @NonNull
  public final TextView txtWidHrInd;

  @NonNull
  public final TextView txtWidMin;

  @NonNull
  public final TextView txtWidMinInd;

  @NonNull
  public final TextView txtWidSec;

  /**
   * Last field and last lookup in bind; the constructor takes its views in field order, so adding
   * a view means changing the field, the constructor parameters and bind together.
   */
  @NonNull
  public final TextView txtWidSecInd;

  /**
   * Stores the views bind already found and checks none of them itself, relying on bind to reject
   * any missing view before this runs.
   */
  private TlActivityEventListForWidget2Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton back, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull MaterialButton close,
      @NonNull FrameLayout containerMain, @NonNull MaterialButton edit,
      @NonNull TextView eventName, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgDefault, @NonNull ImageView imgNoData,
      @NonNull ImageView imgWidBGImage, @NonNull LinearLayout infoCard,
      @NonNull FrameLayout layDay, @NonNull FrameLayout layHr, @NonNull FrameLayout layMin,
      @NonNull FrameLayout laySec, @NonNull FrameLayout listView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull FrameLayout loadingScreen,
      @NonNull BottomNavigationView navigationView, @NonNull RecyclerView recyclerViewCurrent,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoData,
      @NonNull TextView txtWidDate, @NonNull TextView txtWidDay, @NonNull TextView txtWidDayInd,
      @NonNull TextView txtWidHr, @NonNull TextView txtWidHrInd, @NonNull TextView txtWidMin,
      @NonNull TextView txtWidMinInd, @NonNull TextView txtWidSec, @NonNull TextView txtWidSecInd) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.banner1 = banner1;
    this.close = close;
    this.containerMain = containerMain;
    this.edit = edit;
    this.eventName = eventName;
    this.fragmentContainer = fragmentContainer;
    this.imgDefault = imgDefault;
    this.imgNoData = imgNoData;
    this.imgWidBGImage = imgWidBGImage;
    this.infoCard = infoCard;
    this.layDay = layDay;
    this.layHr = layHr;
    this.layMin = layMin;
    this.laySec = laySec;
    this.listView = listView;
    this.loadingAnimation = loadingAnimation;
    this.loadingScreen = loadingScreen;
    this.navigationView = navigationView;
    this.recyclerViewCurrent = recyclerViewCurrent;
    this.title = title;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
    this.txtWidDate = txtWidDate;
    this.txtWidDay = txtWidDay;
    this.txtWidDayInd = txtWidDayInd;
    this.txtWidHr = txtWidHr;
    this.txtWidHrInd = txtWidHrInd;
    this.txtWidMin = txtWidMin;
    this.txtWidMinInd = txtWidMinInd;
    this.txtWidSec = txtWidSec;
    this.txtWidSecInd = txtWidSecInd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, which is the one a caller places in the view
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static TlActivityEventListForWidget2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlActivityEventListForWidget2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a non-null parent still lets the root's
    // layout_ attributes produce matching LayoutParams.
    View root = inflater.inflate(R.layout.tl_activity_event_list_for_widget2, parent, false);
    // Attaching is done by hand after inflation; true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlActivityEventListForWidget2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the id that failed; a full run returns from inside the block and never reaches the
    // code after it.
    missingId: {
      // Each step sets id before searching, which is what lets the message after the block name
      // the right view.
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Example: if back resolves but banner does not, id equals R.id.banner at the break, and the
      // message ends with that id's resource name in the package:id/banner form from
      // getResourceName; the other thirty-one lookups never run.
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

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.containerMain;
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.imgWidBGImage;
      ImageView imgWidBGImage = ViewBindings.findChildViewById(rootView, id);
      if (imgWidBGImage == null) {
        break missingId;
      }

      // The result of findChildViewById is generic, so the cast to LinearLayout happens at this
      // assignment and a view of another class throws ClassCastException here, not a null.
      id = R.id.infoCard;
      LinearLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.layDay;
      FrameLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      id = R.id.layHr;
      FrameLayout layHr = ViewBindings.findChildViewById(rootView, id);
      if (layHr == null) {
        break missingId;
      }

      id = R.id.layMin;
      FrameLayout layMin = ViewBindings.findChildViewById(rootView, id);
      if (layMin == null) {
        break missingId;
      }

      id = R.id.laySec;
      FrameLayout laySec = ViewBindings.findChildViewById(rootView, id);
      if (laySec == null) {
        break missingId;
      }

      id = R.id.listView;
      FrameLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      // Halfway point of the sequence; any of the later lookups failing still discards every view
      // already found.
      id = R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCurrent;
      RecyclerView recyclerViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.txtWidDate;
      TextView txtWidDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWidDate == null) {
        break missingId;
      }

      id = R.id.txtWidDay;
      TextView txtWidDay = ViewBindings.findChildViewById(rootView, id);
      if (txtWidDay == null) {
        break missingId;
      }

      // The txtWid* lookups alternate a value view and its Ind partner for day, hour, minute and
      // second, matching the field order.
      id = R.id.txtWidDayInd;
      TextView txtWidDayInd = ViewBindings.findChildViewById(rootView, id);
      if (txtWidDayInd == null) {
        break missingId;
      }

      id = R.id.txtWidHr;
      TextView txtWidHr = ViewBindings.findChildViewById(rootView, id);
      if (txtWidHr == null) {
        break missingId;
      }

      id = R.id.txtWidHrInd;
      TextView txtWidHrInd = ViewBindings.findChildViewById(rootView, id);
      if (txtWidHrInd == null) {
        break missingId;
      }

      id = R.id.txtWidMin;
      TextView txtWidMin = ViewBindings.findChildViewById(rootView, id);
      if (txtWidMin == null) {
        break missingId;
      }

      id = R.id.txtWidMinInd;
      TextView txtWidMinInd = ViewBindings.findChildViewById(rootView, id);
      if (txtWidMinInd == null) {
        break missingId;
      }

      id = R.id.txtWidSec;
      TextView txtWidSec = ViewBindings.findChildViewById(rootView, id);
      if (txtWidSec == null) {
        break missingId;
      }

      id = R.id.txtWidSecInd;
      TextView txtWidSecInd = ViewBindings.findChildViewById(rootView, id);
      if (txtWidSecInd == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed; the root cast requires the layout's
      // root to be a RelativeLayout and throws ClassCastException otherwise.
      return new TlActivityEventListForWidget2Binding((RelativeLayout) rootView, back, banner,
          banner1, close, containerMain, edit, eventName, fragmentContainer, imgDefault,
          imgNoData, imgWidBGImage, infoCard, layDay, layHr, layMin, laySec, listView,
          loadingAnimation, loadingScreen, navigationView, recyclerViewCurrent, title, toolbar,
          txtNoData, txtWidDate, txtWidDay, txtWidDayInd, txtWidHr, txtWidHrInd, txtWidMin,
          txtWidMinInd, txtWidSec, txtWidSecInd);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks any of these views fail on its
    // first bind, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
