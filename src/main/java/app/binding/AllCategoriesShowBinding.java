/*
 * Binds the activity_all_categories_show layout: a recycler list, plus nested bindings for the ad
 * area and the toolbar. inflate builds the tree, and bind resolves the three ids in order,
 * throwing with the name of the first one missing. A result exists only when all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;
import com.common.module.view.CustomRecyclerView;

public final class AllCategoriesShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerBinding adsLayout;

  @NonNull
  public final CustomRecyclerView categoriesList;

  /**
   * A nested binding over the tbMain subtree, whose id comes from com.module.R, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private AllCategoriesShowBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsBannerBinding adsLayout, @NonNull CustomRecyclerView categoriesList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.categoriesList = categoriesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCategoriesShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCategoriesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_categories_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoriesShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run as rlAds, then rvAllCategoriesShows, then tbMain; if rlAds resolves but
    // rvAllCategoriesShows does not, tbMain is never searched and rvAllCategoriesShows is
    // reported.
    missingId: {
      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      AdsBannerBinding adsLayout = AdsBannerBinding.bind(rlAds);

      id = R.id.rvAllCategoriesShows;
      CustomRecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(tbMain);

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException
      // after all lookups passed.
      return new AllCategoriesShowBinding((RelativeLayout) rootView, adsLayout, categoriesList,
          toolbar);
    }
    // The id left over from the failed lookup becomes its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
