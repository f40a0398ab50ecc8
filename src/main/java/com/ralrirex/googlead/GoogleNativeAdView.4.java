package com.ralrirex.googlead;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import app.ads.AdsHelper;

/**
 * RelativeLayout that hosts an ad. The four margin fields hold pixels, not dp, once setDimensions
 * has run.
 */
public class GoogleNativeAdView extends RelativeLayout {
    public Runnable updateTask;
    public int leftMargin;
    public int rightMargin;
    public int topMargin;
    public int bottomMargin;
    public ConnectivityReceiver adConfig;

    /**
     * Clears the ad, shrinks the height to its content, hides the view with GONE so it takes no
     * layout space, and requests a redraw. It leaves only through the return case.
     */
    public final void collapse() {
        // Control flow is driven by the hash of the state string.
        String state = "\u06d9\u06dc\u06db\u06e5\u06e6\u06e4\u06dc\u06d7\u06d8\u06d8\u06db\u06d9\u06e8\u06eb\u06d8\u06d8\u06e4\u06df\u06d8\u06d8\u06e5\u06e6\u06d9\u06eb\u06da";
        while (true) {
            // The next step is picked by hashing the state string and XORing it with both
            // constants. Editing any string or constant reroutes or stalls the method. The cases
            // run in the order their state strings link them, not in source order.
            switch (state.hashCode() ^ 0x30f ^ 0x55df4406) {
                case -1811774212:
                    // Layout params must be set before this runs; a view without them returns null
                    // here and the assignment throws.
                    getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    state = "\u06ec\u06da\u06dc\u06df\u06d7\u06dc\u06d8\u06eb\u06e2\u06d7\u06d8\u06e0\u06df\u06ec\u06e2\u06e5\u06e4\u06e5\u06e4\u06da\u06d7\u06e8\u06d8\u06eb\u06e1";
                    continue;
                case -1413976248:
                    setVisibility(GONE);
                    state = "\u06df\u06e5\u06e8\u06e5\u06e1\u06eb\u06e7\u06d8\u06e6\u06d8\u06e8\u06da\u06da\u06dc\u06da\u06e6\u06d8\u06e2\u06db\u06e6\u06e7\u06d9\u06d8\u06d8\u06df\u06df\u06d6\u06e0\u06e5\u06e5";
                    continue;
                case -509483527:
                    invalidate();
                    state = "\u06db\u06e8\u06dc\u06d8\u06db\u06d6\u06d6\u06e4\u06df\u06e2\u06d6\u06e6\u06d9\u06eb\u06e4\u06e1\u06d8\u06d6\u06e7\u06e6\u06e5\u06e5\u06e6\u06d8\u06dc\u06d6\u06e7";
                    continue;
                case 731504872:
                    removeAllViews();
                    state = "\u06da\u06e0\u06d6\u06e6\u06da\u06db\u06dc\u06e6\u06d7\u06e4\u06e7\u06dc\u06e5\u06d7";
                    continue;
                case 901787148:
                    state = "\u06d8\u06eb\u06e8\u06d8\u06e4\u06ec\u06da\u06e8\u06e8\u06db\u06d6\u06d7\u06e0\u06e4\u06e4\u06eb\u06d6\u06e5\u06dc\u06e6\u06e0\u06e6\u06d8";
                    continue;
                case 2027776867:
                    return;
                default:
                    // A state that matches no case leaves the state unchanged, so the loop spins
                    // forever.
                    continue;
            }
        }
    }

    /**
     * Sets the margins of the ad view, given in dp.
     *
     * @param left   left margin in dp
     * @param top    top margin in dp
     * @param right  right margin in dp
     * @param bottom bottom margin in dp
     */
    public void setDimensions(int left, int top, int right, int bottom) {
        // Control flow is driven by the hash of the state string.
        String state = "\u06e1\u06db\u06e0\u06e0\u06d7\u06ec\u06dc\u06e7\u06e7\u06db\u06d6\u06e2\u06d6\u06e8\u06d6\u06eb\u06d8\u06da";
        while (true) {
            // The method leaves only through the return case.
            switch (state.hashCode() ^ 0x40 ^ 0xe9904e74) {
                case -1848883179:
                    // Each side is converted from dp to pixels once, at call time, and the pixel
                    // value is stored.
                    leftMargin = AdsHelper.dpToPx(left);
                    state = "\u06df\u06df\u06eb\u06ec\u06e1\u06d8\u06d7\u06e1\u06db\u06d6\u06eb\u06db\u06e7\u06eb\u06e7\u06db\u06e6\u06dc\u06db\u06d7\u06e7\u06e4\u06db\u06e7";
                    continue;
                case -1771139982:
                    return;
                case -1247610052:
                    bottomMargin = AdsHelper.dpToPx(bottom);
                    state = "\u06e8\u06ec\u06e6\u06d9\u06d8\u06e4\u06ec\u06e7\u06e6\u06df\u06e8\u06df\u06df\u06e8\u06d8\u06ec\u06e1\u06dc";
                    continue;
                case -878129476:
                    state = "\u06dc\u06d6\u06d7\u06d8\u06dc\u06e5\u06d8\u06d9\u06e7\u06ec\u06e4\u06e7\u06e7\u06e4\u06e6\u06e2\u06ec\u06dc\u06ec\u06e1\u06d7\u06e1";
                    continue;
                case -515010316:
                    topMargin = AdsHelper.dpToPx(top);
                    state = "\u06e2\u06e0\u06eb\u06db\u06e0\u06d7\u06e6\u06e2\u06e6\u06e8\u06eb\u06eb\u06e2\u06dc\u06e1\u06d9\u06eb\u06d8\u06d9\u06df\u06e1";
                    continue;
                case -471520937:
                    state = "\u06e6\u06d8\u06e5\u06d8\u06dc\u06d9\u06dc\u06e8\u06e1\u06dc\u06e0\u06ec\u06eb\u06e0\u06db\u06d8\u06d8\u06d7\u06e1\u06d8\u06d8\u06d7\u06e1\u06e6";
                    continue;
                case 95886423:
                    state = "\u06ec\u06e1\u06d8\u06d8\u06eb\u06e8\u06e5\u06d8\u06d8\u06d7\u06e6\u06d6\u06e2\u06e8\u06d8\u06db\u06e1\u06eb\u06e2\u06d7\u06e4\u06e6\u06eb\u06e6";
                    continue;
                case 497700749:
                    rightMargin = AdsHelper.dpToPx(right);
                    state = "\u06d8\u06e8\u06e1\u06df\u06d9\u06e1\u06da\u06e5\u06d7\u06d7\u06d7\u06df\u06df\u06e4\u06d6";
                    continue;
                case 668278125:
                    state = "\u06e0\u06d8\u06e5\u06d8\u06e6\u06e7\u06dc\u06d8\u06eb\u06e6\u06e5\u06d8\u06e6\u06e1\u06e1\u06d8\u06d6\u06dc\u06d6";
                    continue;
                case 1300920833:
                    state = "\u06e8\u06e5\u06e8\u06d8\u06d7\u06e2\u06dc\u06e7\u06d6\u06d6\u06d8\u06e4\u06db\u06e7\u06eb\u06e1\u06dc\u06e0\u06e8\u06e8\u06d8\u06db\u06e1\u06df\u06df\u06eb\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
