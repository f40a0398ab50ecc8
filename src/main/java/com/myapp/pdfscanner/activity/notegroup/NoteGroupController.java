package com.myapp.pdfscanner.activity.notegroup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.adapters.noteGroupAdapter.WrapContentLinearLayoutManager;
import com.myapp.pdfscanner.customGallery.ImagesSelectorActivity;
import com.myapp.pdfscanner.db.models.FolderGroup;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.db.models.TagGroup;
import com.myapp.pdfscanner.db.models.TagItemGroup;
import com.myapp.pdfscanner.googlead.AppOpenManager;
import com.myapp.pdfscanner.main.App;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;

import app.ads.PromptManager;
import app.callback.ImageLoadCallback;
import app.config.AppConstants;
import app.data.ItemRecord;
import app.folder.FolderNavigateAdapter;
import app.folder.NoteGroupAdapter2;
import app.folder.NoteItemListener;
import app.folder.SelectableNoteGroup;
import app.layout.DimenUtils;
import app.notes2.NoteRepository;
import app.pdfexport.PdfExportTask2;
import app.scan.BottomSheetHelper;
import app.scan.DateFormats;
import app.scan.DialogHelper;
import app.scan.ExportImagesTask;
import app.scan.FileUtil;
import app.scan.NoteFileCleaner;
import app.scan.NoteGroupSaveTask;
import app.scan.NoteImagePathsTask;
import app.scan.PrefsStore;
import app.scan.ShareHelper;
import app.scan.UriImportTask;
import callback.SaveCallback;
import common.NoteGroupItem;
import decoration.GridSpacingDecoration;
import premium.ui.PremiumDialog;

/**
 * Controller of the home list: the folders and documents of the open folder (or of the chosen tag,
 * or of a search), the path bar above them, selection mode and the actions on the selected
 * documents. The activity hears of state changes through SelectionListener.
 */
public class NoteGroupController implements NoteItemListener, FolderNavigateAdapter.OnFolderSelectedListener {

    public interface SelectionListener {
        void onBackArrowChanged(boolean visible);
        void onDeselectAll();
        void onLockStateChanged(boolean isLocked);
        void onMoveModeChanged(boolean moveMode);
        void onNoteGroupSelected(NoteGroup group);
        void onSelectionLockToggled(boolean allLocked);
        void setSelectMode(boolean isSelecting);
        void setSelectionCount(int selectedItems);
    }

    public HomeActivity activity;
    public SelectionListener listener;
    public final PromptManager appSettings;
    public final MoveNotesController moveNotesController;
    public final PrefsStore prefs;
    public final NoteRepository repository;

    // The open folder and the path to it: parallel stacks of ids and titles, root (0, Home) first.
    public int currentFolderId = 0;
    public ArrayList<Integer> parentIdStack = new ArrayList<>();
    public ArrayList<String> titleStack = new ArrayList<>();
    // The photo file handed to the camera app under request 39177.
    public File pendingScanFile;
    public boolean processing = false;

    public final TextView titleView;
    public final EditText searchView;
    public final View popupLayout, popupMask;
    public final RecyclerView pathView;
    public final NoteGroupAdapter2 adapter;
    public final FolderNavigateAdapter pathAdapter;

