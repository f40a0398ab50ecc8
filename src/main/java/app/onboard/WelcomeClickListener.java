/*
 * Turns a view click into a call to WelcomeActivity.onStartClicked, passing the activity captured
 * at construction and the clicked view. onClick rehashes a state string on each pass through a
 * switch; outside the case that makes that call, cases only replace the string, and the return
 * case ends the loop.
 */
package app.onboard;

import android.view.View;

import com.myapp.pdfscanner.activity2.simpleActivity.WelcomeActivity;

public final class WelcomeClickListener implements View.OnClickListener {

    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override 
    public final void onClick(View view) {
        String state = "\u06e5\u06e5\u06da\u06e2\u06d9\u06e6\u06d6\u06d6\u06e6\u06da\u06da\u06e7\u06d7\u06df\u06e1\u06d8\u06e2\u06ec\u06db\u06eb\u06eb\u06ec\u06d8\u06d7\u06d6\u06d8\u06ec\u06d8\u06d6\u06d8";
        // Each step is picked by the hash of the current state string.
        while (true) {
            // Labels are compared against the hash XORed with both constants, so the literals
            // select the right cases only together with these values.
            switch (state.hashCode() ^ 0x5f ^ 0x6ecf1897) {
                case -1363037470:
                    state = "\u06d8\u06ec\u06d9\u06e5\u06e6\u06db\u06db\u06e6\u06d7\u06e8\u06df\u06e6\u06e0\u06d9";
                    continue;
                case -722164615:
                    WelcomeActivity.onStartClicked(this.activity, view);
                    state = "\u06e4\u06e5\u06d8\u06d8\u06e5\u06e0\u06e1\u06d8\u06dc\u06da\u06e5\u06d8\u06e8\u06df\u06d6\u06d8\u06d6\u06d7\u06e6\u06da\u06eb\u06e7\u06df\u06db\u06d6";
                    continue;
                case 1817768612:
                    return;
                case 2065020119:
                    state = "\u06df\u06db\u06e6\u06d8\u06eb\u06eb\u06e5\u06d8\u06d9\u06e4\u06e2\u06dc\u06df\u06e8\u06e4\u06e8\u06e4\u06ec\u06e7\u06d6\u06d8\u06d7\u06eb\u06e4\u06dc\u06d6\u06e6";
                    continue;
                // An unmatched value keeps state and loops again.
                default:
                    continue;
            }
        }
    }
}
