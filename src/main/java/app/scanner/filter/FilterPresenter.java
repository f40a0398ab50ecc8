/*
 * Runs the filter-and-markup stage for one scanned page. It keeps the cropped source in
 * originalBitmap and the displayed, saveable page in currentBitmap. Presets and committed
 * adjustments are computed from the source on worker threads, then shown on the UI thread through
 * runOnUiThread. Seekbar moves preview on a separate adjustedBitmap, and the watermark stays as
 * its own overlay bitmap, while brush and text results replace currentBitmap. saveChanges passes
 * currentBitmap and the overlay to SignatureSaveTask, records the page through NoteRepository and
 * opens NoteActivity. setupBitmaps must run before any filter has a source.
 */
package app.scanner.filter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.filter.BrushPanel;
import com.myapp.pdfscanner.activity.filter.TextStickerController;
import com.myapp.pdfscanner.activity.filter.WatermarkController;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.adapters.filterAdapter.CustomLayoutManager;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.dialog.LoadingDialog;

import app.effect.EffectAdapter;
import app.effect.EffectItem;

import app.scan.BitmapUtils;
import app.scan.BottomSheetHelper;
import app.scan.DateFormats;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.FilterPresets;
import app.scan.PrefsStore;
import app.scan.SignatureSaveTask;

import app.config.AppConstants;

import app.display.StorageChecker;

import app.layout.DimenUtils;

import app.notes2.NoteRepository;

import decoration.GridSpacingDecoration;

import app.filter.ImageFilter;

import app.filter.BrightnessOp;
import app.filter.ColorFilterChain;
import app.filter.ContrastOp;
import app.filter.DetailOp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.pqpo.smartcropperlib.view.ScannerCropImageView;

import app.callback.ExportCallback2;

/**
 * The three panels are constructed with this instance as their callback, so their finished bitmaps
 * come back through the three overrides further down.
 */
