/*
 * Receives socket state changes, text messages and failures; each method does nothing unless
 * overridden.
 */
package com.solvezo.base.websocket

interface WebSocketCallback {
    fun onStateChanged(state: WebSocketState) = Unit

    fun onMessage(text: String) = Unit

    fun onFailure(throwable: Throwable) = Unit
}
