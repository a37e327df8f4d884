/*
 * Sets up a brand's detail screen: once the view exists, it creates a presenter for this fragment,
 * has it load into the binding, and sends back taps to it.
 */
package think.hudson.ui.main_activity.screen_menu_our_brands.screen_brands_details

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentBrandDetailsBinding

class BrandDetailsFragment :
    BaseFragmentV2<FragmentBrandDetailsBinding, BrandsDetailsPresenter>(FragmentBrandDetailsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadData uses it.
        presenter = BrandsDetailsPresenter(this)
        presenter.loadData(binding)
        binding.fragmentBrandDetailsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
