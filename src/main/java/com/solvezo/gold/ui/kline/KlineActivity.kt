/*
 * Shows a candlestick chart screen for one market instrument, taking code, name, symbol and
 * buy/sell status from the launching Intent and loading the quote and kline history through
 * KlineViewModel. History arriving on klineData is sorted into latestKlines and handed to
 * GoldKlineController. WebSocket pushes delivered over EventBus then either patch a known candle,
 * insert an older one with a full redraw, or append a newer one as the realtime bar. Every request
 * and subscription uses code, and falls back to symbol only when code is blank. Period, indicator
 * and volume choices are read from the view model cache in initView and written back when the user
 * changes them, and onDestroy drops all kline subscriptions.
 */
package com.solvezo.gold.ui.kline

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvezo.base.base.activity.BaseActivity
import com.solvezo.base.bus.EventBus
import com.solvezo.base.bus.EventKeys
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.base.extension.setupHeaderOnlyRefresh
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.KlineItemDto
import com.solvezo.gold.data.entity.KlineStatItemDto
import com.solvezo.gold.data.entity.KlineStatsDto
import com.solvezo.gold.data.entity.MarketQuoteDto
import com.solvezo.gold.data.ws.GoldWebSocketManager
import com.solvezo.gold.data.ws.WsEventKeys
import com.solvezo.gold.databinding.ActivityKlineBinding
import com.solvezo.gold.ui.kline.adapter.KlinePeriodAdapter
import com.solvezo.gold.ui.market.MarketSwitchBottomSheet
import com.solvezo.kline.GoldKlineController
import com.solvezo.kline.GoldKlineOhlc
import com.solvezo.kline.GoldMainIndicator
import com.solvezo.kline.GoldSubIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen state lives in plain fields on the activity, so all binding and chart calls run on the
 * main thread through LiveData and EventBus observers tied to this lifecycle.
 */
class KlineActivity : BaseActivity<ActivityKlineBinding, KlineViewModel>() {

    companion object {
        const val EXTRA_CODE = "extra_code"
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_SYMBOL = "extra_symbol"

        /**
         * symbol defaults to code, and the buy/sell status travels under a literal key that
         * initView reads back with the same string.
         */
        fun start(context: Context, code: String, name: String, symbol: String = code, buySellStatus: String = "") {
            context.startActivity(Intent(context, KlineActivity::class.java).apply {
                putExtra(EXTRA_CODE, code)
                putExtra(EXTRA_SYMBOL, symbol)
                putExtra(EXTRA_NAME, name)
                putExtra("buySellStatus", buySellStatus)
            })
        }
    }

    private var code = ""
    private var name = ""
    private var symbol = ""

    private lateinit var periodAdapter: KlinePeriodAdapter

    /**
     * UI period key shown in the period list; viewModel.apiPeriod maps it to the value sent to the
     * server and the WebSocket, and two keys may map to the same API period.
     */
    private var selectedPeriod = KlineViewModel.PERIOD_5M

    private var selectedMainIndicator = GoldMainIndicator.MA
    private var selectedSubIndicator = GoldSubIndicator.MACD
    private var showVol = false

    /**
     * Ascending-by-time mirror of what the chart holds; while it is empty, kline pushes are
     * ignored until history arrives.
     */
    private var latestKlines = mutableListOf<KlineItemDto>()
    private var isLoadingMore = false
    private lateinit var klineController: GoldKlineController

    /**
     * Number of candles asked for in each history request, counted back from the end time passed
     * to reqKline.
     */
    val klineLimit = 300

    override fun getViewModelClass() = KlineViewModel::class.java
    override fun createBinding() = ActivityKlineBinding.inflate(layoutInflater)
    override fun statusBarColorRes() = com.solvezo.base.R.color.base_surface
    /**
     * "S" adds the sell label to the title, and any other non-empty value adds the buyback label.
     */
    var buySellStatus = ""

