/*
 * Wraps an inflated activity_main layout and exposes its bottom navigation and progress views as
 * typed fields. Both inflate overloads go through bind. bind looks up each view by id and either
 * builds the binding or throws, naming the first id it could not find.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import think.hudson.R;

/**
 * Holds the views of R.layout.activity_main: the bottom navigation and the progress view. The nav
 * host is a fragment element, found through the navigation library instead.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView activityMainBottomNavigation;

  @NonNull
  public final ProgressBar activityMainProgress;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView activityMainBottomNavigation,
      @NonNull ProgressBar activityMainProgress) {
    this.rootView = rootView;
    this.activityMainBottomNavigation = activityMainBottomNavigation;
    this.activityMainProgress = activityMainProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout parameters and the view
    // is added by hand below. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names exactly the missing view.
    // For example, a missing progress view reports activity_main_progress even though the
    // navigation view was found.
    missingId: {
      id = R.id.activity_main_bottom_navigation;
      BottomNavigationView activityMainBottomNavigation = ViewBindings.findChildViewById(rootView,
          id);
      if (activityMainBottomNavigation == null) {
        break missingId;
      }

      id = R.id.activity_main_progress;
      ProgressBar activityMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityMainProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, activityMainBottomNavigation,
          activityMainProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
