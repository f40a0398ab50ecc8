/*
 * Loads, cleans up and stores bitmaps for a document scanner. loadScaledBitmap decodes an image
 * file at a reduced sample size chosen by calculateInSampleSize, rotates it by its EXIF
 * orientation and re-encodes it through JPEG. toGrayscale desaturates a bitmap and hands it to
 * adaptiveThreshold, which binarizes it to black and white and passes it to centerCropBitmap;
 * makeColorTransparent also ends in centerCropBitmap, and blurBitmap runs there only when its flag
 * is set. Every method is static and keeps no shared state, but centerCropBitmap recycles the
 * bitmap it receives. Several methods drive their steps through a loop that switches on a hash of
 * a string key, so their step order lives in those keys rather than in the source order.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.continuum.pdf.camera.scanner.R;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Image helpers in which each method runs its steps as a string-keyed state machine: every case
 * does one step, sets the next state and continues, and the loop only ends at a return.
 */
// Bitmap helpers: color masking, center cropping and saving a bitmap as a PNG file.
public class AdaptiveThreshold {


    /**
     * Decodes the file at a sample size that fits a target size, draws it into a new ARGB_8888
     * bitmap, applies the EXIF rotation and returns a copy decoded from an in-memory JPEG. It
     * returns null when decoding the sampled image or allocating the target bitmap runs out of
     * memory.
     */
    public static Bitmap loadScaledBitmap(String destinationFile, Activity activity) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // This full decode serves only to read the image's width and height, which become the
        // upper bound (actualWidth, actualHeight) for the target size computed below.
        Bitmap actualImage = BitmapFactory.decodeFile(destinationFile);
        float actualHeight = actualImage.getHeight();
        float actualWidth = actualImage.getWidth();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the header into options.outWidth and
        // options.outHeight and allocates no pixels, so bmp holds no image until the real decode
        // further down.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bmp = BitmapFactory.decodeFile(destinationFile, options);

