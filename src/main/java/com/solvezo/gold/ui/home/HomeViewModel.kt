/*
 * Holds the home-screen state and pushes it to the view through LiveData. The quote snapshot comes
 * from homeQuotesRequest, and pushed updates are merged into it with applyHomeQuotesWs;
 * publishQuotes then turns the current category into a primary card plus two rows of up to three
 * market cards, priced in CNY or USD. Trend comparison uses its own per-category maps:
 * ensureTrendSymbols restores the saved selection from PaperManager and loads the symbol list once
 * per category. loadTrendKlines then fetches curves for the selected symbols over the chosen time
 * span. currentMarketType and displayUnit must be set before publishing, because every derived
 * value reads them.
 */
package com.solvezo.gold.ui.home

import androidx.lifecycle.MutableLiveData
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.db.paper.PaperManager
import com.solvezo.base.network.safeApiCall
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.base.utils.TimeUtils
import com.solvezo.base.utils.UIUtils
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.HomeQuoteCategory
import com.solvezo.gold.data.entity.HomeQuotePrimary
import com.solvezo.gold.data.entity.HomeQuoteSecondary
import com.solvezo.gold.data.entity.HomeQuotesData
import com.solvezo.gold.data.entity.TrendSymbolEntity
import com.solvezo.gold.ui.home.model.HomeMarketItem
import com.solvezo.gold.ui.home.model.HomeMetalMarketType
import com.solvezo.gold.ui.home.model.HomeTrendChartData
import com.solvezo.gold.ui.home.model.HomeTrendLegendItem
import com.solvezo.gold.ui.home.model.TrendTimeItem
import java.util.Locale
import kotlin.math.abs

/**
 * 首页：主报价卡片、两行行情卡片（选中品类的 secondary 报价）与走势对比图。
 */
class HomeViewModel : BaseViewModel() {

    val primaryData = MutableLiveData<HomeQuotePrimary>()
    val marketRow1Data = MutableLiveData<List<HomeMarketItem>>()
    val marketRow2Data = MutableLiveData<List<HomeMarketItem>>()
    val trendLegendData = MutableLiveData<List<HomeTrendLegendItem>>()
    val trendTimeData = MutableLiveData<List<TrendTimeItem>>()
    val trendChartData = MutableLiveData<HomeTrendChartData>()
    val trendLoading = MutableLiveData<Boolean>()

    /**
     * Keyed by the lowercase strings from categoryKeyOf. Once a key is present, ensureTrendSymbols
     * does not load that category again.
     */
    internal val trendSymbolsByCategory = mutableMapOf<String, List<TrendSymbolEntity>>()
    /**
     * Set iteration order is kept, because entries are stored as LinkedHashSet, but
     * trendLegendItems lists symbols in the order of the symbol list, not this order.
     */
    internal val selectedSymbolsByCategory = mutableMapOf<String, Set<String>>()
    internal var currentMarketType = HomeMetalMarketType.GOLD
    internal var hasLoadedTrendOnce = false
    /**
     * Increased on every loadTrendKlines call, including calls that find nothing to load. Each
     * launched load is therefore given a token that is newer than the token of any earlier
     * request.
     */
    internal var trendRequestToken = 0

    /**
     * Stays null until the first successful request or push; publishQuotes does nothing while it
     * is null.
     */
    private var homeQuotes: HomeQuotesData? = null
    /**
     * Only an exact match with HomeUnitPreference.USD selects the USD fields; any other value uses
     * the CNY fields.
     */
    private var displayUnit = HomeUnitPreference.CNY
    /**
     * Index into timeItems; it starts at 0, the 24h entry.
     */
    private var selectedTimeIndex = 0

    /**
     * Limit times period covers the span. For example, 96 × 15 min = 1440 min = 24 h, 120 × 60 min
     * = 5 days, and 52 weekly bars ≈ 1 year.
     */
    private val timeItems = listOf(
        TrendTimeItem(R.string.time_24h, "15min", 96, is24h = true, span = "24h"),
        TrendTimeItem(R.string.time_5d, "60min", 120, span = "5d"),
        TrendTimeItem(R.string.time_1m, "1day", 30, span = "1m"),
        TrendTimeItem(R.string.time_3m, "1day", 90, span = "3m"),
        TrendTimeItem(R.string.time_1y, "1week", 52, span = "1y"),
    )

