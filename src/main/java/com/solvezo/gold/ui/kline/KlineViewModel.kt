/*
 * Backs the kline screen. It defines the chart period ids and persists the chosen period, main and
 * sub indicators, and volume toggle through PaperManager string and boolean keys. Each load method
 * re-checks the stored value and returns a fixed default when the value is missing or invalid.
 * loadQuote and loadKlines pass repository calls to launchRequest, with quoteData or klineData as
 * the target.
 */
package com.solvezo.gold.ui.kline

import android.util.Log
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.base.vm.RequestCallbacks
import com.solvezo.base.db.paper.PaperManager
import com.solvezo.base.network.SingleLiveEvent
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.KlineListData
import com.solvezo.gold.data.entity.MarketQuoteDto
import com.solvezo.gold.data.repository.AppRepository
import com.solvezo.gold.ui.kline.model.KlinePeriodItem
import com.solvezo.kline.GoldMainIndicator
import com.solvezo.kline.GoldSubIndicator
import com.solvezo.kline.isChartSupported

class KlineViewModel : BaseViewModel() {

    companion object {

        /**
         * These ids are both the values stored under KEY_SELECTED_PERIOD and the period strings
         * sent to the API. The exception is timeshare, which apiPeriod maps to 1min.
         */
        const val PERIOD_TIMESHARE = "timeshare"
        const val PERIOD_15M = "15min"
        const val PERIOD_30M = "30min"
        const val PERIOD_60M = "60min"
        const val PERIOD_1M = "1min"
        const val PERIOD_5M = "5min"
        const val PERIOD_1DAY = "1day"
        const val PERIOD_1WEEK = "1week"


        /** 支持的周期 id，用于校验持久化的值 */
        private val SUPPORTED_PERIODS = setOf(
            PERIOD_TIMESHARE, PERIOD_1M, PERIOD_5M, PERIOD_15M, PERIOD_30M, PERIOD_60M, PERIOD_1DAY, PERIOD_1WEEK
        )

        // ── 指标筛选持久化 ─────────────────────────────────────────────────────
        private const val KEY_MAIN_INDICATOR = "kline_main_indicator"

        /**
         * Stored values are looked up by these exact strings, so renaming a key makes the next
         * load return the default.
         */
        private const val KEY_SELECTED_PERIOD = "kline_selected_period"
        private const val KEY_SUB_INDICATOR = "kline_sub_indicator"

        // ── 成交量显示持久化 ───────────────────────────────────────────────────
        private const val KEY_SHOW_VOL = "kline_show_vol"
    }


    /**
     * These are the targets handed to launchRequest by loadQuote and loadKlines.
     */
    val quoteData = SingleLiveEvent<MarketQuoteDto>()
    val klineData = SingleLiveEvent<KlineListData>()



    // ── 周期列表 ────────────────────────────────────────────────────────────


    fun periodItems(selectedPeriod :String = PERIOD_5M): List<KlinePeriodItem> = listOf(
        KlinePeriodItem(R.string.kline_period_timeshare, PERIOD_TIMESHARE, selectedPeriod == PERIOD_TIMESHARE),
        KlinePeriodItem(R.string.kline_period_1m, PERIOD_1M, selectedPeriod == PERIOD_1M),
        KlinePeriodItem(R.string.kline_period_5m, PERIOD_5M, selectedPeriod == PERIOD_5M),
        KlinePeriodItem(R.string.kline_period_15m, PERIOD_15M, selectedPeriod == PERIOD_15M),
        KlinePeriodItem(R.string.kline_period_30m, PERIOD_30M, selectedPeriod == PERIOD_30M),
        KlinePeriodItem(R.string.kline_period_60m, PERIOD_60M, selectedPeriod == PERIOD_60M),
        KlinePeriodItem(R.string.kline_period_day, PERIOD_1DAY, selectedPeriod == PERIOD_1DAY),
        KlinePeriodItem(R.string.kline_period_week, PERIOD_1WEEK, selectedPeriod == PERIOD_1WEEK),
    )



    // ── 周期持久化 ───────────────────────────────────────────────────────────

    /** 读取缓存的周期，无效值回退默认 "5min" */
    fun loadCachedPeriod(): String {
        // A null result becomes an empty string, which is not in SUPPORTED_PERIODS. Like any
        // unknown id, such as "2min", it falls back to 5min.
        val saved = PaperManager.getString(KEY_SELECTED_PERIOD, PERIOD_5M) ?: ""
        return if (saved in SUPPORTED_PERIODS) saved else PERIOD_5M
    }

