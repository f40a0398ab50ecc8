/*
 * Shows a subscription dialog that can't be cancelled, with three plans, their store prices and a
 * computed discount, and starts a purchase for the plan the user picked. onCreate inflates the
 * layout and binds the views, and only then fills in prices and wires the clicks, because those
 * steps use the bound fields. Plan taps update selectedSku and the highlight, and the subscribe
 * tap hands selectedSku to the AdController, whose listener later reports success or failure. On
 * success the dialog closes itself, marks the user premium in both preference stores and tells its
 * PremiumDialogListener.
 */
package premium.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdPreferences;
import app.ads.AdsManager;
import app.onboard.OnboardingActivity;
import app.scan.PrefsStore;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.billing.BillingActivity;
import com.myapp.pdfscanner.billing.PremiumDetailActivity;

import androidx.core.content.res.ResourcesCompat;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import billing.AdController;

import java.util.Objects;

public class PremiumDialog extends Dialog {

    public final PremiumDialogListener     listener;
    public final AdController viewModel;
    public final Activity                  activity;
    /**
     * Starts on index 1, the same id that selectYear sets; index 0 is the month plan and index 2
     * the three-month plan.
     */
    public String selectedSku = BillingActivity.subscriptionIds[1];

    public RelativeLayout monthLayout,yearLayout,subscribeLayout,threeMonthLayout;
    public TextView yearDiscountText,yearNameText,yearPriceText,threeMonthNameText,
            threeMonthDiscountText,threeMonthPriceText,monthNameText, monthPriceText;
    public LinearLayout closeLayout, planDetailLayout;
    public PrefsStore subscriptionStore;
    public AdPreferences accountManager;


    public PremiumDialog(Activity activity, BillingPurchaseManager purchaseManager, PremiumDialogListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        // The provider gets a new ViewModelStore from the owner lambda, so this AdController
        // belongs to this dialog alone and is built by the factory around the given purchase
        // manager.
        AdController.ViewModelFactory factory = new AdController.ViewModelFactory(purchaseManager);
        viewModel = new ViewModelProvider(ViewModelStore::new, factory).get(AdController.class);

    }

    private void selectMonth(View v){
        selectedSku = BillingActivity.subscriptionIds[0];
        highlightPlan(monthLayout,monthNameText,null);
    }

    private void selectYear(View v){
        selectedSku = BillingActivity.subscriptionIds[1];
        highlightPlan(yearLayout,yearNameText,yearDiscountText);
    }

    private void selectThreeMonth(View v){
        selectedSku = BillingActivity.subscriptionIds[2];
        highlightPlan(threeMonthLayout,threeMonthNameText,threeMonthDiscountText);
    }

    private void onCloseClicked(View v){
        // The listener hears about the close at once, while the dismiss runs 100 ms later through
        // this thread's Handler; dismissIfShowing skips it if the dialog is already gone by then.
        new Handler().postDelayed(this::dismissIfShowing, 100);
        listener.onDismissed();
    }

    public void dismissIfShowing() {
        if (isShowing())
            dismiss();
    }

