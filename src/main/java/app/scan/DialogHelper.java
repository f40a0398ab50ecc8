package app.scan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;

import java.io.File;

import app.ads.InterstitialLoader;
import app.card.TutorialOverlay;
import app.dialog.LoadingDialog;
import app.effect.EffectItem;
import app.list.AppListAdapter;
import callback.ActionCallback;
import callback.ResultCallback;
import dialog.PasswordResultListener;

/**
 * The app's dialog factory. A dialog's positive button hands the dialog and its value ("ok", the
 * entered text or the chosen item) to a ResultCallback and leaves the dialog open: the callback
 * dismisses it. The negative button only closes it, unless a cancel callback is given.
 */
public class DialogHelper {
    /** Preference keys of the lock password and of the fingerprint switch. */
    public static final String PASSWORD_KEY = "lock_password";
    public static final String TOUCH_ID_KEY = "touch_id";
    /** The "sort_type" values that NoteRepository orders by. */
    public static final String[] SORT_TYPES = {"Doc Name(A to Z)", "Doc Name(Z to A)", "Created Time(Newest to Oldest)",
            "Created Time(Oldest to Newest)", "Modified Time(Newest to Oldest)", "Modified Time(Oldest to Newest)"};
    public static DialogHelper instance;

    public interface FilterCropCallback {
        void onResult(LoadingDialog dialog, String filterName, boolean autoCrop);
    }

