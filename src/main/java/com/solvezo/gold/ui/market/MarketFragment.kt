/*
 * Hosts the market screen: a horizontal tab strip above a ViewPager2 with one page per entry in
 * viewModel.categoryList(). Selection flows both ways: tapping a tab moves the pager, and the page
 * callback highlights the tab and scrolls it into view. The callback is registered in
 * setupCategoryViewPager and unregistered in onDestroyView. The search area opens
 * MarketSwitchBottomSheet in the child fragment manager.
 */
package com.solvezo.gold.ui.market

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.solvezo.base.base.fragment.BaseFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.databinding.FragmentMarketBinding
import com.solvezo.gold.ui.market.adapter.MarketCategoryAdapter
import com.solvezo.gold.ui.market.adapter.MarketCategoryPagerAdapter

/**
 * Summary: 行情页Fragment
 */
class MarketFragment : BaseFragment<FragmentMarketBinding, MarketViewModel>() {

    private lateinit var categoryPagerAdapter: MarketCategoryPagerAdapter
    private lateinit var categoryAdapter: MarketCategoryAdapter

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            categoryAdapter.setSelectedPosition(position)
            binding.rvCategory.smoothScrollToPosition(position)
        }
    }

    override fun getViewModelClass(): Class<MarketViewModel> = MarketViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketBinding {
        return FragmentMarketBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupCategoryViewPager()
        setupCategoryRecyclerView()
        binding.layoutSearch.clickNoRepeat {
            MarketSwitchBottomSheet.show(childFragmentManager)
        }
    }

    private fun setupCategoryViewPager() {
        val total = viewModel.categoryList().size
        categoryPagerAdapter = MarketCategoryPagerAdapter(this, total)
        binding.viewPagerCategory.apply {
            adapter = categoryPagerAdapter
            // A limit equal to the page count keeps every category page alive off screen, so each
            // keeps its list and observers.
            offscreenPageLimit = total
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private fun setupCategoryRecyclerView() {
        categoryAdapter = MarketCategoryAdapter().apply {
            // Titles come from the same category list as the pager, so tab i and page i name the
            // same category.
            setList(viewModel.categoryList().map { getString(it.titleRes) })
        }
        binding.rvCategory.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
            itemAnimator = null
        }
        categoryAdapter.setOnItemClickListener { _, _, position ->
            binding.viewPagerCategory.setCurrentItem(position, true)
        }
    }

    override fun onDestroyView() {
        // Removed before super while binding is still reachable, since the callback holds this
        // fragment and its binding.
        binding.viewPagerCategory.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
