/*
 * Drives one scan through its steps by building two presenters that share the crop view, one
 * ImageFilter and this activity as their CropFilterView. The presenters call logEvent to change
 * the visible step and onFilterReady to deliver bitmaps, paths and the chosen filter. Those values
 * are cached in fields so that opening the filter step later can replay them without waiting.
 * onCreate must bind views before building the presenters, and back presses are routed by
 * whichever layout is currently visible.
 */
package com.myapp.pdfscanner.activity.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;
import com.ralrirex.googlead.GoogleNativeAdView;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.onboard.OnboardingActivity;
import app.ads.AdsHelper;
import app.ads.AdsManager;
import app.scanner.filter.CropFilterPresenter;
import app.scanner.filter.FilterPresenter;
import app.scanner.filter.CropFilterView;
import app.filter.ImageFilter;
import locale.LocaleHelper;

import me.pqpo.smartcropperlib.view.ScannerCropImageView;

import org.parceler.Parcels;

/**
 * Hosts the crop, detail and filter steps of one scan and receives the CropFilterView callbacks of
 * both presenters. Only one step layout is visible at a time; logEvent switches between them.
 */
public  class NewScannerFilterActivity extends OnboardingActivity implements CropFilterView {

    public LinearLayout cropLayout;
    public LinearLayout detailLayout;
    public LinearLayout filterLayout;
    public LinearLayout filterSetLayout;
    public ProgressBar croppingProgress;
    public TextView croppingText;
    /**
     * Paths and filter index handed over by onFilterReady, kept so logEvent can pass them back in
     * when the filter step opens.
     */
    public String firstPath;
    public String secondPath;
    public int selectedFilter;
    public int rotationDegrees;
    public RelativeLayout progressLayout;

    public FilterPresenter filterPresenter;
    public CropFilterPresenter cropPresenter;

    /**
     * Null until the first onFilterReady; logEvent treats a null originalBitmap as results not yet
     * ready.
     */
    public Bitmap croppedBitmap = null;
    public Bitmap originalBitmap = null;
    public ScannerCropImageView cropImageView;

    @Override
    public void onFilterReady(Bitmap cropped, Bitmap original, String path1, String path2, int selected) {
        // The values are cached on every call, even when the views below are left untouched.
        croppedBitmap = cropped;
        originalBitmap = original;
        firstPath = path1;
        secondPath = path2;
        selectedFilter = selected;
        // Views are only refreshed while the detail step is hidden; logEvent hides it before
        // replaying, so a replay always reaches this branch.
        if (detailLayout.getVisibility() == View.GONE) {
            // A null cropped bitmap falls back to the original.
            cropImageView.setImageBitmap( cropped == null ? original : cropped);
            croppingProgress.setProgress(0);
            // The presenter takes original first and cropped second, the reverse of this
            // callback's parameter order.
            filterPresenter.setupBitmaps(original, cropped);
        }
    }

    @Override
    public void setRevealProgress(float progress) {
        // The cast truncates, so a progress of 42.9 shows as 42.
        croppingProgress.setProgress((int) progress);
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading flag is passed straight through as the crop view's enabled state.
        cropImageView.setCropEnabled(loading);
    }



    /**
     * Must run before initPresenters, which reads croppingProgress and cropImageView.
     */
    public final void bindViews() {
        cropImageView = findViewById(R.id.cropImageView);

        progressLayout = findViewById(R.id.loutProgress);
        cropLayout = findViewById(R.id.crop_layout);
        detailLayout = findViewById(R.id.detail_layout);
        filterLayout = findViewById(R.id.filter_layout);
        filterSetLayout = findViewById(R.id.loutFilterSet);

        croppingProgress = findViewById(R.id.cropping_progress);
        croppingText = findViewById(R.id.cropping_tv);
    }

    public void hideProgress() {
        // The null check covers calls before bindViews has run; the visibility check makes a
        // repeated call a no-op.
        if (progressLayout != null && progressLayout.getVisibility() == View.VISIBLE) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    public void showProgress() {
        if (progressLayout != null && progressLayout.getVisibility() == View.GONE) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress(int progress, String message) {
        // This overload drives the cropping bar, not the overlay: the argument becomes the
        // maximum, so 5 gives an empty bar that fills over five steps.
        croppingProgress.setMax(progress);
        croppingProgress.setProgress(0);
        croppingText.setText(message);
    }


    @Override
    public void onBackPressed() {
        // Checked in priority order: an open overlay blocks back first, then the detail step; the
        // filter step hands back to its presenter, and only the remaining case closes the
        // activity.
        if (progressLayout != null && progressLayout.getVisibility() == View.VISIBLE) {
            // back is ignored while work is in progress
        } else if (detailLayout != null && detailLayout.getVisibility() == View.VISIBLE) {
            // back is ignored while the detail step is shown
        } else if (filterLayout != null && filterLayout.getVisibility() == View.VISIBLE) {
            filterPresenter.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_new_scanner_filter);
        bindViews();
        initPresenters();

        GoogleNativeAdView ad=findViewById(R.id.adView);
        // 120 dp is converted to pixels for the current screen density before sizing the ad.
        int height= AdsHelper.dpToPx(120);
        ad.setHeight(height);
        ad.init(this,AdsManager.getInstance().getAdManager(),2);
        ad.refreshAd();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
    }

    @Override
    public void logEvent(String event) {

        // The event must not be null; any value other than "crop" or "detail" opens the filter
        // step.
        if (event.equals("crop")) {
            cropLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            filterSetLayout.setVisibility(View.GONE);
        } else if (event.equals("detail")) {
            cropLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
            filterSetLayout.setVisibility(View.GONE);
        } else {
            cropLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.VISIBLE);
            filterSetLayout.setVisibility(View.VISIBLE);
            // With cached results the filter step is filled at once; otherwise the overlay is
            // shown while waiting for them.
            if (originalBitmap != null) {
                onFilterReady(croppedBitmap, originalBitmap, firstPath, secondPath, selectedFilter);
            } else {
                showProgress();
            }
        }

    }

    public final void initPresenters() {
        // mutate gives this bar its own drawable, so the blue tint does not spread to other views
        // sharing the same drawable state.
        Drawable progressDrawable = croppingProgress.getProgressDrawable().mutate();
        progressDrawable.setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_IN);
        croppingProgress.setProgressDrawable(progressDrawable);
        ImageFilter mImageFilter = new ImageFilter(this);
        // The note group arrives wrapped by Parceler under its class's simple name, and the input
        // type under "inputType"; both go to the presenters.
        Parcelable scannedPdf = getIntent().getParcelableExtra(NoteGroup.class.getSimpleName());
        NoteGroup scannedNotePdf = Parcels.unwrap(scannedPdf);
        String pdfType = getIntent().getStringExtra("inputType");
        cropPresenter = new CropFilterPresenter(this, resultHandler, cropImageView, permissionHelper, mImageFilter, pdfType, this);
        filterPresenter = new FilterPresenter(this, resultHandler, cropImageView, permissionHelper, mImageFilter, scannedNotePdf, pdfType, this);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
