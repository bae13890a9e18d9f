/*
 * Binds the activity_demo layout: one logo image and four text views. inflate creates the tree
 * without letting the inflater attach it, and adds it to the parent only when asked. bind looks up
 * the five ids in a fixed order and throws, naming the first one absent. A returned binding
 * therefore always has all five views set.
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

public final class DemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView navigateText;

  @NonNull
  public final AppCompatTextView skipText;

  /**
   * Private, so bind is the only path to an instance and every argument has passed its null check.
   */
  private DemoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView navigateText, @NonNull AppCompatTextView skipText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.navigateText = navigateText;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root rather than the parent.
    // The parent, if any, only supplies the root's layout parameter type.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and whose descendants include the five ids
   * below.
   */
  @NonNull
  public static DemoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing one in id. For example,
    // with ivLogo and tvDescription present but tvName absent, tvNavigate and tvSkip are never
    // searched and tvName is reported.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNavigate;
      AppCompatTextView navigateText = ViewBindings.findChildViewById(rootView, id);
      if (navigateText == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new DemoBinding((RelativeLayout) rootView, logoImage, descriptionText, nameText, navigateText, skipText);
    }
    // getResourceName converts the id into package:type/entry form, throwing
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
