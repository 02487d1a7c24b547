/*
 * Binds trend legend entries, each a dot image and a label, into rows. The binding is created with
 * the holder and fetched again on each bind, and rows without a binding are skipped.
 */
package com.solvezo.gold.ui.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemHomeTrendLegendBinding
import com.solvezo.gold.ui.home.model.HomeTrendLegendItem

class HomeTrendLegendAdapter :
    BaseQuickAdapter<HomeTrendLegendItem, BaseViewHolder>(R.layout.item_home_trend_legend) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemHomeTrendLegendBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeTrendLegendItem) {
        val binding = DataBindingUtil.getBinding<ItemHomeTrendLegendBinding>(holder.itemView) ?: return
        binding.ivLegendDot.setImageResource(item.dotRes)
        binding.tvLegendLabel.text = item.label
        // The label doubles as the dot's content description, so accessibility services announce
        // the same text that is shown.
        binding.ivLegendDot.contentDescription = item.label
    }
}
