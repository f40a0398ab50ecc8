package export;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.main.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import app.config.AppConstants;
import app.data.ItemRecord;
import app.folder.NoteGroupAdapter2;
import app.notes2.NoteRepository;
import app.onboard.OnboardingActivity;
import app.pdfexport.PdfExportTask2;
import app.scan.ExportImagesTask;
import app.scan.NoteImagePathsTask;
import app.scan.PrefsStore;
import start.AppStart;
import app.scan.SaveFilesTask;
import app.scan.ShareHelper;
import common.NoteGroupItem;

/**
 * Export and share (jobs 13-16, 42, 43) of a two-page document, through the calls the menus of Home
 * (NoteGroupController), the document screen (NotePresenter) and the viewer (PreviewPresenter) make.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExportTest.Printer.class)
public class ExportTest {
    /** Keeps what reaches PrintManager.print (Robolectric has no print service). */
    @Implements(PrintManager.class)
    public static class Printer {
        static PrintDocumentAdapter adapter;
        static PrintAttributes attributes;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes printAttributes) {
            adapter = documentAdapter;
            attributes = printAttributes;
            return null;
        }
    }

    OnboardingActivity activity;
    NoteRepository repository;
    NoteGroup document;
    ArrayList<NoteGroupItem> selection = new ArrayList<>();
    PrefsStore prefs;

    @Before
    public void setUp() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).initComponents();
        activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        prefs = new PrefsStore(activity);
        repository = new NoteRepository(activity, prefs);
        document = repository.createDocumentWithName(0, "Trip", "Doc_1.jpg", "camera", null, null, 0, "Original");
        repository.addNote(document, "Doc_2.jpg", "camera", null, null, 0, "Original");
        for (String name : new String[]{"Doc_1.jpg", "Doc_2.jpg"}) {
            ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "jpg", Note.getImageFile(name));
        }
        selection.add(new NoteGroupItem(document.id, "Trip", "", "", 2, 0));
        Printer.adapter = null;
        // FileProvider keeps its roots in a static cache, which would still hold an earlier test's data folder.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private static void await(AsyncTask<?, ?, ?> task) {
        AppStart.until(() -> task.getStatus() == AsyncTask.Status.FINISHED);
    }

    /** The selected documents' pages, as Home collects them before sharing or exporting. */
    private ArrayList<String> homePaths() throws InterruptedException {
        ArrayList<String> paths = new ArrayList<>();
        await(new NoteImagePathsTask(activity, selection, repository, paths::addAll).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR));
        return paths;
    }

    /** As the screens run it: <dir>/<document name>.pdf, then the action. */
    private PdfExportTask2 export(ItemRecord record, String dir, String action) throws InterruptedException {
        PdfExportTask2 task = new PdfExportTask2(record, dir, activity, action);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        await(task);
        return task;
    }

    private byte[] read(Uri uri) throws Exception {
        assertEquals("content", uri.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    private static Intent chosen() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Job 42: the PDF has one page per image, the page size from settings and "Page x of n"; preview opens it. */
    @Test
    public void twoPageDocumentBecomesPdfOfTheSettingsSizeWithPageNumbers() throws Exception {
        prefs.setString("getPageSizeSingle", "Letter");
        ItemRecord record = new ItemRecord(activity, homePaths(), "Trip");
        record.pageNumberStyle = "pg_num_style_page_x_of_n";
        PdfExportTask2 task = export(record, AppConstants.StorageDirs.getOutputDir(), "preview");

        PdfReader reader = new PdfReader(task.filePath);
        assertEquals(2, reader.getNumberOfPages());
        assertEquals(612f, reader.getPageSize(1).getWidth(), 0.1);
        assertEquals(792f, reader.getPageSize(2).getHeight(), 0.1);
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(2).contains("Page 2 of 2"));

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertArrayEquals(Files.readAllBytes(new File(task.filePath).toPath()), read(view.getData()));
    }

    /** The other page-number styles, none without a style, and A4 when no size was chosen. */
    @Test
    public void pageNumberStylesAndDefaultSize() throws Exception {
        ArrayList<String> paths = homePaths();
        String[][] cases = {{"pg_num_style_x_of_n", "2 of 2"}, {"pg_num_style_x", "2"}, {null, ""}};
        for (String[] c : cases) {
            ItemRecord record = new ItemRecord(activity, paths, "Styled " + c[0]);
            record.pageNumberStyle = c[0];
            PdfExportTask2 task = new PdfExportTask2(record, AppConstants.StorageDirs.getOutputDir(), activity, "");
            assertEquals("success", task.createPdf());
            PdfReader reader = new PdfReader(task.filePath);
            assertEquals(595f, reader.getPageSize(1).getWidth(), 0.1);
            assertEquals(c[1], new PdfTextExtractor(reader).getTextFromPage(2).trim());
        }
    }

    /** Job 42: a password-protected export opens only with the user password. */
    @Test
    public void passwordProtectedPdfRefusesToOpenWithoutPassword() throws Exception {
        ItemRecord record = new ItemRecord(activity, homePaths(), "Secret");
        record.encrypt = true;
        record.ownerPassword = "owner";
        record.userPassword = "user";
        PdfExportTask2 task = export(record, AppConstants.StorageDirs.getOutputDir(), "");
        try {
            new PdfReader(task.filePath);
            fail("opened without the password");
        } catch (com.lowagie.text.exceptions.BadPasswordException expected) {
        }
        assertEquals(2, new PdfReader(task.filePath, "user".getBytes()).getNumberOfPages());
        assertFalse("the user password opens with the owner's rights", new PdfReader(task.filePath, "user".getBytes()).isOwnerPasswordUsed());
    }

    /** Job 15: print hands a PdfPrintAdapter on A4 to PrintManager, and the adapter writes the PDF. */
    @Test
    public void printHandsPdfAdapterToPrintManager() throws Exception {
        PdfExportTask2 task = export(new ItemRecord(activity, homePaths(), "Trip"), AppConstants.StorageDirs.getOutputDir(), "print");
        assertTrue(Printer.adapter instanceof PdfExportTask2.PdfPrintAdapter);
        assertEquals(PrintAttributes.MediaSize.ISO_A4, Printer.attributes.getMediaSize());
        assertTrue(activity.pendingRequest);

        String[] name = new String[1];
        Printer.adapter.onLayout(null, null, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override public void onLayoutFinished(PrintDocumentInfo info, boolean changed) { name[0] = info.getName(); }
        }, null);
        assertEquals("Trip.pdf", name[0]);
        File out = new File(activity.getCacheDir(), "printed.pdf");
        boolean[] written = new boolean[1];
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE)) {
            Printer.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                @Override public void onWriteFinished(PageRange[] pages) { written[0] = true; }
            });
        }
        assertTrue(written[0]);
        assertArrayEquals(Files.readAllBytes(new File(task.filePath).toPath()), Files.readAllBytes(out.toPath()));
    }

    /** Jobs 16 and 43: share as images carries one content URI per page; share as PDF one PDF URI. */
    @Test
    public void shareOfTwoPagesCarriesTwoContentUris() throws Exception {
        ArrayList<String> paths = homePaths();
        new ShareHelper(activity, prefs).shareImages(paths);
        Intent images = chosen();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        assertEquals("image/*", images.getType());
        ArrayList<Uri> uris = images.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(Files.readAllBytes(new File(paths.get(i)).toPath()), read(uris.get(i)));
        }

        // Home writes the PDF to <storage>/_PDF, the other screens to the output folder.
        File homePdfDir = new File(Environment.getExternalStorageDirectory(), "_PDF");
        PdfExportTask2 task = export(new ItemRecord(activity, paths, "Trip"), homePdfDir.getPath(), "share");
        Intent pdf = chosen();
        assertEquals(Intent.ACTION_SEND, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertArrayEquals(Files.readAllBytes(new File(task.filePath).toPath()), read(pdf.getParcelableExtra(Intent.EXTRA_STREAM)));

        // "mail" (the document screen's e-mail as PDF) picks a Gmail-like app when one is there.
        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "com.google.android.gm.ComposeActivityGmail";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/pdf"), gmail);
        task = export(new ItemRecord(activity, paths, "Mailed"), AppConstants.StorageDirs.getOutputDir(), "mail");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gm", mail.getComponent().getPackageName());
        assertArrayEquals(Files.readAllBytes(new File(task.filePath).toPath()), read(mail.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    /** Job 13: Home's save copies every page into Pictures; the document screen's save adds numbered copies. */
    @Test
    public void savedPagesAppearInPictures() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        await(new ExportImagesTask(activity, selection, repository).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR));
        List<String> names = Arrays.asList(pictures.list());
        assertTrue(names.toString(), names.containsAll(List.of("Doc 1.jpg", "Doc 2.jpg")));

        await(new SaveFilesTask(activity, homePaths(), pictures).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR));
        names = Arrays.asList(pictures.list());
        assertTrue(names.toString(), names.containsAll(List.of("Doc 1(1).jpg", "Doc 2(1).jpg")));
        assertArrayEquals(Files.readAllBytes(Note.getImageFile("Doc_2.jpg").toPath()), Files.readAllBytes(new File(pictures, "Doc 2(1).jpg").toPath()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Job 14 from Home: Self-mail asks for the address (a bad one refused), writes the PDF and lists the mail apps; the tapped one mails it there. */
    @Test
    public void selfMailFromHomeMailsThePdfWithThePickedApp() throws Exception {
        ResolveInfo mailer = new ResolveInfo();
        mailer.nonLocalizedLabel = "Mailer";
        mailer.activityInfo = new ActivityInfo();
        mailer.activityInfo.packageName = "org.example.mailer";
        mailer.activityInfo.name = "org.example.mailer.Compose";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailer);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View card = ((NoteGroupAdapter2.NoteGroupViewHolder) ((RecyclerView) home.findViewById(R.id.noteGroup_rv)).findViewHolderForAdapterPosition(0)).noteGroupCard;
        card.performLongClick();
        card.performClick();
        home.findViewById(R.id.loutMoreMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetGrid), 3);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) shadowOf(ask).getView();
        input.setText("not-an-address");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNull(prefs.getString("user_mail"));
        input.setText("me@example.org");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("me@example.org", prefs.getString("user_mail"));

        AppStart.until(() -> shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView() instanceof RecyclerView);
        RecyclerView apps = (RecyclerView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        assertEquals(1, apps.getAdapter().getItemCount());
        tap(apps, 0);
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("org.example.mailer", mail.getPackage());
        assertArrayEquals(new String[]{"me@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        ArrayList<Uri> streams = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals(2, new PdfReader(read(streams.get(0))).getNumberOfPages());
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Failures: options that cannot be built end in the error toast and start nothing. */
    @Test
    public void exportThatFailsShowsTheErrorToast() throws Exception {
        ItemRecord noPasswords = new ItemRecord(activity, homePaths(), "Broken");
        noPasswords.encrypt = true;
        export(noPasswords, AppConstants.StorageDirs.getOutputDir(), "share");
        assertEquals(activity.getString(com.continuum.pdf.camera.scanner.R.string.something_wrong_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
