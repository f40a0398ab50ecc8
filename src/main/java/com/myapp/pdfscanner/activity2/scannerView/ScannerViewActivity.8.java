package com.myapp.pdfscanner.activity2.scannerView;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;
import com.myapp.pdfscanner.utils.ImageUtil;

import detect.AutoCropDetector;
import scan.AppDialogs;
import app.scan.BitmapUtils;
import scan.CropPoints;

import crop.CropItem;
import crop.ThumbnailAdapter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.pqpo.smartcropperlib.SmartCropper;

import app.onboard.OnboardingActivity;
import app.scanner.clicks.ScannerBitmapCallback;

public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {

    public RecyclerView recyclerView;
    public boolean autoCrop;
    public boolean imageChanged = false;


    public class CropProcessTask extends AsyncTask<Void, Integer, Void> {
        public final ScannerViewActivity activity;
        public ProgressDialog progressDialog;

        public CropProcessTask() {
            activity = ScannerViewActivity.this;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = AppDialogs.getInstance().createProgressDialog(activity, 0, null, activity.getString(com.continuum.pdf.camera.scanner.R.string.processing), false, false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    /**
     * Loads one image, records its path, detects its corners and fills the CropItem's crop
     * options; returns the loaded bitmap.
     */
    public class CropTask extends AsyncTask<Bitmap, Integer, Bitmap> {
        public final ScannerViewActivity activity;
        public ProgressDialog progressDialog;
        public final CropItem cropItem;
        public final String path;
        public String source;
        public Point[] corners;
        public final AutoCropDetector detector;

        public CropTask(String path, String source) {
            activity = ScannerViewActivity.this;
            this.path = path;
            this.source = source;
            this.cropItem = new CropItem();
            this.detector = new AutoCropDetector(ScannerViewActivity.this);
        }

        public static void applyDetectedCorners(CropTask task, Bitmap bitmap, float[] points) {
            task.detectCorners(bitmap, points);
        }

        // Uses the detector's points when present, otherwise scans the bitmap itself.
        private void detectCorners(Bitmap bitmap, float[] points) {
            if (points != null) {
                corners = SmartCropper.f(points, bitmap.getWidth(), bitmap.getHeight());
            } else {
                corners = SmartCropper.j(bitmap);
            }
        }

        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {

            Bitmap orgBitmap;
            // source must be non-null. From Android Q on, a Gallery path is parsed as a Uri; every
            // other case reads it as a file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && source.equals("Gallery")) {
                orgBitmap = BitmapUtils.loadScaledBitmapFromUri(Uri.parse(path), activity);
            } else {
                orgBitmap = BitmapUtils.loadScaledBitmap(path, activity);
            }
            if (source.equals("Gallery")) {

                // Gallery images are copied to the selected item's own file.
                try {
                    // The Gallery bitmap is written at full quality to the crop path of the
                    // adapter item at index getSelectedCount, so that item's list position must
                    // exist.
                    String cropPath = ((CropItem) getAdapter(activity).getItems().get(getSelectedCount(activity))).getCropPath();
                    ImageUtil.saveBitmap(orgBitmap, 100, cropPath, new FileOutputStream(cropPath));
                    cropItem.setImagePath(cropPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            } else {
                cropItem.setImagePath(path);
            }


            // The Auto option below reads corners, which only detectCorners assigns; if it is
            // still null, Arrays.toString gives "null" and that text becomes the Auto option.
            detector.detect(orgBitmap, new ScannerBitmapCallback(this, orgBitmap));
            ArrayList<String> cornersList = new ArrayList<>();
            ArrayList<String> cornersListName = new ArrayList<>();
            ArrayList<Integer> cornersListResId = new ArrayList<>();

            cornersList.clear();
            cornersList.add(Arrays.toString(CropPoints.rectCorners(orgBitmap.getWidth(), orgBitmap.getHeight())));
            cornersListName.add(activity.getString(com.continuum.pdf.camera.scanner.R.string.all));
            cornersListResId.add(com.continuum.pdf.camera.scanner.R.drawable.ic_all_crop);

            String corner = Arrays.toString(corners);
            // The Auto option is added only when the detected corners differ from the full-image
            // rectangle. Otherwise the list holds just "All" and cornerIndex is 0; when added,
            // Auto sits at index 1 and is selected.
            if (!cornersList.contains(corner)) {
                cornersList.add(corner);
                cornersListName.add(activity.getString(com.continuum.pdf.camera.scanner.R.string.auto));
                cornersListResId.add(com.continuum.pdf.camera.scanner.R.drawable.ic_magnet_crop);
            }
            int cornerIndex = cornersList.indexOf(corner);

            // Crop points start out equal to the auto-detected corners.
            cropItem.setAutoPoints(corners);
            cropItem.setCropPoints(corners);
            cropItem.setImageSize(new int[]{orgBitmap.getWidth(), orgBitmap.getHeight()});
            cropItem.setCornerOptions(cornersList);
            cropItem.setCornerOptionNames(cornersListName);
            cropItem.setCornerOptionIcons(cornersListResId);
            cropItem.setSelectedCornerOption(cornerIndex);

            return orgBitmap;
        }
    }

}
