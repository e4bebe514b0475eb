/*
 * Grid adapter whose cells each show one drawable resource from the id array. Glide loads each
 * resource as a bitmap bounded to 300x300, skips the memory cache and keeps only source data on
 * disk. Cells reuse convertView when one is given, and getItem and getItemId both return the
 * position itself.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrefen.media.newslink.R;

public class ImageAdapter extends BaseAdapter {


    int[] imageId;
    LayoutInflater inflater = null;
    Context con;

    /**
     * The count comes from the array's length, so a null array fails in getCount.
     */
    public ImageAdapter(PickSticker pickSticker, int[] prgmImages) {
        con = pickSticker;
        imageId = prgmImages;

    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {
            inflater = (LayoutInflater) con
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the item's XML layout attributes have no parent to apply to.
            vi = inflater.inflate(R.layout.gridimagelist, null);
        }
        // A new Holder is built on every bind rather than kept in the view's tag, so findViewById
        // runs each time.
        final Holder holder = new Holder();
        holder.img = (ImageView) vi.findViewById(R.id.imageView1);
        // Loads are tied to the lifecycle of the parent's context.
        Glide.with(parent.getContext())
                .asBitmap()
                .load(imageId[position])
                .fitCenter()
                .apply(new RequestOptions().override(300, 300)).skipMemoryCache(true)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new BitmapCustomTarget(holder));
        return vi;
    }

    public static class Holder {
        ImageView img;
    }
    // A target on the cell's ImageView: starting a load into a recycled cell clears the cell's
    // earlier load, so its late result cannot land on the new position.
    private static class BitmapCustomTarget extends CustomViewTarget<ImageView, Bitmap> {

        private final Holder holder;


        public BitmapCustomTarget(Holder holder) {
            // The size is the 300x300 override in getView.
            super(holder.img);
            this.holder=holder;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transform) {
            // Any exception while wrapping or setting the bitmap is swallowed, and the cell keeps
            // its previous image.
            try {
                BitmapDrawable backgroundImg = new BitmapDrawable(holder.img.getContext().getResources(), bitmap);
                holder.img.setImageDrawable(backgroundImg);
            } catch (Exception e) {

            }
        }

        /**
         * No error drawable is applied, so the view keeps whatever it already shows.
         */
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
            // The cleared load's bitmap goes back to Glide, so the cell no longer shows it.
            holder.img.setImageDrawable(placeholder);
        }
    }

}
