/*
 * Reuses the shared ApiRequests client unchanged, forwarding base URL and context.
 */
package think.hudson.repository.api

import android.content.Context

import mt.think.loyalebasicapp.repository.network.ApiRequests

class HudsonApiRequests(baseUrl: String, context: Context) : ApiRequests(baseUrl, context)
