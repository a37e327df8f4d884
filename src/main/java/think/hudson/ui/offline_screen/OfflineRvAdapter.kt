/*
 * Binds each saved entry to one barcode row, showing the tier label from its scheme name, the
 * barcode image and its number. Rows are built only from ItemOfflineBarcodeBinding, and the item
 * count is the size of the list passed in at construction.
 */
package think.hudson.ui.offline_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import think.hudson.databinding.ItemOfflineBarcodeBinding
import think.hudson.utils.getTierCardName

class OfflineRvAdapter(private var dataSet: ArrayList<OfflineActivityDataModel>) :
    RecyclerView.Adapter<OfflineRvAdapter.OfflineViewHolder>() {

    /**
     * Typed as ViewBinding, but onCreateViewHolder always creates ItemOfflineBarcodeBinding, which
     * the cast in onBindViewHolder relies on.
     */
    class OfflineViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineViewHolder {
        val layout = ItemOfflineBarcodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfflineViewHolder(layout)
    }

    override fun onBindViewHolder(holder: OfflineViewHolder, position: Int) {
        val data = dataSet[position]
        val binding = holder.view  as ItemOfflineBarcodeBinding
        // A null schemeName leaves the tier label empty and skips getTierCardName.
        binding.activityOfflineTier.text = data.schemeName?.let { getTierCardName(it) }
        // NetworkPolicy.OFFLINE makes Picasso skip the network and serve the image only from its
        // cache, so a barcode that was never cached will not show.
        Picasso.get().load(data.barCode).networkPolicy(NetworkPolicy.OFFLINE).into(binding.activityOfflineBarcode)
        binding.activityOfflineNumber.text = data.barcodeNumber
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

}
