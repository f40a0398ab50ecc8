package com.myapp.pdfscanner.activity.note;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.pdfscanner.activity.batchEdit.BatchEditActivity;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity2.preview.PreviewActivity;
import com.myapp.pdfscanner.customGallery.ImagesSelectorActivity;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.googlead.AppOpenManager;

import app.ads.PromptManager;
import app.batch.BatchItem;
import app.config.AppConstants;
import app.data.ItemRecord;
import app.layout.DimenUtils;
import app.notes.NoteAdapter;
import app.notes.NoteItem;
import app.notes.NoteListener;
import app.notes2.NoteRepository;
import app.pdfexport.PdfExportTask2;
import app.scan.BitmapUtils;
import app.scan.BottomSheetHelper;
import app.scan.CropTask;
import app.scan.DateFormats;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.NoteFileCleaner;
import app.scan.PrefsStore;
import app.scan.SaveFilesTask;
import app.scan.ShareHelper;
import app.touch.ItemTouchCallback;
import decoration.GridSpacingDecoration;

import org.parceler.Parcels;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the document screen: loads the pages of the NoteGroup named by the launching intent into
 * a two-column grid with drag reordering, keeps the page selection, and starts the capture, preview,
 * batch edit, share and export flows for all pages or for the selected ones.
 */
public class NotePresenter implements NoteListener {

    public interface ActionListener {
        void onDataChanged();

        void setSelectionMode(boolean isSelectionState);

        void updateSelectionCount(int selectedCount);
    }

    public final NoteActivity activity;
    public final PrefsStore prefs;
    public final NoteRepository repository;
    public final RecyclerView noteRecyclerView;
    public final TextView titleText;
    public final View guildLayout, tempGuildLayout, tempGuildLayout2;
    public final int noteGroupId;

    public ActionListener listener;
    public NoteGroup noteGroup;
    public NoteAdapter noteGridAdapter;
    /** The system camera writes the direct capture (39177) here. */
    public File cameraImageFile;
    public boolean editMode = false;
    public boolean taskInProgress = false;
    /** Set when a page's image file is gone; sharing stays blocked until the pages are reloaded. */
    public boolean missingFiles = false;

    /** The screen runs its own ad gate (appSettings) before sharing, so it is not kept here. */
    public NotePresenter(NoteActivity activity, PromptManager appSettings, PrefsStore prefs, NoteRepository repository) {
        this.activity = activity;
        this.prefs = prefs;
        this.repository = repository;
        noteRecyclerView = activity.findViewById(R.id.note_rv);
        titleText = activity.findViewById(R.id.tv_title);
        guildLayout = activity.findViewById(R.id.guildLayout);
        tempGuildLayout = activity.findViewById(R.id.tempGuildLayout);
        tempGuildLayout2 = activity.findViewById(R.id.tempGuildLayout2);
        noteGroupId = activity.getIntent().getIntExtra(NoteGroup.class.getSimpleName(), 0);
        loadNotesAsync();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public NoteGroup getCurrentNoteGroup() {
        return noteGroup;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        noteGridAdapter.setSelectionMode(editMode);
    }

    /** The group and its pages are read on a worker thread and shown on the UI thread. */
    public void loadNotesAsync() {
        taskInProgress = true;
        new Thread(() -> {
            NoteGroup group = repository.getNoteGroupWithNotes(noteGroup != null ? noteGroup.id : noteGroupId);
            ArrayList<NoteItem> items = new ArrayList<>();
            for (Note note : group.notes) {
                NoteItem item = new NoteItem();
                item.setNote(note);
                items.add(item);
            }
            activity.runOnUiThread(() -> onNoteGroupLoaded(group, items));
        }).start();
    }

    /**
     * Shows the group's pages; the first load builds the grid. Selection mode ends. The guide and
     * the hints are shown on the first visit only.
     */
    public void onNoteGroupLoaded(NoteGroup group, ArrayList<NoteItem> items) {
        noteGroup = group;
        taskInProgress = false;
        missingFiles = false;
        titleText.setText(group.name);
        if (noteGridAdapter == null) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Two columns share the width less 42dp of spacing; cells keep the page's 507:700 ratio.
            int width = ((int) (metrics.widthPixels - metrics.density * 42.0f)) / 2;
            noteGridAdapter = new NoteAdapter(activity, items, width, (width * 700) / 507, noteRecyclerView, repository, this);
            noteRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            GridSpacingDecoration spacing = new GridSpacingDecoration(2, DimenUtils.dpToPx(15));
            spacing.setEdgeSpacing(noteRecyclerView, DimenUtils.dpToPx(15));
            noteRecyclerView.addItemDecoration(spacing);
            noteRecyclerView.setAdapter(noteGridAdapter);
            new ItemTouchHelper(new ItemTouchCallback<>(noteGridAdapter)).attachToRecyclerView(noteRecyclerView);
            if (!prefs.getBooleanOrDefault("edit_pref", false)) {
                guildLayout.setVisibility(View.VISIBLE);
                tempGuildLayout.setVisibility(View.VISIBLE);
                tempGuildLayout2.setVisibility(View.VISIBLE);
                activity.showTutorialHints();
            }
        } else {
            noteGridAdapter.setNotes(items);
            noteGridAdapter.refreshPaths();
        }
        setEditMode(false);
        listener.onDataChanged();
        if (group.isFinished == 0) cropPages(group);
    }

