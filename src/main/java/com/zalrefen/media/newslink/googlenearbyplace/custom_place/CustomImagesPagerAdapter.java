/*
 * Shows a directory listing's gallery as ViewPager pages: each image name in the list becomes one
 * page, whose zoomable image Picasso loads from the directory server's attachments path.
 * instantiateItem inflates a page and adds it to the container, destroyItem removes it, and the
 * page view itself serves as the key.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.TouchImageView;

import java.util.List;

/**
 * One full-screen page per gallery image of a directory listing.
 */
public class CustomImagesPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Image file names, each appended to the attachments path; the page count is the size of this
     * list.
     */
    private final List<String> images;

    public CustomImagesPagerAdapter(FragmentActivity context, List<String> images) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
    }

    /**
     * Drops the context and inflater. No page may be instantiated after this.
     */
    public void remove() {
        context = null;
        inflater = null;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container just below, after its
        // image request is set up.
        View page = inflater.inflate(R.layout.layout_fullscreen_image, container, false);
        TouchImageView imageView = page.findViewById(R.id.fullscreen_image);
        String url = "http://cityguide.example/city-directory/attachments/list/" + images.get(position);
        // The same drawable shows while the image loads and stays if the load fails.
        Picasso.get().load(url).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).into(imageView);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so an identity check matches a view to
        // its page.
        return view == object;
    }
}
