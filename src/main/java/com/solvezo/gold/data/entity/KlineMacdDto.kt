/*
 * Carries the dif, dea and macd Double series read from JSON, each an empty list by default.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

data class KlineMacdDto(
    @SerializedName("dif") val dif: List<Double> = emptyList(),
    @SerializedName("dea") val dea: List<Double> = emptyList(),
    @SerializedName("macd") val macd: List<Double> = emptyList()
)
