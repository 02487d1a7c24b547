/*
 * Opens the realtime page of the gold tab with AU9999 at 600 and PT9995 at 300. It visits the
 * three metal tabs and checks each tab's label, query button text and first brand row. It then
 * raises AU9999 and checks that the query button on the third page reloads its prices. Both prices
 * are reset in finally to the values other tests expect.
 */
package com.solvezo.gold.ui.gold

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvezo.gold.R
import com.solvezo.gold.ui.gold.adapter.GoldBrandPriceAdapter
import com.solvezo.gold.ui.market.child
import com.solvezo.gold.ui.market.openTab
import com.solvezo.gold.ui.market.settle
import com.solvezo.gold.ui.market.tab
import com.solvezo.stub.QuoteStubServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoldRealtimeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStub() {
            QuoteStubServer.shared()
        }
    }

    @Test
    fun eachMetalPageListsItsBrandPricesAndQueryReloads() {
        val stub = QuoteStubServer.shared()
        stub.setPrice("AU9999", 600.0)
        stub.setPrice("PT9995", 300.0)
        try {
            val host = openTab(2).tab<GoldFragment>().child<GoldRealtimeFragment>()
            // Each pair is a tab's clickable view and that tab's label view.
            val tabs = listOf(R.id.tabGold to R.id.tvTabGold, R.id.tabSilver to R.id.tvTabSilver, R.id.tabPlatinum to R.id.tvTabPlatinum)
            // Tab label, query button, first brand row and its price (stand-in quote plus the brand's margin).
            val expected = listOf(
                listOf("黄金", "查询黄金实时回收价", "足金饰品", "652"),
                listOf("铂金", "查询铂金实时回收价", "Pt950铂金饰品", "388"),
                listOf("金条", "查询金条实时回收价", "投资金条 1000g", "603.5"),
            )
            // Pages live in the host's child fragment manager under the tag "f" plus their index.
            fun page(i: Int) = host.childFragmentManager.findFragmentByTag("f$i")!!.requireView()
            fun rows(i: Int) = (page(i).requireViewById<RecyclerView>(R.id.rvBrandList).adapter as GoldBrandPriceAdapter).data
            // Each expected row is a List, and Kotlin destructures it into its first four
            // elements.
            expected.forEachIndexed { i, (label, button, brand, price) ->
                host.requireView().requireViewById<View>(tabs[i].first).performClick()
                settle(500)
                assertEquals(label, host.requireView().requireViewById<TextView>(tabs[i].second).text.toString())
                assertEquals(button, page(i).requireViewById<TextView>(R.id.btnQuery).text.toString())
                // Worked from the set quotes: 652 = 600 + 52, 388 = 300 + 88, and 603.5 = 600 +
                // 3.5.
                assertEquals(brand to price, rows(i).first().let { it.brand to it.price })
            }

            // Raising AU9999 by 10 should move the gold-bar row from 603.5 to 613.5, but only once
            // the query button reloads.
            stub.setPrice("AU9999", 610.0)
            page(2).requireViewById<View>(R.id.btnQuery).performClick()
            settle()
            assertEquals("613.5", rows(2).first().price)
        } finally {
            stub.setPrice("AU9999", 621.80)
            stub.setPrice("PT9995", 227.40)
        }
    }
}
