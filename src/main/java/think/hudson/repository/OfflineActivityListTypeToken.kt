/*
 * Gives Gson the full ArrayList element type, which erasure would hide.
 */
package think.hudson.repository

import com.google.gson.reflect.TypeToken

import think.hudson.ui.offline_screen.OfflineActivityDataModel

class OfflineActivityListTypeToken : TypeToken<ArrayList<OfflineActivityDataModel>>()
