/*
 * Binds the layout_reward_checkout_delivery layout, rooted in a LinearLayout, to fourteen public
 * fields: four images, a checkbox, an auto-complete field, four text inputs and four text views.
 * Either inflate overload creates the tree and hands its root to bind. bind resolves each id
 * against that root and constructs the object only when none is missing. On the first missing id,
 * bind throws a NullPointerException with that id's resource name instead of returning.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class LayoutRewardCheckoutDeliveryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout, so this layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageView7;

  /**
   * The view under this id must be an AppCompatCheckBox or a subclass, since the lookup result is
   * cast to that type.
   */
  @NonNull
  public final AppCompatCheckBox layoutCheckoutDeiveryAddDefaultAddress;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so callers get its suggestion methods such
   * as setAdapter. A plain EditText under this id would make bind throw ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView layoutCheckoutDeiveryCountry;

  /**
   * Each of these four fields is an EditText that bind casts from its lookup, and all four must be
   * present before any instance exists.
   */
  @NonNull
  public final EditText layoutCheckoutDeiveryHouseName;

  @NonNull
  public final EditText layoutCheckoutDeiveryPostCode;

  @NonNull
  public final EditText layoutCheckoutDeiveryStreet;

  @NonNull
  public final EditText layoutCheckoutDeiveryTown;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView1;

  private LayoutRewardCheckoutDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView imageView7,
      @NonNull AppCompatCheckBox layoutCheckoutDeiveryAddDefaultAddress,
      @NonNull AutoCompleteTextView layoutCheckoutDeiveryCountry,
      @NonNull EditText layoutCheckoutDeiveryHouseName,
      @NonNull EditText layoutCheckoutDeiveryPostCode,
      @NonNull EditText layoutCheckoutDeiveryStreet,
      @NonNull EditText layoutCheckoutDeiveryTown, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageView7 = imageView7;
    this.layoutCheckoutDeiveryAddDefaultAddress = layoutCheckoutDeiveryAddDefaultAddress;
    this.layoutCheckoutDeiveryCountry = layoutCheckoutDeiveryCountry;
    this.layoutCheckoutDeiveryHouseName = layoutCheckoutDeiveryHouseName;
    this.layoutCheckoutDeiveryPostCode = layoutCheckoutDeiveryPostCode;
    this.layoutCheckoutDeiveryStreet = layoutCheckoutDeiveryStreet;
    this.layoutCheckoutDeiveryTown = layoutCheckoutDeiveryTown;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null and false to the three-argument form, giving a detached root with no
   * parent-derived layout params.
   */
  @NonNull
  public static LayoutRewardCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static LayoutRewardCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new LinearLayout root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.layout_reward_checkout_delivery, parent, false);
    // Attaching here, before bind runs, means the root stays added to parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Lookups search only below it, so passing a child of
   * the root would miss views outside that child.
   */
  @NonNull
  public static LayoutRewardCheckoutDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // With text2 and text3 both absent, lookups run up to text2, id is R.id.text2, and the break
    // skips the text3 check, so the message names only text2.
    missingId: {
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

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.layout_checkout_deivery_add_default_address;
      AppCompatCheckBox layoutCheckoutDeiveryAddDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDeiveryAddDefaultAddress == null) {
        break missingId;
      }

      id = R.id.layout_checkout_deivery_country;
      AutoCompleteTextView layoutCheckoutDeiveryCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDeiveryCountry == null) {
        break missingId;
      }

      id = R.id.layout_checkout_deivery_house_name;
      EditText layoutCheckoutDeiveryHouseName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDeiveryHouseName == null) {
        break missingId;
      }

      id = R.id.layout_checkout_deivery_post_code;
      EditText layoutCheckoutDeiveryPostCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDeiveryPostCode == null) {
        break missingId;
      }

      id = R.id.layout_checkout_deivery_street;
      EditText layoutCheckoutDeiveryStreet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDeiveryStreet == null) {
        break missingId;
      }

      id = R.id.layout_checkout_deivery_town;
      EditText layoutCheckoutDeiveryTown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDeiveryTown == null) {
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new LayoutRewardCheckoutDeliveryBinding((LinearLayout) rootView, image1, image2, image3,
          imageView7, layoutCheckoutDeiveryAddDefaultAddress, layoutCheckoutDeiveryCountry,
          layoutCheckoutDeiveryHouseName, layoutCheckoutDeiveryPostCode,
          layoutCheckoutDeiveryStreet, layoutCheckoutDeiveryTown, text1, text2, text3, textView1);
    }
    // The message carries the resource name, in package:type/entry form, instead of the raw int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
