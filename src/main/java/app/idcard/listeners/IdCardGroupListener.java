/*
 * Binds an activity and a fixed group index to GroupCallback, so each group-ready report is
 * forwarded with that index attached.
 */
package app.idcard.listeners;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;
import com.myapp.pdfscanner.db.models.NoteGroup;

public final class IdCardGroupListener implements IdCardActivity.GroupCallback {
    public final IdCardActivity activity;
    /**
     * Set once in the constructor, so one instance always reports the same group index.
     */
    public final int groupIndex;

    public IdCardGroupListener(IdCardActivity activity, int groupIndex) {
        this.activity = activity;
        this.groupIndex = groupIndex;
    }

    @Override
    public final void onGroupReady(int position, NoteGroup noteGroup) {
        // Position and noteGroup come from the callback as received; only groupIndex is added
        // here.
        IdCardActivity.handleGroupReady(activity, groupIndex, position, noteGroup);
    }
}
