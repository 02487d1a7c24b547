/*
 * Shows one market category's quote list, read in pages from the database through a
 * MarketViewModel shared with the parent fragment. Pull-down reloads page 0; for the ALL category
 * it calls syncAllQuotes instead and keeps the spinner open until a refresh result or syncFailed
 * arrives. Each request carries categoryIndex and requestToken, and a result is applied only when
 * both match, so sibling pages and stale requests are ignored. Pushed quote updates replace
 * matching rows in place, and a price colour change rebinds every row.
 */
package com.solvezo.gold.ui.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvezo.base.base.fragment.BaseFragment
import com.solvezo.base.bus.EventBus
import com.solvezo.base.bus.EventKeys
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.gold.R
import com.solvezo.gold.data.ws.WsEventKeys
import com.solvezo.gold.databinding.FragmentMarketCategoryQuoteBinding
import com.solvezo.gold.ui.kline.KlineActivity
import com.solvezo.gold.ui.market.adapter.MarketQuoteAdapter
import com.solvezo.gold.ui.market.model.MarketCategory
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Summary: 行情页分类列表子页面
 */
class MarketCategoryQuoteFragment : BaseFragment<FragmentMarketCategoryQuoteBinding, MarketViewModel>() {

    companion object {
        private const val ARG_CATEGORY_INDEX = "arg_category_index"

        fun newInstance(categoryIndex: Int): MarketCategoryQuoteFragment {
            return MarketCategoryQuoteFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CATEGORY_INDEX, categoryIndex)
                }
            }
        }
    }

    /**
     * A missing arguments bundle falls back to index 0.
     */
    private val categoryIndex: Int
        get() = arguments?.getInt(ARG_CATEGORY_INDEX) ?: 0

    private val isAllCategory: Boolean
        get() = MarketCategory.fromIndex(categoryIndex) == MarketCategory.ALL

    private lateinit var quoteAdapter: MarketQuoteAdapter

    /**
     * Set from the start of a page request until its matching result arrives; loadMoreFromDb
     * refuses to start while it is set.
     */
    private var isLoading = false
    /**
     * Last page shown; load-more asks for currentPage + 1, so after page 0 the next request is
     * page 1.
     */
    private var currentPage = 0
    /**
     * Only refreshFromDb increments this; a load-more reuses the current value, so its page stays
     * valid until the next refresh.
     */
    private var requestToken = 0
    /**
     * Lets syncFailed close the spinner only when this page's own pull-down started the sync.
     */
    private var waitingSyncRefresh = false

    override fun getViewModelClass(): Class<MarketViewModel> = MarketViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketCategoryQuoteBinding {
        return FragmentMarketCategoryQuoteBinding.inflate(inflater, container, false)
    }

    override fun initViewModel(): MarketViewModel {
        // Scoped to the parent fragment, so every sibling category page gets the same instance;
        // hence the category and token checks on each result.
        return ViewModelProvider(requireParentFragment()).get(MarketViewModel::class.java)
    }

    override fun initView() {
        setupQuoteRecyclerView()
        setupRefreshLayout()
        observeViewModel()
        // Loads page 0 at once, without the pull-down animation.
        refreshFromDb()
    }

    private fun setupQuoteRecyclerView() {
        quoteAdapter = MarketQuoteAdapter()
        binding.rvQuoteList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = quoteAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
            // With no item animator, rows replaced by live quote updates redraw without a change
            // animation.
            itemAnimator = null
        }
        quoteAdapter.setEmptyView(R.layout.page_empty)
        quoteAdapter.setOnItemClickListener { _, _, position ->
            val item = quoteAdapter.getItem(position)
            KlineActivity.start(requireContext(), item.symbol, item.name, item.symbol)
        }
    }

    private fun setupRefreshLayout() {
        val footer = ClassicsFooter(requireContext())
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            if (isAllCategory) {
                waitingSyncRefresh = true
                viewModel.syncAllQuotes()
            } else {
                refreshFromDb()
            }
        }
        binding.refreshLayout.setOnLoadMoreListener { loadMoreFromDb() }
    }

    private fun observeViewModel() {
        viewModel.quotesPageResult.observe(viewLifecycleOwner) { result ->
            if (result.categoryIndex != categoryIndex || result.requestToken != requestToken) return@observe
            isLoading = false
            if (result.refresh) {
                currentPage = 0
                quoteAdapter.setList(result.quotes)
                binding.refreshLayout.finishRefresh()
                waitingSyncRefresh = false
            } else {
                // An empty load-more page keeps currentPage, so the next pull-up asks for the same
                // page again.
                if (result.quotes.isNotEmpty()) {
                    currentPage = result.page
                    quoteAdapter.addData(result.quotes)
                }
                binding.refreshLayout.finishLoadMore()
            }
            // Set for refresh and load-more alike, so a refresh that reports more data turns
            // loading more back on.
            binding.refreshLayout.setNoMoreData(!result.hasMore)
        }

        // Any data version change reloads from page 0, dropping pages already appended.
        viewModel.dataVersion.observe(viewLifecycleOwner) {
            refreshFromDb()
        }

        viewModel.syncFailed.observe(viewLifecycleOwner) {
            if (isAllCategory && waitingSyncRefresh) {
                waitingSyncRefresh = false
                binding.refreshLayout.finishRefresh(false)
            }
        }

        EventBus.observe<MarketQuoteEntity>(viewLifecycleOwner, WsEventKeys.QUOTE_UPDATE) { quote ->
            updateQuoteItem(quote)
        }

        EventBus.observe<Boolean>(viewLifecycleOwner, EventKeys.PRICE_COLOR_CHANGED) {
            quoteAdapter.notifyDataSetChanged()
        }
    }

    private fun updateQuoteItem(quote: MarketQuoteEntity) {
        // Quotes for symbols not in the list are ignored; only the first row with a matching
        // symbol is replaced.
        val index = quoteAdapter.data.indexOfFirst { it.symbol == quote.symbol }
        if (index >= 0) quoteAdapter.setData(index, quote)
    }

    private fun refreshFromDb() {
        // The new token makes any page still in flight stale, including a pending load-more, whose
        // footer is finished here. A refresh therefore never waits on isLoading.
        requestToken++
        binding.refreshLayout.finishLoadMore()
        isLoading = true
        currentPage = 0
        viewModel.loadQuotesPage(categoryIndex, 0, true, requestToken)
    }

    private fun loadMoreFromDb() {
        // While a refresh is loading, the pull-up is finished at once.
        if (isLoading) {
            binding.refreshLayout.finishLoadMore()
            return
        }
        isLoading = true
        viewModel.loadQuotesPage(categoryIndex, currentPage + 1, false, requestToken)
    }

}
