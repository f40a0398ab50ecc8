package com.myapp.pdfscanner.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Compresses bitmap into out and closes it. The path only picks the format: ".png" keeps PNG,
     * anything else is written as JPEG. A failed close is printed and ignored.
     */
    public static void saveBitmap(Bitmap bitmap, int quality, String path, FileOutputStream out) {
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        bitmap.compress(format, quality, out);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
