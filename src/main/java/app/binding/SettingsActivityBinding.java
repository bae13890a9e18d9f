/*
 * Binds the sixteen required views of the activity_settings layout to typed fields, building
 * nested bindings for the ad container and the toolbar. The inflate overloads create the view tree
 * and pass it to bind. bind looks up the views one by one in a fixed order and calls the private
 * constructor only after every lookup has found its view. A failed lookup ends binding with a
 * NullPointerException that carries the resource name of the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;

public final class SettingsActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView ivGoAdFree;

  public final AppCompatImageView ivNumDecimal;

  public final LinearLayout llCheckUpdate;

  public final LinearLayout llConsent;

  /**
   * Although its name starts with ll like the LinearLayout rows, this field is a RelativeLayout,
   * and the lookup below assigns it as that type.
   */
  public final RelativeLayout llInApp;

  public final LinearLayout llLicenses;

  public final LinearLayout llPrivacy;

  public final LinearLayout llRateApp;

  public final LinearLayout llShareApp;

  /**
   * Holds the nested binding built from the view with id rlAds, not the container view itself.
   */
  public final AdsBannerBinding rlAds;

  public final RelativeLayout rlNumberDecimal;

  /**
   * Holds the binding built from the view whose id is tbMain in com.module.R.
   */
  public final ToolbarBinding toolbar;

  public final AppCompatTextView tvAdFree;

  public final AppCompatTextView tvBuy;

  public final AppCompatTextView tvGoAdFree;

  public final AppCompatTextView tvNumberDecimal;

  /**
   * Six LinearLayout parameters and four AppCompatTextView parameters sit next to each other.
   * Passing two of them in the wrong order still compiles and silently puts each view in the
   * other's field, so the call in bind must keep this order.
   */
  private SettingsActivityBinding(RelativeLayout rootView, AppCompatImageView ivGoAdFree,
      AppCompatImageView ivNumDecimal, LinearLayout llCheckUpdate, LinearLayout llConsent,
      RelativeLayout llInApp, LinearLayout llLicenses, LinearLayout llPrivacy,
      LinearLayout llRateApp, LinearLayout llShareApp, AdsBannerBinding rlAds,
      RelativeLayout rlNumberDecimal, ToolbarBinding toolbar, AppCompatTextView tvAdFree,
      AppCompatTextView tvBuy, AppCompatTextView tvGoAdFree, AppCompatTextView tvNumberDecimal) {
    this.rootView = rootView;
    this.ivGoAdFree = ivGoAdFree;
    this.ivNumDecimal = ivNumDecimal;
    this.llCheckUpdate = llCheckUpdate;
    this.llConsent = llConsent;
    this.llInApp = llInApp;
    this.llLicenses = llLicenses;
    this.llPrivacy = llPrivacy;
    this.llRateApp = llRateApp;
    this.llShareApp = llShareApp;
    this.rlAds = rlAds;
    this.rlNumberDecimal = rlNumberDecimal;
    this.toolbar = toolbar;
    this.tvAdFree = tvAdFree;
    this.tvBuy = tvBuy;
    this.tvGoAdFree = tvGoAdFree;
    this.tvNumberDecimal = tvNumberDecimal;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SettingsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot and adds the root by hand. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsActivityBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and binding stops at the first view that is not found. For
      // example, if both llPrivacy and tvBuy are missing, only llPrivacy is reported, because it
      // is checked first.
      id = R.id.ivGoAdFree;
      AppCompatImageView ivGoAdFree = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAdFree == null) {
        break missingId;
      }

      id = R.id.ivNumDecimal;
      AppCompatImageView ivNumDecimal = ViewBindings.findChildViewById(rootView, id);
      if (ivNumDecimal == null) {
        break missingId;
      }

      id = R.id.llCheckUpdate;
      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // but of a different class fails with ClassCastException at the assignment, not with the
      // missing-view error.
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.llConsent;
      LinearLayout llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }

      id = R.id.llInApp;
      RelativeLayout llInApp = ViewBindings.findChildViewById(rootView, id);
      if (llInApp == null) {
        break missingId;
      }

      id = R.id.llLicenses;
      LinearLayout llLicenses = ViewBindings.findChildViewById(rootView, id);
      if (llLicenses == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // The found view is wrapped at once, so an exception thrown by AdsBannerBinding.bind escapes
      // from bind before any of the later views are checked.
      AdsBannerBinding binding_rlAds = AdsBannerBinding.bind(rlAds);

      id = R.id.rlNumberDecimal;
      RelativeLayout rlNumberDecimal = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberDecimal == null) {
        break missingId;
      }

      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarBinding binding_tbMain = ToolbarBinding.bind(tbMain);

      id = R.id.tvAdFree;
      AppCompatTextView tvAdFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFree == null) {
        break missingId;
      }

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

      id = R.id.tvNumberDecimal;
      AppCompatTextView tvNumberDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDecimal == null) {
        break missingId;
      }

      // Reaching this point means all sixteen lookups found their views. The cast still requires
      // the layout's root to be a RelativeLayout.
      return new SettingsActivityBinding((RelativeLayout) rootView, ivGoAdFree, ivNumDecimal,
          llCheckUpdate, llConsent, llInApp, llLicenses, llPrivacy, llRateApp, llShareApp,
          binding_rlAds, rlNumberDecimal, binding_tbMain, tvAdFree, tvBuy, tvGoAdFree,
          tvNumberDecimal);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the name
    // that is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
