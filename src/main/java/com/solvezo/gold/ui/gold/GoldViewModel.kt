/*
 * Holds two LiveData streams fed from AppRepository through launchRequest: brand recycle prices
 * and home quote categories. Each stream has a busy flag that the success and failure callbacks
 * clear, so a call made while its request is pending returns without starting another. A
 * successful home quote load also caches its categories. applyWsQuote patches that cache with
 * WebSocket quotes and republishes it, and primaryBrandKey and currentMarketPrice read from it, so
 * they return empty strings until that first load succeeds. brandPriceItems turns brand price data
 * into list rows for one metal index.
 */
package com.solvezo.gold.ui.gold

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.base.vm.RequestCallbacks
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.gold.data.entity.BrandPriceCategories
import com.solvezo.gold.data.entity.BrandPriceDto
import com.solvezo.gold.data.entity.BrandPriceListData
import com.solvezo.gold.data.entity.HomeQuoteCategory
import com.solvezo.gold.data.entity.HomeQuotePrimary
import com.solvezo.gold.data.entity.HomeQuotesData
import com.solvezo.gold.data.repository.AppRepository
import com.solvezo.gold.ui.gold.adapter.GoldBrandPriceItem

/**
 * 回收报价：首页报价（HomeQuotesData）+ 品牌回收价（BrandPriceListData）。
 */
class GoldViewModel : BaseViewModel() {

    /** 品牌回收价数据。 */
    internal val brandPriceData = MutableLiveData<BrandPriceListData>()

    /** 首页报价。 */
    internal val homeQuotesData = MutableLiveData<HomeQuotesData>()

    private var brandPriceLoading = false
    private var homeQuotesLoading = false

    /** 最近一次首页报价的分类列表（WebSocket 增量合并用；按 category -> primary）。 */
    private var homeCategories: List<HomeQuoteCategory> = emptyList()


    /**
     * 加载品牌回收价。
     * [refresh] 交给仓库决定是否强制刷新；[showLoading] 为 true 时显示加载状态。
     */
    fun loadBrandPrices(
        refresh: Boolean = false,
        showLoading: Boolean = false
    ) {
        // 正在加载时不重复请求。
        if (brandPriceLoading) return
        // Set before launching, so a button tap arriving during an onResume load is dropped rather
        // than queued.
        brandPriceLoading = true
        launchRequest(
            liveData = brandPriceData,
            showLoadingDialog = showLoading,
            callbacks = RequestCallbacks(
                onSuccess = { brandPriceLoading = false },
                onFailure = { brandPriceLoading = false }
            )
        ) {
            AppRepository.getBrandPrices(refresh = refresh)
        }
    }

    /**
     * 加载首页品类报价（HomeQuotesData）。
     */
    fun loadHomeQuotes(showLoading: Boolean = false) {
        if (homeQuotesLoading) return
        homeQuotesLoading = true
        launchRequest(
            liveData = homeQuotesData,
            showLoadingDialog = showLoading,
            callbacks = RequestCallbacks(
                onSuccess = {
                    homeQuotesLoading = false
                    // 缓存分类结构，供 WebSocket 增量合并使用
                    homeCategories = it.categories
                },
                onFailure = {
                    homeQuotesLoading = false
                }
            )
        ) {
            // The unit is fixed to CNY for every home quote request.
            AppRepository.getHomeQuotes(unit = "CNY")
        }
    }

    /**
     * WebSocket 行情增量合并：按 symbol 匹配分类主报价，有变化时更新首页报价。
     */
    fun applyWsQuote(quote: MarketQuoteEntity) {
        // Blank symbols are ignored, and so are quotes arriving before the first successful
        // loadHomeQuotes, since there is no cached category to merge into.
        if (quote.symbol.isBlank()) return
        if (homeCategories.isEmpty()) return

        var changed = false
        // Every category whose primary brandKey equals the symbol, ignoring case, is merged, so
        // one quote can update several categories; the rest are kept as the same objects.
        homeCategories = homeCategories.map { category ->
            if (category.primary.brandKey.equals(quote.symbol, ignoreCase = true)) {
                changed = true
                category.copy(primary = category.primary.mergeFromWs(quote))
            } else {
                category
            }
        }
        // 有分类被合并时才下发新的首页报价；时间戳无效时沿用上次的更新时间。
        if (changed) {
            // Example: a timestamp of 0 with a previous updateTime of 500 publishes 500, and with
            // no previous value it publishes 0. Assigning value directly means this must run on
            // the main thread.
            homeQuotesData.value = HomeQuotesData(
                updateTime = quote.timestamp.takeIf { it > 0 } ?: homeQuotesData.value?.updateTime ?: 0L,
                categories = homeCategories
            )
        }
    }

