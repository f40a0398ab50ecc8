/*
 * Copies each note's stored files to new destination paths, shows progress, and then opens the
 * home screen. Once permissions are granted, startMigration runs migrateFiles on an IO thread,
 * which gathers the files that exist, checks their total size against free space and copies them.
 * If that direct copy fails with EACCES, the user picks the old folder through the system
 * document-tree picker, and migrateWithFolder copies from document URIs instead. Both background
 * paths report back only through resultStatus, and migrateFiles also sets folderName; the
 * main-thread completion handlers read these and choose the next dialog. openHomeAndFinish writes
 * false under the "migration" preference and leaves for HomeActivity.
 */
package com.myapp.pdfscanner.activity.migration;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.continuum.pdf.camera.scanner.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.db.models.Note;

import app.display.StorageChecker;
import app.notes2.NoteRepository;
import app.scan.DialogHelper;
import app.scan.FileHelper2;
import app.scan.FileUtil;
import app.scan.PermissionList;
import app.scan.PrefsStore;
import app.onboard.OnboardingActivity;
import callback.ActionCallback;
import app.config.AppConstants;
import androidx.core.content.ContextCompat;
import documents.AdController;
import files.NoteFiles;
import locale.LocaleHelper;
import result.ActivityResultHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Back presses are swallowed, so the screen ends only through a dialog's finish call or through
 * openHomeAndFinish.
 */
public class MigrationActivity extends OnboardingActivity {

    /**
     * Used only by reportMigrationError, which checks it for null before writing.
     */
    public FirebaseFirestore firestore;
    /**
     * Set in initViews and read by both migration paths, so initViews must run before either one
     * starts.
     */
    public NoteRepository noteRepository;

    /**
     * progressBar shows determinate progress; loaderView replaces it while the old folder is being
     * deleted.
     */
    public ProgressBar progressBar, loaderView;
    public TextView progressText;

    /**
     * Built as a field initializer, so it exists before any call to requestFolderAccess launches
     * the picker.
     */
    public final ActivityResultHelper<Intent, ActivityResult> folderPickerLauncher = ActivityResultHelper.register(this);

    /**
     * Holds "success", "freeSpace" or "invalid", written on the IO thread and read in onComplete
     * on the main thread. It stays empty until a migration method sets it.
     */
    public String resultStatus = "";

    /**
     * Null until detectFolderName sees a source path under one of the two known storage
     * directories. A non-null value makes the success path offer deleting the old folder, and
     * requestFolderAccess uses it to build the picker's starting location.
     */
    public String folderName = null;

    /**
     * requestFolderAccess calls exactly one of these per launch: onFolderPicked for an OK result
     * that carries data, onCancel for anything else.
     */
    public interface FolderPickCallback {
        void onFolderPicked(Uri folderUri);
        void onCancel();
    }

    // ─── Activity Lifecycle ───────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_migration);
        // Views and the repository must exist before startMigration, because migrateFiles updates
        // progressBar and reads noteRepository.
        initViews();
        // Request code 1 is shared with onRequestPermissionsResult and onActivityResult, which
        // both resume the same flow.
        if (needsPermissions(this, PermissionList.getPermissions())) {
            requestPermissions(PermissionList.getPermissions(), 1);
        } else {
            startMigration();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission's result is checked. A denial where no rationale should be
        // shown gets the permission dialog; a denial with rationale leaves the screen waiting.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startMigration();
            } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                DialogHelper.getInstance().showPermissionDialog(MigrationActivity.this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1 re-checks all permissions, then either asks again or
        // starts the migration.
        if (requestCode == 1) {
            if (needsPermissions(this, PermissionList.getPermissions())) {
                requestPermissions(PermissionList.getPermissions(), 1);
            } else {
                startMigration();
            }
        }
    }

    // ─── Initialisation ───────────────────────────────────────────────────────

    public final void initViews() {
        progressBar  = findViewById(R.id.progressBar);
        loaderView   = findViewById(R.id.loaderView);
        progressText = findViewById(R.id.tv_progress);
        // FirebaseFirestore.getInstance returns the shared default instance; it is used only for
        // error reports.
        firestore    = FirebaseFirestore.getInstance();

        PrefsStore prefsStore = new PrefsStore(this);
        // The repository gets its own PrefsStore; openHomeAndFinish makes a separate one later.
        noteRepository = new NoteRepository(this, prefsStore);
    }

    // ─── First migration ──────────────────────────────────────────────────────

