// Stand-in for the Google Places SDK's Places entry point (not the real SDK).
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    fun initialize(context: Context, apiKey: String) {
        require(apiKey.isNotEmpty()) { "API key must not be empty" }
        this.apiKey = apiKey
    }

    fun isInitialized() = apiKey != null

    fun createClient(context: Context): PlacesClient {
        val key = apiKey ?: throw IllegalStateException("Places must be initialized first.")
        return PlacesClient(context.applicationContext, key)
    }
}
