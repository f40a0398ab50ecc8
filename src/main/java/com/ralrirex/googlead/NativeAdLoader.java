package com.ralrirex.googlead;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.ads.AdPreferences;

/**
 * Keeps one native ad loaded ahead for the app's GoogleNativeAdViews. Each ad goes to one view and
 * the next is loaded; views that ask while a load runs wait for it, and collapse when no ad comes.
 */
public class NativeAdLoader {
    public final Context context;
    public final AdPreferences adPrefs;
    public final String adUnitId;
    public NativeAd nativeAd;
    public boolean loading;
    public final ArrayList<GoogleNativeAdView> waitingViews = new ArrayList<>();

    public NativeAdLoader(Context context, AdPreferences adPrefs, String adUnitId) {
        this.context = context;
        this.adPrefs = adPrefs;
        this.adUnitId = adUnitId;
    }

    // Premium users load nothing.
    public void startLoad() {
        if (loading || nativeAd != null || adPrefs.isPremiumUser()) return;
        loading = true;
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(ad -> {
                    loading = false;
                    nativeAd = ad;
                    if (!waitingViews.isEmpty()) showAd(waitingViews.remove(0));
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                        for (GoogleNativeAdView view : waitingViews) view.collapse();
                        waitingViews.clear();
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    public void showAd(GoogleNativeAdView view) {
        if (nativeAd == null) {
            waitingViews.add(view);
            startLoad();
            return;
        }
        NativeAd ad = nativeAd;
        nativeAd = null;
        view.populateNativeAdView(ad);
        startLoad();
    }

    // Drops the ad held and the views waiting; with reload (consent to ads) a fresh one is loaded.
    public void clearAd(boolean reload) {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        waitingViews.clear();
        if (reload) startLoad();
    }
}