    /**
     * Cached period and indicator choices are read before setupKlineChart, so the controller is
     * created with them. The chart is built before the period list because applyChartModeForPeriod
     * does nothing until klineController exists.
     */
    override fun initView() {
        code = intent.getStringExtra(EXTRA_CODE).orEmpty()
        name = intent.getStringExtra(EXTRA_NAME).orEmpty()
        symbol = intent.getStringExtra(EXTRA_SYMBOL).orEmpty().ifBlank { code }
        buySellStatus = intent.getStringExtra("buySellStatus").orEmpty()
        selectedPeriod = viewModel.loadCachedPeriod()
        selectedMainIndicator = viewModel.loadCachedMainIndicator()
        selectedSubIndicator = viewModel.loadCachedSubIndicator()
        showVol = viewModel.loadCachedShowVol()

        bindTitle()
        binding.ivBack.clickNoRepeat { finish() }
        binding.ivSwitchList.clickNoRepeat {
            MarketSwitchBottomSheet.show(supportFragmentManager, true)
        }
        binding.ivShare.clickNoRepeat { showShareDialog() }
        binding.ivSettings.clickNoRepeat { showIndicatorDialog() }
        supportFragmentManager.setFragmentResultListener(
            MarketSwitchBottomSheet.REQUEST_KEY,
            this
        ) { _, bundle ->
            val newCode = bundle.getString(MarketSwitchBottomSheet.EXTRA_CODE).orEmpty()
            val newName = bundle.getString(MarketSwitchBottomSheet.EXTRA_NAME).orEmpty()
            val newSymbol = bundle.getString(MarketSwitchBottomSheet.EXTRA_SYMBOL)
                .orEmpty()
                .ifBlank { newCode }
            // A result with a blank symbol, or one naming the instrument already shown, leaves the
            // screen untouched.
            if (newSymbol.isBlank() || (newSymbol == symbol && newCode == code)) return@setFragmentResultListener
            switchQuote(
                newCode = newCode,
                newName = newName,
                newSymbol = newSymbol
            )
        }

        setupKlineChart()
        setupPeriodRecyclerView()
        // Pull-to-refresh repeats the full reload but skips the blocking dialog, because the
        // refresh header already shows progress.
        binding.refreshLayout.setupHeaderOnlyRefresh { reloadQuoteAndKline(showDialogLoading = false) }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.quoteData.observe(this) { bindQuote(it) }
        // Every history response ends both loading indicators, then replaces the stats and the
        // whole chart series.
        viewModel.klineData.observe(this) {
            Log.i("K线接口 成功","data.klines:${it.klines.size}")
            dismissMainDialog()
            binding.refreshLayout.finishRefresh()
            bindStats(it.stats)
            bindKlineChart(it.klines)
        }
        // A pushed quote does not carry the next-trade and status times, so both are copied from
        // the last loaded quote, or 0 when none has loaded yet.
        EventBus.observe<MarketQuoteEntity>(this, WsEventKeys.QUOTE_UPDATE) {
            if (!isCurrentQuote(it.symbol)) return@observe
            bindQuote(
                it.toQuoteDto(
                    fallbackNextTradeTime = viewModel.quoteData.value?.nextTradeTime ?: 0L,
                    fallbackStatusTime = viewModel.quoteData.value?.statusTime ?: 0L
                )
            )
        }
        EventBus.observe<KlineItemDto>(this, WsEventKeys.KLINE_UPDATE) {
            if (!isCurrentKline(it)) return@observe
            if (latestKlines.isEmpty()) {
                return@observe
            }
            applyKlineWsUpdate(it)
        }
        // On a rise/fall colour change, the chart and the last known quote and stats are redrawn
        // so every coloured view follows the new preference.
        EventBus.observe<Boolean>(this, EventKeys.PRICE_COLOR_CHANGED) {
            if (::klineController.isInitialized) {
                klineController.setRedRise(PriceColorPreference.isRedRise)
            }
            viewModel.quoteData.value?.let { bindQuote(it) }
            viewModel.klineData.value?.stats?.let { bindStats(it) }
        }
    }

    /**
     * All kline subscriptions are dropped before the activity is torn down, including ones left
     * from earlier quotes or periods.
     */
    override fun onDestroy() {
        GoldWebSocketManager.unsubscribeAllKline()
        super.onDestroy()
    }

    override fun initData() {
        reloadQuoteAndKline()
    }

