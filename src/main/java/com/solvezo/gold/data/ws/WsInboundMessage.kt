/*
 * Gson shape of an incoming socket message; every field may be absent and data stays unparsed
 * JSON.
 */
package com.solvezo.gold.data.ws

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class WsInboundMessage(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("topic")
    val topic: String? = null,
    @SerializedName("data")
    val data: JsonElement? = null
)
