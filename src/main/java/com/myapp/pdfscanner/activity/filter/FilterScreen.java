/*
 * Runs a page-filter screen. startThumbnailLoad takes the bitmap held by BitmapHolder as
 * baseBitmap, renders the stored preset into editedBitmap, writes a 150x150 preview of every
 * preset to the filter-thumbs directory, then builds the preset list. Filter taps, rotation,
 * adjustments and the brush and text controllers each replace editedBitmap, the shared image that
 * saving writes. The watermark lives apart in watermarkBitmap and its own view. Saving either adds
 * a new page or rewrites the page named by the CropEditPath extra, then opens NoteActivity, so
 * startThumbnailLoad must run before any other action touches the bitmaps.
 */
package com.myapp.pdfscanner.activity.filter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.note.NoteActivity;
import com.myapp.pdfscanner.adapters.filterAdapter.CustomLayoutManager;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.utils.ImageUtil;

import app.config.AppConstants;
import app.display.StorageChecker;
import app.effect.EffectAdapter;
import app.effect.EffectItem;
import app.layout.DimenUtils;
import app.notes2.NoteRepository;
import app.scan.BitmapHolder;
import app.scan.BitmapUtils;
import app.scan.DateFormats;
import app.scan.DialogHelper;
import app.scan.FileUtil;
import app.scan.FilterPresets;
import app.scan.PrefsStore;
import app.scan.SignatureSaveTask;
import decoration.GridSpacingDecoration;
import app.dialog.LoadingDialog;
import app.filter.ImageFilter;
import app.filter.BrightnessOp;
import app.filter.ColorFilterChain;
import app.filter.ContrastOp;
import app.filter.DetailOp;
import app.callback.ExportCallback2;

import org.parceler.Parcels;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The three controllers built in the constructor are given this instance and report their results
 * through the three overrides near the end, each of which swaps a bitmap into a view.
 */
