package com.solvezo.base.websocket

/**
 * The lifecycle stages that WebSocketManager stores and reports to its callbacks.
 */
enum class WebSocketState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    CLOSING,
    CLOSED,
    FAILED
}
