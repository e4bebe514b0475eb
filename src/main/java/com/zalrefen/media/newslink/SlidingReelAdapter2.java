/*
 * Shows a list of image URLs paired by position with labels, as round pictures with text. Each row
 * loads its URL through Glide as a circle-cropped bitmap, and the holder keeps that target so the
 * next bind of the same holder cancels it first. A row with no URL, or an adapter with no image
 * list, gets a round first-letter avatar instead. Tapping a row's text or picture broadcasts a
 * "reelchip" intent carrying the label as "search".
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.skydoves.powermenu.PowerMenu;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.List;

public class SlidingReelAdapter2 extends RecyclerView.Adapter<SlidingReelAdapter2.ViewHolder> {

	/**
	 * mposition is static and shared by every instance.
	 */
	private List<String> mLabels;
	private static int mposition;
	private List<String> mImages;
	private LayoutInflater mInflater;
	private Context mContexta;
	/**
	 * Looked up once in the constructor from the activity's bottom sheet view.
	 */
	private BottomSheetBehavior<View> mBehavior;
	private Activity mactivity;
	/**
	 * Reread from the "Dark" preference every time a holder is created.
	 */
	private boolean theme;

	private PowerMenu powerMenu;

	public void remove() {

		// Drops the adapter's references to the activity, context, lists, inflater and menu.
		mactivity = null;
		mBehavior = null;
		mContexta = null;
		mImages = null;
		mLabels = null;
		mInflater = null;
		powerMenu = null;

	}

	// data is passed into the constructor
	SlidingReelAdapter2(List<String> images, List<String> labels, Activity mactivity) {

		this.mImages = images;
		mLabels = labels;
		this.mactivity = mactivity;
		// BottomSheetBehavior.from requires the activity's R.id.bottom_sheet view to carry that
		// behavior in its layout params, and throws otherwise.
		mBehavior = BottomSheetBehavior.from(this.mactivity.findViewById(R.id.bottom_sheet));

	}

	// inflates the row layout from xml when needed
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mInflater = LayoutInflater.from(parent.getContext());
		parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// Binding uses this context for Glide, resources and the broadcast; it comes from the most
		// recently created holder's parent.
		mContexta = parent.getContext();
		final SharedPreferences prefs = mContexta.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
		theme = prefs.getBoolean("Dark", false);
		View view = mInflater.inflate(R.layout.sliding_item, parent, false);
		return new ViewHolder(view);
	}

	public void update_items() {
		notifyDataSetChanged();
	}


	// binds the data to the TextView in each row
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		String avatar_text = null;
		try {
			if (holder.imageTarget != null) {
				// Cancels the holder's previous load, so a bitmap for an earlier position cannot
				// arrive after the holder is rebound.
				Glide.with(mContexta).clear(holder.imageTarget);
			}
		} catch (Exception ignored) {
		}
		holder.imageTarget = null;
		if (mImages != null) {
			if (mImages.get(position) != null) {
				// Removes any background so that only the loaded bitmap shows.
				holder.myView.setBackgroundResource(0);
				try {
					holder.imageTarget = Glide.with(mContexta).asBitmap()
							.load(mImages.get(position))
							.fitCenter()
							.skipMemoryCache(true)
							.apply(RequestOptions.circleCropTransform())
							.format(DecodeFormat.PREFER_RGB_565)
							.diskCacheStrategy(DiskCacheStrategy.DATA)
							.into(new CustomTarget<Bitmap>() {
								@Override
								public void onResourceReady(@NonNull final Bitmap bitmap, final Transition<? super Bitmap> glideAnimation) {
									// Unlike the other adapter, there is no label check here; the
									// clear at the start of each bind is what keeps stale bitmaps
									// out.
									try {

										holder.myView.setImageDrawable(new BitmapDrawable(mContexta.getResources(), bitmap));

									} catch (Exception ignored) {
									}
								}

								@Override
								public void onLoadCleared(@Nullable Drawable placeholder) {

								}
							});
				} catch (Exception ignored) {

				}
			} else {
				try {

					// If this throws, for example on an empty label, the exception is swallowed
					// and the recycled view's image is cleared.
					avatar_text = mLabels.get(position).substring(0, 1);
					// 24 dp in pixels, for example 72 px at density 3.0; the colour is chosen
					// randomly on each bind.
					int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, mContexta.getResources().getDisplayMetrics());
					int color = ColorGenerator.MATERIAL.getRandomColor();

					TextDrawable avatar = TextDrawable.builder().beginConfig()
							.textColor(Color.BLACK)
							.useFont(((MainActivity) mactivity).muli)
							.fontSize(px)
							.endConfig()
							.buildRound(avatar_text, color);

					holder.myView.setImageDrawable(avatar);

				} catch (Exception ignored) {
					holder.myView.setImageDrawable(null);

				}


			}
		} else {
			// With no image list, every row gets a letter avatar, and a failure clears the
			// recycled image.
			try {

				avatar_text = mLabels.get(position).substring(0, 1);
				int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, mContexta.getResources().getDisplayMetrics());
				int color = ColorGenerator.MATERIAL.getRandomColor();

				TextDrawable avatar = TextDrawable.builder().beginConfig()
						.textColor(Color.BLACK)
						.useFont(((MainActivity) mactivity).muli)
						.fontSize(px)
						.endConfig()
						.buildRound(avatar_text, color);

				holder.myView.setImageDrawable(avatar);

			} catch (Exception ignored) {
				holder.myView.setImageDrawable(null);

			}

		}

		try {
			holder.myTextView.setText(mLabels.get(position));
		} catch (Exception ignored) {
		}

		holder.myTextView.setOnClickListener(v -> {

			try {
				// Any receiver registered for the "reelchip" action gets the label captured at
				// bind time.
				Intent i = new Intent("reelchip");
				i.putExtra("search", mLabels.get(position));
				mContexta.getApplicationContext().sendBroadcast(i);


			} catch (Exception ignored) {

			}

		});
		holder.myView.setOnClickListener(v -> {

			try {
				Intent i = new Intent("reelchip");
				i.putExtra("search", mLabels.get(position));
				mContexta.getApplicationContext().sendBroadcast(i);
			} catch (Exception ignored) {

			}

		});


	}

	// total number of rows
	@Override
	public int getItemCount() {
		// The count comes from the image list, and labels are read at the same positions, so the
		// label list must be at least as long.
		return mImages.size();
	}


	// stores and recycles views as they are scrolled off screen
	public static class ViewHolder extends RecyclerView.ViewHolder {
		final ImageView myView;
		final TextView myTextView;
		final ImageButton more;
		/**
		 * Set on each bind that starts a Glide load, and reset to null before the next load so a
		 * later bind never clears an old target twice.
		 */
		CustomTarget<Bitmap> imageTarget;

		ViewHolder(View itemView) {

			super(itemView);
			more = itemView.findViewById(R.id.related_menu);
			myView = itemView.findViewById(R.id.sliding_image);
			myTextView = itemView.findViewById(R.id.sliding_text);
		}
	}


}
