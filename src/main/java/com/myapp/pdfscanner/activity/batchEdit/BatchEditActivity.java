/*
 * Serves as the batch page editor: it wires the bottom-bar buttons to rotate, crop, filter and
 * done actions and hands the page work to a BatchEditController. The filter panel is a layout that
 * the filter button opens and closes. Every other action, the back key and the controller's
 * onDataChanged callback first close it. Crop opens BatchEditCropActivity with the adapter's
 * items, and an OK result carrying a crop list is passed to controller.buildCropNotes.
 */
package com.myapp.pdfscanner.activity.batchEdit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.batch.BatchItem;
import locale.LocaleHelper;
import app.onboard.OnboardingActivity;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.batchEdit.adapter.BatchEditCropItem;

import java.util.ArrayList;

public class BatchEditActivity extends OnboardingActivity implements BatchEditController.BatchEditListener {

    public LinearLayout filterSetLayout;
    public TextView filterTextView;
    public ImageView filterIcon;
    /**
     * Created in initViews, which onCreate runs before any click listener is set, so every handler
     * can reach it.
     */
    public BatchEditController controller;
    /**
     * Loaded in initViews; scale-up plays when the filter panel opens and scale-down when it
     * closes.
     */
    public Animation showAnimation, hideAnimation;

    private void onBackClick(View view) {
        hideFilterSet();
        onBackPressed();
    }

    private void onLeftClick(View view) {
        hideFilterSet();
        // Left turn is -90 degrees; the right button passes +90 with 2 instead of 1.
        controller.startRotation(-90, 1);
    }

    private void onRightClick(View view) {
        hideFilterSet();
        controller.startRotation(90, 2);
    }

    private void onCropClick(View view) {
        hideFilterSet();
        Intent intent = new Intent(this, BatchEditCropActivity.class);
        // The key is BatchItem's simple class name, the same key BatchEditCropActivity reads with
        // getSerializableExtra.
        intent.putExtra(BatchItem.class.getSimpleName(), controller.adapter.getItems());
        // 8225 is the request code for the batch crop screen
        startActivityForResult(intent, 8225);
    }

    /**
     * Only GONE counts as closed; any other visibility takes the else branch, which closes the
     * panel and restores the default colours just as hideFilterSet does.
     */
    private void onFilterClick(View view) {
        if (filterSetLayout.getVisibility() == View.GONE) {
            filterSetLayout.setVisibility(View.VISIBLE);
            filterSetLayout.startAnimation(showAnimation);

            filterTextView.setTextColor(getResources().getColor(R.color.blue));
            filterIcon.setColorFilter(getResources().getColor(R.color.blue));
        } else {
            filterSetLayout.setVisibility(View.GONE);
            filterSetLayout.startAnimation(hideAnimation);

            filterTextView.setTextColor(getResources().getColor(R.color.bottom_text_color));
            filterIcon.setColorFilter(getResources().getColor(R.color.grey_tint_color));
        }
    }

    private void onDoneClick(View view) {
        hideFilterSet();
        controller.saveAll();
    }

    public final void initViews() {
        filterSetLayout = findViewById(R.id.loutFilterSet);

        filterIcon = findViewById(R.id.ic_filter);
        filterTextView = findViewById(R.id.tv_filter);

        // This activity is passed twice, as the host and as the BatchEditListener;
        // permissionHelper and resultHandler are inherited from the base activity.
        controller = new BatchEditController(this, permissionHelper, resultHandler, this);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.scal_up);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.scal_down);
    }

    public final void hideFilterSet() {
        // Does nothing when the panel is already hidden, so callers can run it before every action
        // without replaying the hide animation.
        if (filterSetLayout.getVisibility() == View.VISIBLE) {
            filterSetLayout.setVisibility(View.GONE);
            filterSetLayout.startAnimation(hideAnimation);

            filterTextView.setTextColor(getResources().getColor(R.color.bottom_text_color));
            filterIcon.setColorFilter(getResources().getColor(R.color.grey_tint_color));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the crop screen with data and a non-null list reaches the
        // controller; a cancelled crop leaves the pages unchanged.
        if (requestCode == 8225) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();

                    // Same key BatchEditCropActivity.onOkClick uses with putParcelableArrayList.
                    ArrayList<BatchEditCropItem> items = bundle.getParcelableArrayList(BatchEditCropItem.class.getSimpleName());

                    if (items != null) {
                        controller.buildCropNotes(items);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With the filter panel open, the first back press only closes it and a second one leaves
        // the screen.
        if (filterSetLayout.getVisibility() == View.VISIBLE) {
            hideFilterSet();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_edit);

        initViews();

        findViewById(R.id.loutBack).setOnClickListener(this::onBackClick);
        findViewById(R.id.loutLeft).setOnClickListener(this::onLeftClick);
        findViewById(R.id.loutRight).setOnClickListener(this::onRightClick);
        findViewById(R.id.loutCrop).setOnClickListener(this::onCropClick);
        findViewById(R.id.loutFilter).setOnClickListener(this::onFilterClick);
        findViewById(R.id.loutDone).setOnClickListener(this::onDoneClick);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleHelper before it is attached, so resources resolve
        // through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onDataChanged() {
        hideFilterSet();
    }
}
