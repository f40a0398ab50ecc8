package folders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ItemDecoration} that draws dividers between items in a RecyclerView.
 * This class supports both horizontal and vertical orientations.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    // Array to hold the attributes from the theme
    public final int[] ATTRS = new int[]{android.R.attr.listDivider};

    // The drawable used as the divider
    public Drawable divider;
    // The height of the divider
    public int dividerHeight;
    // The width of the divider when orientation is horizontal
    public int dividerWidth;
    // The orientation of the RecyclerView, either vertical (VERTICAL) or horizontal (HORIZONTAL)
    public int orientation;

    /**
     * Constructor for ListDividerDecoration.
     *
     * @param context    The context from which to obtain theme resources.
     * @param listLayout The orientation of the RecyclerView (VERTICAL or HORIZONTAL).
     * @param resId      The resource ID of the drawable to use as the divider.
     */
    public ListDividerDecoration(Context context, int listLayout, int resId) {
        // 0 means no custom drawable, so the theme's listDivider is used. The theme must define
        // it, because a missing value leaves divider null and the size lookups below throw.
        if (resId == 0) {
            // If no resource ID is provided, use the default divider from the theme
            final TypedArray ta = context.obtainStyledAttributes(ATTRS);
            divider = ta.getDrawable(0);
            // Recycle only after the drawable has been read; the TypedArray must not be read after
            // this.
            ta.recycle();
            dividerHeight = divider.getIntrinsicHeight();
            dividerWidth = divider.getIntrinsicWidth();
        } else {
            // Use the provided drawable resource ID
            divider = context.getResources().getDrawable(resId);
            // A custom drawable is always drawn 6 pixels thick, whatever its own size.
            dividerHeight = 6;
            dividerWidth = 6;
        }
        // Orientation is validated last, so an invalid value throws only after the drawable has
        // been loaded.
        setOrientation(listLayout);
    }

    /**
     * Space is reserved after every item, including the last one: below it when vertical and to
     * its right when horizontal.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerWidth, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDivider(c, parent);
        } else {
            drawVerticalDivider(c, parent);
        }
    }

    /**
     * Draws a vertical divider between items in the RecyclerView (used for horizontal orientation).
     *
     * @param canvas The canvas on which to draw the divider.
     * @param parent The RecyclerView that is drawing the divider.
     */
    public void drawVerticalDivider(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerWidth;

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Draws a horizontal divider between items in the RecyclerView (used for vertical orientation).
     *
     * @param canvas The canvas on which to draw the divider.
     * @param parent The RecyclerView that is drawing the divider.
     */
    public void drawHorizontalDivider(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child bottom of 200 and a bottomMargin of 8 give a divider from 208
            // to 214 when the thickness is 6.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Sets the orientation for the divider.
     *
     * @param orientation The orientation to set, either VERTICAL or HORIZONTAL.
     */
    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
