package com.myapp.pdfscanner.billing.iapUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.continuum.pdf.camera.scanner.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ads.AdPreferences;
import app.scan.PrefsStore;
import billing.AdController;

/**
 * The link to Google Play Billing, after the TrivialDrive sample: it connects, reads the
 * subscriptions' details and the purchases the user owns, and runs a purchase. Only a purchase that
 * Play reports as bought makes the user premium.
 */
public class BillingDataSource implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final long RECONNECT_DELAY_MS = 1000;

    public final PrefsStore prefs;
    public final AdPreferences adPrefs;
    public final BillingClient billingClient;
    public final List<String> subscriptionSkus;
    public final HashMap<String, SkuDetails> skuDetails = new HashMap<>();
    public final HashMap<String, String> purchaseTokens = new HashMap<>();
    public AdController.PurchaseListener purchaseListener;

    public BillingDataSource(Context context, String[] subscriptionSkus) {
        prefs = new PrefsStore(context);
        adPrefs = new AdPreferences(context);
        this.subscriptionSkus = Arrays.asList(subscriptionSkus);
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingResponseCode.OK) return;
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(SkuType.SUBS).setSkusList(subscriptionSkus).build(),
                (detailsResult, list) -> {
                    if (list != null) for (SkuDetails details : list) skuDetails.put(details.getSku(), details);
                });
        refreshPurchases();
    }

    @Override
    public void onBillingServiceDisconnected() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> billingClient.startConnection(this), RECONNECT_DELAY_MS);
    }

    // The purchases the user owns (bought earlier, or on another device).
    public void refreshPurchases() {
        billingClient.queryPurchasesAsync(SkuType.SUBS, (result, purchases) -> {
            if (result.getResponseCode() == BillingResponseCode.OK) for (Purchase purchase : purchases) processPurchase(purchase);
        });
    }

    // oldSku: the plan the user has now; Play replaces it with the new one.
    public void launchPurchase(Activity activity, String sku, AdController.PurchaseListener listener, String... oldSku) {
        SkuDetails details = skuDetails.get(sku);
        if (details == null) {
            listener.onFailure(activity.getString(R.string.billing_unavailable));
            return;
        }
        purchaseListener = listener;
        BillingFlowParams.Builder params = BillingFlowParams.newBuilder().setSkuDetails(details);
        String oldToken = oldSku.length > 0 ? purchaseTokens.get(oldSku[0]) : null;
        if (oldToken != null) {
            params.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(oldToken).build());
        }
        BillingResult result = billingClient.launchBillingFlow(activity, params.build());
        if (result.getResponseCode() != BillingResponseCode.OK) listener.onFailure(result.getDebugMessage());
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (processPurchase(purchase) && purchaseListener != null) purchaseListener.onSuccess(getTitle(purchase.getSkus().get(0)));
            }
        } else if (purchaseListener != null) {
            purchaseListener.onFailure(result.getDebugMessage());
        }
    }

    // A bought purchase makes the user premium and is acknowledged; a pending one waits.
    private boolean processPurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) return false;
        for (String sku : purchase.getSkus()) {
            purchaseTokens.put(sku, purchase.getPurchaseToken());
            prefs.setString("premium_sku", sku);
        }
        prefs.setPremiumUser(true);
        adPrefs.setPremiumUser(true);
        if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), ackResult -> { });
        }
        return true;
    }

    public String getTitle(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? null : details.getTitle();
    }

    public String getDescription(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? null : details.getDescription();
    }

    public String getPriceText(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? null : details.getPrice();
    }

    public double getPriceAmount(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? 0 : details.getPriceAmountMicros() / 1e6;
    }
}
