/*
 * Drives an image adjustment screen by binding views, creating a FilterScreen editor that loads
 * thumbnails, and routing button taps and seekbar drags to it. Contrast, brightness and details
 * are each kept as 0–100 seekbar progress, and scaleProgress maps them to float ranges before
 * every call to the editor. currentFilter picks which of the three values the single seekbar
 * writes. onFinished switches between the filter-list mode and the seekbar mode, and onBackPressed
 * closes whichever overlay is open, asking for confirmation first when that overlay holds content.
 * bindViews must run before the editor and the listeners are set up, because both read the bound
 * fields.
 */
package com.myapp.pdfscanner.activity.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.continuum.pdf.camera.scanner.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.onboard.OnboardingActivity;

import app.scan.BottomSheetHelper;
import app.scan.DialogHelper;
import app.scan.FileUtil;

import app.dialog.LoadingDialog;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import androidx.core.content.ContextCompat;

import locale.LocaleHelper;

public class FilterActivity extends OnboardingActivity implements FilterScreen.FilterResultListener {
    public LottieAnimationView guideAnimation;
    /**
     * Overlay panels; onBackPressed checks their visibility in a fixed order to decide what Back
     * closes.
     */
    public RelativeLayout counterfeitLayout,paintLayout,textLayout,colorPalette,mainContent;
    public ImageView ic_contrast,ic_brightness,ic_details;
    public TextView tv_contrast,tv_brightness,tv_details,tv_seekbar_count;
    public LinearLayout recycler_ly,seekbar_ly,filter_ly,brightness_ly;
    public IndicatorSeekBar seekbar;
    public FilterScreen editor;

    /**
     * Holds "contrast", "brightness" or "details"; the seekbar listener uses it to choose which
     * value to overwrite.
     */
    public String currentFilter = "contrast";
    /**
     * The starting values map through scaleProgress to contrast 1.0, brightness 0.0 and details
     * 0.0.
     */
    public int contrastValue = 50, brightnessValue = 50, detailsValue = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        FileUtil.runGarbageCollection();
        bindViews();
        // permissionHelper and resultHandler come from OnboardingActivity, and the last argument
        // passes this activity as the FilterResultListener that receives onFinished.
        editor = new FilterScreen(this, permissionHelper, resultHandler, this);
        editor.startThumbnailLoad();

        findViewById(R.id.rotate_right_ib).setOnClickListener(this::onRotateRightClicked);
        findViewById(R.id.loutMarkUp).setOnClickListener(this::showMarkupMenu);
        findViewById(R.id.loutTextRec).setOnClickListener(this::onTextRecClicked);
        findViewById(R.id.loutAddSignature).setOnClickListener(this::onSignatureClicked);

