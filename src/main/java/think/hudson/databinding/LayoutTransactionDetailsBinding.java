/*
 * Exposes the twelve child views of the transaction-details layout, whose root is a FrameLayout,
 * as final typed fields: text views for company, description, location, city and time, money and
 * points, plus a close button and several images. inflate creates the view tree and, if asked,
 * adds it to a parent, then hands the root to bind. bind resolves each child by resource ID and
 * builds the binding in one constructor call only when all are present, so callers never see a
 * partly filled binding. When a view is absent, the exception names the first one missing in
 * declaration order.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class LayoutTransactionDetailsBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the other bindings in this package, so getRoot returns
   * that type, and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView transactionDetailsCityNameDateTime;

  @NonNull
  public final Button transactionDetailsClose;

  @NonNull
  public final TextView transactionDetailsCompanyName;

  @NonNull
  public final TextView transactionDetailsDescr;

  @NonNull
  public final TextView transactionDetailsLocation;

  @NonNull
  public final ImageView transactionDetailsLogo;

  @NonNull
  public final TextView transactionDetailsMoney;

  @NonNull
  public final TextView transactionDetailsPoints;

  @NonNull
  public final TextView transactionDetailsPtsLable;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only when all twelve
   * views exist.
   */
  private LayoutTransactionDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView16, @NonNull ImageView imageView2,
      @NonNull TextView transactionDetailsCityNameDateTime,
      @NonNull Button transactionDetailsClose, @NonNull TextView transactionDetailsCompanyName,
      @NonNull TextView transactionDetailsDescr, @NonNull TextView transactionDetailsLocation,
      @NonNull ImageView transactionDetailsLogo, @NonNull TextView transactionDetailsMoney,
      @NonNull TextView transactionDetailsPoints, @NonNull TextView transactionDetailsPtsLable) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView16 = imageView16;
    this.imageView2 = imageView2;
    this.transactionDetailsCityNameDateTime = transactionDetailsCityNameDateTime;
    this.transactionDetailsClose = transactionDetailsClose;
    this.transactionDetailsCompanyName = transactionDetailsCompanyName;
    this.transactionDetailsDescr = transactionDetailsDescr;
    this.transactionDetailsLocation = transactionDetailsLocation;
    this.transactionDetailsLogo = transactionDetailsLogo;
    this.transactionDetailsMoney = transactionDetailsMoney;
    this.transactionDetailsPoints = transactionDetailsPoints;
    this.transactionDetailsPtsLable = transactionDetailsPtsLable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container. The returned root has no parent and no layout params from
   * one, so the caller must attach it before it is shown.
   */
  @NonNull
  public static LayoutTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params come from it, while
    // the root itself is returned. addView below then attaches it, so the view ends up in the
    // parent once and bind searches the layout's own root.
    View root = inflater.inflate(R.layout.layout_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up anywhere beneath rootView, in field order from imageView1 to the points
   * label, and stops at the first one that is not found. For example, if transaction_details_money
   * is missing, nine lookups succeed, the tenth fails, and the error names that resource without
   * checking the last two. A root that is not a FrameLayout makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static LayoutTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.transaction_details_city_name_date_time;
      TextView transactionDetailsCityNameDateTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsCityNameDateTime == null) {
        break missingId;
      }

      id = R.id.transaction_details_close;
      Button transactionDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsClose == null) {
        break missingId;
      }

      id = R.id.transaction_details_company_name;
      TextView transactionDetailsCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsCompanyName == null) {
        break missingId;
      }

      id = R.id.transaction_details_descr;
      TextView transactionDetailsDescr = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsDescr == null) {
        break missingId;
      }

      id = R.id.transaction_details_location;
      TextView transactionDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsLocation == null) {
        break missingId;
      }

      id = R.id.transaction_details_logo;
      ImageView transactionDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsLogo == null) {
        break missingId;
      }

      id = R.id.transaction_details_money;
      TextView transactionDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsMoney == null) {
        break missingId;
      }

      id = R.id.transaction_details_points;
      TextView transactionDetailsPoints = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsPoints == null) {
        break missingId;
      }

      id = R.id.transaction_details_pts_lable;
      TextView transactionDetailsPtsLable = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsPtsLable == null) {
        break missingId;
      }

      return new LayoutTransactionDetailsBinding((FrameLayout) rootView, imageView1, imageView16,
          imageView2, transactionDetailsCityNameDateTime, transactionDetailsClose,
          transactionDetailsCompanyName, transactionDetailsDescr, transactionDetailsLocation,
          transactionDetailsLogo, transactionDetailsMoney, transactionDetailsPoints,
          transactionDetailsPtsLable);
    }
    // At this point id is the ID from the step that broke out, since every step sets id before its
    // lookup. Turning it into a resource name makes the message readable, for example ending in
    // the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
