/*
 * Gives screens typed access to the shared toolbar's root, back icon, title, and settings, rate
 * and ad-free icons. Callers pass a toolbar view they already hold, as setupToolbar and
 * TemperatureSubCategoriesBinding do, and bind resolves the five children by id. The root also
 * serves as toolbarLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout_toolbar layout. Every icon starts gone; screens show the ones they use.
 */
public final class ToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  public final RelativeLayout toolbarLayout;

  public final AppCompatImageView backIcon;

  public final AppCompatTextView titleText;

  public final AppCompatImageView settingsIcon;

  public final AppCompatImageView rateIcon;

  /**
   * Filled from the id ivAdFreeBadge, whose name differs from the field's.
   */
  public final AppCompatImageView goAdFreeBadge;

  private ToolbarBinding(RelativeLayout rootView, RelativeLayout toolbarLayout,
      AppCompatImageView backIcon, AppCompatTextView titleText, AppCompatImageView settingsIcon,
      AppCompatImageView rateIcon, AppCompatImageView goAdFreeBadge) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.settingsIcon = settingsIcon;
    this.rateIcon = rateIcon;
    this.goAdFreeBadge = goAdFreeBadge;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not a RelativeLayout passes the lookups and then fails the cast with
   * ClassCastException, not with the NullPointerException below.
   */
  public static ToolbarBinding bind(View rootView) {
    int id;
    // Toolbar ids come from com.module.R, like the screens that include this layout.
    missingId: {
      // Lookups run badge, back, rate, settings, title, which is not field order, and the first
      // missing one is reported.
      id = com.module.R.id.ivAdFreeBadge;
      AppCompatImageView goAdFreeBadge = ViewBindings.findChildViewById(rootView, id);
      if (goAdFreeBadge == null) {
        break missingId;
      }

      id = com.module.R.id.ivBack;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // rateIcon is found under ivRateHome and settingsIcon under ivSettings.
      id = com.module.R.id.ivRateHome;
      AppCompatImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = com.module.R.id.ivSettings;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is the toolbar layout itself, so it fills both rootView and toolbarLayout.
      RelativeLayout toolbarLayout = (RelativeLayout) rootView;
      return new ToolbarBinding(toolbarLayout, toolbarLayout, backIcon, titleText, settingsIcon,
          rateIcon, goAdFreeBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
