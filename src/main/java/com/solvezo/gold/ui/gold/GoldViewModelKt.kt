@file:JvmName("GoldViewModelKt")

package com.solvezo.gold.ui.gold

import com.solvezo.gold.data.entity.BrandPriceCategories
import com.solvezo.gold.data.entity.BrandPriceDto

/**
 * 品牌回收价数据按贵金属类型取对应列表：
 * - 0 黄金 -> gold
 * - 1 白银 -> platinum
 * - 2 铂金 -> goldbar
 */
internal fun BrandPriceCategories.listFor(metalCategory: Int): List<BrandPriceDto> = when (metalCategory) {
    // Any index other than 1 or 2, including negative ones, falls back to the gold list.
    GoldViewModel.METAL_SILVER -> platinum
    GoldViewModel.METAL_PLATINUM -> goldbar
    else -> gold
}
