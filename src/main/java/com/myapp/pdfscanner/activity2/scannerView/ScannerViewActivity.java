/*
 * Shows scanned pages as a horizontal strip of thumbnails and lets the user retake, delete,
 * rotate, recrop or preview the page currently in view. When done, it either hands the edited crop
 * data back to its caller or imports the pages into a note group. Intent extras and views are
 * loaded by initIntentAndViews. CropProcessTask (or CropImagesTask, through its listener) produces
 * CropItem lists, and updateList shows them through a new ThumbnailAdapter and
 * CustomGridLayoutManager. Each page action reads its index from
 * layoutManager.findFirstVisibleItemPosition(), so adapter and layoutManager must exist before any
 * button handler runs. Slow work runs in AsyncTask subclasses on the thread pool executor; each
 * shows a DialogHelper progress dialog and updates the adapter in onPostExecute.
 */
package com.myapp.pdfscanner.activity2.scannerView;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.activity.scanner.ScannerActivity;
import com.myapp.pdfscanner.customGallery.ImagesSelectorActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.utils.ImageUtil;

import app.callback.ExportCallback2;
import app.crop.AutoCropDetector;
import app.dialog.LoadingDialog;
import app.onboard.OnboardingActivity;
import app.scan.BitmapUtils;
import app.scan.BottomSheetHelper;
import app.scan.CropImagesTask;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.PageImportTask;
import app.scan.ScanGeometry;
import app.scanner.clicks.PrimaryClickListener;
import app.scanner.clicks.ScanErrorListener;
import app.scanner.clicks.ScanListListener;
import app.scanner.clicks.ScanResultListener;
import app.scanner.clicks.ScanStatusListener;
import app.scanner.clicks.ScannerBitmapCallback;
import app.scanner.clicks.ScannerResultCallback;
import app.scanner.clicks.ScannerViewClickListener;
import app.scanner.clicks.ScannerViewClickListener2;
import app.scanner.clicks.ScannerViewClickListener3;
import app.scanner.clicks.ScannerViewClickListener4;
import app.scanner.clicks.ScannerViewClickListener5;
import app.scanner.clicks.ScannerViewClickListener6;
import app.scanner.clicks.SecondaryClickListener;
import crop.CropItem;
import crop.ThumbnailAdapter;
import locale.LocaleHelper;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * The adapter is created in updateList with this activity as both its context and its
 * SelectionListener, so selection callbacks from the thumbnail strip land here.
 */
