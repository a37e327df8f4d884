/*
 * Holds typed references to the views of the layout fragment_registration_screen_one, so callers
 * can reach each one through a field instead of repeated lookups. Callers use one of the two
 * inflate methods, which inflate that layout and pass its root to bind, or they call bind directly
 * on a root that is already inflated. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent. Only when every lookup succeeds does it build an instance
 * through the private constructor. Every reference is final and set once, so an instance reflects
 * the view tree as it stood when bind ran and never rebinds.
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

import think.hudson.R;

/**
 * Implements ViewBinding, whose only contract method here is getRoot. Instances come only from
 * bind, because the constructor is private, and the inflate methods reach it through bind as well.
 */
public final class FragmentRegistrationScreenOneBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. It is typed as
     * ConstraintLayout because bind casts the view it receives to that type before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public final fields below are filled once by the constructor. bind passes only lookups
     * it has already checked for null, which is what their NonNull annotations rely on.
     */
    @NonNull
    public final CardView fragmentDeliverySearchHolder;

    @NonNull
    public final ImageView fragmentRegistration1Back;

    @NonNull
    public final TextView fragmentRegistration1Login;

    @NonNull
    public final ImageView fragmentRegistration1Logo;

    /**
     * Typed as AutoCompleteTextView rather than EditText, so callers can set an adapter and use
     * dropdown behaviour on it, not only read and write text.
     */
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

    /**
     * An AppCompatCheckBox, which is a CompoundButton, so its checked state is read with isChecked
     * and changes can be watched with a checked-change listener.
     */
    @NonNull
    public final AppCompatCheckBox fragmentRegistrationRequestCard;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing. Holding a reference lets code
     * move its position at runtime, which shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView1;

    /**
     * Declared as plain View rather than ImageView, so only View methods are available without a
     * cast. The same holds for imageView5, imageView7, imageView8 and imageView9, and bind looks
     * each of them up with that wider type.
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

    /**
     * A TextInputEditText from the Material library, which is an EditText subclass. regScreen2Pass
     * uses the same type, while the other text inputs here are plain EditText.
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
    public final AppCompatCheckBox regScreen2PrivacyConditions;

    @NonNull
    public final TextView regScreen2PrivacyConditionsText;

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
    public final TextView regScreen2TermsConditionsText;

    @NonNull
    public final TextView regScreenBirthDate;

    @NonNull
    public final TextView regScreenGender;

    @NonNull
    public final EditText regScreenName;

    @NonNull
    public final TextView regScreenNext;

    @NonNull
    public final ImageView regScreenNextArrow;

    /**
     * A LinearLayout held as a field, so a single click listener can be set on it and cover
     * whatever children it contains as one touch area.
     */
    @NonNull
    public final LinearLayout regScreenNextClickArea;

    @NonNull
    public final EditText regScreenSurname;

    @NonNull
    public final TextView regScreenTitle;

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
     * Takes every view in the same order as the fields are declared and stores each unchanged.
     * Being private, it leaves bind as the only way to build an instance.
     */
    private FragmentRegistrationScreenOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView fragmentDeliverySearchHolder,
            @NonNull ImageView fragmentRegistration1Back, @NonNull TextView fragmentRegistration1Login,
            @NonNull ImageView fragmentRegistration1Logo,
            @NonNull AutoCompleteTextView fragmentRegistrationCardCountry,
            @NonNull EditText fragmentRegistrationCardHouseName,
            @NonNull EditText fragmentRegistrationCardPostCode,
            @NonNull EditText fragmentRegistrationCardStreet,
            @NonNull TextView fragmentRegistrationCardTown,
            @NonNull AppCompatCheckBox fragmentRegistrationRequestCard, @NonNull Guideline guideline,
            @NonNull ImageView imageView1, @NonNull View imageView10, @NonNull ImageView imageView2,
            @NonNull View imageView5, @NonNull View imageView7, @NonNull View imageView8,
            @NonNull View imageView9, @NonNull TextInputEditText regScreen2ConfirmPass,
            @NonNull EditText regScreen2Email, @NonNull EditText regScreen2IdNumber,
            @NonNull TextView regScreen2MobAreacode, @NonNull EditText regScreen2MobNumber,
            @NonNull TextInputEditText regScreen2Pass,
            @NonNull AppCompatCheckBox regScreen2PrivacyConditions,
            @NonNull TextView regScreen2PrivacyConditionsText,
            @NonNull AppCompatCheckBox regScreen2PromotionMaterials,
            @NonNull EditText regScreen2Referral, @NonNull ImageView regScreen2ReferralStroke,
            @NonNull TextView regScreen2ReferralTitle, @NonNull Button regScreen2RegistrationBtn,
            @NonNull TextView regScreen2SourceHear,
            @NonNull EditText regScreen2SourceHearOther,
            @NonNull AppCompatCheckBox regScreen2TermsConditions,
            @NonNull TextView regScreen2TermsConditionsText, @NonNull TextView regScreenBirthDate,
            @NonNull TextView regScreenGender, @NonNull EditText regScreenName,
            @NonNull TextView regScreenNext, @NonNull ImageView regScreenNextArrow,
            @NonNull LinearLayout regScreenNextClickArea,
            @NonNull EditText regScreenSurname, @NonNull TextView regScreenTitle,
            @NonNull TextView registrationFullAddress,
            @NonNull LinearLayout registrationRequestCardLayout, @NonNull TextView text1,
            @NonNull TextView text3, @NonNull TextView textView, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5) {
        // Plain one-to-one assignments with no checks of their own. The non-null guarantee holds
        // only because bind tests each lookup before calling here.
        this.rootView = rootView;
        this.fragmentDeliverySearchHolder = fragmentDeliverySearchHolder;
        this.fragmentRegistration1Back = fragmentRegistration1Back;
        this.fragmentRegistration1Login = fragmentRegistration1Login;
        this.fragmentRegistration1Logo = fragmentRegistration1Logo;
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
        this.regScreen2ConfirmPass = regScreen2ConfirmPass;
        this.regScreen2Email = regScreen2Email;
        this.regScreen2IdNumber = regScreen2IdNumber;
        this.regScreen2MobAreacode = regScreen2MobAreacode;
        this.regScreen2MobNumber = regScreen2MobNumber;
        this.regScreen2Pass = regScreen2Pass;
        this.regScreen2PrivacyConditions = regScreen2PrivacyConditions;
        this.regScreen2PrivacyConditionsText = regScreen2PrivacyConditionsText;
        this.regScreen2PromotionMaterials = regScreen2PromotionMaterials;
        this.regScreen2Referral = regScreen2Referral;
        this.regScreen2ReferralStroke = regScreen2ReferralStroke;
        this.regScreen2ReferralTitle = regScreen2ReferralTitle;
        this.regScreen2RegistrationBtn = regScreen2RegistrationBtn;
        this.regScreen2SourceHear = regScreen2SourceHear;
        this.regScreen2SourceHearOther = regScreen2SourceHearOther;
        this.regScreen2TermsConditions = regScreen2TermsConditions;
        this.regScreen2TermsConditionsText = regScreen2TermsConditionsText;
        this.regScreenBirthDate = regScreenBirthDate;
        this.regScreenGender = regScreenGender;
        this.regScreenName = regScreenName;
        this.regScreenNext = regScreenNext;
        this.regScreenNextArrow = regScreenNextArrow;
        this.regScreenNextClickArea = regScreenNextClickArea;
        this.regScreenSurname = regScreenSurname;
        this.regScreenTitle = regScreenTitle;
        this.registrationFullAddress = registrationFullAddress;
        this.registrationRequestCardLayout = registrationRequestCardLayout;
        this.text1 = text1;
        this.text3 = text3;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Satisfies the ViewBinding contract with the covariant return type ConstraintLayout, so
     * callers get the concrete layout type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the very view that bind received, not a copy or a lookup, so it is the same
        // object any parent holds.
        return rootView;
    }

    /**
     * Convenience form that delegates with a null parent and attachToParent false. The inflated
     * root therefore has no parent and no layout params derived from one.
     */
    @NonNull
    public static FragmentRegistrationScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, and then binds the result. The
     * Nullable parent is only acceptable when attachToParent is false.
     */
    @NonNull
    public static FragmentRegistrationScreenOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching, so the inflater uses parent, when given, only to
        // build the root's layout params. The attach step stays under this method's control
        // instead of the inflater's.
        View root = inflater.inflate(R.layout.fragment_registration_screen_one, parent, false);
        // When attachToParent is true, parent must be non-null. Otherwise addView is called on
        // null and a NullPointerException is thrown before bind ever runs.
        if (attachToParent) {
            // Attaches before binding. If bind then throws for a missing view, the root has
            // already been added to parent and stays there.
            parent.addView(root);
        }
        // Binding works the same whether or not the root was attached, because every lookup
        // searches below the root itself.
        return bind(root);
    }

    /**
     * Accepts any View, but the final cast requires a ConstraintLayout. A different root type
     * passes every lookup and then fails with a ClassCastException when the instance is built.
     */
    @NonNull
    public static FragmentRegistrationScreenOneBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with a single
        // break. The label shares its name with the String declared after the block, which Java
        // allows because labels and variables live in separate namespaces.
        missingId: {
            // id is assigned before each lookup, so when a break leaves the block it still holds
            // the id of the view that was not found.
            id = R.id.fragment_delivery_search_holder;
            // findChildViewById returns null when no view under rootView has this id. The result
            // is cast to the local's type, so a view with this id but an incompatible class throws
            // ClassCastException here rather than being reported as missing.
            CardView fragmentDeliverySearchHolder = ViewBindings.findChildViewById(rootView, id);
            // On null the block is left at once. None of the remaining lookups run, and only this
            // first missing id is reported.
            if (fragmentDeliverySearchHolder == null) {
                break missingId;
            }

            id = R.id.fragment_registration_1_back;
            ImageView fragmentRegistration1Back = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRegistration1Back == null) {
                break missingId;
            }

            id = R.id.fragment_registration_1_login;
            TextView fragmentRegistration1Login = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRegistration1Login == null) {
                break missingId;
            }

            id = R.id.fragment_registration_1_logo;
            ImageView fragmentRegistration1Logo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRegistration1Logo == null) {
                break missingId;
            }

            // Same pattern as the lookups above. The declared local type decides the cast, so this
            // view must be an AutoCompleteTextView or a subclass of it.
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

            // The Guideline is looked up like any other child and is just as required: a layout
            // without it fails bind.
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

            // The local is typed View, so any view with this id satisfies the lookup and no
            // narrower cast is applied.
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

            // This lookup requires a TextInputEditText. A plain EditText carrying this id would
            // compile in the layout but fail with ClassCastException at this line.
            id = R.id.reg_screen_2_confirm_pass;
            TextInputEditText regScreen2ConfirmPass = ViewBindings.findChildViewById(rootView, id);
            if (regScreen2ConfirmPass == null) {
                break missingId;
            }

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

            // Each checkbox lookup requires an AppCompatCheckBox or subclass, matching the field
            // type it is stored into.
            id = R.id.reg_screen_2_privacy_conditions;
            AppCompatCheckBox regScreen2PrivacyConditions = ViewBindings.findChildViewById(rootView, id);
            if (regScreen2PrivacyConditions == null) {
                break missingId;
            }

            id = R.id.reg_screen_2_privacy_conditions_text;
            TextView regScreen2PrivacyConditionsText = ViewBindings.findChildViewById(rootView, id);
            if (regScreen2PrivacyConditionsText == null) {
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

            // Requires a Button or subclass; the field exposes that type to callers.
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

            id = R.id.reg_screen_2_terms_conditions_text;
            TextView regScreen2TermsConditionsText = ViewBindings.findChildViewById(rootView, id);
            if (regScreen2TermsConditionsText == null) {
                break missingId;
            }

            id = R.id.reg_screen_birth_date;
            TextView regScreenBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (regScreenBirthDate == null) {
                break missingId;
            }

            id = R.id.reg_screen_gender;
            TextView regScreenGender = ViewBindings.findChildViewById(rootView, id);
            if (regScreenGender == null) {
                break missingId;
            }

            id = R.id.reg_screen_name;
            EditText regScreenName = ViewBindings.findChildViewById(rootView, id);
            if (regScreenName == null) {
                break missingId;
            }

            id = R.id.reg_screen_next;
            TextView regScreenNext = ViewBindings.findChildViewById(rootView, id);
            if (regScreenNext == null) {
                break missingId;
            }

            id = R.id.reg_screen_next_arrow;
            ImageView regScreenNextArrow = ViewBindings.findChildViewById(rootView, id);
            if (regScreenNextArrow == null) {
                break missingId;
            }

            // Requires a LinearLayout. Changing this container's type in the layout means this
            // local and the field must change together.
            id = R.id.reg_screen_next_click_area;
            LinearLayout regScreenNextClickArea = ViewBindings.findChildViewById(rootView, id);
            if (regScreenNextClickArea == null) {
                break missingId;
            }

            id = R.id.reg_screen_surname;
            EditText regScreenSurname = ViewBindings.findChildViewById(rootView, id);
            if (regScreenSurname == null) {
                break missingId;
            }

            id = R.id.reg_screen_title;
            TextView regScreenTitle = ViewBindings.findChildViewById(rootView, id);
            if (regScreenTitle == null) {
                break missingId;
            }

            id = R.id.registration_full_address;
            TextView registrationFullAddress = ViewBindings.findChildViewById(rootView, id);
            if (registrationFullAddress == null) {
                break missingId;
            }

            // A second LinearLayout container, required like the rest. Its absence stops bind and
            // the later lookups for the text views never run.
            id = R.id.registration_request_card_layout;
            LinearLayout registrationRequestCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (registrationRequestCardLayout == null) {
                break missingId;
            }

            // The generic ids from here on are looked up exactly as named, in the same fixed order
            // as before, with each still required.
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

            // textView and textView1 are distinct ids and are checked separately, even though
            // their names differ only by a digit.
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

            // Last required lookup. Reaching the constructor call below means every id, from the
            // first to this one, resolved to a non-null view.
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbouring
            // parameters share a type such as TextView or View, so swapping two of them would
            // still compile and silently bind the wrong fields.
            return new FragmentRegistrationScreenOneBinding((ConstraintLayout) rootView,
                    fragmentDeliverySearchHolder, fragmentRegistration1Back,
                    fragmentRegistration1Login, fragmentRegistration1Logo,
                    fragmentRegistrationCardCountry, fragmentRegistrationCardHouseName,
                    fragmentRegistrationCardPostCode, fragmentRegistrationCardStreet,
                    fragmentRegistrationCardTown, fragmentRegistrationRequestCard, guideline,
                    imageView1, imageView10, imageView2, imageView5, imageView7, imageView8,
                    imageView9, regScreen2ConfirmPass, regScreen2Email, regScreen2IdNumber,
                    regScreen2MobAreacode, regScreen2MobNumber, regScreen2Pass,
                    regScreen2PrivacyConditions, regScreen2PrivacyConditionsText,
                    regScreen2PromotionMaterials, regScreen2Referral, regScreen2ReferralStroke,
                    regScreen2ReferralTitle, regScreen2RegistrationBtn, regScreen2SourceHear,
                    regScreen2SourceHearOther, regScreen2TermsConditions,
                    regScreen2TermsConditionsText, regScreenBirthDate, regScreenGender,
                    regScreenName, regScreenNext, regScreenNextArrow, regScreenNextClickArea,
                    regScreenSurname, regScreenTitle, registrationFullAddress,
                    registrationRequestCardLayout, text1, text3, textView, textView1,
                    textView2, textView3, textView4, textView5);
        }
        // Reached only through a break, with id holding the failing lookup's id. For example, if
        // reg_screen_2_email is absent, every earlier lookup succeeds, id equals
        // R.id.reg_screen_2_email, and getResourceName returns that resource's full
        // package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so the failure points at
        // the missing view instead of surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
