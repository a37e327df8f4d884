/*
 * Loads FAQ entries from the repository's "Faqs" additional field and lists them in the fragment's
 * recycler. The fetch runs on the IO dispatcher. The result is handled on Main, which either
 * parses the field's JSON into items and binds a layout manager and adapter, or shows the first
 * error message.
 */
package think.hudson.ui.main_activity.screen_faq

import androidx.recyclerview.widget.LinearLayoutManager

import com.beust.klaxon.JsonObject
import com.beust.klaxon.JsonReader
import com.beust.klaxon.Klaxon

import java.io.StringReader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.hudson.databinding.FragmentFaqBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class FaqPresenter(fragment: FaqFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentFaqBinding>(fragment) {

    fun getDescriptionData(view: FragmentFaqBinding) {
        // Shown before the coroutine starts and hidden on Main whether or not the call succeeds.
        activityPresenter.showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository.getAdditionalSchemeFields("Faqs")
            // The progress and view changes below run on Main, after the IO fetch.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    val resultItems = arrayListOf<FaqDataModel>()
                    val klaxon = Klaxon()
                    // The field value holds a JSON array of FAQ entries; a missing or malformed
                    // one gives the entries read so far.
                    runCatching { JsonReader(StringReader(response.payload?.value ?: "[]")).use { reader ->
                        reader.beginArray {
                            while (reader.hasNext()) {
                                // Reads the next array element as a JsonObject through the
                                // reader's lexer, so each pass advances one entry.
                                val result = klaxon
                                    .parser(FaqDataModel::class, reader.lexer, true)
                                    .parse(reader) as JsonObject
                                val item = klaxon
                                    .fromJsonObject(result, FaqDataModel::class.java, FaqDataModel::class) as FaqDataModel?
                                if (item != null) {
                                    resultItems.add(item)
                                }
                            }
                        }
                    } }
                    val layout = LinearLayoutManager(fragment.context)
                    val adapter = FaqRecyclerAdapter(resultItems, this@FaqPresenter)
                    view.fragmentFaqRecycler.layoutManager = layout
                    view.fragmentFaqRecycler.adapter = adapter
                } else {
                    // A failed response is expected to carry at least one error message.
                    activityPresenter.activity.showErrorCustom(response.errorMessages!![0])
                }
            }
        }
    }
}
