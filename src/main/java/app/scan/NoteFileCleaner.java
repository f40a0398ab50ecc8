package app.scan;

import com.myapp.pdfscanner.db.models.Note;

import java.io.File;

public class NoteFileCleaner {

    /**
     * Deletes the files BackupTask saves for a page: the original, processed, signed and thumbnail
     * images and the OCR text. The Note getters return null for absent files, which are skipped.
     */
    public static void deleteNoteFiles(Note note) {
        File[] files = {Note.getOriginalFilePath(note.name), Note.getFilePath(note.name), Note.getSignFilePath(note.name),
                Note.getThumbPath(note.name), Note.getOcrPath(note.name + ".txt")};
        for (File file : files) {
            if (file != null) {
                file.delete();
            }
        }
    }
}
