package app.scan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.config.AppConstants;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.googlead.AppOpenManager;

import java.io.File;
import java.util.ArrayList;

import androidx.core.content.FileProvider;

/**
 * Helper class for sharing files and emails.
 */
public class ShareHelper {

    public final Activity activity;
    public final PrefsStore prefs;

    /**
     * Constructor.
     *
     * @param activity the activity context.
     * @param prefs the preferences store.
     */
    public ShareHelper(Activity activity, PrefsStore prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    /**
     * Shares an image file.
     *
     * @param file the file to share.
     */
    public void shareImage(String file) {
        File file2 = new File(file);
        // This flag is set before every external launch in this class.
        AppOpenManager.skipNextShow = true;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= 22) {
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, "com.continuum.pdf.camera.scanner.com.scanlibrary.provider", file2));
        } else {
            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(file)));
        }
        // The receiving app may read the shared URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.share_image_file)), AppConstants.REQUEST_SHARE);
    }

    /**
     * Emails a PDF file to a recipient.
     *
     * @param packageName the package name of the email app.
     * @param email        the recipient's email address.
     * @param pdfFile the PDF file to email.
     */
    public void emailPdf(String packageName, String email, String pdfFile) {

        // The authority is built from the package name plus a fixed suffix and must match a
        // declared provider.
        String string = activity.getPackageName() + ".com.scanlibrary.provider";
        AppOpenManager.skipNextShow = true;
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        // Every ".pdf" in the file name is removed, e.g. "scan.pdf" becomes "scan".
        intent.putExtra("android.intent.extra.SUBJECT", new File(pdfFile).getName().replace(".pdf", ""));

        // The signature is on unless "emailSign" is stored as false. A saved "mail_sign" is used
        // in place of the default body.
        if (prefs.getBooleanOrDefault("emailSign", true)) {
            if (prefs.getString("mail_sign") != null) {
                intent.putExtra("android.intent.extra.TEXT", prefs.getString("mail_sign"));
            } else {
                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.email_body));
            }
        }
        ArrayList<Uri> arrayList = new ArrayList<>();

        Uri fromFileProvider = FileProvider.getUriForFile(activity, string, new File(pdfFile));

        arrayList.add(fromFileProvider);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        // Targets the given app directly, with no chooser. Starting the intent throws
        // ActivityNotFoundException if that package cannot handle it.
        intent.setPackage(packageName);
        activity.startActivityForResult(intent, AppConstants.REQUEST_SHARE);

    }

    /**
     * Emails multiple files to a recipient.
     *
     * @param packageName the package name of the email app.
     * @param email        the recipient's email address.
     * @param imagePaths  the list of file paths to email.
     * @param subject      the email subject.
     */
    public void emailImages(String packageName, String email, ArrayList<String> imagePaths, String subject) {

        String appFileProviderAuthority = activity.getPackageName() + ".com.scanlibrary.provider";
        AppOpenManager.skipNextShow = true;
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        intent.putExtra("android.intent.extra.SUBJECT", subject);

        if (prefs.getBooleanOrDefault("emailSign", true)) {
            if (prefs.getString("mail_sign") != null) {
                intent.putExtra("android.intent.extra.TEXT", prefs.getString("mail_sign"));
            } else {
                intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.email_body));
            }
        }

        ArrayList<Uri> imageUris = new ArrayList<>();
        for (String imagePath : imagePaths) {
            Uri fromFile = FileProvider.getUriForFile(activity, appFileProviderAuthority, new File(imagePath));
            imageUris.add(fromFile);
        }
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", imageUris);
        intent.setPackage(packageName);
        activity.startActivityForResult(intent, AppConstants.REQUEST_SHARE);
    }

    /**
     * Shares multiple image files.
     *
     * @param imagePaths the list of image file paths to share.
     */
    public void shareImages(ArrayList<String> imagePaths) {
        // Any failure while building URIs or launching is only logged, and nothing is shared.
        try {
            String appFileProviderAuthority = activity.getPackageName() + ".com.scanlibrary.provider";
            ArrayList<Uri> imageUris = new ArrayList<>();
            Uri fromFile;
            for (int i = 0; i < imagePaths.size(); i++) {
                fromFile = FileProvider.getUriForFile(activity, appFileProviderAuthority, new File(imagePaths.get(i)));
                imageUris.add(fromFile);
            }
            AppOpenManager.skipNextShow = true;
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.setType("image/*");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", imageUris);
            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.ids_msg_share)), AppConstants.REQUEST_SHARE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
