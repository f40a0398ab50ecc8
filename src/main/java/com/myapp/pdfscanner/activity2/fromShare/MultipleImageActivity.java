/*
 * Receives several images shared from another app and sends them on to the scanner screens.
 * onCreate stores the incoming intent, action and MIME type in fields. Handling then starts at
 * once for premium users, or after the interstitial ad is confirmed, and a permission check or
 * request comes first. handleIncomingIntent accepts only SEND_MULTIPLE with a type, and
 * loadSharedImages imports the stream URIs on a pool thread through UriImportTask while a progress
 * dialog shows. The resulting paths open the filter screen when there is one image, and the
 * multi-page scanner view when there are more.
 */
package com.myapp.pdfscanner.activity2.fromShare;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;

import app.onboard.OnboardingActivity;

import callback.ActionCallback;
import app.callback.ImageLoadCallback;

import app.config.AppConstants;

import locale.LocaleHelper;

import app.share.task.MultipleImageShareTask;

import app.scan.DialogHelper;
import app.scan.PrefsStore;
import app.scan.DateFormats;
import app.scan.FileUtil;
import app.scan.PermissionList;
import app.scan.UriImportTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MultipleImageActivity extends OnboardingActivity {
    /**
     * Captured in onCreate so that the ad callback and the permission result, which run later, can
     * resume handling with the same intent, action and type.
     */
    public Intent sharedIntent;
    public String action;
    public String mimeType;
    /**
     * Set only in onLoadStart, so it stays null unless an import has begun, and onDestroy checks
     * for that.
     */
    public ProgressDialog progressDialog;

    /**
     * These static helpers let the anonymous callbacks and other classes reach the instance
     * members; this one runs the action and type check in handleIncomingIntent.
     */
    public static void handleShareIntent(MultipleImageActivity multipleImageActivity, String action, String mimeType, Intent intent) {
        multipleImageActivity.handleIncomingIntent(action, mimeType, intent);
    }

    public static Intent getSharedIntent(MultipleImageActivity multipleImageActivity) {
        return multipleImageActivity.sharedIntent;
    }

    public static String getAction(MultipleImageActivity multipleImageActivity) {
        return multipleImageActivity.action;
    }

    public static String getMimeType(MultipleImageActivity multipleImageActivity) {
        return multipleImageActivity.mimeType;
    }

    public static void checkShareIntent(MultipleImageActivity multipleImageActivity, Intent intent, String action, String mimeType) {
        multipleImageActivity.checkPermissionsThenHandle(intent, action, mimeType);
    }

    public static ProgressDialog getProgressDialog(MultipleImageActivity multipleImageActivity) {
        return multipleImageActivity.progressDialog;
    }

    /**
     * Stores the dialog on the activity and returns that same object, so a caller can assign it
     * and use it in one expression.
     */
    public static ProgressDialog setProgressDialog(MultipleImageActivity multipleImageActivity, ProgressDialog progressDialog) {
        multipleImageActivity.progressDialog = progressDialog;
        return progressDialog;
    }

    public static void handleImageList(MultipleImageActivity multipleImageActivity, ArrayList<String> arrayList) {
        multipleImageActivity.openScannerForImages(arrayList);
    }

    public static void notifyFailure(MultipleImageActivity multipleImageActivity) {
        multipleImageActivity.showFailureToast();
    }

    private void handleIncomingIntent(String action, String mimeType, Intent intent) {
        // Only a multi-item share with a known type is handled here
        if ("android.intent.action.SEND_MULTIPLE".equals(action) && mimeType != null) {
            loadSharedImages(intent);
        } else {
            // A plain single-item SEND, or a share with no type, is rejected here rather than
            // imported.
            showFailureToast();
            finish();
        }
    }

    public void loadSharedImages(Intent intent) {
        // The shared items are read from the standard stream extra, and a share without that extra
        // yields null.
        ArrayList imageUriList = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        if (imageUriList == null) {
            showFailureToast();
            finish();
            return;
        }
        // The import runs on the shared thread pool executor with an empty argument array, and the
        // callback below reports start, no-image and finished results back to this activity.
        new UriImportTask(this, imageUriList, new ImageLoadCallback() {
            @Override
            public void onNoImages() {
                // Unlike an empty list in onImagesLoaded, this path shows the failure toast before
                // closing.
                MultipleImageActivity.notifyFailure(MultipleImageActivity.this);
                MultipleImageActivity.this.finish();
            }

            @Override
            public void onImagesLoaded(ArrayList<String> arrayList) {
                if (arrayList.size() != 0) {
                    MultipleImageActivity.handleImageList(MultipleImageActivity.this, arrayList);
                } else {
                    MultipleImageActivity.this.finish();
                }
            }

            @Override
            public void onLoadStart() {
                MultipleImageActivity multipleImageActivity = MultipleImageActivity.this;
                // The dialog is kept in the field so that onDestroy can dismiss it when the
                // activity goes away.
                MultipleImageActivity.setProgressDialog(multipleImageActivity,
                        DialogHelper.getInstance().createProgressDialog(multipleImageActivity, 0, null,
                                multipleImageActivity.getString(R.string.processing), false, false));
                MultipleImageActivity.getProgressDialog(multipleImageActivity).show();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Returns true below API 23, or when the context or the list is null; otherwise it stops at
     * the first permission not granted, so with two permissions where only the second is denied,
     * both are checked and the result is false.
     */
    public final boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped before it is attached, so resources this activity loads come
        // from the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    /**
     * onRequestPermissionsResult ignores request code 1 and resumes from the stored fields rather
     * than from these arguments.
     */
    public final void checkPermissionsThenHandle(Intent intent, String action, String mimeType) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (hasPermissions(this, PermissionList.getPermissions())) {
                startShareHandling(intent, action, mimeType);
            } else {
                // Handling stops here and continues only in onRequestPermissionsResult once the
                // user answers.
                requestPermissions(PermissionList.getPermissions(), 1);
            }
        } else {
            startShareHandling(intent, action, mimeType);
        }
    }

    public final void openScannerForImages(ArrayList<String> imagePaths) {
        // The list is never empty here, since onImagesLoaded closes the activity on an empty result.
        if (imagePaths.size() == 1) {
            // A single image goes straight to the filter screen using a working copy
            File file = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(),
                    AppConstants.groupPrefix + DateFormats.getFileTimestamp() + ".jpg");
            try {
                // The copy is passed as originPicturePath, while the shared path goes unchanged as
                // path; the copy is named groupPrefix plus the file timestamp plus .jpg in the
                // image directory.
                FileUtil.copyFile(new File(imagePaths.get(0)), file);
                Intent intent = new Intent(this, NewScannerFilterActivity.class);
                intent.putExtra("originPicturePath", file.getPath());
                intent.putExtra("path", imagePaths.get(0));
                intent.putExtra("inputType", "gallery");
                startActivity(intent);
                // Finishing takes this relay activity off the back stack, so going back skips it.
                finish();
            } catch (IOException e) {
                // When the copy fails, no screen opens: the user sees the toast and the activity
                // closes.
                e.printStackTrace();
                showFailureToast();
                finish();
            }
        } else {
            // Two or more paths go to the multi-page view together as one list extra.
            Intent intent = new Intent(this, ScannerViewActivity.class);
            intent.putExtra("pathArrayList", imagePaths);
            intent.putExtra("inputType", "gallery");
            startActivity(intent);
            finish();
        }
    }

    public final void showFailureToast() {
        Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
    }

    public void startShareHandling(Intent intent, String action, String mimeType) {
        // The intent, action and type are wrapped in a MultipleImageShareTask and passed, together
        // with this activity, to FileUtil.invokeCallback.
        FileUtil.invokeCallback(this, new MultipleImageShareTask(this, action, mimeType, intent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsStore prefs = new PrefsStore(this);
        Intent intent = getIntent();
        // These are stored before any branching, because the ad and permission callbacks read them
        // later.
        sharedIntent = intent;
        action = intent.getAction();
        mimeType = sharedIntent.getType();
        // Premium users skip the ad; otherwise handling starts only from onConfirm, and
        // cancelling the ad closes the activity.
        if (prefs.isPremium()) {
            checkPermissionsThenHandle(sharedIntent, action, mimeType);
        } else {
            DialogHelper.getInstance().showInterstitialAd(this, prefs, new ActionCallback() {
                @Override
                public void onConfirm() {
                    MultipleImageActivity multipleImageActivity = MultipleImageActivity.this;
                    // Reads the stored fields through the static accessors, which return the
                    // values onCreate has just set.
                    MultipleImageActivity.checkShareIntent(multipleImageActivity,
                            MultipleImageActivity.getSharedIntent(multipleImageActivity),
                            MultipleImageActivity.getAction(MultipleImageActivity.this),
                            MultipleImageActivity.getMimeType(MultipleImageActivity.this));
                }

                @Override
                public void onCancel() {
                    MultipleImageActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when no import ever started, for example after the ad was cancelled or the
        // share was rejected.
        ProgressDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted; nothing is done and the activity
        // stays open.
        if (grantResults.length == 0 || permissions.length == 0) {
            return;
        }
        // Only the first result is read, and 0 is PackageManager.PERMISSION_GRANTED.
        if (grantResults[0] == 0) {
            startShareHandling(sharedIntent, action, mimeType);
        } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
            // Permission permanently denied: explain and close afterwards
            DialogHelper.getInstance().showPermissionDialog(this, "finish");
        } else {
            // The permission was denied but a rationale could still be shown, so the activity
            // closes without asking again.
            finish();
        }
    }
}
