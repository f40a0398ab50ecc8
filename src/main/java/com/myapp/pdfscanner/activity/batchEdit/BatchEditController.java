/*
 * Drives a batch page-editing screen: a two-column grid of scanned pages and a four-column grid of
 * filter presets. The page list comes from the launching intent, and the grid's BatchAdapter is
 * the working copy that every task reads and replaces. Three AsyncTasks do the heavy work off the
 * main thread. BuildCropNotesTask rebuilds the page items after cropping, and RotateTask turns
 * every page and its crop corners. SaveCropTask renders each changed page to disk, updates the
 * note repository, and then finishes the activity. Shared flags (needsSave, isLoading,
 * adapter.savePath, adapter.rotation) decide whether a save does any work.
 */
package com.myapp.pdfscanner.activity.batchEdit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.batchEdit.adapter.BatchEditCropItem;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.utils.ImageUtil;

import app.batch.BatchAdapter;
import app.batch.BatchItem;
import decoration.GridSpacingDecoration;
import app.effect.EffectAdapter;
import app.filter.ImageFilter;
import app.layout.DimenUtils;
import app.notes2.NoteRepository;
import app.scan.BitmapUtils;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.FilterPresets;
import app.scan.PrefsStore;
import app.scan.ScanGeometry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import me.pqpo.smartcropperlib.SmartCropper;

public class BatchEditController {
    public final RecyclerView noteGroupList;
    public final RecyclerView filterList;
    public final Activity activity;
    public final PrefsStore preferences;
    public final NoteRepository database;
    /**
     * Read from the intent as a Serializable and cast without a check; it only seeds the adapter,
     * and later work goes through adapter.getItems().
     */
    public ArrayList<BatchItem> notes;
    public BatchAdapter adapter;
    public final BatchEditListener listener;
    /**
     * Set by BuildCropNotesTask when any page needs re-rendering; with adapter.savePath and
     * adapter.rotation it decides whether SaveCropTask processes pages and returns RESULT_OK.
     */
    public boolean needsSave = false;
    /**
     * Set by startRotation and cleared in RotateTask.onPostExecute, so only one rotation runs at a
     * time.
     */
    public boolean isLoading = false;

    /**
     * The fields must be assigned before setupNoteList runs, because it passes notes and listener
     * to the adapter.
     */
    public BatchEditController(Activity activity, PrefsStore preferences, NoteRepository database, BatchEditListener listener) {
        this.activity = activity;
        this.noteGroupList = activity.findViewById(R.id.noteGroup_rv);
        this.filterList = activity.findViewById(R.id.filter_recycleview);
        this.notes = (ArrayList) activity.getIntent().getSerializableExtra(BatchItem.class.getSimpleName());
        this.preferences = preferences;
        this.database = database;
        this.listener = listener;

        setupNoteList();
        setupFilterList();
        // Any touch on the page grid counts as a change; see onNoteTouch.
        noteGroupList.setOnTouchListener((v, event) -> onNoteTouch(listener, v, event));
    }

    /**
     * The chosen preset value goes to the adapter, and the listener is told the data changed
     * before the adapter is updated.
     */
    private void onFilterSelected(View v, int position, String path) {
        listener.onDataChanged();
        adapter.applySavePath(path);
    }


    /**
     * Copies the file, under its own name, into the shared Pictures directory; an existing file of
     * that name is handed to FileUtil.copyFile as the target.
     */
    public void exportToGallery(String orignalPath) {
        String destinationPath = this.activity.getIntent().getStringExtra("NoteGroupName");
        String gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File destinationDir = new File(gallery);
        // The directory is created on first use; a failed mkdirs is not checked and would surface
        // as the IOException below.
        if (!destinationDir.exists()) {
            destinationDir.mkdirs();
        }
        File source = new File(orignalPath);
        try {
            FileUtil.copyFile(source, new File(destinationDir + "/" + source.getName()));
        } catch (IOException e) {
            // Copy failures are only printed, so a failed export never interrupts the save loop
            // that calls this.
            e.printStackTrace();
        }
    }

