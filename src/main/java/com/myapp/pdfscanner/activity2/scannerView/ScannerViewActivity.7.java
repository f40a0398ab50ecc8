package com.myapp.pdfscanner.activity2.scannerView;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import app.scanner.clicks.ScannerResultCallback;
import com.continuum.pdf.camera.scanner.R;
import crop.CropItem;
import crop.ThumbnailAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import app.onboard.OnboardingActivity;
import app.scan.DialogHelper;
import app.scan.ScanGeometry;

public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {
    public RecyclerView recyclerView;
    public boolean autoCrop;

    /**
     * Builds one CropItem per selected image in the background, then hands the list to the
     * activity.
     */
    public class CropProcessTask extends AsyncTask {
        public ProgressDialog progressDialog;
        public final ArrayList<CropItem> cropItems = new ArrayList<>();

        public String processCropPoints(String... strArr) {
            ScannerViewActivity xc = ScannerViewActivity.this;
            try {
                xc.findViewById(R.id.loutDelete).setVisibility(8);
                ArrayList<String> originalCropPointsArray = xc.getIntent().getStringArrayListExtra("originalCropPointArray");
                ArrayList<String> tempCropPointsArray = xc.getIntent().getStringArrayListExtra("tempCropPointArray");
                ArrayList<String> sizesArray = xc.getIntent().getStringArrayListExtra("integersArrayList");
                // All three intent extras are required. If any is missing, the error dialog is
                // shown.
                if (originalCropPointsArray == null || tempCropPointsArray == null || sizesArray == null) {
                    return "error";
                }
                int count = 0;
                // The size list drives the loop. The two corner lists and the selected paths are
                // read at the same index, so each must be at least as long.
                while (count < sizesArray.size()) {
                    // Each size entry has the form "[width, height]"
                    String sizeStr = sizesArray.get(count);
                    // Strips the brackets and splits on the comma, so "[1080, 1920]" gives 1080
                    // and 1920 once spaces are removed.
                    String[] spValue = sizeStr.substring(1, sizeStr.length() - 1).split(",");
                    int width1 = Integer.parseInt(spValue[0].replaceAll(" ", ""));
                    int height1 = Integer.parseInt(spValue[1].replaceAll(" ", ""));

                    ArrayList<String> originalCropPointArrayList = new ArrayList<>();
                    ArrayList<String> arrtxt = new ArrayList<>();
                    ArrayList<Integer> imageViewlist = new ArrayList<>();

                    originalCropPointArrayList.add(Arrays.toString(ScanGeometry.rectCorners(width1, height1)));
                    arrtxt.add(xc.getString(R.string.all));
                    imageViewlist.add(R.drawable.ic_all_crop);

                    String test1 = Arrays.toString(ScanGeometry.parseCorners(tempCropPointsArray.get(count)));
                    // Corners are compared as Arrays.toString text. When the detected corners
                    // equal the full image rectangle, no "Auto" option is added, so only "All" is
                    // offered.
                    if (!originalCropPointArrayList.contains(test1)) {
                        originalCropPointArrayList.add(test1);
                        arrtxt.add(xc.getString(R.string.auto));
                        imageViewlist.add(R.drawable.ic_magnet_crop);
                    }

                    // This is 0 when the detected corners matched the full rectangle and 1
                    // otherwise, so the item opens on the "Auto" option whenever one exists.
                    int test2 = originalCropPointArrayList.indexOf(test1);
                    CropItem cropItem1 = new CropItem();
                    cropItem1.setImagePath((String) ScannerViewActivity.getSelectedPaths(xc).get(count));
                    cropItem1.setTempCropPoints(ScanGeometry.parseCorners(tempCropPointsArray.get(count)));
                    cropItem1.setOriginalCropPoints(ScanGeometry.parseCorners(originalCropPointsArray.get(count)));
                    cropItem1.setImageSize(new int[]{width1, height1});
                    cropItem1.setCropPointOptions(originalCropPointArrayList);
                    cropItem1.setCropOptionLabels(arrtxt);
                    cropItem1.setCropOptionIcons(imageViewlist);
                    cropItem1.setSelectedOption(test2);

                    this.cropItems.add(cropItem1);

                    count++;
                }
            } catch (Exception e) {
                return "error";
            }
            return "success";
        }

        public void showResult(String str) {
            ScannerViewActivity xc = ScannerViewActivity.this;
            super.onPostExecute(str);
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (str.equals("success")) {
                ScannerViewActivity.updateList(xc, cropItems);
            } else {
                DialogHelper.getInstance().showErrorDialog(xc, new ScannerResultCallback(this));
            }
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            return processCropPoints((String[]) objArr);
        }

        @Override
        public void onPostExecute(Object obj) {
            showResult((String) obj);
        }
    }
}
