package com.solvezo.base.websocket

import com.solvezo.base.bus.EventBus

class WebSocketEventBridge : WebSocketCallback {
    override fun onStateChanged(state: WebSocketState) {
        EventBus.post("event_websocket_state", state)
    }

    override fun onMessage(text: String) {
        EventBus.post("event_websocket_message", text)
    }

    override fun onFailure(throwable: Throwable) {
        // The error text goes out under the message key, not a separate failure key.
        EventBus.post("event_websocket_message", throwable.message ?: "WebSocket error")
    }

    companion object {
        fun register() {
            // Each call adds a new instance, so calling twice posts every event twice.
            WebSocketManager.getInstance().addCallback(WebSocketEventBridge())
        }
    }
}
