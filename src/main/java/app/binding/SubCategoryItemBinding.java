/*
 * Gives the unit row typed access to its root, its image and its name. inflate hands a freshly
 * inflated row to bind and attaches it to parent afterwards only on request. bind resolves the
 * image and then the name by id. A missing child makes bind throw a NullPointerException naming
 * that id, so a binding never has a null field.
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
 * Binding for the item_sub_category layout: a unit name with its check box.
 */
public final class SubCategoryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivCheckBox;

  public final AppCompatTextView tvSubCategoryName;

  private SubCategoryItemBinding(LinearLayout rootView, AppCompatImageView ivCheckBox,
      AppCompatTextView tvSubCategoryName) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.tvSubCategoryName = tvSubCategoryName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SubCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubCategoryItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when both children are missing the message names ivCheckBox.
      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryName;
      AppCompatTextView tvSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException for any other root
      // type.
      return new SubCategoryItemBinding((LinearLayout) rootView, ivCheckBox, tvSubCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
