/*
 * Binds a LinearLayout form holding four EditText fields, whose ids refer to a server's hostname,
 * name, password and port, and exposes them as final fields. Both inflate variants use
 * R.layout.layout_server_alert and delegate to bind. Bind looks up the four ids in order and
 * throws, naming the first one that is missing.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class LayoutServerAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the ids; for example, mpdServerHostname is the view with
   * id mpd_server_hostname.
   */
  @NonNull
  public final EditText mpdServerHostname;

  @NonNull
  public final EditText mpdServerName;

  @NonNull
  public final EditText mpdServerPassword;

  @NonNull
  public final EditText mpdServerPort;

  private LayoutServerAlertBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mpdServerHostname, @NonNull EditText mpdServerName,
      @NonNull EditText mpdServerPassword, @NonNull EditText mpdServerPort) {
    this.rootView = rootView;
    this.mpdServerHostname = mpdServerHostname;
    this.mpdServerName = mpdServerName;
    this.mpdServerPassword = mpdServerPassword;
    this.mpdServerPort = mpdServerPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent for the addView call.
   */
  @NonNull
  public static LayoutServerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_server_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all four EditTexts are present under a LinearLayout root.
   */
  @NonNull
  public static LayoutServerAlertBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks out here with id still set. For example, an absent password field is
    // reported as mpd_server_password, and the port is never looked up.
    missingId: {
      id = R.id.mpd_server_hostname;
      EditText mpdServerHostname = ViewBindings.findChildViewById(rootView, id);
      if (mpdServerHostname == null) {
        break missingId;
      }

      id = R.id.mpd_server_name;
      EditText mpdServerName = ViewBindings.findChildViewById(rootView, id);
      if (mpdServerName == null) {
        break missingId;
      }

      id = R.id.mpd_server_password;
      EditText mpdServerPassword = ViewBindings.findChildViewById(rootView, id);
      if (mpdServerPassword == null) {
        break missingId;
      }

      id = R.id.mpd_server_port;
      EditText mpdServerPort = ViewBindings.findChildViewById(rootView, id);
      if (mpdServerPort == null) {
        break missingId;
      }

      return new LayoutServerAlertBinding((LinearLayout) rootView, mpdServerHostname, mpdServerName,
          mpdServerPassword, mpdServerPort);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
