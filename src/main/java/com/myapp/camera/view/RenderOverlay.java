/*
 * Hosts a full-size child view that draws the registered overlay layers and then guide graphics
 * over the camera preview: an optional rule-of-thirds grid, a focus reticle that can be rotated,
 * and dim bars that frame the area of the current zoom level. addLayer attaches each layer, lays
 * it out, and puts touchable layers at the front of the touch list. Touches that reach this frame
 * go only to the GestureHandler. Touches that reach the inner view go to its active layer or to
 * every touchable layer. Drawing keeps invalidating itself while a layer reports it is animating.
 */
package com.myapp.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.camera.compat.CameraPrefs;
import app.layout.DimenUtils;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.activity.CameraActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderer for drawing on a canvas in an overlay
 */
public class RenderOverlay extends FrameLayout {
    /**
     * Kept in insertion order; draw and onLayout both walk this list in that order.
     */
    public List<OverlayLayer> layers = new ArrayList<>(10);
    /**
     * The child that does the drawing; the guide geometry uses its size, not the size of this
     * frame.
     */
    public OverlayView overlayView;
    /**
     * Newest touchable layer first, because addLayer inserts at index 0; OverlayView hands touches
     * out in this order.
     */
    public List<OverlayLayer> touchableLayers = new ArrayList<>(10);

    public final Paint gridPaint;
    public final Paint dimPaint;
    public final Paint focusPaint;
    public final int accentColor;
    /**
     * horizontalArm and verticalArm are how far from the centre the reticle's crosshair lines
     * reach; each line starts at the edge of the focusRadius circle.
     */
    public final int horizontalArm;
    public final int verticalArm;
    public final int focusRadius;

    public GestureHandler gestures;

    /**
     * Degrees; the reticle is drawn turned by minus this value around the view centre.
     */
    public int rotation;
    public boolean showFocusRing;

    public RenderOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        overlayView = new OverlayView(context);
        addView(overlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A FrameLayout skips its own drawing by default; this clears that flag.
        setWillNotDraw(false);

        gridPaint = new Paint();
        gridPaint.setColor(0x88ffffff);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setStrokeWidth(DimenUtils.dpToPx(context, 1f));

        dimPaint = new Paint();
        dimPaint.setColor(0x99000000);

        accentColor = getResources().getColor(R.color.res_themecolor);
        focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        focusPaint.setStrokeWidth(3);
        focusPaint.setStyle(Paint.Style.STROKE);

        focusRadius = DimenUtils.dpToPx(context, 40);
        horizontalArm = DimenUtils.dpToPx(context, 100);
        verticalArm = DimenUtils.dpToPx(context, 60);
    }

    // 加 Layer
    public void addLayer(OverlayLayer layer) {
        layers.add(layer);
        // attach runs before layout, so a layer already holds its overlay reference when it is
        // first laid out.
        layer.attach(this);
        if (layer.isTouchable()) {
            touchableLayers.add(0, layer);
        }
        // Passes this frame's bounds in parent coordinates, while onLayout later passes the inner
        // view's bounds.
        layer.layout(getLeft(), getTop(), getRight(), getBottom());
    }

