/*
 * Holds direct references to the views of the post_to_feed layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, and callers may also pass an already
 * inflated view to bind. bind looks up six views by id and builds the instance only if every
 * lookup succeeds, so each public field is non-null once construction returns.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class PostToFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dismissDialog;

  @NonNull
  public final EditText note;

  @NonNull
  public final ImageView postNote;

  @NonNull
  public final Button recentCom;

  @NonNull
  public final ImageView userProfileImage;

  @NonNull
  public final TextView userProfileName;

  /**
   * Private, so every instance comes through bind, which has already null-checked each view before
   * passing it here.
   */
  private PostToFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dismissDialog, @NonNull EditText note, @NonNull ImageView postNote,
      @NonNull Button recentCom, @NonNull ImageView userProfileImage,
      @NonNull TextView userProfileName) {
    this.rootView = rootView;
    this.dismissDialog = dismissDialog;
    this.note = note;
    this.postNote = postNote;
    this.recentCom = recentCom;
    this.userProfileImage = userProfileImage;
    this.userProfileName = userProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostToFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostToFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, while still passing
    // parent so the root's layout parameters are built for it. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.post_to_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostToFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found. For example, if note is absent, id equals R.id.note when control leaves the
    // block.
    missingId: {
      id = R.id.dismiss_dialog;
      AppCompatButton dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.post_note;
      ImageView postNote = ViewBindings.findChildViewById(rootView, id);
      if (postNote == null) {
        break missingId;
      }

      id = R.id.recent_com;
      Button recentCom = ViewBindings.findChildViewById(rootView, id);
      if (recentCom == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      ImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      TextView userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all six
      // children were found.
      return new PostToFeedBinding((ConstraintLayout) rootView, dismissDialog, note, postNote,
          recentCom, userProfileImage, userProfileName);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
