/*
 * Runs the splash screen: it keeps the window full screen, gathers ad consent, may show a splash
 * ad, and then opens the next screen through navigateNext. Premium users and offline starts skip
 * consent and ads and go straight on. Online non-premium starts ask the User Messaging Platform
 * for consent; success, failure, the form result and exceptions each end in initAds or
 * navigateNext. initAds is guarded by adRequested, so the several paths that reach it load only
 * one ad, whose display callback then navigates.
 */
package com.myapp.pdfscanner.activity.splashactivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.continuum.pdf.camera.scanner.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.myapp.pdfscanner.activity.language.LanguagesListActivity;
import com.myapp.pdfscanner.activity.migration.MigrationActivity;
import com.myapp.pdfscanner.activity.notegroup.HomeActivity;
import com.myapp.pdfscanner.googlead.AppOpenManager;
import com.myapp.pdfscanner.main.App;

import app.scan.PrefsStore;
import app.ads.AdLoader;
import app.ads.AdPreferences;
import app.config.AppConstants;

import java.util.concurrent.atomic.AtomicBoolean;

public class FirstActivity extends AppCompatActivity {
    public PrefsStore prefs;
    public AdLoader splashMaxAd;
    public boolean hasStarted = false;
    public LottieAnimationView splashAnimation;
    public ConsentInformation consentInformation;
    public AppOpenManager appOpenManager;

    public int duration = 500;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(1);
    }

    @Override
    public void onBackPressed() {
        // finish alone would leave the process running; System.exit(0) ends it as well.
        finish();
        System.exit(0);
    }

    /**
     * Only drives the animation: it starts it when online or jumps to frame 299 when offline, then
     * sleeps 5000 or 1000 ms; navigation does not wait on this thread.
     */
    public class SplashDelayThread extends Thread {
        @Override
        public void run() {
            try {
                if(AppConstants.isOnline(FirstActivity.this)){
                    // View calls are posted to the main looper because this runs off the UI
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            getSplashAnimation(FirstActivity.this).playAnimation();
                        }
                    });

                    Thread.sleep(5000);

                }else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            getSplashAnimation(FirstActivity.this).setFrame(299);
                        }
                    });
                    Thread.sleep(1000);
                }
            }catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    public static LottieAnimationView getSplashAnimation(FirstActivity FirstActivity) {
        return FirstActivity.splashAnimation;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView( R.layout.play_screen);
        hideSystemUi();
        // Whenever the system bars come back, the listener hides them again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onSystemUiVisibilityChanged);
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().setFlags(512, 512);
            getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
        }
         prefs=new PrefsStore(this);
         // Each cold start resets "last_parent_folder_id" to 0.
         prefs.setInt("last_parent_folder_id",0);
         onboardingState =new AdPreferences(this);
         splashAnimation = findViewById(R.id.lottiAnimView);
        SplashDelayThread delayThread=new SplashDelayThread();
        delayThread.start();
        // Premium and offline starts call initComponents themselves because initAds, which
        // normally does it, is not reached.
        if(!onboardingState.isPremiumUser()){

            if(AppConstants.isOnline(this)) {
                requestConsent();
            }else {
                ((App) FirstActivity.this.getApplicationContext()).initComponents();

                navigateNext();
            }
        }else {
            ((App) FirstActivity.this.getApplicationContext()).initComponents();


            navigateNext();
        }

    }

    private void onSystemUiVisibilityChanged(int visibility) {
        // A reported visibility with bit 4 clear triggers a fresh hide.
        if ((visibility & 4) == 0) {
            hideSystemUi();
        }
    }

    public final void requestConsent() {
        try {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The failure callback logs a warning and continues as after the form.
        consentInformation.requestConsentInfoUpdate(this, params, this::showConsentForm,this::onConsentInfoUpdated );
        // canRequestAds is also checked straight away, so ads can start before the update
        // completes; any exception from the request goes to initAds too.
        if(consentInformation.canRequestAds())initAds();
        }catch (Exception e){
            initAds();
        }


    }

    private void showConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::onConsentInfoUpdated);
    }

    private void onConsentInfoUpdated(FormError error) {
        if (error != null) {
            Log.w("TAG", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        // Without permission to request ads, no ad is loaded and the app moves on at once.
        if (consentInformation.canRequestAds()) {
            initAds();
        } else {
            navigateNext();
        }
    }

    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    public final void initAds() {
        // getAndSet lets only the first caller through, since requestConsent and
        // onConsentInfoUpdated can both reach here in one start.
        if (adRequested.getAndSet(true)) return;
        ((App) FirstActivity.this.getApplicationContext()).initComponents();
        appOpenManager = ((App) FirstActivity.this.getApplicationContext()).getAppOpenManager();
        // The loader calls showSplashAd back, which then passes navigateNext as the completion of
        // showing the ad.
        splashMaxAd = new AdLoader(this, this::showSplashAd);
        splashMaxAd.loadAd();
    }

    private void showSplashAd() {
        // A released loader skips straight to navigation.
        if (splashMaxAd != null) {
            splashMaxAd.showAd(FirstActivity.this, FirstActivity.this::navigateNext);
        } else {
            navigateNext();
        }
    }

    public void releaseSplashAd() {
        // The field is nulled after release, so a second call does nothing.
        if (splashMaxAd != null) {
            splashMaxAd.release();
            splashMaxAd = null;
        }
    }
        public final void hideSystemUi() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            getWindow().getDecorView().setSystemUiVisibility(4871);
        }

    public AdPreferences onboardingState;

    public final void navigateNext() {
        // A first run opens the language list, flagged as not coming from settings.
        if (prefs.isFirstTime())
        {
            Intent intent=new Intent(this, LanguagesListActivity.class);
            intent.putExtra("isFromSetting",false);
            startActivity(intent);

        } else {
            // An install from before the storage migration has never had "migration" cleared (Home
            // clears it on the first start): it migrates first, and MigrationActivity opens Home.
            startActivity(new Intent(this, prefs.getBoolean("migration", true) ? MigrationActivity.class : HomeActivity.class));
        }
        // The ad loader is released and the splash finished on every path, which also removes it
        // from the back stack.
        releaseSplashAd();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
