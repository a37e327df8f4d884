/*
 * Binds the outlet details layout, whose root is a ConstraintLayout, to an object whose public
 * fields hold fourteen of its child views, so callers can use them without doing their own id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds every
 * child by id in a fixed order and calls the private constructor only after all are found, so a
 * returned instance has no null field. If any child is absent, bind throws a NullPointerException
 * naming the first absent id, and no instance is made.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class LayoutOutletDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree: the view given to bind, cast to ConstraintLayout, and returned by
   * getRoot with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under this id is accepted. Each typed field below
   * instead turns the generic lookup into a cast, which throws ClassCastException if the view
   * under its id has another type.
   */
  @NonNull
  public final View imageView12;

  @NonNull
  public final ImageView layoutOutletDetailsClose;

  @NonNull
  public final TextView layoutOutletDetailsCoordinates;

  @NonNull
  public final TextView layoutOutletDetailsFb;

  @NonNull
  public final LinearLayout layoutOutletDetailsFbLayout;

  @NonNull
  public final ImageView layoutOutletDetailsImage;

  @NonNull
  public final TextView layoutOutletDetailsLocation;

  @NonNull
  public final TextView layoutOutletDetailsName;

  @NonNull
  public final TextView layoutOutletDetailsOpenHours;

  @NonNull
  public final LinearLayout layoutOutletDetailsOpenHoursLayout;

  @NonNull
  public final TextView layoutOutletDetailsPhone;

  @NonNull
  public final LinearLayout layoutOutletDetailsPhoneLayout;

  @NonNull
  public final CardView layoutRewardsLayout;

  @NonNull
  public final View layoutSpace;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all
   * fourteen lookups return views.
   */
  private LayoutOutletDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View imageView12,
      @NonNull ImageView layoutOutletDetailsClose,
      @NonNull TextView layoutOutletDetailsCoordinates, @NonNull TextView layoutOutletDetailsFb,
      @NonNull LinearLayout layoutOutletDetailsFbLayout,
      @NonNull ImageView layoutOutletDetailsImage,
      @NonNull TextView layoutOutletDetailsLocation, @NonNull TextView layoutOutletDetailsName,
      @NonNull TextView layoutOutletDetailsOpenHours,
      @NonNull LinearLayout layoutOutletDetailsOpenHoursLayout,
      @NonNull TextView layoutOutletDetailsPhone,
      @NonNull LinearLayout layoutOutletDetailsPhoneLayout,
      @NonNull CardView layoutRewardsLayout, @NonNull View layoutSpace) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.layoutOutletDetailsClose = layoutOutletDetailsClose;
    this.layoutOutletDetailsCoordinates = layoutOutletDetailsCoordinates;
    this.layoutOutletDetailsFb = layoutOutletDetailsFb;
    this.layoutOutletDetailsFbLayout = layoutOutletDetailsFbLayout;
    this.layoutOutletDetailsImage = layoutOutletDetailsImage;
    this.layoutOutletDetailsLocation = layoutOutletDetailsLocation;
    this.layoutOutletDetailsName = layoutOutletDetailsName;
    this.layoutOutletDetailsOpenHours = layoutOutletDetailsOpenHours;
    this.layoutOutletDetailsOpenHoursLayout = layoutOutletDetailsOpenHoursLayout;
    this.layoutOutletDetailsPhone = layoutOutletDetailsPhone;
    this.layoutOutletDetailsPhoneLayout = layoutOutletDetailsPhoneLayout;
    this.layoutRewardsLayout = layoutRewardsLayout;
    this.layoutSpace = layoutSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root takes no layout params from a parent and is
   * left detached.
   */
  @NonNull
  public static LayoutOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static LayoutOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params while
    // inflate still returns the new root. With true, inflate would return parent itself, and bind
    // would receive that instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_outlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: the lookups search only below it, and its cast to
   * ConstraintLayout runs once every child has been found.
   */
  @NonNull
  public static LayoutOutletDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // id always holds the id of the lookup last tried, so after a break it names the absent view.
    // For example, with layout_outlet_details_fb absent, three lookups pass, id becomes
    // R.id.layout_outlet_details_fb, the check breaks, and that value reaches the message.
    missingId: {
      id = R.id.imageView12;
      // A null result means no view below rootView carries this id; that is the only failure these
      // checks catch.
      View imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_close;
      ImageView layoutOutletDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsClose == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_coordinates;
      TextView layoutOutletDetailsCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsCoordinates == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_fb;
      TextView layoutOutletDetailsFb = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsFb == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_fb_layout;
      LinearLayout layoutOutletDetailsFbLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsFbLayout == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_image;
      ImageView layoutOutletDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsImage == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_location;
      TextView layoutOutletDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsLocation == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_name;
      TextView layoutOutletDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsName == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_open_hours;
      TextView layoutOutletDetailsOpenHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsOpenHours == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_open_hours_layout;
      LinearLayout layoutOutletDetailsOpenHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsOpenHoursLayout == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_phone;
      TextView layoutOutletDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsPhone == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_phone_layout;
      LinearLayout layoutOutletDetailsPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsPhoneLayout == null) {
        break missingId;
      }

      id = R.id.layout_rewards_layout;
      CardView layoutRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardsLayout == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      // Reached only when no check broke out. Because the cast comes after the lookups, a missing
      // child is reported before a root of the wrong type is.
      return new LayoutOutletDetailsBinding((ConstraintLayout) rootView, imageView12,
          layoutOutletDetailsClose, layoutOutletDetailsCoordinates, layoutOutletDetailsFb,
          layoutOutletDetailsFbLayout, layoutOutletDetailsImage, layoutOutletDetailsLocation,
          layoutOutletDetailsName, layoutOutletDetailsOpenHours, layoutOutletDetailsOpenHoursLayout,
          layoutOutletDetailsPhone, layoutOutletDetailsPhoneLayout, layoutRewardsLayout,
          layoutSpace);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. When
    // several views are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
