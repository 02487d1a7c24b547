/*
 * Carries three Double series read from the JSON keys ma5, ma10 and ma30, each empty by default.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

data class KlineMaDto(
    @SerializedName("ma5") val ma5: List<Double> = emptyList(),
    @SerializedName("ma10") val ma10: List<Double> = emptyList(),
    @SerializedName("ma30") val ma30: List<Double> = emptyList()
)
