package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds this through the no-arg constructor. An absent
 * pricePrecision or timestamp stays 0, which the repository reads as "keep the stored value".
 */
data class MarketQuoteDto(
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("unit") val unit: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("change") val change: Double = 0.0,
    @SerializedName("changePct") val changePct: Double = 0.0,
    @SerializedName("high") val high: Double = 0.0,
    @SerializedName("low") val low: Double = 0.0,
    @SerializedName("open") val open: Double = 0.0,
    @SerializedName("prevClose") val prevClose: Double = 0.0,
    @SerializedName("volume") val volume: Double = 0.0,
    @SerializedName("askPrice") val askPrice: Double = 0.0,
    @SerializedName("bidPrice") val bidPrice: Double = 0.0,
    @SerializedName("timestamp") val timestamp: Long = 0L,
    @SerializedName("status") val status: String = "",
    @SerializedName("isExternal") val isExternal: Boolean = false,
    @SerializedName("pricePrecision") val pricePrecision: Int = 0,
    @SerializedName("nextTradeTime") val nextTradeTime: Long = 0L,
    @SerializedName("statusTime") val statusTime: Long = 0L
)
