package com.myapp.pdfscanner.activity2.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import app.setting.listener.PageSizeResultCallback;

import app.backup.AppLockSettings;
import com.myapp.pdfscanner.LanvaNorCreator.Activity.PDFPageSizeActivity;
import com.myapp.pdfscanner.activity2.simpleActivity.ContactUs;

import app.onboard.OnboardingActivity;

import activityresult.ActivityResultHelper;
import app.scan.ActivityLaunchHelper;

/**
 * Settings screen; each click handler runs a small state loop in which only the listed switch
 * cases act, and the loop ends only at the case that returns.
 */
public class SettingActivity extends OnboardingActivity {

    /**
     * Created in the field initializer, so the launcher exists before any click handler uses it;
     * the contact-us and page-size screens both launch through it.
     */
    public final ActivityResultHelper<Intent, ActivityResult> appearanceLauncher =
            ActivityResultHelper.register(this);
    public LinearLayout contentLayout;
    public TextView titleText;
    public TextView subtitleText;
    public TextView appVersionText;
    public RelativeLayout manageTagsLayout;
    public LinearLayout addTagLayout;
    public RelativeLayout contactUsRow;
    public RelativeLayout securityLayout;
    public RelativeLayout docExportLayout;
    public RelativeLayout backupLayout;
    public final String defaultPageSize = "A4";
    public TextView pageSizeText;
    public AppLockSettings featureFlags;

