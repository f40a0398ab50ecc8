package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** The banner in a screen's ad container; the container closes when no ad comes or the user is premium. */
public final class BannerAds {

    public static void loadBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(AppStrings.bannerAdUnitId));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                close(container);
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Called on each resume: a user who has bought premium meanwhile loses the banner.
    public static void clearBanner(Activity activity, FrameLayout container) {
        if (new AdPreferences(activity).isPremiumUser()) close(container);
    }

    private static void close(FrameLayout container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
