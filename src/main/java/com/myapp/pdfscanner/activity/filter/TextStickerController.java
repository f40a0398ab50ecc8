package com.myapp.pdfscanner.activity.filter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.signature.SignatureAddActivity;
import com.myapp.pdfscanner.signature.sticker.StickerView;
import com.myapp.pdfscanner.views.AspectRatioFrameLayout;

import app.image.AdaptiveThreshold;

/**
 * Text panel (loutTextLayout): typed lines become stickers that can be dragged over the page; on
 * done they are drawn into the page and the result goes to the callback.
 */
public class TextStickerController {

    public interface BitmapCallback {
        void onTextApplied(Bitmap bitmap);
    }

    public final StickerView stickerView;
    private final Activity activity;
    private final BitmapCallback callback;
    private final ImageView pageView;
    private final AspectRatioFrameLayout frame;
    private final EditText input;
    private Bitmap page;

    public TextStickerController(Activity activity, BitmapCallback callback) {
        this.activity = activity;
        this.callback = callback;
        input = new EditText(activity);
        pageView = new ImageView(activity);
        stickerView = new StickerView(activity, null);
        frame = WatermarkController.buildPanel(activity, activity.findViewById(R.id.loutTextLayout), input, pageView, stickerView,
                R.drawable.ic_add_text, this::addText, this::applyText);
    }

    public void setBitmap(Bitmap bitmap) {
        page = bitmap;
        pageView.setImageBitmap(bitmap);
        frame.setAspectRatio((float) bitmap.getWidth() / bitmap.getHeight());
        stickerView.removeAllViews();
        input.setText("");
    }

    private void addText(View view) {
        if (input.getText().length() == 0) return;
        TextView text = new TextView(activity);
        text.setText(input.getText().toString());
        text.setTextSize(24);
        text.setTextColor(Color.BLACK);
        stickerView.addSticker(text);
        input.setText("");
    }

    private void applyText(View view) {
        Bitmap overlay = stickerView.getStickerCount() == 0 ? null : WatermarkController.captureViewBitmap(stickerView);
        // Emptied first, so the activity's back handling closes the panel without asking.
        stickerView.removeAllViews();
        if (overlay != null) {
            callback.onTextApplied(SignatureAddActivity.mergeBitmaps(page, AdaptiveThreshold.resizeBitmap(overlay, page.getWidth(), page.getHeight())));
        }
        activity.onBackPressed();
    }
}
