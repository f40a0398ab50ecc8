/*
 * Process-wide static settings: a pending name list, a camera flag and two integer limits.
 */
package folders;

import java.util.ArrayList;

public class AppConfig {
    public static ArrayList<String> pendingNames = new ArrayList<>();

    public static boolean showCamera = true;

    public static int maxImageNumber = 9;

    public static int minImageSize = 50000;
}
