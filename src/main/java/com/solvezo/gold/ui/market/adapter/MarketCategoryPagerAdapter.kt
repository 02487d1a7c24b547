/*
 * Supplies one MarketCategoryQuoteFragment per ViewPager2 page, passing the page index. The page
 * count is fixed when the adapter is constructed.
 */
package com.solvezo.gold.ui.market.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvezo.gold.ui.market.MarketCategoryQuoteFragment

class MarketCategoryPagerAdapter(
    fragment: Fragment,
    private val categoryCount: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categoryCount

    override fun createFragment(position: Int): Fragment {
        return MarketCategoryQuoteFragment.newInstance(position)
    }
}
