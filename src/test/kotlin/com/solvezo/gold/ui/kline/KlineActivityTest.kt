/*
 * Drives the K-line screen under Robolectric against the shared QuoteStubServer. It checks what
 * ends up on the chart, in saved preferences, in toasts and in the content resolver. Before each
 * test, setUp writes a known chart setup through a KlineViewModel. open() starts the activity for
 * one instrument and blocks until the chart holds candles, and dialogView() flushes the main
 * looper before finding a dialog by tag. Several checks read preferences back through the test's
 * own view model, so they hold only while the screen saves to the same store.
 */
package com.solvezo.gold.ui.kline

import com.solvezo.gold.ui.market.waitFor
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.jalvitra.klinechart.KLineChartView
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.gold.R
import com.solvezo.gold.data.repository.AppRepository
import com.solvezo.gold.data.repository.MarketQuoteRepository
import com.solvezo.gold.data.ws.GoldWebSocketManager
import com.solvezo.gold.ui.market.adapter.MarketSwitchQuoteAdapter
import com.solvezo.kline.GoldMainIndicator
import com.solvezo.kline.GoldSubIndicator
import com.solvezo.stub.QuoteStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** The K-line screen against the stand-in quote server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class KlineActivityTest {

    /**
     * Runs once before the tests of this class; the server is kept so the push test can count
     * subscribers and set prices.
     */
    companion object {
        private lateinit var server: QuoteStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = QuoteStubServer.shared()
        }
    }

    private val prefs = KlineViewModel()

    @Before
    fun setUp() {
        // Reset before each test so saved choices do not carry over. The 5-minute period gives the
        // 300000 ms candle spacing and the 5min topic checked later. Volume starts hidden, so one
        // tap in the indicator test must show it.
        prefs.saveSelectedPeriod(KlineViewModel.PERIOD_5M)
        prefs.saveIndicators(GoldMainIndicator.MA, GoldSubIndicator.MACD)
        prefs.saveShowVol(false)
    }

    /**
     * The code serves as both extras. Waiting for the first candle lets every caller index the
     * chart's entries right away.
     */
    private fun open(code: String): KlineActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), KlineActivity::class.java)
            .putExtra(KlineActivity.EXTRA_CODE, code).putExtra(KlineActivity.EXTRA_NAME, code)
        val activity = Robolectric.buildActivity(KlineActivity::class.java, intent).setup().get()
        waitFor("the candles of $code") { activity.chart.entryCount > 0 }
        return activity
    }

    private val KlineActivity.chart get() = findViewById<KLineChartView>(R.id.kLineChartView)!!
    private fun KlineActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Idling first lets the transaction queued by showing the dialog commit, so the tag lookup can
     * find it; a missing tag still throws, as null cannot be cast to DialogFragment.
     */
    private fun dialogView(activity: KlineActivity, tag: String): View {
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun opensWithTheStubQuoteStatsAndCandles() {
        // Fetched from the repository on its own, so the screen is compared with the quote values
        // rather than with itself.
        val quote = runBlocking { AppRepository.getQuote("XAUUSD") }.data!!
        val activity = open("XAUUSD")
        waitFor("the quote") { activity.text(R.id.tvPrice) != "--" }

        assertEquals(BigDecimalUtils.formatPrice(quote.price, quote.pricePrecision), activity.text(R.id.tvPrice))
        assertTrue(activity.text(R.id.tvTitle).contains("XAUUSD"))
        // A signed percent with two decimals, such as +1.25% or -0.40%.
        assertTrue(activity.text(R.id.tvStat24h).matches(Regex("[+-]\\d+\\.\\d{2}%")))
        assertEquals(activity.klineLimit, activity.chart.entryCount)
        val last = activity.chart.getEntry(activity.chart.entryCount - 1)
        assertEquals(quote.price.toFloat(), last.close, 0.001f)
        // Neighbouring candles are 5 x 60000 = 300000 ms apart under the period set in setUp.
        assertEquals(5 * 60_000L, last.time - activity.chart.getEntry(activity.chart.entryCount - 2).time)
    }

    @Test
    fun periodTapSavesThePeriodAndReloads() {
        val activity = open("AU9999")
        val periods = activity.findViewById<RecyclerView>(R.id.rvPeriod)!!
        // Row 1 of the period list is the one-minute period; the wait ends once the last two
        // candles are 60000 ms apart.
        periods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chart = activity.chart
        waitFor("1min candles") { chart.getEntry(chart.entryCount - 1).time - chart.getEntry(chart.entryCount - 2).time == 60_000L }
        assertEquals(KlineViewModel.PERIOD_1M, prefs.loadCachedPeriod())
        assertTrue(!chart.isTimeShare)

        // Row 0 is time-share. No looper idle comes before these asserts, so saving the period and
        // switching the chart must happen within the click.
        periods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(KlineViewModel.PERIOD_TIMESHARE, prefs.loadCachedPeriod())
        assertTrue(chart.isTimeShare)
    }

    @Test
    fun indicatorChoiceIsSavedAndAppliedToTheChart() {
        val activity = open("AG9999")
        // BOLL, KDJ and volume are tapped before Done, then the looper is idled so the choice
        // reaches the chart and the preferences.
        activity.findViewById<View>(R.id.ivSettings)!!.performClick()
        val dialog = dialogView(activity, "KlineIndicatorDialog")
        listOf(R.id.tvMainBoll, R.id.tvSubKdj, R.id.tvVol, R.id.btnDone).forEach { dialog.findViewById<View>(it)!!.performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(KLineChartView.MainState.BOLL, activity.chart.mainState)
        assertEquals(KLineChartView.SubState.KDJ, activity.chart.subState)
        assertTrue(activity.chart.isVolumeVisible)
        assertEquals(GoldMainIndicator.BOLL, prefs.loadCachedMainIndicator())
        assertEquals(GoldSubIndicator.KDJ, prefs.loadCachedSubIndicator())
        assertTrue(prefs.loadCachedShowVol())
    }

    @Test
    fun pushedCandleUpdatesTheLastCandleOrAppendsOne() {
        // Started before the screen opens so its kline subscription can reach the server; the
        // subscriber wait makes sure the push below has a listener.
        GoldWebSocketManager.start()
        val activity = open("XAGUSD")
        waitFor("the kline subscription") { server.subscribers("KlineEvent_XAGUSD_5min") > 0 }
        val chart = activity.chart
        val count = chart.entryCount
        val before = chart.getEntry(count - 1)
        // One percent above the last close, rounded to three decimals: a close of 20.0 gives 20.2.
        val price = BigDecimalUtils.formatPrice(before.close * 1.01, 3).toDouble()

        server.setPrice("XAGUSD", price)
        waitFor("the pushed candle") { chart.getEntry(chart.entryCount - 1).close == price.toFloat() }
        val last = chart.getEntry(chart.entryCount - 1)
        // The pushed candle either shares the last candle's time and replaces it, keeping the
        // count, or starts a new candle and adds one; which happens depends on the clock, so both
        // are accepted.
        assertEquals(if (last.time == before.time) count else count + 1, chart.entryCount)
    }

    @Test
    fun switchSheetChoiceReloadsAnotherInstrument() {
        runBlocking { MarketQuoteRepository.syncAllQuotes() }
        val activity = open("PT9995")
        activity.findViewById<View>(R.id.ivSwitchList)!!.performClick()
        val list = dialogView(activity, "MarketSwitchBottomSheet").findViewById<RecyclerView>(R.id.rvSwitchList)!!
        waitFor("the switch list") { list.findViewHolderForAdapterPosition(1) != null }
        val adapter = list.adapter as MarketSwitchQuoteAdapter
        // Takes the first row unless it is the instrument already open, then the second, so the
        // tap switches to another symbol; the wait above ensures a second row exists.
        val position = if (adapter.getItem(0).symbol == "PT9995") 1 else 0
        val symbol = adapter.getItem(position).symbol
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        waitFor("the quote of $symbol") { activity.text(R.id.tvTitle).contains(symbol) }
        val quote = runBlocking { AppRepository.getQuote(symbol) }.data!!
        // The reload is done once the last candle closes at the new instrument's current price.
        waitFor("the candles of $symbol") { activity.chart.getEntry(activity.chart.entryCount - 1).close == quote.price.toFloat() }
    }

    @Test
    fun shareDialogSavesTheImageThroughMediaStore() {
        val activity = open("AU9999")
        val resolver = shadowOf(activity.contentResolver)
        val png = ByteArrayOutputStream()
        // The first row this screen's resolver inserts gets id 1.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png)

        activity.findViewById<View>(R.id.ivShare)!!.performClick()
        dialogView(activity, "KlineShareDialog").findViewById<View>(R.id.layoutSaveImage)!!.performClick()

        assertEquals(activity.getString(R.string.kline_share_save_success), ShadowToast.getTextOfLatestToast())
        val insert = resolver.insertStatements.last()
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // 0x89 is the first byte of the PNG signature, so the bytes written for row 1 begin a PNG
        // file.
        assertEquals(0x89.toByte(), png.toByteArray()[0])
    }
}
