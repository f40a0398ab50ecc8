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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import app.ads.LayoutIds;
import app.ads.ViewIds;

public class GoogleNativeAdView extends RelativeLayout {
    public interface AdActionListener {
        void onAction();
    }

    public int topMargin, leftMargin, bottomMargin, rightMargin;
    public int height, adsBackgroundColor;
    public AdActionListener listener;

    // Inflates the native ad layout, binds the ad's assets to it and notifies the listener.
    // Each state string selects the next step of the flattened dispatch loop.
    public void bindNativeAd(NativeAd ad) {
        NativeAdView adView = null;
        PorterDuffColorFilter colorFilter = null;
        RelativeLayout.LayoutParams layoutParams = null;
        MediaView mediaView = null;
        View iconView = null;
        View headlineView = null;
        View starRatingView = null;
        View bodyView = null;
        NativeAd.Image image = null;
        Drawable drawable = null;
        AdActionListener adListener = null;
        String state = "\u06db\u06ec\u06d8\u06d9\u06dc\u06e2\u06db\u06e2\u06da\u06e8\u06db\u06d8\u06d7\u06e0\u06dc\u06d8";
        loop: while (true) {
            dispatch: switch (state.hashCode() ^ 0x2bb ^ 0x35936291) {
                case -2123639251:
                    headlineView = adView.findViewById(ViewIds.headline);
                    state = "\u06e7\u06da\u06e1\u06d8\u06da\u06d6\u06eb\u06d7\u06d7\u06e1\u06e0\u06e6\u06df\u06eb\u06db\u06da\u06eb\u06dc\u06e1\u06d8\u06e4";
                    continue;
                case -2083541376:
                    adView.getIconView().setVisibility(View.GONE);
                    state = "\u06ec\u06d8\u06d8\u06d8\u06d9\u06da\u06e4\u06e7\u06d9\u06d6\u06d8\u06e2\u06d6\u06eb\u06e1\u06e1\u06db\u06e2\u06e7\u06d8\u06e8\u06ec\u06d8\u06d8\u06d7\u06df\u06da\u06eb\u06df\u06e8\u06d8";
                    continue;
                case -2028821322:
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                    state = "\u06d8\u06d6\u06eb\u06df\u06d7\u06e8\u06d6\u06d7\u06e6\u06d8\u06e4\u06d6\u06e1\u06d7\u06df\u06d8";
                    continue;
                case -1985789739:
                    addView(adView, layoutParams);
                    state = "\u06d9\u06e5\u06eb\u06e6\u06d9\u06e5\u06d9\u06e6\u06df\u06e8\u06e6\u06ec\u06db\u06ec\u06df\u06e7\u06e5\u06d8\u06e8\u06da\u06d9\u06dc\u06d9\u06da";
                    continue;
                case -1983068879:
                    state = "\u06d7\u06df\u06e7\u06dc\u06e1\u06e8\u06d8\u06df\u06e2\u06eb\u06e6\u06db\u06ec\u06d7\u06e5\u06d9\u06ec\u06da\u06dc\u06e8\u06eb\u06d6\u06d8";
                    continue;
                case -1804601100:
                    {
                        String stateText = "\u06dc\u06db\u06e8\u06e2\u06da\u06da\u06df\u06e6\u06ec\u06d7\u06e1\u06db\u06d9\u06da\u06d6\u06d8";
                        while (true) {
                            switch (stateText.hashCode() ^ 0x3741e13c) {
                                case -2019017256:
                                    stateText = "\u06db\u06df\u06ec\u06df\u06e5\u06e8\u06e8\u06e8\u06d8\u06d8\u06df\u06e0\u06d8\u06d8\u06e0\u06d7\u06e7";
                                    continue;
                                case -921499532:
                                    stateText = ad.getAdvertiser() == null
                                            ? "\u06e5\u06e7\u06db\u06dc\u06dc\u06df\u06e5\u06e8\u06db\u06eb\u06df\u06e6\u06d8\u06e1\u06db\u06e6\u06d8"
                                            : "\u06d8\u06e0\u06dc\u06d8\u06e4\u06d8\u06d8\u06d7\u06e5\u06e1\u06d8\u06df\u06e6\u06e4\u06db\u06e8\u06d8\u06e2\u06d8\u06d6\u06d8";
                                    continue;
                                case 870774185:
                                    state = "\u06db\u06d7\u06d6\u06d8\u06d8\u06d8\u06e5\u06d8\u06e0\u06e0\u06e8\u06dc\u06eb\u06db\u06ec\u06d8\u06e8\u06d8\u06d6\u06d6\u06dc\u06d8\u06e7\u06e6\u06e1\u06d8\u06e0\u06e7\u06d8";
                                    continue loop;
                                case 1358880919:
                                    state = "\u06e5\u06df\u06e6\u06d8\u06e0\u06da\u06da\u06d6\u06eb\u06e6\u06d9\u06dc\u06e5\u06e2\u06d7\u06d8\u06e8\u06ec\u06d9\u06e0\u06db\u06da\u06eb\u06e2\u06e6\u06d8\u06e1\u06d6\u06e6\u06d8";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1761328688:
                    starRatingView = adView.findViewById(ViewIds.starRating);
                    state = "\u06e6\u06da\u06e2\u06e7\u06da\u06d6\u06d9\u06e6\u06dc\u06d8\u06e8\u06e1\u06d8\u06d9\u06d6\u06da\u06d8\u06e5\u06eb\u06e2\u06ec\u06e5\u06d7\u06e0\u06e0\u06d7\u06d8\u06d7";
                    continue;
                case -1705537428:
                    layoutParams.topMargin = topMargin;
                    state = "\u06e6\u06e1\u06e2\u06d8\u06d8\u06d9\u06da\u06e8\u06d9\u06db\u06df\u06e2\u06e5\u06ec\u06db\u06e4\u06d8\u06e5\u06d8\u06e0\u06da\u06e0";
                    continue;
                case -1700398011:
                    adView.setStarRatingView(starRatingView);
                    state = "\u06e6\u06e0\u06e1\u06e7\u06df\u06d6\u06d8\u06eb\u06df\u06d6\u06d8\u06e7\u06e7\u06e4\u06e1\u06e2\u06df\u06d6\u06d6\u06d7\u06e6\u06e1\u06e5\u06d8\u06db\u06e4\u06e2\u06e0\u06d9\u06e7";
                    continue;
                case -1618378781:
                    ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                    state = "\u06d6\u06e4\u06d8\u06d8\u06eb\u06d9\u06d8\u06d8\u06e8\u06e2\u06e6\u06d8\u06e2\u06e7\u06df\u06d7\u06e4\u06e5\u06d8\u06ec\u06ec\u06e0\u06da\u06d6";
                    continue;
                case -1603037187:
                    state = "\u06da\u06e8\u06d9\u06d8\u06db\u06e6\u06db\u06e4\u06eb\u06d8\u06ec\u06d6\u06e6\u06df\u06eb\u06dc\u06e2\u06d6\u06d8";
                    continue;
                case -1557765850:
                    ((TextView) adView.getBodyView()).setText(ad.getBody());
                    state = "\u06ec\u06df\u06d8\u06d8\u06e6\u06e6\u06e5\u06db\u06df\u06e5\u06d8\u06d6\u06e7\u06e6\u06d9\u06da\u06eb\u06e0\u06e7\u06e4\u06e1\u06eb\u06e0\u06e5\u06e5";
                    continue;
                case -1456165447:
                    adView = (NativeAdView) LayoutInflater.from(getContext())
                            .inflate(LayoutIds.nativeAd, this, false);
                    state = "\u06d9\u06df\u06e0\u06df\u06da\u06ec\u06d8\u06d6\u06e5\u06d8\u06eb\u06da\u06e8\u06e0\u06e0\u06e5\u06d7\u06e6\u06d8\u06d7\u06dc\u06eb\u06d9\u06eb\u06da\u06d8\u06d8\u06e0";
                    continue;
                case -1386032144:
                    bodyView.setBackground(null);
                    state = "\u06e8\u06e6\u06d7\u06d6\u06e5\u06e2\u06e8\u06e5\u06d6\u06d8\u06ec\u06d6\u06d8\u06ec\u06e6\u06eb\u06e5\u06df\u06d6\u06e6\u06ec\u06e6\u06d8";
                    continue;
                case -1331330587:
                    adView.setHeadlineView(headlineView);
                    state = "\u06e2\u06d6\u06e6\u06db\u06e4\u06e0\u06da\u06e1\u06dc\u06d8\u06da\u06eb\u06e5\u06da\u06e4\u06d8\u06d8";
                    continue;
                case -1323082191:
                    image = ad.getIcon();
                    state = "\u06e0\u06d7\u06e8\u06dc\u06e5\u06df\u06db\u06e2\u06eb\u06d7\u06e8\u06dc\u06db\u06e0\u06e5\u06d9\u06e2\u06e2\u06d7\u06db\u06e1\u06d8\u06eb\u06dc\u06da";
                    continue;
                case -1318397577:
                    layoutParams = new RelativeLayout.LayoutParams(-1, height);
                    state = "\u06e2\u06db\u06e5\u06d8\u06ec\u06e0\u06db\u06e7\u06d8\u06dc\u06d8\u06da\u06d8\u06e6\u06d8\u06e0\u06e5\u06eb\u06e6\u06e5\u06e8\u06e6\u06d7\u06da\u06ec\u06e6\u06df\u06ec\u06e0\u06d6";
                    continue;
                case -1260745856:
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                    state = "\u06dc\u06eb\u06df\u06df\u06e2\u06e4\u06eb\u06e5\u06d6\u06d8\u06e7\u06db\u06e1\u06d6\u06e7\u06df\u06e7\u06db\u06da";
                    continue;
                case -1192707492:
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    state = "\u06da\u06ec\u06eb\u06eb\u06d8\u06e1\u06d8\u06e5\u06e6\u06e0\u06e5\u06e6\u06d9\u06e4\u06d7\u06d8\u06d8\u06d9\u06eb\u06e8\u06d8\u06da\u06eb\u06e7\u06d8\u06e6\u06e4";
                    continue;
                case -1185999077:
                    mediaView = (MediaView) adView.findViewById(ViewIds.media);
                    state = "\u06e7\u06d9\u06dc\u06d7\u06e7\u06e1\u06d8\u06e5\u06d6\u06d6\u06dc\u06df\u06d9\u06e2\u06e8\u06e5\u06e0\u06d8\u06ec";
                    continue;
                case -1183713486:
                    ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                    state = "\u06e1\u06d6\u06e5\u06e5\u06ec\u06ec\u06ec\u06da\u06d7\u06eb\u06db\u06eb\u06d6\u06e8\u06d8\u06d8\u06e5\u06e1\u06e8\u06d8\u06df\u06dc\u06dc\u06d8";
                    continue;
                case -1157711567:
                    adListener = listener;
                    state = "\u06df\u06d7\u06e0\u06d6\u06d7\u06d8\u06ec\u06e7\u06e8\u06d8\u06e5\u06e2\u06e5\u06e4\u06e5\u06e6\u06d8\u06e4\u06d6\u06e8\u06d8\u06d7\u06e8\u06eb\u06da\u06e4\u06d8\u06e7\u06d8\u06e6";
                    continue;
                case -1152355843:
                    {
                        String stateText = "\u06e2\u06e4\u06e7\u06ec\u06ec\u06d7\u06db\u06e2\u06e7\u06d9\u06e0\u06e5\u06d8\u06ec\u06dc\u06eb\u06eb\u06d6\u06e6\u06e7\u06da\u06dc\u06d8\u06dc\u06ec\u06d7";
                        while (true) {
                            switch (stateText.hashCode() ^ 0x46d1151) {
                                case -1087817311:
                                    stateText = ad.getStarRating() == null
                                            ? "\u06d6\u06df\u06db\u06e4\u06e1\u06db\u06e4\u06d7\u06d8\u06eb\u06da\u06db\u06da\u06e5\u06d8\u06da\u06e7\u06df\u06d8\u06e1\u06df\u06d9\u06e8\u06e4\u06d6\u06d6\u06d6"
                                            : "\u06ec\u06db\u06e1\u06d8\u06db\u06e2\u06e2\u06dc\u06e1\u06e0\u06e2\u06da\u06e5\u06d8\u06e2\u06e2\u06ec";
                                    continue;
                                case 1457419436:
                                    state = "\u06d6\u06e1\u06d8\u06db\u06e7\u06d6\u06ec\u06e0\u06da\u06eb\u06e7\u06db\u06e6\u06e0\u06e0\u06e4\u06d6\u06ec\u06eb\u06da\u06da\u06e6\u06e7\u06d8";
                                    continue loop;
                                case 1688022670:
                                    stateText = "\u06d7\u06db\u06db\u06e4\u06e4\u06db\u06e5\u06e4\u06e7\u06e1\u06da\u06e1\u06db\u06e4\u06d9\u06da\u06e8\u06d7";
                                    continue;
                                case 1859968874:
                                    state = "\u06df\u06e4\u06ec\u06e7\u06df\u06e8\u06d8\u06e5\u06db\u06ec\u06e5\u06d6\u06df\u06d9\u06e2\u06e1\u06d8\u06e5\u06e5\u06e2\u06e4\u06ec\u06da\u06e4\u06e2\u06d6\u06d8\u06e4\u06df\u06db";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1139156398:
                    state = "\u06db\u06e0\u06d9\u06e4\u06d6\u06d8\u06d9\u06e6\u06e6\u06e6\u06d9\u06df\u06eb\u06df\u06e0\u06d6\u06da\u06e0\u06e4\u06e4\u06e6\u06d8\u06e7\u06dc\u06eb\u06df\u06d8\u06e5\u06d8";
                    continue;
                case -1120175374:
                    starRatingView.setBackground(null);
                    state = "\u06df\u06e8\u06e6\u06da\u06d6\u06d6\u06e5\u06e2\u06d8\u06d8\u06da\u06e2\u06d6\u06e1\u06e0\u06dc\u06d8";
                    continue;
                case -1063391613:
                    bodyView = adView.findViewById(ViewIds.body);
                    state = "\u06e5\u06ec\u06e1\u06e0\u06ec\u06df\u06e7\u06e5\u06eb\u06e2\u06ec\u06e2\u06ec\u06e6\u06e2\u06e7\u06e6\u06e1\u06d8\u06e8\u06db\u06e7";
                    continue;
                case -962299436:
                    {
                        String stateText = "\u06e8\u06e4\u06e2\u06eb\u06da\u06d9\u06d9\u06da\u06d7\u06df\u06eb\u06e4\u06da\u06e2\u06db\u06df\u06d7\u06d8\u06da\u06d9\u06d8\u06e1\u06e4\u06e4";
                        while (true) {
                            switch (stateText.hashCode() ^ 0x7f6a4f82) {
                                case -1841248211:
                                    break dispatch;
                                case -1500957516:
                                    state = "\u06dc\u06d8\u06d6\u06d8\u06da\u06d8\u06e1\u06d6\u06e4\u06d8\u06d8\u06e5\u06d6\u06e0\u06e2\u06db\u06e2";
                                    continue loop;
                                case -873558151:
                                    stateText = adListener != null
                                            ? "\u06e7\u06df\u06e1\u06d8\u06dc\u06e6\u06d7\u06dc\u06e1\u06e7\u06d6\u06e5\u06d8\u06d9\u06e1\u06e8\u06d8\u06df\u06d7\u06e7\u06e5\u06e6\u06e2\u06dc\u06da"
                                            : "\u06ec\u06d6\u06d8\u06d8\u06ec\u06e5\u06e4\u06e6\u06df\u06ec\u06d8\u06e8\u06dc\u06d8\u06d7\u06e7\u06d6\u06e6\u06db\u06e1\u06d8\u06e0\u06d9\u06dc\u06da\u06db\u06df";
                                    continue;
                                case 40021359:
                                    stateText = "\u06d8\u06e6\u06da\u06ec\u06e8\u06e2\u06e7\u06e6\u06e4\u06d6\u06d7\u06d6\u06e0\u06dc\u06d8\u06d8\u06df\u06e8\u06e7\u06d8\u06e2\u06da\u06e0\u06e0\u06e1\u06dc\u06ec\u06dc\u06d9";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -960856558:
                    adView.setBodyView(bodyView);
                    state = "\u06eb\u06df\u06d8\u06d8\u06e8\u06eb\u06d7\u06d9\u06e5\u06e8\u06d8\u06ec\u06d8\u06ec\u06d9\u06da\u06e7\u06d9\u06da\u06d8\u06d8\u06e0\u06e1\u06e6";
                    continue;
                case -892461219:
                    mediaView.setBackground(null);
                    state = "\u06ec\u06d7\u06e6\u06d8\u06e7\u06e4\u06e7\u06dc\u06e8\u06d8\u06e7\u06e7\u06df\u06e8\u06df\u06df";
                    continue;
                case -735750892:
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    state = "\u06d7\u06df\u06e7\u06dc\u06e1\u06e8\u06d8\u06df\u06e2\u06eb\u06e6\u06db\u06ec\u06d7\u06e5\u06d9\u06ec\u06da\u06dc\u06e8\u06eb\u06d6\u06d8";
                    continue;
                case -734269081:
                    iconView.setBackground(null);
                    state = "\u06e8\u06eb\u06d9\u06df\u06e7\u06d9\u06e7\u06e2\u06df\u06da\u06d6\u06e1\u06d8\u06e5\u06e7\u06e7\u06e4\u06e7\u06df\u06e5\u06d8\u06e5\u06d8\u06e6\u06e8\u06db\u06e5\u06d6\u06d8";
                    continue;
                case -662190489:
                    adView.setCallToActionView(adView.findViewById(ViewIds.callToAction));
                    state = "\u06ec\u06e8\u06d6\u06d8\u06df\u06d8\u06d9\u06e4\u06da\u06e0\u06da\u06d6\u06db\u06dc\u06e0";
                    continue;
                case -528255967:
                    state = "\u06dc\u06eb\u06df\u06df\u06e2\u06e4\u06eb\u06e5\u06d6\u06d8\u06e7\u06db\u06e1\u06d6\u06e7\u06df\u06e7\u06db\u06da";
                    continue;
                case -498302204:
                    ((ImageView) adView.getIconView()).setImageDrawable(drawable);
                    state = "\u06e7\u06e6\u06e0\u06e4\u06e2\u06e8\u06d9\u06e2\u06d6\u06d8\u06d8\u06e1\u06e5\u06d8\u06d8\u06e7\u06e8\u06e8\u06d7\u06e4\u06d7\u06e0\u06d6\u06d8\u06da\u06db\u06d6\u06d6\u06d8\u06dc";
                    continue;
                case -453724268:
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    state = "\u06e7\u06e8\u06e2\u06d7\u06e6\u06d8\u06e7\u06e7\u06dc\u06db\u06db\u06d8\u06d8\u06e2\u06e6\u06e4\u06df\u06e4\u06db\u06df\u06d8\u06d7\u06d7\u06dc\u06e5";
                    continue;
                case -443738434:
                    removeAllViews();
                    state = "\u06d6\u06d9\u06d9\u06e7\u06e7\u06e5\u06e6\u06e1\u06e4\u06db\u06d6\u06d8\u06e5\u06e7\u06da\u06db\u06ec\u06e1\u06dc\u06e6\u06d8";
                    continue;
                case -441742393:
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    state = "\u06d9\u06e5\u06ec\u06e8\u06d7\u06d6\u06e6\u06e5\u06dc\u06d8\u06d8\u06d7\u06e8\u06d8\u06db\u06da\u06e5\u06e0\u06df\u06db\u06d8\u06e2\u06d9\u06eb\u06d9\u06d9\u06ec\u06da\u06e8\u06d8";
                    continue;
                case -435653689:
                    adListener.onAction();
                    state = "\u06e0\u06d6\u06da\u06e0\u06dc\u06d9\u06dc\u06e0\u06e4\u06df\u06eb\u06df\u06e7\u06e6\u06e6\u06d8";
                    continue;
                case -296787174:
                    layoutParams.rightMargin = rightMargin;
                    state = "\u06e4\u06e5\u06e7\u06d9\u06eb\u06e4\u06e0\u06d9\u06ec\u06d9\u06e5\u06da\u06e6\u06d7\u06db\u06db\u06e2\u06e6\u06d7\u06dc\u06d8";
                    continue;
                case -115732590:
                    {
                        String stateText = "\u06ec\u06e2\u06dc\u06e0\u06d9\u06ec\u06dc\u06e5\u06dc\u06dc\u06ec\u06db\u06e0\u06dc\u06e4\u06d8\u06dc\u06e1\u06d8\u06e5\u06e7\u06e1\u06d8";
                        while (true) {
                            switch (stateText.hashCode() ^ 0xc13c4cf4) {
                                case -2135012234:
                                    stateText = "\u06e0\u06e7\u06e8\u06e5\u06e4\u06db\u06eb\u06eb\u06d7\u06e7\u06d8\u06e7\u06d8\u06dc\u06e1\u06e7";
                                    continue;
                                case -1242807818:
                                    state = "\u06e5\u06e6\u06e8\u06d8\u06e2\u06db\u06e6\u06d8\u06e5\u06ec\u06db\u06d6\u06eb\u06e7\u06df\u06db\u06d8\u06d8\u06e8\u06e6\u06db\u06e6\u06e4\u06d8\u06df\u06e7\u06d9\u06db\u06e8\u06d6\u06d8";
                                    continue loop;
                                case -1166185488:
                                    state = "\u06e5\u06eb\u06d8\u06d8\u06e7\u06e0\u06df\u06d6\u06e0\u06e1\u06e8\u06e1\u06d8\u06da\u06da\u06df\u06e2\u06e1\u06ec\u06d6\u06d6\u06ec\u06e4\u06d8\u06d6\u06eb\u06d8";
                                    continue loop;
                                case -1031519421:
                                    stateText = ad.getCallToAction() == null
                                            ? "\u06d6\u06d7\u06e0\u06d8\u06d9\u06da\u06ec\u06e8\u06d8\u06d8\u06e4\u06e4\u06e5\u06da\u06e0\u06d6\u06d8\u06d8\u06d8\u06dc\u06d7\u06e7\u06e1\u06db\u06dc\u06da\u06d6\u06eb"
                                            : "\u06e4\u06db\u06db\u06e0\u06d6\u06dc\u06e6\u06db\u06e6\u06dc\u06e6\u06df\u06df\u06ec\u06dc\u06d8\u06e0\u06e5\u06e0\u06e7\u06e6\u06e8\u06eb\u06d7\u06eb";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 68813553:
                    adView.setNativeAd(ad);
                    state = "\u06d7\u06e4\u06e1\u06d8\u06d7\u06e1\u06e8\u06d8\u06e2\u06e0\u06e8\u06db\u06dc\u06db\u06e7\u06e4\u06e8\u06d8";
                    continue;
                case 94575037:
                    layoutParams.bottomMargin = bottomMargin;
                    state = "\u06e8\u06e5\u06e6\u06dc\u06e5\u06e6\u06d8\u06e0\u06db\u06d6\u06e5\u06e6\u06e4\u06dc\u06e1\u06d8\u06d7\u06e8\u06e0\u06e4\u06db";
                    continue;
                case 343338952:
                    adView.setIconView(iconView);
                    state = "\u06e4\u06e0\u06e1\u06d8\u06e6\u06e7\u06e4\u06d9\u06da\u06dc\u06d6\u06e0\u06e6\u06e0\u06dc\u06e1\u06dc\u06e7\u06d6\u06d8\u06e7\u06d9\u06e2";
                    continue;
                case 397524605:
                    state = "\u06ec\u06df\u06d8\u06d8\u06e6\u06e6\u06e5\u06db\u06df\u06e5\u06d8\u06d6\u06e7\u06e6\u06d9\u06da\u06eb\u06e0\u06e7\u06e4\u06e1\u06eb\u06e0\u06e5\u06e5";
                    continue;
                case 473618423:
                    return;
                case 510476132:
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    state = "\u06eb\u06e1\u06d8\u06d8\u06e5\u06e4\u06e8\u06e5\u06e5\u06e8\u06d8\u06dc\u06ec\u06d9\u06d9\u06e4\u06e8\u06db\u06e8\u06df";
                    continue;
                case 675654963:
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    state = "\u06e8\u06da\u06e1\u06d8\u06dc\u06e2\u06da\u06d9\u06eb\u06df\u06e7\u06eb\u06d6\u06eb\u06e1\u06e2\u06d6\u06e2\u06e8\u06d8\u06e5\u06e2\u06e8\u06d8\u06e8\u06d6\u06e6\u06e5\u06e0\u06e6";
                    continue;
                case 758363719:
                    ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                    state = "\u06da\u06da\u06e8\u06d8\u06d8\u06d6\u06d9\u06d6\u06ec\u06d6\u06d7\u06df\u06d8\u06d8\u06e6\u06e4\u06e8\u06e5\u06e2\u06eb\u06d6\u06e4\u06e7\u06e7\u06dc\u06d6\u06d8\u06eb\u06d6\u06d8";
                    continue;
                case 786910902:
                    iconView = adView.findViewById(ViewIds.icon);
                    state = "\u06da\u06da\u06e4\u06d8\u06e2\u06e0\u06e0\u06d9\u06e4\u06d9\u06dc\u06e8\u06d9\u06df\u06df";
                    continue;
                case 813038243:
                    colorFilter = new PorterDuffColorFilter(
                            getResources().getColor(adsBackgroundColor), PorterDuff.Mode.SRC_IN);
                    state = "\u06da\u06ec\u06e8\u06d6\u06eb\u06e1\u06d8\u06da\u06e1\u06d8\u06e8\u06ec\u06d8\u06d8\u06e6\u06e7\u06d6\u06d8\u06dc\u06e6\u06df\u06e7\u06e6\u06e1\u06d8";
                    continue;
                case 865653244:
                    adView.setAdvertiserView(adView.findViewById(ViewIds.advertiser));
                    state = "\u06da\u06df\u06df\u06dc\u06d7\u06e5\u06d7\u06db\u06e1\u06d8\u06e8\u06e8\u06d8\u06e5\u06e2\u06d7\u06eb\u06d7\u06d8\u06d8\u06d7\u06eb\u06d8\u06d8";
                    continue;
                case 1061999472:
                    {
                        String stateText = "\u06e6\u06db\u06e8\u06e0\u06d9\u06ec\u06ec\u06d6\u06db\u06eb\u06db\u06dc\u06d8\u06da\u06d9\u06e7\u06db\u06d9\u06e8\u06d8\u06d7\u06e5\u06e1";
                        while (true) {
                            switch (stateText.hashCode() ^ 0xb3f3e8d8) {
                                case -1794138437:
                                    state = "\u06e2\u06d9\u06d9\u06d9\u06e7\u06e2\u06e1\u06e6\u06e6\u06ec\u06e5\u06e0\u06d7\u06dc\u06e7\u06d8";
                                    continue loop;
                                case -325513174:
                                    state = "\u06df\u06e4\u06e1\u06d8\u06df\u06eb\u06db\u06e7\u06d7\u06dc\u06d8\u06ec\u06e4\u06df\u06d8\u06eb\u06eb\u06da\u06ec\u06e6\u06e7\u06e8\u06d8\u06e6\u06e5\u06dc\u06d8\u06e8\u06db\u06eb";
                                    continue loop;
                                case 1341127458:
                                    stateText = drawable != null
                                            ? "\u06df\u06df\u06e6\u06d8\u06d6\u06db\u06d6\u06db\u06d6\u06d8\u06e2\u06d6\u06e5\u06d8\u06e7\u06e7\u06e5\u06d8"
                                            : "\u06dc\u06e8\u06d6\u06e4\u06e2\u06e8\u06d8\u06d8\u06df\u06e1\u06d7\u06ec\u06da\u06d7\u06d9\u06eb\u06df\u06dc\u06d8\u06d8\u06e7\u06ec\u06da";
                                    continue;
                                case 1986543488:
                                    stateText = "\u06d9\u06e0\u06dc\u06da\u06e7\u06da\u06e7\u06e6\u06d8\u06eb\u06da\u06d7\u06e6\u06e1\u06d9\u06e1\u06da\u06dc\u06da\u06e5\u06d9\u06e4\u06dc\u06e5\u06ec\u06d7\u06d9";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1066326178:
                    drawable = image.getDrawable();
                    state = "\u06e8\u06e0\u06e1\u06eb\u06d9\u06e5\u06d8\u06d7\u06da\u06e5\u06d8\u06d6\u06d8\u06e8\u06d8\u06d9\u06eb\u06eb\u06dc\u06dc\u06e6\u06ec\u06e1\u06d8\u06d8\u06e7\u06d8\u06ec\u06df\u06e5\u06e7";
                    continue;
                case 1287648069:
                    headlineView.setBackground(null);
                    state = "\u06e5\u06d7\u06e7\u06e7\u06e2\u06e8\u06e8\u06e6\u06d8\u06d9\u06d9\u06d8\u06d6\u06e7\u06d8\u06d8\u06da\u06e1\u06e8";
                    continue;
                case 1414596929:
                    layoutParams.leftMargin = leftMargin;
                    state = "\u06dc\u06e8\u06dc\u06da\u06e5\u06d8\u06e4\u06dc\u06d8\u06d8\u06e4\u06e5\u06e6\u06ec\u06df\u06d9\u06e8\u06e8\u06e8\u06d8\u06ec\u06ec\u06ec";
                    continue;
                case 1434321782:
                case 1577275108:
                    state = "\u06df\u06e0\u06d7\u06ec\u06ec\u06d6\u06d9\u06d7\u06e4\u06e8\u06e1\u06d8\u06dc\u06e6\u06d9\u06e2\u06d9";
                    continue;
                case 1438017160:
                    {
                        String stateText = "\u06d7\u06e5\u06ec\u06e5\u06d8\u06e8\u06eb\u06e1\u06d8\u06df\u06da\u06e5\u06d7\u06d9\u06e0\u06eb\u06e6\u06dc\u06d8\u06dc\u06e8\u06d8\u06d8\u06e5\u06e7\u06e2\u06e0\u06e7\u06e5\u06d8";
                        while (true) {
                            switch (stateText.hashCode() ^ 0x475a4327) {
                                case -1416182903:
                                    stateText = "\u06da\u06e6\u06d6\u06d8\u06d6\u06e2\u06e2\u06e2\u06dc\u06d6\u06d8\u06df\u06eb\u06e4\u06e4\u06e4\u06d9\u06d8\u06eb\u06e2\u06df\u06e8\u06d8\u06d8\u06e7\u06db\u06d9";
                                    continue;
                                case -962136267:
                                    state = "\u06e8\u06e8\u06e2\u06da\u06d8\u06e7\u06e7\u06e4\u06d7\u06e4\u06df\u06e1\u06e1\u06eb\u06d8\u06d8\u06d7\u06d7\u06e1\u06d8";
                                    continue loop;
                                case -579390697:
                                    break dispatch;
                                case 1375313119:
                                    stateText = ad != null
                                            ? "\u06d7\u06d6\u06d8\u06d8\u06e6\u06d8\u06dc\u06d8\u06e7\u06e8\u06e1\u06db\u06e0\u06e5\u06e4\u06e2\u06e6\u06d8\u06e6\u06e7\u06e8\u06d8"
                                            : "\u06d6\u06d8\u06eb\u06e0\u06da\u06e5\u06e0\u06e1\u06da\u06da\u06ec\u06e1\u06d8\u06d6\u06d7\u06d8\u06e7\u06eb\u06db\u06d8\u06d9\u06d8\u06e4\u06db\u06eb\u06e5\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1512010787:
                    {
                        String stateText = "\u06e2\u06d7\u06dc\u06d8\u06ec\u06e1\u06e8\u06d8\u06e7\u06e0\u06e1\u06d8\u06db\u06e5\u06d9\u06db\u06e2\u06d9\u06dc\u06d8\u06dc\u06d8\u06e8\u06e8";
                        while (true) {
                            switch (stateText.hashCode() ^ 0x6e31616c) {
                                case -1709396451:
                                    state = "\u06e4\u06d8\u06df\u06df\u06dc\u06eb\u06db\u06df\u06e5\u06d8\u06eb\u06e4\u06e1\u06e6\u06d6\u06d8\u06dc\u06eb\u06e5\u06d8\u06dc\u06d9\u06da\u06da\u06dc\u06eb";
                                    continue loop;
                                case 71829363:
                                    state = "\u06e5\u06e8\u06e1\u06da\u06e4\u06e8\u06e1\u06eb\u06da\u06eb\u06e4\u06e8\u06e2\u06d8\u06d6\u06d8\u06e7\u06ec\u06e8\u06d8\u06e7\u06d9\u06df\u06d8\u06d7\u06d9\u06e5\u06e1\u06d8\u06d8";
                                    continue loop;
                                case 1460418221:
                                    stateText = image != null
                                            ? "\u06e0\u06e6\u06e6\u06d8\u06e8\u06e0\u06df\u06da\u06e2\u06e5\u06e6\u06da\u06e1\u06d8\u06df\u06eb\u06d6\u06d8\u06e6\u06d7\u06e8\u06d8"
                                            : "\u06e1\u06e4\u06e6\u06d9\u06e1\u06eb\u06d6\u06e7\u06d8\u06e1\u06dc\u06e1\u06d7\u06e4\u06e5\u06d8";
                                    continue;
                                case 1803772932:
                                    stateText = "\u06e2\u06e6\u06d6\u06eb\u06df\u06ec\u06eb\u06e2\u06d8\u06d8\u06e5\u06e7\u06dc\u06d8\u06e8\u06e7\u06db\u06dc\u06e8\u06d8\u06e6\u06e8\u06d7\u06db";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1695721387:
                    ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
                    state = "\u06db\u06e0\u06d9\u06e4\u06d6\u06d8\u06d9\u06e6\u06e6\u06e6\u06d9\u06df\u06eb\u06df\u06e0\u06d6\u06da\u06e0\u06e4\u06e4\u06e6\u06d8\u06e7\u06dc\u06eb\u06df\u06d8\u06e5\u06d8";
                    continue;
                case 1722425669:
                    state = "\u06eb\u06d6\u06da\u06eb\u06e4\u06e1\u06d8\u06e0\u06eb\u06e1\u06d8\u06d6\u06dc\u06e1\u06d6\u06d7\u06e5\u06d9\u06e1\u06dc\u06d8\u06da\u06d6\u06e8\u06d9\u06dc\u06d8";
                    continue;
                case 1997748415:
                    adView.getBackground().setColorFilter(colorFilter);
                    state = "\u06d7\u06e7\u06d8\u06e5\u06d9\u06e6\u06e4\u06eb\u06e0\u06e8\u06d9\u06e0\u06e5\u06df\u06d6\u06ec\u06e5\u06d8\u06e0\u06d8\u06d6\u06d8";
                    continue;
                case 2073091743:
                    adView.getIconView().setVisibility(View.GONE);
                    state = "\u06df\u06e0\u06d7\u06ec\u06ec\u06d6\u06d9\u06d7\u06e4\u06e8\u06e1\u06d8\u06dc\u06e6\u06d9\u06e2\u06d9";
                    continue;
                case 2094512545:
                    {
                        String stateText = "\u06e5\u06e2\u06dc\u06d8\u06e1\u06d7\u06e8\u06df\u06df\u06e8\u06d8\u06eb\u06e5\u06e5\u06d6\u06d8\u06e6\u06d8\u06e1\u06e6\u06e2";
                        while (true) {
                            switch (stateText.hashCode() ^ 0x18781186) {
                                case -1733125468:
                                    state = "\u06e8\u06ec\u06ec\u06d9\u06e5\u06d8\u06e7\u06e6\u06e8\u06e7\u06e2\u06e5\u06d6\u06d8\u06d6\u06d8\u06ec\u06da\u06e5\u06da\u06ec\u06dc";
                                    continue loop;
                                case 476583420:
                                    state = "\u06e1\u06d9\u06df\u06da\u06df\u06e5\u06d8\u06df\u06e5\u06e6\u06da\u06e6\u06e8\u06d8\u06d7\u06e1\u06d8\u06db\u06eb\u06e1\u06d6\u06ec\u06d7\u06e2\u06df";
                                    continue loop;
                                case 1752552448:
                                    stateText = "\u06d7\u06e4\u06e8\u06d8\u06e6\u06e6\u06e0\u06e6\u06e2\u06ec\u06da\u06df\u06d7\u06eb\u06e0\u06e6\u06d8\u06e1\u06eb\u06e7\u06d8\u06dc\u06d7";
                                    continue;
                                case 1859135073:
                                    stateText = ad.getBody() == null
                                            ? "\u06e6\u06d7\u06e7\u06ec\u06d8\u06d7\u06db\u06d6\u06d8\u06d8\u06e2\u06e7\u06d8\u06d8\u06dc\u06dc\u06eb\u06dc\u06e7\u06e4\u06db\u06d8\u06d9\u06d6\u06db\u06e4"
                                            : "\u06e5\u06e4\u06eb\u06e8\u06e2\u06d7\u06d7\u06df\u06e8\u06d7\u06df\u06e1\u06d9\u06d6\u06e1";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2106909570:
                    adView.setMediaView(mediaView);
                    state = "\u06db\u06e1\u06dc\u06e0\u06e5\u06d6\u06d8\u06e6\u06d9\u06e5\u06d6\u06d8\u06d7\u06e8\u06d8\u06ec\u06e2\u06df\u06e8\u06e6\u06d8\u06e6\u06e4\u06e5\u06e2";
                    continue;
                default:
                    continue;
            }
            state = "\u06e0\u06d6\u06da\u06e0\u06dc\u06d9\u06dc\u06e0\u06e4\u06df\u06eb\u06df\u06e7\u06e6\u06e6\u06d8";
        }
    }
}
