/*
 * Shows a themed start screen whose main button opens the chat screen only when a Google account
 * is signed in and the static MainActivity.subscribed flag is set. If either is missing it shows a
 * toast, and if the flag is unset it also shows a snackbar that opens the subscription screen when
 * tapped. Four cards launch rating, sharing, more-apps and a contact dialog. onCreate registers
 * back handling through OnBackInvokedDispatcher on API 33 and above, or through an
 * OnBackPressedCallback below that. onDestroy removes the matching back callback, clears the click
 * listeners and dismisses the contact dialog.
 */
package com.zalrefen.media.newslink.openchataigpt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.snackbar.Snackbar;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp.ui.activities.SubscriptionActivity;

public class StartActivity extends AppCompatActivity {


    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 33 and above, back gestures go through the window's dispatcher. Registering at
        // PRIORITY_DEFAULT makes back finish this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            //api 33
            StartActivity activity = this;
            mDefaultBackCallback = () -> {
                activity.finish();
            };

            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    mDefaultBackCallback);

        } else {

            // Below API 33 the callback starts enabled. It finishes the activity and then removes
            // itself, so it acts at most once. addCallback with this activity as lifecycle owner
            // also ties the callback to the activity's lifecycle.
            onBackPressedCallback =
                    new OnBackPressedCallback(true /* enabled by default */) {
                        @Override
                        public void handleOnBackPressed() {
                            try {
                                StartActivity.this.finish();
                                this.remove();

                            } catch (NullPointerException e){

                            }
                        }
                    };
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        }

        // Reads key "Dark" from the private preferences file "com.zalrefen.media.newslink". A
        // missing key gives false, which means the light theme. emailUs reads the same key.
        boolean isDark = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE)
                .getBoolean("Dark", false);

        // setTheme has to run before setContentView so the inflated layout picks up the chosen
        // theme.
        if (isDark) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.activity_start);
        findViewById(R.id.cardRate).setOnClickListener(view -> rateApp());

        findViewById(R.id.cardShare).setOnClickListener(view -> shareApp());
        findViewById(R.id.cardMoreApps).setOnClickListener(view -> moreApps());
        findViewById(R.id.cardMail).setOnClickListener(view -> emailUs());


        // Both conditions must hold. Signed in but not subscribed gives the toast plus the
        // subscription snackbar. Subscribed but not signed in gives only the toast.
        findViewById(R.id.button).setOnClickListener(v -> {

            if (isSignedIn() && MainActivity.subscribed) {

                Intent i = new Intent(this, ChatGPTNewActivity.class);
                startActivity(i);
                // Finishing removes the start screen from the back stack, so pressing back in the
                // chat screen does not return here.
                finish();

            } else {

                Toast.makeText(this, "Google Sign in & Link Subscription are Required.", Toast.LENGTH_SHORT).show();

                if (!MainActivity.subscribed) {
                    // The message text is empty and the duration is indefinite, so only the custom
                    // view shows, and it stays until the (X) action or another dismissal. Each
                    // failed click builds a new snackbar.
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                    View customView;
                    // The dark theme uses the _2 layout variant. Both variants are expected to
                    // contain the message and icon ids set below.
                    if (isDark) {
                        customView = getLayoutInflater().inflate(R.layout.snackbar_custom_white_2, null);
                    } else {
                        customView = getLayoutInflater().inflate(R.layout.snackbar_custom_white, null);
                    }


                    snackbar.setAction("(X)", view -> {
                        snackbar.dismiss();
                    });

                    snackbar.setActionTextColor(Color.parseColor("#8055d6"));

                    // A transparent background and zero padding leave only the inflated custom
                    // view visible across the full width.
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    // Get the Snackbar's layout view
                    Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

                    // Set padding to 0 so our custom view will take up entire width of screen
                    layout.setPadding(0, 0, 0, 0);

                    // Set touch listener
                    snackbar.getView().setOnClickListener(clickedView -> {
                        // Handle click over in custom view
                        startActivity(new Intent(this, SubscriptionActivity.class));
                    });


                    ((TextView) customView.findViewById(R.id.message)).setText("Tap for Subscription offer");

                    ((ImageView) customView.findViewById(R.id.icon)).setImageResource(R.drawable.subscription);


                    ((ImageView) customView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);

                    // If the inflated layout has no LottieAnimationView under this id, the call
                    // throws, and the catch lets the snackbar still be shown.
                    try {
                        ((LottieAnimationView) customView.findViewById(R.id.anchor)).setVisibility(View.GONE);
                    } catch (Exception ignore) {
                    }

                    // Index 0 places the custom view before the snackbar's own text and action
                    // children.
                    layout.addView(customView, 0);
                    snackbar.show();
                }
            }
        });

    }


    /**
     * True when Google Sign-In has a cached account from an earlier sign-in on this device. No
     * network check is made.
     */
    public boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }


    /**
     * Opens the store listing for this app's own package with ACTION_VIEW. moreApps builds the
     * identical intent.
     */
    public void rateApp() {

        final String appPackageName = getApplicationContext().getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

    }


    public void shareApp() {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String ShareSub = getResources().getString(R.string.app_name);
        String shareBody = getApplicationContext().getPackageName();
        // The shared text is the app name, a blank line, then the package name.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareSub + "\n\n" + shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_firends)));

    }

    /**
     * Holds the most recent contact dialog so onDestroy can dismiss it. Each emailUs call replaces
     * it.
     */
    AlertDialog dialog;

    public void emailUs() {
        AlertDialog.Builder alertDialogBuilder;
        boolean isDark = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE)
                .getBoolean("Dark", false);

        if (!isDark) {
            alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme2w);

        } else {
            alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme2w);

        }

        alertDialogBuilder.setTitle("Contact");

        // Free-text field whose content becomes part of the email body on Submit.
        final EditText text = new EditText(this);

        alertDialogBuilder.setView(text);


        alertDialogBuilder.setPositiveButton("Submit",

                (dialog, which) -> {
                    // The lambda parameter dialog shadows the field and refers to the
                    // DialogInterface that was clicked.
                    String name = text.getText().toString();

                    // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The
                    // body is the package name, " > ", then the typed text; typing "hi" yields
                    // "<package> > hi".
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail)});
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, getApplicationContext().getPackageName() + " > " + name);

                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.email)));


                    dialog.dismiss();
                });

        alertDialogBuilder.setNegativeButton("Cancel",
                (dialog, id) -> {
                    // Cancel and then dismiss, with any exception ignored.
                    try {
                        dialog.cancel();
                        dialog.dismiss();
                    } catch (Exception ignore) {
                    }
                });

        dialog = alertDialogBuilder.create();
        dialog.show();
    }

    public void moreApps() {

        final String appPackageName = getApplicationContext().getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

    }

    @Override
    public void onDestroy() {

        // Everything sits in one try, so the first failure skips the rest. For example, if
        // animationView is absent, the card listeners are not cleared.
        try {

            ((LottieAnimationView) findViewById(R.id.animationView)).removeAllAnimatorListeners();

            ((LottieAnimationView) findViewById(R.id.animationView)).pauseAnimation();

            ((LottieAnimationView) findViewById(R.id.animationView)).cancelAnimation();

            ((LottieAnimationView) findViewById(R.id.animationView)).clearAnimation();

            ((ViewGroup) ((LottieAnimationView) findViewById(R.id.animationView)).getParent()).removeView((LottieAnimationView) findViewById(R.id.animationView));

            // Clearing the listeners drops the lambdas, which capture this activity.
            findViewById(R.id.cardRate).setOnClickListener(null);

            findViewById(R.id.cardShare).setOnClickListener(null);

            findViewById(R.id.cardMoreApps).setOnClickListener(null);

            findViewById(R.id.cardMail).setOnClickListener(null);

            findViewById(R.id.button).setOnClickListener(null);
        } catch (Exception ignore) {
        }


        // If emailUs was never called, dialog is null and the resulting exception is swallowed.
        try {
            dialog.dismiss();
        } catch (Exception ignore) {
        }
        dialog = null;

            // Each branch undoes exactly the registration made in onCreate for the same API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(
                        mDefaultBackCallback);
                mDefaultBackCallback = null;
            } else {
                try {
                    onBackPressedCallback.setEnabled(false);
                    onBackPressedCallback.remove();
                    onBackPressedCallback = null;
                } catch (Exception ignore) {
                }
            }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Overrides the legacy back path to finish directly.
        StartActivity.this.finish();
    }
}
