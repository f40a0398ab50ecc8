/*
 * Turns touch events into calls to IdCardActivity.forwardTouch with the activity captured at
 * construction.
 */
package app.idcard.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.myapp.pdfscanner.activity2.idCard.IdCardActivity;

public final class TouchForwarder implements View.OnTouchListener {
    public final IdCardActivity activity;

    public TouchForwarder(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Android reads the returned boolean as whether the touch was consumed, and the value
        // comes straight from forwardTouch.
        return IdCardActivity.forwardTouch(activity, view, event);
    }
}
