package app.ads;

import android.app.Activity;

/**
 * Shows an interstitial, then runs the action. Premium users get the action at once, and so does
 * everyone when no ad comes.
 */
public class PromptManager {

    public interface Callback {
        void onAction();
    }

    public void show(Activity activity, Callback callback) {
        if (new AdPreferences(activity).isPremiumUser()) {
            callback.onAction();
            return;
        }
        new InterstitialLoader(activity).loadInterstitial(new InterstitialLoader.AdCallback() {
            @Override
            public void onResult(boolean shown, boolean networkError) {
                callback.onAction();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // The screens call the same action by these names too.
    public void runAction(Activity activity, Callback callback) { show(activity, callback); }
    public void run(Activity activity, Callback callback) { show(activity, callback); }
    public void execute(Activity activity, Callback callback) { show(activity, callback); }
    public void showConfirm(Activity activity, Callback callback) { show(activity, callback); }
    public void refresh(Activity activity, Callback callback) { show(activity, callback); }
}
