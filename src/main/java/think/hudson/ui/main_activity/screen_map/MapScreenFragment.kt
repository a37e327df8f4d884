/*
 * Hosts the map screen: it creates its presenter and has it load data for the schemeId from the
 * navigation args into the binding. The on-screen back button goes to the presenter, and the
 * system back press is handled separately below.
 */
package think.hudson.ui.main_activity.screen_map

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.hudson.databinding.FragmentMapScreenBinding

class MapScreenFragment :
    BaseFragmentV2<FragmentMapScreenBinding, MapScreenPresenter>(
        FragmentMapScreenBinding::inflate
    ) {
    private val args: MapScreenFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = MapScreenPresenter(this)

        presenter.loadAndShowData(binding, args.schemeId)


        binding.fragmentMapBack.setOnClickListener {
            presenter.backClicked()
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. On back it disables itself and dispatches again, so the activity's default
        // handling runs instead of this callback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }
        )

    }

}
