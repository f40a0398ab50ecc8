package com.myapp.pdfscanner.activity2.idCard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.main.App;

import app.config.AppConstants;
import app.deferred.GridAdapter;
import app.deferred.GridAdapter2;
import app.dialog.LoadingDialog;
import app.display.StorageChecker;
import app.effect.EffectAdapter;
import app.filter.ImageFilter;
import app.idcard.listeners.FirstClickForwarder;
import app.idcard.listeners.IdCardDetailListener;
import app.idcard.listeners.IdCardFirstClickListener;
import app.idcard.listeners.IdCardGroupListener;
import app.idcard.listeners.IdCardNameListener;
import app.idcard.listeners.IdCardResultListener;
import app.idcard.listeners.IdCardSaveListener;
import app.idcard.listeners.IdCardSecondClickListener;
import app.idcard.listeners.IdCardTextListener;
import app.idcard.listeners.IdCardThirdClickListener;
import app.idcard.listeners.IdCardViewListener;
import app.idcard.listeners.IndexCallbackForwarder;
import app.idcard.listeners.NestedCallbackForwarder;
import app.idcard.listeners.ResultCallbackForwarder;
import app.idcard.listeners.SecondClickForwarder;
import app.idcard.listeners.ThirdClickForwarder;
import app.idcard.listeners.TouchForwarder;
import app.onboard.OnboardingActivity;
import app.scan.BitmapUtils;
import app.scan.BottomSheetHelper;
import app.scan.DateFormats;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.FilterPresets;
import app.scan.ScanCropTask;
import app.scan.ScanGeometry;
import callback.FlagProgressCallback;
import locale.LocaleHelper;
import premium.ui.PremiumDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lays the card pages the camera returned (mode "id_card") out on A4 sheets and saves the sheets
 * as a document. Started with request code 4661: a retake returns RESULT_OK with the card type
 * to capture, Done (premium only) saves and opens the document.
 */
public class IdCardActivity extends OnboardingActivity {
    // The camera's card type names, in the order of the retake sheet.
    public static final String[] ID_TYPES = {"Single", "ID Card", "Passport"};
    // An A4 sheet at 150 dpi.
    public static final int PAGE_WIDTH = 1240;

    public String idType, inputType;
    public NoteGroup noteGroup;
    public GridAdapter2 pageBuilder;
    public ArrayList<float[]> regions;
    public final ArrayList<Bitmap> originals = new ArrayList<>();
    public ArrayList<Bitmap> cards = new ArrayList<>();
    public ImageFilter imageFilter;
    public int selectedCard;
    public View selectedView;
    public RecyclerView layoutList, filterList;

    /** Told when the pages are in the document: the count saved and the document. */
    public interface GroupCallback {
        void onGroupReady(int position, NoteGroup noteGroup);
    }

