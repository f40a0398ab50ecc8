package com.myapp.pdfscanner.activity2.setting;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.googlead.AppOpenManager;
import app.onboard.OnboardingActivity;
import util.AppConstants;

// Settings screen: click handlers for the settings options and the rating dialog logic.
// Each method runs a string-hash state machine around its actual work.
public class SettingActivity extends OnboardingActivity {

    /**
     * A static bridge that calls setupViews on the given activity through the state loop. activity
     * must not be null.
     */
    public static void callSetupViews(SettingActivity activity) {
        String s = "\u06e2\u06d6\u06e1\u06d8\u06e5\u06e4\u06e1\u06d8\u06df\u06e0\u06ec\u06dc\u06d6\u06e6\u06d8\u06e0\u06e5";
        while (true) {
            // String.hashCode is fixed by the Java spec, so each case value belongs to one exact
            // state literal together with these XOR constants. Editing either a literal or a
            // constant reroutes or stalls the loop.
            switch (s.hashCode() ^ 0x18f ^ 0x2770941e) {
                case -449884251:
                    activity.setupViews();
                    s = "\u06df\u06d9\u06da\u06d6\u06e0\u06e5\u06d8\u06d6\u06d8\u06e6\u06d8\u06e6\u06e1\u06e8\u06e2\u06d6\u06e6\u06d8\u06dc\u06d6\u06e5\u06eb\u06e5\u06d7\u06e4\u06e1\u06e8\u06d8\u06e5\u06db\u06e4";
                    continue;
                case -422687126:
                    s = "\u06d7\u06e2\u06da\u06e7\u06d9\u06e1\u06d9\u06dc\u06d6\u06e5\u06e7\u06e0\u06df\u06d9\u06e0\u06dc\u06e4\u06d7";
                    continue;
                case 1676905436:
                    return;
                default:
                    // A state whose hash matches no case leaves s unchanged, so the loop would
                    // spin forever instead of returning.
                    continue;
            }
        }
    }

