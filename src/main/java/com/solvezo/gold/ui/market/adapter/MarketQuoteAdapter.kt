/*
 * Binds each MarketQuoteEntity into a quote row. The row shows the name, or the symbol when the
 * name is blank, along with the symbol, the price formatted to the entity's own precision, and the
 * percentage change. PriceColorPreference chooses the change's background color from changePct.
 * The binding is attached once when the view is created and fetched again in each convert.
 */
package com.solvezo.gold.ui.market.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemMarketQuoteBinding
import java.util.Locale

class MarketQuoteAdapter : BaseQuickAdapter<MarketQuoteEntity, BaseViewHolder>(
    R.layout.item_market_quote,
    null
) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemMarketQuoteBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MarketQuoteEntity) {
        val binding = DataBindingUtil.getBinding<ItemMarketQuoteBinding>(holder.itemView) ?: return
        binding.tvName.text = item.name.ifBlank { item.symbol }
        binding.tvCode.text = item.symbol
        binding.tvPrice.text = BigDecimalUtils.formatPrice(item.price, item.pricePrecision)
        binding.tvChange.text = formatChangePct(item.changePct)
        binding.tvChange.setBackgroundColor(
            ContextCompat.getColor(
                context,
                PriceColorPreference.functionResForChange(item.changePct)
            )
        )
    }

    /**
     * Builds the sign from the raw value and formats the absolute value. For example, 1.234 gives
     * "+1.23%", -0.5 gives "-0.50%", 0.0 gives "0.00%" with no sign, and 0.004 gives "+0.00%".
     * Locale.US keeps the decimal separator a dot on any device locale.
     */
    private fun formatChangePct(changePct: Double): String {
        val prefix = when {
            changePct > 0 -> "+"
            changePct < 0 -> "-"
            else -> ""
        }
        return String.format(Locale.US, "%s%.2f%%", prefix, Math.abs(changePct))
    }
}
