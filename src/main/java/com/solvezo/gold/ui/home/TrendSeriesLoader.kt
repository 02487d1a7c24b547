/*
 * Loads one symbol's klines and wraps them, with the legend's label and color, as a chart series.
 */
package com.solvezo.gold.ui.home

import com.solvezo.base.network.safeApiCall
import com.solvezo.gold.ui.home.model.HomeTrendLegendItem
import com.solvezo.gold.ui.home.model.HomeTrendSeries

/**
 * 加载单条走势数据，并转换成统一的坐标点列表。
 */
internal suspend fun HomeViewModel.loadTrendSeries(
    item: HomeTrendLegendItem,
    period: String,
    limit: Int,
    end: Long
): HomeTrendSeries? {
    // A failed call or a null payload returns null, so the caller skips this series.
    val kline = safeApiCall {
        trendKlineRequest(item.symbol, period, limit, end)
    }.getOrNull() ?: return null

    return HomeTrendSeries(
        symbol = item.symbol,
        label = item.label,
        colorRes = item.colorRes,
        points = buildTrendPoints(kline.klines)
    )
}
