package app.geometry;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import decode.HybridBinarizer;

public final class ReaderDecoder {

    /**
     * Decodes with the reader's hints; throws when no code is found.
     */
    public static Result decode(MultiFormatReader reader, LuminanceSource source) throws NotFoundException {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } finally {
            reader.reset();
        }
    }
}
