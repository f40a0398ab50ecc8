/*
 * Loads, sizes, rotates and scales Android bitmaps for the scanning screens while keeping memory
 * bounded. The loaders first read only the image bounds. They cap the longer side, decode with a
 * sample size, redraw the pixels into a bitmap of exactly the capped size, and then apply the EXIF
 * rotation. getScaledImageSize and getScaledUriSize apply the same cap to the bounds alone, so
 * their results match the size the loaders draw into before rotation. The shrink helpers fit an
 * already loaded bitmap into a fraction of the screen width through scaleBitmap, and differ in
 * whether they recycle their input.
 */
package app.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.exifinterface.media.ExifInterface;

import app.image.AdaptiveThreshold;

import java.io.InputStream;

public class BitmapUtils {
    /**
     * Rotates about the origin with filtering; createBitmap sizes the output to the rotated
     * bounds, so a 90 or -90 degree turn swaps the sides, e.g. 800x1200 becomes 1200x800.
     */
    public static Bitmap rotate(Bitmap bitmap, float angle) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Unlike the other helpers this always scales, up or down, so the longer side lands exactly on
     * the cap: 4000x3000 with a cap of 3264 gives factor min(0.816, 1.088) = 0.816 and 3264x2448,
     * while 1000x500 is enlarged to 3264x1632.
     */
    public static Point computeMaxSize(int width, int height, Activity activity) {
        float maxSize;
        // The cap depends on API level and is the same in every method here: on 23 and below it is
        // twice the current display width in pixels, e.g. 2160 for a 1080-pixel-wide screen; above
        // 23 it is a fixed 3264.
        if (Build.VERSION.SDK_INT <= 23) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            maxSize = (float) (displaymetrics.widthPixels * 2);
        } else {
            maxSize = 3264.0f;
        }
        float factor = Math.min(maxSize / ((float) width), maxSize / ((float) height));
        return new Point((int) (((float) width) * factor), (int) (((float) height) * factor));
    }

    /**
     * inJustDecodeBounds reads only the header, so no pixel memory is allocated; the point holds
     * whatever outWidth and outHeight the decoder reported, unchanged.
     */
    public static Point getImageSize(String filePath) {
        Point imageSize = new Point();
        BitmapFactory.Options outDimens = new BitmapFactory.Options();
        outDimens.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, outDimens);
        imageSize.x = outDimens.outWidth;
        imageSize.y = outDimens.outHeight;
        return imageSize;
    }

    /**
     * Applies the loaders' cap to the file's header size and only ever shrinks: 4000x3000 under a
     * 3264 cap becomes 3264x2448, while 2000x1500 is returned as is.
     */
    public static Point getScaledImageSize(String filePath, Activity context) {
        Point imageSize = new Point();
        BitmapFactory.Options outDimens = new BitmapFactory.Options();
        outDimens.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, outDimens);
        int imageWidth = outDimens.outWidth;
        int imageHeight = outDimens.outHeight;
        imageSize.x = imageWidth;
        imageSize.y = imageHeight;
        float maxSize;
        if (Build.VERSION.SDK_INT <= 23) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            maxSize = (float) (displaymetrics.widthPixels * 2);
        } else {
            maxSize = 3264.0f;
        }
        if (((float) imageWidth) > maxSize || imageHeight > maxSize) {
            float factor = Math.min(maxSize / ((float) imageWidth), maxSize / ((float) imageHeight));
            imageSize.x = (int) (((float) imageWidth) * factor);
            imageSize.y = (int) (((float) imageHeight) * factor);
        }
        return imageSize;
    }

    /**
     * Gives the same result as getScaledImageSize, but reads the header from a content URI; any
     * exception, such as a URI that cannot be opened, yields (0,0) instead of a size.
     */
    public static Point getScaledUriSize(Uri uri, Activity context) {
        try {
            Point imageSize = new Point();
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options outDimens = new BitmapFactory.Options();
            outDimens.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, outDimens);
            int imageWidth = outDimens.outWidth;
            int imageHeight = outDimens.outHeight;
            imageSize.x = imageWidth;
            imageSize.y = imageHeight;
            float maxSize;
            if (Build.VERSION.SDK_INT <= 23) {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                maxSize = (float) (displaymetrics.widthPixels * 2);
            } else {
                maxSize = 3264.0f;
            }
            if (((float) imageWidth) > maxSize || imageHeight > maxSize) {
                float factor = Math.min(maxSize / ((float) imageWidth), maxSize / ((float) imageHeight));
                imageSize.x = (int) (((float) imageWidth) * factor);
                imageSize.y = (int) (((float) imageHeight) * factor);
            }
            inputStream.close();
            return imageSize;
        } catch (Exception e) {
            return new Point(0, 0);
        }
    }

    /**
     * Returns a bitmap whose size is the capped header size, rotated according to EXIF, or null
     * when the file has no positive bounds or its pixels cannot be decoded.
     */
    public static Bitmap loadScaledBitmap(String path, Activity activity) {
        Bitmap decodedBitmap;
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        mOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode returns null and fills only outWidth and
        // outHeight, so bitmap stays null until the real decode below.
        Bitmap bitmap = BitmapFactory.decodeFile(path, mOptions);
        int actualHeight = mOptions.outHeight;
        int actualWidth = mOptions.outWidth;
        // Non-positive bounds leave nothing to scale; returning here also keeps the factor below
        // from dividing by zero.
        if (actualHeight <= 0 || actualWidth <= 0) {
            return null;
        }
        float maxSize;
        if (Build.VERSION.SDK_INT <= 23) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            maxSize = (float) (displaymetrics.widthPixels * 2);
        } else {
            maxSize = 3264.0f;
        }
        if (((float) actualWidth) > maxSize || actualHeight > maxSize) {
            float factor = Math.min(maxSize / ((float) actualWidth), maxSize / ((float) actualHeight));
            actualHeight = (int) (((float) actualHeight) * factor);
            actualWidth = (int) (((float) actualWidth) * factor);
        }
        // The sample size comes from the bounds-filled options and the capped target. The decode
        // it yields need not be exactly the target size, which is why the pixels are redrawn into
        // a target-sized bitmap below.
        mOptions.inSampleSize = AdaptiveThreshold.calculateInSampleSize(mOptions, actualWidth, actualHeight);
        mOptions.inJustDecodeBounds = false;
        mOptions.inPurgeable = true;
        mOptions.inInputShareable = true;
        mOptions.inTempStorage = new byte[16384];
        try {
            // If this decode runs out of memory, bitmap keeps the null from the bounds pass, and
            // the method returns null at the next check.
            bitmap = BitmapFactory.decodeFile(path, mOptions);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        try {
            // ARGB_8888 takes 4 bytes per pixel; on out-of-memory the same size is retried as
            // RGB_565 at 2 bytes per pixel, which drops alpha.
            decodedBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception2) {
            exception2.printStackTrace();
            decodedBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
        }
        // After the real decode, outWidth and outHeight hold the decoded, sampled size, so these
        // ratios stretch the decoded pixels onto the target.
        float ratioX = ((float) actualWidth) / ((float) mOptions.outWidth);
        float ratioY = ((float) actualHeight) / ((float) mOptions.outHeight);
        float middleX = ((float) actualWidth) / 2.0f;
        float middleY = ((float) actualHeight) / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(decodedBitmap);
        canvas.setMatrix(scaleMatrix);
        // The bitmap is placed centred on the target's middle and scaled about that middle, so it
        // fills the target edge to edge. For example, a 2000x1500 decode for a 3264x2448 target is
        // drawn at (632, 474) and stretched by 1.632 each way. Paint flag 2 is FILTER_BITMAP_FLAG,
        // for smooth scaling.
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2.0f, middleY - bitmap.getHeight() / 2.0f, new Paint(2));
        // Once drawn, the decoded pixels are no longer needed and are released at once.
        bitmap.recycle();
        int orientation = 0;
        Matrix matrix = new Matrix();
        try {
            // A missing or unreadable EXIF tag leaves orientation at 0, which below means no
            // rotation.
            orientation = new ExifInterface(path).getAttributeInt("Orientation", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only three EXIF values rotate: 6 turns 90 degrees clockwise, 3 turns 180 and 8 turns
        // 270; any other value, mirrored ones included, leaves the image as is.
        if (orientation == 6) {
            matrix.postRotate(90.0f);
        } else if (orientation == 3) {
            matrix.postRotate(180.0f);
        } else if (orientation == 8) {
            matrix.postRotate(270.0f);
        }
        // For 90 and 270 degrees the returned width and height are swapped relative to the capped
        // size.
        return Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
    }

    /**
     * Runs the same pipeline as loadScaledBitmap for a content URI, except that any exception
     * along the way, including a failed open, is caught and gives null. Each read consumes its
     * stream, so the URI is opened three times: for the bounds, for the pixels and for the EXIF
     * tag.
     */
    public static Bitmap loadScaledBitmapFromUri(Uri uri, Activity activity) {
        try {
            Bitmap decodedBitmap;
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            BitmapFactory.Options mOptions = new BitmapFactory.Options();
            mOptions.inJustDecodeBounds = true;
            // decodedBitmap is null after this bounds-only pass. If the full decode below runs out
            // of memory it stays null, the draw then throws, and the outer catch returns null.
            decodedBitmap = BitmapFactory.decodeStream(inputStream, null, mOptions);
            inputStream.close();
            int actualHeight = mOptions.outHeight;
            int actualWidth = mOptions.outWidth;
            if (actualHeight <= 0 || actualWidth <= 0) {
                return null;
            }
            int scaledHeight;
            int scaledWidth;
            float maxSize;
            if (Build.VERSION.SDK_INT <= 23) {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                maxSize = (float) (displaymetrics.widthPixels * 2);
            } else {
                maxSize = 3264.0f;
            }
            if (((float) actualWidth) > maxSize || actualHeight > maxSize) {
                float factor = Math.min(maxSize / ((float) actualWidth), maxSize / ((float) actualHeight));
                scaledHeight = (int) (((float) actualHeight) * factor);
                scaledWidth = (int) (((float) actualWidth) * factor);
            } else {
                scaledWidth = actualWidth;
                scaledHeight = actualHeight;
            }
            mOptions.inSampleSize = AdaptiveThreshold.calculateInSampleSize(mOptions, scaledWidth, scaledHeight);
            mOptions.inJustDecodeBounds = false;
            mOptions.inPurgeable = true;
            mOptions.inInputShareable = true;
            mOptions.inTempStorage = new byte[16384];
            inputStream = activity.getContentResolver().openInputStream(uri);
            try {
                decodedBitmap = BitmapFactory.decodeStream(inputStream, null, mOptions);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }
            inputStream.close();
            Bitmap scaledBitmap;
            try {
                scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError exception2) {
                exception2.printStackTrace();
                scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
            }
            float ratioX = ((float) scaledWidth) / ((float) mOptions.outWidth);
            float ratioY = ((float) scaledHeight) / ((float) mOptions.outHeight);
            float middleX = ((float) scaledWidth) / 2.0f;
            float middleY = ((float) scaledHeight) / 2.0f;
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(decodedBitmap, middleX - decodedBitmap.getWidth() / 2.0f, middleY - decodedBitmap.getHeight() / 2.0f, new Paint(2));
            decodedBitmap.recycle();
            int orientation = 0;
            Matrix matrix = new Matrix();
            try {
                inputStream = activity.getContentResolver().openInputStream(uri);
                try {
                    // The inner finally closes the third stream even when EXIF parsing fails; such
                    // a failure only leaves orientation at 0.
                    orientation = new ExifInterface(inputStream).getAttributeInt("Orientation", 0);
                } finally {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (orientation == 6) {
                matrix.postRotate(90.0f);
            } else if (orientation == 3) {
                matrix.postRotate(180.0f);
            } else if (orientation == 8) {
                matrix.postRotate(270.0f);
            }
            return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Fits inside width x height while keeping the aspect ratio, enlarging as well as shrinking:
     * 1000x500 into 400x400 gives ratio min(0.4, 0.8) = 0.4 and a 400x200 result. The input is not
     * recycled.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        float ratio = Math.min(((float) width) / ((float) bitmap.getWidth()), ((float) height) / ((float) bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * ratio), (int) (((float) bitmap.getHeight()) * ratio), true);
    }

    /**
     * Fits the bitmap in a square whose side is the display width divided by 1.2, e.g. 900 pixels
     * on a 1080-wide screen. Whenever a new bitmap comes back, the input is recycled, so callers
     * must use only the result afterwards.
     */
    public static Bitmap shrinkToScreen(Bitmap mBitmap, Activity activity) {
        float width = (float) mBitmap.getWidth();
        float height = (float) mBitmap.getHeight();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float maxSize = ((float) displaymetrics.widthPixels) / 1.2f;
        float ratio = Math.min(maxSize / width, maxSize / height);
        float targetWidth = width * ratio;
        float targetHeight = height * ratio;
        // A bitmap smaller than the box on both sides (ratio above 1) is returned unchanged rather
        // than enlarged; at exactly the box size it still goes through scaleBitmap.
        if (width < targetWidth && height < targetHeight) {
            return mBitmap;
        }
        Bitmap result = scaleBitmap(mBitmap, (int) targetWidth, (int) targetHeight);
        result.getWidth();
        result.getHeight();
        // createBitmap may return its source unchanged, and recycling it would then destroy the
        // result too, so the input is recycled only when a distinct bitmap came back.
        if (result == mBitmap) {
            return result;
        }
        mBitmap.recycle();
        return result;
    }

    /**
     * Sizes exactly like shrinkToScreen but never recycles the input, so the caller can keep using
     * it alongside the result.
     */
    public static Bitmap shrinkToScreenKeep(Bitmap mBitmap, Activity activity) {
        float width = (float) mBitmap.getWidth();
        float height = (float) mBitmap.getHeight();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float maxSize = ((float) displaymetrics.widthPixels) / 1.2f;
        float ratio = Math.min(maxSize / width, maxSize / height);
        float targetWidth = width * ratio;
        float targetHeight = height * ratio;
        if (width < targetWidth && height < targetHeight) {
            return mBitmap;
        }
        return scaleBitmap(mBitmap, (int) targetWidth, (int) targetHeight);
    }

    /**
     * Same as shrinkToScreen with a smaller box, the display width divided by 1.5, e.g. 720 pixels
     * on a 1080-wide screen; the input is likewise recycled when a new bitmap is returned.
     */
    public static Bitmap shrinkToSmallScreen(Bitmap mBitmap, Activity activity) {
        float width = (float) mBitmap.getWidth();
        float height = (float) mBitmap.getHeight();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float maxSize = ((float) displaymetrics.widthPixels) / 1.5f;
        float ratio = Math.min(maxSize / width, maxSize / height);
        float targetWidth = width * ratio;
        float targetHeight = height * ratio;
        if (width < targetWidth && height < targetHeight) {
            return mBitmap;
        }
        Bitmap result = scaleBitmap(mBitmap, (int) targetWidth, (int) targetHeight);
        result.getWidth();
        result.getHeight();
        if (result == mBitmap) {
            return result;
        }
        mBitmap.recycle();
        return result;
    }

    /**
     * Uses one factor for both axes, taken from the longer side, so width and height are only a
     * bound. A 4000x3000 bitmap with width 900 gets factor 0.225 and becomes 900x675, whatever
     * height is passed. Square bitmaps take the width branch.
     */
    public static Bitmap scaleBitmap(Bitmap mBitmap, float width, float height) {

        float scaleX;

        // Scale by the longer side so the whole bitmap fits the target box
        if ( (float) mBitmap.getWidth() < (float) mBitmap.getHeight() ) {

            scaleX = height / (float) mBitmap.getHeight();
        } else {

            scaleX = width / (float) mBitmap.getWidth();
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleX);
        // The source rectangle is the whole bitmap, so only the matrix changes the size; filtering
        // is on.
        Bitmap scaledBitmap = Bitmap.createBitmap(mBitmap, 0, 0, (int) ((float)mBitmap.getWidth() ), (int) ((float)mBitmap.getHeight() ), matrix, true);
        scaledBitmap.getWidth();
        scaledBitmap.getHeight();
        return scaledBitmap;
    }

    /**
     * Decodes at full resolution with no cap, sampling or EXIF rotation; BitmapFactory returns
     * null for a file it cannot decode.
     */
    public static Bitmap decodeFile(String pathName) {
        return BitmapFactory.decodeFile(pathName);
    }
}
