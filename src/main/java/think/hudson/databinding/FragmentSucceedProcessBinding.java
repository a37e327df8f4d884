/*
 * Binds the succeed-process layout. inflate builds the tree from
 * R.layout.fragment_succeed_process, optionally attaches it to a parent and passes it to bind.
 * bind resolves six child views by id and reuses the root itself as the fragmentSucceedProcessMain
 * field. The result is an immutable holder whose fields are non-null, because bind either fills
 * all of them or throws an exception naming the first id it could not find.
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

public final class FragmentSucceedProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView fragmentSucceedProcessAnimation;

  @NonNull
  public final Button fragmentSucceedProcessBackButton;

  @NonNull
  public final TextView fragmentSucceedProcessDescr;

  @NonNull
  public final ImageView fragmentSucceedProcessLogo;

  /**
   * Same object as rootView. bind assigns the root here instead of looking it up, so the two
   * fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout fragmentSucceedProcessMain;

  @NonNull
  public final TextView fragmentSucceedProcessTitle;

  @NonNull
  public final View fragmentSucceedProcessView;

  private FragmentSucceedProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fragmentSucceedProcessAnimation,
      @NonNull Button fragmentSucceedProcessBackButton,
      @NonNull TextView fragmentSucceedProcessDescr, @NonNull ImageView fragmentSucceedProcessLogo,
      @NonNull ConstraintLayout fragmentSucceedProcessMain,
      @NonNull TextView fragmentSucceedProcessTitle, @NonNull View fragmentSucceedProcessView) {
    this.rootView = rootView;
    this.fragmentSucceedProcessAnimation = fragmentSucceedProcessAnimation;
    this.fragmentSucceedProcessBackButton = fragmentSucceedProcessBackButton;
    this.fragmentSucceedProcessDescr = fragmentSucceedProcessDescr;
    this.fragmentSucceedProcessLogo = fragmentSucceedProcessLogo;
    this.fragmentSucceedProcessMain = fragmentSucceedProcessMain;
    this.fragmentSucceedProcessTitle = fragmentSucceedProcessTitle;
    this.fragmentSucceedProcessView = fragmentSucceedProcessView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSucceedProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucceedProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_succeed_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucceedProcessBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception after the block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.fragment_succeed_process_animation;
      LottieAnimationView fragmentSucceedProcessAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSucceedProcessAnimation == null) {
        break missingId;
      }

      id = R.id.fragment_succeed_process_back_button;
      Button fragmentSucceedProcessBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSucceedProcessBackButton == null) {
        break missingId;
      }

      id = R.id.fragment_succeed_process_descr;
      TextView fragmentSucceedProcessDescr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSucceedProcessDescr == null) {
        break missingId;
      }

      id = R.id.fragment_succeed_process_logo;
      ImageView fragmentSucceedProcessLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSucceedProcessLogo == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root view is used directly. It
      // cannot break out of the block, and id keeps the logo's value until the title lookup sets
      // it.
      ConstraintLayout fragmentSucceedProcessMain = (ConstraintLayout) rootView;

      id = R.id.fragment_succeed_process_title;
      TextView fragmentSucceedProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSucceedProcessTitle == null) {
        break missingId;
      }

      id = R.id.fragment_succeed_process_view;
      View fragmentSucceedProcessView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSucceedProcessView == null) {
        break missingId;
      }

      // Reached only if all six lookups found a view. rootView is cast again for the root field,
      // so both casts succeed only for a ConstraintLayout root.
      return new FragmentSucceedProcessBinding((ConstraintLayout) rootView,
          fragmentSucceedProcessAnimation, fragmentSucceedProcessBackButton,
          fragmentSucceedProcessDescr, fragmentSucceedProcessLogo, fragmentSucceedProcessMain,
          fragmentSucceedProcessTitle, fragmentSucceedProcessView);
    }
    // Only runs after a break. For example, a layout missing the title view gives a message with
    // the title's resource name, since id was set just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
