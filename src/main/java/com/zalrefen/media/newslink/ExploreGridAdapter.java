/*
 * Shows a grid of FeedItem images in a RecyclerView hosted by MainActivity. Each cell loads its
 * thumbnail with Glide into a per-holder target, and the cell is re-enabled once an image or the
 * placeholder is in place. The item list is a static field shared by the adapter and its
 * ViewHolders, so click handlers look items up by adapter position at the moment of the click.
 * Tapping an image opens a dialog with two actions. One replaces a fragment container with a post
 * view for that item. The other downloads the image on a worker thread, saves it as a PNG and
 * hands its path to OptimaImageffect.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExploreGridAdapter extends RecyclerView.Adapter<ExploreGridAdapter.ViewHolder> {
    /**
     * Static, so every adapter instance and every ViewHolder sees the same list; constructing a
     * new adapter replaces its contents for all of them.
     */
    public static ArrayList<FeedItem> items = new ArrayList<>();
    /**
     * Holds the position of the most recently bound item and is overwritten on each bind.
     */
    public static int positiona = 0;
	
	Intent intent;
	
    /**
     * Copies the given items into the shared list rather than keeping the caller's list, so later
     * changes to that list are not seen here; a null argument makes addAll throw.
     */
    public ExploreGridAdapter(ArrayList<FeedItem> itemsa) {
        if (items != null) {
            items.clear();
            items.addAll(itemsa);
        } else {
			items = new ArrayList<>();
			items.addAll(itemsa);
		}
		notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		// Each new holder sends a broadcast with action "key" and extra flakes=true; any failure
		// to send is ignored.
		Intent intent = new Intent("key");
		intent.putExtra("flakes", "true");
		
		try {
			parent.getContext().sendBroadcast(intent);
		} catch (Exception e) {}
		
		
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_insta_item_grid_explore, parent, false);
		
		// Stops and hides MainActivity's compass animation once grid cells are created; if the
		// context is not a MainActivity the cast throws and the step is skipped.
		try {
			((MainActivity)view.getContext()).compass.cancelAnimation();
			((MainActivity)view.getContext()).compass.clearAnimation();
			((MainActivity)view.getContext()).compass.removeAllAnimatorListeners();
			((MainActivity)view.getContext()).compass.setVisibility(View.GONE);
		} catch (Exception e) {}
		
		return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
		
		positiona = position;
		
		// The cell shows the placeholder and stays disabled until the Glide target reports a
		// result, so a tap cannot act on a cell that is still loading.
		try {
			holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
			holder.image.setVisibility(View.VISIBLE);
			holder.itemView.setVisibility(View.VISIBLE);
			holder.itemView.setEnabled(false);
			holder.image.setEnabled(false);
		} catch (Exception e) {}
		
		
		
		// When the list is present the grid progress spinner is hidden after the load starts; when
		// it is null the spinner is shown instead.
		if (items != null) {
			try {
			
			((MainActivity)holder.image.getContext()).binding.materialBottom.setVisibility(View.GONE);
			((MainActivity)holder.image.getContext()).binding.materialProgress.setVisibility(View.GONE);

			// Each bind overwrites both listeners' grid_last_date, so they end up holding the date
			// of whichever position was bound last.
			CustomPostsRecyclerListener.grid_last_date = items.get(position).getDate();
			CustomFriendsPostsRecyclerListener.grid_last_date = items.get(position).getDate();
			// A recycled holder may still have a request for its previous item in flight; clearing
			// it first stops the old bitmap from landing in this cell.
			if (holder.target != null) Glide.with(holder.image.getContext()).clear(holder.target);
			holder.target = new ExploreGridAdapter.BitmapCustomTarget(holder);
			// Requests an 800x600 size in RGB_565 (2 bytes per pixel), so a bitmap of that size
			// takes 960,000 bytes instead of 1,920,000 in ARGB_8888; the memory cache is skipped
			// and only the downloaded source data is cached on disk.
			Glide.with(holder.image.getContext()).asBitmap().load(items.get(position).getLink()).skipMemoryCache(true).apply(new RequestOptions().override(800, 600)).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.target);
			
			} catch (Exception e) {
				// If setting up the load throws, the cell is still made usable: it shows the
				// placeholder and is enabled so it can be tapped.
				try {
				holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
				holder.image.setVisibility(View.VISIBLE);
				holder.itemView.setVisibility(View.VISIBLE);
				holder.itemView.setEnabled(true);
				holder.image.setEnabled(true);
				} catch (Exception p) {}
			}
			((MainActivity)holder.image.getContext()).binding.gridProgress.setVisibility(View.GONE);
		} else {
			((MainActivity)holder.image.getContext()).binding.gridProgress.setVisibility(View.VISIBLE);
		}
    }
	
	/**
	 * Glide target bound to one ViewHolder; as a static nested class it holds only the holder, not
	 * the adapter. Its three callbacks all leave the cell visible and enabled, whether the image
	 * arrived, failed or was cleared.
	 */
	private static class BitmapCustomTarget extends CustomTarget<Bitmap> {
        private final ViewHolder holder;

        public BitmapCustomTarget(ExploreGridAdapter.ViewHolder holder) {
            // Fixes the requested size at 800x600, matching the override set in onBindViewHolder.
            super(800, 600);
            this.holder = holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            try {
				// Clears any background resource so only the loaded bitmap shows.
				holder.image.setBackgroundResource(0);
				holder.image.setImageDrawable(new BitmapDrawable(holder.image.getContext().getResources(), resource));
				holder.image.setVisibility(View.VISIBLE);
				holder.itemView.setVisibility(View.VISIBLE);
				holder.itemView.setEnabled(true);
				holder.image.setEnabled(true);
			} catch (Exception he) {
				// If the view update throws, this falls back to the placeholder rather than
				// leaving the cell disabled.
				try {
				holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
                holder.itemView.setVisibility(View.VISIBLE);
				holder.itemView.setEnabled(true);
				holder.image.setEnabled(true);
				holder.image.setVisibility(View.VISIBLE);
				} catch (Exception e1) {}
			}
        }
		
		/**
		 * A failed load still enables the cell, so the dialog can be opened for items whose
		 * thumbnail could not be shown.
		 */
		@Override
		public void onLoadFailed(Drawable errorDrawable) {
			try {
				holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
				holder.image.setVisibility(View.VISIBLE);
				holder.itemView.setVisibility(View.VISIBLE);
				holder.itemView.setEnabled(true);
				holder.image.setEnabled(true);
			} catch (Exception e) {}
		}
		
		/**
		 * Glide calls this when the request is cleared, for example on the next bind; swapping in
		 * the placeholder drops the view's reference to a bitmap Glide may reuse.
		 */
		@Override
		public void onLoadCleared(Drawable placeholder) {
			try {
				holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
				holder.image.setVisibility(View.VISIBLE);
				holder.itemView.setVisibility(View.VISIBLE);
				holder.itemView.setEnabled(true);
				holder.image.setEnabled(true);
			} catch (Exception e) {}
		}
    }

    /**
     * Uses the position as the id, so ids follow positions rather than items.
     */
    @Override
    public long getItemId(int position) {
		return position;
    }

    @Override
    public int getItemCount() {
		if (items != null) return items.size(); else return 0;
    }


    /**
     * Holds one grid cell and its click behaviour; actions read the adapter's static items list at
     * the holder's absolute adapter position when they run.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public MaterialRippleLayout lyt_parent;
		
		private SharedPreferences prefsa;
		
		/**
		 * Chooses the dialog style and wording the click handler shows; false selects the
		 * AlertDialogTheme2w variant.
		 */
		boolean theme = false;

		/**
		 * The Glide target of the current bind, kept so the next bind can clear it.
		 */
		BitmapCustomTarget target;

		/**
		 * Asks the media scanner, by a broadcast sent through the application context, to index
		 * the given path; failures are ignored.
		 */
		private void galleryAddPic(String draft) {
            try {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File f = new File(draft);
                Uri contentUri = Uri.fromFile(f);
                mediaScanIntent.setData(contentUri);
                image.getContext().getApplicationContext().sendBroadcast(mediaScanIntent);
            } catch (Exception e) {}
        }
		
		/**
		 * Runs on the download executor's thread. Writes the bitmap as a PNG into Link_Photopix
		 * under the app's external Downloads directory, then has MediaScannerConnection index the
		 * file; its callback shows a toast and opens OptimaImageffect with the file's canonical
		 * path.
		 */
		public void saveBitmap(Bitmap vv) {
            try {
			// Null covers a failed decode upstream, since BitmapFactory.decodeStream returns null
			// for data it cannot decode; a recycled bitmap cannot be compressed.
			if (vv == null) return;
            if (vv.isRecycled()) return;
            try {
				final File phtDir = new File(image.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/Link_Photopix");
				galleryAddPic(String.valueOf(phtDir));
                // mkdirs also creates missing parent folders; its result is not checked, so a
                // failure shows up when the output stream is opened and is caught below.
                if (!phtDir.exists()) try {
                    phtDir.mkdirs();
                } catch (Exception e) {}
				long n = System.currentTimeMillis();
                // Names come from the current time in milliseconds, e.g. n = 1700 gives
                // Link_Photopix_1700.png; two saves in the same millisecond would write to the
                // same file.
                String fotoname = String.format("%s_%d.png", "Link_Photopix", n);
                final File file = new File(phtDir, fotoname);

                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so compress ignores the quality value 100.
                vv.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                // The scan callback arrives off the main thread, so it is posted to the main
                // looper before showing a Toast or starting an activity.
                MediaScannerConnection.scanFile(image.getContext(), new String[]{file.getCanonicalPath()}, null, (path, uri) -> new Handler(Looper.getMainLooper()).post(() -> {try {
                Toast.makeText(image.getContext(), "Item added to Media Store", Toast.LENGTH_SHORT).show();
				Intent editorIntent = new Intent(image.getContext().getApplicationContext(), OptimaImageffect.class);
				editorIntent.putExtra("path", file.getCanonicalPath().toString());
				image.getContext().startActivity(editorIntent);
				} catch (Exception e) {}
                }));
            } catch (Exception ef) {
				ef.printStackTrace();
            }
			} catch (Exception ef2) {}
        }
		

        /**
         * Finds the image and ripple views and sets a click listener on the image only; if the
         * layout has no image view, no listener is set.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            lyt_parent = (MaterialRippleLayout) itemView.findViewById(R.id.lyt_parent);
			
			// Makes sure the shared list exists before any click handler reads from it.
			if (items == null) items = new ArrayList<>();

			if (image != null) {
				image.setOnClickListener(v -> {
					
					prefsa = image.getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

					// Both branches offer the same two actions, Timeline and Photopix, and differ
					// in dialog style, text and icon, and in the key passed to the friend post
					// view.
					if (!theme) {
						AlertDialog.Builder builder = new AlertDialog.Builder(image.getContext(), R.style.AlertDialogTheme2w);
						builder.setTitle("Select View Options");
						builder.setMessage("Open this item in >");
						builder.setIcon(R.drawable.post_new);
						builder.setNegativeButton("Timeline", (dialog, id) -> {

								// With FriendPostsViewFragment.friends_active set, the friend post
								// view opens in friendViewFragment; otherwise a PostSearchFragment
								// opens in postFragment. Both go on the back stack, so Back
								// returns to the grid.
								try { if (FriendPostsViewFragment.friends_active) {
									//friend
									((MainActivity)image.getContext()).binding.materialProgress.setVisibility(View.VISIBLE);
									((MainActivity)image.getContext()).binding.materialBottom.setVisibility(View.VISIBLE);

									Fragment fr = new FriendPostsViewFragment();
									Bundle args = new Bundle();
									args.putString("viewpost", "true");
									// Here the key is FriendPostsViewFragment's static key,
									// whereas the other dialog branch passes the tapped item's own
									// key.
									args.putString("key", FriendPostsViewFragment.key);
									args.putString("image", "empty");
									args.putString("events", "true");
									args.putString("from_events", "true");
									// The position is read when the button is pressed; if the
									// holder is no longer bound it is NO_POSITION (-1), items.get
									// throws, and the catch below drops the action without a
									// message.
									args.putString("event_post_id", items.get(getAbsoluteAdapterPosition()).getDate());
									args.putString("community", "true");
									args.putString("main", "true");
									dialog.dismiss();
									fr.setArguments(args);
									((MainActivity) image.getContext()).removeFragments();
									((MainActivity)image.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fr).addToBackStack(null).commit();
								} else {
									Fragment fr = new PostSearchFragment();
									Bundle args = new Bundle();
									args.putString("events", "true");
									args.putString("events_call", "true");
									args.putString("from_events", "true");
									// The search view gets the item's date as the post id and its
									// key as the event key.
									args.putString("event_post_id", items.get(getAbsoluteAdapterPosition()).getDate());
									args.putString("event_key", items.get(getAbsoluteAdapterPosition()).getKey());
									fr.setArguments(args);
									((MainActivity) image.getContext()).removeFragments();
									((MainActivity)image.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.postFragment, fr).addToBackStack(null).commit();
								} } catch (Exception e) {}
						});
						// Downloads the image from the item's link on a worker thread and then
						// saves it; toasts are posted to the main looper because they must be
						// shown from the main thread.
						builder.setPositiveButton("Photopix", (dialog, id) -> {
								
									//photopix
									ExecutorService executorServicea = Executors.newSingleThreadExecutor();
									executorServicea.execute(() -> {
										
										try {

											Bitmap imag = null;
											
											Handler handler = new Handler(Looper.getMainLooper());
											handler.post(() -> {
												try {
													Toast.makeText(image.getContext(), "Fetching image", Toast.LENGTH_SHORT).show();
												} catch (Exception e) {}
											}); 
											
											// The link is the same URL the thumbnail came from,
											// fetched here without Glide, so the bitmap is decoded
											// at its full size with no 800x600 request.
											String urldisplay = items.get(getAbsoluteAdapterPosition()).getLink();
											HttpURLConnection connection = (HttpURLConnection)new URL(urldisplay).openConnection();
											// The finally blocks close the stream and disconnect
											// even when reading or decoding throws; the outer
											// catch then posts "Unable to fetch image".
											try {
											connection.setDoInput(true);
											connection.connect();
											InputStream input = connection.getInputStream();
											try {
											imag = BitmapFactory.decodeStream(input);
											} finally {
											input.close();
											}

											if (connection.getErrorStream() != null) try {
												connection.getErrorStream().close();
											} catch (Exception e) {}

											} finally {
											connection.disconnect();
											}
											
											// A null result from decodeStream still reaches
											// saveBitmap, which returns without saving or showing
											// any message.
											saveBitmap(imag);
											
										} catch (Exception e) {
											new Handler(Looper.getMainLooper()).post(() -> {
												try {
													Toast.makeText(image.getContext(), "Unable to fetch image", Toast.LENGTH_SHORT).show();
												} catch (Exception e1) {}
											});
										}
										
										
									});


									// shutdown does not cancel the submitted task; the download
									// finishes and the executor's single thread then ends.
									executorServicea.shutdown();
								});
						final AlertDialog alert = builder.create();
						alert.show();
					} else {
						// Same choices as the first branch, with the AlertDialogTheme2 style and
						// the system alert icon.
						AlertDialog.Builder builder = new AlertDialog.Builder(image.getContext(), R.style.AlertDialogTheme2);
						builder.setTitle("Select Options");
						builder.setMessage("View this item in >");
						builder.setIcon(android.R.drawable.ic_dialog_alert);
						builder.setNegativeButton("Timeline", (dialog, id) -> {
								try { if (FriendPostsViewFragment.friends_active) {
										//friend
										((MainActivity)image.getContext()).binding.materialProgress.setVisibility(View.VISIBLE);
										((MainActivity)image.getContext()).binding.materialBottom.setVisibility(View.VISIBLE);

										Fragment fr = new FriendPostsViewFragment();
										Bundle args = new Bundle();
										args.putString("viewpost", "true");
										// This branch passes the tapped item's own key to the
										// friend post view.
										args.putString("key", items.get(getAbsoluteAdapterPosition()).getKey());
										args.putString("image", "empty");
										args.putString("event_post_id", items.get(getAbsoluteAdapterPosition()).getDate());
										args.putString("from_events", "true");
										args.putString("events", "true");
										args.putString("community", "true");
										args.putString("main", "true");
										dialog.dismiss();
										fr.setArguments(args);
										((MainActivity) image.getContext()).removeFragments();
										((MainActivity)image.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fr).addToBackStack(null).commit();
									} else {
									Fragment fr = new PostSearchFragment();
									Bundle args = new Bundle();
									args.putString("events", "true");
									args.putString("events_call", "true");
									args.putString("from_events", "true");
									args.putString("event_post_id", items.get(getAbsoluteAdapterPosition()).getDate());
									args.putString("event_key", items.get(getAbsoluteAdapterPosition()).getKey());
									fr.setArguments(args);
									((MainActivity) image.getContext()).removeFragments();
									((MainActivity)image.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.postFragment, fr).addToBackStack(null).commit();
								} } catch (Exception e) {}
						});
						// Same download as the first branch, but the stream is closed and the
						// connection dropped only when every step succeeds, and any exception ends
						// the task with no toast.
						builder.setPositiveButton("Photopix", (dialog, id) -> {
								
									//photopix
									ExecutorService executorServicea = Executors.newSingleThreadExecutor();
									executorServicea.execute(() -> {
										
										try {

											Bitmap imag = null;

											Handler handler = new Handler(Looper.getMainLooper());
											handler.post(() -> {
												try {
													Toast.makeText(image.getContext(), "Fetching image", Toast.LENGTH_SHORT).show();
												} catch (Exception e) {}
											}); 
											
											String urldisplay = items.get(getAbsoluteAdapterPosition()).getLink();
											HttpURLConnection connection = (HttpURLConnection)new URL(urldisplay).openConnection();
											connection.setDoInput(true);
											connection.connect();
											InputStream input = connection.getInputStream();
											imag = BitmapFactory.decodeStream(input);
											
											input.close();

											if (connection.getErrorStream() != null) try {connection.getErrorStream().close();} catch (Exception e) {}

											connection.disconnect();
											
											saveBitmap(imag);
											
										} catch (Exception e) {}
										
										
									});
									executorServicea.shutdown();
								});
						final AlertDialog alert = builder.create();
						alert.show();
					}
				});
			
			}
        }

    }

}
