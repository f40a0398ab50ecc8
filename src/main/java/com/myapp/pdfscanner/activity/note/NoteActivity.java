/*
 * Shows the notes of one note group as a grid and switches the screen between three states: the
 * normal toolbar, a selection bar for multi-select actions, and a folder picker for copying or
 * moving notes. Clicks are forwarded to NotePresenter, which owns the grid adapter, the current
 * note group and the camera file. The activity only changes which bar, floating button menu and ad
 * are visible, and it receives the presenter's and MoveNotesController's callbacks. Captured,
 * picked and imported images come back through onActivityResult, whose request codes chain the
 * camera, preview, filter and ID-card screens before the images are saved with SaveImagesTask.
 * Back presses undo one state at a time before the activity finishes with RESULT_OK.
 */
package com.myapp.pdfscanner.activity.note;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.continuum.pdf.camera.scanner.R;
import com.github.clans.fab.FloatingActionMenu;
import com.ralrirex.googlead.GoogleNativeAdView;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.onboard.OnboardingActivity;

import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.BottomSheetHelper;
import app.scan.SaveImagesTask;
import app.scan.ImportFilesTask;
import app.scan.ViewUtils;

import locale.LocaleHelper;
import app.ads.AdsHelper;
import app.ads.AdsManager;
import app.display.StorageChecker;
import app.card.TutorialOverlay;

import org.parceler.Parcels;

import java.io.IOException;
import java.util.ArrayList;

public class NoteActivity extends OnboardingActivity implements NotePresenter.ActionListener, MoveNotesController.MoveCallback {
    public FloatingActionMenu floatingMenu;
    public LinearLayout singleActivityLayout;
    public RelativeLayout mainToolbar;

    public LinearLayout selectionLayout;
    public LinearLayout shareLayout, mailLayout, batchEditLayout, deleteLayout, moreLayout;
    public TextView selectionCountText, cancelText, selectText;

    public LinearLayout moveLayout;
    /**
     * Native ad slot. onCreate sizes it to 120dp, it is hidden while the selection bar or folder
     * picker is showing, and onResume collapses it for premium users.
     */
    public GoogleNativeAdView adView;

    /**
     * Holds the last tutorial overlay that showTutorialHints opened; dispatchTouchEvent dismisses
     * this one on any touch.
     */
    public TutorialOverlay tooltip;

    /**
     * Created in initViews, so none of the click handlers or callbacks may run before onCreate has
     * called initViews.
     */
    public NotePresenter presenter;

