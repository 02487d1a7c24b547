/*
 * Inflates every listed layout through DataBindingUtil inside a themed activity. Each one must
 * yield its generated binding class with no view or nested-binding field left null. The activity
 * is built under Robolectric with the app theme, so theme attributes used by the layouts resolve
 * during inflation. Each pair maps a layout resource to the binding class expected for it. The
 * loop inflates the layout, checks the binding's type, then reads the binding's public fields
 * reflectively. Only the layouts in the list are checked.
 */
package com.solvezo.gold

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solvezo.gold.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // buildActivity creates the activity without running any lifecycle step, which leaves room
        // to set the theme before onCreate.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup runs onCreate, so views that read theme attributes
        // while inflating find them.
        controller.get().setTheme(R.style.Theme_Gold)
        val activity = controller.setup().get()
        // The inflater comes from the activity's context, so it carries the theme set above.
        val inflater = LayoutInflater.from(activity)
        val layouts = listOf(
            R.layout.activity_about to ActivityAboutBinding::class.java,
            R.layout.activity_change_password to ActivityChangePasswordBinding::class.java,
            R.layout.activity_check_update to ActivityCheckUpdateBinding::class.java,
            R.layout.activity_color_preference to ActivityColorPreferenceBinding::class.java,
            R.layout.activity_kline to ActivityKlineBinding::class.java,
            R.layout.activity_main to ActivityMainBinding::class.java,
            R.layout.activity_privacy_policy to ActivityPrivacyPolicyBinding::class.java,
            R.layout.activity_security_center to ActivitySecurityCenterBinding::class.java,
            R.layout.activity_share_app to ActivityShareAppBinding::class.java,
            R.layout.activity_user_agreement to ActivityUserAgreementBinding::class.java,
            R.layout.bottom_bar_item to BottomBarItemBinding::class.java,
            R.layout.dialog_home_compare_variety to DialogHomeCompareVarietyBinding::class.java,
            R.layout.dialog_home_intl_dark_gold to DialogHomeIntlDarkGoldBinding::class.java,
            R.layout.dialog_home_premium to DialogHomePremiumBinding::class.java,
            R.layout.dialog_home_realtime_unit to DialogHomeRealtimeUnitBinding::class.java,
            R.layout.dialog_kline_indicator to DialogKlineIndicatorBinding::class.java,
            R.layout.dialog_kline_share to DialogKlineShareBinding::class.java,
            R.layout.dialog_market_switch to DialogMarketSwitchBinding::class.java,
            R.layout.dialog_privacy_consent to DialogPrivacyConsentBinding::class.java,
            R.layout.fragment_gold to FragmentGoldBinding::class.java,
            R.layout.fragment_gold_metal_host to FragmentGoldMetalHostBinding::class.java,
            R.layout.fragment_gold_profit_metal to FragmentGoldProfitMetalBinding::class.java,
            R.layout.fragment_gold_realtime_metal to FragmentGoldRealtimeMetalBinding::class.java,
            R.layout.fragment_home to FragmentHomeBinding::class.java,
            R.layout.fragment_market to FragmentMarketBinding::class.java,
            R.layout.fragment_market_category_quote to FragmentMarketCategoryQuoteBinding::class.java,
            R.layout.fragment_mine to FragmentMineBinding::class.java,
            R.layout.include_toolbar_back to IncludeToolbarBackBinding::class.java,
            R.layout.item_color_preference_preview to ItemColorPreferencePreviewBinding::class.java,
            R.layout.item_gold_brand_price to ItemGoldBrandPriceBinding::class.java,
            R.layout.item_home_compare_variety to ItemHomeCompareVarietyBinding::class.java,
            R.layout.item_home_market_card to ItemHomeMarketCardBinding::class.java,
            R.layout.item_home_trend_legend to ItemHomeTrendLegendBinding::class.java,
            R.layout.item_home_trend_time_chip to ItemHomeTrendTimeChipBinding::class.java,
            R.layout.item_kline_period to ItemKlinePeriodBinding::class.java,
            R.layout.item_market_category_tab to ItemMarketCategoryTabBinding::class.java,
            R.layout.item_market_quote to ItemMarketQuoteBinding::class.java,
            R.layout.item_market_switch_quote to ItemMarketSwitchQuoteBinding::class.java,
            R.layout.item_mine_menu to ItemMineMenuBinding::class.java,
            R.layout.page_empty to PageEmptyBinding::class.java,
        )
        for ((layout, bindingClass) in layouts) {
            // The entry name only labels failure messages, for example "fragment_home gave null".
            val name = activity.resources.getResourceEntryName(layout)
            // bottom_bar_item is a <merge> layout: it binds only when inflated into its parent.
            val binding: ViewDataBinding? = if (layout == R.layout.bottom_bar_item) {
                // Inflating a merge root needs a parent and attachToRoot set to true. The
                // LinearLayout gives the merged children somewhere to go.
                DataBindingUtil.inflate(inflater, layout, LinearLayout(activity), true)
            } else {
                // The FrameLayout parent only supplies layout params. The view is not attached, so
                // the layout's own root is what gets bound.
                DataBindingUtil.inflate(inflater, layout, FrameLayout(activity), false)
            }
            // isInstance is false for null, so a layout that DataBindingUtil does not bind fails
            // here with a message naming it.
            assertTrue("$name gave $binding", bindingClass.isInstance(binding))
            // A view the binding expects but the layout lacks would leave its field null.
            bindingClass.fields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
        }
    }
}
