/*
 * Two-value enum, ALWAYS and LAST, with no fields or methods of its own.
 */
package colorpicker;

public enum PickerVisibility {
    ALWAYS, LAST
}