    private void onBackClick(View view) {
        String state = "\u06e1\u06d8\u06eb\u06e4\u06e0\u06e4\u06e7\u06df\u06df\u06ec\u06e1\u06dc\u06da\u06e4";
        while (true) {
            // String.hashCode is fixed by the Java spec, so these case labels stay stable across
            // devices. Each state string must hash, after both XORs, to one of the labels;
            // otherwise no case matches, state never changes and the loop spins forever.
            switch (state.hashCode() ^ 0x248 ^ 0x2e0ad285) {
                case 1886052012:
                    // Calls showBackupRestoreMenu once, then moves on to a new state before the
                    // handler returns.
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

    private void openContactUs(View view) {
        String state = "\u06d8\u06df\u06e4\u06e5\u06e5\u06ec\u06e5\u06d7\u06d8\u06e5\u06db\u06d8\u06e0\u06e5\u06d7\u06dc\u06d7\u06d7\u06e5\u06e7\u06e1\u06d7\u06db\u06e2\u06e6\u06da";
        while (true) {
            // A different XOR pair per method means a state string copied from another handler
            // will not match the labels here.
            switch (state.hashCode() ^ 0x2a ^ 0x1cdaa666) {
                case 190762848:
                    state = "\u06db\u06e5\u06ec\u06db\u06dc\u06e1\u06d8\u06e5\u06d9\u06db\u06db\u06e1\u06e5\u06d8\u06e8\u06d8\u06e8";
                    break;
                case -599176956:
                    state = "\u06e2\u06e4\u06db\u06da\u06e2\u06e8\u06d8\u06dc\u06d8\u06e6\u06e2\u06e1\u06e6\u06d8\u06ec\u06d6\u06d7\u06e7\u06d6\u06d6\u06e6\u06db\u06db\u06e1\u06e2\u06e8\u06db\u06e5\u06db";
                    break;
                case -513624834:
                    // Starts ContactUs through the shared launcher; the result goes back through
                    // that launcher rather than a separate registration.
                    ActivityLaunchHelper.launchForResult(appearanceLauncher, this, ContactUs.class);
                    state = "\u06e0\u06eb\u06d6\u06d8\u06db\u06e4\u06e7\u06d9\u06e7\u06e0\u06ec\u06e2\u06e1\u06d8\u06dc\u06d8\u06d8\u06e1\u06d8";
                    break;
                case -1485255543:
                    return;
            }
        }
    }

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
                    // Calls shareApp with this activity as the context.
                    shareApp(this);
                    state = "\u06ec\u06da\u06da\u06d8\u06eb\u06d8\u06d8\u06da\u06ec\u06e8\u06d8\u06e0\u06e6\u06e4\u06d7\u06e0\u06d7\u06e1\u06d8\u06e6\u06da\u06dc\u06d8";
                    break;
                case -1784761079:
                    state = "\u06d7\u06df\u06e6\u06eb\u06df\u06e5\u06e5\u06e4\u06e0\u06e5\u06e4\u06d7\u06d9\u06d9\u06d6\u06e5\u06db\u06e6\u06e1\u06e6\u06db\u06e2\u06ec\u06e7\u06d9\u06d6\u06d8";
                    break;
            }
        }
    }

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
                    // Calls openDeveloperPage with this activity.
                    openDeveloperPage(this);
                    state = "\u06d7\u06ec\u06e5\u06d8\u06d7\u06d6\u06e8\u06df\u06d6\u06e5\u06dc\u06d9\u06e0\u06e2\u06d7\u06e1\u06d8\u06da\u06e5\u06e7";
                    break;
            }
        }
    }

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
                    // Calls onSupportClicked with this activity.
                    onSupportClicked(this);
                    state = "\u06e4\u06dc\u06e4\u06e0\u06eb\u06e1\u06e8\u06df\u06e4\u06d8\u06e2\u06eb\u06d8\u06df\u06e5\u06d8";
                    break;
            }
        }
    }

    private void openLanguage(View view) {
        String state = "\u06e4\u06e4\u06e1\u06d8\u06e7\u06e6\u06df\u06ec\u06db\u06d7\u06ec\u06e8\u06dc\u06d8\u06e8\u06e5\u06d6\u06d8\u06e7\u06db\u06eb\u06d7\u06d7\u06db\u06e5\u06e4\u06d7";
        while (true) {
            switch (state.hashCode() ^ 0x58 ^ 0x6807fc28) {
                case -1228741977:
                    // Calls openPrivacyPolicy with this activity.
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

    private void openFeedback(View view) {
        String state = "\u06e6\u06d8\u06d8\u06d8\u06e4\u06e4\u06ec\u06df\u06e0\u06df\u06db\u06e0\u06e6\u06d8\u06e5\u06e2\u06d6\u06db\u06e2\u06e5\u06d8\u06dc\u06eb\u06e5\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x180 ^ 0x2281c1ea) {
                case -652229009:
                    // Calls showSecuritySection on this screen.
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
    private void onPageSizeResult(ActivityResult result) {
        String state = "\u06e7\u06eb\u06df\u06d7\u06df\u06eb\u06db\u06e7\u06e5\u06d7\u06e8\u06e4\u06df\u06eb\u06dc\u06d8\u06e5\u06df\u06db";
        loop:
        while (true) {
            // The label lets the inner loops leave the switch with "break dispatch", which reaches
            // the state reset after the switch.
            dispatch:
            switch (state.hashCode() ^ 0x24a ^ 0x65181ad8) {
                // A plain break ends the switch, so the reset after the switch runs next.
                case -2084301778:
                    break;
                // This block has no trailing break, but its inner loop never ends normally. It
                // leaves only by "break dispatch" or "continue loop", so control never falls into
                // the next case.
                case -1616055467: {
                    String innerState = "\u06d6\u06d9\u06ec\u06db\u06da\u06eb\u06df\u06e0\u06d7\u06d6\u06dc\u06df\u06e2\u06e1\u06e8\u06d6\u06e6\u06d9\u06ec\u06d9\u06d6\u06d8\u06d7\u06db\u06da\u06d6\u06d8\u06db";
                    while (true) {
                        // Inner states use their own single XOR constant, so they are matched
                        // separately from the outer state.
                        switch (innerState.hashCode() ^ 0x11a9279e) {
                            case -1695833549:
                                break dispatch;
                            case 530837386:
                                innerState = "\u06db\u06d8\u06d6\u06d8\u06dc\u06e6\u06e1\u06df\u06e0\u06e6\u06da\u06e6\u06ec\u06e7\u06e5\u06d8\u06db\u06eb\u06e8\u06d8\u06dc\u06e0\u06d7\u06e2\u06d7\u06d6\u06d8";
                                continue;
                            case 1672836390:
                                // Only result code 105 leads toward reading the saved size; any
                                // other code takes the other branch.
                                innerState = result.getResultCode() == 105
                                        ? "\u06e0\u06e7\u06d6\u06d8\u06ec\u06e0\u06d7\u06db\u06da\u06e8\u06d7\u06e4\u06e4\u06d6\u06d6\u06e2\u06e7\u06e2\u06dc\u06d8\u06db\u06d7\u06d7\u06df\u06d9\u06d8"
                                        : "\u06e4\u06d7\u06da\u06eb\u06e0\u06e0\u06e2\u06da\u06dc\u06d8\u06d6\u06d8\u06e7\u06e5\u06e4\u06dc\u06e7\u06e8\u06d7\u06eb\u06e0\u06e8";
                                continue;
                            case 2005099581:
                                state = "\u06e5\u06d9\u06e1\u06d7\u06e5\u06e4\u06e0\u06db\u06e8\u06e7\u06dc\u06dc\u06d8\u06e8\u06e5\u06db\u06e5\u06e1";
                                continue loop;
                            // An inner state that matches no label repeats forever, just like the
                            // outer loop.
                            default:
                                continue;
                        }
                    }
                }
                // Reads the preference again rather than reusing the value from the null check, so
                // the label shows whatever is stored now.
                case -791941335:
                    pageSizeText.setText(preferenceManager.getString("getPageSizeSingle"));
                    state = "\u06db\u06e0\u06e1\u06d9\u06da\u06e7\u06d9\u06ec\u06d8\u06d8\u06d7\u06df\u06e5\u06e6\u06eb\u06e1\u06d8";
                    continue;
                case -770341990:
                    state = "\u06e8\u06e2\u06da\u06e8\u06d9\u06e5\u06d8\u06e5\u06e5\u06e0\u06e0\u06e8\u06e4\u06da\u06e2\u06ec\u06eb";
                    continue;
                case -206773211:
                    state = "\u06e4\u06e6\u06e1\u06eb\u06e0\u06e5\u06ec\u06d9\u06e2\u06dc\u06d9\u06e0\u06d6\u06e6\u06d9\u06e5\u06e7\u06e0\u06d7\u06da\u06df";
                    continue;
                case 442201827:
                    // Fallback label used when no page size string is stored.
                    pageSizeText.setText("A4");
                    // Same next state as the reset after the switch, so the fallback path and a
                    // broken-out path continue identically.
                    state = "\u06da\u06d8\u06e7\u06d8\u06e7\u06df\u06db\u06db\u06e6\u06e5\u06d8\u06ec\u06db\u06e1\u06d8\u06e7\u06eb\u06e5\u06d8\u06d6\u06e4\u06ec\u06d6\u06d7\u06d6\u06d8\u06dc\u06db\u06e2";
                    continue;
                case 651048899:
                    return;
                // The inner loop exits only through "continue loop", so there is no fall-through
                // into default.
                case 1506133591: {
                    String innerState = "\u06e1\u06ec\u06e1\u06da\u06e4\u06e8\u06d8\u06d6\u06e6\u06e5\u06d8\u06e6\u06db\u06e6\u06d8\u06e8\u06e0\u06db\u06d6\u06da\u06eb\u06d6\u06e7\u06d7\u06e7\u06e8\u06e7\u06d8";
                    while (true) {
                        switch (innerState.hashCode() ^ 0x8d80eb1e) {
                            case -2067500156:
                                // A null preference picks the path that ends with the fallback
                                // label; an empty string still counts as stored and is shown
                                // as-is.
                                innerState = preferenceManager.getString("getPageSizeSingle") != null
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
                // Unmatched outer states loop again without changing state.
                default:
                    continue;
            }
            // Reached only after a break out of the switch; continue statements skip it.
            state = "\u06da\u06d8\u06e7\u06d8\u06e7\u06df\u06db\u06db\u06e6\u06e5\u06d8\u06ec\u06db\u06e1\u06d8\u06e7\u06eb\u06e5\u06d8\u06d6\u06e4\u06ec\u06d6\u06d7\u06d6\u06d8\u06dc\u06db\u06e2";
        }
    }

    private void openPageSizeSelector(View view) {
        String state = "\u06d7\u06d7\u06ec\u06da\u06eb\u06d6\u06e5\u06e7\u06d6\u06d8\u06d8\u06db\u06e8\u06d8\u06d7\u06e1\u06df";
        // Starts as null and is assigned only in the creation case. The putExtra and launch cases
        // dereference it, so the state order must reach creation first or a NullPointerException
        // follows.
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
                    // Passes frameSize 0 to the page size screen.
                    intent.putExtra("frameSize", 0);
                    state = "\u06df\u06e4\u06dc\u06e1\u06d9\u06d8\u06d8\u06d6\u06da\u06e1\u06e6\u06eb\u06e5\u06e8\u06e7\u06d6\u06d8\u06d7\u06d8\u06ec\u06dc\u06d7\u06e7";
                    break;
                case -509366091:
                    // The result goes to a PageSizeResultCallback built on this activity.
                    appearanceLauncher.launch(intent, new PageSizeResultCallback(this));
                    state = "\u06e8\u06d6\u06e5\u06d7\u06e0\u06dc\u06e8\u06da\u06e6\u06e1\u06df\u06e5\u06e8\u06dc\u06d8\u06d8\u06e5\u06e7\u06e5\u06e6\u06e7\u06e8\u06d8";
                    break;
                case -1096421180:
                    state = "\u06e1\u06db\u06e4\u06e6\u06db\u06e6\u06e8\u06d6\u06d8\u06d8\u06db\u06dc\u06d6\u06e0\u06df\u06eb\u06d7\u06e2\u06db\u06d7\u06e0\u06e6\u06d8\u06e2\u06e1";
                    break;
            }
        }
    }
}
