/*
 * Binds the views of the activity_main layout to typed fields so that callers need no lookups of
 * their own. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order, wraps the ad container and the toolbar in nested
 * bindings, and only then calls the private constructor. When a view is missing, binding stops
 * with a NullPointerException that names that view's resource, so every instance that is returned
 * has all of its fields set.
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

/**
 * Field names differ from the layout ids they hold: categoriesList holds the view with id
 * rvMainAllCategories, goAdFreeLayout holds rlGoAdFree, viewAllText holds tvViewAllUnitConverter,
 * and adsLayout holds the binding built from rlAds. Search the layout by the id, not by the field
 * name.
 */
public final class MainActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView ivGoAdFree;

  public final AdsBannerBinding adsLayout;

  public final RelativeLayout goAdFreeLayout;

  public final CustomRecyclerView categoriesList;

  public final ToolbarBinding toolbar;

  public final AppCompatTextView tvBuy;

  public final AppCompatTextView tvGoAdFree;

  public final AppCompatTextView viewAllText;

  private MainActivityBinding(RelativeLayout rootView, AppCompatImageView ivGoAdFree,
      AdsBannerBinding rlAds, RelativeLayout rlGoAdFree,
      CustomRecyclerView rvMainAllCategories, ToolbarBinding toolbar, AppCompatTextView tvBuy,
      AppCompatTextView tvGoAdFree, AppCompatTextView tvViewAllUnitConverter) {
    this.rootView = rootView;
    this.ivGoAdFree = ivGoAdFree;
    this.adsLayout = rlAds;
    this.goAdFreeLayout = rlGoAdFree;
    this.categoriesList = rvMainAllCategories;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvGoAdFree = tvGoAdFree;
    this.viewAllText = tvViewAllUnitConverter;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  public static MainActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from the
    // parent without adding the view; the view is added by hand below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so code that runs after the block can report the
      // view that failed. If an assignment were moved below its null check, the message would name
      // the previous view instead.
      id = R.id.ivGoAdFree;
      AppCompatImageView ivGoAdFree = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAdFree == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // The ad container is found as a plain View and passed to AdsBannerBinding.bind. The nested
      // binding it returns becomes the adsLayout field, and nothing here catches an exception from
      // that call.
      AdsBannerBinding binding_rlAds = AdsBannerBinding.bind(rlAds);

      id = R.id.rlGoAdFree;
      RelativeLayout rlGoAdFree = ViewBindings.findChildViewById(rootView, id);
      if (rlGoAdFree == null) {
        break missingId;
      }

      id = R.id.rvMainAllCategories;
      CustomRecyclerView rvMainAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvMainAllCategories == null) {
        break missingId;
      }

      // The toolbar id comes from com.module.R rather than from the app's R class. The view that
      // is found goes to ToolbarBinding.bind, whose result becomes the toolbar field.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarBinding binding_tbMain = ToolbarBinding.bind(tbMain);

      id = R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvGoAdFree;
      AppCompatTextView tvGoAdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAdFree == null) {
        break missingId;
      }

      id = R.id.tvViewAllUnitConverter;
      AppCompatTextView tvViewAllUnitConverter = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllUnitConverter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new MainActivityBinding((RelativeLayout) rootView, ivGoAdFree, binding_rlAds,
          rlGoAdFree, rvMainAllCategories, binding_tbMain, tvBuy, tvGoAdFree,
          tvViewAllUnitConverter);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
