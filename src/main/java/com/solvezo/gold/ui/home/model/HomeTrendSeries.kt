package com.solvezo.gold.ui.home.model

import androidx.annotation.ColorRes

/**
 * 单条资产趋势曲线展示模型。
 *
 * @property symbol 资产符号。
 * @property label 图例显示名称。
 * @property colorRes 曲线颜色资源。
 * @property points 趋势点列表。
 */
data class HomeTrendSeries(
    val symbol: String,
    val label: String,
    @param:ColorRes val colorRes: Int,
    val points: List<HomeTrendPoint> = emptyList()
)
