package com.solvezo.gold.data.entity

import com.google.gson.annotations.SerializedName

/**
 * hasNew is not sent by the server; the update page sets it after comparing versionCode.
 */
data class AppVersionData(
    @SerializedName("versionCode") val versionCode: Int = 0,
    @SerializedName("versionName") val versionName: String = "",
    @SerializedName("updateDesc") val updateDesc: String = "",
    @SerializedName("releaseDate") val releaseDate: String = "",
    @SerializedName("downloadUrl") val downloadUrl: String = "",
    @Transient var hasNew: Boolean = false
)
