package com.myapp.pdfscanner.activity2.setting;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.onboard.OnboardingActivity;

// Static bridges that forward listener callbacks to the activity's handlers.
public class SettingActivity extends OnboardingActivity {

    /**
     * Static bridge shaped like a click listener. The clicked view comes last, after the values
     * captured when the listener was built. The rating travels as an int[] rather than an int, so
     * a write made through the same array elsewhere is visible here; a local captured by a lambda
     * must be effectively final.
     */
    public static void lambdaSubmitRating(SettingActivity activity, int[] rating, TextView textView, Dialog dialog, View clickedView) {
        // The path through this loop depends only on this starting string, the two XOR constants
        // and the case labels. Changing any one of them without the others sends control to a
        // different case.
        String state = "\u06e7\u06db\u06dc\u06d8\u06da\u06e4\u06e0\u06e1\u06d8\u06e7\u06d8\u06eb\u06eb\u06e1\u06d8\u06d8\u06e5\u06e5\u06d8\u06d9\u06e8\u06e6\u06db\u06db\u06d8\u06d7\u06d8\u06d9";
        while (true) {
            // String.hashCode is defined by the Java language, so this switch value is the same on
            // every device and every run. Every string assigned inside a case must map to another
            // listed label, or the loop never reaches a return.
            switch (state.hashCode() ^ 0x108 ^ 0x6deb8b14) {
                case -2097972548:
                    // Intermediate cases have no effect of their own. They only choose the next
                    // state, so removing one breaks the chain that leads to the handler call or
                    // the return.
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
                    // This is the only case with a side effect. Arguments go through unchanged, so
                    // a null dialog, view or text view reaches submitRating as it is.
                    activity.submitRating(rating, textView, dialog, clickedView);
                    state = "\u06da\u06dc\u06e5\u06d8\u06da\u06dc\u06dc\u06ec\u06d6\u06dc\u06df\u06e7\u06e6\u06ec\u06d8\u06db\u06d7\u06e8\u06eb";
                    continue;
                // A value that matches no label leaves state unchanged, so control returns here
                // again and again instead of failing.
                default:
                    continue;
            }
        }
    }

    /**
     * Forwards a view click to openAppearance with the same dispatch scheme as lambdaSubmitRating.
     * The activity is an explicit parameter because the bridge is static.
     */
    public static void lambdaOpenAppearance(SettingActivity activity, View view) {
        String state = "\u06ec\u06d8\u06e6\u06d8\u06df\u06df\u06d6\u06e7\u06dc\u06e8\u06db\u06e1\u06e4\u06e0\u06e6\u06d7";
        while (true) {
            // Each bridge pairs its own XOR constants with its own labels, so labels cannot be
            // copied from one method to another.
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
     * Forwards a view click to openContactScreen. The view is passed through as received.
     */
    public static void lambdaOpenContactScreen(SettingActivity activity, View view) {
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
     * Forwards a view click to onOptionClick. The view is passed through as received.
     */
    public static void lambdaOnOptionClick(SettingActivity activity, View view) {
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
     * Forwards a view click to onSettingRowClick. The view is passed through as received.
     */
    public static void lambdaOnSettingRowClick(SettingActivity activity, View view) {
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
     * Forwards a view click to handleExtraAction. The view is passed through as received.
     */
    public static void lambdaHandleExtraAction(SettingActivity activity, View view) {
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
     * Takes no activity, because onDialogButtonClick is called without a receiver. Besides the
     * clicked view, the dialog is the only context that handler gets.
     */
    public static void lambdaOnDialogButtonClick(Dialog dialog, View view) {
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
                    onDialogButtonClick(dialog, view);
                    state = "\u06d9\u06da\u06e0\u06e2\u06e8\u06e5\u06e6\u06d8\u06dc\u06e1\u06e7\u06eb\u06e2\u06e5\u06e1\u06d8\u06db\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Forwards a view click to openSizeSelector. The view is passed through as received.
     */
    public static void lambdaOpenSizeSelector(SettingActivity activity, View view) {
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
     * Shaped like ActivityResultCallback<ActivityResult>. The result object is handed on
     * untouched, including a cancelled result code or a null data intent.
     */
    public static void lambdaOnSizeSelectorResult(SettingActivity activity, ActivityResult result) {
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
     * Has no parameters, so it fits the Runnable shape. runScheduledAction is reached without any
     * instance.
     */
    public static void lambdaRunScheduledAction() {
        String state = "\u06e0\u06d7\u06d7\u06ec\u06d7\u06e5\u06d9\u06e1\u06da\u06ec\u06df\u06e6\u06d8\u06db\u06d8\u06da\u06dc\u06d6\u06e8\u06d8\u06eb\u06e1";
        while (true) {
            switch (state.hashCode() ^ 0x7d ^ 0xd940b9c4) {
                case 1341459570:
                    return;
                case 1399967161:
                    runScheduledAction();
                    state = "\u06d9\u06eb\u06e7\u06e4\u06d6\u06d8\u06d8\u06db\u06e8\u06e6\u06d8\u06e1\u06d8\u06e8\u06e4\u06e6\u06df\u06e2\u06eb\u06d6\u06e6\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * After the captured rating array and text view, the parameters follow
     * RatingBar.OnRatingBarChangeListener.onRatingChanged(RatingBar, float, boolean). fromUser is
     * false when the rating was set in code, and it is forwarded unchanged along with the raw
     * float value.
     */
    public static void lambdaUpdateRating(int[] rating, TextView textView, RatingBar ratingBar, float value, boolean fromUser) {
        String state = "\u06e7\u06db\u06d8\u06d8\u06e8\u06d6\u06e8\u06d8\u06d7\u06e8\u06d8\u06d8\u06e0\u06e1\u06e7\u06dc\u06e6\u06e2\u06dc\u06e4\u06e8\u06d9\u06e8\u06e4\u06d9\u06eb\u06d7\u06ec\u06e6\u06e5";
        while (true) {
            switch (state.hashCode() ^ 0x31c ^ 0x7ac67e32) {
                case -1844362104:
                    state = "\u06e0\u06dc\u06df\u06ec\u06db\u06dc\u06d8\u06db\u06e6\u06d8\u06d8\u06e1\u06d6\u06e8\u06d8\u06ec\u06d9\u06d7\u06d6\u06e2\u06e8\u06e6\u06eb\u06e1\u06d8\u06e5\u06ec\u06db\u06d9\u06e0\u06e4";
                    continue;
                case -1772110159:
                    // This is the only case with a side effect. The other six only move the state
                    // along or return.
                    updateRating(rating, textView, ratingBar, value, fromUser);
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
     * Forwards a view click to onFirstItemClick. The view is passed through as received.
     */
    public static void lambdaOnFirstItemClick(SettingActivity activity, View view) {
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
}
