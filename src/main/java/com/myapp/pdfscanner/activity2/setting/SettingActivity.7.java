package com.myapp.pdfscanner.activity2.setting;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import app.ads.AdsHelper;
import app.ads.AdsManager;

import com.continuum.pdf.camera.scanner.R;
import com.ralrirex.googlead.GoogleNativeAdView;

import listener.BackClickListener;
import listener.BackupRestoreClickListener;
import listener.ContactClickListener;
import listener.DocExportClickListener;
import listener.LanguageClickListener;
import listener.ScanClickListener;
import app.setting.listener.SettingButtonClickListener;
import app.setting.listener.SettingCheckClickListener;
import app.setting.listener.SettingItemClickListener;
import app.setting.listener.SettingMenuClickListener;
import app.setting.listener.SettingOptionClickListener;
import app.setting.listener.SettingRowClickListener;
import app.setting.listener.SettingSwitchClickListener;
import app.setting.listener.SettingToggleClickListener;
import listener.TagsClickListener;

import app.onboard.OnboardingActivity;

/**
 * Settings screen of the PDF scanner.
 */
public class SettingActivity extends OnboardingActivity {

    /**
     * None of these fields is assigned in onCreate. They must be set by the time the cases that
     * call setText on them run, or those calls throw NullPointerException.
     */
    public TextView themeText;
    public TextView pageSizeText;
    public TextView appVersionText;

