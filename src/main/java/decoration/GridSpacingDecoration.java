package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid or list (vertical, or horizontal like the filter
 * strips). With includeEdge the outer cells get the spacing on their outer side too; without it
 * the edges come from setEdgeSpacing's padding.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingDecoration(int spacing) {
        this(1, spacing, false);
    }

    public GridSpacingDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, false);
    }

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /** Pads the list on every side; items scroll through the padding. */
    public void setEdgeSpacing(RecyclerView recyclerView, int padding) {
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setClipToPadding(false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int start = includeEdge ? spacing - column * spacing / spanCount : column * spacing / spanCount;
        int end = includeEdge ? (column + 1) * spacing / spanCount : spacing - (column + 1) * spacing / spanCount;
        int before = (includeEdge ? position < spanCount : position >= spanCount) ? spacing : 0;
        int after = includeEdge ? spacing : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(before, start, after, end);
        } else {
            outRect.set(start, before, end, after);
        }
    }
}
