/*
 * Runs the home screen: a list of scanned note groups and folders that the user can browse,
 * search, filter by tag, select, copy or move, and fill from the camera, the gallery, image files
 * or PDF files. NoteGroupController owns the list and its navigation stacks (parent ids and
 * titles, root at the bottom). MoveNotesController browses the destination while copying or
 * moving, and its stacks are copied into the list controller when the operation ends. The activity
 * mostly toggles toolbar, menu and footer views and reacts to both controllers through their
 * callback interfaces. onActivityResult chains camera, filter, preview and ID-card screens by
 * request code. initViews must run in onCreate before anything touches the controllers or the
 * buttons.
 */
package com.myapp.pdfscanner.activity.notegroup;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.continuum.pdf.camera.scanner.R;
import com.github.clans.fab.FloatingActionMenu;
import com.ralrirex.googlead.GoogleNativeAdView;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity.splashactivity.FirstActivity;
import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import com.myapp.pdfscanner.activity2.scannerView.ScannerViewActivity;
import com.myapp.pdfscanner.activity2.setting.SettingActivity;
import com.myapp.pdfscanner.activity2.simpleActivity.WelcomeActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.db.models.TagGroup;
import com.myapp.pdfscanner.googlead.AppOpenManager;
import com.myapp.pdfscanner.service.AlarmReceiver;

import app.onboard.OnboardingActivity;

import app.notes.NoteItem;
import app.scan.BottomSheetHelper;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.ImportFilesTask;
import app.scan.ImportPdfTask;
import app.scan.PdfUtils;
import app.scan.PermissionList;
import app.scan.SaveImagesTask;
import app.scan.ScanGeometry;
import app.scan.ViewUtils;

import app.ads.AdsHelper;
import app.ads.AdsManager;
import app.listeners.ImportCallback;
import app.card.TutorialOverlay;
import app.config.AppConstants;
import common.NoteGroupItem;
import androidx.core.content.ContextCompat;
import app.display.StorageChecker;
import result.ActivityResultHelper;
import app.dialog.LoadingDialog;
import locale.LocaleHelper;
import tagging.TagEditor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements NoteGroupController.SelectionListener and MoveNotesController.MoveCallback, so both
 * controllers call back into this activity to change visibility and titles.
 */
public class HomeActivity extends OnboardingActivity implements NoteGroupController.SelectionListener, MoveNotesController.MoveCallback {

    /**
     * Last count passed to setSelectionCount. onMoreMenuClick does nothing at 0 and uses it to
     * choose between the 9-entry and the 5-entry action menu.
     */
    public int selectedCount;
    /**
     * 0 means the unfiltered "all documents" view. Any other value is the id of the tag whose
     * documents are listed. It decides which menu layout onSelectionButtonClick builds and whether
     * results reload the folder or reapply the tag filter.
     */
    public int tagId=0;
    /**
     * Name of the chosen tag, set alongside tagId in onTagSelected.
     */
    public String tagName="";
    public GoogleNativeAdView adContainer;
    /**
     * Lock state of the current selection, kept in step by onLockStateChanged and
     * onSelectionLockToggled and passed to toggleLock when the lock button is pressed.
     */
    public boolean isLocked=false;
    public NoteGroupController noteListController;
    public ImageView arrowDownIcon;
    public ImageView actionIcon;
    public ImageView lockIcon;
    public ImageView moreIcon;
    public TextView selectText;
    public LinearLayout moreMenuButton;
    public LinearLayout lockButton;
    public LinearLayout renameButton;
    public LinearLayout mergeButton;
    public LinearLayout deleteButton;
    public RelativeLayout actionLayout;
    public RelativeLayout searchLayout;
    public LinearLayout searchButtonLayout;
    public LinearLayout singleActivityLayout;
    public LinearLayout moveLayout;
    public LinearLayout tagLayout;
    public FloatingActionMenu fabMenu;
    /**
     * Destination browser used while copying or moving. onRefresh copies its parentIdStack,
     * titleStack and currentParentId into noteListController, and resetNavigation returns it to
     * the root.
     */
    public MoveNotesController navigationStack;
    public Animation zoomInAnimation;
    public Animation zoomOutAnimation;
    /**
     * Receives the selected note groups when "tag" is chosen from the action menu, before
     * tagLayout is shown.
     */
    public TagEditor exportHelper;
    /**
     * PDF import queue. importPaths and importUris are parallel lists handed over by the 514
     * result, importCount is their size and importIndex is the entry being imported. The end of
     * the queue clears both lists and sets the index back to 0.
     */
    public ArrayList<Uri> importUris;
    public int importCount;
    public ArrayList<String> importPaths;
    public int importIndex = 0;
    /**
     * Last group produced by the PDF queue, opened when the queue finishes. onFailure and every
     * onActivityResult call set it back to null.
     */
    public NoteGroup pendingNoteGroup = null;
    /**
     * One dialog shared by the whole PDF queue. It is created by the first file's onStart and kept
     * until the queue ends or a file fails, so later files do not open a second dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Format of the stored "Pref_Tutorial" due date. checkTutorial and showWelcome write and parse
     * with this same pattern, so the stored string always reads back.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss", java.util.Locale.getDefault());
    /**
     * Created as a field initializer, so it already exists before onCreate runs.
     * onSettingsButtonClick uses it to open settings with onSettingResult as the callback.
     */
    public final ActivityResultHelper<Intent, ActivityResult> scanLauncher = ActivityResultHelper.register(this);



