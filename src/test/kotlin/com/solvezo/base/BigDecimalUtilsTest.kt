package com.solvezo.base

import android.app.Application
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.base.utils.savePrecision
import com.solvezo.base.utils.wipeZeros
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
        assertEquals("0", BigDecimalUtils.mul("1.", "2"))
    }

    @Test
    fun stripsZerosAndDefaultsPricePrecisionToTwo() {
        assertEquals("2.5", "2.500".wipeZeros())
        assertEquals("3.14", BigDecimalUtils.formatPrice(3.14159, 0))
        assertEquals("3.141", BigDecimalUtils.formatPrice("3.14159", 3))
    }
}
