/*
 * Gives typed access to the coupon screen's views: inflate builds the layout, optionally adds it
 * to a parent, and passes the root to bind. bind finds five required children by id, a header
 * view, a recycler, a no-coupons layout and two text views, and returns a binding holding them in
 * final fields, or throws naming the first id that was not found.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentCouponScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View fragmentCouponsHeaderBg;

  @NonNull
  public final RecyclerView fragmentFavoritesRecycler;

  @NonNull
  public final ConstraintLayout fragmentFavoritesRecyclerNoCoupons;

  @NonNull
  public final TextView fragmentHomeRecyclerContentNoCouponsText;

  @NonNull
  public final TextView textView6;

  /**
   * Private: only bind constructs it, after every lookup returned a view.
   */
  private FragmentCouponScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fragmentCouponsHeaderBg, @NonNull RecyclerView fragmentFavoritesRecycler,
      @NonNull ConstraintLayout fragmentFavoritesRecyclerNoCoupons,
      @NonNull TextView fragmentHomeRecyclerContentNoCouponsText, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.fragmentCouponsHeaderBg = fragmentCouponsHeaderBg;
    this.fragmentFavoritesRecycler = fragmentFavoritesRecycler;
    this.fragmentFavoritesRecyclerNoCoupons = fragmentFavoritesRecyclerNoCoupons;
    this.fragmentHomeRecyclerContentNoCouponsText = fragmentHomeRecyclerContentNoCouponsText;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_coupon_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponScreenBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw with id still set to that lookup. Example: if
    // fragment_favorites_recycler_no_coupons is absent, the first two lookups succeed, the third
    // breaks, and the last two ids are never checked, so only that id is named.
    missingId: {
      id = R.id.fragment_coupons_header_bg;
      View fragmentCouponsHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsHeaderBg == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_recycler;
      RecyclerView fragmentFavoritesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_recycler_no_coupons;
      ConstraintLayout fragmentFavoritesRecyclerNoCoupons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesRecyclerNoCoupons == null) {
        break missingId;
      }

      id = R.id.fragment_home_recycler_content_no_coupons_text;
      TextView fragmentHomeRecyclerContentNoCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerContentNoCouponsText == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentCouponScreenBinding((ConstraintLayout) rootView, fragmentCouponsHeaderBg,
          fragmentFavoritesRecycler, fragmentFavoritesRecyclerNoCoupons,
          fragmentHomeRecyclerContentNoCouponsText, textView6);
    }
    // Reached only after a break; the id left by the failed lookup is turned into its resource
    // name and appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
