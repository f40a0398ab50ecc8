/*
 * Builds a PDF from a list of image paths off the UI thread, then previews, mails, prints or
 * shares it as the action string asks. As an AsyncTask it runs onPreExecute to show a progress
 * dialog, then doInBackground into createPdf, which makes one page per image and publishes the
 * image index to onProgressUpdate. Last, onPostExecute passes the result string "success", "error"
 * or "freeSpace" to handleResult. filePath is shared state: it arrives as a directory,
 * buildOutputPath rewrites it to the .pdf path, and every later action and the static mail helpers
 * read that rewritten value.
 */
package app.pdfexport;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;
import android.widget.Toast;

import app.config.AppConstants;
import app.display.StorageChecker;
import com.continuum.pdf.camera.scanner.R;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfWriter;
import com.myapp.pdfscanner.googlead.AppOpenManager;

import app.onboard.OnboardingActivity;
import app.dialog.LoadingDialog;
import app.scan.DialogHelper;
import androidx.core.content.FileProvider;
import app.data.ItemRecord;
import app.list.AppItem;
import app.list.AppListAdapter;
import app.scan.PrefsStore;
import app.scan.ShareHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PdfExportTask2 extends AsyncTask {
    public ProgressDialog progressDialog;
    public final ArrayList<String> imagePaths;
    public final String folderName;
    public final String ownerPassword;
    /**
     * Not final, because buildOutputPath replaces the directory given to the constructor with the
     * full path of the PDF file.
     */
    public String filePath;
    public final String quality;
    public final Activity activity;
    public final String pageSizeName;
    public final boolean encrypt;
    public final int borderWidth;
    public final int marginTop;
    public final int marginBottom;
    public final int marginLeft;
    public final int marginRight;
    public final String imageScaleMode;
    public final String pageNumberStyle;
    public final String userPassword;
    public final Boolean showPageNumbers;
    public final int backgroundColor;
    public final String action;

    /**
     * Copies the export settings out of dto, including the quality text, the scale mode, the
     * page-number style and the user password from its getters as named here. The four margins are
     * fixed at 1 point each and are not read from dto.
     */
    public PdfExportTask2(ItemRecord dto, String filePath, Activity activity, String action) {
        this.imagePaths = dto.getItems();
        this.folderName = dto.getFolderName();
        this.ownerPassword = dto.getOwnerPassword();
        this.quality = dto.getTitle2();
        this.activity = activity;
        this.pageSizeName = dto.getPageSizeName();
        this.encrypt = dto.isEncrypt();
        this.borderWidth = dto.getBorderWidth();
        this.showPageNumbers = dto.getShowPageNumbers();
        dto.getKeepOriginal();
        this.marginTop = 1;
        this.marginBottom = 1;
        this.marginRight = 1;
        this.marginLeft = 1;
        this.imageScaleMode = dto.getName();
        this.pageNumberStyle = dto.getUrl();
        this.userPassword = dto.getSummary2();
        this.backgroundColor = dto.getBackgroundColor();
        this.filePath = filePath;
        this.action = action;
    }

    /**
     * Passes through to dismissDialog; filePath is not used by either method.
     */
    public static void dismissProgress(LoadingDialog loadingDialog, String filePath) {
        dismissDialog(loadingDialog, filePath);
    }

    public static void dismissDialog(LoadingDialog loadingDialog, String filePath) {
        loadingDialog.dismiss();
    }

    /**
     * Offers the PDF to any app that accepts an application/pdf ACTION_SEND through a system
     * chooser. From API 22 the file goes out as a content URI from the FileProvider authority
     * named here, and below that as a plain file URI. If no app can take it, a short toast is
     * shown; any other failure is only logged.
     */
    public final void shareFile(String filePath, Activity activity) {
        try {
            File file = new File(filePath);
            Log.d("File_Share", file.getAbsolutePath());
            AppOpenManager.skipNextShow = true;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 22) {
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.continuum.pdf.camera.scanner.com.scanlibrary.provider", file));
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            try {
                activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.share_via)), AppConstants.REQUEST_CODE);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, activity.getString(R.string.cant_share_pdf), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the PDF with a subject and body, aimed straight at a mail app when one matches. A
     * match means a package ending in ".gm" or an activity name containing "gmail". With no match
     * the intent is started without a class, so the system resolves it. A failure while building
     * or querying the intent returns without starting anything.
     */
    public final void shareViaEmail(String filePath, Activity activity) {
        Intent emailIntent;
        ResolveInfo emailAppInfo;
        try {
            File file = new File(filePath);
            Log.d("File_Share", file.getAbsolutePath());
            AppOpenManager.skipNextShow = true;
            emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("application/pdf");
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion >= 22) {
                emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.continuum.pdf.camera.scanner.com.scanlibrary.provider", file));
            } else {
                emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Documents");
            emailIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.email_body));
            Iterator<ResolveInfo> resIter = activity.getPackageManager().queryIntentActivities(emailIntent, 0).iterator();
            emailAppInfo = null;
            // Pick the last activity that looks like Gmail
            while (resIter.hasNext()) {
                ResolveInfo info = resIter.next();
                if (info.activityInfo.packageName.endsWith(".gm")
                        || info.activityInfo.name.toLowerCase().contains("gmail")) {
                    emailAppInfo = info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Sets an explicit package and class only when a match was found, so the intent starts
        // that activity directly instead of asking the user.
        if (emailAppInfo != null) {
            try {
                ActivityInfo activityInfo = emailAppInfo.activityInfo;
                emailIntent.setClassName(activityInfo.packageName, activityInfo.name);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            activity.startActivityForResult(emailIntent, AppConstants.REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, activity.getString(R.string.cant_share_pdf), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a centred page number 25 points above the bottom of pageSize; it depends only on
     * pageNumberStyle being non-null, not on showPageNumbers. It is called before the image is
     * added, so writer.getPageNumber() is the page being filled. pageCount assumes one page per
     * image.
     */
    public final void addPageNumber(Rectangle pageSize, PdfWriter writer) {
        if (pageNumberStyle != null) {
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, createPageNumberPhrase(writer, pageNumberStyle, imagePaths.size()),
                    (pageSize.getRight() + pageSize.getLeft()) / 2.0f, pageSize.getBottom() + 25.0f, 0.0f);
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The params are not read by createPdf (a plain execute() passes an Object[]).
        return createPdf();
    }

    /**
     * Writes the PDF and returns a status string, never throwing. Any exception, for example a
     * missing image, bad quality text, a null showPageNumbers, or a null password when encrypt is
     * set, becomes "error". Each exit other than "success" removes the partly written file in the
     * finally block.
     */
    public String createPdf(String... paramVarArgs) {
        if (!StorageChecker.hasFreeSpace()) {
            return "freeSpace";
        }
        // Must run before the FileOutputStream is opened, since it turns filePath from the
        // directory into ".../<folderName>.pdf".
        buildOutputPath();
        Log.v("stage 1", "store the pdf in sd card");
        // The page uses a copy of the named size from PageSize, so its background colour is set on
        // this copy alone.
        Rectangle pageSize = new Rectangle(PageSize.getRectangle(pageSizeName));
        pageSize.setBackgroundColor(toColor(backgroundColor));
        Document document = new Document(pageSize, marginLeft, marginRight, marginTop, marginBottom);
        Log.v("stage 2", "Document Created");
        document.setMargins(marginLeft, marginRight, marginTop, marginBottom);
        // Captured once and reused for centring every image and for placing every page number.
        Rectangle docPageRect = document.getPageSize();
        FileOutputStream out = null;
        boolean written = false;
        try {
            out = new FileOutputStream(filePath);
            PdfWriter writer = PdfWriter.getInstance(document, out);
            Log.v("Stage 3", "Pdf writer");
            if (encrypt) {
                // Both passwords are turned into bytes in the platform default charset, so both
                // must be non-null whenever encrypt is true.
                writer.setEncryption(userPassword.getBytes(), ownerPassword.getBytes(), 2068, 2);
                Log.v("Stage 3.1", "Set Encryption");
            }
            if (showPageNumbers.booleanValue()) {
                PageFooterHelper event = new PageFooterHelper();
                event.drawFooter(null);
                writer.setPageEvent(event);
            }
            document.open();
            Log.v("Stage 4", "Document opened");
            Log.i("selectedImages", " size : " + imagePaths.size());
            // Each image gets its own page: it is added, then newPage starts the next one.
            for (int i = 0; i < imagePaths.size(); i++) {
                // Free space is checked again before every image. A false result stops the run as
                // "freeSpace", and the finally block then deletes the unfinished file.
                if (!StorageChecker.hasFreeSpace()) {
                    return "freeSpace";
                }
                Log.i("selectedImages", " get : " + imagePaths.get(i));
                if (imagePaths.size() > 1) {
                    // Sends the zero-based index, so with 4 images the bar shows 0, 1, 2 and 3
                    // while each one is processed.
                    publishProgress(new String[]{"" + i});
                }
                // A blank quality means 30, which gives compression 2 (30 * 0.09 = 2.7,
                // truncated); 100 gives 9. Non-numeric text throws here and the run ends as
                // "error". StringUtils.isBlank is true for text that is not blank.
                int compressionLevel = StringUtils.getInstance().isBlank(quality) ? Integer.parseInt(quality) : 30;
                Image image = Image.getInstance(imagePaths.get(i));
                double d = compressionLevel * 0.09;
                image.setCompressionLevel((int) d);
                image.setBorder(Rectangle.BOX);
                image.setBorderWidth(borderWidth);
                Log.v("Stage 5", "Image compressed " + d);
                Log.v("Stage 6", "Image path adding");
                // The usable area is the page minus the 1-point margins; a 595 x 842 page gives
                // 593 x 840.
                float usableWidth = document.getPageSize().getWidth() - (marginLeft + marginRight);
                float usableHeight = document.getPageSize().getHeight() - (marginBottom + marginTop);
                // "maintain_aspect_ratio" keeps the shape while fitting inside the usable area.
                // Any other mode stretches the image to fill it exactly.
                if (imageScaleMode.equals("maintain_aspect_ratio")) {
                    image.scaleToFit(usableWidth, usableHeight);
                } else {
                    image.scaleAbsolute(usableWidth, usableHeight);
                }
                // Centres the scaled image on the full page. For example, a 1000 x 500 image
                // fitted into 593 x 840 becomes 593 x 296.5 and is placed at x = (595 - 593) / 2 =
                // 1 and y = (842 - 296.5) / 2 = 272.75.
                image.setAbsolutePosition((docPageRect.getWidth() - image.getScaledWidth()) / 2.0f, (docPageRect.getHeight() - image.getScaledHeight()) / 2.0f);
                Log.v("Stage 7", "Image Alignments");
                addPageNumber(docPageRect, writer);
                document.add(image);
                document.newPage();
            }
            Log.v("Stage 8", "Image adding");
            document.close();
            Log.v("Stage 7", "Document Closed" + filePath);
            Log.v("Stage 8", "Record inserted in database");
            // Set only after close() succeeds, so a failure while finishing the document still
            // deletes the file.
            written = true;
            return "success";
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                // Skipped when the stream never opened, because then there is no file of this run
                // to delete.
                if (!written) {
                    new File(filePath).delete();
                }
            }
        }
    }

    /**
     * Keeps only the red, green and blue bytes of the packed colour and drops alpha. For example,
     * 0xFF336699 becomes (51, 102, 153).
     */
    public final java.awt.Color toColor(int color) {
        return new java.awt.Color(Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * With 3 images on page 2, "pg_num_style_page_x_of_n" gives "Page 2 of 3" and
     * "pg_num_style_x_of_n" gives "2 of 3". Any other style gives "2".
     */
    public final Phrase createPageNumberPhrase(PdfWriter writer, String pageNumberStyle, int pageCount) {
        switch (pageNumberStyle) {
            case "pg_num_style_page_x_of_n":
                return new Phrase(String.format("Page %d of %d", writer.getPageNumber(), pageCount));
            case "pg_num_style_x_of_n":
                return new Phrase(String.format("%d of %d", writer.getPageNumber(), pageCount));
            default:
                return new Phrase(String.format("%d", writer.getPageNumber()));
        }
    }

    /**
     * Runs on the UI thread after createPdf. The dialog may be null because onPreExecute creates
     * it only when there was free space. Only a result other than "error" and "freeSpace" reaches
     * the action switch, and an unknown action does nothing.
     */
    public void handleResult(String result) {
        super.onPostExecute(result);
        ProgressDialog handle = progressDialog;
        if (handle != null) {
            handle.dismiss();
        }
        if (result.equals("error")) {
            Toast.makeText(activity, activity.getString(R.string.something_wrong_message), Toast.LENGTH_SHORT).show();
        } else if (result.equals("freeSpace")) {
            DialogHelper.getInstance().showInsufficientStorageDialog(activity, new FieldValueWriter());
        } else {
            switch (action) {
                case "preview":
                    openPdf(filePath, activity);
                    break;
                case "mail":
                    shareViaEmail(filePath, activity);
                    break;
                case "print":
                    try {
                        // Prints the finished file as-is with A4 as the requested media size. Any
                        // exception here shows the R.string.Air_Print toast, including the cast
                        // failing when activity is not an OnboardingActivity.
                        PrintManager printManager = (PrintManager) activity.getSystemService("print");
                        PdfPrintAdapter printAdapter = new PdfPrintAdapter(activity, filePath);
                        PrintAttributes.Builder builder = new PrintAttributes.Builder();
                        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
                        printManager.print("Document", printAdapter, builder.build());
                        ((OnboardingActivity) activity).pendingRequest = true;
                    } catch (Exception pe) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.Air_Print), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "share":
                    shareFile(filePath, activity);
                    break;
                case "self_mail":
                    showMailApps(new AltPairForwarder(this));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * values[0] is the index string from createPdf, parsed back into the bar position.
     */
    public void updateProgress(String... values) {
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    /**
     * mkdir creates only the last directory level. For example, filePath "/x/Docs" with folderName
     * "Scan1" becomes "/x/Docs/Scan1.pdf". Calling it twice would append the name again.
     */
    public final void buildOutputPath() {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdir();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(filePath);
        sb.append("/");
        sb.append(folderName);
        sb.append(".pdf");
        filePath = sb.toString();
    }

    /** Mails the PDF with the picked app, to no set address. */
    public static void sendEmailAny(PdfExportTask2 task, String packageName, String appName) {
        // The empty string is passed as the recipient, so no address is filled in.
        new ShareHelper(task.activity, new PrefsStore(task.activity)).emailPdf(packageName, "", task.filePath);
    }

    /** Mails the PDF with the picked app to the self-mail address, pref "user_mail". */
    public static void sendEmailSelf(PdfExportTask2 task, String packageName, String appName) {
        PrefsStore prefs = new PrefsStore(task.activity);
        new ShareHelper(task.activity, prefs).emailPdf(packageName, prefs.getString("user_mail"), task.filePath);
    }

    /** Lists the mail apps; the one tapped goes to listener (PairForwarder or AltPairForwarder). */
    public final void showMailApps(AppListAdapter.OnAppClickListener listener) {
        // Lists every activity that handles a "mailto:" ACTION_SENDTO. An empty list shows a toast
        // and opens no dialog.
        PackageManager pm = activity.getPackageManager();
        List<AppItem> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0)) {
            AppItem item = new AppItem();
            item.label = info.loadLabel(pm).toString();
            item.activityInfo = info.activityInfo;
            apps.add(item);
        }
        if (apps.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.cant_share_pdf), Toast.LENGTH_SHORT).show();
            return;
        }
        LoadingDialog dialog = new LoadingDialog(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        // A tap first dismisses the dialog, then forwards the package and label to listener.
        list.setAdapter(new AppListAdapter(activity, apps, (packageName, appName) -> {
            dialog.dismiss();
            listener.onAppClick(packageName, appName);
        }));
        dialog.setTitle(activity.getString(R.string.share_using));
        dialog.setView(list);
        dialog.show();
    }

    /** Hands the finished PDF at pdfPath to the print framework as it is. */
    public static class PdfPrintAdapter extends PrintDocumentAdapter {
        public final String pdfPath;

        public PdfPrintAdapter(Activity activity, String pdfPath) {
            this.pdfPath = pdfPath;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
            if (cancel.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(new File(pdfPath).getName())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback) {
            try (InputStream in = new FileInputStream(pdfPath); OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buf = new byte[16384];
                // read returns -1 at end of file, which ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (Exception e) {
                callback.onWriteFailed(e.getMessage());
            }
        }
    }

    /**
     * Opens the PDF in a viewer through a FileProvider URI whose authority is the app's package
     * name plus ".com.scanlibrary.provider". If no viewer exists, a toast is shown.
     */
    public final void openPdf(String pdfFilePath, Activity context) {
        File pdfFile = new File(pdfFilePath);
        Log.d("File_Open", pdfFile.getAbsolutePath());
        Uri pdfUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".com.scanlibrary.provider", pdfFile);
        AppOpenManager.skipNextShow = true;
        Intent target = new Intent("android.intent.action.VIEW");
        target.setDataAndType(pdfUri, "application/pdf");
        // The viewer is not kept in the back stack.
        target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Iterator<ResolveInfo> it = context.getPackageManager().queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY).iterator();
        // Let every app that can view the PDF read and write the shared URI
        while (it.hasNext()) {
            context.grantUriPermission(it.next().activityInfo.packageName, pdfUri, 3);
        }
        try {
            context.startActivityForResult(target, AppConstants.REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Can't read pdf file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        handleResult((String) result);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // When storage is already short no dialog is created, and progressDialog stays null for
        // handleResult to skip.
        if (StorageChecker.hasFreeSpace()) {
            DialogHelper instance = DialogHelper.getInstance();
            Activity progressActivity = activity;
            ProgressDialog dialog = instance.createProgressDialog(progressActivity, 0, progressActivity.getString(R.string.please_wait), activity.getString(R.string.processing), false, false);
            dialog.setIndeterminate(false);
            progressDialog = dialog;
            // Single-image runs keep the default spinner.
            if (imagePaths.size() > 1) {
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            }
            // The maximum is the image count, the same total that createPdf counts its published
            // indexes against.
            progressDialog.setMax(imagePaths.size());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        updateProgress((String[]) values);
    }
}
