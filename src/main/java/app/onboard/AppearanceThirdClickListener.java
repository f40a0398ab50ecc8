/*
 * Sends a view click to AppearanceActivity.onThirdClick with the activity stored at construction
 * and the clicked view. Inside onClick a state string is rehashed on every pass: one case makes
 * the call, one returns, two others only replace the string, and any other value loops unchanged.
 */
package app.onboard;

import android.view.View;

import com.myapp.pdfscanner.activity2.simpleActivity.AppearanceActivity;

public final class AppearanceThirdClickListener implements View.OnClickListener {
    /**
     * Public and final, set by the constructor only and read when the click is handled.
     */
    public final AppearanceActivity activity;

    public AppearanceThirdClickListener(AppearanceActivity appearanceActivity) {
        this.activity = appearanceActivity;
    }

    @Override 
    public final void onClick(View view) {
        String state = "\u06ec\u06e1\u06e1\u06d8\u06ec\u06d6\u06d8\u06e0\u06e4\u06e1\u06e8\u06e8\u06e0\u06dc\u06e5\u06da\u06df\u06eb\u06e5\u06d8\u06d6\u06d7\u06dc\u06dc\u06e7\u06e5\u06d8\u06dc\u06eb\u06e6";
        // Each step is picked by the hash of the current state string.
        while (true) {
            // Both constants are XORed into the hash before matching, so the case labels are tied
            // to them.
            switch (state.hashCode() ^ 0x3d5 ^ 0x83c716e0) {
                case -881388266:
                    AppearanceActivity.onThirdClick(this.activity, view);
                    state = "\u06da\u06e1\u06ec\u06df\u06d9\u06d7\u06df\u06d9\u06e4\u06eb\u06e8\u06d8\u06d9\u06d9\u06e6";
                    continue;
                case -854527755:
                    state = "\u06e6\u06e0\u06e8\u06eb\u06d9\u06ec\u06eb\u06d7\u06db\u06d7\u06d8\u06e8\u06d8\u06d9\u06eb\u06e0\u06db\u06e0\u06d8\u06d8";
                    continue;
                case -219856952:
                    return;
                case 1029945084:
                    state = "\u06e6\u06ec\u06df\u06e8\u06e8\u06d9\u06eb\u06eb\u06e7\u06ec\u06ec\u06e6\u06d8\u06da\u06e1\u06d7\u06e7\u06e7\u06d9\u06d9\u06db\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
