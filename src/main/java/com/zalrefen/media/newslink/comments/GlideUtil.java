/*
 * Loads a profile picture from a URL into an ImageView with Glide, showing a person outline until
 * it arrives, skipping the crossfade and scaling the image to fit inside the view.
 */
package com.zalrefen.media.newslink.comments;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrefen.media.newslink.R;

class GlideUtil {
    public static void loadProfileIcon(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(
                        new RequestOptions()
                                .placeholder(R.drawable.ic_person_outline_black_24dp)
                                .dontAnimate()
                                .fitCenter())
                .into(imageView);
    }
}