    public static DialogHelper getInstance() {
        if (instance == null) instance = new DialogHelper();
        return instance;
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Not shown yet. With horizontal, a bar that counts up to max; else a spinner. */
    public ProgressDialog createProgressDialog(Activity activity, int max, String title, String message, boolean cancelable, boolean horizontal) {
        ProgressDialog dialog = new ProgressDialog(activity);
        if (title != null) dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        if (horizontal) {
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMax(max);
        }
        return dialog;
    }

    private LoadingDialog open(Activity activity, String title, String message, View view, String positive, String negative,
                               ResultCallback onPositive, ResultCallback onCancel) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setView(view);
        if (positive != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, (DialogInterface.OnClickListener) null);
        if (negative != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, (d, which) -> d.cancel());
        if (onCancel != null) dialog.setOnCancelListener(d -> onCancel.onResult(dialog, null));
        dialog.show();
        if (positive != null) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> onPositive.onResult(dialog,
                view instanceof EditText ? ((EditText) view).getText().toString() : "ok"));
        return dialog;
    }

    public void showMessageDialog(Activity activity, String title, String message, String positive, String negative, ResultCallback callback) {
        open(activity, title, message, null, positive, negative, callback, null);
    }

    public void showConfirmDialog(Activity activity, String title, String message, String positive, String negative, ResultCallback callback) {
        showMessageDialog(activity, title, message, positive, negative, callback);
    }

    public void showConfirmDialog(Activity activity, String title, String message, String positive, String negative, ActionCallback callback) {
        open(activity, title, message, null, positive, negative, (d, value) -> {
            d.dismiss();
            callback.onConfirm();
        }, (d, value) -> callback.onCancel());
    }

    public void showOkDialog(Activity activity, String title, String message, ResultCallback callback) {
        open(activity, title, message, null, activity.getString(R.string.ok), null, callback, null).setCancelable(false);
    }

    public void showNoticeDialog(Activity activity, String title, String message, ResultCallback callback) {
        showOkDialog(activity, title, message, callback);
    }

    public void showInfoDialog(Activity activity, String title, String message) {
        showOkDialog(activity, title, message, (d, value) -> d.dismiss());
    }

    public void showErrorDialog(Activity activity, ResultCallback callback) {
        showOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.something_wrong_message), callback);
    }

    public void showImageErrorDialog(Activity activity, ResultCallback callback) {
        showErrorDialog(activity, callback);
    }

    public void showInsufficientStorageDialog(Activity activity, ResultCallback callback) {
        showOkDialog(activity, activity.getString(R.string.notice), activity.getString(R.string.low_storage_message), callback);
    }

    /** Reports "buy", "ad" (watch an ad for one more use) or "close". */
    public void showUsageLimitDialog(Activity activity, ResultCallback callback) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setMessage(activity.getString(R.string.usage_limit_message));
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.buy_premium), (d, which) -> callback.onResult(dialog, "buy"));
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getString(R.string.watch_ad), (d, which) -> callback.onResult(dialog, "ad"));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (d, which) -> callback.onResult(dialog, "close"));
        dialog.show();
    }

    /** Hands the entered text to the callback. */
    public void showRenameDialog(Activity activity, String title, String initial, String message, String hint, String positive,
                                 String negative, ResultCallback callback) {
        EditText input = new EditText(activity);
        input.setSingleLine();
        input.setText(initial);
        input.setHint(hint);
        open(activity, title, message, input, positive, negative, callback, null);
    }

    public void showFileNameEditDialog(Activity activity, String title, String name, ResultCallback callback) {
        showRenameDialog(activity, title, name, null, null, activity.getString(R.string.ok), activity.getString(R.string.cancel), callback);
    }

    /** Sends the user to the app's system settings (result code 1); onCancel "finish" closes the activity. */
    public void showPermissionDialog(Activity activity, String onCancel) {
        open(activity, activity.getString(R.string.settings), activity.getString(R.string.permission_required), null,
                activity.getString(R.string.settings), activity.getString(R.string.cancel), (d, value) -> {
                    d.dismiss();
                    activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null)), 1);
                }, (d, value) -> {
                    if ("finish".equals(onCancel)) activity.finish();
                });
    }

    public void showPermissionDialog(Activity activity) {
        showPermissionDialog(activity, "");
    }

    public void showPermissionDialogWithMessage(Activity activity, String onCancel) {
        showPermissionDialog(activity, onCancel);
    }

    public void showSettingsDialog(Activity activity, String onCancel) {
        showPermissionDialog(activity, onCancel);
    }

    /** Locking needs a password, set in the security settings first. */
    public void showPasswordNotice(Activity activity) {
        showInfoDialog(activity, activity.getString(R.string.lock), activity.getString(R.string.set_password_first));
    }

    private EditText passwordInput(Activity activity) {
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint(R.string.enter_password);
        return input;
    }

    /** Stays open until the stored lock password is entered, then closes and hands it on. */
    private LoadingDialog askLockPassword(Activity activity, PrefsStore prefs, ResultCallback onUnlock, ResultCallback onCancel) {
        String password = prefs.getString(PASSWORD_KEY);
        EditText input = passwordInput(activity);
        return open(activity, activity.getString(R.string.unlock), null, input, activity.getString(R.string.ok),
                activity.getString(R.string.cancel), (d, text) -> {
                    if (text.equals(password)) {
                        d.dismiss();
                        hideSoftInput(activity);
                        onUnlock.onResult(d, text);
                    } else {
                        input.setError(activity.getString(R.string.wrong_password));
                    }
                }, onCancel);
    }

    public void showPasswordDialog(Activity activity, Runnable onUnlock) {
        askLockPassword(activity, new PrefsStore(activity), (d, text) -> onUnlock.run(), null);
    }

    /** For an encrypted PDF: hands the entered password, or null when cancelled, to the callback. */
    public void showEnterPasswordDialog(Activity activity, String path, boolean wrongPassword, ResultCallback callback) {
        EditText input = passwordInput(activity);
        if (wrongPassword) input.setError(activity.getString(R.string.wrong_password));
        open(activity, new File(path).getName(), null, input, activity.getString(R.string.ok), activity.getString(R.string.cancel), callback, callback);
    }

    public void checkAppLock(Activity activity, PrefsStore prefs, ActionCallback callback) {
        if (!prefs.isAppLock()) {
            callback.onConfirm();
            return;
        }
        askLockPassword(activity, prefs, (d, text) -> callback.onConfirm(), (d, value) -> callback.onCancel());
    }

    /** The start-up lock: password or, when switched on, fingerprint; cancelling leaves the app. */
    public void showAppLockFingerprintDialog(Activity activity, PrefsStore prefs, PasswordResultListener listener) {
        LoadingDialog dialog = askLockPassword(activity, prefs, listener::onPasswordResult, (d, value) -> activity.finish());
        dialog.setCancelable(false);
        if (Build.VERSION.SDK_INT >= 28 && prefs.getBooleanOrDefault(TOUCH_ID_KEY, false)) {
            new BiometricPrompt.Builder(activity).setTitle(activity.getString(R.string.unlock))
                    .setNegativeButton(activity.getString(R.string.cancel), activity.getMainExecutor(), (d, which) -> { })
                    .build().authenticate(new CancellationSignal(), activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            dialog.dismiss();
                            listener.onPasswordResult(dialog, null);
                        }
                    });
        }
    }

    /** Stores the chosen "sort_type", closes and reports it. */
    public void showSortDialog(Activity activity, PrefsStore prefs, ResultCallback callback) {
        RadioGroup group = new RadioGroup(activity);
        LoadingDialog dialog = open(activity, activity.getString(R.string.sort_by), null, group, null, activity.getString(R.string.cancel), null, null);
        String current = prefs.getStringOrDefault("sort_type", SORT_TYPES[0]);
        for (String type : SORT_TYPES) {
            RadioButton button = new RadioButton(activity);
            button.setText(type);
            group.addView(button);
            button.setChecked(type.equals(current));
            button.setOnClickListener(v -> {
                prefs.setString("sort_type", type);
                dialog.dismiss();
                callback.onResult(dialog, type);
            });
        }
    }

    /** Filter and auto-crop for one import, preset from the saved defaults. */
    public void showFilterCropDialog(Activity activity, PrefsStore prefs, FilterCropCallback callback) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        RadioGroup group = new RadioGroup(activity);
        String current = prefs.getStringOrDefault("filter_name", "Original");
        for (EffectItem item : FilterPresets.getFilterPresetList()) {
            RadioButton button = new RadioButton(activity);
            button.setText(item.getName());
            group.addView(button);
            button.setChecked(item.getName().equals(current));
        }
        CheckBox autoCrop = new CheckBox(activity);
        autoCrop.setText(R.string.auto_crop);
        autoCrop.setChecked(prefs.getBooleanOrDefault("autoCrop", true));
        layout.addView(group);
        layout.addView(autoCrop);
        open(activity, activity.getString(R.string.filter), null, layout, activity.getString(R.string.ok), activity.getString(R.string.cancel),
                (d, value) -> callback.onResult(d, ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString(),
                        autoCrop.isChecked()), null);
    }

    public TutorialOverlay createTooltip(Activity activity, View anchor, String text, String prefKey) {
        return new TutorialOverlay(activity, anchor, text, prefKey);
    }

    /** Free users see an interstitial first; the action goes on whatever the ad did. */
    public void showInterstitialAd(Activity activity, PrefsStore prefs, ActionCallback callback) {
        if (prefs.isPremium()) {
            callback.onConfirm();
            return;
        }
        new InterstitialLoader(activity).loadInterstitial(new InterstitialLoader.AdCallback() {
            @Override
            public void onResult(boolean shown, boolean networkError) {
                callback.onConfirm();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** Selects the first of two tabs (icon and title) and records it in flags[0]. */
    public static void highlightFirstTabRelay(ImageView firstIcon, Activity activity, ImageView secondIcon, TextView firstTitle,
                                              TextView secondTitle, boolean[] flags, View view) {
        firstIcon.setSelected(true);
        firstTitle.setSelected(true);
        secondIcon.setSelected(false);
        secondTitle.setSelected(false);
        flags[0] = true;
    }

    /** An app picked in a chooser: saved under key, the chooser closed, the pick passed on. */
    public static void saveAndSelectAppRelay(PrefsStore prefs, String key, LoadingDialog dialog, AppListAdapter.OnAppClickListener listener,
                                             ApplicationInfo info, PackageManager packageManager, View view) {
        prefs.setString(key, info.packageName);
        dialog.dismiss();
        listener.onAppClick(info.packageName, packageManager.getApplicationLabel(info).toString());
    }
}
