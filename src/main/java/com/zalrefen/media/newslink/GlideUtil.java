/*
 * Loads an image URL into an ImageView with Glide, showing a person-outline placeholder, with no
 * animation and fit-centre scaling; any exception while building the request is swallowed.
 */
package com.zalrefen.media.newslink;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

class GlideUtil {

    public static void loadProfileIcon(String url, ImageView imageView) {
        try {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_person_outline_black_24dp)
                            .dontAnimate()
                            .fitCenter())
                    .into(imageView);
        } catch (Exception e) {
        }
    }
}
