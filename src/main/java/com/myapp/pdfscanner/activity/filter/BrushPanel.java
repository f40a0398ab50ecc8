/*
 * Lets the user draw over a loaded page bitmap with a pen, rectangle, highlight or eraser tool, a
 * chosen colour and a chosen brush size, with strokes going to a PhotoEditorView through an
 * UndoRedoManager. loadBitmap must run before drawing or saving, because it sets currentBitmap,
 * sizes the overlay to the page and resets the tool state. The constructor calls
 * setupColorPalette, which creates the adapter and layout manager that loadBitmap and the tool
 * handlers use. On save, the overlay is captured on a worker thread, scaled to the page size and
 * merged with the page, and the result is handed to BitmapCallback on the UI thread before the
 * activity goes back. hasUnsavedChanges is set by history events and cleared on load, save or
 * discard, and it decides whether closing asks for confirmation.
 */
package com.myapp.pdfscanner.activity.filter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ColorAdapter;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.view.roudedImageView.RoundedImageView;
import com.myapp.pdfscanner.activity2.scannerView.CustomGridLayoutManager;
import com.myapp.pdfscanner.canvasDraw.PhotoEditorView;
import com.myapp.pdfscanner.signature.SignatureAddActivity;
import com.myapp.pdfscanner.views.AspectRatioFrameLayout;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.warkiz.widget.IndicatorSeekBar;

import app.gesture.HistoryEvent;
import app.gesture.HistoryListener;
import app.gesture.UndoRedoManager;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.scan.DialogHelper;
import app.scan.ViewUtils;

import app.image.AdaptiveThreshold;

/**
 * Of the HistoryListener events, only onViewAdded does anything; the other three handlers are
 * empty.
 */
public class BrushPanel implements HistoryListener {

    public final Activity activity;
    public final BitmapCallback callback;

    /**
     * The page being drawn on. It is null until loadBitmap runs, and both showColorPalette and the
     * save path read its size and pixels.
     */
    public Bitmap currentBitmap;

    // ── Flags ─────────────────────────────────────────────────────────────────
    public boolean hasUnsavedChanges = false;
    /**
     * True from enterEraserMode until another tool is picked or a page is loaded. The seekbar
     * handler reads it to re-apply the eraser, and showColorPalette reads it to refuse opening the
     * palette.
     */
    public boolean eraserMode        = false;
    /**
     * Last size reported by the colour adapter's callback, starting at 0. applyColorAndShowMain
     * passes it back to the adapter together with the picked colour.
     */
    public int brushSize             = 0;

    /**
     * Colour from the picker view, stored on every pick but applied to the brush only when the
     * done layout is tapped. Browsing colours and pressing back therefore leaves the brush
     * unchanged.
     */
    public int selectedColor;

    // ── Views ─────────────────────────────────────────────────────────────────
    public final AspectRatioFrameLayout paintViewLayout;
    public final ImageView              mainImageView;
    public final PhotoEditorView        photoEditorView;
    /**
     * Shows the brush-size preview circle, and is visible only while the size seekbar is being
     * dragged.
     */
    public final ImageView              imageView;
    public final IndicatorSeekBar       sizeSeekBar;

    public final ImageView penIcon, rectIcon, highlightIcon, eraserIcon;

    public final RecyclerView     colorRecycler;
    public final RoundedImageView colorPickerButton;
    public final ColorPickerView  colorPickerView;

    public ColorAdapter           colorAdapter;
    public CustomGridLayoutManager layoutManager;

    // ── Layouts ───────────────────────────────────────────────────────────────
    public final LinearLayout colorBackLayout,  doneColorLayout;
    public final LinearLayout smudgeBackLayout;
    public final LinearLayout undoLayout,        redoLayout;
    public final LinearLayout doneSmudgeLayout;
    public final LinearLayout penLayout,         rectLayout;
    public final LinearLayout highlightLayout,   eraserLayout;

    public final RelativeLayout mainContentLayout;
    public final RelativeLayout colorPaletteLayout;

