/*
 * Loads a category's trend symbols and caches them. It selects all of them the first time, and
 * redraws the trend only if that category is still current.
 */
package com.solvezo.gold.ui.home

import com.solvezo.base.network.safeApiCall

/**
 * 异步获取某个分类下所有的 Symbol，并且根据默认逻辑初始化勾选状态。
 * 第一次加载时默认全选，若该分类为当前分类则触发重画。
 */
internal suspend fun HomeViewModel.loadSymbolsTrend(category: String) {
    val result = safeApiCall {
        trendSymbolsRequest(category)
    }

    // The caches change only when the call succeeds.
    result.onSuccess { symbols ->
        trendSymbolsByCategory[category] = symbols
        
        // 如果该分类首次加载，默认全选所有币种
        val isNotInitialized = selectedSymbolsByCategory[category].isNullOrEmpty()
        // A selection the user already has is kept. Only a missing or empty set is filled with
        // every symbol, in response order.
        if (isNotInitialized) {
            selectedSymbolsByCategory[category] = LinkedHashSet(symbols.map { it.symbol })
        }
        
        // 如果当前分类与一开始请求的一致才重新刷新折线及图例
        if (category == categoryKeyOf(currentMarketType)) {
            refreshTrendLegendOnly()
            // Only the first trend load is flagged as 24h; every later one is not.
            val is24h = !hasLoadedTrendOnce
            hasLoadedTrendOnce = true
            loadTrendKlines(is24h = is24h)
        }
    }
}
