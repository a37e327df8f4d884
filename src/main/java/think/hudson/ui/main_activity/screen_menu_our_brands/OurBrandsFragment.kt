/*
 * Sets up the brands screen: after the view is created, it builds a presenter for this fragment,
 * lets it load into the binding, and forwards back taps to it.
 */
package think.hudson.ui.main_activity.screen_menu_our_brands

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentOurBrandsBinding

class OurBrandsFragment : BaseFragmentV2<FragmentOurBrandsBinding, OurBrandPresenter>(
    FragmentOurBrandsBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before loadData is called.
        presenter = OurBrandPresenter(this)
        presenter.loadData(binding)
        binding.fragmentOurBrandsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