public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {
    /**
     * The gallery result arrives under this code, and onActivityResult takes only the first entry
     * of its "selector_results" list.
     */
    private static final int OPEN_GALLERY_REQUEST_CODE = 2313;
    /**
     * The camera result arrives under this code, and onActivityResult reads the new picture's
     * location from the "uri_new" string extra.
     */
    private static final int OPEN_CAMERA_REQUEST_CODE = 4112;
    /**
     * imageView and labelView are the targets that adapter.bindPreview fills in updateThumbnail.
     */
    public ImageView imageView;
    public TextView labelView;
    /**
     * Null until updateList runs; most handlers and tasks dereference it directly, so it must be
     * set before any page action.
     */
    public ThumbnailAdapter adapter;
    /**
     * Replaced on every updateList call; its first visible item position is the "current page"
     * index for delete, edit, preview, rotate and retake.
     */
    public CustomGridLayoutManager layoutManager;
    /**
     * Holds the page counter text that updateImageCount builds from the visible position and the
     * adapter's item count.
     */
    public TextView countText;
    /**
     * Not a column count: showImageSourceDialog stores the first visible position here before a
     * retake, and getSelectedCount hands it to ImageLoadTask to pick the item to overwrite and
     * replace.
     */
    public int columnCount;
    /**
     * Starts empty but is replaced by the "pathArrayList" extra in initIntentAndViews, which
     * leaves it null when the extra is absent; onCreate branches on that null check.
     */
    public ArrayList<String> pathList = new ArrayList<>();
    /**
     * Receives the position of each removed page in removal order, with repeats possible. Each
     * entry refers to the list as it was at that removal. It is returned to the caller under
     * "integerArrayList".
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Set by both rotations and by any successful activity result. In edit mode onBackPressed sets
     * a result only while this is true.
     */
    public boolean imageChanged = false;
    /**
     * Unwrapped from the Parcelable intent extra keyed by NoteGroup's simple class name, and
     * handed to PageImportTask when pages are saved.
     */
    public NoteGroup noteGroup;
    /**
     * currentTitle comes from "inputType": onBackPressed compares it to "gallery", and it is
     * forwarded to the editor and to CropImagesTask. currentSubtitle comes from "filterName" and
     * goes to PageImportTask.
     */
    public String currentTitle, currentSubtitle;
    /**
     * From the "editMode" extra, false when absent; it selects between returning crop data and
     * saving into the group.
     */
    public boolean editMode;
    /**
     * From the "autoCrop" extra, true when absent; it is only passed on to CropImagesTask.
     */
    public boolean autoCrop;

    public LinearLayout bottomLayout;
    /**
     * Receives a fresh layout manager and adapter on each updateList call.
     */
    public RecyclerView recyclerView;

    /**
     * Static accessors over this activity's state; inside this file the inner tasks reach the
     * adapter, the retake position, the path list, updateList and openNoteGroup through them.
     */
    public static CustomGridLayoutManager accessLayoutManager(ScannerViewActivity activity) {
        return activity.layoutManager;
    }

    public static ImageView accessImageView(ScannerViewActivity activity) {
        return activity.imageView;
    }

    public static TextView accessLabelView(ScannerViewActivity activity) {
        return activity.labelView;
    }

    public static ThumbnailAdapter getAdapter(ScannerViewActivity activity) {
        return activity.adapter;
    }

    public static TextView accessCountText(ScannerViewActivity activity) {
        return activity.countText;
    }

    public static void openGroup(ScannerViewActivity activity, NoteGroup group) {
        activity.openNoteGroup(group);
    }

    /**
     * Returns the live pathList as a raw ArrayList, so readers cast each element, as
     * processCropPoints does with (String); changes made through it change the activity's list.
     */
    public static ArrayList getSelectedPaths(ScannerViewActivity activity) {
        return activity.pathList;
    }

    /**
     * Raw parameter: the unchecked call passes whatever list it gets to updateList, so its
     * elements must be CropItem or the adapter fails when it reads them.
     */
    public static void updateList(ScannerViewActivity activity, ArrayList list) {
        activity.updateList(list);
    }

    /**
     * Returns columnCount, the position captured in showImageSourceDialog; ImageLoadTask uses it
     * both to find the file to write and the item to replace.
     */
    public static int getSelectedCount(ScannerViewActivity activity) {
        return activity.columnCount;
    }

    // Bridges for the listeners in app.scanner.clicks. The on*Click names are the ones those listeners call; each
    // runs the handler of the view its listener is set on in onCreate (loutDelete, loutEdit, loutSelection,
    // rotate_left_ib, rotate_right_ib, ok_ib).
    public static void onShareClick(ScannerViewActivity activity, View view) {
        activity.confirmDelete(view);
    }

    public static void onDeleteClick(ScannerViewActivity activity, View view) {
        activity.openEditor(view);
    }

    public static void onSearchClick(ScannerViewActivity activity, View view) {
        activity.updateThumbnail(view);
    }

    public static void onMoveClick(ScannerViewActivity activity, View view) {
        activity.rotateSelectedPages(view);
    }

    public static void onPrintClick(ScannerViewActivity activity, View view) {
        activity.rotatePageRight(view);
    }

    public static void onExportClick(ScannerViewActivity activity, View view) {
        activity.onDoneClicked(view);
    }

    public static void onBackClick(ScannerViewActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void onRetakeClick(ScannerViewActivity activity, View view) {
        activity.showImageSourceDialog(view);
    }

    /**
     * Routes the chosen entry of the retake sheet, where index 0 is camera and 1 is gallery,
     * matching the options array built in showImageSourceDialog.
     */
    public static void onSourceSelected(ScannerViewActivity activity, int source) {
        activity.startImageSource(source);
    }

    /**
     * Runs the delete with the dialog that must be dismissed afterwards; the title is passed
     * through but deleteSelectedPages does not read it.
     */
    public static void onDeleteConfirmed(ScannerViewActivity activity, LoadingDialog dialog, String title) {
        activity.deleteSelectedPages(dialog, title);
    }

    /**
     * Leads to closeDialog, which skips this class's onBackPressed so the discard prompt is not
     * raised a second time.
     */
    public static void onDiscardConfirmed(ScannerViewActivity activity, LoadingDialog dialog, String title) {
        activity.closeDialog(dialog, title);
    }

    private void closeDialog(LoadingDialog loadingDialog, String noteTitle) {
        // The dialog is dismissed before leaving so the window is not shown over a finishing
        // activity.
        loadingDialog.dismiss();
        // super.onBackPressed finishes without the gallery check; calling the overridden version
        // here would show the discard dialog again whenever bitmaps remain.
        super.onBackPressed();
    }

    private void onBackClicked(View view) {
        // Routed through the overridden onBackPressed so the on-screen back button follows the
        // same result rules as the system back key.
        onBackPressed();
    }

    // 1 picks a single image from the gallery, 0 opens the camera for a retake
    private void startImageSource(int source) {
        // The single-image limit and "isSelectionLimit" keep the selector to one picture, since
        // only the first result is used; any source value other than 0 or 1 starts nothing.
        if (source == 1) {
            Intent galleryIntent = new Intent(this, ImagesSelectorActivity.class);
            galleryIntent.putExtra("selector_min_image_size", 100000);
            galleryIntent.putExtra("selectionLimit", 1);
            galleryIntent.putExtra("isSelectionLimit", true);
            startActivityForResult(galleryIntent, OPEN_GALLERY_REQUEST_CODE);
        } else if (source == 0) {
            // The camera is opened as a retake with "signFlag" off, and its result comes back
            // under OPEN_CAMERA_REQUEST_CODE.
            Intent cameraIntent = new Intent(this, CameraActivity.class);
            cameraIntent.putExtra("signFlag", false);
            cameraIntent.putExtra("isRetake", true);
            startActivityForResult(cameraIntent, OPEN_CAMERA_REQUEST_CODE);
        }
    }

    private void showImageSourceDialog(View view) {
        // The page in view is remembered now, while the sheet is open, so the picture that comes
        // back later replaces that page even after the activity is paused for the camera or
        // gallery.
        columnCount = layoutManager.findFirstVisibleItemPosition();

        // Options and icons are parallel arrays: index 0 is camera with ic_camera, index 1 is
        // gallery with ic_jpg, and the chosen index reaches startImageSource through
        // onSourceSelected.
        String[] options = new String[]{getResources().getString(R.string.camera), getResources().getString(R.string.gallery)};

        int[] icon = new int[]{R.drawable.ic_camera, R.drawable.ic_jpg};
        String title = getString(R.string.retake);
        // ScanStatusListener receives the choice from the bottom sheet built by BottomSheetHelper.
        ScanStatusListener a = new ScanStatusListener(this);
        BottomSheetHelper.showTitledChoiceSheet(this, title, options, icon, 1, a);
    }

    private void deleteSelectedPages(LoadingDialog di, String title) {
        // The delete acts on the page in view; with pages A, B, C and B visible, index is 1.
        int index = layoutManager.findFirstVisibleItemPosition();
        ThumbnailAdapter current = adapter;
        // Only remove a page when the adapter exists and still holds pages
        if (current != null && current.getItemCount() != 0) {
            // The position is recorded before the adapter removes it, so the caller receives the
            // index in the list as it stood at deletion time.
            selectedPositions.add(Integer.valueOf(index));
            adapter.removePage(index);
        }
        // The dialog is dismissed on both paths, so confirming with no pages still closes it.
        di.dismiss();
    }

    private void confirmDelete(View view) {

        DialogHelper dh = DialogHelper.getInstance();

        // The Delete string serves as both title and positive button; ScanErrorListener receives
        // the answer, and the delete itself happens in deleteSelectedPages.
        dh.showConfirmDialog(this,
                getString(R.string.Delete),
                getString(R.string.delete_message),
                getString(R.string.Delete),
                getString(R.string.cancel),
                new ScanErrorListener(this));
    }

    private void openEditor(View view) {
        // The editor opens on the page in view, and the same position is sent along and returned
        // with the result so onActivityResult can update that item.
        int position = layoutManager.findFirstVisibleItemPosition();

        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("EditMode", true);
        // Path and crop points are taken at the same index from the adapter's parallel lists.
        intent.putExtra("path", adapter.getPaths().get(position));
        // The cast selects the Object[] overload of Arrays.toString, giving one string with the
        // page's points in bracketed, comma-separated form.
        intent.putExtra("editCropPoint", Arrays.toString((Object[]) adapter.getCropPoints().get(position)));
        intent.putExtra("position", position);
        intent.putExtra("inputType", currentTitle);
        // Request code 2 is matched in onActivityResult, which applies the returned crop to the
        // sent position.
        startActivityForResult(intent, 2);
    }

    private void updateThumbnail(View view) {
        int position = layoutManager.findFirstVisibleItemPosition();

        // Fills the preview image and label with the page in view.
        adapter.bindPreview(
                position,
                imageView,
                labelView
        );
    }

    private void rotateSelectedPages(View view) {
        int position = layoutManager.findFirstVisibleItemPosition();
        // Marks the data as changed before the task starts, so an edit-mode back press returns
        // results even if the user leaves while the task runs.
        imageChanged = true;
        // The empty Bitmap array only fixes the runtime type that doInBackground casts;
        // saveRotatedBitmap loads the page from its path instead.
        new RotateImageTask(position, adapter.getPaths().get(position), -90, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[0]);
    }

    // Imports the captured camera pages into the current group in the background
    public void startCameraProcessing(final ArrayList<String> imagePaths, ArrayList<Point[]> cropPoints, ArrayList<Point[]> adjustPoints) {
        // resultHandler, noteGroup and currentSubtitle are read when the task is built; "camera"
        // labels the source of the pages.
        new PageImportTask(this, this.resultHandler, this.noteGroup, imagePaths, cropPoints, adjustPoints, "camera", this.currentSubtitle, new ExportCallback2() {
            @Override
            public void onComplete(NoteGroup noteGroup) {
                // openNoteGroup finishes this activity, but the flag update on the next line still
                // runs because finish only schedules the close.
                ScannerViewActivity.openGroup(ScannerViewActivity.this, noteGroup);
                // The flag of the saved group is reset to 0 through the same resultHandler the
                // import task was given.
                ScannerViewActivity.this.resultHandler.updateNoteGroupFlag(noteGroup.id, 0);
            }

            @Override
            public void onFileReady(String str, String str2) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(" : ");
                Log.i("new_Image : ", sb.toString());
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void attachBaseContext(Context context) {
        String s = "\u06e1\u06d6\u06e7\u06ec\u06d6\u06d6\u06ec\u06e2\u06d8\u06dc\u06dc\u06e1\u06d8\u06d8\u06da\u06db\u06ec\u06ec\u06db\u06e4\u06e0\u06e2\u06e7\u06d6\u06da\u06d8\u06e4\u06e5";
        // Each pass maps the key string's hashCode, XORed with the two constants, to a case; a
        // case either sets the next key and continues, or returns.
        while (true) {
            switch (s.hashCode() ^ 0x3c5 ^ 0x10c43e2d) {
                case -1079569471:
                    // LocaleHelper.wrap replaces the base context the framework attaches, so
                    // resources loaded later in this activity resolve through the wrapped context.
                    super.attachBaseContext(LocaleHelper.wrap(context));
                    s = "\u06dc\u06da\u06e8\u06d8\u06e1\u06da\u06e1\u06eb\u06e6\u06da\u06d6\u06e0\u06e0\u06e5\u06e7\u06d6\u06d8";
                    continue;
                case 20485851:
                    s = "\u06e2\u06d8\u06ec\u06e0\u06e8\u06e1\u06db\u06d9\u06e2\u06e0\u06ec\u06d8\u06d8\u06e6\u06d9\u06dc\u06ec\u06e1\u06d6\u06e0\u06eb\u06ec\u06d9\u06dc\u06dc\u06d8\u06e1";
                    continue;
                case 482597710:
                    s = "\u06e1\u06e0\u06ec\u06df\u06df\u06e6\u06d8\u06d6\u06e7\u06dc\u06e4\u06e6\u06db\u06df\u06e4\u06d8\u06ec\u06e0\u06e0\u06df\u06e2";
                    continue;
                case 494202077:
                    return;
                default:
                    continue;
            }
        }
    }

    public final void initIntentAndViews() {
        // Loads the intent extras into fields and finds the views. findViewById needs the content
        // view, so this must run after setContentView or the view fields come back null.
        String s = "\u06db\u06ec\u06e6\u06d8\u06e7\u06d9\u06e8\u06d8\u06e0\u06e1\u06db\u06e6\u06e6\u06d8\u06e5\u06e6\u06dc\u06db\u06e8\u06dc\u06d8\u06ec\u06d6\u06d9\u06ec\u06e4";
        while (true) {
            switch (s.hashCode() ^ 0xfc ^ 0xf1963f25) {
                case -1963073554:
                    // Parceler's unwrap turns the Parcelable extra back into the NoteGroup model;
                    // the key is the class's simple name.
                    noteGroup = (NoteGroup) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra(NoteGroup.class.getSimpleName()));
                    s = "\u06dc\u06d7\u06db\u06df\u06ec\u06e5\u06e0\u06db\u06db\u06e6\u06dc\u06d8\u06e6\u06e4\u06ec\u06e5\u06d6\u06e7";
                    continue;
                case -1898638259:
                    // countText is the page counter written by updateImageCount.
                    countText = findViewById(com.continuum.pdf.camera.scanner.R.id.TxtImageCount);
                    s = "\u06ec\u06df\u06e1\u06db\u06dc\u06eb\u06e5\u06d8\u06d9\u06e6\u06dc\u06e6\u06e6\u06dc\u06e5\u06db\u06d8\u06dc\u06da\u06dc\u06d6\u06d8\u06df\u06da\u06e6\u06db\u06e7\u06e6\u06d8";
                    continue;
                case -1512413459:
                    labelView = findViewById(com.continuum.pdf.camera.scanner.R.id.tv_selection);
                    s = "\u06ec\u06e1\u06e7\u06d8\u06e6\u06ec\u06e8\u06d8\u06d9\u06e6\u06dc\u06ec\u06e0\u06e1\u06d8\u06d8\u06d7\u06e2\u06d8\u06db\u06e6\u06d8\u06e1\u06e1\u06e0\u06dc\u06d8\u06e8";
                    continue;
                case -1352860778:
                    // The RecyclerView holding the thumbnail strip; updateList sets its layout
                    // manager and adapter.
                    recyclerView = findViewById(com.continuum.pdf.camera.scanner.R.id.photo_vp);
                    s = "\u06e5\u06ec\u06e7\u06df\u06db\u06d8\u06d8\u06d7\u06e6\u06d6\u06d8\u06e2\u06df\u06df\u06e5\u06d8\u06df\u06d8\u06d8\u06eb\u06e7\u06d8\u06e5\u06d8";
                    continue;
                case -740419486:
                    // currentSubtitle later labels the pages saved by PageImportTask.
                    currentSubtitle = getIntent().getStringExtra("filterName");
                    s = "\u06ec\u06e5\u06eb\u06e4\u06e4\u06e1\u06d8\u06e8\u06d9\u06ec\u06e2\u06e8\u06e6\u06e4\u06e6\u06e2\u06e1\u06d9\u06dc\u06df\u06d6\u06d8";
                    continue;
                case -681537801:
                    // A missing extra means false, so the screen saves into the group rather than
                    // returning crop data.
                    editMode = getIntent().getBooleanExtra("editMode", false);
                    s = "\u06ec\u06e6\u06e6\u06d8\u06d9\u06e1\u06d8\u06e1\u06e2\u06e6\u06da\u06d9\u06d8\u06e8\u06da\u06d8\u06d9\u06eb\u06db\u06dc\u06dc";
                    continue;
                case -615987657:
                    bottomLayout = findViewById(com.continuum.pdf.camera.scanner.R.id.loutBottom);
                    s = "\u06d9\u06ec\u06e0\u06e6\u06ec\u06df\u06e2\u06e5\u06e5\u06da\u06e1\u06d8\u06ec\u06e5\u06d8\u06d8";
                    continue;
                case -12913535:
                    imageView = findViewById(com.continuum.pdf.camera.scanner.R.id.ic_selection);
                    s = "\u06e6\u06e5\u06d6\u06d8\u06db\u06db\u06d6\u06d8\u06e8\u06e4\u06e1\u06e4\u06df\u06e5\u06d8\u06d9\u06d9\u06e8\u06d8\u06d6\u06e8\u06e7\u06d8\u06e8\u06e5\u06d7\u06db\u06e5\u06e7\u06da\u06d8\u06d8";
                    continue;
                case 65147999:
                    return;
                case 1046891254:
                    // A missing extra means true, and the value only matters when CropImagesTask
                    // builds the pages.
                    autoCrop = getIntent().getBooleanExtra("autoCrop", true);
                    s = "\u06eb\u06e5\u06d7\u06e8\u06d8\u06dc\u06d8\u06d6\u06e5\u06d9\u06d6\u06d6\u06e7\u06d8\u06ec\u06df\u06e4\u06db\u06da\u06e8\u06d8";
                    continue;
                case 1492276823:
                    // This assignment overwrites the empty list from the field initializer and can
                    // set null, which onCreate checks for.
                    pathList = getIntent().getStringArrayListExtra("pathArrayList");
                    s = "\u06d8\u06ec\u06dc\u06da\u06df\u06d9\u06e4\u06db\u06ec\u06da\u06d7\u06d6\u06e4\u06e6\u06e5\u06d8\u06d7\u06d9\u06e7\u06e0\u06e6\u06e8\u06d8\u06d6\u06e4\u06e5\u06d8";
                    continue;
                case 1779807515:

                    // A missing "inputType" leaves currentTitle null, and onBackPressed calls
                    // equals on it outside edit mode.
                    currentTitle = getIntent().getStringExtra("inputType");
                    s = "\u06ec\u06ec\u06da\u06e5\u06d6\u06db\u06df\u06e0\u06d9\u06e7\u06eb\u06d6\u06d8\u06ec\u06e4\u06e7\u06e6\u06e7\u06e6\u06da\u06e8\u06dc\u06d8";
                    continue;
                case 1927531903:
                    s = "\u06e2\u06e5\u06ec\u06e1\u06e1\u06da\u06e4\u06ec\u06dc\u06ec\u06dc\u06ec\u06e0\u06e2\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
 
    @Override
    public void updateImageCount(int pos) {
        // Builds and shows a page counter such as "2 of 5"; the key-driven loop also holds a check
        // for an empty adapter and a null adapter, and a case that leaves through onBackPressed.
        String s = "\u06e2\u06e0\u06e2\u06d6\u06ec\u06d9\u06d9\u06d6\u06e8\u06e4\u06d6\u06e7\u06e8\u06e4\u06d6\u06d8\u06e0\u06da\u06da\u06dc\u06e1\u06d6";
        String view = null;
        StringBuilder sb = null;
        outer:
        while (true) {
            switch (s.hashCode() ^ 0x227 ^ 0x3feb6672) {
                case -2123531806:
                    // Leaving through the overridden onBackPressed applies the edit, gallery or
                    // plain result rules rather than simply finishing.
                    onBackPressed();
                    s = "\u06e7\u06e7\u06d6\u06d9\u06e4\u06dc\u06e4\u06d7\u06e8\u06d8\u06d6\u06d7\u06e6\u06e4\u06e1\u06e1\u06d8\u06eb\u06e5\u06e8";
                    continue;
                case -1977856255:
                    sb.append(" ");
                    s = "\u06dc\u06ec\u06d6\u06d8\u06da\u06df\u06e4\u06e6\u06d6\u06e6\u06d8\u06e6\u06e2\u06d7\u06d9\u06db\u06eb\u06d8\u06e2\u06db\u06e2\u06df\u06df\u06e0\u06e5\u06df\u06e8\u06d6\u06d8";
                    continue;
                case -1614285237:
                    // The separator word comes from R.string.of, so the counter follows the app
                    // locale set in attachBaseContext.
                    sb.append(getString(com.continuum.pdf.camera.scanner.R.string.of));
                    s = "\u06e5\u06da\u06db\u06e5\u06e5\u06e5\u06d9\u06d6\u06eb\u06eb\u06d9\u06e6\u06e6\u06d7\u06d7";
                    continue;
                case -1358509983:
                    // The total is the adapter's current item count, so it drops by one after each
                    // deleteSelectedPages removal.
                    sb.append(adapter.getItemCount());
                    s = "\u06e1\u06e7\u06e6\u06d8\u06d7\u06e1\u06e5\u06d8\u06db\u06d7\u06e1\u06eb\u06dc\u06d8\u06e4\u06df\u06e6\u06da\u06e2\u06e6\u06d8\u06e8\u06e4\u06e6\u06d8";
                    continue;
                case -1323728312:
                    sb.append(" ");
                    s = "\u06e0\u06e2\u06e5\u06d8\u06e2\u06df\u06ec\u06df\u06dc\u06d6\u06dc\u06e8\u06e1\u06e6\u06db\u06e2\u06e4\u06e2\u06e6\u06d8\u06e2\u06e2\u06db";
                    continue;
                case -1126568174:
                    s = "\u06e0\u06e2\u06d6\u06eb\u06e0\u06e4\u06db\u06dc\u06e8\u06d8\u06da\u06df\u06e2\u06da\u06d9\u06dc";
                    continue;
                case -156999172:
                    // countText receives the finished string built in the StringBuilder.
                    countText.setText(view);
                    s = "\u06ec\u06e8\u06e7\u06ec\u06d7\u06e6\u06e7\u06e0\u06dc\u06d8\u06e2\u06e0\u06e6\u06ec\u06d8\u06d8\u06d8\u06ec\u06e5\u06dc\u06dc\u06e8\u06d7\u06d9\u06e1\u06e0\u06d8\u06ec\u06e0";
                    continue;
                case 320438026:
                    sb = new StringBuilder();
                    s = "\u06eb\u06d8\u06e6\u06d8\u06e8\u06ec\u06e0\u06e8\u06d7\u06e5\u06d8\u06e1\u06dc\u06e2\u06e6\u06e8\u06eb";
                    continue;
                case 518352500:
                    // Adding one turns the zero-based position into a page number: position 1 of
                    // five pages shows as page 2.
                    sb.append(pos + 1);
                    s = "\u06e8\u06e0\u06e4\u06d6\u06d7\u06eb\u06e1\u06e6\u06d8\u06e7\u06db\u06db\u06e8\u06e1\u06db\u06eb\u06df\u06e8\u06d8";
                    continue;
                case 716886097:
                    // Here the parameter is replaced by the layout manager's first visible
                    // position, so the shown number follows the scroll state rather than the value
                    // passed in.
                    pos = layoutManager.findFirstVisibleItemPosition();

                    s = "\u06e0\u06e6\u06e7\u06e2\u06da\u06e4\u06db\u06db\u06d9\u06e0\u06df\u06da\u06e0\u06dc\u06e8\u06db\u06e4\u06dc\u06d8\u06e2\u06df\u06d9\u06dc\u06e5\u06e0";
                    continue;
                case 1148234409:
                    view = sb.toString();
                    s = "\u06eb\u06d9\u06d6\u06d8\u06e8\u06e8\u06e4\u06e8\u06e8\u06e5\u06e7\u06db\u06e1\u06d8\u06db\u06e4\u06d8\u06e1\u06d7\u06d8\u06d8";
                    continue;
                case 1484475417: {
                    String s2 = "\u06eb\u06d7\u06e1\u06d8\u06df\u06eb\u06e4\u06e0\u06e8\u06e5\u06e2\u06df\u06dc\u06e7\u06df\u06d6\u06d8\u06e5\u06e5\u06e5";
                    while (true) {
                        switch (s2.hashCode() ^ 0xc668effc) {
                            case -913424023:
                                s = "\u06e7\u06e7\u06d6\u06d9\u06e4\u06dc\u06e4\u06d7\u06e8\u06d8\u06d6\u06d7\u06e6\u06e4\u06e1\u06e1\u06d8\u06eb\u06e5\u06e8";
                                continue outer;
                            case -79759427:
                                s = "\u06ec\u06e0\u06e6\u06e0\u06e4\u06e1\u06d8\u06db\u06dc\u06df\u06e7\u06ec\u06e1\u06df\u06e8\u06eb";
                                continue outer;
                            case 571562018:
                                s2 = "\u06d9\u06e5\u06d8\u06e4\u06d8\u06df\u06d6\u06df\u06dc\u06d8\u06dc\u06e1\u06e0\u06e2\u06ec\u06e8\u06d8\u06d6\u06d8\u06e1\u06d8\u06e8\u06df";
                                continue;
                            case 1845899816:
                                // Selects the next key by whether the adapter has no items left,
                                // for instance after the last page has been deleted.
                                s2 = adapter.getItemCount() == 0
                                        ? "\u06eb\u06dc\u06e1\u06eb\u06e8\u06e8\u06e1\u06e8\u06e2\u06d9\u06ec\u06d6\u06d8\u06d7\u06eb\u06d9\u06db\u06e5\u06d8"
                                        : "\u06e1\u06e5\u06e7\u06d8\u06e7\u06d7\u06ec\u06e7\u06eb\u06e4\u06d7\u06ec\u06e7\u06d7\u06d7\u06db\u06e1\u06d8\u06d8\u06e5\u06e1\u06e1\u06d8\u06e0\u06d8\u06df";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1720605662:
                    return;
                case 1823132742: {
                    String s2 = "\u06dc\u06d7\u06dc\u06d8\u06df\u06d9\u06e1\u06d8\u06e1\u06df\u06d8\u06e1\u06da\u06e0\u06d8\u06e1\u06da\u06d8\u06dc\u06e4\u06d8\u06d8\u06d9\u06d8\u06e5\u06d8\u06d9\u06d6\u06e8\u06d8";
                    while (true) {
                        switch (s2.hashCode() ^ 0x45b9c284) {
                            case -1564617815:
                                s = "\u06e8\u06eb\u06e8\u06e5\u06e2\u06e5\u06d8\u06e0\u06ec\u06db\u06e6\u06ec\u06e8\u06d8\u06eb\u06dc\u06e5";
                                continue outer;
                            case 224863143:
                                // Selects the next key by whether the adapter exists, which
                                // updateList ensures before it calls this method.
                                s2 = adapter != null
                                        ? "\u06e0\u06d6\u06d8\u06d8\u06ec\u06e6\u06db\u06d8\u06e2\u06e8\u06df\u06d9\u06e2\u06d9\u06e2\u06e1\u06d9\u06e6\u06d8\u06e6\u06d7\u06e8"
                                        : "\u06e7\u06e5\u06d9\u06dc\u06d8\u06e1\u06d8\u06e0\u06d7\u06dc\u06dc\u06d7\u06e6\u06dc\u06d8\u06e1\u06db\u06e8\u06dc\u06e8\u06d8\u06db";
                                continue;
                            case 1189003403:
                                s2 = "\u06e2\u06ec\u06e6\u06e8\u06d9\u06dc\u06e1\u06e2\u06d9\u06e5\u06e0\u06dc\u06e2\u06e8\u06eb";
                                continue;
                            case 1667076713:
                                s = "\u06ec\u06e8\u06e7\u06ec\u06d7\u06e6\u06e7\u06e0\u06dc\u06d8\u06e2\u06e0\u06e6\u06ec\u06d8\u06d8\u06d8\u06ec\u06e5\u06dc\u06dc\u06e8\u06d7\u06d9\u06e1\u06e0\u06d8\u06ec\u06e0";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 1984845965:
                    s = "\u06da\u06db\u06d6\u06d9\u06d9\u06e7\u06e1\u06e7\u06ec\u06e6\u06dc\u06e8\u06e1\u06e6\u06e8\u06e5\u06dc\u06d6\u06d8\u06d9\u06e2\u06e4\u06e8\u06e0\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    // In edit mode the changed crop data is returned; pictures picked from the gallery
    // are only discarded after confirmation; otherwise the current selection is returned.
    @Override
    public void onBackPressed() {
        if (editMode) {
            // Without a change nothing is set, so the caller gets the activity's default canceled
            // result.
            if (imageChanged) {
                // Each size array is stored as its Arrays.toString form; a 1080 by 1920 page
                // becomes "[1080, 1920]".
                ArrayList<String> sizeList = new ArrayList<>();
                // The page sizes, not the crop points: the receiver reads each entry as [width, height].
                for (int i = 0; i < adapter.getImageSizes().size(); i++) {
                    sizeList.add(Arrays.toString((int[]) adapter.getImageSizes().get(i)));
                }
                Intent cropIntent = new Intent();
                // "originalCropPointArray" and "integersArrayList" are the same keys
                // processCropPoints reads from its own intent.
                cropIntent.putExtra("pathArrayList", adapter.getPaths());
                cropIntent.putExtra("stringPointArrayList", adapter.getStringPointList());
                cropIntent.putExtra("originalCropPointArray", adapter.getOriginalCropPoints());
                cropIntent.putExtra("integersArrayList", sizeList);
                setResult(RESULT_OK, cropIntent);
            }
            finish();
        } else if (currentTitle.equals("gallery")) {
            // With no bitmaps loaded there is nothing to lose, so the activity closes without
            // asking.
            if (adapter.getBitmapCount() == 0) {
                finish();
            } else {
                // The discard prompt uses ScanResultListener for the answer; closing after a
                // discard goes through closeDialog.
                DialogHelper.getInstance().showMessageDialog(this,
                        getString(com.continuum.pdf.camera.scanner.R.string.note),
                        getString(com.continuum.pdf.camera.scanner.R.string.select_picture_message),
                        getString(com.continuum.pdf.camera.scanner.R.string.discard),
                        getString(com.continuum.pdf.camera.scanner.R.string.cancel),
                        new ScanResultListener(this));
            }
        } else {
            Intent intent = new Intent();
            // pathList is returned as loaded from the intent, since delete does not change this
            // list, together with the removed positions.
            intent.putExtra("pathArrayList", pathList);
            intent.putExtra("integerArrayList", selectedPositions);
            // "bitmapSizeList" carries a single int, the adapter's bitmap count, not a list.
            intent.putExtra("bitmapSizeList", adapter.getBitmapCount());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String innerState = "\u06d8\u06d6\u06dc\u06d8\u06d9\u06db\u06e5\u06d8\u06d8\u06df\u06e7\u06e2\u06e1\u06e5\u06d8\u06e1\u06eb\u06d9\u06e0\u06da\u06e1\u06d7\u06ec\u06e8";
        // Runs the setup steps as cases of a key-driven loop: super.onCreate, setContentView,
        // initIntentAndViews, the click listeners, the cleanup call and one of the two page tasks.
        SwitchLoop:
        while (true) {
            StateSwitch:
            switch (innerState.hashCode() ^ 0x108 ^ 0x9d2ac1e6) {
                case -2054717807:
                    // Each listener gets this activity and reaches its handler through the static
                    // bridges; ok_ib is wired here.
                    findViewById(com.continuum.pdf.camera.scanner.R.id.ok_ib).setOnClickListener(new ScannerViewClickListener6(this));
                    innerState = "\u06e6\u06db\u06e6\u06d8\u06e5\u06e4\u06e8\u06d8\u06d6\u06ec\u06dc\u06d8\u06e5\u06d8\u06eb\u06e2\u06e4\u06dc\u06d8\u06e5\u06e4\u06df\u06e8\u06d6\u06eb\u06e5\u06e2\u06d6\u06d8\u06dc\u06e0\u06e7";
                    continue;
                case -1931313325: {
                    // branches on the edit mode flag
                    String innerCheck = "\u06e5\u06d7\u06db\u06dc\u06e2\u06db\u06e6\u06d9\u06e1\u06e1\u06e7\u06d8\u06e0\u06e8\u06d8\u06d9\u06e5\u06e1\u06d8";
                    while (true) {
                        switch (innerCheck.hashCode() ^ 0xa461be62) {
                            case -659254687:
                                innerCheck = !editMode ? "\u06d8\u06eb\u06e1\u06e2\u06db\u06d8\u06d8\u06e5\u06e1\u06e4\u06d7\u06dc\u06d6\u06d6\u06e5\u06e5\u06d9\u06e2\u06ec"
                                        : "\u06d8\u06dc\u06dc\u06d8\u06d9\u06e0\u06ec\u06d9\u06e5\u06eb\u06e8\u06dc\u06d8\u06e2\u06ec\u06d6\u06d8";
                                continue;
                            case -380079148:
                                innerState = "\u06df\u06e6\u06db\u06e7\u06df\u06e2\u06e5\u06d6\u06e0\u06d8\u06e5\u06e0\u06d9\u06da\u06e8\u06e7\u06e8\u06e1\u06d8";
                                continue SwitchLoop;
                            case 1712085653:
                                innerState = "\u06d9\u06d9\u06e7\u06df\u06ec\u06d8\u06d8\u06db\u06e2\u06e6\u06d8\u06e7\u06ec\u06e4\u06dc\u06e1\u06d8";
                                continue SwitchLoop;
                            case 2009781695:
                                innerCheck = "\u06e6\u06e0\u06e8\u06db\u06da\u06d6\u06e7\u06d9\u06e5\u06d8\u06e6\u06dc\u06e4\u06eb\u06e0\u06e6\u06e7\u06d8\u06d9";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -1737999645:
                    // rotate_left_ib is wired to ScannerViewClickListener4, one of the two
                    // rotation buttons.
                    findViewById(com.continuum.pdf.camera.scanner.R.id.rotate_left_ib)
                            .setOnClickListener(new ScannerViewClickListener4(this));
                    innerState = "\u06e2\u06d7\u06e6\u06e6\u06df\u06e0\u06eb\u06ec\u06d7\u06e6\u06e6\u06e6\u06ec\u06db\u06e1\u06d8\u06e2\u06ec\u06e7\u06da\u06d9\u06d9\u06e6\u06db\u06d7\u06e2\u06eb\u06d6\u06d8";
                    continue;
                case -1673721237:
                    // loutEdit opens the crop editor for the page in view.
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutEdit).setOnClickListener(new ScannerViewClickListener2(this));
                    innerState = "\u06d8\u06eb\u06d8\u06da\u06e7\u06e6\u06e4\u06e7\u06e8\u06d8\u06e0\u06ec\u06e8\u06e4\u06e0\u06d6\u06d6\u06e5\u06e4\u06e8\u06d7\u06e5\u06d8";
                    continue;
                case -1446082596:
                    // loutSelection is wired to ScannerViewClickListener3, the handler that
                    // refreshes the preview for the page in view.
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutSelection)
                            .setOnClickListener(new ScannerViewClickListener3(this));
                    innerState = "\u06e6\u06df\u06d9\u06ec\u06eb\u06dc\u06eb\u06dc\u06d6\u06da\u06d8\u06e6\u06d8\u06e2\u06e6\u06dc\u06d8\u06dc\u06d8\u06e5\u06d8\u06e7\u06eb\u06e1\u06d8\u06db\u06e4\u06d8";
                    continue;
                case -1381489605:
                    // back_ib goes through PrimaryClickListener, and onBackClick routes it to
                    // onBackClicked, so the on-screen back button gets the same result handling as
                    // the system key.
                    findViewById(com.continuum.pdf.camera.scanner.R.id.back_ib).setOnClickListener(new PrimaryClickListener(this));
                    innerState = "\u06d8\u06e8\u06e8\u06d8\u06e7\u06db\u06e7\u06e6\u06db\u06e8\u06e6\u06db\u06e2\u06d7\u06df\u06d8\u06d9\u06db\u06e5\u06e2\u06d7\u06d9\u06d8\u06e4\u06e6\u06d8\u06df\u06da\u06dc";
                    continue;
                case -1347645002:
                    innerState = "\u06d7\u06e4\u06e5\u06d8\u06e1\u06eb\u06d6\u06d8\u06e6\u06eb\u06e1\u06d8\u06dc\u06e7\u06e6\u06e7\u06eb\u06e5\u06e5\u06e4";
                    continue;
                case -1050149397: {
                    // CropProcessTask rebuilds the pages from crop-point extras; the empty String
                    // array only fixes the type that doInBackground casts.
                    new CropProcessTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    innerState = "\u06d6\u06e8\u06e8\u06e5\u06e7\u06e8\u06df\u06db\u06e4\u06e2\u06d7\u06e5\u06d8\u06e5\u06d6\u06e6";
                    continue;
                }
                case -888144534:
                    // rotate_right_ib is wired to ScannerViewClickListener5, the other rotation
                    // button.
                    findViewById(com.continuum.pdf.camera.scanner.R.id.rotate_right_ib)
                            .setOnClickListener(new ScannerViewClickListener5(this));
                    innerState = "\u06e6\u06d8\u06e7\u06e6\u06da\u06d7\u06d8\u06d8\u06d6\u06d8\u06e8\u06e1\u06e6\u06e6\u06db\u06db\u06e1\u06e7\u06e8\u06d8";
                    continue;
                case -736782597:
                    // break leaves the switch, and the statement after it sets the key for the
                    // next pass.
                    break;
                case -516462738:
                    // The layout must be inflated before initIntentAndViews and the listener
                    // wiring call findViewById.
                    setContentView(com.continuum.pdf.camera.scanner.R.layout.activity_scanner_view);
                    innerState = "\u06da\u06d6\u06e7\u06e7\u06e5\u06e1\u06d8\u06e4\u06d7\u06e8\u06da\u06d6\u06e0\u06d8\u06e2\u06d7\u06eb\u06e4\u06eb";
                    continue;
                case -178999686:
                    // FileUtil.runGarbageCollection is also called from onDestroy.
                    FileUtil.runGarbageCollection();
                    innerState = "\u06e8\u06d9\u06da\u06df\u06d7\u06da\u06da\u06df\u06ec\u06d7\u06e8\u06dc\u06d8\u06da\u06da\u06dc\u06d8\u06e4\u06e8\u06d6\u06d8\u06e6\u06e7\u06df\u06da\u06dc\u06e1\u06e0\u06e5\u06e8\u06d8";
                    continue;
                case 452295613:
                    // Fills the extras and views, including pathList, which the null check in this
                    // method reads.
                    initIntentAndViews();
                    innerState = "\u06e1\u06db\u06db\u06df\u06e0\u06e5\u06d8\u06eb\u06e5\u06e5\u06d8\u06e8\u06e6\u06db\u06d7\u06da\u06dc\u06e2\u06e7\u06df\u06d8\u06d9";
                    continue;
                case 477587875:
                    innerState = "\u06d6\u06e1\u06e1\u06d8\u06e4\u06e7\u06e4\u06da\u06e6\u06e6\u06e7\u06e4\u06e1\u06eb\u06eb\u06ec\u06dc\u06e7\u06e6\u06d8\u06e8\u06e8\u06dc\u06d8";
                    continue;
                case 655025969:
                    // loutRetake goes through SecondaryClickListener; onRetakeClick leads to
                    // showImageSourceDialog, which opens the camera or gallery choice.
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutRetake).setOnClickListener(new SecondaryClickListener(this));
                    innerState = "\u06df\u06d6\u06da\u06e2\u06d7\u06dc\u06eb\u06e0\u06dc\u06d8\u06e2\u06eb\u06df\u06e0\u06db\u06da\u06e4\u06d6\u06d6";
                    continue;
                case 1124951093: {
                    // CropImagesTask builds the pages from pathList using currentTitle and
                    // autoCrop; ScanListListener receives its result.
                    new CropImagesTask(this, pathList, currentTitle, autoCrop, new ScanListListener(this))
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    innerState = "\u06e7\u06db\u06e2\u06d9\u06dc\u06da\u06d9\u06d8\u06e8\u06d8\u06e0\u06db\u06e7\u06dc\u06ec\u06d9\u06dc\u06e8\u06e8\u06d6\u06db\u06d8\u06d9\u06e6\u06dc\u06d8";
                    continue;
                }
                case 1291344424:
                    // loutDelete is wired to ScannerViewClickListener, whose bridge leads to
                    // confirmDelete.
                    findViewById(com.continuum.pdf.camera.scanner.R.id.loutDelete).setOnClickListener(new ScannerViewClickListener(this));
                    innerState = "\u06e5\u06d6\u06d9\u06e0\u06e4\u06e1\u06db\u06d7\u06e5\u06d8\u06df\u06e5\u06e2\u06db\u06e1\u06d9\u06e1\u06e1\u06e6\u06e5\u06ec\u06e5\u06d8";
                    continue;
                case 1450478551:
                    return;
                case 1576833903: {
                    // branches on whether the path list is present
                    String innerCheck = "\u06da\u06e8\u06d6\u06d8\u06da\u06e1\u06e7\u06e1\u06da\u06e1\u06e0\u06e1\u06e5\u06d8\u06d7\u06ec\u06da\u06dc\u06e1\u06d6\u06d8\u06e7\u06e8\u06e4\u06d7\u06e2\u06ec";
                    while (true) {
                        switch (innerCheck.hashCode() ^ 0x8d3c60e5) {
                            case -1575214733:
                                // Leaves the switch for the statement at the bottom of the loop,
                                // which sets the key for the next pass.
                                break StateSwitch;
                            case -1571675412:
                                innerState = "\u06e4\u06d7\u06d6\u06d8\u06e2\u06e1\u06d8\u06e8\u06e1\u06d6\u06e4\u06df\u06e4\u06dc\u06e5\u06e6\u06d8\u06dc\u06db\u06e5";
                                continue SwitchLoop;
                            case -802262951:
                                innerCheck = "\u06e4\u06da\u06e5\u06d7\u06eb\u06e1\u06d8\u06e4\u06db\u06eb\u06e0\u06e4\u06e2\u06eb\u06e2\u06d6\u06d8\u06e2\u06e7\u06d6\u06d8\u06e1\u06da\u06e6";
                                continue;
                            case -628891781:
                                innerCheck = pathList != null
                                        ? "\u06da\u06d6\u06e6\u06d8\u06e0\u06dc\u06df\u06ec\u06eb\u06da\u06d7\u06e8\u06d8\u06e2\u06df\u06da"
                                        : "\u06e2\u06df\u06d8\u06d8\u06e5\u06eb\u06d8\u06e7\u06dc\u06e0\u06e4\u06d7\u06e8\u06dc\u06e6\u06d7\u06d7\u06e6\u06dc\u06e6\u06e8\u06ec\u06ec\u06e1\u06d7\u06e0\u06df";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1662300690:
                    // Activity requires super.onCreate before setContentView and the rest of the
                    // setup; without it the framework throws SuperNotCalledException.
                    super.onCreate(bundle);
                    innerState = "\u06df\u06e1\u06eb\u06dc\u06e5\u06d6\u06e0\u06e0\u06d7\u06e5\u06d9\u06d6\u06d8\u06e5\u06e8\u06e5\u06d8\u06e2\u06df\u06e4\u06e5\u06e1\u06e4";
                    continue;
                default:
                    continue;
            }
            // After any break out of the switch, the loop continues with this fixed key.
            innerState = "\u06d6\u06e8\u06e8\u06e5\u06e7\u06e8\u06df\u06db\u06e4\u06e2\u06d7\u06e5\u06d8\u06e5\u06d6\u06e6";
        }
    }

    @Override
    public void onDestroy() {
        // Contains the required super.onDestroy call and the FileUtil cleanup call used in
        // onCreate.
        String innerState = "\u06d9\u06e7\u06eb\u06e6\u06e2\u06e1\u06e8\u06d8\u06e4\u06e0\u06d9\u06d6\u06e5\u06d7\u06e4\u06e5\u06d8\u06dc\u06da\u06e6\u06d8";
        while (true) {
            switch (innerState.hashCode() ^ 0x30c ^ 0x8cedbecc) {
                case -740704629:
                    super.onDestroy();
                    innerState = "\u06dc\u06db\u06d6\u06e8\u06e5\u06e2\u06e0\u06e8\u06e8\u06d8\u06eb\u06e8\u06d8\u06d8\u06e2\u06d6\u06d9\u06e0";
                    continue;
                case -342415708:
                    innerState = "\u06e5\u06e8\u06e5\u06d9\u06e0\u06eb\u06e2\u06d8\u06db\u06d7\u06d9\u06df\u06dc\u06e0\u06e1\u06e1\u06d9\u06e6";
                    continue;
                case 256079606:
                    return;
                case 1122077726:
                    FileUtil.runGarbageCollection();
                    innerState = "\u06dc\u06e4\u06e1\u06d9\u06e5\u06eb\u06e8\u06d6\u06ec\u06e5\u06e0\u06dc\u06d8\u06e5\u06d6\u06df\u06e6\u06e5\u06df\u06e0\u06e5\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onPause() {
        // Only calls super.onPause, which Activity requires of every override.
        String innerState = "\u06eb\u06df\u06e7\u06d9\u06d8\u06dc\u06d8\u06df\u06e1\u06d6\u06d8\u06d6\u06e2\u06ec\u06e5\u06da\u06e5\u06da\u06e7\u06dc\u06e1\u06d7\u06e2";
        while (true) {
            switch (innerState.hashCode() ^ 0x151 ^ 0x10e26330) {
                case -1256482522:
                    return;
                case -759313705:
                    super.onPause();
                    innerState = "\u06dc\u06ec\u06db\u06d9\u06e0\u06d6\u06d7\u06eb\u06eb\u06d6\u06e7\u06d8\u06e7\u06da\u06e4\u06e4";
                    continue;
                case 404724926:
                    innerState = "\u06e1\u06eb\u06dc\u06d7\u06db\u06d7\u06d6\u06e8\u06e1\u06e4\u06da\u06e6\u06e4\u06e1\u06d8\u06d8\u06df\u06dc\u06ec\u06d9\u06df\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onResume() {
        // Only calls super.onResume, which Activity requires of every override.
        String innerState = "\u06d6\u06eb\u06e5\u06e5\u06d8\u06ec\u06d7\u06d6\u06e4\u06d8\u06eb\u06db\u06da\u06d6\u06d7\u06e5\u06e1\u06e2\u06e1\u06eb\u06d7\u06d8\u06e4\u06d7\u06e5";
        while (true) {
            switch (innerState.hashCode() ^ 0x190 ^ 0xa076af2a) {
                case -1492691478:
                    innerState = "\u06ec\u06d6\u06d9\u06eb\u06da\u06dc\u06e2\u06e5\u06e7\u06d8\u06d9\u06d8\u06dc\u06d8\u06da\u06d8\u06d8\u06d8\u06e4\u06ec\u06eb";
                    continue;
                case -1171007228:
                    return;
                case -424337662:
                    super.onResume();
                    innerState = "\u06dc\u06d8\u06eb\u06e1\u06d9\u06db\u06ec\u06e4\u06e1\u06e1\u06e8\u06d7\u06d6\u06d7\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Pages come back from the gallery (2313) or the camera (4112) to replace the current page, or from the editor (2)
    // with its new crop.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves imageChanged untouched, so backing out of the camera
        // does not by itself make the edit-mode back press return data.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Any successful result with data counts as a change, even for a request code that none of
        // the branches below handles.
        imageChanged = true;
        if (requestCode == OPEN_GALLERY_REQUEST_CODE) {
            // Only the first selection is used, which the single-image limit set in
            // startImageSource makes the only one.
            new ImageLoadTask(data.getStringArrayListExtra("selector_results").get(0), "Gallery").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[0]);
        } else if (requestCode == OPEN_CAMERA_REQUEST_CODE) {
            // The camera returns the picture's location as a string, which ImageLoadTask loads as
            // a file path.
            new ImageLoadTask(data.getStringExtra("uri_new"), "Camera").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[0]);
        } else if (requestCode == 2) {
            // A missing position falls back to page 0.
            int position = data.getIntExtra("position", 0);
            ArrayList<Point> points = (ArrayList<Point>) data.getSerializableExtra("cropPoints");
            // Detected corners stay as they were, the editor's points become the custom crop, the
            // existing options are kept, and the size comes from the editor's "size" int array.
            adapter.applyCrop(position, adapter.getDetectedCorners().get(position), points.toArray(new Point[0]),
                    adapter.getItems().get(position).getCropOptions(), data.getIntArrayExtra("size"));
        }
    }

    // The ok button: in edit mode the pages go back as on back; otherwise they are saved into the group.
    private void onDoneClicked(View view) {
        if (editMode) {
            onBackPressed();
        } else {
            // Adapter paths, crop points and detected corners become the images, crop points and
            // adjust points of PageImportTask.
            startCameraProcessing(adapter.getPaths(), adapter.getCropPoints(), adapter.getDetectedCorners());
        }
    }

    // The mirror of rotateSelectedPages: a quarter turn the other way.
    private void rotatePageRight(View view) {
        int position = layoutManager.findFirstVisibleItemPosition();
        // Sets the flag before the task runs, like the left rotation, so leaving early still
        // returns the change.
        imageChanged = true;
        // Runs with 90 degrees and clockwise false; the same flag steers how RotateImageTask turns
        // the stored corners.
        new RotateImageTask(position, adapter.getPaths().get(position), 90, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[0]);
    }

    // Shows the pages built by CropImagesTask or CropProcessTask.
    public void updateList(ArrayList<CropItem> items) {
        // A new manager starts at position 0, which is why the counter below is refreshed with 0.
        layoutManager = new CustomGridLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter replaces any earlier one, so state held by the previous adapter is dropped
        // along with its items.
        adapter = new ThumbnailAdapter(this, items, this);
        recyclerView.setAdapter(adapter);
        // Refreshes the counter text for the new list; updateImageCount also reads the layout
        // manager position.
        updateImageCount(0);
    }

    // Opens the saved group, as the filter screen does after saving.
    public void openNoteGroup(NoteGroup group) {
        // NoteActivity receives the group's id under the class-name key rather than the parcel
        // this activity read.
        Intent intent = new Intent(this, NoteActivity.class);
        // With CLEAR_TOP, an existing NoteActivity in the task has the activities above it cleared
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(NoteGroup.class.getSimpleName(), group.id);
        startActivity(intent);
        // finish removes this screen so back from the group does not return to the scanner.
        finish();
    }

    /**
     * doInBackground delegates to processCropPoints and onPostExecute to showResult. cropItems is
     * filled on the worker thread and read only after completion, which AsyncTask makes visible to
     * the UI thread.
     */
    public class CropProcessTask extends AsyncTask {
        public final ArrayList<CropItem> cropItems = new ArrayList<>();
        public final ScannerViewActivity activity;
        /**
         * Created in onPreExecute and dismissed in showResult; null checks there cover a task that
         * never showed it.
         */
        public ProgressDialog progressDialog;

        public CropProcessTask() {
            activity = ScannerViewActivity.this;
        }

        /**
         * Static entry that calls goBack on the given task; the dialog and string are forwarded
         * unchanged.
         */
        public static void dispatchResult(CropProcessTask task, LoadingDialog dialog, String str) {
            String innerKey_dispatchResult = "\u06e2\u06ec\u06db\u06eb\u06e4\u06e2\u06e0\u06e8\u06d6\u06da\u06da\u06d6\u06df\u06e6\u06d9\u06e0\u06d9\u06e5\u06d8\u06d9\u06d6\u06e5\u06d8\u06db\u06d7\u06e5";
            while (true) {
                switch (innerKey_dispatchResult.hashCode() ^ 0x63 ^ 0x5e188467) {
                    case -1982390170:
                        innerKey_dispatchResult = "\u06e0\u06db\u06e5\u06ec\u06e8\u06e5\u06e5\u06df\u06d6\u06d8\u06d9\u06da\u06e4\u06e2\u06df\u06d9";
                        continue;
                    case -1183270160:
                        innerKey_dispatchResult = "\u06e2\u06d8\u06e4\u06e8\u06e6\u06d7\u06e8\u06e5\u06d6\u06db\u06e7\u06d9\u06e0\u06e2\u06dc\u06e2\u06e2\u06e1\u06d8\u06e1\u06e2\u06e6\u06d8\u06eb\u06e7\u06e6\u06da\u06d6\u06e1\u06d8";
                        continue;
                    case -754439353:
                        return;
                    case 350845340:
                        task.goBack(dialog, str);
                        innerKey_dispatchResult = "\u06e4\u06d8\u06e6\u06e8\u06e0\u06e7\u06d6\u06d9\u06e1\u06d8\u06d7\u06d7\u06e2\u06dc\u06e4\u06e8\u06d8";
                        continue;
                    case 2003526655:
                        innerKey_dispatchResult = "\u06e7\u06e7\u06e1\u06d8\u06e0\u06e5\u06d8\u06e7\u06d9\u06e1\u06e7\u06da\u06da\u06d6\u06d9\u06e1\u06d8\u06d8\u06db\u06d8\u06d8\u06d6\u06ec\u06db\u06d8\u06d8\u06d6";
                        continue;
                    default:
                        continue;
                }
            }
        }

        private void goBack(LoadingDialog dialog, String str) {
            String innerKey_goBack = "\u06da\u06e5\u06e8\u06d8\u06dc\u06eb\u06e5\u06da\u06da\u06e4\u06e1\u06db\u06d7\u06da\u06db\u06e8\u06d8";
            while (true) {
                switch (innerKey_goBack.hashCode() ^ 0x2ac ^ 0xca31bd7d) {
                    case -2133168309:
                        innerKey_goBack = "\u06e6\u06e4\u06e0\u06e2\u06ec\u06d8\u06e0\u06e8\u06db\u06dc\u06e4\u06df\u06d6\u06e2\u06e8";
                        continue;
                    case -1597103948:
                        innerKey_goBack = "\u06d6\u06e7\u06db\u06da\u06ec\u06eb\u06da\u06da\u06e1\u06e8\u06d8\u06e4\u06d9\u06e8\u06d9\u06dc\u06e8\u06e8\u06d8\u06da\u06e4\u06d8\u06d8\u06dc\u06e2\u06e2\u06eb\u06e4\u06e1";
                        continue;
                    case 569791901:
                        // Leaving through onBackPressed applies the edit-mode result rules, so a
                        // failed rebuild still returns or discards data in the usual way.
                        this.activity.onBackPressed();
                        innerKey_goBack = "\u06d9\u06df\u06e0\u06db\u06df\u06e5\u06d8\u06e4\u06e7\u06d9\u06e1\u06d6\u06e6\u06d8\u06da\u06d8\u06e1\u06ec\u06e5\u06e8\u06d8";
                        continue;
                    case 1261364017:
                        return;
                    case 1565362923:
                        innerKey_goBack = "\u06e7\u06d8\u06e4\u06dc\u06ec\u06e8\u06e8\u06e2\u06e0\u06d9\u06e0\u06eb\u06db\u06ec\u06e0\u06d9\u06e7";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created with the processing message and shown on the UI thread before the background
            // step starts.
            progressDialog = DialogHelper.getInstance().createProgressDialog(activity, 0, null, activity.getString(com.continuum.pdf.camera.scanner.R.string.processing), false, false);
            progressDialog.show();
        }

        public String processCropPoints(String... strArr) {
            ScannerViewActivity xc = ScannerViewActivity.this;
            try {
                // The delete control is hidden for pages rebuilt from crop data.
                xc.findViewById(R.id.loutDelete).setVisibility(View.GONE);
                // Three parallel lists from the intent; entry i in each, and entry i of pathList,
                // describe the same page.
                ArrayList<String> originalCropPointsArray = xc.getIntent().getStringArrayListExtra("originalCropPointArray");
                ArrayList<String> tempCropPointsArray = xc.getIntent().getStringArrayListExtra("tempCropPointArray");
                ArrayList<String> sizesArray = xc.getIntent().getStringArrayListExtra("integersArrayList");
                // A missing list ends the task with "error", which showResult answers with an
                // error dialog.
                if (originalCropPointsArray == null || tempCropPointsArray == null || sizesArray == null) {
                    return "error";
                }
                int count = 0;
                // The sizes list sets the page count, so the other two lists and pathList need at
                // least as many entries; a shorter one throws, and the catch turns that into
                // "error".
                while (count < sizesArray.size()) {
                    // Each size entry has the form "[width, height]"
                    String sizeStr = sizesArray.get(count);
                    // For "[1080, 1920]" the brackets are cut off, giving "1080, 1920"; splitting
                    // on the comma gives "1080" and " 1920", and removing spaces yields width 1080
                    // and height 1920.
                    String[] spValue = sizeStr.substring(1, sizeStr.length() - 1).split(",");
                    int width1 = Integer.parseInt(spValue[0].replaceAll(" ", ""));
                    int height1 = Integer.parseInt(spValue[1].replaceAll(" ", ""));

                    ArrayList<String> originalCropPointArrayList = new ArrayList<>();
                    ArrayList<String> arrtxt = new ArrayList<>();
                    ArrayList<Integer> imageViewlist = new ArrayList<>();

                    // Option 0 is always the full-image rectangle for that size, labelled with
                    // R.string.all.
                    originalCropPointArrayList.add(Arrays.toString(ScanGeometry.rectCorners(width1, height1)));
                    arrtxt.add(xc.getString(R.string.all));
                    imageViewlist.add(R.drawable.ic_all_crop);

                    // The detected corners are parsed and re-serialized so they share the format
                    // of the option strings, which lets contains and indexOf compare like with
                    // like.
                    String test1 = Arrays.toString(ScanGeometry.parseCorners(tempCropPointsArray.get(count)));
                    // An "auto" option is added only when detection differs from the full
                    // rectangle, so a detection covering the whole page leaves one option.
                    if (!originalCropPointArrayList.contains(test1)) {
                        originalCropPointArrayList.add(test1);
                        arrtxt.add(xc.getString(R.string.auto));
                        imageViewlist.add(R.drawable.ic_magnet_crop);
                    }

                    // The selected option is 0 when detection equals the full rectangle, otherwise
                    // 1 for the added auto entry.
                    int test2 = originalCropPointArrayList.indexOf(test1);
                    CropItem cropItem1 = new CropItem();
                    // The raw list from getSelectedPaths needs the String cast; the path at the
                    // same index as the size entry belongs to this page.
                    cropItem1.setImagePath((String) ScannerViewActivity.getSelectedPaths(xc).get(count));
                    // Detected points come from the temp list and the current crop from the
                    // original list, both parsed by ScanGeometry.
                    cropItem1.setDetectedPoints(ScanGeometry.parseCorners(tempCropPointsArray.get(count)));
                    cropItem1.setCropPoints(ScanGeometry.parseCorners(originalCropPointsArray.get(count)));
                    cropItem1.setImageSize(new int[]{width1, height1});
                    cropItem1.setCropOptions(originalCropPointArrayList);
                    cropItem1.setCropOptionNames(arrtxt);
                    cropItem1.setCropOptionIcons(imageViewlist);
                    cropItem1.setSelectedCropOption(test2);

                    this.cropItems.add(cropItem1);

                    count++;
                }
            } catch (Exception e) {
                // Any failure, such as a malformed size string or a short list, yields "error".
                // Items added before the failure stay in cropItems but are not shown.
                return "error";
            }
            return "success";
        }

        public void showResult(String str) {
            ScannerViewActivity xc = ScannerViewActivity.this;
            super.onPostExecute(str);
            Dialog dialog = progressDialog;
            // The dialog is null only if onPreExecute did not assign it, so the check avoids a
            // crash in that case.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (str.equals("success")) {
                // Only a full success hands the built items to updateList, which replaces the
                // adapter.
                ScannerViewActivity.updateList(xc, cropItems);
            } else {
                // ScannerResultCallback gets this task, and dispatchResult exposes goBack to leave
                // the screen after the error.
                DialogHelper.getInstance().showErrorDialog(xc, new ScannerResultCallback(this));
            }
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // The cast works because the task is started with new String[0], so the varargs
            // array's runtime type is String[].
            return processCropPoints((String[]) objArr);
        }

        @Override
        public void onPostExecute(Object obj) {
            showResult((String) obj);
        }
    }

    /**
     * Replaces the page at the retake position with a newly taken or picked picture. It loads the
     * picture, writes a gallery pick into that page's crop file, detects corners, and builds a
     * CropItem with full and auto crop options.
     */
    public class ImageLoadTask extends AsyncTask {
        public final ScannerViewActivity activity;
        public ProgressDialog progressDialog;
        public final CropItem cropItem;
        public final String path;
        public String source;
        /**
         * Set by detectCorners through applyCorners; processBitmaps reads it right after
         * detector.detect returns, so it holds the new corners only if the callback has run by
         * then.
         */
        public Point[] corners;
        /**
         * Built on the UI thread in the constructor with the activity as its context, and used
         * later from the worker thread in processBitmaps.
         */
        public final AutoCropDetector detector;

        public ImageLoadTask(String path, String source) {
            activity = ScannerViewActivity.this;
            this.path = path;
            this.source = source;
            this.cropItem = new CropItem();
            this.detector = new AutoCropDetector(ScannerViewActivity.this);
        }

        /**
         * Static entry into detectCorners for the callback, which holds the task and the bitmap it
         * was given.
         */
        public static void applyCorners(ImageLoadTask task, Bitmap bitmap, float[] points) {
            task.detectCorners(bitmap, points);
        }

        // Uses the detector's points when present, otherwise scans the bitmap itself.
        private void detectCorners(Bitmap bitmap, float[] points) {
            // Points from the detector are turned into corner Points with the bitmap's size;
            // without them SmartCropper scans the bitmap itself.
            if (points != null) {
                corners = SmartCropper.toPoints(points, bitmap.getWidth(), bitmap.getHeight());
            } else {
                corners = SmartCropper.scan(bitmap);
            }
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // The cast works because the task is started with new Bitmap[0]; processBitmaps does
            // not read the array.
            return processBitmaps((Bitmap[]) objects);
        }

        public Bitmap processBitmaps(Bitmap... bitmaps) {

            Bitmap orgBitmap;
            // From Android 10 on, a gallery result is treated as a content Uri; camera results,
            // and gallery results on older versions, are loaded as file paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && source.equals("Gallery")) {
                orgBitmap = BitmapUtils.loadScaledBitmapFromUri(Uri.parse(path), activity);
            } else {
                orgBitmap = BitmapUtils.loadScaledBitmap(path, activity);
            }
            if (source.equals("Gallery")) {

                // Gallery images are copied to the selected item's own file.
                try {
                    // The file written is the crop path of the item at the retake position, so the
                    // new picture replaces that page's file in place.
                    String cropPath = getAdapter(activity).getItems().get(getSelectedCount(activity)).getCropPath();
                    // Written at quality 100. If the file cannot be opened the error is only
                    // printed and no image path is set on cropItem.
                    ImageUtil.saveBitmap(orgBitmap, 100, cropPath, new FileOutputStream(cropPath));
                    cropItem.setImagePath(cropPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            } else {
                // Camera pictures are referenced at the location the camera returned, without
                // copying.
                cropItem.setImagePath(path);
            }


            // The callback receives this task and the loaded bitmap, and can store corners through
            // applyCorners.
            detector.detect(orgBitmap, new ScannerBitmapCallback(this, orgBitmap));
            ArrayList<String> cornersList = new ArrayList<>();
            ArrayList<String> cornersListName = new ArrayList<>();
            ArrayList<Integer> cornersListResId = new ArrayList<>();

            cornersList.clear();
            // The options are built as in processCropPoints: the full rectangle first, then the
            // detected corners only if they differ.
            cornersList.add(Arrays.toString(ScanGeometry.rectCorners(orgBitmap.getWidth(), orgBitmap.getHeight())));
            cornersListName.add(activity.getString(com.continuum.pdf.camera.scanner.R.string.all));
            cornersListResId.add(com.continuum.pdf.camera.scanner.R.drawable.ic_all_crop);

            String corner = Arrays.toString(corners);
            if (!cornersList.contains(corner)) {
                cornersList.add(corner);
                cornersListName.add(activity.getString(com.continuum.pdf.camera.scanner.R.string.auto));
                cornersListResId.add(com.continuum.pdf.camera.scanner.R.drawable.ic_magnet_crop);
            }
            // With a 1000 by 1500 picture whose detection equals its full rectangle, only one
            // option exists and the index is 0; otherwise it is 1.
            int cornerIndex = cornersList.indexOf(corner);

            // Detected and crop points start as the same corners, so the page is first cropped to
            // the detected shape.
            cropItem.setDetectedPoints(corners);
            cropItem.setCropPoints(corners);
            // The size recorded is that of the loaded bitmap, which BitmapUtils may have scaled.
            cropItem.setImageSize(new int[]{orgBitmap.getWidth(), orgBitmap.getHeight()});
            cropItem.setCropOptions(cornersList);
            cropItem.setCropOptionNames(cornersListName);
            cropItem.setCropOptionIcons(cornersListResId);
            cropItem.setSelectedCropOption(cornerIndex);

            return orgBitmap;
        }


        @Override
        public void onPreExecute() {
            ScannerViewActivity currentActivity = activity;
            DialogHelper dialogs = DialogHelper.getInstance();
            ProgressDialog dialog = dialogs.createProgressDialog(currentActivity, 0, null,
                    currentActivity.getString(com.continuum.pdf.camera.scanner.R.string.processing), false, false);
            // Kept in the field so showBitmap can dismiss it after the work finishes.
            progressDialog = dialog;
            dialog.show();
        }


        @Override
        public void onPostExecute(Object bitmap) {
            showBitmap((Bitmap) bitmap);
        }


        // Dismisses the progress dialog and refreshes the current item in the thumbnail adapter.
        public void showBitmap(Bitmap bitmap) {
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            // Both a missing adapter and an empty one skip the replacement, leaving the new item
            // unused.
            if (getAdapter(activity) != null) {
                if (getAdapter(activity).getItemCount() != 0) {
                    // Replaces the item at getSelectedCount, the page in view when the retake
                    // sheet was opened.
                    getAdapter(activity).replaceItem(cropItem, getSelectedCount(activity));
                }
            }
        }

    }

    // Rotates a stored page, saves it, rotates its detected and custom corners to the new
    // bitmap size and shows a progress dialog while that work runs.
    public class RotateImageTask extends AsyncTask {
        /**
         * Created in onPreExecute and dismissed in applyScanResult.
         */
        public ProgressDialog progressDialog;
        public final ScannerViewActivity activity;
        public final String imagePath;
        /**
         * page is the index of the rotated item in the adapter's lists, taken from the first
         * visible position when the task was made.
         */
        public final int page;
        /**
         * rotation is the angle given to BitmapUtils.rotate; clockwise tells
         * ScanGeometry.rotateCorners which way to turn the stored points.
         */
        public final int rotation;
        public final boolean clockwise;

        public RotateImageTask(int page, String imagePath, int rotation, boolean clockwise) {
            super();
            this.activity = ScannerViewActivity.this;
            this.imagePath = imagePath;
            this.page = page;
            this.rotation = rotation;
            this.clockwise = clockwise;
        }

        // Loads the page, rotates it and writes it back over its file.
        public Bitmap saveRotatedBitmap(Bitmap... bitmaps) {
            // The page is loaded from its path, so a rotation acts on the file as last saved;
            // earlier rotations are kept because each one rewrites that file.
            Bitmap bitmap = BitmapUtils.rotate(BitmapUtils.loadScaledBitmap(imagePath, activity), rotation);
            try {
                // If the file cannot be opened the error is only printed, and the rotated bitmap
                // is still returned and used for the corners.
                ImageUtil.saveBitmap(bitmap, 100, imagePath, new FileOutputStream(imagePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        // Dismisses the dialog and hands the rotated corners of the page to the adapter.
        public void applyScanResult(Bitmap bitmap) {
            Point[] detectedCorners = null;
            Point[] rotatedDetected = null;
            Point[] customCorners = null;
            Point[] rotatedCustom = null;
            ArrayList<String> cornerStrings = null;
            String corner = null;
            int next = 0;
            int index = 0;
            // The key-driven loop covers getting the dialog, dismissing it if present, checking
            // for the adapter, rotating the detected and custom corners, rewriting each option
            // string and calling applyCrop.
            String state = "\u06dc\u06e0\u06d6\u06d8\u06d7\u06df\u06e6\u06d8\u06e1\u06df\u06da\u06df\u06d9\u06e8\u06d7\u06ec\u06e1\u06d8\u06df\u06db\u06d8\u06e2\u06e5\u06d8\u06d8\u06e2\u06d6\u06da\u06d9\u06db\u06da";
            Dialog dialog = null;
            loop: while (true) {
                switch (state.hashCode() ^ 0x327 ^ 0x384c91d4) {
                    case -2129912940:
                        // The detected corners of the page are read before rotation and turned to
                        // match the new bitmap.
                        detectedCorners = ScannerViewActivity.getAdapter(activity).getDetectedCorners().get(page);
                        state = "\u06dc\u06da\u06e6\u06ec\u06d9\u06da\u06d7\u06ec\u06d6\u06d8\u06eb\u06e0\u06d8\u06dc\u06e7\u06e6\u06d8\u06df\u06e8\u06dc\u06e0\u06d7\u06e7";
                        continue;
                    case -1877389535:
                        state = "\u06d7\u06e7\u06e8\u06eb\u06e7\u06e7\u06ec\u06d8\u06e4\u06d7\u06e2\u06e4\u06d9\u06db\u06df\u06e1\u06db\u06d6\u06dc\u06e5\u06e4";
                        // index, next and the size check below form a loop over the option
                        // strings; with two options it visits index 0 and 1.
                        index = 0;
                        continue;
                    case -1639864722:
                        state = "\u06d7\u06e7\u06d6\u06e8\u06db\u06e1\u06da\u06db\u06da\u06d7\u06e1\u06e5\u06d9\u06e1\u06dc\u06d8\u06e1\u06d7\u06dc\u06dc\u06d7\u06e6";
                        // next holds index + 1 so the following case can advance index.
                        next = index + 1;
                        continue;
                    case -1627979584:
                        state = "\u06e8\u06e7\u06d7\u06eb\u06db\u06e8\u06df\u06e8\u06e8\u06d8\u06db\u06d9\u06e6\u06ec\u06d8\u06dc\u06e0\u06ec\u06e5\u06e8\u06e6\u06e5";
                        index = next;
                        continue;
                    case -1625683241:
                        {
                            String check = "\u06e6\u06d6\u06e1\u06d8\u06e8\u06e5\u06dc\u06d8\u06d9\u06eb\u06df\u06d8\u06d6\u06e2\u06d6\u06e8\u06da\u06e1\u06d7\u06e7\u06e6\u06ec\u06e5\u06d8\u06d9\u06e1\u06e7";
                            while (true) {
                                switch (check.hashCode() ^ 0xea7f863f) {
                                    case -1601538259:
                                        state = "\u06d6\u06d6\u06e8\u06d8\u06ec\u06db\u06e2\u06e6\u06da\u06eb\u06d6\u06d9\u06e2\u06d7\u06e6\u06dc";
                                        continue loop;
                                    case -244544457:
                                        check = "\u06eb\u06e1\u06dc\u06d8\u06e7\u06e2\u06d6\u06e4\u06df\u06e4\u06da\u06e0\u06e4\u06e4\u06da\u06d6\u06df\u06e6\u06ec\u06e8\u06ec\u06d6\u06db\u06e7\u06df\u06df\u06df\u06d6";
                                        continue;
                                    case 338963993:
                                        // Selects the next key by whether the adapter exists
                                        // before its corner lists are read.
                                        check = ScannerViewActivity.getAdapter(activity) != null
                                                ? "\u06d6\u06e2\u06d8\u06d8\u06db\u06d9\u06eb\u06df\u06dc\u06d6\u06db\u06e4\u06d7\u06db\u06d8\u06dc\u06d8\u06db\u06e5\u06d6\u06d6\u06e4\u06d9\u06db\u06d8\u06d8\u06e0\u06e1\u06d6"
                                                : "\u06d6\u06e7\u06d8\u06da\u06e0\u06e8\u06dc\u06eb\u06dc\u06ec\u06d9\u06e8\u06d8\u06d7\u06e4\u06e5\u06db\u06e5\u06dc\u06d8\u06e4\u06d6\u06d6\u06d8\u06d9\u06db\u06dc\u06d8";
                                        continue;
                                    case 1019756638:
                                        state = "\u06dc\u06d7\u06e4\u06ec\u06e7\u06d9\u06d6\u06e6\u06e2\u06e7\u06e4\u06e5\u06eb\u06db\u06e8\u06d8\u06e8\u06e2\u06db\u06e6\u06ec\u06d7\u06e6\u06d9\u06e5\u06db\u06e5\u06d8";
                                        continue loop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1553236946:
                        return;
                    case -1426088864:
                        state = "\u06d9\u06d9\u06e7\u06d9\u06ec\u06d9\u06db\u06df\u06e4\u06dc\u06df\u06e2\u06e6\u06e6\u06e4";
                        continue;
                    case -938620293:
                        {
                            String check = "\u06eb\u06e7\u06e5\u06df\u06e0\u06e6\u06d8\u06db\u06e1\u06e1\u06e6\u06e1\u06d6\u06d8\u06e1\u06d8\u06d8";
                            while (true) {
                                switch (check.hashCode() ^ 0x86f485c3) {
                                    case -1968908966:
                                        check = "\u06e7\u06e5\u06eb\u06e4\u06ec\u06ec\u06e1\u06df\u06dc\u06d8\u06ec\u06e1\u06e1\u06df\u06e2\u06e7\u06e4\u06e7\u06e1\u06e5\u06e4\u06e2\u06e2\u06e5\u06d6\u06d8";
                                        continue;
                                    case -235232215:
                                        state = "\u06e5\u06ec\u06db\u06e4\u06db\u06e4\u06e6\u06eb\u06d6\u06d8\u06d9\u06e0\u06e8\u06d8\u06e6\u06db\u06e1\u06e7\u06eb\u06d6\u06d8\u06d7\u06e8\u06da\u06e4\u06ec\u06da";
                                        continue loop;
                                    case 216459462:
                                        // Selects the next key by whether option strings remain;
                                        // for a list of two the visit stops once index reaches 2.
                                        check = index < cornerStrings.size()
                                                ? "\u06e6\u06d6\u06e2\u06d9\u06e0\u06e8\u06d8\u06e4\u06db\u06e5\u06e4\u06dc\u06e4\u06d7\u06e4\u06eb\u06e2\u06d7\u06e6\u06d8\u06df\u06e1\u06eb\u06e7\u06d9\u06dc\u06d8"
                                                : "\u06ec\u06eb\u06eb\u06e4\u06db\u06dc\u06d8\u06e4\u06d6\u06dc\u06d8\u06d9\u06e6\u06e6\u06ec\u06e2\u06db\u06e2\u06e4\u06e6\u06d8\u06d7\u06e6\u06ec\u06dc\u06d8\u06d6";
                                        continue;
                                    case 1351593104:
                                        state = "\u06db\u06e4\u06e8\u06e2\u06e2\u06dc\u06e2\u06e8\u06ec\u06e5\u06d7\u06e4\u06e1\u06e4\u06ec\u06db\u06dc\u06e0\u06dc\u06e1\u06d6\u06d8\u06da\u06d9\u06df";
                                        continue loop;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -452336562:
                        {
                            String check = "\u06d6\u06d9\u06e5\u06d8\u06e1\u06d6\u06e5\u06d8\u06d6\u06e1\u06e4\u06d7\u06d8\u06db\u06ec\u06e4\u06d6\u06d8\u06e6\u06e6\u06d8\u06e8\u06eb\u06e7\u06d8\u06e0\u06db";
                            while (true) {
                                switch (check.hashCode() ^ 0xeabae974) {
                                    case 376157306:
                                        // Selects the next key by whether onPreExecute left a
                                        // dialog to dismiss.
                                        check = dialog != null
                                                ? "\u06d8\u06e8\u06e0\u06e2\u06d6\u06e7\u06d8\u06da\u06df\u06d9\u06e0\u06df\u06e2\u06db\u06d6\u06d8\u06d8\u06d8\u06e2\u06e1\u06d8\u06eb\u06dc\u06e8\u06db\u06e7\u06e5\u06d8"
                                                : "\u06df\u06d8\u06e5\u06e0\u06d9\u06e5\u06d8\u06d6\u06d7\u06e4\u06e1\u06e4\u06e0\u06d6\u06eb\u06e8\u06d8";
                                        continue;
                                    case 1767925891:
                                        state = "\u06ec\u06d7\u06eb\u06d8\u06d6\u06eb\u06e6\u06d9\u06d6\u06da\u06ec\u06e7\u06eb\u06d8\u06e0\u06e7\u06e0\u06e8\u06d8";
                                        continue loop;
                                    case 1870595008:
                                        state = "\u06e2\u06df\u06e8\u06e7\u06d8\u06e8\u06eb\u06e8\u06e5\u06d8\u06e5\u06e2\u06e7\u06ec\u06d9\u06e6\u06d8";
                                        continue loop;
                                    case 1934484258:
                                        check = "\u06d8\u06ec\u06e5\u06d9\u06e6\u06d7\u06da\u06d7\u06dc\u06ec\u06d8\u06db\u06e1\u06df\u06eb\u06e0\u06d6\u06d6\u06d8\u06e0\u06e6\u06e8\u06e4\u06ec\u06e2";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -293965802:
                        // The current custom crop of the page is rotated along with the detected
                        // corners.
                        customCorners = ScannerViewActivity.getAdapter(activity).getCropPoints().get(page);
                        state = "\u06eb\u06e6\u06eb\u06e7\u06e6\u06d9\u06e8\u06db\u06eb\u06d7\u06e6\u06e4\u06e0\u06df\u06dc\u06df\u06d9\u06dc\u06d8\u06e7\u06d8\u06e1\u06e8\u06eb\u06ec";
                        continue;
                    case -171752789:
                        // The page's option strings are rewritten in place with set, so each
                        // option matches the rotated image.
                        cornerStrings = ScannerViewActivity.getAdapter(activity).getItems().get(page).getCropOptions();
                        state = "\u06eb\u06da\u06da\u06e4\u06d8\u06e0\u06e1\u06eb\u06e2\u06d8\u06db\u06d9\u06e6\u06e0\u06e8\u06d8\u06ec\u06d7\u06da\u06e5\u06db\u06ec\u06da\u06e2\u06df";
                        continue;
                    case -153480366:
                        // The rotated bitmap's width and height form the frame for the new points;
                        // a 1080 by 1920 page turned a quarter turn gives a 1920 by 1080 frame.
                        rotatedDetected = ScanGeometry.rotateCorners(clockwise, detectedCorners, bitmap.getWidth(), bitmap.getHeight());
                        state = "\u06ec\u06e6\u06e8\u06db\u06e7\u06e6\u06d8\u06ec\u06d6\u06ec\u06df\u06d9\u06e2\u06eb\u06ec\u06e6\u06d8";
                        continue;
                    case 318945013:
                        state = "\u06ec\u06e4\u06e2\u06df\u06d7\u06e2\u06e7\u06d6\u06d6\u06da\u06d8\u06d6\u06ec\u06e6\u06dc\u06d8";
                        continue;
                    case 336663216:
                        {
                            // Each option is parsed back into Points, rotated in the same
                            // direction and frame, and stored again in its string form.
                            cornerStrings.set(index, Arrays.toString(ScanGeometry.rotateCorners(clockwise, ScanGeometry.parseCorners(corner), bitmap.getWidth(), bitmap.getHeight())));
                            state = "\u06dc\u06e5\u06dc\u06dc\u06e6\u06dc\u06ec\u06dc\u06e6\u06e1\u06e1\u06dc\u06d8\u06e1\u06e8\u06d8\u06dc\u06e2\u06e1";
                            continue;
                        }
                    case 345321916:
                        state = "\u06d7\u06e7\u06e8\u06eb\u06e7\u06e7\u06ec\u06d8\u06e4\u06d7\u06e2\u06e4\u06d9\u06db\u06df\u06e1\u06db\u06d6\u06dc\u06e5\u06e4";
                        continue;
                    case 557622612:
                        state = "\u06eb\u06dc\u06e6\u06d8\u06e7\u06db\u06e8\u06e5\u06d7\u06e0\u06e6\u06d9\u06e2\u06e6\u06e5\u06e1\u06d8\u06eb\u06da\u06d8\u06dc\u06d8\u06df\u06e8\u06d8";
                        continue;
                    case 1480949969:
                        // The adapter gets the rotated detected and custom corners, the rewritten
                        // options and the rotated bitmap's size for this page.
                        ScannerViewActivity.getAdapter(activity)
                                .applyCrop(page, rotatedDetected, rotatedCustom, cornerStrings, new int[]{bitmap.getWidth(), bitmap.getHeight()});
                        state = "\u06dc\u06d7\u06e4\u06ec\u06e7\u06d9\u06d6\u06e6\u06e2\u06e7\u06e4\u06e5\u06eb\u06db\u06e8\u06d8\u06e8\u06e2\u06db\u06e6\u06ec\u06d7\u06e6\u06d9\u06e5\u06db\u06e5\u06d8";
                        continue;
                    case 1542004009:
                        // corner holds the option string at the current index for the rewrite
                        // case.
                        corner = cornerStrings.get(index);
                        state = "\u06dc\u06e6\u06e1\u06d8\u06e5\u06d8\u06e5\u06d8\u06e6\u06eb\u06db\u06d8\u06d8\u06df\u06d6\u06d8\u06e7\u06d8";
                        continue;
                    case 1831917206:
                        rotatedCustom = ScanGeometry.rotateCorners(clockwise, customCorners, bitmap.getWidth(), bitmap.getHeight());
                        state = "\u06eb\u06db\u06e6\u06d6\u06e8\u06e0\u06e2\u06e1\u06e7\u06d8\u06e8\u06d6\u06db\u06e8\u06e0\u06e6\u06d7\u06df\u06eb\u06d6\u06d8\u06df\u06d7\u06e2\u06e6";
                        continue;
                    case 1941190526:
                        // Reached only when the null check found a dialog.
                        dialog.dismiss();
                        state = "\u06ec\u06d7\u06eb\u06d8\u06d6\u06eb\u06e6\u06d9\u06d6\u06da\u06ec\u06e7\u06eb\u06d8\u06e0\u06e7\u06e0\u06e8\u06d8";
                        continue;
                    case 2069716964:
                        // The field is copied into a local before it is checked and dismissed.
                        dialog = progressDialog;
                        state = "\u06d9\u06db\u06e0\u06d8\u06e8\u06dc\u06d8\u06ec\u06da\u06e5\u06e1\u06e0\u06d7\u06df\u06d9\u06eb\u06da\u06e4\u06d8\u06e4\u06e1\u06e5\u06e7\u06e6\u06d8\u06e1\u06e2\u06d7";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            String state = "\u06d7\u06e8\u06e6\u06d6\u06e4\u06eb\u06d8\u06e1\u06eb\u06da\u06dc\u06e0\u06e0\u06e8\u06d8\u06d8\u06da\u06df\u06d7";
            while (true) {
                switch (state.hashCode() ^ 0x328 ^ 0x498de238) {
                    case -1502022932:
                        // The cast works because the task is started with new Bitmap[0];
                        // saveRotatedBitmap ignores the array.
                        return saveRotatedBitmap((Bitmap[]) params);
                    case -912411274:
                        state = "\u06e0\u06d8\u06e5\u06e0\u06e5\u06d8\u06d8\u06d7\u06e8\u06e8\u06d8\u06e0\u06d9\u06e5\u06e1\u06d6\u06e7\u06ec\u06d6\u06e8\u06d6\u06ec\u06dc\u06db\u06e8\u06d9\u06e2\u06ec\u06e5";
                        continue;
                    case 187528576:
                        state = "\u06eb\u06d8\u06e1\u06d8\u06dc\u06d8\u06d7\u06db\u06e6\u06d8\u06e5\u06ec\u06e5\u06e4\u06d8\u06d8\u06da\u06da";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onPostExecute(Object result) {
            String state = "\u06d8\u06d6\u06e0\u06d6\u06eb\u06e8\u06e2\u06eb\u06e1\u06da\u06eb\u06d7\u06d6\u06d6\u06e8\u06e0\u06dc\u06d8";
            while (true) {
                switch (state.hashCode() ^ 0x1b ^ 0x24e6d19f) {
                    case -1213916165:
                        state = "\u06da\u06e2\u06e1\u06d8\u06db\u06dc\u06e6\u06d6\u06e2\u06ec\u06e2\u06d9\u06e0\u06da\u06ec\u06d8\u06d7";
                        continue;
                    case -492626396:
                        // Runs on the UI thread with the rotated bitmap, so the adapter is updated
                        // there.
                        applyScanResult((Bitmap) result);
                        state = "\u06eb\u06e1\u06d7\u06da\u06dc\u06da\u06e5\u06df\u06e0\u06e2\u06e6\u06e1\u06d6\u06db\u06e8\u06d8";
                        continue;
                    case 746146695:
                        return;
                    case 1848528503:
                        state = "\u06e7\u06d7\u06dc\u06dc\u06eb\u06e2\u06d9\u06df\u06dc\u06d8\u06e6\u06e8\u06e8\u06e4\u06d6\u06d6\u06d8\u06e8\u06db\u06da\u06d8\u06eb\u06e8";
                        continue;
                    default:
                        continue;
                }
            }
        }

        @Override
        public void onPreExecute() {
            // Builds the processing dialog from DialogHelper for the host activity, stores it in
            // progressDialog and shows it, all on the UI thread before the background rotation.
            String state = "\u06df\u06e7\u06e2\u06d6\u06e4\u06e7\u06dc\u06d8\u06d8\u06e8\u06dc\u06e7\u06e0\u06d8\u06d8";
            ProgressDialog dialog = null;
            ScannerViewActivity hostActivity = null;
            DialogHelper appDialogs = null;
            while (true) {
                switch (state.hashCode() ^ 0x22d ^ 0x25e9e2e7) {
                    case -1979437630:
                        return;
                    case -1554893789:
                        hostActivity = activity;
                        state = "\u06e2\u06d6\u06df\u06d7\u06d6\u06e6\u06d8\u06d6\u06e5\u06db\u06d6\u06d8\u06dc\u06d8\u06dc\u06d9\u06d7";
                        continue;
                    case -1055722340:
                        appDialogs = DialogHelper.getInstance();
                        state = "\u06d6\u06dc\u06d8\u06d7\u06e6\u06d8\u06db\u06e7\u06e5\u06d8\u06e5\u06e0\u06e6\u06e8\u06d6\u06d8\u06d8\u06dc\u06ec\u06e8\u06e4\u06e6\u06da\u06df\u06e5\u06e2\u06e8\u06d8";
                        continue;
                    case -912765600:
                        state = "\u06e2\u06e5\u06e0\u06eb\u06eb\u06df\u06ec\u06e4\u06e1\u06e5\u06e2\u06eb\u06e7\u06d7\u06d8\u06d8\u06ec\u06db\u06e5\u06d8\u06e7\u06d6\u06d6\u06d7\u06db\u06e8";
                        continue;
                    case -658466490:
                        dialog = appDialogs.createProgressDialog(hostActivity, 0, null,
                                hostActivity.getString(com.continuum.pdf.camera.scanner.R.string.processing), false, false);
                        state = "\u06e1\u06da\u06d6\u06d8\u06e2\u06eb\u06e1\u06d8\u06e8\u06df\u06e8\u06da\u06df\u06df\u06e8\u06d9\u06dc\u06d8\u06db\u06db\u06e1\u06db\u06e6\u06e8\u06d8\u06e4\u06d9\u06e8";
                        continue;
                    case -307061150:
                        // Stored in the field so applyScanResult can dismiss it once the rotation
                        // finishes.
                        progressDialog = dialog;
                        state = "\u06d7\u06eb\u06ec\u06d7\u06ec\u06e1\u06d8\u06da\u06dc\u06dc\u06e8\u06e6\u06e6\u06e4\u06df\u06eb";
                        continue;
                    case 728057716:
                        // Shown before doInBackground starts, so the user sees the progress dialog
                        // for the whole rotation.
                        dialog.show();
                        state = "\u06d6\u06e2\u06db\u06ec\u06df\u06e6\u06e2\u06d9\u06dc\u06d8\u06eb\u06ec\u06e7\u06da\u06e5\u06e5\u06df\u06e4\u06e6\u06d8\u06e0\u06db\u06e5";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
