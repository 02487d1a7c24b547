/*
 * Pins the string-based arithmetic rules of BigDecimalUtils and the calendar-day counting of
 * TimeUtils. Results are compared as exact strings, so scale and trailing zeros matter as much as
 * the value.
 */
package com.solvezo.base

import android.app.Application
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.base.utils.TimeUtils
import com.solvezo.base.utils.savePrecision
import com.solvezo.base.utils.wipeZeros
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BigDecimalUtilsTest {

    @Test
    fun truncatesByDefaultAndRoundsOnRequest() {
        // 1.005 × 1 at scale 2 gives 1.00 by default, which drops the third digit, while mode = 0
        // gives 1.01 for the same product.
        assertEquals("1.00", BigDecimalUtils.mul("1.005", "1", 2))
        assertEquals("1.01", BigDecimalUtils.mul("1.005", "1", 2, mode = 0))
        assertEquals("0.33", BigDecimalUtils.div("1", "3", 2))
        assertEquals("0.34", BigDecimalUtils.div("1", "3", 2, isUp = true))
        assertEquals("12.3", "12.3456".savePrecision(1))
    }

    @Test
    fun invalidInputAndZeroDivisorGiveZero() {
        assertEquals("0", BigDecimalUtils.add("abc", "1"))
        assertEquals("0", BigDecimalUtils.div("1", "0"))
        // A trailing dot, like non-numeric text and a zero divisor, yields "0" rather than an
        // exception.
        assertEquals("0", BigDecimalUtils.mul("1.", "2"))
    }

    @Test
    fun stripsZerosAndDefaultsPricePrecisionToTwo() {
        assertEquals("2.5", "2.500".wipeZeros())
        // Precision 0 falls back to two places, so 3.14159 gives 3.14, while precision 3 gives
        // 3.141, cut rather than rounded.
        assertEquals("3.14", BigDecimalUtils.formatPrice(3.14159, 0))
        assertEquals("3.141", BigDecimalUtils.formatPrice("3.14159", 3))
    }

    @Test
    fun exponentPricesAndRepeatingQuotientsStayNumbers() {
        // 1.0E7 and 1.0E-4 print in exponent form as Double strings, so these results check that
        // they come out as plain decimals.
        assertEquals("10000000.00", BigDecimalUtils.formatPrice(1.0E7, 2))
        assertEquals("0.0001", BigDecimalUtils.formatPrice(1.0E-4, 4))
        // Without a scale, a repeating quotient still returns: 0 followed by 34 threes.
        assertEquals("0." + "3".repeat(34), BigDecimalUtils.div("1", "3"))
    }

    @Test
    fun dateDifferenceCountsCalendarDaysAcrossYearsAndDaylightSaving() {
        assertEquals(1, TimeUtils.calculateDateDifference("2024/12/31", "2025/01/01"))
        val zone = TimeZone.getDefault()
        // Clocks there move forward on 2024-03-10, a day of 23 hours.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // try/finally restores the default zone, so later tests do not run in New York time.
        try {
            assertEquals(1, TimeUtils.calculateDateDifference2("2024/03/10", "2024/03/11"))
            // Both methods must report one day across the 23-hour day, not a fraction rounded down
            // to zero.
            assertEquals(1, TimeUtils.calculateDateDifference("2024/03/10", "2024/03/11"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
