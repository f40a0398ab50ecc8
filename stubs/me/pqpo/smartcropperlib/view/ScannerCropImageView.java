// Stand-in for the app's fork of SmartCropper's CropImageView (me.pqpo.smartcropperlib is not served): shows the image
// and its four crop corners, which can be dragged.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.Arrays;

import me.pqpo.smartcropperlib.SmartCropper;

public class ScannerCropImageView extends ImageView {
    /** Told when the user has moved the corners by hand. */
    public interface OnTouchInterface {
        void onTouchUp();
    }

    /** Told when the user takes hold of a corner, and of the new corners when the drag ends. */
    public interface OnTouchDownInterface {
        void onTouchUp(Point[] cropPoints);
        void onTouchDown();
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG), pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private Bitmap bitmap;
    private Point[] cropPoints, oldPoints;
    private boolean cropEnabled = true;
    private int dragged = -1;
    private OnTouchInterface touchInterface;
    private OnTouchDownInterface touchDownInterface;

    public ScannerCropImageView(Context context) { this(context, null); }

    public ScannerCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.CYAN);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.WHITE);
    }

    /** Shows the bitmap with these crop corners (in bitmap pixels); null clears the view. */
    public void setImageToCrop(Bitmap bitmap, Point[] cropPoints) {
        this.bitmap = bitmap;
        this.cropPoints = cropPoints == null ? null : cropPoints.clone();
        setImageBitmap(bitmap);
    }

    public void setOldPoint(Point[] points) {
        oldPoints = points;
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    /** Shows the corners and lets them be dragged, or shows the plain image. */
    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        invalidate();
    }

    public void setOnTouchInterface(OnTouchInterface touchInterface) {
        this.touchInterface = touchInterface;
    }

    public void setOnTouchDownInterface(OnTouchDownInterface touchDownInterface) {
        this.touchDownInterface = touchDownInterface;
    }

    public boolean canRightCrop() {
        return bitmap != null && SmartCropper.checkPoints(cropPoints) && SmartCropper.isConvex(cropPoints);
    }

    /** Whether the corners cut something off the full image. */
    public boolean isCropped() {
        return bitmap != null && !Arrays.equals(cropPoints, new Point[]{new Point(0, 0),
                new Point(bitmap.getWidth(), 0), new Point(bitmap.getWidth(), bitmap.getHeight()), new Point(0, bitmap.getHeight())});
    }

    public Bitmap crop() {
        return SmartCropper.crop(bitmap, cropPoints);
    }

    private float[] viewCorners() {
        float[] corners = new float[8];
        for (int i = 0; i < 4; i++) {
            corners[2 * i] = cropPoints[i].x;
            corners[2 * i + 1] = cropPoints[i].y;
        }
        getImageMatrix().mapPoints(corners);
        for (int i = 0; i < 8; i += 2) {
            corners[i] += getPaddingLeft();
            corners[i + 1] += getPaddingTop();
        }
        return corners;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropEnabled || bitmap == null || !SmartCropper.checkPoints(cropPoints)) return;
        float[] c = viewCorners();
        Path path = new Path();
        path.moveTo(c[0], c[1]);
        for (int i = 2; i < 8; i += 2) path.lineTo(c[i], c[i + 1]);
        path.close();
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawCircle(c[i], c[i + 1], 10 * density, pointPaint);
            canvas.drawCircle(c[i], c[i + 1], 10 * density, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!cropEnabled || bitmap == null || !SmartCropper.checkPoints(cropPoints)) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = viewCorners();
                dragged = -1;
                for (int i = 0; i < 4; i++)
                    if (Math.hypot(c[2 * i] - event.getX(), c[2 * i + 1] - event.getY()) < 24 * density) dragged = i;
                if (dragged < 0) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (touchDownInterface != null) touchDownInterface.onTouchDown();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged < 0) return false;
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                inverse.mapPoints(p);
                cropPoints[dragged] = new Point(Math.round(Math.max(0, Math.min(bitmap.getWidth(), p[0]))),
                        Math.round(Math.max(0, Math.min(bitmap.getHeight(), p[1]))));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged < 0) return false;
                dragged = -1;
                if (Arrays.equals(cropPoints, oldPoints)) return true;
                if (touchInterface != null) touchInterface.onTouchUp();
                if (touchDownInterface != null) touchDownInterface.onTouchUp(cropPoints.clone());
                return true;
        }
        return super.onTouchEvent(event);
    }
}
