/*
 * Gives the temperature scale screen typed access to its toolbar, back icon and done text, plus a
 * card and an image for each of eight scales. inflate with only an inflater passes no parent, and
 * the three-argument form inflates unattached before handing the root to bind. bind first finds
 * the included toolbar by id and binds it through ToolbarBinding, then resolves every other view
 * in a fixed order. The first failed lookup stops the search, and its id's resource name goes into
 * a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;

/**
 * Binding for the activity_temperature_sub_categories layout: one card with a check box per
 * temperature scale.
 */
public final class TemperatureSubCategoriesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included toolbar, built by ToolbarBinding.bind rather than by a plain
   * view lookup.
   */
  public final ToolbarBinding toolbar;

  public final AppCompatImageView ivBack;

  public final AppCompatTextView tvDone;

  public final CardView cwCelsius;

  public final CardView cwFahrenheit;

  public final CardView cwKelvin;

  public final CardView cwRankine;

  public final CardView cwNewton;

  public final CardView cwReaumur;

  public final CardView cwRomer;

  public final CardView cwDelisle;

  public final AppCompatImageView ivCelsius;

  public final AppCompatImageView ivFahrenheit;

  public final AppCompatImageView ivKelvin;

  public final AppCompatImageView ivRankine;

  public final AppCompatImageView ivNewton;

  public final AppCompatImageView ivReaumur;

  public final AppCompatImageView ivRomer;

  public final AppCompatImageView ivDelisle;

  private TemperatureSubCategoriesBinding(RelativeLayout rootView, ToolbarBinding toolbar,
      AppCompatImageView ivBack, AppCompatTextView tvDone, CardView cwCelsius,
      CardView cwFahrenheit, CardView cwKelvin, CardView cwRankine, CardView cwNewton,
      CardView cwReaumur, CardView cwRomer, CardView cwDelisle, AppCompatImageView ivCelsius,
      AppCompatImageView ivFahrenheit, AppCompatImageView ivKelvin, AppCompatImageView ivRankine,
      AppCompatImageView ivNewton, AppCompatImageView ivReaumur, AppCompatImageView ivRomer,
      AppCompatImageView ivDelisle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvDone = tvDone;
    this.cwCelsius = cwCelsius;
    this.cwFahrenheit = cwFahrenheit;
    this.cwKelvin = cwKelvin;
    this.cwRankine = cwRankine;
    this.cwNewton = cwNewton;
    this.cwReaumur = cwReaumur;
    this.cwRomer = cwRomer;
    this.cwDelisle = cwDelisle;
    this.ivCelsius = ivCelsius;
    this.ivFahrenheit = ivFahrenheit;
    this.ivKelvin = ivKelvin;
    this.ivRankine = ivRankine;
    this.ivNewton = ivNewton;
    this.ivReaumur = ivReaumur;
    this.ivRomer = ivRomer;
    this.ivDelisle = ivDelisle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, inflate does not turn the root's own layout_width and layout_height into
   * layout params.
   */
  public static TemperatureSubCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TemperatureSubCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so bind receives the screen's root and not parent.
    View root = inflater.inflate(R.layout.activity_temperature_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemperatureSubCategoriesBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar's id comes from com.module.R, while the screen's own views below use this
      // app's R.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // ToolbarBinding.bind throws its own NullPointerException on a missing toolbar child, so a
      // broken toolbar fails here before any other view is checked.
      ToolbarBinding toolbar = ToolbarBinding.bind(tbMain);

      // The back icon inside the included toolbar.
      id = com.module.R.id.ivBack;
      // Searched from the screen root. If the layout holds a single ivBack, this is the same view
      // as toolbar.backIcon.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The eight cards are checked in the order their fields are declared, so a layout missing
      // two cards reports the earlier one.
      id = R.id.cwCelsius;
      CardView cwCelsius = ViewBindings.findChildViewById(rootView, id);
      if (cwCelsius == null) {
        break missingId;
      }

      id = R.id.cwFahrenheit;
      CardView cwFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (cwFahrenheit == null) {
        break missingId;
      }

      id = R.id.cwKelvin;
      CardView cwKelvin = ViewBindings.findChildViewById(rootView, id);
      if (cwKelvin == null) {
        break missingId;
      }

      id = R.id.cwRankine;
      CardView cwRankine = ViewBindings.findChildViewById(rootView, id);
      if (cwRankine == null) {
        break missingId;
      }

      id = R.id.cwNewton;
      CardView cwNewton = ViewBindings.findChildViewById(rootView, id);
      if (cwNewton == null) {
        break missingId;
      }

      id = R.id.cwReaumur;
      CardView cwReaumur = ViewBindings.findChildViewById(rootView, id);
      if (cwReaumur == null) {
        break missingId;
      }

      id = R.id.cwRomer;
      CardView cwRomer = ViewBindings.findChildViewById(rootView, id);
      if (cwRomer == null) {
        break missingId;
      }

      id = R.id.cwDelisle;
      CardView cwDelisle = ViewBindings.findChildViewById(rootView, id);
      if (cwDelisle == null) {
        break missingId;
      }

      // The images come after the cards: every card is found before any image is looked up.
      id = R.id.ivCelsius;
      AppCompatImageView ivCelsius = ViewBindings.findChildViewById(rootView, id);
      if (ivCelsius == null) {
        break missingId;
      }

      id = R.id.ivFahrenheit;
      AppCompatImageView ivFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (ivFahrenheit == null) {
        break missingId;
      }

      id = R.id.ivKelvin;
      AppCompatImageView ivKelvin = ViewBindings.findChildViewById(rootView, id);
      if (ivKelvin == null) {
        break missingId;
      }

      id = R.id.ivRankine;
      AppCompatImageView ivRankine = ViewBindings.findChildViewById(rootView, id);
      if (ivRankine == null) {
        break missingId;
      }

      id = R.id.ivNewton;
      AppCompatImageView ivNewton = ViewBindings.findChildViewById(rootView, id);
      if (ivNewton == null) {
        break missingId;
      }

      id = R.id.ivReaumur;
      AppCompatImageView ivReaumur = ViewBindings.findChildViewById(rootView, id);
      if (ivReaumur == null) {
        break missingId;
      }

      id = R.id.ivRomer;
      AppCompatImageView ivRomer = ViewBindings.findChildViewById(rootView, id);
      if (ivRomer == null) {
        break missingId;
      }

      id = R.id.ivDelisle;
      AppCompatImageView ivDelisle = ViewBindings.findChildViewById(rootView, id);
      if (ivDelisle == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the fields. Many share a type, so a swapped pair
      // would still compile.
      return new TemperatureSubCategoriesBinding((RelativeLayout) rootView, toolbar, ivBack, tvDone,
          cwCelsius, cwFahrenheit, cwKelvin, cwRankine, cwNewton, cwReaumur, cwRomer, cwDelisle,
          ivCelsius, ivFahrenheit, ivKelvin, ivRankine, ivNewton, ivReaumur, ivRomer, ivDelisle);
    }
    // Reached only through break, so id names the lookup that just failed. For example, a layout
    // without cwKelvin reports the resource name of R.id.cwKelvin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
