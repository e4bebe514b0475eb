/*
 * Gives typed, non-null access to the thirteen child views of the tl_activity_event_create_edit2
 * layout, whose root is a RelativeLayout. Either inflate method inflates the layout and passes its
 * root to bind; bind looks up every id in a fixed order and builds the object only when all are
 * present, otherwise throwing with the first missing id's name. Instances hold no static state and
 * only reference views inside the tree they were bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;

/**
 * The private constructor is reached only from bind, after all thirteen lookups succeeded, so
 * every public field is non-null for the life of the instance.
 */
public final class TlActivityEventCreateEdit2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView done;

  @NonNull
  public final TextInputEditText editDate;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editTime;

  @NonNull
  public final MaterialCardView imgAddNew;

  @NonNull
  public final ImageView imgWidBGImage;

  /**
   * A LinearLayout found by id inside the layout; it is not the ViewGroup parameter named parent
   * in inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private TlActivityEventCreateEdit2Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton back, @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull FrameLayout container, @NonNull MaterialCardView done,
      @NonNull TextInputEditText editDate, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editTime, @NonNull MaterialCardView imgAddNew,
      @NonNull ImageView imgWidBGImage, @NonNull LinearLayout parent, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.banner1 = banner1;
    this.container = container;
    this.done = done;
    this.editDate = editDate;
    this.editName = editName;
    this.editTime = editTime;
    this.imgAddNew = imgAddNew;
    this.imgWidBGImage = imgWidBGImage;
    this.parent = parent;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the object handed to bind, not a lookup result, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes are not
   * applied and the caller must attach getRoot itself.
   */
  @NonNull
  public static TlActivityEventCreateEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the container to inflate into, unrelated to the parent field; it must be
   * non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static TlActivityEventCreateEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's RelativeLayout root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.tl_activity_event_create_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; the cast runs only after every lookup succeeds, so a wrong
   * root type shows up as ClassCastException, not as a missing id.
   */
  @NonNull
  public static TlActivityEventCreateEdit2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Each break leaves id at the failing value and skips the return; for example, with both done
    // and title missing, done is reported because it is checked earlier.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialCardView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.editDate;
      TextInputEditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.editName;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editTime;
      TextInputEditText editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.imgAddNew;
      MaterialCardView imgAddNew = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNew == null) {
        break missingId;
      }

      id = R.id.imgWidBGImage;
      ImageView imgWidBGImage = ViewBindings.findChildViewById(rootView, id);
      if (imgWidBGImage == null) {
        break missingId;
      }

      // The view with id parent becomes the parent field; the ViewGroup passed to inflate plays no
      // part in this lookup.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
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

      return new TlActivityEventCreateEdit2Binding((RelativeLayout) rootView, back, banner, banner1,
          container, done, editDate, editName, editTime, imgAddNew, imgWidBGImage, parent, title,
          toolbar);
    }
    // getResourceName converts the id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding from being built against a layout that lacks one of the
    // thirteen views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
