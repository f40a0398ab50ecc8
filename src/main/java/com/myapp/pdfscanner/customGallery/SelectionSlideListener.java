/*
 * Handles the arrow's first, horizontal slide in the selection hint. When the slide starts it
 * schedules the first row of placeholder tiles. When it ends, it either tears the hint down, if
 * the done flag is already set, or starts a downward slide whose listener is SlideEndListener. Its
 * fields carry the geometry that showSelectionHint computed, for use in that second stage.
 */
package com.myapp.pdfscanner.customGallery;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SelectionSlideListener implements Animation.AnimationListener {
    public final ImagesSelectorActivity activity;
    /**
     * True on large screens, where the grid has 4 columns; it picks the tile count and the delays.
     */
    public final boolean useFourColumns;
    public final float columnWidth;
    /**
     * Half a tile, which is the arrow's startX; rowOffset is the arrow's y during the first slide.
     */
    public final float halfColumnWidth;
    public final float rowOffset;

    public SelectionSlideListener(ImagesSelectorActivity activity, boolean useFourColumns, float columnWidth, float halfColumnWidth, float rowOffset) {
        this.activity = activity;
        this.useFourColumns = useFourColumns;
        this.columnWidth = columnWidth;
        this.halfColumnWidth = halfColumnWidth;
        this.rowOffset = rowOffset;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If done was tapped during the slide, the hint is removed instead of continuing.
        if (activity.prefs.getBoolean("selectionPref", false)) {
            ImagesSelectorActivity.getBottomLayout(activity).removeAllViews();
            ImagesSelectorActivity.getBottomLayout(activity).setVisibility(View.GONE);
            ImagesSelectorActivity.getSelectionArrow(activity).setVisibility(View.GONE);
            ImagesSelectorActivity.getImageRecyclerView(activity).setSwipable(true);
            ImagesSelectorActivity.getDoneButton(activity).setVisibility(View.GONE);
        } else {
            // In the second stage the arrow keeps a fixed x, the grid width minus 1.5 half-tiles,
            // and moves down one tile. E.g. a 1080 px grid with a 177 px half-tile gives x = 814.5
            // and y from 147.5 to 501.5 over 500 ms.
            ImagesSelectorActivity.setSlideOutAnimation(activity, new TranslateAnimation((float) ImagesSelectorActivity.getImageRecyclerView(activity).getWidth() - (halfColumnWidth + (halfColumnWidth / 2.0f)), ((float) ImagesSelectorActivity.getImageRecyclerView(activity).getWidth()) - (halfColumnWidth + (halfColumnWidth / 2.0f)), rowOffset, rowOffset + columnWidth));
            ImagesSelectorActivity.getSlideOutAnimation(activity).setDuration(500);
            ImagesSelectorActivity.getSlideOutAnimation(activity).setFillAfter(true);
            ImagesSelectorActivity.getSelectionArrow(activity).startAnimation(ImagesSelectorActivity.getSlideOutAnimation(activity));
            ImagesSelectorActivity.getSlideOutAnimation(activity).setAnimationListener(new SlideEndListener(this));
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // First-row tiles appear every 400 ms on large screens and every 300 ms otherwise, during
        // the 1500 ms slide.
        int delay = useFourColumns ? 400 : 300;
        ImagesSelectorActivity.scheduleFirstRowPreview(activity, columnWidth, delay, useFourColumns);
    }
}
