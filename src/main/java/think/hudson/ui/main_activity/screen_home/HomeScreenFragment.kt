/*
 * Home screen fragment that creates its presenter when the view exists. It then starts the
 * token-refresh and app-version checks and reads the optional value, type and schemeId arguments.
 * Next it has the presenter load the screen with those arguments. The four header buttons forward
 * to presenter actions, and three of them receive the binding so the presenter can update the
 * views.
 */
package think.hudson.ui.main_activity.screen_home

import android.os.Bundle
import android.util.Log
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.hudson.databinding.FragmentHomeRecyclerContentBinding

class HomeScreenFragment : BaseFragmentV2<FragmentHomeRecyclerContentBinding, HomeScreenRecyclerPresenter>(
    FragmentHomeRecyclerContentBinding::inflate){
    private  var latePresenter: HomeScreenRecyclerPresenter?=null
    private  var tempoView: View?=null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is rebuilt each time the view is created, and it must exist before the
        // calls below use it.
        presenter = HomeScreenRecyclerPresenter(this)
        presenter.checkTimeForTokenRefresh()
        presenter.checkAppVersion(binding)
        Log.e("VOQWNOQCQWAS", java.lang.String.valueOf(arguments))

        // Missing arguments or keys become empty strings, so loadAndShowScreenData always receives
        // non-null values.
        val value=   arguments?.getString("value")?:""
        val type=   arguments?.getString("type")?:""
        val schemeId=   arguments?.getString("schemeId")?:""
        presenter.loadAndShowScreenData(binding, value, type, schemeId)

        binding.fragmentHomeRecyclerContentAlertsMax .setOnClickListener {
            presenter.alertsClicked(binding)
        }
        binding.fragmentHomeRecyclerContentBarcodeMax .setOnClickListener {
            presenter.barcodeClicked()
        }
        binding.fragmentHomeRecyclerContentCouponsMax .setOnClickListener {
            presenter.couponsClicked(binding)
        }
        binding.fragmentHomeRecyclerContentActivityMax.setOnClickListener {
            presenter.updateTransactionsList(binding)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

}
