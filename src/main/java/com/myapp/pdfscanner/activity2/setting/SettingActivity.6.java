package com.myapp.pdfscanner.activity2.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.setting.listener.SettingsCallback;

import app.backup.AppLockSettings;

import app.onboard.OnboardingActivity;

/**
 * Settings screen whose back button first closes an open sub-panel before leaving, so back
 * handling here depends on the visibility of each panel field below.
 */
public class SettingActivity extends OnboardingActivity {
    /**
     * The view fields are public and assigned outside this method. Each is dereferenced only on
     * the paths that reach it, so a null one fails only when back is pressed along that path.
     */
    public RelativeLayout securityLayout;
    public RelativeLayout docExportLayout;
    public RelativeLayout backupLayout;
    public RelativeLayout manageTagsLayout;
    public RelativeLayout languageRow;
    public LinearLayout contentLayout;
    public LinearLayout addTagLayout;
    public TextView titleText;
    /**
     * Its dialog state is one of the conditions that routes back handling.
     */
    public AppLockSettings featureFlags;

    // Back handling is a flattened state machine: each state string's hash selects the next step.
    @Override
    public void onBackPressed() {
        // Starting state. A state is identified only by its string's hashCode(), which Java fixes
        // for a given string, so editing any literal, even by one character, changes where the
        // flow goes.
        String state = "\u06ec\u06e5\u06df\u06d6\u06e4\u06e7\u06df\u06db\u06e5\u06d9\u06d8\u06d8\u06d8\u06da\u06e7\u06e1\u06e1\u06d9\u06e1\u06d8";
        // The loop never ends on its own; it leaves only through one of the return labels or an
        // exception thrown by a called method.
        dispatch: while (true) {
            // XOR with two constants is the same as XOR with their combined value. Every string
            // assigned to state must hash onto one of these labels, because an unmatched value
            // falls to default with state unchanged and spins forever.
            switch (state.hashCode() ^ 0xb3 ^ 0x7c9a3c19) {
                case -2099251904:
                    securityLayout.setVisibility(View.GONE);
                    state = "\u06d8\u06e0\u06e5\u06ec\u06d6\u06db\u06e0\u06e5\u06da\u06e1\u06e4\u06d6\u06d8\u06ec\u06e4\u06e4\u06ec\u06d6\u06ec";
                    continue;
                case -1901675432:
                    contentLayout.setVisibility(View.VISIBLE);
                    state = "\u06df\u06e5\u06d9\u06e5\u06e6\u06e5\u06dc\u06da\u06e0\u06d7\u06db\u06d8\u06e6\u06e5\u06da\u06db\u06e4\u06e6\u06d8\u06e7\u06da\u06d7\u06dc\u06e4\u06dc\u06e2\u06da\u06e2";
                    continue;
                case -1766047652:
                // Terminal states. Several labels share the exit so that different paths can end
                // the method without a shared successor state.
                case -1481323613:
                case -1093955233:
                case -618435219:
                case 803411055:
                case 920269315:
                case 1202545627:
                    return;
                case -1653132987:
                    {
                        // Each nested block runs its own loop with its own key constant. It
                        // changes only innerState until a branch sets the outer state and jumps
                        // back with continue dispatch. The case labels therefore never fall
                        // through into the next outer case.
                        String innerState = "\u06e4\u06d9\u06e7\u06e7\u06d9\u06e8\u06d8\u06e0\u06d6\u06d8\u06e7\u06df\u06d9\u06d6\u06ec\u06e7\u06d6\u06db\u06dc\u06d8\u06d8\u06dc\u06e5";
                        while (true) {
                            // Inner keys are matched against this block's constant only. An inner
                            // string moved into another block would route differently or spin in
                            // default.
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
                                    // The next step depends on whether the language row is
                                    // currently shown. Both outcomes must lead to a label in this
                                    // inner switch.
                                    innerState = languageRow.getVisibility() == View.VISIBLE
                                            ? "\u06e7\u06e5\u06d7\u06e7\u06e8\u06dc\u06dc\u06d9\u06d8\u06d8\u06da\u06db\u06d8\u06d6\u06d7\u06dc"
                                            : "\u06d8\u06e8\u06e8\u06dc\u06da\u06e6\u06e2\u06d6\u06d8\u06d9\u06e2\u06df\u06eb\u06e8\u06e0\u06df\u06da\u06e2";
                                    continue;
                                default:
                                    // An unmatched inner state repeats the same hash test forever,
                                    // like the outer default.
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
                                    // Branches on the security panel being visible.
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
                                    // Branches on the document export panel being visible.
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
                    // Hiding a panel is followed by its own next state, not by a return, so later
                    // steps such as restoring the title and content still run.
                    addTagLayout.setVisibility(View.GONE);
                    state = "\u06d9\u06e8\u06da\u06e8\u06dc\u06e6\u06d8\u06e0\u06e1\u06d8\u06ec\u06d8\u06e5\u06e7\u06e8\u06d8\u06e0\u06e7\u06e1\u06d8";
                    continue;
                case -936435733:
                    // The same title reset appears in several states. Changing the label or
                    // resource means updating every copy.
                    titleText.setText(getResources().getString(com.continuum.pdf.camera.scanner.R.string.settings));
                    state = "\u06d7\u06df\u06e8\u06d8\u06e5\u06ec\u06d6\u06d8\u06db\u06e4\u06e5\u06d8\u06d6\u06e1\u06e7\u06e6\u06d6\u06d8\u06e4\u06d9\u06e5\u06d8";
                    continue;
                case -923377078:
                    titleText.setText(getResources().getString(com.continuum.pdf.camera.scanner.R.string.settings));
                    state = "\u06d9\u06e1\u06ec\u06df\u06ec\u06dc\u06e2\u06e6\u06db\u06d7\u06e2\u06d7\u06e5\u06df\u06e5\u06d8\u06da\u06d9\u06d8\u06d8\u06e2\u06eb\u06e4\u06da\u06e0\u06d6\u06e7\u06e4\u06e5";
                    continue;
                case -897808877:
                    // finish() does not leave this method; the loop continues to the next state
                    // until a return label is reached.
                    finish();
                    state = "\u06e7\u06df\u06e6\u06d8\u06d6\u06d7\u06d6\u06e8\u06dc\u06d8\u06d8\u06d7\u06e7\u06e6\u06d8\u06e8\u06e1\u06db\u06e8\u06e6\u06e8\u06eb\u06e6\u06ec\u06d6\u06da\u06e1";
                    continue;
                case -826499370:
                    // Starts the settings task with a callback bound to this activity. It runs
                    // from within back handling, so it is reached only on the path that selects
                    // this state.
                    appSettings.execute(this, new SettingsCallback(this));
                    state = "\u06db\u06e5\u06e4\u06db\u06e8\u06d6\u06d6\u06e8\u06e4\u06e7\u06ec\u06eb\u06d8\u06e4\u06d8\u06d8\u06d6\u06e2\u06e1\u06da\u06df\u06e5\u06d8\u06db\u06d8\u06e4";
                    continue;
                case -725290329:
                    // The default back behaviour also ends the activity, yet execution here
                    // continues to the following state.
                    super.onBackPressed();
                    state = "\u06d8\u06e5\u06e0\u06db\u06e4\u06e7\u06d7\u06dc\u06e6\u06e0\u06eb\u06d9\u06e2\u06d8\u06e1\u06d8";
                    continue;
                case -725201615:
                    manageTagsLayout.setVisibility(View.GONE);
                    state = "\u06d6\u06e1\u06e4\u06e4\u06e7\u06eb\u06df\u06e4\u06d7\u06df\u06dc\u06e0\u06e5\u06e8\u06d8\u06d7\u06d9\u06df\u06e1\u06e6\u06e8\u06d8\u06db\u06db\u06da";
                    continue;
                case -613588252:
                    // Pass-through state with no action; it only forwards to the next one.
                    state = "\u06ec\u06da\u06e6\u06d8\u06df\u06e6\u06e7\u06e2\u06d7\u06e5\u06d8\u06e6\u06eb\u06db\u06e1\u06d8\u06d8\u06d8\u06e2\u06e8\u06d8";
                    continue;
                case -132268394:
                    // Content visibility is restored in several separate states; each copy belongs
                    // to a different path and must be kept in step with the others.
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
                                    // Routing depends on whether the lock settings dialog is
                                    // showing at the moment back is pressed.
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
                    // Android delivers a result to the caller only if it is set before the
                    // activity finishes, so this step must stay ahead of finish() or
                    // super.onBackPressed() on any path that reaches both.
                    setResult(RESULT_OK);
                    state = "\u06e0\u06dc\u06dc\u06d8\u06e5\u06d9\u06dc\u06d8\u06d8\u06e1\u06e7\u06d8\u06e4\u06e2\u06d9\u06da\u06da";
                    continue;
                case 1421851934:
                    {
                        String innerState = "\u06eb\u06e4\u06dc\u06e2\u06e0\u06e0\u06e6\u06d9\u06e7\u06d6\u06e0\u06e5\u06d8\u06dc\u06eb\u06e8\u06d8\u06e4\u06dc\u06e7\u06d8\u06e2\u06d7\u06e5\u06da\u06d8\u06e2\u06da\u06d8\u06d8";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xcbaa6adf) {
                                case 463974163:
                                    // Branches on the backup panel being visible.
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
                    docExportLayout.setVisibility(View.GONE);
                    state = "\u06d7\u06e2\u06e1\u06d6\u06db\u06e8\u06ec\u06d8\u06d8\u06dc\u06eb\u06dc\u06d8\u06e6\u06e7\u06e6\u06d8\u06da\u06ec\u06e6\u06d8\u06dc\u06e0\u06d8\u06df\u06dc\u06d6\u06d8";
                    continue;
                case 1595773352:
                    contentLayout.setVisibility(View.VISIBLE);
                    state = "\u06e5\u06dc\u06d8\u06e7\u06dc\u06e6\u06d8\u06e7\u06e2\u06e6\u06df\u06db\u06e5\u06d8\u06d6\u06db\u06e1\u06dc\u06db\u06e1\u06d8";
                    continue;
                case 1717693247:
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
                                    // Branches on the tag management panel being visible.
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
                    // Unmatched outer states loop here without progress, so any new state string
                    // needs a matching label.
                    continue;
            }
        }
    }
}
