/*
 * Lets the user choose a crop for each page of a batch before returning to the editor. onCreate
 * starts LoadCropItemsTask on the thread pool. The task reads the BatchItem list from the intent
 * and builds one BatchEditCropItem per page, offering a whole-image "all" crop and, when it
 * differs, the saved custom crop. On success, showCropItems shows the items in a horizontally
 * snapping RecyclerView backed by CropAdapter, and scrolling keeps the page counter and selection
 * controls in step with the current page. The rotate and selection buttons act on the page the
 * layout manager reports as last completely visible. OK returns the adapter's items with
 * RESULT_OK, and a failed load shows an error dialog that closes the screen.
 */
package com.myapp.pdfscanner.activity.batchEdit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.batch.BatchItem;
import app.batch.CropAdapter;
import app.dialog.LoadingDialog;
import locale.LocaleHelper;
import app.onboard.OnboardingActivity;
import app.scan.DialogHelper;
import app.scan.ScanGeometry;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.batchEdit.adapter.BatchEditCropItem;
import com.myapp.pdfscanner.activity2.scannerView.CustomGridLayoutManager;
import com.myapp.pdfscanner.db.models.Note;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BatchEditCropActivity extends OnboardingActivity {

    /**
     * Created in showCropItems together with adapter, so both exist only after a successful load.
     */
    public CustomGridLayoutManager layoutManager;
    public LinearLayout bottomLayout;
    public CropAdapter adapter;
    public RecyclerView photoRecycler;
    public TextView imageCountText;

    public ImageView selectionIcon;
    public TextView selectionText;

    private void onRotateLeftClick(View view) {
        // The page taken as current is the last completely visible one; rotate-left passes -90
        // with true, rotate-right +90 with false.
        int position = layoutManager.findLastCompletelyVisibleItemPosition();
        adapter.rotateItem(position, -90, true);
    }

    private void onRotateRightClick(View view) {
        int position = layoutManager.findLastCompletelyVisibleItemPosition();
        adapter.rotateItem(position, 90, false);
    }

    private void onSelectionClick(View view) {
        int position = layoutManager.findLastCompletelyVisibleItemPosition();
        // The adapter changes that page's crop option and updates the selection icon and label
        // passed in.
        adapter.cycleCropOption(position, selectionIcon, selectionText);
    }

    private void onOkClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // Stored under BatchEditCropItem's simple name, the key BatchEditActivity.onActivityResult
        // reads.
        bundle.putParcelableArrayList(BatchEditCropItem.class.getSimpleName(), adapter.getItems());
        intent.putExtras(bundle);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void initViews() {
        bottomLayout = findViewById(R.id.loutBottom);
        imageCountText = findViewById(R.id.TxtImageCount);
        photoRecycler = findViewById(R.id.photo_vp);

        selectionIcon = findViewById(R.id.ic_selection);
        selectionText = findViewById(R.id.tv_selection);
    }

    public final void showCropItems(ArrayList<BatchEditCropItem> items) {
        // A null or empty list shows the error dialog, whose dismissal finishes the activity.
        if (items == null || items.size() == 0) {
            DialogHelper.getInstance().showErrorDialog(this, this::onErrorDialogDismissed);
            return;
        }

        // PagerSnapHelper makes the horizontal list settle on one page at a time.
        SnapHelper snapHelper = new PagerSnapHelper();

        layoutManager = new CustomGridLayoutManager(this, RecyclerView.HORIZONTAL, false);

        photoRecycler.setLayoutManager(layoutManager);

        snapHelper.attachToRecyclerView(photoRecycler);

        // onCropUpdated sets the layout manager's reverse flag; onCropReset clears it and sets the
        // selection controls back to the custom icon and label, but only when the flag was set.
        adapter = new CropAdapter(this, items, new CropAdapter.CropListener() {
            @Override
            public void onCropReset() {
                if (layoutManager.getReverse()) {
                    layoutManager.setReverse(false);

                    selectionIcon.setImageResource(R.drawable.ic_manual_crop);
                    selectionText.setText(getString(R.string.custom));
                }
            }

            @Override
            public void onCropUpdated() {
                layoutManager.setReverse(true);
            }
        });

        photoRecycler.setAdapter(adapter);
        bottomLayout.setVisibility(View.VISIBLE);

        // The counter is one-based: the position plus one, the translated "of" text, then the item
        // count.
        String t = (layoutManager.findLastCompletelyVisibleItemPosition() + 1) + " " + getString(R.string.of) + " " + adapter.getItemCount();
        imageCountText.setText(t);

        // Both callbacks do the same refresh, so the counter and selection controls follow the
        // page during a drag and when scrolling stops.
        photoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int currentItem;
                currentItem = layoutManager.findLastVisibleItemPosition();
                currentItem = currentItem + 1;
                // currentItem is one-based here; position converts it back to a zero-based index
                // into the adapter's items.
                if (currentItem >= 0 && currentItem <= adapter.getItemCount()) {
                    String holder = currentItem + " " + getString(R.string.of) + " " + adapter.getItemCount();
                    imageCountText.setText(holder);

                    ArrayList<BatchEditCropItem> docs = adapter.getItems();
                    int position = currentItem - 1;

                    BatchEditCropItem item = docs.get(position);

                    int selectedOption = item.getSelectedCropOption();

                    ArrayList<Integer> icons = item.getCropOptionIcons();
                    ArrayList<String> titles = item.getCropOptionNames();

                    // selectedOption indexes the parallel icon and name lists built in
                    // doInBackground, where 0 is "all" and 1, when present, is "custom".
                    selectionIcon.setImageResource(icons.get(selectedOption));
                    selectionText.setText(titles.get(selectedOption));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                int currentItem;
                currentItem = layoutManager.findLastVisibleItemPosition();
                currentItem = currentItem + 1;
                if (currentItem >= 0 && currentItem <= adapter.getItemCount()) {
                    String holder = currentItem + " " + getString(R.string.of) + " " + adapter.getItemCount();
                    imageCountText.setText(holder);

                    ArrayList<BatchEditCropItem> docs = adapter.getItems();
                    int position = currentItem - 1;

                    BatchEditCropItem item = docs.get(position);

                    int selectedOption = item.getSelectedCropOption();

                    ArrayList<Integer> icons = item.getCropOptionIcons();
                    ArrayList<String> titles = item.getCropOptionNames();

                    selectionIcon.setImageResource(icons.get(selectedOption));
                    selectionText.setText(titles.get(selectedOption));
                }
            }
        });
    }

    /**
     * The result string is ignored. Finishing without setResult leaves the result cancelled, so
     * the editor's onActivityResult changes nothing.
     */
    private void onErrorDialogDismissed(LoadingDialog loadingDialog, String result) {
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_edit_crop);

        initViews();

        // Loading runs off the main thread; the button listeners are attached immediately, before
        // the load finishes.
        new LoadCropItemsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        findViewById(R.id.back_ib).setOnClickListener(this::onBackClick);
        findViewById(R.id.rotate_left_ib).setOnClickListener(this::onRotateLeftClick);
        findViewById(R.id.rotate_right_ib).setOnClickListener(this::onRotateRightClick);
        findViewById(R.id.loutSelection).setOnClickListener(this::onSelectionClick);
        findViewById(R.id.ok_ib).setOnClickListener(this::onOkClick);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The String result is "success" or "error", and onPostExecute picks its path from it.
     */
    public class LoadCropItemsTask extends AsyncTask<String, String, String> {

        public ProgressDialog dialog;
        /**
         * Filled on the background thread and read in onPostExecute, which runs on the main thread
         * after doInBackground returns.
         */
        public final ArrayList<BatchEditCropItem> cropItems = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Shown on the main thread before the background work starts and dismissed in
            // onPostExecute whichever way the load ends.
            dialog = DialogHelper.getInstance().createProgressDialog(BatchEditCropActivity.this, 0, null, getString(R.string.processing), false, false);
            dialog.show();
        }

        @Override
        public String doInBackground(String... strings) {
            String result = "error";

            try {
                // Reads the list set by BatchEditActivity.onCropClick under BatchItem's simple
                // name; any exception here or in the loop is caught and leaves the result as
                // "error".
                ArrayList<BatchItem> items = (ArrayList<BatchItem>) getIntent().getSerializableExtra(BatchItem.class.getSimpleName());

                // A null or empty list keeps "error". Otherwise the result is "success" even if
                // every page is skipped, and the empty cropItems then gets the error dialog in
                // showCropItems.
                if (items != null && items.size() > 0) {

                    for (int i = 0; i < items.size(); i++) {

                        File path = Note.getOriginalFilePath(items.get(i).getNotePath());
                        // Pages with no original file are skipped, so cropItems can be shorter
                        // than the incoming list.
                        if (path == null) {
                            continue;
                        }
                        ArrayList<String> cropOptions = new ArrayList<>();
                        ArrayList<String> titles = new ArrayList<>();
                        ArrayList<Integer> icons = new ArrayList<>();

                        Point dimensions = new Point();
                        dimensions.x = items.get(i).getImageWidth();
                        dimensions.y = items.get(i).getImageHeight();

                        Log.e("XXXYYY " + i, dimensions.x + "   " + dimensions.y);

                        int rotationOffset = items.get(i).getRotationOffset();

                        // Whole-image bounds, with sides swapped for a quarter turn
                        String all = Arrays.toString(ScanGeometry.rectCorners(dimensions.x, dimensions.y));

                        // For example, a 1200 by 1600 page with offset 90 gets the corners of a
                        // 1600 by 1200 rectangle.
                        if (rotationOffset == 90 || rotationOffset == 270) {
                            all = Arrays.toString(ScanGeometry.rectCorners(dimensions.y, dimensions.x));
                        }

                        // The whole-image option is always at index 0.
                        cropOptions.add(all);
                        titles.add(getString(R.string.all));
                        icons.add(R.drawable.ic_all_crop);

                        // The saved crop is offered only when it differs from the whole image
                        String custom = Arrays.toString(ScanGeometry.parseCorners(items.get(i).getCropPoints()));

                        // Equality is tested on the Arrays.toString text, so the saved crop counts
                        // as the whole image when its parsed corners print identically.
                        if (!cropOptions.contains(custom)) {
                            cropOptions.add(custom);
                            titles.add(getString(R.string.custom));
                            icons.add(R.drawable.ic_manual_crop);
                        }

                        // The result is always 0 or 1: 0 when the saved crop matched the whole
                        // image, otherwise 1, where it was just added.
                        int selectedIndex = cropOptions.indexOf(custom);

                        BatchEditCropItem item = new BatchEditCropItem();
                        // Width and height are stored unswapped; the rotation offset is kept
                        // separately.
                        item.setDimensions(new int[]{items.get(i).getImageWidth(), items.get(i).getImageHeight()});
                        item.setIndex(items.get(i).getPageIndex());
                        item.setImagePath(items.get(i).getNotePath());
                        item.setCropPoints(ScanGeometry.parseCorners(items.get(i).getCropPoints()));
                        // The raw crop-points value is kept as last points alongside its parsed
                        // corners.
                        item.setLastPoints(items.get(i).getCropPoints());
                        item.setRotationOffset(rotationOffset);
                        item.setCropVersion(items.get(i).getCropVersion());

                        item.setCropOptions(cropOptions);
                        item.setCropOptionNames(titles);
                        item.setCropOptionIcons(icons);
                        item.setSelectedCropOption(selectedIndex);

                        cropItems.add(item);
                    }
                    result = "success";
                }
            } catch (Exception e) {

            }

            return result;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            // On "success" the items are shown; otherwise the error dialog is shown and its
            // dismissal leaves through onBackPressed.
            if (s.equals("success")) {
                showCropItems(cropItems);
            } else {
                DialogHelper.getInstance().showErrorDialog(BatchEditCropActivity.this, this::onRetryDismissed);
            }

            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * Leaves through onBackPressed, which here only calls super, so the screen also finishes
         * without a result.
         */
        private void onRetryDismissed(LoadingDialog loadingDialog, String result) {
            loadingDialog.dismiss();
            onBackPressed();
        }
    }
}
