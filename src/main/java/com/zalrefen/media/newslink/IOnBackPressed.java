/*
 * Declares one boolean callback that implementers run on a back press.
 */
package com.zalrefen.media.newslink;

public interface IOnBackPressed {
    boolean onBackPressed();
}
