/*
 * Binds the layout_outlet_details_max layout, rooted in a ConstraintLayout, to an object whose
 * public fields hold ten child views. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in field order and calls the private constructor only if all ten are
 * found, so no field of a returned instance is null. The first absent id ends bind with a
 * NullPointerException carrying that id's resource name.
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

public final class LayoutOutletDetailsMaxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutOutletDetailsMaxBack;

  @NonNull
  public final ImageView layoutOutletDetailsMaxLogo;

  @NonNull
  public final TextView layoutOutletDetailsMaxOpeningHours;

  /**
   * The phone and points containers are declared as ConstraintLayout, so the views under their ids
   * must have that type, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout layoutOutletDetailsMaxPhoneLayout;

  /**
   * Although named after the phone container, this view is found by searching from the root rather
   * than from that container, so bind finds it wherever it sits below the root.
   */
  @NonNull
  public final ImageView layoutOutletDetailsMaxPhoneLayoutImage;

  @NonNull
  public final TextView layoutOutletDetailsMaxPhoneLayoutTitle;

  @NonNull
  public final ConstraintLayout layoutOutletDetailsMaxPointsLayout;

  @NonNull
  public final ImageView layoutOutletDetailsMaxPointsLayoutImage;

  @NonNull
  public final TextView layoutOutletDetailsMaxPointsLayoutTitle;

  @NonNull
  public final TextView layoutOutletDetailsMaxTitle;

  private LayoutOutletDetailsMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutOutletDetailsMaxBack, @NonNull ImageView layoutOutletDetailsMaxLogo,
      @NonNull TextView layoutOutletDetailsMaxOpeningHours,
      @NonNull ConstraintLayout layoutOutletDetailsMaxPhoneLayout,
      @NonNull ImageView layoutOutletDetailsMaxPhoneLayoutImage,
      @NonNull TextView layoutOutletDetailsMaxPhoneLayoutTitle,
      @NonNull ConstraintLayout layoutOutletDetailsMaxPointsLayout,
      @NonNull ImageView layoutOutletDetailsMaxPointsLayoutImage,
      @NonNull TextView layoutOutletDetailsMaxPointsLayoutTitle,
      @NonNull TextView layoutOutletDetailsMaxTitle) {
    this.rootView = rootView;
    this.layoutOutletDetailsMaxBack = layoutOutletDetailsMaxBack;
    this.layoutOutletDetailsMaxLogo = layoutOutletDetailsMaxLogo;
    this.layoutOutletDetailsMaxOpeningHours = layoutOutletDetailsMaxOpeningHours;
    this.layoutOutletDetailsMaxPhoneLayout = layoutOutletDetailsMaxPhoneLayout;
    this.layoutOutletDetailsMaxPhoneLayoutImage = layoutOutletDetailsMaxPhoneLayoutImage;
    this.layoutOutletDetailsMaxPhoneLayoutTitle = layoutOutletDetailsMaxPhoneLayoutTitle;
    this.layoutOutletDetailsMaxPointsLayout = layoutOutletDetailsMaxPointsLayout;
    this.layoutOutletDetailsMaxPointsLayoutImage = layoutOutletDetailsMaxPointsLayoutImage;
    this.layoutOutletDetailsMaxPointsLayoutTitle = layoutOutletDetailsMaxPointsLayoutTitle;
    this.layoutOutletDetailsMaxTitle = layoutOutletDetailsMaxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the root comes back unattached, with no layout params
   * drawn from a parent.
   */
  @NonNull
  public static LayoutOutletDetailsMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls addView on parent when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static LayoutOutletDetailsMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs;
    // attaching is done separately with addView.
    View root = inflater.inflate(R.layout.layout_outlet_details_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root inflated from this layout. If it is not a ConstraintLayout, the
   * cast throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static LayoutOutletDetailsMaxBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // Leaving this block by break is the only way to reach the throw below, since a normal end of
    // the block is a return.
    missingId: {
      id = R.id.layout_outlet_details_max_back;
      ImageView layoutOutletDetailsMaxBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxBack == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_logo;
      ImageView layoutOutletDetailsMaxLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxLogo == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_opening_hours;
      TextView layoutOutletDetailsMaxOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxOpeningHours == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_phone_layout;
      ConstraintLayout layoutOutletDetailsMaxPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxPhoneLayout == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_phone_layout_image;
      ImageView layoutOutletDetailsMaxPhoneLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxPhoneLayoutImage == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_phone_layout_title;
      TextView layoutOutletDetailsMaxPhoneLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxPhoneLayoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_points_layout;
      ConstraintLayout layoutOutletDetailsMaxPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxPointsLayout == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_points_layout_image;
      ImageView layoutOutletDetailsMaxPointsLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxPointsLayoutImage == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_points_layout_title;
      TextView layoutOutletDetailsMaxPointsLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxPointsLayoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_max_title;
      TextView layoutOutletDetailsMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsMaxTitle == null) {
        break missingId;
      }

      return new LayoutOutletDetailsMaxBinding((ConstraintLayout) rootView,
          layoutOutletDetailsMaxBack, layoutOutletDetailsMaxLogo, layoutOutletDetailsMaxOpeningHours,
          layoutOutletDetailsMaxPhoneLayout, layoutOutletDetailsMaxPhoneLayoutImage,
          layoutOutletDetailsMaxPhoneLayoutTitle, layoutOutletDetailsMaxPointsLayout,
          layoutOutletDetailsMaxPointsLayoutImage, layoutOutletDetailsMaxPointsLayoutTitle,
          layoutOutletDetailsMaxTitle);
    }
    // For example, if layout_outlet_details_max_logo is absent, the back lookup passes, id is set
    // to the logo's id, and the message ends with that id's package:type/entry name. Later ids are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
