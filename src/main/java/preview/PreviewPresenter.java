package preview;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.activity.scanner.NewScannerFilterActivity;
import com.myapp.pdfscanner.activity2.preview.PreviewActivity;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;
import com.myapp.pdfscanner.signature.SignatureAddActivity;

import org.parceler.Parcels;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.PromptManager;
import app.config.AppConstants;
import app.data.ItemRecord;
import app.dialog.LoadingDialog;
import app.notes2.NoteRepository;
import app.pdfexport.PdfExportTask2;
import app.scan.DialogHelper;
import app.scan.NoteFileCleaner;
import app.scan.PrefsStore;
import app.scan.SaveFilesTask;
import app.scan.ShareHelper;
import app.ui.adapter.PreviewAdapter;

/**
 * The page viewer's logic. The document comes in the extras (NoteGroup, Parcels-wrapped, and the
 * page to open, "position"); its pages are swiped in a ViewPager2. The share menu's entries reach
 * the methods PreviewActivity.handleMenuAction calls at their index, whatever those are named; the
 * actions with a page flag take the shown page or the whole document, print and self-mail the document.
 */
public class PreviewPresenter {
    public final PreviewActivity activity;
    public final PrefsStore prefs;
    public final NoteRepository repository;
    public PreviewAdapter adapter;
    private NoteGroup noteGroup;
    private List<Note> notes;
    private ViewPager2 pager;
    private TextView titleView;
    private int position, initialPageCount;
    private AsyncTask exportTask;

    public PreviewPresenter(PreviewActivity activity, PrefsStore prefs, NoteRepository repository) {
        this.activity = activity;
        this.prefs = prefs;
        this.repository = repository;
    }

    public void load() {
        NoteGroup group = Parcels.unwrap(activity.getIntent().getParcelableExtra(NoteGroup.class.getSimpleName()));
        noteGroup = repository.getNoteGroupWithNotes(group.id);
        notes = noteGroup.notes;
        initialPageCount = notes.size();
        position = activity.getIntent().getIntExtra("position", 0);
        titleView = activity.findViewById(R.id.tv_title);
        pager = activity.findViewById(R.id.preview_vp);
        // A tap on the page shows or hides the title.
        adapter = new PreviewAdapter(activity, notes, () -> titleView.setVisibility(titleView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        pager.setAdapter(adapter);
        pager.setCurrentItem(position, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                updateTitle();
            }
        });
        updateTitle();
    }

    private void updateTitle() {
        titleView.setText((position + 1) + " " + activity.getString(R.string.of) + " " + notes.size());
    }

    /** An export is running, or the shown page is still being processed. */
    public boolean isBusy() {
        return exportTask != null && exportTask.getStatus() != AsyncTask.Status.FINISHED
                || !new File(getCurrentPagePath()).exists();
    }

    /** The menu's "share" (after the ad gate, through runClearState): the shown page as an image. */
    public void resetState() {
        new ShareHelper(activity, prefs).shareImages(pagePaths(true));
    }

    /** The menu's "delete": after a confirmation the shown page is deleted; no page left, the viewer closes. */
    public void openPdf() {
        DialogHelper.getInstance().showConfirmDialog(activity, null, activity.getString(R.string.delete_message),
                activity.getString(R.string.lbl_delete), activity.getString(R.string.cancel), this::deletePage);
    }

    private void deletePage(LoadingDialog dialog, String value) {
        dialog.dismiss();
        Note note = getCurrentNote();
        NoteFileCleaner.deleteNoteFiles(note);
        repository.deleteNote(note.id);
        repository.touchNoteGroup(noteGroup.id);
        notes.remove(position);
        adapter.notifyItemRemoved(position);
        if (notes.isEmpty()) {
            activity.onBackPressed();
            return;
        }
        position = Math.min(position, notes.size() - 1);
        updateTitle();
    }

    /** A page was changed by another screen: the pages are read again. */
    public void handleResult(Intent data) {
        notes.clear();
        notes.addAll(repository.getNoteGroupWithNotes(noteGroup.id).notes);
        adapter.notifyDataSetChanged();
        updateTitle();
    }

    public NoteGroup getNoteGroup() {
        return noteGroup;
    }

    public Note getCurrentNote() {
        return notes.get(position);
    }

    public String getCurrentPagePath() {
        return getCurrentNote().getImagePath().getPath();
    }

    public String getCurrentPageName() {
        return getCurrentNote().name;
    }

    public int getPageCount() {
        return notes.size();
    }

    public int getInitialPageCount() {
        return initialPageCount;
    }

    private ArrayList<String> pagePaths(boolean currentPageOnly) {
        ArrayList<String> paths = new ArrayList<>();
        if (currentPageOnly) {
            paths.add(getCurrentPagePath());
        } else {
            for (Note note : notes) {
                paths.add(note.getImagePath().getPath());
            }
        }
        return paths;
    }

    private void runPdfTask(String action, ArrayList<String> paths, Activity activity) {
        exportTask = new PdfExportTask2(new ItemRecord(activity, paths, noteGroup.name), AppConstants.StorageDirs.getOutputDir(), activity, action)
                .execute(new String[0]);
    }

    /** The menu's "PDF pages" (true: the PDF goes to the action) and "PDF preview" (false: it is opened). */
    public void exportDocument(String action, Boolean toAction, Activity activity, boolean currentPageOnly) {
        runPdfTask(toAction ? action : "preview", pagePaths(currentPageOnly), activity);
    }

    public void printDocument(String action, Activity activity) {
        runPdfTask(action, pagePaths(false), activity);
    }

    /** Copies the pages to the Pictures folder, after the ad gate. */
    public void saveToGallery(boolean currentPageOnly, PromptManager promptManager) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        promptManager.run(activity, () -> exportTask = new SaveFilesTask(activity, pagePaths(currentPageOnly), pictures).execute());
    }

    /** Self-mail: the document as a PDF, with the mail app picked, to the saved "user_mail". */
    public void sendMail(String mail) {
        runPdfTask("self_mail", pagePaths(false), activity);
    }

    /** Asks for the self-mail address, keeps it as "user_mail" and sends the mail. */
    public void askMail(PrefsStore prefs) {
        DialogHelper.getInstance().showRenameDialog(activity, activity.getString(R.string.self_mail), "", null,
                activity.getString(R.string.email), activity.getString(R.string.ok), activity.getString(R.string.cancel),
                (dialog, mail) -> onMailEntered(prefs, dialog, mail));
    }

    private void onMailEntered(PrefsStore prefs, LoadingDialog dialog, String mail) {
        if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) return;
        prefs.setString("user_mail", mail);
        dialog.dismiss();
        sendMail(mail);
    }

    /** Re-crops and re-filters the shown page from its original image. */
    public void openEditor() {
        Note note = getCurrentNote();
        Intent intent = new Intent(activity, NewScannerFilterActivity.class);
        intent.putExtra("path", note.getOriginalImagePath().getPath());
        intent.putExtra("originPicturePath", note.getOriginalImagePath().getPath());
        intent.putExtra("inputType", note.input_type);
        intent.putExtra(NoteGroup.class.getSimpleName(), Parcels.wrap(noteGroup));
        intent.putExtra("checkEdit", true);
        intent.putExtra("id", note.id);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 0);
    }

    public void openSignature() {
        Intent intent = new Intent(activity, SignatureAddActivity.class);
        intent.putExtra("path", getCurrentPagePath());
        intent.putExtra("name", getCurrentPageName());
        activity.startActivityForResult(intent, 0);
    }
}
