/*
 * Menu row data: type, string and drawable resource IDs, optional value text, indicator flag off
 * by default.
 */
package com.solvezo.gold.ui.mine.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MineMenuItem(
    val type: MineMenuType,
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
    val valueText: String? = null,
    val showPreferenceIndicator: Boolean = false,
)
