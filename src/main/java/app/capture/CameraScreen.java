/*
 * Drives the camera capture screen's UI state: it reads launch flags from the activity's intent,
 * binds the views, and then moves among three capture modes held in captureMode (0 for plain shots
 * with optional batching, 1 for ID card capture, 2 for QR decoding). Captured image paths collect
 * in pathList until a result Intent carrying them as uri_new is set and the activity finishes.
 * Photo and decode callbacks are re-posted with runOnUiThread before they touch views. Signature
 * launches take another path, cropping two frames out of one photo into cache files. The dialog
 * callbacks, resetCapture and addPhoto all share pathList, batchMode and the visibility of the
 * thumbnail, clear icon and capture type row, so a change to one of them must keep the others in
 * step.
 */
package app.capture;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.BitmapUtils;
import app.layout.DimenUtils;

import app.camera.compat.CameraPrefs;
import app.camera.compat.CameraPermission;
import app.camera.compat.BackupScheduler;

import app.effect.EffectAdapter;
import app.effect.EffectItem;

import app.sticker.BitmapSaver;

import app.scan.DialogHelper;
import app.scan.PrefsStore;
import app.scan.ViewUtils;

import app.geometry.MediaPlayerHelper;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.airbnb.lottie.LottieAnimationView;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.qrCode.CodeScannerView;
import com.myapp.camera.view.ModulePicker;
import com.myapp.camera.view.ShutterButton;
import com.myapp.camera.view.idCard.AdvanceIdCardView;
import com.myapp.pdfscanner.views.AspectRatioFrameLayout;

import app.dialog.LoadingDialog;

import androidx.core.content.res.ResourcesCompat;

import com.google.zxing.Result;

import core.CameraHelper;

import app.frame.FrameRect;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every view field is looked up from the activity's content by bindViews, so the activity must
 * have set its layout before this is constructed.
 */
public class CameraScreen {

    public final Activity activity;
    public final CameraHelper settingsStore;
    public final ModulePicker modulePicker;
    public final PrefsStore prefs;
    public final boolean signFlag;
    public final boolean retakeFlag;
    public boolean idCardMode;
    public final boolean editMode;
    public RelativeLayout topBar;
    public AspectRatioFrameLayout centerLayout;
    public RelativeLayout previewLayout;
    public RelativeLayout takePhotoLayout;
    public RelativeLayout clickLayout;
    public ImageView cancelButton;
    public CodeScannerView codeScanner;
    public ShutterButton shutterButton;
    public LinearLayout flashSettingLayout;
    public LinearLayout filterLayout;
    public LinearLayout autoCropLayout;
    public LottieAnimationView tipAnimation;
    public TextView idCardDesc;
    public ImageView cropIcon;
    public Button makeItNowButton;
    public RelativeLayout idCardLayout;
    public RelativeLayout cardGroupLayout;
    public SegmentedButtonGroup cardGroupSelection;
    public RecyclerView filterRecycler;
    public AdvanceIdCardView guideView;
    public AdvanceIdCardView idCardView;
    public AdvanceIdCardView largeSignView;
    public AdvanceIdCardView signView;
    public RelativeLayout captureTypeLayout;
    public RelativeLayout batchLayout;
    public RelativeLayout guideLayout;
    public RelativeLayout signLayout;
    public RelativeLayout previewImageLayout;
    public ImageView previewImage;
    public ImageView clearIcon;
    public TextView picCount;
    public TextView idCardTitle;
    /**
     * 0, 1 or 2 as handled in setCaptureType; it starts at 0, and only setCaptureType and
     * setupIdCardMode assign it.
     */
    public int captureMode;
    /**
     * Must be exactly Single, ID Card or Passport for the switch statements and equality checks to
     * match. The intent extra replaces it in ID card launches, and the segmented selector replaces
     * it on each change.
     */
    public String idType = "Single";
    public ResultPopup captureHelper;
    public ScanOptionsPanel scannerPresenter;
    public ImageView batchIcon;
    /**
     * File paths of the shots taken in this session, in capture order; every exit except a retake
     * sends this whole list back as uri_new. restoreFromIntent may replace the list object itself.
     */
    public ArrayList<String> pathList = new ArrayList<>();

    /**
     * True while mode 0 keeps collecting shots instead of returning after one; batchIcon is tinted
     * blue while it holds.
     */
    public boolean batchMode = false;
    public MediaPlayerHelper scanSession;

    public CameraScreen(final Activity activity, final CameraHelper settingsStore, final ModulePicker modulePicker, final PrefsStore prefs) {
        this.activity = activity;
        this.settingsStore = settingsStore;
        this.modulePicker = modulePicker;
        this.prefs = prefs;

        signFlag = activity.getIntent().getBooleanExtra("signFlag", false);
        retakeFlag = activity.getIntent().getBooleanExtra("isRetake", false);
        idCardMode = activity.getIntent().getBooleanExtra("isIdCardMode", false);
        editMode = activity.getIntent().getBooleanExtra("editMode", false);

        // Without isIdCardMode the default Single is kept. With it, id_type_name must be sent,
        // because setupIdCardMode switches on this string and a null switch value throws.
        if (idCardMode) {
            idType = activity.getIntent().getStringExtra("id_type_name");
        }

        // bindViews must run first because every later step dereferences the fields it fills.
        // restoreFromIntent runs before setupIdCardMode and hideForSign, so the visibility those
        // two set wins over the restored state.
        bindViews();
        setupPreviewSize();
        bindClickListeners();
        setupScanner();
        restoreFromIntent();
        setupIdCardMode();
        hideForSign();

        // Runs after bindViews, which may have shown the flash row for ID card mode, so devices
        // without flash always end with it hidden.
        if (!CameraPermission.hasFlash(activity)) {
            flashSettingLayout.setVisibility(View.GONE);
        }
    }

