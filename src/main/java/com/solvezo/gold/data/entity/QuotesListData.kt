package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A missing quotes key deserializes as an empty list.
 */
data class QuotesListData(
    @SerializedName("quotes") val quotes: List<MarketQuoteDto> = emptyList()
)
