/*
 * Receives ScanCropTask's finished-scan callback and hands its five lists and note group to
 * IdCardActivity.handleScanFinished, alongside the activity stored at construction.
 */
package app.idcard.listeners;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;

import app.scan.ScanCropTask;

import java.util.ArrayList;

public final class IdCardSaveListener implements ScanCropTask.ScanResultCallback {
    public final IdCardActivity activity;

    public IdCardSaveListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanFinished(ArrayList list, ArrayList list2, ArrayList list3, ArrayList list4, ArrayList list5, NoteGroup noteGroup) {
        // The raw ArrayList arguments are passed in the order received, so their positions must
        // line up with handleScanFinished's parameters.
        IdCardActivity.handleScanFinished(activity, list, list2, list3, list4, list5, noteGroup);
    }
}
