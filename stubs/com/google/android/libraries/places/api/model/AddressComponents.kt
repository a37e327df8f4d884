// Stand-in for the Google Places SDK's AddressComponents and AddressComponent (not the real SDK).
package com.google.android.libraries.places.api.model

class AddressComponent internal constructor(val name: String, val shortName: String?, val types: List<String>) {
    override fun toString() = "AddressComponent{name=$name, shortName=$shortName, types=$types}"
}

class AddressComponents internal constructor(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components

    override fun toString() = "AddressComponents{asList=$components}"
}
