/*
 * Lets the user pick images from the device gallery, grouped into folders, along with a filter and
 * an auto-crop toggle, and returns the picked paths. onCreate wires the views and stores, then
 * checkStoragePermission starts loadAllImages. That runs loadImages on an IO thread to fill
 * folderStore with an all-images folder plus one folder per parent directory, and onFolderLoaded
 * binds the all-images list to the grid on the main thread. Selection state lives in
 * selectionStore, which is shared with the grid, its adapter and updateConfirmButton. Until the
 * done button is tapped, a repeating hint slides an arrow over the grid and drops placeholder
 * tiles into bottomLayout, driven by SelectionSlideListener and SlideEndListener; while
 * bottomLayout is visible, confirm, folder and filter-toggle taps return early.
 */
package com.myapp.pdfscanner.customGallery;

import android.Manifest;
import android.app.ActionBar;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.myapp.pdfscanner.customGallery.dragRv.DragSelectRecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.onboard.OnboardingActivity;

import app.scan.FilterPresets;

import app.effect.EffectAdapter;

import folders.FolderPopupWindow;
import folders.FolderInteractionListener;
import folders.ItemSelectionListener;
import folders.AppConfig;

import locale.LocaleHelper;

import gallery.FolderData;
import gallery.FolderItem;
import gallery.GalleryItem;
import gallery.SelectedItems;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagesSelectorActivity extends OnboardingActivity implements ItemSelectionListener, FolderInteractionListener, View.OnClickListener, GalleryAdapter.ItemSelectionListener {
    /**
     * Columns requested from MediaStore for each image; loadImages reads only _id, _data,
     * _display_name and date_added, by column index.
     */
    public final String[] imageProjection = new String[]{"_id", "_data", "date_added", "date_modified", "_display_name", "height", "mime_type", "_size", "title", "width", "bucket_display_name", "bucket_id", "datetaken", "description", "isprivate", "latitude", "longitude", "mini_thumb_magic", "orientation", "picasa_id"};
    public GalleryAdapter adapter;
    public Button confirmButton;
    /**
     * Path of the folder shown in the grid; it starts as the all-images string, which is also that
     * folder's path, so picking it again is skipped.
     */
    public String currentFolderPath;
    public Button doneButton;
    public View footerView;
    public DragSelectRecyclerView imageRecyclerView;
    /**
     * Shared selection state: the same instance is handed to the grid and its adapter in onCreate,
     * and its selectedPaths list is what confirm returns.
     */
    public SelectedItems selectionStore;
    /**
     * Folders built by loadImages; the all-images folder is added first, while the store is still
     * empty, and selectedIndex is set to 0 for it.
     */
    public FolderData folderStore;
    public TextView folderNameView;
    public TextView emptyMessageView;
    public FolderPopupWindow folderPopup;
    public ContentResolver contentResolver;
    public ImageView backButton;
    public RecyclerView filterRecyclerView;
    public RelativeLayout filterListLayout;
    public RelativeLayout filterLayout;
    public TextView filterNameView;

    public RelativeLayout bottomLayout;
    public ImageView selectionArrow;

    public TranslateAnimation slideAnimation;
    public Animation scaleUpAnimation;
    public Animation scaleDownAnimation;
    public TranslateAnimation slideOutAnimation;
    /**
     * Placeholder tiles added so far to the hint's first and second rows; showSelectionHint resets
     * both to zero each time it restarts the hint.
     */
    public int firstRowCount = 0;
    public int secondRowCount = 0;
    /**
     * Set from the isSelectionLimit extra; when true, the confirm label shows both count and limit
     * and the filter bar is left as it is.
     */
    public boolean selectionLimitEnabled = false;
    public int selectionLimit = 0;

    /**
     * Lets showHintIfNeeded start the hint only once per load; showSelectionHint clears it when
     * the hint actually begins.
     */
    public boolean hintPending = true;

    /**
     * Callback from the filter grid: stores the picked name under filter_name, which
     * setupFilterList and onCreate read back, and closes the list if it is open.
     */
    private void onFilterItemSelected(View view, int position, String name) {
        filterNameView.setText(name);
        prefs.putString("filter_name", name);
        if (filterListLayout.getVisibility() == View.VISIBLE) {
            filterListLayout.setVisibility(View.GONE);
            filterListLayout.startAnimation(scaleDownAnimation);
        }
    }

    /**
     * Also requires the done flag selectionPref to be unset; showSelectionHint then applies its
     * own minimum item count.
     */
    private void showHintIfNeeded() {
        if (adapter.getItemCount() != 0 && hintPending && !prefs.getBoolean("selectionPref", false)) {
            showSelectionHint();
        }
    }

    /**
     * Called on the main thread once per image row. Only a call that finds the grid empty binds
     * the all-images list; every call retries the hint through the grid's message queue.
     */
    private void onFolderLoaded(FolderItem allFolder) {
        if (adapter != null && adapter.getItemCount() == 0) {
            adapter.setItems(allFolder.images);
        }
        imageRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                showHintIfNeeded();
            }
        });
    }

    /**
     * Runs on an IO thread (see loadAllImages). Rows arrive newest first by date_added, and rows
     * whose file is missing on disk are skipped. Each image goes into the all-images folder and
     * into a folder keyed by its parent directory's absolute path, which is created the first time
     * it is seen. Nothing is emitted: results reach the UI through folderStore and onFolderLoaded,
     * and the empty observable lets the chain complete.
     */
    private Observable<GalleryItem> loadImages(String folderPath) throws Exception {
        ContentResolver cr = getContentResolver();
        contentResolver = cr;

        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, null, null, "date_added DESC");
        // The query can return null; the chain then still completes, and onComplete shows the
        // empty message.
        if (cursor == null) {
            Log.d("ImageSelector", "call: Empty images");
            return Observable.fromIterable(new ArrayList<>());
        }

        try {
        if (cursor.moveToFirst()) {
            int columnImageId = cursor.getColumnIndex("_id");
            int columnImagePath = cursor.getColumnIndex("_data");
            int columnImageTitle = cursor.getColumnIndex("_display_name");
            int columnDateAdded = cursor.getColumnIndex("date_added");
            FolderItem allFolder = null;
            do {
                int imageId = cursor.getInt(columnImageId);
                String imagePath = cursor.getString(columnImagePath);
                String imageUri = String.valueOf(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId + ""));
                String title = cursor.getString(columnImageTitle);
                long dateAdded = cursor.getLong(columnDateAdded);
                Log.d("segsdhn", "LoadFolderAndImages: " + imageUri);
                File file = new File(imagePath);
                if (!file.exists())
                    continue;
                if (Build.VERSION.SDK_INT < 29)
                    imageUri = imagePath;
                GalleryItem galleryItem = new GalleryItem(title, imageUri, dateAdded);
                // True only for the first kept row, so allFolder is created once and stays set for
                // the rest of the loop; its third argument is that first image's uri.
                if (this.folderStore.folders.size() == 0) {
                    this.folderStore.selectedIndex = 0;
                    allFolder = new FolderItem(ImagesSelectorActivity.this.getString(R.string.all_images), ImagesSelectorActivity.this.getString(R.string.all_images), imageUri);
                    this.folderStore.addFolder(allFolder);
                }
                if (allFolder != null)
                    allFolder.addImage(galleryItem);
                // Folder key is the parent directory path, e.g. /storage/emulated/0/DCIM/Camera
                // for a photo stored there.
                String parentFolder = new File(imagePath).getParentFile().getAbsolutePath();
                FolderItem folder = this.folderStore.getFolderByPath(parentFolder);
                if (folder == null) {
                    folder = new FolderItem(new File(parentFolder).getName(), parentFolder, imageUri);
                    this.folderStore.addFolder(folder);
                }
                folder.addImage(galleryItem);
                // allFolder is reassigned inside the loop, so it is copied into a local the
                // Runnable can capture.
                FolderItem folderToHandle = allFolder;
                runOnUiThread(new Runnable() {
                    public void run() {
                        ImagesSelectorActivity.this.onFolderLoaded(folderToHandle);
                    }
                });
            } while (cursor.moveToNext());
        }
        } finally {
            // Closed in finally so the cursor is released even if a row throws.
            cursor.close();
        }

        return Observable.fromIterable(new ArrayList<>());
    }

    /**
     * Adds one placeholder tile to the hint's first row, then schedules the next one through
     * postFirstRowPreview with the same delay until 4 tiles (large screens) or 3 exist. Tile n
     * sits at x = n × itemSize + 2dp, y = 0; e.g. itemSize 354 px at density factor 3 gives x = 6,
     * 360 and 714.
     */
    private void addFirstRowPreview(final float itemSize, boolean useLargeItems, int delayMillis) {
        final RelativeLayout item = new RelativeLayout(this);

        RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams((int) itemSize, (int) itemSize);
        itemParams.setMargins((int) dpToPx(2.0f, this), (int) dpToPx(2.0f, this), (int) dpToPx(2.0f, this), (int) dpToPx(2.0f, this));
        item.setLayoutParams(itemParams);
        bottomLayout.addView(item);

        item.setX((firstRowCount * itemSize) + dpToPx(2.0f, this));
        item.setY(0f);

        ImageView accent = new ImageView(this);
        // Drawable shown in the tile's top-right corner, fading in over 200 ms.
        accent.setImageResource(2131230905);
        RelativeLayout.LayoutParams accentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        accentParams.setMargins(0, (int) dpToPx(4.0f, this), (int) dpToPx(5.5f, this), 0);
        accentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        accentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        accent.setLayoutParams(accentParams);
        item.addView(accent);

        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(accent);

        firstRowCount++;

        // Show 4 preview items in large layout, 3 in smaller
        int itemThreshold = useLargeItems ? 4 : 3;
        // Using != rather than < is enough because showSelectionHint resets the count to zero
        // before each run.
        if (firstRowCount != itemThreshold) {
            postFirstRowPreview(itemSize, delayMillis, useLargeItems);
        }
    }

    /**
     * Same as the first row, but tiles sit one tile height plus 2dp lower, e.g. y = 6 + 354 = 360
     * px; this row is scheduled from SlideEndListener.
     */
    private void addSecondRowPreview(final float itemSize, boolean useLargeItems, int delayMillis) {
        final RelativeLayout item = new RelativeLayout(this);

        RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams((int) itemSize, (int) itemSize);
        itemParams.setMargins((int) dpToPx(2.0f, this), (int) dpToPx(2.0f, this), (int) dpToPx(2.0f, this), (int) dpToPx(2.0f, this));
        item.setLayoutParams(itemParams);
        bottomLayout.addView(item);

        item.setX((secondRowCount * itemSize) + dpToPx(2.0f, this));
        item.setY(dpToPx(2.0f, this) + itemSize);

        ImageView accent = new ImageView(this);
        accent.setImageResource(2131230905);
        RelativeLayout.LayoutParams accentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        accentParams.setMargins(0, (int) dpToPx(4.0f, this), (int) dpToPx(5.5f, this), 0);
        accentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        accentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        accent.setLayoutParams(accentParams);
        item.addView(accent);

        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(accent);

        secondRowCount++;

        // Show 4 preview items in large layout, 3 in smaller
        int itemThreshold = useLargeItems ? 4 : 3;
        if (secondRowCount != itemThreshold) {
            postSecondRowPreview(itemSize, delayMillis, useLargeItems);
        }
    }

    /**
     * Dismisses the hint for good: cancels both arrow animations and sets selectionPref, which
     * showSelectionHint and both listeners' end handlers check before continuing; it then clears
     * the tiles and re-enables swipe selection.
     */
    private void onDoneButtonClick(View view) {
        if (slideAnimation != null) {
            slideAnimation.cancel();
        }
        if (slideOutAnimation != null) {
            slideOutAnimation.cancel();
        }
        prefs.putBoolean("selectionPref", Boolean.TRUE);

        bottomLayout.removeAllViews();
        bottomLayout.setVisibility(View.GONE);
        selectionArrow.setVisibility(View.GONE);
        selectionArrow.setImageBitmap(null);
        imageRecyclerView.setSwipable(true);
        doneButton.setVisibility(View.GONE);
    }

    /**
     * Ignored while the hint shows. The popup is built once, on the first tap, with folderStore;
     * after that each tap toggles it, anchored to the footer.
     */
    private void onFolderButtonClick(View view) {
        boolean hintVisible = bottomLayout.getVisibility() == View.VISIBLE;
        if (hintVisible) {
            return;
        }

        if (folderPopup == null) {
            FolderPopupWindow popupWindow = new FolderPopupWindow();
            folderPopup = popupWindow;
            popupWindow.initPopupWindow(this, folderStore);
        }
        if (folderPopup.isShowing()) {
            folderPopup.dismiss();
        } else {
            folderPopup.showAtLocation(footerView, 80, 10, 0);
        }
    }

    /**
     * Toggles the filter list with the scale animations; ignored while the hint shows.
     */
    private void onFilterToggleClick(View view) {
        if (bottomLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        if (filterListLayout.getVisibility() == View.GONE) {
            filterListLayout.setVisibility(View.VISIBLE);
            filterListLayout.startAnimation(scaleUpAnimation);
        } else {
            filterListLayout.setVisibility(View.GONE);
            filterListLayout.startAnimation(scaleDownAnimation);
        }
    }

    /**
     * On API 33 and above the permission is READ_MEDIA_IMAGES; below that it is
     * READ_EXTERNAL_STORAGE. Images load here only when the permission is already granted;
     * otherwise only the request with code 197 is made.
     */
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 197);
                return;
            } else {
                loadAllImages();
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 197);
                return;
            } else {
                loadAllImages();
                return;
            }
        }
    }

    /**
     * Builds a four-column grid of filter effects. The saved filter name is looked up among the
     * eight titles to mark the selected cell; indexOf gives -1 when the name is not one of them,
     * and that value is passed on unchanged.
     */
    public final void setupFilterList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        filterRecyclerView.setLayoutManager(layoutManager);

        String[] filterTitles = {"Original", "Auto", "Light", "Scan", "Xerox", "Sharpen", "Enhance", "Dark"};
        List<String> titleList = new ArrayList<>(Arrays.asList(filterTitles));
        String savedFilter = prefs.getString("filter_name", "Original");
        int selectedIndex = titleList.indexOf(savedFilter);

        EffectAdapter adapter = new EffectAdapter(this, FilterPresets.getFilterPresetList(), selectedIndex, true,
                (view, position, name) -> onFilterItemSelected(view, position, name));
        filterRecyclerView.setAdapter(adapter);
    }

    /**
     * Starts one cycle of the hint. It returns early when there is no adapter or too few items to
     * fill two rows (8 on large screens, 6 otherwise), and if selectionPref is set it removes the
     * hint instead. Otherwise it disables swipe selection, clears the tiles and slides the arrow
     * across the first row for 1500 ms; the two listeners continue from there and call back here
     * to repeat.
     */
    public final void showSelectionHint() {
        boolean isLargeScreen = (this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        if (adapter == null) {
            return;
        }

        int minRequiredItems = isLargeScreen ? 8 : 6;
        if (adapter.getItemCount() < minRequiredItems) {
            return;
        }

        if (prefs.getBoolean("selectionPref", false)) {
            bottomLayout.removeAllViews();
            bottomLayout.setVisibility(View.GONE);
            selectionArrow.setVisibility(View.GONE);
            imageRecyclerView.setSwipable(true);
            doneButton.setVisibility(View.GONE);
            return;
        }

        hintPending = false;
        bottomLayout.setVisibility(View.VISIBLE);
        imageRecyclerView.setSwipable(false);

        firstRowCount = 0;
        secondRowCount = 0;

        selectionArrow.setVisibility(View.VISIBLE);
        bottomLayout.removeAllViews();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Tile size is the screen width minus 6dp of margins, split across the grid's columns.
        // E.g. 1080 px wide at density factor 3: (1080 − 18) / 3 = 354 px, which gives startX 177,
        // arrowWidth 88.5 and startY 147.5.
        float itemSize = (metrics.widthPixels - dpToPx(6.0f, this)) / (isLargeScreen ? 4.0f : 3.0f);
        float startX = itemSize / 2.0f;

        float arrowWidth = startX / 2.0f;

        float startY = itemSize / 2.4f;
        float endXStart = startX - arrowWidth;
        // In that example the arrow slides from x = 88.5 px to the grid width minus 265.5 px,
        // staying at the same height.
        float endXEnd = imageRecyclerView.getWidth() - (startX + arrowWidth);
        float endY = startY;

        slideAnimation = new TranslateAnimation(endXStart, endXEnd, startY, endY);
        slideAnimation.setDuration(1500);
        slideAnimation.setFillAfter(true);
        selectionArrow.startAnimation(slideAnimation);

        // Passes the tile size, half a tile and the row height so the listeners can place the
        // second stage and the second row.
        slideAnimation.setAnimationListener(new SelectionSlideListener(this, isLargeScreen, itemSize, startX, startY));
    }

    /**
     * Confirm is enabled only with at least one selection. Without a selection limit, the filter
     * bar shows only for two or more selections; with a limit, this method leaves the bar alone.
     * The label shows the count and limit, or just the count.
     */
    public void updateConfirmButton() {
        boolean hasSelections = selectionStore.selectedPaths.size() != 0;
        confirmButton.setEnabled(hasSelections);

        if (!selectionLimitEnabled) {
            if (selectionStore.selectedPaths.size() > 1) {
                filterLayout.setVisibility(View.VISIBLE);
            } else {
                filterLayout.setVisibility(View.GONE);
            }
        }

        String buttonText;
        if (selectionLimitEnabled) {
            buttonText = getResources().getString(R.string.import_2, selectionStore.selectedPaths.size(), selectionLimit);
        } else {
            buttonText = getResources().getString(R.string.import_, selectionStore.selectedPaths.size());
        }
        confirmButton.setText(buttonText);
    }

    @Override
    public void onLongClick(int position) {
        // Long-press starts drag selection from that cell, and the filter list is closed.
        imageRecyclerView.startDragSelection(true, position);
        if (filterListLayout.getVisibility() == View.VISIBLE) {
            filterListLayout.setVisibility(View.GONE);
            filterListLayout.startAnimation(scaleDownAnimation);
        }
    }

    @Override
    public void onSelectionChanged(int position) {
        if (filterListLayout.getVisibility() == View.VISIBLE) {
            filterListLayout.setVisibility(View.GONE);
            filterListLayout.startAnimation(scaleDownAnimation);
        }
    }

    /**
     * Feeds loadImages through the chain below. If onComplete finds the grid still empty, the grid is
     * hidden and the empty message shown. Errors are only logged.
     */
    public void loadAllImages() {
        // subscribeOn moves loadImages and its MediaStore query to the IO scheduler, and observeOn
        // returns onComplete and onError to the main thread so they can touch views. The
        // empty-string source only triggers the chain.
        Log.d("ImageSelector", "Load Folder And Images...");
        Observable.just("").flatMap(path -> loadImages(path)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GalleryItem>() {
            @Override
            public void onComplete() {
                // Runs after every row has been processed, so an empty grid here means no readable
                // image was found.
                if (adapter.getItemCount() == 0) {
                    emptyMessageView.setVisibility(View.VISIBLE);
                    imageRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(GalleryItem imageItem) {
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ImageSelector", "onError: " + Log.getStackTraceString(e));

            }
        });
    }

    /**
     * Called after a folder is picked in the popup, which onFolderButtonClick created before it
     * could be shown. The grid is rebound only when the picked folder's path differs from
     * currentFolderPath.
     */
    public void onFolderChanged() {
        folderPopup.dismiss();
        FolderItem selectedFolder = folderStore.getSelectedFolder();
        if (!TextUtils.equals(selectedFolder.path, currentFolderPath)) {
            currentFolderPath = selectedFolder.path;
            folderNameView.setText(selectedFolder.name);

            adapter.setItems(selectedFolder.images);

            imageRecyclerView.getAdapter().notifyDataSetChanged();
        } else {
            Log.d("ImageSelector", "OnFolderChange: Same folder selected, skip loading.");
        }
    }

    @Override
    public void onBackPressed() {
        // The order matters: an open filter list is closed first, even during the hint; then the
        // hint blocks back; then a non-empty selection is cleared; only with nothing selected does
        // the activity finish as cancelled.
        if (filterListLayout.getVisibility() == View.VISIBLE) {
            filterListLayout.setVisibility(View.GONE);
            filterListLayout.startAnimation(scaleDownAnimation);
        } else {
            boolean hintVisible = bottomLayout.getVisibility() == View.VISIBLE;
            if (hintVisible) {
                return;
            }

            if (selectionStore.selectedPaths.size() != 0) {
                this.selectionStore.selectedPaths.clear();
                this.updateConfirmButton();
                RecyclerView.Adapter<?> adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Follows the same order as onBackPressed.
        if (view == backButton) {
            if (filterListLayout.getVisibility() == View.VISIBLE) {
                filterListLayout.setVisibility(View.GONE);
                filterListLayout.startAnimation(scaleDownAnimation);
                return;
            }

            boolean hintVisible = bottomLayout.getVisibility() == View.VISIBLE;
            if (hintVisible) {
                return;
            }

            if (selectionStore.selectedPaths.size() != 0) {
                this.selectionStore.selectedPaths.clear();
                this.updateConfirmButton();
                RecyclerView.Adapter<?> adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        } else if (view == confirmButton) {
            boolean hintVisible = bottomLayout.getVisibility() == View.VISIBLE;
            if (hintVisible) {
                return;
            }

            // The result carries selectionStore's selectedPaths list under selector_results, with
            // RESULT_OK.
            Intent result = new Intent();

            ArrayList<String> selectedImages = selectionStore.selectedPaths;
            result.putStringArrayListExtra("selector_results", selectedImages);

            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Resources for this activity come from the context that LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the stores and the grid adapter are created before
        // checkStoragePermission, because loading may start at once and writes into folderStore
        // and the adapter. updateConfirmButton also needs confirmButton, filterLayout and
        // selectionStore already assigned.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_selector);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = getIntent();
        // AppConfig fields are static, so each extra overrides them, and the current value,
        // possibly left from an earlier launch, serves as the default.
        AppConfig.maxImageNumber = intent.getIntExtra("selector_max_image_number", AppConfig.maxImageNumber);
        AppConfig.showCamera = intent.getBooleanExtra("selector_show_camera", AppConfig.showCamera);
        AppConfig.minImageSize = intent.getIntExtra("selector_min_image_size", AppConfig.minImageSize);

        selectionLimitEnabled = intent.getBooleanExtra("isSelectionLimit", false);
        selectionLimit = intent.getIntExtra("selectionLimit", 0);

        folderStore = new FolderData();
        selectionStore = new SelectedItems();

        // Replaces the VM policy with one that has no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        scaleUpAnimation = AnimationUtils.loadAnimation(this, R.anim.scal_up);
        scaleDownAnimation = AnimationUtils.loadAnimation(this, R.anim.scal_down);

        emptyMessageView = findViewById(R.id.tv_empty_msg);
        filterRecyclerView = findViewById(R.id.filter_recycleview);
        filterNameView = findViewById(R.id.tv_filter_name);
        AppCompatCheckBox autoCropCheckBox = findViewById(R.id.check_crop);
        filterLayout = findViewById(R.id.filter_layout);
        filterListLayout = findViewById(R.id.filter_rv_ly);
        RelativeLayout filterToggleLayout = findViewById(R.id.loutFilter);
        bottomLayout = findViewById(R.id.bottom_ly);
        selectionArrow = findViewById(R.id.selection_arrow);

        backButton = findViewById(R.id.selector_button_back);
        backButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.selector_button_confirm);
        confirmButton.setOnClickListener(this);

        imageRecyclerView = findViewById(R.id.image_recycerview);
        imageRecyclerView.setImageListContent(selectionStore);
        // The screen size class picks 4 grid columns on large screens and 3 otherwise;
        // showSelectionHint and the hint listeners use the same test for their tile counts.
        boolean isLargeScreen = (this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        int gridColumns = isLargeScreen ? 4 : 3;
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, gridColumns));

        adapter = new GalleryAdapter(this, new ArrayList<GalleryItem>(), this.imageRecyclerView, this.selectionStore, selectionLimitEnabled, selectionLimit, this, this);
        imageRecyclerView.setAdapter(adapter);

        footerView = findViewById(R.id.selector_footer);

        doneButton = findViewById(R.id.animateDoneButton);
        doneButton.setOnClickListener(v -> onDoneButtonClick(v));

        folderNameView = findViewById(R.id.selector_image_folder_button);
        folderNameView.setText(R.string.all_images);
        folderNameView.setOnClickListener(v -> onFolderButtonClick(v));
        // Must match the path given to the all-images folder in loadImages, so that
        // onFolderChanged treats that folder as already shown.
        currentFolderPath = getString(R.string.all_images);

        updateConfirmButton();
        checkStoragePermission();

        // Auto-crop defaults to on; the checkbox writes its state back to the autoCrop preference.
        boolean autoCrop = prefs.getBoolean("autoCrop", true);
        autoCropCheckBox.setChecked(autoCrop);
        autoCropCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoCropChanged(buttonView, isChecked));

        String filterName = prefs.getString("filter_name", "Original");
        filterNameView.setText(filterName);
        setupFilterList();
        filterToggleLayout.setOnClickListener(v -> onFilterToggleClick(v));
    }

    private void onAutoCropChanged(CompoundButton buttonView, boolean isChecked) {
        prefs.putBoolean("autoCrop", isChecked);
    }

    @Override
    public void onFolderSelected(FolderItem folder) {
        onFolderChanged();
    }

    /**
     * Static accessors through which SelectionSlideListener and SlideEndListener reach the
     * activity's views, animations and hint steps.
     */
    public static DragSelectRecyclerView getImageRecyclerView(ImagesSelectorActivity activity) {
        return activity.imageRecyclerView;
    }

    public static void scheduleFirstRowPreview(ImagesSelectorActivity activity, float itemSize, int delayMillis, boolean useLargeItems) {
        activity.postFirstRowPreview(itemSize, delayMillis, useLargeItems);
    }

    public static RelativeLayout getBottomLayout(ImagesSelectorActivity activity) {
        return activity.bottomLayout;
    }

    public static ImageView getSelectionArrow(ImagesSelectorActivity activity) {
        return activity.selectionArrow;
    }

    public static Button getDoneButton(ImagesSelectorActivity activity) {
        return activity.doneButton;
    }

    public static TranslateAnimation getSlideOutAnimation(ImagesSelectorActivity activity) {
        return activity.slideOutAnimation;
    }

    public static TranslateAnimation setSlideOutAnimation(ImagesSelectorActivity activity, TranslateAnimation animation) {
        activity.slideOutAnimation = animation;
        return animation;
    }

    public static void scheduleSecondRowPreview(ImagesSelectorActivity activity, float itemSize, int delayMillis, boolean useLargeItems) {
        activity.postSecondRowPreview(itemSize, delayMillis, useLargeItems);
    }

    public static void showSelectionHintNow(ImagesSelectorActivity activity) {
        activity.showSelectionHint();
    }

    /**
     * Converts dp to pixels using densityDpi / 160; e.g. 2 dp at 480 dpi is 6 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160.0f);
    }

    public final void postFirstRowPreview(float itemSize, int delayMillis, boolean useLargeItems) {
        // The Handler binds to the calling thread's looper, here the main thread, so the tile is
        // added on the UI thread after delayMillis.
        new Handler().postDelayed(() -> addFirstRowPreview(itemSize, useLargeItems, delayMillis), delayMillis);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public final void postSecondRowPreview(float itemSize, int delayMillis, boolean useLargeItems) {
        new Handler().postDelayed(() -> addSecondRowPreview(itemSize, useLargeItems, delayMillis), delayMillis);
    }

    @Override
    public void onItemSelected(GalleryItem imageItem) {
        // Adapter callback after a cell's selection changes; here only the confirm button and the
        // filter bar depend on it.
        updateConfirmButton();
    }
}
