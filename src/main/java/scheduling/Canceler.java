package scheduling;

import android.content.Context;

/**
 * Cancels work scheduled earlier.
 */
public interface Canceler {
    void cancel(Context context);
}
