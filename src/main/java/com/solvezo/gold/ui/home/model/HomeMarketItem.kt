/*
 * Carries one market card's texts, colour resources and optional extras. A null accent gives a
 * flat background, and a null arrow hides the arrow icon.
 */
package com.solvezo.gold.ui.home.model

data class HomeMarketItem(
    val brandKey: String,
    val title: String,
    val price: String,
    val priceColorRes: Int,
    val subText: String,
    val subTextColorRes: Int,
    val cardBgColorRes: Int,
    val cardAccentColorRes: Int? = null,
    val subTextArrowRes: Int? = null,
    val showDeliveringTag: Boolean = false,
    val deliveringTagText: String = "",
    val showInfoIcon: Boolean = false,
)
