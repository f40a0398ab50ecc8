/*
 * Integer ids for two string resources, a title and a subtitle.
 */
package app.resources.attr;

public final class StringIds {
    public static final int subtitleRes = 2131166609;
    public static final int titleRes = 2131166608;
}
