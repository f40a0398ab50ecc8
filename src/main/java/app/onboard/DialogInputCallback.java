/*
 * Implements PasswordResultListener by handing the dialog and string it receives to
 * OnboardingActivity.attachDialog, along with the OnboardingActivity captured at construction.
 * onPasswordResult runs a switch on the state string's hash; its other cases only reassign the
 * string, so that call is the one action it takes, and the return case ends the loop.
 */
package app.onboard;

import android.app.Dialog;

import dialog.PasswordResultListener;

public final class DialogInputCallback implements PasswordResultListener {
    /**
     * Same-package OnboardingActivity, set once and given to attachDialog as its first argument.
     */
    public final OnboardingActivity handler;
    public DialogInputCallback(OnboardingActivity onboardingActivity) {
        this.handler = onboardingActivity;
    }

    @Override 
    public final void onPasswordResult(Dialog dialog, String s) {
        String state = "\u06eb\u06d9\u06e4\u06d9\u06e2\u06e6\u06e1\u06d6\u06e7\u06d9\u06dc\u06e7\u06e0\u06df\u06df\u06d9\u06e5\u06d8\u06e5\u06e0\u06dc\u06d8\u06e1\u06e7\u06e0\u06e4\u06d7\u06dc";
        // Each step is picked by the hash of the current state string.
        while (true) {
            switch (state.hashCode() ^ 0x3b7 ^ 0xcbdb86e2) {
                case -1342812463:
                    state = "\u06e5\u06eb\u06e7\u06e0\u06d6\u06e0\u06da\u06db\u06da\u06ec\u06e6\u06e7\u06d8\u06e0\u06e4\u06e8\u06d8\u06d6\u06d7\u06d6\u06e8\u06e4\u06d7\u06ec\u06e1\u06eb\u06eb\u06e6\u06e6\u06d8";
                    continue;
                case -485581858:
                    state = "\u06dc\u06e8\u06db\u06d6\u06da\u06e6\u06d8\u06d9\u06ec\u06e8\u06da\u06d7\u06eb\u06eb\u06d6\u06e1\u06d8\u06e7\u06e1\u06d6\u06e6\u06e1\u06d8";
                    continue;
                case 629387096:
                    return;
                case 1606695636:
                    state = "\u06da\u06e7\u06e8\u06d8\u06d8\u06ec\u06ec\u06e4\u06e5\u06e4\u06df\u06d8\u06d9\u06e2\u06db\u06e0\u06df\u06d7\u06dc\u06da\u06d9\u06e8\u06d8";
                    continue;
                case 1975963643:
                    // dialog and s are passed straight through without checks, so a null from the
                    // caller reaches attachDialog as null.
                    OnboardingActivity.attachDialog(this.handler, dialog, s);
                    state = "\u06e5\u06e4\u06e7\u06df\u06e0\u06d6\u06d9\u06e8\u06d7\u06d9\u06dc\u06dc\u06e8\u06e4\u06e6\u06d8\u06d7\u06df\u06d8\u06d8\u06df\u06dc\u06d6\u06e7\u06df\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
