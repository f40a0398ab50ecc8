package app.ads;

import com.continuum.pdf.camera.scanner.R;

/** The ad unit ids, as string resources. */
public final class AppStrings {
    public static final int adUnitId = R.string.native_ad_unit_id;
    public static final int interstitialAdUnitId = R.string.interstitial_ad_unit_id;
    public static final int bannerAdUnitId = R.string.banner_ad_unit_id;
    public static final int appOpenAdUnitId = R.string.app_open_ad_unit_id;
}
