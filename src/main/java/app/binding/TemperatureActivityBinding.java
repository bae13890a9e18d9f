/*
 * Binds the twenty-two required views of the activity_temperature layout to typed fields. The
 * inflate overloads build the tree and hand its root to bind. bind looks up each view by id in a
 * fixed order, wraps the ad container in its nested binding, and calls the private constructor
 * only once every view has been found. Inputs and labels are paired by name, such as celsiusInput
 * with celsiusText, eight of each. A missing view ends binding with a NullPointerException naming
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;

public final class TemperatureActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Each of the eight editable fields holds the view whose id is the edt form of its name; for
   * example, celsiusInput is edtCelsius.
   */
  public final AppCompatEditText celsiusInput;

  public final AppCompatEditText delisleInput;

  public final AppCompatEditText fahrenheitInput;

  public final AppCompatEditText kelvinInput;

  public final AppCompatEditText newtonInput;

  public final AppCompatEditText rankineInput;

  public final AppCompatEditText reaumurInput;

  public final AppCompatEditText romerInput;

  /**
   * backIcon holds ivBack, editIcon holds ivEdit, adsLayout holds the binding built from rlAds,
   * and scrollView holds svView.
   */
  public final AppCompatImageView backIcon;

  public final AppCompatImageView editIcon;

  public final AdsBannerBinding adsLayout;

  public final RelativeLayout rlToolBar;

  public final ScrollView scrollView;

  /**
   * Each of the eight text fields holds the view whose id is the tv form of its name; for example,
   * celsiusText is tvCelsius.
   */
  public final AppCompatTextView celsiusText;

  public final AppCompatTextView delisleText;

  public final AppCompatTextView fahrenheitText;

  public final AppCompatTextView kelvinText;

  public final AppCompatTextView newtonText;

  public final AppCompatTextView rankineText;

  public final AppCompatTextView reaumurText;

  public final AppCompatTextView romerText;

  public final AppCompatTextView tvToolbarTitle;

  /**
   * Eight AppCompatEditText parameters and then nine AppCompatTextView parameters come in long
   * runs of one type. Swapping any two of them in the call still compiles and puts views in the
   * wrong fields, so the call must follow this exact order.
   */
  private TemperatureActivityBinding(RelativeLayout rootView, AppCompatEditText edtCelsius,
      AppCompatEditText edtDelisle, AppCompatEditText edtFahrenheit, AppCompatEditText edtKelvin,
      AppCompatEditText edtNewton, AppCompatEditText edtRankine, AppCompatEditText edtReaumur,
      AppCompatEditText edtRomer, AppCompatImageView ivBack, AppCompatImageView ivEdit,
      AdsBannerBinding rlAds, RelativeLayout rlToolBar, ScrollView svView,
      AppCompatTextView tvCelsius, AppCompatTextView tvDelisle, AppCompatTextView tvFahrenheit,
      AppCompatTextView tvKelvin, AppCompatTextView tvNewton, AppCompatTextView tvRankine,
      AppCompatTextView tvReaumur, AppCompatTextView tvRomer, AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.celsiusInput = edtCelsius;
    this.delisleInput = edtDelisle;
    this.fahrenheitInput = edtFahrenheit;
    this.kelvinInput = edtKelvin;
    this.newtonInput = edtNewton;
    this.rankineInput = edtRankine;
    this.reaumurInput = edtReaumur;
    this.romerInput = edtRomer;
    this.backIcon = ivBack;
    this.editIcon = ivEdit;
    this.adsLayout = rlAds;
    this.rlToolBar = rlToolBar;
    this.scrollView = svView;
    this.celsiusText = tvCelsius;
    this.delisleText = tvDelisle;
    this.fahrenheitText = tvFahrenheit;
    this.kelvinText = tvKelvin;
    this.newtonText = tvNewton;
    this.rankineText = tvRankine;
    this.reaumurText = tvReaumur;
    this.romerText = tvRomer;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TemperatureActivityBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  public static TemperatureActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, because attachToRoot is false. It is added by
    // hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemperatureActivityBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in this order: the eight inputs, the two icons, the ad container, the toolbar,
      // the scroll view, the eight labels, and then the title. Only the first missing view is
      // reported; for example, with both edtRomer and tvCelsius absent, the error names edtRomer.
      id = R.id.edtCelsius;
      // The declared type drives the generic cast in findChildViewById. A view that has this id
      // but a different class fails with ClassCastException here, not with the missing-view error.
      AppCompatEditText edtCelsius = ViewBindings.findChildViewById(rootView, id);
      if (edtCelsius == null) {
        break missingId;
      }

      id = R.id.edtDelisle;
      AppCompatEditText edtDelisle = ViewBindings.findChildViewById(rootView, id);
      if (edtDelisle == null) {
        break missingId;
      }

      id = R.id.edtFahrenheit;
      AppCompatEditText edtFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (edtFahrenheit == null) {
        break missingId;
      }

      id = R.id.edtKelvin;
      AppCompatEditText edtKelvin = ViewBindings.findChildViewById(rootView, id);
      if (edtKelvin == null) {
        break missingId;
      }

      id = R.id.edtNewton;
      AppCompatEditText edtNewton = ViewBindings.findChildViewById(rootView, id);
      if (edtNewton == null) {
        break missingId;
      }

      id = R.id.edtRankine;
      AppCompatEditText edtRankine = ViewBindings.findChildViewById(rootView, id);
      if (edtRankine == null) {
        break missingId;
      }

      id = R.id.edtReaumur;
      AppCompatEditText edtReaumur = ViewBindings.findChildViewById(rootView, id);
      if (edtReaumur == null) {
        break missingId;
      }

      id = R.id.edtRomer;
      AppCompatEditText edtRomer = ViewBindings.findChildViewById(rootView, id);
      if (edtRomer == null) {
        break missingId;
      }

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
      // The container is wrapped right away, so an exception from AdsBannerBinding.bind leaves
      // bind before any of the later views are looked up.
      AdsBannerBinding binding_rlAds = AdsBannerBinding.bind(rlAds);

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.svView;
      // The scroll view is looked up by id like every other child; its descendants are checked by
      // their own lookups and are not found through it.
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tvCelsius;
      AppCompatTextView tvCelsius = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsius == null) {
        break missingId;
      }

      id = R.id.tvDelisle;
      AppCompatTextView tvDelisle = ViewBindings.findChildViewById(rootView, id);
      if (tvDelisle == null) {
        break missingId;
      }

      id = R.id.tvFahrenheit;
      AppCompatTextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (tvFahrenheit == null) {
        break missingId;
      }

      id = R.id.tvKelvin;
      AppCompatTextView tvKelvin = ViewBindings.findChildViewById(rootView, id);
      if (tvKelvin == null) {
        break missingId;
      }

      id = R.id.tvNewton;
      AppCompatTextView tvNewton = ViewBindings.findChildViewById(rootView, id);
      if (tvNewton == null) {
        break missingId;
      }

      id = R.id.tvRankine;
      AppCompatTextView tvRankine = ViewBindings.findChildViewById(rootView, id);
      if (tvRankine == null) {
        break missingId;
      }

      id = R.id.tvReaumur;
      AppCompatTextView tvReaumur = ViewBindings.findChildViewById(rootView, id);
      if (tvReaumur == null) {
        break missingId;
      }

      id = R.id.tvRomer;
      AppCompatTextView tvRomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRomer == null) {
        break missingId;
      }

      // Only the title id comes from com.module.R; every other id in this method comes from the
      // app's R class.
      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException after all twenty-two lookups have succeeded.
      return new TemperatureActivityBinding((RelativeLayout) rootView, edtCelsius, edtDelisle,
          edtFahrenheit, edtKelvin, edtNewton, edtRankine, edtReaumur, edtRomer, ivBack, ivEdit,
          binding_rlAds, rlToolBar, svView, tvCelsius, tvDelisle, tvFahrenheit, tvKelvin, tvNewton,
          tvRankine, tvReaumur, tvRomer, tvToolbarTitle);
    }
    // getResourceName turns the id of the failed lookup into its resource name, which the
    // exception message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
