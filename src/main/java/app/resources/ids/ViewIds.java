package app.resources.ids;

/**
 * These values must equal the packaged view ids; they are not computed.
 */
public final class ViewIds {
    public static final int contentId = 2131362710;
    public static final int footerId = 2131362907;
    public static final int toolbarId = 2131362135;
}