    /**
     * Asks for up to klineLimit candles of the selected API period ending at end; the result comes
     * back through klineData.
     */
    fun reqKline( end: Long){
        val klineSymbol = if (code.isBlank()) symbol else code
        viewModel.loadKlines(
            code = klineSymbol,
            period = viewModel.apiPeriod(selectedPeriod),
            limit = klineLimit,
            end = end
        )
    }
    /**
     * The buy/sell status is cleared because it belonged to the previous instrument, and the
     * closed banner is hidden until the new quote decides it again.
     */
    private fun switchQuote(
        newCode: String,
        newName: String,
        newSymbol: String
    ) {
        code = newCode
        name = newName
        symbol = newSymbol
        buySellStatus = ""

        bindTitle()

        binding.layoutClosedBanner.visibility = View.GONE
        // The old series is dropped, so pushes for the new one wait for its history.
        latestKlines.clear()

        reloadQuoteAndKline()
    }

    /**
     * With a status of "S", the name part becomes name plus "-" plus the sell label, and the
     * symbol part becomes symbol plus "-S"; with no status, both are shown unchanged.
     */
    private fun bindTitle() {
        var buySellSuffix = ""
        if (!TextUtils.isEmpty(buySellStatus)){
            buySellSuffix = "-"+getString(if (buySellStatus=="S") R.string.sell else R.string.buyback)
        }
        binding.tvTitle.text = getString(
            R.string.kline_title_format,
            name+buySellSuffix,
            symbol+(if (!TextUtils.isEmpty(buySellStatus)) "-"+buySellStatus else "")
        )
    }

    /**
     * The chart mode is set before the history request so setData draws in the right mode, and the
     * push subscription follows the request for the same symbol and period.
     */
    private fun reloadQuoteAndKline(showDialogLoading: Boolean = true) {
        if (showDialogLoading) {
            showDialogMain()
        }
        val quoteSymbol = if (code.isBlank()) symbol else code
        viewModel.loadQuote(quoteSymbol)
        applyChartModeForPeriod()
        reqKline(System.currentTimeMillis())
        subscribeKlineWs()
    }

    private fun subscribeKlineWs() {
        val klineSymbol = if (code.isBlank()) symbol else code
        GoldWebSocketManager.subscribeKline(
            klineSymbol,
            viewModel.apiPeriod(selectedPeriod)
        )
    }

    /**
     * The controller starts with the current colour rule and the cached indicators, then gets the
     * time-sharing mode for the cached period.
     */
    private fun setupKlineChart() {
        klineController = GoldKlineController(binding.kLineChartView).apply {
            setRedRise(PriceColorPreference.isRedRise)
            setMainIndicator(selectedMainIndicator)
            setSubIndicator(selectedSubIndicator)
            setShowVol(showVol)
            setOnLoadMoreListener {
                if (isLoadingMore) return@setOnLoadMoreListener
                isLoadingMore = true
                notifyLoadMoreComplete()
                isLoadingMore = false
            }
        }
        applyChartModeForPeriod()
    }

    private fun applyChartModeForPeriod() {
        // Returns early when called before setupKlineChart has created the controller.
        if (!::klineController.isInitialized) return
        val isTimeSharing = viewModel.isTimeSharing(selectedPeriod)
        klineController.setTimeSharing(isTimeSharing)
    }

    /**
     * The callback stores the chosen main and sub indicators and the volume flag, both in fields
     * and in the view model cache, then pushes them to the chart.
     */
    private fun showIndicatorDialog() {
        KlineIndicatorDialog.show(
            fragmentManager = supportFragmentManager,
            main = selectedMainIndicator,
            sub = selectedSubIndicator,
            showVol = showVol
        ) { main, sub, volVisible ->
            selectedMainIndicator = main
            selectedSubIndicator = sub
            showVol = volVisible
            viewModel.saveIndicators(main = main, sub = sub)
            viewModel.saveShowVol(showVol)

            klineController.setMainIndicator(main)
            klineController.setSubIndicator(sub)
            klineController.setShowVol(showVol)
        }
    }

    private fun showShareDialog() {
        val bitmap = captureScreenBitmap() ?: return
        KlineShareDialog.show(supportFragmentManager, bitmap)
    }

    /**
     * Renders the content view into an ARGB_8888 bitmap of its current size. The result is null
     * when the view has not been laid out yet, or when creating or drawing the bitmap throws.
     */
    private fun captureScreenBitmap(): Bitmap? {
        val targetView = binding.content
        if (targetView.width <= 0 || targetView.height <= 0) return null
        return runCatching {
            Bitmap.createBitmap(
                targetView.width,
                targetView.height,
                Bitmap.Config.ARGB_8888
            ).also { bitmap ->
                targetView.draw(Canvas(bitmap))
            }
        }.getOrNull()
    }

