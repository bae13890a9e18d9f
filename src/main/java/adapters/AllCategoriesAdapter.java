/*
 * Shows every category in a reorderable list, where touching a row's drag handle asks the
 * DragListener to start a drag. Each move reported through onItemMove reorders the backing list in
 * place and notifies the RecyclerView. The new order is written out only when applyItemOrder is
 * called, so callers must invoke it once dragging ends to keep the result. The list given to the
 * constructor is stored and mutated directly, so whoever passed it sees the same reordering.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AllCategoryItemBinding;
import app.util.CommonUtilsKt;
import com.b01t.multiunitconverter.datalayers.model.CategoriesModel;
import interfaces.DragListener;
import interfaces.ItemTouchAdapter;

import java.util.ArrayList;
import java.util.Collections;

public final class AllCategoriesAdapter extends RecyclerView.Adapter<AllCategoriesAdapter.AllCategoriesViewHolder> implements ItemTouchAdapter {

    private ArrayList<CategoriesModel> categories;
    private Activity context;
    private final DragListener dragListener;

    public AllCategoriesAdapter(ArrayList<CategoriesModel> lstAllCategories, DragListener dragListener, Activity context) {
        this.categories = lstAllCategories;
        this.dragListener = dragListener;
        this.context = context;
    }

    /**
     * Returns true for every event, so the handle consumes all of its touches. Only ACTION_DOWN
     * starts a drag for this holder, and a null listener means the touch is consumed without any
     * drag.
     */
    private static final boolean onHandleTouch(AllCategoriesAdapter adapter, AllCategoriesViewHolder holder, View v, MotionEvent event) {
        // The drag starts on first touch of the handle, with no long press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            DragListener dragListener = adapter.dragListener;
            if (dragListener != null) {
                dragListener.onStartDrag(holder);
                return true;
            }
            return true;
        }
        return true;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moving down shifts the item one slot at a time so the rows it passes keep their relative
        // order. For example, moving from 1 to 3 swaps (1,2) and then (2,3), and the old rows 2
        // and 3 each move up by one.
        if (fromPosition < toPosition) {
            int i = fromPosition;
            while (i < toPosition) {
                Collections.swap(this.categories, i, i + 1);
                i++;
            }
        } else {
            // Moving up swaps index with index-1, stopping after the swap into toPosition. For
            // example, moving from 4 to 1 gives end 2 and swaps (4,3), (3,2), (2,1). When from
            // equals to, end is past index and nothing is swapped.
            int index = fromPosition;
            int end = toPosition + 1;
            if (end <= index) {
                while (true) {
                    Collections.swap(this.categories, index, index - 1);
                    if (index == end) {
                        break;
                    }
                    index--;
                }
            }
        }
        // Called after the list has changed, so the animation and the data agree on where the item
        // now is.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onBindViewHolder(AllCategoriesViewHolder holder, int position) {
        holder.getBinding().tvCategoryName.setText(this.categories.get(position).getCategoriesName());
        // The icon is looked up by its stored name through getDrawableId, using the activity.
        holder.getBinding().ivCategoryIcon.setImageResource(CommonUtilsKt.getDrawableId(this.categories.get(position).getCategoriesIconName(), this.context));
        // The listener is set again on every bind, so a recycled holder always drags itself rather
        // than the row it last showed.
        holder.getBinding().dragHandle.setOnTouchListener((view, event) -> onHandleTouch(this, holder, view, event));
    }

    @Override
    public AllCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllCategoryItemBinding binding = AllCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AllCategoriesViewHolder(binding);
    }

    /**
     * Saves the list in its current order; moves alone are never persisted.
     */
    public final void applyItemOrder() {
        CommonUtilsKt.saveCategories(this.categories);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public static final class AllCategoriesViewHolder extends RecyclerView.ViewHolder {
        private final AllCategoryItemBinding binding;

        public AllCategoriesViewHolder(AllCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final AllCategoryItemBinding getBinding() {
            return this.binding;
        }
    }
}
