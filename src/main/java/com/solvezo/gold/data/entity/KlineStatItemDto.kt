/*
 * Holds one period's change and changePct values, both 0.0 by default.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

data class KlineStatItemDto(
    @SerializedName("change") val change: Double = 0.0,
    @SerializedName("changePct") val changePct: Double = 0.0
)
