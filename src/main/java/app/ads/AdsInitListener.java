package app.ads;

import initialization.InitListener;
import initialization.InitializationStatus;

public final class AdsInitListener implements InitListener {

    @Override
    public final void onInitComplete(final InitializationStatus initializationStatus) {
        
        // Passes the status to AdsHelper, whose configure currently does nothing.
        AdsHelper.initialize(initializationStatus);
    }
}
