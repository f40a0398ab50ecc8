package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.ralrirex.googlead.ConnectivityReceiver;

/**
 * Loads an interstitial and shows it at once. The callback hears onComplete when the ad is over or
 * none came, then onResult(shown, networkError): offline gives (false, true), no ad (false, false).
 */
public class InterstitialLoader {

    public interface AdCallback extends AdLoader.Callback {
        void onResult(boolean shown, boolean networkError);
    }

    public final Activity activity;
    public AdCallback callback;

    public InterstitialLoader(Activity activity) {
        this.activity = activity;
    }

    // Consent is checked again first; a consent error comes back through AdEventForwarder.
    public void loadInterstitial(AdCallback callback) {
        this.callback = callback;
        if (!ConnectivityReceiver.isNetworkConnected(activity)) {
            finish(false, true);
            return;
        }
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(activity);
        consent.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), () -> {
            if (consent.canRequestAds()) load();
            else finish(false, false);
        }, new AdEventForwarder(this));
    }

    public static void handleError(InterstitialLoader loader, FormError error) {
        loader.finish(false, false);
    }

    private void load() {
        InterstitialAd.load(activity, activity.getString(AppStrings.interstitialAdUnitId), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish(true, false);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                finish(false, false);
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        finish(false, false);
                    }
                });
    }

    private void finish(boolean shown, boolean networkError) {
        activity.runOnUiThread(new ListenerRunnable(callback));
        callback.onResult(shown, networkError);
    }
}
