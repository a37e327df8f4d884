/*
 * Binds the fragment_donation_success layout, giving callers typed access to its animation view,
 * back button, two text views, logo and one plain View. inflate builds the hierarchy and passes it
 * to bind, which resolves the six children in a fixed order. bind constructs the object only if
 * all six are present, and getRoot then exposes the outer ConstraintLayout for display.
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

public final class FragmentDonationSuccessBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView fragmentDonationSeccussAnimation;

  @NonNull
  public final Button fragmentDonationSeccussBackButton;

  @NonNull
  public final TextView fragmentDonationSeccussDescr;

  @NonNull
  public final ImageView fragmentDonationSeccussLogo;

  @NonNull
  public final TextView fragmentDonationSeccussTitle;

  @NonNull
  public final View fragmentDonationSeccussView;

  /**
   * Only bind calls this, after checking each argument for null, so all six public fields stay
   * non-null for the object's lifetime.
   */
  private FragmentDonationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fragmentDonationSeccussAnimation,
      @NonNull Button fragmentDonationSeccussBackButton,
      @NonNull TextView fragmentDonationSeccussDescr,
      @NonNull ImageView fragmentDonationSeccussLogo,
      @NonNull TextView fragmentDonationSeccussTitle, @NonNull View fragmentDonationSeccussView) {
    this.rootView = rootView;
    this.fragmentDonationSeccussAnimation = fragmentDonationSeccussAnimation;
    this.fragmentDonationSeccussBackButton = fragmentDonationSeccussBackButton;
    this.fragmentDonationSeccussDescr = fragmentDonationSeccussDescr;
    this.fragmentDonationSeccussLogo = fragmentDonationSeccussLogo;
    this.fragmentDonationSeccussTitle = fragmentDonationSeccussTitle;
    this.fragmentDonationSeccussView = fragmentDonationSeccussView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root, not the
    // parent, while still using parent to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_donation_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id keeps the id that
    // was being looked up.
    missingId: {
      id = R.id.fragment_donation_seccuss_animation;
      LottieAnimationView fragmentDonationSeccussAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationSeccussAnimation == null) {
        break missingId;
      }

      id = R.id.fragment_donation_seccuss_back_button;
      Button fragmentDonationSeccussBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationSeccussBackButton == null) {
        break missingId;
      }

      id = R.id.fragment_donation_seccuss_descr;
      TextView fragmentDonationSeccussDescr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationSeccussDescr == null) {
        break missingId;
      }

      id = R.id.fragment_donation_seccuss_logo;
      ImageView fragmentDonationSeccussLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationSeccussLogo == null) {
        break missingId;
      }

      id = R.id.fragment_donation_seccuss_title;
      TextView fragmentDonationSeccussTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationSeccussTitle == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget under this id satisfies the lookup.
      id = R.id.fragment_donation_seccuss_view;
      View fragmentDonationSeccussView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationSeccussView == null) {
        break missingId;
      }

      // Runs only after all six lookups pass. The cast needs the root to be a ConstraintLayout, or
      // a ClassCastException is thrown.
      return new FragmentDonationSuccessBinding((ConstraintLayout) rootView,
          fragmentDonationSeccussAnimation, fragmentDonationSeccussBackButton,
          fragmentDonationSeccussDescr, fragmentDonationSeccussLogo, fragmentDonationSeccussTitle,
          fragmentDonationSeccussView);
    }
    // For example, if the first five views are found but fragment_donation_seccuss_view is not, id
    // still holds that last id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
