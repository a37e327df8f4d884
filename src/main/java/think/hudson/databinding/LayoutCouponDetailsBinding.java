/*
 * Holds the views of the layout_coupon_details layout: a FrameLayout root containing a close
 * button, a circular image, a QR code image and title and subtitle text views. inflate builds the
 * layout and forwards the root to bind, which must find all five children by id before the binding
 * is constructed; a missing one throws instead of leaving a field null.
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

import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

public final class LayoutCouponDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound once; replacing this view in the tree after bind leaves the field pointing at the old
   * Button.
   */
  @NonNull
  public final Button layoutCouponCloseBtn;

  @NonNull
  public final CircularImageView layoutCouponImg;

  @NonNull
  public final ImageView layoutCouponQrCode;

  @NonNull
  public final TextView layoutCouponSubtitle;

  @NonNull
  public final TextView layoutCouponTitle;

  private LayoutCouponDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button layoutCouponCloseBtn, @NonNull CircularImageView layoutCouponImg,
      @NonNull ImageView layoutCouponQrCode, @NonNull TextView layoutCouponSubtitle,
      @NonNull TextView layoutCouponTitle) {
    this.rootView = rootView;
    this.layoutCouponCloseBtn = layoutCouponCloseBtn;
    this.layoutCouponImg = layoutCouponImg;
    this.layoutCouponQrCode = layoutCouponQrCode;
    this.layoutCouponSubtitle = layoutCouponSubtitle;
    this.layoutCouponTitle = layoutCouponTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root rather than the parent,
    // which bind needs; attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The close button is looked up first, so a layout missing it and any later view reports the
      // close button's id.
      Button layoutCouponCloseBtn = ViewBindings.findChildViewById(rootView, R.id.layout_coupon_close_btn);
      if (layoutCouponCloseBtn == null) {
        id = R.id.layout_coupon_close_btn;
        break missingId;
      }

      CircularImageView layoutCouponImg = ViewBindings.findChildViewById(rootView, R.id.layout_coupon_img);
      if (layoutCouponImg == null) {
        id = R.id.layout_coupon_img;
        break missingId;
      }

      ImageView layoutCouponQrCode = ViewBindings.findChildViewById(rootView, R.id.layout_coupon_qr_code);
      if (layoutCouponQrCode == null) {
        id = R.id.layout_coupon_qr_code;
        break missingId;
      }

      TextView layoutCouponSubtitle = ViewBindings.findChildViewById(rootView, R.id.layout_coupon_subtitle);
      if (layoutCouponSubtitle == null) {
        id = R.id.layout_coupon_subtitle;
        break missingId;
      }

      TextView layoutCouponTitle = ViewBindings.findChildViewById(rootView, R.id.layout_coupon_title);
      if (layoutCouponTitle == null) {
        id = R.id.layout_coupon_title;
        break missingId;
      }

      // All five children were found; the cast still throws ClassCastException if the root is not
      // a FrameLayout.
      return new LayoutCouponDetailsBinding((FrameLayout) rootView, layoutCouponCloseBtn,
          layoutCouponImg, layoutCouponQrCode, layoutCouponSubtitle, layoutCouponTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact layout id
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
