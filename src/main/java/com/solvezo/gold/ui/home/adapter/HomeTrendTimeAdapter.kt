/*
 * Styles the time-range chips of the trend view. A selected chip gets the bg_3 background with
 * text_color_5 text, and any other chip gets base_surface with text_color_3. The binding is
 * attached when the holder is created and looked up on each bind, and holders without one are left
 * untouched.
 */
package com.solvezo.gold.ui.home.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemHomeTrendTimeChipBinding
import com.solvezo.gold.ui.home.model.TrendTimeItem

class HomeTrendTimeAdapter :
    BaseQuickAdapter<TrendTimeItem, BaseViewHolder>(R.layout.item_home_trend_time_chip) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemHomeTrendTimeChipBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TrendTimeItem) {
        val binding = DataBindingUtil.getBinding<ItemHomeTrendTimeChipBinding>(holder.itemView) ?: return
        // Both states set the background and the text colour, so a recycled chip never keeps the
        // previous item's selection styling.
        if (item.selected) {
            binding.tvTimeChip.setBackgroundColor(ContextCompat.getColor(context, com.solvezo.base.R.color.bg_3))
            binding.tvTimeChip.setTextColor(ContextCompat.getColor(context, com.solvezo.base.R.color.text_color_5))
        } else {
            binding.tvTimeChip.setBackgroundColor(ContextCompat.getColor(context, com.solvezo.base.R.color.base_surface))
            binding.tvTimeChip.setTextColor(ContextCompat.getColor(context, com.solvezo.base.R.color.text_color_3))
        }
        // The label is a string resource, resolved through the adapter's context at bind time.
        binding.tvTimeChip.text = context.getString(item.labelRes)
    }
}
