// Stand-in for the Google Maps SDK's LatLng (not the real SDK): a point in degrees.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double) {
    override fun toString() = "lat/lng: ($latitude,$longitude)"
}
