/*
 * Pairs a display label with the activity it stands for in a list.
 */
package app.list;

import android.content.pm.ActivityInfo;

public class AppItem {
    public String label;
    public ActivityInfo activityInfo;
}
