/*
 * Binds the item_coupon_title_fav layout, rooted in a ConstraintLayout, to three TextViews:
 * fragmentCouponsFavoriteNumber, textView12 and textView13. inflate creates the views and hands
 * the root to bind, which finds each by ID in that order and builds the binding only if all three
 * exist. Otherwise bind throws a NullPointerException that names the first missing ID.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class ItemCouponTitleFavBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one or a
   * ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentCouponsFavoriteNumber;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private ItemCouponTitleFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentCouponsFavoriteNumber, @NonNull TextView textView12,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.fragmentCouponsFavoriteNumber = fragmentCouponsFavoriteNumber;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTitleFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTitleFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind needs; parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_coupon_title_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTitleFavBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // All three views are TextViews, and the order of these lookups sets which ID an error
    // reports. Example: with textView12 and textView13 both absent, the break happens at
    // textView12.
    missingId: {
      id = R.id.fragment_coupons_favorite_number;
      TextView fragmentCouponsFavoriteNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsFavoriteNumber == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Three TextView arguments in a row mean a mistaken order still compiles, so it must follow
      // the constructor's parameters exactly.
      return new ItemCouponTitleFavBinding((ConstraintLayout) rootView, fragmentCouponsFavoriteNumber,
          textView12, textView13);
    }
    // The message names the missing ID in full, for example a name of the form
    // package:id/textView13 when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
