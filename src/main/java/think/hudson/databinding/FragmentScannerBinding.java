/*
 * Wraps the scanner layout, whose ConstraintLayout root exposes no child views. inflate only
 * builds the view, and bind only checks and casts the root.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import think.hudson.R;

public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentScannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast, because casting null succeeds, and
    // would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentScannerBinding((ConstraintLayout) rootView);
  }
}
