/*
 * Runs a one-question feedback screen: it loads the user's feedback form in the background, lets
 * the user pick one of five face buttons, and posts that choice back. showFeedbackQuestion fetches
 * forms on the IO dispatcher and switches to the main thread before it touches any view. Only a
 * non-empty result is stored in feedback, and only then is the submit button wired, so
 * submitFeedback cannot run before a form has loaded. Each face click records its index in
 * scoreIndex, and submitFeedback reads both feedback and scoreIndex to build the request.
 */
package think.hudson.ui.main_activity.screen_feedback

import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiFeedbackResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiFeedbackSubmitBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.Response
import think.hudson.R
import think.hudson.databinding.FragmentFeedbackBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class FeedbackPresenter(fragment: FeedbackFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentFeedbackBinding>(fragment) {
    /**
     * Holds the fetched forms, though submitFeedback only reads the first entry. It stays empty
     * until a non-empty payload arrives.
     */
    var feedback = ArrayList<ApiFeedbackResponseDataModel>()
    // index of the selected answer of the first question; defaults to the fifth face
    private var scoreIndex = 4
    fun showFeedbackQuestion(view: FragmentFeedbackBinding, arguments: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = repository
                    .getFeedback("<SCHEME_ID>", "customerId==" + repository.locallySavedUserId + ",feedbackId==" + arguments)
            withContext(Dispatchers.Main) {
                if (response.isSucceed) {
                    // A successful response with a null or empty payload is treated as an
                    // unavailable form. It shows a dialog that cannot be cancelled, and closing it
                    // navigates home. The return skips wiring the submit button.
                    if (response.payload == null || response.payload!!.isEmpty()) {
                        activityPresenter.activity.showNotCancelableDialogWith(
                                getResString(R.string.error), "Feedback form is unavailable.", getResString(R.string.close)
                        ) { navigator.navigate(R.id.homeScreenFragment) }
                        return@withContext
                    }
                    feedback = response.payload!!
                    view.fragmentFeedbackSubmitButton.setOnClickListener { v: View? -> submitFeedback(view) }
                } else {
                    // On failure, only the first error message is shown.
                    activityPresenter.activity.showErrorCustom(response.errorMessages!![0])
                }
            }
        }
    }

    fun initViews(view: FragmentFeedbackBinding) {
        // Each face maps to a fixed index from 0 to 4. That index selects an answer of the first
        // question, in the order the answers arrive.
        view.fragmentFeedbackScore1.setOnClickListener { v: View? -> faceOneClicked(view) }
        view.fragmentFeedbackScore2.setOnClickListener { v: View? -> faceTwoClicked(view) }
        view.fragmentFeedbackScore3.setOnClickListener { v: View? -> faceThreeClicked(view) }
        view.fragmentFeedbackScore4.setOnClickListener { v: View? -> faceFourClicked(view) }
        view.fragmentFeedbackScore5.setOnClickListener { v: View? -> faceFiveClicked(view) }
    }

    fun faceOneClicked(view: FragmentFeedbackBinding) {
        // Clearing all five tints first keeps at most one face highlighted.
        removeBackgroundColor(view)
        scoreIndex = 0
        view.fragmentFeedbackScore1.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.gray)
    }

    fun faceTwoClicked(view: FragmentFeedbackBinding) {
        removeBackgroundColor(view)
        scoreIndex = 1
        view.fragmentFeedbackScore2.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.gray)
    }

    fun faceThreeClicked(view: FragmentFeedbackBinding) {
        removeBackgroundColor(view)
        scoreIndex = 2
        view.fragmentFeedbackScore3.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.gray)
    }

    fun faceFourClicked(view: FragmentFeedbackBinding) {
        removeBackgroundColor(view)
        scoreIndex = 3
        view.fragmentFeedbackScore4.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.gray)
    }

    fun faceFiveClicked(view: FragmentFeedbackBinding) {
        removeBackgroundColor(view)
        scoreIndex = 4
        view.fragmentFeedbackScore5.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.gray)
    }

    /**
     * Resets every face to a transparent tint. Each face handler calls this before tinting its own
     * face.
     */
    fun removeBackgroundColor(view: FragmentFeedbackBinding) {
        view.fragmentFeedbackScore1.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.zxing_transparent)
        view.fragmentFeedbackScore2.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.zxing_transparent)
        view.fragmentFeedbackScore3.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.zxing_transparent)
        view.fragmentFeedbackScore4.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.zxing_transparent)
        view.fragmentFeedbackScore5.backgroundTintList = ContextCompat.getColorStateList(activityPresenter.activity, R.color.zxing_transparent)
    }

    fun submitFeedback(view: FragmentFeedbackBinding) {
        // The progress indicator is shown here on the calling thread and hidden in the main-thread
        // block, whether the request succeeds or fails.
        activityPresenter.showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            // The body carries the form id and a single Response made of three values: the answer
            // id at scoreIndex in the first question's answers, an empty string, and that
            // question's id. With the default scoreIndex of 4, the fifth answer is sent if no face
            // was tapped.
            val response = repository.submitFeedback(feedback[0].schemeId, ApiFeedbackSubmitBody(feedback[0].id, arrayListOf(
                    Response(feedback[0].feedback.questions[0].answers[scoreIndex].id,
                            "", feedback[0].feedback.questions[0].id))))
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    // On success, the thank-you layout is made visible and its texts are filled
                    // in. Its button then calls backToPrevScreen.
                    view.fragmentFeedbackThankYouLayout.fragmentSucceedProcessMain.visibility = View.VISIBLE
                    view.fragmentFeedbackThankYouLayout.fragmentSucceedProcessTitle.text = getResString(R.string.thank_you)
                    view.fragmentFeedbackThankYouLayout.fragmentSucceedProcessDescr.text = "Your answer was sent"
                    view.fragmentFeedbackThankYouLayout.fragmentSucceedProcessBackButton.text = getResString(R.string.close)
                    view.fragmentFeedbackThankYouLayout.fragmentSucceedProcessBackButton.setOnClickListener { backToPrevScreen() }
                } else {
                    activityPresenter.activity.showErrorCustom(response.errorMessages!![0])
                }
            }
        }
    }
}