    public static void forwardViewClick(IdCardActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void handleFirstClick(IdCardActivity activity, View view) {
        activity.onDoneClick(view);
    }

    public static void forwardViewUpdate(IdCardActivity activity, View view) {
        activity.showLayouts(view);
    }

    public static void forwardViewRefresh(IdCardActivity activity, View view) {
        activity.showFilters(view);
    }

    public static void forwardViewAction(IdCardActivity activity, View view) {
        activity.rotateCard(view);
    }

    public static void forwardViewClear(IdCardActivity activity, View view) {
        activity.showRetakeSheet(view);
    }

    public static boolean forwardTouch(IdCardActivity activity, View view, MotionEvent event) {
        return activity.selectCard(view, event);
    }

    public static void forwardIndexUpdate(IdCardActivity activity, int index) {
        activity.retake(index);
    }

    public static void forwardTaskStatus(IdCardActivity activity, LoadingDialog dialog, String value) {
        activity.discard(dialog, value);
    }

    public static void forwardProcessWithText(IdCardActivity activity, LoadingDialog dialog, String name) {
        activity.saveAs(dialog, name);
    }

    public static void forwardWithTextAndTask(IdCardActivity activity, LoadingDialog dialog, String value) {
        activity.onScanError(dialog, value);
    }

    public static void handleDetailProgress(IdCardActivity activity, LoadingDialog dialog, String name, int page, boolean last) {
        activity.showSaveProgress(dialog, name, page, last);
    }

    public static void handleResultProgress(IdCardActivity activity, LoadingDialog dialog, String name, int saved, boolean complete) {
        activity.onPagesSaved(dialog, name, saved, complete);
    }

    public static void handleGroupReady(IdCardActivity activity, int pageCount, int saved, NoteGroup group) {
        activity.openDocument(pageCount, saved, group);
    }

    public static void handleItemClick(IdCardActivity activity, View view, int position, String name) {
        activity.applyFilter(view, position, name);
    }

    public static void handleScanFinished(IdCardActivity activity, ArrayList outputPaths, ArrayList croppedPaths, ArrayList cropPoints, ArrayList imageSizes, ArrayList cropPointTexts, NoteGroup group) {
        activity.showCards(croppedPaths, group);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        idType = getIntent().getStringExtra("id_type_name");
        inputType = getIntent().getStringExtra("inputType");
        imageFilter = new ImageFilter(this);
        pageBuilder = new GridAdapter2(this, (LinearLayout) findViewById(R.id.id_card_pages), new TouchForwarder(this));

        findViewById(R.id.loutBack).setOnClickListener(new FirstClickForwarder(this));
        findViewById(R.id.loutDone).setOnClickListener(new IdCardFirstClickListener(this));
        findViewById(R.id.loutLayout).setOnClickListener(new SecondClickForwarder(this));
        findViewById(R.id.loutFilter).setOnClickListener(new ThirdClickForwarder(this));
        findViewById(R.id.loutRotate).setOnClickListener(new IdCardSecondClickListener(this));
        findViewById(R.id.loutRetake).setOnClickListener(new IdCardThirdClickListener(this));

        // Each card type opens on its own layout: Single, ID card (front and back) or passport.
        int layoutPosition = "ID Card".equals(idType) ? 1 : "Passport".equals(idType) ? 4 : 0;
        GridAdapter gridAdapter = new GridAdapter(this, layoutPosition, this::onLayoutSelected);
        regions = gridAdapter.selections.rows.get(layoutPosition);
        layoutList = findViewById(R.id.rvLayouts);
        layoutList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        layoutList.setAdapter(gridAdapter);
        layoutList.scrollToPosition(layoutPosition);
        filterList = findViewById(R.id.filter_recycleview);
        filterList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        filterList.setAdapter(new EffectAdapter(this, FilterPresets.getFilterPresetList(), 0, true, new IdCardViewListener(this)));

        // Crops each photo to its card and turns it the way its type is printed.
        new ScanCropTask(this, getIntent().getStringArrayListExtra("pathArrayList"), inputType, idType, new IdCardSaveListener(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onBackPressed() {
        DialogHelper.getInstance().showConfirmDialog(this, getString(R.string.discard), getString(R.string.discard_cards_message),
                getString(R.string.discard), getString(R.string.cancel), new IdCardNameListener(this));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void discard(LoadingDialog dialog, String value) {
        dialog.dismiss();
        finish();
    }

    private void showCards(ArrayList<String> croppedPaths, NoteGroup group) {
        noteGroup = group;
        if (croppedPaths.isEmpty()) {
            DialogHelper.getInstance().showImageErrorDialog(this, new ResultCallbackForwarder(this));
            return;
        }
        for (String path : croppedPaths) {
            originals.add(BitmapUtils.loadScaledBitmap(path, this));
        }
        cards = new ArrayList<>(originals);
        refreshPages();
    }

    // Nothing could be cropped: back to the camera for the same card type.
    private void onScanError(LoadingDialog dialog, String value) {
        dialog.dismiss();
        returnToCamera(idType);
    }

    private void refreshPages() {
        selectedView = null;
        pageBuilder.show(regions, cards);
    }

    private void onLayoutSelected(int position, String label, ArrayList<float[]> layoutRegions) {
        regions = layoutRegions;
        refreshPages();
    }

    private void showLayouts(View view) {
        layoutList.setVisibility(View.VISIBLE);
        filterList.setVisibility(View.GONE);
    }

    private void showFilters(View view) {
        filterList.setVisibility(View.VISIBLE);
        layoutList.setVisibility(View.GONE);
    }

    private void applyFilter(View view, int position, String name) {
        FilterPresets.applyFilterPreset(imageFilter, name);
        for (int i = 0; i < originals.size(); i++) {
            cards.set(i, imageFilter.apply(originals.get(i)));
        }
        refreshPages();
    }

    // A touched card on the page becomes the one Rotate turns.
    private boolean selectCard(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (selectedView != null) selectedView.setBackground(null);
            selectedCard = (Integer) view.getTag();
            view.setBackgroundResource(R.drawable.grid_selection);
            selectedView = view;
        }
        return true;
    }

    private void rotateCard(View view) {
        if (cards.isEmpty()) return;
        originals.set(selectedCard, BitmapUtils.rotate(originals.get(selectedCard), 90));
        cards.set(selectedCard, BitmapUtils.rotate(cards.get(selectedCard), 90));
        refreshPages();
    }

    private void showRetakeSheet(View view) {
        String[] types = {getString(R.string.single), getString(R.string.id_card), getString(R.string.passport)};
        BottomSheetHelper.showTitledChoiceSheet(this, getString(R.string.retake), types, null, 1, new IndexCallbackForwarder(this));
    }

    private void retake(int index) {
        returnToCamera(ID_TYPES[index]);
    }

    // The caller reopens the camera in ID card mode for this type.
    private void returnToCamera(String type) {
        Intent data = new Intent();
        data.putExtra("id_type_name", type);
        setResult(RESULT_OK, data);
        finish();
    }

    // Premium only; after a purchase DoneClickHandler clicks loutDone again.
    private void onDoneClick(View view) {
        if (cards.isEmpty()) return;
        if (!prefs.isPremiumUser()) {
            new PremiumDialog(this, ((App) getApplication()).billing.products, new DoneClickHandler(this)).show();
            return;
        }
        // Pages for a document that is open go straight into it; a new one is named first.
        if (noteGroup != null) {
            startSave(null);
        } else {
            DialogHelper.getInstance().showFileNameEditDialog(this, getString(R.string.notegroup_name),
                    AppConstants.documentNamePrefix + " " + DateFormats.getCurrentDate(), new IdCardTextListener(this));
        }
    }

    private void saveAs(LoadingDialog dialog, String name) {
        if (name.trim().isEmpty()) return;
        dialog.dismiss();
        DialogHelper.hideSoftInput(this);
        startSave(name);
    }

    private void startSave(String name) {
        new BitmapSaveTask(name, new IdCardDetailListener(this), new IdCardResultListener(this),
                new IdCardGroupListener(this, pageBuilder.getPageCount())).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showSaveProgress(LoadingDialog dialog, String name, int page, boolean last) {
        dialog.setMessage(getString(R.string.processing) + " " + (page + 1) + "/" + pageBuilder.getPageCount());
    }

    private void onPagesSaved(LoadingDialog dialog, String name, int saved, boolean complete) {
        dialog.dismiss();
    }

    // Opens the document as the filter screen does after a save; the caller gets no data back.
    private void openDocument(int pageCount, int saved, NoteGroup group) {
        if (saved < pageCount) {
            Toast.makeText(this, getString(R.string.something_wrong_message), Toast.LENGTH_LONG).show();
        }
        Intent intent = new Intent(this, NoteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(NoteGroup.class.getSimpleName(), group.id);
        setResult(RESULT_CANCELED, null);
        startActivity(intent);
        finish();
    }

    /**
     * Draws each A4 sheet, writes it with its original copy and thumbnail to the image folder and
     * adds it as a page: to the open document, or to a new one under the given name.
     */
    public class BitmapSaveTask extends AsyncTask<Void, Integer, NoteGroup> {
        public final String name;
        public final FlagProgressCallback progressCallback, resultCallback;
        public final GroupCallback groupCallback;
        public LoadingDialog dialog;
        public int saved;

        public BitmapSaveTask(String name, FlagProgressCallback progressCallback, FlagProgressCallback resultCallback, GroupCallback groupCallback) {
            this.name = name;
            this.progressCallback = progressCallback;
            this.resultCallback = resultCallback;
            this.groupCallback = groupCallback;
        }

        public static void dispatchResult(BitmapSaveTask task, LoadingDialog dialog, String value) {
            task.closeDialog(dialog, value);
        }

        private void closeDialog(LoadingDialog dialog, String value) {
            dialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            dialog = new LoadingDialog(IdCardActivity.this);
            dialog.setMessage(getString(R.string.processing));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        public NoteGroup doInBackground(Void... voids) {
            NoteGroup group = noteGroup;
            for (int page = 0; page < pageBuilder.getPageCount(); page++) {
                if (!StorageChecker.hasFreeSpace()) break;
                String fileName = AppConstants.IMAGE_PREFIX + page + DateFormats.getFileTimestamp() + ".jpg";
                File file = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.getImageDir(), fileName);
                if (file == null) break;
                Bitmap bitmap = pageBuilder.renderPage(page, PAGE_WIDTH);
                FileUtil.saveBitmap(bitmap, file.getPath());
                FileUtil.saveBitmap(bitmap, AppConstants.StorageDirs.getImageDir() + File.separator + AppConstants.originalPrefix + fileName);
                FileUtil.saveBitmap(BitmapUtils.shrinkToScreenKeep(bitmap, IdCardActivity.this), AppConstants.StorageDirs.getThumbDir() + File.separator + FileUtil.thumbnailName(fileName));
                String corners = Arrays.toString(ScanGeometry.rectCorners(bitmap.getWidth(), bitmap.getHeight()));
                bitmap.recycle();
                group = group == null
                        ? resultHandler.createDocumentWithName(prefs.getInt("last_parent_folder_id"), name, fileName, inputType, corners, corners, 0, "Original")
                        : resultHandler.addNoteAndReload(group, fileName, inputType, corners, corners, 0, "Original");
                saved++;
                publishProgress(page);
            }
            return group;
        }

        @Override
        public void onProgressUpdate(Integer... pages) {
            progressCallback.onFlagProgress(dialog, name, pages[0], pages[0] == pageBuilder.getPageCount() - 1);
        }

        @Override
        public void onPostExecute(NoteGroup group) {
            resultCallback.onFlagProgress(dialog, name, saved, group != null && saved == pageBuilder.getPageCount());
            if (group == null) {
                DialogHelper.getInstance().showInsufficientStorageDialog(IdCardActivity.this, new NestedCallbackForwarder(this));
            } else {
                groupCallback.onGroupReady(saved, group);
            }
        }
    }
}
