/*
 * Runs a document crop-and-filter screen. It loads an image on a worker thread and builds
 * candidate crop quads (full image, auto-detected, saved or user-dragged), stored as
 * Arrays.toString strings. cropPointStrings, cropPointHistory, titles and iconIds are parallel
 * lists read at selectedIndex, so every append or set touches all four together. Confirming starts
 * two threads at once: one animates the 700-px preview from the full frame into the chosen quad
 * and reveals the selected filter, while the other crops the full bitmap, saves filtered
 * thumbnails and hands results to CropFilterView. Results return to the UI through runOnUiThread,
 * and imageFilter is locked around each preset-and-apply pair because several threads share it.
 */
package app.scanner.filter;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.utils.ImageUtil;
import com.myapp.pdfscanner.views.AspectRatioFrameLayout;
import com.myapp.pdfscanner.views.CropFilterAnimatorView;

import app.config.AppConstants;

import app.crop.AutoCropDetector;

import app.effect.EffectItem;

import app.scan.BitmapUtils;
import app.scan.FileUtil;
import app.scan.FilterPresets;
import app.scan.PrefsStore;
import app.scan.ScanGeometry;

import app.filter.ImageFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import me.pqpo.smartcropperlib.SmartCropper;
import me.pqpo.smartcropperlib.view.ScannerCropImageView;

import app.notes2.NoteRepository;

public class CropFilterPresenter implements ScannerCropImageView.OnTouchInterface {
    /**
     * Set true by processAsync and cleared by showResult once the full-resolution results are
     * delivered.
     */
    public boolean processing = false;
    public final AutoCropDetector autoDetector;
    public final String source;
    /**
     * Accumulated turn in degrees, kept in 0 to 359 by rotateImage; with only ±90 passed it is
     * always 0, 90, 180 or 270.
     */
    public int rotation = 0;
    /**
     * After the first drag adds a Custom entry, later drags overwrite the last entry instead of
     * adding more.
     */
    public boolean hasCustomCrop = false;
    public final ImageFilter imageFilter;
    public final NoteRepository cropRepository;
    public final PrefsStore preferences;
    public final ScannerCropImageView cropView;
    public final ImageView filterIcon;
    public final TextView filterLabel;
    public final CropFilterAnimatorView animatorView;
    public final AspectRatioFrameLayout aspectFrame;
    public final NewScannerFilterActivity activity;
    /**
     * originalBitmap is the full decoded image; scaledBitmap is a 700-px-high copy used only for
     * the preview animation.
     */
    public Bitmap originalBitmap, scaledBitmap;
    public String currentPath;
    public final ArrayList<Integer> iconIds = new ArrayList<>();
    public final ArrayList<String> cropPointStrings = new ArrayList<>();
    /**
     * Updated in step with cropPointStrings, but generateFilteredResults rotates only
     * cropPointStrings, and mapPointsToView reads this list.
     */
    public final ArrayList<String> cropPointHistory = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public int originalWidth, originalHeight, scaledWidth, scaledHeight;
    /**
     * Written by rotate before its worker starts, so rotateImage sees the direction of the current
     * turn.
     */
    public boolean rotatingLeft;
    public int selectedIndex = 0;
    public final CropFilterView view;

    public CropFilterPresenter(NewScannerFilterActivity activity, NoteRepository cropRepository, ScannerCropImageView cropView, PrefsStore preferences, ImageFilter imageFilter, String source, CropFilterView view) {
        this.activity = activity;
        this.cropRepository = cropRepository;
        this.cropView = cropView;
        this.filterIcon = activity.findViewById(R.id.ic_selection);
        this.filterLabel = activity.findViewById(R.id.tv_selection);
        this.animatorView = activity.findViewById(R.id.cropFilterAnimatorView);
        this.aspectFrame = activity.findViewById(R.id.frameLayout);
        this.preferences = preferences;
        this.imageFilter = imageFilter;
        this.source = source;
        this.view = view;

        // The detector must exist before loadSource, because the loading thread calls it right
        // away.
        cropView.setOnTouchInterface(this);
        autoDetector = new AutoCropDetector(activity);
        aspectFrame.setResizeMode(0);

        bindButtons();
        loadSource(activity.getIntent().getStringExtra("path"));
    }

