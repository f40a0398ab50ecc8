/*
 * Decodes a barcode from an Android Bitmap into a zxing Result. decodeBitmap reads the bitmap's
 * size, copies its packed ARGB pixels into an int array and passes them to decodeLuminance.
 * decodeLuminance builds a reader with createReader and hands it to ReaderDecoder.decode. If
 * decoding throws a ReaderException, the stack trace is printed and the caller gets null instead
 * of a Result.
 */
package app.geometry;

import android.graphics.Bitmap;

import com.google.zxing.ReaderException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

public final class BitmapDecoder {

    /**
     * Holds every BarcodeFormat constant, wrapped as unmodifiable, and serves as the default
     * POSSIBLE_FORMATS hint.
     */
    public static final List<BarcodeFormat> SUPPORTED_FORMATS;

    static {
        SUPPORTED_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    }

    /**
     * Builds a new MultiFormatReader on each call. A null map is replaced by one naming every
     * supported format. A non-null map is used as given and is not merged with that default.
     */
    public static MultiFormatReader createReader(Map<DecodeHintType, ?> hints) {
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        if (hints == null) {
            multiFormatReader.setHints(Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, SUPPORTED_FORMATS));
        } else {
            multiFormatReader.setHints(hints);
        }
        return multiFormatReader;
    }

    /**
     * Runs as a state loop: each case does one step and assigns the next state string. It returns
     * whatever decodeLuminance returns, so null means the decode failed. A null bitmap fails in
     * requireNonNull with a NullPointerException.
     */
    public static Result decodeBitmap(Bitmap bitmap, Map<DecodeHintType, ?> hints) {
        String decodeStr = "\u06dc\u06e4\u06e7\u06d7\u06ec\u06d9\u06e8\u06d7\u06da\u06d7\u06d9\u06e6\u06e5\u06d7\u06d6\u06e1\u06db\u06d8\u06ec\u06e5\u06db\u06d7\u06e0\u06ec";
        int[] pixels = null;
        int height = 0;
        int width = 0;
        // Each state string selects the next step through its hash
        while (true) {
            // A key that matches no case falls to default, which loops again with the same string.
            // The method therefore ends only through the decodeLuminance return or an exception.
            switch (decodeStr.hashCode() ^ 0xe7 ^ 0xadf54c97) {
                case -1968989282:
                    return decodeLuminance(pixels, width, height, hints);
                case -1705317461:
                    decodeStr = "\u06dc\u06d6\u06eb\u06e8\u06e2\u06e2\u06df\u06d8\u06dc\u06d8\u06ec\u06eb\u06e8\u06d8\u06e7\u06e6\u06ec\u06d7\u06e5\u06d8\u06ec\u06e6\u06d8";
                    continue;
                case -884960713:
                    width = bitmap.getWidth();
                    decodeStr = "\u06db\u06e2\u06e5\u06d8\u06d7\u06dc\u06d8\u06db\u06e8\u06eb\u06da\u06e8\u06d8\u06d6\u06eb\u06e2\u06dc\u06d9\u06e5\u06d8";
                    continue;
                case -355142135:
                    decodeStr = "\u06df\u06d6\u06dc\u06e4\u06d9\u06d8\u06da\u06d7\u06e1\u06e8\u06dc\u06d6\u06d8\u06d8\u06e4\u06d6\u06d7\u06e2\u06e6\u06d8\u06eb\u06e0\u06db";
                    continue;
                case 648938728:
                    height = bitmap.getHeight();
                    decodeStr = "\u06e5\u06e1\u06ec\u06db\u06dc\u06d8\u06e1\u06e1\u06e8\u06e0\u06e8\u06e2\u06d6\u06da\u06e5\u06d8\u06d7\u06eb\u06dc\u06df\u06d9\u06dc\u06d8";
                    continue;
                case 670126678:
                    // Rejects a null bitmap before any of its getters are called.
                    Objects.requireNonNull(bitmap);
                    decodeStr = "\u06ec\u06e5\u06e6\u06d8\u06e2\u06ec\u06dc\u06d8\u06e6\u06d8\u06d9\u06eb\u06e1\u06e5\u06e4\u06e4\u06e0";
                    continue;
                case 1150173583:
                    // With the stride equal to width, rows are packed end to end, so pixels must
                    // hold at least width*height ints. For example, a 4x3 bitmap fills 12 entries.
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    decodeStr = "\u06e0\u06e5\u06ec\u06e1\u06df\u06e6\u06d6\u06dc\u06d7\u06e1\u06e1\u06e0\u06e5\u06eb\u06e8\u06d8\u06e0\u06e6\u06d6\u06d8\u06df\u06d9\u06d6";
                    continue;
                case 1561119934:
                    // Sized exactly to one int per pixel in int arithmetic, so a 640x480 bitmap
                    // gives 307200 entries.
                    pixels = new int[width * height];
                    decodeStr = "\u06da\u06dc\u06e7\u06d8\u06db\u06dc\u06ec\u06e7\u06e0\u06e8\u06e1\u06db\u06e1\u06d8\u06e8\u06e7\u06e1\u06d7\u06db\u06e1\u06d8\u06dc\u06e4\u06dc\u06df\u06d7\u06e0\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Rejects a null pixel array. RGBLuminanceSource turns each packed ARGB int into a luminance
     * value, so pixels must hold width*height entries in row order.
     */
    public static Result decodeLuminance(int[] pixels, int width, int height, Map<DecodeHintType, ?> hints) {
        Objects.requireNonNull(pixels);
        MultiFormatReader multiFormatReader = createReader(hints);
        Result decodeWithState = null;
        try {
            decodeWithState = ReaderDecoder.decode(multiFormatReader, new RGBLuminanceSource(width, height, pixels));
        } catch (ReaderException exception) {
            // The exception is swallowed here, so the method returns null and callers must check
            // for it.
            exception.printStackTrace();
        }
        return decodeWithState;
    }
}
