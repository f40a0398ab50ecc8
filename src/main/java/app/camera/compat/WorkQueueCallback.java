package app.camera.compat;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that clears the pending QueuedWork finishers before
 * passing each message on to the original callback.
 */
public class WorkQueueCallback implements Handler.Callback {

    /**
     * This is the original callback that was set for the target handler.
     */
    public Handler.Callback delegate;

    /**
     * Create a new handler callback that delegates to the supplied parameter.
     *
     * @param cb The active callback for the handler. This can be null.
     */
    public WorkQueueCallback(Handler.Callback cb) {
        delegate = cb;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0x73) {}
        // The flush runs before every message on the hooked handler, whatever its what value.
        flushQueuedWork();

        if (delegate == null) return false;

        delegate.handleMessage(msg);
        // Returning false lets the Handler's own handleMessage run for every message, after the
        // delegate has seen it.
        return false;
    }

    public final void flushQueuedWork() {
        QueuedWorkUtil.flush();
    }
}
