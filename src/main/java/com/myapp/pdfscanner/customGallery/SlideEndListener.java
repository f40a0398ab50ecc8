/*
 * Handles the arrow's downward slide, the second stage of the selection hint. When the slide
 * starts it schedules the second row of placeholder tiles. When it ends, it either removes the
 * hint once the done flag is set, or shows the done button below the two rows and calls
 * showSelectionHint again after 200 ms, so the hint repeats until dismissed.
 */
package com.myapp.pdfscanner.customGallery;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

public class SlideEndListener implements Animation.AnimationListener {
    public final SelectionSlideListener slideListener;

    public SlideEndListener(SelectionSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Second-row tiles follow every 50 ms on large screens and every 100 ms otherwise.
        int delay = slideListener.useFourColumns ? 50 : 100;
        ImagesSelectorActivity.scheduleSecondRowPreview(slideListener.activity, slideListener.columnWidth, delay, slideListener.useFourColumns);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (slideListener.activity.prefs.getBoolean("selectionPref", false)) {
            ImagesSelectorActivity.getBottomLayout(slideListener.activity).removeAllViews();
            ImagesSelectorActivity.getBottomLayout(slideListener.activity).setVisibility(View.GONE);
            ImagesSelectorActivity.getSelectionArrow(slideListener.activity).setVisibility(View.GONE);
            ImagesSelectorActivity.getImageRecyclerView(slideListener.activity).setSwipable(true);
            ImagesSelectorActivity.getDoneButton(slideListener.activity).setVisibility(View.GONE);
        } else {
            // Restarts the hint 200 ms after the downward slide ends; showSelectionHint clears the
            // tiles and begins the first stage again.
            Handler handler = new Handler();
            ImagesSelectorActivity activity = slideListener.activity;
            handler.postDelayed(() -> SlideEndListener.postSelectionHint(activity), 200);
            // The done button is shown once and placed below both rows, at 2 × tile + 20 dp; e.g.
            // 354 px tiles at density factor 3 give y = 768 px.
            if (ImagesSelectorActivity.getDoneButton(slideListener.activity).getVisibility() == View.GONE) {
                ImagesSelectorActivity.getDoneButton(slideListener.activity).setVisibility(View.VISIBLE);
                ImagesSelectorActivity.getDoneButton(slideListener.activity).setY(slideListener.columnWidth + slideListener.columnWidth + ImagesSelectorActivity.dpToPx(20.0f, slideListener.activity));
            }
        }
    }

    /**
     * Static entry point that the delayed Runnable uses to restart the hint.
     */
    public static void postSelectionHint(ImagesSelectorActivity activity) {
        ImagesSelectorActivity.showSelectionHintNow(activity);
    }
}