    /** 品牌回收价列表项：按 metalIndex 取对应列表并格式化价格。 */
    fun brandPriceItems(context: Context, metalIndex: Int, data: BrandPriceListData?): List<GoldBrandPriceItem> {
        // Null data or null categories, as in the fragment's first setup, yield no rows.
        val prices = data?.categories?.listFor(metalIndex) ?: emptyList()
        if (prices.isEmpty()) return emptyList()
        return prices.map {
            GoldBrandPriceItem(it.name, formatBrandPrice(it.price))
        }
    }

    /** 当前品类主报价的品牌 Key，没有则为空串。 */
    fun primaryBrandKey(metalIndex: Int): String = primaryOf(metalIndex)?.brandKey ?: ""

    /**
     * 主行情框实时价格：按 metalIndex 取对应品类主报价的价格
     *  - 0 → gold
     *  - 1 → silver
     *  - 2 → platinum
     */
    fun currentMarketPrice(metalIndex: Int): String = primaryOf(metalIndex)
        ?.price?.let { BigDecimalUtils.doubleToString(it, 8) } ?: ""

    /** 按品类 key（忽略大小写）查找分类的主报价。 */
    private fun primaryOf(metalIndex: Int): HomeQuotePrimary?  {
        // Indexes other than 1 and 2 resolve to gold through categoryKeyOf. If keys repeat, the
        // first matching category wins.
        val categoryKey = categoryKeyOf(metalIndex)
        return homeCategories
            .firstOrNull { it.key.equals(categoryKey, ignoreCase = true) }
            ?.primary
    }

    /** 贵金属类型对应的品类 key。 */
    private fun categoryKeyOf(metalIndex: Int): String = when (metalIndex) {
        METAL_SILVER -> "silver"
        METAL_PLATINUM -> "platinum"
        else -> "gold"
    }

    /**
     * 用 WebSocket 报文合并回当前 [HomeQuotePrimary]：
     * 名称、状态为空时保留原值；时间戳、价格精度不大于 0 时保留原值。
     */
    private fun HomeQuotePrimary.mergeFromWs(quote: MarketQuoteEntity): HomeQuotePrimary {
        // Price, ask, bid, change and change percent always take the incoming values, even zero,
        // unlike the guarded fields below.
        return copy(
            name = quote.name.ifBlank { name },
            price = quote.price,
            askPrice = quote.askPrice,
            bidPrice = quote.bidPrice,
            change = quote.change,
            changePct = quote.changePct,
            status = quote.status.ifBlank { status },
            quoteTime = if (quote.timestamp > 0) quote.timestamp else quoteTime,
            pricePrecision = if (quote.pricePrecision > 0) quote.pricePrecision else pricePrecision
        )
    }

    /** 回收价格式化。 */
    private fun formatBrandPrice(value: Double): String {
        // The double is passed through its Double.toString form, so 512.5 reaches
        // BigDecimalUtils.format as "512.5".
        return BigDecimalUtils.format(value.toString())
    }

    /**
     * The METAL_ values serve both as the fragment argument and as the index read by listFor and
     * categoryKeyOf.
     */
    companion object {
        // 三大贵金属品类：0 黄金 / 1 白银 / 2 铂金。
        const val METAL_GOLD = 0
        const val METAL_SILVER = 1
        const val METAL_PLATINUM = 2

        // 贵金属主界面：行情。
        const val MAIN_REALTIME = 0

        // 贵金属主界面：利润。
        const val MAIN_PROFIT = 1
    }
}

/**
 * 品牌回收价数据按贵金属类型取对应列表：
 * - 0 黄金 -> gold
 * - 1 白银 -> platinum
 * - 2 铂金 -> goldbar
 */
internal fun BrandPriceCategories.listFor(metalIndex: Int): List<BrandPriceDto> = when (metalIndex) {
    // Any index other than 1 or 2, including out-of-range values, falls through to the gold list.
    GoldViewModel.METAL_SILVER -> platinum
    GoldViewModel.METAL_PLATINUM -> goldbar
    else -> gold
}
