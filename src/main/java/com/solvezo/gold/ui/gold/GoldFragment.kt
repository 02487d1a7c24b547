/*
 * Hosts the gold screen: a ViewPager2 with two main pages, realtime quotes and profit calculation,
 * switched by two custom tabs. Tab taps only move the pager, and the page-change callback then
 * recolors the tabs and swaps the header text and illustration, so taps and swipes end in the same
 * update. initView sets the realtime header directly as the starting state. The observer shows the
 * last update time of the view model's brand prices, and the status bar color is swapped on resume
 * and restored on pause.
 */
package com.solvezo.gold.ui.gold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.solvezo.base.R
import com.solvezo.base.base.fragment.BaseFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.base.utils.TimeUtils
import com.solvezo.gold.databinding.FragmentGoldBinding
import com.solvezo.gold.ui.gold.adapter.GoldMainPagerAdapter

class GoldFragment : BaseFragment<FragmentGoldBinding, GoldViewModel>() {

    private lateinit var mainPagerAdapter: GoldMainPagerAdapter

    override fun getViewModelClass(): Class<GoldViewModel> = GoldViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoldBinding {
        return FragmentGoldBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupMainViewPager()
        setupMainTabs()
        updateHeader(GoldViewModel.MAIN_REALTIME)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.brandPriceData.observe(viewLifecycleOwner) { brandPrices ->
            if (brandPrices.updateTime > 0) {
                binding.tvUpdateTime.text = TimeUtils.getMdhm(brandPrices.updateTime)
            }
        }
    }

    private fun setupMainViewPager() {
        mainPagerAdapter = GoldMainPagerAdapter(this)
        binding.viewPagerMain.adapter = mainPagerAdapter
        // Keeps up to two pages on each side of the current one attached, so switching between the
        // main tabs does not recreate them.
        binding.viewPagerMain.offscreenPageLimit = 2
        binding.viewPagerMain.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun setupMainTabs() {
        binding.tabRealtime.clickNoRepeat {
            binding.viewPagerMain.setCurrentItem(GoldViewModel.MAIN_REALTIME, true)
        }
        binding.tabProfit.clickNoRepeat {
            binding.viewPagerMain.setCurrentItem(GoldViewModel.MAIN_PROFIT, true)
        }
    }

    /**
     * Held in a property so the same instance that is registered can be unregistered in
     * onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateMainTabSelection(position)
            updateHeader(position)
        }
    }

    private fun updateMainTabSelection(selectedIndex: Int) {
        val context = requireContext()
        val selectedTextColor = ContextCompat.getColor(context, R.color.text_color_1)
        val unselectedTextColor = ContextCompat.getColor(context, R.color.text_color_2)

        // Each tab is checked on its own, so an index matching neither constant leaves both tabs
        // in the unselected style.
        val isRealtime = selectedIndex == GoldViewModel.MAIN_REALTIME
        binding.tvTabRealtime.setTextColor(if (isRealtime) selectedTextColor else unselectedTextColor)
        binding.indicatorRealtime.visibility = if (isRealtime) View.VISIBLE else View.INVISIBLE

        val isProfit = selectedIndex == GoldViewModel.MAIN_PROFIT
        binding.tvTabProfit.setTextColor(if (isProfit) selectedTextColor else unselectedTextColor)
        binding.indicatorProfit.visibility = if (isProfit) View.VISIBLE else View.INVISIBLE
    }

    private fun updateHeader(pageIndex: Int) {
        // Any index other than MAIN_REALTIME falls through to the profit header.
        if (pageIndex == GoldViewModel.MAIN_REALTIME) {
            binding.tvHeaderTitle.setText(com.solvezo.gold.R.string.gold_realtime_title)
            binding.tvHeaderSubtitle.setText(com.solvezo.gold.R.string.gold_realtime_subtitle)
            binding.ivHeaderIllustration.setImageDrawable(requireActivity().getDrawable(com.solvezo.gold.R.mipmap.icon_gold_search))
        } else {
            binding.tvHeaderTitle.setText(com.solvezo.gold.R.string.gold_profit_title)
            binding.tvHeaderSubtitle.setText(com.solvezo.gold.R.string.gold_profit_subtitle)
            binding.ivHeaderIllustration.setImageDrawable(requireActivity().getDrawable(com.solvezo.gold.R.mipmap.icon_gold_math))
        }
    }

    override fun onResume() {
        super.onResume()
        // While this screen is visible the status bar takes the top color of the gold page
        // gradient; onPause puts back the base status bar color.
        changeImmersionBar(R.color.base_gold_page_gradient_top)
    }

    override fun onPause() {
        super.onPause()
        changeImmersionBar(R.color.base_status_bar)
        // Applies the base color again together with the dark-font setting from
        // statusBarDarkFont().
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.base_status_bar)
            statusBarDarkFont(this@GoldFragment.statusBarDarkFont())
            init()
        }
    }

    override fun onDestroyView() {
        // Removed here so the callback, which writes to binding views, is not left attached after
        // this view is gone.
        binding.viewPagerMain.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
