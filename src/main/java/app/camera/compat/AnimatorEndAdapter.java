package app.camera.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that must say what happens at the end.
 */
public abstract class AnimatorEndAdapter extends AnimatorListenerAdapter {
    @Override
    public abstract void onAnimationEnd(Animator animation);
}
