/*
 * Binds the activity_audiohelper layout, a ConstraintLayout with start and stop recording buttons
 * and two text views. The inflate overloads build the tree and call bind, which finds the four
 * children in order. bind returns a binding only when all four exist and throws otherwise.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ActivityAudiohelperBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button audioBtnStartRecording;

  @NonNull
  public final Button audioBtnStopRecording;

  @NonNull
  public final TextView audioOutputTextView;

  @NonNull
  public final TextView audioSpecsTextView;

  private ActivityAudiohelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button audioBtnStartRecording, @NonNull Button audioBtnStopRecording,
      @NonNull TextView audioOutputTextView, @NonNull TextView audioSpecsTextView) {
    this.rootView = rootView;
    this.audioBtnStartRecording = audioBtnStartRecording;
    this.audioBtnStopRecording = audioBtnStopRecording;
    this.audioOutputTextView = audioOutputTextView;
    this.audioSpecsTextView = audioSpecsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudiohelperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiohelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens through the addView below. That
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audiohelper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiohelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control breaks to the throw after this block, with id set to the ID that
    // failed. Success leaves through the return inside the block.
    missingId: {
      id = R.id.audio_btn_start_recording;
      Button audioBtnStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (audioBtnStartRecording == null) {
        break missingId;
      }

      id = R.id.audio_btn_stop_recording;
      Button audioBtnStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (audioBtnStopRecording == null) {
        break missingId;
      }

      id = R.id.audio_output_textView;
      TextView audioOutputTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputTextView == null) {
        break missingId;
      }

      id = R.id.audio_specs_textView;
      TextView audioSpecsTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioSpecsTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments follow the lookup order.
      return new ActivityAudiohelperBinding((ConstraintLayout) rootView, audioBtnStartRecording,
          audioBtnStopRecording, audioOutputTextView, audioSpecsTextView);
    }
    // If audio_specs_textView is the only view missing, three lookups pass, the fourth breaks out,
    // and the message ends with a name of the form package:id/audio_specs_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
