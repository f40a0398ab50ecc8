package app.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class AdaptiveThreshold {


    /**
     * Decodes the image file, sizes and samples it to a target, draws it into an ARGB_8888 bitmap,
     * applies the EXIF rotation, and returns a fresh decode of a JPEG re-encoding at quality 85.
     * The file must be decodable, because the first decode's height and width are read without a
     * null check.
     */
    public static Bitmap loadScaledBitmap(String destinationFile, Activity activity) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Bitmap actualImage = BitmapFactory.decodeFile(destinationFile);
        float actualHeight = actualImage.getHeight();
        float actualWidth = actualImage.getWidth();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns null and only fills outWidth and
        // outHeight, so bmp stays null until the full decode below.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bmp = BitmapFactory.decodeFile(destinationFile, options);

        int actualHeight2 = options.outHeight;
        int actualWidth2 = options.outWidth;
        float boundsWidth = (float) actualWidth2;
        float boundsHeight = (float) actualHeight2;
        // Width over height; 4000x3000 gives 1.333.
        float imgRatio = boundsWidth / boundsHeight;
        float maxRatio = actualWidth / actualHeight;
        // Fit the target size to the decoded image when the bounds exceed it
        String str = "\u06e0\u06eb\u06d6\u06d8\u06e5\u06db\u06e5\u06d8\u06d7\u06e2\u06e6\u06e1\u06e5\u06e5\u06d9\u06dc\u06e0\u06e5";
        sizing: while (true) {
            sizeCheck: switch (str.hashCode() ^ 0x683cb30d) {
                case -1493963223:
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
            String str3 = "\u06da\u06e8\u06eb\u06eb\u06e8\u06e4\u06e7\u06df\u06eb\u06e1\u06ec\u06dc\u06d8\u06e7\u06d9\u06e1\u06e5\u06e8\u06eb\u06e8\u06e5\u06e1\u06d8\u06e4\u06df\u06e6\u06d8\u06df\u06ec";
            ratioFit: while (true) {
                switch (str3.hashCode() ^ 0xb06933dc) {
                    case -1092356690:
                        str3 = "\u06e0\u06dc\u06d8\u06d7\u06da\u06ec\u06da\u06d9\u06d6\u06d7\u06e6\u06e8\u06dc\u06dc\u06e6\u06e8\u06e1\u06e6\u06d8\u06e6\u06d6\u06d6";
                        continue;
                    case 6497816:
                        // Height is pinned to actualHeight and the width is scaled to keep the
                        // bounds ratio. For example, bounds of 4000x3000 and actualHeight 1500
                        // give a width of 2000; the int cast drops any fraction.
                        actualWidth2 = (int) (actualHeight / boundsHeight * boundsWidth);
                        actualHeight2 = (int) actualHeight;
                        break;
                    case 229374845:
                        {
                            String str4 = "\u06db\u06dc\u06e5\u06da\u06e1\u06dc\u06e8\u06e5\u06e8\u06d8\u06e6\u06e1\u06e5\u06d8\u06e5\u06df\u06dc\u06dc\u06da\u06dc\u06d8";
                            while (true) {
                                switch (str4.hashCode() ^ 0xac67efae) {
                                    case -1765045585:
                                        // Width is kept and the height follows the bounds ratio.
                                        // For example, actualWidth 1000 with bounds of 4000x3000
                                        // gives 750.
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
                                // Both casts truncate, so a target of 749.9 becomes 749 px.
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
        // This must run while options still holds the bounds-only results, because the decode
        // below overwrites outWidth and outHeight with the sampled size.
        options.inSampleSize = calculateInSampleSize(options, actualWidth2, actualHeight2);
        options.inJustDecodeBounds = false;
        // A 16 KiB scratch buffer the decoder uses while reading the file.
        options.inTempStorage = new byte[16384];
        try {
            // On OutOfMemoryError the trace is printed and bmp keeps the null from the bounds-only
            // decode.
            bmp = BitmapFactory.decodeFile(destinationFile, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        Bitmap scaledBitmap;
        try {
            // ARGB_8888 needs 4 bytes per pixel, so 2000x1500 takes 12,000,000 bytes. On
            // OutOfMemoryError scaledBitmap is set to null.
            scaledBitmap = Bitmap.createBitmap(actualWidth2, actualHeight2, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception2) {
            exception2.printStackTrace();
            scaledBitmap = null;
        }
        float targetWidth = actualWidth2;
        // After the full decode, options.outWidth and outHeight hold the sampled size, not the
        // file size, so the ratio maps the sampled bitmap onto the target. For example, a 4000 px
        // wide file with a sample size of 2 gives outWidth 2000, and a 2000 px target gives ratioX
        // 1.0.
        float ratioX = targetWidth / options.outWidth;
        float targetHeight = actualHeight2;
        float ratioY = targetHeight / options.outHeight;
        float middleX = targetWidth / 2.0f;
        float middleY = targetHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        // Scaling around the target centre keeps the drawn image centred in scaledBitmap.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // Paint flag 2 is FILTER_BITMAP_FLAG, which smooths the scaled pixels. The offsets centre
        // the bitmap on the pivot used by scaleMatrix, and the integer halving drops half a pixel
        // on odd sizes.
        canvas.drawBitmap(bmp, middleX - (bmp.getWidth() / 2), middleY - (bmp.getHeight() / 2), new Paint(2));
        try {
            // If reading EXIF throws IOException, scaledBitmap keeps its unrotated content.
            ExifInterface exif = new ExifInterface(destinationFile);
            // When the orientation tag is missing, the value is 0.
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
            // Passing true filters the rotated pixels. A 90 or 270 degree rotation swaps the width
            // and height of the result.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        // The JPEG round-trip drops any alpha, so the returned bitmap holds only the compressed
        // pixels, not scaledBitmap itself.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outstr);
        byte[] bytes = outstr.toByteArray();
        // decodeByteArray returns null if the bytes cannot be decoded.
        Bitmap decodeStream = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return decodeStream;
    }

}
