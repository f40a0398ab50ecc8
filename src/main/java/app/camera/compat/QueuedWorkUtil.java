package app.camera.compat;

import android.os.Build;

import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Clears the framework's pending QueuedWork finishers.
 */
public class QueuedWorkUtil {

    /**
     * Reference to the framework's queue of pending work finishers, read via
     * reflection. On API level 26 and up it is a {@link LinkedList}, on older
     * versions a {@link ConcurrentLinkedQueue}.
     */
    public static Collection<Runnable> pendingWork;

    /**
     * Set to false once reading the queue has failed.
     */
    public static boolean enabled = true;

    /**
     * The framework's lock guarding the queue on API level 26 and up, read via reflection.
     */
    private static Object pendingWorkLock;

    public static void flush() {
        // The lookup stops after an exception. A null result from ReflectUtil does not throw, so
        // the lookup runs again on the next call.
        if (pendingWork == null && enabled) {
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    pendingWorkLock = ReflectUtil.readStaticFieldByClassName
                            ("android.app.QueuedWork", "sLock");
                    if (pendingWorkLock != null) {
                        pendingWork = (LinkedList<Runnable>) ReflectUtil.readStaticFieldByClassName
                                ("android.app.QueuedWork", "sFinishers");
                    }
                } else {
                    pendingWork = (ConcurrentLinkedQueue<Runnable>) ReflectUtil.readStaticFieldByClassName
                            ("android.app.QueuedWork", "sPendingWorkFinishers");
                }
            } catch (Exception err) {
                // A cast failure or any other exception disables the lookup for the rest of the
                // process.
                enabled = false;
            }
        }

        // If this object can determine the static queue, clear it. Else, ignore.
        if (pendingWork != null) {
            if (pendingWorkLock != null) {
                synchronized (pendingWorkLock) {
                    pendingWork.clear();
                }
            } else {
                pendingWork.clear();
            }
        }
    }
}
