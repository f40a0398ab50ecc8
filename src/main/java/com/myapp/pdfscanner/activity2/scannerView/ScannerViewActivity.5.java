package com.myapp.pdfscanner.activity2.scannerView;
import android.content.Intent;
import scan.AppDialogs;

import app.scanner.clicks.ScanResultListener;
import thumbnail.ThumbnailAdapter;
import app.onboard.OnboardingActivity;
import java.util.ArrayList;
import java.util.Arrays;

public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {

    public ThumbnailAdapter adapter;

    public boolean editMode;

    // To attach file path to intent
    public ArrayList<String> pathList = new ArrayList<>();

    public boolean imageChanged = false;

    public final ArrayList<Integer> selectedPositions = new ArrayList<>();

    public String currentTitle;

    // In edit mode the changed crop data is returned; pictures picked from the gallery
    // are only discarded after confirmation; otherwise the current selection is returned.
    @Override
    public void onBackPressed() {
        if (editMode) {
            if (imageChanged) {
                ArrayList<String> sizeList = new ArrayList<>();
                for (int i = 0; i < adapter.getCropPoints().size(); i++) {
                    // Each crop point array is flattened to text, e.g. {10, 20} becomes "[10,
                    // 20]", so the list can travel as strings.
                    sizeList.add(Arrays.toString((int[]) adapter.getCropPoints().get(i)));
                }
                Intent cropIntent = new Intent();
                cropIntent.putExtra("pathArrayList", adapter.getPathList());
                cropIntent.putExtra("stringPointArrayList", adapter.getStringPointList());
                cropIntent.putExtra("originalCropPointArray", adapter.getOriginalCropPoints());
                cropIntent.putExtra("integersArrayList", sizeList);
                // -1 is Activity.RESULT_OK. When no image changed, no result is set and the caller
                // sees the default RESULT_CANCELED.
                setResult(-1, cropIntent);
            }
            finish();
        } else if (currentTitle.equals("gallery")) {
            // With no bitmaps there is nothing to discard, so the activity closes without asking.
            if (adapter.getBitmapCount() == 0) {
                finish();
            } else {
                AppDialogs.getInstance().showMessageDialog(this,
                        getString(com.continuum.pdf.camera.scanner.R.string.note),
                        getString(com.continuum.pdf.camera.scanner.R.string.select_picture_message),
                        getString(com.continuum.pdf.camera.scanner.R.string.discard),
                        getString(com.continuum.pdf.camera.scanner.R.string.cancel),
                        new ScanResultListener(this));
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("pathArrayList", pathList);
            intent.putExtra("integerArrayList", selectedPositions);
            // This is a plain count, not a list of sizes.
            intent.putExtra("bitmapSizeList", adapter.getBitmapCount());
            setResult(-1, intent);
            finish();
        }
    }
}
