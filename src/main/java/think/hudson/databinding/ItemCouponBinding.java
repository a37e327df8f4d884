/*
 * Binds the item_coupon layout to four fields: the ImageViews itemCouponIsFavorite and
 * itemCouponLogo and the TextViews itemCouponSubtitle and itemCouponTitle. inflate creates the
 * views and calls bind on the root. bind looks up the four by ID in that order, stopping at the
 * first missing one to throw a NullPointerException that names it. Only a complete set yields a
 * binding, whose fields are final and non-null, with the FrameLayout root returned by getRoot.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemCouponIsFavorite;

  @NonNull
  public final ImageView itemCouponLogo;

  @NonNull
  public final TextView itemCouponSubtitle;

  @NonNull
  public final TextView itemCouponTitle;

  private ItemCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemCouponIsFavorite, @NonNull ImageView itemCouponLogo,
      @NonNull TextView itemCouponSubtitle, @NonNull TextView itemCouponTitle) {
    this.rootView = rootView;
    this.itemCouponIsFavorite = itemCouponIsFavorite;
    this.itemCouponLogo = itemCouponLogo;
    this.itemCouponSubtitle = itemCouponSubtitle;
    this.itemCouponTitle = itemCouponTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root. addView below attaches it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in field order, so with several views absent the message names only the first.
    // Example: with both logo and title missing, id is R.id.item_coupon_logo when the block
    // breaks.
    missingId: {
      id = R.id.item_coupon_is_favorite;
      // The result is cast to ImageView on assignment, so a different view type under this ID
      // throws ClassCastException rather than yielding null.
      ImageView itemCouponIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponIsFavorite == null) {
        break missingId;
      }

      id = R.id.item_coupon_logo;
      ImageView itemCouponLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLogo == null) {
        break missingId;
      }

      id = R.id.item_coupon_subtitle;
      TextView itemCouponSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponSubtitle == null) {
        break missingId;
      }

      id = R.id.item_coupon_title;
      TextView itemCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTitle == null) {
        break missingId;
      }

      // Arguments pair up by type, two ImageViews then two TextViews. Swapping within either pair
      // would still compile but bind the wrong views.
      return new ItemCouponBinding((FrameLayout) rootView, itemCouponIsFavorite, itemCouponLogo,
          itemCouponSubtitle, itemCouponTitle);
    }
    // getResourceName gives the full name, of the form package:id/item_coupon_title, so the
    // message identifies the view and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
