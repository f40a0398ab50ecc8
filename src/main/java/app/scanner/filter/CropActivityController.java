/*
 * Runs a document-crop screen by keeping a list of candidate corner sets for one image and letting
 * the user choose, adjust and rotate them before cropping. LoadCropTask decodes the image off the
 * UI thread and fills four parallel lists: corner strings, their copies, labels and icons. These
 * are seeded with a full-image entry plus detected, stored or edit-supplied corners. Cycling,
 * touch edits and rotation then change selectedIndex, the lists, bitmap and degreesRotated.
 * saveCrop either returns the chosen corners to the caller in edit mode or crops through
 * ApplyCropTask and opens FilterActivity. startDetection must run before any call that reads the
 * lists, since they start empty.
 */
package app.scanner.filter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.filter.FilterActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.notes2.NoteRepository;
import app.scan.DialogHelper;
import app.scan.PrefsStore;
import app.scan.BitmapHolder;
import app.scan.BitmapUtils;
import app.scan.ScanGeometry;
import app.scan.FileUtil;

import app.dialog.LoadingDialog;

import app.crop.AutoCropDetector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.pqpo.smartcropperlib.SmartCropper;
import me.pqpo.smartcropperlib.view.ScannerCropImageView;

import org.parceler.Parcels;

/**
 * Also acts as the crop view's touch listener, so corner drags by hand reach onTouchUp.
 */
public class CropActivityController implements ScannerCropImageView.OnTouchInterface {

    public final Activity activity;

    // Views
    public final ScannerCropImageView cropImageView;
    public final ImageView selectionIcon;
    public final TextView selectionText;

    // Intent data
    public final String imagePath;
    public final String inputType;
    public final NoteGroup noteGroup;
    public final Boolean editMode;

    // Dependencies
    public final PrefsStore prefs;
    public final NoteRepository noteDao;
    public final AutoCropDetector cropDetector;

    // Data
    public Bitmap bitmap;
    /**
     * iconResIds, labels, cropPoints and allCropPoints are indexed together: entry i of each
     * describes the same candidate, so every add or set on one is matched on the others.
     */
    public final ArrayList<Integer> iconResIds = new ArrayList<>();
    public final ArrayList<String> labels = new ArrayList<>();
    public ProgressDialog progressDialog;

    /**
     * Holds the total turn applied to bitmap, kept in 0..359. With ±90 steps it is one of 0, 90,
     * 180 or 270.
     */
    public int degreesRotated = 0;
    public int selectedIndex = 0;
    /**
     * Set by rotateLeft or rotateRight before the rotate task starts, and read in that task's
     * onPostExecute to choose the corner rotation direction.
     */
    public boolean rotatedLeft;
    public int imageWidth;
    public int imageHeight;

    /**
     * Each entry is an Arrays.toString of a Point array, parsed back with
     * ScanGeometry.parseCorners. Index 0 is always the full-image rectangle once loading has run.
     */
    public ArrayList<String> cropPoints = new ArrayList<>();
    public ArrayList<String> allCropPoints = new ArrayList<>();
    /**
     * Ensures only the first hand drag appends a Custom entry; later drags overwrite the last
     * entry instead.
     */
    public boolean customAdded = false;

    /**
     * Must be built after setContentView, because the view lookups read the activity's current
     * layout. The intent extras are read once here. A missing EditMode extra means not editing.
     */
    public CropActivityController(Activity activity, PrefsStore prefs, NoteRepository noteDao) {
        this.activity = activity;
        this.cropImageView = activity.findViewById(R.id.cropImageView);
        this.selectionIcon = activity.findViewById(R.id.ic_selection);
        this.selectionText = activity.findViewById(R.id.tv_selection);

        this.imagePath = activity.getIntent().getStringExtra("path");
        this.inputType = activity.getIntent().getStringExtra("inputType");
        this.noteGroup = Parcels.unwrap(
                activity.getIntent().getParcelableExtra(NoteGroup.class.getSimpleName()));
        this.editMode = activity.getIntent().getBooleanExtra("EditMode", false);

        this.prefs = prefs;
        this.noteDao = noteDao;
        this.cropImageView.setOnTouchInterface(this);

        this.cropDetector = new AutoCropDetector(activity);

    }

    // ── Auto Crop + image loading ───────────────────────────────────────────────

    public class LoadCropTask extends AsyncTask<String, String, String> {
        /**
         * Filled by the detection callback or taken from intent or stored data, then returned as
         * the corners to show.
         */
        public String resultPoints;
        public String path;

        public LoadCropTask(String path) {
            this.path = path;
        }

