/*
 * Keeps one shared ads controller. getInstance builds it lazily, testing instance before taking
 * the class lock and again while holding it. init wires the controller from the Application: it
 * creates an AdPreferences, calls AdsHelper.initializeAds, builds a NativeAdLoader from the app
 * context, those settings and the ad unit id string, starts its load and stores it in adManager.
 * setConsent and getAdManager then use that stored loader, and both see null until init has run.
 * Each method dispatches through a loop over a hashed state string.
 */
package app.ads;

import android.app.Application;

import com.ralrirex.googlead.NativeAdLoader;

public class AdsManager {

    /**
     * Shared instance, null until the first getInstance call creates it; it is read both outside
     * and inside the lock.
     */
    public static AdsManager instance;

    /**
     * Assigned in init and handed to the loader there; it is null before init.
     */
    public AdPreferences settings;
    /**
     * Loader built and started by init; setConsent and getAdManager read it.
     */
    public NativeAdLoader adManager;

    // Lazily creates the shared instance under a class lock.
    public static AdsManager getInstance() {
        String state = "\u06e2\u06d6\u06d6\u06db\u06e1\u06e8\u06da\u06e2\u06df\u06e8\u06e1\u06e5\u06d8\u06dc\u06d8\u06dc\u06d8\u06da\u06e1\u06e8\u06e0\u06da\u06e5\u06d8\u06e2\u06e5\u06e5";
        while (true) {
            switch (state.hashCode() ^ 0x7d92cc21) {
                case -1033951563:
                    state = "\u06db\u06df\u06e4\u06e5\u06e4\u06e5\u06d8\u06e6\u06eb\u06da\u06d8\u06df\u06dc\u06d8\u06e0\u06e5\u06d9\u06db\u06db\u06e7\u06e1\u06d9\u06e2\u06ec\u06da\u06eb\u06d6\u06da\u06db";
                    continue;
                case -13196182:
                    // Locking on the class object means only one thread at a time can run the
                    // creating code. The inner loop tests instance == null again while it holds
                    // the lock, and its exits are the creating case and a plain break.
                    synchronized (AdsManager.class) {
                        String innerState = "\u06d7\u06d6\u06da\u06dc\u06df\u06ec\u06db\u06dc\u06da\u06db\u06da\u06e5\u06e5\u06e4\u06e7";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xfcce40b) {
                                case -919426903:
                                    break;
                                case 432339638:
                                    instance = new AdsManager();
                                    break;
                                case 476772230:
                                    innerState = instance == null
                                            ? "\u06d8\u06d6\u06db\u06e0\u06df\u06df\u06d6\u06d6\u06e1\u06e2\u06e6\u06e8\u06e1\u06e1\u06e1"
                                            : "\u06eb\u06ec\u06e1\u06df\u06eb\u06d9\u06e0\u06e1\u06da\u06d8\u06d6\u06e6\u06db\u06df\u06e6\u06d8\u06e8\u06d8";
                                    continue;
                                case 848818640:
                                    innerState = "\u06d9\u06da\u06da\u06e4\u06e1\u06e8\u06d8\u06df\u06dc\u06e4\u06e4\u06d9\u06e8\u06d8\u06db\u06df\u06e6\u06db\u06d6\u06d7\u06e5\u06e2";
                                    continue;
                                default:
                                    continue;
                            }
                            // Leaves the inner loop once a break has ended the inner switch.
                            break;
                        }
                        // Ends the outer switch, which releases the lock, so control drops to the
                        // return below.
                        break;
                    }
                case 498927438:
                    // This null test runs without the lock and picks the next state. The repeat
                    // test under the lock makes sure two threads that both saw null still create
                    // only one instance.
                    state = instance == null
                            ? "\u06e7\u06e2\u06eb\u06eb\u06e7\u06e8\u06d8\u06eb\u06d9\u06d8\u06dc\u06db\u06e8\u06d8\u06e4\u06ec\u06dc\u06e6\u06dc\u06df\u06e0\u06d6\u06e1\u06d7\u06e4\u06d7\u06e6\u06db\u06da"
                            : "\u06df\u06ec\u06d9\u06e5\u06d7\u06db\u06d7\u06df\u06d6\u06d8\u06e1\u06e4\u06e8\u06ec\u06e5\u06dc";
                    continue;
                case 1112441732:
                    break;
                default:
                    continue;
            }
            // Reached only after a break in the outer switch; every continue skips it.
            return instance;
        }
    }

    /**
     * Sets settings and adManager, so it must run before the loader is used; a second call builds
     * and starts another loader and replaces the stored one.
     */
    public void init(Application application) {
        // Local holder for the new loader, filled by the construction case and read by the start
        // and store cases.
        NativeAdLoader loader = null;
        String state = "\u06e8\u06ec\u06e6\u06d8\u06e6\u06e5\u06dc\u06e7\u06db\u06d6\u06d6\u06e6\u06e0\u06d9\u06e1\u06e0\u06e7\u06db\u06db\u06db\u06db\u06ec\u06dc\u06e5\u06d6";
        while (true) {
            switch (state.hashCode() ^ 0xb0 ^ 0xd70168dc) {
                case -1912025973:
                    // The loader receives this reference, so settings must be assigned before the
                    // loader case runs, or the loader is given null.
                    settings = new AdPreferences(application);
                    state = "\u06db\u06e8\u06e8\u06e2\u06e4\u06d8\u06dc\u06d7\u06da\u06e4\u06e6\u06d8\u06ec\u06df\u06e0\u06db\u06d9\u06e1\u06dc\u06e4\u06d9\u06df\u06df\u06e6";
                    continue;
                case -1398458289:
                    return;
                case -924072815:
                    // Built from the application context, the settings store and the ad unit id
                    // string resource named by AppStrings.adUnitId.
                    loader = new NativeAdLoader(application.getApplicationContext(), settings, application.getString(AppStrings.adUnitId));
                    state = "\u06e4\u06db\u06e5\u06e6\u06db\u06e7\u06e5\u06e1\u06df\u06df\u06e8\u06e2\u06eb\u06d7\u06e5\u06e4\u06e5\u06d8\u06e5\u06e8\u06e5\u06d8\u06ec\u06df\u06df\u06ec\u06d8\u06e8";
                    continue;
                case -288083658:
                    // Needs loader already built by the construction case; on a null local this
                    // call throws NullPointerException.
                    loader.startLoad();
                    state = "\u06da\u06e4\u06e8\u06e6\u06e1\u06df\u06e5\u06dc\u06e7\u06d8\u06e4\u06e2\u06da\u06d8\u06d9\u06da\u06dc\u06e7\u06df\u06db\u06e2\u06e5\u06d8";
                    continue;
                case 519087218:
                    adManager = loader;
                    state = "\u06ec\u06e2\u06d6\u06d8\u06e5\u06d7\u06d6\u06d8\u06eb\u06ec\u06d8\u06d8\u06e1\u06e2\u06e6\u06d8\u06e7\u06e4\u06db\u06d6\u06e0\u06df\u06e4\u06dc\u06db\u06e7\u06da\u06ec\u06e7\u06d8\u06d8";
                    continue;
                case 642173545:
                    state = "\u06e5\u06ec\u06df\u06dc\u06ec\u06d8\u06dc\u06e6\u06d8\u06e0\u06dc\u06df\u06eb\u06da\u06e2\u06d9\u06e4\u06e8\u06d8\u06eb\u06db\u06da\u06e7\u06e1\u06e2\u06d8\u06e7\u06e8\u06d8";
                    continue;
                case 1140238829:
                    // Ad SDK setup through AdsHelper, using the application context.
                    AdsHelper.initializeAds(application.getApplicationContext());
                    state = "\u06e5\u06d6\u06ec\u06d7\u06eb\u06e8\u06d8\u06d7\u06e7\u06e8\u06d8\u06e7\u06da\u06e5\u06d8\u06d7\u06db\u06da\u06d7\u06dc\u06e7\u06d8";
                    continue;
                case 1147665546:
                    state = "\u06d8\u06dc\u06e5\u06e4\u06e4\u06db\u06ec\u06db\u06d6\u06d8\u06df\u06e6\u06e1\u06d6\u06e2\u06ec\u06df\u06db\u06d9\u06ec\u06e6\u06dc\u06d8\u06d7\u06df\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Forwards the flag to the loader only when one has been created.
    public void setConsent(boolean consent) {
        // The field is copied into a local once, so the null test and the clearAd call act on the
        // same reference.
        NativeAdLoader loader = null;
        String state = "\u06d6\u06e0\u06dc\u06d8\u06e5\u06e5\u06d6\u06d8\u06d8\u06e6\u06eb\u06d6\u06db\u06df\u06db\u06e4\u06df\u06e6\u06da\u06e1\u06d6\u06e7\u06dc\u06e4\u06d6\u06dc";
        outer: while (true) {
            switch (state.hashCode() ^ 0xb4 ^ 0x55295884) {
                case -1491610109:
                    return;
                case -767061397:
                    state = "\u06e4\u06da\u06ec\u06e6\u06d7\u06e7\u06da\u06d7\u06e8\u06dc\u06e7\u06d6\u06d8\u06e1\u06e2\u06e8\u06d8\u06d9\u06da\u06e6\u06d8\u06df\u06e6\u06e0\u06d7\u06da\u06da";
                    continue;
                case 687052220:
                    // Passes the consent flag to clearAd on the loader read above.
                    loader.clearAd(consent);
                    state = "\u06df\u06e7\u06ec\u06d6\u06e7\u06d9\u06d7\u06db\u06dc\u06d8\u06d6\u06d7\u06db\u06e1\u06e6\u06db\u06db\u06e2\u06d6\u06d8\u06d7\u06df\u06d6\u06eb\u06eb\u06d6\u06d8\u06d7\u06d9\u06dc";
                    continue;
                case 1084433421:
                    {
                        String innerState = "\u06df\u06eb\u06e6\u06d8\u06d8\u06e4\u06e2\u06df\u06df\u06e6\u06eb\u06d6\u06e4\u06da\u06d6\u06d6\u06d8\u06e8\u06eb\u06eb";
                        // This inner loop leaves only through continue outer, which sets the next
                        // outer state, so it never falls through into the case below.
                        while (true) {
                            switch (innerState.hashCode() ^ 0xe16cc24e) {
                                case -757424378:
                                    state = "\u06df\u06e7\u06ec\u06d6\u06e7\u06d9\u06d7\u06db\u06dc\u06d8\u06d6\u06d7\u06db\u06e1\u06e6\u06db\u06db\u06e2\u06d6\u06d8\u06d7\u06df\u06d6\u06eb\u06eb\u06d6\u06d8\u06d7\u06d9\u06dc";
                                    continue outer;
                                case -69968048:
                                    state = "\u06eb\u06e4\u06e8\u06e4\u06d8\u06e1\u06e2\u06df\u06e8\u06e4\u06e4\u06d7\u06db\u06eb\u06d8\u06d6\u06d6\u06e2\u06d7\u06e6\u06df";
                                    continue outer;
                                case 1514102768:
                                    innerState = "\u06db\u06eb\u06dc\u06d8\u06d8\u06ec\u06e0\u06dc\u06da\u06d6\u06ec\u06e8\u06e0\u06dc\u06eb\u06d7\u06da\u06da\u06d8\u06e4\u06e1\u06e2\u06d8\u06d8\u06e0\u06e6\u06e8\u06d7";
                                    continue;
                                case 1945818801:
                                    // Chooses the next inner state from whether a loader exists;
                                    // the inner cases then set the outer state.
                                    innerState = loader != null
                                            ? "\u06ec\u06e6\u06e1\u06d8\u06df\u06e2\u06db\u06d7\u06d9\u06e1\u06d9\u06eb\u06e6\u06d8\u06e8\u06d7\u06eb\u06dc\u06e5\u06e7"
                                            : "\u06db\u06e1\u06e6\u06da\u06e6\u06e1\u06d8\u06dc\u06d7\u06dc\u06e2\u06da\u06d6\u06db\u06e6\u06d6\u06dc\u06e0\u06e8\u06e8\u06d9\u06e4\u06dc\u06e7\u06d8\u06e1\u06eb\u06e5";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1442217610:
                    state = "\u06e8\u06e2\u06e1\u06d8\u06eb\u06e8\u06dc\u06d8\u06e4\u06e4\u06e8\u06e2\u06ec\u06e2\u06e2\u06e4\u06df\u06e4\u06e1\u06df\u06d6\u06e1\u06e1\u06e8\u06e1";
                    continue;
                case 2055744768:
                    loader = adManager;
                    state = "\u06d9\u06e6\u06dc\u06db\u06e5\u06e1\u06e2\u06e5\u06e1\u06eb\u06db\u06e1\u06d7\u06dc\u06d8\u06d8\u06e0\u06db\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the loader stored by init, or null before init has run.
     */
    public NativeAdLoader getAdManager() {
        String state = "\u06e5\u06eb\u06e5\u06e8\u06e7\u06d6\u06d8\u06e7\u06dc\u06e4\u06e6\u06e1\u06e0\u06d7\u06ec\u06d9\u06d6\u06d6\u06d8\u06e1\u06dc\u06e1\u06d8\u06e5\u06dc\u06d6";
        while (true) {
            switch (state.hashCode() ^ 0xea ^ 0x74b984e1) {
                case 654710440:
                    state = "\u06e1\u06db\u06e4\u06e6\u06e0\u06d6\u06d9\u06eb\u06e8\u06dc\u06e0\u06e7\u06da\u06e2\u06e1\u06df\u06e2\u06e5\u06d8\u06ec";
                    continue;
                case 874178999:
                    return adManager;
                default:
                    continue;
            }
        }
    }
}
