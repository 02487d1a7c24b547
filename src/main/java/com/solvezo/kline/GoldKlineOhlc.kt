package com.solvezo.kline

/** 一根 K 线，timestamp 为毫秒 */
data class GoldKlineOhlc(
    val timestamp: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double,
    val volume: Double
)
