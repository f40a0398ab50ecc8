package billing;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import premium.ui.BillingPurchaseManager;

/**
 * The billing screens' view model: the plans' names and prices, and the purchase, over the
 * app's BillingPurchaseManager.
 */
public class AdController extends ViewModel {

    public final BillingPurchaseManager repository;
    public PurchaseListener purchaseListener;

    public AdController(BillingPurchaseManager repository) {
        this.repository = repository;
    }

    public ProductInfo getProductInfo(String sku) {
        return new ProductInfo(repository.getSkuTitle(sku), repository.getSkuPriceText(sku), repository.getSkuPriceAmount(sku));
    }

    public void setPurchaseListener(PurchaseListener listener) {
        purchaseListener = listener;
    }

    public void launchPurchase(Activity activity, String sku) {
        repository.purchase(activity, sku, purchaseListener);
    }

    public interface PurchaseListener {
        void onSuccess(String message);

        void onFailure(String message);
    }

    public static class ProductInfo {
        public final String title, formattedPrice;
        public final double priceAmount;

        public ProductInfo(String title, String formattedPrice, double priceAmount) {
            this.title = title;
            this.formattedPrice = formattedPrice;
            this.priceAmount = priceAmount;
        }
    }

    public static class ViewModelFactory implements ViewModelProvider.Factory {
        public final BillingPurchaseManager repository;

        public ViewModelFactory(BillingPurchaseManager repository) {
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new AdController(repository));
        }
    }
}
