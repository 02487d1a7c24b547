/*
 * Holds optional ma and macd indicator blocks, each null unless present.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

data class KlineIndicatorsDto(
    @SerializedName("ma")
    val ma: KlineMaDto? = null,
    @SerializedName("macd")
    val macd: KlineMacdDto? = null
)
