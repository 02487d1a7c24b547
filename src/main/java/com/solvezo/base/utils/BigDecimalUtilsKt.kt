@file:JvmName("BigDecimalUtilsKt")

package com.solvezo.base.utils

// ----------------------------- 简化扩展方法 -----------------------------
fun String.savePrecision(precision: Int, mode: Int = 2): String {
    // Multiplying by "1" reuses mul's validation, so non-numeric input gives "0", and the default
    // mode truncates.
    return BigDecimalUtils.mul(this, "1", precision, mode)
}

fun String.savePrecision2(precision: Int, mode: Int = 2): String {
    // Unlike savePrecision, this throws on non-numeric input.
    return BigDecimalUtils.numberToPlain(this, precision, mode)
}

fun String.wipeZeros(): String {
    return BigDecimalUtils.format(this)
}