    /**
     * Delegates to dismissDialog2 with the same dialog and view.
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
                    dismissDialog2(dialog, view);
                    s = "\u06df\u06d7\u06d7\u06e6\u06eb\u06d8\u06d8\u06db\u06ec\u06e2\u06e7\u06e0\u06e6\u06d6\u06e5\u06e7\u06d8\u06da\u06e1\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Calls openAboutUs on the given activity with the clicked view.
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
     * Calls openHelp on the given activity with the clicked view.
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
     * Calls onUpgradeClicked on the given activity with the clicked view.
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
     * Dismisses the given dialog. dialog must not be null.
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
     * ratings is a one-element holder shared with submitRating. Only index 0 is written, so the
     * caller must pass an array of length at least 1.
     */
    public static void updateRatingText(int[] ratings, TextView ratingText, RatingBar ratingBar, float rating, boolean fromUser) {
        String s = "\u06e7\u06d6\u06d6\u06d8\u06dc\u06d6\u06e8\u06e5\u06df\u06e6\u06d8\u06ec\u06eb\u06e6\u06d8\u06d9\u06e1\u06dc\u06e0\u06e4\u06e2\u06e2\u06d7";
        // The label lets the nested state loop resume this switch with a new s.
        outer: while (true) {
            switch (s.hashCode() ^ 0x71 ^ 0xbcc8bcca) {
                case -2025984795:
                    // The cast truncates toward zero, so 3.5 stars is stored as 3 and 0.5 as 0.
                    // submitRating then treats 0 the same as no star.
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
                // The inner loop leaves only through continue outer, so this block never falls
                // through into the next case.
                case 1131238183:
                    {
                        // Picks the label depending on whether more than three stars were chosen
                        String innerState = "\u06e6\u06dc\u06e5\u06d8\u06d7\u06e4\u06d8\u06e1\u06e0\u06e5\u06df\u06eb\u06e4\u06d9\u06d9\u06e2";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xe62ac74a) {
                                case -1122252604:
                                    // The comparison is strictly greater, so a rating of exactly
                                    // 3.0 takes the same branch as lower ratings.
                                    innerState = rating > 3.0F
                                            ? "\u06e0\u06e5\u06dc\u06d8\u06d8\u06e5\u06e5\u06d8\u06e6\u06e1\u06d9\u06d9\u06db\u06e6\u06e0\u06dc\u06df"
                                            : "\u06e0\u06e8\u06e5\u06d8\u06d9\u06df\u06e5\u06d8\u06e8\u06e8\u06e8\u06ec\u06d9\u06e1\u06d8\u06ec\u06eb\u06e1\u06d8";
                                    continue;
                                case -1086863722:
                                    innerState = "\u06d7\u06dc\u06d6\u06d8\u06d9\u06d9\u06da\u06df\u06ec\u06d7\u06d6\u06d9\u06dc\u06d8\u06e7\u06d9\u06ec\u06e2\u06d9\u06d8\u06d8\u06e6\u06ec\u06d6";
                                    continue;
                                case 1697157988:
                                    s = "\u06e2\u06dc\u06db\u06dc\u06e2\u06e5\u06d8\u06e7\u06d6\u06e8\u06e6\u06ec\u06eb\u06df\u06d7\u06e1\u06e4\u06e2\u06e6";
                                    // This hands the new state back to the outer switch. A plain
                                    // continue would re-run the inner switch with the same inner
                                    // state.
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
        // This is an instance method because it needs getResources, getString and startActivity of
        // this activity.
        String s = "\u06df\u06e1\u06dc\u06db\u06dc\u06db\u06e5\u06da\u06d6\u06e6\u06df\u06e7\u06eb\u06eb\u06eb\u06e2\u06e1\u06db\u06e6\u06e8";
        while (true) {
            switch (s.hashCode() ^ 0x45b6dab5) {
                case -2112686795:
                    s = ratings[0] == 0
                            ? "\u06eb\u06e4\u06d8\u06d8\u06df\u06e1\u06d8\u06d6\u06db\u06e0\u06e5\u06eb\u06e6\u06e2\u06df\u06eb"
                            : "\u06e2\u06eb\u06d7\u06e0\u06ec\u06e8\u06e8\u06e5\u06eb\u06d9\u06e8\u06e5\u06d8\u06d6\u06d6\u06d9\u06df\u06e6\u06e5\u06d8\u06d7\u06ec\u06ec";
                    continue;
                // Every exit of the inner loop returns from the method, so this block never falls
                // through into the toast case.
                case 312267635:
                    {
                        // The flag is raised before the store or mail app is started. It stays set
                        // even if a later startActivity call throws.
                        AppOpenManager.skipNextShow = true;
                        String innerState = "\u06d6\u06e8\u06db\u06d9\u06d6\u06e7\u06d8\u06df\u06d7\u06e7\u06e6\u06e6\u06d8\u06e7\u06e1\u06e6\u06d8\u06d6\u06e6\u06e7\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x76055787) {
                                case -1484495137:
                                    try {
                                        // The market: scheme needs an app-store client. Without
                                        // one, startActivity throws ActivityNotFoundException and
                                        // the catch opens R.string.menu_share_link with the
                                        // package name appended.
                                        startActivity(new Intent("android.intent.action.VIEW",
                                                Uri.parse("market://details?id=com.example.pdfscanner")));
                                    } catch (ActivityNotFoundException e) {
                                        String link = getResources().getString(R.string.menu_share_link);
                                        startActivity(new Intent("android.intent.action.VIEW",
                                                Uri.parse(link + "com.example.pdfscanner")));
                                    }
                                    // This is reached only after one of the two startActivity
                                    // calls succeeded. An exception from either leaves the dialog
                                    // open.
                                    dialog.dismiss();
                                    return;
                                case -585635830:
                                    // The branch depends on the label text, so updateRatingText
                                    // and this check must both use R.string.now. A label holding
                                    // any other text takes the e-mail path.
                                    innerState = ratingText.getText().toString()
                                            .equals(getResources().getString(R.string.now))
                                            ? "\u06d9\u06e2\u06eb\u06e0\u06da\u06eb\u06e4\u06e1\u06e6\u06e5\u06e1\u06d8\u06e1\u06d8\u06e0"
                                            : "\u06da\u06da\u06da\u06e8\u06e8\u06e5\u06d8\u06dc\u06db\u06db\u06e5\u06e5\u06dc\u06e1\u06d6\u06dc";
                                    continue;
                                case 438481373:
                                    {
                                        // The app name is read once before the try, so both
                                        // intents get the same subject: appName followed directly
                                        // by the feedback string with no separator.
                                        String appName = getResources().getString(R.string.app_name);
                                        try {
                                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                                            i.setType("text/email");
                                            // Pinning the Gmail package makes startActivity throw
                                            // when that app is absent. The catch then sends the
                                            // same message without a package, so any mail app can
                                            // take it.
                                            i.setPackage("com.google.android.gm");
                                            i.putExtra(android.content.Intent.EXTRA_EMAIL,
                                                    new String[] {getString(R.string.company_email)});
                                            i.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                                    appName + getString(R.string.feedback));
                                            // Three blank lines come before the device details
                                            // from AppConstants.getFeedbackInfo, leaving room at
                                            // the top of the body.
                                            i.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n\n" + AppConstants.getFeedbackInfo(this));
                                            startActivity(i);
                                        } catch (Exception e) {
                                            // This intent matches the one above except for
                                            // setPackage, so recipient, subject and body must be
                                            // kept in step with it.
                                            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                                            emailIntent.setType("text/email");
                                            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                                                    new String[] {getString(R.string.company_email)});
                                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                                    appName + getString(R.string.feedback));
                                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n\n" + AppConstants.getFeedbackInfo(this));
                                            startActivity(emailIntent);
                                        }
                                        // This is reached only after the Gmail or the generic send
                                        // intent was started.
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
                    Toast.makeText(this, getString(R.string.please_select_star), Toast.LENGTH_SHORT).show();
                    // The break leaves the switch for the return below, while every other case
                    // uses continue to skip that return.
                    break;
                case 1985939289:
                    s = "\u06e0\u06eb\u06e4\u06ec\u06d8\u06df\u06e0\u06e6\u06e4\u06e6\u06e6\u06e5\u06d8\u06dc\u06e8\u06dc\u06d9\u06eb\u06e7\u06d6\u06dc\u06e1";
                    continue;
                default:
                    continue;
            }
            // This return is reached only from the toast case, so the dialog is not dismissed and
            // another star can be chosen.
            return;
        }
    }
}
