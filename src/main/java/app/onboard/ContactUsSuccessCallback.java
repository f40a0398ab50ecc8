/*
 * Hands the result of a successful Google Play services Task to ContactUs.onResult together with
 * the ContactUs instance captured at construction. onSuccess steps a state string through a switch
 * whose single action besides reassigning the string is that call, and the return case ends it.
 */
package app.onboard;

import com.myapp.pdfscanner.activity2.simpleActivity.ContactUs;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ContactUsSuccessCallback implements OnSuccessListener<Object> {
    public final ContactUs activity;

    public ContactUsSuccessCallback(ContactUs contactUs) {
        this.activity = contactUs;
    }

    @Override 
    public final void onSuccess(Object ob) {
        String state = "\u06e1\u06da\u06dc\u06d8\u06df\u06e0\u06e8\u06e8\u06eb\u06d7\u06d9\u06d6\u06dc\u06d8\u06dc\u06e8\u06dc";
        // Each step is picked by the hash of the current state string.
        while (true) {
            switch (state.hashCode() ^ 0x34f ^ 0x80f895cf) {
                case -1998953579:
                    state = "\u06e1\u06e0\u06d6\u06d8\u06e0\u06d7\u06d6\u06eb\u06e0\u06ec\u06d6\u06df\u06db\u06d7\u06d8\u06ec\u06e0\u06d8\u06d9\u06eb\u06d7\u06e8\u06e5\u06d6\u06e8\u06d8";
                    continue;
                case -1398761515:
                    state = "\u06e2\u06e0\u06e7\u06ec\u06d8\u06d9\u06e4\u06db\u06ec\u06e0\u06d9\u06e1\u06d8\u06e8\u06e7\u06d8\u06d6\u06e6\u06d9\u06e8\u06e5\u06d6\u06d8\u06d8\u06db\u06e8";
                    continue;
                case -4615031:
                    return;
                case 1994415310:
                    // The result is cast to Void: a null result passes the cast, while any
                    // non-null object that is not a Void throws ClassCastException here and leaves
                    // onSuccess before the return case.
                    ContactUs.onResult(this.activity, (Void) ob);
                    state = "\u06d9\u06d8\u06db\u06d9\u06e6\u06e8\u06d8\u06d6\u06d9\u06d6\u06d8\u06eb\u06d8\u06e6\u06df\u06db\u06d8\u06e5\u06e7\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
