// Stand-in for nabinbhandari's permissions (com.nabinbhandari.android:permissions), not served
// here: told whether all asked permissions are granted, or which are denied.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
