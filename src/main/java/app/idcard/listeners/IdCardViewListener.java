/*
 * Adapts ItemClickListener to IdCardActivity.handleItemClick, forwarding the clicked view, its
 * position and string with the activity captured at construction.
 */
package app.idcard.listeners;

import android.view.View;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;

import app.effect.ItemClickListener;

public final class IdCardViewListener implements ItemClickListener {
    public final IdCardActivity activity;

    public IdCardViewListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position, String str) {
        IdCardActivity.handleItemClick(activity, view, position, str);
    }
}
