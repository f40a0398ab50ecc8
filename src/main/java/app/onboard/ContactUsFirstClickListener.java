/*
 * Forwards a view click to ContactUs.onFirstClick with the ContactUs instance captured at
 * construction and the clicked view. Outside the case that makes that call, the loop in onClick
 * does nothing but swap the state string, and it exits normally only through the return case.
 */
package app.onboard;

import android.view.View;

import com.myapp.pdfscanner.activity2.simpleActivity.ContactUs;

public final class ContactUsFirstClickListener implements View.OnClickListener {
    /**
     * Kept for the lifetime of the listener and passed to onFirstClick on every click.
     */
    public final ContactUs activity;
    public ContactUsFirstClickListener(ContactUs contactUs) {
        this.activity = contactUs;
    }

    @Override 
    public final void onClick(View view) {
        String state = "\u06ec\u06d6\u06dc\u06ec\u06d6\u06e6\u06e0\u06da\u06d7\u06e2\u06da\u06d8\u06e2\u06df\u06df\u06dc\u06e1\u06e8\u06eb\u06d7\u06d9\u06e4\u06da";
        // Each step is picked by the hash of the current state string.
        while (true) {
            switch (state.hashCode() ^ 0x7c ^ 0x8d3c51e8) {
                case -621985029:
                    // An exception from this call ends onClick at once, skipping the remaining
                    // state changes.
                    ContactUs.onFirstClick(this.activity, view);
                    state = "\u06e7\u06df\u06e5\u06d8\u06e0\u06e7\u06e0\u06e4\u06da\u06df\u06e4\u06df\u06e0\u06d7\u06d8\u06d7\u06d8\u06e5\u06e0\u06dc\u06ec\u06d8";
                    continue;
                case 276727413:
                    return;
                case 752275201:
                    state = "\u06dc\u06e6\u06eb\u06d8\u06da\u06ec\u06db\u06e1\u06e0\u06dc\u06d9\u06e4\u06d8\u06e4\u06e7\u06e0\u06d9\u06ec\u06df\u06e4\u06e8\u06d8\u06e4\u06e2\u06da\u06da\u06dc\u06e1\u06d8";
                    continue;
                case 2097224038:
                    state = "\u06ec\u06da\u06d7\u06e1\u06e0\u06d6\u06d8\u06e8\u06e6\u06dc\u06d8\u06e8\u06d9\u06e7\u06da\u06e4\u06db\u06db\u06eb";
                    continue;
                // Values matching no label leave state unchanged before the next pass.
                default:
                    continue;
            }
        }
    }
}
