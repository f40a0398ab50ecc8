/*
 * Shows a subscription screen with three plans, fills in their titles, prices and computed
 * discounts from an AdController view model, and starts a purchase for the chosen plan. onCreate
 * binds the views, builds the view model from the application's billing products, shows prices,
 * then attaches click handlers and the purchase listener. Tapping a plan stores its product id in
 * selectedProductId and restyles the three cards through highlightPlan, and the subscribe button
 * passes that id to the view model. A successful purchase marks the user premium in the ad
 * manager, the permission helper and the ad preferences.
 */
package com.myapp.pdfscanner.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.main.App;

import app.onboard.OnboardingActivity;

import app.ads.AdPreferences;
import app.ads.AdsManager;

import billing.AdController;

import locale.LocaleHelper;

public class BillingActivity extends OnboardingActivity {

    public LinearLayout backLayout;
    public AdController billingViewModel;
    public LinearLayout detailsLayout;
    public LinearLayout moreDetailLayout;
    public RelativeLayout monthLayout;
    public TextView monthNameText;
    public TextView monthPriceText;
    public RelativeLayout subscribeLayout;
    public RelativeLayout threeMonthLayout;
    public TextView threeMonthNameText;
    public TextView threeMonthPriceText;
    public TextView threeMonthDiscountText;
    public RelativeLayout yearLayout;
    public TextView yearNameText;
    public TextView yearPriceText;
    public TextView yearDiscountText;

    // Subscription product ids
    public static final String[] subscriptionIds = {
            "camscan_monthly_sub",
            "camscan_yearly_sub",
            "camscan_6monthly_sub"
    };
    /**
     * Index 1 is the yearly id, which is in effect before any plan is tapped, although onCreate
     * does not call highlightPlan to show it.
     */
    public String selectedProductId = subscriptionIds[1]; // Default to year

    private void selectMonth(View view) {
        selectedProductId = subscriptionIds[0];
        highlightPlan(monthLayout, monthNameText, null);
    }

    private void selectYear(View view) {
        selectedProductId = subscriptionIds[1];
        highlightPlan(yearLayout, yearNameText, yearDiscountText);
    }

    private void selectThreeMonth(View view) {
        selectedProductId = subscriptionIds[2];
        highlightPlan(threeMonthLayout, threeMonthNameText, threeMonthDiscountText);
    }

    public final void bindViews() {
        // LinearLayout
        backLayout = findViewById(R.id.loutBack);
        detailsLayout = findViewById(R.id.loutDetails);
        moreDetailLayout = findViewById(R.id.loutMoreDetail);

        // RelativeLayout
        monthLayout = findViewById(R.id.loutMonth);
        yearLayout = findViewById(R.id.loutYear);
        threeMonthLayout = findViewById(R.id.lout3Month);
        subscribeLayout = findViewById(R.id.loutSubscribe);

        // TextView
        monthNameText = findViewById(R.id.tv_month_name);
        monthPriceText = findViewById(R.id.tv_month_price);

        yearNameText = findViewById(R.id.tv_year_name);
        yearDiscountText = findViewById(R.id.tv_year_dis);
        yearPriceText = findViewById(R.id.tv_year_price);

        threeMonthNameText = findViewById(R.id.tv_3_month_name);
        threeMonthDiscountText = findViewById(R.id.tv_3_month_dis);
        threeMonthPriceText = findViewById(R.id.tv_3_month_price);
    }

    public final void initViewModel() {
        // The store is created on the spot, so each call, including one after a configuration
        // change, builds a new AdController from the factory instead of reusing an earlier one.
        AdController.ViewModelFactory factory = new AdController.ViewModelFactory(((App) getApplication()).billing.products);
        // The view model is kept in a fresh store, not in the activity's own store
        billingViewModel = new ViewModelProvider(ViewModelStore::new, factory).get(AdController.class);
    }

