/*
 * Holds the two fixed animation resource ids that AnimationHelper loads.
 */
package colorpicker;

public final class AnimationRes {

  public static final int fadeInAnim = 2130772004;

  public static final int fadeOutAnim = 2130772005;

}
