/*
 * Lets the user pick whether rising prices show red or green, with a preview of up to three
 * quotes. Card taps go to selectRedRise, and the observed redRiseSelected and previewItems drive
 * the card highlight and preview rows. Bus quote updates go to applyWsQuote, while loadQuotes
 * fills the first preview. Row colours are read from PriceColorPreference each time a row is
 * bound.
 */
package com.solvezo.gold.ui.mine.preference

import android.view.View
import androidx.core.content.ContextCompat
import com.solvezo.base.R
import com.solvezo.base.base.activity.BaseActivity
import com.solvezo.base.bus.EventBus
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.gold.data.ws.WsEventKeys
import com.solvezo.gold.databinding.ActivityColorPreferenceBinding
import com.solvezo.gold.databinding.ItemColorPreferencePreviewBinding

class ColorPreferenceActivity : BaseActivity<ActivityColorPreferenceBinding, ColorPreferenceViewModel>() {

    override fun getViewModelClass(): Class<ColorPreferenceViewModel> = ColorPreferenceViewModel::class.java

    override fun createBinding(): ActivityColorPreferenceBinding = ActivityColorPreferenceBinding.inflate(layoutInflater)

    override fun statusBarColorRes(): Int = R.color.base_surface

    override fun initView() {
        binding.toolbar.tvToolbarTitle.text = getString(com.solvezo.gold.R.string.color_preference_title)
        binding.toolbar.ivBack.clickNoRepeat { finish() }

        binding.layoutRedRise.clickNoRepeat {
            viewModel.selectRedRise(true)
        }
        binding.layoutGreenRise.clickNoRepeat {
            viewModel.selectRedRise(false)
        }

        // A null value counts as green-rise, since only an explicit true selects the red card.
        viewModel.redRiseSelected.observe(this) { redRise ->
            bindRuleSelection(redRise == true)
        }
        // A null list hides all three preview rows through bindPreviewItems.
        viewModel.previewItems.observe(this) { items ->
            bindPreviewItems(items.orEmpty())
        }

        // The observer is tied to this activity as lifecycle owner; each pushed quote is handed to
        // the view model.
        EventBus.observe<MarketQuoteEntity>(this, WsEventKeys.QUOTE_UPDATE) { quote ->
            viewModel.applyWsQuote(quote)
        }

        viewModel.loadQuotes()
        // Highlights the stored rule at once, so a card is selected before redRiseSelected emits
        // anything.
        bindRuleSelection(PriceColorPreference.isRedRise)
    }

    /**
     * Exactly one card gets the selected background and stroke; the other is reset to surface and
     * divider colours, so repeated calls just swap them.
     */
    private fun bindRuleSelection(redRise: Boolean) {
        if (redRise) {
            binding.layoutRedRise.setBackgroundColor(ContextCompat.getColor(this, R.color.base_realtime_unit_selected_bg))
            binding.layoutRedRise.setStrokeColor(ContextCompat.getColor(this, R.color.base_realtime_unit_selected_stroke))
            binding.layoutGreenRise.setBackgroundColor(ContextCompat.getColor(this, R.color.base_surface))
            binding.layoutGreenRise.setStrokeColor(ContextCompat.getColor(this, R.color.base_market_divider))
        } else {
            binding.layoutGreenRise.setBackgroundColor(ContextCompat.getColor(this, R.color.base_realtime_unit_selected_bg))
            binding.layoutGreenRise.setStrokeColor(ContextCompat.getColor(this, R.color.base_realtime_unit_selected_stroke))
            binding.layoutRedRise.setBackgroundColor(ContextCompat.getColor(this, R.color.base_surface))
            binding.layoutRedRise.setStrokeColor(ContextCompat.getColor(this, R.color.base_market_divider))
        }
    }

    /**
     * Slots are filled by index: with two items the third slot is hidden, and items past the third
     * are ignored. Every shown slot keeps its divider.
     */
    private fun bindPreviewItems(items: List<ColorPreferencePreviewItem>) {
        bindPreviewItem(binding.itemPreview1, items.getOrNull(0), showDivider = true)
        bindPreviewItem(binding.itemPreview2, items.getOrNull(1), showDivider = true)
        bindPreviewItem(binding.itemPreview3, items.getOrNull(2), showDivider = true)
    }

    private fun bindPreviewItem(
        itemBinding: ItemColorPreferencePreviewBinding,
        item: ColorPreferencePreviewItem?,
        showDivider: Boolean,
    ) {
        // A missing item hides the whole row and leaves its old texts untouched.
        if (item == null) {
            itemBinding.root.visibility = View.GONE
            return
        }
        itemBinding.root.visibility = View.VISIBLE
        // Price and change share one colour, chosen from the change percentage by the stored
        // preference.
        val priceColor = ContextCompat.getColor(this, PriceColorPreference.colorResForChange(item.changePct))
        itemBinding.tvName.text = item.name
        itemBinding.tvPrice.text = item.price
        itemBinding.tvChange.text = item.changeText
        itemBinding.tvPrice.setTextColor(priceColor)
        itemBinding.tvChange.setTextColor(priceColor)
        itemBinding.vDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}
