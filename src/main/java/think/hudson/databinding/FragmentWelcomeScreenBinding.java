/*
 * Binds the welcome layout, with its animation, logo and two buttons, to typed fields. inflate
 * builds the tree from R.layout.fragment_welcome_screen, optionally attaches it to a parent and
 * calls bind. bind looks up six required child views by id, in a fixed order, and stores them with
 * the ConstraintLayout root. Because bind throws on the first missing view, a returned binding
 * always has every field set.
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

public final class FragmentWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView fragmentWelcomeAnimation;

  @NonNull
  public final Button fragmentWelcomeLoginButton;

  @NonNull
  public final ImageView fragmentWelcomeLogo;

  @NonNull
  public final Button fragmentWelcomeRegisterButton;

  @NonNull
  public final TextView fragmentWelcomeSkip;

  @NonNull
  public final View fragmentWelcomeView;

  private FragmentWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fragmentWelcomeAnimation,
      @NonNull Button fragmentWelcomeLoginButton, @NonNull ImageView fragmentWelcomeLogo,
      @NonNull Button fragmentWelcomeRegisterButton, @NonNull TextView fragmentWelcomeSkip,
      @NonNull View fragmentWelcomeView) {
    this.rootView = rootView;
    this.fragmentWelcomeAnimation = fragmentWelcomeAnimation;
    this.fragmentWelcomeLoginButton = fragmentWelcomeLoginButton;
    this.fragmentWelcomeLogo = fragmentWelcomeLogo;
    this.fragmentWelcomeRegisterButton = fragmentWelcomeRegisterButton;
    this.fragmentWelcomeSkip = fragmentWelcomeSkip;
    this.fragmentWelcomeView = fragmentWelcomeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, then added with addView. This
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // The lookups are ordered: animation, login button, logo, register button, skip text, then the
    // plain view. The first null lookup breaks out with id set to that view, so for example a
    // missing logo is reported even if the skip text is also absent.
    missingId: {
      id = R.id.fragment_welcome_animation;
      LottieAnimationView fragmentWelcomeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeAnimation == null) {
        break missingId;
      }

      id = R.id.fragment_welcome_login_button;
      Button fragmentWelcomeLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeLoginButton == null) {
        break missingId;
      }

      id = R.id.fragment_welcome_logo;
      ImageView fragmentWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.fragment_welcome_register_button;
      Button fragmentWelcomeRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeRegisterButton == null) {
        break missingId;
      }

      id = R.id.fragment_welcome_skip;
      TextView fragmentWelcomeSkip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeSkip == null) {
        break missingId;
      }

      id = R.id.fragment_welcome_view;
      View fragmentWelcomeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWelcomeView == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentWelcomeScreenBinding((ConstraintLayout) rootView,
          fragmentWelcomeAnimation, fragmentWelcomeLoginButton, fragmentWelcomeLogo,
          fragmentWelcomeRegisterButton, fragmentWelcomeSkip, fragmentWelcomeView);
    }
    // Reached only by a break. It builds the message from the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
