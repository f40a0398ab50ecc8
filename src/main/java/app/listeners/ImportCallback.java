package app.listeners;

import com.myapp.pdfscanner.db.models.NoteGroup;

public interface ImportCallback {
    void onStart();

    void onProgress(int page);

    void onImported(NoteGroup noteGroup);

    void onFailure();
}
