package app.camera.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.focus.FocusDisplay;
import com.continuum.pdf.camera.scanner.R;
import com.myapp.camera.view.FocusIndicator;

/**
 * Focus ring drawn as an outer circle plus four ticks and two inner arcs that turn with angle.
 * state moves from DEFAULT_MODE to FOCUSED_MODE on showStart, then to PHOTO_TAKEN_MODE on a
 * result. cancelPending and the reset return it to DEFAULT_MODE.
 */
public class PieFocusView extends FocusIndicator implements FocusDisplay {

    public int radius;

    public int angle;

    public Paint paint;

    public RectF outerBounds;

    public RectF innerBounds;

    public int centerX;

    public int centerY;

    public int homeX;

    public int homeY;

    public Point tipStart;

    public Point tipEnd;

    public int innerOffset;

    public int innerStrokeWidth;

    public int outerStrokeWidth;

    public boolean suspended;

    public Runnable resetAction;

    public Animation.AnimationListener animationListener;

    // These constants are used to set the 'state' variable.
    private static final int DEFAULT_MODE = 0;

    private static final int FOCUSED_MODE = 1;

    private static final int PHOTO_TAKEN_MODE = 2;

    public int successColor;

    public int failColor;

    public int startOffset;

    public volatile int state;

    public volatile boolean cancelling;

    public boolean succeeded;

    private static final long SCALE_DOWN_MS = 100;

    private static final long DURATION_MS = 600L;

    public PieAngleAnimation spinAnimation =
            new PieAngleAnimation();

    public PieFocusView(Context ctx) {
        super();

        init(ctx);

        resetAction = new ResetRunnable();
        animationListener = new RecenterListener();
    }

    public final void init(Context context) {
        setVisible(false);

        Resources res = context.getResources();

        // Drawn radius is the start radius minus the offset.
        radius = res.getDimensionPixelSize(R.dimen.pie_radius_start)
            - res.getDimensionPixelSize(R.dimen.focus_radius_offset);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);

        successColor = Color.GREEN;
        failColor = Color.RED;

        outerBounds = new RectF();
        innerBounds = new RectF();
        tipStart = new Point();
        tipEnd = new Point();

        innerOffset = res.getDimensionPixelSize(R.dimen.focus_inner_offset);
        innerStrokeWidth = res.getDimensionPixelSize(R.dimen.focus_inner_stroke);
        outerStrokeWidth = res.getDimensionPixelSize(R.dimen.focus_outer_stroke);

        state = DEFAULT_MODE;
        suspended = false;
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        super.layout(left, top, right, bottom);

        // Center is relative to the view's own bounds, e.g. 0..1080 wide gives 540. It also
        // becomes the home position that a reset returns to.
        int cx = (right - left) / 2;
        int cy = (bottom - top) / 2;

        centerX = cx;
        centerY = cy;
        homeX = cx;
        homeY = cy;