    // ── Engines ───────────────────────────────────────────────────────────────
    public final UndoRedoManager undoManager;

    // ── Constructor ───────────────────────────────────────────────────────────
    public BrushPanel(Activity activity, BitmapCallback callback) {

        this.activity = activity;

        paintViewLayout    = activity.findViewById(R.id.paintView_layout);
        mainImageView      = activity.findViewById(R.id.main_imageView);
        imageView          = activity.findViewById(R.id.imageView);
        penIcon            = activity.findViewById(R.id.ic_pen);
        rectIcon           = activity.findViewById(R.id.ic_rect);
        highlightIcon      = activity.findViewById(R.id.ic_highlight);
        eraserIcon         = activity.findViewById(R.id.ic_eraser);
        photoEditorView    = activity.findViewById(R.id.photoEditorView);
        colorRecycler      = activity.findViewById(R.id.color_rv);
        colorPickerButton  = activity.findViewById(R.id.colorPicker_btn);
        sizeSeekBar        = activity.findViewById(R.id.seekbar_);
        colorBackLayout    = activity.findViewById(R.id.loutColorBack);
        doneColorLayout    = activity.findViewById(R.id.loutDoneColor);
        smudgeBackLayout   = activity.findViewById(R.id.loutSmudgeBack);
        undoLayout         = activity.findViewById(R.id.loutUndo);
        redoLayout         = activity.findViewById(R.id.loutRedo);
        doneSmudgeLayout   = activity.findViewById(R.id.loutDoneSmudge);
        penLayout          = activity.findViewById(R.id.loutPen);
        rectLayout         = activity.findViewById(R.id.loutRect);
        highlightLayout    = activity.findViewById(R.id.loutHighlight);
        eraserLayout       = activity.findViewById(R.id.loutEraser);
        mainContentLayout  = activity.findViewById(R.id.loutMainContent);
        colorPaletteLayout = activity.findViewById(R.id.loutColorPalette);
        colorPickerView    = activity.findViewById(R.id.colorPickerView);

        // flag above color circle
        FlagView colorFlag = new BubbleFlag(activity);
        colorFlag.setFlagMode(FlagMode.ALWAYS);
        colorPickerView.setFlagView(colorFlag);

        this.callback = callback;

        // Scaling is turned off and the editor view is passed in, so the manager draws onto
        // photoEditorView. setListener(this) routes history events to the handlers below, and the
        // brush starts black.
        undoManager = new UndoRedoManager.UndoRedoManagerBuilder(activity, photoEditorView)
                .setScalable(false)
                .build();

        undoManager.setListener(this);
        undoManager.setBrushColor(Color.BLACK);

        // Undo and redo start disabled because the history is empty.
        ViewUtils.disableView(undoLayout, true);
        ViewUtils.disableView(redoLayout, true);

        // Both setup calls run in the constructor. This matters because the tool handlers and
        // loadBitmap call colorAdapter and layoutManager, which exist only after
        // setupColorPalette.
        setupListeners();
        setupColorPalette();
    }

    // ── Compose bitmap in background, then call back with result ─────────────
    private void composeBitmapInBackground(ProgressDialog progressDialog) {

        // Runs on the worker thread started by onSaveClick. When the capture is null, nothing is
        // merged, the callback is never called, the flag is cleared and the activity simply exits.
        Bitmap drawnBitmap = WatermarkController.captureViewBitmap(photoEditorView);

        if (drawnBitmap != null) {

            // The capture has the on-screen view's size, so it is scaled to the page's exact pixel
            // size before merging. For example, a 1080x1527 view over a 2480x3508 page is scaled
            // to 2480x3508, since the aspect ratio set in loadBitmap keeps the proportions the
            // same.
            Bitmap fittedBitmap = AdaptiveThreshold.resizeBitmap(
                    drawnBitmap,
                    currentBitmap.getWidth(),
                    currentBitmap.getHeight()
            );

            // The page is passed first and the scaled overlay second.
            Bitmap mergedBitmap = SignatureAddActivity.mergeBitmaps(
                    currentBitmap, fittedBitmap);

            // The callback, the dialog and the navigation all touch the UI, so they are posted
            // back to the UI thread.
            activity.runOnUiThread(() -> finishWithBitmap(mergedBitmap, progressDialog));

        } else {
            hasUnsavedChanges = false;

            activity.runOnUiThread(() -> dismissAndExit(progressDialog));
        }
    }

