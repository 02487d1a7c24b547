package com.solvezo.kline

import com.github.jalvitra.klinechart.KLineChartView

/** 主图指标 */
enum class GoldMainIndicator { MA, BOLL, NONE }

/** 图表能画出该指标（图表有同名主图状态） */
fun GoldMainIndicator.isChartSupported(): Boolean =
    KLineChartView.MainState.values().any { it.name == name }
