package com.myapp.pdfscanner.activity2.fromShare;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.callback.ImportCallback2;
import app.dialog.LoadingDialog;
import app.listeners.ImportCallback;
import app.onboard.OnboardingActivity;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.ImportPdfTask;
import app.scan.PdfUtils;
import app.scan.PermissionList;
import app.scan.UriToTempFileTask;
import app.share.task.PdfExtractionCallback;
import app.share.task.PdfExtractionTask;
import callback.ActionCallback;
import locale.LocaleHelper;

/**
 * Receives a PDF shared (SEND) or opened (VIEW) from another app, imports its pages as a new
 * document, as the PDF import in Home does, then opens that document.
 */
public class PdfExtractionActivity extends OnboardingActivity {
    public Intent sharedIntent;
    public String action;
    public String mimeType;
    public ProgressDialog progressDialog;

    /**
     * Static pass-throughs for the share task and the password callback.
     */
    public static void dispatchIntentRoute(PdfExtractionActivity activity, String action, String mimeType, Intent intent) {
        activity.handleIncomingIntent(action, mimeType, intent);
    }

    public static void dispatchPdfOpen(PdfExtractionActivity activity, String path, Uri uri, LoadingDialog dialog, String password) {
        activity.onPasswordResult(path, uri, dialog, password);
    }

    private void handleIncomingIntent(String action, String mimeType, Intent intent) {
        Uri uri = null;
        if ("application/pdf".equals(mimeType)) {
            if (Intent.ACTION_SEND.equals(action)) {
                uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            } else if (Intent.ACTION_VIEW.equals(action)) {
                uri = intent.getData();
            }
        }
        if (uri == null) {
            showFailure();
            return;
        }
        // The PDF is read from a private copy, which the password check and decryption need as a
        // file.
        Uri pdfUri = uri;
        new UriToTempFileTask(this, uri, "pdf", new ImportCallback2() {
            @Override
            public void onFailure() {
                showFailure();
            }

            @Override
            public void onSuccess(String path) {
                openPdf(path, pdfUri);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Encrypted files ask for a password first; the answer comes back through dispatchPdfOpen.
     */
    public final void openPdf(String path, Uri uri) {
        if (PdfUtils.isEncrypted(path)) {
            DialogHelper.getInstance().showEnterPasswordDialog(this, path, false, new PdfExtractionCallback(this, path, uri));
        } else {
            startImport(null, path, uri);
        }
    }

    /**
     * A null password means the dialog was cancelled, which closes the screen. A wrong one asks
     * again.
     */
    private void onPasswordResult(String path, Uri uri, LoadingDialog dialog, String password) {
        dialog.dismiss();
        if (password == null) {
            finish();
        } else if (!PdfUtils.checkPassword(path, password)) {
            DialogHelper.getInstance().showEnterPasswordDialog(this, path, true, new PdfExtractionCallback(this, path, uri));
        } else {
            startImport(password, path, uri);
        }
    }

    public final void startImport(String password, String path, Uri uri) {
        new ImportPdfTask(this, prefs, database, password, path, uri, prefs.getInt("last_parent_folder_id"), new ImportCallback() {
            @Override
            public void onStart() {
                progressDialog = DialogHelper.getInstance().createProgressDialog(PdfExtractionActivity.this, 0, null, getString(R.string.processing), false, false);
                progressDialog.show();
            }

            @Override
            public void onProgress(int index) {
            }

            @Override
            public void onImported(NoteGroup noteGroup) {
                Intent intent = new Intent(PdfExtractionActivity.this, NoteActivity.class);
                intent.putExtra(NoteGroup.class.getSimpleName(), noteGroup.id);
                intent.putExtra("FromOutside", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure() {
                showFailure();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void showFailure() {
        Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        finish();
    }

    public final void checkPermissionsThenHandle() {
        for (String permission : PermissionList.getPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult.
                requestPermissions(PermissionList.getPermissions(), 1);
                return;
            }
        }
        startShareHandling();
    }

    public void startShareHandling() {
        FileUtil.invokeCallback(this, new PdfExtractionTask(this, action, mimeType, sharedIntent));
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedIntent = getIntent();
        action = sharedIntent.getAction();
        mimeType = sharedIntent.getType();
        // The documents are behind the app lock, so the import waits for it.
        DialogHelper.getInstance().checkAppLock(this, prefs, new ActionCallback() {
            @Override
            public void onConfirm() {
                checkPermissionsThenHandle();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startShareHandling();
        } else if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
            DialogHelper.getInstance().showPermissionDialog(this, "finish");
        } else {
            finish();
        }
    }
}
