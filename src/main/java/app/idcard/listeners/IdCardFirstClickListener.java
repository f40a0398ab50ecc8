/*
 * Turns a view click into a call to IdCardActivity.handleFirstClick, supplying the activity stored
 * at construction along with the clicked view.
 */
package app.idcard.listeners;

import android.view.View;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;

public final class IdCardFirstClickListener implements View.OnClickListener {
    public final IdCardActivity activity;

    public IdCardFirstClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IdCardActivity.handleFirstClick(activity, view);
    }
}
