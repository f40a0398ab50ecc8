/*
 * Adapts an AdLoader.Callback to Runnable, so that running it calls the stored callback's
 * onComplete.
 */
package app.ads;

public final class ListenerRunnable implements Runnable {
    
    public final AdLoader.Callback callback;

    public ListenerRunnable(final AdLoader.Callback callback) {
        super();
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        callback.onComplete();
    }
}
