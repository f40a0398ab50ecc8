package app.image;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.continuum.pdf.camera.scanner.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Bitmap helpers: color masking, center cropping and saving a bitmap as a PNG file.
public class AdaptiveThreshold {
    // Makes every pixel of the given color transparent, then crops the result without the blur step.
    public static Bitmap makeColorTransparent(Context context, Bitmap image, int color) {
        Bitmap result = null;
        int width = 0;
        int height = 0;
        int[] pixels = null;
        String DECODE_STATE = "\u06d7\u06e0\u06e8\u06da\u06d8\u06e4\u06d6\u06df\u06e1\u06d8\u06ec\u06d8\u06d8\u06e8\u06d6\u06e7\u06d8";
        int p = 0;
        int next = 0;
        stateLoop: while (true) {
            switch ((DECODE_STATE.hashCode() ^ 0x6c) ^ 0x70dc99b) {
                case -2145666161:
                    DECODE_STATE = "\u06db\u06dc\u06e7\u06e6\u06eb\u06e0\u06e4\u06d9\u06db\u06da\u06d6\u06e6\u06d8\u06eb\u06e0\u06d9\u06df\u06e8\u06e4\u06da\u06e0\u06e1\u06d6\u06e4\u06d7";
                    p = next;
                    continue;
                case -2114126643:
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
                    // Holds one int per pixel. Because the stride equals the width, rows are
                    // packed with no padding.
                    pixels = new int[result.getHeight() * result.getWidth()];
                    DECODE_STATE = "\u06df\u06d7\u06d6\u06d6\u06ec\u06e7\u06e1\u06d8\u06d8\u06e7\u06ec\u06d6\u06d8\u06da\u06dc\u06dc\u06dc\u06d7\u06d8\u06e0\u06e7\u06d9\u06d6\u06d8\u06e4";
                    continue;
                case -694756637:
                    // The intermediate bitmap is recycled inside centerCropBitmap, while the
                    // caller's image is left intact. The returned bitmap is 5 px smaller than the
                    // input in each dimension.
                    return centerCropBitmap(context, result, false);
                case -341012892:
                    DECODE_STATE = "\u06d7\u06e8\u06e7\u06e6\u06e8\u06e7\u06d8\u06da\u06e8\u06e7\u06da\u06d9\u06e8\u06d8\u06e6\u06d8\u06e6\u06d8\u06e7\u06d6\u06d9\u06e4\u06eb\u06ec\u06e1\u06df\u06e4";
                    continue;
                case -4734519:
                    DECODE_STATE = "\u06e4\u06d6\u06e5\u06d9\u06df\u06db\u06d6\u06e4\u06e0\u06e5\u06e6\u06ec\u06e5\u06eb\u06d9\u06d7\u06e0\u06ec\u06df\u06e8\u06ec";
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
                                    // Matching is exact on all four ARGB channels, with no
                                    // tolerance. A color passed without an opaque alpha byte, such
                                    // as 0x00FF00, never matches an opaque green pixel.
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
                    // ARGB_8888 is needed so the cleared pixels can carry a zero alpha. A zero
                    // width or height throws here before any pixel work.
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
                                    // The loop ends once p reaches height*width. An empty pixel
                                    // array is not possible because createBitmap already rejects
                                    // zero sizes.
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
                    // Color.alpha(0) is 0, so the pixel becomes fully transparent black
                    // (0x00000000). Its color channels are discarded along with the alpha.
                    pixels[p] = Color.alpha(0);
                    DECODE_STATE = "\u06e1\u06e8\u06d6\u06da\u06d9\u06e6\u06d8\u06e8\u06eb\u06d6\u06df\u06e5\u06da\u06d9\u06e7\u06df\u06e5\u06e6\u06e8\u06d8\u06ec\u06db\u06ec\u06d6\u06d7\u06e7\u06e8\u06e7\u06e7";
                    continue;
                case 1955611551:
                    // The stride and size come from result. This is valid only because result was
                    // created with the input's own dimensions.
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
                    // Integer division truncates toward zero, so the offset is -2 on each axis.
                    // Two pixels are trimmed from the left and top and three from the right and
                    // bottom. For a 100x80 source the canvas is 95x75, the bitmap is drawn at (-2,
                    // -2), and source columns 2 through 96 remain.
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
                                    // A null Boolean throws a NullPointerException here.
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
                    // The blurred bitmap replaces the cropped one as the return value.
                    croppedBitmap = blurBitmap(context, croppedBitmap);
                    break;
                case -535202269:
                    // The caller's bitmap is unusable after this call. This must stay after
                    // drawBitmap, and callers must not touch the bitmap they passed in.
                    bitmap.recycle();
                    DECODE_STATE = "\u06e7\u06e2\u06e1\u06d8\u06d6\u06e7\u06d6\u06d8\u06d7\u06e6\u06e8\u06d8\u06eb\u06e1\u06da\u06db\u06e6\u06e4\u06e4\u06da\u06d8";
                    continue;
                case -316766191:
                    // Covers the whole cropped canvas with the paint's color, which is opaque
                    // black by default. This provides the coverage that SRC_IN needs.
                    canvas.drawRect(new RectF(new Rect(0, 0, croppedWidth, croppedHeight)), paint);
                    DECODE_STATE = "\u06e2\u06ec\u06d6\u06ec\u06e0\u06d8\u06d8\u06df\u06da\u06e1\u06d8\u06ec\u06d7\u06d6\u06d8\u06d6\u06e8\u06e1\u06d8";
                    continue;
                case 6317521:
                    break;
                case 474579976:
                    // Trims 5 px from the width; the height below does the same. A source 5 px or
                    // narrower gives a width of zero or less, and Bitmap.createBitmap rejects that
                    // with an IllegalArgumentException.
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
                    // Uses the reduced size, so both offsets in drawBitmap come out negative.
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
                    // With SRC_IN the bitmap shows only where the canvas already has alpha. The
                    // visible result therefore depends on the full-canvas rectangle drawn with
                    // this paint.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    DECODE_STATE = "\u06e0\u06e6\u06db\u06eb\u06e7\u06e2\u06ec\u06e7\u06e1\u06d8\u06e1\u06d6\u06ec\u06e7\u06e5\u06e6\u06e2\u06ec";
                    continue;
                case 2044999778:
                    DECODE_STATE = "\u06db\u06e0\u06e1\u06eb\u06e0\u06d8\u06dc\u06da\u06e2\u06e4\u06e5\u06dc\u06d9\u06e4\u06e7\u06e0\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
            return croppedBitmap;
        }
    }

    // Writes the bitmap as a PNG into the app's private images directory and returns its path as a Uri.
    public static Uri saveBitmapAsPng(Context context, Bitmap bitmap, String fileName) {
        ContextWrapper cw = new ContextWrapper(context);
        String appName = context.getString(R.string.app_name);
        // getDir creates the directory if needed. Android prefixes the name with "app_", and
        // MODE_PRIVATE keeps it inside the app's own storage.
        File directory = cw.getDir(appName + "Images", Context.MODE_PRIVATE);
        File file = new File(directory, fileName);
        try {
            // An existing file with the same name is truncated and overwritten.
            OutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            // Write failures are only logged, and the caller gets no signal.
            e.printStackTrace();
        }
        return Uri.parse(file.getAbsolutePath());
    }
}
