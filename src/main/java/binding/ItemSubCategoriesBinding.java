/*
 * Holds typed references to one unit row's value field and name label, so they are looked up only
 * once. inflate creates the row and hands it to bind. bind checks each required child in turn and
 * stops at the first one that is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;

/**
 * Binding for the item_sub_categories layout: a unit name above its value field.
 */
public final class ItemSubCategoriesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatEditText etValue;

  public final AppCompatTextView tvSubCategoryName;

  private ItemSubCategoriesBinding(LinearLayout rootView, AppCompatEditText etValue,
      AppCompatTextView tvSubCategoryName) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvSubCategoryName = tvSubCategoryName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSubCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then adding by hand still takes layout params from parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSubCategoriesBinding bind(View rootView) {
    int id;
    // The labelled block sends either failed lookup to one error path. At that point id still
    // holds the resource ID that was not found.
    missingId: {
      id = R.id.etValue;
      AppCompatEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryName;
      AppCompatTextView tvSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSubCategoriesBinding((LinearLayout) rootView, etValue, tvSubCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
