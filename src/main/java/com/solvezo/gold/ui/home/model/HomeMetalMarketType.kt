/*
 * Names three metal markets: gold, silver and platinum.
 */
package com.solvezo.gold.ui.home.model

enum class HomeMetalMarketType {
    GOLD,
    SILVER,
    PLATINUM,
}