    // ── 绑定界面元素 ──

    public final void bindViews() {
        topBar = activity.findViewById(R.id.top_bar);
        centerLayout = activity.findViewById(R.id.center_ly);
        previewLayout = activity.findViewById(R.id.preview_ly);
        takePhotoLayout = activity.findViewById(R.id.take_photo_layout);
        clickLayout = activity.findViewById(R.id.click_ly);
        cancelButton = activity.findViewById(R.id.cancel);
        codeScanner = activity.findViewById(R.id.scanner_view);
        shutterButton = activity.findViewById(R.id.shutter_button);
        flashSettingLayout = activity.findViewById(R.id.loutFlashSetting);
        filterLayout = activity.findViewById(R.id.loutFilter);
        autoCropLayout = activity.findViewById(R.id.loutAutoCrop);
        tipAnimation = activity.findViewById(R.id.id_imageView);
        idCardDesc = activity.findViewById(R.id.tv_id_card_desc);
        cropIcon = activity.findViewById(R.id.ic_crop);
        makeItNowButton = activity.findViewById(R.id.make_it_now_btn);
        idCardLayout = activity.findViewById(R.id.id_card_ly);
        cardGroupLayout = activity.findViewById(R.id.card_group_selection_ly);
        cardGroupSelection = activity.findViewById(R.id.card_group_selection);
        filterRecycler = activity.findViewById(R.id.filter_recycleview);
        guideView = activity.findViewById(R.id.guildView);
        idCardView = activity.findViewById(R.id.idCardView);
        largeSignView = activity.findViewById(R.id.largeSignView);
        signView = activity.findViewById(R.id.signView);
        captureTypeLayout = activity.findViewById(R.id.cap_type);
        batchLayout = activity.findViewById(R.id.batch_ll);
        guideLayout = activity.findViewById(R.id.guide_layout);
        signLayout = activity.findViewById(R.id.loutSignView);
        previewImageLayout = activity.findViewById(R.id.preview_image_ly);
        previewImage = activity.findViewById(R.id.preview_image);
        clearIcon = activity.findViewById(R.id.ivClear);
        picCount = activity.findViewById(R.id.pic_count);
        idCardTitle = activity.findViewById(R.id.idCardTxt);
        // ResultPopup and ScanOptionsPanel are constructed rather than looked up, and the panel is
        // handed the same popup instance that setupScanner later gives a dismiss listener.
        captureHelper = new ResultPopup(activity);
        scannerPresenter = new ScanOptionsPanel(activity, captureHelper);
        batchIcon = activity.findViewById(R.id.img_batch);
        scanSession = new MediaPlayerHelper(activity);

        idCardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        scanSession.setPlaySound(true);
        scanSession.setVibrate(false);

        // autoCrop defaults to true when unset, the same default onFilterToggle and onBackConfirm
        // use, so the icon matches the value later sent back.
        if (prefs.getBooleanOrDefault("autoCrop", true)) {
            cropIcon.setImageResource(R.drawable.ic_auto_crop);
        } else {
            cropIcon.setImageResource(R.drawable.ic_no_crop);
        }

        if (retakeFlag) {
            captureTypeLayout.setVisibility(View.GONE);
        }

        // Mirrors setCaptureType(1), so an ID card launch starts at the card chooser with the
        // shutter disabled; setupIdCardMode then hides the chooser again.
        if (idCardMode) {
            codeScanner.setQrEnabled(false);
            settingsStore.setFocusEnabled(true);
            settingsStore.setZoomEnabled(true);
            ViewUtils.disableView(shutterButton, true);
            shutterButton.setVisibility(View.INVISIBLE);
            if (CameraPermission.hasFlash(activity)) {
                flashSettingLayout.setVisibility(View.VISIBLE);
            }
            codeScanner.setVisibility(View.GONE);
            codeScanner.stopPreview();
            idCardLayout.setVisibility(View.VISIBLE);
            cardGroupLayout.setVisibility(View.VISIBLE);
            captureTypeLayout.setVisibility(View.GONE);
            captureHelper.hideResult();
        }

        // These three run last because they use the views bound above.
        showAlignHint();
        setupCardSelection();
        setupFilterList();
    }

