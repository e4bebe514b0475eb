/*
 * Starts a Google sign-in whenever its view is created, turns the chosen account into a Firebase
 * login, and stores the user's profile, online state and messaging token in the Realtime Database.
 * onCreateView registers a result launcher, builds the sign-in client and opens the sign-in
 * screen. The launcher callback hands the returned intent to handleSignInResult, which loads the
 * account photo, and to handleGoogleSignInResult, which starts firebaseAuthWithGoogle, marks the
 * user online, sets the "account_ok" preference and requests the instance ID token. The Firebase
 * listeners finish in handleFirebaseAuthResult, which writes the profile, repeats the online write
 * and requests the token again, or shows a failure toast. onDestroyView unregisters the launcher
 * and releases every view-bound reference.
 */
package com.zalrefen.media.newslink.comments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.radio.ActivityMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class ProfileActivityRadio extends Fragment {

    private static final String TAG = "ProfileActivity";
    private static final int RC_SIGN_IN = 1;
    /**
     * Registered in onCreateView and cleared in onDestroyView; launchSignInIntent depends on it
     * being registered first.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    //Firebase
    private FirebaseAuth mAuth;
    //clients
    private GoogleSignInClient mSignInClient;
    /**
     * findViewById yields null if the layout has no progressBar_profile, so each use checks for
     * null.
     */
    private ProgressBar progressbar;
    /**
     * Set to the Google account's display name once a sign-in succeeds.
     */
    String name2 = "";
    /**
     * resulta and task carry the current sign-in result through the launcher callback and are
     * cleared in onDestroyView.
     */
    private GoogleSignInResult resulta;
    private Task<GoogleSignInAccount> task;
    /**
     * Holds the profile map last written by showSignedInUI; nulled when that write fails and when
     * the view is destroyed.
     */
    Map<String, Object> updateValues;
    private View view;

    public ProfileActivityRadio() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        boolean dark = this.getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        view = inflater.inflate(R.layout.activity_profile, container, false);
        // Only RESULT_OK (-1) with a non-null intent is handled; other result codes are printed to
        // standard output, and exceptions raised while handling are dropped.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        if (result.getResultCode() == -1) {
                            Intent data10 = result.getData();
                            if (data10 == null) {
                                return;
                            }
                            // A null result here stops both handlers; the intent is parsed again
                            // below into a task for the photo loader.
                            resulta = Auth.GoogleSignInApi.getSignInResultFromIntent(data10);

                            if (resulta != null) {
                                task = GoogleSignIn
                                        .getSignedInAccountFromIntent(data10);
                                // Each handler parses the intent on its own, so running the photo
                                // load first leaves the Firebase exchange unaffected.
                                handleSignInResult(task);
                                handleGoogleSignInResult(resulta);
                                resulta = null;
                                return;
                            }
                        } else {
                            System.out.println("RESULTA" + result.getResultCode());
                        }

                    } catch (Exception e) {
                    }
                });


        mAuth = FirebaseAuth.getInstance();

        progressbar = view.findViewById(R.id.progressBar_profile);

        // Asking for the ID token with the web client ID lets firebaseAuthWithGoogle build a
        // Firebase credential; requestEmail includes the account's email address in the result.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build();

        // Has to exist before launchSignInIntent runs, since that method reads mSignInClient.
        mSignInClient = GoogleSignIn.getClient(this.getActivity(), gso);

        // Launched on each view creation regardless of any existing Firebase user; the check below
        // runs as soon as the launch is requested, not after it returns.
        launchSignInIntent();


        FirebaseUser currentUser = mAuth.getCurrentUser();
        // A non-anonymous Firebase user already present has its profile written immediately;
        // otherwise the signed-out branch runs.
        if (currentUser != null && !currentUser.isAnonymous()) {

            if (progressbar != null) {
                progressbar.setVisibility(View.GONE);
            }

            showSignedInUI(currentUser);
        } else {
            showSignedOutUI();
        }
        return view;
    }


    /**
     * If launch throws, the exception is dropped and neither the sign-in screen nor the callback
     * follows.
     */
    private void launchSignInIntent() {

        Intent signInIntent = mSignInClient.getSignInIntent();
        try {
            someActivityResultLauncher.launch(signInIntent);
        } catch (Exception ignored) {
        }
    }

    private static class BitmapCustomTarget extends CustomTarget<Bitmap> {


        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }


        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        }
    }


    /**
     * getResult throws for a failed sign-in, which the outer catch turns into a no-op. The photo
     * loads as a bitmap, center-cropped then circle-cropped, caching only the downloaded source
     * data on disk, into BitmapCustomTarget.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task12) {

        try {
            GoogleSignInAccount account = task12.getResult();
            if (account.getPhotoUrl() != null) {
                try {
                    Glide.with(getContext())
                            .asBitmap()
                            .load(account.getPhotoUrl().toString())
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(new BitmapCustomTarget());

                } catch (NullPointerException ignored) {
                }
            }

        } catch (Exception ignored) {
        }
    }


    /**
     * Continues only for a successful result carrying an account; a failed result writes
     * "offline", and only while a Firebase user is signed in.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result2) {
        if (result2 != null) {

            if (result2.isSuccess()) {
                try {
                    GoogleSignInAccount account = result2
                            .getSignInAccount();
                    if (account != null) {
                        try {
                            // The Firebase sign-in started here completes later, so the
                            // updateUserStatus call below writes only if a Firebase user already
                            // existed; handleFirebaseAuthResult writes "online" again once sign-in
                            // succeeds.
                            firebaseAuthWithGoogle(Objects.requireNonNull(account));
                        } catch (Exception e) {
                        }
                        name2 = result2.getSignInAccount().getDisplayName();
                        updateUserStatus("online");
                        // The host activity must be ActivityMain, or the cast throws and the outer
                        // catch skips the preference write and the token request. The flag is
                        // stored in the preferences file that onCreateView reads "Dark" from.
                        SharedPreferences.Editor editor = ((ActivityMain) getActivity()).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("account_ok", true);
                        editor.apply();
                        FirebaseInstanceId.getInstance().getInstanceId()
                                .addOnCompleteListener(new InstanceIdResultOnCompleteListener());
                    }
                } catch (Exception e) {

                }
            } else {

                try {
                    updateUserStatus("offline");
                } catch (NullPointerException ignored) {
                }
            }
        }
    }

    /**
     * As a static class it keeps no link to the fragment, so completing after the view is gone
     * touches no fragment state.
     */
    private static class InstanceIdResultOnCompleteListener implements
            OnCompleteListener<InstanceIdResult> {
        @Override
        public void onComplete(@NonNull Task<InstanceIdResult> task12) {

            try {
                if (!task12.isSuccessful()) {
                    return;
                }
                String token = task12.getResult().getToken();
                // Writes the token to tpix/id/<uid>/token for the Firebase user current at
                // completion; when none is signed in, the uid lookup throws and the catch skips
                // the write.
                FirebaseDatabase.getInstance().getReference("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("token").setValue(token);
            } catch (Exception e) {
                return;
            }
        }
    }


    /**
     * Skipped when no activity is attached, since both listeners are scoped to the activity and
     * are dropped when it stops. The progress bar made visible here is hidden in
     * handleFirebaseAuthResult.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        if (getActivity() != null) {

            // The ID token is available because the sign-in options asked for it; the access token
            // argument is null.
            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            if (progressbar != null) {
                progressbar.setVisibility(View.VISIBLE);
            }
            mAuth.signInWithCredential(credential)
                    .addOnSuccessListener(getActivity(), this::handleFirebaseAuthResult)
                    .addOnFailureListener(getActivity(), e -> {
                        try {
                            handleFirebaseAuthResult(null);
                        } catch (Exception ignored) {
                        }
                    });
        }

    }

    private boolean checkAccountEmailExistInFirebase(String useremail) {

        FirebaseAuth auth = FirebaseAuth.getInstance();
        final boolean[] exists = new boolean[1];
        auth.fetchSignInMethodsForEmail(useremail).addOnCompleteListener(task1 -> exists[0] = !task1.getResult().getSignInMethods().isEmpty());
        return exists[0];
    }


    /**
     * Records the current Firebase user's state together with the local time and date in US
     * English format, for example time "07:30 PM", and MainActivity.subscribed; it also sets
     * people/diary/<uid>/add/uid to "OK". Nothing is written without a signed-in Firebase user,
     * and exceptions are dropped.
     */
    private void updateUserStatus(String msg) {

        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat currentDate, currentTimer;
            currentDate = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            String localTime = currentDate.format(cal.getTime());
            currentTimer = new SimpleDateFormat("hh:mm a", Locale.US);
            String localTime2 = currentTimer.format(cal.getTime());

            final HashMap<String, Object> updateValues2 = new HashMap<>();
            updateValues2.put("time", localTime2);
            updateValues2.put("date", localTime);
            updateValues2.put("state", msg);
            updateValues2.put("subscribed", MainActivity.subscribed);

            HashMap<String, Object> data222 = new HashMap<>();
            data222.put("uid", "OK");
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("userState").updateChildren(updateValues2);
                FirebaseUtil.getBaseRef().child("people").child("diary").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("add").updateChildren(data222);
            }

        } catch (Exception ignored) {
        }

    }


    /**
     * Hides the progress bar on success and failure alike; a null argument stands for a failed
     * Firebase sign-in.
     */
    private void handleFirebaseAuthResult(AuthResult authResult) {
        if (progressbar != null) {
            try {
                progressbar.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
        try {
            if (authResult != null) {

                // If getUser returns null, requireNonNull throws and the catch skips the profile
                // write, the status write and the token request.
                FirebaseUser user = Objects.requireNonNull(authResult).getUser();

                showSignedInUI(Objects.requireNonNull(user));
                updateUserStatus("online");
                // At this point a Firebase user exists, so the listener's uid lookup can resolve
                // and the token is stored under this user.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new InstanceIdResultOnCompleteListener());


            } else {
                // If sign in fails, display a message to the user.
                if (getContext() != null) {
                    try {
                        Toast.makeText(getContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {
                    }
                }
                // The toast appears only while a context is attached; the "offline" write that
                // follows happens only if some Firebase user remains signed in.
                showSignedOutUI();
                updateUserStatus("offline");
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * updateChildren changes only the three listed children of people/<uid>; a null photoUrl
     * deletes that child, and a missing display name is stored as "Anonymous".
     */
    private void showSignedInUI(FirebaseUser user) {

        try {

            // Write new user
            updateValues = new HashMap<>();
            updateValues.put("displayName", user.getDisplayName() != null ? user.getDisplayName() : "Anonymous");
            updateValues.put("photoUrl", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : null);
            updateValues.put("email", user.getEmail());

            FirebaseUtil.getPeopleRef().child(user.getUid()).updateChildren(updateValues, (databaseError, databaseReference) -> {

                // The callback may fire after detachment, so the toast first requires a non-null
                // context.
                if (databaseError != null && getContext() != null) {
                    try {
                        Toast.makeText(getContext(), "Couldn't save user data: " + databaseError.getMessage(), Toast.LENGTH_LONG).show();
                        updateValues = null;
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (NullPointerException ignored) {
        }
    }


    private void showSignedOutUI() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    /**
     * Unregistering the launcher keeps late sign-in results from reaching this fragment, and
     * clearing the fields releases the view and clients until onCreateView creates them again.
     */
    @Override
    public void onDestroyView() {

        updateValues = null;
        task = null;

        resulta = null;

        if (someActivityResultLauncher != null) {
            try {
                someActivityResultLauncher.unregister();
                someActivityResultLauncher = null;
            } catch (Exception ignored) {
            }
        }


        mAuth = null;
        mSignInClient = null;
        progressbar = null;
        view = null;


        super.onDestroyView();
    }

    @Override
    public void onDetach() {


        super.onDetach();
    }
}
