/*
 * Binds the activity_notification_settings layout to typed fields: text views, switches, a
 * checkbox, relative layouts, a nested scroll view and two plain views, plus a nested
 * ToolbarBinding. The inflate overloads build the root and pass it to bind. bind fetches
 * twenty-two views in a fixed order and stops at the first one missing with a NullPointerException
 * naming its ID. The toolbar view is wrapped as soon as it is found, before the tray and divider
 * views are looked up, and the root must be a RelativeLayout since bind casts it to that type.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is typed RelativeLayout because bind casts the passed view to
   * that type after every lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoDeleteName;

  @NonNull
  public final TextView autoDeleteText;

  @NonNull
  public final TextView duplicateName;

  /**
   * Typed SwitchCompat: ViewBindings.findChildViewById is generic, so the assignment in bind casts
   * whatever view carries R.id.duplicate_switch. A view of another class there fails with
   * ClassCastException rather than the missing-view error, and the same holds for securitySwitch
   * and trayCheckbox.
   */
  @NonNull
  public final SwitchCompat duplicateSwitch;

  @NonNull
  public final RelativeLayout rlAutoDelete;

  @NonNull
  public final RelativeLayout rlDuplicate;

  @NonNull
  public final RelativeLayout rlSecurity;

  @NonNull
  public final RelativeLayout rlSecurityFp;

  @NonNull
  public final RelativeLayout rlSettingTray;

  @NonNull
  public final RelativeLayout rlTray;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView securityName;

  @NonNull
  public final SwitchCompat securitySwitch;

  @NonNull
  public final TextView textHeaderLog;

  @NonNull
  public final TextView textHeaderSecurity;

  @NonNull
  public final TextView textHeaderTray;

  /**
   * A ToolbarBinding over the view found under R.id.toolbar, so this field does not hold that view
   * directly.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CheckBox trayCheckbox;

  @NonNull
  public final TextView trayInfo;

  @NonNull
  public final TextView trayName;

  /**
   * Declared as plain View, so any view class under R.id.view_log_1 satisfies bind without a cast
   * failure, and callers get only the View API from it. viewSecurity1 below works the same way.
   */
  @NonNull
  public final View viewLog1;

  @NonNull
  public final View viewSecurity1;

  private ActivityNotificationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoDeleteName, @NonNull TextView autoDeleteText,
      @NonNull TextView duplicateName, @NonNull SwitchCompat duplicateSwitch,
      @NonNull RelativeLayout rlAutoDelete, @NonNull RelativeLayout rlDuplicate,
      @NonNull RelativeLayout rlSecurity, @NonNull RelativeLayout rlSecurityFp,
      @NonNull RelativeLayout rlSettingTray, @NonNull RelativeLayout rlTray,
      @NonNull NestedScrollView scrollView, @NonNull TextView securityName,
      @NonNull SwitchCompat securitySwitch, @NonNull TextView textHeaderLog,
      @NonNull TextView textHeaderSecurity, @NonNull TextView textHeaderTray,
      @NonNull ToolbarBinding toolbar, @NonNull CheckBox trayCheckbox, @NonNull TextView trayInfo,
      @NonNull TextView trayName, @NonNull View viewLog1, @NonNull View viewSecurity1) {
    this.rootView = rootView;
    this.autoDeleteName = autoDeleteName;
    this.autoDeleteText = autoDeleteText;
    this.duplicateName = duplicateName;
    this.duplicateSwitch = duplicateSwitch;
    this.rlAutoDelete = rlAutoDelete;
    this.rlDuplicate = rlDuplicate;
    this.rlSecurity = rlSecurity;
    this.rlSecurityFp = rlSecurityFp;
    this.rlSettingTray = rlSettingTray;
    this.rlTray = rlTray;
    this.scrollView = scrollView;
    this.securityName = securityName;
    this.securitySwitch = securitySwitch;
    this.textHeaderLog = textHeaderLog;
    this.textHeaderSecurity = textHeaderSecurity;
    this.textHeaderTray = textHeaderTray;
    this.toolbar = toolbar;
    this.trayCheckbox = trayCheckbox;
    this.trayInfo = trayInfo;
    this.trayName = trayName;
    this.viewLog1 = viewLog1;
    this.viewSecurity1 = viewSecurity1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and the caller attaches it, for
    // example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, which then only supplies layout params. Attaching
    // is left to addView so that bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    // attachToParent true requires a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.auto_delete_name;
      TextView autoDeleteName = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteName == null) {
        break missingId;
      }

      id = R.id.auto_delete_text;
      TextView autoDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteText == null) {
        break missingId;
      }

      id = R.id.duplicate_name;
      TextView duplicateName = ViewBindings.findChildViewById(rootView, id);
      if (duplicateName == null) {
        break missingId;
      }

      id = R.id.duplicate_switch;
      SwitchCompat duplicateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (duplicateSwitch == null) {
        break missingId;
      }

      id = R.id.rl_auto_delete;
      RelativeLayout rlAutoDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoDelete == null) {
        break missingId;
      }

      id = R.id.rl_duplicate;
      RelativeLayout rlDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (rlDuplicate == null) {
        break missingId;
      }

      id = R.id.rl_security;
      RelativeLayout rlSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurity == null) {
        break missingId;
      }

      id = R.id.rl_security_fp;
      RelativeLayout rlSecurityFp = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurityFp == null) {
        break missingId;
      }

      id = R.id.rl_setting_tray;
      RelativeLayout rlSettingTray = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingTray == null) {
        break missingId;
      }

      id = R.id.rl_tray;
      RelativeLayout rlTray = ViewBindings.findChildViewById(rootView, id);
      if (rlTray == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.security_name;
      TextView securityName = ViewBindings.findChildViewById(rootView, id);
      if (securityName == null) {
        break missingId;
      }

      id = R.id.security_switch;
      SwitchCompat securitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (securitySwitch == null) {
        break missingId;
      }

      id = R.id.text_header_log;
      TextView textHeaderLog = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderLog == null) {
        break missingId;
      }

      id = R.id.text_header_security;
      TextView textHeaderSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSecurity == null) {
        break missingId;
      }

      id = R.id.text_header_tray;
      TextView textHeaderTray = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderTray == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped right after its lookup succeeds, so ToolbarBinding.bind never receives null here,
      // and it runs before tray_checkbox and the views after it have been checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Example of the failure path: if tray_checkbox is absent, the seventeen lookups before it
      // have passed and the toolbar is already wrapped, so id is R.id.tray_checkbox when the break
      // leaves the block.
      id = R.id.tray_checkbox;
      CheckBox trayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (trayCheckbox == null) {
        break missingId;
      }

      id = R.id.tray_info;
      TextView trayInfo = ViewBindings.findChildViewById(rootView, id);
      if (trayInfo == null) {
        break missingId;
      }

      id = R.id.tray_name;
      TextView trayName = ViewBindings.findChildViewById(rootView, id);
      if (trayName == null) {
        break missingId;
      }

      id = R.id.view_log_1;
      View viewLog1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLog1 == null) {
        break missingId;
      }

      id = R.id.view_security_1;
      View viewSecurity1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurity1 == null) {
        break missingId;
      }

      // Constructor arguments follow field order, which matches lookup order with the toolbar
      // replaced by its binding.
      return new ActivityNotificationSettingsBinding((RelativeLayout) rootView, autoDeleteName,
          autoDeleteText, duplicateName, duplicateSwitch, rlAutoDelete, rlDuplicate, rlSecurity,
          rlSecurityFp, rlSettingTray, rlTray, scrollView, securityName, securitySwitch,
          textHeaderLog, textHeaderSecurity, textHeaderTray, binding_toolbar, trayCheckbox,
          trayInfo, trayName, viewLog1, viewSecurity1);
    }
    // getResourceName turns the int ID back into a readable package:type/entry name, so the
    // message names the view, for example ending in id/tray_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
