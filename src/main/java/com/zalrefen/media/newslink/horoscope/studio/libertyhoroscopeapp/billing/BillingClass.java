/*
 * The code needs this call order: construct with the activity, register the handlers with
 * setmCallback, then call startConnection. A purchase works only after the details query has
 * filled productDetails, whose order is the order of Play's returned list; the position passed to
 * purchaseSubscriptionItemByPos indexes into it. removeCallback drops the activity and handlers,
 * after which every report is silently discarded. productDetails is guarded by its own lock
 * because Play's callbacks write it while purchase calls read it.
 */
package com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp.billing;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Purchases of the subscription offer through Play Billing. On connecting it asks Play for the
 * offer's product details and hands them to the ProductDetailsResponseListener;
 * purchaseSubscriptionItemByPos starts Play's purchase flow for one of them. Every failure goes to
 * the BillingErrorHandler ("error", or Play's debug message); a finished purchase is acknowledged
 * and reported as "done". Whether the user is subscribed is decided only by the purchases Play
 * reports (SubscriptionActivity's query), never here.
 */
public class BillingClass implements BillingClientStateListener, PurchasesUpdatedListener {

    /** The subscription products offered, in the order of the screen's offers (position 0: one month). */
    static final List<String> SUBSCRIPTION_IDS = Collections.singletonList("one_month");

    /**
     * Receives both failures and the "done" success message, always on the activity's UI thread
     * through report.
     */
    public interface BillingErrorHandler {
        void displayErrorMessage(String message);
    }

    public interface ProductDetailsResponseListener {
        void subscriptionsDetailList(List<ProductDetails> skuDetailsList);
    }

    public BillingClient billingClient;
    private Activity activity;
    private BillingErrorHandler errorHandler;
    private ProductDetailsResponseListener detailsListener;
    /**
     * Cached details, replaced in full after each successful query and emptied on disconnect.
     * After a disconnect, purchases report "error" until a new startConnection succeeds.
     */
    private final List<ProductDetails> productDetails = new ArrayList<>();

    public BillingClass(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                .enablePendingPurchases()
                .setListener(this)
                .build();
    }

    public void setmCallback(BillingErrorHandler errorHandler, ProductDetailsResponseListener detailsListener) {
        this.errorHandler = errorHandler;
        this.detailsListener = detailsListener;
    }

    /**
     * After this, purchaseSubscriptionItemByPos starts no flow, and its "error" is dropped in
     * report because the activity is null.
     */
    public void removeCallback() {
        errorHandler = null;
        detailsListener = null;
        activity = null;
    }

    public void startConnection() {
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // A failed setup shows nothing; the cache stays empty, so a later purchase attempt reports
        // "error".
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : SUBSCRIPTION_IDS) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        // Query failures show Play's debug message rather than "error", and the
                        // previous cache is kept.
                        report(result.getDebugMessage());
                        return;
                    }
                    // Clearing and refilling under the lock means a concurrent purchase never sees
                    // a half-filled list.
                    synchronized (productDetails) {
                        productDetails.clear();
                        productDetails.addAll(list);
                    }
                    // Reading the listener into a local once means a removeCallback racing this
                    // callback cannot null it between the check and the call.
                    ProductDetailsResponseListener l = detailsListener;
                    if (l != null) {
                        l.subscriptionsDetailList(list);
                    }
                });
    }

    @Override
    public void onBillingServiceDisconnected() {
        synchronized (productDetails) {
            productDetails.clear();
        }
    }

    /** Starts Play's purchase flow for the offer at pos; without Play or without that offer it reports "error". */
    public void purchaseSubscriptionItemByPos(int pos, View view) {
        // Example: pos 1 with one cached product is out of range, so details stays null and
        // "error" is reported below.
        ProductDetails details = null;
        synchronized (productDetails) {
            if (pos >= 0 && pos < productDetails.size()) {
                details = productDetails.get(pos);
            }
        }
        // A purchase needs a live activity, a ready client, a cached product and at least one
        // offer; the first offer supplies the offer token.
        if (activity == null || !billingClient.isReady() || details == null
                || details.getSubscriptionOfferDetails() == null || details.getSubscriptionOfferDetails().isEmpty()) {
            report("error");
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()))
                .build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        // Only a failure to launch is handled here; the purchase's outcome arrives later in
        // onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            report("error");
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            return;
        }
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
            report("error");
            return;
        }
        // Only purchased, unacknowledged items are acknowledged, and each acknowledgement reports
        // its own "done" or "error". Pending or already acknowledged purchases produce no message.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        ack -> report(ack.getResponseCode() == BillingClient.BillingResponseCode.OK ? "done" : "error"));
            }
        }
    }

    /**
     * Nothing is shown once either the handler or the activity is gone. The handler is read again
     * on the UI thread because removeCallback may run before the posted task does.
     */
    private void report(String message) {
        BillingErrorHandler h = errorHandler;
        Activity a = activity;
        if (h == null || a == null) {
            return;
        }
        a.runOnUiThread(() -> {
            if (errorHandler != null) {
                errorHandler.displayErrorMessage(message);
            }
        });
    }
}
