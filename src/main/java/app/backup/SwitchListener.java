/*
 * Reacts to the two outcomes of a confirm/cancel prompt tied to the app lock switch. It updates
 * the stored app lock flag, the switch's checked state and the visibility of the fingerprint and
 * change-lock layouts of an AppLockSettings panel. onConfirm writes false to the flag and unchecks
 * the switch, while onCancel writes true and checks it. Both methods loop over a string state:
 * each pass hashes the state, XORs it with fixed constants, runs the matching case and assigns the
 * next state until a case returns. Decisions come from nested loops of the same form that test
 * fingerprint availability or the stored flag.
 */
package app.backup;

import android.view.View;

import callback.ActionCallback;
import app.util.ConditionUtils;

import com.myapp.pdfscanner.views.SwitchButton;

/**
 * Confirm/cancel callback for the app lock switch; keeps the stored setting,
 * the switch and the dependent layouts in sync.
 */
public class SwitchListener implements ActionCallback {
    /**
     * Panel whose settings, switch, layouts and activity every step reads through static
     * AppLockSettings accessors; being final, it stays the one passed to the constructor.
     */
    public final AppLockSettings panel;

    /**
     * Only stores the panel; no views are looked up here, so the layouts and switch are fetched
     * again on every callback.
     */
    public SwitchListener(AppLockSettings settingsPanel) {
        panel = settingsPanel;
    }

