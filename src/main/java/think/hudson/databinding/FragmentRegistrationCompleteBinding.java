/*
 * Holds typed references to the views of the registration-complete layout, so callers reach them
 * through fields instead of repeated id lookups. Both static inflate overloads build the view tree
 * from the layout and hand its root to bind. bind looks up each required child by id in a fixed
 * order and, only when every lookup succeeds, passes the views to the private constructor. The
 * first absent id stops bind with a NullPointerException that names it, so a returned instance
 * never holds a null field. Fields are final and set once, so the binding reflects the tree as it
 * stood when bind ran.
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

import think.hudson.R;

/**
 * Instances come only from bind, either directly or through an inflate overload, because the
 * constructor is private. getRoot meets the ViewBinding contract by returning the same root object
 * that bind received.
 */
public final class FragmentRegistrationCompleteBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts its argument to this type, so the layout's
   * root must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentAfterRegSuccessButton;

  @NonNull
  public final ImageView fragmentAfterRegSuccessIcon;

  /**
   * A ConstraintLayout nested inside the tree, separate from rootView. getRoot never returns this
   * one.
   */
  @NonNull
  public final ConstraintLayout fragmentAfterRegSuccessLayout;

  @NonNull
  public final TextView fragmentAfterRegSuccessTitle;

  /**
   * A direct reference to a live container, so changing it (visibility, children, layout
   * parameters) changes what the inflated screen shows.
   */
  @NonNull
  public final CardView fragmentDeliverySearchHolder;

  @NonNull
  public final ImageView fragmentRegistration2Logo;

  /**
   * Declared as AutoCompleteTextView, which extends EditText, so both the text-entry methods and
   * the suggestion-dropdown methods are reachable without a cast.
   */
  @NonNull
  public final AutoCompleteTextView fragmentRegistrationCardCountry;

  @NonNull
  public final EditText fragmentRegistrationCardHouseName;

  @NonNull
  public final EditText fragmentRegistrationCardPostCode;

  @NonNull
  public final EditText fragmentRegistrationCardStreet;

  /**
   * Typed as TextView while the street, house name and post code fields are EditText, so only
   * TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView fragmentRegistrationCardTown;

  @NonNull
  public final AppCompatCheckBox fragmentRegistrationRequestCard;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn. bind still requires
   * its id to be present, like any other view here.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed as plain View, as are imageView5, imageView7, imageView8 and imageView9, so only View
   * methods are reachable through these fields without a cast.
   */
  @NonNull
  public final View imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View imageView5;

  @NonNull
  public final View imageView7;

  @NonNull
  public final View imageView8;

  @NonNull
  public final View imageView9;

  @NonNull
  public final ImageView regCompleteScreen2Back;

  @NonNull
  public final EditText regCompleteScreen2ConfirmPass;

  @NonNull
  public final EditText regCompleteScreen2Email;

  @NonNull
  public final EditText regCompleteScreen2IdNumber;

  /**
   * The area code is held as a TextView and the number as an EditText, so code reading both must
   * treat them as separate views with separate text.
   */
  @NonNull
  public final TextView regCompleteScreen2MobAreacode;

  @NonNull
  public final EditText regCompleteScreen2MobNumber;

  @NonNull
  public final EditText regCompleteScreen2Pass;

  @NonNull
  public final AppCompatCheckBox regCompleteScreen2PromotionMaterials;

  @NonNull
  public final EditText regCompleteScreen2Referral;

  @NonNull
  public final ImageView regCompleteScreen2ReferralStroke;

  @NonNull
  public final TextView regCompleteScreen2ReferralTitle;

  @NonNull
  public final Button regCompleteScreen2RegistrationBtn;

  @NonNull
  public final TextView regCompleteScreen2SourceHear;

  @NonNull
  public final EditText regCompleteScreen2SourceHearOther;

  @NonNull
  public final AppCompatCheckBox regCompleteScreen2TermsConditions;

  @NonNull
  public final TextView regCompleteScreenBirthDate;

  @NonNull
  public final TextView regCompleteScreenGender;

  @NonNull
  public final EditText regCompleteScreenName;

  @NonNull
  public final EditText regCompleteScreenSurname;

  @NonNull
  public final TextView regCompleteScreenTitle;

  @NonNull
  public final TextView registrationFullAddress;

  @NonNull
  public final LinearLayout registrationRequestCardLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private and purely positional: it stores each argument in the field of the same name without
   * checking it, and relies on bind to have rejected nulls. Many neighbouring parameters share a
   * type such as EditText or TextView, so swapping two arguments at the call in bind would still
   * compile and would silently wire the wrong view to a field.
   */
  private FragmentRegistrationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentAfterRegSuccessButton, @NonNull ImageView fragmentAfterRegSuccessIcon,
      @NonNull ConstraintLayout fragmentAfterRegSuccessLayout,
      @NonNull TextView fragmentAfterRegSuccessTitle, @NonNull CardView fragmentDeliverySearchHolder,
      @NonNull ImageView fragmentRegistration2Logo,
      @NonNull AutoCompleteTextView fragmentRegistrationCardCountry,
      @NonNull EditText fragmentRegistrationCardHouseName,
      @NonNull EditText fragmentRegistrationCardPostCode,
      @NonNull EditText fragmentRegistrationCardStreet,
      @NonNull TextView fragmentRegistrationCardTown,
      @NonNull AppCompatCheckBox fragmentRegistrationRequestCard, @NonNull Guideline guideline,
      @NonNull ImageView imageView1, @NonNull View imageView10, @NonNull ImageView imageView2,
      @NonNull View imageView5, @NonNull View imageView7, @NonNull View imageView8,
      @NonNull View imageView9, @NonNull ImageView regCompleteScreen2Back,
      @NonNull EditText regCompleteScreen2ConfirmPass, @NonNull EditText regCompleteScreen2Email,
      @NonNull EditText regCompleteScreen2IdNumber,
      @NonNull TextView regCompleteScreen2MobAreacode,
      @NonNull EditText regCompleteScreen2MobNumber, @NonNull EditText regCompleteScreen2Pass,
      @NonNull AppCompatCheckBox regCompleteScreen2PromotionMaterials,
      @NonNull EditText regCompleteScreen2Referral,
      @NonNull ImageView regCompleteScreen2ReferralStroke,
      @NonNull TextView regCompleteScreen2ReferralTitle,
      @NonNull Button regCompleteScreen2RegistrationBtn,
      @NonNull TextView regCompleteScreen2SourceHear,
      @NonNull EditText regCompleteScreen2SourceHearOther,
      @NonNull AppCompatCheckBox regCompleteScreen2TermsConditions,
      @NonNull TextView regCompleteScreenBirthDate, @NonNull TextView regCompleteScreenGender,
      @NonNull EditText regCompleteScreenName, @NonNull EditText regCompleteScreenSurname,
      @NonNull TextView regCompleteScreenTitle, @NonNull TextView registrationFullAddress,
      @NonNull LinearLayout registrationRequestCardLayout, @NonNull TextView text1,
      @NonNull TextView text3, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    // rootView is the only stored value that getRoot reads. Every other field is exposed directly.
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
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.regCompleteScreen2Back = regCompleteScreen2Back;
    this.regCompleteScreen2ConfirmPass = regCompleteScreen2ConfirmPass;
    this.regCompleteScreen2Email = regCompleteScreen2Email;
    this.regCompleteScreen2IdNumber = regCompleteScreen2IdNumber;
    this.regCompleteScreen2MobAreacode = regCompleteScreen2MobAreacode;
    this.regCompleteScreen2MobNumber = regCompleteScreen2MobNumber;
    this.regCompleteScreen2Pass = regCompleteScreen2Pass;
    this.regCompleteScreen2PromotionMaterials = regCompleteScreen2PromotionMaterials;
    this.regCompleteScreen2Referral = regCompleteScreen2Referral;
    this.regCompleteScreen2ReferralStroke = regCompleteScreen2ReferralStroke;
    this.regCompleteScreen2ReferralTitle = regCompleteScreen2ReferralTitle;
    this.regCompleteScreen2RegistrationBtn = regCompleteScreen2RegistrationBtn;
    this.regCompleteScreen2SourceHear = regCompleteScreen2SourceHear;
    this.regCompleteScreen2SourceHearOther = regCompleteScreen2SourceHearOther;
    this.regCompleteScreen2TermsConditions = regCompleteScreen2TermsConditions;
    this.regCompleteScreenBirthDate = regCompleteScreenBirthDate;
    this.regCompleteScreenGender = regCompleteScreenGender;
    this.regCompleteScreenName = regCompleteScreenName;
    this.regCompleteScreenSurname = regCompleteScreenSurname;
    this.regCompleteScreenTitle = regCompleteScreenTitle;
    this.registrationFullAddress = registrationFullAddress;
    this.registrationRequestCardLayout = registrationRequestCardLayout;
    this.text1 = text1;
    this.text3 = text3;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    // After construction no field is reassigned. If the tree later removes or replaces a view, the
    // binding keeps pointing at the old object.
    this.textView5 = textView5;
  }

  /**
   * Returns the same object on every call: the root that bind cast to ConstraintLayout. The
   * covariant return type narrows the View declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no ViewGroup to build layout parameters for the
   * root. The root's own layout attributes take effect only once whoever adds it supplies a
   * parent.
   */
  @NonNull
  public static FragmentRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent while leaving attachToParent false still lets the inflater create layout
   * parameters for the root that suit that parent, without adding the root to it.
   */
  @NonNull
  public static FragmentRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand. This way the
    // view passed to bind is the layout root itself; had the inflater attached, it would have
    // returned the parent instead.
    View root = inflater.inflate(R.layout.fragment_registration_complete, parent, false);
    // attachToParent true needs a non-null parent, because with a null one the addView call throws
    // NullPointerException. Attaching happens before bind, so if bind then throws, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id reaches the caller of either inflate overload as the NullPointerException
    // thrown by bind, since nothing here catches it.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too, as long as its root is a ConstraintLayout and each
   * required id is found beneath that root. Otherwise it throws rather than returning a partial
   * binding.
   */
  @NonNull
  public static FragmentRegistrationCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the id that
    // failed, which skips the constructor call and lands on the exception code after the block.
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported. For example, if both the card town id and the text3 id are absent, the message
    // names the town id.
    missingId: {
      id = R.id.fragment_after_reg_success_button;
      // findChildViewById hands back its result as the declared local type through a generic cast.
      // A view of an incompatible class under this id therefore fails with ClassCastException at
      // the assignment, not with the missing-view exception.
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
      // Finding this nested layout does not stand in for its children; each child that has a field
      // is still looked up and checked on its own.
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

      // A Guideline is never drawn but still carries an id in the tree, so it is found like any
      // other view. Visibility plays no part in any of these lookups, so a view set to gone still
      // passes.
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

      // The local is typed View, so any class of view with this id passes, unlike the ImageView
      // lookups around it.
      id = R.id.imageView10;
      View imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      View imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      View imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      View imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The check below is the same null test for every view type. Only the declared local type
      // decides which classes of view are accepted.
      id = R.id.reg_complete_screen_2_back;
      ImageView regCompleteScreen2Back = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2Back == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_confirm_pass;
      EditText regCompleteScreen2ConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2ConfirmPass == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_email;
      EditText regCompleteScreen2Email = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2Email == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_id_number;
      EditText regCompleteScreen2IdNumber = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2IdNumber == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_mob_areacode;
      TextView regCompleteScreen2MobAreacode = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2MobAreacode == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_mob_number;
      EditText regCompleteScreen2MobNumber = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2MobNumber == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_pass;
      EditText regCompleteScreen2Pass = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2Pass == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_promotion_materials;
      AppCompatCheckBox regCompleteScreen2PromotionMaterials = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2PromotionMaterials == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_referral;
      EditText regCompleteScreen2Referral = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2Referral == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_referral_stroke;
      ImageView regCompleteScreen2ReferralStroke = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2ReferralStroke == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_referral_title;
      TextView regCompleteScreen2ReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2ReferralTitle == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_registration_btn;
      Button regCompleteScreen2RegistrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2RegistrationBtn == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_source_hear;
      TextView regCompleteScreen2SourceHear = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2SourceHear == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_source_hear_other;
      EditText regCompleteScreen2SourceHearOther = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2SourceHearOther == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_2_terms_conditions;
      AppCompatCheckBox regCompleteScreen2TermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreen2TermsConditions == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_birth_date;
      TextView regCompleteScreenBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreenBirthDate == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_gender;
      TextView regCompleteScreenGender = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreenGender == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_name;
      EditText regCompleteScreenName = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreenName == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_surname;
      EditText regCompleteScreenSurname = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreenSurname == null) {
        break missingId;
      }

      id = R.id.reg_complete_screen_title;
      TextView regCompleteScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (regCompleteScreenTitle == null) {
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

      // The short ids text1, text3 and the textView ids follow exactly the same rule: their
      // presence is required, whatever role they play in the layout.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every earlier check passed and
      // every local is non-null.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded. The arguments must
      // stay in the constructor's parameter order.
      return new FragmentRegistrationCompleteBinding((ConstraintLayout) rootView,
          fragmentAfterRegSuccessButton, fragmentAfterRegSuccessIcon, fragmentAfterRegSuccessLayout,
          fragmentAfterRegSuccessTitle, fragmentDeliverySearchHolder, fragmentRegistration2Logo,
          fragmentRegistrationCardCountry, fragmentRegistrationCardHouseName,
          fragmentRegistrationCardPostCode, fragmentRegistrationCardStreet,
          fragmentRegistrationCardTown, fragmentRegistrationRequestCard, guideline, imageView1,
          imageView10, imageView2, imageView5, imageView7, imageView8, imageView9,
          regCompleteScreen2Back, regCompleteScreen2ConfirmPass, regCompleteScreen2Email,
          regCompleteScreen2IdNumber, regCompleteScreen2MobAreacode, regCompleteScreen2MobNumber,
          regCompleteScreen2Pass, regCompleteScreen2PromotionMaterials, regCompleteScreen2Referral,
          regCompleteScreen2ReferralStroke, regCompleteScreen2ReferralTitle,
          regCompleteScreen2RegistrationBtn, regCompleteScreen2SourceHear,
          regCompleteScreen2SourceHearOther, regCompleteScreen2TermsConditions,
          regCompleteScreenBirthDate, regCompleteScreenGender, regCompleteScreenName,
          regCompleteScreenSurname, regCompleteScreenTitle, registrationFullAddress,
          registrationRequestCardLayout, text1, text3, textView, textView1, textView2, textView3,
          textView4, textView5);
    }
    // Reached only through a break, so id is the id of the failed lookup. getResourceName turns it
    // into a package:type/entry name; for a missing town field the text would end in
    // id/fragment_registration_card_town after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name in its
    // message. Callers can only tell it apart from other null failures by that message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