    // 图例圆点与曲线颜色，按品种在分类中的位置取用。
    private val legendPalette = listOf(
        R.mipmap.dot_legend_gold to com.solvezo.base.R.color.base_legend_gold_td,
        R.mipmap.dot_legend_red to com.solvezo.base.R.color.base_legend_intl_dark_gold,
        R.mipmap.dot_legend_green to com.solvezo.base.R.color.base_legend_intl_gold,
        R.mipmap.dot_legend_grey to com.solvezo.base.R.color.base_legend_niu_gold,
    )

    fun getHomeQuotes(unit: String) {
        // The unit is stored before the request, so a publish that happens before the response
        // already uses it.
        displayUnit = unit
        ensureTrendSymbols()
        launch {
            // On failure the old snapshot stays, and the LiveData keep their last values.
            safeApiCall { homeQuotesRequest(unit) }
                .onSuccess {
                    homeQuotes = it
                    publishQuotes()
                }
                .onFailure { handleError(it) }
        }
    }

    /** 切换计价单位：先用已有数据重画，再按新单位请求。 */
    fun setDisplayUnit(unit: String) {
        displayUnit = unit
        publishQuotes()
        getHomeQuotes(unit)
    }

    fun bindCategory(type: HomeMetalMarketType) {
        // Must come first, because the three calls below all read currentMarketType. If the
        // category's symbols have not loaded yet, the legend is an empty list.
        currentMarketType = type
        publishQuotes()
        refreshTrendLegendOnly()
        ensureTrendSymbols()
    }

    /** 推送的报价按分类 key 覆盖本地缓存。 */
    fun applyHomeQuotesWs(data: HomeQuotesData, unit: String) {
        displayUnit = unit
        val old = homeQuotes
        // Old order is kept and pushed categories replace old ones by case-insensitive key;
        // unknown keys are added at the end, and all other fields come from the push. For example,
        // old [gold, silver] and push [SILVER2, platinum] give [gold, SILVER2, platinum].
        homeQuotes = if (old == null) data else {
            val pushed = data.categories.associateBy { it.key.lowercase(Locale.US) }
            val merged = old.categories.map { pushed[it.key.lowercase(Locale.US)] ?: it }
            val added = data.categories.filter { c -> merged.none { it.key.equals(c.key, ignoreCase = true) } }
            data.copy(categories = merged + added)
        }
        publishQuotes()
    }

    fun refreshPriceColors() {
        publishQuotes()
    }

    /**
     * The same key is used to match quote categories, ignoring case, for the two trend maps, and
     * for the PaperManager key.
     */
    internal fun categoryKeyOf(type: HomeMetalMarketType): String = when (type) {
        HomeMetalMarketType.GOLD -> "gold"
        HomeMetalMarketType.SILVER -> "silver"
        HomeMetalMarketType.PLATINUM -> "platinum"
    }

    private fun currentCategory(): HomeQuoteCategory? {
        val key = categoryKeyOf(currentMarketType)
        return homeQuotes?.categories?.firstOrNull { it.key.equals(key, ignoreCase = true) }
    }

    private fun publishQuotes() {
        // A missing category leaves every quote LiveData unchanged.
        val category = currentCategory() ?: return
        primaryData.value = primaryForUnit(category.primary)
        // Only the first secondary quote gets the info icon.
        val items = category.secondary.mapIndexed { index, s -> toMarketItem(s, index == 0) }
        marketRow1Data.value = items.take(3)
        // Row 2 gets items 3 to 5 and anything after the sixth item is dropped. With 4 items, row
        // 1 shows 3 and row 2 shows 1; with 2 items, row 2 is an empty list.
        marketRow2Data.value = items.drop(3).take(3)
    }

