package com.solvezo.base.websocket

/**
 * Pairs a type string with a payload string; both fields have defaults.
 */
data class WebSocketMessage(
    val type: String = "",
    val payload: String = ""
)
