/*
 * Draws a shutter button whose extra graphics depend on ShutterMode: seven pulsing bars for
 * VOICE_PHOTO, a progress ring for SHORT_VIDEO, a ring of 72 ticks for TIME_LAPSE, and nothing
 * extra for PHOTO or VIDEO. A horizontal drag of more than 12 px calls onPress, and the button
 * then follows the finger within ±slideLimit. A handler message repeating every 40 ms reports that
 * offset through onProgress. Release calls onRelease and springs the button back elastically; when
 * that animation ends, ready is set true again. Animators and handler messages update phase,
 * sweepAngle and tickColors, which onDraw reads. onSizeChanged sets the geometry onDraw relies on.
 */
package com.myapp.camera.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.camera.compat.AnimatorEndAdapter;
import app.camera.compat.CameraPrefs;
import app.camera.compat.MathUtils;
import app.layout.DimenUtils;

import com.continuum.pdf.camera.scanner.R;

import java.util.Arrays;

public class ShutterButton extends AppCompatImageView {

    // 按下/滑动 拍摄按钮
    public interface ShutterListener {
        /**
         * Called once per drag, when the finger first moves more than 12 px from where it went
         * down and a listener is set.
         */
        void onPress();

        /**
         * Called on release, and only for a gesture that crossed the drag threshold.
         */
        void onRelease();

        /**
         * Receives the clamped translationX in pixels, roughly every 40 ms while sliding.
         */
        void onProgress(float distance);
    }

    public interface ShortVideoUpdateListener {
    }

    // 拍摄创建模式
    public enum ShutterMode {
        PHOTO, TIME_LAPSE, VIDEO, SHORT_VIDEO, VOICE_PHOTO;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static ShutterMode[] allModes() {
            return new ShutterMode[]{PHOTO, TIME_LAPSE, VIDEO, SHORT_VIDEO, VOICE_PHOTO};
        }
    }

    public int accentColor;
    /**
     * Stays null until onSizeChanged runs; SHORT_VIDEO drawing reads it.
     */
    public RectF arcBounds;
    /**
     * activeColor and idleColor are the two colours that handler message 1 toggles a tick between.
     */
    public int activeColor;
    public int centerX;
    public int idleColor;
    public boolean enabled = true;
    // 刻度
    public int[] tickColors = new int[72];
    public int tickCount;
    /**
     * Advanced by handler message 1; TIME_LAPSE draws no ticks while it is 0, and it is used
     * modulo tickCount.
     */
    public int tickIndex = 0;
    // 手势处理
    public float downX;
    public float downY;
    public float startX;
    /**
     * outerRadius is the distance from the centre to a tick's outer end; innerRadius is the tick
     * length, so each tick's inner end sits at outerRadius − innerRadius.
     */
    public int outerRadius;
    public int innerRadius;
    // 画笔
    public Paint paint;
    // VOICE_PHOTO 七个条状的长度
    public int[] dotLengths = new int[7];
    public ValueAnimator spinAnimator;
    // VOICE_PHOTO 条状线宽
    public int voiceStroke;
    // SHORT_VIDEO 圆弧宽度
    public int ringStroke;
    /**
     * Degrees of the progress arc; 0 hides the whole ring.
     */
    public int sweepAngle;
    public ValueAnimator progressAnimator;
    public float phase;
    public boolean sliding;
    /**
     * Integer.MAX_VALUE is the sentinel for "no slide position recorded". It blocks onProgress and
     * is what allows performClick to go through.
     */
    public float pendingX;
    public boolean moved;
    public ShutterListener listener;
    /**
     * A no-argument Handler uses the looper of the thread that builds the view.
     */
    public Handler handler = new AnimHandler();
    public float rotationAngle = 0;
    // 拍摄模式
    public ShutterMode mode = ShutterMode.PHOTO;
    public ObjectAnimator slideAnimator;
    public final int slideLimit;
    /**
     * Turns false when a slide begins and true again only when the spring-back animation ends.
     */
    public boolean ready;

