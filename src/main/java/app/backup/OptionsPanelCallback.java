/*
 * Implements ActionCallback so that a confirm or cancel on the app-lock settings panel updates
 * both the stored setting and the panel's views. onConfirm has steps that enable the setting and
 * check the app-lock switch; onCancel has steps that disable it and uncheck the switch. Both also
 * have steps that show or hide the touch-ID and change-lock layouts, using 0 (View.VISIBLE) or 8
 * (View.GONE), based on the settings' isEnabled value and ConditionUtils.isFingerprintAvailable.
 * Each method is one loop that picks its next step from a string state. Steps pass data to each
 * other only through locals declared before that loop.
 */
package app.backup;

import android.view.View;

import com.myapp.pdfscanner.views.SwitchButton;

import callback.ActionCallback;

/**
 * Holds no state beyond the panel. Every setting, view and activity it touches is fetched on
 * demand through static AppLockSettings accessors that take this panel.
 */
public class OptionsPanelCallback implements ActionCallback {
    /**
     * Passed to every AppLockSettings accessor in both callbacks, so the callback only works for
     * the panel it was built with.
     */
    public final AppLockSettings panel;

    /**
     * The panel is stored as given; neither callback checks it for null before handing it to the
     * accessors.
     */
    public OptionsPanelCallback(AppLockSettings panel) {
        this.panel = panel;
    }

