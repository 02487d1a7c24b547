package com.solvezo.base

import android.app.Application
import com.solvezo.base.websocket.WebSocketCallback
import com.solvezo.base.websocket.WebSocketManager
import com.solvezo.base.websocket.WebSocketState
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebSocketManagerTest {

    private val server = MockWebServer()
    private val manager = WebSocketManager.getInstance()
    private val states = LinkedBlockingQueue<WebSocketState>()
    private val messages = LinkedBlockingQueue<String>()
    private val callback = object : WebSocketCallback {
        override fun onStateChanged(state: WebSocketState) { states.add(state) }
        override fun onMessage(text: String) { messages.add(text) }
    }

    @After
    fun tearDown() {
        manager.removeCallback(callback)
        manager.disconnect()
        server.shutdown()
    }

    @Test
    fun connectsReceivesPushesAndDisconnects() {
        // The server echoes every text frame back with a prefix.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("welcome")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                webSocket.send("echo:$text")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        manager.addCallback(callback)
        manager.connect(server.url("/ws").toString())

        // Other tests in this JVM may have left the shared manager connected elsewhere, so earlier
        // states and frames are skipped: CONNECTING must come before CONNECTED.
        val seen = until(states) { it == WebSocketState.CONNECTED }
        assertTrue(seen.toString(), WebSocketState.CONNECTING in seen)
        until(messages) { it == "welcome" }
        assertEquals(true, manager.send("""{"op":"subscribe"}"""))
        until(messages) { it == """echo:{"op":"subscribe"}""" }

        manager.disconnect()
        assertEquals(WebSocketState.DISCONNECTED, manager.state)
    }

    /** Takes from the queue up to and including the first item that matches; fails after 5 s. */
    private fun <T> until(queue: LinkedBlockingQueue<T>, match: (T) -> Boolean): List<T> {
        val taken = mutableListOf<T>()
        while (true) {
            val item = poll(queue) ?: throw AssertionError("timed out after $taken")
            taken += item
            if (match(item)) return taken
        }
    }

    private fun <T> poll(queue: LinkedBlockingQueue<T>): T? = queue.poll(5, TimeUnit.SECONDS)
}
