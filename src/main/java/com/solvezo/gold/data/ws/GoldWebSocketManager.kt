/*
 * Keeps one shared WebSocket connection to a quotes feed open and turns its inbound messages into
 * app events. Socket callbacks are relaunched onto a single-threaded scope. There, state changes
 * drive connecting, re-subscribing on connect, the heartbeat and reconnects with a linearly
 * growing delay. Subscribe and unsubscribe messages go out at once when connected, or wait in a
 * queue that is drained on the next connect. Inbound text is answered when it is a ping, or routed
 * by topic to parsers that post quote, home and kline updates on the EventBus. Reconnects only
 * happen after start has been called.
 */
package com.solvezo.gold.data.ws

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.solvezo.base.bus.EventBus
import com.solvezo.base.websocket.WebSocketCallback
import com.solvezo.base.websocket.WebSocketManager
import com.solvezo.base.websocket.WebSocketState
import com.solvezo.gold.data.entity.HomeQuotesData
import com.solvezo.gold.data.entity.KlineItemDto
import com.solvezo.gold.data.entity.MarketQuoteDto
import com.solvezo.gold.data.repository.MarketQuoteRepository
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object GoldWebSocketManager {

    private const val TAG = "GoldWebSocket"

    private val gson = Gson()
    /**
     * The connection state is read from this instance at each decision point, so every send or
     * queue choice reflects the state at that moment.
     */
    private val wsManager = WebSocketManager.getInstance()
    /**
     * SupervisorJob keeps one failing child from cancelling the scope and every later job. One
     * thread at a time runs the jobs, in launch order, so state changes, subscriptions and
     * reconnects never interleave.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    private val stateMutex = Mutex()
    /**
     * Holds messages that could not be sent, in FIFO order, until flushPendingQueue drains them on
     * the next CONNECTED state; the two persistent topics never enter it.
     */
    private val pendingQueue = ConcurrentLinkedQueue<WsOutboundMessage>()

    /**
     * Set once by start and never cleared here, so once it is true every CLOSED or FAILED state
     * leads to a reconnect attempt.
     */
    private var started: Boolean = false
    private var reconnectJob: Job? = null
    private var heartbeatJob: Job? = null
    /**
     * Grows by one per scheduled reconnect and drives the delay; CONNECTED resets it to 0, so each
     * new outage starts again from the base delay.
     */
    private var reconnectAttempts: Int = 0
    /**
     * Only one kline topic is tracked at a time; flushPendingQueue subscribes it again on every
     * connect.
     */
    private var activeKlineTopic: String? = null

    private val callback = object : WebSocketCallback {
        override fun onStateChanged(state: WebSocketState) {
            scope.launch {
                handleStateChanged(state)
            }
        }

        override fun onMessage(text: String) {
            scope.launch {
                handleMessage(text)
            }
        }

        // This can race with a CLOSED or FAILED state change for the same outage;
        // scheduleReconnect drops the second request while a reconnect job is still active.
        override fun onFailure(throwable: Throwable) {
            Log.w(TAG, "WebSocket failure: ${throwable.message}")
            scope.launch {
                scheduleReconnect()
            }
        }
    }

    /**
     * Runs once, on first access to the object, so the callback is registered exactly once.
     */
    init {
        wsManager.addCallback(callback)
    }

    /**
     * A second call finds started already true and returns without connecting again.
     */
    fun start() {
        scope.launch {
            stateMutex.withLock {
                if (started) {
                    return@launch
                }
                started = true
            }
            connectIfNeeded()
        }
    }

    /**
     * Blank input is rejected before any job is launched; a new topic first unsubscribes the
     * previous one, so at most one kline subscription is requested at a time.
     */
    fun subscribeKline(code: String, period: String) {
        if (code.isBlank() || period.isBlank()) {
            return
        }
        scope.launch {
            val topic = WsTopics.klineTopic(code, period)
            // Repeating the call for the current code and period sends nothing.
            if (topic == activeKlineTopic) {
                return@launch
            }

            val oldTopic = activeKlineTopic
            if (oldTopic != null) {
                unsubscribeTopic(oldTopic)
            }

            // The topic is recorded even when the subscribe below only gets queued, so the flush
            // on the next connect still restores it.
            activeKlineTopic = topic
            subscribeTopic(topic)
        }
    }

    fun unsubscribeAllKline() {
        scope.launch {
            val topic = activeKlineTopic ?: return@launch
            unsubscribeTopic(topic)
            activeKlineTopic = null
        }
    }

    /**
     * Returning while CONNECTED or CONNECTING keeps start and an overlapping reconnect from
     * opening a second connection; any pending delayed reconnect is cancelled because a connect is
     * being made now.
     */
    private suspend fun connectIfNeeded() {
        val state = wsManager.state
        if (state == WebSocketState.CONNECTED || state == WebSocketState.CONNECTING) {
            return
        }

        reconnectJob?.cancel()
        Log.i(TAG, "connecting to $WS_URL")
        wsManager.connect(WS_URL)
    }

    private suspend fun handleStateChanged(state: WebSocketState) {
        Log.d(TAG, "state changed: $state")
        when (state) {
            WebSocketState.CONNECTED -> {
                reconnectAttempts = 0
                reconnectJob?.cancel()
                onConnected()
            }
            // The heartbeat stops with the connection, and a reconnect is scheduled only after
            // start has been called.
            WebSocketState.FAILED,
            WebSocketState.CLOSED -> {
                stopHeartbeat()
                if (started) {
                    scheduleReconnect()
                }
            }
            else -> Unit
        }
    }

    /**
     * The always-on topics are sent with queueIfOffline false because they are sent again on each
     * connect anyway; queued messages and the kline topic follow, then the heartbeat starts.
     */
    private suspend fun onConnected() {
        sendSubscribe(WsTopics.ALL_SYMBOLS, queueIfOffline = false)
        sendSubscribe(WsTopics.HOME_QUOTES, queueIfOffline = false)
        flushPendingQueue()
        startHeartbeat()
    }

    /**
     * Any previous loop is cancelled first so only one heartbeat runs; the first ping goes out one
     * interval after connecting, not immediately.
     */
    private fun startHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch {
            while (true) {
                delay(HEARTBEAT_INTERVAL_MS)
                sendHeartbeat()
            }
        }
    }

    private fun stopHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    /**
     * Skips silently when not connected; the result of send is not checked.
     */
    private fun sendHeartbeat() {
        if (wsManager.state != WebSocketState.CONNECTED) {
            return
        }
        val message = WsOutboundMessage(action = "ping")
        wsManager.send(gson.toJson(message))
    }

    /**
     * The delay is RECONNECT_BASE_DELAY_MS times the attempt count, capped at
     * RECONNECT_MAX_DELAY_MS: attempt 1 waits 3000 ms, attempt 4 waits 12000 ms, and attempt 11
     * gives min(33000, 30000) = 30000 ms.
     */
    private fun scheduleReconnect() {
        if (!started) {
            return
        }
        if (reconnectJob?.isActive == true) {
            return
        }

        reconnectJob = scope.launch {
            reconnectAttempts += 1
            val delayMs = min(
                RECONNECT_BASE_DELAY_MS * reconnectAttempts,
                RECONNECT_MAX_DELAY_MS
            )
            Log.i(TAG, "reconnect in ${delayMs}ms, attempt=$reconnectAttempts")
            delay(delayMs)
            connectIfNeeded()
        }
    }

    private suspend fun subscribeTopic(topic: String) {
        Log.i(TAG, "subscribeTopic:$topic")
        sendSubscribe(topic, queueIfOffline = true)
    }

    private suspend fun unsubscribeTopic(topic: String) {
        Log.i(TAG, "unsubscribeTopic:$topic")
        sendUnsubscribe(topic, queueIfOffline = true)
    }

    private fun sendSubscribe(topic: String, queueIfOffline: Boolean) {
        val message = WsOutboundMessage("subscribe", "subscribe", topic)
        sendOrEnqueue(message, queueIfOffline)
    }

    private fun sendUnsubscribe(topic: String, queueIfOffline: Boolean) {
        val message = WsOutboundMessage("unsubscribe", "unsubscribe", topic)
        sendOrEnqueue(message, queueIfOffline)
    }

    /**
     * When connected, a message is queued only if send returns false. When offline, it is queued
     * only if queueIfOffline is set and its topic is not persistent; otherwise it is dropped.
     */
    private fun sendOrEnqueue(message: WsOutboundMessage, queueIfOffline: Boolean) {
        val canSend = wsManager.state == WebSocketState.CONNECTED
        if (canSend) {
            val sent = wsManager.send(gson.toJson(message))
            if (!sent && queueIfOffline && !isPersistentTopic(message.topic)) {
                pendingQueue.offer(message)
            }
            return
        }
        if (queueIfOffline && !isPersistentTopic(message.topic)) {
            pendingQueue.offer(message)
        }
    }

    /**
     * Drains until poll returns null. Persistent topics are skipped as a guard, and send results
     * are not checked, so nothing is put back in the queue here.
     */
    private fun flushPendingQueue() {
        while (true) {
            val message = pendingQueue.poll() ?: break
            if (isPersistentTopic(message.topic)) {
                continue
            }
            wsManager.send(gson.toJson(message))
        }
        // The active kline topic is subscribed on each connect, whether or not a queued message
        // already covered it.
        val klineTopic = activeKlineTopic ?: return
        val message = WsOutboundMessage("subscribe", "subscribe", klineTopic)
        wsManager.send(gson.toJson(message))
    }

    // Topics subscribed on every connect; these are never queued.
    private fun isPersistentTopic(topic: String?): Boolean {
        return topic == WsTopics.ALL_SYMBOLS || topic == WsTopics.HOME_QUOTES
    }

    private suspend fun handleMessage(text: String) {
        if (text.isBlank()) {
            return
        }

        // Blank text, unparsable JSON and any JSON that is not an object are all dropped, because
        // asJsonObject throws inside runCatching.
        val root = runCatching { gson.fromJson(text, JsonElement::class.java)?.asJsonObject }
            .getOrNull() ?: return

        // The action is matched case-insensitively, and a non-primitive action counts as absent.
        val action = root.get("action")?.takeIf { it.isJsonPrimitive }?.asString?.lowercase()
        if (action == "ping") {
            val pong = WsOutboundMessage(action = "pong")
            wsManager.send(gson.toJson(pong))
            return
        }
        if (action == "pong") {
            return
        }
        // A missing or non-primitive topic becomes an empty string and the message is dropped.
        val topic = root.get("topic")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        if (topic.isBlank()) {
            return
        }

        when {
            topic == WsTopics.ALL_SYMBOLS -> {
                // Each topic accepts a different shape for "data": any non-null value here, only
                // an object for home quotes, and an object or array for kline; otherwise the whole
                // root is used as the payload.
                val payload = root.get("data")?.takeIf { !it.isJsonNull } ?: root
                handleAllSymbolsEvent(payload)
            }
            topic == WsTopics.HOME_QUOTES -> {
                val payload = root.get("data")?.takeIf { it.isJsonObject } ?: root
                handleHomeQuotesEvent(payload)
            }
            // Kline topics are matched by the prefix followed by an underscore.
            topic.startsWith("${WsTopics.KLINE_PREFIX}_") -> {
                val payload = root.get("data")?.takeIf { it.isJsonObject || it.isJsonArray } ?: root
                handleKlineEvent(topic, payload)
            }
            else -> {
                // Ignore unknown topics.
            }
        }
    }

    /**
     * Each quote with a non-blank symbol is upserted one by one; only successful upserts post the
     * value the repository returned, and failures are skipped without stopping the loop.
     */
    private suspend fun handleAllSymbolsEvent(data: JsonElement?) {
        if (data == null || data.isJsonNull) {
            return
        }
        // A field of an unexpected type makes Gson throw; the message is then ignored.
        val quotes = runCatching { parseQuotePayload(data) }.getOrDefault(emptyList())
        for (quote in quotes) {
            if (quote.symbol.isBlank()) {
                continue
            }
            val result = MarketQuoteRepository.upsertQuoteFromWs(quote)
            if (result.isSuccess) {
                EventBus.post(WsEventKeys.QUOTE_UPDATE, result.getOrThrow())
            }
        }
    }

    /**
     * Only an object payload that parses and has at least one category is posted.
     */
    private fun handleHomeQuotesEvent(data: JsonElement?) {
        if (data == null || data.isJsonNull || !data.isJsonObject) {
            return
        }
        val payload = runCatching { gson.fromJson(data, HomeQuotesData::class.java) }.getOrNull()
        if (payload == null || payload.categories.isEmpty()) {
            return
        }
        EventBus.post(WsEventKeys.QUOTE_HOME_UPDATE, payload)
    }

    /**
     * The topic must parse, and a blank symbol or period in the payload is filled in from it; an
     * array payload gets this far but parseKlinePayload returns null for it, so it is dropped.
     */
    private suspend fun handleKlineEvent(topic: String, data: JsonElement?) {
        if (data == null || data.isJsonNull) {
            return
        }
        val dto = runCatching { parseKlinePayload(data) }.getOrNull() ?: return
        val parsed = WsTopics.parseKlineTopic(topic) ?: return
        val normalized = dto.copy(
            symbol = dto.symbol.ifBlank { parsed.code },
            period = dto.period.ifBlank { parsed.period }
        )
        Log.i(TAG,
            "handleKlineEvent symbol=${normalized.symbol} period=${normalized.period} time=${normalized.time} close=${normalized.closePrice}"
        )
        EventBus.post(WsEventKeys.KLINE_UPDATE, normalized)
    }

    /**
     * Three shapes are accepted: a bare array of quotes, an object with a "quotes" array, or a
     * single quote object. Primitives give an empty list.
     */
    private fun parseQuotePayload(data: JsonElement): List<MarketQuoteDto> {
        if (data.isJsonArray) {
            val type = object : TypeToken<List<MarketQuoteDto>>() {}.type
            return gson.fromJson(data, type)
        }
        if (data.isJsonObject) {
            val obj = data.asJsonObject
            if (obj.has("quotes") && obj.get("quotes").isJsonArray) {
                val type = object : TypeToken<List<MarketQuoteDto>>() {}.type
                return gson.fromJson(obj.get("quotes"), type)
            }
            return listOf(gson.fromJson(obj, MarketQuoteDto::class.java))
        }
        return emptyList()
    }

    private fun parseKlinePayload(data: JsonElement): KlineItemDto? {
        if (data.isJsonObject) {
            // A kline item is kept only when its time is positive; a zero or missing time yields
            // null.
            return gson.fromJson(data, KlineItemDto::class.java)?.takeIf { it.time > 0L }
        }
        return null
    }

    /**
     * The getter reads the system property again on every access and falls back to the built-in
     * address when it is unset.
     */
    private val WS_URL: String get() = System.getProperty("gold.wsUrl", "wss://api.quotes-service.example/ws")
    private const val HEARTBEAT_INTERVAL_MS: Long = 30_000L
    private const val RECONNECT_BASE_DELAY_MS: Long = 3_000L
    private const val RECONNECT_MAX_DELAY_MS: Long = 30_000L
}
