package com.myapp.pdfscanner.activity2.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import listener.HideBarsTask;
import com.myapp.pdfscanner.activity2.simpleActivity.AppearanceActivity;

import app.onboard.OnboardingActivity;

import result.ActivityResultHelper;

/**
 * This settings screen keeps the shown theme name in step with the appearance screen and routes
 * item clicks to the language, doc-scan, tag, privacy-policy and back actions.
 */
public class SettingActivity extends OnboardingActivity {

   public TextView themeNameText;
   /**
    * The launcher is created during construction, before onCreate runs. A result registration has
    * to exist that early, before the activity starts.
    */
   public final ActivityResultHelper<Intent, ActivityResult> appearanceLauncher = ActivityResultHelper.register(this);

    // Refreshes the shown theme name after returning from the appearance screen.
    private void onAppearanceResult(ActivityResult result) {
        // This state string picks the first case. Each working case assigns the next state before
        // continue, and only the return case leaves the loop.
        String s = "\u06e5\u06df\u06df\u06e5\u06e5\u06e6\u06d8\u06d7\u06d7\u06eb\u06df\u06eb\u06eb\u06da\u06eb";
        while (true) {
            // Which case runs is decided only by s.hashCode() mixed with the two constants.
            // String.hashCode is fixed by the Java spec, so the path is the same on every run.
            // Changing any state string or constant changes which steps run and in what order.
            switch (s.hashCode() ^ 0x1cd ^ 0x91186174) {
                case -913570683:
                    s = "\u06e1\u06e0\u06da\u06eb\u06e8\u06da\u06e2\u06e2\u06dc\u06d8\u06d7\u06ec\u06e4\u06e1\u06d7\u06e4\u06da\u06e5\u06d9\u06db\u06e7\u06e8\u06d8\u06e8\u06eb\u06d6\u06d8\u06e0\u06db\u06dc\u06d8";
                    continue;
                case -382572216:
                    // This reads the stored "systemThemeName" and falls back to the localized
                    // system_default text when nothing is stored, so the label is never left
                    // showing a stale value.
                    themeNameText.setText(preferences.getString("systemThemeName",
                            getString(com.continuum.pdf.camera.scanner.R.string.system_default)));
                    s = "\u06eb\u06da\u06eb\u06da\u06e8\u06ec\u06e2\u06e2\u06e1\u06d8\u06d7\u06d6\u06d8\u06d8\u06d7\u06eb\u06d6\u06d8\u06e7\u06e5\u06db\u06e1\u06df\u06ec\u06dc\u06eb\u06d7";
                    continue;
                case 817101776:
                    s = "\u06dc\u06e0\u06d8\u06d8\u06dc\u06e7\u06e2\u06e2\u06db\u06db\u06e0\u06ec\u06e7\u06db\u06d7\u06d9\u06df\u06e8\u06d8\u06e4\u06d8\u06e6\u06dc\u06d9";
                    continue;
                case 1624102192:
                    return;
                // A state that matches no case is retried with the same string, so every state
                // string must hash to one of the listed cases.
                default:
                    continue;
            }
        }
    }

    /**
     * This is static so a caller can forward to the private handler with the activity passed in.
     * The activity must be non-null because it is dereferenced with no check.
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
        // This starts as null and is only assigned inside the loop. The state order has to reach
        // the case that builds the Intent before the case that launches it, or launch gets null.
        Intent intent = null;
        String s = "\u06e2\u06db\u06e6\u06d8\u06db\u06d9\u06da\u06d8\u06db\u06d6\u06d8\u06dc\u06ec\u06e5\u06d8\u06d6\u06e7\u06d6\u06d6\u06e7\u06d6";
        while (true) {
            switch (s.hashCode() ^ 0x3b6 ^ 0x4724cdc0) {
                case -577578921:
                    // This passes the intent built for AppearanceActivity together with a
                    // HideBarsTask bound to this activity.
                    appearanceLauncher.launch(intent, new HideBarsTask(this));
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
     * This runs openLanguageList once the state reaches its case. The view argument is not used.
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
     * This runs showDocScanSection once the state reaches its case. The view argument is not used.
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
     * This runs showManageTagsSection once the state reaches its case. The view argument is not
     * used.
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
     * This forwards a click to openPrivacyPolicy on the given activity. The activity must be
     * non-null.
     */
    public static void dispatchSecondaryClick(SettingActivity activity, View view) {
        String s = "\u06e8\u06db\u06ec\u06e0\u06da\u06da\u06e2\u06dc\u06e1\u06e4\u06e5\u06ec\u06dc\u06e6\u06e2\u06d8\u06e5\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0xab ^ 0x41527218) {
                case -1989468023:
                    activity.openPrivacyPolicy(view);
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
     * This forwards a click to the private onThirdItemClick. The activity must be non-null.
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
     * This forwards a click to openLanguage on the given activity. The activity must be non-null.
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
     * This forwards a click to the private onSecondItemClick. The activity must be non-null.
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
     * This forwards a click to onBackClicked on the given activity. The activity must be non-null.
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
     * This has no side effect. It returns once its constant string hashes to the single case.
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
}
