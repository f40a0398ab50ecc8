/*
 * Gathers the image file path of every note in the given note groups, while a progress dialog is
 * shown. onPreExecute opens the dialog on the UI thread, and doInBackground queries the repository
 * off the main thread and fills pathList. onPostExecute then closes the dialog and hands the
 * collected list to the listener on the UI thread.
 */
package app.scan;

import common.NoteGroupItem;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.db.models.Note;

import java.util.ArrayList;
import java.util.List;

import app.notes2.NoteRepository;

public class NoteImagePathsTask extends AsyncTask<String, String, String> {

    public ProgressDialog progressDialog;
    public final ArrayList<NoteGroupItem> noteGroups;
    public final NoteRepository noteDao;
    public final PathsLoadedListener listener;
    public final Context context;
    /**
     * Filled only by doInBackground and read only in onPostExecute. AsyncTask orders these two
     * calls, so the list is never written and read at the same time.
     */
    public final ArrayList<String> pathList = new ArrayList<>();

    public interface PathsLoadedListener {
        void onPathsLoaded(ArrayList<String> allImages);
    }

    public NoteImagePathsTask(Context context, ArrayList<NoteGroupItem> noteGroups, NoteRepository noteDao, PathsLoadedListener listener) {
        this.context = context;
        this.noteGroups = noteGroups;
        this.noteDao = noteDao;
        this.listener = listener;
    }

    @Override
    public String doInBackground(String... params) {
        // Issues one repository query per group. Paths are appended group by group and, within a
        // group, in the order the notes come back.
        for (int i = 0; i < this.noteGroups.size(); i++) {
            List<Note> notes = this.noteDao.getNoteGroupWithNotes(this.noteGroups.get(i).getId()).getNotes();
            for (int j = 0; j < notes.size(); j++) {
                this.pathList.add(notes.get(j).getImagePath().getPath());
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(String str) {
        super.onPostExecute(str);
        // The null check covers a run in which onPreExecute did not create the dialog.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        // The listener receives the task's own list, not a copy, and is called even when no paths
        // were found.
        listener.onPathsLoaded(this.pathList);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The context must be an Activity. Any other Context makes this cast throw
        // ClassCastException before the dialog is shown.
        this.progressDialog = DialogHelper.getInstance().createProgressDialog((Activity) this.context, 0, null, this.context.getString(R.string.processing), false, false);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.show();
    }
}