    public final void startMigration() {
        // Observable.just emits one empty string, so flatMap calls migrateFiles exactly once on
        // the IO scheduler. migrateFiles returns an empty observable, so onNext never fires, and
        // the outcome reaches onComplete through resultStatus. An exception thrown inside
        // migrateFiles goes to onError.
        Observable.just("")
                .flatMap(filePath -> migrateFiles(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onComplete() {
                        // Any status other than "success" or "freeSpace" does nothing here.
                        if (resultStatus.equals("success")) {
                            // A non-null folderName means at least one copied file came from a
                            // known old directory, so deleting that folder is offered.
                            if (folderName != null) {
                                DialogHelper.getInstance().showConfirmDialog(
                                        MigrationActivity.this,
                                        getString(R.string.migration_successful),
                                        getString(R.string.clear_junk_message),
                                        getString(R.string.clear),
                                        getString(R.string.cancel),
                                        new ActionCallback() {
                                            @Override
                                            public void onConfirm() {
                                                requestFolderAccess(new FolderPickCallback() {
                                                    @Override
                                                    public void onFolderPicked(Uri folderUri) {
                                                        AdController folder = AdController.fromUri(MigrationActivity.this, folderUri);
                                                        // Deletion only goes ahead when the picked folder's
                                                        // path contains one of the two expected folder
                                                        // names. Any other pick skips the delete and goes
                                                        // straight home.
                                                        if (folder != null && folder.getFilePath() != null
                                                                && (folder.getFilePath().contains(".DocScanner") || folder.getFilePath().contains(".DocScan"))) {
                                                            progressBar.setVisibility(View.GONE);
                                                            loaderView.setVisibility(View.VISIBLE);
                                                            progressText.setText(getString(R.string.deleting_junk_files));
                                                            // The delete runs on a separate thread so the main
                                                            // thread keeps drawing the loader. Navigation is
                                                            // posted back to the UI thread when the delete
                                                            // returns.
                                                            new Thread(() -> {
                                                                folder.delete();
                                                                runOnUiThread(() -> openHomeAndFinish());
                                                            }).start();
                                                        } else {
                                                            openHomeAndFinish();
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                        runOnUiThread(() -> openHomeAndFinish());
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onCancel() {
                                                openHomeAndFinish();
                                            }
                                        });
                            } else {
                                openHomeAndFinish();
                            }
                        } else if (resultStatus.equals("freeSpace")) {
                            DialogHelper.getInstance().showInsufficientStorageDialog(
                                    MigrationActivity.this, (dialog, which) -> {
                                        dialog.dismiss();
                                        MigrationActivity.this.finish();
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // EACCES is the errno text for a denied file access, matched in either
                        // case. That case switches to the folder-picker path instead of a plain
                        // error.
                        if (e.getMessage() != null && (e.getMessage().contains("EACCES") || e.getMessage().contains("eacces"))) {
                            DialogHelper.getInstance().showConfirmDialog(
                                    MigrationActivity.this,
                                    getString(R.string.new_android_rule),
                                    getString(R.string.new_android_rule_des),
                                    getString(R.string.allow),
                                    getString(R.string.cancel),
                                    new ActionCallback() {
                                        @Override
                                        public void onConfirm() {
                                            requestFolderAccess(new FolderPickCallback() {
                                                @Override
                                                public void onFolderPicked(Uri folderUri) {
                                                    AdController folder = AdController.fromUri(MigrationActivity.this, folderUri);
                                                    // A null AdController from the picked URI ends the
                                                    // flow silently; the screen stays open.
                                                    if (folder != null) migrateWithFolder(folder);
                                                }

                                                @Override
                                                public void onCancel() {
                                                    DialogHelper.getInstance().showOkDialog(
                                                            MigrationActivity.this,
                                                            getString(R.string.error),
                                                            getString(R.string.folder_permission),
                                                            (dialog, which) -> {
                                                                dialog.dismiss();
                                                                MigrationActivity.this.finish();
                                                            });
                                                }
                                            });
                                        }

                                        @Override
                                        public void onCancel() {
                                            MigrationActivity.this.finish();
                                        }
                                    });
                        } else {
                            // Any other failure is logged under "first_migration" before the
                            // message is shown and the activity closes.
                            reportMigrationError(e.getMessage(), "first_migration");
                            DialogHelper.getInstance().showOkDialog(
                                    MigrationActivity.this,
                                    getString(R.string.error),
                                    e.getMessage(),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        MigrationActivity.this.finish();
                                    });
                        }
                    }

                    @Override public void onSubscribe(Disposable d) { /* no-op */ }
                    @Override public void onNext(String s)          { /* no-op */ }
                });
    }

    // ─── Folder-picker migration ──────────────────────────────────────────────

    public final void migrateWithFolder(AdController folder) {
        // Resets the bar to a 0–100 scale; copyCroppedFile then reports percentages on it.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        progressText.setText(getString(R.string.migrate_txt1));

        // Same single-emission pattern as startMigration, but the work is migrateDocumentFiles on
        // the picked folder.
        Observable.just("")
                .flatMap(filePath -> migrateDocumentFiles(folder, filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onComplete() {
                        // The switch has no default, so an unset status leaves the screen as it
                        // is.
                        switch (resultStatus) {
                            case "success":
                                openHomeAndFinish();
                                break;

                            case "freeSpace":
                                DialogHelper.getInstance().showInsufficientStorageDialog(
                                        MigrationActivity.this,  (dialog, which) -> {
                                            dialog.dismiss();
                                            MigrationActivity.this.finish();
                                        });
                                break;

                            // "invalid" means the picked folder's path held neither expected name.
                            // Confirming reopens the picker, and a new pick re-enters
                            // migrateWithFolder with a fresh folder.
                            case "invalid":
                                DialogHelper.getInstance().showConfirmDialog(
                                        MigrationActivity.this,
                                        getString(R.string.error),
                                        getString(R.string.invalid_folder),
                                        getString(R.string.allow),
                                        getString(R.string.cancel),
                                        new ActionCallback() {
                                            @Override
                                            public void onConfirm() {
                                                requestFolderAccess(new FolderPickCallback() {
                                                    @Override
                                                    public void onFolderPicked(Uri folderUri) {
                                                        AdController folder = AdController.fromUri(MigrationActivity.this, folderUri);
                                                        if (folder != null) migrateWithFolder(folder);
                                                    }
                                                    @Override
                                                    public void onCancel() {
                                                        DialogHelper.getInstance().showOkDialog(
                                                                MigrationActivity.this,
                                                                getString(R.string.error),
                                                                getString(R.string.folder_permission),
                                                                (dialog, which) -> {
                                                                    dialog.dismiss();
                                                                    MigrationActivity.this.finish();
                                                                });
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onCancel() {
                                                MigrationActivity.this.finish();
                                            }
                                        });
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Tagged "second_migration" so these reports can be told apart from those
                        // of the direct-copy path.
                        reportMigrationError(e.getMessage(), "second_migration");
                        DialogHelper.getInstance().showOkDialog(
                                MigrationActivity.this,
                                getString(R.string.error),
                                e.getMessage(),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    MigrationActivity.this.finish();
                                });
                    }

                    @Override public void onSubscribe(Disposable d) { /* no-op */ }
                    @Override public void onNext(String s)          { /* no-op */ }
                });
    }

    // ─── Core migration logic ─────────────────────────────────────────────────

    private Observable<String> migrateFiles(String folderUri) throws Exception {
        // Phase one only inspects files and counts sizes; nothing is copied until the free-space
        // check passes.
        List<Note> allNotes = noteRepository.listAllNotes();

        ArrayList<File> filesList = new ArrayList<>();
        ArrayList<File> filesDestList = new ArrayList<>();

        int noteCount = allNotes.size();

        // Each note that is not skipped adds exactly five ticks: one per found file through
        // detectFolderName, or one per missing file in the else branches. With 3 notes the maximum
        // is 15.
        runOnUiThread(() -> progressBar.setMax(noteCount * 5));
        long totalMigrationSize = 0;

        for (int index = 0; index < noteCount; index++) {
            Note note = allNotes.get(index);

            // Notes whose name contains TEMP_MARKER are skipped entirely and add no ticks.
            if (note.name.contains(AppConstants.TEMP_MARKER)) continue;

            File mainFile  = NoteFiles.mainFile(note.name);
            File thumbFile = NoteFiles.thumbFile(note.name);
            File pageFile  = NoteFiles.pageFile(note.name);
            File cropFile  = NoteFiles.cropFile(note.name);
            // The text file's name is the note name plus ".txt"; its destination uses the same
            // suffix.
            File textFile  = NoteFiles.textFile(note.name + ".txt");

            File mainDest  = NoteFiles.mainDest(note.name);
            File thumbDest = NoteFiles.thumbDest(note.name);
            File pageDest  = NoteFiles.pageDest(note.name);
            File cropDest  = NoteFiles.cropDest(note.name);
            File textDest  = NoteFiles.textDest(note.name + ".txt");

            // filesList and filesDestList are always added to as a pair, so index i in one matches
            // index i in the other during the copy loop.
            if (mainFile != null && mainFile.exists()) {
                detectFolderName(mainFile);
                filesList.add(mainFile);
                filesDestList.add(mainDest);
                totalMigrationSize += mainFile.length();
            } else {
                runOnUiThread(() -> progressBar.setProgress(progressBar.getProgress() + 1));
            }

            if (thumbFile != null && thumbFile.exists()) {
                detectFolderName(thumbFile);
                filesList.add(thumbFile);
                filesDestList.add(thumbDest);
                totalMigrationSize += thumbFile.length();
            } else {
                runOnUiThread(() -> progressBar.setProgress(progressBar.getProgress() + 1));
            }

            if (pageFile != null && pageFile.exists()) {
                detectFolderName(pageFile);
                filesList.add(pageFile);
                filesDestList.add(pageDest);
                totalMigrationSize += pageFile.length();
            } else {
                runOnUiThread(() -> progressBar.setProgress(progressBar.getProgress() + 1));
            }

            if (cropFile != null && cropFile.exists()) {
                detectFolderName(cropFile);
                filesList.add(cropFile);
                filesDestList.add(cropDest);
                totalMigrationSize += cropFile.length();
            } else {
                runOnUiThread(() -> progressBar.setProgress(progressBar.getProgress() + 1));
            }

            if (textFile != null && textFile.exists()) {
                detectFolderName(textFile);
                filesList.add(textFile);
                filesDestList.add(textDest);
                totalMigrationSize += textFile.length();
            } else {
                runOnUiThread(() -> progressBar.setProgress(progressBar.getProgress() + 1));
            }
        }

        // The size check runs before any copy, so an oversized set copies nothing. The "freeSpace"
        // status is read by onComplete on the main thread.
        if (totalMigrationSize >= StorageChecker.getFreeSpace()) {
            // Equality counts as too little space: 500 bytes to copy with 500 bytes free stops
            // here.
            resultStatus = "freeSpace";
            return Observable.fromIterable(new ArrayList<>());
        }

        int totalFiles = filesList.size();
        // The bar switches from the tick scale of phase one to percent for the copy phase.
        runOnUiThread(() -> progressBar.setMax(100));

        for (int i = 0; i < totalFiles; i++) {
            File src  = filesList.get(i);
            File dest = filesDestList.get(i);
            File parent = dest.getParentFile();
            // A destination without a parent directory is skipped, with no copy and no progress
            // update.
            if (parent != null) {
                FileHelper2.ensureDirectory(parent);
                FileUtil.copyFile(src, dest);
                // The percent uses the index before the copy counts as finished. For 4 files it
                // reports 0, 25, 50 and 75.
                int progress = (i * 100) / totalFiles;
                runOnUiThread(() -> updateProgress(progress));
            }
        }

        // This is reached only when every copy returns normally. An exception from the loop skips
        // it and ends in onError.
        resultStatus = "success";
        return Observable.fromIterable(new ArrayList<>());
    }

    /**
     * Must run on the main thread; every caller posts it through runOnUiThread.
     */
    public final void updateProgress(int percent) {
        progressBar.setProgress(percent);
        // The displayed text is the prefix string, the number, then the suffix string,
        // concatenated with no extra spacing.
        String text = getString(R.string.preparing_data) + percent + getString(R.string.preparing_data_remaining_message);
        progressText.setText(text);
    }

    private Observable<String> migrateDocumentFiles(AdController rootFolder, String folderUri) throws Exception {
        // The name check runs before the space check, so a wrong folder reports "invalid" even if
        // space is short.
        if (rootFolder.getFilePath() == null ||
                !(rootFolder.getFilePath().contains(".DocScanner") || rootFolder.getFilePath().contains(".DocScan"))) {
            resultStatus =  "invalid";
            return Observable.fromIterable(new ArrayList<>());
        }

        // Compares the value from rootFolder.getFreeSpace with StorageChecker.getFreeSpace.
        // Greater or equal stops with "freeSpace" before any copy.
        if (rootFolder.getFreeSpace() >= StorageChecker.getFreeSpace()) {
            resultStatus = "freeSpace";
            return Observable.fromIterable(new ArrayList<>());
        }

        List<Note> allNotes = noteRepository.listAllNotes();

        // Counts every listed note, including those skipped below. With 2 notes that is 10 steps,
        // and updates run 10%, 20% … 100%. With no notes the loop never runs, so there is no
        // division by zero.
        int totalSteps = allNotes.size() * 5; //each note has 5 files

        runOnUiThread(() -> progressBar.setMax(100));
        // Starting at 1 makes the first file report 1/totalSteps and the fifth file of the last
        // note reach totalSteps.
        int progressCount = 1;

        for (Note note : allNotes) {
            if (note.name.contains(AppConstants.TEMP_MARKER)) continue;

            // Three sources sit under "CroppedImages", one under ".temp" and one under ".ocr". A
            // missing subfolder or file yields null, and copyCroppedFile then only advances
            // progress.
            Uri croppedMainUri  = resolveChildUri(rootFolder, "CroppedImages", NoteFiles.croppedMain(note.name));
            Uri croppedThumbUri = resolveChildUri(rootFolder, "CroppedImages", NoteFiles.croppedThumb(note.name));
            Uri croppedPageUri  = resolveChildUri(rootFolder, "CroppedImages", NoteFiles.croppedPage(note.name));
            Uri tempUri         = resolveChildUri(rootFolder, ".temp", NoteFiles.temp(note.name));
            Uri ocrUri          = resolveChildUri(rootFolder, ".ocr", NoteFiles.ocrText(note.name + ".txt"));

            File mainDest  = NoteFiles.mainDest(note.name);
            File thumbDest = NoteFiles.thumbDest(note.name);
            File pageDest  = NoteFiles.pageDest(note.name);
            File cropDest  = NoteFiles.cropDest(note.name);
            File textDest  = NoteFiles.textDest(note.name + ".txt");

            copyCroppedFile(croppedMainUri,  mainDest, progressCount, totalSteps);progressCount++;
            copyCroppedFile(croppedThumbUri, thumbDest, progressCount, totalSteps);progressCount++;
            copyCroppedFile(croppedPageUri,  pageDest, progressCount, totalSteps);progressCount++;
            // The ".temp" source goes to the crop destination, matching cropFile's role in
            // migrateFiles.
            copyCroppedFile(tempUri,         cropDest, progressCount, totalSteps);progressCount++;
            copyCroppedFile(ocrUri,          textDest, progressCount, totalSteps);progressCount++;
        }

        // The deleting state is posted to the UI, and the root folder is then deleted on this IO
        // thread. That happens after every copy, and before "success" is set.
        runOnUiThread(MigrationActivity.this::showDeletingJunkState);
        rootFolder.delete();
        resultStatus = "success";

        return Observable.fromIterable(new ArrayList<>());
    }

    public final void reportMigrationError(String errorMessage, String operationName) {
        // Each report is one map with a single "error" field, prefixed by the operation name.
        Map<String, Object> errorData = new HashMap<>();
        if (errorMessage == null) {
            errorData.put("error", operationName + " - Null from catch");
        } else {
            errorData.put("error", operationName + " - " + errorMessage);
        }
        if (firestore != null) {
            // document() with no argument creates a new auto-ID document, so reports never
            // overwrite each other. Both listeners are empty, so a failed write is ignored.
            firestore.collection("migration_error").document()
                    .set(errorData)
                    .addOnSuccessListener(v -> { })
                    .addOnFailureListener(e -> { });
        }
    }

    /**
     * Touches views, so it is always posted to the UI thread; in the document-copy path that
     * posting comes from the IO thread.
     */
    private void showDeletingJunkState() {
        progressBar.setVisibility(View.GONE);
        loaderView.setVisibility(View.VISIBLE);
        progressText.setText(getString(R.string.deleting_junk_files));
    }

    public final void requestFolderAccess(FolderPickCallback callback) {
        StorageManager storageManager = (StorageManager) getSystemService(STORAGE_SERVICE);
        // createOpenDocumentTreeIntent on the primary volume gives a picker intent already
        // carrying an initial URI for that volume's root.
        StorageVolume volume = storageManager.getPrimaryStorageVolume();
        Intent intent = volume.createOpenDocumentTreeIntent();

        // "%2F" and "%3A" are the URL encodings of '/' and ':'. Rewriting the root URI into a
        // document URI ending in ":Pictures/<folderName>" opens the picker at that folder.
        String folderPath = Environment.DIRECTORY_PICTURES + "%2F" + folderName;
        Uri initialUri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        String targetUri = initialUri.toString().replace("/root/", "/document/") + "%3A" + folderPath;
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(targetUri));

        // The result callback forwards the picked tree URI. A non-OK result or missing data is
        // treated as cancel.
        folderPickerLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Uri treeUri = result.getData().getData();
                callback.onFolderPicked(treeUri);
            } else {
                callback.onCancel();
            }
        });
    }

    // ─── File-copy helper ─────────────────────────────────────────────────────
    public final void copyCroppedFile(Uri sourceUri, File destFile, int progressCount, int totalSteps)
            throws IOException {
        // A null source still advances the bar, so missing files keep the percentage in step with
        // progressCount.
        if (sourceUri != null) {
            File parent = destFile.getParentFile();
            if (parent != null) {
                FileHelper2.ensureDirectory(parent);
                FileUtil.copyUriToFile(sourceUri, destFile, MigrationActivity.this);
                // Integer percent. Step 3 of 10 gives 30, and step 10 of 10 gives 100.
                final int progress = (progressCount * 100) / totalSteps;
                runOnUiThread(() -> updateProgress(progress));
            }
        } else {
            final int progress = (progressCount * 100) / totalSteps;
            runOnUiThread(() -> updateProgress(progress));
        }
    }

    // ─── Storage / SAF helpers ────────────────────────────────────────────────

    public final void openHomeAndFinish() {
        PrefsStore prefsStore = new PrefsStore(this);
        // Stores false under "migration" before navigating. The freeSpace and error exits skip
        // this method and so leave that value unchanged.
        prefsStore.setBoolean("migration", Boolean.FALSE);
        startActivity(new Intent(MigrationActivity.this, HomeActivity.class));
        // finish removes this screen, so back from HomeActivity does not return to it.
        finish();
    }

    public final Uri resolveChildUri(AdController root, String parentPath, String fileName) {
        // Looks up the named subfolder first. A missing or non-existent subfolder returns null
        // without querying.
        AdController parent = root.findChild(parentPath);
        if (parent == null || !parent.exists()) return null;
        return findDocumentUri(parent.getUri(), fileName);
    }

    /**
     * Lists the children of the tree's own document and returns the first child whose display name
     * matches exactly, or null if none does.
     */
    public final Uri findDocumentUri(Uri treeUri, String displayName) {
        ContentResolver resolver = getContentResolver();
        String docId = DocumentsContract.getDocumentId(treeUri);
        Uri childUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, docId);
        Cursor cursor = null;
        // Any query failure, including a null cursor, is logged and rethrown so the caller stops.
        try {
            cursor = resolver.query(childUri,
                    new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                            DocumentsContract.Document.COLUMN_DISPLAY_NAME},
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME + " = ?",
                    new String[]{displayName}, null);
            // The name is compared again here because a documents provider does not have to honour
            // the selection clause.
            while (cursor.moveToNext()) {
                String childId       = cursor.getString(0);
                String childDisplay  = cursor.getString(1);
                if (childDisplay.equals(displayName)) {
                    return DocumentsContract.buildDocumentUriUsingTree(treeUri, childId);
                }
            }
        } catch (Exception e) {
            Log.d("TAG", "Failed query: " + e);
            throw new IllegalStateException("Failed query: " + e, e);
        } finally {
            closeQuietly(cursor);
        }
        return null;
    }

    /**
     * Null is a no-op. Runtime exceptions from close propagate, and checked ones are dropped.
     */
    public final void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
            /* no-op */
        }
    }

    public final boolean needsPermissions(Context context, String... permissions) {
        // Returns true as soon as any one permission is missing. Below API 23, or with a null
        // context or array, it reports nothing missing.
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    // ─── UI helpers ───────────────────────────────────────────────────────────

    public final void detectFolderName(File mainFile) {
        // This tick is the found-file counterpart of the else-branch ticks in migrateFiles, and it
        // runs before the early return so every found file counts.
        runOnUiThread(() -> progressBar.setProgress(progressBar.getProgress() + 1));

        // The first match fixes folderName for the rest of the run. DOC_SCANNER_DIR is tested
        // before DOC_SCAN_DIR.
        if (folderName != null) return;
        if (mainFile.getAbsolutePath().contains(AppConstants.StorageDirs.DOC_SCANNER_DIR)) {
            folderName = ".DocScanner";
        } else if (mainFile.getAbsolutePath().contains(AppConstants.StorageDirs.DOC_SCAN_DIR)) {
            folderName = ".DocScan";
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context makes every getString call on this screen resolve through the
        // locale that LocaleHelper applies.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }
}
