/*
 * Gives typed, final access to every required view of the fragment_my_profile layout, so callers
 * never look views up themselves. A binding comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on a root inflated elsewhere. bind checks
 * all forty-six ids in one fixed order and throws at the first that is absent, so an instance
 * exists only when every view was found. The root must be a ConstraintLayout, because bind casts
 * it to one when it builds the binding.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

/**
 * Implements ViewBinding, whose one required member is getRoot; every field is final and set once
 * by the private constructor, so a binding never changes which views it points at.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; unlike the public fields it is not found by id but
   * is the very view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled by bind from the id whose snake_case name matches the field name,
   * here fragment_delivery_search_holder, and none can be null once built because bind checks each
   * lookup before construction.
   */
  @NonNull
  public final CardView fragmentDeliverySearchHolder;

  @NonNull
  public final ImageView fragmentProfileAddImage;

  @NonNull
  public final ImageView fragmentProfileBack;

  /**
   * Declared as plain View, as are the two other header background fields, so bind accepts any
   * view class under these ids and callers get only View methods.
   */
  @NonNull
  public final View fragmentProfileHeader2Bg;

  @NonNull
  public final View fragmentProfileHeader3Bg;

  @NonNull
  public final View fragmentProfileHeaderBg;

  /**
   * Typed as the shapeimageview library's CircularImageView, so a view of another class under
   * fragment_profile_img fails inside bind rather than later in the caller.
   */
  @NonNull
  public final CircularImageView fragmentProfileImg;

  @NonNull
  public final TextView fragmentProfileName;

  /**
   * Matches the id image1, as the numbered image and text fields match theirs; bind requires every
   * one, so removing any of these ids from the layout makes bind throw.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView imageView83;

  /**
   * profileAreacode and profileCountry are AutoCompleteTextView, so callers can give them a
   * suggestion adapter; a plain EditText under either id would fail the cast in bind.
   */
  @NonNull
  public final AutoCompleteTextView profileAreacode;

  @NonNull
  public final TextView profileBirthDate;

  @NonNull
  public final AutoCompleteTextView profileCountry;

  @NonNull
  public final EditText profileEmail;

  @NonNull
  public final TextView profileFullAddress;

  @NonNull
  public final TextView profileGender;

  @NonNull
  public final EditText profileHouseName;

  @NonNull
  public final EditText profileIdNumber;

  @NonNull
  public final EditText profileMobNumber;

  @NonNull
  public final EditText profileName;

  @NonNull
  public final EditText profilePostCode;

  /**
   * The view under profile_promotion_materials must be an AppCompatCheckBox or a subclass of it,
   * or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox profilePromotionMaterials;

  @NonNull
  public final TextView profileRequestCard;

  @NonNull
  public final EditText profileSurname;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView profileTown;

  @NonNull
  public final TextView profileUnsubscribe;

  @NonNull
  public final Button profileUpdateBtn;

  @NonNull
  public final TextView profileUpdateText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so bind is the only way to build a binding; it stores each argument unchecked and
   * relies on bind having rejected nulls. Many parameters share a type, so a swapped argument in
   * bind would still compile and silently bind the wrong view; keep the call and this list in the
   * same order.
   */
  private FragmentMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fragmentDeliverySearchHolder, @NonNull ImageView fragmentProfileAddImage,
      @NonNull ImageView fragmentProfileBack, @NonNull View fragmentProfileHeader2Bg,
      @NonNull View fragmentProfileHeader3Bg, @NonNull View fragmentProfileHeaderBg,
      @NonNull CircularImageView fragmentProfileImg, @NonNull TextView fragmentProfileName,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView imageView71, @NonNull ImageView imageView73, @NonNull ImageView imageView8,
      @NonNull ImageView imageView81, @NonNull ImageView imageView82, @NonNull ImageView imageView83,
      @NonNull AutoCompleteTextView profileAreacode, @NonNull TextView profileBirthDate,
      @NonNull AutoCompleteTextView profileCountry, @NonNull EditText profileEmail,
      @NonNull TextView profileFullAddress, @NonNull TextView profileGender,
      @NonNull EditText profileHouseName, @NonNull EditText profileIdNumber,
      @NonNull EditText profileMobNumber, @NonNull EditText profileName,
      @NonNull EditText profilePostCode, @NonNull AppCompatCheckBox profilePromotionMaterials,
      @NonNull TextView profileRequestCard, @NonNull EditText profileSurname,
      @NonNull TextView profileTitle, @NonNull TextView profileTown,
      @NonNull TextView profileUnsubscribe, @NonNull Button profileUpdateBtn,
      @NonNull TextView profileUpdateText, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textView, @NonNull TextView textView11,
      @NonNull TextView textView2, @NonNull TextView textView21, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.fragmentDeliverySearchHolder = fragmentDeliverySearchHolder;
    this.fragmentProfileAddImage = fragmentProfileAddImage;
    this.fragmentProfileBack = fragmentProfileBack;
    this.fragmentProfileHeader2Bg = fragmentProfileHeader2Bg;
    this.fragmentProfileHeader3Bg = fragmentProfileHeader3Bg;
    this.fragmentProfileHeaderBg = fragmentProfileHeaderBg;
    this.fragmentProfileImg = fragmentProfileImg;
    this.fragmentProfileName = fragmentProfileName;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageView71 = imageView71;
    this.imageView73 = imageView73;
    this.imageView8 = imageView8;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.imageView83 = imageView83;
    this.profileAreacode = profileAreacode;
    this.profileBirthDate = profileBirthDate;
    this.profileCountry = profileCountry;
    this.profileEmail = profileEmail;
    this.profileFullAddress = profileFullAddress;
    this.profileGender = profileGender;
    this.profileHouseName = profileHouseName;
    this.profileIdNumber = profileIdNumber;
    this.profileMobNumber = profileMobNumber;
    this.profileName = profileName;
    this.profilePostCode = profilePostCode;
    this.profilePromotionMaterials = profilePromotionMaterials;
    this.profileRequestCard = profileRequestCard;
    this.profileSurname = profileSurname;
    this.profileTitle = profileTitle;
    this.profileTown = profileTown;
    this.profileUnsubscribe = profileUnsubscribe;
    this.profileUpdateBtn = profileUpdateBtn;
    this.profileUpdateText = profileUpdateText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Returns the same root object bind received; with both inflate methods this is the layout's own
   * top view, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is attached to nothing and its layout_width and
   * layout_height get no layout params from a container; the caller adds the view where it needs
   * it.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
   * parent rather than the inflated view when it attaches itself. Passing parent still lets the
   * parent's type build the root's layout params.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path go through the same lookups in bind.
    return bind(root);
  }

  /**
   * Builds the binding from rootView or throws NullPointerException naming the first required id
   * it could not find. If rootView is not a ConstraintLayout, every lookup still runs and the cast
   * at construction then throws ClassCastException.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block gives every failed lookup one shared exit; id is set before each lookup,
    // so after a break it holds exactly the id that failed. Example: with both
    // fragment_profile_back and profile_email absent, id is R.id.fragment_profile_back at the
    // break and the profile_email lookup never runs.
    missingId: {
      id = R.id.fragment_delivery_search_holder;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // carries the id; its generic result is cast to the declared type on assignment, so a view
      // of the wrong class throws ClassCastException here instead of counting as missing.
      CardView fragmentDeliverySearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeliverySearchHolder == null) {
        break missingId;
      }

      id = R.id.fragment_profile_add_image;
      ImageView fragmentProfileAddImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileAddImage == null) {
        break missingId;
      }

      id = R.id.fragment_profile_back;
      ImageView fragmentProfileBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileBack == null) {
        break missingId;
      }

      id = R.id.fragment_profile_header_2_bg;
      View fragmentProfileHeader2Bg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileHeader2Bg == null) {
        break missingId;
      }

      id = R.id.fragment_profile_header_3_bg;
      View fragmentProfileHeader3Bg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileHeader3Bg == null) {
        break missingId;
      }

      id = R.id.fragment_profile_header_bg;
      View fragmentProfileHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileHeaderBg == null) {
        break missingId;
      }

      id = R.id.fragment_profile_img;
      CircularImageView fragmentProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileImg == null) {
        break missingId;
      }

      id = R.id.fragment_profile_name;
      TextView fragmentProfileName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileName == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields and constructor parameters, and that order
      // alone decides which id the exception reports when several are missing.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageView71;
      ImageView imageView71 = ViewBindings.findChildViewById(rootView, id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.imageView73;
      ImageView imageView73 = ViewBindings.findChildViewById(rootView, id);
      if (imageView73 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView81;
      ImageView imageView81 = ViewBindings.findChildViewById(rootView, id);
      if (imageView81 == null) {
        break missingId;
      }

      id = R.id.imageView82;
      ImageView imageView82 = ViewBindings.findChildViewById(rootView, id);
      if (imageView82 == null) {
        break missingId;
      }

      id = R.id.imageView83;
      ImageView imageView83 = ViewBindings.findChildViewById(rootView, id);
      if (imageView83 == null) {
        break missingId;
      }

      id = R.id.profile_areacode;
      AutoCompleteTextView profileAreacode = ViewBindings.findChildViewById(rootView, id);
      if (profileAreacode == null) {
        break missingId;
      }

      id = R.id.profile_birth_date;
      TextView profileBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthDate == null) {
        break missingId;
      }

      id = R.id.profile_country;
      AutoCompleteTextView profileCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileCountry == null) {
        break missingId;
      }

      id = R.id.profile_email;
      EditText profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_full_address;
      TextView profileFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileFullAddress == null) {
        break missingId;
      }

      id = R.id.profile_gender;
      TextView profileGender = ViewBindings.findChildViewById(rootView, id);
      if (profileGender == null) {
        break missingId;
      }

      id = R.id.profile_house_name;
      EditText profileHouseName = ViewBindings.findChildViewById(rootView, id);
      if (profileHouseName == null) {
        break missingId;
      }

      id = R.id.profile_id_number;
      EditText profileIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileIdNumber == null) {
        break missingId;
      }

      id = R.id.profile_mob_number;
      EditText profileMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileMobNumber == null) {
        break missingId;
      }

      id = R.id.profile_name;
      EditText profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_post_code;
      EditText profilePostCode = ViewBindings.findChildViewById(rootView, id);
      if (profilePostCode == null) {
        break missingId;
      }

      id = R.id.profile_promotion_materials;
      AppCompatCheckBox profilePromotionMaterials = ViewBindings.findChildViewById(rootView, id);
      if (profilePromotionMaterials == null) {
        break missingId;
      }

      id = R.id.profile_request_card;
      TextView profileRequestCard = ViewBindings.findChildViewById(rootView, id);
      if (profileRequestCard == null) {
        break missingId;
      }

      id = R.id.profile_surname;
      EditText profileSurname = ViewBindings.findChildViewById(rootView, id);
      if (profileSurname == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profile_town;
      TextView profileTown = ViewBindings.findChildViewById(rootView, id);
      if (profileTown == null) {
        break missingId;
      }

      id = R.id.profile_unsubscribe;
      TextView profileUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (profileUnsubscribe == null) {
        break missingId;
      }

      id = R.id.profile_update_btn;
      Button profileUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateBtn == null) {
        break missingId;
      }

      id = R.id.profile_update_text;
      TextView profileUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups returned a view; the ConstraintLayout cast of
      // rootView happens here, after the lookups.
      return new FragmentMyProfileBinding((ConstraintLayout) rootView,
          fragmentDeliverySearchHolder, fragmentProfileAddImage, fragmentProfileBack,
          fragmentProfileHeader2Bg, fragmentProfileHeader3Bg, fragmentProfileHeaderBg,
          fragmentProfileImg, fragmentProfileName, image1, image2, image3, imageView71, imageView73,
          imageView8, imageView81, imageView82, imageView83, profileAreacode, profileBirthDate,
          profileCountry, profileEmail, profileFullAddress, profileGender, profileHouseName,
          profileIdNumber, profileMobNumber, profileName, profilePostCode, profilePromotionMaterials,
          profileRequestCard, profileSurname, profileTitle, profileTown, profileUnsubscribe,
          profileUpdateBtn, profileUpdateText, text1, text2, text3, textView, textView11, textView2,
          textView21, textView3, textView5, textView6);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so that is the type a caller must catch; no
    // binding object exists because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
