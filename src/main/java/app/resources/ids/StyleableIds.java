/*
 * Holds arrays of attribute resource ids used as styleable sets, plus plain integer index
 * constants. Two arrays are filled in the static block rather than at their declaration; once the
 * class is loaded, both forms give the same result.
 */
package app.resources.ids;

public final class StyleableIds {
    /**
     * Each array's element order fixes the positions that attribute lookups read from it.
     */
    public static final int[] actionBarAttrs = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969303};
    public static final int[] compoundButtonAttrs;
    public static final int endIndex = 1;
    public static final int horizontalIndex = 0;
    public static final int[] linearLayoutAttrs = new int[]{16842755, 16842961};
    public static final int startIndex = 0;
    public static final int[] switchAttrs = new int[]{16843173, 16844052};
    public static final int[] textAppearanceAttrs;
    public static final int[] toolbarAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int verticalIndex = 1;
    public static final int[] viewAttrs = new int[]{16842755, 16842960, 16842961};
    public static final int wrapIndex = 2;

    static {
        textAppearanceAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969141, 2130969150, 2130969151, 2130969152, 2130970079};
        compoundButtonAttrs = new int[]{2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149};
    }
}
