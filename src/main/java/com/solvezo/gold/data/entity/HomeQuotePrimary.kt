/*
 * Holds a category's primary quote as Gson reads it: prices, ask and bid in local and USD terms,
 * premium, change and times. The taxRate field is read through FlexibleStringAdapter into a
 * String.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson can leave
 * absent fields at these values. Numbers fall back to zero, pricePrecision to 2, and taxRate stays
 * a String defaulting to "0.0".
 */
data class HomeQuotePrimary(
    @SerializedName("name") val name: String = "",
    @SerializedName("brandKey") val brandKey: String = "",
    @SerializedName("unit") val unit: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("priceUSD") val priceUSD: Double = 0.0,
    @SerializedName("askPrice") val askPrice: Double = 0.0,
    @SerializedName("bidPrice") val bidPrice: Double = 0.0,
    @SerializedName("askPriceUSD") val askPriceUSD: Double = 0.0,
    @SerializedName("bidPriceUSD") val bidPriceUSD: Double = 0.0,
    @SerializedName("premium") val premium: Double = 0.0,
    @SerializedName("change") val change: Double = 0.0,
    @SerializedName("premiumUSD") val premiumUSD: Double = 0.0,
    @SerializedName("changeUSD") val changeUSD: Double = 0.0,
    @SerializedName("changePct") val changePct: Double = 0.0,
    @JsonAdapter(FlexibleStringAdapter::class)
    @SerializedName("taxRate") val taxRate: String = "0.0",
    @SerializedName("status") val status: String = "",
    @SerializedName("statusTime") val statusTime: Long = 0L,
    @SerializedName("quoteTime") val quoteTime: Long = 0L,
    @SerializedName("pricePrecision") val pricePrecision: Int = 2
)
