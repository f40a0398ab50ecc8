package app.ads;

import com.continuum.pdf.camera.scanner.R;

/** The views of the native ad layout. */
public final class ViewIds {
    public static final int headline = R.id.ad_headline;
    public static final int body = R.id.ad_body;
    public static final int callToAction = R.id.ad_call_to_action;
    public static final int icon = R.id.ad_app_icon;
    public static final int starRating = R.id.ad_stars;
    public static final int advertiser = R.id.ad_advertiser;
    public static final int media = R.id.ad_media;
    public static final int adHiddenView = R.id.ad_hidden_view;
    // The same views under the names populateNativeAdView uses.
    public static final int adHeadline = headline;
    public static final int adBody = body;
    public static final int adCallToAction = callToAction;
    public static final int adIcon = icon;
    public static final int adStars = starRating;
    public static final int adAdvertiser = advertiser;
}