    private fun isUsd() = displayUnit == HomeUnitPreference.USD

    private fun primaryForUnit(p: HomeQuotePrimary): HomeQuotePrimary {
        if (!isUsd()) return p
        // In USD only these five fields are swapped; all other fields of the primary quote stay as
        // they are.
        return p.copy(
            price = p.priceUSD,
            askPrice = p.askPriceUSD,
            bidPrice = p.bidPriceUSD,
            premium = p.premiumUSD,
            change = p.changeUSD,
        )
    }

    private fun toMarketItem(s: HomeQuoteSecondary, showInfo: Boolean): HomeMarketItem {
        val price = if (isUsd()) s.priceUSD else s.price
        val change = if (isUsd()) s.changeUSD else s.change
        // The colours come from changePct, not from the absolute change, so price and subtext
        // always share one colour.
        val color = PriceColorPreference.colorResForChange(s.changePct)
        val delivering = s.status.equals("DELIVERING", ignoreCase = true)
        return HomeMarketItem(
            brandKey = s.brandKey,
            title = s.name,
            price = formatPrice(price, s.pricePrecision),
            priceColorRes = color,
            subText = "${formatSigned(change, s.pricePrecision)} ${formatPct(s.changePct)}",
            subTextColorRes = color,
            cardBgColorRes = com.solvezo.base.R.color.base_surface,
            cardAccentColorRes = PriceColorPreference.cardTintForChange(s.changePct),
            subTextArrowRes = arrowIconResForChange(s.changePct),
            showDeliveringTag = delivering,
            deliveringTagText = if (delivering) UIUtils.getContext().getString(R.string.delivering) else "",
            showInfoIcon = showInfo,
        )
    }

    fun formatPrice(value: Double, precision: Int): String = BigDecimalUtils.formatPrice(value, precision)

    /** 符号单独拼接，0 记为 "+"。 */
    fun formatSigned(value: Double, precision: Int): String {
        val sign = if (value >= 0.0) "+" else "-"
        return "$sign${BigDecimalUtils.formatPrice(abs(value), precision)}"
    }

    fun formatPct(value: Double): String {
        val sign = if (value >= 0.0) "+" else "-"
        // Locale.US fixes the decimal point; for example, -1.5 gives "-1.50%".
        return "$sign${String.format(Locale.US, "%.2f", abs(value))}%"
    }

    /**
     * Non-positive timestamps are shown as "--".
     */
    fun formatQuoteTime(time: Long): String = if (time > 0L) TimeUtils.getYmdHms2(time) else "--"

    /** 箭头颜色随涨跌色偏好：红涨时涨为红、跌为绿，绿涨时相反。 */
    fun arrowIconResForChange(changePct: Double): Int {
        val redRise = PriceColorPreference.isRedRise
        // A change of exactly 0 uses the up arrow.
        return if (changePct >= 0) {
            if (redRise) R.mipmap.icon_red_up else R.mipmap.icon_green_up
        } else {
            if (redRise) R.mipmap.icon_green_down else R.mipmap.icon_red_down
        }
    }

    // ---------------- 走势对比 ----------------

    fun trendTimeItems(): List<TrendTimeItem> =
        timeItems.mapIndexed { index, item -> item.copy(selected = index == selectedTimeIndex) }

    fun selectTrendTime(position: Int) {
        // Out-of-range positions are ignored, so the selection and the chart stay as they are.
        if (position !in timeItems.indices) return
        selectedTimeIndex = position
        trendTimeData.value = trendTimeItems()
        loadTrendKlines()
    }

    fun trendLegendItems(): List<HomeTrendLegendItem> {
        val key = categoryKeyOf(currentMarketType)
        val selected = selectedSymbolsByCategory[key].orEmpty()
        // The index is taken before filtering, so a symbol's colour depends on its place in the
        // full list. For example, the sixth symbol has index 5, and 5 % 4 = 1 gives the red dot
        // whatever else is selected.
        return trendSymbolsByCategory[key].orEmpty().withIndex()
            .filter { it.value.symbol in selected }
            .map { (index, e) ->
                val (dot, color) = legendPalette[index % legendPalette.size]
                // A blank name falls back to the symbol.
                HomeTrendLegendItem(e.symbol, e.name.ifBlank { e.symbol }, dot, color)
            }
    }

