package com.myapp.pdfscanner.activity2.scannerView;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import app.onboard.OnboardingActivity;
import dialogs.AppDialogs;
import detection.AutoCropDetector;

import crop.CropItem;
import crop.ThumbnailAdapter;

public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {
    public RecyclerView recyclerView;

    public boolean autoCrop;

    public boolean imageChanged = false;

    public class ImageLoadTask extends AsyncTask {
        public final CropItem item;
        public String filePath;
        public ProgressDialog progressDialog;

        public final AutoCropDetector detector;
        public Point[] corners;
        public final ScannerViewActivity activity;

        public ImageLoadTask(ScannerViewActivity activity, CropItem item, AutoCropDetector detector) {
            this.activity = activity;
            this.item = item;
            this.detector = detector;
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // Runs off the UI thread; the arguments passed to execute arrive here as bitmaps.
            return processBitmaps((Bitmap[]) objects);
        }


        @Override
        public void onPreExecute() {
            ScannerViewActivity currentActivity = activity;
            AppDialogs dialogs = AppDialogs.getInstance();
            // Runs on the UI thread before the background work, so the dialog shows while bitmaps
            // are processed.
            ProgressDialog dialog = dialogs.createProgressDialog(currentActivity, 0, null,
                    currentActivity.getString(com.continuum.pdf.camera.scanner.R.string.processing), false, false);
            // Kept so showBitmap can dismiss it once the result arrives.
            progressDialog = dialog;
            dialog.show();
        }


        @Override
        public void onPostExecute(Object bitmap) {
            showBitmap((Bitmap) bitmap);
        }


        // Dismisses the progress dialog and refreshes the current item in the thumbnail adapter.
        public void showBitmap(Bitmap bitmap) {
            Dialog dialog = progressDialog;
            // The field is set only in onPreExecute, so it is null if showBitmap runs without it.
            if (dialog != null) {
                dialog.dismiss();
            }

            if (getAdapter(activity) != null) {
                // An empty adapter has no item to replace.
                if (getAdapter(activity).getCount() != 0) {
                    getAdapter(activity).replaceItem(item, getSelectedCount(activity));
                }
            }
        }

    }
}
