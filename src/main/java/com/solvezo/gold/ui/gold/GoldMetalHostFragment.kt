/*
 * Abstract host for a page that shows gold, silver and platinum sub-pages in a ViewPager2, with
 * subclasses only choosing the GoldMetalPageType. The type selects the pager adapter's content,
 * relabels two tabs on the realtime page and decides which load the view model runs on each
 * resume. Tab visuals are handed to a GoldMetalTabBinder created in initView and released in
 * onDestroyView.
 */
package com.solvezo.gold.ui.gold

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.solvezo.base.base.fragment.BaseFragment
import com.solvezo.gold.R
import com.solvezo.gold.databinding.FragmentGoldMetalHostBinding
import com.solvezo.gold.ui.gold.adapter.GoldMetalPagerAdapter

abstract class GoldMetalHostFragment : BaseFragment<FragmentGoldMetalHostBinding, GoldViewModel>() {

    private lateinit var metalPagerAdapter: GoldMetalPagerAdapter
    private var metalTabBinder: GoldMetalTabBinder? = null

    protected abstract fun getPageType(): GoldMetalPageType

    override fun getViewModelClass(): Class<GoldViewModel> = GoldViewModel::class.java

    /**
     * Scopes the view model to the parent fragment so this page shares one instance with its
     * parent; requireParentFragment throws if this fragment is not nested.
     */
    override fun initViewModel(): GoldViewModel {
        return ViewModelProvider(requireParentFragment()).get(GoldViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoldMetalHostBinding {
        return FragmentGoldMetalHostBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setupMetalViewPager()
        setupMetalTabs()

        if (getPageType() == GoldMetalPageType.REALTIME) {
            binding.tvTabSilver.text = getString(R.string.market_category_platinum)
            binding.tvTabPlatinum.text = getString(R.string.market_category_gold_2)
        }
    }

    private fun setupMetalViewPager() {
        metalPagerAdapter = GoldMetalPagerAdapter(this, getPageType())
        binding.viewPagerMetal.adapter = metalPagerAdapter
        // Keeps up to three neighboring metal pages alive so switching tabs does not rebuild them.
        binding.viewPagerMetal.offscreenPageLimit = 3
    }

    private fun setupMetalTabs() {
        metalTabBinder = GoldMetalTabBinder(
            binding = binding,
            viewPager = binding.viewPagerMetal
        ).also { it.bind() }
    }

    override fun onDestroyView() {
        metalTabBinder?.unbind()
        // Dropping the reference lets the binder and the views it holds be collected with this
        // view.
        metalTabBinder = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first, so returning to the page refreshes the
        // data.
        if (getPageType() == GoldMetalPageType.REALTIME) {
            viewModel.loadBrandPrices(false)
        } else if (getPageType() == GoldMetalPageType.PROFIT) {
            viewModel.loadHomeQuotes()
        }
    }
}
