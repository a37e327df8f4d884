/*
 * Binds the views of the fragment_forgot_pass layout under a ConstraintLayout root: two image
 * views, an email EditText, a button and a text view. inflate creates the tree and delegates to
 * bind. bind finds each view by ID in turn and either builds the object or throws, naming the
 * first ID it could not find.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentForgotPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentForgotPassBack;

  /**
   * The EditText is exposed directly, so reading or changing the entered text goes through this
   * field.
   */
  @NonNull
  public final EditText fragmentForgotPassEmail;

  @NonNull
  public final Button fragmentForgotPassSigninButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView3;

  private FragmentForgotPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentForgotPassBack, @NonNull EditText fragmentForgotPassEmail,
      @NonNull Button fragmentForgotPassSigninButton, @NonNull ImageView imageView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.fragmentForgotPassBack = fragmentForgotPassBack;
    this.fragmentForgotPassEmail = fragmentForgotPassEmail;
    this.fragmentForgotPassSigninButton = fragmentForgotPassSigninButton;
    this.imageView = imageView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the inflater returns the layout root itself. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A null lookup breaks out with id set to the missing view's ID; only a full set of five views
    // reaches the constructor.
    missingId: {
      id = R.id.fragment_forgot_pass_back;
      ImageView fragmentForgotPassBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotPassBack == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pass_email;
      EditText fragmentForgotPassEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotPassEmail == null) {
        break missingId;
      }

      id = R.id.fragment_forgot_pass_signin_button;
      Button fragmentForgotPassSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotPassSigninButton == null) {
        break missingId;
      }

      // imageView and textView3 are matched by exactly these IDs, so renaming either ID in the
      // layout needs the same change here.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentForgotPassBinding((ConstraintLayout) rootView, fragmentForgotPassBack,
          fragmentForgotPassEmail, fragmentForgotPassSigninButton, imageView, textView3);
    }
    // The resource name goes into the message instead of the raw integer. For example, if only the
    // email field is missing, the message ends with fragment_forgot_pass_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