public class FilterScreen implements
		WatermarkController.WatermarkCallback,
		BrushPanel.BitmapCallback,
		TextStickerController.BitmapCallback {

	/**
	 * In the code here, only ApplyCropTask calls onFinished, and always with true, after
	 * croppedBitmap is ready.
	 */
	public interface FilterResultListener {
		void onFinished(boolean success);
	}

	/**
	 * KEY_FILTER_NAME is read and written through preferences, so the last chosen preset carries
	 * over between sessions; the remaining keys name intent extras, and the point keys are also
	 * echoed back as result extras.
	 */
	private static final String KEY_FILTER_NAME         = "filter_name";
	private static final String KEY_ORIGINAL_CROP_POINT = "originalCropPoint";
	private static final String KEY_USER_CROP_POINT     = "userCropPoint";
	private static final String KEY_CHECK_EDIT          = "checkEdit";
	private static final String KEY_CROP_EDIT_PATH      = "CropEditPath";
	private static final String KEY_INPUT_TYPE          = "inputType";
	private static final String KEY_ORIGIN_PATH         = "originPicturePath";
	private static final String KEY_PATH                = "path";
	private static final String KEY_ROTATION            = "mDegreesRotated";
	private static final String KEY_POINT_ARRAY         = "pointArray";
	private static final String KEY_SELECTED_POINT      = "currentSelectedPoint";

	public final ImageView photoView;
	public final ImageView watermarkView;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	public final CustomLayoutManager layoutManager;
	public final ImageFilter imageProcessor;
	/**
	 * Both crop strings are read once from the launching intent and handed unchanged to the
	 * repository on save.
	 */
	public final String originalCropPoint;
	public final String userCropPoint;

	/**
	 * Each controller is given the current editedBitmap by applyThumbnails, applyPreviewAdjustment
	 * or applyLutEffect.
	 */
	public final WatermarkController thumbnailGenerator;
	public final BrushPanel adjustmentApplier;
	public final TextStickerController lutApplier;

	public final FilterResultListener resultListener;
	public final Activity activity;
	/**
	 * Saved notes record this field, which is read back from KEY_FILTER_NAME when the stored
	 * preset is applied at load and changes when a filter is tapped.
	 */
	public String filterName = "Original";
	public final PrefsStore preferences;
	/**
	 * Set by onWatermarkApplied and cleared by clearWatermark and by every filter tap.
	 */
	public boolean hasWatermark;
	/**
	 * Kept out of editedBitmap and passed separately to SignatureSaveTask; it is recycled whenever
	 * it is cleared, so any other holder of this reference must not draw it afterwards.
	 */
	public Bitmap watermarkBitmap;
	/**
	 * Starts at the intent's value and grows by 90 per rotateImage, wrapping modulo 360, so 270
	 * becomes 0; it is stored with the note.
	 */
	public int rotation;
	/**
	 * baseBitmap is the unfiltered source that every preset renders from, editedBitmap is what is
	 * shown and saved, and croppedBitmap is a screen-sized copy used only by applyAdjustments.
	 */
	public Bitmap baseBitmap;
	public Bitmap editedBitmap;
	public Bitmap croppedBitmap;
	/**
	 * Unwrapped from the launching intent; when it is null, saving a new page creates a fresh
	 * document instead of appending.
	 */
	public NoteGroup noteGroup;
	/**
	 * Shared by ApplyAdjustmentTask, ApplyCropTask and LoadFilterThumbsTask; each overwrites it in
	 * onPreExecute, so overlapping tasks leave only the newest dialog reachable.
	 */
	public ProgressDialog progressDialog;
	public final NoteRepository noteRepository;
	/**
	 * Set true when the brush or text callback delivers a bitmap, and reset by a filter tap.
	 */
	public boolean hasEdits;


	/**
	 * Views are looked up once here, so the activity's layout must already be set before
	 * construction or these fields stay null.
	 */
	public FilterScreen(Activity screen, PrefsStore store, NoteRepository repo, FilterResultListener listener) {
		this.activity      = screen;
		this.preferences   = store;
		progressBar        = screen.findViewById(R.id.progress_bar);
		recyclerView       = screen.findViewById(R.id.filter_recycleview);
		photoView          = screen.findViewById(R.id.photo);
		watermarkView      = screen.findViewById(R.id.iv_watermark);
		noteGroup          = Parcels.unwrap(screen.getIntent().getParcelableExtra(NoteGroup.class.getSimpleName()));
		originalCropPoint  = screen.getIntent().getStringExtra(KEY_ORIGINAL_CROP_POINT);
		userCropPoint      = screen.getIntent().getStringExtra(KEY_USER_CROP_POINT);
		layoutManager      = new CustomLayoutManager(screen);
		imageProcessor     = new ImageFilter(screen);
		noteRepository     = repo;
		resultListener     = listener;
		rotation           = screen.getIntent().getIntExtra(KEY_ROTATION, 0);
		thumbnailGenerator = new WatermarkController(screen, this);
		adjustmentApplier  = new BrushPanel(screen, this);
		lutApplier         = new TextStickerController(screen, this);
	}

	/**
	 * Sets a cancelled result before finishing; the token argument is not used.
	 */
	private void finishOnCancel(LoadingDialog dialog, String token) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.finish();
		dialog.dismiss();
	}

	/**
	 * Runs synchronously on the caller's thread and only previews on croppedBitmap, leaving
	 * editedBitmap untouched; nothing is shown until ApplyCropTask has filled croppedBitmap.
	 */
	public void applyAdjustments(float contrast, float brightness, float detail) {
		ColorFilterChain chain = new ColorFilterChain();
		chain.addFilter(new BrightnessOp(contrast));
		chain.addFilter(new ContrastOp(brightness));
		chain.addFilter(new DetailOp(detail));
		imageProcessor.setFilter(chain);
		if (croppedBitmap != null) {
			Bitmap result = imageProcessor.apply(croppedBitmap);
			photoView.setImageBitmap(result);
		}
	}

	/**
	 * Entry point of the screen; the task shows a progress dialog, renders off the UI thread and
	 * then fills the filter list.
	 */
	public void startThumbnailLoad() {
		String imagePath = activity.getIntent().getStringExtra(KEY_PATH);
		new LoadFilterThumbsTask(imagePath)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
	}

	/**
	 * Returns the point array and selected index exactly as received, with RESULT_OK; used when no
	 * source bitmap is available.
	 */
	public void finishWithPoints() {
		Intent result = new Intent();
		result.putExtra(KEY_POINT_ARRAY, activity.getIntent().getStringArrayListExtra(KEY_POINT_ARRAY));
		result.putExtra(KEY_SELECTED_POINT, activity.getIntent().getIntExtra(KEY_SELECTED_POINT, 0));
		activity.setResult(Activity.RESULT_OK, result);
		activity.finish();
	}

	/**
	 * The guide flag is written only the first time. Without free space the screen is cancelled
	 * and closed; otherwise the dialog created here is handed to the save path, whose callbacks or
	 * early returns dismiss it.
	 */
	public void saveChanges() {
		if (!preferences.getBooleanOrDefault("filter_ripple_guide", false)) {
			preferences.setBoolean("filter_ripple_guide", Boolean.TRUE);
		}
		if (!StorageChecker.hasFreeSpace()) {
			DialogHelper.getInstance().showInsufficientStorageDialog(activity,
					(LoadingDialog dialog, String token) -> {
						finishOnCancel(dialog, token);
					});
			return;
		}
		ProgressDialog dialog = DialogHelper.getInstance().createProgressDialog(
				activity, 0, null, activity.getString(R.string.processing), false, false);
		dialog.show();
		// The checkEdit extra chooses between overwriting the existing page file and creating a
		// new one.
		if (activity.getIntent().getBooleanExtra(KEY_CHECK_EDIT, false)) {
			updateExistingNote(editedBitmap, activity.getIntent().getStringExtra(KEY_CROP_EDIT_PATH), dialog);
		} else {
			saveNewNote(editedBitmap, dialog);
		}
	}

	/**
	 * Only the group id travels in the intent; CLEAR_TOP reuses an existing NoteActivity on the
	 * stack, and this screen reports cancelled before finishing.
	 */
	public final void openNote(NoteGroup group) {
		Intent intent = new Intent(activity, NoteActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(NoteGroup.class.getSimpleName(), group.id);
		activity.setResult(Activity.RESULT_CANCELED, null);
		activity.startActivity(intent);
		activity.finish();
	}

	/**
	 * The view is detached before recycling so it never draws a recycled bitmap.
	 */
	public void clearWatermark() {
		hasWatermark = false;
		watermarkView.setImageBitmap(null);
		if (watermarkBitmap != null) {
			watermarkBitmap.recycle();
			watermarkBitmap = null;
		}
	}

	/**
	 * Ignored while the progress bar is visible, which SelectFilterTask sets while it renders, so
	 * a rotation cannot overlap a filter render on the same bitmaps.
	 */
	public void rotateImage() {
		if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) return;
		new RotateImageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[0]);
	}

	/**
	 * All three files share one timestamp T, giving PHOTO_PREFIX+T.jpg, PHOTO_PREFIX+T_thumb.jpg
	 * and CROP_PREFIX+PHOTO_PREFIX+T.jpg, which keeps page, thumbnail and crop copy paired by
	 * name.
	 */
	public void saveNewNote(Bitmap bitmap, ProgressDialog dialog) {
		String originPath = activity.getIntent().getStringExtra(KEY_ORIGIN_PATH);
		String timestamp      = DateFormats.getFileTimestamp();
		File photoFile        = FileUtil.getOrCreatePublicFile(
				AppConstants.StorageDirs.imagesDir(), AppConstants.PHOTO_PREFIX + timestamp + ".jpg");
		File thumbnailFile    = FileUtil.getOrCreatePublicFile(
				AppConstants.StorageDirs.thumbnailsDir(), AppConstants.PHOTO_PREFIX + timestamp + "_thumb.jpg");
		File cropFile         = FileUtil.getOrCreatePublicFile(
				AppConstants.StorageDirs.imagesDir(), AppConstants.CROP_PREFIX + AppConstants.PHOTO_PREFIX + timestamp + ".jpg");
		String inputType      = activity.getIntent().getStringExtra(KEY_INPUT_TYPE);
		// If the photo or crop file cannot be obtained, the dialog is dismissed and nothing is
		// saved.
		if (photoFile == null || cropFile == null) {
			if (dialog != null) dialog.dismiss();
			return;
		}

		new SignatureSaveTask(activity, bitmap, watermarkBitmap,
				photoFile.getAbsolutePath(), thumbnailFile.getAbsolutePath(),
				originPath, cropFile.getAbsolutePath(), true,
				new ExportCallback2() {
					@Override
					public void onFileReady(String path, String groupName) {
						// With an existing group the page is appended and the reloaded group
						// replaces noteGroup; otherwise a default document is created. Either way
						// the stored record carries the crop points, rotation and filterName.
						if (noteGroup != null) {
							noteGroup = noteRepository.addNoteAndReload(noteGroup,
									photoFile.getName(), inputType, originalCropPoint,
									userCropPoint, rotation, filterName);
						} else {
							noteGroup = noteRepository.createDefaultDocument(
									photoFile.getName(), inputType, originalCropPoint,
									userCropPoint, rotation, filterName);
						}
						// With autoSave_mode on, the saved file is also copied to the public
						// Pictures folder before the note opens.
						if (preferences.getBooleanOrDefault("autoSave_mode", false)) {
							copyToGallery(noteGroup, path);
						}
						if (dialog != null) dialog.dismiss();
						openNote(noteGroup);
					}

					@Override
					public void onComplete(NoteGroup group) {
						if (dialog != null) dialog.dismiss();
					}
				}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	/**
	 * The copy keeps the source file name, so a second copy of the same page overwrites the first.
	 * A failed copy is only logged, so the save flow still continues to openNote.
	 */
	public void copyToGallery(NoteGroup group, String sourcePath) {
		File galleryDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
		if (!galleryDir.exists()) galleryDir.mkdirs();
		File source = new File(sourcePath);
		File dest   = new File(galleryDir + "/" + source.getName());
		try {
			FileUtil.copyFile(source, dest);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The local name array exists only to find the stored preset's index, while the adapter shows
	 * FilterPresets.getFilterPresetList(), so both lists must share one order; a stored name
	 * outside the array yields -1.
	 */
	public final void setupFilterList() {
		String[] presets = {"Original", "Auto", "Light", "Scan", "Xerox", "Sharpen", "Enhance", "Dark"};
		List<String> filterNames = new ArrayList<>(Arrays.asList(presets));
		int selectedIndex = filterNames.indexOf(
				preferences.getStringOrDefault(KEY_FILTER_NAME, "Original"));

		recyclerView.setLayoutManager(layoutManager);
		GridSpacingDecoration decoration =
				new GridSpacingDecoration(DimenUtils.dpToPx(10));
		decoration.setEdgeSpacing(recyclerView, DimenUtils.dpToPx(10));
		recyclerView.addItemDecoration(decoration);

		EffectAdapter adapter = new EffectAdapter(activity, null,
				FilterPresets.getFilterPresetList(),
				selectedIndex, 0, false, progressBar,
				new EffectAdapter.EffectClickListener() {
					@Override
					public void onItemClick(View view, int position, String name) {
						// The name is persisted before rendering, so ApplyAdjustmentTask and the
						// next load pick up this preset.
						hasWatermark = false;
						hasEdits     = false;
						filterName   = name;
						preferences.setString(KEY_FILTER_NAME, name);
						new SelectFilterTask(position, name)
								.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
					}

					@Override
					public void onSameItemClick() {
						// Tapping the already selected preset builds croppedBitmap and then
						// signals the listener.
						new ApplyCropTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
					}
				});

		recyclerView.setAdapter(adapter);
		recyclerView.scrollToPosition(selectedIndex);
	}

	/**
	 * Only the last path segment is used, so ".../X.jpg" rewrites imagesDir/X.jpg and deletes
	 * SOURCE_PREFIX+X.jpg and TEXT_PREFIX+X.jpg.txt. cropEditPath must be non-null or split
	 * throws.
	 */
	public void updateExistingNote(Bitmap bitmap, String cropEditPath, ProgressDialog dialog) {
		String[] pathParts  = cropEditPath.split("/");
		File imageFile      = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.imagesDir(), pathParts[pathParts.length - 1]);
		File thumbnailFile  = FileUtil.getOrCreatePublicFile(AppConstants.StorageDirs.thumbnailsDir(), FileUtil.thumbnailName(pathParts[pathParts.length - 1]));
		File srcFile        = new File(
				AppConstants.StorageDirs.imagesDir() + File.separator + AppConstants.SOURCE_PREFIX + pathParts[pathParts.length - 1]);
		if (srcFile.exists()) srcFile.delete();
		File txtFile        = new File(
				AppConstants.StorageDirs.textsDir() + File.separator + AppConstants.TEXT_PREFIX + pathParts[pathParts.length - 1] + ".txt");
		if (txtFile.exists()) txtFile.delete();
		if (imageFile == null) {
			if (dialog != null) dialog.dismiss();
			return;
		}

		new SignatureSaveTask(activity, bitmap, watermarkBitmap,
				imageFile.getAbsolutePath(), thumbnailFile.getAbsolutePath(),
				null, null, true,
				new ExportCallback2() {
					@Override
					public void onFileReady(String path, String groupName) {
						// The page row is found by the intent's "id" extra, defaulting to 0;
						// without a noteGroup the dialog is just dismissed and the screen stays
						// open.
						if (noteGroup != null) {
							noteRepository.touchNoteGroup(noteGroup.id);
							noteRepository.updateNoteAll(
									activity.getIntent().getIntExtra("id", 0),
									originalCropPoint, userCropPoint, rotation, filterName);
							if (preferences.getBooleanOrDefault("autoSave_mode", false)) {
								copyToGallery(noteGroup, path);
							}
							if (dialog != null) dialog.dismiss();
							openNote(noteGroup);
						} else {
							if (dialog != null) dialog.dismiss();
						}
					}

					@Override
					public void onComplete(NoteGroup group) {
						if (dialog != null) dialog.dismiss();
					}
				}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	@Override
	public void onTextApplied(Bitmap bitmap) {
		// Because editedBitmap is replaced, later rotations, crops and saves start from the text
		// result.
		hasEdits = true;
		editedBitmap = bitmap;
		photoView.setImageBitmap(bitmap);
	}

	@Override
	public void onBitmapReady(Bitmap bitmap) {
		// Same effect as onTextApplied: the brush result becomes the image that is saved and
		// rotated.
		hasEdits = true;
		editedBitmap = bitmap;
		photoView.setImageBitmap(bitmap);
	}

	@Override
	public void onWatermarkApplied(Bitmap bitmap) {
		// The watermark is only shown in its overlay view; it is combined with the page only when
		// SignatureSaveTask receives both bitmaps.
		hasWatermark = true;
		watermarkBitmap = bitmap;
		watermarkView.setImageBitmap(bitmap);
	}

	public void resetPreview() {
		// Restores the view from editedBitmap, dropping any applyAdjustments preview that was
		// drawn from croppedBitmap.
		photoView.setImageBitmap(editedBitmap);
	}

	/**
	 * Unlike applyAdjustments, this renders the full baseBitmap and overwrites editedBitmap,
	 * replacing any earlier brush or text result.
	 */
	public void applyAdjustmentsAsync(float contrast, float brightness, float detail) {
		new ApplyAdjustmentTask(contrast, brightness, detail)
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
	}

	public void applyThumbnails() {
		thumbnailGenerator.setWatermarkBitmap(editedBitmap);
	}

	public void applyPreviewAdjustment(boolean isFilterAdapter) {
		adjustmentApplier.loadBitmap(editedBitmap, isFilterAdapter);
	}

	public void applyLutEffect() {
		lutApplier.setBitmap(editedBitmap);
	}

	/**
	 * Renders the current preset combined with the three sliders onto baseBitmap, behind a shared
	 * progress dialog.
	 */
	public class ApplyAdjustmentTask extends AsyncTask<String, String, String> {

		public final float brightness;
		public final float contrast;
		public final float detail;

		public ApplyAdjustmentTask(float contrast, float brightness, float detail) {
			this.brightness = brightness;
			this.contrast   = contrast;
			this.detail     = detail;
		}

		@Override
		public String doInBackground(String... strings) {
			// The preset name comes from preferences, falling back to filterName when none is
			// stored.
			FilterPresets.applyFilterPresetWithAdjust(imageProcessor,
					preferences.getStringOrDefault(KEY_FILTER_NAME, filterName),
					contrast, brightness, detail);
			// editedBitmap is written on the background thread and shown only in onPostExecute on
			// the UI thread.
			editedBitmap = imageProcessor.apply(baseBitmap);
			return "success";
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			if (progressDialog != null) progressDialog.dismiss();
			photoView.setImageBitmap(editedBitmap);
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = DialogHelper.getInstance().createProgressDialog(
					activity, 0, null, activity.getString(R.string.processing), false, false);
			progressDialog.show();
		}
	}

	public class ApplyCropTask extends AsyncTask<String, String, String> {

		@Override
		public String doInBackground(String... strings) {
			// Prefers the edited image so the adjustment preview starts from what the user
			// currently sees; baseBitmap is used only before any render.
			if (editedBitmap != null) {
				croppedBitmap = BitmapUtils.shrinkToScreenKeep(editedBitmap, activity);
			} else {
				croppedBitmap = BitmapUtils.shrinkToScreenKeep(baseBitmap, activity);
			}
			return "success";
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			if (progressDialog != null) progressDialog.dismiss();
			resultListener.onFinished(true);
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = DialogHelper.getInstance().createProgressDialog(
					activity, 0, null, activity.getString(R.string.processing), false, false);
			progressDialog.show();
		}
	}

	public class LoadFilterThumbsTask extends AsyncTask<String, String, String> {

		public String path;

		public LoadFilterThumbsTask(String path) {
			this.path = path;
		}

		@Override
		public String doInBackground(String... params) {
			// The source bitmap comes from the shared holder rather than the path argument; a null
			// return makes onPostExecute finish the screen with the points unchanged.
			baseBitmap = BitmapHolder.getInstance().getBitmap();
			if (baseBitmap == null) return null;

			filterName = preferences.getStringOrDefault(KEY_FILTER_NAME, "Original");
			// The main image is rendered before the loop because the loop reconfigures
			// imageProcessor for every preset.
			FilterPresets.applyFilterPreset(imageProcessor, filterName);
			editedBitmap = imageProcessor.apply(baseBitmap);

			// Previews render from a 150x150 scale for speed. Each file is named after its preset
			// and written at quality 100, and a file that cannot be opened is only logged, so the
			// remaining presets are still written.
			Bitmap scaled = BitmapUtils.scaleBitmap(baseBitmap, 150.0f, 150.0f);
			ArrayList<EffectItem> presets = FilterPresets.getFilterPresetList();

			for (int i = 0; i < presets.size(); i++) {
				FilterPresets.applyFilterPreset(imageProcessor, presets.get(i).getName());
				Bitmap filtered = imageProcessor.apply(scaled);
				File thumbFile  = FileUtil.getOrCreatePublicFile(
						AppConstants.StorageDirs.filterThumbsDir(), presets.get(i).getName());
				try {
					ImageUtil.saveBitmap(filtered, 100, thumbFile.getAbsolutePath(),
							new FileOutputStream(thumbFile));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
			return "success";
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result == null) {
				finishWithPoints();
				return;
			}
			// The list is built only after editedBitmap is shown, so its thumbnail files already
			// exist when the adapter binds.
			photoView.setImageBitmap(editedBitmap);
			setupFilterList();
			if (progressDialog != null) progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = DialogHelper.getInstance().createProgressDialog(
					activity, 0, null, activity.getString(R.string.processing), false, false);
			progressDialog.show();
		}
	}

	public class RotateImageTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {

		/**
		 * Unlike the other tasks, this keeps its own dialog, so it never replaces the shared
		 * progressDialog.
		 */
		public ProgressDialog dialog;

		@Override
		public Bitmap doInBackground(Bitmap... params) {
			// All three bitmaps turn together so the overlay stays aligned with the page and later
			// filters render from the rotated source; 90 added to 270 wraps to 0.
			editedBitmap    = BitmapUtils.rotate(editedBitmap, 90.0f);
			baseBitmap      = BitmapUtils.rotate(baseBitmap, 90.0f);
			if (watermarkBitmap != null) {
				watermarkBitmap = BitmapUtils.rotate(watermarkBitmap, 90.0f);
			}
			rotation = (rotation + 90) % 360;
			return null;
		}

		@Override
		public void onPostExecute(Bitmap result) {
			photoView.setImageBitmap(editedBitmap);
			watermarkView.setImageBitmap(watermarkBitmap);
			if (dialog != null) dialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			dialog = DialogHelper.getInstance().createProgressDialog(
					activity, 0, null, activity.getString(R.string.processing), false, false);
			dialog.show();
		}
	}

	/**
	 * Renders one preset onto baseBitmap off the UI thread, then nudges the list and drops any
	 * watermark.
	 */
	public class SelectFilterTask extends AsyncTask<Void, Void, Void> {

		public final int position;
		public final String name;

		public SelectFilterTask(int position, String name) {
			this.position = position;
			this.name     = name;
		}

		@Override
		public Void doInBackground(Void... params) {
			try {
				// "Original" shares the baseBitmap reference instead of rendering a copy.
				if (name.equals("Original")) {
					editedBitmap = baseBitmap;
					return null;
				}
				FilterPresets.applyFilterPreset(imageProcessor, name);
				if (baseBitmap != null) {
					editedBitmap = imageProcessor.apply(baseBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			try {
				int first = layoutManager.findFirstVisibleItemPosition();
				int last  = layoutManager.findLastVisibleItemPosition();
				// Scroll one item further when the tapped item sits at either edge of the list
				if (position == first || position == first + 1) {
					if (position != 0) {
						recyclerView.smoothScrollToPosition(position - 1);
					}
				} else if (position == last || position == last - 1) {
					recyclerView.smoothScrollToPosition(position + 1);
				}
				photoView.setImageBitmap(editedBitmap);
				// Any filter change discards the watermark overlay and frees its bitmap.
				watermarkView.setImageBitmap(null);
				if (watermarkBitmap != null) {
					watermarkBitmap.recycle();
					watermarkBitmap = null;
				}
				// Hiding the bar is what lets rotateImage run again.
				progressBar.setVisibility(View.GONE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// rotateImage checks this visibility, so it is blocked from here until onPostExecute.
			progressBar.setVisibility(View.VISIBLE);
		}
	}
}
