/*
 * Binds one inflated copy of the fragment_home_screen layout, whose root must be a MotionLayout,
 * and exposes its required child views as typed public fields. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up each child id in order and throws on the first
 * one missing, and the private constructor runs only once all lookups succeed. The root is stored
 * twice, as the private rootView returned by getRoot and as the public motionLayout field, and
 * both refer to the same object.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentHomeScreenBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView fragmentHomeAlerts;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id without a cast failure.
   */
  @NonNull
  public final View fragmentHomeHeaderBg;

  @NonNull
  public final TextView fragmentHomeLablePts;

  @NonNull
  public final ImageView fragmentHomeLogo;

  @NonNull
  public final TextView fragmentHomeMoneyHolder;

  @NonNull
  public final ConstraintLayout fragmentHomeNoTransactions;

  @NonNull
  public final TextView fragmentHomeNoTransactionsText;

  @NonNull
  public final TextView fragmentHomePointsHolder;

  @NonNull
  public final LinearLayout fragmentHomePointsHolderLayout;

  @NonNull
  public final TextView fragmentHomeRecentTitle;

  @NonNull
  public final Button fragmentHomeShowbarcodeButton;

  @NonNull
  public final RecyclerView fragmentHomeStatement;

  @NonNull
  public final TextView fragmentHomeUserStatus;

  /**
   * Not looked up as a child. bind fills it by casting the root itself, so it is always the same
   * instance getRoot returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Private: only bind calls it, with every view already null-checked. The argument order must
   * match the fields, since many of them share the TextView type.
   */
  private FragmentHomeScreenBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView fragmentHomeAlerts, @NonNull View fragmentHomeHeaderBg,
      @NonNull TextView fragmentHomeLablePts, @NonNull ImageView fragmentHomeLogo,
      @NonNull TextView fragmentHomeMoneyHolder,
      @NonNull ConstraintLayout fragmentHomeNoTransactions,
      @NonNull TextView fragmentHomeNoTransactionsText, @NonNull TextView fragmentHomePointsHolder,
      @NonNull LinearLayout fragmentHomePointsHolderLayout,
      @NonNull TextView fragmentHomeRecentTitle, @NonNull Button fragmentHomeShowbarcodeButton,
      @NonNull RecyclerView fragmentHomeStatement, @NonNull TextView fragmentHomeUserStatus,
      @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.fragmentHomeAlerts = fragmentHomeAlerts;
    this.fragmentHomeHeaderBg = fragmentHomeHeaderBg;
    this.fragmentHomeLablePts = fragmentHomeLablePts;
    this.fragmentHomeLogo = fragmentHomeLogo;
    this.fragmentHomeMoneyHolder = fragmentHomeMoneyHolder;
    this.fragmentHomeNoTransactions = fragmentHomeNoTransactions;
    this.fragmentHomeNoTransactionsText = fragmentHomeNoTransactionsText;
    this.fragmentHomePointsHolder = fragmentHomePointsHolder;
    this.fragmentHomePointsHolderLayout = fragmentHomePointsHolderLayout;
    this.fragmentHomeRecentTitle = fragmentHomeRecentTitle;
    this.fragmentHomeShowbarcodeButton = fragmentHomeShowbarcodeButton;
    this.fragmentHomeStatement = fragmentHomeStatement;
    this.fragmentHomeUserStatus = fragmentHomeUserStatus;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and from returning the parent, so bind
    // receives the layout's own root. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_screen, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, skipping the return and landing on the throw below with id
    // still set to the missing view's id.
    missingId: {
      id = R.id.fragment_home_alerts;
      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // ClassCastException rather than counting as missing.
      ImageView fragmentHomeAlerts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAlerts == null) {
        break missingId;
      }

      id = R.id.fragment_home_header_bg;
      View fragmentHomeHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHeaderBg == null) {
        break missingId;
      }

      id = R.id.fragment_home_lable_pts;
      TextView fragmentHomeLablePts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLablePts == null) {
        break missingId;
      }

      id = R.id.fragment_home_logo;
      ImageView fragmentHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLogo == null) {
        break missingId;
      }

      id = R.id.fragment_home_money_holder;
      TextView fragmentHomeMoneyHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMoneyHolder == null) {
        break missingId;
      }

      id = R.id.fragment_home_no_transactions;
      ConstraintLayout fragmentHomeNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeNoTransactions == null) {
        break missingId;
      }

      id = R.id.fragment_home_no_transactions_text;
      TextView fragmentHomeNoTransactionsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeNoTransactionsText == null) {
        break missingId;
      }

      id = R.id.fragment_home_points_holder;
      TextView fragmentHomePointsHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePointsHolder == null) {
        break missingId;
      }

      id = R.id.fragment_home_points_holder_layout;
      LinearLayout fragmentHomePointsHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePointsHolderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_recent_title;
      TextView fragmentHomeRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_home_showbarcode_button;
      Button fragmentHomeShowbarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeShowbarcodeButton == null) {
        break missingId;
      }

      id = R.id.fragment_home_statement;
      RecyclerView fragmentHomeStatement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeStatement == null) {
        break missingId;
      }

      // Last child lookup. If only this view were absent, the twelve lookups above would pass, id
      // would become R.id.fragment_home_user_status, and the thrown message would name that
      // resource.
      id = R.id.fragment_home_user_status;
      TextView fragmentHomeUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeUserStatus == null) {
        break missingId;
      }

      // Needs no null check because rootView is declared @NonNull. A root that is not a
      // MotionLayout throws ClassCastException here, before the constructor runs.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // The same rootView is cast again for the private root field, so rootView and motionLayout
      // end up as one object.
      return new FragmentHomeScreenBinding((MotionLayout) rootView, fragmentHomeAlerts,
          fragmentHomeHeaderBg, fragmentHomeLablePts, fragmentHomeLogo, fragmentHomeMoneyHolder,
          fragmentHomeNoTransactions, fragmentHomeNoTransactionsText, fragmentHomePointsHolder,
          fragmentHomePointsHolderLayout, fragmentHomeRecentTitle, fragmentHomeShowbarcodeButton,
          fragmentHomeStatement, fragmentHomeUserStatus, motionLayout);
    }
    // Reached only through a break; converts the remembered id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