    /**
     * Its folderIdStack, folderNameStack and parentFolderId are read and changed directly by
     * resetToHome, onBack and onBackPressed. resetToHome leaves each stack with one root entry,
     * which the back handlers need.
     */
    public MoveNotesController folderNavigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_group);
        // The same FileUtil.runGarbageCollection call runs again in onDestroy.
        FileUtil.runGarbageCollection();
        // Must come before the listener wiring below, because cancelText, selectText and the
        // selection-bar layouts stay null until initViews has assigned them.
        initViews();

        adView = findViewById(R.id.adView);

        // The height is set before init and refreshAd. onResume may later replace it with
        // WRAP_CONTENT.
        adView.setHeight(AdsHelper.dpToPx(120));
        adView.init(this, AdsManager.getInstance().getAdManager(), 2);
        adView.refreshAd();

        // A touch outside the open floating menu closes it.
        floatingMenu.setClosedOnTouchOutside(true);

        // Each listener forwards to one handler in this class. The selection-bar buttons are wired
        // here, but updateSelectionCount enables and disables them according to the selected
        // count.
        findViewById(R.id.loutBack).setOnClickListener(v -> handleBackClick(v));
        findViewById(R.id.loutEditFolderName).setOnClickListener(v -> handleEditFolderNameClick(v));
        findViewById(R.id.loutHeaderPDF).setOnClickListener(v -> handleHeaderPdfClick(v));
        findViewById(R.id.loutMore).setOnClickListener(v -> handleMoreClick(v));
        cancelText.setOnClickListener(v -> cancelSelection(v));
        selectText.setOnClickListener(v -> toggleSelectAll(v));
        mailLayout.setOnClickListener(v -> handleMailClick(v));
        shareLayout.setOnClickListener(v -> handleShareClick(v));
        deleteLayout.setOnClickListener(v -> handleDeleteClick(v));
        moreLayout.setOnClickListener(v -> showMoreMenu(v));
        batchEditLayout.setOnClickListener(v -> handleBatchEditClick(v));
        findViewById(R.id.fabCamera).setOnClickListener(v -> handleCameraClick(v));
        findViewById(R.id.fabGallery).setOnClickListener(v -> handleGalleryClick(v));
    }

    /**
     * Looks up every view the handlers use and builds the two collaborators. permissionHelper,
     * appSettings and resultHandler are not declared in this class, so they come from
     * OnboardingActivity.
     */
    public final void initViews() {
        singleActivityLayout = findViewById(R.id.loutSingleActivity);
        mainToolbar = findViewById(R.id.main_toolbar1);
        selectionLayout = findViewById(R.id.selection_ly);
        moveLayout = findViewById(R.id.move_layout);
        shareLayout = findViewById(R.id.loutShareSingle);
        mailLayout = findViewById(R.id.loutMailSingle);
        batchEditLayout = findViewById(R.id.loutBatchEdit);
        deleteLayout = findViewById(R.id.loutDelete);
        moreLayout = findViewById(R.id.loutSingleMore);
        selectionCountText = findViewById(R.id.tv_selection_count);
        cancelText = findViewById(R.id.tv_cancel);
        selectText = findViewById(R.id.tv_select);
        floatingMenu = findViewById(R.id.fabMenu);
        // The activity is passed last as the MoveCallback, so onMoveDone, onBack and onCancel in
        // this class get the picker's results.
        folderNavigator = new MoveNotesController(this, permissionHelper, resultHandler, this);
        presenter = new NotePresenter(this, appSettings, permissionHelper, resultHandler);
        // Registering the listener sends the presenter's callbacks, such as setSelectionMode,
        // updateSelectionCount and onDataChanged, to this activity.
        presenter.setListener(this);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void handleEditFolderNameClick(View view) {
        presenter.onRenameClicked();
    }

    private void handleHeaderPdfClick(View view) {
        presenter.shareSelectedJpg();
    }

    private void handleMoreClick(View view) {
        // Passes all selected paths. showNoteActionMenu opens nothing when the list is empty.
        showNoteActionMenu(presenter.getSelectedPaths());
    }

    private void cancelSelection(View view) {
        // Resetting the count first sets the label to "select all" and disables the five
        // selection-bar buttons. The adapter selection and edit mode are cleared before the normal
        // toolbar returns.
        updateSelectionCount(0);
        presenter.noteGridAdapter.clearSelection();
        presenter.setEditMode(false);
        showNormalToolbar();
    }

    private void toggleSelectAll(View view) {
        // The label text is the only select-all state. If it reads "deselect all", a tap clears
        // every item and sets the count to 0. Otherwise it selects all items. For example, with 7
        // items the count becomes 7, and updateSelectionCount then sets the label back to
        // "deselect all".
        if (selectText.getText().toString().equals(getString(R.string.deselect_all))) {
            presenter.noteGridAdapter.setSelectAll(false);
            selectText.setText(getString(R.string.select_all));
            updateSelectionCount(0);
        } else {
            presenter.noteGridAdapter.setSelectAll(true);
            selectText.setText(getString(R.string.deselect_all));
            updateSelectionCount(presenter.noteGridAdapter.getItemCount());
        }
    }

    private void handleMailClick(View view) {
        // When the presenter reports missing files, the mail action stops with no message.
        if (presenter.hasMissingFiles()) return;
        presenter.showShareOptions(presenter.getCheckedPaths(), "mail");
    }

    private void shareSelectedNotes() {
        // Clears the inherited awaitingResult flag before the share options open, as do
        // shareAllNotes and shareFromMoreMenu.
        awaitingResult = false;
        presenter.showShareOptions(presenter.getCheckedPaths(), "share");
    }

    private void handleShareClick(View view) {
        if (presenter.hasMissingFiles()) return;
        // The share is run through appSettings.runAction and not called directly.
        appSettings.runAction(this, this::shareSelectedNotes);
    }
    private void handleDeleteClick(View view) {
        presenter.onBatchDeleteClicked(presenter.getCheckedPaths());
    }
    private void handleBatchEditClick(View view) {
        presenter.startBatchEditSelected(presenter.getCheckedPaths());
    }

    private void handleCameraClick(View view) {
        // From Android M on, the camera permission is checked first. If it is missing, it is
        // requested with code 1 and the handler returns, so onRequestPermissionsResult continues
        // the flow. Below M the permission is not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionStrings = {"android.permission.CAMERA"};
            if (isPermissionMissing(this, permissionStrings)) {
                requestPermissions(permissionStrings, 1);
                return;
            }

            floatingMenu.close(true);
            // With the camera_mode preference unset or false, presenter.openCamera is used. When
            // it is true, presenter.captureImage is used. The branch below makes the same choice
            // for older versions.
            if (!permissionHelper.getBooleanOrDefault("camera_mode", false)) {
                presenter.openCamera();
            }
            else {
                presenter.captureImage();
            }
        }
        else {
            floatingMenu.close(true);
            if (!permissionHelper.getBooleanOrDefault("camera_mode", false)) {
                presenter.openCamera();
            }
            else {
                presenter.captureImage();
            }
        }
    }

    private void handleGalleryClick(View view) {
        floatingMenu.close(true);
        presenter.onAddImagesClicked();
    }

    public void confirmShareAll() {
        // Does nothing while a presenter task is still running. The same guard protects the mail
        // entry of the note action menu.
        if (presenter.isTaskInProgress()) return;
        appSettings.runAction(this, this::shareAllNotes);
    }

    private void shareAllNotes() {
        awaitingResult = false;
        presenter.showShareOptions(presenter.getSelectedPaths(), "share");
    }

    public void showTutorialHints() {
        // Two overlays are created and shown, one on the more button and one on the temp_image
        // view, with the keys "share_pref" and "edit_pref" passed to createTooltip.
        TutorialOverlay tipMore = DialogHelper.getInstance().createTooltip(this, findViewById(R.id.loutMore), getString(R.string.find_out_some_more), "share_pref");
        tipMore.show();
        tooltip = tipMore;

        TutorialOverlay tipEdit = DialogHelper.getInstance().createTooltip(this, findViewById(R.id.temp_image), getString(R.string.try_to_put_signatures), "edit_pref");
        tipEdit.show();
        // After both calls, tooltip holds only tipEdit, so dispatchTouchEvent dismisses that
        // overlay and not tipMore.
        tooltip = tipEdit;
    }

    public void showMoveFolder(int parentId, ArrayList<Integer> selectionIds, boolean isMoving) {
        // The parent id is written to preferences under "not_movable_folder_id" before the dialog
        // opens. Every call in this class passes 0.
        permissionHelper.setInt("not_movable_folder_id", parentId);

        folderNavigator.showMoveDialog(selectionIds, isMoving);
        // The floating menu and ad are hidden while the picker is showing. resetToHome and the
        // back handlers restore them.
        floatingMenu.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        moveLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMoveDone(boolean isMoving) {
        if (isMoving) {
            Toast.makeText(this, getString(R.string.moved_successfully), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.copied_successfully), Toast.LENGTH_SHORT).show();
        }
        // Leaves selection mode, clears edit mode and selection, and returns the picker stacks to
        // the root. The toast above has already reported a move or a copy.
        setSelectionMode(false);
        presenter.setEditMode(false);
        presenter.noteGridAdapter.clearSelection();
        resetToHome();

        // Paths are read again only after a move. After a copy, refreshPaths is not called here.
        if (isMoving) {
            presenter.noteGridAdapter.refreshPaths();
        }
        // Reports success with the current group's note count.
        presenter.onResultUpdated(true, presenter.getCurrentNoteGroup().getNotes().size());
    }

    @Override
    public void onDataChanged() {
        // Presenter callback after its data changes: the normal toolbar comes back, the selection
        // is dropped and the adapter reads its paths again.
        showNormalToolbar();
        presenter.noteGridAdapter.clearSelection();
        presenter.noteGridAdapter.refreshPaths();
    }

    public final void resetToHome() {
        floatingMenu.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        moveLayout.setVisibility(View.GONE);
        // Rebuilds the picker's navigation state: both stacks are cleared, parentFolderId becomes
        // 0, and one root entry (id 0, home label) is pushed. The back handlers rely on this root
        // entry to peek at the last element after a pop.
        folderNavigator.folderNameStack.clear();
        folderNavigator.folderIdStack.clear();
        folderNavigator.parentFolderId = 0;
        folderNavigator.folderIdStack.add(0);
        folderNavigator.folderNameStack.add(getString(R.string.home));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tooltip is dismissed for every touch event, not only for ACTION_DOWN.
        if (tooltip != null && tooltip.isShowing()) {
            tooltip.dismiss();
        }
        // When the guide layouts are showing, the first ACTION_DOWN hides all three and returns
        // true. That touch is consumed and does not reach the grid or the buttons below. Later
        // events go to super as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && presenter.guildLayout.getVisibility() == View.VISIBLE) {
            presenter.guildLayout.setVisibility(View.GONE);
            presenter.tempGuildLayout.setVisibility(View.GONE);
            presenter.tempGuildLayout2.setVisibility(View.GONE);
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setSelectionMode(boolean isSelectionState) {
        // true shows the selection bar and hides the toolbar, the floating menu button and the ad.
        // false hands everything to showNormalToolbar.
        if (isSelectionState) {
            singleActivityLayout.setVisibility(View.VISIBLE);
            selectionLayout.setVisibility(View.VISIBLE);
            mainToolbar.setVisibility(View.GONE);
            floatingMenu.hideMenuButton(true);
            adView.setVisibility(View.GONE);
        } else {
            showNormalToolbar();
        }
    }

    @Override
    public void updateSelectionCount(int selectedCount) {
        // The label reads "deselect all" exactly when the count equals the adapter's item count.
        // With an empty grid and a count of 0 the two are equal, so the label then reads "deselect
        // all".
        if (selectedCount == presenter.noteGridAdapter.getItemCount()) {
            selectText.setText(getString(R.string.deselect_all));
        } else {
            selectText.setText(getString(R.string.select_all));
        }
        // The count is placed directly in front of the resource text. For 0, the singular text is
        // used and all five action buttons are disabled. For 3, the text is "3" followed by the
        // plural text, and the buttons are enabled.
        if (selectedCount == 0) {
            selectionCountText.setText(selectedCount + getString(R.string.item_selected));
            ViewUtils.disableView(batchEditLayout, true);
            ViewUtils.disableView(shareLayout, true);
            ViewUtils.disableView(mailLayout, true);
            ViewUtils.disableView(deleteLayout, true);
            ViewUtils.disableView(moreLayout, true);
        } else {
            selectionCountText.setText(selectedCount + getString(R.string.items_selected));
            // In this branch the check is true for any positive count. A negative count would
            // update the text but leave the buttons as they were.
            if (selectedCount >= 1) {
                ViewUtils.enableView(shareLayout);
                ViewUtils.enableView(mailLayout);
                ViewUtils.enableView(batchEditLayout);
                ViewUtils.enableView(deleteLayout);
                ViewUtils.enableView(moreLayout);
            }
        }
    }

    public void showNoteActionMenu(ArrayList<String> selectedPaths) {
        // An empty path list opens no sheet.
        if (selectedPaths.size() <= 0) return;
        // icons and titles are matched by index, and the chosen index goes to
        // handleMultiSelectAction. Adding, removing or reordering an entry means changing both
        // arrays and the switch cases together.
        int[] icons = {R.drawable.ic_import_gallery, R.drawable.ic_share, R.drawable.ic_mail, R.drawable.ic_collage, R.drawable.ic_batch_edit, R.drawable.ic_delete, R.drawable.ic_edit, R.drawable.ic_selection, R.drawable.ic_save_gallery, R.drawable.ic_self_mail, R.drawable.ic_airprint,};
        String[] titles = {
                getResources().getString(R.string.import_from_gallery),
                getResources().getString(R.string.share),
                getResources().getString(R.string.email),
                getResources().getString(R.string.collage), getResources().getString(R.string.batch_edit),
                getResources().getString(R.string.lbl_delete),
                getResources().getString(R.string.rename),
                getResources().getString(R.string.select),
                getResources().getString(R.string.save_to_gallery),
                getResources().getString(R.string.self_mail),
                getResources().getString(R.string.air_print)
        };
        // The sheet is titled with the current note group's name.
        BottomSheetHelper.showTitledChoiceSheet(this, presenter.getCurrentNoteGroup().name, titles, icons, 2, this::handleMultiSelectAction);
    }

    private void handleMultiSelectAction(int action) {
        // Each case number is the position of the entry in the titles array of showNoteActionMenu,
        // from 0 (import from gallery) to 10 (air print).
        switch (action) {
            case 0:
                presenter.onAddImagesClicked();
                break;
            case 1:
                confirmShareAll();
                break;
            case 2:
                // The mail entry is skipped while a presenter task is running. It shares the
                // selected paths with the "mail" option.
                if (presenter.isTaskInProgress()) break;
                presenter.showShareOptions(presenter.getSelectedPaths(), "mail");
                break;
            case 3:
                presenter.shareSelectedPdf();
                break;
            case 4:
                presenter.startBatchEditAll();
                break;
            case 5:
                presenter.onDeleteClicked();
                break;
            case 6:
                presenter.onRenameClicked();
                break;
            case 7:
                // The Select entry turns on selection mode by hand. The count is reset to 0 first,
                // which disables the action buttons. Then the same views change as in
                // setSelectionMode(true), with edit mode switched on.
                updateSelectionCount(0);
                presenter.setEditMode(true);
                selectionLayout.setVisibility(View.VISIBLE);
                mainToolbar.setVisibility(View.GONE);
                singleActivityLayout.setVisibility(View.VISIBLE);
                adView.setVisibility(View.GONE);
                floatingMenu.hideMenuButton(true);
                break;
            case 8:
                presenter.showSaveOptions();
                break;
            case 9:
                presenter.shareByEmail();
                break;
            case 10:
                presenter.printSelected();
                break;
        }
    }

    private void showMoreMenu(View view) {
        // Opens nothing when no item is checked or the presenter reports missing files.
        if (presenter.getCheckedPaths().size() == 0) return;
        if (presenter.hasMissingFiles()) return;
        // These eight icons and the labels below are matched by index. handleMoreAction handles
        // indexes 0 to 6 in its switch and index 7 after it.
        int[] icons = {R.drawable.ic_copy,
                R.drawable.ic_move,
                R.drawable.ic_save_gallery,
                R.drawable.ic_self_mail,
                R.drawable.ic_airprint,
                R.drawable.ic_pdf_preview,
                R.drawable.ic_pdf_page,
                R.drawable.ic_share,
        };
        String[] labels = new String[]{getString(R.string.copy),
                getString(R.string.move),
                getString(R.string.save_to_gallery),
                getString(R.string.self_mail),
                getString(R.string.air_print),
                getString(R.string.pdf_preview),
                getString(R.string.pdf_pages),
                getString(R.string.share)
        };
        BottomSheetHelper.showChoiceGridSheet(this, labels, icons, 2, this::handleMoreAction);
    }

    private void handleMoreAction(int action) {
        // Index 0 (copy) and index 1 (move) both open the folder picker with parent 0 and the
        // checked positions. Only the isMoving flag differs: false for copy, true for move.
        switch (action) {
            case 0:
                showMoveFolder(0, presenter.getCheckedPositions(), false);
                break;
            case 1:
                showMoveFolder(0, presenter.getCheckedPositions(), true);
                break;
            case 2:
                presenter.showSaveOptions();
                break;
            case 3:
                presenter.shareByEmail();
                break;
            case 4:
                presenter.printSelected();
                break;
            case 5:
                presenter.shareSelectedJpg();
                break;
            case 6:
                presenter.shareSelectedPdf();
                break;
        }
        // Index 7, Share, is handled after the switch through appSettings.runAction. Any index
        // outside 0 to 7 does nothing.
        if (action == 7) {
            appSettings.runAction(this, this::shareFromMoreMenu);
        }
    }

    private void shareFromMoreMenu() {
        awaitingResult = false;
        // With every item selected, the checked paths are shared. Otherwise the presenter's
        // selected paths are used.
        if (presenter.isAllSelected()) {
            presenter.showShareOptions(presenter.getCheckedPaths(), "share");
        } else {
            presenter.showShareOptions(presenter.getSelectedPaths(), "share");
        }
    }

    /**
     * Undoes setSelectionMode(true): the selection views are hidden, and the toolbar, floating
     * menu button and ad are shown again.
     */
    public final void showNormalToolbar() {
        singleActivityLayout.setVisibility(View.GONE);
        selectionLayout.setVisibility(View.GONE);
        mainToolbar.setVisibility(View.VISIBLE);
        floatingMenu.showMenuButton(true);
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBack() {
        // In a nested picker folder, the top entry of each stack is popped and the new top is
        // shown and loaded. For example, ids [0, 12] with names [home, A] become [0] with [home],
        // so folder 0 is loaded under the home label.
        if (moveLayout.getVisibility() == View.VISIBLE && folderNavigator.parentFolderId != 0) {
            folderNavigator.folderIdStack.remove(folderNavigator.folderIdStack.size() - 1);
            folderNavigator.folderNameStack.remove(folderNavigator.folderNameStack.size() - 1);
            folderNavigator.setFolderName(folderNavigator.folderNameStack.get(folderNavigator.folderNameStack.size() - 1));
            folderNavigator.loadFolder(folderNavigator.folderIdStack.get(folderNavigator.folderIdStack.size() - 1));
            return;
        }

        // At the root, back closes the picker, brings back the floating menu and ad, and leaves
        // selection and edit mode.
        if (moveLayout.getVisibility() == View.VISIBLE) {
            floatingMenu.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
            moveLayout.setVisibility(View.GONE);
            setSelectionMode(false);
            presenter.setEditMode(false);
            presenter.noteGridAdapter.clearSelection();
        }
    }

    /**
     * Same cleanup as onMoveDone, without the toast, path refresh or result update.
     */
    @Override
    public void onCancel() {
        setSelectionMode(false);
        presenter.setEditMode(false);
        presenter.noteGridAdapter.clearSelection();
        resetToHome();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The whole handler is inside one try block. Any exception, for example from a missing
        // extra or a null data intent, ends with the generic error toast.
        try {
            // The grid reads its paths again after every result, before any request code is
            // checked.
            if (presenter.noteGridAdapter != null) presenter.noteGridAdapter.refreshPaths();

            // Camera result 39177. On RESULT_OK with a camera file set, the filter screen opens
            // with the wrapped note group and the file's path as both path and originPicturePath,
            // and it reports back under 4660.
            if (requestCode == 39177) {
                if (resultCode == RESULT_OK) {
                    if (presenter.cameraImageFile != null) {
                        Intent path = new Intent(this, NewScannerFilterActivity.class);
                        path.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(presenter.getCurrentNoteGroup()));
                        path.putExtra("path", presenter.cameraImageFile.getAbsolutePath());
                        path.putExtra("originPicturePath", presenter.cameraImageFile.getAbsolutePath());
                        path.putExtra("inputType", "camera");
                        startActivityForResult(path, 4660);
                    }
                } else {
                    // Capture was not completed: remove the temporary camera file
                    while (presenter.cameraImageFile != null) {
                        // Each pass tries to delete the file. A successful delete sets the field
                        // to null, which ends the loop. A missing file or a failed delete breaks
                        // out and leaves the field set.
                        if (presenter.cameraImageFile.exists()) {
                            if (presenter.cameraImageFile.delete()) {
                                presenter.cameraImageFile = null;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }

            // Result 4661 opens CameraActivity again in ID-card mode with the returned
            // id_type_name, and it reports back under 4112.
            if (requestCode == 4661 && resultCode == RESULT_OK) {
                if (data != null) {
                    Intent intent = new Intent(this, com.myapp.camera.activity.CameraActivity.class);
                    intent.putExtra("signFlag", false);
                    intent.putExtra("editMode", false);
                    intent.putExtra("id_type_name", data.getStringExtra("id_type_name"));
                    intent.putExtra("isIdCardMode", true);
                    startActivityForResult(intent, 4112);
                }
            }

            // Result 4112 is handled according to the returned "mode": "batch", "single" or
            // "id_card". A null mode shows an error toast, and any other value does nothing.
            if (requestCode == 4112 && resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<String> imageList = data.getStringArrayListExtra("uri_new");
                    String captureMode = data.getStringExtra("mode");
                    String idCardType = data.getStringExtra("id_type_name");
                    String filterName = data.getStringExtra("filterName");
                    // If the extra is absent, auto-crop defaults to true.
                    boolean autoCrop = data.getBooleanExtra("autoCrop", true);

                    if (captureMode != null) {
                        if (captureMode.equals("batch")) {

                            // The preview_mode preference defaults to true. With preview, the
                            // images go to ScannerViewActivity under 8217. Without it,
                            // SaveImagesTask saves them on the thread pool executor.
                            if (permissionHelper.getBooleanOrDefault("preview_mode", true)) {
                                Intent idPreview = new Intent(this, ScannerViewActivity.class);
                                idPreview.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(presenter.getCurrentNoteGroup()));
                                idPreview.putExtra("pathArrayList", imageList);
                                idPreview.putExtra("filterName", filterName);
                                idPreview.putExtra("autoCrop", autoCrop);
                                idPreview.putExtra("inputType", "camera");
                                startActivityForResult(idPreview, 8217);
                            } else {
                                new SaveImagesTask(NoteActivity.this, resultHandler, presenter.getCurrentNoteGroup(), imageList, "camera", filterName, autoCrop, (targetNoteGroup, importedImageFiles) -> {
                                    // Once saving finishes, the target group's flag is set to 0
                                    // and the presenter receives the group and its imported files.
                                    // The same callback is used for the gallery and import flows.
                                    resultHandler.updateNoteGroupFlag(targetNoteGroup.id, 0);
                                    presenter.onNoteGroupLoaded(targetNoteGroup, importedImageFiles);
                                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                            // Returns so that no later request-code checks run.
                            return;
                        }

                        if (captureMode.equals("single")) {
                            Intent intent = new Intent(this, NewScannerFilterActivity.class);
                            intent.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(presenter.getCurrentNoteGroup()));
                            // Single mode sends only the first image path to the filter screen. An
                            // empty list would throw and reach the outer catch.
                            intent.putExtra("path", imageList.get(0));
                            intent.putExtra("originPicturePath", imageList.get(0));
                            intent.putExtra("inputType", "camera");
                            startActivityForResult(intent, 4660);
                            return;
                        }

                        if (captureMode.equals("id_card")) {
                            Intent intent = new Intent(this, IdCardActivity.class);
                            intent.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(presenter.getCurrentNoteGroup()));
                            intent.putExtra("pathArrayList", imageList);
                            intent.putExtra("inputType", "camera");
                            intent.putExtra("id_type_name", idCardType);
                            // ID-card mode goes to IdCardActivity under 4661, and that result
                            // opens the camera again through the 4661 branch above.
                            startActivityForResult(intent, 4661);
                        }

                    } else {
                        Toast.makeText(this, getString(R.string.something_wrong_message), Toast.LENGTH_LONG).show();
                    }
                }
            }

            if (requestCode == 8217 && resultCode == RESULT_OK) {
                if (data != null) {
                    // Result 8217 from the preview screen reopens CameraActivity in edit mode. The
                    // returned size, integer list and path list are passed on, and it reports back
                    // under 4112.
                    int dimensions = data.getIntExtra("bitmapSizeList", 0);
                    ArrayList<Integer> filterIds = data.getIntegerArrayListExtra("integerArrayList");
                    ArrayList<String> rawPaths = data.getStringArrayListExtra("pathArrayList");

                    Intent idCardIntent = new Intent(this, com.myapp.camera.activity.CameraActivity.class);
                    idCardIntent.putExtra("signFlag", false);
                    idCardIntent.putExtra("editMode", true);
                    idCardIntent.putExtra("bitmapSizeList", dimensions);
                    idCardIntent.putExtra("integerArrayList", filterIds);
                    idCardIntent.putExtra("pathArrayList", rawPaths);
                    startActivityForResult(idCardIntent, 4112);
                }
            }

            // Result 2313 carries the picker's "selector_results" paths. A null list shows the
            // no-image toast.
            if (requestCode == 2313 && resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<String> selectedImages = data.getStringArrayListExtra("selector_results");
                    if (selectedImages != null) {
                        if (selectedImages.size() == 1) {
                            try {
                                // A single image goes straight to the filter screen. On
                                // IOException, low free storage shows the storage dialog and
                                // returns; otherwise the no-image toast is shown.
                                presenter.openScannerFilter(selectedImages.get(0), "gallery");
                            } catch (IOException e) {
                                e.printStackTrace();
                                if (!StorageChecker.hasFreeSpace()) {
                                    DialogHelper.getInstance().showInsufficientStorageDialog(NoteActivity.this, (dialog, btn) -> {
                                        dialog.dismiss();
                                    });
                                    return;
                                }
                                Toast.makeText(this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // For several images, the stored filter_name (default "Original") and
                            // autoCrop (default true) preferences are used, and the user is not
                            // asked.
                            String filterName = permissionHelper.getStringOrDefault("filter_name", "Original");
                            boolean autoCrop = permissionHelper.getBooleanOrDefault("autoCrop", true);

                            if (permissionHelper.getBooleanOrDefault("preview_mode", true)) {
                                Intent galleryPreview = new Intent(this, ScannerViewActivity.class);
                                galleryPreview.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(presenter.getCurrentNoteGroup()));
                                galleryPreview.putExtra("pathArrayList", selectedImages);
                                galleryPreview.putExtra("filterName", filterName);
                                galleryPreview.putExtra("autoCrop", autoCrop);
                                galleryPreview.putExtra("inputType", "gallery");
                                // This preview reports back under 4660, not 8217.
                                // overridePendingTransition(0, 0) turns off the transition
                                // animation.
                                startActivityForResult(galleryPreview, 4660);
                                overridePendingTransition(0, 0);
                            } else {
                                new SaveImagesTask(NoteActivity.this, resultHandler, presenter.getCurrentNoteGroup(), selectedImages, "gallery", filterName, autoCrop, (targetNoteGroup, importedImageFiles) -> {
                                    resultHandler.updateNoteGroupFlag(targetNoteGroup.id, 0);
                                    presenter.onNoteGroupLoaded(targetNoteGroup, importedImageFiles);
                                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            if (requestCode == 513 && resultCode == RESULT_OK) {
                if (data != null) {
                    // Result 513 runs ImportFilesTask on the thread pool with "jpg" and the
                    // returned intent. The listener receives the imported file paths or a failure.
                    new ImportFilesTask(this, data, "jpg", new ImportFilesTask.ImportListener() {
                        @Override
                        public void onFilesImported(ArrayList<String> importedFiles, ArrayList<Uri> uriList) {
                            if (importedFiles.size() == 1) {
                                try {

                                    NoteActivity.this.presenter.openScannerFilter(importedFiles.get(0), "gallery");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    if (!StorageChecker.hasFreeSpace()) {
                                        DialogHelper.getInstance().showInsufficientStorageDialog(NoteActivity.this, (dialog, btn) -> {
                                            dialog.dismiss();
                                        });
                                        return;
                                    }

                                    // A duration of 0 is Toast.LENGTH_SHORT.
                                    Toast.makeText(NoteActivity.this, NoteActivity.this.getString(R.string.no_image), 0).show();
                                }
                            } else {
                                // For several imported files, unlike the 2313 branch, a dialog
                                // asks for the filter and auto-crop setting. The dialog closes
                                // before the files go to the preview or to SaveImagesTask.
                                DialogHelper.getInstance().showFilterCropDialog(NoteActivity.this, permissionHelper, (dialog, selectedFilter, autoCropEnabled) -> {
                                    dialog.dismiss();
                                    if (permissionHelper.getBooleanOrDefault("preview_mode", true)) {
                                        Intent intent = new Intent(NoteActivity.this, ScannerViewActivity.class);
                                        intent.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(NoteActivity.this.presenter.getCurrentNoteGroup()));
                                        intent.putExtra("pathArrayList", importedFiles);
                                        intent.putExtra("filterName", selectedFilter);
                                        intent.putExtra("autoCrop", autoCropEnabled);
                                        intent.putExtra("inputType", "gallery");
                                        NoteActivity.this.startActivityForResult(intent, 4660);
                                        NoteActivity.this.overridePendingTransition(0, 0);
                                    } else {
                                        new SaveImagesTask(NoteActivity.this, resultHandler, NoteActivity.this.presenter.getCurrentNoteGroup(), importedFiles, "gallery", selectedFilter, autoCropEnabled, (targetNoteGroup, importedImageFiles) -> {
                                            NoteActivity.this.resultHandler.updateNoteGroupFlag(targetNoteGroup.id, 0);
                                            NoteActivity.this.presenter.onNoteGroupLoaded(targetNoteGroup, importedImageFiles);
                                        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                    }

                                });
                            }
                        }

                        @Override
                        public void onFailure() {
                            // A failed import only shows the no-image toast.
                            Toast.makeText(NoteActivity.this, NoteActivity.this.getString(R.string.no_image), 0).show();
                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }

            if (requestCode == 1 && resultCode == RESULT_OK) {
                // Result 1: the returned noteGroupSize, default 1, is passed to onResultUpdated.
                // On OK the success flag is true.
                int noteGroupSize = data.getIntExtra("noteGroupSize", 1);
                presenter.onResultUpdated(true, noteGroupSize);
            }

            if (requestCode == 1 && resultCode == RESULT_CANCELED) {
                // On cancel, a null intent is handled, and the size falls back to 1 with the
                // success flag false.
                int noteGroupSize = data != null ? data.getIntExtra("noteGroupSize", 1) : 1;
                presenter.onResultUpdated(false, noteGroupSize);
            }

            if (requestCode == 8225 && resultCode == RESULT_OK) {
                // On OK for 8225, the group is passed to resultHandler.touchNoteGroup, its notes
                // reload asynchronously and selection mode ends.
                resultHandler.touchNoteGroup(presenter.getCurrentNoteGroup().id);
                presenter.loadNotesAsync();
                setSelectionMode(false);
            }

            if (requestCode == 8225 && resultCode == RESULT_CANCELED) {
                // On cancel for 8225, selection and edit mode are cleared without reloading.
                setSelectionMode(false);
                presenter.noteGridAdapter.clearSelection();
                presenter.setEditMode(false);
            }
        } catch (Exception e) {
            // Every exception in the handler ends here with the same long toast, and processing of
            // that result stops.
            Toast.makeText(this, getString(R.string.something_wrong_message), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {

        // Back is handled one layer at a time, and only the first match runs: visible guide
        // layouts, then an open floating menu, then a nested picker folder, then the picker at its
        // root, then select-all, and finally leaving the activity.
        if (presenter.guildLayout.getVisibility() == View.VISIBLE) {
            presenter.guildLayout.setVisibility(View.GONE);
            presenter.tempGuildLayout.setVisibility(View.GONE);
            presenter.tempGuildLayout2.setVisibility(View.GONE);
        } else {

            // An open floating menu only closes; nothing else happens on this press.
            if (floatingMenu.isOpened()) {
                floatingMenu.close(true);
                return;
            }

            // Same stack pop as onBack: one folder level up per press until parentFolderId is 0.
            if (moveLayout.getVisibility() == View.VISIBLE && folderNavigator.parentFolderId != 0) {
                folderNavigator.folderIdStack.remove(folderNavigator.folderIdStack.size() - 1);
                folderNavigator.folderNameStack.remove(folderNavigator.folderNameStack.size() - 1);
                folderNavigator.setFolderName(folderNavigator.folderNameStack.get(folderNavigator.folderNameStack.size() - 1));
                folderNavigator.loadFolder(folderNavigator.folderIdStack.get(folderNavigator.folderIdStack.size() - 1));
                return;
            }

            if (moveLayout.getVisibility() == View.VISIBLE) {
                floatingMenu.setVisibility(View.VISIBLE);
                adView.setVisibility(View.VISIBLE);
                moveLayout.setVisibility(View.GONE);
                setSelectionMode(false);
                presenter.setEditMode(false);
                presenter.noteGridAdapter.clearSelection();
                return;
            }

            // When every item is selected, back only drops the selection and edit mode.
            if (presenter.isAllSelected()) {
                showNormalToolbar();
                presenter.noteGridAdapter.clearSelection();
                presenter.setEditMode(false);
                return;
            }

            // Both exits set RESULT_OK. A caller that passed "FromOutside" gets a null intent, and
            // any other caller gets an empty intent.
            if (getIntent().getBooleanExtra("FromOutside", false)) {
                setResult(RESULT_OK, null);
                finish();
                return;
            }

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    public final boolean isPermissionMissing(Context context, String... strArr) {
        // Returns false below Android M and for a null context or array. Otherwise it returns true
        // at the first permission that is not granted, and false if all are granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null || strArr == null) {
            return false;
        }
        for (String permission : strArr) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // An interrupted request delivers empty arrays
        if (strArr.length == 0 || iArr.length == 0) {
            return;
        }
        // Only the first permission entry is checked, and the request code is not looked at. A
        // granted camera permission (0 is PERMISSION_GRANTED) calls openCamera directly. The
        // camera_mode preference that handleCameraClick checks is not consulted here.
        if (strArr[0].equals("android.permission.CAMERA") && iArr[0] == 0) {
            presenter.openCamera();
        } else if (strArr[0].equals("android.permission.CAMERA") && !shouldShowRequestPermissionRationale(strArr[0])) {
            DialogHelper.getInstance().showPermissionDialogWithMessage(this, "done");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For premium users, the ad views are removed and the slot's height becomes WRAP_CONTENT,
        // which replaces the 120dp set in onCreate.
        if (permissionHelper != null && permissionHelper.isPremiumUser()) {
            adView.removeAllViews();
            adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adView.invalidate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The wrapped context goes to super, so resources looked up later through this activity,
        // such as getString, go through LocaleHelper's context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, matching the call in onCreate.
        FileUtil.runGarbageCollection();
    }
}
