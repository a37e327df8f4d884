// Stand-in for the Google Maps SDK's Marker (not the real SDK): one entry of the stand-in map's list.
package com.google.android.gms.maps.model

class Marker internal constructor(
    val position: LatLng, val title: String?, internal var iconDescriptor: BitmapDescriptor?,
    private val onChange: () -> Unit
) {
    internal var isInfoWindowShown = false

    fun setIcon(icon: BitmapDescriptor?) {
        iconDescriptor = icon
        onChange()
    }
}
