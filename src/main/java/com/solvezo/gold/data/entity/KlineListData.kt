/*
 * Holds one kline response for a code and period, with optional indicator and stats blocks
 * alongside the kline list.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class KlineListData(
    @SerializedName("code") val code: String = "",
    @SerializedName("period") val period: String = "",
    @SerializedName("klines") val klines: List<KlineItemDto> = emptyList(),
    @SerializedName("indicators") val indicators: KlineIndicatorsDto? = null,
    @SerializedName("stats") val stats: KlineStatsDto? = null
)
