/*
 * Shows a shuffled list of labels as rows of a round picture and the label's text. Binding a row
 * queues a lookup on one background thread: it fetches the Wikipedia page summary for the label
 * and pulls a thumbnail URL out of the JSON with regular expressions. On the main thread, Glide
 * then loads that URL as a circle-cropped bitmap. If no thumbnail is found, a round first-letter
 * avatar is shown instead. The row's tag holds its label, and every late callback compares against
 * it so a recycled row never shows another label's picture. Taps pass the label to
 * MainActivity.motion_search, and remove() drops references and stops the lookup thread.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class SlidingMainAdapter4 extends RecyclerView.Adapter<SlidingMainAdapter4.ViewHolder> {

	/**
	 * Static, so it is shared by every instance: a second adapter replaces the list the first one
	 * binds, and remove() nulls it for all of them.
	 */
	private static ArrayList<String> mLabels;
	private LayoutInflater mInflater;
	private BottomSheetDialog dialoga;
	private Context mactivity;
	/**
	 * Set by ProcessJson from a summary response and read by showBottomSheetDialog, which shows a
	 * fixed message while it is null.
	 */
	private String extract = null;
	/**
	 * Created lazily on first bind and shut down and nulled by remove(); a bind after remove()
	 * creates a fresh one.
	 */
	ExecutorService execute;

	public void remove() {

		mactivity = null;
		mInflater = null;
		mLabels = null;
		if (execute != null) {
			try {
				// shutdownNow interrupts the running lookup and discards queued ones; any
				// exception is ignored so the field is still nulled.
				execute.shutdownNow();
			} catch (Exception ignored) {
			}
			execute = null;
		}
	}

	public void update() {

		if (mLabels != null) {
			// Shuffles in place and rebinds every row; lookups already queued for the old order
			// still compare against the row tag before painting.
			Collections.shuffle(mLabels);
			notifyDataSetChanged();
		}
	}

	// data is passed into the constructor
	SlidingMainAdapter4(ArrayList<String> labels, Activity mactivity) {
		// Collections.shuffle reorders the caller's own list, because mLabels keeps the same
		// reference rather than a copy.
		Collections.shuffle(labels);
		mLabels = labels;
		this.mactivity = mactivity;
	}


	// inflates the row layout from xml when needed
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		mInflater = LayoutInflater.from(parent.getContext());
		// Stops child views of the list from taking focus.
		parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		View view = mInflater.inflate(R.layout.sliding_item_reel_2, parent, false);
		return new ViewHolder(view);
	}

	// stores and recycles views as they are scrolled off screen
	public static class ViewHolder extends RecyclerView.ViewHolder {
		final ImageView myView;
		final TextView myTextView;
		final ImageButton more;

		ViewHolder(View itemView) {

			super(itemView);
			more = itemView.findViewById(R.id.related_menu);
			myView = itemView.findViewById(R.id.sliding_image);
			myTextView = itemView.findViewById(R.id.sliding_text);
		}
	}


	// json
	private static String ProcessJson2(String json) {

		// Stays null when the input is null, has no thumbnail entry, or matching throws; the
		// caller treats null as "use the letter avatar".
		String thumbnail_url = null;

		if (json != null) {
			try {

				// Create a Pattern object
				Pattern r = Pattern.compile("thumbnail\":\\{\"source\":\".*");

				// Now create matcher object.
				Matcher m = r.matcher(json);

				String r_string = "";
				// Because .* runs to the end of the single-line body, there is normally one match,
				// and the loop keeps the last one.
				while (m.find()) {
					r_string = m.group();
				}

				if (!r_string.isEmpty()) {
					thumbnail_url = r_string.replaceAll("\",.*$", "");
					thumbnail_url = thumbnail_url.replaceAll("thumbnail\":\\{\"source\":\"", "");
				}

			} catch (Exception ignore) {

			}
		}

		return thumbnail_url;

	}

	// binds the data to the TextView in each row
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// First character of the label, or null for a null entry; it is computed before the
		// background task so the lambda can capture it.
		final String avatar_text = mLabels.get(position) != null ? mLabels.get(position).substring(0, 1) : null;
		if (mLabels.get(position) != null) {
			final String label = mLabels.get(position);
			// The label stored as the tag is what every asynchronous callback below checks, since
			// the holder may be rebound to another label before a result arrives.
			holder.itemView.setTag(label);
			// Clears the picture a recycled holder still shows while the new lookup runs.
			holder.myView.setImageDrawable(null);
			// Lookups run one after another on a single background thread, which remove() stops.
			if (execute == null) {
				execute = Executors.newSingleThreadExecutor();
			}

			execute.execute(() -> {
				// Runs the network request on the executor thread; an empty body or a failed
				// request leads to a null result.
				String result = ProcessJson2(GetWikiData2(label));
				if (result != null) {

					// Glide and view changes are posted to the main thread; a tag mismatch means
					// the row now shows another label, so the result is dropped.
					new Handler(Looper.getMainLooper()).post(() -> { if (!label.equals(holder.itemView.getTag())) return; holder.myView.setBackgroundResource(0);
					try {
						// Skips the memory cache but keeps the downloaded data on disk, and
						// decodes as RGB_565, which uses 2 bytes per pixel instead of 4.
						Glide.with(mactivity).asBitmap()
								.load(result)
								.fitCenter()
								.skipMemoryCache(true)
								.apply(RequestOptions.circleCropTransform())
								.format(DecodeFormat.PREFER_RGB_565)
								.diskCacheStrategy(DiskCacheStrategy.DATA)
								.into(new CustomTarget<Bitmap>() {
									@Override
									public void onResourceReady(@NonNull final Bitmap bitmap, final Transition<? super Bitmap> glideAnimation) {
										try {
											// Checked again because the Glide load finishes later,
											// after the row may have been rebound.
											if (label.equals(holder.itemView.getTag())) {
												holder.myView.setImageDrawable(new BitmapDrawable(mactivity.getResources(), bitmap));
											}

										} catch (Exception ignored) {
										}
									}

									// Left empty, so the drawable already set stays on the view
									// when Glide clears this target.
									@Override
									public void onLoadCleared(@Nullable Drawable placeholder) {

									}
								});
					} catch (Exception ignored) {

					} });
				} else {
					try {

						// Converts 24 dp to pixels for the letter size; at density 2.0 this is 48
						// px.
						int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, mactivity.getResources().getDisplayMetrics());
						// A new random colour on each bind, so a label's avatar colour can change
						// when its row is rebound.
						int color = ColorGenerator.MATERIAL.getRandomColor();

						// The cast to MainActivity for its font throws for any other activity, and
						// the catch then leaves the image empty.
						TextDrawable avatar = TextDrawable.builder().beginConfig()
								.textColor(Color.BLACK)
								.useFont(((MainActivity) mactivity).muli)
								.fontSize(px)
								.endConfig()
								.buildRound(avatar_text, color);

						// The avatar is built on the background thread but set on the main thread,
						// with the same tag check.
						new Handler(Looper.getMainLooper()).post(() -> {
							if (label.equals(holder.itemView.getTag())) {
								holder.myView.setImageDrawable(avatar);
							}
						});
					} catch (Exception ignored) {

					}
				}
			});

			try {
				holder.myTextView.setText(mLabels.get(position));
			} catch (Exception ignored) {
			}

			// The text and the image share the same action: search for the label at the position
			// captured at bind time, then play the wobble animation on the image.
			holder.myTextView.setOnClickListener(v -> {

				try {
					((MainActivity) mactivity).motion_search(mLabels.get(position));

					final Animation animation = AnimationUtils.loadAnimation(holder.myView.getContext(), R.anim.wobble);

					holder.myView.startAnimation(animation);


				} catch (Exception ignored) {

				}

			});
			holder.myView.setOnClickListener(v -> {

				try {
					((MainActivity) mactivity).motion_search(mLabels.get(position));

					final Animation animation = AnimationUtils.loadAnimation(holder.myView.getContext(), R.anim.wobble);

					holder.myView.startAnimation(animation);


				} catch (Exception ignored) {

				}

			});

			// Restores a row that an earlier bind of a null entry collapsed.
			if (holder.itemView.getVisibility() == View.GONE) {
				holder.itemView.setVisibility(View.VISIBLE);
				holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		} else {
			// A null tag makes any pending callback for this holder fail its label check, and 0×0
			// layout params collapse the row.
			holder.itemView.setTag(null);
			holder.itemView.setVisibility(View.GONE);
			holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

		}
	}

	/**
	 * Builds the REST summary URL, sends a GET and returns the body as one string, or an empty
	 * string on a non-200 status or any exception.
	 */
	private String GetWikiData2(String label) {

		String json = "";
		try {
			// URLEncoder turns spaces into '+', which is replaced with %20 for a URL path: "New
			// York" becomes New%20York.
			String url = "https://en.wikipedia.org/api/rest_v1/page/summary/" + URLEncoder.encode(label, "UTF-8").replace("+", "%20");

			URL obj = new URL(url);
			HttpURLConnection con = (HttpURLConnection) obj.openConnection();
			// optional default is GET

			con.setRequestMethod("GET");

			//add request header
			con.setRequestProperty("User-Agent", "Mozilla/5.0");
			// Connecting and reading may each wait up to 7000 ms on the executor thread before
			// failing.
			con.setConnectTimeout(7000);
			con.setReadTimeout(7000);
			con.setRequestProperty("connection", "close");

			StringBuilder sb = new StringBuilder();

			int responses = con.getResponseCode();
			// Only a 200 response is read; any other status leaves the builder empty.
			if (con.getResponseCode() == 200) {

				try (BufferedReader in = new BufferedReader(
						new InputStreamReader(con.getInputStream()))) {
					String inputLine;

					while ((inputLine = in.readLine()) != null) {
						// Lines are joined without separators, and literal backslash-n sequences
						// are removed, so the regular expressions see one line.
						sb.append(inputLine.replaceAll("\\\\n", ""));

					}
				}
			} else if (con.getResponseCode() >= 400) {

				try {
					// Closes the error stream of a 4xx or 5xx response without reading it.
					InputStream inputStream = con.getErrorStream();

					if (inputStream != null) {
						inputStream.close();
					}
				} catch (IOException ignore) {
				}

			}

			json = sb.toString();
		} catch (Exception ignored) {

		}

		return json;


	}

	/**
	 * Same request as GetWikiData2, except that the label is appended without encoding and
	 * exceptions print their stack trace.
	 */
	private String GetWikiData(String label) {

		try {
			String url;
			String json = "";
			url = "https://en.wikipedia.org/api/rest_v1/page/summary/" + label;

			try {
				URL obj = new URL(url);
				HttpURLConnection con = (HttpURLConnection) obj.openConnection();
				// optional default is GET

				con.setRequestMethod("GET");

				//add request header
				con.setRequestProperty("User-Agent", "Mozilla/5.0");
				con.setConnectTimeout(7000);
				con.setReadTimeout(7000);
				con.setRequestProperty("connection", "close");

				StringBuilder sb = new StringBuilder();

				int responses = con.getResponseCode();
				if (con.getResponseCode() == 200) {

					try (BufferedReader in = new BufferedReader(
							new InputStreamReader(con.getInputStream()))) {
						String inputLine;

						while ((inputLine = in.readLine()) != null) {
							sb.append(inputLine.replaceAll("\\\\n", ""));

						}
					}
				} else if (con.getResponseCode() >= 400) {

					try {
						InputStream inputStream = con.getErrorStream();

						if (inputStream != null) {
							inputStream.close();
						}
					} catch (IOException ignore) {
					}

				}

				json = sb.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return json;

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}

	// total number of rows
	@Override
	public int getItemCount() {
		// Null entries still count; they are bound as collapsed rows.
		return mLabels.size();
	}

	/**
	 * Collapses the given bottom sheet if it is expanded, then shows a new dialog with the label
	 * at position and the text held in extract.
	 */
	private void showBottomSheetDialog(final int position, Activity activity, Context context, BottomSheetBehavior<View> mbehavior) {

		if (mbehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			mbehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
		final SharedPreferences prefs = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

		boolean theme = prefs.getBoolean("Dark", false);

		final View view = activity.getLayoutInflater().inflate(R.layout.sheet_floating, null);
		((TextView) view.findViewById(R.id.description)).setTypeface(((MainActivity) mactivity).muli_semi);
		((TextView) view.findViewById(R.id.description)).setText("");
		((TextView) view.findViewById(R.id.name)).setText("");
		((TextView) view.findViewById(R.id.name)).setText(mLabels.get(position));

		if (extract != null) {
			// Jsoup parsing followed by text() drops any HTML tags and decodes entities before
			// display.
			Document doc = Jsoup.parse(this.extract);
			((TextView) view.findViewById(R.id.description)).setText(doc.text());
		} else {
			Document doc = Jsoup.parse("No information available...");
			((TextView) view.findViewById(R.id.description)).setText(doc.text());
		}
		// Each call creates a new dialog and overwrites the field.
		this.dialoga = new BottomSheetDialog(context);

		// Hides, cancels and dismisses the current dialog; the null check covers a tap after the
		// dismiss listener has cleared the field.
		view.findViewById(R.id.bt_close).setOnClickListener(v -> {
			if (dialoga != null) {
				dialoga.hide();
				dialoga.cancel();
				dialoga.dismiss();
			}
		});


		// The view gets a parent only once it is set as content, so the parent background can only
		// be changed after this call.
		this.dialoga.setContentView(view);


		((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

		dialoga.show();
		// Dismissal clears the field, so the close button then does nothing.
		dialoga.setOnDismissListener(dialog -> dialoga = null);
	}

	/**
	 * Cuts the plain "extract" field out of a summary JSON string into the extract field; null
	 * input leaves it unchanged.
	 */
	private void ProcessJson(String json) {

		if (json != null) {
			try {

				// Create a Pattern object
				Pattern r = Pattern.compile("\"extract\":\".*");

				// Now create matcher object.
				Matcher m = r.matcher(json);

				String r_string = "";
				while (m.find()) {
					r_string = m.group();
				}

				if (!r_string.isEmpty()) {
					// Example: from "extract":"Paris is a city.","extract_html":"<p>…</p>"} the
					// first replace removes from the first quote-brace onward, the second removes
					// the key prefix, and the third removes the extract_html remainder, leaving:
					// Paris is a city.
					extract = r_string.replaceAll("\"\\}.*$", "");
					extract = extract.replaceAll("\"extract\":\"", "");
					extract = extract.replaceAll("\",\"extract_html\":\".*$", "");
					extract = extract.replaceAll("\",\"extract_html\":\"", "");

				} else {
					// No match clears any extract left from an earlier response.
					extract = null;
				}

			} catch (Exception ignore) {
				ignore.printStackTrace();

			}
		}

	}


}