    /**
     * Imported pages (isFinished 0) are cut and filtered from their originals; each page is redrawn when done, and an
     * open page viewer hears of it ("notify_intent").
     */
    private void cropPages(NoteGroup group) {
        taskInProgress = true;
        new CropTask(activity, group, prefs, repository, page -> {
            noteGridAdapter.notifyItemChanged(page);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("notify_intent").putExtra("notify_position", page));
        }) {
            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                loadNotesAsync();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * After the preview (or a move) with the group's page count: a group left without pages is
     * closed, otherwise the pages are reloaded when they may have changed.
     */
    public void onResultUpdated(boolean changed, int noteGroupSize) {
        if (noteGroupSize == 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        if (changed || noteGroupSize != noteGridAdapter.getItemCount()) {
            loadNotesAsync();
        }
    }

    public boolean isTaskInProgress() {
        return taskInProgress;
    }

    /** True while the grid is in selection mode. */
    public boolean isAllSelected() {
        return noteGridAdapter.isSelectionMode();
    }

    public boolean hasMissingFiles() {
        if (missingFiles) {
            Toast.makeText(activity, activity.getString(R.string.no_image), Toast.LENGTH_SHORT).show();
        }
        return missingFiles;
    }

    /** The checked pages in display order. */
    public ArrayList<String> getCheckedPaths() {
        return noteGridAdapter.getSelectedPaths();
    }

    /** The note ids of the checked pages. */
    public ArrayList<Integer> getCheckedPositions() {
        return new ArrayList<>(noteGridAdapter.getSelectedIds());
    }

    /** The checked pages in selection mode, otherwise every page. */
    public ArrayList<String> getSelectedPaths() {
        return editMode ? noteGridAdapter.getSelectedPaths() : noteGridAdapter.getPaths();
    }

    // NoteListener

    @Override
    public void onItemClick(View itemView, int position, boolean selectionMode) {
        if (selectionMode) {
            listener.updateSelectionCount(noteGridAdapter.getSelectedIds().size());
            return;
        }
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(noteGroup));
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 1);
    }

    /** A long press outside selection mode selects the page and starts selection mode. */
    @Override
    public void onItemLongClick(View itemView, int position, boolean selectionMode, NoteItem container, ImageView imgCheck, RecyclerView.ViewHolder viewHolder, ArrayList<Integer> selectedIds) {
        if (selectionMode) return;
        container.setSelected(true);
        selectedIds.add(container.getNote().id);
        setEditMode(true);
        listener.setSelectionMode(true);
        listener.updateSelectionCount(selectedIds.size());
    }

    /** Read again after a drag, whose new order the adapter has stored. */
    @Override
    public NoteGroup getNoteGroup() {
        noteGroup = repository.getNoteGroupWithNotes(noteGroup.id);
        return noteGroup;
    }

