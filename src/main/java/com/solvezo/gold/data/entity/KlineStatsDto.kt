/*
 * Groups the per-period change stats, one nullable item per period key.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON keys 24h, 7d, 30d and 3mo, which cannot be Kotlin identifiers, onto
 * these properties.
 */
data class KlineStatsDto(
    @SerializedName("24h") val h24: KlineStatItemDto? = null,
    @SerializedName("7d") val d7: KlineStatItemDto? = null,
    @SerializedName("30d") val d30: KlineStatItemDto? = null,
    @SerializedName("3mo") val mo3: KlineStatItemDto? = null,
    @SerializedName("ytd") val ytd: KlineStatItemDto? = null
)
