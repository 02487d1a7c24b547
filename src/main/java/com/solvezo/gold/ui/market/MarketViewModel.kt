/*
 * Exposes paged market quotes, either by category or by keyword search, plus a full quote sync, to
 * the UI through LiveData. Each load runs in a launched coroutine without a loading indicator and
 * fetches one page from the repository. It then counts how many rows are loaded so far and asks
 * the repository whether more remain. The posted result echoes the caller's page, refresh flag and
 * request token, so the observer can match it to its request.
 */
package com.solvezo.gold.ui.market

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.gold.data.repository.MarketQuoteRepository
import com.solvezo.gold.ui.market.model.MarketCategory

class MarketViewModel : BaseViewModel() {
    /**
     * The request token is never read here and is passed back unchanged, so only the observer
     * gives it meaning.
     */
    data class QuotesPageResult(
        val categoryIndex: Int,
        val page: Int,
        val refresh: Boolean,
        val requestToken: Int,
        val quotes: List<MarketQuoteEntity>,
        val hasMore: Boolean
    )
    data class SwitchQuotesPageResult(
        val keyword: String,
        val page: Int,
        val refresh: Boolean,
        val requestToken: Int,
        val quotes: List<MarketQuoteEntity>,
        val hasMore: Boolean
    )

    private val _quotesPageResult = MutableLiveData<QuotesPageResult>()
    val quotesPageResult: LiveData<QuotesPageResult> = _quotesPageResult
    private val _switchQuotesPageResult = MutableLiveData<SwitchQuotesPageResult>()
    val switchQuotesPageResult: LiveData<SwitchQuotesPageResult> = _switchQuotesPageResult
    private val _syncFailed = MutableLiveData<String>()
    val syncFailed: LiveData<String> = _syncFailed

    /**
     * This is the repository's own LiveData, so every instance of this view model observes the
     * same version value.
     */
    val dataVersion: LiveData<Long> = MarketQuoteRepository.dataVersion
    fun categoryList(): List<MarketCategory> = MarketCategory.entries

    fun loadQuotesPage(categoryIndex: Int, page: Int, refresh: Boolean = false, requestToken: Int = 0) {
        val category = MarketCategory.fromIndex(categoryIndex)
        launch(showLoading = false) {
            val quotes = MarketQuoteRepository.getQuotesPage(category.apiValue, page, MarketQuoteRepository.PAGE_SIZE)
            // The count assumes every earlier page was full. For example, page 2 returning 5 rows
            // counts as 2 × PAGE_SIZE + 5, while a refresh counts only the rows just returned.
            val loadedCount = if (refresh) quotes.size else page * MarketQuoteRepository.PAGE_SIZE + quotes.size
            val hasMore = MarketQuoteRepository.hasMore(category.apiValue, loadedCount)
            _quotesPageResult.value = QuotesPageResult(categoryIndex, page, refresh, requestToken, quotes, hasMore)
        }
    }

    fun loadSwitchQuotesPage(keyword: String, page: Int, refresh: Boolean = false, requestToken: Int = 0) {
        launch(showLoading = false) {
            // Trimming happens here, so the keyword in the result can differ from the argument
            // passed in.
            val key = keyword.trim()
            val quotes = MarketQuoteRepository.searchQuotesPage(key, page, MarketQuoteRepository.PAGE_SIZE)
            val loadedCount = if (refresh) quotes.size else page * MarketQuoteRepository.PAGE_SIZE + quotes.size
            val hasMore = MarketQuoteRepository.hasMoreSearch(key, loadedCount)
            _switchQuotesPageResult.value = SwitchQuotesPageResult(key, page, refresh, requestToken, quotes, hasMore)
        }
    }

    fun syncAllQuotes() {
        launch(showLoading = false) {
            MarketQuoteRepository.syncAllQuotes().onFailure {
                // A failure whose message is null is posted as an empty string.
                _syncFailed.value = it.message.orEmpty()
            }
        }
    }

}
