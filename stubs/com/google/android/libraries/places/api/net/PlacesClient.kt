// Stand-in for the Google Places SDK's PlacesClient (not the real SDK): the app only creates it.
package com.google.android.libraries.places.api.net

import android.content.Context

class PlacesClient internal constructor(internal val context: Context, internal val apiKey: String)
