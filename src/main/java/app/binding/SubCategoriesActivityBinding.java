/*
 * Binds the views of the activity_sub_categories layout to typed fields. The inflate overloads
 * build the tree and pass its root to bind. bind looks up six children in a fixed order and wraps
 * the ad container in its own nested binding. The private constructor runs only after every lookup
 * succeeds; otherwise bind throws a NullPointerException that names the first missing view's
 * resource.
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

public final class SubCategoriesActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Field names differ from the ids they hold: backIcon is ivBack, editIcon is ivEdit, adsLayout
   * is the binding from rlAds, subCategoriesList is rvSubAllCategories, and toolbarTitleText is
   * tvToolbarTitle.
   */
  public final AppCompatImageView backIcon;

  public final AppCompatImageView editIcon;

  public final AdsBannerBinding adsLayout;

  public final RelativeLayout rlToolBar;

  public final CustomRecyclerView subCategoriesList;

  public final AppCompatTextView toolbarTitleText;

  private SubCategoriesActivityBinding(RelativeLayout rootView, AppCompatImageView ivBack,
      AppCompatImageView ivEdit, AdsBannerBinding rlAds, RelativeLayout rlToolBar,
      CustomRecyclerView rvSubAllCategories, AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.backIcon = ivBack;
    this.editIcon = ivEdit;
    this.adsLayout = rlAds;
    this.rlToolBar = rlToolBar;
    this.subCategoriesList = rvSubAllCategories;
    this.toolbarTitleText = tvToolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SubCategoriesActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubCategoriesActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, because attachToRoot is false. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubCategoriesActivityBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so that a failed lookup leaves the failing id for
      // the error message that follows the block.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // The ad container is passed straight to AdsBannerBinding.bind, and any exception from that
      // call leaves bind before the remaining views are checked.
      AdsBannerBinding binding_rlAds = AdsBannerBinding.bind(rlAds);

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rvSubAllCategories;
      CustomRecyclerView rvSubAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubAllCategories == null) {
        break missingId;
      }

      // The title id comes from com.module.R, not from the app's R. The title is bound directly as
      // a text view rather than through a nested binding.
      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException even
      // though every child was found.
      return new SubCategoriesActivityBinding((RelativeLayout) rootView, ivBack, ivEdit,
          binding_rlAds, rlToolBar, rvSubAllCategories, tvToolbarTitle);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
