/*
 * Hosts HomeFragment in a bare AppCompatActivity against the shared quote server. It checks the
 * price card, the unit dialog, prices pushed over the socket and the trend comparison dialog.
 * Expected values are fetched from the server through AppRepository and formatted with
 * BigDecimalUtils at each quote's price precision, so assertions compare display strings.
 * PaperManager is cleared before each test, so a unit or variety choice saved by one test does not
 * carry into the next. open() waits until the gold card and the trend have loaded. Later checks
 * poll with waitFor because updates come from background work.
 */
package com.solvezo.gold.ui.home

import com.solvezo.gold.ui.market.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.solvezo.base.db.paper.PaperManager
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.HomeQuotePrimary
import com.solvezo.gold.data.repository.AppRepository
import com.solvezo.gold.data.ws.GoldWebSocketManager
import com.solvezo.stub.QuoteStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Home tab (fragment and view model) against the stand-in quote server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeFragmentTest {

    companion object {
        private lateinit var server: QuoteStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = QuoteStubServer.shared()
        }
    }

    private lateinit var fragment: HomeFragment

    @Before
    fun setUp() {
        PaperManager.clear()
    }

    private fun open() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The title confirms that the gold category is bound, and trendLoading being false
        // confirms that the chart request ended. Asserting before both would race the network.
        waitFor("the gold card and trend") { text(R.id.tvMainTitle) == "黄金9999" && viewModel().trendLoading.value == false }
    }

    /**
     * ViewModelProvider on the fragment returns the instance the fragment already holds, not a new
     * one.
     */
    private fun viewModel() = ViewModelProvider(fragment)[HomeViewModel::class.java]
    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id)!!.text.toString()
    private fun click(id: Int) = fragment.requireView().findViewById<View>(id)!!.performClick()
    /**
     * Makes a fresh request each time, so expected values match what the server serves at that
     * moment, for example after a setPrice.
     */
    private fun primary(category: String, unit: String): HomeQuotePrimary = runBlocking {
        AppRepository.getHomeQuotes(unit).data!!.categories.first { it.key == category }.primary
    }
    private fun price(p: HomeQuotePrimary, v: Double) = BigDecimalUtils.formatPrice(v, p.pricePrecision)
    private fun dialog(tag: String) = fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun cardShowsGoldThenSilver() {
        open()
        val gold = primary("gold", HomeUnitPreference.CNY)
        assertEquals(price(gold, gold.bidPrice), text(R.id.tvBuybackPrice))
        assertEquals(price(gold, gold.askPrice), text(R.id.tvSellPrice))

        click(R.id.tabSilverMarket)
        waitFor("the silver card") { text(R.id.tvMainTitle) == "白银9999" }
        val silver = primary("silver", HomeUnitPreference.CNY)
        assertEquals(price(silver, silver.bidPrice), text(R.id.tvBuybackPrice))
        assertEquals("伦敦银", viewModel().marketRow1Data.value!!.first().title)
        assertEquals(3, viewModel().marketRow2Data.value!!.size)
    }

    @Test
    fun unitDialogSavesChoiceAndRequestsUsd() {
        open()
        click(R.id.layoutRealtime)
        // Idling the main looper runs the dialog's fragment transaction, so the dialog can then be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val unitDialog = dialog("HomeRealtimeUnitDialog")
        assertNotNull(unitDialog)
        unitDialog!!.requireView().findViewById<View>(R.id.layoutInternational)!!.performClick()

        // The saved unit and the label change at once. The price itself needs a new request, hence
        // the wait below.
        assertEquals(HomeUnitPreference.USD, HomeUnitPreference.get())
        assertEquals(fragment.getString(R.string.realtime_gold_price_usd), text(R.id.tvRealtimePrice))
        val usd = primary("gold", HomeUnitPreference.USD)
        waitFor("the USD price") { text(R.id.tvBuybackPrice) == price(usd, usd.bidPriceUSD) }
    }

    @Test
    fun pushedHomeQuoteUpdatesCard() {
        open()
        GoldWebSocketManager.start()
        waitFor("the home quote subscription") { server.subscribers("HomeQuotesEvent") > 0 }
        val before = primary("gold", HomeUnitPreference.CNY)
        // setPrice reports true for a symbol the server knows. Adding 3.21 yields a price the card
        // is not already showing.
        assertTrue(server.setPrice("AU9999", before.price + 3.21))
        // Fetched after the push, to get the server's new bid at the quote's precision.
        val after = primary("gold", HomeUnitPreference.CNY)
        waitFor("the pushed price") { text(R.id.tvBuybackPrice) == price(after, after.bidPrice) }
    }

    @Test
    fun compareDialogNeedsOneVarietyAndSavedSelectionRedrawsChart() {
        open()
        val all = viewModel().currentTrendVarieties().map { it.symbol }
        waitFor("every gold series") { viewModel().trendChartData.value?.series?.map { it.symbol } == all }

        click(R.id.layoutShowGold)
        shadowOf(Looper.getMainLooper()).idle()
        val compare = dialog("HomeCompareVarietyDialog")!!
        val rows = compare.requireView().findViewById<RecyclerView>(R.id.rvVariety)!!
        fun tapRow(i: Int) {
            rows.getChildAt(i).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val save = compare.requireView().findViewById<View>(R.id.btnSave)!!
        // Every variety starts selected, as the wait above showed, so tapping each row clears them
        // all. Saving must then be refused with the toast, and the dialog must stay open.
        all.indices.forEach { tapRow(it) }
        save.performClick()
        assertEquals(fragment.getString(R.string.home_compare_variety_min_one), ShadowToast.getTextOfLatestToast())
        assertTrue(compare.isAdded)

        tapRow(0)
        // Selects the first and fourth varieties again.
        tapRow(3)
        // Moves both the real clock and Robolectric's system clock 600 ms forward before the
        // second tap on save.
        Thread.sleep(600)
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chosen = listOf(all[0], all[3])
        waitFor("the chosen series") { viewModel().trendChartData.value?.series?.map { it.symbol } == chosen }
        assertEquals(chosen, viewModel().trendLegendData.value!!.map { it.symbol })
        // A fresh view model bound to the current category reads the saved selection, showing the
        // choice was stored and not only held by the fragment's view model.
        assertEquals(chosen.toSet(), HomeViewModel().apply { bindCategory(currentMarketType) }.selectedCompareSymbols())
    }
}
