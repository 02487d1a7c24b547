package com.solvezo.gold.ui.home.model

import androidx.annotation.StringRes

/**
 * 贵金属行情卡片 UI 数据。
 *
 * @property titleRes 标题文字资源。
 * @property realtimePriceRes 实时价格文字资源。
 */
data class HomeMetalMarketUi(
    @param:StringRes val titleRes: Int,
    @param:StringRes val realtimePriceRes: Int
)
