// Stand-in for the Google Maps SDK's GoogleMap (not the real SDK, which draws only through Google Play services):
// keeps the camera and the markers and shows them as a list of buttons; tapping one is a marker click.
package com.google.android.gms.maps

import android.graphics.drawable.BitmapDrawable
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {
    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    private val markers = ArrayList<Marker>()
    private var markerClickListener: OnMarkerClickListener? = null
    private var list: LinearLayout? = null
    private var cameraTarget = LatLng(0.0, 0.0)
    private var cameraZoom = 2f

    fun addMarker(options: MarkerOptions): Marker? {
        val marker = Marker(options.position ?: throw IllegalArgumentException("no position"), options.title, options.icon, ::render)
        markers.add(marker)
        render()
        return marker
    }

    fun clear() {
        markers.clear()
        render()
    }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        update.zoom?.let { cameraZoom = it }
        render()
    }

    /**
     * The camera moves at once, unlike the Maps SDK, whose animateCamera moves it gradually over a
     * duration.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    internal fun attach(layout: LinearLayout) {
        list = layout
        render()
    }

    private fun click(marker: Marker) {
        if (markerClickListener?.onMarkerClick(marker) == true) return
        // default behaviour: centre on the marker and open its info window
        markers.forEach { it.isInfoWindowShown = false }
        marker.isInfoWindowShown = true
        moveCamera(CameraUpdate(marker.position, null))
    }

    private fun render() {
        val layout = list ?: return
        layout.removeAllViews()
        layout.addView(TextView(layout.context).apply {
            text = "%.5f, %.5f  zoom %.0f".format(cameraTarget.latitude, cameraTarget.longitude, cameraZoom)
        })
        for (marker in markers) {
            layout.addView(Button(layout.context).apply {
                text = marker.title ?: "${marker.position.latitude}, ${marker.position.longitude}"
                isSelected = marker.isInfoWindowShown
                val icon = marker.iconDescriptor?.let { BitmapDrawable(resources, it.bitmap) }
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                setOnClickListener { click(marker) }
            })
        }
    }
}
