package com.myapp.pdfscanner.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reveal of a filtered page: the unfiltered reveal bitmap covers the view below a line that sweeps
 * from top to bottom; progress is the line's height in pixels.
 */
public class CropFilterAnimatorView extends View {

    public interface RevealListener {
        void onRevealProgress(float progress);

        void onRevealEnd();
    }

    public boolean finished;
    public float progress;
    private Bitmap revealBitmap;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropFilterAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setRevealBitmap(Bitmap bitmap) {
        revealBitmap = bitmap;
        invalidate();
    }

    // Starts the sweep; the listener hears every step and the end.
    public void setRevealListener(RevealListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, getHeight());
        animator.setDuration(1200);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            listener.onRevealProgress(progress);
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finished = true;
                listener.onRevealEnd();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (revealBitmap == null || finished) return;
        canvas.save();
        canvas.clipRect(0, progress, getWidth(), getHeight());
        canvas.drawBitmap(revealBitmap, 0, 0, null);
        canvas.restore();
        canvas.drawLine(0, progress, getWidth(), progress, linePaint);
    }
}
