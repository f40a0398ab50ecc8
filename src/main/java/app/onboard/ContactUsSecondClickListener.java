/*
 * Sends a view click to ContactUs.onSecondClick with the ContactUs instance stored at construction
 * and the clicked view. onClick loops over a switch keyed on the state string's hash: one case
 * makes the call, one returns, and two only replace the string.
 */
package app.onboard;

import android.view.View;

import com.myapp.pdfscanner.activity2.simpleActivity.ContactUs;

public final class ContactUsSecondClickListener implements View.OnClickListener {
    /**
     * Assigned only in the constructor; because it is final, the listener can never be pointed at
     * another ContactUs instance.
     */
    public final ContactUs activity;

    public ContactUsSecondClickListener(ContactUs contactUs) {
        this.activity = contactUs;
    }

    @Override 
    public final void onClick(View view) {
        String state = "\u06d6\u06d6\u06df\u06d8\u06eb\u06e1\u06d8\u06e7\u06e1\u06d8\u06d8\u06e5\u06dc\u06e5\u06e4\u06e6\u06d6\u06d7\u06da\u06da\u06e7\u06d9\u06d8";
        // Each step is picked by the hash of the current state string.
        while (true) {
            // The hash is combined with both constants by XOR before comparison with the labels
            // below.
            switch (state.hashCode() ^ 0x252 ^ 0xed4e6bb0) {
                case -1529413638:
                    state = "\u06d9\u06df\u06d6\u06e1\u06e1\u06ec\u06e7\u06e1\u06df\u06da\u06eb\u06e6\u06d8\u06e1\u06e7\u06eb\u06eb\u06e7\u06eb\u06db\u06d6\u06d8\u06d8\u06e2\u06d6\u06e8\u06d8\u06d6\u06e4\u06e5\u06d8";
                    continue;
                case -900693359:
                    return;
                case -105472879:
                    ContactUs.onSecondClick(this.activity, view);
                    state = "\u06e6\u06d9\u06df\u06da\u06e5\u06dc\u06d8\u06e5\u06d9\u06d9\u06d6\u06e1\u06e1\u06d7\u06d8\u06e1\u06d8\u06d7\u06df\u06df\u06eb\u06e4\u06dc\u06d8\u06e1\u06d9\u06e8\u06d8\u06df\u06da\u06e6";
                    continue;
                case 1018532692:
                    state = "\u06d8\u06db\u06e5\u06d8\u06e7\u06e0\u06e1\u06d8\u06d8\u06dc\u06d6\u06d8\u06db\u06df\u06e5\u06d8\u06e1\u06d8\u06df\u06e2\u06e5\u06e1\u06d8\u06d9\u06df\u06d8";
                    continue;
                // Any other value leaves state as is.
                default:
                    continue;
            }
        }
    }
}
