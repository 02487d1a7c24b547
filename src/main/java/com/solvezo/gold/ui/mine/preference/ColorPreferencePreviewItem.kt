/*
 * Preview row with formatted texts; changePct drives the price colour.
 */
package com.solvezo.gold.ui.mine.preference

data class ColorPreferencePreviewItem(
    val brandKey: String,
    val name: String,
    val price: String,
    val changeText: String,
    val changePct: Double,
)
