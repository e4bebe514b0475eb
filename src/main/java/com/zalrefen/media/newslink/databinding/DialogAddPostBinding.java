/*
 * Declares the abstract data-binding type for the dialog_add_post layout, which holds two
 * EditTexts, several image buttons and image views, plain and AppCompat buttons, a ProgressBar, a
 * Lottie animation view, and text and linear layouts. Its twenty-six view fields are final and
 * filled once by the protected constructor; DialogAddPostBindingImpl calls that constructor with
 * views taken from the inflated tree. The static inflate and bind overloads use the default
 * DataBindingUtil component when none is given, then hand off to ViewDataBinding, which creates
 * the concrete binding and returns it cast to this type.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public abstract class DialogAddPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btCancelUpload;

  @NonNull
  public final LinearLayout btCancelUploadLayout;

  @NonNull
  public final ImageButton btPhoto;

  @NonNull
  public final ImageView btPhotoAdded;

  @NonNull
  public final ImageView btPhotoRemove;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final ImageButton btVideo;

  @NonNull
  public final ImageView btVideoRemove;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final EditText etPostDesc;

  @NonNull
  public final EditText etPostTitle;

  @NonNull
  public final ProgressBar materialPost;

  @NonNull
  public final Button photoPix;

  @NonNull
  public final LinearLayout postPublic;

  @NonNull
  public final LinearLayout postToolbox;

  @NonNull
  public final TextView privateChoice;

  @NonNull
  public final ImageView privateIcon;

  @NonNull
  public final TextView progressInt;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final ImageView removeRecording;

  @NonNull
  public final LottieAnimationView upload;

  @NonNull
  public final TextView userAddPost;

  @NonNull
  public final ImageView userProfileIcon;

  @NonNull
  public final Button wizard;

  @NonNull
  public final TextView wordCounter;

  /**
   * The parameter order is fixed. DialogAddPostBindingImpl passes its casts by position in exactly
   * this order, and many parameters share a type (ImageView, TextView, LinearLayout, ImageButton).
   * Reordering them would still compile but bind views to the wrong fields, for example swapping
   * etPostDesc and etPostTitle.
   */
  protected DialogAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btCancelUpload, LinearLayout btCancelUploadLayout, ImageButton btPhoto,
      ImageView btPhotoAdded, ImageView btPhotoRemove, AppCompatButton btSubmit,
      ImageButton btVideo, ImageView btVideoRemove, ImageView btnMic, EditText etPostDesc,
      EditText etPostTitle, ProgressBar materialPost, Button photoPix, LinearLayout postPublic,
      LinearLayout postToolbox, TextView privateChoice, ImageView privateIcon,
      TextView progressInt, LinearLayout progressLayout, TextView recordTime,
      ImageView removeRecording, LottieAnimationView upload, TextView userAddPost,
      ImageView userProfileIcon, Button wizard, TextView wordCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelUpload = btCancelUpload;
    this.btCancelUploadLayout = btCancelUploadLayout;
    this.btPhoto = btPhoto;
    this.btPhotoAdded = btPhotoAdded;
    this.btPhotoRemove = btPhotoRemove;
    this.btSubmit = btSubmit;
    this.btVideo = btVideo;
    this.btVideoRemove = btVideoRemove;
    this.btnMic = btnMic;
    this.etPostDesc = etPostDesc;
    this.etPostTitle = etPostTitle;
    this.materialPost = materialPost;
    this.photoPix = photoPix;
    this.postPublic = postPublic;
    this.postToolbox = postToolbox;
    this.privateChoice = privateChoice;
    this.privateIcon = privateIcon;
    this.progressInt = progressInt;
    this.progressLayout = progressLayout;
    this.recordTime = recordTime;
    this.removeRecording = removeRecording;
    this.upload = upload;
    this.userAddPost = userAddPost;
    this.userProfileIcon = userProfileIcon;
    this.wizard = wizard;
    this.wordCounter = wordCounter;
  }

  @NonNull
  public static DialogAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one, then uses the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_add_post under root, attaching it only if attachToRoot is
    // true. It returns the binding created for that layout, typed here by the explicit generic
    // argument.
    return ViewDataBinding.<DialogAddPostBinding>inflateInternal(inflater, R.layout.dialog_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form called with root null and attachToRoot false, so the returned
    // root is detached and its layout_ attributes produce no LayoutParams.
    return ViewDataBinding.<DialogAddPostBinding>inflateInternal(inflater, R.layout.dialog_add_post, null, false, component);
  }

  @NonNull
  public static DialogAddPostBinding bind(@NonNull View view) {
    // For a root view that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind chooses the binding from the layout id, so the cast assumes
    // view is the root of a dialog_add_post hierarchy.
    return (DialogAddPostBinding)bind(component, view, R.layout.dialog_add_post);
  }
}
