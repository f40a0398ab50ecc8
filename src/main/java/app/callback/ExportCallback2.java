package app.callback;

import com.myapp.pdfscanner.db.models.NoteGroup;

public interface ExportCallback2 {
    void onFileReady(String path, String extra);

    void onComplete(NoteGroup noteGroup);
}
