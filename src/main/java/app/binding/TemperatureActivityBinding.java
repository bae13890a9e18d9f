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

/**
 * Binding for the activity_temperature layout. It holds eight edit fields with eight matching text
 * views, and all of them are required.
 */
public final class TemperatureActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatEditText edtCelsius;

  public final AppCompatEditText edtDelisle;

  public final AppCompatEditText edtFahrenheit;

  public final AppCompatEditText edtKelvin;

  public final AppCompatEditText edtNewton;

  public final AppCompatEditText edtRankine;

  public final AppCompatEditText edtReaumur;

  public final AppCompatEditText edtRomer;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivEdit;

  public final AdsBannerBinding rlAds;

  public final RelativeLayout rlToolBar;

  public final ScrollView svView;

  public final AppCompatTextView tvCelsius;

  public final AppCompatTextView tvDelisle;

  public final AppCompatTextView tvFahrenheit;

  public final AppCompatTextView tvKelvin;

  public final AppCompatTextView tvNewton;

  public final AppCompatTextView tvRankine;

  public final AppCompatTextView tvReaumur;

  public final AppCompatTextView tvRomer;

  public final AppCompatTextView tvToolbarTitle;

  private TemperatureActivityBinding(RelativeLayout rootView, AppCompatEditText edtCelsius,
      AppCompatEditText edtDelisle, AppCompatEditText edtFahrenheit, AppCompatEditText edtKelvin,
      AppCompatEditText edtNewton, AppCompatEditText edtRankine, AppCompatEditText edtReaumur,
      AppCompatEditText edtRomer, AppCompatImageView ivBack, AppCompatImageView ivEdit,
      AdsBannerBinding rlAds, RelativeLayout rlToolBar, ScrollView svView,
      AppCompatTextView tvCelsius, AppCompatTextView tvDelisle, AppCompatTextView tvFahrenheit,
      AppCompatTextView tvKelvin, AppCompatTextView tvNewton, AppCompatTextView tvRankine,
      AppCompatTextView tvReaumur, AppCompatTextView tvRomer, AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.edtCelsius = edtCelsius;
    this.edtDelisle = edtDelisle;
    this.edtFahrenheit = edtFahrenheit;
    this.edtKelvin = edtKelvin;
    this.edtNewton = edtNewton;
    this.edtRankine = edtRankine;
    this.edtReaumur = edtReaumur;
    this.edtRomer = edtRomer;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.rlAds = rlAds;
    this.rlToolBar = rlToolBar;
    this.svView = svView;
    this.tvCelsius = tvCelsius;
    this.tvDelisle = tvDelisle;
    this.tvFahrenheit = tvFahrenheit;
    this.tvKelvin = tvKelvin;
    this.tvNewton = tvNewton;
    this.tvRankine = tvRankine;
    this.tvReaumur = tvReaumur;
    this.tvRomer = tvRomer;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TemperatureActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  public static TemperatureActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemperatureActivityBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Edit fields are looked up first, so a layout missing both an edit and a text view reports
    // the edit id.
    missingId: {
      id = R.id.edtCelsius;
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
      // The nested banner binding can throw for views missing inside the include.
      AdsBannerBinding binding_rlAds = AdsBannerBinding.bind(rlAds);

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.svView;
      // The declared ScrollView type must match the layout. Otherwise the generic lookup throws
      // ClassCastException instead of breaking out.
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

      // Only this id comes from com.module.R, and every other lookup uses the app's R.
      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Many consecutive arguments share a type, for example eight AppCompatEditText in a row. A
      // reordering compiles silently but binds each field to the wrong scale, so keep this list
      // aligned with the constructor parameters.
      return new TemperatureActivityBinding((RelativeLayout) rootView, edtCelsius, edtDelisle,
          edtFahrenheit, edtKelvin, edtNewton, edtRankine, edtReaumur, edtRomer, ivBack, ivEdit,
          binding_rlAds, rlToolBar, svView, tvCelsius, tvDelisle, tvFahrenheit, tvKelvin, tvNewton,
          tvRankine, tvReaumur, tvRomer, tvToolbarTitle);
    }
    // id still holds the lookup that failed, which is the first missing view in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
