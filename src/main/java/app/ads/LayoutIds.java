package app.ads;

import com.continuum.pdf.camera.scanner.R;

/** The native ad layouts: the ad itself and the placeholders shown while it loads (types 1, 2 and 3). */
public final class LayoutIds {
    public static final int nativeAd = R.layout.ad_native;
    public static final int smallAds = R.layout.ad_placeholder_small;
    public static final int adImage = R.layout.ad_placeholder_image;
    public static final int adNonImage = R.layout.ad_placeholder_non_image;
}
