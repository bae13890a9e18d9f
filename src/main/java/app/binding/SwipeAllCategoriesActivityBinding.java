/*
 * Binds the views of the activity_swipe_all_categories layout to typed fields. The inflate
 * overloads create the view tree and pass it to bind. bind looks up six children in a fixed order,
 * wraps the ad container in its nested binding, and builds the instance only when all six are
 * found. If any is absent, a NullPointerException names the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;
import com.common.module.view.CustomRecyclerView;

public final class SwipeAllCategoriesActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids only in part: backIcon holds ivBack, allCategoriesList holds
   * rvAllCategories, doneText holds tvDone, and adsLayout holds the binding built from rlAds.
   */
  public final AppCompatImageView backIcon;

  public final AdsBannerBinding adsLayout;

  public final CustomRecyclerView allCategoriesList;

  /**
   * Despite its rv prefix, this field is a RelativeLayout, not a list; the recycler view is
   * allCategoriesList.
   */
  public final RelativeLayout rvToolbar;

  public final AppCompatTextView doneText;

  public final AppCompatTextView tvToolbarTitle;

  /**
   * The two AppCompatTextView parameters are adjacent, so swapping tvDone and tvToolbarTitle in
   * the call would still compile and put each view in the other's field.
   */
  private SwipeAllCategoriesActivityBinding(RelativeLayout rootView, AppCompatImageView ivBack,
      AdsBannerBinding rlAds, CustomRecyclerView rvAllCategories, RelativeLayout rvToolbar,
      AppCompatTextView tvDone, AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.backIcon = ivBack;
    this.adsLayout = rlAds;
    this.allCategoriesList = rvAllCategories;
    this.rvToolbar = rvToolbar;
    this.doneText = tvDone;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SwipeAllCategoriesActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SwipeAllCategoriesActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the view is added by hand afterwards. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_swipe_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwipeAllCategoriesActivityBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. If ivBack and tvDone are both missing,
      // only ivBack is reported.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // AdsBannerBinding.bind runs as soon as the container is found, so an exception from it
      // escapes before the list and toolbar are checked.
      AdsBannerBinding binding_rlAds = AdsBannerBinding.bind(rlAds);

      id = R.id.rvAllCategories;
      CustomRecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      id = R.id.rvToolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The title id is taken from com.module.R rather than from the app's R class.
      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SwipeAllCategoriesActivityBinding((RelativeLayout) rootView, ivBack, binding_rlAds,
          rvAllCategories, rvToolbar, tvDone, tvToolbarTitle);
    }
    // id still holds the failed lookup's value, which getResourceName converts into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
