/*
 * Binds the layout R.layout.fragment_trilogy_screen, which holds an EditText, a Button and two
 * ImageViews. inflate creates the tree, optionally attaches it to a parent and calls bind. bind
 * looks up the four views in order and wraps them with the ConstraintLayout root in an immutable
 * holder. It throws instead, naming the id, as soon as one view is missing.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentTrilogyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentTrilogyBack;

  @NonNull
  public final EditText fragmentTrilogyEmail;

  @NonNull
  public final Button fragmentTrilogySendButton;

  @NonNull
  public final ImageView imageView;

  private FragmentTrilogyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentTrilogyBack, @NonNull EditText fragmentTrilogyEmail,
      @NonNull Button fragmentTrilogySendButton, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fragmentTrilogyBack = fragmentTrilogyBack;
    this.fragmentTrilogyEmail = fragmentTrilogyEmail;
    this.fragmentTrilogySendButton = fragmentTrilogySendButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrilogyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrilogyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters during inflation. Attaching
    // happens next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trilogy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrilogyScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding that lookup's id. Only the first
    // missing view of the four is reported.
    missingId: {
      id = R.id.fragment_trilogy_back;
      ImageView fragmentTrilogyBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrilogyBack == null) {
        break missingId;
      }

      id = R.id.fragment_trilogy_email;
      EditText fragmentTrilogyEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrilogyEmail == null) {
        break missingId;
      }

      id = R.id.fragment_trilogy_send_button;
      Button fragmentTrilogySendButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrilogySendButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. It fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentTrilogyScreenBinding((ConstraintLayout) rootView, fragmentTrilogyBack,
          fragmentTrilogyEmail, fragmentTrilogySendButton, imageView);
    }
    // Runs only after a break, for example when the send button is missing, and names that id's
    // resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