    /**
     * Must run after setContentView in onCreate, or the lookups have no inflated layout to search.
     */
    public final void bindViews() {
        monthLayout = findViewById(R.id.loutMonth);
        yearLayout = findViewById(R.id.loutYear);
        threeMonthLayout = findViewById(R.id.lout3Month);
        subscribeLayout = findViewById(R.id.loutSubscribe);

        monthNameText = findViewById(R.id.tv_month_name);
        monthPriceText = findViewById(R.id.tv_month_price);
        yearNameText = findViewById(R.id.tv_year_name);
        yearDiscountText = findViewById(R.id.tv_year_dis);
        yearPriceText = findViewById(R.id.tv_year_price);
        threeMonthNameText = findViewById(R.id.tv_3_month_name);
        threeMonthDiscountText = findViewById(R.id.tv_3_month_dis);
        threeMonthPriceText = findViewById(R.id.tv_3_month_price);

        closeLayout = findViewById(R.id.loutClose);
        planDetailLayout = findViewById(R.id.loutPlanDetail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, since Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.premium_dialog);
        // Back presses and outside taps don't close the dialog; only the close button or a
        // successful purchase does.
        setCancelable(false);
        try {
            // A transparent window background lets the layout's own shape show; a missing window
            // is only logged.
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        subscriptionStore = new PrefsStore(activity);
        accountManager = new AdPreferences(activity);

        // The order matters: showPrices, setClickListeners and highlightPlan use fields that
        // bindViews fills, and calling them first would hit null views.
        bindViews();
        showPrices();
        setClickListeners();
        startPurchaseFlow();

    }

    /**
     * Resets all three plans to the disabled border and grey name before styling the chosen one,
     * so only one plan looks selected. The month plan passes null for activeDis because it has no
     * discount badge, and both badges then stay grey.
     */
    public final void highlightPlan(RelativeLayout activeLout, TextView activeTv, TextView activeDis){
        monthLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(),  R.drawable.pur_border_disabled, null));
        yearLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(),  R.drawable.pur_border_disabled, null));
        threeMonthLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(),  R.drawable.pur_border_disabled, null));
        activeLout.setBackground(ResourcesCompat.getDrawable(activity.getResources(),  R.drawable.pur_border_selected, null));

        monthNameText.setTextColor(activity.getResources().getColor(R.color.gray));
        yearNameText.setTextColor(activity.getResources().getColor(R.color.gray));
        threeMonthNameText.setTextColor(activity.getResources().getColor(R.color.gray));
        activeTv.setTextColor(activity.getResources().getColor(R.color.premium_color));

        if(activeDis==null){
            yearDiscountText.setBackgroundColor(activity.getResources().getColor(R.color.gray_text_trans));
            threeMonthDiscountText.setBackgroundColor(activity.getResources().getColor(R.color.gray_text_trans));
            yearDiscountText.setTextColor(activity.getResources().getColor(R.color.gray));
            threeMonthDiscountText.setTextColor(activity.getResources().getColor(R.color.gray));
        }else {
            yearDiscountText.setBackgroundColor(activity.getResources().getColor(R.color.gray_text_trans));
            threeMonthDiscountText.setBackgroundColor(activity.getResources().getColor(R.color.gray_text_trans));
            activeDis.setBackgroundColor(activity.getResources().getColor(R.color.premium_color));

            yearDiscountText.setTextColor(activity.getResources().getColor(R.color.gray));
            threeMonthDiscountText.setTextColor(activity.getResources().getColor(R.color.gray));
            activeDis.setTextColor(activity.getResources().getColor(R.color.white));

        }
    }


    public final void showPrices() {
        AdController.ProductInfo monthSkuInfo = viewModel.getProductInfo(BillingActivity.subscriptionIds[0]);
        monthNameText.setText(monthSkuInfo.title);
        monthPriceText.setText(monthSkuInfo.formattedPrice);
        double monthPrice = monthSkuInfo.priceAmount;

        AdController.ProductInfo yearSkuInfo = viewModel.getProductInfo(BillingActivity.subscriptionIds[1]);
        yearNameText.setText(yearSkuInfo.title);
        yearPriceText.setText(yearSkuInfo.formattedPrice);
        // The discount is the saving against twelve monthly payments, truncated toward zero: month
        // 5.00 and year 30.00 give (60 - 30) * 100 / 60 = 50, shown as "50% off".
        double yearPrice = monthPrice * 12d;
        double yearDiscount = (yearPrice - yearSkuInfo.priceAmount)*100 / yearPrice;
        String yearDisText = (int)yearDiscount + "% off";
        yearDiscountText.setText(yearDisText);

        AdController.ProductInfo threeMonthSkuInfo = viewModel.getProductInfo(BillingActivity.subscriptionIds[2]);
        threeMonthNameText.setText(threeMonthSkuInfo.title);
        threeMonthPriceText.setText(threeMonthSkuInfo.formattedPrice);
        // The three-month plan is compared with monthPrice * 6: month 5.00 and a plan price of
        // 20.00 give (30 - 20) * 100 / 30 = 33.3, shown as "33% off".
        double threeMonthPrice = monthPrice * 6d;
        try {
            double threeMonthDiscount = (threeMonthPrice - threeMonthSkuInfo.priceAmount)*100 / threeMonthPrice;
            String disText = (int)threeMonthDiscount + "% off";
            threeMonthDiscountText.setText(disText);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void setClickListeners() {
        monthLayout.setOnClickListener(this::selectMonth);
        yearLayout.setOnClickListener(this::selectYear);
        threeMonthLayout.setOnClickListener(this::selectThreeMonth);
        planDetailLayout.setOnClickListener(this::onPlanDetailClicked);
        subscribeLayout.setOnClickListener(this::onSubscribeClicked);
        closeLayout.setOnClickListener(this::onCloseClicked);
    }

    private void onPlanDetailClicked(View v){
        Intent intent = new Intent(activity, PremiumDetailActivity.class);
        // Request code 1 delivers the result to the host activity's onActivityResult, not to this
        // dialog.
        activity.startActivityForResult(intent, 1);
    }
    private void onSubscribeClicked(View v){
        // Buys whichever plan was tapped last, or the year plan if none was.
        purchase(selectedSku);
    }

    public void purchase(String skuId) {
        viewModel.launchPurchase(activity, skuId);
    }

    /**
     * Registers the listener on the AdController. onCreate calls this synchronously, so the
     * listener is in place before any subscribe tap can start a purchase.
     */
    public final void startPurchaseFlow() {
        viewModel.setPurchaseListener(new AdController.PurchaseListener() {

            // The OnboardingActivity cast requires the dialog's host to be that activity; any
            // other host throws ClassCastException. On success this clears the awaitingResult
            // flag, closes the dialog if it is open, turns ad consent on, marks the user premium
            // in both stores, tells the listener and shows the returned text.
            @Override
            public void onSuccess(String subscription) {
                ((OnboardingActivity)activity).awaitingResult = false;
                if (PremiumDialog.this.isShowing()) {
                    PremiumDialog.this.dismiss();
                }
                AdsManager.getInstance().setConsent(true);
                subscriptionStore.setPremiumUser(true);
                accountManager.setPremiumUser(true);
                listener.onPurchased();
                Toast.makeText(activity, subscription, Toast.LENGTH_SHORT).show();
            }

            // Failure only clears the waiting flag and shows the message; the dialog stays open
            // and the selected plan is kept.
            @Override
            public void onFailure(String message) {
                ((OnboardingActivity)activity).awaitingResult = false;
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * onPurchased follows a successful purchase and onDismissed a tap on close; closing after a
     * purchase doesn't call onDismissed.
     */
    public interface PremiumDialogListener {
        void onPurchased();

        void onDismissed();
    }

}