    /**
     * Handles confirmation: clears the stored app lock flag, unchecks the switch and sets both
     * dependent layouts' visibility, branching on fingerprint availability and on the flag's
     * current value.
     */
    @Override
    public void onConfirm() {
        // Current step; the switch below hashes this string with String.hashCode and XORs it with
        // two constants, so which case runs next is fixed by the string a case assigns, not by
        // where that case sits in the source.
        String state = "\u06dc\u06e1\u06e2\u06e1\u06d9\u06e6\u06d8\u06e2\u06db\u06e5\u06da\u06d6\u06e2\u06da\u06dc\u06e5\u06e4\u06e7\u06df\u06e0\u06e7\u06d8\u06d8";
        // Stays 0 (View.VISIBLE) until its own case sets it to 8 (View.GONE); it is later copied
        // into touchIdVisibility when the row is to be hidden.
        int touchIdGone = 0;
        // Value handed to touchIdLayout.setVisibility; set either to 0 to show the row or to
        // touchIdGone to hide it.
        int touchIdVisibility = 0;
        // Null until the getTouchIdLayout case runs, so the setVisibility case must be reached
        // only after that fetch, or it throws NullPointerException.
        View touchIdLayout = null;
        // Same role as touchIdGone for the change-lock row: 0 until its case stores 8 (View.GONE).
        int changeLockGone = 0;
        // Value handed to changeLockLayout.setVisibility; either 0 or a copy of changeLockGone.
        int changeLockVisibility = 0;
        // Null until the getChangeAppLockLayout case runs; the case that calls setVisibility on it
        // relies on that fetch having run first.
        View changeLockLayout = null;
        // Null until fetched from the panel; the setChecked(false) case relies on that fetch
        // running first.
        SwitchButton appLockSwitch = null;
        // Labelled so the nested decision loops can jump straight back to this outer loop with
        // continue dispatch once they have chosen a new state.
        dispatch: while (true) {
            // Both XOR constants apply to every state, so changing either one remaps every case
            // label in this method at once.
            switch (state.hashCode() ^ 0x1f1 ^ 0xb19243b) {
                case -2140903297:
                    // Unchecks the switch so that its on/off look matches the flag cleared in the
                    // setAppLockEnabled(false) case.
                    appLockSwitch.setChecked(false);
                    state = "\u06e7\u06da\u06ec\u06dc\u06eb\u06ec\u06d8\u06e0\u06d6\u06df\u06d7\u06e6\u06d8\u06ec\u06e0\u06db\u06e7\u06db\u06d7\u06e4\u06e2\u06e6\u06d6\u06d6\u06d8\u06d8\u06ec\u06d9";
                    continue;
                case -2012891900:
                    {
                        // Local decision loop with its own start string and XOR constant; it
                        // leaves only through continue dispatch, so control never falls through
                        // into the next outer case label.
                        String branch = "\u06e5\u06e6\u06d8\u06d8\u06d9\u06da\u06ec\u06e6\u06e5\u06da\u06d8\u06e0\u06d9\u06e6\u06e6";
                        while (true) {
                            switch (branch.hashCode() ^ 0xbd1d4fe6) {
                                case -1199843510:
                                    branch = "\u06e7\u06d8\u06ec\u06eb\u06ec\u06d8\u06d8\u06df\u06d9\u06eb\u06dc\u06e6\u06d8\u06db\u06eb\u06e5\u06d8\u06dc\u06e8\u06e5\u06e1\u06e7\u06e5\u06d8\u06e4\u06e2\u06e0\u06e5\u06d8";
                                    continue;
                                case -1139601544:
                                    state = "\u06da\u06e6\u06d9\u06d8\u06e4\u06d8\u06e5\u06d7\u06e1\u06db\u06d6\u06d8\u06df\u06e0\u06d9\u06e7\u06e4\u06e8\u06d8\u06ec\u06e1\u06e6\u06d8\u06df\u06df\u06e1\u06d8";
                                    continue dispatch;
                                case 495626438:
                                    // Fingerprint availability for the panel's activity picks one
                                    // of two branch strings; each hashes to a case that sets a
                                    // different outer state, which is how the fingerprint row's
                                    // visibility path is chosen.
                                    branch = ConditionUtils.isFingerprintAvailable(AppLockSettings.getActivity(panel))
                                            ? "\u06df\u06e1\u06e1\u06d8\u06d7\u06e2\u06ec\u06da\u06da\u06e7\u06e5\u06df\u06e1\u06d8\u06da\u06df\u06e1\u06e4\u06e0\u06db\u06e6\u06d7\u06e4\u06e5\u06da\u06e1\u06d8"
                                            : "\u06e6\u06df\u06d6\u06db\u06eb\u06eb\u06d7\u06db\u06e8\u06dc\u06df\u06e5\u06d7\u06eb\u06e5\u06d8\u06e5\u06e4\u06e6\u06e7\u06db\u06d6";
                                    continue;
                                case 617323065:
                                    state = "\u06dc\u06d8\u06d6\u06e7\u06e1\u06e8\u06d8\u06db\u06e1\u06dc\u06d8\u06e5\u06d7\u06d7\u06e0\u06da\u06d7\u06e4\u06db\u06e5\u06d6\u06db\u06dc\u06d8\u06df\u06d6\u06e2";
                                    continue dispatch;
                                // Every branch string must hash to a listed case, because default
                                // leaves branch unchanged and loops again on the same value.
                                default:
                                    continue;
                            }
                        }
                    }
                case -1760627439:
                    state = "\u06df\u06db\u06db\u06e8\u06dc\u06e2\u06e0\u06e0\u06d6\u06da\u06e7\u06d6\u06d8\u06e6\u06e1\u06e6\u06d8\u06d8\u06e2\u06e5\u06d8\u06e8\u06eb\u06d9\u06d8\u06e4\u06e8\u06d8\u06d7\u06da\u06d8";
                    // Chooses to show the fingerprint row: 0 is View.VISIBLE.
                    touchIdVisibility = 0;
                    continue;
                case -1649822607:
                    // Applies whatever the previous step stored: 0 shows the row, and a copy of
                    // touchIdGone hides it only if touchIdGone was already set to 8.
                    touchIdLayout.setVisibility(touchIdVisibility);
                    state = "\u06da\u06e6\u06d9\u06d8\u06e4\u06d8\u06e5\u06d7\u06e1\u06db\u06d6\u06d8\u06df\u06e0\u06d9\u06e7\u06e4\u06e8\u06d8\u06ec\u06e1\u06e6\u06d8\u06df\u06df\u06e1\u06d8";
                    continue;
                case -1539205960:
                    // Applies the change-lock visibility chosen earlier; as with the fingerprint
                    // row, 8 hides it and 0 shows it.
                    changeLockLayout.setVisibility(changeLockVisibility);
                    state = "\u06da\u06e0\u06da\u06e2\u06dc\u06d9\u06dc\u06eb\u06d8\u06db\u06e4\u06db\u06e6\u06dc\u06d8";
                    continue;
                case -1002223659:
                    state = "\u06e2\u06e5\u06e0\u06d9\u06eb\u06eb\u06db\u06ec\u06d6\u06d8\u06d8\u06d6\u06dc\u06eb\u06e4\u06e1\u06ec\u06e2\u06d6\u06d8";
                    // Chooses to show the change-lock row: 0 is View.VISIBLE.
                    changeLockVisibility = 0;
                    continue;
                case -972901973:
                    // Pure transition: moves to another state without touching any view or
                    // setting.
                    state = "\u06e8\u06e0\u06e2\u06df\u06e0\u06da\u06da\u06db\u06e2\u06d7\u06e7\u06e8\u06d8\u06d9\u06e8\u06db\u06db\u06e1\u06dc\u06e2\u06ec\u06d9\u06e1\u06e7\u06db\u06d6\u06d6\u06dc\u06d8";
                    continue;
                case -837425472:
                    {
                        String branch = "\u06df\u06e7\u06d8\u06d8\u06da\u06e2\u06ec\u06da\u06da\u06da\u06e2\u06e1\u06d8\u06d9\u06db\u06d7";
                        while (true) {
                            switch (branch.hashCode() ^ 0xf2a44f7e) {
                                case -1456727234:
                                    state = "\u06db\u06eb\u06d7\u06e8\u06e6\u06e8\u06d6\u06d7\u06e7\u06da\u06d7\u06e7\u06eb\u06d8\u06e1\u06d8\u06db\u06db\u06e5\u06d8\u06e2\u06e1\u06e7\u06d8\u06e2\u06e6\u06d8";
                                    continue dispatch;
                                case -1280198666:
                                    branch = "\u06e8\u06d9\u06d6\u06d8\u06df\u06ec\u06dc\u06e2\u06d6\u06e7\u06d8\u06e5\u06d6\u06e8\u06e1\u06eb\u06d8\u06d8";
                                    continue;
                                case 709653700:
                                    // Reads the stored flag afresh instead of using a local, so it
                                    // sees the value left by any setAppLockEnabled call already
                                    // made in this run.
                                    branch = AppLockSettings.getSettings(panel).isAppLockEnabled()
                                            ? "\u06d9\u06e4\u06ec\u06e1\u06e1\u06e6\u06d8\u06d8\u06e4\u06d8\u06dc\u06e7\u06dc\u06d8\u06e8\u06e6\u06d8\u06e0\u06d6\u06d8"
                                            : "\u06ec\u06d9\u06dc\u06d8\u06da\u06df\u06d6\u06d8\u06e0\u06d6\u06d7\u06da\u06dc\u06e8\u06d8\u06d7\u06df\u06d8\u06d8\u06e4\u06e6\u06e8\u06df\u06ec\u06df\u06e5\u06d8\u06e0\u06d6\u06e7\u06e0";
                                    continue;
                                case 943992615:
                                    state = "\u06e6\u06ec\u06dc\u06e7\u06e1\u06eb\u06da\u06e2\u06e8\u06eb\u06e8\u06da\u06db\u06ec\u06e5\u06e2\u06d6\u06e0\u06e8\u06e8\u06e7\u06d8\u06d7\u06df\u06eb";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -646707216:
                    // Fetches the fingerprint row from the panel; it is looked up on each call
                    // rather than kept in a field.
                    touchIdLayout = AppLockSettings.getTouchIdLayout(panel);
                    state = "\u06dc\u06e5\u06e5\u06d8\u06e0\u06e4\u06d8\u06d8\u06da\u06df\u06d6\u06ec\u06db\u06e7\u06e7\u06df\u06dc\u06db\u06df\u06d8\u06d9\u06df\u06d8\u06d8\u06d7\u06d8\u06ec";
                    continue;
                case -287201890:
                    state = "\u06e2\u06e8\u06e4\u06d8\u06e1\u06db\u06db\u06e6\u06e1\u06d8\u06df\u06df\u06d6\u06e1\u06da\u06e2\u06df\u06e0\u06e1\u06d8\u06dc\u06d7\u06e2\u06e5\u06d9\u06ec";
                    // Hides the change-lock row by copying changeLockGone; this gives 8 only if
                    // the case that sets changeLockGone has already run, and 0 otherwise.
                    changeLockVisibility = changeLockGone;
                    continue;
                case -280130911:
                    state = "\u06df\u06e2\u06df\u06d7\u06e2\u06df\u06df\u06e4\u06ec\u06d9\u06d8\u06d8\u06e2\u06e5\u06e8";
                    // Hides the fingerprint row by copying touchIdGone; for example, once
                    // touchIdGone holds 8 this stores 8, so the later setVisibility call receives
                    // View.GONE.
                    touchIdVisibility = touchIdGone;
                    continue;
                case 439742024:
                    state = "\u06e5\u06d8\u06da\u06da\u06d9\u06e6\u06d8\u06e6\u06e6\u06e0\u06e6\u06df\u06e5\u06d8\u06db\u06ec\u06e1\u06d8\u06da\u06db\u06e7\u06e6\u06ec\u06e1\u06e5\u06d6\u06d6";
                    // 8 is View.GONE, kept apart so the copy step can move it into
                    // changeLockVisibility.
                    changeLockGone = 8;
                    continue;
                case 732123355:
                    state = "\u06e2\u06e8\u06e4\u06d8\u06e1\u06db\u06db\u06e6\u06e1\u06d8\u06df\u06df\u06d6\u06e1\u06da\u06e2\u06df\u06e0\u06e1\u06d8\u06dc\u06d7\u06e2\u06e5\u06d9\u06ec";
                    continue;
                case 733528534:
                    // Fetches the change-lock row from the panel before its visibility is set.
                    changeLockLayout = AppLockSettings.getChangeAppLockLayout(panel);
                    state = "\u06da\u06e1\u06d6\u06d8\u06db\u06e4\u06da\u06e0\u06d7\u06e8\u06e7\u06d7\u06df\u06db\u06d7\u06ec";
                    continue;
                case 774763183:
                    // Stores the switched-off state through the panel's settings object; any later
                    // isAppLockEnabled check in this run reads this value.
                    AppLockSettings.getSettings(panel).setAppLockEnabled(false);
                    state = "\u06db\u06d6\u06e8\u06e6\u06da\u06e8\u06d8\u06e4\u06d7\u06df\u06da\u06db\u06e6\u06d9\u06e6\u06d6\u06d8\u06da\u06dc\u06ec\u06e8\u06e2\u06e8\u06e7\u06eb\u06dc\u06e8\u06e7\u06d6\u06d8";
                    continue;
                case 1073686148:
                    {
                        String branch = "\u06eb\u06da\u06dc\u06e2\u06d8\u06e2\u06d9\u06d7\u06e5\u06d8\u06eb\u06e6\u06e4\u06e4\u06d9";
                        while (true) {
                            switch (branch.hashCode() ^ 0x4096c9d3) {
                                case -1728746218:
                                    state = "\u06df\u06db\u06e8\u06e6\u06e8\u06dc\u06d8\u06d9\u06da\u06ec\u06d8\u06df\u06e2\u06e8\u06e5\u06d8\u06e4\u06d9\u06d8\u06d8\u06db\u06e4\u06dc\u06d8";
                                    continue dispatch;
                                case -632965430:
                                    state = "\u06e8\u06e8\u06e6\u06d8\u06d8\u06d6\u06e5\u06d8\u06d8\u06e1\u06d8\u06e5\u06e4\u06eb\u06e0\u06e6\u06dc\u06d8";
                                    continue dispatch;
                                case 1620025437:
                                    // Branches on the stored flag; the two strings chosen here
                                    // hash to cases that send the outer loop to different next
                                    // states.
                                    branch = AppLockSettings.getSettings(panel).isAppLockEnabled()
                                            ? "\u06ec\u06e7\u06e5\u06d8\u06df\u06e2\u06d9\u06df\u06e5\u06e2\u06e2\u06eb\u06da\u06d8\u06e1\u06e6\u06d9\u06df\u06ec\u06d9\u06d8\u06d6\u06d8\u06e7\u06db\u06df"
                                            : "\u06df\u06e2\u06d7\u06e0\u06d9\u06d6\u06d7\u06d7\u06e6\u06d6\u06d8\u06e7\u06eb\u06d8\u06d6\u06e1\u06e2\u06db";
                                    continue;
                                case 1851260023:
                                    branch = "\u06e1\u06e0\u06e1\u06d8\u06e7\u06ec\u06e4\u06d9\u06d9\u06e0\u06d7\u06d6\u06df\u06d9\u06e5\u06da";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1259927244:
                    state = "\u06d7\u06e0\u06dc\u06e6\u06da\u06e2\u06e6\u06d6\u06d8\u06d7\u06e8\u06e7\u06d8\u06d6\u06d9\u06e6\u06d6\u06e5\u06dc\u06d8";
                    continue;
                case 1352881332:
                    // Fetches the switch from the panel so the setChecked(false) case has a
                    // non-null target.
                    appLockSwitch = AppLockSettings.getAppLockSwitch(panel);
                    state = "\u06d7\u06e7\u06e2\u06df\u06dc\u06d8\u06e5\u06eb\u06d8\u06dc\u06db\u06dc\u06d8\u06d8\u06d6\u06e2\u06d9\u06e4\u06e6\u06d8\u06ec\u06db\u06e7\u06e5\u06e1\u06e1\u06df\u06e4\u06e0";
                    continue;
                case 1406123433:
                    state = "\u06df\u06e2\u06df\u06d7\u06e2\u06df\u06df\u06e4\u06ec\u06d9\u06d8\u06d8\u06e2\u06e5\u06e8";
                    continue;
                case 1608556892:
                    // Only exit of onConfirm; every other case continues one of the loops.
                    return;
                case 1988489896:
                    state = "\u06e5\u06d8\u06dc\u06db\u06d7\u06d8\u06da\u06df\u06dc\u06d9\u06e8\u06d8\u06e5\u06eb\u06d6";
                    // 8 is View.GONE, held here until the copy step moves it into
                    // touchIdVisibility.
                    touchIdGone = 8;
                    continue;
                case 2140670171:
                    state = "\u06d8\u06da\u06e8\u06dc\u06df\u06d7\u06e5\u06ec\u06e8\u06d8\u06d7\u06d6\u06e8\u06e7\u06e6\u06da\u06ec\u06d8\u06d8\u06d8\u06e5\u06e7\u06e8\u06d8";
                    continue;
                // A hash that matches no label keeps the same state and loops again, so every
                // state string written above must hash to one of these labels.
                default:
                    continue;
            }
        }
    }

    /**
     * Handles cancellation by undoing the switch change: writes true to the stored flag, checks
     * the switch again and sets both layouts' visibility from the flag and fingerprint
     * availability.
     */
    @Override
    public void onCancel() {
        // Start step for this method's loop; it uses different XOR constants from onConfirm, so a
        // string's case label in one method says nothing about the other.
        String state = "\u06e0\u06d7\u06e7\u06d6\u06dc\u06d9\u06db\u06d8\u06d9\u06e2\u06e7\u06e5\u06d8\u06d6\u06e0\u06eb";
        int touchIdGone = 0;
        int touchIdVisibility = 0;
        View touchIdLayout = null;
        int changeLockGone = 0;
        int changeLockVisibility = 0;
        // Snapshot of the stored flag taken in its own case; the decision loop that tests it sees
        // the value as of that read, while the 357695565 branch queries the settings directly.
        boolean appLockEnabled = false;
        View changeLockLayout = null;
        dispatch: while (true) {
            switch (state.hashCode() ^ 0x262 ^ 0x57a37a23) {
                case -2063719152:
                    // Applies the change-lock visibility chosen earlier; 8 hides the row and 0
                    // shows it.
                    changeLockLayout.setVisibility(changeLockVisibility);
                    state = "\u06e0\u06df\u06e1\u06d8\u06d7\u06d9\u06e2\u06df\u06da\u06e1\u06d8\u06e6\u06d6\u06d9\u06e1\u06da\u06e5";
                    continue;
                case -1970342012:
                    state = "\u06eb\u06ec\u06e1\u06e0\u06d6\u06e7\u06d8\u06e1\u06e6\u06e1\u06d8\u06db\u06e8\u06e6\u06d8\u06e6\u06e1\u06e4\u06e8\u06eb\u06df\u06db\u06e8\u06dc\u06d8\u06d9\u06d7\u06e8\u06d8\u06e0\u06e4\u06db";
                    // 8 is View.GONE, held until the copy step moves it into changeLockVisibility.
                    changeLockGone = 8;
                    continue;
                case -1970271039:
                    // Later setAppLockEnabled calls do not update this local, so code testing
                    // appLockEnabled sees the flag as it was at this point.
                    appLockEnabled = AppLockSettings.getSettings(panel).isAppLockEnabled();
                    state = "\u06ec\u06e4\u06ec\u06db\u06e4\u06dc\u06d8\u06e0\u06e0\u06e8\u06d8\u06e2\u06db\u06d6\u06d8\u06d7\u06db\u06d8\u06d8";
                    continue;
                case -1873198783:
                    state = "\u06d9\u06e7\u06e5\u06d8\u06e1\u06da\u06d6\u06d8\u06d7\u06dc\u06e6\u06db\u06ec\u06da\u06db\u06ec\u06e8\u06e6\u06da\u06d8";
                    continue;
                case -1344143831:
                    {
                        // Local decision loop that leaves only via continue dispatch, so control
                        // never falls through into the next outer case label.
                        String branch = "\u06e7\u06e4\u06e5\u06ec\u06d7\u06e7\u06da\u06e4\u06ec\u06e8\u06e6\u06e5\u06d8\u06e2\u06df\u06e0\u06df\u06e4\u06e1\u06d6\u06db\u06e6\u06db\u06d8\u06e7";
                        while (true) {
                            switch (branch.hashCode() ^ 0x36aaee64) {
                                case -938918159:
                                    state = "\u06e0\u06e6\u06e1\u06d8\u06e1\u06db\u06dc\u06d8\u06e5\u06e6\u06e2\u06e7\u06e2\u06da\u06e6\u06e0\u06e2\u06e2\u06e2\u06e8\u06d8\u06e5\u06df\u06e6\u06d7\u06e6\u06eb";
                                    continue dispatch;
                                case -196785883:
                                    // Tests the cached flag rather than the settings; each of the
                                    // two results hashes to a case that picks a different outer
                                    // state.
                                    branch = appLockEnabled ? "\u06d8\u06db\u06d7\u06e6\u06dc\u06e7\u06da\u06eb\u06d6\u06d8\u06d7\u06d7\u06d8\u06db\u06d8\u06e5\u06d8\u06dc\u06e5\u06d7"
                                            : "\u06e1\u06e4\u06e6\u06e1\u06d8\u06e7\u06d6\u06e7\u06e1\u06d7\u06e8\u06d9\u06d8\u06eb\u06d9\u06d7\u06e2";
                                    continue;
                                case 834391176:
                                    state = "\u06ec\u06e0\u06dc\u06d8\u06e0\u06e2\u06e0\u06e8\u06e6\u06d7\u06e5\u06d8\u06e5\u06d8\u06d9\u06eb\u06e8";
                                    continue dispatch;
                                case 1594249266:
                                    branch = "\u06e2\u06db\u06e8\u06d9\u06e8\u06eb\u06da\u06e1\u06dc\u06e0\u06e7\u06d7\u06e5\u06e7\u06e1\u06e4\u06da\u06e5\u06dc\u06d9";
                                    continue;
                                // Branch strings must hash to listed cases, because default loops
                                // again on the unchanged value.
                                default:
                                    continue;
                            }
                        }
                    }
                case -934418774:
                    // Fetches the fingerprint row; the setVisibility case on it relies on this
                    // running first, since the local starts as null.
                    touchIdLayout = AppLockSettings.getTouchIdLayout(panel);
                    state = "\u06ec\u06d7\u06d6\u06e1\u06ec\u06ec\u06e5\u06db\u06df\u06e4\u06eb\u06e1\u06e6\u06da\u06e1\u06d8\u06d7\u06da\u06e1\u06d8";
                    continue;
                case -584930178:
                    state = "\u06dc\u06ec\u06e8\u06e2\u06e7\u06d8\u06da\u06d8\u06d6\u06eb\u06d6\u06d9\u06d9\u06e1\u06e2\u06d9\u06e5\u06e1\u06d8\u06ec\u06e2\u06e2";
                    // Chooses to show the change-lock row: 0 is View.VISIBLE.
                    changeLockVisibility = 0;
                    continue;
                case -511925139:
                    // Only exit of onCancel; every other case continues one of the loops.
                    return;
                case -489080074:
                    state = "\u06e5\u06e8\u06dc\u06d8\u06dc\u06e0\u06ec\u06d9\u06d9\u06e7\u06d7\u06e2\u06e6\u06df\u06dc\u06d8\u06d8\u06d9\u06e6\u06eb\u06d6\u06e2\u06d8\u06dc\u06e2\u06eb\u06d8\u06da";
                    continue;
                case -359410189:
                    // Applies the chosen fingerprint visibility; a copy of touchIdGone hides the
                    // row only if touchIdGone was already set to 8.
                    touchIdLayout.setVisibility(touchIdVisibility);
                    state = "\u06e4\u06e8\u06dc\u06e8\u06df\u06e1\u06d9\u06d7\u06eb\u06d8\u06dc\u06e7\u06ec\u06ec\u06d7\u06d9\u06d9\u06db";
                    continue;
                case -181250327:
                    state = "\u06e4\u06e2\u06e2\u06d9\u06d6\u06d6\u06e1\u06ec\u06d7\u06dc\u06e6\u06e6\u06d8\u06e8\u06e1\u06e1\u06e2\u06d7\u06db\u06d7\u06db\u06e5\u06d8";
                    continue;
                case -36754029:
                    // Restores the stored flag to enabled, the reverse of what onConfirm writes.
                    AppLockSettings.getSettings(panel).setAppLockEnabled(true);
                    state = "\u06e6\u06ec\u06e2\u06ec\u06dc\u06d8\u06e1\u06ec\u06dc\u06d8\u06d9\u06e8\u06e5\u06d8\u06dc\u06e7\u06e7\u06e7\u06e2\u06e8\u06db\u06e0\u06d7\u06e5\u06e8\u06d8";
                    continue;
                case -7605596:
                    // Checks the switch through the accessor directly, with no local, so this step
                    // does not rely on an earlier fetch.
                    AppLockSettings.getAppLockSwitch(panel).setChecked(true);
                    state = "\u06db\u06d7\u06e1\u06d8\u06e4\u06ec\u06e4\u06d8\u06e2\u06dc\u06e7\u06e6\u06e6\u06e4\u06dc\u06e8";
                    continue;
                case 67222760:
                    // Fetches the change-lock row before its visibility is applied, since the
                    // local starts as null.
                    changeLockLayout = AppLockSettings.getChangeAppLockLayout(panel);
                    state = "\u06e8\u06d8\u06ec\u06e1\u06e6\u06e7\u06d8\u06e5\u06e5\u06d6\u06ec\u06e2\u06e4\u06eb\u06df\u06d6\u06d8";
                    continue;
                case 357695565:
                    {
                        String branch = "\u06e7\u06db\u06e0\u06d9\u06da\u06d6\u06e1\u06ec\u06e2\u06e0\u06e4\u06e6\u06e5\u06eb\u06dc\u06e8\u06dc\u06d7";
                        while (true) {
                            switch (branch.hashCode() ^ 0xdb47a455) {
                                case -1306801827:
                                    branch = "\u06e6\u06e8\u06e0\u06e6\u06e1\u06e5\u06d8\u06ec\u06db\u06e2\u06d6\u06dc\u06e2\u06df\u06e2\u06db\u06db\u06d7\u06ec\u06e5\u06ec\u06da\u06dc\u06eb\u06e8\u06e5\u06d6\u06d8";
                                    continue;
                                case -668426252:
                                    // Reads the stored flag live, so unlike the cached
                                    // appLockEnabled it reflects a setAppLockEnabled(true) already
                                    // made in this run.
                                    branch = AppLockSettings.getSettings(panel).isAppLockEnabled()
                                            ? "\u06d8\u06e0\u06ec\u06e2\u06e6\u06df\u06eb\u06df\u06e4\u06da\u06dc\u06d9\u06e0\u06d9\u06df"
                                            : "\u06da\u06e2\u06e4\u06e2\u06e5\u06df\u06e1\u06d6\u06df\u06eb\u06e7\u06d7\u06e6\u06dc\u06e1\u06eb\u06e5\u06e1\u06e5\u06e8\u06e5\u06e6\u06d6\u06df\u06e6";
                                    continue;
                                case -102241671:
                                    state = "\u06e7\u06eb\u06da\u06e8\u06da\u06e5\u06eb\u06e2\u06dc\u06d8\u06e6\u06d7\u06d9\u06e5\u06ec\u06df\u06ec\u06db\u06dc\u06d8\u06eb\u06ec\u06dc\u06d8\u06dc\u06d6\u06db\u06e0\u06e5\u06e5";
                                    continue dispatch;
                                case 1813145889:
                                    state = "\u06db\u06df\u06ec\u06e1\u06d9\u06e1\u06e8\u06d9\u06e1\u06e7\u06e1\u06e6\u06d8\u06e4\u06d9\u06eb";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 840486745:
                    state = "\u06e8\u06e8\u06da\u06e2\u06db\u06e6\u06d8\u06e5\u06eb\u06e0\u06e2\u06e6\u06dc\u06d8\u06d9\u06d6\u06e4";
                    continue;
                case 882649150:
                    {
                        String branch = "\u06ec\u06e5\u06e8\u06eb\u06e6\u06e7\u06d8\u06e6\u06e0\u06e8\u06ec\u06e8\u06d8\u06e7\u06df\u06e4\u06e8\u06d9\u06e8\u06d8\u06d8\u06d8\u06e7\u06eb\u06e8\u06d6";
                        while (true) {
                            switch (branch.hashCode() ^ 0x93947522) {
                                case -1666869932:
                                    // Fingerprint availability for the panel's activity selects
                                    // one of two branch strings, which lead to different outer
                                    // states for the fingerprint row.
                                    branch = ConditionUtils.isFingerprintAvailable(AppLockSettings.getActivity(panel))
                                            ? "\u06ec\u06e5\u06e7\u06d8\u06d6\u06d8\u06e1\u06e2\u06e0\u06e4\u06d9\u06d8\u06db\u06e5\u06d9\u06e4\u06e0\u06eb"
                                            : "\u06e7\u06d8\u06d6\u06d8\u06eb\u06da\u06e5\u06d8\u06da\u06e8\u06dc\u06e4\u06da\u06dc\u06ec\u06da\u06e6\u06d8";
                                    continue;
                                case -1055566126:
                                    branch = "\u06ec\u06e2\u06ec\u06da\u06ec\u06d6\u06d8\u06e8\u06e7\u06e2\u06d9\u06eb\u06eb\u06da\u06d6\u06d8\u06df\u06e7\u06e1\u06d8\u06d7\u06df\u06e2\u06dc\u06e8\u06d8\u06e8\u06eb";
                                    continue;
                                case -241735601:
                                    state = "\u06e4\u06e8\u06dc\u06e8\u06df\u06e1\u06d9\u06d7\u06eb\u06d8\u06dc\u06e7\u06ec\u06ec\u06d7\u06d9\u06d9\u06db";
                                    continue dispatch;
                                case 1099181234:
                                    state = "\u06db\u06dc\u06ec\u06e4\u06d6\u06eb\u06d7\u06e6\u06da\u06e4\u06da\u06e5\u06eb\u06dc\u06d8\u06d7\u06e4\u06eb\u06d7\u06db\u06d7\u06e1\u06d8\u06ec";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1008300461:
                    state = "\u06e8\u06e8\u06da\u06e2\u06db\u06e6\u06d8\u06e5\u06eb\u06e0\u06e2\u06e6\u06dc\u06d8\u06d9\u06d6\u06e4";
                    // Hides the fingerprint row by copying touchIdGone, which yields 8 only once
                    // its case has run.
                    touchIdVisibility = touchIdGone;
                    continue;
                case 1197761162:
                    state = "\u06d9\u06e7\u06e5\u06d8\u06e1\u06da\u06d6\u06d8\u06d7\u06dc\u06e6\u06db\u06ec\u06da\u06db\u06ec\u06e8\u06e6\u06da\u06d8";
                    // Hides the change-lock row by copying changeLockGone, which yields 8 only
                    // once its case has run.
                    changeLockVisibility = changeLockGone;
                    continue;
                case 1301456806:
                    state = "\u06da\u06e6\u06e7\u06d8\u06ec\u06df\u06e4\u06e5\u06e4\u06d7\u06d8\u06e5\u06d7\u06e2\u06db\u06ec\u06e0\u06df\u06d8\u06d8";
                    // 8 is View.GONE, held until the copy step moves it into touchIdVisibility.
                    touchIdGone = 8;
                    continue;
                case 1488821178:
                    state = "\u06d8\u06d6\u06d9\u06d6\u06d6\u06e2\u06e8\u06e6\u06e7\u06e2\u06e4\u06e1\u06da\u06d7\u06dc\u06e4\u06d6\u06df\u06e8\u06db\u06d6";
                    // Chooses to show the fingerprint row: 0 is View.VISIBLE.
                    touchIdVisibility = 0;
                    continue;
                case 1646161201:
                    state = "\u06eb\u06db\u06d8\u06d8\u06da\u06e0\u06eb\u06ec\u06e7\u06d7\u06e4\u06e5\u06ec\u06e0\u06e7\u06e1\u06d9\u06e5\u06e7";
                    continue;
                // An unmatched hash keeps the same state and loops again, so every state string
                // written in onCancel must hash to one of these labels.
                default:
                    continue;
            }
        }
    }
}
