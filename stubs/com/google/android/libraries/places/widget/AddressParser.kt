// Part of the stand-in for the Google Places SDK (not the real SDK): splits an address typed by the user into
// address components, since no place lookup can be had here.
package com.google.android.libraries.places.widget

import com.google.android.libraries.places.api.model.AddressComponent
import java.util.Locale

internal class ParsedAddress(val name: String, val formatted: String, val components: List<AddressComponent>) {
    /**
     * Text counts as an address here once it yields a street and a town or country, with nothing
     * checked against real places; the real ADDRESS filter keeps only results with a precise
     * address.
     */
    val isAddress get() = components.any { "route" in it.types } &&
        components.any { "locality" in it.types || "country" in it.types }
}

internal object AddressParser {
    private const val NUMBER = "\\d+[A-Za-z]?(?:[-/]\\d+[A-Za-z]?)?"
    private val numberOnly = Regex(NUMBER)
    private val numberFirst = Regex("($NUMBER)\\s+(.+)")
    private val numberLast = Regex("(.+?)\\s+($NUMBER)")
    private val postalCode = Regex(
        "\\b(?:[A-Z]{3} ?\\d{4}|[A-Z]{1,2}\\d[A-Z\\d]? ?\\d[A-Z]{2}|[A-Z]\\d[A-Z] ?\\d[A-Z]\\d|\\d{4} ?[A-Z]{2}|\\d{5}-\\d{4}|\\d{4,6})\\b",
        RegexOption.IGNORE_CASE
    )
    private val countries: Map<String, String> by lazy {
        Locale.getISOCountries().flatMap { iso ->
            val locale = Locale("", iso)
            listOf(locale.getDisplayCountry(Locale.ENGLISH), locale.displayCountry, iso).map { it.lowercase() to iso }
        }.toMap()
    }

    fun parse(text: String): ParsedAddress? {
        val parts = text.split(',').map { it.trim().replace(Regex("\\s+"), " ") }.filter { it.isNotEmpty() }.toMutableList()
        if (parts.isEmpty()) return null
        val formatted = parts.joinToString(", ")
        val out = ArrayList<AddressComponent>()
        fun add(name: String?, vararg types: String, short: String? = name) {
            if (!name.isNullOrEmpty()) out.add(AddressComponent(name, short, types.toList()))
        }

        val first = parts.removeAt(0)
        var number: String? = null
        val route: String
        val name: String
        if (numberOnly.matches(first) && parts.isNotEmpty()) {
            number = first
            route = parts.removeAt(0)
            name = "$number $route"
        } else {
            val front = numberFirst.matchEntire(first)
            val back = numberLast.matchEntire(first)
            when {
                front != null -> { number = front.groupValues[1]; route = front.groupValues[2] }
                back != null -> { route = back.groupValues[1]; number = back.groupValues[2] }
                else -> route = first
            }
            name = first
        }

        var postal: String? = null
        for (i in parts.indices.reversed()) {
            val match = postalCode.findAll(parts[i]).lastOrNull() ?: continue
            postal = match.value
            parts[i] = parts[i].removeRange(match.range).trim().replace(Regex("\\s+"), " ")
            if (parts[i].isEmpty()) parts.removeAt(i)
            break
        }

        var country: String? = null
        var countryCode: String? = null
        if (parts.isNotEmpty()) {
            val code = countries[parts.last().lowercase()]
            if (code != null || parts.size >= 2) {
                country = parts.removeAt(parts.lastIndex)
                countryCode = code
            }
        }

        add(number, "street_number")
        add(route, "route")
        add(parts.firstOrNull(), "locality", "political")
        parts.drop(1).dropLast(1).forEach { add(it, "administrative_area_level_2", "political") }
        if (parts.size >= 2) add(parts.last(), "administrative_area_level_1", "political")
        // An unrecognized country keeps its full text as short name; the real SDK gives a
        // country's short name as its two-letter code.
        add(country, "country", "political", short = countryCode ?: country)
        add(postal, "postal_code")
        return ParsedAddress(name, formatted, out)
    }
}
