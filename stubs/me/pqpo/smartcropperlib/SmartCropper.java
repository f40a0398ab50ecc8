// Stand-in for me.pqpo.smartcropperlib.SmartCropper (a fork of it; the library is not served): scan finds the page's
// four corners (order: left-top, right-top, right-bottom, left-bottom), crop cuts them out in perspective.
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayDeque;

public class SmartCropper {
    private static final int SAMPLES = 200;

    /**
     * Thresholds a sampled grey copy of the bitmap at its Otsu level and takes the points of the largest bright region
     * that lie furthest along the two diagonals. The full image's corners when no page-sized convex region is found.
     */
    public static Point[] scan(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Point[] full = {new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        int step = Math.max(1, Math.max(w, h) / SAMPLES), sw = w / step, sh = h / step;
        if (sw < 2 || sh < 2) return full;
        int[] grey = new int[sw * sh], histogram = new int[256];
        for (int y = 0; y < sh; y++)
            for (int x = 0; x < sw; x++) {
                int c = bitmap.getPixel(x * step, y * step);
                int g = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                grey[y * sw + x] = g;
                histogram[g]++;
            }
        int threshold = otsu(histogram, grey.length);
        // Largest 4-connected region brighter than the threshold.
        int[] label = new int[grey.length];
        int bestLabel = 0, bestSize = 0;
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0, next = 1; start < grey.length; start++) {
            if (label[start] != 0 || grey[start] <= threshold) continue;
            int size = 0;
            label[start] = next;
            queue.add(start);
            while (!queue.isEmpty()) {
                int i = queue.poll(), x = i % sw;
                size++;
                for (int n : new int[]{x > 0 ? i - 1 : -1, x < sw - 1 ? i + 1 : -1, i - sw, i + sw})
                    if (n >= 0 && n < grey.length && label[n] == 0 && grey[n] > threshold) {
                        label[n] = next;
                        queue.add(n);
                    }
            }
            if (size > bestSize) { bestSize = size; bestLabel = next; }
            next++;
        }
        if (bestSize < grey.length / 10) return full;
        int[] best = new int[4];
        int[] score = {Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE};
        for (int i = 0; i < grey.length; i++) {
            if (label[i] != bestLabel) continue;
            int x = i % sw, y = i / sw;
            if (x + y < score[0]) { score[0] = x + y; best[0] = i; }
            if (x - y > score[1]) { score[1] = x - y; best[1] = i; }
            if (x + y > score[2]) { score[2] = x + y; best[2] = i; }
            if (y - x > score[3]) { score[3] = y - x; best[3] = i; }
        }
        Point[] corners = new Point[4];
        for (int k = 0; k < 4; k++)
            corners[k] = new Point(Math.min(w, best[k] % sw * step), Math.min(h, best[k] / sw * step));
        return checkPoints(corners) && isConvex(corners) ? corners : full;
    }

    private static int otsu(int[] histogram, int total) {
        long sum = 0;
        for (int i = 0; i < 256; i++) sum += (long) i * histogram[i];
        long sumBelow = 0;
        int countBelow = 0, threshold = 0;
        double bestVariance = -1;
        for (int t = 0; t < 256; t++) {
            countBelow += histogram[t];
            sumBelow += (long) t * histogram[t];
            int countAbove = total - countBelow;
            if (countBelow == 0 || countAbove == 0) continue;
            double meanBelow = (double) sumBelow / countBelow, meanAbove = (double) (sum - sumBelow) / countAbove;
            double variance = (double) countBelow * countAbove * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (variance > bestVariance) { bestVariance = variance; threshold = t; }
        }
        return threshold;
    }

    /** Four corners whose diagonals cross: each diagonal has the other two corners on opposite sides. */
    public static boolean isConvex(Point[] p) {
        return side(p[0], p[2], p[1]) * side(p[0], p[2], p[3]) < 0 && side(p[1], p[3], p[0]) * side(p[1], p[3], p[2]) < 0;
    }

    private static long side(Point a, Point b, Point p) {
        return Long.signum((long) (b.x - a.x) * (p.y - a.y) - (long) (b.y - a.y) * (p.x - a.x));
    }

    public static boolean checkPoints(Point[] points) {
        return points != null && points.length == 4
                && points[0] != null && points[1] != null && points[2] != null && points[3] != null;
    }

    /** Corners given as x, y fractions of the image (eight values, same order as scan) to pixel points. */
    public static Point[] toPoints(float[] corners, int width, int height) {
        Point[] points = new Point[4];
        for (int i = 0; i < 4; i++)
            points[i] = new Point(Math.round(corners[2 * i] * width), Math.round(corners[2 * i + 1] * height));
        return points;
    }

    /** The quadrilateral between the four corners, straightened into a rectangle. */
    public static Bitmap crop(Bitmap bitmap, Point[] points) {
        if (!checkPoints(points)) throw new IllegalArgumentException("Need four crop points");
        Point lt = points[0], rt = points[1], rb = points[2], lb = points[3];
        int width = (int) Math.max(Math.hypot(rt.x - lt.x, rt.y - lt.y), Math.hypot(rb.x - lb.x, rb.y - lb.y));
        int height = (int) Math.max(Math.hypot(lb.x - lt.x, lb.y - lt.y), Math.hypot(rb.x - rt.x, rb.y - rt.y));
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(new float[]{lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y}, 0,
                new float[]{0, 0, width, 0, width, height, 0, height}, 0, 4);
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
