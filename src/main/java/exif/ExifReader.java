package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the EXIF block of a JPEG.
 */
public final class ExifReader {

    public static ExifInterface parse(byte[] jpeg) throws IOException {
        return new ExifInterface(new ByteArrayInputStream(jpeg));
    }

    /**
     * The clockwise rotation, in degrees, that the orientation tag asks for.
     */
    public static int getRotation(ExifInterface exif) {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
