/*
 * Binds a MarketQuoteEntity into a compact quote row with name, symbol, price, a trend arrow and
 * one line combining the absolute and percentage change. PriceColorPreference derives a single
 * color from changePct, and that color is applied to both the change text and the arrow tint. The
 * arrow icon itself follows the sign of changePct. The private helpers each format one signed
 * number, and formatChangeDetail joins them with a space.
 */
package com.solvezo.gold.ui.market.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemMarketSwitchQuoteBinding
import java.util.Locale
import kotlin.math.abs

class MarketSwitchQuoteAdapter : BaseQuickAdapter<MarketQuoteEntity, BaseViewHolder>(
    R.layout.item_market_switch_quote,
    null
) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemMarketSwitchQuoteBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MarketQuoteEntity) {
        val binding = DataBindingUtil.getBinding<ItemMarketSwitchQuoteBinding>(holder.itemView) ?: return
        // Zero counts as up, so an unchanged quote shows the up arrow, consistent with the "+"
        // that formatSigned and formatPct give for zero.
        val isUp = item.changePct >= 0.0
        val changeColor = ContextCompat.getColor(
            context,
            PriceColorPreference.functionResForChange(item.changePct)
        )
        binding.tvName.text = item.name.ifBlank { item.symbol }
        binding.tvCode.text = item.symbol
        binding.tvPrice.text = BigDecimalUtils.formatPrice(item.price, item.pricePrecision)
        binding.tvChangeDetail.text = formatChangeDetail(item.change, item.changePct, item.pricePrecision)
        binding.tvChangeDetail.setTextColor(changeColor)
        binding.ivTrendArrow.setImageResource(
            if (isUp) R.drawable.ic_trend_up_small else R.drawable.ic_trend_down_small
        )
        // The tint replaces the drawable's own colors, so the arrow always matches the change text
        // color.
        ImageViewCompat.setImageTintList(binding.ivTrendArrow, ColorStateList.valueOf(changeColor))
    }

    /**
     * Each part is signed from its own value. For example, change -1.5 with changePct -0.25 gives
     * "-" plus formatPrice(1.5, precision), then a space, then "-0.25%".
     */
    private fun formatChangeDetail(change: Double, changePct: Double, precision: Int): String {
        return "${formatSigned(change, precision)} ${formatPct(changePct)}"
    }

    /**
     * Only the absolute value is passed to formatPrice, so the sign is always added here rather
     * than by formatPrice. Zero, including -0.0, gets "+".
     */
    private fun formatSigned(value: Double, precision: Int): String {
        val formatted = BigDecimalUtils.formatPrice(abs(value), precision)
        return if (value >= 0) "+$formatted" else "-$formatted"
    }

    /**
     * For example, -3.456 becomes "-3.46%" and 0.0 becomes "+0.00%", unlike MarketQuoteAdapter,
     * which leaves zero unsigned.
     */
    private fun formatPct(value: Double): String {
        val formatted = String.format(Locale.US, "%.2f", abs(value))
        return if (value >= 0) "+$formatted%" else "-$formatted%"
    }
}
