/*
 * Plays the fade animations whose ids are held in AnimationRes on a view, loading each one through
 * the view's own context.
 */
package colorpicker;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * {@link AnimationHelper} is responsible for offer helper methods for animation.
 */
public class AnimationHelper {
  public static void fadeIn(View view) {
    Animation fadeIn = AnimationUtils.loadAnimation(view.getContext(), AnimationRes.fadeInAnim);
    // Fill-after keeps the view in the animation's end state. Without it the view would snap back
    // to its earlier look when the fade finishes.
    fadeIn.setFillAfter(true);
    view.startAnimation(fadeIn);
  }

  public static void fadeOut(View view) {
    Animation fadeOut = AnimationUtils.loadAnimation(view.getContext(), AnimationRes.fadeOutAnim);
    fadeOut.setFillAfter(true);
    view.startAnimation(fadeOut);
  }
}