    /**
     * Runtime permissions apply only from API 23, so older devices open the picker at once. A
     * request with code 1 is finished in onRequestPermissionsResult, which calls showScanTutorial.
     * That opens the gallery if the menu is still open, not the file picker.
     */
    private void onFileImportClick(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (needsPermission(this, PermissionList.getPermissions())) {
                requestPermissions(PermissionList.getPermissions(), 1);
            } else {
                fabMenu.close(true);
                noteListController.openFilePicker();
            }
        } else {
            fabMenu.close(true);
            noteListController.openFilePicker();
        }
    }

    /**
     * A tap on the toolbar only closes the floating menu; there is nothing else to dismiss.
     */
    private void onToolbarClick(View v) {
        if (fabMenu.isOpened()) {
            fabMenu.close(true);
        }
    }

    /**
     * Only RESULT_OK is handled, so backing out of settings without a result changes nothing.
     */
    private void onSettingResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            // With "restart" set, the app is relaunched from FirstActivity in a fresh task. The
            // clear flags drop this task's back stack.
            if (intent != null && intent.getBooleanExtra("restart", false)) {
                Intent restartIntent = new Intent(this, FirstActivity.class);
                restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(restartIntent);
                finish();
                // The process is ended after the relaunch is requested, so FirstActivity starts in
                // a new process and not in this one.
                Runtime.getRuntime().exit(0);
            } else {
                // Without "restart", the list is only redrawn so that changed display settings
                // show.
                noteListController.refreshView();
            }
        }
    }

    /**
     * The settings or back icon works as a priority chain. It closes the open menu, then leaves
     * selection mode, then closes search, then goes up one folder. Only at the root, with nothing
     * open, does it open settings.
     */
    private void onSettingsButtonClick(View v) {
        if (fabMenu.isOpened()) {
            fabMenu.close(true);
        } else if (noteListController.isSelectionMode()) {
            noteListController.setSelectionMode(false);
            selectText.setText(getString(R.string.select_all));
            setSelectionCount(0);
            moreIcon.setVisibility(View.VISIBLE);
            fabMenu.setVisibility(View.VISIBLE);
            selectText.setVisibility(View.GONE);
            // A folder id other than 0 means the user is inside a folder, so the icon is the back
            // arrow and the tag drop-down is hidden. At the root it is the settings icon with the
            // drop-down.
            if (noteListController.currentFolderId != 0) {
                actionIcon.setImageResource(R.drawable.ic_arrow_back);
                arrowDownIcon.setVisibility(View.GONE);
            } else {
                actionIcon.setImageResource(R.drawable.ic_setting);
                arrowDownIcon.setVisibility(View.VISIBLE);
            }
            searchButtonLayout.setVisibility(View.VISIBLE);
            singleActivityLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            NoteGroupController controller = noteListController;
            // The title comes back from the top of titleStack, replacing the "N items selected"
            // text that selection mode put there.
            controller.updateTitle(controller.titleStack.get(controller.titleStack.size() - 1), true);
        } else if (searchLayout.getVisibility() == View.VISIBLE) {
            noteListController.closeSearch();
            actionLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            noteListController.searchView.setVisibility(View.GONE);
            if (noteListController.currentFolderId != 0) {
                actionIcon.setImageResource(R.drawable.ic_arrow_back);
                arrowDownIcon.setVisibility(View.GONE);
            } else {
                actionIcon.setImageResource(R.drawable.ic_setting);
                arrowDownIcon.setVisibility(View.VISIBLE);
            }
            NoteGroupController controller = noteListController;
            // Closing search reloads the current folder so the unfiltered contents replace the
            // search results.
            controller.loadFolder(controller.currentFolderId);
        } else if (noteListController.currentFolderId != 0) {
            NoteGroupController controller = noteListController;
            // parentIdStack and titleStack grow and shrink together. For example, ids [0, 5, 9]
            // with titles [Home, A, B] become [0, 5] and [Home, A]. Folder 5 then loads with title
            // A. Removing from one stack without the other would pair folder ids with the wrong
            // titles.
            controller.parentIdStack.remove(controller.parentIdStack.size() - 1);
            controller.titleStack.remove(controller.titleStack.size() - 1);
            controller.updateTitle(controller.titleStack.get(controller.titleStack.size() - 1), true);
            noteListController.loadFolder(noteListController.parentIdStack.get(noteListController.parentIdStack.size() - 1));
            noteListController.refreshNavigation();
        } else {
            Intent intent = new Intent(this, SettingActivity.class);
            // Settings returns through scanLauncher into onSettingResult, which either restarts
            // the app or refreshes the list.
            scanLauncher.launch(intent, this::onSettingResult);
        }
    }

    /**
     * Called from the tooltip's dismiss callback. Both animation listeners are cleared, because
     * each one restarts the other in setupFabAnimations, and only then is the tooltip target
     * hidden.
     */
    private void onTutorialDismissed(TutorialOverlay overlay) {
        overlay.dismiss();
        findViewById(R.id.fabMenu2).getAnimation().cancel();
        findViewById(R.id.fabMenu2).clearAnimation();
        zoomInAnimation.setAnimationListener(null);
        zoomOutAnimation.setAnimationListener(null);
        findViewById(R.id.fabMenu2).setVisibility(View.GONE);
    }

    /**
     * Reached after storage permission is granted. If the floating menu is still open, the gallery
     * was the pending action and it opens now. Otherwise, on first use only, a tooltip points at
     * the scan button.
     */
    private void showScanTutorial() {
        if (fabMenu != null && fabMenu.isOpened()) {
            fabMenu.close(true);
            // "gallery_mode" chooses multi-image picking over the single-image gallery; it is
            // false when never set.
            if (permissionHelper.getBooleanOrDefault("gallery_mode", false)) {
                noteListController.openMultiGallery();
            } else {
                noteListController.openGallery();
            }
        } else if (!permissionHelper.getBooleanOrDefault("scanning1_pref", false)) {
            findViewById(R.id.fabMenu2).setVisibility(View.VISIBLE);
            TutorialOverlay overlay = DialogHelper.getInstance().createTooltip(this, findViewById(R.id.fabMenu2), getString(R.string.start_scanning), "scanning1_pref");
            overlay.setInterface(() -> onTutorialDismissed(overlay));
            overlay.show();
            setupFabAnimations();
        }
    }

    /**
     * Positions follow the icon and label arrays built in onMoreMenuClick. With more than one item
     * selected, only 0 to 4 are offered, so tag, preview, pages and share apply to a single
     * selection only.
     */
    private void onFabMenuItemClick(int pos) {
        if (pos == 0) {
            // Copy and move call copyOrMoveNotes with the same arguments except the last flag,
            // false for position 0 (copy) and true for position 1 (move). The current folder is
            // the source.
            noteListController.copyOrMoveNotes(0, noteListController.currentFolderId, noteListController.getSelectedItems(), "noteGroup", false);
        }
        if (pos == 1) {
            noteListController.copyOrMoveNotes(0, noteListController.currentFolderId, noteListController.getSelectedItems(), "noteGroup", true);
        }
        if (pos == 2) {
            noteListController.saveToGallery();
        }
        if (pos == 3) {
            // A stored address sends straight away. Without one, the user is asked for it through
            // permissionHelper first.
            String mail = permissionHelper.getString("user_mail");
            if (mail == null) {
                noteListController.promptForEmail(permissionHelper);
            } else {
                noteListController.sendEmail(mail);
            }
        }
        if (pos == 4) {
            noteListController.exportNotes("print", this);
        }
        if (pos == 5) {
            // The selection is handed to the tag editor before its panel shows. onBackPressed
            // hides the panel and leaves selection mode.
            exportHelper.setNoteGroups(noteListController.getSelectedItems());
            tagLayout.setVisibility(View.VISIBLE);
        }
        // As labelled, and as in the page viewer: 6 "PDF preview" opens the PDF, 7 "PDF pages"
        // shares the PDF, 8 "Share" shares the images.
        if (pos == 7) {
            noteListController.shareNotes(this, null, null, "share", false, true);
        }
        if (pos == 8) {
            noteListController.shareNotes(this, null, null, "share", true, true);
        }
        if (pos == 6) {
            noteListController.openPdfPages();
        }
    }

    /**
     * Result of the password prompt for an encrypted PDF. A null password skips this file and
     * moves to the next in the queue. Otherwise the same path and uri are imported again with the
     * password.
     */
    private void onImportDialogResult(String[] paths, Uri[] uris, LoadingDialog dialog, String password) {
        dialog.dismiss();
        if (password == null) {
            importIndex++;
            importNextFile();
        } else {
            startImport(password, paths[0], uris[0]);
        }
    }

    /**
     * The rating is truncated to an int score, but the label uses the float. A 3.5-star rating
     * gives score 3 and the "now" label because 3.5 > 3.0. A 3.0 rating gives the feedback label.
     */
    public static void onRatingChanged(int[] ratingScore, TextView view, RatingBar rb, float rating, boolean fromUser) {
        ratingScore[0] = (int) rating;
        if (rating > 3.0f) {
            view.setText(R.string.now);
        } else {
            view.setText(R.string.feedback);
        }
    }

    /**
     * The button label set by onRatingChanged decides the path here. A zero score means no star
     * was chosen, so only a toast shows.
     */
    private void onRatingSubmit(int[] ratingScore, TextView view, Dialog dialog, View v) {
        if (ratingScore[0] == 0) {
            Toast.makeText(this, getString(R.string.please_select_star), Toast.LENGTH_SHORT).show();
        } else {
            // The flag is raised before another app is launched, on both paths.
            AppOpenManager.skipNextShow = true;
            String btnLabel = view.getText().toString();
            String appName = getResources().getString(R.string.app_name);
            // With the "now" label the store page opens. Any other label, meaning three stars or
            // fewer, opens a feedback email.
            if (btnLabel.equals(getResources().getString(R.string.now))) {
                if (isNetworkAvailable()) {
                    // "ratingGiven" is stored only when a network is connected. With it set,
                    // showRatingPrompt never shows the dialog again.
                    permissionHelper.setBoolean("ratingGiven", true);
                }
                try {
                    // The market URI fails with ActivityNotFoundException when no app handles it.
                    // The fallback builds a web link from menu_share_link plus the same package
                    // id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.continuum.pdf.camera.scanner")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.menu_share_link) + "com.continuum.pdf.camera.scanner")));
                }
                dialog.dismiss();
                // The rating dialog is reached from back at the root, so the activity finishes
                // once the store opens.
                finish();
            } else {
                try {
                    // The first send is pinned to one mail app. Any exception, including a missing
                    // app, repeats the same email without a package so the system resolves a
                    // handler. The app info text goes after three blank lines in the body.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/email");
                    intent.setPackage("com.google.android.gm");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.company_email)});
                    intent.putExtra(Intent.EXTRA_SUBJECT, appName + " Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n" + AppConstants.getAppInfo(this));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/email");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.company_email)});
                    intent.putExtra(Intent.EXTRA_SUBJECT, appName + " Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n" + AppConstants.getAppInfo(this));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        }
    }

    /**
     * Cancel both closes the dialog and finishes the activity, completing the exit that opened the
     * dialog.
     */
    private void onRatingExit(Dialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    /**
     * Builds the action sheet for the selection. It does nothing with no selection or while the
     * controller reports work in progress.
     */
    private void onMoreMenuClick(View v) {
        if (selectedCount == 0) return;
        if (noteListController.isProcessing()) return;
        int[] icons;
        String[] labels;
        // Index order here must match the position checks in onFabMenuItemClick. With one item
        // selected, the nine entries map to positions 0 to 8; with several, the first five map to
        // 0 to 4.
        if (selectedCount == 1) {
            icons = new int[]{R.drawable.ic_copy, R.drawable.ic_move, R.drawable.ic_save_gallery, R.drawable.ic_self_mail, R.drawable.ic_airprint, R.drawable.ic_doc_tag, R.drawable.ic_pdf_preview, R.drawable.ic_pdf_page, R.drawable.ic_share};
            labels = new String[]{getString(R.string.copy), getString(R.string.move), getString(R.string.save_to_gallery), getString(R.string.self_mail), getString(R.string.air_print), getString(R.string.tag), getString(R.string.pdf_preview), getString(R.string.pdf_pages), getString(R.string.share)};
        } else {
            icons = new int[]{R.drawable.ic_copy, R.drawable.ic_move, R.drawable.ic_save_gallery, R.drawable.ic_self_mail, R.drawable.ic_airprint};
            labels = new String[]{getString(R.string.copy), getString(R.string.move), getString(R.string.save_to_gallery), getString(R.string.self_mail), getString(R.string.air_print)};
        }
        // Only a single selection is passed to the sheet as its item; several selected give null.
        NoteGroupItem noteGroupItem =  noteListController.getSelectedItems().size() == 1 ? (NoteGroupItem) noteListController.getSelectedItems().get(0) : null;
        // When the controller requires a password, the sheet opens only after the password
        // dialog's callback fires.
        if (noteListController.requiresPassword()) {
            DialogHelper.getInstance().showPasswordDialog(this, () -> showSelectionMenuAfterAd(icons, labels, noteGroupItem));
        } else {
            showSelectionMenu(icons, labels, noteGroupItem);
        }
    }

    /**
     * Positions follow the arrays in onSelectionButtonClick. In a tag view there is no "create
     * folder" entry, so every later option moves down one. For example, "select" is 4 with tagId 0
     * and 3 with a tag.
     */
    private void onSelectionMenuItemClick(int pos) {
        if (tagId == 0) {
            if (pos == 0) {
                noteListController.createFolder();
            }
            if (pos == 1) {
                // Same permission gate as the gallery button. A request with code 1 ends in
                // showScanTutorial after it is granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (needsPermission(this, PermissionList.getPermissions())) {
                        requestPermissions(PermissionList.getPermissions(), 1);
                    } else if (permissionHelper.getBooleanOrDefault("gallery_mode", false)) {
                        noteListController.openMultiGallery();
                    } else {
                        noteListController.openGallery();
                    }
                } else {
                    if (permissionHelper.getBooleanOrDefault("gallery_mode", false)) {
                        noteListController.openMultiGallery();
                    } else {
                        noteListController.openGallery();
                    }
                }
            }
            if (pos == 2) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (needsPermission(this, PermissionList.getPermissions())) {
                        requestPermissions(PermissionList.getPermissions(), 1);
                    } else {
                        noteListController.openFilePicker();
                    }
                } else {
                    noteListController.openFilePicker();
                }
            }
            if (pos == 3) {
                // The sort dialog's callback only refreshes, so the list is drawn again with
                // whatever order the dialog saved.
                DialogHelper.getInstance().showSortDialog(this, permissionHelper, this::onStorageDialogResult);
            }
            // Enters selection mode by hand. The count starts at 0 so the action buttons start
            // disabled, and the ad and floating menu hide while the footer shows.
            if (pos == 4) {
                setSelectionCount(0);
                noteListController.setSelectable(true);
                moreIcon.setVisibility(View.GONE);
                fabMenu.setVisibility(View.GONE);
                selectText.setVisibility(View.VISIBLE);
                actionIcon.setImageResource(R.drawable.ic_arrow_back);
                arrowDownIcon.setVisibility(View.GONE);
                singleActivityLayout.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
            }
        } else {
            if (pos == 0) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (needsPermission(this, PermissionList.getPermissions())) {
                        requestPermissions(PermissionList.getPermissions(), 1);
                    } else if (permissionHelper.getBooleanOrDefault("gallery_mode", false)) {
                        noteListController.openMultiGallery();
                    } else {
                        noteListController.openGallery();
                    }
                } else {
                    if (permissionHelper.getBooleanOrDefault("gallery_mode", false)) {
                        noteListController.openMultiGallery();
                    } else {
                        noteListController.openGallery();
                    }
                }
            }
            if (pos == 1) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (needsPermission(this, PermissionList.getPermissions())) {
                        requestPermissions(PermissionList.getPermissions(), 1);
                    } else {
                        noteListController.openFilePicker();
                    }
                } else {
                    noteListController.openFilePicker();
                }
            }
            if (pos == 2) {
                DialogHelper.getInstance().showSortDialog(this, permissionHelper, this::onGalleryDialogResult);
            }
            if (pos == 3) {
                setSelectionCount(0);
                noteListController.setSelectable(true);
                moreIcon.setVisibility(View.GONE);
                fabMenu.setVisibility(View.GONE);
                selectText.setVisibility(View.VISIBLE);
                actionIcon.setImageResource(R.drawable.ic_arrow_back);
                arrowDownIcon.setVisibility(View.GONE);
                singleActivityLayout.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * While selecting, the same button toggles select all. The current label text is the state, so
     * "deselect all" on screen means everything is selected. Outside selection it opens the folder
     * menu.
     */
    private void onSelectionButtonClick(View v) {
        if (fabMenu.isOpened()) {
            fabMenu.close(true);
        } else if (noteListController.isSelectionMode()) {
            if (selectText.getText().toString().equals(getString(R.string.deselect_all))) {
                noteListController.selectAll(false);
                selectText.setText(getString(R.string.select_all));
                setSelectionCount(0);
            } else {
                noteListController.selectAll(true);
                selectText.setText(getString(R.string.deselect_all));
                setSelectionCount(noteListController.getSelectedItems().size());
                // After selecting everything, the lock icon is set from whether every selected
                // group is already locked.
                onSelectionLockToggled(noteListController.isAllLocked());
            }
        } else {
            int[] icons;
            String[] labels;
            // At the root the menu has five entries, starting with "create new folder". In a tag
            // view that entry is dropped; this must stay in step with the indices in
            // onSelectionMenuItemClick.
            if (tagId == 0) {
                icons = new int[]{R.drawable.ic_create_folder, R.drawable.ic_import_gallery, R.drawable.ic_import_file, R.drawable.ic_btn_sort, R.drawable.ic_selection};
                labels = new String[]{getString(R.string.create_new_folder), getString(R.string.import_from_gallery), getString(R.string.import_files), getString(R.string.sort_by), getString(R.string.select)};
            } else {
                icons = new int[]{R.drawable.ic_import_gallery, R.drawable.ic_import_file, R.drawable.ic_btn_sort, R.drawable.ic_selection};
                labels = new String[]{getString(R.string.import_from_gallery), getString(R.string.import_files), getString(R.string.sort_by), getString(R.string.select)};
            }
            BottomSheetHelper.showChoiceGridSheet(this, labels, icons, 2, this::onSelectionMenuItemClick);
        }
    }

    /**
     * Choosing the tag already shown is ignored. The id is saved under "tag_id". Id 0 ("all
     * documents") reloads the current folder, and any other id applies the tag filter.
     */
    private void onTagSelected(int id, String name) {
        if (tagId == id) return;
        permissionHelper.setInt("tag_id", id);
        tagId = id;
        tagName = name;
        if (id == 0) {
            noteListController.loadFolder(noteListController.currentFolderId);
        } else {
            noteListController.setTagFilter(id);
        }
        noteListController.updateTitle(name, false);
    }

    /**
     * Swaps the action bar for the search bar and shows the back arrow. The back paths restore it.
     */
    private void onSearchClick(View v) {
        actionLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        actionIcon.setImageResource(R.drawable.ic_arrow_back);
        arrowDownIcon.setVisibility(View.GONE);
        noteListController.openSearch();
    }

    /**
     * The drop-down is visible only at the root outside selection and search, so taps elsewhere do
     * nothing. A made-up "all documents" entry with id 0 is put first, ahead of the stored tag
     * groups.
     */
    private void onActionBarClick(View v) {
        if (arrowDownIcon.getVisibility() == View.GONE) return;
        ArrayList<TagGroup> tagGroups = new ArrayList<>();
        TagGroup allTag = new TagGroup();
        allTag.id = 0;
        allTag.name = getString(R.string.all_documents);
        tagGroups.add(allTag);
        tagGroups.addAll(analyticsTracker.listTagGroups());
        BottomSheetHelper.showTagGroupSheet(this, tagGroups, analyticsTracker, this::onTagSelected);
    }

    /**
     * The floating menu stays open while permission is asked. That is how showScanTutorial knows,
     * after a grant, to open the gallery.
     */
    private void onGalleryClick(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (needsPermission(this, PermissionList.getPermissions())) {
                requestPermissions(PermissionList.getPermissions(), 1);
            } else {
                fabMenu.close(true);
                if (permissionHelper.getBooleanOrDefault("gallery_mode", false)) {
                    noteListController.openMultiGallery();
                } else {
                    noteListController.openGallery();
                }
            }
        } else {
            fabMenu.close(true);
            if (permissionHelper.getBooleanOrDefault("gallery_mode", false)) {
                noteListController.openMultiGallery();
            } else {
                noteListController.openGallery();
            }
        }
    }

    /**
     * Camera access uses request code 2, so its result goes to the camera branch of
     * onRequestPermissionsResult. "camera_mode" chooses batch capture over single capture and is
     * false when unset.
     */
    private void onCameraClick(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {Manifest.permission.CAMERA};
            if (needsPermission(this, permissions)) {
                requestPermissions(permissions, 2);
            } else {
                fabMenu.close(true);
                if (permissionHelper.getBooleanOrDefault("camera_mode", false)) {
                    noteListController.openCameraBatch();
                } else {
                    noteListController.openCamera();
                }
            }
        } else {
            fabMenu.close(true);
            if (permissionHelper.getBooleanOrDefault("camera_mode", false)) {
                noteListController.openCameraBatch();
            } else {
                noteListController.openCamera();
            }
        }
    }

    @Override
    public void onMoveModeChanged(boolean moveMode) {
        if (moveMode) {
            fabMenu.setVisibility(View.GONE);
            moveLayout.setVisibility(View.VISIBLE);
        } else {
            fabMenu.setVisibility(View.VISIBLE);
            moveLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on back at the root. Until the user rates, "ratingCnt" counts exits. A value of 0
     * (never set) or MAX_RATING_PROMPTS shows the rating dialog and resets to 1. Any other value
     * adds 1 and shows the exit sheet. So the dialog shows on the first exit and then after every
     * MAX_RATING_PROMPTS - 1 exit sheets.
     */
    public void showRatingPrompt() {
        if (!permissionHelper.getBooleanOrDefault("ratingGiven", false)) {
            if (permissionHelper.getInt("ratingCnt") == AppConstants.MAX_RATING_PROMPTS || permissionHelper.getInt("ratingCnt") == 0) {
                permissionHelper.setInt("ratingCnt", 1);
                showRatingDialog();
            } else {
                permissionHelper.setInt("ratingCnt", permissionHelper.getInt("ratingCnt") + 1);
                BottomSheetHelper.showExitDialog(this);
            }
        } else {
            BottomSheetHelper.showExitDialog(this);
        }
    }

    /**
     * "pref_lang" is stored as a decimal index string from 0 to 11, each mapped to a language
     * code. Any other number leaves the locale unchanged, and a missing value is skipped.
     */
    public final void applySavedLanguage() {
        if (permissionHelper.getString("pref_lang") != null) {
            switch (Integer.parseInt(permissionHelper.getString("pref_lang"))) {
                case 0:
                    setLocale("en");
                    break;
                case 1:
                    setLocale("es");
                    break;
                case 2:
                    setLocale("fr");
                    break;
                case 3:
                    setLocale("de");
                    break;
                case 4:
                    setLocale("zh");
                    break;
                case 5:
                    setLocale("vi");
                    break;
                case 6:
                    setLocale("ja");
                    break;
                case 7:
                    setLocale("pl");
                    break;
                case 8:
                    setLocale("pt");
                    break;
                case 9:
                    setLocale("uk");
                    break;
                case 10:
                    setLocale("ms");
                    break;
                case 11:
                    setLocale("ko");
                    break;
            }
        }
    }

    /**
     * The configuration is changed on the resources of the context LocaleHelper builds for the
     * language. Those shared resources then resolve strings in that locale.
     */
    public void setLocale(String lang) {
        Context context = LocaleHelper.createLocaleContext(this, lang);
        Locale myLocale = new Locale(lang);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onBackArrowChanged(boolean visible) {
        if (visible) {
            actionIcon.setImageResource(R.drawable.ic_arrow_back);
            arrowDownIcon.setVisibility(View.GONE);
        } else {
            actionIcon.setImageResource(R.drawable.ic_setting);
            arrowDownIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The next due date is pushed TUTORIAL_DELAY_DAYS ahead before the welcome screen starts.
     * checkTutorial will therefore not show it again until that date passes.
     */
    public final void showWelcome() {
        permissionHelper.setString("Pref_Tutorial", dateFormat.format(AppConstants.withOffset(new Date(), FileUtil.TUTORIAL_DELAY_DAYS)));
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("isFromSetting", true);
        startActivity(intent);
    }

    /**
     * Imports one PDF per call; the callbacks call it again after each file. With importCount 3,
     * the index runs 0, 1, 2. Once it passes 2 this branch ends the queue, closing the dialog and
     * opening any pending group. A successful last file takes the shortcut in onImported instead.
     */
    public final void importNextFile() {
        if (importIndex > importCount - 1) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            if (pendingNoteGroup != null) {
                noteListController.openNoteGroup(pendingNoteGroup);
            }
            importPaths.clear();
            importUris.clear();
            importIndex = 0;
            return;
        }
        // Single-element arrays let the password callback lambda capture this file's path and uri.
        String[] path = new String[]{importPaths.get(importIndex)};
        Uri[] uri = new Uri[]{importUris.get(importIndex)};
        // Encrypted files wait for the password dialog, which resumes through
        // onImportDialogResult.
        if (PdfUtils.isEncrypted(path[0])) {
            DialogHelper.getInstance().showEnterPasswordDialog(this, path[0], false, (ld, pwd) -> onImportDialogResult(path, uri, ld, pwd));
        } else {
            startImport(null, path[0], uri[0]);
        }
    }

    /**
     * Imports into the current folder on the thread pool. Results come back through
     * ImportCallback, which moves importIndex on and calls importNextFile for the next file.
     */
    public final void startImport(String password, String path, Uri uri) {
        new ImportPdfTask(this, permissionHelper, analyticsTracker, password, path, uri, noteListController.currentFolderId, new ImportCallback() {
            @Override
            public void onStart() {
                // The null check keeps one progress dialog for the whole queue, since every file's
                // task calls onStart.
                if (progressDialog == null) {
                    progressDialog = DialogHelper.getInstance().createProgressDialog(HomeActivity.this, 0, null, getString(R.string.processing), false, false);
                    progressDialog.show();
                }
            }

            @Override
            public void onProgress(int index) {
            }

            @Override
            public void onImported(NoteGroup noteGroup) {
                pendingNoteGroup = noteGroup;
                // The last file opens its group directly and resets the queue itself. Earlier
                // files move the index on and import the next file.
                if (importIndex == importCount - 1) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    importPaths.clear();
                    importUris.clear();
                    noteListController.openNoteGroup(noteGroup);
                    importIndex = 0;
                } else {
                    importIndex++;
                    importNextFile();
                }
            }

            @Override
            public void onFailure() {
                // On failure the progress dialog closes and an error is shown. The failed file is
                // skipped and the queue moves on to the next.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Clearing the pending group means a queue whose final step is a failure opens
                // nothing, even if earlier files succeeded.
                if (pendingNoteGroup != null) {
                    pendingNoteGroup = null;
                }
                Toast.makeText(HomeActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                importIndex++;
                importNextFile();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Leaving move mode without completing returns the destination browser to the root. It also
     * saves the current list folder as "last_parent_folder_id". Selection mode ends only when note
     * groups were being moved.
     */
    @Override
    public void onMoveClosed(String type) {
        resetNavigation();
        permissionHelper.setInt("last_parent_folder_id", noteListController.currentFolderId);
        if (type.equals("noteGroup")) {
            setSelectMode(false);
            noteListController.setSelectable(false);
        }
    }

    /**
     * Two animations that restart each other when they end, so the tooltip target pulses without
     * stopping. The loop ends only when onTutorialDismissed clears both listeners.
     */
    public void setupFabAnimations() {
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);
        findViewById(R.id.fabMenu2).startAnimation(zoomInAnimation);
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                findViewById(R.id.fabMenu2).startAnimation(zoomOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                findViewById(R.id.fabMenu2).startAnimation(zoomInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The PendingIntent is identified by the receiver intent plus request code 808. Cancelling it
     * first means calling this on every launch keeps a single alarm. FLAG_IMMUTABLE is added from
     * API 23, where the flag exists.
     */
    public final void scheduleDailyAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(this, 808, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 808, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        alarmManager.cancel(pendingIntent);
        Calendar calendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // The first trigger is today at ALARM_HOUR:00:00. If that time has already passed, it
        // moves ALARM_INTERVAL_DAYS days ahead, and then it repeats every INTERVAL_DAY.
        calendar.set(Calendar.HOUR_OF_DAY, FileUtil.ALARM_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (now.after(calendar)) {
            calendar.add(Calendar.DATE, FileUtil.ALARM_INTERVAL_DAYS);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * "Pref_Tutorial" holds a future due date. The first run only stores now plus
     * TUTORIAL_DELAY_DAYS. Later runs show the welcome once that date is past, and showWelcome
     * sets the next date. A date that fails to parse is logged and nothing is shown.
     */
    public void checkTutorial() {
        String savedTime = permissionHelper.getString("Pref_Tutorial");
        if (savedTime != null) {
            Date now = new Date();
            try {
                if (now.after(dateFormat.parse(savedTime))) {
                    showWelcome();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            permissionHelper.setString("Pref_Tutorial", dateFormat.format(AppConstants.withOffset(new Date(), FileUtil.TUTORIAL_DELAY_DAYS)));
        }
    }

    /**
     * Called from onCreate on API 23 and above. A missing permission starts request code 1;
     * otherwise the ready callback runs.
     */
    public final void checkPermissionsThenStart(Context context) {
        if (needsPermission(context, PermissionList.getPermissions())) {
            requestPermissions(PermissionList.getPermissions(), 1);
        } else {
            FileUtil.invokeCallback(this, () -> onStorageReady());
        }
    }


    @Override
    public void onLockStateChanged(boolean isLocked) {
        this.isLocked = isLocked;
        if (!isLocked) {
            lockIcon.setImageResource(R.drawable.ic_lock);
        } else {
            lockIcon.setImageResource(R.drawable.ic_unlock);
        }
    }


    /**
     * "_PDF" folder at the external storage root. onCreate creates it when missing.
     */
    public final File getPdfDirectory() {
        File parent = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        return new File(parent, "_PDF");
    }

    @Override
    public void onRefresh(String type, boolean isMove) {
        if (isMove) {
            Toast.makeText(this, getString(R.string.moved_successfully), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.copied_successfully), Toast.LENGTH_SHORT).show();
        }
        noteListController.parentIdStack.clear();
        noteListController.parentIdStack.addAll(navigationStack.parentIdStack);
        noteListController.titleStack.clear();
        noteListController.titleStack.addAll(navigationStack.titleStack);
        noteListController.currentFolderId = navigationStack.currentParentId;
        // The stacks just copied are never empty, since resetNavigation always leaves the root
        // entry, so the top entries exist here.
        noteListController.updateTitle(noteListController.titleStack.get(noteListController.titleStack.size() - 1), true);
        noteListController.loadFolder(noteListController.parentIdStack.get(noteListController.parentIdStack.size() - 1));
        noteListController.refreshNavigation();
        resetNavigation();
        if (type.equals("noteGroup")) {
            setSelectMode(false);
            noteListController.setSelectable(false);
        }
    }

    /**
     * True as soon as one permission is not granted. Below API 23, or with a null context or
     * array, it returns false, so callers go ahead without a request.
     */
    public final boolean needsPermission(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < 23 || context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return true;
            FileUtil.invokeCallback(this, () -> onPermissionReady());
        }
        return false;
    }

    /**
     * Returns the destination browser to its start state: root id 0 with the "home" title as the
     * single stack entry, and the floating menu back in place of the move panel.
     */
    public final void resetNavigation() {
        fabMenu.setVisibility(View.VISIBLE);
        moveLayout.setVisibility(View.GONE);
        navigationStack.titleStack.clear();
        navigationStack.parentIdStack.clear();
        navigationStack.currentParentId = 0;
        navigationStack.parentIdStack.add(0);
        navigationStack.titleStack.add(getString(R.string.home));
    }

    /**
     * Same restore as closing search from the back paths, but only when the search bar is showing.
     */
    public void hideSearchPanel() {
        if (searchLayout.getVisibility() == View.VISIBLE) {
            actionLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            noteListController.searchView.setVisibility(View.GONE);
            if (noteListController.currentFolderId != 0) {
                actionIcon.setImageResource(R.drawable.ic_arrow_back);
                arrowDownIcon.setVisibility(View.GONE);
            } else {
                actionIcon.setImageResource(R.drawable.ic_setting);
                arrowDownIcon.setVisibility(View.VISIBLE);
            }
            noteListController.loadFolder(noteListController.currentFolderId);
        }
    }

    /**
     * True only when an active network exists and reports connected; no network gives false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onBack(String scrTxt) {
        if (moveLayout.getVisibility() == View.VISIBLE) {
            if (navigationStack.currentParentId != 0) {
                navigationStack.parentIdStack.remove(navigationStack.parentIdStack.size() - 1);
                navigationStack.titleStack.remove(navigationStack.titleStack.size() - 1);
                navigationStack.setFolderName(navigationStack.titleStack.get(navigationStack.titleStack.size() - 1));
                navigationStack.openFolder(navigationStack.parentIdStack.get(navigationStack.parentIdStack.size() - 1));
            } else {
                fabMenu.setVisibility(View.VISIBLE);
                moveLayout.setVisibility(View.GONE);
                noteListController.loadFolder(noteListController.currentFolderId);
                if (scrTxt.equals("noteGroup")) {
                    setSelectMode(false);
                    noteListController.setSelectable(false);
                }
            }
        }
    }

    @Override
    public void onDeselectAll() {
        moreIcon.setVisibility(View.VISIBLE);
        fabMenu.setVisibility(View.VISIBLE);
        selectText.setVisibility(View.GONE);
        if (noteListController.currentFolderId != 0) {
            actionIcon.setImageResource(R.drawable.ic_arrow_back);
            arrowDownIcon.setVisibility(View.GONE);
        } else {
            actionIcon.setImageResource(R.drawable.ic_setting);
            arrowDownIcon.setVisibility(View.VISIBLE);
        }
        singleActivityLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        noteListController.selectAll(false);
        selectText.setText(getString(R.string.select_all));
        noteListController.updateTitle(noteListController.titleStack.get(noteListController.titleStack.size() - 1), true);
        noteListController.refreshView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == 0 && noteListController.popupLayout.getVisibility() == View.VISIBLE) {
            noteListController.popupLayout.setVisibility(View.GONE);
            noteListController.popupMask.setVisibility(View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        AdsManager.getInstance().setConsent(true);
    }

    @Override
    public void setSelectMode(boolean isSelecting) {
        if (isSelecting) {
            moreIcon.setVisibility(View.GONE);
            fabMenu.setVisibility(View.GONE);
            selectText.setVisibility(View.VISIBLE);
            actionIcon.setImageResource(R.drawable.ic_arrow_back);
            arrowDownIcon.setVisibility(View.GONE);
            searchButtonLayout.setVisibility(View.GONE);
            searchLayout.setVisibility(View.GONE);
            noteListController.searchView.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
            singleActivityLayout.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        } else {
            moreIcon.setVisibility(View.VISIBLE);
            fabMenu.setVisibility(View.VISIBLE);
            selectText.setVisibility(View.GONE);
            if (noteListController.currentFolderId == 0) {
                actionIcon.setImageResource(R.drawable.ic_setting);
                arrowDownIcon.setVisibility(View.VISIBLE);
            } else {
                actionIcon.setImageResource(R.drawable.ic_arrow_back);
                arrowDownIcon.setVisibility(View.GONE);
            }
            searchButtonLayout.setVisibility(View.VISIBLE);
            singleActivityLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            noteListController.selectAll(false);
            selectText.setText(getString(R.string.select_all));
            noteListController.updateTitle(noteListController.titleStack.get(noteListController.titleStack.size() - 1), true);
        }
    }

    @Override
    public void setSelectionCount(int selectedItems) {
        this.selectedCount = selectedItems;
        if (selectedItems == analyticsTracker.countNoteGroupsInFolder(noteListController.currentFolderId)) {
            selectText.setText(getString(R.string.deselect_all));
        } else {
            selectText.setText(getString(R.string.select_all));
        }
        // At zero the title uses the singular string, and all five action buttons are disabled,
        // then the method returns.
        if (selectedItems == 0) {
            String title = selectedItems + getString(R.string.item_selected);
            noteListController.updateTitle(title, false);
            ViewUtils.disableView(renameButton, true);
            ViewUtils.disableView(mergeButton, true);
            ViewUtils.disableView(lockButton, true);
            ViewUtils.disableView(deleteButton, true);
            ViewUtils.disableView(moreMenuButton, true);
            return;
        }
        String title = selectedItems + getString(R.string.items_selected);
        noteListController.updateTitle(title, false);
        if (selectedItems >= 1) {
            ViewUtils.enableView(mergeButton);
            ViewUtils.enableView(lockButton);
            ViewUtils.enableView(deleteButton);
            ViewUtils.enableView(moreMenuButton);
        }
        // Rename needs exactly one item and merge needs at least two. For example, with 1 selected
        // merge is disabled and rename is enabled; with 3 selected merge is enabled and rename is
        // disabled.
        if (selectedItems == 1) {
            ViewUtils.disableView(mergeButton, true);
            ViewUtils.enableView(renameButton);
        } else {
            ViewUtils.enableView(mergeButton);
            ViewUtils.disableView(renameButton, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any returning screen drops the PDF queue's pending group, so a stale group is never
            // opened later.
            if (pendingNoteGroup != null) {
                pendingNoteGroup = null;
            }
            // The list reloads after a filter or preview result, after a successful camera result,
            // or after any cancel with no data. Results 9320 and SKIP_REQUEST_CODE are excluded.
            // In a tag view the tag filter is reapplied instead of loading the folder.
            if (requestCode == 4660 || (requestCode == 4112 && resultCode == Activity.RESULT_OK) || (resultCode == Activity.RESULT_CANCELED && data == null)) {
                if (requestCode != 9320 && requestCode != AppConstants.SKIP_REQUEST_CODE) {
                    if (tagId == 0) {
                        noteListController.loadFolder(noteListController.currentFolderId);
                    } else {
                        noteListController.setTagFilter(tagId);
                    }
                }
            }
            // The ID-card screen returns to the camera in ID-card mode with the chosen card type.
            // Its result comes back here as 4112.
            if (requestCode == 4661 && resultCode == Activity.RESULT_OK && data != null) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("signFlag", false);
                intent.putExtra("editMode", false);
                intent.putExtra("id_type_name", data.getStringExtra("id_type_name"));
                intent.putExtra("isIdCardMode", true);
                startActivityForResult(intent, 4112);
            }
            // Photo captured into the controller's pending scan file
            if (requestCode == 39177) {
                // A cancelled capture removes the prepared file and clears the reference.
                if (resultCode != Activity.RESULT_OK) {
                    while (noteListController.pendingScanFile != null && noteListController.pendingScanFile.exists()) {
                        if (noteListController.pendingScanFile.delete()) {
                            noteListController.pendingScanFile = null;
                        }
                    }
                } else if (noteListController.pendingScanFile != null) {
                    Intent intent = new Intent(this, NewScannerFilterActivity.class);
                    intent.putExtra("path", noteListController.pendingScanFile.getAbsolutePath());
                    intent.putExtra("originPicturePath", noteListController.pendingScanFile.getAbsolutePath());
                    intent.putExtra("inputType", "camera");
                    startActivityForResult(intent, 4660);
                }
            }
            // The camera reports its mode with the captured paths. "autoCrop" is true when the
            // extra is missing, and no mode gives the error toast.
            if (requestCode == 4112 && resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> uri_new = data.getStringArrayListExtra("uri_new");
                String mode = data.getStringExtra("mode");
                String id_type_name = data.getStringExtra("id_type_name");
                String filterName = data.getStringExtra("filterName");
                boolean autoCrop = data.getBooleanExtra("autoCrop", true);
                if (mode != null) {
                    if (mode.equals("batch")) {
                        // "preview_mode" is true when unset, so batches go through the preview
                        // screen unless the user turned it off. Without preview the images are
                        // saved straight into a new group, which then opens.
                        if (permissionHelper.getBooleanOrDefault("preview_mode", true)) {
                            Intent intent = new Intent(this, ScannerViewActivity.class);
                            intent.putExtra("pathArrayList", uri_new);
                            intent.putExtra("filterName", filterName);
                            intent.putExtra("autoCrop", autoCrop);
                            intent.putExtra("inputType", "camera");
                            startActivityForResult(intent, 8217);
                        } else {
                            new SaveImagesTask(HomeActivity.this, analyticsTracker, null, uri_new, "camera", filterName, autoCrop, (group, paths) -> onCameraBatchDone(group, paths)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                        // Each handled mode returns here, since no later branch applies to request
                        // 4112.
                        return;
                    } else if (mode.equals("single")) {
                        Intent intent = new Intent(this, NewScannerFilterActivity.class);
                        // Single mode uses only the first captured path.
                        intent.putExtra("path", uri_new.get(0));
                        intent.putExtra("originPicturePath", uri_new.get(0));
                        intent.putExtra("inputType", "camera");
                        startActivityForResult(intent, 4660);
                        return;
                    } else if (mode.equals("id_card")) {
                        Intent intent = new Intent(this, IdCardActivity.class);
                        intent.putExtra("pathArrayList", uri_new);
                        intent.putExtra("inputType", "camera");
                        intent.putExtra("id_type_name", id_type_name);
                        startActivityForResult(intent, 4661);
                        return;
                    }
                } else {
                    Toast.makeText(this, getString(R.string.something_wrong_message), Toast.LENGTH_LONG).show();
                }
            }
            // Returning from the batch preview relaunches the camera in edit mode with the
            // preview's positions, paths and size. That result comes back as 4112.
            if (requestCode == 8217 && resultCode == Activity.RESULT_OK && data != null) {
                int bitmapSize = data.getIntExtra("bitmapSizeList", 0);
                ArrayList<Integer> imagesPositions = data.getIntegerArrayListExtra("integerArrayList");
                ArrayList<String> imagesPaths = data.getStringArrayListExtra("pathArrayList");
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("signFlag", false);
                intent.putExtra("editMode", true);
                intent.putExtra("bitmapSizeList", bitmapSize);
                intent.putExtra("integerArrayList", imagesPositions);
                intent.putExtra("pathArrayList", imagesPaths);
                startActivityForResult(intent, 4112);
            }
            // One picked image is imported directly. On an IOException the storage check decides
            // between the low-storage dialog and a "no image" toast. Several images take the saved
            // "filter_name" (default "Original") and "autoCrop" settings into preview or direct
            // save.
            if (requestCode == 2313 && resultCode == RESULT_OK && data != null) {
                ArrayList<String> pathArrayList = data.getStringArrayListExtra("selector_results");
                if (pathArrayList != null) {
                    if (pathArrayList.size() == 1) {
                        try {
                            noteListController.importFile(pathArrayList.get(0), "gallery");
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (!StorageChecker.hasFreeSpace()) {
                                DialogHelper.getInstance().showInsufficientStorageDialog(this, HomeActivity::dismissBusyDialog);
                            } else {
                                Toast.makeText(this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                            }
                        }
                        return;
                    } else {
                        String filterName = permissionHelper.getStringOrDefault("filter_name", "Original");
                        boolean autoCrop = permissionHelper.getBooleanOrDefault("autoCrop", true);
                        if (permissionHelper.getBooleanOrDefault("preview_mode", true)) {
                            Intent intent = new Intent(this, ScannerViewActivity.class);
                            intent.putExtra("pathArrayList", pathArrayList);
                            intent.putExtra("filterName", filterName);
                            intent.putExtra("autoCrop", autoCrop);
                            intent.putExtra("inputType", "gallery");
                            startActivityForResult(intent, 4660);
                            overridePendingTransition(0, 0);
                        } else {
                            new SaveImagesTask(HomeActivity.this, analyticsTracker, null, pathArrayList, "gallery", filterName, autoCrop, (group, paths) -> onGalleryBatchDone(group, paths)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                } else {
                    Toast.makeText(this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                }
            }
            // Picked image files are copied first by ImportFilesTask with type "jpg". One file
            // imports directly; several first ask for filter and crop.
            if (requestCode == 513 && resultCode == RESULT_OK && data != null) {
                new ImportFilesTask(this, data, "jpg", new ImportFilesTask.ImportListener() {
                    @Override
                    public void onFilesImported(ArrayList<String> paths, ArrayList<Uri> uris) {
                        if (paths.size() == 1) {
                            try {
                                noteListController.importFile(paths.get(0), "gallery");
                            } catch (IOException e) {
                                e.printStackTrace();
                                if (!StorageChecker.hasFreeSpace()) {
                                    DialogHelper.getInstance().showInsufficientStorageDialog(HomeActivity.this, (loadingDialog, value) -> dismissLoading(loadingDialog, value));
                                } else {
                                    Toast.makeText(HomeActivity.this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                                }
                            }
                            return;
                        } else {
                            DialogHelper.getInstance().showFilterCropDialog(HomeActivity.this, permissionHelper, (loadingDialog, name, crop) -> handleFilesChosen(paths, loadingDialog, name, crop));
                        }
                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(HomeActivity.this, getString(R.string.no_image), Toast.LENGTH_SHORT).show();
                    }

                    // Called after the filter and crop dialog. The choice is applied to all the
                    // files, then they go through preview or are saved straight into a new group.
                    private void handleFilesChosen(ArrayList<String> images, LoadingDialog loadingDialog, String filterName, boolean autoCrop) {
                        loadingDialog.dismiss();
                        if (permissionHelper.getBooleanOrDefault("preview_mode", true)) {
                            Intent intent = new Intent(HomeActivity.this, ScannerViewActivity.class);
                            intent.putExtra("pathArrayList", images);
                            intent.putExtra("filterName", filterName);
                            intent.putExtra("autoCrop", autoCrop);
                            intent.putExtra("inputType", "gallery");
                            startActivityForResult(intent, 4660);
                            overridePendingTransition(0, 0);
                        } else {
                            new SaveImagesTask(HomeActivity.this, analyticsTracker, null, images, "gallery", filterName, autoCrop, (group, paths) -> onBatchDone(group, paths)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }

                    private void onBatchDone(NoteGroup group, ArrayList<NoteItem> paths) {
                        noteListController.openNoteGroup(group);
                    }

                    public static void dismissLoading(LoadingDialog loadingDialog, String value) {
                        loadingDialog.dismiss();
                    }
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            // Picked PDFs are resolved to paths and uris and form the import queue. importNextFile
            // starts it at the current importIndex.
            if (requestCode == 514 && resultCode == RESULT_OK && data != null) {
                new ImportFilesTask(this, data, "pdf", new ImportFilesTask.ImportListener() {
                    @Override
                    public void onFilesImported(ArrayList<String> paths, ArrayList<Uri> uris) {
                        importCount = paths.size();
                        importPaths = paths;
                        importUris = uris;
                        importNextFile();
                    }

                    @Override
                    public void onFailure() {
                        // A failed copy is blamed on storage only when free space is low;
                        // otherwise it shows "no PDF found".
                        if (!StorageChecker.hasFreeSpace()) {
                            DialogHelper.getInstance().showInsufficientStorageDialog(HomeActivity.this, (loadingDialog, value) -> dismissLoading(loadingDialog, value));
                        } else {
                            Toast.makeText(HomeActivity.this, getString(R.string.no_pdf_found_message), Toast.LENGTH_SHORT).show();
                        }
                    }

                    public static void dismissLoading(LoadingDialog loadingDialog, String value) {
                        loadingDialog.dismiss();
                    }
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.something_wrong_message), Toast.LENGTH_LONG).show();
        }
    }

    private void onCameraBatchDone(NoteGroup group, ArrayList<NoteItem> paths) {
        noteListController.openNoteGroup(group);
    }

    public static void dismissBusyDialog(LoadingDialog loadingDialog, String value) {
        loadingDialog.dismiss();
    }

    private void onGalleryBatchDone(NoteGroup group, ArrayList<NoteItem> paths) {
        noteListController.openNoteGroup(group);
    }

    @Override
    public void onBackPressed() {
        if (noteListController.popupLayout.getVisibility() == View.VISIBLE) {
            noteListController.popupLayout.setVisibility(View.GONE);
            noteListController.popupMask.setVisibility(View.GONE);
        } else if (fabMenu.isOpened()) {
            fabMenu.close(true);
        } else if (tagLayout.getVisibility() == View.VISIBLE) {
            tagLayout.setVisibility(View.GONE);
            setSelectMode(false);
            noteListController.setSelectable(false);
            // Closing the tag panel reloads the tag filter when one is active, since
            // setSelectable(false) alone would keep the current list.
            if (tagId != 0) {
                noteListController.setTagFilter(tagId);
            }
        } else if (moveLayout.getVisibility() == View.VISIBLE) {
            // Inside a destination folder, back pops both browser stacks together and opens the
            // parent. At the destination root it leaves move mode and saves the list's folder.
            if (navigationStack.currentParentId != 0) {
                navigationStack.parentIdStack.remove(navigationStack.parentIdStack.size() - 1);
                navigationStack.titleStack.remove(navigationStack.titleStack.size() - 1);
                navigationStack.setFolderName(navigationStack.titleStack.get(navigationStack.titleStack.size() - 1));
                navigationStack.openFolder(navigationStack.parentIdStack.get(navigationStack.parentIdStack.size() - 1));
            } else {
                fabMenu.setVisibility(View.VISIBLE);
                moveLayout.setVisibility(View.GONE);
                permissionHelper.setInt("last_parent_folder_id", noteListController.currentFolderId);
                setSelectMode(false);
                noteListController.setSelectable(false);
            }
        } else if (singleActivityLayout.getVisibility() == View.VISIBLE) {
            // Leaving selection mode restores the toolbar and ad, clears selections and reloads
            // the folder.
            moreIcon.setVisibility(View.VISIBLE);
            fabMenu.setVisibility(View.VISIBLE);
            selectText.setVisibility(View.GONE);
            if (noteListController.currentFolderId != 0) {
                actionIcon.setImageResource(R.drawable.ic_arrow_back);
                arrowDownIcon.setVisibility(View.GONE);
            } else {
                actionIcon.setImageResource(R.drawable.ic_setting);
                arrowDownIcon.setVisibility(View.VISIBLE);
            }
            searchButtonLayout.setVisibility(View.VISIBLE);
            singleActivityLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            noteListController.setSelectable(false);
            noteListController.selectAll(false);
            selectText.setText(getString(R.string.select_all));
            noteListController.loadFolder(noteListController.currentFolderId);
            noteListController.updateTitle(noteListController.titleStack.get(noteListController.titleStack.size() - 1), true);
        } else if (searchLayout.getVisibility() == View.VISIBLE) {
            actionLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);
            noteListController.searchView.setVisibility(View.GONE);
            if (noteListController.currentFolderId != 0) {
                actionIcon.setImageResource(R.drawable.ic_arrow_back);
                arrowDownIcon.setVisibility(View.GONE);
            } else {
                actionIcon.setImageResource(R.drawable.ic_setting);
                arrowDownIcon.setVisibility(View.VISIBLE);
            }
            noteListController.loadFolder(noteListController.currentFolderId);
        } else if (noteListController.currentFolderId != 0) {
            NoteGroupController controller = noteListController;
            controller.parentIdStack.remove(controller.parentIdStack.size() - 1);
            controller.titleStack.remove(controller.titleStack.size() - 1);
            controller.updateTitle(controller.titleStack.get(controller.titleStack.size() - 1), true);
            noteListController.loadFolder(noteListController.parentIdStack.get(noteListController.parentIdStack.size() - 1));
            noteListController.refreshNavigation();
        } else {
            showRatingPrompt();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // With app lock on, the fingerprint dialog opens first. Its callback keeps the dialog in
        // the inherited field.
        if (permissionHelper.isAppLock()) {
            DialogHelper.getInstance().showAppLockFingerprintDialog(this, permissionHelper, (dialogObj, response) -> onStartupDialogShown(dialogObj, response));
        }
        checkTutorial();
        scheduleDailyAlarm();
        applySavedLanguage();
        // "migration" is set to false on every start.
        permissionHelper.setBoolean("migration", false);
        FileUtil.runGarbageCollection();
        initViews();
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermissionsThenStart(this);
        } else {
            FileUtil.invokeCallback(this, () -> onLegacyReady());
        }
        // The RAM size is measured once and then read from the stored value on later starts.
        if (permissionHelper.getRamSize() <= 0.0f) {
            permissionHelper.setRamSize(ScanGeometry.getTotalMemoryGb());
        }
        File pdfDir = getPdfDirectory();
        if (!pdfDir.exists()) {
            pdfDir.mkdirs();
        }
        // Ad view at 120 dp height. onResume collapses it to wrap content for premium users.
        adContainer = findViewById(R.id.adView);
        adContainer.setHeight(AdsHelper.dpToPx(120));
        adContainer.init(this, AdsManager.getInstance().getAdManager(), 2);
        adContainer.refreshAd();
        noteListController.refreshView();
        noteListController.reloadContent();
        fabMenu.setClosedOnTouchOutside(true);
        // Listeners are attached last because the buttons they use are assigned in initViews.
        findViewById(R.id.loutActionBar).setOnClickListener(this::onActionBarClick);
        findViewById(R.id.fabGallery).setOnClickListener(this::onGalleryClick);
        findViewById(R.id.fabCamera).setOnClickListener(this::onCameraClick);
        findViewById(R.id.fabFile).setOnClickListener(this::onFileImportClick);
        findViewById(R.id.main_toolbar1).setOnClickListener(this::onToolbarClick);
        findViewById(R.id.loutSetting).setOnClickListener(this::onSettingsButtonClick);
        renameButton.setOnClickListener(this::onRenameClick);
        mergeButton.setOnClickListener(this::onMergeClick);
        lockButton.setOnClickListener(this::onLockClick);
        deleteButton.setOnClickListener(this::onDeleteClick);
        moreMenuButton.setOnClickListener(this::onMoreMenuClick);
        findViewById(R.id.loutSelection).setOnClickListener(this::onSelectionButtonClick);
        searchButtonLayout.setOnClickListener(this::onSearchClick);
    }

    private void onStartupDialogShown(Dialog dialogObj, String response) {
        this.dialog = dialogObj;
    }

    public static void onStorageReady() {
    }

    public static void onPermissionReady() {
    }

    public static void onLegacyReady() {
    }

    private void onRenameClick(View v) {
        noteListController.renameSelected();
    }

    private void onMergeClick(View v) {
        noteListController.mergeSelected();
    }

    private void onLockClick(View v) {
        // The cached lock state tells the controller which way to toggle.
        noteListController.toggleLock(isLocked);
    }

    private void onDeleteClick(View v) {
        noteListController.deleteSelected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtil.runGarbageCollection();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileUtil.invokeCallback(this, () -> showScanTutorial());
            } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                DialogHelper.getInstance().showPermissionDialogWithMessage(this, "done");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 3);
            }
        }
        // Code 2 is camera. A grant closes the floating menu and opens the camera in the saved
        // mode; a denial that may no longer show a rationale opens the same dialog as for storage.
        if (requestCode == 2) {
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fabMenu.close(true);
                if (permissionHelper.getBooleanOrDefault("camera_mode", false)) {
                    noteListController.openCameraBatch();
                } else {
                    noteListController.openCamera();
                }
            } else if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && !shouldShowRequestPermissionRationale(permissions[0])) {
                DialogHelper.getInstance().showPermissionDialogWithMessage(this, "done");
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        noteListController.loadFolder(noteListController.currentFolderId);
        Log.d("dadaadadd", "onRestoreInstanceState: "+tagId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (noteListController != null) {
            noteListController.refreshOnResume();
        }
        if (permissionHelper != null && permissionHelper.isPremiumUser()) {
            adContainer.removeAllViews();
            adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adContainer.invalidate();
        }
    }


    /**
     * MoveNotesController must be created before NoteGroupController, which takes it as an
     * argument. setActivity is called last, once the controller exists.
     */
    public final void initViews() {
        renameButton = findViewById(R.id.loutRename);
        mergeButton = findViewById(R.id.loutMerge);
        lockButton = findViewById(R.id.loutLockSingle);
        deleteButton = findViewById(R.id.loutDelete);
        moreMenuButton = findViewById(R.id.loutMoreMenu);
        lockIcon = findViewById(R.id.ic_lock);
        arrowDownIcon = findViewById(R.id.iv_arrow_down);
        actionIcon = findViewById(R.id.iv_action);
        moreIcon = findViewById(R.id.imgMoreBtn);
        selectText = findViewById(R.id.tv_select);
        searchButtonLayout = findViewById(R.id.loutSearchBtn);
        actionLayout = findViewById(R.id.loutAction);
        searchLayout = findViewById(R.id.loutSearchLy);
        fabMenu = findViewById(R.id.fabMenu);
        singleActivityLayout = findViewById(R.id.loutSingleActivity);
        moveLayout = findViewById(R.id.move_layout);
        tagLayout = findViewById(R.id.tag_layout);
        navigationStack = new MoveNotesController(this, permissionHelper, analyticsTracker, this);
        noteListController = new NoteGroupController(this, appSettings, navigationStack, permissionHelper, analyticsTracker);
        exportHelper = new TagEditor(this, analyticsTracker);
        noteListController.setActivity(this);
    }

    @Override
    public void onSelectionLockToggled(boolean allLocked) {
        isLocked = allLocked;
        if (!allLocked) {
            lockIcon.setImageResource(R.drawable.ic_unlock);
        } else {
            lockIcon.setImageResource(R.drawable.ic_lock);
        }
    }

    @Override
    public void onNoteGroupSelected(NoteGroup group) {
        moreIcon.setVisibility(View.VISIBLE);
        fabMenu.setVisibility(View.VISIBLE);
        selectText.setVisibility(View.GONE);
        actionIcon.setImageResource(R.drawable.ic_setting);
        arrowDownIcon.setVisibility(View.VISIBLE);
        singleActivityLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        noteListController.selectAll(false);
        selectText.setText(getString(R.string.select_all));
        noteListController.updateTitle(noteListController.titleStack.get(noteListController.titleStack.size() - 1), true);
        noteListController.refreshView();
        noteListController.openNoteGroup(group);
    }

    /**
     * Builds the rating dialog. ratingScore is a one-element array so the bar listener can store
     * the score and the submit handler can read it. Any exception while building is logged and the
     * dialog does not show.
     */
    public void showRatingDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_d);
            try {
                // getWindow can be null, so a missing window only loses the transparent
                // background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
            RelativeLayout okBtn = dialog.findViewById(R.id.okay);
            RelativeLayout share = dialog.findViewById(R.id.share);
            TextView okText = dialog.findViewById(R.id.okayText);
            TextView cancel = dialog.findViewById(R.id.cancel);
            LinearLayout loutClose = dialog.findViewById(R.id.loutClose);
            loutClose.setOnClickListener(v -> dismissAlertDialog(dialog, v));
            final int[] ratingScore = {0};
            ratingBar.setOnRatingBarChangeListener((arg0, value, arg2) -> onRatingChanged(ratingScore, okText, arg0, value, arg2));
            okBtn.setOnClickListener(v -> onRatingSubmit(ratingScore, okText, dialog, v));
            // Share sends the app's link as plain text through a system chooser; the dialog stays
            // open.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppOpenManager.skipNextShow = true;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.menu_share_link) + "com.continuum.pdf.camera.scanner");
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_link_using)));
                }
            });
            cancel.setOnClickListener(v -> onRatingExit(dialog, v));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissAlertDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void showSelectionMenuAfterAd(int[] icons, String[] labels, NoteGroupItem selectedItems) {
        showSelectionMenu(icons, labels, selectedItems);
    }

    private void onStorageDialogResult(LoadingDialog loadingDialog, String sortingOrder) {
        noteListController.refreshView();
    }

    private void onGalleryDialogResult(LoadingDialog loadingDialog, String sortingOrder) {
        noteListController.refreshView();
    }

    /**
     * Shows the action sheet for the selection. Choices return through onFabMenuItemClick with
     * positions matching the arrays built in onMoreMenuClick.
     */
    public final void showSelectionMenu(int[] icons, String[] labels, NoteGroupItem selectedItem) {
        BottomSheetHelper.showNoteOrFolderSheet(this, labels, icons, 2, null, selectedItem, this::onFabMenuItemClick);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.wrap(base));
    }
}
