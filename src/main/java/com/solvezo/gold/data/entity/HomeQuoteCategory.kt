/*
 * Gson-mapped quote category that pairs one primary quote with a list of secondary quotes, under a
 * key, a name and a status with its time.
 */
package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

data class HomeQuoteCategory(
    @SerializedName("key") val key: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("statusTime") val statusTime: Long = 0L,
    @SerializedName("primary") val primary: HomeQuotePrimary = HomeQuotePrimary(),
    @SerializedName("secondary") val secondary: List<HomeQuoteSecondary> = emptyList()
)
