package files;

import app.config.AppConstants;
import app.config.AppConstants.StorageDirs;
import app.scan.FileUtil;

import java.io.File;

/**
 * A note's five files (page, thumbnail, signed page, original, OCR text) in the old versions'
 * folders and in the new ones. The old versions kept them in Pictures/.DocScanner, or the older
 * Pictures/.DocScan: pages, thumbnails and signed pages in CroppedImages, originals in .temp and
 * texts in .ocr. The old-place methods return null when the file is in neither folder.
 */
public class NoteFiles {

    public static String croppedMain(String name) {
        return name;
    }

    public static String croppedThumb(String name) {
        return FileUtil.thumbnailName(name);
    }

    public static String croppedPage(String name) {
        return AppConstants.signPrefix + name;
    }

    public static String temp(String name) {
        return AppConstants.originalPrefix + name;
    }

    public static String ocrText(String name) {
        return AppConstants.ocrPrefix + name;
    }

    private static File legacyFile(String folder, String fileName) {
        for (String dir : new String[]{StorageDirs.DOC_SCANNER_DIR, StorageDirs.DOC_SCAN_DIR}) {
            File file = new File(dir + File.separator + folder, fileName);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    public static File mainFile(String name) {
        return legacyFile("CroppedImages", croppedMain(name));
    }

    public static File thumbFile(String name) {
        return legacyFile("CroppedImages", croppedThumb(name));
    }

    public static File pageFile(String name) {
        return legacyFile("CroppedImages", croppedPage(name));
    }

    public static File cropFile(String name) {
        return legacyFile(".temp", temp(name));
    }

    public static File textFile(String name) {
        return legacyFile(".ocr", ocrText(name));
    }

    // The new places are the ones the Note model reads.
    public static File mainDest(String name) {
        return new File(StorageDirs.getImageDir(), croppedMain(name));
    }

    public static File thumbDest(String name) {
        return new File(StorageDirs.getThumbDir(), croppedThumb(name));
    }

    public static File pageDest(String name) {
        return new File(StorageDirs.getImageDir(), croppedPage(name));
    }

    public static File cropDest(String name) {
        return new File(StorageDirs.getImageDir(), temp(name));
    }

    public static File textDest(String name) {
        return new File(StorageDirs.getOcrDir(), ocrText(name));
    }
}
