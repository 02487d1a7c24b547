package com.solvezo.gold.ui.gold

/**
 * 实时行情和涨跌计算共用 [GoldMetalHostFragment] 时的页面标识
 */
enum class GoldMetalPageType {
    /**
     * Decides what GoldMetalHostFragment loads in onResume.
     */
    REALTIME,
    PROFIT
}
