package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The splash interstitial. onLoaded runs once the load has ended, whether an ad came or not; showAd
 * then shows it, or goes straight on when there is none.
 */
public class AdLoader {

    public interface Callback {
        void onComplete();
    }

    public final Activity activity;
    public final Runnable onLoaded;
    public InterstitialAd interstitialAd;

    public AdLoader(Activity activity, Runnable onLoaded) {
        this.activity = activity;
        this.onLoaded = onLoaded;
    }

    public void loadAd() {
        InterstitialAd.load(activity, activity.getString(AppStrings.interstitialAdUnitId), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        onLoaded.run();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        onLoaded.run();
                    }
                });
    }

    // next runs when the ad closes or cannot be shown, or at once when no ad was loaded.
    public void showAd(Activity activity, Runnable next) {
        if (interstitialAd == null) {
            next.run();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                next.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                next.run();
            }
        });
        interstitialAd.show(activity);
    }

    public void release() {
        interstitialAd = null;
    }
}
