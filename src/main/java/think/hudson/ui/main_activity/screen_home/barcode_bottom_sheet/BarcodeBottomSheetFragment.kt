/*
 * Shows one barcode in a bottom sheet that fills the screen height. The navigation arguments
 * supply the barcode data, and onViewCreated fills in the number, name, scheme label and image
 * from them. The dialog built in onCreateDialog opens fully expanded when shown. onCreateDialog
 * runs before onViewCreated, so the cast to BottomSheetDialog there finds the dialog built here.
 */
package think.hudson.ui.main_activity.screen_home.barcode_bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import think.hudson.R
import think.hudson.databinding.BarcodeMaxBottomSheetBinding
import think.hudson.utils.CREDIT_SCHEME_ID
import think.hudson.utils.DISCOUNT_SCHEME_ID
import think.hudson.utils.HUDSON_ONE_SCHEME_ID
import think.hudson.utils.HudsonBaseWrapperBottomSheet
import think.hudson.utils.KIABI_SCHEME_ID

class BarcodeBottomSheetFragment :
    HudsonBaseWrapperBottomSheet<BarcodeMaxBottomSheetBinding>(BarcodeMaxBottomSheetBinding::inflate) {

    /**
     * Read lazily from the fragment's arguments on first access; barcodeData supplies every text
     * and image below.
     */
    private val args: BarcodeBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.skipCollapsed = true

        // Keep the barcode out of screenshots and recent-apps previews
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding.barcodeMaxBottomSheetAnim.setAnimation(R.raw.coupon_page_anim)
        binding.barcodeMaxBottomSheetNumber.text = args.barcodeData.barcodeNumber
        binding.barcodeMaxBottomSheetName.text = args.barcodeData.name
        setSchemeName(binding,args.barcodeData.schemeId)

        // The null case is checked after this call, so the fallback logo and message set below are
        // the last ones applied.
        Picasso
            .get()
            .load(args.barcodeData.barcode)
            .into(binding.barcodeMaxBottomSheetBarcode);

        // With no barcode image, the logo and a not-found message take its place, while the number
        // and name set above stay.
        if (args.barcodeData.barcode == null) {
            Log.e("QCASSAMKCQWASC", args.barcodeData.barcode.toString())
            binding.barcodeMaxBottomSheetBarcode.setImageResource(R.drawable.ic_hudson_max_logo_black)
            binding.barcodeMaxBottomSheetDescr.text = "Sorry, no barcode was found"
        }

        binding.barcodeMaxBottomSheetBack.setOnClickListener {
            dismiss()
        }
    }


    /**
     * The container is looked up in the show listener because the dialog's views are only in place
     * once it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            theme
        )

        // Set the initial state and listener
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // If the container is not found, the sheet keeps its default height and state.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Together with skipCollapsed, the sheet opens fully expanded, and a downward drag
                // dismisses it without stopping at a collapsed height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }

    /**
     * The params are assigned back to the view so that the new height takes effect.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Every branch makes the label visible. HUDSON_ONE_SCHEME_ID and any unmatched id both show
     * Hudson MAX.
     */
    private fun setSchemeName(view: BarcodeMaxBottomSheetBinding, schemeId:String){
        when (schemeId) {
            HUDSON_ONE_SCHEME_ID -> {
                view.barcodeMaxBottomSheetScheme.visibility = View.VISIBLE
                view.barcodeMaxBottomSheetScheme.text = "Hudson MAX"
            }

            CREDIT_SCHEME_ID -> {
                view.barcodeMaxBottomSheetScheme.visibility = View.VISIBLE
                view.barcodeMaxBottomSheetScheme.text = "Credit"
            }

            KIABI_SCHEME_ID -> {
                view.barcodeMaxBottomSheetScheme.visibility = View.VISIBLE
                view.barcodeMaxBottomSheetScheme.text = "Kiabi"

            }
            DISCOUNT_SCHEME_ID -> {
                view.barcodeMaxBottomSheetScheme.visibility = View.VISIBLE
                view.barcodeMaxBottomSheetScheme.text = "Discount"
            }
            else -> {
                view.barcodeMaxBottomSheetScheme.visibility = View.VISIBLE
                view.barcodeMaxBottomSheetScheme.text = "Hudson MAX"
            }
        }
    }
}
