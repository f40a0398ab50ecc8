package app.deferred;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.layout.DimenUtils;

import java.util.ArrayList;

/**
 * Lays the ID card pages out: every page is an A4 sheet holding one card per region of the chosen
 * LayoutBuilder row. When all cards fit on one sheet they repeat to fill it; otherwise they run
 * on over as many sheets as needed.
 */
public class GridAdapter2 {
    public static final float A4_RATIO = 297f / 210f;

    public final Activity activity;
    public final LinearLayout pageContainer;
    public final View.OnTouchListener cardTouchListener;
    public ArrayList<float[]> regions = new ArrayList<>();
    public ArrayList<Bitmap> cards = new ArrayList<>();

    public GridAdapter2(Activity activity, LinearLayout pageContainer, View.OnTouchListener cardTouchListener) {
        this.activity = activity;
        this.pageContainer = pageContainer;
        this.cardTouchListener = cardTouchListener;
    }

    public int getPageCount() {
        return (cards.size() + regions.size() - 1) / regions.size();
    }

    // The card shown in a region of a page, or -1 for a region left empty on the last page.
    public int cardAt(int page, int region) {
        int index = page * regions.size() + region;
        if (getPageCount() == 1) return index % cards.size();
        return index < cards.size() ? index : -1;
    }

    /** Rebuilds the preview; each page is sized and filled once the container has its width. */
    public void show(ArrayList<float[]> regions, ArrayList<Bitmap> cards) {
        this.regions = regions;
        this.cards = cards;
        pageContainer.removeAllViews();
        for (int page = 0; page < getPageCount(); page++) {
            RelativeLayout container = new RelativeLayout(activity);
            container.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            params.bottomMargin = DimenUtils.dpToPx(10);
            pageContainer.addView(container, params);
            container.post(new DeferredLayoutA(this, page, regions, container));
        }
    }

    public static void arrangeItems(GridAdapter2 owner, int index, ArrayList items, RelativeLayout container) {
        owner.arrangeItems(index, items, container);
    }

    public static void placeItems(GridAdapter2 owner, int index, ArrayList items, RelativeLayout container) {
        owner.placeItems(index, items, container);
    }

    // A page spans the container's inner width.
    private int pageWidth() {
        return pageContainer.getWidth() - pageContainer.getPaddingLeft() - pageContainer.getPaddingRight();
    }

    // A4 height for the page's width; the cards go in after that layout pass.
    private void arrangeItems(int page, ArrayList<float[]> items, RelativeLayout container) {
        container.getLayoutParams().height = (int) (pageWidth() * A4_RATIO);
        container.requestLayout();
        container.post(new DeferredLayoutE(this, page, items, container));
    }

    private void placeItems(int page, ArrayList<float[]> items, RelativeLayout container) {
        int width = pageWidth(), height = container.getLayoutParams().height;
        for (int i = 0; i < items.size(); i++) {
            int card = cardAt(page, i);
            if (card < 0) continue;
            float[] region = items.get(i);
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageBitmap(cards.get(card));
            imageView.setTag(card);
            imageView.setOnTouchListener(cardTouchListener);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (region[2] * width), (int) (region[3] * height));
            params.leftMargin = (int) (region[0] * width);
            params.topMargin = (int) (region[1] * height);
            container.addView(imageView, params);
        }
    }

    /** Draws one page on a white A4 bitmap of the given width, each card fitted into its region. */
    public Bitmap renderPage(int page, int width) {
        int height = (int) (width * A4_RATIO);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < regions.size(); i++) {
            int card = cardAt(page, i);
            if (card < 0) continue;
            float[] region = regions.get(i);
            Bitmap source = cards.get(card);
            float boxWidth = region[2] * width, boxHeight = region[3] * height;
            float scale = Math.min(boxWidth / source.getWidth(), boxHeight / source.getHeight());
            float left = region[0] * width + (boxWidth - source.getWidth() * scale) / 2;
            float top = region[1] * height + (boxHeight - source.getHeight() * scale) / 2;
            canvas.drawBitmap(source, null, new RectF(left, top, left + source.getWidth() * scale, top + source.getHeight() * scale), paint);
        }
        return bitmap;
    }
}
