package com.myapp.pdfscanner.activity2.scannerView;
import adapters.ThumbnailAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.onboard.OnboardingActivity;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.scanner.ScannerActivity;
import dialogs.LoadingDialog;
import app.scan.BottomSheetHelper;
import app.scan.DialogHelper;
import java.util.ArrayList;
import java.util.Arrays;
import app.scanner.clicks.ScanErrorListener;
import app.scanner.clicks.ScanStatusListener;

public class ScannerViewActivity extends OnboardingActivity implements ThumbnailAdapter.SelectionListener {

    public ThumbnailAdapter adapter;
    public ImageView imageView;
    public TextView labelView;
    public CustomGridLayoutManager layoutManager;
    public int columnCount;
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    public boolean imageChanged = false;

    private void showImageSourceDialog(View view) {
        columnCount = layoutManager.c2();

        String[] options = new String[]{getResources().getString(R.string.camera), getResources().getString(R.string.gallery)};

        int[] icon = new int[]{R.drawable.ic_camera, R.drawable.ic_jpg};
        String title = getString(R.string.retake);
        ScanStatusListener a = new ScanStatusListener(this);
        BottomSheetHelper.showTitledChoiceSheet(this, title, options, icon, 1, a);
    }

    private void deleteSelectedPages(LoadingDialog di, String title) {
        int index = layoutManager.c2();
        ThumbnailAdapter current = adapter;
        // Only remove a page when the adapter exists and still holds pages
        if (current != null && current.getItemCount() != 0) {
            // Recorded before removal, so the list keeps the index the page had at that moment.
            selectedPositions.add(Integer.valueOf(index));
            adapter.removePage(index);
        }
        // Dismissed on every path, including when nothing was removed.
        di.dismiss();
    }

    private void confirmDelete(View view) {

        DialogHelper dh = DialogHelper.getInstance();

        dh.showConfirmDialog(this,
                getString(R.string.Delete),
                getString(R.string.delete_message),
                getString(R.string.Delete),
                getString(R.string.cancel),
                new ScanErrorListener(this));
    }

    private void openEditor(View view) {
        int bposition = layoutManager.c2();

        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("EditMode", true);
        // Paths and crop points are read at the same index, so both lists must stay aligned.
        intent.putExtra("path", (String) adapter.getPaths().get(bposition));
        // The cast requires this entry to be an object array. It is sent as its bracketed text
        // form, e.g. "[a, b]".
        intent.putExtra("editCropPoint", Arrays.toString((Object[]) adapter.getCropPoints().get(bposition)));
        intent.putExtra("position", bposition);
        // Request code 2 identifies this editor's result.
        startActivityForResult(intent, 2);
    }

    private void updateThumbnail(View view) {
        int bposition = layoutManager.c2();

        adapter.bindPreview(
                bposition,
                imageView,
                labelView
        );
    }

    private void rotateSelectedPages(View view) {
        int position = layoutManager.c2();
        // Set before the task starts, so it stays true even if the rotation later fails.
        imageChanged = true;
        // Runs on the thread pool, so rotations can overlap instead of queuing on the serial
        // default executor. The -90 rotates a quarter turn the other way, and the empty array only
        // satisfies the varargs parameter.
        new RotateImageTask(position, (String) adapter.getPaths().get(position), -90, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[0]);
    }

}
