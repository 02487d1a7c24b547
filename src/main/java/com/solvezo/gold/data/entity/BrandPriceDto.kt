/*
 * Gson-mapped brand price row; absent fields read as an empty name and a 0.0 price.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

data class BrandPriceDto(
    @SerializedName("name") val name: String = "",
    @SerializedName("price") val price: Double = 0.0
)
