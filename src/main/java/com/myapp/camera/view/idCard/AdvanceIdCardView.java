package com.myapp.camera.view.idCard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.frame.FrameRect;

import com.continuum.pdf.camera.scanner.R;

/**
 * Dims the preview around a capture frame. With a mode set the frame is the largest ID card (85.6
 * x 54 mm) or passport page (125 x 88 mm) that fits inside the padding, centred; without one it is
 * the padded area itself. showGuide turns the view into a box with the "align the file" hint.
 */
public class AdvanceIdCardView extends View {
    private static final float CARD_RATIO = 85.6f / 54f;
    private static final float PASSPORT_RATIO = 125f / 88f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float ratio;
    private int guideWidth;
    private int guideHeight;

    public AdvanceIdCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPassportMode(boolean passport) {
        ratio = passport ? PASSPORT_RATIO : CARD_RATIO;
        invalidate();
    }

    public void showGuide(int width, int height, float textSize) {
        guideWidth = width;
        guideHeight = height;
        paint.setTextSize(textSize);
        invalidate();
    }

    /**
     * Null until the view has been laid out.
     */
    public FrameRect getFrameRect() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (ratio > 0) {
            int fitWidth = Math.min(width, Math.round(height * ratio));
            int fitHeight = Math.round(fitWidth / ratio);
            return new FrameRect(getPaddingLeft() + (width - fitWidth) / 2, getPaddingTop() + (height - fitHeight) / 2, fitWidth, fitHeight);
        }
        return new FrameRect(getPaddingLeft(), getPaddingTop(), width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (guideWidth > 0) {
            RectF box = new RectF((getWidth() - guideWidth) / 2f, (getHeight() - guideHeight) / 2f,
                    (getWidth() + guideWidth) / 2f, (getHeight() + guideHeight) / 2f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x99000000);
            canvas.drawRoundRect(box, guideHeight / 4f, guideHeight / 4f, paint);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(getContext().getString(R.string.align_the_file), box.centerX(),
                    box.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
            return;
        }
        FrameRect frame = getFrameRect();
        if (frame == null) {
            return;
        }
        int right = frame.getLeft() + frame.getWidth();
        int bottom = frame.getTop() + frame.getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), frame.getTop(), paint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.getTop(), frame.getLeft(), bottom, paint);
        canvas.drawRect(right, frame.getTop(), getWidth(), bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame.getLeft(), frame.getTop(), right, bottom, paint);
    }
}
