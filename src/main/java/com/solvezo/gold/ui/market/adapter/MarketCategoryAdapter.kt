/*
 * Renders category tab labels from plain strings and marks one as selected. The selected index is
 * held in selectedPosition: setSelectedPosition changes it and redraws every row, and convert
 * compares each holder's adapter position with it to pick the text color and indicator state.
 */
package com.solvezo.gold.ui.market.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemMarketCategoryTabBinding

class MarketCategoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_market_category_tab,
    null
) {

    /**
     * Starts at 0, so the first tab shows as selected before any call to setSelectedPosition.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        selectedPosition = position
        // A full redraw is used because two rows change at once, the old tab and the new one.
        // Returning early on an equal position skips a redraw that would change nothing.
        notifyDataSetChanged()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds once per created view so convert can fetch the binding with getBinding; if none is
        // found there, convert leaves the row untouched.
        DataBindingUtil.bind<ItemMarketCategoryTabBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val selected = holder.bindingAdapterPosition == selectedPosition
        val binding = DataBindingUtil.getBinding<ItemMarketCategoryTabBinding>(holder.itemView) ?: return
        binding.tvCategory.text = item
        if (selected) {
            binding.tvCategory.setTextColor(ContextCompat.getColor(context, com.solvezo.base.R.color.text_color_1))
            binding.vIndicator.visibility = View.VISIBLE
            binding.vIndicator.setBackgroundColor(ContextCompat.getColor(context, com.solvezo.base.R.color.text_color_1))
        } else {
            binding.tvCategory.setTextColor(ContextCompat.getColor(context, com.solvezo.base.R.color.text_color_2))
            binding.vIndicator.visibility = View.INVISIBLE
        }
    }
}
