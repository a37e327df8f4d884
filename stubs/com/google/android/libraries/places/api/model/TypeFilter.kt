// Stand-in for the Google Places SDK's TypeFilter (not the real SDK).
package com.google.android.libraries.places.api.model

enum class TypeFilter { ADDRESS }
