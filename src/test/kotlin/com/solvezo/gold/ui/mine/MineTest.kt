/*
 * Checks two screens reached from the Mine section against the shared quote server. Switching the
 * price colour scheme must recolour the change badge in the market list. The update check must
 * show the server's version, download an APK and hand it off for install. Both run real activities
 * under Robolectric and wait with settle for background work.
 */
package com.solvezo.gold.ui.mine

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.gold.R
import com.solvezo.gold.ui.market.MarketCategoryQuoteFragment
import com.solvezo.gold.ui.market.MarketFragment
import com.solvezo.gold.ui.market.adapter.MarketQuoteAdapter
import com.solvezo.gold.ui.market.child
import com.solvezo.gold.ui.market.openTab
import com.solvezo.gold.ui.market.settle
import com.solvezo.gold.ui.market.tab
import com.solvezo.gold.ui.mine.about.CheckUpdateActivity
import com.solvezo.gold.ui.mine.preference.ColorPreferenceActivity
import com.solvezo.stub.QuoteStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startStub() {
            QuoteStubServer.shared()
        }
    }

    @Test
    fun colourSwitchRecoloursMarketRow() {
        // Red-rise is set first so the list is drawn with a known scheme.
        PriceColorPreference.isRedRise = true
        val page = openTab(1).tab<MarketFragment>().child<MarketCategoryQuoteFragment>()
        val list = page.requireView().requireViewById<RecyclerView>(R.id.rvQuoteList)
        val quotes = (list.adapter as MarketQuoteAdapter).data
        // Takes the first on-screen row whose change is not zero, since only such a row is shown
        // as a rise or a fall.
        val pos = (0 until list.childCount).map { list.getChildAdapterPosition(list.getChildAt(it)) }
            .first { quotes[it].changePct != 0.0 }
        val up = quotes[pos].changePct > 0
        val rise = ContextCompat.getColor(list.context, com.solvezo.base.R.color.base_function_rise)
        val fall = ContextCompat.getColor(list.context, com.solvezo.base.R.color.base_function_fall)
        fun changeColour() = (list.findViewHolderForAdapterPosition(pos)!!.itemView.requireViewById<TextView>(R.id.tvChange)
            .background as GradientDrawable).color!!.defaultColor
        // Under red-rise a rising row's badge is filled with base_function_rise. After green-rise
        // is chosen on a separate activity, the same row must show the other colour, so the open
        // list follows the preference without being reopened.
        assertEquals(if (up) rise else fall, changeColour())

        Robolectric.buildActivity(ColorPreferenceActivity::class.java).setup().get()
            .requireViewById<View>(R.id.layoutGreenRise).performClick()
        settle(500)
        assertEquals(if (up) fall else rise, changeColour())
    }

    @Test
    fun checkUpdateShowsStubVersionAndDownloadsApk() {
        val app = RuntimeEnvironment.getApplication()
        // Allowed so the download goes on to start the install.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val activity = Robolectric.buildActivity(CheckUpdateActivity::class.java).setup().get()
        settle()
        assertEquals("V1.1.0", activity.requireViewById<TextView>(R.id.tvLatestVersion).text.toString())

        activity.requireViewById<View>(R.id.btnInAppDownload).performClick()
        settle()
        // The APK is written to filesDir/apk/update.apk, and the next started activity carries the
        // APK MIME type.
        assertTrue(File(app.filesDir, "apk/update.apk").length() > 0)
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).nextStartedActivity.type)
    }
}
