/*
 * Gives the reorderable category row typed access to its root, drag handle, icon and name. inflate
 * builds the row unattached, adds it to parent only when asked, and passes it to bind. bind looks
 * each child up by id and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;

/**
 * Binding for the item_all_category layout: a reorderable category row with a drag handle.
 */
public final class AllCategoryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView dragHandle;

  public final AppCompatImageView ivCategoryIcon;

  public final AppCompatTextView tvCategoryName;

  private AllCategoryItemBinding(LinearLayout rootView, AppCompatImageView dragHandle,
      AppCompatImageView ivCategoryIcon, AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AllCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row itself. With true it would
    // return parent, and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.item_all_category, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AllCategoryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivCategoryIcon;
      AppCompatImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      // The dragHandle field is filled from the id ivDrag. When editing the layout, search for the
      // id, not the field name.
      id = R.id.ivDrag;
      AppCompatImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new AllCategoryItemBinding((LinearLayout) rootView, dragHandle, ivCategoryIcon,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
