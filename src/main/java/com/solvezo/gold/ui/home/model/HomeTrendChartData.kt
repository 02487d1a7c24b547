package com.solvezo.gold.ui.home.model

/**
 * 首页趋势图模块展示数据。
 *
 * @property series 当前可绘制的趋势曲线列表。
 * @property is24h 当前是否按 24 小时展示。
 */
data class HomeTrendChartData(
    val series: List<HomeTrendSeries> = emptyList(),
    val is24h: Boolean = true
)
