// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served): every load here ends in NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }

    // The answer every stand-in load gives, on the main thread a moment later, as the real SDK answers.
    public static void postNoFill(java.util.function.Consumer<LoadAdError> callback) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> callback.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
