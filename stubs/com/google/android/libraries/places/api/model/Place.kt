// Stand-in for the Google Places SDK's Place (not the real SDK): holds the fields that were asked for.
package com.google.android.libraries.places.api.model

class Place internal constructor(val address: String?, val addressComponents: AddressComponents) {
    enum class Field { NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS, TYPES }

    override fun toString() = "Place{address=$address, addressComponents=$addressComponents}"
}
