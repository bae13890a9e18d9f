/*
 * Gives typed access to the activity_base_decimal layout: six number-entry fields with their
 * labels, the back and edit icons, the toolbar container and title, a scroll container, and a
 * nested binding for the ad area. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id, in a fixed order. It stops at the first child it
 * cannot find and throws with that id's resource name. A successful bind returns an object whose
 * fields are all non-null and fixed for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b01t.multiunitconverter.R;

public final class ActivityBaseDecimalBinding implements ViewBinding {
  /**
   * Private, so callers reach the top-level view only through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText base10Input;

  @NonNull
  public final AppCompatEditText base16Input;

  @NonNull
  public final AppCompatEditText base2Input;

  @NonNull
  public final AppCompatEditText base26Input;

  @NonNull
  public final AppCompatEditText base36Input;

  @NonNull
  public final AppCompatEditText base8Input;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView editButton;

  /**
   * This is not a view but a second binding over the subtree found under rlAds, so the ad area's
   * children are reached through adsLayout's own fields.
   */
  @NonNull
  public final AdsBannerBinding adsLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ScrollView scrollView;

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
   * Its id comes from com.module.R rather than this app's R. The view is declared under that
   * module's resources but is still searched for inside this layout's tree.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityBaseDecimalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText base10Input, @NonNull AppCompatEditText base16Input,
      @NonNull AppCompatEditText base2Input, @NonNull AppCompatEditText base26Input,
      @NonNull AppCompatEditText base36Input, @NonNull AppCompatEditText base8Input,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView editButton,
      @NonNull AdsBannerBinding adsLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView base10Label,
      @NonNull AppCompatTextView base16Label, @NonNull AppCompatTextView base2Label,
      @NonNull AppCompatTextView base26Label, @NonNull AppCompatTextView base36Label,
      @NonNull AppCompatTextView base8Label, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.base10Input = base10Input;
    this.base16Input = base16Input;
    this.base2Input = base2Input;
    this.base26Input = base26Input;
    this.base36Input = base36Input;
    this.base8Input = base8Input;
    this.backButton = backButton;
    this.editButton = editButton;
    this.adsLayout = adsLayout;
    this.toolbarLayout = toolbarLayout;
    this.scrollView = scrollView;
    this.base10Label = base10Label;
    this.base16Label = base16Label;
    this.base2Label = base2Label;
    this.base26Label = base26Label;
    this.base36Label = base36Label;
    this.base8Label = base8Label;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDecimalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDecimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's root, and bind needs the root. The parent is still passed so the
    // root gets layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.activity_base_decimal, parent, false);
    // Attaching is done by hand here; passing true with a null parent would fail at addView, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout that
   * contains every id looked up below.
   */
  @NonNull
  public static ActivityBaseDecimalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching and breaks out of this labelled block on null, so after
    // the block id names the first missing view in lookup order. For example, if edtBase10 is
    // found but edtBase16 is not, no later lookup runs and edtBase16 is the one reported.
    missingId: {
      id = R.id.edtBase10;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // that has the id but is of another class fails the assignment's cast with
      // ClassCastException, not a null.
      AppCompatEditText base10Input = ViewBindings.findChildViewById(rootView, id);
      if (base10Input == null) {
        break missingId;
      }

      id = R.id.edtBase16;
      AppCompatEditText base16Input = ViewBindings.findChildViewById(rootView, id);
      if (base16Input == null) {
        break missingId;
      }

      id = R.id.edtBase2;
      AppCompatEditText base2Input = ViewBindings.findChildViewById(rootView, id);
      if (base2Input == null) {
        break missingId;
      }

      id = R.id.edtBase26;
      AppCompatEditText base26Input = ViewBindings.findChildViewById(rootView, id);
      if (base26Input == null) {
        break missingId;
      }

      id = R.id.edtBase36;
      AppCompatEditText base36Input = ViewBindings.findChildViewById(rootView, id);
      if (base36Input == null) {
        break missingId;
      }

      id = R.id.edtBase8;
      AppCompatEditText base8Input = ViewBindings.findChildViewById(rootView, id);
      if (base8Input == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.rlAds;
      // Looked up as a plain View because only its children are used here; the nested binding on
      // the next step resolves them.
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // Reached only when rlAds is non-null, so the nested bind always receives a real view.
      AdsBannerBinding adsLayout = AdsBannerBinding.bind(rlAds);

      id = R.id.rlToolBar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.svView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root itself to be a
      // RelativeLayout; any other root type throws ClassCastException here, after all children
      // were found.
      return new ActivityBaseDecimalBinding((RelativeLayout) rootView, base10Input, base16Input,
          base2Input, base26Input, base36Input, base8Input, backButton, editButton, adsLayout,
          toolbarLayout, scrollView, base10Label, base16Label, base2Label, base26Label, base36Label,
          base8Label, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true. The message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
