/*
 * Adapts app-side K-line data and settings to KLineChartView. Each GoldKlineOhlc becomes a chart
 * Entry with prices and volume narrowed to Float, and each setter forwards to a single chart call.
 * The controller keeps no state of its own, so every setting lives only in the chart view.
 */
package com.solvezo.kline

import androidx.core.content.ContextCompat
import com.github.jalvitra.klinechart.KLineChartView
import com.github.jalvitra.klinechart.formatter.ValueFormatter
import com.solvezo.base.R

/**
 * 把 K 线页的数据和设置交给图表控件。
 */
class GoldKlineController(private val chartView: KLineChartView) {

    fun setData(data: List<GoldKlineOhlc>, scrollToLatest: Boolean) =
        chartView.setEntries(data.map { it.toEntry() }, scrollToLatest)

    /** 时间与最后一根相同则原地更新，否则追加；preserveHistoryAnchor 为 false 时追加后滚到最新 */
    fun applyRealtime(ohlc: GoldKlineOhlc, preserveHistoryAnchor: Boolean) =
        chartView.applyRealtime(ohlc.toEntry(), preserveHistoryAnchor)

    fun setRedRise(redRise: Boolean) {
        val red = ContextCompat.getColor(chartView.context, R.color.base_function_rise)
        val green = ContextCompat.getColor(chartView.context, R.color.base_function_fall)
        // When redRise is false, the same two colours are passed in the opposite order, so rises
        // draw with base_function_fall.
        if (redRise) chartView.setRiseFallColors(red, green) else chartView.setRiseFallColors(green, red)
    }

    /**
     * The mapping is by enum name, and valueOf throws IllegalArgumentException when the chart has
     * no state with that name; isChartSupported can check this first.
     */
    fun setMainIndicator(indicator: GoldMainIndicator) =
        chartView.setMainState(KLineChartView.MainState.valueOf(indicator.name))

    fun setSubIndicator(indicator: GoldSubIndicator) =
        chartView.setSubState(KLineChartView.SubState.valueOf(indicator.name))

    fun setShowVol(show: Boolean) = chartView.setVolumeVisible(show)

    fun setTimeSharing(timeSharing: Boolean) = chartView.setTimeShare(timeSharing)

    fun setPricePrecision(precision: Int) = chartView.setValueFormatter(ValueFormatter(precision))

    fun setOnLoadMoreListener(listener: () -> Unit) = chartView.setOnLoadMoreListener { listener() }

    fun notifyLoadMoreComplete() = chartView.loadMoreComplete()

    /**
     * Double to Float keeps about seven significant digits, so values finer than that are rounded
     * in the chart.
     */
    private fun GoldKlineOhlc.toEntry() = KLineChartView.Entry(
        timestamp, open.toFloat(), high.toFloat(), low.toFloat(), close.toFloat(), volume.toFloat()
    )
}
