/*
 * Binds the fragment_donations layout, exposing thirteen child views as typed fields: four text
 * views whose names carry point counts, several images, a button, a linear container and further
 * text views. The inflate overloads produce the view tree and hand it to bind. bind looks up the
 * children in declaration order and throws on the first one missing. Only a full set of lookups
 * reaches the private constructor, so a caller holding an instance can use any field without null
 * checks. getRoot returns the outer ConstraintLayout.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentDonationsBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentDonations1pt;

  @NonNull
  public final TextView fragmentDonations3pt;

  @NonNull
  public final TextView fragmentDonations5pt;

  @NonNull
  public final TextView fragmentDonations7pt;

  @NonNull
  public final ImageView fragmentDonationsBack;

  @NonNull
  public final Button fragmentDonationsBtn;

  @NonNull
  public final TextView fragmentDonationsDescr;

  @NonNull
  public final ImageView fragmentDonationsLogo;

  @NonNull
  public final LinearLayout fragmentDonationsPointsLayout;

  @NonNull
  public final TextView fragmentDonationsQuantity;

  @NonNull
  public final TextView fragmentDonationsSubtitle;

  @NonNull
  public final TextView fragmentDonationsTitle;

  /**
   * Uses the bare id separator1 rather than the fragment_donations prefix, so bind looks it up as
   * R.id.separator1.
   */
  @NonNull
  public final ImageView separator1;

  /**
   * Arguments are positional. The four TextViews 1pt to 7pt share a type, so passing two of them
   * in the wrong order would compile yet bind the wrong widgets.
   */
  private FragmentDonationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentDonations1pt, @NonNull TextView fragmentDonations3pt,
      @NonNull TextView fragmentDonations5pt, @NonNull TextView fragmentDonations7pt,
      @NonNull ImageView fragmentDonationsBack, @NonNull Button fragmentDonationsBtn,
      @NonNull TextView fragmentDonationsDescr, @NonNull ImageView fragmentDonationsLogo,
      @NonNull LinearLayout fragmentDonationsPointsLayout,
      @NonNull TextView fragmentDonationsQuantity, @NonNull TextView fragmentDonationsSubtitle,
      @NonNull TextView fragmentDonationsTitle, @NonNull ImageView separator1) {
    this.rootView = rootView;
    this.fragmentDonations1pt = fragmentDonations1pt;
    this.fragmentDonations3pt = fragmentDonations3pt;
    this.fragmentDonations5pt = fragmentDonations5pt;
    this.fragmentDonations7pt = fragmentDonations7pt;
    this.fragmentDonationsBack = fragmentDonationsBack;
    this.fragmentDonationsBtn = fragmentDonationsBtn;
    this.fragmentDonationsDescr = fragmentDonationsDescr;
    this.fragmentDonationsLogo = fragmentDonationsLogo;
    this.fragmentDonationsPointsLayout = fragmentDonationsPointsLayout;
    this.fragmentDonationsQuantity = fragmentDonationsQuantity;
    this.fragmentDonationsSubtitle = fragmentDonationsSubtitle;
    this.fragmentDonationsTitle = fragmentDonationsTitle;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no container layout parameters until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's own root, which bind
    // needs, while still using parent for layout parameters.
    View root = inflater.inflate(R.layout.fragment_donations, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Any break leaves this block early and skips the constructor. id then still holds the id
    // whose lookup returned null.
    missingId: {
      // Lookups run in a fixed order, so the first missing view in that order is the one reported.
      id = R.id.fragment_donations_1pt;
      TextView fragmentDonations1pt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonations1pt == null) {
        break missingId;
      }

      id = R.id.fragment_donations_3pt;
      TextView fragmentDonations3pt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonations3pt == null) {
        break missingId;
      }

      id = R.id.fragment_donations_5pt;
      TextView fragmentDonations5pt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonations5pt == null) {
        break missingId;
      }

      id = R.id.fragment_donations_7pt;
      TextView fragmentDonations7pt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonations7pt == null) {
        break missingId;
      }

      id = R.id.fragment_donations_back;
      ImageView fragmentDonationsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsBack == null) {
        break missingId;
      }

      id = R.id.fragment_donations_btn;
      Button fragmentDonationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsBtn == null) {
        break missingId;
      }

      id = R.id.fragment_donations_descr;
      TextView fragmentDonationsDescr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsDescr == null) {
        break missingId;
      }

      id = R.id.fragment_donations_logo;
      ImageView fragmentDonationsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsLogo == null) {
        break missingId;
      }

      id = R.id.fragment_donations_points_layout;
      LinearLayout fragmentDonationsPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsPointsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_donations_quantity;
      TextView fragmentDonationsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsQuantity == null) {
        break missingId;
      }

      id = R.id.fragment_donations_subtitle;
      TextView fragmentDonationsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_donations_title;
      TextView fragmentDonationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsTitle == null) {
        break missingId;
      }

      // separator1 is checked last. If a layout lacks both it and, say, fragment_donations_btn,
      // the error names fragment_donations_btn.
      id = R.id.separator1;
      ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentDonationsBinding((ConstraintLayout) rootView, fragmentDonations1pt,
          fragmentDonations3pt, fragmentDonations5pt, fragmentDonations7pt, fragmentDonationsBack,
          fragmentDonationsBtn, fragmentDonationsDescr, fragmentDonationsLogo,
          fragmentDonationsPointsLayout, fragmentDonationsQuantity, fragmentDonationsSubtitle,
          fragmentDonationsTitle, separator1);
    }
    // getResourceName gives a name of the form package:id/entry, for example
    // package:id/fragment_donations_quantity when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
