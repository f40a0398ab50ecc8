/*
 * Relays a failed consent-information update from the UMP consent SDK to
 * InterstitialLoader.handleError, passing along the loader given at construction and the
 * FormError. The callback runs a loop that switches on a state string, and it leaves that loop
 * only through the case that returns.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class AdEventForwarder implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Loader passed to handleError when a failure arrives; it is fixed at construction.
     */
    public final InterstitialLoader presenter;

    public AdEventForwarder(InterstitialLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        String state = "\u06d9\u06e4\u06d8\u06d8\u06e5\u06eb\u06df\u06e6\u06e1\u06dc\u06d7\u06db\u06e0\u06dc\u06ec\u06dc\u06d8\u06d9\u06e1\u06d9";
        while (true) {
            // The case key is the state string's hashCode XORed with two constants, so the labels
            // match those mixed values; default just continues.
            switch (state.hashCode() ^ 0x3c5 ^ 0xe289c53) {
                case -2098673942:
                    state = "\u06e0\u06e8\u06d6\u06d8\u06db\u06d6\u06dc\u06e8\u06e0\u06d8\u06d8\u06e4\u06e4\u06db\u06e6\u06d8\u06e1\u06e1";
                    continue;
                case 368037538:
                    return;
                case 414092673:
                    // Static call, so the presenter is passed in explicitly rather than used as
                    // the receiver.
                    InterstitialLoader.handleError(presenter, error);
                    state = "\u06e6\u06d6\u06e8\u06d8\u06e8\u06db\u06e1\u06d8\u06e0\u06e1\u06ec\u06e0\u06e0\u06d8\u06e2\u06df\u06d9\u06d6\u06d7\u06ec\u06d6\u06e4\u06d7\u06d7\u06d6\u06db\u06e7\u06e2";
                    continue;
                case 714902120:
                    state = "\u06da\u06da\u06e2\u06e2\u06e6\u06e8\u06d8\u06e7\u06da\u06d6\u06d8\u06d9\u06e8\u06e5\u06d8\u06ec\u06db\u06e8\u06d8\u06e5\u06e5\u06e8\u06d8\u06d8\u06e5\u06e5\u06d6\u06e1\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
