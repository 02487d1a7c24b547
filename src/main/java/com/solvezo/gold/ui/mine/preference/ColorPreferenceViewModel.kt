/*
 * Runs a price-colour preference screen. It keeps the rise-colour choice and builds up to three
 * preview rows from home quotes. loadQuotes fetches CNY quotes and keeps only the first category.
 * applyWsQuote merges live socket quotes into that category by case-insensitive symbol match.
 * loadQuotes, selectRedRise and applyWsQuote each end by calling publishPreview, which rebuilds
 * previewItems from the current category. Until a load has stored a category, applyWsQuote and
 * publishPreview return without doing anything.
 */
package com.solvezo.gold.ui.mine.preference

import androidx.lifecycle.MutableLiveData
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.base.vm.RequestCallbacks
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.theme.PriceColorPreference
import com.solvezo.base.utils.BigDecimalUtils
import com.solvezo.gold.data.entity.HomeQuoteCategory
import com.solvezo.gold.data.entity.HomeQuotePrimary
import com.solvezo.gold.data.entity.HomeQuoteSecondary
import com.solvezo.gold.data.entity.HomeQuotesData
import com.solvezo.gold.data.repository.AppRepository
import java.util.Locale
import kotlin.math.abs

class ColorPreferenceViewModel : BaseViewModel() {

    private val homeQuotesData = MutableLiveData<HomeQuotesData>()
    /**
     * Holds the first category from the last successful load. applyWsQuote replaces it with a copy
     * rather than changing it in place, and it stays null until then.
     */
    private var category: HomeQuoteCategory? = null

    /**
     * Starts from the stored PriceColorPreference value; selectRedRise writes both so the two stay
     * in step.
     */
    val redRiseSelected = MutableLiveData(PriceColorPreference.isRedRise)
    val previewItems = MutableLiveData<List<ColorPreferencePreviewItem>>(emptyList())

    fun loadQuotes() {
        // On success, an empty category list sets category to null, so publishPreview returns
        // early and previewItems keeps whatever it last held.
        launchRequest(
            liveData = homeQuotesData,
            showLoadingDialog = false,
            block = { AppRepository.getHomeQuotes("CNY") },
            callbacks = RequestCallbacks(
                onSuccess = {
                    category = it.categories.firstOrNull()
                    publishPreview()
                }
            )
        )
    }

    /**
     * The global preference is written before the LiveData, then publishPreview gives previewItems
     * a fresh emission for the new setting.
     */
    fun selectRedRise(redRise: Boolean) {
        PriceColorPreference.isRedRise = redRise
        redRiseSelected.value = redRise
        publishPreview()
    }

    /**
     * One quote can update the primary and one secondary row at once. Only the first secondary
     * with a matching symbol is updated. With no match at all, category and previewItems are left
     * untouched.
     */
    fun applyWsQuote(quote: MarketQuoteEntity) {
        val currentCategory = category ?: return
        var changed = false

        val updatedPrimary = if (currentCategory.primary.brandKey.equals(quote.symbol, ignoreCase = true)) {
            changed = true
            mergeFromWs(currentCategory.primary, quote)
        } else {
            currentCategory.primary
        }

        // Working on a copy keeps the stored list unchanged until the whole category is swapped
        // below.
        val updatedSecondary = currentCategory.secondary.toMutableList()
        val targetIndex = updatedSecondary.indexOfFirst { it.brandKey.equals(quote.symbol, ignoreCase = true) }
        if (targetIndex >= 0) {
            changed = true
            updatedSecondary[targetIndex] = mergeFromWs(updatedSecondary[targetIndex], quote)
        }

        if (!changed) return

        category = currentCategory.copy(
            primary = updatedPrimary,
            secondary = updatedSecondary
        )
        publishPreview()
    }

    private fun publishPreview() {
        val currentCategory = category ?: return
        // Rows are the primary plus the first two secondaries, and listOfNotNull drops any that
        // are missing; with one secondary the preview has two rows.
        previewItems.value = listOfNotNull(
            toPreviewItem(currentCategory.primary),
            currentCategory.secondary.getOrNull(0)?.let { toPreviewItem(it) },
            currentCategory.secondary.getOrNull(1)?.let { toPreviewItem(it) }
        )
    }

