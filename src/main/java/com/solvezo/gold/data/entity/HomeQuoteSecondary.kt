/*
 * Gson-mapped quote entry with a name, brand key and unit, a local and USD price with its change,
 * a percent change, a status with a Long timestamp, an image URL and a display precision.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson can build an instance with no arguments and missing JSON
 * keys keep those values, e.g. pricePrecision stays 2.
 */
data class HomeQuoteSecondary(
    @SerializedName("name") val name: String = "",
    @SerializedName("brandKey") val brandKey: String = "",
    @SerializedName("unit") val unit: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("change") val change: Double = 0.0,
    @SerializedName("priceUSD") val priceUSD: Double = 0.0,
    @SerializedName("changeUSD") val changeUSD: Double = 0.0,
    @SerializedName("changePct") val changePct: Double = 0.0,
    @SerializedName("status") val status: String = "",
    @SerializedName("statusTime") val statusTime: Long = 0L,
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("pricePrecision") val pricePrecision: Int = 2
)