        /**
         * Falls back to SmartCropper.scan on the whole bitmap when the detector finds no corners.
         * Otherwise it maps the detector's flat coordinate array to points using the current image
         * size. The Edit and Default variants below do the same.
         */
        private void onDetectedCornersFirst(float[] corners) {
            if (corners == null)
                resultPoints = Arrays.toString(SmartCropper.scan(bitmap));
            else
                resultPoints = Arrays.toString(SmartCropper.toPoints(corners, imageWidth, imageHeight));
        }

        private void onDetectedCornersEdit(float[] corners) {
            if (corners == null)
                resultPoints = Arrays.toString(SmartCropper.scan(bitmap));
            else
                resultPoints = Arrays.toString(SmartCropper.toPoints(corners, imageWidth, imageHeight));
        }

        private void onDetectedCornersDefault(float[] corners) {
            if (corners == null)
                resultPoints = Arrays.toString(SmartCropper.scan(bitmap));
            else
                resultPoints = Arrays.toString(SmartCropper.toPoints(corners, imageWidth, imageHeight));
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                // On Android 10 and later a gallery path that is not an existing file is treated
                // as a content Uri string. Every other case is loaded as a file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && inputType.equals("gallery")
                        && !new File(path).exists()) {
                    bitmap = BitmapUtils.loadScaledBitmapFromUri(Uri.parse(path), activity);
                } else {
                    bitmap = BitmapUtils.loadScaledBitmap(path, activity);
                }

                imageWidth = bitmap.getWidth();
                imageHeight = bitmap.getHeight();