    public final void setupNoteList() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = this.activity.getResources().getDisplayMetrics().density;
        // Two columns share the screen width less 42dp of spacing; e.g. 1080px at density 2.625
        // gives (1080 - 110.25) = 969.75, cast to 969, halved to 484.
        int width = (((int) (((float) displayMetrics.widthPixels) - (density * 42.0f))) / 2);
        // Keeps a fixed 507:700 portrait ratio in integer math; a width of 484 gives 338800 / 507
        // = 668.
        int height = (width * 700) / 507;
        this.adapter = new BatchAdapter(this.activity, this.notes, width, height, this.listener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        this.noteGroupList.setLayoutManager(gridLayoutManager);
        // 15dp between cells and on the outer edges; the decoration's column count must match the
        // layout manager's span of 2.
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(2, DimenUtils.dpToPx(15));
        spacingDecoration.setEdgeSpacing(this.noteGroupList, DimenUtils.dpToPx(15));
        this.noteGroupList.addItemDecoration(spacingDecoration);
        this.noteGroupList.setAdapter(this.adapter);
    }

    public final void setupFilterList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 4, RecyclerView.VERTICAL, false);
        this.filterList.setLayoutManager(gridLayoutManager);

        // Selecting a preset calls onFilterSelected; the preset list comes from FilterPresets.
        EffectAdapter effectAdapter = new EffectAdapter(this.activity, FilterPresets.getFilterPresetList(), -1, true, this::onFilterSelected);
        this.filterList.setAdapter(effectAdapter);
    }

    public void startRotation(int rotation, int cropMode) {
        // A call made while a rotation is still running is ignored rather than queued.
        if (!this.isLoading) {
            this.isLoading = true;
            // The adapter's live list is handed over, so the task edits the same BatchItem objects
            // the grid shows.
            new RotateTask(adapter.getItems(), rotation, cropMode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Notifies the listener on every touch event and returns false so the RecyclerView still
     * handles scrolling and clicks.
     */
    public static boolean onNoteTouch(BatchEditListener listener, View v, MotionEvent event) {
        BatchEditListener listener2 = listener;
        listener2.onDataChanged();
        return false;
    }

    public interface BatchEditListener {

        void onDataChanged();

    }

    /**
     * Rebuilds the grid's items from the crop screen's results; see BuildCropNotesTask.
     */
    public void buildCropNotes(ArrayList<BatchEditCropItem> cropItems) {
        new BuildCropNotesTask(cropItems).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }


    /**
     * Merges crop data with the current adapter items into a fresh list and swaps it into the
     * adapter when done.
     */
    public class BuildCropNotesTask extends AsyncTask<Void, String, Void> {
        public ProgressDialog progressDialog;
        public final ArrayList<BatchItem> notes = new ArrayList<>();
        public final ArrayList<BatchEditCropItem> cropItems;

        public BuildCropNotesTask(ArrayList<BatchEditCropItem> cropItems) {
            this.cropItems = cropItems;
        }



        @Override
        public Void doInBackground(Void... params) {
            if (this.cropItems != null) {
                // Crop item i is paired with adapter item i by position, so both lists must be in
                // the same order and the adapter must hold at least as many items.
                for (int i = 0; i < this.cropItems.size(); i++) {
                    BatchItem batchNote = new BatchItem();
                    batchNote.setPageIndex(this.cropItems.get(i).getIndex());
                    batchNote.setNotePath(this.cropItems.get(i).getImagePath());
                    // The processed path and filter name come from the existing adapter item;
                    // everything about geometry comes from the crop item.
                    batchNote.setProcessedPath(adapter.getItems().get(i).getProcessedPath());
                    batchNote.setImageWidth(this.cropItems.get(i).getDimensions()[0]);
                    batchNote.setImageHeight(this.cropItems.get(i).getDimensions()[1]);
                    // The crop options are looked up by the selected option and the result is
                    // stored as the page's corner string.
                    batchNote.setCropPoints((String) this.cropItems.get(i).getCropOptions().get(this.cropItems.get(i).getSelectedCropOption()));
                    batchNote.setRotationOffset(this.cropItems.get(i).getRotationOffset());
                    batchNote.setCropVersion(this.cropItems.get(i).getCropVersion());
                    batchNote.setLastPoints(this.cropItems.get(i).getLastPoints());
                    batchNote.setFilterName(adapter.getItems().get(i).getFilterName());

                    // A page is marked for re-rendering when cropping is enabled on it or when its
                    // rotation differs from the adapter's copy; clearing the processed path forces
                    // a fresh render, and selecting it makes SaveCropTask take one of its selected
                    // branches.
                    if (this.cropItems.get(i).isEnabled() || adapter.getItems().get(i).getRotationOffset() != this.cropItems.get(i).getRotationOffset()) {
                        batchNote.setThumbnail(false);
                        batchNote.setProcessedPath(null);
                        batchNote.setNeedsRotation(true);
                        if (!getNeedsSave(BatchEditController.this))
                            setNeedsSave(BatchEditController.this, true);
                        batchNote.setSelected(true);
                    }
                    // Every rebuilt item is flagged this way when no batch-wide value is set in
                    // adapter.savePath.
                    if (adapter.savePath == null)
                        batchNote.setFilterApplied(true);
                    this.notes.add(batchNote);
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            BatchAdapter batchAdapter = adapter;
            // Runs on the main thread, so the adapter is only given the new list after all items
            // are built.
            if (batchAdapter != null)
                batchAdapter.setItems(this.notes);
            ProgressDialog progressDialog2 = this.progressDialog;
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = DialogHelper.getInstance().createProgressDialog(getActivity(BatchEditController.this), 0, null, getActivity(BatchEditController.this).getString(R.string.please_wait), false, false);
            // The dialog shows a progress bar, but this task never publishes progress.
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.show();
        }
    }

    /**
     * Rotates every page by the same angle, updating each page's offsets and turning its crop
     * corners to match.
     */
    public class RotateTask extends AsyncTask<Void, Void, String> {
        public ProgressDialog progressDialog;
        public final ArrayList<BatchItem> notes;
        public final int cropMode;
        public int rotation;

        public RotateTask(ArrayList<BatchItem> notes, int rotation, int cropMode) {
            this.notes = notes;
            this.rotation = rotation;
            this.cropMode = cropMode;
        }


        @Override
        public String doInBackground(Void... params) {
            // The adapter receives the value as passed, before the loop below normalizes the
            // field.
            adapter.rotate(rotation);
            for (int index = 0; index < this.notes.size(); index++) {
                BatchItem note = this.notes.get(index);
                note.setThumbnail(true);
                note.setNeedsRotation(true);
                // Starts from the decoded size of the page's original file as the frame for the
                // corner rotation.
                Point imageDimen = BitmapUtils.getImageSize(Note.getOriginalFilePath(note.getNotePath()).getPath());
                int width = imageDimen.x;
                int height = imageDimen.y;
                // Normalize the rotation into the range of a full turn
                int currentRotation = rotation;
                // For example -90 becomes (-90 % 360) + 360 = 270 and 450 becomes 90; -360 becomes
                // 360, which the later % 360 steps reduce to no change. The field is overwritten,
                // so later pages reuse the normalized value.
                if (currentRotation < 0) {
                    rotation = (currentRotation % 360) + 360;
                } else {
                    rotation = currentRotation % 360;
                }
                // Rotations add up: an offset of 270 plus a turn of 180 gives 450 % 360 = 90.
                note.setRotationOffset((note.getRotationOffset() + rotation) % 360);//rotation
                note.setDirection(this.cropMode);
                // Accumulated the same way as the offset; SaveCropTask uses it to rotate a page's
                // current file and sign file.
                note.setCropVersion((note.getCropVersion() + rotation) % 360);
                // At a quarter or three-quarter turn, the stored getImageHeight() and
                // getImageWidth() values replace the decoded x/y of the original file as the
                // frame for rotating the corners.
                if (note.getRotationOffset() == 90 || note.getRotationOffset() == 270) {
                    width = note.getImageHeight();
                    height = note.getImageWidth();
                }
                // The crop mode chooses the direction flag passed to rotateCorners; the corners
                // are stored back in the bracketed Arrays.toString form that parseCorners reads.
                if (this.cropMode == 1) {
                    note.setCropPoints(Arrays.toString(ScanGeometry.rotateCorners(true, ScanGeometry.parseCorners(note.getCropPoints()), width, height)));

                } else {
                    note.setCropPoints(Arrays.toString(ScanGeometry.rotateCorners(false, ScanGeometry.parseCorners(note.getCropPoints()), width, height)));

                }

                this.notes.set(index, note);
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Hands the edited list to the adapter and then clears isLoading, so a new rotation
            // can start.
            adapter.setItems(this.notes);
            setLoading(BatchEditController.this, false);
            ProgressDialog progressDialog2 = this.progressDialog;
            if (progressDialog2 != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = DialogHelper.getInstance().createProgressDialog(getActivity(BatchEditController.this), 0, null, getActivity(BatchEditController.this).getString(R.string.processing), false, false);
            this.progressDialog.show();
        }
    }

    /**
     * Starts the save; the task finishes the activity when done, whether or not anything was
     * saved.
     */
    public void saveAll() {
        new SaveCropTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }


    /**
     * For each page, picks a render path by comparing the stored note (crop points, rotation) with
     * the edited item, writes the image and thumbnail, and updates the repository.
     */
    public class SaveCropTask extends AsyncTask<Void, String, Void> {
        public ProgressDialog progressDialog;
        public ImageFilter imageProcessor;


        public SaveCropTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            // The same three-flag test as onPreExecute; when nothing changed no processor or
            // dialog exists and the loop is skipped.
            if (adapter.savePath == null && adapter.rotation == 0 && !getNeedsSave(BatchEditController.this)) {
                Log.d("qwertyuiop", "doInBackground: 0");
            } else {
                try {
                    ArrayList<BatchItem> notes = adapter.getItems();
                    for (int i = 0; i < notes.size(); i++) {
                        // A batch-wide value in adapter.savePath overrides each page's own filter
                        // name, and the shared processor is reconfigured for every page.
                        String filterName = adapter.savePath != null ? adapter.savePath : notes.get(i).getFilterName();
                        FilterPresets.applyFilterPreset(imageProcessor, filterName);
                        // The value is the index before this page is processed, so the bar shows
                        // how many pages are done.
                        publishProgress(new String[]{i + ""});
                        String notePath = notes.get(i).getNotePath();
                        int pageIndex = notes.get(i).getPageIndex();
                        // The stored note supplies the last saved crop points and rotation to
                        // compare against.
                        Note note = getDatabase(BatchEditController.this).getNote(pageIndex);
                        String userCropPoint = note.userCropPoint;
                        Bitmap bitmap = null;
                        int rotationOffset = notes.get(i).getRotationOffset();
                        Log.e("mDegreesRotated", rotationOffset + "");
                        String lastPoints = notes.get(i).getLastPoints();
                        Log.d("mDegreesRotated qp", "doInBackground: 5 " + lastPoints + " " + note.rotation + " " + notes.get(i).isSelected());
                        Log.d("mDegreesRotated qop", "doInBackground: 5 " + userCropPoint + " " + rotationOffset + " " + notes.get(i).isSelected());
                        // After a rotation change, the saved crop is replaced by the full-image
                        // rectangle corners of the stored width and height, which is also written
                        // back to the item.
                        if (note.rotation != rotationOffset) {
                            lastPoints = Arrays.toString(ScanGeometry.rectCorners(notes.get(i).getImageWidth(), notes.get(i).getImageHeight()));
                            notes.get(i).setLastPoints(lastPoints);
                            Log.d("mDegreesRotated uCrop", lastPoints);
                        }
                        // Crop and rotation both changed on a selected page: the original is
                        // reloaded scaled, rotated, cropped and filtered, and crop, rotation and
                        // filter are all stored.
                        if (!lastPoints.equals(userCropPoint) && note.rotation != rotationOffset && notes.get(i).isSelected()) {
                            String path = Note.getOriginalFilePath(notePath).getPath();
                            if (Note.getSignFilePath(notePath) != null) {
                                // The existing sign file is removed because the page is rebuilt
                                // from its original.
                                Note.getSignFilePath(notePath).delete();
                            }
                            Log.d("qwertyuiop", "doInBackground: 1");
                            Bitmap bitmap2 = BitmapUtils.loadScaledBitmap(path, getActivity(BatchEditController.this));
                            bitmap = SmartCropper.crop(
                                    BitmapUtils.rotate(bitmap2, notes.get(i).getRotationOffset()),
                                    ScanGeometry.parseCorners(notes.get(i).getCropPoints()));
                            getDatabase(BatchEditController.this).updateNoteFilter(notes.get(i).getPageIndex(), lastPoints, rotationOffset, filterName);
                            bitmap = imageProcessor.apply(bitmap);
                        } else if (!lastPoints.equals(userCropPoint) && note.rotation == rotationOffset && notes.get(i).isSelected()) {
                            String path = Note.getOriginalFilePath(notePath).getPath();
                            if (Note.getSignFilePath(notePath) != null) {
                                Note.getSignFilePath(notePath).delete();
                            }
                            Log.d("qwertyuiop", "doInBackground: 2");
                            Bitmap bitmap2 = BitmapUtils.loadScaledBitmap(path, getActivity(BatchEditController.this));
                            bitmap = SmartCropper.crop(
                                    BitmapUtils.rotate(bitmap2, Math.abs(rotationOffset)),
                                    ScanGeometry.parseCorners(notes.get(i).getCropPoints()));
                            getDatabase(BatchEditController.this).updateNoteCropAndFilter(notes.get(i).getPageIndex(), lastPoints, filterName);
                            bitmap = imageProcessor.apply(bitmap);

                        } else if (lastPoints.equals(userCropPoint) && note.rotation != rotationOffset && notes.get(i).isSelected()) {
                            String path = Note.getOriginalFilePath(notePath).getPath();
                            if (Note.getSignFilePath(notePath) != null) {
                                Note.getSignFilePath(notePath).delete();
                            }
                            Bitmap bitmap2 = BitmapUtils.loadScaledBitmap(path, getActivity(BatchEditController.this));
                            bitmap = BitmapUtils.rotate(bitmap2, Math.abs(rotationOffset));
                            bitmap = imageProcessor.apply(bitmap);
                            Log.e("mDegreesRotated", "inn");
                            getDatabase(BatchEditController.this).updateNoteRotationFilter(notes.get(i).getPageIndex(), rotationOffset, filterName);

                        } else if (lastPoints.equals(userCropPoint) && note.rotation == rotationOffset && adapter.savePath != null) {
                            Log.d("qwertyuiop", "doInBackground: 3");
                            getDatabase(BatchEditController.this).updateNoteRotationFilter(notes.get(i).getPageIndex(), rotationOffset, filterName);
                            String path = Note.getOriginalFilePath(notePath).getPath();
                            if (Note.getSignFilePath(notePath) != null) {
                                Note.getSignFilePath(notePath).delete();
                            }
                            Bitmap bitmap2 = BitmapUtils.loadScaledBitmap(path, getActivity(BatchEditController.this));
                            bitmap = SmartCropper.crop(
                                    BitmapUtils.rotate(bitmap2, Math.abs(rotationOffset)),
                                    ScanGeometry.parseCorners(notes.get(i).getCropPoints()));
                            bitmap = imageProcessor.apply(bitmap);

                        } else if (lastPoints.equals(userCropPoint) && note.rotation != rotationOffset) {
                            getDatabase(BatchEditController.this).updateNoteRotationFilter(notes.get(i).getPageIndex(), rotationOffset, filterName);
                            String path;
                            if (adapter.savePath != null) {
                                path = Note.getOriginalFilePath(notePath).getPath();
                                if (Note.getSignFilePath(notePath) != null) {
                                    Note.getSignFilePath(notePath).delete();
                                }
                            } else {
                                path = Note.getFilePath(notePath).getPath();
                            }
                            // Decoded at full size here, unlike the scaled loads in the branches
                            // above.
                            Bitmap bitmap2 = BitmapUtils.decodeFile(path);
                            if (adapter.savePath != null) {
                                bitmap = BitmapUtils.rotate(bitmap2, Math.abs(rotationOffset));
                            } else {
                                bitmap = BitmapUtils.rotate(bitmap2, notes.get(i).getCropVersion());
                            }
                            if (adapter.savePath != null) {
                                Bitmap r = SmartCropper.crop(
                                        bitmap,
                                        ScanGeometry.parseCorners(notes.get(i).getCropPoints()));
                                bitmap = imageProcessor.apply(r);
                            }

                            // A sign file left in place is rotated and filtered to match, then
                            // written back over itself.
                            File signFile = Note.getSignFilePath(notePath);
                            if (signFile != null) {
                                Bitmap signBitmap;
                                signBitmap = BitmapUtils.rotate(
                                        BitmapUtils.decodeFile(signFile.getPath()),
                                        notes.get(i).getCropVersion());
                                final Bitmap r = imageProcessor.apply(signBitmap);
                                if (r != null && !r.isRecycled()) {

                                    ImageUtil.saveBitmap(r, 100, signFile.getAbsolutePath(), new FileOutputStream(signFile));
                                    r.recycle();
                                }
                            }
                        } else {
                            // Remaining cases (crop changed on an unselected page, or nothing
                            // changed and no batch filter) write no files.
                            Log.d("qwertyuiop", "doInBackground: 5 " + lastPoints + " " + note.rotation + " " + notes.get(i).isSelected());
                            Log.d("qwertyuiop", "doInBackground: 5 " + userCropPoint + " " + rotationOffset + " " + notes.get(i).isSelected());
                        }
                        // Only pages that produced a bitmap get their image and thumbnail
                        // rewritten.
                        if (bitmap != null) {
                            File thumbPath = Note.getThumbPath(notePath);
                            File imagePath = Note.getImageFile(notePath);

                            if (!bitmap.isRecycled()) {
                                ImageUtil.saveBitmap(bitmap, 100, imagePath.getAbsolutePath(), new FileOutputStream(imagePath));
                                File signFile = Note.getSignFilePath(notePath);
                                // When a sign file exists, the thumbnail comes from it rather than
                                // from the rendered page.
                                if (signFile != null) {
                                    Bitmap r = BitmapUtils.shrinkToScreen(
                                            BitmapUtils.decodeFile(signFile.getPath()),
                                            getActivity(BatchEditController.this));
                                    ImageUtil.saveBitmap(r, 100, thumbPath.getAbsolutePath(), new FileOutputStream(thumbPath));
                                } else {
                                    ImageUtil.saveBitmap(BitmapUtils.shrinkToScreen(bitmap, getActivity(BatchEditController.this)),
                                            100, thumbPath.getAbsolutePath(), new FileOutputStream(thumbPath));
                                }
                                bitmap.recycle();

                                // With the autoSave_mode preference on, each rewritten image is
                                // also copied to the Pictures directory.
                                boolean isAutoSave = getPreferences(BatchEditController.this).getBooleanOrDefault("autoSave_mode", false);
                                if (isAutoSave) {
                                    exportToGallery(imagePath.getAbsolutePath());
                                }
                            }

                        }
                    }

                } catch (Exception e) {
                    // The try wraps the whole loop, so an exception on one page leaves the
                    // remaining pages unprocessed; onPostExecute still runs.
                    e.printStackTrace();
                }
            }
            return null;
        }


        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            ProgressDialog progressDialog2 = this.progressDialog;
            if (progressDialog2 != null && progressDialog2.isShowing()) {
                this.progressDialog.dismiss();
            }
            // RESULT_OK is reported only when something could have changed; in every case the
            // activity finishes.
            if (adapter.savePath != null || adapter.rotation != 0 || getNeedsSave(BatchEditController.this)) {
                getActivity(BatchEditController.this).setResult(Activity.RESULT_OK);
            }
            getActivity(BatchEditController.this).finish();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The processor and dialog exist only when there is work to do, which is what lets
            // doInBackground and onProgressUpdate use them without null checks.
            if (adapter.savePath != null || adapter.rotation != 0 || getNeedsSave(BatchEditController.this)) {
                this.imageProcessor = new ImageFilter(getActivity(BatchEditController.this));
                this.progressDialog = DialogHelper.getInstance().createProgressDialog(getActivity(BatchEditController.this), adapter.getItems().size(), null, getActivity(BatchEditController.this).getString(R.string.please_wait), false, true);
                this.progressDialog.show();

            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            // Progress is published only inside the work branch, so the dialog exists whenever
            // this runs.
            this.progressDialog.setProgress(Integer.parseInt(progress[0]));
        }
    }

    /**
     * Static accessors let the inner task classes read and write the controller's fields through
     * an explicit instance.
     */
    public static Activity getActivity(BatchEditController batchEditController) {
        return batchEditController.activity;
    }

    public static boolean setLoading(BatchEditController maskController, boolean value) {
        maskController.isLoading = value;
        return value;
    }

    public static boolean getNeedsSave(BatchEditController maskController) {
        return maskController.needsSave;
    }

    public static boolean setNeedsSave(BatchEditController maskController, boolean value) {
        maskController.needsSave = value;
        return value;
    }

    public static NoteRepository getDatabase(BatchEditController batchEditController) {
        return batchEditController.database;
    }

    public static PrefsStore getPreferences(BatchEditController batchEditController) {
        return batchEditController.preferences;
    }
}
