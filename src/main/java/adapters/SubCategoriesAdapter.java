/*
 * Lists subcategories, each with a checkbox image that reflects the model's getIShowSubCategory
 * flag, and forwards row taps to a SubCategoryClickListener as the holder's adapter position. The
 * adapter never changes the flag itself. After the listener updates a model, refreshItem must be
 * called with that position so the row rebinds and its checkbox redraws.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubCategoryItemBinding;
import com.b01t.multiunitconverter.R;
import com.b01t.multiunitconverter.datalayers.model.SubCategoriesModel;
import interfaces.SubCategoryClickListener;

import java.util.ArrayList;

public final class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.SubCategoriesViewHolder> {

    private ArrayList<SubCategoriesModel> subCategories;
    private SubCategoryClickListener listener;
    private Activity context;

    public SubCategoriesAdapter(ArrayList<SubCategoriesModel> lstCategories, SubCategoryClickListener onClickInterface, Activity context) {
        this.subCategories = lstCategories;
        this.listener = onClickInterface;
        this.context = context;
    }

    /**
     * Reads the position when the click happens, so it follows any moves made since the row was
     * bound.
     */
    private static final void onRowClick(SubCategoriesAdapter adapter, SubCategoriesViewHolder holder, View view) {
        adapter.listener.onItemClick(holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(SubCategoriesViewHolder holder, int position) {
        // Binds using the holder's adapter position instead of the position parameter. The guard
        // skips binding when that value is outside 0..size-1, for example -1. In that case the row
        // keeps its previous text, image and click listener.
        if (holder.getAdapterPosition() < this.subCategories.size() && holder.getAdapterPosition() >= 0) {
            holder.getBinding().tvSubCategoryName.setText(this.subCategories.get(holder.getAdapterPosition()).getSubCategoriesName());

            // A true flag shows the selected checkbox drawable, and a false flag shows the
            // unselected one.
            if (this.subCategories.get(holder.getAdapterPosition()).getIShowSubCategory()) {
                holder.getBinding().ivCheckBox.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.check_box_selected));
            } else {
                holder.getBinding().ivCheckBox.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.check_box_unselected));
            }
            holder.itemView.setOnClickListener(view -> onRowClick(this, holder, view));
        }
    }

    @Override
    public SubCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubCategoriesViewHolder(SubCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Only rebinds the row; the model must already hold the new state.
     */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.subCategories.size();
    }

    public static final class SubCategoriesViewHolder extends RecyclerView.ViewHolder {
        private final SubCategoryItemBinding binding;

        public SubCategoriesViewHolder(SubCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final SubCategoryItemBinding getBinding() {
            return this.binding;
        }
    }
}
