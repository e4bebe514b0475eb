/*
 * Supplies ViewPager pages for an image slider. Each page is a layout whose ImageView gets a
 * picture loaded by Picasso from a fixed slider folder plus the list entry at that position, with
 * a placeholder shown while loading and on error. instantiateItem adds the page to the container
 * and returns the view itself as the page key; isViewFromObject compares views against that key,
 * and destroyItem removes the view. No pager state is saved or restored. remove() drops the
 * context and inflater, after which no page can be created.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    /**
     * Each entry is appended to the slider image folder. getCount returns the size of this list,
     * so an empty list yields no pages.
     */
    ArrayList<String> featurNewslist;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Integer> IMAGES;

    public void remove() {
        context = null;
        inflater = null;
    }

    public SlidingImage_Adapter(Context context, ArrayList<String> featurNewslist) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.featurNewslist = featurNewslist;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return featurNewslist.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View imageLayout = null;

          // The theme is set on the context before inflation so the page layout resolves against
          // the dark or light style. A missing "Dark" flag means light.
          SharedPreferences sp_night_mode = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
          Boolean isDark_mode = sp_night_mode.getBoolean("Dark", false);
          if (isDark_mode) {
              context.setTheme(R.style.AppThemeActionBarDark);
          } else {
              context.setTheme(R.style.AppThemeActionBarLight);
          }

          imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
          ImageView imageView = imageLayout.findViewById(R.id.viewpagerimg);
          Picasso.get()
                  .load("http://images.example/city-directory/attachments/slider/" + featurNewslist.get(position))
                  .placeholder(R.drawable.placeholder2)
                  .error(R.drawable.placeholder2)
                  .into(imageView);
          // The view is attached to the container here and then returned as the page key. That
          // returned object is what destroyItem later removes.
          view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
