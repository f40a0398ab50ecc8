package com.myapp.pdfscanner.activity.filter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.views.AspectRatioFrameLayout;

import app.image.AdaptiveThreshold;

/**
 * Watermark panel (loutCounterfeit): the typed text is laid diagonally over the page, and on done
 * the watermark alone, at the page's size, goes to the callback; the page itself is not changed.
 */
public class WatermarkController {

    public interface WatermarkCallback {
        void onWatermarkApplied(Bitmap bitmap);
    }

    public final FrameLayout watermarkContainer;
    private final Activity activity;
    private final WatermarkCallback callback;
    private final ImageView pageView;
    private final AspectRatioFrameLayout frame;
    private final EditText input;
    private Bitmap page;

    public WatermarkController(Activity activity, WatermarkCallback callback) {
        this.activity = activity;
        this.callback = callback;
        input = new EditText(activity);
        pageView = new ImageView(activity);
        watermarkContainer = new FrameLayout(activity);
        frame = buildPanel(activity, activity.findViewById(R.id.loutCounterfeit), input, pageView, watermarkContainer,
                R.drawable.ic_full_watermark, this::addWatermark, this::applyWatermark);
    }

    /**
     * Fills an empty panel: a bar with the text field, an add button and a done button, and under it
     * the page with the overlay on top, kept at the page's proportions.
     */
    static AspectRatioFrameLayout buildPanel(Activity activity, ViewGroup panel, EditText input, ImageView pageView, View overlay,
                                             int addIcon, View.OnClickListener onAdd, View.OnClickListener onDone) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        for (int i = 0; i < 2; i++) {
            ImageButton button = new ImageButton(activity);
            button.setImageResource(i == 0 ? addIcon : R.drawable.ic_select_green);
            button.setOnClickListener(i == 0 ? onAdd : onDone);
            bar.addView(button);
        }
        column.addView(bar);
        AspectRatioFrameLayout frame = new AspectRatioFrameLayout(activity, null);
        pageView.setScaleType(ImageView.ScaleType.FIT_XY);
        frame.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        column.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        panel.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    public void setWatermarkBitmap(Bitmap bitmap) {
        page = bitmap;
        pageView.setImageBitmap(bitmap);
        frame.setAspectRatio((float) bitmap.getWidth() / bitmap.getHeight());
        watermarkContainer.removeAllViews();
        input.setText("");
    }

    // One watermark at a time: new text replaces the old.
    private void addWatermark(View view) {
        if (input.getText().length() == 0) return;
        TextView mark = new TextView(activity);
        mark.setText(input.getText().toString());
        mark.setTextSize(40);
        mark.setTextColor(Color.argb(90, 128, 128, 128));
        mark.setRotation(-45);
        watermarkContainer.removeAllViews();
        watermarkContainer.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private void applyWatermark(View view) {
        Bitmap mark = watermarkContainer.getChildCount() == 0 ? null : captureViewBitmap(watermarkContainer);
        // Emptied first, so the activity's back handling closes the panel without asking.
        watermarkContainer.removeAllViews();
        if (mark != null) callback.onWatermarkApplied(AdaptiveThreshold.resizeBitmap(mark, page.getWidth(), page.getHeight()));
        activity.onBackPressed();
    }

    // What the view shows, at its size; null before it is laid out.
    public static Bitmap captureViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
