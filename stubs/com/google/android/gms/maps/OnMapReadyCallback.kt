// Stand-in for the Google Maps SDK's OnMapReadyCallback (not the real SDK).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
