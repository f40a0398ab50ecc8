package com.myapp.pdfscanner.googlead;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdPreferences;
import app.ads.AppStrings;

/**
 * Shows an app-open ad when a free user comes back to the app. Screens that send the user to
 * another app for a moment (share, camera, mail) set skipNextShow or skipNextAd first, so that
 * return shows no ad.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean skipNextShow, skipNextAd;

    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean loading, inBackground;
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (loading || appOpenAd != null || new AdPreferences(application).isPremiumUser()) return;
        loading = true;
        AppOpenAd.load(application, application.getString(AppStrings.appOpenAdUnitId), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        loading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loading = false;
                    }
                });
    }

    public void showAd(Activity activity) {
        if (appOpenAd == null || new AdPreferences(activity).isPremiumUser()) {
            loadAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                loadAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ > 0 || !inBackground) return;
        inBackground = false;
        if (skipNextShow || skipNextAd) {
            skipNextShow = skipNextAd = false;
        } else {
            showAd(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) inBackground = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityResumed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
}
