/*
 * Holds one integer resource id, set once in a static initializer.
 */
package app.ads;

public final class LayoutRes {
    // Resource id.
    public static final int layoutId;

    static {
        layoutId = 2131099689;
    }
}
