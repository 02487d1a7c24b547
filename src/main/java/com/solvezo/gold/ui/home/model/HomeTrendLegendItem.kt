package com.solvezo.gold.ui.home.model

import androidx.annotation.ColorRes

/**
 * 趋势图图例展示模型。
 *
 * @property symbol 资产符号。
 * @property label 图例显示名称。
 * @property dotRes 图例点资源。
 * @property colorRes 图例颜色资源。
 */
data class HomeTrendLegendItem(
    val symbol: String,
    val label: String,
    @param:ColorRes val dotRes: Int,
    @param:ColorRes val colorRes: Int
)
