/*
 * Runs the settings screen. onCreate inflates activity_setting and binds views through bindViews.
 * It fills the theme, page-size and version labels, starts a native ad, and attaches a listener
 * object to each settings row. Rows that open a sub-panel hide contentLayout, show one panel and
 * retitle the header, and onBackPressed checks which panel is visible to undo that. Public static
 * bridge methods take the activity as an argument and forward to its private handlers, while
 * appearanceLauncher carries launches to the page-size, appearance and contact screens. Many
 * methods step through a loop in which a state string's hashCode, XORed with constants, picks the
 * switch case to run next.
 */
package com.myapp.pdfscanner.activity2.setting;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.LanvaNorCreator.Activity.PDFPageSizeActivity;
import com.myapp.pdfscanner.activity.language.LanguagesListActivity;
import com.myapp.pdfscanner.activity2.simpleActivity.AppearanceActivity;
import com.myapp.pdfscanner.activity2.simpleActivity.ContactUs;
import com.myapp.pdfscanner.billing.BillingActivity;
import com.myapp.pdfscanner.googlead.AppOpenManager;
import com.ralrirex.googlead.GoogleNativeAdView;

import app.ads.AdsHelper;
import app.ads.AdsManager;
import app.backup.AppLockSettings;
import app.backup.BackupHelper;
import app.backup.EmailSettingsPanel;
import app.backup.ScanOptionsPanel;
import app.backup.TagManager;
import app.config.AppConstants;
import app.onboard.OnboardingActivity;
import app.scan.ActivityLaunchHelper;
import app.setting.listener.DialogClickListener;
import app.setting.listener.DialogConfirmClickListener;
import app.setting.listener.DialogOptionClickListener;
import app.setting.listener.FourthItemClickListener;
import app.setting.listener.PageSizeResultCallback;
import app.setting.listener.QuaternaryActionClickListener;
import app.setting.listener.SecondItemClickListener;
import app.setting.listener.SecondaryActionClickListener;
import app.setting.listener.SenaryActionClickListener;
import app.setting.listener.SeptenaryActionClickListener;
import app.setting.listener.SettingAppearanceResultCallback;
import app.setting.listener.SettingButtonClickListener;
import app.setting.listener.SettingCheckClickListener;
import app.setting.listener.SettingItemClickListener;
import app.setting.listener.SettingMenuClickListener;
import app.setting.listener.SettingOptionClickListener;
import app.setting.listener.SettingRatingChangeListener;
import app.setting.listener.SettingRowClickListener;
import app.setting.listener.SettingSwitchClickListener;
import app.setting.listener.SettingToggleClickListener;
import app.setting.listener.SettingsCallback;
import app.setting.listener.ThirdItemClickListener;
import locale.LocaleHelper;
import result.ActivityResultHelper;

/**
 * Uses fields inherited from OnboardingActivity. permissionHelper serves as the key-value store
 * read and written under keys such as systemTheme, systemThemeName and getPageSizeSingle.
 * appSettings runs the back-key callback, and resultHandler is handed to the panel helpers built
 * in bindViews. The activity also owns the state of which panel is visible: that is kept only in
 * the views' visibility, not in a separate field, so onBackPressed reads it back from the views.
 */
public class SettingActivity extends OnboardingActivity {