    /** 保存周期 id；非法值不写入 */
    fun saveSelectedPeriod(period: String) {
        // This guard keeps the stored period within SUPPORTED_PERIODS, matching the check in
        // loadCachedPeriod.
        if (period !in SUPPORTED_PERIODS) return
        PaperManager.putString(KEY_SELECTED_PERIOD, period)
    }



    /** 分时映射为 API 用的 1min，其余照传。 */
    fun apiPeriod(period: String): String = when (period) {
        // For example, "timeshare" becomes "1min" and "15min" passes through unchanged.
        PERIOD_TIMESHARE -> PERIOD_1M
        else             -> period
    }

    /**
     * This tests the UI id, not the apiPeriod result, because timeshare and 1min both map to
     * "1min" after conversion.
     */
    fun isTimeSharing(period: String): Boolean = period == PERIOD_TIMESHARE


    // ── 主图指标持久化 ───────────────────────────────────────────────────────

    /**
     * 读取持久化的主图指标。
     * 缓存值非法（或被移除）时回退到默认 [GoldMainIndicator.MA]。
     */
    fun loadCachedMainIndicator(): GoldMainIndicator {
        val saved = PaperManager.getString(KEY_MAIN_INDICATOR, GoldMainIndicator.MA.name) ?: ""
        // valueOf throws on an unknown name. runCatching turns that into null, so a renamed or
        // removed enum entry yields the default instead of crashing.
        val ind = runCatching { GoldMainIndicator.valueOf(saved) }.getOrNull()
        // NONE and entries that fail isChartSupported are rejected. For example, a stored "NONE"
        // comes back as MA.
        return if (ind != null && ind.isChartSupported() && ind != GoldMainIndicator.NONE) ind
        else GoldMainIndicator.MA
    }



    // ── 副图指标持久化 ───────────────────────────────────────────────────────

    /**
     * 读取持久化的副图指标。
     * 缓存值非法（或被移除）时回退到默认 [GoldSubIndicator.MACD]。
     */
    fun loadCachedSubIndicator(): GoldSubIndicator {
        val saved = PaperManager.getString(KEY_SUB_INDICATOR, GoldSubIndicator.MACD.name) ?: ""
        val ind = runCatching { GoldSubIndicator.valueOf(saved) }.getOrNull()
        // The same rule applies as for the main indicator. A stored NONE or an unsupported entry
        // comes back as MACD.
        return if (ind != null && ind.isChartSupported() && ind != GoldSubIndicator.NONE) ind
        else GoldSubIndicator.MACD
    }


    /** 保存主图/副图指标选择。 */
    fun saveIndicators(main: GoldMainIndicator, sub: GoldSubIndicator) {
        // Names are written without validation. A NONE or unsupported choice is still stored, but
        // the load methods replace it with MA or MACD.
        PaperManager.putString(KEY_MAIN_INDICATOR, main.name)
        PaperManager.putString(KEY_SUB_INDICATOR, sub.name)
    }

    // ── 成交量显示持久化 ──────────────────────────────────────────────

    /** 读取持久化的成交量显示开关，默认 false（不显示成交量） */
    fun loadCachedShowVol(): Boolean = PaperManager.getBoolean(KEY_SHOW_VOL, false)

    /** 保存成交量显示开关 */
    fun saveShowVol(show: Boolean) {
        // Unlike the period and indicator values, this boolean has no validation step. Reads
        // return false until a value is first saved.
        PaperManager.putBoolean(KEY_SHOW_VOL, show)
    }

    /** 拉取行情，code 为空白时忽略 */
    fun loadQuote(code: String) {
        // A blank code returns early with no request, so quoteData gets no new value.
        if (code.isBlank()) return
        launchRequest(quoteData) { AppRepository.getQuote(code) }
    }

    /**
     * 拉 K 线
     */
    fun loadKlines(
        code: String,
        period: String,
        limit: Int,
        end:Long
    ) {
        if (code.isBlank()) return
        // The callbacks only log the outcome. The third RequestCallbacks argument is an empty
        // lambda passed by position. The period goes to the repository unchanged, so turning
        // timeshare into 1min is done through apiPeriod.
        launchRequest(
            klineData, callbacks = RequestCallbacks(
                onSuccess = { result->
                    Log.i("K线接口 成功",result.toString())
                },
                onFailure = { error->
                    Log.i("K线接口 失败",error.message.toString())
                },
                {}
            )
        ) { AppRepository.getKlines(code, period, limit, end) }
    }


}
