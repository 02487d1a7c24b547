/*
 * Starts MainActivity against the shared quote server and checks that the home tab shows a gold
 * sell price near the server's price. It then taps each bottom-bar item from last to first. After
 * each tap it checks that the pager position, the resumed fragment and the selected label follow.
 */
package com.solvezo.gold

import com.solvezo.gold.StartApp.Companion.settle
import com.solvezo.gold.ui.gold.GoldFragment
import com.solvezo.gold.ui.home.HomeFragment
import com.solvezo.gold.ui.market.MarketFragment
import com.solvezo.gold.ui.mine.MineFragment
import com.solvezo.stub.QuoteStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStub() {
            // Obtains the shared quote server once for the class, before any activity is built.
            QuoteStubServer.shared()
        }
    }

    @Test
    fun startsSwitchesTabsAndShowsTheServedGoldQuote() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = activity.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        val sell = home.view!!.findViewById<android.widget.TextView>(R.id.tvSellPrice)!!.text.toString()
        // Grouping commas are removed before parsing. The check allows 60 either side of 621.8, so
        // "650.12" passes and "700.00" does not.
        assertTrue("sell price $sell", abs(sell.replace(",", "").toDouble() - 621.8) < 60)

        val tabs = listOf(HomeFragment::class, MarketFragment::class, GoldFragment::class, MineFragment::class)
        // Starting from the last tab means every click moves the pager away from the page already
        // shown, including the final return to tab 0.
        for (i in tabs.indices.reversed()) {
            activity.binding.bottomBar.getChildAt(i).performClick()
            settle(500)
            assertEquals(i, activity.binding.viewPagerMain.currentItem)
            // The fragment for pager position i is looked up by the tag "f" plus i.
            val shown = activity.supportFragmentManager.findFragmentByTag("f$i")!!
            assertTrue(tabs[i].isInstance(shown) && shown.isResumed)
            assertTrue(activity.binding.bottomBar.getChildAt(i).findViewById<android.view.View>(R.id.tv)!!.isSelected)
        }
    }
}
