/*
 * Lets a subclass handle sticker touches by giving only a resource id: on touch down that id is
 * set on the touched sticker view, and move and up events do nothing.
 */
package app.sticker;

import android.view.MotionEvent;

import com.myapp.pdfscanner.signature.sticker.StickerView;

public abstract class StickerTouchAdapter implements StickerTouchListener {
    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
        stickerView.setStickerResId(getStickerResId());
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {

    }

    public abstract int getStickerResId();
}
