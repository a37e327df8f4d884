/*
 * Hosts the transactions screen. After the base view setup it creates the presenter, asks it to
 * load and show data for a value and a scheme id taken from the fragment arguments, and sends
 * back-button taps to the presenter.
 */
package think.hudson.ui.main_activity.screen_transactions

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.navArgs
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.hudson.databinding.FragmentAlertsScreenBinding

class TransactionsScreenFragment:
    BaseFragmentV2<FragmentAlertsScreenBinding, TransactionScreenPresenter>
        (FragmentAlertsScreenBinding::inflate) {

    private val args: TransactionsScreenFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is assigned here, after super.onViewCreated and before the presenter calls
        // below.
        presenter = TransactionScreenPresenter(this)

        Log.e("NOQVWQVINWIQVNO", arguments.toString())
        // When navArgs has no schemeId, the id is read from the raw arguments key "schemeId"
        // instead; in both branches "value" comes from the raw bundle, and a missing value becomes
        // "".
        if (args.schemeId.isNullOrEmpty()) {
            Log.e("NULYACHIY", "qweqwe")
            presenter.loadAndShowScreenData(binding, arguments?.getString("value") ?: "", arguments?.getString("schemeId") ?: "")
        } else {
            Log.e("NEOSOBO", "asdasd")
            presenter.loadAndShowScreenData(binding, arguments?.getString("value") ?: "", args.schemeId ?: "")
        }

        binding.fragmentAlertsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

    }
}
