/*
 * Gives typed access to the alerts screen's views: inflate builds the layout's view tree,
 * optionally adds it to a parent, and passes the root to bind, which finds five required child
 * views by id. bind either returns a binding holding the root and those views in final fields or
 * throws, naming the first id that was not found.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentAlertsScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout, so the layout's top element
   * must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentAlertsBack;

  @NonNull
  public final ConstraintLayout fragmentAlertsNoAlerts;

  @NonNull
  public final TextView fragmentAlertsNoAlertsText;

  @NonNull
  public final RecyclerView fragmentAlertsRecycler;

  @NonNull
  public final NestedScrollView fragmentAlertsScrollLayout;

  private FragmentAlertsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentAlertsBack, @NonNull ConstraintLayout fragmentAlertsNoAlerts,
      @NonNull TextView fragmentAlertsNoAlertsText, @NonNull RecyclerView fragmentAlertsRecycler,
      @NonNull NestedScrollView fragmentAlertsScrollLayout) {
    this.rootView = rootView;
    this.fragmentAlertsBack = fragmentAlertsBack;
    this.fragmentAlertsNoAlerts = fragmentAlertsNoAlerts;
    this.fragmentAlertsNoAlertsText = fragmentAlertsNoAlertsText;
    this.fragmentAlertsRecycler = fragmentAlertsRecycler;
    this.fragmentAlertsScrollLayout = fragmentAlertsScrollLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back rather than the parent, and
    // attaching is done by hand below; if attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_alerts_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsScreenBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below, so the return is reached only when all five
    // views exist. Example: with fragment_alerts_no_alerts missing, id still holds that id when
    // the block is left, it alone is named, and the last three ids are never checked.
    missingId: {
      id = R.id.fragment_alerts_back;
      ImageView fragmentAlertsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertsBack == null) {
        break missingId;
      }

      id = R.id.fragment_alerts_no_alerts;
      ConstraintLayout fragmentAlertsNoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertsNoAlerts == null) {
        break missingId;
      }

      id = R.id.fragment_alerts_no_alerts_text;
      TextView fragmentAlertsNoAlertsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertsNoAlertsText == null) {
        break missingId;
      }

      id = R.id.fragment_alerts_recycler;
      RecyclerView fragmentAlertsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_alerts_scroll_layout;
      NestedScrollView fragmentAlertsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertsScrollLayout == null) {
        break missingId;
      }

      return new FragmentAlertsScreenBinding((ConstraintLayout) rootView, fragmentAlertsBack,
          fragmentAlertsNoAlerts, fragmentAlertsNoAlertsText, fragmentAlertsRecycler,
          fragmentAlertsScrollLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
