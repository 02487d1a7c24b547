/*
 * Supplies the two top-level ViewPager2 pages. The realtime fragment goes at the position equal to
 * GoldViewModel.MAIN_REALTIME, the profit fragment goes at every other position, and each is
 * created fresh on request.
 */
package com.solvezo.gold.ui.gold.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvezo.gold.ui.gold.GoldProfitFragment
import com.solvezo.gold.ui.gold.GoldRealtimeFragment
import com.solvezo.gold.ui.gold.GoldViewModel

class GoldMainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    // 创建Fragment实例
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            GoldViewModel.MAIN_REALTIME -> GoldRealtimeFragment()
            else -> GoldProfitFragment()
        }
    }

    override fun getItemCount(): Int = 2  // 固定2个标签页
}
