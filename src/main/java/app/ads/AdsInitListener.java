/*
 * Receives the completion callback of MobileAds.initialize, which AdsHelper.initializeAds
 * registers, and passes the initialization status on to AdsHelper.initialize.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        
        AdsHelper.initialize(initializationStatus);
    }
}