    // Flattened control flow: the hash of each state string selects the next step.
    @Override
    public void onConfirm() {
        // Starting state of the dispatch loop. Changing this string, or any other state string,
        // changes which case label it hashes to, so strings and case labels have to be edited
        // together.
        String state = "\u06dc\u06e2\u06e6\u06d7\u06d9\u06e5\u06dc\u06d6\u06df\u06eb\u06d6\u06e6\u06d8\u06dc\u06e1\u06e4\u06d8\u06df\u06e2";
        // Set to 8 (View.GONE) by one step, then copied into touchIdVisibility by another, so it
        // holds 8 only if the setting step ran first.
        int touchIdGone = 0;
        int touchIdVisibility = 0;
        // Null until the step that calls getTouchIdLayout runs; the step that calls setVisibility
        // on it depends on that fetch having happened.
        View touchIdLayout = null;
        int changeGone = 0;
        int changeVisibility = 0;
        // Starts false and is assigned only from getSettings(panel).isEnabled(), so the inner
        // branch that tests it sees false unless that read step ran first.
        boolean allowTouchId = false;
        View changeAppLockLayout = null;
        // Labelled so the inner branch loops can jump back here with continue dispatch. The only
        // way out of the method is the case that returns.
        dispatch: while (true) {
            // The two XOR constants combine into one fixed mask applied to the state's hashCode;
            // the result must equal one of the case labels below for that step to run.
            switch (state.hashCode() ^ 0x18c ^ 0x88b9b676) {
                // The only exit from onConfirm; every other case either returns to the loop or
                // reaches it through an inner branch.
                case -2050445065:
                    return;
                // Has no side effects and only moves to another state; it assigns the same state
                // string as the changeVisibility = changeGone step, so both lead to the same next
                // step.
                case -1599597833:
                    state = "\u06d9\u06d9\u06d6\u06d8\u06d6\u06e8\u06e5\u06e4\u06da\u06e6\u06d8\u06e7\u06e5\u06d8\u06d8\u06d9\u06d6\u06e8\u06e7\u06e6\u06ec";
                    continue;
                // Another step that only moves the flow on, with no other effect.
                case -1530578096:
                    state = "\u06d7\u06e0\u06da\u06e8\u06dc\u06e8\u06d8\u06ec\u06e6\u06e4\u06dc\u06e7\u06e5\u06d8\u06e1\u06d7\u06e5\u06db\u06df\u06da\u06d6\u06d8\u06e1\u06e6\u06d8\u06da";
                    continue;
                // Prepares the touch-ID layout to be shown (0 is View.VISIBLE) for whenever the
                // visibility step later applies touchIdVisibility.
                case -1492632412:
                    state = "\u06e6\u06e5\u06e4\u06e4\u06e0\u06e1\u06d8\u06d9\u06e5\u06e1\u06dc\u06d6\u06e0\u06e2\u06e1\u06d8";
                    touchIdVisibility = 0;
                    continue;
                // Writes the enabled flag through the settings object, so later isEnabled() reads
                // in this method, including the one behind allowTouchId, return true if this step
                // ran before them.
                case -1384443459:
                    AppLockSettings.getSettings(panel).setEnabled(true);
                    state = "\u06d9\u06e1\u06e8\u06d8\u06e5\u06da\u06d8\u06ec\u06e1\u06e1\u06d8\u06e8\u06d8\u06df\u06e8\u06eb\u06dc\u06e1\u06eb\u06eb\u06e5\u06da\u06d7\u06d9\u06e5\u06d8";
                    continue;
                // Inner branch that tests allowTouchId rather than calling isEnabled() again, so
                // it uses whatever value was captured when that read step ran.
                case -1311652839:
                    {
                        String branch = "\u06e7\u06e6\u06db\u06db\u06e7\u06e7\u06e5\u06e5\u06e4\u06e1\u06ec\u06e7\u06ec\u06ec\u06e6\u06d8\u06d6\u06db\u06d8";
                        while (true) {
                            // Has its own mask, separate from the outer one. A plain continue
                            // steps this inner loop, and continue dispatch hands control back to
                            // the outer loop with a new state.
                            switch (branch.hashCode() ^ 0x37e141c) {
                                case -1741841264:
                                    state = "\u06e5\u06db\u06e5\u06d8\u06d6\u06e1\u06e1\u06d8\u06ec\u06df\u06e7\u06e0\u06e4\u06e4\u06e5\u06db\u06e1\u06e5\u06df\u06e0\u06db\u06e7";
                                    continue dispatch;
                                case -1102958666:
                                    // Each of the two strings hashes to a different inner case,
                                    // and those cases set different outer states, so the flag
                                    // chooses which outer step comes next.
                                    branch = allowTouchId ? "\u06da\u06eb\u06d6\u06d8\u06e2\u06d9\u06d8\u06ec\u06e2\u06da\u06db\u06d6\u06d8\u06e4\u06e1\u06e7\u06dc\u06e1\u06d7\u06df\u06e6\u06df\u06db\u06d8\u06d7"
                                            : "\u06d6\u06eb\u06dc\u06d9\u06e1\u06d8\u06eb\u06e5\u06e1\u06d8\u06e8\u06e6\u06eb\u06e4\u06df\u06e7\u06df\u06df\u06e5\u06d8";
                                    continue;
                                // Intermediate inner step that only moves to the next branch
                                // string before the flag is tested.
                                case -642315795:
                                    branch = "\u06eb\u06e2\u06d9\u06ec\u06e8\u06d6\u06df\u06e2\u06e7\u06e1\u06d8\u06e2\u06e4\u06df";
                                    continue;
                                case 731541414:
                                    state = "\u06e2\u06d8\u06d9\u06d8\u06e7\u06d8\u06d9\u06ec\u06dc\u06d8\u06d8\u06db\u06d9\u06d7\u06d9\u06e5\u06e6\u06e8\u06e7\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                // Must run before the step that calls setVisibility on changeAppLockLayout; that
                // local starts as null.
                case -1236645936:
                    changeAppLockLayout = AppLockSettings.getChangeAppLockLayout(panel);
                    state = "\u06e6\u06e5\u06e8\u06e1\u06e4\u06e4\u06e8\u06e6\u06e6\u06d8\u06e0\u06e6\u06dc\u06d8\u06da\u06df\u06e0";
                    continue;
                // 8 is View.GONE. The value is staged here and only reaches the view through the
                // touchIdVisibility copy.
                case -959531158:
                    state = "\u06ec\u06e1\u06e2\u06e6\u06e5\u06d8\u06e6\u06dc\u06e7\u06da\u06da\u06e4\u06e4\u06da\u06ec\u06d8\u06eb\u06e5\u06da\u06dc\u06db\u06d9\u06df\u06e1";
                    touchIdGone = 8;
                    continue;
                // Copies whatever touchIdGone holds when this runs: 8 if the preceding assignment
                // ran, otherwise its initial 0.
                case -924611225:
                    state = "\u06e0\u06d7\u06dc\u06d6\u06d9\u06d8\u06d8\u06d9\u06e7\u06d8\u06d8\u06e6\u06e4\u06e1\u06d8\u06da\u06e5\u06e7\u06d8\u06db\u06d6\u06da\u06d9\u06d9\u06e1\u06db\u06dc\u06d9\u06dc\u06d8\u06d8";
                    touchIdVisibility = touchIdGone;
                    continue;
                // Decides touch-ID handling from fingerprint availability, not from the app-lock
                // setting.
                case -891804503:
                    {
                        // Inner branch chosen by ConditionUtils.isFingerprintAvailable on the panel's activity.
                        String branch = "\u06da\u06df\u06e8\u06d8\u06e8\u06e8\u06d6\u06da\u06e4\u06e7\u06e7\u06e4\u06eb\u06e8\u06e2\u06d7\u06df\u06e4\u06d7\u06e2\u06e6\u06d8\u06d9\u06e8\u06df";
                        while (true) {
                            // Its own mask again, so inner case labels do not line up with outer
                            // ones even for equal strings.
                            switch (branch.hashCode() ^ 0xe40fc359) {
                                case -1860012774:
                                    branch = app.util.ConditionUtils.isFingerprintAvailable(AppLockSettings.getActivity(panel))
                                            ? "\u06e7\u06e7\u06e5\u06d8\u06d6\u06e5\u06e2\u06da\u06e2\u06e2\u06d9\u06e8\u06e7\u06e0\u06df\u06e8\u06da\u06eb\u06e4\u06e0\u06dc\u06e1\u06db\u06db\u06d8"
                                            : "\u06e6\u06db\u06e1\u06d8\u06e4\u06df\u06d6\u06e5\u06e5\u06d6\u06d8\u06ec\u06d8\u06d8\u06eb\u06e6\u06df\u06e5\u06e6\u06da\u06e8\u06d9\u06df\u06d7\u06d8\u06e4";
                                    continue;
                                // One of the two exits from the fingerprint branch; each sets a
                                // different outer state.
                                case 169568007:
                                    state = "\u06d7\u06e0\u06d6\u06d8\u06e8\u06dc\u06d8\u06d8\u06db\u06da\u06ec\u06d6\u06eb\u06e6\u06d8\u06e6\u06ec\u06e0\u06dc\u06e6\u06e7";
                                    continue dispatch;
                                case 267179074:
                                    branch = "\u06e8\u06e0\u06e6\u06e6\u06dc\u06e4\u06e8\u06dc\u06d8\u06e8\u06eb\u06e7\u06eb\u06e6\u06e6\u06d8\u06eb\u06eb\u06e8\u06e5\u06e6\u06e7\u06e8\u06eb\u06ec";
                                    continue;
                                // Assigns the same state string as the step after
                                // touchIdLayout.setVisibility, so this exit rejoins the flow at
                                // the point that follows setting the touch-ID layout's visibility.
                                case 319922588:
                                    state = "\u06d9\u06d8\u06d6\u06e7\u06e0\u06e0\u06ec\u06ec\u06d9\u06ec\u06eb\u06e1\u06e0\u06da\u06e4\u06df\u06dc\u06e8\u06e5\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                // Applies the staged value, 0 or 8, to the change-lock layout; it throws a
                // NullPointerException if the layout fetch has not run.
                case -341166493:
                    changeAppLockLayout.setVisibility(changeVisibility);
                    state = "\u06e5\u06da\u06e8\u06df\u06e4\u06e8\u06da\u06da\u06e6\u06d8\u06df\u06e0\u06ec\u06d6\u06e6\u06ec";
                    continue;
                // Step with no effect other than choosing the next state.
                case 163111169:
                    state = "\u06da\u06d9\u06e7\u06e5\u06e1\u06dc\u06e8\u06e0\u06d8\u06d8\u06db\u06e0\u06e0\u06db\u06df\u06dc\u06e2\u06e8\u06e8";
                    continue;
                // Captures the current enabled flag once; later steps read this copy instead of
                // querying the settings again.
                case 240144555:
                    allowTouchId = AppLockSettings.getSettings(panel).isEnabled();
                    state = "\u06db\u06da\u06e4\u06e2\u06eb\u06e5\u06d8\u06d8\u06df\u06d9\u06dc\u06d8\u06e4\u06df\u06d9\u06e1\u06ec\u06e6";
                    continue;
                // Stages View.GONE for the change-lock layout; it takes effect only when copied
                // into changeVisibility and applied.
                case 263896996:
                    state = "\u06e4\u06ec\u06e4\u06d9\u06d6\u06d6\u06db\u06e6\u06e1\u06d8\u06da\u06e1\u06d7\u06df\u06e4\u06e6\u06d8\u06e0\u06db\u06eb\u06e7\u06e6\u06ec\u06e6\u06e5\u06e1";
                    changeGone = 8;
                    continue;
                case 952722191:
                    state = "\u06eb\u06d7\u06eb\u06e1\u06e8\u06e1\u06e6\u06da\u06df\u06e2\u06ec\u06d8\u06e5\u06d8\u06e5\u06db\u06db\u06e2\u06e6\u06e7\u06d8\u06d9\u06e2\u06e6\u06d8\u06d8\u06da\u06e8";
                    continue;
                // Reads isEnabled() afresh, so it reflects any setEnabled call made earlier in
                // this method, unlike the cached allowTouchId.
                case 1109327616:
                    {
                        String branch = "\u06e0\u06e1\u06d9\u06da\u06e0\u06d7\u06df\u06db\u06df\u06eb\u06e6\u06e1\u06df\u06da\u06e2\u06dc\u06da\u06eb\u06e5\u06db\u06d8";
                        while (true) {
                            switch (branch.hashCode() ^ 0x18a28d13) {
                                case -1469680301:
                                    // The two outcomes hash to different inner cases, which send
                                    // the outer loop to different states, one for the enabled
                                    // setting and one for the disabled setting.
                                    branch = AppLockSettings.getSettings(panel).isEnabled()
                                            ? "\u06e5\u06d9\u06db\u06e1\u06df\u06dc\u06d7\u06d6\u06e5\u06d8\u06d8\u06e8\u06db\u06ec\u06e4\u06d6\u06d8\u06db\u06e7\u06e5\u06e2\u06df\u06e7"
                                            : "\u06e0\u06e4\u06d6\u06d8\u06e5\u06d7\u06d9\u06d6\u06e4\u06e6\u06db\u06d8\u06d8\u06df\u06dc\u06ec\u06e5\u06eb\u06da\u06d6\u06d8\u06d8\u06df\u06da\u06eb\u06eb\u06e7\u06dc";
                                    continue;
                                // Intermediate inner step that leads to the isEnabled test.
                                case -172323170:
                                    branch = "\u06e1\u06db\u06da\u06e5\u06dc\u06e6\u06e2\u06e8\u06e6\u06d8\u06d7\u06e8\u06dc\u06d8\u06e2\u06df\u06d6\u06d8\u06e1\u06da\u06dc";
                                    continue;
                                case 1915342947:
                                    state = "\u06d9\u06d6\u06eb\u06df\u06e4\u06e2\u06d9\u06d6\u06db\u06e5\u06d7\u06e8\u06e0\u06e0\u06eb\u06e5\u06e4\u06d8\u06d8\u06e8\u06ec\u06e1\u06d8";
                                    continue dispatch;
                                case 1948281870:
                                    state = "\u06e7\u06db\u06e0\u06ec\u06eb\u06e1\u06d8\u06df\u06d7\u06e6\u06e7\u06d9\u06e4\u06dc\u06eb\u06db\u06e2\u06da\u06d9\u06e4\u06d9";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                // Must run before the setVisibility step on touchIdLayout, because that local
                // starts as null.
                case 1155622594:
                    touchIdLayout = AppLockSettings.getTouchIdLayout(panel);
                    state = "\u06da\u06e1\u06e8\u06d8\u06e5\u06d6\u06e8\u06e8\u06e6\u06e6\u06ec\u06d8\u06ec\u06d6\u06da\u06d9\u06e7\u06dc\u06ec";
                    continue;
                // Copies changeGone, which holds 8 only if its assignment ran first, otherwise 0.
                case 1398597095:
                    state = "\u06d9\u06d9\u06d6\u06d8\u06d6\u06e8\u06e5\u06e4\u06da\u06e6\u06d8\u06e7\u06e5\u06d8\u06d8\u06d9\u06d6\u06e8\u06e7\u06e6\u06ec";
                    changeVisibility = changeGone;
                    continue;
                // Pushes touchIdVisibility, 0 or the copied touchIdGone, onto the layout. The
                // state it sets next is also the target of one fingerprint-branch exit.
                case 1649128983:
                    touchIdLayout.setVisibility(touchIdVisibility);
                    state = "\u06d9\u06d8\u06d6\u06e7\u06e0\u06e0\u06ec\u06ec\u06d9\u06ec\u06eb\u06e1\u06e0\u06da\u06e4\u06df\u06dc\u06e8\u06e5\u06d8";
                    continue;
                // Pass-through step; it assigns the same state string as the touchIdVisibility =
                // touchIdGone step, so both continue to the same next step.
                case 1788471946:
                    state = "\u06e0\u06d7\u06dc\u06d6\u06d9\u06d8\u06d8\u06d9\u06e7\u06d8\u06d8\u06e6\u06e4\u06e1\u06d8\u06da\u06e5\u06e7\u06d8\u06db\u06d6\u06da\u06d9\u06d9\u06e1\u06db\u06dc\u06d9\u06dc\u06d8\u06d8";
                    continue;
                // Brings the switch in line with the enabled setting written by the
                // setEnabled(true) step.
                case 1823636719:
                    AppLockSettings.getAppLockSwitch(panel).setChecked(true);
                    state = "\u06e7\u06e5\u06ec\u06e1\u06e0\u06e0\u06db\u06e0\u06e6\u06e5\u06d8\u06e8\u06df\u06eb\u06da";
                    continue;
                // Stages the change-lock layout to be shown (View.VISIBLE), the alternative to the
                // changeGone copy.
                case 2058796216:
                    state = "\u06e8\u06db\u06e2\u06db\u06e7\u06d7\u06d8\u06e8\u06d8\u06d8\u06d6\u06d8\u06e6\u06d8\u06e2\u06e0\u06e4\u06eb\u06df\u06e5\u06d8";
                    changeVisibility = 0;
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Counterpart to onConfirm with its own state strings and masks: it has steps that disable the
     * stored setting and uncheck the switch, plus the same kinds of visibility steps. The switch
     * is held in a local here instead of being fetched inline.
     */
    @Override
    public void onCancel() {
        // Starting state for onCancel; its strings and labels are independent of onConfirm's, so
        // the two methods cannot share states.
        String state = "\u06da\u06d6\u06da\u06e6\u06ec\u06d9\u06d6\u06da\u06e6\u06e8\u06e5\u06e7\u06d8\u06e4\u06da\u06e1\u06d6\u06dc\u06dc\u06e4\u06e2\u06d6";
        int touchIdGone = 0;
        int touchIdVisibility = 0;
        View touchIdLayout = null;
        int changeGone = 0;
        int changeVisibility = 0;
        View changeAppLockLayout = null;
        // Null until the getAppLockSwitch step runs; the uncheck step dereferences it, so that
        // fetch must run first.
        SwitchButton appLockSwitch = null;
        dispatch: while (true) {
            // The outer mask here differs from onConfirm's; each case label below is tied to this
            // specific mask.
            switch (state.hashCode() ^ 0x290 ^ 0xe88093c3) {
                // Step with no side effect; it assigns the same state string as the
                // changeVisibility = changeGone step, so both continue to the same next step.
                case -1950290414:
                    state = "\u06e1\u06ec\u06d6\u06e7\u06dc\u06eb\u06e0\u06d6\u06e2\u06e1\u06e2\u06e1\u06d8\u06e2\u06e1\u06d8\u06d8";
                    continue;
                // Leaves the switch unchecked, matching the setEnabled(false) step; this throws a
                // NullPointerException if appLockSwitch was not fetched yet.
                case -1687667156:
                    appLockSwitch.setChecked(false);
                    state = "\u06eb\u06db\u06db\u06da\u06e8\u06e5\u06db\u06e5\u06d8\u06d8\u06ec\u06db\u06d6\u06d8\u06e6\u06df\u06eb\u06d6\u06d8\u06e5";
                    continue;
                // Pass-through step; it assigns the same state string as the touchIdVisibility =
                // touchIdGone step.
                case -1068979307:
                    state = "\u06df\u06e8\u06e7\u06d7\u06e4\u06e1\u06ec\u06e2\u06e7\u06d8\u06e0\u06e6\u06d8\u06ec\u06e6\u06ec\u06d9\u06e8\u06da\u06e8\u06e7\u06ec\u06e7\u06e8\u06e4";
                    continue;
                // Disables the stored flag, so later fresh isEnabled() reads in this method return
                // false if this step ran before them.
                case -905280373:
                    AppLockSettings.getSettings(panel).setEnabled(false);
                    state = "\u06d6\u06eb\u06e4\u06e8\u06e6\u06e4\u06df\u06dc\u06e0\u06ec\u06e8\u06d6\u06e1\u06eb\u06df\u06e6\u06e6\u06d6\u06d8\u06e2\u06ec\u06e4";
                    continue;
                // Must run before the step that applies changeVisibility, because that local
                // starts as null.
                case -436451870:
                    changeAppLockLayout = AppLockSettings.getChangeAppLockLayout(panel);
                    state = "\u06ec\u06d8\u06d7\u06df\u06e8\u06d7\u06e6\u06e0\u06db\u06e4\u06df\u06e5\u06eb\u06db\u06e8\u06dc\u06e7\u06d8";
                    continue;
                // Stages the change-lock layout to be shown (0 is View.VISIBLE).
                case -271165318:
                    state = "\u06d8\u06d8\u06e5\u06e4\u06d6\u06e0\u06e1\u06e7\u06d6\u06e0\u06e2\u06e6\u06df\u06d6\u06dc\u06d9\u06dc\u06d8\u06df\u06d9\u06e8";
                    changeVisibility = 0;
                    continue;
                // Inner branch on a fresh isEnabled() call; its two outcomes send the outer loop
                // to two different states.
                case -43470087:
                    {
                        String branch = "\u06e4\u06e2\u06e8\u06d8\u06e0\u06e2\u06d8\u06d8\u06d9\u06e5\u06e6\u06d8\u06e2\u06e2\u06ec\u06dc\u06da\u06e8\u06d8\u06ec\u06e7\u06e5";
                        while (true) {
                            switch (branch.hashCode() ^ 0x800ae3da) {
                                case -1280273820:
                                    branch = AppLockSettings.getSettings(panel).isEnabled()
                                            ? "\u06e1\u06e8\u06e0\u06eb\u06d8\u06d6\u06d8\u06e1\u06eb\u06d7\u06e1\u06e1\u06e7\u06e6\u06eb\u06e0\u06df\u06d9\u06d7\u06da\u06e0\u06eb\u06d9\u06da\u06da\u06ec\u06e4\u06e5\u06d8"
                                            : "\u06e5\u06e0\u06e5\u06da\u06ec\u06db\u06ec\u06d7\u06d6\u06d8\u06e4\u06ec\u06eb\u06e4\u06e0\u06e6";
                                    continue;
                                case -646079495:
                                    branch = "\u06e1\u06db\u06e5\u06e8\u06e2\u06d8\u06d8\u06d7\u06e2\u06dc\u06e6\u06df\u06e7\u06da\u06db\u06d6\u06d8\u06eb\u06e7\u06e6\u06d8\u06e0\u06e8\u06da";
                                    continue;
                                case 952269737:
                                    state = "\u06da\u06e8\u06e4\u06e8\u06ec\u06d8\u06d7\u06e8\u06e6\u06da\u06e4\u06df\u06e4\u06eb\u06df\u06e1\u06d6\u06e8\u06d8\u06eb\u06e8\u06dc\u06d8\u06d7\u06d6\u06ec\u06d9\u06da\u06dc\u06d8";
                                    continue dispatch;
                                case 1601216293:
                                    state = "\u06d9\u06d6\u06d8\u06d8\u06e0\u06d8\u06d9O\u06e2\u06eb\u06ec\u06dc\u06d6\u06e4\u06d6\u06d6\u06dc\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                // A second inner branch on isEnabled(), with its own mask, so the setting is
                // consulted at more than one point in the flow.
                case 290947506:
                    {
                        String branch = "\u06e6\u06e7\u06e6\u06d8\u06e8\u06e8\u06ec\u06dc\u06df\u06dc\u06e7\u06e5\u06e4\u06e0\u06ec\u06da\u06d7\u06dc\u06e0\u06df\u06dc\u06d8\u06e2\u06d6\u06d8";
                        while (true) {
                            switch (branch.hashCode() ^ 0xb52dd5ef) {
                                case -1623495596:
                                    branch = "\u06dc\u06d6\u06e1\u06ec\u06d7\u06d8\u06d9\u06dc\u06d8\u06ec\u06e1\u06e7\u06d9\u06df\u06e5\u06d8\u06d7\u06db\u06d8\u06d8";
                                    continue;
                                case -1069234590:
                                    state = "\u06d6\u06eb\u06e0\u06e6\u06d8\u06e8\u06e8\u06ec\u06e1\u06e6\u06e0\u06e5\u06d8\u06d8\u06da\u06df\u06e5\u06e6\u06d8\u06e8\u06ec\u06d8\u06e2\u06ec\u06da";
                                    continue dispatch;
                                case 322852371:
                                    branch = AppLockSettings.getSettings(panel).isEnabled()
                                            ? "\u06d9\u06d8\u06d6\u06d8\u06d7\u06e0\u06e5\u06d8\u06dc\u06e7\u06e5\u06d8\u06e6\u06d9\u06e5\u06d8\u06e8\u06e1\u06d8\u06d7\u06e5\u06e1\u06d8\u06e0\u06e5\u06e5\u06e2\u06ec\u06e7\u06d8\u06e1\u06e4"
                                            : "\u06dc\u06d6\u06e0\u06d8\u06d6\u06df\u06eb\u06ec\u06eb\u06da\u06e1\u06e6\u06d8\u06eb\u06db\u06dc\u06e2\u06e6\u06d6\u06d8\u06e1\u06e4\u06da";
                                    continue;
                                case 1787517999:
                                    state = "\u06ec\u06dc\u06d9\u06eb\u06d7\u06e6\u06d8\u06ec\u06eb\u06da\u06e1\u06e2\u06d7\u06d9\u06e0\u06dc\u06df\u06d6\u06d6\u06d8\u06da\u06da\u06e0";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                // Stages the touch-ID layout to be shown (0 is View.VISIBLE).
                case 309377725:
                    state = "\u06d6\u06df\u06ec\u06e7\u06e1\u06d6\u06d8\u06d9\u06d6\u06db\u06e6\u06e6\u06d8\u06df\u06ec\u06d8\u06d8";
                    touchIdVisibility = 0;
                    continue;
                // Applies touchIdVisibility; it depends on the touchIdLayout fetch having run
                // first.
                case 387838935:
                    touchIdLayout.setVisibility(touchIdVisibility);
                    state = "\u06eb\u06d9\u06e4\u06d9\u06d6\u06db\u06d6\u06df\u06d8\u06e1\u06e8\u06d9\u06d8\u06e5\u06e7\u06d8\u06d7\u06e1\u06e7\u06d8";
                    continue;
                // Fetches the touch-ID layout into the local that the setVisibility step
                // dereferences.
                case 638838392:
                    touchIdLayout = AppLockSettings.getTouchIdLayout(panel);
                    state = "\u06e4\u06e4\u06d7\u06d7\u06e2\u06d9\u06e4\u06eb\u06ec\u06eb\u06e4\u06db\u06d9\u06dc\u06ec\u06d7\u06e7\u06e4\u06d9\u06e4\u06d8\u06d8";
                    continue;
                case 821344606:
                    {
                        // Inner branch chosen by ConditionUtils.isFingerprintAvailable on the panel's activity.
                        String branch = "\u06d6\u06e7\u06d9\u06db\u06e7\u06e4\u06e4\u06d7\u06d8\u06e2\u06d7\u06e6\u06d7\u06db\u06d6\u06e2\u06ec\u06d9\u06d6\u06d6\u06d8\u06d8\u06e2\u06dc\u06e0";
                        while (true) {
                            // Branch mask specific to this fingerprint check.
                            switch (branch.hashCode() ^ 0x45b1a307) {
                                case -1922714433:
                                    state = "\u06eb\u06db\u06d9\u06ec\u06eb\u06e4\u06da\u06e0\u06dc\u06e5\u06e6\u06d8\u06dc\u06e8\u06d6\u06d8";
                                    continue dispatch;
                                case -1528448241:
                                    branch = "\u06da\u06dc\u06e1\u06d6\u06e4\u06da\u06dc\u06e5\u06eb\u06d7\u06dc\u06e6\u06d8\u06d8\u06e8\u06e8\u06e6\u06e4\u06e2";
                                    continue;
                                case 1159078826:
                                    branch = app.util.ConditionUtils.isFingerprintAvailable(AppLockSettings.getActivity(panel))
                                            ? "\u06eb\u06e8\u06df\u06e4\u06d6\u06eb\u06e2\u06d6\u06e4\u06e8\u06e1\u06dc\u06d8\u06d7\u06ec\u06dc\u06eb\u06e4\u06dc\u06d8\u06d7\u06e1\u06d9\u06eb\u06ec\u06e4\u06d8\u06e6\u06d8"
                                            : "\u06e1\u06da\u06e4\u06e5\u06d8\u06db\u06e2\u06eb\u06d6\u06dc\u06e6\u06e1\u06eb\u06da\u06e7\u06d8\u06d8\u06e5\u06e0\u06d8\u06eb\u06db\u06e7\u06e5\u06da\u06ec";
                                    continue;
                                // Assigns the same state string as the step after
                                // touchIdLayout.setVisibility, so this outcome rejoins the flow
                                // there.
                                case 1187867659:
                                    state = "\u06eb\u06d9\u06e4\u06d9\u06d6\u06db\u06d6\u06df\u06d8\u06e1\u06e8\u06d9\u06d8\u06e5\u06e7\u06d8\u06d7\u06e1\u06e7\u06d8";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                // Copies changeGone, which is 8 only if the step that sets it has already run.
                case 838797845:
                    state = "\u06e1\u06ec\u06d6\u06e7\u06dc\u06eb\u06e0\u06d6\u06e2\u06e1\u06e2\u06e1\u06d8\u06e2\u06e1\u06d8\u06d8";
                    changeVisibility = changeGone;
                    continue;
                // Copies touchIdGone, which holds 8 or its initial 0 depending on earlier steps.
                case 868998374:
                    state = "\u06df\u06e8\u06e7\u06d7\u06e4\u06e1\u06ec\u06e2\u06e7\u06d8\u06e0\u06e6\u06d8\u06ec\u06e6\u06ec\u06d9\u06e8\u06da\u06e8\u06e7\u06ec\u06e7\u06e8\u06e4";
                    touchIdVisibility = touchIdGone;
                    continue;
                // Stages View.GONE (8) for the change-lock layout.
                case 1139088166:
                    state = "\u06e0\u06e1\u06e1\u06d8\u06d8\u06d8\u06ec\u06eb\u06e7\u06e6\u06e4\u06ec\u06da\u06e2\u06dc\u06eb\u06d9\u06d9\u06db";
                    changeGone = 8;
                    continue;
                // Applies the staged value to the change-lock layout; the layout must already have
                // been fetched.
                case 1305114155:
                    changeAppLockLayout.setVisibility(changeVisibility);
                    state = "\u06d8\u06d8\u06dc\u06d8\u06df\u06d6\u06d6\u06d8\u06e5\u06e7\u06e2\u06e8\u06e7\u06d8\u06d7\u06e7\u06e0\u06db\u06e1\u06e4\u06d9\u06dc\u06ec";
                    continue;
                // Stages View.GONE (8) for the touch-ID layout.
                case 1313026945:
                    state = "\u06d6\u06d6\u06df\u06ec\u06d9\u06d6\u06dc\u06db\u06da\u06da\u06e2\u06e1\u06d8\u06d9\u06e1\u06e7\u06e2\u06db\u06e1\u06d8\u06e5\u06e8\u06e2\u06e7\u06d6\u06e4";
                    touchIdGone = 8;
                    continue;
                // The only exit from onCancel.
                case 1795771255:
                    return;
                // Step that only advances the state.
                case 1863870049:
                    state = "\u06d6\u06e5\u06e1\u06d6\u06e2\u06eb\u06e2\u06d8\u06d6\u06d8\u06d8\u06dc\u06df\u06ec\u06df\u06e0\u06d8\u06e6\u06e7\u06d8";
                    continue;
                case 1960045035:
                    state = "\u06eb\u06d9\u06eb\u06d8\u06e4\u06df\u06d9\u06e2\u06ec\u06db\u06e1\u06df\u06d9\u06ec\u06d6\u06e6\u06e5\u06e7\u06d8\u06e6\u06dc\u06dc";
                    continue;
                // Caches the switch so the uncheck step can use it without calling the accessor
                // again.
                case 2037414213:
                    appLockSwitch = AppLockSettings.getAppLockSwitch(panel);
                    state = "\u06e4\u06e2\u06e8\u06d8\u06d9\u06dc\u06da\u06e8\u06e0\u06e6\u06d8\u06d6\u06e8\u06e8\u06d8\u06e5\u06dc\u06da\u06e4\u06db\u06eb\u06d7\u06d9\u06e5\u06d8\u06da\u06d6\u06eb\u06d7\u06e8\u06e5\u06d8";
                    continue;
                // Step with no side effect other than moving the flow on.
                case 2089121415:
                    state = "\u06e4\u06e0\u06da\u06e1\u06e4\u06e6\u06e8\u06d7\u06e5\u06ec\u06dc\u06e5\u06e5\u06d8\u06d8\u06df\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
