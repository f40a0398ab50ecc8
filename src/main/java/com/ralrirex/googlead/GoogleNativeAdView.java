package com.ralrirex.googlead;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import app.ads.AdPreferences;
import app.ads.LayoutIds;

 /**
  * RelativeLayout that shows a single inflated native-ad layout. Callers fill the public fields
  * before calling buildLayout, because that method only reads them.
  */
 public class GoogleNativeAdView extends RelativeLayout {

    /**
     * buildLayout inflates through this activity's layout inflater, so it must be non-null first.
     */
    public Activity activity;

    /**
     * buildLayout calls isPremiumUser on this, so it must be set first, for example through
     * initHelper.
     */
    public AdPreferences adView;

    /**
     * Used as the ad's layout height, in pixels or a LayoutParams constant. The width is always
     * MATCH_PARENT.
     */
    public int height;
    /**
     * These four margins are copied one by one into the ad's LayoutParams, in pixels.
     */
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    /**
     * Not applied to any view here. It is only handed back by getAdsBackgroundcolor.
     */
    public int adsBackgroundColor;

    // Inflates the ad layouts and adds the one selected by adType with the configured height and margins.
    public final void buildLayout(int adType) {

        // The hash of this string picks the switch case. Each step assigns the next string, so
        // equal strings always lead to the same step.
        String state = "\u06db\u06e4\u06df\u06db\u06d7\u06d9\u06d7\u06eb\u06e1\u06db\u06d7\u06e7\u06d6\u06ec\u06d7\u06ec\u06eb\u06e5\u06d8\u06eb\u06e1\u06dc\u06d8\u06e6\u06eb\u06eb";
        // Stays null until the step that builds it. The margin steps dereference it and throw if
        // they run earlier.
        RelativeLayout.LayoutParams params = null;
        // Inflated with a null root, so the XML root's own layout params are dropped and the
        // params built here set the size.
        View adImage = null, adNonImage = null, smallAds = null, nativeAd = null;
        loop:
        while (true) {
            step:
            switch ((state.hashCode() ^ 0x84) ^ 0xff525119) {
                case -2046876711:
                case 292706454:
                case 508194314:
                    state = "\u06e5\u06e2\u06e7\u06e2\u06db\u06dc\u06d6\u06df\u06e4\u06e5\u06e1\u06d8\u06db\u06db\u06e2\u06e4\u06ec\u06d6\u06e1\u06e1\u06e1";
                    continue;
                case -1509711486:
                    // Inflated detached. Only the view stored in nativeAd is ever added to this
                    // layout.
                    smallAds = activity.getLayoutInflater().inflate(
                            LayoutIds.smallAds, null);
                    state = "\u06e7\u06e6\u06e2\u06dc\u06e4\u06d7\u06e5\u06e0\u06da\u06d8\u06e5\u06d9\u06eb\u06dc\u06d8\u06e1\u06e6\u06e4\u06ec\u06eb\u06d7\u06e2\u06e6\u06d8\u06e2\u06d9\u06da";
                    continue;
                case -1320230480: {
                    // This inner loop leaves only by break step or continue loop. An unmatched
                    // hash spins here indefinitely.
                    String check = "\u06ec\u06e1\u06d6\u06d8\u06e2\u06e0\u06e4\u06db\u06e8\u06dc\u06d8\u06df\u06da\u06ec\u06ec\u06e2\u06db\u06d7\u06d6\u06d8\u06e8\u06e2\u06e5\u06d8";
                    while (true) {
                        switch (check.hashCode() ^ 0x115fa399) {
                            case -1856162139:
                                break step;
                            case -1037499133:
                                // Branches on whether this layout already holds a child view.
                                check = getChildCount() == 0
                                        ? "\u06e7\u06e7\u06da\u06da\u06df\u06da\u06e1\u06d6\u06e6\u06d8\u06d6\u06df\u06d7\u06ec\u06eb\u06e0\u06e7\u06e2\u06e8"
                                        : "\u06df\u06d8\u06e8\u06d8\u06e5\u06db\u06e6\u06d8\u06df\u06e0\u06e6\u06d8\u06dc\u06e7\u06d8\u06e5\u06e5\u06e5\u06d8";
                                continue;
                            case -717758734:
                                state = "\u06d9\u06d6\u06d9\u06e8\u06d8\u06e1\u06da\u06e1\u06d8\u06e2\u06df\u06e0\u06db\u06d9\u06ec\u06d9\u06d8\u06eb\u06dc\u06e4\u06e6\u06d8\u06e5\u06d7\u06d6\u06e0\u06e6";
                                continue loop;
                            case 200301793:
                                check = "\u06e6\u06e8\u06e0\u06da\u06dc\u06d8\u06d8\u06e1\u06e7\u06dc\u06d8\u06df\u06d9\u06ec\u06e5\u06e1\u06d8\u06dc\u06d6\u06d6\u06d8\u06eb\u06df\u06e7";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -1241307072: {
                    String check = "\u06e7\u06e8\u06d7\u06e5\u06e1\u06ec\u06dc\u06e2\u06d8\u06e2\u06eb\u06e6\u06e0\u06d8\u06d8\u06d6\u06da\u06e4\u06eb\u06e7\u06e6\u06d8";
                    while (true) {
                        switch (check.hashCode() ^ 0x5dba3183) {
                            case -1752267029:
                                state = "\u06e1\u06e2\u06ec\u06e8\u06e5\u06e8\u06d8\u06d6\u06dc\u06e7\u06d8\u06d9\u06d9\u06d6\u06ec\u06e6\u06e1\u06db\u06db";
                                continue loop;
                            case -505806980:
                                check = "\u06e0\u06e7\u06e6\u06d8\u06d7\u06da\u06d9\u06d8\u06da\u06da\u06e5\u06df\u06db\u06db\u06e4\u06e4";
                                continue;
                            case -129715216:
                                // adType is compared with 1, 2 and 3 in separate steps. Any other
                                // value equals none of them.
                                check = adType != 1
                                        ? "\u06e2\u06e5\u06dc\u06d8\u06d8\u06d6\u06d6\u06e8\u06e2\u06e5\u06e7\u06d6\u06e5\u06d8\u06eb\u06df\u06dc\u06e4\u06e1\u06e6\u06eb\u06d6\u06d7\u06e4\u06e6\u06e5\u06e5\u06d8"
                                        : "\u06e2\u06d7\u06df\u06db\u06eb\u06e8\u06dc\u06e2\u06da\u06d8\u06e1\u06d8\u06d7\u06d6\u06d8\u06d8";
                                continue;
                            case 1288840950:
                                state = "\u06d7\u06ec\u06e4\u06d6\u06e6\u06e5\u06d8\u06e6\u06da\u06e1\u06d8\u06e2\u06d8\u06da\u06e2\u06e0\u06e0\u06d6\u06e4\u06e8\u06e7\u06d6\u06d6\u06d8\u06e1\u06ec\u06d7";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                case -1081994034:
                    params.rightMargin = rightMargin;
                    state = "\u06d7\u06dc\u06da\u06e7\u06d7\u06e8\u06d8\u06da\u06e1\u06d9\u06d8\u06dc\u06d8\u06e0\u06d6\u06da\u06ec\u06df\u06e4\u06d6\u06da\u06ec\u06e4\u06e7\u06d8";
                    continue;
                case -895629160:
                    state = "\u06e6\u06e4\u06e5\u06e1\u06e1\u06e1\u06dc\u06e0\u06d9\u06d8\u06dc\u06e5\u06d8\u06df\u06eb\u06df\u06e2\u06e4\u06db\u06e8\u06d7\u06db\u06df\u06e8\u06d8\u06db\u06e1\u06dc\u06d8";
                    continue;
                case -838336129:
                    params.leftMargin = leftMargin;
                    state = "\u06dc\u06db\u06e8\u06d8\u06d8\u06e1\u06db\u06e5\u06eb\u06e5\u06ec\u06e8\u06dc\u06e4\u06da\u06d8\u06e4\u06ec\u06df\u06e6\u06dc\u06db";
                    continue;
                case -588747599:
                    params.topMargin = topMargin;
                    state = "\u06eb\u06d8\u06e8\u06d8\u06d7\u06e0\u06e5\u06e0\u06e5\u06db\u06e5\u06e5\u06d8\u06d6\u06ec\u06e0\u06db\u06eb\u06db\u06ec\u06d8\u06e1";
                    continue;
                case -570328277:
                    state = "\u06e4\u06e4\u06e7\u06d9\u06da\u06e8\u06d8\u06d6\u06e1\u06d8\u06d7\u06e5\u06dc\u06e1\u06d9\u06e4\u06e1\u06d9\u06e2";
                    // Selects the small layout as the view to add.
                    nativeAd = smallAds;
                    continue;
                case -545163562: {
                    String check = "\u06d7\u06ec\u06d7\u06d7\u06e7\u06e1\u06d8\u06df\u06da\u06dc\u06df\u06d9\u06dc\u06d8\u06e8\u06db\u06d9\u06df\u06d6\u06eb";
                    while (true) {
                        switch (check.hashCode() ^ 0xc2c03fb) {
                            case 323995177:
                                break step;
                            case 558093307:
                                state = "\u06db\u06df\u06e4\u06ec\u06d8\u06e7\u06e0\u06eb\u06e6\u06d8\u06db\u06d6\u06d6\u06d8\u06dc\u06e8\u06d8\u06d8\u06e5\u06d7\u06d8";
                                continue loop;
                            case 1016429049:
                                check = "\u06e2\u06d9\u06d6\u06d7\u06ec\u06dc\u06da\u06e0\u06e4\u06e2\u06db\u06da\u06db\u06dc\u06d8\u06ec\u06e0\u06e0";
                                continue;
                            case 1631875207:
                                // Branches on current network connectivity.
                                check = ConnectivityReceiver.isNetworkConnected(getContext())
                                        ? "\u06ec\u06d7\u06e6\u06eb\u06e2\u06d6\u06d8\u06e6\u06da\u06dc\u06d8\u06e8\u06e0\u06ec\u06ec\u06e6\u06db\u06dc\u06d6\u06e5\u06d8\u06e5\u06e7\u06d6\u06d8"
                                        : "\u06d8\u06e0\u06df\u06ec\u06d8\u06d8\u06e7\u06e8\u06df\u06e2\u06da\u06e5\u06e4\u06e1\u06e7\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case -63763939:
                    adImage = activity.getLayoutInflater().inflate(LayoutIds.adImage, null);
                    state = "\u06da\u06e6\u06e2\u06e4\u06e8\u06d8\u06e0\u06df\u06e5\u06d8\u06d9\u06e5\u06dc\u06e4\u06d6\u06e1\u06e8\u06eb\u06db";
                    continue;
                case 49849004:
                    params.bottomMargin = bottomMargin;
                    state = "\u06e4\u06e0\u06e5\u06d8\u06e4\u06db\u06d8\u06d8\u06d7\u06eb\u06eb\u06df\u06e8\u06e5\u06db\u06e2\u06eb\u06da\u06d7\u06e1\u06e8\u06d8\u06e2\u06e7\u06d6\u06e1\u06d9\u06df\u06d7";
                    continue;
                case 143401331:
                    adNonImage = activity.getLayoutInflater().inflate(
                            LayoutIds.adNonImage, null);
                    state = "\u06e1\u06e2\u06e6\u06d8\u06d7\u06d6\u06e7\u06e6\u06d8\u06da\u06e6\u06e6\u06e8\u06e5\u06da\u06e6\u06db\u06d7\u06d6\u06d8\u06e0\u06e5\u06d8\u06d7\u06e6\u06e1\u06d8\u06dc\u06e7\u06e8\u06d8";
                    continue;
                case 420520487:
                    state = "\u06d6\u06e0\u06db\u06d7\u06dc\u06d7\u06df\u06db\u06d8\u06df\u06d8\u06d6\u06d8\u06e2\u06eb\u06d7\u06e5\u06e5\u06e5\u06d8";
                    // Selects the non-image layout as the view to add.
                    nativeAd = adNonImage;
                    continue;
                case 440732155:
                    state = "\u06d6\u06e1\u06e7\u06e6\u06e7\u06dc\u06e0\u06d6\u06dc\u06e1\u06d7\u06d9\u06da\u06d8\u06d8\u06d8\u06d7\u06d8\u06ec\u06e8\u06e2\u06e1\u06d8";
                    continue;
                // This is the method's only exit.
                case 806166559:
                    return;
                case 1241409861: {
                    String check = "\u06df\u06db\u06e0\u06d9\u06d6\u06e5\u06e5\u06e6\u06e7\u06e8\u06d6\u06d9\u06d9\u06ec\u06da\u06ec\u06ec\u06eb\u06db\u06e2\u06d6\u06da\u06e2\u06e4\u06eb\u06da\u06e5";
                    while (true) {
                        switch (check.hashCode() ^ 0xee7134f8) {
                            case -2030721500:
                                check = adType != 3
                                        ? "\u06df\u06e7\u06e1\u06d8\u06d9\u06df\u06e0\u06ec\u06e7\u06e1\u06d8\u06da\u06df\u06ec\u06e7\u06e8\u06d7\u06e6\u06e4\u06e1\u06d9\u06e2\u06ec"
                                        : "\u06e4\u06e5\u06e8\u06db\u06d9\u06e6\u06e5\u06e8\u06db\u06df\u06eb\u06e0\u06e8\u06d8\u06da\u06db\u06e8\u06e7\u06df\u06dc\u06d8\u06e1\u06d9\u06e0\u06da\u06db\u06db";
                                continue;
                            case -2030672978:
                                state = "\u06e6\u06e6\u06e8\u06d8\u06db\u06df\u06eb\u06e6\u06e2\u06e7\u06eb\u06e6\u06e6\u06d6\u06e5\u06ec\u06e1\u06d7\u06d6\u06e2\u06e7\u06d6\u06d8";
                                continue loop;
                            case -1624928840:
                                state = "\u06d6\u06eb\u06e1\u06e1\u06db\u06e1\u06e0\u06e0\u06d6\u06da\u06e7\u06ec\u06e6\u06e6\u06ec\u06e4\u06e5\u06e8";
                                continue loop;
                            case 895498692:
                                check = "\u06e5\u06dc\u06d6\u06e6\u06d8\u06d7\u06dc\u06da\u06dc\u06ec\u06e2\u06e6\u06d7\u06da\u06da\u06d6\u06e8\u06e7";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                case 1591632507:
                    // Adds the selected view with the height and margins set above. A null
                    // nativeAd makes ViewGroup.addView throw IllegalArgumentException.
                    addView(nativeAd, params);
                    state = "\u06e8\u06df\u06e1\u06d9\u06e0\u06d8\u06dc\u06db\u06ec\u06d7\u06e8\u06d7\u06e5\u06db\u06e2\u06e1\u06e6\u06d8\u06d9\u06d7\u06e7";
                    continue;
                case 1692140741: {
                    String check = "\u06e1\u06d7\u06db\u06da\u06db\u06e1\u06e7\u06e2\u06e8\u06eb\u06da\u06d8\u06d9\u06e5\u06e5\u06e4\u06dc\u06d8\u06e5\u06e8\u06e7";
                    while (true) {
                        switch (check.hashCode() ^ 0xaf5f12d9) {
                            case 53045:
                                check = "\u06e2\u06df\u06da\u06e4\u06db\u06d7\u06eb\u06df\u06eb\u06eb\u06da\u06e7\u06d9\u06e8\u06dc";
                                continue;
                            case 357923158:
                                break step;
                            case 1344643135:
                                // Branches on whether the stored preferences report a premium
                                // user.
                                check = !adView.isPremiumUser()
                                        ? "\u06e6\u06eb\u06e6\u06da\u06da\u06df\u06da\u06e8\u06dc\u06db\u06d7\u06d8\u06d8\u06d8\u06df\u06e5\u06e5\u06e1\u06da"
                                        : "\u06dc\u06e1\u06e5\u06e5\u06e4\u06e1\u06d8\u06e7\u06e8\u06e5\u06d8\u06eb\u06eb\u06e6\u06d8\u06e6\u06e2\u06df\u06e8\u06db\u06e1\u06df\u06e0\u06e1\u06eb\u06df\u06d8\u06d7\u06e8\u06eb";
                                continue;
                            case 1946774960:
                                state = "\u06e2\u06db\u06e0\u06d6\u06dc\u06e6\u06e5\u06e2\u06ec\u06e5\u06ec\u06e7\u06e5\u06e5\u06d7";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                case 1736599036:
                    state = "\u06d8\u06e8\u06d7\u06e8\u06e5\u06e1\u06ec\u06e6\u06e5\u06d8\u06d9\u06e6\u06e4\u06e5\u06db\u06d8\u06e1\u06e2\u06d9\u06eb\u06d7\u06d6\u06e7\u06e8\u06dc\u06d8";
                    // Clears the selection. Adding after this without choosing another view would
                    // throw in addView.
                    nativeAd = null;
                    continue;
                case 1862781473: {
                    String check = "\u06da\u06dc\u06e4\u06e5\u06e4\u06d6\u06d8\u06d9\u06e4\u06e5\u06dc\u06da\u06e6\u06d8\u06e0\u06d7\u06d9\u06e0\u06df\u06d8\u06e5\u06e0\u06e5";
                    while (true) {
                        switch (check.hashCode() ^ 0x4e33250c) {
                            case -2124310912:
                                check = adType != 2
                                        ? "\u06da\u06d8\u06e0\u06d9\u06e0\u06db\u06d9\u06e4\u06e6\u06d8\u06e4\u06d7\u06d9\u06eb\u06da\u06e1\u06d8\u06e7\u06d8\u06db\u06d8\u06dc\u06d7"
                                        : "\u06e1\u06d6\u06e7\u06e1\u06e1\u06e5\u06d8\u06d6\u06db\u06da\u06e1\u06e1\u06e1\u06d8\u06e0\u06e0\u06d9\u06e7\u06eb\u06d7\u06eb\u06e0\u06db";
                                continue;
                            case -1849976406:
                                check = "\u06da\u06e2\u06e1\u06e8\u06d8\u06dc\u06da\u06dc\u06dc\u06d8\u06e5\u06e2\u06e7\u06e2\u06db\u06e4\u06e6\u06e6\u06d7\u06db\u06e0\u06d9\u06e8\u06e7\u06e1\u06e4\u06e5";
                                continue;
                            case -1722931016:
                                state = "\u06e4\u06d9\u06e7\u06d6\u06da\u06dc\u06e5\u06d7\u06d7\u06e1\u06e8\u06da\u06e8\u06e7\u06e0\u06db\u06d9\u06d6\u06e2\u06df\u06e0";
                                continue loop;
                            case 936619561:
                                state = "\u06e0\u06e2\u06e8\u06e4\u06e1\u06d6\u06ec\u06e5\u06e8\u06d8\u06eb\u06e4\u06e1\u06d8\u06e4\u06e1\u06e6\u06da\u06e5\u06d9\u06e8\u06d9\u06e6\u06e7\u06e5\u06d8\u06d8\u06d6\u06e2";
                                continue loop;
                            default:
                                continue;
                        }
                    }
                }
                case 1880959462:
                    // A new params object per call, so margins set on an earlier call never carry
                    // over.
                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, height);
                    state = "\u06ec\u06e8\u06df\u06d9\u06ec\u06dc\u06da\u06e4\u06df\u06e1\u06d7\u06dc\u06db\u06eb\u06e7\u06da\u06db\u06db\u06eb\u06e8\u06d8\u06d8\u06da\u06eb\u06e7\u06d9\u06d7\u06df";
                    continue;
                case 2013587647:
                    state = "\u06e7\u06d6\u06e5\u06d9\u06d7\u06e8\u06d8\u06e1\u06e2\u06da\u06e6\u06e6\u06e6\u06e1\u06e0\u06e8\u06e2\u06d8\u06e8\u06d8\u06da\u06da\u06d6";
                    continue;
                case 2034375444:
                    state = "\u06e5\u06e2\u06e7\u06e2\u06db\u06dc\u06d6\u06df\u06e4\u06e5\u06e1\u06d8\u06db\u06db\u06e2\u06e4\u06ec\u06d6\u06e1\u06e1\u06e1";
                    // Selects the image layout and moves to the same state that the steps at the
                    // top of the switch assign.
                    nativeAd = adImage;
                    continue;
                default:
                    continue;
            }
            // Every break step lands here. It sets the same state that follows addView, so those
            // paths skip adding a view.
            state = "\u06e8\u06df\u06e1\u06d9\u06e0\u06d8\u06dc\u06db\u06ec\u06d7\u06e8\u06d7\u06e5\u06db\u06e2\u06e1\u06e6\u06d8\u06d9\u06d7\u06e7";
        }
    }

    /**
     * Returns the field unchanged. Nothing here validates or converts the colour.
     */
    public int getAdsBackgroundcolor() {
        String state = "\u06dc\u06e2\u06ec\u06e7\u06e5\u06e1\u06e8\u06da\u06e1\u06d8\u06e1\u06e4\u06e8\u06e0\u06d8\u06eb\u06ec\u06eb\u06dc\u06d6\u06eb\u06dc\u06d8\u06db\u06e8\u06e1\u06d8\u06e8\u06ec\u06e8\u06d8";
        while (true) {
            switch ((state.hashCode() ^ 0x29e) ^ 0x17881deb) {
                case -1703149603:
                    return adsBackgroundColor;
                case -41304313:
                    state = "\u06e5\u06d9\u06d9\u06db\u06db\u06e5\u06e5\u06e7\u06e2\u06d7\u06e8\u06e8\u06d8\u06db\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Each call creates a fresh AdPreferences from the given context and replaces any earlier one.
     */
    public final void initHelper(Context context) {
        String state = "\u06e2\u06da\u06d6\u06e7\u06e1\u06dc\u06d8\u06e0\u06eb\u06e6\u06d8\u06df\u06d8\u06e0\u06d9\u06e2\u06df";
        while (true) {
            switch ((state.hashCode() ^ 0x1a6) ^ 0x84324937) {
                case -540706415:
                    state = "\u06e1\u06d6\u06e7\u06e4\u06dc\u06e5\u06d7\u06e1\u06e1\u06e4\u06d9\u06da\u06d9\u06dc\u06e1\u06d8\u06df\u06e0\u06e0\u06e4\u06db\u06d6\u06d7\u06e8\u06e5\u06e8\u06e6\u06da";
                    continue;
                case -233931715:
                    return;
                case 611451322:
                    state = "\u06da\u06e0\u06d8\u06d6\u06da\u06d8\u06d8\u06df\u06e8\u06e6\u06e6\u06d9\u06dc\u06d8\u06d9\u06dc\u06d6\u06d8\u06da\u06d7\u06e8\u06d8\u06e1\u06e5\u06e1";
                    continue;
                case 1662208228:
                    adView = new AdPreferences(context);
                    state = "\u06e5\u06d6\u06e5\u06d8\u06d9\u06d9\u06e6\u06d8\u06db\u06db\u06e5\u06d8\u06e0\u06d9\u06e5\u06eb\u06d6\u06d8\u06d8\u06d9\u06d8\u06d6\u06d8\u06e5\u06eb\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
