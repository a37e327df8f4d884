/*
 * Binds the reward checkout layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind looks up fifteen child views by id under a ConstraintLayout root and passes
 * them to the private constructor. Every field is final and set only through bind, so a binding
 * either holds every view or is never created. A lookup that returns null stops bind with a
 * NullPointerException that names the absent id, so a layout lacking any of these ids fails as
 * soon as it is bound.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

/**
 * Holds the root and fifteen child views of one inflated layout. The constructor is private, so
 * instances come only from bind.
 */
public final class FragmentRewardCheckoutBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentRewardCheckoutBack;

  @NonNull
  public final Button fragmentRewardCheckoutDeliveryBtn;

  @NonNull
  public final View fragmentRewardCheckoutHeaderBg;

  @NonNull
  public final FrameLayout fragmentRewardCheckoutHolder;

  @NonNull
  public final Button fragmentRewardCheckoutPickupBtn;

  @NonNull
  public final TextView fragmentRewardCheckoutPts;

  @NonNull
  public final Button fragmentRewardCheckoutRedeemBtn;

  @NonNull
  public final TextView fragmentRewardCheckoutSubtitle;

  /**
   * Declared as the AppCompat check box, so the element with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox fragmentRewardCheckoutTermsConditions;

  @NonNull
  public final LinearLayout fragmentRewardCheckoutTermsText;

  @NonNull
  public final TextView fragmentRewardCheckoutText1;

  @NonNull
  public final TextView fragmentRewardCheckoutTextInfo;

  @NonNull
  public final TextView fragmentRewardCheckoutTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View viewBg;

  /**
   * Only stores references. All checks for absent views run in bind before this is called, so
   * every argument is already non-null.
   */
  private FragmentRewardCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentRewardCheckoutBack,
      @NonNull Button fragmentRewardCheckoutDeliveryBtn, @NonNull View fragmentRewardCheckoutHeaderBg,
      @NonNull FrameLayout fragmentRewardCheckoutHolder,
      @NonNull Button fragmentRewardCheckoutPickupBtn, @NonNull TextView fragmentRewardCheckoutPts,
      @NonNull Button fragmentRewardCheckoutRedeemBtn,
      @NonNull TextView fragmentRewardCheckoutSubtitle,
      @NonNull AppCompatCheckBox fragmentRewardCheckoutTermsConditions,
      @NonNull LinearLayout fragmentRewardCheckoutTermsText, @NonNull TextView fragmentRewardCheckoutText1,
      @NonNull TextView fragmentRewardCheckoutTextInfo, @NonNull TextView fragmentRewardCheckoutTitle,
      @NonNull TextView textView6, @NonNull View viewBg) {
    this.rootView = rootView;
    this.fragmentRewardCheckoutBack = fragmentRewardCheckoutBack;
    this.fragmentRewardCheckoutDeliveryBtn = fragmentRewardCheckoutDeliveryBtn;
    this.fragmentRewardCheckoutHeaderBg = fragmentRewardCheckoutHeaderBg;
    this.fragmentRewardCheckoutHolder = fragmentRewardCheckoutHolder;
    this.fragmentRewardCheckoutPickupBtn = fragmentRewardCheckoutPickupBtn;
    this.fragmentRewardCheckoutPts = fragmentRewardCheckoutPts;
    this.fragmentRewardCheckoutRedeemBtn = fragmentRewardCheckoutRedeemBtn;
    this.fragmentRewardCheckoutSubtitle = fragmentRewardCheckoutSubtitle;
    this.fragmentRewardCheckoutTermsConditions = fragmentRewardCheckoutTermsConditions;
    this.fragmentRewardCheckoutTermsText = fragmentRewardCheckoutTermsText;
    this.fragmentRewardCheckoutText1 = fragmentRewardCheckoutText1;
    this.fragmentRewardCheckoutTextInfo = fragmentRewardCheckoutTextInfo;
    this.fragmentRewardCheckoutTitle = fragmentRewardCheckoutTitle;
    this.textView6 = textView6;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same root object on every call. The return type is narrowed to ConstraintLayout
   * from the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the layout's root are not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentRewardCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for that
    // parent while leaving the view detached. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_reward_checkout, parent, false);
    // parent is dereferenced when attachToParent is true, so a caller asking to attach must pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Writes each id into id before its lookup. When a lookup fails, id therefore still holds the id
   * that failed when control leaves the labelled block.
   */
  @NonNull
  public static FragmentRewardCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.fragment_reward_checkout_back;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // id. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      ImageView fragmentRewardCheckoutBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutBack == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_delivery_btn;
      Button fragmentRewardCheckoutDeliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutDeliveryBtn == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_header_bg;
      View fragmentRewardCheckoutHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutHeaderBg == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_holder;
      FrameLayout fragmentRewardCheckoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutHolder == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_pickup_btn;
      Button fragmentRewardCheckoutPickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutPickupBtn == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_pts;
      TextView fragmentRewardCheckoutPts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutPts == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_redeem_btn;
      Button fragmentRewardCheckoutRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutRedeemBtn == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_subtitle;
      TextView fragmentRewardCheckoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_terms_conditions;
      AppCompatCheckBox fragmentRewardCheckoutTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutTermsConditions == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_terms_text;
      LinearLayout fragmentRewardCheckoutTermsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutTermsText == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_text_1;
      TextView fragmentRewardCheckoutText1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutText1 == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_text_info;
      TextView fragmentRewardCheckoutTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutTextInfo == null) {
        break missingId;
      }

      id = R.id.fragment_reward_checkout_title;
      TextView fragmentRewardCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of rootView is the last check
      // and requires the layout root to be a ConstraintLayout.
      return new FragmentRewardCheckoutBinding((ConstraintLayout) rootView,
          fragmentRewardCheckoutBack, fragmentRewardCheckoutDeliveryBtn,
          fragmentRewardCheckoutHeaderBg, fragmentRewardCheckoutHolder,
          fragmentRewardCheckoutPickupBtn, fragmentRewardCheckoutPts,
          fragmentRewardCheckoutRedeemBtn, fragmentRewardCheckoutSubtitle,
          fragmentRewardCheckoutTermsConditions, fragmentRewardCheckoutTermsText,
          fragmentRewardCheckoutText1, fragmentRewardCheckoutTextInfo, fragmentRewardCheckoutTitle,
          textView6, viewBg);
    }
    // Reached only through a break, so id is the first absent one in lookup order. getResourceName
    // turns it into package:type/entry form. For example, if only view_bg is absent, the first
    // fourteen lookups succeed, id holds R.id.view_bg, and the message ends in id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind, and of both inflate
    // methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
