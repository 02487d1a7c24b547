/*
 * Shows a bottom sheet of market quotes with a search box, pull-to-refresh and paged load-more,
 * and hands the picked symbol on. init sizes the sheet, wires the list, refresh layout and search
 * box, registers observers, then requests page 0. Every page request goes to the view model with
 * the keyword, page index, refresh flag and current request token. Results return through
 * switchQuotesPageResult and are applied only when token and keyword still match, so currentPage,
 * currentKeyword, isLoading and requestToken tie the request and result paths together. Live quote
 * updates from the event bus replace matching rows in place.
 */
package com.solvezo.gold.ui.market

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvezo.base.base.dialog.BaseDialogFragment
import com.solvezo.base.bus.EventBus
import com.solvezo.base.bus.EventKeys
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.extension.dp2px
import com.solvezo.base.extension.screenHeight
import com.solvezo.gold.R
import com.solvezo.gold.data.ws.WsEventKeys
import com.solvezo.gold.databinding.DialogMarketSwitchBinding
import com.solvezo.gold.ui.kline.KlineActivity
import com.solvezo.gold.ui.market.adapter.MarketSwitchQuoteAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter

class MarketSwitchBottomSheet : BaseDialogFragment<MarketViewModel, DialogMarketSwitchBinding>() {

