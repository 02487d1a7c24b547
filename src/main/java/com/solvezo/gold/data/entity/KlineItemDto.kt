/*
 * Gson-mapped candlestick record with time, symbol and period, the four prices, then count,
 * volume, turnover and amount.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Each price takes either its long or short JSON key, so "open" or "openPrice" fills openPrice; if
 * both appear, the last one read wins, and absent fields keep zero or empty defaults.
 */
data class KlineItemDto(
    @SerializedName("time")
    val time: Long = 0L,
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("period")
    val period: String = "",
    @SerializedName(value = "openPrice", alternate = ["open"])
    val openPrice: Double = 0.0,
    @SerializedName(value = "highestPrice", alternate = ["high"])
    val highestPrice: Double = 0.0,
    @SerializedName(value = "lowestPrice", alternate = ["low"])
    val lowestPrice: Double = 0.0,
    @SerializedName(value = "closePrice", alternate = ["close"])
    val closePrice: Double = 0.0,
    @SerializedName("count")
    val count: Long = 0L,
    @SerializedName("volume")
    val volume: Double = 0.0,
    @SerializedName("turnover")
    val turnover: Double = 0.0,
    @SerializedName("amount")
    val amount: Double = 0.0
)
