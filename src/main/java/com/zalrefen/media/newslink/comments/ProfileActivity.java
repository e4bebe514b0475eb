/*
 * Runs a Google sign-in inside a fragment hosted by MainActivity and connects the result to
 * Firebase Authentication and the Realtime Database. Creating the view registers a result launcher
 * and back handlers, then opens the Google sign-in screen at once. A returned account goes two
 * ways: handleSignInResult picks between MainActivity.logout() and login(), and
 * handleGoogleSignInResult exchanges the account's ID token for a Firebase credential and updates
 * MainActivity's banners, badges and navigation item. A successful Firebase sign-in writes the
 * profile, the online status and a messaging token under the user's uid. Completed or cancelled
 * sign-ins and back gestures ask MainActivity to remove the fragment, and onDestroyView undoes the
 * registrations and shows a welcome snackbar while signed in.
 */
package com.zalrefen.media.newslink.comments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.ViewAnimation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * A Fragment, not an Activity, so its work starts in onCreateView and is torn down in
 * onDestroyView; getActivity() must be a MainActivity for the many casts to succeed, and most of
 * them sit in try blocks that silently skip the step when the host is missing.
 */
public class ProfileActivity extends Fragment {
    private static final String TAG = "ProfileActivity";
    private static final int RC_SIGN_IN = 1;
    /**
     * Google display name from the last successful sign-in, shown in MainActivity's name view when
     * the view is destroyed while signed in; empty until then, or the name of the account already
     * signed in when the view is created.
     */
    String name2 = "";
    /**
     * Registered in onCreateView, used once by launchSignInIntent, and unregistered and nulled in
     * onDestroyView.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    private FirebaseAuth mAuth;
    private View view;
    private GoogleSignInClient mSignInClient;

    public ProfileActivity()  {

    }

    /**
     * Latest parsed sign-in task and result; resulta is cleared once it is handled, and both are
     * cleared in onDestroyView.
     */
    private Task<GoogleSignInAccount> task;
    private GoogleSignInResult resulta;

