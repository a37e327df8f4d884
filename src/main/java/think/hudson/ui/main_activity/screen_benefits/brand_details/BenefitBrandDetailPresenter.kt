/*
 * Shows the brand currently selected in the repository: Picasso loads its logo into the image
 * view, and the first offer's description is wrapped in an HTML page styled from an assets
 * stylesheet and loaded into the web view. showBrandDetailOnScreen drives this through
 * getHtmlWithCssString, and it does nothing when no brand is selected.
 */
package think.hudson.ui.main_activity.screen_benefits.brand_details

import com.squareup.picasso.Picasso

import java.io.IOException

import think.hudson.databinding.FragmentBenefitBrandDetailScreenBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class BenefitBrandDetailPresenter(fragment: BenefitBrandDetailsFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentBenefitBrandDetailScreenBinding>(fragment) {

    fun showBrandDetailOnScreen(view: FragmentBenefitBrandDetailScreenBinding) {
        val benefitBrand = repository.selectedBenefitBrand
        benefitBrand?.let {
            Picasso.get().load(benefitBrand.logo).into(view.benefitBrandDetailLogo)

            // Only the first offer's description is shown, even when the brand has several offers;
            // a brand without offers shows an empty page.
            val description =  benefitBrand.benefitOffers.firstOrNull()?.description ?: ""

            // The image rule goes ahead of the generated page so that inline images scale down to
            // the width of the web view.
            view.benefitBrandWebview.loadDataWithBaseURL("", "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + getHtmlWithCssString(description), "text/html", "UTF-8", "");

        }
    }

    private fun getHtmlWithCssString(htmlText: String): String {
        val cssStyle = try {
            val stream = activityPresenter.activity.assets.open("hudson_benefits.css")
            val size = stream.available()
            val buffer = ByteArray(size)

            stream.read(buffer)
            stream.close()

            // The bytes are decoded with the platform default charset; an IOException while
            // opening or reading gives an empty stylesheet instead.
            String (buffer)
        } catch (e: IOException) {
            ""
        }

        return "<html><head><style type=\"text/css\">$cssStyle</style></head><body>$htmlText</body></html>"
    }
}
