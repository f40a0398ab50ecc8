/*
 * Geometry and sizing helpers for scanned pages. They rotate a four-point crop outline, build
 * full-image or all-zero corner sets, convert corner sets to and from the Arrays.toString text
 * form, pick an output size from screen density and a quality setting, and read total memory from
 * /proc/meminfo. rotateCornersString and rotateCorners apply the same mapping, so parseCorners of
 * the string result gives the array result.
 */
package app.scan;

import android.graphics.Point;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanGeometry {

    /**
     * Each point (x, y) maps to (y, height - x) when clockwise, or to (width - y, x) otherwise,
     * and the outputs are reordered so the corner order shifts by one place. Clockwise output i
     * comes from input i+1 (wrapping), and counter-clockwise output i comes from input i-1.
     * Example: rectCorners(200, 100) rotated clockwise with height 200 gives (0,0), (100,0),
     * (100,200), (0,200).
     */
    public static String rotateCornersString(Point[] cornerPoints, int width, int height, boolean clockWise) {
        Point[] resultPoints = new Point[4];
        Point point1 = cornerPoints[0];
        Point point2 = cornerPoints[1];
        Point point3 = cornerPoints[2];
        Point point4 = cornerPoints[3];
        Point result1;
        Point result2;
        Point result3;
        Point result4;
        if (clockWise) {
            result1 = new Point(point2.y, height - point2.x);
            result2 = new Point(point3.y, height - point3.x);
            result3 = new Point(point1.y, height - point1.x);
            result4 = new Point(point4.y, height - point4.x);
        } else {
            result1 = new Point(width - point4.y, point4.x);
            result2 = new Point(width - point1.y, point1.x);
            result3 = new Point(width - point3.y, point3.x);
            result4 = new Point(width - point2.y, point2.x);
        }
        resultPoints[0] = new Point(result1);
        resultPoints[1] = new Point(result2);
        resultPoints[2] = new Point(result4);
        resultPoints[3] = new Point(result3);
        return Arrays.toString(resultPoints);
    }

    /**
     * Corners in the order top-left, top-right, bottom-right, bottom-left in image coordinates,
     * where y grows downward.
     */
    public static Point[] rectCorners(int width, int height) {
        return new Point[]{
                new Point(0, 0),
                new Point(width, 0),
                new Point(width, height),
                new Point(0, height)
        };
    }

    public static Point[] emptyCorners() {
        return new Point[]{
                new Point(0, 0),
                new Point(0, 0),
                new Point(0, 0),
                new Point(0, 0)
        };
    }

    /**
     * Without a quality setting, or with applyQuality false, the width is maxWidth and the height
     * follows the original aspect ratio. Otherwise density scales maxWidth, quality picks the
     * full, half or quarter width (integer division, capped at 3500), and the height follows the
     * image's own ratio. Example: density 2.5 and maxWidth 1080 give 2160, Medium gives 1080, and
     * a 3000x4000 image gives height 1440.
     */
    public static Point scaledSize(float density, boolean applyQuality, String imageQuality, int maxWidth, int resolution,
                                   int originalWidth, int originalHeight,
                                   int imageWidth, int imageHeight) {
        int newWidth;
        int newHeight;
        if (imageQuality == null) {
            newWidth = maxWidth;
            newHeight = Math.round(newWidth * ((float) originalHeight / originalWidth));
            return new Point(newWidth, newHeight);
        }
        if (!applyQuality) {
            newWidth = maxWidth;
            newHeight = Math.round(newWidth * ((float) originalHeight / originalWidth));
            return new Point(newWidth, newHeight);
        }
        // Densities up to 1.5 keep the given width
        if (density <= 1.5f) {
        } else if (density >= 1.51f && density <= 2.0f) {
            maxWidth = Math.round((float) maxWidth * 1.5f);
        } else if (density >= 2.01f && density <= 3.0f) {
            maxWidth = Math.round((float) maxWidth * 2.0f);
        } else {
            // Densities above 3.0 use the given resolution as the width.
            maxWidth = resolution;
        }

        if (imageQuality.equals("High")) {
            newWidth = Math.min(maxWidth, 3500);
        } else if (imageQuality.equals("Medium")) {
            newWidth = Math.min((maxWidth / 2), 3500);
        } else {
            // Any quality string other than High or Medium takes a quarter of the width.
            newWidth = Math.min(((maxWidth / 2) / 2), 3500);
        }

        newHeight = Math.round(newWidth * ((float) imageHeight / imageWidth));
        return new Point(newWidth, newHeight);
    }

    public static Point[] parseCorners(String cornersString) {
        // Arrays.toString of a null array yields the text null, so that text and a null reference
        // both give null.
        if (cornersString == null || cornersString.equalsIgnoreCase("null")) {
            return null;
        }
        // The coordinates sit at fixed positions of the Arrays.toString form of four points
        String[] parts = cornersString.substring(1, cornersString.length() - 1).replaceAll("[^-?0-9]", ",").split(",");
        // Example: [Point(10, 20), Point(30, 40), ...] turns each letter, bracket, comma and space
        // into a comma, so parts[6] is 10, parts[8] is 20 and parts[17] is 30. A digit run of any
        // length stays one token, and a minus sign stays with its digits.
        return new Point[]{
                new Point(Integer.parseInt(parts[6]), Integer.parseInt(parts[8])),
                new Point(Integer.parseInt(parts[17]), Integer.parseInt(parts[19])),
                new Point(Integer.parseInt(parts[28]), Integer.parseInt(parts[30])),
                new Point(Integer.parseInt(parts[39]), Integer.parseInt(parts[41]))
        };
    }

    /**
     * The last digit run on the first line is read as kilobytes and divided by 1048576 (1024 x
     * 1024) to give gibibytes; for example 3906250 gives about 3.73. An IOException leaves the
     * result at 0.
     */
    public static float getTotalMemoryGb() {
        double d = 0.0d;
        try {
            RandomAccessFile file = new RandomAccessFile("/proc/meminfo", "r");
            String firstLine = file.readLine();
            Matcher matchResult = Pattern.compile("(\\d+)").matcher(firstLine);
            String value = "";
            while (matchResult.find()) {
                value = matchResult.group(1);
            }
            file.close();
            d = Double.parseDouble(value) / 1048576.0d;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Float.parseFloat(String.valueOf(d));
    }

    /**
     * Same mapping and reordering as rotateCornersString, but returns the new points instead of
     * their text.
     */
    public static Point[] rotateCorners(boolean clockWise, Point[] cornerPoints, int width, int height) {
        Point[] resultPoints = new Point[4];
        Point point1 = cornerPoints[0];
        Point point2 = cornerPoints[1];
        Point point3 = cornerPoints[2];
        Point point4 = cornerPoints[3];
        Point result1;
        Point result2;
        Point result3;
        Point result4;
        if (clockWise) {
            result1 = new Point(point2.y, height - point2.x);
            result2 = new Point(point3.y, height - point3.x);
            result3 = new Point(point1.y, height - point1.x);
            result4 = new Point(point4.y, height - point4.x);
        } else {
            result1 = new Point(width - point4.y, point4.x);
            result2 = new Point(width - point1.y, point1.x);
            result3 = new Point(width - point3.y, point3.x);
            result4 = new Point(width - point2.y, point2.x);
        }
        resultPoints[0] = new Point(result1);
        resultPoints[1] = new Point(result2);
        resultPoints[2] = new Point(result4);
        resultPoints[3] = new Point(result3);
        return resultPoints;
    }
}
