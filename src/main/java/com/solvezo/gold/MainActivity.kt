/*
 * Builds the main screen: a four-page ViewPager2 with swiping off, switched only by the bottom
 * bar, whose click listener moves the pager and the bar's selection together. After the UI is set
 * up it starts the quote WebSocket and launches one full quote sync tied to the activity's
 * lifecycle.
 */
package com.solvezo.gold

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvezo.gold.data.entity.BottomBarEntity
import com.solvezo.gold.data.repository.MarketQuoteRepository
import com.solvezo.gold.data.ws.GoldWebSocketManager
import com.solvezo.gold.databinding.ActivityMainBinding
import com.solvezo.gold.ui.gold.GoldFragment
import com.solvezo.gold.ui.home.HomeFragment
import com.solvezo.gold.ui.market.MarketFragment
import com.solvezo.gold.ui.mine.MineFragment
import com.solvezo.gold.ui.view.BottomBar
import kotlinx.coroutines.launch

/**
 * 主页：底部四个标签（首页、行情、黄金、我的），并启动行情推送与首次全量行情同步。
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewPagerMain.isUserInputEnabled = false
        // A limit of 3 keeps all four pages within range from any tab.
        binding.viewPagerMain.offscreenPageLimit = 3
        binding.viewPagerMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 4
            // Positions follow the tab order below; any position of 3 or more gives MineFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> MarketFragment()
                2 -> GoldFragment()
                else -> MineFragment()
            }
        }
        binding.bottomBar.initData(
            listOf(
                BottomBarEntity(getString(R.string.nav_home), R.mipmap.ic_nav_home_normal, R.mipmap.ic_nav_home_selected, true),
                BottomBarEntity(getString(R.string.nav_market), R.mipmap.ic_nav_market_normal, R.mipmap.ic_nav_market_selected),
                BottomBarEntity(getString(R.string.nav_gold), R.mipmap.ic_nav_gold_normal, R.mipmap.ic_nav_gold_selected),
                BottomBarEntity(getString(R.string.nav_mine), R.mipmap.ic_nav_mine_normal, R.mipmap.ic_nav_mine_selected)
            )
        )
        // Selects the first tab to match the pager's initial page 0.
        binding.bottomBar.currentPosition = 0
        binding.bottomBar.setOnBottomBarItemClickListener(object : BottomBar.OnBottomBarItemClickListener {
            override fun onBottomBarItemClick(position: Int): Boolean {
                // false switches pages without animation; the bar position is set by hand because
                // nothing else here keeps it in step.
                binding.viewPagerMain.setCurrentItem(position, false)
                binding.bottomBar.currentPosition = position
                return true
            }
        })

        GoldWebSocketManager.start()
        // Runs on the main dispatcher and is cancelled if the activity is destroyed first.
        lifecycleScope.launch { MarketQuoteRepository.syncAllQuotes() }
    }
}
