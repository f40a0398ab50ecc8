package com.myapp.pdfscanner.activity2.scannerView;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.onboard.OnboardingActivity;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.pdfscanner.customGallery.ImagesSelectorActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;
import dialogs.LoadingDialog;
import adapters.ThumbnailAdapter;
import java.util.ArrayList;

public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {
    /**
     * The two request codes must differ so that a returning result can be matched to the gallery
     * or the camera.
     */
    private static final int OPEN_GALLERY_REQUEST_CODE = 2313;
    private static final int OPEN_CAMERA_REQUEST_CODE = 4112;
    public ImageView imageView;
    public TextView labelView;
    public ThumbnailAdapter adapter;
    public CustomGridLayoutManager layoutManager;
    public TextView countText;
    public int columnCount;
    public ArrayList<String> pathList = new ArrayList<>();

    /**
     * These static accessors return the activity's own field references, not copies, so changes
     * made through them affect this activity directly.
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

    public static ThumbnailAdapter accessAdapter(ScannerViewActivity activity) {
        return activity.adapter;
    }

    public static TextView accessCountText(ScannerViewActivity activity) {
        return activity.countText;
    }

    public static void accessOpenNoteGroup(ScannerViewActivity activity, NoteGroup group) {
        activity.openNoteGroup(group);
    }

    public static ArrayList accessPathList(ScannerViewActivity activity) {
        return activity.pathList;
    }

    public static void accessUpdateList(ScannerViewActivity activity, ArrayList list) {
        activity.updateList(list);
    }

    public static int accessColumnCount(ScannerViewActivity activity) {
        return activity.columnCount;
    }

    private void closeDialog(LoadingDialog loadingDialog, String noteTitle) {
        // Dismiss the dialog before the activity goes back, so it is not left attached to a
        // finishing window.
        loadingDialog.dismiss();
        super.onBackPressed();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    // 1 picks a single image from the gallery, 0 opens the camera for a retake
    private void startImageSource(int source) {
        // Any source value other than 1 or 0 starts nothing.
        if (source == 1) {
            Intent galleryIntent = new Intent(this, ImagesSelectorActivity.class);
            galleryIntent.putExtra("selector_min_image_size", 100000);
            galleryIntent.putExtra("selectionLimit", 1);
            // The limit of one takes effect only together with this flag.
            galleryIntent.putExtra("isSelectionLimit", true);
            startActivityForResult(galleryIntent, OPEN_GALLERY_REQUEST_CODE);
        } else if (source == 0) {
            Intent cameraIntent = new Intent(this, CameraActivity.class);
            cameraIntent.putExtra("signFlag", false);
            cameraIntent.putExtra("isRetake", true);
            startActivityForResult(cameraIntent, OPEN_CAMERA_REQUEST_CODE);
        }
    }
}
