/*
 * Wraps an inflated activity_offline layout with typed access to its RecyclerView and its scheme
 * TextView. Both inflate forms delegate to bind. bind checks the list first and then the text
 * view, and returns a binding only when both exist.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

/**
 * Holds the views of R.layout.activity_offline: the saved barcode list and the scheme tag.
 */
public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityOfflineRv;

  @NonNull
  public final TextView activityOfflineScheme;

  private ActivityOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityOfflineRv, @NonNull TextView activityOfflineScheme) {
    this.rootView = rootView;
    this.activityOfflineRv = activityOfflineRv;
    this.activityOfflineScheme = activityOfflineScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no parent layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    // attachToParent true needs a non-null parent. With false, the caller attaches the returned
    // root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, which
    // reports the resource name of the last id tried.
    missingId: {
      id = R.id.activity_offline_rv;
      RecyclerView activityOfflineRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOfflineRv == null) {
        break missingId;
      }

      id = R.id.activity_offline_scheme;
      TextView activityOfflineScheme = ViewBindings.findChildViewById(rootView, id);
      if (activityOfflineScheme == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOfflineBinding((ConstraintLayout) rootView, activityOfflineRv,
          activityOfflineScheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