        setHome(cx, cy);
    }

    /**
     * Positions the ring bounds around the given center.
     *
     * @param x The x-coordinate
     * @param y the y-coordinate
     */
    public void setHome(int x, int y) {
        outerBounds.set(x - radius, y - radius, x + radius, y + radius);
        // The inner bounds are inset by innerOffset on every side. With radius 100 and innerOffset
        // 30 the arcs lie on radius 70, which is where each tick starts.
        innerBounds.set(x - radius + innerOffset, y - radius + innerOffset,
                x + radius - innerOffset, y + radius - innerOffset);
    }

    /**
     * Move the focus indicator to a new location.
     *
     * @param x The x-coordinate
     * @param y The y-coordinate
     */
    public void moveTo(int x, int y) {
        // Drops any queued reset so the ring does not jump back home after it has been moved.
        overlay.removeCallbacks(resetAction);
        centerX = x;
        centerY = y;

        setHome(x, y);
    }

    @Override
    public void clear() {
        finish(false);
    }

    /**
     * Suspends drawing; clears the indicator when suspending.
     */
    public void setSuspended(boolean suspend) {
        suspended = suspend;
        if (suspend) clear();
    }

    public void finish(boolean waitUntilFocused) {
        // Removes an earlier queued reset first, so at most one reset is waiting.
        cancelPending();

        if (!waitUntilFocused) {
            overlay.post(resetAction);
        }
    }

    public final void startAnimation(long durationMillis, boolean recenter,
                                final float startAngle, final float endAngle) {

        setVisible(true);

        // A single animation instance is reused, so it is reset before its duration and range
        // change.
        spinAnimation.reset();
        spinAnimation.setDuration(durationMillis);
        spinAnimation.setRange(startAngle, endAngle);

        // Without recentering the listener is cleared, so a listener left from an earlier run
        // cannot queue a reset.
        Animation.AnimationListener useListener = recenter ? animationListener : null;
        spinAnimation.setAnimationListener(useListener);

        overlay.startAnimation(spinAnimation);

        update();
    }

    /**
     * The focus process is now underway.
     */
    @Override
    public void showStart() {
        cancelPending();

        startOffset = 67;
        // Sweep covers 0 to 119 degrees, so the ring turns from 67 to somewhere below 186.
        int rotation = randomOffset();

        startAnimation(DURATION_MS, false, startOffset, startOffset + rotation);

        state = FOCUSED_MODE;
    }

    @Override
    public void showSuccess(boolean success) {
        // Ignored unless a focus run is active. The boolean only chooses whether to recenter
        // afterwards; the color comes from succeeded.
        if (state == FOCUSED_MODE) {
            animateToState(SCALE_DOWN_MS, success, startOffset);

            state = PHOTO_TAKEN_MODE;
            succeeded = true;
        }
    }

    @Override
    public void showFail(boolean success) {
        // The fail path sets succeeded to false, so the ring is drawn in failColor whatever the
        // argument is.
        if (state == FOCUSED_MODE) {
            animateToState(SCALE_DOWN_MS, success, startOffset);

            state = PHOTO_TAKEN_MODE;
            succeeded = false;
        }
    }

    public final void animateToState(long durationMillis, boolean recentre, float endAngle) {
        // Starts from the current angle so the ring continues without a jump.
        startAnimation(durationMillis, recentre, angle, endAngle);
    }

    public final int randomOffset() {
        // Rotation between 0 and 120 degrees
        return (int) (Math.random() * 120.0 - 0.0703125);
    }

    public final void cancelPending() {
        // Animation.cancel() can deliver onAnimationEnd. The flag keeps RecenterListener from
        // queuing a reset for a cancelled run.
        cancelling = true;

        overlay.removeCallbacks(resetAction);

        if (spinAnimation != null && !spinAnimation.hasEnded()) {
            spinAnimation.cancel();
        }

        cancelling = false;

        succeeded = false;
        state = DEFAULT_MODE;
    }

    /**
     * Hides the indicator and moves it back to its home position.
     *
     * @see RecenterListener
     */
    public class ResetRunnable implements Runnable {

        @Override
        public void run() {
            // Returns center, bounds and mode to their home values.
            setVisible(false);

            centerX = homeX;
            centerY = homeY;

            state = DEFAULT_MODE;
            setHome(centerX, centerY);

            succeeded = false;
        }
    }

    /**
     * Animation listener for the pie focus indicator. Upon completion,
     * reset the indicator after 200 ms unless a cancellation is pending.
     */
    public class RecenterListener extends AnimationListenerAdapter {

        @Override
        public void onAnimationEnd(Animation animation) {
            if (!cancelling) {
                overlay.postDelayed(resetAction, 200L);
            }
        }
    }

    /**
     * Animation that updates the angle of the pie indicator.
     */
    public class PieAngleAnimation extends Animation {

        public float from = 1.0f;
        public float to = 1.0f;

        public PieAngleAnimation() {
            super();
            // Keeps the final transformation applied after the animation ends.
            setFillAfter(true);
        }

        public void setRange(float from, float to) {
            this.from = from;
            this.to   = to;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear interpolation truncated to int. With from 67, to 167 and time 0.5 this gives
            // 117.
            angle = (int) (from + (to - from) * interpolatedTime);
        }
    }

    /**
     * Draws the focus indicator.
     */
    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();

        drawRing(canvas);

        canvas.restoreToCount(saveCount);
    }

    public void drawRing(Canvas canvas) {
        if (!suspended) {
            // The outer circle is drawn before any color change, so it keeps the paint's existing
            // color.
            paint.setStrokeWidth(outerStrokeWidth);

            canvas.drawCircle(centerX, centerY, radius, paint);

            // The original color is restored at the end so the result color does not carry into
            // the next frame's outer circle.
            final int oldColor = paint.getColor();
            if (state == PHOTO_TAKEN_MODE) {
                int newColor = succeeded ? successColor : failColor;

                paint.setColor(newColor);
            }

            // Front
            paint.setStrokeWidth(innerStrokeWidth);

            // Each pair of ticks is 45 degrees apart, and the second pair sits opposite at +180.
            // The arcs below fill each 45-degree gap.
            drawTick(canvas, angle, paint);
            drawTick(canvas, angle + 45, paint);

            // Back
            drawTick(canvas, angle + 180, paint);
            drawTick(canvas, angle + 225, paint);

            // Center arcs
            canvas.save();
            // Rotating about the center lets the arcs use fixed 0 and 180 start angles.
            // save/restore undoes the rotation.
            canvas.rotate(angle, centerX, centerY);

            canvas.drawArc(innerBounds, 0, 45, false, paint);
            canvas.drawArc(innerBounds, 180, 45, false, paint);

            canvas.restore();

            paint.setColor(oldColor);
        }
    }

    public final void drawTick(Canvas c, int angle, Paint paint) {
        // Tick runs outward by a third of innerOffset, e.g. from 70 to 80 with radius 100 and
        // innerOffset 30.
        pointOnCircle(angle, radius - innerOffset, tipStart);
        pointOnCircle(angle, radius - innerOffset + (innerOffset / 3), tipEnd);

        c.drawLine(tipStart.x + centerX, tipStart.y + centerY,
                tipEnd.x + centerX, tipEnd.y + centerY, paint);
    }

    public static void pointOnCircle(int degOffset, int radius, Point out) {
        // Negative input stays negative after %, which cos and sin handle without change.
        degOffset = degOffset % 360;
        double rad = 2 * Math.PI * degOffset / 360.0;

        // Adding 0.5 before the int cast rounds non-negative results. For 90 degrees at radius 10
        // this gives (0, 10).
        out.x = (int) (radius * Math.cos(rad) + 0.5);
        out.y = (int) (radius * Math.sin(rad) + 0.5);
    }

    @Override
    public boolean handlesTouch() {
        return true;
    }
}
