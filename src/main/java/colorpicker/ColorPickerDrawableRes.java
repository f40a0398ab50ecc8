/*
 * Exposes one fixed int id as a static compile-time constant.
 */
package colorpicker;

public final class ColorPickerDrawableRes {

  public static final int drawableId = 2131231108;

}
