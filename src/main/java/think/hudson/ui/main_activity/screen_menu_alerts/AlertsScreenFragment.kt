/*
 * Hosts the alerts screen, creates its presenter once the view exists, and starts loading with a
 * "value" argument and a scheme id. The scheme id comes from the navigation args, or from the raw
 * "schemeId" bundle entry when that arg is empty. The back button returns through the presenter.
 */
package think.hudson.ui.main_activity.screen_menu_alerts

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.navArgs
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.hudson.databinding.FragmentAlertsScreenBinding

class AlertsScreenFragment :
    BaseFragmentV2<FragmentAlertsScreenBinding, AlertsScreenPresenter>(FragmentAlertsScreenBinding::inflate) {

    private val args : AlertsScreenFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be set here, before loadAndShowScreenData and the back listener use
        // it.
        presenter = AlertsScreenPresenter(this)
        Log.e("NOQVWQVINWIQVNO",arguments.toString())
        // If the nav arg is null or empty, the raw "schemeId" bundle entry is used instead. Any
        // missing value becomes "".
        if(args.schemeId.isNullOrEmpty()){
            Log.e("NULYACHIY","qweqwe")
            presenter.loadAndShowScreenData(binding, arguments?.getString("value") ?:"", arguments?.getString("schemeId") ?: "")

        }else{
            Log.e("NEOSOBO","asdasd")
            presenter.loadAndShowScreenData(binding, arguments?.getString("value") ?:"", args.schemeId ?: "")
        }


        binding.fragmentAlertsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

    }

}
