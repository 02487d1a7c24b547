/*
 * Shows the home market screen for gold, silver and platinum: a primary quote card, two grids of
 * market quotes, and a trend chart with time-range and legend rows. initView builds the adapters
 * first, then wires the dialogs and LiveData observers, so the rest of the code can rely on the
 * lateinit adapters. Quotes come from HomeViewModel on resume, on pull-to-refresh and from
 * websocket pushes through EventBus, and each push is handed to the ViewModel with the current
 * unit. The fields marketType, mUnit and isSelectRate hold the user's choices and are read again
 * each time the card, the label or a dialog is built.
 */
package com.solvezo.gold.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvezo.base.base.fragment.BaseFragment
import com.solvezo.base.bus.EventBus
import com.solvezo.base.bus.EventKeys
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.base.extension.setupHeaderOnlyRefresh
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.base.utils.UIUtils
import com.solvezo.base.utils.wipeZeros
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.HomeQuotePrimary
import com.solvezo.gold.data.entity.HomeQuotesData
import com.solvezo.gold.data.ws.WsEventKeys
import com.solvezo.gold.databinding.FragmentHomeBinding
import com.solvezo.gold.ui.home.adapter.HomeMarketAdapter
import com.solvezo.gold.ui.home.adapter.HomeTrendLegendAdapter
import com.solvezo.gold.ui.home.adapter.HomeTrendTimeAdapter
import com.solvezo.gold.ui.home.model.HomeMetalMarketType
import com.solvezo.gold.ui.kline.KlineActivity

class HomeFragment: BaseFragment<FragmentHomeBinding, HomeViewModel>(){

  /**
   * Whether the sell price shows the tax-inclusive figure; it lives on the fragment, so the choice
   * survives each new bindPrimaryCard call for fresh quotes.
   */
  var isSelectRate = false
  private lateinit var marketRow1Adapter: HomeMarketAdapter
  private lateinit var marketRow2Adapter: HomeMarketAdapter
  private lateinit var trendTimeAdapter: HomeTrendTimeAdapter
  private lateinit var trendLegendAdapter: HomeTrendLegendAdapter

  /**
   * Selected metal tab; it drives the tab colours, the realtime label, the premium dialog index
   * and the ViewModel category.
   */
  var marketType = HomeMetalMarketType.GOLD
  /**
   * Display currency; it starts as CNY and is replaced in initView by the value from
   * HomeUnitPreference.
   */
  var mUnit = HomeUnitPreference.CNY

