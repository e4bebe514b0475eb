/*
 * Binds feed items to RecyclerView rows, each showing a title and an elapsed-time string, and for
 * a valid link a preview image and description. Each created row uses a dark or light layout,
 * chosen from a Boolean preference. The item count comes from a copy of MainActivity.mediumItems
 * taken in the constructor. Binding and clicks read the live static list by position, so the two
 * must hold the same items. For a valid link, the rich link view fetches metadata through a
 * listener, then Glide loads the preview image. The holder's boundLink lets late callbacks tell
 * whether a recycled row still shows their link.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;

import java.util.ArrayList;
import java.util.Objects;

public class MediumAdapter extends RecyclerView.Adapter<MediumAdapter.MediumViewHolder>
{
    /**
     * Filled only by the constructor and read only by getItemCount.
     */
    private ArrayList<FeedItem> codes = null;
    /**
     * Set from the parent on every onCreateViewHolder and used later by the Glide callbacks to
     * start the load and build the drawable.
     */
    private Context context;
    private SharedPreferences prefs;
    /**
     * Holds the "Dark" preference as last read in onCreateViewHolder.
     */
    private boolean theme;

    /**
     * addAll copies the list's current entries, so later additions to the static list leave
     * getItemCount unchanged.
     */
    public MediumAdapter()
    {
        codes = new ArrayList<>();
        codes.addAll(MainActivity.mediumItems);
    }

    /**
     * Clears the held Context. The next onCreateViewHolder sets it again, and preview callbacks
     * that fire in between run with a null context inside their try blocks.
     */
    public void remove()
    {
        context = null;
        prefs = null;
    }


    @Override
    public MediumViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        prefs = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        theme = prefs.getBoolean("Dark", false);
        // Dropped right after the read so the adapter keeps no preferences reference between
        // calls.
        prefs = null;
        // Both layouts must contain the five view ids the holder looks up.
        if (theme)
            return new MediumViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.medium_dark, parent, false));
        else
            return new MediumViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.medium_light, parent, false));
    }

    @Override
    public int getItemCount()
    {
        return codes.size();
    }

    /**
     * Both checks must pass, and any exception counts as invalid. For example, "example.com" has
     * no scheme, so URLUtil.isValidUrl rejects it even though the web-URL pattern allows a missing
     * scheme.
     */
    private boolean IsValidURL(final String url)
    {
            boolean val;
            try {
                val = (URLUtil.isValidUrl(url)) && Patterns.WEB_URL.matcher(url).matches();
            }
            catch(Exception ignored){val = false;}
            return val;
    }

    @Override
    public void onBindViewHolder(final MediumViewHolder holder, final int position)
    {
        try {
            // A recycled holder still carries the previous item's image, description and link, so
            // these are reset before anything new is shown.
            holder.medium_image.setVisibility(View.GONE);
            holder.medium_desc.setText("");
            // With boundLink cleared, any pending callback for the old link fails its equality
            // check and leaves this row alone.
            holder.boundLink = null;
            holder.medium_headline.setText(MainActivity.mediumItems.get(position).getTitle());
            holder.medium_date.setText(MainActivity.mediumItems.get(position).getElapsed());
            // Both get(position) calls above run before this check. An out-of-range position
            // throws there instead, and the catch hides the image and ends the bind.
            if (position >= MainActivity.mediumItems.size()) {return;}
            // Without a link the row stays text-only.
            if(MainActivity.mediumItems.get(position).getLink() == null)
            {
                holder.medium_image.setVisibility(View.GONE);
                return;
            }
    }
    catch(Exception ignored){holder.medium_image.setVisibility(View.GONE);return;}

        // An exception from the URL check or from setLink ends the bind and leaves the row
        // text-only.
        try {
                // An invalid link leaves boundLink null, so the row shows text only.
                if (IsValidURL(MainActivity.mediumItems.get(position).getLink()))
                {
                    final String link = MainActivity.mediumItems.get(position).getLink();
                    holder.boundLink = link;
                    // Only onSuccess acts, and it ignores its status argument. On error the row
                    // keeps its text-only state.
                    holder.richgroup.setLink(link, new ViewListener() {
                        @Override
                        public void onSuccess(boolean status) {
                            // Guards against recycling. If this holder was bound to link A and has
                            // since been rebound to B, A's callback finds boundLink equal to B and
                            // returns.
                            if (!link.equals(holder.boundLink)) return;
                            try {
                                // Loads the metadata image URL as a bitmap, fitted within
                                // 1024x768, and skips the memory cache. Only the source data goes
                                // to the disk cache. Where the decoder honours RGB_565, a full
                                // 1024x768 bitmap takes 1024*768*2 = 1,572,864 bytes, against
                                // 3,145,728 at four bytes per pixel.
                                Glide.with(context)
                                        .asBitmap()
                                        .load(holder.richgroup.getMetaData().getImageurl())
                                        .fitCenter()
                                        .apply(new RequestOptions().override(1024, 768))
                                        .skipMemoryCache(true)
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .into(new CustomTarget<Bitmap>(1024, 768) {
                                            @Override
                                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                // The bitmap arrives after the preview callback, so
                                                // the holder may have been rebound again in between.
                                                if (!link.equals(holder.boundLink)) return;
                                                try {
                                                    // Removes any background resource so only the loaded
                                                    // bitmap shows.
                                                    holder.medium_image.setBackgroundResource(0);
                                                    holder.medium_image.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
                                                    holder.medium_image.setVisibility(View.VISIBLE);
                                                    // The description appears only together with the
                                                    // image. A preview whose image never loads leaves
                                                    // the description empty.
                                                    holder.medium_desc.setText(holder.richgroup.getMetaData().getDescription());
                                                } catch (Exception ignored) {}
                                            }
                                            // Nothing is done when Glide clears the target. The
                                            // row's next bind hides the image anyway.
                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {
                                            }
                                        });
                            } catch (Exception ignored) {
                            }
                            // Runs once the Glide request has been started, whether or not
                            // starting it threw.
                            holder.richgroup.remove();
                        }
                        @Override
                        public void onError(Exception e) {
                        }
                    });
                }
    }
    catch(Exception ignored){return;}
    }

    /**
     * Caches the row's five views and the link it currently shows. Click listeners are attached
     * once per holder and look up the item only at click time.
     */
    static class MediumViewHolder extends RecyclerView.ViewHolder
    {

        public final TextView medium_headline;
        public final ImageView medium_image;
        public final TextView medium_desc;
        public final TextView medium_date;
        public final RichLinkView richgroup;
        /**
         * The valid link this holder was last bound to, or null. It is written in onBindViewHolder
         * and compared in both preview callbacks.
         */
        String boundLink;

        MediumViewHolder(View view)
        {
            super(view);

            medium_headline = view.findViewById(R.id.medium_headline);
            medium_image = view.findViewById(R.id.medium_image);
            medium_desc = view.findViewById(R.id.medium_desc);
            medium_date = view.findViewById(R.id.medium_date);
            richgroup = view.findViewById(R.id.richgroup);

            // Tries up to three launches, each only if the one before threw. First comes an
            // ACTION_VIEW intent with NEW_TASK aimed at a fixed browser package. Next is the same
            // intent with the package cleared, so any handler may take it. Last is a fresh
            // ACTION_VIEW intent typed "text/html" with the BROWSABLE category. If all three fail,
            // the tap does nothing.
            medium_image.setOnClickListener(v -> {
                Intent intent = null;
                try {
                    // When the holder has no position, getAbsoluteAdapterPosition returns -1 and
                    // get(-1) throws. The intent stays null, the launch below is skipped without
                    // an exception, and no fallback runs.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.mediumItems.get(getAbsoluteAdapterPosition()).getLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                }
                catch (Exception ignored){}
                try {if (intent!=null) medium_image.getContext().startActivity(intent);}
                catch (Exception ignored) {
                    // Reached only when startActivity threw, so intent is non-null here.
                    try {Objects.requireNonNull(intent).setPackage(null);medium_image.getContext().startActivity(intent);}
                    catch(Exception ignored2){
                        try {
                            Uri uri = Uri.parse(MainActivity.mediumItems.get(getAbsoluteAdapterPosition()).getLink());
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            // This last attempt carries neither a package nor the NEW_TASK flag.
                            intent1.setDataAndType(uri, "text/html");
                            intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                            medium_image.getContext().startActivity(intent1);
                        }
                        catch(Exception ignored3){}
                    }
                }
            });

            // Same three-step launch as the image listener, for taps on the headline.
            medium_headline.setOnClickListener(v -> {
                Intent intent = null;
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.mediumItems.get(getAbsoluteAdapterPosition()).getLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                }
                catch (Exception ignored){}
                try {if (intent!=null) medium_headline.getContext().startActivity(intent);}
                catch (Exception ignored) {
                    try {Objects.requireNonNull(intent).setPackage(null);medium_headline.getContext().startActivity(intent);}
                    catch(Exception ignored2){
                        try {
                            Uri uri = Uri.parse(MainActivity.mediumItems.get(getAbsoluteAdapterPosition()).getLink());
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            intent1.setDataAndType(uri, "text/html");
                            intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                            medium_headline.getContext().startActivity(intent1);
                        }
                        catch(Exception ignored3){}
                    }
                }
            });

            // Same three-step launch, for taps on the description.
            medium_desc.setOnClickListener(v -> {
                Intent intent = null;
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.mediumItems.get(getAbsoluteAdapterPosition()).getLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                }
                catch (Exception ignored){}
                try {if (intent!=null) medium_desc.getContext().startActivity(intent);}
                catch (Exception ignored) {
                    try {Objects.requireNonNull(intent).setPackage(null);medium_desc.getContext().startActivity(intent);}
                    catch(Exception ignored2){
                        try {
                            Uri uri = Uri.parse(MainActivity.mediumItems.get(getAbsoluteAdapterPosition()).getLink());
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            intent1.setDataAndType(uri, "text/html");
                            intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                            medium_desc.getContext().startActivity(intent1);
                        }
                        catch(Exception ignored3){}
                    }
                }
            });

            // Same three-step launch, for taps on the date.
            medium_date.setOnClickListener(v -> {
                Intent intent = null;
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.mediumItems.get(getAbsoluteAdapterPosition()).getLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                }
                catch (Exception ignored){}
                try {if (intent!=null) medium_date.getContext().startActivity(intent);}
                catch (Exception ignored) {
                    try {Objects.requireNonNull(intent).setPackage(null);medium_date.getContext().startActivity(intent);}
                    catch(Exception ignored2){
                        try {
                            Uri uri = Uri.parse(MainActivity.mediumItems.get(getAbsoluteAdapterPosition()).getLink());
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);
                            intent1.setDataAndType(uri, "text/html");
                            intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                            medium_date.getContext().startActivity(intent1);
                        }
                        catch(Exception ignored3){}
                    }
                }
            });
        }


    }

}
