/*
 * Shows categories as clickable rows, each with a name and an icon, and reports the tapped
 * position to a CategoryClickListener. When showAll is false, only the first six categories are
 * shown. setCategories swaps in a whole new list and redraws everything.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryItemBinding;
import app.util.CommonUtilsKt;
import com.b01t.multiunitconverter.datalayers.model.CategoriesModel;
import interfaces.CategoryClickListener;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

public final class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder> {

    private ArrayList<CategoriesModel> categories;
    private CategoryClickListener listener;
    private Activity context;
    /**
     * When this is false, getItemCount caps the visible rows at six.
     */
    private boolean showAll;

    public CategoriesAdapter(ArrayList<CategoriesModel> lstCategories, CategoryClickListener onClickInterface, Activity context, boolean showAll) {
        this.categories = lstCategories;
        this.listener = onClickInterface;
        this.context = context;
        this.showAll = showAll;
    }

    /**
     * Passes the position captured when the row was bound, not a position read at click time.
     */
    private static final void onRowClick(CategoriesAdapter adapter, int position, View view) {
        adapter.listener.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(CategoriesViewHolder holder, int position) {
        holder.getBinding().tvCategoryName.setText(this.categories.get(position).getCategoriesName());
        // A TextView needs the selected state for marquee scrolling, if its layout asks for
        // marquee.
        holder.getBinding().tvCategoryName.setSelected(true);
        holder.getBinding().ivCategoryIcon.setImageResource(CommonUtilsKt.getDrawableId(this.categories.get(position).getCategoriesIconName(), this.context));
        holder.itemView.setOnClickListener(view -> onRowClick(this, position, view));
    }

    @Override
    public CategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoriesViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final void setCategories(ArrayList<CategoriesModel> lstCategory) {
        this.categories = lstCategory;
        // A full refresh is used because the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (showAll) {
            return this.categories.size();
        }
        // For example, 10 categories give 6 rows and 4 categories give 4. Entries after the sixth
        // stay in the list but are never bound.
        return RangesKt.coerceAtMost(this.categories.size(), 6);
    }

    public static final class CategoriesViewHolder extends RecyclerView.ViewHolder {
        private final CategoryItemBinding binding;

        public CategoriesViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CategoryItemBinding getBinding() {
            return this.binding;
        }
    }
}
