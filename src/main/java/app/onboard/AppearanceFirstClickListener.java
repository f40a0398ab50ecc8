/*
 * Forwards a view click to AppearanceActivity.onFirstClick, passing the activity captured at
 * construction and the clicked view. In onClick the only action besides reassigning the state
 * string is that call, and the return case is the only normal way out of the loop.
 */
package app.onboard;

import android.view.View;

import com.myapp.pdfscanner.activity2.simpleActivity.AppearanceActivity;

public final class AppearanceFirstClickListener implements View.OnClickListener {
    public final AppearanceActivity activity;

    public AppearanceFirstClickListener(AppearanceActivity appearanceActivity) {
        this.activity = appearanceActivity;
    }

    @Override 
    public final void onClick(View view) {
        String state = "\u06df\u06df\u06e0\u06e7\u06e8\u06e5\u06e2\u06df\u06e6\u06e0\u06e0\u06da\u06e1\u06dc\u06e7\u06d8\u06e1\u06d7\u06d6\u06d8\u06e7\u06da\u06e5\u06d8\u06d7\u06dc\u06ec";
        // Each step is picked by the hash of the current state string.
        while (true) {
            // The hash is XORed with both constants before matching, so changing either constant
            // or any state literal changes which case runs.
            switch (state.hashCode() ^ 0x88 ^ 0x85d815cc) {
                case -1726941342:
                    state = "\u06e8\u06e1\u06e2\u06e2\u06df\u06d7\u06e5\u06db\u06e6\u06e5\u06e1\u06db\u06e8\u06e2\u06e6\u06d8\u06e8\u06eb\u06e6\u06e6\u06df\u06e8";
                    continue;
                case -1134959155:
                    return;
                case -736566580:
                    state = "\u06e0\u06da\u06e8\u06d8\u06d9\u06e5\u06d7\u06db\u06e5\u06e4\u06e1\u06e7\u06d8\u06d8\u06df\u06dc\u06e1\u06d8\u06e4\u06d7\u06d8\u06d8";
                    continue;
                case 1146053020:
                    AppearanceActivity.onFirstClick(this.activity, view);
                    state = "\u06e7\u06d7\u06e5\u06e0\u06d6\u06da\u06da\u06e6\u06e5\u06d8\u06e8\u06db\u06d8\u06d8\u06db\u06e7\u06d6\u06da\u06da\u06d9\u06eb\u06dc\u06ec\u06d6\u06ec\u06db\u06e7\u06dc\u06d8";
                    continue;
                // An unmatched value leaves state as it was and loops again.
                default:
                    continue;
            }
        }
    }
}
