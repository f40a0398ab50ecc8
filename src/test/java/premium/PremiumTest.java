package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.activity.splashactivity.FirstActivity;
import com.myapp.pdfscanner.activity2.setting.SettingActivity;
import com.myapp.pdfscanner.billing.BillingActivity;
import com.myapp.pdfscanner.billing.PremiumDetailActivity;
import com.myapp.pdfscanner.googlead.AppOpenManager;
import com.myapp.pdfscanner.main.App;
import com.ralrirex.googlead.GoogleNativeAdView;
import com.ralrirex.googlead.NativeAdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdPreferences;
import app.ads.AdsManager;
import app.notes2.NoteRepository;
import app.scan.PermissionList;
import app.scan.PrefsStore;
import premium.ui.PremiumDialog;
import start.AppStart;

/** Premium and ads (jobs 1, 4, 52) over the stand-ins: no ad ever comes, billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private App app;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionList.getPermissions());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        new PrefsStore(app).setFirstTime(false);
        new PrefsStore(app).setBoolean("migration", false);
    }

    @After
    public void clearPurchases() {
        BillingClient.testPurchases.clear();
    }

    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static boolean premium(Context context) {
        return new AdPreferences(context).isPremiumUser() || new PrefsStore(context).isPremiumUser();
    }

    /** Play reports the purchase as owned; the app hears it when it asks for the purchases, as at its start. */
    private void purchase(int state) throws Exception {
        BillingClient.testPurchases.add(new Purchase("{\"productId\":\"camscan_yearly_sub\",\"purchaseToken\":\"t\","
                + "\"purchaseState\":" + state + ",\"acknowledged\":false}", ""));
        app.billing.products.dataSource.refreshPurchases();
        AppStart.idle();
    }

    private static String startedName(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashWithNoAdGoesOnAndOfflineSkipsConsentAndAd() {
        FirstActivity splash = (FirstActivity) AppStart.launch(new Intent(app, FirstActivity.class));
        assertNotNull(splash.consentInformation);
        assertTrue(splash.adRequested.get());
        assertNotNull(app.getAppOpenManager());
        assertEquals(HomeActivity.class.getName(), startedName(splash));

        offline();
        splash = Robolectric.buildActivity(FirstActivity.class).create().get();
        assertNull(splash.consentInformation);
        assertEquals(HomeActivity.class.getName(), startedName(splash));
    }

    @Test
    public void settingsPremiumRowOpensThePlanScreenWhoseBuyComesBackUnpaid() {
        app.initComponents();
        AppStart.launch(new Intent(app, SettingActivity.class)).findViewById(R.id.loutPremium).performClick();
        Intent next = AppStart.nextStarted(app);
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
        BillingActivity plans = (BillingActivity) AppStart.launch(next);
        for (int id : new int[]{R.id.loutMonth, R.id.loutYear, R.id.lout3Month}) assertTrue(plans.findViewById(id).isShown());
        int chosen = app.getColor(R.color.premium_color);
        assertEquals("camscan_yearly_sub", plans.selectedProductId);
        assertEquals(chosen, ((TextView) plans.findViewById(R.id.tv_year_name)).getCurrentTextColor());
        plans.findViewById(R.id.lout3Month).performClick();
        assertEquals("camscan_6monthly_sub", plans.selectedProductId);
        assertEquals(chosen, ((TextView) plans.findViewById(R.id.tv_3_month_name)).getCurrentTextColor());
        plans.findViewById(R.id.loutSubscribe).performClick();
        AppStart.idle();
        assertEquals(app.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(premium(app));

        plans.findViewById(R.id.loutMoreDetail).performClick();
        next = shadowOf(plans).getNextStartedActivityForResult().intent;
        assertEquals(PremiumDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity details = AppStart.launch(next);
        RecyclerView lists = details.findViewById(R.id.premium_rv);
        RecyclerView privileges = lists.getChildAt(0).findViewById(R.id.privileges_rv);
        assertEquals(app.getResources().getStringArray(R.array.premium_privileges).length, privileges.getAdapter().getItemCount());
    }

    @Test
    public void premiumDialogFromTheFolderCapComesBackUnpaidAndKeepsTheCap() {
        app.initComponents();
        HomeActivity home = (HomeActivity) AppStart.launch(new Intent(app, HomeActivity.class));
        NoteRepository repository = new NoteRepository(home, new PrefsStore(home));
        for (String name : new String[]{"A", "B", "C"}) repository.createFolder(name, 0);
        home.noteListController.createFolder();
        PremiumDialog dialog = (PremiumDialog) ShadowDialog.getLatestDialog();
        assertEquals("camscan_yearly_sub", dialog.selectedSku);
        dialog.findViewById(R.id.loutMonth).performClick();
        assertEquals("camscan_monthly_sub", dialog.selectedSku);
        dialog.findViewById(R.id.loutSubscribe).performClick();
        AppStart.idle();
        assertEquals(app.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(premium(app));
        dialog.findViewById(R.id.loutClose).performClick();
        AppStart.idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, repository.countFolders());
    }

    @Test
    public void onlyAPurchasePlayReportsAsBoughtUnlocksPremiumAndCollapsesTheAdSlots() throws Exception {
        app.initComponents();
        NativeAdLoader loader = AdsManager.getInstance().getAdManager();
        GoogleNativeAdView slot = AppStart.launch(new Intent(app, HomeActivity.class)).findViewById(R.id.adView);
        assertEquals(View.GONE, slot.getVisibility());
        slot.refreshAd();
        assertTrue(slot.getChildCount() > 0 && loader.waitingViews.contains(slot));
        AppStart.idle();
        assertEquals(0, slot.getChildCount());

        purchase(4);
        assertFalse(premium(app));
        purchase(1);
        assertTrue(new AdPreferences(app).isPremiumUser());
        assertTrue(new PrefsStore(app).isPremiumUser());

        slot = AppStart.launch(new Intent(app, HomeActivity.class)).findViewById(R.id.adView);
        slot.refreshAd();
        assertEquals(View.GONE, slot.getVisibility());
        assertTrue(slot.getChildCount() == 0 && loader.waitingViews.isEmpty() && !loader.loading);
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).create().get();
        assertNull(splash.consentInformation);
        assertEquals(HomeActivity.class.getName(), startedName(splash));
    }

    @Test
    public void anInterstitialThatFailsStillLetsTheScreenGoOn() {
        app.initComponents();
        Activity screen = AppStart.launch(new Intent(app, HomeActivity.class));
        int[] ran = {0};
        app.getSyncManager().show(screen, () -> ran[0]++);
        assertEquals(0, ran[0]);
        AppStart.idle();
        assertEquals(1, ran[0]);
        offline();
        app.getSyncManager().show(screen, () -> ran[0]++);
        assertEquals(2, ran[0]);
        new AdPreferences(app).setPremiumUser(true);
        app.getSyncManager().show(screen, () -> ran[0]++);
        assertEquals(3, ran[0]);
    }

    @Test
    public void anAdSlotOpenedOfflineAsksForItsAdWhenTheNetworkComesBack() {
        app.initComponents();
        offline();
        HomeActivity home = (HomeActivity) AppStart.launch(new Intent(app, HomeActivity.class));
        GoogleNativeAdView slot = home.findViewById(R.id.adView);
        assertNotNull(slot.adConfig);
        assertEquals(View.VISIBLE, slot.getVisibility());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.idle();
        assertNull(slot.adConfig);
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void comingBackToTheAppAsksForAnAppOpenAdUnlessSentAwayByTheAppOrPremium() {
        app.initComponents();
        AppOpenManager opener = app.getAppOpenManager();
        AppOpenManager.skipNextShow = AppOpenManager.skipNextAd = false;
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().stop().restart();
        assertTrue(opener.loading);
        AppStart.idle();
        assertFalse(opener.loading);
        AppOpenManager.skipNextShow = true;
        home.pause().stop().restart();
        assertFalse(opener.loading || AppOpenManager.skipNextShow);
        new AdPreferences(app).setPremiumUser(true);
        home.pause().stop().restart();
        assertFalse(opener.loading);
    }
}
