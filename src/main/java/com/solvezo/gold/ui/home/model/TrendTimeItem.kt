package com.solvezo.gold.ui.home.model

import androidx.annotation.StringRes

/**
 * 趋势图时间范围选项。
 *
 * @property labelRes 文案资源。
 * @property period K 线周期参数。
 * @property limit 请求的 K 线根数。
 * @property is24h 是否为 24 小时范围。
 * @property selected 当前是否选中。
 * @property span 时间跨度参数。
 */
data class TrendTimeItem(
    @param:StringRes val labelRes: Int,
    val period: String,
    val limit: Int,
    val is24h: Boolean = false,
    val selected: Boolean = false,
    val span: String
)
