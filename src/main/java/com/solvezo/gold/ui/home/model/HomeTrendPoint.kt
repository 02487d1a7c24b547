package com.solvezo.gold.ui.home.model

/**
 * 单个资产某一时间点的涨跌幅数据。
 *
 * @property time 时间戳。
 * @property changePct 涨跌百分比。
 */
data class HomeTrendPoint(
    val time: Long,
    val changePct: Double
)
