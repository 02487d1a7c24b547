/*
 * Drives the profit calculator page of the gold tab with AU9999 set to 420 on the shared server.
 * It checks the two input-validation toasts, then the four results for a purchase at 400 of 10 g
 * held 20 days. The price goes back to 621.80 afterwards because other tests expect that value.
 */
package com.solvezo.gold.ui.gold

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solvezo.gold.R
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoldProfitTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStub() {
            QuoteStubServer.shared()
        }
    }

    @Test
    fun profitCalculatorComputesCommentExampleAgainstStubPrice() {
        val stub = QuoteStubServer.shared()
        // The example in GoldProfitMetalFragment: bought at 400, market 420, 10 g held 20 days.
        stub.setPrice("AU9999", 420.0)
        try {
            // Opens tab index 2, the gold tab, then switches its host to the profit page and digs
            // through two levels of child fragments to the metal calculator.
            val gold = openTab(2).tab<GoldFragment>()
            gold.requireView().requireViewById<View>(R.id.tabProfit).performClick()
            settle()
            val page = gold.child<GoldProfitFragment>().child<GoldProfitMetalFragment>().requireView()
            fun text(id: Int) = page.requireViewById<TextView>(id).text.toString()

            page.requireViewById<EditText>(R.id.etBuyPrice).setText("400")
            page.requireViewById<View>(R.id.btnCalculate).performClick()
            // Only the buy price is filled, so the calculator stops at its first check and shows
            // the buy-price tip.
            assertEquals(page.context.getString(R.string.ke_buy_tips), ShadowToast.getTextOfLatestToast())

            page.requireViewById<EditText>(R.id.etBuyWeight).setText("10")
            page.requireViewById<EditText>(R.id.etHoldDays).setText("20")
            settle(600)
            // A lone dot is not a number, so the hold days count as missing and the
            // incomplete-input toast shows.
            page.requireViewById<EditText>(R.id.etHoldDays).setText(".")
            page.requireViewById<View>(R.id.btnCalculate).performClick()
            assertEquals(page.context.getString(R.string.gold_input_incomplete), ShadowToast.getTextOfLatestToast())

            page.requireViewById<EditText>(R.id.etHoldDays).setText("20")
            settle(600)
            page.requireViewById<View>(R.id.btnCalculate).performClick()
            // Worked values: (420 − 400) × 10 = 200 total. 20 / 400 = 5.00%. 200 / 20 days = 10.00
            // a day. 5% × 365 / 20 = 91.25% a year.
            assertEquals("+¥200.00", text(R.id.tvTotalProfit))
            assertEquals("+5.00%", text(R.id.tvProfitBadge))
            assertEquals("+¥10.00", text(R.id.tvDailyProfit))
            assertEquals("+91.25%", text(R.id.tvAnnualProfit))
        } finally {
            stub.setPrice("AU9999", 621.80)
        }
    }
}
