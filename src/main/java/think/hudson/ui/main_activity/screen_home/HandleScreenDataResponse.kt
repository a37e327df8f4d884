package think.hudson.ui.main_activity.screen_home

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiSchemeLatestPolicy
import think.hudson.databinding.FragmentHomeRecyclerContentBinding
import think.hudson.utils.HUDSON_ONE_SCHEME_ID

fun handleScreenDataResponse(
    presenter: HomeScreenRecyclerPresenter, responseHomeModel: ResponseHolder<ArrayList<ApiResponseSchemeModel>>, view: FragmentHomeRecyclerContentBinding
) {
    presenter.activityPresenter.hideProgress()
    if (responseHomeModel.isSucceed) {
        var isPolicyAccepted = false
        var latestPolicy: ApiSchemeLatestPolicy? = null

        // Only the scheme with this fixed id sets the policy state; if several match, the last
        // wins, and if none match there is no policy to accept.
        responseHomeModel.payload?.forEach { schemeModel ->
            if (schemeModel.id == HUDSON_ONE_SCHEME_ID) {
                isPolicyAccepted = schemeModel.isLatestPolicyAccepted == true
                latestPolicy = schemeModel.latestPolicy
            }
        }
        // Saved before branching, so the policy (possibly null) is stored whether cards load or
        // navigation follows.
        presenter.repository.savePolicy(latestPolicy)

        // Cards load once the latest policy is accepted or there is none; otherwise the user must
        // pass the policy update screen first.
        if (isPolicyAccepted || latestPolicy == null) {
            responseHomeModel.payload?.let {
                presenter.loadCardData(view, it)
            }
        } else {
            presenter.navigator.navigate(
                HomeScreenFragmentDirections.actionHomeScreenFragmentToPolicyUpdateScreenFragment(
                    latestPolicy!!
                )
            )
        }
    } else {
        if (responseHomeModel.isAuthError) {
            presenter.activityPresenter.performLogout()
        } else {
            presenter.activityPresenter.activity.showErrorCustom(responseHomeModel.errorMessages!![0])
        }
    }
}
