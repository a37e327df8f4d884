/*
 * Gives typed, final references to the views of the transaction-details layout so callers use
 * fields instead of id lookups. The two inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind searches the tree for 27 required ids in a fixed order,
 * throws on the first one absent, and otherwise passes every view to the private constructor.
 * Besides a back image, a logo and a title, the layout holds six rows (date, expiry, location,
 * points, receipt, spent), each a ConstraintLayout with an image, a title text and a value text.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

/**
 * Instances are created only through bind, since the constructor is private, and no field is
 * reassigned afterwards, so one object keeps pointing at the tree it was bound to.
 */
public final class LayoutTransactionDetailsMaxBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Searched first in bind, so a tree lacking every required id reports
   * layout_transaction_max_back in its error.
   */
  @NonNull
  public final ImageView layoutTransactionMaxBack;

  /**
   * Each of the six rows is bound as four separate fields. The container and its children are all
   * looked up from the root, not through the container, so bind does not verify that the image,
   * title and value really sit inside this ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutTransactionMaxDateLayout;

  @NonNull
  public final ImageView layoutTransactionMaxDateLayoutImage;

  @NonNull
  public final TextView layoutTransactionMaxDateLayoutTitle;

  @NonNull
  public final TextView layoutTransactionMaxDateLayoutValue;

  @NonNull
  public final ConstraintLayout layoutTransactionMaxExpiryLayout;

  @NonNull
  public final ImageView layoutTransactionMaxExpiryLayoutImage;

  @NonNull
  public final TextView layoutTransactionMaxExpiryLayoutTitle;

  @NonNull
  public final TextView layoutTransactionMaxExpiryLayoutValue;

  @NonNull
  public final ConstraintLayout layoutTransactionMaxLocationLayout;

  @NonNull
  public final ImageView layoutTransactionMaxLocationLayoutImage;

  @NonNull
  public final TextView layoutTransactionMaxLocationLayoutTitle;

  @NonNull
  public final TextView layoutTransactionMaxLocationLayoutValue;

  /**
   * Typed as CircularImageView, the only field whose type comes from outside the platform and
   * androidx.
   */
  @NonNull
  public final CircularImageView layoutTransactionMaxLogo;

  @NonNull
  public final ConstraintLayout layoutTransactionMaxPointsLayout;

  @NonNull
  public final ImageView layoutTransactionMaxPointsLayoutImage;

  @NonNull
  public final TextView layoutTransactionMaxPointsLayoutTitle;

  @NonNull
  public final TextView layoutTransactionMaxPointsLayoutValue;

  @NonNull
  public final ConstraintLayout layoutTransactionMaxReceiptLayout;

  @NonNull
  public final ImageView layoutTransactionMaxReceiptLayoutImage;

  @NonNull
  public final TextView layoutTransactionMaxReceiptLayoutTitle;

  @NonNull
  public final TextView layoutTransactionMaxReceiptLayoutValue;

  @NonNull
  public final ConstraintLayout layoutTransactionMaxSpentLayout;

  @NonNull
  public final ImageView layoutTransactionMaxSpentLayoutImage;

  @NonNull
  public final TextView layoutTransactionMaxSpentLayoutTitle;

  @NonNull
  public final TextView layoutTransactionMaxSpentLayoutValue;

  /**
   * Checked last of the 27 lookups, so a layout missing only this heading still fails, after the
   * 26 earlier views have been found.
   */
  @NonNull
  public final TextView layoutTransactionMaxTitle;

  /**
   * Arguments are positional and many share a type, with thirteen TextView parameters alone, so
   * swapping two of them still compiles but binds the wrong view to a field; the order must match
   * the call in bind exactly. Nothing is checked here, because the non-null guarantee comes from
   * bind's lookups.
   */
  private LayoutTransactionDetailsMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutTransactionMaxBack,
      @NonNull ConstraintLayout layoutTransactionMaxDateLayout,
      @NonNull ImageView layoutTransactionMaxDateLayoutImage,
      @NonNull TextView layoutTransactionMaxDateLayoutTitle,
      @NonNull TextView layoutTransactionMaxDateLayoutValue,
      @NonNull ConstraintLayout layoutTransactionMaxExpiryLayout,
      @NonNull ImageView layoutTransactionMaxExpiryLayoutImage,
      @NonNull TextView layoutTransactionMaxExpiryLayoutTitle,
      @NonNull TextView layoutTransactionMaxExpiryLayoutValue,
      @NonNull ConstraintLayout layoutTransactionMaxLocationLayout,
      @NonNull ImageView layoutTransactionMaxLocationLayoutImage,
      @NonNull TextView layoutTransactionMaxLocationLayoutTitle,
      @NonNull TextView layoutTransactionMaxLocationLayoutValue,
      @NonNull CircularImageView layoutTransactionMaxLogo,
      @NonNull ConstraintLayout layoutTransactionMaxPointsLayout,
      @NonNull ImageView layoutTransactionMaxPointsLayoutImage,
      @NonNull TextView layoutTransactionMaxPointsLayoutTitle,
      @NonNull TextView layoutTransactionMaxPointsLayoutValue,
      @NonNull ConstraintLayout layoutTransactionMaxReceiptLayout,
      @NonNull ImageView layoutTransactionMaxReceiptLayoutImage,
      @NonNull TextView layoutTransactionMaxReceiptLayoutTitle,
      @NonNull TextView layoutTransactionMaxReceiptLayoutValue,
      @NonNull ConstraintLayout layoutTransactionMaxSpentLayout,
      @NonNull ImageView layoutTransactionMaxSpentLayoutImage,
      @NonNull TextView layoutTransactionMaxSpentLayoutTitle,
      @NonNull TextView layoutTransactionMaxSpentLayoutValue,
      @NonNull TextView layoutTransactionMaxTitle) {
    this.rootView = rootView;
    this.layoutTransactionMaxBack = layoutTransactionMaxBack;
    this.layoutTransactionMaxDateLayout = layoutTransactionMaxDateLayout;
    this.layoutTransactionMaxDateLayoutImage = layoutTransactionMaxDateLayoutImage;
    this.layoutTransactionMaxDateLayoutTitle = layoutTransactionMaxDateLayoutTitle;
    this.layoutTransactionMaxDateLayoutValue = layoutTransactionMaxDateLayoutValue;
    this.layoutTransactionMaxExpiryLayout = layoutTransactionMaxExpiryLayout;
    this.layoutTransactionMaxExpiryLayoutImage = layoutTransactionMaxExpiryLayoutImage;
    this.layoutTransactionMaxExpiryLayoutTitle = layoutTransactionMaxExpiryLayoutTitle;
    this.layoutTransactionMaxExpiryLayoutValue = layoutTransactionMaxExpiryLayoutValue;
    this.layoutTransactionMaxLocationLayout = layoutTransactionMaxLocationLayout;
    this.layoutTransactionMaxLocationLayoutImage = layoutTransactionMaxLocationLayoutImage;
    this.layoutTransactionMaxLocationLayoutTitle = layoutTransactionMaxLocationLayoutTitle;
    this.layoutTransactionMaxLocationLayoutValue = layoutTransactionMaxLocationLayoutValue;
    this.layoutTransactionMaxLogo = layoutTransactionMaxLogo;
    this.layoutTransactionMaxPointsLayout = layoutTransactionMaxPointsLayout;
    this.layoutTransactionMaxPointsLayoutImage = layoutTransactionMaxPointsLayoutImage;
    this.layoutTransactionMaxPointsLayoutTitle = layoutTransactionMaxPointsLayoutTitle;
    this.layoutTransactionMaxPointsLayoutValue = layoutTransactionMaxPointsLayoutValue;
    this.layoutTransactionMaxReceiptLayout = layoutTransactionMaxReceiptLayout;
    this.layoutTransactionMaxReceiptLayoutImage = layoutTransactionMaxReceiptLayoutImage;
    this.layoutTransactionMaxReceiptLayoutTitle = layoutTransactionMaxReceiptLayoutTitle;
    this.layoutTransactionMaxReceiptLayoutValue = layoutTransactionMaxReceiptLayoutValue;
    this.layoutTransactionMaxSpentLayout = layoutTransactionMaxSpentLayout;
    this.layoutTransactionMaxSpentLayoutImage = layoutTransactionMaxSpentLayoutImage;
    this.layoutTransactionMaxSpentLayoutTitle = layoutTransactionMaxSpentLayoutTitle;
    this.layoutTransactionMaxSpentLayoutValue = layoutTransactionMaxSpentLayoutValue;
    this.layoutTransactionMaxTitle = layoutTransactionMaxTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutTransactionDetailsMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. That makes it return the layout root itself rather
   * than parent, which is the view bind needs. When parent is non-null it still supplies
   * LayoutParams for the root.
   */
  @NonNull
  public static LayoutTransactionDetailsMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transaction_details_max, parent, false);
    // When attachToParent is true, parent must be non-null: addView is called on it without a
    // check, so a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one made by inflate, as long as its root is a
   * ConstraintLayout holding all 27 ids below it. The first absent id in lookup order is the one
   * reported. For example, with both the date image and the logo missing, the error names
   * layout_transaction_max_date_layout_image, checked third, not the logo, checked fourteenth.
   */
  @NonNull
  public static LayoutTransactionDetailsMaxBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before its search rather than after, which is what makes the kept id
    // belong to the failed lookup. Reaching the end of the block means all 27 searches succeeded,
    // and the return there is the only normal exit.
    missingId: {
      id = R.id.layout_transaction_max_back;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and it returns null when rootView is not a ViewGroup, so a non-group root
      // fails on this first lookup.
      ImageView layoutTransactionMaxBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxBack == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_date_layout;
      // The declared local type makes the assignment cast the found view, so a view of a different
      // type carrying this id throws ClassCastException here rather than reaching the missing-view
      // error.
      ConstraintLayout layoutTransactionMaxDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxDateLayout == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_date_layout_image;
      ImageView layoutTransactionMaxDateLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxDateLayoutImage == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_date_layout_title;
      TextView layoutTransactionMaxDateLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxDateLayoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_date_layout_value;
      TextView layoutTransactionMaxDateLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxDateLayoutValue == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_expiry_layout;
      ConstraintLayout layoutTransactionMaxExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxExpiryLayout == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_expiry_layout_image;
      ImageView layoutTransactionMaxExpiryLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxExpiryLayoutImage == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_expiry_layout_title;
      TextView layoutTransactionMaxExpiryLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxExpiryLayoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_expiry_layout_value;
      TextView layoutTransactionMaxExpiryLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxExpiryLayoutValue == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_location_layout;
      ConstraintLayout layoutTransactionMaxLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxLocationLayout == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_location_layout_image;
      ImageView layoutTransactionMaxLocationLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxLocationLayoutImage == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_location_layout_title;
      TextView layoutTransactionMaxLocationLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxLocationLayoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_location_layout_value;
      TextView layoutTransactionMaxLocationLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxLocationLayoutValue == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_logo;
      // The logo must be a CircularImageView; a plain ImageView under this id is found but fails
      // the implicit cast on this line.
      CircularImageView layoutTransactionMaxLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxLogo == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_points_layout;
      ConstraintLayout layoutTransactionMaxPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxPointsLayout == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_points_layout_image;
      ImageView layoutTransactionMaxPointsLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxPointsLayoutImage == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_points_layout_title;
      TextView layoutTransactionMaxPointsLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxPointsLayoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_points_layout_value;
      TextView layoutTransactionMaxPointsLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxPointsLayoutValue == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_receipt_layout;
      ConstraintLayout layoutTransactionMaxReceiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxReceiptLayout == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_receipt_layout_image;
      ImageView layoutTransactionMaxReceiptLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxReceiptLayoutImage == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_receipt_layout_title;
      TextView layoutTransactionMaxReceiptLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxReceiptLayoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_receipt_layout_value;
      TextView layoutTransactionMaxReceiptLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxReceiptLayoutValue == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_spent_layout;
      ConstraintLayout layoutTransactionMaxSpentLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxSpentLayout == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_spent_layout_image;
      ImageView layoutTransactionMaxSpentLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxSpentLayoutImage == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_spent_layout_title;
      TextView layoutTransactionMaxSpentLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxSpentLayoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_transaction_max_spent_layout_value;
      TextView layoutTransactionMaxSpentLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxSpentLayoutValue == null) {
        break missingId;
      }

      // Every lookup needs its own id assignment before the search; a lookup that reused the
      // previous id would make a failure name the wrong view.
      id = R.id.layout_transaction_max_title;
      TextView layoutTransactionMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionMaxTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type that still
      // contains every id therefore ends in ClassCastException here instead of the missing-view
      // message.
      return new LayoutTransactionDetailsMaxBinding((ConstraintLayout) rootView,
          layoutTransactionMaxBack, layoutTransactionMaxDateLayout,
          layoutTransactionMaxDateLayoutImage, layoutTransactionMaxDateLayoutTitle,
          layoutTransactionMaxDateLayoutValue, layoutTransactionMaxExpiryLayout,
          layoutTransactionMaxExpiryLayoutImage, layoutTransactionMaxExpiryLayoutTitle,
          layoutTransactionMaxExpiryLayoutValue, layoutTransactionMaxLocationLayout,
          layoutTransactionMaxLocationLayoutImage, layoutTransactionMaxLocationLayoutTitle,
          layoutTransactionMaxLocationLayoutValue, layoutTransactionMaxLogo,
          layoutTransactionMaxPointsLayout, layoutTransactionMaxPointsLayoutImage,
          layoutTransactionMaxPointsLayoutTitle, layoutTransactionMaxPointsLayoutValue,
          layoutTransactionMaxReceiptLayout, layoutTransactionMaxReceiptLayoutImage,
          layoutTransactionMaxReceiptLayoutTitle, layoutTransactionMaxReceiptLayoutValue,
          layoutTransactionMaxSpentLayout, layoutTransactionMaxSpentLayoutImage,
          layoutTransactionMaxSpentLayoutTitle, layoutTransactionMaxSpentLayoutValue,
          layoutTransactionMaxTitle);
    }
    // Converts the integer id into its resource name, in the form package:id/entry, so the message
    // shows a name ending in id/layout_transaction_max_logo instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate overload declares it, and it passes through
    // them unchanged to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