public class FilterPresenter
        implements WatermarkController.WatermarkCallback, BrushPanel.BitmapCallback, TextStickerController.BitmapCallback {

    /**
     * Host screen; besides views and progress, it supplies firstPath, secondPath and
     * rotationDegrees, which are stored with the saved page.
     */
    public final NewScannerFilterActivity activity;
    public final NoteRepository pageRepository;
    public final ScannerCropImageView cropImageView;
    public final PrefsStore settingsStore;
    public final ImageFilter imageProcessor;
    public final CropFilterView scannerHost;
    public final String originalName;
    public NoteGroup noteGroup;

    public final CustomLayoutManager layoutManager;
    public final WatermarkController paintPanel;
    public final BrushPanel brushPanel;
    public final TextStickerController textPanel;
    public final RecyclerView filterList;
    public final ImageView watermarkView;
    public final ProgressBar progressBar;
    public final RelativeLayout counterfeitLayout;
    public final RelativeLayout paintLayout;
    public final RelativeLayout textLayout;
    public final ImageView contrastIcon;
    public final ImageView brightnessIcon;
    public final ImageView detailsIcon;
    public final TextView contrastText;
    public final TextView brightnessText;
    public final TextView detailsText;
    public final LinearLayout recyclerLayout;
    public final LinearLayout seekbarLayout;
    public final LinearLayout filterLayout;
    public final LinearLayout brightnessLayout;
    public final TextView seekbarCountText;
    public final IndicatorSeekBar seekBar;
    public final RelativeLayout mainContentLayout;
    public final RelativeLayout colorPaletteLayout;

    /**
     * Unfiltered cropped page. Presets and committed adjustments are all derived from it, so
     * filters never stack on one another.
     */
    public Bitmap originalBitmap;
    /**
     * Bitmap that is shown and saved; replaced by preset changes, adjust commits, brush and text
     * results, and rotation.
     */
    public Bitmap currentBitmap;
    /**
     * Watermark overlay drawn in watermarkView above the page and handed to the save task
     * separately; it is recycled and nulled when cleared.
     */
    public Bitmap markupBitmap;
    /**
     * Copy used only for live seekbar previews; applyColorMatrix filters it without touching
     * currentBitmap.
     */
    public Bitmap adjustedBitmap;
    public EffectAdapter filterAdapter;
    /**
     * True while a watermark overlay is applied; it picks the first markup menu label and makes
     * option 0 remove the overlay.
     */
    public boolean hasMarkup;
    /**
     * Set when a brush or text result replaces currentBitmap, and cleared when a preset is picked
     * or the user backs out to the crop step.
     */
    public boolean isEdited;
    /**
     * Preset name stored with the saved page and used as the fallback preset in applyAdjust.
     */
    public String filterName = "Original";
    /**
     * Which level the seekbar writes; the listener handles "contrast", "brightness" and "details".
     */
    public String adjustType = "contrast";
    /**
     * Levels are seekbar positions from 0 to 100; the defaults 50, 50 and 100 map to contrast 1.0,
     * brightness 0.0 and details 0.0.
     */
    public int contrastLevel = 50;
    public int brightnessLevel = 50;
    public int detailsLevel = 100;

    public FilterPresenter(NewScannerFilterActivity activity,
                           NoteRepository pageRepository,
                           ScannerCropImageView cropImageView,
                           PrefsStore settingsStore,
                           ImageFilter imageProcessor,
                           NoteGroup noteGroup,
                           String originalName,
                           CropFilterView scannerHost) {
        this.activity = activity;
        this.pageRepository = pageRepository;
        this.cropImageView = cropImageView;
        this.settingsStore = settingsStore;
        this.imageProcessor = imageProcessor;
        this.noteGroup = noteGroup;
        this.originalName = originalName;
        this.scannerHost = scannerHost;

        // Panels are built before the view lookups; they take this instance as the callback for
        // their results.
        layoutManager = new CustomLayoutManager(activity);
        paintPanel = new WatermarkController(activity, this);
        brushPanel = new BrushPanel(activity, this);
        textPanel = new TextStickerController(activity, this);

        // These lookups need the activity's layout already set, or every view field ends up null.
        filterList = activity.findViewById(R.id.filter_recycleview);
        watermarkView = activity.findViewById(R.id.iv_watermark);
        progressBar = activity.findViewById(R.id.progress_bar);
        counterfeitLayout = activity.findViewById(R.id.loutCounterfeit);
        paintLayout = activity.findViewById(R.id.loutPaintView);
        textLayout = activity.findViewById(R.id.loutTextLayout);
        contrastIcon = activity.findViewById(R.id.ic_contrast);
        brightnessIcon = activity.findViewById(R.id.ic_brightness);
        detailsIcon = activity.findViewById(R.id.ic_details);
        contrastText = activity.findViewById(R.id.tv_contrast);
        brightnessText = activity.findViewById(R.id.tv_brightness);
        detailsText = activity.findViewById(R.id.tv_details);
        recyclerLayout = activity.findViewById(R.id.recycler_ly);
        seekbarLayout = activity.findViewById(R.id.seekbar_ly);
        filterLayout = activity.findViewById(R.id.filter_ly);
        brightnessLayout = activity.findViewById(R.id.brightness_ly);
        seekbarCountText = activity.findViewById(R.id.tv_seekbar_count);
        seekBar = activity.findViewById(R.id.seekbar);
        mainContentLayout = activity.findViewById(R.id.loutMainContent);
        colorPaletteLayout = activity.findViewById(R.id.loutColorPalette);

        // Listeners are wired first; setupFilterList then creates filterAdapter, which
        // setupBitmaps needs before it can fill the list.
        setupClickListeners();
        setupFilterList();
    }

    public final void setupFilterList() {
        filterList.setLayoutManager(layoutManager);
        // The same 10 dp spacing is used between items and at the list edges.
        GridSpacingDecoration decoration = new GridSpacingDecoration(DimenUtils.dpToPx(10));
        decoration.setEdgeSpacing(filterList, DimenUtils.dpToPx(10));
        filterList.addItemDecoration(decoration);

        // The adapter starts empty; setupBitmaps adds the preset items later.
        filterAdapter = new EffectAdapter(activity,
                this,
                new ArrayList<EffectItem>(),
                -1,
                0,
                false,
                progressBar,
                new EffectAdapter.EffectClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String name) {
                        // A new preset rebuilds currentBitmap from originalBitmap, so earlier
                        // brush or text edits are dropped. Both flags are reset, and
                        // onFilterApplied clears the watermark overlay.
                        hasMarkup = false;
                        isEdited = false;
                        filterName = name;
                        // Persisted so setupBitmaps and applyAdjust read the same preset name.
                        settingsStore.setString("filter_name", name);
                        applyFilterAsync(position);
                    }

                    @Override
                    public void onSameItemClick() {
                        // Tapping the preset that is already selected opens adjust mode instead of
                        // filtering again.
                        computeFilterAsync();
                    }
                });
        filterList.setAdapter(filterAdapter);
    }

    public final void setupClickListeners() {
        activity.findViewById(R.id.loutRotate).setOnClickListener(this::onRotateClick);
        activity.findViewById(R.id.loutMarkUp).setOnClickListener(this::showMarkupMenu);
        activity.findViewById(R.id.loutDoneFilter).setOnClickListener(this::onMarkupDoneClick);
        activity.findViewById(R.id.loutContrast).setOnClickListener(this::selectContrast);
        activity.findViewById(R.id.loutBrightness).setOnClickListener(this::selectBrightness);
        activity.findViewById(R.id.loutDetails).setOnClickListener(this::selectDetails);
        activity.findViewById(R.id.loutCancel).setOnClickListener(this::cancelEdit);
        activity.findViewById(R.id.loutDone).setOnClickListener(this::onAdjustDoneClick);
        // Each move writes one level, chosen by adjustType, and then re-renders the preview from
        // all three levels, so the other two are kept.
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams params) {
                int value = params.progress;
                seekbarCountText.setText("" + value);
                switch (adjustType) {
                    case "brightness":
                        brightnessLevel = value;
                        break;
                    case "contrast":
                        contrastLevel = value;
                        break;
                    case "details":
                        detailsLevel = value;
                        break;
                }
                // Example: contrast level 75 gives (1.5 - 0.5) * 75 / 100 + 0.5 = 1.25; brightness
                // level 25 gives -0.25.
                float contrast = levelToValue(contrastLevel, 0.5f, 1.5f);
                float brightness = levelToValue(brightnessLevel, -0.5f, 0.5f);
                float details = levelToValue(detailsLevel, -1.0f, 0.0f);
                // This runs on the UI thread and filters adjustedBitmap, so nothing is committed
                // until Done.
                applyColorMatrix(contrast, brightness, details);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seek) {
            }
        });
    }

    /**
     * When filtered is null the cropped bitmap is shown, and both fields then refer to the same
     * object.
     */
    public void setupBitmaps(Bitmap cropped, Bitmap filtered) {
        originalBitmap = cropped;
        currentBitmap = filtered != null ? filtered : cropped;
        activity.showProgress();
        String[] presetNames = {
                "Original", "Auto", "Light", "Scan", "Xerox", "Sharpen", "Enhance", "Dark"
        };
        List<String> presetList = new ArrayList<>(Arrays.asList(presetNames));
        // indexOf yields -1 when the stored name is not one of these eight labels; that value is
        // then used as the selected index and the scroll target.
        int defaultIndex = presetList.indexOf(settingsStore.getStringOrDefault("filter_name", "Original"));
        // The remembered preset is the one applied by the crop step, so the page is saved under its name.
        filterName = settingsStore.getStringOrDefault("filter_name", "Original");
        // filterAdapter exists only after setupFilterList has run in the constructor.
        if (filterAdapter != null) {
            filterAdapter.addItems(FilterPresets.getFilterPresetList(), defaultIndex);
            filterList.scrollToPosition(defaultIndex);
        }
        activity.hideProgress();
    }

    /**
     * The spinner shown here is hidden in onFilterApplied once the worker thread posts back to the
     * UI thread.
     */
    public final void applyFilterAsync(int position) {
        activity.showProgress();
        new Thread(() -> applyFilter(position)).start();
    }

    private void applyFilter(int position) {
        // "Original" reuses the source bitmap object itself instead of filtering a copy.
        if (filterName.equals("Original")) {
            currentBitmap = originalBitmap;
        } else {
            // imageProcessor is shared. This call, applyColorMatrix and applyAdjust each replace
            // its filter before apply, so each must configure it right before use.
            FilterPresets.applyFilterPreset(imageProcessor, filterName);
            // Without a source bitmap, currentBitmap keeps its previous value and the preview does
            // not change.
            if (originalBitmap != null) {
                currentBitmap = imageProcessor.apply(originalBitmap);
            }
        }
        // View updates must happen on the UI thread, so the result is posted back.
        activity.runOnUiThread(() -> onFilterApplied(position));
    }

    private void onFilterApplied(int position) {
        try {
            // Keep the neighbouring filter item in view when the selection sits at an edge of the list.
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            // Example: items 3 to 7 are visible. Tapping 4 scrolls to 3, tapping 6 scrolls to 7,
            // and tapping 7 scrolls to 8; position 0 has no item before it, so it does not scroll.
            if (position == first || position == first + 1) {
                if (position != 0) {
                    filterList.smoothScrollToPosition(position - 1);
                }
            } else if (position == last || position == last - 1) {
                filterList.smoothScrollToPosition(position + 1);
            }
            cropImageView.setImageBitmap(currentBitmap);
            // A freshly filtered page drops the watermark overlay, and its bitmap is recycled so
            // its memory is released.
            watermarkView.setImageBitmap(null);
            if (markupBitmap != null) {
                markupBitmap.recycle();
                markupBitmap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.hideProgress();
    }

    public final void computeFilterAsync() {
        activity.showProgress();
        new Thread(() -> computeAdjusted()).start();
    }

    private void computeAdjusted() {
        // The preview copy starts from the filtered page when there is one, and otherwise from the
        // cropped source.
        if (currentBitmap != null) {
            adjustedBitmap = BitmapUtils.shrinkToScreenKeep(currentBitmap, activity);
        } else {
            adjustedBitmap = BitmapUtils.shrinkToScreenKeep(originalBitmap, activity);
        }
        // Adjust mode is entered on the UI thread once the copy is ready.
        activity.runOnUiThread(() -> finishAdjust());
    }

    private void finishAdjust() {
        // Entering adjust mode resets all three levels, so each session starts from the defaults.
        setAdjustMode(true);
        activity.hideProgress();
    }

    /**
     * The first option reads as add or remove depending on hasMarkup; the icons match the options
     * by index.
     */
    private void showMarkupMenu(View view) {
        String[] options;
        if (hasMarkup) {
            options = new String[]{
                    activity.getString(R.string.markup1),
                    activity.getString(R.string.markup2),
                    activity.getString(R.string.add_text)
            };
        } else {
            options = new String[]{
                    activity.getString(R.string.markup3),
                    activity.getString(R.string.markup2),
                    activity.getString(R.string.add_text)
            };
        }
        int[] icons = {
                R.drawable.ic_full_watermark,
                R.drawable.ic_brush,
                R.drawable.ic_edit
        };
        BottomSheetHelper.showTitledChoiceSheet(activity,
                activity.getString(R.string.markup),
                options,
                icons,
                1,
                this::showMarkupOption);
    }

    /**
     * Option indexes follow the options array: 0 is watermark, 1 is brush and 2 is text.
     */
    private void showMarkupOption(int option) {
        if (option == 0) {
            // With an overlay already applied, option 0 removes it instead of opening the
            // watermark panel.
            if (hasMarkup) {
                clearMarkup();
            } else {
                counterfeitLayout.setVisibility(View.VISIBLE);
                showPaintPanel();
            }
        }
        if (option == 1) {
            paintLayout.setVisibility(View.VISIBLE);
            showBrushPanel(true);
        }
        if (option == 2) {
            textLayout.setVisibility(View.VISIBLE);
            showTextPanel();
        }
    }

    private void onMarkupDoneClick(View view) {
        // The markup Done button saves the page.
        saveChanges();
    }

    private void onRotateClick(View view) {
        rotateImage();
    }

    /**
     * The seekbar jumps to the stored level for this type, so switching types keeps each level.
     */
    private void selectContrast(View view) {
        adjustType = "contrast";
        setAdjustProgress(contrastLevel);
        highlightAdjust(contrastIcon, contrastText);
    }

    private void selectBrightness(View view) {
        adjustType = "brightness";
        setAdjustProgress(brightnessLevel);
        highlightAdjust(brightnessIcon, brightnessText);
    }

    private void selectDetails(View view) {
        adjustType = "details";
        setAdjustProgress(detailsLevel);
        highlightAdjust(detailsIcon, detailsText);
    }

    /**
     * Puts currentBitmap back over the preview; the levels are reset the next time adjust mode is
     * entered.
     */
    private void cancelEdit(View view) {
        refreshPreview();
        setAdjustMode(false);
    }

    private void onAdjustDoneClick(View view) {
        // Converts the three levels with the same ranges as the live preview and commits them at
        // full size.
        applyAdjustments(levelToValue(contrastLevel, 0.5f, 1.5f), levelToValue(brightnessLevel, -0.5f, 0.5f), levelToValue(detailsLevel, -1.0f, 0.0f));
    }

    /**
     * The brush result replaces the working page. A later preset or adjust commit rebuilds from
     * originalBitmap, which drops this edit.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        isEdited = true;
        currentBitmap = bitmap;
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onWatermarkApplied(Bitmap bitmap) {
        hasMarkup = true;
        markupBitmap = bitmap;
        watermarkView.setImageBitmap(markupBitmap);
    }

    @Override
    public void onTextApplied(Bitmap bitmap) {
        isEdited = true;
        currentBitmap = bitmap;
        cropImageView.setImageBitmap(bitmap);
    }

    public void showPaintPanel() {
        // Each panel starts from currentBitmap, so its edits build on the current filtered look.
        paintPanel.setWatermarkBitmap(currentBitmap);
    }

    public void showBrushPanel(boolean z) {
        brushPanel.loadBitmap(currentBitmap, z);
    }

    public void showTextPanel() {
        textPanel.setBitmap(currentBitmap);
    }

    public void clearMarkup() {
        // Recycling after clearing the view keeps the ImageView from drawing a recycled bitmap.
        hasMarkup = false;
        watermarkView.setImageBitmap(null);
        if (markupBitmap != null) {
            markupBitmap.recycle();
            markupBitmap = null;
        }
    }

    public void rotateImage() {
        // The rotation runs on a worker thread, and showPreview hides the spinner afterwards.
        activity.showProgress();
        new Thread(() -> rotateBitmaps()).start();
    }

    private void rotateBitmaps() {
        // Page, source and overlay all turn by 90 degrees so the overlay stays aligned with the
        // page.
        currentBitmap = BitmapUtils.rotate(currentBitmap, 90.0f);
        originalBitmap = BitmapUtils.rotate(originalBitmap, 90.0f);
        if (markupBitmap != null) {
            markupBitmap = BitmapUtils.rotate(markupBitmap, 90.0f);
        }
        // The angle cycles through 0, 90, 180 and 270; for example (270 + 90) % 360 = 0.
        activity.rotationDegrees = (activity.rotationDegrees + 90) % 360;
        activity.runOnUiThread(() -> showPreview());
    }

    private void showPreview() {
        cropImageView.setImageBitmap(currentBitmap);
        watermarkView.setImageBitmap(markupBitmap);
        activity.hideProgress();
    }

    public final void setAdjustMode(boolean entering) {
        // Entering swaps the preset list for the seekbar, selects contrast and resets all levels;
        // leaving only swaps the visibility back.
        if (entering) {
            recyclerLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            seekbarLayout.setVisibility(View.VISIBLE);
            brightnessLayout.setVisibility(View.VISIBLE);
            adjustType = "contrast";
            highlightAdjust(contrastIcon, contrastText);
            contrastLevel = 50;
            brightnessLevel = 50;
            detailsLevel = 100;
            // 50 matches contrastLevel, which is the type selected just above.
            setAdjustProgress(50);
        } else {
            recyclerLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.VISIBLE);
            seekbarLayout.setVisibility(View.GONE);
            brightnessLayout.setVisibility(View.GONE);
        }
    }

    public void refreshPreview() {
        cropImageView.setImageBitmap(currentBitmap);
    }

    public final void setAdjustProgress(int value) {
        // Both the bar and its label are set, so the number shown matches the position.
        seekBar.setProgress(value);
        seekbarCountText.setText(String.valueOf(value));
    }

    // Maps a 0-100 seek level linearly onto the range [min, max].
    public final float levelToValue(int level, float min, float max) {
        // Example: level 50 with the range 0.5 to 1.5 gives 1.0 * 50 / 100 + 0.5 = 1.0; level 100
        // with -1.0 to 0.0 gives 0.0.
        return (max - min) * level / 100.0f + min;
    }

    public void applyAdjustments(float contrast, float brightness, float details) {
        // The full-size commit runs on a worker thread; showFilteredPreview hides the spinner and
        // leaves adjust mode.
        activity.showProgress();
        new Thread(() -> applyAdjust(contrast, brightness, details)).start();
    }

    private void applyAdjust(float contrast, float brightness, float details) {
        // Configures the shared processor with the stored preset plus the three adjustments,
        // falling back to filterName when no preset name is stored.
        FilterPresets.applyFilterPresetWithAdjust(imageProcessor, settingsStore.getStringOrDefault("filter_name", filterName), contrast, brightness, details);
        // Filtering starts from originalBitmap at full size, so brush and text results held in
        // currentBitmap are replaced.
        currentBitmap = imageProcessor.apply(originalBitmap);
        activity.runOnUiThread(() -> showFilteredPreview());
    }

    private void showFilteredPreview() {
        cropImageView.setImageBitmap(currentBitmap);
        activity.hideProgress();
        setAdjustMode(false);
    }

    public void applyColorMatrix(float contrast, float brightness, float details) {
        // Replaces the shared processor's filter and filters on the calling thread; when
        // adjustedBitmap is null, only the filter is set.
        ColorFilterChain colorFilterChain = new ColorFilterChain();
        colorFilterChain.addFilter(new BrightnessOp(contrast));
        colorFilterChain.addFilter(new ContrastOp(brightness));
        colorFilterChain.addFilter(new DetailOp(details));
        imageProcessor.setFilter(colorFilterChain);
        if (adjustedBitmap != null) {
            Bitmap bitmap = imageProcessor.apply(adjustedBitmap);
            cropImageView.setImageBitmap(bitmap);
        }
    }

    public final void saveChanges() {
        // The guide flag is set on the first save and left unchanged afterwards.
        if (!settingsStore.getBooleanOrDefault("filter_ripple_guide", false)) {
            settingsStore.setBoolean("filter_ripple_guide", Boolean.TRUE);
        }
        // Without free space, the dialog's action discards the edit and closes the screen.
        if (!StorageChecker.hasFreeSpace()) {
            DialogHelper.getInstance().showInsufficientStorageDialog(activity, (dialog, which) -> discardAndFinish(dialog, which));
        } else {
            activity.showProgress();
            // With the "checkEdit" extra, the page at the "position" index is replaced in place;
            // noteGroup must then be non-null and hold that index.
            if (activity.getIntent().getBooleanExtra("checkEdit", false)) {
                updateExistingPage(currentBitmap, noteGroup.notes.get(activity.getIntent().getIntExtra("position", 0)).getCropPath().getPath());
            } else {
                saveNewPage(currentBitmap);
            }
        }
    }

    private void discardAndFinish(LoadingDialog loadingDialog, String str) {
        // RESULT_CANCELED is reported before the screen closes.
        activity.setResult(Activity.RESULT_CANCELED, null);
        activity.finish();
        loadingDialog.dismiss();
    }

    public void updateExistingPage(Bitmap bitmap, String path) {
        // The last path segment is the page's file name; the image and thumbnail are written again
        // under that same name.
        String[] pathParts = path.split("/");
        File cropFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.imageDir(), pathParts[pathParts.length - 1]);
        File thumbFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.thumbDir(), FileUtil.thumbnailName(pathParts[pathParts.length - 1]));
        // Files derived from the old image under the same name, the DERIVED_PREFIX image and the
        // TEXT_PREFIX text file, are deleted before the new image is written.
        File oldFile = new File(AppConstants.StorageDirs.imageDir() + File.separator + AppConstants.DERIVED_PREFIX + pathParts[pathParts.length - 1]);
        if (oldFile.exists()) {
            oldFile.delete();
        }
        File oldTxt = new File(AppConstants.StorageDirs.textDir() + File.separator + AppConstants.TEXT_PREFIX + pathParts[pathParts.length - 1] + ".txt");
        if (oldTxt.exists()) {
            oldTxt.delete();
        }
        // Without a crop file nothing is written, and only the spinner is hidden.
        if (cropFile != null) {
            new SignatureSaveTask(activity,
                    bitmap, markupBitmap,
                    cropFile.getAbsolutePath(),
                    thumbFile.getAbsolutePath(), null, null, true, new ExportCallback2() {
                @Override
                public void onFileReady(String path, String autoPath) {
                    // The group is touched and the page row with the intent's "id" is updated with
                    // the paths, rotation and preset; with no group, only the spinner is hidden.
                    if (noteGroup != null) {
                        pageRepository.touchNoteGroup(noteGroup.id);
                        pageRepository.updateNoteAll(activity.getIntent().getIntExtra("id", 0), activity.firstPath, activity.secondPath, activity.rotationDegrees, filterName);
                        // In auto-save mode, the written file is also copied into the group's
                        // folder.
                        if (settingsStore.getBooleanOrDefault("autoSave_mode", false)) {
                            copyToGroupFolder(noteGroup, path);
                        }
                        activity.hideProgress();
                        openNoteActivity(noteGroup);
                    } else {
                        activity.hideProgress();
                    }
                }

                @Override
                public void onComplete(NoteGroup noteGroup) {
                    activity.hideProgress();
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            activity.hideProgress();
        }
    }

    public void saveNewPage(Bitmap bitmap) {
        // One timestamp names the crop, thumbnail and original copy, so the three files pair up.
        String originPath = activity.getIntent().getStringExtra("originPicturePath");
        String timeStr = DateFormats.getFileTimestamp();
        File cropFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.imageDir(), AppConstants.IMAGE_PREFIX + timeStr + ".jpg");
        File thumbFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.thumbDir(), AppConstants.IMAGE_PREFIX + timeStr + "_thumb.jpg");
        File pngFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.imageDir(), AppConstants.ORIGINAL_PREFIX + AppConstants.IMAGE_PREFIX + timeStr + ".jpg");
        // The thumbnail file is not checked here; the save proceeds only when the crop file and
        // the original copy exist.
        if (cropFile != null && pngFile != null) {
            new SignatureSaveTask(activity,
                    bitmap,
                    markupBitmap,
                    cropFile.getAbsolutePath(),
                    thumbFile.getAbsolutePath(),
                    originPath,
                    pngFile.getAbsolutePath(),
                    true, new ExportCallback2() {
                @Override
                public void onFileReady(String path, String autoPath) {
                    // The page is appended to the existing group or a new default document is
                    // created; the returned group replaces the field, so its id is the one opened.
                    if (noteGroup != null) {
                        noteGroup = pageRepository.addNoteAndReload(noteGroup, cropFile.getName(), originalName, activity.firstPath, activity.secondPath, activity.rotationDegrees, filterName);
                    } else {
                        noteGroup = pageRepository.createDefaultDocument(cropFile.getName(), originalName, activity.firstPath, activity.secondPath, activity.rotationDegrees, filterName);
                    }
                    if (settingsStore.getBooleanOrDefault("autoSave_mode", false)) {
                        copyToGroupFolder(noteGroup, path);
                    }
                    // The spinner is not hidden here; onComplete does that, and this screen
                    // finishes when NoteActivity opens.
                    openNoteActivity(noteGroup);
                }

                @Override
                public void onComplete(NoteGroup noteGroup) {
                    activity.hideProgress();
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            activity.hideProgress();
        }
    }

    public final void openNoteActivity(NoteGroup noteGroup) {
        Intent intent = new Intent(activity, NoteActivity.class);
        // If a NoteActivity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The group id is passed under the key "NoteGroup", the simple class name.
        intent.putExtra(NoteGroup.class.getSimpleName(), noteGroup.id);
        // RESULT_CANCELED is reported even after a successful save.
        activity.setResult(Activity.RESULT_CANCELED, null);
        activity.startActivity(intent);
        activity.finish();
    }

    public void copyToGroupFolder(NoteGroup noteGroup, String sourcePath) {
        // Example path: external storage, then the app name, then the group name, e.g.
        // "/AppName/Receipts".
        File folder = new File(Environment.getExternalStorageDirectory() + "/"
                + activity.getResources().getString(R.string.app_name) + "/" + noteGroup.name);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File source = new File(sourcePath);
        try {
            // The copy keeps the source file name; a copy error is only logged and does not stop
            // the save.
            FileUtil.copyFile(source, new File(folder + "/" + source.getName()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void highlightAdjust(ImageView icon, TextView label) {
        // All three entries are reset to their inactive colours first, so only the selected one
        // ends up blue.
        contrastIcon.setColorFilter(ContextCompat.getColor(activity, R.color.grey_tint_color));
        brightnessIcon.setColorFilter(ContextCompat.getColor(activity, R.color.grey_tint_color));
        detailsIcon.setColorFilter(ContextCompat.getColor(activity, R.color.grey_tint_color));
        contrastText.setTextColor(ContextCompat.getColor(activity, R.color.bottom_text_color));
        brightnessText.setTextColor(ContextCompat.getColor(activity, R.color.bottom_text_color));
        detailsText.setTextColor(ContextCompat.getColor(activity, R.color.bottom_text_color));
        icon.setColorFilter(ContextCompat.getColor(activity, R.color.blue));
        label.setTextColor(ContextCompat.getColor(activity, R.color.blue));
    }

    public void onBackPressed() {
        // Back closes the topmost open layer in this order: palette, watermark, brush, text,
        // adjust mode, and otherwise returns to the crop step.
        if (colorPaletteLayout.getVisibility() == View.VISIBLE) {
            colorPaletteLayout.setVisibility(View.GONE);
            mainContentLayout.setVisibility(View.VISIBLE);
        } else if (counterfeitLayout.getVisibility() == View.VISIBLE) {
            // A confirmation is asked only when the panel holds unsaved content; otherwise the
            // layer simply closes.
            if (paintPanel.watermarkContainer.getChildCount() != 0) {
                DialogHelper.getInstance().showMessageDialog(activity, activity.getString(R.string.changes_not_saved), activity.getString(R.string.are_you_sure_to_discard), activity.getString(R.string.discard), activity.getString(R.string.cancel), (dialog, which) -> hideCounterfeit(dialog, which));
            } else {
                counterfeitLayout.setVisibility(View.GONE);
            }
        } else if (paintLayout.getVisibility() == View.VISIBLE) {
            if (brushPanel.hasUnsavedChanges) {
                DialogHelper.getInstance().showMessageDialog(activity, activity.getString(R.string.changes_not_saved), activity.getString(R.string.are_you_sure_to_discard), activity.getString(R.string.discard), activity.getString(R.string.cancel), (dialog, which) -> hidePaint(dialog, which));
            } else {
                paintLayout.setVisibility(View.GONE);
            }
        } else if (textLayout.getVisibility() == View.VISIBLE) {
            if (textPanel.stickerView.getStickerCount() != 0) {
                DialogHelper.getInstance().showMessageDialog(activity, activity.getString(R.string.changes_not_saved), activity.getString(R.string.are_you_sure_to_discard), activity.getString(R.string.discard), activity.getString(R.string.cancel), (dialog, which) -> hideText(dialog, which));
            } else {
                textLayout.setVisibility(View.GONE);
            }
        } else if (seekbarLayout.getVisibility() == View.VISIBLE) {
            setAdjustMode(false);
        } else {
            // Returning to the crop step drops the filter-stage bitmaps, releases the preset list
            // and resets the markup flags.
            activity.filterSetLayout.setVisibility(View.GONE);
            activity.filterLayout.setVisibility(View.GONE);
            activity.cropLayout.setVisibility(View.VISIBLE);
            activity.cropPresenter.showOriginal();
            // Both activity bitmaps are cleared only when the activity's originalBitmap is set.
            if (activity.originalBitmap != null) {
                activity.croppedBitmap = null;
                activity.originalBitmap = null;
            }
            releaseFilterCache();
            watermarkView.setImageBitmap(null);
            markupBitmap = null;
            hasMarkup = false;
            isEdited = false;
            scannerHost.setLoading(true);
        }
    }

    private void hideCounterfeit(LoadingDialog loadingDialog, String str) {
        // Each discard callback dismisses the dialog and hides its layer; the panel's contents are
        // left as they are.
        loadingDialog.dismiss();
        counterfeitLayout.setVisibility(View.GONE);
    }

    private void hidePaint(LoadingDialog loadingDialog, String str) {
        loadingDialog.dismiss();
        paintLayout.setVisibility(View.GONE);
    }

    private void hideText(LoadingDialog loadingDialog, String str) {
        loadingDialog.dismiss();
        textLayout.setVisibility(View.GONE);
    }

    public void releaseFilterCache() {
        // The adapter exists only after setupFilterList has run.
        if (filterAdapter != null) {
            filterAdapter.clearAll();
        }
    }
}
