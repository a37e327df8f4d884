/*
 * Wraps the views of the fragment_feedback layout in one object, with a typed, non-null field for
 * each view, so callers can reach them without repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds every required ID in a fixed order and
 * then calls the private constructor with the results; it can also be called directly on a tree
 * inflated elsewhere. The thank-you section is wrapped by a nested FragmentSucceedProcessBinding.
 * Once built, an instance only hands out the views it was given and keeps no other state.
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

/**
 * Instances come only from bind, so each field is set once, from a lookup that was checked for
 * null.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentAboutUsLogo;

  @NonNull
  public final LottieAnimationView fragmentFeedbackAnimation;

  @NonNull
  public final ImageView fragmentFeedbackDetailsBack;

  @NonNull
  public final TextView fragmentFeedbackDetailsRateText;

  @NonNull
  public final TextView fragmentFeedbackDetailsTitle;

  /**
   * First of five image views, each looked up under its own ID; all five must be present or bind
   * throws.
   */
  @NonNull
  public final ImageView fragmentFeedbackScore1;

  @NonNull
  public final ImageView fragmentFeedbackScore2;

  @NonNull
  public final ImageView fragmentFeedbackScore3;

  @NonNull
  public final ImageView fragmentFeedbackScore4;

  @NonNull
  public final ImageView fragmentFeedbackScore5;

  @NonNull
  public final Button fragmentFeedbackSubmitButton;

  /**
   * Holds a binding for the included section rather than the raw view, so its children are reached
   * through that binding's fields.
   */
  @NonNull
  public final FragmentSucceedProcessBinding fragmentFeedbackThankYouLayout;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentAboutUsLogo, @NonNull LottieAnimationView fragmentFeedbackAnimation,
      @NonNull ImageView fragmentFeedbackDetailsBack,
      @NonNull TextView fragmentFeedbackDetailsRateText,
      @NonNull TextView fragmentFeedbackDetailsTitle, @NonNull ImageView fragmentFeedbackScore1,
      @NonNull ImageView fragmentFeedbackScore2, @NonNull ImageView fragmentFeedbackScore3,
      @NonNull ImageView fragmentFeedbackScore4, @NonNull ImageView fragmentFeedbackScore5,
      @NonNull Button fragmentFeedbackSubmitButton,
      @NonNull FragmentSucceedProcessBinding fragmentFeedbackThankYouLayout) {
    this.rootView = rootView;
    this.fragmentAboutUsLogo = fragmentAboutUsLogo;
    this.fragmentFeedbackAnimation = fragmentFeedbackAnimation;
    this.fragmentFeedbackDetailsBack = fragmentFeedbackDetailsBack;
    this.fragmentFeedbackDetailsRateText = fragmentFeedbackDetailsRateText;
    this.fragmentFeedbackDetailsTitle = fragmentFeedbackDetailsTitle;
    this.fragmentFeedbackScore1 = fragmentFeedbackScore1;
    this.fragmentFeedbackScore2 = fragmentFeedbackScore2;
    this.fragmentFeedbackScore3 = fragmentFeedbackScore3;
    this.fragmentFeedbackScore4 = fragmentFeedbackScore4;
    this.fragmentFeedbackScore5 = fragmentFeedbackScore5;
    this.fragmentFeedbackSubmitButton = fragmentFeedbackSubmitButton;
    this.fragmentFeedbackThankYouLayout = fragmentFeedbackThankYouLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment off lets the inflater take layout params from
    // the parent but still return the layout's own root, which bind needs; with attachment on, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // When attachToParent is true, parent must be non-null because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each successful lookup falls through to the return inside the block; a null breaks out with
    // id still holding the ID that failed, so the code after the block runs only on failure.
    missingId: {
      // IDs are checked in declaration order and the search stops at the first one that is absent.
      // For example, if the logo is found but the animation view is not, id is left at
      // fragment_feedback_animation and no later view is looked up.
      id = R.id.fragment_about_us_logo;
      ImageView fragmentAboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_animation;
      // Java casts the generic lookup result to the variable's type, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      LottieAnimationView fragmentFeedbackAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackAnimation == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_details_back;
      ImageView fragmentFeedbackDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_details_rate_text;
      TextView fragmentFeedbackDetailsRateText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackDetailsRateText == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_details_title;
      TextView fragmentFeedbackDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackDetailsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_score_1;
      ImageView fragmentFeedbackScore1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScore1 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_score_2;
      ImageView fragmentFeedbackScore2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScore2 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_score_3;
      ImageView fragmentFeedbackScore3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScore3 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_score_4;
      ImageView fragmentFeedbackScore4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScore4 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_score_5;
      ImageView fragmentFeedbackScore5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScore5 == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_submit_button;
      Button fragmentFeedbackSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSubmitButton == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_thank_you_layout;
      // Looked up as a plain View because the nested binding's own bind handles the section's
      // contents.
      View fragmentFeedbackThankYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackThankYouLayout == null) {
        break missingId;
      }
      FragmentSucceedProcessBinding binding_fragmentFeedbackThankYouLayout = FragmentSucceedProcessBinding.bind(fragmentFeedbackThankYouLayout);

      // The cast succeeds only when the given root is a ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, fragmentAboutUsLogo,
          fragmentFeedbackAnimation, fragmentFeedbackDetailsBack,
          fragmentFeedbackDetailsRateText, fragmentFeedbackDetailsTitle, fragmentFeedbackScore1,
          fragmentFeedbackScore2, fragmentFeedbackScore3, fragmentFeedbackScore4,
          fragmentFeedbackScore5, fragmentFeedbackSubmitButton,
          binding_fragmentFeedbackThankYouLayout);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view; in the case above it ends in id/fragment_feedback_animation.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
