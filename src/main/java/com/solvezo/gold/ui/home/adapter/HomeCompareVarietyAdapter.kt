/*
 * Renders each comparison variety as a row with its name and a checked or unchecked icon. The
 * binding is created once when the view holder is made and looked up again on every bind, so
 * rebinding a recycled row never inflates a second binding.
 */
package com.solvezo.gold.ui.home.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemHomeCompareVarietyBinding
import com.solvezo.gold.ui.home.model.HomeCompareVarietyItem

class HomeCompareVarietyAdapter :
    BaseQuickAdapter<HomeCompareVarietyItem, BaseViewHolder>(R.layout.item_home_compare_variety) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemHomeCompareVarietyBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeCompareVarietyItem) {
        // If the item view carries no binding, the row is left as it is.
        val binding = DataBindingUtil.getBinding<ItemHomeCompareVarietyBinding>(holder.itemView) ?: return
        binding.tvName.text = item.name
        binding.ivCheck.setImageResource(
            if (item.selected) R.drawable.ic_compare_check_selected else R.drawable.ic_compare_check_unselected
        )
    }
}
