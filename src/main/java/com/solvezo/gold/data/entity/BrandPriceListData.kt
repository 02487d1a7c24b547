/*
 * Brand price payload; a missing categories key leaves it null, not an empty object.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

data class BrandPriceListData(
    @SerializedName("updateTime") val updateTime: Long = 0L,
    @SerializedName("categories") val categories: BrandPriceCategories? = null
)
