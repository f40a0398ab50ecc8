package app.camera.compat;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeOutHelper {
    public ObjectAnimator animator;

    public void fadeOut(View v) {
        // cancel() also runs the old FadeListener's onAnimationEnd, which nulls animator. The new
        // animator is assigned after that, so it is not cleared.
        if (animator != null && animator.isRunning()) animator.cancel();

        // The fade starts at 0.3 alpha, not at the view's current alpha.
        animator = ObjectAnimator.ofFloat(v, "alpha", 0.3f, 0.0f);
        animator.setDuration(300);
        animator.addListener(new FadeListener(v));
        animator.start();
    }

    public class FadeListener extends AnimatorEndAdapter {
        public final View view;

        public FadeListener(View forView) {
            view = forView;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Hides the view and clears the helper's animator, so the next fadeOut starts fresh.
            view.setAlpha(0.0f);
            view.setVisibility(View.GONE);

            // Clear all listeners upon completion.
            animator.removeAllListeners();
            animator = null;
        }
    }
}