    public NoteGroupController(HomeActivity activity, PromptManager appSettings, MoveNotesController moveNotesController,
                               PrefsStore prefs, NoteRepository repository) {
        this.activity = activity;
        this.appSettings = appSettings;
        this.moveNotesController = moveNotesController;
        this.prefs = prefs;
        this.repository = repository;
        parentIdStack.add(0);
        titleStack.add(activity.getString(R.string.home));

        titleView = activity.findViewById(R.id.tv_title);
        searchView = activity.findViewById(R.id.edt_search);
        popupLayout = activity.findViewById(R.id.loutPopup);
        popupMask = activity.findViewById(R.id.popupMask);

        RecyclerView listView = activity.findViewById(R.id.noteGroup_rv);
        listView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        GridSpacingDecoration decoration = new GridSpacingDecoration(1, DimenUtils.dpToPx(15));
        decoration.setEdgeSpacing(listView, DimenUtils.dpToPx(15));
        listView.addItemDecoration(decoration);
        adapter = new NoteGroupAdapter2(activity, new ArrayList<>(), prefs, repository, this);
        listView.setAdapter(adapter);

        pathView = activity.findViewById(R.id.folder_rv);
        pathView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        pathAdapter = new FolderNavigateAdapter(activity, titleStack, parentIdStack, this);
        pathView.setAdapter(pathAdapter);
        pathView.setVisibility(View.GONE);

        // Each change of the search text lists the matches in the open folder.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchView.isShown()) search(s.toString());
            }
        });
    }

    public void setActivity(HomeActivity activity) {
        this.activity = activity;
        this.listener = activity;
    }

    // ── Navigation ────────────────────────────────────────────────────────────

    /**
     * Lists the folder's subfolders, then its documents, in the "sort_type" order. The folder is
     * stored as "last_parent_folder_id", where new documents are created.
     */
    public void loadFolder(int folderId) {
        currentFolderId = folderId;
        prefs.setInt("last_parent_folder_id", folderId);
        adapter.setItems(repository.buildItems(repository.listFoldersSorted(folderId), repository.listNoteGroupsSortedByName(folderId)));
    }

    public void enterFolder(int folderId, String title) {
        parentIdStack.add(folderId);
        titleStack.add(title);
        loadFolder(folderId);
        updateTitle(title, true);
        refreshNavigation();
    }

    /**
     * A folder title also brings the action icons in line with the open folder; a selection count
     * or a tag name leaves them as they are.
     */
    public void updateTitle(String title, boolean folderTitle) {
        titleView.setText(title);
        if (folderTitle) listener.onBackArrowChanged(currentFolderId != 0);
    }

    /** The path bar shows the stacks while a folder is open. */
    public void refreshNavigation() {
        pathAdapter.updateData(titleStack, parentIdStack);
        pathView.setVisibility(currentFolderId == 0 ? View.GONE : View.VISIBLE);
        pathView.scrollToPosition(titleStack.size() - 1);
        listener.onBackArrowChanged(currentFolderId != 0);
    }

    /** A tap on the path bar goes back to that folder, dropping the entries after it. */
    @Override
    public void onFolderOpened(int position, int folderId, String folderName) {
        if (isSelectionMode()) return;
        while (parentIdStack.size() > position + 1) {
            parentIdStack.remove(parentIdStack.size() - 1);
            titleStack.remove(titleStack.size() - 1);
        }
        loadFolder(folderId);
        updateTitle(folderName, true);
        refreshNavigation();
    }

    /** Reloads the list as it is shown: the chosen tag's documents, or the open folder. */
    public void refreshView() {
        if (activity.tagId != 0) {
            setTagFilter(activity.tagId);
        } else {
            loadFolder(currentFolderId);
        }
    }

    /**
     * Restores the tag filter kept in "tag_id", which new documents are tagged with. A tag that
     * no longer exists is cleared.
     */
    public void reloadContent() {
        int tagId = prefs.getInt("tag_id");
        if (tagId == 0) return;
        for (TagGroup tag : repository.listTagGroups()) {
            if (tag.id == tagId) {
                activity.tagId = tag.id;
                activity.tagName = tag.name;
                updateTitle(tag.name, false);
                setTagFilter(tag.id);
                return;
            }
        }
        prefs.setInt("tag_id", 0);
    }

    /** Pages may have changed in the screens opened from here; a selection or search is kept. */
    public void refreshOnResume() {
        if (!isSelectionMode() && !processing && !searchView.isShown()) refreshView();
    }

    /** The documents of every folder that carry the tag, in the "sort_type" order. */
    public void setTagFilter(int tagId) {
        ArrayList<NoteGroup> groups = new ArrayList<>();
        for (TagItemGroup item : repository.listTagItemsByTag(tagId)) {
            NoteGroup group = repository.getNoteGroup(item.noteGroupId);
            if (group != null) groups.add(group);
        }
        String type = prefs.getStringOrDefault("sort_type", DialogHelper.SORT_TYPES[0]);
        Comparator<NoteGroup> order = type.startsWith("Doc") ? Comparator.comparing(g -> g.name, String.CASE_INSENSITIVE_ORDER)
                : type.startsWith("Created") ? Comparator.comparing(g -> g.createdAt) : Comparator.comparing(g -> g.modifiedAt);
        groups.sort(type.contains("Z to A") || type.contains("Newest") ? order.reversed() : order);
        adapter.setItems(repository.buildItems(null, groups));
    }

    // ── Search ────────────────────────────────────────────────────────────────

    public void openSearch() {
        searchView.setText("");
        searchView.setVisibility(View.VISIBLE);
        searchView.requestFocus();
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).showSoftInput(searchView, 0);
    }

    public void closeSearch() {
        searchView.setVisibility(View.GONE);
        searchView.setText("");
        DialogHelper.hideSoftInput(activity);
    }

    public void search(String query) {
        adapter.setItems(repository.buildItems(repository.searchFolderGroups(currentFolderId, query), repository.searchNoteGroups(currentFolderId, query)));
    }

    // ── List callbacks ────────────────────────────────────────────────────────

    /** In selection mode a tap has already flipped the item; otherwise it opens the document. */
    @Override
    public void onNoteClicked(View view, int position, NoteGroupItem note, boolean selected) {
        if (selected) {
            listener.setSelectionCount(getSelectedItems().size());
            listener.onSelectionLockToggled(isAllLocked());
            return;
        }
        NoteGroup group = repository.getNoteGroup(note.getId());
        if (note.getLocked() == 1) {
            DialogHelper.getInstance().showPasswordDialog(activity, () -> listener.onNoteGroupSelected(group));
        } else {
            listener.onNoteGroupSelected(group);
        }
    }

    /** A long press starts selection mode; the tap that ends it selects the document. */
    @Override
    public void onNoteCheckChanged(View view, int position, boolean isChecked, SelectableNoteGroup note, CheckBox checkBox) {
        if (isChecked) return;
        setSelectionMode(true);
        listener.setSelectMode(true);
    }

    @Override
    public void onGroupClicked(int groupId, String name, boolean isLocked, boolean isMoving) {
        if (isMoving) return;
        if (isLocked) {
            DialogHelper.getInstance().showPasswordDialog(activity, () -> enterFolder(groupId, name));
        } else {
            enterFolder(groupId, name);
        }
    }

    /** A folder was renamed or deleted from its menu. */
    @Override
    public void onSelectionChanged() {
        refreshView();
    }

    /** "Move" in a folder's menu: the folder is kept out of the targets it can be moved into. */
    @Override
    public void onPositionMoved(int folderId, int parentId) {
        prefs.setInt("not_movable_folder_id", folderId);
        copyOrMoveNotes(folderId, parentId, null, "folder", true);
    }

    // ── Selection ─────────────────────────────────────────────────────────────

    public void setSelectable(boolean selectable) {
        adapter.setSelectionMode(selectable);
    }

    public void setSelectionMode(boolean selectionMode) {
        setSelectable(selectionMode);
    }

    public void selectAll(boolean selected) {
        adapter.setAllItemsChecked(selected);
    }

    public boolean isSelectionMode() {
        return adapter.isSelectionMode();
    }

    public ArrayList<NoteGroupItem> getSelectedItems() {
        return adapter.getSelectedNotes();
    }

    public boolean isAllLocked() {
        ArrayList<NoteGroupItem> items = getSelectedItems();
        for (NoteGroupItem item : items) {
            if (item.getLocked() != 1) return false;
        }
        return !items.isEmpty();
    }

    public boolean requiresPassword() {
        for (NoteGroupItem item : getSelectedItems()) {
            if (item.getLocked() == 1) return true;
        }
        return false;
    }

    public boolean isProcessing() {
        return processing;
    }

    /** Leaves selection mode once an action is done; the activity then reloads the list. */
    public final void finishAction() {
        setSelectionMode(false);
        listener.onDeselectAll();
    }

    // ── Capture and import ────────────────────────────────────────────────────

    /** The in-app picker; its paths come back under request 2313. */
    public void openGallery() {
        Intent intent = new Intent(activity, ImagesSelectorActivity.class);
        intent.putExtra("selector_min_image_size", 100000);
        intent.putExtra("selector_show_camera", false);
        activity.startActivityForResult(intent, 2313);
    }

    /** The system picker. Its images are turned into files and then take the 2313 path. */
    public void openMultiGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        AppOpenManager.skipNextShow = true;
        activity.scanLauncher.launch(intent, this::onSystemGalleryResult);
    }

    private void onSystemGalleryResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;
        ArrayList<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        new UriImportTask(activity, uris, new ImageLoadCallback() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onImagesLoaded(ArrayList<String> paths) {
                activity.onActivityResult(2313, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", paths));
            }

            @Override
            public void onNoImages() {
                Toast.makeText(activity, activity.getString(R.string.no_image), Toast.LENGTH_SHORT).show();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Images come back under request 513, PDFs under 514. */
    public void openFilePicker() {
        BottomSheetHelper.showChoiceGridSheet(activity, new String[]{activity.getString(R.string.all_images), "PDF"},
                new int[]{R.drawable.ic_jpg, R.drawable.ic_pdf_page}, 2, this::pickFiles);
    }

    private void pickFiles(int index) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(index == 0 ? "image/*" : "application/pdf");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        AppOpenManager.skipNextShow = true;
        activity.startActivityForResult(intent, index == 0 ? 513 : 514);
    }

    /** The app's camera; its result comes back under request 4112. */
    public void openCamera() {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("signFlag", false);
        activity.startActivityForResult(intent, 4112);
    }

    /** The system camera app writes one photo into pendingScanFile (request 39177). */
    public void openCameraBatch() {
        pendingScanFile = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + DateFormats.getFileTimestamp() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".com.scanlibrary.provider", pendingScanFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AppOpenManager.skipNextShow = true;
        activity.startActivityForResult(intent, 39177);
    }

    /** One picked image is copied into the app's images and opened for crop and filter. */
    public void importFile(String path, String inputType) throws IOException {
        File file = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), AppConstants.groupPrefix + DateFormats.getFileTimestamp() + ".jpg");
        // The picker gives content Uris from API 29 on; the copy is also the original the filter
        // screen moves into place (and deletes), never the user's own file.
        if (path.startsWith("content://")) FileUtil.copyUriToFile(Uri.parse(path), file, activity);
        else FileUtil.copyFile(new File(path), file);
        Intent intent = new Intent(activity, NewScannerFilterActivity.class);
        intent.putExtra("path", file.getPath());
        intent.putExtra("originPicturePath", file.getPath());
        intent.putExtra("inputType", inputType);
        activity.startActivityForResult(intent, 4660);
    }

    public void openNoteGroup(NoteGroup noteGroup) {
        Intent intent = new Intent(activity, NoteActivity.class);
        intent.putExtra(NoteGroup.class.getSimpleName(), noteGroup.id);
        activity.startActivity(intent);
    }

    /** Free users may keep 3 folders; buying premium goes on to create the folder. */
    public void createFolder() {
        if (!prefs.isPremiumUser() && repository.countFolders() >= 3) {
            new PremiumDialog(activity, ((App) activity.getApplication()).billing.products, new PremiumDialog.PremiumDialogListener() {
                @Override public void onPurchased() { createFolder(); }
                @Override public void onDismissed() {}
            }).show();
            return;
        }
        DialogHelper.getInstance().showFileNameEditDialog(activity, activity.getString(R.string.create_new_folder),
                activity.getString(R.string.new_folder) + DateFormats.getCurrentDate(), (dialog, name) -> {
                    for (FolderGroup folder : repository.listFoldersSorted(currentFolderId)) {
                        if (folder.name.equalsIgnoreCase(name)) {
                            Toast.makeText(activity, activity.getString(R.string.Duplicate_fldr_Msg2), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(activity, activity.getString(R.string.Empty_Dir_Msg), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialog.dismiss();
                    DialogHelper.hideSoftInput(activity);
                    repository.createFolder(name, currentFolderId);
                    refreshView();
                });
    }

    // ── Actions on the selected documents ─────────────────────────────────────

    public void renameSelected() {
        NoteGroupItem item = getSelectedItems().get(0);
        DialogHelper.getInstance().showFileNameEditDialog(activity, activity.getString(R.string.rename), item.getName(), (dialog, name) -> {
            if (TextUtils.isEmpty(name)) return;
            for (NoteGroup group : repository.listNoteGroupsSortedByName(currentFolderId)) {
                if (group.id != item.getId() && group.name.equalsIgnoreCase(name)) {
                    Toast.makeText(activity, activity.getString(R.string.Duplicate_fldr_Msg2), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            dialog.dismiss();
            DialogHelper.hideSoftInput(activity);
            repository.renameNoteGroup(item.getId(), name);
            finishAction();
        });
    }

    /** The pages of the selected documents, in order, go into a new document that replaces them. */
    public void mergeSelected() {
        ArrayList<NoteGroupItem> items = getSelectedItems();
        NoteGroup target = repository.createNoteGroup(items.get(0).getName(), DateFormats.getCurrentDate(), currentFolderId);
        new NoteGroupSaveTask(activity, repository, target, items, true, new SaveCallback() {
            @Override
            public void onSuccess(NoteGroup noteGroup) {
                setSelectionMode(false);
                listener.onNoteGroupSelected(noteGroup);
            }

            @Override
            public void onFailure() {
                Toast.makeText(activity, activity.getString(R.string.something_wrong_message), Toast.LENGTH_SHORT).show();
                finishAction();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void deleteSelected() {
        DialogHelper.getInstance().showMessageDialog(activity, activity.getString(R.string.Delete), activity.getString(R.string.delete_message),
                activity.getString(R.string.Delete), activity.getString(R.string.cancel), (dialog, value) -> {
                    dialog.dismiss();
                    ArrayList<NoteGroupItem> items = getSelectedItems();
                    processing = true;
                    new Thread(() -> {
                        for (NoteGroupItem item : items) {
                            NoteGroup group = repository.getNoteGroupWithNotes(item.getId());
                            repository.deleteNoteGroup(group.id);
                            for (Note note : group.notes) NoteFileCleaner.deleteNoteFiles(note);
                        }
                        activity.runOnUiThread(() -> {
                            processing = false;
                            finishAction();
                        });
                    }).start();
                });
    }

    /** Locking needs a lock password; either way the password is asked first. */
    public void toggleLock(boolean isLocked) {
        if (!prefs.isFolderLock()) {
            DialogHelper.getInstance().showPasswordNotice(activity);
            return;
        }
        DialogHelper.getInstance().showPasswordDialog(activity, () -> {
            for (NoteGroupItem item : getSelectedItems()) repository.setNoteGroupStatus(item.getId(), isLocked ? 0 : 1);
            listener.onLockStateChanged(!isLocked);
            finishAction();
        });
    }

    /** A folder move (type "folder") or a copy or move of the selected documents ("noteGroup"). */
    public void copyOrMoveNotes(int folderId, int targetId, ArrayList<NoteGroupItem> items, String type, boolean isMove) {
        listener.onMoveModeChanged(true);
        moveNotesController.setupMoveCopy(folderId, targetId, items, type, isMove);
    }

    public void saveToGallery() {
        new ExportImagesTask(activity, getSelectedItems(), repository).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The selection as one PDF in the _PDF folder, then "print", "preview", "mail", "self_mail" or "share". */
    public void exportNotes(String action, Activity activity) {
        shareNotes(activity, null, null, action, false, false);
    }

    public void openPdfPages() {
        exportNotes("preview", activity);
    }

    /**
     * Shares pages as images or as a PDF named after the first selected document. Null paths mean
     * the selected documents' pages; withAd shows an interstitial first.
     */
    public void shareNotes(Activity activity, ArrayList<String> paths, String name, String action, boolean asImages, boolean withAd) {
        if (withAd) {
            appSettings.show(activity, () -> shareNotes(activity, paths, name, action, asImages, false));
        } else if (paths == null) {
            String title = getSelectedItems().get(0).getName();
            new NoteImagePathsTask(activity, getSelectedItems(), repository, all -> shareNotes(activity, all, title, action, asImages, false))
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (asImages) {
            new ShareHelper(activity, prefs).shareImages(paths);
        } else {
            new PdfExportTask2(new ItemRecord(activity, paths, name), this.activity.getPdfDirectory().getPath(), activity, action)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /** Asks for the address of "Email to myself", keeps it as "user_mail" and sends. */
    public void promptForEmail(PrefsStore prefs) {
        DialogHelper.getInstance().showRenameDialog(activity, activity.getString(R.string.self_mail), "", null,
                activity.getString(R.string.email), activity.getString(R.string.ok), activity.getString(R.string.cancel), (dialog, mail) -> {
                    if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) return;
                    dialog.dismiss();
                    DialogHelper.hideSoftInput(activity);
                    prefs.setString("user_mail", mail);
                    sendEmail(mail);
                });
    }

    /** Mails the selected documents as one PDF, with the mail app picked, to the saved "user_mail". */
    public void sendEmail(String mail) {
        exportNotes("self_mail", activity);
    }
}
