/*
 * Fills the rows of the "mine" menu list from MineMenuItem data through data binding. Each row
 * shows either a price-colour preference block or an optional value text. The divider is hidden
 * only on the last row.
 */
package com.solvezo.gold.ui.mine.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ItemMineMenuBinding
import com.solvezo.gold.ui.mine.model.MineMenuItem

/**
 * 我的页面菜单列表适配器。
 *
 * 通过 [onItemViewHolderCreated] 统一绑定 binding，
 * [convert] 只负责填充数据。
 */
class MineMenuAdapter : BaseQuickAdapter<MineMenuItem, BaseViewHolder>(R.layout.item_mine_menu) {

    /**
     * The binding is attached once per view holder so that convert can fetch it with getBinding.
     * If no binding is found, convert leaves the row unfilled.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MineMenuItem) {
        // For example, with 5 items, only position 4 counts as last and hides its divider.
        val isLast = holder.layoutPosition == itemCount - 1
        val binding = DataBindingUtil.getBinding<ItemMineMenuBinding>(holder.itemView) ?: return

        binding.ivIcon.setImageResource(item.iconResId)
        binding.tvTitle.setText(item.titleResId)

        // Preference rows colour the up and down samples with the current rise and fall colours,
        // and label the row red-rise or green-rise.
        if (item.showPreferenceIndicator) {
            binding.layoutPreference.isVisible = true
            binding.tvValue.isVisible = false

            val redRise = PriceColorPreference.isRedRise
            val rise = ContextCompat.getColor(context, PriceColorPreference.functionRise())
            val fall = ContextCompat.getColor(context, PriceColorPreference.functionFall())
            binding.tvTrendUp.setTextColor(rise)
            binding.tvTrendDown.setTextColor(fall)
            binding.tvPreferenceValue.setText(
                if (redRise) R.string.mine_color_preference_red_rise else R.string.mine_color_preference_green_rise
            )
        } else {
            // Rows are recycled, so visibility is set on every bind. A null or blank valueText,
            // such as "  ", hides tvValue.
            val hasValueText = !item.valueText.isNullOrBlank()
            binding.layoutPreference.isVisible = false
            binding.tvValue.isVisible = hasValueText
            if (hasValueText) {
                binding.tvValue.setText(item.valueText)
            }
        }

        binding.vDivider.isVisible = !isLast
    }
}
