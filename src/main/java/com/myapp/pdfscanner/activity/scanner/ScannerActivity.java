/*
 * Lets the user adjust the crop of a scanned image through a CropActivityController, which
 * onCreate builds and starts detecting at once. Four buttons forward to the controller: step to
 * the next crop point, rotate left, rotate right and save the crop; back presses go to the
 * controller too. Results for request 8224 either close this screen or hand edited crop points
 * back to the controller. A banner loads in onCreate for non-premium users and is cleared in
 * onResume, and a guide animation plays until a stored flag is set.
 */
package com.myapp.pdfscanner.activity.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.continuum.pdf.camera.scanner.R;

import app.onboard.OnboardingActivity;
import app.ads.BannerAds;
import app.scan.FileUtil;
import app.scanner.filter.CropActivityController;
import locale.LocaleHelper;

import java.util.ArrayList;

public  class ScannerActivity extends OnboardingActivity {

    public CropActivityController scannerPresenter;

    public LottieAnimationView guideAnimation;
    public FrameLayout adContainer;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 for request 8224 closes this screen; that code never matches the
        // RESULT_OK check below.
        if(requestCode==8224&&resultCode==0){
            finish();
        }

        if (requestCode == 8224 && resultCode == Activity.RESULT_OK && data != null) {
            // Points come back as strings with the selected point index, which defaults to 0; a
            // missing list leaves the controller's points unchanged.
            ArrayList<String> pointArray = data.getStringArrayListExtra("pointArray");
            int currentSelectedPoint = data.getIntExtra("currentSelectedPoint", 0);
            if (pointArray != null) {
                scannerPresenter.setCropPoints(pointArray, currentSelectedPoint);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_scanner);
        // Garbage collection is requested here and again in onDestroy.
        FileUtil.runGarbageCollection();
        guideAnimation = findViewById(R.id.animationView);
        adContainer = findViewById(R.id.ad_view_container);
        if (!permissionHelper.isPremiumUser()) {
            BannerAds.loadBanner(this, adContainer);
        }
        scannerPresenter = new CropActivityController(this, permissionHelper, resultHandler);
        scannerPresenter.startDetection();
        findViewById(R.id.loutSelection).setOnClickListener(this::onSelectionClick);
        findViewById(R.id.rotate_left_ib).setOnClickListener(this::onRotateLeftClick);
        findViewById(R.id.rotate_right_ib).setOnClickListener(this::onRotateRightClick);
        findViewById(R.id.ok_ib).setOnClickListener(this::onOkClick);

        // The guide plays unless "scanner_ripple_guide" is stored as true; the OK button hides it.
        if (!permissionHelper.getBooleanOrDefault("scanner_ripple_guide", false)) {
            guideAnimation.setVisibility(View.VISIBLE);
            guideAnimation.playAnimation();

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtil.runGarbageCollection();
    }

    @Override
    public void onResume() {
        super.onResume();
        BannerAds.clearBanner(this, adContainer);
    }


    private void onSelectionClick(View view) {
        scannerPresenter.nextCropPoint();
    }

    private void onRotateLeftClick(View view) {
        scannerPresenter.rotateLeft();
    }

    private void onRotateRightClick(View view) {
        scannerPresenter.rotateRight();
    }
    private void onOkClick(View view) {
        guideAnimation.setVisibility(View.GONE);
        scannerPresenter.saveCrop();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the controller decides whether and how to leave.
        scannerPresenter.handleBack();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


}
