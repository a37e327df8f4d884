/*
 * Binds the six child views of the donation-success layout, under a ConstraintLayout root, to
 * final typed fields, among them a Lottie animation view, a back button and a logo image. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by ID and
 * calls the private constructor only once all six are found. Otherwise it throws, naming the first
 * view that was not found.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import think.hudson.R;

public final class LayoutSucceedDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView layoutSucceedDonationAnimation;

  @NonNull
  public final Button layoutSucceedDonationBackButton;

  @NonNull
  public final TextView layoutSucceedDonationDescr;

  @NonNull
  public final ImageView layoutSucceedDonationLogo;

  @NonNull
  public final TextView layoutSucceedDonationTitle;

  @NonNull
  public final View layoutSucceedDonationView;

  /**
   * Reached only from bind after all six lookups succeed, so no field is ever left null.
   */
  private LayoutSucceedDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView layoutSucceedDonationAnimation,
      @NonNull Button layoutSucceedDonationBackButton,
      @NonNull TextView layoutSucceedDonationDescr, @NonNull ImageView layoutSucceedDonationLogo,
      @NonNull TextView layoutSucceedDonationTitle, @NonNull View layoutSucceedDonationView) {
    this.rootView = rootView;
    this.layoutSucceedDonationAnimation = layoutSucceedDonationAnimation;
    this.layoutSucceedDonationBackButton = layoutSucceedDonationBackButton;
    this.layoutSucceedDonationDescr = layoutSucceedDonationDescr;
    this.layoutSucceedDonationLogo = layoutSucceedDonationLogo;
    this.layoutSucceedDonationTitle = layoutSucceedDonationTitle;
    this.layoutSucceedDonationView = layoutSucceedDonationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without parent layout params. The caller attaches
   * getRoot() wherever the screen is shown.
   */
  @NonNull
  public static LayoutSucceedDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSucceedDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the layout params for the root here. Attaching happens
    // separately so that bind always gets the layout's own root, not the container.
    View root = inflater.inflate(R.layout.layout_succeed_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, from the animation first to the plain View last, and
   * gives up at the first miss. If the back button were missing, the animation lookup would pass
   * and the error would name the back button's resource, not any later one. rootView must be a
   * ConstraintLayout for the cast in the return to succeed.
   */
  @NonNull
  public static LayoutSucceedDonationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_succeed_donation_animation;
      LottieAnimationView layoutSucceedDonationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSucceedDonationAnimation == null) {
        break missingId;
      }

      id = R.id.layout_succeed_donation_back_button;
      Button layoutSucceedDonationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSucceedDonationBackButton == null) {
        break missingId;
      }

      id = R.id.layout_succeed_donation_descr;
      TextView layoutSucceedDonationDescr = ViewBindings.findChildViewById(rootView, id);
      if (layoutSucceedDonationDescr == null) {
        break missingId;
      }

      id = R.id.layout_succeed_donation_logo;
      ImageView layoutSucceedDonationLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSucceedDonationLogo == null) {
        break missingId;
      }

      id = R.id.layout_succeed_donation_title;
      TextView layoutSucceedDonationTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSucceedDonationTitle == null) {
        break missingId;
      }

      id = R.id.layout_succeed_donation_view;
      View layoutSucceedDonationView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSucceedDonationView == null) {
        break missingId;
      }

      return new LayoutSucceedDonationBinding((ConstraintLayout) rootView,
          layoutSucceedDonationAnimation, layoutSucceedDonationBackButton,
          layoutSucceedDonationDescr, layoutSucceedDonationLogo, layoutSucceedDonationTitle,
          layoutSucceedDonationView);
    }
    // The ID from the failed step is turned into its resource name so the exception message points
    // to the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