    public final void showAlignHint() {
        // The guide appears only until camera_pref is stored as true, which happens on its first
        // display, and never in signature mode.
        if (prefs.getBooleanOrDefault("camera_pref", false) || signFlag) return;

        // This text view is added invisibly only to be measured; the guide is sized from its width
        // plus 20 dp and its height plus 10 dp, and the view is removed once measured.
        final TextView hintText = new TextView(activity);
        hintText.setText(activity.getString(R.string.align_the_file));
        hintText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.only_white, null));
        hintText.setTextSize(2, 15.0f);
        hintText.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        hintText.setVisibility(View.INVISIBLE);
        previewLayout.addView(hintText);
        // post defers the work until after layout, when getWidth and getHeight return measured
        // sizes instead of zero.
        hintText.post(() -> {
            guideView.showGuide(hintText.getWidth() + DimenUtils.dpToPx(20), hintText.getHeight() + DimenUtils.dpToPx(10), hintText.getTextSize());
            previewLayout.removeView(hintText);
            prefs.setBoolean("camera_pref", true);
            guideLayout.setVisibility(View.VISIBLE);
            // Returning false leaves the touch unconsumed.
            guideLayout.setOnTouchListener((v, event) -> {
                if (guideLayout.getVisibility() == View.VISIBLE) {
                    guideLayout.setVisibility(View.GONE);
                }
                return false;
            });
            // Either the first touch or this 3000 ms timer hides the guide, whichever comes first;
            // the visibility check turns the later one into a no-op.
            new Handler().postDelayed(() -> {
                if (guideLayout.getVisibility() == View.VISIBLE) {
                    guideLayout.setVisibility(View.GONE);
                }
            }, 3000L);
        });
    }

    // ── 初始化滤镜 ──

    public final void setupFilterList() {
        // This array must hold the same names in the same order as buildFilterList, since the
        // index found here selects an item in that list. A saved Xerox gives index 4; a stored
        // name missing from the array gives indexOf -1.
        String[] filterNames = {"Original", "Auto", "Light", "Scan", "Xerox", "Sharpen", "Enhance", "Dark"};
        int filterIndex = new ArrayList<>(Arrays.asList(filterNames)).indexOf(
                prefs.getStringOrDefault("filter_name", "Original"));
        // Four columns lay the eight filters out as two rows of four.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        filterRecycler.setLayoutManager(layoutManager);
        EffectAdapter adapter = new EffectAdapter(activity, buildFilterList(),
                filterIndex, true, this::onFilterSelected);
        filterRecycler.setAdapter(adapter);
    }

    // ── 初始化证件类型选择 ──

    public final void setupCardSelection() {
        // Segment positions 0, 1 and 2 map to these names by index, the same order setupIdCardMode
        // uses when it sets the position back.
        String[] cardTypeNames = {"Single", "ID Card", "Passport"};
        cardGroupSelection.setOnPositionChangedListener(position -> onCardTypeChanged(cardTypeNames, position));
    }

    // ── 恢复编辑状态 ──

    public final void restoreFromIntent() {
        if (!editMode) return;

        // bitmapSizeList only drives the counter text; pathArrayList supplies the paths
        // themselves. With editMode set, pathArrayList must be present, since its size is read
        // below.
        int savedCount = activity.getIntent().getIntExtra("bitmapSizeList", 0);
        ArrayList<Integer> removedIndices = activity.getIntent().getIntegerArrayListExtra("integerArrayList");
        pathList = activity.getIntent().getStringArrayListExtra("pathArrayList");
        if (savedCount == 0) {
            picCount.setText("");
        } else {
            picCount.setText(String.valueOf(savedCount));
        }
        // Indices are removed one after another from the live list, so each later index counts
        // positions after the earlier removals: removing [0, 0] from [a, b, c] leaves [c]. The
        // (int) cast selects remove by position; passing the Integer would call remove(Object) and
        // look for an equal element instead.
        if (removedIndices != null && removedIndices.size() != 0) {
            for (int i = 0; i < removedIndices.size(); i++) {
                pathList.remove((int) removedIndices.get(i));
            }
            // If every path was removed, the screen returns to its empty state and the module
            // picker may slide again.
            if (pathList.size() == 0) {
                captureTypeLayout.setVisibility(View.VISIBLE);
                previewImageLayout.setVisibility(View.INVISIBLE);
                clearIcon.setVisibility(View.GONE);
                modulePicker.setCanSlide(true);
            } else {
                // Otherwise the newest path becomes the thumbnail and batch mode is forced on,
                // locking the picker while shots are pending.
                int lastIdx = pathList.size() - 1;
                Bitmap thumbnail = BitmapUtils.loadScaledBitmap(pathList.get(lastIdx), activity);
                previewImage.setImageBitmap(thumbnail);
                captureTypeLayout.setVisibility(View.GONE);
                previewImageLayout.setVisibility(View.VISIBLE);
                clearIcon.setVisibility(View.VISIBLE);
                modulePicker.setCanSlide(false);
                batchMode = true;
                batchIcon.setColorFilter(activity.getResources().getColor(R.color.blue));
            }
        } else if (pathList.size() != 0) {
            int lastIdx = pathList.size() - 1;
            Bitmap thumbnail = BitmapUtils.loadScaledBitmap(pathList.get(lastIdx), activity);
            previewImage.setImageBitmap(thumbnail);
            captureTypeLayout.setVisibility(View.GONE);
            previewImageLayout.setVisibility(View.VISIBLE);
            clearIcon.setVisibility(View.VISIBLE);
            modulePicker.setCanSlide(false);
            batchMode = true;
            batchIcon.setColorFilter(activity.getResources().getColor(R.color.blue));
        }
        // The filter and auto-crop rows are only offered in batch mode, matching onBackClick.
        if (batchMode) {
            filterLayout.setVisibility(View.VISIBLE);
            autoCropLayout.setVisibility(View.VISIBLE);
        }
    }

    // ── 初始化证件模式 ──

    public final void setupIdCardMode() {
        if (!idCardMode) return;

        modulePicker.setItem(1);
        // The picker is hidden here and may never settle on 1, so ID mode is set directly.
        captureMode = 1;
        // Skips the chooser that bindViews showed: the card frame appears at once for the type the
        // intent named.
        idCardLayout.setVisibility(View.GONE);
        cardGroupLayout.setVisibility(View.GONE);
        idCardView.setVisibility(View.VISIBLE);
        // Note: idType is already a String (name), so switch on it directly
        switch (idType) {
            case "Single":
                cardGroupSelection.setPosition(0, false);
                idCardView.setPassportMode(false);
                break;
            // Only ID Card shows the title, starting at the front page; onImageCaptured switches
            // it to the back page after the first shot.
            case "ID Card":
                cardGroupSelection.setPosition(1, false);
                idCardTitle.setVisibility(View.VISIBLE);
                idCardTitle.setText(activity.getString(R.string.front_page));
                idCardView.setPassportMode(false);
                break;
            case "Passport":
                cardGroupSelection.setPosition(2, false);
                idCardView.setPassportMode(true);
                break;
        }
        // The shutter, disabled in bindViews, comes back only once a card type is in place.
        ViewUtils.enableView(shutterButton);
        shutterButton.setVisibility(View.VISIBLE);
    }

    // ── 签名模式隐藏不需要的 ──

    public final void hideForSign() {
        // Signature launches hide the thumbnail, the capture type row, the clear icon and cate_ly,
        // and show the cancel button and the sign frame; running after restoreFromIntent lets
        // these settings win.
        if (signFlag) {
            previewImageLayout.setVisibility(View.GONE);
            captureTypeLayout.setVisibility(View.GONE);
            clearIcon.setVisibility(View.GONE);
            activity.findViewById(R.id.cate_ly).setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            signLayout.setVisibility(View.VISIBLE);
        }
    }

    // ── 设置预览布局 ──

    public final void setupPreviewSize() {
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The ratio set here decides centerLayout's height, which layoutPreview compares against
        // the screen.
        centerLayout.setAspectRatio(0.75f);

        // Posted so layoutPreview reads centerLayout's height after a layout pass; read earlier it
        // would be zero.
        previewLayout.post(() -> layoutPreview(metrics));
    }

    /**
     * Chooses one of two arrangements by comparing the measured center height with the screen
     * height less a band kept for the controls, 135 dp in signature mode and 175 dp otherwise.
     * Example: with heightPixels 2000 and dpToPx(175) returning 480, the threshold is 1520; a
     * center height of 1600 takes the first branch and 1400 takes the second.
     */
    private void layoutPreview(DisplayMetrics metrics) {
        int layoutHeight = centerLayout.getHeight();
        int threshold = signFlag ? (metrics.heightPixels - DimenUtils.dpToPx(135)) : (metrics.heightPixels - DimenUtils.dpToPx(175));
        if (layoutHeight >= threshold) {
            // Tall preview: it fills the gap between top_bar and a bottom-pinned
            // take_photo_layout, centred, and outside signature mode click_ly gets a fixed 85 dp
            // height.
            RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            previewParams.addRule(RelativeLayout.ABOVE, R.id.take_photo_layout);
            previewParams.addRule(RelativeLayout.BELOW, R.id.top_bar);
            previewLayout.setLayoutParams(previewParams);
            RelativeLayout.LayoutParams takePhotoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            takePhotoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            takePhotoLayout.setLayoutParams(takePhotoParams);
            takePhotoLayout.setGravity(Gravity.CENTER);
            if (!signFlag) {
                RelativeLayout.LayoutParams clickParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(85));
                clickParams.addRule(RelativeLayout.BELOW, R.id.cate_ly);
                clickParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                clickLayout.setLayoutParams(clickParams);
            }
        } else {
            // Short preview: it wraps its content under the top bar, and the shutter row sits
            // below it, stretched to the bottom edge.
            RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            previewParams.addRule(RelativeLayout.BELOW, R.id.top_bar);
            previewLayout.setLayoutParams(previewParams);
            RelativeLayout.LayoutParams takePhotoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            takePhotoParams.addRule(RelativeLayout.BELOW, R.id.preview_ly);
            takePhotoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            takePhotoLayout.setLayoutParams(takePhotoParams);
            if (!signFlag) {
                RelativeLayout.LayoutParams clickParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                clickParams.addRule(RelativeLayout.BELOW, R.id.cate_ly);
                clickParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                clickParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                clickLayout.setLayoutParams(clickParams);
            }
        }
    }

    // ── 绑定点击事件 ──

    public final void bindClickListeners() {
        // What each tap does: cancel finishes only in signature mode, batch_ll flips batch mode,
        // loutFilter opens or closes the filter grid, loutAutoCrop flips auto-crop, and
        // make_it_now leaves the card chooser.
        cancelButton.setOnClickListener(v -> onDoneClick(v));

        batchLayout.setOnClickListener(v -> onBackClick(v));

        filterLayout.setOnClickListener(v -> onBatchToggle(v));

        autoCropLayout.setOnClickListener(v -> onFilterToggle(v));

        makeItNowButton.setOnClickListener(v -> onMakeItNowClick(v));

        // Taps on clearIcon reach onBackClick2, whose dialog runs discardCapture; onDiscardConfirm
        // repeats the same steps for the dialog built by onCloseClick.
        clearIcon.setOnClickListener(v -> onCloseClick(v));

        // 覆盖上一个监听器
        clearIcon.setOnClickListener(v -> onBackClick2(v));

        // Tapping the thumbnail hands the collected paths back to the caller.
        previewImageLayout.setOnClickListener(v -> onBackConfirm(v));
    }

    // ── 初始化扫描器 ──

    public final void setupScanner() {
        // onDecodeResult re-posts each decode to the UI thread, and dismissing the result popup
        // restarts decoding through resumeQrScan.
        codeScanner.setDecodeCallback((result, barcode) -> onDecodeResult(result, barcode));
        captureHelper.setDismissListener(() -> resumeQrScan());
    }

    // ── 暂停/恢复 ──

    public void onResume() {
        if (scannerPresenter != null) {
            scannerPresenter.startOrientationListening();
            // The scanner preview starts again after resume while the QR module is active, and
            // stays stopped in the other modules.
            if (captureMode == 2) {
                codeScanner.startPreview();
            } else {
                codeScanner.stopPreview();
            }
        }
    }

    public void onPause() {
        // Stops the orientation listener that onResume starts; the two calls must stay paired.
        if (scannerPresenter != null) {
            scannerPresenter.stopOrientationListening();
        }
    }

    // ══════════════════════════════════════════════════════
    //  业务操作
    // ══════════════════════════════════════════════════════

    /**
     * 添加照片到列表并更新UI
     */
    public void addPhoto(Bitmap bitmap, String path) {
        // On the first shot of a session the thumbnail area appears, and the capture type row
        // gives way to the clear icon.
        if (previewImageLayout.getVisibility() == View.INVISIBLE) {
            previewImageLayout.setVisibility(View.VISIBLE);
            captureTypeLayout.setVisibility(View.GONE);
            clearIcon.setVisibility(View.VISIBLE);
        }
        pathList.add(path);
        previewImage.setImageBitmap(bitmap);
        // The counter shows the list size, so the third collected path makes picCount read 3.
        String count = String.valueOf(pathList.size());
        picCount.setText(count);
        BackupScheduler.notifyCapture();
    }

    /**
     * 签名裁剪处理 (签名模式)
     */
    public void cropAndSave(Bitmap bitmap, int orientation) {
        // Any non-zero orientation rotates by 90 degrees; other angles are not told apart.
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        // The frame rect is in view coordinates, so it is scaled by bitmap size over view size.
        // Example: a 3000x4000 bitmap over a 750x1000 view gives scale 4, and a frame at (100,
        // 200) sized 500x300 crops (400, 800) sized 2000x1200.
        AdvanceIdCardView sign = largeSignView;
        float scaleX = (float) bitmap.getWidth() / sign.getWidth();
        float scaleY = (float) bitmap.getHeight() / sign.getHeight();

        FrameRect frame = sign.getFrameRect();
        if (frame != null) {
            int left = frame.getLeft();
            int top = frame.getTop();
            int frameWidth = frame.getWidth();
            int frameHeight = frame.getHeight();
            // createBitmap throws if the scaled rect runs past the bitmap's edges, so the frame
            // must lie within the view's bounds.
            Bitmap largeSign = Bitmap.createBitmap(bitmap, Math.round(left * scaleX), Math.round(top * scaleY),
                    Math.round(frameWidth * scaleX), Math.round(frameHeight * scaleY));
            if (largeSign != null) {
                // The large frame is saved as .temp.jpg in the cache dir; the small frame below is
                // cut from the same rotated bitmap, not from largeSign, and saved as .temp2.jpg.
                BitmapSaver.save(new File(activity.getCacheDir(), ".temp.jpg"), largeSign);
                AdvanceIdCardView sign2 = signView;
                float scaleX2 = (float) bitmap.getWidth() / sign2.getWidth();
                float scaleY2 = (float) bitmap.getHeight() / sign2.getHeight();
                FrameRect frame2 = sign2.getFrameRect();
                // If signView has no frame, the whole rotated bitmap is saved as .temp2.jpg.
                if (frame2 != null) {
                    int left2 = frame2.getLeft();
                    int top2 = frame2.getTop();
                    int frameWidth2 = frame2.getWidth();
                    int frameHeight2 = frame2.getHeight();
                    bitmap = Bitmap.createBitmap(bitmap, Math.round(left2 * scaleX2), Math.round(top2 * scaleY2),
                            Math.round(frameWidth2 * scaleX2), Math.round(frameHeight2 * scaleY2));
                }
                if (bitmap != null) {
                    BitmapSaver.save(new File(activity.getCacheDir(), ".temp2.jpg"), bitmap);
                }
                // The activity finishes with RESULT_OK whether or not the second frame existed;
                // the returned Intent carries no extras, so the two cache files are the output.
                activity.runOnUiThread(() -> finishWithResult());
            } else {
                activity.runOnUiThread(() -> showCaptureError());
            }
        } else {
            // A missing large frame ends with a toast instead of a result, and the activity stays
            // open.
            activity.runOnUiThread(() -> showScanError());
        }
    }

    /**
     * 添加成功后返回结果 (签名模式)
     */
    private void finishWithResult() {
        activity.getWindow().clearFlags(16);
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * 裁剪失败
     */
    private void showCaptureError() {
        activity.getWindow().clearFlags(16);
        Context context = activity;
        Toast.makeText(context, context.getString(R.string.something_wrong_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * 取景框为空
     */
    private void showScanError() {
        activity.getWindow().clearFlags(16);
        Context context = activity;
        Toast.makeText(context, context.getString(R.string.something_wrong_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * 批量按钮点击 (切换批量模式)
     */
    private void onBackClick(View v) {
        if (!settingsStore.canShutter()) return;

        // Leaving batch mode hides the filter and auto-crop rows along with the filter grid;
        // entering it shows the rows with the grid still closed. pathList is left untouched either
        // way.
        if (batchMode) {
            filterLayout.setVisibility(View.GONE);
            autoCropLayout.setVisibility(View.GONE);
            hideFilterList();
            filterRecycler.setVisibility(View.GONE);
            batchMode = false;
            batchIcon.setColorFilter(activity.getResources().getColor(R.color.transparent));
            showToast(activity.getString(R.string.single_mode));
        } else {
            filterLayout.setVisibility(View.VISIBLE);
            autoCropLayout.setVisibility(View.VISIBLE);
            hideFilterList();
            batchMode = true;
            batchIcon.setColorFilter(activity.getResources().getColor(R.color.blue));
            showToast(activity.getString(R.string.batch_mode));
        }
    }

    /**
     * 清除关闭点击
     */
    private void onCloseClick(View v) {
        // Same confirmation as onBackClick2, but built through BackupScheduler with an explicit
        // cancel action that only dismisses.
        Activity context = activity;
        BackupScheduler.showConfirmDialog(context,
                context.getString(R.string.note),
                activity.getString(R.string.note_des),
                activity.getString(R.string.discard),
                activity.getString(R.string.cancel),
                (dialog, which) -> onDiscardConfirm(dialog, which),
                (dialog, which) -> dismissDialog(dialog, which));
    }

    /**
     * 清除点击 (确认放弃)
     */
    private void onBackClick2(View v) {
        DialogHelper.getInstance().showConfirmDialog(activity,
                activity.getString(R.string.note),
                activity.getString(R.string.note_des),
                activity.getString(R.string.discard),
                activity.getString(R.string.cancel),
                (dialog, which) -> discardCapture(dialog, which));
    }

    /**
     * 滤镜列表显示切换
     */
    private void onBatchToggle(View v) {
        // Opens or closes the filter grid; onFilterSelected and hideFilterList also close it.
        if (filterRecycler.getVisibility() == View.VISIBLE) {
            filterRecycler.setVisibility(View.GONE);
        } else {
            filterRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始证件拍摄
     */
    private void onMakeItNowClick(View v) {
        // Leaves the card chooser for the card frame using the current idType; unlike
        // setupIdCardMode, it does not move the segmented selector.
        idCardLayout.setVisibility(View.GONE);
        cardGroupLayout.setVisibility(View.GONE);
        idCardView.setVisibility(View.VISIBLE);
        switch (idType) {
            case "ID Card":
                idCardTitle.setVisibility(View.VISIBLE);
                idCardTitle.setText(activity.getString(R.string.front_page));
                idCardView.setPassportMode(false);
                break;
            case "Single":
                idCardView.setPassportMode(false);
                break;
            case "Passport":
                idCardView.setPassportMode(true);
                break;
        }
        ViewUtils.enableView(shutterButton);
        shutterButton.setVisibility(View.VISIBLE);
    }

    /**
     * 自动裁剪切换
     */
    private void onFilterToggle(View v) {
        hideFilterList();
        // Reads the stored value, shows the icon and toast for the new state, then stores the
        // negation; with the default true, the first tap turns auto-crop off.
        boolean autoCrop = prefs.getBooleanOrDefault("autoCrop", true);
        if (autoCrop) {
            cropIcon.setImageResource(R.drawable.ic_no_crop);
            showToast(activity.getString(R.string.auto_crop_off));
        } else {
            cropIcon.setImageResource(R.drawable.ic_auto_crop);
            showToast(activity.getString(R.string.auto_crop_on));
        }
        prefs.setBoolean("autoCrop", !autoCrop);
    }

    /**
     * 滤镜列表点击
     */
    private void onFilterSelected(View v, int index, String name) {
        // Only the name is stored; onBackConfirm later sends it back as filterName.
        prefs.setString("filter_name", name);
        if (filterRecycler.getVisibility() == View.VISIBLE) {
            filterRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Handles leaving the screen: batch shots in mode 0, or pending Single or ID Card shots in
     * mode 1, ask before being discarded; otherwise an open card frame falls back to the chooser,
     * and anything else finishes. Example: mode 1, ID Card, front page taken (one path) shows the
     * dialog, whose discard resets to the chooser rather than finishing.
     */
    public void confirmModeChange() {
        if (captureMode == 0 && batchMode && pathList.size() > 0) {
            DialogHelper.getInstance().showConfirmDialog(activity,
                    activity.getString(R.string.note),
                    activity.getString(R.string.note_des),
                    activity.getString(R.string.discard),
                    activity.getString(R.string.cancel),
                    (dialog, which) -> closeOnDiscard(dialog, which));
        } else if (captureMode == 1 && (idType.equals("Single") || idType.equals("ID Card")) && pathList.size() > 0) {
            DialogHelper.getInstance().showConfirmDialog(activity,
                    activity.getString(R.string.note),
                    activity.getString(R.string.note_des),
                    activity.getString(R.string.discard),
                    activity.getString(R.string.cancel),
                    (dialog, which) -> resetOnDismiss(dialog, which));
        } else if (idCardView.getVisibility() == View.VISIBLE) {
            resetCapture();
        } else {
            activity.finish();
        }
    }

    /**
     * 切换模块前确认放弃已拍照片
     */
    public void confirmModuleSwitch(int position) {
        // The picker moves only from the discard callbacks, so when neither branch applies nothing
        // happens here. The ID card branch asks even when no shots were taken.
        if (batchMode && pathList.size() > 0) {
            DialogHelper.getInstance().showConfirmDialog(activity,
                    activity.getString(R.string.note),
                    activity.getString(R.string.note_des),
                    activity.getString(R.string.discard),
                    activity.getString(R.string.cancel),
                    (dialog, which) -> discardAndSwitch(position, dialog, which));
        } else if (captureMode == 1 && (idType.equals("Single") || idType.equals("ID Card"))) {
            DialogHelper.getInstance().showConfirmDialog(activity,
                    activity.getString(R.string.note),
                    activity.getString(R.string.note_des),
                    activity.getString(R.string.discard),
                    activity.getString(R.string.cancel),
                    (dialog, which) -> discardIdCardAndSwitch(position, dialog, which));
        }
    }

    /**
     * 切换拍摄模式
     */
    public void setCaptureType(int type) {
        // Picking the current mode again is a no-op, so the setup below runs only on a real
        // change.
        if (captureMode == type) return;

        captureMode = type;
        // The chosen module's name is persisted on each change.
        CameraPrefs.getInstance().setModuleName(ModulePicker.getModuleName(type));
        // Filter controls are hidden for every mode first and shown again only for mode 0 while
        // batching.
        hideFilterList();
        filterLayout.setVisibility(View.GONE);
        autoCropLayout.setVisibility(View.GONE);
        if (type == 0) {
            if (batchMode) {
                filterLayout.setVisibility(View.VISIBLE);
                autoCropLayout.setVisibility(View.VISIBLE);
            }
            codeScanner.setQrEnabled(false);
            settingsStore.setFocusEnabled(true);
            settingsStore.setZoomEnabled(true);
            ViewUtils.enableView(shutterButton);
            shutterButton.setVisibility(View.VISIBLE);
            if (CameraPermission.hasFlash(activity)) {
                flashSettingLayout.setVisibility(View.VISIBLE);
            }
            codeScanner.setVisibility(View.GONE);
            codeScanner.stopPreview();
            idCardView.setVisibility(View.GONE);
            captureTypeLayout.setVisibility(View.VISIBLE);
            idCardTitle.setVisibility(View.GONE);
            idCardLayout.setVisibility(View.GONE);
            cardGroupLayout.setVisibility(View.GONE);
            captureHelper.hideResult();
        } else if (type == 1) {
            codeScanner.setQrEnabled(false);
            settingsStore.setFocusEnabled(true);
            settingsStore.setZoomEnabled(true);
            ViewUtils.disableView(shutterButton, true);
            shutterButton.setVisibility(View.INVISIBLE);
            if (CameraPermission.hasFlash(activity)) {
                flashSettingLayout.setVisibility(View.VISIBLE);
            }
            codeScanner.setVisibility(View.GONE);
            codeScanner.stopPreview();
            idCardLayout.setVisibility(View.VISIBLE);
            cardGroupLayout.setVisibility(View.VISIBLE);
            captureTypeLayout.setVisibility(View.GONE);
            captureHelper.hideResult();
            if (idCardMode) {
                makeItNowButton.performClick();
            }
        } else if (type == 2) {
            codeScanner.setQrEnabled(true);
            settingsStore.setFocusEnabled(false);
            settingsStore.setZoomEnabled(false);
            ViewUtils.disableView(shutterButton, true);
            shutterButton.setVisibility(View.INVISIBLE);
            flashSettingLayout.setVisibility(View.GONE);
            codeScanner.setVisibility(View.VISIBLE);
            idCardView.setVisibility(View.GONE);
            idCardTitle.setVisibility(View.GONE);
            idCardLayout.setVisibility(View.GONE);
            cardGroupLayout.setVisibility(View.GONE);
            captureTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏滤镜列表
     */
    public void hideFilterList() {
        if (filterRecycler != null && filterRecycler.getVisibility() == View.VISIBLE) {
            filterRecycler.setVisibility(View.GONE);
        }
    }

    public void setPreviewVisibility(int visibility) {
        // Does nothing until bindViews has filled both fields.
        if (topBar != null && takePhotoLayout != null) {
            topBar.setVisibility(visibility);
            takePhotoLayout.setVisibility(visibility);
        }
    }

    /**
     * 构建滤镜数据
     */
    public final ArrayList<EffectItem> buildFilterList() {
        ArrayList<EffectItem> list = new ArrayList<>();
        // The order must match setupFilterList's array; each item carries only its name.
        String[] names = {"Original", "Auto", "Light", "Scan", "Xerox", "Sharpen", "Enhance", "Dark"};
        for (String name : names) {
            EffectItem item = new EffectItem();
            item.setName(name);
            list.add(item);
        }
        return list;
    }

    /**
     * 更新证件类型标签
     */
    private void onCardTypeChanged(String[] types, int index) {
        // The position indexes the three names from setupCardSelection; the Lottie file and
        // description follow the new type, and the animation replays on each change.
        idType = types[index];
        switch (idType) {
            case "Single":
                tipAnimation.setAnimation("single.json");
                idCardDesc.setText(activity.getString(R.string.single_sided_card_ready_for_a4_printing));
                break;
            case "ID Card":
                tipAnimation.setAnimation("double_sided_card.json");
                idCardDesc.setText(activity.getString(R.string.double_sided_id_card_ready_for_a4_printing));
                break;
            case "Passport":
                tipAnimation.setAnimation("passport.json");
                idCardDesc.setText(activity.getString(R.string.passport_copy_ready_for_a4_printing));
                break;
        }
        tipAnimation.playAnimation();
    }

    public final void showToast(String message) {
        final Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        toast.setGravity(17, 0, 0);
        // onFinish cancels the toast after about 300 ms, well before LENGTH_LONG would end it.
        CountDownTimer timer = new CountDownTimer(300L, 300L) {
            @Override
            public void onTick(long ms) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        };
        toast.show();
        timer.start();
    }

    /**
     * 取消点击 (签名模式)
     */
    private void onDoneClick(View v) {
        // The cancel button is shown only by hideForSign, and taps do nothing outside signature
        // mode.
        if (signFlag) {
            activity.finish();
        }
    }

    // ── Dialog 回调 ──

    private void closeOnDiscard(LoadingDialog dialog, String which) {
        // Discarding batch shots leaves the screen without setting a result.
        activity.finish();
        dialog.dismiss();
    }

    private void resetOnDismiss(LoadingDialog dialog, String which) {
        // Discards the ID shots and returns to the card chooser instead of leaving.
        resetCapture();
        dialog.dismiss();
    }

    /**
     * Clears the batch state, then unlocks the picker before moving it to the chosen position;
     * batchMode keeps its value.
     */
    private void discardAndSwitch(int position, LoadingDialog dialog, String which) {
        previewImageLayout.setVisibility(View.INVISIBLE);
        captureTypeLayout.setVisibility(View.VISIBLE);
        clearIcon.setVisibility(View.GONE);
        picCount.setText("");
        pathList.clear();
        dialog.dismiss();
        modulePicker.setCanSlide(true);
        modulePicker.setItem(position);
    }

    /**
     * Same steps as discardAndSwitch, except that picCount is left as it is.
     */
    private void discardIdCardAndSwitch(int position, LoadingDialog dialog, String which) {
        previewImageLayout.setVisibility(View.INVISIBLE);
        captureTypeLayout.setVisibility(View.VISIBLE);
        clearIcon.setVisibility(View.GONE);
        pathList.clear();
        dialog.dismiss();
        modulePicker.setCanSlide(true);
        modulePicker.setItem(position);
    }

    /**
     * In ID mode the discard returns to the card chooser; otherwise it restores the empty
     * thumbnail state while keeping batchMode.
     */
    private void discardCapture(LoadingDialog dialog, String which) {
        if (captureMode == 1) {
            resetCapture();
            dialog.dismiss();
        } else {
            modulePicker.setCanSlide(true);
            previewImageLayout.setVisibility(View.INVISIBLE);
            captureTypeLayout.setVisibility(View.VISIBLE);
            clearIcon.setVisibility(View.GONE);
            picCount.setText("");
            pathList.clear();
            dialog.dismiss();
        }
    }

    /**
     * 提交已拍照片
     */
    private void onBackConfirm(View v) {
        // An empty list makes the tap do nothing. In ID mode the card result is returned;
        // otherwise the batch result carries the paths, filter name and auto-crop flag, with the
        // same defaults used when they were shown.
        if (pathList.size() != 0) {
            if (captureMode == 1) {
                returnIdCardResult();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("uri_new", pathList);
            intent.putExtra("filterName", prefs.getStringOrDefault("filter_name", "Original"));
            intent.putExtra("autoCrop", prefs.getBooleanOrDefault("autoCrop", true));
            intent.putExtra("mode", "batch");
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * 扫描结果回调
     */
    private void onDecodeResult(Result result, Bitmap barcode) {
        // The barcode bitmap is not used; only the result text reaches the popup.
        activity.runOnUiThread(() -> onCodeDecoded(result));
    }

    /**
     * 显示扫描结果
     */
    private void onCodeDecoded(Result result) {
        // Locks the picker and stops decoding while the result is shown, so one code is reported
        // once; resumeQrScan undoes both steps when the popup closes.
        modulePicker.setCanSlide(false);
        scanSession.play();
        captureHelper.showResult(result.getText());
        codeScanner.stopDecoding();
    }

    /**
     * 恢复扫描
     */
    private void resumeQrScan() {
        modulePicker.setCanSlide(true);
        codeScanner.setQrEnabled(true);
        codeScanner.startPreview();
    }

    /**
     * 照片结果回调
     */
    public void onPhotoResult(Bitmap bitmap, String path) {
        // The argument order is swapped on the way to onImageCaptured.
        activity.runOnUiThread(() -> onImageCaptured(path, bitmap));
    }

    /**
     * 处理拍摄的照片
     */
    private void onImageCaptured(String path, Bitmap bitmap) {
        activity.getWindow().clearFlags(16);
        // A retake returns one path as a String under uri_new, while every other exit in this
        // class puts the whole ArrayList there.
        if (retakeFlag) {
            Intent intent = new Intent();
            intent.putExtra("uri_new", path);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }

        // Batch shots in mode 0 collect in the list, and Single cards collect the same way. ID
        // Card needs two shots, front then back, and Passport returns after one. Anything else,
        // meaning mode 0 outside batch or mode 2, returns the single shot at once.
        if (captureMode == 0 && batchMode) {
            modulePicker.setCanSlide(false);
            addPhoto(bitmap, path);
        } else if (captureMode == 1) {
            modulePicker.setCanSlide(false);
            if (idType.equals("Single")) {
                addPhoto(bitmap, path);
            } else if (idType.equals("ID Card")) {
                pathList.add(path);
                // Example: the front shot makes the size 1 and the title switches to the back
                // page; the back shot makes it 2 and the card result returns.
                if (pathList.size() == 2) {
                    returnIdCardResult();
                } else {
                    BackupScheduler.notifyCapture();
                    idCardTitle.setText(activity.getString(R.string.back_page));
                }
            } else {
                pathList.add(path);
                returnIdCardResult();
            }
        } else {
            pathList.add(path);
            Intent intent = new Intent();
            intent.putExtra("uri_new", pathList);
            intent.putExtra("mode", "single");
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * 证件模式结果返回
     */
    public final void returnIdCardResult() {
        Intent intent = new Intent();
        intent.putExtra("uri_new", pathList);
        intent.putExtra("mode", "id_card");
        // id_type_name names the card type that the returned paths belong to.
        intent.putExtra("id_type_name", idType);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Puts ID mode back at the card chooser with the shutter disabled and every collected path
     * cleared; batchMode and captureMode keep their values.
     */
    public final void resetCapture() {
        modulePicker.setCanSlide(true);
        pathList.clear();
        picCount.setText("");
        previewImageLayout.setVisibility(View.INVISIBLE);
        clearIcon.setVisibility(View.GONE);
        idCardView.setVisibility(View.GONE);
        idCardLayout.setVisibility(View.VISIBLE);
        cardGroupLayout.setVisibility(View.VISIBLE);
        idCardTitle.setVisibility(View.GONE);
        ViewUtils.disableView(shutterButton, true);
        shutterButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Dismiss dialog helper
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        // Serves as the cancel action of onCloseClick's dialog.
        dialog.dismiss();
    }

    /**
     * 放弃已拍照片
     */
    private void onDiscardConfirm(DialogInterface dialog, int which) {
        // Same steps as discardCapture, for the DialogInterface-based dialog from onCloseClick.
        if (captureMode == 1) {
            resetCapture();
            dialog.dismiss();
        } else {
            modulePicker.setCanSlide(true);
            previewImageLayout.setVisibility(View.INVISIBLE);
            captureTypeLayout.setVisibility(View.VISIBLE);
            clearIcon.setVisibility(View.GONE);
            picCount.setText("");
            pathList.clear();
            dialog.dismiss();
        }
    }
}
