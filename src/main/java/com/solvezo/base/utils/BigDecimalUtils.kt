/*
 * Does decimal arithmetic on numeric strings through BigDecimal and returns plain, non-exponent
 * strings. Operands are first checked with the isNumberString pattern, so "+1", ".5", "1." and
 * "1e3" are rejected. numberToPlain and doubleToString skip that check and pass input straight to
 * BigDecimal. The String extensions at the end route to mul, numberToPlain and format.
 */
package com.solvezo.base.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * Operands that fail isNumberString yield "0". Scale -1 means an exact result with trailing zeros
 * stripped (a non-terminating quotient is rounded to 34 digits). Otherwise results are truncated
 * (DOWN) unless a mode says otherwise.
 */
object BigDecimalUtils {
    /** mode: 0 = HALF_UP, 1 = UP, otherwise DOWN. */
    fun mul(v1: String?, v2: String?, scale: Int = -1, mode: Int = 2): String {
        if (!isNumberString(v1) || !isNumberString(v2)) return "0"
        val bigDecimal1 = BigDecimal(v1!!)
        val bigDecimal2 = BigDecimal(v2!!)
        return if (scale == -1) bigDecimal1.multiply(bigDecimal2).stripTrailingZeros().toPlainString()
        else {
            // Example: mul("1.25", "3", 1) gives 3.75, truncated to "3.7"; mode 0 gives "3.8".
            bigDecimal1.multiply(bigDecimal2).setScale(scale, when (mode) {
                0 -> RoundingMode.HALF_UP
                1 -> RoundingMode.UP
                else -> RoundingMode.DOWN
            }).toPlainString()
        }
    }

    fun div(v1: String?, v2: String?, scale: Int = -1, isUp: Boolean? = false): String {
        if (!isNumberString(v1) || !isNumberString(v2) || v2?.toDouble() == 0.0) return "0"
        val bigDecimal1 = BigDecimal(v1!!)
        val bigDecimal2 = BigDecimal(v2!!)
        // Without a scale, a non-terminating quotient is rounded to 34 significant digits, e.g.
        // div("1", "3").
        return if (scale == -1) bigDecimal1.divide(bigDecimal2, MathContext.DECIMAL128).stripTrailingZeros().toPlainString()
        else
            bigDecimal1.divide(bigDecimal2, scale, if (isUp == true) RoundingMode.UP else RoundingMode.DOWN)
                .toPlainString()
    }

    fun format(v1: String?, scale: Int = -1): String {
        if (!isNumberString(v1)) return "0"
        val bigDecimal1 = BigDecimal(v1!!)
        // Example: format("1.2300") gives "1.23", and format("1.239", 2) truncates to "1.23".
        return if (scale == -1) bigDecimal1.stripTrailingZeros().toPlainString()
        else bigDecimal1.setScale(scale, RoundingMode.DOWN).toPlainString()
    }

    fun formatPrice(value: Double, precision: Int): String {
        // A zero or negative precision falls back to 2, so formatPrice(3.14159, 0) gives "3.14".
        val p = if (precision <= 0) 2 else precision
        // Written in plain form, since Double.toString can give exponent form (1.0E-5, 1.0E7),
        // which fails isNumberString. NaN and infinities still give "0".
        return format(if (value.isFinite()) BigDecimal.valueOf(value).toPlainString() else value.toString(), p)
    }

    fun formatPrice(value: String?, precision: Int): String {
        val p = if (precision <= 0) 2 else precision
        return format(value, p)
    }

    fun sub(v1: String?, v2: String?, scale: Int = -1): String {
        if (!isNumberString(v1) || !isNumberString(v2)) return "0"
        val bigDecimal1 = BigDecimal(v1!!)
        val bigDecimal2 = BigDecimal(v2!!)
        return if (scale == -1) bigDecimal1.subtract(bigDecimal2).stripTrailingZeros().toPlainString()
        else bigDecimal1.subtract(bigDecimal2).setScale(scale, RoundingMode.DOWN).toPlainString()
    }

    fun add(v1: String?, v2: String?, scale: Int = -1): String {
        if (!isNumberString(v1) || !isNumberString(v2)) return "0"
        val bigDecimal1 = BigDecimal(v1!!)
        val bigDecimal2 = BigDecimal(v2!!)
        return if (scale == -1) bigDecimal1.add(bigDecimal2).stripTrailingZeros().toPlainString()
        else bigDecimal1.add(bigDecimal2).setScale(scale, RoundingMode.DOWN).toPlainString()
    }

    fun numberToPlain(number: String, precision: Int): String {
        // Unchecked input: a non-numeric string throws NumberFormatException, while exponent form
        // like "1E-5" parses. A two-argument call binds to this DOWN overload rather than the one
        // below with a default mode.
        val bigDecimal = BigDecimal(number)
        return bigDecimal.setScale(precision, RoundingMode.DOWN).toPlainString()
    }

    /** mode: 0 = HALF_UP, 1 = UP, otherwise DOWN. */
    fun numberToPlain(number: String, precision: Int, mode: Int = 0): String {
        val bigDecimal = BigDecimal(number)
        // Reached when mode is passed; numberToPlain("2.345", 2, 0) gives "2.35".
        return bigDecimal.setScale(precision, when(mode) {
            0 -> RoundingMode.HALF_UP;
            1 -> RoundingMode.UP;
            else -> RoundingMode.DOWN
        }).toPlainString()
    }

    fun doubleToString(number: Double, precision: Int): String {
        // Double.toString can give exponent form, which BigDecimal accepts: doubleToString(1.0E-5,
        // 6) gives "0.000010". NaN or infinities throw NumberFormatException.
        return numberToPlain(number.toString(), precision)
    }

    fun isNumberString(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) return false
        // Accepts an optional leading minus, digits, then an optional dot followed by at least one
        // digit; the whole string must match.
        return isMatch("-?[0-9]+(\\.[0-9]+)?", str!!)
    }

    fun isMatch(regex: String, string: String): Boolean {
        // The pattern is compiled again on every call.
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(string)
        return matcher.matches()
    }
}

// ----------------------------- 简化扩展方法 -----------------------------
fun String.savePrecision(precision: Int, mode: Int = 2): String {
    // Multiplying by "1" reuses mul's validation and rounding: "1.239".savePrecision(2) gives
    // "1.23", and a non-numeric string gives "0".
    return BigDecimalUtils.mul(this, "1", precision, mode)
}

fun String.savePrecision2(precision: Int, mode: Int = 2): String {
    // Unlike savePrecision, bad input throws here, because numberToPlain does no validation; the
    // default mode 2 truncates.
    return BigDecimalUtils.numberToPlain(this, precision, mode)
}

fun String.wipeZeros(): String {
    // Strips zeros without exponent output: "1.500" gives "1.5" and "100" stays "100".
    return BigDecimalUtils.format(this)
}
