/*
 * Reacts to the outcome of a premium purchase dialog opened from the ID card screen. After a
 * purchase it clicks the activity's loutDone view in code, and after a dismissal it returns
 * without doing anything else. Each callback runs a loop in which the hash of a state string,
 * XORed with constants, picks a case; that case either sets the next state string or returns.
 */
package com.myapp.pdfscanner.activity2.idCard;

import com.continuum.pdf.camera.scanner.R;

import premium.ui.PremiumDialog;

public class DoneClickHandler implements PremiumDialog.PremiumDialogListener {

    /**
     * Set once by the constructor; the shown code uses it only to find the view that is clicked
     * after a purchase.
     */
    public final IdCardActivity activity;

    public DoneClickHandler(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchased() {
        String stateCheck = "\u06e4\u06d8\u06dc\u06d8\u06e5\u06d9\u06e0\u06e0\u06d9\u06d6\u06da\u06e0\u06e5\u06e5\u06df\u06da\u06e6\u06dc\u06d8\u06e5\u06d6\u06e2\u06e8\u06e1\u06e2";
        while (true) {
            switch (stateCheck.hashCode() ^ 0x2f9 ^ 0x3b8f6b8) {
                case -2029465832:
                    return;
                case 424978361:
                    stateCheck = "\u06e1\u06db\u06e8\u06d8\u06d7\u06e4\u06d6\u06d8\u06ec\u06eb\u06e1\u06e2\u06da\u06e0\u06e6\u06db\u06df\u06df\u06d7\u06e5\u06d8\u06e7\u06dc\u06e1\u06e6\u06e5\u06e2\u06e4\u06d6\u06dc";
                    continue;
                case -1248255620:
                    // performClick runs the click listener registered on that view, so a finished
                    // purchase goes through the same code as a tap on it.
                    this.activity.findViewById(R.id.loutDone).performClick();
                    stateCheck = "\u06e4\u06df\u06df\u06e1\u06d8\u06d9\u06e7\u06e5\u06dc\u06eb\u06e6\u06e1\u06d8\u06e1\u06d8\u06e0\u06e8\u06df\u06e7";
                    continue;
            }
        }
    }

    @Override
    public void onDismissed() {
        String stateCheck = "\u06da\u06dc\u06e8\u06eb\u06ec\u06e5\u06da\u06e4\u06d6\u06d8\u06df\u06e4\u06eb\u06e2\u06e6";
        while (true) {
            switch (stateCheck.hashCode() ^ 0x303 ^ 0x7e212f26) {
                case -523403259:
                    stateCheck = "\u06db\u06d6\u06eb\u06ec\u06eb\u06e7\u06d8\u06e6\u06db\u06e2\u06e0\u06d8\u06d8\u06dc\u06e2\u06e6\u06d8";
                    continue;
                case -26492786:
                    return;
            }
        }
    }
}
