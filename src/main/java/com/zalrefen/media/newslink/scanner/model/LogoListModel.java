package com.zalrefen.media.newslink.scanner.model;

/**
 * A logo the user can pick (OnLogoSelectedListener). No screen of the app lists logos, so it has no
 * members.
 */
public class LogoListModel {
}