    internal fun refreshTrendLegendOnly() {
        trendLegendData.value = trendLegendItems()
    }

    fun compareVarietySelectorText(): String =
        trendLegendItems().joinToString(" / ") { it.label }
            .ifEmpty { UIUtils.getContext().getString(R.string.trend_pair_selector) }

    /**
     * Empty until loadSymbolsTrend has filled the current category.
     */
    fun currentTrendVarieties(): List<TrendSymbolEntity> =
        trendSymbolsByCategory[categoryKeyOf(currentMarketType)].orEmpty()

    /**
     * Empty when nothing has been restored from PaperManager or saved for this category.
     */
    fun selectedCompareSymbols(): Set<String> =
        selectedSymbolsByCategory[categoryKeyOf(currentMarketType)].orEmpty()

    /** 保存对比品种（按分类写入 PaperManager），并重画图例与曲线。 */
    fun saveCompareVarieties(selected: Set<String>) {
        // An empty choice is ignored, so the last saved selection stays in effect.
        if (selected.isEmpty()) return
        val key = categoryKeyOf(currentMarketType)
        selectedSymbolsByCategory[key] = LinkedHashSet(selected)
        // Stored comma-joined under the prefix plus the key, for example
        // home_compare_varieties_gold; ensureTrendSymbols splits it back on commas.
        PaperManager.putString(KEY_COMPARE_PREFIX + key, selected.joinToString(","))
        refreshTrendLegendOnly()
        loadTrendKlines()
    }

    /** 当前分类的品种未加载时，先恢复已保存的选择，再拉取品种列表。 */
    private fun ensureTrendSymbols() {
        val key = categoryKeyOf(currentMarketType)
        if (trendSymbolsByCategory.containsKey(key)) return
        // The saved selection is read only when memory has none, so a choice made this session is
        // not overwritten. Blank pieces from an empty or trailing string are dropped.
        if (selectedSymbolsByCategory[key].isNullOrEmpty()) {
            val saved = PaperManager.getString(KEY_COMPARE_PREFIX + key).orEmpty()
                .split(",").filter { it.isNotBlank() }
            if (saved.isNotEmpty()) selectedSymbolsByCategory[key] = LinkedHashSet(saved)
        }
        launch {
            loadSymbolsTrend(key)
            // 拉取失败时结束加载态，避免加载弹窗一直显示。
            if (!trendSymbolsByCategory.containsKey(key)) trendLoading.value = false
        }
    }

    /** [is24h] 为 true 时切回 24 小时范围（首次加载）；否则按当前选中的时间范围。 */
    fun loadTrendKlines(is24h: Boolean = false) {
        // When asked for 24h while another span is selected, the selection moves to the first 24h
        // entry and the time list is republished.
        if (is24h && !timeItems[selectedTimeIndex].is24h) {
            selectedTimeIndex = timeItems.indexOfFirst { it.is24h }
            trendTimeData.value = trendTimeItems()
        }
        val time = timeItems[selectedTimeIndex]
        val legends = trendLegendItems()
        // Taken before the empty check, so even a call with no legends makes earlier tokens stale.
        val token = ++trendRequestToken
        if (legends.isEmpty()) {
            // With no selected symbols, an empty chart that keeps only the span flag is published,
            // and loading ends at once.
            trendChartData.value = HomeTrendChartData(is24h = time.is24h)
            trendLoading.value = false
            return
        }
        trendLoading.value = true
        launch {
            // The request time is captured at launch and passed with the token, period and bar
            // count.
            loadTrendKlinesBody(token, time.is24h, legends, time.period, time.limit, System.currentTimeMillis())
        }
    }

    companion object {
        private const val KEY_COMPARE_PREFIX = "home_compare_varieties_"
    }
}
