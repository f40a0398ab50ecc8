/*
 * Forwards taps on a grid cell's image to GridAdapter.handleClick, along with the adapter and view
 * holder captured when the cell was bound.
 */
package app.deferred;

import android.view.View;

public final class GridClickListener implements View.OnClickListener {
    public final GridAdapter adapter;
    public final GridAdapter.GridViewHolder holder;

    public GridClickListener(GridAdapter adapter, GridAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GridAdapter.handleClick(this.adapter, this.holder, view);
    }
}
