/*
 * Wraps a call to SignatureAddActivity.runSignatureTask in a Runnable for the activity given at
 * construction. run walks a state loop, calls the activity from one case and returns from another.
 */
package app.image;

import com.myapp.pdfscanner.signature.SignatureAddActivity;

public final class SignatureAddTask implements Runnable {
    /**
     * The activity that runSignatureTask receives.
     */
    public final SignatureAddActivity activity;

    public SignatureAddTask(SignatureAddActivity signatureAddActivity) {
        this.activity = signatureAddActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Flattened control flow: steps through the states until the return case is reached.
        String state = "\u06e8\u06da\u06e1\u06d9\u06d8\u06e5\u06d6\u06d9\u06d7\u06e4\u06e8\u06e7\u06df\u06d8\u06e7\u06d8";
        while (true) {
            // Cases are chosen by the state's hashCode XORed with two constants.
            switch (state.hashCode() ^ 0xec ^ 0x5ddc1a1f) {
                case 8029377:
                    // The sole return.
                    return;
                case 1258678211:
                    state = "\u06d8\u06df\u06e5\u06d8\u06ec\u06d6\u06d6\u06d8\u06e7\u06ec\u06e0\u06df\u06da\u06db\u06eb\u06eb\u06d6\u06d9\u06e4\u06e6\u06d8";
                    continue;
                case 1621162939:
                    // The call runs on whichever thread executes this Runnable; the class does not
                    // choose a thread itself.
                    SignatureAddActivity.runSignatureTask(this.activity);
                    state = "\u06e4\u06d8\u06dc\u06d8\u06e2\u06da\u06e6\u06e2\u06db\u06df\u06db\u06d8\u06df\u06ec\u06e8\u06d8\u06e6\u06eb\u06e1\u06e7\u06e0\u06d8\u06d8\u06e5\u06e6\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
