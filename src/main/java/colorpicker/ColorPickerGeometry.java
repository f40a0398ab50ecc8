package colorpicker;

import android.graphics.Point;

import com.skydoves.colorpickerview.ColorPickerView;

import java.lang.reflect.Method;

public class ColorPickerGeometry {
    /**
     * Halves the segment until the points are within 3 pixels. It keeps the half toward end when
     * view.getColorFromBitmap at the midpoint is 0, otherwise the half toward start.
     */
    public static Point findBoundary(ColorPickerView view, Point start, Point end) {
        if (distance(start, end) <= 3) {
            return end;
        }

        Point midPoint = midpoint(start, end);
        int colorAtMidPoint = colorFromBitmap(view, midPoint.x, midPoint.y);
        if (colorAtMidPoint == 0) {
            return findBoundary(view, midPoint, end);
        } else {
            return findBoundary(view, start, midPoint);
        }
    }

    /**
     * When view.isHuePalette() is true the point is clamped to the circle; otherwise it is searched toward
     * the view centre.
     */
    public static Point resolveTouchPoint(ColorPickerView view, Point start) {
        Point paletteCenterPoint = new Point(view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);
        if (view.isHuePalette()) {
            return clampToCircle(view, start);
        }
        return findBoundary(view, start, paletteCenterPoint);
    }

    /**
     * The result is truncated, so (0,0) to (2,2) gives 2.
     */
    public static int distance(Point p1, Point p2) {
        return (int) Math.sqrt(Math.abs(p2.x - p1.x) * Math.abs(p2.x - p1.x) + Math.abs(p2.y - p1.y) * Math.abs(p2.y - p1.y));
    }

    public static Point clampToCircle(ColorPickerView view, Point point) {
        float centerX = view.getWidth() * 0.5f;
        float centerY = view.getHeight() * 0.5f;
        float x = point.x - centerX;
        float y = point.y - centerY;
        double c = Math.sqrt(x * x + y * y);

        float maxRadius = Math.min(centerX, centerY);

        // Points outside the circle are pulled back onto its edge.
        if (c > maxRadius) {
            double scale = maxRadius / c;
            x = (float) (x * scale);
            y = (float) (y * scale);
        }

        return new Point((int) (x + centerX), (int) (y + centerY));
    }

    /** ColorPickerView.getColorFromBitmap is protected: only the library's own package may call it directly. */
    private static int colorFromBitmap(ColorPickerView view, float x, float y) {
        try {
            Method method = ColorPickerView.class.getDeclaredMethod("getColorFromBitmap", float.class, float.class);
            method.setAccessible(true);
            return (int) method.invoke(view, x, y);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Point midpoint(Point p1, Point p2) {
        // Integer division rounds toward zero.
        return new Point((p2.x + p1.x) / 2, (p2.y + p1.y) / 2);
    }
}
