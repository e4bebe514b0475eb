/*
 * Shows a subscription screen whose layout and theme come from a stored dark-mode preference, and
 * keeps its subscribed or not-subscribed display in step with the subscription purchases that
 * Google Play Billing reports. onCreate inflates the layout into the view field and wires the
 * purchase clicks to a BillingClass held by the nested listener. ReallyAddd then opens a second
 * BillingClient, whose setup callback queries subscriptions and updates both the views and the
 * shared MainActivity.subscribed flag. Back navigation uses the platform dispatcher from Android
 * 13 on and an AndroidX callback below it. onDestroy undoes each of these, tears down the
 * animations and billing connections, and sends "internal" broadcasts.
 */
package com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp.billing.BillingClass;

import java.util.List;

/**
 * Receives billing errors and product details from BillingClass through the two interfaces,
 * registered in ReallyAddd via setmCallback(this, this).
 */
public class SubscriptionActivity extends AppCompatActivity implements
        BillingClass.BillingErrorHandler,
        BillingClass.ProductDetailsResponseListener{

    /**
     * Used only on API 33 and later; it is kept in a field so onDestroy can unregister the same
     * instance.
     */
    public OnBackInvokedCallback mDefaultBackCallback;
    /**
     * AndroidX back callback used below API 33; onDestroy disables, removes and nulls it.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Root of the inflated layout, kept so the click handlers and onDestroy can reach its
     * children; it stays null if the inflate step throws.
     */
    View view;

    @Override
    public void onDestroy() {
        // When the shared flag says subscribed, receivers of the "internal" action are told so
        // through the extra sub=true; any failure to send is swallowed.
        if (MainActivity.subscribed) {
            try {
                Intent intent = new Intent("internal");
                intent.putExtra("sub", "true");
                this.getApplicationContext().sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }

        // Each animation view is torn down in its own try, so a missing view (findViewById
        // returning null, then a NullPointerException) skips only that block. Listeners are
        // removed first, then playback is stopped and the view is detached from its parent.
        try {
            ((LottieAnimationView)findViewById(R.id.premium_diamond)).removeAllAnimatorListeners();
            ((LottieAnimationView)findViewById(R.id.premium_diamond)).pauseAnimation();
            ((LottieAnimationView)findViewById(R.id.premium_diamond)).cancelAnimation();
            ((LottieAnimationView)findViewById(R.id.premium_diamond)).clearAnimation();
            ((ViewGroup)((LottieAnimationView)findViewById(R.id.premium_diamond)).getParent()).removeView((LottieAnimationView)findViewById(R.id.premium_diamond));
        } catch (Exception ignored) {
        }

        try {
            ((LottieAnimationView)findViewById(R.id.one_month_text)).removeAllAnimatorListeners();
            ((LottieAnimationView)findViewById(R.id.one_month_text)).pauseAnimation();
            ((LottieAnimationView)findViewById(R.id.one_month_text)).cancelAnimation();
            ((LottieAnimationView)findViewById(R.id.one_month_text)).clearAnimation();
            ((ViewGroup)((LottieAnimationView)findViewById(R.id.one_month_text)).getParent()).removeView((LottieAnimationView)findViewById(R.id.one_month_text));
        } catch (Exception ignored) {
        }

        try {
            ((LottieAnimationView)findViewById(R.id.member)).removeAllAnimatorListeners();
            ((LottieAnimationView)findViewById(R.id.member)).pauseAnimation();
            ((LottieAnimationView)findViewById(R.id.member)).cancelAnimation();
            ((LottieAnimationView)findViewById(R.id.member)).clearAnimation();
            ((ViewGroup)((LottieAnimationView)findViewById(R.id.member)).getParent()).removeView((LottieAnimationView)findViewById(R.id.member));
        } catch (Exception ignored) {
        }


        // This uses the same API check as onCreate, so it matches whichever kind of back callback
        // was registered there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            try {
                this.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception ignored) {
            }

            mDefaultBackCallback = null;

        } else {

            try {
                // If onCreate never reached registration, onBackPressedCallback is null and the
                // NullPointerException is caught here.
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception ignored) {
            }
        }

        // Static MainActivity flag, set on every destroy whatever the subscription state.
        MainActivity.pressed2 = true;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // remove() ends both billing connections and clears the view the listener holds.
        if (listener != null) {
            listener.remove();
            listener = null;
        }

        // A second pass over the same two animations, reached through the stored root view. If the
        // earlier blocks already detached them, findViewById returns null and the catch absorbs
        // the NullPointerException.
        try {
            ((LottieAnimationView)view.findViewById(R.id.one_month_text)).removeAllAnimatorListeners();
            ((LottieAnimationView)view.findViewById(R.id.one_month_text)).pauseAnimation();
            ((LottieAnimationView)view.findViewById(R.id.one_month_text)).clearAnimation();
            ((ViewGroup)view.findViewById(R.id.one_month_text).getParent()).removeView((LottieAnimationView)view.findViewById(R.id.one_month_text));

            ((LottieAnimationView)view.findViewById(R.id.premium_diamond)).removeAllAnimatorListeners();
            ((LottieAnimationView)view.findViewById(R.id.premium_diamond)).pauseAnimation();
            ((LottieAnimationView)view.findViewById(R.id.premium_diamond)).clearAnimation();
            ((ViewGroup)view.findViewById(R.id.premium_diamond).getParent()).removeView((LottieAnimationView)view.findViewById(R.id.premium_diamond));
        } catch (Exception ignored) {
        }

        try {
            // A second "internal" broadcast, with extra internal2=true, is sent on every destroy.
            Intent intent = new Intent("internal");
            intent.putExtra("internal2", "true");
            this.getApplicationContext().sendBroadcast(intent);

            view = null;
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Android 13 the back gesture goes to the platform dispatcher, and this callback
        // simply finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDefaultBackCallback = this::finish;

            this.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    mDefaultBackCallback);

        } else {

            // Enabled from creation; on back it finishes the activity and unregisters itself. Only
            // NullPointerException is caught, so other exceptions still propagate.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        finish();
                        this.remove();
                    } catch (NullPointerException ignored) {
                    }
                }
            };

            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        }

        // Mode 0 is MODE_PRIVATE. The "Dark" key defaults to false, so with no stored value the
        // light layout is used.
        SharedPreferences sp = this.getSharedPreferences("com.zalrefen.media.newslink", 0);
        boolean darkm = sp.getBoolean("Dark", false);

        // The theme is set before inflating so the views pick it up; both branches give the status
        // and navigation bars the same color.
        try {
            if (!darkm) {
                setTheme(R.style.AppThemeActionBarLight);
                view = getLayoutInflater().inflate(R.layout.activity_subscription_light, null);
                getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.primary_dark_material_dark));
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primary_dark_material_dark));
            } else {
                setTheme(R.style.AppThemeActionBarDark);
                view = getLayoutInflater().inflate(R.layout.activity_subscription, null);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primary_dark_material_dark));
                getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.primary_dark_material_dark));
            }
        } catch (Exception ignored) {
        }

        // Moves the nested container up 140 px when not subscribed and 150 px when subscribed.
        // setTranslationY takes pixels, so the visual shift changes with screen density.
        if (!MainActivity.subscribed) {
            view.findViewById(R.id.nested).setTranslationY(-140f);
        } else {
            view.findViewById(R.id.nested).setTranslationY(-150f);
        }

        // The static tablet flag from ListsExpandableAdapter reveals the subview.
        if (ListsExpandableAdapter.istablet) {
            view.findViewById(R.id.subview).setVisibility(View.VISIBLE);
        }

        ((LottieAnimationView)view.findViewById(R.id.one_month_text)).setImageAssetsFolder("raw");

        setContentView(view);

        // A click buys the subscription at position 0 of BillingClass's list. Any exception,
        // including a null listener or billingClass, shows the toast instead.
        view.findViewById(R.id.one_month_card).setOnClickListener(v -> {
            try {
                listener.billingClass.purchaseSubscriptionItemByPos(0, view);
            } catch (Exception e) {
                showErrorToast();
                e.printStackTrace();
            }
        });

        // The animated text is clickable only when the user was not flagged as subscribed at
        // creation time.
        if (!MainActivity.subscribed) {
            view.findViewById(R.id.one_month_text).setOnClickListener(v -> {
                try {
                    listener.billingClass.purchaseSubscriptionItemByPos(0, view);
                } catch (Exception e) {
                    showErrorToast();
                    e.printStackTrace();
                }
            });
        }

        // Runs after the click handlers are attached. Those handlers read listener only when
        // clicked, so they work once this has set it.
        ReallyAddd();
    }

    /**
     * Creates the listener and two billing paths: BillingClass for purchases, with this activity
     * as its error and product-details callback, and a separate BillingClient used only to query
     * existing subscriptions. That client's purchase-update listener is empty, so purchase updates
     * from it are ignored.
     */
    private void ReallyAddd() {
        listener = new billingListener(view);

        listener.billingClass = new BillingClass(this);
        listener.billingClass.setmCallback(this, this);
        listener.billingClass.startConnection();

        // Instantiate billing client for checking if subscribed
        listener.billingClient = BillingClient.newBuilder(getApplicationContext())
                .enablePendingPurchases()
                .setListener((billingResult, list) -> { })
                .build();

        // The connection result arrives in listener.onBillingSetupFinished, which starts the
        // subscription query.
        listener.billingClient.startConnection(listener);
    }

    private billingListener listener;

    /**
     * A static nested class, so it holds only the view and not the activity; it owns both billing
     * objects and releases them in remove().
     */
    private static class billingListener implements BillingClientStateListener {

        View view;
        private BillingClient billingClient;
        private BillingClass billingClass;

        public billingListener(View act){
            this.view = act;
        }

        /**
         * Ends the connection on disconnect without retrying, so a later query needs a new
         * startConnection.
         */
        @Override
        public void onBillingServiceDisconnected() {
            try {
                billingClient.endConnection();
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            // Only an OK setup starts the query; other response codes leave the views as inflated.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS).build(),
                        (billingRes, list) -> {
                            // Each purchase in the list updates the flag and views in turn, so
                            // with several purchases the last one processed decides the final
                            // state. Example: the list [auto-renewing, not auto-renewing] ends
                            // with subscribed=false and the unlock prompt shown.
                            if (billingRes.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                if (list.size() > 0) {
                                    for (Purchase p : list) {
                                        if (!p.isAutoRenewing()) {
                                            // A purchase that will not renew counts as not
                                            // subscribed: the diamond is hidden and the offer is
                                            // shown.
                                            view.findViewById(R.id.premium_diamond).setVisibility(View.GONE);
                                            MainActivity.subscribed = false;
                                            // UI changes are posted to the main looper; the catch
                                            // covers views missing from the layout.
                                            new Handler(view.getContext().getMainLooper()).post(() -> {
                                                try {
                                                    view.findViewById(R.id.subscribed2).setVisibility(View.VISIBLE);
                                                    ((TextView)view.findViewById(R.id.unlock_features)).setText("🔑 Unlock All Features");
                                                    ((LottieAnimationView)view.findViewById(R.id.premium_diamond)).setVisibility(View.GONE);
                                                    ((LottieAnimationView)view.findViewById(R.id.one_month_text)).setVisibility(View.VISIBLE);
                                                } catch (NullPointerException ignored) {
                                                }
                                            });
                                        } else {
                                            // An auto-renewing purchase sets the shared flag to
                                            // true before the view updates are posted.
                                            MainActivity.subscribed = true;
                                            new Handler(view.getContext().getMainLooper()).post(() -> {
                                                try {
                                                    view.findViewById(R.id.subscribed2).setVisibility(View.GONE);
                                                    ((TextView)view.findViewById(R.id.unlock_features)).setText("🔑 All Features Unlocked");
                                                    ((LottieAnimationView)view.findViewById(R.id.premium_diamond)).setVisibility(View.VISIBLE);
                                                    ((LottieAnimationView)view.findViewById(R.id.one_month_text)).setVisibility(View.GONE);

                                                    // The same broadcast that onDestroy sends when the
                                                    // user is subscribed.
                                                    Intent intent = new Intent("internal");
                                                    intent.putExtra("sub", "true");
                                                    view.getContext().getApplicationContext().sendBroadcast(intent);
                                                } catch (Exception ignored) {
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // An empty result means no subscriptions: only subscribed2 is
                                    // shown, and the flag is left unchanged.
                                    view.findViewById(R.id.subscribed2).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                );
            }
        }

        /**
         * Called from onDestroy. It nulls the view first, then ends each connection that exists;
         * BillingClass is also told to drop its callback and is handed the disconnect event
         * directly.
         */
        public void remove() {
            view = null;

            if (billingClient != null) {
                billingClient.endConnection();
                billingClient = null;
            }

            if (billingClass != null) {
                billingClass.billingClient.endConnection();
                billingClass.removeCallback();
                billingClass.onBillingServiceDisconnected();
                billingClass = null;
            }
        }
    }


    @Override
    public void displayErrorMessage(String message) {
        // A message equal to "done" is ignored; every other message, including "error", shows the
        // same toast.
        if (!message.equals("done")) {
            if (message.equals("error")) {
                Toast.makeText(this, "Error getting billing services. Please try again.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Error getting billing services. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void subscriptionsDetailList(List<ProductDetails> skuDetailsList) {
        for (int i = 0; i < skuDetailsList.size(); i++) {
        }
    }

    /**
     * Shown when a purchase click throws.
     */
    private void showErrorToast() {
        Toast.makeText(
                        this,
                        "Error getting data plan from Google Play. Please try again.",
                        Toast.LENGTH_SHORT)
                .show();
    }

    Handler handler;
}
