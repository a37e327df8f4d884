// Stand-in for the Google Maps SDK's MarkerOptions (not the real SDK): what GoogleMap.addMarker builds a Marker from.
package com.google.android.gms.maps.model

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var icon: BitmapDescriptor? = null

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}
