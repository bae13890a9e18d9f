/*
 * Gives typed access to the activity_base_decimal_sub_categories layout. Each of the six bases has
 * a card, an icon and a label, and the layout also has a back icon, a done text, the toolbar
 * container and title, and a nested ad binding. inflate creates the tree and always hands its root
 * to bind. bind resolves every required child in declaration order and throws naming the first id
 * it cannot find. As a result, an instance exists only when the whole set is present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;

public final class ActivityBaseDecimalSubCategoriesBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; this is the exact view passed to bind, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six card fields follow the same base numbering as the icon and label fields, one card per
   * base.
   */
  @NonNull
  public final CardView base10Card;

  @NonNull
  public final CardView base16Card;

  @NonNull
  public final CardView base2Card;

  @NonNull
  public final CardView base26Card;

  @NonNull
  public final CardView base36Card;

  @NonNull
  public final CardView base8Card;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView base10Icon;

  @NonNull
  public final AppCompatImageView base16Icon;

  @NonNull
  public final AppCompatImageView base2Icon;

  @NonNull
  public final AppCompatImageView base26Icon;

  @NonNull
  public final AppCompatImageView base36Icon;

  @NonNull
  public final AppCompatImageView base8Icon;

  /**
   * A nested binding over the rlAds subtree rather than a single view; its fields give the ad
   * area's children.
   */
  @NonNull
  public final AdsBannerBinding adsLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView base10Label;

  @NonNull
  public final AppCompatTextView base16Label;

  @NonNull
  public final AppCompatTextView base2Label;

  @NonNull
  public final AppCompatTextView base26Label;

  @NonNull
  public final AppCompatTextView base36Label;

  @NonNull
  public final AppCompatTextView base8Label;

  /**
   * A text view, not a Button, so it reacts to taps only through listeners callers set on it.
   */
  @NonNull
  public final AppCompatTextView doneButton;

  /**
   * Resolved with an id from com.module.R, so the title's id belongs to that module's resources
   * while the view still sits inside this layout.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so bind is the only way to build one, and bind passes only non-null views, which
   * keeps every field non-null.
   */
  private ActivityBaseDecimalSubCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView base10Card, @NonNull CardView base16Card, @NonNull CardView base2Card,
      @NonNull CardView base26Card, @NonNull CardView base36Card, @NonNull CardView base8Card,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView base10Icon,
      @NonNull AppCompatImageView base16Icon, @NonNull AppCompatImageView base2Icon,
      @NonNull AppCompatImageView base26Icon, @NonNull AppCompatImageView base36Icon,
      @NonNull AppCompatImageView base8Icon, @NonNull AdsBannerBinding adsLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull AppCompatTextView base10Label,
      @NonNull AppCompatTextView base16Label, @NonNull AppCompatTextView base2Label,
      @NonNull AppCompatTextView base26Label, @NonNull AppCompatTextView base36Label,
      @NonNull AppCompatTextView base8Label, @NonNull AppCompatTextView doneButton,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.base10Card = base10Card;
    this.base16Card = base16Card;
    this.base2Card = base2Card;
    this.base26Card = base26Card;
    this.base36Card = base36Card;
    this.base8Card = base8Card;
    this.backButton = backButton;
    this.base10Icon = base10Icon;
    this.base16Icon = base16Icon;
    this.base2Icon = base2Icon;
    this.base26Icon = base26Icon;
    this.base36Icon = base36Icon;
    this.base8Icon = base8Icon;
    this.adsLayout = adsLayout;
    this.toolbarLayout = toolbarLayout;
    this.base10Label = base10Label;
    this.base16Label = base16Label;
    this.base2Label = base2Label;
    this.base26Label = base26Label;
    this.base36Label = base36Label;
    this.base8Label = base8Label;
    this.doneButton = doneButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the RelativeLayout type instead of View, so callers get the root's real type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDecimalSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root receives no parent-based layout parameters at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDecimalSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching would make the inflater return the parent,
    // while bind needs this layout's own root. The parent still supplies the type of the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_base_decimal_sub_categories, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout holding all twenty-three ids checked
   * below, counting rlAds.
   */
  @NonNull
  public static ActivityBaseDecimalSubCategoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // failed id. For example, if all six card ids resolve but ivBack does not, the icon lookups
    // never run and ivBack is reported.
    missingId: {
      id = R.id.cwBase10;
      // The lookup searches rootView's descendants and yields null for an absent id. A present
      // view of a different class makes the assignment's cast throw ClassCastException instead.
      CardView base10Card = ViewBindings.findChildViewById(rootView, id);
      if (base10Card == null) {
        break missingId;
      }

      id = R.id.cwBase16;
      CardView base16Card = ViewBindings.findChildViewById(rootView, id);
      if (base16Card == null) {
        break missingId;
      }

      id = R.id.cwBase2;
      CardView base2Card = ViewBindings.findChildViewById(rootView, id);
      if (base2Card == null) {
        break missingId;
      }

      id = R.id.cwBase26;
      CardView base26Card = ViewBindings.findChildViewById(rootView, id);
      if (base26Card == null) {
        break missingId;
      }

      id = R.id.cwBase36;
      CardView base36Card = ViewBindings.findChildViewById(rootView, id);
      if (base36Card == null) {
        break missingId;
      }

      id = R.id.cwBase8;
      CardView base8Card = ViewBindings.findChildViewById(rootView, id);
      if (base8Card == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivBase10;
      AppCompatImageView base10Icon = ViewBindings.findChildViewById(rootView, id);
      if (base10Icon == null) {
        break missingId;
      }

      id = R.id.ivBase16;
      AppCompatImageView base16Icon = ViewBindings.findChildViewById(rootView, id);
      if (base16Icon == null) {
        break missingId;
      }

      id = R.id.ivBase2;
      AppCompatImageView base2Icon = ViewBindings.findChildViewById(rootView, id);
      if (base2Icon == null) {
        break missingId;
      }

      id = R.id.ivBase26;
      AppCompatImageView base26Icon = ViewBindings.findChildViewById(rootView, id);
      if (base26Icon == null) {
        break missingId;
      }

      id = R.id.ivBase36;
      AppCompatImageView base36Icon = ViewBindings.findChildViewById(rootView, id);
      if (base36Icon == null) {
        break missingId;
      }

      id = R.id.ivBase8;
      AppCompatImageView base8Icon = ViewBindings.findChildViewById(rootView, id);
      if (base8Icon == null) {
        break missingId;
      }

      id = R.id.rlAds;
      // Fetched as a plain View because the nested binding, not this class, needs its concrete
      // children.
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // Runs only after rlAds is confirmed non-null, so the nested bind is never given null.
      AdsBannerBinding adsLayout = AdsBannerBinding.bind(rlAds);

      id = R.id.rlToolBar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvBase10;
      AppCompatTextView base10Label = ViewBindings.findChildViewById(rootView, id);
      if (base10Label == null) {
        break missingId;
      }

      id = R.id.tvBase16;
      AppCompatTextView base16Label = ViewBindings.findChildViewById(rootView, id);
      if (base16Label == null) {
        break missingId;
      }

      id = R.id.tvBase2;
      AppCompatTextView base2Label = ViewBindings.findChildViewById(rootView, id);
      if (base2Label == null) {
        break missingId;
      }

      id = R.id.tvBase26;
      AppCompatTextView base26Label = ViewBindings.findChildViewById(rootView, id);
      if (base26Label == null) {
        break missingId;
      }

      id = R.id.tvBase36;
      AppCompatTextView base36Label = ViewBindings.findChildViewById(rootView, id);
      if (base36Label == null) {
        break missingId;
      }

      id = R.id.tvBase8;
      AppCompatTextView base8Label = ViewBindings.findChildViewById(rootView, id);
      if (base8Label == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The toolbar title id is taken from com.module.R, not this app's R; it is still searched
      // for within rootView.
      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached after all lookups pass. The cast needs a RelativeLayout root and throws
      // ClassCastException otherwise, even though every child was found.
      return new ActivityBaseDecimalSubCategoriesBinding((RelativeLayout) rootView, base10Card,
          base16Card, base2Card, base26Card, base36Card, base8Card, backButton, base10Icon,
          base16Icon, base2Icon, base26Icon, base36Icon, base8Icon, adsLayout, toolbarLayout,
          base10Label, base16Label, base2Label, base26Label, base36Label, base8Label, doneButton,
          toolbarTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception so that it never returns null; the message is the fixed prefix
    // plus that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
