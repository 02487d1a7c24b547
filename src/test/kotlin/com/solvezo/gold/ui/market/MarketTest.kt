/*
 * Checks the market tab's quote list against the shared quote server. It covers paging through the
 * SmartRefreshLayout footer, the footer's state when a refresh and a load-more overlap, and symbol
 * search in the switch sheet. Each test opens tab 1 through openTab, reaches MarketFragment's
 * first child page, and lets background work finish with settle or waitFor before asserting.
 */
package com.solvezo.gold.ui.market

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solvezo.gold.R
import com.solvezo.gold.data.repository.MarketQuoteRepository
import com.solvezo.gold.ui.market.adapter.MarketQuoteAdapter
import com.solvezo.gold.ui.market.adapter.MarketSwitchQuoteAdapter
import com.solvezo.stub.QuoteStubServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStub() {
            QuoteStubServer.shared()
        }
    }

    @Test
    fun allPageListsStubQuotesAndLoadsSecondPage() {
        val page = openTab(1).tab<MarketFragment>().child<MarketCategoryQuoteFragment>()
        val adapter = page.requireView().requireViewById<RecyclerView>(R.id.rvQuoteList).adapter as MarketQuoteAdapter
        assertEquals(MarketQuoteRepository.PAGE_SIZE, adapter.data.size)
        assertEquals("AU9999", adapter.data.first().symbol)

        // Starts a footer load of the next page; settle gives the network and database time to
        // deliver it.
        page.requireView().requireViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        settle()
        // quotes.json lists 23 instruments: 20 on the first page, 3 on the second.
        assertEquals(23, adapter.data.size)
    }

    @Test
    fun loadMoreFooterFinishesWhenARefreshOverlapsIt() {
        val page = openTab(1).tab<MarketFragment>().child<MarketCategoryQuoteFragment>()
        val layout = page.requireView().requireViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The private isLoading field and load methods are reached by reflection, so renaming any
        // of them fails this test with a lookup error.
        val isLoading = MarketCategoryQuoteFragment::class.java.getDeclaredField("isLoading").apply { isAccessible = true }
        fun call(name: String) = MarketCategoryQuoteFragment::class.java.getDeclaredMethod(name)
            .apply { isAccessible = true }.invoke(page)

        // A refresh starts (the quote table changed) while the next page is still loading.
        layout.autoLoadMoreAnimationOnly()
        // The footer shows Loading while the page has no load of its own running. Then a load-more
        // and a refresh start back to back, and the footer must end at None rather than stay
        // stuck.
        waitFor("the footer to load") { layout.state == RefreshState.Loading && !isLoading.getBoolean(page) }
        call("loadMoreFromDb")
        call("refreshFromDb")
        settle()
        assertEquals(RefreshState.None, layout.state)

        // A pull-up while a refresh is still loading.
        isLoading.setBoolean(page, true)
        // With isLoading forced on, a pull-up must also leave the footer at None.
        layout.autoLoadMore()
        settle()
        assertEquals(RefreshState.None, layout.state)
    }

    @Test
    fun searchSheetFindsSymbol() {
        val market = openTab(1).tab<MarketFragment>()
        market.requireView().requireViewById<View>(R.id.layoutSearch).performClick()
        settle(500)
        // The sheet is a child fragment of MarketFragment; the longer settle after typing leaves
        // time for the search to deliver its single match.
        val sheet = market.childFragmentManager.findFragmentByTag("MarketSwitchBottomSheet") as MarketSwitchBottomSheet
        sheet.requireView().requireViewById<EditText>(R.id.etSearch).setText("AGTD")
        settle(1000)
        val adapter = sheet.requireView().requireViewById<RecyclerView>(R.id.rvSwitchList).adapter as MarketSwitchQuoteAdapter
        assertEquals(listOf("AGTD"), adapter.data.map { it.symbol })
    }
}
