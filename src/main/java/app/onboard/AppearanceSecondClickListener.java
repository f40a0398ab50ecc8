/*
 * Routes a view click to AppearanceActivity.onSecondClick, passing the activity captured at
 * construction and the view that was clicked. The other cases of the switch inside onClick only
 * reassign the state string, so that call is the single piece of work it can do before the return
 * case ends the loop.
 */
package app.onboard;

import android.view.View;

import com.myapp.pdfscanner.activity2.simpleActivity.AppearanceActivity;

public final class AppearanceSecondClickListener implements View.OnClickListener {

    public final AppearanceActivity activity;

    public AppearanceSecondClickListener(AppearanceActivity appearanceActivity) {
        this.activity = appearanceActivity;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06e5\u06dc\u06ec\u06dc\u06da\u06e5\u06df\u06db\u06e6\u06e8\u06ec\u06e8\u06e8\u06e7\u06d8\u06e8\u06e6\u06e1\u06e7\u06e5\u06dc\u06d8\u06df\u06e2\u06e4\u06eb\u06d7\u06d6";
        // Each step is picked by the hash of the current state string.
        while (true) {
            // Case labels match the XORed value, not the raw hashCode, so the literals and both
            // constants must change together.
            switch (state.hashCode() ^ 0x29f ^ 0x4995ef) {
                case -891880313:
                    state = "\u06dc\u06e4\u06e5\u06d8\u06e0\u06d7\u06e2\u06df\u06e0\u06db\u06db\u06df\u06df\u06eb\u06e0\u06e6\u06da\u06e6\u06d9\u06d7\u06db\u06dc\u06d8";
                    continue;
                case 1090742973:
                    AppearanceActivity.onSecondClick(this.activity, view);
                    state = "\u06e1\u06d9\u06d8\u06d9\u06e5\u06ec\u06e0\u06dc\u06e2\u06d8\u06d6\u06e1\u06df\u06e7\u06db\u06da\u06df\u06e8\u06d8";
                    continue;
                case 1213806953:
                    state = "\u06e7\u06e7\u06d8\u06d8\u06eb\u06e0\u06e0\u06dc\u06e5\u06d6\u06d8\u06e7\u06d8\u06d9\u06d8\u06dc\u06d7\u06e8\u06da\u06dc\u06d8\u06e5\u06ec\u06e5\u06d8\u06e4\u06ec\u06e2\u06ec\u06dc\u06d8";
                    continue;
                case 1550026939:
                    return;
                // Unmatched values keep the current state and loop.
                default:
                    continue;
            }
        }
    }
}
