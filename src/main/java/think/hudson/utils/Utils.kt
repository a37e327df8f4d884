/*
 * Top-level helpers shared by screens. They open external browser and email apps through implicit
 * intents, build the device description for user data, format money amounts, and map a tier id to
 * its card image, display name and two text colour resources. Each tier mapper is an independent
 * lookup that falls back to a default for any unmatched or empty id, so a card always renders.
 */
package think.hudson.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import java.text.DecimalFormat
import mt.think.loyalebasicapp.repository.models.api_models.user.DeviceDataModel
import think.hudson.R

/**
 * Builds an ACTION_VIEW intent with the Uri as data. startActivity throws
 * ActivityNotFoundException if no installed app can handle it.
 */
fun openLink(linkToOpen: Uri, activity: Activity) {
    val gotoBrowser = Intent(Intent.ACTION_VIEW)
    gotoBrowser.data = linkToOpen
    activity.startActivity(gotoBrowser)
}

/**
 * Manufacturer, model and SDK level come from the running device's Build constants, and the
 * remaining arguments are fixed strings.
 */
fun getDeviceData(): DeviceDataModel {
    return DeviceDataModel(
        Build.MANUFACTURER,
        Build.MODEL,
        "Android",
        Build.VERSION.SDK_INT.toString(),
        "Northwind Max",
        "3.4.2 216",
        ""
    )
}

/**
 * The rfc822 MIME type limits the handlers to mail clients. EXTRA_EMAIL expects a String array, so
 * the single address is wrapped with arrayOf.
 */
fun Activity.openEmailApp(email: String) {
    val gotoEmailApp = Intent(Intent.ACTION_SEND)
    gotoEmailApp.type = "message/rfc822"
    gotoEmailApp.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    startActivity(gotoEmailApp)
}

/**
 * Applies digit grouping and exactly two decimals, so 1234.5 becomes "1,234.50" and 0.0 becomes
 * "0.00". The separators follow the default locale.
 */
fun formatMoney(numb: Double): String {
    val formatter = DecimalFormat("#,##0.00")
    return formatter.format(numb)
}

/**
 * Any unmatched id gets the same drawable as HUDSON_ONE_TIER_ID.
 */
fun getTierCardImage(tierId: String): Int {
    return when (tierId) {

        HUDSON_ONE_TIER_ID -> {
            R.drawable.ic_card_hudson_max_new
        }
        UNIFORMS_TIER_ID -> {
            R.drawable.ic_card_uniforms_max_new
        }
        STAFF_TIER_ID -> {
            R.drawable.ic_card_employee_max
        }
        MARKETING_TIER_ID -> {
            R.drawable.ic_card_discount_max
        }
        VIP_TIER_ID -> {
            R.drawable.ic_card_vip_max_vip
        }
        INFLUENCERS_TIER_ID -> {
            R.drawable.influ_tempo_card
        }
        else -> R.drawable.ic_card_hudson_max_new


    }
}

/**
 * Any unmatched id gets the same name as HUDSON_ONE_TIER_ID.
 */
fun getTierCardName(tierId: String): String {
    return when (tierId) {
        HUDSON_ONE_TIER_ID -> {
            "Northwind MAX"
        }
        UNIFORMS_TIER_ID -> {
            "Uniforms"
        }
        STAFF_TIER_ID -> {
            "Staff"
        }
        MARKETING_TIER_ID -> {
            "Marketing"
        }
        VIP_TIER_ID -> {
            "VIP"
        }
        INFLUENCERS_TIER_ID -> {
            "Influencers"
        }
        else -> "Northwind MAX"


    }
}

/**
 * Returns a colour resource id, not a resolved colour. STAFF_TIER_ID and HUDSON_ONE_TIER_ID reach
 * the else branch and get colorPrimaryNew.
 */
fun getCardSchemeTextColor(tierId: String): Int {
    return when (tierId) {

        INFLUENCERS_TIER_ID -> {
            R.color.colorPrimaryDarkNew
        }
        UNIFORMS_TIER_ID -> {
            R.color.colorPrimaryDarkNew
        }

        MARKETING_TIER_ID -> {
            R.color.colorAccentNew
        }
        VIP_TIER_ID -> {
            R.color.colorAccentNew
        }
        else -> R.color.colorPrimaryNew

    }
}

/**
 * Inverts the scheme colours for most tiers. HUDSON_ONE_TIER_ID and INFLUENCERS_TIER_ID fall
 * through to colorAccentNew.
 */
fun getCardContentTextColor(tierId: String): Int {
    return when (tierId) {

        STAFF_TIER_ID -> {
            R.color.colorPrimaryNew
        }
        VIP_TIER_ID -> {
            R.color.colorPrimaryNew
        }
        MARKETING_TIER_ID -> {
            R.color.colorPrimaryNew
        }
        UNIFORMS_TIER_ID -> {
            R.color.colorPrimaryDarkNew
        }
        else -> R.color.colorAccentNew

    }
}
