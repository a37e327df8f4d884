/*
 * Shows saved barcode entries while the device is offline. onCreate inflates the layout, marks the
 * window secure and has OfflineActivityPresenter fill the list through the binding. A
 * network-state receiver is registered only between onResume and onPause.
 */
package think.hudson.ui.offline_screen

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.WindowManager
import think.hudson.databinding.ActivityOfflineBinding
import think.hudson.utils.network_utils.NetworkStateChangesReceiver
import think.hudson.utils.network_utils.NetworkUtils

class OfflineActivity : AppCompatActivity() {
   /**
    * Assigned in onResume, which the lifecycle runs before onPause reads it to unregister.
    */
   private lateinit var receiver: NetworkStateChangesReceiver
   var binding: ActivityOfflineBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // FLAG_SECURE keeps this screen out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        OfflineActivityPresenter(this).displayInfo()
    }

   override fun onResume() {
      super.onResume()
      receiver = NetworkUtils.listenNetworkStateChanges(this@OfflineActivity)
   }

   override fun onPause() {
      super.onPause()
      NetworkUtils.unregisterReceiver(this@OfflineActivity, receiver)
   }
}
