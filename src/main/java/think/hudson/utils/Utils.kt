package think.hudson.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import java.text.DecimalFormat
import mt.think.loyalebasicapp.repository.models.api_models.user.DeviceDataModel
import think.hudson.R

/**
 * startActivity throws ActivityNotFoundException when no app handles the link; nothing here
 * catches it.
 */
fun openLink(linkToOpen: Uri, activity: Activity) {
    val gotoBrowser = Intent(Intent.ACTION_VIEW)
    gotoBrowser.data = linkToOpen
    activity.startActivity(gotoBrowser)
}

fun getDeviceData(): DeviceDataModel {
    // Arguments are positional, so their order must match the DeviceDataModel constructor.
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

fun Activity.openEmailApp(email: String) {
    val gotoEmailApp = Intent(Intent.ACTION_SEND)
    gotoEmailApp.type = "message/rfc822"
    // EXTRA_EMAIL expects an array even for one address.
    gotoEmailApp.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    startActivity(gotoEmailApp)
}

/**
 * Always two decimals with grouping: 1234.5 gives "1,234.50" and 0.0 gives "0.00". Separators
 * follow the default locale.
 */
fun formatMoney(numb: Double): String {
    val formatter = DecimalFormat("#,##0.00")
    return formatter.format(numb)
}

/**
 * Any tier id not listed, including an empty one, falls back to the same card as the first id, as
 * getTierCardName does, so add new tiers to every lookup in this file.
 */
fun getTierCardImage(tierId: String): Int {
    return when (tierId) {

        "56cba101-ff31-4ab4-83a9-566046d73aca" -> {
            R.drawable.ic_card_hudson_max_new
        }
        "e43856e6-42da-40fa-8875-b297c57fc3d5" -> {
            R.drawable.ic_card_uniforms_max_new
        }
        "fd519eeb-3d1a-4d44-bce7-d55590af96cf" -> {
            R.drawable.ic_card_employee_max
        }
        "14c9827a-4b99-494b-98f2-e5679878e6cf" -> {
            R.drawable.ic_card_discount_max
        }
        "a632f9d2-a48c-4799-8d41-f9b47367d73f" -> {
            R.drawable.ic_card_vip_max_vip
        }
        "2132d470-3b0c-4218-9ba6-cd9488ab4207" -> {
            R.drawable.influ_tempo_card
        }
        else -> R.drawable.ic_card_hudson_max_new


    }
}

fun getTierCardName(tierId: String): String {
    return when (tierId) {
        "56cba101-ff31-4ab4-83a9-566046d73aca" -> {
            "Northwind MAX"
        }
        "e43856e6-42da-40fa-8875-b297c57fc3d5" -> {
            "Uniforms"
        }
        "fd519eeb-3d1a-4d44-bce7-d55590af96cf" -> {
            "Staff"
        }
        "14c9827a-4b99-494b-98f2-e5679878e6cf" -> {
            "Marketing"
        }
        "a632f9d2-a48c-4799-8d41-f9b47367d73f" -> {
            "VIP"
        }
        "2132d470-3b0c-4218-9ba6-cd9488ab4207" -> {
            "Influencers"
        }
        else -> "Northwind MAX"


    }
}

/**
 * Only these four ids change the scheme text color; every other id gets colorPrimaryNew.
 */
fun getCardSchemeTextColor(tierId: String): Int {
    return when (tierId) {

        "2132d470-3b0c-4218-9ba6-cd9488ab4207" -> {
            R.color.colorPrimaryDarkNew
        }
        "e43856e6-42da-40fa-8875-b297c57fc3d5" -> {
            R.color.colorPrimaryDarkNew
        }

        "14c9827a-4b99-494b-98f2-e5679878e6cf" -> {
            R.color.colorAccentNew
        }
        "a632f9d2-a48c-4799-8d41-f9b47367d73f" -> {
            R.color.colorAccentNew
        }
        else -> R.color.colorPrimaryNew

    }
}

fun getCardContentTextColor(tierId: String): Int {
    return when (tierId) {

        "fd519eeb-3d1a-4d44-bce7-d55590af96cf" -> {
            R.color.colorPrimaryNew
        }
        "a632f9d2-a48c-4799-8d41-f9b47367d73f" -> {
            R.color.colorPrimaryNew
        }
        "14c9827a-4b99-494b-98f2-e5679878e6cf" -> {
            R.color.colorPrimaryNew
        }
        "e43856e6-42da-40fa-8875-b297c57fc3d5" -> {
            R.color.colorPrimaryDarkNew
        }
        else -> R.color.colorAccentNew

    }
}
