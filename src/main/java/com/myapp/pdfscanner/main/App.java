package com.myapp.pdfscanner.main;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.config.FlowManager;
import com.myapp.pdfscanner.billing.BillingActivity;
import com.myapp.pdfscanner.billing.iapUtil.BillingDataSource;
import com.myapp.pdfscanner.db.PDFScannerDatabase;
import com.myapp.pdfscanner.googlead.AppOpenManager;

import app.ads.AdsManager;
import app.ads.PromptManager;
import app.scan.PrefsStore;
import premium.ui.BillingPurchaseManager;

/**
 * The application. It sets up DBFlow when the app starts and keeps the documents database, which
 * every query of the app runs on, the billing, and the ads once initComponents has run.
 */
public class App extends Application {
    private static App instance;

    public DBFlowDatabase database;
    public AppContainer billing;
    public final PromptManager syncManager = new PromptManager();
    public AppOpenManager appOpenManager;

    /** The billing objects, made once per process (TrivialDrive's AppContainer). */
    public static class AppContainer {
        public final BillingPurchaseManager products;

        public AppContainer(Context context) {
            products = new BillingPurchaseManager(new BillingDataSource(context, BillingActivity.subscriptionIds));
        }
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FlowManager.init(this);
        database = FlowManager.getDatabase(PDFScannerDatabase.NAME);
        billing = new AppContainer(this);
        // The theme chosen in AppearanceActivity: 101 light, 102 dark, else (100) the system's.
        int theme = new PrefsStore(this).getInt("systemTheme", 100);
        AppCompatDelegate.setDefaultNightMode(theme == 101 ? AppCompatDelegate.MODE_NIGHT_NO
                : theme == 102 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    // The ads, once consent allows them (the splash calls this); the first call does the work.
    public void initComponents() {
        if (appOpenManager != null) return;
        AdsManager.getInstance().init(this);
        appOpenManager = new AppOpenManager(this);
    }

    public AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    public PromptManager getSyncManager() {
        return syncManager;
    }
}