        int actualHeight2 = options.outHeight;
        int actualWidth2 = options.outWidth;
        float boundsWidth = (float) actualWidth2;
        float boundsHeight = (float) actualHeight2;
        // imgRatio is the width/height ratio of the header bounds and maxRatio is that of the
        // decoded image; the ratio-fitting step compares them to decide which side to keep.
        float imgRatio = boundsWidth / boundsHeight;
        float maxRatio = actualWidth / actualHeight;
        // Fit the target size to the decoded image when the bounds exceed it
        String str = "\u06e0\u06eb\u06d6\u06d8\u06e5\u06db\u06e5\u06d8\u06d7\u06e2\u06e6\u06e1\u06e5\u06e5\u06d9\u06dc\u06e0\u06e5";
        // Each case either assigns the next key and continues, or leaves: "break sizing" jumps
        // straight to the sample-size step and keeps the header sizes as the target, while "break
        // sizeCheck" or case 194900046 moves on to the ratio-fitting loop below.
        sizing: while (true) {
            sizeCheck: switch (str.hashCode() ^ 0x683cb30d) {
                case -1493963223:
                    // The height comparison chooses the next key; the width comparison in the
                    // nested loop below makes the matching choice for the width.
                    str = !(boundsHeight > actualHeight)
                            ? "\u06ec\u06e5\u06e1\u06ec\u06df\u06d8\u06df\u06ec\u06e7\u06eb\u06d8\u06dc\u06d7\u06df"
                            : "\u06d7\u06e5\u06da\u06da\u06d8\u06dc\u06d7\u06e8\u06d7\u06d7\u06db\u06e6\u06d8\u06da\u06e4\u06ec\u06da\u06db\u06dc";
                    continue;
                case -546621385:
                    str = "\u06dc\u06d9\u06e5\u06d8\u06da\u06eb\u06e6\u06d8\u06df\u06ec\u06e7\u06d8\u06df\u06e7\u06e0\u06d8\u06e7\u06e2\u06e1\u06dc";
                    continue;
                case 22774954:
                    {
                        String str2 = "\u06df\u06e1\u06e0\u06e8\u06e6\u06ec\u06db\u06dc\u06e1\u06df\u06e4\u06e7\u06e1\u06d8\u06d6\u06d8\u06db\u06d9\u06d9";
                        while (true) {
                            switch (str2.hashCode() ^ 0x5dbf98fb) {
                                case -1688640368:
                                    str2 = "\u06eb\u06d7\u06e7\u06e7\u06ec\u06d7\u06e7\u06eb\u06e1\u06d8\u06da\u06da\u06ec\u06e1\u06e7\u06d6\u06d8\u06e2\u06eb\u06d6\u06d8\u06e8\u06dc\u06e2\u06e2\u06e0\u06ec\u06e4\u06db\u06da";
                                    continue;
                                case -1427878225:
                                    // Leaving here keeps actualWidth2 and actualHeight2 equal to
                                    // options.outWidth and options.outHeight.
                                    break sizing;
                                case 438638955:
                                    str2 = boundsWidth > actualWidth
                                            ? "\u06dc\u06e5\u06d7\u06d9\u06eb\u06e6\u06d8\u06db\u06db\u06e5\u06d8\u06d8\u06eb\u06d6\u06d8\u06e7\u06dc\u06dc\u06d8"
                                            : "\u06e5\u06db\u06e4\u06eb\u06d8\u06e4\u06e1\u06d8\u06da\u06d8\u06e6\u06e8\u06d8\u06d6\u06e6\u06d7\u06da\u06e8\u06e1\u06d8";
                                    continue;
                                case 1722015981:
                                    break sizeCheck;
                                default:
                                    continue;
                            }
                        }
                    }
                case 194900046:
                    break;
                default:
                    continue;
            }
            // Ratio fitting ends in one of three ways: the case that scales the width from the
            // height, the nested case that scales the height from the width, or a nested exit that
            // copies the float sizes unchanged.
            String str3 = "\u06da\u06e8\u06eb\u06eb\u06e8\u06e4\u06e7\u06df\u06eb\u06e1\u06ec\u06dc\u06d8\u06e7\u06d9\u06e1\u06e5\u06e8\u06eb\u06e8\u06e5\u06e1\u06d8\u06e4\u06df\u06e6\u06d8\u06df\u06ec";
            ratioFit: while (true) {
                switch (str3.hashCode() ^ 0xb06933dc) {
                    case -1092356690:
                        str3 = "\u06e0\u06dc\u06d8\u06d7\u06da\u06ec\u06da\u06d9\u06d6\u06d7\u06e6\u06e8\u06dc\u06dc\u06e6\u06e8\u06e1\u06e6\u06d8\u06e6\u06d6\u06d6";
                        continue;
                    case 6497816:
                        // Worked example: actualHeight 1000, boundsHeight 4000 and boundsWidth
                        // 3000 give a width of 1000 / 4000 * 3000 = 750, so the target is 750x1000
                        // and keeps the header's aspect.
                        actualWidth2 = (int) (actualHeight / boundsHeight * boundsWidth);
                        actualHeight2 = (int) actualHeight;
                        break;
                    case 229374845:
                        {
                            String str4 = "\u06db\u06dc\u06e5\u06da\u06e1\u06dc\u06e8\u06e5\u06e8\u06d8\u06e6\u06e1\u06e5\u06d8\u06e5\u06df\u06dc\u06dc\u06da\u06dc\u06d8";
                            while (true) {
                                switch (str4.hashCode() ^ 0xac67efae) {
                                    case -1765045585:
                                        // Worked example: actualWidth 750, boundsWidth 3000 and
                                        // boundsHeight 4000 give a height of 750 / 3000 * 4000 =
                                        // 1000; the float result is truncated to int at the next
                                        // copy.
                                        actualHeight = actualWidth / boundsWidth * boundsHeight;
                                        break;
                                    case -842143266:
                                        str4 = imgRatio > maxRatio
                                                ? "\u06d8\u06e2\u06e2\u06e7\u06e8\u06ec\u06d6\u06eb\u06e6\u06d8\u06e7\u06df\u06e6\u06d8\u06db\u06ec\u06e1\u06d8"
                                                : "\u06dc\u06db\u06e7\u06dc\u06da\u06d8\u06d8\u06e4\u06e1\u06ec\u06ec\u06d6\u06db\u06e7\u06da\u06e6\u06d8\u06e5\u06e2\u06eb\u06e6\u06dc\u06d7\u06e0\u06e5\u06e8\u06ec\u06e4";
                                        continue;
                                    case -662229163:
                                        break;
                                    case -370367230:
                                        str4 = "\u06d9\u06e8\u06e5\u06e8\u06e4\u06e1\u06e7\u06db\u06e8\u06e0\u06da\u06ec\u06da\u06ec\u06e2\u06d6\u06da\u06e8";
                                        continue;
                                    default:
                                        continue;
                                }
                                // Both exits of the nested switch land here, so the target is the
                                // float width and height truncated toward zero, and then the ratio
                                // loop ends.
                                actualWidth2 = (int) actualWidth;
                                actualHeight2 = (int) actualHeight;
                                break ratioFit;
                            }
                        }
                    case 880848619:
                        str3 = imgRatio < maxRatio
                                ? "\u06dc\u06df\u06dc\u06d8\u06ec\u06e8\u06d7\u06d8\u06e2\u06e8\u06d8\u06db\u06d9\u06e0\u06ec\u06db\u06e8\u06df\u06eb\u06eb\u06d7\u06e2\u06e4\u06df\u06ec\u06e6"
                                : "\u06e2\u06eb\u06e0\u06eb\u06dc\u06e1\u06d8\u06eb\u06d7\u06e1\u06da\u06e1\u06d6\u06e4\u06da\u06e6\u06d8\u06e8\u06d7\u06d7\u06e6\u06e0";
                        continue;
                    default:
                        continue;
                }
                break;
            }
            break;
        }
        // options still holds the header bounds at this point, so the sample size is measured from
        // the full image against the chosen target.
        options.inSampleSize = calculateInSampleSize(options, actualWidth2, actualHeight2);
        options.inJustDecodeBounds = false;
        // The decoder takes this 16 KB array as its scratch buffer instead of allocating its own.
        options.inTempStorage = new byte[16384];
        try {
            // On OutOfMemoryError the trace is printed and the method returns null.
            bmp = BitmapFactory.decodeFile(destinationFile, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return null;
        }
        Bitmap scaledBitmap;
        try {
            // ARGB_8888 needs 4 bytes per pixel, so 2000x1500 takes 12,000,000 bytes. On
            // OutOfMemoryError scaledBitmap is set to null and the method returns null.
            scaledBitmap = Bitmap.createBitmap(actualWidth2, actualHeight2, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception2) {
            exception2.printStackTrace();
            scaledBitmap = null;
            return null;
        }
        float targetWidth = actualWidth2;
        // After a real decode, outWidth and outHeight report the sampled bitmap's size, so these
        // ratios stretch the decoded image to the target; a decoded 750x1000 image with a 750x1000
        // target gives ratios of 1.
        float ratioX = targetWidth / options.outWidth;
        float targetHeight = actualHeight2;
        float ratioY = targetHeight / options.outHeight;
        float middleX = targetWidth / 2.0f;
        float middleY = targetHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        // Scaling about the target's center, together with drawing bmp centered on that same
        // point, keeps the image centered whatever the ratios are.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the scaled pixels; the offsets
        // use int division, so an odd bitmap width shifts the image half a pixel toward the left.
        canvas.drawBitmap(bmp, middleX - (bmp.getWidth() / 2), middleY - (bmp.getHeight() / 2), new Paint(2));
        try {
            ExifInterface exif = new ExifInterface(destinationFile);
            // A missing orientation tag reads as 0, which matches none of the cases, so the matrix
            // stays the identity and the bitmap is copied without rotation.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            // Rotate according to the EXIF orientation (6: 90, 3: 180, 8: 270 degrees)
            rotation: {
                String str5;
                String str6 = "\u06e5\u06e5\u06df\u06e5\u06e5\u06d8\u06ec\u06d6\u06dc\u06d8\u06e8\u06e7\u06da\u06e6\u06db\u06e2\u06d9\u06db\u06e1";
                while (true) {
                    switch (str6.hashCode() ^ 0x66b2e9f1) {
                        case -1732083820:
                            str5 = "\u06d9\u06e8\u06db\u06dc\u06eb\u06e8\u06e4\u06eb\u06db\u06e7\u06dc\u06ec\u06e2\u06ec\u06e8\u06db\u06d8\u06e6\u06d8\u06ec\u06eb";
                            break;
                        case -964859143:
                            str6 = "\u06e1\u06d8\u06db\u06e0\u06e7\u06e1\u06db\u06e0\u06dc\u06d8\u06dc\u06eb\u06e1\u06df\u06db";
                            continue;
                        case -180456122:
                            // Rotates 90 degrees and leaves the whole rotation block, so the 180
                            // and 270 checks are skipped.
                            matrix.postRotate(90.0f);
                            break rotation;
                        case 652505887:
                            str6 = orientation == 6
                                    ? "\u06ec\u06e4\u06da\u06d6\u06e4\u06e6\u06d8\u06e0\u06d8\u06e1\u06df\u06d8\u06e2\u06e4\u06db\u06d7\u06e5\u06ec\u06d6\u06d8\u06e8\u06e1\u06e5\u06d8\u06e7\u06dc"
                                    : "\u06e8\u06db\u06d8\u06dc\u06eb\u06e8\u06e0\u06d6\u06e1\u06d8\u06e8\u06e8\u06e0\u06e5\u06e0\u06df";
                            continue;
                        default:
                            continue;
                    }
                    break;
                }
                upsideDown: while (true) {
                    switch (str5.hashCode() ^ 0x24245bfd) {
                        case -1483586619:
                            {
                                String str7 = "\u06d6\u06d7\u06e1\u06d8\u06d9\u06d7\u06e6\u06d8\u06da\u06d7\u06dc\u06d8\u06da\u06dc\u06e5\u06e7\u06ec\u06e8\u06d8\u06e4\u06e7\u06e8\u06d8\u06e2\u06e6\u06d6\u06d8";
                                while (true) {
                                    switch (str7.hashCode() ^ 0x7bb0c15e) {
                                        case -1164249053:
                                            str7 = "\u06d8\u06d7\u06db\u06d9\u06d7\u06d9\u06ec\u06e8\u06e8\u06e1\u06e2\u06e0\u06e0\u06e7\u06d6\u06d8\u06e8\u06df\u06eb\u06e6\u06e8\u06e7\u06df\u06d9\u06e8\u06d8";
                                            continue;
                                        case -608367672:
                                            // Rotates 270 degrees and then leaves the upsideDown
                                            // loop, which also ends the rotation block.
                                            matrix.postRotate(270.0f);
                                            break;
                                        case 148624110:
                                            str7 = orientation == 8
                                                    ? "\u06e6\u06df\u06e5\u06d8\u06eb\u06d6\u06e6\u06d8\u06d8\u06d9\u06d8\u06e0\u06da\u06e6\u06d8\u06da\u06e2\u06dc\u06d9\u06e5\u06dc\u06e1\u06e8"
                                                    : "\u06d9\u06e7\u06e5\u06e8\u06da\u06d7\u06e1\u06e6\u06d6\u06e1\u06e1\u06d9\u06d8\u06d7\u06d8";
                                            continue;
                                        case 1413925949:
                                            break;
                                        default:
                                            continue;
                                    }
                                    break upsideDown;
                                }
                            }
                        case -361876223:
                            // Rotates 180 degrees; the break reaches the closing break of
                            // upsideDown, so no further checks run.
                            matrix.postRotate(180.0f);
                            break;
                        case 454851969:
                            str5 = orientation == 3
                                    ? "\u06d9\u06dc\u06df\u06e8\u06d7\u06df\u06db\u06eb\u06e8\u06d8\u06d7\u06e6\u06e0\u06e6\u06d6\u06ec\u06e5\u06e2\u06e2\u06e2\u06e6\u06d8\u06e7\u06e8\u06e5\u06da\u06da\u06e1"
                                    : "\u06e6\u06eb\u06e1\u06e5\u06d9\u06d8\u06d8\u06e5\u06e7\u06d7\u06da\u06e6\u06d8\u06e2\u06e8\u06e5";
                            continue;
                        case 630944086:
                            str5 = "\u06eb\u06e2\u06d6\u06d8\u06ec\u06e1\u06e2\u06dc\u06d6\u06dc\u06d8\u06d6\u06e6\u06d6\u06ec\u06e8\u06d6\u06ec\u06e7\u06d7\u06e5\u06d7\u06ec";
                            continue;
                        default:
                            continue;
                    }
                    break;
                }
            }
            // With filtering on, the rotated copy has its width and height swapped for 90 and 270
            // degrees; the unrotated bitmap is not recycled here.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e2) {
            // An ExifInterface read failure skips rotation, and the method goes on with the
            // unrotated scaled bitmap.
            e2.printStackTrace();
        }
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        // Re-encoding as JPEG at quality 85 and decoding the bytes returns a new bitmap with any
        // alpha dropped, because JPEG stores no transparency.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outstr);
        byte[] bytes = outstr.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // Makes every pixel of the given color transparent, then crops the result without the blur step.
    public static Bitmap makeColorTransparent(Context context, Bitmap image, int color) {
        // result, pixels, p and next live across the states, because every step runs in a separate
        // pass of the loop below.
        Bitmap result = null;
        int width = 0;
        int height = 0;
        int[] pixels = null;
        String DECODE_STATE = "\u06d7\u06e0\u06e8\u06da\u06d8\u06e4\u06d6\u06df\u06e1\u06d8\u06ec\u06d8\u06d8\u06e8\u06d6\u06e7\u06d8";
        int p = 0;
        int next = 0;
        stateLoop: while (true) {
            // The switch key is the key's hashCode combined by XOR with two constants; a key
            // matching no case falls to default and spins again with the same value.
            switch ((DECODE_STATE.hashCode() ^ 0x6c) ^ 0x70dc99b) {
                case -2145666161:
                    DECODE_STATE = "\u06db\u06dc\u06e7\u06e6\u06eb\u06e0\u06e4\u06d9\u06db\u06da\u06d6\u06e6\u06d8\u06eb\u06e0\u06d9\u06df\u06e8\u06e4\u06da\u06e0\u06e1\u06d6\u06e4\u06d7";
                    // p and next together carry the loop index: one case computes next = p + 1 and
                    // this one copies it back into p.
                    p = next;
                    continue;
                case -2114126643:
                    // This write-back and the one under case -1164629861 are the same, because
                    // result was created with the image's width and height.
                    result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
                    DECODE_STATE = "\u06d7\u06e1\u06da\u06e4\u06ec\u06e6\u06e6\u06db\u06e8\u06e8\u06e5\u06d8\u06e0\u06d8\u06e0\u06d7\u06e4\u06e8\u06d8\u06e2\u06e1\u06dc\u06e2\u06da\u06da";
                    continue;
                case -1907563649:
                    DECODE_STATE = "\u06d8\u06e6\u06e1\u06d8\u06e0\u06dc\u06e2\u06e6\u06e8\u06eb\u06df\u06e2\u06dc\u06d7\u06e2\u06db\u06e4\u06e7\u06da\u06da\u06df\u06d8\u06d8\u06d9\u06ec\u06dc\u06d8";
                    continue;
                case -1789236955:
                    DECODE_STATE = "\u06da\u06e0\u06ec\u06e0\u06d6\u06e7\u06e0\u06e2\u06db\u06df\u06ec\u06e8\u06e6\u06ec\u06dc\u06e0\u06e5\u06d9\u06e8\u06e7\u06e5\u06d8\u06dc\u06dc\u06e8";
                    continue;
                case -1302592164:
                    DECODE_STATE = "\u06db\u06d6\u06d6\u06e1\u06da\u06e2\u06ec\u06e1\u06d8\u06dc\u06e5\u06e8\u06d8\u06d7\u06e1\u06e1\u06e0\u06e8\u06d6";
                    p = 0;
                    continue;
                case -1164629861:
                    result.setPixels(pixels, 0, width, 0, 0, width, height);
                    DECODE_STATE = "\u06e4\u06e5\u06db\u06d7\u06e2\u06da\u06e1\u06e4\u06eb\u06ec\u06db\u06e7\u06eb\u06d6\u06e2";
                    continue;
                case -822440935:
                    // The buffer holds one ARGB int per pixel of result, which matches the size of
                    // the source image.
                    pixels = new int[result.getHeight() * result.getWidth()];
                    DECODE_STATE = "\u06df\u06d7\u06d6\u06d6\u06ec\u06e7\u06e1\u06d8\u06d8\u06e7\u06ec\u06d6\u06d8\u06da\u06dc\u06dc\u06dc\u06d7\u06d8\u06e0\u06e7\u06d9\u06d6\u06d8\u06e4";
                    continue;
                case -694756637:
                    // The flag is false, so the crop runs without blurBitmap; centerCropBitmap
                    // recycles result and returns a bitmap 5 px smaller in each dimension.
                    return centerCropBitmap(context, result, false);
                case -341012892:
                    DECODE_STATE = "\u06d7\u06e8\u06e7\u06e6\u06e8\u06e7\u06d8\u06da\u06e8\u06e7\u06da\u06d9\u06e8\u06d8\u06e6\u06d8\u06e6\u06d8\u06e7\u06d6\u06d9\u06e4\u06eb\u06ec\u06e1\u06df\u06e4";
                    continue;
                case -4734519:
                    DECODE_STATE = "\u06e4\u06d6\u06e5\u06d9\u06df\u06db\u06d6\u06e4\u06e0\u06e5\u06e6\u06ec\u06e5\u06eb\u06d9\u06d7\u06e0\u06ec\u06df\u06e8\u06ec";
                    // The step that copies next back into p completes the increment.
                    next = p + 1;
                    continue;
                case 512366861:
                    {
                        String innerState = "\u06dc\u06e7\u06db\u06df\u06e8\u06e1\u06d8\u06e7\u06eb\u06e6\u06d8\u06e2\u06d8\u06e2\u06d6\u06e6\u06e7\u06dc\u06eb\u06eb\u06d9\u06e0\u06ec\u06e6\u06db\u06e1\u06d8\u06e5\u06db\u06e5";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x644c9cc7) {
                                case -1934369128:
                                    DECODE_STATE = "\u06e1\u06e8\u06d6\u06da\u06d9\u06e6\u06d8\u06e8\u06eb\u06d6\u06df\u06e5\u06da\u06d9\u06e7\u06df\u06e5\u06e6\u06e8\u06d8\u06ec\u06db\u06ec\u06d6\u06d7\u06e7\u06e8\u06e7\u06e7";
                                    continue stateLoop;
                                case -1436828247:
                                    DECODE_STATE = "\u06ec\u06e2\u06d9\u06e4\u06e5\u06e6\u06e2\u06d8\u06e0\u06dc\u06d8\u06e6\u06e7\u06e6\u06dc\u06d8\u06d6\u06e6\u06e8\u06e2\u06eb";
                                    continue stateLoop;
                                case -427717842:
                                    // The match is on the whole ARGB int, so passing Color.WHITE
                                    // (0xFFFFFFFF) clears only opaque white pixels and leaves
                                    // near-white or semi-transparent ones unchanged.
                                    innerState = pixels[p] == color
                                            ? "\u06e6\u06e0\u06e1\u06ec\u06e4\u06e0\u06da\u06e2\u06db\u06d8\u06d7\u06e6\u06ec\u06db\u06e4\u06d9\u06d8\u06d8\u06df\u06e1\u06e8"
                                            : "\u06da\u06e2\u06e1\u06e4\u06e1\u06e0\u06e2\u06e8\u06d9\u06dc\u06ec\u06dc\u06dc\u06d9\u06e2\u06e4\u06e2\u06e1\u06d8\u06d8\u06e7\u06e1\u06d8\u06e1\u06e0\u06e1\u06d8\u06e4\u06d8\u06e6";
                                    continue;
                                case 1623335370:
                                    innerState = "\u06db\u06e1\u06d8\u06d8\u06e0\u06d9\u06e7\u06eb\u06e0\u06eb\u06db\u06eb\u06eb\u06d9\u06db\u06e0\u06eb\u06d9\u06d6\u06ec\u06d8\u06e8\u06d7\u06d6\u06e6\u06e0\u06ec";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 520113462:
                    height = image.getHeight();
                    DECODE_STATE = "\u06d6\u06d6\u06e6\u06df\u06e2\u06e8\u06d8\u06e1\u06e6\u06eb\u06d8\u06e1\u06d7\u06eb\u06d8\u06d8\u06d9\u06e8\u06e1\u06ec\u06d9\u06d6\u06d8";
                    continue;
                case 596743424:
                    result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    DECODE_STATE = "\u06e4\u06db\u06d8\u06e2\u06ec\u06e6\u06d8\u06d6\u06e1\u06e7\u06d8\u06d8\u06d8\u06d8\u06d8\u06da\u06da\u06e7";
                    continue;
                case 1079729522:
                    {
                        String innerState = "\u06e4\u06ec\u06d6\u06d8\u06e0\u06ec\u06e6\u06d8\u06d9\u06e6\u06e8\u06d8\u06e7\u06dc\u06dc\u06eb\u06d8\u06e5\u06e2\u06e4\u06ec\u06d6\u06d6\u06eb\u06e8\u06da\u06d6\u06ec\u06d7\u06dc";
                        while (true) {
                            switch (innerState.hashCode() ^ 0x240ead16) {
                                case -539663455:
                                    DECODE_STATE = "\u06e1\u06e4\u06ec\u06e2\u06d9\u06e7\u06eb\u06e8\u06e7\u06e6\u06e7\u06e6\u06e6\u06e4\u06da";
                                    continue stateLoop;
                                case 293511797:
                                    DECODE_STATE = "\u06ec\u06dc\u06e6\u06d8\u06da\u06e0\u06d6\u06d8\u06e7\u06e2\u06e4\u06da\u06e8\u06e8\u06e2\u06d8\u06d6\u06da\u06e7\u06d8\u06d9\u06e5\u06e1\u06d8\u06db\u06e6\u06eb\u06e0\u06db\u06ec";
                                    continue stateLoop;
                                case 974843602:
                                    // The index runs from 0 up to width * height; at the end the
                                    // key moves on to the write-back, and otherwise to the color
                                    // test.
                                    innerState = p < result.getHeight() * result.getWidth()
                                            ? "\u06d6\u06e5\u06d6\u06da\u06e1\u06e6\u06d7\u06e2\u06da\u06e5\u06da\u06da\u06e2\u06e6\u06d6\u06d6\u06e2\u06e1\u06eb\u06eb\u06d6\u06d8\u06ec\u06da\u06df\u06d9\u06e2\u06d6"
                                            : "\u06e0\u06e6\u06d6\u06d8\u06d8\u06db\u06ec\u06e2\u06e0\u06d9\u06e0\u06d6\u06d8\u06ec\u06e1\u06d8\u06d8\u06df\u06e1\u06e8\u06d8\u06ec\u06d6\u06e2\u06dc\u06d7\u06e5\u06d8\u06d8\u06d8";
                                    continue;
                                case 1390525849:
                                    innerState = "\u06dc\u06e1\u06d8\u06d8\u06db\u06ec\u06e1\u06df\u06ec\u06df\u06eb\u06e0\u06e8\u06d8\u06e8\u06e6\u06e6\u06d8\u06df\u06e4\u06dc\u06e4\u06e8\u06dc\u06d8\u06e4\u06ec\u06d8\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1477615795:
                    DECODE_STATE = "\u06db\u06d6\u06d6\u06e1\u06da\u06e2\u06ec\u06e1\u06d8\u06dc\u06e5\u06e8\u06d8\u06d7\u06e1\u06e1\u06e0\u06e8\u06d6";
                    continue;
                case 1541414587:
                    width = image.getWidth();
                    DECODE_STATE = "\u06e6\u06e1\u06ec\u06e2\u06df\u06ec\u06e0\u06da\u06d6\u06d8\u06eb\u06e2\u06df\u06db\u06e5\u06d6\u06d8\u06e7\u06e2\u06e1\u06e0\u06e8\u06d7\u06e4\u06eb\u06eb";
                    continue;
                case 1715305395:
                    DECODE_STATE = "\u06d9\u06e6\u06d6\u06d8\u06d6\u06e7\u06e5\u06e0\u06e0\u06e1\u06d8\u06e2\u06db\u06e5\u06d8\u06d9\u06da\u06dc";
                    continue;
                case 1869389395:
                    // Color.alpha(0) evaluates to 0, so the matched pixel becomes 0x00000000,
                    // which is fully transparent.
                    pixels[p] = Color.alpha(0);
                    DECODE_STATE = "\u06e1\u06e8\u06d6\u06da\u06d9\u06e6\u06d8\u06e8\u06eb\u06d6\u06df\u06e5\u06da\u06d9\u06e7\u06df\u06e5\u06e6\u06e8\u06d8\u06ec\u06db\u06ec\u06d6\u06d7\u06e7\u06e8\u06e7\u06e7";
                    continue;
                case 1955611551:
                    // The stride equals result's width, which is image's width, so rows fill the
                    // buffer back to back without gaps.
                    image.getPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
                    DECODE_STATE = "\u06e5\u06db\u06dc\u06dc\u06e2\u06eb\u06ec\u06dc\u06df\u06da\u06e2\u06e1\u06e0\u06e0\u06db\u06db\u06e8\u06e2\u06d6\u06e0\u06df\u06d9\u06e1\u06d8\u06d8\u06e7\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Draws the bitmap centered on a canvas 5 px smaller in each dimension and recycles the source;
    // when the flag is set, the result is passed through blurBitmap.
    public static Bitmap centerCropBitmap(Context context, Bitmap bitmap, Boolean blur) {
        // croppedWidth, croppedHeight, the canvas and the paint persist across the loop's passes,
        // and each case performs one drawing step.
        int croppedWidth = 0;
        int croppedHeight = 0;
        Bitmap croppedBitmap = null;
        Canvas canvas = null;
        String DECODE_STATE = "\u06d6\u06e6\u06e1\u06d8\u06eb\u06da\u06e5\u06d8\u06db\u06d6\u06e7\u06e2\u06eb\u06d6\u06ec\u06e5\u06e4\u06e4\u06e4\u06e6\u06e2\u06eb\u06eb\u06da\u06e1\u06e6\u06d8";
        Paint paint = null;
        stateLoop: while (true) {
            switch ((DECODE_STATE.hashCode() ^ 0x2e0) ^ 0x88728246) {
                case -2132083088:
                    DECODE_STATE = "\u06d7\u06e7\u06d6\u06d7\u06e7\u06eb\u06db\u06d8\u06e6\u06d8\u06e1\u06df\u06e1\u06d8\u06d8\u06e8\u06e6\u06dc\u06e8\u06d8\u06da\u06e5\u06e0\u06dc\u06da";
                    continue;
                case -1906516680:
                    // Worked example: for a 100x80 source the canvas is 95x75 and the offsets are
                    // (95 - 100) / 2 = -2 and -2, because Java int division truncates toward zero;
                    // that trims 2 px on the left and top and 3 px on the right and bottom.
                    canvas.drawBitmap(bitmap, (croppedWidth - bitmap.getWidth()) / 2, (croppedHeight - bitmap.getHeight()) / 2, paint);
                    DECODE_STATE = "\u06da\u06d8\u06ec\u06ec\u06e6\u06d6\u06d6\u06d9\u06d6\u06df\u06e4\u06e0\u06eb\u06e4\u06da\u06e7\u06e1\u06d8\u06d8";
                    continue;
                case -1681782801:
                    {
                        String innerState = "\u06d8\u06d7\u06eb\u06d8\u06db\u06e6\u06d8\u06e2\u06e7\u06e6\u06d8\u06e6\u06dc\u06dc\u06e8\u06df\u06d6\u06d8\u06df\u06d7\u06d9\u06df\u06eb\u06d7";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xafd8ab35) {
                                case -1521143832:
                                    DECODE_STATE = "\u06e5\u06e0\u06e6\u06d8\u06da\u06eb\u06df\u06e7\u06df\u06e4\u06d7\u06e6\u06da\u06da\u06e8\u06d8\u06d7\u06e4\u06e1\u06d8";
                                    continue stateLoop;
                                case -124152508:
                                    // blur is unboxed here, so a null Boolean throws
                                    // NullPointerException.
                                    innerState = blur.booleanValue()
                                            ? "\u06da\u06df\u06dc\u06d8\u06e6\u06e5\u06eb\u06e8\u06df\u06e1\u06d9\u06d9\u06ec\u06d7\u06ec\u06e7"
                                            : "\u06da\u06e1\u06e8\u06e7\u06e6\u06d8\u06d8\u06e6\u06ec\u06e7\u06e2\u06e7\u06e1\u06d8\u06df\u06e8\u06df\u06e5\u06dc\u06dc\u06d7\u06e8";
                                    continue;
                                case 1058270390:
                                    DECODE_STATE = "\u06eb\u06e2\u06e5\u06eb\u06ec\u06d8\u06e1\u06e5\u06e2\u06e2\u06dc\u06e0\u06dc\u06e5\u06e7\u06dc\u06dc\u06d8\u06d7\u06d9\u06e4";
                                    continue stateLoop;
                                case 2044184368:
                                    innerState = "\u06e5\u06da\u06db\u06d6\u06e7\u06d8\u06db\u06db\u06db\u06df\u06da\u06da\u06d6\u06e8\u06dc\u06d8\u06da\u06e1\u06df\u06e5\u06e4\u06e7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1495283170:
                    canvas = new Canvas(croppedBitmap);
                    DECODE_STATE = "\u06e0\u06e5\u06dc\u06d8\u06db\u06e8\u06e7\u06e8\u06d6\u06d8\u06d8\u06eb\u06ec\u06e2\u06db\u06db\u06e0";
                    continue;
                case -854869208:
                    // The blurred copy replaces croppedBitmap and is what the method returns.
                    croppedBitmap = blurBitmap(context, croppedBitmap);
                    break;
                case -535202269:
                    // After this the caller's bitmap can no longer be drawn; both callers in this
                    // class pass bitmaps they created themselves.
                    bitmap.recycle();
                    DECODE_STATE = "\u06e7\u06e2\u06e1\u06d8\u06d6\u06e7\u06d6\u06d8\u06d7\u06e6\u06e8\u06d8\u06eb\u06e1\u06da\u06db\u06e6\u06e4\u06e4\u06da\u06d8";
                    continue;
                case -316766191:
                    // A new Paint defaults to opaque black, so this rectangle covers the whole
                    // canvas and gives the SRC_IN draw full coverage.
                    canvas.drawRect(new RectF(new Rect(0, 0, croppedWidth, croppedHeight)), paint);
                    DECODE_STATE = "\u06e2\u06ec\u06d6\u06ec\u06e0\u06d8\u06d8\u06df\u06da\u06e1\u06d8\u06ec\u06d7\u06d6\u06d8\u06d6\u06e8\u06e1\u06d8";
                    continue;
                case 6317521:
                    break;
                case 474579976:
                    // The source must be at least 6 px wide and 6 px tall; otherwise a size of
                    // zero or less reaches Bitmap.createBitmap, which throws
                    // IllegalArgumentException.
                    croppedWidth = bitmap.getWidth() - 5;
                    DECODE_STATE = "\u06e7\u06dc\u06e4\u06d9\u06d8\u06eb\u06e1\u06e1\u06d6\u06e1\u06df\u06e5\u06e8\u06e0\u06d8\u06d8\u06d7\u06e7\u06d8\u06e0\u06d9\u06e1\u06db\u06dc\u06e2\u06db\u06d9\u06ec";
                    continue;
                case 567944320:
                    paint = new Paint();
                    DECODE_STATE = "\u06eb\u06df\u06e8\u06d8\u06df\u06e6\u06ec\u06ec\u06e1\u06e2\u06ec\u06d8\u06d8\u06e7\u06d6\u06d7\u06d6\u06ec\u06eb\u06e0\u06e4\u06e7\u06d6\u06d6\u06eb";
                    continue;
                case 667121220:
                    DECODE_STATE = "\u06eb\u06e6\u06d6\u06dc\u06e0\u06e1\u06d8\u06e1\u06dc\u06d6\u06e1\u06e4\u06da\u06e2\u06e1\u06df";
                    continue;
                case 807596715:
                    croppedBitmap = Bitmap.createBitmap(croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888);
                    DECODE_STATE = "\u06d9\u06d7\u06e1\u06d8\u06d9\u06df\u06d9\u06e8\u06df\u06da\u06ec\u06dc\u06d8\u06d9\u06d7\u06d9";
                    continue;
                case 825173173:
                    croppedHeight = bitmap.getHeight() - 5;
                    DECODE_STATE = "\u06d9\u06e2\u06da\u06d6\u06d7\u06e6\u06d8\u06df\u06e1\u06dc\u06e8\u06d8\u06e5\u06d8\u06e8\u06db\u06d6\u06d6\u06d7\u06d8";
                    continue;
                case 887063955:
                    paint.setAntiAlias(true);
                    DECODE_STATE = "\u06ec\u06dc\u06e7\u06d8\u06d7\u06e8\u06d6\u06d8\u06eb\u06e5\u06d7\u06eb\u06e7\u06d6\u06d8\u06df\u06e5\u06e4";
                    continue;
                case 1807640942:
                    // Under SRC_IN the source pixels are kept only where the destination already
                    // has coverage, scaled by the destination's alpha.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    DECODE_STATE = "\u06e0\u06e6\u06db\u06eb\u06e7\u06e2\u06ec\u06e7\u06e1\u06d8\u06e1\u06d6\u06ec\u06e7\u06e5\u06e6\u06e2\u06ec";
                    continue;
                case 2044999778:
                    DECODE_STATE = "\u06db\u06e0\u06e1\u06eb\u06e0\u06d8\u06dc\u06da\u06e2\u06e4\u06e5\u06dc\u06d9\u06e4\u06e7\u06e0\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
            // Both the blur case and the no-blur case (6317521) break out of the switch and reach
            // this return.
            return croppedBitmap;
        }
    }

    // Writes the bitmap as a PNG into the app's private images directory and returns its path as a Uri.
    public static Uri saveBitmapAsPng(Context context, Bitmap bitmap, String fileName) {
        ContextWrapper cw = new ContextWrapper(context);
        // The app's name string is used as the folder prefix, so the directory is named "<app
        // name>Images".
        String appName = context.getString(R.string.app_name);
        // getDir creates the directory if it is absent; MODE_PRIVATE limits it to this app.
        File directory = cw.getDir(appName + "Images", Context.MODE_PRIVATE);
        File file = new File(directory, fileName);
        try {
            // FileOutputStream truncates any existing file with the same name, so saving under a
            // name already used replaces the earlier image.
            OutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            // An IOException is only printed, and the path is still returned even if the file was
            // not fully written.
            e.printStackTrace();
        }
        return Uri.parse(file.getAbsolutePath());
    }

    // Scales the bitmap to newWidth x newHeight with bitmap filtering.
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {

        String state = "\u06e7\u06eb\u06d6\u06e2\u06e6\u06e4\u06dc\u06ec\u06e5\u06e6\u06d9\u06e1\u06e4\u06d7\u06e8\u06d8\u06e8\u06ec\u06d8\u06d8\u06da\u06df\u06e2\u06df";
        Bitmap bitmapAux = null;
        Canvas canvas = null;
        Matrix matrix = null;
        float scaleX = 0F, scaleY = 0F;

        while (true){
            // This switch has no default case, so every key that is reached must match one of the
            // cases listed.
            switch (state.hashCode() ^ 0x17f ^ 0xd43bb625){
                case 1504838262 :
                    // Worked example: resizing 200x100 to 100x100 gives scaleX = 100 / 200 = 0.5
                    // and scaleY = 100 / 100 = 1.0, so only the width shrinks.
                    scaleX = (float) newWidth / bitmap.getWidth();
                    state = "\u06e4\u06ec\u06df\u06db\u06eb\u06d6\u06da\u06d8\u06e2\u06e6\u06d6\u06eb\u06d7\u06dc\u06e1\u06d8\u06dc\u06e6\u06e4\u06e8\u06e8\u06e8\u06d7\u06d9\u06d7";
                    continue;
                case 425757567 :
                    scaleY = (float) newHeight / bitmap.getHeight();
                    state = "\u06d8\u06dc\u06d9\u06e8\u06ec\u06d8\u06d8\u06ec\u06da\u06e1\u06d8\u06e6\u06e4\u06e1\u06d8\u06e4\u06e2\u06db\u06e1\u06d8\u06d8";
                    continue;
                case -618084054 :
                    state = "\u06df\u06da\u06d7\u06d7\u06dc\u06e1\u06d8\u06db\u06db\u06eb\u06eb\u06d9\u06e4\u06e1\u06db\u06e6\u06d8\u06e4\u06dc\u06d7\u06db\u06dc\u06e6\u06e6\u06e6\u06ec\u06d9\u06d8\u06eb";
                    continue;
                case 1632768137 :
                    // The pivot is at the origin, so a source drawn at (0, 0) maps exactly onto
                    // the newWidth x newHeight canvas.
                    matrix.setScale(scaleX, scaleY, 0F,0F);
                    state = "\u06df\u06d7\u06e6\u06d8\u06d9\u06d6\u06e1\u06d8\u06eb\u06dc\u06e4\u06db\u06ec\u06dc\u06d8\u06dc\u06e5\u06d8\u06e1\u06e2\u06e4";
                    continue;
                case -885726323 :
                    matrix = new Matrix();
                    state = "\u06e0\u06d7\u06dc\u06d8\u06d6\u06e0\u06e8\u06d8\u06dc\u06e2\u06e6\u06d8\u06dc\u06d7\u06d9\u06d6\u06d9\u06d8\u06da\u06d6\u06db\u06d8\u06d8\u06e8\u06d8\u06e2\u06dc\u06e0";
                    continue;
                case -637248908 :
                    // The output is always ARGB_8888 at the requested size, whatever the config of
                    // the source bitmap.
                    bitmapAux = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                    state = "\u06e8\u06d6\u06da\u06d7\u06e1\u06e7\u06d8\u06d9\u06d7\u06d6\u06e8\u06e2\u06e5\u06d8\u06e8\u06e6\u06e4\u06dc\u06e7\u06d6\u06e7\u06da\u06e0\u06e4\u06e5\u06d7";
                    continue;
                case -1991588067 :
                    canvas.setMatrix(matrix);
                    state = "\u06d9\u06db\u06d7\u06e0\u06dc\u06d8\u06e6\u06d8\u06e8\u06d8\u06e0\u06e7\u06d8\u06d8\u06e5\u06e5\u06d9\u06e8\u06e7\u06d8";
                    continue;
                case 1019293386 :
                    // FILTER_BITMAP_FLAG smooths the pixels while they are resampled by the
                    // matrix.
                    canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
                    state = "\u06e7\u06dc\u06e1\u06da\u06e4\u06d8\u06d8\u06d8\u06da\u06e6\u06eb\u06e7\u06db\u06e4\u06d9\u06dc\u06d6\u06e1\u06e1\u06e6\u06e8\u06e1\u06d8\u06e8\u06eb\u06e8";
                    continue;
                case 1115118444 :
                    canvas = new Canvas(bitmapAux);
                    state = "\u06e8\u06e5\u06eb\u06eb\u06d8\u06d8\u06d8\u06df\u06e5\u06df\u06e8\u06d6\u06d7\u06da\u06e2\u06ec\u06d8\u06e6\u06d8\u06d8\u06ec\u06df\u06e1";
                    continue;
                case -513434813 :
                    state = "\u06eb\u06d6\u06dc\u06d8\u06e4\u06e5\u06e6\u06d8\u06e6\u06e5\u06e6\u06d9\u06da\u06e7\u06e4\u06df\u06d6\u06e7\u06d9\u06dc\u06eb\u06db\u06e1\u06e2\u06ec\u06eb\u06e1\u06d7";
                    continue;
                case 1329031919 :
                    state = "\u06e7\u06db\u06e8\u06e7\u06df\u06dc\u06d8\u06d8\u06e1\u06d9\u06e0\u06df\u06e2\u06eb\u06da\u06e7\u06e6\u06eb\u06e8\u06e2\u06e2\u06e1\u06e6\u06e4";
                    continue;
                case 1684170742 :
                    return bitmapAux;
            }
        }
    }

    // Draws the bitmap desaturated into a new bitmap and passes that on to adaptiveThreshold.
    public static Bitmap toGrayscale(Context context, Bitmap bmpOriginal, Boolean imageMode) {
        String state = "\u06e0\u06da\u06e5\u06e5\u06da\u06e1\u06d8\u06dc\u06e5\u06d8\u06e0\u06e2\u06d6\u06db\u06e6\u06db\u06e2\u06da\u06e1\u06d7\u06e0\u06ec\u06e1\u06e2\u06e8";
        int height = 0;
        Bitmap bmpGrayScale = null;
        Canvas c = null;
        Paint paint = null;
        ColorMatrix cm = null;
        while (true) {
            switch (state.hashCode() ^ 0xd8 ^ 0xbb588ee0) {
                case -922202374:
                    // imageMode is passed as adaptiveThreshold's blur flag, which reaches
                    // centerCropBitmap.
                    return adaptiveThreshold(context, bmpGrayScale, imageMode);
                case 628824501:
                    state = "\u06e0\u06d6\u06e4\u06db\u06d8\u06e5\u06df\u06e6\u06d8\u06eb\u06e1\u06e8\u06e6\u06e5\u06d8\u06d8\u06e6\u06d8\u06e1\u06d8\u06e5\u06eb\u06d6\u06e1\u06e5";
                    continue;
                case -982108668:
                    // The grey copy keeps the original's width and height and is always ARGB_8888.
                    bmpGrayScale = Bitmap.createBitmap(bmpOriginal.getWidth(), height, Bitmap.Config.ARGB_8888);
                    state = "\u06d9\u06eb\u06db\u06e8\u06e0\u06e6\u06d8\u06e1\u06e2\u06d6\u06d8\u06d6\u06d8\u06e5\u06e4\u06e5\u06e5\u06e4\u06e1\u06e6\u06eb\u06e8\u06ec\u06eb\u06e2\u06eb";
                    continue;
                case -136411990:
                    paint = new Paint();
                    state = "\u06d6\u06e8\u06eb\u06e8\u06d8\u06e2\u06da\u06d9\u06da\u06e7\u06d6\u06d6\u06d8\u06e8\u06df\u06e1\u06d8\u06e0\u06ec\u06e2\u06e2\u06e8\u06e7\u06d8";
                    continue;
                case 1889948457:
                    state = "\u06e8\u06e2\u06e8\u06df\u06e2\u06df\u06e1\u06d9\u06e4\u06ec\u06d7\u06ec\u06e8\u06dc\u06e1\u06e7\u06e4\u06dc\u06d8\u06da\u06e5\u06e8\u06e8\u06e4\u06df\u06e8\u06e7\u06e7";
                    continue;
                case 2021966660:
                    c.drawBitmap(bmpOriginal, 0, 0, paint);
                    state = "\u06ec\u06ec\u06e1\u06e0\u06d9\u06e8\u06d7\u06e1\u06e6\u06e4\u06df\u06e7\u06e0\u06e2\u06e2";
                    continue;
                case 537773253:
                    cm = new ColorMatrix();
                    state = "\u06e5\u06eb\u06db\u06db\u06e5\u06db\u06e5\u06e0\u06d6\u06d8\u06e1\u06e1\u06e8\u06df\u06e5\u06da\u06d8\u06dc\u06e7\u06d8";
                    continue;
                case 928442242:
                    // Saturation 0 makes the color matrix write the same grey value into red,
                    // green and blue; adaptiveThreshold reads only the red channel, so this step
                    // lets red stand for brightness.
                    cm.setSaturation(0);
                    state = "\u06e8\u06d7\u06d6\u06d8\u06d9\u06d9\u06e6\u06e1\u06e1\u06e5\u06d8\u06eb\u06d9\u06d6\u06db\u06df\u06d9\u06eb\u06df\u06d9\u06eb\u06e2";
                    continue;
                case -936874463:
                    state = "\u06da\u06db\u06e8\u06d6\u06e1\u06db\u06d9\u06e5\u06db\u06dc\u06ec\u06d8\u06d8\u06d8\u06d9\u06e6\u06d8\u06da\u06e1\u06d8\u06d9\u06dc\u06d8";
                    continue;
                case -1413786252:
                    paint.setAntiAlias(true);
                    state = "\u06d8\u06ec\u06ec\u06d7\u06db\u06eb\u06ec\u06e4\u06e2\u06da\u06e2\u06e6\u06ec\u06df\u06e8\u06dc\u06ec\u06df";
                    continue;
                case -1598650681:
                    height = bmpOriginal.getHeight();
                    state = "\u06eb\u06e4\u06e6\u06df\u06e8\u06d8\u06d8\u06db\u06e1\u06da\u06e2\u06db\u06da\u06df\u06e5\u06d9\u06da\u06e4\u06df\u06e4\u06da\u06d8\u06d8\u06eb\u06d6\u06e2";
                    continue;
                case 626734895:
                    c = new Canvas(bmpGrayScale);
                    state = "\u06e8\u06d6\u06dc\u06d8\u06d7\u06e4\u06db\u06ec\u06e7\u06e6\u06d8\u06dc\u06e4\u06e1\u06d8\u06d9\u06eb\u06e8\u06d8";
                    continue;
                case 460229919:
                    // The filter is applied while the original is drawn, so the original bitmap
                    // itself is left unchanged.
                    paint.setColorFilter(new ColorMatrixColorFilter(cm));
                    state = "\u06e1\u06e8\u06e6\u06e4\u06e6\u06d6\u06d8\u06e8\u06e2\u06e4\u06d7\u06d9\u06d6\u06d8\u06eb\u06ec\u06e1\u06d8\u06e5\u06e7\u06e1\u06d8\u06d7\u06e6\u06e7\u06d8";
                    continue;
            }
        }
    }
    // Largest sample size that keeps the decoded bounds near reqWidth x reqHeight, then raised until
    // the pixel count is at most twice the requested one.
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Worked example: a 3000x4000 image with a 750x1000 request gives min(round(4000 / 1000),
        // round(3000 / 750)) = 4; 12,000,000 / 16 = 750,000 is within the cap of 1,500,000, so the
        // result is 4.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Taking the smaller of the two rounded ratios keeps both decoded sides at least close
            // to the requested ones; an image already within the request keeps a sample size of 1.
            inSampleSize = Math.min(Math.round((float) height / reqHeight), Math.round((float) width / reqWidth));
        }
        float totalPixels = (float) width * height;
        float totalReqPixelsCap = (float) reqWidth * reqHeight * 2;
        // Each step raises the sample size by 1 rather than by powers of two; the loop ends once
        // width * height / s² is at most twice the requested pixel count.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    // 3x3 box blur into a new bitmap; it softens the hard edges a threshold leaves.
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        // The blur reads all pixels from src and writes them to dst, so every average uses the
        // original neighbors and never already-blurred ones.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h], dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The bounds are clamped to the image, so a corner pixel averages 4 pixels, an
                // edge pixel 6 and an interior pixel 9.
                for (int yy = Math.max(0, y - 1); yy <= Math.min(h - 1, y + 1); yy++) {
                    for (int xx = Math.max(0, x - 1); xx <= Math.min(w - 1, x + 1); xx++) {
                        int p = src[yy * w + xx];
                        // Alpha uses the unsigned shift so a full 0xFF alpha stays 255; the other
                        // channels are masked to 0..255.
                        a += p >>> 24; r += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; n++;
                    }
                }
                // Integer division truncates each channel's mean; for example, red values summing
                // to 1000 over 9 pixels give 111.
                dst[y * w + x] = Color.argb(a / n, r / n, g / n, b / n);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(dst, 0, w, 0, 0, w, h);
        return out;
    }

    // Bradley's adaptive threshold on the grey bitmap: a pixel darker than 85% of the mean of the
    // window around it (1/8 of the width) turns black, every other pixel white. The result goes
    // through centerCropBitmap, which drops the border and blurs when the flag is set.
    public static Bitmap adaptiveThreshold(Context context, Bitmap bitmap, Boolean blur) {
        // Only the red channel is read, which gives the right brightness once toGrayscale has made
        // the channels equal.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The summed-area table has one extra row and column of zeros, so a box sum never needs a
        // bounds check at the top or left edge; long entries keep 255 * w * h and the later
        // products from overflowing.
        long[] integral = new long[(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++) {
            long row = 0;
            for (int x = 0; x < w; x++) {
                row += Color.red(pixels[y * w + x]);
                // Each entry is the entry directly above it plus the running sum of the current
                // row, so it holds the sum of every red value above and to the left of it.
                integral[(y + 1) * (w + 1) + x + 1] = integral[y * (w + 1) + x + 1] + row;
            }
        }
        // The window reaches half pixels to each side, so its width is 2 * half + 1; for a width
        // of 160, half is 10 and the window is 21x21.
        int half = Math.max(1, w / 16);
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - half), y1 = Math.min(h, y + half + 1);
            for (int x = 0; x < w; x++) {
                // x1 and y1 are exclusive and clamped, so windows shrink at the borders; at pixel
                // (0, 0) with half 10 the box is 11x11, which is 121 pixels.
                int x0 = Math.max(0, x - half), x1 = Math.min(w, x + half + 1);
                // Four lookups in the table give the sum of red values over the box [x0, x1) by
                // [y0, y1), whatever its size.
                long sum = integral[y1 * (w + 1) + x1] - integral[y0 * (w + 1) + x1] - integral[y1 * (w + 1) + x0] + integral[y0 * (w + 1) + x0];
                long count = (long) (x1 - x0) * (y1 - y0);
                // Multiplying both sides avoids division: a pixel turns black when its red value
                // is below 85% of the box mean; with a mean of 200 the cut is 170, so 160 turns
                // black and 180 turns white.
                pixels[y * w + x] = Color.red(pixels[y * w + x]) * count * 100 < sum * 85 ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        // The thresholded bitmap is new, so centerCropBitmap can recycle it; the input bitmap is
        // left for the caller.
        return centerCropBitmap(context, out, blur);
    }
}
