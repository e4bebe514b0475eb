/*
 * Binds the views of the activity_add_place layout to typed final fields. inflate creates the
 * hierarchy from the layout, optionally adds it to a parent, and hands it to bind. bind looks up
 * each required child by id in a fixed order and, at the first one absent, throws
 * NullPointerException naming that id's resource name. The root itself must be a LinearLayout, and
 * the llToolbar child is wrapped in its own ToolbarDetailBinding.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * Instances come only from bind, so every field refers to a view that was found under the root.
 */
public final class ActivityAddPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPlace;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtWebsite;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Binding for the child with id llToolbar, built by ToolbarDetailBinding.bind rather than
   * holding the raw view.
   */
  @NonNull
  public final ToolbarDetailBinding llToolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityAddPlaceBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPlace,
      @NonNull EditText edtAddress, @NonNull EditText edtName, @NonNull EditText edtPhoneNumber,
      @NonNull EditText edtWebsite, @NonNull LinearLayout llLocation,
      @NonNull ToolbarDetailBinding llToolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvLocationLabel, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.btnAddPlace = btnAddPlace;
    this.edtAddress = edtAddress;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtWebsite = edtWebsite;
    this.llLocation = llLocation;
    this.llToolbar = llToolbar;
    this.tvAddress = tvAddress;
    this.tvLocationLabel = tvLocationLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are generated for the root; attaching always goes
    // through the check below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from activity_add_place: a root that is not a LinearLayout fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityAddPlaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAddPlace;
      Button btnAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPlace == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtWebsite;
      EditText edtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (edtWebsite == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }
      // Built as soon as llToolbar is found, before tvAddress and the later ids are checked.
      ToolbarDetailBinding binding_llToolbar = ToolbarDetailBinding.bind(llToolbar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationLabel;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityAddPlaceBinding((LinearLayout) rootView, btnAddPlace, edtAddress, edtName,
          edtPhoneNumber, edtWebsite, llLocation, binding_llToolbar, tvAddress, tvLocationLabel,
          tvName, tvPhone, tvWebsite);
    }
    // id still holds the first missing view's id, e.g. tvName when only that view is absent; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
