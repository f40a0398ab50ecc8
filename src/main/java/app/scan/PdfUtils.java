package app.scan;

import android.content.Context;

import com.continuum.pdf.camera.scanner.R;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfUtils {
    /**
     * True when the password opens the file, user or owner password (a wrong one makes the reader
     * throw). A read failure gives false.
     */
    public static boolean checkPassword(String pdfPath, String password) {
        try {
            new PdfReader(pdfPath, password.getBytes()).close();
            return true;
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    public static int getPageCount(Context ctx, String filePath, String userPasswd) {
        int pages = 0;
        PdfReader reader = null;
        PdfStamper stamper = null;

        // Null means an unprotected file. Any read failure gives 0 pages.
        if (userPasswd == null) {
            try {
                reader = new PdfReader(filePath);
                pages = reader.getNumberOfPages();
            } catch (IOException e) {
                pages = 0;
            } finally {

                if (reader != null) {
                    reader.close();
                }
            }
        } else {    // need password for decrypting pdf

            try {

                // A wrong password makes the reader throw: pages stay at 0 and nothing is written.
                reader = new PdfReader(filePath, userPasswd.getBytes());

                // Index just after the last '/', or 0 when there is none. Only the file name
                // part gets pdf_ext replaced, so folder names are untouched.
                int lastDotIndex = filePath.lastIndexOf('/')+1;
                String outputFileName = filePath.substring(0, lastDotIndex) + filePath.substring(lastDotIndex).replace(ctx.getResources().getString(R.string.pdf_ext),ctx.getString(R.string.decrypted_file));
                File destFile = new File(outputFileName);

                // Counting pages also writes a decrypted copy next to the source; opened with the
                // user password only, the stamper needs leave to write it.
                reader.setModificationAllowedWithoutOwnerPassword(true);
                stamper = new PdfStamper(reader, new FileOutputStream(destFile));

                pages = stamper.getReader().getNumberOfPages();
                stamper.close();
                reader.close();

            } catch (IOException | DocumentException e) {
                pages = 0;

            } finally {
                if (reader != null) {
                    reader.close();
                }
            }
        }
        return pages;
    }

    public static boolean isEncrypted(String filePath) {
        PdfReader reader = null;
        try {
            reader = new PdfReader(filePath);
            return reader.isEncrypted();

        } catch (IOException e) {
            // An unreadable file is reported as encrypted.
            return true;

        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * Returns the decrypted file's absolute path, or the exception message on failure (a wrong
     * password makes the reader throw). Callers get only a string.
     */
    public static String decryptToFile(Context ctx, String inputPath, String userPasswd) {
        try {
            PdfReader reader = new PdfReader(inputPath, userPasswd.getBytes());

            int lastDotIndex = inputPath.lastIndexOf('/')+1;
            String outputFileName = inputPath.substring(0, lastDotIndex) + inputPath.substring(lastDotIndex).replace(ctx.getResources().getString(R.string.pdf_ext),ctx.getString(R.string.decrypted_file));

            File destFile = new File(outputFileName);
            // Opened with the user password only, the stamper needs leave to write the copy.
            reader.setModificationAllowedWithoutOwnerPassword(true);
            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(destFile));

            stamper.close();
            reader.close();

            return destFile.getAbsolutePath();

        } catch (DocumentException | IOException e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

}
