package app.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag in every direction, no swipe, for reordering a grid. The listener moves the item
 * while it is dragged and is told when a drag starts and ends.
 */
public class ItemTouchCallback<VH extends RecyclerView.ViewHolder> extends ItemTouchHelper.Callback {

    public interface DragListener<VH extends RecyclerView.ViewHolder> {
        void onItemMove(int from, int to);

        void onDragStarted(VH holder);

        void onDragEnded(VH holder);
    }

    private final DragListener<VH> listener;

    public ItemTouchCallback(DragListener<VH> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        listener.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        super.onSelectedChanged(holder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            listener.onDragStarted((VH) holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        listener.onDragEnded((VH) holder);
    }
}
