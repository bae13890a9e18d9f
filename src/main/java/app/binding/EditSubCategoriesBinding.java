/*
 * Binds the activity_edit_sub_categories layout: a back icon, the toolbar container and title, a
 * recycler list, a done text, an information text, and a nested ad binding. inflate builds the
 * view tree and calls bind on its root. bind checks seven ids in order and throws with the
 * resource name of the first one absent. Each returned instance therefore has all of its fields
 * non-null and unchanging.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;
import com.common.module.view.CustomRecyclerView;

public final class EditSubCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * A nested binding built from the rlAds subtree, giving access to the ad area's children rather
   * than holding one view.
   */
  @NonNull
  public final AdsBannerBinding adsLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Typed as the common module's CustomRecyclerView, so the view found under rvSubEditCategories
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView subCategoriesList;

  @NonNull
  public final AppCompatTextView doneButton;

  @NonNull
  public final AppCompatTextView informationText;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private; instances come only from bind after all seven lookups succeeded.
   */
  private EditSubCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AdsBannerBinding adsLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull CustomRecyclerView subCategoriesList,
      @NonNull AppCompatTextView doneButton, @NonNull AppCompatTextView informationText,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.adsLayout = adsLayout;
    this.toolbarLayout = toolbarLayout;
    this.subCategoriesList = subCategoriesList;
    this.doneButton = doneButton;
    this.informationText = informationText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs rather than the
    // parent; the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_sub_categories, parent, false);
    // Manual attach; a true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSubCategoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each search, so after a break it holds the failed lookup. For example, if
    // ivBack and rlAds resolve but rlToolBar does not, the remaining four ids are never searched
    // and rlToolBar is reported.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rlAds;
      // Fetched as a plain View; only the nested binding on the following step uses its concrete
      // children.
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      AdsBannerBinding adsLayout = AdsBannerBinding.bind(rlAds);

      id = R.id.rlToolBar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.rvSubEditCategories;
      CustomRecyclerView subCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesList == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      AppCompatTextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      // The title's id comes from com.module.R, not this app's R, yet the view is still searched
      // for under rootView.
      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Built only once every lookup has passed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new EditSubCategoriesBinding((RelativeLayout) rootView, backButton, adsLayout,
          toolbarLayout, subCategoriesList, doneButton, informationText, toolbarTitle);
    }
    // The failing id becomes its package:type/entry name, and the exception below carries it after
    // the fixed prefix, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
