/*
 * Subclasses can use binding only from onCreateView onward; reading it earlier throws because the
 * lateinit field is unset, and only this class can assign it.
 */
package think.hudson.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet base: inflates the binding with the inflate function the subclass passes. */
abstract class HudsonBaseWrapperBottomSheet<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    lateinit var binding: VB
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container.
        binding = inflate(inflater, container, false)
        return binding.root
    }
}
