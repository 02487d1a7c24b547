/*
 * Republishes socket events on the app EventBus, so other code can subscribe by key instead of
 * registering callbacks.
 */
package com.solvezo.base.websocket

import com.solvezo.base.bus.EventBus
import com.solvezo.base.bus.EventKeys

class WebSocketEventBridge : WebSocketCallback {
    override fun onStateChanged(state: WebSocketState) {
        EventBus.post(EventKeys.WEBSOCKET_STATE, state)
    }

    override fun onMessage(text: String) {
        EventBus.post(EventKeys.WEBSOCKET_MESSAGE, text)
    }

    override fun onFailure(throwable: Throwable) {
        // Failures go out under the message key as a string, using the throwable's message or a
        // fixed fallback text.
        EventBus.post(EventKeys.WEBSOCKET_MESSAGE, throwable.message ?: "WebSocket error")
    }

    companion object {
        fun register() {
            // Every call adds a new bridge instance to the manager's callback set.
            WebSocketManager.getInstance().addCallback(WebSocketEventBridge())
        }
    }
}
