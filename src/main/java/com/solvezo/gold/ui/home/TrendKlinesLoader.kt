/*
 * Loads every legend's series and posts chart data with empty series removed. A request token
 * ensures that only the latest load updates the UI.
 */
package com.solvezo.gold.ui.home

import com.solvezo.gold.ui.home.model.HomeTrendChartData
import com.solvezo.gold.ui.home.model.HomeTrendLegendItem

/**
 * 真正执行走势加载的内部实现，负责加载数据并把结果推送给 UI 层。
 */
internal suspend fun HomeViewModel.loadTrendKlinesBody(
    token: Int,
    is24h: Boolean,
    legends: List<HomeTrendLegendItem>,
    period: String,
    limit: Int,
    end: Long
) {
    try {
        val series = loadTrendSeriesList(legends, period, limit, end)

        // A newer load has changed the token, so this stale result is dropped.
        if (token != trendRequestToken) return

        trendChartData.postValue(
            HomeTrendChartData(
                series = series.filter { it.points.isNotEmpty() },
                is24h = is24h
            )
        )
    } finally {
        // This runs even on error or cancellation, but only the current request clears the loading
        // flag.
        if (token == trendRequestToken) {
            trendLoading.postValue(false)
        }
    }
}
