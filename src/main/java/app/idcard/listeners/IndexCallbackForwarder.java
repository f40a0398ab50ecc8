/*
 * Implements IndexCallback by handing each selected index to IdCardActivity.forwardIndexUpdate
 * together with the stored activity.
 */
package app.idcard.listeners;

import callback.IndexCallback;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;

public final class IndexCallbackForwarder implements IndexCallback {
    public final IdCardActivity activity;

    public IndexCallbackForwarder(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexSelected(int index) {
        // No range check is made here; the index passes through as received.
        IdCardActivity.forwardIndexUpdate(activity, index);
    }
}
