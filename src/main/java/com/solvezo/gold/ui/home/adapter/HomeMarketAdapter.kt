/*
 * Fills a grid of market price cards, SPAN_COUNT per row, from HomeMarketItem values. Each bind
 * sets the title, price and sub-text with their colours, and shows or hides the arrow, delivering
 * tag and info icon. It then picks a gradient or flat card background and removes the end margin
 * from the last card in each row. The binding is attached when the holder is created and fetched
 * again on each bind.
 */
package com.solvezo.gold.ui.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemHomeMarketCardBinding
import com.solvezo.gold.ui.home.model.HomeMarketItem
import net.csdn.roundview.RoundLinearLayout
import kotlin.math.roundToInt

class HomeMarketAdapter :
    BaseQuickAdapter<HomeMarketItem, BaseViewHolder>(R.layout.item_home_market_card) {

    companion object {
        /**
         * This is the number of cards per row, and it is also used to find the last column when
         * setting margins.
         */
        const val SPAN_COUNT = 3
        /**
         * The gradient end colour's alpha as a fraction: 0.2 times 255 rounds to 51.
         */
        private const val CARD_GRADIENT_END_ALPHA = 0.2f
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemHomeMarketCardBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeMarketItem) {
        val binding = DataBindingUtil.getBinding<ItemHomeMarketCardBinding>(holder.itemView) ?: return
        binding.tvTitle.text = item.title
        binding.tvPrice.text = item.price
        binding.tvPrice.setTextColor(ContextCompat.getColor(context, item.priceColorRes))
        binding.tvSubText.text = item.subText
        binding.tvSubText.setTextColor(ContextCompat.getColor(context, item.subTextColorRes))
        // Both branches set the image and the visibility, because a recycled holder would
        // otherwise keep its previous item's arrow.
        if (item.subTextArrowRes != null) {
            binding.ivSubTextArrow.setImageResource(item.subTextArrowRes)
            binding.ivSubTextArrow.visibility = android.view.View.VISIBLE
        } else {
            binding.ivSubTextArrow.setImageDrawable(null)
            binding.ivSubTextArrow.visibility = android.view.View.GONE
        }
        bindCardBackground(binding.rootCard, item)
        // The tag shows only when the flag is set and the text is not blank, so empty or
        // whitespace-only text hides it even with the flag on.
        val showDelivering = item.showDeliveringTag && item.deliveringTagText.isNotBlank()
        binding.tvDeliveringTag.visibility = if (showDelivering) android.view.View.VISIBLE else android.view.View.GONE
        if (showDelivering) {
            binding.tvDeliveringTag.text = item.deliveringTagText
            binding.tvDeliveringTag.setBackgroundColor(
                ContextCompat.getColor(context, com.solvezo.base.R.color.base_delivering_bg)
            )
        }
        binding.ivInfo.visibility = if (item.showInfoIcon) android.view.View.VISIBLE else android.view.View.GONE

        val margin = context.resources.getDimensionPixelSize(R.dimen.home_market_item_spacing)
        binding.rootCard.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Position modulo SPAN_COUNT gives the column. With 3 columns, positions 2, 5 and 8
            // get no end margin and every other card gets the spacing dimension.
            marginEnd = if ((holder.bindingAdapterPosition % SPAN_COUNT) == SPAN_COUNT - 1) 0 else margin
        }
    }

    // With an accent colour the card gets a white-to-accent gradient; otherwise a flat background.
    private fun bindCardBackground(rootCard: RoundLinearLayout, item: HomeMarketItem) {
        val accentRes = item.cardAccentColorRes
        if (accentRes != null) {
            val accent = ContextCompat.getColor(context, accentRes)
            val endColor = ColorUtils.setAlphaComponent(accent, (CARD_GRADIENT_END_ALPHA * 255).roundToInt())
            rootCard.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.WHITE, endColor)
            )
            // The stroke takes the same translucent end colour, so the border matches the
            // gradient's accent edge.
            rootCard.setStrokeColor(endColor)
        } else {
            // Setting a flat colour and the shared stroke replaces any gradient left by a recycled
            // accented card.
            rootCard.setBackgroundColor(ContextCompat.getColor(context, item.cardBgColorRes))
            rootCard.setStrokeColor(ContextCompat.getColor(context, com.solvezo.base.R.color.base_card_stroke))
        }
    }
}