    public ShutterButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        accentColor = getResources().getColor(R.color.res_themecolor);
        paint.setColor(accentColor);
        // 波动背景
        voiceStroke = DimenUtils.dpToPx(context, 3.2f);
        paint.setStrokeWidth(voiceStroke);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Sweeps phase through one full 2π cycle every 1000 ms at constant speed, repeating until
        // stopSpin cancels it.
        spinAnimator = ValueAnimator.ofFloat(0, (float) Math.PI * 2f);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setDuration(1000);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        spinAnimator.addUpdateListener(new PhaseUpdateListener());

        dotLengths[0] = DimenUtils.dpToPx(context, 6);
        dotLengths[6] = DimenUtils.dpToPx(context, 6);
        dotLengths[5] = DimenUtils.dpToPx(context, 12);
        dotLengths[3] = DimenUtils.dpToPx(context, 12);
        dotLengths[1] = DimenUtils.dpToPx(context, 12);
        dotLengths[2] = DimenUtils.dpToPx(context, 20);
        dotLengths[4] = DimenUtils.dpToPx(context, 20);
        ringStroke = DimenUtils.dpToPx(context, 1.5f);

        // Runs the arc from 5° to 355° over 15 s by default; applyShortVideoDuration replaces the
        // duration with the saved preference.
        progressAnimator = ValueAnimator.ofInt(5, 355);
        progressAnimator.addUpdateListener(new SweepUpdateListener());
        progressAnimator.addListener(new ProgressEndListener());
        progressAnimator.setDuration(15000);

        // Fills the tick colours before first use; otherwise all 72 would be 0, which is a
        // transparent colour.
        reset();

        sliding = false;
        ready = true;