    /**
     * Builds the settings screen as a chain of single steps. Each case does one thing and names
     * the next state, so the order of steps lives in the state strings, not in the order of the
     * cases.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Null until the findViewById(R.id.adView) case runs. The init, setHeight and loadAd cases
        // dereference it, so they must come after that case in the state chain or they throw
        // NullPointerException.
        GoogleNativeAdView adView = null;
        String state = "\u06db\u06da\u06d8\u06d8\u06ec\u06dc\u06e2\u06e4\u06e8\u06d8\u06da\u06e2\u06d6\u06e1\u06d6\u06d8\u06e0\u06e8\u06db\u06e1\u06da\u06e1";
        int themeMode = 0;
        int altThemeMode = 0;
        int defaultThemeMode = 0;
        int baseThemeMode = 0;
        loop: while (true) {
            // The case labels are the value of state.hashCode() ^ 0x2cf ^ 0x35e7f300, so each
            // state string and the label it reaches are tied through String.hashCode. Editing a
            // string or either constant changes which case runs. A string whose value matches no
            // label falls to default, which continues with the same state and spins forever.
            dispatch: switch (state.hashCode() ^ 0x2cf ^ 0x35e7f300) {
                case -2040808366:
                    // Caches the display label under "systemThemeName" so the theme text can show
                    // it without mapping the mode again. The dark and system-default cases write
                    // the same key.
                    FeatureFlags.put("systemThemeName", getString(R.string.light));
                    state = "\u06d8\u06e8\u06e6\u06d8\u06d8\u06dc\u06df\u06d7\u06dc\u06e2\u06e7\u06e0\u06e0\u06da\u06e8\u06d8\u06ec\u06df\u06e4\u06e2\u06ec\u06d7\u06d6\u06e8\u06da";
                    continue;
                case -2019732723:
                    findViewById(R.id.lout_contact).setOnClickListener(new ContactClickListener(this));
                    state = "\u06d6\u06e4\u06e7\u06e4\u06ec\u06e2\u06e8\u06e8\u06e0\u06e4\u06e6\u06d8\u06d6\u06e7\u06e6\u06e8\u06e4\u06e5\u06d8\u06da\u06db\u06eb\u06eb\u06e5\u06e5\u06d8";
                    continue;
                case -1458580473:
                    findViewById(R.id.loutTags).setOnClickListener(new TagsClickListener(this));
                    state = "\u06e8\u06d8\u06e0\u06da\u06ec\u06d7\u06e4\u06e7\u06dc\u06d8\u06e2\u06d6\u06e1\u06d8\u06d9\u06da\u06e2\u06dc\u06d7\u06e6";
                    continue;
                case -1387491550:
                    findViewById(R.id.loutPremium).setOnClickListener(new SettingButtonClickListener(this));
                    state = "\u06e6\u06dc\u06e1\u06d8\u06ec\u06e5\u06eb\u06ec\u06ec\u06da\u06d9\u06e2\u06ec\u06da\u06e1\u06e8\u06d8\u06e7\u06e4\u06eb\u06d6\u06eb\u06e2\u06d6\u06e6\u06e0";
                    continue;
                case -1377676492:
                    adView.loadAd();
                    state = "\u06e0\u06e7\u06e8\u06d8\u06d6\u06e5\u06df\u06e2\u06d8\u06e0\u06d7\u06d9\u06db\u06e8\u06e7\u06df";
                    continue;
                case -1374438482:
                    // This case and the one at 331 set the same next state, so two routes converge
                    // on one step.
                    state = "\u06e7\u06d6\u06d6\u06d8\u06d8\u06e4\u06dc\u06d8\u06d9\u06e6\u06e6\u06d8\u06e5\u06e7\u06d6\u06d8\u06e2\u06d9\u06e2";
                    // Copies the 101 value into the fallback. The case at 172 copies the 100 value
                    // instead, and only the one that runs last before the read at 144 counts.
                    defaultThemeMode = altThemeMode;
                    continue;
                case -1302094639:
                    // Only reached after the non-null check above. The key name is used exactly as
                    // stored, so it must match whatever writes it.
                    pageSizeText.setText(FeatureFlags.get("getPageSizeSingle"));
                    state = "\u06e2\u06e0\u06e6\u06e0\u06d9\u06e1\u06d8\u06e0\u06e0\u06e6\u06e1\u06dc\u06d8\u06e5\u06e0\u06da\u06ec\u06e2\u06e8\u06d8\u06e5\u06e7\u06d8";
                    continue;
                case -1289234934:
                    findViewById(R.id.loutSecurity).setOnClickListener(new SettingMenuClickListener(this));
                    state = "\u06e8\u06e8\u06d6\u06e4\u06eb\u06d8\u06d8\u06dc\u06da\u06e2\u06e5\u06eb\u06db\u06e8\u06d7\u06e5\u06d8\u06e2\u06e1\u06d8\u06d8\u06db\u06da\u06db\u06df\u06e2\u06eb";
                    continue;
                case -1124801238:
                    {
                        // Each inner block is its own small loop keyed on innerState.hashCode()
                        // with a block-specific XOR constant. Its default also continues
                        // unchanged. It leaves only by assigning the outer state and jumping to
                        // loop, or by break dispatch in the 102 block.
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
                                    // Theme mode 100 is one of the three values tested here, next
                                    // to 101 and 102. Which label gets stored for each value
                                    // follows from the state chain, not from the order of these
                                    // blocks.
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
                    // Shows the cached label. A missing key falls back to the system-default
                    // string, so a fresh install reads as system default even before any label is
                    // stored.
                    themeText.setText(FeatureFlags.getString("systemThemeName",
                            getString(R.string.system_default)));
                    state = "\u06db\u06db\u06e7\u06db\u06d7\u06d8\u06d8\u06e6\u06d8\u06e6\u06e0\u06e2\u06e8\u06d8\u06eb\u06ec\u06d8\u06df\u06e6\u06dc\u06d8";
                    continue;
                case -846523168:
                    state = "\u06d9\u06da\u06e8\u06d8\u06df\u06d8\u06d6\u06d8\u06dc\u06da\u06df\u06ec\u06df\u06e5\u06e7\u06e8\u06dc\u06d8\u06e0\u06dc\u06ec";
                    continue;
                case -838659303:
                    // The Activity contract requires super.onCreate to be called in onCreate. Keep
                    // this step in the chain ahead of setContentView and the view lookups.
                    super.onCreate(savedInstanceState);
                    state = "\u06e0\u06ec\u06e4\u06e6\u06e6\u06eb\u06e7\u06ec\u06db\u06e8\u06e0\u06df\u06dc\u06da\u06e5\u06e1\u06d9\u06dc\u06e6\u06eb\u06d6\u06d8\u06dc\u06e6\u06d9";
                    continue;
                case -704910368:
                    // Reads the stored theme mode. If "systemTheme" was never written, it falls
                    // back to defaultThemeMode, which by then holds whichever of baseThemeMode
                    // (100) or altThemeMode (101) was last copied into it.
                    themeMode = FeatureFlags.getInt("systemTheme", defaultThemeMode);
                    state = "\u06e8\u06ec\u06e5\u06e2\u06e8\u06e6\u06d8\u06e4\u06e0\u06d6\u06e1\u06eb\u06e8\u06da\u06da\u06e5\u06e7\u06e2\u06d6\u06d8";
                    continue;
                case -597670598:
                    {
                        String innerState = "\u06df\u06e6\u06e7\u06d8\u06d8\u06d9\u06e0\u06df\u06e6\u06e2\u06eb\u06db\u06d8\u06d8\u06e2\u06eb\u06d8\u06d8\u06ec\u06eb\u06d6\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x5fee3723) {
                                case -1215044379:
                                    innerState = "\u06d8\u06e6\u06e7\u06d8\u06db\u06eb\u06e8\u06ec\u06dc\u06e5\u06e8\u06e4\u06e6\u06d8\u06e5\u06ec\u06d8\u06d8\u06e2\u06e0\u06e6\u06d8\u06eb\u06d7\u06dc";
                                    continue;
                                case -694605256:
                                    // Leaves the outer switch rather than jumping to loop. The
                                    // reset at the bottom then chooses the next state.
                                    break dispatch;
                                case -129881875:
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
                    // Copies the 100 value into the fallback used when no "systemTheme" has been
                    // saved.
                    defaultThemeMode = baseThemeMode;
                    continue;
                case -499385963:
                    findViewById(R.id.loutPolicy).setOnClickListener(new SettingRowClickListener(this));
                    state = "\u06e7\u06e6\u06e4\u06eb\u06d6\u06e7\u06d8\u06df\u06d7\u06e6\u06d8\u06db\u06d8\u06e2\u06ec\u06d8\u06d8\u06dc\u06e6\u06d8\u06d8\u06e1\u06e8\u06d8\u06e4\u06eb\u06e2\u06eb\u06d7\u06e1";
                    continue;
                case -373925370:
                    findViewById(R.id.loutBack).setOnClickListener(new BackClickListener(this));
                    state = "\u06d9\u06d9\u06e7\u06e4\u06df\u06d8\u06e5\u06e1\u06e7\u06d8\u06eb\u06db\u06e8\u06e2\u06e4\u06da\u06eb\u06df\u06e2\u06e1\u06e8\u06e8\u06e5\u06e0\u06dc\u06d8";
                    continue;
                case -354989318:
                    adView = findViewById(R.id.adView);
                    state = "\u06e1\u06e2\u06d6\u06d8\u06e1\u06ec\u06e6\u06e5\u06d6\u06ec\u06e8\u06e0\u06da\u06e6\u06e5\u06d8\u06d6\u06e1\u06d8\u06ec\u06e8\u06e1\u06d8\u06e5\u06ec\u06ec";
                    continue;
                case -171359062:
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
                    // Android only finds views once the layout is set. Every findViewById case
                    // must run after this one, or it returns null and the chained
                    // setOnClickListener throws.
                    setContentView(R.layout.activity_setting);
                    state = "\u06e7\u06d8\u06da\u06dc\u06e0\u06e5\u06ec\u06d9\u06da\u06e1\u06e7\u06e0\u06e5\u06e6\u06d8\u06d8\u06d6\u06e0\u06dc\u06d6\u06da\u06d7\u06dc\u06eb\u06e5\u06e4\u06e8\u06d8";
                    continue;
                case 331231290:
                    findViewById(R.id.loutMoreApps).setOnClickListener(new SettingToggleClickListener(this));
                    state = "\u06e7\u06d6\u06e1\u06e1\u06e6\u06d8\u06db\u06e7\u06db\u06dc\u06ec\u06e0\u06d6\u06e0\u06e4\u06d7\u06d7\u06db\u06d9\u06d8\u06d6\u06df\u06da";
                    continue;
                case 416537168:
                    // The ad height is given as 120 and passed through AdsHelper.dpToPx before
                    // setHeight, so the pixel size depends on what that helper returns for the
                    // device.
                    adView.setHeight(AdsHelper.dpToPx(120));
                    state = "\u06e7\u06eb\u06d6\u06da\u06eb\u06d7\u06e6\u06e4\u06db\u06dc\u06e5\u06e2\u06e5\u06db\u06db\u06d7\u06e7\u06e0\u06e8\u06dc";
                    continue;
                case 559802801:
                    state = "\u06e8\u06d8\u06eb\u06d8\u06da\u06e5\u06d8\u06eb\u06dc\u06df\u06e2\u06d9\u06d9\u06e7\u06d6\u06d8\u06db\u06eb\u06d8\u06d8\u06e0\u06e4\u06e2\u06e2\u06d9\u06e1";
                    // Sets the second tested theme value, with the same ordering need as the 100
                    // assignment.
                    altThemeMode = 101;
                    continue;
                case 617322612:
                    findViewById(R.id.loutAppearance)
                            .setOnClickListener(new SettingCheckClickListener(this));
                    state = "\u06ec\u06db\u06e0\u06e6\u06e8\u06e8\u06e1\u06e5\u06db\u06db\u06e0\u06d6\u06da\u06e1\u06d8\u06e6\u06ec\u06d7\u06dc\u06e2\u06db\u06e1\u06e6\u06d6";
                    continue;
                case 633450721:
                    {
                        String innerState = "\u06ec\u06e4\u06d7\u06d9\u06e2\u06e4\u06d7\u06eb\u06e5\u06d8\u06e2\u06db\u06d6\u06ec\u06d8\u06dc\u06e5\u06dc\u06e1\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xcdcdfb7f) {
                                case -2101045409:
                                    innerState = "\u06ec\u06e1\u06dc\u06e7\u06e4\u06eb\u06e8\u06db\u06e8\u06dc\u06e5\u06e4\u06df\u06da\u06df\u06e5\u06dc\u06d8\u06d8\u06dc\u06ec\u06e7";
                                    continue;
                                case -953486827:
                                    // Same next state as the showSecuritySection case, so the
                                    // passReq block can rejoin the chain at the point that follows
                                    // that call.
                                    state = "\u06db\u06d9\u06e6\u06e5\u06e2\u06e6\u06ec\u06dc\u06e6\u06d8\u06e8\u06e7\u06d7\u06e2\u06e8\u06d8\u06e7\u06db\u06da";
                                    continue loop;
                                case -61683429:
                                    // A missing "passReq" extra counts as false, so launching this
                                    // screen without it takes the false branch.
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
                        String innerState = "\u06df\u06d6\u06eb\u06e0\u06e7\u06eb\u06d7\u06e8\u06ec\u06e2\u06e0\u06e5\u06d8\u06da\u06e1\u06e6\u06d7\u06eb";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x27ae339d) {
                                case -2053316342:
                                    // API level 29 is Android 10. Devices below it take the other
                                    // branch, and each branch sends the outer loop to a different
                                    // state.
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
                    findViewById(R.id.loutScan).setOnClickListener(new ScanClickListener(this));
                    state = "\u06e0\u06d8\u06e6\u06eb\u06e8\u06d8\u06e1\u06d6\u06e8\u06eb\u06e5\u06e6\u06d8\u06e5\u06d9\u06d6\u06e8\u06e2\u06e1\u06d8\u06d9\u06df\u06e7\u06eb\u06df\u06e6\u06d8\u06e7\u06e5\u06ec";
                    continue;
                case 965347269:
                    findViewById(R.id.lout_fnd).setOnClickListener(new SettingItemClickListener(this));
                    state = "\u06e1\u06d7\u06e8\u06d8\u06da\u06d9\u06e1\u06db\u06e0\u06d6\u06e5\u06d7\u06e1\u06d8\u06df\u06d6\u06dc\u06e1\u06df\u06da";
                    continue;
                case 969487395:
                    findViewById(R.id.loutPdfSize).setOnClickListener(new SettingOptionClickListener(this));
                    state = "\u06e6\u06d8\u06e1\u06d8\u06e5\u06eb\u06d6\u06d8\u06df\u06e7\u06e8\u06df\u06d6\u06e1\u06d8\u06df\u06d6\u06e7\u06d8";
                    continue;
                case 1036271233:
                    FeatureFlags.put("systemThemeName", getString(R.string.system_default));
                    state = "\u06d6\u06dc\u06e7\u06db\u06d8\u06d6\u06d8\u06d7\u06e7\u06e5\u06eb\u06e5\u06e5\u06dc\u06e2\u06ec\u06e6\u06e4\u06e5\u06e7\u06e0\u06e5\u06e2\u06e0\u06e2";
                    continue;
                case 1096602784:
                    // Needs the activity and the native ad id from the AdsManager singleton. It
                    // must run after the adView lookup and, like setHeight, before loadAd in the
                    // chain.
                    adView.init(this, AdsManager.getInstance().getNativeAdId(), 2);
                    state = "\u06e1\u06eb\u06e6\u06ec\u06d7\u06d7\u06dc\u06e8\u06df\u06db\u06d6\u06df\u06e8\u06df\u06df\u06e1\u06db\u06e1\u06d8\u06e1\u06e4";
                    continue;
                case 1203415721:
                    state = "\u06db\u06e6\u06d8\u06e7\u06d9\u06d8\u06db\u06d8\u06e7\u06e2\u06d7\u06e1\u06d8\u06e5\u06e1\u06d6\u06d8";
                    // Sets the first tested theme value. It must run before its copy into
                    // defaultThemeMode, or that copy takes the initial 0 and matches none of 100,
                    // 101 or 102.
                    baseThemeMode = 100;
                    continue;
                // Both labels only leave the switch. The reset below the switch, not these cases,
                // picks what runs next.
                case 1208761376:
                case 1267136554:
                    break;
                case 1284637455:
                    showSecuritySection();
                    state = "\u06db\u06d9\u06e6\u06e5\u06e2\u06e6\u06ec\u06dc\u06e6\u06d8\u06e8\u06e7\u06d7\u06e2\u06e8\u06d8\u06e7\u06db\u06da";
                    continue;
                case 1311599096:
                    {
                        String innerState = "\u06df\u06e0\u06e6\u06d8\u06d6\u06d8\u06e5\u06d7\u06db\u06dc\u06d8\u06d9\u06e4\u06ec\u06e8\u06e8\u06e5\u06e0\u06eb\u06ec\u06ec\u06e4\u06d7";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x65c75480) {
                                case -1716425028:
                                    state = "\u06ec\u06e6\u06e0\u06d7\u06d6\u06d6\u06e2\u06d6\u06e1\u06ec\u06ec\u06ec\u06d9\u06e4\u06e6\u06d8\u06da\u06e4\u06da";
                                    continue loop;
                                case 3582898:
                                    // The page-size text is set from "getPageSizeSingle" only when
                                    // that value is non-null. When it is null, the A4 literal is
                                    // used instead.
                                    innerState = FeatureFlags.get("getPageSizeSingle") != null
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
                    // Fallback text when no page size has been stored. Its next state is the same
                    // as that of case 113991567, so both routes continue at the same step.
                    pageSizeText.setText("A4");
                    state = "\u06df\u06dc\u06d6\u06d8\u06e6\u06d6\u06e0\u06e5\u06ec\u06dc\u06da\u06db\u06eb\u06db\u06e6\u06e4\u06ec\u06db\u06db\u06e1\u06e6\u06ec";
                    continue;
                case 1438045167:
                    // This return is the only way out of the outer loop. Every break in the switch
                    // lands on the reset below and goes round again, so any new step must end by
                    // setting state and continuing, or by reaching this case.
                    return;
                case 1439725892:
                    findViewById(R.id.loutLang).setOnClickListener(new LanguageClickListener(this));
                    state = "\u06e2\u06db\u06e7\u06e4\u06da\u06d8\u06d8\u06db\u06e8\u06e7\u06e8\u06d8\u06d6\u06e1\u06e1\u06d7\u06e5\u06d7\u06db\u06e2\u06d6";
                    continue;
                case 1630229301:
                    state = "\u06e7\u06d6\u06d6\u06d8\u06d8\u06e4\u06dc\u06d8\u06d9\u06e6\u06e6\u06d8\u06e5\u06e7\u06d6\u06d8\u06e2\u06d9\u06e2";
                    continue;
                case 1733688828:
                    findViewById(R.id.loutBackupRestore)
                            .setOnClickListener(new BackupRestoreClickListener(this));
                    state = "\u06e7\u06da\u06e1\u06d8\u06e0\u06e6\u06dc\u06d8\u06eb\u06e6\u06e7\u06db\u06df\u06e4\u06e1\u06df\u06e0";
                    continue;
                case 1740236838:
                    findViewById(R.id.loutDocExport)
                            .setOnClickListener(new DocExportClickListener(this));
                    state = "\u06e7\u06dc\u06e7\u06e0\u06e8\u06e7\u06dc\u06e8\u06e6\u06d9\u06df\u06e1\u06e6\u06e7\u06df\u06e4\u06e2\u06ec\u06db\u06da\u06eb\u06e1";
                    continue;
                case 1911868544:
                    findViewById(R.id.loutRateUs).setOnClickListener(new SettingSwitchClickListener(this));
                    state = "\u06e5\u06ec\u06e6\u06e6\u06e8\u06e5\u06da\u06d9\u06d6\u06e0\u06e0\u06e6\u06d8\u06dc\u06df\u06da\u06da\u06eb\u06dc\u06d8\u06ec\u06e5\u06d6\u06d8";
                    continue;
                case 1958888128:
                    // The version shown is a fixed literal, so it has to be edited here whenever
                    // the displayed version should change.
                    appVersionText.setText("1.0.4");
                    state = "\u06eb\u06e5\u06e4\u06e0\u06ec\u06dc\u06d8\u06e7\u06df\u06d7\u06e6\u06df\u06da\u06e8\u06db\u06e1\u06da\u06d8\u06d7\u06db\u06d6\u06eb\u06e7\u06d6\u06d8\u06d8";
                    continue;
                case 1974787623:
                    FeatureFlags.put("systemThemeName", getString(R.string.dark));
                    state = "\u06d9\u06db\u06df\u06e6\u06da\u06d9\u06e8\u06e5\u06dc\u06d8\u06e1\u06dc\u06dc\u06d8\u06e4\u06d9\u06d7\u06e1\u06e2\u06ec\u06e2\u06d6\u06dc\u06d8\u06db\u06e8\u06db\u06e0\u06d8\u06e0";
                    continue;
                default:
                    continue;
            }
            // Both the plain break and the break dispatch from an inner block end up here. The
            // state they get is the same string the dark-theme case sets, so leaving the switch
            // early resumes where that case would.
            state = "\u06d9\u06db\u06df\u06e6\u06da\u06d9\u06e8\u06e5\u06dc\u06d8\u06e1\u06dc\u06dc\u06d8\u06e4\u06d9\u06d7\u06e1\u06e2\u06ec\u06e2\u06d6\u06dc\u06d8\u06db\u06e8\u06db\u06e0\u06d8\u06e0";
        }
    }
}
