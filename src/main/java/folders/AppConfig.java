package folders;

import java.util.ArrayList;

/**
 * Static mutable values shared across the process and reset on each start.
 */
public class AppConfig {
    public static ArrayList<String> pendingNames = new ArrayList<>();

    public static boolean enabled = true;

    public static int retryCount = 9;

    public static int timeoutMillis = 50000;
}
