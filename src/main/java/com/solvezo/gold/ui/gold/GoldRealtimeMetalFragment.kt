/*
 * Shows the brand recycle price list for one precious metal. The metal index comes from the
 * fragment arguments set by newInstance and defaults to gold. The GoldViewModel comes from the
 * fragment two levels up, so this tab and its siblings read the same brandPriceData. Loading
 * starts in onResume without a dialog and on each query button tap with one. Every emission of
 * brandPriceData closes the dialog and rebuilds the list through brandPriceItems, which picks and
 * formats the entries for this tab's metal.
 */
package com.solvezo.gold.ui.gold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvezo.base.base.fragment.BaseFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.BrandPriceListData
import com.solvezo.gold.databinding.FragmentGoldRealtimeMetalBinding
import com.solvezo.gold.ui.gold.adapter.GoldBrandPriceAdapter

/**
 * 贵金属行情 Tab：按贵金属类型展示品牌回收价列表；
 * onResume 时拉取回收价列表，点击查询按钮时带加载框拉取。
 */
class GoldRealtimeMetalFragment :
    BaseFragment<FragmentGoldRealtimeMetalBinding, GoldViewModel>() {

    // 品牌回收价列表。
    private lateinit var brandAdapter: GoldBrandPriceAdapter

    override fun getViewModelClass(): Class<GoldViewModel> = GoldViewModel::class.java

    /**
     * 与上两级父 Fragment 共享同一 [GoldViewModel] 实例。
     */
    override fun initViewModel(): GoldViewModel =
        ViewModelProvider(requireParentFragment().requireParentFragment())[GoldViewModel::class.java]

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoldRealtimeMetalBinding = FragmentGoldRealtimeMetalBinding.inflate(inflater, container, false)

    override fun initView() {
        setupBrandList()
        // 按贵金属类型设置查询按钮文案。
        when (metalIndex) {
            // Gold has no branch here and keeps the layout's own button text.
            GoldViewModel.METAL_SILVER -> binding.btnQuery.text = getString(R.string.gold_query_realtime_price_2)
            GoldViewModel.METAL_PLATINUM -> binding.btnQuery.text = getString(R.string.gold_query_realtime_price_3)
        }
        // If a load is already running, loadBrandPrices returns at once, and the dialog shown here
        // is closed only by the next brandPriceData emission handled in initObserver.
        binding.btnQuery.clickNoRepeat {
            showDialogMain()
            viewModel.loadBrandPrices(showLoading = true)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Every emission closes the dialog, whichever call triggered it, including loads from
        // onResume that showed no dialog.
        viewModel.brandPriceData.observe(viewLifecycleOwner) {
            dismissMainDialog()
            updateBrandList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time this tab resumes, with no dialog and with refresh left false.
        viewModel.loadBrandPrices()
    }

    private fun setupBrandList() {
        brandAdapter = GoldBrandPriceAdapter()
        // Data is null here, so brandPriceItems yields no rows and the empty view set below shows
        // until brandPriceData emits.
        brandAdapter.setList(viewModel.brandPriceItems(requireContext(), metalIndex, null))
        binding.rvBrandList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = brandAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
            // 关闭条目动画。
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
        brandAdapter.setEmptyView(R.layout.page_empty)
    }

    private fun updateBrandList(data: BrandPriceListData?) {
        brandAdapter.setList(viewModel.brandPriceItems(requireContext(), metalIndex, data))
    }

    private val metalIndex: Int
        get() = arguments?.getInt(ARG_METAL_INDEX) ?: GoldViewModel.METAL_GOLD

    companion object {
        private const val ARG_METAL_INDEX = "arg_metal_index"

        /**
         * The index is kept in the arguments bundle so it survives fragment recreation. Values
         * other than the METAL_ constants are read as gold by the view model and leave the default
         * button text.
         */
        fun newInstance(metalIndex: Int) = GoldRealtimeMetalFragment().apply {
            arguments = bundleOf(ARG_METAL_INDEX to metalIndex)
        }
    }
}