        Resources resources = context.getResources();
        slideLimit = resources.getDimensionPixelSize(R.dimen.shutter_btn_offset);
    }

    public void reset() {
        activeColor = accentColor;
        // 间隔线颜色
        idleColor = Color.LTGRAY;
        // With every tick idle and tickIndex at 0, the TIME_LAPSE ring stays hidden until message
        // 1 first advances it.
        Arrays.fill(tickColors, idleColor);

        tickCount = tickColors.length;
        tickIndex = 0;
    }

    public void animateBack(float offset) {
        // Builds a new animator on each call, going from offset to 0. ACTION_DOWN cancels a
        // running one so a new drag starts from the current position.
        slideAnimator = ObjectAnimator.ofFloat(this, "translationX", offset, 0f);
        slideAnimator.setDuration(800L);
        slideAnimator.setInterpolator(new ElasticInterpolator(0.2f));
        slideAnimator.addListener(new SlideEndListener());
        slideAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = this.getHeight();
        // Rotating before super.onDraw turns the image and the mode graphics together around the
        // view centre.
        canvas.rotate(rotationAngle, this.getWidth()/2, height/2);
        super.onDraw(canvas);

        if (mode == ShutterMode.VOICE_PHOTO) {
            // VOICE_PHOTO模式,需要画7个条状
            paint.setStrokeWidth(voiceStroke);
            paint.setColor(accentColor);
            int barSpacing = DimenUtils.dpToPx(this.getContext(), 6);

            for (int i = 0; i < dotLengths.length; i = i + 1) {
                // Each bar is offset in phase by π/4, so the bars rise and fall in a wave.
                double result = phase + i * Math.PI / 4.0;
                double length2 = (double) (dotLengths[i] / 3);
                double result2 = length2 * Math.sin(result);
                double length3 = (double) dotLengths[i];
                // The bar length is the base plus or minus a third of it; a base of 60 px swings
                // between 40 and 80 px, centred vertically.
                double result3 = length3 + result2;
                double count = (double) (i - dotLengths.length / 2);
                double height2 = (double) height;
                double result4 = (height2 - result3) / 2.0;
                double result5 = (height2 + result3) / 2.0;
                // count runs from −3 to 3, so with 18 px spacing and centerX = 100, bar 0 sits at
                // x = 154 and bar 6 at x = 46.
                float x = (float) (centerX - (double) barSpacing * count);
                float yStart = (float) result4;
                float yEnd = (float) result5;
                canvas.drawLine(x, yStart, x, yEnd, paint);
            }
        } else if (mode == ShutterMode.PHOTO || mode == ShutterMode.VIDEO) {
        } else if (mode == ShutterMode.SHORT_VIDEO) {
            if (sweepAngle != 0) {
                paint.setStrokeWidth(ringStroke);
                paint.setColor(sweepAngle == 0 ? -1 : Color.LTGRAY);
                // 第一个参数为扇形的外切矩形，当矩形为正方形时，扇形的半径为矩形边长的一半，显然圆心就是正方形的中心即对角线的交点。
                // 第二个参数和第三个参数分别表示扇形的起始角度和扫过的角度。
                // 第四个参数true表示画线段和圆弧，false表示只画圆弧。
                // 第五个参数paint为画笔。
                canvas.drawArc(arcBounds, 0.0F, 360.0F, false, paint);
                paint.setColor(accentColor);
                paint.setStrokeWidth(ringStroke * 2);
                canvas.drawArc(arcBounds, -90.0F, sweepAngle, false, paint);
            }
        } else if (mode == ShutterMode.TIME_LAPSE) {
            if (tickIndex != 0) {
                // 圆弧绘制部分
                double count = (double) tickCount;
                double twoMath = 2.0 * Math.PI;
                // 每格弧度
                float angle = (float) (twoMath / count);
                // 外环
                float radiusInner = (float) outerRadius;
                float radiusOutter = (float) (outerRadius - innerRadius);
                // 画笔
                paint.setStrokeWidth(DimenUtils.dpToPx(this.getContext(), 1));

                for (int i = 0; i < tickCount; i = i + 1) {
                    // 计算圆形间隔块坐标,并绘制
                    double cycle = i * angle;
                    // Sine for x and minus cosine for y put angle 0 at the top and move clockwise;
                    // i = 18 is 90°, pointing right.
                    float sxi = radiusOutter * (float) Math.sin(cycle);
                    float syi = radiusOutter * (float) Math.cos(cycle);
                    float sx = (float) centerX + sxi;
                    float sy = (float) centerX - syi;
                    float dxi = radiusInner * (float) Math.sin(cycle);
                    float dyi = radiusInner * (float) Math.cos(cycle);
                    float dx = (float) centerX + dxi;
                    float dy = (float) centerX - dyi;
                    paint.setColor(tickColors[i]);
                    canvas.drawLine(sx, sy, dx, dy, paint);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        // An inset of three times ringStroke leaves room for the arc's doubled stroke inside the
        // view.
        float inset = (float) (ringStroke * 3);
        arcBounds = new RectF(inset, inset, (float) w - inset, (float) h - inset);
        // For w = h = 200 and ringStroke = 3, outerRadius = 100 − 6 = 94.
        outerRadius = Math.min(w, h) / 2 - ringStroke * 2;
        innerRadius = DimenUtils.dpToPx(this.getContext(), 4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // When disabled, the slide state is left alone, but super still handles the event.
        if (enabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (slideAnimator != null && slideAnimator.isRunning()) {
                        slideAnimator.cancel();
                    }
                    startX = event.getX();
                    downX = startX;
                    downY = event.getY();
                    pendingX = (float) Integer.MAX_VALUE;
                    // Starts the 40 ms polling loop that feeds onProgress; the default branch
                    // removes it.
                    handler.sendEmptyMessageDelayed(2, 40L);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (sliding) {
                        // getX() − getLeft() equals the current translationX, so this adds the
                        // finger's offset from downX. With slideLimit = 120, a result of 150 is
                        // clamped to 120.
                        float x = getX() + (event.getX() - downX) - (float) getLeft();
                        float clampX = MathUtils.clamp(x, -(float) slideLimit, (float) slideLimit);
                        pendingX = clampX;
                        setTranslationX(clampX);
                    }
                    // moved is set even without a listener, but sliding and onPress require one.
                    // Without a listener the button never follows the finger.
                    if (!moved && Math.abs(event.getX() - startX) > 12) {
                        moved = true;
                        ShutterListener listener = this.listener;
                        if (listener != null) {
                            sliding = true;
                            ready = false;
                            listener.onPress();
                        }
                    }
                    // MOVE 处理结束
                    break;
                // Any other action, such as up or cancel, ends the gesture: polling stops, the
                // button springs back from its current offset, and onRelease fires only if the
                // threshold was crossed.
                default:
                    handler.removeMessages(2);
                    sliding = false;
                    animateBack(getTranslationX());
                    if (listener != null) {
                        if (moved) {
                            listener.onRelease();
                        }
                    }
                    moved = false;
                    break;
            }
        }
        // The result of super is returned in every case, so click handling still runs after the
        // slide logic.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // pendingX is set only by a move while sliding, so a real slide suppresses the click.
        if (pendingX == (float) Integer.MAX_VALUE)
            return super.performClick();
        return false;
    }

    /**
     * Entering SHORT_VIDEO reloads the duration from preferences each time.
     */
    public void setMode(ShutterMode mode) {
        this.mode = mode;
        invalidate();
        if (mode == ShutterMode.SHORT_VIDEO) {
            applyShortVideoDuration();
        }
    }

    @Override
    public void setRotation(float rotation) {
        // Stores the angle for onDraw instead of rotating the view itself, so the view's own
        // rotation property and touch coordinates stay unchanged.
        rotationAngle = rotation;
        invalidate();
    }

    ///////////////
    // Animators
    ///////////////

    public boolean isReady() {
        return ready;
    }

    public void stopSpin() {
        spinAnimator.cancel();
    }

    public void applyShortVideoDuration() {
        int duration = CameraPrefs.getInstance().getShortVideoDuration();
        // The preference is in seconds; 10 becomes 10000 ms.
        progressAnimator.setDuration((long) (duration * 1000));
    }

    public void setListener(ShutterListener listener) {
        this.listener = listener;
    }

    public void setShortVideoUpdateListener(ShortVideoUpdateListener shortVideoUpdateListener) {

    }

    ///////////////
    // listeners
    ///////////////

    public class ElasticInterpolator implements Interpolator {
        public float period;

        public ElasticInterpolator(float period) {
            this.period = period;
        }

        @Override
        public float getInterpolation(float input) {
            // f(t) = 2^(−10t)·sin((t − p/4)·2π/p) + 1. At t = 0 this gives sin(−π/2) + 1 = 0. With
            // p = 0.2, f(1) ≈ 1 − 0.001, and in between the value overshoots 1 and oscillates with
            // a decaying swing.
            return (float) (Math.pow(2.0, -10 * input) * Math.sin((input - period / 4) * 2 * Math.PI / period) + 1);
        }
    }

    // 核心方法,管理动画切换
    public class AnimHandler extends Handler {

        public AnimHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // 清除刻度背景播放动画
                case 1:
                    // The index is incremented before use, so tick 1 changes first and tick 0
                    // changes on the 72nd step. Each full pass flips every tick's colour once.
                    ++ShutterButton.this.tickIndex;
                    int index = ShutterButton.this.tickIndex % ShutterButton.this.tickCount;
                    if (ShutterButton.this.tickColors[index] == ShutterButton.this.idleColor) {
                        ShutterButton.this.tickColors[index] = ShutterButton.this.activeColor;
                    } else {
                        ShutterButton.this.tickColors[index] = ShutterButton.this.idleColor;
                    }
                    ShutterButton.this.invalidate();
                    // 循环
                    ShutterButton.this.handler.sendEmptyMessageDelayed(1, 3000 / (long) ShutterButton.this.tickCount);
                    break;
                // 左右滑动动画
                case 2:
                    // Reports only while sliding and after a position has been recorded. The
                    // message always reschedules itself until the default touch branch removes it.
                    if (ShutterButton.this.pendingX != (float) Integer.MAX_VALUE && ShutterButton.this.listener != null && ShutterButton.this.sliding) {
                        ShutterButton.this.listener.onProgress(ShutterButton.this.pendingX);
                    }
                    ShutterButton.this.handler.sendEmptyMessageDelayed(2, 40L);
                    break;
            }
        }
    }

    public class PhaseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The value is a Float because the animator was built with ofFloat.
            ShutterButton.this.phase = (Float) animation.getAnimatedValue();
            ShutterButton.this.invalidate();
        }
    }

    // 更新sweepAngle
    public class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The value is an Integer because the animator was built with ofInt.
            ShutterButton.this.sweepAngle = (Integer) animation.getAnimatedValue();
            ShutterButton.this.invalidate();
        }
    }

    // 结束动画
    public class ProgressEndListener extends AnimatorEndAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
        }
    }

    public class SlideEndListener extends AnimatorEndAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            // This is the only place in the shown code that sets ready back to true after a slide.
            ShutterButton.this.ready = true;
        }
    }
}
