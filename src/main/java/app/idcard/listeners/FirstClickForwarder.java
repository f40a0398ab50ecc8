/*
 * Turns view clicks into calls to IdCardActivity.forwardViewClick with the activity captured at
 * construction.
 */
package app.idcard.listeners;

import android.view.View;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;

public final class FirstClickForwarder implements View.OnClickListener {
    public final IdCardActivity activity;

    public FirstClickForwarder(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view passes through unchanged.
        IdCardActivity.forwardViewClick(activity, view);
    }
}
