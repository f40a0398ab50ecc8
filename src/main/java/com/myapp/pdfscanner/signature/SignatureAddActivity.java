package com.myapp.pdfscanner.signature;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.activity.CameraActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.callback.ExportCallback2;
import app.config.AppConstants;
import app.dialog.LoadingDialog;
import app.image.AdaptiveThreshold;
import app.image.FileComparator;
import app.image.SignAdapter;
import app.image.SignatureAddButtonClickListener;
import app.image.SignatureAddClickListener;
import app.image.SignatureAddIndexListener;
import app.image.SignatureAddItemListener;
import app.image.SignatureAddOptionClickListener;
import app.image.SignatureAddResultListener;
import app.image.SignatureAddTapListener;
import app.image.SignatureAddTask;
import app.image.SignatureAddViewListener;
import app.image.SignatureBitmapTask;
import app.image.SignatureClickCallback;
import app.image.SignatureIndexCallback;
import app.image.SignatureMetricsTask;
import app.image.SignatureResultCallback;
import app.image.SignatureSaveCallback;
import app.image.SignatureTouchListener;
import app.onboard.OnboardingActivity;
import app.scan.BitmapUtils;
import app.scan.BottomSheetHelper;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.SignatureSaveTask;
import locale.LocaleHelper;

/**
 * Puts a signature on a page (extras path, name). The signature is drawn on the pad, photographed
 * (camera in sign mode, then trimmed in SignatureCropActivity) or picked from the saved ones, then
 * moved and resized on the page; Done merges it into the page's signed image (Sign_ + name) and
 * its thumbnail and returns RESULT_OK.
 */
