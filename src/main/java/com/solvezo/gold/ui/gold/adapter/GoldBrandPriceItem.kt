/*
 * One brand's row of display text, where the unit is optional.
 */
package com.solvezo.gold.ui.gold.adapter

data class GoldBrandPriceItem(val brand: String, val price: String, val unit: String? = null)
