/*
 * Loads the entries saved for offline use from HudsonRepository and hands them to an
 * OfflineRvAdapter on the activity's list. Views are reached through the activity's binding, which
 * must already be set; onCreate sets it before calling displayInfo. setSchemeName maps a scheme
 * constant to a label and tag background on the activity's scheme view.
 */
package think.hudson.ui.offline_screen

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import think.hudson.R
import think.hudson.repository.HudsonRepository
import think.hudson.utils.CREDIT_SCHEME_NAME
import think.hudson.utils.DISCOUNT_SCHEME_NAME
import think.hudson.utils.HUDSON_ONE_SCHEME_NAME
import think.hudson.utils.KIABI_SCHEME_NAME

class OfflineActivityPresenter(private val offlineActivity: OfflineActivity) {

    /**
     * When the repository returns null, no adapter is attached and the list stays empty, but the
     * layout manager is set either way.
     */
    fun displayInfo() {
        val repository = HudsonRepository(offlineActivity)
        val data = repository.getSavedDataForOfflineActivity()
        with(offlineActivity){
            // The adapter keeps the list it is given and reads its size and items directly.
            binding!!.activityOfflineRv.adapter = data?.let { OfflineRvAdapter(it) }
            binding!!.activityOfflineRv.layoutManager = LinearLayoutManager(applicationContext)
        }
    }

    /**
     * Each branch makes the scheme tag visible. A value matching none of the four constants, such
     * as an unknown scheme, gets the same Hudson MAX label and background as
     * HUDSON_ONE_SCHEME_NAME.
     */
    private fun setSchemeName(schemeName: String){
        when(schemeName){
            HUDSON_ONE_SCHEME_NAME -> {
                offlineActivity.binding!!.activityOfflineScheme.visibility = View.VISIBLE
                offlineActivity.binding!!.activityOfflineScheme.text = "Hudson MAX"
                offlineActivity.binding!!.activityOfflineScheme.setBackgroundResource(R.drawable.bg_hudson_one_tag_gradient)
            }
            KIABI_SCHEME_NAME -> {
                offlineActivity.binding!!.activityOfflineScheme.visibility = View.VISIBLE
                offlineActivity.binding!!.activityOfflineScheme.text = "Kiabi"
                offlineActivity.binding!!.activityOfflineScheme.setBackgroundResource(R.drawable.bg_kiabi_tag_gradient)
            }
            DISCOUNT_SCHEME_NAME -> {
                offlineActivity.binding!!.activityOfflineScheme.visibility = View.VISIBLE
                offlineActivity.binding!!.activityOfflineScheme.text = "Discount"
                offlineActivity.binding!!.activityOfflineScheme.setBackgroundResource(R.drawable.bg_discount_tag_gradient)
            }
            CREDIT_SCHEME_NAME -> {
                offlineActivity.binding!!.activityOfflineScheme.visibility = View.VISIBLE
                offlineActivity.binding!!.activityOfflineScheme.text = "Credit"
                offlineActivity.binding!!.activityOfflineScheme.setBackgroundResource(R.drawable.bg_credit_tag_gradient)
            }
            else -> {
                offlineActivity.binding!!.activityOfflineScheme.visibility = View.VISIBLE
                offlineActivity.binding!!.activityOfflineScheme.text = "Hudson MAX"
                offlineActivity.binding!!.activityOfflineScheme.setBackgroundResource(R.drawable.bg_hudson_one_tag_gradient)
            }
        }
    }
}
