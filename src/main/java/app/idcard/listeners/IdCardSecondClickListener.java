/*
 * Turns a view click into a call to IdCardActivity.forwardViewAction, passing the activity stored
 * at construction and the clicked view.
 */
package app.idcard.listeners;

import android.view.View;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;

public final class IdCardSecondClickListener implements View.OnClickListener {
    public final IdCardActivity activity;

    public IdCardSecondClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IdCardActivity.forwardViewAction(activity, view);
    }
}
