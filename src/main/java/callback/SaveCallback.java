package callback;

import com.myapp.pdfscanner.db.models.NoteGroup;

public interface SaveCallback {
    void onSuccess(NoteGroup noteGroup);

    void onFailure();
}
