/*
 * Links the three metal tabs to a ViewPager2: tapping a tab smooth-scrolls the pager to the same
 * index, and the page-change callback repaints all tabs, so the visual state follows the pager
 * whether the change came from a tap or a swipe. bind must be called once after the views exist
 * and unbind when the view is destroyed; unbind removes only the page callback, not the click
 * listeners.
 */
package com.solvezo.gold.ui.gold

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solvezo.base.R
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.databinding.FragmentGoldMetalHostBinding
import net.csdn.roundview.RoundLinearLayout
import net.csdn.roundview.RoundView
import android.widget.TextView

/**
 * 黄金/白银/铂金 ViewPager2 与自定义 Tab 的绑定
 */
class GoldMetalTabBinder(
    private val binding: FragmentGoldMetalHostBinding,
    private val viewPager: ViewPager2
) {
    /**
     * The three lists are parallel: index i in each refers to the tab for pager page i, so they
     * must keep the same order and length.
     */
    private val tabViews: List<RoundLinearLayout> = listOf(binding.tabGold, binding.tabSilver, binding.tabPlatinum)
    private val titleViews: List<TextView> = listOf(binding.tvTabGold, binding.tvTabSilver, binding.tvTabPlatinum)
    private val indicatorViews: List<RoundView> = listOf(
        binding.indicatorGold,
        binding.indicatorSilver,
        binding.indicatorPlatinum
    )

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateTabSelection(position)
        }
    }

    fun bind() {
        tabViews.forEachIndexed { index, tab ->
            tab.clickNoRepeat {
                viewPager.setCurrentItem(index, true)
            }
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Paints the current page right away so the tabs match the pager before any page change
        // occurs.
        updateTabSelection(viewPager.currentItem)
    }

    fun unbind() {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * A selectedIndex outside 0 to 2 leaves every tab in the unselected style.
     */
    private fun updateTabSelection(selectedIndex: Int) {
        val context = binding.root.context
        val selectedBg = ContextCompat.getColor(context, R.color.base_surface)
        val unselectedBg = ContextCompat.getColor(context, R.color.base_gold_metal_tab_start)
        val selectedTextColor = ContextCompat.getColor(context, R.color.text_color_1)
        val unselectedTextColor = ContextCompat.getColor(context, R.color.text_color_2)

        tabViews.forEachIndexed { index, tab ->
            val isSelected = index == selectedIndex
            tab.setBackgroundColor(if (isSelected) selectedBg else unselectedBg)

            val tvTab = titleViews[index]
            tvTab.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
            tvTab.typeface = if (isSelected) {
                tvTab.resources.getFont(R.font.harmony_bold)
            } else {
                tvTab.resources.getFont(R.font.harmony_regular)
            }

            val indicator = indicatorViews[index]
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab layout does not
            // shift on selection.
            indicator.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
