/*
 * Wraps a BillingDataSource for the premium screens: purchase starts a purchase flow, and the
 * getters read a plan's title, description and price straight from the data source.
 */
package premium.ui;

import android.app.Activity;

import app.scan.PrefsStore;

import com.myapp.pdfscanner.billing.iapUtil.BillingDataSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import billing.AdController;
import billing.StateHolder;

public class BillingPurchaseManager {

    public static final String TAG = "TrivialDrive:" + BillingPurchaseManager.class.getSimpleName();

    public final StateHolder<Integer> connectionState, purchaseState;
    public final PrefsStore config;
    public final BillingDataSource dataSource;

    public AdController.PurchaseListener purchaseListener;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingPurchaseManager(BillingDataSource dataSource) {
        this.connectionState = new StateHolder<>();
        this.dataSource = dataSource;
        // The prefs reference is read only once, here, so config keeps whatever the data source
        // held at construction, which may be null.
        this.config = dataSource.prefs;
        this.purchaseState = new StateHolder<>();
    }

    public void purchase(Activity activity, String skuId, AdController.PurchaseListener listener) {
        // The listener is also kept on this object, replacing any earlier one.
        this.purchaseListener = listener;
        // With a PrefsStore and a stored premium SKU, that SKU goes to launchPurchase as an extra
        // argument; otherwise the three-argument form is used.
        if (config != null) {
            String sku = config.getPremiumSku();
            if (sku == null)
                dataSource.launchPurchase(activity, skuId, listener);
            else
                dataSource.launchPurchase(activity, skuId, listener, sku);
        } else
            dataSource.launchPurchase(activity, skuId, listener);
    }


    public final double getSkuPriceAmount(String premiumSkuId) {
        return dataSource.getPriceAmount(premiumSkuId);
    }

    public final String getSkuTitle(String billingPlanId) {
        return dataSource.getTitle(billingPlanId);
    }

    public final String getSkuDescription(String billingPlanId) {
        return dataSource.getDescription(billingPlanId);
    }

    public final String getSkuPriceText(String billingPlanId) {
        return dataSource.getPriceText(billingPlanId);
    }
}