    /**
     * Static, so the asynchronous callback keeps no reference to the fragment; it stores the
     * instance ID token at tpix/id/<uid>/token.
     */
    private static class InstanceIdResultOnCompleteListener implements OnCompleteListener<InstanceIdResult> {
        @Override
        public void onComplete(@NonNull Task<InstanceIdResult> task) {
            try {
                // A failed token fetch writes nothing.
                if (!task.isSuccessful()) {
                    return;
                }

                // Get new Instance ID token
                String token = Objects.requireNonNull(task.getResult()).getToken();
                FirebaseDatabase database = FirebaseDatabase.getInstance();
                DatabaseReference id = database.getReference("tpix").child("id");
                // If no Firebase user is signed in yet, getUid() throws and the catch below drops
                // the write.
                id.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("token").setValue(token);
            } catch (Exception e) {

            }
        }

    }
    /**
     * Only one of these two back handlers is created, depending on the API level, and
     * onDestroyView takes the same branch to remove it.
     */
    public OnBackInvokedCallback callback;
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        boolean defaultValue = false;
        boolean dark_mode = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE)
                .getBoolean("Dark", defaultValue);
        // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.activity_profile, container, false);
            // Registration happens here, before the fragment reaches STARTED, as the Activity
            // Result API requires.
            someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {
                            // A null GoogleSignInResult ends handling here, and the fragment is
                            // left in place.
                            resulta = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                            if (resulta != null) {
                                try {
                                    // The same intent is parsed a second time as a Task for
                                    // handleSignInResult, while resulta feeds the Firebase
                                    // exchange; the fragment is removed only after both handlers
                                    // have run.
                                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                                    this.task = task;
                                    handleSignInResult(task);

                                    handleGoogleSignInResult(resulta);
                                    ((MainActivity) getActivity()).removeFragments();
                                    resulta = null;

                                } catch (Exception e) {
                                }
                            }
                        }
                    } else {
                        // Any non-OK code, such as the user closing the sign-in screen, only logs
                        // the code and removes the fragment; no status or badge changes.
                        try {
                            System.out.println("RESULTA" + result.getResultCode());

                        ((MainActivity)getActivity()).removeFragments();

                    } catch (Exception e) { }                }
            });
            // API 33 and above use the platform back dispatcher; older releases use the androidx
            // dispatcher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                callback = () -> {
                    try {
                        ((MainActivity) getActivity()).removeFragments();
                    } catch (Exception e) {

                    }
                };


                try {
                    // Priority 0 is the default priority; the callback is registered on the
                    // activity and is not tied to a lifecycle, so onDestroyView must unregister it
                    // by hand.
                    getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                            0,
                            callback
                    );

                } catch (Exception e) {

                }
            } else {
                // Enabled from the start; remove() after the first back press keeps it from
                // catching later presses.
                onBackPressedCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        try {
                            ((MainActivity) getActivity()).removeFragments();
                            remove();

                        } catch (NullPointerException e) {
                        }
                    }
                };
                try {
                    // Bound to the view lifecycle, so it is also detached when the view is
                    // destroyed.
                    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

                } catch (Exception e) {

                }
            }

            mAuth = FirebaseAuth.getInstance();
            // The progress bar may be missing from the layout, which is why every use checks for
            // null.
            progressbar = view.findViewById(R.id.progressBar_profile);





        // requestIdToken with the web client ID is what gives the account the ID token that
        // firebaseAuthWithGoogle turns into a credential; requestEmail supplies the address shown
        // in the success notification.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build();

        mSignInClient = GoogleSignIn.getClient(getActivity(), signInOptions);
        // Gives name2 the account already signed in, so onDestroyView can restore it if this
        // sign-in is cancelled.
        GoogleSignInAccount signedIn = GoogleSignIn.getLastSignedInAccount(getActivity());
        if (signedIn != null) {
            name2 = signedIn.getDisplayName();
        }

        // The sign-in screen opens on every view creation, before the current Firebase state is
        // checked.
        launchSignInIntent();


        // Runs while the sign-in screen is opening; an anonymous Firebase user is treated as
        // signed out.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null && !currentUser.isAnonymous()) {
            if(progressbar != null) {
                progressbar.setVisibility(View.GONE);
            }
            showSignedInUI(currentUser);
        } else {
            showSignedOutUI();
        }

        return view;
    }

    /**
     * A failure to launch is swallowed, leaving the fragment shown with no result ever arriving.
     */
    private void launchSignInIntent() {
        Intent signInIntent = mSignInClient.getSignInIntent();
        try {
            someActivityResultLauncher.launch(signInIntent);
        } catch (Exception e) {

        }
    }

    /**
     * getResult() throws when the sign-in task failed, and the outer catch turns that into
     * login(). With a photo URL, the photo is fetched as a circle-cropped bitmap, its source data
     * is cached on disk, and logout() is called once it loads, without showing the bitmap here;
     * with no photo URL, logout() is called at once.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            Uri uri = completedTask.getResult().getPhotoUrl();
            try {
                if(uri != null){
                    // A null context after detach makes Glide.with throw, and the inner catch ends
                    // the step.
                    Glide.with(this.getContext())
                            .asBitmap()
                            .load(completedTask.getResult().getPhotoUrl().toString())
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                    try {
                                        ((MainActivity) getActivity()).logout();
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeHolder) {

                                }
                            });
                }else{
                    ((MainActivity) getActivity()).logout();
                }
            } catch (NullPointerException e) {
            }


        } catch (Exception e) {
            try {
                ((MainActivity) getActivity()).login();
            } catch (Exception ee) {

            }
        }
    }

    /**
     * A null result does nothing. firebaseAuthWithGoogle is asynchronous, so
     * updateUserStatus("online") here acts on whichever Firebase user is current at that moment
     * and writes nothing if there is none; handleFirebaseAuthResult writes the status again once
     * Firebase answers.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result != null) {
            if (result.isSuccess()) {
                try {
                    GoogleSignInAccount acct = result.getSignInAccount();
                    if (acct != null) {

                        try {
                            firebaseAuthWithGoogle(Objects.requireNonNull(acct));
                        } catch (Exception e) {

                        }

                        name2 = result.getSignInAccount().getDisplayName();
                        updateUserStatus("online");
                        ((MainActivity) getActivity()).binding.banner.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).binding.banner2.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).getBookmarks();
                        ((MainActivity) getActivity()).show_notification("Google Sign-In successful.\n"
                                + "Logged in as > " + result.getSignInAccount().getEmail(), ContextCompat.getDrawable(getActivity(), R.drawable.login));
                        ((MainActivity) getActivity()).update_badges(((MainActivity) getActivity()).postl);
                        ((MainActivity) getActivity()).binding.space.changeItemIconAtPosition(0, R.drawable.google_logout);
                        ((MainActivity) getActivity()).binding.space.changeItemTextAtPosition(0, "Sign out");
                        // Same preferences file as the Dark flag read in onCreateView; apply()
                        // saves in the background.
                        SharedPreferences settings = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putBoolean("account_ok", true);
                        editor.apply();
                        // The token is saved by the static listener above.
                        FirebaseInstanceId.getInstance().getInstanceId()
                                .addOnCompleteListener(new InstanceIdResultOnCompleteListener());
                    }
                } catch (Exception e) {

                }
            } else {
                // On failure: offline status, a notification, and a red badge at index 2, then a
                // banner collapse 2000 ms later if the banner is still visible.
                try {
                    updateUserStatus("offline");
                    try {
                        ((MainActivity) getActivity()).show_notification("Google Sign-In failed.", ContextCompat.getDrawable(getActivity(), R.drawable.login));
                        ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2,0,Color.parseColor("#af001f"));
                    } catch (NullPointerException e) {

                    }

                    try {
                        // The handler runs on the main looper, so the collapse happens on the UI
                        // thread.
                        Handler handler = new Handler(getActivity().getMainLooper());
                        handler.postDelayed(() -> {
                            try {
                                if (((MainActivity) getActivity()).binding.banner.getVisibility() == View.VISIBLE) {
                                    try {
                                        ViewAnimation.collapse(((MainActivity) getActivity()).binding.banner);
                                    } catch (Exception e) {

                                    }
                                }
                            } catch (NullPointerException e) {

                            }
                        },2000);
                    }  catch (NullPointerException e) {

                    }
                    ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, 0, Color.parseColor("#af001f"));
                } catch (NullPointerException e) {

                }
            }
        }
    }

    private void firebaseAuthWithGoogle(@NonNull GoogleSignInAccount acct) {
        if (getActivity() == null) {
            try {
                ((MainActivity) getActivity()).show_notification("Google Sign-In failed.", ContextCompat.getDrawable(getActivity(), R.drawable.login));
                ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2,0,Color.parseColor("#af001f"));
            } catch (NullPointerException e) {

            }

            try {
                Handler handler = new Handler(getActivity().getMainLooper());
                handler.postDelayed(() -> {
                        try {
                            if (((MainActivity) getActivity()).binding.banner.getVisibility() == View.VISIBLE) {
                                try {
                                    ViewAnimation.collapse(((MainActivity) getActivity()).binding.banner);
                                } catch (Exception e) {

                                }
                            }
                        } catch (NullPointerException e) {

                        }
                },2000);
                ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, 0, Color.parseColor("#af001f"));
            }  catch (NullPointerException e) {

            }
        } else {
            // Only the ID token is used; the access token argument is null. The progress bar stays
            // visible until handleFirebaseAuthResult hides it.
            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            if(progressbar != null) {
                progressbar.setVisibility(View.VISIBLE);
            }
            // Listeners scoped to the activity are removed when it stops, so neither outcome is
            // delivered to a stopped activity.
            mAuth.signInWithCredential(credential)
                    .addOnSuccessListener(getActivity(), authResult -> {
                        // Authentication successful, handle the result here
                        handleFirebaseAuthResult(authResult);
                    })
                    .addOnFailureListener(getActivity(), e -> {
                        // Authentication failed, handle the failure here
                        try {
                            // Failure reuses the null-result branch of handleFirebaseAuthResult.
                            handleFirebaseAuthResult(null);
                        } catch (Exception e1) {

                        }
                    });
        }
    }
    private boolean checkAccountEmailExistInFirebase(String userEmail) {
        FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
        final boolean[] isEmailInFirebaseAuth = {false};

        mFirebaseAuth.fetchSignInMethodsForEmail(userEmail).addOnCompleteListener(task -> {
            isEmailInFirebaseAuth[0] = !task.getResult().getSignInMethods().isEmpty();
        });

        return isEmailInFirebaseAuth[0];
    }

    /**
     * Date and time come from one Calendar reading, formatted as a three-letter month, two-digit
     * day and four-digit year, and as 12-hour time with an AM/PM marker; Locale.US keeps month
     * names and markers in English on any device.
     */
    private void updateUserStatus(String status) {
        try {
            Calendar calForDate = Calendar.getInstance();
            SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            String saveCurrentDate = currentDate.format(calForDate.getTime());

            SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm a", Locale.US);
            String saveCurrentTime = currentTime.format(calForDate.getTime());
            HashMap<String, Object> statusmap = new HashMap<>();
            statusmap.put("time", saveCurrentTime);
            statusmap.put("date", saveCurrentDate);
            statusmap.put("state", status);
            // Copies MainActivity's static subscribed value into the status.
            statusmap.put("subscribed", MainActivity.subscribed);

            HashMap<String, Object> subscribers = new HashMap<>();
            subscribers.put("uid", "OK");

            // Nothing is written while no Firebase user is signed in.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {

                // updateChildren replaces only these four keys under userState and leaves the
                // others untouched.
                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("userState").updateChildren(statusmap);
                // Marks the user under people/diary/<uid>/add with uid set to "OK".
                FirebaseUtil.getBaseRef().child("people").child("diary").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("add").updateChildren(subscribers);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Hides the progress bar first, whatever the outcome.
     */
    private void handleFirebaseAuthResult(AuthResult authResult) {
        if(progressbar != null) {
            try {
                progressbar.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        }
        try {
            if (authResult != null) {
                FirebaseUser user = authResult.getUser();
                // A null user makes requireNonNull throw, and the outer catch skips the status
                // update.
                showSignedInUI(Objects.requireNonNull(user));
                updateUserStatus("online");
            } else {
                if (getContext() != null) {
                    try {
                        Toast.makeText(getContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {

                    }
                }
                // On failure: a toast, the signed-out UI, a red badge at index 2, and offline
                // status.
                showSignedOutUI();
                ((MainActivity) getActivity()).binding.space.showBadgeAtIndex(2, 0, Color.parseColor("#af001f"));
                updateUserStatus("offline");

            }
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilt on each showSignedInUI call and cleared on a save error and in onDestroyView.
     */
    Map<String, Object> updateValues;

    private void showSignedInUI(@NonNull FirebaseUser user) {
        try {
            updateValues = new HashMap<>();

        // A user with no display name is stored as "Anonymous".
        String name = user.getDisplayName() != null ? user.getDisplayName() : "Anonymous";
        updateValues.put("displayName", name);

        // In a Realtime Database update a null value deletes that child, so a user with no photo,
        // and likewise no email, has the stored field removed.
        String photoUrl = user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : null;
        updateValues.put("photoUrl", photoUrl);

        String email = user.getEmail();
        updateValues.put("email", email);


            // The completion callback only reports errors, and only while the fragment still has a
            // context.
            FirebaseUtil.getPeopleRef().child(user.getUid()).updateChildren(updateValues, (error, ref) -> {
                if (error != null && getContext() != null) {
                    try {
                        Toast.makeText(getContext(), "Couldn't save user data: " + error.getMessage(),
                                Toast.LENGTH_LONG).show();
                        updateValues = null;
                    } catch (Exception e) {

                    }

                }
            });
        } catch (NullPointerException e) {
        }
    }

    /**
     * Switches MainActivity to its login state and refreshes its badges from postl; a detached
     * fragment throws NullPointerException, which is swallowed.
     */
    private void showSignedOutUI() {
        try {
            ((MainActivity) getActivity()).login();
            ((MainActivity) getActivity()).update_badges(((MainActivity) getActivity()).postl);
        } catch (NullPointerException e) {

        }
    }
    /**
     * Assigned in onCreateView and nulled in onDestroyView.
     */
    private ProgressBar progressbar;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroyView() {
        // Drops the per-view state so none of it carries over to a later onCreateView.
        updateValues = null;
        task = null;
        resulta = null;
        try {
            ((MainActivity) getActivity()).removeFragments();
            ((MainActivity) getActivity()).snackbar_more.dismiss();
        } catch (Exception ignored) {

        }
        // Must follow the same API split as the registration in onCreateView, or the handler that
        // was registered stays in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                callback = null;
            } catch (Exception ignored) {
            }
        } else {
            try {
                // The callback is disabled before removal so that, if remove() fails, it no longer
                // catches back presses.
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception ignored) {
            }
        }

        // Unregistering frees the launcher's registry entry; a new one is registered on the next
        // onCreateView.
        if(someActivityResultLauncher != null) {
            try {
                someActivityResultLauncher.unregister();
                someActivityResultLauncher = null;
            } catch (Exception ignored) {

            }
        }
        mAuth = null;
        mSignInClient = null;
        progressbar = null;
        // The welcome snackbar appears only when MainActivity reports that a user is signed in.
        if (((MainActivity) getActivity()).isSignedIn()) {
            ((MainActivity) getActivity()).snackbar_more = Snackbar.make(((MainActivity) getActivity()).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
            // Inflated without a parent because it is added into the snackbar's own layout below.
            View customSnackView = getLayoutInflater().inflate(R.layout.snackbar_custom_white_1, null);
            ((MainActivity) getActivity()).snackbar_more.setAction("(X)", v -> {
                try {
                    ((MainActivity) getActivity()).snackbar_more.dismiss();
                } catch (Exception ignored) {

                }
            });
            ((MainActivity) getActivity()).snackbar_more.setActionTextColor(Color.parseColor("#8055d6"));
            ((MainActivity) getActivity()).snackbar_more.getView().setBackgroundColor(Color.TRANSPARENT);
            // SnackbarLayout is a restricted API, which is why its lint warning is suppressed.
            @SuppressLint("RestrictedApi") final Snackbar.SnackbarLayout snackview = (Snackbar.SnackbarLayout) ((MainActivity) getActivity()).snackbar_more.getView();
            // Zero padding and the transparent background let the custom layout set the whole
            // look.
            snackview.setPadding(0, 0, 0, 0);
            ((MainActivity) getActivity()).snackbar_more.getView().setOnClickListener(v -> {
                try {
                    ((MainActivity) getActivity()).snackbar_more.dismiss();
                } catch (Exception ignored) {

                }

            });
            // Index 0 puts the custom view before the snackbar's own text and action.
            snackview.addView(customSnackView, 0);
            try {
                TextView msg = customSnackView.findViewById(R.id.message);
                ImageView icon = customSnackView.findViewById(R.id.icon);
                msg.setText("Welcome back");

                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.ic_launcher_round);

                // MainActivity's name view receives name2, which is the freshly signed-in name or
                // the earlier account's name.
                TextView txteffect = ((MainActivity) getActivity()).findViewById(R.id.name);
                // The account already signed in keeps its name when this sign-in is cancelled.
                txteffect.setText(name2);

                try {
                    // The animation view is hidden for this message; a layout without it is
                    // skipped by the catch.
                    LottieAnimationView lottie = customSnackView.findViewById(R.id.anchor);
                    lottie.setVisibility(View.GONE);

                } catch (Exception ignored){

                }

                ((MainActivity) getActivity()).snackbar_more.show();
                ((MainActivity) getActivity()).snackbar_more.getView().setOnClickListener(null);

            } catch (Exception ignored) {

            }
        }
        // Releases the destroyed view hierarchy while the fragment instance may live on.
        this.view = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
