/*
 * Checks the number, money and ISO 8601 date helpers, including what they return for zero, bad
 * strings and null.
 */
package mt.think.loyalebasicapp.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class FormatsTest {

    @Test
    fun numbersAndMoneyAreGroupedAndMoneyHasTwoDecimals() {
        // Locale.setDefault changes the default for the whole JVM, so the UK grouping comma and
        // decimal point also hold for later tests in the same run.
        Locale.setDefault(Locale.UK)
        assertEquals("1,234,567", formatNumber(1234567))
        assertEquals("0", formatNumber(0))
        assertEquals("1,234.50", formatMoney(1234.5))
        assertEquals("0.05", formatMoney(0.049))
    }

    @Test
    fun iso8601DatesConvertBothWays() {
        // The input is read day first: 1/2/1990 becomes 1 February.
        assertEquals("1990-02-01T00:00:00", convertDateStringToIso8601Format("1/2/1990"))
        assertEquals(null, convertDateStringToIso8601Format("not a date"))
        assertEquals("15/11/2026", convertIso8601ToDateFormat("2026-11-15T10:30:00"))
        assertEquals("", convertIso8601ToDateFormat("garbage"))
        assertEquals(convertIso8601ToMillis("2026-11-15T10:30:00"), convertIso8601ToMillis("2026-11-15T10:30:00.123Z"))
        assertEquals(0L, convertIso8601ToMillis(null))
    }
}
