package app.camera.compat;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the camera screen's background work, one task at a time in the order given.
 */
public class TaskRunner {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
