/*
 * Lets ItemTouchHelper drag rows only up or down and forwards each move to an ItemTouchAdapter.
 * Swiping is turned off, so onSwiped does nothing.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import interfaces.ItemTouchAdapter;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter adapter;

    public ItemTouchCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only UP and DOWN are allowed for dragging, so rows cannot be dragged sideways.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0); // No swipe
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was applied. A drag across several rows
        // arrives as a series of these calls.
        this.adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