                // Unboxes the Boolean field. Both branches first add the full-image entry, so
                // index 0 is always All.
                if (editMode) {
                    String allCorner = Arrays.toString(ScanGeometry.rectCorners(imageWidth, imageHeight));
                    cropPoints.add(allCorner);
                    allCropPoints.add(allCorner);
                    labels.add(activity.getString(R.string.all));
                    iconResIds.add(R.drawable.ic_all_crop);

                    String editCropPath = activity.getIntent().getStringExtra("editCropPoint");
                    // A valid editCropPoint extra becomes the shown corners. The contains check
                    // keeps it from duplicating All, e.g. when it equals the full rectangle, in
                    // which case indexOf selects 0.
                    if (ScanGeometry.parseCorners(editCropPath) != null) {
                        resultPoints = editCropPath;
                        if (!cropPoints.contains(editCropPath)) {
                            cropPoints.add(editCropPath);
                            allCropPoints.add(editCropPath);
                            labels.add(activity.getString(R.string.custom));
                            iconResIds.add(R.drawable.ic_manual_crop);
                        }
                        selectedIndex = cropPoints.indexOf(editCropPath);
                    } else {
                        // Only resultPoints is set on this path; no list entry is added, so
                        // selectedIndex stays 0.
                        cropDetector.detect(bitmap, corners -> onDetectedCornersFirst(corners));
                    }

                } else {
                    String allCorner = Arrays.toString(ScanGeometry.rectCorners(imageWidth, imageHeight));
                    cropPoints.add(allCorner);
                    allCropPoints.add(allCorner);
                    labels.add(activity.getString(R.string.all));
                    iconResIds.add(R.drawable.ic_all_crop);

                    // checkEdit means an already saved note is being recropped, and its stored
                    // corners are looked up by the intent's id.
                    if (activity.getIntent().getBooleanExtra("checkEdit", false)) {
                        String userCrop     = noteDao.getUserCropPoint(activity.getIntent().getIntExtra("id", 0));
                        String originalCrop = noteDao.getOriginalCropPoint(activity.getIntent().getIntExtra("id", 0));

                        // With no stored user crop, corners are detected anew. resultPoints is
                        // read right after detect returns.
                        if (userCrop == null) {
                            cropDetector.detect(bitmap, corners -> onDetectedCornersEdit(corners));

                            if (!cropPoints.contains(resultPoints)) {
                                cropPoints.add(resultPoints);
                                allCropPoints.add(resultPoints);
                                labels.add(activity.getString(R.string.auto));
                                iconResIds.add(R.drawable.ic_magnet_crop);
                            }
                            selectedIndex = cropPoints.indexOf(resultPoints);
                        } else {
                            // The user crop is shown and labelled Custom, and the stored original
                            // is added as Auto. If either matches an existing entry it is not
                            // added again, and indexOf points at the existing one.
                            resultPoints = userCrop;
                            if (!cropPoints.contains(userCrop)) {
                                cropPoints.add(userCrop);
                                allCropPoints.add(userCrop);
                                labels.add(activity.getString(R.string.custom));
                                iconResIds.add(R.drawable.ic_manual_crop);
                            }
                            if (!cropPoints.contains(originalCrop)) {
                                cropPoints.add(originalCrop);
                                allCropPoints.add(originalCrop);
                                labels.add(activity.getString(R.string.auto));
                                iconResIds.add(R.drawable.ic_magnet_crop);
                            }
                            selectedIndex = cropPoints.indexOf(userCrop);
                        }

                    } else {
                        // Fresh scan: detection fills resultPoints, which becomes the Auto entry
                        // unless it equals the full-image string.
                        cropDetector.detect(bitmap, corners -> onDetectedCornersDefault(corners));

                        if (!cropPoints.contains(resultPoints)) {
                            cropPoints.add(resultPoints);
                            allCropPoints.add(resultPoints);
                            labels.add(activity.getString(R.string.auto));
                            iconResIds.add(R.drawable.ic_magnet_crop);
                        }
                        selectedIndex = cropPoints.indexOf(resultPoints);
                    }
                }
            } catch (Exception e) {
                // Any load or detection failure yields null, which makes onPostExecute close the
                // activity.
                e.printStackTrace();
                return null;
            }
            return resultPoints;
        }

        @Override
        public void onPostExecute(String corners) {
            super.onPostExecute(corners);
            // The same corners are given as both the old point and the initial crop shape of the
            // view.
            if (corners != null) {
                cropImageView.setOldPoint(ScanGeometry.parseCorners(corners));
                cropImageView.setImageToCrop(bitmap, ScanGeometry.parseCorners(corners));

                // Guards the label lookup, since the edit-mode detection path can leave the lists
                // shorter than expected.
                if (selectedIndex < labels.size()) {
                    selectionText.setText(labels.get(selectedIndex));
                    selectionIcon.setImageResource(iconResIds.get(selectedIndex));
                }
            } else {
                activity.finish();
            }
            dismissProgress();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Stored in the outer field, not a local, so dismissProgress can close it in
            // onPostExecute.
            progressDialog = DialogHelper.getInstance().createProgressDialog(activity, 0, null,
                    activity.getString(R.string.processing), false, false);
            progressDialog.show();
        }
    }

    // ── Apply Crop ──────────────────────────────────────────────────────────────

    public class ApplyCropTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {
        public String selectedPoint;
        public ProgressDialog progressDialog;

        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {
            // Read before the loop below rewrites cropPoints, so the comparison at the end uses
            // the unrotated string.
            selectedPoint = cropPoints.get(selectedIndex);
            int rotation = 0;
            boolean clockWise = true;

            // Number of quarter turns (and direction) needed to map the stored points onto the rotated image
            switch (degreesRotated) {
                case 90: rotation = 1; break;
                case 180: rotation = 2; break;
                case 270:
                    rotation = 1;
                    clockWise = false;
                    break;
            }

            // Quarter-turn count from the switch: 90 gives 1 clockwise, 180 gives 2, 270 gives 1
            // counter-clockwise, and 0 skips the loop. The loop also skips when only the
            // full-image entry exists.
            if (rotation > 0 && cropPoints.size() > 1) {
                for (int i = 0; i < cropPoints.size(); i++) {
                    // Parsing, re-stringing and parsing again yields a normalized Point array
                    // before rotation.
                    String cornerStr = Arrays.toString(
                            ScanGeometry.parseCorners(cropPoints.get(i)));
                    Point[] corners = ScanGeometry.parseCorners(cornerStr);
                    // The first turn is given height then width. For 180 a second clockwise turn
                    // follows with width then height, composing two quarter turns.
                    String rotated = ScanGeometry.rotateCornersString(corners, imageHeight, imageWidth, clockWise);
                    if (rotation == 2) {
                        rotated = ScanGeometry.rotateCornersString(
                                ScanGeometry.parseCorners(rotated), imageWidth, imageHeight, true);
                    }
                    cropPoints.set(i, rotated);
                }
            }

            // When the full-image entry is chosen, the bitmap is passed on uncropped. Otherwise
            // the view's crop is used only if it reports a cropable shape, else the whole bitmap.
            String fullImageCorners = Arrays.toString(ScanGeometry.rectCorners(imageWidth, imageHeight));
            if (selectedPoint.equals(fullImageCorners))
                return bitmap;
            if (cropImageView.canRightCrop())
                return cropImageView.crop();
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // The cropped bitmap is handed to the next screen through the shared holder instead of
            // the intent.
            BitmapHolder.getInstance().setBitmap(result);
            // Index 1 is the first candidate after All, usually Auto. With only All present it
            // falls back to index 0.
            String firstPoint = cropPoints.get(cropPoints.size() > 1 ? 1 : 0);
            if (progressDialog != null)
                progressDialog.dismiss();
            // Sets the one-time guide flag on the first crop.
            if (!prefs.getBooleanOrDefault("scanner_ripple_guide", false))
                prefs.setBoolean("scanner_ripple_guide", true);
            openFilter(firstPoint, cropPoints.get(selectedIndex),
                    activity.getIntent().getBooleanExtra("checkEdit", false));
        }

        @Override
        public void onPreExecute() {
            progressDialog = DialogHelper.getInstance().createProgressDialog(activity, 0, null,
                    activity.getString(R.string.processing), false, false);
            progressDialog.show();
        }
    }

    // ── Rotate ──────────────────────────────────────────────────────────────────

    public class RotateImageTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {
        public int angle;
        public ProgressDialog progressDialog;

        public RotateImageTask(int angle) {
            this.angle = angle;
        }

        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {
            // Replaces the shared bitmap, so any later read sees the rotated image.
            bitmap = BitmapUtils.rotate(bitmap, angle);
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap rotated) {
            // Normalizes the step to 0..359 before adding. E.g. -90 gives -90 % 360 + 360 = 270;
            // from degreesRotated 270 a right turn gives (270 + 90) % 360 = 0.
            angle = angle < 0 ? angle % 360 + 360 : angle % 360;
            degreesRotated = (degreesRotated + angle) % 360;
            // Taken from the rotated bitmap, so a quarter turn swaps width and height before the
            // corners are rotated against them.
            imageWidth = rotated.getWidth();
            imageHeight = rotated.getHeight();

            // Both lists are rewritten from the cropPoints value read before it is replaced, so
            // they must have equal size or allCropPoints.set fails.
            for (int i = 0; i < cropPoints.size(); i++) {
                String pointStr = cropPoints.get(i);
                cropPoints.set(i, Arrays.toString(
                        ScanGeometry.rotateCorners(rotatedLeft,
                                ScanGeometry.parseCorners(pointStr), imageWidth, imageHeight)));
                allCropPoints.set(i, Arrays.toString(
                        ScanGeometry.rotateCorners(rotatedLeft,
                                ScanGeometry.parseCorners(pointStr), imageWidth, imageHeight)));
            }

            // Redraws the current selection with the new bitmap and its rotated corners.
            showCropAt(selectedIndex);
            if (progressDialog != null)
                progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            progressDialog = DialogHelper.getInstance().createProgressDialog(activity, 0, null,
                    activity.getString(R.string.processing), false, false);
            progressDialog.show();
        }
    }

    // ── Helpers ─────────────────────────────────────────────────────────────────

    public final void dismissProgress() {
        // Dismiss can throw once the window is gone, so errors are only logged. The field is
        // cleared either way, making repeat calls harmless.
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            progressDialog = null;
        }
    }

    /**
     * Runs as the confirm action of the discard dialog: it closes that dialog, then the activity.
     */
    private void discardAndFinish(LoadingDialog progress, String result) {
        progress.dismiss();
        activity.finish();
    }

    public final void openFilter(String originalCropPoint, String userCropPoint, boolean doubleSelect) {
        // Carries the candidate lists, selection and rotation so the filter screen can rebuild the
        // same choices.
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra("originalCropPoint", originalCropPoint);
        intent.putExtra("originPicturePath", activity.getIntent().getStringExtra("originPicturePath"));
        intent.putExtra("userCropPoint", userCropPoint);
        intent.putExtra("inputType", inputType);
        intent.putExtra("pointArray", allCropPoints);
        intent.putExtra("currentSelectedPoint", selectedIndex);
        intent.putExtra("mDegreesRotated", degreesRotated);
        intent.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(noteGroup));
        // Only for recropping a saved note. It needs noteGroup and a note at the intent's position
        // (default 0) to read its crop file path.
        if (doubleSelect) {
            intent.putExtra("checkEdit", true);
            intent.putExtra("CropEditPath",
                    noteGroup.notes.get(activity.getIntent().getIntExtra("position", 0)).getCropPath().getPath());
            intent.putExtra("id", activity.getIntent().getIntExtra("id", 0));
        }
        // The result comes back to the activity's onActivityResult under this request code, and
        // the transition animation is switched off.
        activity.startActivityForResult(intent, 8224);
        activity.overridePendingTransition(0, 0);
    }

    // ── Public API ──────────────────────────────────────────────────────────────

    public void saveCrop() {
        if (editMode) {
            // In edit mode the caller gets the view's corners when they form a croppable shape,
            // else the full-image rectangle of the current bitmap.
            ArrayList cornerList = cropImageView.canRightCrop()
                    ? new ArrayList<>(Arrays.asList(cropImageView.getCropPoints()))
                    : new ArrayList<>(Arrays.asList(ScanGeometry.rectCorners(bitmap.getWidth(), bitmap.getHeight())));

            // The rotated bitmap is written over the source path only when a turn is pending, so
            // the returned corners and size match the saved file.
            if (degreesRotated != 0)
                FileUtil.saveBitmap(bitmap, activity.getIntent().getStringExtra("path"));

            int position = activity.getIntent().getIntExtra("position", 0);
            int[] size = {bitmap.getWidth(), bitmap.getHeight()};

            Intent result = new Intent();
            // Same index rule as in ApplyCropTask: entry 1 when present, else the full-image
            // entry.
            result.putExtra("originalPoint", cropPoints.get(cropPoints.size() > 1 ? 1 : 0));
            result.putExtra("mDegreesRotated", degreesRotated);
            result.putExtra("cropPoints", cornerList);
            result.putExtra("size", size);
            result.putExtra("position", position);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        } else {
            // Cropping and opening the filter screen run off the UI thread in the task.
            new ApplyCropTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public void nextCropPoint() {
        // Wraps to the start. E.g. with 3 entries, index 2 becomes 3, equals the size, and resets
        // to 0. The lists must not be empty.
        selectedIndex++;
        if (selectedIndex == cropPoints.size())
            selectedIndex = 0;
        showCropAt(selectedIndex);
    }

    /**
     * After this call allCropPoints is a separate copy of the entries in cropPoints, so each list
     * is changed on its own. The old lists are emptied first.
     */
    public void setCropPoints(ArrayList<String> points, int selected) {
        // labels and iconResIds are left unchanged, so points must line up with them for
        // showCropAt to show the right entry.
        cropPoints.clear();
        allCropPoints.clear();
        cropPoints = points;
        allCropPoints = new ArrayList<>(points);
        selectedIndex = selected;
    }

    public void startDetection() {
        // Entry point: fills the candidate lists and shows the first crop, or closes the screen if
        // loading fails.
        new LoadCropTask(imagePath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void handleBack() {
        // Outside edit mode the user must confirm the discard. In edit mode the screen closes at
        // once with no result set.
        if (!editMode) {
            DialogHelper.getInstance().showMessageDialog(activity,
                    activity.getString(R.string.note),
                    activity.getString(R.string.are_you_sure_discard),
                    activity.getString(R.string.discard),
                    activity.getString(R.string.cancel),
                    (progress, result) -> discardAndFinish(progress, result));
        } else {
            activity.finish();
        }
    }

    public void rotateLeft() {
        // The flag must be set before the task starts, because onPostExecute reads it after the
        // bitmap turns.
        rotatedLeft = true;
        new RotateImageTask(-90).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void rotateRight() {
        rotatedLeft = false;
        new RotateImageTask(90).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void showCropAt(int index) {
        // index must be valid in cropPoints, iconResIds and labels alike.
        cropImageView.setImageToCrop(bitmap, ScanGeometry.parseCorners(cropPoints.get(index)));
        selectionIcon.setImageResource(iconResIds.get(index));
        selectionText.setText(labels.get(index));
    }

    // Called by the crop view when the user moves the corners by hand
    @Override
    public void onTouchUp() {
        // Points the selection at the current last entry before deciding whether a new Custom
        // entry is needed.
        selectedIndex = cropPoints.size() - 1;
        // First drag: append a Custom entry from the view's corners and select it. E.g. with [All,
        // Auto] the new entry lands at index 2 and is selected.
        if (!customAdded) {
            cropPoints.add(Arrays.toString(cropImageView.getCropPoints()));
            allCropPoints.add(Arrays.toString(cropImageView.getCropPoints()));
            labels.add(activity.getString(R.string.custom));
            iconResIds.add(R.drawable.ic_manual_crop);
            customAdded = true;
            selectedIndex = cropPoints.size() - 1;
        } else {
            // Later drags relabel the last entry as Custom, update the visible label and icon, and
            // overwrite its corners in both lists.
            labels.set(labels.size() - 1, activity.getString(R.string.custom));
            iconResIds.set(iconResIds.size() - 1, R.drawable.ic_manual_crop);
            selectionText.setText(labels.get(labels.size() - 1));
            selectionIcon.setImageResource(iconResIds.get(iconResIds.size() - 1));
            cropPoints.set(cropPoints.size() - 1, Arrays.toString(cropImageView.getCropPoints()));
            allCropPoints.set(allCropPoints.size() - 1, Arrays.toString(cropImageView.getCropPoints()));
        }
    }
}