    @Override
    public void onMissingImage() {
        missingFiles = true;
    }

    // Capture and import

    public void openCamera() {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("signFlag", false);
        intent.putExtra("editMode", false);
        activity.startActivityForResult(intent, 4112);
    }

    /** The system camera writes one picture to cameraImageFile (39177). */
    public void captureImage() {
        cameraImageFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getTempDir(), "camera_" + DateFormats.getFileTimestamp() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".com.scanlibrary.provider", cameraImageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AppOpenManager.skipNextShow = true;
        activity.startActivityForResult(intent, 39177);
    }

    /** "gallery_mode" picks the system picker (513) over the app's own (2313). */
    public void onAddImagesClicked() {
        if (prefs.getBooleanOrDefault("gallery_mode", false)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            AppOpenManager.skipNextShow = true;
            activity.startActivityForResult(intent, 513);
        } else {
            activity.startActivityForResult(new Intent(activity, ImagesSelectorActivity.class), 2313);
        }
    }

    /**
     * Copies the picked image (a file or a content Uri) into the temp folder, as the filter screen
     * writes to its input, and opens it there for this group (4660).
     */
    public void openScannerFilter(String path, String inputType) throws IOException {
        File copy = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getTempDir(), "import_" + DateFormats.getFileTimestamp() + ".jpg");
        try (InputStream in = path.startsWith("content://") ? activity.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
        }
        Intent intent = new Intent(activity, NewScannerFilterActivity.class);
        intent.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(noteGroup));
        intent.putExtra("path", copy.getAbsolutePath());
        intent.putExtra("originPicturePath", copy.getAbsolutePath());
        intent.putExtra("inputType", inputType);
        activity.startActivityForResult(intent, 4660);
    }

    // Rename and delete

    public void onRenameClicked() {
        DialogHelper.getInstance().showRenameDialog(activity, activity.getString(R.string.rename), noteGroup.name, null, null,
                activity.getString(R.string.ok), activity.getString(R.string.cancel), (dialog, name) -> {
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(activity, activity.getString(R.string.Empty_Dir_Msg), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    repository.renameNoteGroup(noteGroup.id, name);
                    noteGroup.name = name;
                    titleText.setText(name);
                    DialogHelper.hideSoftInput(activity);
                    dialog.dismiss();
                });
    }

    /** Deletes the whole document with its files and closes the screen. */
    public void onDeleteClicked() {
        confirmDelete(() -> {
            for (Note note : noteGroup.getNotes()) NoteFileCleaner.deleteNoteFiles(note);
            repository.deleteNoteGroup(noteGroup.id);
        }, () -> {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }

    /** Deletes the checked pages with their files; the screen closes when no page is left. */
    public void onBatchDeleteClicked(ArrayList<String> paths) {
        if (paths.isEmpty()) return;
        ArrayList<Note> notes = notesOf(paths);
        boolean all = notes.size() == noteGridAdapter.getItemCount();
        confirmDelete(() -> {
            for (Note note : notes) {
                NoteFileCleaner.deleteNoteFiles(note);
                repository.deleteNote(note.id);
            }
            if (all) repository.deleteNoteGroup(noteGroup.id);
            else repository.touchNoteGroup(noteGroup.id);
        }, () -> {
            if (all) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                listener.setSelectionMode(false);
                loadNotesAsync();
            }
        });
    }

    private void confirmDelete(Runnable work, Runnable done) {
        DialogHelper.getInstance().showConfirmDialog(activity, activity.getString(R.string.Delete), activity.getString(R.string.delete_message),
                activity.getString(R.string.Delete), activity.getString(R.string.cancel), (dialog, value) -> {
                    dialog.dismiss();
                    taskInProgress = true;
                    new Thread(() -> {
                        work.run();
                        activity.runOnUiThread(done);
                    }).start();
                });
    }

    /** The notes of the given page paths, in display order. */
    private ArrayList<Note> notesOf(List<String> paths) {
        ArrayList<Note> notes = new ArrayList<>();
        for (NoteItem item : noteGridAdapter.getItems()) {
            if (paths.contains(item.getNote().getImagePath().getPath())) notes.add(item.getNote());
        }
        return notes;
    }

    // Batch edit

    public void startBatchEditAll() {
        startBatchEdit(noteGridAdapter.getPaths());
    }

    public void startBatchEditSelected(ArrayList<String> paths) {
        startBatchEdit(paths);
    }

    /**
     * Each page goes with its saved crop, rotation and filter and the size of its original (in the
     * scaled frame the crop points use), so that an unchanged page is left as it is (8225). Each is
     * marked selected, so that a turned page with its own crop is cut again from its original.
     */
    private void startBatchEdit(ArrayList<String> paths) {
        ArrayList<BatchItem> batchItems = new ArrayList<>();
        for (Note note : notesOf(paths)) {
            File original = Note.getOriginalFilePath(note.name);
            Point size = BitmapUtils.getScaledImageSize(original != null ? original.getPath() : Note.getImageFile(note.name).getPath(), activity);
            BatchItem item = new BatchItem();
            item.setNotePath(note.name);
            item.setPageIndex(note.id);
            item.setFilterName(note.filterName);
            item.setCropPoints(note.userCropPoint);
            item.setLastPoints(note.userCropPoint);
            item.setRotationOffset(note.rotation);
            item.setImageWidth(size.x);
            item.setImageHeight(size.y);
            item.setSelected(true);
            batchItems.add(item);
        }
        if (batchItems.isEmpty()) return;
        Intent intent = new Intent(activity, BatchEditActivity.class);
        intent.putExtra(BatchItem.class.getSimpleName(), batchItems);
        intent.putExtra("NoteGroupName", noteGroup.name);
        activity.startActivityForResult(intent, 8225);
    }

    // Share and export

    /** Offers the pages as one PDF or as JPG images, to share ("share") or to e-mail ("mail"). */
    public void showShareOptions(ArrayList<String> paths, String mode) {
        if (paths.isEmpty()) return;
        String[] titles = {activity.getString(R.string.pdf), activity.getString(R.string.jpg)};
        int[] icons = {R.drawable.ic_pdf_preview, R.drawable.ic_jpg};
        BottomSheetHelper.showChoiceGridSheet(activity, titles, icons, 2, index -> {
            if (index == 0) {
                exportPdf(paths, mode);
            } else if (mode.equals("mail")) {
                new ShareHelper(activity, prefs).emailImages(null, "", paths, noteGroup.name);
            } else {
                new ShareHelper(activity, prefs).shareImages(paths);
            }
        });
    }

    /** The PDF preview of the pages, as both callers (header PDF button, "PDF preview") label it. */
    public void shareSelectedJpg() {
        exportPdf(getSelectedPaths(), "preview");
    }

    public void shareSelectedPdf() {
        exportPdf(getSelectedPaths(), "share");
    }

    public void printSelected() {
        exportPdf(getSelectedPaths(), "print");
    }

    /** Copies the pages into the public Pictures folder. */
    public void showSaveOptions() {
        new SaveFilesTask(activity, getSelectedPaths(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Self-mail: the pages as a PDF go to "user_mail", which is asked for first when unset. */
    public void shareByEmail() {
        String mail = prefs.getString("user_mail");
        if (mail != null) {
            exportPdf(getSelectedPaths(), "self_mail");
            return;
        }
        DialogHelper.getInstance().showRenameDialog(activity, activity.getString(R.string.self_mail), "", null,
                activity.getString(R.string.email), activity.getString(R.string.ok), activity.getString(R.string.cancel), (dialog, text) -> {
                    if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) return;
                    prefs.setString("user_mail", text);
                    DialogHelper.hideSoftInput(activity);
                    dialog.dismiss();
                    shareByEmail();
                });
    }

    /** Builds <output dir>/<group name>.pdf from the pages, then previews, mails, prints or shares it. */
    private void exportPdf(ArrayList<String> paths, String action) {
        if (paths.isEmpty()) return;
        new PdfExportTask2(new ItemRecord(activity, paths, noteGroup.name), AppConstants.StorageDirs.getOutputDir(), activity, action)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
