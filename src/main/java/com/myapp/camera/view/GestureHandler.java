package com.myapp.camera.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.camera.compat.MathUtils;

import core.CameraHost;

/**
 * Turns touches on the preview into tap focus (a long press also asks for a shot) and pinch zoom.
 */
public class GestureHandler {
    public final CameraHost host;
    public final GestureDetector tapDetector;
    public final ScaleGestureDetector scaleDetector;
    public boolean focusEnabled = true;
    public boolean zoomEnabled = true;
    public int maxZoom;
    public int zoom;

    public GestureHandler(Context context, CameraHost cameraHost) {
        host = cameraHost;
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (focusEnabled) {
                    host.onTouchFocus(false, (int) e.getX(), (int) e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (focusEnabled) {
                    host.onTouchFocus(true, (int) e.getX(), (int) e.getY());
                }
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Doubling the pinch span since the last applied level moves across the whole zoom range.
                int level = Math.round(MathUtils.clamp(zoom + (detector.getScaleFactor() - 1) * maxZoom, 0, maxZoom));
                if (!zoomEnabled || level == zoom) {
                    return false;
                }
                zoom = host.setZoomLevel(level);
                return true;
            }
        });
    }

    public boolean canHandle() {
        return focusEnabled || zoomEnabled;
    }

    public void handleTouch(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        if (!scaleDetector.isInProgress()) {
            tapDetector.onTouchEvent(ev);
        }
    }

    public void setFocusEnabled(boolean enabled) {
        focusEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }
}