    /**
     * The response is re-sorted by time here, so later pushes can rely on the last element being
     * the newest candle.
     */
    private fun bindKlineChart(klines: List<KlineItemDto>) {
        latestKlines = klines.sortedBy { it.time }.toMutableList()
        klineController.setData(latestKlines.map { it.toOhlc() }, scrollToLatest = true)
    }

    /**
     * Example with history at times 100, 200, 300. A push for 300 replaces the last candle in
     * realtime, and a push for 200 replaces it and redraws everything. A push for 250 is inserted
     * between 200 and 300 with a full redraw, and a push for 400 is appended as a new realtime
     * bar.
     */
    private fun applyKlineWsUpdate(item: KlineItemDto) {
        val index = latestKlines.indexOfFirst { it.time == item.time }
        if (index >= 0) {
            val oldItem = latestKlines[index]
            // Keep the known volume when the pushed candle carries none
            val mergedItem = if (item.volume <= 0.0 && oldItem.volume > 0.0) {
                item.copy(volume = oldItem.volume)
            } else {
                item
            }
            latestKlines[index] = mergedItem
            // Only an update to the newest candle goes through applyRealtime; changing an older
            // candle needs the whole series redrawn, without scrolling the view.
            if (index == latestKlines.lastIndex) {
                klineController.applyRealtime(latestKlines[index].toOhlc(), preserveHistoryAnchor = true)
            } else {
                klineController.setData(latestKlines.map { it.toOhlc() }, scrollToLatest = false)
            }
            return
        }

        // A new time at or before the last candle belongs inside the history, so after adding it
        // the list is re-sorted to keep it ascending.
        if (latestKlines.isNotEmpty() && item.time <= latestKlines.last().time) {
            latestKlines.add(item)
            if (latestKlines.size > 1) {
                latestKlines.sortBy { it.time }
            }
            klineController.setData(latestKlines.map { it.toOhlc() }, scrollToLatest = false)
        } else {
            // A time newer than every stored candle opens a new bar, passed to the chart with
            // preserveHistoryAnchor false.
            latestKlines.add(item)
            klineController.applyRealtime(item.toOhlc(), preserveHistoryAnchor = false)
        }
    }

    /**
     * Field-for-field mapping of the transfer object into the chart library's candle type; the
     * time value becomes the timestamp.
     */
    private fun KlineItemDto.toOhlc(): GoldKlineOhlc {
        return GoldKlineOhlc(
            timestamp = time,
            open = openPrice,
            high = highestPrice,
            low = lowestPrice,
            close = closePrice,
            volume = volume
        )
    }

    /**
     * A blank symbol never matches. Otherwise the push is accepted if it names either the code or
     * the symbol, compared without case.
     */
    private fun isCurrentQuote(symbol: String): Boolean {
        if (symbol.isBlank()) return false
        return symbol.equals(code, ignoreCase = true) ||
            symbol.equals(this.symbol, ignoreCase = true)
    }

    /**
     * A push with a blank symbol is taken to be for the current instrument. A blank period is
     * accepted, and so is a period equal to either the API period or the UI period key.
     */
    private fun isCurrentKline(item: KlineItemDto): Boolean {
        val expectedSymbol = if (code.isBlank()) symbol else code
        val itemSymbol = item.symbol.ifBlank { expectedSymbol }
        val expectedPeriod = viewModel.apiPeriod(selectedPeriod)
        return itemSymbol.equals(expectedSymbol, ignoreCase = true) &&
            (item.period.isBlank() || item.period == expectedPeriod || item.period == selectedPeriod)
    }

    /**
     * All market fields are copied from the pushed entity, and only the two time fields come from
     * the caller.
     */
    private fun MarketQuoteEntity.toQuoteDto(
        fallbackNextTradeTime: Long,
        fallbackStatusTime: Long
    ): MarketQuoteDto {
        return MarketQuoteDto(
            symbol = symbol,
            name = name,
            category = category,
            unit = unit,
            price = price,
            change = change,
            changePct = changePct,
            high = high,
            low = low,
            open = open,
            prevClose = prevClose,
            volume = volume,
            askPrice = askPrice,
            bidPrice = bidPrice,
            timestamp = timestamp,
            status = status,
            isExternal = isExternal,
            pricePrecision = pricePrecision,
            nextTradeTime = fallbackNextTradeTime,
            statusTime = fallbackStatusTime
        )
    }

