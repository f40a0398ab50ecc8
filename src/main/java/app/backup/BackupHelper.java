package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity2.setting.SettingActivity;
import com.myapp.pdfscanner.googlead.AppOpenManager;

import app.ads.PromptManager;
import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;
import app.scan.BackupTask;
import app.scan.DialogHelper;
import app.scan.RestoreDatabaseTask;
import result.ActivityResultHelper;

/**
 * The backup panel. Backup writes the encrypted zip (BackupTask); restore takes a zip picked in the
 * system document picker, replaces the documents with it (RestoreDatabaseTask) and then asks for
 * the restart that SettingActivity hands back as "restart".
 */
public class BackupHelper {
    public final SettingActivity activity;
    public final ActivityResultHelper<Intent, ActivityResult> launcher;
    public final PromptManager preferences;
    public final NoteRepository repository;

    public BackupHelper(SettingActivity activity, ActivityResultHelper<Intent, ActivityResult> launcher, PromptManager preferences,
                        NoteRepository repository) {
        this.activity = activity;
        this.launcher = launcher;
        this.preferences = preferences;
        this.repository = repository;
        LayoutInflater.from(activity).inflate(R.layout.setting_backup, (ViewGroup) activity.findViewById(R.id.layout_backup), true);
        activity.findViewById(R.id.loutBackup).setOnClickListener(new SecondActionListener(this));
        activity.findViewById(R.id.loutRestore).setOnClickListener(new FourthActionListener(this));
    }

    private void backup() {
        activity.awaitingResult = true;
        new BackupTask(activity, repository, new BackupListener(this)).execute();
    }

    // The picker opens at uri when one is given; the pick comes back to onFilePicked.
    private void pickBackup(boolean deleteExisting, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/zip");
        if (uri != null) intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        AppOpenManager.skipNextShow = true;
        launcher.launch(intent, new ActivityResultHandler(this, deleteExisting));
    }

    private void filePicked(boolean deleteExisting, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) return;
        DialogHelper.getInstance().showMessageDialog(activity, activity.getString(R.string.restore), activity.getString(R.string.restore_message),
                activity.getString(R.string.restore), activity.getString(R.string.cancel), new UriResponseHandler(this, result.getData().getData(), deleteExisting));
    }

    private void restore(Uri uri, boolean deleteExisting, boolean replaceExisting) {
        activity.awaitingResult = true;
        new RestoreDatabaseTask(activity, repository, uri, deleteExisting, replaceExisting, new RestoreListener(this)).execute();
    }

    public static Activity getActivity(BackupHelper h) {
        return h.activity;
    }

    public static PromptManager getPreferences(BackupHelper h) {
        return h.preferences;
    }

    public static void onBackupClick(BackupHelper h, View view) {
        h.backup();
    }

    /** The restore replaces what is stored now, so the existing documents are cleared first. */
    public static void onRestoreClick(BackupHelper h, View view) {
        h.pickBackup(true, null);
    }

    public static void onFilePicked(BackupHelper h, boolean deleteExisting, ActivityResult result) {
        h.filePicked(deleteExisting, result);
    }

    /** Opens the picker again, at uri; the request code, silent and retry flags are not needed by it. */
    public static void launchMedia(BackupHelper h, boolean deleteExisting, int requestCode, boolean silent, Uri uri, boolean retry) {
        h.pickBackup(deleteExisting, uri);
    }

    public static void startRestore(BackupHelper h, Uri uri, boolean deleteExisting, boolean replaceExisting) {
        h.restore(uri, deleteExisting, replaceExisting);
    }

    // The restore was confirmed in the dialog.
    public static void finishRestore20(BackupHelper h, Uri uri, boolean deleteExisting, LoadingDialog dialog, String text) {
        dialog.dismiss();
        h.restore(uri, deleteExisting, true);
    }

    /** Nothing is left to do when the prompt is dismissed. */
    public static void idle() {
    }
}
