/*
 * Hosts a native ad inside a RelativeLayout and decides when one is loaded. init stores the
 * activity, the NativeAdLoader and the ad type, and builds the AdPreferences that loadAd and
 * buildLayout consult. loadAd then collapses the view for premium users, calls attachAd when the
 * network is up, or registers a ConnectivityReceiver on the activity while offline. attachAd drops
 * any such receiver, calls buildLayout to add an inflated layout and passes the view to the
 * loader's showAd. bindNativeAd and populateNativeAdView each inflate a NativeAdView, wire a
 * NativeAd's assets into it, tint its background from adsBackgroundColor, replace the children
 * with it and may call the AdActionListener. The height, margin and colour fields are shared state
 * that these builders read, and the window attach and detach callbacks unregister a pending
 * receiver and later reload.
 */
package com.ralrirex.googlead;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import app.ads.AdPreferences;
import app.ads.AdsHelper;
import app.ads.LayoutIds;
import app.ads.NativeAdBinder;
import app.ads.ViewIds;

 /**
  * RelativeLayout that shows a single inflated native-ad layout. Callers fill the public fields
  * before calling buildLayout, because that method only reads them.
  * Hosts one inflated Google native ad view. Set the height, margin and colour fields before
  * calling populateNativeAdView, because they are read only while it builds the ad.
  * RelativeLayout that hosts an ad. The four margin fields hold pixels, not dp, once setDimensions
  * has run.
  */
 public class GoogleNativeAdView extends RelativeLayout {

    /**
     * Used for layout inflation in buildLayout and for registering and unregistering the
     * connectivity receiver. init sets it, so it must be non-null before loadAd, attachAd or
     * buildLayout runs, and before a detach that finds a registered receiver.
     */
    public Activity activity;

    /**
     * Created by initHelper from the context that init passes in. loadAd and buildLayout both ask
     * it whether the user is premium, so it has to exist before either of them runs.
     */
    public AdPreferences adPrefs;

    /**
     * Loader given to init. attachAd calls its showAd with this view once buildLayout has added a
     * layout, so it must be non-null whenever attachAd runs.
     */
    public NativeAdLoader adController;
    /**
     * Set through setCallback. Both binders copy it into a local and guard the onAction call with
     * a null check on that local, so leaving it unset is allowed.
     */
    public AdActionListener listener;

    /**
     * Height in pixels, passed straight into the LayoutParams that buildLayout, bindNativeAd and
     * populateNativeAdView create. setHeight stores it with no dp conversion, unlike the margins.
     * A LayoutParams constant such as -2, which is WRAP_CONTENT, can also be stored here and is
     * passed on unchanged.
     */
    public int height;
    /**
     * The four margins are copied onto each new child's LayoutParams when it is built.
     * setDimensions fills them in pixels. Changing them later affects only layouts built
     * afterwards, not children that were already added.
     */
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    /**
     * Holds a colour resource id, not a colour value. Both ad builders pass it to
     * getResources().getColor, so it must name an existing colour resource or that lookup throws
     * Resources.NotFoundException. Its default of 0 is not a valid resource id.
     */
    public int adsBackgroundColor;
    public Runnable updateTask;
    /**
     * Receiver that loadAd registered while offline, or null when none is registered. A non-null
     * value means it is registered on activity. That is why attachAd and onDetachedFromWindow
     * unregister it and null it together, and why loadAd does not register a second one.
     */
    public ConnectivityReceiver adConfig;
    /**
     * The ad type given to init: 1, 2 or 3 selects the placeholder layout in buildLayout.
     */
    public int adType;

    /**
     * Single-method callback. bindNativeAd and populateNativeAdView notify it from inside their
     * binding steps.
     */
    public interface AdActionListener
    {
        /**
         * Takes no arguments, so the receiver learns only that a bind happened, not which ad or
         * view was bound.
         */
        void onAction();
    }

    /**
     * Constructor for building the view in code. adPrefs, activity and adController all start out
     * null, so init must still run before loadAd.
     */
    public GoogleNativeAdView(Context context) {
        super(context);
    }

    /**
     * Constructor that layout inflation uses when this view is declared in XML. As with the other
     * constructor, no ad state is set up here and init is still required.
     */
    public GoogleNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps what loadAd needs; nothing is shown until loadAd or refreshAd runs.
    public void init(Activity activity, NativeAdLoader loader, int adType) {
        // The activity is stored before initHelper runs, so the receiver calls and the preferences
        // come from the same activity.
        this.activity = activity;
        adController = loader;
        this.adType = adType;
        // initHelper is given the activity as its Context, so AdPreferences is built from the
        // activity rather than from getContext().
        initHelper(activity);
    }

    /**
     * Only stores the value and starts no new layout pass. A new height reaches the screen the
     * next time buildLayout, bindNativeAd or populateNativeAdView builds a child.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Replaces any earlier listener. Passing null makes both binders skip their onAction call.
     */
    public void setCallback(AdActionListener listener) {
        this.listener = listener;
    }

    /**
     * Set by onDetachedFromWindow only when it had to unregister a waiting receiver. The
     * interrupted offline wait is then restarted on the next attach instead of being lost.
     */
    private boolean loadPending;

    @Override
    protected void onAttachedToWindow() {
        // The superclass is called first, so the view is fully attached before loadAd can add
        // children or register a receiver.
        super.onAttachedToWindow();
        // Only a detach that dropped a receiver sets this flag. A view that is detached while it
        // shows an ad, or before it was ever loaded, is not reloaded here.
        if (loadPending) {
            // Cleared before loadAd runs, because loadAd may register a new receiver that a later
            // detach will flag again.
            loadPending = false;
            loadAd();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A receiver is only ever registered on activity, so it is unregistered there.
        // Unregistering on detach stops connectivity broadcasts from reaching a view that is off
        // screen.
        if (adConfig != null) {
            activity.unregisterReceiver(adConfig);
            // Nulled right after unregistering, so a second detach or an attachAd does not
            // unregister the same receiver twice. Context.unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered.
            adConfig = null;
            // Records that an offline wait was cut short, so onAttachedToWindow knows to call
            // loadAd again.
            loadPending = true;
        }
        super.onDetachedFromWindow();
    }

    // Premium users get no ad. Offline, the ad is attached once the network is back.
    public void loadAd() {
        // Checked first, so a premium user never causes a network check, a receiver or an ad load.
        // collapse empties the view, sets its height to WRAP_CONTENT and hides it with GONE.
        if (adPrefs.isPremiumUser()) {
            collapse();
        } else if (ConnectivityReceiver.isNetworkConnected(getContext())) {
            attachAd(this, activity, adType);
        } else if (adConfig == null) {
            // The receiver gets a NativeAdBinder built from this view, the activity and the ad
            // type, the same three values that attachAd takes.
            adConfig = new ConnectivityReceiver(new NativeAdBinder(this, activity, adType));
            // Registered on the activity rather than on getContext(), which matches the
            // unregisterReceiver calls that also go through activity. CONNECTIVITY_ACTION is the
            // platform broadcast sent when network connectivity changes.
            activity.registerReceiver(adConfig, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    // Drops the ad shown now and loads again.
    public void refreshAd() {
        // Children are removed first, so the old ad is gone even when loadAd then collapses the
        // view or only registers a receiver. An offline refresh therefore leaves the view empty
        // while it waits.
        removeAllViews();
        loadAd();
    }

    // Shows the placeholder for the ad type; the loader then fills the view through populateNativeAdView.
    public static void attachAd(GoogleNativeAdView view, Activity activity, int adType) {
        // Drops a receiver that is still registered from an offline loadAd. This also covers
        // callers that reach attachAd without going through the receiver.
        if (view.adConfig != null) {
            activity.unregisterReceiver(view.adConfig);
            view.adConfig = null;
        }
        // buildLayout runs before showAd, so the layout chosen for adType is already a child of
        // the view when the loader receives it.
        view.buildLayout(adType);
        // adController comes from init and must be non-null here. The loader receives the view
        // itself, with all its public fields and methods.
        view.adController.showAd(view);
    }

    // Inflates the ad layouts and adds the one selected by adType with the configured height and margins.
    public final void buildLayout(int adType) {

        // state names the current step. Each pass of the outer loop hashes it, masks the hash and
        // runs the case whose label matches. A case does one piece of work and sets the next
        // state, runs a small check block, or returns.
        String state = "\u06db\u06e4\u06df\u06db\u06d7\u06d9\u06d7\u06eb\u06e1\u06db\u06d7\u06e7\u06d6\u06ec\u06d7\u06ec\u06eb\u06e5\u06d8\u06eb\u06e1\u06dc\u06d8\u06e6\u06eb\u06eb";
        // params stays null until its creating case runs. The four margin cases write into it, so
        // they depend on that creation step having happened earlier on the path.
        RelativeLayout.LayoutParams params = null;
        // adImage, adNonImage and smallAds receive the three inflated layouts. nativeAd holds
        // whichever of them the adType checks assign, or null, and it is the view later passed to
        // addView.
        View adImage = null, adNonImage = null, smallAds = null, nativeAd = null;
        // The labels let inner check loops either restart the outer switch with continue loop or
        // leave it with break step, which runs the assignment after the switch.
        loop:
        while (true) {
            // The hash is XORed with two fixed masks before it is matched, so the case labels are
            // masked values and cannot be compared with a plain hashCode.
            step:
            switch ((state.hashCode() ^ 0x84) ^ 0xff525119) {
                // These three labels share one step. It sets the same next state that the adImage
                // assignment below sets, so all four routes continue at the same point.
                case -2046876711:
                case 292706454:
                case 508194314:
                    state = "\u06e5\u06e2\u06e7\u06e2\u06db\u06dc\u06d6\u06df\u06e4\u06e5\u06e1\u06d8\u06db\u06db\u06e2\u06e4\u06ec\u06d6\u06e1\u06e1\u06e1";
                    continue;
                case -1509711486:
                    // Inflated with a null root, so layout attributes on the XML root are not
                    // applied. The params built in this method, MATCH_PARENT wide and height tall,
                    // are what the view gets when it is added.
                    smallAds = activity.getLayoutInflater().inflate(
                            LayoutIds.smallAds, null);
                    state = "\u06e7\u06e6\u06e2\u06dc\u06e4\u06d7\u06e5\u06e0\u06da\u06d8\u06e5\u06d9\u06eb\u06dc\u06d8\u06e1\u06e6\u06e4\u06ec\u06eb\u06d7\u06e2\u06e6\u06d8\u06e2\u06d9\u06da";
                    continue;
                // Inner check on whether the view has no children yet. The string the comparison
                // picks selects either the inner case that leaves the switch with break step or
                // the one that sets a new outer state.
                case -1320230480: {
                    String check = "\u06ec\u06e1\u06d6\u06d8\u06e2\u06e0\u06e4\u06db\u06e8\u06dc\u06d8\u06df\u06da\u06ec\u06ec\u06e2\u06db\u06d7\u06d6\u06d8\u06e8\u06e2\u06e5\u06d8";
                    while (true) {
                        switch (check.hashCode() ^ 0x115fa399) {
                            case -1856162139:
                                // break step lands on the assignment after the switch. That
                                // assignment sets the same state the addView step sets next, so
                                // this route rejoins the path right after adding.
                                break step;
                            case -1037499133:
                                // Only the child count is tested here. The hash of the chosen
                                // string picks the next inner case, and that case decides how the
                                // outer loop continues.
                                check = getChildCount() == 0
                                        ? "\u06e7\u06e7\u06da\u06da\u06df\u06da\u06e1\u06d6\u06e6\u06d8\u06d6\u06df\u06d7\u06ec\u06eb\u06e0\u06e7\u06e2\u06e8"
                                        : "\u06df\u06d8\u06e8\u06d8\u06e5\u06db\u06e6\u06d8\u06df\u06e0\u06e6\u06d8\u06dc\u06e7\u06d8\u06e5\u06e5\u06e5\u06d8";
                                continue;
                            case -717758734:
                                state = "\u06d9\u06d6\u06d9\u06e8\u06d8\u06e1\u06da\u06e1\u06d8\u06e2\u06df\u06e0\u06db\u06d9\u06ec\u06d9\u06d8\u06eb\u06dc\u06e4\u06e6\u06d8\u06e5\u06d7\u06d6\u06e0\u06e6";
                                // continue loop restarts the outer switch with the new state. It
                                // skips the assignment after the switch, which only break step
                                // reaches.
                                continue loop;
                            case 200301793:
                                check = "\u06e6\u06e8\u06e0\u06da\u06dc\u06d8\u06d8\u06e1\u06e7\u06dc\u06d8\u06df\u06d9\u06ec\u06e5\u06e1\u06d8\u06dc\u06d6\u06d6\u06d8\u06eb\u06df\u06e7";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // Inner check on adType != 1. Its inner routes end in one of two different outer
                // states, one for each result of the comparison.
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
                                // No other input is read in this block, so a type other than 1
                                // only changes which outer state follows.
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
                    // Margins are read from the fields at build time, so setDimensions has to run
                    // before buildLayout for them to take effect on this child.
                    params.rightMargin = rightMargin;
                    state = "\u06d7\u06dc\u06da\u06e7\u06d7\u06e8\u06d8\u06da\u06e1\u06d9\u06d8\u06dc\u06d8\u06e0\u06d6\u06da\u06ec\u06df\u06e4\u06d6\u06da\u06ec\u06e4\u06e7\u06d8";
                    continue;
                // Pure transition with no work of its own; it only moves the loop on to the next
                // step.
                case -895629160:
                    state = "\u06e6\u06e4\u06e5\u06e1\u06e1\u06e1\u06dc\u06e0\u06d9\u06d8\u06dc\u06e5\u06d8\u06df\u06eb\u06df\u06e2\u06e4\u06db\u06e8\u06d7\u06db\u06df\u06e8\u06d8\u06db\u06e1\u06dc\u06d8";
                    continue;
                case -838336129:
                    // The left margin is copied from the pixel value that setDimensions stored,
                    // like the other three margins.
                    params.leftMargin = leftMargin;
                    state = "\u06dc\u06db\u06e8\u06d8\u06d8\u06e1\u06db\u06e5\u06eb\u06e5\u06ec\u06e8\u06dc\u06e4\u06da\u06d8\u06e4\u06ec\u06df\u06e6\u06dc\u06db";
                    continue;
                case -588747599:
                    // The top margin is written into the same params object that the addView step
                    // uses.
                    params.topMargin = topMargin;
                    state = "\u06eb\u06d8\u06e8\u06d8\u06d7\u06e0\u06e5\u06e0\u06e5\u06db\u06e5\u06e5\u06d8\u06d6\u06ec\u06e0\u06db\u06eb\u06db\u06ec\u06d8\u06e1";
                    continue;
                case -570328277:
                    state = "\u06e4\u06e4\u06e7\u06d9\u06da\u06e8\u06d8\u06d6\u06e1\u06d8\u06d7\u06e5\u06dc\u06e1\u06d9\u06e4\u06e1\u06d9\u06e2";
                    // smallAds is one of the three candidates that nativeAd can end up as. Which
                    // adType value leads here is decided by the check blocks, not by this case.
                    nativeAd = smallAds;
                    continue;
                // Inner check on ConnectivityReceiver.isNetworkConnected, tested here as well as
                // in loadAd. The resulting string selects between the inner case that breaks out
                // of the switch and the one that sets a new outer state.
                case -545163562: {
                    String check = "\u06d7\u06ec\u06d7\u06d7\u06e7\u06e1\u06d8\u06df\u06da\u06dc\u06df\u06d9\u06dc\u06d8\u06e8\u06db\u06d9\u06df\u06d6\u06eb";
                    while (true) {
                        switch (check.hashCode() ^ 0xc2c03fb) {
                            case 323995177:
                                // Leaving through break step rejoins the path that follows the
                                // addView step.
                                break step;
                            case 558093307:
                                state = "\u06db\u06df\u06e4\u06ec\u06d8\u06e7\u06e0\u06eb\u06e6\u06d8\u06db\u06d6\u06d6\u06d8\u06dc\u06e8\u06d8\u06d8\u06e5\u06d7\u06d8";
                                continue loop;
                            case 1016429049:
                                check = "\u06e2\u06d9\u06d6\u06d7\u06ec\u06dc\u06da\u06e0\u06e4\u06e2\u06db\u06da\u06db\u06dc\u06d8\u06ec\u06e0\u06e0";
                                continue;
                            case 1631875207:
                                // Uses this view's context, the same context that loadAd uses for
                                // its own connectivity check.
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
                    // Same null-root inflation as the other two layouts. Each one uses the
                    // activity's LayoutInflater rather than one taken from this view's context.
                    adImage = activity.getLayoutInflater().inflate(LayoutIds.adImage, null);
                    state = "\u06da\u06e6\u06e2\u06e4\u06e8\u06d8\u06e0\u06df\u06e5\u06d8\u06d9\u06e5\u06dc\u06e4\u06d6\u06e1\u06e8\u06eb\u06db";
                    continue;
                case 49849004:
                    // The bottom margin completes the four margin writes, all taken from fields
                    // that setDimensions fills.
                    params.bottomMargin = bottomMargin;
                    state = "\u06e4\u06e0\u06e5\u06d8\u06e4\u06db\u06d8\u06d8\u06d7\u06eb\u06eb\u06df\u06e8\u06e5\u06db\u06e2\u06eb\u06da\u06d7\u06e1\u06e8\u06d8\u06e2\u06e7\u06d6\u06e1\u06d9\u06df\u06d7";
                    continue;
                case 143401331:
                    // The non-image layout is inflated on every build along with the other two,
                    // whichever one ends up being added.
                    adNonImage = activity.getLayoutInflater().inflate(
                            LayoutIds.adNonImage, null);
                    state = "\u06e1\u06e2\u06e6\u06d8\u06d7\u06d6\u06e7\u06e6\u06d8\u06da\u06e6\u06e6\u06e8\u06e5\u06da\u06e6\u06db\u06d7\u06d6\u06d8\u06e0\u06e5\u06d8\u06d7\u06e6\u06e1\u06d8\u06dc\u06e7\u06e8\u06d8";
                    continue;
                case 420520487:
                    state = "\u06d6\u06e0\u06db\u06d7\u06dc\u06d7\u06df\u06db\u06d8\u06df\u06d8\u06d6\u06d8\u06e2\u06eb\u06d7\u06e5\u06e5\u06e5\u06d8";
                    // Assigns the non-image layout as the view to add.
                    nativeAd = adNonImage;
                    continue;
                case 440732155:
                    state = "\u06d6\u06e1\u06e7\u06e6\u06e7\u06dc\u06e0\u06d6\u06dc\u06e1\u06d7\u06d9\u06da\u06d8\u06d8\u06d8\u06d7\u06d8\u06ec\u06e8\u06e2\u06e1\u06d8";
                    continue;
                case 806166559:
                    // The only return in buildLayout. A run that completes its steps ends here.
                    return;
                // Inner check on adType != 3. Like the checks for 1 and 2, each inner route ends
                // by setting one of two outer states.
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
                    // Adds the chosen view with the params built above. On the path that reaches
                    // here, params must already be created and nativeAd assigned.
                    addView(nativeAd, params);
                    state = "\u06e8\u06df\u06e1\u06d9\u06e0\u06d8\u06dc\u06db\u06ec\u06d7\u06e8\u06d7\u06e5\u06db\u06e2\u06e1\u06e6\u06d8\u06d9\u06d7\u06e7";
                    continue;
                // Inner check on !adPrefs.isPremiumUser(). It needs adPrefs from initHelper and
                // gives premium status a second say inside the build, alongside loadAd's check.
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
                                // A premium user and a non-premium user pick different strings,
                                // which lead to different inner cases.
                                check = !adPrefs.isPremiumUser()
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
                    // Clears the choice, so on a path through here none of the three inflated
                    // layouts is kept as the view to add.
                    nativeAd = null;
                    continue;
                // Inner check on adType != 2, the third type comparison alongside the checks for 1
                // and 3.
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
                    // A new params object is created on every build, so margins set on it never
                    // change the params of an earlier child. MATCH_PARENT makes the layout as wide
                    // as this view.
                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, height);
                    state = "\u06ec\u06e8\u06df\u06d9\u06ec\u06dc\u06da\u06e4\u06df\u06e1\u06d7\u06dc\u06db\u06eb\u06e7\u06da\u06db\u06db\u06eb\u06e8\u06d8\u06d8\u06da\u06eb\u06e7\u06d9\u06d7\u06df";
                    continue;
                case 2013587647:
                    state = "\u06e7\u06d6\u06e5\u06d9\u06d7\u06e8\u06d8\u06e1\u06e2\u06da\u06e6\u06e6\u06e6\u06e1\u06e0\u06e8\u06e2\u06d8\u06e8\u06d8\u06da\u06da\u06d6";
                    continue;
                case 2034375444:
                    state = "\u06e5\u06e2\u06e7\u06e2\u06db\u06dc\u06d6\u06df\u06e4\u06e5\u06e1\u06d8\u06db\u06db\u06e2\u06e4\u06ec\u06d6\u06e1\u06e1\u06e1";
                    // Assigns the image layout. The next state is the one the three shared labels
                    // near the top of the switch also set.
                    nativeAd = adImage;
                    continue;
                default:
                    continue;
            }
            // Reached only through break step from an inner check. It sets the same next state as
            // the addView step, so a check that breaks out resumes where a completed add would.
            state = "\u06e8\u06df\u06e1\u06d9\u06e0\u06d8\u06dc\u06db\u06ec\u06d7\u06e8\u06d7\u06e5\u06db\u06e2\u06e1\u06e6\u06d8\u06d9\u06d7\u06e7";
        }
    }

    /**
     * Returns adsBackgroundColor unchanged after a short run of transition steps. The value is the
     * colour resource id that the builders resolve, not a resolved colour.
     */
    public int getAdsBackgroundcolor() {
        String state = "\u06dc\u06e2\u06ec\u06e7\u06e5\u06e1\u06e8\u06da\u06e1\u06d8\u06e1\u06e4\u06e8\u06e0\u06d8\u06eb\u06ec\u06eb\u06dc\u06d6\u06eb\u06dc\u06d8\u06db\u06e8\u06e1\u06d8\u06e8\u06ec\u06e8\u06d8";
        while (true) {
            // The hash is masked the same way as in the other methods before it is matched.
            switch ((state.hashCode() ^ 0x29e) ^ 0x17881deb) {
                case -1703149603:
                    // The only exit; it returns the field without resolving it through
                    // getResources().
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
     * Builds the AdPreferences that loadAd and buildLayout query. init calls it with the activity,
     * and calling it again replaces adPrefs with a new instance.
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
                    // This is the only place in the class that assigns adPrefs, so a view that
                    // never had init or initHelper called keeps it null.
                    adPrefs = new AdPreferences(context);
                    state = "\u06e5\u06d6\u06e5\u06d8\u06d9\u06d9\u06e6\u06d8\u06db\u06db\u06e5\u06d8\u06e0\u06d9\u06e5\u06eb\u06d6\u06d8\u06d8\u06d9\u06d8\u06d6\u06d8\u06e5\u06eb\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Inflates the native ad layout, binds the ad's assets to it and notifies the listener.
    // Each state string selects the next step of the flattened dispatch loop.
    public void bindNativeAd(NativeAd ad) {
        // Locals start null and are filled by the case steps. Steps that use one, such as
        // adView.findViewById, need the step that assigns it to have run earlier on the path.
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
            // The dispatch label lets inner checks leave the switch with break dispatch, which
            // lands on the state assignment after the switch.
            dispatch: switch (state.hashCode() ^ 0x2bb ^ 0x35936291) {
                case -2123639251:
                    // Looks the headline child up inside the inflated adView, not inside this
                    // view. ViewIds.headline must exist in LayoutIds.nativeAd, or the result is
                    // null and the later background step fails.
                    headlineView = adView.findViewById(ViewIds.headline);
                    state = "\u06e7\u06da\u06e1\u06d8\u06da\u06d6\u06eb\u06d7\u06d7\u06e1\u06e0\u06e6\u06df\u06eb\u06db\u06da\u06eb\u06dc\u06e1\u06d8\u06e4";
                    continue;
                case -2083541376:
                    // Hides the icon with GONE, so it also gives up its layout space. Body,
                    // rating, advertiser and call to action are hidden with INVISIBLE instead and
                    // keep their space.
                    adView.getIconView().setVisibility(View.GONE);
                    state = "\u06ec\u06d8\u06d8\u06d8\u06d9\u06da\u06e4\u06e7\u06d9\u06d6\u06d8\u06e2\u06d6\u06eb\u06e1\u06e1\u06db\u06e2\u06e7\u06d8\u06e8\u06ec\u06d8\u06d8\u06d7\u06df\u06da\u06eb\u06df\u06e8\u06d8";
                    continue;
                case -2028821322:
                    // INVISIBLE keeps the body's space, so the layout does not reflow when an ad
                    // has no body text.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                    state = "\u06d8\u06d6\u06eb\u06df\u06d7\u06e8\u06d6\u06d7\u06e6\u06d8\u06e4\u06d6\u06e1\u06d7\u06df\u06d8";
                    continue;
                case -1985789739:
                    // Adds adView with layoutParams built from height and the margin fields. The
                    // removeAllViews step clears any older ad or buildLayout child, so the new
                    // view is not stacked on top of one.
                    addView(adView, layoutParams);
                    state = "\u06d9\u06e5\u06eb\u06e6\u06d9\u06e5\u06d9\u06e6\u06df\u06e8\u06e6\u06ec\u06db\u06ec\u06df\u06e7\u06e5\u06d8\u06e8\u06da\u06d9\u06dc\u06d9\u06da";
                    continue;
                case -1983068879:
                    state = "\u06d7\u06df\u06e7\u06dc\u06e1\u06e8\u06d8\u06df\u06e2\u06eb\u06e6\u06db\u06ec\u06d7\u06e5\u06d9\u06ec\u06da\u06dc\u06e8\u06eb\u06d6\u06d8";
                    continue;
                // Inner check on ad.getAdvertiser() == null. The two results send the outer loop
                // to two different states.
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
                    // The star rating child is looked up in adView. Registering it and the
                    // RatingBar cast come later as separate steps.
                    starRatingView = adView.findViewById(ViewIds.starRating);
                    state = "\u06e6\u06da\u06e2\u06e7\u06da\u06d6\u06d9\u06e6\u06dc\u06d8\u06e8\u06e1\u06d8\u06d9\u06d6\u06da\u06d8\u06e5\u06eb\u06e2\u06ec\u06e5\u06d7\u06e0\u06e0\u06d7\u06d8\u06d7";
                    continue;
                case -1705537428:
                    // The top margin comes from the pixel field. Like the other margins it is read
                    // when this method runs, not when the field was set.
                    layoutParams.topMargin = topMargin;
                    state = "\u06e6\u06e1\u06e2\u06d8\u06d8\u06d9\u06da\u06e8\u06d9\u06db\u06df\u06e2\u06e5\u06ec\u06db\u06e4\u06d8\u06e5\u06d8\u06e0\u06da\u06e0";
                    continue;
                case -1700398011:
                    // Registers the rating view with the NativeAdView. The setRating and
                    // visibility steps read it back through getStarRatingView().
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
                    // Inflated with this view as parent but attachToRoot false. The XML root's
                    // layout attributes are resolved against a RelativeLayout without the view
                    // being added yet. addView adds it later with layoutParams.
                    adView = (NativeAdView) LayoutInflater.from(getContext())
                            .inflate(LayoutIds.nativeAd, this, false);
                    state = "\u06d9\u06df\u06e0\u06df\u06da\u06ec\u06d8\u06d6\u06e5\u06d8\u06eb\u06da\u06e8\u06e0\u06e0\u06e5\u06d7\u06e6\u06d8\u06d7\u06dc\u06eb\u06d9\u06eb\u06da\u06d8\u06d8\u06e0";
                    continue;
                case -1386032144:
                    // Clears the body view's own background, as is done for the headline, icon,
                    // star rating and media views. The tinted NativeAdView background then shows
                    // behind them.
                    bodyView.setBackground(null);
                    state = "\u06e8\u06e6\u06d7\u06d6\u06e5\u06e2\u06e8\u06e5\u06d6\u06d8\u06ec\u06d6\u06d8\u06ec\u06e6\u06eb\u06e5\u06df\u06d6\u06e6\u06ec\u06e6\u06d8";
                    continue;
                case -1331330587:
                    // Registers the headline view. The headline text step reaches it again through
                    // getHeadlineView().
                    adView.setHeadlineView(headlineView);
                    state = "\u06e2\u06d6\u06e6\u06db\u06e4\u06e0\u06da\u06e1\u06dc\u06d8\u06da\u06eb\u06e5\u06da\u06e4\u06d8\u06d8";
                    continue;
                case -1323082191:
                    // getIcon() can return null for ads without an icon. The image != null check
                    // chooses between reading its drawable and the route that hides the icon.
                    image = ad.getIcon();
                    state = "\u06e0\u06d7\u06e8\u06dc\u06e5\u06df\u06db\u06e2\u06eb\u06d7\u06e8\u06dc\u06db\u06e0\u06e5\u06d9\u06e2\u06e2\u06d7\u06db\u06e1\u06d8\u06eb\u06dc\u06da";
                    continue;
                case -1318397577:
                    // -1 is LayoutParams.MATCH_PARENT, so the width fills this view and the height
                    // is the height field in pixels. For example, a height of 250 gives a
                    // 250-pixel-tall ad across the full width.
                    layoutParams = new RelativeLayout.LayoutParams(-1, height);
                    state = "\u06e2\u06db\u06e5\u06d8\u06ec\u06e0\u06db\u06e7\u06d8\u06dc\u06d8\u06da\u06d8\u06e6\u06d8\u06e0\u06e5\u06eb\u06e6\u06e5\u06e8\u06e6\u06d7\u06da\u06ec\u06e6\u06df\u06ec\u06e0\u06d6";
                    continue;
                case -1260745856:
                    // The star rating is made visible again here because an earlier bind on a
                    // recycled route may have left it INVISIBLE.
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                    state = "\u06dc\u06eb\u06df\u06df\u06e2\u06e4\u06eb\u06e5\u06d6\u06d8\u06e7\u06db\u06e1\u06d6\u06e7\u06df\u06e7\u06db\u06da";
                    continue;
                case -1192707492:
                    // INVISIBLE keeps the rating's space when the ad has no star rating.
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    state = "\u06da\u06ec\u06eb\u06eb\u06d8\u06e1\u06d8\u06e5\u06e6\u06e0\u06e5\u06e6\u06d9\u06e4\u06d7\u06d8\u06d8\u06d9\u06eb\u06e8\u06d8\u06da\u06eb\u06e7\u06d8\u06e6\u06e4";
                    continue;
                case -1185999077:
                    // Cast to MediaView, so the id must name a MediaView in the layout.
                    // populateNativeAdView has no media step at all.
                    mediaView = (MediaView) adView.findViewById(ViewIds.media);
                    state = "\u06e7\u06d9\u06dc\u06d7\u06e7\u06e1\u06d8\u06e5\u06d6\u06d6\u06dc\u06df\u06d9\u06e2\u06e8\u06e5\u06e0\u06d8\u06ec";
                    continue;
                case -1183713486:
                    ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                    state = "\u06e1\u06d6\u06e5\u06e5\u06ec\u06ec\u06ec\u06da\u06d7\u06eb\u06db\u06eb\u06d6\u06e8\u06d8\u06d8\u06e5\u06e1\u06e8\u06d8\u06df\u06dc\u06dc\u06d8";
                    continue;
                case -1157711567:
                    // Takes a snapshot of the listener field. The null check and the onAction call
                    // both use this local.
                    adListener = listener;
                    state = "\u06df\u06d7\u06e0\u06d6\u06d7\u06d8\u06ec\u06e7\u06e8\u06d8\u06e5\u06e2\u06e5\u06e4\u06e5\u06e6\u06d8\u06e4\u06d6\u06e8\u06d8\u06d7\u06e8\u06eb\u06da\u06e4\u06d8\u06e7\u06d8\u06e6";
                    continue;
                // Inner check on ad.getStarRating() == null. Its result decides whether the outer
                // loop goes to the rating steps or the hiding step.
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
                    // Clears the rating view's background, like the other asset views, so the tint
                    // of the ad background shows through.
                    starRatingView.setBackground(null);
                    state = "\u06df\u06e8\u06e6\u06da\u06d6\u06d6\u06e5\u06e2\u06d8\u06d8\u06da\u06e2\u06d6\u06e1\u06e0\u06dc\u06d8";
                    continue;
                case -1063391613:
                    // The body child is looked up in adView; setBodyView registers it as a
                    // separate step.
                    bodyView = adView.findViewById(ViewIds.body);
                    state = "\u06e5\u06ec\u06e1\u06e0\u06ec\u06df\u06e7\u06e5\u06eb\u06e2\u06ec\u06e2\u06ec\u06e6\u06e2\u06e7\u06e6\u06e1\u06d8\u06e8\u06db\u06e7";
                    continue;
                // Inner check on adListener != null. One of its routes leaves with break dispatch,
                // which continues where the onAction step continues, so a route that skips
                // onAction rejoins the same point.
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
                    // Registers the body view. The visibility and text steps reach it through
                    // getBodyView().
                    adView.setBodyView(bodyView);
                    state = "\u06eb\u06df\u06d8\u06d8\u06e8\u06eb\u06d7\u06d9\u06e5\u06e8\u06d8\u06ec\u06d8\u06ec\u06d9\u06da\u06e7\u06d9\u06da\u06d8\u06d8\u06e0\u06e1\u06e6";
                    continue;
                case -892461219:
                    // Clears the media view's background. This is the only background change that
                    // bindNativeAd makes and populateNativeAdView does not.
                    mediaView.setBackground(null);
                    state = "\u06ec\u06d7\u06e6\u06d8\u06e7\u06e4\u06e7\u06dc\u06e8\u06d8\u06e7\u06e7\u06df\u06e8\u06df\u06df";
                    continue;
                case -735750892:
                    // Shows the advertiser view. Its next state is shared with the transition case
                    // above it.
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    state = "\u06d7\u06df\u06e7\u06dc\u06e1\u06e8\u06d8\u06df\u06e2\u06eb\u06e6\u06db\u06ec\u06d7\u06e5\u06d9\u06ec\u06da\u06dc\u06e8\u06eb\u06d6\u06d8";
                    continue;
                case -734269081:
                    // Clears the icon's background before the drawable and visibility steps change
                    // the icon.
                    iconView.setBackground(null);
                    state = "\u06e8\u06eb\u06d9\u06df\u06e7\u06d9\u06e7\u06e2\u06df\u06da\u06d6\u06e1\u06d8\u06e5\u06e7\u06e7\u06e4\u06e7\u06df\u06e5\u06d8\u06e5\u06d8\u06e6\u06e8\u06db\u06e5\u06d6\u06d8";
                    continue;
                case -662190489:
                    // Looks up and registers the call-to-action view in one step. The text step
                    // later casts it to Button.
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
                    // Shows the body view again when the ad supplies body text, undoing any
                    // INVISIBLE left from an earlier bind.
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    state = "\u06e7\u06e8\u06e2\u06d7\u06e6\u06d8\u06e7\u06e7\u06dc\u06db\u06db\u06d8\u06d8\u06e2\u06e6\u06e4\u06df\u06e4\u06db\u06df\u06d8\u06d7\u06d7\u06dc\u06e5";
                    continue;
                case -443738434:
                    // Drops every existing child, including a layout that buildLayout added. Only
                    // views added after this step remain.
                    removeAllViews();
                    state = "\u06d6\u06d9\u06d9\u06e7\u06e7\u06e5\u06e6\u06e1\u06e4\u06db\u06d6\u06d8\u06e5\u06e7\u06da\u06db\u06ec\u06e1\u06dc\u06e6\u06d8";
                    continue;
                case -441742393:
                    // Shows the call-to-action view, which is needed when the ad supplies
                    // call-to-action text.
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    state = "\u06d9\u06e5\u06ec\u06e8\u06d7\u06d6\u06e6\u06e5\u06dc\u06d8\u06d8\u06d7\u06e8\u06d8\u06db\u06da\u06e5\u06e0\u06df\u06db\u06d8\u06e2\u06d9\u06eb\u06d9\u06d9\u06ec\u06da\u06e8\u06d8";
                    continue;
                case -435653689:
                    // onAction runs synchronously on the calling thread, inside bindNativeAd,
                    // before the method returns.
                    adListener.onAction();
                    state = "\u06e0\u06d6\u06da\u06e0\u06dc\u06d9\u06dc\u06e0\u06e4\u06df\u06eb\u06df\u06e7\u06e6\u06e6\u06d8";
                    continue;
                case -296787174:
                    // The right margin is read from the pixel field like the others.
                    layoutParams.rightMargin = rightMargin;
                    state = "\u06e4\u06e5\u06e7\u06d9\u06eb\u06e4\u06e0\u06d9\u06ec\u06d9\u06e5\u06da\u06e6\u06d7\u06db\u06db\u06e2\u06e6\u06d7\u06dc\u06d8";
                    continue;
                // Inner check on ad.getCallToAction() == null. Its two results send the outer loop
                // to different states.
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
                    // Attaches the NativeAd to the NativeAdView. The Google Mobile Ads SDK then
                    // works with the asset views registered on it through the set...View calls.
                    adView.setNativeAd(ad);
                    state = "\u06d7\u06e4\u06e1\u06d8\u06d7\u06e1\u06e8\u06d8\u06e2\u06e0\u06e8\u06db\u06dc\u06db\u06e7\u06e4\u06e8\u06d8";
                    continue;
                case 94575037:
                    // The bottom margin completes the margins on layoutParams.
                    layoutParams.bottomMargin = bottomMargin;
                    state = "\u06e8\u06e5\u06e6\u06dc\u06e5\u06e6\u06d8\u06e0\u06db\u06d6\u06e5\u06e6\u06e4\u06dc\u06e1\u06d8\u06d7\u06e8\u06e0\u06e4\u06db";
                    continue;
                case 343338952:
                    // Registers the icon view. The GONE and drawable steps reach it through
                    // getIconView().
                    adView.setIconView(iconView);
                    state = "\u06e4\u06e0\u06e1\u06d8\u06e6\u06e7\u06e4\u06d9\u06da\u06dc\u06d6\u06e0\u06e6\u06e0\u06dc\u06e1\u06dc\u06e7\u06d6\u06d8\u06e7\u06d9\u06e2";
                    continue;
                case 397524605:
                    state = "\u06ec\u06df\u06d8\u06d8\u06e6\u06e6\u06e5\u06db\u06df\u06e5\u06d8\u06d6\u06e7\u06e6\u06d9\u06da\u06eb\u06e0\u06e7\u06e4\u06e1\u06eb\u06e0\u06e5\u06e5";
                    continue;
                case 473618423:
                    // The only return of bindNativeAd.
                    return;
                case 510476132:
                    // INVISIBLE keeps the advertiser's space when the ad names no advertiser.
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    state = "\u06eb\u06e1\u06d8\u06d8\u06e5\u06e4\u06e8\u06e5\u06e5\u06e8\u06d8\u06dc\u06ec\u06d9\u06d9\u06e4\u06e8\u06db\u06e8\u06df";
                    continue;
                case 675654963:
                    // INVISIBLE keeps the call-to-action's space when the ad has no call-to-action
                    // text.
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    state = "\u06e8\u06da\u06e1\u06d8\u06dc\u06e2\u06da\u06d9\u06eb\u06df\u06e7\u06eb\u06d6\u06eb\u06e1\u06e2\u06d6\u06e2\u06e8\u06d8\u06e5\u06e2\u06e8\u06d8\u06e8\u06d6\u06e6\u06e5\u06e0\u06e6";
                    continue;
                case 758363719:
                    ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                    state = "\u06da\u06da\u06e8\u06d8\u06d8\u06d6\u06d9\u06d6\u06ec\u06d6\u06d7\u06df\u06d8\u06d8\u06e6\u06e4\u06e8\u06e5\u06e2\u06eb\u06d6\u06e4\u06e7\u06e7\u06dc\u06d6\u06d8\u06eb\u06d6\u06d8";
                    continue;
                case 786910902:
                    // The icon child is looked up here; registering it comes later as a separate
                    // step.
                    iconView = adView.findViewById(ViewIds.icon);
                    state = "\u06da\u06da\u06e4\u06d8\u06e2\u06e0\u06e0\u06d9\u06e4\u06d9\u06dc\u06e8\u06d9\u06df\u06df";
                    continue;
                case 813038243:
                    // Resolves the colour resource in adsBackgroundColor and builds a SRC_IN
                    // filter. That filter keeps the background drawable's shape and alpha but
                    // paints it in the resolved colour.
                    colorFilter = new PorterDuffColorFilter(
                            getResources().getColor(adsBackgroundColor), PorterDuff.Mode.SRC_IN);
                    state = "\u06da\u06ec\u06e8\u06d6\u06eb\u06e1\u06d8\u06da\u06e1\u06d8\u06e8\u06ec\u06d8\u06d8\u06e6\u06e7\u06d6\u06d8\u06dc\u06e6\u06df\u06e7\u06e6\u06e1\u06d8";
                    continue;
                case 865653244:
                    // Looks up and registers the advertiser view together. The text and visibility
                    // steps use getAdvertiserView().
                    adView.setAdvertiserView(adView.findViewById(ViewIds.advertiser));
                    state = "\u06da\u06df\u06df\u06dc\u06d7\u06e5\u06d7\u06db\u06e1\u06d8\u06e8\u06e8\u06d8\u06e5\u06e2\u06d7\u06eb\u06d7\u06d8\u06d8\u06d7\u06eb\u06d8\u06d8";
                    continue;
                // Inner check on drawable != null. Its routes choose between setting the icon
                // drawable and hiding the icon.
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
                    // Reads the Drawable of the icon image. The result is then tested in the
                    // drawable != null check.
                    drawable = image.getDrawable();
                    state = "\u06e8\u06e0\u06e1\u06eb\u06d9\u06e5\u06d8\u06d7\u06da\u06e5\u06d8\u06d6\u06d8\u06e8\u06d8\u06d9\u06eb\u06eb\u06dc\u06dc\u06e6\u06ec\u06e1\u06d8\u06d8\u06e7\u06d8\u06ec\u06df\u06e5\u06e7";
                    continue;
                case 1287648069:
                    // Clears the headline's background so the tinted ad background shows behind
                    // the headline.
                    headlineView.setBackground(null);
                    state = "\u06e5\u06d7\u06e7\u06e7\u06e2\u06e8\u06e8\u06e6\u06d8\u06d9\u06d9\u06d8\u06d6\u06e7\u06d8\u06d8\u06da\u06e1\u06e8";
                    continue;
                case 1414596929:
                    // The left margin is read from the pixel field like the others.
                    layoutParams.leftMargin = leftMargin;
                    state = "\u06dc\u06e8\u06dc\u06da\u06e5\u06d8\u06e4\u06dc\u06d8\u06d8\u06e4\u06e5\u06e6\u06ec\u06df\u06d9\u06e8\u06e8\u06e8\u06d8\u06ec\u06ec\u06ec";
                    continue;
                // These two labels share one transition, so both routes continue at the same step.
                case 1434321782:
                case 1577275108:
                    state = "\u06df\u06e0\u06d7\u06ec\u06ec\u06d6\u06d9\u06d7\u06e4\u06e8\u06e1\u06d8\u06dc\u06e6\u06d9\u06e2\u06d9";
                    continue;
                // Inner check on ad != null. One of its routes leaves through break dispatch and
                // continues where the onAction step continues, so this method can skip the binding
                // steps entirely.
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
                // Inner check on image != null. It separates ads that carry an icon image from
                // those that do not.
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
                    // Tints the inflated layout's own background. getBackground() returns null
                    // when the layout root has no background, so LayoutIds.nativeAd must define
                    // one.
                    adView.getBackground().setColorFilter(colorFilter);
                    state = "\u06d7\u06e7\u06d8\u06e5\u06d9\u06e6\u06e4\u06eb\u06e0\u06e8\u06d9\u06e0\u06e5\u06df\u06d6\u06ec\u06e5\u06d8\u06e0\u06d8\u06d6\u06d8";
                    continue;
                case 2073091743:
                    // Hides the icon like the earlier GONE step. It sets the same next state as
                    // the two shared labels above, so its route rejoins theirs.
                    adView.getIconView().setVisibility(View.GONE);
                    state = "\u06df\u06e0\u06d7\u06ec\u06ec\u06d6\u06d9\u06d7\u06e4\u06e8\u06e1\u06d8\u06dc\u06e6\u06d9\u06e2\u06d9";
                    continue;
                // Inner check on ad.getBody() == null. It chooses between the body-text steps and
                // the step that hides the body.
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
                    // Registers the media view, which is the only media handling in this class.
                    adView.setMediaView(mediaView);
                    state = "\u06db\u06e1\u06dc\u06e0\u06e5\u06d6\u06d8\u06e6\u06d9\u06e5\u06d6\u06d8\u06d7\u06e8\u06d8\u06ec\u06e2\u06df\u06e8\u06e6\u06d8\u06e6\u06e4\u06e5\u06e2";
                    continue;
                default:
                    continue;
            }
            // Reached only through break dispatch. It sets the same next state as the onAction
            // step, so leaving a check by break rejoins the path right after onAction.
            state = "\u06e0\u06d6\u06da\u06e0\u06dc\u06d9\u06dc\u06e0\u06e4\u06df\u06eb\u06df\u06e7\u06e6\u06e6\u06d8";
        }
    }

    // Inflates the native ad layout, binds the ad's assets to it and adds it to this view.
    public void populateNativeAdView(NativeAd nativeAd){

        // All locals start null. Each one is used only by steps that come after the step which
        // assigns it on the same path.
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

        // The outer label is for inner checks that restart the switch with continue outer; the
        // steps label is for break steps, which runs the assignment after the switch.
        outer:
        while (true){
            steps:
            switch (state.hashCode() ^ 406 ^ 0x48ad964c){

                case -2139471066:
                    // Clears the body's background so the tinted NativeAdView background shows
                    // behind the text.
                    bodyView.setBackground(null);
                    state = "\u06da\u06e0\u06e6\u06d8\u06db\u06e7\u06e7\u06e2\u06e4\u06dc\u06e0\u06e4\u06e2\u06e0\u06e4\u06d6\u06d8\u06da\u06eb\u06d8\u06d8";
                    continue;

                case -2095226826:
                    state = "\u06e2\u06d9\u06e5\u06d6\u06e8\u06dc\u06e8\u06d8\u06e2\u06eb\u06d9\u06e8\u06d8\u06e8\u06eb\u06e8\u06d8\u06dc\u06d9\u06e6";
                    continue;

                // Inner check on iconDrawable != null. It chooses between setting the drawable and
                // hiding the icon.
                case -2007729200: {
                    String innerState = "\u06e6\u06d9\u06e2\u06e7\u06e2\u06d6\u06d8\u06e8\u06e6\u06df\u06d8\u06eb\u06e1\u06e2\u06d9\u06d9\u06da\u06da\u06d8\u06dc\u06e5\u06e5\u06dc\u06db\u06ec\u06e2\u06e7";
                    while (true) {
                        switch (innerState.hashCode() ^ 0xa2b463e6) {
                            case -1225713943:
                                state = "\u06d7\u06eb\u06e8\u06ec\u06d9\u06eb\u06e7\u06e8\u06e8\u06d8\u06e4\u06d7\u06e8\u06e8\u06e8\u06e7\u06d8\u06d9\u06df\u06e6\u06d8\u06d7\u06d8\u06df\u06dc\u06d8\u06e4\u06e8\u06da\u06d6\u06d8";
                                continue outer;
                            case -1189985373:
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
                            default:
                                continue;
                        }
                    }
                }

                case -1903043768:
                    // Attaches the ad to the NativeAdView. The SDK then works with the asset views
                    // registered through the set...View calls.
                    nativeAdView.setNativeAd(nativeAd);
                    state = "\u06e6\u06eb\u06da\u06d9\u06d8\u06e8\u06e5\u06e0\u06d9\u06e4\u06e8\u06d6\u06e4\u06e7\u06dc\u06d8\u06df\u06d6\u06eb\u06e6\u06e2\u06dc\u06d9\u06e7\u06db";
                    continue;

                // These two labels set the same next state as one of the two icon-hiding steps, so
                // both routes rejoin it.
                case -1871160130:
                case 1400986411:
                    state = "\u06e0\u06e2\u06da\u06e0\u06ec\u06e2\u06d8\u06da\u06e8\u06d8\u06db\u06e1\u06e7\u06e7\u06df\u06eb\u06e0\u06e1\u06e1\u06e0\u06e4\u06e4";
                    continue;

                case -1854913729:
                    // Resolves the colour resource id in adsBackgroundColor. SRC_IN keeps the
                    // background's shape and alpha but replaces its colour.
                    colorFilter =
                    new PorterDuffColorFilter(
                    getResources().getColor(adsBackgroundColor)
                    , PorterDuff.Mode.SRC_IN);

                    state = "\u06e6\u06e5\u06e8\u06d8\u06e7\u06ec\u06e5\u06e0\u06e8\u06e8\u06e7\u06d8\u06ec\u06e4\u06dc\u06d8\u06e6\u06e0\u06d8\u06d8\u06e4\u06ec\u06df\u06da\u06da\u06e2\u06d9\u06d9\u06ec";
                    continue;

                case -1827066667:
                    // The only return of populateNativeAdView.
                    return;

                case -1803267166:
                    // Uses ViewIds.adBody, a different id from the one bindNativeAd uses, so the
                    // two binders expect different child ids in LayoutIds.nativeAd.
                    bodyView = nativeAdView.findViewById(ViewIds.adBody);
                    state = "\u06da\u06d9\u06e5\u06d9\u06d6\u06dc\u06e0\u06db\u06dc\u06e2\u06e6\u06d8\u06d9\u06db\u06d8\u06e4\u06e4\u06db\u06d9\u06dc\u06e1\u06dc\u06da\u06e6\u06d8\u06db\u06e7\u06e5\u06d8";
                    continue;

                case -1794602115:
                    // INVISIBLE keeps the body's space when the ad has no body text.
                    nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                    state = "\u06d9\u06df\u06e1\u06d8\u06df\u06e0\u06d6\u06db\u06e6\u06d8\u06d8\u06d8\u06db\u06ec\u06e8\u06e8\u06e7\u06d9\u06da\u06eb\u06df\u06d6\u06e5\u06d8\u06e6\u06ec\u06e4";
                    continue;

                case -1735369674:
                    // Cast to ImageView at lookup time. A view of another type under
                    // ViewIds.adIcon therefore fails here with ClassCastException, not at the
                    // drawable step.
                    iconView = ((ImageView) nativeAdView.findViewById(
                    ViewIds.adIcon
                    ));
                    state = "\u06e0\u06e0\u06d9\u06e5\u06eb\u06e6\u06d8\u06db\u06e7\u06da\u06eb\u06db\u06d8\u06d8\u06e2\u06e4\u06d8\u06d8\u06e1\u06e0\u06dc\u06d8";
                    continue;

                case -1735105227:
                    // MATCH_PARENT width with the height field in pixels. For example, a height of
                    // 300 gives a full-width ad 300 pixels tall.
                    layoutParams = new
                    RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    height);
                    state = "\u06da\u06e8\u06e1\u06d8\u06d9\u06df\u06e7\u06db\u06e2\u06d6\u06d7\u06eb\u06d6\u06d9\u06d7\u06db\u06dc\u06db\u06e1\u06d8\u06ec\u06e1\u06e0\u06da\u06ec\u06e0";
                    continue;

                case -1460138928:
                    // Clears the icon's background before the drawable is set.
                    iconView.setBackground(null);
                    state = "\u06e1\u06d6\u06e1\u06e4\u06e7\u06eb\u06db\u06dc\u06d8\u06e4\u06d6\u06d7\u06da\u06db\u06ec";
                    continue;

                case -1401694934:
                    // Reads the Drawable of the icon. The result is then tested in the
                    // iconDrawable != null check.
                    iconDrawable = icon.getDrawable();
                    state = "\u06db\u06db\u06e6\u06d9\u06d9\u06e0\u06db\u06db\u06e0\u06eb\u06e1\u06e5\u06d9\u06ec\u06dc\u06d8\u06d8\u06db\u06e5";
                    continue;

                // Inner check on icon != null. It separates ads with an icon image from those
                // without.
                case -1381037556: {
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

                // Inner check on nativeAd != null. One of its routes leaves with break steps and
                // rejoins the path after onAction, which skips the binding steps.
                case -1356575336: {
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
                    // Shows the rating view again, undoing an INVISIBLE from an earlier bind.
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                    state = "\u06e7\u06d6\u06e1\u06d8\u06eb\u06e2\u06e6\u06e2\u06e4\u06e1\u06d8\u06ec\u06e0\u06e5\u06dc\u06e0\u06db\u06d9\u06e1\u06e6\u06d8\u06dc\u06e0\u06e5\u06d9\u06eb\u06e8\u06d8";
                    continue;

                case -1277184254:
                    ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    state = "\u06e5\u06d9\u06e5\u06e8\u06e1\u06e1\u06eb\u06db\u06df\u06d6\u06db\u06dc\u06d7\u06e0\u06da";
                    continue;

                case -1276313079:
                    // Registers the headline view. The text step reaches it through
                    // getHeadlineView().
                    nativeAdView.setHeadlineView(headlineView);
                    state = "\u06dc\u06e2\u06d6\u06d8\u06da\u06e1\u06d8\u06e4\u06da\u06e5\u06d8\u06ec\u06da\u06da\u06d9\u06e4\u06ec\u06e6\u06dc\u06dc\u06d8";
                    continue;

                case -1172477643:
                    // INVISIBLE keeps the advertiser's space when the ad names no advertiser.
                    nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    state = "\u06d7\u06e0\u06e6\u06e7\u06eb\u06dc\u06e4\u06e5\u06ec\u06e6\u06e5\u06dc\u06d8\u06e6\u06e2\u06ec\u06e5\u06e2\u06dc\u06d8\u06e4\u06dc\u06d9\u06db\u06d8\u06e8\u06d8\u06e8\u06ec\u06d7";
                    continue;

                // Inner check on nativeAd.getStarRating() == null. It chooses between the rating
                // steps and the step that hides the rating.
                case -1153553296: {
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
                    // Clears the headline's background like the other asset views.
                    headlineView.setBackground(null);
                    state = "\u06dc\u06d7\u06e1\u06d8\u06da\u06e1\u06dc\u06d8\u06ec\u06e5\u06da\u06e0\u06db\u06e5\u06e8\u06eb\u06d8\u06ec\u06d6\u06d8\u06e2\u06e5\u06e5\u06d6\u06e4\u06da\u06db\u06e6\u06df";
                    continue;

                case -467068413:
                    // Looks up the rating view under ViewIds.adStars. It is registered in a
                    // separate step and later cast to RatingBar.
                    starRatingView = nativeAdView.findViewById(
                    ViewIds.adStars);

                    state = "\u06e6\u06e5\u06ec\u06e0\u06e0\u06d9\u06e0\u06e8\u06e7\u06e6\u06df\u06e4\u06e6\u06d8\u06dc\u06e8\u06e5\u06e6\u06d8\u06e6\u06d8\u06e8\u06e4\u06d9";
                    continue;

                case -429162086:
                    // The bottom margin comes from the pixel field that setDimensions stored.
                    layoutParams.bottomMargin = bottomMargin;
                    state = "\u06d7\u06ec\u06e6\u06d8\u06d8\u06e5\u06e6\u06d8\u06dc\u06eb\u06db\u06da\u06e7\u06da\u06df\u06e0\u06e8\u06eb\u06ec\u06db";
                    continue;

                case -396821993:
                    // Kept in a local as well as registered, because the VISIBLE step acts on this
                    // local rather than on getCallToActionView().
                    callToActionView = nativeAdView.findViewById(
                    ViewIds.adCallToAction);

                    state = "\u06eb\u06e7\u06e5\u06d8\u06e0\u06dc\u06e5\u06dc\u06e1\u06e8\u06d8\u06e0\u06d8\u06e1\u06d8\u06dc\u06e5\u06e1\u06d8\u06e6\u06d8\u06db\u06d6\u06e4\u06d9";
                    continue;

                case -378606987:
                    // Inflated with this view as parent but attachToRoot false. The root's layout
                    // attributes resolve against a RelativeLayout, and addView adds the view
                    // afterwards.
                    nativeAdView = (NativeAdView)
                    LayoutInflater.from(getContext()).inflate(
                    LayoutIds.nativeAd
                    , this, false);

                    state = "\u06e7\u06df\u06e2\u06d7\u06d7\u06e5\u06e6\u06df\u06d6\u06e6\u06e1\u06d6\u06d8\u06e6\u06e0\u06dc\u06d8\u06ec\u06e1\u06e5\u06ec\u06e6\u06e5\u06e0\u06d6\u06dc\u06d8\u06db\u06db\u06e7";
                    continue;

                case -359564215:
                    // LayoutIds.nativeAd must define a root background, since getBackground() is
                    // used without a null check.
                    nativeAdView.getBackground().setColorFilter(colorFilter);
                    state = "\u06e7\u06eb\u06d8\u06e5\u06d7\u06e7\u06db\u06e0\u06da\u06dc\u06e1\u06df\u06db\u06e4\u06d8\u06e6\u06e4\u06d6\u06dc\u06e4\u06e6";
                    continue;

                case -319674144:
                    // Adds the NativeAdView with the margins and height read during this call.
                    addView(nativeAdView, layoutParams);
                    state = "\u06e8\u06ec\u06d8\u06d8\u06dc\u06e2\u06e8\u06d9\u06db\u06d8\u06d8\u06e7\u06df\u06d8\u06e4\u06ec\u06e2\u06e7\u06db\u06e8\u06e7\u06df\u06e0";
                    continue;

                // Inner check on actionListener != null. Its break steps route rejoins the path
                // after onAction, so a null listener is never called.
                case -298283575: {
                    String innerState = "\u06d7\u06e2\u06e1\u06eb\u06eb\u06e7\u06e1\u06e7\u06e7\u06eb\u06d7\u06eb\u06d9\u06d6\u06e6\u06e0\u06e7\u06e4\u06db\u06e7\u06e2";
                    while (true) {
                        switch (innerState.hashCode() ^ 0xdf0e21e4) {
                            case -2119797571:
                                state = "\u06e0\u06e4\u06e5\u06d8\u06d7\u06df\u06d8\u06dc\u06dc\u06d6\u06d8\u06d8\u06d8\u06e1\u06d8\u06e5";
                                continue outer;
                            case -1057785519:
                                break steps;
                            case 1529795607:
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
                    // The left margin is read from the pixel field at bind time.
                    layoutParams.leftMargin = leftMargin;
                    state = "\u06d8\u06d8\u06d6\u06d8\u06e1\u06d8\u06e5\u06d8\u06e5\u06e1\u06e0\u06eb\u06e7\u06e8\u06d9\u06da\u06e0\u06eb\u06e8\u06e6\u06e5\u06e5\u06e2\u06da\u06dc\u06d6";
                    continue;

                case -114594085:
                    // Registers the icon ImageView so the drawable and GONE steps can reach it
                    // through getIconView().
                    nativeAdView.setIconView(iconView);
                    state = "\u06db\u06df\u06df\u06e6\u06da\u06d7\u06d9\u06e2\u06e6\u06db\u06e7\u06e6\u06eb\u06db\u06dc\u06e0\u06e4";
                    continue;

                case 73646089:
                    // Runs synchronously inside populateNativeAdView on the calling thread.
                    actionListener.onAction();
                    state = "\u06dc\u06dc\u06df\u06e8\u06e6\u06d6\u06e2\u06e6\u06e4\u06ec\u06dc\u06e8\u06d8\u06ec\u06d6\u06dc\u06e2\u06d9\u06e5\u06d8\u06e0\u06d8\u06e1\u06dc\u06e1\u06e8";
                    continue;

                // Inner check on nativeAd.getBody() == null. It chooses between the body-text
                // steps and hiding the body.
                case 154039066: {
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
                    // GONE removes the icon's space, unlike the INVISIBLE used for the other
                    // missing assets.
                    nativeAdView.getIconView().setVisibility(View.GONE);
                    state = "\u06e2\u06e5\u06e6\u06d8\u06e5\u06df\u06d8\u06db\u06da\u06d7\u06e6\u06dc\u06e8\u06d8\u06e8\u06e8\u06e8\u06df\u06e1\u06dc\u06d8\u06df\u06d8\u06df\u06d6\u06d8\u06ec\u06db\u06e1\u06df";
                    continue;

                case 498485528:
                    ((TextView) nativeAdView.getHeadlineView())
                    .setText(nativeAd.getHeadline());
                    state = "\u06d8\u06e8\u06e7\u06da\u06ec\u06d7\u06e4\u06d8\u06d9\u06d9\u06ec\u06e2\u06d9\u06e2\u06e1";
                    continue;

                case 547302227:
                    // The view found under ViewIds.adHiddenView is set to GONE without a null
                    // check, so the layout must contain it. bindNativeAd has no such step.
                    hiddenView.setVisibility(View.GONE);
                    state = "\u06db\u06e8\u06e4\u06d7\u06e8\u06d9\u06e0\u06e5\u06e1\u06d8\u06d6\u06db\u06e6\u06d8\u06dc\u06e4\u06df\u06d7\u06df\u06e0\u06ec\u06db\u06dc\u06e4\u06e2\u06e1\u06d8\u06d6\u06e5";
                    continue;

                case 680631332:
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

                // Inner check on nativeAd.getAdvertiser() == null. It chooses between showing and
                // hiding the advertiser.
                case 949993115: {
                    String innerState = "\u06d8\u06e7\u06db\u06d7\u06d6\u06eb\u06d8\u06d9\u06ec\u06e1\u06e6\u06df\u06e4\u06e1\u06e7\u06ec\u06db\u06eb\u06eb\u06eb\u06d7";
                    while (true) {
                        switch (innerState.hashCode() ^ 0xdff440ed) {
                            case -863580649:
                                state = "\u06e5\u06e0\u06dc\u06d8\u06e0\u06ec\u06da\u06db\u06dc\u06e8\u06e4\u06e2\u06e5\u06d8\u06ec\u06d8\u06d6\u06d8";
                                continue outer;
                            case -786456261:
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
                    // Looks up the headline child under ViewIds.adHeadline inside the inflated
                    // view.
                    headlineView = nativeAdView.findViewById(
                    ViewIds.adHeadline);

                    state = "\u06db\u06e7\u06dc\u06d8\u06eb\u06d7\u06e1\u06d8\u06e7\u06df\u06e2\u06e7\u06dc\u06d8\u06df\u06d7\u06e5\u06d8\u06e6\u06eb\u06d9";
                    continue;

                case 1038682068:
                    // Lookup of a child that is only ever hidden, never filled with ad data.
                    hiddenView = nativeAdView.findViewById(ViewIds.adHiddenView);
                    state = "\u06e2\u06d8\u06dc\u06d8\u06df\u06d6\u06ec\u06e7\u06df\u06dc\u06d8\u06ec\u06d8\u06ec\u06df\u06e4\u06d6\u06ec\u06eb\u06df\u06d8\u06ec\u06df\u06dc\u06dc\u06e8\u06d8\u06d6\u06e0\u06da";
                    continue;

                case 1124932971:
                    // getIcon() can return null, which the icon != null check handles.
                    icon = nativeAd.getIcon();
                    state = "\u06d6\u06e8\u06d8\u06d8\u06ec\u06dc\u06d6\u06df\u06ec\u06d6\u06d8\u06da\u06df\u06d8\u06d9\u06db\u06d9\u06ec\u06eb\u06d7\u06dc\u06eb\u06e5\u06e2\u06e2\u06db";
                    continue;

                case 1228828418:
                    // The right margin is read from the pixel field at bind time.
                    layoutParams.rightMargin = rightMargin;
                    state = "\u06e2\u06d9\u06e1\u06da\u06db\u06e2\u06df\u06e7\u06d6\u06e0\u06e1\u06da\u06df\u06ec\u06d8\u06dc\u06da\u06e7";
                    continue;

                case 1296494065:
                    state = "\u06e6\u06da\u06e4\u06db\u06e6\u06e6\u06d8\u06da\u06e5\u06e1\u06d8\u06d8\u06e1\u06d6\u06d8\u06e2\u06e5\u06e1\u06d8\u06e5\u06eb\u06e4";
                    continue;

                case 1329789572:
                    // Registers the body view for the text and visibility steps.
                    nativeAdView.setBodyView(bodyView);
                    state = "\u06db\u06e8\u06e8\u06d8\u06da\u06e2\u06dc\u06d8\u06d6\u06d7\u06d6\u06d8\u06dc\u06eb\u06e0\u06e0\u06ec\u06d6\u06d8\u06e1\u06eb\u06eb";
                    continue;

                case 1410056790:
                    state = "\u06e4\u06d7\u06eb\u06df\u06d6\u06e7\u06d8\u06e8\u06e6\u06e4\u06e7\u06df\u06e6\u06d8\u06da\u06db\u06d6\u06e2\u06d7\u06e6";
                    continue;

                case 1414793984:
                    // A second icon-hiding step, reached from a different state than the one
                    // above.
                    nativeAdView.getIconView().setVisibility(View.GONE);
                    state = "\u06e0\u06e2\u06da\u06e0\u06ec\u06e2\u06d8\u06da\u06e8\u06d8\u06db\u06e1\u06e7\u06e7\u06df\u06eb\u06e0\u06e1\u06e1\u06e0\u06e4\u06e4";
                    continue;

                case 1461750845:
                    // Drops every child, including a buildLayout layout or an earlier ad, so only
                    // the NativeAdView added later remains.
                    removeAllViews();
                    state = "\u06ec\u06e8\u06dc\u06eb\u06e2\u06e7\u06db\u06e5\u06df\u06db\u06e5\u06d8\u06e0\u06e4\u06e8\u06e4\u06d7\u06e8\u06d8\u06da\u06e5\u06d8";
                    continue;

                case 1537452444:
                    // Registers the call-to-action view that was kept in a local.
                    nativeAdView.setCallToActionView(callToActionView);
                    state = "\u06e8\u06e0\u06e7\u06e1\u06e7\u06d6\u06df\u06d6\u06e0\u06dc\u06d8\u06d7\u06d7\u06e0";
                    continue;

                case 1568615104:
                    // Snapshot of listener. The null check and the onAction call both use this
                    // local.
                    actionListener = listener;
                    state = "\u06d7\u06ec\u06d8\u06e2\u06e4\u06e4\u06e0\u06e8\u06d9\u06d9\u06d7\u06e2\u06df\u06e1\u06e8\u06d8\u06eb\u06d7\u06e8\u06d8\u06e7\u06db\u06dc\u06d8\u06db\u06e1\u06eb\u06e6\u06d7\u06d9";
                    continue;

                case 1593762123:
                    // Registers the rating view for the cast and visibility steps.
                    nativeAdView.setStarRatingView(starRatingView);
                    state = "\u06d8\u06d8\u06da\u06e2\u06e8\u06d8\u06d6\u06ec\u06e1\u06e5\u06e6\u06d8\u06db\u06d8\u06d6\u06d8\u06db\u06e7\u06d6\u06d6\u06d6\u06df";
                    continue;

                case 1603245241:
                    state = "\u06dc\u06e7\u06e8\u06d8\u06e4\u06df\u06df\u06e5\u06ec\u06e8\u06d8\u06df\u06e5\u06e8\u06da\u06d9\u06e1\u06d8";
                    continue;

                case 1637300062:
                    // Shows the advertiser view. It shares its next state with the transition case
                    // just above.
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                    state = "\u06dc\u06e7\u06e8\u06d8\u06e4\u06df\u06df\u06e5\u06ec\u06e8\u06d8\u06df\u06e5\u06e8\u06da\u06d9\u06e1\u06d8";
                    continue;

                case 1711898346:
                    // The top margin comes from the pixel field at bind time.
                    layoutParams.topMargin = topMargin;
                    state = "\u06e6\u06d7\u06e7\u06e8\u06e8\u06df\u06ec\u06df\u06d8\u06e5\u06e1\u06e6\u06d7\u06ec\u06d6\u06d8\u06e1\u06e6\u06e2";
                    continue;

                case 1791954227:
                    // Shows the body view again when body text is present.
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    state = "\u06d7\u06e1\u06e0\u06df\u06d8\u06e7\u06e0\u06db\u06e0\u06e0\u06eb\u06e7\u06e4\u06d8\u06df";
                    continue;

                case 1833753242:
                    // INVISIBLE keeps the rating's space when the ad has no star rating.
                    nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                    state = "\u06dc\u06ec\u06d6\u06e1\u06e4\u06d6\u06d8\u06ec\u06ec\u06e8\u06d9\u06d8\u06e0\u06dc\u06e0\u06e6";
                    continue;

                case 1998294362:
                    // Made visible through the local rather than the registered getter.
                    callToActionView.setVisibility(View.VISIBLE);
                    state = "\u06dc\u06d8\u06d9\u06ec\u06e1\u06e1\u06e4\u06e7\u06e5\u06eb\u06eb\u06dc\u06e4\u06d9\u06dc\u06d8\u06e7\u06d6\u06d6\u06d6\u06ec\u06ec";
                    continue;

                case 2021015046:
                    // Looks up and registers the advertiser view in a single step.
                    nativeAdView.setAdvertiserView(nativeAdView.findViewById(
                    ViewIds.adAdvertiser));
                    state = "\u06df\u06df\u06dc\u06d9\u06d7\u06e5\u06e2\u06eb\u06da\u06e2\u06da\u06ec\u06df\u06d7\u06db\u06db\u06d6\u06e1";
                    continue;

                case 2061343024:
                    // Clears the rating view's background so the tint shows through.
                    starRatingView.setBackground(null);
                    state = "\u06dc\u06e4\u06da\u06e5\u06d8\u06e8\u06d8\u06e5\u06d8\u06d9\u06e2\u06db\u06e4\u06e5\u06e2\u06e8\u06d9\u06d6\u06e7\u06eb\u06dc\u06d8\u06d8\u06eb\u06e0\u06e6\u06d7\u06eb\u06ec";
                    continue;

                default:
                    continue;
            }
            // Reached only through break steps. It sets the same next state as the onAction step,
            // so leaving a check rejoins the path right after onAction.
            state = "\u06dc\u06dc\u06df\u06e8\u06e6\u06d6\u06e2\u06e6\u06e4\u06ec\u06dc\u06e8\u06d8\u06ec\u06d6\u06dc\u06e2\u06d9\u06e5\u06d8\u06e0\u06d8\u06e1\u06dc\u06e1\u06e8";
        }

    }

    /**
     * Empties, shrinks and hides the view. Its steps call removeAllViews, set the existing
     * LayoutParams height to WRAP_CONTENT, call setVisibility(GONE) and call invalidate.
     */
    public final void collapse() {
        // Control flow is driven by the hash of the state string.
        String state = "\u06d9\u06dc\u06db\u06e5\u06e6\u06e4\u06dc\u06d7\u06d8\u06d8\u06db\u06d9\u06e8\u06eb\u06d8\u06d8\u06e4\u06df\u06d8\u06d8\u06e5\u06e6\u06d9\u06eb\u06da";
        while (true) {
            switch (state.hashCode() ^ 0x30f ^ 0x55df4406) {
                case -1811774212:
                    // Changes the LayoutParams object in place. getLayoutParams() is null until a
                    // parent or inflation has given the view params, so collapse needs the view to
                    // be in a layout already.
                    getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    state = "\u06ec\u06da\u06dc\u06df\u06d7\u06dc\u06d8\u06eb\u06e2\u06d7\u06d8\u06e0\u06df\u06ec\u06e2\u06e5\u06e4\u06e5\u06e4\u06da\u06d7\u06e8\u06d8\u06eb\u06e1";
                    continue;
                case -1413976248:
                    // GONE removes the view from layout entirely, so the collapsed view leaves no
                    // gap in its parent whatever height it has.
                    setVisibility(GONE);
                    state = "\u06df\u06e5\u06e8\u06e5\u06e1\u06eb\u06e7\u06d8\u06e6\u06d8\u06e8\u06da\u06da\u06dc\u06da\u06e6\u06d8\u06e2\u06db\u06e6\u06e7\u06d9\u06d8\u06d8\u06df\u06df\u06d6\u06e0\u06e5\u06e5";
                    continue;
                case -509483527:
                    // Requests a redraw after the children and visibility have changed.
                    invalidate();
                    state = "\u06db\u06e8\u06dc\u06d8\u06db\u06d6\u06d6\u06e4\u06df\u06e2\u06d6\u06e6\u06d9\u06eb\u06e4\u06e1\u06d8\u06d6\u06e7\u06e6\u06e5\u06e5\u06e6\u06d8\u06dc\u06d6\u06e7";
                    continue;
                case 731504872:
                    // Drops the ad or placeholder currently shown, so a collapsed view holds no
                    // children.
                    removeAllViews();
                    state = "\u06da\u06e0\u06d6\u06e6\u06da\u06db\u06dc\u06e6\u06d7\u06e4\u06e7\u06dc\u06e5\u06d7";
                    continue;
                case 901787148:
                    state = "\u06d8\u06eb\u06e8\u06d8\u06e4\u06ec\u06da\u06e8\u06e8\u06db\u06d6\u06d7\u06e0\u06e4\u06e4\u06eb\u06d6\u06e5\u06dc\u06e6\u06e0\u06e6\u06d8";
                    continue;
                case 2027776867:
                    return;
                default:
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
            switch (state.hashCode() ^ 0x40 ^ 0xe9904e74) {
                case -1848883179:
                    // Each margin goes through AdsHelper.dpToPx before it is stored, so the fields
                    // hold pixels. For example, setDimensions(8, 0, 8, 0) stores dpToPx(8) in both
                    // side margins and dpToPx(0) at top and bottom.
                    leftMargin = AdsHelper.dpToPx(left);
                    state = "\u06df\u06df\u06eb\u06ec\u06e1\u06d8\u06d7\u06e1\u06db\u06d6\u06eb\u06db\u06e7\u06eb\u06e7\u06db\u06e6\u06dc\u06db\u06d7\u06e7\u06e4\u06db\u06e7";
                    continue;
                case -1771139982:
                    // Only the fields change. Children already added keep their old margins until
                    // a builder runs again.
                    return;
                case -1247610052:
                    // The bottom margin is converted the same way as the other three.
                    bottomMargin = AdsHelper.dpToPx(bottom);
                    state = "\u06e8\u06ec\u06e6\u06d9\u06d8\u06e4\u06ec\u06e7\u06e6\u06df\u06e8\u06df\u06df\u06e8\u06d8\u06ec\u06e1\u06dc";
                    continue;
                case -878129476:
                    state = "\u06dc\u06d6\u06d7\u06d8\u06dc\u06e5\u06d8\u06d9\u06e7\u06ec\u06e4\u06e7\u06e7\u06e4\u06e6\u06e2\u06ec\u06dc\u06ec\u06e1\u06d7\u06e1";
                    continue;
                case -515010316:
                    // The top margin is converted before it is stored, like the others.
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
                    // The right margin ends up in pixels, ready for the LayoutParams built later.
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