  override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
    return FragmentHomeBinding.inflate(inflater, container, false)
  }

  /**
   * Adapters must be created before setupDialogTriggers and observeHomeData touch them, or the
   * lateinit fields throw on first access.
   */
  override fun initView() {
    binding.viewModel = viewModel
    mUnit = HomeUnitPreference.get()
    setupMarketRecyclerViews()
    setupTrendTimeRecyclerView()
    setupTrendLegendRecyclerView()
    setupDialogTriggers()
    observeHomeData()
    updateRealtimePriceLabel()
    binding.tabGoldMarket.clickNoRepeat {
      marketType = HomeMetalMarketType.GOLD
      changeMarketView()
    }
    binding.tabSilverMarket.clickNoRepeat {
      marketType = HomeMetalMarketType.SILVER
      changeMarketView()
    }
    binding.tabPlatinumMarket.clickNoRepeat {
      marketType = HomeMetalMarketType.PLATINUM
      changeMarketView()
    }
    binding.refreshLayout.setupHeaderOnlyRefresh {
      viewModel.getHomeQuotes(mUnit)
    }
    // The loading dialog opens here and closes only when trendLoading emits false.
    showDialogMain()
  }

  private fun observeHomeData() {
    viewModel.primaryData.observe(viewLifecycleOwner) { primary ->
      binding.refreshLayout.finishRefresh()
      bindPrimaryCard(primary)
    }
    viewModel.marketRow1Data.observe(viewLifecycleOwner) { list ->
      marketRow1Adapter.setList(list)
    }
    viewModel.marketRow2Data.observe(viewLifecycleOwner) { list ->
      marketRow2Adapter.setList(list)
    }
    viewModel.trendLegendData.observe(viewLifecycleOwner) { list ->
      trendLegendAdapter.setList(list)
      binding.tvShowGold.text = viewModel.compareVarietySelectorText()
    }
    viewModel.trendTimeData.observe(viewLifecycleOwner) { list ->
      trendTimeAdapter.setList(list)
    }
    viewModel.trendChartData.observe(viewLifecycleOwner) { data ->
      binding.trendChartView.setChartData(data)
    }
    viewModel.trendLoading.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) showDialogMain() else dismissMainDialog()
    }
    // Websocket home quotes are scoped to the view lifecycle and merged by the ViewModel using
    // whichever unit is selected at the moment of arrival.
    EventBus.observe<HomeQuotesData>(
      viewLifecycleOwner,
      WsEventKeys.QUOTE_HOME_UPDATE,
    ) { data ->
      viewModel.applyHomeQuotesWs(data, mUnit)
    }
    EventBus.observe<Boolean>(
      viewLifecycleOwner,
      EventKeys.PRICE_COLOR_CHANGED,
    ) {
      // The Boolean payload is ignored; any colour-preference change just asks the ViewModel to
      // recolour its data.
      viewModel.refreshPriceColors()
    }
  }

  /**
   * Colours and badge icon come from the sign of changePct, so the badge, sell price and buyback
   * price always share one colour.
   */
  private fun bindPrimaryCard(primary: HomeQuotePrimary) {
    val changeColor = ContextCompat.getColor(requireContext(), PriceColorPreference.colorResForChange(primary.changePct))
    val bgColor = ContextCompat.getColor(requireContext(), PriceColorPreference.bgResForChange(primary.changePct))
    binding.tvMainTitle.text = primary.name
    binding.tvYijia.text = getString(R.string.premium_value, viewModel.formatSigned(primary.premium, primary.pricePrecision))
    binding.tvChangeBadge.text = "${viewModel.formatSigned(primary.change, primary.pricePrecision)} ${viewModel.formatPct(primary.changePct)}"
    binding.tvChangeBadge.setTextColor(changeColor)
    binding.layoutChangeBadge.setBackgroundColor(bgColor)
    binding.ivChangeBadgeArrow.setImageResource(viewModel.arrowIconResForChange(primary.changePct))
    // A missing, empty, zero or negative taxRate hides the tax toggle and shows the plain ask
    // price.
    if (primary.taxRate.isNullOrEmpty() || primary.taxRate.toDouble() <= 0) {
      binding.tvSellPrice.text = viewModel.formatPrice(primary.askPrice, primary.pricePrecision)
      binding.layoutRate.visibility = View.GONE
    } else {
      binding.layoutRate.visibility = View.VISIBLE
      binding.ivRate.setImageResource(if (isSelectRate) R.mipmap.icon_select else R.mipmap.icon_select_no)
      if (isSelectRate) {
        // Adds the ask price to its product with taxRate; e.g. ask 500 and taxRate 0.06 give 500 +
        // 30 = 530, shown with pricePrecision decimals, or 2 when the precision is 0 or less.
        val sellPrice = BigDecimalUtils.add(primary.askPrice.toString(), BigDecimalUtils.mul(primary.askPrice.toString(), primary.taxRate,4), if (primary.pricePrecision>0) primary.pricePrecision else 2)
        binding.tvSellPrice.text = sellPrice
      }  else {
        binding.tvSellPrice.text = viewModel.formatPrice(primary.askPrice, primary.pricePrecision)
      }
      // Toggles the sell price between the plain ask price and the tax-inclusive price
      binding.layoutRate.clickNoRepeat {
        // Flips the shared flag, so the next quote rebind keeps the same mode; the listener is
        // re-registered on every bind and so always uses the newest primary.
        isSelectRate = !isSelectRate
        if (isSelectRate) {
          binding.ivRate.setImageDrawable(UIUtils.getContext().getDrawable( R.mipmap.icon_select))
          val sellPrice = BigDecimalUtils.add(primary.askPrice.toString(), BigDecimalUtils.mul(primary.askPrice.toString(), primary.taxRate,4), if (primary.pricePrecision>0) primary.pricePrecision else 2)
          binding.tvSellPrice.text = sellPrice
        } else {
          binding.ivRate.setImageDrawable(UIUtils.getContext().getDrawable( R.mipmap.icon_select_no))
          binding.tvSellPrice.text = viewModel.formatPrice(primary.askPrice, primary.pricePrecision)
        }
      }
    }

    // Applied after both branches so the sell price is coloured the same whichever text was set
    // above.
    binding.tvSellPrice.setTextColor(changeColor)
    binding.tvBuybackPrice.text = viewModel.formatPrice(primary.bidPrice, primary.pricePrecision)
    binding.tvBuybackPrice.setTextColor(changeColor)

    // Shows taxRate as a percentage; e.g. "0.06" times 100 gives 6.00, and wipeZeros trims it to
    // "6", giving "(+6%)".
    binding.tvSellPrice2.text = "${getString(R.string.tax_included_price_format)}(+${BigDecimalUtils.mul(primary.taxRate,"100",2).wipeZeros()}%)"
    binding.tvBuybackTime.text = getString(
      R.string.quote_time,
      viewModel.formatQuoteTime(primary.quoteTime),
    )

    // Re-registered on each bind so the K-line page opens for the brandKey of the latest quote.
    binding.tvSellPrice.clickNoRepeat {
      goToKline(primary.brandKey, primary.name )
    }
    binding.tvBuybackPrice.clickNoRepeat {
      goToKline(primary.brandKey,primary.name)
    }
  }

  private fun setupDialogTriggers() {
    binding.layoutPremium.clickNoRepeat {
      // The premium dialog takes the market as an index: gold 0, silver 1, platinum 2.
      val type = when(marketType) {
        HomeMetalMarketType.GOLD -> 0
        HomeMetalMarketType.SILVER -> 1
        HomeMetalMarketType.PLATINUM -> 2
      }
      HomePremiumDialog.show(
        childFragmentManager,
         type
      )
    }
    binding.layoutRealtime.clickNoRepeat {
      // Picking the unit already in use does nothing; otherwise the unit is stored, the label is
      // updated and the ViewModel is told to switch units.
      HomeRealtimeUnitDialog.show(childFragmentManager, mUnit) { unit ->
        if (mUnit == unit) return@show
        mUnit = unit
        HomeUnitPreference.save(unit)
        updateRealtimePriceLabel()
        viewModel.setDisplayUnit(mUnit)
      }
    }
    binding.layoutShowGold.clickNoRepeat {
      // The dialog gets the current trend varieties and the selected symbols, and hands the new
      // selection back to the ViewModel.
      HomeCompareVarietyDialog.show(childFragmentManager, viewModel.currentTrendVarieties(), viewModel.selectedCompareSymbols()) { selected ->
        viewModel.saveCompareVarieties(selected)
      }
    }
    // The ivInfo view must be registered as a child click id, or the child click listener below
    // never fires for it.
    marketRow1Adapter.addChildClickViewIds(R.id.ivInfo)
    marketRow1Adapter.setOnItemChildClickListener { _, view, _ ->
      if (view.id == R.id.ivInfo) {
        HomeIntlDarkGoldDialog.show(childFragmentManager, marketType)
      }
    }
    // Tapping a row opens the K-line page for that item's brandKey and title, looked up by adapter
    // position.
    marketRow1Adapter.setOnItemClickListener { _, _, position ->
      val brandKey = marketRow1Adapter.data[position].brandKey
      goToKline(brandKey, marketRow1Adapter.data[position].title)
    }
    marketRow2Adapter.addChildClickViewIds(R.id.ivInfo)
    marketRow2Adapter.setOnItemChildClickListener { _, view, _ ->
      if (view.id == R.id.ivInfo) {
        HomeIntlDarkGoldDialog.show(childFragmentManager, marketType)
      }
    }
    marketRow2Adapter.setOnItemClickListener { _, _, position ->
      val brandKey = marketRow2Adapter.data[position].brandKey
      goToKline(brandKey, marketRow2Adapter.data[position].title)
    }
  }

  private fun setupMarketRecyclerViews() {
    marketRow1Adapter = HomeMarketAdapter()
    marketRow2Adapter = HomeMarketAdapter()
    binding.rvMarketRow1.apply {
      // Both grids use the adapter's SPAN_COUNT columns; nested scrolling is off so they scroll
      // with the page, and the animator is removed so replaced lists redraw without change
      // animations.
      layoutManager = GridLayoutManager(requireContext(), HomeMarketAdapter.SPAN_COUNT)
      adapter = marketRow1Adapter
      isNestedScrollingEnabled = false
      overScrollMode = View.OVER_SCROLL_NEVER
      itemAnimator = null
    }
    binding.rvMarketRow2.apply {
      layoutManager = GridLayoutManager(requireContext(), HomeMarketAdapter.SPAN_COUNT)
      adapter = marketRow2Adapter
      isNestedScrollingEnabled = false
      overScrollMode = View.OVER_SCROLL_NEVER
      itemAnimator = null
    }
  }

  private fun setupTrendTimeRecyclerView() {
    // The time-range list is filled from the ViewModel right away, before any trendTimeData
    // emission, and taps pass only the position back.
    trendTimeAdapter = HomeTrendTimeAdapter().apply { setList(viewModel.trendTimeItems()) }
    binding.rvTrendTime.apply {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      adapter = trendTimeAdapter
      isNestedScrollingEnabled = false
      overScrollMode = View.OVER_SCROLL_NEVER
      itemAnimator = null
    }
    trendTimeAdapter.setOnItemClickListener { _, _, position ->
      viewModel.selectTrendTime(position)
    }
  }

  private fun setupTrendLegendRecyclerView() {
    trendLegendAdapter = HomeTrendLegendAdapter()
    binding.rvTrendLegend.apply {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      adapter = trendLegendAdapter
      isNestedScrollingEnabled = false
      overScrollMode = View.OVER_SCROLL_NEVER
      itemAnimator = null
    }
    // Fills the legend once from the ViewModel's current items, so it is not empty before
    // trendLegendData emits.
    refreshTrendLegend()
  }

  /**
   * Does the same update as the trendLegendData observer, but pulls the items from the ViewModel.
   */
  private fun refreshTrendLegend() {
    trendLegendAdapter.setList(viewModel.trendLegendItems())
    binding.tvShowGold.text = viewModel.compareVarietySelectorText()
  }

  /**
   * The symbol is passed as both code and symbol.
   */
  fun goToKline(symbol: String, name: String, buySellStatus: String = "") {
    // buySellStatus defaults to empty when callers pass none, as every call in this fragment does.
    KlineActivity.start(requireContext(), code = symbol, name = name, symbol = symbol, buySellStatus = buySellStatus)

  }

  /**
   * The chosen tab gets text_color_1 and the other two get text_color_2, and the market background
   * image is swapped to match.
   */
  fun changeMarketView() {
    when (marketType) {
      HomeMetalMarketType.GOLD -> {
        binding.tvTabGoldMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_1))
        binding.tvTabSilverMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_2))
        binding.tvTabPlatinumMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_2))

        binding.ivMarket.setImageDrawable(requireContext().getDrawable(R.mipmap.bg_gold_market))
      }
      HomeMetalMarketType.SILVER -> {
        binding.tvTabGoldMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_2))
        binding.tvTabSilverMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_1))
        binding.tvTabPlatinumMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_2))

        binding.ivMarket.setImageDrawable(requireContext().getDrawable(R.mipmap.bg_silver_market))
      }
      HomeMetalMarketType.PLATINUM -> {
        binding.tvTabGoldMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_2))
        binding.tvTabSilverMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_2))
        binding.tvTabPlatinumMarket.setTextColor(requireContext().getColor(com.solvezo.base.R.color.text_color_1))

        binding.ivMarket.setImageDrawable(requireContext().getDrawable(R.mipmap.bg_platinum_market))
      }
    }
    // After the visuals, the label is updated for the new metal, then bindCategory runs, then
    // loadTrendKlines.
    updateRealtimePriceLabel()
    viewModel.bindCategory(marketType)
    viewModel.loadTrendKlines()
  }

  private fun updateRealtimePriceLabel() {
    binding.tvRealtimePrice.setText(realtimePriceLabelRes())
  }

  /**
   * Chooses one of six labels by metal and unit; any unit other than CNY takes the _usd variant,
   * e.g. SILVER with a non-CNY unit gives realtime_silver_price_usd.
   */
  private fun realtimePriceLabelRes(): Int {
    val isCny = mUnit == HomeUnitPreference.CNY
    return when (marketType) {
      HomeMetalMarketType.GOLD -> {
        if (isCny) R.string.realtime_gold_price else R.string.realtime_gold_price_usd
      }
      HomeMetalMarketType.SILVER -> {
        if (isCny) R.string.realtime_silver_price else R.string.realtime_silver_price_usd
      }
      HomeMetalMarketType.PLATINUM -> {
        if (isCny) R.string.realtime_platinum_price else R.string.realtime_platinum_price_usd
      }
    }
  }

  /**
   * Quotes are fetched again on every resume with the current unit, so returning from K-line or
   * another screen shows fresh data.
   */
  override fun onResume() {
    super.onResume()
    viewModel.getHomeQuotes(mUnit)
  }
}
