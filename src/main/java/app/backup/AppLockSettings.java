package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity2.setting.SettingActivity;
import com.myapp.pdfscanner.views.SwitchButton;

import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;
import app.scan.DialogHelper;
import app.scan.PrefsStore;
import app.util.ConditionUtils;

/**
 * The security panel. One password, under DialogHelper.PASSWORD_KEY, opens the app lock at start
 * and the locked documents and folders ("folder_lock" tells those locks that it is set). The app
 * lock can unlock with a fingerprint too (DialogHelper.TOUCH_ID_KEY).
 */
public class AppLockSettings {
    public final Activity activity;
    public final PrefsStore prefs;
    public final LockSettings settings;
    public final SwitchButton appLockSwitch, touchIdSwitch;
    public final View changeAppLockLayout, touchIdLayout;

    /** The app-lock flag that PrefsStore.isAppLock reads; the panel's callbacks name it two ways. */
    public static class LockSettings {
        private final PrefsStore prefs;

        LockSettings(PrefsStore prefs) {
            this.prefs = prefs;
        }

        public boolean isAppLockEnabled() {
            return prefs.isAppLock();
        }

        public void setAppLockEnabled(boolean enabled) {
            prefs.setBoolean("app_lock", enabled);
        }

        public boolean isEnabled() {
            return isAppLockEnabled();
        }

        public void setEnabled(boolean enabled) {
            setAppLockEnabled(enabled);
        }
    }

    /** The locks read the password from the preferences, so the repository is not needed here. */
    public AppLockSettings(SettingActivity activity, PrefsStore prefs, NoteRepository repository) {
        this.activity = activity;
        this.prefs = prefs;
        settings = new LockSettings(prefs);
        LayoutInflater.from(activity).inflate(R.layout.setting_security, (ViewGroup) activity.findViewById(R.id.layout_security), true);
        appLockSwitch = activity.findViewById(R.id.switchAppLock);
        touchIdSwitch = activity.findViewById(R.id.switchTouchId);
        changeAppLockLayout = activity.findViewById(R.id.loutChangeAppLock);
        touchIdLayout = activity.findViewById(R.id.loutTouchId);
        boolean locked = settings.isAppLockEnabled();
        appLockSwitch.setChecked(locked);
        touchIdSwitch.setChecked(prefs.getBooleanOrDefault(DialogHelper.TOUCH_ID_KEY, false));
        changeAppLockLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
        touchIdLayout.setVisibility(locked && ConditionUtils.isFingerprintAvailable(activity) ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.loutAppLock).setOnClickListener(new FirstActionListener(this));
        changeAppLockLayout.setOnClickListener(new ThirdActionListener(this));
        touchIdLayout.setOnClickListener(new FifthActionListener(this));
        activity.findViewById(R.id.loutPassword).setOnClickListener(new SeventhActionListener(this));
    }

    /** A password dialog is up while the settings window has lost the focus to it. */
    public boolean isDialogShowing() {
        return !activity.hasWindowFocus();
    }

    private boolean hasPassword() {
        return prefs.getString(DialogHelper.PASSWORD_KEY) != null;
    }

    // Switching on needs a password (asked first when none is set); switching off is confirmed.
    private void setupAppLock() {
        if (settings.isAppLockEnabled()) {
            DialogHelper.getInstance().showConfirmDialog(activity, activity.getString(R.string.app_lock), activity.getString(R.string.disable_app_lock_message),
                    activity.getString(R.string.yes), activity.getString(R.string.no), new SwitchListener(this));
        } else if (!hasPassword()) {
            DialogHelper.getInstance().showEnterPasswordDialog(activity, activity.getString(R.string.set_password), false, new ResponseStatusHandler(this));
        } else {
            DialogHelper.getInstance().showConfirmDialog(activity, activity.getString(R.string.app_lock), activity.getString(R.string.enable_app_lock_message),
                    activity.getString(R.string.yes), activity.getString(R.string.no), new OptionsPanelCallback(this));
        }
    }