    public void drawGuides(Canvas canvas) {
        int w = overlayView.getWidth();
        int h = overlayView.getHeight();

        // 宫格
        if (CameraPrefs.getInstance().isGridOn()) {
            // Each pair of lines sits at one third and two thirds of the size; for w = 1080 the
            // vertical lines fall at x = 360 and x = 720.
            canvas.drawLine(w / 3f, 0, w / 3f, h - 1, gridPaint);
            canvas.drawLine(w * 2f / 3f, 0, w * 2f / 3f, h - 1, gridPaint);
            canvas.drawLine(0, h / 3f, w - 1, h / 3f, gridPaint);
            canvas.drawLine(0, h * 2f / 3f, w - 1, h * 2f / 3f, gridPaint);
        }

        // 拍照对焦提示
        if (showFocusRing) {
            int cx = w / 2;
            int cy = h / 2;
            // The save/restore pair keeps the rotation away from the dim bars drawn afterwards.
            canvas.save();

            // accent color when the rotation is close to one of these orientations, white otherwise
            if (rotation > 270 && rotation < 280 || rotation < 5 || rotation > 355
                    || rotation > 85 && rotation < 95) {
                focusPaint.setColor(accentColor);
            } else {
                focusPaint.setColor(Color.WHITE);
            }
            canvas.rotate(-rotation, cx, cy); // 旋转

            canvas.drawCircle(cx, cy, focusRadius, focusPaint);
            // The four arms run from the arm length in to the ring edge, so the crosshair leaves a
            // gap inside the circle.
            canvas.drawLine(cx - horizontalArm, cy, cx - focusRadius, cy, focusPaint);
            canvas.drawLine(cx + focusRadius, cy, cx + horizontalArm, cy, focusPaint);
            canvas.drawLine(cx, cy - verticalArm, cx, cy - focusRadius, focusPaint);
            canvas.drawLine(cx, cy + focusRadius, cx, cy + verticalArm, focusPaint);
            canvas.restore();
        }

        // 绘制黑边
        CameraActivity activity = (CameraActivity) getContext();
        // Dimming is drawn only for CameraController. The cast above requires this view to live
        // in a CameraActivity, or it throws ClassCastException.
        if (activity.cameraHelper instanceof CameraController) {
            // Only zoomLevels[1], [2] and [3] produce dimming; any other value leaves the preview
            // undimmed.
            int index = activity.getCurrentZoom();
            float top = 0, bottom = h, right = w, left = 0; // left,top,right,bottom
            // Frames a region twice as tall as it is wide. For w = 1000 and h = 2400 the ratio is
            // 2.4, so offY = 200 and bars of 200 px at top and bottom leave 1000×2000. For w =
            // 1080 and h = 1920 the ratio is below 2, so offX = 60 and side bars leave 960×1920.
            // An exact 2 draws nothing.
            if (index == CameraActivity.zoomLevels[1]) {
                float ratio = bottom / right;
                if (ratio > 2f) { // 比例适配
                    int offY = (h - w * 2) / 2;
                    canvas.drawRect(left, top, right, offY, dimPaint);
                    canvas.drawRect(left, bottom - offY, right, bottom, dimPaint);
                } else if (ratio < 2f) {
                    int offX = (w - h / 2) / 2;
                    canvas.drawRect(left, top, offX, bottom, dimPaint);
                    canvas.drawRect(right - offX, top, right, bottom, dimPaint);
                }
            } else if (index == CameraActivity.zoomLevels[2]) {
                // Frames a band twice as wide as it is tall; for w = 1080 and h = 1920, offY =
                // (1920 − 540) / 2 = 690.
                int offY = (h - w / 2) / 2;
                canvas.drawRect(left, top, right, offY, dimPaint);
                canvas.drawRect(left, bottom - offY, right, bottom, dimPaint);
            } else if (index == CameraActivity.zoomLevels[3]) {
                // Frames a square; for w = 1080 and h = 1920, offY = 420, which leaves a centred
                // 1080×1080 region.
                int offY = (h - w) / 2;
                canvas.drawRect(left, top, right, offY, dimPaint);
                canvas.drawRect(left, bottom - offY, right, bottom, dimPaint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super is never called, so touches are not passed from here to overlayView. With no
        // handler set, every event is swallowed.
        if (gestures == null) {
            return true;
        } else if (!gestures.canHandle()) {
            // Returning false on a down event tells the framework that this view does not want the
            // rest of that gesture.
            return false;
        } else {
            gestures.handleTouch(ev);
            return true;
        }
    }

    public void setFocusEnabled(boolean enabled) {
        if (gestures != null) {
            gestures.setFocusEnabled(enabled);
        }
    }

    public void setRenderViewLayout(LayoutParams lp) {
        // Copies only the width, height and bottom margin from lp and forces centre gravity. The
        // cast holds because the constructor added overlayView with FrameLayout params.
        LayoutParams frameLayoutParams = (LayoutParams) overlayView.getLayoutParams();
        frameLayoutParams.width = lp.width;
        frameLayoutParams.height = lp.height;
        frameLayoutParams.bottomMargin = lp.bottomMargin;
        frameLayoutParams.gravity = Gravity.CENTER;
        overlayView.setLayoutParams(frameLayoutParams);
    }

    public void setZoomEnabled(boolean enabled) {
        if (gestures != null) {
            gestures.setZoomEnabled(enabled);
        }
    }

    public void refresh() {
        // Invalidates only the inner view, which is where layers and guides are painted.
        overlayView.invalidate();
    }

    public void setGestures(GestureHandler handler) {
        gestures = handler;
    }

    /**
     * addLayer calls attach and then layout on each layer; OverlayView calls drawOn on every frame
     * and onLayout calls layout again. handleTouch is called while the layer is the active layer
     * or is in the touchable list.
     */
    public interface OverlayLayer {

        /**
         * Draws the actual overlay
         *
         * @param canvas Canvas on which to draw the overlay
         */
        void drawOn(Canvas canvas);

        /**
         * Should be called from the render overlay so the overlay can keep
         * track of a reference to the render overlay
         *
         * @param overlay The parent render overlay
         */
        void attach(RenderOverlay overlay);

        /**
         * @return True if the {@link #handleTouch} function should be called
         * for touches
         */
        boolean isTouchable();

        /**
         * Function to handle touches.
         */
        boolean handleTouch(MotionEvent m);

        /**
         * Called in layout
         */
        void layout(int left, int top, int right, int bottom);
    }

    public class OverlayView extends View {

        /**
         * When set, this layer receives every touch on its own, and its result is returned
         * directly.
         */
        public OverlayLayer activeLayer;

        public OverlayView(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (activeLayer != null) {
                return activeLayer.handleTouch(ev);
            } else if (touchableLayers != null) {
                boolean handled = false;
                for (OverlayLayer layer : touchableLayers) {
                    // The non-short-circuit |= means every touchable layer sees the event, even
                    // after an earlier one has handled it.
                    handled |= layer.handleTouch(ev);
                }

                return handled;
            }
            return false;
        }

        // 绘制图层
        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            boolean handle = false;
            if (layers != null) {
                for (OverlayLayer layer : layers) {
                    layer.drawOn(canvas);
                    // Because || short-circuits, isAnimating is not queried for later layers once
                    // one layer has reported true.
                    handle = handle || ((FocusIndicator) layer).isAnimating();
                }

                // Guides are drawn after all layers, so they appear on top of them.
                drawGuides(canvas);
                if (handle) {
                    // Schedules another frame, which keeps animated layers moving without outside
                    // refresh calls.
                    invalidate();
                }
            }
        }

        // 重新排版图层
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (layers != null) {
                for (OverlayLayer layer : layers) {
                    // Each layer gets this view's bounds relative to its parent.
                    layer.layout(left, top, right, bottom);
                }
            }
        }
    }
}
