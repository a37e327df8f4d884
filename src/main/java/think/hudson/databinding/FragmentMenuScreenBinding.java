/*
 * Wraps the fragment_menu_screen layout, holding typed references to its ConstraintLayout root and
 * sixteen descendants: thirteen TextViews, two ImageViews and a ConstraintLayout Guideline. Both
 * inflate methods build the tree from the layout and pass it to bind. Only bind calls the private
 * constructor, and only once every child has been found, so no instance has a missing field. A
 * failed lookup ends with a NullPointerException naming the missing id, and views after it in the
 * lookup order are not searched.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentMenuScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast; the cast in bind is what enforces the
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentMenuAboutUs;

  @NonNull
  public final TextView fragmentMenuAlerts;

  /**
   * The back and logo fields are the two ImageViews. Bind fetches them with that type, so a view
   * of another class under either id makes the assignment throw ClassCastException.
   */
  @NonNull
  public final ImageView fragmentMenuBack;

  @NonNull
  public final TextView fragmentMenuBenefits;

  @NonNull
  public final TextView fragmentMenuCodeScanner;

  @NonNull
  public final TextView fragmentMenuContactUs;

  @NonNull
  public final TextView fragmentMenuFaq;

  @NonNull
  public final TextView fragmentMenuInviteFriend;

  @NonNull
  public final TextView fragmentMenuLogOut;

  @NonNull
  public final ImageView fragmentMenuLogo;

  @NonNull
  public final TextView fragmentMenuMyProfile;

  @NonNull
  public final TextView fragmentMenuNews;

  @NonNull
  public final TextView fragmentMenuOurBrands;

  @NonNull
  public final TextView fragmentMenuStatement;

  @NonNull
  public final TextView fragmentMenuTerms;

  /**
   * The Guideline is looked up like any other child, so the layout must keep a Guideline with this
   * id, or bind fails exactly as it would for a missing TextView.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Arguments arrive in the same order as bind's constructor call. Thirteen of them are TextViews,
   * so a reordering still compiles but silently swaps views.
   */
  private FragmentMenuScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentMenuAboutUs, @NonNull TextView fragmentMenuAlerts,
      @NonNull ImageView fragmentMenuBack, @NonNull TextView fragmentMenuBenefits,
      @NonNull TextView fragmentMenuCodeScanner, @NonNull TextView fragmentMenuContactUs,
      @NonNull TextView fragmentMenuFaq, @NonNull TextView fragmentMenuInviteFriend,
      @NonNull TextView fragmentMenuLogOut, @NonNull ImageView fragmentMenuLogo,
      @NonNull TextView fragmentMenuMyProfile, @NonNull TextView fragmentMenuNews,
      @NonNull TextView fragmentMenuOurBrands, @NonNull TextView fragmentMenuStatement,
      @NonNull TextView fragmentMenuTerms, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.fragmentMenuAboutUs = fragmentMenuAboutUs;
    this.fragmentMenuAlerts = fragmentMenuAlerts;
    this.fragmentMenuBack = fragmentMenuBack;
    this.fragmentMenuBenefits = fragmentMenuBenefits;
    this.fragmentMenuCodeScanner = fragmentMenuCodeScanner;
    this.fragmentMenuContactUs = fragmentMenuContactUs;
    this.fragmentMenuFaq = fragmentMenuFaq;
    this.fragmentMenuInviteFriend = fragmentMenuInviteFriend;
    this.fragmentMenuLogOut = fragmentMenuLogOut;
    this.fragmentMenuLogo = fragmentMenuLogo;
    this.fragmentMenuMyProfile = fragmentMenuMyProfile;
    this.fragmentMenuNews = fragmentMenuNews;
    this.fragmentMenuOurBrands = fragmentMenuOurBrands;
    this.fragmentMenuStatement = fragmentMenuStatement;
    this.fragmentMenuTerms = fragmentMenuTerms;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which every field was found under.
    return rootView;
  }

  @NonNull
  public static FragmentMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is not attached, and its layout params are not built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root instead of the parent, so
    // bind gets the right view, while parent still supplies layout params. A true flag with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves the block with id set to the lookup that failed, skipping the remaining
    // lookups and the return. For example, a missing fragment_menu_news view leaves the eleven
    // views found before it unused, and the four ids after it (our_brands, statement, terms and
    // guideline) are never searched.
    missingId: {
      id = R.id.fragment_menu_about_us;
      TextView fragmentMenuAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuAboutUs == null) {
        break missingId;
      }

      id = R.id.fragment_menu_alerts;
      TextView fragmentMenuAlerts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuAlerts == null) {
        break missingId;
      }

      id = R.id.fragment_menu_back;
      ImageView fragmentMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuBack == null) {
        break missingId;
      }

      id = R.id.fragment_menu_benefits;
      TextView fragmentMenuBenefits = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuBenefits == null) {
        break missingId;
      }

      id = R.id.fragment_menu_code_scanner;
      TextView fragmentMenuCodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuCodeScanner == null) {
        break missingId;
      }

      id = R.id.fragment_menu_contact_us;
      TextView fragmentMenuContactUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuContactUs == null) {
        break missingId;
      }

      id = R.id.fragment_menu_faq;
      TextView fragmentMenuFaq = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuFaq == null) {
        break missingId;
      }

      id = R.id.fragment_menu_invite_friend;
      TextView fragmentMenuInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuInviteFriend == null) {
        break missingId;
      }

      id = R.id.fragment_menu_log_out;
      TextView fragmentMenuLogOut = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuLogOut == null) {
        break missingId;
      }

      id = R.id.fragment_menu_logo;
      ImageView fragmentMenuLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuLogo == null) {
        break missingId;
      }

      id = R.id.fragment_menu_my_profile;
      TextView fragmentMenuMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMyProfile == null) {
        break missingId;
      }

      id = R.id.fragment_menu_news;
      TextView fragmentMenuNews = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuNews == null) {
        break missingId;
      }

      id = R.id.fragment_menu_our_brands;
      TextView fragmentMenuOurBrands = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuOurBrands == null) {
        break missingId;
      }

      id = R.id.fragment_menu_statement;
      TextView fragmentMenuStatement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuStatement == null) {
        break missingId;
      }

      id = R.id.fragment_menu_terms;
      TextView fragmentMenuTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuTerms == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is some other view type.
      return new FragmentMenuScreenBinding((ConstraintLayout) rootView, fragmentMenuAboutUs,
          fragmentMenuAlerts, fragmentMenuBack, fragmentMenuBenefits, fragmentMenuCodeScanner,
          fragmentMenuContactUs, fragmentMenuFaq, fragmentMenuInviteFriend, fragmentMenuLogOut,
          fragmentMenuLogo, fragmentMenuMyProfile, fragmentMenuNews, fragmentMenuOurBrands,
          fragmentMenuStatement, fragmentMenuTerms, guideline);
    }
    // Turns the numeric id into its package:type/entry name, such as think.hudson:id/guideline,
    // for the exception message. The NullPointerException is not caught here and propagates to the
    // inflate or bind caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