    /** Set when none is set, else changed after the current one is entered. */
    private void changePassword() {
        if (!hasPassword()) {
            showPasswordDialog();
        } else {
            DialogHelper.getInstance().showEnterPasswordDialog(activity, activity.getString(R.string.enter_password), false, new ResponseErrorHandler(this));
        }
    }

    private void showPasswordDialog() {
        DialogHelper.getInstance().showEnterPasswordDialog(activity, activity.getString(R.string.set_password), false, new ResponseRetryHandler(this));
    }

    private void finishPasswordVerify(LoadingDialog dialog, String text) {
        if (text == null) return;
        dialog.dismiss();
        if (text.equals(prefs.getString(DialogHelper.PASSWORD_KEY))) {
            showPasswordDialog();
        } else {
            DialogHelper.getInstance().showEnterPasswordDialog(activity, activity.getString(R.string.enter_password), true, new ResponseErrorHandler(this));
        }
    }

    /** Stores a non-empty new password; false when there is none to store. */
    private boolean storePassword(LoadingDialog dialog, String text) {
        if (text == null || text.isEmpty()) return false;
        prefs.setString(DialogHelper.PASSWORD_KEY, text);
        prefs.setBoolean("folder_lock", true);
        dialog.dismiss();
        DialogHelper.hideSoftInput(activity);
        return true;
    }

    // The new password then opens the locked documents and folders as well.
    private void applyPasswordToGroups(LoadingDialog dialog, String text) {
        if (storePassword(dialog, text)) Toast.makeText(activity, activity.getString(R.string.password_saved), Toast.LENGTH_SHORT).show();
    }

    // The first password, set from the app-lock switch, turns the lock on.
    private void savePassword(LoadingDialog dialog, String text) {
        if (storePassword(dialog, text)) new OptionsPanelCallback(this).onConfirm();
    }

    private void toggleTouchId() {
        if (!ConditionUtils.isFingerprintAvailable(activity)) {
            DialogHelper.getInstance().showMessageDialog(activity, activity.getString(R.string.fingerprint_unlock), activity.getString(R.string.no_fingerprint_message),
                    activity.getString(R.string.settings), activity.getString(R.string.cancel), new CompletionListener(this));
            return;
        }
        boolean on = !prefs.getBooleanOrDefault(DialogHelper.TOUCH_ID_KEY, false);
        prefs.setBoolean(DialogHelper.TOUCH_ID_KEY, on);
        touchIdSwitch.setChecked(on);
    }

    private void openBiometricSettings(LoadingDialog dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }

    public static LockSettings getSettings(AppLockSettings p) {
        return p.settings;
    }

    public static SwitchButton getAppLockSwitch(AppLockSettings p) {
        return p.appLockSwitch;
    }

    public static View getChangeAppLockLayout(AppLockSettings p) {
        return p.changeAppLockLayout;
    }

    public static View getTouchIdLayout(AppLockSettings p) {
        return p.touchIdLayout;
    }

    public static Activity getActivity(AppLockSettings p) {
        return p.activity;
    }

    public static void onSetupAppLock(AppLockSettings p, View view) {
        p.setupAppLock();
    }

    public static void onChangeLock(AppLockSettings p, View view) {
        p.changePassword();
    }

    public static void onChangePassword(AppLockSettings p, View view) {
        p.changePassword();
    }

    public static void onShowPasswordDialog(AppLockSettings p, View view) {
        p.showPasswordDialog();
    }

    public static void onToggleTouchId(AppLockSettings p, View view) {
        p.toggleTouchId();
    }

    public static void onApplyPasswordToGroups(AppLockSettings p, LoadingDialog dialog, String text) {
        p.applyPasswordToGroups(dialog, text);
    }

    public static void onFinishPasswordVerify(AppLockSettings p, LoadingDialog dialog, String text) {
        p.finishPasswordVerify(dialog, text);
    }

    public static void onSavePassword(AppLockSettings p, LoadingDialog dialog, String text) {
        p.savePassword(dialog, text);
    }

    public static void onOpenBiometricSettings(AppLockSettings p, LoadingDialog dialog, String text) {
        p.openBiometricSettings(dialog);
    }
}
