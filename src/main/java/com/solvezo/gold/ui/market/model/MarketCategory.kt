/*
 * Lists the market tabs in display order, each with the value used for the API (null for ALL) and
 * its title string resource.
 */
package com.solvezo.gold.ui.market.model

import com.solvezo.gold.R

enum class MarketCategory(val apiValue: String?, val titleRes: Int) {
    ALL(null, R.string.market_category_all),
    GOLD("gold", R.string.market_category_gold),
    SILVER("silver", R.string.market_category_silver),
    PLATINUM("platinum", R.string.market_category_platinum),
    OIL("oil", R.string.market_category_oil),
    PALLADIUM("palladium", R.string.market_category_palladium),
    FX("fx", R.string.market_category_fx);

    companion object {
        /**
         * Any index outside 0..6 falls back to ALL, so both 7 and -1 give ALL.
         */
        fun fromIndex(index: Int): MarketCategory = entries.getOrElse(index) { ALL }
    }
}
