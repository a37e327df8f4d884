/*
 * Wraps the fragment_menu_max_screen layout, whose root is a ConstraintLayout, and holds final,
 * typed references to fourteen of its descendants: thirteen TextViews and one ImageView. An
 * instance can only be made through bind, and both inflate methods end in it. Bind looks the
 * children up one by one and calls the private constructor only after all fourteen are found. The
 * first absent child, in lookup order, ends the call with a NullPointerException naming its id,
 * and no partial object is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentMenuMaxScreenBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the layout's root without a
   * cast; the cast in bind is what guarantees the type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once by the constructor from views bind has already
   * checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final TextView fragmentMenuMaxScreenAboutUs;

  @NonNull
  public final TextView fragmentMenuMaxScreenBenefits;

  @NonNull
  public final TextView fragmentMenuMaxScreenContactUs;

  @NonNull
  public final TextView fragmentMenuMaxScreenDonate;

  @NonNull
  public final TextView fragmentMenuMaxScreenFaq;

  @NonNull
  public final TextView fragmentMenuMaxScreenInviteFriend;

  /**
   * The only ImageView among the fields. Bind fetches it with that type, so a view of another
   * class under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView fragmentMenuMaxScreenLogo;

  @NonNull
  public final TextView fragmentMenuMaxScreenLogout;

  @NonNull
  public final TextView fragmentMenuMaxScreenOurBrands;

  @NonNull
  public final TextView fragmentMenuMaxScreenPrivacy;

  @NonNull
  public final TextView fragmentMenuMaxScreenProfile;

  @NonNull
  public final TextView fragmentMenuMaxScreenShopOnline;

  @NonNull
  public final TextView fragmentMenuMaxScreenTerms;

  @NonNull
  public final TextView fragmentMenuMaxScreenVacancies;

  /**
   * Parameter order must match the argument order in bind's return. Swapping two TextView
   * parameters would still compile but would silently bind the wrong views.
   */
  private FragmentMenuMaxScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentMenuMaxScreenAboutUs,
      @NonNull TextView fragmentMenuMaxScreenBenefits,
      @NonNull TextView fragmentMenuMaxScreenContactUs,
      @NonNull TextView fragmentMenuMaxScreenDonate,
      @NonNull TextView fragmentMenuMaxScreenFaq,
      @NonNull TextView fragmentMenuMaxScreenInviteFriend,
      @NonNull ImageView fragmentMenuMaxScreenLogo,
      @NonNull TextView fragmentMenuMaxScreenLogout,
      @NonNull TextView fragmentMenuMaxScreenOurBrands,
      @NonNull TextView fragmentMenuMaxScreenPrivacy,
      @NonNull TextView fragmentMenuMaxScreenProfile,
      @NonNull TextView fragmentMenuMaxScreenShopOnline,
      @NonNull TextView fragmentMenuMaxScreenTerms,
      @NonNull TextView fragmentMenuMaxScreenVacancies) {
    this.rootView = rootView;
    this.fragmentMenuMaxScreenAboutUs = fragmentMenuMaxScreenAboutUs;
    this.fragmentMenuMaxScreenBenefits = fragmentMenuMaxScreenBenefits;
    this.fragmentMenuMaxScreenContactUs = fragmentMenuMaxScreenContactUs;
    this.fragmentMenuMaxScreenDonate = fragmentMenuMaxScreenDonate;
    this.fragmentMenuMaxScreenFaq = fragmentMenuMaxScreenFaq;
    this.fragmentMenuMaxScreenInviteFriend = fragmentMenuMaxScreenInviteFriend;
    this.fragmentMenuMaxScreenLogo = fragmentMenuMaxScreenLogo;
    this.fragmentMenuMaxScreenLogout = fragmentMenuMaxScreenLogout;
    this.fragmentMenuMaxScreenOurBrands = fragmentMenuMaxScreenOurBrands;
    this.fragmentMenuMaxScreenPrivacy = fragmentMenuMaxScreenPrivacy;
    this.fragmentMenuMaxScreenProfile = fragmentMenuMaxScreenProfile;
    this.fragmentMenuMaxScreenShopOnline = fragmentMenuMaxScreenShopOnline;
    this.fragmentMenuMaxScreenTerms = fragmentMenuMaxScreenTerms;
    this.fragmentMenuMaxScreenVacancies = fragmentMenuMaxScreenVacancies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was inflated or passed to bind, so every field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static FragmentMenuMaxScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: nothing is attached, and the root gets no layout params
    // built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuMaxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // bind needs, while passing parent still applies layout params for that parent type. If
    // attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.fragment_menu_max_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuMaxScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break skips the remaining lookups and the return, landing at the throw with id equal to
    // the failed lookup. For example, if the logo is missing, the six TextViews already found are
    // dropped, id is R.id.fragment_menu_max_screen_logo, and the seven later ids are never
    // checked.
    missingId: {
      id = R.id.fragment_menu_max_screen_about_us;
      TextView fragmentMenuMaxScreenAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenAboutUs == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_benefits;
      TextView fragmentMenuMaxScreenBenefits = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenBenefits == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_contact_us;
      TextView fragmentMenuMaxScreenContactUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenContactUs == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_donate;
      TextView fragmentMenuMaxScreenDonate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenDonate == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_faq;
      TextView fragmentMenuMaxScreenFaq = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenFaq == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_invite_friend;
      TextView fragmentMenuMaxScreenInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenInviteFriend == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_logo;
      ImageView fragmentMenuMaxScreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenLogo == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_logout;
      TextView fragmentMenuMaxScreenLogout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenLogout == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_our_brands;
      TextView fragmentMenuMaxScreenOurBrands = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenOurBrands == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_privacy;
      TextView fragmentMenuMaxScreenPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenPrivacy == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_profile;
      TextView fragmentMenuMaxScreenProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenProfile == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_shop_online;
      TextView fragmentMenuMaxScreenShopOnline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenShopOnline == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_terms;
      TextView fragmentMenuMaxScreenTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenTerms == null) {
        break missingId;
      }

      id = R.id.fragment_menu_max_screen_vacancies;
      TextView fragmentMenuMaxScreenVacancies = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuMaxScreenVacancies == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentMenuMaxScreenBinding((ConstraintLayout) rootView,
          fragmentMenuMaxScreenAboutUs, fragmentMenuMaxScreenBenefits,
          fragmentMenuMaxScreenContactUs, fragmentMenuMaxScreenDonate, fragmentMenuMaxScreenFaq,
          fragmentMenuMaxScreenInviteFriend, fragmentMenuMaxScreenLogo, fragmentMenuMaxScreenLogout,
          fragmentMenuMaxScreenOurBrands, fragmentMenuMaxScreenPrivacy, fragmentMenuMaxScreenProfile,
          fragmentMenuMaxScreenShopOnline, fragmentMenuMaxScreenTerms,
          fragmentMenuMaxScreenVacancies);
    }
    // getResourceName gives the package:type/entry name, so a missing terms view yields "Missing
    // required view with ID: think.hudson:id/fragment_menu_max_screen_terms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
