/*
 * Outgoing socket message for Gson; action is required, event and topic may be null.
 */
package com.solvezo.gold.data.ws

import com.google.gson.annotations.SerializedName

data class WsOutboundMessage(
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("action")
    val action: String,
    @SerializedName("topic")
    val topic: String? = null
)
