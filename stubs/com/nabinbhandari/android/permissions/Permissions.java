// Stand-in for nabinbhandari's permissions (com.nabinbhandari.android:permissions), not served
// here. check() reads Android's permission state (ContextCompat.checkSelfPermission): onGranted()
// when every permission is granted, else onDenied() with the denied ones. It shows no rationale
// or settings dialog and asks the system for nothing; Options only keep their titles.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class Permissions {

    private Permissions() {
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) handler.onGranted();
        else handler.onDenied(context, denied);
    }

    public static class Options {
        String rationaleDialogTitle;
        String settingsDialogTitle;

        public Options setRationaleDialogTitle(String rationaleDialogTitle) {
            this.rationaleDialogTitle = rationaleDialogTitle;
            return this;
        }

        public Options setSettingsDialogTitle(String settingsDialogTitle) {
            this.settingsDialogTitle = settingsDialogTitle;
            return this;
        }
    }
}
