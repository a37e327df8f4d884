/*
 * Shows a coupon's details in a full-screen popup. Each overload inflates the coupon layout and
 * fills the title, subtitle and barcode number. It starts asynchronous loads for the barcode and
 * coupon images and shows the popup anchored to the presenter fragment's view. The two overloads
 * differ only in the presenter type they take and in the dismiss listener that the home version
 * sets.
 */
package think.hudson.utils

import android.view.Gravity
import android.view.WindowManager
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator
import think.hudson.R
import think.hudson.databinding.LayoutCouponDetailsNewBinding
import think.hudson.ui.main_activity.screen_coupon.CouponScreenPresenter
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel
import think.hudson.ui.main_activity.screen_home.HomeScreenRecyclerPresenter

fun couponSelected(coupon: UiCouponDataModel, presenter: CouponScreenPresenter) {
    val binding: LayoutCouponDetailsNewBinding =
        LayoutCouponDetailsNewBinding.inflate(presenter.fragment.layoutInflater, null, false)
    val popupWindowCreator = PopupWindowCreator(presenter.fragment.requireActivity())
    binding.barcodeMaxBottomSheetLottie.setAnimation(R.raw.coupon_page_anim)
    binding.layoutCouponTitle.text = coupon.title
    binding.layoutCouponSubtitle.text = coupon.subtitle
    binding.layoutCouponQrCodeNumber.text = coupon.barcodeNumber
    // Picasso loads both images asynchronously, so the popup may appear before they arrive.
    Picasso.get().load(coupon.barcode).into(binding.layoutCouponQrCode)
    Picasso.get().load(coupon.image).into(binding.layoutCouponImg)
    // The fragment's view serves only as the anchor; the popup fills the whole window, centred.
    popupWindowCreator.createAndShow(
        binding.root,
        presenter.fragment.requireView(),
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
    )
    // Closes through the same creator that showed the popup.
    binding.layoutCouponClose.setOnClickListener {
        popupWindowCreator.dismiss()
    }

}

const val COUPON_TIMER_DURATION = 60

/**
 * Same flow as the coupon screen version, for coupons picked on the home screen.
 */
fun couponSelected(coupon: UiCouponDataModel, presenter: HomeScreenRecyclerPresenter) {
    val binding: LayoutCouponDetailsNewBinding =
        LayoutCouponDetailsNewBinding.inflate(presenter.fragment.layoutInflater, null, false)
    val popupWindowCreator = PopupWindowCreator(presenter.fragment.requireActivity())

    binding.barcodeMaxBottomSheetLottie.setAnimation(R.raw.coupon_page_anim)
    binding.layoutCouponTitle.text = coupon.title
    binding.layoutCouponSubtitle.text = coupon.subtitle
    binding.layoutCouponQrCodeNumber.text = coupon.barcodeNumber
    Picasso.get().load(coupon.barcode).into(binding.layoutCouponQrCode)
    Picasso.get().load(coupon.image).into(binding.layoutCouponImg)
    popupWindowCreator.createAndShow(
        binding.root,
        presenter.fragment.requireView(),
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
    )
    binding.layoutCouponClose.setOnClickListener {
        popupWindowCreator.dismiss()
    }
    popupWindowCreator.popupWindow.setOnDismissListener {
    }
}