    /**
     * Resets all three cards and name labels to the unselected look, then styles the given card
     * and label. discountText is null for the monthly plan, which has no discount label.
     */
    public final void highlightPlan(RelativeLayout selectedLayout, TextView nameText, TextView discountText) {
        // Reset styles
        monthLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.pur_border_disabled, null));
        yearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.pur_border_disabled, null));
        threeMonthLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.pur_border_disabled, null));

        // Set selected style
        selectedLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.pur_border_selected, null));

        monthNameText.setTextColor(getResources().getColor(R.color.gray));
        yearNameText.setTextColor(getResources().getColor(R.color.gray));
        threeMonthNameText.setTextColor(getResources().getColor(R.color.gray));
        nameText.setTextColor(getResources().getColor(R.color.premium_color));

        // Only the year and three-month cards have discount labels, so both are greyed before the
        // passed one is highlighted.
        if (discountText != null) {
            yearDiscountText.setBackgroundColor(getResources().getColor(R.color.gray_text_trans));
            threeMonthDiscountText.setBackgroundColor(getResources().getColor(R.color.gray_text_trans));
            discountText.setBackgroundColor(getResources().getColor(R.color.premium_color));
            yearDiscountText.setTextColor(getResources().getColor(R.color.gray));
            threeMonthDiscountText.setTextColor(getResources().getColor(R.color.gray));
            discountText.setTextColor(getResources().getColor(R.color.white));
        } else {
            yearDiscountText.setBackgroundColor(getResources().getColor(R.color.gray_text_trans));
            threeMonthDiscountText.setBackgroundColor(getResources().getColor(R.color.gray_text_trans));
            yearDiscountText.setTextColor(getResources().getColor(R.color.gray));
            threeMonthDiscountText.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    public final void setClickListeners() {
        backLayout.setOnClickListener(this::onBackClicked);
        detailsLayout.setOnClickListener(this::onDetailsClicked);
        moreDetailLayout.setOnClickListener(this::onMoreDetailClicked);
        monthLayout.setOnClickListener(this::selectMonth);
        yearLayout.setOnClickListener(this::selectYear);
        threeMonthLayout.setOnClickListener(this::selectThreeMonth);
        subscribeLayout.setOnClickListener(this::onSubscribeClicked);
    }

    /**
     * Looks up each product by id in the view model and uses the returned ProductInfo directly.
     * Each discount is measured against paying the monthly price repeatedly.
     */
    public final void showPrices() {
        AdController.ProductInfo monthPriceModel = billingViewModel.getProductInfo(subscriptionIds[0]);
        monthNameText.setText(monthPriceModel.title);
        monthPriceText.setText(monthPriceModel.formattedPrice);
        double priceMonth = monthPriceModel.priceAmount;

        AdController.ProductInfo yearPriceModel = billingViewModel.getProductInfo(subscriptionIds[1]);
        yearNameText.setText(yearPriceModel.title);
        yearPriceText.setText(yearPriceModel.formattedPrice);

        double totalYearRegular = 12 * priceMonth;
        // For example, monthly 5.00 and yearly 30.00 give a regular total of 60, and (60 - 30) *
        // 100 / 60 = 50 is shown as "50% off". The int cast drops any fraction, so 49.9 becomes
        // 49.
        String percentYearSale = "" + (int) ((totalYearRegular - yearPriceModel.priceAmount) * 100 / totalYearRegular) + "% off";
        yearDiscountText.setText(percentYearSale);

        AdController.ProductInfo threeMonthPriceModel = billingViewModel.getProductInfo(subscriptionIds[2]);
        threeMonthNameText.setText(threeMonthPriceModel.title);
        threeMonthPriceText.setText(threeMonthPriceModel.formattedPrice);

        // The third plan is compared against six monthly payments, which matches the 6monthly
        // product id. With monthly 5.00 and a 24.00 plan this gives (30 - 24) * 100 / 30 = 20%
        // off.
        double totalPrice3MonReg = priceMonth * 6;
        // Any exception here is printed, and the label keeps its previous text.
        try {
            String percentThreeMonthSale = "" + (int) ((totalPrice3MonReg - threeMonthPriceModel.priceAmount) * 100 / totalPrice3MonReg) + "% off";
            threeMonthDiscountText.setText(percentThreeMonthSale);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // showPrices and setBillingCallback read billingViewModel, so initViewModel must run
        // before them, and every step after bindViews relies on the views it looks up.
        setContentView(R.layout.activity_billing);
        bindViews();
        initViewModel();
        showPrices();
        setClickListeners();
        setBillingCallback();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onDetailsClicked(View view) {
        // Both detail links open the same screen with request code 1.
        startActivityForResult(new Intent(this, PremiumDetailActivity.class), 1);
    }

    private void onMoreDetailClicked(View view) {
        startActivityForResult(new Intent(this, PremiumDetailActivity.class), 1);
    }

    private void onSubscribeClicked(View view) {
        purchase(selectedProductId);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // This screen reads its resources and strings through the context returned by
        // LocaleHelper.wrap.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    public void purchase(String productId) {
        // The outcome does not come back as a return value. It arrives later through the listener
        // set in setBillingCallback.
        billingViewModel.launchPurchase(this, productId);
    }

    public final void setBillingCallback() {
        billingViewModel.setPurchaseListener(new AdController.PurchaseListener() {
            @Override
            public void onSuccess(String message) {
                // awaitingResult is cleared on both success and failure, and the view model's
                // message is shown as a toast either way.
                awaitingResult = false;
                Toast.makeText(BillingActivity.this, message, Toast.LENGTH_SHORT).show();
                // Premium status is recorded in three places: ad consent, the permission helper
                // and the ad preferences.
                AdsManager.getInstance().setConsent(true);
                permissionHelper.setPremium(true);
                new AdPreferences(BillingActivity.this).setPremiumUser(true);
            }

            @Override
            public void onFailure(String message) {
                awaitingResult = false;
                Toast.makeText(BillingActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