    // ── Callback interface ────────────────────────────────────────────────────
    public interface BitmapCallback {
        /**
         * Called at most once per save, on the UI thread, and only when the overlay capture
         * succeeded.
         */
        void onBitmapReady(Bitmap bitmap);
    }

    public final void setupListeners() {

        colorBackLayout.setOnClickListener(this::showMainContent);
        doneColorLayout.setOnClickListener(this::applyColorAndShowMain);
        smudgeBackLayout.setOnClickListener(this::onCloseClick);
        penLayout.setOnClickListener(this::onPenClick);
        rectLayout.setOnClickListener(this::onRectClick);
        highlightLayout.setOnClickListener(this::onHighlightClick);
        eraserLayout.setOnClickListener(this::enterEraserMode);

        sizeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {

            @Override
            public void onSeeking(SeekParams params) {
                // The progress value is used as the brush diameter in pixels. A progress of 40
                // draws a circle of radius 20 centred at (100,100) in the 200x200 preview, while
                // diameters above 200 get clipped at the bitmap edges.
                float brushPx = params.progressFloat;

                undoManager.setBrushSize(brushPx);

                int preview = 200;

                // A fresh preview bitmap is allocated on every seek event.
                Bitmap previewBitmap = Bitmap.createBitmap(
                        preview, preview, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(previewBitmap);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The preview uses the manager's current brush colour, so its colour follows
                // whatever colour was last set.
                paint.setColor(undoManager.getBrushColor());

                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.drawCircle(preview / 2f, preview / 2f, brushPx / 2f, paint);

                imageView.setImageBitmap(previewBitmap);
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // When the eraser tool is active, enableEraser is called again after the drag
                // ends. The preview is hidden either way.
                if (eraserMode) undoManager.enableEraser();
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                imageView.setVisibility(View.VISIBLE);
            }
        });

        undoLayout.setOnClickListener(this::onUndoClick);
        redoLayout.setOnClickListener(this::onRedoClick);
        doneSmudgeLayout.setOnClickListener(this::onSaveClick);
    }

    /**
     * Clears the history and the undo/redo buttons for the new page, then installs an empty
     * overlay of the page's size and shows the page underneath it.
     */
    public void loadBitmap(Bitmap bitmap, boolean isLandscape) {

        undoManager.clearAll();
        resetUndoRedoButtons();
        hasUnsavedChanges = false;

        if (isLandscape) {
            undoManager.setOpacity(100);
        } else {
            undoManager.setOpacity(50);
        }

        // A new ARGB_8888 bitmap starts fully transparent, so only the strokes show over
        // mainImageView.
        Bitmap transparent = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        photoEditorView.getSource().setImageBitmap(transparent);

        currentBitmap = bitmap;

        mainImageView.setImageBitmap(bitmap);

        paintViewLayout.setResizeMode(0);
        // Matches the drawing area to the page, for example 2480/3508 ≈ 0.707, so that overlay
        // coordinates map proportionally onto the page when saving.
        paintViewLayout.setAspectRatio(
                (float) bitmap.getWidth() / (float) bitmap.getHeight());

        // Puts every tool setting into the same state that onPenClick sets.
        eraserMode = false;
        colorAdapter.setLocked(false);
        layoutManager.setReverse(true);
        undoManager.setRectangleMode(false);
        undoManager.setHighlightMode(false);
        ViewUtils.enableView(sizeSeekBar);
        colorRecycler.setAlpha(1f);
        colorPickerButton.setAlpha(1f);
        undoManager.setOpacity(100);
        selectToolIcon(penIcon);
    }

