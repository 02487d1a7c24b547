package com.solvezo.gold.ui.kline.model

import androidx.annotation.StringRes

/**
 * K 线周期选项。
 *
 * @property labelRes 文案资源。
 * @property period 周期 id，如 "5min"。
 * @property selected 当前是否选中。
 */
data class KlinePeriodItem(
    @param:StringRes val labelRes: Int,
    val period: String,
    val selected: Boolean = false
)
