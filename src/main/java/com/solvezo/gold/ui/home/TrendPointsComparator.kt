/*
 * Orders kline items by their time field, earliest first.
 */
package com.solvezo.gold.ui.home

import com.solvezo.gold.data.entity.KlineItemDto

class TrendPointsComparator : Comparator<KlineItemDto> {
    override fun compare(a: KlineItemDto, b: KlineItemDto): Int = a.time.compareTo(b.time)
}
