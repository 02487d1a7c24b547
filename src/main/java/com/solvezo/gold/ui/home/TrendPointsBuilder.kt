/*
 * Converts K-line closes into percent moves from the first sorted close: a base of 500 and a close
 * of 510 give 2.0, and an empty list gives no points.
 */
package com.solvezo.gold.ui.home

import com.solvezo.gold.data.entity.KlineItemDto
import com.solvezo.gold.ui.home.model.HomeTrendPoint

/**
 * K 线按时间排序后，以第一根收盘价为基准换算成涨跌百分比；基准为 0 时没有可画的点。
 */
internal fun buildTrendPoints(klines: List<KlineItemDto>): List<HomeTrendPoint> {
    val sorted = klines.sortedWith(TrendPointsComparator())
    val base = sorted.firstOrNull()?.closePrice ?: return emptyList()
    if (base == 0.0) return emptyList()
    return sorted.map { HomeTrendPoint(it.time, (it.closePrice - base) / base * 100.0) }
}