    /**
     * Horizontal list with no item animation, so redrawing the list on selection does not animate.
     */
    private fun setupPeriodRecyclerView() {
        periodAdapter = KlinePeriodAdapter()
        binding.rvPeriod.apply {
            layoutManager = LinearLayoutManager(this@KlineActivity, RecyclerView.HORIZONTAL, false)
            adapter = periodAdapter
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        periodAdapter.setList(viewModel.periodItems(selectedPeriod))
        // Posting a second full refresh to after the next layout pass makes sure the initial
        // selection is drawn.
        binding.rvPeriod.post { periodAdapter.notifyDataSetChanged() }
        periodAdapter.setOnItemClickListener { _, _, position ->
            val item = periodAdapter.getItem(position)
            // Tapping the period already selected does nothing.
            if (selectedPeriod == item.period) return@setOnItemClickListener
            val oldApiPeriod = viewModel.apiPeriod(selectedPeriod)
            selectedPeriod = item.period
            viewModel.saveSelectedPeriod(selectedPeriod)
            periodAdapter.setList(viewModel.periodItems(selectedPeriod))
            applyChartModeForPeriod()
            // When the new key maps to the same API period and history is already loaded, the
            // stored candles stay valid, so only the chart mode and the subscription are updated.
            if (oldApiPeriod == viewModel.apiPeriod(selectedPeriod)
                && latestKlines.isNotEmpty()){
                subscribeKlineWs()
                return@setOnItemClickListener
            }
            // Otherwise the old candles are cleared, so pushes wait for the new history, and a
            // fresh request ends at the current time.
            showDialogMain()
            latestKlines.clear()
            subscribeKlineWs()
            reqKline(System.currentTimeMillis())
        }
    }
    /**
     * A change of exactly zero counts as positive and gets the up arrow. The title is rebuilt here
     * from the quote's own symbol rather than the symbol field.
     */
    private fun bindQuote(quote: MarketQuoteDto) {
        val isPositive = quote.change >= 0
        val riseColor = ContextCompat.getColor(this, PriceColorPreference.functionRise())
        val fallColor = ContextCompat.getColor(this, PriceColorPreference.functionFall())
        val priceColor = ContextCompat.getColor(this, PriceColorPreference.functionResForChange(quote.change))
        val pricePrecision = quote.pricePrecision
        if (::klineController.isInitialized) {
            klineController.setPricePrecision(pricePrecision)
        }

        binding.tvPrice.text = quote.price.formatPrice(pricePrecision)
        binding.tvPrice.setTextColor(priceColor)
        binding.tvChange.text = quote.change.formatSigned(pricePrecision)
        binding.tvChange.setTextColor(priceColor)
        binding.tvChangePct.text = quote.changePct.formatPct()
        binding.tvChangePct.setTextColor(priceColor)
        binding.ivChangeArrow.setImageResource(
            if (isPositive) R.drawable.ic_trend_up_small else R.drawable.ic_trend_down_small
        )
        ImageViewCompat.setImageTintList(binding.ivChangeArrow, ColorStateList.valueOf(priceColor))

        binding.tvHigh.text = quote.high.formatPrice(pricePrecision)
        binding.tvHigh.setTextColor(riseColor)
        binding.tvLow.text = quote.low.formatPrice(pricePrecision)
        binding.tvLow.setTextColor(fallColor)
        binding.tvOpen.text = quote.open.formatPrice(pricePrecision)
        var buySellSuffix = ""
        if (!TextUtils.isEmpty(buySellStatus)){
            buySellSuffix = "-"+getString(if (buySellStatus=="S") R.string.sell else R.string.buyback)
        }
        binding.tvTitle.text = getString(
            R.string.kline_title_format,
            name+buySellSuffix,
            quote.symbol+(if (!TextUtils.isEmpty(buySellStatus)) "-"+buySellStatus else "")
        )

        // A timestamp of 0 or less shows the empty-update text instead of a date.
        binding.tvUpdateTime.text = if (quote.timestamp > 0L) {
            getString(R.string.kline_last_update, formatTimestamp(quote.timestamp))
        } else {
            getString(R.string.kline_last_update_empty)
        }
        bindClosedBanner(quote)
    }

    /**
     * The banner shows only when the status equals "CLOSED", ignoring case. Its closed and
     * next-open times fall back to the placeholder when they are 0.
     */
    private fun bindClosedBanner(quote: MarketQuoteDto) {
        val showClosedBanner = quote.status.equals("CLOSED", ignoreCase = true)
        binding.layoutClosedBanner.isVisible = showClosedBanner
        if (!showClosedBanner) return

        binding.tvClosedTime.text = getString(
            R.string.kline_closed_time,
            formatClosedTimestamp(quote.statusTime)
        )
        binding.tvNextOpenTime.text = getString(
            R.string.kline_next_open_time,
            formatClosedTimestamp(quote.nextTradeTime)
        )
    }

    /**
     * A null stats object turns all five cells into placeholders.
     */
    private fun bindStats(stats: KlineStatsDto?) {
        bindStatItem(
            valueTextView = binding.tvStat24h,
            arrowImageView = binding.ivStat24h,
            item = stats?.h24
        )
        bindStatItem(
            valueTextView = binding.tvStat7d,
            arrowImageView = binding.ivStat7d,
            item = stats?.d7
        )
        bindStatItem(
            valueTextView = binding.tvStat30d,
            arrowImageView = binding.ivStat30d,
            item = stats?.d30
        )
        bindStatItem(
            valueTextView = binding.tvStat3m,
            arrowImageView = binding.ivStat3m,
            item = stats?.mo3
        )
        bindStatItem(
            valueTextView = binding.tvStatYtd,
            arrowImageView = binding.ivStatYtd,
            item = stats?.ytd
        )
    }

    /**
     * A missing item shows the placeholder in the neutral text colour and hides the arrow.
     * Otherwise the percentage is coloured by its sign, with zero treated as a rise.
     */
    private fun bindStatItem(
        valueTextView: android.widget.TextView,
        arrowImageView: android.widget.ImageView,
        item: KlineStatItemDto?
    ) {
        if (item == null) {
            valueTextView.text = getString(R.string.kline_placeholder_value)
            valueTextView.setTextColor(
                ContextCompat.getColor(this, com.solvezo.base.R.color.text_color_1)
            )
            arrowImageView.isVisible = false
            return
        }

        val changePct = item.changePct
        val isPositive = changePct >= 0
        val color = ContextCompat.getColor(
            this,
            PriceColorPreference.functionResForChange(changePct)
        )

        valueTextView.text = changePct.formatPct()
        valueTextView.setTextColor(color)
        arrowImageView.isVisible = true
        arrowImageView.setImageResource(
            if (isPositive) R.drawable.ic_trend_up_small else R.drawable.ic_trend_down_small
        )
        ImageViewCompat.setImageTintList(arrowImageView, ColorStateList.valueOf(color))
    }

    private fun Double.formatPrice(pricePrecision: Int): String {
        return BigDecimalUtils.formatPrice(this, pricePrecision)
    }

    /**
     * The sign is added by hand to the absolute value, so -1.5 becomes "-" followed by
     * formatPrice(1.5), and 0.0 gets a "+".
     */
    private fun Double.formatSigned(pricePrecision: Int): String {
        val absValue = BigDecimalUtils.formatPrice(kotlin.math.abs(this), pricePrecision)
        return if (this >= 0) "+$absValue" else "-$absValue"
    }

    /**
     * Formatted with Locale.US, so the decimal point is always ".". For example, -0.456 becomes
     * "-0.46%", and -0.001 rounds to "-0.00%" because the sign comes from the unrounded value.
     */
    private fun Double.formatPct(): String {
        val absValue = String.format(Locale.US,"%.2f", kotlin.math.abs(this))
        return if (this >= 0) "+$absValue%" else "-$absValue%"
    }

    /**
     * A new formatter is made on each call, using the device's default locale and time zone.
     */
    private fun formatTimestamp(timestamp: Long): String {
        val formatter = SimpleDateFormat("MM/dd HH:mm:ss", Locale.getDefault())
        return formatter.format(Date(timestamp))
    }

    /**
     * Values of 0 or less mean the time is unknown, so the placeholder is shown.
     */
    private fun formatClosedTimestamp(timestamp: Long): String {
        if (timestamp <= 0L) return getString(R.string.kline_placeholder_value)
        val formatter = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())
        return formatter.format(Date(timestamp))
    }
}
