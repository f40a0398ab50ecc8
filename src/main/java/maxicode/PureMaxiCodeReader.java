/*
 * Reads a MaxiCode symbol only when the PURE_BARCODE hint is present, treating the image as
 * holding just the symbol. extractPureBits samples a 30x33 module grid from the box around the
 * black pixels. The zxing Decoder turns that grid into text and raw bytes, and the
 * error-correction level is added as metadata when present. Without the hint, or with an all-white
 * image, decode throws NotFoundException.
 */
package maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class PureMaxiCodeReader implements Reader {

    /**
     * A pure symbol is not located, so every Result shares this empty array instead of finder
     * points.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    /**
     * One decoder serves every decode call on this reader.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Passes null hints, so this overload always ends in NotFoundException.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        // Only the presence of the key is checked, so even a Boolean.FALSE value takes the pure
        // path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            DecoderResult decoderResult = decoder.decode(bits, hints);
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(),
                    EMPTY_POINTS, BarcodeFormat.MAXICODE);
            String ecLevel = decoderResult.getECLevel();
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return result;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    @Override
    public void reset() {
        // do nothing
    }

    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        // The array holds left, top, width and height of the box around all black pixels. It is
        // null when there are none.
        int[] enclosingRectangle = image.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            // Samples the middle of row band y. For example, with height 66, y=0 gives top+1 and
            // y=32 gives (2112+33)/33 = top+65.
            int iy = top + (y * height + height / 2) / 33;
            for (int x = 0; x < 30; x++) {
                // Odd rows are shifted half a module to the right to follow the staggered MaxiCode
                // rows. With width 60 and x=0, y=0 samples left+1, while y=1 samples (0+30+30)/30
                // = left+2.
                int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
                if (image.get(ix, iy)) {
                    // BitMatrix.set takes the column first, so the grid is 30 columns wide and 33
                    // rows tall.
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

}
