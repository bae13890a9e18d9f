/*
 * Gives typed access to the banner layout's root and its ad container. bind looks the container up
 * by id once. A layout without it makes bind throw a NullPointerException that carries the id's
 * resource name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;

/**
 * Binding for the layout_ads_banner layout. When included with an id, bind receives the include's
 * root.
 */
public final class AdsBannerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout adContainer;

  private AdsBannerBinding(RelativeLayout rootView, FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AdsBannerBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, which the
    // message below turns into a name.
    missingId: {
      id = R.id.flAdContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new AdsBannerBinding((RelativeLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
