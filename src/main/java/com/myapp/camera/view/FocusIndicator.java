package com.myapp.camera.view;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.animation.Animation;

/**
 * A layer of the RenderOverlay that draws itself while visible.
 */
public abstract class FocusIndicator implements RenderOverlay.OverlayLayer {
    protected RenderOverlay overlay;
    private boolean visible;

    public abstract void draw(Canvas canvas);

    public boolean handlesTouch() {
        return false;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    public void update() {
        if (overlay != null) {
            overlay.refresh();
        }
    }

    /**
     * True while an animation started on the overlay runs, so the overlay keeps redrawing.
     */
    public boolean isAnimating() {
        Animation animation = overlay == null ? null : overlay.getAnimation();
        return animation != null && !animation.hasEnded();
    }

    @Override
    public void drawOn(Canvas canvas) {
        if (visible) {
            draw(canvas);
        }
    }

    @Override
    public void attach(RenderOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean isTouchable() {
        return handlesTouch();
    }

    @Override
    public boolean handleTouch(MotionEvent m) {
        return false;
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
    }
}
