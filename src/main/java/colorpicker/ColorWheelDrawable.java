/*
 * Paints a colour wheel as two circles of the same size. The first is filled with a sweep gradient
 * through the hues. The second lays over it a radial gradient from opaque white at the centre to
 * transparent white at the rim. The bitmap handed to the constructor goes to BitmapDrawable, but
 * draw paints only the two gradient circles. Alpha and colour filter reach the sweep paint alone.
 */
package colorpicker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

/**
 * {@link ColorWheelDrawable} is responsible for color-based sweep canvas.
 */
public class ColorWheelDrawable extends BitmapDrawable {
    public final Paint sweepPaint =
            new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint saturationPaint =
            new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();

        float centerX = width * 0.5f;
        float centerY = height * 0.5f;
        // The radius is half the shorter side so the circle fits inside the bounds. For example,
        // 200 by 120 bounds give centre (100, 60) and radius 60.
        float radius = Math.min(width, height) * 0.5f;

        // Radian canvas
        Shader radianShader = new SweepGradient(
                centerX,
                centerY,
                new int[] {
                        Color.RED,
                        Color.MAGENTA,
                        Color.BLUE,
                        Color.CYAN,
                        Color.GREEN,
                        Color.YELLOW,
                        Color.RED
                },
                new float[] {
                        0f,
                        0.166f,
                        0.333f,
                        0.499f,
                        0.666f,
                        0.833f,
                        0.999f
                });

        // Both shaders are built anew on each draw, so a change in bounds takes effect at the next
        // draw. The sweep stops space seven colours in steps of about one sixth, with red at both
        // ends so the hue wraps round the circle.
        sweepPaint.setShader(radianShader);

        // saturationPaint
        Shader saturationShader = new RadialGradient(
                centerX,
                centerY,
                radius,
                Color.WHITE,
                Color.WHITE & 0x00FFFFFF,
                Shader.TileMode.CLAMP
        );

        // Color.WHITE & 0x00FFFFFF clears the alpha byte, leaving white with zero alpha. The
        // overlay therefore fades from full white at the centre to nothing at the rim, and CLAMP
        // holds that edge colour beyond the radius.
        saturationPaint.setShader(saturationShader);

        // The white overlay must be drawn second so it lightens the hue circle beneath it.
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.drawCircle(centerX, centerY, radius, saturationPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the sweep paint takes the alpha, while the white overlay keeps its own.
        sweepPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        sweepPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT reports that the drawable may have transparent pixels, as it does outside
        // the circle.
        return PixelFormat.TRANSLUCENT;
    }
}
