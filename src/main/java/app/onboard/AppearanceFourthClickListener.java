/*
 * Forwards a view click to AppearanceActivity.onFourthClick with the stored activity and the
 * clicked view. onClick steps a state string through a switch until the return case; apart from
 * reassigning the string, that call is the one action any case takes.
 */
package app.onboard;

import android.view.View;

import com.myapp.pdfscanner.activity2.simpleActivity.AppearanceActivity;

public final class AppearanceFourthClickListener implements View.OnClickListener {

    /**
     * Assigned once by the constructor and never replaced, so every click on views sharing this
     * listener goes to the same activity.
     */
    public final AppearanceActivity activity;

    public AppearanceFourthClickListener(AppearanceActivity appearanceActivity) {
        this.activity = appearanceActivity;
    }

    @Override 
    public final void onClick(View view) {
        String state = "\u06e7\u06dc\u06e4\u06df\u06da\u06e6\u06d8\u06e7\u06df\u06da\u06e4\u06db\u06e0\u06e7\u06d7\u06d8\u06d8\u06e2\u06e5\u06eb\u06dc\u06e2\u06e1\u06d8\u06ec\u06d9\u06d8\u06d8";
        // Each step is picked by the hash of the current state string.
        while (true) {
            switch (state.hashCode() ^ 0x2fa ^ 0x4a373c4) {
                case 68437409:
                    state = "\u06da\u06ec\u06d6\u06d8\u06e4\u06d8\u06ec\u06e8\u06e0\u06e1\u06e6\u06e5\u06df\u06eb\u06e2\u06eb\u06e6\u06e6\u06d8\u06e4\u06df\u06d6\u06d8\u06df\u06d7\u06e6\u06da\u06df\u06e6\u06d8";
                    continue;
                case 371996983:
                    state = "\u06da\u06e7\u06df\u06e8\u06d6\u06d8\u06d9\u06dc\u06db\u06e4\u06dc\u06e7\u06d8\u06e2\u06e6\u06e5\u06d8\u06d8\u06eb\u06df\u06e7\u06d9\u06e1\u06d8\u06e6\u06e6\u06ec\u06e8\u06d7\u06e0";
                    continue;
                case 1201334596:
                    // If the call throws, the exception leaves onClick directly and the return
                    // case is not reached.
                    AppearanceActivity.onFourthClick(this.activity, view);
                    state = "\u06df\u06e8\u06e7\u06e2\u06eb\u06e6\u06e7\u06e8\u06dc\u06d6\u06e5\u06d6\u06e4\u06e5";
                    continue;
                case 1244907122:
                    return;
                default:
                    continue;
            }
        }
    }
}