    private void showResult(Bitmap filtered, Bitmap fullSize, String finalPath, String currentPath) {
        // The guide flag is only ever switched on, never back off.
        if (!preferences.getBooleanOrDefault("scanner_ripple_guide", false)) {
            preferences.setBoolean("scanner_ripple_guide", Boolean.TRUE);
        }
        processing = false;
        view.onFilterReady(filtered, fullSize, finalPath, currentPath, rotation);
    }

    private void generateFilteredResults() {
        // Captured before the rotation pass below, so the full-image check further down compares
        // unrotated corners.
        currentPath = cropPointStrings.get(selectedIndex);
        
        // Handle rotation
        int times = 0;
        boolean left = true;
        // 90 means one left turn, 180 two left turns and 270 one right turn; for example a single
        // rotate(-90) leaves rotation at 270, giving times 1 and left false.
        if (rotation == 90) {
            times = 1;
            left = true;
        } else if (rotation == 180) {
            times = 2;
            left = true;
        } else if (rotation == 270) {
            times = 1;
            left = false;
        }

        // With only the full-image entry present nothing is rotated here.
        if (times > 0 && cropPointStrings.size() > 1) {
            for (int i = 0; i < cropPointStrings.size(); i++) {
                // The first turn passes height then width, and the second turn below passes width
                // then height.
                String rotated = ScanGeometry.rotateCornersString(ScanGeometry.parseCorners(Arrays.toString(ScanGeometry.parseCorners(cropPointStrings.get(i)))), originalHeight, originalWidth, left);
                if (times == 2) {
                    rotated = ScanGeometry.rotateCornersString(ScanGeometry.parseCorners(rotated), originalWidth, originalHeight, true);
                }
                cropPointStrings.set(i, rotated);
            }
        }

        // Index 1 is the first candidate after the full image, for example the auto crop; with one
        // entry it falls back to the full image.
        String finalPath = cropPointStrings.get(cropPointStrings.size() > 1 ? 1 : 0);
        String current = cropPointStrings.get(selectedIndex);
        Bitmap processed;
        // If the selection was the whole image, the full bitmap is used without asking the crop
        // view to crop.
        if (currentPath.equals(Arrays.toString(ScanGeometry.rectCorners(originalWidth, originalHeight)))) {
            processed = originalBitmap;
        } else {
            if (cropView.canRightCrop()) {
                processed = cropView.crop();
            } else {
                processed = originalBitmap;
            }
        }

        Bitmap fullSize;
        // fullSize stays null when the saved filter is "Original", and the receiver gets null as
        // its filtered bitmap.
        String filterName = preferences.getStringOrDefault("filter_name", "Original");
        if (!filterName.equals("Original")) {
            synchronized (imageFilter) {
                FilterPresets.applyFilterPreset(imageFilter, filterName);
                fullSize = imageFilter.apply(processed);
            }
        } else {
            fullSize = null;
        }

        // Each preset is applied to one 150-px thumbnail and saved under the preset's name; a
        // failure prints and skips only that preset.
        Bitmap small = BitmapUtils.scaleBitmap(processed, 150.0f, 150.0f);
        ArrayList<EffectItem> presets = FilterPresets.getFilterPresetList();
        for (int j = 0; j < presets.size(); j++) {
            try {
                Bitmap filteredSmall;
                synchronized (imageFilter) {
                    FilterPresets.applyFilterPreset(imageFilter, presets.get(j).getName());
                    filteredSmall = imageFilter.apply(small);
                }
                File file = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getThumbnailDir(), presets.get(j).getName());
                if (file != null) {
                    ImageUtil.saveBitmap(filteredSmall, 100, file.getAbsolutePath(), new FileOutputStream(file));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Arguments follow onFilterReady's order: filtered (possibly null) first, then the
        // unfiltered crop.
        activity.runOnUiThread(() -> showResult(fullSize, processed, finalPath, current));
    }

    /**
     * result is a one-element array used as an out parameter from the detector callback. Null
     * points fall back to SmartCropper.scan over the whole bitmap; otherwise the detector's floats
     * are converted against the original dimensions.
     */
    private void applyAutoCrop(String[] result, float[] points) {
        if (points == null) {
            result[0] = Arrays.toString(SmartCropper.scan(originalBitmap));
        } else {
            result[0] = Arrays.toString(SmartCropper.toPoints(points, originalWidth, originalHeight));
        }
    }

    /**
     * Same logic as applyAutoCrop; used when the screen is not editing a saved page.
     */
    private void applyAutoCropFallback(String[] result, float[] points) {
        if (points == null) {
            result[0] = Arrays.toString(SmartCropper.scan(originalBitmap));
        } else {
            result[0] = Arrays.toString(SmartCropper.toPoints(points, originalWidth, originalHeight));
        }
    }

    /**
     * Runs on the UI thread. A null result means loading threw, so the screen closes, but the
     * progress is hidden in both cases.
     */
    private void onCropDetected(String[] result) {
        if (result[0] != null) {
            cropView.setOldPoint(ScanGeometry.parseCorners(result[0]));
            cropView.setImageToCrop(originalBitmap, ScanGeometry.parseCorners(result[0]));
            // Guards against selectedIndex pointing past the lists, for example when indexOf
            // returned -1.
            if (selectedIndex < titles.size()) {
                filterLabel.setText(titles.get(selectedIndex));
                filterIcon.setImageResource(iconIds.get(selectedIndex));
            }
        } else {
            activity.finish();
        }
        activity.hideProgress();
    }

    /**
     * Runs on a worker thread started by loadSource and posts its outcome to onCropDetected.
     */
    private void loadImage(String path) {
        String[] result = {null};
        try {
            // On API 29 and up a gallery path that is not an existing file is read as a content
            // Uri instead.
            if (Build.VERSION.SDK_INT >= 29 && source.equals("gallery") && !new File(path).exists()) {
                originalBitmap = BitmapUtils.loadScaledBitmapFromUri(Uri.parse(path), activity);
            } else {
                originalBitmap = BitmapUtils.loadScaledBitmap(path, activity);
            }

            int targetHeight = 700;
            // Keeps the aspect ratio at a fixed height: a 3000x4000 image gives 700*3000/4000 =
            // 525, so the preview is 525x700.
            int targetWidth = Math.round((float) targetHeight * originalBitmap.getWidth() / originalBitmap.getHeight());
            scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, false);

            originalWidth = originalBitmap.getWidth();
            originalHeight = originalBitmap.getHeight();
            scaledWidth = scaledBitmap.getWidth();
            scaledHeight = scaledBitmap.getHeight();

            // The full-image quad is always entry 0, titled All.
            String fullCrop = Arrays.toString(ScanGeometry.rectCorners(originalWidth, originalHeight));
            cropPointStrings.add(fullCrop);
            cropPointHistory.add(fullCrop);
            titles.add(activity.getString(R.string.all));
            iconIds.add(R.drawable.ic_all_crop);

            // In edit mode the saved user crop and original auto crop for the "id" extra are
            // loaded instead of detecting afresh.
            if (activity.getIntent().getBooleanExtra("checkEdit", false)) {
                String userCrop = cropRepository.getUserCropPoint(activity.getIntent().getIntExtra("id", 0));
                String cropPoint = cropRepository.getOriginalCropPoint(activity.getIntent().getIntExtra("id", 0));
                if (userCrop == null) {
                    autoDetector.detect(originalBitmap, points -> applyAutoCrop(result, points));
                    // result[0] is read right after detect returns, so the callback must have run
                    // by then.
                    String autoCrop = result[0];
                    // A candidate equal to an existing one is not added twice; if the auto crop
                    // equals the full image, selectedIndex ends at 0.
                    if (!cropPointStrings.contains(autoCrop)) {
                        cropPointStrings.add(autoCrop);
                        cropPointHistory.add(autoCrop);
                        titles.add(activity.getString(R.string.auto));
                        iconIds.add(R.drawable.ic_magnet_crop);
                    }
                    selectedIndex = cropPointStrings.indexOf(autoCrop);
                } else {
                    // Sets result so onCropDetected shows the saved user crop.
                    result[0] = userCrop;
                    if (!cropPointStrings.contains(userCrop)) {
                        cropPointStrings.add(userCrop);
                        cropPointHistory.add(userCrop);
                        titles.add(activity.getString(R.string.custom));
                        iconIds.add(R.drawable.ic_manual_crop);
                    }
                    // The saved auto crop goes after the user crop, so the user crop is selected
                    // but both stay reachable.
                    if (!cropPointStrings.contains(cropPoint)) {
                        cropPointStrings.add(cropPoint);
                        cropPointHistory.add(cropPoint);
                        titles.add(activity.getString(R.string.auto));
                        iconIds.add(R.drawable.ic_magnet_crop);
                    }
                    selectedIndex = cropPointStrings.indexOf(userCrop);
                }
            } else {
                autoDetector.detect(originalBitmap, points -> applyAutoCropFallback(result, points));
                String autoCrop = result[0];
                if (!cropPointStrings.contains(autoCrop)) {
                    cropPointStrings.add(autoCrop);
                    cropPointHistory.add(autoCrop);
                    titles.add(activity.getString(R.string.auto));
                    iconIds.add(R.drawable.ic_magnet_crop);
                }
                selectedIndex = cropPointStrings.indexOf(autoCrop);
            }
        } catch (Exception e) {
            // Any failure nulls the result so onCropDetected finishes the activity.
            e.printStackTrace();
            result[0] = null;
        }
        activity.runOnUiThread(() -> onCropDetected(result));
    }

    /**
     * Called by the crop view when a drag ends; it only updates the lists and label, not the
     * displayed quad.
     */
    @Override
    public void onTouchUp() {
        // Overwritten in the first branch; matters only when a Custom entry already exists.
        selectedIndex = cropPointStrings.size() - 1;
        if (!hasCustomCrop) {
            cropPointStrings.add(Arrays.toString(cropView.getCropPoints()));
            cropPointHistory.add(Arrays.toString(cropView.getCropPoints()));
            titles.add(activity.getString(R.string.custom));
            iconIds.add(R.drawable.ic_manual_crop);
            hasCustomCrop = true;
            selectedIndex = cropPointStrings.size() - 1;
        } else {
            // The label and icon are refreshed here because showCrop is not called after a drag.
            titles.set(titles.size() - 1, activity.getString(R.string.custom));
            iconIds.set(iconIds.size() - 1, R.drawable.ic_manual_crop);
            filterLabel.setText(titles.get(titles.size() - 1));
            filterIcon.setImageResource(iconIds.get(iconIds.size() - 1));
            cropPointStrings.set(cropPointStrings.size() - 1, Arrays.toString(cropView.getCropPoints()));
            cropPointHistory.set(cropPointHistory.size() - 1, Arrays.toString(cropView.getCropPoints()));
        }
    }

    /**
     * Runs on the worker started by rotate, so both bitmaps and all dimension fields change off
     * the UI thread.
     */
    private void rotateImage(int angle) {
        originalBitmap = BitmapUtils.rotate(originalBitmap, angle);
        scaledBitmap = BitmapUtils.rotate(scaledBitmap, angle);
        // Negative angles wrap into 0..359: -90 becomes (-90 % 360) + 360 = 270, so from rotation
        // 0 two left turns give 270 then 180.
        int normalized = angle < 0 ? (angle % 360) + 360 : angle % 360;
        rotation = (rotation + normalized) % 360;
        originalWidth = originalBitmap.getWidth();
        originalHeight = originalBitmap.getHeight();
        scaledWidth = scaledBitmap.getWidth();
        scaledHeight = scaledBitmap.getHeight();

        for (int i = 0; i < cropPointStrings.size(); i++) {
            String pointsStr = cropPointStrings.get(i);
            // Corners are rotated against the new post-turn dimensions; both lists start from the
            // same old string, so they stay equal.
            Point[] corners = ScanGeometry.rotateCorners(rotatingLeft, ScanGeometry.parseCorners(pointsStr), originalWidth, originalHeight);
            cropPointStrings.set(i, Arrays.toString(corners));
            Point[] corners2 = ScanGeometry.rotateCorners(rotatingLeft, ScanGeometry.parseCorners(pointsStr), originalWidth, originalHeight);
            cropPointHistory.set(i, Arrays.toString(corners2));
        }
        // showCrop touches views, so it must run on the UI thread.
        activity.runOnUiThread(this::refreshSelection);
    }

    private void onSelectionClick(View v) {
        nextCrop();
    }

    private void onRotateLeftClick(View v) {
        rotate(-90);
    }

    private void onRotateRightClick(View v) {
        rotate(90);
    }

    /**
     * confirmCrop drives the preview animation while processAsync builds the full-resolution
     * results in parallel.
     */
    private void onOkClick(View v) {
        confirmCrop();
        processAsync();
    }

    /**
     * index must be valid in all four parallel lists.
     */
    public void showCrop(int index) {
        cropView.setImageToCrop(originalBitmap, ScanGeometry.parseCorners(cropPointStrings.get(index)));
        filterIcon.setImageResource(iconIds.get(index));
        filterLabel.setText(titles.get(index));
    }

    private void refreshSelection() {
        showCrop(selectedIndex);
        activity.hideProgress();
    }

    public final void rotate(int angle) {
        // Any angle other than -90 counts as a right turn for the corner rotation.
        rotatingLeft = angle == -90;
        activity.showProgress();
        new Thread(() -> rotateImage(angle)).start();
    }

    public final void bindButtons() {
        activity.findViewById(R.id.loutSelection).setOnClickListener(this::onSelectionClick);
        activity.findViewById(R.id.rotate_left_ib).setOnClickListener(this::onRotateLeftClick);
        activity.findViewById(R.id.rotate_right_ib).setOnClickListener(this::onRotateRightClick);
        activity.findViewById(R.id.ok_ib).setOnClickListener(this::onOkClick);
    }

    private void onAnimateNext(Point[] fromPoints, Point[] toPoints, Point[] currentPoints, AtomicInteger speed) {
        animateCropAsync(fromPoints, toPoints, currentPoints, speed.get());
    }

    /**
     * Shows one animation frame on the UI thread. Each frame adds 100 px to the offset, and once
     * the corners reach the target the filter is applied to that frame without resizing the
     * layout.
     */
    private void onAnimateStep(int speed, Bitmap bitmap, AtomicInteger speedHolder, Point[] toPoints, Point[] currentPoints, Point[] fromPoints) {
        view.setRevealProgress(speed);
        cropView.setImageBitmap(bitmap);
        aspectFrame.setAspectRatio((float) bitmap.getWidth() / bitmap.getHeight());
        speedHolder.set(speedHolder.get() + 100);
        if (Arrays.toString(toPoints).equals(Arrays.toString(currentPoints))) {
            applyFilterIfNeeded(bitmap, false);
            return;
        }
        // The next frame is scheduled after 1 ms and computed on a new worker thread.
        new Handler().postDelayed(() -> onAnimateNext(fromPoints, toPoints, currentPoints, speedHolder), 1L);
    }

    /**
     * Moves each coordinate from its start by the offset toward its target, clamped so it never
     * passes it; for example from 0 toward 120 gives 100 at offset 100, then 200 clamped to 120 at
     * offset 200.
     */
    private void animateCropPoints(int speed, Point[] toPoints, Point[] fromPoints, Point[] currentPoints) {
        AtomicInteger speedHolder = new AtomicInteger(speed);

        for (int i = 0; i < toPoints.length; i++) {
            Point fromPoint = fromPoints[i];
            Point point = toPoints[i];
            Point currentPoint = currentPoints[i];
            // A coordinate already at its target is left alone.
            if (currentPoint.x != point.x) {
                if (fromPoint.x < point.x) {
                    currentPoint.x = fromPoint.x + speedHolder.get();
                } else {
                    currentPoint.x = fromPoint.x - speedHolder.get();
                }

                if (fromPoint.x < point.x) {
                    if (currentPoint.x >= point.x) {
                        currentPoint.x = point.x;
                    }
                } else if (currentPoint.x <= point.x) {
                    currentPoint.x = point.x;
                }
            }

            if (currentPoint.y != point.y) {
                if (fromPoint.y < point.y) {
                    currentPoint.y = fromPoint.y + speedHolder.get();
                } else {
                    currentPoint.y = fromPoint.y - speedHolder.get();
                }

                if (fromPoint.y < point.y) {
                    if (currentPoint.y >= point.y) {
                        currentPoint.y = point.y;
                    }
                } else if (currentPoint.y <= point.y) {
                    currentPoint.y = point.y;
                }
            }
        }

        // Each frame crops the preview bitmap, not the full image, to keep frames cheap.
        Bitmap croppedBitmap = SmartCropper.crop(scaledBitmap, currentPoints);
        activity.runOnUiThread(() -> onAnimateStep(speed, croppedBitmap, speedHolder, toPoints, currentPoints, fromPoints));
    }

    public void animateCropAsync(Point[] fromPoints, Point[] toPoints, Point[] currentPoints, int speed) {
        new Thread(() -> animateCropPoints(speed, toPoints, fromPoints, currentPoints)).start();
    }

    /**
     * Animates only when the crop view reports both canRightCrop() and isCropped(). Otherwise the scaled image is
     * filtered with no animation.
     */
    public final void confirmCrop() {
        // The crop view's canRightCrop and isCropped decide below whether the preview animates.
        view.setLoading(false);
        if (cropView.canRightCrop() && cropView.isCropped()) {
            // Mapping runs off the UI thread and continues in onPointsMapped.
            new Thread(this::mapPointsToView).start();
        } else {
            applyFilterIfNeeded(scaledBitmap, true);
        }
    }

    // Steps the current corners from the start corners towards the target corners until they meet.
    public void animateCrop(Point[] fromPoints, Point[] toPoints, Point[] currentPoints, int speed) {
        // Recursive, on the calling thread: each pass raises the offset by 100 until every corner
        // arrives, so a longest move of 450 px takes passes at offsets 0 to 500.
        AtomicInteger speedHolder = new AtomicInteger(speed);
        for (int i = 0; i < toPoints.length; i++) {
            Point fromPoint = fromPoints[i];
            Point point = toPoints[i];
            Point currentPoint = currentPoints[i];

            if (currentPoint.x != point.x) {
                if (fromPoint.x < point.x) {
                    currentPoint.x = fromPoint.x + speedHolder.get();
                } else {
                    currentPoint.x = fromPoint.x - speedHolder.get();
                }

                if (fromPoint.x < point.x) {
                    if (currentPoint.x >= point.x) {
                        currentPoint.x = point.x;
                    }
                } else if (currentPoint.x <= point.x) {
                    currentPoint.x = point.x;
                }
            }

            if (currentPoint.y != point.y) {
                if (fromPoint.y < point.y) {
                    currentPoint.y = fromPoint.y + speedHolder.get();
                } else {
                    currentPoint.y = fromPoint.y - speedHolder.get();
                }

                if (fromPoint.y < point.y) {
                    if (currentPoint.y >= point.y) {
                        currentPoint.y = point.y;
                    }
                } else if (currentPoint.y <= point.y) {
                    currentPoint.y = point.y;
                }
            }
        }

        // The offset grows only while some corner is still short of its target.
        if (!Arrays.toString(toPoints).equals(Arrays.toString(currentPoints))) {
            speedHolder.set(speedHolder.get() + 100);
            animateCrop(fromPoints, toPoints, currentPoints, speedHolder.get());
            return;
        }

        // Only a quad different from the full preview frame is animated; otherwise the preview is
        // filtered directly.
        if (!Arrays.toString(currentPoints).equals(Arrays.toString(ScanGeometry.rectCorners(scaledWidth, scaledHeight)))) {
            // In the deepest call speed is the offset at which all corners arrived, for example
            // 500 for a 450-px move, and it is used as the progress duration.
            view.showProgress(speed, "Cropping Document...");
            view.logEvent("detail");
            // The visible animation restarts from fresh corners at offset 0, frame by frame.
            animateCropAsync(fromPoints, toPoints, ScanGeometry.emptyCorners(), 0);
        } else {
            applyFilterIfNeeded(scaledBitmap, true);
        }
    }

    /**
     * Scales the selected quad from original to preview pixels: with 3000x4000 and 525x700, corner
     * (1500, 2000) maps to (263, 350).
     */
    private void mapPointsToView() {
        Point[] mapped = ScanGeometry.emptyCorners();
        for (int i = 0; i < mapped.length; i++) {
            Point corner = ScanGeometry.parseCorners(cropPointHistory.get(selectedIndex))[i];
            mapped[i].x = Math.round(((float) scaledWidth * corner.x) / originalWidth);
            mapped[i].y = Math.round(((float) scaledHeight * corner.y) / originalHeight);
        }
        activity.runOnUiThread(() -> onPointsMapped(mapped));
    }

    /**
     * Sets the preset and applies the filter on the worker thread; the reveal then starts on the
     * UI thread.
     */
    private void applyFilter(String filterName, Bitmap scaledBitmap) {
        Bitmap filtered;
        // The lock keeps the preset from being swapped by another thread between setting it and
        // applying it.
        synchronized (imageFilter) {
            FilterPresets.applyFilterPreset(imageFilter, filterName);
            filtered = imageFilter.apply(scaledBitmap);
        }
        activity.runOnUiThread(() -> startReveal(scaledBitmap, filtered));
    }

    /**
     * Passes the animator height as the progress duration, and the callback swaps in the filtered
     * bitmap once the reveal starts.
     */
    private void revealEnhanced(Bitmap scaled, Bitmap filteredFull) {
        animatorView.setRevealBitmap(scaled);
        view.showProgress(animatorView.getHeight(), "Enhancing Document...");
        animatorView.setRevealListener(new RevealCallback(this, filteredFull));
    }

    /**
     * Resizes to the frame's current size off the UI thread, then continues on the UI thread.
     */
    private void scaleForReveal(Bitmap scaled, Bitmap filteredFull) {
        Bitmap enhanced = Bitmap.createScaledBitmap(scaled, aspectFrame.getWidth(), aspectFrame.getHeight(), false);
        activity.runOnUiThread(() -> revealEnhanced(enhanced, filteredFull));
    }

    public final void startReveal(Bitmap scaled, Bitmap filteredFull) {
        view.logEvent("detail");
        // The animator's progress and finished state are reset so each reveal starts from zero.
        animatorView.finished = false;
        animatorView.progress = 0.0f;
        animatorView.setVisibility(View.VISIBLE);
        // Posting defers the scaling until the visibility change has been processed, so the frame
        // size it reads is current.
        animatorView.post(() -> new Thread(() -> scaleForReveal(scaled, filteredFull)).start());
    }

    public final void processAsync() {
        processing = true;
        new Thread(this::generateFilteredResults).start();
    }

    /**
     * updateLayout is false for animated frames, because onAnimateStep has already set the aspect
     * ratio.
     */
    public final void applyFilterIfNeeded(Bitmap finalBitmap, boolean updateLayout) {
        if (updateLayout) {
            aspectFrame.setAspectRatio((float) finalBitmap.getWidth() / finalBitmap.getHeight());
        }
        String filterName = preferences.getStringOrDefault("filter_name", "Original");
        if (!filterName.equals("Original")) {
            new Thread(() -> applyFilter(filterName, finalBitmap)).start();
        } else {
            // With "Original" nothing is filtered; only the event is logged.
            view.logEvent("filter");
        }
    }

    public void nextCrop() {
        // Wraps to 0 past the last entry: with three entries, index 2 goes back to 0.
        selectedIndex += 1;
        if (selectedIndex == cropPointStrings.size()) {
            selectedIndex = 0;
        }
        showCrop(selectedIndex);
    }

    public final void loadSource(String path) {
        activity.showProgress();
        new Thread(() -> loadImage(path)).start();
    }

    private void onPointsMapped(Point[] mapped) {
        // Animates from the full preview rectangle to the mapped quad, starting with empty corners
        // and offset 0.
        animateCrop(ScanGeometry.rectCorners(scaledWidth, scaledHeight), mapped, ScanGeometry.emptyCorners(), 0);
    }

    /**
     * These static accessors give RevealCallback access to the presenter's views.
     */
    public static ScannerCropImageView getCropView(CropFilterPresenter presenter) {
        return presenter.cropView;
    }

    public static CropFilterView getView(CropFilterPresenter presenter) {
        return presenter.view;
    }

    public static CropFilterAnimatorView getAnimatorView(CropFilterPresenter presenter) {
        return presenter.animatorView;
    }

    public void showOriginal() {
        cropView.setImageBitmap(originalBitmap);
    }
}
