/*
 * Wraps one inflated registration layout and exposes 36 of its child views, plus the root
 * ConstraintLayout, as final public fields so callers can reach them without repeated lookups.
 * Control enters through either inflate overload, which builds the view tree from
 * R.layout.fragment_registration_screen_two and hands it to bind, or through bind directly when
 * the tree already exists. bind resolves every child by its resource id in a fixed order and only
 * then calls the private constructor, so a returned instance always holds a non-null reference for
 * each field. If any id is absent, no instance is created and a NullPointerException names the
 * first missing id.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import think.hudson.R;

/**
 * Instances hold no state beyond the view references taken at bind time; nothing here listens to
 * or updates the views, so reading entered text or checkbox state goes through the fields
 * themselves.
 */
public final class FragmentRegistrationScreenTwoBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and exposed through getRoot so the ViewBinding contract
   * returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentAfterRegSuccessButton;

  @NonNull
  public final ImageView fragmentAfterRegSuccessIcon;

  /**
   * A ConstraintLayout found by its own id below the root, a distinct view from rootView even
   * though both share the same type.
   */
  @NonNull
  public final ConstraintLayout fragmentAfterRegSuccessLayout;

  @NonNull
  public final TextView fragmentAfterRegSuccessTitle;

  @NonNull
  public final CardView fragmentDeliverySearchHolder;

  @NonNull
  public final ImageView fragmentRegistration2Logo;

  @NonNull
  public final AutoCompleteTextView fragmentRegistrationCardCountry;

  @NonNull
  public final EditText fragmentRegistrationCardHouseName;

  @NonNull
  public final EditText fragmentRegistrationCardPostCode;

  @NonNull
  public final EditText fragmentRegistrationCardStreet;

  @NonNull
  public final TextView fragmentRegistrationCardTown;

  @NonNull
  public final AppCompatCheckBox fragmentRegistrationRequestCard;

  /**
   * Guideline is a View subclass, so it is looked up and stored like any other child even though
   * it draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView regScreen2Back;

  /**
   * Declared as TextInputEditText, as is regScreen2Pass; regScreen2PassLayout is the only
   * TextInputLayout bound, so no matching layout reference exists alongside this field.
   */
  @NonNull
  public final TextInputEditText regScreen2ConfirmPass;

  @NonNull
  public final EditText regScreen2Email;

  @NonNull
  public final EditText regScreen2IdNumber;

  @NonNull
  public final TextView regScreen2MobAreacode;

  @NonNull
  public final EditText regScreen2MobNumber;

  @NonNull
  public final TextInputEditText regScreen2Pass;

  @NonNull
  public final TextInputLayout regScreen2PassLayout;

  @NonNull
  public final AppCompatCheckBox regScreen2PromotionMaterials;

  @NonNull
  public final EditText regScreen2Referral;

  @NonNull
  public final ImageView regScreen2ReferralStroke;

  @NonNull
  public final TextView regScreen2ReferralTitle;

  @NonNull
  public final Button regScreen2RegistrationBtn;

  @NonNull
  public final TextView regScreen2SourceHear;

  @NonNull
  public final EditText regScreen2SourceHearOther;

  @NonNull
  public final AppCompatCheckBox regScreen2TermsConditions;

  @NonNull
  public final TextView registrationFullAddress;

  @NonNull
  public final LinearLayout registrationRequestCardLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already checked for null and stores each one unchanged, in the parameter order bind passes
   * them.
   */
  private FragmentRegistrationScreenTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentAfterRegSuccessButton, @NonNull ImageView fragmentAfterRegSuccessIcon,
      @NonNull ConstraintLayout fragmentAfterRegSuccessLayout,
      @NonNull TextView fragmentAfterRegSuccessTitle,
      @NonNull CardView fragmentDeliverySearchHolder, @NonNull ImageView fragmentRegistration2Logo,
      @NonNull AutoCompleteTextView fragmentRegistrationCardCountry,
      @NonNull EditText fragmentRegistrationCardHouseName,
      @NonNull EditText fragmentRegistrationCardPostCode,
      @NonNull EditText fragmentRegistrationCardStreet,
      @NonNull TextView fragmentRegistrationCardTown,
      @NonNull AppCompatCheckBox fragmentRegistrationRequestCard, @NonNull Guideline guideline,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView regScreen2Back, @NonNull TextInputEditText regScreen2ConfirmPass,
      @NonNull EditText regScreen2Email, @NonNull EditText regScreen2IdNumber,
      @NonNull TextView regScreen2MobAreacode, @NonNull EditText regScreen2MobNumber,
      @NonNull TextInputEditText regScreen2Pass, @NonNull TextInputLayout regScreen2PassLayout,
      @NonNull AppCompatCheckBox regScreen2PromotionMaterials, @NonNull EditText regScreen2Referral,
      @NonNull ImageView regScreen2ReferralStroke, @NonNull TextView regScreen2ReferralTitle,
      @NonNull Button regScreen2RegistrationBtn, @NonNull TextView regScreen2SourceHear,
      @NonNull EditText regScreen2SourceHearOther,
      @NonNull AppCompatCheckBox regScreen2TermsConditions,
      @NonNull TextView registrationFullAddress,
      @NonNull LinearLayout registrationRequestCardLayout, @NonNull TextView text1,
      @NonNull TextView text3, @NonNull TextView textView2) {
    // The fields are final, so these references stay fixed for the life of the instance even if
    // views are later added to or removed from the tree.
    this.rootView = rootView;
    this.fragmentAfterRegSuccessButton = fragmentAfterRegSuccessButton;
    this.fragmentAfterRegSuccessIcon = fragmentAfterRegSuccessIcon;
    this.fragmentAfterRegSuccessLayout = fragmentAfterRegSuccessLayout;
    this.fragmentAfterRegSuccessTitle = fragmentAfterRegSuccessTitle;
    this.fragmentDeliverySearchHolder = fragmentDeliverySearchHolder;
    this.fragmentRegistration2Logo = fragmentRegistration2Logo;
    this.fragmentRegistrationCardCountry = fragmentRegistrationCardCountry;
    this.fragmentRegistrationCardHouseName = fragmentRegistrationCardHouseName;
    this.fragmentRegistrationCardPostCode = fragmentRegistrationCardPostCode;
    this.fragmentRegistrationCardStreet = fragmentRegistrationCardStreet;
    this.fragmentRegistrationCardTown = fragmentRegistrationCardTown;
    this.fragmentRegistrationRequestCard = fragmentRegistrationRequestCard;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.regScreen2Back = regScreen2Back;
    this.regScreen2ConfirmPass = regScreen2ConfirmPass;
    this.regScreen2Email = regScreen2Email;
    this.regScreen2IdNumber = regScreen2IdNumber;
    this.regScreen2MobAreacode = regScreen2MobAreacode;
    this.regScreen2MobNumber = regScreen2MobNumber;
    this.regScreen2Pass = regScreen2Pass;
    this.regScreen2PassLayout = regScreen2PassLayout;
    this.regScreen2PromotionMaterials = regScreen2PromotionMaterials;
    this.regScreen2Referral = regScreen2Referral;
    this.regScreen2ReferralStroke = regScreen2ReferralStroke;
    this.regScreen2ReferralTitle = regScreen2ReferralTitle;
    this.regScreen2RegistrationBtn = regScreen2RegistrationBtn;
    this.regScreen2SourceHear = regScreen2SourceHear;
    this.regScreen2SourceHearOther = regScreen2SourceHearOther;
    this.regScreen2TermsConditions = regScreen2TermsConditions;
    this.registrationFullAddress = registrationFullAddress;
    this.registrationRequestCardLayout = registrationRequestCardLayout;
    this.text1 = text1;
    this.text3 = text3;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationScreenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
    // and the caller must add it to one later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned View as the layout's
    // own root; with true, LayoutInflater would return the parent instead and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.fragment_registration_screen_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, but bind's lookups search only below the inflated root,
    // so they give the same result whether or not the root is in a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationScreenTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the exception code
    // with id still holding the id that failed; the block can never finish normally because its
    // last statement is a return.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view below rootView has the id. Its
      // generic result is cast to the variable's type on assignment, so a view that has the id but
      // a different class fails with ClassCastException instead of reaching the null check.
      id = R.id.fragment_after_reg_success_button;
      Button fragmentAfterRegSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAfterRegSuccessButton == null) {
        break missingId;
      }

      id = R.id.fragment_after_reg_success_icon;
      ImageView fragmentAfterRegSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAfterRegSuccessIcon == null) {
        break missingId;
      }

      id = R.id.fragment_after_reg_success_layout;
      ConstraintLayout fragmentAfterRegSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAfterRegSuccessLayout == null) {
        break missingId;
      }

      id = R.id.fragment_after_reg_success_title;
      TextView fragmentAfterRegSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAfterRegSuccessTitle == null) {
        break missingId;
      }

      id = R.id.fragment_delivery_search_holder;
      CardView fragmentDeliverySearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeliverySearchHolder == null) {
        break missingId;
      }

      id = R.id.fragment_registration_2_logo;
      ImageView fragmentRegistration2Logo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistration2Logo == null) {
        break missingId;
      }

      id = R.id.fragment_registration_card_country;
      // Stored under its own AutoCompleteTextView type, so callers can use that class's methods
      // such as setAdapter without a cast.
      AutoCompleteTextView fragmentRegistrationCardCountry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationCardCountry == null) {
        break missingId;
      }

      id = R.id.fragment_registration_card_house_name;
      EditText fragmentRegistrationCardHouseName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationCardHouseName == null) {
        break missingId;
      }

      id = R.id.fragment_registration_card_post_code;
      EditText fragmentRegistrationCardPostCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationCardPostCode == null) {
        break missingId;
      }

      id = R.id.fragment_registration_card_street;
      EditText fragmentRegistrationCardStreet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationCardStreet == null) {
        break missingId;
      }

      id = R.id.fragment_registration_card_town;
      TextView fragmentRegistrationCardTown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationCardTown == null) {
        break missingId;
      }

      id = R.id.fragment_registration_request_card;
      AppCompatCheckBox fragmentRegistrationRequestCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationRequestCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_back;
      ImageView regScreen2Back = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2Back == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_confirm_pass;
      TextInputEditText regScreen2ConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2ConfirmPass == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing id is reported: if the first 17
      // views are found and reg_screen_2_email is absent, the break here leaves id equal to
      // R.id.reg_screen_2_email and the remaining 18 lookups never run.
      id = R.id.reg_screen_2_email;
      EditText regScreen2Email = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2Email == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_id_number;
      EditText regScreen2IdNumber = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2IdNumber == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_mob_areacode;
      TextView regScreen2MobAreacode = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2MobAreacode == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_mob_number;
      EditText regScreen2MobNumber = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2MobNumber == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_pass;
      TextInputEditText regScreen2Pass = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2Pass == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_pass_layout;
      TextInputLayout regScreen2PassLayout = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2PassLayout == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_promotion_materials;
      AppCompatCheckBox regScreen2PromotionMaterials = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2PromotionMaterials == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_referral;
      EditText regScreen2Referral = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2Referral == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_referral_stroke;
      ImageView regScreen2ReferralStroke = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2ReferralStroke == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_referral_title;
      TextView regScreen2ReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2ReferralTitle == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_registration_btn;
      Button regScreen2RegistrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2RegistrationBtn == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_source_hear;
      TextView regScreen2SourceHear = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2SourceHear == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_source_hear_other;
      EditText regScreen2SourceHearOther = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2SourceHearOther == null) {
        break missingId;
      }

      id = R.id.reg_screen_2_terms_conditions;
      AppCompatCheckBox regScreen2TermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (regScreen2TermsConditions == null) {
        break missingId;
      }

      id = R.id.registration_full_address;
      TextView registrationFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (registrationFullAddress == null) {
        break missingId;
      }

      id = R.id.registration_request_card_layout;
      LinearLayout registrationRequestCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationRequestCardLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      // Short ids such as text1 and text3 are resolved only within this tree, so other layouts
      // that use the same id names do not interfere with the lookup.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      // Last lookup; once it passes, every local above is known to be non-null, which is what lets
      // the constructor's @NonNull parameters hold.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only at runtime. The views are passed positionally
      // in the constructor's parameter order, and swapping two arguments of the same type would
      // still compile but fill the wrong fields.
      return new FragmentRegistrationScreenTwoBinding((ConstraintLayout) rootView,
          fragmentAfterRegSuccessButton, fragmentAfterRegSuccessIcon,
          fragmentAfterRegSuccessLayout, fragmentAfterRegSuccessTitle,
          fragmentDeliverySearchHolder, fragmentRegistration2Logo, fragmentRegistrationCardCountry,
          fragmentRegistrationCardHouseName, fragmentRegistrationCardPostCode,
          fragmentRegistrationCardStreet, fragmentRegistrationCardTown,
          fragmentRegistrationRequestCard, guideline, imageView1, imageView2, regScreen2Back,
          regScreen2ConfirmPass, regScreen2Email, regScreen2IdNumber, regScreen2MobAreacode,
          regScreen2MobNumber, regScreen2Pass, regScreen2PassLayout, regScreen2PromotionMaterials,
          regScreen2Referral, regScreen2ReferralStroke, regScreen2ReferralTitle,
          regScreen2RegistrationBtn, regScreen2SourceHear, regScreen2SourceHearOther,
          regScreen2TermsConditions, registrationFullAddress, registrationRequestCardLayout, text1,
          text3, textView2);
    }
    // Reached only through a break, so id is the failed lookup's id. getResourceName turns it into
    // the full package:type/entry form, for example one ending in id/reg_screen_2_email, so the
    // message reads without an id table.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance; code
    // that binds a tree which might lack some of these ids has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
