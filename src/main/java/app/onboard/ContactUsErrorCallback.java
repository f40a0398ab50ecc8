/*
 * Passes the exception from a failed Google Play services Task to ContactUs.onError together with
 * the ContactUs instance captured at construction. onFailure walks a state string through a switch
 * whose only action other than reassigning the string is that call, ending at the return case.
 */
package app.onboard;

import com.myapp.pdfscanner.activity2.simpleActivity.ContactUs;

import com.google.android.gms.tasks.OnFailureListener;

public final class ContactUsErrorCallback implements OnFailureListener {
    public final ContactUs activity;
    public ContactUsErrorCallback(ContactUs contactUs) {
        this.activity = contactUs;
    }


    /**
     * The Task supplies exc when it fails, and it reaches onError unchanged.
     */
    @Override 
    public final void onFailure(Exception exc) {
        String state = "\u06d6\u06ec\u06e2\u06e5\u06eb\u06e0\u06db\u06d9\u06dc\u06d8\u06db\u06df\u06e8\u06d8\u06e6\u06e1\u06e7\u06e7\u06d8\u06da\u06e8\u06e0\u06e4\u06e1\u06e1\u06e1\u06df\u06e2\u06e8\u06d8";
        // Each step is picked by the hash of the current state string.
        while (true) {
            // Matching uses the hash XORed with both constants, so altering a literal or a
            // constant changes the path taken.
            switch (state.hashCode() ^ 0x86 ^ 0xec17adde) {
                case -975295883:
                    state = "\u06d6\u06d8\u06dc\u06d8\u06e7\u06ec\u06dc\u06e5\u06e5\u06ec\u06e4\u06ec\u06eb\u06db\u06dc\u06d8\u06e4\u06e0\u06ec\u06e1\u06e2\u06d8\u06d8\u06d7\u06da\u06d8\u06ec\u06dc\u06eb";
                    continue;
                case 404227963:
                    return;
                case 503220872:
                    ContactUs.onError(this.activity, exc);
                    state = "\u06e0\u06e1\u06da\u06e6\u06db\u06da\u06e2\u06eb\u06db\u06dc\u06e6\u06d8\u06da\u06db\u06d6\u06d8\u06d7\u06e4\u06db";
                    continue;
                case 1492478585:
                    state = "\u06e6\u06d7\u06eb\u06dc\u06db\u06d8\u06d8\u06e7\u06d9\u06da\u06d6\u06d9\u06df\u06df\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
