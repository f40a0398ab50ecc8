package com.myapp.pdfscanner.views;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.continuum.pdf.camera.scanner.R;

import app.notes2.NoteRepository;

/**
 * Dialog that edits the text note of one page; OK saves the text to the page's row.
 */
public class NotesView {
    public final Activity activity;
    public final NoteRepository repository;

    public NotesView(Activity activity, NoteRepository repository) {
        this.activity = activity;
        this.repository = repository;
    }

    public void show(String title, String notes, int noteId) {
        EditText input = new EditText(activity);
        input.setText(notes);
        input.setHint(R.string.note_des);
        input.setMinLines(4);
        input.setGravity(android.view.Gravity.TOP | android.view.Gravity.START);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> repository.updateNoteText(noteId, input.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
