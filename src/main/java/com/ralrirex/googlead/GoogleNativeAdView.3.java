package com.ralrirex.googlead;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.ads.LayoutIds;
import app.ads.ViewIds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Hosts one inflated Google native ad view. Set the height, margin and colour fields before
 * calling populateNativeAdView, because they are read only while it builds the ad.
 */
public class GoogleNativeAdView extends RelativeLayout  {

    public NativeAdLoader adController;
    /**
     * Read once per populateNativeAdView call and copied into a local, so replacing it mid-call
     * has no effect on that call.
     */
    public AdActionListener listener;

    /**
     * Height of the ad view in pixels, passed straight to the layout params; the width always
     * matches the parent.
     */
    public int height;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    /**
     * A colour resource id, not an ARGB value. It goes through getResources().getColor(), so an id
     * that does not resolve throws Resources.NotFoundException.
     */
    public int adsBackgroundColor;


    /**
     * Callback run once the ad has been bound and added, and only when a listener is set.
     */
    public interface AdActionListener
    {
        void onAction();
    }


    // Inflates the native ad layout, binds the ad's assets to it and adds it to this view.
    public void populateNativeAdView(NativeAd nativeAd){

        // Every local starts as null and is filled by one step. A step that dereferences a local
        // must be reached after the step that assigns it, or it throws a NullPointerException.
        NativeAdView nativeAdView = null;
        PorterDuffColorFilter colorFilter = null;
        RelativeLayout.LayoutParams layoutParams = null;
        View hiddenView = null;
        View callToActionView = null;
        ImageView iconView = null;
        View headlineView = null;
        View starRatingView = null;
        View bodyView = null;
        NativeAd.Image icon = null;
        Drawable iconDrawable = null;
        AdActionListener actionListener = null;

        // The hash of the current state string selects the next step.
        String state = "\u06e0\u06d6\u06ec\u06e1\u06ec\u06e8\u06d8\u06eb\u06d9\u06dc\u06eb\u06eb\u06d6\u06e6\u06ec\u06e7\u06d8\u06dc";

        // Each case does one action, picks the next state and continues. Only the case that
        // returns ends the method.
        outer:
        while (true){
            // The case labels are the hash of each state string XORed with these two constants.
            // Changing a state string or either constant means recomputing every label that
            // depends on it.
            steps:
            switch (state.hashCode() ^ 406 ^ 0x48ad964c){

                case -2139471066:
                    // Clears the body view's background so the container's tinted background shows
                    // through.
                    bodyView.setBackground(null);
                    state = "\u06da\u06e0\u06e6\u06d8\u06db\u06e7\u06e7\u06e2\u06e4\u06dc\u06e0\u06e4\u06e2\u06e0\u06e4\u06d6\u06d8\u06da\u06eb\u06d8\u06d8";
                    continue;

                case -2095226826:
                    state = "\u06e2\u06d9\u06e5\u06d6\u06e8\u06dc\u06e8\u06d8\u06e2\u06eb\u06d9\u06e8\u06d8\u06e8\u06eb\u06e8\u06d8\u06dc\u06d9\u06e6";
                    continue;

                case -2007729200: {
                    // Local sub-machine that tests the icon drawable, then hands a new state to
                    // the outer loop.
                    String innerState = "\u06e6\u06d9\u06e2\u06e7\u06e2\u06d6\u06d8\u06e8\u06e6\u06df\u06d8\u06eb\u06e1\u06e2\u06d9\u06d9\u06da\u06da\u06d8\u06dc\u06e5\u06e5\u06dc\u06db\u06ec\u06e2\u06e7";
                    while (true) {
                        switch (innerState.hashCode() ^ 0xa2b463e6) {
                            case -1225713943:
                                state = "\u06d7\u06eb\u06e8\u06ec\u06d9\u06eb\u06e7\u06e8\u06e8\u06d8\u06e4\u06d7\u06e8\u06e8\u06e8\u06e7\u06d8\u06d9\u06df\u06e6\u06d8\u06d7\u06d8\u06df\u06dc\u06d8\u06e4\u06e8\u06da\u06d6\u06d8";
                                continue outer;
                            case -1189985373:
                                // A null drawable takes the other branch, so the icon image is set
                                // only from a non-null drawable.
                                if (iconDrawable != null) {
                                    innerState = "\u06d6\u06dc\u06d6\u06d6\u06ec\u06e8\u06df\u06eb\u06e6\u06e0\u06dc\u06d8\u06e6\u06d7\u06e4\u06e1\u06d9\u06e1\u06d8\u06e6\u06e2\u06d9\u06d9\u06e1\u06e8\u06dc\u06ec\u06d8";
                                } else {
                                    innerState = "\u06e1\u06d6\u06d6\u06d8\u06e8\u06db\u06d7\u06eb\u06d9\u06e5\u06e4\u06e1\u06e8\u06e1\u06e0\u06d7";
                                }
                                continue;
                            case 273289249:
                                innerState = "\u06e5\u06d8\u06e2\u06d9\u06e0\u06d8\u06d8\u06ec\u06e2\u06e5\u06da\u06e5\u06e7\u06e6\u06d6\u06ec\u06d9\u06e2\u06e8\u06df\u06e1\u06d7";
                                continue;
                            case 1218079217:
                                state = "\u06da\u06dc\u06da\u06e7\u06ec\u06e8\u06d8\u06da\u06ec\u06d8\u06e2\u06df\u06eb\u06e1\u06e6\u06e0\u06d6\u06e0\u06e7\u06d7\u06d7\u06d8\u06d9\u06dc\u06e0";
                                continue outer;
                            // An inner state that matches no label loops again unchanged, so every
                            // inner state must map to a label.
                            default:
                                continue;
                        }
                    }
                }

                case -1903043768:
                    // Hands the ad to the container view, which then serves the asset views
                    // registered on it.
                    nativeAdView.setNativeAd(nativeAd);
                    state = "\u06e6\u06eb\u06da\u06d9\u06d8\u06e8\u06e5\u06e0\u06d9\u06e4\u06e8\u06d6\u06e4\u06e7\u06dc\u06d8\u06df\u06d6\u06eb\u06e6\u06e2\u06dc\u06d9\u06e7\u06db";
                    continue;

                // Both labels lead to the same next state, so they are one step.
                case -1871160130:
                case 1400986411:
                    state = "\u06e0\u06e2\u06da\u06e0\u06ec\u06e2\u06d8\u06da\u06e8\u06d8\u06db\u06e1\u06e7\u06e7\u06df\u06eb\u06e0\u06e1\u06e1\u06e0\u06e4\u06e4";
                    continue;

                case -1854913729:
                    // SRC_IN keeps the background drawable's own shape and alpha and replaces its
                    // colour with the resolved colour.
                    colorFilter =
                    new PorterDuffColorFilter(
                    getResources().getColor(adsBackgroundColor)
                    , PorterDuff.Mode.SRC_IN);

                    state = "\u06e6\u06e5\u06e8\u06d8\u06e7\u06ec\u06e5\u06e0\u06e8\u06e8\u06e7\u06d8\u06ec\u06e4\u06dc\u06d8\u06e6\u06e0\u06d8\u06d8\u06e4\u06ec\u06df\u06da\u06da\u06e2\u06d9\u06d9\u06ec";
                    continue;

                case -1827066667:
                    // The only normal exit from the loop.
                    return;

                case -1803267166:
                    bodyView = nativeAdView.findViewById(ViewIds.adBody);
                    state = "\u06da\u06d9\u06e5\u06d9\u06d6\u06dc\u06e0\u06db\u06dc\u06e2\u06e6\u06d8\u06d9\u06db\u06d8\u06e4\u06e4\u06db\u06d9\u06dc\u06e1\u06dc\u06da\u06e6\u06d8\u06db\u06e7\u06e5\u06d8";
                    continue;

                case -1794602115:
                    // INVISIBLE rather than GONE, so a missing body keeps its space and the layout
                    // does not shift.
                    nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                    state = "\u06d9\u06df\u06e1\u06d8\u06df\u06e0\u06d6\u06db\u06e6\u06d8\u06d8\u06d8\u06db\u06ec\u06e8\u06e8\u06e7\u06d9\u06da\u06eb\u06df\u06d6\u06e5\u06d8\u06e6\u06ec\u06e4";
                    continue;

                case -1735369674:
                    // The cast requires the layout's adIcon view to be an ImageView, or a
                    // ClassCastException is thrown.
                    iconView = ((ImageView) nativeAdView.findViewById(
                    ViewIds.adIcon
                    ));
                    state = "\u06e0\u06e0\u06d9\u06e5\u06eb\u06e6\u06d8\u06db\u06e7\u06da\u06eb\u06db\u06d8\u06d8\u06e2\u06e4\u06d8\u06d8\u06e1\u06e0\u06dc\u06d8";
                    continue;

                case -1735105227:
                    // A new LayoutParams object on each call, so margins from an earlier call
                    // never carry over.
                    layoutParams = new
                    RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    height);
                    state = "\u06da\u06e8\u06e1\u06d8\u06d9\u06df\u06e7\u06db\u06e2\u06d6\u06d7\u06eb\u06d6\u06d9\u06d7\u06db\u06dc\u06db\u06e1\u06d8\u06ec\u06e1\u06e0\u06da\u06ec\u06e0";
                    continue;

                case -1460138928:
                    // Clears the icon view's background so only the ad's image shows.
                    iconView.setBackground(null);
                    state = "\u06e1\u06d6\u06e1\u06e4\u06e7\u06eb\u06db\u06dc\u06d8\u06e4\u06d6\u06d7\u06da\u06db\u06ec";
                    continue;

                case -1401694934:
                    // Runs after the icon null check. getIcon() can return null when the ad has no
                    // icon, and this call would then throw.
                    iconDrawable = icon.getDrawable();
                    state = "\u06db\u06db\u06e6\u06d9\u06d9\u06e0\u06db\u06db\u06e0\u06eb\u06e1\u06e5\u06d9\u06ec\u06dc\u06d8\u06d8\u06db\u06e5";
                    continue;

                case -1381037556: {
                    // Sub-machine that tests whether the ad has an icon and passes the outcome to
                    // the outer loop through two different states.
                    String innerState = "\u06db\u06d9\u06d7\u06e1\u06e8\u06e1\u06ec\u06e2\u06da\u06db\u06db\u06e0\u06db\u06e7\u06e8\u06d8\u06eb\u06e8\u06df\u06d6\u06d7\u06e2\u06e2\u06e8\u06e0";
                    while (true) {
                        switch (innerState.hashCode() ^ 0x21632e7a) {
                            case -1462517512:
                                if (icon != null) {
                                    innerState = "\u06db\u06eb\u06e1\u06d8\u06d9\u06d8\u06d7\u06e1\u06e4\u06e4\u06db\u06dc\u06df\u06e2\u06d6\u06e5\u06d8\u06dc\u06da\u06e6\u06d8\u06d8\u06dc\u06db\u06ec\u06db";
                                } else {
                                    innerState = "\u06e8\u06e8\u06e7\u06db\u06d7\u06da\u06e0\u06da\u06d9\u06db\u06d7\u06e2\u06e1\u06e5\u06d6\u06d8\u06e2\u06e1\u06ec\u06e5\u06db\u06d9\u06d6\u06dc\u06e1";
                                }
                                continue;
                            case 887961422:
                                state = "\u06ec\u06dc\u06e7\u06d8\u06db\u06d7\u06df\u06e6\u06d8\u06e2\u06e1\u06e4\u06e8\u06d8\u06dc\u06e4\u06d9\u06db\u06d8\u06e7\u06d8\u06e6\u06ec\u06d6\u06d9\u06db\u06dc\u06d8";
                                continue outer;
                            case 1113436699:
                                state = "\u06e6\u06df\u06e5\u06d8\u06d8\u06e5\u06d6\u06d6\u06d9\u06e5\u06d8\u06d6\u06d7\u06e2\u06d9\u06df\u06ec\u06eb\u06e4\u06d9\u06d6\u06da\u06d8\u06d8\u06e8\u06e4\u06e2";
                                continue outer;
                            case 1742242587:
                                innerState = "\u06eb\u06da\u06e1\u06d8\u06df\u06df\u06e4\u06d6\u06d6\u06da\u06e6\u06db\u06e4\u06d8\u06e2\u06da\u06e2\u06d6\u06e7\u06d8\u06e7\u06d8\u06e5\u06e2\u06d7\u06db";
                                continue;
                            default:
                                continue;
                        }
                    }
                }

                case -1356575336: {
                    // Sub-machine that tests the ad argument itself. The 1287123396 label leaves
                    // the outer switch through the break and the fixed state after it.
                    String innerState = "\u06dc\u06df\u06d6\u06d8\u06df\u06d8\u06da\u06e1\u06db\u06d6\u06e8\u06df\u06eb\u06db\u06db\u06db\u06e8\u06d8\u06db\u06da\u06d6\u06d6\u06d8\u06d8\u06e8\u06e6\u06d8\u06dc\u06da\u06d9";
                    while (true) {
                        switch (innerState.hashCode() ^ 0x3d69126f) {
                            case -1242411747:
                                state = "\u06e4\u06dc\u06e1\u06d8\u06e7\u06ec\u06e6\u06d8\u06eb\u06e1\u06e4\u06e8\u06e6\u06e4\u06d9\u06e5\u06e1\u06da\u06dc\u06e8\u06da\u06dc\u06d8";
                                continue outer;
                            case 935206937:
                                innerState = "\u06df\u06e6\u06d9\u06e1\u06ec\u06e2\u06e5\u06e0\u06ec\u06db\u06db\u06e8\u06d7\u06dc\u06db\u06e8\u06d6\u06d8\u06d8\u06da\u06d8\u06e8\u06d8\u06da\u06da\u06dc\u06d8";
                                continue;
                            case 1207847960:
                                // A null ad takes its own branch, so no asset on it is read.
                                if (nativeAd != null) {
                                    innerState = "\u06e7\u06e6\u06d8\u06d8\u06ec\u06ec\u06e8\u06e4\u06db\u06e1\u06d8\u06e8\u06e2\u06e1\u06d8\u06e5\u06da\u06dc\u06d8\u06e6\u06e6\u06df\u06ec\u06ec\u06e5\u06d8\u06e8\u06db\u06d6\u06d8\u06e4\u06da\u06da";
                                } else {
                                    innerState = "\u06dc\u06d7\u06d8\u06d8\u06e6\u06e6\u06d8\u06e1\u06e4\u06d7\u06db\u06e4\u06e5\u06e2\u06d6\u06d8\u06df\u06eb\u06d8\u06d8";
                                }
                                continue;
                            case 1287123396:
                                break steps;
                            default:
                                continue;
                        }
                    }
                }

                case -1343182099:
                    // Shown only when the ad carries a rating.
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                    state = "\u06e7\u06d6\u06e1\u06d8\u06eb\u06e2\u06e6\u06e2\u06e4\u06e1\u06d8\u06ec\u06e0\u06e5\u06dc\u06e0\u06db\u06d9\u06e1\u06e6\u06d8\u06dc\u06e0\u06e5\u06d9\u06eb\u06e8\u06d8";
                    continue;

                case -1277184254:
                    ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    state = "\u06e5\u06d9\u06e5\u06e8\u06e1\u06e1\u06eb\u06db\u06df\u06d6\u06db\u06dc\u06d7\u06e0\u06da";
                    continue;

                case -1276313079:
                    // The headline view is registered on the container, so the SDK treats it as an
                    // ad asset.
                    nativeAdView.setHeadlineView(headlineView);
                    state = "\u06dc\u06e2\u06d6\u06d8\u06da\u06e1\u06d8\u06e4\u06da\u06e5\u06d8\u06ec\u06da\u06da\u06d9\u06e4\u06ec\u06e6\u06dc\u06dc\u06d8";
                    continue;

                case -1172477643:
                    // Hidden but still laid out when the ad has no advertiser text.
                    nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    state = "\u06d7\u06e0\u06e6\u06e7\u06eb\u06dc\u06e4\u06e5\u06ec\u06e6\u06e5\u06dc\u06d8\u06e6\u06e2\u06ec\u06e5\u06e2\u06dc\u06d8\u06e4\u06dc\u06d9\u06db\u06d8\u06e8\u06d8\u06e8\u06ec\u06d7";
                    continue;

                case -1153553296: {
                    // Sub-machine that chooses between showing a rating and hiding the star view.
                    String innerState = "\u06e4\u06da\u06e6\u06e2\u06eb\u06e5\u06db\u06d9\u06db\u06dc\u06e4\u06dc\u06eb\u06e0\u06d8\u06ec\u06d7\u06db";
                    while (true) {
                        switch (innerState.hashCode() ^ 0x51c47adb) {
                            case -2106511926:
                                state = "\u06e0\u06da\u06eb\u06db\u06d6\u06d6\u06e6\u06e6\u06ec\u06e5\u06e4\u06eb\u06d7\u06e2\u06e7\u06da\u06e5\u06e1\u06d8\u06e2\u06d6\u06d7\u06e7\u06d9\u06e6\u06ec\u06ec\u06e5";
                                continue outer;
                            case -1951809221:
                                innerState = "\u06d8\u06e4\u06e5\u06d8\u06e1\u06e8\u06dc\u06d8\u06e5\u06eb\u06d9\u06d9\u06e6\u06d9\u06e7\u06d6\u06db";
                                continue;
                            case -557839413:
                                // getStarRating() returns a boxed Double that is null when the ad
                                // has no rating. The unboxing in the RatingBar step depends on
                                // this check.
                                if (nativeAd.getStarRating() == null) {
                                    innerState = "\u06d7\u06d9\u06e6\u06d8\u06e2\u06e6\u06e1\u06d7\u06d7\u06e5\u06d9\u06db\u06e2\u06e4\u06d9\u06d8\u06e6\u06d6\u06eb\u06e1\u06ec\u06dc\u06e5\u06e8\u06d8";
                                } else {
                                    innerState = "\u06d9\u06ec\u06ec\u06da\u06e1\u06d9\u06d8\u06da\u06e7\u06e4\u06e4\u06ec\u06e1\u06db\u06dc\u06d9\u06d8\u06e6\u06df\u06d7\u06e5\u06e5\u06dc\u06d8\u06d6\u06d9\u06da";
                                }
                                continue;
                            case -546936635:
                                state = "\u06e1\u06db\u06ec\u06db\u06df\u06dc\u06d8\u06d8\u06e0\u06e0\u06d9\u06eb\u06e2\u06e6\u06dc\u06e6\u06db\u06e7\u06d9\u06eb\u06d8\u06d8\u06d6\u06e0\u06eb\u06e1\u06e5\u06df";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }

                case -1142875205:
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(iconDrawable);
                    state = "\u06d7\u06e7\u06d8\u06d8\u06e2\u06d6\u06d6\u06d8\u06e6\u06dc\u06eb\u06d7\u06eb\u06d6\u06ec\u06e0\u06e2\u06e2\u06d7\u06e1\u06d8\u06e5\u06d8\u06e1\u06da\u06e4";
                    continue;

                case -953736865:
                    // Clears the headline view's background so the tinted container shows behind
                    // the text.
                    headlineView.setBackground(null);
                    state = "\u06dc\u06d7\u06e1\u06d8\u06da\u06e1\u06dc\u06d8\u06ec\u06e5\u06da\u06e0\u06db\u06e5\u06e8\u06eb\u06d8\u06ec\u06d6\u06d8\u06e2\u06e5\u06e5\u06d6\u06e4\u06da\u06db\u06e6\u06df";
                    continue;

                case -467068413:
                    // The looked-up view is registered as the star rating view and is later cast
                    // to RatingBar, so adStars must be a RatingBar.
                    starRatingView = nativeAdView.findViewById(
                    ViewIds.adStars);

                    state = "\u06e6\u06e5\u06ec\u06e0\u06e0\u06d9\u06e0\u06e8\u06e7\u06e6\u06df\u06e4\u06e6\u06d8\u06dc\u06e8\u06e5\u06e6\u06d8\u06e6\u06d8\u06e8\u06e4\u06d9";
                    continue;

                case -429162086:
                    layoutParams.bottomMargin = bottomMargin;
                    state = "\u06d7\u06ec\u06e6\u06d8\u06d8\u06e5\u06e6\u06d8\u06dc\u06eb\u06db\u06da\u06e7\u06da\u06df\u06e0\u06e8\u06eb\u06ec\u06db";
                    continue;

                case -396821993:
                    callToActionView = nativeAdView.findViewById(
                    ViewIds.adCallToAction);

                    state = "\u06eb\u06e7\u06e5\u06d8\u06e0\u06dc\u06e5\u06dc\u06e1\u06e8\u06d8\u06e0\u06d8\u06e1\u06d8\u06dc\u06e5\u06e1\u06d8\u06e6\u06d8\u06db\u06d6\u06e4\u06d9";
                    continue;

                case -378606987:
                    // Inflated with attachToRoot false, so the view is not yet a child. It is
                    // added later with the margin-bearing layout params built here.
                    nativeAdView = (NativeAdView)
                    LayoutInflater.from(getContext()).inflate(
                    LayoutIds.nativeAd
                    , this, false);

                    state = "\u06e7\u06df\u06e2\u06d7\u06d7\u06e5\u06e6\u06df\u06d6\u06e6\u06e1\u06d6\u06d8\u06e6\u06e0\u06dc\u06d8\u06ec\u06e1\u06e5\u06ec\u06e6\u06e5\u06e0\u06d6\u06dc\u06d8\u06db\u06db\u06e7";
                    continue;

                case -359564215:
                    // The inflated layout must declare a background, since getBackground() is
                    // dereferenced without a check.
                    nativeAdView.getBackground().setColorFilter(colorFilter);
                    state = "\u06e7\u06eb\u06d8\u06e5\u06d7\u06e7\u06db\u06e0\u06da\u06dc\u06e1\u06df\u06db\u06e4\u06d8\u06e6\u06e4\u06d6\u06dc\u06e4\u06e6";
                    continue;

                case -319674144:
                    // Adds the ad only after the earlier views have been removed, so this layout
                    // holds at most the ad added by the current call.
                    addView(nativeAdView, layoutParams);
                    state = "\u06e8\u06ec\u06d8\u06d8\u06dc\u06e2\u06e8\u06d9\u06db\u06d8\u06d8\u06e7\u06df\u06d8\u06e4\u06ec\u06e2\u06e7\u06db\u06e8\u06e7\u06df\u06e0";
                    continue;

                case -298283575: {
                    // Sub-machine that tests the listener snapshot. The -1057785519 label leaves
                    // the switch through the break below the loop.
                    String innerState = "\u06d7\u06e2\u06e1\u06eb\u06eb\u06e7\u06e1\u06e7\u06e7\u06eb\u06d7\u06eb\u06d9\u06d6\u06e6\u06e0\u06e7\u06e4\u06db\u06e7\u06e2";
                    while (true) {
                        switch (innerState.hashCode() ^ 0xdf0e21e4) {
                            case -2119797571:
                                state = "\u06e0\u06e4\u06e5\u06d8\u06d7\u06df\u06d8\u06dc\u06dc\u06d6\u06d8\u06d8\u06d8\u06e1\u06d8\u06e5";
                                continue outer;
                            case -1057785519:
                                break steps;
                            case 1529795607:
                                // A null listener skips the callback entirely.
                                if (actionListener != null) {
                                    innerState = "\u06ec\u06e0\u06d9\u06e5\u06da\u06e5\u06d8\u06e5\u06eb\u06e6\u06d8\u06df\u06e2\u06dc\u06d8\u06df\u06da\u06dc\u06d8";
                                } else {
                                    innerState = "\u06d9\u06d7\u06e6\u06d8\u06e8\u06e1\u06e5\u06df\u06e6\u06d8\u06d8\u06ec\u06ec\u06dc\u06e8\u06e6\u06d8\u06d8\u06e6\u06da\u06e0";
                                }
                                continue;
                            case 1697822911:
                                innerState = "\u06d8\u06e8\u06da\u06d8\u06d8\u06e4\u06d7\u06df\u06e5\u06d8\u06e4\u06ec\u06e6\u06eb\u06ec\u06da\u06ec\u06e0\u06e0\u06dc\u06e7\u06e0";
                                continue;
                            default:
                                continue;
                        }
                    }
                }

                case -267516341:
                    ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    state = "\u06e6\u06da\u06d6\u06d8\u06e0\u06eb\u06d8\u06d8\u06df\u06e5\u06eb\u06d6\u06eb\u06e5\u06d8\u06d7\u06e0\u06da\u06e4\u06dc\u06da\u06e7\u06eb\u06e8\u06d6\u06d6\u06d6\u06e7\u06eb\u06d7";
                    continue;

                case -241581955:
                    // Margins are copied one by one from the public fields into the fresh params.
                    layoutParams.leftMargin = leftMargin;
                    state = "\u06d8\u06d8\u06d6\u06d8\u06e1\u06d8\u06e5\u06d8\u06e5\u06e1\u06e0\u06eb\u06e7\u06e8\u06d9\u06da\u06e0\u06eb\u06e8\u06e6\u06e5\u06e5\u06e2\u06da\u06dc\u06d6";
                    continue;

                case -114594085:
                    nativeAdView.setIconView(iconView);
                    state = "\u06db\u06df\u06df\u06e6\u06da\u06d7\u06d9\u06e2\u06e6\u06db\u06e7\u06e6\u06eb\u06db\u06dc\u06e0\u06e4";
                    continue;

                case 73646089:
                    // Fires after the ad view has been bound and added. Its next state matches the
                    // one set after the break, so both paths end the same way.
                    actionListener.onAction();
                    state = "\u06dc\u06dc\u06df\u06e8\u06e6\u06d6\u06e2\u06e6\u06e4\u06ec\u06dc\u06e8\u06d8\u06ec\u06d6\u06dc\u06e2\u06d9\u06e5\u06d8\u06e0\u06d8\u06e1\u06dc\u06e1\u06e8";
                    continue;

                case 154039066: {
                    // Sub-machine that chooses between showing the body text and hiding the body
                    // view.
                    String innerState = "\u06e2\u06d6\u06e8\u06e8\u06d9\u06e6\u06d8\u06e7\u06e1\u06ec\u06d6\u06e7\u06e2\u06d7\u06e6\u06ec\u06e6\u06d7\u06d6\u06e4\u06da\u06d8\u06df\u06da\u06eb\u06eb\u06eb\u06e1";
                    while (true) {
                        switch (innerState.hashCode() ^ 0xdc4d8422) {
                            case -1823366062:
                                innerState = "\u06d7\u06e8\u06e8\u06d8\u06e5\u06e1\u06e0\u06e8\u06eb\u06e0\u06e4\u06ec\u06da\u06d8\u06e7\u06d6\u06d8\u06da\u06e1\u06d6\u06da\u06eb\u06df";
                                continue;
                            case -46449078:
                                state = "\u06e0\u06db\u06df\u06dc\u06e8\u06d8\u06dc\u06e0\u06df\u06e2\u06d9\u06e2\u06e0\u06df\u06eb\u06eb\u06d7\u06e7";
                                continue outer;
                            case 1460728331:
                                state = "\u06e7\u06e0\u06db\u06e8\u06e5\u06df\u06ec\u06d8\u06e5\u06e2\u06d8\u06e6\u06d8\u06d7\u06df\u06e8\u06d8\u06e0\u06e6\u06e8";
                                continue outer;
                            case 1712386711:
                                // A null body takes the INVISIBLE branch instead of setting text.
                                if (nativeAd.getBody() == null) {
                                    innerState = "\u06e4\u06d7\u06dc\u06d8\u06eb\u06da\u06e8\u06eb\u06d6\u06d6\u06ec\u06d9\u06e6\u06d8\u06e0\u06e2\u06d6\u06d8\u06e8\u06e7\u06e1\u06eb\u06d7\u06da";
                                } else {
                                    innerState = "\u06d9\u06e6\u06d9\u06df\u06e1\u06d8\u06d8\u06dc\u06d6\u06e7\u06e2\u06e1\u06d6\u06d8\u06da\u06d7\u06dc\u06d9\u06e1\u06e8\u06e2\u06d7\u06e5\u06d8";
                                }
                                continue;
                            default:
                                continue;
                        }
                    }
                }

                case 385700454:
                    // GONE collapses the icon's space, unlike the INVISIBLE used for the body,
                    // rating and advertiser views.
                    nativeAdView.getIconView().setVisibility(View.GONE);
                    state = "\u06e2\u06e5\u06e6\u06d8\u06e5\u06df\u06d8\u06db\u06da\u06d7\u06e6\u06dc\u06e8\u06d8\u06e8\u06e8\u06e8\u06df\u06e1\u06dc\u06d8\u06df\u06d8\u06df\u06d6\u06d8\u06ec\u06db\u06e1\u06df";
                    continue;

                case 498485528:
                    ((TextView) nativeAdView.getHeadlineView())
                    .setText(nativeAd.getHeadline());
                    state = "\u06d8\u06e8\u06e7\u06da\u06ec\u06d7\u06e4\u06d8\u06d9\u06d9\u06ec\u06e2\u06d9\u06e2\u06e1";
                    continue;

                case 547302227:
                    // The adHiddenView view is always set to GONE, whatever the ad contains.
                    hiddenView.setVisibility(View.GONE);
                    state = "\u06db\u06e8\u06e4\u06d7\u06e8\u06d9\u06e0\u06e5\u06e1\u06d8\u06d6\u06db\u06e6\u06d8\u06dc\u06e4\u06df\u06d7\u06df\u06e0\u06ec\u06db\u06dc\u06e4\u06e2\u06e1\u06d8\u06d6\u06e5";
                    continue;

                case 680631332:
                    // Leads to the same state as showing the star view.
                    state = "\u06e7\u06d6\u06e1\u06d8\u06eb\u06e2\u06e6\u06e2\u06e4\u06e1\u06d8\u06ec\u06e0\u06e5\u06dc\u06e0\u06db\u06d9\u06e1\u06e6\u06d8\u06dc\u06e0\u06e5\u06d9\u06eb\u06e8\u06d8";
                    continue;

                case 704869668:
                    ((RatingBar) nativeAdView.getStarRatingView()).

                    setRating(nativeAd.getStarRating().floatValue());

                    state = "\u06ec\u06d7\u06dc\u06dc\u06e2\u06e1\u06e7\u06eb\u06eb\u06dc\u06d6\u06d7\u06e4\u06ec\u06e1\u06d8\u06e2\u06e2\u06dc\u06d8\u06d6\u06dc\u06d8";
                    continue;

                case 710565030:
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                    state = "\u06e6\u06da\u06e4\u06db\u06e6\u06e6\u06d8\u06da\u06e5\u06e1\u06d8\u06d8\u06e1\u06d6\u06d8\u06e2\u06e5\u06e1\u06d8\u06e5\u06eb\u06e4";
                    continue;

                case 949993115: {
                    // Sub-machine that chooses between showing the advertiser text and hiding the
                    // advertiser view.
                    String innerState = "\u06d8\u06e7\u06db\u06d7\u06d6\u06eb\u06d8\u06d9\u06ec\u06e1\u06e6\u06df\u06e4\u06e1\u06e7\u06ec\u06db\u06eb\u06eb\u06eb\u06d7";
                    while (true) {
                        switch (innerState.hashCode() ^ 0xdff440ed) {
                            case -863580649:
                                state = "\u06e5\u06e0\u06dc\u06d8\u06e0\u06ec\u06da\u06db\u06dc\u06e8\u06e4\u06e2\u06e5\u06d8\u06ec\u06d8\u06d6\u06d8";
                                continue outer;
                            case -786456261:
                                // A null advertiser hides the view instead of setting text.
                                if (nativeAd.getAdvertiser() == null) {
                                    innerState = "\u06da\u06e7\u06e6\u06df\u06dc\u06dc\u06d8\u06d6\u06e4\u06e2\u06db\u06df\u06d8\u06e4\u06df\u06e4\u06d6\u06e6\u06eb\u06db\u06d9\u06d9";
                                } else {
                                    innerState = "\u06e6\u06d9\u06d6\u06e1\u06e2\u06d6\u06ec\u06e1\u06e6\u06ec\u06d9\u06e4\u06e5\u06df\u06da";
                                }
                                continue;
                            case 704173434:
                                innerState = "\u06d7\u06e1\u06e4\u06d9\u06d6\u06d8\u06df\u06e5\u06e8\u06e0\u06d6\u06e2\u06da\u06e5\u06e8\u06d8\u06df\u06e0\u06e5\u06d8";
                                continue;
                            case 2120304581:
                                state = "\u06e0\u06df\u06e8\u06d8\u06df\u06e0\u06e1\u06db\u06e2\u06e6\u06e5\u06ec\u06e0\u06e0\u06db\u06df\u06e5\u06da\u06e8\u06e7\u06d8\u06d9\u06e2\u06e5";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }

                case 961147953:
                    headlineView = nativeAdView.findViewById(
                    ViewIds.adHeadline);

                    state = "\u06db\u06e7\u06dc\u06d8\u06eb\u06d7\u06e1\u06d8\u06e7\u06df\u06e2\u06e7\u06dc\u06d8\u06df\u06d7\u06e5\u06d8\u06e6\u06eb\u06d9";
                    continue;

                case 1038682068:
                    hiddenView = nativeAdView.findViewById(ViewIds.adHiddenView);
                    state = "\u06e2\u06d8\u06dc\u06d8\u06df\u06d6\u06ec\u06e7\u06df\u06dc\u06d8\u06ec\u06d8\u06ec\u06df\u06e4\u06d6\u06ec\u06eb\u06df\u06d8\u06ec\u06df\u06dc\u06dc\u06e8\u06d8\u06d6\u06e0\u06da";
                    continue;

                case 1124932971:
                    // May be null. The next step's null check decides whether the drawable is
                    // read.
                    icon = nativeAd.getIcon();
                    state = "\u06d6\u06e8\u06d8\u06d8\u06ec\u06dc\u06d6\u06df\u06ec\u06d6\u06d8\u06da\u06df\u06d8\u06d9\u06db\u06d9\u06ec\u06eb\u06d7\u06dc\u06eb\u06e5\u06e2\u06e2\u06db";
                    continue;

                case 1228828418:
                    layoutParams.rightMargin = rightMargin;
                    state = "\u06e2\u06d9\u06e1\u06da\u06db\u06e2\u06df\u06e7\u06d6\u06e0\u06e1\u06da\u06df\u06ec\u06d8\u06dc\u06da\u06e7";
                    continue;

                case 1296494065:
                    // Leads to the same state as setting the body text.
                    state = "\u06e6\u06da\u06e4\u06db\u06e6\u06e6\u06d8\u06da\u06e5\u06e1\u06d8\u06d8\u06e1\u06d6\u06d8\u06e2\u06e5\u06e1\u06d8\u06e5\u06eb\u06e4";
                    continue;

                case 1329789572:
                    nativeAdView.setBodyView(bodyView);
                    state = "\u06db\u06e8\u06e8\u06d8\u06da\u06e2\u06dc\u06d8\u06d6\u06d7\u06d6\u06d8\u06dc\u06eb\u06e0\u06e0\u06ec\u06d6\u06d8\u06e1\u06eb\u06eb";
                    continue;

                case 1410056790:
                    state = "\u06e4\u06d7\u06eb\u06df\u06d6\u06e7\u06d8\u06e8\u06e6\u06e4\u06e7\u06df\u06e6\u06d8\u06da\u06db\u06d6\u06e2\u06d7\u06e6";
                    continue;

                case 1414793984:
                    nativeAdView.getIconView().setVisibility(View.GONE);
                    state = "\u06e0\u06e2\u06da\u06e0\u06ec\u06e2\u06d8\u06da\u06e8\u06d8\u06db\u06e1\u06e7\u06e7\u06df\u06eb\u06e0\u06e1\u06e1\u06e0\u06e4\u06e4";
                    continue;

                case 1461750845:
                    // Clears any earlier ad so that repeated calls replace it rather than stack
                    // views.
                    removeAllViews();
                    state = "\u06ec\u06e8\u06dc\u06eb\u06e2\u06e7\u06db\u06e5\u06df\u06db\u06e5\u06d8\u06e0\u06e4\u06e8\u06e4\u06d7\u06e8\u06d8\u06da\u06e5\u06d8";
                    continue;

                case 1537452444:
                    nativeAdView.setCallToActionView(callToActionView);
                    state = "\u06e8\u06e0\u06e7\u06e1\u06e7\u06d6\u06df\u06d6\u06e0\u06dc\u06d8\u06d7\u06d7\u06e0";
                    continue;

                case 1568615104:
                    // Snapshot of the field, so the null check and the call use the same
                    // reference.
                    actionListener = listener;
                    state = "\u06d7\u06ec\u06d8\u06e2\u06e4\u06e4\u06e0\u06e8\u06d9\u06d9\u06d7\u06e2\u06df\u06e1\u06e8\u06d8\u06eb\u06d7\u06e8\u06d8\u06e7\u06db\u06dc\u06d8\u06db\u06e1\u06eb\u06e6\u06d7\u06d9";
                    continue;

                case 1593762123:
                    nativeAdView.setStarRatingView(starRatingView);
                    state = "\u06d8\u06d8\u06da\u06e2\u06e8\u06d8\u06d6\u06ec\u06e1\u06e5\u06e6\u06d8\u06db\u06d8\u06d6\u06d8\u06db\u06e7\u06d6\u06d6\u06d6\u06df";
                    continue;

                case 1603245241:
                    // Leads to the same state as making the advertiser view visible.
                    state = "\u06dc\u06e7\u06e8\u06d8\u06e4\u06df\u06df\u06e5\u06ec\u06e8\u06d8\u06df\u06e5\u06e8\u06da\u06d9\u06e1\u06d8";
                    continue;

                case 1637300062:
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                    state = "\u06dc\u06e7\u06e8\u06d8\u06e4\u06df\u06df\u06e5\u06ec\u06e8\u06d8\u06df\u06e5\u06e8\u06da\u06d9\u06e1\u06d8";
                    continue;

                case 1711898346:
                    layoutParams.topMargin = topMargin;
                    state = "\u06e6\u06d7\u06e7\u06e8\u06e8\u06df\u06ec\u06df\u06d8\u06e5\u06e1\u06e6\u06d7\u06ec\u06d6\u06d8\u06e1\u06e6\u06e2";
                    continue;

                case 1791954227:
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    state = "\u06d7\u06e1\u06e0\u06df\u06d8\u06e7\u06e0\u06db\u06e0\u06e0\u06eb\u06e7\u06e4\u06d8\u06df";
                    continue;

                case 1833753242:
                    nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                    state = "\u06dc\u06ec\u06d6\u06e1\u06e4\u06d6\u06d8\u06ec\u06ec\u06e8\u06d9\u06d8\u06e0\u06dc\u06e0\u06e6";
                    continue;

                case 1998294362:
                    // The call-to-action view is made VISIBLE unconditionally; its text comes
                    // straight from getCallToAction().
                    callToActionView.setVisibility(View.VISIBLE);
                    state = "\u06dc\u06d8\u06d9\u06ec\u06e1\u06e1\u06e4\u06e7\u06e5\u06eb\u06eb\u06dc\u06e4\u06d9\u06dc\u06d8\u06e7\u06d6\u06d6\u06d6\u06ec\u06ec";
                    continue;

                case 2021015046:
                    // Registers the advertiser view inline, without keeping a local, so later
                    // steps reach it through getAdvertiserView().
                    nativeAdView.setAdvertiserView(nativeAdView.findViewById(
                    ViewIds.adAdvertiser));
                    state = "\u06df\u06df\u06dc\u06d9\u06d7\u06e5\u06e2\u06eb\u06da\u06e2\u06da\u06ec\u06df\u06d7\u06db\u06db\u06d6\u06e1";
                    continue;

                case 2061343024:
                    // Clears the star view's background so the tinted container shows behind the
                    // stars.
                    starRatingView.setBackground(null);
                    state = "\u06dc\u06e4\u06da\u06e5\u06d8\u06e8\u06d8\u06e5\u06d8\u06d9\u06e2\u06db\u06e4\u06e5\u06e2\u06e8\u06d9\u06d6\u06e7\u06eb\u06dc\u06d8\u06d8\u06eb\u06e0\u06e6\u06d7\u06eb\u06ec";
                    continue;

                // A state matching no label loops again unchanged, so every assigned state must
                // hash to one of these labels.
                default:
                    continue;
            }
            // Reached only through the break statements in the ad and listener checks.
            state = "\u06dc\u06dc\u06df\u06e8\u06e6\u06d6\u06e2\u06e6\u06e4\u06ec\u06dc\u06e8\u06d8\u06ec\u06d6\u06dc\u06e2\u06d9\u06e5\u06d8\u06e0\u06d8\u06e1\u06dc\u06e1\u06e8";
        }

    }

}