    companion object {
        private const val TAG = "MarketSwitchBottomSheet"
        private const val ARG_FROM_KLINE = "arg_from_kline"
        const val REQUEST_KEY = "market_switch_result"
        const val EXTRA_CODE = "extra_code"
        const val EXTRA_SYMBOL = "extra_symbol"
        const val EXTRA_NAME = "extra_name"
        private const val SEARCH_DEBOUNCE_MS = 300L

        fun show(fragmentManager: FragmentManager, fromKline: Boolean = false) {
            // Returns early when a sheet with this tag is already attached, so repeated taps never
            // stack two sheets.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            MarketSwitchBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_KLINE, fromKline)
                }
            }.show(fragmentManager, TAG)
        }
    }

    private lateinit var switchAdapter: MarketSwitchQuoteAdapter

    /**
     * Index of the last page shown; load-more asks for currentPage + 1.
     */
    private var currentPage = 0
    private var currentKeyword = ""
    private var isLoading = false
    /**
     * Raised by each refresh; a result carrying any other token is dropped in the observer.
     */
    private var requestToken = 0

    private val fromKline: Boolean
        get() = arguments?.getBoolean(ARG_FROM_KLINE, false) == true

    override fun getLayoutId(): Int = R.layout.dialog_market_switch

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // The sheet sits at the bottom and is as tall as the screen less 100 dp.
        mRealHeight = screenHeight() - dp2px(100f)

        setupQuoteList()
        setupRefreshLayout()
        setupSearch()
        observeViewModel()
        refreshFromDb()
    }

    private fun setupQuoteList() {
        switchAdapter = MarketSwitchQuoteAdapter()
        binding.rvSwitchList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSwitchList.adapter = switchAdapter
        // Without an item animator, rows replaced by live quote updates redraw in place with no
        // change animation.
        binding.rvSwitchList.itemAnimator = null
        binding.rvSwitchList.overScrollMode = View.OVER_SCROLL_NEVER

        switchAdapter.setEmptyView(R.layout.page_empty)

        switchAdapter.setOnItemClickListener { _, _, position ->
            val item = switchAdapter.getItem(position)
            onQuoteSelected(item)
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener { refreshFromDb() }
        binding.refreshLayout.setOnLoadMoreListener { loadMoreFromDb() }
    }

    private fun setupSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Debounce: each edit cancels the pending search and schedules a new one 300 ms
                // later, so typing four letters quickly runs a single search after the last one.
                binding.etSearch.removeCallbacks(searchRunnable)
                binding.etSearch.postDelayed(searchRunnable, SEARCH_DEBOUNCE_MS)
            }
        })

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key runs at once and drops any pending debounced run; unlike
                // searchRunnable it refreshes even when the keyword has not changed.
                binding.etSearch.removeCallbacks(searchRunnable)
                currentKeyword = binding.etSearch.text?.toString()?.trim().orEmpty()
                refreshFromDb()
                true
            } else {
                false
            }
        }
    }

    private fun observeViewModel() {
        viewModel.switchQuotesPageResult.observe(viewLifecycleOwner) { result ->
            // Ignore results of outdated requests
            if (result.requestToken != requestToken) return@observe
            // A page for an older keyword is dropped even when its token matches.
            if (result.keyword != currentKeyword) return@observe
            isLoading = false
            // A refresh replaces the whole list and resets the page. A load-more advances
            // currentPage only when rows came back, so an empty page leaves the next request at
            // the same index.
            if (result.refresh) {
                currentPage = 0
                switchAdapter.setList(result.quotes)
                binding.refreshLayout.finishRefresh()
            } else {
                if (result.quotes.isNotEmpty()) {
                    currentPage = result.page
                    switchAdapter.addData(result.quotes)
                }
                binding.refreshLayout.finishLoadMore()
            }
            // hasMore false shows the footer's no-more-data state and stops further pull-ups.
            binding.refreshLayout.setNoMoreData(!result.hasMore)
        }

        EventBus.observe(viewLifecycleOwner, WsEventKeys.QUOTE_UPDATE) { quote: MarketQuoteEntity ->
            updateQuoteItem(quote)
        }

        EventBus.observe(viewLifecycleOwner, EventKeys.PRICE_COLOR_CHANGED) { _: Boolean ->
            switchAdapter.notifyDataSetChanged()
        }
    }

    private fun updateQuoteItem(quote: MarketQuoteEntity) {
        // Rows are matched by symbol, and only the first match is replaced; a quote for a symbol
        // not in the list is ignored.
        val index = switchAdapter.data.indexOfFirst { it.symbol == quote.symbol }
        if (index >= 0) {
            switchAdapter.setData(index, quote)
        }
    }

    private fun refreshFromDb() {
        // Each refresh gets a new token, so any page still in flight from an earlier refresh or
        // keyword is dropped when it arrives; a pending load-more footer is finished here.
        requestToken += 1
        binding.refreshLayout.finishLoadMore()
        isLoading = true
        currentPage = 0
        // Clears any no-more-data state left by the previous keyword before page 0 is requested.
        binding.refreshLayout.setNoMoreData(false)
        viewModel.loadSwitchQuotesPage(currentKeyword, 0, true, requestToken)
    }

    private fun loadMoreFromDb() {
        // Stops a second load-more from requesting the same next page before the first has
        // answered. A pull-up while a refresh is loading is finished at once.
        if (isLoading) {
            binding.refreshLayout.finishLoadMore()
            return
        }
        isLoading = true
        // Example: after page 2 has loaded, currentPage is 2, so this asks for page 3 under the
        // same token as the last refresh.
        viewModel.loadSwitchQuotesPage(currentKeyword, currentPage + 1, false, requestToken)
    }

    private fun onQuoteSelected(item: MarketQuoteEntity) {
        if (fromKline) {
            // Opened from the K-line screen, the pick is posted to the parent fragment manager
            // under REQUEST_KEY, with item.symbol sent as both code and symbol.
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    EXTRA_CODE to item.symbol,
                    EXTRA_SYMBOL to item.symbol,
                    EXTRA_NAME to item.name
                )
            )
        } else {
            KlineActivity.start(
                requireContext(),
                item.symbol,
                item.name,
                item.symbol
            )
        }
        // Both branches close the sheet after handing on the pick.
        dismiss()
    }

    private val searchRunnable = Runnable {
        val keyword = binding.etSearch.text?.toString()?.trim().orEmpty()
        // Skips the reload when the trimmed text equals the current keyword, for example after
        // only a trailing space was typed.
        if (keyword == currentKeyword) return@Runnable
        currentKeyword = keyword
        refreshFromDb()
    }

    override fun onDestroyView() {
        // Drops any pending search before the view is torn down, so the runnable never reads a
        // destroyed binding.
        binding.etSearch.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }
}
