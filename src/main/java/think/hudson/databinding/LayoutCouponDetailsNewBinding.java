/*
 * Collects the eight child views of layout_coupon_details_new under a ConstraintLayout root:
 * description and title texts, a Lottie animation, a close image, a circular image, a QR code
 * image with its number text, and a subtitle. inflate creates the layout and passes its root to
 * bind; bind looks up every id in a fixed order, and the private constructor is reached only when
 * all eight exist. Each field is final and set once, so the binding reflects the tree as it was at
 * bind time.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.CircularImageView;

import think.hudson.R;

public final class LayoutCouponDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeMaxBottomSheetDescr;

  /**
   * If the view found under this id has another class, bind throws ClassCastException when storing
   * the lookup result.
   */
  @NonNull
  public final LottieAnimationView barcodeMaxBottomSheetLottie;

  @NonNull
  public final ImageView layoutCouponClose;

  @NonNull
  public final CircularImageView layoutCouponImg;

  @NonNull
  public final ImageView layoutCouponQrCode;

  @NonNull
  public final TextView layoutCouponQrCodeNumber;

  @NonNull
  public final TextView layoutCouponSubtitle;

  @NonNull
  public final TextView layoutCouponTitle;

  private LayoutCouponDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodeMaxBottomSheetDescr,
      @NonNull LottieAnimationView barcodeMaxBottomSheetLottie,
      @NonNull ImageView layoutCouponClose, @NonNull CircularImageView layoutCouponImg,
      @NonNull ImageView layoutCouponQrCode, @NonNull TextView layoutCouponQrCodeNumber,
      @NonNull TextView layoutCouponSubtitle, @NonNull TextView layoutCouponTitle) {
    this.rootView = rootView;
    this.barcodeMaxBottomSheetDescr = barcodeMaxBottomSheetDescr;
    this.barcodeMaxBottomSheetLottie = barcodeMaxBottomSheetLottie;
    this.layoutCouponClose = layoutCouponClose;
    this.layoutCouponImg = layoutCouponImg;
    this.layoutCouponQrCode = layoutCouponQrCode;
    this.layoutCouponQrCodeNumber = layoutCouponQrCodeNumber;
    this.layoutCouponSubtitle = layoutCouponSubtitle;
    this.layoutCouponTitle = layoutCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the ConstraintLayout root; addView then attaches it when
    // requested, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_coupon_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponDetailsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First of eight checks; the error names whichever id fails first in field order, starting
      // with barcode_max_bottom_sheet_descr.
      TextView barcodeMaxBottomSheetDescr = ViewBindings.findChildViewById(rootView, R.id.barcode_max_bottom_sheet_descr);
      if (barcodeMaxBottomSheetDescr == null) {
        id = R.id.barcode_max_bottom_sheet_descr;
        break missingId;
      }

      LottieAnimationView barcodeMaxBottomSheetLottie = ViewBindings.findChildViewById(rootView, R.id.barcode_max_bottom_sheet_lottie);
      if (barcodeMaxBottomSheetLottie == null) {
        id = R.id.barcode_max_bottom_sheet_lottie;
        break missingId;
      }

      ImageView layoutCouponClose = ViewBindings.findChildViewById(rootView, R.id.layout_coupon_close);
      if (layoutCouponClose == null) {
        id = R.id.layout_coupon_close;
        break missingId;
      }

      // Shares its id name with the image in LayoutCouponDetailsBinding, but the lookup runs
      // within this root only, so it finds this layout's view.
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

      TextView layoutCouponQrCodeNumber = ViewBindings.findChildViewById(rootView, R.id.layout_coupon_qr_code_number);
      if (layoutCouponQrCodeNumber == null) {
        id = R.id.layout_coupon_qr_code_number;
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

      // The ConstraintLayout cast runs last, so a root of the wrong type passes all lookups and
      // then throws ClassCastException.
      return new LayoutCouponDetailsNewBinding((ConstraintLayout) rootView,
          barcodeMaxBottomSheetDescr, barcodeMaxBottomSheetLottie, layoutCouponClose,
          layoutCouponImg, layoutCouponQrCode, layoutCouponQrCodeNumber, layoutCouponSubtitle,
          layoutCouponTitle);
    }
    // Converts the failing id to its resource name for the message; the thrown
    // NullPointerException stops construction, so no half-filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
