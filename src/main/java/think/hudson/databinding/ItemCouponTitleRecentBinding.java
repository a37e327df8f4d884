/*
 * Binds the item_coupon_title_recent layout, a ConstraintLayout root with three TextViews:
 * fragmentCouponsNumber, textView15 and textView16. Inflation builds the views and passes the root
 * to bind, which looks each up by ID in that order. A binding is returned only when all three are
 * found; the first missing one ends bind with a NullPointerException naming it.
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

public final class ItemCouponTitleRecentBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to it; a different root type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentCouponsNumber;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  private ItemCouponTitleRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentCouponsNumber, @NonNull TextView textView15,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.fragmentCouponsNumber = fragmentCouponsNumber;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTitleRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTitleRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. The addView
    // below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_title_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTitleRecentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Example: if fragmentCouponsNumber is present and textView15 is not, the block breaks with id
    // equal to R.id.textView15, and textView16 is never looked up.
    missingId: {
      id = R.id.fragment_coupons_number;
      TextView fragmentCouponsNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsNumber == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // All three arguments are TextViews, so the compiler cannot catch a reordering; keep the
      // order of the constructor's parameters.
      return new ItemCouponTitleRecentBinding((ConstraintLayout) rootView, fragmentCouponsNumber,
          textView15, textView16);
    }
    // getResourceName turns the numeric ID into its full name, so the message reads like Missing
    // required view with ID: package:id/textView15.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
