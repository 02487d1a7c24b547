/*
 * Turns an entered trade price, weight and holding period into the profit and return a position
 * shows against the live market price of one metal, in buy or sell mode. A GoldViewModel shared
 * with the grandparent fragment supplies that price: quote pushes from the EventBus are passed to
 * it, and initData asks it to load quotes. The isBuyMode flag switches the labels and hints, picks
 * which validation toasts appear and sets the sign of the price difference. calculateProfit checks
 * the inputs and computes decimal strings through BigDecimalUtils, then showProfitResult formats
 * them and colours the card by the sign of the total profit. Reset clears the three fields and the
 * card but leaves the mode as it is.
 */
package com.solvezo.gold.ui.gold

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.solvezo.base.R
import com.solvezo.base.base.fragment.BaseFragment
import com.solvezo.base.bus.EventBus
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.base.view.MyWatcher
import com.solvezo.gold.data.ws.WsEventKeys
import com.solvezo.gold.databinding.FragmentGoldProfitMetalBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class GoldProfitMetalFragment : BaseFragment<FragmentGoldProfitMetalBinding, GoldViewModel>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the metal index that metalIndex reads back.
         */
        private const val ARG_METAL_INDEX = "arg_metal_index"
        /**
         * Passed as the rounding-mode argument to every BigDecimalUtils rounding call in this
         * fragment.
         */
        private const val MODE_HALF_UP = 0
        /**
         * US symbols keep the comma grouping and dot decimal whatever the device locale, so
         * 12345.6 prints as "12,345.60".
         */
        private val MONEY_FORMAT = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))

        fun newInstance(metalIndex: Int): GoldProfitMetalFragment =
            GoldProfitMetalFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_METAL_INDEX, metalIndex)
                }
            }
    }

    private var isBuyMode = true

    /**
     * The METAL_GOLD fallback applies only when arguments is null; a bundle without the key gives
     * 0 from getInt.
     */
    private val metalIndex: Int
        get() = arguments?.getInt(ARG_METAL_INDEX) ?: GoldViewModel.METAL_GOLD

    override fun getViewModelClass(): Class<GoldViewModel> = GoldViewModel::class.java

    /**
     * Scoping to the grandparent lets sibling pages share one view model and its quotes;
     * requireParentFragment throws unless this fragment is nested two levels deep.
     */
    override fun initViewModel(): GoldViewModel {
        val parent = requireParentFragment().requireParentFragment()
        return ViewModelProvider(parent).get(GoldViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoldProfitMetalBinding {
        return FragmentGoldProfitMetalBinding.inflate(inflater, container, false)
    }

    /**
     * Each mode listener redraws only when the mode actually changes, so repeated taps on the
     * active option do nothing.
     */
    override fun initView() {
        updateTradeModeUi()
        binding.layoutBuy.clickNoRepeat {
            if (!isBuyMode) {
                isBuyMode = true
                updateTradeModeUi()
            }
        }
        binding.layoutSell.clickNoRepeat {
            if (isBuyMode) {
                isBuyMode = false
                updateTradeModeUi()
            }
        }
        binding.btnReset.clickNoRepeat { resetForm() }
        binding.btnCalculate.clickNoRepeat { calculateProfit() }
        binding.etBuyPrice.addTextChangedListener(priceWatcher)
        // The hold-days field gets no watcher, so its content is checked only when Calculate is
        // pressed.
        binding.etBuyWeight.addTextChangedListener(weightWatcher)
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so quotes stop arriving once the view is destroyed.
        EventBus.observe<MarketQuoteEntity>(viewLifecycleOwner, WsEventKeys.QUOTE_UPDATE) { item ->
            viewModel.applyWsQuote(item)
        }
    }

    override fun initData() {
        // Requests quotes so that currentMarketPrice has a value by the time the user calculates.
        viewModel.loadHomeQuotes()
    }

    /**
     * Sets both options on every call, so the result does not depend on the previous state.
     */
    private fun updateTradeModeUi() {
        val ctx = requireContext()
        val textColor1 = ContextCompat.getColor(ctx, R.color.text_color_1)
        val textColor2 = ContextCompat.getColor(ctx, R.color.text_color_2)
        if (isBuyMode) {
            binding.ivBuyCheck.setImageDrawable(
                requireActivity().getDrawable(com.solvezo.gold.R.mipmap.icon_select)
            )
            binding.ivSellCheck.setImageDrawable(
                requireActivity().getDrawable(com.solvezo.gold.R.mipmap.icon_select_no)
            )
            binding.tvBuy.setTextColor(textColor1)
            binding.tvSell.setTextColor(textColor2)
            binding.tvPriceTilte.text = getString(com.solvezo.gold.R.string.gold_buy_price_label)
            binding.etBuyPrice.hint = getString(com.solvezo.gold.R.string.gold_buy_price_hint)
            binding.tvNumberTilte.text = getString(com.solvezo.gold.R.string.gold_buy_weight_label)
            binding.etBuyWeight.hint = getString(com.solvezo.gold.R.string.gold_buy_weight_hint)
        } else {
            binding.ivBuyCheck.setImageDrawable(
                requireActivity().getDrawable(com.solvezo.gold.R.mipmap.icon_select_no)
            )
            binding.ivSellCheck.setImageDrawable(
                requireActivity().getDrawable(com.solvezo.gold.R.mipmap.icon_select)
            )
            binding.tvBuy.setTextColor(textColor2)
            binding.tvSell.setTextColor(textColor1)
            binding.tvPriceTilte.text = getString(com.solvezo.gold.R.string.gold_buy_price_label_2)
            binding.etBuyPrice.hint = getString(com.solvezo.gold.R.string.gold_buy_price_hint_2)
            binding.tvNumberTilte.text = getString(com.solvezo.gold.R.string.gold_buy_weight_label_2)
            binding.etBuyWeight.hint = getString(com.solvezo.gold.R.string.gold_buy_weight_hint_2)
        }
    }

    private fun resetForm() {
        binding.etBuyPrice.text?.clear()
        binding.etBuyWeight.text?.clear()
        binding.etHoldDays.text?.clear()
        resetProfitCard()
    }

    /**
     * Restores the placeholder texts and neutral colours that showProfitResult overwrites.
     */
    private fun resetProfitCard() {
        val textColor1 = ContextCompat.getColor(requireContext(), R.color.text_color_1)
        val textColor2 = ContextCompat.getColor(requireContext(), R.color.text_color_2)
        binding.tvTotalProfit.text = getString(com.solvezo.gold.R.string.gold_profit_zero_money)
        binding.tvProfitBadge.text = getString(com.solvezo.gold.R.string.gold_profit_zero)
        binding.tvDailyProfit.text = getString(com.solvezo.gold.R.string.gold_profit_zero_money)
        binding.tvAnnualProfit.text = getString(com.solvezo.gold.R.string.gold_profit_zero)
        binding.tvTotalProfit.setTextColor(textColor1)
        binding.tvDailyProfit.setTextColor(textColor1)
        binding.tvAnnualProfit.setTextColor(textColor1)
        binding.tvProfitBadge.setTextColor(textColor2)
    }

    /**
     * Checks price, weight and days in that order. The first failure shows a toast and aborts. A
     * positive day count also keeps the later divisions away from zero. Text that is not a number
     * gets the incomplete-input toast.
     */
    private fun calculateProfit() {
        // A null Editable becomes an empty string, so the empty checks below also cover null.
        val priceText = binding.etBuyPrice.text?.toString()?.trim().orEmpty()
        val weightText = binding.etBuyWeight.text?.toString()?.trim().orEmpty()
        val daysText = binding.etHoldDays.text?.toString()?.trim().orEmpty()

        when {
            // && binds tighter than ||, so this fires for empty text or for a number ≤ 0;
            // isNumberString runs first so the BigDecimal constructor never sees text such as
            // "abc", which falls through to the later branch.
            priceText.isEmpty() || BigDecimalUtils.isNumberString(priceText) && BigDecimal(priceText).signum() <= 0 -> {
                Toast.makeText(
                    requireContext(),
                    getString(
                        if (isBuyMode) com.solvezo.gold.R.string.price_buy_tips
                        else com.solvezo.gold.R.string.price_sell_tips
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            weightText.isEmpty() || BigDecimalUtils.isNumberString(weightText) && BigDecimal(weightText).signum() <= 0 -> {
                Toast.makeText(
                    requireContext(),
                    getString(
                        if (isBuyMode) com.solvezo.gold.R.string.ke_buy_tips
                        else com.solvezo.gold.R.string.ke_sell_tips
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            daysText.isEmpty() || BigDecimalUtils.isNumberString(daysText) && BigDecimal(daysText).signum() <= 0 -> {
                Toast.makeText(
                    requireContext(),
                    getString(com.solvezo.gold.R.string.date_tips),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            !BigDecimalUtils.isNumberString(priceText) ||
                !BigDecimalUtils.isNumberString(weightText) ||
                !BigDecimalUtils.isNumberString(daysText) -> {
                Toast.makeText(
                    requireContext(),
                    getString(com.solvezo.gold.R.string.gold_input_incomplete),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        // Checked after the inputs, so a missing or non-positive market price surfaces only once
        // the form itself is valid.
        val currentPrice = viewModel.currentMarketPrice(metalIndex)
        if (!BigDecimalUtils.isNumberString(currentPrice) ||
            BigDecimal(currentPrice).signum() <= 0
        ) {
            Toast.makeText(
                requireContext(),
                getString(com.solvezo.gold.R.string.gold_price_unavailable),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Buy mode measures market minus entry and sell mode entry minus market: with 500 entered
        // and a market of 520, buy gives 20 and sell gives -20.
        val priceDiff = if (isBuyMode) {
            BigDecimalUtils.sub(currentPrice, priceText)
        } else {
            BigDecimalUtils.sub(priceText, currentPrice)
        }
        // Profit is the difference times the weight, rounded to 2 places: 20 × 10 gives 200.00.
        val totalProfit = BigDecimalUtils.mul(
            priceDiff,
            weightText,
            2,
            MODE_HALF_UP
        )
        // The ratio keeps 8 places before being scaled to a percent and rounded: 20 / 500 = 0.04,
        // which becomes 4.00.
        val totalRate = BigDecimalUtils.mul(
            BigDecimalUtils.div(priceDiff, priceText, 8),
            "100",
            2,
            MODE_HALF_UP
        )
        // Annualized rate: total rate scaled to 365 days over the holding period
        val yearScaledRate = BigDecimalUtils.mul(totalRate, "365")
        // Works from the already-rounded totalRate: 4.00 × 365 = 1460 over 30 days gives 48.666…,
        // which shows as 48.67; fractional day counts pass validation and divide the same way.
        val annualizedRate = BigDecimalUtils.numberToPlain(
            BigDecimalUtils.div(yearScaledRate, daysText, 8),
            2,
            MODE_HALF_UP
        )
        // Average daily profit: 200.00 / 30 = 6.666…, which shows as 6.67.
        val dailyAvg = BigDecimalUtils.numberToPlain(
            BigDecimalUtils.div(totalProfit, daysText, 8),
            2,
            MODE_HALF_UP
        )

        showProfitResult(totalProfit, totalRate, dailyAvg, annualizedRate)
    }

    /**
     * All four figures take their colour from the sign of totalProfit alone, even when a rate
     * rounds to a different sign.
     */
    private fun showProfitResult(
        totalProfit: String,
        totalRate: String,
        dailyAvg: String,
        annualizedRate: String
    ) {
        binding.tvTotalProfit.text = formatMoney(totalProfit)
        binding.tvProfitBadge.text = formatPercent(totalRate)
        binding.tvDailyProfit.text = formatMoney(dailyAvg)
        binding.tvAnnualProfit.text = formatPercent(annualizedRate)

        val ctx = requireContext()
        val riseColor = ContextCompat.getColor(ctx, PriceColorPreference.functionRise())
        val fallColor = ContextCompat.getColor(ctx, PriceColorPreference.functionFall())
        val textColor1 = ContextCompat.getColor(ctx, R.color.text_color_1)
        // Text that is not a number, and exactly zero, both fall back to the neutral colour.
        val targetColor = when {
            !BigDecimalUtils.isNumberString(totalProfit) -> textColor1
            BigDecimal(totalProfit).signum() > 0 -> riseColor
            BigDecimal(totalProfit).signum() < 0 -> fallColor
            else -> textColor1
        }
        binding.tvTotalProfit.setTextColor(targetColor)
        binding.tvProfitBadge.setTextColor(targetColor)
        binding.tvDailyProfit.setTextColor(targetColor)
        binding.tvAnnualProfit.setTextColor(targetColor)

        // Uses the same sign test as the text colour, with a neutral field background for zero or
        // non-numeric values.
        val badgeBg = when {
            BigDecimalUtils.isNumberString(totalProfit) &&
                BigDecimal(totalProfit).signum() > 0 ->
                ContextCompat.getColor(ctx, PriceColorPreference.upBg())
            BigDecimalUtils.isNumberString(totalProfit) &&
                BigDecimal(totalProfit).signum() < 0 ->
                ContextCompat.getColor(ctx, PriceColorPreference.downBg())
            else -> ContextCompat.getColor(ctx, R.color.base_search_field_bg)
        }
        binding.tvProfitBadge.setBackgroundColor(badgeBg)
    }

    /**
     * The sign goes in front of the currency symbol and the digits come from the absolute value,
     * so -1234.5 becomes "-¥1,234.50" and 0 becomes "¥0.00".
     */
    private fun formatMoney(value: String): String {
        if (!BigDecimalUtils.isNumberString(value)) {
            return getString(com.solvezo.gold.R.string.gold_profit_zero_money)
        }
        val number = BigDecimal(value)
        val sign = when {
            number.signum() > 0 -> "+"
            number.signum() < 0 -> "-"
            else -> ""
        }
        return sign + "¥" + MONEY_FORMAT.format(number.abs())
    }

    /**
     * Rounds the absolute value to 2 places and then prefixes the sign, so "48.67" becomes
     * "+48.67%" and "-4" becomes "-4.00%".
     */
    private fun formatPercent(value: String): String {
        if (!BigDecimalUtils.isNumberString(value)) {
            return getString(com.solvezo.gold.R.string.gold_profit_zero)
        }
        val number = BigDecimal(value)
        val sign = when {
            number.signum() > 0 -> "+"
            number.signum() < 0 -> "-"
            else -> ""
        }
        return sign + BigDecimalUtils.numberToPlain(
            number.abs().toPlainString(),
            2,
            MODE_HALF_UP
        ) + "%"
    }

    /**
     * The override only calls super, so all behaviour comes from MyWatcher with the arguments 8
     * and 2.
     */
    private val priceWatcher = object : MyWatcher(
        8,
        2
    ) {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
        }
    }

    /**
     * Same pattern as priceWatcher, but with 4 as the second argument instead of 2.
     */
    private val weightWatcher = object : MyWatcher(
        8,
        4
    ) {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
        }
    }
}
