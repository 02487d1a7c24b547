/*
 * Holds one shared OkHttp WebSocket and fans its events out to registered callbacks. connect
 * replaces any earlier socket, and disconnect clears it. isCurrent compares each incoming event's
 * socket with the stored one, so late events from a replaced socket are dropped. Every state
 * change goes through updateState, which stores the state and notifies all callbacks in order.
 */
package com.solvezo.base.websocket

import com.solvezo.base.network.RetrofitClient
import java.util.concurrent.CopyOnWriteArraySet
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketManager private constructor() {
    private var webSocket: WebSocket? = null
    private var currentUrl: String? = null
    var state: WebSocketState = WebSocketState.DISCONNECTED
        private set
    /**
     * A copy-on-write set lets callbacks be added or removed while listener threads iterate over
     * it, and it ignores adding the same instance twice.
     */
    private val callbacks = CopyOnWriteArraySet<WebSocketCallback>()

    /** Events of a socket that connect or disconnect has already replaced are ignored. */
    private val internalListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (!isCurrent(webSocket)) return
            updateState(WebSocketState.CONNECTED)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (!isCurrent(webSocket)) return
            callbacks.forEach { it.onMessage(text) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (!isCurrent(webSocket)) return
            callbacks.forEach { it.onMessage(bytes.utf8()) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (!isCurrent(webSocket)) return
            updateState(WebSocketState.CLOSING)
            // Answers the server's close frame with the same code and reason, so the close
            // handshake completes and onClosed follows.
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (!isCurrent(webSocket)) return
            updateState(WebSocketState.CLOSED)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (!isCurrent(webSocket)) return
            updateState(WebSocketState.FAILED)
            callbacks.forEach { it.onFailure(t) }
        }
    }

    fun addCallback(callback: WebSocketCallback) {
        callbacks.add(callback)
        // A new callback gets the current state right away instead of waiting for the next change.
        callback.onStateChanged(state)
    }

    fun removeCallback(callback: WebSocketCallback) {
        callbacks.remove(callback)
    }

    fun connect(url: String, headers: Map<String, String> = emptyMap()) {
        // Only an open connection to the same URL is kept; a same-URL call while CONNECTING or
        // FAILED still starts over.
        if (state == WebSocketState.CONNECTED && currentUrl == url) return

        // Clearing the old socket first makes its later events fail isCurrent; callbacks see
        // DISCONNECTED before CONNECTING.
        disconnect()
        currentUrl = url
        updateState(WebSocketState.CONNECTING)

        val requestBuilder = Request.Builder().url(url)
        headers.forEach { (key, value) -> requestBuilder.addHeader(key, value) }

        // Assigned under the lock that isCurrent takes, so an early onOpen waits for the field.
        synchronized(this) {
            webSocket = RetrofitClient.webSocketClient.newWebSocket(requestBuilder.build(), internalListener)
        }
    }

    private fun isCurrent(socket: WebSocket): Boolean = synchronized(this) { socket === webSocket }

    /**
     * Returns false when no socket exists, for example after disconnect.
     */
    fun send(text: String): Boolean = webSocket?.send(text) ?: false

    fun send(bytes: ByteString): Boolean = webSocket?.send(bytes) ?: false

    fun disconnect(code: Int = 1000, reason: String = "client close") {
        webSocket?.close(code, reason)
        webSocket = null
        updateState(WebSocketState.DISCONNECTED)
    }

    fun reconnect() {
        val url = currentUrl ?: return
        // The headers from the earlier connect are not stored, so this opens the socket with none.
        connect(url)
    }

    private fun updateState(newState: WebSocketState) {
        state = newState
        callbacks.forEach { it.onStateChanged(newState) }
    }

    companion object {
        @Volatile
        private var instance: WebSocketManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists.
         */
        fun getInstance(): WebSocketManager = instance ?: synchronized(this) {
            instance ?: WebSocketManager().also { instance = it }
        }
    }
}
