package com.solvezo.kline

import com.github.jalvitra.klinechart.KLineChartView

/** 副图指标 */
enum class GoldSubIndicator { MACD, KDJ, RSI, WR, NONE }

/** 图表能画出该指标（图表有同名副图状态） */
fun GoldSubIndicator.isChartSupported(): Boolean =
    KLineChartView.SubState.values().any { it.name == name }
