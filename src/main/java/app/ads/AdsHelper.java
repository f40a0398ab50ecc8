/*
 * Starts Google Mobile Ads initialization and converts dp sizes to pixels. When initialization
 * completes, AdsInitListener passes the status to initialize, which hands it on to configure.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class AdsHelper {
    
    public static int scale = 4;

    public static int dpToPx(final int dp)
    {
    	// Scales by the system display density and truncates, so 10 dp at density 2.75 gives 27
    	// px.
    	return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void configure(final InitializationStatus initializationStatus) {
        // Nothing is configured here.
    }
    
    public static void initialize(InitializationStatus initializationStatus) {
    	configure(initializationStatus);
    }

    public static void initializeAds(final Context context) {
        MobileAds.initialize(context, new AdsInitListener());
    }
}