    private fun toPreviewItem(primary: HomeQuotePrimary): ColorPreferencePreviewItem {
        // A zero price falls back to askPrice, so price 0.0 with ask 2310.5 displays 2310.5;
        // secondary rows have no such fallback.
        val displayPrice = if (primary.price != 0.0) primary.price else primary.askPrice
        return ColorPreferencePreviewItem(
            brandKey = primary.brandKey,
            name = primary.name,
            price = formatPrice(displayPrice, primary.pricePrecision),
            changeText = formatChangeText(primary.change, primary.changePct, primary.pricePrecision),
            changePct = primary.changePct
        )
    }

    private fun toPreviewItem(secondary: HomeQuoteSecondary): ColorPreferencePreviewItem {
        return ColorPreferencePreviewItem(
            brandKey = secondary.brandKey,
            name = secondary.name,
            price = formatPrice(secondary.price, secondary.pricePrecision),
            changeText = formatChangeText(secondary.change, secondary.changePct, secondary.pricePrecision),
            changePct = secondary.changePct
        )
    }

    // Blank or zero values from the socket keep the previous value.
    private fun mergeFromWs(primary: HomeQuotePrimary, quote: MarketQuoteEntity): HomeQuotePrimary {
        // price, change and changePct are always overwritten, even with zero; only the other
        // fields fall back.
        return primary.copy(
            name = quote.name.ifBlank { primary.name },
            price = quote.price,
            askPrice = quote.askPrice.takeIf { it != 0.0 } ?: primary.askPrice,
            bidPrice = quote.bidPrice.takeIf { it != 0.0 } ?: primary.bidPrice,
            change = quote.change,
            changePct = quote.changePct,
            status = quote.status.ifBlank { primary.status },
            quoteTime = quote.timestamp.takeIf { it > 0L } ?: primary.quoteTime,
            pricePrecision = quote.pricePrecision.takeIf { it > 0 } ?: primary.pricePrecision
        )
    }

    private fun mergeFromWs(secondary: HomeQuoteSecondary, quote: MarketQuoteEntity): HomeQuoteSecondary {
        // Secondary rows have no ask or bid, and the socket timestamp goes into statusTime instead
        // of quoteTime.
        return secondary.copy(
            name = quote.name.ifBlank { secondary.name },
            price = quote.price,
            change = quote.change,
            changePct = quote.changePct,
            status = quote.status.ifBlank { secondary.status },
            statusTime = quote.timestamp.takeIf { it > 0L } ?: secondary.statusTime,
            pricePrecision = quote.pricePrecision.takeIf { it > 0 } ?: secondary.pricePrecision
        )
    }

    private fun formatPrice(value: Double, precision: Int): String {
        return BigDecimalUtils.formatPrice(value, precision)
    }

    private fun formatChangeText(change: Double, changePct: Double, precision: Int): String {
        // The arrow follows changePct, not change, and a changePct of 0.0 counts as a rise (↑).
        val arrow = if (changePct >= 0.0) "↑" else "↓"
        return "${formatSigned(change, precision)} ${formatPct(changePct)} $arrow"
    }

    /**
     * formatPrice only ever gets the absolute value, and the sign is prefixed by hand, so -1.5 at
     * precision 2 becomes "-" followed by formatPrice(1.5, 2). A value of -0.0 gets "+".
     */
    private fun formatSigned(value: Double, precision: Int): String {
        val formatted = BigDecimalUtils.formatPrice(abs(value), precision)
        val sign = if (value >= 0.0) "+" else "-"
        return "$sign$formatted"
    }

    private fun formatPct(value: Double): String {
        // Locale.US keeps "." as the decimal separator. For example, -0.456 becomes "-0.46%".
        val formatted = String.format(Locale.US, "%.2f", abs(value))
        val sign = if (value >= 0.0) "+" else "-"
        return "$sign$formatted%"
    }
}
