/*
 * Holds one comparison variety: its symbol, display name and whether it is selected.
 */
package com.solvezo.gold.ui.home.model

data class HomeCompareVarietyItem(
    val symbol: String,
    val name: String,
    val selected: Boolean,
)