public class SignatureAddActivity extends OnboardingActivity {
    private static final int REQUEST_CAMERA = 1, REQUEST_CROP = 2;
    private String pagePath, pageName;
    private ImageView pageView, signView, padView;
    private View drawLayout;
    private Bitmap signBitmap, padBitmap, pageBitmap;
    private Canvas padCanvas;
    private final Paint padPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF signRect = new RectF();
    private float lastX, lastY, lastSpan;
    private boolean moved;
    private SignAdapter adapter;
    private ProgressDialog progressDialog;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_signature_add);
        pagePath = getIntent().getStringExtra("path");
        pageName = getIntent().getStringExtra("name");
        pageView = findViewById(R.id.page_iv);
        signView = findViewById(R.id.sign_iv);
        padView = findViewById(R.id.pad_iv);
        drawLayout = findViewById(R.id.draw_ly);
        padPaint.setColor(Color.BLACK);
        padPaint.setStyle(Paint.Style.STROKE);
        padPaint.setStrokeCap(Paint.Cap.ROUND);
        padPaint.setStrokeJoin(Paint.Join.ROUND);
        padPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        findViewById(R.id.back_ib).setOnClickListener(new SignatureAddTapListener(this));
        findViewById(R.id.iv_done).setOnClickListener(new SignatureAddButtonClickListener(this));
        findViewById(R.id.loutAddSign).setOnClickListener(new SignatureAddClickListener(this));
        findViewById(R.id.tv_clear).setOnClickListener(new SignatureAddOptionClickListener(this));
        findViewById(R.id.tv_save).setOnClickListener(new SignatureAddOptionClickListener(this));
        SignatureTouchListener touchListener = new SignatureTouchListener(this);
        signView.setOnTouchListener(touchListener);
        padView.setOnTouchListener(touchListener);
        RecyclerView signList = findViewById(R.id.sign_rv);
        signList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new SignAdapter(this, new ArrayList<>(), new SignatureAddItemListener(this),
                new SignatureAddViewListener(this), new SignatureClickCallback(this));
        signList.setAdapter(adapter);
        loadSignatures();
        progressDialog = DialogHelper.getInstance().createProgressDialog(this, 0, null, getString(R.string.saving), false, false);
        Bitmap page = pagePath == null ? null : BitmapUtils.loadScaledBitmap(pagePath, this);
        if (page == null) {
            DialogHelper.getInstance().showImageErrorDialog(this, new SignatureResultCallback(this));
        } else {
            pageView.setImageBitmap(page);
        }
    }

    /** Where AdaptiveThreshold.saveBitmapAsPng stores the saved signatures. */
    public static File signatureDir(Context context) {
        return new ContextWrapper(context).getDir(context.getString(R.string.app_name) + "Images", Context.MODE_PRIVATE);
    }

    public static Bitmap mergeBitmaps(Bitmap base, Bitmap overlay) {
        Bitmap merged = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(base, 0, 0, null);
        canvas.drawBitmap(overlay, 0, 0, null);
        return merged;
    }

    private void loadSignatures() {
        ArrayList<File> files = new ArrayList<>(Arrays.asList(signatureDir(this).listFiles()));
        Collections.sort(files, new FileComparator());
        adapter.paths.clear();
        for (File file : files) {
            adapter.paths.add(file.getPath());
        }
        adapter.notifyDataSetChanged();
    }

    private void placeSignature(String path) {
        signBitmap = BitmapFactory.decodeFile(path);
        if (signBitmap == null) return;
        signView.setImageBitmap(signBitmap);
        // Sized once the page has its layout: half the page width, centred.
        signView.post(new SignatureMetricsTask(this, String.valueOf(pageView.getWidth() / 2), getResources().getDisplayMetrics()));
    }

    private void sizeSignature(String width, DisplayMetrics metrics) {
        ViewGroup.LayoutParams params = signView.getLayoutParams();
        params.width = Math.max(Integer.parseInt(width), (int) (48 * metrics.density));
        params.height = params.width * signBitmap.getHeight() / signBitmap.getWidth();
        signView.setLayoutParams(params);
        signView.setX((pageView.getWidth() - params.width) / 2f);
        signView.setY((pageView.getHeight() - params.height) / 2f);
        signView.setVisibility(View.VISIBLE);
    }

    private void onBack(View view) {
        if (drawLayout.getVisibility() == View.VISIBLE) {
            drawLayout.setVisibility(View.GONE);
        } else if (signView.getVisibility() == View.VISIBLE) {
            DialogHelper.getInstance().showConfirmDialog(this, null, getString(R.string.are_you_sure_discard),
                    getString(R.string.discard), getString(R.string.cancel), new SignatureAddResultListener(this));
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onBack(null);
    }

    private void closeDialogAndFinish(LoadingDialog dialog, String value) {
        dialog.dismiss();
        finish();
    }

    private void onDone(View view) {
        if (signView.getVisibility() != View.VISIBLE) {
            finish();
            return;
        }
        // The signature's place on screen, taken back to the shown bitmap's pixels.
        signRect.set(signView.getX(), signView.getY(), signView.getX() + signView.getWidth(), signView.getY() + signView.getHeight());
        Matrix inverse = new Matrix();
        pageView.getImageMatrix().invert(inverse);
        inverse.mapRect(signRect);
        progressDialog.show();
        new Thread(new SignatureAddTask(this)).start();
    }

    /** Worker thread: the full-size page and a page-sized layer holding the signature. */
    private void buildOverlay() {
        pageBitmap = BitmapFactory.decodeFile(pagePath);
        Bitmap overlay = null;
        if (pageBitmap != null) {
            float scale = (float) pageBitmap.getWidth() / pageView.getDrawable().getIntrinsicWidth();
            RectF target = new RectF(signRect.left * scale, signRect.top * scale, signRect.right * scale, signRect.bottom * scale);
            overlay = Bitmap.createBitmap(pageBitmap.getWidth(), pageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(overlay).drawBitmap(signBitmap, null, target, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        runOnUiThread(new SignatureBitmapTask(this, overlay));
    }

    private void saveOverlay(Bitmap overlay) {
        if (overlay == null) {
            progressDialog.dismiss();
            DialogHelper.getInstance().showImageErrorDialog(this, new SignatureResultCallback(this));
            return;
        }
        String signedPath = new File(AppConstants.StorageDirs.getImageDir(), AppConstants.signPrefix + pageName).getPath();
        String thumbPath = new File(AppConstants.StorageDirs.getThumbDir(), FileUtil.thumbnailName(pageName)).getPath();
        new SignatureSaveTask(this, pageBitmap, overlay, signedPath, thumbPath, null, null, true, new ExportCallback2() {
            @Override
            public void onFileReady(String path, String extra) {
                progressDialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onComplete(NoteGroup noteGroup) {
                progressDialog.dismiss();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showAddChoices(View view) {
        BottomSheetHelper.showChoiceGridSheet(this, new String[]{getString(R.string.pen), getString(R.string.camera)},
                new int[]{R.drawable.ic_brush, R.drawable.ic_camera}, 2, new SignatureAddIndexListener(this));
    }

    private void onAddChoice(int index) {
        if (index == 0) {
            drawLayout.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("signFlag", true);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CAMERA) {
            startActivityForResult(new Intent(this, SignatureCropActivity.class), REQUEST_CROP);
        } else if (requestCode == REQUEST_CROP) {
            loadSignatures();
            placeSignature(data.getStringExtra("path"));
        }
    }

    /** Pad buttons: clear wipes the drawing; OK saves it, trimmed, as a new signature and places it. */
    private void onPadOption(View view) {
        if (view.getId() == R.id.tv_save && padBitmap != null) {
            Bitmap trimmed = SignatureCropActivity.trim(padBitmap);
            if (trimmed != null) {
                String path = AdaptiveThreshold.saveBitmapAsPng(this, trimmed, "sign_" + System.currentTimeMillis() + ".png").getPath();
                loadSignatures();
                placeSignature(path);
            }
            drawLayout.setVisibility(View.GONE);
        }
        padBitmap = null;
        padView.setImageDrawable(null);
    }

    private boolean onTouch(View view, MotionEvent event) {
        if (view == padView) {
            if (padBitmap == null) {
                padBitmap = Bitmap.createBitmap(padView.getWidth(), padView.getHeight(), Bitmap.Config.ARGB_8888);
                padCanvas = new Canvas(padBitmap);
                padView.setImageBitmap(padBitmap);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                padCanvas.drawLine(lastX, lastY, event.getX(), event.getY(), padPaint);
                padView.invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        // The placed signature: one finger moves it, two fingers resize it, a tap opens its menu.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                moved = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    resizeSignature(span / lastSpan);
                    lastSpan = span;
                } else if (!Float.isNaN(lastX)) {
                    float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                    moved |= Math.abs(dx) + Math.abs(dy) > 8;
                    signView.setX(signView.getX() + dx);
                    signView.setY(signView.getY() + dy);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    BottomSheetHelper.showChoiceGridSheet(this, new String[]{getString(R.string.lbl_delete), getString(R.string.cancel)},
                            new int[]{R.drawable.ic_delete, R.drawable.ic_arrow_back}, 2, new SignatureIndexCallback(this));
                }
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private void resizeSignature(float factor) {
        ViewGroup.LayoutParams params = signView.getLayoutParams();
        int width = (int) (signView.getWidth() * factor);
        if (width < 48 || width > pageView.getWidth()) return;
        params.width = width;
        params.height = width * signBitmap.getHeight() / signBitmap.getWidth();
        signView.setLayoutParams(params);
    }

    private void onSignMenu(int index) {
        if (index == 0) {
            signView.setVisibility(View.GONE);
        }
    }

    private void askDelete(View view, String path) {
        DialogHelper.getInstance().showConfirmDialog(this, null, getString(R.string.delete_message),
                getString(R.string.lbl_delete), getString(R.string.cancel), new SignatureSaveCallback(this, path));
    }

    private void deleteSignature(String path, LoadingDialog dialog, String value) {
        new File(path).delete();
        loadSignatures();
        dialog.dismiss();
    }

    private void toggleDeleteMarks(View view) {
        adapter.deleteMode = !adapter.deleteMode;
        adapter.notifyDataSetChanged();
    }

    public static void onTapClick(SignatureAddActivity a, View view) { a.onBack(view); }

    public static void onButtonClick(SignatureAddActivity a, View view) { a.onDone(view); }

    public static void onAddClick(SignatureAddActivity a, View view) { a.showAddChoices(view); }

    public static void onOptionClick(SignatureAddActivity a, View view) { a.onPadOption(view); }

    public static void forwardViewAction(SignatureAddActivity a, View view) { a.toggleDeleteMarks(view); }

    public static void onIndexSelected(SignatureAddActivity a, int index) { a.onAddChoice(index); }

    public static void forwardIndexAction(SignatureAddActivity a, int index) { a.onSignMenu(index); }

    public static void handlePathAction(SignatureAddActivity a, View view, String path) { a.placeSignature(path); }

    public static void handleViewString(SignatureAddActivity a, View view, String path) { a.askDelete(view, path); }

    public static void handleResult(SignatureAddActivity a, LoadingDialog dialog, String value) { a.closeDialogAndFinish(dialog, value); }

    public static void forwardDialogTextAction(SignatureAddActivity a, LoadingDialog dialog, String value) { a.closeDialogAndFinish(dialog, value); }

    public static void handleSaveResult(SignatureAddActivity a, String path, LoadingDialog dialog, String value) { a.deleteSignature(path, dialog, value); }

    public static void forwardBitmapAction(SignatureAddActivity a, Bitmap overlay) { a.saveOverlay(overlay); }

    public static void forwardMetricsUpdate(SignatureAddActivity a, String width, DisplayMetrics metrics) { a.sizeSignature(width, metrics); }

    public static boolean forwardTouchAction(SignatureAddActivity a, View view, MotionEvent event) { return a.onTouch(view, event); }

    public static void runSignatureTask(SignatureAddActivity a) { a.buildOverlay(); }
}
