/*
 * Attaches a native ad to a view once connectivity returns. As a ConnectivityReceiver connection
 * listener it holds the view, the activity and an ad index, and onConnected passes all three to
 * GoogleNativeAdView.attachAd. The callback loops over a hashed state string until it reaches its
 * return case.
 */
package app.ads;

import android.app.Activity;

import com.ralrirex.googlead.ConnectivityReceiver;
import com.ralrirex.googlead.GoogleNativeAdView;

public final class NativeAdBinder implements ConnectivityReceiver.ConnectionListener {
    public final GoogleNativeAdView adView;
    public final Activity activity;
    /**
     * Index forwarded unchanged to attachAd, with no range check here.
     */
    public final int adIndex;

    public NativeAdBinder(GoogleNativeAdView adView, Activity activity, int adIndex) {
        this.adView = adView;
        this.activity = activity;
        this.adIndex = adIndex;
    }

    /**
     * Each call repeats attachAd with the same three values fixed at construction.
     */
    @Override
    public final void onConnected() {
        String state = "\u06df\u06d6\u06e1\u06e1\u06d7\u06e8\u06df\u06df\u06d8\u06d8\u06d8\u06df\u06d8\u06d8\u06dc\u06db\u06d8\u06d9\u06e6\u06e0\u06da\u06ec\u06e5\u06d8\u06e6\u06e4\u06ec";
        while (true) {
            switch (state.hashCode() ^ 0x14e ^ 0x2734717d) {
                case -2051394125:
                    state = "\u06ec\u06df\u06e6\u06e6\u06ec\u06e1\u06d8\u06eb\u06e2\u06d6\u06d8\u06eb\u06eb\u06e1\u06e0\u06e8\u06e8\u06d8\u06e0\u06e0\u06dc\u06d8\u06eb\u06d8\u06db\u06d8\u06d9\u06dc\u06ec\u06da\u06d8";
                    continue;
                case -1001424894:
                    GoogleNativeAdView.attachAd(adView, activity, adIndex);
                    state = "\u06eb\u06e0\u06d9\u06db\u06eb\u06eb\u06eb\u06dc\u06e1\u06e1\u06e1\u06e8\u06d8\u06d8\u06d8\u06e1\u06eb\u06e6\u06e0\u06e7\u06d8\u06db";
                    continue;
                case 471521390:
                    return;
                default:
                    continue;
            }
        }
    }
}
