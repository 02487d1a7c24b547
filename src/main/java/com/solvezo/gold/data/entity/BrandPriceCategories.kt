package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One list per metal page; an absent key reads as an empty list.
 */
data class BrandPriceCategories(
    @SerializedName("gold") val gold: List<BrandPriceDto> = emptyList(),
    @SerializedName("platinum") val platinum: List<BrandPriceDto> = emptyList(),
    @SerializedName("goldbar") val goldbar: List<BrandPriceDto> = emptyList()
)
