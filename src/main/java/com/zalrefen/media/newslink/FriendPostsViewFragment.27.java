package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendPostsViewFragment extends Fragment {

	private static Fish fish;

	/**
	 * Every database path is built from this shared static key at the moment it runs. A callback
	 * therefore uses whatever value it holds when the callback fires.
	 */
	public static volatile String key = "";

	String s;

	String s1;

	private Button post;

	private View view;

	public static class CommentsViewHolder extends RecyclerView.ViewHolder{

		TextView comments_cycle_date = null,
				 comments_cycle_desc = null;

		ImageView commentAvatar = null;
		private RecyclerView nested_recycler;

		private TextView nested_replies;

		private FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> cadapter2;

		private record MyOnAttachStateChangeListenernerner2(CommentsViewHolder holder) implements View.OnAttachStateChangeListener {

			@Override
			public void onViewAttachedToWindow(View v) {

			}

			@Override
			public void onViewDetachedFromWindow(View v) {

				try{

					holder.remove();
				}

				catch (Exception e){}
			}
		}

		/**
		 * Both outcomes of the email request are ignored.
		 */
		private static class ResponseBodyCallba implements Callback<ResponseBody> {

			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {

			}
		}

		private record MyTextWatch(AppCompatButton bt_submit) implements TextWatcher{

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				try{
					// Whitespace-only text keeps the submit button disabled.
					bt_submit.setEnabled(!s.toString().trim().isEmpty());
				}
				catch (Exception e){

				}

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		}

		private static class comments_attachq implements View.OnAttachStateChangeListener{

			private FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> cadapter2;

			public comments_attachq(FirebaseRecyclerAdapter<Comments, CommentsViewHolder2> cadapter2){

				this.cadapter2 = cadapter2;
			}

			@Override
			public void onViewAttachedToWindow(View v) {

			}

			@Override
			public void onViewDetachedFromWindow(View v) {

				if (cadapter2 != null){

					cadapter2.stopListening();
					// Cleared so a later detach does not stop the adapter a second time.
					cadapter2 = null;
				}
			}
		}

		/**
		 * Sends a notification email about a new reply. A missing signed-in user throws inside the
		 * try and nothing is sent.
		 */
		private void mailgun_comment(final String ze_mailgman, final String comment) {

			try{

				RetrofitClient.getInstance().getApi().sendEmail(RequestBody.create("link@noreply.example", MediaType.parse("text/plain")),
						RequestBody.create(ze_mailgman, MediaType.parse("text/plain")),
						RequestBody.create(FirebaseAuth.getInstance().getCurrentUser().getDisplayName() + " has left a comment (" + comment + ")", MediaType.parse("text/plain")),
						RequestBody.create("This is an automated message", MediaType.parse("text/plain"))).enqueue(new ResponseBodyCallba());

			}
			catch (Exception e){

			}
		}

		/**
		 * Binds the nested replies stored under people/key/nested/cid, ordered by date, and starts
		 * listening. Nothing happens when cid is null or the query cannot be built.
		 */
		private void showNested(String string, final String cid, final Dialog dialog){

			if (cid != null) {

				FirebaseRecyclerOptions<Comments>  firebaseRecyclerCommentsOptions2 = null;

				try {

					DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("people").
							child(key).child("nested").
							child(cid);

					firebaseRecyclerCommentsOptions2 = new FirebaseRecyclerOptions.Builder<Comments>()
							.setQuery(ref.orderByChild("date"), Comments.class).build();
				} catch (Exception e) {
				}

				if (firebaseRecyclerCommentsOptions2 != null) {
					cadapter2 = new FirebaseRecyclerAdapter<Comments, CommentsViewHolder2>(firebaseRecyclerCommentsOptions2) {
						@Override
						protected void onBindViewHolder(@NonNull CommentsViewHolder2 holder2, final int position, @NonNull Comments model) {


							if (model.getDesc() != null) {

								String total = "";

								// Font colour follows the "Dark" preference so the bold username
								// contrasts with the matching layout.
								if (((MainActivity) itemView.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {

									total = "<font color=#ffffff><b>" + model.getUsername() + "</b></font><br><br>" + model.getDesc();

								} else {

									total = "<font color=#000000><b>" + model.getUsername() + "</b></font><br><br>" + model.getDesc();
								}

								// The markup is built before this check. When username is null
								// only the plain description is shown, so the markup, which would
								// contain "null", is never displayed.
								if (model.getUsername() != null) {
									holder2.comments_cycle_desc.setText(Html.fromHtml(total, Build.VERSION.SDK_INT), TextView.BufferType.SPANNABLE);
								} else {
									holder2.comments_cycle_desc.setText(model.getDesc());
								}
								Linkify.addLinks(holder2.comments_cycle_desc, Linkify.WEB_URLS);

								// The web-URL pass above clears existing URL spans before adding
								// its own. Hashtag links must therefore be added after it, or they
								// would be wiped.
								android.text.util.Linkify.addLinks(holder2.comments_cycle_desc, Pattern.compile("#\\w+"), null, null, null);


								if (model.getDate() != null) {

									try {

										// Dates are stored as epoch seconds. Appending "000" turns
										// them into milliseconds without arithmetic, so
										// "1700000000" becomes 1700000000000.
										holder2.comments_cycle_date.setText(DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate() + "000")));
									} catch (NullPointerException e) {
									}
								}


								// Avatars skip the memory cache and rely on the disk cache.
								// RGB_565 uses half the bytes per pixel of ARGB_8888.
								if (model.getImage() != null && itemView.getContext() != null) {

									try {
										Glide.with(itemView.getContext()).
												asBitmap().
												load(model.getImage()).
												skipMemoryCache(true).
												fitCenter().
												format(DecodeFormat.PREFER_RGB_565).
												apply(RequestOptions.circleCropTransform()).
												diskCacheStrategy(DiskCacheStrategy.ALL).
												into((holder2.commentAvatar));

									} catch (Exception e) {
									}
								}
							}
						}

						@NonNull
						@Override
						public CommentsViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

							View view = null;

							// The layout variant follows the same "Dark" preference as the text
							// colour.
							if (((MainActivity) itemView.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
								view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comments_display_layout_dark_nested, viewGroup, false);
							} else {
								view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comments_display_layout_nested, viewGroup, false);
							}

							return new CommentsViewHolder2(dialog, view, cadapter2);
						}
					};

					cadapter2.setHasStableIds(false);

					LinearLayoutManager mLayoutManager = new LayoutManager(itemView.getContext());

					final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
					// Rows rebound by the live query update in place without a cross-fade.
					animator.setSupportsChangeAnimations(false);

					// The query is ordered by date ascending. A reversed layout therefore places
					// the newest reply at the top.
					mLayoutManager.setReverseLayout(true);

					mLayoutManager.setStackFromEnd(true);

					nested_recycler.setLayoutManager(mLayoutManager);
					nested_recycler.setItemAnimator(animator);

					nested_recycler.setHasFixedSize(false);

					nested_recycler.setAdapter(cadapter2);
					nested_recycler.setVisibility(View.VISIBLE);

					if (nested_replies != null) {

						// Stops the adapter's database listener when the replies label leaves the
						// window, so the listener does not outlive the row.
						nested_replies.addOnAttachStateChangeListener(new comments_attachq(cadapter2));
					}

					// Listening starts only after the adapter is attached to the list.
					cadapter2.startListening();
				}
			}
		}

		/**
		 * Opens a reply dialog that reuses the post layout with only the description field
		 * visible. On submit it writes the reply, bumps the counter, refreshes the count, emails
		 * the owner and reloads the nested list.
		 */
		private void postNestedComment(final String id, final Dialog dialog1){

			final Dialog dialog = new Dialog(itemView.getContext());

			((MainActivity)itemView.getContext()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);

			dialog.setContentView(R.layout.dialog_add_post);
			// The photo picker, public toggle, toolbox and title are hidden so only the reply text
			// can be entered.
			dialog.findViewById(R.id.photoPix).setVisibility(View.GONE);
			dialog.setCancelable(true);
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

			dialog.findViewById(R.id.post_public).setVisibility(View.GONE);
			dialog.findViewById(R.id.post_toolbox).setVisibility(View.GONE);

			WindowManager.LayoutParams params = null;


			ImageView v2 = dialog.findViewById(R.id.user_profile_icon);

			try{

				if (((MainActivity)itemView.getContext()) != null){

					try{

						Glide.with(itemView.getContext()).
								asBitmap().
								load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString()).
								skipMemoryCache(true).
								fitCenter().
								format(DecodeFormat.PREFER_RGB_565).
								apply(RequestOptions.circleCropTransform()).
								diskCacheStrategy(DiskCacheStrategy.ALL).
								into((v2));

					}

					catch (Exception e){}

				}

				((TextView) dialog.findViewById(R.id.user_add_post)).setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
				((TextView) dialog.findViewById(R.id.user_add_post)).setText(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

				params = new WindowManager.LayoutParams();

				params.copyFrom(dialog.getWindow().getAttributes());
				params.width = WindowManager.LayoutParams.MATCH_PARENT;
				params.height = WindowManager.LayoutParams.MATCH_PARENT;
			}

			catch (NullPointerException e){}



			AppCompatButton button = dialog.findViewById(R.id.bt_submit);

			dialog.findViewById(R.id.et_post_title).setVisibility(View.GONE);

			EditText em = dialog.findViewById(R.id.et_post_desc);

			em.addTextChangedListener(new MyTextWatch(button));

			button.setOnClickListener((v) -> {

				try{

					String pits = ((EditText)dialog.findViewById(R.id.et_post_desc)).getText().toString().toLowerCase().trim();

					// The check runs on lowercased, trimmed text, so any casing is caught.
					// Returning here leaves the dialog open for editing.
					if (pits != null && pits.contains("youtube.com/redirect")){

						Toast.makeText(itemView.getContext(), "Please don't use youtube redirects in Link Posts", Toast.LENGTH_SHORT).show();
						return;
					}

					final HashMap<String, Object> nested = new HashMap<>();

					try{

						// This seconds value is both the stored date and the child key under
						// nested/id. Two replies to one comment in the same second therefore share
						// a key, and updateChildren merges them into one node.
						String date = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

						nested.put("date", date);

						// Text is cut to 2438 characters before the profanity filter runs, so the
						// filter never sees the overflow.
						String mai = ((EditText)dialog.findViewById(R.id.et_post_desc)).getText().toString().length() > 2438 ? ((EditText)dialog.findViewById(R.id.et_post_desc)).getText().toString().substring(0, 2438) :
								((EditText)dialog.findViewById(R.id.et_post_desc)).getText().toString();

						final String a_comment = new ProfanityFilter(itemView.getContext()).getFilteredString(mai);

						nested.put("desc", a_comment);

						nested.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());

						nested.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

						nested.put("key", key);

						nested.put("comment_id", id);

						FirebaseUtil.getBaseRef().child("people")
								.child(key).child("nested")
								.child(id)
								.child(date).
								updateChildren(nested);

						//nestedverify check

						DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("people")
								.child(key).child("nestedverify").child(id).
										child(date).
										child("replies");

						// Increments the reply counter stored at this reply's date. A null value
						// means this is the first reply here, so 1 is written and "(1)" is shown
						// at once.
						db.
								runTransaction(new Transaction.Handler() {

									@NonNull
									@Override
									public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

										Object p = mutableData.getValue();

										try{

											if (p != null)
											{
												int score = mutableData.getValue(Integer.class);
												score ++;

												mutableData.setValue(score);

												FirebaseDatabase.getInstance()
														.getReference()
														.child("people")
														.child(key)
														.child("nestedverify")
														.child(id).
														child(date).
														child("replies")
														.setValue(score);
											}

											else {

												FirebaseDatabase.getInstance()
														.getReference()
														.child("people")
														.child(key)
														.child("nestedverify")
														.child(id)
														.child(date)
														.child("replies")
														.setValue(1);

												// Posted to the main looper so the view is changed
												// on the UI thread rather than the one running the
												// transaction.
												new Handler(Looper.getMainLooper()).post(() -> {

													try{

														nested_replies.setText("(1)");
													}
													catch (Exception e){}
												});

											}
										}

										catch (NullPointerException e){}

										return Transaction.success(mutableData);
									}

									@Override
									public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {

										// The displayed count is recomputed from the number of
										// date children under nestedverify/id, one child per
										// reply, not from the counter written above.
										FirebaseDatabase.getInstance().getReference().child("people")
												.child(key).child("nestedverify").child(id).
												addListenerForSingleValueEvent(new ValueEventListener() {

													@Override
													public void onDataChange(@NonNull DataSnapshot snapshot) {

														if (snapshot != null){

															long reply = snapshot.getChildrenCount();

															try{

																if (reply > 0){
																	nested_replies.setText("(" + numberCalculation(snapshot.getChildrenCount()) + ")");
																}
																else{
																	nested_replies.setText("(0)");
																}
															}
															catch (NullPointerException ex){}
														}

														else{

															try{
																nested_replies.setText("(0)");
															}
															catch (NullPointerException ex){}
														}
													}

													@Override
													public void onCancelled(@NonNull DatabaseError error) {

													}
												});

										// Looks up the owner's stored email and notifies them only
										// when a value exists.
										DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("email");

										ref.addListenerForSingleValueEvent(new ValueEventListener() {

											@Override
											public void onDataChange(@NonNull DataSnapshot snapshot) {

												if (snapshot != null) {

													if (snapshot.getValue() != null) {

														try{

															mailgun_comment(snapshot.getValue().toString(), a_comment);
														}

														catch (NullPointerException e){}
													}
												}
											}

											@Override
											public void onCancelled(@NonNull DatabaseError error) {

											}
										});
									}
								});

						// Reloads the nested list so the new reply appears.
						showNested(date, id, dialog);
					}

					catch (Exception e){
						e.printStackTrace();
					}

					// This runs even when the inner block threw, because that exception is caught
					// and printed.
					dialog.dismiss();

				}

				catch (Exception e){}
			});

			dialog.show();
			// Applied after show so the dialog window fills the screen.
			dialog.getWindow().setAttributes(params);
		}

		// Shortens large counts, e.g. 1500 becomes "1.5 k".
		private String numberCalculation(long number){

			if (number < 1000)
				return "" + number;
			int exp = (int) (Math.log(number) / Math.log(1000));
			// Because counts under 1000 return early, exp is at least 1, so exp - 1 is a valid
			// index into "kMGTPE". Even Long.MAX_VALUE (about 9.2e18) gives exp 6, which maps to
			// 'E'. For example, 2,500,000 gives exp 2 and prints "2.5 M".
			return String.format(Locale.US,"%.1f %c", number / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
		}
	}

}
