/*
 * Binds each brand price row through data binding. The binding is attached once when a view holder
 * is created, and convert fetches that same binding every time the row is bound, so convert relies
 * on the creation step having run first.
 */
package com.solvezo.gold.ui.gold.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemGoldBrandPriceBinding

class GoldBrandPriceAdapter :
    BaseQuickAdapter<GoldBrandPriceItem, BaseViewHolder>(R.layout.item_gold_brand_price) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // 必须初始化DataBinding
        DataBindingUtil.bind<ItemGoldBrandPriceBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GoldBrandPriceItem) {
        // 通过DataBinding获取绑定实例
        val binding = DataBindingUtil.getBinding<ItemGoldBrandPriceBinding>(holder.itemView)
        // A view with no attached binding is skipped.
        binding?.apply {
            tvBrand.text = item.brand
            tvPrice.text = item.price
            item.unit?.let { tvUnit.text = it }
        }
    }
}