    public final void setupColorPalette() {

        layoutManager = new CustomGridLayoutManager(activity, 0, false);
        colorRecycler.setLayoutManager(layoutManager);

        int[] colors = activity.getResources().getIntArray(R.array.default_colors2);

        // Picking a swatch updates brushSize and the manager's brush colour at once, without going
        // through selectedColor.
        colorAdapter = new ColorAdapter(activity, colors, 0, false,
                (size, color) -> {

                    brushSize = size;
                    undoManager.setBrushColor(color);
                });

        colorRecycler.setAdapter(colorAdapter);
        colorPickerButton.setOnClickListener(this::showColorPalette);
        // The picker only records the colour, and applyColorAndShowMain applies it.
        colorPickerView.setColorListener((ColorEnvelopeListener) this::onColorPicked);
    }

    @Override
    public void onViewAdded(HistoryEvent event) {
        // Any new stroke marks the page as unsaved, enables undo and disables redo.
        hasUnsavedChanges = true;
        ViewUtils.enableView(undoLayout);
        ViewUtils.disableView(redoLayout, true);
    }

    /**
     * Freehand pen: rectangle and highlight modes off, size slider enabled, palette fully visible,
     * full opacity.
     */
    private void onPenClick(View v) {

        eraserMode = false;
        colorAdapter.setLocked(false);
        layoutManager.setReverse(true);
        undoManager.setRectangleMode(false);
        undoManager.setHighlightMode(false);
        ViewUtils.enableView(sizeSeekBar);
        colorRecycler.setAlpha(1f);
        colorPickerButton.setAlpha(1f);
        undoManager.setOpacity(100);
        selectToolIcon(penIcon);
    }

    /**
     * Rectangle tool: same as the pen except that rectangle mode is on and the size slider is
     * disabled.
     */
    private void onRectClick(View v) {

        eraserMode = false;
        colorAdapter.setLocked(false);
        layoutManager.setReverse(true);
        undoManager.setRectangleMode(true);
        undoManager.setHighlightMode(false);
        sizeSeekBar.setEnabled(false);
        colorRecycler.setAlpha(1f);
        colorPickerButton.setAlpha(1f);
        undoManager.setOpacity(100);
        selectToolIcon(rectIcon);
    }

    /**
     * Highlighter: freehand drawing at half opacity (50) with highlight mode on.
     */
    private void onHighlightClick(View v) {

        eraserMode = false;
        colorAdapter.setLocked(false);
        layoutManager.setReverse(true);
        undoManager.setRectangleMode(false);
        undoManager.setHighlightMode(true);
        ViewUtils.enableView(sizeSeekBar);
        colorRecycler.setAlpha(1f);
        colorPickerButton.setAlpha(1f);
        undoManager.setOpacity(50);
        selectToolIcon(highlightIcon);
    }

    /**
     * The eraser locks the colour adapter and dims the palette and picker button to 30% alpha.
     * Rectangle mode is turned off, while highlight mode and opacity are left as they were.
     */
    private void enterEraserMode(View v) {

        eraserMode = true;
        colorAdapter.setLocked(true);
        layoutManager.setReverse(false);
        undoManager.setRectangleMode(false);
        undoManager.enableEraser();
        ViewUtils.enableView(sizeSeekBar);
        colorRecycler.setAlpha(0.3f);
        colorPickerButton.setAlpha(0.3f);
        selectToolIcon(eraserIcon);
    }

    /**
     * Tints all four tool icons grey and then tints the chosen one blue, so exactly one icon
     * appears selected when tag is one of them.
     */
    public void selectToolIcon(ImageView tag) {
        penIcon.setColorFilter(ContextCompat.getColor(activity, R.color.grey_tint_color));
        rectIcon.setColorFilter(ContextCompat.getColor(activity, R.color.grey_tint_color));
        highlightIcon.setColorFilter(ContextCompat.getColor(activity, R.color.grey_tint_color));
        eraserIcon.setColorFilter(ContextCompat.getColor(activity, R.color.grey_tint_color));
        tag.setColorFilter(ContextCompat.getColor(activity, R.color.blue));
    }

