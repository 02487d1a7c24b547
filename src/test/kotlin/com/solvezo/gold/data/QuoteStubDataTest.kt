/*
 * Runs the app's quote repository, Room DAO, socket manager and event bus against the shared quote
 * server in one process. Before each test, the Retrofit client is pointed at the server and
 * CommonHelper gets the Robolectric application, which the database lookup needs. The tests sync
 * the full quote list into Room, push price changes from the server over the socket, and check
 * that the changes reach both the bus and the DAO. One test feeds malformed frames straight to the
 * socket callback. The listing change is undone in a finally block because the server is shared
 * with other test classes.
 */
package com.solvezo.gold.data

import com.solvezo.gold.ui.market.waitFor
import android.app.Application
import androidx.lifecycle.Observer
import com.solvezo.base.bus.EventBus
import com.solvezo.base.db.room.AppDatabase
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.network.RetrofitClient
import com.solvezo.base.utils.CommonHelper
import com.solvezo.base.websocket.WebSocketCallback
import com.solvezo.gold.data.entity.KlineItemDto
import com.solvezo.gold.data.repository.MarketQuoteRepository
import com.solvezo.gold.data.ws.GoldWebSocketManager
import com.solvezo.gold.data.ws.WsEventKeys
import com.solvezo.stub.QuoteStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data layer against the stand-in quote server, through the app's own repository and socket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuoteStubDataTest {

    companion object {
        private lateinit var server: QuoteStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = QuoteStubServer.shared()
        }
    }

    /**
     * A getter, so each use fetches the DAO only after setUp has given CommonHelper its context.
     */
    private val dao get() = AppDatabase.getInstance(CommonHelper.context).marketQuoteDao()

    @Before
    fun setUp() {
        // The part of the app's start (BaseModule.init) that the data layer uses, pointed at the stub.
        RetrofitClient.init(server.baseUrl(), false)
        CommonHelper.setContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun syncFillsRoomAndDropsUnlistedSymbols() = runBlocking {
        assertTrue(MarketQuoteRepository.syncAllQuotes().isSuccess)
        // Row count after a full sync. Unlisting one symbol below must lower it by exactly one.
        val total = dao.countAll()
        // Page index 1 is the second page, so a non-empty result means Room holds more than one
        // page of quotes.
        assertTrue("a second page of 20", MarketQuoteRepository.getQuotesPage(null, 1).isNotEmpty())
        assertEquals("GBPUSD", dao.getBySymbol("GBPUSD")?.symbol)

        // Unlisting GBPUSD on the server must make the next sync delete its row rather than leave
        // it in place. The finally block lists it again for later tests.
        server.setListed("GBPUSD", false)
        try {
            assertTrue(MarketQuoteRepository.syncAllQuotes().isSuccess)
            assertNull(dao.getBySymbol("GBPUSD"))
            assertEquals(total - 1, dao.countAll())
        } finally {
            server.setListed("GBPUSD", true)
        }
    }

    @Test
    fun pushedQuoteReachesRoomAndBus() {
        runBlocking { MarketQuoteRepository.syncAllQuotes() }
        val pushed = mutableListOf<MarketQuoteEntity>()
        val observer = Observer<MarketQuoteEntity> { pushed += it }
        EventBus.observe(WsEventKeys.QUOTE_UPDATE, observer)
        GoldWebSocketManager.start()
        // Waiting for the server to count a subscriber on the topic keeps the push below from
        // going out before the socket has subscribed.
        waitFor("the quote subscription") { server.subscribers("AllSymbolsEvent") > 0 }

        server.setPrice("EURUSD", 1.2345)
        waitFor("the pushed quote") { pushed.any { it.symbol == "EURUSD" && it.price == 1.2345 } }
        EventBus.removeObserver(WsEventKeys.QUOTE_UPDATE, observer)
        // Room is read only after the bus delivered the price, so the row must have been written
        // no later than the bus post.
        assertEquals(1.2345, runBlocking { dao.getBySymbol("EURUSD")!!.price }, 0.0)
    }

    @Test
    fun quotePushWithAFieldOfTheWrongTypeIsDropped() {
        runBlocking { MarketQuoteRepository.syncAllQuotes() }
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // An exception thrown on any thread while handling the frames is collected here instead of
        // ending the run. The previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val pushed = mutableListOf<MarketQuoteEntity>()
        val observer = Observer<MarketQuoteEntity> { pushed += it }
        EventBus.observe(WsEventKeys.QUOTE_UPDATE, observer)
        try {
            // Frames as the socket hands them on to the app's own message handler.
            val callback = GoldWebSocketManager::class.java.getDeclaredField("callback")
                .apply { isAccessible = true }.get(null) as WebSocketCallback
            // price is an object here instead of a number. This frame must be dropped without an
            // exception, while the next, well-formed frame must still get through.
            callback.onMessage("""{"topic":"AllSymbolsEvent","data":{"symbol":"EURUSD","price":{"value":1.3}}}""")
            callback.onMessage("""{"topic":"AllSymbolsEvent","data":{"symbol":"EURUSD","price":1.3}}""")
            // Seeing the second frame's quote shows that handling carried on after the bad frame.
            waitFor("the well-formed quote") { pushed.any { it.symbol == "EURUSD" && it.price == 1.3 } }
        } finally {
            EventBus.removeObserver(WsEventKeys.QUOTE_UPDATE, observer)
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun klineSubscriptionReceivesPushedCandle() {
        val candles = mutableListOf<KlineItemDto>()
        val observer = Observer<KlineItemDto> { candles += it }
        EventBus.observe(WsEventKeys.KLINE_UPDATE, observer)
        GoldWebSocketManager.start()
        // The period is "1min". The wait below shows the server's topic name is KlineEvent_, then
        // the symbol, then the period.
        GoldWebSocketManager.subscribeKline("USDJPY", "1min")
        waitFor("the kline subscription") { server.subscribers("KlineEvent_USDJPY_1min") > 0 }

        server.setPrice("USDJPY", 160.5)
        waitFor("the pushed candle") { candles.any { it.symbol == "USDJPY" && it.closePrice == 160.5 } }
        // Unsubscribing before the assertions keeps later tests from receiving USDJPY candles.
        GoldWebSocketManager.unsubscribeAllKline()
        EventBus.removeObserver(WsEventKeys.KLINE_UPDATE, observer)
        val candle = candles.last { it.symbol == "USDJPY" }
        assertEquals("1min", candle.period)
        // A 1min candle's time is a whole multiple of 60000 ms, the start of its minute. For
        // example, 120000 passes and 125000 fails.
        assertEquals(0L, candle.time % 60_000L)
        // The high must reach the pushed 160.5, and the low cannot lie above the open.
        assertTrue(candle.highestPrice >= 160.5 && candle.lowestPrice <= candle.openPrice)
    }
}
