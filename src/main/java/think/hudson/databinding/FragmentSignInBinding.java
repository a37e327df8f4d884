/*
 * Binds the sign-in layout to typed fields. inflate builds the view tree from the layout resource.
 * bind fetches fifteen child views by id, takes the root itself for a sixteenth field, and passes
 * all of them to the private constructor. The first lookup that returns null stops bind with a
 * NullPointerException naming that id, so a binding exists only when every view is present. The
 * root is cast to ConstraintLayout early in bind, before most lookups run.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import think.hudson.R;

/**
 * Holds one inflated sign-in layout. Instances are created only by bind, because the constructor
 * is private.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentLoginDataHolder;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by a lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout fragmentSignInBaseLayout;

  @NonNull
  public final ImageView fragmentSigninBack;

  @NonNull
  public final TextView fragmentSigninCreateAcc;

  @NonNull
  public final EditText fragmentSigninEmail;

  /**
   * A ConstraintLayout found by id among the root's descendants, separate from the root and from
   * fragmentSignInBaseLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentSigninForgotPassDialog;

  @NonNull
  public final Button fragmentSigninForgotPassDialogButton;

  @NonNull
  public final ImageView fragmentSigninForgotPassDialogClose;

  @NonNull
  public final EditText fragmentSigninForgotPassDialogEmail;

  @NonNull
  public final ImageView fragmentSigninForgotPassDialogLogo;

  @NonNull
  public final TextView fragmentSigninForgotPassDialogTitle;

  @NonNull
  public final TextView fragmentSigninForgotPassTv;

  @NonNull
  public final ImageView fragmentSigninLogo;

  /**
   * Typed as the Material TextInputEditText, while both email fields are plain EditText. The
   * element under this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText fragmentSigninPassword;

  @NonNull
  public final Button fragmentSigninSigninButton;

  @NonNull
  public final TextView textView2;

  /**
   * Only stores references. bind has already checked that each looked-up view exists, and it
   * passes the root as both the first and third argument.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentLoginDataHolder,
      @NonNull ConstraintLayout fragmentSignInBaseLayout, @NonNull ImageView fragmentSigninBack,
      @NonNull TextView fragmentSigninCreateAcc, @NonNull EditText fragmentSigninEmail,
      @NonNull ConstraintLayout fragmentSigninForgotPassDialog,
      @NonNull Button fragmentSigninForgotPassDialogButton,
      @NonNull ImageView fragmentSigninForgotPassDialogClose,
      @NonNull EditText fragmentSigninForgotPassDialogEmail,
      @NonNull ImageView fragmentSigninForgotPassDialogLogo,
      @NonNull TextView fragmentSigninForgotPassDialogTitle,
      @NonNull TextView fragmentSigninForgotPassTv, @NonNull ImageView fragmentSigninLogo,
      @NonNull TextInputEditText fragmentSigninPassword,
      @NonNull Button fragmentSigninSigninButton, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.fragmentLoginDataHolder = fragmentLoginDataHolder;
    this.fragmentSignInBaseLayout = fragmentSignInBaseLayout;
    this.fragmentSigninBack = fragmentSigninBack;
    this.fragmentSigninCreateAcc = fragmentSigninCreateAcc;
    this.fragmentSigninEmail = fragmentSigninEmail;
    this.fragmentSigninForgotPassDialog = fragmentSigninForgotPassDialog;
    this.fragmentSigninForgotPassDialogButton = fragmentSigninForgotPassDialogButton;
    this.fragmentSigninForgotPassDialogClose = fragmentSigninForgotPassDialogClose;
    this.fragmentSigninForgotPassDialogEmail = fragmentSigninForgotPassDialogEmail;
    this.fragmentSigninForgotPassDialogLogo = fragmentSigninForgotPassDialogLogo;
    this.fragmentSigninForgotPassDialogTitle = fragmentSigninForgotPassDialogTitle;
    this.fragmentSigninForgotPassTv = fragmentSigninForgotPassTv;
    this.fragmentSigninLogo = fragmentSigninLogo;
    this.fragmentSigninPassword = fragmentSigninPassword;
    this.fragmentSigninSigninButton = fragmentSigninSigninButton;
    this.textView2 = textView2;
  }

  /**
   * Returns the same object as fragmentSignInBaseLayout, because bind assigns the root to both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container provides layout params.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build params for that parent
    // without attaching the view. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing it throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Assigns each id to id just before its lookup, so after a break id identifies the view that was
   * not found.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.fragment_login_data_holder;
      LinearLayout fragmentLoginDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginDataHolder == null) {
        break missingId;
      }

      // Takes the root directly with no lookup and leaves id unchanged. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException here, before the remaining fourteen
      // lookups, not at the constructor call.
      ConstraintLayout fragmentSignInBaseLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_signin_back;
      ImageView fragmentSigninBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninBack == null) {
        break missingId;
      }

      id = R.id.fragment_signin_create_acc;
      TextView fragmentSigninCreateAcc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninCreateAcc == null) {
        break missingId;
      }

      id = R.id.fragment_signin_email;
      EditText fragmentSigninEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninEmail == null) {
        break missingId;
      }

      id = R.id.fragment_signin_forgot_pass_dialog;
      // Found by id like the other children. Its declared type means the element under this id
      // must be a ConstraintLayout or a subclass.
      ConstraintLayout fragmentSigninForgotPassDialog = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninForgotPassDialog == null) {
        break missingId;
      }

      id = R.id.fragment_signin_forgot_pass_dialog_button;
      Button fragmentSigninForgotPassDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninForgotPassDialogButton == null) {
        break missingId;
      }

      id = R.id.fragment_signin_forgot_pass_dialog_close;
      ImageView fragmentSigninForgotPassDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninForgotPassDialogClose == null) {
        break missingId;
      }

      id = R.id.fragment_signin_forgot_pass_dialog_email;
      EditText fragmentSigninForgotPassDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninForgotPassDialogEmail == null) {
        break missingId;
      }

      id = R.id.fragment_signin_forgot_pass_dialog_logo;
      ImageView fragmentSigninForgotPassDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninForgotPassDialogLogo == null) {
        break missingId;
      }

      id = R.id.fragment_signin_forgot_pass_dialog_title;
      TextView fragmentSigninForgotPassDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninForgotPassDialogTitle == null) {
        break missingId;
      }

      id = R.id.fragment_signin_forgot_pass_tv;
      TextView fragmentSigninForgotPassTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninForgotPassTv == null) {
        break missingId;
      }

      id = R.id.fragment_signin_logo;
      ImageView fragmentSigninLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninLogo == null) {
        break missingId;
      }

      id = R.id.fragment_signin_password;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of breaking out as a missing view.
      TextInputEditText fragmentSigninPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninPassword == null) {
        break missingId;
      }

      id = R.id.fragment_signin_signin_button;
      Button fragmentSigninSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninSigninButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView appears twice, once as the root
      // and once through fragmentSignInBaseLayout, both the same object.
      return new FragmentSignInBinding((ConstraintLayout) rootView, fragmentLoginDataHolder,
          fragmentSignInBaseLayout, fragmentSigninBack, fragmentSigninCreateAcc, fragmentSigninEmail,
          fragmentSigninForgotPassDialog, fragmentSigninForgotPassDialogButton,
          fragmentSigninForgotPassDialogClose, fragmentSigninForgotPassDialogEmail,
          fragmentSigninForgotPassDialogLogo, fragmentSigninForgotPassDialogTitle,
          fragmentSigninForgotPassTv, fragmentSigninLogo, fragmentSigninPassword,
          fragmentSigninSigninButton, textView2);
    }
    // Reached only through a break, so id is the first absent view. For example, if only textView2
    // is absent, fourteen lookups succeed, id holds R.id.textView2, and the message ends in
    // id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and both inflate methods from returning null, as their @NonNull returns
    // require.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
