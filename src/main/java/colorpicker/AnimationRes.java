package colorpicker;

import com.skydoves.colorpickerview.R;

public final class AnimationRes {

  /**
   * AnimationUtils.loadAnimation throws Resources.NotFoundException if these ids name no animation
   * resource.
   */
  public static final int fadeInAnim = R.anim.fade_in_colorpickerview_skydoves;

  public static final int fadeOutAnim = R.anim.fade_out_colorpickerview_skydoves;

}
