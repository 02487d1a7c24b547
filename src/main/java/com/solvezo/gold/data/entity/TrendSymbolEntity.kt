package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A symbol offered for the home trend comparison chart; a blank name shows the symbol.
 */
data class TrendSymbolEntity(
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("name") val name: String = ""
)
