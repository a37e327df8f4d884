/*
 * Runs the map screen. It loads the brand list off the main thread, hosts a SupportMapFragment,
 * and once the map is ready fills a brand spinner; each spinner choice draws that brand's outlet
 * markers and a horizontal outlet list. Control runs from loadData or loadAndShowData to initMap,
 * then getMapAsync, then showDataOnMap, then brandSelected. Marker and list taps end in
 * outletSelected. markersToOutletDataMap is rebuilt on each brand choice and read by the
 * marker-click handlers, so markers must be drawn before any click lookup.
 */
package think.hudson.ui.main_activity.screen_map

import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.getMapMarker
import think.hudson.R
import think.hudson.databinding.FragmentMapScreenBinding
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel.BrandOutlet
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter
import think.hudson.utils.showOutletsDetails

class MapScreenPresenter(fragment: MapScreenFragment) :
    HudsonMainActivityBaseFragmentPresenter<MapScreenFragment, FragmentMapScreenBinding>(
        fragment
    ) {

    /**
     * Maps each marker on the map to its outlet. It stays null until brandSelected or
     * showAllOutlets builds it, and each build replaces the whole map rather than merging into it.
     */
    private var markersToOutletDataMap: HashMap<Marker, BrandOutlet>? = null
    /**
     * Set only inside the getMapAsync callback, so reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Created once in initMap and reused on later calls, so one map fragment instance is kept per
     * presenter.
     */
    private var mapFragment: SupportMapFragment? = null

    /**
     * Shows progress, fetches the brand list on GlobalScope, then handles the result on the main
     * thread, because initMap and the views must be touched there. A successful result goes to
     * initMap. An auth error logs the user out. Any other failure shows only the first error
     * message.
     */
    fun loadData(view: FragmentMapScreenBinding) {
        activityPresenter.showProgress()
        job = (GlobalScope.launch {
            val result = repository.getBrandsList()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (result.isSucceed) {
                    initMap(view, result.payload!!)
                } else {
                    if (result.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(result.errorMessages!![0])
                    }
                }
            }
        })
    }

    /**
     * Same flow as loadData, but the repository call is given schemeId, so the brand list comes
     * from that scheme.
     */
    fun loadAndShowData(view: FragmentMapScreenBinding, schemeId: String) {
        activityPresenter.showProgress()
        job = (GlobalScope.launch {
            val result = repository.getBrandsList(schemeId)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (result.isSucceed) {
                    initMap(view, result.payload!!)
                } else {
                    if (result.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(result.errorMessages!![0])
                    }
                }
            }
        })
    }

    /**
     * The map callback is registered only when the fragment is first created, so showDataOnMap
     * runs with the brand list from that first call. The fragment is still swapped into the holder
     * on every call.
     */
    private fun initMap(
        binding: FragmentMapScreenBinding,
        brandsData: ArrayList<UiBrandDataModel>
    ) {
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            // Fetch a GoogleMap instance, then show the brands data on it
            mapFragment?.getMapAsync { googleMap ->
                this.googleMap = googleMap
                showDataOnMap(googleMap, binding, brandsData)
            }
        }

        // Attaching the fragment is what lets the map initialise and later fire the getMapAsync
        // callback.
        fragment.childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_location_map_holder, mapFragment!!)
            .commit()
    }

    /**
     * Builds the brand spinner and restores any earlier selection. It changes the caller's
     * brandsList in place by adding a prompt entry at index 0.
     */
    private fun showDataOnMap(
        googleMap: GoogleMap,
        parentView: FragmentMapScreenBinding,
        brandsList: ArrayList<UiBrandDataModel>
    ) {
        // Animate the camera to the default location with a zoom of 10
        try {
            // Fixed default view at zoom 10, shown before any brand is chosen; brandSelected later
            // zooms in to 11.
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        35.975472,
                        14.340549
                    ), 10f
                )
            )
        } catch (e: IndexOutOfBoundsException) {
        }
        val promtTitle: String =
            fragment.requireContext().resources.getString(R.string.locations_choose_brand)
        // A placeholder brand with empty fields and no outlets, holding only the localised prompt
        // title, so the spinner starts on a non-brand entry.
        val promtDummy = UiBrandDataModel(
            "",
            promtTitle,
            Uri.parse(""),
            "",
            "",
            arrayListOf(),
            arrayListOf()
        )
        brandsList.add(0, promtDummy)
        val adapter = ArrayAdapter(
            fragment.requireContext(),
            R.layout.manual_spinner_dropdown_item,
            brandsList
        )
        parentView.fragmentMapSearch.adapter = adapter
        parentView.fragmentMapSearch.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Removes every drawn marker on each selection, so only one brand's outlets are
                // ever shown at a time.
                googleMap.clear()
                // Position 0 is the prompt, so the outlet list is hidden instead of looking up a
                // brand.
                if (position == 0) {
                    parentView.fragmentMapOutletsLayout.visibility = View.GONE
                } else {
                    parentView.fragmentMapOutletsLayout.visibility = View.VISIBLE
                    val brand: UiBrandDataModel = parent.getItemAtPosition(position) as UiBrandDataModel
                    brandSelected(googleMap, brand)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Marker taps are handled by handleMarkerClick, which needs markersToOutletDataMap to have
        // been filled by a brand selection first.
        googleMap.setOnMarkerClickListener { handleMarkerClick(it) }

        // Both values must be present to restore a selection. The index is searched after the
        // prompt was inserted, so it already lines up with spinner positions; for example, the
        // first real brand is found at 1.
        val selectedOutlet = repository.selectedOutletOnMap
        val selectedBrand = repository.getSelectedBrand()
        if (selectedOutlet != null && selectedBrand != null) {
            // indexOf compares entries with UiBrandDataModel.equals, so the stored brand must be
            // equal to one in the freshly loaded list.
            val position = brandsList.indexOf(selectedBrand)
            parentView.fragmentMapSearch.setSelection(position)
            outletSelected(selectedOutlet)
        }
    }

    /**
     * Returning false keeps the Google Maps default tap behaviour, which centres the camera and
     * opens the info window, in addition to showing the outlet details.
     */
    private fun handleMarkerClick(marker: Marker): Boolean {
        val outlet: BrandOutlet? = markersToOutletDataMap!![marker]
        // Resets every marker's icon before setting the tapped one, so at most one marker carries
        // the selected icon.
        setAllMapMarkersInactive()
        marker.setIcon(getMapMarker(activityPresenter.activity, R.drawable.ic_marker_max))
        outletSelected(outlet!!)
        return false
    }

    /**
     * Walks only the markers recorded in markersToOutletDataMap, so markers drawn outside it are
     * not touched.
     */
    private fun setAllMapMarkersInactive() {
        val iconInactive = getMapMarker(activityPresenter.activity, R.drawable.ic_marker_max)
        for (m in markersToOutletDataMap!!.keys) {
            m.setIcon(iconInactive)
        }
    }

    /**
     * Draws markers for every brand at once and lists all their outlets. It relies on the
     * googleMap field already being set.
     */
    private fun showAllOutlets(
        brandsList: ArrayList<UiBrandDataModel>
    ) {
        markersToOutletDataMap = HashMap()
        // Index 0 is the "choose brand" prompt entry
        for (i in 1 until brandsList.size) {
            val brand = brandsList[i]
            for (outlet in brand.outlets) {
                val marker = googleMap.addMarker(
                    MarkerOptions().position(outlet.latLng).title(outlet.title).icon(
                        getMapMarker(
                            fragment.requireActivity(),
                            R.drawable.ic_marker_max
                        )
                    )
                )
                // addMarker can return null; such outlets get no map entry, so they also drop out
                // of the outlet list built from the map values.
                if (marker != null) {
                    markersToOutletDataMap!![marker] = outlet
                }
            }
        }
        val layoutManager = LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)
        // The list comes from HashMap values, so its order follows hash iteration rather than
        // brand or outlet order.
        val adapter = MapOutletsRvAdapter(ArrayList(markersToOutletDataMap!!.values), this)
        with(fragment.binding.fragmentMapOutletsRv) {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        if (brandsList.isEmpty()) {
            fragment.binding.fragmentMapOutletsLayout.visibility = View.GONE
        } else {
            fragment.binding.fragmentMapOutletsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the marker map with this brand's markers only. The caller has already cleared the
     * map.
     */
    fun brandSelected(googleMap: GoogleMap, brand: UiBrandDataModel) {
        markersToOutletDataMap = HashMap()
        for (outlet in brand.outlets) {
            val marker = googleMap.addMarker(
                MarkerOptions().position(outlet.latLng).title(outlet.title).icon(
                    getMapMarker(
                        fragment.requireActivity(),
                        R.drawable.ic_marker_max
                    )
                )
            )
            if (marker != null) {
                markersToOutletDataMap!![marker] = outlet
            }
        }
        // Zooms to the first outlet at zoom 11. A brand with no outlets leaves the camera where it
        // is.
        if (brand.outlets.isNotEmpty()) {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    brand.outlets[0].latLng,
                    11f
                )
            )
        }
        val layoutManager =
            LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)
        // Unlike showAllOutlets, this list uses brand.outlets directly, so it keeps the brand's
        // own order and includes outlets whose marker failed to add.
        val adapter = MapOutletsRvAdapter(brand.outlets, this)
        with(fragment.binding.fragmentMapOutletsRv) {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        if (brand.outlets.isEmpty()) {
            fragment.binding.fragmentMapOutletsLayout.visibility = View.GONE
        } else {
            fragment.binding.fragmentMapOutletsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Shared entry point for marker taps, restored selections and the outlet list adapter, which
     * receives this presenter.
     */
    fun outletSelected(outlet: BrandOutlet) {
        showOutletsDetails(outlet, fragment)
    }

    fun backClicked() {
        backToPrevScreen()
    }
}
