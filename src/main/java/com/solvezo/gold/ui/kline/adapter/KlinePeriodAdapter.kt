/*
 * Shows K-line period options as chips in a BaseQuickAdapter list. Each row view gets its data
 * binding once, when its holder is created, and convert later fetches that binding to paint the
 * label. A selected item gets text_color_1, bold type and the chip background. An unselected one
 * gets text_color_3, normal type and background 0, which is fully transparent. All three
 * properties are set on every call, because a recycled row may still carry the previous item's
 * selected look.
 */
package com.solvezo.gold.ui.kline.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemKlinePeriodBinding
import com.solvezo.gold.ui.kline.model.KlinePeriodItem

class KlinePeriodAdapter :
    BaseQuickAdapter<KlinePeriodItem, BaseViewHolder>(R.layout.item_kline_period) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemKlinePeriodBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: KlinePeriodItem) {
        // A row whose view was never bound is left unpainted, not failed.
        val binding = DataBindingUtil.getBinding<ItemKlinePeriodBinding>(holder.itemView) ?: return
        binding.tvPeriod.text = context.getString(item.labelRes)
        binding.tvPeriod.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.selected) com.solvezo.base.R.color.text_color_1 else com.solvezo.base.R.color.text_color_3
            )
        )
        binding.tvPeriod.typeface = if (item.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvPeriod.setBackgroundColor(
            if (item.selected) ContextCompat.getColor(context, com.solvezo.base.R.color.base_indicator_chip_selected_bg) else 0
        )
    }
}
