/*
 * Supplies three ViewPager2 metal pages whose fragment kind is fixed by pageType at construction.
 * Each page is a realtime or profit metal fragment built from its position.
 */
package com.solvezo.gold.ui.gold.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvezo.gold.ui.gold.GoldMetalPageType
import com.solvezo.gold.ui.gold.GoldProfitMetalFragment
import com.solvezo.gold.ui.gold.GoldRealtimeMetalFragment

class GoldMetalPagerAdapter(
    fragment: Fragment,
    private val pageType: GoldMetalPageType
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // The when is exhaustive over GoldMetalPageType, so a new enum value must be handled here
        // before this compiles.
        return when (pageType) {
            GoldMetalPageType.REALTIME -> GoldRealtimeMetalFragment.newInstance(position)
            GoldMetalPageType.PROFIT -> GoldProfitMetalFragment.newInstance(position)
        }
    }

    override fun getItemCount(): Int = 3
}
