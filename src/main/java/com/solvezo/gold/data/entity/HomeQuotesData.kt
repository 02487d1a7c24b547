/*
 * Top-level quotes payload holding an update timestamp, a usdcnh rate and a list of categories.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

data class HomeQuotesData(
    @SerializedName("updateTime") val updateTime: Long = 0L,
    @SerializedName("usdcnh") val usdcnh: Double = 0.0,
    @SerializedName("categories") var categories: List<HomeQuoteCategory> = emptyList()
)
