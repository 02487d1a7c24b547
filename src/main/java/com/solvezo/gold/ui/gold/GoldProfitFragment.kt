/*
 * Profit-calculation page: the metal host fixed to the PROFIT page type.
 */
package com.solvezo.gold.ui.gold

class GoldProfitFragment : GoldMetalHostFragment() {
    override fun getPageType(): GoldMetalPageType = GoldMetalPageType.PROFIT
}