    /**
     * Created as a field initializer, so it exists before onCreate and before any row can be
     * clicked. One launcher serves several screens: openSizeSelector, openAppearance and
     * openContactScreen all launch through it, and bindViews also hands it to BackupHelper. Each
     * launch passes its own callback object, which decides where that result goes, so the launcher
     * itself holds no per-screen state.
     */
    public final ActivityResultHelper<Intent, ActivityResult> appearanceLauncher =
            ActivityResultHelper.register(this);
    /**
     * Main settings list. Every method that opens a panel (showDocScanSection,
     * showSecuritySection, showManageTagsSection, showBackupRestoreMenu, handleExtraAction) sets
     * it GONE first. onBackPressed and onBackPressedAction are the only places that set it VISIBLE
     * again.
     */
    public LinearLayout contentLayout;
    /**
     * Header text. Each panel method replaces it with its own string resource, and the back path
     * puts R.string.settings back, so the header always names whatever is showing.
     */
    public TextView titleText;
    public TextView subtitleText;
    /**
     * Receives the literal version string in onCreate.
     */
    public TextView appVersionText;
    /**
     * Shown by showManageTagsSection together with addTagLayout. onBackPressed tests this field's
     * visibility to decide whether the tags panel is the one to close.
     */
    public RelativeLayout manageTagsLayout;
    /**
     * Passed to TagManager in bindViews, and made visible and hidden alongside manageTagsLayout.
     * onBackPressed has two separate cases that hide it.
     */
    public LinearLayout addTagLayout;
    /**
     * Bound to R.id.layout_scan and used as the panel that showDocScanSection opens and
     * onBackPressedAction closes. onBackPressed tests its visibility but has no case that hides it
     * directly.
     */
    public RelativeLayout contactUsRow;
    /**
     * Made visible by showSecuritySection, which both onOptionClick and a step in onCreate call.
     * onBackPressed hides it again.
     */
    public RelativeLayout securityLayout;
    /**
     * Made visible by handleExtraAction and hidden in one of onBackPressed's cases.
     */
    public RelativeLayout docExportLayout;
    /**
     * Made visible by showBackupRestoreMenu and hidden in one of onBackPressed's cases.
     */
    public RelativeLayout backupLayout;
    public final String defaultPageSize = "A4";
    /**
     * Filled in onCreate and onSizeSelectorResult. It takes the value saved under key
     * getPageSizeSingle, or the literal "A4" when that key reads as null.
     */
    public TextView pageSizeText;
    /**
     * Created in bindViews. onBackPressed calls isDialogShowing on it, so back must not reach that
     * test before bindViews has run, or the call throws a NullPointerException.
     */
    public AppLockSettings featureFlags;
    /**
     * Shows the name saved under key systemThemeName, read with R.string.system_default passed as
     * the default. onCreate and onAppearanceResult both refresh it.
     */
    public TextView appearanceText;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping happens before super so that the activity's base context is the locale-adjusted
        // one. Every later getString and layout inflation on this screen then uses that context's
        // resources. This includes the theme names stored under systemThemeName, which therefore
        // hold text in whatever language was active when they were stored.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts null and is assigned only by the findViewById(R.id.adView) case. setHeight, init
        // and loadAd all dereference it, so the chain must reach the lookup step before any of
        // them runs.
        GoogleNativeAdView adView = null;
        // First step of the onCreate chain. Each pass computes state.hashCode() ^ 0x2cf ^
        // 0x35e7f300 and runs the matching case. A case does one step, stores the next state
        // string and continues, so the order of steps is set by which string each case stores, not
        // by where the case sits in the source. A hash that matches no case goes to default and
        // loops with the state unchanged.
        String state = "\u06db\u06da\u06d8\u06d8\u06ec\u06dc\u06e2\u06e4\u06e8\u06d8\u06da\u06e2\u06d6\u06e1\u06d6\u06d8\u06e0\u06e8\u06db\u06e1\u06da\u06e1";
        // Receives the value saved under key systemTheme. Three nested switches compare it with
        // 100, 101 and 102 to choose among the cases that store the light, dark or system-default
        // name under systemThemeName.
        int themeMode = 0;
        int altThemeMode = 0;
        // Fallback for the systemTheme read. One case copies altThemeMode, which another case sets
        // to 101, into it. A different case copies baseThemeMode, which is set to 100.
        int defaultThemeMode = 0;
        int baseThemeMode = 0;
        // The loop label lets a nested switch jump straight to the next outer step with continue
        // loop.
        loop: while (true) {
            // The dispatch label lets a nested switch use break dispatch to leave only this
            // switch. Execution then reaches the state reset after it and loops again.
            dispatch: switch (state.hashCode() ^ 0x2cf ^ 0x35e7f300) {
                case -2040808366:
                    // Stores a display string, not a code. appearanceText and onAppearanceResult
                    // show it as it is, without mapping themeMode again.
                    permissionHelper.setString("systemThemeName", getString(R.string.light));
                    state = "\u06d8\u06e8\u06e6\u06d8\u06d8\u06dc\u06df\u06d7\u06dc\u06e2\u06e7\u06e0\u06e0\u06da\u06e8\u06d8\u06ec\u06df\u06e4\u06e2\u06ec\u06d7\u06d6\u06e8\u06da";
                    continue;
                case -2019732723:
                    // Each row gets a listener built with this activity. The handlers for these
                    // rows are private, and the public static trigger, dispatch and on…Click
                    // methods further down forward to them. Those methods therefore need an
                    // activity whose views are already bound.
                    findViewById(R.id.lout_contact).setOnClickListener(new SecondaryActionClickListener(this));
                    state = "\u06d6\u06e4\u06e7\u06e4\u06ec\u06e2\u06e8\u06e8\u06e0\u06e4\u06e6\u06d8\u06d6\u06e7\u06e6\u06e8\u06e4\u06e5\u06d8\u06da\u06db\u06eb\u06eb\u06e5\u06e5\u06d8";
                    continue;
                case -1458580473:
                    // findViewById must find each of these ids in activity_setting, so every
                    // wiring step only works after setContentView. An id missing from the layout
                    // gives a NullPointerException at setOnClickListener.
                    findViewById(R.id.loutTags).setOnClickListener(new ThirdItemClickListener(this));
                    state = "\u06e8\u06d8\u06e0\u06da\u06ec\u06d7\u06e4\u06e7\u06dc\u06d8\u06e2\u06d6\u06e1\u06d8\u06d9\u06da\u06e2\u06dc\u06d7\u06e6";
                    continue;
                case -1387491550:
                    // Premium row. onFeedbackClick forwards to onUpgradeClicked, which opens
                    // BillingActivity.
                    findViewById(R.id.loutPremium).setOnClickListener(new SettingButtonClickListener(this));
                    state = "\u06e6\u06dc\u06e1\u06d8\u06ec\u06e5\u06eb\u06ec\u06ec\u06da\u06d9\u06e2\u06ec\u06da\u06e1\u06e8\u06d8\u06e7\u06e4\u06eb\u06d6\u06eb\u06e2\u06d6\u06e6\u06e0";
                    continue;
                case -1377676492:
                    // Requests the ad last. By the time this runs the view has been found, given
                    // its 120 dp height and initialized with the AdsManager loader.
                    adView.loadAd();
                    state = "\u06e0\u06e7\u06e8\u06d8\u06d6\u06e5\u06df\u06e2\u06d8\u06e0\u06d7\u06d9\u06db\u06e8\u06e7\u06df";
                    continue;
                case -1374438482:
                    // Stores the same next state as case 1630229301, so this route, after copying
                    // altThemeMode into the fallback, rejoins the chain at the same point.
                    state = "\u06e7\u06d6\u06d6\u06d8\u06d8\u06e4\u06dc\u06d8\u06d9\u06e6\u06e6\u06d8\u06e5\u06e7\u06d6\u06d8\u06e2\u06d9\u06e2";
                    defaultThemeMode = altThemeMode;
                    continue;
                case -1302094639:
                    // Shows the value saved under getPageSizeSingle. The null test in case
                    // 1311599096 and the A4 case 1352247052 cover an unset key; without them
                    // TextView.setText(null) would show an empty label.
                    pageSizeText.setText(permissionHelper.getString("getPageSizeSingle"));
                    state = "\u06e2\u06e0\u06e6\u06e0\u06d9\u06e1\u06d8\u06e0\u06e0\u06e6\u06e1\u06dc\u06d8\u06e5\u06e0\u06da\u06ec\u06e2\u06e8\u06d8\u06e5\u06e7\u06d8";
                    continue;
                case -1289234934:
                    findViewById(R.id.loutSecurity).setOnClickListener(new SettingMenuClickListener(this));
                    state = "\u06e8\u06e8\u06d6\u06e4\u06eb\u06d8\u06d8\u06dc\u06da\u06e2\u06e5\u06eb\u06db\u06e8\u06d7\u06e5\u06d8\u06e2\u06e1\u06d8\u06d8\u06db\u06da\u06db\u06df\u06e2\u06eb";
                    continue;
                case -1124801238:
                    {
                        // A nested machine of the same kind that settles one branch. Its test case
                        // stores one of two inner states. The cases those hash to then set the
                        // outer state and jump back with continue loop, so each outcome resumes
                        // the outer chain at a different step.
                        String innerState = "\u06eb\u06e0\u06e7\u06e5\u06ec\u06e8\u06d8\u06e2\u06e4\u06d6\u06d8\u06eb\u06e2\u06e8\u06d8\u06db\u06d8\u06ec\u06e4\u06e0\u06e0\u06d7\u06e4\u06dc\u06d8\u06db\u06e8\u06eb";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x70ca8c52) {
                                case -1787957626:
                                    innerState = "\u06e4\u06d8\u06e8\u06d6\u06ec\u06d9\u06db\u06dc\u06dc\u06dc\u06db\u06e7\u06d8\u06d8\u06e7\u06d7\u06e5\u06db\u06e1\u06e1\u06e0\u06da\u06ec";
                                    continue;
                                case -291479486:
                                    state = "\u06d9\u06da\u06e8\u06d8\u06e4\u06eb\u06ec\u06e5\u06e5\u06e6\u06d8\u06dc\u06e2\u06e4\u06d8\u06d7\u06df\u06e6\u06d9\u06e2\u06e1\u06e7\u06e1\u06d8\u06e6\u06e6\u06df\u06e1\u06d7\u06df";
                                    continue loop;
                                case -277543778:
                                    // themeMode == 100 test. Each outcome sets a different outer
                                    // state and returns to the outer loop.
                                    innerState = themeMode == 100
                                            ? "\u06dc\u06d9\u06e7\u06e7\u06e1\u06d7\u06d8\u06e7\u06e4\u06e4\u06d7\u06ec\u06db\u06e7\u06d7"
                                            : "\u06da\u06df\u06df\u06e0\u06e8\u06e6\u06e8\u06eb\u06df\u06ec\u06ec\u06d6\u06e0\u06d7\u06da\u06e0\u06e6\u06e1\u06e2\u06e0\u06e5\u06d6\u06df\u06d7";
                                    continue;
                                case 1131559183:
                                    state = "\u06eb\u06eb\u06d6\u06d8\u06e4\u06d8\u06e4\u06db\u06eb\u06d6\u06d7\u06da\u06e7\u06e1\u06df\u06e4\u06e6\u06da\u06d6\u06eb\u06e0\u06d6\u06e7\u06da\u06dc";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1113583713:
                    {
                        // Same nested pattern, here for the themeMode == 101 test.
                        String innerState = "\u06e2\u06d8\u06eb\u06e0\u06da\u06e2\u06db\u06d8\u06e7\u06d8\u06eb\u06ec\u06d8\u06d8\u06eb\u06e6";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x16a209c0) {
                                case -1333001197:
                                    state = "\u06d7\u06e7\u06e8\u06d8\u06e7\u06e2\u06d8\u06db\u06d6\u06d6\u06d8\u06e8\u06dc\u06e8\u06d8\u06df\u06e5\u06dc\u06d8\u06d8\u06e4\u06e4\u06db\u06e0";
                                    continue loop;
                                case -837834476:
                                    state = "\u06e6\u06d8\u06e2\u06d8\u06da\u06e8\u06db\u06e6\u06e5\u06d8\u06db\u06da\u06e6\u06d8\u06e2\u06e2\u06e8\u06d8";
                                    continue loop;
                                case -366813763:
                                    // themeMode == 101 test. Both outcomes continue the outer
                                    // chain through continue loop.
                                    innerState = themeMode == 101
                                            ? "\u06e1\u06d7\u06eb\u06dc\u06e5\u06dc\u06d8\u06df\u06e5\u06db\u06df\u06da\u06e0\u06e5\u06ec\u06e2\u06db\u06d7\u06e8"
                                            : "\u06d6\u06e6\u06e2\u06e0\u06d6\u06d8\u06e4\u06e8\u06e6\u06d9\u06d8\u06e2\u06eb\u06da\u06dc\u06e6\u06d7\u06e1";
                                    continue;
                                case 806575291:
                                    innerState = "\u06e6\u06d7\u06db\u06e1\u06e5\u06ec\u06e5\u06d8\u06e1\u06e4\u06e8\u06e7\u06d8\u06e6\u06d8\u06e7\u06e5\u06d8\u06d6";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1104227196:
                    // Refreshes the label from systemThemeName. This must run after bindViews,
                    // because appearanceText is null until then.
                    appearanceText.setText(permissionHelper.getString("systemThemeName",
                            getString(R.string.system_default)));
                    state = "\u06db\u06db\u06e7\u06db\u06d7\u06d8\u06d8\u06e6\u06d8\u06e6\u06e0\u06e2\u06e8\u06d8\u06eb\u06ec\u06d8\u06df\u06e6\u06dc\u06d8";
                    continue;
                case -846523168:
                    state = "\u06d9\u06da\u06e8\u06d8\u06df\u06d8\u06d6\u06d8\u06dc\u06da\u06df\u06ec\u06df\u06e5\u06e7\u06e8\u06dc\u06d8\u06e0\u06dc\u06ec";
                    continue;
                case -838659303:
                    // super.onCreate must run before setContentView and any view work. Android
                    // also throws SuperNotCalledException if an onCreate override never calls it.
                    super.onCreate(savedInstanceState);
                    state = "\u06e0\u06ec\u06e4\u06e6\u06e6\u06eb\u06e7\u06ec\u06db\u06e8\u06e0\u06df\u06dc\u06da\u06e5\u06e1\u06d9\u06dc\u06e6\u06eb\u06d6\u06d8\u06dc\u06e6\u06d9";
                    continue;
                case -704910368:
                    // When systemTheme has never been saved, the result is defaultThemeMode, so
                    // one of the fallback copies must already have run. Trace: with the key unset
                    // and the fallback still 0, themeMode becomes 0, and none of the 100, 101 or
                    // 102 tests matches.
                    themeMode = permissionHelper.getInt("systemTheme", defaultThemeMode);
                    state = "\u06e8\u06ec\u06e5\u06e2\u06e8\u06e6\u06d8\u06e4\u06e0\u06d6\u06e1\u06eb\u06e8\u06da\u06da\u06e5\u06e7\u06e2\u06d6\u06d8";
                    continue;
                case -597670598:
                    {
                        // Nested machine for the themeMode == 102 test. Unlike the other two, one
                        // of its exits is break dispatch, not continue loop.
                        String innerState = "\u06df\u06e6\u06e7\u06d8\u06d8\u06d9\u06e0\u06df\u06e6\u06e2\u06eb\u06db\u06d8\u06d8\u06e2\u06eb\u06d8\u06d8\u06ec\u06eb\u06d6\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x5fee3723) {
                                case -1215044379:
                                    innerState = "\u06d8\u06e6\u06e7\u06d8\u06db\u06eb\u06e8\u06ec\u06dc\u06e5\u06e8\u06e4\u06e6\u06d8\u06e5\u06ec\u06d8\u06d8\u06e2\u06e0\u06e6\u06d8\u06eb\u06d7\u06dc";
                                    continue;
                                case -694605256:
                                    // Leaves only the outer switch. The reset after the switch
                                    // stores the same state string as the dark-name case does, so
                                    // this exit rejoins the chain exactly where storing the dark
                                    // name would.
                                    break dispatch;
                                case -129881875:
                                    // themeMode == 102 test. Its two exits are break dispatch and
                                    // a continue loop to another outer step.
                                    innerState = themeMode == 102
                                            ? "\u06d7\u06e8\u06e7\u06d9\u06db\u06e4\u06d7\u06ec\u06e5\u06d8\u06d8\u06e2\u06d8\u06df\u06e1\u06df\u06e2\u06d9\u06e0"
                                            : "\u06e1\u06e1\u06e4\u06eb\u06db\u06d6\u06d8\u06e6\u06e7\u06dc\u06e5\u06eb\u06e2\u06e8\u06dc\u06d8\u06d8\u06ec\u06e0\u06dc\u06d8";
                                    continue;
                                case 829156332:
                                    state = "\u06d8\u06e5\u06e0\u06e7\u06e0\u06df\u06e7\u06e5\u06e1\u06e4\u06da\u06e5\u06d7\u06d8\u06ec\u06e0\u06e2\u06ec\u06e0\u06d7\u06e1\u06d8\u06eb\u06dc\u06e5";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -524977836:
                    state = "\u06d7\u06e0\u06dc\u06d9\u06e5\u06e7\u06d8\u06d7\u06e6\u06e7\u06d8\u06d7\u06d8\u06e5\u06d8\u06e6\u06e5\u06d8\u06e5\u06e8\u06e8\u06e7\u06da\u06e1\u06d8";
                    defaultThemeMode = baseThemeMode;
                    continue;
                case -499385963:
                    // Policy row, wired the same way as the other rows. The handler behind it is
                    // reached only through the static bridges.
                    findViewById(R.id.loutPolicy).setOnClickListener(new SettingRowClickListener(this));
                    state = "\u06e7\u06e6\u06e4\u06eb\u06d6\u06e7\u06d8\u06df\u06d7\u06e6\u06d8\u06db\u06d8\u06e2\u06ec\u06d8\u06d8\u06dc\u06e6\u06d8\u06d8\u06e1\u06e8\u06d8\u06e4\u06eb\u06e2\u06eb\u06d7\u06e1";
                    continue;
                case -373925370:
                    // Back row. dispatchFourthItemClick forwards to onBackClicked, which runs the
                    // same chain as the back key.
                    findViewById(R.id.loutBack).setOnClickListener(new FourthItemClickListener(this));
                    state = "\u06d9\u06d9\u06e7\u06e4\u06df\u06d8\u06e5\u06e1\u06e7\u06d8\u06eb\u06db\u06e8\u06e2\u06e4\u06da\u06eb\u06df\u06e2\u06e1\u06e8\u06e8\u06e5\u06e0\u06dc\u06d8";
                    continue;
                case -354989318:
                    // Finds the native ad view. This must run after setContentView, and before
                    // setHeight, init and loadAd, each of which dereferences adView.
                    adView = findViewById(R.id.adView);
                    state = "\u06e1\u06e2\u06d6\u06d8\u06e1\u06ec\u06e6\u06e5\u06d6\u06ec\u06e8\u06e0\u06da\u06e6\u06e5\u06d8\u06d6\u06e1\u06d8\u06ec\u06e8\u06e1\u06d8\u06e5\u06ec\u06ec";
                    continue;
                case -171359062:
                    // Needs the layout from setContentView, because findViewById returns null
                    // before it and every field would stay null. The label steps that follow
                    // (appearance, page size, version) and onBackPressed all depend on the fields
                    // it fills.
                    bindViews();
                    state = "\u06e1\u06e6\u06ec\u06d6\u06dc\u06e4\u06e2\u06ec\u06d9\u06e8\u06d8\u06df\u06e8\u06e4\u06da\u06e6\u06e6\u06df\u06e5\u06dc\u06d6\u06d8\u06d7\u06e1\u06ec\u06e0\u06e5\u06eb";
                    continue;
                case -43605436:
                    state = "\u06db\u06dc\u06dc\u06d8\u06df\u06d6\u06d8\u06db\u06e4\u06d8\u06d8\u06e7\u06d8\u06e6\u06d8\u06ec\u06ec\u06eb\u06d6\u06e1\u06e7\u06d8\u06eb\u06e1\u06dc";
                    continue;
                case 113991567:
                    state = "\u06df\u06dc\u06d6\u06d8\u06e6\u06d6\u06e0\u06e5\u06ec\u06dc\u06da\u06db\u06eb\u06db\u06e6\u06e4\u06ec\u06db\u06db\u06e1\u06e6\u06ec";
                    continue;
                case 269777320:
                    // Inflates the screen. Every findViewById in this method and in bindViews
                    // depends on this having run.
                    setContentView(R.layout.activity_setting);
                    state = "\u06e7\u06d8\u06da\u06dc\u06e0\u06e5\u06ec\u06d9\u06da\u06e1\u06e7\u06e0\u06e5\u06e6\u06d8\u06d8\u06d6\u06e0\u06dc\u06d6\u06da\u06d7\u06dc\u06eb\u06e5\u06e4\u06e8\u06d8";
                    continue;
                case 331231290:
                    findViewById(R.id.loutMoreApps).setOnClickListener(new SettingToggleClickListener(this));
                    state = "\u06e7\u06d6\u06e1\u06e1\u06e6\u06d8\u06db\u06e7\u06db\u06dc\u06ec\u06e0\u06d6\u06e0\u06e4\u06d7\u06d7\u06db\u06d9\u06d8\u06d6\u06df\u06da";
                    continue;
                case 416537168:
                    // Fixes the ad height at 120 dp, converted to pixels by AdsHelper.dpToPx,
                    // before the ad is initialized and loaded.
                    adView.setHeight(AdsHelper.dpToPx(120));
                    state = "\u06e7\u06eb\u06d6\u06da\u06eb\u06d7\u06e6\u06e4\u06db\u06dc\u06e5\u06e2\u06e5\u06db\u06db\u06d7\u06e7\u06e0\u06e8\u06dc";
                    continue;
                case 559802801:
                    state = "\u06e8\u06d8\u06eb\u06d8\u06da\u06e5\u06d8\u06eb\u06dc\u06df\u06e2\u06d9\u06d9\u06e7\u06d6\u06d8\u06db\u06eb\u06d8\u06d8\u06e0\u06e4\u06e2\u06e2\u06d9\u06e1";
                    // Candidate fallback copied into defaultThemeMode by case -1374438482.
                    altThemeMode = 101;
                    continue;
                case 617322612:
                    // Appearance row. triggerPrimaryAction forwards to openAppearance, which
                    // launches AppearanceActivity through appearanceLauncher.
                    findViewById(R.id.loutAppearance)
                            .setOnClickListener(new SettingCheckClickListener(this));
                    state = "\u06ec\u06db\u06e0\u06e6\u06e8\u06e8\u06e1\u06e5\u06db\u06db\u06e0\u06d6\u06da\u06e1\u06d8\u06e6\u06ec\u06d7\u06dc\u06e2\u06db\u06e1\u06e6\u06d6";
                    continue;
                case 633450721:
                    {
                        // Nested machine that tests the passReq intent extra.
                        String innerState = "\u06ec\u06e4\u06d7\u06d9\u06e2\u06e4\u06d7\u06eb\u06e5\u06d8\u06e2\u06db\u06d6\u06ec\u06d8\u06dc\u06e5\u06dc\u06e1\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xcdcdfb7f) {
                                case -2101045409:
                                    innerState = "\u06ec\u06e1\u06dc\u06e7\u06e4\u06eb\u06e8\u06db\u06e8\u06dc\u06e5\u06e4\u06df\u06da\u06df\u06e5\u06dc\u06d8\u06d8\u06dc\u06ec\u06e7";
                                    continue;
                                case -953486827:
                                    state = "\u06db\u06d9\u06e6\u06e5\u06e2\u06e6\u06ec\u06dc\u06e6\u06d8\u06e8\u06e7\u06d7\u06e2\u06e8\u06d8\u06e7\u06db\u06da";
                                    continue loop;
                                case -61683429:
                                    // getBooleanExtra returns false when the caller added no
                                    // passReq extra. One exit stores the same next state as the
                                    // showSecuritySection case does, so that route rejoins the
                                    // chain without opening the security panel.
                                    innerState = getIntent().getBooleanExtra("passReq", false)
                                            ? "\u06da\u06db\u06eb\u06df\u06e6\u06e6\u06e5\u06e0\u06e4\u06e6\u06d8\u06e0\u06e0\u06db\u06db\u06e5\u06e0\u06e2\u06d8\u06d8\u06dc\u06e6\u06eb"
                                            : "\u06db\u06e5\u06e6\u06d8\u06ec\u06d7\u06d7\u06dc\u06d7\u06e6\u06d8\u06da\u06ec\u06e7\u06e5\u06e2\u06e1\u06dc\u06e0\u06db\u06e0\u06e1\u06d6\u06e2\u06db\u06e1\u06d8\u06e1\u06e1\u06e4";
                                    continue;
                                case 1284325238:
                                    state = "\u06df\u06e1\u06e1\u06d7\u06e0\u06e1\u06d9\u06e0\u06db\u06d9\u06eb\u06e0\u06df\u06ec";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 955413591:
                    {
                        // Nested machine that branches on the platform API level.
                        String innerState = "\u06df\u06d6\u06eb\u06e0\u06e7\u06eb\u06d7\u06e8\u06ec\u06e2\u06e0\u06e5\u06d8\u06da\u06e1\u06e6\u06d7\u06eb";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x27ae339d) {
                                case -2053316342:
                                    // API level 29 threshold. Both outcomes leave through continue
                                    // loop, each to a different outer step.
                                    innerState = Build.VERSION.SDK_INT >= 29
                                            ? "\u06d7\u06e8\u06e0\u06d8\u06e4\u06d9\u06e5\u06d7\u06e2\u06e5\u06e5\u06d8\u06df\u06e5\u06e5\u06d8\u06da\u06d6\u06e6\u06d8"
                                            : "\u06d8\u06ec\u06d9\u06eb\u06df\u06e0\u06d9\u06e0\u06df\u06d9\u06e0\u06e0\u06da\u06e0\u06e5\u06ec\u06e6\u06e7\u06d8\u06eb\u06d6\u06db";
                                    continue;
                                case -1839990541:
                                    state = "\u06e4\u06e8\u06e6\u06d8\u06ec\u06ec\u06e2\u06e1\u06da\u06e1\u06d8\u06e2\u06d7\u06d6\u06d8\u06e1\u06e8\u06e5\u06da\u06e6\u06e1\u06d8\u06ec\u06df\u06df";
                                    continue loop;
                                case -1516920592:
                                    innerState = "\u06e5\u06e2\u06e6\u06db\u06d9\u06d7\u06d6\u06e6\u06ec\u06d7\u06dc\u06e1\u06ec\u06dc\u06d8";
                                    continue;
                                case 698771493:
                                    state = "\u06df\u06e7\u06db\u06e8\u06dc\u06e1\u06d8\u06db\u06eb\u06e5\u06d8\u06e5\u06e2\u06da\u06d7\u06e6\u06e5\u06e8\u06ec\u06e2\u06e0\u06e5\u06d7\u06e7\u06dc\u06e5\u06e4\u06e2\u06e6";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 961835449:
                    // Doc-scan row. dispatchSecondItemClick leads to showDocScanSection, which
                    // shows the panel held in contactUsRow.
                    findViewById(R.id.loutScan).setOnClickListener(new SecondItemClickListener(this));
                    state = "\u06e0\u06d8\u06e6\u06eb\u06e8\u06d8\u06e1\u06d6\u06e8\u06eb\u06e5\u06e6\u06d8\u06e5\u06d9\u06d6\u06e8\u06e2\u06e1\u06d8\u06d9\u06df\u06e7\u06eb\u06df\u06e6\u06d8\u06e7\u06e5\u06ec";
                    continue;
                case 965347269:
                    // Row wired to SettingItemClickListener. Like the others, its effect depends
                    // on which static bridge that listener calls.
                    findViewById(R.id.lout_fnd).setOnClickListener(new SettingItemClickListener(this));
                    state = "\u06e1\u06d7\u06e8\u06d8\u06da\u06d9\u06e1\u06db\u06e0\u06d6\u06e5\u06d7\u06e1\u06d8\u06df\u06d6\u06dc\u06e1\u06df\u06da";
                    continue;
                case 969487395:
                    // Page-size row. triggerQuinaryAction leads to openSizeSelector, and the
                    // result returns through onSizeSelectorResult.
                    findViewById(R.id.loutPdfSize).setOnClickListener(new SettingOptionClickListener(this));
                    state = "\u06e6\u06d8\u06e1\u06d8\u06e5\u06eb\u06d6\u06d8\u06df\u06e7\u06e8\u06df\u06d6\u06e1\u06d8\u06df\u06d6\u06e7\u06d8";
                    continue;
                case 1036271233:
                    // Stores the localized system-default name. This is the same string the
                    // appearanceText reads use as their default, so the label reads the same
                    // whether or not the key was written.
                    permissionHelper.setString("systemThemeName", getString(R.string.system_default));
                    state = "\u06d6\u06dc\u06e7\u06db\u06d8\u06d6\u06d8\u06d7\u06e7\u06e5\u06eb\u06e5\u06e5\u06dc\u06e2\u06ec\u06e6\u06e4\u06e5\u06e7\u06e0\u06e5\u06e2\u06e0\u06e2";
                    continue;
                case 1096602784:
                    // Needs the activity and the native ad loader from the AdsManager singleton. It
                    // must run after the adView lookup and, like setHeight, before loadAd in the
                    // chain.
                    adView.init(this, AdsManager.getInstance().getAdManager(), 2);
                    state = "\u06e1\u06eb\u06e6\u06ec\u06d7\u06d7\u06dc\u06e8\u06df\u06db\u06d6\u06df\u06e8\u06df\u06df\u06e1\u06db\u06e1\u06d8\u06e1\u06e4";
                    continue;
                case 1203415721:
                    state = "\u06db\u06e6\u06d8\u06e7\u06d9\u06d8\u06db\u06d8\u06e7\u06e2\u06d7\u06e1\u06d8\u06e5\u06e1\u06d6\u06d8";
                    // Candidate fallback copied into defaultThemeMode by case -524977836.
                    baseThemeMode = 100;
                    continue;
                case 1208761376:
                case 1267136554:
                    // Both hashes reach this plain break. It leaves the switch and reaches the
                    // reset at the bottom of the loop.
                    break;
                case 1284637455:
                    // Opens the security panel as soon as the screen starts. The passReq test
                    // decides whether the chain passes through here.
                    showSecuritySection();
                    state = "\u06db\u06d9\u06e6\u06e5\u06e2\u06e6\u06ec\u06dc\u06e6\u06d8\u06e8\u06e7\u06d7\u06e2\u06e8\u06d8\u06e7\u06db\u06da";
                    continue;
                case 1311599096:
                    {
                        // Nested machine for the saved page-size null test.
                        String innerState = "\u06df\u06e0\u06e6\u06d8\u06d6\u06d8\u06e5\u06d7\u06db\u06dc\u06d8\u06d9\u06e4\u06ec\u06e8\u06e8\u06e5\u06e0\u06eb\u06ec\u06ec\u06e4\u06d7";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x65c75480) {
                                case -1716425028:
                                    state = "\u06ec\u06e6\u06e0\u06d7\u06d6\u06d6\u06e2\u06d6\u06e1\u06ec\u06ec\u06ec\u06d9\u06e4\u06e6\u06d8\u06da\u06e4\u06da";
                                    continue loop;
                                case 3582898:
                                    // Reading the key here keeps a null out of setText. One
                                    // outcome leads to the stored-value step and the other to the
                                    // A4 step.
                                    innerState = permissionHelper.getString("getPageSizeSingle") != null
                                            ? "\u06da\u06e8\u06da\u06e4\u06e8\u06d6\u06e4\u06e0\u06ec\u06db\u06db\u06e4\u06d7\u06e2\u06d7"
                                            : "\u06ec\u06d6\u06e4\u06e2\u06eb\u06e1\u06d8\u06e0\u06ec\u06d7\u06e2\u06df\u06e1\u06d8\u06db\u06dc\u06e4\u06d8\u06d6";
                                    continue;
                                case 1770338674:
                                    innerState = "\u06db\u06d9\u06e2\u06e0\u06db\u06db\u06d9\u06ec\u06e4\u06db\u06db\u06e5\u06d9\u06e5\u06d8\u06d8\u06eb\u06d6\u06e6\u06d8\u06da\u06dc\u06e5\u06ec\u06df\u06e6";
                                    continue;
                                case 2087062153:
                                    state = "\u06e7\u06d6\u06e2\u06e1\u06d6\u06e0\u06d6\u06e2\u06d7\u06d8\u06db\u06e1\u06d6\u06d9\u06dc\u06e0\u06e1\u06d8\u06e0\u06eb\u06ec\u06da\u06e5\u06e1\u06db\u06e8\u06e5\u06d8";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1352247052:
                    // Fallback label when no page size is saved. It stores the same next state as
                    // case 113991567, so both routes continue from the same point.
                    pageSizeText.setText("A4");
                    state = "\u06df\u06dc\u06d6\u06d8\u06e6\u06d6\u06e0\u06e5\u06ec\u06dc\u06da\u06db\u06eb\u06db\u06e6\u06e4\u06ec\u06db\u06db\u06e1\u06e6\u06ec";
                    continue;
                case 1438045167:
                    // The only return in onCreate. Every other case either loops or hands over to
                    // the next state.
                    return;
                case 1439725892:
                    // Language row. triggerQuaternaryAction leads to onFirstItemClick, which opens
                    // the language list.
                    findViewById(R.id.loutLang).setOnClickListener(new QuaternaryActionClickListener(this));
                    state = "\u06e2\u06db\u06e7\u06e4\u06da\u06d8\u06d8\u06db\u06e8\u06e7\u06e8\u06d8\u06d6\u06e1\u06e1\u06d7\u06e5\u06d7\u06db\u06e2\u06d6";
                    continue;
                case 1630229301:
                    state = "\u06e7\u06d6\u06d6\u06d8\u06d8\u06e4\u06dc\u06d8\u06d9\u06e6\u06e6\u06d8\u06e5\u06e7\u06d6\u06d8\u06e2\u06d9\u06e2";
                    continue;
                case 1733688828:
                    // Backup row. triggerSenaryAction leads to onSettingRowClick and then to
                    // showBackupRestoreMenu.
                    findViewById(R.id.loutBackupRestore)
                            .setOnClickListener(new SenaryActionClickListener(this));
                    state = "\u06e7\u06da\u06e1\u06d8\u06e0\u06e6\u06dc\u06d8\u06eb\u06e6\u06e7\u06db\u06df\u06e4\u06e1\u06df\u06e0";
                    continue;
                case 1740236838:
                    // Doc-export row. triggerSeptenaryAction leads to handleExtraAction.
                    findViewById(R.id.loutDocExport)
                            .setOnClickListener(new SeptenaryActionClickListener(this));
                    state = "\u06e7\u06dc\u06e7\u06e0\u06e8\u06e7\u06dc\u06e8\u06e6\u06d9\u06df\u06e1\u06e6\u06e7\u06df\u06e4\u06e2\u06ec\u06db\u06da\u06eb\u06e1";
                    continue;
                case 1911868544:
                    // Rate-us row. onShareClick leads to openHelp, which shows the rating dialog.
                    findViewById(R.id.loutRateUs).setOnClickListener(new SettingSwitchClickListener(this));
                    state = "\u06e5\u06ec\u06e6\u06e6\u06e8\u06e5\u06da\u06d9\u06d6\u06e0\u06e0\u06e6\u06d8\u06dc\u06df\u06da\u06da\u06eb\u06dc\u06d8\u06ec\u06e5\u06d6\u06d8";
                    continue;
                case 1958888128:
                    // A literal, not read from the package manager, so the label does not follow
                    // the installed build's version.
                    appVersionText.setText("1.0.4");
                    state = "\u06eb\u06e5\u06e4\u06e0\u06ec\u06dc\u06d8\u06e7\u06df\u06d7\u06e6\u06df\u06da\u06e8\u06db\u06e1\u06da\u06d8\u06d7\u06db\u06d6\u06eb\u06e7\u06d6\u06d8\u06d8";
                    continue;
                case 1974787623:
                    // Stores the localized dark name. Its next state is also the one the reset at
                    // the bottom of the loop uses.
                    permissionHelper.setString("systemThemeName", getString(R.string.dark));
                    state = "\u06d9\u06db\u06df\u06e6\u06da\u06d9\u06e8\u06e5\u06dc\u06d8\u06e1\u06dc\u06dc\u06d8\u06e4\u06d9\u06d7\u06e1\u06e2\u06ec\u06e2\u06d6\u06dc\u06d8\u06db\u06e8\u06db\u06e0\u06d8\u06e0";
                    continue;
                default:
                    continue;
            }
            // Reached only by break or break dispatch. It sends the chain to the same step that
            // follows storing the dark theme name.
            state = "\u06d9\u06db\u06df\u06e6\u06da\u06d9\u06e8\u06e5\u06dc\u06d8\u06e1\u06dc\u06dc\u06d8\u06e4\u06d9\u06d7\u06e1\u06e2\u06ec\u06e2\u06d6\u06dc\u06d8\u06db\u06e8\u06db\u06e0\u06d8\u06e0";
        }
    }

    /**
     * Looks up each section view and the header texts by id, stores them in fields, then builds
     * the panel helpers. Each case stores one view and sets the next flowState. A plain break
     * leaves only the switch, so the while loop keeps going until case 1029994311 breaks label_63.
     * Every later method that touches these fields assumes this ran after setContentView.
     */
    public final void bindViews() {
        // First state of the binding chain. Each pass XORs its hashCode with 0xE4 and 0x9d3cab8f
        // to pick a case.
        String flowState = "\u06d9\u06df\u06e6\u06d8\u06e7\u06d7\u06e8\u06e7\u06db\u06e0\u06e7\u06e4\u06e8\u06d8\u06df\u06d7\u06d8\u06d8\u06e6\u06db\u06dc\u06e4\u06dc\u06df\u06e8\u06e4\u06e8\u06e7\u06e8\u06e2";
        label_63:
        while (true) {
            switch (flowState.hashCode() ^ 0xE4 ^ 0x9d3cab8f) {
                case -1819858097:
                    this.backupLayout = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_backup);
                    flowState = "\u06e2\u06dc\u06e1\u06db\u06df\u06e5\u06d8\u06d7\u06e4\u06db\u06e4\u06da\u06dc\u06d8\u06db\u06d7\u06e8\u06e7\u06db\u06e2\u06dc\u06e7\u06ec";
                    break;
                case -1553023236:
                    this.securityLayout = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_security);
                    flowState = "\u06e4\u06e0\u06e1\u06d8\u06d9\u06da\u06e0\u06dc\u06db\u06d6\u06d8\u06dc\u06e2\u06e8\u06d8\u06e5\u06db\u06e5\u06d8\u06db\u06d6\u06e0\u06e8\u06e6\u06e8\u06d8\u06e4\u06e5\u06dc\u06d8\u06e0\u06d7\u06d8\u06d8";
                    break;
                case -1420213006:
                    this.addTagLayout = (LinearLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.loutAddTag);
                    flowState = "\u06e4\u06d8\u06dc\u06d8\u06e6\u06df\u06e5\u06e0\u06e7\u06d8\u06db\u06e6\u06e5\u06d8\u06e7\u06da\u06e4\u06e1\u06e1\u06e7\u06db\u06df\u06d8\u06e0\u06db\u06e8\u06d8\u06dc\u06e6\u06db";
                    break;
                case -1341209877:
                    this.titleText = (TextView) this.findViewById(com.continuum.pdf.camera.scanner.R.id.tv_header);
                    flowState = "\u06e5\u06e2\u06d6\u06d8\u06e0\u06d8\u06df\u06eb\u06e5\u06d7\u06ec\u06e7\u06e8\u06ec\u06e2\u06e1\u06d8\u06dc\u06df\u06e8\u06df\u06e8\u06dc\u06d8\u06d8\u06d9\u06e5\u06d8\u06db\u06e4";
                    break;
                case -832127707:
                    // featureFlags is the only helper kept in a field. The scan-options, e-mail,
                    // backup and tag helpers are built and their references dropped, so anything
                    // they do must be set up by their constructors from the activity, views and
                    // inherited helpers passed in.
                    this.featureFlags = new AppLockSettings(this, this.permissionHelper, this.resultHandler);
                    new ScanOptionsPanel(this, this.permissionHelper);
                    new EmailSettingsPanel(this, this.permissionHelper);
                    // BackupHelper shares appearanceLauncher with the rest of the screen and also
                    // receives appSettings and resultHandler.
                    new BackupHelper(this, this.appearanceLauncher, this.appSettings, this.resultHandler);
                    // TagManager receives addTagLayout, so the loutAddTag lookup must already have
                    // stored that field when this case runs. Otherwise it gets null.
                    new TagManager(this, this.addTagLayout, this.resultHandler);
                    flowState = "\u06e6\u06db\u06e5\u06db\u06e5\u06e4\u06e0\u06dc\u06db\u06e0\u06e4\u06e4\u06e5\u06e0\u06d8\u06d8\u06e5\u06e0\u06e1\u06d8\u06d6\u06ec\u06e6\u06d8\u06d6\u06e4\u06d9\u06e4\u06e5\u06d8";
                    break;
                case -804396880:
                    this.contentLayout = (LinearLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_setting);
                    flowState = "\u06ec\u06eb\u06db\u06e5\u06da\u06d9\u06db\u06e1\u06dc\u06e5\u06da\u06da\u06d8\u06df\u06e8\u06d8\u06d8\u06da\u06e2\u06e5\u06db\u06e1\u06db\u06ec\u06db\u06d8\u06d8\u06e8";
                    break;
                case -644352209:
                    this.docExportLayout = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_doc_exp);
                    flowState = "\u06e7\u06e5\u06e7\u06d8\u06eb\u06d9\u06e1\u06db\u06d7\u06e1\u06e8\u06e5\u06d9\u06df\u06d8\u06d8";
                    break;
                case 267600708:
                    // manageTagsLayout and addTagLayout are bound in separate steps, but
                    // showManageTagsSection uses both, so both must be set before the tags row is
                    // clicked.
                    this.manageTagsLayout = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_tag);
                    flowState = "\u06d8\u06d8\u06ec\u06e8\u06e1\u06d6\u06d8\u06e2\u06e1\u06e0\u06e4\u06dc\u06d8\u06e5\u06eb\u06e8\u06db\u06e4\u06e4\u06e6\u06eb";
                    break;
                case 554163382:
                    this.appearanceText = (TextView) this.findViewById(com.continuum.pdf.camera.scanner.R.id.txtAppearance);
                    flowState = "\u06ec\u06e5\u06d8\u06d8\u06e6\u06d8\u06ec\u06eb\u06d7\u06eb\u06db\u06e1\u06e2\u06e4\u06e8\u06e2\u06e6\u06e7\u06da\u06e7\u06e1\u06e8\u06d8";
                    break;
                case 916766184:
                    this.pageSizeText = (TextView) this.findViewById(com.continuum.pdf.camera.scanner.R.id.txtPageSize);
                    flowState = "\u06df\u06d8\u06e7\u06d8\u06d7\u06e8\u06e1\u06e1\u06dc\u06ec\u06d7\u06d8\u06d7\u06e5\u06dc\u06e1\u06db\u06e6\u06d8";
                    break;
                case 972222288:
                    // Bound to layout_scan. showDocScanSection and onBackPressedAction toggle it,
                    // and onBackPressed tests it.
                    this.contactUsRow = (RelativeLayout) this.findViewById(com.continuum.pdf.camera.scanner.R.id.layout_scan);
                    flowState = "\u06df\u06ec\u06db\u06ec\u06e1\u06da\u06dc\u06e7\u06ec\u06d8\u06e1\u06e4\u06df\u06eb\u06d7\u06e4\u06da\u06df";
                    break;
                case 1029994311:
                    // The only exit from the binding loop.
                    break label_63;
                case 1595315917:
                    flowState = "\u06d8\u06eb\u06e8\u06e4\u06e5\u06dc\u06d8\u06d8\u06df\u06d7\u06e5\u06e4\u06dc\u06e2\u06e7\u06e6\u06e0\u06df\u06db\u06d6\u06d8\u06df\u06e7\u06d8\u06e8\u06d6\u06e6\u06dc\u06d8";
                    break;
                case 2031114505:
                    this.appVersionText = (TextView) this.findViewById(com.continuum.pdf.camera.scanner.R.id.tvAppVersion);
                    flowState = "\u06d7\u06d8\u06d7\u06d7\u06e0\u06d6\u06df\u06e5\u06d7\u06eb\u06eb\u06e8\u06eb\u06e0\u06df\u06eb\u06df\u06e7\u06d8\u06d8\u06d6\u06d8";
                    break;
                // An unmatched hash leaves flowState unchanged and loops again.
                default:
                    break;
            }
        }
    }

    // Back handling is a flattened state machine: each state string's hash selects the next step.
    @Override
    public void onBackPressed() {
        // First state of the back chain. Some cases test whether contactUsRow, securityLayout,
        // docExportLayout, backupLayout or manageTagsLayout is visible, and whether featureFlags
        // reports a dialog showing. Other cases hide a panel, show contentLayout, reset the
        // header, or leave through setResult, finish, super.onBackPressed or appSettings.execute.
        String state = "\u06ec\u06e5\u06df\u06d6\u06e4\u06e7\u06df\u06db\u06e5\u06d9\u06d8\u06d8\u06d8\u06da\u06e7\u06e1\u06e1\u06d9\u06e1\u06d8";
        dispatch: while (true) {
            // Same dispatch rule as onCreate, with 0xb3 and 0x7c9a3c19 as the XOR constants. The
            // dispatch label lets nested tests jump back with continue dispatch.
            switch (state.hashCode() ^ 0xb3 ^ 0x7c9a3c19) {
                case -2099251904:
                    // Hides the security panel opened by showSecuritySection.
                    securityLayout.setVisibility(View.GONE);
                    state = "\u06d8\u06e0\u06e5\u06ec\u06d6\u06db\u06e0\u06e5\u06da\u06e1\u06e4\u06d6\u06d8\u06ec\u06e4\u06e4\u06ec\u06d6\u06ec";
                    continue;
                case -1901675432:
                    // One of four cases that show contentLayout again; the others are -132268394,
                    // 1595773352 and 1759227288. There are also four header resets, and four
                    // panels this method hides itself: security, tags, doc export and backup.
                    contentLayout.setVisibility(View.VISIBLE);
                    state = "\u06df\u06e5\u06d9\u06e5\u06e6\u06e5\u06dc\u06da\u06e0\u06d7\u06db\u06d8\u06e6\u06e5\u06da\u06db\u06e4\u06e6\u06d8\u06e7\u06da\u06d7\u06dc\u06e4\u06dc\u06e2\u06da\u06e2";
                    continue;
                case -1766047652:
                case -1481323613:
                case -1093955233:
                case -618435219:
                case 803411055:
                case 920269315:
                case 1202545627:
                    // Terminal states: each of these seven hashes ends the method.
                    return;
                case -1653132987:
                    {
                        // Nested test for the doc-scan panel held in contactUsRow.
                        String innerState = "\u06e4\u06d9\u06e7\u06e7\u06d9\u06e8\u06d8\u06e0\u06d6\u06d8\u06e7\u06df\u06d9\u06d6\u06ec\u06e7\u06d6\u06db\u06dc\u06d8\u06d8\u06dc\u06e5";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xd5ad4ecf) {
                                case -1037543636:
                                    innerState = "\u06e0\u06e5\u06e7\u06d8\u06d6\u06e0\u06df\u06ec\u06db\u06d8\u06d8\u06da\u06e7\u06eb\u06e8\u06df\u06e8\u06d8\u06e1\u06da\u06dc\u06d8\u06da\u06d7\u06dc";
                                    continue;
                                case -796557655:
                                    state = "\u06ec\u06d9\u06e5\u06e1\u06e8\u06e6\u06d8\u06e7\u06d6\u06d8\u06d8\u06d9\u06e6\u06e2\u06e8\u06da\u06d8\u06e2\u06db";
                                    continue dispatch;
                                case 424473788:
                                    state = "\u06eb\u06ec\u06e5\u06d8\u06e0\u06e6\u06e5\u06d8\u06df\u06df\u06da\u06df\u06df\u06d8\u06d8\u06dc\u06d7\u06df\u06e1\u06e2\u06df\u06e2\u06d6\u06d7";
                                    continue dispatch;
                                case 1184407629:
                                    // No case in this method hides contactUsRow. The path that
                                    // closes that panel is onBackPressedAction, and the outcomes
                                    // here only choose the next outer step.
                                    innerState = contactUsRow.getVisibility() == View.VISIBLE
                                            ? "\u06e7\u06e5\u06d7\u06e7\u06e8\u06dc\u06dc\u06d9\u06d8\u06d8\u06da\u06db\u06d8\u06d6\u06d7\u06dc"
                                            : "\u06d8\u06e8\u06e8\u06dc\u06da\u06e6\u06e2\u06d6\u06d8\u06d9\u06e2\u06df\u06eb\u06e8\u06e0\u06df\u06da\u06e2";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1490930361:
                    {
                        String innerState = "\u06e4\u06e2\u06d6\u06ec\u06e1\u06e4\u06e1\u06e7\u06df\u06db\u06d8\u06d9\u06d7\u06eb\u06e7\u06d6\u06da\u06e4\u06e7\u06d9\u06db\u06e2\u06d9\u06e5\u06eb\u06e8\u06e8\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xf52e78cf) {
                                case -1467081648:
                                    innerState = "\u06e6\u06d6\u06eb\u06d7\u06da\u06da\u06e7\u06e0\u06e1\u06d8\u06df\u06d7\u06e7\u06ec\u06e4\u06e1\u06d9\u06db\u06e1\u06d8";
                                    continue;
                                case -830013104:
                                    state = "\u06e1\u06e6\u06e0\u06e1\u06d9\u06d7\u06e6\u06e4\u06d6\u06d9\u06e8\u06eb\u06e0\u06ec\u06e1\u06e8\u06e7\u06e7\u06e8\u06e4\u06e1";
                                    continue dispatch;
                                case -369681354:
                                    // Security panel test. Each outcome sets a different outer
                                    // state.
                                    innerState = securityLayout.getVisibility() == View.VISIBLE
                                            ? "\u06d7\u06d8\u06e7\u06d8\u06dc\u06e8\u06d8\u06e1\u06da\u06e5\u06d8\u06ec\u06e2\u06e1\u06d8\u06e6\u06db\u06e1\u06d8"
                                            : "\u06da\u06dc\u06d9\u06dc\u06ec\u06e5\u06d8\u06dc\u06d7\u06e1\u06e0\u06dc\u06da\u06e8\u06e0\u06e8\u06e8\u06d9\u06da\u06d6\u06d6\u06db";
                                    continue;
                                case -122210017:
                                    state = "\u06e1\u06ec\u06d7\u06df\u06e4\u06e2\u06eb\u06e0\u06dc\u06d8\u06e4\u06d7\u06e7\u06dc\u06e6\u06e7\u06df\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1408442706:
                    {
                        String innerState = "\u06d6\u06e5\u06e8\u06d8\u06e7\u06e5\u06e6\u06d8\u06d9\u06eb\u06e6\u06d8\u06e1\u06d6\u06d9\u06e5\u06d9\u06df";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x8b7ea103) {
                                case -488021076:
                                    state = "\u06e1\u06d8\u06e5\u06d8\u06eb\u06df\u06db\u06e1\u06e4\u06da\u06e0\u06e0\u06e1\u06d8\u06db\u06db\u06e5";
                                    continue dispatch;
                                case -95102951:
                                    // Doc-export panel test. docExportLayout is hidden in case
                                    // 1426785803.
                                    innerState = docExportLayout.getVisibility() == View.VISIBLE
                                            ? "\u06ec\u06d6\u06e5\u06dc\u06d9\u06d6\u06e4\u06e8\u06d6\u06e0\u06d6\u06e8\u06ec\u06e0\u06da"
                                            : "\u06e7\u06e5\u06e5\u06d8\u06d6\u06e0\u06e2\u06d7\u06db\u06eb\u06e7\u06eb\u06e2\u06eb\u06e4\u06e2\u06d7\u06d6\u06e1\u06e0\u06d8\u06d8\u06d8";
                                    continue;
                                case 188166315:
                                    innerState = "\u06d7\u06d9\u06e2\u06e8\u06e2\u06eb\u06dc\u06e8\u06d8\u06e1\u06eb\u06e5\u06e0\u06e2\u06d9\u06da\u06e0\u06e8\u06d8\u06e5\u06da\u06e5\u06d7\u06da\u06dc\u06d8";
                                    continue;
                                case 796872321:
                                    state = "\u06d8\u06e0\u06e1\u06d8\u06e1\u06d6\u06d8\u06d8\u06d8\u06d7\u06dc\u06d8\u06e7\u06d8\u06eb\u06e6\u06e7\u06db\u06e8\u06da\u06d6\u06e4\u06ec\u06d9\u06e6\u06d8\u06eb\u06e8\u06ec";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -967239913:
                    // One of two cases that hide addTagLayout. It is shown together with
                    // manageTagsLayout, so closing the tags panel must clear both.
                    addTagLayout.setVisibility(View.GONE);
                    state = "\u06d9\u06e8\u06da\u06e8\u06dc\u06e6\u06d8\u06e0\u06e1\u06d8\u06ec\u06d8\u06e5\u06e7\u06e8\u06d8\u06e0\u06e7\u06e1\u06d8";
                    continue;
                case -936435733:
                    // Resets the header after a panel closes. Four cases do the same reset.
                    titleText.setText(getResources().getString(com.continuum.pdf.camera.scanner.R.string.settings));
                    state = "\u06d7\u06df\u06e8\u06d8\u06e5\u06ec\u06d6\u06d8\u06db\u06e4\u06e5\u06d8\u06d6\u06e1\u06e7\u06e6\u06d6\u06d8\u06e4\u06d9\u06e5\u06d8";
                    continue;
                case -923377078:
                    titleText.setText(getResources().getString(com.continuum.pdf.camera.scanner.R.string.settings));
                    state = "\u06d9\u06e1\u06ec\u06df\u06ec\u06dc\u06e2\u06e6\u06db\u06d7\u06e2\u06d7\u06e5\u06df\u06e5\u06d8\u06da\u06d9\u06d8\u06d8\u06e2\u06eb\u06e4\u06da\u06e0\u06d6\u06e7\u06e4\u06e5";
                    continue;
                case -897808877:
                    // Ends the activity directly, without going through super.onBackPressed.
                    finish();
                    state = "\u06e7\u06df\u06e6\u06d8\u06d6\u06d7\u06d6\u06e8\u06dc\u06d8\u06d8\u06d7\u06e7\u06e6\u06d8\u06e8\u06e1\u06db\u06e8\u06e6\u06e8\u06eb\u06e6\u06ec\u06d6\u06da\u06e1";
                    continue;
                case -826499370:
                    // Hands back handling to appSettings with a SettingsCallback bound to this
                    // activity. This case itself neither finishes the activity nor changes any
                    // view.
                    appSettings.execute(this, new SettingsCallback(this));
                    state = "\u06db\u06e5\u06e4\u06db\u06e8\u06d6\u06d6\u06e8\u06e4\u06e7\u06ec\u06eb\u06d8\u06e4\u06d8\u06d8\u06d6\u06e2\u06e1\u06da\u06df\u06e5\u06d8\u06db\u06d8\u06e4";
                    continue;
                case -725290329:
                    // Runs the inherited back behavior, whatever OnboardingActivity or Activity
                    // does for it.
                    super.onBackPressed();
                    state = "\u06d8\u06e5\u06e0\u06db\u06e4\u06e7\u06d7\u06dc\u06e6\u06e0\u06eb\u06d9\u06e2\u06d8\u06e1\u06d8";
                    continue;
                case -725201615:
                    // Hides the tag list. addTagLayout is hidden in its own cases.
                    manageTagsLayout.setVisibility(View.GONE);
                    state = "\u06d6\u06e1\u06e4\u06e4\u06e7\u06eb\u06df\u06e4\u06d7\u06df\u06dc\u06e0\u06e5\u06e8\u06d8\u06d7\u06d9\u06df\u06e1\u06e6\u06e8\u06d8\u06db\u06db\u06da";
                    continue;
                case -613588252:
                    state = "\u06ec\u06da\u06e6\u06d8\u06df\u06e6\u06e7\u06e2\u06d7\u06e5\u06d8\u06e6\u06eb\u06db\u06e1\u06d8\u06d8\u06d8\u06e2\u06e8\u06d8";
                    continue;
                case -132268394:
                    contentLayout.setVisibility(View.VISIBLE);
                    state = "\u06e5\u06dc\u06eb\u06e7\u06da\u06d8\u06d8\u06dc\u06d8\u06d9\u06d7\u06e1\u06da\u06e1\u06d7\u06d9\u06e4\u06dc";
                    continue;
                case 728401273:
                    addTagLayout.setVisibility(View.GONE);
                    state = "\u06d6\u06e7\u06e2\u06eb\u06e2\u06eb\u06d9\u06e1\u06d8\u06d8\u06e0\u06d8\u06e0\u06ec\u06e5\u06dc\u06d8\u06e0\u06d9\u06df\u06eb\u06dc\u06e7\u06df\u06e4\u06d7\u06e2\u06e8\u06dc\u06d8";
                    continue;
                case 793557184:
                    {
                        String innerState = "\u06e1\u06e8\u06e8\u06db\u06e5\u06d8\u06e5\u06db\u06d7\u06e4\u06d6\u06d6\u06e2\u06e1\u06e1\u06d8\u06da\u06db\u06e4";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x55a80503) {
                                case -2146201410:
                                    // Asks the AppLockSettings object built in bindViews whether
                                    // its dialog is up. The two answers lead to different outer
                                    // steps, so back behaves differently while that dialog is
                                    // showing.
                                    innerState = featureFlags.isDialogShowing()
                                            ? "\u06ec\u06e0\u06da\u06db\u06e7\u06dc\u06d9\u06e2\u06d8\u06e8\u06ec\u06e6\u06d7\u06d7\u06d9\u06e5\u06e6\u06e8"
                                            : "\u06d8\u06e2\u06e1\u06d8\u06ec\u06e0\u06e7\u06d8\u06da\u06e2\u06d8\u06db\u06e8\u06e8\u06e7\u06dc\u06d8";
                                    continue;
                                case -1937842543:
                                    state = "\u06e8\u06da\u06e8\u06d8\u06dc\u06df\u06da\u06d9\u06e4\u06eb\u06e4\u06dc\u06e5\u06d8\u06e4\u06e4\u06da\u06e8\u06d6\u06df";
                                    continue dispatch;
                                case 542410977:
                                    state = "\u06d7\u06ec\u06e0\u06e2\u06d9\u06d6\u06d8\u06db\u06d9\u06d8\u06d8\u06d7\u06e0\u06d9\u06d7\u06da\u06dc";
                                    continue dispatch;
                                case 1134967816:
                                    innerState = "\u06df\u06e1\u06e1\u06d9\u06db\u06e6\u06d8\u06e7\u06e7\u06d8\u06e0\u06eb\u06e8\u06d8\u06dc\u06ec\u06db\u06e7\u06db\u06e4\u06d9\u06e7\u06eb\u06d7\u06e8\u06d8\u06e4\u06d9\u06e6";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 914658881:
                    // The caller gets RESULT_OK only if it is set before the activity finishes,
                    // because the result is delivered with finish. This step must therefore
                    // precede finish() in the chain.
                    setResult(RESULT_OK);
                    state = "\u06e0\u06dc\u06dc\u06d8\u06e5\u06d9\u06dc\u06d8\u06d8\u06e1\u06e7\u06d8\u06e4\u06e2\u06d9\u06da\u06da";
                    continue;
                case 1421851934:
                    {
                        String innerState = "\u06eb\u06e4\u06dc\u06e2\u06e0\u06e0\u06e6\u06d9\u06e7\u06d6\u06e0\u06e5\u06d8\u06dc\u06eb\u06e8\u06d8\u06e4\u06dc\u06e7\u06d8\u06e2\u06d7\u06e5\u06da\u06d8\u06e2\u06da\u06d8\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xcbaa6adf) {
                                case 463974163:
                                    // Backup panel test. backupLayout is hidden in case
                                    // 1717693247.
                                    innerState = backupLayout.getVisibility() == View.VISIBLE
                                            ? "\u06da\u06da\u06e6\u06d8\u06eb\u06df\u06db\u06e1\u06db\u06d6\u06d8\u06d9\u06dc\u06eb\u06d8\u06ec\u06dc\u06d8\u06e1\u06d8\u06df\u06e7\u06e6\u06d8\u06d8\u06dc\u06e1"
                                            : "\u06ec\u06df\u06e7\u06d7\u06e5\u06d7\u06e5\u06e6\u06d6\u06d9\u06e2\u06dc\u06d8\u06df\u06e2\u06ec\u06e0\u06e6\u06e7\u06d8";
                                    continue;
                                case 1229982596:
                                    state = "\u06e4\u06ec\u06d6\u06d8\u06e6\u06e6\u06d8\u06d8\u06e8\u06dc\u06e4\u06d9\u06e8\u06e6\u06d8\u06d7\u06d8\u06d7\u06db\u06e7\u06d6\u06d8\u06df\u06d8\u06e7";
                                    continue dispatch;
                                case 2041786290:
                                    state = "\u06da\u06d6\u06df\u06da\u06e5\u06e1\u06d8\u06e5\u06e1\u06e1\u06e4\u06e0\u06da\u06e1\u06da\u06d6\u06df\u06db\u06df\u06e0\u06e6\u06df";
                                    continue dispatch;
                                case 2096780634:
                                    innerState = "\u06e1\u06db\u06dc\u06dc\u06ec\u06d8\u06d8\u06e5\u06dc\u06e8\u06d8\u06db\u06d6\u06d6\u06d8\u06e6\u06ec\u06d8\u06e0\u06da\u06e1\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1426785803:
                    // Hides the panel opened by handleExtraAction.
                    docExportLayout.setVisibility(View.GONE);
                    state = "\u06d7\u06e2\u06e1\u06d6\u06db\u06e8\u06ec\u06d8\u06d8\u06dc\u06eb\u06dc\u06d8\u06e6\u06e7\u06e6\u06d8\u06da\u06ec\u06e6\u06d8\u06dc\u06e0\u06d8\u06df\u06dc\u06d6\u06d8";
                    continue;
                case 1595773352:
                    contentLayout.setVisibility(View.VISIBLE);
                    state = "\u06e5\u06dc\u06d8\u06e7\u06dc\u06e6\u06d8\u06e7\u06e2\u06e6\u06df\u06db\u06e5\u06d8\u06d6\u06db\u06e1\u06dc\u06db\u06e1\u06d8";
                    continue;
                case 1717693247:
                    // Hides the panel opened by showBackupRestoreMenu.
                    backupLayout.setVisibility(View.GONE);
                    state = "\u06da\u06eb\u06db\u06d6\u06db\u06d8\u06d8\u06e6\u06e1\u06e2\u06db\u06da\u06e7\u06e6\u06e1\u06dc\u06d8\u06dc\u06d8\u06e8\u06d8";
                    continue;
                case 1743780172:
                    titleText.setText(getResources().getString(com.continuum.pdf.camera.scanner.R.string.settings));
                    state = "\u06e7\u06e5\u06e6\u06d8\u06e4\u06e1\u06df\u06e5\u06eb\u06da\u06e7\u06e6\u06d9\u06e8\u06d8\u06d6\u06e1\u06dc";
                    continue;
                case 1759227288:
                    contentLayout.setVisibility(View.VISIBLE);
                    state = "\u06d9\u06e1\u06e4\u06e6\u06e4\u06e4\u06e1\u06ec\u06e7\u06eb\u06e2\u06d7\u06e8\u06e1\u06d7\u06df\u06d6\u06d6\u06e1\u06dc\u06dc\u06d8";
                    continue;
                case 2069399387:
                    {
                        String innerState = "\u06d7\u06d7\u06e6\u06d8\u06d8\u06e6\u06eb\u06e4\u06e7\u06d8\u06d8\u06d9\u06da\u06e6\u06d8\u06d7\u06e2\u06eb\u06e7\u06e1\u06d8\u06dc\u06e6\u06dc\u06d8\u06d8\u06d8\u06e5\u06eb\u06e0\u06e1\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x277f171c) {
                                case -1822609660:
                                    state = "\u06e0\u06e5\u06e7\u06d8\u06df\u06ec\u06eb\u06e8\u06d7\u06e5\u06e7\u06e8\u06e8\u06db\u06eb\u06dc\u06df\u06db\u06e6\u06d8\u06da\u06e1\u06e1\u06e4\u06d8\u06e7\u06e4\u06e7\u06e6\u06d8";
                                    continue dispatch;
                                case -762121491:
                                    state = "\u06e0\u06dc\u06d6\u06d8\u06eb\u06d6\u06dc\u06d8\u06df\u06d8\u06d6\u06d8\u06d6\u06eb\u06db\u06eb\u06e0\u06da\u06d6\u06d9\u06dc\u06e5\u06e5\u06df\u06df\u06d9\u06ec\u06e8\u06d6";
                                    continue dispatch;
                                case 257706477:
                                    innerState = "\u06e7\u06d6\u06e6\u06e6\u06e2\u06da\u06eb\u06e0\u06e4\u06e1\u06eb\u06d8\u06d8\u06e2\u06e0\u06eb\u06e2\u06ec\u06d6";
                                    continue;
                                case 683043888:
                                    // Tags panel test. Its visible outcome leads to the cases that
                                    // hide manageTagsLayout and addTagLayout.
                                    innerState = manageTagsLayout.getVisibility() == View.VISIBLE
                                            ? "\u06e7\u06d9\u06e5\u06d8\u06da\u06e6\u06e6\u06d8\u06d9\u06df\u06e0\u06e7\u06e1\u06db\u06d9\u06da\u06eb\u06e2\u06d7\u06e6\u06d8\u06e8\u06df\u06ec\u06e2\u06d9\u06d6"
                                            : "\u06e4\u06e0\u06d8\u06e2\u06eb\u06e2\u06e6\u06d8\u06dc\u06ec\u06e5\u06df\u06db\u06e1\u06d9\u06d7\u06e2\u06e6\u06e1\u06eb\u06d7\u06e4";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2121600365:
                    titleText.setText(getResources().getString(com.continuum.pdf.camera.scanner.R.string.settings));
                    state = "\u06d8\u06db\u06d7\u06ec\u06d6\u06e7\u06d8\u06df\u06da\u06e7\u06df\u06e5\u06e6\u06db\u06da\u06eb\u06e7\u06e4\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }


    /**
     * Opens the backup and restore panel through showBackupRestoreMenu, and does not read the view
     * argument. triggerSenaryAction calls it. Like the other small handlers, it walks a short
     * state chain that runs its one call and then returns.
     */
    private void onSettingRowClick(View view) {
        String state = "\u06e1\u06d8\u06eb\u06e4\u06e0\u06e4\u06e7\u06df\u06df\u06ec\u06e1\u06dc\u06da\u06e4";
        while (true) {
            switch (state.hashCode() ^ 0x248 ^ 0x2e0ad285) {
                case 1886052012:
                    showBackupRestoreMenu();
                    state = "\u06d8\u06d6\u06d9\u06db\u06e0\u06d8\u06d8\u06d6\u06df\u06df\u06d6\u06d8\u06eb\u06da\u06e8\u06e7\u06d9\u06d8\u06dc\u06dc\u06e0\u06e0\u06e6\u06d9\u06e1\u06d9\u06e4\u06db";
                    break;
                case 737545898:
                    return;
                case -616615853:
                    state = "\u06e4\u06e6\u06e1\u06d8\u06e4\u06d7\u06e1\u06d8\u06dc\u06ec\u06e8\u06d8\u06db\u06dc\u06e4\u06e0\u06da\u06d6\u06d8\u06e8\u06e0\u06e0\u06dc\u06eb\u06d8\u06d8";
                    break;
                case 377037142:
                    state = "\u06d6\u06e8\u06df\u06ec\u06e1\u06e1\u06d8\u06d7\u06d9\u06e1\u06d8\u06df\u06d8\u06d8\u06d8\u06ec\u06e0\u06e0";
                    break;
            }
        }
    }

    /**
     * Launches ContactUs through ActivityLaunchHelper using the shared appearanceLauncher.
     * triggerSecondaryAction forwards here, and the clicked view is not used.
     */
    private void openContactScreen(View view) {
        String state = "\u06d8\u06df\u06e4\u06e5\u06e5\u06ec\u06e5\u06d7\u06d8\u06e5\u06db\u06d8\u06e0\u06e5\u06d7\u06dc\u06d7\u06d7\u06e5\u06e7\u06e1\u06d7\u06db\u06e2\u06e6\u06da";
        while (true) {
            switch (state.hashCode() ^ 0x2a ^ 0x1cdaa666) {
                case 190762848:
                    state = "\u06db\u06e5\u06ec\u06db\u06dc\u06e1\u06d8\u06e5\u06d9\u06db\u06db\u06e1\u06e5\u06d8\u06e8\u06d8\u06e8";
                    break;
                case -599176956:
                    state = "\u06e2\u06e4\u06db\u06da\u06e2\u06e8\u06d8\u06dc\u06d8\u06e6\u06e2\u06e1\u06e6\u06d8\u06ec\u06d6\u06d7\u06e7\u06d6\u06d6\u06e6\u06db\u06db\u06e1\u06e2\u06e8\u06db\u06e5\u06db";
                    break;
                case -513624834:
                    ActivityLaunchHelper.launchForResult(appearanceLauncher, this, ContactUs.class);
                    state = "\u06e0\u06eb\u06d6\u06d8\u06db\u06e4\u06e7\u06d9\u06e7\u06e0\u06ec\u06e2\u06e1\u06d8\u06dc\u06d8\u06d8\u06e1\u06d8";
                    break;
                case -1485255543:
                    return;
            }
        }
    }

    /**
     * Runs shareApp with this activity as the context, which opens a share chooser with the app
     * link. onRateClick forwards here.
     */
    private void openAboutUs(View view) {
        String state = "\u06da\u06d6\u06e1\u06e4\u06e7\u06e5\u06d6\u06e8\u06e1\u06e7\u06e8\u06ec\u06d9\u06db\u06e1\u06d6\u06d8\u06e5\u06da\u06e7\u06e5\u06d8\u06d7\u06e6\u06d9\u06ec\u06e4\u06e7";
        while (true) {
            switch (state.hashCode() ^ 0x2a0 ^ 0xa070baeb) {
                case 1875389307:
                    state = "\u06d6\u06e2\u06d7\u06d8\u06d7\u06dc\u06d8\u06e6\u06ec\u06d9\u06df\u06e4\u06e1\u06d8\u06e5\u06ec\u06e1\u06d8\u06dc\u06e5";
                    break;
                case -2022473229:
                    return;
                case 109124251:
                    shareApp(this);
                    state = "\u06ec\u06da\u06da\u06d8\u06eb\u06d8\u06d8\u06da\u06ec\u06e8\u06d8\u06e0\u06e6\u06e4\u06d7\u06e0\u06d7\u06e1\u06d8\u06e6\u06da\u06dc\u06d8";
                    break;
                case -1784761079:
                    state = "\u06d7\u06df\u06e6\u06eb\u06df\u06e5\u06e5\u06e4\u06e0\u06e5\u06e4\u06d7\u06d9\u06d9\u06d6\u06e5\u06db\u06e6\u06e1\u06e6\u06db\u06e2\u06ec\u06e7\u06d9\u06d6\u06d8";
                    break;
            }
        }
    }

    /**
     * Opens the developer page through openDeveloperPage. dispatchSecondaryClick forwards here.
     */
    private void onDeveloperPageClick(View view) {
        String state = "\u06dc\u06e2\u06e6\u06d8\u06e0\u06d8\u06e4\u06ec\u06e8\u06d8\u06d8\u06ec\u06e4\u06db\u06e6\u06e4\u06d6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x274 ^ 0x3ed6aec2) {
                case -1155615359:
                    state = "\u06df\u06e4\u06e1\u06d8\u06d8\u06df\u06db\u06e6\u06e7\u06dc\u06d8\u06e5\u06e4\u06e5\u06e6\u06e6\u06db\u06d9\u06d8\u06e7\u06d8\u06e5\u06e5\u06d6\u06e2\u06e8\u06e1";
                    break;
                case 1448154501:
                    state = "\u06dc\u06da\u06e2\u06e7\u06db\u06e8\u06d8\u06dc\u06d6\u06e6\u06d8\u06e2\u06df\u06e4\u06d8\u06eb\u06e4\u06db\u06db\u06e1\u06d8\u06df\u06e1\u06e4\u06da\u06dc\u06e6";
                    break;
                case 1146048460:
                    return;
                case 1793812297:
                    openDeveloperPage(this);
                    state = "\u06d7\u06ec\u06e5\u06d8\u06d7\u06d6\u06e8\u06df\u06d6\u06e5\u06dc\u06d9\u06e0\u06e2\u06d7\u06e1\u06d8\u06da\u06e5\u06e7";
                    break;
            }
        }
    }

    /**
     * Opens the rating dialog built in showRateDialog. onShareClick forwards here, and the view is
     * unused.
     */
    private void openHelp(View view) {
        String state = "\u06e6\u06ec\u06dc\u06db\u06e5\u06d6\u06d8\u06db\u06d7\u06df\u06e0\u06eb\u06df\u06d8\u06df\u06e0\u06df\u06d7\u06e8\u06e1\u06eb\u06e1\u06d9\u06e6\u06d8\u06e2\u06e7\u06e8\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x180 ^ 0x7f0489e1) {
                case -2139957973:
                    state = "\u06df\u06e4\u06e8\u06d8\u06e8\u06d8\u06e4\u06da\u06d7\u06e1\u06d8\u06df\u06e5\u06eb\u06ec\u06e7\u06e8\u06df\u06d6";
                    break;
                case 1769024441:
                    return;
                case 312917074:
                    state = "\u06df\u06e4\u06e2\u06ec\u06e2\u06ec\u06d7\u06e8\u06e8\u06d8\u06e2\u06e5\u06db\u06ec\u06e2\u06e0\u06db\u06e8\u06d8\u06d8\u06df\u06d6\u06d8\u06da\u06e1\u06d8\u06e5\u06d7\u06e5";
                    break;
                case 1120344819:
                    // The rate-us row reaches this handler; it called a missing onSupportClicked, the rating
                    // dialog is showRateDialog.
                    showRateDialog();
                    state = "\u06e4\u06dc\u06e4\u06e0\u06eb\u06e1\u06e8\u06df\u06e4\u06d8\u06e2\u06eb\u06d8\u06df\u06e5\u06d8";
                    break;
            }
        }
    }

    /**
     * Opens the privacy policy link through openPrivacyPolicy. dispatchFifthItemClick forwards
     * here.
     */
    private void openLanguage(View view) {
        String state = "\u06e4\u06e4\u06e1\u06d8\u06e7\u06e6\u06df\u06ec\u06db\u06d7\u06ec\u06e8\u06dc\u06d8\u06e8\u06e5\u06d6\u06d8\u06e7\u06db\u06eb\u06d7\u06d7\u06db\u06e5\u06e4\u06d7";
        while (true) {
            switch (state.hashCode() ^ 0x58 ^ 0x6807fc28) {
                case -1228741977:
                    openPrivacyPolicy(this);
                    state = "\u06d6\u06d9\u06da\u06ec\u06ec\u06d6\u06d8\u06e6\u06dc\u06d6\u06e2\u06d7\u06ec\u06e8\u06e7\u06db\u06e0\u06e7\u06eb\u06db\u06e2\u06e6\u06da\u06d6\u06e5\u06d8\u06d9\u06df\u06dc\u06d8";
                    break;
                case 484177192:
                    return;
                case 2146719539:
                    state = "\u06e1\u06d6\u06da\u06e7\u06d9\u06d9\u06eb\u06df\u06ec\u06ec\u06e4\u06e6\u06d8\u06d7\u06d8\u06d8\u06e5\u06db\u06e4";
                    break;
                case -2146954130:
                    state = "\u06e5\u06d6\u06eb\u06da\u06e6\u06e8\u06d8\u06d9\u06df\u06d7\u06e6\u06ec\u06ec\u06e8\u06e4\u06e5\u06d8\u06e0\u06e4\u06e0\u06e4\u06d9\u06ec\u06e5\u06e5\u06d8";
                    break;
            }
        }
    }

    /**
     * Shows the security panel through showSecuritySection. triggerTertiaryAction forwards here.
     */
    private void onOptionClick(View view) {
        String state = "\u06e6\u06d8\u06d8\u06d8\u06e4\u06e4\u06ec\u06df\u06e0\u06df\u06db\u06e0\u06e6\u06d8\u06e5\u06e2\u06d6\u06db\u06e2\u06e5\u06d8\u06dc\u06eb\u06e5\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x180 ^ 0x2281c1ea) {
                case -652229009:
                    showSecuritySection();
                    state = "\u06d9\u06d9\u06e2\u06e8\u06ec\u06e6\u06d8\u06db\u06e5\u06e6\u06d8\u06e2\u06e0\u06e8\u06d6\u06da\u06da";
                    break;
                case 1870861232:
                    state = "\u06ec\u06e1\u06df\u06df\u06dc\u06db\u06da\u06d7\u06e1\u06d9\u06d7\u06d6\u06d8\u06db\u06e1\u06e1";
                    break;
                case 758109290:
                    return;
                case -1537257727:
                    state = "\u06e7\u06d9\u06e5\u06d8\u06d8\u06dc\u06d9\u06db\u06d9\u06e4\u06d6\u06e0\u06e6\u06d8\u06e0\u06df\u06dc\u06d6\u06e1\u06db";
                    break;
            }
        }
    }

    // Refreshes the page size label when the page size screen returns result code 105;
    // falls back to "A4" when no page size is saved.
    private void onSizeSelectorResult(ActivityResult result) {
        // First state of the page-size result chain, with the same loop and dispatch labels as
        // onCreate. handleActivityResultAction forwards here.
        String state = "\u06e7\u06eb\u06df\u06d7\u06df\u06eb\u06db\u06e7\u06e5\u06d7\u06e8\u06e4\u06df\u06eb\u06dc\u06d8\u06e5\u06df\u06db";
        loop:
        while (true) {
            dispatch:
            switch (state.hashCode() ^ 0x24a ^ 0x65181ad8) {
                case -2084301778:
                    break;
                case -1616055467: {
                    String innerState = "\u06d6\u06d9\u06ec\u06db\u06da\u06eb\u06df\u06e0\u06d7\u06d6\u06dc\u06df\u06e2\u06e1\u06e8\u06d6\u06e6\u06d9\u06ec\u06d9\u06d6\u06d8\u06d7\u06db\u06da\u06d6\u06d8\u06db";
                    while (true) {
                        switch (innerState.hashCode() ^ 0x11a9279e) {
                            case -1695833549:
                                break dispatch;
                            case 530837386:
                                innerState = "\u06db\u06d8\u06d6\u06d8\u06dc\u06e6\u06e1\u06df\u06e0\u06e6\u06da\u06e6\u06ec\u06e7\u06e5\u06d8\u06db\u06eb\u06e8\u06d8\u06dc\u06e0\u06d7\u06e2\u06d7\u06d6\u06d8";
                                continue;
                            case 1672836390:
                                // 105 is the only result code tested. Any other code, including
                                // RESULT_OK (-1) and RESULT_CANCELED (0), takes the other branch.
                                innerState = result.getResultCode() == 105
                                        ? "\u06e0\u06e7\u06d6\u06d8\u06ec\u06e0\u06d7\u06db\u06da\u06e8\u06d7\u06e4\u06e4\u06d6\u06d6\u06e2\u06e7\u06e2\u06dc\u06d8\u06db\u06d7\u06d7\u06df\u06d9\u06d8"
                                        : "\u06e4\u06d7\u06da\u06eb\u06e0\u06e0\u06e2\u06da\u06dc\u06d8\u06d6\u06d8\u06e7\u06e5\u06e4\u06dc\u06e7\u06e8\u06d7\u06eb\u06e0\u06e8";
                                continue;
                            case 2005099581:
                                state = "\u06e5\u06d9\u06e1\u06d7\u06e5\u06e4\u06e0\u06db\u06e8\u06e7\u06dc\u06dc\u06d8\u06e8\u06e5\u06db\u06e5\u06e1";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                case -791941335:
                    // Shows the stored size. This is reached only after the null test below, so
                    // setText never receives null here.
                    pageSizeText.setText(permissionHelper.getString("getPageSizeSingle"));
                    state = "\u06db\u06e0\u06e1\u06d9\u06da\u06e7\u06d9\u06ec\u06d8\u06d8\u06d7\u06df\u06e5\u06e6\u06eb\u06e1\u06d8";
                    continue;
                case -770341990:
                    state = "\u06e8\u06e2\u06da\u06e8\u06d9\u06e5\u06d8\u06e5\u06e5\u06e0\u06e0\u06e8\u06e4\u06da\u06e2\u06ec\u06eb";
                    continue;
                case -206773211:
                    state = "\u06e4\u06e6\u06e1\u06eb\u06e0\u06e5\u06ec\u06d9\u06e2\u06dc\u06d9\u06e0\u06d6\u06e6\u06d9\u06e5\u06e7\u06e0\u06d7\u06da\u06df";
                    continue;
                case 442201827:
                    pageSizeText.setText("A4");
                    state = "\u06da\u06d8\u06e7\u06d8\u06e7\u06df\u06db\u06db\u06e6\u06e5\u06d8\u06ec\u06db\u06e1\u06d8\u06e7\u06eb\u06e5\u06d8\u06d6\u06e4\u06ec\u06d6\u06d7\u06d6\u06d8\u06dc\u06db\u06e2";
                    continue;
                case 651048899:
                    return;
                case 1506133591: {
                    String innerState = "\u06e1\u06ec\u06e1\u06da\u06e4\u06e8\u06d8\u06d6\u06e6\u06e5\u06d8\u06e6\u06db\u06e6\u06d8\u06e8\u06e0\u06db\u06d6\u06da\u06eb\u06d6\u06e7\u06d7\u06e7\u06e8\u06e7\u06d8";
                    while (true) {
                        switch (innerState.hashCode() ^ 0x8d80eb1e) {
                            case -2067500156:
                                // Same key and same null rule as onCreate, so after returning the
                                // label shows what a fresh start would show.
                                innerState = permissionHelper.getString("getPageSizeSingle") != null
                                        ? "\u06eb\u06d7\u06df\u06df\u06e0\u06da\u06e5\u06db\u06eb\u06e4\u06e1\u06e8\u06e7\u06df\u06e4\u06e5\u06da\u06e8\u06e0\u06df\u06da\u06e7\u06e5"
                                        : "\u06ec\u06ec\u06ec\u06e4\u06e4\u06e6\u06e7\u06ec\u06e2\u06df\u06db\u06dc\u06d8\u06e4\u06e6\u06db\u06e7\u06df\u06e6\u06d8\u06e2\u06e2\u06d6\u06e5\u06d8\u06e6\u06d8\u06e4\u06e2\u06e1";
                                continue;
                            case -1864429906:
                                state = "\u06e5\u06db\u06e1\u06e8\u06dc\u06e0\u06df\u06e6\u06e5\u06df\u06eb\u06eb\u06e1\u06d8\u06d8\u06d8\u06eb\u06e7\u06d9\u06dc\u06da\u06e4\u06e8\u06e7\u06e8\u06d8";
                                continue loop;
                            case -546691896:
                                innerState = "\u06d6\u06e4\u06e2\u06ec\u06d9\u06ec\u06e6\u06e8\u06e5\u06d8\u06e4\u06e4\u06e8\u06eb\u06e6\u06e5\u06e7\u06e1\u06d9\u06d7\u06d7\u06e8\u06d8\u06e5\u06e6\u06e1";
                                continue;
                            case 1546507917:
                                state = "\u06e4\u06e7\u06e6\u06d8\u06e5\u06d7\u06e2\u06db\u06e6\u06ec\u06d7\u06e0\u06e0\u06d6\u06d9\u06e8\u06d8\u06e2\u06dc\u06d6\u06d8\u06dc\u06e6\u06d6\u06d8\u06ec\u06db\u06d8\u06d8";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                default:
                    continue;
            }
            // Reached after break or break dispatch. It stores the same state as the A4 case's
            // next step, so leaving the switch rejoins that path.
            state = "\u06da\u06d8\u06e7\u06d8\u06e7\u06df\u06db\u06db\u06e6\u06e5\u06d8\u06ec\u06db\u06e1\u06d8\u06e7\u06eb\u06e5\u06d8\u06d6\u06e4\u06ec\u06d6\u06d7\u06d6\u06d8\u06dc\u06db\u06e2";
        }
    }

    /**
     * Starts PDFPageSizeActivity through appearanceLauncher. The chain must build the intent
     * before putExtra and launch, because intent starts null.
     */
    private void openSizeSelector(View view) {
        String state = "\u06d7\u06d7\u06ec\u06da\u06eb\u06d6\u06e5\u06e7\u06d6\u06d8\u06d8\u06db\u06e8\u06d8\u06d7\u06e1\u06df";
        Intent intent = null;
        while (true) {
            switch (state.hashCode() ^ 0x2e5 ^ 0xbd98a824) {
                case 1708007455:
                    state = "\u06d9\u06e7\u06da\u06e4\u06e7\u06dc\u06e7\u06e1\u06e4\u06eb\u06e0\u06e0\u06dc\u06e7";
                    break;
                case 1079933968:
                    return;
                case 1725260920:
                    intent = new Intent(this, PDFPageSizeActivity.class);
                    state = "\u06db\u06ec\u06d6\u06d8\u06d9\u06df\u06e1\u06e8\u06eb\u06dc\u06eb\u06db\u06dc\u06d8\u06e0\u06d7\u06db\u06ec\u06da\u06e0";
                    break;
                case 1329523658:
                    // Passes frameSize 0 to the page-size screen.
                    intent.putExtra("frameSize", 0);
                    state = "\u06df\u06e4\u06dc\u06e1\u06d9\u06d8\u06d8\u06d6\u06da\u06e1\u06e6\u06eb\u06e5\u06e8\u06e7\u06d6\u06d8\u06d7\u06d8\u06ec\u06dc\u06d7\u06e7";
                    break;
                case -509366091:
                    // The result goes to a PageSizeResultCallback bound to this activity. The
                    // page-size label is refreshed in onSizeSelectorResult, reached through
                    // handleActivityResultAction.
                    appearanceLauncher.launch(intent, new PageSizeResultCallback(this));
                    state = "\u06e8\u06d6\u06e5\u06d7\u06e0\u06dc\u06e8\u06da\u06e6\u06e1\u06df\u06e5\u06e8\u06dc\u06d8\u06d8\u06e5\u06e7\u06e5\u06e6\u06e7\u06e8\u06d8";
                    break;
                case -1096421180:
                    state = "\u06e1\u06db\u06e4\u06e6\u06db\u06e6\u06e8\u06d6\u06d8\u06d8\u06db\u06dc\u06d6\u06e0\u06df\u06eb\u06d7\u06e2\u06db\u06d7\u06e0\u06e6\u06d8\u06e2\u06e1";
                    break;
            }
        }
    }

    // Refreshes the shown theme name after returning from the appearance screen.
    private void onAppearanceResult(ActivityResult result) {
        // The result argument is never read, so any return, even a cancelled one, re-reads
        // systemThemeName. This only repeats the preference read and has no other effect.
        String s = "\u06e5\u06df\u06df\u06e5\u06e5\u06e6\u06d8\u06d7\u06d7\u06eb\u06df\u06eb\u06eb\u06da\u06eb";
        while (true) {
            switch (s.hashCode() ^ 0x1cd ^ 0x91186174) {
                case -913570683:
                    s = "\u06e1\u06e0\u06da\u06eb\u06e8\u06da\u06e2\u06e2\u06dc\u06d8\u06d7\u06ec\u06e4\u06e1\u06d7\u06e4\u06da\u06e5\u06d9\u06db\u06e7\u06e8\u06d8\u06e8\u06eb\u06d6\u06d8\u06e0\u06db\u06dc\u06d8";
                    continue;
                case -382572216:
                    appearanceText.setText(permissionHelper.getString("systemThemeName",
                            getString(com.continuum.pdf.camera.scanner.R.string.system_default)));
                    s = "\u06eb\u06da\u06eb\u06da\u06e8\u06ec\u06e2\u06e2\u06e1\u06d8\u06d7\u06d6\u06d8\u06d8\u06d7\u06eb\u06d6\u06d8\u06e7\u06e5\u06db\u06e1\u06df\u06ec\u06dc\u06eb\u06d7";
                    continue;
                case 817101776:
                    s = "\u06dc\u06e0\u06d8\u06d8\u06dc\u06e7\u06e2\u06e2\u06db\u06db\u06e0\u06ec\u06e7\u06db\u06d7\u06d9\u06df\u06e8\u06d8\u06e4\u06d8\u06e6\u06dc\u06d9";
                    continue;
                case 1624102192:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge that forwards an appearance result to the private onAppearanceResult. activity
     * must be non-null and its appearanceText bound.
     */
    public static void dispatchAppearanceResult(SettingActivity activity, ActivityResult result) {
        String s = "\u06d7\u06d7\u06d6\u06d8\u06df\u06da\u06e8\u06d8\u06e0\u06eb\u06df\u06e5\u06dc\u06dc\u06d8\u06d9\u06e7\u06d9\u06e6\u06e8\u06da\u06e6\u06eb\u06db\u06e5\u06e1\u06ec\u06ec\u06e4\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x266 ^ 0x6f06087f) {
                case -20052847:
                    activity.onAppearanceResult(result);
                    s = "\u06e1\u06e4\u06e5\u06d6\u06e5\u06db\u06d6\u06e5\u06d8\u06e2\u06da\u06d9\u06ec\u06e1\u06e2\u06dc\u06e1\u06e7\u06d8\u06eb\u06eb\u06e6\u06dc\u06ec\u06e1";
                    continue;
                case 628711061:
                    return;
                case 2061354486:
                    s = "\u06e4\u06e1\u06dc\u06d8\u06e5\u06e6\u06e5\u06dc\u06db\u06e8\u06db\u06e8\u06d8\u06d8\u06e1\u06e0";
                    continue;
                case 2143227891:
                    s = "\u06eb\u06d6\u06e5\u06d8\u06eb\u06db\u06da\u06d8\u06e7\u06e7\u06df\u06d8\u06e5\u06d9\u06e4\u06ec\u06e5\u06e7\u06e4\u06e1\u06e7\u06e7\u06e4\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Opens the appearance screen and waits for its result.
    private void openAppearance(View view) {
        // Starts null. The case that builds the AppearanceActivity intent must run before the
        // launch case.
        Intent intent = null;
        String s = "\u06e2\u06db\u06e6\u06d8\u06db\u06d9\u06da\u06d8\u06db\u06d6\u06d8\u06dc\u06ec\u06e5\u06d8\u06d6\u06e7\u06d6\u06d6\u06e7\u06d6";
        while (true) {
            switch (s.hashCode() ^ 0x3b6 ^ 0x4724cdc0) {
                case -577578921:
                    // This passes the intent built for AppearanceActivity together with a
                    // SettingAppearanceResultCallback bound to this activity.
                    appearanceLauncher.launch(intent, new SettingAppearanceResultCallback(this));
                    s = "\u06eb\u06df\u06e8\u06d8\u06df\u06ec\u06e7\u06d9\u06d6\u06e8\u06d8\u06d8\u06e8\u06d9\u06d7\u06e4\u06e6\u06d8\u06d7\u06da\u06db\u06e7\u06e0\u06e7\u06e2\u06d8\u06e4";
                    continue;
                case -326945009:
                    s = "\u06d6\u06e6\u06d7\u06dc\u06e6\u06e0\u06e8\u06e0\u06e5\u06e7\u06e5\u06d9\u06e6\u06df\u06e6\u06d8";
                    continue;
                case -102049599:
                    intent = new Intent(this, AppearanceActivity.class);
                    s = "\u06e5\u06e8\u06ec\u06e0\u06e7\u06d6\u06d8\u06db\u06e8\u06d7\u06ec\u06e6\u06db\u06d6\u06d7\u06e8\u06d8\u06db";
                    continue;
                case 606349733:
                    return;
                case 672101950:
                    s = "\u06dc\u06da\u06ec\u06d9\u06d6\u06e4\u06d8\u06ec\u06e8\u06d8\u06d7\u06ec\u06e6\u06d8\u06e6\u06da\u06e6\u06d8\u06e2\u06e6\u06e0\u06e7\u06ec\u06d6\u06dc\u06eb\u06e1\u06d8\u06e4\u06e1\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Opens the language list through openLanguageList. triggerQuaternaryAction forwards here, and
     * the view is unused.
     */
    private void onFirstItemClick(View view) {
        String s = "\u06e8\u06db\u06e6\u06db\u06e5\u06da\u06e0\u06ec\u06ec\u06ec\u06e5\u06e5\u06e8\u06d6\u06e6\u06d8\u06db\u06d7\u06eb\u06e0\u06d9\u06ec";
        while (true) {
            switch (s.hashCode() ^ 0x159 ^ 0xefd818d1) {
                case -1887512658:
                    openLanguageList();
                    s = "\u06d7\u06db\u06e6\u06d8\u06d7\u06dc\u06e1\u06d8\u06d9\u06e4\u06e8\u06e6\u06d6\u06ec\u06e0\u06e6\u06da\u06e5\u06e2\u06e1\u06d8\u06da\u06e7\u06e7\u06e2\u06e0\u06e8";
                    continue;
                case -1704951729:
                    return;
                case -1478785819:
                    s = "\u06e5\u06e8\u06d6\u06e4\u06e0\u06e4\u06eb\u06eb\u06db\u06d7\u06e2\u06e0\u06db\u06e6\u06e8\u06d8\u06db\u06eb\u06e7\u06e0\u06ec\u06d8\u06d8\u06d8\u06d6\u06e5\u06d8\u06ec\u06db\u06e1";
                    continue;
                case 1996166656:
                    s = "\u06e8\u06dc\u06e0\u06e0\u06d8\u06eb\u06e2\u06db\u06dc\u06d8\u06d8\u06e5\u06d8\u06db\u06e7\u06e8\u06d7\u06e1\u06e4\u06e4\u06e5\u06e1\u06d8\u06e6\u06eb\u06dc\u06e0\u06df\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Shows the doc-scan panel through showDocScanSection. dispatchSecondItemClick forwards here.
     */
    private void onSecondItemClick(View view) {
        String s = "\u06d9\u06e1\u06e5\u06e0\u06da\u06ec\u06dc\u06e7\u06d7\u06ec\u06d7\u06eb\u06e5\u06ec\u06e6\u06d8\u06d7\u06d7\u06e0\u06d6\u06d8\u06dc\u06d8\u06d9\u06d6\u06e8\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x1bb ^ 0xe9cbff9c) {
                case -559152690:
                    s = "\u06e4\u06df\u06e5\u06d8\u06d6\u06d6\u06d6\u06e2\u06da\u06e8\u06d8\u06e7\u06e0\u06e4\u06da\u06ec\u06e8\u06d8";
                    continue;
                case 635327520:
                    return;
                case 1228585183:
                    showDocScanSection();
                    s = "\u06eb\u06e0\u06e4\u06e8\u06d7\u06df\u06da\u06e8\u06d6\u06d8\u06d8\u06eb\u06e1\u06e6\u06dc\u06e2\u06df\u06df\u06d6";
                    continue;
                case 1330703642:
                    s = "\u06dc\u06e6\u06eb\u06da\u06d9\u06da\u06e4\u06d9\u06e8\u06e7\u06d8\u06ec\u06e5\u06d8\u06d8\u06eb\u06e5\u06da\u06df\u06d8\u06dc\u06ec\u06e2\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Shows the tags panel through showManageTagsSection. dispatchThirdItemClick forwards here.
     */
    private void onThirdItemClick(View view) {
        String s = "\u06e6\u06e1\u06e6\u06d8\u06eb\u06d9\u06e6\u06d8\u06e8\u06d8\u06d6\u06dc\u06d9\u06dc\u06d8\u06e4\u06eb\u06e1";
        while (true) {
            switch (s.hashCode() ^ 0x11b ^ 0x866fd556) {
                case -1616831397:
                    showManageTagsSection();
                    s = "\u06e0\u06dc\u06d9\u06e1\u06dc\u06da\u06e1\u06da\u06dc\u06d8\u06e5\u06e0\u06e8\u06d8\u06ec\u06e7\u06d9\u06e8\u06da\u06d6\u06ec\u06e1\u06dc";
                    continue;
                case 592625893:
                    s = "\u06e4\u06eb\u06ec\u06e5\u06e2\u06e0\u06dc\u06d8\u06e1\u06d7\u06e5\u06d8\u06d8\u06d9\u06da\u06df\u06d9\u06db\u06e7";
                    continue;
                case 932654034:
                    return;
                case 1980048497:
                    s = "\u06d6\u06e5\u06e1\u06d8\u06e7\u06e1\u06e1\u06d8\u06e0\u06e6\u06e7\u06dc\u06e2\u06e8\u06da\u06eb\u06e8\u06d8\u06e5\u06da\u06e6\u06d8\u06d7\u06e1\u06db\u06e2\u06d6\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * This forwards a click to onDeveloperPageClick on the given activity. The activity must be
     * non-null.
     */
    public static void dispatchSecondaryClick(SettingActivity activity, View view) {
        String s = "\u06e8\u06db\u06ec\u06e0\u06da\u06da\u06e2\u06dc\u06e1\u06e4\u06e5\u06ec\u06dc\u06e6\u06e2\u06d8\u06e5\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0xab ^ 0x41527218) {
                case -1989468023:
                    // The more-apps row is wired here; it opened the privacy policy, which the policy row
                    // already opens. The developer page is onDeveloperPageClick.
                    activity.onDeveloperPageClick(view);
                    s = "\u06e2\u06e2\u06e7\u06d8\u06d6\u06e1\u06d8\u06e0\u06df\u06e1\u06d8\u06ec\u06d6\u06eb\u06e8\u06e1\u06e5\u06d8\u06d7\u06e1\u06e5";
                    continue;
                case 845608082:
                    s = "\u06dc\u06d9\u06eb\u06eb\u06e1\u06e8\u06d9\u06e0\u06d6\u06d8\u06e5\u06db\u06d6\u06e8\u06db\u06e0";
                    continue;
                case 1237229971:
                    return;
                case 1961571341:
                    s = "\u06d6\u06ec\u06e5\u06d8\u06d6\u06e1\u06d7\u06e2\u06e8\u06e5\u06d8\u06df\u06df\u06e8\u06d8\u06e4\u06dc\u06e1\u06d8\u06d9\u06e8\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to onThirdItemClick, which opens the tags panel. A null activity would throw
     * on the call.
     */
    public static void dispatchThirdItemClick(SettingActivity activity, View view) {
        String s = "\u06e8\u06df\u06e1\u06db\u06e8\u06e7\u06d8\u06d7\u06e8\u06d8\u06df\u06d6\u06e5\u06e0\u06df\u06e7\u06e6\u06e2\u06eb\u06df\u06e6\u06e2\u06e8\u06e1\u06d7\u06e4";
        while (true) {
            switch (s.hashCode() ^ 0x130 ^ 0x3243b2e1) {
                case -744366456:
                    activity.onThirdItemClick(view);
                    s = "\u06d6\u06ec\u06e6\u06e1\u06e0\u06e6\u06d8\u06d9\u06db\u06df\u06eb\u06e2\u06dc\u06ec\u06d8\u06e1\u06e0\u06d7\u06e6\u06d8\u06da\u06ec\u06e1\u06d8\u06df\u06e2\u06eb\u06df\u06df\u06d6";
                    continue;
                case -135465315:
                    return;
                case 211113661:
                    s = "\u06da\u06df\u06d9\u06e5\u06d7\u06e8\u06e5\u06e5\u06e1\u06db\u06e5\u06e7\u06d8\u06d6\u06d8\u06db\u06e4\u06d8\u06d9\u06d8\u06eb";
                    continue;
                case 1325492378:
                    s = "\u06e1\u06d8\u06e0\u06db\u06df\u06e8\u06d8\u06df\u06e0\u06eb\u06df\u06d6\u06e6\u06d8\u06d8\u06d8\u06dc\u06d8\u06d8\u06e2\u06e8\u06d8\u06e4\u06e4\u06e7\u06d6\u06e5\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to openLanguage, which opens the privacy policy link.
     */
    public static void dispatchFifthItemClick(SettingActivity activity, View view) {
        String s = "\u06d9\u06e5\u06dc\u06d8\u06eb\u06d9\u06e0\u06eb\u06e0\u06e8\u06e6\u06db\u06da\u06d7\u06e8\u06dc\u06d8\u06d8\u06df\u06e5\u06e5\u06e0\u06e6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x273 ^ 0xfc0dd48c) {
                case -1102199843:
                    s = "\u06db\u06e5\u06d6\u06d8\u06eb\u06d8\u06e6\u06e2\u06e1\u06d6\u06d8\u06d6\u06d8\u06d6\u06e0\u06da\u06e0\u06d9\u06e7\u06e4";
                    continue;
                case 1268414540:
                    return;
                case 1313547049:
                    s = "\u06ec\u06e7\u06d6\u06d6\u06dc\u06e6\u06d8\u06e5\u06e4\u06d8\u06d8\u06e4\u06dc\u06eb\u06d8\u06e2\u06e5\u06e4\u06d8\u06e6\u06dc\u06d9\u06eb\u06e2";
                    continue;
                case 1369589139:
                    activity.openLanguage(view);
                    s = "\u06eb\u06db\u06eb\u06e2\u06e0\u06df\u06d6\u06e0\u06e0\u06db\u06e2\u06df\u06da\u06e0\u06e1\u06d8\u06e6\u06d8\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to onSecondItemClick, which opens the doc-scan panel.
     */
    public static void dispatchSecondItemClick(SettingActivity activity, View view) {
        String s = "\u06e1\u06e0\u06db\u06eb\u06d6\u06e5\u06df\u06e6\u06db\u06e8\u06e7\u06d8\u06e5\u06db\u06da\u06d7\u06ec\u06d6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x205 ^ 0x2ab9f80a) {
                case -2026587927:
                    s = "\u06d6\u06e6\u06e6\u06d8\u06e4\u06e1\u06e0\u06eb\u06df\u06e5\u06d8\u06e4\u06eb\u06e7\u06dc\u06e7\u06e1\u06e4\u06e7\u06e8\u06d8\u06e0\u06e8\u06e8\u06d8\u06df\u06e5\u06dc\u06e2\u06e6\u06d6";
                    continue;
                case -1925374697:
                    return;
                case -443848150:
                    activity.onSecondItemClick(view);
                    s = "\u06e2\u06ec\u06eb\u06e7\u06e2\u06dc\u06d8\u06e2\u06d6\u06d8\u06d8\u06e5\u06e0\u06e8\u06e7\u06e1\u06e0\u06d7\u06e1\u06e1\u06d7\u06e2\u06dc\u06d7";
                    continue;
                case 771939927:
                    s = "\u06da\u06df\u06d8\u06e8\u06d8\u06eb\u06e2\u06d7\u06d8\u06dc\u06e8\u06e7\u06e4\u06e7\u06d7\u06d7\u06da\u06e0\u06dc\u06e0\u06e0\u06e6\u06da\u06e6\u06e5\u06e8\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to onBackClicked, which runs the onBackPressed chain.
     */
    public static void dispatchFourthItemClick(SettingActivity activity, View view) {
        String s = "\u06dc\u06d9\u06da\u06df\u06e4\u06e5\u06d8\u06d7\u06e0\u06e2\u06ec\u06d7\u06d6\u06d8\u06e0\u06e0\u06e2\u06db\u06ec\u06e4\u06e0\u06d9\u06e5\u06e1\u06eb\u06e8\u06d8\u06e4\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x3b1 ^ 0x7e06a4ad) {
                case -1188378503:
                    s = "\u06df\u06d7\u06e8\u06e7\u06dc\u06db\u06e1\u06e8\u06e0\u06eb\u06e4\u06db\u06d7\u06e0\u06e6\u06e1\u06e8\u06d8";
                    continue;
                case -1116147825:
                    activity.onBackClicked(view);
                    s = "\u06e8\u06e1\u06e5\u06d8\u06e2\u06e8\u06dc\u06d8\u06da\u06e4\u06e6\u06e2\u06d8\u06eb\u06d7\u06dc\u06e8\u06d8\u06d7\u06eb\u06d6\u06df\u06ec\u06eb\u06d9\u06e7\u06e7\u06df\u06eb\u06dc\u06d8";
                    continue;
                case -294746220:
                    s = "\u06e7\u06e2\u06d7\u06e2\u06e5\u06d9\u06e1\u06df\u06e1\u06db\u06d6\u06ec\u06db\u06d7\u06e5\u06d8\u06e2\u06dc\u06d6";
                    continue;
                case 1656809013:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Has no side effects. It switches on the hash of one constant string and returns once that
     * hash matches its single case.
     */
    public static void doNothing() {
        while (true) {
            switch ("\u06ec\u06dc\u06e6\u06e0\u06e4\u06e7\u06da\u06e6\u06da\u06d7\u06e4\u06d8\u06d8\u06df\u06ec\u06d9\u06e7\u06e4\u06dc\u06d8\u06e0\u06ec\u06e5\u06d8\u06dc".hashCode() ^ 0x3d1 ^ 0xb75fa943) {
                case -2102127340:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge into the private submitRating. It passes along the one-slot rating array, the
     * label, the dialog and the clicked view unchanged.
     */
    public static void submitRatingFromDialog(SettingActivity activity, int[] rating, TextView textView, Dialog dialog, View clickedView) {
        String state = "\u06e7\u06db\u06dc\u06d8\u06da\u06e4\u06e0\u06e1\u06d8\u06e7\u06d8\u06eb\u06eb\u06e1\u06d8\u06d8\u06e5\u06e5\u06d8\u06d9\u06e8\u06e6\u06db\u06db\u06d8\u06d7\u06d8\u06d9";
        while (true) {
            switch (state.hashCode() ^ 0x108 ^ 0x6deb8b14) {
                case -2097972548:
                    state = "\u06e8\u06d6\u06e0\u06d6\u06e6\u06e8\u06e1\u06db\u06db\u06d9\u06da\u06d6\u06e4\u06e1\u06e5\u06e2\u06d6\u06e5\u06e4\u06dc\u06d8";
                    continue;
                case -2049972511:
                    state = "\u06e6\u06e7\u06db\u06e5\u06e4\u06e6\u06db\u06d6\u06e8\u06e1\u06e0\u06d9\u06e4\u06dc\u06dc\u06d8\u06d7\u06e1\u06d8\u06e2\u06eb\u06e6\u06e1\u06da\u06e7";
                    continue;
                case -1826333024:
                    return;
                case -1604707954:
                    state = "\u06db\u06e6\u06e6\u06d8\u06e7\u06d6\u06e8\u06d8\u06e0\u06d6\u06df\u06d8\u06e8\u06e5\u06e2\u06da\u06e8\u06da\u06d7\u06e7";
                    continue;
                case 107931422:
                    state = "\u06e2\u06e4\u06d8\u06d6\u06df\u06dc\u06d8\u06db\u06e2\u06df\u06d9\u06e1\u06d8\u06dc\u06e2\u06e5\u06dc\u06d9\u06e1\u06d8";
                    continue;
                case 631635981:
                    state = "\u06eb\u06d7\u06e5\u06dc\u06ec\u06eb\u06d7\u06d6\u06e4\u06e8\u06e5\u06e2\u06db\u06e1\u06e8\u06d8\u06dc\u06d9\u06dc";
                    continue;
                case 695138971:
                    activity.submitRating(rating, textView, dialog, clickedView);
                    state = "\u06da\u06dc\u06e5\u06d8\u06da\u06dc\u06dc\u06ec\u06d6\u06dc\u06df\u06e7\u06e6\u06ec\u06d8\u06db\u06d7\u06e8\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Forwards a view click to openAppearance with the same dispatch scheme as submitRatingFromDialog.
     * The activity is an explicit parameter because the bridge is static.
     */
    public static void triggerPrimaryAction(SettingActivity activity, View view) {
        String state = "\u06ec\u06d8\u06e6\u06d8\u06df\u06df\u06d6\u06e7\u06dc\u06e8\u06db\u06e1\u06e4\u06e0\u06e6\u06d7";
        while (true) {
            switch (state.hashCode() ^ 0x32 ^ 0xb10e57d7) {
                case -2018973620:
                    activity.openAppearance(view);
                    state = "\u06e5\u06ec\u06d8\u06d7\u06dc\u06e7\u06df\u06e8\u06d7\u06d8\u06dc\u06dc\u06e0\u06e1\u06e1\u06db\u06d7\u06df\u06da\u06e8\u06e6";
                    continue;
                case -1424731480:
                    state = "\u06dc\u06e7\u06e1\u06d6\u06dc\u06e8\u06e8\u06da\u06d6\u06eb\u06e0\u06e0\u06ec\u06e7\u06d8\u06d8\u06db\u06dc\u06d8";
                    continue;
                case 503696383:
                    return;
                case 1308214027:
                    state = "\u06e7\u06da\u06db\u06e5\u06e1\u06df\u06e7\u06e0\u06df\u06e6\u06e1\u06dc\u06ec\u06e6\u06ec\u06d9\u06e6\u06da\u06d9\u06e6\u06d8\u06e7\u06e2\u06db\u06dc\u06e2\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to openContactScreen, which launches ContactUs through appearanceLauncher.
     */
    public static void triggerSecondaryAction(SettingActivity activity, View view) {
        String state = "\u06dc\u06ec\u06e0\u06db\u06db\u06e1\u06e5\u06e0\u06d8\u06d8\u06e0\u06dc\u06e5\u06d8\u06e2\u06d8\u06e7\u06eb\u06ec\u06df\u06d9\u06e6\u06e8\u06e5\u06dc\u06d8\u06e7\u06d9\u06e4";
        while (true) {
            switch (state.hashCode() ^ 0x1e0 ^ 0x66f1e409) {
                case 985761411:
                    state = "\u06d7\u06da\u06dc\u06d8\u06e8\u06e5\u06d8\u06e2\u06e0\u06e2\u06e2\u06db\u06e2\u06d7\u06e6\u06e1\u06e6\u06db\u06eb\u06dc\u06e4\u06df\u06e1\u06e0";
                    continue;
                case 1662011053:
                    state = "\u06d7\u06e5\u06e2\u06df\u06e1\u06e6\u06d8\u06df\u06e4\u06eb\u06e5\u06df\u06d7\u06e2\u06e6\u06d8\u06d8\u06e2\u06e7\u06e5\u06d8\u06e4\u06d6\u06df\u06df\u06db\u06dc\u06d8";
                    continue;
                case 1672249496:
                    activity.openContactScreen(view);
                    state = "\u06e6\u06e5\u06eb\u06e6\u06db\u06d8\u06db\u06e4\u06e7\u06dc\u06e5\u06e8\u06e6\u06e7\u06d9\u06dc\u06df\u06d7\u06d7\u06e7\u06df\u06d9\u06e4\u06e0\u06e6\u06d8\u06d8\u06d8";
                    continue;
                case 2132205669:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to onOptionClick, which opens the security panel.
     */
    public static void triggerTertiaryAction(SettingActivity activity, View view) {
        String state = "\u06e2\u06e2\u06ec\u06e5\u06e6\u06e5\u06e0\u06e6\u06e0\u06e2\u06d6\u06dc\u06d8\u06e1\u06d7\u06e2\u06d8\u06e0\u06eb\u06e5\u06e8\u06eb\u06da\u06ec\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x165 ^ 0xe8cdeb5) {
                case -2086983479:
                    state = "\u06e6\u06d9\u06dc\u06ec\u06ec\u06d8\u06d8\u06e1\u06d7\u06e5\u06d8\u06ec\u06e7\u06e5\u06e5\u06e7\u06d7\u06e8\u06dc\u06e7\u06d8";
                    continue;
                case -291257216:
                    return;
                case -230419790:
                    activity.onOptionClick(view);
                    state = "\u06ec\u06e2\u06dc\u06d8\u06d6\u06e0\u06e4\u06d6\u06df\u06d9\u06e8\u06e7\u06e1\u06d8\u06e6\u06dc\u06e4";
                    continue;
                case -20303849:
                    state = "\u06d6\u06e2\u06df\u06e8\u06d6\u06da\u06eb\u06da\u06d6\u06db\u06e0\u06d6\u06d9\u06d9\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to onSettingRowClick, which opens the backup panel.
     */
    public static void triggerSenaryAction(SettingActivity activity, View view) {
        String state = "\u06d7\u06e7\u06d7\u06e6\u06df\u06ec\u06df\u06e2\u06df\u06e0\u06d6\u06e8\u06d8\u06d8\u06e0\u06e8\u06d8\u06da\u06d9\u06ec\u06df\u06df\u06e4";
        while (true) {
            switch (state.hashCode() ^ 0x225 ^ 0x68c9b155) {
                case -1136457911:
                    activity.onSettingRowClick(view);
                    state = "\u06d8\u06db\u06d6\u06d8\u06eb\u06dc\u06d7\u06e1\u06dc\u06e8\u06e1\u06e1\u06d9\u06d6\u06db\u06e6\u06d8";
                    continue;
                case -495159404:
                    return;
                case -271617427:
                    state = "\u06e5\u06e4\u06d8\u06da\u06e2\u06e1\u06d8\u06e8\u06e5\u06d6\u06e0\u06eb\u06db\u06e0\u06d8\u06e6\u06d8";
                    continue;
                case 1133926773:
                    state = "\u06d7\u06da\u06e6\u06e5\u06e5\u06e4\u06d9\u06d7\u06ec\u06d6\u06dc\u06e4\u06d7\u06e4\u06d9\u06e5\u06d8\u06e8\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to handleExtraAction, which opens the doc-export panel.
     */
    public static void triggerSeptenaryAction(SettingActivity activity, View view) {
        String state = "\u06d6\u06d9\u06e6\u06d8\u06e0\u06d9\u06e4\u06df\u06df\u06e5\u06d8\u06e6\u06e8\u06e6\u06d8\u06e5\u06e2\u06e2\u06e1\u06da\u06e8\u06db\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0x261 ^ 0xcedcc9f7) {
                case -632631934:
                    state = "\u06e2\u06e0\u06e0\u06d9\u06e1\u06d8\u06db\u06ec\u06df\u06dc\u06eb\u06da\u06e6\u06e6\u06e6\u06d8\u06d7\u06dc\u06e5\u06e6\u06dc\u06d6\u06ec\u06e4\u06dc\u06d8\u06e7\u06d8";
                    continue;
                case 326586502:
                    return;
                case 757474658:
                    state = "\u06e4\u06e5\u06dc\u06d8\u06e6\u06da\u06e2\u06df\u06e6\u06d9\u06eb\u06d6\u06d9\u06d9\u06e1\u06dc\u06d6\u06e7\u06e5\u06d8\u06e5\u06db\u06d6\u06d8\u06d9\u06e8\u06e6";
                    continue;
                case 1936460660:
                    activity.handleExtraAction(view);
                    state = "\u06da\u06eb\u06e7\u06ec\u06eb\u06d8\u06d8\u06ec\u06d8\u06da\u06e1\u06d9\u06e8\u06e4\u06e8\u06e7\u06df\u06d7\u06db\u06d8\u06d7\u06e8\u06e8\u06e8\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Takes no activity, because dismissDialog is called without a receiver. Besides the
     * clicked view, the dialog is the only context that handler gets.
     */
    public static void confirmDialogAction(Dialog dialog, View view) {
        String state = "\u06ec\u06db\u06dc\u06da\u06db\u06eb\u06e4\u06df\u06e6\u06d8\u06da\u06d9\u06d7\u06e0\u06eb\u06e2\u06eb\u06df\u06e4\u06e6\u06dc\u06e7\u06da\u06e7\u06e4";
        while (true) {
            switch (state.hashCode() ^ 0x84 ^ 0xfee1aade) {
                case -2088703134:
                    state = "\u06da\u06d9\u06dc\u06d8\u06d6\u06ec\u06e8\u06d8\u06da\u06dc\u06db\u06eb\u06ec\u06d9\u06e4\u06d8\u06d8";
                    continue;
                case -805082345:
                    state = "\u06e8\u06e5\u06e7\u06d7\u06e8\u06e1\u06da\u06e8\u06d8\u06eb\u06da\u06ec\u06e8\u06df\u06e0\u06e8\u06d6\u06d6";
                    continue;
                case -449587518:
                    return;
                case 1983963294:
                    dismissDialog(dialog, view);
                    state = "\u06d9\u06da\u06e0\u06e2\u06e8\u06e5\u06e6\u06d8\u06dc\u06e1\u06e7\u06eb\u06e2\u06e5\u06e1\u06d8\u06db\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to openSizeSelector, which launches the page-size screen.
     */
    public static void triggerQuinaryAction(SettingActivity activity, View view) {
        String state = "\u06e5\u06e1\u06dc\u06d8\u06e7\u06e8\u06d8\u06d8\u06d6\u06e5\u06e0\u06d6\u06eb\u06e6\u06df\u06df\u06d8\u06d8\u06d6\u06e1\u06e6\u06d8\u06e0\u06e2\u06d6\u06da\u06e7\u06dc\u06db\u06e2\u06da";
        while (true) {
            switch (state.hashCode() ^ 0x178 ^ 0x4d013568) {
                case -873327350:
                    activity.openSizeSelector(view);
                    state = "\u06e0\u06e8\u06e4\u06e6\u06e2\u06e7\u06d6\u06ec\u06d8\u06d8\u06e7\u06e8\u06e6\u06dc\u06e2\u06e8";
                    continue;
                case -258867726:
                    state = "\u06dc\u06da\u06db\u06eb\u06e0\u06e6\u06d8\u06e4\u06e0\u06e4\u06e0\u06e6\u06eb\u06e4\u06e8\u06d8\u06d8";
                    continue;
                case 952954165:
                    state = "\u06e4\u06e4\u06e2\u06e0\u06d7\u06dc\u06e7\u06df\u06d8\u06e5\u06da\u06da\u06e1\u06d9\u06e0\u06e1\u06eb\u06da\u06d6\u06eb\u06e8\u06d9\u06e1\u06d6\u06d9\u06d6\u06e6\u06d8";
                    continue;
                case 1422769490:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge that passes a page-size result to onSizeSelectorResult. The pageSizeText of
     * the given activity must already be bound.
     */
    public static void handleActivityResultAction(SettingActivity activity, ActivityResult result) {
        String state = "\u06e7\u06dc\u06e0\u06ec\u06e1\u06e5\u06e5\u06df\u06e1\u06d8\u06d8\u06e6\u06e6\u06db\u06e5\u06eb\u06da\u06e5\u06d8\u06e2\u06d8\u06d6";
        while (true) {
            switch (state.hashCode() ^ 0x2d7 ^ 0x5bb4a9d2) {
                case -1046078432:
                    activity.onSizeSelectorResult(result);
                    state = "\u06e5\u06d6\u06eb\u06dc\u06df\u06da\u06e2\u06e6\u06e5\u06d8\u06db\u06d7\u06e6\u06d8\u06e4\u06d8\u06e0\u06da\u06e4\u06e5\u06e7\u06e2\u06e6\u06e1\u06da\u06e2\u06d6\u06da";
                    continue;
                case -517981130:
                    return;
                case -70970377:
                    state = "\u06dc\u06ec\u06da\u06d9\u06e5\u06dc\u06d9\u06db\u06e8\u06dc\u06d8\u06d8\u06db\u06e2\u06eb\u06e5\u06d9\u06e0\u06e2\u06ec\u06eb\u06d6\u06d6\u06e7\u06d8\u06e2\u06da\u06e2";
                    continue;
                case 1725690521:
                    state = "\u06e5\u06e5\u06d6\u06ec\u06e6\u06df\u06d7\u06e1\u06d6\u06e5\u06d8\u06e2\u06d9\u06e4\u06e1\u06d8\u06d7\u06dc\u06dc\u06db\u06d8\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Has no parameters, so it fits the Runnable shape. doNothing is reached without any
     * instance.
     */
    public static void showRatingSummary() {
        String state = "\u06e0\u06d7\u06d7\u06ec\u06d7\u06e5\u06d9\u06e1\u06da\u06ec\u06df\u06e6\u06d8\u06db\u06d8\u06da\u06dc\u06d6\u06e8\u06d8\u06eb\u06e1";
        while (true) {
            switch (state.hashCode() ^ 0x7d ^ 0xd940b9c4) {
                case 1341459570:
                    return;
                case 1399967161:
                    doNothing();
                    state = "\u06d9\u06eb\u06e7\u06e4\u06d6\u06d8\u06d8\u06db\u06e8\u06e6\u06d8\u06e1\u06d8\u06e8\u06e4\u06e6\u06df\u06e2\u06eb\u06d6\u06e6\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to updateRatingText that keeps the argument order of OnRatingBarChangeListener
     * after the two captured values. The ratingBar and fromUser arguments are passed on but not
     * used there.
     */
    public static void applyRatingChange(int[] rating, TextView textView, RatingBar ratingBar, float value, boolean fromUser) {
        String state = "\u06e7\u06db\u06d8\u06d8\u06e8\u06d6\u06e8\u06d8\u06d7\u06e8\u06d8\u06d8\u06e0\u06e1\u06e7\u06dc\u06e6\u06e2\u06dc\u06e4\u06e8\u06d9\u06e8\u06e4\u06d9\u06eb\u06d7\u06ec\u06e6\u06e5";
        while (true) {
            switch (state.hashCode() ^ 0x31c ^ 0x7ac67e32) {
                case -1844362104:
                    state = "\u06e0\u06dc\u06df\u06ec\u06db\u06dc\u06d8\u06db\u06e6\u06d8\u06d8\u06e1\u06d6\u06e8\u06d8\u06ec\u06d9\u06d7\u06d6\u06e2\u06e8\u06e6\u06eb\u06e1\u06d8\u06e5\u06ec\u06db\u06d9\u06e0\u06e4";
                    continue;
                case -1772110159:
                    updateRatingText(rating, textView, ratingBar, value, fromUser);
                    state = "\u06df\u06da\u06df\u06d7\u06d8\u06e7\u06e0\u06eb\u06eb\u06e6\u06e0\u06ec\u06e0\u06eb\u06e2";
                    continue;
                case -1485258913:
                    state = "\u06e2\u06eb\u06e8\u06d8\u06e0\u06e8\u06d7\u06ec\u06db\u06e0\u06da\u06e8\u06e2\u06df\u06d6\u06e5\u06e0\u06e6\u06e2\u06da\u06e8\u06db";
                    continue;
                case -595037715:
                    return;
                case -159846309:
                    state = "\u06d9\u06df\u06eb\u06e0\u06e7\u06e5\u06df\u06d8\u06dc\u06d8\u06e0\u06d6\u06eb\u06e5\u06e5\u06e6";
                    continue;
                case 887527998:
                    state = "\u06e6\u06d8\u06e8\u06d8\u06d6\u06dc\u06e7\u06d8\u06dc\u06dc\u06da\u06e7\u06e4\u06dc\u06d8\u06e2\u06e0\u06e6\u06d8\u06d6\u06d7\u06e8\u06e1\u06e4\u06d8\u06db\u06e5\u06e6\u06e4\u06da\u06eb";
                    continue;
                case 1427389758:
                    state = "\u06e5\u06e0\u06ec\u06dc\u06db\u06d7\u06e5\u06e7\u06e1\u06d8\u06da\u06e4\u06d8\u06e0\u06e1\u06da\u06e0\u06e1\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to onFirstItemClick, which opens the language list.
     */
    public static void triggerQuaternaryAction(SettingActivity activity, View view) {
        String state = "\u06da\u06d7\u06ec\u06dc\u06e0\u06dc\u06e5\u06d7\u06dc\u06df\u06d6\u06e8\u06e6\u06e8\u06d8\u06df\u06e6\u06df\u06e5\u06d6\u06e6\u06e2\u06d8\u06d9";
        while (true) {
            switch (state.hashCode() ^ 0xd4 ^ 0x2665f188) {
                case -978211690:
                    activity.onFirstItemClick(view);
                    state = "\u06d7\u06d8\u06e6\u06d8\u06df\u06eb\u06e7\u06e8\u06db\u06dc\u06d8\u06d8\u06dc\u06e7\u06d8\u06d7\u06e6\u06d9\u06d9\u06e2\u06e5\u06d8";
                    continue;
                case -602696452:
                    state = "\u06db\u06e8\u06d9\u06d7\u06e5\u06e1\u06d8\u06dc\u06dc\u06eb\u06e5\u06e2\u06e2\u06e1\u06e2\u06eb\u06da\u06eb\u06da\u06d9\u06e2\u06ec";
                    continue;
                case -386858843:
                    state = "\u06d9\u06e6\u06d9\u06e1\u06e6\u06eb\u06e8\u06da\u06dc\u06df\u06db\u06e2\u06d7\u06e8\u06e1\u06e2\u06e5\u06e7\u06e1\u06e1\u06d8\u06d8";
                    continue;
                case 546730022:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * A static bridge that calls bindViews on the given activity through the state loop. activity
     * must not be null.
     */
    public static void callSetupViews(SettingActivity activity) {
        String s = "\u06e2\u06d6\u06e1\u06d8\u06e5\u06e4\u06e1\u06d8\u06df\u06e0\u06ec\u06dc\u06d6\u06e6\u06d8\u06e0\u06e5";
        while (true) {
            switch (s.hashCode() ^ 0x18f ^ 0x2770941e) {
                case -449884251:
                    activity.bindViews();
                    s = "\u06df\u06d9\u06da\u06d6\u06e0\u06e5\u06d8\u06d6\u06d8\u06e6\u06d8\u06e6\u06e1\u06e8\u06e2\u06d6\u06e6\u06d8\u06dc\u06d6\u06e5\u06eb\u06e5\u06d7\u06e4\u06e1\u06e8\u06d8\u06e5\u06db\u06e4";
                    continue;
                case -422687126:
                    s = "\u06d7\u06e2\u06da\u06e7\u06d9\u06e1\u06d9\u06dc\u06d6\u06e5\u06e7\u06e0\u06df\u06d9\u06e0\u06dc\u06e4\u06d7";
                    continue;
                case 1676905436:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Delegates to dismissDialog with the same dialog and view.
     */
    public static void onRatingDialogClick(Dialog dialog, View view) {
        String s = "\u06dc\u06db\u06dc\u06d8\u06e5\u06df\u06e1\u06d8\u06d8\u06db\u06e8\u06d6\u06df\u06d9\u06db\u06d9\u06e1\u06d8\u06e7\u06d6\u06d8\u06ec\u06db\u06d9\u06d7\u06d9\u06df";
        while (true) {
            switch (s.hashCode() ^ 0x3d5 ^ 0x1551cd15) {
                case -1798131115:
                    return;
                case -637711376:
                    s = "\u06e0\u06da\u06e5\u06d8\u06e7\u06d9\u06df\u06eb\u06e6\u06d6\u06d8\u06e5\u06da\u06e2\u06e0\u06dc\u06d8\u06e6\u06e7\u06d9\u06dc\u06eb\u06d9";
                    continue;
                case 90110270:
                    s = "\u06e5\u06da\u06e6\u06e8\u06df\u06eb\u06e2\u06e6\u06df\u06e1\u06dc\u06da\u06e5\u06d7\u06e5\u06eb\u06e4\u06d8\u06df\u06d8\u06e8\u06d8";
                    continue;
                case 2134334172:
                    dismissDialog(dialog, view);
                    s = "\u06df\u06d7\u06d7\u06e6\u06eb\u06d8\u06d8\u06db\u06ec\u06e2\u06e7\u06e0\u06e6\u06d6\u06e5\u06e7\u06d8\u06da\u06e1\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to openAboutUs, which shares the app link.
     */
    public static void onRateClick(SettingActivity settingActivity, View view) {
        String s = "\u06df\u06d8\u06dc\u06d8\u06d6\u06e8\u06d9\u06e6\u06e6\u06d8\u06e7\u06dc\u06e6\u06db\u06e5\u06d6\u06d8\u06dc\u06e6\u06df\u06e8\u06da\u06e6\u06d8\u06e2\u06db\u06d6\u06d8\u06e5\u06df\u06dc\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x1c ^ 0x83a7cba0) {
                case -1978732982:
                    settingActivity.openAboutUs(view);
                    s = "\u06e1\u06e1\u06e5\u06df\u06e5\u06d8\u06d8\u06e5\u06da\u06da\u06d6\u06ec\u06d7\u06e5\u06d6\u06d7\u06eb\u06ec\u06d6\u06d8\u06d8\u06d8\u06e2\u06ec\u06d6\u06db\u06e6\u06e1\u06e0";
                    continue;
                case -1971791612:
                    s = "\u06d6\u06eb\u06d7\u06d9\u06e2\u06e4\u06ec\u06e0\u06d6\u06e2\u06e0\u06df\u06e4\u06e2";
                    continue;
                case -369119377:
                    s = "\u06d8\u06db\u06da\u06e4\u06e0\u06e0\u06e4\u06d9\u06d9\u06e1\u06d9\u06da\u06e2\u06d8\u06d9";
                    continue;
                case 962496552:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to openHelp, which shows the rating dialog.
     */
    public static void onShareClick(SettingActivity settingActivity, View view) {
        String s = "\u06e0\u06d7\u06e7\u06d8\u06e4\u06df\u06d8\u06df\u06d7\u06df\u06eb\u06e8\u06e7\u06e4\u06e1\u06d8\u06e4\u06d6\u06e8\u06e5\u06eb\u06e6\u06d8\u06dc\u06e1\u06df";
        while (true) {
            switch (s.hashCode() ^ 0x299 ^ 0x44a291ae) {
                case -2120920305:
                    s = "\u06d8\u06df\u06df\u06d9\u06eb\u06e5\u06eb\u06e5\u06e6\u06e5\u06d8\u06d7\u06d8\u06e8\u06e6\u06d8\u06d9\u06e6\u06e7";
                    continue;
                case -1919051886:
                    settingActivity.openHelp(view);
                    s = "\u06e4\u06e8\u06e7\u06d8\u06d7\u06d7\u06d6\u06d8\u06dc\u06da\u06db\u06da\u06d6\u06e6\u06d7\u06d9\u06e5\u06df\u06dc\u06e8\u06e2\u06db\u06df\u06db\u06dc\u06e6\u06d8\u06df\u06df\u06e8";
                    continue;
                case -480564404:
                    return;
                case 304988184:
                    s = "\u06d7\u06d8\u06e7\u06d8\u06e0\u06e5\u06e1\u06e6\u06e1\u06e7\u06e2\u06e8\u06d8\u06e5\u06e8\u06e1\u06d6\u06e6\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Static bridge to onUpgradeClicked, which opens BillingActivity.
     */
    public static void onFeedbackClick(SettingActivity settingActivity, View view) {
        String s = "\u06d9\u06e8\u06e5\u06d9\u06e8\u06e8\u06d8\u06ec\u06eb\u06eb\u06e6\u06d9\u06e4\u06e1\u06e5\u06d7\u06e1\u06e5\u06da\u06db\u06d7\u06e6\u06d7\u06da";
        while (true) {
            switch (s.hashCode() ^ 0x347 ^ 0x22f7682f) {
                case -676899432:
                    s = "\u06d6\u06eb\u06d6\u06d8\u06d6\u06e0\u06e1\u06d8\u06e5\u06e7\u06dc\u06d8\u06eb\u06da\u06dc\u06d8\u06d8\u06e5\u06e1";
                    continue;
                case 711423717:
                    settingActivity.onUpgradeClicked(view);
                    s = "\u06df\u06da\u06e1\u06e2\u06dc\u06d9\u06ec\u06e4\u06e7\u06e8\u06da\u06d8\u06eb\u06e8\u06d8";
                    continue;
                case 871628187:
                    s = "\u06d6\u06e0\u06e7\u06da\u06e0\u06e6\u06dc\u06e6\u06d8\u06d8\u06da\u06e6\u06d8\u06e7\u06e8\u06e0\u06eb\u06e8\u06d8\u06e6\u06e1\u06dc\u06e7\u06d7\u06e8\u06df";
                    continue;
                case 972192163:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Closes the given dialog. The view is ignored, so the same method fits any click handler that
     * receives the dialog.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        String s = "\u06e1\u06db\u06d8\u06d8\u06df\u06e0\u06d7\u06df\u06e7\u06dc\u06d8\u06e6\u06d7\u06e6\u06d8\u06e1\u06d6\u06e2\u06e0\u06d9\u06d6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x11c ^ 0xa64f97f7) {
                case -2119917428:
                    s = "\u06d9\u06da\u06d7\u06e1\u06e5\u06ec\u06e4\u06d7\u06dc\u06e0\u06da\u06e4\u06e0\u06e6\u06d6\u06e6\u06e4\u06dc\u06d8\u06e6\u06e6\u06e2";
                    continue;
                case -953376850:
                    s = "\u06ec\u06e8\u06e5\u06e6\u06da\u06d6\u06d8\u06d7\u06da\u06e1\u06d8\u06d7\u06e5\u06e7\u06d8\u06d6\u06db\u06eb\u06dc\u06e8\u06d8\u06db\u06d7\u06dc\u06e0\u06e8\u06df\u06e4\u06e6\u06e8\u06d8";
                    continue;
                case -391254496:
                    dialog.dismiss();
                    s = "\u06ec\u06ec\u06eb\u06e6\u06dc\u06e0\u06d6\u06e7\u06dc\u06d8\u06e0\u06d9\u06e4\u06ec\u06e8\u06df\u06e0\u06e0\u06e6\u06ec\u06ec\u06d6\u06e4\u06d6";
                    continue;
                case 903145389:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Records the chosen star count and updates the dialog's label. ratings is the shared one-slot
     * array from showRateDialog, and slot 0 is the value submitRating later checks.
     */
    public static void updateRatingText(int[] ratings, TextView ratingText, RatingBar ratingBar, float rating, boolean fromUser) {
        String s = "\u06e7\u06d6\u06d6\u06d8\u06dc\u06d6\u06e8\u06e5\u06df\u06e6\u06d8\u06ec\u06eb\u06e6\u06d8\u06d9\u06e1\u06dc\u06e0\u06e4\u06e2\u06e2\u06d7";
        outer: while (true) {
            switch (s.hashCode() ^ 0x71 ^ 0xbcc8bcca) {
                case -2025984795:
                    // The cast truncates toward zero: 3.5 stars stores 3, and 0.5 stores 0. A half
                    // star alone therefore still counts as no selection in submitRating.
                    ratings[0] = (int) rating;
                    s = "\u06e6\u06e2\u06e5\u06ec\u06db\u06e8\u06d8\u06da\u06e6\u06e7\u06d8\u06df\u06da\u06e6\u06e2\u06d7\u06da\u06df\u06e4\u06ec\u06d7\u06db\u06e1\u06d8\u06d6\u06e0\u06d9\u06db\u06db\u06e8\u06d8";
                    continue;
                case -1877248542:
                    s = "\u06e8\u06d6\u06e5\u06d8\u06df\u06eb\u06e1\u06e2\u06eb\u06e1\u06d8\u06d7\u06e5\u06dc\u06df\u06e7\u06dc\u06d8\u06eb\u06d8\u06d7\u06e6\u06db\u06e5\u06d8\u06e0\u06e1\u06d6\u06d8\u06d6\u06d9\u06d6";
                    continue;
                case -1725083778:
                    ratingText.setText(R.string.feedback);
                    s = "\u06d7\u06d9\u06e8\u06d8\u06df\u06db\u06da\u06db\u06e1\u06e1\u06d8\u06df\u06d6\u06df\u06e4\u06db\u06eb\u06dc\u06d9\u06dc\u06d8\u06dc\u06d8\u06da\u06da\u06e6\u06e6";
                    continue;
                case -1618534810:
                    s = "\u06e8\u06e1\u06e8\u06d8\u06df\u06ec\u06e4\u06ec\u06e4\u06d8\u06e6\u06e7\u06d9\u06d8\u06e2\u06d6\u06d8\u06e8\u06db\u06ec";
                    continue;
                case -1565171983:
                    s = "\u06d7\u06d9\u06e8\u06d8\u06df\u06db\u06da\u06db\u06e1\u06e1\u06d8\u06df\u06d6\u06df\u06e4\u06db\u06eb\u06dc\u06d9\u06dc\u06d8\u06dc\u06d8\u06da\u06da\u06e6\u06e6";
                    continue;
                case -982419261:
                    ratingText.setText(R.string.now);
                    s = "\u06dc\u06e7\u06e2\u06e7\u06e7\u06d7\u06d8\u06d9\u06e5\u06d8\u06d9\u06e8\u06d8\u06ec\u06d8\u06df\u06e7\u06e7\u06e8";
                    continue;
                case -405174372:
                    s = "\u06d6\u06df\u06d8\u06d8\u06d7\u06db\u06e1\u06e5\u06e7\u06e1\u06ec\u06e8\u06da\u06e2\u06e8\u06dc\u06e5\u06da";
                    continue;
                case 221471299:
                    s = "\u06e2\u06d9\u06e5\u06eb\u06ec\u06d8\u06dc\u06e7\u06d8\u06e2\u06dc\u06e5\u06d8\u06d8\u06e7\u06db\u06eb\u06d8\u06da\u06e4\u06e0\u06ec";
                    continue;
                case 811840881:
                    return;
                case 1131238183:
                    {
                        // Picks the label depending on whether more than three stars were chosen
                        String innerState = "\u06e6\u06dc\u06e5\u06d8\u06d7\u06e4\u06d8\u06e1\u06e0\u06e5\u06df\u06eb\u06e4\u06d9\u06d9\u06e2";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xe62ac74a) {
                                case -1122252604:
                                    // Strictly greater than 3.0. A rating of exactly 3.0 takes the
                                    // same label as one star, while 3.5 takes the other label even
                                    // though it stores 3.
                                    innerState = rating > 3.0F
                                            ? "\u06e0\u06e5\u06dc\u06d8\u06d8\u06e5\u06e5\u06d8\u06e6\u06e1\u06d9\u06d9\u06db\u06e6\u06e0\u06dc\u06df"
                                            : "\u06e0\u06e8\u06e5\u06d8\u06d9\u06df\u06e5\u06d8\u06e8\u06e8\u06e8\u06ec\u06d9\u06e1\u06d8\u06ec\u06eb\u06e1\u06d8";
                                    continue;
                                case -1086863722:
                                    innerState = "\u06d7\u06dc\u06d6\u06d8\u06d9\u06d9\u06da\u06df\u06ec\u06d7\u06d6\u06d9\u06dc\u06d8\u06e7\u06d9\u06ec\u06e2\u06d9\u06d8\u06d8\u06e6\u06ec\u06d6";
                                    continue;
                                case 1697157988:
                                    s = "\u06e2\u06dc\u06db\u06dc\u06e2\u06e5\u06d8\u06e7\u06d6\u06e8\u06e6\u06ec\u06eb\u06df\u06d7\u06e1\u06e4\u06e2\u06e6";
                                    continue outer;
                                case 2011357151:
                                    s = "\u06df\u06d9\u06e0\u06d8\u06e2\u06e6\u06da\u06d7\u06e6\u06d8\u06e6\u06e4\u06e5\u06d8\u06d8\u06d7\u06ec\u06e5\u06e5\u06eb\u06d9\u06e7\u06e5\u06d8\u06d9\u06df\u06dc\u06da\u06e7\u06e6";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1903108615:
                    s = "\u06eb\u06d7\u06e1\u06d8\u06e6\u06d7\u06d8\u06e4\u06e5\u06da\u06d8\u06e5\u06d7\u06e8\u06da\u06eb\u06e5\u06da\u06d6\u06d8\u06db\u06e4\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Without a chosen star shows a hint; otherwise opens the store page or a feedback e-mail,
    // depending on the label shown in the dialog.
    private void submitRating(int[] ratings, TextView ratingText, Dialog dialog, View view) {
        // First state of the submit chain. The outer switch dispatches on hashCode ^ 0x45b6dab5.
        String s = "\u06df\u06e1\u06dc\u06db\u06dc\u06db\u06e5\u06da\u06d6\u06e6\u06df\u06e7\u06eb\u06eb\u06eb\u06e2\u06e1\u06db\u06e6\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x45b6dab5) {
                case -2112686795:
                    // Zero means no star chosen, either because the bar was never moved or because
                    // the rating truncated to 0.
                    s = ratings[0] == 0
                            ? "\u06eb\u06e4\u06d8\u06d8\u06df\u06e1\u06d8\u06d6\u06db\u06e0\u06e5\u06eb\u06e6\u06e2\u06df\u06eb"
                            : "\u06e2\u06eb\u06d7\u06e0\u06ec\u06e8\u06e8\u06e5\u06eb\u06d9\u06e8\u06e5\u06d8\u06d6\u06d6\u06d9\u06df\u06e6\u06e5\u06d8\u06d7\u06ec\u06ec";
                    continue;
                case 312267635:
                    {
                        // Set before starting either external activity, matching shareApp,
                        // openPrivacyPolicy and openDeveloperPage, which all set it before they
                        // launch.
                        AppOpenManager.skipNextShow = true;
                        String innerState = "\u06d6\u06e8\u06db\u06d9\u06d6\u06e7\u06d8\u06df\u06d7\u06e7\u06e6\u06e6\u06d8\u06e7\u06e1\u06e6\u06d8\u06d6\u06e6\u06e7\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x76055787) {
                                case -1484495137:
                                    try {
                                        // Opens the store listing through the market scheme. When
                                        // no app handles that scheme, startActivity throws
                                        // ActivityNotFoundException, which the catch below
                                        // handles.
                                        startActivity(new Intent("android.intent.action.VIEW",
                                                Uri.parse("market://details?id=com.continuum.pdf.camera.scanner")));
                                    } catch (ActivityNotFoundException e) {
                                        // The link prefix from R.string.menu_share_link is joined
                                        // directly to the package id, so the resource must end
                                        // exactly where the id should begin.
                                        String link = getResources().getString(R.string.menu_share_link);
                                        startActivity(new Intent("android.intent.action.VIEW",
                                                Uri.parse(link + "com.continuum.pdf.camera.scanner")));
                                    }
                                    // Closes the dialog only after a store intent was started. Any
                                    // exception other than ActivityNotFoundException would skip
                                    // this line.
                                    dialog.dismiss();
                                    return;
                                case -585635830:
                                    // The route depends on the label text, not on the stored
                                    // number. If the label matches R.string.now the store opens;
                                    // any other text leads to the feedback e-mail. Both strings
                                    // come from the same resources, so the comparison holds in
                                    // every language.
                                    innerState = ratingText.getText().toString()
                                            .equals(getResources().getString(R.string.now))
                                            ? "\u06d9\u06e2\u06eb\u06e0\u06da\u06eb\u06e4\u06e1\u06e6\u06e5\u06e1\u06d8\u06e1\u06d8\u06e0"
                                            : "\u06da\u06da\u06da\u06e8\u06e8\u06e5\u06d8\u06dc\u06db\u06db\u06e5\u06e5\u06dc\u06e1\u06d6\u06dc";
                                    continue;
                                case 438481373:
                                    {
                                        String appName = getResources().getString(R.string.app_name);
                                        try {
                                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                                            i.setType("text/email");
                                            // Limits the intent to the Gmail app. If that app
                                            // cannot take it, startActivity throws and the catch
                                            // rebuilds the same intent without the package.
                                            i.setPackage("com.google.android.gm");
                                            i.putExtra(android.content.Intent.EXTRA_EMAIL,
                                                    new String[] {getString(R.string.company_email)});
                                            i.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                                    appName + getString(R.string.feedback));
                                            // Three blank lines come first so the user can type
                                            // above the device details from
                                            // AppConstants.getFeedbackInfo.
                                            i.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n\n" + AppConstants.getFeedbackInfo(this));
                                            startActivity(i);
                                        } catch (Exception e) {
                                            // Same recipient, subject and body as the first
                                            // attempt. Only setPackage is left out, so any app
                                            // that accepts the type can send it.
                                            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                                            emailIntent.setType("text/email");
                                            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                                                    new String[] {getString(R.string.company_email)});
                                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                                    appName + getString(R.string.feedback));
                                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n\n" + AppConstants.getFeedbackInfo(this));
                                            startActivity(emailIntent);
                                        }
                                        // Runs after either attempt. An exception from the
                                        // fallback startActivity would leave this method before
                                        // the dismiss.
                                        dialog.dismiss();
                                        return;
                                    }
                                case 914650880:
                                    innerState = "\u06da\u06dc\u06e8\u06d8\u06da\u06dc\u06d6\u06d8\u06d8\u06e2\u06e2\u06e1\u06da\u06ec\u06d6\u06d9\u06ec";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 792897130:
                    // Shows the hint only. The dialog is not dismissed, so the user can pick a
                    // star and press okay again.
                    Toast.makeText(this, getString(R.string.please_select_star), Toast.LENGTH_SHORT).show();
                    break;
                case 1985939289:
                    s = "\u06e0\u06eb\u06e4\u06ec\u06d8\u06df\u06e0\u06e6\u06e4\u06e6\u06e6\u06e5\u06d8\u06dc\u06e8\u06dc\u06d9\u06eb\u06e7\u06d6\u06dc\u06e1";
                    continue;
                default:
                    continue;
            }
            // Reached after the hint case breaks out of the switch. The store and e-mail routes
            // return inside their own cases.
            return;
        }
    }

    /**
     * Opens the doc-scan panel held in contactUsRow. Like the other panel methods, it needs
     * bindViews to have run, since every field it touches is null before that.
     */
    public final void showDocScanSection() {
        contentLayout.setVisibility(View.GONE);
        contactUsRow.setVisibility(View.VISIBLE);

        titleText.setText(getResources().getString(R.string.doc_scan));
    }

    /**
     * Opens the security panel and retitles the header. onBackPressed has a case that hides
     * securityLayout again.
     */
    public final void showSecuritySection() {
        contentLayout.setVisibility(View.GONE);
        securityLayout.setVisibility(View.VISIBLE);

        titleText.setText(getResources().getString(R.string.security));
    }

    /**
     * Shows the tag list and the add-tag row together. onBackPressed hides both when closing this
     * panel.
     */
    public final void showManageTagsSection() {
        contentLayout.setVisibility(View.GONE);
        manageTagsLayout.setVisibility(View.VISIBLE);
        addTagLayout.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.manage_tags));
    }

    public final void openLanguageList() {

        // Starts the language screen as a normal activity, not for a result, so this screen gets
        // nothing back when it closes.
        Intent intent = new Intent(this, LanguagesListActivity.class);
        // Tells LanguagesListActivity it was opened from settings.
        intent.putExtra("isFromSetting", true);

        startActivity(intent);
    }

    /**
     * Builds and shows the rating dialog. The star bar updates a shared one-slot array and the
     * okay label, okay submits, share sends the app link, and close and cancel dismiss. Any
     * exception while building is printed and no dialog appears.
     */
    public void showRateDialog() {


        Dialog d1 = null;
        try {
            d1 = new Dialog(this);
            d1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d1.setContentView(R.layout.rate_d);

            try {
                // getWindow can return null, so the transparent background is set inside its own
                // catch and is skipped in that case instead of aborting the dialog.
                d1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
            // These lookups search the dialog's content view from rate_d, not the activity layout,
            // which is why they go through d1.
            final RatingBar ratingBar = d1.findViewById(R.id.ratingBar);
            final RelativeLayout okay = d1.findViewById(R.id.okay);
            final RelativeLayout share = d1.findViewById(R.id.share);
            final TextView okayText = d1.findViewById(R.id.okayText);
            TextView cancel = d1.findViewById(R.id.cancel);
            LinearLayout loutClose = d1.findViewById(R.id.loutClose);
            loutClose.setOnClickListener(new DialogConfirmClickListener(d1));
            // Shared between the rating listener and the okay listener. A one-element array lets a
            // value written through one object be read through the other, since both hold the same
            // array. updateRatingText writes slot 0 and submitRating reads it.
            final int[] value = {0};
            ratingBar.setOnRatingBarChangeListener(new SettingRatingChangeListener(value, okayText));


            // Gets this activity, the shared array, the label and the dialog, which are the same
            // four values submitRatingFromDialog forwards to submitRating.
            okay.setOnClickListener(new DialogOptionClickListener(this, value, okayText, d1));
            // Shares the same link text that shareApp builds, the share-link prefix followed by
            // the package id, through a chooser.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    StringBuilder builder = new StringBuilder();
                    builder.append(getResources().getString(R.string.menu_share_link));
                    builder.append("com.continuum.pdf.camera.scanner");

                    intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                    // Set before leaving the app for the share sheet, as the other external
                    // launches do.
                    AppOpenManager.skipNextShow = true;
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_link_using)));
                }
            });
            // Cancel only dismisses the dialog; no rating is sent.
            cancel.setOnClickListener(new DialogClickListener(d1));


            // Shown only after every listener is attached, so no tap can reach an unwired view.
            d1.show();
        }
 catch( Exception e) {
            // Any failure while inflating or wiring the dialog is only printed. The click that
            // asked for it gets no feedback.
            e.printStackTrace();
        }
    }

    // The back row leaves the way the back key does.
    private void onBackClicked(View view) {
        // Runs the full onBackPressed chain, so the back row goes through the same panel checks as
        // the back key.
        onBackPressed();
    }

    // The premium row opens the plan screen.
    private void onUpgradeClicked(View view) {
        // Opens the plan screen as a normal activity; the result is not awaited.
        startActivity(new Intent(this, BillingActivity.class));
    }

    // The doc-export row opens its panel, like the other section rows.
    private void handleExtraAction(View view) {
        contentLayout.setVisibility(View.GONE);
        docExportLayout.setVisibility(View.VISIBLE);
        // The header becomes R.string.doc_export until onBackPressed resets it to
        // R.string.settings.
        titleText.setText(getResources().getString(R.string.doc_export));
    }

    /**
     * Opens the backup and restore panel. onSettingRowClick calls it, and onBackPressed hides
     * backupLayout again.
     */
    public final void showBackupRestoreMenu() {
        contentLayout.setVisibility(View.GONE);
        backupLayout.setVisibility(View.VISIBLE);
        titleText.setText(getResources().getString(R.string.backup_restore));
    }

    // Run by the ad prompt that back starts while the doc-scan panel is open: closes that panel.
    public static void onBackPressedAction(SettingActivity activity) {
        // Takes the activity as a parameter, so its views must already be bound. It restores the
        // list and the header in the same way the panels that onBackPressed closes are restored.
        activity.contactUsRow.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.titleText.setText(activity.getResources().getString(R.string.settings));
    }

    /**
     * Opens a share chooser whose text is the share-link prefix joined to the package id. It is
     * static and takes any Context, but here it is only called with this activity.
     */
    private static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.menu_share_link) + "com.continuum.pdf.camera.scanner");
        AppOpenManager.skipNextShow = true;
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_link_using)));
    }

    /**
     * Opens the URL from R.string.privacy_policy_link with ACTION_VIEW, after setting
     * skipNextShow.
     */
    private static void openPrivacyPolicy(Context context) {
        AppOpenManager.skipNextShow = true;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_link))));
    }

    /**
     * Opens the URL from R.string.developer_page_link with ACTION_VIEW, after setting
     * skipNextShow.
     */
    private static void openDeveloperPage(Context context) {
        AppOpenManager.skipNextShow = true;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.developer_page_link))));
    }
}
