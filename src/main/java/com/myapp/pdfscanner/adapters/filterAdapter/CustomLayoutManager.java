/*
 * Slows RecyclerView's animated scrolling and keeps the layout horizontal. smoothScrollToPosition
 * builds a LinearSmoothScroller that asks this manager for the scroll direction and uses a fixed
 * per-inch speed, then starts it toward the requested position.
 */
package com.myapp.pdfscanner.adapters.filterAdapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLayoutManager extends LinearLayoutManager {

    public Context context;

    public CustomLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction comes from the layout manager, so the scroller knows which way the
                // target position lies.
                return CustomLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel are 350 per inch divided by screen density, so at 420 dpi
                // each pixel takes about 0.83 ms and 1000 pixels take about 833 ms.
                return 350f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * The requested orientation is ignored; super.setOrientation always receives 0 (HORIZONTAL).
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(0);
    }
}