    private void onColorPicked(ColorEnvelope color, boolean fromUser) {
        selectedColor = color.getColor();
    }

    private void showColorPalette(View v) {

        // Colour picking is ignored in eraser mode, which matches the dimmed palette.
        if (eraserMode) return;

        colorPaletteLayout.setVisibility(View.VISIBLE);
        mainContentLayout.setVisibility(View.GONE);

        // The picker's palette is the page itself, so colours are sampled from the document being
        // edited.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), currentBitmap);
        colorPickerView.setPaletteDrawable(bitmapDrawable);
    }

    private void showMainContent(View v) {
        colorPaletteLayout.setVisibility(View.GONE);
        mainContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the tools and applies the picked colour to both the brush and the adapter,
     * together with the last reported size.
     */
    private void applyColorAndShowMain(View v) {

        colorPaletteLayout.setVisibility(View.GONE);
        mainContentLayout.setVisibility(View.VISIBLE);

        undoManager.setBrushColor(selectedColor);
        colorAdapter.setColor(brushSize, selectedColor);
    }

    /**
     * Asks for confirmation only if strokes were added since the last load or save. Confirming
     * clears the flag before going back.
     */
    private void onCloseClick(View view) {

        if (hasUnsavedChanges) {

            DialogHelper.getInstance().showMessageDialog(
                    activity,
                    activity.getString(R.string.changes_not_saved),
                    activity.getString(R.string.are_you_sure_to_discard),
                    activity.getString(R.string.discard),
                    activity.getString(R.string.cancel),
                    (dialog, error) -> {
                        dialog.dismiss();
                        hasUnsavedChanges = false;
                        activity.onBackPressed();
                    }
            );

        } else {
            activity.onBackPressed();
        }
    }

    private void onUndoClick(View v) {
        // undo() returning false disables the undo button, and redo is enabled after any undo tap.
        if (!undoManager.undo()) ViewUtils.disableView(undoLayout, true);
        ViewUtils.enableView(redoLayout);
    }

    private void onRedoClick(View v) {
        // Mirrors onUndoClick: a false result disables redo, and undo is re-enabled.
        if (!undoManager.redo()) ViewUtils.disableView(redoLayout, true);
        ViewUtils.enableView(undoLayout);
    }

    /**
     * Shows a progress dialog and does the capture, scaling and merge on a new thread so the UI
     * thread is not blocked.
     */
    private void onSaveClick(View v) {

        ProgressDialog progressDialog = DialogHelper.getInstance()
                .createProgressDialog(activity, 0, null,
                        activity.getString(R.string.processing),
                        false, false);
        progressDialog.show();

        new Thread(() -> composeBitmapInBackground(progressDialog)).start();
    }

    /**
     * Delivers the result before dismissing the dialog and leaving, and clears the flag so the
     * close path won't ask again.
     */
    private void finishWithBitmap(Bitmap bitmap, ProgressDialog progressDialog) {
        hasUnsavedChanges = false;
        callback.onBitmapReady(bitmap);
        if (progressDialog.isShowing()) progressDialog.dismiss();
        activity.onBackPressed();
    }

    private void dismissAndExit(ProgressDialog progressDialog) {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        activity.onBackPressed();
    }

    /**
     * Disables both buttons. It is called on load, when the history has just been cleared.
     */
    public void resetUndoRedoButtons() {
        ViewUtils.disableView(undoLayout, true);
        ViewUtils.disableView(redoLayout, true);
    }

    @Override
    public void onViewTouched(HistoryEvent event) {}
    @Override
    public void onViewRemoved(HistoryEvent event, int type) {}
    @Override
    public void onViewChanged(HistoryEvent event, int index, boolean changed, boolean isDone) {}
}
