package com.myapp.pdfscanner.signature.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Layer of stickers (any views) over a page; each sticker can be dragged with one finger. */
public class StickerView extends FrameLayout {

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStickerCount() {
        return getChildCount();
    }

    // Adds a sticker showing the drawable.
    public void setStickerResId(int resId) {
        ImageView sticker = new ImageView(getContext());
        sticker.setImageResource(resId);
        addSticker(sticker);
    }

    // Places the sticker in the middle.
    public void addSticker(View sticker) {
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        float[] last = new float[2];
        sticker.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                view.setTranslationX(view.getTranslationX() + event.getRawX() - last[0]);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - last[1]);
            }
            last[0] = event.getRawX();
            last[1] = event.getRawY();
            return true;
        });
    }
}
