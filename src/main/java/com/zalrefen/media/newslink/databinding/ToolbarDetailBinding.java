/*
 * Binds the toolbar_detail layout: an appcompat Toolbar root holding two ImageButtons and a
 * TextView. inflate creates the views and calls bind, which resolves each child by ID once and
 * stores it in a public final field. The Toolbar itself is exposed both through getRoot() and as
 * toolbar. If any child is absent, bind stops with an exception that names it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ToolbarDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found by ID inside the root; this field and btnToolbarRight share a type, so only their IDs
   * tell them apart.
   */
  @NonNull
  public final ImageButton btnToolbarBack;

  @NonNull
  public final ImageButton btnToolbarRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarDetailBinding(@NonNull Toolbar rootView, @NonNull ImageButton btnToolbarBack,
      @NonNull ImageButton btnToolbarRight, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarRight = btnToolbarRight;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. addView is called only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The order is btnToolbarBack, btnToolbarRight, tvToolbarTitle. With both buttons absent the
    // message names btnToolbarBack, since the first break wins.
    missingId: {
      id = R.id.btnToolbarBack;
      ImageButton btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btnToolbarRight;
      ImageButton btnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRight == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so this step never reaches the missing-ID
      // path.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarDetailBinding((Toolbar) rootView, btnToolbarBack, btnToolbarRight, toolbar,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
