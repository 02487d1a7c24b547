/*
 * Fetches all legend series concurrently and keeps only those that loaded.
 */
package com.solvezo.gold.ui.home

import com.solvezo.gold.ui.home.model.HomeTrendLegendItem
import com.solvezo.gold.ui.home.model.HomeTrendSeries

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 并行加载多条走势，丢弃加载失败的条目。
 */
internal suspend fun HomeViewModel.loadTrendSeriesList(
    legends: List<HomeTrendLegendItem>,
    period: String,
    limit: Int,
    end: Long
): List<HomeTrendSeries> {
    // coroutineScope waits for every child, and the results keep legend order. filterNotNull drops
    // loads that returned null.
    return coroutineScope {
        legends.map { item ->
            async { loadTrendSeries(item, period, limit, end) }
        }.awaitAll().filterNotNull()
    }
}
