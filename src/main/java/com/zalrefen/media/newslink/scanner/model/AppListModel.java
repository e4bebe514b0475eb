package com.zalrefen.media.newslink.scanner.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app in InstalledAppActivity's list.
 */
public record AppListModel(String appName, Drawable appIcon, String appPackageName) {
}
