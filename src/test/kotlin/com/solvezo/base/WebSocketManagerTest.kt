/*
 * Runs a WebSocketManager against a local MockWebServer whose upgrade responses script the server
 * side of each socket. The callback pushes every state change and text frame into two blocking
 * queues. The tests read them back in order with a five-second wait, so each assertion waits for
 * its event instead of racing the socket threads. The first test follows one connection from
 * connect through an echoed send to disconnect. The second replaces a socket whose close reply is
 * held back, and checks that the old socket's late frame and state changes never reach the
 * callback.
 */
package com.solvezo.base

import android.app.Application
import com.solvezo.base.websocket.WebSocketCallback
import com.solvezo.base.websocket.WebSocketManager
import com.solvezo.base.websocket.WebSocketState
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebSocketManagerTest {

    private val server = MockWebServer()
    // A private instance: the app's shared one may be connected to the quote stub by other tests.
    private val manager = WebSocketManager::class.java.getDeclaredConstructor()
        .apply { isAccessible = true }.newInstance()
    /**
     * The queues are filled on the socket threads and drained on the test thread.
     * LinkedBlockingQueue makes that hand-over thread-safe and lets poll block until an event
     * comes.
     */
    private val states = LinkedBlockingQueue<WebSocketState>()
    private val messages = LinkedBlockingQueue<String>()
    private val callback = object : WebSocketCallback {
        override fun onStateChanged(state: WebSocketState) { states.add(state) }
        override fun onMessage(text: String) { messages.add(text) }
    }

    @After
    fun tearDown() {
        // The callback is removed before disconnect, so the final state change is not recorded.
        // The server shuts down last, after the client has started its close.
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
        // A fresh manager reports DISCONNECTED to a callback as soon as the callback is added,
        // before any connect.
        assertEquals(WebSocketState.DISCONNECTED, states.poll())

        manager.connect(server.url("/ws").toString())

        // connect() first drops any earlier socket, so DISCONNECTED comes before CONNECTING.
        assertEquals(
            listOf(WebSocketState.DISCONNECTED, WebSocketState.CONNECTING, WebSocketState.CONNECTED),
            List(3) { poll(states) }
        )
        assertEquals("welcome", poll(messages))
        // send returns true while connected. The server's echo proves the frame went out, and it
        // arrives right after the welcome.
        assertEquals(true, manager.send("""{"op":"subscribe"}"""))
        assertEquals("""echo:{"op":"subscribe"}""", poll(messages))

        manager.disconnect()
        // state is read directly without polling, so disconnect must already show DISCONNECTED
        // before the server answers the close.
        assertEquals(WebSocketState.DISCONNECTED, manager.state)
    }

    @Test
    fun eventsOfAReplacedSocketAreIgnored() {
        val secondOpen = CountDownLatch(1)
        // The first socket answers the client's close only after the second one is open.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Holds this server-side close until the second socket has opened, then waits 200
                // ms more. By then the client is CONNECTED on the new socket when the stale frame
                // and the close reply arrive.
                secondOpen.await(5, TimeUnit.SECONDS)
                Thread.sleep(200)
                webSocket.send("stale")
                webSocket.close(code, null)
            }
        }))
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                secondOpen.countDown()
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        val reconnect = listOf(WebSocketState.DISCONNECTED, WebSocketState.CONNECTING, WebSocketState.CONNECTED)
        manager.addCallback(callback)
        manager.connect(server.url("/first").toString())
        // Four states: the one delivered on addCallback, then the drop, connect and open of the
        // first socket.
        assertEquals(listOf(WebSocketState.DISCONNECTED) + reconnect, List(4) { poll(states) })

        manager.connect(server.url("/second").toString())
        // Replacing the socket must emit only the new sequence. Its DISCONNECTED comes from
        // dropping the first socket, not from that socket's later close.
        assertEquals(reconnect, List(3) { poll(states) })

        // One quiet second catches the first socket's late events. Its stale frame would add a
        // message and its close would add a state.
        assertNull(states.poll(1, TimeUnit.SECONDS))
        assertEquals(WebSocketState.CONNECTED, manager.state)
        assertNull(messages.poll())
    }

    /**
     * Returns null after five seconds, so a missing event fails the assertEquals instead of
     * hanging the test.
     */
    private fun <T> poll(queue: LinkedBlockingQueue<T>): T? = queue.poll(5, TimeUnit.SECONDS)
}
