/*
 * Integer resource ids for three attributes, referenced by constant name.
 */
package app.resources.attr;

public final class AttrIds {
    public static final int appearanceAttr = 2130968624;
    public static final int colorAttr = 2130969303;
    public static final int shapeAttr = 2130969632;
}