        findViewById(R.id.ok_ib).setOnClickListener(this::onOkClicked);
        findViewById(R.id.loutCancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.loutDone).setOnClickListener(this::onDoneClicked);
        findViewById(R.id.loutContrast).setOnClickListener(this::onContrastClicked);
        findViewById(R.id.loutBrightness).setOnClickListener(this::onBrightnessClicked);
        findViewById(R.id.loutDetails).setOnClickListener(this::onDetailsClicked);
        // A view keeps only one click listener, so these calls replace the two set just above:
        // Cancel runs resetEditor and Done runs applyFilters.
        findViewById(R.id.loutCancel).setOnClickListener(this::resetEditor);
        findViewById(R.id.loutDone).setOnClickListener(this::applyFilters);

        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                int value = seekParams.progress;
                tv_seekbar_count.setText(String.valueOf(value));
                // A currentFilter value outside the three cases stores nothing, but the editor
                // still receives all three values again below.
                switch (currentFilter) {
                    case "contrast":
                        contrastValue = value;
                        break;
                    case "brightness":
                        brightnessValue = value;
                        break;
                    case "details":
                        detailsValue = value;
                        break;
                }
                // All three values are rescaled and sent on every drag step, so the editor always
                // gets a full set. For example, contrast at 75 gives (1.5 - 0.5) * 75 / 100 + 0.5
                // = 1.25.
                editor.applyAdjustments(scaleProgress(contrastValue,0.5f, 1.5f), scaleProgress(brightnessValue,-0.5f, 0.5f), scaleProgress(detailsValue,-1f, 0f));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtil.runGarbageCollection();
    }

    public final void bindViews() {
        guideAnimation = findViewById(R.id.animationView);
        counterfeitLayout = findViewById(R.id.loutCounterfeit);
        paintLayout = findViewById(R.id.loutPaintView);
        textLayout = findViewById(R.id.loutTextLayout);
        ic_contrast = findViewById(R.id.ic_contrast);
        ic_brightness = findViewById(R.id.ic_brightness);
        ic_details = findViewById(R.id.ic_details);
        tv_contrast = findViewById(R.id.tv_contrast);
        tv_brightness = findViewById(R.id.tv_brightness);
        tv_details = findViewById(R.id.tv_details);
        recycler_ly = findViewById(R.id.recycler_ly);
        seekbar_ly = findViewById(R.id.seekbar_ly);
        filter_ly = findViewById(R.id.filter_ly);
        brightness_ly = findViewById(R.id.brightness_ly);
        tv_seekbar_count = findViewById(R.id.tv_seekbar_count);
        seekbar = findViewById(R.id.seekbar);
        mainContent = findViewById(R.id.loutMainContent);
        colorPalette = findViewById(R.id.loutColorPalette);
        // The guide animation plays only while the stored flag filter_ripple_guide is false, which
        // is also the value used when the flag is absent.
        if(!permissionHelper.getBoolean("filter_ripple_guide",false)){
            guideAnimation.setVisibility(View.VISIBLE);
            guideAnimation.playAnimation();
        }
    }

    private void onRotateRightClicked(View view) {
        editor.rotateImage();
    }
    private void showMarkupMenu(View view) {
        // Taps are ignored while the editor's progress bar is showing.
        if (editor.progressBar != null && editor.progressBar.getVisibility()== View.VISIBLE) return;
        // The first label depends on hasWatermark, and onMarkupOptionSelected checks the same
        // flag, so label and action stay in step.
        String[] options = editor.hasWatermark
                ? new String[]{getString(R.string.markup1), getString(R.string.markup2), getString(R.string.add_text)}
                : new String[]{getString(R.string.markup3), getString(R.string.markup2), getString(R.string.add_text)};
        int[] icons = {
                R.drawable.ic_full_watermark,
                R.drawable.ic_brush,
                R.drawable.ic_add_text
        };
        BottomSheetHelper.showTitledChoiceSheet(
                this,
                getString(R.string.markup),
                options,
                icons,
                1,
                this::onMarkupOptionSelected
        );
    }
    /**
     * Choice indices follow the order of the options array: 0 is watermark, 1 is brush and 2 is
     * text.
     */
    private void onMarkupOptionSelected(int choice) {
        if (choice == 0) {
            // With a watermark present, option 0 removes it; otherwise it opens the watermark
            // panel and loads its thumbnails.
            if (editor.hasWatermark) {
                editor.clearWatermark();
            } else {
                counterfeitLayout.setVisibility(View.VISIBLE);
                editor.applyThumbnails();
            }
        }
        if (choice == 1) {
            paintLayout.setVisibility(View.VISIBLE);
            editor.applyPreviewAdjustment(true);
        }
        if (choice == 2) {
            textLayout.setVisibility(View.VISIBLE);
            editor.applyLutEffect();
        }
    }
    private void onTextRecClicked(View view) {

    }
    private void onSignatureClicked(View view) {

    }
    private void onOkClicked(View view) {
        // Like the markup menu, this is blocked while the progress bar is visible, and it hides
        // the guide before saving.
        if (editor.progressBar != null && editor.progressBar.getVisibility()== View.VISIBLE) return;
        guideAnimation.setVisibility(View.GONE);
        editor.saveChanges();
    }

    private void onCancelClicked(View view) {
        onFinished(false);
    }

    private void onDoneClicked(View view) {
        onFinished(false);
    }
    /**
     * Switching tabs loads that filter's stored value into the seekbar, so dragging continues from
     * where it was left rather than from another filter's position.
     */
    private void onContrastClicked(View view) {
        currentFilter = "contrast";
        setSeekValue(contrastValue);
        highlightTab(ic_contrast, tv_contrast);
    }

    private void onBrightnessClicked(View view) {
        currentFilter = "brightness";
        setSeekValue(brightnessValue);
        highlightTab(ic_brightness, tv_brightness);
    }

    private void onDetailsClicked(View view) {
        currentFilter = "details";
        setSeekValue(detailsValue);
        highlightTab(ic_details, tv_details);
    }
    /**
     * Used as the discard callback from the Back confirmation dialog: it closes the dialog and
     * hides the watermark panel. The message argument is not read.
     */
    private void hideCounterfeitLayout(LoadingDialog loadingDialog,String message) {
        loadingDialog.dismiss();
        counterfeitLayout.setVisibility(View.GONE);
    }
    private void hidePaintLayout(LoadingDialog loadingDialog,String message) {
        loadingDialog.dismiss();
        paintLayout.setVisibility(View.GONE);
    }
    private void hideTextLayout(LoadingDialog loadingDialog,String message) {
        loadingDialog.dismiss();
        textLayout.setVisibility(View.GONE);
    }
    /**
     * Bound to Cancel: the editor resets its preview, and the screen then returns to filter-list
     * mode.
     */
    private void resetEditor(View view) {
        editor.resetPreview();
        onFinished(false);
    }

    private void applyFilters(View view) {
        // Sends the same scaled triple as the seekbar listener, but through the editor's async
        // method, and then leaves seekbar mode.
        editor.applyAdjustmentsAsync(scaleProgress(contrastValue,0.5f, 1.5f), scaleProgress(brightnessValue,-0.5f, 0.5f), scaleProgress(detailsValue,-1f, 0f));
        onFinished(false);
    }

    /**
     * Greys all three tabs first and then colours the active one blue; the active pair is one of
     * the three, so reversing the order would grey it back out.
     */
    public final void highlightTab(ImageView activeIcon, TextView activeLabel) {
        ic_contrast.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint_color));
        ic_brightness.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint_color));
        ic_details.setColorFilter(ContextCompat.getColor(this, R.color.grey_tint_color));

        tv_contrast.setTextColor(ContextCompat.getColor(this, R.color.bottom_text_color));
        tv_brightness.setTextColor(ContextCompat.getColor(this, R.color.bottom_text_color));
        tv_details.setTextColor(ContextCompat.getColor(this, R.color.bottom_text_color));

        activeIcon.setColorFilter(ContextCompat.getColor(this, R.color.blue));
        activeLabel.setTextColor(ContextCompat.getColor(this, R.color.blue));
    }

    public final void setSeekValue(int value) {
        // The count label is set here as well, so it matches the seekbar whenever the value is set
        // in code rather than by dragging.
        seekbar.setProgress(value);
        tv_seekbar_count.setText(String.valueOf(value));
    }

    @Override
    public void onBackPressed() {
        // Back closes one layer per press, in this priority: colour palette, watermark panel,
        // paint panel, text panel, seekbar mode, and finally the editor's finishWithPoints.
        if (colorPalette.getVisibility()== View.VISIBLE) {
            colorPalette.setVisibility(View.GONE);
            mainContent.setVisibility(View.VISIBLE);
        }
        else if(counterfeitLayout.getVisibility()== View.VISIBLE){
            // A non-empty watermark container triggers a discard prompt, and the return keeps the
            // panel open until the user confirms.
            if(editor.thumbnailGenerator.watermarkContainer.getChildCount() != 0){
                DialogHelper.getInstance().showMessageDialog(FilterActivity.this, getString(R.string.changes_not_saved),getString(R.string.are_you_sure_to_discard),getString(R.string.discard),getString(R.string.cancel), this::hideCounterfeitLayout);
                return;
            }
            counterfeitLayout.setVisibility(View.GONE);
        }else if(paintLayout.getVisibility()== View.VISIBLE){
            // The paint panel prompts only when the editor's adjustment applier reports unsaved
            // changes.
            if(editor.adjustmentApplier.hasUnsavedChanges){
                DialogHelper.getInstance().showMessageDialog(FilterActivity.this, getString(R.string.changes_not_saved),getString(R.string.are_you_sure_to_discard),getString(R.string.discard),getString(R.string.cancel), this::hidePaintLayout);
                return;
            }
            paintLayout.setVisibility(View.GONE);
        }else if(textLayout.getVisibility()== View.VISIBLE){
            // The text panel prompts only when at least one sticker has been placed.
            if(editor.lutApplier.stickerView.getStickerCount() != 0){
                DialogHelper.getInstance().showMessageDialog(FilterActivity.this, getString(R.string.changes_not_saved),getString(R.string.are_you_sure_to_discard),getString(R.string.discard),getString(R.string.cancel), this::hideTextLayout);
                return;
            }
            textLayout.setVisibility(View.GONE);
        }else if (seekbar_ly.getVisibility()==View.VISIBLE) {
            // In seekbar mode, Back returns to the filter list without applying or resetting
            // anything.
            onFinished(false);
        }else {
            editor.finishWithPoints();
        }
    }

    // Maps a 0-100 progress value linearly onto the range [min, max].
    public final float scaleProgress(int progress, float min, float max) {
        // Progress 25 on the brightness range -0.5..0.5 gives 1.0 * 25 / 100 - 0.5 = -0.25;
        // progress outside 0–100 extrapolates past the range.
        return (max - min) * progress / 100f + min;
    }

    @Override
    public void onFinished(boolean contrastMax) {
        // When true, seekbar mode opens with the contrast tab selected and all three values reset
        // to their starting progress. When false, the filter list and the guide come back.
        if(contrastMax){
            recycler_ly.setVisibility(View.GONE);
            filter_ly.setVisibility(View.GONE);
            guideAnimation.setVisibility(View.GONE);
            seekbar_ly.setVisibility(View.VISIBLE);
            brightness_ly.setVisibility(View.VISIBLE);
            currentFilter = "contrast";
            highlightTab(ic_contrast, tv_contrast);
            contrastValue = 50;
            brightnessValue = 50;
            detailsValue = 100;
            // 50 matches contrastValue, because the contrast tab was just selected.
            setSeekValue(50);
        }else{
            recycler_ly.setVisibility(View.VISIBLE);
            filter_ly.setVisibility(View.VISIBLE);
            // The guide is shown again only under the same stored-flag condition used in
            // bindViews.
            if(!permissionHelper.getBoolean("filter_ripple_guide",false)){
                guideAnimation.setVisibility(View.VISIBLE);
            }
            seekbar_ly.setVisibility(View.GONE);
            brightness_ly.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The activity runs on the context returned by LocaleHelper.wrap, so strings and
        // layouts resolve through that wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
