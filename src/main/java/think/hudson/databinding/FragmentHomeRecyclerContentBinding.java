/*
 * Wraps one inflated copy of the fragment_home_recycler_content layout, whose root must be a
 * ConstraintLayout, and exposes each required child view as a typed public field. Callers can
 * inflate the layout through either inflate method or hand an already inflated view to bind, and
 * both routes end in bind. bind looks up every child id in a fixed order and fails on the first
 * one it cannot find. The private constructor runs only after every lookup has succeeded, so an
 * instance never holds a null view. The object keeps no other state and never changes after
 * construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import think.hudson.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this concrete layout type.
 */
public final class FragmentHomeRecyclerContentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the same object bind received and cast. It is kept private and
   * handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentHomeRecyclerContentActivityMax;

  @NonNull
  public final ImageView fragmentHomeRecyclerContentActivityMaxIcon;

  @NonNull
  public final CardView fragmentHomeRecyclerContentAlerts;

  @NonNull
  public final ConstraintLayout fragmentHomeRecyclerContentAlertsMax;

  @NonNull
  public final ImageView fragmentHomeRecyclerContentAlertsMaxIcon;

  @NonNull
  public final ImageView fragmentHomeRecyclerContentAlertsMaxIconBell;

  /**
   * Declared as LottieAnimationView, so bind accepts only a view of that class for this id; the
   * coupons counterpart below works the same way.
   */
  @NonNull
  public final LottieAnimationView fragmentHomeRecyclerContentAlertsMaxIconLt;

  @NonNull
  public final CardView fragmentHomeRecyclerContentBarcode;

  @NonNull
  public final LinearLayout fragmentHomeRecyclerContentBarcodeMax;

  /**
   * Found by id only. This class sets nothing on it, so any adapter or other setup is up to the
   * code holding the binding.
   */
  @NonNull
  public final RecyclerView fragmentHomeRecyclerContentCard;

  @NonNull
  public final CardView fragmentHomeRecyclerContentCoupons;

  @NonNull
  public final ConstraintLayout fragmentHomeRecyclerContentCouponsMax;

  @NonNull
  public final ImageView fragmentHomeRecyclerContentCouponsMaxIcon;

  @NonNull
  public final ImageView fragmentHomeRecyclerContentCouponsMaxIconBell;

  @NonNull
  public final LottieAnimationView fragmentHomeRecyclerContentCouponsMaxIconLt;

  @NonNull
  public final CardView fragmentHomeRecyclerContentMaps;

  @NonNull
  public final LinearLayout fragmentHomeRecyclerContentNavBar;

  @NonNull
  public final ConstraintLayout fragmentHomeRecyclerContentNoTransactions;

  @NonNull
  public final TextView fragmentHomeRecyclerContentNoTransactionsText;

  @NonNull
  public final RecyclerView fragmentHomeRecyclerContentStatement;

  @NonNull
  public final TextView fragmentHomeRecyclerContentTopStatementText;

  @NonNull
  public final ConstraintLayout fragmentHomeRecyclerContentTopView;

  @NonNull
  public final Button fragmentHomeRecyclerContentViewBtn;

  private FragmentHomeRecyclerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentHomeRecyclerContentActivityMax,
      @NonNull ImageView fragmentHomeRecyclerContentActivityMaxIcon,
      @NonNull CardView fragmentHomeRecyclerContentAlerts,
      @NonNull ConstraintLayout fragmentHomeRecyclerContentAlertsMax,
      @NonNull ImageView fragmentHomeRecyclerContentAlertsMaxIcon,
      @NonNull ImageView fragmentHomeRecyclerContentAlertsMaxIconBell,
      @NonNull LottieAnimationView fragmentHomeRecyclerContentAlertsMaxIconLt,
      @NonNull CardView fragmentHomeRecyclerContentBarcode,
      @NonNull LinearLayout fragmentHomeRecyclerContentBarcodeMax,
      @NonNull RecyclerView fragmentHomeRecyclerContentCard,
      @NonNull CardView fragmentHomeRecyclerContentCoupons,
      @NonNull ConstraintLayout fragmentHomeRecyclerContentCouponsMax,
      @NonNull ImageView fragmentHomeRecyclerContentCouponsMaxIcon,
      @NonNull ImageView fragmentHomeRecyclerContentCouponsMaxIconBell,
      @NonNull LottieAnimationView fragmentHomeRecyclerContentCouponsMaxIconLt,
      @NonNull CardView fragmentHomeRecyclerContentMaps,
      @NonNull LinearLayout fragmentHomeRecyclerContentNavBar,
      @NonNull ConstraintLayout fragmentHomeRecyclerContentNoTransactions,
      @NonNull TextView fragmentHomeRecyclerContentNoTransactionsText,
      @NonNull RecyclerView fragmentHomeRecyclerContentStatement,
      @NonNull TextView fragmentHomeRecyclerContentTopStatementText,
      @NonNull ConstraintLayout fragmentHomeRecyclerContentTopView,
      @NonNull Button fragmentHomeRecyclerContentViewBtn) {
    this.rootView = rootView;
    this.fragmentHomeRecyclerContentActivityMax = fragmentHomeRecyclerContentActivityMax;
    this.fragmentHomeRecyclerContentActivityMaxIcon = fragmentHomeRecyclerContentActivityMaxIcon;
    this.fragmentHomeRecyclerContentAlerts = fragmentHomeRecyclerContentAlerts;
    this.fragmentHomeRecyclerContentAlertsMax = fragmentHomeRecyclerContentAlertsMax;
    this.fragmentHomeRecyclerContentAlertsMaxIcon = fragmentHomeRecyclerContentAlertsMaxIcon;
    this.fragmentHomeRecyclerContentAlertsMaxIconBell = fragmentHomeRecyclerContentAlertsMaxIconBell;
    this.fragmentHomeRecyclerContentAlertsMaxIconLt = fragmentHomeRecyclerContentAlertsMaxIconLt;
    this.fragmentHomeRecyclerContentBarcode = fragmentHomeRecyclerContentBarcode;
    this.fragmentHomeRecyclerContentBarcodeMax = fragmentHomeRecyclerContentBarcodeMax;
    this.fragmentHomeRecyclerContentCard = fragmentHomeRecyclerContentCard;
    this.fragmentHomeRecyclerContentCoupons = fragmentHomeRecyclerContentCoupons;
    this.fragmentHomeRecyclerContentCouponsMax = fragmentHomeRecyclerContentCouponsMax;
    this.fragmentHomeRecyclerContentCouponsMaxIcon = fragmentHomeRecyclerContentCouponsMaxIcon;
    this.fragmentHomeRecyclerContentCouponsMaxIconBell = fragmentHomeRecyclerContentCouponsMaxIconBell;
    this.fragmentHomeRecyclerContentCouponsMaxIconLt = fragmentHomeRecyclerContentCouponsMaxIconLt;
    this.fragmentHomeRecyclerContentMaps = fragmentHomeRecyclerContentMaps;
    this.fragmentHomeRecyclerContentNavBar = fragmentHomeRecyclerContentNavBar;
    this.fragmentHomeRecyclerContentNoTransactions = fragmentHomeRecyclerContentNoTransactions;
    this.fragmentHomeRecyclerContentNoTransactionsText = fragmentHomeRecyclerContentNoTransactionsText;
    this.fragmentHomeRecyclerContentStatement = fragmentHomeRecyclerContentStatement;
    this.fragmentHomeRecyclerContentTopStatementText = fragmentHomeRecyclerContentTopStatementText;
    this.fragmentHomeRecyclerContentTopView = fragmentHomeRecyclerContentTopView;
    this.fragmentHomeRecyclerContentViewBtn = fragmentHomeRecyclerContentViewBtn;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: no parent and no attaching. With no parent the inflater has nothing to build
   * the root's layout parameters from, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentHomeRecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentHomeRecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater uses parent only for the root's layout
    // parameters and returns the layout's own root, not the parent. Attaching is done by hand
    // below, so bind always gets the right view.
    View root = inflater.inflate(R.layout.fragment_home_recycler_content, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views also go through bind, so a layout that lost a required id fails here
    // rather than at first use of the field.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in declaration order, and builds the binding
   * only when all of them are present. Otherwise it throws NullPointerException naming the first
   * absent id. rootView must itself be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentHomeRecyclerContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can name it.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw below. The
    // block cannot end normally, since its last statement is a return.
    missingId: {
      // Each id is stored before its lookup, never after, so the value left in id always matches
      // the lookup that returned null.
      id = R.id.fragment_home_recycler_content_activity_max;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id that is not a LinearLayout throws ClassCastException here instead of
      // counting as missing.
      LinearLayout fragmentHomeRecyclerContentActivityMax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentActivityMax == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_activity_max_icon;
      ImageView fragmentHomeRecyclerContentActivityMaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentActivityMaxIcon == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_alerts;
      CardView fragmentHomeRecyclerContentAlerts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentAlerts == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_alerts_max;
      ConstraintLayout fragmentHomeRecyclerContentAlertsMax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentAlertsMax == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_alerts_max_icon;
      ImageView fragmentHomeRecyclerContentAlertsMaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentAlertsMaxIcon == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_alerts_max_icon_bell;
      ImageView fragmentHomeRecyclerContentAlertsMaxIconBell = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentAlertsMaxIconBell == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_alerts_max_icon_lt;
      LottieAnimationView fragmentHomeRecyclerContentAlertsMaxIconLt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentAlertsMaxIconLt == null) {
        break missingId;
      }

      // Worked case: suppose the layout has no view with this id. The seven lookups above succeed,
      // id is set to R.id.fragment_home_recycler_content_barcode, and the lookup returns null. The
      // break then sends control to the throw with this id still in place, so the message carries
      // its full resource name.
      id = R.id.fragment_home_recycler_content_barcode;
      CardView fragmentHomeRecyclerContentBarcode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentBarcode == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_barcode_max;
      LinearLayout fragmentHomeRecyclerContentBarcodeMax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentBarcodeMax == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_card;
      RecyclerView fragmentHomeRecyclerContentCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentCard == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_coupons;
      CardView fragmentHomeRecyclerContentCoupons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentCoupons == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_coupons_max;
      ConstraintLayout fragmentHomeRecyclerContentCouponsMax = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentCouponsMax == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_coupons_max_icon;
      ImageView fragmentHomeRecyclerContentCouponsMaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentCouponsMaxIcon == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_coupons_max_icon_bell;
      ImageView fragmentHomeRecyclerContentCouponsMaxIconBell = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentCouponsMaxIconBell == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_coupons_max_icon_lt;
      LottieAnimationView fragmentHomeRecyclerContentCouponsMaxIconLt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentCouponsMaxIconLt == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_maps;
      CardView fragmentHomeRecyclerContentMaps = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentMaps == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_nav_bar;
      LinearLayout fragmentHomeRecyclerContentNavBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentNavBar == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_no_transactions;
      ConstraintLayout fragmentHomeRecyclerContentNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentNoTransactions == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_no_transactions_text;
      TextView fragmentHomeRecyclerContentNoTransactionsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentNoTransactionsText == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_statement;
      RecyclerView fragmentHomeRecyclerContentStatement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentStatement == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_top_statement_text;
      TextView fragmentHomeRecyclerContentTopStatementText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentTopStatementText == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_top_view;
      ConstraintLayout fragmentHomeRecyclerContentTopView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentTopView == null) {
        break missingId;
      }

      // Last lookup. Only once it passes is every local non-null and the constructor call below
      // reachable.
      id = R.id.fragment_home_recycler_content_view_btn;
      Button fragmentHomeRecyclerContentViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentViewBtn == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout for the private field. The arguments mirror the
      // constructor's parameter order one for one.
      return new FragmentHomeRecyclerContentBinding((ConstraintLayout) rootView,
          fragmentHomeRecyclerContentActivityMax, fragmentHomeRecyclerContentActivityMaxIcon,
          fragmentHomeRecyclerContentAlerts, fragmentHomeRecyclerContentAlertsMax,
          fragmentHomeRecyclerContentAlertsMaxIcon, fragmentHomeRecyclerContentAlertsMaxIconBell,
          fragmentHomeRecyclerContentAlertsMaxIconLt, fragmentHomeRecyclerContentBarcode,
          fragmentHomeRecyclerContentBarcodeMax, fragmentHomeRecyclerContentCard,
          fragmentHomeRecyclerContentCoupons, fragmentHomeRecyclerContentCouponsMax,
          fragmentHomeRecyclerContentCouponsMaxIcon, fragmentHomeRecyclerContentCouponsMaxIconBell,
          fragmentHomeRecyclerContentCouponsMaxIconLt, fragmentHomeRecyclerContentMaps,
          fragmentHomeRecyclerContentNavBar, fragmentHomeRecyclerContentNoTransactions,
          fragmentHomeRecyclerContentNoTransactionsText, fragmentHomeRecyclerContentStatement,
          fragmentHomeRecyclerContentTopStatementText, fragmentHomeRecyclerContentTopView,
          fragmentHomeRecyclerContentViewBtn);
    }
    // Reached only through a break, so id is always one of the ids assigned above. It is turned
    // into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. No partial binding is returned or
    // kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
